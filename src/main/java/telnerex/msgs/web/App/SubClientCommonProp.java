package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubClientCommonProp
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected SnapCopyInfo snapCopyInfo = null;
    protected Boolean isSnapbackupEnabled = null;
    protected Boolean enableBackup = null;
    protected StorageDevice storageDevice = null;
    protected Boolean enableBackupAfterDelay = null;
    protected CVDate enableBackupAtDateTime = null;
    protected Long numberOfBackupStreams = null;
    protected VmBackupValidationProps vmBackupValidationSettings = null;
    protected CredentialEntity guestCredentialinfo = null;
    protected String jobStartTime = null;
    protected Boolean isDefaultSubclient = null;
    protected Boolean excludeFromSLA = null;
    protected String description = null;
    protected String lastBackupSize = null;
    protected String lastBackupTime = null;
    protected String slaStatus = null;

    public SubClientCommonProp()
    {
    }

    public SnapCopyInfo getSnapCopyInfo(boolean init)
    {
        if(init)
        {
            return this.getSnapCopyInfo();
        }
        return this.snapCopyInfo;
    }
    public SnapCopyInfo getSnapCopyInfo()
    {
        if(this.snapCopyInfo == null)
        {
            this.snapCopyInfo = new SnapCopyInfo();
        }
        return this.snapCopyInfo;
    }

    public SubClientCommonProp setSnapCopyInfo(SnapCopyInfo snapCopyInfo)
    {
        this.snapCopyInfo = snapCopyInfo;
        return this;
    }

    public Boolean getIsSnapbackupEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsSnapbackupEnabled();
        }
        return this.isSnapbackupEnabled;
    }
    public Boolean getIsSnapbackupEnabled()
    {
        if(this.isSnapbackupEnabled == null)
        {
            this.isSnapbackupEnabled = false;
        }
        return this.isSnapbackupEnabled;
    }

    public SubClientCommonProp setIsSnapbackupEnabled(Boolean isSnapbackupEnabled)
    {
        this.isSnapbackupEnabled = isSnapbackupEnabled;
        return this;
    }

    public Boolean getEnableBackup(boolean init)
    {
        if(init)
        {
            return this.getEnableBackup();
        }
        return this.enableBackup;
    }
    public Boolean getEnableBackup()
    {
        if(this.enableBackup == null)
        {
            this.enableBackup = false;
        }
        return this.enableBackup;
    }

    public SubClientCommonProp setEnableBackup(Boolean enableBackup)
    {
        this.enableBackup = enableBackup;
        return this;
    }

    public StorageDevice getStorageDevice(boolean init)
    {
        if(init)
        {
            return this.getStorageDevice();
        }
        return this.storageDevice;
    }
    public StorageDevice getStorageDevice()
    {
        if(this.storageDevice == null)
        {
            this.storageDevice = new StorageDevice();
        }
        return this.storageDevice;
    }

    public SubClientCommonProp setStorageDevice(StorageDevice storageDevice)
    {
        this.storageDevice = storageDevice;
        return this;
    }

    public Boolean getEnableBackupAfterDelay(boolean init)
    {
        if(init)
        {
            return this.getEnableBackupAfterDelay();
        }
        return this.enableBackupAfterDelay;
    }
    public Boolean getEnableBackupAfterDelay()
    {
        if(this.enableBackupAfterDelay == null)
        {
            this.enableBackupAfterDelay = false;
        }
        return this.enableBackupAfterDelay;
    }

    public SubClientCommonProp setEnableBackupAfterDelay(Boolean enableBackupAfterDelay)
    {
        this.enableBackupAfterDelay = enableBackupAfterDelay;
        return this;
    }

    public CVDate getEnableBackupAtDateTime(boolean init)
    {
        if(init)
        {
            return this.getEnableBackupAtDateTime();
        }
        return this.enableBackupAtDateTime;
    }
    public CVDate getEnableBackupAtDateTime()
    {
        if(this.enableBackupAtDateTime == null)
        {
            this.enableBackupAtDateTime = new CVDate();
        }
        return this.enableBackupAtDateTime;
    }

    public SubClientCommonProp setEnableBackupAtDateTime(CVDate enableBackupAtDateTime)
    {
        this.enableBackupAtDateTime = enableBackupAtDateTime;
        return this;
    }

    public Long getNumberOfBackupStreams(boolean init)
    {
        if(init)
        {
            return this.getNumberOfBackupStreams();
        }
        return this.numberOfBackupStreams;
    }
    public Long getNumberOfBackupStreams()
    {
        if(this.numberOfBackupStreams == null)
        {
            this.numberOfBackupStreams = 0L;
        }
        return this.numberOfBackupStreams;
    }

    public SubClientCommonProp setNumberOfBackupStreams(Long numberOfBackupStreams)
    {
        this.numberOfBackupStreams = numberOfBackupStreams;
        return this;
    }

    public VmBackupValidationProps getVmBackupValidationSettings(boolean init)
    {
        if(init)
        {
            return this.getVmBackupValidationSettings();
        }
        return this.vmBackupValidationSettings;
    }
    public VmBackupValidationProps getVmBackupValidationSettings()
    {
        if(this.vmBackupValidationSettings == null)
        {
            this.vmBackupValidationSettings = new VmBackupValidationProps();
        }
        return this.vmBackupValidationSettings;
    }

    public SubClientCommonProp setVmBackupValidationSettings(VmBackupValidationProps vmBackupValidationSettings)
    {
        this.vmBackupValidationSettings = vmBackupValidationSettings;
        return this;
    }

    public CredentialEntity getGuestCredentialinfo(boolean init)
    {
        if(init)
        {
            return this.getGuestCredentialinfo();
        }
        return this.guestCredentialinfo;
    }
    public CredentialEntity getGuestCredentialinfo()
    {
        if(this.guestCredentialinfo == null)
        {
            this.guestCredentialinfo = new CredentialEntity();
        }
        return this.guestCredentialinfo;
    }

    public SubClientCommonProp setGuestCredentialinfo(CredentialEntity guestCredentialinfo)
    {
        this.guestCredentialinfo = guestCredentialinfo;
        return this;
    }

    public String getJobStartTime(boolean init)
    {
        if(init)
        {
            return this.getJobStartTime();
        }
        return this.jobStartTime;
    }
    public String getJobStartTime()
    {
        if(this.jobStartTime == null)
        {
            this.jobStartTime = "";
        }
        return this.jobStartTime;
    }

    public SubClientCommonProp setJobStartTime(String jobStartTime)
    {
        this.jobStartTime = jobStartTime;
        return this;
    }

    public Boolean getIsDefaultSubclient(boolean init)
    {
        if(init)
        {
            return this.getIsDefaultSubclient();
        }
        return this.isDefaultSubclient;
    }
    public Boolean getIsDefaultSubclient()
    {
        if(this.isDefaultSubclient == null)
        {
            this.isDefaultSubclient = false;
        }
        return this.isDefaultSubclient;
    }

    public SubClientCommonProp setIsDefaultSubclient(Boolean isDefaultSubclient)
    {
        this.isDefaultSubclient = isDefaultSubclient;
        return this;
    }

    public Boolean getExcludeFromSLA(boolean init)
    {
        if(init)
        {
            return this.getExcludeFromSLA();
        }
        return this.excludeFromSLA;
    }
    public Boolean getExcludeFromSLA()
    {
        if(this.excludeFromSLA == null)
        {
            this.excludeFromSLA = false;
        }
        return this.excludeFromSLA;
    }

    public SubClientCommonProp setExcludeFromSLA(Boolean excludeFromSLA)
    {
        this.excludeFromSLA = excludeFromSLA;
        return this;
    }

    public String getDescription(boolean init)
    {
        if(init)
        {
            return this.getDescription();
        }
        return this.description;
    }
    public String getDescription()
    {
        if(this.description == null)
        {
            this.description = "";
        }
        return this.description;
    }

    public SubClientCommonProp setDescription(String description)
    {
        this.description = description;
        return this;
    }

    public String getLastBackupSize(boolean init)
    {
        if(init)
        {
            return this.getLastBackupSize();
        }
        return this.lastBackupSize;
    }
    public String getLastBackupSize()
    {
        if(this.lastBackupSize == null)
        {
            this.lastBackupSize = "";
        }
        return this.lastBackupSize;
    }

    public SubClientCommonProp setLastBackupSize(String lastBackupSize)
    {
        this.lastBackupSize = lastBackupSize;
        return this;
    }

    public String getLastBackupTime(boolean init)
    {
        if(init)
        {
            return this.getLastBackupTime();
        }
        return this.lastBackupTime;
    }
    public String getLastBackupTime()
    {
        if(this.lastBackupTime == null)
        {
            this.lastBackupTime = "";
        }
        return this.lastBackupTime;
    }

    public SubClientCommonProp setLastBackupTime(String lastBackupTime)
    {
        this.lastBackupTime = lastBackupTime;
        return this;
    }

    public String getSlaStatus(boolean init)
    {
        if(init)
        {
            return this.getSlaStatus();
        }
        return this.slaStatus;
    }
    public String getSlaStatus()
    {
        if(this.slaStatus == null)
        {
            this.slaStatus = "";
        }
        return this.slaStatus;
    }

    public SubClientCommonProp setSlaStatus(String slaStatus)
    {
        this.slaStatus = slaStatus;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public SubClientCommonProp setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public SubClientCommonProp addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SubClientCommonProp addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("snapCopyInfo");
        list.add("isSnapbackupEnabled");
        list.add("enableBackup");
        list.add("storageDevice");
        list.add("enableBackupAfterDelay");
        list.add("enableBackupAtDateTime");
        list.add("numberOfBackupStreams");
        list.add("vmBackupValidationSettings");
        list.add("guestCredentialinfo");
        list.add("jobStartTime");
        list.add("isDefaultSubclient");
        list.add("excludeFromSLA");
        list.add("description");
        list.add("lastBackupSize");
        list.add("lastBackupTime");
        list.add("slaStatus");
        return list;
    }

    public interface Fields
    {
        String SLA_STATUS = "slaStatus";
        String LAST_BACKUP_TIME = "lastBackupTime";
        String LAST_BACKUP_SIZE = "lastBackupSize";
        String SNAP_COPY_INFO = "snapCopyInfo";
        String IS_SNAPBACKUP_ENABLED = "isSnapbackupEnabled";
        String ENABLE_BACKUP = "enableBackup";
        String STORAGE_DEVICE = "storageDevice";
        String ENABLE_BACKUP_AFTER_DELAY = "enableBackupAfterDelay";
        String ENABLE_BACKUP_AT_DATE_TIME = "enableBackupAtDateTime";
        String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
        String VM_BACKUP_VALIDATION_SETTINGS = "vmBackupValidationSettings";
        String GUEST_CREDENTIALINFO = "guestCredentialinfo";
        String JOB_START_TIME = "jobStartTime";
        String IS_DEFAULT_SUBCLIENT = "isDefaultSubclient";
        String EXCLUDE_FROM_SLA = "excludeFromSLA";
        String DESCRIPTION = "description";
    }

}
