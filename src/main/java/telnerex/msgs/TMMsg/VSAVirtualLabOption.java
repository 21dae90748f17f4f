package telnerex.msgs.TMMsg;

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
* <p>Description: VSAVirtualLabOption Java Class definition</p>
*/

@Id(9797339)
@TagId(12)
public class VSAVirtualLabOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_GROUPS = "vmGroups";
        String VM_IP_MASQUERADE_RANGE = "vmIPMasqueradeRange";
        String VM_POLICY = "vmPolicy";
        String POWER_ON_VIRTUAL_LAB_AFTER_RESTORE = "powerOnVirtualLabAfterRestore";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmGroups = new BinaryFieldDef(Fields.VM_GROUPS, "", "", 215684616, "VMGroup", 0, 0, 0, true, false, false, true, 0, 7647083, false, false);
        BinaryFieldDef VmIPMasqueradeRange = new BinaryFieldDef(Fields.VM_IP_MASQUERADE_RANGE, "", "", 211544520, "VMIPAddressOptions", 0, 0, 0, false, false, false, true, 0, 4122477, false, false);
        BinaryFieldDef VmPolicy = new BinaryFieldDef(Fields.VM_POLICY, "", "", 302866508, "VMAllocationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 10779337, false, false);
        BinaryFieldDef PowerOnVirtualLabAfterRestore = new BinaryFieldDef(Fields.POWER_ON_VIRTUAL_LAB_AFTER_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9586584, false, false);
    }

    protected List<VMGroup>  vmGroups = null;
    protected VMIPAddressOptions  vmIPMasqueradeRange = null;
    protected VMAllocationPolicyEntity  vmPolicy = null;
    protected Boolean  powerOnVirtualLabAfterRestore = null;

    public VSAVirtualLabOption()
    {
    }

   /**
    *Gets the value of the 'VmGroups' property.
    */ 
    public List<VMGroup> getVmGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmGroups();
        }
        else{
            return vmGroups;
        }
    }

   /**
    *Gets the value of the 'VmGroups' property.
    */      
    public List<VMGroup> getVmGroups()
    {
        if(vmGroups == null)
        {
            vmGroups = new ArrayList<VMGroup>();
        }
        return vmGroups;
    }

   /**
    *Sets the value of the 'VmGroups' property.
    */   
    public void setVmGroups(List<VMGroup> vmGroups)
    {
        List<VMGroup> _oldVmGroups = this.vmGroups;
        this.vmGroups = vmGroups;
        firePropertyChange(Fields.VM_GROUPS, _oldVmGroups, this.vmGroups); 
    }

   /**
    *Gets the value of the 'VmIPMasqueradeRange' property.
    */ 
    public VMIPAddressOptions getVmIPMasqueradeRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmIPMasqueradeRange();
        }
        else{
            return vmIPMasqueradeRange;
        }
    }

   /**
    *Gets the value of the 'VmIPMasqueradeRange' property.
    */      
    public VMIPAddressOptions getVmIPMasqueradeRange()
    {
        if(vmIPMasqueradeRange == null)
        {
            vmIPMasqueradeRange = new VMIPAddressOptions();
        }
        return vmIPMasqueradeRange;
    }

   /**
    *Sets the value of the 'VmIPMasqueradeRange' property.
    */   
    public void setVmIPMasqueradeRange(VMIPAddressOptions vmIPMasqueradeRange)
    {
        VMIPAddressOptions _oldVmIPMasqueradeRange = this.vmIPMasqueradeRange;
        this.vmIPMasqueradeRange = vmIPMasqueradeRange;
        firePropertyChange(Fields.VM_IP_MASQUERADE_RANGE, _oldVmIPMasqueradeRange, this.vmIPMasqueradeRange); 
    }

   /**
    *Gets the value of the 'VmPolicy' property.
    */ 
    public VMAllocationPolicyEntity getVmPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmPolicy();
        }
        else{
            return vmPolicy;
        }
    }

   /**
    *Gets the value of the 'VmPolicy' property.
    */      
    public VMAllocationPolicyEntity getVmPolicy()
    {
        if(vmPolicy == null)
        {
            vmPolicy = new VMAllocationPolicyEntity();
        }
        return vmPolicy;
    }

   /**
    *Sets the value of the 'VmPolicy' property.
    */   
    public void setVmPolicy(VMAllocationPolicyEntity vmPolicy)
    {
        VMAllocationPolicyEntity _oldVmPolicy = this.vmPolicy;
        this.vmPolicy = vmPolicy;
        firePropertyChange(Fields.VM_POLICY, _oldVmPolicy, this.vmPolicy); 
    }

   /**
    *Gets the value of the 'PowerOnVirtualLabAfterRestore' property.
    */ 
    public Boolean getPowerOnVirtualLabAfterRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOnVirtualLabAfterRestore();
        }
        else{
            return powerOnVirtualLabAfterRestore;
        }
    }

   /**
    *Gets the value of the 'PowerOnVirtualLabAfterRestore' property.
    */      
    public boolean getPowerOnVirtualLabAfterRestore()
    {
        if(powerOnVirtualLabAfterRestore == null)
        {
            powerOnVirtualLabAfterRestore = false;
        }
        return powerOnVirtualLabAfterRestore;
    }

   /**
    *Sets the value of the 'PowerOnVirtualLabAfterRestore' property.
    */   
    public void setPowerOnVirtualLabAfterRestore(boolean powerOnVirtualLabAfterRestore)
    {
        Boolean _oldPowerOnVirtualLabAfterRestore = this.powerOnVirtualLabAfterRestore;
        this.powerOnVirtualLabAfterRestore = powerOnVirtualLabAfterRestore;
        firePropertyChange(Fields.POWER_ON_VIRTUAL_LAB_AFTER_RESTORE, _oldPowerOnVirtualLabAfterRestore, this.powerOnVirtualLabAfterRestore); 
    }

   /**
    *Gets the names of the fields declared in the VSAVIRTUALLABOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_GROUPS);
        allFields.add(Fields.VM_IP_MASQUERADE_RANGE);
        allFields.add(Fields.VM_POLICY);
        allFields.add(Fields.POWER_ON_VIRTUAL_LAB_AFTER_RESTORE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSAVIRTUALLABOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmGroups);
        fDefList.add(FieldDefs.VmIPMasqueradeRange);
        fDefList.add(FieldDefs.VmPolicy);
        fDefList.add(FieldDefs.PowerOnVirtualLabAfterRestore);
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
            case 3:
                if (id == 7647083)
                    return FieldDefs.VmGroups;
            case 4:
                if (id == 9586584)
                    return FieldDefs.PowerOnVirtualLabAfterRestore;
            case 7:
                if (id == 4122477)
                    return FieldDefs.VmIPMasqueradeRange;
                if (id == 10779337)
                    return FieldDefs.VmPolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9797339;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 7647083)
                        return this.vmGroups;
            case 4:
                if (id == 9586584)
                        return this.powerOnVirtualLabAfterRestore;
            case 7:
                if (id == 4122477)
                        return this.vmIPMasqueradeRange;
                if (id == 10779337)
                        return this.vmPolicy;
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
            case 3:
                if (id == 7647083)
                {
                    this.vmGroups = (List)value;
                    return;
                }
            case 4:
                if (id == 9586584)
                {
                    this.powerOnVirtualLabAfterRestore = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 4122477)
                {
                    this.vmIPMasqueradeRange = (VMIPAddressOptions)value;
                    return;
                }
                if (id == 10779337)
                {
                    this.vmPolicy = (VMAllocationPolicyEntity)value;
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
