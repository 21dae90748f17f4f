package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProviderEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SyncCompanyPropertyRequest Java Class definition</p>
*/

@Id(14901592)
@TagId(118)
public class SyncCompanyPropertyRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPANY = "company";
        String PROP_LIST = "propList";
        String CREATED_TIME = "createdTime";
        String ENTITY_REQUEST = "entityRequest";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Company = new BinaryFieldDef(Fields.COMPANY, "", "", 307472724, "ProviderEntity", 0, 0, 0, false, false, false, true, 0, 10959997, false, false);
        BinaryFieldDef PropList = new BinaryFieldDef(Fields.PROP_LIST, "", "", 1993509370, "CompanySyncConfig", 0, 0, 0, true, false, false, true, 0, 12738209, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
        BinaryFieldDef EntityRequest = new BinaryFieldDef(Fields.ENTITY_REQUEST, "", "", 1992043221, "SyncCreateEntityRequest", 0, 0, 0, false, false, false, true, 0, 12521772, false, false);
    }

    protected ProviderEntity  company = null;
    protected List<CompanySyncConfig>  propList = null;
    protected Integer  createdTime = null;
    protected SyncCreateEntityRequest  entityRequest = null;

    public SyncCompanyPropertyRequest()
    {
    }

   /**
    *Gets the value of the 'Company' property.
    */ 
    public ProviderEntity getCompany(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompany();
        }
        else{
            return company;
        }
    }

   /**
    *Gets the value of the 'Company' property.
    */      
    public ProviderEntity getCompany()
    {
        if(company == null)
        {
            company = new ProviderEntity();
        }
        return company;
    }

   /**
    *Sets the value of the 'Company' property.
    */   
    public void setCompany(ProviderEntity company)
    {
        ProviderEntity _oldCompany = this.company;
        this.company = company;
        firePropertyChange(Fields.COMPANY, _oldCompany, this.company); 
    }

   /**
    *Gets the value of the 'PropList' property.
    */ 
    public List<CompanySyncConfig> getPropList(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropList();
        }
        else{
            return propList;
        }
    }

   /**
    *Gets the value of the 'PropList' property.
    */      
    public List<CompanySyncConfig> getPropList()
    {
        if(propList == null)
        {
            propList = new ArrayList<CompanySyncConfig>();
        }
        return propList;
    }

   /**
    *Sets the value of the 'PropList' property.
    */   
    public void setPropList(List<CompanySyncConfig> propList)
    {
        List<CompanySyncConfig> _oldPropList = this.propList;
        this.propList = propList;
        firePropertyChange(Fields.PROP_LIST, _oldPropList, this.propList); 
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */ 
    public Integer getCreatedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTime();
        }
        else{
            return createdTime;
        }
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */      
    public int getCreatedTime()
    {
        if(createdTime == null)
        {
            createdTime = 0;
        }
        return createdTime;
    }

   /**
    *Sets the value of the 'CreatedTime' property.
    */   
    public void setCreatedTime(int createdTime)
    {
        Integer _oldCreatedTime = this.createdTime;
        this.createdTime = createdTime;
        firePropertyChange(Fields.CREATED_TIME, _oldCreatedTime, this.createdTime); 
    }

   /**
    *Gets the value of the 'EntityRequest' property.
    */ 
    public SyncCreateEntityRequest getEntityRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityRequest();
        }
        else{
            return entityRequest;
        }
    }

   /**
    *Gets the value of the 'EntityRequest' property.
    */      
    public SyncCreateEntityRequest getEntityRequest()
    {
        if(entityRequest == null)
        {
            entityRequest = new SyncCreateEntityRequest();
        }
        return entityRequest;
    }

   /**
    *Sets the value of the 'EntityRequest' property.
    */   
    public void setEntityRequest(SyncCreateEntityRequest entityRequest)
    {
        SyncCreateEntityRequest _oldEntityRequest = this.entityRequest;
        this.entityRequest = entityRequest;
        firePropertyChange(Fields.ENTITY_REQUEST, _oldEntityRequest, this.entityRequest); 
    }

   /**
    *Gets the names of the fields declared in the SYNCCOMPANYPROPERTYREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPANY);
        allFields.add(Fields.PROP_LIST);
        allFields.add(Fields.CREATED_TIME);
        allFields.add(Fields.ENTITY_REQUEST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SYNCCOMPANYPROPERTYREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Company);
        fDefList.add(FieldDefs.PropList);
        fDefList.add(FieldDefs.CreatedTime);
        fDefList.add(FieldDefs.EntityRequest);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 12521772)
                    return FieldDefs.EntityRequest;
            case 7:
                if (id == 10959997)
                    return FieldDefs.Company;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
            case 9:
                if (id == 12738209)
                    return FieldDefs.PropList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14901592;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 12521772)
                        return this.entityRequest;
            case 7:
                if (id == 10959997)
                        return this.company;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13406677)
                        return this.createdTime;
            case 9:
                if (id == 12738209)
                        return this.propList;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 12521772)
                {
                    this.entityRequest = (SyncCreateEntityRequest)value;
                    return;
                }
            case 7:
                if (id == 10959997)
                {
                    this.company = (ProviderEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13406677)
                {
                    this.createdTime = (Integer)value;
                    return;
                }
            case 9:
                if (id == 12738209)
                {
                    this.propList = (List)value;
                    return;
                }
        }
    }
}
