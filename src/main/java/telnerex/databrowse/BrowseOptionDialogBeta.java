package telnerex.databrowse;

import java.awt.Component;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.net.IdNameItem;
import telnerex.schedule.restore.SQLIntendedRestoreType;
import telnerex.client.ClientNode;
import telnerex.internalFrame.DataBrowser;
import telnerex.components.JBrowseBExplorer;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.CXJob;
import telnerex.net.CvEntity;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.ida.db2.DB2BrowseAppTypeNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.TMMsg.VolumeRestoreOption;
import telnerex.schedule.restore.vm.VMRestoreTypePanel;
import telnerex.schedule.restore.vm.VmwIdaHelper;
import telnerex.ida.informix.InfBrowseAppTypeNode;
import telnerex.ida.mySql.MySqlBrowseAppTypeNode;
import telnerex.ida.oracle.OBrowseAppTypeNode;
import telnerex.ida.postgresql.PostgresBrowseAppTypeNode;
import telnerex.ida.sql.CVSqlBrowseAppTypeNode;
import telnerex.ida.sybase.SybaseBrowseAppTypeNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientApplicationTypeNode;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;

/**
 * The options of a browse of backed-up data (point in time, ...) for a node of the CommCell
 * browser: OK opens the browse, whose tree hangs below a {@link ClientRootNode2} of the node's
 * client.
 */
public class BrowseOptionDialogBeta extends PDialog
{
    protected CommNetTreeNode node;
    protected CXJob job;
    protected boolean isRestore;
    protected boolean showDialog = true;
    protected ClientRootNode2 clientRoot;
    protected CommNetTreeNode browseRoot;
    protected BrowseTimeRangePanel timeRangePanel;
    /** The restore type chosen for a virtual machine's backup; null for other agents. */
    protected VolumeRestoreOption vmRestoreOption;

    public BrowseOptionDialogBeta(IContext context)
    {
        super(context, BaseFrame.instance(), StringBank.BROWSE.getI18n(), true);
    }

    public BrowseOptionDialogBeta(CommNetTreeNode node, boolean showDialog)
    {
        this(node, showDialog, false);
    }

    public BrowseOptionDialogBeta(CommNetTreeNode node, boolean showDialog, boolean isRestore)
    {
        this(node.getContext());
        this.node = node;
        this.showDialog = showDialog;
        this.isRestore = isRestore;
        CvEntity entity = node.getEntity();
        int appTypeId = entity == null ? 0 : entity.getApplicationId();
        int instanceId = entity == null ? 0 : entity.getInstanceId();
        ClientNode client = node.getClientNode();
        if (client != null)
        {
            clientRoot = new ClientRootNode2(client, appTypeId, instanceId, false, false);
            clientRoot.setAdvancedOptionsPanel(new BrowseOptionAdvancedBeta(this));
            browseRoot = newBrowseRoot(node, appTypeId);
            clientRoot.add(browseRoot);
        }
        timeRangePanel = new BrowseTimeRangePanel(node, appTypeId, !isRestore, this);
        contentPane.remove(tabbedPane);
        contentPane.add(timeRangePanel, BorderLayout.CENTER);
        if (telnerex.net.GUIMessage.isVirtualServerIDA(appTypeId) && entity != null)
        {
            // the type of intended restore of a virtual machine's backup (full VM, its disks, ...)
            vmRestoreOption = new VolumeRestoreOption();
            vmRestoreOption.setVolumeLevelRestoreType(VolumeLevelRestoreType.NONE);
            VSVendor vendor = VSVendor.VMW;
            try
            {
                vendor = VMWIDAContext.getInstanceVendor(entity);
            }
            catch (java.rmi.RemoteException e)
            {
                e.printStackTrace();
            }
            VMRestoreTypePanel vmTypePanel = new VMRestoreTypePanel(vmRestoreOption, vendor,
                    VmwIdaHelper.VirtualServerRestoreType.DISK_LEVEL_RESTORE, false, true);
            vmTypePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(DatabrowseStringBank.Type_of_Intended_Restore.getI18n()));
            javax.swing.JPanel options = new javax.swing.JPanel(new BorderLayout());
            options.add(timeRangePanel, BorderLayout.CENTER);
            options.add(vmTypePanel, BorderLayout.SOUTH);
            contentPane.add(options, BorderLayout.CENTER);
        }
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /** The browse of a client's data of the application type (-1: any), shown inside a wizard page. */
    public BrowseOptionDialogBeta(ClientNode clientNode, int appType, boolean isRestore)
    {
        this(clientNode, false, isRestore);
        setAppID(appType);
    }

    public BrowseOptionDialogBeta(boolean isRestore, CommNetTreeNode node)
    {
        this(node, true, isRestore);
    }

    /** A new browse from the data browser the node is shown in. */
    public BrowseOptionDialogBeta(Object browser, CommNetTreeNode node, boolean showDialog, boolean isRestore)
    {
        this(node, showDialog, isRestore);
    }

    /** @param clone whether the browse is for a clone */
    public BrowseOptionDialogBeta(boolean clone, boolean advanced, CommNetTreeNode node, boolean showDialog)
    {
        this(node, showDialog, clone);
    }

    /** The browse of the data that a job backed up. */
    public BrowseOptionDialogBeta(CXJob job, int copyPrecedence, CommNetTreeNode node, boolean clone,
            boolean advanced, boolean option1, boolean option2)
    {
        this(node, true, false);
        this.job = job;
        setCopyId(copyPrecedence);
    }

    /** The browse of an agent's data, limited to a backup set (0: the default); a restore unless isBrowse. */
    public BrowseOptionDialogBeta(telnerex.treenode.ClientApplicationTypeNode appNode, Integer instanceId,
            Integer backupSetId, boolean isBrowse)
    {
        this(appNode, true, !isBrowse);
        if (clientRoot != null && backupSetId != null)
            clientRoot.setBackupSetId(backupSetId.intValue());
    }

    /** The browse of an end user's data (e.g. of a virtual machine, by its GUID); view-only when asked. */
    public BrowseOptionDialogBeta(boolean isViewOnly, boolean advanced, CommNetTreeNode node, boolean resetSelections,
            ClientNode.EndUserRestoreOperation operation, String vmGUID)
    {
        this(node, true, !isViewOnly);
    }

    /** The browse of the data a job backed up, for the client the job originally ran on. */
    public BrowseOptionDialogBeta(CXJob job, int copyPrecedence, CommNetTreeNode node, boolean clone,
            boolean advanced, boolean schedule, boolean editProps, boolean option, int originalClientId,
            ClientNode.EndUserRestoreOperation operation)
    {
        this(job, copyPrecedence, node, clone, advanced, schedule, editProps);
        this.originalClientId = originalClientId;
    }

    /** The client the job originally ran on (set for the restore of a V1 job on a V2 VM); 0 when not given. */
    protected int originalClientId;

    public int getOriginalClientid()
    {
        return originalClientId;
    }

    /** The job whose data is browsed; null for a browse by time. */
    public CXJob getJobCopy()
    {
        return job;
    }

    /** Whether the browse is of a job that ran on another (original) client, given to the constructor. */
    public boolean getIsRestoreFromV1JobOnV2VM()
    {
        return originalClientId > 0 && job != null;
    }

    /** A SharePoint browse of the given type (an offline mining browse has no start time). */
    public BrowseOptionDialogBeta(CommNetTreeNode node, boolean showDialog, boolean isRestore,
            telnerex.msgs.databrowse.SharepointBrowseType sharepointBrowseType)
    {
        this(node, showDialog, isRestore);
        this.sharepointBrowseType = sharepointBrowseType;
        if (timeRangePanel != null)
            timeRangePanel.enableDisableStartTime(m_appID);
    }

    public BrowseOptionDialogBeta(CommNetTreeNode node, boolean showDialog, boolean isRestore, boolean clone,
            boolean advanced, boolean offline, Object browseInformation)
    {
        this(node, showDialog, isRestore);
    }

    /** The top node of the browse; its root is the client root. */
    public CommNetTreeNode getRoot()
    {
        return browseRoot;
    }

    /**
     * The top node of the browse of the node's data: for the database agents, the agent's own
     * browse node of the agent the node is under (listing the agent's instances, as their
     * instance nodes look their instance up in it); else the browse of a file system backup set.
     */
    protected CommNetTreeNode newBrowseRoot(CommNetTreeNode node, int appTypeId)
    {
        CommNetTreeNode agent = node;
        while (agent != null && !(agent instanceof ClientApplicationTypeNode))
            agent = (CommNetTreeNode) agent.getParent();
        if (agent != null)
        {
            if (GUIMessage.isOracleAppType(appTypeId) || GUIMessage.isSapHANAGroup(appTypeId))
                return new OBrowseAppTypeNode(agent, null, false, false, false, false);
            if (GUIMessage.isSqlServerAppType(appTypeId))
                return new CVSqlBrowseAppTypeNode(agent, 1, null, false);
            if (appTypeId == INFORMIX_APP)
                return new InfBrowseAppTypeNode(agent);
            if (GUIMessage.isDB2AppType(appTypeId))
                return new DB2BrowseAppTypeNode(agent);
            if (GUIMessage.isSybaseAppType(appTypeId))
                return new SybaseBrowseAppTypeNode(agent);
            if (GUIMessage.isMySqlAppType(appTypeId))
                return new MySqlBrowseAppTypeNode(agent, false, false);
            if (AppTypes.APPGRP_POSTGRES.isIdExists(appTypeId))
                return new PostgresBrowseAppTypeNode(agent, false, false);
        }
        return new FsBrowseBackupSetNode(node);
    }

    private static final int INFORMIX_APP = 3;

    protected telnerex.msgs.databrowse.SharepointBrowseType sharepointBrowseType;

    /** Whether the browse takes no start time (an offline mining browse). */
    public boolean disableStartTime()
    {
        return sharepointBrowseType == telnerex.msgs.databrowse.SharepointBrowseType.OfflineMining;
    }

    protected telnerex.schedule.restore.filesystem.FileSystemLiveSyncPanel fsLiveSyncPanel;

    /** With isLiveSync, OK hands the browse to the Live Sync panel's path selection instead of a window of its own. */
    public void updateFSLiveSyncDetails(telnerex.schedule.restore.filesystem.FileSystemLiveSyncPanel panel,
            boolean isLiveSync)
    {
        fsLiveSyncPanel = isLiveSync ? panel : null;
    }

    public void setShowDialog(boolean showDialog)
    {
        this.showDialog = showDialog;
    }

    /** Opens the browse in its own window. */
    public void okButtonActionPerformed(ActionEvent event)
    {
        super.okButtonActionPerformed(event);
        if (vmRestoreOption != null)
        {
            // the browse of the VMs' disks for the restore type chosen, as the VM restore panels browse
            VolumeLevelRestoreType type = vmRestoreOption.getVolumeLevelRestoreType();
            setExtendedOption(91, type == VolumeLevelRestoreType.VIRTUAL_MACHINE);
            setExtendedOption(92, type == VolumeLevelRestoreType.VMDK_FILES);
            setExtendedOption(93, type == VolumeLevelRestoreType.DISK_ATTACH);
            setExtendedOption(59, false);
            setExtendedOption(60, true);
        }
        if (fsLiveSyncPanel != null && node != null)
        {
            okButtonActionPerformed(node);
            fsLiveSyncPanel.launchBackupBrowseDialog(node, m_dataBrowser);
            return;
        }
        if (browseRoot == null)
            return;
        JDialog window = new JDialog(BaseFrame.instance(), browseRoot.toString(), false);
        window.getContentPane().add(new JBrowseBExplorer(browseRoot, null), BorderLayout.CENTER);
        // Recover All Selected...: the restore of what is checked, from the node whose selection
        // it is (the client root's scope node), as the restore wizard starts it
        javax.swing.JButton recover = new javax.swing.JButton(StringBank.RECOVER_ALL_SELECTED_DOTS_1.getI18n());
        recover.addActionListener(e -> {
            CommNetBrowseTreeNode scope = clientRoot == null ? null : clientRoot.getCurrentScopeNode();
            // a browse whose nodes set no scope (a backup set's): its top node
            if (scope == null && browseRoot instanceof CommNetBrowseTreeNode)
                scope = (CommNetBrowseTreeNode) browseRoot;
            if (scope != null)
                new telnerex.schedule.restore.RestoreAction(scope).actionPerformed(e);
        });
        javax.swing.JPanel buttons = new javax.swing.JPanel(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
        buttons.add(recover);
        window.getContentPane().add(buttons, BorderLayout.SOUTH);
        window.setSize(800, 600);
        window.setLocationRelativeTo(BaseFrame.instance());
        window.setVisible(true);
    }

    /**
     * Whether the options are enough to browse: the start of the time range, when given, is not
     * after its end.
     */
    public boolean makeMin()
    {
        if (timeRangePanel == null)
            return true;
        int from = timeRangePanel.getFromTime();
        int to = timeRangePanel.getToTime();
        return from == 0 || to == 0 || from <= to;
    }

    /**
     * Applies the time range to the browse of the node (its client root) and makes the data
     * browser that shows it (getDataBrowser).
     */
    public void okButtonActionPerformed(CommNetTreeNode root)
    {
        if (root == null)
            return;
        int from = timeRangePanel == null ? 0 : timeRangePanel.getFromTime();
        int to = timeRangePanel == null ? 0 : timeRangePanel.getToTime();
        if (clientRoot != null)
        {
            clientRoot.setFromTime(from);
            clientRoot.setRefTime(to);
        }
        m_dataBrowser = new DataBrowser(clientRoot != null ? clientRoot : root,
                from == 0 ? null : new java.util.Date(from * 1000L), to == 0 ? null : new java.util.Date(to * 1000L),
                null, true, true, null);
    }

    public void okButtonActionPerformed(ClientRootNode2 root)
    {
        okButtonActionPerformed((ActionEvent) null);
    }

    /**
     * Sets one of the restore task's extended options that the browse carries (the client root
     * keeps them for the restore that follows the browse).
     */
    public void setExtendedOption(int option, boolean value)
    {
        if (clientRoot == null)
            return;
        RestoreTaskExtendedOptions options = clientRoot.getExtendedOptions();
        if (options == null)
        {
            options = new RestoreTaskExtendedOptions();
            clientRoot.setExtendedOptions(options);
        }
        options.setExtendedOption(option, value);
    }

    // -- properties read and written by the property dialogs --

    protected int m_appID;

    public int getAppID()
    {
        return m_appID;
    }

    public void setAppID(int value)
    {
        m_appID = value;
    }

    protected Object m_extendedOption;

    protected IdNameItem m_subClientIdForBrowse;

    public void setSubClientIdForBrowse(IdNameItem value)
    {
        m_subClientIdForBrowse = value;
    }

    protected boolean m_enableBrowseChart;

    public void setEnableBrowseChart(boolean value)
    {
        m_enableBrowseChart = value;
    }

    protected boolean m_showBrowseForVMWare;

    public boolean isShowBrowseForVMWare()
    {
        return m_showBrowseForVMWare;
    }

    protected boolean m_browseType;

    public void setBrowseType(boolean value)
    {
        m_browseType = value;
    }

    protected Object m_resultConsumer;

    public void setResultConsumer(Object value)
    {
        m_resultConsumer = value;
    }

    protected boolean m_eraseBackupData;

    public void setEraseBackupData(boolean value)
    {
        m_eraseBackupData = value;
    }

    protected int m_copyId;

    public void setCopyId(int value)
    {
        m_copyId = value;
    }

    protected boolean m_isViewBackupItems;

    public void setIsViewBackupItems(boolean value)
    {
        m_isViewBackupItems = value;
    }

    protected boolean m_isBackupCopyListing;

    public void setIsBackupCopyListing(boolean value)
    {
        m_isBackupCopyListing = value;
    }

    protected boolean m_refCopyPreview;

    public void setRefCopyPreview(boolean value)
    {
        m_refCopyPreview = value;
    }

    protected boolean m_offlineBrowseComponents;

    public void setOfflineBrowseComponents(boolean value)
    {
        m_offlineBrowseComponents = value;
    }

    protected boolean m_browseFromIndividualMailbox;

    public void setBrowseFromIndividualMailbox(boolean value)
    {
        m_browseFromIndividualMailbox = value;
    }

    protected SQLIntendedRestoreType m_sQLIntendedRestoreTypeSelected;

    public void setSQLIntendedRestoreTypeSelected(SQLIntendedRestoreType value)
    {
        m_sQLIntendedRestoreTypeSelected = value;
    }

    protected SQLIntendedRestoreType m_timeRangePanelStatusForSQL;

    public void setTimeRangePanelStatusForSQL(SQLIntendedRestoreType value)
    {
        m_timeRangePanelStatusForSQL = value;
    }

    protected boolean m_browseVolumesOptionApplicable;

    public boolean isBrowseVolumesOptionApplicable()
    {
        return m_browseVolumesOptionApplicable;
    }

    protected int m_sharePointAgentVersion;

    public void setSharePointAgentVersion(int value)
    {
        m_sharePointAgentVersion = value;
    }

    protected boolean m_isSQLCloudInstance;

    public void setIsSQLCloudInstance(boolean value)
    {
        m_isSQLCloudInstance = value;
    }

    protected UserMailBoxInfo m_userMailbox;

    public void setUserMailbox(UserMailBoxInfo value)
    {
        m_userMailbox = value;
    }
    protected ContentStoreMailboxInfo m_userMailboxContentStoreMailboxInfo;

    public void setUserMailbox(ContentStoreMailboxInfo value)
    {
        m_userMailboxContentStoreMailboxInfo = value;
    }

    protected CommNetTreeNode m_topBrowseNode;

    public CommNetTreeNode getTopBrowseNode()
    {
        return m_topBrowseNode;
    }

    /** The instance the browse is of (that of the browsed node's entity; 0 when none). */
    public int getInstanceId()
    {
        CvEntity entity = node == null ? null : node.getEntity();
        return entity == null ? 0 : entity.getInstanceId();
    }

    protected boolean m_eZRestore;

    public void setEZRestore(boolean value)
    {
        m_eZRestore = value;
    }

    protected Component m_advancedBtn;

    public Component getAdvancedBtn()
    {
        return m_advancedBtn;
    }

    protected Component m_mainPanel;

    public Component getMainPanel()
    {
        return m_mainPanel;
    }

    /** Whether the browse shows deleted items too. */
    protected boolean m_showDeletedStatus;

    public void setShowDeletedStatus(boolean value)
    {
        m_showDeletedStatus = value;
    }

    public boolean isShowDeletedStatus()
    {
        return m_showDeletedStatus;
    }

    protected DataBrowser m_dataBrowser;

    public DataBrowser getDataBrowser()
    {
        return m_dataBrowser;
    }

    protected String m_oraControlFileBackupPiece = "";

    public void setOraControlFileBackupPiece(String value)
    {
        m_oraControlFileBackupPiece = value;
    }

}
