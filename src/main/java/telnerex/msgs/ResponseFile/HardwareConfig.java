package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HardwareConfig Java Class definition</p>
*/

@Id(4789098)
@TagId(33)
public class HardwareConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MTPT_LIST = "mtpt_list";
        String USE_MTPT_SELECTION = "useMtptSelection";
        String SCSI_DISKS = "scsi_disks";
        String IDE_DISKS = "ide_disks";
        String VM_NAME = "vmName";
        String OVERWRITE_VM = "overwriteVm";
        String MEM_SIZE = "mem_size";
        String MTPT_COUNT = "mtpt_count";
        String CPU_COUNT = "cpu_count";
        String MIN_MEMORY_MB = "minMemoryMB";
        String MAX_MEMORY_MB = "maxMemoryMB";
        String ENABLE_DYNAMIC_MEMORY = "enableDynamicMemory";
        String NIC_COUNT = "nic_count";
        String DISK_TYPE = "diskType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Mtpt_list = new BinaryFieldDef(Fields.MTPT_LIST, "", "", 556248343, "MountPoint", 0, 0, 0, true, false, false, true, 0, 4527730, false, false);
        BinaryFieldDef UseMtptSelection = new BinaryFieldDef(Fields.USE_MTPT_SELECTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2333082, false, false);
        BinaryFieldDef Scsi_disks = new BinaryFieldDef(Fields.SCSI_DISKS, "", "", 562181131, "DiskInfo", 0, 0, 0, true, false, false, true, 0, 14237085, false, false);
        BinaryFieldDef Ide_disks = new BinaryFieldDef(Fields.IDE_DISKS, "", "", 562181131, "DiskInfo", 0, 0, 0, true, false, false, true, 0, 11237537, false, false);
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8440290, false, false);
        BinaryFieldDef OverwriteVm = new BinaryFieldDef(Fields.OVERWRITE_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13980578, false, false);
        BinaryFieldDef Mem_size = new BinaryFieldDef(Fields.MEM_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2510891, false, false);
        BinaryFieldDef Mtpt_count = new BinaryFieldDef(Fields.MTPT_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14788027, false, false);
        BinaryFieldDef Cpu_count = new BinaryFieldDef(Fields.CPU_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16209848, false, false);
        BinaryFieldDef MinMemoryMB = new BinaryFieldDef(Fields.MIN_MEMORY_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13181640, false, false);
        BinaryFieldDef MaxMemoryMB = new BinaryFieldDef(Fields.MAX_MEMORY_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2748378, false, false);
        BinaryFieldDef EnableDynamicMemory = new BinaryFieldDef(Fields.ENABLE_DYNAMIC_MEMORY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12186973, false, false);
        BinaryFieldDef Nic_count = new BinaryFieldDef(Fields.NIC_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9418776, false, false);
        BinaryFieldDef DiskType = new BinaryFieldDef(Fields.DISK_TYPE, "", "", 563709944, "VHardDiskType", 0, 0, 0, false, true, false, false, 0, 11336311, false, false);
    }

    protected List<MountPoint>  mtpt_list = null;
    protected Boolean  useMtptSelection = null;
    protected List<DiskInfo>  scsi_disks = null;
    protected List<DiskInfo>  ide_disks = null;
    protected String  vmName = null;
    protected Boolean  overwriteVm = null;
    protected Integer  mem_size = null;
    protected Integer  mtpt_count = null;
    protected Integer  cpu_count = null;
    protected Integer  minMemoryMB = null;
    protected Integer  maxMemoryMB = null;
    protected Boolean  enableDynamicMemory = null;
    protected Integer  nic_count = null;
    protected VHardDiskType  diskType = null;

    public HardwareConfig()
    {
    }

   /**
    *Initializes a new instance of the HARDWARECONFIG class using the data from an existing HARDWARECONFIG object.
    */   
    public HardwareConfig(HardwareConfig existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.mtpt_list != null)
        {
            this.mtpt_list = new ArrayList<MountPoint>(existingObject.mtpt_list.size());
            for (MountPoint elem : existingObject.mtpt_list)
                this.mtpt_list.add(new MountPoint(elem));
        }

        this.useMtptSelection = existingObject.useMtptSelection;

        if (existingObject.scsi_disks != null)
        {
            this.scsi_disks = new ArrayList<DiskInfo>(existingObject.scsi_disks.size());
            for (DiskInfo elem : existingObject.scsi_disks)
                this.scsi_disks.add(elem);
        }

        if (existingObject.ide_disks != null)
        {
            this.ide_disks = new ArrayList<DiskInfo>(existingObject.ide_disks.size());
            for (DiskInfo elem : existingObject.ide_disks)
                this.ide_disks.add(elem);
        }

        this.vmName = existingObject.vmName;

        this.overwriteVm = existingObject.overwriteVm;

        this.mem_size = existingObject.mem_size;

        this.mtpt_count = existingObject.mtpt_count;

        this.cpu_count = existingObject.cpu_count;

        this.minMemoryMB = existingObject.minMemoryMB;

        this.maxMemoryMB = existingObject.maxMemoryMB;

        this.enableDynamicMemory = existingObject.enableDynamicMemory;

        this.nic_count = existingObject.nic_count;

        this.diskType = existingObject.diskType;

    }

   /**
    *Gets the value of the 'Mtpt_list' property.
    */ 
    public List<MountPoint> getMtpt_list(boolean checkNull)
    {
        if(checkNull)
        {
            return getMtpt_list();
        }
        else{
            return mtpt_list;
        }
    }

   /**
    *Gets the value of the 'Mtpt_list' property.
    */      
    public List<MountPoint> getMtpt_list()
    {
        if(mtpt_list == null)
        {
            mtpt_list = new ArrayList<MountPoint>();
        }
        return mtpt_list;
    }

   /**
    *Sets the value of the 'Mtpt_list' property.
    */   
    public void setMtpt_list(List<MountPoint> mtpt_list)
    {
        List<MountPoint> _oldMtpt_list = this.mtpt_list;
        this.mtpt_list = mtpt_list;
        firePropertyChange(Fields.MTPT_LIST, _oldMtpt_list, this.mtpt_list); 
    }

   /**
    *Gets the value of the 'UseMtptSelection' property.
    */ 
    public Boolean getUseMtptSelection(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMtptSelection();
        }
        else{
            return useMtptSelection;
        }
    }

   /**
    *Gets the value of the 'UseMtptSelection' property.
    */      
    public boolean getUseMtptSelection()
    {
        if(useMtptSelection == null)
        {
            useMtptSelection = false;
        }
        return useMtptSelection;
    }

   /**
    *Sets the value of the 'UseMtptSelection' property.
    */   
    public void setUseMtptSelection(boolean useMtptSelection)
    {
        Boolean _oldUseMtptSelection = this.useMtptSelection;
        this.useMtptSelection = useMtptSelection;
        firePropertyChange(Fields.USE_MTPT_SELECTION, _oldUseMtptSelection, this.useMtptSelection); 
    }

   /**
    *Gets the value of the 'Scsi_disks' property.
    */ 
    public List<DiskInfo> getScsi_disks(boolean checkNull)
    {
        if(checkNull)
        {
            return getScsi_disks();
        }
        else{
            return scsi_disks;
        }
    }

   /**
    *Gets the value of the 'Scsi_disks' property.
    */      
    public List<DiskInfo> getScsi_disks()
    {
        if(scsi_disks == null)
        {
            scsi_disks = new ArrayList<DiskInfo>();
        }
        return scsi_disks;
    }

   /**
    *Sets the value of the 'Scsi_disks' property.
    */   
    public void setScsi_disks(List<DiskInfo> scsi_disks)
    {
        List<DiskInfo> _oldScsi_disks = this.scsi_disks;
        this.scsi_disks = scsi_disks;
        firePropertyChange(Fields.SCSI_DISKS, _oldScsi_disks, this.scsi_disks); 
    }

   /**
    *Gets the value of the 'Ide_disks' property.
    */ 
    public List<DiskInfo> getIde_disks(boolean checkNull)
    {
        if(checkNull)
        {
            return getIde_disks();
        }
        else{
            return ide_disks;
        }
    }

   /**
    *Gets the value of the 'Ide_disks' property.
    */      
    public List<DiskInfo> getIde_disks()
    {
        if(ide_disks == null)
        {
            ide_disks = new ArrayList<DiskInfo>();
        }
        return ide_disks;
    }

   /**
    *Sets the value of the 'Ide_disks' property.
    */   
    public void setIde_disks(List<DiskInfo> ide_disks)
    {
        List<DiskInfo> _oldIde_disks = this.ide_disks;
        this.ide_disks = ide_disks;
        firePropertyChange(Fields.IDE_DISKS, _oldIde_disks, this.ide_disks); 
    }

   /**
    *Gets the value of the 'VmName' property.
    */ 
    public String getVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmName();
        }
        else{
            return vmName;
        }
    }

   /**
    *Gets the value of the 'VmName' property.
    */      
    public String getVmName()
    {
        if(vmName == null)
        {
            vmName = "";
        }
        return vmName;
    }

   /**
    *Sets the value of the 'VmName' property.
    */   
    public void setVmName(String vmName)
    {
        String _oldVmName = this.vmName;
        this.vmName = vmName;
        firePropertyChange(Fields.VM_NAME, _oldVmName, this.vmName); 
    }

   /**
    *Gets the value of the 'OverwriteVm' property.
    */ 
    public Boolean getOverwriteVm(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwriteVm();
        }
        else{
            return overwriteVm;
        }
    }

   /**
    *Gets the value of the 'OverwriteVm' property.
    */      
    public boolean getOverwriteVm()
    {
        if(overwriteVm == null)
        {
            overwriteVm = false;
        }
        return overwriteVm;
    }

   /**
    *Sets the value of the 'OverwriteVm' property.
    */   
    public void setOverwriteVm(boolean overwriteVm)
    {
        Boolean _oldOverwriteVm = this.overwriteVm;
        this.overwriteVm = overwriteVm;
        firePropertyChange(Fields.OVERWRITE_VM, _oldOverwriteVm, this.overwriteVm); 
    }

   /**
    *Gets the value of the 'Mem_size' property.
    */ 
    public Integer getMem_size(boolean checkNull)
    {
        if(checkNull)
        {
            return getMem_size();
        }
        else{
            return mem_size;
        }
    }

   /**
    *Gets the value of the 'Mem_size' property.
    */      
    public int getMem_size()
    {
        if(mem_size == null)
        {
            mem_size = 0;
        }
        return mem_size;
    }

   /**
    *Sets the value of the 'Mem_size' property.
    */   
    public void setMem_size(int mem_size)
    {
        Integer _oldMem_size = this.mem_size;
        this.mem_size = mem_size;
        firePropertyChange(Fields.MEM_SIZE, _oldMem_size, this.mem_size); 
    }

   /**
    *Gets the value of the 'Mtpt_count' property.
    */ 
    public Integer getMtpt_count(boolean checkNull)
    {
        if(checkNull)
        {
            return getMtpt_count();
        }
        else{
            return mtpt_count;
        }
    }

   /**
    *Gets the value of the 'Mtpt_count' property.
    */      
    public int getMtpt_count()
    {
        if(mtpt_count == null)
        {
            mtpt_count = 0;
        }
        return mtpt_count;
    }

   /**
    *Sets the value of the 'Mtpt_count' property.
    */   
    public void setMtpt_count(int mtpt_count)
    {
        Integer _oldMtpt_count = this.mtpt_count;
        this.mtpt_count = mtpt_count;
        firePropertyChange(Fields.MTPT_COUNT, _oldMtpt_count, this.mtpt_count); 
    }

   /**
    *Gets the value of the 'Cpu_count' property.
    */ 
    public Integer getCpu_count(boolean checkNull)
    {
        if(checkNull)
        {
            return getCpu_count();
        }
        else{
            return cpu_count;
        }
    }

   /**
    *Gets the value of the 'Cpu_count' property.
    */      
    public int getCpu_count()
    {
        if(cpu_count == null)
        {
            cpu_count = 0;
        }
        return cpu_count;
    }

   /**
    *Sets the value of the 'Cpu_count' property.
    */   
    public void setCpu_count(int cpu_count)
    {
        Integer _oldCpu_count = this.cpu_count;
        this.cpu_count = cpu_count;
        firePropertyChange(Fields.CPU_COUNT, _oldCpu_count, this.cpu_count); 
    }

   /**
    *Gets the value of the 'MinMemoryMB' property.
    */ 
    public Integer getMinMemoryMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinMemoryMB();
        }
        else{
            return minMemoryMB;
        }
    }

   /**
    *Gets the value of the 'MinMemoryMB' property.
    */      
    public int getMinMemoryMB()
    {
        if(minMemoryMB == null)
        {
            minMemoryMB = 0;
        }
        return minMemoryMB;
    }

   /**
    *Sets the value of the 'MinMemoryMB' property.
    */   
    public void setMinMemoryMB(int minMemoryMB)
    {
        Integer _oldMinMemoryMB = this.minMemoryMB;
        this.minMemoryMB = minMemoryMB;
        firePropertyChange(Fields.MIN_MEMORY_MB, _oldMinMemoryMB, this.minMemoryMB); 
    }

   /**
    *Gets the value of the 'MaxMemoryMB' property.
    */ 
    public Integer getMaxMemoryMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxMemoryMB();
        }
        else{
            return maxMemoryMB;
        }
    }

   /**
    *Gets the value of the 'MaxMemoryMB' property.
    */      
    public int getMaxMemoryMB()
    {
        if(maxMemoryMB == null)
        {
            maxMemoryMB = 0;
        }
        return maxMemoryMB;
    }

   /**
    *Sets the value of the 'MaxMemoryMB' property.
    */   
    public void setMaxMemoryMB(int maxMemoryMB)
    {
        Integer _oldMaxMemoryMB = this.maxMemoryMB;
        this.maxMemoryMB = maxMemoryMB;
        firePropertyChange(Fields.MAX_MEMORY_MB, _oldMaxMemoryMB, this.maxMemoryMB); 
    }

   /**
    *Gets the value of the 'EnableDynamicMemory' property.
    */ 
    public Boolean getEnableDynamicMemory(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDynamicMemory();
        }
        else{
            return enableDynamicMemory;
        }
    }

   /**
    *Gets the value of the 'EnableDynamicMemory' property.
    */      
    public boolean getEnableDynamicMemory()
    {
        if(enableDynamicMemory == null)
        {
            enableDynamicMemory = false;
        }
        return enableDynamicMemory;
    }

   /**
    *Sets the value of the 'EnableDynamicMemory' property.
    */   
    public void setEnableDynamicMemory(boolean enableDynamicMemory)
    {
        Boolean _oldEnableDynamicMemory = this.enableDynamicMemory;
        this.enableDynamicMemory = enableDynamicMemory;
        firePropertyChange(Fields.ENABLE_DYNAMIC_MEMORY, _oldEnableDynamicMemory, this.enableDynamicMemory); 
    }

   /**
    *Gets the value of the 'Nic_count' property.
    */ 
    public Integer getNic_count(boolean checkNull)
    {
        if(checkNull)
        {
            return getNic_count();
        }
        else{
            return nic_count;
        }
    }

   /**
    *Gets the value of the 'Nic_count' property.
    */      
    public int getNic_count()
    {
        if(nic_count == null)
        {
            nic_count = 0;
        }
        return nic_count;
    }

   /**
    *Sets the value of the 'Nic_count' property.
    */   
    public void setNic_count(int nic_count)
    {
        Integer _oldNic_count = this.nic_count;
        this.nic_count = nic_count;
        firePropertyChange(Fields.NIC_COUNT, _oldNic_count, this.nic_count); 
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
    *Gets the names of the fields declared in the HARDWARECONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MTPT_LIST);
        allFields.add(Fields.USE_MTPT_SELECTION);
        allFields.add(Fields.SCSI_DISKS);
        allFields.add(Fields.IDE_DISKS);
        allFields.add(Fields.VM_NAME);
        allFields.add(Fields.OVERWRITE_VM);
        allFields.add(Fields.MEM_SIZE);
        allFields.add(Fields.MTPT_COUNT);
        allFields.add(Fields.CPU_COUNT);
        allFields.add(Fields.MIN_MEMORY_MB);
        allFields.add(Fields.MAX_MEMORY_MB);
        allFields.add(Fields.ENABLE_DYNAMIC_MEMORY);
        allFields.add(Fields.NIC_COUNT);
        allFields.add(Fields.DISK_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HARDWARECONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Mtpt_list);
        fDefList.add(FieldDefs.UseMtptSelection);
        fDefList.add(FieldDefs.Scsi_disks);
        fDefList.add(FieldDefs.Ide_disks);
        fDefList.add(FieldDefs.VmName);
        fDefList.add(FieldDefs.OverwriteVm);
        fDefList.add(FieldDefs.Mem_size);
        fDefList.add(FieldDefs.Mtpt_count);
        fDefList.add(FieldDefs.Cpu_count);
        fDefList.add(FieldDefs.MinMemoryMB);
        fDefList.add(FieldDefs.MaxMemoryMB);
        fDefList.add(FieldDefs.EnableDynamicMemory);
        fDefList.add(FieldDefs.Nic_count);
        fDefList.add(FieldDefs.DiskType);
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
                if (id == 4527730)
                    return FieldDefs.Mtpt_list;
                if (id == 8440290)
                    return FieldDefs.VmName;
                if (id == 13181640)
                    return FieldDefs.MinMemoryMB;
            case 1:
                if (id == 2510891)
                    return FieldDefs.Mem_size;
                if (id == 11336311)
                    return FieldDefs.DiskType;
            case 2:
                if (id == 2333082)
                    return FieldDefs.UseMtptSelection;
            case 3:
                if (id == 12186973)
                    return FieldDefs.EnableDynamicMemory;
            case 5:
                if (id == 14237085)
                    return FieldDefs.Scsi_disks;
            case 6:
                if (id == 9418776)
                    return FieldDefs.Nic_count;
            case 7:
                if (id == 11237537)
                    return FieldDefs.Ide_disks;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14788027)
                    return FieldDefs.Mtpt_count;
            case 8:
                if (id == 2748378)
                    return FieldDefs.MaxMemoryMB;
                if (id == 13980578)
                    return FieldDefs.OverwriteVm;
                if (id == 16209848)
                    return FieldDefs.Cpu_count;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4789098;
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
                if (id == 4527730)
                        return this.mtpt_list;
                if (id == 8440290)
                        return this.vmName;
                if (id == 13181640)
                        return this.minMemoryMB;
            case 1:
                if (id == 2510891)
                        return this.mem_size;
                if (id == 11336311)
                        return this.diskType;
            case 2:
                if (id == 2333082)
                        return this.useMtptSelection;
            case 3:
                if (id == 12186973)
                        return this.enableDynamicMemory;
            case 5:
                if (id == 14237085)
                        return this.scsi_disks;
            case 6:
                if (id == 9418776)
                        return this.nic_count;
            case 7:
                if (id == 11237537)
                        return this.ide_disks;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14788027)
                        return this.mtpt_count;
            case 8:
                if (id == 2748378)
                        return this.maxMemoryMB;
                if (id == 13980578)
                        return this.overwriteVm;
                if (id == 16209848)
                        return this.cpu_count;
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
                if (id == 4527730)
                {
                    this.mtpt_list = (List)value;
                    return;
                }
                if (id == 8440290)
                {
                    this.vmName = (String)value;
                    return;
                }
                if (id == 13181640)
                {
                    this.minMemoryMB = (Integer)value;
                    return;
                }
            case 1:
                if (id == 2510891)
                {
                    this.mem_size = (Integer)value;
                    return;
                }
                if (id == 11336311)
                {
                    this.diskType = (VHardDiskType)value;
                    return;
                }
            case 2:
                if (id == 2333082)
                {
                    this.useMtptSelection = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 12186973)
                {
                    this.enableDynamicMemory = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 14237085)
                {
                    this.scsi_disks = (List)value;
                    return;
                }
            case 6:
                if (id == 9418776)
                {
                    this.nic_count = (Integer)value;
                    return;
                }
            case 7:
                if (id == 11237537)
                {
                    this.ide_disks = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14788027)
                {
                    this.mtpt_count = (Integer)value;
                    return;
                }
            case 8:
                if (id == 2748378)
                {
                    this.maxMemoryMB = (Integer)value;
                    return;
                }
                if (id == 13980578)
                {
                    this.overwriteVm = (Boolean)value;
                    return;
                }
                if (id == 16209848)
                {
                    this.cpu_count = (Integer)value;
                    return;
                }
        }
    }
}
