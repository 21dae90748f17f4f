/*
 * Shows a non-modal dialog with the details of one restore-style job, built from a CXJob; the same
 * dialog also serves content index, retrieve and recovery jobs, with different titles and rows.
 * The constructor decides once, from the job's app type and job type, which rows, tabs and buttons
 * exist, and several of those decisions query the server through XMLServerObject. After that, each
 * updateFrame call from the job observer interface only rewrites the text of the labels built
 * then, and updateFrame(0) closes the dialog. The optional Status tab has its own Refresh button
 * that fetches advanced job details again. dispose detaches the dialog from the job and asks the
 * GUI server to stop job attempts.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.TableColumnChooser;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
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
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.features.actions.PingAction;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.notes.db.NotesDBInstanceNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.JobManager.BlockLvlBkpJob;
import telnerex.msgs.JobManager.BlockLvlVolumeInfo;
import telnerex.msgs.JobManager.JobDetailDetails;
import telnerex.msgs.TMMsg.GetTaskDetailByJobReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.AdvancedRestoreOptionsGeneralPanel;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AlertSeverity;
import telnerex.table.ContentIndexAttemptDetailTableModel;
import telnerex.table.RstAttemptDetailTableModel;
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
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableCellRenderer;

public class RestoreJobDetailDialog extends PDialog implements JobObserverInterface, CommCellAware {
	private static final long serialVersionUID = 874623994698648653L;

	/**
	 * Creates the delay-reason pane with this dialog's context; the constructor calls this before
	 * its first updateFrame, which writes the job and pending cause into that pane, so the order
	 * matters.
	 */
	@Override
	public void initCommCellAwareFields() {
		pendingReasonField = new DelayReasonPane(getContext());
	}

	/**
	 * Translated strings are resolved once, when the class is initialised, not each time a dialog
	 * opens.
	 */
	private static final String SKIP_ERRORS_AND_CONTINUE = JobmanagerStringBank.Skip_errors_and_continue.getI18n();
	private StreamPanel streamPanel;

	private JSLabel lblCompletionTime = new JSLabel();
	private DescriptionPanel descriptionPanel = new DescriptionPanel();
	private JSLabel performanceJob = new JSLabel();
	private CVJScrollpane summarySP = new CVJScrollpane(
			new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n()));
	private JPanel eventsPanel = new JPanel(new BorderLayout());

	private GetTaskDetailResp resp = null;
	private JobEventDialog jobEventDialog = null;

	// this panel represents VM full restore status
	private UpdateStatusPanel updateStatusPanel;
	/**
	 * Filled only when the constructor adds a Status tab; it holds the first advanced-details
	 * answer that seeds the job's mailbox or SQL status object.
	 */
	private AdvanceJobDetailsResp advancedJobDetailsResp = null;

	/**
	 * Stays NONE unless isFullVMRestoreJob finds a vCenter instance on the restore task; it is
	 * passed to the VM status panel, so that check must run before the panel is built.
	 */
	private VSVendor vendor = VSVendor.NONE;
	/**
	 * Both flags come from the job type id in the constructor and steer the title, the hidden
	 * attempt column and which count rows appear.
	 */
	private boolean isCreateRecoveryPointJob = false;
	private boolean isInstantClone = false;

	/**
	 * The Job we are concerned with
	 */
	CXJob aJob = null;

	// fields visible on the first tabbed panel
	// the entities needing their displayNames
	JSLabel jobIdLb = new JSLabel();
	JSLabel priorityLb = new JSLabel();
	JSLabel startTimeLb = new JSLabel();
	JSLabel totalItemsLb = new JSLabel();
	JSLabel noOfVolumes = new JSLabel("0"); //$NON-NLS-1$
	JSLabel noOfExtents = new JSLabel("0"); //$NON-NLS-1$
	JSLabel noOfItems = new JSLabel("0"); //$NON-NLS-1$

	/**
	 * Labels whose job binding is refreshed together through setEntityLabelJob on every
	 * updateFrame; addEntityLabels fills it after initEntities, because adding earlier would put
	 * nulls in the list.
	 */
	ArrayList<EntityLabel> entityLabels = new ArrayList<EntityLabel>();
	/**
	 * The client, destination client and media agent labels are not in entityLabels; updateFrame
	 * binds each of them on its own with an explicit role.
	 */
	EntityLabel clientLb;
	EntityLabel iDataAgentLabel;
	EntityLabel instanceLabel;
	EntityLabel bksetLabel;
	EntityLabel destClientLb;
	EntityLabel mediaAgentValueLb;
	EntityLabel userNameValue;
	JSLabel jobStartedFromValueLb = new JSLabel();
	/**
	 * updateFrame sets this formatter to exactly two fraction digits on every call.
	 */
	private final NumberFormat numberFormatter = NumberFormat.getInstance();
	private static final String THROUGHPUT_FORMAT = JobmanagerStringBank._10012_GB26hr
			.getI18n();
	private static final String THROUGHPUT_FORMAT_MB_SECONDS = JobmanagerStringBank.MB_Sec
			.getI18n();
	private JSLabel valAverageThroughput = new JSLabel();

	/**
	 * Shown or hidden together with averageThroughputValue by updateThroughput, depending on
	 * whether any detailed throughput text exists.
	 */
	private JSLabel averageThroughputLabel = new JSLabel(
			JobmanagerStringBank.Load.getI18n());
	private JSLabel averageThroughputValue = new JSLabel();

	// fields visibile on the second tabbed panel
	RstAttemptDetailTableModel tableModel = new RstAttemptDetailTableModel();
	private TableWithRowDetailsPanel attemptsPanel;

	JSLabel sizeLb = new JSLabel();
	JSLabel compressedLb = new JSLabel();
	JSLabel itemsCountLb = new JSLabel();
	JSLabel failed = new JSLabel();
	JSLabel skipped = new JSLabel();

	JSLabel currentFileLabel = new JSLabel();
	JSLabel lastJobUpdateTimeValueLb = new JSLabel();
	JSLabel jSchedulePolicyNameVal = new JSLabel();
	JSLabel jSchedulePolicyVal = new JSLabel();
	JSLabel elapsedLb = new JSLabel();
	JSLabel currentPhaseLb = new JSLabel(); /* Running Phase */
	JSLabel currentStateLb = new JSLabel(); /* Initializing, Scanning etc */
	JSLabel jobAttemptStartTime = new JSLabel();
	JSLabel currentDbLabel = new JSLabel();
	JButton liveLogBt = null;
	// Exchange One pass Restore Job
	JSLabel successFulMailboxesVal = new JSLabel();
	JSLabel failedMailboxesVal = new JSLabel();
	JSLabel skippedMailboxesVal = new JSLabel();

	public static final String ALERT_LEVEL = JobmanagerStringBank.Flags
			.getI18n();

	private static final String TOGGLE = JobmanagerStringBank.Toggle.getI18n();
	private static final String SKIP_AND_CONTINUE = JobmanagerStringBank.Skip_and_Continue
			.getI18n();
	private static final String SKIP_AND_CONTINUE_TOGGLE = JobmanagerStringBank.Request_to_toggle_the_option_has_been_submitted6
			.getI18n();

	/**
	 * Column headers for the Streams tab; getStreamColumns rebuilds the vector and has to run
	 * before StreamPanel is constructed, since that constructor reads it.
	 */
	Vector<String> streamColNames = new Vector<String>();
	JSLabel pendingLb = new JSLabel();
	/**
	 * Null until initCommCellAwareFields runs.
	 */
	DelayReasonPane pendingReasonField = null;

	JSLabel fileRestoringField = new JSLabel();

	/**
	 * The check box only mirrors the job's current skip-and-continue flag; it is disabled, and
	 * changes go through the Toggle button's action instead.
	 */
	JCheckBox uiSkipAndContinueCb = new JCheckBox();
	JSLabel uiSkipAndContinueLb = new JSLabel(SKIP_ERRORS_AND_CONTINUE);
	JButton uiChangeSkipAndContinueBt;
	private int jobType;

	private JSLabel contentIndexingPolicyLb = new JSLabel();
	private JSLabel percentDoneLb = new JSLabel();

	ContentIndexAttemptDetailTableModel ciTableModel = new ContentIndexAttemptDetailTableModel();

	/**
	 * Picks the title by precedence: job type 124 first, then archiver app types, then DMA app
	 * types or recovery-point jobs, then instant clone, which replaces the restore wording inside
	 * the default title. With jobId -1 the plain variant comes back unformatted; any other id
	 * fills the pattern's placeholder by MessageFormat with aJob.getJobIdDisplayString(), so the
	 * job must already be assigned when this runs.
	 */
	@SuppressWarnings("rawtypes")
	private String getTitleForThisDialog(int appTypeId, long jobId) {
		String title = jobId != -1 ? JobmanagerStringBank.Restore_Job_Details_for_Job_ID7_10012
				.getI18n()
				:

				JobmanagerStringBank.Restore_Job_Details.getI18n();

		if (jobType == 124) {
			title = jobId != -1 ? JobmanagerStringBank.Content_Index_Job_Details_for_Job_ID7_10012
					.getI18n()
					: JobmanagerStringBank.Content_Index_Job_Details.getI18n();
		} else if (GUIMessage.isArchiver(appTypeId)) {
			title = jobId != -1 ? JobmanagerStringBank.Retrieve_Job_Details_for_Job_ID7_10012
					.getI18n()
					: JobmanagerStringBank.Retrieve_Job_Details.getI18n();
		} else if (GUIMessage.isDMA(appTypeId) || isCreateRecoveryPointJob) {
			title = jobId != -1 ? JobmanagerStringBank.Recovery_Job_Details_for_Job_ID7_10012
					.getI18n()
					: JobmanagerStringBank.Recovery_Job_Details.getI18n();
		} else if (isInstantClone) {
			title = title.replaceAll(StringBank.RESTORE_OPTION.getI18n(),
					JobmanagerStringBank.Instant_Clone.getI18n());
		}

		Object[] args = { aJob.getJobIdDisplayString() };
		return jobId == -1 ? title : (MessageFormat.format(title, args));
	}

	/**
	 * Constructor Create a dialog with all the information about Restore Job
	 */
	@SuppressWarnings("unchecked")
	public RestoreJobDetailDialog(CXJob aJob) {
		// Job Detail dialogs ARE NOT modal
		super(aJob.getContext(), BaseFrame.instance(), false);
		// Helpers such as getContext, getTitleForThisDialog and updateFrame all read this field,
		// so it is assigned before any of them is called.
		this.aJob = aJob;

		// The job type id is read three times here: once kept for the many later 124 checks, and
		// once each for the recovery-point (118) and instant clone (128) flags.
		jobType = aJob.getJobTypeName().getId();
		isCreateRecoveryPointJob = aJob.getJobTypeName().getId() == 118;
		isInstantClone = aJob.getJobTypeName().getId() == 128;

		// Order matters: initEntities creates the entity labels, addEntityLabels collects them,
		// getStreamColumns prepares headers for the later StreamPanel, and the delay pane must
		// exist before updateFrame writes into it.
		initEntities();
		initCommCellAwareFields();
		getStreamColumns();
		addEntityLabels();

		NTable table = new NTable(jobType == 124 ? ciTableModel : tableModel);
		table.setEnabled(false);
		table.getTable().setShowGrid(false);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.getTable().setDefaultRenderer(StatusWithReason.class,
				new StatusWithReasonRenderer());

		// The attempts panel uses the same model choice as the table above it: ciTableModel for
		// job type 124, tableModel otherwise.
		attemptsPanel = new TableWithRowDetailsPanel(getContext(), jobType == 124 ? ciTableModel :
			tableModel, new StatusReasonRowDetailProvider(), null, false);
		attemptsPanel.setTableSize(new Dimension(300, 150));

		// For recovery-point jobs the attempts table hides its column at index 2.
		if (isCreateRecoveryPointJob) {
			TableColumnChooser.hideColumn(attemptsPanel.getTable(), 2);
		}

		this.aJob = aJob;

		// First fill of every label before the layout is built. streamPanel does not exist yet, so
		// stream rows first appear on a later updateFrame, while attemptsPanel already exists and
		// gets its empty-view text cleared once attempts have finished loading.
		updateFrame(1);
		int id = aJob.getAppType().getId();

		if (GUIMessage.isNotesDoc(id)) {

		}

		setTitle(getTitleForThisDialog(id, aJob != null ? aJob.getJobId() : -1));
		// isSql drives several later choices: the count captions, the instance caption, the
		// missing backup set row and the current-database row.
		boolean isSql = GUIMessage.isSqlAppType(id);

		// this is the first tabbed pane
		int y = -1;
		int indent = 20;
		int textBetweenLabelAndValue = 20;
		JPanel general = new JPanel(new GridBagLayout());
		GridBagConstraints cst = new GridBagConstraints();

		// Because each value cell spans the rest of the row, each addRow call ends a grid row, so
		// rows appear top to bottom in call order. A row that is skipped here never appears later,
		// even though updateFrame still sets the text of its value label.
		addRow(general, cst, new JSLabel(StringBank.JOB_ID2.getI18n()),
				jobIdLb);
		addRow(general, cst, new JSLabel(StringBank.PRIORITY_COLON_1.getI18n()),
				priorityLb);
		addRow(general, cst, new JSLabel(StringBank.START_TIME_1.getI18n()),
				startTimeLb);

		String string;

		// The first matching branch wins, so a SQL job keeps the databases caption even when it is
		// also a block-level restore, and job type 124 overrides every app-type rule.
		if (jobType == 124) {
			// Content Index Job
			string = JobmanagerStringBank.Total_Number_of_Files_to_be_Content_Indexed
					.getI18n();
		} else if (isSql) {
			string = JobmanagerStringBank.Total_Number_of_Databases_to_be_Restored7
					.getI18n();
		} else if (id == 35
				|| id == 44
				|| id == 82
				|| id == 55) {
			string = JobmanagerStringBank.Total_Number_of_Messages_to_be_Restored7
					.getI18n();
		} else if (GUIMessage.isSharePointDoc(id)
				|| aJob.isBlockVolumelevelRestoreFlag()) {
			string = JobmanagerStringBank.Total_Number_of_Objects_to_be_Restored7
					.getI18n();
		} else if (GUIMessage.isImageIDA(id) || id == 76
				|| id == 87) {
			string = JobmanagerStringBank.Total_Number_of_Extents_to_be_Restored7
					.getI18n();
		} else {
			string = JobmanagerStringBank.Total_Number_of_Files_to_be_Restored7
					.getI18n();

		}

		// Block-level restores on a Unix file system get three summed rows (extents, volumes,
		// items) instead of the single total row; the totals are computed in updateFrame from the
		// block-level volume details.
		if (GUIMessage.isUnixFileSystem(aJob.getAppType().getId())
				&& aJob.isBlockVolumelevelRestoreFlag()) {
			addRow(general, cst, new JSLabel(
					JobmanagerStringBank.No6_of_Extents.getI18n()), noOfExtents);
			addRow(general, cst, new JSLabel(
					JobmanagerStringBank.No6_of_Volumes.getI18n()), noOfVolumes);
			addRow(general, cst, new JSLabel(
					JobmanagerStringBank.No6_of_Items.getI18n()), noOfItems);
		} else if (id != 3
				&& !GUIMessage.isDMA(id)
				&& !aJob.isDbBlockLevelTableRestore()
				&& aJob.getJobTypeName().getId() != 117
				&& id != 137
				&& !isCreateRecoveryPointJob && !isInstantClone) {
			addRow(general, cst, new JSLabel(string), totalItemsLb);
		}

		// Content index jobs show only the indexing policy here, with no source, agent, instance,
		// backup set, destination, media agent or schedule rows.
		if (jobType == 124) {
			addRow(general, cst, new JSLabel(
					JobmanagerStringBank.Content_Indexing_Policy_colon.getI18n()),
					contentIndexingPolicyLb);
		} else {
			string = JobmanagerStringBank.Source_Client_Computer7.getI18n();

			addRow(general, cst, new JSLabel(string), clientLb);

			if (GUIMessage.isDMA(id)) {
				addRow(general, cst, new JSLabel(StringBank.AGENT_TYPE_1
						.getI18n()), iDataAgentLabel);
			} else {
				addRow(general, cst, new JSLabel(StringBank.IDATAAGENT2
						.getI18n()), iDataAgentLabel);

			}

			JSLabel instanceLb = new JSLabel(StringBank.INSTANCE2.getI18n());

			// The instance row is added first and its caption is then relabelled by app type;
			// captions not matched below keep the generic instance text.
			if (Utilities.isInstanceSupported(getContext(), id)) {
				addRow(general, cst, instanceLb, instanceLabel);

				if (GUIMessage.isNotesDoc(id) || GUIMessage.isNotesDoc(id)) {
					instanceLb.setText(StringBank.PARTITION2.getI18n());
				} else if (isSql) {
					instanceLb
							.setText(JobmanagerStringBank.SQL_Server_Instance7
									.getI18n());
				} else if (GUIMessage.isOracleAppType(id)) {
					instanceLb
							.setText(StringBank.INSTANCE_ORACLE_SID_1.getI18n());

				} else if (id == 3) {
					instanceLb
							.setText(JobmanagerStringBank.INFORMIX_Server7.getI18n());

				}
			}

			// The backup set row is left out for SQL app types even when backup sets are
			// supported.
			if (!isSql && Utilities.isBackupsetSupported(id)
					&& bksetLabel != null) {
				addRow(general, cst, new JSLabel(
						StringBank.BACKUP_SET2.getI18n()), bksetLabel);
			}

			string = JobmanagerStringBank.Destination_Client_Computer7.getI18n();

			addRow(general, cst,
					new JSLabel(string),
					destClientLb);

			string = StringBank.MEDIA_AGENT_1.getI18n();
			JSLabel mediaAgentLb = new JSLabel(string);

			// Job type 34 gets no media agent row.
			if (aJob.getJobTypeName().getId() != 34) {
				addRow(general, cst, mediaAgentLb, mediaAgentValueLb);
			}

			// The schedule rows appear only if the job carried a non-empty policy name or schedule
			// policy when the dialog was built; later updates change the text but never add the
			// rows.
			if (aJob.getPolicyName() != null
					&& !aJob.getPolicyName().isEmpty()) {
				addRow(general, cst,
						new JSLabel(StringBank.Schedule_Name.getI18n()),
						jSchedulePolicyNameVal);

			}

			if (aJob.getSchedulePolicy() != null
					&& !aJob.getSchedulePolicy().isEmpty()) {
				addRow(general, cst,
						new JSLabel(StringBank.Schedule_Policy.getI18n()),
						jSchedulePolicyVal);

			}
		}

		JSLabel jobstartedByLb = new JSLabel(Utils.JOB_STARTED_BY);

		// The started-by row depends on a global setting, not on the job.
		if (Utilities.isJobStartByEnabled()) {
			addRow(general, cst, jobstartedByLb, userNameValue);

		}

		JSLabel jobstartedFromLb = new JSLabel(
				StringBank.JOB_STARTED_FROM_COLON_1.getI18n());

		// Job type 117 has no started-from row, matching its other omitted rows.
		if (aJob.getJobTypeName().getId() != 117) {
			addRow(general, cst, jobstartedFromLb, jobStartedFromValueLb);
		}

		// The performance-job row needs an app type that supports disk reads and a job that is not
		// an edge job.
		if (BackupTaskUtil.isDiskReadSupported(id) && !aJob.isEdgeJob()) {
			addRow(general, cst, new JSLabel(
					JobmanagerStringBank.performance_job.getI18n()), performanceJob);
		}

		descriptionPanel.setDescription(this.aJob.getDescription());
		descriptionPanel.setDescription(aJob.getDescription());
		// The description panel spans both columns beneath the label rows.
		general.add(descriptionPanel, Utilities.getConstraints(cst, 0, y, 2, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, indent, 0, 5)));

		JSLabel l = new JSLabel(" "); //$NON-NLS-1$
		// An empty filler cell with weight 1.0 in both directions takes all spare space, which
		// keeps the real rows packed at the top left.
		general.add(l, Utilities.getConstraints(cst, 0, y, GridBagConstraints.REMAINDER,
				GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH));

		tabbedPane.add(StringBank.GENERAL.getI18n(), general);

		// this is the second tabbed pane
		JPanel parts = new JPanel(new GridBagLayout());
		cst = new GridBagConstraints();
		indent = 20;
		textBetweenLabelAndValue = 20;

		JSLabel currentPhaseLb1 = new JSLabel(
				JobmanagerStringBank.Current_Phase7.getI18n());

		int gap = 5;

		// Progress-tab rows pass gap and textBetweenLabelAndValue (5 and 20) as the top and right
		// insets instead of addRow's 5 and 5 default.
		addRow(parts, cst, currentPhaseLb1, currentPhaseLb, gap,
				textBetweenLabelAndValue);

		JSLabel currentStateLb1 = new JSLabel(StringBank.STATE_2.getI18n());

		addRow(parts, cst, currentStateLb1, currentStateLb, gap,
				textBetweenLabelAndValue);

		// The attempt start time row exists only if the job already had a positive attempt start
		// time when the dialog opened.
		if (aJob.getAttemptStartTime() > 0) {
			addRow(parts,
					cst,
					new JSLabel(
							JobmanagerStringBank.Attempt_Start_Time7.getI18n()),
					jobAttemptStartTime, gap, textBetweenLabelAndValue);

		}

		JSLabel elapsedLb1 = new JSLabel(
				StringBank.ELAPSED_TIME_COLON_1.getI18n());

		addRow(parts, cst, elapsedLb1, elapsedLb, gap,
				textBetweenLabelAndValue);

		// The estimated completion row exists only when the time to complete is -1 or more at
		// build time.
		if (aJob.getTimeToComplete() > -1) {
			addRow(parts,
					cst,
					new JSLabel(
							JobmanagerStringBank.Estimated_Completion_Time7
									.getI18n()), lblCompletionTime);
		}

		// Same first-match choice as the General tab's total caption, minus the extents case, so
		// an image app type falls through to the files caption here.
		if (jobType == 124) {
			// Content Index Job
			string = JobmanagerStringBank.Number_of_Files_Content_Indexed
					.getI18n();
		} else if (isSql) {
			string = JobmanagerStringBank.Number_of_Databases_Restored7
					.getI18n();
		} else if (id == 35
				|| id == 44
				|| id == 82
				|| id == 55) {
			string = JobmanagerStringBank.Number_of_Messages_Restored7
					.getI18n();
		} else if (GUIMessage.isSharePointDoc(id)
				|| aJob.isBlockVolumelevelRestoreFlag()) {
			string = JobmanagerStringBank.Number_of_Objects_Restored7.getI18n();
		} else {
			string = JobmanagerStringBank.Number_of_Files_Restored7.getI18n();
		}

		// && binds tighter than ||, so this reads as (job type not 117 and not a recovery-point
		// job) or (app type 53 and job type 117). For example, job type 117 on app type 53 shows
		// the row, and job type 117 on any other app type hides it.
		if ((aJob.getJobTypeName().getId() != 117 && !isCreateRecoveryPointJob)
				|| (53 == aJob.getAppType().getId())
				&& (117 == aJob.getJobTypeName()
						.getId())) {
			addRow(parts, cst, new JSLabel(string), itemsCountLb, gap,
					textBetweenLabelAndValue);
		}

		// With the same precedence, the failed and skipped rows appear for file-system or
		// file-system-like app types on job type 5 or 40, for app type 53 with job type 117, or
		// for any job type 124.
		if (((GUIMessage.isFileSystemIDA(id) || GUIMessage
				.isFileSystemLikeIDA(id)) && (aJob.getJobTypeName().getId() == 5 || aJob
				.getJobTypeName().getId() == 40))
				|| (53 == aJob.getAppType().getId())
				&& (117 == aJob.getJobTypeName()
						.getId()) || jobType == 124) {
			addRow(parts, cst, new JSLabel(
					JobmanagerStringBank.Failed_count.getI18n()), failed,
					gap, textBetweenLabelAndValue);
			addRow(parts, cst, new JSLabel(
					JobmanagerStringBank.Skipped_count.getI18n()), skipped,
					gap, textBetweenLabelAndValue);
		}

		// The three mailbox rows appear for app type 137, for SharePoint V2 backup sets, or for
		// app type 134 when the console setting enables the status tab; updateFrame fills them
		// under the same test.
		if (aJob.getAppType().getId() == 137
				|| isSharePointO365V2()
				|| (aJob.getAppType().getId() == 134 && isStatusTabSupportedCloudAppInstance())) {
			addRow(parts, cst, new JSLabel(
					JobmanagerStringBank.Successful_Mailboxes.getI18n()),
					successFulMailboxesVal, gap, textBetweenLabelAndValue);
			addRow(
					parts,
					cst,
					new JSLabel(JobmanagerStringBank.Skipped_Mailboxes
							.getI18n()), skippedMailboxesVal, gap,
					textBetweenLabelAndValue);
			addRow(parts, cst, new JSLabel(
					JobmanagerStringBank.Failed_Mailboxes.getI18n()),
					failedMailboxesVal, gap, textBetweenLabelAndValue);
		}

		// No size row for block-level table restores, job type 117, recovery-point jobs or content
		// index jobs.
		if (aJob.isDbBlockLevelTableRestore()
				|| aJob.getJobTypeName().getId() == 117
				|| isCreateRecoveryPointJob || jobType == 124) {
			// For Block level table restore, we are not showing size of
			// application
			// For content Index jobs, we are not showing size of application
		} else {
			JSLabel sizeLb1 = new JSLabel(
					StringBank.SIZE_OF_APPLICATION_COLON.getI18n());
			addRow(parts, cst, sizeLb1, sizeLb, gap, textBetweenLabelAndValue);
		}

		if (GUIMessage.isSqlAppType(id)) {
			addRow(parts, cst, new JSLabel(
					JobmanagerStringBank.Current_Database_Being_Restored7
							.getI18n()), currentDbLabel, gap,
					textBetweenLabelAndValue);
		}

		addRow(parts, cst, new JSLabel(StringBank.LAST_TIME_COLON_1.getI18n()),
				lastJobUpdateTimeValueLb, gap, textBetweenLabelAndValue);

		// Both branches add the same row, so only non-124 Oracle jobs lose it; updateFrame
		// likewise leaves the label's text unset for them.
		if (jobType == 124) {
			addRow(parts, cst, new JSLabel(StringBank.PERCENT_COMPLETE_COLON_1
					.getI18n()), percentDoneLb);
		} else if (!GUIMessage.isOracleAppType(aJob.getAppType().getId())) {
			addRow(parts, cst, new JSLabel(StringBank.PERCENT_COMPLETE_COLON_1
					.getI18n()), percentDoneLb);

		}

		// The throughput rows are filled once here from the job's detail data and again on every
		// updateFrame.
		if (jobType != 124) {
			JobDetailDetails jobDetailDetails = aJob.getJobDetailDetails();

			addRow(parts, cst, new JSLabel(
					JobmanagerStringBank.Average_Throughput7.getI18n()),
					valAverageThroughput);
			addRow(parts, cst, averageThroughputLabel, averageThroughputValue);

			updateThroughput(jobDetailDetails);
		}

		if (GUIMessage.isFileSystemIDA(id) && jobType != 124
				&& !aJob.isEdgeJob()) {
			String currentRestore = new String(
					JobmanagerStringBank.Currently_Restoring7.getI18n());

			// A fixed preferred size of 350 by 14 keeps long file names from widening the dialog.
			// The tooltip takes the text left by the first updateFrame, and updateFrame later
			// changes only the text.
			Dimension preferredSize = new Dimension(350, 14);
			fileRestoringField.setPreferredSize(preferredSize);
			fileRestoringField.setToolTipText(fileRestoringField.getText());
			addRow(parts, cst, new JSLabel(currentRestore), fileRestoringField,
					gap, textBetweenLabelAndValue);

		}

		if (!aJob.isEdgeJob() && jobType != 124) {
			// The panel, and with it the Toggle button and its action, is built for every
			// non-edge, non-124 job, but it is only placed on the tab when the restore options
			// panel reports that this app type supports skip-and-continue.
			JPanel p = createSkipAndContinuePanel();
			boolean needToShowSkipAndContinueOption = AdvancedRestoreOptionsGeneralPanel
					.needToShowSkipAndContinueOption(id);

			if (needToShowSkipAndContinueOption) {
				GridBagConstraints c = new GridBagConstraints();
				c.gridwidth = GridBagConstraints.REMAINDER;
				c.weightx = 1;
				c.anchor = GridBagConstraints.WEST;
				c.insets = new Insets(gap, indent, 0, indent);
				parts.add(p, c);
			}
		}

		// The border title is the text pendingLb holds after the first updateFrame: empty if there
		// was no pending cause at that point, otherwise the delay-reason caption.
		JScrollPane pendingReasonSP = new JScrollPane(pendingReasonField);
		pendingReasonSP.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
		Border border = pendingReasonSP.getBorder();
		pendingReasonSP.setBorder(new CompoundBorder(new TitledBorder(
				pendingLb.getText()) {
			@Override
			public Insets getBorderInsets(Component c) {
				return new Insets(20, 10, 10, 10);
			}
		}, border));

		// Show the check readiness button when the client supports it
		if (aJob.getClient() != null
				&& !ClientsNode.instance(aJob.getContext()).isLoading()) {
			ClientNode node = ClientsNode.instance(aJob.getContext())
					.getClientForId(aJob.getClient().getId());
			if (node != null
					&& (node.isCheckReadinessSupported() || node
							.isIndexServerClient() || node.isHACClusterClient())) {
				JButton checkReadinessBtn = new JButton(
						ClientStringBank.Check_Readiness.getI18n());
				addRow(parts, cst, checkReadinessBtn, new JSLabel(), gap, gap);
				checkReadinessBtn.addActionListener((arg0) -> {
					GenericEntity entity = getClientEntity(aJob);
					if (entity != null) {
						new PingAction(getContext(), entity);
					}
				});
			}
		}

		// The delay pane is added last with weight 1 in both directions, so it takes the remaining
		// height of the Progress tab.
		parts.add(pendingReasonSP, Utilities.getConstraints(cst, 0, y, 0, 0, 1,
				1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, indent, 0, 15)));

		JPanel p = new JPanel(new GridBagLayout());
		p.add(parts, Utilities.getConstraints(cst, 0, 0, 0, 0, 1, 1, GridBagConstraints.WEST,
				GridBagConstraints.BOTH));
		tabbedPane.add(StringBank.PROGRESS_1.getI18n(), p);
		// The dialog opens on the Progress tab even though General is added first.
		tabbedPane.setSelectedComponent(p);

		// Edge jobs get no Streams tab, and streamPanel then stays null; updateFrame checks for
		// that.
		if (!aJob.isEdgeJob()) {
			tabbedPane.add(JobmanagerStringBank.Streams.getI18n(),
					streamPanel = new StreamPanel(getContext()));
		}

		// For an app type 81 job of type 5 that counts as a SQL cloud restore, the stream table
		// hides columns 5 and 6, which in the header list built by getStreamColumns are files
		// transferred and files failed.
		if (aJob.getAppType().getId() == 81
				&& aJob.getJobTypeName().getId() == 5
				&& isSQLCloudRestoreJob()) {
			TableColumnChooser.hideColumn(streamPanel.getTable(), 5);
			TableColumnChooser.hideColumn(streamPanel.getTable(), 6);

		}

		tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);
		// With the Streams tab present, tab index 3 is Attempts, which is disabled for job type
		// 117.
		if (aJob.getJobTypeName().getId() == 117) {
			tabbedPane.setEnabledAt(3, false);
		}

		// Only Oracle app types, app type 3 and app type 61 get a log button; for app type 3 it
		// opens the Onbar log.
		if (GUIMessage.isOracleAppType(aJob.getAppType().getId())
				|| aJob.getAppType().getId() == 3
				|| aJob.getAppType().getId() == 61) {
			if (GUIMessage.isOracleAppType(aJob.getAppType().getId())
					|| aJob.getAppType().getId() == 61) {
				// App type 61 gets the BR tools caption and other Oracle types the RMAN caption;
				// job type 102 then overrides either one with the archive log caption.
				liveLogBt = new Utilities.DefaultCapableButton(aJob.getAppType().getId() != 61 ? StringBank.VIEW_RMAN_LOG
						.getI18n()
						: JobmanagerStringBank.View_BR_Tools_Log.getI18n());

				if (aJob.getJobTypeName().getId() == 102) {
					liveLogBt
							.setText(JobmanagerStringBank.View_Archive_Log
									.getI18n());
				}

				// The button starts enabled only when initiatedBy is 2 or 3, and is disabled for
				// job type 40 on app type 61 whatever the initiator.
				if ((aJob.getInitiatedBy() != 2
						&& aJob.getInitiatedBy() != 3)
						|| (aJob.getJobTypeName().getId() == 40 && aJob
								.getAppType().getId() == 61)) {
					liveLogBt.setEnabled(false);
				} else {
					liveLogBt.setEnabled(true);
				}
			} else {
				liveLogBt = new Utilities.DefaultCapableButton(
						JobmanagerStringBank.View_Onbar_Log.getI18n());
			}

			// These later checks can only disable the button, never re-enable it; setVisible
			// disables it again once the job is complete.
			if (aJob.isOracleOnDemandInstanceJob()) {
				liveLogBt.setEnabled(false);
			}

			if (aJob.getAppType().getId() == 3
					&& (aJob.getInitiatedBy() == 1)) {
				liveLogBt.setEnabled(false);
			}

			// The dialog itself listens, and actionPerformed routes clicks from this button to
			// viewLogAction.
			liveLogBt.addActionListener(this);
			// Oracle jobs of type 40 still get the button built and wired, but it is not placed on
			// the button pane.
			boolean hideLiveLogBt = GUIMessage
					.isOracleAppType(aJob.getAppType().getId())
					&& jobType == 40;
			if (!hideLiveLogBt) {
				// Inserted at index 1, so it sits between the button pane's first button and the
				// rest.
				buttonPane.add(liveLogBt, 1);
			}
		}

		cancelButton.setText(StringBank.CLOSE.getI18n());
		tabbedPane.add(StringBank.Events.getI18n(), eventsPanel);
		// Tab contents load lazily on selection: the summary text is fetched each time its tab is
		// chosen, and the Events panel is built on the first visit only.
		tabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (tabbedPane.getSelectedIndex() == tabbedPane
						.indexOfTab(StringBank.SUMMARY.getI18n())) {
					// getSummaryString runs in construct, off the event thread; finished then
					// wraps the HTML in a read-only editor pane scrolled to the top and swaps it
					// into the summary viewport.
					SwingWorker worker = new SwingWorker() {
						public Object construct() {
							return aJob.getSummaryString();
						}

						public void finished() {
							String text = (String) get();
							JEditorPane sPane = new JEditorPane("text/html", //$NON-NLS-1$
									text);

							sPane.setEditable(false);
							sPane.setCaretPosition(0);
							summarySP.setViewportView(sPane);
							summarySP.setNoItemDisplay(false);
							summarySP.validate();
							summarySP.repaint();
						}
					};
					worker.start();
				} else if (tabbedPane.getSelectedIndex() == tabbedPane
						.indexOfTab(StringBank.Events.getI18n())) {
					setEventsPanel();
					eventsPanel.validate();
					eventsPanel.repaint();
				}
			}
		});

		// The VM status tab is for virtual server app types other than job type 29, and only when
		// the job is a full VM restore or has job type 105. isFullVMRestoreJob is called first
		// because it also sets vendor, which the panel receives.
		if (aJob.getAppType() != null
				&& GUIMessage.isVirtualServerIDA(aJob.getAppType().getId())
				&& aJob.getJobTypeName().getId() != 29) {
			boolean isFullVMRestoreJob = isFullVMRestoreJob();
			if (isFullVMRestoreJob || jobType == 105) {
				updateStatusPanel = new UpdateStatusPanel(aJob,
						isFullVMRestoreJob, jobType == 105, vendor);
				String titleVmStatus = StringBank.Virtual_Machine_Status
						.getI18n();
				// Amazon, OpenStack and Oracle Cloud vendors get their own caption for this tab.
				if (getVSAVendorForJob() == VSVendor.AMAZON
						|| getVSAVendorForJob() == VSVendor.OPENSTACK
						|| getVSAVendorForJob() == VSVendor.ORACLE_CLOUD) {
					titleVmStatus = StringBank.Virtual_Machine_Status_Amazon
							.getI18n();
				}
				tabbedPane.add(titleVmStatus, updateStatusPanel);
			}
		}

		// The Status tab uses restore info for SQL Server app types and backup job status info for
		// the mailbox-style cases. The first answer is stored on the job before createJobStatusTab
		// builds the panel that reads it.
		if ((aJob.getAppType().getId() == 137)
				|| isSharePointO365V2()
				|| GUIMessage.isSqlServerAppType(id)
				|| (aJob.getAppType().getId() == 134 && isStatusTabSupportedCloudAppInstance())) {
			JobRequestInfo jobReqInfo = JobRequestInfo.BkpJobStatusInfo;

			if (GUIMessage.isSqlServerAppType(id)) {
				jobReqInfo = JobRequestInfo.RestoreInfo;
			}

			advancedJobDetailsResp = getAdvancedJobDetails(jobReqInfo);

			if (GUIMessage.isSqlServerAppType(id)) {
				aJob.setSqlRstStatusObj(advancedJobDetailsResp.getRstInfo()
						.getSqlInfo());
			} else {
				aJob.setExchMBJobStatus(advancedJobDetailsResp.getBkpInfo()
						.getExchMbInfo());
			}

			createJobStatusTab(jobReqInfo, id);
		}

		// Help ids are bound to tab positions 0 through 3 in the order General, Progress, Streams,
		// Attempts, matching the order in which those tabs are added.
		int tabIndex = 0;
		addIDForTab(tabIndex++,
				"english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreJobDetails(General)");//$NON-NLS-1$
		addIDForTab(
				tabIndex++,
				"english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreJobDetails(Progress)");//$NON-NLS-1$
		addIDForTab(
				tabIndex++,
				"english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRecoveryJobDetails(Streams)");//$NON-NLS-1$
		addIDForTab(
				tabIndex++,
				"english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreJobDetails(Attempts)");//$NON-NLS-1$

		// set help id for this dialog
		createHelpBroker(Utilities.MAINHELPMODULE);
		enableHelpKey(0);

		// pack sizes the dialog from the preferred sizes of all the rows and tabs added above, so
		// it must come after the last tab is added.
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/**
	 * Does nothing when there are no detail data. Otherwise it shows the formatted throughput in
	 * parentheses, for instance text T becomes "(T)", and hides both the label and the value when
	 * the formatted text is blank.
	 */
	private void updateThroughput(JobDetailDetails jobDetailDetails) {

		if (jobDetailDetails == null) {
			return;
		}

		String throghput = Throughput.getFormattedThroughputData(null,
				jobDetailDetails.getDetailThroughput());

		if (throghput.trim().length() > 0) {
			String throughputDesc = "(" + throghput + ")"; //$NON-NLS-1$ //$NON-NLS-2$

			averageThroughputValue.setText(throughputDesc);
			averageThroughputValue.setToolTipText(throughputDesc);
			averageThroughputLabel.setVisible(true);
			averageThroughputValue.setVisible(true);
		} else {
			averageThroughputLabel.setVisible(false);
			averageThroughputValue.setVisible(false);
		}

		revalidate();
		repaint();

	}

	/**
	 * Builds 12 headers for ordinary jobs: flag, number, status, size, compressed, files
	 * transferred, files failed, media agent, drive or mount path, storage policy, copy, currently
	 * restoring. Job type 124 gets 5: flag, number, status, files content indexed, files failed.
	 */
	private void getStreamColumns() {

		streamColNames = new Vector<String>();
		streamColNames.add(ALERT_LEVEL);

		streamColNames.add(JobmanagerStringBank.No6.getI18n());
		streamColNames.add(StringBank.STATUS.getI18n());

		if (jobType != 124) {
			streamColNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
			streamColNames.add(JobmanagerStringBank.Compressed_Data.getI18n());
			streamColNames.add(JobmanagerStringBank.Files_Transferred
					.getI18n());
		} else {
			streamColNames.add(JobmanagerStringBank.Files_Content_Indexed
					.getI18n());
		}

		streamColNames.add(JobmanagerStringBank.Files_Failed.getI18n());

		if (jobType != 124) {
			streamColNames.add(StringBank.MEDIA_AGENT.getI18n());
			streamColNames.add(JobmanagerStringBank.Drive26Mount_Path
					.getI18n());
			streamColNames.add(StringBank.STORAGE_POLICY.getI18n());
			streamColNames.add(StringBank.COPY_1.getI18n());
			streamColNames.add(JobmanagerStringBank.Currently_Restoring
					.getI18n());
		}
	}

	/**
	 * Only these four labels are refreshed as a group; the other entity labels are bound one at a
	 * time in updateFrame.
	 */
	private void addEntityLabels() {
		entityLabels.add(iDataAgentLabel);
		entityLabels.add(instanceLabel);
		entityLabels.add(bksetLabel);
		entityLabels.add(userNameValue);
	}

	/**
	 * check if the job is the "Full Virtual Machine restore job"
	 * 
	 * @return true if Full virtual machine restore job
	 */
	private boolean isFullVMRestoreJob() {
		// Returns false without any server call when the client fails the 11-or-newer check, and
		// for job types other than 5 and 105. Only job type 5 can return true, when the task's
		// volume restore type is VIRTUAL_MACHINE or INSTANT_VM; job type 105 only updates vendor.
		// Any exception is printed and the result found so far is returned.
		Boolean isFullVm = false;
		if (!ClientsUtil.getInstance(aJob.getContext()).is11OrMoreRecentClient(
				aJob.getClient().getId())) {
			return false;
		}

		if (aJob.getJobTypeName().getId() == 5
				|| aJob.getJobTypeName().getId() == 105) {
			try {
				GetTaskDetailByJobReq req = new GetTaskDetailByJobReq();
				req.setJobId(aJob.getJobId());
				Object obj = XMLServerObject.getInstance(aJob.getContext())
						.requestServer(req);
				if (obj != null && obj instanceof GetTaskDetailResp) {
					CVTask restoreTask = null;
					restoreTask = new CVTask(aJob.getContext(),
							((GetTaskDetailResp) obj).getTaskInfo());
					if (restoreTask != null
							&& restoreTask.getRestoreOptions() != null) {

						if (aJob.getJobTypeName().getId() == 5
								&& restoreTask.getRestoreOptions()
										.getVolumeRstOption() != null
								&& (restoreTask.getRestoreOptions()
										.getVolumeRstOption()
										.getVolumeLevelRestoreType() == VolumeLevelRestoreType.VIRTUAL_MACHINE || restoreTask
										.getRestoreOptions()
										.getVolumeRstOption()
										.getVolumeLevelRestoreType() == VolumeLevelRestoreType.INSTANT_VM)) {

							isFullVm = true;
						}

						// When the task names a vCenter instance, the vendor comes from that
						// instance's properties; the job's own client, instance and app type are
						// used unless the vCenter entity has a positive instance id, in which case
						// its ids replace them.
						if (restoreTask.getRestoreOptions()
								.getVirtualServerRstOption()
								.getVCenterInstance(false) != null) {
							CvEntity cvEntity = new CvEntity(aJob.getContext());
							cvEntity.setInstanceIdNameItem(aJob.getInstance());
							cvEntity.setClientIdNameItem(aJob.getClient());
							cvEntity.setAppTypeIdNameItem(aJob.getAppType());
							InstanceEntity vCenterEntity = restoreTask
									.getRestoreOptions()
									.getVirtualServerRstOption()
									.getVCenterInstance();

							if (vCenterEntity.getInstanceId() > 0) {
								cvEntity.setInstanceId(vCenterEntity
										.getInstanceId());
								cvEntity.setClientId(vCenterEntity
										.getClientId());
								cvEntity.setApplicationId(vCenterEntity
										.getApplicationId());
							}

							VirtaulServerInstanceInfo vInstanceInfo = VMWIDAContext
									.getInstanceProperty(cvEntity);

							if (vInstanceInfo != null) {
								vendor = vInstanceInfo.getVendor();
							}
						}
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return isFullVm;
	}

	/**
	 * Reads the bShowStatusTab console setting, defaulting to false; it is read again on every
	 * call, including each updateFrame.
	 */
	private boolean isStatusTabSupportedCloudAppInstance() {
		return (boolean) Utilities.getConsoleSettingKeyValue("bShowStatusTab",
				false);
	}

	/**
	 * check if the job is the O365 V2 SharePoint backup job
	 * 
	 * @return true if backup job to SharePoint V2 BackupSet
	 */
	@SuppressWarnings("unchecked")
	private boolean isSharePointO365V2() {
		// Only app type 78 can qualify. The job's client, app, instance and backup set locate a
		// tree node. A backup set node qualifies when its SharePoint type is OFFICE365, and an
		// application node qualifies when any child backup set has that type, the scan stopping at
		// the first match.
		boolean isO365v2BkpSet = false;
		if (aJob.getAppType().getId() == 78) {
			CommNetTreeNode cNode = ClientsNode.instance(aJob.getContext())
					.getTreeNodeOfAppIdItem(
							new CvEntity(aJob.getContext(),
									new IdNameItem(
											aJob.getClient().getId(),
											aJob.getClient()
													.getName()),
									new IdNameItem(
											aJob.getAppType().getId(),
											aJob.getAppType()
													.getName()),
									new IdNameItem(
											aJob.getInstance().getId(),
											aJob.getInstance()
													.getName()),
									new IdNameItem(
											aJob.getBackupSet().getId(),
											aJob.getBackupSet()
													.getName()),
									new IdNameItem(0, "")));
			if (cNode != null && cNode instanceof XPBBackupSetNode) {
				XPBBackupSetNode bkSetNode = (XPBBackupSetNode) cNode;
				SharepointBackupSetType backupSetType = bkSetNode
						.getBackupsetInfo().getSharepointBackupSet()
						.getSharepointBackupSetType();

				if (backupSetType == SharepointBackupSetType.OFFICE365) {
					isO365v2BkpSet = true;
				} else {
					isO365v2BkpSet = false;
				}
			} else {
				if (cNode != null
						&& cNode instanceof XPBApplicationNode
						&& cNode.getChildren().size() > 0) {
					for (CommNetTreeNode treeNode : (List<CommNetTreeNode>) (List) cNode.getChildren()) {
						if (treeNode != null
								&& treeNode instanceof XPBBackupSetNode) {
							XPBBackupSetNode treeNodeBkpSet = (XPBBackupSetNode) treeNode;
							SharepointBackupSetType backupSetType = treeNodeBkpSet
									.getBackupsetInfo()
									.getSharepointBackupSet()
									.getSharepointBackupSetType();

							if (backupSetType == SharepointBackupSetType.OFFICE365) {
								isO365v2BkpSet = true;
								break;
							}
						}
					}
				}
			}
		}
		return isO365v2BkpSet;
	}

	// Below function is used for getting SQL cloud restore job.
	private boolean isSQLCloudRestoreJob() {

		// Defaults to true: clients failing the 11-or-newer check return true at once, and a
		// failed request or missing task also leaves it true. Only a task whose SQL restore
		// options have no proxy client, or a proxy client without a client id, returns false.
		boolean isCloudRestoreJob = true;
		if (!ClientsUtil.getInstance(aJob.getContext()).is11OrMoreRecentClient(
				aJob.getClient().getId())) {
			return true;
		}

		try {
			GetTaskDetailByJobReq req = new GetTaskDetailByJobReq();
			req.setJobId(aJob.getJobId());

			Object obj = XMLServerObject.getInstance(aJob.getContext())
					.requestServer(req);

			if (obj != null && obj instanceof GetTaskDetailResp) {
				CVTask task = null;
				task = new CVTask(aJob.getContext(),
						((GetTaskDetailResp) obj).getTaskInfo());

				if (task != null && task.getRestoreOptions() != null) {

					if (task.getRestoreOptions().getSqlServerRstOption()
							.getProxyClient(false) == null
							|| task.getRestoreOptions()
									.getSqlServerRstOption()
									.getProxyClient(false).getClientId(false) == null) {
						isCloudRestoreJob = false;

					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return isCloudRestoreJob;
	}

	/**
	 * Looks up the virtual server instance from the job's client, instance and app type and
	 * returns its vendor; a null job, a missing instance record or a RemoteException all give
	 * NONE.
	 */
	private VSVendor getVSAVendorForJob() {

		if (aJob == null) {
			return VSVendor.NONE;
		}

		try {
			CvEntity cvEntity = new CvEntity(aJob.getContext());
			cvEntity.setInstanceIdNameItem(aJob.getInstance());
			cvEntity.setClientIdNameItem(aJob.getClient());
			cvEntity.setAppTypeIdNameItem(aJob.getAppType());

			VirtaulServerInstanceInfo vInstanceInfo = VMWIDAContext
					.getInstanceProperty(cvEntity);

			if (vInstanceInfo != null) {
				return vInstanceInfo.getVendor();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return VSVendor.NONE;
	}

	/**
	 * Each of the seven entity labels is created with its entity type, which lets the label
	 * resolve display names for that kind of entity.
	 */
	private void initEntities() {
		clientLb = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY);
		iDataAgentLabel = new EntityLabel(getContext(), true,
				EntityType.APPTYPE_ENTITY);
		instanceLabel = new EntityLabel(getContext(), true,
				EntityType.INSTANCE_ENTITY);
		bksetLabel = new EntityLabel(getContext(), true,
				EntityType.BACKUPSET_ENTITY);
		destClientLb = new EntityLabel(getContext(), true,
				EntityType.CLIENT_ENTITY);
		mediaAgentValueLb = new EntityLabel(getContext(), true,
				EntityType.MEDIAAGENT_ENTITY);
		userNameValue = new EntityLabel(getContext(), true,
				EntityType.USER_ENTITY);
	}

	/**
	 * Label-only rows use 5 for both the top gap and the gap before the value.
	 */
	private void addRow(JPanel panel, GridBagConstraints cst, JSLabel leftComp,
			JSLabel rightComp) {
		addRow(panel, cst, leftComp, rightComp, 5, 5);
	}

	/**
	 * The label goes in column 0 with a fixed 20 pixel left indent and no stretch. The value goes
	 * in column 1, spans the rest of the row and takes all horizontal weight, so the value column
	 * absorbs extra width. The indent and y locals are fixed and ignore the caller's values.
	 */
	private void addRow(JPanel panel, GridBagConstraints cst,
			JComponent leftComp, JComponent rightComp, int verticalInSets,
			int horizontalInsets) {

		int indent = 20;
		int y = -1;
		panel.add(leftComp, Utilities.getConstraints(cst, 0, y, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(verticalInSets,
						indent, 0, horizontalInsets)));

		panel.add(
				rightComp,
				Utilities.getConstraints(cst, 1, y, GridBagConstraints.REMAINDER, 1,
						1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
								verticalInSets, 0, 0, 10)));
	}

	@Override
	public void setVisible(boolean b) {
		// A finished job has no live log to follow, so the log button is disabled each time the
		// dialog is shown after completion.
		if (b && liveLogBt != null && aJob.isJobComplete()) {
			liveLogBt.setEnabled(false);
		}

		super.setVisible(b);
	}

	@Override
	public void updateFrame(int req) {
		// Request 0 means close: the dialog is disposed and nothing is updated. Any other value
		// refreshes every label from the current job state.
		if (req == 0) {
			dispose();
			return;
		}

		// The empty-table text is cleared only after attempts finish loading, and the busy cursor
		// is reset at that point too.
		if (!aJob.isJobAttemptLoading()) {
			if (streamPanel != null) {
				streamPanel.getNTable().setNoItemsToDisplayStringOnViewport(""); //$NON-NLS-1$
			}

			if (attemptsPanel != null) {
				attemptsPanel.getNTable()
						.setNoItemsToDisplayStringOnViewport(""); //$NON-NLS-1$
			}

			resetFullBusyCursor();
		}

		if (streamPanel != null) {
			streamPanel.updateStreams(aJob);
		}

		setEntityLabelJob(entityLabels, aJob);

		currentPhaseLb.setText(aJob.getCurrentPhase());
		currentStateLb.setText(aJob.getJobStatus().getName());
		jobAttemptStartTime
				.setText(aJob.getAttemptStartTime() > 0 ? TimeChooser
						.formatUnixTimeInHour(aJob.getAttemptStartTime())
						: ""); //$NON-NLS-1$
		elapsedLb.setText(aJob.getDuration());

		fileRestoringField.setText(aJob.getCurrentWorkingFileName());

		uiSkipAndContinueCb.setSelected(aJob.isSkipAndContinue());

		int id = aJob.getAppType().getId();
		// SDM-like app types and app type 48 show not applicable instead of a count; job type 124
		// shows content-indexed items and every other job shows successes.
		if (GUIMessage.isSDMLikeIDA(id)
				|| id == 48) {
			itemsCountLb.setText(StringBank.NOT_APPLICABLE.getI18n());
		} else {
			if (jobType == 124) {
				itemsCountLb.setText(Utilities.addCommasToNumber(aJob
						.getContentIndexedItems()));
			} else {
				itemsCountLb.setText(Utilities.addCommasToNumber(aJob
						.getNumOfSuccess()));
			}
		}

		failed.setText(Utilities.addCommasToNumber(aJob.getNumOfFailures()));
		skipped.setText(Utilities.addCommasToNumber(aJob.getNumOfSkipped()));
		lastJobUpdateTimeValueLb.setText(aJob.getFormattedLastJobUpdateTime());

		// NAS jobs report 0 percent as unavailable rather than 0%; non-124 Oracle jobs leave the
		// label untouched, matching the missing row.
		if (jobType == 124) {
			percentDoneLb.setText(Integer.toString(aJob.getPercentDone())
					+ "%"); //$NON-NLS-1$
		} else if (!GUIMessage.isOracleAppType(aJob.getAppType().getId())) {
			if (GUIMessage.isNasAppType(aJob.getAppType().getId())
					&& aJob.getPercentDone() == 0) {
				percentDoneLb.setText(StringBank.UNAVAILABLE.getI18n());
			} else {
				percentDoneLb.setText(Integer.toString(aJob.getPercentDone())
						+ "%"); //$NON-NLS-1$
			}

		}

		// Uses the same three-way test as the constructor so the values only change when their
		// rows exist; the counts come from the job's one-pass restore data.
		if ((aJob.getAppType().getId() == 137)
				|| isSharePointO365V2()
				|| (aJob.getAppType().getId() == 134 && isStatusTabSupportedCloudAppInstance())) {
			successFulMailboxesVal.setText(Utilities.addCommasToNumber(aJob
					.getExchOnePass().getRestoreJob().getMailboxesSuccessful()));
			failedMailboxesVal.setText(Utilities.addCommasToNumber(aJob
					.getExchOnePass().getRestoreJob().getMailboxesFailed()));
			skippedMailboxesVal.setText(Utilities.addCommasToNumber(aJob
					.getExchOnePass().getRestoreJob().getMailboxesSkipped()));

		}

		jSchedulePolicyNameVal.setText(aJob.getPolicyName());
		jSchedulePolicyVal.setText(aJob.getSchedulePolicy());
		compressedLb.setText(Utilities.addCommasToNumber(aJob
				.getBytesCompressed()));
		sizeLb.setText(Utilities.getUnitDisplayString(aJob
				.getBytesUncompressed()));
		// Each of these labels receives both its text and the job together with its role, so the
		// label knows which entity of the job it stands for.
		destClientLb.setText(aJob.getDstClientName());
		destClientLb.setJob(aJob, EntityLabel.entityType.DESTINATION);
		mediaAgentValueLb.setText(aJob.getMAName());
		mediaAgentValueLb.setJob(aJob, EntityLabel.entityType.MEDIA_AGENT);
		userNameValue.setText(aJob.getUser());
		jobStartedFromValueLb.setText(aJob.getInitiatedByName());

		numberFormatter.setMaximumFractionDigits(2);
		numberFormatter.setMinimumFractionDigits(2);

		String throughput;

		// A global setting chooses between the MB per second format with the Mbps average and the
		// default format with the plain average.
		if (Utilities.isThroughPutInMbps()) {
			throughput = Utilities.getFormattedThroughput(
					THROUGHPUT_FORMAT_MB_SECONDS,
					aJob.getAverageThroughputInMbps());
		} else {
			throughput = Utilities.getFormattedThroughput(THROUGHPUT_FORMAT,
					aJob.getAverageThroughput());
		}
		valAverageThroughput.setText(throughput);

		updateThroughput(aJob.getJobDetailDetails());

		if (aJob.isPerformaceJob()) {
			performanceJob.setText(StringBank.YES.getI18n());
		} else {
			performanceJob.setText(StringBank.NO.getI18n());
		}
		lblCompletionTime.setText(Utilities.formatInHrsMinsSecs(aJob
				.getTimeToComplete()));

		// Notes app types show the trimmed instance name; the current database is shown for SQL,
		// Oracle and app type 3.
		if (Utilities.isInstanceSupported(getContext(), id)) {
			if (GUIMessage.isNotesDoc(id) || GUIMessage.isNotesDoc(id)) {
				instanceLabel.setText(NotesDBInstanceNode
						.trimInstanceName(aJob.getInstance().getName()));
			} else {
				instanceLabel.setText(aJob.getInstance().getName());
			}
			if (GUIMessage.isSqlAppType(id) || GUIMessage.isOracleAppType(id)
					|| id == 3) {
				currentDbLabel.setText(aJob.getCurrentDb());
			}
		}

		if (!GUIMessage.isSqlAppType(id) && Utilities.isBackupsetSupported(id)
				&& bksetLabel != null) {
			bksetLabel.setText(aJob.getBackupSet().getName());
		}

		clientLb.setText(aJob.getClientName());
		clientLb.setJob(aJob, EntityLabel.entityType.CLIENT);
		iDataAgentLabel.setText(aJob.getAppType().getName());

		if (GUIMessage.isSDMLikeIDA(id) || id == 48) {
			totalItemsLb.setText(StringBank.NOT_APPLICABLE.getI18n());
		} else {
			if (jobType == 124) {
				totalItemsLb.setText(Utilities.addCommasToNumber(aJob
						.getNumOfObjects()));
			} else {
				totalItemsLb.setText(Utilities.addCommasToNumber(aJob
						.getTotalFiles2()));
			}
		}

		// Sums the block-level volume details: for two volumes with 3 and 5 extents and 10 and 20
		// items, the labels read 2 volumes, 8 extents and 30 items. Missing details leave all
		// three at 0.
		if ((GUIMessage.isUnixFileSystem(aJob.getAppType().getId()))
				&& aJob.isBlockVolumelevelRestoreFlag()) {

			BlockLvlBkpJob blockLvlDeatils = aJob.getBlockLvlDeatils();
			int totalVolumes = 0;
			int totalExtents = 0;
			int totalItems = 0;

			if (blockLvlDeatils != null
					&& blockLvlDeatils.getVolumeDetails() != null) {

				totalVolumes = blockLvlDeatils.getVolumeDetails().size();
				BlockLvlVolumeInfo blockLvlVolumeInfo = null;
				for (Iterator iterator = blockLvlDeatils.getVolumeDetails()
						.iterator(); iterator.hasNext();) {
					blockLvlVolumeInfo = (BlockLvlVolumeInfo) iterator.next();
					totalExtents += blockLvlVolumeInfo.getNumExtents();
					totalItems += blockLvlVolumeInfo.getItems();
				}
			}
			noOfVolumes.setText(Utilities.addCommasToNumber(totalVolumes));
			noOfExtents.setText(Utilities.addCommasToNumber(totalExtents));
			noOfItems.setText(Utilities.addCommasToNumber(totalItems));

		}
		startTimeLb.setText(aJob.getStartedTime());
		priorityLb.setText(new Integer(aJob.getPriority()).toString());
		jobIdLb.setText(aJob.getJobIdDisplayString());
		// Both models get the attempts on every update even though the dialog shows only one of
		// them.
		tableModel.setJob(aJob.getAttemptVector());
		ciTableModel.setJob(aJob.getAttemptVector());
		String pendingReason = aJob.getPendingCause();
		pendingReasonField.setJob(aJob);

		// Without a pending cause both the pane and its caption are blanked; the scroll pane's
		// border title was fixed at construction and is not changed here.
		if (pendingReason == null) {
			pendingReasonField.setText(""); //$NON-NLS-1$
			pendingLb.setText(""); //$NON-NLS-1$
		} else {
			pendingReasonField.setText(pendingReason);
			pendingLb.setText(StringBank.REASON_FOR_DELAY_1.getI18n());
		}

		descriptionPanel.setDescription(aJob.getDescription());

		// The VM or job status panel is refreshed here only when the job carries qinetix data; the
		// Status tab's own Refresh button updates it separately.
		if (aJob.getJmQinetix() != null) {
			if (updateStatusPanel != null) {
				updateStatusPanel.update(aJob);
			}
		}

		contentIndexingPolicyLb.setText(aJob.getContentIndexingPolicy()
				.getName());
	}

	/**
	 * This function fires an XML request to the CommServer
	 * asking for more information requested by argument
	 * 
	 * @param requestInfo
	 *            specifies what information to fetch from commServer
	 * @return the response, or null if the request failed
	 */
	private AdvanceJobDetailsResp getAdvancedJobDetails(
			JobRequestInfo requestInfo) {
		AdvanceJobDetailsResp resp = null;
		try {
			AdvanceJobDetailsReq request = new AdvanceJobDetailsReq();
			request.setJobDetailsNeeded(requestInfo.format());
			request.setCommCellId(aJob.getCommcell().getId());
			request.setJobId((int) aJob.getJobId());
			resp = (AdvanceJobDetailsResp) XMLServerObject.getInstance(
					aJob.getContext()).requestServer(request);

		} catch (RemoteException ae) {
			final Object[] errMsg = { ae };
			ae.printStackTrace();
			Logger.instance().println(errMsg);
		}
		return resp;
	}

	private void createJobStatusTab(final JobRequestInfo requestInfo,
			final int usedTypeId) {

		final JButton refreshButton = new JButton(StringBank.REFRESH.getI18n());

		// The tab content implements Refreshable, so a generic refresh of the panel behaves like
		// clicking its Refresh button.
		class RefreshablePanel extends JPanel implements Refreshable {
			RefreshablePanel(LayoutManager l) {
				super(l);
			}

			@Override
			public void refresh(Object o) {
				if (refreshButton != null) {
					refreshButton.doClick();
				}
			}
		}

		final JPanel coverPanel = new RefreshablePanel(new BorderLayout());
		refreshButton
				.setToolTipText(JobmanagerStringBank.Refresh_ToolTip.getI18n());
		refreshButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// The work is queued on the event thread; the busy cursor is reset in finally, so
				// it is also cleared on the early return when no status panel exists.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						AdvanceJobDetailsResp resp;
						try {
							Utilities.setBusyCursor(coverPanel);

							if (updateStatusPanel == null) {
								return;
							}

							resp = getAdvancedJobDetails(requestInfo);
							synchronized (coverPanel) {
								// Which job field is updated depends on the request kind and app
								// type: backup status info feeds the exchange mailbox status, and
								// restore info feeds the SQL restore status.
								if (requestInfo == JobRequestInfo.BkpJobStatusInfo) {
									if (GUIMessage
											.isExchangeOnePassAppType(usedTypeId)
											|| isSharePointO365V2()
											|| (usedTypeId == 134 && isStatusTabSupportedCloudAppInstance())) {
										aJob.setExchMBJobStatus(resp
												.getBkpInfo().getExchMbInfo());
									}
								}

								if (requestInfo == JobRequestInfo.RestoreInfo) {
									if (GUIMessage
											.isSqlServerAppType(usedTypeId)) {
										aJob.setSqlRstStatusObj(resp
												.getRstInfo().getSqlInfo());
									}
								}
							}
							updateStatusPanel.update(aJob);
						} finally {
							Utilities.resetBusyCursor(coverPanel);
						}
					}
				});
			}
		});

		// The tab is skipped only for a backup set named "ContentStore Mailbox" when one-pass
		// integration is off and none of the SharePoint V2, SQL Server or cloud-app conditions
		// hold.
		boolean backupSetNameEqualsCstore = aJob
				.getBackupSet()
				.getName()
				.equals("ContentStore Mailbox");

		if ((Utilities.isOnePassIntegration())
				|| (!backupSetNameEqualsCstore)
				|| isSharePointO365V2()
				|| GUIMessage.isSqlServerAppType(usedTypeId)
				|| (aJob.getAppType().getId() == 134 && isStatusTabSupportedCloudAppInstance())) {

			JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			btnPanel.add(refreshButton);

			// Replaces any VM status panel assigned earlier in the constructor, so later updates
			// and refreshes go to this tab's panel.
			updateStatusPanel = new UpdateStatusPanel(aJob);
			coverPanel.add(updateStatusPanel, BorderLayout.CENTER);
			coverPanel.add(btnPanel, BorderLayout.SOUTH);

			tabbedPane.add(StringBank.STATUS.getI18n(), coverPanel);
		}
	}

	/**
	 * Toggles the job's skip-and-continue option through a job control request, with the owner
	 * window's busy cursor shown while the request runs.
	 */
	private class ChangeSkipAndContinueAction extends ActionInNewThread {
		private static final long serialVersionUID = -1899924558245219961L;
		private CXJob cxJob;
		private Window owner;

		public ChangeSkipAndContinueAction(CXJob cxJob, Window owner) {
			super(TOGGLE);
			this.cxJob = cxJob;
			this.owner = owner;
		}

		public void actionPerformedInNewThread(ActionEvent e) {
			Utilities.setBusyCursor(owner);
			sendMessage();
			Utilities.resetBusyCursor(owner);
		}

		private void sendMessage() {
			// The value sent is the opposite of the job's current flag: a job with
			// skip-and-continue on sends 0, one with it off sends 1. The checkbox changes only
			// when a later updateFrame reports the new state.
			int value = cxJob.isSkipAndContinue() ? 0 : 1;
			SendMessageJobControl.JobControlData compData = new SendMessageJobControl.JobControlData(
					RestoreJobDetailDialog.this.getContext(), cxJob.getJobId(), cxJob.getJobTypeName()
							.getId(), 132,
					SKIP_AND_CONTINUE, value);
			List errorsReceived = new ArrayList();
			SendMessageJobControl obj = new SendMessageJobControl(compData,
					errorsReceived);
			obj.sendRequest();

			// Only the first error is shown; with no errors an info message reports that the
			// toggle request was submitted.
			if (errorsReceived.size() > 0) {
				String errorMessage = (String) errorsReceived.get(0);
				String title = obj.getErrorMessageTitle();
				Utilities.showErrorMessage(owner, errorMessage, title);
			} else {
				String message = SKIP_AND_CONTINUE_TOGGLE;
				String title = obj.getErrorMessageTitle();
				Utilities.showInfoMessage(owner, message, title);
			}
		}
	}

	/**
	 * Lays out the read-only checkbox, its caption, a 10 pixel strut and the Toggle button in one
	 * row, left-aligned with no gaps.
	 */
	private JPanel createSkipAndContinuePanel() {
		Box box = new Box(BoxLayout.X_AXIS);
		uiChangeSkipAndContinueBt = new JButton(
				new ChangeSkipAndContinueAction(aJob, this));
		uiSkipAndContinueCb.setEnabled(false);
		box.add(uiSkipAndContinueCb);
		box.add(uiSkipAndContinueLb);
		box.add(Box.createHorizontalStrut(10));
		box.add(uiChangeSkipAndContinueBt);
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(box);
		return panel;
	}

	@Override
	public void dispose() {
		// The event dialog exists only if the Events tab was ever opened.
		if (jobEventDialog != null) {
			jobEventDialog.dispose();
		}

		// Detaches from the job so later job changes no longer reach this dialog, then asks the
		// GUI server to stop the attempts for this job before the window itself is disposed.
		aJob.setObserver((JobObserverInterface) null);
		CommCellRuntimeContext
				.instance(getContext())
				.getGUIServer()
				.stopJobAttempts(aJob.getCommcell().getId(), aJob.getJobId());
		super.dispose();
	}

	/**
	 * Opens the log viewer for the Informix, Oracle SAP or Oracle job
	 */
	void viewLogAction() {

		// Picks the log title by app type: 3 and 61 have their own titles, and every other app
		// type gets the Oracle title; each title is filled with the job's display ID.
		String log = ""; //$NON-NLS-1$
		Object[] args = { aJob.getJobIdDisplayString() };
		String title = ""; //$NON-NLS-1$

		if (aJob.getAppType().getId() == 3) // Informix Client
		{
			title = MessageFormat.format(JobmanagerStringBank.Informix_Restore_Log3_Job_ID_7_10012_4.getI18n(), args);
			ViewLog.viewLog(aJob.getContext(), aJob.getJobId(), title);
		} else if (aJob.getAppType().getId() == 61) // Oracle SAP Client
		{
			title = MessageFormat.format(JobmanagerStringBank.Oracle_Sap_Restore_Log3_Job_ID_7_10012_4.getI18n(), args);
			ViewLog.viewLog(aJob.getContext(), aJob.getJobId(), title);
		} else // Oracle Client
		{
			title = MessageFormat.format(JobmanagerStringBank.Oracle_Restore_Log3_Job_ID_7_10012_4.getI18n(), args);
			ViewLog.viewLog(aJob.getContext(), aJob.getJobId(), title);
		}

	}// end of viewLogAction function

	@Override
	public void actionPerformed(ActionEvent evt) {
		// Clicks from the log button open the log viewer; all other buttons keep the base dialog's
		// handling.
		if (evt.getSource() == liveLogBt) {
			viewLogAction();
		} else {
			super.actionPerformed(evt);
		}
	}

	/**
	 * Delegates to the job's own event view.
	 */
	public void viewEventsForJob() {
		aJob.showEvents();
	}

	@Override
	public void cancelButtonActionPerformed(ActionEvent e) {
		// Close and cancel both run dispose, so leaving through this button also detaches the job
		// observer.
		dispose();
	}

	@Override
	public void helpButtonActionPerformed(ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}

	// class to display streams
	private class StreamPanel extends TableWithRowDetailsPanel {
		private static final long serialVersionUID = 3743013149786585507L;

		/**
		 * The stream table uses the headers from streamColNames; column 0 shows a flag icon
		 * instead of text, and status and alert-level cells get their own renderers.
		 */
		public StreamPanel(IContext context) {
			super(context, streamColNames,
					new StatusReasonRowDetailProvider(), null, false);
			getTable().getTableHeader().getColumnModel().getColumn(0)
					.setHeaderRenderer(new DefaultTableCellRenderer() {
						public Component getTableCellRendererComponent(
								JTable table, Object value, boolean isSelected,
								boolean isFocus, int row, int column) {
							setVerticalAlignment(SwingConstants.TOP);
							setIcon(ImageManager.getInstance().getIcon("flag")); //$NON-NLS-1$
							setBorder(UIManager
									.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
							return this;
						}
					});

			getTable().setDefaultRenderer(StatusWithReason.class,
					new StatusWithReasonRenderer());

			getTable().setDefaultRenderer(AlertSeverity.class,
					new AlertLeveImageRenderer());
			setTableSize(new Dimension(300, 150));
		}

		// add streams to the panel
		private void updateStreams(CXJob job) {
			// Reloads all rows from the job's stream vector, each entry being one row vector, and
			// restores the previously selected row index when it is still in range; if the
			// selection was row 4 and only 3 rows remain, nothing is selected.
			Vector v = null;
			int selectedPos = -1;
			JTable table = getTable();

			selectedPos = table.getSelectedRow();

			clearData();

			List streamList = job.getStreamVector();
			for (int i = 0; i < streamList.size(); i++) {
				v = (Vector) streamList.get(i);
				getTableModel().addRow(v);
			}

			if (selectedPos >= 0 && selectedPos < table.getRowCount()) {
				table.getSelectionModel().setSelectionInterval(selectedPos,
						selectedPos);
			}
		}
	}

	/**
	 * Builds a control request of operation 149 carrying the text currently in the description
	 * panel and a value of 0.
	 */
	private SendMessageJobControl.JobControlData getJobControllerData() {
		return new SendMessageJobControl.JobControlData(getContext(), aJob.getJobId(),
				aJob.getJobType(), 149,
				descriptionPanel.getDescription(), 0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void okButtonActionPerformed(ActionEvent e) {
		// A read-only description means there is nothing to send, so OK behaves like the base
		// dialog.
		if (!descriptionPanel.isEditable()) {
			super.okButtonActionPerformed(e);
			return;
		}

		SendMessageJobControl.JobControlData jobControlData = getJobControllerData();
		List errorString = new ArrayList();
		SendMessageJobControl jobControlCommand = new SendMessageJobControl(
				jobControlData, errorString);
		jobControlCommand.sendRequest();

		// A failed description update shows the first error, but the dialog still goes on to the
		// base OK handling.
		if (errorString.size() > 0) {
			String errorMessage = (String) errorString.get(0);
			String errorTitle = jobControlCommand.getErrorMessageTitle();
			Utilities.showErrorMessage(BaseFrame.instance(), errorMessage,
					errorTitle);
		}

		super.okButtonActionPerformed(e);
	}

	@Override
	public IContext getContext() {
		// The context always comes from the job, which is why aJob has to be set before anything
		// calls this.
		return aJob.getContext();
	}

	private void setEventsPanel() {
		// The job event dialog is created once and only its event panel is embedded; later visits
		// to the tab reuse it.
		if (jobEventDialog == null) {
			jobEventDialog = new JobEventDialog(getContext(), aJob.getJobId(),
					aJob.getCommcell().getId());
			eventsPanel.add(jobEventDialog.getEventViewPanel(true));
		}
	}

	private GenericEntity getClientEntity(CXJob job) {

		// Returns null when the job has no client; the display name is set only when the job
		// carries a client display entry.
		GenericEntity clientEntity = null;
		if (job.getClient() != null) {
			clientEntity = new GenericEntity();
			clientEntity.setClientId(job.getClient().getId());
			clientEntity.set_type_(EntityType.CLIENT_ENTITY);
			clientEntity.setClientName(job.getClient().getName());
			if (job.getClientDisplay() != null) {
				clientEntity.setDisplayName(job.getClientDisplay().getName());
			}
		}

		return clientEntity;
	}

	private boolean isGoogleOneDriveInstanceType() {
		// Returns true only for the Google Drive, Google Mail and OneDrive cloud instance types of
		// the job's client and instance.
		CloudAppsInstanceType type = CloudAppClientUtils.getCloudInstanceType(
				aJob.getContext(), aJob.getClient().getId(), aJob.getInstance()
						.getId());

		if ((type == CloudAppsInstanceType.GOOGLE_DRIVE)
				|| (type == CloudAppsInstanceType.GOOGLE_MAIL)
				|| (type == CloudAppsInstanceType.ONEDRIVE)) {
			return true;
		}
		return false;
	}

}
