package telnerex.oldschedule.ida.common.restore;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import telnerex.cte.component.dock.IContext;
import telnerex.features.remotebrowse.RemoteBrowse;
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
     * No other destination is chosen through the argument: the data goes back to the source client.
     */
    public int getDestClientID()
    {
        return restoreOptionsItem.srcClientId;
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

    public void setXdbBrowseIndexNode(XdbBrowseIndexNode xdbBrowseIndexNode)
    {
        this.xdbBrowseIndexNode = xdbBrowseIndexNode;
    }
}
