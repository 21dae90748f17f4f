package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetSubclientsForFileContentIndexPolicyReq Java Class definition</p>
*/

@Id(1534988)
@TagId(22)
public class GetSubclientsForFileContentIndexPolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_ENTITY = "policyEntity";
        String POLICY_TYPE = "policyType";
        String POLICY_DETAIL_TYPE = "policyDetailType";
        String APP_GROUP_ENTITY = "appGroupEntity";
        String EXPANSION_LIST = "expansionList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyEntity = new BinaryFieldDef(Fields.POLICY_ENTITY, "", "", 304590763, "ConfigurationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 14174133, false, false);
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 382774530, "ConfigurationPolicyType", 0, 0, 0, false, true, false, false, 0, 16498572, false, false);
        BinaryFieldDef PolicyDetailType = new BinaryFieldDef(Fields.POLICY_DETAIL_TYPE, "", "", 369302460, "IDAConfigurationPolicyType", 0, 0, 0, false, true, false, false, 0, 1816061, false, false);
        BinaryFieldDef AppGroupEntity = new BinaryFieldDef(Fields.APP_GROUP_ENTITY, "", "", 312183004, "IDAGroupEntity", 0, 0, 0, false, false, false, true, 0, 8972897, false, false);
        BinaryFieldDef ExpansionList = new BinaryFieldDef(Fields.EXPANSION_LIST, "", "", 311168122, "GenericEntity", 0, 0, 0, true, false, false, true, 0, 7502333, false, false);
    }

    protected ConfigurationPolicyEntity  policyEntity = null;
    protected ConfigurationPolicyType  policyType = null;
    protected IDAConfigurationPolicyType  policyDetailType = null;
    protected IDAGroupEntity  appGroupEntity = null;
    protected List<GenericEntity>  expansionList = null;

    public GetSubclientsForFileContentIndexPolicyReq()
    {
    }

   /**
    *Gets the value of the 'PolicyEntity' property.
    */ 
    public ConfigurationPolicyEntity getPolicyEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyEntity();
        }
        else{
            return policyEntity;
        }
    }

   /**
    *Gets the value of the 'PolicyEntity' property.
    */      
    public ConfigurationPolicyEntity getPolicyEntity()
    {
        if(policyEntity == null)
        {
            policyEntity = new ConfigurationPolicyEntity();
        }
        return policyEntity;
    }

   /**
    *Sets the value of the 'PolicyEntity' property.
    */   
    public void setPolicyEntity(ConfigurationPolicyEntity policyEntity)
    {
        ConfigurationPolicyEntity _oldPolicyEntity = this.policyEntity;
        this.policyEntity = policyEntity;
        firePropertyChange(Fields.POLICY_ENTITY, _oldPolicyEntity, this.policyEntity); 
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */ 
    public ConfigurationPolicyType getPolicyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyType();
        }
        else{
            return policyType;
        }
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */      
    public ConfigurationPolicyType getPolicyType()
    {
        return policyType;
    }

   /**
    *Sets the value of the 'PolicyType' property.
    */   
    public void setPolicyType(ConfigurationPolicyType policyType)
    {
        ConfigurationPolicyType _oldPolicyType = this.policyType;
        this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, _oldPolicyType, this.policyType); 
    }

   /**
    *Gets the value of the 'PolicyDetailType' property.
    */ 
    public IDAConfigurationPolicyType getPolicyDetailType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyDetailType();
        }
        else{
            return policyDetailType;
        }
    }

   /**
    *Gets the value of the 'PolicyDetailType' property.
    */      
    public IDAConfigurationPolicyType getPolicyDetailType()
    {
        return policyDetailType;
    }

   /**
    *Sets the value of the 'PolicyDetailType' property.
    */   
    public void setPolicyDetailType(IDAConfigurationPolicyType policyDetailType)
    {
        IDAConfigurationPolicyType _oldPolicyDetailType = this.policyDetailType;
        this.policyDetailType = policyDetailType;
        firePropertyChange(Fields.POLICY_DETAIL_TYPE, _oldPolicyDetailType, this.policyDetailType); 
    }

   /**
    *Gets the value of the 'AppGroupEntity' property.
    */ 
    public IDAGroupEntity getAppGroupEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppGroupEntity();
        }
        else{
            return appGroupEntity;
        }
    }

   /**
    *Gets the value of the 'AppGroupEntity' property.
    */      
    public IDAGroupEntity getAppGroupEntity()
    {
        if(appGroupEntity == null)
        {
            appGroupEntity = new IDAGroupEntity();
        }
        return appGroupEntity;
    }

   /**
    *Sets the value of the 'AppGroupEntity' property.
    */   
    public void setAppGroupEntity(IDAGroupEntity appGroupEntity)
    {
        IDAGroupEntity _oldAppGroupEntity = this.appGroupEntity;
        this.appGroupEntity = appGroupEntity;
        firePropertyChange(Fields.APP_GROUP_ENTITY, _oldAppGroupEntity, this.appGroupEntity); 
    }

   /**
    *Gets the value of the 'ExpansionList' property.
    */ 
    public List<GenericEntity> getExpansionList(boolean checkNull)
    {
        if(checkNull)
        {
            return getExpansionList();
        }
        else{
            return expansionList;
        }
    }

   /**
    *Gets the value of the 'ExpansionList' property.
    */      
    public List<GenericEntity> getExpansionList()
    {
        if(expansionList == null)
        {
            expansionList = new ArrayList<GenericEntity>();
        }
        return expansionList;
    }

   /**
    *Sets the value of the 'ExpansionList' property.
    */   
    public void setExpansionList(List<GenericEntity> expansionList)
    {
        List<GenericEntity> _oldExpansionList = this.expansionList;
        this.expansionList = expansionList;
        firePropertyChange(Fields.EXPANSION_LIST, _oldExpansionList, this.expansionList); 
    }

   /**
    *Gets the names of the fields declared in the GETSUBCLIENTSFORFILECONTENTINDEXPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_ENTITY);
        allFields.add(Fields.POLICY_TYPE);
        allFields.add(Fields.POLICY_DETAIL_TYPE);
        allFields.add(Fields.APP_GROUP_ENTITY);
        allFields.add(Fields.EXPANSION_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSUBCLIENTSFORFILECONTENTINDEXPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyEntity);
        fDefList.add(FieldDefs.PolicyType);
        fDefList.add(FieldDefs.PolicyDetailType);
        fDefList.add(FieldDefs.AppGroupEntity);
        fDefList.add(FieldDefs.ExpansionList);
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
            case 1:
                if (id == 1816061)
                    return FieldDefs.PolicyDetailType;
            case 2:
                if (id == 16498572)
                    return FieldDefs.PolicyType;
            case 3:
                if (id == 7502333)
                    return FieldDefs.ExpansionList;
                if (id == 14174133)
                    return FieldDefs.PolicyEntity;
            case 7:
                if (id == 8972897)
                    return FieldDefs.AppGroupEntity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1534988;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1816061)
                        return this.policyDetailType;
            case 2:
                if (id == 16498572)
                        return this.policyType;
            case 3:
                if (id == 7502333)
                        return this.expansionList;
                if (id == 14174133)
                        return this.policyEntity;
            case 7:
                if (id == 8972897)
                        return this.appGroupEntity;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 1:
                if (id == 1816061)
                {
                    this.policyDetailType = (IDAConfigurationPolicyType)value;
                    return;
                }
            case 2:
                if (id == 16498572)
                {
                    this.policyType = (ConfigurationPolicyType)value;
                    return;
                }
            case 3:
                if (id == 7502333)
                {
                    this.expansionList = (List)value;
                    return;
                }
                if (id == 14174133)
                {
                    this.policyEntity = (ConfigurationPolicyEntity)value;
                    return;
                }
            case 7:
                if (id == 8972897)
                {
                    this.appGroupEntity = (IDAGroupEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
