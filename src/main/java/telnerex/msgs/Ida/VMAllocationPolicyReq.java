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
* <p>Description: VMAllocationPolicyReq Java Class definition</p>
*/

@Id(10271957)
@TagId(22)
public class VMAllocationPolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTION = "action";
        String POLICY = "policy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Action = new BinaryFieldDef(Fields.ACTION, "", "", 371189343, "VMPolicyAction", 0, 0, 0, false, true, false, false, 0, 3112502, false, false);
        BinaryFieldDef Policy = new BinaryFieldDef(Fields.POLICY, "", "", 371899145, "VMAllocationPolicy", 0, 0, 0, false, false, false, true, 0, 7185714, false, false);
    }

    protected VMPolicyAction  action = null;
    protected VMAllocationPolicy  policy = null;

    public VMAllocationPolicyReq()
    {
    }

   /**
    *Gets the value of the 'Action' property.
    */ 
    public VMPolicyAction getAction(boolean checkNull)
    {
        if(checkNull)
        {
            return getAction();
        }
        else{
            return action;
        }
    }

   /**
    *Gets the value of the 'Action' property.
    */      
    public VMPolicyAction getAction()
    {
        return action;
    }

   /**
    *Sets the value of the 'Action' property.
    */   
    public void setAction(VMPolicyAction action)
    {
        VMPolicyAction _oldAction = this.action;
        this.action = action;
        firePropertyChange(Fields.ACTION, _oldAction, this.action); 
    }

   /**
    *Gets the value of the 'Policy' property.
    */ 
    public VMAllocationPolicy getPolicy(boolean checkNull)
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
    public VMAllocationPolicy getPolicy()
    {
        if(policy == null)
        {
            policy = new VMAllocationPolicy();
        }
        return policy;
    }

   /**
    *Sets the value of the 'Policy' property.
    */   
    public void setPolicy(VMAllocationPolicy policy)
    {
        VMAllocationPolicy _oldPolicy = this.policy;
        this.policy = policy;
        firePropertyChange(Fields.POLICY, _oldPolicy, this.policy); 
    }

   /**
    *Gets the names of the fields declared in the VMALLOCATIONPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTION);
        allFields.add(Fields.POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMALLOCATIONPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Action);
        fDefList.add(FieldDefs.Policy);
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
                if (id == 3112502)
                    return FieldDefs.Action;
            case 4:
                if (id == 7185714)
                    return FieldDefs.Policy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10271957;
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
                if (id == 3112502)
                        return this.action;
            case 4:
                if (id == 7185714)
                        return this.policy;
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
                if (id == 3112502)
                {
                    this.action = (VMPolicyAction)value;
                    return;
                }
            case 4:
                if (id == 7185714)
                {
                    this.policy = (VMAllocationPolicy)value;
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
