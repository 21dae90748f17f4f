/*
 * Holds the properties of one client record as a mutable bean behind the IClient interface:
 * loading code fills it through the setters, and the rest of the program reads it through the
 * getters and through derived predicates. The constructor routes its defaults through the setters,
 * so platform, OS version, management version and version start as empty strings rather than null.
 * Many predicates, such as isRealClient, isLogicalClient, isPseudoVS and the discovered-client
 * checks, combine stored booleans with bits of clientStatusFlag. These predicates are computed on
 * every call, so they follow the latest setter values. Two setters have side effects: setVendor
 * may fill in the platform, and setEdcDiscoveredClient writes to the UserPreferences singleton.
 */
package telnerex.bizdata.impl;

import telnerex.bizdata.IClient;
import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.ClientConfiguration;
import telnerex.msgs.App.EncryptionSettings;
import telnerex.msgs.App.PseudoClientsInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Client implements IClient {

	private IContext context;
	private String name;
	private int id;
	private String description;
	private String platform;
	private int osType;
	private String osVersion;
	private String managementVersion;
	private int priority;
	/**
	 * Starts as an empty string rather than null; the constructor sets it to "" again through
	 * setVersion.
	 */
	private String version = "";
	private boolean commServer;
	private boolean mediaAgent;
	private boolean isMARoleSet;
	private boolean isMAPackageInstalled;
	private int clientFlag;
	private IdNameItem physicalClientForVirtualNode;
	private int encryptFlag;
	private int capabilities;
	private String alternateCachePartition;
	private int contentIndexingRecurrenceIntervalInHours;
	private IdNameItem[] configuredLicenses;
	private int activityStatus;
	private int accessFlags;
	private boolean markedForDelete;
	private int versionId;
	private IdNameItem nasProxyMediaAgent;
	private boolean pseudoRac;
	private boolean pseudoSAPHANA;
	private boolean pseudoNutanix;
	private boolean isObjSrvEdgeDriveBased;
	private boolean isNoValidIdasPresent;
	private boolean isFastServerInstalled = false;
	private boolean isDesktopServerInstalled = false;
	private int controlFlag;
	private int enableContentIndexing = 0;
	private int enableSnapBackups = 0;
	private int fileLevelAnalytics = 0;
    private int snapMa_installed = 0;
    private IdNameItem activeNode;
    /**
     * Stays null until setConnectedNodes is called, so getConnectedNodes can return null. Callers
     * must check for null before they iterate.
     */
    private List<IdNameItem> connectedNodes = null;
	/**
	 * Starts as a non-null item with id 0 and an empty name. A client with no proxy therefore
	 * reads as id 0, unless setProxyFsClientIdName is later given null.
	 */
	private IdNameItem proxyFsClientIdName = new IdNameItem(0, "");
	private String encryptionStatus = "";
	private IdIdItem encTypeKeyLen = new IdIdItem();
	private IdNameItem patchStatusItem;
	private String jobResUserName = new String();
	private String jobResPasswd = new String();

	
	private boolean pseudoDb2Dpf;
	private boolean pseudoSRMClient;
	private boolean pgCluster;
	private boolean openVMSClient;
	private boolean iSeriesClient;
	private boolean pseudoDAG;
	private int doNotSingleinstanceEmail = 0;
	private int collectDelegateInfo = 0;
	private boolean isMiniSRMClient = false;
    private boolean isVirtualServerDiscoveredClient = false;
    private boolean isVirtualServer = false;
    private boolean isEdcDiscoveredClient = false;
    private boolean isEdgeDriveClient = false;
	/**
	 * Bit mask read by several predicates below. Bit 0x1 drives isClientHiddenInGUI, 0x2
	 * isCommCellPackageAbsent, 0x8 isClientCountedScaleLimits, 0x10 isClientRequiresLicense, 0x20
	 * isGrcMigratedClient and 0x200 isRemoteCommcellClientForRestore. The whole value is also
	 * compared with zero in isRealClient, isClientCCMAllowed and isAddInClient.
	 */
	private int clientStatusFlag;
	private int numberOfCommNetAgents = 0;
	private boolean isAddInClient = false;
	private String hostName = new String();
	private boolean isDummyClientForFirewallSetup = false;
	private int installedClientVersion = 0;
	private int clientHasArchiverEnabled = 0;
	private boolean isDAGAssociatedClient = false;
	private int virtualEntityFlags = 0;
	private boolean isAdvancedFSOptionsInstalled;
	private boolean isReferenceCopyClient;
	private boolean isWebServer;
	private boolean isRemoteCache;
	private boolean isPseudoCloudConnectorClient;
	private boolean isPseudoVmwareClient;
    private boolean isPersonalWorkstation;
    private boolean isLocked;
	private boolean isNonNdmpFilerClient;
    private boolean pseudoMSSQLAG;
    private boolean pseudoSharePoint;
    private boolean pseudoExchangeOnePass;
    private boolean pseudoExchange;
    private PseudoClientsInfo psudoClientInfo;
    private boolean isIndexingV2 = false;
    private boolean isIndexingV2VSA = false;
	private int isQsnapInstalled;
    private int releasedIDWhenClientWasInstalled;
    private boolean isCaseManagerClient;
	private boolean isFileShareArchiverClientInstalled = false;
	private boolean isAgentLicenseConsumed = false;
	/**
	 * Defaults to OFF. setEncryptionSettings stores whatever it is given, including null, with no
	 * normalisation.
	 */
	private EncryptionSettings encryptionSettings = EncryptionSettings.OFF;
	private boolean isPseudoDistributedClient = false;
	private boolean isIndexingV2NAS = false;
	private boolean isRefreshingAfterPropertyModification = false;
	private boolean isNFSObjectStoreClient;
	private boolean isClientIdEnabledFromClientComputers;
	private ClientConfiguration clientConfiguration;
	/**
	 * Defaults to NONE. setVendor turns a null argument into NONE, so this field stays non-null as
	 * long as it is set only through that setter.
	 */
	private VSVendor vendor = VSVendor.NONE;
	
	public void setVendor(VSVendor vendor) {
		// A null vendor is replaced with NONE here because the switch in getVsaVendorName would
		// throw NullPointerException on a null enum.
		this.vendor = vendor != null ? vendor : VSVendor.NONE;
		String name = getVsaVendorName(this.vendor);
		// The vendor's display name fills the platform only when the platform is still empty. For
		// example, with platform "" after construction, setVendor(VMW) stores the localized
		// VCenter string. A later setVendor(MICROSOFT) leaves that value in place, because the
		// platform is no longer empty. NONE and any unlisted vendor map to an empty name and
		// change nothing. Throws NullPointerException if setPlatform(null) was called earlier.
		if (!name.isEmpty() && platform.isEmpty()) {
			this.setPlatform(name);
		}
	}

	public VSVendor getVendor() {
		return vendor;
	}
	
	@Override
	public ClientConfiguration getClientConfiguration() {
	    // Lazily creates an empty configuration, so this getter never returns null. Passing null
	    // to setClientConfiguration means the next get builds and keeps a fresh default instance.
	    if(clientConfiguration == null) {
	       clientConfiguration = new ClientConfiguration();
	    }
		return this.clientConfiguration;
	}
	
	@Override
	public void setClientConfiguration(ClientConfiguration clientConfiguration) {
		this.clientConfiguration = clientConfiguration;
		
	}
	
	public boolean isPseudoDistributedClient() {
		return isPseudoDistributedClient;
	}

	public void setPseudoDistributedClient(boolean isPseudoDistributedClient) {
		this.isPseudoDistributedClient = isPseudoDistributedClient;
	}
	
	public PseudoClientsInfo getPsudoClientInfo() {
		return psudoClientInfo;
	}

	public void setPsudoClientInfo(PseudoClientsInfo psudoClientInfo) {
		this.psudoClientInfo = psudoClientInfo;
	}

	/**
	 * Creates new Client object with specified <code>name<code>
	 * and <code>id</code>.
	 */
	public Client(IContext context, String name, int id) {
		// Every default is applied through its setter. Setting platform to "" matters because
		// setVendor calls platform.isEmpty() and would fail on a null platform. Fields not touched
		// here, such as description, priority, activeNode and configuredLicenses, keep their Java
		// defaults of null, 0 or false.
		super();
		this.context = context;
		setName(name);
		setId(id);
		setPlatform("");
		setOsType(0);
		setOsVersion("");
		setManagementVersion("");
		setVersion("");
		setCommServer(false);
		setClientFlag(0);
		setPhysicalClientForVirtualNode(null);
		setNoValidIdasPresent(false);
		setFastServerInstalled(false);
		setDesktopServerInstalled(false);
		setEncryptFlag(0);
		setAccessFlags(0);
		setCapabilities(0);
		setActivityStatus(0);
		// A non-null id/id item of (0, 0) means getEncTypeKeyLen never returns null unless a
		// caller passes null to the setter.
		setEncTypeKeyLen(new IdIdItem(0, 0));
	}
	
	public void setEncTypeKeyLen(IdIdItem encTypeKeyLen) {
		this.encTypeKeyLen = encTypeKeyLen;
	}
	
	
	@Override
	public int getActivityStatus() {
		return this.activityStatus;
	}
	
	@Override
	public int getAccessFlags() {
		return this.accessFlags;
	}  
	
	public IdIdItem getEncTypeKeyLen() {
		return this.encTypeKeyLen;
	}
	
	@Override
	public int getCapabilities() {
		return this.capabilities;
	}

	@Override
	public String getAlternateCachePartition() {
		return this.alternateCachePartition;
	}

	public void setAlternateCachePartition(String cachePartitionName) {
		this.alternateCachePartition = cachePartitionName;
	}

	@Override
	public int getClientFlag() {
		return clientFlag;
	}

	@Override
	public boolean isCommServer() {
		return commServer;
	}

	@Override
	public boolean isMediaAgent() {
		return mediaAgent;
	}

	@Override
	public boolean getIsMARoleSet() {
		return isMARoleSet;
	}

	@Override
	public boolean getIsMAPackageInstalled() {
		return isMAPackageInstalled;
	}

	@Override
	public int getEncryptFlag() {
		return encryptFlag;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getOsType() {
		return osType;
	}

	@Override
	public String getOsVersion() {
		return osVersion;
	}

	public String getManagementVersion() {
		return managementVersion;
	}

	@Override
	public String getPlatform() {
		return platform;
	}
	
	public String getVsaVendorName(VSVendor vendor) {
		// Maps each known virtualization vendor to a localized display string. Several vendors
		// share one string: AZURE and AZURE_V2 both give the Azure text, and ORACLE_CLOUD and
		// ORACLE_CLOUD_INFRASTRUCTURE both give the Oracle_Cloud text. Calling this with null
		// throws NullPointerException, because Java switches on an enum call ordinal() on it.
		switch (vendor) {
		case VMW:
			return ClientStringBank.VCenter.getI18n();
		case MICROSOFT:
			return ClientStringBank.HyperV.getI18n();
		case XEN_SERVER:
			return ClientStringBank.XenServer.getI18n();
		case AMAZON:
			return ClientStringBank.Amazon.getI18n();
		case AZURE:
		case AZURE_V2:
			return ClientStringBank.Azure.getI18n();
        case AZURE_STACK:
            return ClientStringBank.AzureStack.getI18n();
		case REDHAT:
			return ClientStringBank.RedHat.getI18n();
		case SCVMM:
			return ClientStringBank.SCVMM.getI18n();
		case NUTANIX:
			return ClientStringBank.Nutanix.getI18n();
		case ORACLE_VM:
			return ClientStringBank.Oracle_VM.getI18n();
		case DOCKER:
			return ClientStringBank.Docker.getI18n();
		case OPENSTACK:
			return ClientStringBank.Openstack.getI18n();
		case ORACLE_CLOUD:
		case ORACLE_CLOUD_INFRASTRUCTURE:
			return ClientStringBank.Oracle_Cloud.getI18n();
		case FUSIONCOMPUTE:
			return ClientStringBank.FusionCompute.getI18n();
		case VCLOUD:
			return ClientStringBank.vCloud_Director.getI18n();
		case GOOGLE_CLOUD:
			return ClientStringBank.Google_Cloud.getI18n();
        case ALIBABA_CLOUD:
            return ClientStringBank.Alibaba_Cloud.getI18n();
		// Any vendor not listed, NONE included, yields an empty string. setVendor reads that empty
		// string as "no platform name to apply".
		default:
			return UTF8String.emptyString;
		}
	}


	@Override
	public int getPriority() {
		return priority;
	}

	@Override
	public String getVersion() {
		return version;
	}

	public void setActivityStatus(int status) {
		this.activityStatus = status;
	}
	
	public void setAccessFlags(int flags) {
		this.accessFlags = flags;
	}

	public void setCapabilities(int capabilities) {
		this.capabilities = capabilities;
	}

	public void setClientFlag(int flags) {
		this.clientFlag = flags;
	}

	public void setCommServer(boolean isCommServer) {
		this.commServer = isCommServer;
	}

	public void setMediaAgent(boolean isMediaAgent) {
		this.mediaAgent = isMediaAgent;
	}

	public void setIsMARoleSet(boolean isMARoleSet) {
		this.isMARoleSet = isMARoleSet;
	}

	public void setIsMAPackageInstalled(boolean isMAPackageInstalled) {
		this.isMAPackageInstalled = isMAPackageInstalled;
	}

	public void setEncryptFlag(int flags) {
		this.encryptFlag = flags;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOsType(int osType) {
		this.osType = osType;
	}

	public void setOsVersion(String version) {
		this.osVersion = version;
	}

	public void setManagementVersion(String version) {
		this.managementVersion = version;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public boolean isMarkedForDelete() {
		return markedForDelete;
	}

	public void setMarkedForDelete(boolean markedForDelete) {
		this.markedForDelete = markedForDelete;
	}

	@Override
	public int getVersionId() {
		return versionId;
	}

	public void setVersionId(int versionId) {
		this.versionId = versionId;
	}
	
	@Override
    public int getReleasedIDWhenClientWasInstalled(){
        return releasedIDWhenClientWasInstalled;
    }
	
	public void setReleasedIDWhenClientWasInstalled(int releasedIDWhenClientWasInstalled){
        this.releasedIDWhenClientWasInstalled=releasedIDWhenClientWasInstalled;
    }

	@Override
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description){
	    this.description=description;
	    
	}

	@Override
	public IdNameItem getNasProxyMediaAgent() {
		return nasProxyMediaAgent;
	}
	
	public void setNasProxyMediaAgent(IdNameItem nasProxyMA) {
		this.nasProxyMediaAgent = nasProxyMA;
	}

	@Override
	public String toString() {
		// Returns the raw name, so a client constructed with a null name prints as null. Any list
		// or combo box that renders this object shows the name, not the display name.
		return getName();
	}

	public void setClientMarkedPsuedoRac(boolean pseudoRac) {
		this.pseudoRac = pseudoRac;
	}

	@Override
	public boolean isClientMarkedPsuedoRac() {
		return pseudoRac;
	}

	@Override
	public IdNameItem getPhysicalClientForVirtualNode() {
		return physicalClientForVirtualNode;
	}

	public void setPhysicalClientForVirtualNode(IdNameItem item) {
		this.physicalClientForVirtualNode = item;
	}
	
	@Override
	public IdNameItem[] getConfiguredLicenses() {
		return configuredLicenses;
	}

	public void setConfiguredLicenses(IdNameItem[] licenses) {
		this.configuredLicenses = licenses;
	}

	@Override
	public boolean isNoValidIdasPresent() {
		return isNoValidIdasPresent;
	}

	public void setNoValidIdasPresent(boolean isNoValidIdasPresent) {
		this.isNoValidIdasPresent = isNoValidIdasPresent;
	}

	@Override
	public boolean isUnlicensedClient() {
		// True only when the no-valid-IDAs flag is set and the client is not marked for delete.
		// For example, with isNoValidIdasPresent true and markedForDelete true, the result is
		// false.
		return isNoValidIdasPresent() && !isMarkedForDelete();
	}

	@Override
	public boolean isDesktopServerInstalled() {
		return isDesktopServerInstalled;
	}

	public void setDesktopServerInstalled(boolean isDesktopServerInstalled) {
		this.isDesktopServerInstalled = isDesktopServerInstalled;
	}

	@Override
	public boolean isFastServerInstalled() {
		return isFastServerInstalled;
	}

	public void setFastServerInstalled(boolean isFastServerInstalled) {
		this.isFastServerInstalled = isFastServerInstalled;
	}

	@Override
	public int getContentIndexingRecurrenceIntervalInHours() {
		return this.contentIndexingRecurrenceIntervalInHours;
	}
	
	public void setContentIndexingRecurrenceIntervalInHours(
			int recurrenceIntervalInHours) {
		this.contentIndexingRecurrenceIntervalInHours = recurrenceIntervalInHours;
	}

	public void setControlFlag(int controlFlag) {
		this.controlFlag = controlFlag;
	}

	@Override
	public int getControlFlag() {
		return this.controlFlag;
	}

	public void setPatchStatusItem(IdNameItem statusItem) {
		this.patchStatusItem = statusItem;
	}

	@Override
	public IdNameItem getPatchStatusItem() {
		return patchStatusItem;
	}

	public void setJobResUserName(String jobResUserName) {
		this.jobResUserName = jobResUserName;
	}

	public String getJobResUserName() {
		return this.jobResUserName;
	}

	public void setJobResPasswd(String jobResPasswd) {
		this.jobResPasswd = jobResPasswd;
	}

	public String getJobResPasswd() {
		return this.jobResPasswd;
	}

	@Override
	public int getEnableContentIndexing() {
		return this.enableContentIndexing;
	}
	public void setEnableContentIndexing(int enableContentIndexing) {
		this.enableContentIndexing = enableContentIndexing;
	}
	
	@Override
    public IdNameItem getActiveNode() {
		return activeNode;
	}
	
	public void setActiveNode(IdNameItem activeNode) {
		this.activeNode = activeNode;
	}
	
	@Override
	public List<IdNameItem> getConnectedNodes() {
		return connectedNodes;
	}

	public void setConnectedNodes(List<IdNameItem> connectedNodes) {
		this.connectedNodes = connectedNodes;
	}
	
	@Override
	public boolean isVisible() {
		// These three overrides return constants. Every Client reports itself as visible and
		// accessible and has entity flags of 0, whatever its other fields hold.
		return true;
	}

	@Override
	public boolean isAccessible() {
		return true;
	}

	@Override
	public int getEntityFlags() {
		return 0;
	}

	@Override
	public boolean isClientMarkedPsuedoDAG() {
		return pseudoDAG;
	}

	public void setClientMarkedPsuedoDAG(boolean pseudoDAG) {
		this.pseudoDAG = pseudoDAG;
	}

	@Override
	public boolean isClientMarkedPsuedoDPF() {
		return pseudoDb2Dpf;
	}

	public void setClientMarkedPsuedoDPF(boolean pseudoDb2Dpf) {
		this.pseudoDb2Dpf = pseudoDb2Dpf;
	}
	
	@Override
	public boolean isPseudoSRMClient() {
		return pseudoSRMClient;
	}
	
	public boolean isOpenVMSClient(){
	    return openVMSClient;
	}
	
	public void setOpenVMSClient(boolean openVMSClient){
	    this.openVMSClient = openVMSClient;
	}
	
	public boolean isiSeriesClient(){
	    return iSeriesClient;
	}
	
	public void setiSeriesClient(boolean iSeriesClient){
	    this.iSeriesClient = iSeriesClient;
	}
    
    
    public void setClientMarkedPseudoSRM(boolean pseudoSRMClient) {
        this.pseudoSRMClient = pseudoSRMClient;
    }

    @Override
    public int getEnableSnapBackups() {
            return enableSnapBackups;
    }

    public void setEnableSnapBackups(int enableSnapBackups) {
            this.enableSnapBackups = enableSnapBackups;
    }

    @Override
    public int getSnapMa_installed() {
            return snapMa_installed;
    }

    public void setSnapMa_installed(int snapMa_installed) {
            this.snapMa_installed = snapMa_installed;
    }
    public int getDoNotSingleinstanceEmail() {
    	return doNotSingleinstanceEmail;
    }
    
    public void setDoNotSingleinstanceEmail(int doNotSingleinstanceEmail) {
    	this.doNotSingleinstanceEmail = doNotSingleinstanceEmail;
    }
    
    public int getCollectDelegateInfo() {
    	return collectDelegateInfo;	
    }
    
    public void setCollectDelegateInfo(int collectDelegateInfo) {
    	this.collectDelegateInfo = collectDelegateInfo;	
    }
    
    @Override
    public IdNameItem getProxyFsClientIdName() {
        return proxyFsClientIdName;
    }

    public void setProxyFsClientIdName(IdNameItem proxyFsClient) {
        this.proxyFsClientIdName = proxyFsClient;
    }

    @Override
    public IContext getContext() {
        return context;
    }

	public boolean isClientConfigurationPolicy() {
		// Tests the value 65536 (0x10000) in clientFlag through Utilities.isFlagSet. This uses
		// clientFlag, not clientStatusFlag.
		return Utilities.isFlagSet(this.getClientFlag(), 65536L);
	}

	public int getFileLevelAnalytics() {
		return fileLevelAnalytics;
	}

	public void setFileLevelAnalytics(int fileLevelAnalytics) {
		this.fileLevelAnalytics = fileLevelAnalytics;
	}

	@Override
	public boolean isMiniSRMClient() {
		// The stored flag counts only when bit 0x2 of clientStatusFlag is also set. For example, a
		// status flag of 0 makes this false even after setMiniSRMClient(true). The same gating
		// applies to isEdcDiscoveredClient, isVirtualServerDiscoveredClient and
		// isPseudoVmwareClient.
		return isCommCellPackageAbsent() && isMiniSRMClient;
	}

	public void setMiniSRMClient(boolean isMiniSRMClient) {
		this.isMiniSRMClient = isMiniSRMClient;
	}
	
	@Override
    public boolean isEdcDiscoveredClient() {
        return isCommCellPackageAbsent() && isEdcDiscoveredClient;
    }

    @Override
    public boolean isEdgeDriveClient() {
        return isEdgeDriveClient;
    }
    
    public void setEdcDiscoveredClient(boolean isEdcDiscoveredClient) {
        this.isEdcDiscoveredClient = isEdcDiscoveredClient;
        // The global preference is only ever switched on from here. Passing false updates this
        // client's field but never clears the preference that another client set earlier.
        if (isEdcDiscoveredClient) {
            UserPreferences.instance().setEDCClientExists(isEdcDiscoveredClient);
        }
    }
    
    public void setEdgeDriveClient(boolean isEdgeDriveClient) {
        this.isEdgeDriveClient = isEdgeDriveClient;
    }
	
	@Override
	public boolean isVirtualServerDiscoveredClient() {
		return isCommCellPackageAbsent() && isVirtualServerDiscoveredClient;
	}

    /**
     * Returns whether the client was a VS discovered client, irrespective of the
     * Commcell package
     * 
     * @return boolean
     */
    public boolean getVirtualServerDiscoveredClientIgnoreCommCellPackages() {
        // Reads the raw field, without the 0x2 status-bit gate that
        // isVirtualServerDiscoveredClient applies.
        return isVirtualServerDiscoveredClient;
    }
    
	public void setVirtualServerDiscoveredClient(boolean isVirtualServerDiscoveredClient) {
		this.isVirtualServerDiscoveredClient = isVirtualServerDiscoveredClient;
	}

    public boolean getVirtualServer() {
        return isVirtualServer;
    }

    public void setVirtualServer(boolean isVirtualServer) {
        this.isVirtualServer = isVirtualServer;
    }
    
	public int getClientStatusFlag() {
		return clientStatusFlag;
	}

	public void setClientStatusFlag(int clientStatusFlag) {
		this.clientStatusFlag = clientStatusFlag;
	}
	
	@Override
	public boolean isRealClient() {
		// A client is real in two cases. The first is a status flag of exactly 0. The second is
		// the 0x2 bit set with the 0x1 bit clear. Both cases also require that the client is not
		// marked for delete. Traces: status 0 gives true, status 2 gives true, status 3 gives
		// false because it is hidden, and status 8 gives false because it is neither zero nor has
		// the package bit. Any status gives false once the client is marked for delete.
		return ((getClientStatusFlag() == 0) && !isMarkedForDelete())
				|| (!isClientHiddenInGUI() && isCommCellPackageAbsent() && !isMarkedForDelete());

	}
	
	@Override
	public boolean isClientCCMAllowed() {
		// Uses the same two status cases as isRealClient but ignores markedForDelete. A deleted
		// client with status 0 is therefore still allowed here while it is not real.
		return ((getClientStatusFlag() == 0) || (!isClientHiddenInGUI() && isCommCellPackageAbsent()));
	}

	@Override
	public boolean isClientHiddenInGUI() {
		// Each of these bit tests widens the int to long before masking. A negative status value
		// still tests its low bits correctly.
		return (getClientStatusFlag() & 1L) != 0L;
	}
	
	@Override
	public boolean isCommCellPackageAbsent() {
		return (getClientStatusFlag() & 2L) != 0L;
	}

    @Override
    public boolean isClientCountedScaleLimits() {
        return (getClientStatusFlag() & 8L) != 0L;
    }
    
    @Override
    public boolean isClientRequiresLicense() {
        return (getClientStatusFlag() & 0x10L) != 0L;
    }
    
	@Override
	public int getNumberOfCommNetAgents() {
		return numberOfCommNetAgents;
	}

	public void setNumberOfCommNetAgents(int numberOfCommNetAgents) {
		this.numberOfCommNetAgents = numberOfCommNetAgents;
	}
	
    /**
     * Returns whether the client is an add-in client. Only true when a client
     * status flag is set.
     */
	@Override
	public boolean isAddInClient() {
		// The test is a signed greater-than-zero check, not a bit test. A status with the top bit
		// set is a negative int, so it returns false even when isAddInClient is true.
		return (getClientStatusFlag() > 0) && isAddInClient;
	}

	public void setAddInClient(boolean isAddInClient) {
		this.isAddInClient = isAddInClient;
	}
	
    /**
     * Returns client host name of client. Will be empty string if not set.
     */
	@Override
	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

    public void setEncryptionStatus(String status) {
        encryptionStatus = status;
    }

    public String getEncryptionStatus() {
        return this.encryptionStatus;
    }
    
	public boolean isDummyClientForFirewallSetup() {
		return isDummyClientForFirewallSetup;
	}

	public void setDummyClientForFirewallSetup(boolean isDummyClientForFirewallSetup) {
		this.isDummyClientForFirewallSetup = isDummyClientForFirewallSetup;
	}

	public void setClientVersion(int clientVersion) {
		this.installedClientVersion = clientVersion;
	}

	public int getClientVersion() {
		return this.installedClientVersion;
	}

	
	@Override
	public boolean isDAGAssociatedClient() {
		return this.isDAGAssociatedClient;
	}

	public void setDAGAssocaitedClient(boolean isDAGAssociatedClient) {
		this.isDAGAssociatedClient = isDAGAssociatedClient;
	}
	
	@Override
	public int isClientHasArchiverEnabled() {
		return clientHasArchiverEnabled;
	}

	
	public void setClientHasArchiverEnabled(int clientHasArchiverEnabled) {
		this.clientHasArchiverEnabled = clientHasArchiverEnabled;
	}

	public void setVirtualEntityFlags(int flags) {
		this.virtualEntityFlags = flags;
	}
	
	@Override
	public int getVirtualEntityFlags() {
		return virtualEntityFlags;
	}

	@Override
	public boolean isRestoreOnly() {
		// Restore-only and unlicensed-without-software both need markedForDelete and split on the
		// 0x2 status bit. The two are mutually exclusive, and together they cover every client
		// that is marked for delete.
		return !isCommCellPackageAbsent() && isMarkedForDelete();
	}

	@Override
	public boolean isUnLicensedWithoutSoftware() {
		return isCommCellPackageAbsent() && isMarkedForDelete();
	}

	@Override
	public boolean isAdvancedFSOptionsInstalled() {
		return isAdvancedFSOptionsInstalled;
	}
	
	public void setAdvancedFSOptionsInstalled(boolean isInstalled) {
		this.isAdvancedFSOptionsInstalled = isInstalled;
	}
	/**
	 * Starts as an empty mutable list. The getter returns this same instance, so holders of the
	 * returned list see later calls to setInstalledAgentsList clear and refill it.
	 */
	private List<String> installedAgentList = new ArrayList<String>();

	@Override
	public List<String> getInstalledAgentsList() {
		return this.installedAgentList;
	}
	
	public void setInstalledAgentsList(String agentsList) {
		// The list is cleared before parsing. An empty or all-blank argument therefore leaves no
		// agents rather than keeping the old ones. A null argument throws NullPointerException at
		// trim() after the clear has already happened.
		if(this.installedAgentList != null) {
			this.installedAgentList.clear();
			
			if(agentsList.trim().length() > 0) {
				// Splits on commas without trimming the pieces. "A, B" becomes "A" and " B", and
				// "A,,B" keeps an empty middle entry. A trailing comma adds nothing, because
				// String.split drops trailing empty strings.
				this.installedAgentList.addAll(Arrays.asList(agentsList.split(",")));
			}
		}
	}
	
	@Override
	public int compareTo(IClient client) {
		
		// A null argument sorts this client after it. Otherwise the order is a case-insensitive
		// comparison of names, so "alpha" and "ALPHA" compare equal. This client's name must be
		// non-null, or compareToIgnoreCase is called on null and throws.
		if (null == client) {
			return 1;
		}
		if (this != null && client != null) {
			return getName().compareToIgnoreCase(client.getName());
		} else {
			return -1;
		}
	}

	@Override
	public boolean isReferenceCopyClient() {
		return isReferenceCopyClient;
	}
	
	public void setReferenceCopyClient(boolean isReferenceCopyClient) {
		this.isReferenceCopyClient = isReferenceCopyClient;
	}

	public void setWebServer(boolean isWebServer) {
		this.isWebServer = isWebServer;
	}
	
	@Override
	public boolean isWebServer() {
		return isWebServer;
	}

	@Override
	public boolean isRemoteCache() {
		return isRemoteCache;
	}
	
	public void setRemoteCache(boolean isRemoteCache) {
		this.isRemoteCache = isRemoteCache;
	}

	public void setPseudoCloudConnectorClient(boolean isPseudoCloudConnector) {
		this.isPseudoCloudConnectorClient = isPseudoCloudConnector;
	}
	
	public void setPseudoVmwareClient(boolean isPseudoVmware) {
		this.isPseudoVmwareClient = isPseudoVmware;
	}

	@Override
	public boolean isPseudoVmwareClient() {
		// Unlike isPseudoCloudConnectorClient just below, this check requires bit 0x2 of the
		// status flag. isPsuedoClient relies on that gated result.
		return isCommCellPackageAbsent() && isPseudoVmwareClient;
	}

	@Override
	public boolean isPseudoCloudConnectorClient() {
		return isPseudoCloudConnectorClient;
	}
	
    public void setPersonalWorkstation(boolean isPersonalWorkstation) {
        this.isPersonalWorkstation = isPersonalWorkstation;
    }
    
    @Override
    public boolean isPersonalWorkstation() {
        return isPersonalWorkstation;
    }
	
	@Override
	public boolean isPseudoSAPHANA() {
		return pseudoSAPHANA;
	}
	public void setPseudoSAPHANA(boolean pseudoSAPHANA) {
		this.pseudoSAPHANA = pseudoSAPHANA;
	}
	
	public boolean isPseudoNutanix() {
		return pseudoNutanix;
	}
	public void setPseudoNutanix(boolean pseudoNutanix) {
		this.pseudoNutanix = pseudoNutanix;
	}
	public boolean isObjSrvEdgeDriveBased() {
		return isObjSrvEdgeDriveBased;
	}
	public void setObjSrvEdgeDriveBased(boolean isObjSrvEdgeDriveBased) {
		this.isObjSrvEdgeDriveBased = isObjSrvEdgeDriveBased;
	}

	@Override
	public boolean isLocked() {
		return isLocked;
	}
	
    public void setClientLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }
	
	@Override
	public boolean isNonNdmpFilerClient() {
		return isNonNdmpFilerClient;
	}

	public void setNonNdmpFilerClient(boolean isNonNdmpFilerClient) {
		this.isNonNdmpFilerClient = isNonNdmpFilerClient;
	}
	
	@Override
	public boolean isPseudoMSSQLAG() {
		return pseudoMSSQLAG;
	}
	public void setPseudoMSSQLAG(boolean pseudoMSSQLAG) {
		this.pseudoMSSQLAG = pseudoMSSQLAG;
	}
	
    @Override
    public boolean isNasClient() {
        // Both NAS detection here and isUnixOS below are decided by GUIMessage from the numeric
        // osType alone. Until setOsType is called, they see the constructor's 0.
        return GUIMessage.isNasOS(getOsType());
    }
    
    public boolean isPseudoVS()
    {
    	// True for any client that is not deleted and has the 0x2 status bit, whatever the
    	// individual pseudo flags say. For example, status 2 with every pseudo field false still
    	// counts as a pseudo VS.
    	return (!isMarkedForDelete()&& isCommCellPackageAbsent());
    }

    @Override
    public boolean isLogicalClient()
    {
    	// A deleted client is never logical. Otherwise, any one of the listed conditions is
    	// enough. Because isPseudoVS and isCommCellPackageAbsent both pass on the 0x2 bit alone,
    	// every non-deleted client with that bit set is logical.
    	return (!isMarkedForDelete()&&(isNasClient() ||
    				isCommCellPackageAbsent() ||
    				isClientMarkedPsuedoRac() ||
    				isClientMarkedPsuedoDPF() ||
    				isClientMarkedPsuedoDAG() || isPseudoVS() ||
    				isOpenVMSClient()
    				));
    }   
	public boolean isPseudoSharePoint() {
		return this.pseudoSharePoint;
	}

	public void setPseudoSharePoint(boolean pseudoSharePoint) {
		this.pseudoSharePoint = pseudoSharePoint;
	}

	@Override
	public boolean isPseudoExchangeOnePass() {
		return this.pseudoExchangeOnePass;
	}

	public void setPseudoExchangeOnePass(boolean pseudoExchangeOnePass) {
		this.pseudoExchangeOnePass = pseudoExchangeOnePass;
	}
	@Override
	public boolean isPseudoExchange() {
		return this.pseudoExchange;
	}

	public void setPseudoExchange(boolean pseudoExchange) {
		this.pseudoExchange = pseudoExchange;
	}

    @Override
    public boolean isGrcMigratedClient() {
        // Like the other status-bit predicates, this is recomputed from clientStatusFlag on each
        // call. Setting the flag later changes the result immediately.
        return (getClientStatusFlag() & 0x20L) != 0L;
    }
	
	public boolean isIndexingV2() {
		return isIndexingV2;
	}


	public boolean isIndexingV2VSA() {
		return isIndexingV2VSA;
	}
	
	public void setIndexingV2VSA(boolean isIndexingV2VSA) {
		this.isIndexingV2VSA = isIndexingV2VSA;
	}
	
	public void setIndexingV2(boolean isIndexingV2) {
		this.isIndexingV2 = isIndexingV2;
	}
	
	public boolean isIndexingV2NAS() {
		return isIndexingV2NAS;
	}


	public void setIndexingV2NAS(boolean isIndexingV2NAS) {
		this.isIndexingV2NAS = isIndexingV2NAS;
	}

    public int isQsnapInstalled() {
    	return isQsnapInstalled;
    }
    
    public void setisQsnapInstalled(int isqsnap) {
    	this.isQsnapInstalled = isqsnap;
    }

	@Override
	public boolean isRemoteCommcellClientForRestore() {		
		// Tests bit 0x200 of clientStatusFlag, which no other predicate here reads.
		return (getClientStatusFlag() & 0x200L) != 0L;
	}

	@Override
	public boolean isCaseManagerClient() {
		return isCaseManagerClient;
	}
	
	public void setCaseManagerClient(boolean bool) {
		isCaseManagerClient = bool;
	}

	@Override
	public boolean isFileShareArchiverClientInstalled() {
		return isFileShareArchiverClientInstalled;
	}

	public void setisFileShareArchiverClientInstalled(boolean bool) {
		this.isFileShareArchiverClientInstalled = bool;
	}

	@Override
	public boolean isAgentLicenseConsumed() {
		return isAgentLicenseConsumed;
	}

	public void setisAgentLicenseConsumed(boolean bool) {
		this.isAgentLicenseConsumed = bool;
	}
	
    public void setEncryptionSettings(EncryptionSettings encryptionSettings) {
		this.encryptionSettings = encryptionSettings;
	}
    @Override
	public EncryptionSettings getEncryptionSettings() {
		return encryptionSettings;
	}
    private boolean isCtreeServerClient = false;
	private boolean isIndexServerClient = false;
	private boolean isIndexServerPoolClient = false;
	private boolean isHACClusterClient = false;
	private boolean isComputeServerClient = false;
	
	@Override
    public boolean isCtreeServerClient() {
		return isCtreeServerClient;
	}

    public void setCtreeServerClient(boolean isCtreeServerClient) {
		this.isCtreeServerClient = isCtreeServerClient;
	}
    
    @Override
    public boolean isIndexServerClient() {
		return this.isIndexServerClient;
	}
    
    public void setIndexServerClient(boolean bool) {
		this.isIndexServerClient = bool;
	}
    
    @Override
    public boolean isIndexServerPoolClient() {
		return this.isIndexServerPoolClient;
	}
    
    public void setIndexServerPoolClient(boolean bool) {
		this.isIndexServerPoolClient = bool;
	}
    
    @Override
    public boolean isHACClusterClient() {
		return this.isHACClusterClient;
	}
    
    public void setHACClusterClient(boolean bool) {
		this.isHACClusterClient = bool;
	}

	public boolean isRefreshingAfterPropertyModification() {
		return isRefreshingAfterPropertyModification;
	}

	public void setIRefreshingAfterPropertyModification(
			boolean isRefreshingAfterPropertyModification) {
		this.isRefreshingAfterPropertyModification = isRefreshingAfterPropertyModification;
	}
	
	@Override
    public boolean isComputeServerClient() {
		return isComputeServerClient;
	}
    
    public void setComputeServerClient(boolean bool) {
		this.isComputeServerClient = bool;
	}

	@Override
	public boolean isNFSObjectStoreClient() {
		return isNFSObjectStoreClient;
	}

	public void setNFSObjectStoreClient(boolean isNFSObjectStoreClient) {
		this.isNFSObjectStoreClient = isNFSObjectStoreClient;
	}
	public boolean isClientIdEnabledFromClientComputers() {
        return this.isClientIdEnabledFromClientComputers;
    }

    public void setIsClientIdEnabledFromClientComputers(boolean isClientIdEnabledFromClientComputers) {
        this.isClientIdEnabledFromClientComputers = isClientIdEnabledFromClientComputers;
        
    }
    
    public boolean isSupportSendLogFiles() {
        // Returns false only when the package bit is set and none of the pseudo, distributed, NAS
        // or OpenVMS checks pass. isPsuedoClient includes isPseudoVS, which is true for any
        // non-deleted client with that bit. So in practice false needs bit 0x2 set,
        // markedForDelete true and none of the other flags. Trace: status 2, deleted, no flags
        // gives false. The same client not deleted gives true.
        if (!isSendLogSupportedForPseudoClient() && isCommCellPackageAbsent()) {
            return false;
        }
        
        return true;
    }

    private boolean isSendLogSupportedForPseudoClient() {
        // Any one of the four checks is enough. The first, isPsuedoClient, already includes the
        // edge-drive, RAC, SAP HANA, SQL AG, DPF, DAG, Exchange OnePass, cloud connector,
        // SharePoint and SRM flags.
        if (isPsuedoClient() || isPseudoDistributedClient() || isNasClient() || isOpenVMSClient()) {
            return true;
        }
        
        return false;
    }
    
    public boolean isPsuedoClient() {
        // Most terms read the raw fields directly, with no status-bit gate. Only
        // isPseudoVmwareClient and isPseudoVS depend on clientStatusFlag and markedForDelete.
        // pseudoExchange, pseudoNutanix and pgCluster are not part of this check.
        return (isEdgeDriveClient || pseudoRac || pseudoSAPHANA || pseudoMSSQLAG || pseudoDb2Dpf || pseudoDAG
                || pseudoExchangeOnePass || isPseudoCloudConnectorClient || pseudoSharePoint || pseudoSRMClient
                || isPseudoVmwareClient() || isPseudoVS());
    }
	
	/**
	 * Sentinel value for a display name that has not been assigned yet. Callers can compare
	 * getDisplayName against this constant to tell "unset" from a real name.
	 */
	public static final String DUMMY_DISPALY_NAME = "!!##DisplayNameNotSetYet##!!";
	
	/**
	 * Starts as the sentinel, so getDisplayName never returns null.
	 */
	private String displayName = DUMMY_DISPALY_NAME;
	
	@Override
	public String getDisplayName() {
		return this.displayName;
	}
	
	@Override
	public void setDisplayName(String displayName){
		// A null argument resets the display name to the sentinel instead of storing null. An
		// empty string is stored as given.
		if(displayName == null){
			this.displayName = DUMMY_DISPALY_NAME;
		} else {
			this.displayName = displayName;
		}
		
	}
	private boolean isExchangeInstalled;
	@Override
	public boolean isExchangeInstalled() {
		return this.isExchangeInstalled;
	}
	
	public void setExchangeInstalled(boolean bool) {
		this.isExchangeInstalled = bool;
	}
    /**
     * Defaults to NONE. The setter stores any value, null included.
     */
    private ClientAppType clientAppType = ClientAppType.NONE;
   
    public ClientAppType getClientAppType() {
        return this.clientAppType;
    }
    
    public void setClientAppType(ClientAppType mask) {
        this.clientAppType = mask;
    }

	private long indexingV2EnabledMask;
	
	public long getIndexingV2EnabledMask() {
		return indexingV2EnabledMask;
	}

	public void setIndexingV2EnabledMask(long indexingV2EnabledMask) {
		this.indexingV2EnabledMask = indexingV2EnabledMask;
	}

	private boolean isDataguardClient;
	
	@Override
	public boolean isDataguardClient() {
		return isDataguardClient;
	}
	
	public void setDataguardClient(boolean dataguardClient) {
		this.isDataguardClient = dataguardClient;
	}
	
	private boolean isCCCreated = false;
	
	public void setCCCreated(boolean isCCCreated) {
		this.isCCCreated = isCCCreated;
	}
	
	@Override
	public boolean isCCCreatedClient() {
		return this.isCCCreated;
	}

	private boolean isHideClient = false;
	
	public void setHideClient(boolean isHideClient) {
		this.isHideClient = isHideClient;
	}
	
	@Override
	public boolean isHideClient() {
		return this.isHideClient;
	}

	@Override
	public boolean isUnixOS(){
		return (GUIMessage.isUnixOS(this.getOsType()));
	}

	private String vmName;
	private String uUid;
	
	public void setVmName(String vmName) {
		// A null, empty or whitespace-only name is stored as a single space, so once set the value
		// is never null or empty. Before the first call, getVmName returns null. For example,
		// setVmName("  ") stores " ", while setVmName("vm1") stores "vm1" unchanged.
		this.vmName = null == vmName || vmName.trim().length() == 0 ? " " : vmName;
	}
	
	public void setUuid(String uuid) {
		// Same normalisation as setVmName: null or blank becomes a single space. getUuid returns
		// null only if this setter has never been called.
		uUid =  null == uuid || uuid.trim().length() == 0 ? " " : uuid;
	}
	
	@Override
	public String getVmName() {
		return this.vmName;
	}
	
	@Override
	public String getUuid() {
		return this.uUid;
	}



	public boolean isPgCluster() {
		return pgCluster;
	}

	public void setPgCluster(boolean pgCluster) {
		this.pgCluster = pgCluster;
	}
	
}
