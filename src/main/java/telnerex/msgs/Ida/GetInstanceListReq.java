package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetInstanceListReq Java Class definition</p>
*/

@Id(6329013)
@TagId(22)
public class GetInstanceListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_TYPE = "policyType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 302866508, "VMAllocationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 16498572, false, false);
    }

    protected VMAllocationPolicyEntity  policyType = null;

    public GetInstanceListReq()
    {
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */ 
    public VMAllocationPolicyEntity getPolicyType(boolean checkNull)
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
    public VMAllocationPolicyEntity getPolicyType()
    {
        if(policyType == null)
        {
            policyType = new VMAllocationPolicyEntity();
        }
        return policyType;
    }

   /**
    *Sets the value of the 'PolicyType' property.
    */   
    public void setPolicyType(VMAllocationPolicyEntity policyType)
    {
        VMAllocationPolicyEntity _oldPolicyType = this.policyType;
        this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, _oldPolicyType, this.policyType); 
    }

   /**
    *Gets the names of the fields declared in the GETINSTANCELISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETINSTANCELISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyType);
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
        return 6329013;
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
            case 2:
                if (id == 16498572)
                {
                    this.policyType = (VMAllocationPolicyEntity)value;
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
