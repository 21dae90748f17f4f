package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.TMMsg.VMGroup;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Config Java Class definition</p>
*/

@Id(10776418)
@TagId(118)
public class Config extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_GROUPS = "vmGroups";
        String VM_POLICY = "vmPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmGroups = new BinaryFieldDef(Fields.VM_GROUPS, "", "", 215684616, "VMGroup", 0, 0, 0, true, false, false, true, 0, 7647083, false, false);
        BinaryFieldDef VmPolicy = new BinaryFieldDef(Fields.VM_POLICY, "", "", 1988026089, "VmPolicy", 0, 0, 0, false, false, false, true, 0, 10779337, false, false);
    }

    protected List<VMGroup>  vmGroups = null;
    protected VmPolicy  vmPolicy = null;

    public Config()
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
    *Gets the value of the 'VmPolicy' property.
    */ 
    public VmPolicy getVmPolicy(boolean checkNull)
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
    public VmPolicy getVmPolicy()
    {
        if(vmPolicy == null)
        {
            vmPolicy = new VmPolicy();
        }
        return vmPolicy;
    }

   /**
    *Sets the value of the 'VmPolicy' property.
    */   
    public void setVmPolicy(VmPolicy vmPolicy)
    {
VmPolicy _oldVmPolicy = this.vmPolicy;
        this.vmPolicy = vmPolicy;
        firePropertyChange(Fields.VM_POLICY, _oldVmPolicy, this.vmPolicy); 
    }

   /**
    *Gets the names of the fields declared in the CONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_GROUPS);
        allFields.add(Fields.VM_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmGroups);
        fDefList.add(FieldDefs.VmPolicy);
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
            case 7:
                if (id == 10779337)
                    return FieldDefs.VmPolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10776418;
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
            case 3:
                if (id == 7647083)
                        return this.vmGroups;
            case 7:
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
            case 7:
                if (id == 10779337)
                {
                    this.vmPolicy = (VmPolicy)value;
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
