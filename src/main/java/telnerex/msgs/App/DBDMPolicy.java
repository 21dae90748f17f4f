package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DataMaskingPolicyEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DBDMPolicy Java Class definition</p>
*/

@Id(588185)
@TagId(30)
public class DBDMPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION = "association";
        String POLICY = "policy";
        String CONFIG = "config";
        String IS_DEFAULT = "isDefault";
        String POLICY_TYPE = "policyType";
        String CREATED_TIME = "createdTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
        BinaryFieldDef Policy = new BinaryFieldDef(Fields.POLICY, "", "", 317513761, "DataMaskingPolicyEntity", 0, 0, 0, false, false, false, true, 0, 7185714, false, false);
        BinaryFieldDef Config = new BinaryFieldDef(Fields.CONFIG, "", "", 517658537, "DBDMConfig", 0, 0, 0, false, false, false, true, 0, 4162370, false, false);
        BinaryFieldDef IsDefault = new BinaryFieldDef(Fields.IS_DEFAULT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8723895, false, false);
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 511215731, "DBDMPolicyType", 0, 0, 0, false, true, false, false, 0, 16498572, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
    }

    protected GenericEntity  association = null;
    protected DataMaskingPolicyEntity  policy = null;
    protected DBDMConfig  config = null;
    protected Boolean  isDefault = null;
    protected DBDMPolicyType  policyType = null;
    protected Integer  createdTime = null;

    public DBDMPolicy()
    {
    }

   /**
    *Initializes a new instance of the DBDMPOLICY class using the data from an existing DBDMPOLICY object.
    */   
    public DBDMPolicy(DBDMPolicy existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.association != null)
            this.association = new GenericEntity(existingObject.association);

        this.policy = existingObject.policy;

        this.config = existingObject.config;

        this.isDefault = existingObject.isDefault;

        this.policyType = existingObject.policyType;

        this.createdTime = existingObject.createdTime;

    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public GenericEntity getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public GenericEntity getAssociation()
    {
        if(association == null)
        {
            association = new GenericEntity();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(GenericEntity association)
    {
        GenericEntity _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
    }

   /**
    *Gets the value of the 'Policy' property.
    */ 
    public DataMaskingPolicyEntity getPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicy();
        }
        else{
            return policy;
        }
    }

   /**
    *Gets the value of the 'Policy' property.
    */      
    public DataMaskingPolicyEntity getPolicy()
    {
        if(policy == null)
        {
            policy = new DataMaskingPolicyEntity();
        }
        return policy;
    }

   /**
    *Sets the value of the 'Policy' property.
    */   
    public void setPolicy(DataMaskingPolicyEntity policy)
    {
        DataMaskingPolicyEntity _oldPolicy = this.policy;
        this.policy = policy;
        firePropertyChange(Fields.POLICY, _oldPolicy, this.policy); 
    }

   /**
    *Gets the value of the 'Config' property.
    */ 
    public DBDMConfig getConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfig();
        }
        else{
            return config;
        }
    }

   /**
    *Gets the value of the 'Config' property.
    */      
    public DBDMConfig getConfig()
    {
        if(config == null)
        {
            config = new DBDMConfig();
        }
        return config;
    }

   /**
    *Sets the value of the 'Config' property.
    */   
    public void setConfig(DBDMConfig config)
    {
        DBDMConfig _oldConfig = this.config;
        this.config = config;
        firePropertyChange(Fields.CONFIG, _oldConfig, this.config); 
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */ 
    public Boolean getIsDefault(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefault();
        }
        else{
            return isDefault;
        }
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */      
    public boolean getIsDefault()
    {
        if(isDefault == null)
        {
            isDefault = false;
        }
        return isDefault;
    }

   /**
    *Sets the value of the 'IsDefault' property.
    */   
    public void setIsDefault(boolean isDefault)
    {
        Boolean _oldIsDefault = this.isDefault;
        this.isDefault = isDefault;
        firePropertyChange(Fields.IS_DEFAULT, _oldIsDefault, this.isDefault); 
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */ 
    public DBDMPolicyType getPolicyType(boolean checkNull)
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
    public DBDMPolicyType getPolicyType()
    {
        return policyType;
    }

   /**
    *Sets the value of the 'PolicyType' property.
    */   
    public void setPolicyType(DBDMPolicyType policyType)
    {
        DBDMPolicyType _oldPolicyType = this.policyType;
        this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, _oldPolicyType, this.policyType); 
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
    *Gets the names of the fields declared in the DBDMPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION);
        allFields.add(Fields.POLICY);
        allFields.add(Fields.CONFIG);
        allFields.add(Fields.IS_DEFAULT);
        allFields.add(Fields.POLICY_TYPE);
        allFields.add(Fields.CREATED_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DBDMPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Association);
        fDefList.add(FieldDefs.Policy);
        fDefList.add(FieldDefs.Config);
        fDefList.add(FieldDefs.IsDefault);
        fDefList.add(FieldDefs.PolicyType);
        fDefList.add(FieldDefs.CreatedTime);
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
            case 0:
                if (id == 4162370)
                    return FieldDefs.Config;
            case 2:
                if (id == 16498572)
                    return FieldDefs.PolicyType;
            case 4:
                if (id == 7185714)
                    return FieldDefs.Policy;
            case 5:
                if (id == 8723895)
                    return FieldDefs.IsDefault;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 588185;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4162370)
                        return this.config;
            case 2:
                if (id == 16498572)
                        return this.policyType;
            case 4:
                if (id == 7185714)
                        return this.policy;
            case 5:
                if (id == 8723895)
                        return this.isDefault;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13406677)
                        return this.createdTime;
            case 9:
                if (id == 13163649)
                        return this.association;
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
            case 0:
                if (id == 4162370)
                {
                    this.config = (DBDMConfig)value;
                    return;
                }
            case 2:
                if (id == 16498572)
                {
                    this.policyType = (DBDMPolicyType)value;
                    return;
                }
            case 4:
                if (id == 7185714)
                {
                    this.policy = (DataMaskingPolicyEntity)value;
                    return;
                }
            case 5:
                if (id == 8723895)
                {
                    this.isDefault = (Boolean)value;
                    return;
                }
            case 7:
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
                if (id == 13163649)
                {
                    this.association = (GenericEntity)value;
                    return;
                }
        }
    }
}
