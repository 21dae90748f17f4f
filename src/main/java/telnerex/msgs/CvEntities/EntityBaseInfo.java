package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EntityBaseInfo Java Class definition</p>
*/

@Id(3772482)
@TagId(18)
public class EntityBaseInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPANY_ID = "companyId";
        String COMPANY_NAME = "companyName";
        String MULTI_COMMCELL_ID = "multiCommcellId";
        String MULTI_COMMCELL_GUID = "multiCommcellGuid";
        String MULTI_COMMCELL_NAME = "multiCommcellName";
        String IS_LEASED = "isLeased";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CompanyId = new BinaryFieldDef(Fields.COMPANY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13245048, false, false);
        BinaryFieldDef CompanyName = new BinaryFieldDef(Fields.COMPANY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11510952, false, false);
        BinaryFieldDef MultiCommcellId = new BinaryFieldDef(Fields.MULTI_COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14300738, false, false);
        BinaryFieldDef MultiCommcellGuid = new BinaryFieldDef(Fields.MULTI_COMMCELL_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2429424, false, false);
        BinaryFieldDef MultiCommcellName = new BinaryFieldDef(Fields.MULTI_COMMCELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2618866, false, false);
        BinaryFieldDef IsLeased = new BinaryFieldDef(Fields.IS_LEASED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3501844, false, false);
    }

    protected Integer  companyId = null;
    protected String  companyName = null;
    protected Integer  multiCommcellId = null;
    protected String  multiCommcellGuid = null;
    protected String  multiCommcellName = null;
    protected Boolean  isLeased = null;

    public EntityBaseInfo()
    {
    }

   /**
    *Initializes a new instance of the ENTITYBASEINFO class using the data from an existing ENTITYBASEINFO object.
    */   
    public EntityBaseInfo(EntityBaseInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.companyId = existingObject.companyId;

        this.companyName = existingObject.companyName;

        this.multiCommcellId = existingObject.multiCommcellId;

        this.multiCommcellGuid = existingObject.multiCommcellGuid;

        this.multiCommcellName = existingObject.multiCommcellName;

        this.isLeased = existingObject.isLeased;

    }

   /**
    *Gets the value of the 'CompanyId' property.
    */ 
    public Integer getCompanyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyId();
        }
        else{
            return companyId;
        }
    }

   /**
    *Gets the value of the 'CompanyId' property.
    */      
    public int getCompanyId()
    {
        if(companyId == null)
        {
            companyId = 0;
        }
        return companyId;
    }

   /**
    *Sets the value of the 'CompanyId' property.
    */   
    public void setCompanyId(int companyId)
    {
        Integer _oldCompanyId = this.companyId;
        this.companyId = companyId;
        firePropertyChange(Fields.COMPANY_ID, _oldCompanyId, this.companyId); 
    }

   /**
    *Gets the value of the 'CompanyName' property.
    */ 
    public String getCompanyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompanyName();
        }
        else{
            return companyName;
        }
    }

   /**
    *Gets the value of the 'CompanyName' property.
    */      
    public String getCompanyName()
    {
        if(companyName == null)
        {
            companyName = "";
        }
        return companyName;
    }

   /**
    *Sets the value of the 'CompanyName' property.
    */   
    public void setCompanyName(String companyName)
    {
        String _oldCompanyName = this.companyName;
        this.companyName = companyName;
        firePropertyChange(Fields.COMPANY_NAME, _oldCompanyName, this.companyName); 
    }

   /**
    *Gets the value of the 'MultiCommcellId' property.
    */ 
    public Integer getMultiCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiCommcellId();
        }
        else{
            return multiCommcellId;
        }
    }

   /**
    *Gets the value of the 'MultiCommcellId' property.
    */      
    public int getMultiCommcellId()
    {
        if(multiCommcellId == null)
        {
            multiCommcellId = 0;
        }
        return multiCommcellId;
    }

   /**
    *Sets the value of the 'MultiCommcellId' property.
    */   
    public void setMultiCommcellId(int multiCommcellId)
    {
        Integer _oldMultiCommcellId = this.multiCommcellId;
        this.multiCommcellId = multiCommcellId;
        firePropertyChange(Fields.MULTI_COMMCELL_ID, _oldMultiCommcellId, this.multiCommcellId); 
    }

   /**
    *Gets the value of the 'MultiCommcellGuid' property.
    */ 
    public String getMultiCommcellGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiCommcellGuid();
        }
        else{
            return multiCommcellGuid;
        }
    }

   /**
    *Gets the value of the 'MultiCommcellGuid' property.
    */      
    public String getMultiCommcellGuid()
    {
        if(multiCommcellGuid == null)
        {
            multiCommcellGuid = "";
        }
        return multiCommcellGuid;
    }

   /**
    *Sets the value of the 'MultiCommcellGuid' property.
    */   
    public void setMultiCommcellGuid(String multiCommcellGuid)
    {
        String _oldMultiCommcellGuid = this.multiCommcellGuid;
        this.multiCommcellGuid = multiCommcellGuid;
        firePropertyChange(Fields.MULTI_COMMCELL_GUID, _oldMultiCommcellGuid, this.multiCommcellGuid); 
    }

   /**
    *Gets the value of the 'MultiCommcellName' property.
    */ 
    public String getMultiCommcellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiCommcellName();
        }
        else{
            return multiCommcellName;
        }
    }

   /**
    *Gets the value of the 'MultiCommcellName' property.
    */      
    public String getMultiCommcellName()
    {
        if(multiCommcellName == null)
        {
            multiCommcellName = "";
        }
        return multiCommcellName;
    }

   /**
    *Sets the value of the 'MultiCommcellName' property.
    */   
    public void setMultiCommcellName(String multiCommcellName)
    {
        String _oldMultiCommcellName = this.multiCommcellName;
        this.multiCommcellName = multiCommcellName;
        firePropertyChange(Fields.MULTI_COMMCELL_NAME, _oldMultiCommcellName, this.multiCommcellName); 
    }

   /**
    *Gets the value of the 'IsLeased' property.
    */ 
    public Boolean getIsLeased(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsLeased();
        }
        else{
            return isLeased;
        }
    }

   /**
    *Gets the value of the 'IsLeased' property.
    */      
    public boolean getIsLeased()
    {
        if(isLeased == null)
        {
            isLeased = false;
        }
        return isLeased;
    }

   /**
    *Sets the value of the 'IsLeased' property.
    */   
    public void setIsLeased(boolean isLeased)
    {
        Boolean _oldIsLeased = this.isLeased;
        this.isLeased = isLeased;
        firePropertyChange(Fields.IS_LEASED, _oldIsLeased, this.isLeased); 
    }

   /**
    *Gets the names of the fields declared in the ENTITYBASEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPANY_ID);
        allFields.add(Fields.COMPANY_NAME);
        allFields.add(Fields.MULTI_COMMCELL_ID);
        allFields.add(Fields.MULTI_COMMCELL_GUID);
        allFields.add(Fields.MULTI_COMMCELL_NAME);
        allFields.add(Fields.IS_LEASED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITYBASEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CompanyId);
        fDefList.add(FieldDefs.CompanyName);
        fDefList.add(FieldDefs.MultiCommcellId);
        fDefList.add(FieldDefs.MultiCommcellGuid);
        fDefList.add(FieldDefs.MultiCommcellName);
        fDefList.add(FieldDefs.IsLeased);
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
                if (id == 11510952)
                    return FieldDefs.CompanyName;
            case 4:
                if (id == 2429424)
                    return FieldDefs.MultiCommcellGuid;
                if (id == 3501844)
                    return FieldDefs.IsLeased;
            case 6:
                if (id == 2618866)
                    return FieldDefs.MultiCommcellName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 13245048)
                    return FieldDefs.CompanyId;
                if (id == 14300738)
                    return FieldDefs.MultiCommcellId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3772482;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 11510952)
                        return this.companyName;
            case 4:
                if (id == 2429424)
                        return this.multiCommcellGuid;
                if (id == 3501844)
                        return this.isLeased;
            case 6:
                if (id == 2618866)
                        return this.multiCommcellName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 13245048)
                        return this.companyId;
                if (id == 14300738)
                        return this.multiCommcellId;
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
                if (id == 11510952)
                {
                    this.companyName = (String)value;
                    return;
                }
            case 4:
                if (id == 2429424)
                {
                    this.multiCommcellGuid = (String)value;
                    return;
                }
                if (id == 3501844)
                {
                    this.isLeased = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2618866)
                {
                    this.multiCommcellName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 13245048)
                {
                    this.companyId = (Integer)value;
                    return;
                }
                if (id == 14300738)
                {
                    this.multiCommcellId = (Integer)value;
                    return;
                }
        }
    }
}
