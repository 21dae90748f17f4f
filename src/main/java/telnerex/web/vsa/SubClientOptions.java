package telnerex.web.vsa;

import telnerex.msgs.web.App.HCSubclientProp;
import telnerex.msgs.web.App.StoragePolicyCopyInfo;
import telnerex.msgs.web.App.ValidationApp;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.SnapShotEngineEntity;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;

/** The options of a VM collection (subclient) as its options page sends them (JSON or parameters): streams, backup type, snap, transport mode, backup validation and the hypervisor checks. */
public class SubClientOptions
{
	private Integer numberOfReaders;
	private String backupType;
	private String transportMode;
	private String name;
	private boolean VSOption;
	private Boolean isSnapBackupEnabled;
	private SnapShotEngineEntity snapToTapeSelectedEngine;
	private Boolean isBackupValidationEnabled;
	private Boolean isCustomAppEnabled;
	private ValidationApp customAppScript;
	private VMAllocationPolicyEntity vmallocPolicy;
	private Boolean useSourceVMEsxToMount;
	private Long taskId;
	private Boolean runAsDevTestGroup;
	private boolean guestScriptEnabled;
	private Integer credentailsId;
	private Integer guestScriptCredentailsId;
	private Integer backupValidationThreadCount;
	private UserPassword uncScriptImpersonateUser;
	private HCSubclientProp meditechSystem;
	private StoragePolicyCopyInfo copy;
	private String jobStartTime;
	private Boolean datastoreFreespaceCheck;
	private Integer datastoreFreespaceRequired;
	private Boolean useChangedTrackingOnVM;
	private Boolean autoDetectVMOwner;
	private Boolean retainSnap;
	private Boolean collectFileDetails;
	private Boolean collectFileDetailsForSnap;
	private Boolean enableIndexing;

	public SubClientOptions()
	{
	}

	public SubClientOptions(Integer numberOfReaders, String backupType, String transportMode, String name, boolean VSOption, Boolean isSnapBackupEnabled, SnapShotEngineEntity snapToTapeSelectedEngine, Boolean isBackupValidationEnabled, Boolean isCustomAppEnabled, ValidationApp customAppScript, VMAllocationPolicyEntity vmallocPolicy, Boolean useSourceVMEsxToMount, Long taskId, Boolean runAsDevTestGroup, boolean guestScriptEnabled, Integer credentailsId, Integer guestScriptCredentailsId, Integer backupValidationThreadCount, UserPassword uncScriptImpersonateUser, HCSubclientProp meditechSystem, StoragePolicyCopyInfo copy)
	{
		this.numberOfReaders = numberOfReaders;
		this.backupType = backupType;
		this.transportMode = transportMode;
		this.name = name;
		this.VSOption = VSOption;
		this.isSnapBackupEnabled = isSnapBackupEnabled;
		this.snapToTapeSelectedEngine = snapToTapeSelectedEngine;
		this.isBackupValidationEnabled = isBackupValidationEnabled;
		this.isCustomAppEnabled = isCustomAppEnabled;
		this.customAppScript = customAppScript;
		this.vmallocPolicy = vmallocPolicy;
		this.useSourceVMEsxToMount = useSourceVMEsxToMount;
		this.taskId = taskId;
		this.runAsDevTestGroup = runAsDevTestGroup;
		this.guestScriptEnabled = guestScriptEnabled;
		this.credentailsId = credentailsId;
		this.guestScriptCredentailsId = guestScriptCredentailsId;
		this.backupValidationThreadCount = backupValidationThreadCount;
		this.uncScriptImpersonateUser = uncScriptImpersonateUser;
		this.meditechSystem = meditechSystem;
		this.copy = copy;
	}

	public Integer getNumberOfReaders()
	{
		return numberOfReaders;
	}

	public void setNumberOfReaders(Integer numberOfReaders)
	{
		this.numberOfReaders = numberOfReaders;
	}

	public String getBackupType()
	{
		return backupType;
	}

	public void setBackupType(String backupType)
	{
		this.backupType = backupType;
	}

	public String getTransportMode()
	{
		return transportMode;
	}

	public void setTransportMode(String transportMode)
	{
		this.transportMode = transportMode;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public boolean isVSOption()
	{
		return VSOption;
	}

	public void setVSOption(boolean VSOption)
	{
		this.VSOption = VSOption;
	}

	public Boolean getIsSnapBackupEnabled()
	{
		return isSnapBackupEnabled;
	}

	public void setIsSnapBackupEnabled(Boolean isSnapBackupEnabled)
	{
		this.isSnapBackupEnabled = isSnapBackupEnabled;
	}

	public SnapShotEngineEntity getSnapToTapeSelectedEngine()
	{
		return snapToTapeSelectedEngine;
	}

	public void setSnapToTapeSelectedEngine(SnapShotEngineEntity snapToTapeSelectedEngine)
	{
		this.snapToTapeSelectedEngine = snapToTapeSelectedEngine;
	}

	public Boolean getIsBackupValidationEnabled()
	{
		return isBackupValidationEnabled;
	}

	public void setIsBackupValidationEnabled(Boolean isBackupValidationEnabled)
	{
		this.isBackupValidationEnabled = isBackupValidationEnabled;
	}

	public Boolean getIsCustomAppEnabled()
	{
		return isCustomAppEnabled;
	}

	public void setIsCustomAppEnabled(Boolean isCustomAppEnabled)
	{
		this.isCustomAppEnabled = isCustomAppEnabled;
	}

	public ValidationApp getCustomAppScript()
	{
		return customAppScript;
	}

	public void setCustomAppScript(ValidationApp customAppScript)
	{
		this.customAppScript = customAppScript;
	}

	public VMAllocationPolicyEntity getVmallocPolicy()
	{
		return vmallocPolicy;
	}

	public void setVmallocPolicy(VMAllocationPolicyEntity vmallocPolicy)
	{
		this.vmallocPolicy = vmallocPolicy;
	}

	public Boolean getUseSourceVMEsxToMount()
	{
		return useSourceVMEsxToMount;
	}

	public void setUseSourceVMEsxToMount(Boolean useSourceVMEsxToMount)
	{
		this.useSourceVMEsxToMount = useSourceVMEsxToMount;
	}

	public Long getTaskId()
	{
		return taskId;
	}

	public void setTaskId(Long taskId)
	{
		this.taskId = taskId;
	}

	public Boolean getRunAsDevTestGroup()
	{
		return runAsDevTestGroup;
	}

	public void setRunAsDevTestGroup(Boolean runAsDevTestGroup)
	{
		this.runAsDevTestGroup = runAsDevTestGroup;
	}

	public boolean isGuestScriptEnabled()
	{
		return guestScriptEnabled;
	}

	public void setGuestScriptEnabled(boolean guestScriptEnabled)
	{
		this.guestScriptEnabled = guestScriptEnabled;
	}

	public Integer getCredentailsId()
	{
		return credentailsId;
	}

	public void setCredentailsId(Integer credentailsId)
	{
		this.credentailsId = credentailsId;
	}

	public Integer getGuestScriptCredentailsId()
	{
		return guestScriptCredentailsId;
	}

	public void setGuestScriptCredentailsId(Integer guestScriptCredentailsId)
	{
		this.guestScriptCredentailsId = guestScriptCredentailsId;
	}

	public Integer getBackupValidationThreadCount()
	{
		return backupValidationThreadCount;
	}

	public void setBackupValidationThreadCount(Integer backupValidationThreadCount)
	{
		this.backupValidationThreadCount = backupValidationThreadCount;
	}

	public UserPassword getUncScriptImpersonateUser()
	{
		return uncScriptImpersonateUser;
	}

	public void setUncScriptImpersonateUser(UserPassword uncScriptImpersonateUser)
	{
		this.uncScriptImpersonateUser = uncScriptImpersonateUser;
	}

	public HCSubclientProp getMeditechSystem()
	{
		return meditechSystem;
	}

	public void setMeditechSystem(HCSubclientProp meditechSystem)
	{
		this.meditechSystem = meditechSystem;
	}

	public StoragePolicyCopyInfo getCopy()
	{
		return copy;
	}

	public void setCopy(StoragePolicyCopyInfo copy)
	{
		this.copy = copy;
	}

	public String getJobStartTime()
	{
		return jobStartTime;
	}

	public void setJobStartTime(String jobStartTime)
	{
		this.jobStartTime = jobStartTime;
	}

	public Boolean getDatastoreFreespaceCheck()
	{
		return datastoreFreespaceCheck;
	}

	public void setDatastoreFreespaceCheck(Boolean datastoreFreespaceCheck)
	{
		this.datastoreFreespaceCheck = datastoreFreespaceCheck;
	}

	public Integer getDatastoreFreespaceRequired()
	{
		return datastoreFreespaceRequired;
	}

	public void setDatastoreFreespaceRequired(Integer datastoreFreespaceRequired)
	{
		this.datastoreFreespaceRequired = datastoreFreespaceRequired;
	}

	public Boolean getUseChangedTrackingOnVM()
	{
		return useChangedTrackingOnVM;
	}

	public void setUseChangedTrackingOnVM(Boolean useChangedTrackingOnVM)
	{
		this.useChangedTrackingOnVM = useChangedTrackingOnVM;
	}

	public Boolean getAutoDetectVMOwner()
	{
		return autoDetectVMOwner;
	}

	public void setAutoDetectVMOwner(Boolean autoDetectVMOwner)
	{
		this.autoDetectVMOwner = autoDetectVMOwner;
	}

	public Boolean getRetainSnap()
	{
		return retainSnap;
	}

	public void setRetainSnap(Boolean retainSnap)
	{
		this.retainSnap = retainSnap;
	}

	public Boolean getCollectFileDetails()
	{
		return collectFileDetails;
	}

	public void setCollectFileDetails(Boolean collectFileDetails)
	{
		this.collectFileDetails = collectFileDetails;
	}

	public Boolean getCollectFileDetailsForSnap()
	{
		return collectFileDetailsForSnap;
	}

	public void setCollectFileDetailsForSnap(Boolean collectFileDetailsForSnap)
	{
		this.collectFileDetailsForSnap = collectFileDetailsForSnap;
	}

	public Boolean getEnableIndexing()
	{
		return enableIndexing;
	}

	public void setEnableIndexing(Boolean enableIndexing)
	{
		this.enableIndexing = enableIndexing;
	}
}
