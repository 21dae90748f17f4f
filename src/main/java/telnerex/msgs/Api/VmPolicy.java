package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VmPolicy Java Class definition</p>
*/

@Id(8314601)
@TagId(118)
public class VmPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_ALLOC_POLICY_ID = "vmAllocPolicyId";
        String VM_ALLOC_POLICY_NAME = "vmAllocPolicyName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmAllocPolicyId = new BinaryFieldDef(Fields.VM_ALLOC_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 405195, false, false);
        BinaryFieldDef VmAllocPolicyName = new BinaryFieldDef(Fields.VM_ALLOC_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3665979, false, false);
    }

    protected Integer  vmAllocPolicyId = null;
    protected String  vmAllocPolicyName = null;

    public VmPolicy()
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
    *Gets the value of the 'VmAllocPolicyName' property.
    */ 
    public String getVmAllocPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmAllocPolicyName();
        }
        else{
            return vmAllocPolicyName;
        }
    }

   /**
    *Gets the value of the 'VmAllocPolicyName' property.
    */      
    public String getVmAllocPolicyName()
    {
        if(vmAllocPolicyName == null)
        {
            vmAllocPolicyName = "";
        }
        return vmAllocPolicyName;
    }

   /**
    *Sets the value of the 'VmAllocPolicyName' property.
    */   
    public void setVmAllocPolicyName(String vmAllocPolicyName)
    {
        String _oldVmAllocPolicyName = this.vmAllocPolicyName;
        this.vmAllocPolicyName = vmAllocPolicyName;
        firePropertyChange(Fields.VM_ALLOC_POLICY_NAME, _oldVmAllocPolicyName, this.vmAllocPolicyName); 
    }

   /**
    *Gets the names of the fields declared in the VMPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_ALLOC_POLICY_ID);
        allFields.add(Fields.VM_ALLOC_POLICY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmAllocPolicyId);
        fDefList.add(FieldDefs.VmAllocPolicyName);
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
            case 9:
                if (id == 3665979)
                    return FieldDefs.VmAllocPolicyName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8314601;
    }

    public int getTagIdValue() 
    {
        return 118;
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
            case 9:
                if (id == 3665979)
                        return this.vmAllocPolicyName;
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
            case 9:
                if (id == 3665979)
                {
                    this.vmAllocPolicyName = (String)value;
                    return;
                }
        }
    }
}
