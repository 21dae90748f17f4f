package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CloudPolicy Java Class definition</p>
*/

@Id(3005351)
@TagId(71)
public class CloudPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_ID = "policyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyId = new BinaryFieldDef(Fields.POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10037741, false, false);
    }

    protected Integer  policyId = null;

    public CloudPolicy()
    {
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
    *Gets the names of the fields declared in the CLOUDPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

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
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3005351;
    }

    public int getTagIdValue() 
    {
        return 71;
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
        }
    }
}
