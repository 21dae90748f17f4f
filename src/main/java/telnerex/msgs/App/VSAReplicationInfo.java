package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VSAReplicationInfo Java Class definition</p>
*/

@Id(6232278)
@TagId(30)
public class VSAReplicationInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATUS = "status";
        String LAST_RESTORE_TIME = "lastRestoreTime";
        String SPARE1 = "spare1";
        String REPLICATION_ID = "replicationId";
        String SOURCE_GUID = "sourceGuid";
        String ENTITY = "entity";
        String SOURCE_NAME = "sourceName";
        String DESTINATION_NAME = "destinationName";
        String SUB_TASK = "subTask";
        String DR_VENDOR_TYPE = "DRVendorType";
        String DESTINATION_GUID = "destinationGuid";
        String FAILOVER_STATUS = "failoverStatus";
        String VM_REPL_INFO_PROPERTIES = "VMReplInfoProperties";
        String REPLICATION_GUID = "replicationGuid";
        String BKP_JOBS_TO_SYNC = "bkpJobsToSync";
        String VM_SYNCED_TILL_TIME = "VMSyncedTillTime";
        String DESTINATION_INSTANCE = "destinationInstance";
        String POWER_ON = "powerOn";
        String FLAGS = "flags";
        String LAST_BACKUP_TIME = "lastBackupTime";
        String VM_LAST_REPLICATION_JOB_FAILURE_REASON = "vmLastReplicationJobFailureReason";
        String VM_LAST_REPLICATION_JOB_STATUS = "vmLastReplicationJobStatus";
        String IS_FAILBACK_ALLOWED = "isFailbackAllowed";
        String LAST_SYNCED_BKP_JOB = "lastSyncedBkpJob";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 509549082, "VSAReplicationStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef LastRestoreTime = new BinaryFieldDef(Fields.LAST_RESTORE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 613893, false, false);
        BinaryFieldDef Spare1 = new BinaryFieldDef(Fields.SPARE1, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9791546, false, false);
        BinaryFieldDef ReplicationId = new BinaryFieldDef(Fields.REPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13192711, false, false);
        BinaryFieldDef SourceGuid = new BinaryFieldDef(Fields.SOURCE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12250436, false, false);
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef SourceName = new BinaryFieldDef(Fields.SOURCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12439878, false, false);
        BinaryFieldDef DestinationName = new BinaryFieldDef(Fields.DESTINATION_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15629241, false, false);
        BinaryFieldDef SubTask = new BinaryFieldDef(Fields.SUB_TASK, "", "", 517529541, "SubTask", 0, 0, 0, false, false, false, true, 0, 10504165, false, false);
        BinaryFieldDef DRVendorType = new BinaryFieldDef(Fields.DR_VENDOR_TYPE, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 10866640, false, false);
        BinaryFieldDef DestinationGuid = new BinaryFieldDef(Fields.DESTINATION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 15439799, false, false);
        BinaryFieldDef FailoverStatus = new BinaryFieldDef(Fields.FAILOVER_STATUS, "", "", 514285000, "VSAFailoverStatus", 0, 0, 0, false, true, false, false, 0, 5182340, false, false);
        BinaryFieldDef VMReplInfoProperties = new BinaryFieldDef(Fields.VM_REPL_INFO_PROPERTIES, "", "", 517833563, "VSAReplicationProperties", 0, 0, 0, true, false, false, true, 0, 14314727, false, false);
        BinaryFieldDef ReplicationGuid = new BinaryFieldDef(Fields.REPLICATION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11357301, false, false);
        BinaryFieldDef BkpJobsToSync = new BinaryFieldDef(Fields.BKP_JOBS_TO_SYNC, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9978963, false, false);
        BinaryFieldDef VMSyncedTillTime = new BinaryFieldDef(Fields.VM_SYNCED_TILL_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 473171, false, false);
        BinaryFieldDef DestinationInstance = new BinaryFieldDef(Fields.DESTINATION_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 15814339, false, false);
        BinaryFieldDef PowerOn = new BinaryFieldDef(Fields.POWER_ON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14706116, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef LastBackupTime = new BinaryFieldDef(Fields.LAST_BACKUP_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13252325, false, false);
        BinaryFieldDef VmLastReplicationJobFailureReason = new BinaryFieldDef(Fields.VM_LAST_REPLICATION_JOB_FAILURE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4562288, false, false);
        BinaryFieldDef VmLastReplicationJobStatus = new BinaryFieldDef(Fields.VM_LAST_REPLICATION_JOB_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5755184, false, false);
        BinaryFieldDef IsFailbackAllowed = new BinaryFieldDef(Fields.IS_FAILBACK_ALLOWED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12987993, false, false);
        BinaryFieldDef LastSyncedBkpJob = new BinaryFieldDef(Fields.LAST_SYNCED_BKP_JOB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14784454, false, false);
    }

    protected VSAReplicationStatus  status = null;
    protected Long  lastRestoreTime = null;
    protected String  spare1 = null;
    protected Integer  replicationId = null;
    protected String  sourceGuid = null;
    protected SubClientEntity  entity = null;
    protected String  sourceName = null;
    protected String  destinationName = null;
    protected SubTask  subTask = null;
    protected VSVendor  DRVendorType = null;
    protected List<String>  destinationGuid = null;
    protected VSAFailoverStatus  failoverStatus = null;
    protected List<VSAReplicationProperties>  VMReplInfoProperties = null;
    protected String  replicationGuid = null;
    protected String  bkpJobsToSync = null;
    protected Long  VMSyncedTillTime = null;
    protected InstanceEntity  destinationInstance = null;
    protected String  powerOn = null;
    protected String  flags = null;
    protected String  lastBackupTime = null;
    protected String  vmLastReplicationJobFailureReason = null;
    protected Integer  vmLastReplicationJobStatus = null;
    protected Boolean  isFailbackAllowed = null;
    protected String  lastSyncedBkpJob = null;

    public VSAReplicationInfo()
    {
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public VSAReplicationStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public VSAReplicationStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(VSAReplicationStatus status)
    {
        VSAReplicationStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'LastRestoreTime' property.
    */ 
    public Long getLastRestoreTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastRestoreTime();
        }
        else{
            return lastRestoreTime;
        }
    }

   /**
    *Gets the value of the 'LastRestoreTime' property.
    */      
    public long getLastRestoreTime()
    {
        if(lastRestoreTime == null)
        {
            lastRestoreTime = 0L;
        }
        return lastRestoreTime;
    }

   /**
    *Sets the value of the 'LastRestoreTime' property.
    */   
    public void setLastRestoreTime(long lastRestoreTime)
    {
        Long _oldLastRestoreTime = this.lastRestoreTime;
        this.lastRestoreTime = lastRestoreTime;
        firePropertyChange(Fields.LAST_RESTORE_TIME, _oldLastRestoreTime, this.lastRestoreTime); 
    }

   /**
    *Gets the value of the 'Spare1' property.
    */ 
    public String getSpare1(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpare1();
        }
        else{
            return spare1;
        }
    }

   /**
    *Gets the value of the 'Spare1' property.
    */      
    public String getSpare1()
    {
        if(spare1 == null)
        {
            spare1 = "";
        }
        return spare1;
    }

   /**
    *Sets the value of the 'Spare1' property.
    */   
    public void setSpare1(String spare1)
    {
        String _oldSpare1 = this.spare1;
        this.spare1 = spare1;
        firePropertyChange(Fields.SPARE1, _oldSpare1, this.spare1); 
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */ 
    public Integer getReplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationId();
        }
        else{
            return replicationId;
        }
    }

   /**
    *Gets the value of the 'ReplicationId' property.
    */      
    public int getReplicationId()
    {
        if(replicationId == null)
        {
            replicationId = 0;
        }
        return replicationId;
    }

   /**
    *Sets the value of the 'ReplicationId' property.
    */   
    public void setReplicationId(int replicationId)
    {
        Integer _oldReplicationId = this.replicationId;
        this.replicationId = replicationId;
        firePropertyChange(Fields.REPLICATION_ID, _oldReplicationId, this.replicationId); 
    }

   /**
    *Gets the value of the 'SourceGuid' property.
    */ 
    public String getSourceGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceGuid();
        }
        else{
            return sourceGuid;
        }
    }

   /**
    *Gets the value of the 'SourceGuid' property.
    */      
    public String getSourceGuid()
    {
        if(sourceGuid == null)
        {
            sourceGuid = "";
        }
        return sourceGuid;
    }

   /**
    *Sets the value of the 'SourceGuid' property.
    */   
    public void setSourceGuid(String sourceGuid)
    {
        String _oldSourceGuid = this.sourceGuid;
        this.sourceGuid = sourceGuid;
        firePropertyChange(Fields.SOURCE_GUID, _oldSourceGuid, this.sourceGuid); 
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public SubClientEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public SubClientEntity getEntity()
    {
        if(entity == null)
        {
            entity = new SubClientEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(SubClientEntity entity)
    {
        SubClientEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'SourceName' property.
    */ 
    public String getSourceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceName();
        }
        else{
            return sourceName;
        }
    }

   /**
    *Gets the value of the 'SourceName' property.
    */      
    public String getSourceName()
    {
        if(sourceName == null)
        {
            sourceName = "";
        }
        return sourceName;
    }

   /**
    *Sets the value of the 'SourceName' property.
    */   
    public void setSourceName(String sourceName)
    {
        String _oldSourceName = this.sourceName;
        this.sourceName = sourceName;
        firePropertyChange(Fields.SOURCE_NAME, _oldSourceName, this.sourceName); 
    }

   /**
    *Gets the value of the 'DestinationName' property.
    */ 
    public String getDestinationName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationName();
        }
        else{
            return destinationName;
        }
    }

   /**
    *Gets the value of the 'DestinationName' property.
    */      
    public String getDestinationName()
    {
        if(destinationName == null)
        {
            destinationName = "";
        }
        return destinationName;
    }

   /**
    *Sets the value of the 'DestinationName' property.
    */   
    public void setDestinationName(String destinationName)
    {
        String _oldDestinationName = this.destinationName;
        this.destinationName = destinationName;
        firePropertyChange(Fields.DESTINATION_NAME, _oldDestinationName, this.destinationName); 
    }

   /**
    *Gets the value of the 'SubTask' property.
    */ 
    public SubTask getSubTask(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubTask();
        }
        else{
            return subTask;
        }
    }

   /**
    *Gets the value of the 'SubTask' property.
    */      
    public SubTask getSubTask()
    {
        if(subTask == null)
        {
            subTask = new SubTask();
        }
        return subTask;
    }

   /**
    *Sets the value of the 'SubTask' property.
    */   
    public void setSubTask(SubTask subTask)
    {
        SubTask _oldSubTask = this.subTask;
        this.subTask = subTask;
        firePropertyChange(Fields.SUB_TASK, _oldSubTask, this.subTask); 
    }

   /**
    *Gets the value of the 'DRVendorType' property.
    */ 
    public VSVendor getDRVendorType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDRVendorType();
        }
        else{
            return DRVendorType;
        }
    }

   /**
    *Gets the value of the 'DRVendorType' property.
    */      
    public VSVendor getDRVendorType()
    {
        return DRVendorType;
    }

   /**
    *Sets the value of the 'DRVendorType' property.
    */   
    public void setDRVendorType(VSVendor DRVendorType)
    {
        VSVendor _oldDRVendorType = this.DRVendorType;
        this.DRVendorType = DRVendorType;
        firePropertyChange(Fields.DR_VENDOR_TYPE, _oldDRVendorType, this.DRVendorType); 
    }

   /**
    *Gets the value of the 'DestinationGuid' property.
    */ 
    public List<String> getDestinationGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationGuid();
        }
        else{
            return destinationGuid;
        }
    }

   /**
    *Gets the value of the 'DestinationGuid' property.
    */      
    public List<String> getDestinationGuid()
    {
        if(destinationGuid == null)
        {
            destinationGuid = new ArrayList<String>();
        }
        return destinationGuid;
    }

   /**
    *Sets the value of the 'DestinationGuid' property.
    */   
    public void setDestinationGuid(List<String> destinationGuid)
    {
        List<String> _oldDestinationGuid = this.destinationGuid;
        this.destinationGuid = destinationGuid;
        firePropertyChange(Fields.DESTINATION_GUID, _oldDestinationGuid, this.destinationGuid); 
    }

   /**
    *Gets the value of the 'FailoverStatus' property.
    */ 
    public VSAFailoverStatus getFailoverStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailoverStatus();
        }
        else{
            return failoverStatus;
        }
    }

   /**
    *Gets the value of the 'FailoverStatus' property.
    */      
    public VSAFailoverStatus getFailoverStatus()
    {
        return failoverStatus;
    }

   /**
    *Sets the value of the 'FailoverStatus' property.
    */   
    public void setFailoverStatus(VSAFailoverStatus failoverStatus)
    {
        VSAFailoverStatus _oldFailoverStatus = this.failoverStatus;
        this.failoverStatus = failoverStatus;
        firePropertyChange(Fields.FAILOVER_STATUS, _oldFailoverStatus, this.failoverStatus); 
    }

   /**
    *Gets the value of the 'VMReplInfoProperties' property.
    */ 
    public List<VSAReplicationProperties> getVMReplInfoProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getVMReplInfoProperties();
        }
        else{
            return VMReplInfoProperties;
        }
    }

   /**
    *Gets the value of the 'VMReplInfoProperties' property.
    */      
    public List<VSAReplicationProperties> getVMReplInfoProperties()
    {
        if(VMReplInfoProperties == null)
        {
            VMReplInfoProperties = new ArrayList<VSAReplicationProperties>();
        }
        return VMReplInfoProperties;
    }

   /**
    *Sets the value of the 'VMReplInfoProperties' property.
    */   
    public void setVMReplInfoProperties(List<VSAReplicationProperties> VMReplInfoProperties)
    {
        List<VSAReplicationProperties> _oldVMReplInfoProperties = this.VMReplInfoProperties;
        this.VMReplInfoProperties = VMReplInfoProperties;
        firePropertyChange(Fields.VM_REPL_INFO_PROPERTIES, _oldVMReplInfoProperties, this.VMReplInfoProperties); 
    }

   /**
    *Gets the value of the 'ReplicationGuid' property.
    */ 
    public String getReplicationGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationGuid();
        }
        else{
            return replicationGuid;
        }
    }

   /**
    *Gets the value of the 'ReplicationGuid' property.
    */      
    public String getReplicationGuid()
    {
        if(replicationGuid == null)
        {
            replicationGuid = "";
        }
        return replicationGuid;
    }

   /**
    *Sets the value of the 'ReplicationGuid' property.
    */   
    public void setReplicationGuid(String replicationGuid)
    {
        String _oldReplicationGuid = this.replicationGuid;
        this.replicationGuid = replicationGuid;
        firePropertyChange(Fields.REPLICATION_GUID, _oldReplicationGuid, this.replicationGuid); 
    }

   /**
    *Gets the value of the 'BkpJobsToSync' property.
    */ 
    public String getBkpJobsToSync(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpJobsToSync();
        }
        else{
            return bkpJobsToSync;
        }
    }

   /**
    *Gets the value of the 'BkpJobsToSync' property.
    */      
    public String getBkpJobsToSync()
    {
        if(bkpJobsToSync == null)
        {
            bkpJobsToSync = "";
        }
        return bkpJobsToSync;
    }

   /**
    *Sets the value of the 'BkpJobsToSync' property.
    */   
    public void setBkpJobsToSync(String bkpJobsToSync)
    {
        String _oldBkpJobsToSync = this.bkpJobsToSync;
        this.bkpJobsToSync = bkpJobsToSync;
        firePropertyChange(Fields.BKP_JOBS_TO_SYNC, _oldBkpJobsToSync, this.bkpJobsToSync); 
    }

   /**
    *Gets the value of the 'VMSyncedTillTime' property.
    */ 
    public Long getVMSyncedTillTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getVMSyncedTillTime();
        }
        else{
            return VMSyncedTillTime;
        }
    }

   /**
    *Gets the value of the 'VMSyncedTillTime' property.
    */      
    public long getVMSyncedTillTime()
    {
        if(VMSyncedTillTime == null)
        {
            VMSyncedTillTime = 0L;
        }
        return VMSyncedTillTime;
    }

   /**
    *Sets the value of the 'VMSyncedTillTime' property.
    */   
    public void setVMSyncedTillTime(long VMSyncedTillTime)
    {
        Long _oldVMSyncedTillTime = this.VMSyncedTillTime;
        this.VMSyncedTillTime = VMSyncedTillTime;
        firePropertyChange(Fields.VM_SYNCED_TILL_TIME, _oldVMSyncedTillTime, this.VMSyncedTillTime); 
    }

   /**
    *Gets the value of the 'DestinationInstance' property.
    */ 
    public InstanceEntity getDestinationInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationInstance();
        }
        else{
            return destinationInstance;
        }
    }

   /**
    *Gets the value of the 'DestinationInstance' property.
    */      
    public InstanceEntity getDestinationInstance()
    {
        if(destinationInstance == null)
        {
            destinationInstance = new InstanceEntity();
        }
        return destinationInstance;
    }

   /**
    *Sets the value of the 'DestinationInstance' property.
    */   
    public void setDestinationInstance(InstanceEntity destinationInstance)
    {
        InstanceEntity _oldDestinationInstance = this.destinationInstance;
        this.destinationInstance = destinationInstance;
        firePropertyChange(Fields.DESTINATION_INSTANCE, _oldDestinationInstance, this.destinationInstance); 
    }

   /**
    *Gets the value of the 'PowerOn' property.
    */ 
    public String getPowerOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerOn();
        }
        else{
            return powerOn;
        }
    }

   /**
    *Gets the value of the 'PowerOn' property.
    */      
    public String getPowerOn()
    {
        if(powerOn == null)
        {
            powerOn = "";
        }
        return powerOn;
    }

   /**
    *Sets the value of the 'PowerOn' property.
    */   
    public void setPowerOn(String powerOn)
    {
        String _oldPowerOn = this.powerOn;
        this.powerOn = powerOn;
        firePropertyChange(Fields.POWER_ON, _oldPowerOn, this.powerOn); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public String getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public String getFlags()
    {
        if(flags == null)
        {
            flags = "";
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(String flags)
    {
        String _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'LastBackupTime' property.
    */ 
    public String getLastBackupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastBackupTime();
        }
        else{
            return lastBackupTime;
        }
    }

   /**
    *Gets the value of the 'LastBackupTime' property.
    */      
    public String getLastBackupTime()
    {
        if(lastBackupTime == null)
        {
            lastBackupTime = "";
        }
        return lastBackupTime;
    }

   /**
    *Sets the value of the 'LastBackupTime' property.
    */   
    public void setLastBackupTime(String lastBackupTime)
    {
        String _oldLastBackupTime = this.lastBackupTime;
        this.lastBackupTime = lastBackupTime;
        firePropertyChange(Fields.LAST_BACKUP_TIME, _oldLastBackupTime, this.lastBackupTime); 
    }

   /**
    *Gets the value of the 'VmLastReplicationJobFailureReason' property.
    */ 
    public String getVmLastReplicationJobFailureReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmLastReplicationJobFailureReason();
        }
        else{
            return vmLastReplicationJobFailureReason;
        }
    }

   /**
    *Gets the value of the 'VmLastReplicationJobFailureReason' property.
    */      
    public String getVmLastReplicationJobFailureReason()
    {
        if(vmLastReplicationJobFailureReason == null)
        {
            vmLastReplicationJobFailureReason = "";
        }
        return vmLastReplicationJobFailureReason;
    }

   /**
    *Sets the value of the 'VmLastReplicationJobFailureReason' property.
    */   
    public void setVmLastReplicationJobFailureReason(String vmLastReplicationJobFailureReason)
    {
        String _oldVmLastReplicationJobFailureReason = this.vmLastReplicationJobFailureReason;
        this.vmLastReplicationJobFailureReason = vmLastReplicationJobFailureReason;
        firePropertyChange(Fields.VM_LAST_REPLICATION_JOB_FAILURE_REASON, _oldVmLastReplicationJobFailureReason, this.vmLastReplicationJobFailureReason); 
    }

   /**
    *Gets the value of the 'VmLastReplicationJobStatus' property.
    */ 
    public Integer getVmLastReplicationJobStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmLastReplicationJobStatus();
        }
        else{
            return vmLastReplicationJobStatus;
        }
    }

   /**
    *Gets the value of the 'VmLastReplicationJobStatus' property.
    */      
    public int getVmLastReplicationJobStatus()
    {
        if(vmLastReplicationJobStatus == null)
        {
            vmLastReplicationJobStatus = 0;
        }
        return vmLastReplicationJobStatus;
    }

   /**
    *Sets the value of the 'VmLastReplicationJobStatus' property.
    */   
    public void setVmLastReplicationJobStatus(int vmLastReplicationJobStatus)
    {
Integer _oldVmLastReplicationJobStatus = this.vmLastReplicationJobStatus;
        this.vmLastReplicationJobStatus = vmLastReplicationJobStatus;
        firePropertyChange(Fields.VM_LAST_REPLICATION_JOB_STATUS, _oldVmLastReplicationJobStatus, this.vmLastReplicationJobStatus); 
    }

   /**
    *Gets the value of the 'IsFailbackAllowed' property.
    */ 
    public Boolean getIsFailbackAllowed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFailbackAllowed();
        }
        else{
            return isFailbackAllowed;
        }
    }

   /**
    *Gets the value of the 'IsFailbackAllowed' property.
    */      
    public boolean getIsFailbackAllowed()
    {
        if(isFailbackAllowed == null)
        {
            isFailbackAllowed = false;
        }
        return isFailbackAllowed;
    }

   /**
    *Sets the value of the 'IsFailbackAllowed' property.
    */   
    public void setIsFailbackAllowed(boolean isFailbackAllowed)
    {
        Boolean _oldIsFailbackAllowed = this.isFailbackAllowed;
        this.isFailbackAllowed = isFailbackAllowed;
        firePropertyChange(Fields.IS_FAILBACK_ALLOWED, _oldIsFailbackAllowed, this.isFailbackAllowed); 
    }

   /**
    *Gets the value of the 'LastSyncedBkpJob' property.
    */ 
    public String getLastSyncedBkpJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastSyncedBkpJob();
        }
        else{
            return lastSyncedBkpJob;
        }
    }

   /**
    *Gets the value of the 'LastSyncedBkpJob' property.
    */      
    public String getLastSyncedBkpJob()
    {
        if(lastSyncedBkpJob == null)
        {
            lastSyncedBkpJob = "";
        }
        return lastSyncedBkpJob;
    }

   /**
    *Sets the value of the 'LastSyncedBkpJob' property.
    */   
    public void setLastSyncedBkpJob(String lastSyncedBkpJob)
    {
        String _oldLastSyncedBkpJob = this.lastSyncedBkpJob;
        this.lastSyncedBkpJob = lastSyncedBkpJob;
        firePropertyChange(Fields.LAST_SYNCED_BKP_JOB, _oldLastSyncedBkpJob, this.lastSyncedBkpJob); 
    }

   /**
    *Gets the names of the fields declared in the VSAREPLICATIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATUS);
        allFields.add(Fields.LAST_RESTORE_TIME);
        allFields.add(Fields.SPARE1);
        allFields.add(Fields.REPLICATION_ID);
        allFields.add(Fields.SOURCE_GUID);
        allFields.add(Fields.ENTITY);
        allFields.add(Fields.SOURCE_NAME);
        allFields.add(Fields.DESTINATION_NAME);
        allFields.add(Fields.SUB_TASK);
        allFields.add(Fields.DR_VENDOR_TYPE);
        allFields.add(Fields.DESTINATION_GUID);
        allFields.add(Fields.FAILOVER_STATUS);
        allFields.add(Fields.VM_REPL_INFO_PROPERTIES);
        allFields.add(Fields.REPLICATION_GUID);
        allFields.add(Fields.BKP_JOBS_TO_SYNC);
        allFields.add(Fields.VM_SYNCED_TILL_TIME);
        allFields.add(Fields.DESTINATION_INSTANCE);
        allFields.add(Fields.POWER_ON);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.LAST_BACKUP_TIME);
        allFields.add(Fields.VM_LAST_REPLICATION_JOB_FAILURE_REASON);
        allFields.add(Fields.VM_LAST_REPLICATION_JOB_STATUS);
        allFields.add(Fields.IS_FAILBACK_ALLOWED);
        allFields.add(Fields.LAST_SYNCED_BKP_JOB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VSAREPLICATIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.LastRestoreTime);
        fDefList.add(FieldDefs.Spare1);
        fDefList.add(FieldDefs.ReplicationId);
        fDefList.add(FieldDefs.SourceGuid);
        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.SourceName);
        fDefList.add(FieldDefs.DestinationName);
        fDefList.add(FieldDefs.SubTask);
        fDefList.add(FieldDefs.DRVendorType);
        fDefList.add(FieldDefs.DestinationGuid);
        fDefList.add(FieldDefs.FailoverStatus);
        fDefList.add(FieldDefs.VMReplInfoProperties);
        fDefList.add(FieldDefs.ReplicationGuid);
        fDefList.add(FieldDefs.BkpJobsToSync);
        fDefList.add(FieldDefs.VMSyncedTillTime);
        fDefList.add(FieldDefs.DestinationInstance);
        fDefList.add(FieldDefs.PowerOn);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.LastBackupTime);
        fDefList.add(FieldDefs.VmLastReplicationJobFailureReason);
        fDefList.add(FieldDefs.VmLastReplicationJobStatus);
        fDefList.add(FieldDefs.IsFailbackAllowed);
        fDefList.add(FieldDefs.LastSyncedBkpJob);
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
                if (id == 5182340)
                    return FieldDefs.FailoverStatus;
                if (id == 10866640)
                    return FieldDefs.DRVendorType;
            case 1:
                if (id == 473171)
                    return FieldDefs.VMSyncedTillTime;
                if (id == 10347491)
                    return FieldDefs.Entity;
                if (id == 11357301)
                    return FieldDefs.ReplicationGuid;
                if (id == 13192711)
                    return FieldDefs.ReplicationId;
                if (id == 15629241)
                    return FieldDefs.DestinationName;
            case 3:
                if (id == 613893)
                    return FieldDefs.LastRestoreTime;
                if (id == 9978963)
                    return FieldDefs.BkpJobsToSync;
                if (id == 12987993)
                    return FieldDefs.IsFailbackAllowed;
            case 4:
                if (id == 5755184)
                    return FieldDefs.VmLastReplicationJobStatus;
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 14784454)
                    return FieldDefs.LastSyncedBkpJob;
            case 5:
                if (id == 10504165)
                    return FieldDefs.SubTask;
                if (id == 13252325)
                    return FieldDefs.LastBackupTime;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 9791546)
                    return FieldDefs.Spare1;
                if (id == 12250436)
                    return FieldDefs.SourceGuid;
                if (id == 14706116)
                    return FieldDefs.PowerOn;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14314727)
                    return FieldDefs.VMReplInfoProperties;
            case 8:
                if (id == 4562288)
                    return FieldDefs.VmLastReplicationJobFailureReason;
                if (id == 12439878)
                    return FieldDefs.SourceName;
            case 9:
                if (id == 15439799)
                    return FieldDefs.DestinationGuid;
                if (id == 15814339)
                    return FieldDefs.DestinationInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6232278;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5182340)
                        return this.failoverStatus;
                if (id == 10866640)
                        return this.DRVendorType;
            case 1:
                if (id == 473171)
                        return this.VMSyncedTillTime;
                if (id == 10347491)
                        return this.entity;
                if (id == 11357301)
                        return this.replicationGuid;
                if (id == 13192711)
                        return this.replicationId;
                if (id == 15629241)
                        return this.destinationName;
            case 3:
                if (id == 613893)
                        return this.lastRestoreTime;
                if (id == 9978963)
                        return this.bkpJobsToSync;
                if (id == 12987993)
                        return this.isFailbackAllowed;
            case 4:
                if (id == 5755184)
                        return this.vmLastReplicationJobStatus;
                if (id == 13488114)
                        return this.status;
                if (id == 14784454)
                        return this.lastSyncedBkpJob;
            case 5:
                if (id == 10504165)
                        return this.subTask;
                if (id == 13252325)
                        return this.lastBackupTime;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 9791546)
                        return this.spare1;
                if (id == 12250436)
                        return this.sourceGuid;
                if (id == 14706116)
                        return this.powerOn;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14314727)
                        return this.VMReplInfoProperties;
            case 8:
                if (id == 4562288)
                        return this.vmLastReplicationJobFailureReason;
                if (id == 12439878)
                        return this.sourceName;
            case 9:
                if (id == 15439799)
                        return this.destinationGuid;
                if (id == 15814339)
                        return this.destinationInstance;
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
                if (id == 5182340)
                {
                    this.failoverStatus = (VSAFailoverStatus)value;
                    return;
                }
                if (id == 10866640)
                {
                    this.DRVendorType = (VSVendor)value;
                    return;
                }
            case 1:
                if (id == 473171)
                {
                    this.VMSyncedTillTime = (Long)value;
                    return;
                }
                if (id == 10347491)
                {
                    this.entity = (SubClientEntity)value;
                    return;
                }
                if (id == 11357301)
                {
                    this.replicationGuid = (String)value;
                    return;
                }
                if (id == 13192711)
                {
                    this.replicationId = (Integer)value;
                    return;
                }
                if (id == 15629241)
                {
                    this.destinationName = (String)value;
                    return;
                }
            case 3:
                if (id == 613893)
                {
                    this.lastRestoreTime = (Long)value;
                    return;
                }
                if (id == 9978963)
                {
                    this.bkpJobsToSync = (String)value;
                    return;
                }
                if (id == 12987993)
                {
                    this.isFailbackAllowed = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 5755184)
                {
                    this.vmLastReplicationJobStatus = (Integer)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (VSAReplicationStatus)value;
                    return;
                }
                if (id == 14784454)
                {
                    this.lastSyncedBkpJob = (String)value;
                    return;
                }
            case 5:
                if (id == 10504165)
                {
                    this.subTask = (SubTask)value;
                    return;
                }
                if (id == 13252325)
                {
                    this.lastBackupTime = (String)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (String)value;
                    return;
                }
            case 6:
                if (id == 9791546)
                {
                    this.spare1 = (String)value;
                    return;
                }
                if (id == 12250436)
                {
                    this.sourceGuid = (String)value;
                    return;
                }
                if (id == 14706116)
                {
                    this.powerOn = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14314727)
                {
                    this.VMReplInfoProperties = (List)value;
                    return;
                }
            case 8:
                if (id == 4562288)
                {
                    this.vmLastReplicationJobFailureReason = (String)value;
                    return;
                }
                if (id == 12439878)
                {
                    this.sourceName = (String)value;
                    return;
                }
            case 9:
                if (id == 15439799)
                {
                    this.destinationGuid = (List)value;
                    return;
                }
                if (id == 15814339)
                {
                    this.destinationInstance = (InstanceEntity)value;
                    return;
                }
        }
    }
}
