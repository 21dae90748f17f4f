package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSEntityUtilization Java Class definition</p>
*/

@Id(2825474)
@TagId(23)
public class VSEntityUtilization extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TIME_STAMP = "timeStamp";
        String ENTITY_NAME = "entityName";
        String CPU_USAGE_PERCENTAGE = "cpuUsagePercentage";
        String CPU_USED = "cpuUsed";
        String ENTITY_ID = "entityId";
        String DISK_USAGE_PERCENTAGE = "diskUsagePercentage";
        String MEMORY_USAGE_PERCENTAGE = "memoryUsagePercentage";
        String NETWORK_USAGE = "networkUsage";
        String MEMORY_USED = "memoryUsed";
        String DISK_USED = "diskUsed";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TimeStamp = new BinaryFieldDef(Fields.TIME_STAMP, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8796406, false, false);
        BinaryFieldDef EntityName = new BinaryFieldDef(Fields.ENTITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9971982, false, false);
        BinaryFieldDef CpuUsagePercentage = new BinaryFieldDef(Fields.CPU_USAGE_PERCENTAGE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1779795, false, false);
        BinaryFieldDef CpuUsed = new BinaryFieldDef(Fields.CPU_USED, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 12635525, false, false);
        BinaryFieldDef EntityId = new BinaryFieldDef(Fields.ENTITY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11829342, false, false);
        BinaryFieldDef DiskUsagePercentage = new BinaryFieldDef(Fields.DISK_USAGE_PERCENTAGE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6263742, false, false);
        BinaryFieldDef MemoryUsagePercentage = new BinaryFieldDef(Fields.MEMORY_USAGE_PERCENTAGE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1224666, false, false);
        BinaryFieldDef NetworkUsage = new BinaryFieldDef(Fields.NETWORK_USAGE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4808723, false, false);
        BinaryFieldDef MemoryUsed = new BinaryFieldDef(Fields.MEMORY_USED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5420126, false, false);
        BinaryFieldDef DiskUsed = new BinaryFieldDef(Fields.DISK_USED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11359994, false, false);
    }

    protected Long  timeStamp = null;
    protected String  entityName = null;
    protected Integer  cpuUsagePercentage = null;
    protected Float  cpuUsed = null;
    protected Integer  entityId = null;
    protected Long  diskUsagePercentage = null;
    protected Long  memoryUsagePercentage = null;
    protected Long  networkUsage = null;
    protected Long  memoryUsed = null;
    protected Long  diskUsed = null;

    public VSEntityUtilization()
    {
    }

   /**
    *Gets the value of the 'TimeStamp' property.
    */ 
    public Long getTimeStamp(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeStamp();
        }
        else{
            return timeStamp;
        }
    }

   /**
    *Gets the value of the 'TimeStamp' property.
    */      
    public long getTimeStamp()
    {
        if(timeStamp == null)
        {
            timeStamp = 0L;
        }
        return timeStamp;
    }

   /**
    *Sets the value of the 'TimeStamp' property.
    */   
    public void setTimeStamp(long timeStamp)
    {
        Long _oldTimeStamp = this.timeStamp;
        this.timeStamp = timeStamp;
        firePropertyChange(Fields.TIME_STAMP, _oldTimeStamp, this.timeStamp); 
    }

   /**
    *Gets the value of the 'EntityName' property.
    */ 
    public String getEntityName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityName();
        }
        else{
            return entityName;
        }
    }

   /**
    *Gets the value of the 'EntityName' property.
    */      
    public String getEntityName()
    {
        if(entityName == null)
        {
            entityName = "";
        }
        return entityName;
    }

   /**
    *Sets the value of the 'EntityName' property.
    */   
    public void setEntityName(String entityName)
    {
        String _oldEntityName = this.entityName;
        this.entityName = entityName;
        firePropertyChange(Fields.ENTITY_NAME, _oldEntityName, this.entityName); 
    }

   /**
    *Gets the value of the 'CpuUsagePercentage' property.
    */ 
    public Integer getCpuUsagePercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getCpuUsagePercentage();
        }
        else{
            return cpuUsagePercentage;
        }
    }

   /**
    *Gets the value of the 'CpuUsagePercentage' property.
    */      
    public int getCpuUsagePercentage()
    {
        if(cpuUsagePercentage == null)
        {
            cpuUsagePercentage = 0;
        }
        return cpuUsagePercentage;
    }

   /**
    *Sets the value of the 'CpuUsagePercentage' property.
    */   
    public void setCpuUsagePercentage(int cpuUsagePercentage)
    {
        Integer _oldCpuUsagePercentage = this.cpuUsagePercentage;
        this.cpuUsagePercentage = cpuUsagePercentage;
        firePropertyChange(Fields.CPU_USAGE_PERCENTAGE, _oldCpuUsagePercentage, this.cpuUsagePercentage); 
    }

   /**
    *Gets the value of the 'CpuUsed' property.
    */ 
    public Float getCpuUsed(boolean checkNull)
    {
        if(checkNull)
        {
            return getCpuUsed();
        }
        else{
            return cpuUsed;
        }
    }

   /**
    *Gets the value of the 'CpuUsed' property.
    */      
    public float getCpuUsed()
    {
        if(cpuUsed == null)
        {
            cpuUsed = 0.0f;
        }
        return cpuUsed;
    }

   /**
    *Sets the value of the 'CpuUsed' property.
    */   
    public void setCpuUsed(float cpuUsed)
    {
        Float _oldCpuUsed = this.cpuUsed;
        this.cpuUsed = cpuUsed;
        firePropertyChange(Fields.CPU_USED, _oldCpuUsed, this.cpuUsed); 
    }

   /**
    *Gets the value of the 'EntityId' property.
    */ 
    public Integer getEntityId(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntityId();
        }
        else{
            return entityId;
        }
    }

   /**
    *Gets the value of the 'EntityId' property.
    */      
    public int getEntityId()
    {
        if(entityId == null)
        {
            entityId = 0;
        }
        return entityId;
    }

   /**
    *Sets the value of the 'EntityId' property.
    */   
    public void setEntityId(int entityId)
    {
        Integer _oldEntityId = this.entityId;
        this.entityId = entityId;
        firePropertyChange(Fields.ENTITY_ID, _oldEntityId, this.entityId); 
    }

   /**
    *Gets the value of the 'DiskUsagePercentage' property.
    */ 
    public Long getDiskUsagePercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskUsagePercentage();
        }
        else{
            return diskUsagePercentage;
        }
    }

   /**
    *Gets the value of the 'DiskUsagePercentage' property.
    */      
    public long getDiskUsagePercentage()
    {
        if(diskUsagePercentage == null)
        {
            diskUsagePercentage = 0L;
        }
        return diskUsagePercentage;
    }

   /**
    *Sets the value of the 'DiskUsagePercentage' property.
    */   
    public void setDiskUsagePercentage(long diskUsagePercentage)
    {
        Long _oldDiskUsagePercentage = this.diskUsagePercentage;
        this.diskUsagePercentage = diskUsagePercentage;
        firePropertyChange(Fields.DISK_USAGE_PERCENTAGE, _oldDiskUsagePercentage, this.diskUsagePercentage); 
    }

   /**
    *Gets the value of the 'MemoryUsagePercentage' property.
    */ 
    public Long getMemoryUsagePercentage(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemoryUsagePercentage();
        }
        else{
            return memoryUsagePercentage;
        }
    }

   /**
    *Gets the value of the 'MemoryUsagePercentage' property.
    */      
    public long getMemoryUsagePercentage()
    {
        if(memoryUsagePercentage == null)
        {
            memoryUsagePercentage = 0L;
        }
        return memoryUsagePercentage;
    }

   /**
    *Sets the value of the 'MemoryUsagePercentage' property.
    */   
    public void setMemoryUsagePercentage(long memoryUsagePercentage)
    {
        Long _oldMemoryUsagePercentage = this.memoryUsagePercentage;
        this.memoryUsagePercentage = memoryUsagePercentage;
        firePropertyChange(Fields.MEMORY_USAGE_PERCENTAGE, _oldMemoryUsagePercentage, this.memoryUsagePercentage); 
    }

   /**
    *Gets the value of the 'NetworkUsage' property.
    */ 
    public Long getNetworkUsage(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkUsage();
        }
        else{
            return networkUsage;
        }
    }

   /**
    *Gets the value of the 'NetworkUsage' property.
    */      
    public long getNetworkUsage()
    {
        if(networkUsage == null)
        {
            networkUsage = 0L;
        }
        return networkUsage;
    }

   /**
    *Sets the value of the 'NetworkUsage' property.
    */   
    public void setNetworkUsage(long networkUsage)
    {
        Long _oldNetworkUsage = this.networkUsage;
        this.networkUsage = networkUsage;
        firePropertyChange(Fields.NETWORK_USAGE, _oldNetworkUsage, this.networkUsage); 
    }

   /**
    *Gets the value of the 'MemoryUsed' property.
    */ 
    public Long getMemoryUsed(boolean checkNull)
    {
        if(checkNull)
        {
            return getMemoryUsed();
        }
        else{
            return memoryUsed;
        }
    }

   /**
    *Gets the value of the 'MemoryUsed' property.
    */      
    public long getMemoryUsed()
    {
        if(memoryUsed == null)
        {
            memoryUsed = 0L;
        }
        return memoryUsed;
    }

   /**
    *Sets the value of the 'MemoryUsed' property.
    */   
    public void setMemoryUsed(long memoryUsed)
    {
        Long _oldMemoryUsed = this.memoryUsed;
        this.memoryUsed = memoryUsed;
        firePropertyChange(Fields.MEMORY_USED, _oldMemoryUsed, this.memoryUsed); 
    }

   /**
    *Gets the value of the 'DiskUsed' property.
    */ 
    public Long getDiskUsed(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskUsed();
        }
        else{
            return diskUsed;
        }
    }

   /**
    *Gets the value of the 'DiskUsed' property.
    */      
    public long getDiskUsed()
    {
        if(diskUsed == null)
        {
            diskUsed = 0L;
        }
        return diskUsed;
    }

   /**
    *Sets the value of the 'DiskUsed' property.
    */   
    public void setDiskUsed(long diskUsed)
    {
        Long _oldDiskUsed = this.diskUsed;
        this.diskUsed = diskUsed;
        firePropertyChange(Fields.DISK_USED, _oldDiskUsed, this.diskUsed); 
    }

   /**
    *Gets the names of the fields declared in the VSENTITYUTILIZATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TIME_STAMP);
        allFields.add(Fields.ENTITY_NAME);
        allFields.add(Fields.CPU_USAGE_PERCENTAGE);
        allFields.add(Fields.CPU_USED);
        allFields.add(Fields.ENTITY_ID);
        allFields.add(Fields.DISK_USAGE_PERCENTAGE);
        allFields.add(Fields.MEMORY_USAGE_PERCENTAGE);
        allFields.add(Fields.NETWORK_USAGE);
        allFields.add(Fields.MEMORY_USED);
        allFields.add(Fields.DISK_USED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSENTITYUTILIZATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TimeStamp);
        fDefList.add(FieldDefs.EntityName);
        fDefList.add(FieldDefs.CpuUsagePercentage);
        fDefList.add(FieldDefs.CpuUsed);
        fDefList.add(FieldDefs.EntityId);
        fDefList.add(FieldDefs.DiskUsagePercentage);
        fDefList.add(FieldDefs.MemoryUsagePercentage);
        fDefList.add(FieldDefs.NetworkUsage);
        fDefList.add(FieldDefs.MemoryUsed);
        fDefList.add(FieldDefs.DiskUsed);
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
                if (id == 6263742)
                    return FieldDefs.DiskUsagePercentage;
                if (id == 9971982)
                    return FieldDefs.EntityName;
                if (id == 11829342)
                    return FieldDefs.EntityId;
            case 3:
                if (id == 4808723)
                    return FieldDefs.NetworkUsage;
            case 4:
                if (id == 11359994)
                    return FieldDefs.DiskUsed;
            case 5:
                if (id == 1779795)
                    return FieldDefs.CpuUsagePercentage;
                if (id == 12635525)
                    return FieldDefs.CpuUsed;
            case 6:
                if (id == 1224666)
                    return FieldDefs.MemoryUsagePercentage;
                if (id == 5420126)
                    return FieldDefs.MemoryUsed;
                if (id == 8796406)
                    return FieldDefs.TimeStamp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2825474;
    }

    public int getTagIdValue() 
    {
        return 23;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 6263742)
                        return this.diskUsagePercentage;
                if (id == 9971982)
                        return this.entityName;
                if (id == 11829342)
                        return this.entityId;
            case 3:
                if (id == 4808723)
                        return this.networkUsage;
            case 4:
                if (id == 11359994)
                        return this.diskUsed;
            case 5:
                if (id == 1779795)
                        return this.cpuUsagePercentage;
                if (id == 12635525)
                        return this.cpuUsed;
            case 6:
                if (id == 1224666)
                        return this.memoryUsagePercentage;
                if (id == 5420126)
                        return this.memoryUsed;
                if (id == 8796406)
                        return this.timeStamp;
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
                if (id == 6263742)
                {
                    this.diskUsagePercentage = (Long)value;
                    return;
                }
                if (id == 9971982)
                {
                    this.entityName = (String)value;
                    return;
                }
                if (id == 11829342)
                {
                    this.entityId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4808723)
                {
                    this.networkUsage = (Long)value;
                    return;
                }
            case 4:
                if (id == 11359994)
                {
                    this.diskUsed = (Long)value;
                    return;
                }
            case 5:
                if (id == 1779795)
                {
                    this.cpuUsagePercentage = (Integer)value;
                    return;
                }
                if (id == 12635525)
                {
                    this.cpuUsed = (Float)value;
                    return;
                }
            case 6:
                if (id == 1224666)
                {
                    this.memoryUsagePercentage = (Long)value;
                    return;
                }
                if (id == 5420126)
                {
                    this.memoryUsed = (Long)value;
                    return;
                }
                if (id == 8796406)
                {
                    this.timeStamp = (Long)value;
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
