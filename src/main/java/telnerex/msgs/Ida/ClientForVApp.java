package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientForVApp Java Class definition</p>
*/

@Id(4203465)
@TagId(22)
public class ClientForVApp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String IS_VM_TEMPLATE = "isVMTemplate";
        String BACKUP_SET = "backupSet";
        String IS_VM = "isVM";
        String REPLICATION_ID = "replicationId";
        String VENDOR = "vendor";
        String COPY_PRECEDENCE = "copyPrecedence";
        String FAILOVER_STATUS = "failoverStatus";
        String SYNC_STATUS = "syncStatus";
        String LASTBACKUPTIME = "lastbackuptime";
        String DEST_CLIENT = "destClient";
        String LAST_SYNC_TIME = "lastSyncTime";
        String SCHEDULE_NAME = "scheduleName";
        String OPERATING_SYSTEM = "operatingSystem";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef IsVMTemplate = new BinaryFieldDef(Fields.IS_VM_TEMPLATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15709435, false, false);
        BinaryFieldDef BackupSet = new BinaryFieldDef(Fields.BACKUP_SET, "", "", 372965152, "BackupSet", 0, 0, 0, false, false, false, true, 0, 13164352, false, false);
        BinaryFieldDef IsVM = new BinaryFieldDef(Fields.IS_VM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3241313, false, false);
        BinaryFieldDef ReplicationId = new BinaryFieldDef(Fields.REPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13192711, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12336991, false, false);
        BinaryFieldDef FailoverStatus = new BinaryFieldDef(Fields.FAILOVER_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5182340, false, false);
        BinaryFieldDef SyncStatus = new BinaryFieldDef(Fields.SYNC_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5453421, false, false);
        BinaryFieldDef Lastbackuptime = new BinaryFieldDef(Fields.LASTBACKUPTIME, "", "", 374190789, "Lastbackuptime", 0, 0, 0, false, false, false, true, 0, 452261, false, false);
        BinaryFieldDef DestClient = new BinaryFieldDef(Fields.DEST_CLIENT, "", "", 376682797, "DestClient", 0, 0, 0, false, false, false, true, 0, 10607885, false, false);
        BinaryFieldDef LastSyncTime = new BinaryFieldDef(Fields.LAST_SYNC_TIME, "", "", 378040542, "LastSyncTime", 0, 0, 0, false, false, false, true, 0, 12393662, false, false);
        BinaryFieldDef ScheduleName = new BinaryFieldDef(Fields.SCHEDULE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4349378, false, false);
        BinaryFieldDef OperatingSystem = new BinaryFieldDef(Fields.OPERATING_SYSTEM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14515920, false, false);
    }

    protected GenericEntity  client = null;
    protected Boolean  isVMTemplate = null;
    protected BackupSet  backupSet = null;
    protected Boolean  isVM = null;
    protected Integer  replicationId = null;
    protected VSVendor  vendor = null;
    protected Integer  copyPrecedence = null;
    protected Integer  failoverStatus = null;
    protected Integer  syncStatus = null;
    protected Lastbackuptime  lastbackuptime = null;
    protected DestClient  destClient = null;
    protected LastSyncTime  lastSyncTime = null;
    protected String  scheduleName = null;
    protected String  operatingSystem = null;

    public ClientForVApp()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public GenericEntity getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public GenericEntity getClient()
    {
        if(client == null)
        {
            client = new GenericEntity();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(GenericEntity client)
    {
        GenericEntity _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'IsVMTemplate' property.
    */ 
    public Boolean getIsVMTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVMTemplate();
        }
        else{
            return isVMTemplate;
        }
    }

   /**
    *Gets the value of the 'IsVMTemplate' property.
    */      
    public boolean getIsVMTemplate()
    {
        if(isVMTemplate == null)
        {
            isVMTemplate = false;
        }
        return isVMTemplate;
    }

   /**
    *Sets the value of the 'IsVMTemplate' property.
    */   
    public void setIsVMTemplate(boolean isVMTemplate)
    {
        Boolean _oldIsVMTemplate = this.isVMTemplate;
        this.isVMTemplate = isVMTemplate;
        firePropertyChange(Fields.IS_VM_TEMPLATE, _oldIsVMTemplate, this.isVMTemplate); 
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */ 
    public BackupSet getBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSet();
        }
        else{
            return backupSet;
        }
    }

   /**
    *Gets the value of the 'BackupSet' property.
    */      
    public BackupSet getBackupSet()
    {
        if(backupSet == null)
        {
            backupSet = new BackupSet();
        }
        return backupSet;
    }

   /**
    *Sets the value of the 'BackupSet' property.
    */   
    public void setBackupSet(BackupSet backupSet)
    {
        BackupSet _oldBackupSet = this.backupSet;
        this.backupSet = backupSet;
        firePropertyChange(Fields.BACKUP_SET, _oldBackupSet, this.backupSet); 
    }

   /**
    *Gets the value of the 'IsVM' property.
    */ 
    public Boolean getIsVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVM();
        }
        else{
            return isVM;
        }
    }

   /**
    *Gets the value of the 'IsVM' property.
    */      
    public boolean getIsVM()
    {
        if(isVM == null)
        {
            isVM = false;
        }
        return isVM;
    }

   /**
    *Sets the value of the 'IsVM' property.
    */   
    public void setIsVM(boolean isVM)
    {
        Boolean _oldIsVM = this.isVM;
        this.isVM = isVM;
        firePropertyChange(Fields.IS_VM, _oldIsVM, this.isVM); 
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
    *Gets the value of the 'Vendor' property.
    */ 
    public VSVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public VSVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(VSVendor vendor)
    {
        VSVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */ 
    public Integer getCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedence();
        }
        else{
            return copyPrecedence;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */      
    public int getCopyPrecedence()
    {
        if(copyPrecedence == null)
        {
            copyPrecedence = 0;
        }
        return copyPrecedence;
    }

   /**
    *Sets the value of the 'CopyPrecedence' property.
    */   
    public void setCopyPrecedence(int copyPrecedence)
    {
        Integer _oldCopyPrecedence = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, _oldCopyPrecedence, this.copyPrecedence); 
    }

   /**
    *Gets the value of the 'FailoverStatus' property.
    */ 
    public Integer getFailoverStatus(boolean checkNull)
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
    public int getFailoverStatus()
    {
        if(failoverStatus == null)
        {
            failoverStatus = 0;
        }
        return failoverStatus;
    }

   /**
    *Sets the value of the 'FailoverStatus' property.
    */   
    public void setFailoverStatus(int failoverStatus)
    {
        Integer _oldFailoverStatus = this.failoverStatus;
        this.failoverStatus = failoverStatus;
        firePropertyChange(Fields.FAILOVER_STATUS, _oldFailoverStatus, this.failoverStatus); 
    }

   /**
    *Gets the value of the 'SyncStatus' property.
    */ 
    public Integer getSyncStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncStatus();
        }
        else{
            return syncStatus;
        }
    }

   /**
    *Gets the value of the 'SyncStatus' property.
    */      
    public int getSyncStatus()
    {
        if(syncStatus == null)
        {
            syncStatus = 0;
        }
        return syncStatus;
    }

   /**
    *Sets the value of the 'SyncStatus' property.
    */   
    public void setSyncStatus(int syncStatus)
    {
        Integer _oldSyncStatus = this.syncStatus;
        this.syncStatus = syncStatus;
        firePropertyChange(Fields.SYNC_STATUS, _oldSyncStatus, this.syncStatus); 
    }

   /**
    *Gets the value of the 'Lastbackuptime' property.
    */ 
    public Lastbackuptime getLastbackuptime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastbackuptime();
        }
        else{
            return lastbackuptime;
        }
    }

   /**
    *Gets the value of the 'Lastbackuptime' property.
    */      
    public Lastbackuptime getLastbackuptime()
    {
        if(lastbackuptime == null)
        {
            lastbackuptime = new Lastbackuptime();
        }
        return lastbackuptime;
    }

   /**
    *Sets the value of the 'Lastbackuptime' property.
    */   
    public void setLastbackuptime(Lastbackuptime lastbackuptime)
    {
        Lastbackuptime _oldLastbackuptime = this.lastbackuptime;
        this.lastbackuptime = lastbackuptime;
        firePropertyChange(Fields.LASTBACKUPTIME, _oldLastbackuptime, this.lastbackuptime); 
    }

   /**
    *Gets the value of the 'DestClient' property.
    */ 
    public DestClient getDestClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClient();
        }
        else{
            return destClient;
        }
    }

   /**
    *Gets the value of the 'DestClient' property.
    */      
    public DestClient getDestClient()
    {
        if(destClient == null)
        {
            destClient = new DestClient();
        }
        return destClient;
    }

   /**
    *Sets the value of the 'DestClient' property.
    */   
    public void setDestClient(DestClient destClient)
    {
        DestClient _oldDestClient = this.destClient;
        this.destClient = destClient;
        firePropertyChange(Fields.DEST_CLIENT, _oldDestClient, this.destClient); 
    }

   /**
    *Gets the value of the 'LastSyncTime' property.
    */ 
    public LastSyncTime getLastSyncTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastSyncTime();
        }
        else{
            return lastSyncTime;
        }
    }

   /**
    *Gets the value of the 'LastSyncTime' property.
    */      
    public LastSyncTime getLastSyncTime()
    {
        if(lastSyncTime == null)
        {
            lastSyncTime = new LastSyncTime();
        }
        return lastSyncTime;
    }

   /**
    *Sets the value of the 'LastSyncTime' property.
    */   
    public void setLastSyncTime(LastSyncTime lastSyncTime)
    {
        LastSyncTime _oldLastSyncTime = this.lastSyncTime;
        this.lastSyncTime = lastSyncTime;
        firePropertyChange(Fields.LAST_SYNC_TIME, _oldLastSyncTime, this.lastSyncTime); 
    }

   /**
    *Gets the value of the 'ScheduleName' property.
    */ 
    public String getScheduleName(boolean checkNull)
    {
        if(checkNull)
        {
            return getScheduleName();
        }
        else{
            return scheduleName;
        }
    }

   /**
    *Gets the value of the 'ScheduleName' property.
    */      
    public String getScheduleName()
    {
        if(scheduleName == null)
        {
            scheduleName = "";
        }
        return scheduleName;
    }

   /**
    *Sets the value of the 'ScheduleName' property.
    */   
    public void setScheduleName(String scheduleName)
    {
        String _oldScheduleName = this.scheduleName;
        this.scheduleName = scheduleName;
        firePropertyChange(Fields.SCHEDULE_NAME, _oldScheduleName, this.scheduleName); 
    }

   /**
    *Gets the value of the 'OperatingSystem' property.
    */ 
    public String getOperatingSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperatingSystem();
        }
        else{
            return operatingSystem;
        }
    }

   /**
    *Gets the value of the 'OperatingSystem' property.
    */      
    public String getOperatingSystem()
    {
        if(operatingSystem == null)
        {
            operatingSystem = "";
        }
        return operatingSystem;
    }

   /**
    *Sets the value of the 'OperatingSystem' property.
    */   
    public void setOperatingSystem(String operatingSystem)
    {
        String _oldOperatingSystem = this.operatingSystem;
        this.operatingSystem = operatingSystem;
        firePropertyChange(Fields.OPERATING_SYSTEM, _oldOperatingSystem, this.operatingSystem); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTFORVAPP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.IS_VM_TEMPLATE);
        allFields.add(Fields.BACKUP_SET);
        allFields.add(Fields.IS_VM);
        allFields.add(Fields.REPLICATION_ID);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.FAILOVER_STATUS);
        allFields.add(Fields.SYNC_STATUS);
        allFields.add(Fields.LASTBACKUPTIME);
        allFields.add(Fields.DEST_CLIENT);
        allFields.add(Fields.LAST_SYNC_TIME);
        allFields.add(Fields.SCHEDULE_NAME);
        allFields.add(Fields.OPERATING_SYSTEM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTFORVAPP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.IsVMTemplate);
        fDefList.add(FieldDefs.BackupSet);
        fDefList.add(FieldDefs.IsVM);
        fDefList.add(FieldDefs.ReplicationId);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.FailoverStatus);
        fDefList.add(FieldDefs.SyncStatus);
        fDefList.add(FieldDefs.Lastbackuptime);
        fDefList.add(FieldDefs.DestClient);
        fDefList.add(FieldDefs.LastSyncTime);
        fDefList.add(FieldDefs.ScheduleName);
        fDefList.add(FieldDefs.OperatingSystem);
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
                if (id == 14515920)
                    return FieldDefs.OperatingSystem;
            case 1:
                if (id == 452261)
                    return FieldDefs.Lastbackuptime;
                if (id == 5453421)
                    return FieldDefs.SyncStatus;
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
                if (id == 13192711)
                    return FieldDefs.ReplicationId;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 12393662)
                    return FieldDefs.LastSyncTime;
                if (id == 13164352)
                    return FieldDefs.BackupSet;
            case 3:
                if (id == 3241313)
                    return FieldDefs.IsVM;
            case 5:
                if (id == 10607885)
                    return FieldDefs.DestClient;
                if (id == 15709435)
                    return FieldDefs.IsVMTemplate;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4349378)
                    return FieldDefs.ScheduleName;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4203465;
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
            case 0:
                if (id == 5182340)
                        return this.failoverStatus;
                if (id == 14515920)
                        return this.operatingSystem;
            case 1:
                if (id == 452261)
                        return this.lastbackuptime;
                if (id == 5453421)
                        return this.syncStatus;
                if (id == 12336991)
                        return this.copyPrecedence;
                if (id == 13192711)
                        return this.replicationId;
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 12393662)
                        return this.lastSyncTime;
                if (id == 13164352)
                        return this.backupSet;
            case 3:
                if (id == 3241313)
                        return this.isVM;
            case 5:
                if (id == 10607885)
                        return this.destClient;
                if (id == 15709435)
                        return this.isVMTemplate;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4349378)
                        return this.scheduleName;
            case 9:
                if (id == 1242059)
                        return this.client;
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
                    this.failoverStatus = (Integer)value;
                    return;
                }
                if (id == 14515920)
                {
                    this.operatingSystem = (String)value;
                    return;
                }
            case 1:
                if (id == 452261)
                {
                    this.lastbackuptime = (Lastbackuptime)value;
                    return;
                }
                if (id == 5453421)
                {
                    this.syncStatus = (Integer)value;
                    return;
                }
                if (id == 12336991)
                {
                    this.copyPrecedence = (Integer)value;
                    return;
                }
                if (id == 13192711)
                {
                    this.replicationId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
                if (id == 12393662)
                {
                    this.lastSyncTime = (LastSyncTime)value;
                    return;
                }
                if (id == 13164352)
                {
                    this.backupSet = (BackupSet)value;
                    return;
                }
            case 3:
                if (id == 3241313)
                {
                    this.isVM = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 10607885)
                {
                    this.destClient = (DestClient)value;
                    return;
                }
                if (id == 15709435)
                {
                    this.isVMTemplate = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4349378)
                {
                    this.scheduleName = (String)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (GenericEntity)value;
                    return;
                }
        }
    }
}
