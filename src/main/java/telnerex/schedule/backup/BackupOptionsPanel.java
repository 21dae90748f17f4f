/*
 * Builds a Swing panel for choosing a backup task's backup type and keeps the task's BackupOption
 * model in step with that choice. The constructor reads schedule and subclient facts from the
 * CVTask. layoutUI then creates controls bound to those options and decides, row by row, which
 * controls to add, hide, disable or preselect, using the app group context and the tree nodes for
 * the task entity. Near its end it calls useFlgsForDefDisOptions for further restrictions. Later
 * selection changes flow through itemStateChanged, which updates index, log-truncation,
 * workstation and synthetic-full state. setScheduleType rebuilds the whole layout, and
 * InputFilePanel supplies the directive-file field used by on-demand and ad hoc backups.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.adapter.Bindings;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.HostToOSMap;
import telnerex.components.LinkPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2InstanceNode;
import telnerex.ida.db2.DB2StatusPanel;
import telnerex.ida.db2.DB2SubClientNode;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.mySql.MySqlInstanceNode;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.nas.NasBackupSetNode;
import telnerex.ida.nas.NasSubClientNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.ida.sybase.SybaseInstanceNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.VendorType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.WinBlockLevelOpType;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.msgs.TMMsg.CDRBkpOption;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.IncrementalLevel;
import telnerex.msgs.TMMsg.OraArcBkpCriteria;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.oem.OEMType;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.UserAccountPanel;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * UI Panel for taking the Backup Options.
 */
public class BackupOptionsPanel extends BindingPanel implements BackupOption.Fields, CommCellAware, ItemListener {
    /**
     * Task being edited or created. Its getBackupOpts() object is the binding model handed to the
     * superclass, so every control built with createCheckBox or createRadioButton writes straight
     * into it.
     */
    public CVTask backupTask;

    /**
     * Bound to runIncrementalBackup. It is laid out nested under synthFull together with
     * incrOptPanel, so it only matters when a synthetic full is chosen.
     */
    private JCheckBox runIncr;
    /**
     * All backup-type radio buttons are bound to the same backupLevel property, each with its own
     * BackupLevel value. Selecting one therefore stores that level in the task options.
     */
    private JRadioButton synthFull;

    private JRadioButton full;
    private JRadioButton incr;

    private JRadioButton transacLog;
    /**
     * Created only when differential backups are enabled for the source application. Layout code
     * elsewhere shows, hides or relabels it per agent.
     */
    private JRadioButton differntial;
    private JCheckBox doNotTruncLogChk;
    private JCheckBox truncateLogsOnSourceCB;
    private JCheckBox sybaseDSkipFullChk;
    private boolean isEarlyRelease = false;
    /**
     * Static, so one value is shared by every panel instance. itemStateChanged rewrites it from
     * synthFull's selection on every event, and the static isSyntheticFull() reads it.
     */
    private static boolean isSyntheticFull = false;

    /**
     * Bound to incLevel with BEFORE_SYNTH and AFTER_SYNTH. Both live in incrOptPanel under runIncr
     * and are only enabled while runIncr is enabled and selected.
     */
    private JRadioButton beforeSynthFull;
    private JRadioButton afterSynthFull;
    private JRadioButton preSelected;
    private JRadioButton dataVerification;
    private JCheckBox backupFailedVmsChk;
    /**
     * Holds the sub-options shown under the incremental radio. It is assigned in layoutUI so later
     * rows, such as backupFailedVmsChk, land inside it.
     */
    private JPanel incrPanel;
    /**
     * Set only for DB archive subclients that have an OracleBackupPanel. itemStateChanged ties its
     * enabled state to whether incremental is selected.
     */
    private JPanel dbArchivePreviewPanel;

    private UserAccountPanel userAccountPanel;
    private InputFilePanel inputFileName;
    IGroupContext context;
    private OracleBackupPanel oracleBackupPanel;

    /**
     * Element 0 of the list from getTreeNodeOfAppIdItem. sqlTreeNode is element 1. Both stay null
     * when that list is null, and many checks below test them with instanceof, so a null node
     * simply fails those checks.
     */
    private Object treeNode;
    private Object sqlTreeNode;
    /**
     * Single external listener that receives only events from the full radio button. It is
     * replaced by addFullOptionItemListener.
     */
    private ItemListener optionItemListener = null;

    /**
     * True when a non-immediate task's pattern frequency is Automatic_Schedule. It is recomputed
     * by setScheduleType before the layout is rebuilt.
     */
    private boolean isAutomaticSchedule = false;
    /**
     * True only while enableOrDisableTabForScheduleChange rebuilds the layout for a new task.
     * Default selections guarded by it are then left as they are instead of being reset.
     */
    private boolean isFromSchedulePattern = false;
    /**
     * Guards most optional rows and forced selections. Each block that tests it is skipped when it
     * is true.
     */
    private boolean isAutomaticScheduleNew = false;

    /**
     * Computed only for SCHEDULE_POLICY tasks. Together with isAutomaticSchedule, it makes new
     * backup tasks default to incremental near the end of layoutUI.
     */
    private boolean isDailySchedule;
    private boolean isDBArchiveSubclient;
    private boolean isExchangeOnePass;
    private boolean isLogicalDumpSubclient;
    private boolean isAwsMySQLSubclient;
    private JRadioButton cleanup;
    private JCheckBox enableAdhocBackup;

    private JCheckBox convertMailboxesToFull;
    private JCheckBox notSynthesizeFullFromPrevBackupCb;

    /**
     * Index of the single SubClientInfo read by isArchiveModeOnlySelectedSubclient, which only
     * looks at lists of exactly one entry.
     */
    private static final int SINGLE_SUBCLIENT_INDEX = 0;

    /**
     * When true, layoutUI ends by forcing full and disabling every other type and option,
     * including the distributed-apps log checkbox.
     */
    private boolean fullBackupPlanSupportOnly = false;

    /**
     * Cluster type of the task. It selects the Mongo, Cassandra and Hadoop branches of layoutUI
     * and gates differential and synthetic full for CASSANDRA.
     */
    private DistributedClusterType distributedClusterType;

    /**
     * Filled from the client node in layoutUI and kept at NONE when no client node is found.
     * isDifferentialBackupSupported reads it.
     */
    private ClientAppType clientAppType = ClientAppType.NONE;

    /**
     * Read from the client in layoutUI. When true, the synthetic-full incremental options panel is
     * hidden and runIncr drives incLevel directly.
     */
    private boolean isIndexingV2VSA = false;

    public JTextField inputFileTF;

    /**
     * Constructor to create the panel.
     *
     * @param backupTask
     */
    public BackupOptionsPanel(CVTask backupTask) {
        // Binding model must be passed before anything else runs. Every control created later
        // binds to this same BackupOption instance.
        super(backupTask.getBackupOpts());
        this.backupTask = backupTask;
        // Derived before layoutUI because the Mongo, Hadoop and Cassandra branches there read it.
        this.distributedClusterType = DistributedClientUtils.getclusterTypeFromTask(this.backupTask);

        Pattern pattern = backupTask.getJob().getPattern(false);
        // An equality test on the whole flag word, not a bit test. For example, flags of 4194304
        // plus 1 give false, so only that exact value marks a plan that supports full backups
        // only.
        fullBackupPlanSupportOnly = this.backupTask.isEditing() && this.backupTask.getJob().getSubTask().getFlags() == 4194304;
        // Immediate tasks never count as automatic schedules, even when their pattern carries
        // Automatic_Schedule.
        if (TaskType.IMMEDIATE != backupTask.getTask().getTaskType()) {
            isAutomaticSchedule = (pattern != null && pattern.getFreq_type() == FreqType.Automatic_Schedule);
        }

        if (backupTask.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
            isDailySchedule = (pattern != null && pattern.getFreq_type() == FreqType.Daily);
        }

        // These subclient facts must exist before layoutUI, which reads them to pick the border
        // title, the full row, the differential row and the synthetic-full block.
        this.isDBArchiveSubclient = BackupTaskUtil.isDBArchiveSubclient(backupTask.getContext(), this.backupTask.getEntity());
        this.isLogicalDumpSubclient = BackupTaskUtil.isLogicalDumpSubclient(backupTask.getContext(), this.backupTask.getEntity());
        // Both conditions are required: a pseudo-Amazon client id and an application id of the
        // MySql type.
        if (RDSUtils.isPseudoAmazonClient(backupTask.getContext(), this.backupTask.getEntity().getClientId())
                && GUIMessage.isMySqlAppType(this.backupTask.getEntity().getApplicationId())) {
            this.isAwsMySQLSubclient = true;
        }
        this.isExchangeOnePass = BackupTaskUtil.isExchangeOnePass(backupTask);
        layoutUI();
        // isEarlyRelease starts false, so this link row is only added if that flag is set. The
        // zero-size panel fills the row's second cell.
        if (isEarlyRelease) {
            JPanel emptyPanel = new JPanel();
            emptyPanel.setPreferredSize(new Dimension(0, 0));
            LayoutUtils.addRowWithoutInsets(this, LinkPanel.getEarlyReleaseLinkPanel(), emptyPanel, false);
        }
    }

    //todo: better way to get this.
    private boolean isImmediateJob() {
        // Returns false when there is no task, so callers can use it before checks on treeNode.
        if (backupTask != null && TaskType.IMMEDIATE == backupTask.getTask().getTaskType())
            return true;
        return false;
    }

    private void layoutUI() {
        // panel holds the backup-type rows. incrOptPanel holds the before/after synthetic-full
        // radios that appear nested under runIncr.
        JPanel panel = new JPanel(new GridBagLayout());
        JPanel incrOptPanel = new JPanel(new GridBagLayout());
        boolean isEdgeDriveClient = false;
        // With no entity, or no client node for its id, isEdgeDriveClient stays false and
        // clientAppType and isIndexingV2VSA keep their current values.
        if (backupTask.getEntity() != null) {
            ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(backupTask.getEntity().getClientId());
            if (clientNode != null) {


                isEdgeDriveClient = clientNode.isEdgeDriveClient();
                clientAppType = (clientNode.getClient() != null ? clientNode.getClient().getClientAppType() : ClientAppType.NONE);
                isIndexingV2VSA = clientNode.getClient() != null && clientNode.getClient().isIndexingV2VSA();
            }
        }
        // The type panel is added for every policy. For non-policy tasks it is added unless the
        // client is an edge drive client; there it is still built but never shown.
        if (!backupTask.isPolicy()) {
            if (!isEdgeDriveClient) {
                LayoutUtils.addRow(this, panel);
            }
        } else {
            LayoutUtils.addRow(this, panel);
        }

        // context must be set here, before setDefaultValues and the border choice, because both
        // read it.
        context = backupTask.getAppGroupContext();

        // Border title order: content-index group or sub context 105 first, then DB archive or
        // one-pass archive, then the plain backup-type title.
        if (context.isSubContextOf(AppTypes.APPGRP_ContentIndex) || context.isSubContextOf(Integer.valueOf(105))) {
            panel.setBorder(BorderFactory.createTitledBorder(telnerex.ida.common.backup.BackupStringBank.Select_Content_Index_Type7.getI18n()));
        } else if (isDBArchiveSubclient || isExchangeOnePass) {
                    panel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.SelectArchiveType.getI18n()));
        } else {
            panel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.Select_Backup_Type.getI18n()));
        }

        // A non-null list is expected to hold at least two entries, the subclient-level node and
        // the instance-level node.
        List nodeList = BackupTaskUtil.getTreeNodeOfAppIdItem(backupTask, BackupTaskUtil.getEntity(backupTask));
        if(nodeList != null) {
            treeNode = nodeList.get(0);
            sqlTreeNode = nodeList.get(1);
        }

        // Writes defaults into the task options before any bound control below is created.
        setDefaultValues();

        // Every control is created whether or not it is later laid out, so later code can set
        // selection and enabled state on controls that are not in the panel.
        runIncr = createCheckBox("runIncrementalBackup");
        synthFull = createRadioButton("backupLevel", BackupLevel.SYNTHETIC_FULL);
        full = createRadioButton("backupLevel", BackupLevel.FULL);
        incr = createRadioButton("backupLevel", BackupLevel.INCREMENTAL);
        transacLog = createRadioButton("backupLevel", BackupLevel.TRANSACTION_LOG);
        doNotTruncLogChk = createCheckBox("doNotTruncateLog");
        truncateLogsOnSourceCB = createCheckBox("truncateLogsOnSource");
        // Differential stays enabled unless the source is a virtual server application and the VSA
        // differential setting is off; only then is the radio left uncreated.
        boolean isDifferentialEnabled = true;
        if (null != backupTask) {
            if (null != backupTask.getSourceAppId() && GUIMessage.isVirtualServerIDA(backupTask.getSourceAppId().getApplicationId())) {
                if (!Utilities.isVSADifferentialBackupEnabled())
                    isDifferentialEnabled = false;
            }
        }

        if (isDifferentialEnabled)
            differntial = createRadioButton("backupLevel", BackupLevel.DIFFERENTIAL);
        sybaseDSkipFullChk = createCheckBox("sybaseSkipFullafterLogBkp");
        beforeSynthFull = createRadioButton("incLevel", IncrementalLevel.BEFORE_SYNTH);
        afterSynthFull = createRadioButton("incLevel", IncrementalLevel.AFTER_SYNTH);
        preSelected = createRadioButton("backupLevel", BackupLevel.PRE_SELECT);
        dataVerification = createRadioButton("backupLevel", BackupLevel.DATA_VERIFICATION);
        cleanup = createRadioButton("backupLevel", BackupLevel.STUBBING);
        notSynthesizeFullFromPrevBackupCb = createCheckBox("notSynthesizeFullFromPrevBackup");

        enableAdhocBackup = createCheckBox("adHocBackup");
        // Called with false at creation. If the bound checkbox is already ticked, it snapshots the
        // option states and forces incremental. If not, it returns without restoring, since no
        // snapshot exists yet.
        disableOptionsForAdhoc(false);
        // User toggles pass true, so unticking restores the states saved when the box was ticked.
        enableAdhocBackup.addActionListener(e -> {
            disableOptionsForAdhoc(true);
        });

        BackupTaskUtil.isSharepointOffice365(BackupTaskUtil.getEntity(backupTask), getContext());
        // For an immediate job on a node marked for delete, the level is first set to NONE. The
        // synthetic-full blocks below then select SYNTHETIC_FULL, and the final block of layoutUI
        // clears and disables the other types.
        if (isImmediateJob() && treeNode instanceof CommNetTreeNode && ((CommNetTreeNode) treeNode).isMarkedForDelete()) {
            backupTask.getBackupOpts().setBackupLevel(BackupLevel.NONE);
        }
        // The full row is left out for DB archive, SQL virtual-server snap, reference copy and XMB
        // reference copy subclients.
        if (!isDBArchiveSubclient && !isSqlVirtualServerSnapSubclient() && !BackupTaskUtil.isRefCopySubclient(backupTask, treeNode) && !isRefXMB()) {
        	LayoutUtils.addRow(panel, full);
        }
        // EZ operations get only the incremental row here and skip the whole per-agent matrix in
        // the else branch.
        if (backupTask.getTaskInfo().getTask().getTaskFlags().getIsEZOperation()) {
            LayoutUtils.addRow(panel, incr);
        }
        else {
            // Context id 78 together with a SharePoint V2 subclient. This flag later selects
            // differential for new tasks and keeps synthetic full off.
            boolean useIncrementalBkpInsteadofTransacBkp = context.isIdExists(78) && BackupTaskUtil.isSharepointV2SubClient(treeNode);
            boolean isSharepointSiteCollection = BackupTaskUtil.isSharepointSiteCollection(BackupTaskUtil.getEntity(backupTask), getContext());


            // Application id 64 always takes the else branch. Otherwise, any full-only case listed
            // here (incremental-not-supported group present without id 125, analysis server,
            // compliance backup set, cloud SQL instances and others) shows no incremental rows at
            // all. Full is preselected unless the task is being edited or rebuilt from a pattern.
            if ((64 != backupTask.getSourceAppId().getApplicationId())
                    && ((!context.isAppGroupNotExists(AppTypes.APPGRP_IncrementalNotSupported) && !context.isIdExists(125)) || useIncrementalBkpInsteadofTransacBkp || BackupTaskUtil.isSqlAnalysisServer(backupTask, sqlTreeNode)
                    || BackupTaskUtil.isPostgresDefaultFSBackupSet(treeNode, backupTask) || isSharepointSiteCollection || isPseudoClient(sqlTreeNode) || BackupTaskUtil.isComplianceBackupset(backupTask)
                    || BackupTaskUtil.isSqlAzureInstance(backupTask, sqlTreeNode) || isLogicalDumpSubclient || isAwsMySQLSubclient || BackupTaskUtil.isSqlAwsInstance(backupTask, sqlTreeNode))) {
                if (!backupTask.isEditing() && !isFromSchedulePattern) {
                    full.setSelected(true);
                }
            } else {
                // Sub-options gathered here are shown nested under the incremental radio through
                // TitledComponent, and the panel is remembered as incrPanel.
                JPanel innerPanel = new JPanel(new GridBagLayout());
                boolean isMEBEnabled = false;
                boolean isMEBBackedSubclient = false;
                // Default MySqlSubClientNode with MEB enabled on its instance. If the MEB log
                // backup setting is on, it counts as MEB-backed and isMEBEnabled is cleared, so
                // Logs and Data checkboxes appear. With the setting off, isMEBEnabled stays true
                // and the log-only options are suppressed.
                if (treeNode instanceof MySqlSubClientNode) {
                    if (((MySqlSubClientNode) treeNode).isDefault()) {
                        isMEBEnabled = ((MySqlInstanceNode) ((MySqlSubClientNode) treeNode).getParent()).getInstanceData().isEnableMEB();
                        if (isMEBEnabled && Utilities.isMEBLogBackupEnabled()) {
                            isMEBBackedSubclient = true;
                            isMEBEnabled = false;
                        }
                    }
                }

                // SQL Server types get the transaction log row. Incremental is added for non-SQL
                // types, for SQL CDM-plan subclients when the console setting allows it, and for
                // DB archive subclients.
                if (GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId()))
                    LayoutUtils.addRow(panel, transacLog);

                if (!GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId()) ||
                        (((Boolean) Utilities.getConsoleSettingKeyValue("bShowIncrementalBackupForSQLCDMSubclient", false)) && (isSqSubclientOfCDMPlan())) ||
                        isDBArchiveSubclient) {
                    LayoutUtils.addRow(panel, incr);
                }

                // Log-only placement applies when the source is not an AWS or Azure SQL instance,
                // not DB archive and not MEB-enabled, and the context has the SQL policy or MySql
                // group.
                boolean addLogonly = false;
                if (!BackupTaskUtil.isSqlAwsInstance(backupTask, sqlTreeNode) && !BackupTaskUtil.isSqlAzureInstance(backupTask, sqlTreeNode)
                        && !isDBArchiveSubclient && !isMEBEnabled && (context.isGroupExists(AppTypes.APPGRP_SQL_POLICY) || context.isGroupExists(AppTypes.APPGRP_MySql)))
                    addLogonly = true;

                setTextForIncrementalOption();

                // For context id 61, a level of UTIL_FILE or UTIL_FILE_ONLINE from
                // getSapForOraclebackupLevel hides incremental and moves the selection to full.
                if (!isAutomaticScheduleNew && (context.isIdExists(61))) {
                    final int incrementalBackupLevel = BackupTaskUtil.getSapForOraclebackupLevel(backupTask, treeNode);
                    boolean utilFile = incrementalBackupLevel == OracleBackupPanel.UTIL_FILE;
                    boolean utilOnlineFile = incrementalBackupLevel == OracleBackupPanel.UTIL_FILE_ONLINE;
                    if (utilFile || utilOnlineFile) {
                        incr.setVisible(false);
                        incr.setSelected(false);
                        full.setSelected(true);
                    }
                }

                // For application id 134, subclients matched by isRDSSubclient or isOCISubclient
                // offer full only.
                if (backupTask.getSourceAppId().getApplicationId() == 134) {
                    if (isRDSSubclient()) {
                        incr.setVisible(false);
                        incr.setSelected(false);
                        full.setSelected(true);
                    }
                    if (isOCISubclient()) {
                        incr.setVisible(false);
                        incr.setSelected(false);
                        full.setSelected(true);
                    }
                }

                if(isSolrSubclient()){
                    differntial.setVisible(false);
                }

                // Application id 135: incremental is hidden for clients older than 11, and new
                // tasks start on full whatever the client version.
                if (backupTask.getSourceAppId().getApplicationId() == 135) {
                    if(! ClientsUtil.getInstance(backupTask.getContext()).is11OrMoreRecentClient(backupTask.getSourceAppId().getClientId()))
                        incr.setVisible(false);
                    if(!backupTask.isEditing())
                        full.setSelected(true);

                }

                // Evaluated after the forced selections above, which may already have cleared
                // incr.
                boolean resubmitJob = backupTask.isResubmitJob() && incr.isSelected();

                // Mongo subclients lose differential in every case. For non-policy, non-resubmit
                // tasks full is forced and incremental hidden. The distributed-apps block below
                // re-adds incr for the other cases.
                boolean isMongoSubclient = (BackupTaskUtil.isMongoDbSubclient(treeNode) || (distributedClusterType == DistributedClusterType.MONGODB));
                if (isMongoSubclient) {
                    if (!backupTask.isPolicy() && !resubmitJob) {
                        full.setSelected(true);
                        incr.setVisible(false);
                    }
                    differntial.setVisible(false);
                }

				boolean isHadoopSubclient = distributedClusterType == DistributedClusterType.HADOOP;
                // Hadoop gets no log/data options. Cassandra always gets them. Other distributed
                // apps get them only for policies or resubmitted jobs.
                if (!isAutomaticScheduleNew && !isHadoopSubclient) {
                    if (distributedClusterType == DistributedClusterType.CASSANDRA || ((backupTask.isPolicy() || resubmitJob)
                            && context.isGroupExists(AppTypes.APPGRP_DISTRIBUTEDAPPS))) {

                        // These checkboxes bind to getDistAppsBackupOptions rather than the panel
                        // model, so their values go to runLogBkp and runDataBkp on that nested
                        // object.
                        final JCheckBox distAppsLogBkp = UIFactory.createCheckBox(backupTask.getBackupOpts().getDistAppsBackupOptions(), "runLogBkp", StringBank.Log.getI18n());
                        final JCheckBox distAppsDataBkp = UIFactory.createCheckBox(backupTask.getBackupOpts().getDistAppsBackupOptions(), "runDataBkp", StringBank.Data.getI18n());
						// Mongo offers only the log checkbox under incremental.
						if (isMongoSubclient) {
							LayoutUtils.addRow(panel, incr);
							LayoutUtils.addRow(panel, new JComponent[]{distAppsLogBkp}, 30, true, 10);
						} else {
							// Choosing full forces data on and locks it, while log stays free.
							// Choosing incremental unlocks data. Deselect events change nothing
							// because both listeners test isSelected.
							full.addItemListener(e -> {
								if (full.isSelected()) {
									distAppsDataBkp.setSelected(true);
									distAppsDataBkp.setEnabled(false);
									distAppsLogBkp.setEnabled(true);
								}
							});
							incr.addItemListener(e -> {
								if (incr.isSelected()) {
									distAppsDataBkp.setEnabled(true);
									distAppsLogBkp.setEnabled(true);
								}
							});

							LayoutUtils.addRow(panel, incr);
							LayoutUtils.addRow(panel, new JComponent[]{distAppsLogBkp, distAppsDataBkp}, 30, true, 10);
						}
                        // A plan that allows full only also locks the log checkbox.
                        if (fullBackupPlanSupportOnly) {
                            distAppsLogBkp.setEnabled(false);
                        }
                    }
                }

                if (!isAutomaticScheduleNew && (context.isGroupExists(AppTypes.APPGRP_MySql) || context.isGroupExists(AppTypes.APPGRP_POSTGRES))) {
                    if (isMEBBackedSubclient) {
                        // Display-only "Data" box, ticked and disabled, beside a Logs box bound to
                        // incrementalDataWithLogs. The listener re-disables it on every
                        // incremental state change.
                        final JCheckBox cb1 = new JCheckBox(BackupStringBank.Data.getI18n());
                        cb1.setEnabled(false);
                        cb1.setSelected(true);

                        incr.addItemListener(new ItemListener() {
                            @Override
                            public void itemStateChanged(ItemEvent arg0) {
                                cb1.setEnabled(false);
                            }
                        });
                        JCheckBox cb3 = createCheckBox("incrementalDataWithLogs");
                        cb3.setText(BackupStringBank.Logs.getI18n());
                        LayoutUtils.addRow(innerPanel, new JComponent[]{cb3, cb1}, -1, true, 5);
                    } else if (!isMEBEnabled) {
                        // Display-only "Logs" box. A bound Data box for incrementalDataWithLogs is
                        // added only for policies or DB volume copies; otherwise an empty label
                        // fills the second cell.
                        final JCheckBox checkBox = new JCheckBox(BackupStringBank.Logs.getI18n());
                        checkBox.setEnabled(false);
                        checkBox.setSelected(true);
                        incr.addItemListener(new ItemListener() {
                            @Override
                            public void itemStateChanged(ItemEvent arg0) {
                                checkBox.setEnabled(false);
                            }
                        });

                        if (backupTask.isPolicy() || isDbVolumnCopy()) {
                            JCheckBox cb2 = createCheckBox("incrementalDataWithLogs");
                            cb2.setText(BackupStringBank.Data.getI18n());
                            LayoutUtils.addRow(innerPanel, new JComponent[]{checkBox, cb2}, -1, true, 5);
                        } else {
                            if (!backupTask.isPolicy()) {
                                LayoutUtils.addRow(innerPanel, new JComponent[]{checkBox, new JLabel()}, -1, true, 5);
                            }
                        }
                    }

                    LayoutUtils.addRow(panel, new TitledComponent(incr, innerPanel, true), true);
                }

                // Sybase puts the truncate and skip-full options into innerPanel and nests it
                // under incremental.
                if (!isAutomaticScheduleNew && context.isGroupExists(AppTypes.APPGRP_Sybase)) {
                    LayoutUtils.addRow(innerPanel, doNotTruncLogChk);
                    LayoutUtils.addRow(innerPanel, sybaseDSkipFullChk, new JSLabel(BackupStringBank._3Sybase4.getI18n()));
                    LayoutUtils.addRow(panel, new TitledComponent(incr, innerPanel, true), true);
                } else if (!isAutomaticScheduleNew && addLogonly) {
                    if (context.isGroupExists(AppTypes.APPGRP_MySql)) {
                        LayoutUtils.addRow(this, doNotTruncLogChk);
                        //check client version and supply
                        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(backupTask.getSourceAppId().getClientId())) {
                            if (treeNode instanceof MySqlSubClientNode) {
                                if (((MySqlSubClientNode) treeNode).getSubClientData().isUseProxyBackup() && !((MySqlSubClientNode) treeNode).getSubClientData().isBlockLevel()) {
                                    MySqlInstanceNode instanceNode = ((MySqlInstanceNode) ((MySqlSubClientNode) treeNode).getParent());
                                    if (instanceNode != null && instanceNode.getInstanceData().isProxyBackup()) {
                                        doNotTruncLogChk.setText(BackupStringBank.do_not_truncate_proxy.getI18n());
                                        LayoutUtils.addRow(this, truncateLogsOnSourceCB);
                                    }
                                }
                            }
                        }
                    } else if (GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId())) {

                        LayoutUtils.addRow(panel, new TitledComponent(transacLog, doNotTruncLogChk, true), true);
                    } else {
                        LayoutUtils.addRow(panel, new TitledComponent(incr, doNotTruncLogChk, true), true);
                    }
                }

                if (isAutomaticSchedule && addLogonly && (GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId())
                        || context.isGroupExists(AppTypes.APPGRP_SQL_POLICY))) {
                    if (context.isGroupExists(AppTypes.APPGRP_MySql)) {
                        LayoutUtils.addRow(innerPanel, doNotTruncLogChk);
                    } else {
                        LayoutUtils.addRow(panel, new TitledComponent(incr, doNotTruncLogChk, true), true);
                    }
                }

                this.incrPanel = innerPanel;

                // Group 106 on clients of 10 or newer. For policies with a tree node, unset
                // collect-metadata and granular-recovery values are written as false before the
                // failed-VMs checkbox is added.
                if (!isAutomaticScheduleNew && (ClientsUtil.getInstance(backupTask.getContext()).is10OrMoreRecentClient(backupTask.getSourceAppId().getClientId()))
                        && context.isGroupExists(106)) {
                    if (backupTask.isPolicy() && treeNode instanceof CommNetTreeNode) {
                        if (backupTask.getBackupOpts() != null) {
                            Boolean collectinfo = backupTask.getBackupOpts().getCollectMetaInfo(false);
                            if (collectinfo == null)
                                backupTask.getBackupOpts().setCollectMetaInfo(false);
                            if (backupTask.getBackupOpts().getDataOpt(false) == null || backupTask.getBackupOpts().getDataOpt().getCollectVMGranularRecoveryMetadataForBkpCopy(false) == null) {
                                backupTask.getBackupOpts().getDataOpt().setCollectVMGranularRecoveryMetadataForBkpCopy(false);
                            }
                            if (backupTask.getBackupOpts().getDataOpt(false) == null || (backupTask.getBackupOpts().getDataOpt().getGranularrecovery(false) == null)) {
                                backupTask.getBackupOpts().getDataOpt().setGranularrecovery(false);
                            }
                        }
                    }

                    // Not bound through the model. The initial state comes from the VSA options,
                    // and each click writes the checkbox state back to setBackupFailedVMsOnly.
                    backupFailedVmsChk = new JCheckBox(BackupStringBank.backup_failed_vms_only.getI18n(), backupTask.getBackupOpts().getVsaBackupOptions().getBackupFailedVMsOnly());
                    backupFailedVmsChk.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent actionEvent) {
                            backupTask.getBackupOpts().getVsaBackupOptions().setBackupFailedVMsOnly(backupFailedVmsChk.isSelected());
                        }
                    });
                    LayoutUtils.addRow(incrPanel, backupFailedVmsChk, true);
                }

            }

            boolean isNewDBArchivePreviewPanelEnabled = (Boolean) Utilities.getConsoleSettingKeyValue("EnableSQLDBArchivePreview", false);

            // By precedence, the second alternative (SQL Server DB archive with the preview
            // setting on) does not depend on isAutomaticScheduleNew. DB archive subclients add
            // only the preview part later, while others add the cumulative incremental panel now
            // and the whole panel later.
            if (!isAutomaticScheduleNew && (!isLogicalDumpSubclient && (context.isGroupExists(AppTypes.APPGRP_ORACLE) || context.isIdExists(61)))
                    || (isNewDBArchivePreviewPanelEnabled && isDBArchiveSubclient && GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId()))) {

                oracleBackupPanel = new OracleBackupPanel(backupTask);
                if (!isDBArchiveSubclient)
                    LayoutUtils.addRow(panel, oracleBackupPanel.getCummulativeIncrementalPanel(), true);
            }

            // Sub context 105 excludes both the differential row and synthetic full below.
            boolean isOneDriveApp = context.isSubContextOf(Integer.valueOf(105));

            // Differential is laid out only when none of the listed exclusions applies. These
            // cover unsupported groups, archive, dump, reference copy, turbo, compliance and
            // cloud-instance cases, old clients for id 135, CDM-plan SQL subclients, and Cassandra
            // without its feature setting. The client app type must also allow it.
            if (context.isAppGroupNotExists(AppTypes.APPGRP_DifferntialNotSupported) && !BackupTaskUtil.isSqlAnalysisServer(backupTask, sqlTreeNode) && !isDBArchiveSubclient && !isLogicalDumpSubclient && !((useIncrementalBkpInsteadofTransacBkp) && (ClientsUtil.getInstance(getContext()).isLessThan100Client(backupTask.getEntity().getClientId())))
                    && !isOneDriveApp && !BackupTaskUtil.isRefCopySubclient(backupTask, treeNode) && !BackupTaskUtil.isNasTurboSubclient(backupTask, treeNode) && !BackupTaskUtil.isExchangeTurboSubclient(backupTask, treeNode) && !isSharepointSiteCollection
                    && !(BackupTaskUtil.isTurboSubclient(backupTask, treeNode)) && !BackupTaskUtil.isComplianceBackupset(backupTask) && !isRefXMB()
                    && ((backupTask.getSourceAppId().getApplicationId() != 135) || (ClientsUtil.getInstance(backupTask.getContext()).is11OrMoreRecentClient(backupTask.getSourceAppId().getClientId())))
                    && !BackupTaskUtil.isGreenplum(backupTask)
                    && !isRDSSubclient()
                    && !GUIMessage.isExchangeOnePassAppType(backupTask.getSourceAppId().getApplicationId())
                    && !BackupTaskUtil.isSqlAzureInstance(backupTask, sqlTreeNode)
                    && (!((Boolean) Utilities.getConsoleSettingKeyValue("bShowIncrementalBackupForSQLCDMSubclient", false)) || (!isSqSubclientOfCDMPlan()))
                    && (distributedClusterType != DistributedClusterType.CASSANDRA || Utilities.isCassandraFeaturesEnabled())
                    && isDifferentialBackupSupported()) {
                LayoutUtils.addRow(panel, differntial);

                // Two relabel passes run in order. Where both match, for example a DB2 sub context
                // that also has the DB2 group, the second text replaces the first.
                if (context.isSubContextOf(AppTypes.APPGRP_DB2))
                    differntial.setText(BackupStringBank.Delta.getI18n());
                else if ((context.isSubContextOf(Integer.valueOf(104))) || (context.isSubContextOf(Integer.valueOf(125)))) {
                    differntial.setText(BackupStringBank.Data_Only.getI18n());
                }
                if (context.isGroupExists(AppTypes.APPGRP_DB2) || context.isGroupExists(104) || context.isGroupExists(125)) {
                    differntial.setText(BackupStringBank.Differential26Delta.getI18n());
                } else if (context.isGroupExists(AppTypes.APPGRP_Sybase)) {
                    differntial.setText(BackupStringBank.Cumulative_Incremental.getI18n());
                    // For non-policy Sybase tasks, cumulative incremental is visible only for
                    // clients of 10 or newer whose instance version allows it.
                    if (!backupTask.isPolicy()) {
                        differntial.setVisible(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(backupTask.getEntity().getClientId())
                                && isSybaseVersionValidForCumulativeIncrementalBackup());
                        //Snap backup does not support cumulative backup
                        differntial.setEnabled(!BackupTaskUtil.isSnapEnabled(backupTask));
                    }
                }

                // Automatic schedules reset the label to plain Differential, undoing any relabel
                // above. For data protection policies that are not purely SQL, synthFull is
                // removed from the panel if present and added again as a row here.
                if (isAutomaticSchedule && (!isFromSchedulePattern)) {
                    differntial.setText(BackupStringBank.Differential.getI18n());
                    if (backupTask.getTask().getPolicyType() == PolicyType.DATA_PROTECTION) {
                        if (!GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId()) &&
                                ((!context.isGroupExists(AppTypes.APPGRP_SQL_POLICY)) ||
                                        context.getSelectedAppGroup().getAppGroups().size() != 1)) {

                            panel.remove(synthFull);
                            LayoutUtils.addRow(panel, synthFull);
                        }
                    }
                }

                // New tasks using incremental in place of transaction log start on differential.
                if (!backupTask.isEditing() && useIncrementalBkpInsteadofTransacBkp) {
                    differntial.setSelected(true);
                }
            }

            // DB2 subclients with the log backup option, or on a pureScale instance, offer neither
            // differential nor incremental.
            if (treeNode != null && context.isSubContextOf(AppTypes.APPGRP_DB2) && treeNode instanceof DB2SubClientNode) {
                boolean isPureScale = false;
                if (sqlTreeNode != null && sqlTreeNode instanceof DB2InstanceNode) {
                    isPureScale = ((DB2InstanceNode) sqlTreeNode).getDB2InstanceData().isPureScale();
                }

                if (((DB2SubClientNode) treeNode).isLogBackupOption() || isPureScale) {
                    differntial.setVisible(false);
                    incr.setVisible(false);
                }
            }

            // SQL subclients whose useBlockLevelBackups equals BLK_ENABLED, or which are
            // snap-enabled, hide differential.
            if (treeNode != null && context.isSubContextOf(AppTypes.APPGRP_SQL) && treeNode instanceof CVSqlSubclientNode) {
                boolean isBlkOpEnabled = false;
                if (((CVSqlSubclientNode) treeNode).getSubclientObject().useBlockLevelBackups == WinBlockLevelOpType.BLK_ENABLED.getEnumValue())
                    isBlkOpEnabled = true;

                if (BackupTaskUtil.isSqlServerSnapEnabled(treeNode) || isBlkOpEnabled)
                    differntial.setVisible(false);
            }

            // File system subclients with block-level backups or a positive optimize-index value
            // keep differential visible but disabled.
            if (treeNode != null && context.isSubContextOf(AppTypes.APPGRP_FileSystemIDA)) {
                if (treeNode instanceof SubClientNode) {
                    if (((SubClientNode) treeNode).isUseBlockLevelBackups() || ((SubClientNode) treeNode).getOptimizeIndexCreationForIncrementalBackup() > 0)
                        differntial.setEnabled(false);
                }

            }

            if (!isAutomaticScheduleNew && context.isGroupExists(AppTypes.APPGRP_PreSelectedSupported)) {
                LayoutUtils.addRow(panel, preSelected);
            }

            // Application id 135 with snap: incremental and differential are disabled, and editing
            // tasks are switched to full.
            if (backupTask.getSourceAppId().getApplicationId() == 135) {
                if (BackupTaskUtil.isSnapEnabled(backupTask, treeNode)) {
                    if (incr != null)
                        incr.setEnabled(false);
                    if (differntial != null)
                        differntial.setEnabled(false);
                    if (backupTask.isEditing())
                        if (full != null)
                            full.setSelected(true);
                }
            }

            // With VSA and snap, the before/after radios are not added, and synthetic full is
            // later shown on its own.
            if (!isVSAClientAndSnapEnabled()) {
                LayoutUtils.addRow(incrOptPanel, beforeSynthFull);
                LayoutUtils.addRow(incrOptPanel, afterSynthFull);
            }

            boolean isCloudApp = CloudAppClientUtils.isSalesforceCloudAppInstance(backupTask.getContext(), backupTask.getSourceAppId());

            // Precedence makes this isDBArchiveSubclient OR (the long AND chain) OR isRefXMB(). DB
            // archive and XMB reference copy subclients therefore always reach the synthetic-full
            // block.
            if (isDBArchiveSubclient || !context.isSubContextOf(Integer.valueOf(3))
                    && context.isAppGroupNotExists(AppTypes.APPGRP_SynthFullNotSupported)
                    && !isCloudApp && backupTask.getSourceAppId().getApplicationId() != 135
                    && !useIncrementalBkpInsteadofTransacBkp && !isOneDriveApp && !isPseudoClient(sqlTreeNode)
                    && !isSharepointSiteCollection && !BackupTaskUtil.isGreenplum(backupTask) && !isRDSSubclient() && !isAwsMySQLSubclient
                    && (distributedClusterType != DistributedClusterType.CASSANDRA || Utilities.isCassandraFeaturesEnabled())
                    || isRefXMB()) {

                // For non-policy tasks in the ORACLE, MySql or POSTGRES groups, synthetic full
                // appears only for DB volume copies that are not full-instance xtra backup,
                // cluster backup or Windows-hosted. When it appears, run incremental is cleared
                // and incLevel becomes NONE.
                if (!isDBArchiveSubclient && !backupTask.isPolicy() && (context.isGroupExists(AppTypes.APPGRP_ORACLE)
                        || context.isGroupExists(AppTypes.APPGRP_MySql) || context.isGroupExists(AppTypes.APPGRP_POSTGRES))) {
                    if (isDbVolumnCopy() && !isMySQLFullInstanceXtraBackup() && !isMySQLClusterBackup() && !isWindowsOracle(backupTask.getSourceAppId())) {
                        synthFull.setText(synthFull.getText());
                        LayoutUtils.addRow(panel, synthFull, true);
                        runIncr.setSelected(false);
                        backupTask.getBackupOpts().setIncLevel(IncrementalLevel.NONE);
                    }
                } else {
                    // Elsewhere, synthFullSupported gates the row. VSA with snap gets a bare
                    // radio, iSeries clients get none, and the rest get synthetic full with
                    // runIncr and its before/after options nested below.
                    if (synthFullSupported()) {
                        if (isVSAClientAndSnapEnabled()) {
                            LayoutUtils.addRow(panel, synthFull, true);
                        } else if (!Utilities.isISeriesClient(getContext(), backupTask.getSourceAppId().getApplicationId(), backupTask.getAppGroupContext().getEntity().getClientId()))
                            LayoutUtils.addRow(panel, new TitledComponent(synthFull, new TitledComponent(runIncr, incrOptPanel), true), true);
                    }
                }

                if (isImmediateJob() && treeNode instanceof CommNetTreeNode && ((CommNetTreeNode) treeNode).isMarkedForDelete()) {
                    synthFull.setSelected(true);
                    backupTask.getBackupOpts().setBackupLevel(BackupLevel.SYNTHETIC_FULL);
                }
            }

            // Sub context 13 NAS turbo backup sets also receive the nested synthetic-full block
            // for non-policy tasks.
            if (!isAutomaticScheduleNew && !backupTask.isPolicy() && context.isSubContextOf(Integer.valueOf(13))) {
                CommNetTreeNode backupSetNode = ClientsNode.instance(getContext()).getBackupSetNodeFromAppIdItem(backupTask.getSourceAppId());
                if (backupSetNode instanceof NasBackupSetNode && ((NasBackupSetNode) backupSetNode).isNasTurboBackupset()) {
                    LayoutUtils.addRow(panel, new TitledComponent(synthFull, new TitledComponent(runIncr, incrOptPanel), true), true);
                    // even though the full options are grayed out, setting selected for immediate job
                    if (isImmediateJob() && treeNode instanceof CommNetTreeNode && ((CommNetTreeNode) treeNode).isMarkedForDelete()) {
                        synthFull.setSelected(true);
                        backupTask.getBackupOpts().setBackupLevel(BackupLevel.SYNTHETIC_FULL);
                    }
                }
            }

            if (!isAutomaticScheduleNew && context.isGroupExists(AppTypes.APPGRP_DB2)) {

                // The DB2 status panel is shown only for non-policy jobs that have no external
                // data processor configured.
                boolean externalDataProc = backupTask.getJob().getOptions().getExternalDataProcessor(false) != null;
                if (!backupTask.isPolicy() && !externalDataProc) {
                    DB2StatusPanel db2StatusPanel = new DB2StatusPanel(backupTask.getSourceAppId());
                    LayoutUtils.addRow(panel, db2StatusPanel, true);
                }
            }

            // Context id 137 on a data protection policy shows the cleanup radio, bound to level
            // STUBBING, only when one-pass client creation is enabled.
            if (!isAutomaticScheduleNew && context.isIdExists(137) && backupTask.isPolicy() && backupTask.getTask() != null && backupTask.getTask().getPolicyType() == PolicyType.DATA_PROTECTION) {
                boolean onePassClientCreationEnabled = Utilities.isOnePassClientCreationEnabled();
                if (onePassClientCreationEnabled) {
                    cleanup.setText(XChangeStringBank.CLEANUP.getI18n());
                    LayoutUtils.addRow(panel, cleanup, true);
                }
            }

            // For new tasks on clients of 10 or newer, bkpLatestVersion defaults to true.
            // Non-policy tasks also get a separator and two radios bound to its false and true
            // values.
            if (! isAutomaticScheduleNew && context.isGroupExists(AppTypes.APPGRP_SharePointV2DocOrDataMigratorIda) &&
                    (backupTask.isPolicy() || ClientsUtil.getInstance(getContext()).is61OrMoreRecentClient(backupTask.getSourceAppId().getClientId()))) {
                if (!useIncrementalBkpInsteadofTransacBkp && !isPseudoClient(sqlTreeNode) && !isSharepointSiteCollection) {
                    if (!backupTask.isEditing() && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(backupTask.getSourceAppId().getClientId())) {
                        backupTask.getBackupOpts().setBkpLatestVersion(true);
                    }

                    if (!backupTask.isPolicy()) {
                        LayoutUtils.addRow(panel, new JSeparator(), true);
                        LayoutUtils.addRow(panel, createRadioButton("bkpLatestVersion", false));
                        LayoutUtils.addRow(panel, createRadioButton("bkpLatestVersion", true));
                    }
                }
            }

            // By precedence, only the on-demand test is guarded by isAutomaticScheduleNew; SILO
            // runs and OpenVMS on-demand nodes always enter. NAS subclients with a non-zero
            // replication volume id and SILO runs get no input file field.
            if (!isAutomaticScheduleNew && BackupTaskUtil.isOnDemandBackupSet(backupTask, treeNode)
                    || backupTask.getBackupOpts().getRunSILOBackup()
                    || BackupTaskUtil.isOnDemandOpenVmsSubclientNode(treeNode)) {
                boolean addInputFile = true;
                if (!(treeNode instanceof NasSubClientNode)) {
                    // its not a nas subclient //
                } else if (((NasSubClientNode) treeNode).getReplicationVolumeId() != 0) {
                    // it is a replication volume/global filter level //
                    addInputFile = false;
                }
                if (!backupTask.getBackupOpts().getRunSILOBackup() && addInputFile) {
                    inputFileName = new InputFilePanel(backupTask);
                    LayoutUtils.addRow(panel, inputFileName);
                }
                if (Utilities.isImpersonationEnabledForUnixFsSubclient(getContext(), backupTask.getSourceAppId().getClientId())
                        && GUIMessage.isUnixFileSystem(backupTask.getSourceAppId().getApplicationId())) {
                    userAccountPanel = new UserAccountPanel(backupTask);
                    LayoutUtils.addRow(panel, userAccountPanel.getPanel(), true);
                }

                // On-demand and SILO tasks start on full when new. Incremental and differential
                // stay usable only for SQL Server and Sybase types, and synthetic full is always
                // disabled.
                if(!backupTask.isEditing()) {
                    full.setSelected(true);
                }

                if(!GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId()) &&
                        !GUIMessage.isSybaseAppType(backupTask.getSourceAppId().getApplicationId())) {
                    incr.setEnabled(false);
                    differntial.setEnabled(false);
                }
                synthFull.setEnabled(false);
            } else if (!isAutomaticScheduleNew && BackupTaskUtil.showAdHocBackup(backupTask, treeNode)) {

                // The ad hoc checkbox heads a toggle panel that holds the directive-file field.
                TogglePanel togglePanel = new TogglePanel(enableAdhocBackup);
                inputFileName = new InputFilePanel(backupTask);
                LayoutUtils.addRowWithoutInsets(togglePanel, inputFileName, true);
                LayoutUtils.addRow(panel, togglePanel);

            }

            if (isExchangeOnePass) {
                // Writes setForceFullBackupForMbs directly on each change instead of through the
                // binding model.
                convertMailboxesToFull = new JCheckBox(XChangeStringBank.ConvertMailboxesToFull.getI18n());
                convertMailboxesToFull.setSelected(backupTask.getJob().getOptions().getBackupOpts().getExchOnePassOptions().getForceFullBackupForMbs());
                convertMailboxesToFull.addItemListener(new ItemListener() {

                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        if (convertMailboxesToFull.isSelected()) {
                            backupTask.getJob().getOptions().getBackupOpts().getExchOnePassOptions().setForceFullBackupForMbs(true);
                        } else {
                            backupTask.getJob().getOptions().getBackupOpts().getExchOnePassOptions().setForceFullBackupForMbs(false);
                        }

                    }
                });
                LayoutUtils.addRow(this, convertMailboxesToFull);
                // One-pass archive hides full and differential, turns synthFull into the space
                // reclamation choice, and hides the run-incremental controls. Space reclamation
                // itself is hidden unless its setting is on.
                full.setVisible(false);
                differntial.setVisible(false);
                synthFull.setText(XChangeStringBank.Space_Reclamation.getI18n());
                runIncr.setSelected(false);
                runIncr.setVisible(false);
                incrOptPanel.setVisible(false);
                if (!Utilities.isSpaceReclamationJobEnabled()) {
                    synthFull.setVisible(false);
                }
            }
            if (isOneDriveSubclient() || isGMailSubclient() || isGDriveSubclient()) {
                full.setVisible(Utilities.showFullBackupType());
            }
        }

        // DDB, index backup and Meditech subclients only run full backups
        if(BackupTaskUtil.isDDBSubclient(backupTask, treeNode) || BackupTaskUtil.isIndexBackupSubclient(backupTask, treeNode)
                || GUIMessage.isMeditechBackupset(backupTask)) {
            // Applies even to EZ operations, since this runs outside the per-agent branch.
            full.setSelected(true);
            incr.setEnabled(false);
            differntial.setEnabled(false);
            synthFull.setEnabled(false);
        }

        // hide "Full" backup for these agents
        if (context.isSubContextOf(Integer.valueOf(124)) || context.isSubContextOf(Integer.valueOf(131))) {
            full.setVisible(false);
        }

        // True only for a new automatic schedule-policy data protection policy whose stored level
        // is already SYNTHETIC_FULL. It keeps that level from being overwritten by the FULL reset
        // below and the incremental default further down.
        boolean isAutomaticSyntheticFull = false;

        if (!backupTask.isEditing() && isAutomaticSchedule && backupTask.getTask().getTaskType() == TaskType.SCHEDULE_POLICY && backupTask.isPolicy()) {
            if (backupTask.getTask() != null && backupTask.getTask().getPolicyType() == PolicyType.DATA_PROTECTION)
            isAutomaticSyntheticFull = (backupTask.getJob().getOptions(false) != null && backupTask.getJob().getOptions().getBackupOpts(false) != null && backupTask.getJob().getOptions().getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL);
        }

        // Precedence reads as (schedule policy with SQL Server or DMA group, new) OR (new with
        // context id 3). In either case, unless rebuilding from a pattern, the stored level is
        // reset to FULL.
        if ((backupTask.getTask().getTaskType() == TaskType.SCHEDULE_POLICY &&
                (context.isGroupExists(AppTypes.APPGRP_SqlServerAppType) || context.isGroupExists(AppTypes.APPGRP_DMA)) && !backupTask.isEditing()) ||
                (!backupTask.isEditing()) && context.isIdExists(3)
        ) {
            //check if from pattern or not
            if (!isFromSchedulePattern && !isAutomaticSyntheticFull)
                backupTask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
        }

        // Registered after the default selections above, so those programmatic changes do not
        // reach itemStateChanged.
        if (full != null)
            full.addItemListener(this);
        if (incr != null)
            incr.addItemListener(this);
        if (synthFull != null)
            synthFull.addItemListener(this);

        // Workstation backup types copy the current level into the CDR flags. When only type 107
        // exists, every panel row except full and incremental is hidden and the data verification
        // radio is added. Otherwise, a stored DATA_VERIFICATION level is remapped to incremental
        // if that is enabled, or to full.
        if (!isAutomaticScheduleNew && BackupTaskUtil.isWBAAppType(context)) {
            BackupLevel backupLevel = backupTask.getBackupOpts().getBackupLevel();
            setWBABackupOptions(backupLevel);

            if (context.isOnlyThisApptypeExists(107)) {
                for (Component fullOrIncrOpt : panel.getComponents()) {
                    if (fullOrIncrOpt != full && fullOrIncrOpt != incr) {
                        fullOrIncrOpt.setVisible(false);
                    }
                }
                dataVerification.setText(BackupStringBank.DataVerification.getI18n());
                dataVerification.addItemListener(this);
                LayoutUtils.addRow(panel, dataVerification);
            } else {
                if (backupTask.getBackupOpts().getBackupLevel() == BackupLevel.DATA_VERIFICATION) {
                    if (incr != null && incr.isEnabled()) {
                        incr.setSelected(true);
                    } else {
                        full.setSelected(true);
                    }
                }
            }
        }

        if (!backupTask.isEditing() && context.isGroupExists(AppTypes.APPGRP_DMA)
                && backupTask.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
            // New DMA schedule policies create a new index only when the chosen level is full or
            // synthetic full.
            backupTask.getBackupOpts().getDataOpt().setCreateNewIndex(full.isSelected() || synthFull.isSelected());
        }

        // DB archive subclients add just the preview panel, without insets; all others add the
        // whole Oracle options panel at the bottom of the type rows.
        if (oracleBackupPanel != null) {
            if (isDBArchiveSubclient) {
                dbArchivePreviewPanel = oracleBackupPanel.getDBArchivePreviewPanel();
                LayoutUtils.addRowWithoutInsets(panel, null, dbArchivePreviewPanel, true);
            } else
                LayoutUtils.addRow(panel, oracleBackupPanel, true);
        }

        // Widens the type panel by 60 pixels beyond its preferred width while keeping its
        // preferred height.
        panel.setPreferredSize(new Dimension(panel.getPreferredSize().width + 60, panel.getPreferredSize().height));
        if (BackupTaskUtil.isOnDemandBackupSet(backupTask)) {
            backupTask.getJob().getOptions().getBackupOpts().getDataOpt().setCreateNewIndex(false);
        }

        LayoutUtils.fillRemaining(panel, new JPanel());

        // iSeries DR subclients are fixed at FULL. The type panel is hidden and replaced by an
        // IBMi options panel bound to getIbmiBackupOptions.
        if (!isAutomaticScheduleNew && SubClientDataHelper.isIseriesDRSubclient(treeNode)) {
            backupTask.getBackupOpts().setBackupLevel(BackupLevel.FULL);
            panel.setVisible(false);
            LayoutUtils.addRow(this, new IBMiBackupOptionsPanel(backupTask.getBackupOpts().getIbmiBackupOptions()));
        }

        LayoutUtils.fillRemaining(this);

        // doClick behaves like a user click and fires listeners. runIncr is briefly enabled
        // because clicking a disabled button has no effect. For example, if it starts ticked and
        // disabled, it is enabled, toggled off and disabled again.
        if (!isAutomaticScheduleNew && BackupTaskUtil.isRefCopySubclient(backupTask, treeNode)) {
            if (backupTask.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL) {
                synthFull.doClick();
            }
            if (runIncr.isSelected()) {
                if (!runIncr.isEnabled()) {
                    runIncr.setEnabled(true);
                }
                runIncr.doClick();
                runIncr.setEnabled(false);
            }
        }

		//Full backups not supported
		if (isRefXMB()) {
			incr.setSelected(true);
		}

		// New daily or automatic backup schedules default to incremental unless
		// isAutomaticSyntheticFull kept synthetic full.
		if ((isDailySchedule || isAutomaticSchedule) &&
      		       backupTask.getJob().getSubTask().getOperationType() == TaskOperationType.BACKUP && !backupTask.isEditing() && !isFromSchedulePattern) {
			if (!isAutomaticSyntheticFull)
				incr.setSelected(true);
		}


        // Syncs the MySql truncate checkbox with the selection chosen so far.
        enableDonotTruncateLogs();

        Utils.setMnemonic(this);
        // Runs after all rows exist, so its enable, visible and selected changes override the
        // layout defaults above.
        useFlgsForDefDisOptions();
        // Marked-for-delete immediate jobs end with full, incremental, differential and run
        // incremental all cleared and disabled. The SYNTHETIC_FULL selection made earlier is left
        // in place.
        if (isImmediateJob() && treeNode instanceof CommNetTreeNode && ((CommNetTreeNode) treeNode).isMarkedForDelete()) {
            if (incr != null) {
                incr.setSelected(false);
                incr.setEnabled(false);
            }
            if (full != null) {
                full.setSelected(false);
                full.setEnabled(false);
            }
            if (differntial != null) {
                differntial.setSelected(false);
                differntial.setEnabled(false);
            }
            if (runIncr != null) {
                runIncr.setSelected(false);
                runIncr.setEnabled(false);
            }
        }

        // untick "run incremental" explicitly for new tasks; it stays enabled only with synthetic full
        if (!isFromSchedulePattern && (runIncr != null) && !backupTask.isEditing()) {
            runIncr.setSelected(false);
            if (!synthFull.isSelected()) {
                runIncr.setEnabled(false);
            }
        }

        // File system subclients kept for archive retention only, without backup retention, cannot
        // run synthetic full.
        if (isArchiveModeOnlySelectedSubclient()) {
            synthFull.setEnabled(false);
        }
        // Plan restricted to full backups: full is forced and every other type and option is
        // locked. backupFailedVmsChk is checked for null because it exists only for group 106.
        if (fullBackupPlanSupportOnly) {
            full.setSelected(true);
            incr.setEnabled(false);
            differntial.setEnabled(false);
            synthFull.setEnabled(false);
            preSelected.setEnabled(false);
            dataVerification.setEnabled(false);
            cleanup.setEnabled(false);
            doNotTruncLogChk.setEnabled(false);
            truncateLogsOnSourceCB.setEnabled(false);
            notSynthesizeFullFromPrevBackupCb.setEnabled(false);
            if (backupFailedVmsChk != null)
                backupFailedVmsChk.setEnabled(false);
        }

        // Visibility changes after layout need revalidate and repaint to take effect. When the
        // console setting is off, run incremental and its before/after panel are hidden.
        if (!showSynthFullIncrementalOptions()) {
            if (incrOptPanel != null) {
                incrOptPanel.setVisible(false);
                if(runIncr !=null){
                    runIncr.setVisible(false);
                }
            }
            this.revalidate();
            this.repaint();
        }

        else if(isIndexingV2VSA) {
            if (incrOptPanel != null) {
                incrOptPanel.setVisible(false);
            }
            // For IndexingV2 VSA clients, runIncr alone sets incLevel: BEFORE_SYNTH when ticked,
            // null when not. The listener is registered later on the event thread through
            // invokeLater.
            if(runIncr !=null && runIncr.isVisible()){
                SwingUtilities.invokeLater(()->runIncr.addItemListener(e -> {
                    backupTask.getBackupOpts().setIncLevel(runIncr.isSelected() ? IncrementalLevel.BEFORE_SYNTH: null);

                }));
            }
            this.revalidate();
            this.repaint();
        }

    }
    private boolean isDifferentialBackupSupported () {
        // Reads clientAppType, which layoutUI fills. Before that it is NONE, so the method returns
        // true.
        return clientAppType != ClientAppType.NUTANIX_AFS && clientAppType != ClientAppType.QUMULO;
    }

    private boolean isVSAClientAndSnapEnabled() {
		// Returns false when there is no task or no source app id, which keeps the before/after
		// radios in the layout.
		if (backupTask != null && backupTask.getSourceAppId() != null)
			return (GUIMessage.isVirtualServerIDA(backupTask.getSourceAppId().getApplicationId())
					&& BackupTaskUtil.isSnapEnabled(backupTask));
		else
			return false;
	}

    /**
     * Checks run in order: Mongo, OCI and IBM VTL subclients return false; drive, mail, OneDrive
     * and SQL DB archive subclients return true; otherwise the result is the negation of
     * isSqlVolumeLevelDisabledSubclient. For example, a SQL Server subclient without volume-level
     * backups returns false.
     */
    private boolean synthFullSupported() {
        // MongoDB subclient
       if(BackupTaskUtil.isMongoDbSubclient(treeNode)) return false;
       //OCI subclient
       if(isOCISubclient()) return false;

        if (SubClientDataHelper.isIBMVTLSubclient(backupTask.getContext(), backupTask.getSourceAppId())) return false;
        else if(isGDriveSubclient() || isGMailSubclient() || isOneDriveSubclient() || isSqlDbArchiveSubclient()) return true;
        return !isSqlVolumeLevelDisabledSubclient();
    }

    /**
     * Fetches all properties of the subclient from the service on each call. It returns true only
     * when exactly one entry comes back with extended storage and archiver retention set and
     * backup retention unset.
     */
    private boolean isArchiveModeOnlySelectedSubclient() {
        if (treeNode != null && context.isSubContextOf(AppTypes.APPGRP_FileSystemIDA)) {
            if (treeNode instanceof SubClientNode) {
                List subClients = SubClientDataServiceXml.getInstance(getContext()).getSubClients(((SubClientNode) treeNode).getEntity(), ListPropertyLevels.AllProperties);
                if (subClients != null && subClients.size() == 1) {
                    if ((((SubClientInfo) subClients.get(SINGLE_SUBCLIENT_INDEX)).getFsSubClientProp().getExtendStoragePolicyRetention()) &&
                            (((SubClientInfo) subClients.get(SINGLE_SUBCLIENT_INDEX)).getFsSubClientProp().getArchiverRetention()) &&
                            (!((SubClientInfo) subClients.get(SINGLE_SUBCLIENT_INDEX)).getFsSubClientProp().getBackupRetention())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isDbVolumnCopy() {

        return BackupTaskUtil.isDbVolumnCopy(backupTask, treeNode);
    }

    private boolean isMySQLFullInstanceXtraBackup() {
        return treeNode != null && treeNode instanceof MySqlSubClientNode && ((MySqlSubClientNode) treeNode).getSubClientData().isFullInstanceXtraBackup();
    }

    private boolean isMySQLClusterBackup() {
        return treeNode != null && treeNode instanceof MySqlSubClientNode && ((MySqlSubClientNode) treeNode).getSubClientData().isUseClusterBackup();
    }

    private boolean isWindowsOracle(CvEntity entity) {
        return Utilities.isWindowsOracle(getContext(), entity.getClientId(), entity.getApplicationId(), entity.getInstanceId());
    }

    /**
     * Builds a GenericEntity from the source app's client, application and instance ids to find
     * the instance node. The local treeNode here shadows the field. Any non-Sybase instance node
     * returns false.
     */
    private boolean isSybaseVersionValidForCumulativeIncrementalBackup () {

        GenericEntity genericEntity = new GenericEntity();
        genericEntity.setClientId(backupTask.getSourceAppId().getClientId());
        genericEntity.setApplicationId(backupTask.getSourceAppId().getApplicationId());
        genericEntity.setInstanceId(backupTask.getSourceAppId().getInstanceId());
        Object treeNode = ClientsNode.instance(backupTask.getContext()).getTreeNodeOfAppIdItem(genericEntity);
        if (treeNode != null && treeNode instanceof SybaseInstanceNode)
            return ((SybaseInstanceNode) treeNode).isSybaseVersionValidForCumulativeIncrementalBackup();

        return false;
    }
    private boolean isRefXMB() {
        // Both must hold: the client is a reference copy client and the entity's application id is
        // in the XMB reference copy agents group.
        return (ClientsUtil.getInstance(backupTask.getContext()).isReferenceCopyClient(backupTask.getEntity().getClientId()) && AppTypes.APPGRP_XMB_REFERENCE_COPY_AGENTS.isIdExists(backupTask.getEntity().getApplicationId())) ;
    }

    private void setTextForIncrementalOption() {
        // For automatic schedules of non-SQL types the label becomes plain Incremental. The Sybase
        // relabels apply only to SQL-type automatic schedules or to non-automatic tasks. Otherwise
        // the label created by createRadioButton stays.
        if (isAutomaticSchedule) {
            if (!GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId()) &&
                    !context.isGroupExists(AppTypes.APPGRP_SQL_POLICY)) {
                incr.setText(BackupStringBank.Incremental.getI18n());
            } else if (context.isSubContextOf(AppTypes.APPGRP_Sybase)) {
                incr.setText(BackupStringBank.transactionLog.getI18n());
            } else if (context.isGroupExists(AppTypes.APPGRP_Sybase)) {
                incr.setText(BackupStringBank.incr_transLog.getI18n());
            }
        } else {
            if (context.isSubContextOf(AppTypes.APPGRP_Sybase)) {
                incr.setText(BackupStringBank.transactionLog.getI18n());
            } else if (context.isGroupExists(AppTypes.APPGRP_Sybase)) {
                incr.setText(BackupStringBank.incr_transLog.getI18n());
            }
        }
    }

    /**
     * @return The Schedule Context for the Panel
     */
    public IContext getContext() {
        return backupTask.getContext();
    }

    /**
     * Returns the UI component that has the ability to select the File which
     * contains the InputFileName.
     *
     * @return The UI Component for selecting the Input File
     */
    public JComponent getFileInputPanel() {
        // Creates the shared InputFilePanel on first use, so isUserInputValid also checks it.
        // Adding it to rPanel takes it out of any container it was in before, as Swing allows only
        // one parent.
        JPanel rPanel = new JPanel(new BorderLayout());

        if (inputFileName == null) {
            inputFileName = new InputFilePanel(backupTask);
        }
        rPanel.add(inputFileName, BorderLayout.NORTH);
        rPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        return rPanel;
    }

    /**
     * This method is called after layout UI is called. so that
     * change the default values depending on the Source App ID and/or other subCon Related properties.
     */
    private void useFlgsForDefDisOptions() {
        // Non-policy transaction log subclients can only run incremental-type backups: full,
        // differential and synthetic full are disabled.
        if (!backupTask.isPolicy()
                && BackupTaskUtil.isTransacLogSubclient(backupTask, treeNode)) {
            full.setEnabled(false);
            differntial.setEnabled(false);
            synthFull.setEnabled(false);
        }

        // Reloads the run-incremental and before/after selections from the stored options,
        // overriding the values set during layout.
        runIncr.setSelected(backupTask.getBackupOpts().getRunIncrementalBackup());
        afterSynthFull.setSelected(backupTask.getBackupOpts().getIncLevel() == IncrementalLevel.AFTER_SYNTH);
        beforeSynthFull.setSelected(backupTask.getBackupOpts().getIncLevel() == IncrementalLevel.BEFORE_SYNTH);

        // Full-only subclients, and system state subclients on releases before 70, disable every
        // other type. New tasks also select full.
        if (BackupTaskUtil.isOnlyFullBackupSupported(backupTask, sqlTreeNode) ||
                ((BackupTaskUtil.isPre70Release(backupTask)) && BackupTaskUtil.isSystemStateSubClient(backupTask, treeNode))){
            if (!backupTask.isEditing()) {
                full.setSelected(true);
            }

            incr.setEnabled(false);
            differntial.setEnabled(false);
            synthFull.setEnabled(false);
        }

        // Little Q supports only Full and Increamental Backups
        if (OEMType.isLittleQOem()) {
            synthFull.setEnabled(false);
        }

        // Snapshot subclients lose differential and incremental unless the context has id 42, 43,
        // 76 or 87, or the client OS type is Windows client or Windows 2008 and above.
        boolean useSnapShot = BackupTaskUtil.isUseSnapShot(backupTask, treeNode);
        if(useSnapShot) {
            int clientId = backupTask.getSourceAppId().getClientId();
            int osType = HostToOSMap.getOsTypeOfHost(getContext(), clientId);

            if( !context.isIdExists(42) && !context.isIdExists(43) && !context.isIdExists(76)
                    && !context.isIdExists(87) && !GUIMessage.isWindowsClientOS(osType)
                    && !(GUIMessage.isWindows2008OSOrAbove(osType))) {
                differntial.setEnabled(false);
                incr.setEnabled(false);
        	}
        }

        if (!backupTask.isPolicy()) {
            if (context.isIdExists(10) && !backupTask.isEditing()) {
                full.setSelected(true);
            }

            // Nested if without braces: new tasks select full when the incremental-not-supported
            // group exists without id 125, or when the application is in the SQL policy group but
            // not a SQL virtual-server snap subclient.
            if ((context.isGroupExists(AppTypes.APPGRP_IncrementalNotSupported) && !context.isIdExists(125)) ||
                    (!isSqlVirtualServerSnapSubclient() && AppTypes.APPGRP_SQL_POLICY.isIdExists(context.getEntity().getApplicationId())))
                if (!backupTask.isEditing()) {
                    full.setSelected(true);
                }
            
			if (useSnapShot && context.isGroupExists(AppTypes.APPGRP_TitaniumAppType) && !backupTask.isEditing()) {
                full.setSelected(true);
            }

            if (useSnapShot && context.isGroupExists(AppTypes.APPGRP_XchangeDB)) {
                if (BackupTaskUtil.isPre70Release(backupTask)) {
                    incr.setEnabled(false);
                }
            }
            // Snapshot subclients of XchangeDB applications on clients older than 70 cannot use
            // pre-selected backups.
            if (useSnapShot && (AppTypes.APPGRP_XchangeDB.isIdExists(context.getEntity().getApplicationId())
                    && ! ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(context.getEntity().getClientId()))) {
                       preSelected.setEnabled(false);
            }
        }

        if (!isAutomaticScheduleNew && (context.isSubContextOf(AppTypes.APPGRP_ORACLE) || context.isSubContextOf(Integer.valueOf(61))) &&
                BackupTaskUtil.isSnapEnabled(backupTask, treeNode)) {
            // With snap proxy and RMAN, incremental is hidden unless the subclient is a DB volume
            // copy, and a selected incremental moves to full. The Oracle panel's incremental
            // options are disabled in both cases.
            if (BackupTaskUtil.isSnapPxoxyAndUseRmanSelected(treeNode)) {
                if (!isDbVolumnCopy()) {
                    incr.setVisible(false);
                    if (incr.isSelected()) {
                        full.setSelected(true);
                    }
                } else {
                    incr.setVisible(true);
                }
                if (oracleBackupPanel != null) {
                    oracleBackupPanel.disableIncrementalOptions();
                }
            }

        }

        if (!isAutomaticScheduleNew && context.isSubContextOf(AppTypes.APPGRP_NotesDb)
                && treeNode != null && BackupTaskUtil.isNotesDbSnapEnabled(treeNode)) {
            incr.setVisible(false);
            if(!backupTask.isEditing())
                full.setSelected(true);
        }

        // Snap-enabled DB2 non-policy tasks lose incremental and differential. Full is forced only
        // for resubmitted jobs.
        if (!isAutomaticScheduleNew && context.isSubContextOf(AppTypes.APPGRP_DB2)
                && treeNode != null && BackupTaskUtil.isDb2SnapEnabled(treeNode) && !backupTask.isPolicy()) {
            incr.setVisible(false);
            differntial.setVisible(false);
            if (backupTask.isResubmitJob())
                full.setSelected(true);
        }

        // Sub context 13 non-policy tasks. Image backup sets are full-only. Non-turbo, non-default
        // sets among several, on clients whose OS type is not 16, are also full-only unless the
        // NAS vendor is Isilon.
        if (!isAutomaticScheduleNew && !backupTask.isPolicy() && context.isSubContextOf(Integer.valueOf(13))) {
            CommNetTreeNode returnnode = ClientsNode.instance(getContext()).getBackupSetNodeFromAppIdItem(backupTask.getSourceAppId());

            if (returnnode instanceof NasBackupSetNode && ((NasBackupSetNode) returnnode).getImageBackupSet()) {
                incr.setEnabled(false);
                differntial.setEnabled(false);
                full.setSelected(true);
            }

            if (returnnode instanceof NasBackupSetNode && ((NasBackupSetNode) returnnode).hasMutiBackupSets()) {
                if (! ((NasBackupSetNode) returnnode).isNasTurboBackupset()){
                    // Assumes the backup set node's grandparent is a ClientNode.
                    ClientNode sbclientNode = (ClientNode) returnnode.getParent().getParent();
                    if (sbclientNode != null) {
                        if (sbclientNode.getOSType() != 16 && ! ((NasBackupSetNode) returnnode).isDefault()) {
                            boolean isMountPointSet = false;

                            VendorType vendoType = VendorType.NONE;
                            if (sbclientNode.getClient() != null && sbclientNode.getClient().getPsudoClientInfo() != null) {
                                vendoType = sbclientNode.getClient().getPsudoClientInfo().getNasClientProperties().getVendorType();
                            }
                            if (vendoType == VendorType.Isilon) {
                                isMountPointSet = true;
                            }
                            if (!isMountPointSet) {
                                incr.setEnabled(false);
                                differntial.setEnabled(false);
                                full.setSelected(true);
                            }
                        }
                    }
                }
            }

            // Applies the same multi-backup-set rule when the selected node is a NAS subclient,
            // reading OS and vendor from the subclient. Turbo backup sets are exempt.
            if (treeNode instanceof NasSubClientNode) {
                NasSubClientNode nasSubClientNode = (NasSubClientNode) treeNode;
                boolean isNasTurboBackupSet = false;
                if (nasSubClientNode.getParent() instanceof BackupSetNode && ((BackupSetNode)nasSubClientNode.getParent()).isNasTurboBackupset()) {
                    isNasTurboBackupSet = true;
                }
                if (nasSubClientNode.hasMutiBackupSets() && !isNasTurboBackupSet) {
                    if (nasSubClientNode.getOsType() != 16
                            && !nasSubClientNode.isDefaultBackupSet()) {
                        boolean isMountPointSet = false;

                        if (nasSubClientNode.getVendorType() == VendorType.Isilon) {
                            isMountPointSet = true;
                        }
                        if (!isMountPointSet) {
                            incr.setEnabled(false);
                            differntial.setEnabled(false);
                            full.setSelected(true);
                        }
                    }
                }
            }
            // Undoes the image backup set restriction for clients of OS type 16 and selects
            // incremental. The next block reapplies it for on-demand sets. For example, an image
            // set on OS type 16 that is on-demand is disabled, re-enabled with incremental, then
            // ends full-only.
            if (returnnode != null && returnnode instanceof NasBackupSetNode &&
                    ((NasBackupSetNode) returnnode).getImageBackupSet()) {
                // enable incremental and differential for image backup sets on clients of OS type 16
                ClientNode sbclientNode = (ClientNode) returnnode.getParent().getParent();
                if (sbclientNode != null) {
                    if (sbclientNode.getOSType() == 16) {
                        incr.setEnabled(true);
                        differntial.setEnabled(true);
                        incr.setSelected(true);
                    }
                }
            }

            if (returnnode != null && returnnode instanceof NasBackupSetNode &&
                    ((NasBackupSetNode) returnnode).getImageBackupSet()) {
                ClientNode sbclientNode = (ClientNode) returnnode.getParent().getParent();
                if (sbclientNode != null) {
                    if (sbclientNode.getOSType() == 16 && BackupTaskUtil.isOnDemandBackupSet(backupTask)) {
                        incr.setEnabled(false);
                        differntial.setEnabled(false);
                        incr.setSelected(false);
                        full.setSelected(true);
                    }
                }
            }
        }

        // Policies take the application id from the subclient node rather than the context entity.
        int appIdForSubclient = context.getEntity().getApplicationId();
        if (backupTask.isPolicy() && treeNode instanceof SubClientNode) {
            appIdForSubclient = ((SubClientNode) treeNode).getAppId();
        }

        // For virtual server subclients, Azure vendors show differential only when its setting
        // allows. Synthetic full counts as allowed for version 10 clients with the VSA setting, or
        // for clients of 11 and newer. isVSAClient is then true for the listed vendors. A
        // RemoteException is printed and leaves isVSAClient false.
        boolean isVSAClient = false;
        if (treeNode instanceof SubClientNode) {
            if (GUIMessage.isVirtualServerIDA(((SubClientNode)treeNode).getEntity().getApplicationId())) {
                CvEntity vsaEntity = ((SubClientNode)treeNode).getEntity();
                if (vsaEntity != null) {
                    try {
                        VirtaulServerInstanceInfo virtaulServerInstanceInfo = VMWIDAContext.getInstanceProperty(vsaEntity);
                        if (virtaulServerInstanceInfo != null && (virtaulServerInstanceInfo.getVendor() == VSVendor.AZURE
                                || virtaulServerInstanceInfo.getVendor() == VSVendor.AZURE_V2
                                || virtaulServerInstanceInfo.getVendor() == VSVendor.AZURE_STACK)) {
                            if (differntial != null) {
                                differntial.setVisible(Utilities.isDifferentialBackupForAzureEnabled());
                            }
                        }
                        boolean synthfullAllowed = false;
                        if(ClientsUtil.getInstance(getContext()).is10Client(backupTask.getSourceAppId().getClientId())
                                 && Utilities.isVSASynthFullEnabled())
                            synthfullAllowed = true;
                         else if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(backupTask.getSourceAppId().getClientId()))
                            synthfullAllowed = true;

                         if(synthfullAllowed)
                             isVSAClient = (virtaulServerInstanceInfo != null && (virtaulServerInstanceInfo.getVendor() == VSVendor.VMW
                                || virtaulServerInstanceInfo.getVendor() == VSVendor.MICROSOFT || virtaulServerInstanceInfo.getVendor() == VSVendor.NUTANIX
                                || virtaulServerInstanceInfo.getVendor() == VSVendor.AMAZON || virtaulServerInstanceInfo.getVendor() == VSVendor.AZURE
                                || virtaulServerInstanceInfo.getVendor() == VSVendor.AZURE_V2 || virtaulServerInstanceInfo.getVendor() == VSVendor.AZURE_STACK));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Snap backup does not support synthetic full backup.
        boolean snapSynthFull = BackupTaskUtil.isSnapEnabled(backupTask, treeNode) && !isVSAClient;

        // If block operation is enabled, then we can support synthetic full
        boolean blockSynthFull = BackupTaskUtil.isUseBlockLevelBackups(backupTask, treeNode);
        // Block-level backups or DB volume copies keep synthetic full enabled even on snap-enabled
        // subclients.
        boolean notImplicityDisableSynthFull = blockSynthFull  || isDbVolumnCopy();

        if (snapSynthFull && !notImplicityDisableSynthFull) {
            synthFull.setEnabled(false);
        }

        // Snap backups supports Synthetic full for File System IDA
        if (!GUIMessage.isMeditechBackupset(backupTask) && GUIMessage.isFileSystemIDA(appIdForSubclient) &&
                BackupTaskUtil.isSnapEnabled(backupTask, treeNode) &&
                Utilities.isFSSnapSyntheticFullSupported()) {
            synthFull.setEnabled(true);
            runIncr.setSelected(false);
            runIncr.setEnabled(false);
            if (runIncr.isEnabled() && runIncr.isSelected()) {
                beforeSynthFull.setEnabled(true);
                afterSynthFull.setEnabled(true);
            } else {
                beforeSynthFull.setEnabled(false);
                afterSynthFull.setEnabled(false);
            }
        }

        // Virtual server entities discovered through IndexingV2 hide every synthetic-full control.
        // The entity comes from the task first and the subclient node second.
        if (GUIMessage.isVirtualServerIDA(appIdForSubclient)) {
            CvEntity cvEntity = null;
            if (backupTask != null && BackupTaskUtil.getEntity(backupTask) instanceof CvEntity) {
                cvEntity = (CvEntity) BackupTaskUtil.getEntity(backupTask);
            } else if (treeNode != null && treeNode instanceof SubClientNode) {
                cvEntity = ((SubClientNode) treeNode).getEntity();
            }

            if (null != cvEntity && Utilities.isIndexingV2DiscoveredClient(cvEntity, getContext())) {
                synthFull.setVisible(false);
                beforeSynthFull.setVisible(false);
                afterSynthFull.setVisible(false);
                runIncr.setVisible(false);
            }

        }

        // Turbo and exchange turbo subclients on clients of 10 or newer cannot select full.
        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(backupTask.getSourceAppId().getClientId())
                && (BackupTaskUtil.isExchangeTurboSubclient(backupTask, treeNode) || (BackupTaskUtil.isTurboSubclient(backupTask, treeNode)))) {
            full.setEnabled(false);
        }

        // New DB archive or SQL virtual-server snap subclients in SQL policy applications start on
        // incremental.
        if (!backupTask.isEditing() && (isDBArchiveSubclient || isSqlVirtualServerSnapSubclient()) && AppTypes.APPGRP_SQL_POLICY.isIdExists(context.getEntity().getApplicationId())) {
            incr.setSelected(true);
        }

        if (!backupTask.isPolicy()) {
            // File archiving, from the task or the backup set node, leaves only incremental usable
            // for non-policy tasks.
            boolean isFsFileArchiveBackup = backupTask.isFileArchivingSupported();
            if (treeNode != null && treeNode instanceof BackupSetNode
                    && ((BackupSetNode) treeNode).isFileArchivingSupported()) {
                isFsFileArchiveBackup = true;
            }

            if (isFsFileArchiveBackup) {
                if (full != null) {
                    full.setEnabled(false);
                }

                if (synthFull != null) {
                    synthFull.setEnabled(false);
                }

                if (differntial != null) {
                    differntial.setEnabled(false);
                }
            }
        }
    }
     /**
      * Browse callback for application ids 13 and 88. A chosen path is written into the bound text
      * field, credentials passed after an authentication failure are kept for the getters, and
      * repaint refreshes the given dialog.
      */
     private class NetBrowseStringImpl implements NetBrowseString {

        private String userName;
        private String userPassword;
        private String srcPath;
        Dialog m_dialog;
        JTextComponent m_field;

        public NetBrowseStringImpl(Dialog dialog, JTextComponent field) {
            m_dialog = dialog;
            m_field = field;
        }

        /**
         * Returns the string that is set as the source path.
         *
         * @return The source path string
         */
        public String getSrcPath() {
            return srcPath;
        }

        /**
         * Sets the user info on Authentication failure.
         *
         * @param userName     name of the user
         * @param userPassword password for the user
         */
        public void setUserInfo(String userName, String userPassword) {
            this.userName = userName;
            this.userPassword = userPassword;
        }

        /**
         * Returns authenticate user name
         *
         * @return authenticate user name
         */
        public String getUserName() {
            return userName;
        }

        /**
         * Returns the password of the authenticated user
         *
         * @return user password
         */
        public String getUserPassword() {
            return userPassword;
        }


        /**
         * Repaint the parent so that the text field
         * gets clearly displayed.
         */
        public void repaint() {
            m_dialog.repaint();
        }


        public void setSrcPath(Object srcPath) {
            // Calls toString on the argument, so it must not be null.
            m_field.setText(srcPath.toString());
        }
    }
    /**
     * Panel that have the ability to take the Input File Name
     */
    public class InputFilePanel extends JPanel {
        /**
         * Text Field to hold the File Name
         */
        public FSTextField txtInputFileName;
        private BrowseString browsingResultConsumer;
        private NetBrowseStringImpl netBrowseString;

        private CVTask task;

        /**
         * Constructor used to create the panel.
         *
         * @param task which contains the input File
         */
        public InputFilePanel(CVTask task) {
            setLayout(new GridBagLayout());
            this.task = task;
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.insets.right = 5;
            gbc.insets.left = 5;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1;

            // Application ids 13 and 88 get a plain FSTextField; other ids get the field variant
            // that FSTextField.getTextField returns for that id.
            txtInputFileName = (task.getSourceAppId().getApplicationId() != 13 &&
                    task.getSourceAppId().getApplicationId() != 88) ?
                    FSTextField.getTextField(task.getSourceAppId().getApplicationId())
                    : new FSTextField();


            // Each property change on the field rebinds it, through the JGoodies Bindings class,
            // to the model's onDemandInputFile value, so typed or browsed text reaches the task
            // options.
            txtInputFileName.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
                    Bindings.bind(InputFilePanel.this.txtInputFileName, BackupOptionsPanel.this.model.getModel("onDemandInputFile"), false);
                }
            });

            txtInputFileName.setColumns(20);

            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0;

            JButton btnBrowse = new JButton(StringBank.BROWSE.getI18n());

            btnBrowse.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    browse();
                }
            });

            LayoutUtils.fillHorizontal(txtInputFileName);
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(BackupStringBank.Directive_File7.getI18n()), txtInputFileName, btnBrowse}, false);

            // Both browse adapters share the text field as their output. Each gets its own new
            // JDialog as the component they repaint.
            browsingResultConsumer = new BrowseStringImpl(new JDialog(), txtInputFileName);
            
            netBrowseString = new NetBrowseStringImpl(new JDialog(), txtInputFileName);

        }

        private void browse() {
            // Picks the browse dialog by application id: 13 and 88 use the network adapter;
            // SharePoint Doc uses range 1, 21 on Unix or 12 on Netware; Sybase uses 19 on Unix,
            // else 1, with the existing tree client node; all others pass the application id
            // itself.
            ClientBrowseDialog browserDialog =  null;

            if (task.getSourceAppId().getApplicationId() == 13
                    || task.getSourceAppId().getApplicationId() == 88) {
                 browserDialog = new ClientBrowseDialog(task.getContext(), false, 0, 0,
                        BackupStringBank.Select_Directive_File.getI18n(), false, netBrowseString);

            } else if (GUIMessage.isSharePointDoc(task.getSourceAppId().getApplicationId())) {
                ClientNode clientNode = new ClientNode(getContext(), task.getSourceAppId().getClientIdNameItem().getName(),
                        task.getSourceAppId().getClientIdNameItem().getId());
                int range = 1;
                if (GUIMessage.isUnixOS(clientNode.getOSType())) {
                    range = 21;
                } else if (clientNode.isNetwareOS()) {
                    range = 12;
                }
                browserDialog = new ClientBrowseDialog(false, browsingResultConsumer, clientNode,
                        0, 1025, 0, BackupStringBank.Select_Directive_File.getI18n(), false, range);

            } else if (GUIMessage.isSybaseAppType(task.getSourceAppId().getApplicationId())) {
                ClientNode clientNode = (ClientNode) (Object) ClientsNode.instance(getContext()).getChild(task.getSourceAppId().getClientIdNameItem());
                int rangeIdc = clientNode.isUnixOS() ? 19 : 1;
                browserDialog = new ClientBrowseDialog(false, browsingResultConsumer, clientNode,
                        0, 1025, 0, BackupStringBank.Select_Directive_File.getI18n(), false, rangeIdc);

            } else {
                ClientNode clientNode = new ClientNode(getContext(), task.getSourceAppId().getClientIdNameItem().getName(),
                        task.getSourceAppId().getClientIdNameItem().getId());
                browserDialog = new ClientBrowseDialog(false, browsingResultConsumer, clientNode, 0,
                        1025, 0, BackupStringBank.Select_Directive_File.getI18n(), false, task.getSourceAppId().getApplicationId());

            }

            if(browserDialog != null){
				browserDialog.setVisible(true);
			}

		}

		/**
		 * Return the input file path
		 *
		 * @return the inputFile which is selected
		 */
		public StringPath getInputFilePath() {
			return txtInputFileName.getPath();
		}

		public String getFile() {
			return txtInputFileName.getText();
		}
	}

	// Sets the default option values on the task before the options are laid out.
	private void setDefaultValues() {
        // Editing an automatic schedule keeps its stored options untouched. Reads context, so it
        // must run after layoutUI assigns that field.
        if (backupTask.isEditing() && isAutomaticSchedule) {
            return;
        }
        // New Oracle tasks default to deleting no archive logs, and to backing up all archive logs
        // with start and end LSN of 1.
        if (!backupTask.isEditing() && context.isGroupExists(AppTypes.APPGRP_ORACLE)) {
            backupTask.getBackupOpts().getOracleOptions().getDeleteArchLogOptions().setBackupArchiveLogCriteria(OraArcBkpCriteria.NONE);
            backupTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().setBackupArchiveLogCriteria(OraArcBkpCriteria.ALL);
            backupTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().setEndLSN(1);
            backupTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().setStartLSN(1);
            backupTask.getBackupOpts().getOracleOptions().getBackupArchLogOptions().setBackupArchiveLog(true);
        }

        // For file system, 125, 104 or SQL groups with block-level backups or a forced native
        // backup copy, following mount points is turned off. Snap engine 1 additionally creates
        // the backup copy immediately.
        if (backupTask.getAppGroupContext().isGroupExists(AppTypes.APPGRP_FileSystemIDA)
            || backupTask.getAppGroupContext().isGroupExists(125)
            || backupTask.getAppGroupContext().isGroupExists(104)
            || backupTask.getAppGroupContext().isGroupExists(AppTypes.APPGRP_SQL)) {
            if (BackupTaskUtil.isUseBlockLevelBackups(backupTask, ClientsNode.instance(backupTask.getContext()).getTreeNodeOfAppIdItem(backupTask.getSourceAppId()))
                || BackupTaskUtil.isForceCreateBackupCopyImmediatelyForNative(backupTask)) {
            backupTask.getBackupOpts().getDataOpt().setFollowMountPoints(false);

            if(BackupTaskUtil.getSnapEngine(backupTask, ClientsNode.instance(backupTask.getContext()).getTreeNodeOfAppIdItem(backupTask.getSourceAppId())) == 1)
                backupTask.getBackupOpts().getDataOpt().setCreateBackupCopyImmediately(true);
            }
        }
    }

    /**
     * Listener for check boxes.
     */
    public void itemStateChanged(ItemEvent e) {

        // Registered on full, incremental, synthetic full and data verification. A switch between
        // radios of the same group fires a deselect and a select event, so this body runs twice
        // per switch.
        updateCreateNewIndexValue(); // for this client
        enableDonotTruncateLogs(); // for MySql subclient
        if (e.getSource() == full) {

            // Only full's events are forwarded to the external listener.
            if (null != optionItemListener) {
                optionItemListener.itemStateChanged(e);
            }

            if (full.isSelected()) {
                if (BackupTaskUtil.isWBAAppType(context)) {
                    setWBABackupOptions(backupTask.getBackupOpts().getBackupLevel());
                }
            }

            // Only acts while the checkbox is ticked, so it can clear it when full is deselected
            // but never ticks it.
            if (Utilities.isDoNotSynthesizeFullFromPriorBackupEnabled()) {
                if (notSynthesizeFullFromPrevBackupCb.isSelected())
                notSynthesizeFullFromPrevBackupCb.setSelected(full.isSelected());
            }

        } else if (e.getSource() == incr || e.getSource() == dataVerification) {
            if (BackupTaskUtil.isWBAAppType(context)) {
                setWBABackupOptions(backupTask.getBackupOpts().getBackupLevel());
            }
        }

        // The static flag mirrors synthFull after every event, including those from other radios.
        if (synthFull.isSelected()) {
            setSyntheticFull(true);
        } else {
            setSyntheticFull(false);
        }

        if (!isAutomaticScheduleNew && BackupTaskUtil.isWBAAppType(context)) {
            BackupLevel backupLevel = backupTask.getBackupOpts().getBackupLevel();
            setWBABackupOptions(backupLevel);
        }

        if (e.getSource() == synthFull) {

            // File system subclients using block level, or snap with FS snap synthetic full
            // support, lock run incremental off and clear both before/after choices.
            if ((BackupTaskUtil.isUseBlockLevelBackups(backupTask, treeNode) || (BackupTaskUtil.isSnapEnabled(backupTask, treeNode) && Utilities.isFSSnapSyntheticFullSupported())) &&
                    GUIMessage.isFileSystemIDA(backupTask.getSourceAppId().getApplicationId())) {
                runIncr.setEnabled(false);
                runIncr.setSelected(false);
                afterSynthFull.setSelected(false);
                beforeSynthFull.setSelected(false);
            }

            if (runIncr.isEnabled() && runIncr.isSelected()) {
                beforeSynthFull.setEnabled(true);
                afterSynthFull.setEnabled(true);
            } else {
                beforeSynthFull.setEnabled(false);
                afterSynthFull.setEnabled(false);
            }

            boolean useBlockLevelBackup = BackupTaskUtil.isUseBlockLevelBackups(backupTask, treeNode);
            // No implicit warning is required when BLO is enabled along with proxy backup copy enabled

            boolean isProxyBackupCopyBLO = (treeNode instanceof SubClientNode
                    && ((SubClientNode) treeNode).getSnapEngine() == 1
                    && useBlockLevelBackup);

            if (synthFull.isSelected() && GUIMessage.isFileSystemIDA(context.getEntity().getApplicationId()) &&
                    BackupTaskUtil.isSnapEnabled(backupTask, treeNode) &&
                    Utilities.isFSSnapSyntheticFullSupported() &&
                    !isProxyBackupCopyBLO) {
                Utilities.showWarningMessage(BackupStringBank.Cycle_Based_Retaintion_Not_Supported_For_SyntheticFull_For_Intellisnap.getI18n(), BackupStringBank.Snap_Warning_Title.getI18n());
            }

        }

        // The preview panel's enabled state follows whether incremental is selected.
        if (dbArchivePreviewPanel != null) {
            Utilities.disableComponent(dbArchivePreviewPanel, !incr.isSelected());
        }


    }

    private void updateCreateNewIndexValue() {
        // DMA schedule policies always follow the selection. Otherwise only edited DMA, file
        // system or file replication tasks do. For example, switching an edited file system task
        // to incremental stores createNewIndex false.
        if (context.isGroupExists(AppTypes.APPGRP_DMA)
                && backupTask.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
        	 backupTask.getBackupOpts().getDataOpt().setCreateNewIndex
             (full.isSelected() || synthFull.isSelected());
        } else if ((backupTask.isEditing() && (context.isGroupExists(AppTypes.APPGRP_DMA) || context.isGroupExists(AppTypes.APPGRP_FileSystemIDA) || context.isGroupExists(AppTypes.APPGRP_FileReplicationAgent)))) {
        	backupTask.getBackupOpts().getDataOpt().setCreateNewIndex(full.isSelected() || synthFull.isSelected());
        }
    }

    private void setWBABackupOptions(BackupLevel backupLevel) {
        // At most one flag ends up true. A level such as SYNTHETIC_FULL clears all three.
        backupTask.getBackupOpts().getCdrOptions().setFull(backupLevel == BackupLevel.FULL);
        backupTask.getBackupOpts().getCdrOptions().setIncremental(backupLevel == BackupLevel.INCREMENTAL);
        backupTask.getBackupOpts().getCdrOptions().setDataVerificationOnly(backupLevel == BackupLevel.DATA_VERIFICATION);
    }

    /**
     * Method that will call in case of validation is required for the panel.
     *
     * @return true if the data entry is valid
     */
    public boolean isUserInputValid() {
        // Checked in order: user account, then the Oracle panel, whose result is returned as is so
        // the input file is not checked when that panel exists, then a non-empty directive file
        // when its panel is enabled.
        if (null != userAccountPanel) {
            if (!userAccountPanel.isUserInputValid()) {
                return false;
            }
        }
        if (oracleBackupPanel != null) {
            return oracleBackupPanel.isUserInputValid();
        }

        if (inputFileName != null && inputFileName.isEnabled()) {
            if (null != inputFileName && (inputFileName.getFile() == null || inputFileName.getFile().length() <= 0)) {
                Utilities.showErrorMessage(BackupStringBank.directiveFileRequired.getI18n());
                return false;
            } else {
                return true;
            }

        }
        return true;

    }
    
    public void addFullOptionItemListener(ItemListener optionItemListener){
    	// Keeps one listener, replacing any earlier one. An event built from full's current
    	// selection is delivered at once so the listener starts in step.
    	this.optionItemListener = optionItemListener;

    	if (null != this.optionItemListener){
    		
    		ItemEvent e = new ItemEvent(full, 0, full, full.isSelected() ? ItemEvent.SELECTED : ItemEvent.DESELECTED);
    		optionItemListener.itemStateChanged(e);
    	}    	  	
    }
	
    class WbaBackupOptionPanel extends BindingPanel implements CDRBkpOption.Fields {

        /**
         * Bound to a CDRBkpOption and shows only a systemState checkbox under the workstation
         * backup title.
         */
        public WbaBackupOptionPanel(CDRBkpOption backupOpt) {
            super(backupOpt);
            this.setBorder(BorderFactory.createTitledBorder(BackupStringBank.WorkstationBackup.getI18n()));
            LayoutUtils.addRow(this, createCheckBox("systemState"), true);
            LayoutUtils.fillRemaining(this);
        }
    }

    /**
     * return the backup sub client dir object is selected
     * else returns NULL.
     *
     * @return The selected Subclient node
     */
    public OSubClientNode getSubClient() {
        // Returns null unless the subclient tree node is an OSubClientNode.
        if (treeNode instanceof OSubClientNode) {
            return (OSubClientNode) treeNode;
        } else
            return null;
    }

    public static boolean isSyntheticFull() {
        return isSyntheticFull;
    }

    public static boolean isPseudoClient(Object cvObject) {
        // True only for an XPBApplicationNode whose client node exists and is a pseudo SharePoint
        // client.
        if (cvObject instanceof XPBApplicationNode){
            ClientNode clientNode = ((XPBApplicationNode)cvObject).getClientNode();
            if (clientNode != null) {
                return clientNode.isPseudoSharePoint();
            }
        }
        return false;
    }
    /**
     * @return true if its CloudApp-AmazonRDS InstanceType, false otherwise
     */
    public boolean isRDSSubclient() {
        // Only application id 134 is considered; any other id returns false before the instance
        // type lookup.
        if (backupTask.getSourceAppId().getApplicationId() != 134)
            return false;
        return BackupTaskUtil.getCloudInstanceType(backupTask) == CloudAppsInstanceType.AMAZON_RDS;
    }

	/**
	 * @return true if its CloudApp-OCI InstanceType, false otherwise
	 */
	public boolean isOCISubclient() {
		if (backupTask.getSourceAppId().getApplicationId() != 134)
			return false;
		return BackupTaskUtil.getCloudInstanceType(backupTask) == CloudAppsInstanceType.OCI_DATABASE;
	}

    /**
     * @return true if its CloudApp-GoogleDrive InstanceType, false otherwise
     */
    public boolean isGDriveSubclient() {
        if (backupTask.getSourceAppId().getApplicationId() != 134)
            return false;
        return BackupTaskUtil.getCloudInstanceType(backupTask) == CloudAppsInstanceType.GOOGLE_DRIVE;
    }

    /**
     * @return true if its CloudApp-GoogleMail InstanceType, false otherwise
     */
    public boolean isGMailSubclient() {
        if (backupTask.getSourceAppId().getApplicationId() != 134)
            return false;
        return BackupTaskUtil.getCloudInstanceType(backupTask) == CloudAppsInstanceType.GOOGLE_MAIL;
    }

    /**
     * @return true if its CloudApp-OneDrive InstanceType, false otherwise
     */
    public boolean isOneDriveSubclient() {
        if (backupTask.getSourceAppId().getApplicationId() != 134)
            return false;
        return BackupTaskUtil.getCloudInstanceType(backupTask) == CloudAppsInstanceType.ONEDRIVE;
    }

    public boolean isSqlDbArchiveSubclient() {
        // Only application id 81 with a CVSqlSubclientNode can answer true.
        if (backupTask.getSourceAppId().getApplicationId() != 81) {
            return false;
        }
        if (null != treeNode && treeNode instanceof CVSqlSubclientNode)
            return ((CVSqlSubclientNode) treeNode).getSubclientObject().isDBArchiveSubclient();
        else
            return false;
    }

    public boolean isSqlVirtualServerSnapSubclient() {
        if (backupTask.getSourceAppId().getApplicationId() != 81) {
            return false;
        }
        if (null != treeNode && treeNode instanceof CVSqlSubclientNode) {
            SqlSubclientObject sco = ((CVSqlSubclientNode) treeNode).getSubclientObject();
            // Requires snap enabled together with snap engine 48.
            return (sco.m_snapEnabled && sco.m_snapEngine == 48);
        }
        return false;
    }

    public boolean isSqSubclientOfCDMPlan() {
        if (backupTask.getSourceAppId().getApplicationId() != 81) {
            return false;
        }
        if (null != treeNode && treeNode instanceof CVSqlSubclientNode) {
            return ((CVSqlSubclientNode) treeNode).getSubclientObject().isStoragePolicyOfCDMPlan;
        }
        return false;
    }

    public void updateCVTaskWithUserInput() {
        // Only ever sets runAsIncremental to true, and only for SQL Server types with incremental
        // selected. Other cases leave the stored value unchanged.
        if (incr.isSelected()) {
            if (GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId())) {
                backupTask.getBackupOpts().setRunAsIncremental(true);
            }
        }
    }

    public boolean isSolrSubclient() {
        // Looks up the nodes again instead of using the fields. It needs at least two entries, and
        // the second must be a DistributedInstanceNode with vendor SOLRINDEXSERVER.
        if (backupTask.getSourceAppId().getApplicationId() != 64) {
            return false;
        }
        List entityList = BackupTaskUtil.getTreeNodeOfAppIdItem(this.backupTask, BackupTaskUtil.getEntity(this.backupTask));
        Object treeNode = null;
        if (entityList != null && entityList.size() > 1) {
            treeNode = entityList.get(1);
            if (treeNode != null && treeNode instanceof DistributedInstanceNode) {
                if (((DistributedInstanceNode) treeNode).getInstanceVendor() == DistributedClusterType.SOLRINDEXSERVER) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSqlVolumeLevelDisabledSubclient() {
        if (backupTask == null || backupTask.getSourceAppId() == null) {
            return false;
        }
        // Non-SQL types return false. A SQL Server task without a CVSqlSubclientNode, including a
        // null node, returns true, which makes synthFullSupported false.
        if (!GUIMessage.isSqlServerAppType(backupTask.getSourceAppId().getApplicationId()))
            return false;
        if (null != treeNode && treeNode instanceof CVSqlSubclientNode)
            return !((CVSqlSubclientNode) (treeNode)).getUseVolumeLevelBackups();
        return true;
    }

    public static void setSyntheticFull(boolean isSyntheticFull) {
        BackupOptionsPanel.isSyntheticFull = isSyntheticFull;
    }

    public void setScheduleType(FreqType f_type) {
        // Any frequency other than these two clears both flags before the rebuild.
        isAutomaticSchedule = (f_type == FreqType.Automatic_Schedule);
        isDailySchedule = (f_type == FreqType.Daily);

        enableOrDisableTabForScheduleChange();
    }
    public void enableOrDisableTabForScheduleChange() {
        /*Settings for Automatic Schedule and other schedule type*/
        if (backupTask.isEditing()) {
            this.removeAll();
            this.layoutUI();
        } else {
            isFromSchedulePattern = true;
            this.removeAll();
            this.layoutUI();
            isFromSchedulePattern = false;
        }
    }

    /* This option only applies to MySql */
    private void enableDonotTruncateLogs() {
      // MySql only. Full enables the checkbox unless isLessThan100Client reports the client below
      // 100, incremental enables it, synthetic full disables it, and no selection leaves it
      // enabled. Disabling also unticks it.
      boolean isEnable = true;

      if (context.isGroupExists(AppTypes.APPGRP_MySql)) {
          if (full.isSelected()) {
              isEnable = !ClientsUtil.getInstance(getContext()).isLessThan100Client(backupTask.getSourceAppId().getClientId());

          } else if (incr.isSelected()) {
              isEnable = true;
          } else if (synthFull.isSelected()) {
              isEnable = false;
          }
          doNotTruncLogChk.setEnabled(isEnable);
          if (!isEnable) {
              doNotTruncLogChk.setSelected(false);
          }
      }
    }

    /**
     * Static snapshots of enabled and visible state per option, shared by every panel. Each setter
     * creates its snapshot on first use and updates it afterwards; getters return null until set.
     */
    private static class InnerPanelState {
        public boolean ENABLED = true;
        public boolean VISIBLE = true;
        private static InnerPanelState full;
        private static InnerPanelState incr;
        private static InnerPanelState diff;
        private static InnerPanelState synthFull;

        private InnerPanelState(boolean enable, boolean visible) {
            ENABLED = enable;
            VISIBLE = visible;
        }

        public static void setFullState(boolean enable, boolean visible) {
            if (full == null) {
                full = new InnerPanelState(enable, visible);
            } else {
                full.ENABLED = enable;
                full.VISIBLE = visible;
            }
        }

        public static void setIncrState(boolean enable, boolean visible) {
            if (incr == null) {
                incr = new InnerPanelState(enable, visible);
            } else {
                incr.ENABLED = enable;
                incr.VISIBLE = visible;
            }
        }

        public static void setSythFullState(boolean enable, boolean visible) {
            if (synthFull == null) {
                synthFull = new InnerPanelState(enable, visible);
            } else {
                synthFull.ENABLED = enable;
                synthFull.VISIBLE = visible;
            }
        }

        public static void setDiffState(boolean enable, boolean visible) {
            if (diff == null) {
                diff = new InnerPanelState(enable, visible);
            } else {
                diff.ENABLED = enable;
                diff.VISIBLE = visible;
            }
        }

        public static InnerPanelState getFull() {
            return full;
        }

        public static InnerPanelState getIncr() {
            return incr;
        }

        public static InnerPanelState getDiff() {
            return diff;
        }

        public static InnerPanelState getSynthFull() {
            return synthFull;
        }


    }

    private void disableOptionsForAdhoc(boolean run){

        // Ticking ad hoc saves each option's state, then forces a visible, selected incremental
        // and disables the rest. Unticking restores the saved states only when run is true, since
        // a snapshot must exist first.
        if(enableAdhocBackup.isSelected()){
            InnerPanelState.setFullState(full.isEnabled(), full.isVisible());
            InnerPanelState.setIncrState(incr.isEnabled(), incr.isVisible());
            InnerPanelState.setSythFullState(synthFull.isEnabled(), synthFull.isVisible());
            InnerPanelState.setDiffState(differntial.isEnabled(), differntial.isVisible());

            incr.setVisible(true);
            incr.setSelected(true);
            full.setEnabled(false);
            differntial.setEnabled(false);
            synthFull.setEnabled(false);

        }else{

            if(!run){
                return;
            }
            full.setEnabled(InnerPanelState.getFull().ENABLED);
            incr.setEnabled(InnerPanelState.getIncr().ENABLED);
            differntial.setEnabled(InnerPanelState.getDiff().ENABLED);
            synthFull.setEnabled(InnerPanelState.getSynthFull().ENABLED);

            full.setVisible(InnerPanelState.getFull().VISIBLE);
            incr.setVisible(InnerPanelState.getIncr().VISIBLE);
            differntial.setVisible(InnerPanelState.getDiff().VISIBLE);
            synthFull.setVisible(InnerPanelState.getSynthFull().VISIBLE);

            // If incremental cannot be used after restoring, the first enabled and visible option
            // among full, synthetic full and differential is selected.
            if (!incr.isEnabled() || !incr.isVisible()) {
                if (full.isEnabled() && full.isVisible()) {
                    full.setSelected(true);
                } else if (synthFull.isEnabled() && synthFull.isVisible()) {
                    synthFull.setSelected(true);
                } else if (differntial.isEnabled() && differntial.isVisible()) {
                    differntial.setSelected(true);
                }
            }
        }
    }

    private void changeOptionStatus() {
        if (backupTask != null) {
            backupTask.getBackupOpts().addPropertyChangeListener(new PropertyChangeListener() {
                @Override public void propertyChange(PropertyChangeEvent evt) {
                    // Property names are compared ignoring case. Any backupLevel change to a level
                    // other than INCREMENTAL switches a true autoConvertBackupLevel off.
                    if (evt.getPropertyName().equalsIgnoreCase("backupLevel")) {
                        if (backupTask.getBackupOpts().getBackupLevel() != BackupLevel.INCREMENTAL) {
                            Boolean convert = backupTask.getBackupOpts().getAutoConvertBackupLevel(false);
                            if (convert != null && convert) {
                                backupTask.getBackupOpts().setAutoConvertBackupLevel(false);
                            }
                        }
                    }
                }
            });
        }
    }

    private boolean showSynthFullIncrementalOptions(){
        // Mirrors the console setting. When false, layoutUI hides run incremental and its
        // before/after options.
        if (Utilities.enableSynthFullRunIncremental()) {
            return true;
        }
        return false;
    }
}
