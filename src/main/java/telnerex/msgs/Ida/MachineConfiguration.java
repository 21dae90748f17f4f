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
* <p>Description: MachineConfiguration Java Class definition</p>
*/

@Id(1572879)
@TagId(22)
public class MachineConfiguration extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_TEMPLATE = "vmTemplate";
        String VM_INST_TYPE = "vmInstType";
        String STORAGE_VOL_LIST = "storageVol_list";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmTemplate = new BinaryFieldDef(Fields.VM_TEMPLATE, "", "", 384014044, "VirtualMachine", 0, 0, 0, false, false, false, true, 0, 1218641, false, false);
        BinaryFieldDef VmInstType = new BinaryFieldDef(Fields.VM_INST_TYPE, "", "", 376955315, "InstanceTypeDetails", 0, 0, 0, false, false, false, true, 0, 15245943, false, false);
        BinaryFieldDef StorageVol_list = new BinaryFieldDef(Fields.STORAGE_VOL_LIST, "", "", 373660000, "CloudStorageVolume", 0, 0, 0, true, false, false, true, 0, 6367269, false, false);
    }

    protected VirtualMachine  vmTemplate = null;
    protected InstanceTypeDetails  vmInstType = null;
    protected List<CloudStorageVolume>  storageVol_list = null;

    public MachineConfiguration()
    {
    }

   /**
    *Gets the value of the 'VmTemplate' property.
    */ 
    public VirtualMachine getVmTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmTemplate();
        }
        else{
            return vmTemplate;
        }
    }

   /**
    *Gets the value of the 'VmTemplate' property.
    */      
    public VirtualMachine getVmTemplate()
    {
        if(vmTemplate == null)
        {
            vmTemplate = new VirtualMachine();
        }
        return vmTemplate;
    }

   /**
    *Sets the value of the 'VmTemplate' property.
    */   
    public void setVmTemplate(VirtualMachine vmTemplate)
    {
        VirtualMachine _oldVmTemplate = this.vmTemplate;
        this.vmTemplate = vmTemplate;
        firePropertyChange(Fields.VM_TEMPLATE, _oldVmTemplate, this.vmTemplate); 
    }

   /**
    *Gets the value of the 'VmInstType' property.
    */ 
    public InstanceTypeDetails getVmInstType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmInstType();
        }
        else{
            return vmInstType;
        }
    }

   /**
    *Gets the value of the 'VmInstType' property.
    */      
    public InstanceTypeDetails getVmInstType()
    {
        if(vmInstType == null)
        {
            vmInstType = new InstanceTypeDetails();
        }
        return vmInstType;
    }

   /**
    *Sets the value of the 'VmInstType' property.
    */   
    public void setVmInstType(InstanceTypeDetails vmInstType)
    {
        InstanceTypeDetails _oldVmInstType = this.vmInstType;
        this.vmInstType = vmInstType;
        firePropertyChange(Fields.VM_INST_TYPE, _oldVmInstType, this.vmInstType); 
    }

   /**
    *Gets the value of the 'StorageVol_list' property.
    */ 
    public List<CloudStorageVolume> getStorageVol_list(boolean checkNull)
    {
        if(checkNull)
        {
            return getStorageVol_list();
        }
        else{
            return storageVol_list;
        }
    }

   /**
    *Gets the value of the 'StorageVol_list' property.
    */      
    public List<CloudStorageVolume> getStorageVol_list()
    {
        if(storageVol_list == null)
        {
            storageVol_list = new ArrayList<CloudStorageVolume>();
        }
        return storageVol_list;
    }

   /**
    *Sets the value of the 'StorageVol_list' property.
    */   
    public void setStorageVol_list(List<CloudStorageVolume> storageVol_list)
    {
List<CloudStorageVolume> _oldStorageVol_list = this.storageVol_list;
        this.storageVol_list = storageVol_list;
        firePropertyChange(Fields.STORAGE_VOL_LIST, _oldStorageVol_list, this.storageVol_list); 
    }

   /**
    *Gets the names of the fields declared in the MACHINECONFIGURATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_TEMPLATE);
        allFields.add(Fields.VM_INST_TYPE);
        allFields.add(Fields.STORAGE_VOL_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MACHINECONFIGURATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmTemplate);
        fDefList.add(FieldDefs.VmInstType);
        fDefList.add(FieldDefs.StorageVol_list);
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
                if (id == 1218641)
                    return FieldDefs.VmTemplate;
            case 3:
                if (id == 15245943)
                    return FieldDefs.VmInstType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6367269)
                    return FieldDefs.StorageVol_list;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1572879;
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
                if (id == 1218641)
                        return this.vmTemplate;
            case 3:
                if (id == 15245943)
                        return this.vmInstType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6367269)
                        return this.storageVol_list;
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
                if (id == 1218641)
                {
                    this.vmTemplate = (VirtualMachine)value;
                    return;
                }
            case 3:
                if (id == 15245943)
                {
                    this.vmInstType = (InstanceTypeDetails)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6367269)
                {
                    this.storageVol_list = (List)value;
                    return;
                }
        }
    }
}
