package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetNodesEligibleForConfigurationPolicyReq Java Class definition</p>
*/

@Id(8808941)
@TagId(22)
public class GetNodesEligibleForConfigurationPolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_TYPE = "policyType";
        String POLICY_DETAIL_TYPE = "policyDetailType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 382774530, "ConfigurationPolicyType", 0, 0, 0, false, true, false, false, 0, 16498572, false, false);
        BinaryFieldDef PolicyDetailType = new BinaryFieldDef(Fields.POLICY_DETAIL_TYPE, "", "", 369302460, "IDAConfigurationPolicyType", 0, 0, 0, false, true, false, false, 0, 1816061, false, false);
    }

    protected ConfigurationPolicyType  policyType = null;
    protected IDAConfigurationPolicyType  policyDetailType = null;

    public GetNodesEligibleForConfigurationPolicyReq()
    {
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
    *Gets the names of the fields declared in the GETNODESELIGIBLEFORCONFIGURATIONPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_TYPE);
        allFields.add(Fields.POLICY_DETAIL_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETNODESELIGIBLEFORCONFIGURATIONPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyType);
        fDefList.add(FieldDefs.PolicyDetailType);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8808941;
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
            case 7:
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
