package telnerex.treenode;

import telnerex.components.StringPath;
import telnerex.ida.sharepointV2.dm.MigrationRules;
import telnerex.msgs.App.DiskCleanupFileTypes;
import telnerex.msgs.App.RDSSubclient;
import telnerex.msgs.Ida.StubPruningOptions;
import telnerex.msgs.VirtualServer.VMArchivingRules;
import telnerex.net.AppToDataPathItems;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.commcell.CommCellAware;
import telnerex.components.ResponseReceiver;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observer;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The request that creates (operation 1) or changes (operation 3) a subclient on the CommServe:
 * the subclient's ids, its content tree and the properties set on this object, sent as one
 * message sequence by {@link #send()}.
 */
public class SetSubClientNode implements CommCellAware
{
    public static final int CREATE = 1;
    public static final int DELETE = 2;
    public static final int MODIFY = 3;

    private IContext context;
    private int operation;
    private SubClientNode subClientNode;
    private DefaultMutableTreeNode content;
    private boolean isDefault;
    private String ntUser;
    private String password;
    private Object additionalData;
    private Observer observer;

    public SetSubClientNode(IContext context)
    {
        this.context = context;
    }

    public SetSubClientNode(int operation, SubClientNode node)
    {
        this(operation, node, node.getContent());
    }

    public SetSubClientNode(int operation, SubClientNode node, DefaultMutableTreeNode content)
    {
        this(node.getContext());
        this.operation = operation;
        this.subClientNode = node;
        this.content = content;
        setTimeStamp(node.getTimeStamp());
        setSubClientPropertiesFlags(node.getSubClientPropertiesFlags());
    }

    public IContext getContext()
    {
        return context;
    }

    public void setMode(int operation)
    {
        this.operation = operation;
    }

    public void setDefault()
    {
        isDefault = true;
    }

    public void setUserPassword(String user, String password)
    {
        ntUser = user;
        this.password = password;
    }

    public void setAdditionalData(Object data)
    {
        additionalData = data;
    }

    public void setObserver(Observer observer)
    {
        this.observer = observer;
    }

    private static int count(DefaultMutableTreeNode tree, int child)
    {
        return tree == null || tree.getChildCount() <= child ? 0 : tree.getChildAt(child).getChildCount();
    }

    private void writePaths(UTFOuputStream out, int child, int tag) throws IOException
    {
        if (content == null || content.getChildCount() <= child)
            return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) content.getChildAt(child);
        for (int i = 0; i < node.getChildCount(); i++)
            out.writeIDNameItem(4013, tag, node.getChildAt(i).toString());
    }

    /**
     * Sends the subclient: the fixed items (operation, domain, client, agent, instance, backup
     * set, subclient, storage policies, buffer size), one item per content, include and exclude
     * path (tagged 1, 2 and 3), the pre/post commands and the name, then the end item. The reply
     * goes to the observer, else to a response receiver that reports errors.
     */
    public void send()
    {
        SubClientNode node = subClientNode;
        MessageQueue queue = new MessageQueue(getContext());
        int queueId = queue.getId();
        queue.addObserver(observer != null ? observer : new ResponseReceiver(getContext()));
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

        CXByteArrayOutputStream data = new CXByteArrayOutputStream();
        UTFOuputStream out = new UTFOuputStream(data);
        IdNameItem storagePolicy = node.getDataArchiveGroup() == null ? new IdNameItem(0, "")
                : node.getDataArchiveGroup();
        String name = m_changedName != null && m_changedName.length() > 0 ? m_changedName : node.toString();
        int size = 18 + count(content, BackupSetNode.CONTENT) + count(content, BackupSetNode.EXCLUDE_FILTER)
                + count(content, BackupSetNode.INCLUDE_FILTER);
        try
        {
            out.writeInt(size);
            out.writeIDNameItem(8529, 8004, "");
            out.writeIDItem(4001, operation);
            out.writeIDNameItem(8528, 0, "");
            out.writeIDItem(4002, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            out.writeIDItem(4003, node.getClientId());
            out.writeIDItem(4004, node.getAppId());
            out.writeIDItem(4005, node.getDefaultInstanceId());
            out.writeIDItem(4007, node.getBackupSetId());
            // a new subclient is sent by name, an existing one by id
            if (node.getId() == -1)
                out.writeNameItem(4010, name);
            else
                out.writeIDItem(4009, node.getId());
            out.writeIDItem(4011, storagePolicy.getId());
            out.writeIDItem(4012, storagePolicy.getId());
            out.writeIDItem(9445, m_bufferSize);
            writePaths(out, BackupSetNode.CONTENT, 1);
            writePaths(out, BackupSetNode.INCLUDE_FILTER, 2);
            writePaths(out, BackupSetNode.EXCLUDE_FILTER, 3);
            out.writeIDNameItem(4134, 0, m_preIfind);
            out.writeIDNameItem(4135, 0, m_postIfind);
            out.writeIDNameItem(4136, 0, m_preBackup);
            out.writeIDNameItem(4137, 0, m_postBackup);
            out.writeIDNameItem(8527, isDefault ? 1 : 0, name);
            out.writeIDItem(4014, 0);
        }
        catch (IOException e)
        {
            Logger.instance().println(Logger.ERROR, new Object[] { e });
            return;
        }
        new GUIMessage(getContext(), 46, 45, queueId, new byte[0]).sendSub();
        new GUIMessage(getContext(), 47, 45, queueId, data.toByteArray()).sendSub();
        new GUIMessage(getContext(), 48, 45, queueId, new byte[0]).sendSub();
    }

    public void send(IContext context, SubClientNode node)
    {
        send();
    }

    // -- properties read and written by the property dialogs --

    protected int m_pastExpiryDays;

    public void setPastExpiryDays(int value)
    {
        m_pastExpiryDays = value;
    }

    protected long m_subClientPropertiesFlags;

    public long getSubClientPropertiesFlags()
    {
        return m_subClientPropertiesFlags;
    }

    public void setSubClientPropertiesFlags(long value)
    {
        m_subClientPropertiesFlags = value;
    }
    protected String m_subClientPropertiesFlagsString;

    public void setSubClientPropertiesFlags(String value)
    {
        m_subClientPropertiesFlagsString = value;
    }
    protected int m_subClientPropertiesFlagsint;

    public void setSubClientPropertiesFlags(int value)
    {
        m_subClientPropertiesFlagsint = value;
    }

    protected int m_compressionWhere;

    public void setCompressionWhere(int value)
    {
        m_compressionWhere = value;
    }

    protected String m_changedName = "";

    public void setChangedName(String value)
    {
        m_changedName = value;
    }

    protected int m_networkThrottle;

    public void setNetworkThrottle(int value)
    {
        m_networkThrottle = value;
    }

    protected int m_activityControll;

    public void setActivityControll(int value)
    {
        m_activityControll = value;
    }

    protected IdNameItem m_prePostUser;

    public void setPrePostUser(IdNameItem value)
    {
        m_prePostUser = value;
    }

    protected String m_prePostPassword = "";

    public void setPrePostPassword(String value)
    {
        m_prePostPassword = value;
    }

    protected int m_networkAgents;

    public void setNetworkAgents(int value)
    {
        m_networkAgents = value;
    }

    protected String m_postBackup = "";

    public void setPostBackup(String value)
    {
        m_postBackup = value;
    }

    protected String m_preBackup = "";

    public void setPreBackup(String value)
    {
        m_preBackup = value;
    }

    protected String m_preIfind = "";

    public void setPreIfind(String value)
    {
        m_preIfind = value;
    }

    protected String m_postIfind = "";

    public void setPostIfind(String value)
    {
        m_postIfind = value;
    }

    protected int m_singleInstancingWhere;

    public void setSingleInstancingWhere(int value)
    {
        m_singleInstancingWhere = value;
    }

    protected int m_timeStamp;

    public void setTimeStamp(int value)
    {
        m_timeStamp = value;
    }

    protected int m_numberOfSynFullVesrion;

    public void setNumberOfSynFullVesrion(int value)
    {
        m_numberOfSynFullVesrion = value;
    }

    protected boolean m_snapEnabledOption;

    public void setSnapEnabledOption(boolean value)
    {
        m_snapEnabledOption = value;
    }

    protected int m_messageSize;

    public void setMessageSize(int value)
    {
        m_messageSize = value;
    }

    protected int m_fileAccessTime;

    public void setFileAccessTime(int value)
    {
        m_fileAccessTime = value;
    }

    protected int m_fileModifyTime;

    public void setFileModifyTime(int value)
    {
        m_fileModifyTime = value;
    }

    protected boolean m_enableStubbing;

    public void setEnableStubbing(boolean value)
    {
        m_enableStubbing = value;
    }

    protected int m_stubRetentionTime;

    public void setStubRetentionTime(int value)
    {
        m_stubRetentionTime = value;
    }

    protected int m_createIndexAfter;

    public void setCreateIndexAfter(int value)
    {
        m_createIndexAfter = value;
    }

    protected int m_keepPastExpiry;

    public void setKeepPastExpiry(int value)
    {
        m_keepPastExpiry = value;
    }

    protected int m_backupSystemStateOnFullBackupOnly;

    public void setBackupSystemStateOnFullBackupOnly(int value)
    {
        m_backupSystemStateOnFullBackupOnly = value;
    }

    protected int m_globalFilterStateItem;

    public void setGlobalFilterStateItem(int value)
    {
        m_globalFilterStateItem = value;
    }

    protected boolean m_ocsEnabled;

    public void setOcsEnabled(boolean value)
    {
        m_ocsEnabled = value;
    }

    protected int m_numberOfDataStreams;

    public void setNumberOfDataStreams(int value)
    {
        m_numberOfDataStreams = value;
    }

    protected int m_selectedSnapEngineId;

    public void setSelectedSnapEngineId(int value)
    {
        m_selectedSnapEngineId = value;
    }

    protected int m_fileCreateTime;

    public void setFileCreateTime(int value)
    {
        m_fileCreateTime = value;
    }

    protected int m_maximumFileSize;

    public void setMaximumFileSize(int value)
    {
        m_maximumFileSize = value;
    }

    protected int m_lowDiskSpace;

    public void setLowDiskSpace(int value)
    {
        m_lowDiskSpace = value;
    }

    protected int m_highDiskSpace;

    public void setHighDiskSpace(int value)
    {
        m_highDiskSpace = value;
    }

    protected AppToDataPathItems m_appToDataPathItemsToServer;

    public void setAppToDataPathItemsToServer(AppToDataPathItems value)
    {
        m_appToDataPathItemsToServer = value;
    }

    protected boolean m_dataSPRefTimeChanged;

    public void setDataSPRefTimeChanged(boolean value)
    {
        m_dataSPRefTimeChanged = value;
    }

    protected boolean m_donotCreateStub;

    public void setDonotCreateStub(boolean value)
    {
        m_donotCreateStub = value;
    }

    protected IdNameItem m_snapshotVolumeUnit;

    public void setSnapshotVolumeUnit(IdNameItem value)
    {
        m_snapshotVolumeUnit = value;
    }

    protected int m_backupSystemState;

    public void setBackupSystemState(int value)
    {
        m_backupSystemState = value;
    }

    protected String m_ocsUserName = "";

    public void setOcsUserName(String value)
    {
        m_ocsUserName = value;
    }

    protected String m_ocsPassword = "";

    public String getOcsPassword()
    {
        return m_ocsPassword;
    }

    public void setOcsPassword(String value)
    {
        m_ocsPassword = value;
    }

    protected int m_retentionForDelStubsInDays;

    public void setRetentionForDelStubsInDays(int value)
    {
        m_retentionForDelStubsInDays = value;
    }

    protected EnableSubclientActivityAfterDelay m_enableSubclientActivityAfterDelay;

    public void setEnableSubclientActivityAfterDelay(EnableSubclientActivityAfterDelay value)
    {
        m_enableSubclientActivityAfterDelay = value;
    }

    protected int m_retentionForOldSynthFullVersionInDays;

    public void setRetentionForOldSynthFullVersionInDays(int value)
    {
        m_retentionForOldSynthFullVersionInDays = value;
    }

    protected int m_retentionForDelItemsInSynthFullVersionInDays;

    public void setRetentionForDelItemsInSynthFullVersionInDays(int value)
    {
        m_retentionForDelItemsInSynthFullVersionInDays = value;
    }

    protected int m_useSourceForSnap;

    public void setUseSourceForSnap(int value)
    {
        m_useSourceForSnap = value;
    }

    protected IdNameItem m_snapProxyIdName;

    public void setSnapProxyIdName(IdNameItem value)
    {
        m_snapProxyIdName = value;
    }

    protected int m_snapFailureAction;

    public void setSnapFailureAction(int value)
    {
        m_snapFailureAction = value;
    }

    protected int m_subclientScanFlags;

    public void setSubclientScanFlags(int value)
    {
        m_subclientScanFlags = value;
    }

    protected int m_bufferSize;

    public void setBufferSize(int value)
    {
        m_bufferSize = value;
    }

    protected String m_unicodeFH = "";

    public void setUnicodeFH(String value)
    {
        m_unicodeFH = value;
    }

    protected boolean m_excludeFromSLA;

    public void setExcludeFromSLA(boolean value)
    {
        m_excludeFromSLA = value;
    }

    protected String m_description = "";

    public void setDescription(String value)
    {
        m_description = value;
    }

    protected int m_optionType;

    public void setOptionType(int value)
    {
        m_optionType = value;
    }

    protected int m_useVssOptions;

    public void setUseVssOptions(int value)
    {
        m_useVssOptions = value;
    }

    protected boolean m_enableAccessControl;

    public void setEnableAccessControl(boolean value)
    {
        m_enableAccessControl = value;
    }

    protected int m_sourceDiskRetainItem;

    public void setSourceDiskRetainItem(int value)
    {
        m_sourceDiskRetainItem = value;
    }

    protected int m_olderVersion;

    public void setOlderVersion(int value)
    {
        m_olderVersion = value;
    }

    protected int m_extendStoragePolicyRetention;

    public void setExtendStoragePolicyRetention(int value)
    {
        m_extendStoragePolicyRetention = value;
    }

    protected long m_subClientExtendedPropertyFlag;

    public void setSubClientExtendedPropertyFlag(long value)
    {
        m_subClientExtendedPropertyFlag = value;
    }

    protected int m_subclientPolicyAppTypeId;

    public void setSubclientPolicyAppTypeId(int value)
    {
        m_subclientPolicyAppTypeId = value;
    }

    protected boolean m_snapToTapeProxyEnabled;

    public void setSnapToTapeProxyEnabled(boolean value)
    {
        m_snapToTapeProxyEnabled = value;
    }

    protected IdNameItem m_snapToTapeProxyIdName;

    public void setSnapToTapeProxyIdName(IdNameItem value)
    {
        m_snapToTapeProxyIdName = value;
    }

    protected boolean m_enableOnepassPreseveAccesstime;

    public void setEnableOnepassPreseveAccesstime(boolean value)
    {
        m_enableOnepassPreseveAccesstime = value;
    }

    protected boolean m_turboSubClient;

    public void setTurboSubClient(boolean value)
    {
        m_turboSubClient = value;
    }

    protected boolean m_trueUpOptionForFS;

    public void setTrueUpOptionForFS(boolean value)
    {
        m_trueUpOptionForFS = value;
    }

    protected int m_runTrueUpJobAfterDaysForFS;

    public void setRunTrueUpJobAfterDaysForFS(int value)
    {
        m_runTrueUpJobAfterDaysForFS = value;
    }

    protected int m_xQTree;

    public void setXQTree(int value)
    {
        m_xQTree = value;
    }

    protected int m_caseSensitive;

    public void setCaseSensitive(int value)
    {
        m_caseSensitive = value;
    }

    protected int m_ignoreStrikesBeforeDate;

    public void setIgnoreStrikesBeforeDate(int value)
    {
        m_ignoreStrikesBeforeDate = value;
    }

    protected int m_numberofStreamsforSnapBackup;

    public void setNumberofStreamsforSnapBackup(int value)
    {
        m_numberofStreamsforSnapBackup = value;
    }

    protected int m_blockSizeForHash;

    public void setBlockSizeForHash(int value)
    {
        m_blockSizeForHash = value;
    }

    protected int m_minSizeForHash;

    public void setMinSizeForHash(int value)
    {
        m_minSizeForHash = value;
    }

    protected boolean m_verifyDataBeforeSync;

    public void setVerifyDataBeforeSync(boolean value)
    {
        m_verifyDataBeforeSync = value;
    }

    protected boolean m_genDataVerificationAfterBackupCompletes;

    public void setGenDataVerificationAfterBackupCompletes(boolean value)
    {
        m_genDataVerificationAfterBackupCompletes = value;
    }

    /** The proxy host by name. */
    protected String m_proxyHost;

    public void setProxyHost(String value)
    {
        m_proxyHost = value;
    }

    /** The proxy host picked from the list (id and name); the name is what is sent. */
    public void setProxyHost(IdNameItem value)
    {
        m_proxyHost = value == null ? null : value.getName();
    }

    /** Back up only files modified or added after a time: the flag, the time (sec) and its zone. */
    protected int m_onlyBackupFilesModifiedorAddedAfterFlag;
    protected int m_onlyBackupFilesModifiedorAddedAfterTime;
    protected String m_onlyBackupFilesModifiedorAddedAfterTimeZone;

    public void setOnlyBackupFilesModifiedorAddedAfter(int flag, int timeSec, String timeZoneId)
    {
        m_onlyBackupFilesModifiedorAddedAfterFlag = flag;
        m_onlyBackupFilesModifiedorAddedAfterTime = timeSec;
        m_onlyBackupFilesModifiedorAddedAfterTimeZone = timeZoneId;
    }

    protected int m_cIEngineId;

    public void setCIEngineId(int value)
    {
        m_cIEngineId = value;
    }

    protected boolean m_refCopyBackup;

    public void setRefCopyBackup(boolean value)
    {
        m_refCopyBackup = value;
    }

    protected String m_virtualServerHostName = "";

    public void setVirtualServerHostName(String value)
    {
        m_virtualServerHostName = value;
    }

    protected int m_bkpDeletedFilesForWorkstationBackups;

    public void setBkpDeletedFilesForWorkstationBackups(int value)
    {
        m_bkpDeletedFilesForWorkstationBackups = value;
    }

    protected IdNameItem m_iLMQueryString;

    public void setILMQueryString(IdNameItem value)
    {
        m_iLMQueryString = value;
    }

    protected long m_iSeriesSubClientContentPropertiesFlags;

    public void setISeriesSubClientContentPropertiesFlags(long value)
    {
        m_iSeriesSubClientContentPropertiesFlags = value;
    }

    protected String m_filerName = "";

    public void setFilerName(String value)
    {
        m_filerName = value;
    }

    protected String m_filerUserName = "";

    public void setFilerUserName(String value)
    {
        m_filerUserName = value;
    }

    protected String m_filerPasswd = "";

    public void setFilerPasswd(String value)
    {
        m_filerPasswd = value;
    }

    protected int m_encryptionType;

    public void setEncryptionType(int value)
    {
        m_encryptionType = value;
    }

    protected String m_subClientName = "";

    public void setSubClientName(String value)
    {
        m_subClientName = value;
    }

    protected int m_subClientId;

    public int getSubClientId()
    {
        return m_subClientId;
    }

    public void setSubClientId(int value)
    {
        m_subClientId = value;
    }

    protected int m_appId;

    public void setAppId(int value)
    {
        m_appId = value;
    }

    protected int m_backupSetId;

    public void setBackupSetId(int value)
    {
        m_backupSetId = value;
    }

    protected Object m_onlyBackupFilesModifiedorAddedAfter;

    protected boolean m_isStoragePolicyDaysRetention;

    public void setIsStoragePolicyDaysRetention(boolean value)
    {
        m_isStoragePolicyDaysRetention = value;
    }

    protected int m_retentionDays;

    public void setRetentionDays(int value)
    {
        m_retentionDays = value;
    }

    protected int m_previousVersion;

    public void setPreviousVersion(int value)
    {
        m_previousVersion = value;
    }

    protected int m_grace;

    public void setGrace(int value)
    {
        m_grace = value;
    }

    protected int m_archiveKeepItem;

    public void setArchiveKeepItem(int value)
    {
        m_archiveKeepItem = value;
    }

    protected int m_retainDailyVersionPeriod;

    public void setRetainDailyVersionPeriod(int value)
    {
        m_retainDailyVersionPeriod = value;
    }

    protected int m_retainWeeklyVersionPeriod;

    public void setRetainWeeklyVersionPeriod(int value)
    {
        m_retainWeeklyVersionPeriod = value;
    }

    protected int m_retainMonthlyVersionPeriod;

    public void setRetainMonthlyVersionPeriod(int value)
    {
        m_retainMonthlyVersionPeriod = value;
    }

    protected int m_archiveRetentionMode;

    public void setArchiveRetentionMode(int value)
    {
        m_archiveRetentionMode = value;
    }

    protected int m_subclientPolicyRetention;

    public void setSubclientPolicyRetention(int value)
    {
        m_subclientPolicyRetention = value;
    }

    protected boolean m_isNewPolicy;

    public void setIsNewPolicy(boolean value)
    {
        m_isNewPolicy = value;
    }

    protected boolean m_enableRedundancyForDataBackedup;

    public void setEnableRedundancyForDataBackedup(boolean value)
    {
        m_enableRedundancyForDataBackedup = value;
    }

    protected int m_olderFileVersionMode;

    public void setOlderFileVersionMode(int value)
    {
        m_olderFileVersionMode = value;
    }

    protected int m_archiveData;

    public void setArchiveData(int value)
    {
        m_archiveData = value;
    }

    protected int m_archiveIndex;

    public void setArchiveIndex(int value)
    {
        m_archiveIndex = value;
    }

    protected StringPath[] m_content;

    public StringPath[] getContent()
    {
        return m_content;
    }

    public void setContent(StringPath[] value)
    {
        m_content = value;
    }

    protected String[] m_filterE;

    public void setFilterE(String[] value)
    {
        m_filterE = value;
    }

    protected String[] m_filter;

    public void setFilter(String[] value)
    {
        m_filter = value;
    }

    protected int m_domainId;

    public void setDomainId(int value)
    {
        m_domainId = value;
    }

    protected DiskCleanupFileTypes m_diskCleanupFileTypes;

    public void setDiskCleanupFileTypes(DiskCleanupFileTypes value)
    {
        m_diskCleanupFileTypes = value;
    }

    protected boolean m_enableFolderLevelMultiThreadingForUnix;

    public void setEnableFolderLevelMultiThreadingForUnix(boolean value)
    {
        m_enableFolderLevelMultiThreadingForUnix = value;
    }

    protected int m_folderLevelThreadCountForUnix;

    public void setFolderLevelThreadCountForUnix(int value)
    {
        m_folderLevelThreadCountForUnix = value;
    }

    protected boolean m_skipMetafileCr;

    public void setSkipMetafileCr(boolean value)
    {
        m_skipMetafileCr = value;
    }

    protected int m_backupsetPropertiesFlag;

    public void setBackupsetPropertiesFlag(int value)
    {
        m_backupsetPropertiesFlag = value;
    }

    protected boolean m_turboNasBackupset;

    public void setTurboNasBackupset(boolean value)
    {
        m_turboNasBackupset = value;
    }

    protected boolean m_fileArchivingSupported;

    public void setFileArchivingSupported(boolean value)
    {
        m_fileArchivingSupported = value;
    }

    protected int m_miningSubClientId;

    public void setMiningSubClientId(int value)
    {
        m_miningSubClientId = value;
    }

    protected IdNameItem m_sqlServerClient;

    public void setSqlServerClient(IdNameItem value)
    {
        m_sqlServerClient = value;
    }

    protected boolean m_useBlockLevelBackups;

    public boolean isUseBlockLevelBackups()
    {
        return m_useBlockLevelBackups;
    }

    public void setUseBlockLevelBackups(boolean value)
    {
        m_useBlockLevelBackups = value;
    }

    protected boolean m_enableMetaDataCollection;

    public void setEnableMetaDataCollection(boolean value)
    {
        m_enableMetaDataCollection = value;
    }

    protected int m_proxyMiningClientId;

    public void setProxyMiningClientId(int value)
    {
        m_proxyMiningClientId = value;
    }

    protected String m_sqlInstanceNameForOffileMining = "";

    public void setSqlInstanceNameForOffileMining(String value)
    {
        m_sqlInstanceNameForOffileMining = value;
    }

    protected String m_userNameForSqlOffliineMining = "";

    public void setUserNameForSqlOffliineMining(String value)
    {
        m_userNameForSqlOffliineMining = value;
    }

    protected String m_passwordForSqlOfflineMining = "";

    public void setPasswordForSqlOfflineMining(String value)
    {
        m_passwordForSqlOfflineMining = value;
    }

    protected int m_optimizeIndexCreationForIncrementalBackup;

    public void setOptimizeIndexCreationForIncrementalBackup(int value)
    {
        m_optimizeIndexCreationForIncrementalBackup = value;
    }

    protected int m_snapEnagine;

    public int getSnapEnagine()
    {
        return m_snapEnagine;
    }

    protected Object m_xmlObject;

    public void setXmlObject(Object value)
    {
        m_xmlObject = value;
    }

    protected String m_preSnap = "";

    public void setPreSnap(String value)
    {
        m_preSnap = value;
    }

    protected String m_postSnap = "";

    public void setPostSnap(String value)
    {
        m_postSnap = value;
    }

    protected boolean m_retentionInfoApplicable;

    public void setRetentionInfoApplicable(boolean value)
    {
        m_retentionInfoApplicable = value;
    }

    protected IdNameItem m_nasProxyAgentIdName;

    public void setNasProxyAgentIdName(IdNameItem value)
    {
        m_nasProxyAgentIdName = value;
    }

    protected boolean m_explorerBasedRecall;

    public void setExplorerBasedRecall(boolean value)
    {
        m_explorerBasedRecall = value;
    }

    protected StubPruningOptions m_stubPruningOptions;

    public void setstubPruningOptions(StubPruningOptions value)
    {
        m_stubPruningOptions = value;
    }

    protected boolean m_enableOnepassShown;

    public void setEnableOnepassShown(boolean value)
    {
        m_enableOnepassShown = value;
    }

    protected boolean m_enableDdbBackup;

    public void setEnableDdbBackup(boolean value)
    {
        m_enableDdbBackup = value;
    }

    protected boolean m_nonRefCopyClientRCSC;

    public void setNonRefCopyClientRCSC(boolean value)
    {
        m_nonRefCopyClientRCSC = value;
    }

    protected String m_vssDestination = "";

    public void setVssDestination(String value)
    {
        m_vssDestination = value;
    }

    protected VMArchivingRules m_vMArchivingRules;

    public void setVMArchivingRules(VMArchivingRules value)
    {
        m_vMArchivingRules = value;
    }

    protected int m_useNasCatalog;

    public void setUseNasCatalog(int value)
    {
        m_useNasCatalog = value;
    }

    protected IdNameItem m_nasCatalogBackupsetItem;

    public void setNasCatalogBackupsetItem(IdNameItem value)
    {
        m_nasCatalogBackupsetItem = value;
    }

    protected IdNameItem m_nasCatalogSubclientItem;

    public void setNasCatalogSubclientItem(IdNameItem value)
    {
        m_nasCatalogSubclientItem = value;
    }

    protected boolean m_honorArchiverRet;

    public void setHonorArchiverRet(boolean value)
    {
        m_honorArchiverRet = value;
    }

    protected boolean m_isCustomSubclientContent;

    public void setIsCustomSubclientContent(boolean value)
    {
        m_isCustomSubclientContent = value;
    }

    protected boolean m_sysncAllLibForBackup;

    public void setSysncAllLibForBackup(boolean value)
    {
        m_sysncAllLibForBackup = value;
    }

    protected String m_libSyncChkPoint = "";

    public void setLibSyncChkPoint(String value)
    {
        m_libSyncChkPoint = value;
    }

    protected boolean m_backupQueueData;

    public void setBackupQueueData(boolean value)
    {
        m_backupQueueData = value;
    }

    protected boolean m_backupSaveFileData;

    public void setBackupSaveFileData(boolean value)
    {
        m_backupSaveFileData = value;
    }

    protected boolean m_backupSpooledFileData;

    public void setBackupSpooledFileData(boolean value)
    {
        m_backupSpooledFileData = value;
    }

    protected boolean m_backupPrivateAuthority;

    public void setBackupPrivateAuthority(boolean value)
    {
        m_backupPrivateAuthority = value;
    }

    protected int m_activeWaitTime;

    public void setActiveWaitTime(int value)
    {
        m_activeWaitTime = value;
    }

    protected String m_syncQue = "";

    public void setSyncQue(String value)
    {
        m_syncQue = value;
    }

    protected String m_targetReleaseForBackupData = "";

    public void setTargetReleaseForBackupData(String value)
    {
        m_targetReleaseForBackupData = value;
    }

    protected boolean m_snapOptionEnabled;

    public boolean isSnapOptionEnabled()
    {
        return m_snapOptionEnabled;
    }

    /** The subclient's client id. */
    public int getClient()
    {
        return subClientNode != null ? subClientNode.getClientId() : 0;
    }

    /** The subclient's application type id. */
    public int getAppType()
    {
        return m_appId != 0 ? m_appId : (subClientNode != null ? subClientNode.getAppId() : 0);
    }

    protected boolean m_deleteSnapshotAfterBackup;

    public void setDeleteSnapshotAfterBackup(boolean value)
    {
        m_deleteSnapshotAfterBackup = value;
    }

    protected String m_commBaseFolderForDDRSnap = "";

    public void setCommBaseFolderForDDRSnap(String value)
    {
        m_commBaseFolderForDDRSnap = value;
    }

    protected int m_flrReplicationOption;

    public void setFlrReplicationOption(int value)
    {
        m_flrReplicationOption = value;
    }

    protected String m_esxServer = "";

    public void setEsxServer(String value)
    {
        m_esxServer = value;
    }

    protected String m_esxServerUserName = "";

    public void setEsxServerUserName(String value)
    {
        m_esxServerUserName = value;
    }

    protected String m_esxServerPassword = "";

    public void setEsxServerPassword(String value)
    {
        m_esxServerPassword = value;
    }

    protected RDSSubclient m_rdsScInfo;

    public void setRdsScInfo(RDSSubclient value)
    {
        m_rdsScInfo = value;
    }

    protected boolean m_proxySubClient;

    public void setProxySubClient(boolean value)
    {
        m_proxySubClient = value;
    }

    protected int m_nasPortNo;

    public void setNasPortNo(int value)
    {
        m_nasPortNo = value;
    }

    protected String m_proxyStubAddress = "";

    public void setProxyStubAddress(String value)
    {
        m_proxyStubAddress = value;
    }

    protected String m_proxyStubPath = "";

    public void setProxyStubPath(String value)
    {
        m_proxyStubPath = value;
    }

    protected boolean m_disableAllRules;

    public void setDisableAllRules(boolean value)
    {
        m_disableAllRules = value;
    }

    protected boolean m_includeSRMAction;

    public void setIncludeSRMAction(boolean value)
    {
        m_includeSRMAction = value;
    }

    protected boolean m_srSubClient;

    public void setSrSubClient(boolean value)
    {
        m_srSubClient = value;
    }

    protected String m_bootServerDir = "";

    public void setBootServerDir(String value)
    {
        m_bootServerDir = value;
    }

    protected IdNameItem m_bootServerName;

    public void setBootServerName(IdNameItem value)
    {
        m_bootServerName = value;
    }

    protected boolean m_unixPropertiesFlagsApplicable;

    public void setUnixPropertiesFlagsApplicable(boolean value)
    {
        m_unixPropertiesFlagsApplicable = value;
    }

    protected boolean m_filesMtimeOnly;

    public void setFilesMtimeOnly(boolean value)
    {
        m_filesMtimeOnly = value;
    }

    protected boolean m_unixCtime;

    public void setUnixCtime(boolean value)
    {
        m_unixCtime = value;
    }

    protected MigrationRules m_migrationRulesForSharepointDM;

    public void setMigrationRulesForSharepointDM(MigrationRules value)
    {
        m_migrationRulesForSharepointDM = value;
    }

}
