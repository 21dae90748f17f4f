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
* <p>Description: DataMaskingPolicyEntity Java Class definition</p>
*/

@Id(15523873)
@TagId(18)
public class DataMaskingPolicyEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_NAME = "policyName";
        String POLICY_ID = "policyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyName = new BinaryFieldDef(Fields.POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16296669, false, false);
        BinaryFieldDef PolicyId = new BinaryFieldDef(Fields.POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10037741, false, false);
    }
    protected String  policyName = null;
    protected Integer  policyId = null;


    public DataMaskingPolicyEntity()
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
    *Gets the value of the 'PolicyId' property.
    */ 
    public Integer getPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyId();
        }
        else{
            return policyId;
        }
    }

   /**
    *Gets the value of the 'PolicyId' property.
    */      
    public int getPolicyId()
    {
        if(policyId == null)
        {
            policyId = 0;
        }
        return policyId;
    }

   /**
    *Sets the value of the 'PolicyId' property.
    */   
    public void setPolicyId(int policyId)
    {
        Integer _oldPolicyId = this.policyId;
        this.policyId = policyId;
        firePropertyChange(Fields.POLICY_ID, _oldPolicyId, this.policyId); 
    }

   /**
    *Gets the names of the fields declared in the DATAMASKINGPOLICYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_NAME);
        allFields.add(Fields.POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAMASKINGPOLICYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyName);
        fDefList.add(FieldDefs.PolicyId);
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
                if (id == 10037741)
                    return FieldDefs.PolicyId;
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
        return 15523873;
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
            case 1:
                if (id == 10037741)
                        return this.policyId;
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
            case 1:
                if (id == 10037741)
                {
                    this.policyId = (Integer)value;
                    return;
                }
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
