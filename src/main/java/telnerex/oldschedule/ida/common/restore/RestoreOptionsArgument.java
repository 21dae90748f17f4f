package telnerex.oldschedule.ida.common.restore;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import telnerex.components.ScheduleSelectionListener;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.ida.db2.DB2BackupImagesPane;
import telnerex.ida.db2.DB2RedirectDatas;
import telnerex.ida.informix.InformixRstTask;
import telnerex.ida.mySql.MySqlRestoreOptionData;
import telnerex.ida.postgresql.DbRestoreOptionsData;
import telnerex.ida.sql.CVSqlRstTask;
import telnerex.ida.sybase.SybaseRestoreOptionData;
import telnerex.ida.xChange.db.W2KXdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbBrowseIndexNode;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ida.common.restore.net.TimeBasedIndexFreeRestoreOption;
import telnerex.wizard.DB2RstTask;
import telnerex.wizard.OracleRstTask;

/**
 * What a restore dialog starts from and what it hands on: the browse options (client, agent,
 * instance and backup set ids, times) in a RestoreOptionsItem, the chosen paths, and the agent's
 * own restore data or task.
 */
public class RestoreOptionsArgument
{
    private RestoreOptionsItem restoreOptionsItem;

    private Vector srcPaths = new Vector();
    private Vector filterPaths = new Vector();
    private Vector srcPathsFromFind = null;
    private Vector realContents = null;
    private TimeZone timeZone = null;
    private int commcellId = 0;
    private boolean pathEditable = true;
    private boolean expertRestore = false;
    private boolean autoDetectWildCard = false;
    private boolean ezOperation = false;
    private boolean searchAndRetrieve = false;
    private boolean sharepointDBRestore = false;
    private boolean volumeLevelRestore = false;
    private boolean restoringFromJob = false;
    private boolean legalHoldRestore = false;
    private boolean is90OrUpgradedClient = false;
    private boolean clusterDBBackedup = false;
    private String summaryDescription = null;
    private int superSearchPathsId = 0;
    private String xdbJobId = null;
    private IdNameItem m_mapFileItem = null;
    private IdNameItem rbsFSClient = null;
    private IdNameItem rbsSqlClient = null;
    private HashMap hashMapofObjectTypeForSharepointDB = null;
    private List sharePointPseudoSource = null;
    private RemoteBrowse remoteBrowse = null;
    private JobDurationPanel.JobDurationObject jobRetryOptions = new JobDurationPanel.JobDurationObject();

    private DB2RstTask db2Task = null;
    private InformixRstTask informixTask = null;
    private OracleRstTask oracleRstTask = null;
    private CVSqlRstTask sqlRestoreTask = null;
    private MySqlRestoreOptionData mySqlRestoreData = null;
    private SybaseRestoreOptionData sybaseRestoreData = null;
    private DbRestoreOptionsData dbRestoreOptionData = null;
    private DB2RedirectDatas db2RedirectData = null;
    private W2KXdbBrowseAppTypeNode xdbBrowseAppNode = null;
    private XdbBrowseIndexNode xdbBrowseIndexNode = null;
    private int destClientId = 0;

    // What the DB2 restore pages hand from one page to the next
    public boolean recoverDB = false;
    private boolean restoreDataCBselected = false;
    private boolean restoreLogCbSelected = false;
    private boolean rfCbSelected = false;
    private boolean rfPendingCbSelected = false;
    private boolean onlineRbSelected = false;
    private boolean offlineRbSelected = false;
    private boolean toEndRbSelected = false;
    private int toTimeChooserUnixTime = 0;
    private boolean useLogDirSelected = false;
    private String logDirTfValue = null;
    private String rfOverTfValue = null;
    private boolean historyFileCb = false;
    private String historyFilePath = null;
    private boolean pointInTimeRbSelected = false;
    private boolean byLSNRbSelected = false;
    private boolean timeStartCbSelected = false;
    private boolean timeEndCbSelected = false;
    private TimeChooser timeStartChooser = null;
    private TimeChooser timeEndChooser = null;
    private boolean LSNStartCbSelected = false;
    private boolean LSNEndCbSelected = false;
    private int LSNStartTF = 0;
    private int LSNEndTF = 0;
    private int numberOfBuffers = 0;
    private int bufferSize = 0;
    private String reportText = null;
    private DB2BackupImagesPane selectPane = null;

    // job initiation (ScheduleSelectionListener ids) and the advanced restore options
    private int jobInitiation = ScheduleSelectionListener.NOW;
    private int helpAppType = 0;
    private boolean useDefaultPriority = true;
    private int newPriority = 0;
    private boolean startJobInSuspendedState = false;
    private int alertId = 0;
    private String description = null;
    private IdNameItem preItem = null;
    private IdNameItem postItem = null;
    private IdNameItem prepostUser = null;
    private String prepostPassword = null;
    private String encryptionPass = null;
    private boolean validateCb = false;
    private boolean dataInDeviceNode = false;
    private boolean revert = false;
    private String snapProxyHost = null;
    private TimeBasedIndexFreeRestoreOption timeBasedIndexFreeRestoreOption = null;

    public RestoreOptionsArgument()
    {
        this(new RestoreOptionsItem());
    }

    public RestoreOptionsArgument(RestoreOptionsItem restoreOptionsItem)
    {
        this.restoreOptionsItem = restoreOptionsItem;
    }

    public RestoreOptionsItem getRestoreOptionsItem()
    {
        return restoreOptionsItem;
    }

    public void setRestoreOptionsItem(RestoreOptionsItem restoreOptionsItem)
    {
        this.restoreOptionsItem = restoreOptionsItem;
    }

    public IContext getContext()
    {
        return restoreOptionsItem.getContext();
    }

    public int getAppTypeId()
    {
        return restoreOptionsItem.appTypeId;
    }

    public void setAppTypeId(int appTypeId)
    {
        restoreOptionsItem.appTypeId = appTypeId;
    }

    public int getSrcClientID()
    {
        return restoreOptionsItem.srcClientId;
    }

    public void setSrcClientId(int srcClientId)
    {
        restoreOptionsItem.srcClientId = srcClientId;
    }

    /**
     * The client chosen as destination; the source client until one is chosen.
     */
    public int getDestClientID()
    {
        return destClientId > 0 ? destClientId : restoreOptionsItem.srcClientId;
    }

    public void setDestinationClientID(int destClientId)
    {
        this.destClientId = destClientId;
    }

    public int getInstanceId()
    {
        return restoreOptionsItem.instanceId;
    }

    public int getBackupSetId()
    {
        return restoreOptionsItem.backupSetId;
    }

    public void setCommcellId(int commcellId)
    {
        this.commcellId = commcellId;
    }

    public int getCommcellId()
    {
        return commcellId;
    }

    public Vector getSrcPaths()
    {
        return srcPaths;
    }

    public void setSrcPaths(Vector srcPaths)
    {
        this.srcPaths = srcPaths;
    }

    public void setSrcPathsFromFind(Vector srcPathsFromFind)
    {
        this.srcPathsFromFind = srcPathsFromFind;
    }

    public Vector getFilterPaths()
    {
        return filterPaths;
    }

    public void setFilterPaths(Vector filterPaths)
    {
        this.filterPaths = filterPaths;
    }

    public void setRealContents(Vector realContents)
    {
        this.realContents = realContents;
    }

    public TimeZone getTimeZone()
    {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone)
    {
        this.timeZone = timeZone;
    }

    public void setPathEditable(boolean pathEditable)
    {
        this.pathEditable = pathEditable;
    }

    public void setExpertRestor(boolean expertRestore)
    {
        this.expertRestore = expertRestore;
    }

    public void setAutoDetectWildCard(boolean autoDetectWildCard)
    {
        this.autoDetectWildCard = autoDetectWildCard;
    }

    public boolean isEzOperation()
    {
        return ezOperation;
    }

    public void setEzOperation(boolean ezOperation)
    {
        this.ezOperation = ezOperation;
    }

    public void setSearchAndRetrieve(boolean searchAndRetrieve)
    {
        this.searchAndRetrieve = searchAndRetrieve;
    }

    public boolean isSharepointDBRestore()
    {
        return sharepointDBRestore;
    }

    public void setSharepointDBRestore(boolean sharepointDBRestore)
    {
        this.sharepointDBRestore = sharepointDBRestore;
    }

    public void setVolumeLevelRestore(boolean volumeLevelRestore)
    {
        this.volumeLevelRestore = volumeLevelRestore;
    }

    public void setRestoringFromJob(boolean restoringFromJob)
    {
        this.restoringFromJob = restoringFromJob;
    }

    public boolean is90OrUpgradedClient()
    {
        return is90OrUpgradedClient;
    }

    public void setIs90OrUpgradedClient(boolean is90OrUpgradedClient)
    {
        this.is90OrUpgradedClient = is90OrUpgradedClient;
    }

    public boolean isClusterDBBackedup()
    {
        return clusterDBBackedup;
    }

    public boolean isLegalHoldRestore()
    {
        return legalHoldRestore;
    }

    public void setSummaryDescription(String summaryDescription)
    {
        this.summaryDescription = summaryDescription;
    }

    public void setSuperSearchPathsId(int superSearchPathsId)
    {
        this.superSearchPathsId = superSearchPathsId;
    }

    public void setXdbJobId(String xdbJobId)
    {
        this.xdbJobId = xdbJobId;
    }

    public String getXdbJobId()
    {
        return xdbJobId;
    }

    public IdNameItem getM_mapFileItem()
    {
        return m_mapFileItem;
    }

    public void setM_mapFileItem(IdNameItem mapFileItem)
    {
        m_mapFileItem = mapFileItem;
    }

    public void setRBSFSClient(IdNameItem rbsFSClient)
    {
        this.rbsFSClient = rbsFSClient;
    }

    public void setRBSSqlClient(IdNameItem rbsSqlClient)
    {
        this.rbsSqlClient = rbsSqlClient;
    }

    public void setHashMapofObjectTypeForSharepointDB(HashMap map)
    {
        this.hashMapofObjectTypeForSharepointDB = map;
    }

    public HashMap getHashMapofObjectTypeForSharepointDB()
    {
        return hashMapofObjectTypeForSharepointDB;
    }

    public void setSharePointPseudoSource(List sharePointPseudoSource)
    {
        this.sharePointPseudoSource = sharePointPseudoSource;
    }

    public List getSharePointPseudoSource()
    {
        return sharePointPseudoSource;
    }

    public RemoteBrowse getRemoteBrowse()
    {
        return remoteBrowse;
    }

    public void setRemoteBrowse(RemoteBrowse remoteBrowse)
    {
        this.remoteBrowse = remoteBrowse;
    }

    public JobDurationPanel.JobDurationObject getJobRetryOptions()
    {
        return jobRetryOptions;
    }

    public DB2RstTask getDB2Task()
    {
        return db2Task;
    }

    public void setDB2Task(DB2RstTask db2Task)
    {
        this.db2Task = db2Task;
    }

    /**
     * The table spaces of the DB2 task, asked for once, when first needed.
     */
    public DB2RedirectDatas getDb2RedirectData()
    {
        if (db2RedirectData == null && db2Task != null)
            db2RedirectData = new DB2RedirectDatas(db2Task);
        return db2RedirectData;
    }

    public InformixRstTask getInformixTask()
    {
        return informixTask;
    }

    public void setInformixTask(InformixRstTask informixTask)
    {
        this.informixTask = informixTask;
    }

    public OracleRstTask getOracleRstTask()
    {
        return oracleRstTask;
    }

    public void setOracleRstTask(OracleRstTask oracleRstTask)
    {
        this.oracleRstTask = oracleRstTask;
    }

    public CVSqlRstTask getSqlRestoreTask()
    {
        return sqlRestoreTask;
    }

    public void setSqlRestoreTask(CVSqlRstTask sqlRestoreTask)
    {
        this.sqlRestoreTask = sqlRestoreTask;
    }

    public MySqlRestoreOptionData getMySqlRestoreData()
    {
        return mySqlRestoreData;
    }

    public MySqlRestoreOptionData getMySqlRestoreOptionsData()
    {
        return mySqlRestoreData;
    }

    public void setMySqlRestoreData(MySqlRestoreOptionData mySqlRestoreData)
    {
        this.mySqlRestoreData = mySqlRestoreData;
    }

    public SybaseRestoreOptionData getSybaseRestoreOptionsData()
    {
        return sybaseRestoreData;
    }

    public void setSybaseRestoreData(SybaseRestoreOptionData sybaseRestoreData)
    {
        this.sybaseRestoreData = sybaseRestoreData;
    }

    public DbRestoreOptionsData getDbRestoreOptionData()
    {
        return dbRestoreOptionData;
    }

    public void setDbRestoreOptionData(DbRestoreOptionsData dbRestoreOptionData)
    {
        this.dbRestoreOptionData = dbRestoreOptionData;
    }

    public void setXdbBrowseAppNode(W2KXdbBrowseAppTypeNode xdbBrowseAppNode)
    {
        this.xdbBrowseAppNode = xdbBrowseAppNode;
    }

    public W2KXdbBrowseAppTypeNode getXdbBrowseAppNode()
    {
        return xdbBrowseAppNode;
    }

    public void setXdbBrowseIndexNode(XdbBrowseIndexNode xdbBrowseIndexNode)
    {
        this.xdbBrowseIndexNode = xdbBrowseIndexNode;
    }

    public XdbBrowseIndexNode getXdbBrowseIndexNode()
    {
        return xdbBrowseIndexNode;
    }

    public boolean isRecoverDB()
    {
        return recoverDB;
    }

    public void setRecoverDB(boolean value)
    {
        recoverDB = value;
    }

    public boolean isRestoreDataCBselected()
    {
        return restoreDataCBselected;
    }

    public void setRestoreDataCBselected(boolean value)
    {
        restoreDataCBselected = value;
    }

    public boolean isRestoreLogCbSelected()
    {
        return restoreLogCbSelected;
    }

    public void setRestoreLogCbSelected(boolean value)
    {
        restoreLogCbSelected = value;
    }

    public boolean isrfCbSelected()
    {
        return rfCbSelected;
    }

    public void setRfcbSelected(boolean value)
    {
        rfCbSelected = value;
    }

    public boolean isRfPendingCbSelected()
    {
        return rfPendingCbSelected;
    }

    public void setRfPendingCBSelected(boolean value)
    {
        rfPendingCbSelected = value;
    }

    public boolean isOnlineRbSelected()
    {
        return onlineRbSelected;
    }

    public void setOnlineRbSelected(boolean value)
    {
        onlineRbSelected = value;
    }

    public boolean isToEndRbSelected()
    {
        return toEndRbSelected;
    }

    public void setToEndRbSelected(boolean value)
    {
        toEndRbSelected = value;
    }

    public int getToTimeChooserUnixTime()
    {
        return toTimeChooserUnixTime;
    }

    public void setToTimeChooserUnixTime(int value)
    {
        toTimeChooserUnixTime = value;
    }

    public boolean isUseLogDirSelected()
    {
        return useLogDirSelected;
    }

    public void setuseLogDirSelected(boolean value)
    {
        useLogDirSelected = value;
    }

    public String getLogDirTfValue()
    {
        return logDirTfValue;
    }

    public void setlogDirTfValue(String value)
    {
        logDirTfValue = value;
    }

    public String getRfOverTfValue()
    {
        return rfOverTfValue;
    }

    public void setrfOverTfValue(String value)
    {
        rfOverTfValue = value;
    }

    public boolean isHistoryFileCb()
    {
        return historyFileCb;
    }

    public void setHistoryFileCb(boolean value)
    {
        historyFileCb = value;
    }

    public String getHistoryFilePath()
    {
        return historyFilePath;
    }

    public void setHistoryFilePath(String value)
    {
        historyFilePath = value;
    }

    public boolean isPointInTimeRbSelected()
    {
        return pointInTimeRbSelected;
    }

    public void setbyPointInTimeRbSelected(boolean value)
    {
        pointInTimeRbSelected = value;
    }

    public boolean isByLSNRbselected()
    {
        return byLSNRbSelected;
    }

    public void setByLSNRbSelected(boolean value)
    {
        byLSNRbSelected = value;
    }

    public boolean isTimeStartCbSelected()
    {
        return timeStartCbSelected;
    }

    public void setTimeStartCbSelected(boolean value)
    {
        timeStartCbSelected = value;
    }

    public boolean isTimeEndCbSelected()
    {
        return timeEndCbSelected;
    }

    public void setTimeEndCbSelected(boolean value)
    {
        timeEndCbSelected = value;
    }

    public TimeChooser getTimeStartChooser()
    {
        return timeStartChooser;
    }

    public void setTimeStartChooser(TimeChooser value)
    {
        timeStartChooser = value;
    }

    public TimeChooser getTimeEndChooser()
    {
        return timeEndChooser;
    }

    public void setTimeEndChooser(TimeChooser value)
    {
        timeEndChooser = value;
    }

    public boolean isLSNstartCbSelected()
    {
        return LSNStartCbSelected;
    }

    public void setLSNStartCbSelected(boolean value)
    {
        LSNStartCbSelected = value;
    }

    public boolean isLSNEndCbSelected()
    {
        return LSNEndCbSelected;
    }

    public void setLSNEndCbSelected(boolean value)
    {
        LSNEndCbSelected = value;
    }

    public int getLSNstartTFnumber()
    {
        return LSNStartTF;
    }

    public void setLSNStartTF(int value)
    {
        LSNStartTF = value;
    }

    public int getLSNEndTFnumber()
    {
        return LSNEndTF;
    }

    public void setLSNEndTF(int value)
    {
        LSNEndTF = value;
    }

    public int getNumberOfBuffers()
    {
        return numberOfBuffers;
    }

    public void setNumberOfBuffers(int value)
    {
        numberOfBuffers = value;
    }

    public int getBufferSize()
    {
        return bufferSize;
    }

    public void setBufferSize(int value)
    {
        bufferSize = value;
    }

    public String getReportText()
    {
        return reportText;
    }

    public void setReportText(String value)
    {
        reportText = value;
    }

    public DB2BackupImagesPane getSelectPane()
    {
        return selectPane;
    }

    public void setSelectPane(DB2BackupImagesPane value)
    {
        selectPane = value;
    }

    public void setOfflineRbSelected(boolean value)
    {
        offlineRbSelected = value;
    }

    public void setDB2RedirectData(DB2RedirectDatas db2RedirectData)
    {
        this.db2RedirectData = db2RedirectData;
    }

    /**
     * How the restore is started: ScheduleSelectionListener.NOW, SCHEDULE or SAVE_AS_SCRIPT.
     */
    public void setJobInitiation(int jobInitiation)
    {
        this.jobInitiation = jobInitiation;
    }

    public boolean isRunImmediateJobSelected()
    {
        return jobInitiation == ScheduleSelectionListener.NOW;
    }

    public boolean isScheduleSelected()
    {
        return jobInitiation == ScheduleSelectionListener.SCHEDULE;
    }

    public boolean isSaveAsSelected()
    {
        return jobInitiation == ScheduleSelectionListener.SAVE_AS_SCRIPT;
    }

    public void setHelpAppType(int helpAppType)
    {
        this.helpAppType = helpAppType;
    }

    public int getHelpAppType()
    {
        return helpAppType;
    }

    /**
     * The copy to restore from (0 = by the default precedence), kept in the browse options.
     */
    public void setCopyID(int copyId)
    {
        restoreOptionsItem.copyPrecedence = copyId;
    }

    public int getCopyID()
    {
        return restoreOptionsItem.copyPrecedence;
    }

    public void setMediaAgent(int mediaAgentId)
    {
        restoreOptionsItem.mediaAgentId = mediaAgentId;
    }

    public int getMediaAgent()
    {
        return restoreOptionsItem.mediaAgentId;
    }

    public void setLibraryID(int libraryId)
    {
        restoreOptionsItem.library = libraryId;
    }

    public int getLibraryID()
    {
        return restoreOptionsItem.library;
    }

    public void setDrivePoolID(int drivePoolId)
    {
        restoreOptionsItem.drivePoolId = drivePoolId;
    }

    public int getDrivePoolID()
    {
        return restoreOptionsItem.drivePoolId;
    }

    public void setM_useDefaultPriority(boolean useDefaultPriority)
    {
        this.useDefaultPriority = useDefaultPriority;
    }

    public boolean isM_useDefaultPriority()
    {
        return useDefaultPriority;
    }

    public void setM_newPriority(int newPriority)
    {
        this.newPriority = newPriority;
    }

    public int getM_newPriority()
    {
        return newPriority;
    }

    public void setStartJobInSuspendedState(boolean startJobInSuspendedState)
    {
        this.startJobInSuspendedState = startJobInSuspendedState;
    }

    public boolean isStartJobInSuspendedState()
    {
        return startJobInSuspendedState;
    }

    public void setAlertId(int alertId)
    {
        this.alertId = alertId;
    }

    public int getAlertId()
    {
        return alertId;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    public void setPreItem(IdNameItem preItem)
    {
        this.preItem = preItem;
    }

    public IdNameItem getPreItem()
    {
        return preItem;
    }

    public void setPostItem(IdNameItem postItem)
    {
        this.postItem = postItem;
    }

    public IdNameItem getPostItem()
    {
        return postItem;
    }

    public void setM_prepostUser(IdNameItem prepostUser)
    {
        this.prepostUser = prepostUser;
    }

    public IdNameItem getM_prepostUser()
    {
        return prepostUser;
    }

    public void setM_prepostPassword(String prepostPassword)
    {
        this.prepostPassword = prepostPassword;
    }

    public String getM_prepostPassword()
    {
        return prepostPassword;
    }

    /**
     * The pass phrase that decrypts the backed up data (null = none given).
     */
    public void setEncryptionPass(String encryptionPass)
    {
        this.encryptionPass = encryptionPass;
    }

    public String getEncryptionPass()
    {
        return encryptionPass;
    }

    public void setValidateCb(boolean validateCb)
    {
        this.validateCb = validateCb;
    }

    public boolean isValidateCb()
    {
        return validateCb;
    }

    public void setDataInDeviceNode(boolean dataInDeviceNode)
    {
        this.dataInDeviceNode = dataInDeviceNode;
    }

    public boolean isDataInDeviceNode()
    {
        return dataInDeviceNode;
    }

    public void setRevert(boolean revert)
    {
        this.revert = revert;
    }

    public boolean isRevert()
    {
        return revert;
    }

    public void setSnapProxyHost(String snapProxyHost)
    {
        this.snapProxyHost = snapProxyHost;
    }

    public String getSnapProxyHost()
    {
        return snapProxyHost;
    }

    public boolean isAutoDetectWildCard()
    {
        return autoDetectWildCard;
    }

    /**
     * The jobs to restore by (a restore by jobs without the index), null for a browse restore.
     */
    public void setTimeBasedIndexFreeRestoreOption(TimeBasedIndexFreeRestoreOption option)
    {
        this.timeBasedIndexFreeRestoreOption = option;
    }

    public TimeBasedIndexFreeRestoreOption getTimeBasedIndexFreeRestoreOption()
    {
        return timeBasedIndexFreeRestoreOption;
    }
}
