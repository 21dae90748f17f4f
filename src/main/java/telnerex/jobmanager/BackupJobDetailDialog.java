/*
 * Builds a non-modal dialog that shows the details of one job and keeps it current. It has
 * General, Progress, Streams, Attempts, Job Retention and Events tabs, plus a status tab for some
 * job kinds. The constructor reads the job's app type id and job type ids to pick the title, the
 * label rows on each tab, the table columns to drop and the server requests to make for advanced
 * status and retention data. Value labels start empty and are filled by callUpdate, which the
 * observer callback updateFrame queues; the constructor queues it once with action 1, and action 0
 * disposes the dialog instead. Status tabs have refresh buttons that fetch advanced job details,
 * write them into the shared job object and then repaint the status panel, while closing the
 * dialog detaches it from the job and asks the GUI server to stop sending attempt data.
 */
package telnerex.jobmanager;

import telnerex.TelnerexStringBank;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.OSSVMigrationUtil;
import telnerex.client.OSSVStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.AlertLeveImageRenderer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.ViewLog;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.MediaForJobInfoDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.features.actions.PingAction;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.notes.db.NotesDBInstanceNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.xChange.DAGUtils;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.GetJobRetentionInfoReq;
import telnerex.msgs.EVGui.GetJobRetentionInfoResp;
import telnerex.msgs.EVGui.JobCopyRetentionInfo;
import telnerex.msgs.EVGui.StoragePolicyRetentionInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.JobManager.ArchiveJob;
import telnerex.msgs.JobManager.CleanupJob;
import telnerex.msgs.JobManager.CompliancePolicyInfo;
import telnerex.msgs.JobManager.JobDetailDetails;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AlertSeverity;
import telnerex.table.AttemptDetailTableModel;
import telnerex.table.BackupAttemptDetailTableModel;
import telnerex.table.MyAbstractTableModel;
import telnerex.table.TableStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This class implements job Detail Dialog.
 *
 */
public final class BackupJobDetailDialog extends PDialog implements JobObserverInterface, CommCellAware
{


    /**
     * Shows the number of streams consumed by the job. It is only placed on the reader-count strip
     * that the constructor adds under the Streams table for some file system, archive and image
     * jobs, so for other jobs callUpdate sets text that never appears.
     */
    private final JSLabel streamsUsedLabel = new JSLabel();
    private final DescriptionPanel descriptionPanel = new DescriptionPanel();
    /**
     * Scroll pane for the Summary tab. It starts with a loading placeholder in its viewport and
     * gets an HTML editor pane once the tab change listener's SwingWorker has fetched the job's
     * summary string.
     */
    private final CVJScrollpane summarySP = new CVJScrollpane(new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n()));
    /**
     * Stays empty until the Events tab is selected for the first time. setEventsPanel then adds
     * the event view to it once, and later selections only validate and repaint it.
     */
    private final JPanel eventsPanel = new JPanel(new BorderLayout());
    GetTaskDetailResp resp = null;
    /**
     * Created lazily by setEventsPanel, so a non-null value means the events view is already
     * built. dispose closes it together with this dialog.
     */
    private JobEventDialog jobEventDialog = null;
    /**
     * Holds the last advanced-details response fetched in the constructor.
     * initializeJobRetentionPanel reuses its retention data for reference copy jobs instead of
     * sending a second request.
     */
    private AdvanceJobDetailsResp advancedJobDetailsResp = null;
    /**
     * Stays NONE unless the job's app type id is 106, when the constructor looks the vendor up. It
     * then picks the Docker wording for the VM backup level caption and the Docker or cloud
     * wording for the VM status tab title.
     */
    private VSVendor vsVendor = VSVendor.NONE;
    /**
     * True only when the standard attempt table model is used. updateAttempts then switches the
     * panel's selection listener off during a reload and restores the split state afterwards; the
     * phase-based attempts panel skips those steps.
     */
    private boolean isHandlingSplitPaneForAttempt = false;
    boolean setBusyCursor = false;
    /**
     * Left inset of the value column used by addRowN and by the description and scan-change panes.
     * It is 35 while the General tab is laid out and is set to 20 before the Progress tab rows are
     * added.
     */
    private int spacing = 35;
    /**
     * Not final because the constructor picks one of two kinds: a five-column phase table for job
     * type name 64 and job types 92 and 99, or a panel over attemptTableModel for every other job.
     */
    private TableWithRowDetailsPanel attemptsPanel;
    /**
     * Final and assigned once in the constructor, because its column headers depend on the job's
     * app type and job type.
     */
    private final TableWithRowDetailsPanel streamsPanel;
    private final JSLabel valCompletionTime = new JSLabel();
    /**
     * The job being shown. It is shared with the status refresh runnables, which copy fetched
     * status into it before the status panel is updated, and with callUpdate, which reads every
     * displayed value from it.
     */
    CXJob aJob;
    JSLabel JLabel81 = new JSLabel();
    JSLabel JLabel71 = new JSLabel();
    JSLabel JLabel8 = new JSLabel();
    JSLabel JLabel9 = new JSLabel();
    JSLabel JLabel10 = new JSLabel();
    JSLabel JLabel11 = new JSLabel();
    /**
     * Filled by addEntityLabels and handed to setEntityLabelJob on each callUpdate. The client,
     * media agent and instance labels are not in this list; callUpdate binds each of them to the
     * job on its own.
     */
    ArrayList<EntityLabel> entityLabels = new ArrayList<EntityLabel>();
    /**
     * Client value label. It is not in entityLabels, so callUpdate sets its text and binds it to
     * the job with the CLIENT entity type directly.
     */
    EntityLabel JLabel12 = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY);
    EntityLabel appTypeLabel = new EntityLabel(getContext(), true, EntityType.APPTYPE_ENTITY);
    EntityLabel JLabel13 = new EntityLabel(getContext(), true, EntityType.BACKUPSET_ENTITY);
    EntityLabel JLabel14 = new EntityLabel(getContext(), true, EntityType.SUBCLIENT_ENTITY);
    EntityLabel sPolicyLabel = new EntityLabel(getContext(), true, EntityType.STORAGE_POLICY_ENTITY);
    /**
     * Media agent value label. Like the client label, callUpdate binds it to the job itself with
     * the MEDIA_AGENT entity type rather than through entityLabels.
     */
    EntityLabel mAgentLabel = new EntityLabel(getContext(), true, EntityType.MEDIAAGENT_ENTITY);
    EntityLabel userNameValue = new EntityLabel(getContext(), true, EntityType.USER_ENTITY);
    JSLabel jobStartedFromValueLb = new JSLabel();
    private JSLabel forecastRunTimeValueLabel = new JSLabel();
    private JSLabel forecastRunTimeLabel = new JSLabel(JobmanagerStringBank.Forecast_run_time.getI18n());
    private JSLabel thresholdRunTimeLabel = new JSLabel(JobmanagerStringBank.Threshold_for_anomalous_run_time.getI18n());
    private JSLabel thresholdForecastRunTimeValueLabel = new JSLabel();

    JSLabel JLabel21 = new JSLabel();
    JSLabel systemState = new JSLabel();
    JSLabel jobStateLabel = new JSLabel();
    JSLabel jobAttemptStartTime = new JSLabel();
    JSLabel jSchedulePolicyNameVal = new JSLabel();
    JSLabel jSchedulePolicyVal = new JSLabel();
    JSLabel JLabel22 = new JSLabel();
    JSLabel JLabel23 = new JSLabel();
    JSLabel JLabel24 = new JSLabel();
    JSLabel JLabel25 = new JSLabel();
    JSLabel JLabel26 = new JSLabel();
    JSLabel sourcePartitionLabel = new JSLabel();
    JSLabel destinationPartitionLabel = new JSLabel();
    private JSLabel valCurrentThroughput = new JSLabel();
    private JSLabel valAverageThroughput = new JSLabel();
    private JSLabel averageThroughputLabel = new JSLabel(JobmanagerStringBank.Load.getI18n());
    private JSLabel averageThroughputValue = new JSLabel();
    private JSLabel valStorageAccelerator = new JSLabel();
    private JSLabel lblStorageAccelerator = new JSLabel(JobmanagerStringBank.Storage_Accelerator.getI18n());
    private JSLabel valJobNetWorkThrottleLevel = new JSLabel();
    private JSLabel lblJobNetWorkThrottleLevel = new JSLabel(JobmanagerStringBank.Network_Throttle_Level.getI18n());
    private JSLabel valCloudName = new JSLabel();
    JSLabel lastJobUpdateTimeValueLb = new JSLabel();
    /**
     * Instance value label, bound by callUpdate through setJob(aJob). For Notes database and
     * document app types its text is trimmed with NotesDBInstanceNode.trimInstanceName.
     */
    EntityLabel instanceLabel = new EntityLabel(getContext(), true, EntityType.INSTANCE_ENTITY);
    JSLabel JLabel29 = new JSLabel();
    /**
     * Model behind the standard attempts panel. For job types 92 and 99 the attempts panel carries
     * its own anonymous model, so updateAttempts writes to the panel's model for those types
     * instead.
     */
    AttemptDetailTableModel attemptTableModel = new BackupAttemptDetailTableModel();
    /**
     * Created only for Oracle app types and app type ids 3 and 61. It stays null otherwise, which
     * setVisible checks for and which actionPerformed's identity test tolerates.
     */
    JButton liveLogBt;
    /**
     * Opens the media-for-job dialog. It is added to the button pane only for jobs outside the app
     * type and job type exclusions listed in the constructor.
     */
    JButton viewMediaBt = new JButton(StringBank.VIEW_MEDIA.getI18n());
    JSLabel dataTranValueLb = new JSLabel();
    JSLabel estimatedApplnSizeLb = new JSLabel();
    JSLabel transferSize = new JSLabel();
    JSLabel compreRatioLb = new JSLabel(JobmanagerStringBank.Compression_Ratio7.getI18n());
    JSLabel compreRatioValueLb = new JSLabel();
    JSLabel transferTimeValueLb = new JSLabel();
    JSLabel throughputValueLb = new JSLabel();
    JPanel contentIndxPanel = new JPanel();
    JSLabel cipFilesIndexedLb = new JSLabel();
    JSLabel cipFilesFailedToIndexLb = new JSLabel();
    JSLabel cipFilesSkippedForIndexLb = new JSLabel();
    JSLabel cipDbSizeLb = new JSLabel();
    /**
     * These three flags are recomputed on every callUpdate from the job's byte counts and transfer
     * times. m_showCompressionRatio decides whether the compression ratio row is shown at all.
     */
    private boolean m_showCurrentAttemptData = true;
    private boolean m_showCompressionRatio = true;
    private boolean m_showCurrentAttemptComprRatio = true;
    JSLabel pendingLb = new JSLabel();
    /**
     * Built in initCommCellAwareFields because it needs the dialog's context. The constructor
     * wraps it in the titled scroll pane at the bottom of the Progress tab, and callUpdate sets
     * its job and delay text.
     */
    DelayReasonPane pendingReasonField = null;
    /**
     * Shows the name of the file currently being worked on. It is placed on the Progress tab only
     * for file system jobs, app type 81 and some attribute-bit cases, but callUpdate sets its text
     * for every job.
     */
    LabelLikeTextField fileBackingField = new LabelLikeTextField();
    DescriptionPanel descriptionPanel2 = new DescriptionPanel();

    /**
     * Format patterns for the throughput labels. callUpdate picks the MB-per-second one when
     * Utilities.isThroughPutInMbps() is true and the other one otherwise, and uses the matching
     * job getters.
     */
    private static final String THROUGHPUT_FORMAT = JobmanagerStringBank._10012_GB26hr.getI18n();
    private static final String THROUGHPUT_FORMAT_MB_SECONDS = JobmanagerStringBank.MB_Sec.getI18n();
    private final NumberFormat numberFormatter = NumberFormat.getInstance();
    private final JSLabel scanTypeLabel = new JSLabel(JobmanagerStringBank.Scan_Type7.getI18n());
    private final JSLabel scanTypeValueLabel = new JSLabel();
    private final JSLabel scanChangePendingLabel = new JSLabel(JobmanagerStringBank.Scan_Change_Reason7.getI18n());
    private final JTextArea scanChangePendingReason = new JTextArea();
    private JScrollPane scanChangePendingPane = new JScrollPane(scanChangePendingReason);
    private final JSLabel copyBackupValue = new JSLabel();
    private final JSLabel sqlNativeCompression = new JSLabel();
    private final JSLabel softwareCompression = new JSLabel();
    private final JSLabel vmBackupLevelValue = new JSLabel();
    /**
     * Header value of the first Streams column. A custom header renderer draws a flag icon in
     * place of this text, and setStreamTableColSizes caps the column at 25 pixels.
     */
    public static final String ALERT_LEVEL = JobmanagerStringBank.Flags.getI18n();
    JSLabel jobTypeLabel = new JSLabel();
    /**
     * Filled by initializeJobRetentionPanel with one block per storage policy. The Job Retention
     * tab is disabled when the server reports no policies.
     */
    JPanel jobRetentionPanel = new JPanel(new GridBagLayout());
    JSLabel snapJobIdLabel = new JSLabel();
    /**
     * Set by whichever status tab branch the constructor takes: the reference copy status panel,
     * the job status panel or the VM status panel. callUpdate refreshes it when the job carries
     * JmQinetix data; with no status tab it stays null and that refresh is skipped.
     */
    private UpdateStatusPanel updateStatusPanel;
    JSLabel skippedFiles = new JSLabel();
    JSLabel jobRanOn = new JSLabel();
    // Exchange OnePass archive/cleanup labels
    JSLabel successFulMailboxesVal = new JSLabel();
    JSLabel failedMailboxesVal = new JSLabel();
    JSLabel skippedMailboxesVal = new JSLabel();
    JSLabel messagePrunedVal = new JSLabel();
    JSLabel messagePruneFailureVal = new JSLabel();
    //Encryption State
    private final JSLabel encryptionStateLabel = new JSLabel(JobmanagerStringBank.Encryption_Enabled.getI18n());
    private final JSLabel encryptionStateValueLabel = new JSLabel();

    /**
     * Initializes the CommCell aware fields.
     */
    @Override
    public void initCommCellAwareFields()
    {
        // The constructor calls this before the Progress tab is laid out, which wraps the pane in
        // a scroll pane. It runs before aJob is assigned; the job is given to the pane later
        // through setJob.
        pendingReasonField = new DelayReasonPane(getContext());
    }

    /**
     * Sends an advanced job details request for this job's CommCell and job id, asking for the
     * detail parts named by the given JobRequestInfo. The long job id is cast to int for the
     * request. A RemoteException is printed and logged, and null is returned in that case.
     */
    private AdvanceJobDetailsResp getAdvancedJobDetails(final JobRequestInfo aInjobRequestInfo)
    {
        try
        {
            AdvanceJobDetailsReq req = new AdvanceJobDetailsReq();
            req.setJobDetailsNeeded(aInjobRequestInfo.format());
            req.setCommCellId(aJob.getCommcell().getId());
            req.setJobId((int) aJob.getJobId());
            return (AdvanceJobDetailsResp) (XMLServerObject.getInstance(aJob.getContext())).requestServer(req);
        }
        catch (RemoteException re)
        {
            Object[] logArgs = {re};
            re.printStackTrace();
            Logger.instance().println(logArgs);
        }
        return null;
    }

    /**
     * Adds the reference copy status tab. An UpdateStatusPanel shows the job's reference copy
     * statistics, and a Refresh button re-fetches only that part of the advanced details and
     * pushes it into the job.
     */
    private void createReferenceCopyStatusTab()
    {
        final JButton refreshButton = new JButton(StringBank.REFRESH.getI18n());
        // Lets the generic refresh mechanism reuse the button: refresh ignores its argument and
        // clicks the button, so both paths run the same action listener.
        class RefreshablePanel extends JPanel implements Refreshable
        {

            RefreshablePanel(LayoutManager l)
            {
                super(l);
            }

            public void refresh(Object param)
            {
                if (refreshButton != null)
                {
                    refreshButton.doClick();
                }
            }
        }

        final JPanel coverPanel = new RefreshablePanel(new BorderLayout());
        refreshButton.setToolTipText(JobmanagerStringBank.Refresh_ToolTip.getI18n());

        refreshButton.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                // The work is queued with SwingUtilities.invokeLater, so it runs on the event
                // dispatch thread. The server request therefore holds the UI while the busy cursor
                // is shown.
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        try
                        {
                            Utilities.setBusyCursor(coverPanel);

                            // The check happens after the busy cursor is set, and the finally
                            // block still restores the cursor on this early return.
                            if (updateStatusPanel == null)
                            {
                                return;
                            }

                            AdvanceJobDetailsResp resp = getAdvancedJobDetails(JobRequestInfo.ReferenceCopyStatusOnly);
                            // Writes to the shared job are made while holding this tab's cover
                            // panel lock. The panel update then reads the job after the lock is
                            // released.
                            synchronized (coverPanel)
                            {
                                aJob.setReferenceCopyJobStatus(resp.getRefCopyStats());
                            }
                            updateStatusPanel.update(aJob);
                        }
                        finally
                        {
                            Utilities.resetBusyCursor(coverPanel);
                        }
                    }
                });
            }
        });

        JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btnPanel.add(refreshButton);

        // Replaces the shared updateStatusPanel field that callUpdate refreshes later. The
        // constructor's status tab chain calls at most one of the builders, so only one status
        // panel is held at a time.
        updateStatusPanel = new UpdateStatusPanel(aJob);
        coverPanel.add(updateStatusPanel, BorderLayout.CENTER);
        coverPanel.add(btnPanel, BorderLayout.SOUTH);
        tabbedPane.add(StringBank.Ref_Copy_Status.getI18n(), coverPanel);
    }

    /**
     * Adds a Status tab with its own Refresh button. The button re-requests advanced details with
     * the given request info and copies the app-specific part into the job before updating the
     * panel.
     */
    private void createJobStatusTab(final JobRequestInfo aInjobRequestInfo, final int jobAppTypeId)
    {
        final JButton refreshButton = new JButton(StringBank.REFRESH.getI18n());
        class RefreshablePanel extends JPanel implements Refreshable
        {

            RefreshablePanel(LayoutManager l)
            {
                super(l);
            }

            public void refresh(Object param)
            {
                if (refreshButton != null)
                {
                    refreshButton.doClick();
                }
            }
        }

        final JPanel coverPanel = new RefreshablePanel(new BorderLayout());
        refreshButton.setToolTipText(JobmanagerStringBank.Refresh_ToolTip.getI18n());

        refreshButton.addActionListener(new ActionListener()
        {

            public void actionPerformed(ActionEvent e)
            {
                SwingUtilities.invokeLater(new Runnable()
                {

                    public void run()
                    {
                        try
                        {
                            Utilities.setBusyCursor(coverPanel);

                            if (updateStatusPanel == null)
                            {
                                return;
                            }

                            AdvanceJobDetailsResp resp = getAdvancedJobDetails(aInjobRequestInfo);
                            synchronized (coverPanel)
                            {
                                // Status is copied only for the backup status request. SQL Server
                                // jobs get the SQL info, Exchange database jobs the Exchange
                                // database info, and Exchange OnePass, Office 365 V2 cloud apps
                                // and SharePoint O365 V2 jobs the mailbox info; any other app type
                                // leaves the job untouched before the panel update.
                                if (aInjobRequestInfo == JobRequestInfo.BkpJobStatusInfo)
                                {
                                    if (GUIMessage.isSqlServerAppType(jobAppTypeId))
                                    {
                                        aJob.setSqlJobStatus(resp.getBkpInfo().getSqlInfo());
                                    }
                                    else if (GUIMessage.isExchangeDBAppType(jobAppTypeId))
                                    {
                                        aJob.setExchJobStatus(resp.getBkpInfo().getExchDbInfo());
                                    }
                                    else if (GUIMessage.isExchangeOnePassAppType(jobAppTypeId) || isOffice365V2CloudApp(jobAppTypeId) || isSharePointO365V2())
                                    {
                                        aJob.setExchMBJobStatus(resp.getBkpInfo().getExchMbInfo());
                                    }
                                }

                            }
                            updateStatusPanel.update(aJob);
                        }
                        finally
                        {
                            Utilities.resetBusyCursor(coverPanel);
                        }
                    }
                });
            }
        });

        JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        btnPanel.add(refreshButton);

        updateStatusPanel = new UpdateStatusPanel(aJob);
        coverPanel.add(updateStatusPanel, BorderLayout.CENTER);
        coverPanel.add(btnPanel, BorderLayout.SOUTH);
        tabbedPane.add(StringBank.STATUS.getI18n(), coverPanel);
    }

    /**
     * Opens the dialog in backup-details mode, which picks its title from the job's app type and
     * job type.
     */
    public BackupJobDetailDialog(CXJob aJob)
    {
        this(aJob, true);
    }

    /**
     * Builds every tab in order: General, Progress, an optional Phase Details tab, Streams,
     * Attempts, Job Retention and Events, then one optional status tab. Which rows appear depends
     * on the job's ids when the dialog is built, while their values are filled later by
     * callUpdate. A false second argument gives the synthetic full title with the numeric job id.
     */
    public BackupJobDetailDialog(CXJob aJob, boolean aInBackUpJobDetails)
    {
        super(aJob.getContext(), BaseFrame.instance(), false);

        // Both calls run before aJob is assigned. They only touch fields made by the field
        // initializers, which Java runs after super(...) returns, so getContext() already works
        // here.
        addEntityLabels();
        initCommCellAwareFields();

        this.aJob = aJob;
        int jobAppTypeId = aJob.getAppType().getId();

        // The vendor is looked up only for app type id 106; for every other job it stays NONE.
        if (jobAppTypeId == 106)
        {
            vsVendor = getVSAVendorForJob();
        }

        String formatedStr = "";
        Object[] msgParams = new Object[1];
        String dialogTitle = "";
        // The title comes from the first test that matches in this chain, so order matters: DMA
        // jobs are handled before the 47/50 migration case and the content-index, job-type-name
        // and PST ingestion checks. The chosen pattern is formatted with the job's display id
        // string.
        if (aInBackUpJobDetails)
        {
            if (aJob != null)
            {
                if (GUIMessage.isDMA(jobAppTypeId))
                {
                    if (GUIMessage.isArchiver(jobAppTypeId))
                    {
                        formatedStr = JobmanagerStringBank.Archive_Job_Details_for_Job_ID7_1005_number12.getI18n();
                    }
                    else
                    {
                        formatedStr = JobmanagerStringBank.Archive_Job_Details_for_Job_ID7_1005__number12.getI18n();
                    }
                }
                else if (jobAppTypeId == 47 || jobAppTypeId == 50)
                {
                    formatedStr = OSSVMigrationUtil.getJobDetailDialogTitle();
                }
                else if (GUIMessage.isContentIndexAppType(jobAppTypeId))
                {
                    formatedStr = JobmanagerStringBank.dialog_BackupJobDetailDialog_key91.getI18n();
                }
                else if (aJob.getJobTypeName().getId() == 64)
                {
                    formatedStr = JobmanagerStringBank.dialog_BackupJobDetailDialog_key104.getI18n();
                }
                else if (isOnePassPSTIngestionJob(jobAppTypeId))
                {
                    formatedStr = JobmanagerStringBank.PST_Ingestion_Details_for_Job.getI18n();
                }
                else if(aJob.getJobType() == 85)
                {
                    formatedStr = JobmanagerStringBank.VM_Management_Details_number.getI18n();
                }
                else if(aJob.getJobType() == 92)
                {
                    formatedStr = JobmanagerStringBank.Send_Log_Files_For_Job_ID.getI18n();
                }
                else if (isMoveDDB())
                {
                    formatedStr = JobmanagerStringBank.Move_Partition_Job_Details_for_Job_ID7_1005__number12.getI18n(); /* move_ddb */
                }
                else if (GUIMessage.isDBArchiveSupported(jobAppTypeId) && aJob.getJobTypeName().getId() == 98)
                {
                    formatedStr = JobmanagerStringBank.Archive_Job_Details_for_Job_ID7_1005_number12.getI18n();
                }
                else
                {
                    formatedStr = JobmanagerStringBank.Backup_Job_Details_for_Job_ID7_1005__number12.getI18n();
                }
                msgParams[0] = aJob.getJobIdDisplayString();
                dialogTitle = MessageFormat.format(formatedStr, msgParams);
            }
            else
            {

                if (GUIMessage.isDMA(jobAppTypeId))
                {

                    if (GUIMessage.isArchiver(jobAppTypeId))
                    {
                        JobmanagerStringBank.Archive_Job_Details.getI18n();
                    }
                    else
                    {
                        dialogTitle = JobmanagerStringBank.Archive_Job_Details.getI18n();
                    }

                }
                else if (jobAppTypeId == 47 || jobAppTypeId == 50)
                {
                    dialogTitle = OSSVMigrationUtil.getCreationJobDetailDialogTitle();
                }
                else if (GUIMessage.isContentIndexAppType(jobAppTypeId))
                {
                    JobmanagerStringBank.Online_Content_Indexing_Job_Details.getI18n();
                }
                else if (GUIMessage.isExMbContentIndexAppType(jobAppTypeId))
                {
                    JobmanagerStringBank.Content_Indexing_for_Exchange_Job_Details.getI18n();
                }
                else if(GUIMessage.isOracleAppType(jobAppTypeId) && aJob.getJobType() == 98)
                {
                    JobmanagerStringBank.Archive_Job_Details_for_Job_ID7_1005_number12.getI18n();
                }
                else
                {
                    dialogTitle = JobmanagerStringBank.Backup_Job_Details.getI18n();
                }
            }
            setTitle(dialogTitle);
        }
        else
        {
            // The non-backup mode formats its own pattern with the numeric job id, converted
            // through Long, rather than the display id string.
            if (aJob != null)
            {
                formatedStr = JobmanagerStringBank.dialog_BackupJobDetailDialog_key52.getI18n();
                msgParams[0] = new Long(aJob.getJobId()).toString();
                dialogTitle = MessageFormat.format(formatedStr, msgParams);
            }
            else
            {
                dialogTitle = JobmanagerStringBank.Synthetic_Full_Backup_Job_Details.getI18n();
            }
            setTitle(dialogTitle);
        }

        IdNameItem vals = this.aJob.getAppType();

        // Column headers for the Streams table, built in an instance-initializer block of an
        // anonymous Vector. The first ten headers are always present. Then come optional columns:
        // currently-indexing or currently-backing-up for file-system-like apps, app 81, SharePoint
        // O365 V2 and Office 365 V2; a source client column for app type 80; the always-present
        // throughput; and a stream client name for job type name 4. This order fixes the indices
        // that setStreamTableColSizes relies on.
        Vector streamColumnValue = new Vector()
        {
            {
                add(ALERT_LEVEL);
                add(JobmanagerStringBank.No6.getI18n());
                add(StringBank.STATUS.getI18n());
                add(StringBank.SIZE_OF_APPLICATION.getI18n());
                add(JobmanagerStringBank.Compressed_Data.getI18n());
                add(StringBank.TRANSFER_TIME_1.getI18n());
                add(StringBank.MEDIA_AGENT.getI18n());
                add(JobmanagerStringBank.Drive26Mount_Path.getI18n());
                add(StringBank.STORAGE_POLICY.getI18n());
                add(StringBank.COPY_1.getI18n());
                if (vals != null
                        && (GUIMessage.isFileSystemLikeIDA(vals.getId()) || (vals.getId() == 81) || isSharePointO365V2() || isOffice365V2CloudApp(vals.getId())))
                {
                    if (GUIMessage.isContentIndexAppType(vals.getId()) || GUIMessage.isExMbContentIndexAppType(vals.getId()))
                    {
                        add(JobmanagerStringBank.Currently_Indexing.getI18n());
                    }
                    else
                    {
                        add(JobmanagerStringBank.Currently_Backing_Up.getI18n());
                    }

                }
                if (vals != null && vals.getId() == 80)
                {
                    add(StringBank.SOURCE_CLIENT_1.getI18n());
                }
                add(JobmanagerStringBank.Throughput_3GB26Hr4.getI18n());
                // The qualified name reaches the dialog's field from inside the anonymous Vector.
                // The field was assigned a few lines earlier in the constructor, so it is already
                // set when this initializer runs.
                if (BackupJobDetailDialog.this.aJob.getJobTypeName().getId() == 4)
                {
                    add(JobmanagerStringBank.Stream_ClientName.getI18n());
                }


            }
        };

        streamsPanel = new TableWithRowDetailsPanel(getContext(), streamColumnValue, new StatusReasonRowDetailProvider(), null, false);

        // Column 0's header shows only the flag icon, top-aligned and with the standard table
        // header border. It returns the renderer itself and ignores the header value passed in.
        streamsPanel.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new DefaultTableCellRenderer()
        {

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
            {
                setVerticalAlignment(SwingConstants.TOP);
                setIcon(ImageManager.getInstance().getIcon("flag"));
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                return this;
            }
        });

        // Cell rendering is chosen by the column class the table model reports.
        // Status-with-reason, alert severity and capacity cells each get their own renderer.
        streamsPanel.getTable().setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
        streamsPanel.getTable().setDefaultRenderer(AlertSeverity.class, new AlertLeveImageRenderer());
        streamsPanel.getTable().setDefaultRenderer(Capacity.class, new Capacity.CapacityTableCellRenderer());

        streamsPanel.setTableSize(new Dimension(300, 150));

        // Job type name 64 and job types 92 and 99 get the phase-based attempts panel. Every other
        // job gets the standard attempt model with split-state handling turned on, which also sets
        // the flag that updateAttempts checks.
        if (aJob.getJobTypeName().getId() == 64)
        {
            attemptsPanel = getIMJobAttemptsPanel();
        }
        else if (aJob.getJobType() == 92 || aJob.getJobType() == 99)
        {
            attemptsPanel = getIMJobAttemptsPanel();
        }
        else
        {
            attemptsPanel = new TableWithRowDetailsPanel(getContext(), attemptTableModel, new StatusReasonRowDetailProvider());

            attemptsPanel.setHandleSplitState(true);
            isHandlingSplitPaneForAttempt = true;
            attemptsPanel.handleSplitState();
        }

        // Queues the first callUpdate with a non-zero action, so the labels are filled when that
        // queued run executes rather than inline here. Action 0 would dispose the dialog instead.
        updateFrame(1);

        // Content-index columns are removed here, before setStreamTableColSizes runs at the end of
        // the constructor, so the index-based widths apply to the columns that remain.
        if (GUIMessage.isContentIndexAppType(jobAppTypeId) || GUIMessage.isExMbContentIndexAppType(jobAppTypeId))
        {
            removeStreamsTableColumnsForContentIndexIda();
        }

	// Every General tab row goes into this one GridBagLayout panel. addRowN puts the caption in
	// column 0 and the value in column 1, which ends the row, so rows appear in the order they are
	// added.
	JPanel innerSubPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gBC = new GridBagConstraints();

        if (aJob.getJobType() == 0)
        {
        }

        addRowN(innerSubPanel, gBC, new JSLabel(StringBank.JOB_ID2.getI18n()), JLabel8, 5);

        // The snap job id row is shown only for job type names 60 and 146, but callUpdate sets its
        // text for every job.
        if ((this.aJob.getJobTypeName().getId() == 60) || (this.aJob.getJobTypeName().getId() == 146))
        {
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Snap_Job_ID7.getI18n()), snapJobIdLabel, 5);
        }

        // For job type name 64 the compliance policy name is shown in a row of its own, and only
        // when it is present and non-empty.
        if (aJob.getJobTypeName().getId() == 64)
        {
            CompliancePolicyInfo policyInfo = aJob.getCompliancePolicyInfo().getCompliancePolicyInfo();
            if (policyInfo.getPolicyName(false) != null && !policyInfo.getPolicyName().isEmpty())
            {
                JSLabel policyLabel = new JSLabel(policyInfo.getPolicyName());
                addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Policy_Name7.getI18n()), policyLabel, 5);
            }
        }

        // Picks the caption for the job type row. DMA jobs, app types 47 and 50, and jobs that
        // pass shouldBackupTypeBeShown each get a caption; if no branch matches the caption stays
        // empty.
        if (GUIMessage.isDMA(jobAppTypeId))
        {
            jobTypeLabel.setText(JobmanagerStringBank.Index7.getI18n());
        }
        else if (jobAppTypeId == 47 || jobAppTypeId == 50)
        {
            jobTypeLabel.setText(StringBank.JOB_TYPE.getI18n());
        }
        else if (shouldBackupTypeBeShown(vals.getId(), this.aJob.getJobTypeName().getId()))
        {
            if (this.aJob.getJobTypeName().getId() == 57)
            {
                jobTypeLabel.setText(JobmanagerStringBank.Content_Index_Type7.getI18n());
            }
            else
            {
                jobTypeLabel.setText(StringBank.BACUP_TYPE.getI18n());
            }
        }
        // An empty caption means no branch above applied, so the row is left out. Move-DDB jobs,
        // job type name 64 and job type 85 never get this row.
        if ((jobTypeLabel.getText().length() > 0) && !isMoveDDB() && aJob.getJobTypeName().getId() != 64 && aJob.getJobType() != 85)
        {
            addRowN(innerSubPanel, gBC, jobTypeLabel, JLabel81, 5);
        }

        // For job type 85 the VM details map decides the rows. When the map has a VM name it shows
        // the VM name and the new CCP name; otherwise, when it has a snap name, it shows that
        // alone.
        if (aJob.getJobType() == 85)
        {
            Map jobDetails = AdminJobHistoryDetailDialog.getVMJobDetails(aJob);
            if (jobDetails.containsKey(IdasStringBank.VM_Name.getI18n()))
            {
                String vmName = (String) jobDetails.get(IdasStringBank.VM_Name.getI18n());
                String newccpName = (String) jobDetails.get(ClientStringBank.New_CCP_NAME.getI18n());
                JSLabel vmLabel = new JSLabel(vmName);
                JSLabel ccpLabel = new JSLabel(newccpName);
                addRowN(innerSubPanel, gBC, new JSLabel(IdasStringBank.VM_Name.getI18n() + ":"), vmLabel);
                addRowN(innerSubPanel, gBC, new JSLabel(ClientStringBank.New_CCP_NAME.getI18n() + ":"), ccpLabel);
            }
            else if (jobDetails.containsKey(TelnerexStringBank.Snap_Name.getI18n()))
            {
                String snapName = (String) jobDetails.get(TelnerexStringBank.Snap_Name.getI18n());
                JSLabel snapLabel = new JSLabel(snapName);
                addRowN(innerSubPanel, gBC, new JSLabel(TelnerexStringBank.Snap_Name.getI18n() + ":"), snapLabel);
            }
        }

        // The backup level row appears only when the job reports a positive Oracle sub backup
        // level.
        if (this.aJob.getOraSubBackupLevel() > 0)
        {
            addRowN(innerSubPanel, gBC, new JSLabel(StringBank.BACKUP_LEVEL_1.getI18n()), new JSLabel(this.aJob.getOraSubBackupLevel() + ""), 5);
        }

        if (!isMoveDDB())
        {
            addRowN(innerSubPanel, gBC, new JSLabel(StringBank.PRIORITY_COLON_1.getI18n()), JLabel9, 5);
        }

        // The count-of-objects row is skipped for SQL app types. Otherwise its caption defaults to
        // files and is switched for workspaces (app 32), objects (image apps, 76, 87), mailboxes
        // (54, 56) or messages (OnePass archive and cleanup); the later checks below may still
        // hide the row.
        if (!GUIMessage.isSqlAppType(jobAppTypeId))
        {
            String numOfObjectsStr = JobmanagerStringBank.Total_number_of_files7.getI18n();

            if (this.aJob.getAppType().getId() == 32)
            {
                numOfObjectsStr = JobmanagerStringBank.Total_number_of_workspaces7.getI18n();
            }
            else if (GUIMessage.isImageIDA(jobAppTypeId) || jobAppTypeId == 76 || jobAppTypeId == 87)
            {
                numOfObjectsStr = JobmanagerStringBank.Total_number_of_objects7.getI18n();
            }
            else if(jobAppTypeId == 54 || jobAppTypeId == 56)
            {
                numOfObjectsStr = JobmanagerStringBank.Total_number_of_mailboxes7.getI18n();
            }
            else if (isArchiveOrCleanupUpExchangeOnePassJob(jobAppTypeId))
            {
                numOfObjectsStr = JobmanagerStringBank.Total_number_of_messages7.getI18n();
            }

            // The row is hidden for app types 47, 50 and 67, for job type 85, for OnePass archive
            // or cleanup jobs and for consistency point jobs.
            boolean showNumOfObjects = true;
            if (jobAppTypeId == 47 ||
                    jobAppTypeId == 50 ||
                    aJob.getJobType() == 85 ||
                    jobAppTypeId == 67 ||
                    isArchiveOrCleanupUpExchangeOnePassJob(jobAppTypeId))
            {
                showNumOfObjects = false;
            }
            
            // Consistency point jobs do not show the total number of objects.
            if (isConsistencyPointJob(aJob.getJobTypeName().getId()))
            {
                showNumOfObjects = false;
            }

            if (showNumOfObjects)
            {
                addRowN(innerSubPanel, gBC, new JSLabel(numOfObjectsStr), JLabel10, 5);
            }
        }

        addRowN(innerSubPanel, gBC, new JSLabel(StringBank.START_TIME_COLON.getI18n()), JLabel11, 5);

        // The client and agent rows are skipped for job type name 64, job type 85 and move-DDB
        // jobs.
        if (aJob.getJobTypeName().getId() != 64
                && aJob.getJobType() != 85)
        {
            if (!isMoveDDB())
            {
                addRowN(innerSubPanel, gBC, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), JLabel12, 5);
            }
        }
        if (aJob.getJobTypeName().getId() != 64 && aJob.getJobType() != 85)
        {

            if (!isMoveDDB())
            {
                // Migration app types 47 and 50 and DMA jobs use the agent type caption; all other
                // jobs use the iDataAgent caption.
                if (jobAppTypeId == 47 || jobAppTypeId == 50 || GUIMessage.isDMA(jobAppTypeId))
                {
                    addRowN(innerSubPanel, gBC, new JSLabel(StringBank.AGENT_TYPE_1.getI18n()), appTypeLabel, 5);
                }
                else
                {
                    addRowN(innerSubPanel, gBC, new JSLabel(StringBank.IDATAAGENT2.getI18n()), appTypeLabel, 5);
                }
            }
        }

        // Both captions are created before the checks so their text can still change after addRowN
        // has placed them, as the instance and backup set branches below do.
        JSLabel instLabel = new JSLabel(StringBank.INSTANCE2.getI18n());
        JSLabel backupSetLabel = new JSLabel(StringBank.BACKUP_SET2.getI18n());

        // The instance row depends on Utilities.isInstanceSupported for this app type and is
        // skipped for job type name 64 and move-DDB jobs. Notes, Oracle and app type 3 get their
        // own captions after the row is placed.
        if (Utilities.isInstanceSupported(this.aJob.getContext(), jobAppTypeId) && aJob.getJobTypeName().getId() != 64)
        {
            if (!isMoveDDB())
            {
                addRowN(innerSubPanel, gBC, instLabel, instanceLabel, 5);

                if (GUIMessage.isNotesDb(jobAppTypeId) || GUIMessage.isNotesDoc(jobAppTypeId))
                {
                    instLabel.setText(StringBank.PARTITION2.getI18n());
                }
                else if (GUIMessage.isOracleAppType(jobAppTypeId))
                {
                    instLabel.setText(StringBank.INSTANCE_ORACLE_SID_1.getI18n());
                }
                else if (jobAppTypeId == 3)
                {
                    instLabel.setText(JobmanagerStringBank.Instance_3Informix_SID47.getI18n());
                }
            }
        }

        if (GUIMessage.isContentIndexAppType(jobAppTypeId) || GUIMessage.isExMbContentIndexAppType(jobAppTypeId))
        {
            backupSetLabel.setText(JobmanagerStringBank.Content_Index_Set7.getI18n());
        }

        // The backup set row appears only when backup sets are supported for the app type. SQL
        // jobs relabel it as a database and content-index jobs as a content index set.
        if ((Utilities.isBackupsetSupported(jobAppTypeId) && aJob.getJobTypeName().getId() != 64 && aJob.getJobType() != 85))
        {
            if (!isMoveDDB())
            {
                if (JLabel13 != null)
                {
                    addRowN(innerSubPanel, gBC, backupSetLabel, JLabel13, 5);
                }

                if (GUIMessage.isSqlAppType(jobAppTypeId))
                {
                    backupSetLabel.setText(StringBank.DATABASE_2.getI18n());
                }

                if (GUIMessage.isContentIndexAppType(jobAppTypeId) || GUIMessage.isExMbContentIndexAppType(jobAppTypeId))
                {
                    backupSetLabel.setText(JobmanagerStringBank.Content_Index_Set7.getI18n());
                }
            }
        }

        // The subclient row is hidden for consistency point jobs, DDR or workstation backups, job
        // type name 64 and job type 85, and always for move-DDB jobs.
        boolean subClientVisible = true;
        boolean isDDROrWSAppType = isDDROrWorkstationBackupJob(jobAppTypeId, aJob.getJobTypeName().getId());
        if (isConsistencyPointJob(aJob.getJobTypeName().getId()) || isDDROrWSAppType || aJob.getJobTypeName().getId() == 64 || aJob.getJobType() == 85)
        {
            subClientVisible = false;
        }

        if (subClientVisible)
        {
            if (!isMoveDDB() && JLabel14 != null)
            {
                addRowN(innerSubPanel, gBC, new JSLabel(StringBank.SUBCLIENT2.getI18n()), JLabel14, 5);
            }
        }

        // App types 47 and 50 rename the storage policy caption. When
        // OSSVMigrationUtil.isUIChangeNeeded() is true the OSSV agent policy wording wins over the
        // QR policy wording.
        String storagePolicyStr = StringBank.STORAGE_POLICY2.getI18n();
        if (jobAppTypeId == 47 || jobAppTypeId == 50)
        {
            storagePolicyStr = StringBank.QR_POLICY_1.getI18n();
            if (OSSVMigrationUtil.isUIChangeNeeded())
            {
                storagePolicyStr = OSSVStringBank.OSSV_Agent_Policy.getI18n();
            }
        }

        // The storage policy and media agent rows are left out for content-index, DDR or
        // workstation, job type name 64, job type 85 and move-DDB jobs.
        if (!GUIMessage.isContentIndexAppType(jobAppTypeId) && !isDDROrWSAppType && !GUIMessage.isExMbContentIndexAppType(jobAppTypeId) && aJob.getJobTypeName().getId() != 64 && aJob.getJobType() != 85)
        {
            if (!isMoveDDB())
            {
                addRowN(innerSubPanel, gBC, new JSLabel(storagePolicyStr), sPolicyLabel, 5);
                addRowN(innerSubPanel, gBC, new JSLabel(StringBank.MEDIA_AGENT_1.getI18n()), mAgentLabel, 5);
            }
        }

        if (jobAppTypeId == 47 || jobAppTypeId == 50)
        {
            // When any of the full, incremental or differential option bits is set, a row lists
            // the chosen options as given by getOptionText.
            if (isSnapshotTapeBackupBasedOnOptionField())
            {
                String sbText = getOptionText();

                addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Snapshot_backup_options7.getI18n()), new JSLabel(sbText), 5);

            }

            boolean isReplication = false;
            // Attribute bit 0x2000000000 turns on the replication advanced option row for these
            // app types.
            if ((this.aJob.getJobAttributes() & 0x2000000000L) == 0x2000000000L)
            {
                isReplication = true;
            }
            if (isReplication)
            {
                String bText = new String(JobmanagerStringBank.snrconfig_ReplicationBackupTaskItem_key110.getI18n());

                addRowN(innerSubPanel, gBC, new JSLabel(StringBank.ADVANCED_OPTIONS_COLON.getI18n()), new JSLabel(bText), 5);
            }

        }
        if (Utilities.isJobStartByEnabled())
        {
            addRowN(innerSubPanel, gBC, new JSLabel(Utils.JOB_STARTED_BY), userNameValue, 5);
        }

        addRowN(innerSubPanel, gBC, new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()), jobStartedFromValueLb, 5);

        if (GUIMessage.isContentIndexAppType(jobAppTypeId) || GUIMessage.isExMbContentIndexAppType(jobAppTypeId))
        {
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.CI_Engine_Name7.getI18n()), valCloudName, 5);
        }

        // The scan type and encryption rows are always added and then hidden below when the job
        // has no value for them. callUpdate shows or hides them again on each refresh.
        addRowN(innerSubPanel, gBC, scanTypeLabel, scanTypeValueLabel, 5);
        addRowN(innerSubPanel, gBC, encryptionStateLabel, encryptionStateValueLabel, 5);

        // The scan change caption is placed only for file system and FS DMA jobs, while the reason
        // pane after it is placed for every job. The pane ends the row and gets the current
        // spacing as its left inset.
        if (GUIMessage.isFileSystemIDA(jobAppTypeId) || GUIMessage.isFSDMA(jobAppTypeId))
        {
            innerSubPanel.add(scanChangePendingLabel, Utilities.getConstraints(gBC, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0d, 0.0d, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 35, 0, 0)));
        }
        scanChangePendingPane = new JScrollPane(scanChangePendingReason);
        scanChangePendingReason.setEditable(false);
        scanChangePendingReason.setLineWrap(true);
        scanChangePendingReason.setWrapStyleWord(true);
        scanChangePendingReason.setRows(4);
        scanChangePendingReason.setColumns(35);
        scanChangePendingPane.setPreferredSize(new Dimension(250, 80));

        innerSubPanel.add(scanChangePendingPane, Utilities.getConstraints(gBC, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, spacing, 10, 10)));

        // A non-zero scan type keeps the scan type row but hides the change reason unless the job
        // has a non-empty reason name. A missing scan type or id 0 hides all four components.
        if ((this.aJob.getScanType() != null) && (this.aJob.getScanType().getId() != 0))
        {
            IdNameItem pendingCause = this.aJob.getScanChange();

            if ((pendingCause == null) || (pendingCause.getName().length() == 0))
            {
                scanChangePendingPane.setVisible(false);
                scanChangePendingLabel.setVisible(false);

            }
        }
        else
        {
            scanTypeLabel.setVisible(false);
            scanTypeValueLabel.setVisible(false);
            scanChangePendingPane.setVisible(false);
            scanChangePendingLabel.setVisible(false);
        }

        //for encryption state
        IdNameItem encState = this.aJob.getEncryptionState();

        // The encryption row is hidden when the state is missing, has a negative id or has no
        // name.
        if ((encState == null) || (encState.getId() < 0) || (encState.getName() == null) || (encState.getName().length() == 0))
        {
            encryptionStateLabel.setVisible(false);
            encryptionStateValueLabel.setVisible(false);
        }
        // SQL app groups get copy-only and SQL native compression rows, each reading Yes or No
        // from the job flags at construction time.
        if (GUIMessage.APPGRP_SQL.isIdExists(jobAppTypeId) || GUIMessage.APPGRP_SqlServerAppType.isIdExists(jobAppTypeId))
        {

            copyBackupValue.setText(this.aJob.isCopyBackup() ? StringBank.YES.getI18n() : StringBank.NO.getI18n());
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Copy15Only7.getI18n()), copyBackupValue, 5);

            sqlNativeCompression.setText(this.aJob.isSQlNativeCompression() ? StringBank.YES.getI18n()
                    : StringBank.NO.getI18n());
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.SQl_Compression.getI18n()), sqlNativeCompression, 5);

        }
        // The software compression row appears when the job reports a compression type, except for
        // app type id 107.
        if (this.aJob.isCompType() != null && jobAppTypeId != 107)
        {
            softwareCompression.setText((EnumUtil.getI18n(this.aJob.isCompType())));
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Software_Compression.getI18n()), softwareCompression, 5);
        }
        if (jobAppTypeId == 106)
        {
            vmBackupLevelValue.setText(this.aJob.getVmBackupLevel());
            addRowN(innerSubPanel, gBC, new JSLabel((vsVendor == VSVendor.DOCKER) ? JobmanagerStringBank.VM_BackupLevel7_Docker.getI18n() : JobmanagerStringBank.VM_BackupLevel7.getI18n()), vmBackupLevelValue, 5);
        }
        if (GUIMessage.isW2KFileSystemAppType(jobAppTypeId) && this.aJob.getJobTypeName().getId() != 94)
        {
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.System_State.getI18n()), systemState);
        }
        // The storage accelerator row starts hidden. callUpdate shows it, with Yes as its value,
        // when the job's storage accelerator value is positive.
        valStorageAccelerator.setVisible(false);
        lblStorageAccelerator.setVisible(false);
        addRowN(innerSubPanel, gBC, lblStorageAccelerator, valStorageAccelerator);

        if (this.aJob.getPolicyName() != null && !this.aJob.getPolicyName().isEmpty())
        {
            addRowN(innerSubPanel, gBC, new JSLabel(StringBank.Schedule_Name.getI18n()), jSchedulePolicyNameVal);
        }
        if (this.aJob.getSchedulePolicy() != null && !this.aJob.getSchedulePolicy().isEmpty())
        {
            addRowN(innerSubPanel, gBC, new JSLabel(StringBank.Schedule_Policy.getI18n()), jSchedulePolicyVal);
        }
        // Throttling counts as enabled when bit 1 or bit 2 of the level is set; for example, a
        // level of 2 or 3 enables the row and a level of 4 does not. callUpdate fills in the level
        // name and repeats this visibility test.
        long jobNetWorkThrottleLevel = this.aJob.getJobNetWorkThrottleLevel();

        boolean isNetWorkThrottleEnable = false;
        if ((jobNetWorkThrottleLevel & 1L) == 1L || (jobNetWorkThrottleLevel & 2L) == 2L)
        {
            isNetWorkThrottleEnable = true;
        }
        addRowN(innerSubPanel, gBC, lblJobNetWorkThrottleLevel, valJobNetWorkThrottleLevel);
        lblJobNetWorkThrottleLevel.setVisible(isNetWorkThrottleEnable);
        valJobNetWorkThrottleLevel.setVisible(isNetWorkThrottleEnable);

        if (GUIMessage.isMySqlAppType(jobAppTypeId))
        {
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.job_Runing_On.getI18n()), jobRanOn);
        }

        // The description panel takes the remaining height of the General tab, because both its
        // gridwidth and gridheight are REMAINDER and its weights are 1.0.
        descriptionPanel.setDescription(aJob.getDescription());
        innerSubPanel.add(descriptionPanel, Utilities.getConstraints(gBC, 0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, spacing, 10, 10)));

	JPanel subPanel = new JPanel(new GridBagLayout());
	subPanel.add(innerSubPanel, Utilities.getConstraints(gBC, 0, 0, 0, 0, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH));
        tabbedPane.add(StringBank.GENERAL.getI18n(), subPanel);

        // Progress Tab
	innerSubPanel = new JPanel(new GridBagLayout());
        gBC = new GridBagConstraints();

        // Progress tab values sit 20 pixels after their captions instead of the 35 used on the
        // General tab.
        spacing = 20;

        addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Current_Phase7.getI18n()), JLabel21);
        addRowN(innerSubPanel, gBC, new JSLabel(StringBank.STATE_2.getI18n()), jobStateLabel);

        // The attempt start time row is added only when the job already has a positive attempt
        // start time when the dialog is built.
        if (this.aJob.getAttemptStartTime() > 0)
        {
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Attempt_Start_Time7.getI18n()), jobAttemptStartTime);
        }
        addRowN(innerSubPanel, gBC, new JSLabel(StringBank.ELAPSED_TIME_COLON_1.getI18n()), JLabel22);
        if (!GUIMessage.isSqlAppType(jobAppTypeId))
        {
            String numOfTransfersStr = JobmanagerStringBank.Number_of_files_transferred7.getI18n();

            // MySQL and app 125 block-level jobs with backup type 1 count objects. The following
            // chain still runs and can override this caption, for example for app 32 or move-DDB
            // jobs.
            if ((GUIMessage.isMySqlAppType(jobAppTypeId) || jobAppTypeId == 125) && this.aJob.isBlockLevel() &&
                    this.aJob.getBackupType() == 1)
            {
                numOfTransfersStr = JobmanagerStringBank.Number_of_objects_transferred7.getI18n();
            }

            if (this.aJob.getAppType().getId() == 32)
            {
                numOfTransfersStr = JobmanagerStringBank.Number_of_workspaces_transferred7.getI18n();
            }
            else if (GUIMessage.isImageIDA(jobAppTypeId) || jobAppTypeId == 76)
            {
                numOfTransfersStr = JobmanagerStringBank.Total_number_of_objects7.getI18n();
            }
            else if (jobAppTypeId == 54 || jobAppTypeId == 56 || jobAppTypeId == 67)
            {
                numOfTransfersStr = JobmanagerStringBank.Number_of_objects_transferred7.getI18n();
            }
            else if (isArchiveOrCleanupUpExchangeOnePassJob(jobAppTypeId))
            {
                numOfTransfersStr = JobmanagerStringBank.Successful_Messages.getI18n();
            }
            else if (isMoveDDB())
            {
                numOfTransfersStr = JobmanagerStringBank.Number_of_Files_moved7_DDB.getI18n();
            }

            // The transfer count row is hidden for app types 47, 50 and 106, for XDB app types and
            // for job type 85. The whole block is skipped for SQL app types.
            boolean showNumberOfTransfers = true;

            if (jobAppTypeId == 47 || jobAppTypeId == 50 || jobAppTypeId == 106)
            {
                showNumberOfTransfers = false;
            }

            if (GUIMessage.isXdbAppType(jobAppTypeId))
            {
                showNumberOfTransfers = false;
            }
            if (aJob.getJobType() == 85)
            {
                showNumberOfTransfers = false;
            }
            if (showNumberOfTransfers)
            {
                addRowN(innerSubPanel, gBC, new JSLabel(numOfTransfersStr), JLabel23, 5);
            }
        }

        // The failures and skipped rows are hidden for app types 47 and 50, XDB, move-DDB and job
        // type 85. For OnePass archive or cleanup jobs their captions say messages instead of
        // files.
        boolean showNumOfFailures = true;
        if (jobAppTypeId == 47 || jobAppTypeId == 50)
        {
            showNumOfFailures = false;
        }
        if (GUIMessage.isXdbAppType(jobAppTypeId))
        {
            showNumOfFailures = false;
        }
        if (isMoveDDB())
        {
            showNumOfFailures = false;
        }
        if (aJob.getJobType() == 85)
        {
            showNumOfFailures = false;
        }
        if (showNumOfFailures)
        {
            JSLabel failuresLbl = new JSLabel(JobmanagerStringBank.Failures7.getI18n());
            addRowN(innerSubPanel, gBC, failuresLbl, JLabel25);
            JSLabel skippedLbl = new JSLabel(StringBank.Skipped_Files.getI18n() + ":");
            addRowN(innerSubPanel, gBC, skippedLbl, skippedFiles);

            if (isArchiveOrCleanupUpExchangeOnePassJob(jobAppTypeId))
            {
                failuresLbl.setText(JobmanagerStringBank.Failed_Messages.getI18n());
                skippedLbl.setText(JobmanagerStringBank.Skipped_Messages.getI18n());
            }
        }

        // OnePass archive and cleanup jobs show mailbox counts, and cleanup jobs also show pruning
        // counts. callUpdate fills these values from the job's OnePass data.
        if (isArchiveOrCleanupUpExchangeOnePassJob(jobAppTypeId))
        {
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Successful_Mailboxes.getI18n()), successFulMailboxesVal, 5);
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Failed_Mailboxes.getI18n()), failedMailboxesVal, 5);
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Skipped_Mailboxes.getI18n()), skippedMailboxesVal, 5);
        }

        if (isCleanupUpExchangeOnePassJob(jobAppTypeId))
        {
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Messages_Pruned.getI18n()), messagePrunedVal, 5);
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Messages_Prune_Failed.getI18n()), messagePruneFailureVal, 5);
        }

	// Application Size.
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aJob.getClient().getId())
                && GUIMessage.isExchangeDBAppType(jobAppTypeId))
        {
            // Shown only for Exchange database jobs on clients of version 11 or later. callUpdate
            // uses the same test before it sets the value.
            addRowN(innerSubPanel, gBC, new JSLabel(StringBank.ESTIMATED_APPLICATION_SIZE.getI18n()), estimatedApplnSizeLb);
        }

        // size of application:
        JSLabel dataTransferredLbl = new JSLabel(StringBank.SIZE_OF_APPLICATION_COLON.getI18n());
        // Job type 85 shows no size row. Move-DDB jobs use a partition database caption, and
        // callUpdate formats their value as the transfer size over the application size.
        if (aJob.getJobType() != 85)
        {
            if (isMoveDDB())
            {
                addRowN(innerSubPanel, gBC, new JSLabel(StringBank.SIZE_OF_PARTITION_DATABASE_COLON.getI18n()), dataTranValueLb);
            }
            else
            {
                addRowN(innerSubPanel, gBC, dataTransferredLbl, dataTranValueLb);
            }
        }
        JSLabel transferredSizeLbl = new JSLabel(JobmanagerStringBank.Transferrred_Size7_Colon.getI18n());
        // The transferred size row is added only when the transfer size is already non-zero when
        // the dialog is built, and never for move-DDB jobs.
        if (this.aJob.getTransferSize() != 0 && !isMoveDDB())
        {
            addRowN(innerSubPanel, gBC, transferredSizeLbl, transferSize);
        }
        addRowN(innerSubPanel, gBC, compreRatioLb, compreRatioValueLb);
        // OnePass cleanup jobs relabel the size row as saved space and hide the compression ratio.
        // callUpdate can show the ratio again when the compressed byte count is non-zero.
        if (isCleanupUpExchangeOnePassJob(jobAppTypeId))
        {
            dataTransferredLbl.setText(JobmanagerStringBank.Saved_Space.getI18n());
            compreRatioLb.setVisible(false);
            compreRatioValueLb.setVisible(false);
        }

        // Transfer time is hidden for app types 47 and 50, move-DDB, job type 85 and OnePass
        // cleanup jobs.
        boolean showTransferTime = true;
        if (jobAppTypeId == 47 || jobAppTypeId == 50 || isMoveDDB())
        {
            showTransferTime = false;
        }
        if (aJob.getJobType() == 85)
        {
            showTransferTime = false;
        }

        if (isCleanupUpExchangeOnePassJob(jobAppTypeId))
        {
            showTransferTime = false;
        }

        if (showTransferTime)
        {
            // For a parent virtual server job whose job type name is 144 to 147 the transfer time
            // row is left out; a child job or any other app type keeps it.
            if (!GUIMessage.isVirtualServerIDA(this.aJob.getAppType().getId()) || this.aJob.isChildJob() ||
                    (this.aJob.getJobTypeName().getId() != 144 && this.aJob.getJobTypeName().getId() != 145 && this.aJob.getJobTypeName().getId() != 146 && this.aJob.getJobTypeName().getId() != 147))
            {
                addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Transfer_Time7.getI18n()), transferTimeValueLb);
            }
        }

        // The estimated completion time row appears only when the job reports a time to complete
        // of 0 or more; -1 leaves it out.
        if (this.aJob.getTimeToComplete() > -1)
        {
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Estimated_Completion_Time7.getI18n()), valCompletionTime);
        }

        GridBagConstraints auxGBC = new GridBagConstraints();
        auxGBC.gridwidth = GridBagConstraints.REMAINDER;
        auxGBC.weightx = 1.0;
        auxGBC.anchor = GridBagConstraints.WEST;
        auxGBC.fill = GridBagConstraints.BOTH;
        auxGBC.insets = new Insets(6, 35, 6, 5);
        JSLabel lastTimeLabel = new JSLabel(StringBank.LAST_TIME_COLON_1.getI18n());
        if (!isMoveDDB())
        {
            addRowN(innerSubPanel, gBC, lastTimeLabel, lastJobUpdateTimeValueLb);
        }

        if (isMoveDDB())
        {
            addRowN(innerSubPanel, gBC, new JSLabel(StringBank.SOURCE_PARTITION.getI18n()), sourcePartitionLabel);
            addRowN(innerSubPanel, gBC, new JSLabel(StringBank.DESTINATION_PARTITION.getI18n()), destinationPartitionLabel);
        }

        if (!GUIMessage.isOracleAppType(jobAppTypeId))
        {
            addRowN(innerSubPanel, gBC, new JSLabel(StringBank.PERCENT_COMPLETE_COLON_1.getI18n()), JLabel26);
        }

        // Throughput rows are skipped for job type 85 and OnePass cleanup jobs. Move-DDB jobs keep
        // only the current throughput, and updateThroughput fills the bracketed detail value right
        // away from the job's detail data.
        if (aJob.getJobType() != 85 && !isCleanupUpExchangeOnePassJob(jobAppTypeId))
        {
            JobDetailDetails pDetailDetails = this.aJob.getJobDetailDetails();
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Current_Throughput7.getI18n()), valCurrentThroughput);
            if (!isMoveDDB())
            {
                addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Average_Throughput7.getI18n()), valAverageThroughput);
                addRowN(innerSubPanel, gBC, averageThroughputLabel, averageThroughputValue);
            }
            updateThroughput(pDetailDetails);
        }
        // The forecast rows are always added. updateForecastInfo hides each one whose value is
        // missing or not positive, here and on every refresh.
        addRowN(innerSubPanel, gBC, forecastRunTimeLabel, forecastRunTimeValueLabel);
        addRowN(innerSubPanel, gBC, thresholdRunTimeLabel, thresholdForecastRunTimeValueLabel);
        updateForecastInfo();

        // The currently-backing-up field is shown for file system jobs, app 81, app 128 with
        // attribute bit 0x400000000000, or any job with attribute bit 0x800000000000. It is made
        // read-only and borderless, with a preferred width of 350.
        if (GUIMessage.isFileSystemIDA(jobAppTypeId) || jobAppTypeId == 81 ||
                (jobAppTypeId == 128 && ((this.aJob.getJobAttributes() & 0x400000000000L) == 0x400000000000L)) ||
                ((this.aJob.getJobAttributes() & 0x800000000000L) == 0x800000000000L)
                )
        {
            Dimension fileBackingFieldPrefSize = fileBackingField.getPreferredSize();
            fileBackingFieldPrefSize.width = 350;
            fileBackingField.setToolTipText(fileBackingField.getText());
            fileBackingField.setEditable(false);
            fileBackingField.setPreferredSize(fileBackingFieldPrefSize);
            fileBackingField.setBorder(null);
            addRowN(innerSubPanel, gBC, new JSLabel(JobmanagerStringBank.Currently_Backing_Up7.getI18n()), fileBackingField);
        }

        // Block-level jobs get a backup option row whose text depends on whether metadata
        // collection, the file index, is on.
        if (this.aJob.isBlockLevel())
        {
            if (this.aJob.isMetaDataCollection())
            {
                addRowN(innerSubPanel, gBC, new JSLabel(DialogStringBank.BACKUP_OPTION.getI18n()), new JSLabel(DialogStringBank.Block_level_FILE_INDEX.getI18n()));
            }
            else
            {
                addRowN(innerSubPanel, gBC, new JSLabel(DialogStringBank.BACKUP_OPTION.getI18n()), new JSLabel(DialogStringBank.Block_level_NO_FILE_INDEX.getI18n()));
            }
        }

        if(this.aJob.isExchDBBlockLevelBackup())
        {
            addRowN(innerSubPanel, gBC, new JSLabel(DialogStringBank.BACKUP_OPTION.getI18n()), new JSLabel(IdaStringBank.Use_Block_level_backup_Exchange.getI18n()));
        }
        // The delay reason pane gets the job now, and callUpdate passes it the job again on every
        // refresh.
        JScrollPane jsPane = new JScrollPane(pendingReasonField);
        pendingReasonField.setJob(this.aJob);
        jsPane.setPreferredSize(new Dimension(300, 95));
        Border b = jsPane.getBorder();

        // The titled border takes pendingLb's text as it is when the border is built, and its
        // custom insets leave 20 pixels above the content for the title.
        jsPane.setBorder(new CompoundBorder(
                new TitledBorder(pendingLb.getText())
        {
            @Override
            public Insets getBorderInsets(Component c)
            {
                return new Insets(20, 10, 10, 10);
            }
        }
                , b));

        // The Check Readiness button is offered only when the clients tree has finished loading
        // and the job's client node supports readiness checks or is an index server or HAC cluster
        // client.
        if (!ClientsNode.instance(this.aJob.getContext()).isLoading() && this.aJob.getClient() != null)
        {
            ClientNode node = ClientsNode.instance(this.aJob.getContext()).getClientForId(this.aJob.getClient().getId());
            if (node != null)
            {
                if (node.isCheckReadinessSupported() || node.isIndexServerClient() || node.isHACClusterClient())
                {
                    JButton checkReadinessBtn = new JButton(ClientStringBank.Check_Readiness.getI18n());
                    addRowN(innerSubPanel, gBC, checkReadinessBtn, new JSLabel(), 5);
                    // The click builds a client entity from the job and starts a PingAction on it;
                    // a job without a client gives a null entity and nothing happens.
                    checkReadinessBtn.addActionListener((ActionEvent arg0) -> {
                        GenericEntity entity = getClientEntity(this.aJob);
                        if (entity != null)
                        {
                            new PingAction(getContext(), entity);
                        }
                    });
                }
            }
        }
        // The delay reason pane is the last Progress tab item and takes the remaining space.
        innerSubPanel.add(jsPane, Utilities.getConstraints(gBC, 0, GridBagConstraints.RELATIVE, 0, 0, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 35, 0, 15)));

	subPanel = new JPanel(new GridBagLayout());
	subPanel.add(innerSubPanel, Utilities.getConstraints(gBC, 0, 0, 0, 0, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH));
        tabbedPane.add(StringBank.PROGRESS_1.getI18n(), subPanel);
        tabbedPane.setSelectedComponent(subPanel); //selecting Progress tab by default

        // Job type name 64 adds a Phase Details tab right after Progress. This shifts the later
        // tab positions that addIDForTab refers to.
        if (this.aJob.getJobTypeName().getId() == 64)
        {
            tabbedPane.add(JobmanagerStringBank.Phase_Details.getI18n(), new CIPhaseDetailsPanel(this.aJob.getCompliancePolicyInfo()));
        }

        // Streams Tab
        subPanel = new JPanel(new BorderLayout());

        // The Streams tab is left out for replication, content-index, DDR or workstation, job type
        // 85 and move-DDB jobs. The streams panel is still placed in its sub panel and updated on
        // every refresh.
        if (!GUIMessage.isReplicationIDA(jobAppTypeId)
                && !GUIMessage.isContentIndexAppType(jobAppTypeId)
                && !isDDROrWSAppType
                && aJob.getJobType() != 85
                && !isMoveDDB())
        {
            tabbedPane.add(JobmanagerStringBank.Streams.getI18n(), subPanel);
        }

        subPanel.add(streamsPanel, BorderLayout.CENTER);

        // The reader-count strip under the streams table appears for job type name 144 and for
        // file system backup, file system archive and image backup jobs, but not for pseudo-DAG
        // clients.
        if ((this.aJob.getJobTypeName().getId() == 144
                || isFSBackupJob(vals.getId(), this.aJob.getJobTypeName().getId())
                || isFSArchiveJob(vals.getId(), this.aJob.getJobTypeName().getId(), this.aJob.getBackupLevel())
                || isImageBackupJob(vals.getId(), this.aJob.getJobTypeName().getId())) && !isPseudoDAGClient())
        {
            JPanel streamDetailsPanel = new JPanel(new GridBagLayout());
            Utils.addRow(streamDetailsPanel, new JSLabel(JobmanagerStringBank.Maximum_number_of_Readers7.getI18n()), JLabel29);
            Utils.addRow(streamDetailsPanel, new JSLabel(JobmanagerStringBank.Number_of_Readers_in_use7.getI18n()), streamsUsedLabel, true);
            subPanel.add(streamDetailsPanel, BorderLayout.SOUTH);
        }

        attemptsPanel.setTableSize(new Dimension(300, 150));
        attemptsPanel.getTable().setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());

        // Replication jobs lose the library, media agent, drive pool, storage policy, copy and
        // streams columns from the attempts table.
        if (GUIMessage.isReplicationIDA(jobAppTypeId))
        {
            removeAttemptsTableColumnsForQrIda();
        }
        if (GUIMessage.isContentIndexAppType(jobAppTypeId) || GUIMessage.isContentIndexAppType(jobAppTypeId))
        {
            removeAttemptsTableColumnsForQrIda();
        }
        // VM management jobs (job type 85) also lose the transfer, throughput and lookup columns.
        if (aJob.getJobType() == 85)
        {
            removeAttemptsTableColumnsForVMManagement();
        }

        tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);
        tabbedPane.add(StringBank.JOB_RETENTION.getI18n(), jobRetentionPanel);
        tabbedPane.add(StringBank.Events.getI18n(), eventsPanel);

        boolean isPSTArchiving = false;
        boolean isExchangeImport = false;
        isPSTArchiving = isPSTArchiving();
        isExchangeImport = isExchangeImportJob();
        // A job type name of 136 marks PST ingestion here; isOnePassPSTIngestionJob additionally
        // requires an Exchange OnePass app type.
        boolean isPSTIngestion = this.aJob.getJobTypeName().getId() == 136;

        if (isReferenceCopyJob() || isPSTArchiving || isExchangeImport)
        {
            // Reference copy, PST archiving and Exchange import jobs fetch reference copy details
            // once at construction and store the statistics in the job for the status tab.
            advancedJobDetailsResp = getAdvancedJobDetails(JobRequestInfo.ReferenceCopy);
            aJob.setReferenceCopyJobStatus(advancedJobDetailsResp.getRefCopyStats());
        }

        if(isPSTIngestion)
        {
            // PST ingestion jobs fetch backup status info and store the mailbox part in the job.
            advancedJobDetailsResp = getAdvancedJobDetails(JobRequestInfo.BkpJobStatusInfo);
            aJob.setExchMBJobStatus(advancedJobDetailsResp.getBkpInfo().getExchMbInfo());
        }

        // Load job status details when the status tab is supported
        if (((GUIMessage.isBackupJobStatusSupportedAppType(jobAppTypeId) || isSharePointO365V2() || isStatusTabSupportedCloudAppInstance()))
                && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aJob.getClient().getId())
                && !isExchange2007OrBackupCopy() && !isSharePointDocJob())
        {
            // For app types with a status tab on clients of version 11 or later, the backup status
            // info is fetched once here. It is copied into the job by app kind; for SharePoint
            // servers the SQL part is copied only when the response carries one.
            advancedJobDetailsResp = getAdvancedJobDetails(JobRequestInfo.BkpJobStatusInfo);

            if (GUIMessage.isSharePointServer(jobAppTypeId)
                    && (advancedJobDetailsResp.getBkpInfo().getSqlInfo(false) != null))
            {
                aJob.setSqlJobStatus(advancedJobDetailsResp.getBkpInfo().getSqlInfo());
            }
            else if (GUIMessage.isSqlServerAppType(jobAppTypeId))
            {
                aJob.setSqlJobStatus(advancedJobDetailsResp.getBkpInfo().getSqlInfo());
            }
            else if (GUIMessage.isExchangeDBAppType(jobAppTypeId))
            {
                aJob.setExchJobStatus(advancedJobDetailsResp.getBkpInfo().getExchDbInfo());
            }
            else if (GUIMessage.isExchangeOnePassAppType(jobAppTypeId))
            {
                aJob.setExchMBJobStatus(advancedJobDetailsResp.getBkpInfo().getExchMbInfo());
            }
            else if (isOffice365V2CloudApp(jobAppTypeId) || isSharePointO365V2())
            {
                aJob.setExchMBJobStatus(advancedJobDetailsResp.getBkpInfo().getExchMbInfo());
            }
        }

        // Runs after the advanced-details fetches, so a reference copy job can take its retention
        // data from advancedJobDetailsResp instead of a new request.
        initializeJobRetentionPanel();

        viewMediaBt.setMnemonic('V');
        viewMediaBt.addActionListener(this);

        // The View Media button is placed second in the button pane only for jobs outside DDR or
        // workstation, app types 47, 50 and 93, job type names 64 and 99, and job type 85.
        if (!isDDROrWSAppType &&
                this.aJob.getAppType().getId() != 47 &&
                this.aJob.getAppType().getId() != 50 &&
                this.aJob.getAppType().getId() != 93 &&
                aJob.getJobTypeName().getId() != 64 &&
                aJob.getJobTypeName().getId() != 99 &&
                aJob.getJobType() != 85)
        {
            buttonPane.add(viewMediaBt, 1);
        }

        // Oracle jobs and app 61 get an RMAN-style log button whose text depends on app 61, job
        // type name 98 or a synthetic full with job type name 14; app 3 gets the Onbar log button.
        // In the first group the button is enabled only when the job was initiated by value 2 or
        // 3.
        if (GUIMessage.isOracleAppType(jobAppTypeId) || jobAppTypeId == 3 || jobAppTypeId == 61)
        {
            if (GUIMessage.isOracleAppType(jobAppTypeId) || jobAppTypeId == 61)
            {
                liveLogBt = new JButton(StringBank.VIEW_RMAN_LOG.getI18n());

                if (jobAppTypeId == 61)
                {
                    liveLogBt.setText(JobmanagerStringBank.View_BR_Tools_Log.getI18n());
                }
                else if (this.aJob.getJobTypeName().getId() == 98)
                {
                    liveLogBt.setText(JobmanagerStringBank.ViewArchivingLog.getI18n());
                }
                else if (this.aJob.getJobTypeName().getId() == 14 && this.aJob.getBackupLevel().equalsIgnoreCase(StringBank.SYNTHETIC_FULL.getI18n()))
                {
                    liveLogBt.setText(JobmanagerStringBank.ViewArchivingLog.getI18n());
                }
                if (this.aJob.getInitiatedBy() != 2 && this.aJob.getInitiatedBy() != 3)
                {
                    liveLogBt.setEnabled(false);
                }
                else
                {
                    liveLogBt.setEnabled(true);
                }
            }
            else
            {
                liveLogBt = new JButton(JobmanagerStringBank.View_Onbar_Log.getI18n());
            }

            // The log button is disabled for Oracle on-demand instance jobs and for app 3 jobs
            // initiated by value 1, whatever was decided above.
            if (this.aJob.isOracleOnDemandInstanceJob())
            {
                liveLogBt.setEnabled(false);
            }
            if ((this.aJob.getAppType().getId() == 3) && (this.aJob.getInitiatedBy() == 1))
            {
                liveLogBt.setEnabled(false);
            }
            liveLogBt.setMnemonic('L');
            liveLogBt.addActionListener(this);

            // App 61 jobs with job type name 60 keep a configured log button, but it is never
            // added to the button pane.
            if (!((jobAppTypeId == 61) && (this.aJob.getJobTypeName().getId() == 60)))
            {
                buttonPane.add(liveLogBt, 1);
            }

            // Synthetic full jobs with job type name 14 always end with the log button disabled,
            // after all the other rules have run.
            if (this.aJob.getJobTypeName().getId() == 14 && this.aJob.getBackupLevel().equalsIgnoreCase(StringBank.SYNTHETIC_FULL.getI18n()))
            {
                liveLogBt.setEnabled(false);
            }
        }

        // At most one status tab is added. App type 106 gets the VM status panel, reference copy,
        // PST archiving or import jobs get the reference copy tab, and backup-status app types get
        // the Status tab.
        if (this.aJob.getAppType().getId() == 106)
        {
            ClientsUtil mInstance = ClientsUtil.getInstance(getContext());
            // The VM status tab is added when ClientsUtil is available and either does not know
            // the client or reports version 10 or later. A null ClientsUtil means no tab.
            boolean is1000orNewerClient = mInstance != null && ((mInstance.getClient(this.aJob.getClient().getId()) == null) || mInstance.is10OrMoreRecentClient(this.aJob.getClient().getId()));
            if (is1000orNewerClient)
            {

                updateStatusPanel = new VSABackupVMStatusPanel(this.aJob);
                String vmStatusLabel = StringBank.Virtual_Machine_Status.getI18n();
                if (vsVendor == VSVendor.AMAZON || vsVendor == VSVendor.OPENSTACK || vsVendor == VSVendor.ORACLE_CLOUD || vsVendor == VSVendor.ALIBABA_CLOUD)
                {
                    vmStatusLabel = StringBank.Virtual_Machine_Status_Amazon.getI18n();
                }
                else if (vsVendor == VSVendor.DOCKER)
                {
                    vmStatusLabel = StringBank.Virtual_Machine_Status_Docker.getI18n();
                }
                tabbedPane.add(vmStatusLabel, updateStatusPanel);
            }
        }
        else if (!this.aJob.getBackupLevel().equalsIgnoreCase(StringBank.SYNTHETIC_FULL.getI18n())
                && (isReferenceCopyJob() || isPSTArchiving)
                || isExchangeImport)
        {

            // Because && binds tighter than ||, an Exchange import job reaches this tab even for a
            // synthetic full. Reference copy and PST archiving jobs reach it only when the backup
            // level is not synthetic full.
            createReferenceCopyStatusTab();
        }
        else if ((GUIMessage.isBackupJobStatusSupportedAppType(jobAppTypeId) || isSharePointO365V2() || isOffice365V2CloudApp(jobAppTypeId))
                && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(this.aJob.getClient().getId())
                && !isExchange2007OrBackupCopy() && !isSharePointDocJob())
        {
            // Same client version, Exchange 2007 or backup copy, and SharePoint document tests as
            // the fetch earlier in the constructor. For Office 365 V2 apps this uses
            // isOffice365V2CloudApp, which applies the same console setting as
            // isStatusTabSupportedCloudAppInstance.
            createJobStatusTab(JobRequestInfo.BkpJobStatusInfo, jobAppTypeId);
        }

        //Cancel Button calls Close here
        cancelButton.setText(StringBank.CLOSE.getI18n());

        // Content for the Summary and Events tabs is loaded when the user selects them, not when
        // the dialog is built.
        tabbedPane.addChangeListener(new ChangeListener()
        {
            @Override
            public void stateChanged(ChangeEvent e)
            {
                if (tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.SUMMARY.getI18n()))
                {
                    // The summary string is fetched in construct, off the event thread, and
                    // finished puts it into a read-only HTML pane scrolled to the top.
                    SwingWorker worker = new SwingWorker()
                    {
                        public Object construct()
                        {
                            return aJob.getSummaryString();
                        }

                        public void finished()
                        {
                            String message = (String) get();
                            JEditorPane html = new JEditorPane("text/html", message);
                            html.setEditable(false);
                            html.setCaretPosition(0);
                            summarySP.setViewportView(html);
                            summarySP.validate();
                            summarySP.repaint();
                        }
                    };
                    worker.start();
                }
                else if (tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.Events.getI18n()))
                {
                    // setEventsPanel builds the events view on the first visit only; later visits
                    // just validate and repaint it.
                    setEventsPanel();
                    eventsPanel.validate();
                    eventsPanel.repaint();
                }
            }
        });

        // Help ids are tied to tab positions 0 to 3. When the Phase Details tab is inserted or the
        // Streams tab is left out, positions 2 and 3 hold different tabs than their ids name.
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobDetails(General)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobDetails(Progress)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobDetails(Streams)");
        addIDForTab(3, "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobDetails(Attempts)");
        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);

        // Column widths are set last, after every column removal, because both methods size
        // columns by their position in the column model.
        setAttemptTableColSizes();
        setStreamTableColSizes();

        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Formats the job's detail throughput with Throughput.getFormattedThroughputData and shows it
     * in brackets next to the average throughput. A blank result hides both the caption and the
     * value, and a null detail object changes nothing.
     */
    private void updateThroughput(JobDetailDetails detailDetails)
    {
        if (detailDetails == null)
        {
            return;
        }
        String avarageThroughputd = Throughput.getFormattedThroughputData(null, detailDetails.getDetailThroughput());
        if (avarageThroughputd.trim().length() > 0)
        {
            avarageThroughputd = "(" + avarageThroughputd + ")";
            averageThroughputValue.setText(avarageThroughputd);
            averageThroughputValue.setToolTipText(avarageThroughputd);
            averageThroughputLabel.setVisible(true);
            averageThroughputValue.setVisible(true);
        }
        else
        {
            averageThroughputLabel.setVisible(false);
            averageThroughputValue.setVisible(false);
        }
        this.revalidate();
        this.repaint();
    }

    /**
     * Collects the entity labels that callUpdate binds to the job in one call. The client, media
     * agent and instance labels are bound separately.
     */
    private void addEntityLabels()
    {
        entityLabels.add(appTypeLabel);
        entityLabels.add(JLabel13);
        entityLabels.add(JLabel14);
        entityLabels.add(sPolicyLabel);
        entityLabels.add(userNameValue);
    }

    /**
     * A move-DDB job is one whose job type is 99. Many rows and tabs are left out for it
     * throughout the constructor.
     */
    private boolean isMoveDDB()
    {
        return aJob.getJobType() == 99;
    }

    private boolean isPSTArchiving()
    {
        return aJob.getJobTypeName().getId() == 97;
    }

    private boolean isOnePassPSTIngestionJob(int jobAppTypeId)
    {
        return (GUIMessage.isExchangeOnePassAppType(jobAppTypeId) && (aJob.getJobTypeName().getId() == 136));
    }

    /**
     * A job is treated as a reference copy job when its job type name id is 94, or when
     * ClientsUtil knows its client and reports it as a reference copy client. A missing client
     * item or an unknown client gives false.
     */
    private boolean isReferenceCopyJob()
    {
        if (aJob.getJobTypeName().getId() == 94)
        {
            return true;
        }
        IdNameItem clientIdNameItem = aJob.getClient();
        if (clientIdNameItem != null)
        {
            IClient client = ClientsUtil.getInstance(aJob.getContext()).getClient(clientIdNameItem.getId());
            if (client != null && client.isReferenceCopyClient())
            {
                return true;
            }
        }

        return false;
    }

    private boolean isExchangeImportJob()
    {
        if (aJob.getJobTypeName().getId() == 114)
        {
            return true;
        }
        return false;
    }

    /**
     * Builds the events view only once; jobEventDialog being non-null marks it as done.
     */
    private void setEventsPanel()
    {
        if (jobEventDialog == null)
        {
            jobEventDialog = new JobEventDialog(getContext(), aJob.getJobId(), aJob.getCommcell().getId());
            eventsPanel.add(jobEventDialog.getEventViewPanel(true));
        }
    }

    private void getSummaryPage()
    {
        String message = aJob.getSummaryString();
        JEditorPane html = new JEditorPane("text/html", message);
        html.setEditable(false);
        html.setCaretPosition(0);
        summarySP.setViewportView(html);
    }

    /**
     * True when any of the lowest three option bits is set. For example, a flag of 0x40 alone
     * gives false and a flag of 0x41 gives true.
     */
    private boolean isSnapshotTapeBackupBasedOnOptionField()
    {
        // Full, incremental or differential option bits
        int val = 1 | 2 | 4;
        return (this.aJob.getJobDetailJobOptionsFlag() & val) > 0;
    }

    /**
     * Office 365 V2 status applies only to app type 134, and only when the console setting
     * bShowStatusTab is true; the setting defaults to false when it is absent.
     */
    private boolean isOffice365V2CloudApp(int jobAppTypeId)
    {
        if (jobAppTypeId == 134)
        {
            return ((Boolean) Utilities.getConsoleSettingKeyValue("bShowStatusTab", false)).booleanValue();
        }
        return false;
    }

    /**
     * The backup type row is suppressed for consistency point jobs and for DDR or workstation
     * backups.
     */
    private boolean shouldBackupTypeBeShown(int appTypeId, int backupTypeId)
    {
        if (isConsistencyPointJob(backupTypeId) || isDDROrWorkstationBackupJob(appTypeId, backupTypeId))
        {
            return false;
        }
        return true;
    }

    /**
     * Routes clicks from the log and media buttons; every other source, such as the dialog's
     * standard buttons, goes to PDialog.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent)
    {
        if (actionEvent.getSource() == liveLogBt)
        {
            viewLogAction();
        }
        else if (actionEvent.getSource() == viewMediaBt)
        {
            viewMediaForJob();
        }
        else
        {
            super.actionPerformed(actionEvent);
        }
    }

    public void viewEventsForJob()
    {
        aJob.showEvents();
    }

    /**
     * Opens the media dialog for this single job. The last argument is true while the job is still
     * running.
     */
    public void viewMediaForJob()
    {
        (new MediaForJobInfoDialog(getContext(), new long[]
                {
                    aJob.getJobId()
                }, !aJob.isJobComplete())).setVisible(true);
    }

    /**
     * Adds a caption and value row with the default top padding of 5.
     */
    private void addRowN(JPanel aJPanel, GridBagConstraints aGdbgCostr, JSLabel aJsLabel, JComponent field)
    {
        addRowN(aJPanel, aGdbgCostr, aJsLabel, field, 5);
    }

    /**
     * The caption goes in column 0 with a 35-pixel left inset and no stretching. The value goes in
     * column 1 with gridwidth REMAINDER (0), so it ends the row and fills the width, and its left
     * inset is the current spacing.
     */
    private void addRowN(JPanel aJPanel, GridBagConstraints aGdbgCostr, JComponent aJsLabel, JComponent field, int topPad)
    {
        aJPanel.add(aJsLabel, Utilities.getConstraints(aGdbgCostr, 0, GridBagConstraints.RELATIVE, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topPad, 35, 0, 0)));
        aJPanel.add(field, Utilities.getConstraints(aGdbgCostr, 1, GridBagConstraints.RELATIVE, 0, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(topPad, spacing, 0, 10)));
    }

    /**
     * Each time the dialog is shown, the log button is disabled if the job has already completed.
     */
    @Override
    public void setVisible(boolean aInVisible)
    {
        if (aInVisible)
        {
            if (liveLogBt != null && aJob.isJobComplete())
            {
                liveLogBt.setEnabled(false);
            }
        }
        super.setVisible(aInVisible);
    }

    /**
     * Copies the job's current values into every label and table. It is queued by updateFrame;
     * action 0 disposes the dialog instead. Rows whose labels were not added in the constructor
     * still get their text, but that text is never seen.
     */
    private void callUpdate(int action)
    {
        if (action == 0)
        {
            dispose();
            return;
        }

        // Once attempt loading has finished, the empty-table placeholder text is cleared and the
        // busy cursors set while loading are reset.
        if (!aJob.isJobAttemptLoading())
        {
            if(streamsPanel != null)
            {
                streamsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
            }

            if(attemptsPanel != null)
            {
                attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
            }

            resetFullBusyCursor();
            resetCursor();
        }

        setEntityLabelJob(entityLabels, aJob);

        int jobAppTypeId = aJob.getAppType().getId();

        // SDM-like apps and app 48 show not-applicable for the object count. Job type name 64
        // shows the number of items submitted in its search phase, and every other job shows the
        // comma-formatted object count.
        if (GUIMessage.isSDMLikeIDA(jobAppTypeId) || (jobAppTypeId == 48))
        {
            JLabel10.setText(StringBank.NOT_APPLICABLE.getI18n());
        }
        else
        {
            if (aJob.getJobTypeName().getId() == 64)
            {
                JLabel10.setText("" + aJob.getCompliancePolicyInfo().getSearchPhaseInfo().getNoOfItemsSubmitted());
            }
            else
            {
                JLabel10.setText(Utilities.addCommasToNumber(aJob.getNumOfObjects()));
            }
        }

        JLabel8.setText(aJob.getJobIdDisplayString());

        snapJobIdLabel.setText(Long.toString(aJob.getSnapJobId()));

        JLabel81.setText(aJob.getBackupLevel());

        JLabel9.setText(Integer.toString(aJob.getPriority()));

        JLabel11.setText(aJob.getStartedTime());

        JLabel12.setText(aJob.getClientName());
        JLabel12.setJob(this.aJob, EntityLabel.entityType.CLIENT);
        appTypeLabel.setText(aJob.getAppType().getName());

        // Notes database and document jobs have their instance name trimmed before display; all
        // others show the name as is.
        if (GUIMessage.isNotesDb(jobAppTypeId) || GUIMessage.isNotesDoc(jobAppTypeId))
        {
            instanceLabel.setText(NotesDBInstanceNode.trimInstanceName(aJob.getInstance().getName()));
        }
        else
        {
            instanceLabel.setText(aJob.getInstance().getName());
        }
        instanceLabel.setJob(aJob);
        JLabel13.setText(aJob.getBackupSet().getName());
        JLabel14.setText(aJob.getSubClient().getName());
        sPolicyLabel.setText(aJob.getStoragePolicy());
        mAgentLabel.setText(this.aJob.getMAName());
        mAgentLabel.setJob(this.aJob, EntityLabel.entityType.MEDIA_AGENT);
        userNameValue.setText(aJob.getUser());
        jobStartedFromValueLb.setText(aJob.getInitiatedByName());

        JLabel21.setText(aJob.getCurrentPhase());

        // Attribute bit 0x100000 means system state was included and gives Yes. For a synthetic
        // full with a known synthetic full time, that time is appended after the AT text.
        if ((aJob.getJobAttributes() & 0x100000L) >= 1)
        {
            String syntheticFullWithSystem = StringBank.YES.getI18n();
            if (this.aJob.getBackupLevel().equalsIgnoreCase(StringBank.SYNTHETIC_FULL.getI18n()) && !this.aJob.getSyntheticFullTime().equals(StringBank.NOT_APPLICABLE.getI18n()))
            {
                syntheticFullWithSystem = syntheticFullWithSystem + StringBank.AT.getI18n() + this.aJob.getSyntheticFullTime();
            }

            systemState.setText(syntheticFullWithSystem);
        }
        else
        {
            systemState.setText(StringBank.NO.getI18n());
        }

        jobStateLabel.setText(aJob.getJobStatus().getName());

        jSchedulePolicyNameVal.setText(aJob.getPolicyName());
        jSchedulePolicyVal.setText(aJob.getSchedulePolicy());

        // The accelerator row is visible only when the job's value is positive, and its value then
        // reads Yes.
        boolean isStorageAcclrtnEnable = false;
        isStorageAcclrtnEnable = (aJob.getStorageAccelerator() > 0);
        valStorageAccelerator.setText(isStorageAcclrtnEnable ? StringBank.YES.getI18n() : "");
        valStorageAccelerator.setVisible(isStorageAcclrtnEnable);
        lblStorageAccelerator.setVisible(isStorageAcclrtnEnable);

        // Level bits map to names: bit 1 alone gives the client name, bit 2 alone the client
        // groups name, and both bits give both names joined by a comma. With neither bit set the
        // name is empty and the row is hidden.
        long jobNetWorkThrottleLevel = aJob.getJobNetWorkThrottleLevel();
        String netWorkThrottleLvlName = "";

        if ((jobNetWorkThrottleLevel & 1L) == 1L && (jobNetWorkThrottleLevel & 2L) == 2L)
        {
            netWorkThrottleLvlName = StringBank.CLIENT.getI18n() + ", " + JobmanagerStringBank.Client_Groups.getI18n();
        }
        else if ((jobNetWorkThrottleLevel & 2L) == 2L)
        {
            netWorkThrottleLvlName = JobmanagerStringBank.Client_Groups.getI18n();
        }
        else if ((jobNetWorkThrottleLevel & 1L) == 1L)
        {
            netWorkThrottleLvlName = StringBank.CLIENT.getI18n();
        }

        boolean isNetWorkThrottleEnable = false;
        if ((jobNetWorkThrottleLevel & 1L) == 1L || (jobNetWorkThrottleLevel & 2L) == 2L)
        {
            isNetWorkThrottleEnable = true;
        }
        lblJobNetWorkThrottleLevel.setVisible(isNetWorkThrottleEnable);
        valJobNetWorkThrottleLevel.setVisible(isNetWorkThrottleEnable);

        valJobNetWorkThrottleLevel.setText(netWorkThrottleLvlName);

        // Adding Attempt Start Time.
        jobAttemptStartTime.setText((aJob.getAttemptStartTime() > 0) ? TimeChooser.formatUnixTimeInHour(aJob.getAttemptStartTime()) : "");

        JLabel22.setText(aJob.getDuration());
        jobRanOn.setText(this.aJob.getJobRanOn());
        fileBackingField.setText(aJob.getCurrentWorkingFileName());

        //MoveDDB
        if (isMoveDDB())
        {
            // Move-DDB partitions are shown as media agent name followed by the partition path in
            // square brackets, for both the source and the destination.
            sourcePartitionLabel.setText(aJob.getDdbSrcMediaAgentName() + "[" + aJob.getDdbSrcPartitionpath() + "]");
            destinationPartitionLabel.setText(aJob.getDdbDestMediaAgentName() + "[" + aJob.getDdbDestPartitionpath() + "]");
        }
        numberFormatter.setMaximumFractionDigits(2);
        numberFormatter.setMinimumFractionDigits(2);

        // Current and average throughput use the MB-per-second pattern and getters when
        // Utilities.isThroughPutInMbps() is true, and the other pattern with the plain getters
        // otherwise.
        String currThroughput = Utilities.isThroughPutInMbps() ? Utilities.getFormattedThroughput(THROUGHPUT_FORMAT_MB_SECONDS, aJob.getCurrentThroughputInMbps()) : Utilities.getFormattedThroughput(THROUGHPUT_FORMAT, aJob.getCurrentThroughput());
        String avarageThroughput = Utilities.isThroughPutInMbps() ? Utilities.getFormattedThroughput(THROUGHPUT_FORMAT_MB_SECONDS, aJob.getAverageThroughputInMbps()) : Utilities.getFormattedThroughput(THROUGHPUT_FORMAT, aJob.getAverageThroughput());
        valCurrentThroughput.setText(currThroughput);
        valAverageThroughput.setText(avarageThroughput);
        updateThroughput(aJob.getJobDetailDetails());
        if (aJob.getCIEnigine() != null)
        {
            valCloudName.setText(aJob.getCIEnigine().getName());
        }
        // The transfer count mirrors the object count rules. Move-DDB jobs show successes over
        // total objects, for example 1,200/5,000.
        if (GUIMessage.isSDMLikeIDA(jobAppTypeId) || jobAppTypeId == 48)
        {
            JLabel23.setText(StringBank.NOT_APPLICABLE.getI18n());
        }
        else
        {
            JLabel23.setText(Utilities.addCommasToNumber(aJob.getNumOfSuccess()));
            if(isMoveDDB())
            {
                JLabel23.setText(Utilities.addCommasToNumber(aJob.getNumOfSuccess()) + '/' + Utilities.addCommasToNumber(aJob.getNumOfObjects()));
            }
        }

        long appSize = aJob.getBytesUncompressed();
        long bytesCompressed = aJob.getBytesCompressed();
        int timeTransfer = aJob.getTransferTime();

        long currentApplnSize = aJob.getCurrentBytesUncompressed();
        long currentBytesCompressed = aJob.getCurrentBytesCompressed();
        int currentTimeTransfer = aJob.getCurrentTransferTime();

        // Estimated Application Size for Exchange
        if (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aJob.getClient().getId())
                && GUIMessage.isExchangeDBAppType(jobAppTypeId))
        {
            long estimatedApplicationSize = aJob.getEstimatedApplicationSize();
            String estimatedApplicationSizeStr = Utilities.getUnitDisplayString(estimatedApplicationSize);
            estimatedApplnSizeLb.setText(estimatedApplicationSizeStr);
        }

        if ((appSize == currentApplnSize) && (timeTransfer == currentTimeTransfer))
        {
            m_showCurrentAttemptData = false;
        }
        else
        {
            m_showCurrentAttemptData = true;
        }

        // With no compressed bytes there is nothing to compare, so the ratio row is hidden.
        // Otherwise it is shown, and the current-attempt ratio is computed only when the current
        // attempt has compressed bytes and differs from the totals.
        if (bytesCompressed == 0)
        {
            m_showCompressionRatio = false;
            m_showCurrentAttemptComprRatio = false;
        }
        else
        {
            m_showCompressionRatio = true;
            if (currentBytesCompressed == 0)
            {
                m_showCurrentAttemptComprRatio = false;
            }
            else
            {
                if ((appSize == currentApplnSize) && (bytesCompressed == currentBytesCompressed))
                {
                    m_showCurrentAttemptComprRatio = false;
                }
                else
                {
                    m_showCurrentAttemptComprRatio = true;
                }
            }
        }

        m_showCurrentAttemptData = false;
        m_showCurrentAttemptComprRatio = false;

        String currentAttemptStr = JobmanagerStringBank.Current_Attempt7.getI18n();
	String dataStr = "";

        if (m_showCurrentAttemptData)
        {
            dataStr = Utilities.getUnitDisplayString(appSize) + "  (" + currentAttemptStr + " " + Utilities.getUnitDisplayString(currentApplnSize) + ")";
            dataTranValueLb.setText(dataStr);
            transferTimeValueLb.setText(Utilities.formatInHrsMinsSecs(timeTransfer) + "  (" + currentAttemptStr + " " + Utilities.formatInHrsMinsSecs(currentTimeTransfer) + ")");
            if (timeTransfer == 0)
            {
                throughputValueLb.setText(" ");
            }
            else
            {
                throughputValueLb.setText(Utilities.getFormattedThroughput(appSize, timeTransfer) + "  (" + currentAttemptStr + " " + Utilities.getFormattedThroughput(currentApplnSize, currentTimeTransfer) + ")");
            }
        }
        else
        {
            dataStr = Utilities.getUnitDisplayString(appSize);
            if(isMoveDDB())
            {
                String totalDataStr = Utilities.getUnitDisplayString(aJob.getTransferSize());
                dataTranValueLb.setText(totalDataStr + '/' + dataStr);
            }
            else
            {
                dataTranValueLb.setText(dataStr);
            }
            transferTimeValueLb.setText(Utilities.formatInHrsMinsSecs(timeTransfer));
            if (timeTransfer == 0)
            {
                throughputValueLb.setText(" ");
            }
            else
            {
                throughputValueLb.setText(Utilities.getFormattedThroughput(appSize, timeTransfer));
            }
        }
        // The transferred size label always receives the formatted transfer size, even when its
        // row was not added in the constructor.
        dataStr = Utilities.getUnitDisplayString(aJob.getTransferSize());
        transferSize.setText(dataStr);

        // The ratio stays 0 when the compressed size is not smaller than the application size.
        if (m_showCompressionRatio)
        {
            compreRatioLb.setVisible(true);
            compreRatioValueLb.setVisible(true);
            // The ratio is the share of space saved: for 1,000 application bytes compressed to 400
            // it is (1000 - 400) / 1000 * 100 = 60, shown as 60.00%.
            double ratio = 0.0;
            if (appSize > bytesCompressed)
            {
                ratio = (((double) (appSize - bytesCompressed)) / ((double) appSize)) * 100;
            }

            // A separate NumberFormat with exactly two fraction digits formats the ratio, so 12.5
            // is shown as 12.50.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setMinimumFractionDigits(2);
            String compRatioStr = numberFormat.format(ratio);

            if (m_showCurrentAttemptComprRatio)
            {
                ratio = 0.0;
                if (currentApplnSize > currentBytesCompressed)
                {
                    ratio = (((double) (currentApplnSize - currentBytesCompressed)) / ((double) currentApplnSize)) * 100;
                }
                compRatioStr = compRatioStr + "  (" + currentAttemptStr + " " + numberFormat.format(ratio) + "%)";
            }
            else
            {
                compRatioStr = compRatioStr + "%";
            }

            compreRatioValueLb.setText(compRatioStr);
        }
        else
        {
            compreRatioLb.setVisible(false);
            compreRatioValueLb.setVisible(false);
        }

        // Failures are the sum of scan and backup failures, kept separately for files and folders.
        // For example, folder failures of 1 and 2 and file failures of 4 and 5 format the default
        // pattern with 3 folders and 9 files.
        int numOfFailures = aJob.getScanFileFailures() + aJob.getBackupFileFailures();
        int numOfFolderFailures = aJob.getScanFolderFailures() + aJob.getBackupFolderFailures();

        String pattern = JobmanagerStringBank._10012_Folders5_10112_Files.getI18n();
        Object[] values = {new Integer(numOfFolderFailures), new Integer(numOfFailures)};

        // Image apps, apps 76 and 87, SQL apps and app 81 show one object count instead; in the
        // example above that is 3 + 9 = 12.
        if (GUIMessage.isImageIDA(jobAppTypeId) || jobAppTypeId == 76 || jobAppTypeId == 87)
        {
            pattern = JobmanagerStringBank._10012_Objects.getI18n();
            values = new Object[]{new Integer(numOfFailures + numOfFolderFailures)};
        }
        if (GUIMessage.isSqlAppType(jobAppTypeId) || jobAppTypeId == 81)
        {
            pattern = JobmanagerStringBank._10012_Objects.getI18n();
            values = new Object[]{new Integer(numOfFailures + numOfFolderFailures)};
        }

        String formatedText = MessageFormat.format(pattern, values);
        // App 106 always shows not-applicable for failures, and it is set after the pattern has
        // been formatted.
        if (jobAppTypeId == 106)
        {
            formatedText = StringBank.N_SLASH_A.getI18n();
        }

        // OnePass archive or cleanup jobs show only the backup file failures. PST ingestion
        // formats the folders-and-messages pattern with the same two counts.
        if (isArchiveOrCleanupUpExchangeOnePassJob(jobAppTypeId))
        {
            formatedText = Utilities.addCommasToNumber(aJob.getBackupFileFailures());
        }
        else if(isOnePassPSTIngestionJob(jobAppTypeId))
        {
            formatedText = MessageFormat.format(JobmanagerStringBank._10012_Folders5_10112_Messages.getI18n(), values);
        }
        JLabel25.setText(formatedText);
        skippedFiles.setText(Utilities.addCommasToNumber(aJob.getNumOfSkipped()));

        // The job formats its own last update time. A not-applicable result is displayed with the
        // N/A string instead.
        String lastJobUpdateTime = aJob.getFormattedLastJobUpdateTime(this);

        if (lastJobUpdateTime.equals(StringBank.NOT_APPLICABLE.getI18n()))
        {
            lastJobUpdateTimeValueLb.setText(StringBank.N_SLASH_A.getI18n());
        }
        else
        {
            lastJobUpdateTimeValueLb.setText(lastJobUpdateTime);
        }

        // A NAS job at 0 percent shows unavailable. OnePass archive or cleanup jobs whose status
        // id is 10 or 11 show N/A, and every other job shows the percent with a % sign.
        if (GUIMessage.isNasAppType(jobAppTypeId) && aJob.getPercentDone() == 0)
        {
            JLabel26.setText(StringBank.UNAVAILABLE.getI18n());
        }
        else if (isArchiveOrCleanupUpExchangeOnePassJob(aJob.getAppType().getId()) && ((aJob.getJobStatus().getId() == 10) || (aJob.getJobStatus().getId() == 11)))
        {
            JLabel26.setText(StringBank.N_SLASH_A.getI18n());
        }
        else
        {
            JLabel26.setText(Integer.toString(aJob.getPercentDone()) + "%");
        }
        JLabel29.setText(Integer.toString(aJob.getNumOfStreams()));
        streamsUsedLabel.setText(Integer.toString(aJob.getNumOfStreamsConsumed()));
        valCompletionTime.setText(aJob.formattedCompletionTime());
        descriptionPanel.setDescription(aJob.getDescription());
        // Streams and attempts are reloaded on every update, and each keeps its selected row when
        // that row still exists.
        updateStreams();
        updateAttempts();

        // A null pending cause clears both the reason text and pendingLb; otherwise pendingLb gets
        // the delay caption.
        String pendingCause = aJob.getPendingCause();
        pendingReasonField.setJob(this.aJob);
        if (pendingCause == null)
        {
            pendingReasonField.setText("");
            pendingLb.setText("");
        }
        else
        {
            pendingReasonField.setText(pendingCause);
            pendingLb.setText(StringBank.REASON_FOR_DELAY_1.getI18n());
        }

        // Repeats the constructor's scan type rules on each update, showing the scan change reason
        // only when its name is non-empty.
        if ((this.aJob.getScanType() != null) && (this.aJob.getScanType().getId() != 0))
        {
            scanTypeLabel.setVisible(true);
            scanTypeValueLabel.setVisible(true);
            scanTypeValueLabel.setText(this.aJob.getScanType().getName());

            IdNameItem pendingCause1 = this.aJob.getScanChange();

            if ((pendingCause1 != null) && (pendingCause1.getName().length() > 0))
            {
                scanChangePendingPane.setVisible(true);
                scanChangePendingLabel.setVisible(true);
                scanChangePendingReason.setText(pendingCause1.getName());
            }
            else
            {
                scanChangePendingReason.setText("");
                scanChangePendingPane.setVisible(false);
                scanChangePendingLabel.setVisible(false);
            }
        }
        else
        {
            scanTypeLabel.setVisible(false);
            scanTypeValueLabel.setVisible(false);
            scanChangePendingPane.setVisible(false);
            scanChangePendingLabel.setVisible(false);
        }

        // The encryption row is shown only when the state has an id of 0 or more and a non-empty
        // name.
        if ((this.aJob.getEncryptionState() != null) && (this.aJob.getEncryptionState().getId() >= 0)
                && (this.aJob.getEncryptionState().getName() != null) && (this.aJob.getEncryptionState().getName().length() > 0))
        {
            encryptionStateLabel.setVisible(true);
            encryptionStateValueLabel.setVisible(true);
            encryptionStateValueLabel.setText(this.aJob.getEncryptionState().getName());

        }
        else
        {
            encryptionStateLabel.setVisible(false);
            encryptionStateValueLabel.setVisible(false);

        }

        // If Job Status is supported, refresh that too.
        if (aJob.getJmQinetix() != null && updateStatusPanel != null)
        {
            updateStatusPanel.update(aJob);
            if (GUIMessage.isVirtualServerIDA(jobAppTypeId))
            {
                if (aJob.getClientReasonMap() != null && !aJob.getClientReasonMap().isEmpty())
                {
                    updateStatusPanel.setReasonMap(aJob.getClientReasonMap());
                }
            }
        }
        // Mailbox counts come from the OnePass cleanup job for job type name 109 and from the
        // OnePass archive job for job type name 98. Only cleanup jobs fill the pruning counts.
        if (isArchiveOrCleanupUpExchangeOnePassJob(jobAppTypeId) && aJob.getExchOnePass() != null)
        {
            if (aJob.getJobTypeName().getId() == 109)
            {
                CleanupJob pstClnJob = aJob.getExchOnePass().getCleanJob();
                successFulMailboxesVal.setText(Utilities.addCommasToNumber(pstClnJob.getMailboxesSuccessful()));
                failedMailboxesVal.setText(Utilities.addCommasToNumber(pstClnJob.getMailboxesFailed()));
                skippedMailboxesVal.setText(Utilities.addCommasToNumber(pstClnJob.getMailboxesSkipped()));
                messagePrunedVal.setText(Utilities.addCommasToNumber(pstClnJob.getSourcePruning().getMessagePrunedCount()));
                messagePruneFailureVal.setText(Utilities.addCommasToNumber(pstClnJob.getSourcePruning().getMessagePruneFailureCount()));
            }
            else if (aJob.getJobTypeName().getId() == 98)
            {
                ArchiveJob pstArJob = aJob.getExchOnePass().getArchJob();
                successFulMailboxesVal.setText(Utilities.addCommasToNumber(pstArJob.getMailboxesSuccessful()));
                failedMailboxesVal.setText(Utilities.addCommasToNumber(pstArJob.getMailboxesFailed()));
                skippedMailboxesVal.setText(Utilities.addCommasToNumber(pstArJob.getMailboxesSkipped()));
            }
        }

        updateForecastInfo();
    }

    /**
     * Each forecast value is shown, formatted as hours, minutes and seconds, only when it is
     * positive; 0 or less hides that row. A missing forecast hides both rows, and every path logs
     * what it found.
     */
    private void updateForecastInfo()
    {
        if(aJob.getForecastInfo() != null)
        {
            Logger.instance().println(new Object[] {"Forecasted Run time: " + aJob.getForecastInfo().getForeCastedRunTime()});
            if (aJob.getForecastInfo().getForeCastedRunTime() <= 0)
            {
                showForecastRunTime(false);
            }
            else
            {
                String foreCastedRuntime = Utilities.formatInHrsMinsSecs(aJob.getForecastInfo().getForeCastedRunTime());
                forecastRunTimeValueLabel.setText(foreCastedRuntime);
                showForecastRunTime(true);
            }

            Logger.instance().println(new Object[] {"Threshold for anomalous Run time: " + aJob.getForecastInfo().getThresholdForAnomalousRunTime()});
            if (aJob.getForecastInfo().getThresholdForAnomalousRunTime() <= 0)
            {
                showThresholdForecastRunTime(false);
            }
            else {
                String thresholdForecastedRuntime = Utilities.formatInHrsMinsSecs(aJob.getForecastInfo().getThresholdForAnomalousRunTime());
                thresholdForecastRunTimeValueLabel.setText(thresholdForecastedRuntime);
                showThresholdForecastRunTime(true);
            }
        }
        else
        {
            Logger.instance().println(new Object[] {"ForecastInfo is null!"});
            showForecastRunTime(false);
            showThresholdForecastRunTime(false);
        }
    }


    private void showForecastRunTime(boolean isVisible)
    {
        forecastRunTimeLabel.setVisible(isVisible);
        forecastRunTimeValueLabel.setVisible(isVisible);
    }

    private void showThresholdForecastRunTime(boolean isVisible)
    {
        thresholdRunTimeLabel.setVisible(isVisible);
        thresholdForecastRunTimeValueLabel.setVisible(isVisible);
    }

    /**
     * Hands callUpdate to Utilities.invokeLater with the given action instead of running it
     * inline. The method is synchronized on the dialog, but the update itself runs later from the
     * queued runnable.
     */
    @Override
    public synchronized void updateFrame(final int action)
    {
        Utilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                callUpdate(action);
            }
        });
    }

    /**
     * Reloads the attempt rows from the job, choosing the model the same way the constructor chose
     * the panel kind. The previous selection is restored when that row still exists.
     */
    private void updateAttempts()
    {
        int selectedRow = -1;
        JTable table = null;

        if (attemptsPanel != null)
        {
            table = attemptsPanel.getTable();
            selectedRow = table.getSelectedRow();
        }

        // With split-state handling on, the selection listener is turned off while the model is
        // replaced, then turned back on so the failure reason data and split state can be rebuilt.
        if (isHandlingSplitPaneForAttempt)
        {
            attemptsPanel.setSelectionListener(false);
        }

        if (aJob.getJobType() == 64)
        {
            ((AttemptDetailTableModel) attemptsPanel.getNTable().getModel()).setJob(aJob.getAttemptVector());
        }
        else if (aJob.getJobType() == 92 || aJob.getJobType() == 99)
        {
            ((AttemptDetailTableModel) attemptsPanel.getNTable().getModel()).setJob(aJob.getAttemptVector());
        }
        else
        {
            attemptTableModel.setJob(aJob.getAttemptVector());
        }

        if (selectedRow >= 0 && selectedRow < table.getRowCount())
        {
            table.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
        }

        if (isHandlingSplitPaneForAttempt)
        {
            attemptsPanel.setSelectionListener(true);
            attemptsPanel.setFailureReasonData();
            attemptsPanel.handleSplitState();
        }
    }

    /**
     * Rebuilds the stream rows from the job's stream vector. Each entry is a Vector row whose
     * order matches the header list built in the constructor.
     */
    private void updateStreams()
    {
        int selectedRow = -1;

        if(streamsPanel != null)
        {
            JTable table = streamsPanel.getTable();
            selectedRow = table.getSelectedRow();

            // Clearing first means every refresh replaces all rows, rather than adding to the
            // existing ones.
            streamsPanel.clearData();

            List vec = aJob.getStreamVector();
            int currRow = 0;

            for (int i = 0; i < vec.size(); ++i)
            {
                Vector curStream;

                // If this is a NAS Job and this is the first stream, ignore this stream.
                if (GUIMessage.isNasAppType(aJob.getAppType().getId()) && i == 0)
                {
                }
                else
                {
                    // NAS app types skip the first stream entry, so a NAS job with three entries
                    // shows two rows.
                    curStream = (Vector) vec.get(i);
                    streamsPanel.getTableModel().addRow(curStream);
                }
            }

            // The saved selection is restored only when the row index still fits the new row
            // count.
            if (selectedRow >= 0 && selectedRow < table.getRowCount())
            {
                table.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
            }
        }
    }

    /**
     * Sets preferred widths by column position: 76 for the first column, 80 for the fourth, 100
     * for the twelfth, 120 for the others up to the eleventh and 50 beyond. Any column whose
     * header is one of the throughput or lookup headers is then widened to 150.
     */
    public void setAttemptTableColSizes()
    {
        //set col sizes
        TableColumnModel cm = attemptsPanel.getTable().getColumnModel();

        for (int i = 0; i < cm.getColumnCount(); i++)
        {
            TableColumn tc = cm.getColumn(i);

            switch (i)
            {
                case 0:
                    tc.setPreferredWidth(76);
                    break;
                case 1:
                    tc.setPreferredWidth(120);
                    break;
                case 2:
                    tc.setPreferredWidth(120);
                    break;
                case 3:
                    tc.setPreferredWidth(80);
                    break;

                case 4:
                    tc.setPreferredWidth(120);
                    break;
                case 5:
                    tc.setPreferredWidth(120);
                    break;

                case 6:
                    tc.setPreferredWidth(120);
                    break;
                case 7:
                    tc.setPreferredWidth(120);
                    break;
                case 8:
                    tc.setPreferredWidth(120);
                    break;
                case 9:
                    tc.setPreferredWidth(120);
                    break;
                case 10:
                    tc.setPreferredWidth(120);
                    break;
                case 11:
                    tc.setPreferredWidth(100);
                    break;

                default:
                    tc.setPreferredWidth(50);
                    break;

            }

            setThroughputColumnsize(tc);

        }

    }

    /**
     * Fixed widths apply to positions 0, 1, 2, 3, 5 and 6, and position 0 is also capped at 25
     * pixels. Other positions, including 4, get the width of their header text plus 10 pixels, and
     * throughput headers are then set to 150.
     */
    public void setStreamTableColSizes()
    {
        //set col sizes
        TableColumnModel cm = streamsPanel.getTable().getColumnModel();
        JSLabel stringWidthCalc = null;
        String headerValue = "";
        for (int i = 0; i < cm.getColumnCount(); i++)
        {
            TableColumn tc = cm.getColumn(i);
            switch (i)
            {
                case 0:
                    tc.setPreferredWidth(25);
                    tc.setMaxWidth(25);
                    break;
                case 1:
                    tc.setPreferredWidth(51);
                    break;
                case 2:
                    tc.setPreferredWidth(115);
                    break;
                case 3:
                    tc.setPreferredWidth(128);
                    break;
                case 5:
                    tc.setPreferredWidth(164);
                    break;
                case 6:
                    tc.setPreferredWidth(100);
                    break;
                default:
                    // Measures the header by building a label with its text and taking that
                    // label's preferred width.
                    headerValue = tc.getHeaderValue().toString();
                    stringWidthCalc = new JSLabel(headerValue);
                    tc.setPreferredWidth(stringWidthCalc.getPreferredSize().width + 10);
                    break;
            }

            setThroughputColumnsize(tc);

        }

    }

    /**
     * Widens only the columns whose header equals one of the read, network or write throughput
     * headers or the lookup time header, to a preferred width of 150.
     */
    private void setThroughputColumnsize(TableColumn tc)
    {
        if ((tc != null) && (tc.getHeaderValue().equals(JobmanagerStringBank.Read_ThroughputGbHr.getI18n())
                || tc.getHeaderValue().equals(JobmanagerStringBank.Network_ThroughputGbHr.getI18n())
                || tc.getHeaderValue().equals(JobmanagerStringBank.Write_ThroughputGbHr.getI18n())
                || tc.getHeaderValue().equals(JobmanagerStringBank.SIDB_lookupTime_MS.getI18n())))
        {
            tc.setPreferredWidth(150);
        }
    }

    /**
     * Drops the attempt columns that only storage-based agents fill, matching columns by header
     * value. Headers not found in the table are simply not removed.
     */
    private void removeAttemptsTableColumnsForQrIda()
    {

        //These columns apply only for SDM like IDAs.

        String[] attemptsTableColumnNames = {
            BackupAttemptDetailTableModel.COLUMN_LIBRARY,
            BackupAttemptDetailTableModel.COLUMN_MEDIA_AGENT,
            BackupAttemptDetailTableModel.COLUMN_DRIVE_POOL,
            BackupAttemptDetailTableModel.COLUMN_STORAGE_POLICY,
            BackupAttemptDetailTableModel.COLUMN_COPY,
            BackupAttemptDetailTableModel.COLUMN_STREAMS};

        Set<String> columnsToRemove = new HashSet<String>(Arrays.asList(attemptsTableColumnNames));
        TableColumnModel tableColumnModel = attemptsPanel.getTable().getColumnModel();
        int columnCount = tableColumnModel.getColumnCount();

        ArrayList<TableColumn> matchedColumnsToRemove = new ArrayList<TableColumn>();

        // Matches are collected first and removed afterwards, because removing a column while
        // walking the model by index would shift the columns still to be checked.
        for (int i = 0; i < columnCount; i++)
        {
            TableColumn tc = tableColumnModel.getColumn(i);
            if (columnsToRemove.contains(tc.getHeaderValue()))
            {
                matchedColumnsToRemove.add(tc);
            }
        }

        for (TableColumn matchedTc : matchedColumnsToRemove)
        {
            tableColumnModel.removeColumn(matchedTc);
        }
    }

    /**
     * Drops the transfer, data, throughput, storage and lookup columns from the attempts table for
     * VM management jobs, using the same collect-then-remove walk.
     */
    private void removeAttemptsTableColumnsForVMManagement()
    {
        String[] attemptsTableColumnNames = {
            StringBank.TRANSFER_TIME_1.getI18n(),
            StringBank.DATA_TRANSFERRED_1.getI18n(),
            TableStringBank.Throughput_3GB26hr4.getI18n(),
            BackupAttemptDetailTableModel.COLUMN_LIBRARY,
            BackupAttemptDetailTableModel.COLUMN_MEDIA_AGENT,
            BackupAttemptDetailTableModel.COLUMN_DRIVE_POOL,
            BackupAttemptDetailTableModel.COLUMN_STORAGE_POLICY,
            BackupAttemptDetailTableModel.COLUMN_COPY,
            BackupAttemptDetailTableModel.COLUMN_STREAMS,
            JobmanagerStringBank.Read_ThroughputGbHr.getI18n(),
            JobmanagerStringBank.Network_ThroughputGbHr.getI18n(),
            JobmanagerStringBank.Write_ThroughputGbHr.getI18n(),
            JobmanagerStringBank.SIDB_lookupTime_MS.getI18n()};

        Set<String> columnsToRemove = new HashSet<String>(Arrays.asList(attemptsTableColumnNames));
        TableColumnModel tableColumnModel = attemptsPanel.getTable().getColumnModel();
        int columnCount = tableColumnModel.getColumnCount();

        ArrayList<TableColumn> matchedColumnsToRemove = new ArrayList<TableColumn>();

        for (int i = 0; i < columnCount; i++)
        {
            TableColumn tc = tableColumnModel.getColumn(i);
            if (columnsToRemove.contains(tc.getHeaderValue()))
            {
                matchedColumnsToRemove.add(tc);
            }
        }

        for (TableColumn matchedTc : matchedColumnsToRemove)
        {
            tableColumnModel.removeColumn(matchedTc);
        }
    }

    /**
     * Drops the compressed data, media agent, drive or mount path, storage policy and copy columns
     * from the Streams view. The rows still hold those values; only the view's columns go away.
     */
    private void removeStreamsTableColumnsForContentIndexIda()
    {
        //These columns apply only for SDM like IDAs.
        String[] streamsTableColumnNames = {
            JobmanagerStringBank.Compressed_Data.getI18n(),
            StringBank.MEDIA_AGENT.getI18n(),
            JobmanagerStringBank.Drive26Mount_Path.getI18n(),
            StringBank.STORAGE_POLICY.getI18n(),
            StringBank.COPY_1.getI18n()
        };
        Set<String> columnsToRemove = new HashSet<String>(Arrays.asList(streamsTableColumnNames));
        TableColumnModel tableColumnModel = streamsPanel.getTable().getColumnModel();
        int columnCount = tableColumnModel.getColumnCount();
        ArrayList<TableColumn> matchedColumnsToRemove = new ArrayList<TableColumn>();
        for (int i = 0; i < columnCount; i++)
        {
            TableColumn tc = tableColumnModel.getColumn(i);
            if (columnsToRemove.contains(tc.getHeaderValue()))
            {
                matchedColumnsToRemove.add(tc);
            }
        }
        for (TableColumn matchedTc : matchedColumnsToRemove)
        {
            tableColumnModel.removeColumn(matchedTc);
        }
    }

    /**
     * Detaching the observer and telling the GUI server to stop job attempts for this CommCell and
     * job must happen before the superclass disposes the window. An open events view is disposed
     * first.
     */
    @Override
    public void dispose()
    {
        if(jobEventDialog != null)
        {
            jobEventDialog.dispose();
        }

        aJob.setObserver((JobObserverInterface)null);//cancel the request for detailed data from the server
        CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(aJob.getCommcell().getId(), aJob.getJobId());
        super.dispose();
    }

    /**
     * Opens the live log for this job, with a title pattern chosen by app type: Informix for app
     * 3, Oracle SAP for app 61, and otherwise the Oracle archive pattern for job type name 98 or
     * the Oracle backup pattern.
     */
    void viewLogAction()
    {
        String message = "";
        String dialogTitle = "";
        String pattern, title = "";
        Object[] jid = {aJob.getJobIdDisplayString()};
        if (aJob.getAppType().getId() == 3)
        {
            pattern = JobmanagerStringBank.Informix_Backup_Log3_Job_ID7_1005_number12_4.getI18n();
            title = MessageFormat.format(pattern, jid);
            ViewLog.viewLog(aJob.getContext(), aJob.getJobId(), title);
        }
        else if (aJob.getAppType().getId() == 61)
        {
            pattern = JobmanagerStringBank.Oracle_Sap_Backup_Log3_Job_ID7_1005_number12_4.getI18n();
            title = MessageFormat.format(pattern, jid);
            ViewLog.viewLog(aJob.getContext(), aJob.getJobId(), title);
        }
        else
        {
            pattern = (aJob.getJobTypeName().getId() == 98) ? JobmanagerStringBank.Oracle_Archive_Log_Job_ID.getI18n() : JobmanagerStringBank.Oracle_Backup_Log3_Job_ID7_1005_number12_4.getI18n();
            title = MessageFormat.format(pattern, jid);
            ViewLog.viewLog(aJob.getContext(), aJob.getJobId(), title);
        }
    }

    /**
     * Repaints the main frame after the standard close handling.
     */
    @Override
    public void cancelButtonActionPerformed(ActionEvent e)
    {
        super.cancelButtonActionPerformed(e);
        BaseFrame.instance().repaint();
    }

    /**
     * Backup types 50 and 51 are treated as consistency point jobs; they hide the backup type,
     * object count and subclient rows.
     */
    private boolean isConsistencyPointJob(int backupType)
    {
        return (backupType == 50)
                || (backupType == 51);
    }

    /**
     * A DDR or workstation backup needs both a file replication or workstation agent and backup
     * type 4.
     */
    private boolean isDDROrWorkstationBackupJob(int appTypeId, int backupType)
    {
        return GUIMessage.isFileReplicationOrWorkstationAgent(appTypeId) && backupType == 4;
    }

    /**
     * True for Exchange OnePass jobs whose job type name id is 109 or 98.
     * isCleanupUpExchangeOnePassJob narrows this to 109.
     */
    private boolean isArchiveOrCleanupUpExchangeOnePassJob(int jobAppTypeId)
    {
        if (GUIMessage.isExchangeOnePassAppType(jobAppTypeId)
                && (aJob.getJobTypeName().getId() == 109
                || aJob.getJobTypeName().getId() == 98))
        {
            return true;

        }
        return false;
    }
    private boolean isCleanupUpExchangeOnePassJob(int jobAppTypeId)
    {
        if (GUIMessage.isExchangeOnePassAppType(jobAppTypeId) && aJob.getJobTypeName().getId() == 109)
        {
            return true;
        }
        return false;
    }

    /**
     * Fills the Job Retention tab with one block per storage policy. Each block has a linked
     * policy name and a table of its copies. The tab is disabled when no policy is returned.
     */
    private void initializeJobRetentionPanel()
    {
        GetJobRetentionInfoReq req = new GetJobRetentionInfoReq();
        req.setJobId((int) aJob.getJobId());
        req.setCommCellId(aJob.getCommcell().getId());
        try
        {
            GetJobRetentionInfoResp jobRetention = null;
            // Reference copy jobs reuse the retention data already fetched in the constructor; all
            // other jobs send a job retention request for this job and CommCell.
            if (advancedJobDetailsResp != null && isReferenceCopyJob())
            {
                jobRetention = advancedJobDetailsResp.getJobRetention();
            }
            else
            {
                jobRetention = (GetJobRetentionInfoResp) (XMLServerObject.getInstance(aJob.getContext())).requestServer(req);
            }
			int i = 0;
            int size = jobRetention.getStoragePolicyRetentionInfoList().size();
            if (size < 1)
			{
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.JOB_RETENTION.getI18n()), false);
			}
            else
            {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.JOB_RETENTION.getI18n()), true);
                // Old content is cleared only when there is new data; an empty result just
                // disables the tab.
                jobRetentionPanel.removeAll();
            }
            // Blocks are built in a first pass and added in a second, so each policy block appears
            // in server order, with top spacing of 10 between blocks.
            JPanel[] vPanel = new JPanel[size];
            for(i=0;i<size;i++)
            {
                String spName = ((StoragePolicyRetentionInfo) jobRetention.getStoragePolicyRetentionInfoList().get(i)).getStoragePolicyName();
                vPanel [i] = new JPanel(new GridBagLayout());
                EntityLabel spNameLabel = new EntityLabel(getContext(),true, EntityType.STORAGE_POLICY_ENTITY);
                Utils.addRowLeftAlign(vPanel[i],new JSLabel(StringBank.STORAGE_POLICY_NAME_COLON.getI18n()),spNameLabel,GridBagConstraints.NORTHWEST,false,0,0);
                spNameLabel.setText(((StoragePolicyRetentionInfo) jobRetention.getStoragePolicyRetentionInfoList().get(i)).getStoragePolicyName());
                // The policy label is bound to a temporary job that carries only the storage
                // policy name, so the label links to that policy and not to the displayed job's
                // policy.
                CXJob jobTest = new CXJob(getContext());
                jobTest.setStoragePolicy(((StoragePolicyRetentionInfo) jobRetention.getStoragePolicyRetentionInfoList().get(i)).getStoragePolicyName());
                spNameLabel.setJob(jobTest);
                Utils.addRowLeftAlign(vPanel[i],null,createSpCopyDetailstable(((StoragePolicyRetentionInfo) jobRetention.getStoragePolicyRetentionInfoList().get(i)).getCopyRetentionInfoList()),GridBagConstraints.NORTHWEST,false,0,0);
            }
            for(i=0;i<size;i++)
            {
                Utils.addRowLeftAlign(jobRetentionPanel,null,vPanel[i],GridBagConstraints.NORTHWEST,true,0,10);
            }
            Utils.fillRemaining(jobRetentionPanel);
        }
        catch(RemoteException e)
        {
            // Server errors of the CVRemoteExecption type are shown to the user; any other
            // RemoteException is only printed.
            if((Object) e instanceof CVRemoteExecption)
            {
                Utilities.showErrorMessage(((CVRemoteExecption) (Object) e).getMessage());
            }
            else
            {
                e.printStackTrace();
            }
        }
    }
    /**
     * Builds a three-column string table of copy name, retain-until and retained-by. Header
     * reordering is disabled and the size is fixed at 330 by 80.
     */
    private NTable createSpCopyDetailstable(List<JobCopyRetentionInfo> copyRetentionInfoList)
    {
        Object [] columns = new Object[]{StringBank.COPY_NAME_1.getI18n(),StringBank.RETAIN_UNTIL.getI18n(),StringBank.RETAINED_BY.getI18n()};
        MyAbstractTableModel model = new MyAbstractTableModel(columns,0);
        Class[] classes = new Class[]{String.class,String.class,String.class};
        model.setColumnClassArray(classes);
        NTable table = new NTable(model);
        table.getTable().getTableHeader().setReorderingAllowed(false);
        table.setMinimumSize(new Dimension(330,80));
        table.setPreferredSize(new Dimension(330,80));
        int i=0;
        for(i=0;i<copyRetentionInfoList.size();i++)
        {
            String copyName = copyRetentionInfoList.get(i).getStoragePolicyCopyName();
            String retUntil;
            // A retention value of -1 shows the infinite text; any other value is formatted with
            // the user's short date format and the client time zone.
            if(copyRetentionInfoList.get(i).getRetentionDays() != -1)
             retUntil = DateUtilities.getFormattedDate(copyRetentionInfoList.get(i).getRetentionDays(),DateUtilities.instance().getUserSpecificShortDateFormat(), DateUtilities.getTimeZone());
            else
                retUntil = StringBank.INFINITE.getI18n();
            // A retention rules value of 0 means basic retention; any other value means extended
            // retention.
            String retBy = copyRetentionInfoList.get(i).getRetentionRules() == 0?StringBank.BASIC_RETENTION.getI18n():StringBank.EXTENDED_RETENTION.getI18n();
            Vector row = new Vector(3);
            row.add(copyName);
            row.add(retUntil);
            row.add(retBy);
            model.addRow(row);
        }
        return table;
    }

    /**
     * Packs the job id, job type, operation code 149 and the edited description into the job
     * control request that the OK button sends.
     */
    private SendMessageJobControl.JobControlData getJobControllerData()
    {
        return new SendMessageJobControl.JobControlData(getContext(),aJob.getJobId(), aJob.getJobType(), 149, descriptionPanel.getDescription(), 0);
    }

    /**
     * When the description is editable, OK first sends the description to the server and shows the
     * first error reported. The dialog then closes through the superclass whether or not the
     * request failed.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        if(!descriptionPanel.isEditable())
        {
            super.okButtonActionPerformed(e);
            return;
        }
        SendMessageJobControl.JobControlData data = getJobControllerData();
        List errorList = new ArrayList();
        SendMessageJobControl sendMessageJobControl= new SendMessageJobControl(data, errorList);
        sendMessageJobControl.sendRequest();
        if(errorList.size() > 0)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), (String) errorList.get(0), sendMessageJobControl.getErrorMessageTitle());
        }
        super.okButtonActionPerformed(e);
    }

    /**
     * Joins the captions of the set option bits in a fixed order with no separator: 0x1 full, 0x2
     * incremental, 0x4 differential, 0x40 synthetic full and 0x80 incremental after synthetic
     * full. For example, a flag of 0x5 gives the full caption followed by the differential one.
     */
    public String getOptionText()
    {
        int jobDetailJobOptionsFlag = aJob.getJobDetailJobOptionsFlag();
        StringBuffer tbBuff = new StringBuffer();
        if ((jobDetailJobOptionsFlag & 1) != 0)
        {
            tbBuff.append(StringBank.FULL.getI18n());
        }
        if ((jobDetailJobOptionsFlag & 2) != 0)
        {
            tbBuff.append(StringBank.INCREMENTAL.getI18n());
        }
        if ((jobDetailJobOptionsFlag & 4) != 0)
        {
            tbBuff.append(StringBank.DIFFERENTIAL.getI18n());
        }
        if ((jobDetailJobOptionsFlag & 0x40) != 0)
        {
            tbBuff.append(StringBank.SYNTHETIC_FULL.getI18n());
        }
        if ((jobDetailJobOptionsFlag & 0x80) != 0)
        {
            tbBuff.append(JobmanagerStringBank.Run_incremental_backup_after_Synthetic_Full.getI18n());
        }
        return tbBuff.toString();
    }

    /**
     * Builds an attempts panel whose model lists only phase, start time, end time, elapsed time
     * and status. Its column names are created once, on the first call.
     */
    private TableWithRowDetailsPanel getIMJobAttemptsPanel()
    {
        return new TableWithRowDetailsPanel(getContext(), new AttemptDetailTableModel()
        {
            protected Vector createColumnNames()
            {
                if (columnNames == null)
                {
                    columnNames = new Vector()
                    {
                        {
                            add(StringBank.PHASE_1.getI18n());
                            add(StringBank.START_TIME.getI18n());
                            add(StringBank.END_TIME.getI18n());
                            add(StringBank.ELAPSED_TIME_1.getI18n());
                            add(StringBank.STATUS.getI18n());
                        }
                    };
                }
                return columnNames;
            }
        }, new StatusReasonRowDetailProvider());

    }

    /**
     * A file system backup is a file system app with backup type 4.
     */
    private boolean isFSBackupJob(int appType, int backupType)
    {
        return GUIMessage.isFileSystemIDA(appType) && backupType == 4;
    }

    /**
     * A file system archive is a file system app with backup type 98 whose backup level text is
     * not the synthetic full caption.
     */
    private boolean isFSArchiveJob(int appType, int backupType, String backupLvl)
    {
        return GUIMessage.isFileSystemIDA(appType) && backupType == 98 &&
                !backupLvl.equals(StringBank.SYNTHETIC_FULL.getI18n());
    }
    /**
     * An image backup is an image-level-like app with backup type 4.
     */
    private boolean isImageBackupJob(int appType, int backupType)
    {
        return GUIMessage.isImageLevelLikeIDA(appType) && backupType == 4;
    }

    /**
     * Asks DAGUtils about the job's client only once the clients tree has finished loading; while
     * it is still loading, or when there is no client, the answer is false.
     */
    private boolean isPseudoDAGClient()
    {
        if (!ClientsNode.instance(aJob.getContext()).isLoading() && aJob != null && aJob.getClient() != null)
        {
            return DAGUtils.isPseudoDAGClient(getContext(), aJob.getClient().getId());
        }
        return false;

    }

    /**
     * True for Exchange database jobs whose agent version is 12, or for any job with job type name
     * 60. Either one blocks the backup status tab and its fetch.
     */
    private boolean isExchange2007OrBackupCopy()
    {
        boolean isExchange2007 = GUIMessage.isExchangeDBAppType(aJob.getAppType().getId()) && aJob.getIdaVersion() == 12;
        boolean isBackupCopyJob = aJob.getJobTypeName().getId() == 60;
        return (isExchange2007 || isBackupCopyJob);
    }

    /**
     * Only app type 134 qualifies, and only when the console setting bShowStatusTab is true.
     */
    private boolean isStatusTabSupportedCloudAppInstance()
    {
        boolean isValidAppType = (aJob.getAppType().getId() == 134);
        if (isValidAppType)
        {
            return (Boolean) Utilities.getConsoleSettingKeyValue("bShowStatusTab", false);
        }
        return false;
    }

    /**
     * A SharePoint document job is app type 78 that is neither an O365 V2 backup set nor a
     * SharePoint database backup set.
     */
    private boolean isSharePointDocJob()
    {
        return ((aJob.getAppType().getId() == 78) && !isSharePointO365V2() && !isSharePointDB(aJob.getClient().getId(), aJob.getBackupSet().getId()));
    }

    /**
     * For app 78, looks up the tree node for the job's client, app type, instance and backup set.
     * It is true when that node is an Office 365 backup set, or when it is the application node
     * and any of its backup set children is Office 365.
     */
    private boolean isSharePointO365V2()
    {
        if (aJob.getAppType().getId() == 78)
        {
           CommNetTreeNode jobTreeNodeForClient = ClientsNode.instance(aJob.getContext()).
                            getTreeNodeOfAppIdItem(new CvEntity(aJob.getContext(), new IdNameItem(aJob.getClient().getId(), aJob.getClient().getName()),
                                                    new IdNameItem(aJob.getAppType().getId(), aJob.getAppType().getName()),
                                                    new IdNameItem(aJob.getInstance().getId(), aJob.getInstance().getName()),
                                                    new IdNameItem(aJob.getBackupSet().getId(), aJob.getBackupSet().getName()),
                                                    new IdNameItem(0, "")));

           if (jobTreeNodeForClient != null && (Object) jobTreeNodeForClient instanceof XPBBackupSetNode)
           {
               return ((XPBBackupSetNode) (Object) jobTreeNodeForClient).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365;
           }
           else if (jobTreeNodeForClient != null && (Object) jobTreeNodeForClient instanceof XPBApplicationNode)
           {
               if (jobTreeNodeForClient.getChildren().size() > 0)
               {
                   for(Object iterator : jobTreeNodeForClient.getChildren())
                   {
                       if (iterator != null && iterator instanceof XPBBackupSetNode)
                       {
                           if (((XPBBackupSetNode) iterator).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365)
                           {
                               return true;
                           }
                       }
                   }
               }
           }

        }
        return false;
    }
    private boolean isSharePointDBJob()
    {
        return ((aJob.getAppType().getId() == 78) && isSharePointDB(aJob.getClient().getId(), aJob.getBackupSet().getId()));
    }

    /**
     * Walks the clients tree from the client to its app type 78 child and then to the backup set.
     * It is true only when that node is a SharePoint V2 application node; any missing level gives
     * false.
     */
    private boolean isSharePointDB(int clientId, int backupSetId)
    {
        CommNetTreeNode clNode = ClientsNode.instance(getContext()).getChildOfId(clientId);
        if (clNode != null)
        {
            CommNetTreeNode aversion = clNode.getChildOfId(78);
            if (aversion != null)
            {
                CommNetTreeNode bSet = aversion.getChildOfId(backupSetId);

                if (bSet != null && (Object) bSet instanceof SharePointV2ApplicationNode)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds an entity from the job's instance, client and app type and reads the vendor from the
     * instance properties. A null job, a missing instance or a RemoteException gives NONE.
     */
    private VSVendor getVSAVendorForJob()
    {
        if (aJob == null)
        {
            return VSVendor.NONE;
        }

        try
        {
            CvEntity vsAEntity = new CvEntity(aJob.getContext());
            vsAEntity.setInstanceIdNameItem(aJob.getInstance());
            vsAEntity.setClientIdNameItem(aJob.getClient());
            vsAEntity.setAppTypeIdNameItem(aJob.getAppType());

            // Get the corresponding instance for the correponding client
            VirtaulServerInstanceInfo vsInstance = VMWIDAContext.getInstanceProperty(vsAEntity);

            if (vsInstance != null)
            {
                return vsInstance.getVendor();
            }
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }

        return VSVendor.NONE;
    }

    /**
     * Returns null when the job has no client. Otherwise it builds a client entity with the
     * client's id and name, and adds the display name when the job provides one.
     */
    private GenericEntity getClientEntity(CXJob job)
    {
        GenericEntity clientEntity = null;
        if(job.getClient() != null)
        {
            clientEntity = new GenericEntity();
            clientEntity.setClientId(job.getClient().getId());
            clientEntity.set_type_(EntityType.CLIENT_ENTITY);
            //set the clientName
            clientEntity.setClientName(job.getClient().getName());
            if(job.getClientDisplay() != null)
            {
                clientEntity.setDisplayName(job.getClientDisplay().getName());
            }
        }
        return clientEntity;
    }
    private boolean isGoogleOneDriveInstanceType()
    {
        CloudAppsInstanceType instanceType = CloudAppClientUtils.getCloudInstanceType(aJob.getContext(),aJob.getClient().getId(), aJob.getInstance().getId());
        if(instanceType == CloudAppsInstanceType.GOOGLE_DRIVE || instanceType == CloudAppsInstanceType.GOOGLE_MAIL || instanceType == CloudAppsInstanceType.ONEDRIVE)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
