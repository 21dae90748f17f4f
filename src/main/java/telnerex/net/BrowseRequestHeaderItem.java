package telnerex.net;

import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.components.RenameFileObject;
import telnerex.cte.util.UTF8String;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.msgs.databrowse.Query;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.sys.CommCellRuntimeContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Header Item that identifies a Browse request send to a client.
 */
public final class BrowseRequestHeaderItem implements MessageStruct.Source {
    public long option = 0;

    // The CommCell ID
    public int commCellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;

    // Source client ID. Used for restore, recover, load and browse operations
    public int sourceClientId = 0;

    public int backupSetId = 0;

    // Destination client ID. Used for duplication, delegate copy and check
    // device access operations
    public int destClientId = 0;

    // Unix timestamp
    public int refTime = 0;

    // Unix timestamp
    public int fromTime = 0;

    public int appTypeId = 0;

    public int instanceId = 0;

    // The user that is being impersonated
    public int userId = CommCellRuntimeContext.CURRENT_USER_ID;

    // Used mainly to stripped level for restore
    public int preserveOrStripLevel = 0;

    public String destPath = UTF8String.emptyString;

    // Destination client name string
    public String clientName = UTF8String.emptyString;

    public int emFunction = 0;

    public long emFirstNode = 0;

    public int emSkipNodeCnt = 0;

    public int emPageSize = 0;

    public int destClientAppId = 0; // this is used for the memory model restore

    IdNameItem m_prepostUser = null;

    String m_prepostPassword = null;

    private RenameFileObject renameFileObject = null;

    public String m_contentSearchString = null;

    public String m_targetMailBox = null;

    private String targetCommserveFile = null;

    // Used in ARB restore for Sharepoint
    public String m_searchCriteria = null;

    // PF and DF Search
    public boolean isExactMatch = false;

    private int mediaAgentId;

    // This is used to Distinguish a normal media agent or a device node.
    // If this flag is set then the  Restore Option Interface should populate
    // the  attributes of a Device Node or Node device.
    private boolean deviceNodeFlag;

    // If flag is set , device files are restored as regular files.
    private boolean restoredevfilesasregularFlag = false;

    private int drivePoolId;

    public IdNameItem m_mapFile = null;

    public String wordCriteria;
    public String phraseCriteria;
    public String exceptionCriteria;
    public String summaryDescription;
    public IdIdItem timeRangeItem;
    public String restoreSQlDBtoLocation;
    private int library;
    
    // Automation cell description text
    private String description = "";
    
    private RemoteBrowse remoteBrowse = null;
    private IdNameItem snapProxyHost;
    
    public int subclientIdForBrowse = 0;  // this is used for Browsing to find which subclient to browse
    private String browseGUID = null;
    private String browsePattern;   // reusing restorepattern as browse pattern has same format
    
    private List<Query> queryList = new ArrayList<Query>();	//for database browse 

    private RestoreTaskExtendedOptions restoreTaskExtendedOptions = new RestoreTaskExtendedOptions();
    
    public void setTargetMailBox(final String mailBox) {
        this.m_targetMailBox = mailBox;
    }

    public String getTargetMailBox() {
        return m_targetMailBox;
    }
    
    /**
     * @param searchCriteria the m_searchCriteria to set
     */
    public void setSearchCriteria(final String searchCriteria) {
        this.m_searchCriteria = searchCriteria;
    }

    /**
     * @return the m_searchCriteria
     */
    public String getSearchCriteria() {
        return m_searchCriteria;
    }

    public void setRenameFileObject(final RenameFileObject renameFileObject) {
        this.renameFileObject = renameFileObject;
    }

    public RenameFileObject getRenameFileObject() {
        return renameFileObject;
    }

    public BrowseRequestHeaderItem() {

    }

    private IdNameItem preItem = null;
    private IdNameItem postItem = null;
    private BrowseInformation browseInformation;

    /**
     * @return pre process item
     */
    public IdNameItem getPreItem() {
        return preItem;
    }

    /**
     * @return post process item
     */
    public IdNameItem getPostItem() {
        return postItem;
    }

    /**
     * @param item pre process item
     */
    public void setPreItem(final IdNameItem item) {
        this.preItem = item;
    }

    /**
     * @param item post process item
     */
    public void setPostItem(final IdNameItem item) {
        this.postItem = item;
    }

    public BrowseRequestHeaderItem(final RestoreOptionsItem restoreOptionsItem) {
        this.sourceClientId = restoreOptionsItem.srcClientId;
        this.appTypeId = restoreOptionsItem.appTypeId;
        this.instanceId = restoreOptionsItem.instanceId;
        this.backupSetId = restoreOptionsItem.backupSetId;
        this.option = restoreOptionsItem.option;
        this.refTime = restoreOptionsItem.refTime;
        this.fromTime = restoreOptionsItem.fromTime;
        this.mediaAgentId = restoreOptionsItem.mediaAgentId;
        this.drivePoolId = restoreOptionsItem.drivePoolId;
    }

    public int getItemSize() {
        int size = 1072; // Base Length
        size = size + 16;

        if ((option & 0x400L) != 0x400L) {
            size = size + 8; // for browse page size
        }
        return size;
    }

    /**
     * The header as an item of getItemSize() bytes: the option, the ten ids and times, the
     * destination path in a field of RuntimeContext.MAX_FILENAME_SIZE bytes, the first node's two
     * parts, the MediaAgent and drive pool, then (unless option 0x400) the nodes to skip and the
     * page size.
     */
    public MessageStruct toStruct() {
        List<Object> fields = new ArrayList<Object>(java.util.Arrays.asList(option, commCellId, sourceClientId,
            backupSetId, destClientId, refTime, fromTime, appTypeId, instanceId, userId, preserveOrStripLevel,
            java.util.Arrays.copyOf((destPath == null ? "" : destPath).toCharArray(), 1024),
            getLowPartOfFirstNode(), getEMFunctionWithHighPartOfFirstNode(), mediaAgentId, drivePoolId));
        if ((option & 0x400L) != 0x400L) {
            fields.add(emSkipNodeCnt);
            fields.add(emPageSize);
        }
        return new MessageStruct(GUIMessageConstants.BROWSE_REQUEST_HEADER_ITEM, fields.toArray());
    }

    public int getItemSizeRemoteClient() {
        int size = 2096;  // Base Length
        size = size + 16;

        if ((option & 0x400L) != 0x400L) {
            size = size + 8; // for browse page size
        }
        return size;
    }

    @Override
    public String toString() {
        String item = "";
        String t = "";
        item = item + "option=" + option;
        item = item + "\ncommCellId=" + commCellId;
        item = item + "\nsourceClientId=" + sourceClientId;
        item = item + "\ndestClientId=" + destClientId;
        item = item + "\nappTypeId=" + appTypeId;
        item = item + "\ninstanceId=" + instanceId;
        item = item + "\nbackupSetId=" + backupSetId;
        item = item + "\nsubClientId=" + subclientIdForBrowse;
        item = item + "\nrefTime=" + refTime;
        item = item + "\nfromTime=" + fromTime;
        item = item + "\nuserId=" + userId;
        item = item + "\npreserveOrStripLevel=" + preserveOrStripLevel;
        item = item + "\n";

        t = "emFunction=" + emFunction;
        t = t + "\nemFirstNode=" + emFirstNode;
        t = t + "\nemSkipNodeCnt=" + emSkipNodeCnt;
        t = t + "\nemPageSize=" + emPageSize;
        t = t + "\nemFirstNode sent on network=" + getLowPartOfFirstNode();
        t = t + "\nemFunction sent on network=" + getEMFunctionWithHighPartOfFirstNode();

        item = item + t + "\n";

        if (destPath != null) {
            item = item + "destPath=" + destPath;
        }
        if (clientName != null) {
            item = item + "\nremoteClientName=" + clientName;
        }

        return item;
    }

    public void setPrePostUser(final IdNameItem user) {
        m_prepostUser = user;
    }

    public void setPrePostPassword(final String password) {
        m_prepostPassword = password;
    }

    public IdNameItem getPrePostUser() {
        return m_prepostUser;
    }

    public String getPrePostPassword() {
        return m_prepostPassword;
    }

    public void setMediaAgentId(final int mediaAgentId) {
        this.mediaAgentId = mediaAgentId;
    }

    public int getMediaAgentId() {
        return mediaAgentId;
    }

    /**
     * Returns the deviceNodeFlag
     *
     * @return deviceNodeFlag  the deviceNodeFlag that needs to be returned. 
     */

    public boolean isDeviceNodeFlag() {
        return deviceNodeFlag;
    }

    /**
     * Sets the deviceNodeFlag
     *
     * @param deviceNodeFlag  the deviceNodeFlag to set. 
     */

    public void setDeviceNodeFlag(final boolean deviceNodeFlag) {
        this.deviceNodeFlag = deviceNodeFlag;
    }

    /**
     * Sets the drivePoolId
     *
     * @param drivePoolId  the drivePoolId to set. 
     */
    public void setDrivePoolId(final int drivePoolId) {
        this.drivePoolId = drivePoolId;
    }

    /**
     * Returns the drivePoolId
     *
     * @return drivePoolId    
     */
    public int getDrivePoolId() {
        return drivePoolId;
    }


    /**
     * Sets the restoredevfilesasregularFlag
     *
     * @param restoredevfilesasregularFlag  the restoredevfilesasregularFlag to set. 
     */

    public void setRestoreDevFilesAsRegularFilesFlag(final boolean restoredevfilesasregularFlag) {
        this.restoredevfilesasregularFlag = restoredevfilesasregularFlag;
    }

    /**
     * Returns the RestoreDevFilesAsRegularFiles Flag
     *
     * @return restoredevfilesasregularFlag  
     */
    public boolean isRestoreDevFilesAsRegularFilesFlagSet() {
        return restoredevfilesasregularFlag;
    }

    /**
     * Sets the library
     *
     * @param library  the library to set. 
     */

    public void setLibrary(final int library) {
        this.library = library;
    }

    /**
     * Returns the library
     *
     * @return library    
     */
    public int getLibrary() {
        return library;
    }

    /**
     * Returns the restoreTaskExtendedOptions
     *
     * @return restoreTaskExtendedOptions    
     */
    public RestoreTaskExtendedOptions getRestoreTaskExtendedOptions() {
        return restoreTaskExtendedOptions;
    }

    /**
     * 
     * @param option
     * @param isSet
     */
    public void setExtendedOption(final int option, final boolean isSet) {
        getRestoreTaskExtendedOptions().setExtendedOption(option, isSet);
    }


    /**
     * @param extendedTaskOption
     * @return true if the setting bit exists else false
    * */
    public boolean isExtendedOptionExists(final int extendedTaskOption) {
        return getRestoreTaskExtendedOptions().isExtendedOptionExists(extendedTaskOption);
    }

    /**
     * Sets extended options from a string   
     * @param optionsStr
     */
    public void setExtendedOptions(final String optionsStr) {
        getRestoreTaskExtendedOptions().setExtendedOptions(optionsStr);
    }

    /**
     * Returns extended options as a string
     * @return optionsStr
     */
    public String getExtendedOptions() {

        return getRestoreTaskExtendedOptions().getExtendedOptions();

    }

    /**
    * Returns the lower 32 bits of emFirstNode
     * @return
     */
    public int getLowPartOfFirstNode() {
        final long firstNode = (emFirstNode & 0xFFFFFFFF);
        return (int) firstNode;
    }

    /**
     * Combines emFunction with the higher 32 bits of emFirstNode shifted left by 8 bits
     * @return
     */
    public int getEMFunctionWithHighPartOfFirstNode() {
        final long emFirstHighPartHex = (emFirstNode >> 32);
        final int emFirstNodePartHigh = (int) (emFirstHighPartHex & 0xFFFFFFFF);
        final int result = (emFirstNodePartHigh << 0x08);

        return (result | emFunction);
    }

    /**
     * Returns TargetCommserveFile
     * @return targetCommserveFile
     */
    public String getTargetCommserveFile() {
        return targetCommserveFile;
    }

    /**
     * Sets the TargetCommserveFile
     * @param targetCommserveFile
     */
    public void setTargetCommserveFile(final String targetCommserveFile) {
        this.targetCommserveFile = targetCommserveFile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
    
    
    public void setExtendedOptions(RestoreTaskExtendedOptions restoreTaskExtendedOptions) {
        this.restoreTaskExtendedOptions = restoreTaskExtendedOptions;
        
    }

    
    /**
     * @return the restoreSQlDBtoLocation
     */
    public String getRestoreSQlDBtoLocation() {
        return restoreSQlDBtoLocation;
    }

    /**
     * @param restoreSQlDBtoLocation the restoreSQlDBtoLocation to set
     */
    public void setRestoreSQlDBtoLocation(final String restoreSQlDBtoLocation) {
        this.restoreSQlDBtoLocation = restoreSQlDBtoLocation;
    }
    
    /**
     * @return the remoteBrowse
     */
    public synchronized RemoteBrowse getRemoteBrowse() {
        return remoteBrowse;
    }

    /**
     * @param remoteBrowse the remoteBrowse to set
     */
    public synchronized void setRemoteBrowse(final RemoteBrowse remoteBrowse) {
        this.remoteBrowse = remoteBrowse;
    }

    /**
     * @return the snapProxyHost
     */
    public IdNameItem getSnapProxyHost() {
        return snapProxyHost;
    }

    /**
     * @param snapProxyHost the snapProxyHost to set
     */
    public void setSnapProxyHost(final IdNameItem snapProxyHost) {
        this.snapProxyHost = snapProxyHost;
    }


    /**
     * @return the subclientIdForBrowse
     */
    public int getSubclientIdForBrowse() {
        return subclientIdForBrowse;
    }

    /**
     * @param subclientIdForBrowse the subclientIdForBrowse to set
     */
    public void setSubclientIdForBrowse(final int subclientIdForBrowse) {
        this.subclientIdForBrowse = subclientIdForBrowse;
    }


    /**
     * @return the emFirstNode
     */
    public long getEmFirstNode() {
        return emFirstNode;
    }


    /**
     * @param emFirstNode the emFirstNode to set
     */
    public void setEmFirstNode(final long emFirstNode) {
        this.emFirstNode = emFirstNode;
    }

    /**
     * get browse guid
     * @return the browse guid
     */
    public String getBrowseGUID() {
        return browseGUID;
    }

    /**
     * set browse guid
     * @param browseGUID
     */
    public void setBrowseGUID(final String browseGUID) {
        this.browseGUID = browseGUID;
    }

    /**
     * @return the browsePattern
     */
    public String getBrowsePattern() {
        return browsePattern;
    }

    /**
     * @param browsePattern the browsePattern to set
     */
    public void setBrowsePattern(final String browsePattern) {
        this.browsePattern = browsePattern;
    }

    public void setBrowseInformation(final BrowseInformation browseInformation) {
        this.browseInformation =  browseInformation;
    }

    public BrowseInformation getBrowseInformation() {
        return browseInformation;
    }
    
    /**
     * to get the browse query list
     *
     * @return the list of browse Queries
     */
    public List<Query> getQueryList() {
        return queryList;
    }

    /**
     * to set the query list
     *
     * @param queryList list of queries
     */
    public void setQueryList(final List<Query> queryList) {
        this.queryList = queryList;
    }


}
