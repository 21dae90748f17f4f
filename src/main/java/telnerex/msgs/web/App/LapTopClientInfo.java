package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.VirtualMachineEntity;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;

import java.util.ArrayList;
import java.util.List;

public class LapTopClientInfo extends ShareInfo
{
    protected Boolean isFLA = null;
    protected Integer clientStatus = null;
    protected SubClientEntity subClient = null;
    protected Long totalBackupSize = null;
    protected Boolean isOwner = null;
    protected Boolean contentIndexingEnabled = null;
    protected Long capabilities = null;
    protected String dirDelim = null;
    protected Boolean isClientActive = null;
    protected Integer cloudId = null;
    protected Boolean hasEdgeDriveEnabledLaptop = null;
    protected Boolean hasSyncBlackListedLaptop = null;
    protected SyncWebFolderEntity edgeDrive = null;
    protected VirtualMachineEntity vmEntity = null;
    protected VSVendor vendorType = null;
    protected ClientEntity proxyClient = null;
    protected Boolean isDLPEnabledOnClient = null;
    protected DLPProperties dlpProperties = null;
    protected Integer isClientDeconfigured = null;
    protected NextBackupTime nextBackupTime = null;
    protected LastSuccessBackupTime lastSuccessBackupTime = null;
    protected LastDataProtectedTime lastDataProtectedTime = null;
    protected String lastBackupTime = null;
    protected LastOnlineTime lastOnlineTime = null;
    protected LastGeoLocationTime lastGeoLocationTime = null;
    protected Boolean isCloudLaptop = null;
    protected Long backupSize = null;
    protected List<SubTaskSummary> subTasks = null;
    protected Boolean isVMArchived = null;
    protected LastGeoLocation lastGeoLocation = null;
    protected GeoLocationDisplayMode geoLocationDisplayMode = null;
    protected Boolean isDecoupledContent = null;
    protected Boolean isDPalertEnabled = null;
    protected Boolean isDRalertEnabled = null;
    protected LapTopContentList contents = null;
    protected SCPcontents SCPcontents = null;
    protected GlobalContents globalContents = null;
    protected Boolean isSyncUserProfilePresent = null;
    protected Boolean isSyncAllowed = null;
    protected Plan plan = null;
    protected List<PermissionEntity> permissions = null;
    protected Boolean isIndexingV2 = null;
    protected Boolean isDLPRMEnabledOnClient = null;
    protected String clientSecureEraseStatus = null;
    protected Boolean isLocked = null;
    protected AdvancedPrivacySettings advancedPrivacySettings = null;
    protected Boolean showDLP = null;
    protected List<FeatureDetails> features = null;

    public LapTopClientInfo()
    {
    }

    public Boolean getIsFLA(boolean init)
    {
        if(init)
        {
            return this.getIsFLA();
        }
        return this.isFLA;
    }
    public Boolean getIsFLA()
    {
        if(this.isFLA == null)
        {
            this.isFLA = false;
        }
        return this.isFLA;
    }

    public LapTopClientInfo setIsFLA(Boolean isFLA)
    {
        this.isFLA = isFLA;
        return this;
    }

    public Integer getClientStatus(boolean init)
    {
        if(init)
        {
            return this.getClientStatus();
        }
        return this.clientStatus;
    }
    public Integer getClientStatus()
    {
        if(this.clientStatus == null)
        {
            this.clientStatus = 0;
        }
        return this.clientStatus;
    }

    public LapTopClientInfo setClientStatus(Integer clientStatus)
    {
        this.clientStatus = clientStatus;
        return this;
    }

    public SubClientEntity getSubClient(boolean init)
    {
        if(init)
        {
            return this.getSubClient();
        }
        return this.subClient;
    }
    public SubClientEntity getSubClient()
    {
        if(this.subClient == null)
        {
            this.subClient = new SubClientEntity();
        }
        return this.subClient;
    }

    public LapTopClientInfo setSubClient(SubClientEntity subClient)
    {
        this.subClient = subClient;
        return this;
    }

    public Long getTotalBackupSize(boolean init)
    {
        if(init)
        {
            return this.getTotalBackupSize();
        }
        return this.totalBackupSize;
    }
    public Long getTotalBackupSize()
    {
        if(this.totalBackupSize == null)
        {
            this.totalBackupSize = 0L;
        }
        return this.totalBackupSize;
    }

    public LapTopClientInfo setTotalBackupSize(Long totalBackupSize)
    {
        this.totalBackupSize = totalBackupSize;
        return this;
    }

    public Boolean getIsOwner(boolean init)
    {
        if(init)
        {
            return this.getIsOwner();
        }
        return this.isOwner;
    }
    public Boolean getIsOwner()
    {
        if(this.isOwner == null)
        {
            this.isOwner = false;
        }
        return this.isOwner;
    }

    public LapTopClientInfo setIsOwner(Boolean isOwner)
    {
        this.isOwner = isOwner;
        return this;
    }

    public Boolean getContentIndexingEnabled(boolean init)
    {
        if(init)
        {
            return this.getContentIndexingEnabled();
        }
        return this.contentIndexingEnabled;
    }
    public Boolean getContentIndexingEnabled()
    {
        if(this.contentIndexingEnabled == null)
        {
            this.contentIndexingEnabled = false;
        }
        return this.contentIndexingEnabled;
    }

    public LapTopClientInfo setContentIndexingEnabled(Boolean contentIndexingEnabled)
    {
        this.contentIndexingEnabled = contentIndexingEnabled;
        return this;
    }

    public Long getCapabilities(boolean init)
    {
        if(init)
        {
            return this.getCapabilities();
        }
        return this.capabilities;
    }
    public Long getCapabilities()
    {
        if(this.capabilities == null)
        {
            this.capabilities = 0L;
        }
        return this.capabilities;
    }

    public LapTopClientInfo setCapabilities(Long capabilities)
    {
        this.capabilities = capabilities;
        return this;
    }

    public String getDirDelim(boolean init)
    {
        if(init)
        {
            return this.getDirDelim();
        }
        return this.dirDelim;
    }
    public String getDirDelim()
    {
        if(this.dirDelim == null)
        {
            this.dirDelim = "";
        }
        return this.dirDelim;
    }

    public LapTopClientInfo setDirDelim(String dirDelim)
    {
        this.dirDelim = dirDelim;
        return this;
    }

    public Boolean getIsClientActive(boolean init)
    {
        if(init)
        {
            return this.getIsClientActive();
        }
        return this.isClientActive;
    }
    public Boolean getIsClientActive()
    {
        if(this.isClientActive == null)
        {
            this.isClientActive = false;
        }
        return this.isClientActive;
    }

    public LapTopClientInfo setIsClientActive(Boolean isClientActive)
    {
        this.isClientActive = isClientActive;
        return this;
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public LapTopClientInfo setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    public Boolean getHasEdgeDriveEnabledLaptop(boolean init)
    {
        if(init)
        {
            return this.getHasEdgeDriveEnabledLaptop();
        }
        return this.hasEdgeDriveEnabledLaptop;
    }
    public Boolean getHasEdgeDriveEnabledLaptop()
    {
        if(this.hasEdgeDriveEnabledLaptop == null)
        {
            this.hasEdgeDriveEnabledLaptop = false;
        }
        return this.hasEdgeDriveEnabledLaptop;
    }

    public LapTopClientInfo setHasEdgeDriveEnabledLaptop(Boolean hasEdgeDriveEnabledLaptop)
    {
        this.hasEdgeDriveEnabledLaptop = hasEdgeDriveEnabledLaptop;
        return this;
    }

    public Boolean getHasSyncBlackListedLaptop(boolean init)
    {
        if(init)
        {
            return this.getHasSyncBlackListedLaptop();
        }
        return this.hasSyncBlackListedLaptop;
    }
    public Boolean getHasSyncBlackListedLaptop()
    {
        if(this.hasSyncBlackListedLaptop == null)
        {
            this.hasSyncBlackListedLaptop = false;
        }
        return this.hasSyncBlackListedLaptop;
    }

    public LapTopClientInfo setHasSyncBlackListedLaptop(Boolean hasSyncBlackListedLaptop)
    {
        this.hasSyncBlackListedLaptop = hasSyncBlackListedLaptop;
        return this;
    }

    public SyncWebFolderEntity getEdgeDrive(boolean init)
    {
        if(init)
        {
            return this.getEdgeDrive();
        }
        return this.edgeDrive;
    }
    public SyncWebFolderEntity getEdgeDrive()
    {
        if(this.edgeDrive == null)
        {
            this.edgeDrive = new SyncWebFolderEntity();
        }
        return this.edgeDrive;
    }

    public LapTopClientInfo setEdgeDrive(SyncWebFolderEntity edgeDrive)
    {
        this.edgeDrive = edgeDrive;
        return this;
    }

    public VirtualMachineEntity getVmEntity(boolean init)
    {
        if(init)
        {
            return this.getVmEntity();
        }
        return this.vmEntity;
    }
    public VirtualMachineEntity getVmEntity()
    {
        if(this.vmEntity == null)
        {
            this.vmEntity = new VirtualMachineEntity();
        }
        return this.vmEntity;
    }

    public LapTopClientInfo setVmEntity(VirtualMachineEntity vmEntity)
    {
        this.vmEntity = vmEntity;
        return this;
    }

    public VSVendor getVendorType(boolean init)
    {
        if(init)
        {
            return this.getVendorType();
        }
        return this.vendorType;
    }
    public VSVendor getVendorType()
    {
        return this.vendorType;
    }

    public LapTopClientInfo setVendorType(VSVendor vendorType)
    {
        this.vendorType = vendorType;
        return this;
    }

    public ClientEntity getProxyClient(boolean init)
    {
        if(init)
        {
            return this.getProxyClient();
        }
        return this.proxyClient;
    }
    public ClientEntity getProxyClient()
    {
        if(this.proxyClient == null)
        {
            this.proxyClient = new ClientEntity();
        }
        return this.proxyClient;
    }

    public LapTopClientInfo setProxyClient(ClientEntity proxyClient)
    {
        this.proxyClient = proxyClient;
        return this;
    }

    public Boolean getIsDLPEnabledOnClient(boolean init)
    {
        if(init)
        {
            return this.getIsDLPEnabledOnClient();
        }
        return this.isDLPEnabledOnClient;
    }
    public Boolean getIsDLPEnabledOnClient()
    {
        if(this.isDLPEnabledOnClient == null)
        {
            this.isDLPEnabledOnClient = false;
        }
        return this.isDLPEnabledOnClient;
    }

    public LapTopClientInfo setIsDLPEnabledOnClient(Boolean isDLPEnabledOnClient)
    {
        this.isDLPEnabledOnClient = isDLPEnabledOnClient;
        return this;
    }

    public DLPProperties getDlpProperties(boolean init)
    {
        if(init)
        {
            return this.getDlpProperties();
        }
        return this.dlpProperties;
    }
    public DLPProperties getDlpProperties()
    {
        if(this.dlpProperties == null)
        {
            this.dlpProperties = new DLPProperties();
        }
        return this.dlpProperties;
    }

    public LapTopClientInfo setDlpProperties(DLPProperties dlpProperties)
    {
        this.dlpProperties = dlpProperties;
        return this;
    }

    public Integer getIsClientDeconfigured(boolean init)
    {
        if(init)
        {
            return this.getIsClientDeconfigured();
        }
        return this.isClientDeconfigured;
    }
    public Integer getIsClientDeconfigured()
    {
        if(this.isClientDeconfigured == null)
        {
            this.isClientDeconfigured = 0;
        }
        return this.isClientDeconfigured;
    }

    public LapTopClientInfo setIsClientDeconfigured(Integer isClientDeconfigured)
    {
        this.isClientDeconfigured = isClientDeconfigured;
        return this;
    }

    public NextBackupTime getNextBackupTime(boolean init)
    {
        if(init)
        {
            return this.getNextBackupTime();
        }
        return this.nextBackupTime;
    }
    public NextBackupTime getNextBackupTime()
    {
        if(this.nextBackupTime == null)
        {
            this.nextBackupTime = new NextBackupTime();
        }
        return this.nextBackupTime;
    }

    public LapTopClientInfo setNextBackupTime(NextBackupTime nextBackupTime)
    {
        this.nextBackupTime = nextBackupTime;
        return this;
    }

    public LastSuccessBackupTime getLastSuccessBackupTime(boolean init)
    {
        if(init)
        {
            return this.getLastSuccessBackupTime();
        }
        return this.lastSuccessBackupTime;
    }
    public LastSuccessBackupTime getLastSuccessBackupTime()
    {
        if(this.lastSuccessBackupTime == null)
        {
            this.lastSuccessBackupTime = new LastSuccessBackupTime();
        }
        return this.lastSuccessBackupTime;
    }

    public LapTopClientInfo setLastSuccessBackupTime(LastSuccessBackupTime lastSuccessBackupTime)
    {
        this.lastSuccessBackupTime = lastSuccessBackupTime;
        return this;
    }

    public LastDataProtectedTime getLastDataProtectedTime(boolean init)
    {
        if(init)
        {
            return this.getLastDataProtectedTime();
        }
        return this.lastDataProtectedTime;
    }
    public LastDataProtectedTime getLastDataProtectedTime()
    {
        if(this.lastDataProtectedTime == null)
        {
            this.lastDataProtectedTime = new LastDataProtectedTime();
        }
        return this.lastDataProtectedTime;
    }

    public LapTopClientInfo setLastDataProtectedTime(LastDataProtectedTime lastDataProtectedTime)
    {
        this.lastDataProtectedTime = lastDataProtectedTime;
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

    public LapTopClientInfo setLastBackupTime(String lastBackupTime)
    {
        this.lastBackupTime = lastBackupTime;
        return this;
    }

    public LastOnlineTime getLastOnlineTime(boolean init)
    {
        if(init)
        {
            return this.getLastOnlineTime();
        }
        return this.lastOnlineTime;
    }
    public LastOnlineTime getLastOnlineTime()
    {
        if(this.lastOnlineTime == null)
        {
            this.lastOnlineTime = new LastOnlineTime();
        }
        return this.lastOnlineTime;
    }

    public LapTopClientInfo setLastOnlineTime(LastOnlineTime lastOnlineTime)
    {
        this.lastOnlineTime = lastOnlineTime;
        return this;
    }

    public LastGeoLocationTime getLastGeoLocationTime(boolean init)
    {
        if(init)
        {
            return this.getLastGeoLocationTime();
        }
        return this.lastGeoLocationTime;
    }
    public LastGeoLocationTime getLastGeoLocationTime()
    {
        if(this.lastGeoLocationTime == null)
        {
            this.lastGeoLocationTime = new LastGeoLocationTime();
        }
        return this.lastGeoLocationTime;
    }

    public LapTopClientInfo setLastGeoLocationTime(LastGeoLocationTime lastGeoLocationTime)
    {
        this.lastGeoLocationTime = lastGeoLocationTime;
        return this;
    }

    public Boolean getIsCloudLaptop(boolean init)
    {
        if(init)
        {
            return this.getIsCloudLaptop();
        }
        return this.isCloudLaptop;
    }
    public Boolean getIsCloudLaptop()
    {
        if(this.isCloudLaptop == null)
        {
            this.isCloudLaptop = false;
        }
        return this.isCloudLaptop;
    }

    public LapTopClientInfo setIsCloudLaptop(Boolean isCloudLaptop)
    {
        this.isCloudLaptop = isCloudLaptop;
        return this;
    }

    public Long getBackupSize(boolean init)
    {
        if(init)
        {
            return this.getBackupSize();
        }
        return this.backupSize;
    }
    public Long getBackupSize()
    {
        if(this.backupSize == null)
        {
            this.backupSize = 0L;
        }
        return this.backupSize;
    }

    public LapTopClientInfo setBackupSize(Long backupSize)
    {
        this.backupSize = backupSize;
        return this;
    }

    public List<SubTaskSummary> getSubTasks(boolean init)
    {
        if(init)
        {
            return this.getSubTasks();
        }
        return this.subTasks;
    }
    public List<SubTaskSummary> getSubTasks()
    {
        if(this.subTasks == null)
        {
            this.subTasks = new ArrayList<SubTaskSummary>();
        }
        return this.subTasks;
    }

    public LapTopClientInfo setSubTasks(List<SubTaskSummary> subTasks)
    {
        this.subTasks = subTasks;
        return this;
    }

    public Boolean getIsVMArchived(boolean init)
    {
        if(init)
        {
            return this.getIsVMArchived();
        }
        return this.isVMArchived;
    }
    public Boolean getIsVMArchived()
    {
        if(this.isVMArchived == null)
        {
            this.isVMArchived = false;
        }
        return this.isVMArchived;
    }

    public LapTopClientInfo setIsVMArchived(Boolean isVMArchived)
    {
        this.isVMArchived = isVMArchived;
        return this;
    }

    public LastGeoLocation getLastGeoLocation(boolean init)
    {
        if(init)
        {
            return this.getLastGeoLocation();
        }
        return this.lastGeoLocation;
    }
    public LastGeoLocation getLastGeoLocation()
    {
        if(this.lastGeoLocation == null)
        {
            this.lastGeoLocation = new LastGeoLocation();
        }
        return this.lastGeoLocation;
    }

    public LapTopClientInfo setLastGeoLocation(LastGeoLocation lastGeoLocation)
    {
        this.lastGeoLocation = lastGeoLocation;
        return this;
    }

    public GeoLocationDisplayMode getGeoLocationDisplayMode(boolean init)
    {
        if(init)
        {
            return this.getGeoLocationDisplayMode();
        }
        return this.geoLocationDisplayMode;
    }
    public GeoLocationDisplayMode getGeoLocationDisplayMode()
    {
        return this.geoLocationDisplayMode;
    }

    public LapTopClientInfo setGeoLocationDisplayMode(GeoLocationDisplayMode geoLocationDisplayMode)
    {
        this.geoLocationDisplayMode = geoLocationDisplayMode;
        return this;
    }

    public Boolean getIsDecoupledContent(boolean init)
    {
        if(init)
        {
            return this.getIsDecoupledContent();
        }
        return this.isDecoupledContent;
    }
    public Boolean getIsDecoupledContent()
    {
        if(this.isDecoupledContent == null)
        {
            this.isDecoupledContent = false;
        }
        return this.isDecoupledContent;
    }

    public LapTopClientInfo setIsDecoupledContent(Boolean isDecoupledContent)
    {
        this.isDecoupledContent = isDecoupledContent;
        return this;
    }

    public Boolean getIsDPalertEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsDPalertEnabled();
        }
        return this.isDPalertEnabled;
    }
    public Boolean getIsDPalertEnabled()
    {
        if(this.isDPalertEnabled == null)
        {
            this.isDPalertEnabled = false;
        }
        return this.isDPalertEnabled;
    }

    public LapTopClientInfo setIsDPalertEnabled(Boolean isDPalertEnabled)
    {
        this.isDPalertEnabled = isDPalertEnabled;
        return this;
    }

    public Boolean getIsDRalertEnabled(boolean init)
    {
        if(init)
        {
            return this.getIsDRalertEnabled();
        }
        return this.isDRalertEnabled;
    }
    public Boolean getIsDRalertEnabled()
    {
        if(this.isDRalertEnabled == null)
        {
            this.isDRalertEnabled = false;
        }
        return this.isDRalertEnabled;
    }

    public LapTopClientInfo setIsDRalertEnabled(Boolean isDRalertEnabled)
    {
        this.isDRalertEnabled = isDRalertEnabled;
        return this;
    }

    public LapTopContentList getContents(boolean init)
    {
        if(init)
        {
            return this.getContents();
        }
        return this.contents;
    }
    public LapTopContentList getContents()
    {
        if(this.contents == null)
        {
            this.contents = new LapTopContentList();
        }
        return this.contents;
    }

    public LapTopClientInfo setContents(LapTopContentList contents)
    {
        this.contents = contents;
        return this;
    }

    public SCPcontents getSCPcontents(boolean init)
    {
        if(init)
        {
            return this.getSCPcontents();
        }
        return this.SCPcontents;
    }
    public SCPcontents getSCPcontents()
    {
        if(this.SCPcontents == null)
        {
            this.SCPcontents = new SCPcontents();
        }
        return this.SCPcontents;
    }

    public LapTopClientInfo setSCPcontents(SCPcontents SCPcontents)
    {
        this.SCPcontents = SCPcontents;
        return this;
    }

    public GlobalContents getGlobalContents(boolean init)
    {
        if(init)
        {
            return this.getGlobalContents();
        }
        return this.globalContents;
    }
    public GlobalContents getGlobalContents()
    {
        if(this.globalContents == null)
        {
            this.globalContents = new GlobalContents();
        }
        return this.globalContents;
    }

    public LapTopClientInfo setGlobalContents(GlobalContents globalContents)
    {
        this.globalContents = globalContents;
        return this;
    }

    public Boolean getIsSyncUserProfilePresent(boolean init)
    {
        if(init)
        {
            return this.getIsSyncUserProfilePresent();
        }
        return this.isSyncUserProfilePresent;
    }
    public Boolean getIsSyncUserProfilePresent()
    {
        if(this.isSyncUserProfilePresent == null)
        {
            this.isSyncUserProfilePresent = false;
        }
        return this.isSyncUserProfilePresent;
    }

    public LapTopClientInfo setIsSyncUserProfilePresent(Boolean isSyncUserProfilePresent)
    {
        this.isSyncUserProfilePresent = isSyncUserProfilePresent;
        return this;
    }

    public Boolean getIsSyncAllowed(boolean init)
    {
        if(init)
        {
            return this.getIsSyncAllowed();
        }
        return this.isSyncAllowed;
    }
    public Boolean getIsSyncAllowed()
    {
        if(this.isSyncAllowed == null)
        {
            this.isSyncAllowed = false;
        }
        return this.isSyncAllowed;
    }

    public LapTopClientInfo setIsSyncAllowed(Boolean isSyncAllowed)
    {
        this.isSyncAllowed = isSyncAllowed;
        return this;
    }

    public Plan getPlan(boolean init)
    {
        if(init)
        {
            return this.getPlan();
        }
        return this.plan;
    }
    public Plan getPlan()
    {
        if(this.plan == null)
        {
            this.plan = new Plan();
        }
        return this.plan;
    }

    public LapTopClientInfo setPlan(Plan plan)
    {
        this.plan = plan;
        return this;
    }

    public List<PermissionEntity> getPermissions(boolean init)
    {
        if(init)
        {
            return this.getPermissions();
        }
        return this.permissions;
    }
    public List<PermissionEntity> getPermissions()
    {
        if(this.permissions == null)
        {
            this.permissions = new ArrayList<PermissionEntity>();
        }
        return this.permissions;
    }

    public LapTopClientInfo setPermissions(List<PermissionEntity> permissions)
    {
        this.permissions = permissions;
        return this;
    }

    public Boolean getIsIndexingV2(boolean init)
    {
        if(init)
        {
            return this.getIsIndexingV2();
        }
        return this.isIndexingV2;
    }
    public Boolean getIsIndexingV2()
    {
        if(this.isIndexingV2 == null)
        {
            this.isIndexingV2 = false;
        }
        return this.isIndexingV2;
    }

    public LapTopClientInfo setIsIndexingV2(Boolean isIndexingV2)
    {
        this.isIndexingV2 = isIndexingV2;
        return this;
    }

    public Boolean getIsDLPRMEnabledOnClient(boolean init)
    {
        if(init)
        {
            return this.getIsDLPRMEnabledOnClient();
        }
        return this.isDLPRMEnabledOnClient;
    }
    public Boolean getIsDLPRMEnabledOnClient()
    {
        if(this.isDLPRMEnabledOnClient == null)
        {
            this.isDLPRMEnabledOnClient = false;
        }
        return this.isDLPRMEnabledOnClient;
    }

    public LapTopClientInfo setIsDLPRMEnabledOnClient(Boolean isDLPRMEnabledOnClient)
    {
        this.isDLPRMEnabledOnClient = isDLPRMEnabledOnClient;
        return this;
    }

    public String getClientSecureEraseStatus(boolean init)
    {
        if(init)
        {
            return this.getClientSecureEraseStatus();
        }
        return this.clientSecureEraseStatus;
    }
    public String getClientSecureEraseStatus()
    {
        if(this.clientSecureEraseStatus == null)
        {
            this.clientSecureEraseStatus = "";
        }
        return this.clientSecureEraseStatus;
    }

    public LapTopClientInfo setClientSecureEraseStatus(String clientSecureEraseStatus)
    {
        this.clientSecureEraseStatus = clientSecureEraseStatus;
        return this;
    }

    public Boolean getIsLocked(boolean init)
    {
        if(init)
        {
            return this.getIsLocked();
        }
        return this.isLocked;
    }
    public Boolean getIsLocked()
    {
        if(this.isLocked == null)
        {
            this.isLocked = false;
        }
        return this.isLocked;
    }

    public LapTopClientInfo setIsLocked(Boolean isLocked)
    {
        this.isLocked = isLocked;
        return this;
    }

    public AdvancedPrivacySettings getAdvancedPrivacySettings(boolean init)
    {
        if(init)
        {
            return this.getAdvancedPrivacySettings();
        }
        return this.advancedPrivacySettings;
    }
    public AdvancedPrivacySettings getAdvancedPrivacySettings()
    {
        if(this.advancedPrivacySettings == null)
        {
            this.advancedPrivacySettings = new AdvancedPrivacySettings();
        }
        return this.advancedPrivacySettings;
    }

    public LapTopClientInfo setAdvancedPrivacySettings(AdvancedPrivacySettings advancedPrivacySettings)
    {
        this.advancedPrivacySettings = advancedPrivacySettings;
        return this;
    }

    public Boolean getShowDLP(boolean init)
    {
        if(init)
        {
            return this.getShowDLP();
        }
        return this.showDLP;
    }
    public Boolean getShowDLP()
    {
        if(this.showDLP == null)
        {
            this.showDLP = false;
        }
        return this.showDLP;
    }

    public LapTopClientInfo setShowDLP(Boolean showDLP)
    {
        this.showDLP = showDLP;
        return this;
    }

    public List<FeatureDetails> getFeatures(boolean init)
    {
        if(init)
        {
            return this.getFeatures();
        }
        return this.features;
    }
    public List<FeatureDetails> getFeatures()
    {
        if(this.features == null)
        {
            this.features = new ArrayList<FeatureDetails>();
        }
        return this.features;
    }

    public LapTopClientInfo setFeatures(List<FeatureDetails> features)
    {
        this.features = features;
        return this;
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("isFLA");
        list.add("clientStatus");
        list.add("subClient");
        list.add("totalBackupSize");
        list.add("isOwner");
        list.add("contentIndexingEnabled");
        list.add("capabilities");
        list.add("dirDelim");
        list.add("isClientActive");
        list.add("cloudId");
        list.add("hasEdgeDriveEnabledLaptop");
        list.add("hasSyncBlackListedLaptop");
        list.add("edgeDrive");
        list.add("vmEntity");
        list.add("vendorType");
        list.add("proxyClient");
        list.add("isDLPEnabledOnClient");
        list.add("dlpProperties");
        list.add("isClientDeconfigured");
        list.add("nextBackupTime");
        list.add("lastSuccessBackupTime");
        list.add("lastDataProtectedTime");
        list.add("lastBackupTime");
        list.add("lastOnlineTime");
        list.add("lastGeoLocationTime");
        list.add("isCloudLaptop");
        list.add("backupSize");
        list.add("subTasks");
        list.add("isVMArchived");
        list.add("lastGeoLocation");
        list.add("geoLocationDisplayMode");
        list.add("isDecoupledContent");
        list.add("isDPalertEnabled");
        list.add("isDRalertEnabled");
        list.add("contents");
        list.add("SCPcontents");
        list.add("globalContents");
        list.add("isSyncUserProfilePresent");
        list.add("isSyncAllowed");
        list.add("plan");
        list.add("permissions");
        list.add("isIndexingV2");
        list.add("isDLPRMEnabledOnClient");
        list.add("clientSecureEraseStatus");
        list.add("isLocked");
        list.add("advancedPrivacySettings");
        list.add("showDLP");
        list.add("features");
        return list;
    }

    public interface Fields
    {
        String IS_FLA = "isFLA";
        String CLIENT_STATUS = "clientStatus";
        String SUB_CLIENT = "subClient";
        String TOTAL_BACKUP_SIZE = "totalBackupSize";
        String IS_OWNER = "isOwner";
        String CONTENT_INDEXING_ENABLED = "contentIndexingEnabled";
        String CAPABILITIES = "capabilities";
        String DIR_DELIM = "dirDelim";
        String IS_CLIENT_ACTIVE = "isClientActive";
        String CLOUD_ID = "cloudId";
        String HAS_EDGE_DRIVE_ENABLED_LAPTOP = "hasEdgeDriveEnabledLaptop";
        String HAS_SYNC_BLACK_LISTED_LAPTOP = "hasSyncBlackListedLaptop";
        String EDGE_DRIVE = "edgeDrive";
        String VM_ENTITY = "vmEntity";
        String VENDOR_TYPE = "vendorType";
        String PROXY_CLIENT = "proxyClient";
        String IS_DLP_ENABLED_ON_CLIENT = "isDLPEnabledOnClient";
        String DLP_PROPERTIES = "dlpProperties";
        String IS_CLIENT_DECONFIGURED = "isClientDeconfigured";
        String NEXT_BACKUP_TIME = "nextBackupTime";
        String LAST_SUCCESS_BACKUP_TIME = "lastSuccessBackupTime";
        String LAST_DATA_PROTECTED_TIME = "lastDataProtectedTime";
        String LAST_BACKUP_TIME = "lastBackupTime";
        String LAST_ONLINE_TIME = "lastOnlineTime";
        String LAST_GEO_LOCATION_TIME = "lastGeoLocationTime";
        String IS_CLOUD_LAPTOP = "isCloudLaptop";
        String BACKUP_SIZE = "backupSize";
        String SUB_TASKS = "subTasks";
        String IS_VM_ARCHIVED = "isVMArchived";
        String LAST_GEO_LOCATION = "lastGeoLocation";
        String GEO_LOCATION_DISPLAY_MODE = "geoLocationDisplayMode";
        String IS_DECOUPLED_CONTENT = "isDecoupledContent";
        String IS_D_PALERT_ENABLED = "isDPalertEnabled";
        String IS_D_RALERT_ENABLED = "isDRalertEnabled";
        String CONTENTS = "contents";
        String SC_PCONTENTS = "SCPcontents";
        String GLOBAL_CONTENTS = "globalContents";
        String IS_SYNC_USER_PROFILE_PRESENT = "isSyncUserProfilePresent";
        String IS_SYNC_ALLOWED = "isSyncAllowed";
        String PLAN = "plan";
        String PERMISSIONS = "permissions";
        String IS_INDEXING_V2 = "isIndexingV2";
        String IS_DLPRM_ENABLED_ON_CLIENT = "isDLPRMEnabledOnClient";
        String CLIENT_SECURE_ERASE_STATUS = "clientSecureEraseStatus";
        String IS_LOCKED = "isLocked";
        String ADVANCED_PRIVACY_SETTINGS = "advancedPrivacySettings";
        String SHOW_DLP = "showDLP";
        String FEATURES = "features";
    }

}
