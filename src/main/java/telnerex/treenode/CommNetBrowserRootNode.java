package telnerex.treenode;

import java.util.Vector;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.components.JExplorer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.jobmanager.JobHistoryFilterDialog;
import telnerex.schedule.admin.DataAgingAction;
import telnerex.schedule.admin.DumpDRAction;
import telnerex.schedule.admin.ccm.CCMCaptureAction;
import telnerex.schedule.admin.ccm.CCMMergeAction;
import telnerex.features.complience.CompliancePolicyNode;
import telnerex.features.security.activedir.SecurityNode;
import telnerex.features.virtualapp.VAppNode;
import telnerex.net.IdNameItem;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

/**
 * The root of the CommCell browser, one per CommCell. It carries the CommServe's settings that
 * the system dialogs read and write; its children are the top nodes of the browser.
 */
public class CommNetBrowserRootNode extends CommNetTreeRootNode implements java.util.Observer
{
    private String displayName;

    private CommNetBrowserRootNode(IContext context)
    {
        super(context, CommCellRuntimeContext.instance(context).getCommCellName(), true);
    }

    public static CommNetBrowserRootNode instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(CommNetBrowserRootNode.class);
    }

    /** The root of the CommCell the node belongs to. */
    public static CommNetBrowserRootNode instance(CommNetTreeNode node)
    {
        return instance(node.getContext());
    }

    /**
     * The top nodes of the browser, the nodes of the CommCell whose paths start at the root (the
     * job controller's and the getting started page's paths): the client computer groups, the
     * client computers, security, the storage resources, the policies, the workflows, the content
     * director, the network topologies and the virtual apps. A node already in place stays.
     */
    public void loadFromServer()
    {
        addTopNode(ClientGroupsNode.instance(getContext()));
        addTopNode(ClientsNode.instance(getContext()));
        addTopNode(SecurityNode.instance(getContext()));
        addTopNode(StorageAdminsNode.instance(getContext()));
        addTopNode(PoliciesNode.instance(getContext()));
        addTopNode(WorkflowsNode.getInstance(getContext()));
        addTopNode(MySavedReportsNode.instance(getContext()));
        addTopNode(CompliancePolicyNode.instance(getContext()));
        addTopNode(FirewallTopologiesNode.instance(getContext()));
        addTopNode(VAppNode.getInstance(getContext()));
        releaseLock();
    }

    private void addTopNode(CommNetTreeNode node)
    {
        if (node.getParent() != this)
            add(node);
    }

    /**
     * The CommCell's tasks: data aging and the disaster recovery backup run now, its migration
     * (exported to a folder or imported from one or from a POD cell); its job history (data
     * protection and recovery), its admin job history and its schedules.
     */
    @Override
    public String[] getPopupStrings()
    {
        return new String[] { StringBank.ALL_TASKS.getI18n() + "->", StringBank.ARCHIVE_PRUNING_1.getI18n(),
            StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n(), StringBank.CCM_Migration.getI18n() + "->",
            StringBank.CCM_Export_To_Folder.getI18n(), StringBank.CCM_Import_From_Folder.getI18n(),
            StringBank.CCM_Import_From_Commcell.getI18n(), "<-", "<-", StringBank.VIEW_1.getI18n() + "->",
            StringBank.VIEW_JOB_HISTORY_1.getI18n(), Utilities.VIEW_ADMIN_JOB_HISTORY, Utilities.VIEW_SCHEDULES, "<-" };
    }

    @Override
    public void menuAction(String action)
    {
        if (action.equals(StringBank.CCM_Export_To_Folder.getI18n()))
            new CCMCaptureAction(this).actionPerformed(null);
        else if (action.equals(StringBank.CCM_Import_From_Folder.getI18n()))
            new CCMMergeAction(this, false).actionPerformed(null);
        else if (action.equals(StringBank.CCM_Import_From_Commcell.getI18n()))
            new CCMMergeAction(this, true).actionPerformed(null);
        else if (action.equals(StringBank.ARCHIVE_PRUNING_1.getI18n()))
            new DataAgingAction(getContext()).actionPerformed(null);
        else if (action.equals(StringBank.EXPRESS_RECOVERY_BACKUP_1.getI18n()))
            new DumpDRAction(getContext()).actionPerformed(null);
        else if (action.equals(StringBank.VIEW_JOB_HISTORY_1.getI18n()))
            new JobHistoryFilterDialog(this, CommCellRuntimeContext.instance(getContext()).getCommCell().getId(), 0, 0, 0, 0, 0, 0).setVisible(true);
        else if (action.equals(Utilities.VIEW_ADMIN_JOB_HISTORY))
            new AdminJobHistoryFilterDialog(this).setVisible(true);
        else
            super.menuAction(action);
    }

    /**
     * inferred: loads the root from the server again after its settings were sent, without
     * holding up the caller (an asynchronous reload).
     */
    public void loadPropertiesInNewThread()
    {
        reloadChildren(true);
    }

    /** The CommCell's entity: the entity of the nodes below the root that name no object of their own. */
    public telnerex.net.CvEntity getEntity()
    {
        telnerex.net.CvEntity entity = new telnerex.net.CvEntity(getContext());
        entity.set_type_(telnerex.msgs.CvEntities.EntityType.COMMCELL_ENTITY);
        return entity;
    }

    public String getDisplayName()
    {
        return displayName == null ? toString() : displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
        notifyAllExplorers(-1);
    }

    /** Builds the browser's top nodes. */
    public void init()
    {
        populate();
    }

    // -- properties read and written by the property dialogs --

    protected JExplorer m_explorer;

    public void setExplorer(JExplorer value)
    {
        m_explorer = value;
    }

    protected boolean m_drUseVSS;

    public boolean isDrUseVSS()
    {
        return m_drUseVSS;
    }

    protected String m_preBackupScript = "";

    public String getPreBackupScript()
    {
        return m_preBackupScript;
    }

    protected String m_postBackupScript = "";

    public String getPostBackupScript()
    {
        return m_postBackupScript;
    }

    protected String m_preScanScript = "";

    public String getPreScanScript()
    {
        return m_preScanScript;
    }

    protected String m_postScanScript = "";

    public String getPostScanScript()
    {
        return m_postScanScript;
    }

    protected boolean m_runBkForAllAtmps;

    public boolean isRunBkForAllAtmps()
    {
        return m_runBkForAllAtmps;
    }

    protected boolean m_runScanForAllAtmps;

    public boolean isRunScanForAllAtmps()
    {
        return m_runScanForAllAtmps;
    }

    protected IdNameItem m_prePostUser;

    public IdNameItem getPrePostUser()
    {
        return m_prePostUser;
    }

    protected String m_prePostPwd = "";

    public String getPrePostPwd()
    {
        return m_prePostPwd;
    }

    protected boolean m_agedData;

    public boolean isAgedData()
    {
        return m_agedData;
    }

    protected int m_stateUpdateIntervalForFileReplication;

    public int getStateUpdateIntervalForFileReplication()
    {
        return m_stateUpdateIntervalForFileReplication;
    }

    protected int m_dCEUpdateInterval;

    public int getDCEUpdateInterval()
    {
        return m_dCEUpdateInterval;
    }

    protected boolean m_allowJobPastOperationWindow;

    public boolean isAllowJobPastOperationWindow()
    {
        return m_allowJobPastOperationWindow;
    }

    protected boolean m_queueJobs;

    public boolean isQueueJobs()
    {
        return m_queueJobs;
    }

    protected boolean m_allowJobPastDisabledActivity;

    public boolean isAllowJobPastDisabledActivity()
    {
        return m_allowJobPastDisabledActivity;
    }

    protected boolean m_queueScheduledJobs;

    public boolean isQueueScheduledJobs()
    {
        return m_queueScheduledJobs;
    }

    protected boolean m_backupDisabledClients;

    public boolean isBackupDisabledClients()
    {
        return m_backupDisabledClients;
    }

    protected boolean m_enableMutiplexing;

    public boolean isEnableMutiplexing()
    {
        return m_enableMutiplexing;
    }

    protected boolean m_enableMutiplexingDBAgents;

    public boolean isEnableMutiplexingDBAgents()
    {
        return m_enableMutiplexingDBAgents;
    }

    protected boolean m_showIndividualVirtualMachineJobsInJobController;

    public boolean isShowIndividualVirtualMachineJobsInJobController()
    {
        return m_showIndividualVirtualMachineJobsInJobController;
    }

    protected int m_highWatermarkLevel;

    public int getHighWatermarkLevel()
    {
        return m_highWatermarkLevel;
    }

    protected String m_documentationURL = "";

    public String getDocumentationURL()
    {
        return m_documentationURL;
    }

    protected boolean m_enableClientGroupQuota;

    public boolean isEnableClientGroupQuota()
    {
        return m_enableClientGroupQuota;
    }

    protected boolean m_mSPCommcell;

    public boolean isMSPCommcell()
    {
        return m_mSPCommcell;
    }

    protected String m_maintAdvUserName = "";

    public String getMaintAdvUserName()
    {
        return m_maintAdvUserName;
    }

    protected String m_maintAdvPassword = "";

    public String getMaintAdvPassword()
    {
        return m_maintAdvPassword;
    }

    protected boolean m_twofactorAuth;

    public boolean isTwofactorAuth()
    {
        return m_twofactorAuth;
    }

    protected boolean m_preventAdminAccessUserData;

    public boolean isPreventAdminAccessUserData()
    {
        return m_preventAdminAccessUserData;
    }

    protected long m_pswdHistoryCount;

    public long getPswdHistoryCount()
    {
        return m_pswdHistoryCount;
    }

    protected int m_enableAgentAuth;

    public int getEnableAgentAuth()
    {
        return m_enableAgentAuth;
    }

    protected boolean m_enableJobThrottle;

    public boolean isEnableJobThrottle()
    {
        return m_enableJobThrottle;
    }

    protected boolean m_disableRebootOnInstallUpdates;

    public boolean isDisableRebootOnInstallUpdates()
    {
        return m_disableRebootOnInstallUpdates;
    }

    protected String m_commcellVersionWithSP = "";

    public String getCommcellVersionWithSP()
    {
        return m_commcellVersionWithSP;
    }

    protected boolean m_visibilityChecking;

    public boolean getVisibilityChecking()
    {
        return m_visibilityChecking;
    }

    protected boolean m_qRebbotDisabled;

    public boolean isQRebbotDisabled()
    {
        return m_qRebbotDisabled;
    }

    protected boolean m_enableContentDirPolicy;

    public boolean getEnableContentDirPolicy()
    {
        return m_enableContentDirPolicy;
    }

    protected String m_commCellName = "";

    public void setCommCellName(String value)
    {
        m_commCellName = value;
    }

    protected int m_currentActivityStatus;

    public void setCurrentActivityStatus(int value)
    {
        m_currentActivityStatus = value;
    }

    protected boolean m_hideScanOptions;

    public boolean isHideScanOptions()
    {
        return m_hideScanOptions;
    }

    protected boolean m_showAuxCopyJobDetailsInApplicationSize;

    public boolean isShowAuxCopyJobDetailsInApplicationSize()
    {
        return m_showAuxCopyJobDetailsInApplicationSize;
    }

    protected boolean m_showOracleRestoreWarning;

    public boolean isShowOracleRestoreWarning()
    {
        return m_showOracleRestoreWarning;
    }

    public String alertMailServer = "";

    public static boolean enableContentDirPolicy;

    /**
     * Brings the content director policy setting that the policy dialogs read (enableContentDirPolicy)
     * in line with the CommCell's, after the compliance policy node reloads.
     */
    public void updateCompliancePolicyNodeOfTree(boolean enable)
    {
        enableContentDirPolicy = enable;
    }

    /**
     * 1 when the CommCell's licence carries the SNMP enabler, so alerts may send SNMP traps; else 0.
     */
    public int areSnmpTrapsEnabled()
    {
        return telnerex.sys.LicenseType.instance(getContext()).isSNMPEnabled() ? 1 : 0;
    }

    public Vector priorities = new Vector();

    public int GUITimeout;

    public IdNameItem erStoragePolicy;

    public String disasterRecoveryDumpLocation = "";

    public boolean backupsPreEmption;

    public boolean restorePreEmption;

    public boolean otherPreEmption;

    public String sendersAddress = "";

    public String senderName = "";

    public String disasterRecoveryWildCardPattern = "";

    public int dbSpaceCheckInterval;

    public int nFullCycles;

    public String ntUser = "";

    public int jobAliveRetryCount;

    public boolean clientPriority;

    public String version = "";

    public int maxEventLogSize;

    public int maxEventRetentionDays;

    public int dbSpaceCheckInfoLevel;

    public int dbSpaceCheckMinorLevel;

    public int dbSpaceCheckMajorLevel;

    public int dbSpaceCheckCriticalLevel;

    public String hostName = "";

    public long jobAliveCheckInterval;

    public String helpAliasForBooksOnline = "";

    public String iisServerNameForBooksOnline = "";

    public String iisServerNameForReports = "";

    public String iisServerPathForReports = "";

    public int mailServerPort;

    public int useRemoteIISOptionForBooksOnline;

    public int useRemoteIISOptionForReports;

    public String defaultDocumentationURL = "";

    public String alternateDocumentationURL = "";

    public String commserveos = "";

    public boolean enableStoragePolicyRetention;

    /** Whether the reply to the last request of the CommCell's parameters has ended. */
    private boolean parametersLoaded;

    /**
     * Asks the CommServe for the CommCell's parameters (COMM_CELL_PARAMETERS_RETURN) and waits until
     * the reply has set them on the root: the mail and web server settings and the job manager's.
     */
    @Override
    public synchronized void loadProperties()
    {
        parametersLoaded = false;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getCommCellParameters(this);
        while (!parametersLoaded)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    private synchronized void parametersRead()
    {
        parametersLoaded = true;
        notifyAll();
    }

    /** Sets the CommCell's parameter that the item carries, as MsgSendConfigInfo and the job management dialog write them. */
    private void readParameter(telnerex.net.GUIMessageIterator it) throws java.io.IOException
    {
        switch (it.getItemType())
        {
        case 7141:
            alertMailServer = it.getString();
            break;
        case 7182:
            mailServerPort = it.readInt();
            break;
        case 7146:
            sendersAddress = it.getString();
            break;
        case 16043:
            senderName = it.getString();
            break;
        case 15179:
            useRemoteIISOptionForBooksOnline = it.readInt();
            break;
        case 15185:
            useRemoteIISOptionForReports = it.readInt();
            break;
        case 15181:
            iisServerNameForReports = it.getString();
            break;
        case 15182:
            iisServerPathForReports = it.getString();
            break;
        case 15175:
            alternateDocumentationURL = it.getString();
            break;
        case telnerex.net.GUIMessageConstants.JOB_MANAGER_PARAMS_ITEM:
            jobAliveCheckInterval = it.readInt();
            m_stateUpdateIntervalForFileReplication = it.readInt();
            jobAliveRetryCount = it.readInt();
            m_queueJobs = it.readInt() != 0;
            m_allowJobPastOperationWindow = it.readInt() != 0;
            m_allowJobPastDisabledActivity = it.readInt() != 0;
            // the dialog saves 1 for the agent type's precedence; clientPriority is the client's
            clientPriority = it.readInt() == 0;
            backupsPreEmption = it.readInt() != 0;
            restorePreEmption = it.readInt() != 0;
            otherPreEmption = it.readInt() != 0;
            m_queueScheduledJobs = it.readInt() != 0;
            m_backupDisabledClients = it.readInt() != 0;
            m_agedData = it.readInt() != 0;
            m_dCEUpdateInterval = it.readInt();
            m_highWatermarkLevel = it.readInt();
            int multiplexing = it.readInt();
            m_enableMutiplexing = (multiplexing & 1) != 0;
            m_enableMutiplexingDBAgents = (multiplexing & 2) != 0;
            m_enableJobThrottle = it.readInt() != 0;
            m_showIndividualVirtualMachineJobsInJobController = it.readInt() != 0;
            break;
        default:
            break;
        }
    }

    /**
     * The reply to a setting the system dialogs saved through the root: a response item with id 0
     * is a failure, whose text is shown.
     */
    public void update(java.util.Observable observable, Object arg)
    {
        if (!(arg instanceof telnerex.net.GUIMessageIterator))
            return;
        telnerex.net.GUIMessageIterator it = (telnerex.net.GUIMessageIterator) arg;
        if (it.getType() == 8)
            parametersRead();
        try
        {
            while (it.next())
            {
                if (it.getItemType() == telnerex.net.GUIMessageConstants.RESPONSE_ITEM && it.getResponseID() == 0)
                    telnerex.components.Utilities.showErrorMessage(it.getString(),
                        telnerex.components.StringBank.SAVE_ERROR_1.getI18n());
                else
                    readParameter(it);
            }
        }
        catch (java.io.IOException e)
        {
            telnerex.cte.util.Logger.instance().println(new Object[] { e });
        }
    }
}
