package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DiskInfo Java Class definition</p>
*/

@Id(8533003)
@TagId(33)
public class DiskInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String REFCNT = "refcnt";
        String VM_DISK_TYPE = "vm_disk_type";
        String SIZE = "size";
        String DISK_TYPE = "diskType";
        String TX_TYPE = "tx_type";
        String DATA_STORE_NAME = "dataStoreName";
        String FORCE_PROVISION = "forceProvision";
        String SCSI_CONTROLLER_TYPE = "scsiControllerType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Refcnt = new BinaryFieldDef(Fields.REFCNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4692982, false, false);
        BinaryFieldDef Vm_disk_type = new BinaryFieldDef(Fields.VM_DISK_TYPE, "", "", 562349646, "vmDiskType", 0, 0, 0, false, true, false, false, 0, 951572, false, false);
        BinaryFieldDef Size = new BinaryFieldDef(Fields.SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3530753, false, false);
        BinaryFieldDef DiskType = new BinaryFieldDef(Fields.DISK_TYPE, "", "", 563709944, "VHardDiskType", 0, 0, 0, false, true, false, false, 0, 11336311, false, false);
        BinaryFieldDef Tx_type = new BinaryFieldDef(Fields.TX_TYPE, "", "", 562519703, "DiskType", 0, 0, 0, false, true, false, false, 0, 9022485, false, false);
        BinaryFieldDef DataStoreName = new BinaryFieldDef(Fields.DATA_STORE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3915394, false, false);
        BinaryFieldDef ForceProvision = new BinaryFieldDef(Fields.FORCE_PROVISION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9061930, false, false);
        BinaryFieldDef ScsiControllerType = new BinaryFieldDef(Fields.SCSI_CONTROLLER_TYPE, "", "", 563900252, "ScsiControllerType", 0, 0, 0, false, true, false, false, 0, 14201660, false, false);
    }

    protected String  name = null;
    protected Integer  refcnt = null;
    protected vmDiskType  vm_disk_type = null;
    protected Integer  size = null;
    protected VHardDiskType  diskType = null;
    protected DiskType  tx_type = null;
    protected String  dataStoreName = null;
    protected Boolean  forceProvision = null;
    protected ScsiControllerType  scsiControllerType = null;

    public DiskInfo()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Refcnt' property.
    */ 
    public Integer getRefcnt(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefcnt();
        }
        else{
            return refcnt;
        }
    }

   /**
    *Gets the value of the 'Refcnt' property.
    */      
    public int getRefcnt()
    {
        if(refcnt == null)
        {
            refcnt = 0;
        }
        return refcnt;
    }

   /**
    *Sets the value of the 'Refcnt' property.
    */   
    public void setRefcnt(int refcnt)
    {
        Integer _oldRefcnt = this.refcnt;
        this.refcnt = refcnt;
        firePropertyChange(Fields.REFCNT, _oldRefcnt, this.refcnt); 
    }

   /**
    *Gets the value of the 'Vm_disk_type' property.
    */ 
    public vmDiskType getVm_disk_type(boolean checkNull)
    {
        if(checkNull)
        {
            return getVm_disk_type();
        }
        else{
            return vm_disk_type;
        }
    }

   /**
    *Gets the value of the 'Vm_disk_type' property.
    */      
    public vmDiskType getVm_disk_type()
    {
        return vm_disk_type;
    }

   /**
    *Sets the value of the 'Vm_disk_type' property.
    */   
    public void setVm_disk_type(vmDiskType vm_disk_type)
    {
vmDiskType _oldVm_disk_type = this.vm_disk_type;
        this.vm_disk_type = vm_disk_type;
        firePropertyChange(Fields.VM_DISK_TYPE, _oldVm_disk_type, this.vm_disk_type); 
    }

   /**
    *Gets the value of the 'Size' property.
    */ 
    public Integer getSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getSize();
        }
        else{
            return size;
        }
    }

   /**
    *Gets the value of the 'Size' property.
    */      
    public int getSize()
    {
        if(size == null)
        {
            size = 0;
        }
        return size;
    }

   /**
    *Sets the value of the 'Size' property.
    */   
    public void setSize(int size)
    {
        Integer _oldSize = this.size;
        this.size = size;
        firePropertyChange(Fields.SIZE, _oldSize, this.size); 
    }

   /**
    *Gets the value of the 'DiskType' property.
    */ 
    public VHardDiskType getDiskType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskType();
        }
        else{
            return diskType;
        }
    }

   /**
    *Gets the value of the 'DiskType' property.
    */      
    public VHardDiskType getDiskType()
    {
        return diskType;
    }

   /**
    *Sets the value of the 'DiskType' property.
    */   
    public void setDiskType(VHardDiskType diskType)
    {
        VHardDiskType _oldDiskType = this.diskType;
        this.diskType = diskType;
        firePropertyChange(Fields.DISK_TYPE, _oldDiskType, this.diskType); 
    }

   /**
    *Gets the value of the 'Tx_type' property.
    */ 
    public DiskType getTx_type(boolean checkNull)
    {
        if(checkNull)
        {
            return getTx_type();
        }
        else{
            return tx_type;
        }
    }

   /**
    *Gets the value of the 'Tx_type' property.
    */      
    public DiskType getTx_type()
    {
        return tx_type;
    }

   /**
    *Sets the value of the 'Tx_type' property.
    */   
    public void setTx_type(DiskType tx_type)
    {
        DiskType _oldTx_type = this.tx_type;
        this.tx_type = tx_type;
        firePropertyChange(Fields.TX_TYPE, _oldTx_type, this.tx_type); 
    }

   /**
    *Gets the value of the 'DataStoreName' property.
    */ 
    public String getDataStoreName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoreName();
        }
        else{
            return dataStoreName;
        }
    }

   /**
    *Gets the value of the 'DataStoreName' property.
    */      
    public String getDataStoreName()
    {
        if(dataStoreName == null)
        {
            dataStoreName = "";
        }
        return dataStoreName;
    }

   /**
    *Sets the value of the 'DataStoreName' property.
    */   
    public void setDataStoreName(String dataStoreName)
    {
        String _oldDataStoreName = this.dataStoreName;
        this.dataStoreName = dataStoreName;
        firePropertyChange(Fields.DATA_STORE_NAME, _oldDataStoreName, this.dataStoreName); 
    }

   /**
    *Gets the value of the 'ForceProvision' property.
    */ 
    public Boolean getForceProvision(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceProvision();
        }
        else{
            return forceProvision;
        }
    }

   /**
    *Gets the value of the 'ForceProvision' property.
    */      
    public boolean getForceProvision()
    {
        if(forceProvision == null)
        {
            forceProvision = false;
        }
        return forceProvision;
    }

   /**
    *Sets the value of the 'ForceProvision' property.
    */   
    public void setForceProvision(boolean forceProvision)
    {
        Boolean _oldForceProvision = this.forceProvision;
        this.forceProvision = forceProvision;
        firePropertyChange(Fields.FORCE_PROVISION, _oldForceProvision, this.forceProvision); 
    }

   /**
    *Gets the value of the 'ScsiControllerType' property.
    */ 
    public ScsiControllerType getScsiControllerType(boolean checkNull)
    {
        if(checkNull)
        {
            return getScsiControllerType();
        }
        else{
            return scsiControllerType;
        }
    }

   /**
    *Gets the value of the 'ScsiControllerType' property.
    */      
    public ScsiControllerType getScsiControllerType()
    {
        return scsiControllerType;
    }

   /**
    *Sets the value of the 'ScsiControllerType' property.
    */   
    public void setScsiControllerType(ScsiControllerType scsiControllerType)
    {
        ScsiControllerType _oldScsiControllerType = this.scsiControllerType;
        this.scsiControllerType = scsiControllerType;
        firePropertyChange(Fields.SCSI_CONTROLLER_TYPE, _oldScsiControllerType, this.scsiControllerType); 
    }

   /**
    *Gets the names of the fields declared in the DISKINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.REFCNT);
        allFields.add(Fields.VM_DISK_TYPE);
        allFields.add(Fields.SIZE);
        allFields.add(Fields.DISK_TYPE);
        allFields.add(Fields.TX_TYPE);
        allFields.add(Fields.DATA_STORE_NAME);
        allFields.add(Fields.FORCE_PROVISION);
        allFields.add(Fields.SCSI_CONTROLLER_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISKINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Refcnt);
        fDefList.add(FieldDefs.Vm_disk_type);
        fDefList.add(FieldDefs.Size);
        fDefList.add(FieldDefs.DiskType);
        fDefList.add(FieldDefs.Tx_type);
        fDefList.add(FieldDefs.DataStoreName);
        fDefList.add(FieldDefs.ForceProvision);
        fDefList.add(FieldDefs.ScsiControllerType);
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
            case 0:
                if (id == 9061930)
                    return FieldDefs.ForceProvision;
                if (id == 14201660)
                    return FieldDefs.ScsiControllerType;
            case 1:
                if (id == 11336311)
                    return FieldDefs.DiskType;
            case 2:
                if (id == 951572)
                    return FieldDefs.Vm_disk_type;
                if (id == 4692982)
                    return FieldDefs.Refcnt;
            case 3:
                if (id == 3530753)
                    return FieldDefs.Size;
            case 4:
                if (id == 3915394)
                    return FieldDefs.DataStoreName;
            case 5:
                if (id == 9022485)
                    return FieldDefs.Tx_type;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8533003;
    }

    public int getTagIdValue() 
    {
        return 33;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9061930)
                        return this.forceProvision;
                if (id == 14201660)
                        return this.scsiControllerType;
            case 1:
                if (id == 11336311)
                        return this.diskType;
            case 2:
                if (id == 951572)
                        return this.vm_disk_type;
                if (id == 4692982)
                        return this.refcnt;
            case 3:
                if (id == 3530753)
                        return this.size;
            case 4:
                if (id == 3915394)
                        return this.dataStoreName;
            case 5:
                if (id == 9022485)
                        return this.tx_type;
            case 7:
                if (id == 3373707)
                        return this.name;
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
            case 0:
                if (id == 9061930)
                {
                    this.forceProvision = (Boolean)value;
                    return;
                }
                if (id == 14201660)
                {
                    this.scsiControllerType = (ScsiControllerType)value;
                    return;
                }
            case 1:
                if (id == 11336311)
                {
                    this.diskType = (VHardDiskType)value;
                    return;
                }
            case 2:
                if (id == 951572)
                {
                    this.vm_disk_type = (vmDiskType)value;
                    return;
                }
                if (id == 4692982)
                {
                    this.refcnt = (Integer)value;
                    return;
                }
            case 3:
                if (id == 3530753)
                {
                    this.size = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3915394)
                {
                    this.dataStoreName = (String)value;
                    return;
                }
            case 5:
                if (id == 9022485)
                {
                    this.tx_type = (DiskType)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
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
