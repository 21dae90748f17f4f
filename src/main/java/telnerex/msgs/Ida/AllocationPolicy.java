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
* <p>Description: AllocationPolicy Java Class definition</p>
*/

@Id(1113682)
@TagId(22)
public class AllocationPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_ALLOC_POLICY_ID = "vmAllocPolicyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmAllocPolicyId = new BinaryFieldDef(Fields.VM_ALLOC_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 405195, false, false);
    }

    protected Integer  vmAllocPolicyId = null;

    public AllocationPolicy()
    {
    }

   /**
    *Gets the value of the 'VmAllocPolicyId' property.
    */ 
    public Integer getVmAllocPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmAllocPolicyId();
        }
        else{
            return vmAllocPolicyId;
        }
    }

   /**
    *Gets the value of the 'VmAllocPolicyId' property.
    */      
    public int getVmAllocPolicyId()
    {
        if(vmAllocPolicyId == null)
        {
            vmAllocPolicyId = 0;
        }
        return vmAllocPolicyId;
    }

   /**
    *Sets the value of the 'VmAllocPolicyId' property.
    */   
    public void setVmAllocPolicyId(int vmAllocPolicyId)
    {
        Integer _oldVmAllocPolicyId = this.vmAllocPolicyId;
        this.vmAllocPolicyId = vmAllocPolicyId;
        firePropertyChange(Fields.VM_ALLOC_POLICY_ID, _oldVmAllocPolicyId, this.vmAllocPolicyId); 
    }

   /**
    *Gets the names of the fields declared in the ALLOCATIONPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_ALLOC_POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALLOCATIONPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmAllocPolicyId);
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
            case 5:
                if (id == 405195)
                    return FieldDefs.VmAllocPolicyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1113682;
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
            case 5:
                if (id == 405195)
                        return this.vmAllocPolicyId;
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
            case 5:
                if (id == 405195)
                {
                    this.vmAllocPolicyId = (Integer)value;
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
