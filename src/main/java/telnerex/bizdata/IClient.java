/*
 * Declares the client contract returned by IGroupService and IDataService lookups. It combines the
 * visibility and access checks of ICVSecuredObject, the context of CommCellAware and natural
 * ordering through Comparable<IClient>. Most members are getters or boolean role tests; the client
 * configuration and display name are the only values with setters.
 */
package telnerex.bizdata;

import telnerex.commcell.CommCellAware;
import telnerex.msgs.App.ClientConfiguration;
import telnerex.msgs.App.EncryptionSettings;
import telnerex.net.IdNameItem;

import java.util.List;

/**
 * Comparable<IClient> lets client arrays from the services be sorted directly with Arrays.sort
 * without a separate comparator.
 */
public interface IClient extends ICVSecuredObject, CommCellAware, Comparable<IClient>{
    public String getDescription();
    public String getPlatform();

    /**
     * The OS type is an int code, while getPlatform and getOsVersion return strings.
     */
    public int getOsType();

    public String getOsVersion();

    public int getPriority();

    public String getVersion();

    /**
     * The version is available both as a string (getVersion) and as an int (getVersionId).
     */
    public int getVersionId();

    public boolean isCommServer();

    /**
     * isMediaAgent, getIsMARoleSet and getIsMAPackageInstalled are declared independently, so an
     * implementation may answer each one differently.
     */
    public boolean isMediaAgent();

    public boolean getIsMARoleSet();

    public boolean getIsMAPackageInstalled();

    public boolean isWebServer();

    public boolean isRemoteCache();

    public int getClientFlag();

    /**
     * Returns only an id/name pair, not a full IClient, for the physical client.
     */
    public IdNameItem getPhysicalClientForVirtualNode();

    public int getAccessFlags();

    public int getEncryptFlag();

    public int getCapabilities();

    public String getAlternateCachePartition();

    /**
     * Licences are exposed only as id/name pairs.
     */
    public IdNameItem[] getConfiguredLicenses();

    public int getActivityStatus();

    public boolean isMarkedForDelete ();
    
    public IdNameItem getNasProxyMediaAgent();
    
    public boolean isClientMarkedPsuedoRac ();

    public boolean isNoValidIdasPresent();

    public boolean isUnlicensedClient();
       
    /**
     * Is Fast server is installed
     *
     * @return boolean
     */
    public boolean isFastServerInstalled ();
      
    /**
     * Is Desktop Server installed 
     * @return boolean
     */
    public boolean isDesktopServerInstalled();
    
    public boolean isNasClient ();
    
    public boolean isUnixOS();
    
    public int getContentIndexingRecurrenceIntervalInHours();
    
    public int getControlFlag();
    
    public IdNameItem getPatchStatusItem();
    
    public IdNameItem getActiveNode();

    /**
     * Connected nodes are returned as id/name pairs, alongside the single getActiveNode pair.
     */
    public List<IdNameItem> getConnectedNodes();

    public boolean isClientMarkedPsuedoDPF() ;

    /**
     * Returned as an int rather than a boolean, as is getSnapMa_installed below.
     */
    public int getEnableSnapBackups();
    
    public int getSnapMa_installed();

    public IdNameItem getProxyFsClientIdName();

    public boolean isPseudoSRMClient();
    
    public boolean isMiniSRMClient();
    
    public boolean isEdcDiscoveredClient();

    public boolean isEdgeDriveClient ();

    public boolean isVirtualServerDiscoveredClient();

    public boolean isPseudoVmwareClient();

    public boolean isPseudoCloudConnectorClient();

    public boolean isClientHiddenInGUI();

    public boolean isCommCellPackageAbsent();
    
    public boolean isClientCountedScaleLimits ();
    
    public boolean isClientRequiresLicense ();
    
    /* returns the number of CommNet agents of the client */
    public int getNumberOfCommNetAgents();
    
    public String getHostName();
    
    public boolean isAddInClient(); 
    
    public boolean isClientMarkedPsuedoDAG ();
    
    public boolean isDAGAssociatedClient ();
    
    /**
     * Despite the is- prefix, this returns an int, so callers compare the value rather than using
     * it as a condition.
     */
    public int isClientHasArchiverEnabled ();
    
    public int getVirtualEntityFlags ();    
    
    public boolean isRestoreOnly ();
    
    public boolean isUnLicensedWithoutSoftware();
    
    public boolean isAdvancedFSOptionsInstalled ();
    
    public boolean isReferenceCopyClient();

    public boolean isPersonalWorkstation ();
    
    public boolean isRealClient ();

    public boolean isClientCCMAllowed();

    public boolean isLocked();

    public boolean isNonNdmpFilerClient();
    
    public boolean isLogicalClient();
    
    public boolean isPseudoMSSQLAG() ;

    public boolean isGrcMigratedClient();

    /**
     * Returns an int identifier, not a version string like getVersion.
     */
    public int getReleasedIDWhenClientWasInstalled() ;

    public boolean isRemoteCommcellClientForRestore();

    public boolean isCaseManagerClient();

    public boolean isFileShareArchiverClientInstalled();
    
    public boolean isAgentLicenseConsumed ();

    public EncryptionSettings getEncryptionSettings();

    public boolean isPseudoExchangeOnePass();

    public boolean isPseudoExchange ();

    public boolean isIndexServerClient();

    public boolean isCtreeServerClient();

    public boolean isIndexServerPoolClient();

    public boolean isHACClusterClient ();

    public boolean isCCCreatedClient();

    public boolean isHideClient();
    
    /*
     * @return int - content indexing setting of the client
     */
    public int getEnableContentIndexing();

    public boolean isComputeServerClient();

    public boolean isNFSObjectStoreClient();

    public boolean isPseudoSAPHANA();

    public ClientConfiguration getClientConfiguration();

    /**
     * Paired with getClientConfiguration, letting callers replace the configuration the client
     * returns.
     */
    public void setClientConfiguration(ClientConfiguration clientConfiguration);

    public String getDisplayName();
    /**
     * The display name is set separately from getName, inherited from ICVObject.
     */
    public void setDisplayName(String displayName);
    public boolean isExchangeInstalled();

    /**
     * Installed agents are reported as plain name strings.
     */
    public List<String> getInstalledAgentsList();

    public boolean isDataguardClient();

    public String getVmName();

    public String getUuid();
}
