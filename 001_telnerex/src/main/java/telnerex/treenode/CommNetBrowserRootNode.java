package telnerex.treenode;

import telnerex.components.JExplorer;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

/**
 * The root of the CommCell browser, one per CommCell. It carries the CommServe's settings that
 * the system dialogs read and write; its children are the top nodes of the browser.
 */
public class CommNetBrowserRootNode extends CommNetTreeRootNode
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
     * The top nodes of the browser: the client computers first.
     */
    public void loadFromServer()
    {
        if (getChildOfName(ClientsNode.instance(getContext()).toString()) == null)
            add(ClientsNode.instance(getContext()));
        releaseLock();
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

    protected Object m_preBackupScript;

    public Object getPreBackupScript()
    {
        return m_preBackupScript;
    }

    protected Object m_postBackupScript;

    public Object getPostBackupScript()
    {
        return m_postBackupScript;
    }

    protected Object m_preScanScript;

    public Object getPreScanScript()
    {
        return m_preScanScript;
    }

    protected Object m_postScanScript;

    public Object getPostScanScript()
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

    protected Object m_prePostUser;

    public Object getPrePostUser()
    {
        return m_prePostUser;
    }

    protected Object m_prePostPwd;

    public Object getPrePostPwd()
    {
        return m_prePostPwd;
    }

    protected boolean m_agedData;

    public boolean isAgedData()
    {
        return m_agedData;
    }

    protected Object m_stateUpdateIntervalForFileReplication;

    public Object getStateUpdateIntervalForFileReplication()
    {
        return m_stateUpdateIntervalForFileReplication;
    }

    protected Object m_dCEUpdateInterval;

    public Object getDCEUpdateInterval()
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

    protected Object m_highWatermarkLevel;

    public Object getHighWatermarkLevel()
    {
        return m_highWatermarkLevel;
    }

    protected Object m_documentationURL;

    public Object getDocumentationURL()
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

    protected Object m_maintAdvUserName;

    public Object getMaintAdvUserName()
    {
        return m_maintAdvUserName;
    }

    protected Object m_maintAdvPassword;

    public Object getMaintAdvPassword()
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

    protected Object m_pswdHistoryCount;

    public Object getPswdHistoryCount()
    {
        return m_pswdHistoryCount;
    }

    protected Object m_enableAgentAuth;

    public Object getEnableAgentAuth()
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

    protected Object m_commcellVersionWithSP;

    public Object getCommcellVersionWithSP()
    {
        return m_commcellVersionWithSP;
    }

    public Object alertMailServer;

    public static Object enableContentDirPolicy;

    public Object priorities;

    public Object GUITimeout;

    public Object erStoragePolicy;

    public Object disasterRecoveryDumpLocation;

    public Object backupsPreEmption;

    public Object restorePreEmption;

    public Object otherPreEmption;

    public Object sendersAddress;

    public Object senderName;

    public Object disasterRecoveryWildCardPattern;

    public Object dbSpaceCheckInterval;

    public Object nFullCycles;

    public Object ntUser;

    public Object jobAliveRetryCount;

    public Object clientPriority;

    public Object version;

    public Object maxEventLogSize;

    public Object maxEventRetentionDays;

    public Object dbSpaceCheckInfoLevel;

    public Object dbSpaceCheckMinorLevel;

    public Object dbSpaceCheckMajorLevel;

    public Object dbSpaceCheckCriticalLevel;

    public Object hostName;

    public Object jobAliveCheckInterval;

    public Object helpAliasForBooksOnline;

    public Object iisServerNameForBooksOnline;

    public Object iisServerNameForReports;

    public Object iisServerPathForReports;

    public Object mailServerPort;

    public Object useRemoteIISOptionForBooksOnline;

    public Object useRemoteIISOptionForReports;

}
