package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CompliancePolicyInfo Java Class definition</p>
*/

@Id(4075419)
@TagId(19)
public class CompliancePolicyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_NAME = "policyName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyName = new BinaryFieldDef(Fields.POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16296669, false, false);
    }

    protected String  policyName = null;

    public CompliancePolicyInfo()
    {
    }

   /**
    *Gets the value of the 'PolicyName' property.
    */ 
    public String getPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyName();
        }
        else{
            return policyName;
        }
    }

   /**
    *Gets the value of the 'PolicyName' property.
    */      
    public String getPolicyName()
    {
        if(policyName == null)
        {
            policyName = "";
        }
        return policyName;
    }

   /**
    *Sets the value of the 'PolicyName' property.
    */   
    public void setPolicyName(String policyName)
    {
        String _oldPolicyName = this.policyName;
        this.policyName = policyName;
        firePropertyChange(Fields.POLICY_NAME, _oldPolicyName, this.policyName); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCEPOLICYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCEPOLICYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyName);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 16296669)
                    return FieldDefs.PolicyName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4075419;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16296669)
                        return this.policyName;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 16296669)
                {
                    this.policyName = (String)value;
                    return;
                }
        }
    }
}
