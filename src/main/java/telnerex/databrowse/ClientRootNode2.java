package telnerex.databrowse;

import telnerex.net.CvEntity;

import java.util.List;
import java.util.TimeZone;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.Criteria;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.schedule.restore.RestoreOptionsProvider;
import telnerex.client.ClientNode;
import telnerex.cte.component.dock.IContext;

/**
 * The root of a data browse of one client: it knows the client, the agent and instance browsed,
 * and the browse's options (point in time, snapshot, media agent, ...).
 */
public class ClientRootNode2 extends AbstractBrowseNode
{
    protected ClientNode clientNode;
    protected int appTypeId;
    protected int instanceId;
    protected boolean isSnapRestore;
    protected boolean isFromFes;
    protected boolean isLiveBrowse;
    protected boolean isRemoteBrowse;
    protected int options;

    /** The entity of the browsed client (that of the browse's place when the root knows no client node). */
    public CvEntity getEntity()
    {
        return clientNode != null ? clientNode.getEntity() : super.getEntity();
    }

    public ClientRootNode2(ClientNode clientNode, int appTypeId, int instanceId, boolean isSnapRestore,
            boolean isFromFes)
    {
        this(clientNode, appTypeId, instanceId, isSnapRestore, isFromFes, false, false, 0);
    }

    public ClientRootNode2(ClientNode clientNode, int appTypeId, int instanceId, boolean isSnapRestore,
            boolean isFromFes, boolean isLiveBrowse, boolean isRemoteBrowse, int options)
    {
        super(clientNode.getContext(), clientNode.toString(), clientNode.getId());
        this.clientNode = clientNode;
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
        this.isSnapRestore = isSnapRestore;
        this.isFromFes = isFromFes;
        this.isLiveBrowse = isLiveBrowse;
        this.isRemoteBrowse = isRemoteBrowse;
        this.options = options;
    }

    public ClientRootNode2(IContext context, String name, int clientId, int appTypeId, int instanceId,
            boolean isSnapRestore, boolean isFromFes, boolean isLiveBrowse, boolean isRemoteBrowse, int options)
    {
        super(context, name, clientId);
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
        this.isSnapRestore = isSnapRestore;
        this.isFromFes = isFromFes;
        this.isLiveBrowse = isLiveBrowse;
        this.isRemoteBrowse = isRemoteBrowse;
        this.options = options;
    }

    public ClientNode getClientNode()
    {
        return clientNode;
    }

    public int getClientId()
    {
        return clientNode != null ? clientNode.getId() : getId();
    }

    public int getAppTypeId()
    {
        return appTypeId;
    }

    public int getInstanceId()
    {
        return instanceId;
    }

    /** A new point in time: the browse is read again. */
    public void changeTimeAction()
    {
        setTriState(UNCHECKED);
        reloadChildren();
    }

    // -- properties read and written by the property dialogs --

    protected CommNetBrowseTreeNode m_currentScopeNode;

    public CommNetBrowseTreeNode getCurrentScopeNode()
    {
        return m_currentScopeNode;
    }

    /** The node whose subtree the restore is limited to (a database, an instance, ...). */
    public void setCurrentScopeNode(CommNetBrowseTreeNode value)
    {
        m_currentScopeNode = value;
    }

    protected TimeZone m_timeZone;

    public TimeZone getTimeZone()
    {
        return m_timeZone;
    }

    protected int m_refTime;

    public int getRefTime()
    {
        return m_refTime;
    }

    public void setRefTime(int value)
    {
        m_refTime = value;
    }

    /**
     * The time the browse shows the data of; one time holds for every backup set of the browse
     * (callers pass a backup set id, or -1 for any).
     */
    public int getRefTime(int backupSetId)
    {
        return m_refTime;
    }

    protected RestoreTaskExtendedOptions m_extendedOptions = new RestoreTaskExtendedOptions();

    public RestoreTaskExtendedOptions getExtendedOptions()
    {
        return m_extendedOptions;
    }

    public void setExtendedOptions(RestoreTaskExtendedOptions value)
    {
        m_extendedOptions = value;
    }

    protected telnerex.internalFrame.DataBrowser m_browser;

    public telnerex.internalFrame.DataBrowser getBrowser()
    {
        return m_browser;
    }

    protected int m_mediaAgentId;

    public int getMediaAgentId()
    {
        return m_mediaAgentId;
    }

    public void setMediaAgentId(int value)
    {
        m_mediaAgentId = value;
    }

    protected TaskOperationType m_taskOperationType;

    public TaskOperationType getTaskOperationType()
    {
        return m_taskOperationType;
    }

    public void setTaskOperationType(TaskOperationType value)
    {
        m_taskOperationType = value;
    }

    protected boolean m_iscreateClone;

    public boolean isIscreateClone()
    {
        return m_iscreateClone;
    }

    protected List<Criteria> m_criteiaList = new java.util.ArrayList<Criteria>();

    public List<Criteria> getCriteiaList()
    {
        return m_criteiaList;
    }

    public void setCriteiaList(List<Criteria> value)
    {
        m_criteiaList = value;
    }

    protected int m_fromTime;

    public void setFromTime(int value)
    {
        m_fromTime = value;
    }

    protected int m_drivePoolId;

    public int getDrivePoolId()
    {
        return m_drivePoolId;
    }

    protected RemoteBrowse m_remoteBrowse;

    public RemoteBrowse getRemoteBrowse()
    {
        return m_remoteBrowse;
    }

    protected BrowseRequest m_browseRequest;

    public BrowseRequest getBrowseRequest()
    {
        return m_browseRequest;
    }

    public void setBrowseRequest(BrowseRequest value)
    {
        m_browseRequest = value;
    }

    protected BrowseOptionAdvancedBeta m_advancedOptionsPanel;

    public BrowseOptionAdvancedBeta getAdvancedOptionsPanel()
    {
        return m_advancedOptionsPanel;
    }

    public void setAdvancedOptionsPanel(BrowseOptionAdvancedBeta value)
    {
        m_advancedOptionsPanel = value;
    }

    protected long m_option;

    public long getOption()
    {
        return m_option;
    }

    protected IdNameItem m_indexServer;

    public IdNameItem getIndexServer()
    {
        return m_indexServer;
    }

    protected MediaAgentEntity m_fbrUnixMAEntity;

    public MediaAgentEntity getFbrUnixMAEntity()
    {
        return m_fbrUnixMAEntity;
    }

    protected IdNameItem m_mountMa;

    public IdNameItem getMountMa()
    {
        return m_mountMa;
    }

    protected int m_sQLGranularBrowseType;

    public void setSQLGranularBrowseType(int value)
    {
        m_sQLGranularBrowseType = value;
    }

    protected int m_clientIdForBrowse;

    public void setClientIdForBrowse(int value)
    {
        m_clientIdForBrowse = value;
    }

    protected boolean m_eraseBackupData;

    public boolean isEraseBackupData()
    {
        return m_eraseBackupData;
    }

    protected boolean m_metadataView;

    public boolean getMetadataView()
    {
        return m_metadataView;
    }

    protected int m_pageSize;

    public int getPageSize()
    {
        return m_pageSize;
    }

    public void setPageSize(int value)
    {
        m_pageSize = value;
    }

    protected List m_queryList = new java.util.ArrayList();

    public List getQueryList()
    {
        return m_queryList;
    }

    protected String m_oraControlFileBackupPiece = "";

    public String getOraControlFileBackupPiece()
    {
        return m_oraControlFileBackupPiece;
    }

    protected telnerex.jobmanager.CXJob m_backupJob;

    public telnerex.jobmanager.CXJob getBackupJob()
    {
        return m_backupJob;
    }

    protected boolean m_blockPartialSelection;

    public boolean isBlockPartialSelection()
    {
        return m_blockPartialSelection;
    }

    public void setBlockPartialSelection(boolean value)
    {
        m_blockPartialSelection = value;
    }

    protected boolean m_dataMaskingStandAloneJob;

    public boolean isDataMaskingStandAloneJob()
    {
        return m_dataMaskingStandAloneJob;
    }

    public void setDataMaskingStandAloneJob(boolean value)
    {
        m_dataMaskingStandAloneJob = value;
    }

    protected boolean m_browseFromIndividualMailbox;

    public boolean isBrowseFromIndividualMailbox()
    {
        return m_browseFromIndividualMailbox;
    }

    protected UserMailBoxInfo m_userMailbox;

    public UserMailBoxInfo getUserMailbox()
    {
        return m_userMailbox;
    }

    protected boolean m_fromSyntheticJobBrowse;

    public boolean isFromSyntheticJobBrowse()
    {
        return m_fromSyntheticJobBrowse;
    }

    protected boolean m_logicalDumpView;

    public boolean getLogicalDumpView()
    {
        return m_logicalDumpView;
    }

    protected boolean m_isSPMigrate;

    public boolean isIsSPMigrate()
    {
        return m_isSPMigrate;
    }

    protected boolean m_fSLiveSync;

    public boolean isFSLiveSync()
    {
        return m_fSLiveSync;
    }

    protected boolean m_adminJob;

    public void setAdminJob(boolean value)
    {
        m_adminJob = value;
    }

    protected boolean m_browseVolumesOptionApplicable;

    public boolean isBrowseVolumesOptionApplicable()
    {
        return m_browseVolumesOptionApplicable;
    }

    protected boolean m_mySQLBlockLevel;

    public boolean isMySQLBlockLevel()
    {
        return m_mySQLBlockLevel;
    }

    public void setMySQLBlockLevel(boolean value)
    {
        m_mySQLBlockLevel = value;
    }

    protected boolean m_oracleTableBrowse;

    public boolean isOracleTableBrowse()
    {
        return m_oracleTableBrowse;
    }

    protected boolean m_browseOnlyVolumesOptionSet;

    public boolean isBrowseOnlyVolumesOptionSet()
    {
        return m_browseOnlyVolumesOptionSet;
    }

    protected int m_backupSetId;

    public void setBackupSetId(int value)
    {
        m_backupSetId = value;
    }

    protected boolean m_jobBasedBrowse;

    public boolean isJobBasedBrowse()
    {
        return m_jobBasedBrowse;
    }

    protected boolean m_mySQLsnap;

    public void setMySQLsnap(boolean value)
    {
        m_mySQLsnap = value;
    }

    protected boolean m_useISCSIMount;

    public boolean getUseISCSIMount()
    {
        return m_useISCSIMount;
    }

    protected IdNameItem m_iSCSIServer;

    public IdNameItem getISCSIServer()
    {
        return m_iSCSIServer;
    }

    protected boolean m_volumeLevelBrowse;

    public boolean isVolumeLevelBrowse()
    {
        return m_volumeLevelBrowse;
    }

    public void setVolumeLevelBrowse(boolean value)
    {
        m_volumeLevelBrowse = value;
    }

    protected Object m_endUserRetsoreOperation;

    public Object getEndUserRetsoreOperation()
    {
        return m_endUserRetsoreOperation;
    }

    protected Object m_childClientGUID;

    public Object getChildClientGUID()
    {
        return m_childClientGUID;
    }

    protected RestoreOptionsProvider m_restoreOptionsProvider;

    public RestoreOptionsProvider getRestoreOptionsProvider()
    {
        return m_restoreOptionsProvider;
    }

    protected int m_actualRefTime;

    public void setActualRefTime(int value)
    {
        m_actualRefTime = value;
    }

    protected int m_copyPrecedence;

    public void setCopyPrecedence(int value)
    {
        m_copyPrecedence = value;
    }

}
