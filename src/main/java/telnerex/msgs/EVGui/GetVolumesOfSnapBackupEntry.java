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
* <p>Description: GetVolumesOfSnapBackupEntry Java Class definition</p>
*/

@Id(3048588)
@TagId(50)
public class GetVolumesOfSnapBackupEntry extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String JOB_ID = "jobId";
        String CREATION_TIME = "creationTime";
        String SM_VOLUME_ID = "smVolumeId";
        String APP_TYPE_ID = "appTypeId";
        String RESERVE_FIELD2 = "reserveField2";
        String MASTER_JOB_ID = "masterJobId";
        String APP_TYPE_NAME = "appTypeName";
        String RESERVE_FIELD1 = "reserveField1";
        String MOUNT_STATUS = "mountStatus";
        String CAPABILITIES = "capabilities";
        String VOLUME_FLAGS = "volumeFlags";
        String SOURCE_CLIENT_ID = "sourceClientId";
        String SNAP_ENGINE_ID = "snapEngineId";
        String SOURCE_PATH = "sourcePath";
        String SOURCE_GUID = "sourceGUID";
        String SNAP_SOURCE = "snapSource";
        String MOUNT_HOST_ID = "mountHostId";
        String COMM_CELL_ID = "commCellId";
        String SM_ARRAY_ID = "smArrayId";
        String CONTROL_HOST_ID = "controlHostId";
        String SOURCE_CLIENT_DISPLAY_NAME = "sourceClientDisplayName";
        String SOUCE_CLIENT_NAME = "souceClientName";
        String MOUNT_HOST_DISPLAY_NAME = "mountHostDisplayName";
        String MOUNT_HOST_NAME = "mountHostName";
        String MOUNT_STATUS_NAME = "mountStatusName";
        String MOUNT_STATUS_UPDATE_TIME = "mountStatusUpdateTime";
        String MOUNT_PATH = "mountPath";
        String MOUNT_GUID = "mountGUID";
        String SOURCE_DEVICE = "sourceDevice";
        String MOUNT_DEVICE = "mountDevice";
        String SP_NAME = "spName";
        String COPY_NAME = "copyName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef CreationTime = new BinaryFieldDef(Fields.CREATION_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8957516, false, false);
        BinaryFieldDef SmVolumeId = new BinaryFieldDef(Fields.SM_VOLUME_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8981071, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef ReserveField2 = new BinaryFieldDef(Fields.RESERVE_FIELD2, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11074132, false, false);
        BinaryFieldDef MasterJobId = new BinaryFieldDef(Fields.MASTER_JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10402934, false, false);
        BinaryFieldDef AppTypeName = new BinaryFieldDef(Fields.APP_TYPE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4292134, false, false);
        BinaryFieldDef ReserveField1 = new BinaryFieldDef(Fields.RESERVE_FIELD1, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11074131, false, false);
        BinaryFieldDef MountStatus = new BinaryFieldDef(Fields.MOUNT_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12960107, false, false);
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5574582, false, false);
        BinaryFieldDef VolumeFlags = new BinaryFieldDef(Fields.VOLUME_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7894925, false, false);
        BinaryFieldDef SourceClientId = new BinaryFieldDef(Fields.SOURCE_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14661505, false, false);
        BinaryFieldDef SnapEngineId = new BinaryFieldDef(Fields.SNAP_ENGINE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3368167, false, false);
        BinaryFieldDef SourcePath = new BinaryFieldDef(Fields.SOURCE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12499680, false, false);
        BinaryFieldDef SourceGUID = new BinaryFieldDef(Fields.SOURCE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12218660, false, false);
        BinaryFieldDef SnapSource = new BinaryFieldDef(Fields.SNAP_SOURCE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6734981, false, false);
        BinaryFieldDef MountHostId = new BinaryFieldDef(Fields.MOUNT_HOST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12723804, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef SmArrayId = new BinaryFieldDef(Fields.SM_ARRAY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1038746, false, false);
        BinaryFieldDef ControlHostId = new BinaryFieldDef(Fields.CONTROL_HOST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11160736, false, false);
        BinaryFieldDef SourceClientDisplayName = new BinaryFieldDef(Fields.SOURCE_CLIENT_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9338567, false, false);
        BinaryFieldDef SouceClientName = new BinaryFieldDef(Fields.SOUCE_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1014545, false, false);
        BinaryFieldDef MountHostDisplayName = new BinaryFieldDef(Fields.MOUNT_HOST_DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6002252, false, false);
        BinaryFieldDef MountHostName = new BinaryFieldDef(Fields.MOUNT_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13911948, false, false);
        BinaryFieldDef MountStatusName = new BinaryFieldDef(Fields.MOUNT_STATUS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 393878, false, false);
        BinaryFieldDef MountStatusUpdateTime = new BinaryFieldDef(Fields.MOUNT_STATUS_UPDATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 886529, false, false);
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3956702, false, false);
        BinaryFieldDef MountGUID = new BinaryFieldDef(Fields.MOUNT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3675682, false, false);
        BinaryFieldDef SourceDevice = new BinaryFieldDef(Fields.SOURCE_DEVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12235345, false, false);
        BinaryFieldDef MountDevice = new BinaryFieldDef(Fields.MOUNT_DEVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6492111, false, false);
        BinaryFieldDef SpName = new BinaryFieldDef(Fields.SP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9209480, false, false);
        BinaryFieldDef CopyName = new BinaryFieldDef(Fields.COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13949856, false, false);
    }

    protected Integer  jobId = null;
    protected Integer  creationTime = null;
    protected Integer  smVolumeId = null;
    protected Integer  appTypeId = null;
    protected Integer  reserveField2 = null;
    protected Integer  masterJobId = null;
    protected String  appTypeName = null;
    protected Integer  reserveField1 = null;
    protected Integer  mountStatus = null;
    protected Integer  capabilities = null;
    protected Integer  volumeFlags = null;
    protected Integer  sourceClientId = null;
    protected Integer  snapEngineId = null;
    protected String  sourcePath = null;
    protected String  sourceGUID = null;
    protected Integer  snapSource = null;
    protected Integer  mountHostId = null;
    protected Integer  commCellId = null;
    protected String  smArrayId = null;
    protected String  controlHostId = null;
    protected String  sourceClientDisplayName = null;
    protected String  souceClientName = null;
    protected String  mountHostDisplayName = null;
    protected String  mountHostName = null;
    protected String  mountStatusName = null;
    protected Long  mountStatusUpdateTime = null;
    protected String  mountPath = null;
    protected String  mountGUID = null;
    protected String  sourceDevice = null;
    protected String  mountDevice = null;
    protected String  spName = null;
    protected String  copyName = null;

    public GetVolumesOfSnapBackupEntry()
    {
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
        Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */ 
    public Integer getCreationTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationTime();
        }
        else{
            return creationTime;
        }
    }

   /**
    *Gets the value of the 'CreationTime' property.
    */      
    public int getCreationTime()
    {
        if(creationTime == null)
        {
            creationTime = 0;
        }
        return creationTime;
    }

   /**
    *Sets the value of the 'CreationTime' property.
    */   
    public void setCreationTime(int creationTime)
    {
        Integer _oldCreationTime = this.creationTime;
        this.creationTime = creationTime;
        firePropertyChange(Fields.CREATION_TIME, _oldCreationTime, this.creationTime); 
    }

   /**
    *Gets the value of the 'SmVolumeId' property.
    */ 
    public Integer getSmVolumeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmVolumeId();
        }
        else{
            return smVolumeId;
        }
    }

   /**
    *Gets the value of the 'SmVolumeId' property.
    */      
    public int getSmVolumeId()
    {
        if(smVolumeId == null)
        {
            smVolumeId = 0;
        }
        return smVolumeId;
    }

   /**
    *Sets the value of the 'SmVolumeId' property.
    */   
    public void setSmVolumeId(int smVolumeId)
    {
        Integer _oldSmVolumeId = this.smVolumeId;
        this.smVolumeId = smVolumeId;
        firePropertyChange(Fields.SM_VOLUME_ID, _oldSmVolumeId, this.smVolumeId); 
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'ReserveField2' property.
    */ 
    public Integer getReserveField2(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserveField2();
        }
        else{
            return reserveField2;
        }
    }

   /**
    *Gets the value of the 'ReserveField2' property.
    */      
    public int getReserveField2()
    {
        if(reserveField2 == null)
        {
            reserveField2 = 0;
        }
        return reserveField2;
    }

   /**
    *Sets the value of the 'ReserveField2' property.
    */   
    public void setReserveField2(int reserveField2)
    {
        Integer _oldReserveField2 = this.reserveField2;
        this.reserveField2 = reserveField2;
        firePropertyChange(Fields.RESERVE_FIELD2, _oldReserveField2, this.reserveField2); 
    }

   /**
    *Gets the value of the 'MasterJobId' property.
    */ 
    public Integer getMasterJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMasterJobId();
        }
        else{
            return masterJobId;
        }
    }

   /**
    *Gets the value of the 'MasterJobId' property.
    */      
    public int getMasterJobId()
    {
        if(masterJobId == null)
        {
            masterJobId = 0;
        }
        return masterJobId;
    }

   /**
    *Sets the value of the 'MasterJobId' property.
    */   
    public void setMasterJobId(int masterJobId)
    {
        Integer _oldMasterJobId = this.masterJobId;
        this.masterJobId = masterJobId;
        firePropertyChange(Fields.MASTER_JOB_ID, _oldMasterJobId, this.masterJobId); 
    }

   /**
    *Gets the value of the 'AppTypeName' property.
    */ 
    public String getAppTypeName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeName();
        }
        else{
            return appTypeName;
        }
    }

   /**
    *Gets the value of the 'AppTypeName' property.
    */      
    public String getAppTypeName()
    {
        if(appTypeName == null)
        {
            appTypeName = "";
        }
        return appTypeName;
    }

   /**
    *Sets the value of the 'AppTypeName' property.
    */   
    public void setAppTypeName(String appTypeName)
    {
        String _oldAppTypeName = this.appTypeName;
        this.appTypeName = appTypeName;
        firePropertyChange(Fields.APP_TYPE_NAME, _oldAppTypeName, this.appTypeName); 
    }

   /**
    *Gets the value of the 'ReserveField1' property.
    */ 
    public Integer getReserveField1(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserveField1();
        }
        else{
            return reserveField1;
        }
    }

   /**
    *Gets the value of the 'ReserveField1' property.
    */      
    public int getReserveField1()
    {
        if(reserveField1 == null)
        {
            reserveField1 = 0;
        }
        return reserveField1;
    }

   /**
    *Sets the value of the 'ReserveField1' property.
    */   
    public void setReserveField1(int reserveField1)
    {
        Integer _oldReserveField1 = this.reserveField1;
        this.reserveField1 = reserveField1;
        firePropertyChange(Fields.RESERVE_FIELD1, _oldReserveField1, this.reserveField1); 
    }

   /**
    *Gets the value of the 'MountStatus' property.
    */ 
    public Integer getMountStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountStatus();
        }
        else{
            return mountStatus;
        }
    }

   /**
    *Gets the value of the 'MountStatus' property.
    */      
    public int getMountStatus()
    {
        if(mountStatus == null)
        {
            mountStatus = 0;
        }
        return mountStatus;
    }

   /**
    *Sets the value of the 'MountStatus' property.
    */   
    public void setMountStatus(int mountStatus)
    {
        Integer _oldMountStatus = this.mountStatus;
        this.mountStatus = mountStatus;
        firePropertyChange(Fields.MOUNT_STATUS, _oldMountStatus, this.mountStatus); 
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public Integer getCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilities();
        }
        else{
            return capabilities;
        }
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */      
    public int getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = 0;
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(int capabilities)
    {
        Integer _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the value of the 'VolumeFlags' property.
    */ 
    public Integer getVolumeFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getVolumeFlags();
        }
        else{
            return volumeFlags;
        }
    }

   /**
    *Gets the value of the 'VolumeFlags' property.
    */      
    public int getVolumeFlags()
    {
        if(volumeFlags == null)
        {
            volumeFlags = 0;
        }
        return volumeFlags;
    }

   /**
    *Sets the value of the 'VolumeFlags' property.
    */   
    public void setVolumeFlags(int volumeFlags)
    {
        Integer _oldVolumeFlags = this.volumeFlags;
        this.volumeFlags = volumeFlags;
        firePropertyChange(Fields.VOLUME_FLAGS, _oldVolumeFlags, this.volumeFlags); 
    }

   /**
    *Gets the value of the 'SourceClientId' property.
    */ 
    public Integer getSourceClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceClientId();
        }
        else{
            return sourceClientId;
        }
    }

   /**
    *Gets the value of the 'SourceClientId' property.
    */      
    public int getSourceClientId()
    {
        if(sourceClientId == null)
        {
            sourceClientId = 0;
        }
        return sourceClientId;
    }

   /**
    *Sets the value of the 'SourceClientId' property.
    */   
    public void setSourceClientId(int sourceClientId)
    {
        Integer _oldSourceClientId = this.sourceClientId;
        this.sourceClientId = sourceClientId;
        firePropertyChange(Fields.SOURCE_CLIENT_ID, _oldSourceClientId, this.sourceClientId); 
    }

   /**
    *Gets the value of the 'SnapEngineId' property.
    */ 
    public Integer getSnapEngineId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapEngineId();
        }
        else{
            return snapEngineId;
        }
    }

   /**
    *Gets the value of the 'SnapEngineId' property.
    */      
    public int getSnapEngineId()
    {
        if(snapEngineId == null)
        {
            snapEngineId = 0;
        }
        return snapEngineId;
    }

   /**
    *Sets the value of the 'SnapEngineId' property.
    */   
    public void setSnapEngineId(int snapEngineId)
    {
        Integer _oldSnapEngineId = this.snapEngineId;
        this.snapEngineId = snapEngineId;
        firePropertyChange(Fields.SNAP_ENGINE_ID, _oldSnapEngineId, this.snapEngineId); 
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */ 
    public String getSourcePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePath();
        }
        else{
            return sourcePath;
        }
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */      
    public String getSourcePath()
    {
        if(sourcePath == null)
        {
            sourcePath = "";
        }
        return sourcePath;
    }

   /**
    *Sets the value of the 'SourcePath' property.
    */   
    public void setSourcePath(String sourcePath)
    {
        String _oldSourcePath = this.sourcePath;
        this.sourcePath = sourcePath;
        firePropertyChange(Fields.SOURCE_PATH, _oldSourcePath, this.sourcePath); 
    }

   /**
    *Gets the value of the 'SourceGUID' property.
    */ 
    public String getSourceGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceGUID();
        }
        else{
            return sourceGUID;
        }
    }

   /**
    *Gets the value of the 'SourceGUID' property.
    */      
    public String getSourceGUID()
    {
        if(sourceGUID == null)
        {
            sourceGUID = "";
        }
        return sourceGUID;
    }

   /**
    *Sets the value of the 'SourceGUID' property.
    */   
    public void setSourceGUID(String sourceGUID)
    {
        String _oldSourceGUID = this.sourceGUID;
        this.sourceGUID = sourceGUID;
        firePropertyChange(Fields.SOURCE_GUID, _oldSourceGUID, this.sourceGUID); 
    }

   /**
    *Gets the value of the 'SnapSource' property.
    */ 
    public Integer getSnapSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapSource();
        }
        else{
            return snapSource;
        }
    }

   /**
    *Gets the value of the 'SnapSource' property.
    */      
    public int getSnapSource()
    {
        if(snapSource == null)
        {
            snapSource = 0;
        }
        return snapSource;
    }

   /**
    *Sets the value of the 'SnapSource' property.
    */   
    public void setSnapSource(int snapSource)
    {
        Integer _oldSnapSource = this.snapSource;
        this.snapSource = snapSource;
        firePropertyChange(Fields.SNAP_SOURCE, _oldSnapSource, this.snapSource); 
    }

   /**
    *Gets the value of the 'MountHostId' property.
    */ 
    public Integer getMountHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountHostId();
        }
        else{
            return mountHostId;
        }
    }

   /**
    *Gets the value of the 'MountHostId' property.
    */      
    public int getMountHostId()
    {
        if(mountHostId == null)
        {
            mountHostId = 0;
        }
        return mountHostId;
    }

   /**
    *Sets the value of the 'MountHostId' property.
    */   
    public void setMountHostId(int mountHostId)
    {
        Integer _oldMountHostId = this.mountHostId;
        this.mountHostId = mountHostId;
        firePropertyChange(Fields.MOUNT_HOST_ID, _oldMountHostId, this.mountHostId); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'SmArrayId' property.
    */ 
    public String getSmArrayId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmArrayId();
        }
        else{
            return smArrayId;
        }
    }

   /**
    *Gets the value of the 'SmArrayId' property.
    */      
    public String getSmArrayId()
    {
        if(smArrayId == null)
        {
            smArrayId = "";
        }
        return smArrayId;
    }

   /**
    *Sets the value of the 'SmArrayId' property.
    */   
    public void setSmArrayId(String smArrayId)
    {
        String _oldSmArrayId = this.smArrayId;
        this.smArrayId = smArrayId;
        firePropertyChange(Fields.SM_ARRAY_ID, _oldSmArrayId, this.smArrayId); 
    }

   /**
    *Gets the value of the 'ControlHostId' property.
    */ 
    public String getControlHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlHostId();
        }
        else{
            return controlHostId;
        }
    }

   /**
    *Gets the value of the 'ControlHostId' property.
    */      
    public String getControlHostId()
    {
        if(controlHostId == null)
        {
            controlHostId = "";
        }
        return controlHostId;
    }

   /**
    *Sets the value of the 'ControlHostId' property.
    */   
    public void setControlHostId(String controlHostId)
    {
        String _oldControlHostId = this.controlHostId;
        this.controlHostId = controlHostId;
        firePropertyChange(Fields.CONTROL_HOST_ID, _oldControlHostId, this.controlHostId); 
    }

   /**
    *Gets the value of the 'SourceClientDisplayName' property.
    */ 
    public String getSourceClientDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceClientDisplayName();
        }
        else{
            return sourceClientDisplayName;
        }
    }

   /**
    *Gets the value of the 'SourceClientDisplayName' property.
    */      
    public String getSourceClientDisplayName()
    {
        if(sourceClientDisplayName == null)
        {
            sourceClientDisplayName = "";
        }
        return sourceClientDisplayName;
    }

   /**
    *Sets the value of the 'SourceClientDisplayName' property.
    */   
    public void setSourceClientDisplayName(String sourceClientDisplayName)
    {
        String _oldSourceClientDisplayName = this.sourceClientDisplayName;
        this.sourceClientDisplayName = sourceClientDisplayName;
        firePropertyChange(Fields.SOURCE_CLIENT_DISPLAY_NAME, _oldSourceClientDisplayName, this.sourceClientDisplayName); 
    }

   /**
    *Gets the value of the 'SouceClientName' property.
    */ 
    public String getSouceClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSouceClientName();
        }
        else{
            return souceClientName;
        }
    }

   /**
    *Gets the value of the 'SouceClientName' property.
    */      
    public String getSouceClientName()
    {
        if(souceClientName == null)
        {
            souceClientName = "";
        }
        return souceClientName;
    }

   /**
    *Sets the value of the 'SouceClientName' property.
    */   
    public void setSouceClientName(String souceClientName)
    {
        String _oldSouceClientName = this.souceClientName;
        this.souceClientName = souceClientName;
        firePropertyChange(Fields.SOUCE_CLIENT_NAME, _oldSouceClientName, this.souceClientName); 
    }

   /**
    *Gets the value of the 'MountHostDisplayName' property.
    */ 
    public String getMountHostDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountHostDisplayName();
        }
        else{
            return mountHostDisplayName;
        }
    }

   /**
    *Gets the value of the 'MountHostDisplayName' property.
    */      
    public String getMountHostDisplayName()
    {
        if(mountHostDisplayName == null)
        {
            mountHostDisplayName = "";
        }
        return mountHostDisplayName;
    }

   /**
    *Sets the value of the 'MountHostDisplayName' property.
    */   
    public void setMountHostDisplayName(String mountHostDisplayName)
    {
        String _oldMountHostDisplayName = this.mountHostDisplayName;
        this.mountHostDisplayName = mountHostDisplayName;
        firePropertyChange(Fields.MOUNT_HOST_DISPLAY_NAME, _oldMountHostDisplayName, this.mountHostDisplayName); 
    }

   /**
    *Gets the value of the 'MountHostName' property.
    */ 
    public String getMountHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountHostName();
        }
        else{
            return mountHostName;
        }
    }

   /**
    *Gets the value of the 'MountHostName' property.
    */      
    public String getMountHostName()
    {
        if(mountHostName == null)
        {
            mountHostName = "";
        }
        return mountHostName;
    }

   /**
    *Sets the value of the 'MountHostName' property.
    */   
    public void setMountHostName(String mountHostName)
    {
        String _oldMountHostName = this.mountHostName;
        this.mountHostName = mountHostName;
        firePropertyChange(Fields.MOUNT_HOST_NAME, _oldMountHostName, this.mountHostName); 
    }

   /**
    *Gets the value of the 'MountStatusName' property.
    */ 
    public String getMountStatusName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountStatusName();
        }
        else{
            return mountStatusName;
        }
    }

   /**
    *Gets the value of the 'MountStatusName' property.
    */      
    public String getMountStatusName()
    {
        if(mountStatusName == null)
        {
            mountStatusName = "";
        }
        return mountStatusName;
    }

   /**
    *Sets the value of the 'MountStatusName' property.
    */   
    public void setMountStatusName(String mountStatusName)
    {
        String _oldMountStatusName = this.mountStatusName;
        this.mountStatusName = mountStatusName;
        firePropertyChange(Fields.MOUNT_STATUS_NAME, _oldMountStatusName, this.mountStatusName); 
    }

   /**
    *Gets the value of the 'MountStatusUpdateTime' property.
    */ 
    public Long getMountStatusUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountStatusUpdateTime();
        }
        else{
            return mountStatusUpdateTime;
        }
    }

   /**
    *Gets the value of the 'MountStatusUpdateTime' property.
    */      
    public long getMountStatusUpdateTime()
    {
        if(mountStatusUpdateTime == null)
        {
            mountStatusUpdateTime = 0L;
        }
        return mountStatusUpdateTime;
    }

   /**
    *Sets the value of the 'MountStatusUpdateTime' property.
    */   
    public void setMountStatusUpdateTime(long mountStatusUpdateTime)
    {
        Long _oldMountStatusUpdateTime = this.mountStatusUpdateTime;
        this.mountStatusUpdateTime = mountStatusUpdateTime;
        firePropertyChange(Fields.MOUNT_STATUS_UPDATE_TIME, _oldMountStatusUpdateTime, this.mountStatusUpdateTime); 
    }

   /**
    *Gets the value of the 'MountPath' property.
    */ 
    public String getMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPath();
        }
        else{
            return mountPath;
        }
    }

   /**
    *Gets the value of the 'MountPath' property.
    */      
    public String getMountPath()
    {
        if(mountPath == null)
        {
            mountPath = "";
        }
        return mountPath;
    }

   /**
    *Sets the value of the 'MountPath' property.
    */   
    public void setMountPath(String mountPath)
    {
        String _oldMountPath = this.mountPath;
        this.mountPath = mountPath;
        firePropertyChange(Fields.MOUNT_PATH, _oldMountPath, this.mountPath); 
    }

   /**
    *Gets the value of the 'MountGUID' property.
    */ 
    public String getMountGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountGUID();
        }
        else{
            return mountGUID;
        }
    }

   /**
    *Gets the value of the 'MountGUID' property.
    */      
    public String getMountGUID()
    {
        if(mountGUID == null)
        {
            mountGUID = "";
        }
        return mountGUID;
    }

   /**
    *Sets the value of the 'MountGUID' property.
    */   
    public void setMountGUID(String mountGUID)
    {
        String _oldMountGUID = this.mountGUID;
        this.mountGUID = mountGUID;
        firePropertyChange(Fields.MOUNT_GUID, _oldMountGUID, this.mountGUID); 
    }

   /**
    *Gets the value of the 'SourceDevice' property.
    */ 
    public String getSourceDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceDevice();
        }
        else{
            return sourceDevice;
        }
    }

   /**
    *Gets the value of the 'SourceDevice' property.
    */      
    public String getSourceDevice()
    {
        if(sourceDevice == null)
        {
            sourceDevice = "";
        }
        return sourceDevice;
    }

   /**
    *Sets the value of the 'SourceDevice' property.
    */   
    public void setSourceDevice(String sourceDevice)
    {
        String _oldSourceDevice = this.sourceDevice;
        this.sourceDevice = sourceDevice;
        firePropertyChange(Fields.SOURCE_DEVICE, _oldSourceDevice, this.sourceDevice); 
    }

   /**
    *Gets the value of the 'MountDevice' property.
    */ 
    public String getMountDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountDevice();
        }
        else{
            return mountDevice;
        }
    }

   /**
    *Gets the value of the 'MountDevice' property.
    */      
    public String getMountDevice()
    {
        if(mountDevice == null)
        {
            mountDevice = "";
        }
        return mountDevice;
    }

   /**
    *Sets the value of the 'MountDevice' property.
    */   
    public void setMountDevice(String mountDevice)
    {
        String _oldMountDevice = this.mountDevice;
        this.mountDevice = mountDevice;
        firePropertyChange(Fields.MOUNT_DEVICE, _oldMountDevice, this.mountDevice); 
    }

   /**
    *Gets the value of the 'SpName' property.
    */ 
    public String getSpName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpName();
        }
        else{
            return spName;
        }
    }

   /**
    *Gets the value of the 'SpName' property.
    */      
    public String getSpName()
    {
        if(spName == null)
        {
            spName = "";
        }
        return spName;
    }

   /**
    *Sets the value of the 'SpName' property.
    */   
    public void setSpName(String spName)
    {
        String _oldSpName = this.spName;
        this.spName = spName;
        firePropertyChange(Fields.SP_NAME, _oldSpName, this.spName); 
    }

   /**
    *Gets the value of the 'CopyName' property.
    */ 
    public String getCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyName();
        }
        else{
            return copyName;
        }
    }

   /**
    *Gets the value of the 'CopyName' property.
    */      
    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
    }

   /**
    *Sets the value of the 'CopyName' property.
    */   
    public void setCopyName(String copyName)
    {
        String _oldCopyName = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, _oldCopyName, this.copyName); 
    }

   /**
    *Gets the names of the fields declared in the GETVOLUMESOFSNAPBACKUPENTRY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.CREATION_TIME);
        allFields.add(Fields.SM_VOLUME_ID);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.RESERVE_FIELD2);
        allFields.add(Fields.MASTER_JOB_ID);
        allFields.add(Fields.APP_TYPE_NAME);
        allFields.add(Fields.RESERVE_FIELD1);
        allFields.add(Fields.MOUNT_STATUS);
        allFields.add(Fields.CAPABILITIES);
        allFields.add(Fields.VOLUME_FLAGS);
        allFields.add(Fields.SOURCE_CLIENT_ID);
        allFields.add(Fields.SNAP_ENGINE_ID);
        allFields.add(Fields.SOURCE_PATH);
        allFields.add(Fields.SOURCE_GUID);
        allFields.add(Fields.SNAP_SOURCE);
        allFields.add(Fields.MOUNT_HOST_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.SM_ARRAY_ID);
        allFields.add(Fields.CONTROL_HOST_ID);
        allFields.add(Fields.SOURCE_CLIENT_DISPLAY_NAME);
        allFields.add(Fields.SOUCE_CLIENT_NAME);
        allFields.add(Fields.MOUNT_HOST_DISPLAY_NAME);
        allFields.add(Fields.MOUNT_HOST_NAME);
        allFields.add(Fields.MOUNT_STATUS_NAME);
        allFields.add(Fields.MOUNT_STATUS_UPDATE_TIME);
        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.MOUNT_GUID);
        allFields.add(Fields.SOURCE_DEVICE);
        allFields.add(Fields.MOUNT_DEVICE);
        allFields.add(Fields.SP_NAME);
        allFields.add(Fields.COPY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVOLUMESOFSNAPBACKUPENTRY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.CreationTime);
        fDefList.add(FieldDefs.SmVolumeId);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.ReserveField2);
        fDefList.add(FieldDefs.MasterJobId);
        fDefList.add(FieldDefs.AppTypeName);
        fDefList.add(FieldDefs.ReserveField1);
        fDefList.add(FieldDefs.MountStatus);
        fDefList.add(FieldDefs.Capabilities);
        fDefList.add(FieldDefs.VolumeFlags);
        fDefList.add(FieldDefs.SourceClientId);
        fDefList.add(FieldDefs.SnapEngineId);
        fDefList.add(FieldDefs.SourcePath);
        fDefList.add(FieldDefs.SourceGUID);
        fDefList.add(FieldDefs.SnapSource);
        fDefList.add(FieldDefs.MountHostId);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.SmArrayId);
        fDefList.add(FieldDefs.ControlHostId);
        fDefList.add(FieldDefs.SourceClientDisplayName);
        fDefList.add(FieldDefs.SouceClientName);
        fDefList.add(FieldDefs.MountHostDisplayName);
        fDefList.add(FieldDefs.MountHostName);
        fDefList.add(FieldDefs.MountStatusName);
        fDefList.add(FieldDefs.MountStatusUpdateTime);
        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.MountGUID);
        fDefList.add(FieldDefs.SourceDevice);
        fDefList.add(FieldDefs.MountDevice);
        fDefList.add(FieldDefs.SpName);
        fDefList.add(FieldDefs.CopyName);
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
                if (id == 9209480)
                    return FieldDefs.SpName;
                if (id == 12218660)
                    return FieldDefs.SourceGUID;
                if (id == 12499680)
                    return FieldDefs.SourcePath;
            case 1:
                if (id == 6492111)
                    return FieldDefs.MountDevice;
                if (id == 6734981)
                    return FieldDefs.SnapSource;
                if (id == 8981071)
                    return FieldDefs.SmVolumeId;
                if (id == 11074131)
                    return FieldDefs.ReserveField1;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
                if (id == 3675682)
                    return FieldDefs.MountGUID;
                if (id == 3956702)
                    return FieldDefs.MountPath;
                if (id == 5574582)
                    return FieldDefs.Capabilities;
                if (id == 6002252)
                    return FieldDefs.MountHostDisplayName;
                if (id == 11074132)
                    return FieldDefs.ReserveField2;
            case 4:
                if (id == 4292134)
                    return FieldDefs.AppTypeName;
                if (id == 10402934)
                    return FieldDefs.MasterJobId;
                if (id == 12723804)
                    return FieldDefs.MountHostId;
            case 5:
                if (id == 1014545)
                    return FieldDefs.SouceClientName;
                if (id == 7894925)
                    return FieldDefs.VolumeFlags;
                if (id == 12235345)
                    return FieldDefs.SourceDevice;
                if (id == 14661505)
                    return FieldDefs.SourceClientId;
            case 6:
                if (id == 1038746)
                    return FieldDefs.SmArrayId;
                if (id == 8957516)
                    return FieldDefs.CreationTime;
                if (id == 11160736)
                    return FieldDefs.ControlHostId;
                if (id == 13949856)
                    return FieldDefs.CopyName;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 3368167)
                    return FieldDefs.SnapEngineId;
                if (id == 9338567)
                    return FieldDefs.SourceClientDisplayName;
                if (id == 12960107)
                    return FieldDefs.MountStatus;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 393878)
                    return FieldDefs.MountStatusName;
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 13911948)
                    return FieldDefs.MountHostName;
            case 9:
                if (id == 886529)
                    return FieldDefs.MountStatusUpdateTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3048588;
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
            case 0:
                if (id == 9209480)
                        return this.spName;
                if (id == 12218660)
                        return this.sourceGUID;
                if (id == 12499680)
                        return this.sourcePath;
            case 1:
                if (id == 6492111)
                        return this.mountDevice;
                if (id == 6734981)
                        return this.snapSource;
                if (id == 8981071)
                        return this.smVolumeId;
                if (id == 11074131)
                        return this.reserveField1;
            case 2:
                if (id == 633272)
                        return this.jobId;
                if (id == 3675682)
                        return this.mountGUID;
                if (id == 3956702)
                        return this.mountPath;
                if (id == 5574582)
                        return this.capabilities;
                if (id == 6002252)
                        return this.mountHostDisplayName;
                if (id == 11074132)
                        return this.reserveField2;
            case 4:
                if (id == 4292134)
                        return this.appTypeName;
                if (id == 10402934)
                        return this.masterJobId;
                if (id == 12723804)
                        return this.mountHostId;
            case 5:
                if (id == 1014545)
                        return this.souceClientName;
                if (id == 7894925)
                        return this.volumeFlags;
                if (id == 12235345)
                        return this.sourceDevice;
                if (id == 14661505)
                        return this.sourceClientId;
            case 6:
                if (id == 1038746)
                        return this.smArrayId;
                if (id == 8957516)
                        return this.creationTime;
                if (id == 11160736)
                        return this.controlHostId;
                if (id == 13949856)
                        return this.copyName;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 3368167)
                        return this.snapEngineId;
                if (id == 9338567)
                        return this.sourceClientDisplayName;
                if (id == 12960107)
                        return this.mountStatus;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 393878)
                        return this.mountStatusName;
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 13911948)
                        return this.mountHostName;
            case 9:
                if (id == 886529)
                        return this.mountStatusUpdateTime;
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
                if (id == 9209480)
                {
                    this.spName = (String)value;
                    return;
                }
                if (id == 12218660)
                {
                    this.sourceGUID = (String)value;
                    return;
                }
                if (id == 12499680)
                {
                    this.sourcePath = (String)value;
                    return;
                }
            case 1:
                if (id == 6492111)
                {
                    this.mountDevice = (String)value;
                    return;
                }
                if (id == 6734981)
                {
                    this.snapSource = (Integer)value;
                    return;
                }
                if (id == 8981071)
                {
                    this.smVolumeId = (Integer)value;
                    return;
                }
                if (id == 11074131)
                {
                    this.reserveField1 = (Integer)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
                if (id == 3675682)
                {
                    this.mountGUID = (String)value;
                    return;
                }
                if (id == 3956702)
                {
                    this.mountPath = (String)value;
                    return;
                }
                if (id == 5574582)
                {
                    this.capabilities = (Integer)value;
                    return;
                }
                if (id == 6002252)
                {
                    this.mountHostDisplayName = (String)value;
                    return;
                }
                if (id == 11074132)
                {
                    this.reserveField2 = (Integer)value;
                    return;
                }
            case 4:
                if (id == 4292134)
                {
                    this.appTypeName = (String)value;
                    return;
                }
                if (id == 10402934)
                {
                    this.masterJobId = (Integer)value;
                    return;
                }
                if (id == 12723804)
                {
                    this.mountHostId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 1014545)
                {
                    this.souceClientName = (String)value;
                    return;
                }
                if (id == 7894925)
                {
                    this.volumeFlags = (Integer)value;
                    return;
                }
                if (id == 12235345)
                {
                    this.sourceDevice = (String)value;
                    return;
                }
                if (id == 14661505)
                {
                    this.sourceClientId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1038746)
                {
                    this.smArrayId = (String)value;
                    return;
                }
                if (id == 8957516)
                {
                    this.creationTime = (Integer)value;
                    return;
                }
                if (id == 11160736)
                {
                    this.controlHostId = (String)value;
                    return;
                }
                if (id == 13949856)
                {
                    this.copyName = (String)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 3368167)
                {
                    this.snapEngineId = (Integer)value;
                    return;
                }
                if (id == 9338567)
                {
                    this.sourceClientDisplayName = (String)value;
                    return;
                }
                if (id == 12960107)
                {
                    this.mountStatus = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 393878)
                {
                    this.mountStatusName = (String)value;
                    return;
                }
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 13911948)
                {
                    this.mountHostName = (String)value;
                    return;
                }
            case 9:
                if (id == 886529)
                {
                    this.mountStatusUpdateTime = (Long)value;
                    return;
                }
        }
    }
}
