package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMSizeInfo Java Class definition</p>
*/

@Id(9607206)
@TagId(50)
public class VMSizeInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String ID = "id";
        String NUM_OF_CPU = "numOfCpu";
        String MEMORY_IN_MB = "memoryInMB";
        String NUM_OF_DISKS = "numOfDisks";
        String IS_UEFI_COMPATIBLE = "isUEFICompatible";
        String AVAILABILITY_ZONES = "availabilityZones";
        String IS_PREMIUM_STORAGE_COMPATIBLE = "isPremiumStorageCompatible";
        String CPU_ARCHITECTURE = "cpuArchitecture";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef NumOfCpu = new BinaryFieldDef(Fields.NUM_OF_CPU, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8601707, false, false);
        BinaryFieldDef MemoryInMB = new BinaryFieldDef(Fields.MEMORY_IN_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5057051, false, false);
        BinaryFieldDef NumOfDisks = new BinaryFieldDef(Fields.NUM_OF_DISKS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12566649, false, false);
        BinaryFieldDef IsUEFICompatible = new BinaryFieldDef(Fields.IS_UEFI_COMPATIBLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12342833, false, false);
        BinaryFieldDef AvailabilityZones = new BinaryFieldDef(Fields.AVAILABILITY_ZONES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2518444, false, false);
        BinaryFieldDef IsPremiumStorageCompatible = new BinaryFieldDef(Fields.IS_PREMIUM_STORAGE_COMPATIBLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11352418, false, false);
        BinaryFieldDef CpuArchitecture = new BinaryFieldDef(Fields.CPU_ARCHITECTURE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10224411, false, false);
    }

    protected String  name = null;
    protected String  id = null;
    protected Integer  numOfCpu = null;
    protected Integer  memoryInMB = null;
    protected Integer  numOfDisks = null;
    protected Boolean  isUEFICompatible = null;
    protected String  availabilityZones = null;
    protected Boolean  isPremiumStorageCompatible = null;
    protected String  cpuArchitecture = null;

    public VMSizeInfo()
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
    *Gets the value of the 'Id' property.
    */ 
    public String getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public String getId()
    {
        if(id == null)
        {
            id = "";
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(String id)
    {
        String _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'NumOfCpu' property.
    */ 
    public Integer getNumOfCpu(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfCpu();
        }
        else{
            return numOfCpu;
        }
    }

   /**
    *Gets the value of the 'NumOfCpu' property.
    */      
    public int getNumOfCpu()
    {
        if(numOfCpu == null)
        {
            numOfCpu = 0;
        }
        return numOfCpu;
    }

   /**
    *Sets the value of the 'NumOfCpu' property.
    */   
    public void setNumOfCpu(int numOfCpu)
    {
        Integer _oldNumOfCpu = this.numOfCpu;
        this.numOfCpu = numOfCpu;
        firePropertyChange(Fields.NUM_OF_CPU, _oldNumOfCpu, this.numOfCpu); 
    }

   /**
    *Gets the value of the 'MemoryInMB' property.
    */ 
    public Integer getMemoryInMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemoryInMB();
        }
        else{
            return memoryInMB;
        }
    }

   /**
    *Gets the value of the 'MemoryInMB' property.
    */      
    public int getMemoryInMB()
    {
        if(memoryInMB == null)
        {
            memoryInMB = 0;
        }
        return memoryInMB;
    }

   /**
    *Sets the value of the 'MemoryInMB' property.
    */   
    public void setMemoryInMB(int memoryInMB)
    {
        Integer _oldMemoryInMB = this.memoryInMB;
        this.memoryInMB = memoryInMB;
        firePropertyChange(Fields.MEMORY_IN_MB, _oldMemoryInMB, this.memoryInMB); 
    }

   /**
    *Gets the value of the 'NumOfDisks' property.
    */ 
    public Integer getNumOfDisks(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumOfDisks();
        }
        else{
            return numOfDisks;
        }
    }

   /**
    *Gets the value of the 'NumOfDisks' property.
    */      
    public int getNumOfDisks()
    {
        if(numOfDisks == null)
        {
            numOfDisks = 0;
        }
        return numOfDisks;
    }

   /**
    *Sets the value of the 'NumOfDisks' property.
    */   
    public void setNumOfDisks(int numOfDisks)
    {
        Integer _oldNumOfDisks = this.numOfDisks;
        this.numOfDisks = numOfDisks;
        firePropertyChange(Fields.NUM_OF_DISKS, _oldNumOfDisks, this.numOfDisks); 
    }

   /**
    *Gets the value of the 'IsUEFICompatible' property.
    */ 
    public Boolean getIsUEFICompatible(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUEFICompatible();
        }
        else{
            return isUEFICompatible;
        }
    }

   /**
    *Gets the value of the 'IsUEFICompatible' property.
    */      
    public boolean getIsUEFICompatible()
    {
        if(isUEFICompatible == null)
        {
            isUEFICompatible = false;
        }
        return isUEFICompatible;
    }

   /**
    *Sets the value of the 'IsUEFICompatible' property.
    */   
    public void setIsUEFICompatible(boolean isUEFICompatible)
    {
        Boolean _oldIsUEFICompatible = this.isUEFICompatible;
        this.isUEFICompatible = isUEFICompatible;
        firePropertyChange(Fields.IS_UEFI_COMPATIBLE, _oldIsUEFICompatible, this.isUEFICompatible); 
    }

   /**
    *Gets the value of the 'AvailabilityZones' property.
    */ 
    public String getAvailabilityZones(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailabilityZones();
        }
        else{
            return availabilityZones;
        }
    }

   /**
    *Gets the value of the 'AvailabilityZones' property.
    */      
    public String getAvailabilityZones()
    {
        if(availabilityZones == null)
        {
            availabilityZones = "";
        }
        return availabilityZones;
    }

   /**
    *Sets the value of the 'AvailabilityZones' property.
    */   
    public void setAvailabilityZones(String availabilityZones)
    {
        String _oldAvailabilityZones = this.availabilityZones;
        this.availabilityZones = availabilityZones;
        firePropertyChange(Fields.AVAILABILITY_ZONES, _oldAvailabilityZones, this.availabilityZones); 
    }

   /**
    *Gets the value of the 'IsPremiumStorageCompatible' property.
    */ 
    public Boolean getIsPremiumStorageCompatible(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPremiumStorageCompatible();
        }
        else{
            return isPremiumStorageCompatible;
        }
    }

   /**
    *Gets the value of the 'IsPremiumStorageCompatible' property.
    */      
    public boolean getIsPremiumStorageCompatible()
    {
        if(isPremiumStorageCompatible == null)
        {
            isPremiumStorageCompatible = false;
        }
        return isPremiumStorageCompatible;
    }

   /**
    *Sets the value of the 'IsPremiumStorageCompatible' property.
    */   
    public void setIsPremiumStorageCompatible(boolean isPremiumStorageCompatible)
    {
        Boolean _oldIsPremiumStorageCompatible = this.isPremiumStorageCompatible;
        this.isPremiumStorageCompatible = isPremiumStorageCompatible;
        firePropertyChange(Fields.IS_PREMIUM_STORAGE_COMPATIBLE, _oldIsPremiumStorageCompatible, this.isPremiumStorageCompatible); 
    }

   /**
    *Gets the value of the 'CpuArchitecture' property.
    */ 
    public String getCpuArchitecture(boolean checkNull)
    {
        if(checkNull)
        {
            return getCpuArchitecture();
        }
        else{
            return cpuArchitecture;
        }
    }

   /**
    *Gets the value of the 'CpuArchitecture' property.
    */      
    public String getCpuArchitecture()
    {
        if(cpuArchitecture == null)
        {
            cpuArchitecture = "";
        }
        return cpuArchitecture;
    }

   /**
    *Sets the value of the 'CpuArchitecture' property.
    */   
    public void setCpuArchitecture(String cpuArchitecture)
    {
        String _oldCpuArchitecture = this.cpuArchitecture;
        this.cpuArchitecture = cpuArchitecture;
        firePropertyChange(Fields.CPU_ARCHITECTURE, _oldCpuArchitecture, this.cpuArchitecture); 
    }

   /**
    *Gets the names of the fields declared in the VMSIZEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.ID);
        allFields.add(Fields.NUM_OF_CPU);
        allFields.add(Fields.MEMORY_IN_MB);
        allFields.add(Fields.NUM_OF_DISKS);
        allFields.add(Fields.IS_UEFI_COMPATIBLE);
        allFields.add(Fields.AVAILABILITY_ZONES);
        allFields.add(Fields.IS_PREMIUM_STORAGE_COMPATIBLE);
        allFields.add(Fields.CPU_ARCHITECTURE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSIZEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.NumOfCpu);
        fDefList.add(FieldDefs.MemoryInMB);
        fDefList.add(FieldDefs.NumOfDisks);
        fDefList.add(FieldDefs.IsUEFICompatible);
        fDefList.add(FieldDefs.AvailabilityZones);
        fDefList.add(FieldDefs.IsPremiumStorageCompatible);
        fDefList.add(FieldDefs.CpuArchitecture);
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
                if (id == 5057051)
                    return FieldDefs.MemoryInMB;
                if (id == 10224411)
                    return FieldDefs.CpuArchitecture;
            case 3:
                if (id == 12342833)
                    return FieldDefs.IsUEFICompatible;
            case 4:
                if (id == 2518444)
                    return FieldDefs.AvailabilityZones;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 8601707)
                    return FieldDefs.NumOfCpu;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11352418)
                    return FieldDefs.IsPremiumStorageCompatible;
            case 9:
                if (id == 12566649)
                    return FieldDefs.NumOfDisks;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9607206;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5057051)
                        return this.memoryInMB;
                if (id == 10224411)
                        return this.cpuArchitecture;
            case 3:
                if (id == 12342833)
                        return this.isUEFICompatible;
            case 4:
                if (id == 2518444)
                        return this.availabilityZones;
            case 5:
                if (id == 3355)
                        return this.id;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 8601707)
                        return this.numOfCpu;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11352418)
                        return this.isPremiumStorageCompatible;
            case 9:
                if (id == 12566649)
                        return this.numOfDisks;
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
                if (id == 5057051)
                {
                    this.memoryInMB = (Integer)value;
                    return;
                }
                if (id == 10224411)
                {
                    this.cpuArchitecture = (String)value;
                    return;
                }
            case 3:
                if (id == 12342833)
                {
                    this.isUEFICompatible = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 2518444)
                {
                    this.availabilityZones = (String)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 8601707)
                {
                    this.numOfCpu = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11352418)
                {
                    this.isPremiumStorageCompatible = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 12566649)
                {
                    this.numOfDisks = (Integer)value;
                    return;
                }
        }
    }
}
