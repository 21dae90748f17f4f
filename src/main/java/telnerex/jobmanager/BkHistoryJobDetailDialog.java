/*
 * Shows the details of one backup history job in a tabbed dialog and lets the user step to the
 * previous or next job of the owning history dialog. The constructor chooses the columns and tabs
 * from the job type id, the app type id and the client version, builds the General and Details
 * tabs with initG, then calls init to fill the labels. init calls getDetail, which asks the GUI
 * server for the history detail with this dialog as observer. update clears on message 7, turns
 * the items of message 9 into attempt rows, media agent names and job XML, and on message 8
 * decodes that XML into the job. Previous and next rerun setParentClientIdForVmware, initG and
 * init in that order, then bring the optional tabs in line with the new job.
 */
package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.OSSVMigrationUtil;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.ida.sap.SapStringBank;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.jobmanager.jobhistory.JobHistoryStatus;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.GetJobRetentionInfoReq;
import telnerex.msgs.EVGui.GetJobRetentionInfoResp;
import telnerex.msgs.EVGui.JobCopyRetentionInfo;
import telnerex.msgs.EVGui.StoragePolicyRetentionInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.JobManager.AdminJobDetailsXml;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.JobManager.ArchiveJob;
import telnerex.msgs.JobManager.BkpJobDetailsXml;
import telnerex.msgs.JobManager.CleanupJob;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.RefCopyJobStats;
import telnerex.msgs.JobManager.RstJobDetailsXml;
import telnerex.msgs.JobManager.SWCompressionType;
import telnerex.msgs.JobManager.compliancePolicyJobInfo;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.snrconfig.TableColumnPair;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.table.MyAbstractTableModel;
import telnerex.table.TableStringBank;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public final class BkHistoryJobDetailDialog extends PDialog implements ObserverEx, ActionListener {
	/**
	 * Label texts resolved once when the class loads; initG uses them for the child job id and
	 * status rows, which appear only when the job reports child job info as applicable.
	 */
	private static final String	CHILD_JOB_STATUS		= JobmanagerStringBank.Child_Job_Status7.getI18n();
	private static final String	CHILD_JOB_ID			= JobmanagerStringBank.Child_Job_Id7.getI18n();
	/**
	 * The panel and constraints object that every addRow call writes into. initG points tempPanel
	 * first at the General tab (index 0) and later at the Details tab (index 1), so a row goes to
	 * whichever tab was set last.
	 */
	private JPanel				tempPanel;
	/**
	 * Body of the fourth tab (index 3); getJobRetentionPanel empties and refills it each time init
	 * enables that tab for a backup job.
	 */
	private JPanel				jobRetentionPanel		= new JPanel(new GridBagLayout());
	private GridBagConstraints	tempConstraints;
	private GridBagLayout		generalPaneLayout		= new GridBagLayout();
	/*
	 * Insets of the job id row; a disabled or aged job gets a smaller top
	 * inset so that the info label above it fits.
	 */
	private static final Insets	nameTopInsetForNonDisabledJob	= new Insets(15, 30, 0, 0);
	private static final Insets	nameTopInsetForDisabledJob	= new Insets(5, 30, 0, 0);
	private static final Insets	valueTopInsetForNonDisabledJob	= new Insets(15, 10, 0, 0);
	private static final Insets	valueTopInsetForDisabledJob	= new Insets(5, 10, 0, 0);
	private static final Insets	nameInsets				= new Insets(5, 30, 0, 0);
	private static final Insets	valueInsets				= new Insets(5, 10, 0, 0);
	/**
	 * Status name compared case-insensitively with the job status in init; a matching job gets its
	 * Attempts tab (index 2) disabled and its counts, sizes and times shown as not applicable.
	 */
	String						droppedStatus			= JobmanagerStringBank.Failed_to_Start.getI18n();
	/**
	 * Title of the virtual machine status tab. The constructor may swap it for a vendor-specific
	 * text, and addOrRemoveVMStatusTab finds the tab by this exact title, so the value has to stay
	 * the same from the constructor on.
	 */
	private String				VM_STATUS_TEXT			= StringBank.Virtual_Machine_Status.getI18n();
	/**
	 * App type id of the current job, cached by initG; init, isBackupJob and the row choices read
	 * it, so initG has to run before them for each job shown.
	 */
	private int					jobApptype;
	
	/**
	 * Holds the per-attempt table; the constructor picks its columns, update adds one row per
	 * attempt, and getDetail or message 7 clears it.
	 */
	private TableWithRowDetailsPanel					attemptsPanel;
	private static final short			DIALOG_HT				= 570;
	private static final short			DIALOG_WD				= 500;
	/**
	 * Bit i is set when character i of the task extended options string is '1'; filled by
	 * setExtendedOptions from item 2594 of an update stream.
	 */
	private BitSet						extendedOptions			= new BitSet();
	/**
	 * Panel of the Status, VM status or reference copy status tab when one was kept; stays null
	 * when none was created. getDetail clears it, update message 8 refreshes it, and dispose
	 * checks it before clearing the job's update status.
	 */
	private UpdateStatusPanel				updateStatusPanel;
	/**
	 * Created on demand by addOrRemoveGenericTab and dropped again when the job carries no generic
	 * job details.
	 */
	private telnerex.jobmanager.GenericJobDetailsPanel		additionalDetailsPanel;
	/**
	 * Its viewport shows a loading text until updateSummaryOrEventsTab replaces the view with an
	 * HTML pane holding the job summary.
	 */
	private CVJScrollpane				summarySP						= new CVJScrollpane(new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n()));
	private JPanel						eventsPanel						= new JPanel( new BorderLayout() );
	/**
	 * Built on the first visit of the Events tab; later visits reload events only after
	 * isJobUpdated was set by previous or next.
	 */
	private JobEventDialog					jobEventDialog					= null;
	/**
	 * Set by preAction and nextAction so that the next visit of the Events tab reloads events for
	 * the new job; setEventsPanel clears it again.
	 */
	private boolean						isJobUpdated					= false;
	/**
	 * When true, the status tab block in the constructor is skipped for every app type that is not
	 * a virtual server agent.
	 */
	private boolean						isFromSP						= false;
	/**
	 * Job kind flags set only in the constructor from the job type id and app type id; preAction
	 * and nextAction leave them as they are, so they describe the job the dialog was opened with.
	 */
	boolean								pstArchivingJob					= false;
	boolean								isRefCopyJob					= false;
	boolean								isExchImportJob					= false;
	boolean								isOffice365V2CloudApp			= false;
	boolean								isSharePointDBJob				= false;
	boolean								isSharePointO365V2Job			= false;
	boolean								isExchangeMBArchiveJob			= false;
	boolean								isExchangeMBCleanupJob			= false;
	boolean								isOnePassPSTIngestionJob		= false;
	/**
	 * Set only for app type 106, from the instance properties; it selects the VM status tab title,
	 * the VM backup level label and the VM or container wording of the count rows.
	 */
	private VSVendor						vsVendor						= VSVendor.NONE;
	/**
	 * True means the entity labels were built from aJob and init relinks them to each new job.
	 * setParentClientIdForVmware sets it to false after building the labels from the original
	 * client id, and resets it to true on every call.
	 */
	boolean								bSetEntityLinks 				= true;
	/**
	 * Pieces of job XML from item 9368 are appended here during a message 9 stream; the message 8
	 * handler decodes the text into the job and then empties it.
	 */
	String								jobXmlInfo						= "";
	// general panel variables
	JSLabel								jobDisabledLb					= new InfoLabel(JobmanagerStringBank.This_Job_has_been_disabled6.getI18n());
	/**
	 * Both info labels sit above the job id row of the General tab; init shows jobDisabledLb only
	 * for a disabled job and jobAgedLb only for an aged job or one completed pending
	 * consolidation.
	 */
	JSLabel								jobAgedLb						= new InfoLabel(JobmanagerStringBank.This_Job_is_aged6.getI18n());
	JSLabel								instanceLabel					= new JSLabel(StringBank.INSTANCE2.getI18n());
	JSLabel								bkSetNameLabel					= new JSLabel(StringBank.BACKUP_SET2.getI18n());
	JSLabel								subclientLabel					= new JSLabel(StringBank.SUBCLIENT2.getI18n());
	JSLabel								objectCountLabel				= new JSLabel(JobmanagerStringBank.No6_of_Objects7.getI18n());
	JSLabel								totalNumOfFiles					= new JSLabel(JobmanagerStringBank.Total_number_of_objects7.getI18n());
	JSLabel								JLabel19						= new JSLabel();	// start time
	JSLabel								JLabel20						= new JSLabel();	// end time
	JSLabel								JLabel21						= new JSLabel();	// duration
	JSLabel								JLabel22						= new JSLabel();	// appSize
	JSLabel								stubDataSZ						= new JSLabel();
	JSLabel								transferSize					= new JSLabel();
	JSLabel								estMediaSizeValLB				= new JSLabel();
	JSLabel								savingsPercentage				= new JSLabel();
	JSLabel								transferTimeValueLb				= new JSLabel();
	JSLabel								throughputValueLb				= new JSLabel();
	JSLabel								JLabel23						= new JSLabel();	// failures
	JSLabel								skippedFilesCount				= new JSLabel();
	// content indexing panel
	JPanel								contentIndxPanel				= null;
	JSLabel								cipFilesIndexedLb				= new JSLabel();
	JSLabel								cipFilesFailedToIndexLb			= new JSLabel();
	JSLabel								cipFilesSkippedForIndexLb		= new JSLabel();
	JSLabel								cipDbSizeLb						= new JSLabel();
	// QR volume list
	JSLabel								qrVolsLb							= new JSLabel(OSSVMigrationUtil.getVolumesLabelForBkHistoryJobDetail());
	/**
	 * The model starts with an empty list; init hands it the job's QR copy entries for app types
	 * 47 and 50, using an empty list when the job has none.
	 */
	QrVolumesTableModel					qrVolsTableModel				= new QrVolumesTableModel(new ArrayList());
	NTable								qrVolsTable						= new NTable(qrVolsTableModel);							
	JSLabel								initFromLabel					= new JSLabel();
	JSLabel								JLabel24						= new JSLabel();	// no. of objects
	JSLabel								JLabel25						= new JSLabel();
	JSLabel								JLabel26						= new JSLabel();	// status
	JSLabel								JLabel28						= new JSLabel();	// streams
	JSLabel								JLabel29						= new JSLabel();	// copies
	JSLabel								JLabel30						= new JSLabel();	// copy id
	JSLabel								JLabe131						= new JSLabel();	// total number of files transferred
	JSLabel								jobIdLabel						= new JSLabel(StringBank.JOB_ID2.getI18n());
	JSLabel								jobIdValueLabel					= new JSLabel();
	CXJob								aJob;
	
	EntityLabel							agentValue;
	EntityLabel							instanceValue;
	EntityLabel							clientValue;
	EntityLabel							bkSetNameValue;
	EntityLabel							subclientValue;
	EntityLabel							jobStartedByVal;
	EntityLabel							storagePolicyValue;
	JPanel								mediaAgentPanel					= new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	/**
	 * A set, so a media agent named by several attempts appears once; cleared by getDetail and
	 * message 7, filled at the end of each attempt in update, and turned into links by
	 * setMediaAgentName. Its iteration order decides the order of the links.
	 */
	Set			<String>						mediaAgents						= new HashSet();
	JSLabel								mediaAgentsLabel				= new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
	JSLabel								vssValueLb						= new JSLabel();
	JSLabel								jobRanOnLb						= new JSLabel();
	JSLabel								copyBackupValue					= new JSLabel();
	JSLabel								sqlNativeCompression			= new JSLabel();
	JSLabel								vmBackupLevelValue				= new JSLabel();
	JSLabel								softwareCompression				= new JSLabel();
	JSLabel								snapJobIdLabel					= new JSLabel(JobmanagerStringBank.Snap_Job_ID7.getI18n());
	JSLabel								snapJobIdValueLabel				= new JSLabel();
	JSLabel								jSchedulePolicyName				= new JSLabel();
	JSLabel								jSchedulePolicy					= new JSLabel();
	JSLabel								moveSnaptoTapeLabel				= new JSLabel(JobmanagerStringBank.Move_Snap_to_Tape7.getI18n());
	JSLabel								catalogSnapshotsLabel		    = new	JSLabel(JobmanagerStringBank.Catalog_Snapshots.getI18n());
	
	JTable								table;
	DefaultTableModel					model;
	BackupHistoryDialog								dialog;
	/**
	 * Previous and next buttons; the constructor adds them only when there is a history dialog,
	 * and each message 8 enables them.
	 */
	JButton								pbt								= new Utilities.NonDefaultButton(StringBank.PREVIOUS_1.getI18n());
	JButton								nbt								= new Utilities.NonDefaultButton(StringBank.NEXT.getI18n());
	/**
	 * Created by initCommCellAwareFields before initG wraps it in the titled scroll pane of the
	 * General tab; init gives it the job and its failure reason.
	 */
	DelayReasonPane						pendingReasonField				= null;
	JSLabel								incrJobPositionLb				= new InfoLabel(JobmanagerStringBank.Incremental_Job_Position7.getI18n());
	JTextArea							incrJobPositionTa				= new JTextArea(0, 15);
	JSLabel								jobStartedByLb					= new JSLabel(Utils.JOB_STARTED_BY);
	Object								lock							= new Object();
	private boolean						dialogBeingDrawn				= false;

	private JSLabel									scanTypeLabel					= new JSLabel(JobmanagerStringBank.Scan_Type7.getI18n());
	private JSLabel									CIEngineLabel					= new JSLabel(JobmanagerStringBank.CI_Engine_Name7.getI18n());
	private JSLabel									CIEngineValueLabel				= new JSLabel();
	private JSLabel									scanTypeValueLabel				= new JSLabel();
	private JSLabel									scanChangePendingLabel			= new JSLabel(JobmanagerStringBank.Scan_Change_Reason7.getI18n());
	/**
	 * Read-only wrapped text for the scan change reason; initG wraps it in a new scroll pane on
	 * each pass and fills it only for file system jobs that report a scan change.
	 */
	private JTextArea								scanChangePendingReason			= new JTextArea();
	private JScrollPane								scanChangePendingPane			= new JScrollPane(scanChangePendingReason);
		
	/**
	 * The description text here is what okButtonActionPerformed sends to the server as a job
	 * description update when the panel is editable.
	 */
	private DescriptionPanel			    descriptionPanel				= new DescriptionPanel();	
	
	private final JSLabel							encryptionStateLabel			= new JSLabel(JobmanagerStringBank.Encryption_Enabled.getI18n());
	private final JSLabel							encryptionStateValueLabel		= new JSLabel();
	
	// Exchange Mailbox Job related (including One-Pass PST ingestion)
	JSLabel								successFulMailboxesVal			= new JSLabel();
	/**
	 * These mailbox value labels also serve as the PST count values for one-pass PST ingestion
	 * jobs; the two uses never meet in one job because they need different job type ids.
	 */
	JSLabel								failedMailboxesVal				= new JSLabel();
	JSLabel								skippedMailboxesVal				= new JSLabel();
	JSLabel 							messagePrunedVal				= new JSLabel();
	JSLabel 							messagePruneFailureVal			= new JSLabel();

	/**
	 * Text and visibility are set by setThroughputInfo from the job's throughput data; initG adds
	 * the row only in the case described there.
	 */
	private JSLabel									totalThroughputLabelValue			    = new JSLabel();
	private JSLabel									totalThroughputLabel			    = new JSLabel(JobmanagerStringBank.Load.getI18n());

	/**
	 * Shown only when the job's storage accelerator value is above zero.
	 */
	private JSLabel									valStorageAccelerator			    = new JSLabel();
	private JSLabel									storageAcceleratorLabel			    = new JSLabel();

	/**
	 * Filled by initG from bits 1 and 2 of the job's network throttle level.
	 */
	private JSLabel									valJobNetWorkThrottleLevel			    = new JSLabel();
	private JSLabel									lblJobNetWorkThrottleLevel			    = new JSLabel(JobmanagerStringBank.Network_Throttle_Level.getI18n());


	/**
	 * Initializes the fields that depend on the CommCell context.
	 */
	public void initCommCellAwareFields() {
		//create a new pending reason field
		pendingReasonField = new DelayReasonPane(getContext());
	}

	/**
	 * The order of steps matters: the job and commcell fields must exist before
	 * setParentClientIdForVmware, which may build the entity labels itself and turn
	 * bSetEntityLinks off; the four fixed tabs must exist before initG takes tabs 0 and 1; and
	 * init runs last because it fills what initG laid out and starts the server request.
	 */
	public BkHistoryJobDetailDialog(CXJob aJob, BackupHistoryDialog diag, boolean isFromSP) {
		super(aJob.getContext());
		this.aJob = aJob;
		this.isFromSP = isFromSP;
		initCommCellAwareFields();// initialize the commcell aware fields
		dialog = diag;
		setParentClientIdForVmware();
		if(bSetEntityLinks){
			initEntityLinks();
		}
		// The job type id picks the attempt columns and, below, the job kind flags.
		int id = aJob.getJobTypeName().getId();
		Vector summaryTableCols = new Vector();

		Vector cols = new Vector();
		cols.addElement(StringBank.PHASE_1.getI18n());
		cols.addElement(StringBank.STATUS.getI18n());
		cols.addElement(JobmanagerStringBank.Server_Started.getI18n());
		cols.addElement(JobmanagerStringBank.Server_End.getI18n());
		cols.addElement(StringBank.ELAPSED_TIME_1.getI18n());
		// Job type 58 gets only the first five attempt columns. Each row update builds has sixteen
		// values, and a DefaultTableModel fits each added row to its column count, so only values
		// that have a column are shown.
		if (id != 58) {
			cols.addElement(StringBank.TRANSFER_TIME_1.getI18n());
			cols.addElement(StringBank.SIZE_OF_APPLICATION.getI18n());

			cols.addElement(JobmanagerStringBank.Software_Compressed_Data.getI18n());
			cols.addElement(JobmanagerStringBank.Throughput_3GB26Hr4.getI18n());
			cols.addElement(StringBank.NO_OF_OBJECTS_1.getI18n());
			cols.addElement(StringBank.LIBRARY.getI18n());
			cols.addElement(StringBank.MEDIA_AGENT.getI18n());
			cols.addElement(StringBank.DRIVEPOOL_1.getI18n());
			cols.add(StringBank.STORAGE_POLICY.getI18n());
			cols.add(StringBank.COPY_1.getI18n());
			
		}

		// The attempts table gets a row detail provider for status reasons, and StatusWithReason
		// cells use their own renderer; handleSplitState is called again when message 8 ends the
		// stream.
		String titleString = JobmanagerStringBank.Loading_Attempts666.getI18n();
		StatusReasonRowDetailProvider rdp = new StatusReasonRowDetailProvider();
		attemptsPanel = new TableWithRowDetailsPanel(getContext(), cols, rdp, titleString, false);
		attemptsPanel.setHandleSplitState(true);
		table = attemptsPanel.getTable();
		table.setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
		attemptsPanel.setTableSize(new Dimension(300, 150));
		model = attemptsPanel.getTableModel();

		JPanel generalPane = new JPanel(generalPaneLayout);
		// Fixed tab order: General 0, Details 1, Attempts 2, Job Retention 3. init,
		// getJobRetentionPanel and the help ids address these tabs by index, so any tab added
		// later must come after them.
		tabbedPane.add(StringBank.GENERAL.getI18n(), new JPanel(new GridBagLayout()));
		tabbedPane.add(StringBank.DETAILS_1.getI18n(), new JPanel(new GridBagLayout()));
		tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);
		tabbedPane.add(StringBank.JOB_RETENTION.getI18n(), jobRetentionPanel);

		// Each flag compares fixed ids; for example a job of type 97 is a PST archiving job, and a
		// job of type 136 counts as one-pass PST ingestion only when its app type passes
		// GUIMessage.isExchangeOnePassAppType.
		pstArchivingJob = (id == 97);
		isOnePassPSTIngestionJob = GUIMessage.isExchangeOnePassAppType(aJob.getAppType().getId()) && (id == 136);
		isRefCopyJob = (id == 94);
		isExchImportJob = (id == 114);
		isSharePointDBJob = isSharePointDB();
		isSharePointO365V2Job = isSharePointO365V2();
		isOffice365V2CloudApp = (aJob.getAppType().getId() == 134 && isStatusTabSupportedCloudAppInstance());
		isExchangeMBArchiveJob = (aJob.getAppType().getId() == 137 && aJob.getJobTypeName().getId() == 98);
		isExchangeMBCleanupJob = (aJob.getAppType().getId() == 137 && aJob.getJobTypeName().getId() == 109);
		boolean isStatusSupported = false;
		// The vendor lookup makes a remote call through VMWIDAContext and is done only for app
		// type 106; for four cloud vendors and for DOCKER the VM status tab title changes.
		if (aJob.getAppType().getId() == 106) {
			vsVendor = getVSAVendorForJob();
			if (vsVendor == VSVendor.AMAZON || vsVendor == VSVendor.OPENSTACK || 
				vsVendor == VSVendor.ORACLE_CLOUD || vsVendor == VSVendor.GOOGLE_CLOUD ||
				vsVendor == VSVendor.ALIBABA_CLOUD) {
				VM_STATUS_TEXT = StringBank.Virtual_Machine_Status_Amazon.getI18n();
			} else if (vsVendor == VSVendor.DOCKER) {
				VM_STATUS_TEXT = StringBank.Virtual_Machine_Status_Docker.getI18n();
			}
		}

		// The status tab needs both an app type that supports backup job status (or one of the two
		// cloud flags) and a client reporting version 11 or newer.
		if (((GUIMessage.isBackupJobStatusSupportedAppType(aJob.getAppType().getId())
				|| isOffice365V2CloudApp || isSharePointO365V2Job)
				&& ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aJob.getClient().getId()))) {
			isStatusSupported = true;
		}

		// Status tabs are considered only when the dialog was not opened from the storage policy
		// side and the history dialog, if any, neither came from a storage policy copy nor filters
		// on a policy; virtual server agent jobs pass in any case.
		if ((!isFromSP && (dialog == null || (!dialog.calledFromSPCopy && !dialog.isFilterOnPolicy())))
				|| GUIMessage.isVirtualServerIDA(aJob.getAppType().getId())) {
			if ((!isRefCopyJob && !pstArchivingJob && !isOnePassPSTIngestionJob)
					|| aJob.getBackupLevel().equalsIgnoreCase(StringBank.SYNTHETIC_FULL.getI18n())) {
				// Example: an app type 106 job on a version 10 client gets the VSA VM status panel
				// under VM_STATUS_TEXT and keeps it in updateStatusPanel.
				if (aJob.getAppType().getId() == 106 && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(aJob.getClient().getId())) {
					updateStatusPanel = new VSABackupVMStatusPanel(aJob, true);
					tabbedPane.add(VM_STATUS_TEXT, updateStatusPanel);
				} else if (aJob.getAppType().getId() != 106 && aJob.getJmQinetix() != null && aJob.getJmQinetix().getClientStatus().size() > 0) {
					tabbedPane.add(StringBank.UPDATE_STATUS.getI18n(), new UpdateStatusPanel(aJob));
				} else if (isStatusSupported || isExchImportJob) {
					// For app types other than 137 and neither cloud flag, the Status tab is left
					// out when isExchange2007OrBackupCopy or isSharePointDoc holds; the other jobs
					// get it only through the listed flags below.
					if (aJob.getAppType().getId() != 137 && !isOffice365V2CloudApp && !isSharePointO365V2Job) {
						if (!isExchange2007OrBackupCopy() && !isSharePointDoc()) {
							updateStatusPanel = new UpdateStatusPanel(aJob);
							tabbedPane.add(StringBank.STATUS.getI18n(), updateStatusPanel);
						}
					} else if (isExchangeMBArchiveJob || isExchangeMBCleanupJob || isExchImportJob || isOffice365V2CloudApp || isSharePointO365V2Job) {
						updateStatusPanel = new UpdateStatusPanel(aJob);
						tabbedPane.add(StringBank.STATUS.getI18n(), updateStatusPanel);
					}
				}
			} else {
				// Reference copy, PST archiving and one-pass PST ingestion jobs that are not
				// synthetic full get their status tab under the reference copy title instead.
				updateStatusPanel = new UpdateStatusPanel(aJob);
				tabbedPane.add(StringBank.Ref_Copy_Status.getI18n(), updateStatusPanel);
			}
		}

		// initG needs tabs 0 and 1 to exist, since it takes their panels by index and clears them.
		initG();

		// if job is not external, show events tab
		if( aJob.getExternalIdentifier().length() <= 0 ){
			tabbedPane.add(StringBank.Events.getI18n(), eventsPanel);
		}

		// Summary and events are loaded only when their tab is selected, so opening the dialog
		// does not fetch them.
		tabbedPane.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				updateSummaryOrEventsTab();
		}
		});

		prefSize = new Dimension(84, 24);
		// The inherited button pane is rebuilt in a fixed order: OK, Close (the cancel button
		// renamed), then previous and next when a history dialog exists, then Help.
		buttonPane.removeAll();
		okButton.setPreferredSize(prefSize);
		buttonPane.add(okButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
		cancelButton.setPreferredSize(prefSize);
		buttonPane.add(cancelButton);
		// without a history dialog there is no previous / next job to show
		if (dialog != null) {
			// The previous button gets a wider preferred size than the shared prefSize, presumably
			// for its longer text.
			pbt.setPreferredSize(new Dimension(110, 24));
			pbt.setMnemonic('P');
			pbt.addActionListener(this);
			buttonPane.add(pbt);
			nbt.setPreferredSize(prefSize);
			nbt.setMnemonic('N');
			nbt.addActionListener(this);
			buttonPane.add(nbt);
		}
		buttonPane.add(helpButton);
		helpButton.setPreferredSize(prefSize);
		// Help ids are registered only for the first three tabs.
		addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobDetails(General)dialog");
		addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobDetails(Details)");
		addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobDetails(Attempts)dialog");

		createHelpBroker(Utilities.MAINHELPMODULE);
		enableHelpKey(0);

		// init also issues the detail request; the column widths are set afterwards because
		// setTableColSizes reads the column model, which depends on the column choice above.
		init();
		setTableColSizes();
		setQRVolumesTableColumnSizes();
		setLocationRelativeTo(dialog);
		// For a selective copy history dialog, a job not selected for auxiliary copy gets a
		// different text on jobDisabledLb; the label is still shown or hidden only according to
		// the job's disabled state in init.
		if(dialog instanceof BackupHistoryDialogForSelectiveCopy){
			if(!aJob.IsSelectedForAuxCopy()) {
				this.jobDisabledLb.setText( JobmanagerStringBank.This_Job_is_not_selected_for_copy.getI18n() );
			}
		}
		
		// App type 33 and the Unix file system group label the object count row as a number of
		// files; this runs after init, so it replaces the text init set.
		boolean fsTreatment = aJob.getAppType().getId() == 33 || AppTypes.APPGRP_UnixFileSystem.isIdExists(aJob.getAppType().getId());

		if(fsTreatment) {
			objectCountLabel.setText( JobmanagerStringBank.No6_of_Files.getI18n() );
		}
	}

	/**
	 * Builds the clickable entity labels from aJob itself. The job's user is set to its started-by
	 * name first so the user label links to that user.
	 */
	private void initEntityLinks(){
		this.clientValue = new EntityLabel( getContext(), true, EntityType.CLIENT_ENTITY, aJob );
		this.agentValue = new EntityLabel( getContext(), true, EntityType.APPTYPE_ENTITY, aJob );
		this.instanceValue = new EntityLabel( getContext(), true, EntityType.INSTANCE_ENTITY, aJob );
		this.bkSetNameValue = new EntityLabel( getContext(), true, EntityType.BACKUPSET_ENTITY, aJob );
		this.subclientValue = new EntityLabel( getContext(), true, EntityType.SUBCLIENT_ENTITY, aJob );
		aJob.setUser(aJob.getJobStartedBy());
		this.jobStartedByVal = new EntityLabel( getContext(), true, EntityType.USER_ENTITY, aJob );
		// The storage policy label gets a clone of the job carrying the data archive group name as
		// its storage policy.
		CXJob aCXJob = (CXJob)aJob.clone();
		aCXJob.setStoragePolicy( aJob.getDataArchiveGroup().toString() );
		this.storagePolicyValue = new EntityLabel(getContext(), true, EntityType.STORAGE_POLICY_ENTITY, aCXJob);

	}
	
	/**
	 * Builds the entity labels for a virtual server parent job: the client label uses the job
	 * itself, while agent, instance, backup set, subclient and user labels use a job built around
	 * the original client id.
	 */
	private void initEntityLinksVSA(CXJob job){
		CXJob aCXJob = new CXJob(getContext());
		{
			// With an original client id of zero or less, aCXJob stays a bare job with only a
			// context, and the labels built from it below have no entity data.
			int originalclientId = job.getOriginalClientId();
			if(originalclientId > 0) {
				aCXJob.setJobId(job.getJobId());
				aCXJob.setClient(new IdNameItem());
				aCXJob.getClient().setId(originalclientId);
				// The client name comes from the client tree; when the client node or its client
				// is missing, the name stays unset and only the id is known.
				ClientNode clientNode = (ClientNode)ClientsNode.instance(job.getContext()).getClientForId(originalclientId);
				if(clientNode != null && clientNode.getClient() != null) {
					aCXJob.getClient().setName(clientNode.getClient().getName());
				}
				aCXJob.setAppType(job.getAppType());
				aCXJob.setInstance(job.getInstance());
				aCXJob.setBackupSet(job.getBackupSet());
				aCXJob.setSubClient(job.getSubClient());
				aCXJob.setJobStartedBy(job.getJobStartedBy());
			}
		}
		
		this.clientValue = new EntityLabel( getContext(), true, EntityType.CLIENT_ENTITY, job );
		this.agentValue = new EntityLabel( getContext(), true, EntityType.APPTYPE_ENTITY, aCXJob );
		this.instanceValue = new EntityLabel( getContext(), true, EntityType.INSTANCE_ENTITY, aCXJob );
		this.bkSetNameValue = new EntityLabel( getContext(), true, EntityType.BACKUPSET_ENTITY, aCXJob );
		this.subclientValue = new EntityLabel( getContext(), true, EntityType.SUBCLIENT_ENTITY, aCXJob );
		aCXJob.setUser(job.getJobStartedBy());
		this.jobStartedByVal = new EntityLabel( getContext(), true, EntityType.USER_ENTITY, aCXJob );
		// As in initEntityLinks, the storage policy label uses a clone with the data archive group
		// name set as storage policy.
		CXJob nxJob = (CXJob)job.clone();
		nxJob.setStoragePolicy( job.getDataArchiveGroup().toString() );
		this.storagePolicyValue = new EntityLabel(getContext(), true, EntityType.STORAGE_POLICY_ENTITY, nxJob);
	}
	
	/**
	 * Walks the client tree from the job's client to its app type 78 node and then to the backup
	 * set; true only when that node is a SharePointV2ApplicationNode. Any missing node, or any
	 * other app type, gives false.
	 */
	public boolean isSharePointDB() {
		if (aJob.getAppType().getId() == 78) {
			CommNetTreeNode root = ClientsNode.instance(getContext()).getChildOfId(aJob.getClient().getId());
			if (root != null) {
				CommNetTreeNode appNode = root.getChildOfId(78);
				if (appNode != null) {
					CommNetTreeNode backupSetNode = appNode.getChildOfId(aJob.getBackupSet().getId());
					if (backupSetNode != null && backupSetNode instanceof SharePointV2ApplicationNode) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * @return whether the job belongs to a SharePoint Office 365 backup set
	 */
	public boolean isSharePointO365V2() {
		// Only app type 78 is checked; the tree node is looked up from an entity made of the job's
		// client, app type, instance and backup set with an empty subclient.
		if (aJob.getAppType().getId() == 78) {
			final CommNetTreeNode nodeToUse = ClientsNode
					.instance(aJob.getContext()).getTreeNodeOfAppIdItem(
							new CvEntity(aJob.getContext(), new IdNameItem(
									aJob.getClient().getId(), aJob
											.getClient().getName()),
									new IdNameItem(aJob.getAppType()
											.getId(), aJob.getAppType()
											.getName()),
									new IdNameItem(aJob.getInstance()
											.getId(), aJob.getInstance()
											.getName()),
									new IdNameItem(aJob.getBackupSet()
											.getId(), aJob.getBackupSet()
											.getName()),
									new IdNameItem(0, "")));

			// A backup set node answers directly from its own SharePoint backup set type.
			if (nodeToUse != null && nodeToUse instanceof XPBBackupSetNode) {
				return ((XPBBackupSetNode) nodeToUse)
						.getBackupsetInfo().getSharepointBackupSet()
						.getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365;

			}

			// An application node answers true if any of its backup set children is OFFICE365; for
			// example, children of types OFFICE365 and another give true. A node of any other kind
			// gives false.
			if (nodeToUse != null && nodeToUse instanceof XPBApplicationNode
					&& nodeToUse.getChildren().size() > 0) {
				for (CommNetTreeNode node : (List<CommNetTreeNode>) (List) nodeToUse.getChildren()) {
					if (node != null && node instanceof XPBBackupSetNode) {
						if (((XPBBackupSetNode) node)
								.getBackupsetInfo().getSharepointBackupSet()
								.getSharepointBackupSetType() == SharepointBackupSetType.OFFICE365)
							return true;
					}
				}
			}

		}
		return false;
	}
	
	/**
	 * Same tree walk as isSharePointDB, but true when the backup set node is an XPBBackupSetNode;
	 * the constructor and addOrRemoveStatusTab use it to withhold the Status tab.
	 */
	public boolean isSharePointDoc() {
		if (aJob.getAppType().getId() == 78) {
			CommNetTreeNode root = ClientsNode.instance(getContext()).getChildOfId(aJob.getClient().getId());
			if (root != null) {
				CommNetTreeNode appNode = root.getChildOfId(78);
				if (appNode != null) {
					CommNetTreeNode backupSetNode = appNode.getChildOfId(aJob.getBackupSet().getId());
					if (backupSetNode != null && backupSetNode instanceof XPBBackupSetNode) {						
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * Builds the general and details tabs for the current job.
	 */
	private void initG() {
		// Cached first because every row choice below and later in init reads jobApptype.
		jobApptype = aJob.getAppType().getId();
	boolean isDocker = (vsVendor == VSVendor.DOCKER);
	
		// The General panel is emptied so that a rerun from previous or next rebuilds all rows for
		// the new job instead of adding to the old ones.
		JPanel temp = (JPanel) (tabbedPane.getComponentAt(0));
		temp.removeAll();

		tempPanel = temp;
		// A fresh constraints object for this pass; addRow and the direct add calls all reuse it.
		tempConstraints = new GridBagConstraints();
		// The disabled and aged info labels are always added here; init decides whether they are
		// visible.
		temp.add(jobDisabledLb, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 0)));
		temp.add(jobAgedLb, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 0)));
		if (aJob.isSRBackup()) {
			addRow(new JSLabel(StringBank.JOB_TYPE.getI18n()), new JSLabel(JobmanagerStringBank.Backup_with_115Touch.getI18n()));
		}
		// The job id row is the first row after the info labels and uses the larger top insets.
		addRow(jobIdLabel, jobIdValueLabel, nameTopInsetForNonDisabledJob, valueTopInsetForNonDisabledJob);
		// Job types 60 and 146 also show the snap job id, which init fills.
		if(aJob.getJobTypeName().getId() == 60 || aJob.getJobTypeName().getId() == 146){
			addRow(snapJobIdLabel, snapJobIdValueLabel);
		}

		addRow(new JSLabel(StringBank.CLIENT2.getI18n()), clientValue);
		// App types 47 and 50 and the GUIMessage.isDMA types label the agent row as agent type;
		// all others use the iDataAgent label.
		if ( jobApptype == 47 || jobApptype == 50 || GUIMessage.isDMA(jobApptype) )
		{
			addRow(new JSLabel(StringBank.AGENT_TYPE_1.getI18n()), agentValue);
		}
		else
		{
			addRow(new JSLabel(StringBank.IDATAAGENT2.getI18n()), agentValue);
		}
		addRow(instanceLabel, instanceValue);
		addRow(bkSetNameLabel, bkSetNameValue);
		// File replication and workstation agents get no subclient row and, below, no storage
		// policy row; app types 47 and 50 label the policy row as QR policy.
		if(!GUIMessage.isFileReplicationOrWorkstationAgent(jobApptype)) {
			addRow(subclientLabel, subclientValue);
		}
		addRow(new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()), initFromLabel);
		if(Utilities.isJobStartByEnabled()) {
			addRow(jobStartedByLb, jobStartedByVal);
		}

		if(jobApptype == 47 || jobApptype == 50) {
			addRow(new JSLabel(StringBank.QR_POLICY_1.getI18n()), storagePolicyValue);
		}
		else {
			if(!GUIMessage.isFileReplicationOrWorkstationAgent(jobApptype)) {
				addRow(new JSLabel(StringBank.STORAGE_POLICY2.getI18n()), storagePolicyValue);
			}
		}
		// mediaAgentName row
		temp.add(mediaAgentsLabel, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, nameInsets));
		temp.add(mediaAgentPanel, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, valueInsets));
		// Schedule name and schedule policy rows appear only for non-empty values; init writes the
		// texts.
		if(aJob.getPolicyName() != null && !aJob.getPolicyName().isEmpty()) {
			addRow( new JSLabel(StringBank.Schedule_Name.getI18n()), jSchedulePolicyName );
		}
		if(aJob.getSchedulePolicy() != null && !aJob.getSchedulePolicy().isEmpty()) {
			addRow( new JSLabel(StringBank.Schedule_Policy.getI18n()), jSchedulePolicy );
		}
		// DMA types and file replication agents show no backup type row; app types 47 and 50 call
		// it an operation type.
		if(!GUIMessage.isDMA(jobApptype) && !GUIMessage.isFileReplicationAgent(jobApptype)) {
			boolean isQRJob = jobApptype == 47 || jobApptype == 50;
			addRow(new JSLabel(isQRJob ? StringBank.OPERATION_TYPE_1.getI18n() : StringBank.BACUP_TYPE.getI18n()), JLabel25);
		}

		// The sub backup level is logged for every job but shown only when it is above zero.
		int oraSubBackupLevel = aJob.getOraSubBackupLevel();

		Object[] oParams ={ new String("oraSubBackupLevel=" +oraSubBackupLevel)};

		Logger.instance().println(oParams);

		if(oraSubBackupLevel > 0) {
			addRow(new JSLabel(StringBank.BACKUP_LEVEL_1.getI18n()), new JSLabel(oraSubBackupLevel+""));
		}
		
		// The completion time, control file backup piece and next change number rows appear only
		// when the job has non-empty values for them.
		String oraBackupRefTime = aJob.getOraBackupRefTime();
		if(!oraBackupRefTime.equals(""))
		{
			addRow( new JSLabel( JobmanagerStringBank.Completion_Time7.getI18n() ), new JSLabel( oraBackupRefTime )) ;
		}
		
		String oraControlFileBackupPiece = aJob.getOraControlFileBackupPiece();
		if (!oraControlFileBackupPiece.isEmpty())
		{
			addRow( new JSLabel( JobmanagerStringBank.Control_File_Backup_Piece.getI18n() ), new JSLabel( oraControlFileBackupPiece )) ;
		}
		// Job types 59 and 65 show the snap-to-tape and deferred catalog statuses.
		if(aJob.getJobTypeName().getId() == 59 || aJob.getJobTypeName().getId() == 65)
		{
			addRow( moveSnaptoTapeLabel, new JSLabel(aJob.getSnapToTapeStatus()));
			addRow(catalogSnapshotsLabel, new JSLabel(aJob.getDeferredCatalogStatus()));
		}
		// For app types that pass GUIMessage.isDB2OnlyAppType the same value is labelled as a log
		// sequence instead.
		String oraBackupLsn = aJob.getOraBackupLsn();
		if(!oraBackupLsn.equals("")) {
			JSLabel label = new JSLabel(  JobmanagerStringBank.Next_SCN7.getI18n() );
			if(GUIMessage.isDB2OnlyAppType(jobApptype)) {
				label = new JSLabel(  JobmanagerStringBank.Log_SEQ4.getI18n()   );
			}
			addRow( label, new JSLabel(oraBackupLsn) );
		}
		// App type 135 rows come from the job's Hana backup info and are skipped when it is null.
		if(jobApptype == 135 && aJob.getHanaBkp() != null  ) {
			if(!aJob.getHanaBkp().getCatalogMessage().isEmpty()) {
				// For job type 59 the catalog message is overwritten on the job with the external
				// backup id, so the backup prefix row then shows that id.
				if(aJob.getJobTypeName().getId() == 59) {
					aJob.getHanaBkp().setCatalogMessage(aJob.getHanaBkp().getExternalBackupId());
				}
				addRow( new JSLabel(StringBank.Backup_Prefix.getI18n()), new JSLabel(aJob.getHanaBkp().getCatalogMessage()) );
			}
			if(!aJob.getHanaBkp().getExternalBackupId().isEmpty()) {
				addRow( new JSLabel(SapStringBank.External_Backup_Id.getI18n() + CteStringBank.COLON.getI18n()), new JSLabel(aJob.getHanaBkp().getExternalBackupId()) );
			}
			if(!aJob.getHanaBkp().getInternalBackupId().isEmpty()) {
			addRow( new JSLabel(SapStringBank.Internal_Backup_Id.getI18n() + CteStringBank.COLON.getI18n()), new JSLabel(aJob.getHanaBkp().getInternalBackupId()) );
			}
		}
		// The yes/no text is always computed, but the row is added only for app types 16, 70, 15,
		// 53 and 81.
		String yesOrNo = StringBank.NO_1.getI18n();
		if (aJob.isVssUsed())
		{
			yesOrNo = StringBank.YES_1.getI18n();
		}
		vssValueLb.setText(yesOrNo);
		if (jobApptype == 16 || jobApptype == 70 || jobApptype == 15 || jobApptype == 53 || jobApptype == 81)
		{
		addRow( new JSLabel(JobmanagerStringBank.Used_VSS7.getI18n()), vssValueLb) ;
		}
		// These values are read when initG runs; handleJobXmlInfo later updates the job's copy
		// backup and native compression flags but does not touch these labels until initG runs
		// again.
		if (jobApptype == 81 || GUIMessage.APPGRP_SQL.isIdExists(jobApptype)) {
			copyBackupValue.setText(aJob.isCopyBackup() ? StringBank.YES_1.getI18n() : StringBank.NO_1.getI18n());
			addRow(new JSLabel(JobmanagerStringBank.Copy15Only7.getI18n()), copyBackupValue);
			sqlNativeCompression.setText(aJob.isSQlNativeCompression() ? StringBank.YES_1.getI18n() : StringBank.NO_1.getI18n());
			addRow(new JSLabel(JobmanagerStringBank.SQl_Compression.getI18n()), sqlNativeCompression);
		}

		// App type 106 shows the VM backup level, with the label text chosen by vsVendor.
		if(jobApptype == 106)
		{
			vmBackupLevelValue.setText(aJob.getVmBackupLevel());
			String labelName = JobmanagerStringBank.VM_BackupLevel7.getI18n();
			if(vsVendor == VSVendor.AMAZON || vsVendor == VSVendor.OPENSTACK || vsVendor == VSVendor.ALIBABA_CLOUD)
			{
				labelName = JobmanagerStringBank.VM_BackupLevel7_Amazon.getI18n();
				
			} else if (vsVendor == VSVendor.DOCKER) {
				labelName = JobmanagerStringBank.VM_BackupLevel7_Docker.getI18n();
			}
			addRow(new JSLabel(labelName), vmBackupLevelValue);
		}

		
		// The software compression row needs a compression type on the job and an app type other
		// than 107.
		if( aJob.isCompType() != null && jobApptype != 107){
			softwareCompression.setText( EnumUtil.getI18n( aJob.isCompType() ));
			addRow(new JSLabel(JobmanagerStringBank.Software_Compression.getI18n()), softwareCompression);
		}

		// The status text is set in init or by update; a click opens the partial success link only
		// when the text matches the completed with errors status and a link is configured.
		addRow(new JSLabel(StringBank.STATUS2.getI18n()), JLabel26);
		JLabel26.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e){
				if(JLabel26.getText().equalsIgnoreCase(TableStringBank.Completed_w26_one_or_more_errors.getI18n()) && OEMType.getPartialSuccessUrl() != null){
					final String url = OEMType.getPartialSuccessUrl();
					try {
						// openUrl itself starts a thread that runs the browser launch in a second
						// privileged block; a failure here is only printed.
						AccessController.doPrivileged( new PrivilegedExceptionAction<Object>() {
							@Override
							public Object run() throws Exception {
								openUrl(url);
								return null;
							}
						});
					}catch (PrivilegedActionException pae) {
						pae.printStackTrace();
					}
				}
			}
		});

		// The system state row is shown for Windows file system app types on a non-virtual client,
		// except job type 94 and SILO backups; a synthetic full also shows its time when it has
		// one.
		ClientNode client = ClientsNode.instance(aJob.getContext()).getClientForId(aJob.getClient().getId());
		if(GUIMessage.isW2KFileSystemAppType(jobApptype) && !client.isVirtual() &&  aJob.getJobTypeName().getId() != 94 && !aJob.isSILOBackup()
				) {
			String statusString = aJob.getSystemState();
			if(aJob.getBackupLevel().equalsIgnoreCase(StringBank.SYNTHETIC_FULL.getI18n()) && !aJob.getSyntheticFullTime().equals(StringBank.NOT_APPLICABLE.getI18n())) {
				statusString = statusString + StringBank.AT.getI18n() + aJob.getSyntheticFullTime();
			}
			addRow(new JSLabel(StringBank.SYSTEM_STATE_1.getI18n()), new JSLabel(statusString));
		}
		// The label text is set each pass, but the row is added only when the job's storage
		// accelerator value is above zero.
		storageAcceleratorLabel.setText(JobmanagerStringBank.Storage_Accelerator.getI18n());
		if(aJob.getStorageAccelerator() > 0){
			valStorageAccelerator.setText(aJob.getStorageAccelerator() > 0? StringBank.YES.getI18n():"");
			addRow(storageAcceleratorLabel, valStorageAccelerator);
		}
		// network throttling: bit 1 = client, bit 2 = client groups
		long jobNetWorkThrottleLevel = aJob.getJobNetWorkThrottleLevel();
		// Example: level 3 has both bits and shows client and client groups, level 2 shows client
		// groups, level 1 shows client, and level 4 sets neither bit, so no row is added.
		boolean isThrotteMaskSet = ((jobNetWorkThrottleLevel & 1L) == 1L || (jobNetWorkThrottleLevel & 2L) == 2L);
		if(isThrotteMaskSet){
			String labelText = "";
			if ((jobNetWorkThrottleLevel & 1L) == 1L && (jobNetWorkThrottleLevel & 2L) == 2L) 
				labelText = StringBank.CLIENT.getI18n() + ", " + JobmanagerStringBank.Client_Groups.getI18n();
			else if ((jobNetWorkThrottleLevel & 2L) == 2L)
				labelText = JobmanagerStringBank.Client_Groups.getI18n();
			else if ((jobNetWorkThrottleLevel & 1L) == 1L)
				labelText = StringBank.CLIENT.getI18n();

			addRow(lblJobNetWorkThrottleLevel, valJobNetWorkThrottleLevel);
			valJobNetWorkThrottleLevel.setText(labelText);
		}
		// MySQL app types show where the job ran; init writes the value.
		if(GUIMessage.isMySqlAppType(jobApptype)) 
		{
				addRow(new JSLabel(JobmanagerStringBank.job_Run_On.getI18n()), jobRanOnLb) ;	
		}

		// Content index app types show the name of the job's content indexing engine.
		if(GUIMessage.isContentIndexAppType(jobApptype) || GUIMessage.isExMbContentIndexAppType(jobApptype)){
			CIEngineValueLabel.setText(aJob.getCIEnigine().getName());
			addRow(CIEngineLabel, CIEngineValueLabel);
		}

		// The scan type row is added only for non-SILO file system jobs; the reason text area is
		// set up here with a fixed preferred size for the titled box below.
		if(!aJob.isSILOBackup() && (GUIMessage.isFileSystemIDA(jobApptype) || GUIMessage.isFSDMA(jobApptype))) {
			addRow(scanTypeLabel, scanTypeValueLabel);
			scanChangePendingPane = new JScrollPane(scanChangePendingReason);
			scanChangePendingReason.setEditable(false);
			scanChangePendingReason.setLineWrap(true);
			scanChangePendingReason.setWrapStyleWord(true);
			scanChangePendingReason.setRows(4);
			scanChangePendingReason.setColumns(35);
			scanChangePendingPane.setPreferredSize(new Dimension(250, 80));
		}

		// The encryption row is always added; its visibility is decided a few lines below.
		addRow(encryptionStateLabel, encryptionStateValueLabel);
				
		if( GUIMessage.isFileSystemIDA(jobApptype) || GUIMessage.isFSDMA(jobApptype)) {
						
			// The scan change reason box is added only when the job reports a scan change with a
			// non-empty name.
			if( aJob.getScanChange()!=null 
					&& aJob.getScanChange().getName() != null
					&& aJob.getScanChange().getName().length() > 0 ) {
				
				final JPanel reasonWrapperPanel = new JPanel(new GridBagLayout());
				reasonWrapperPanel.setBorder(BorderFactory.createTitledBorder(JobmanagerStringBank.Scan_Change_Reason7.getI18n()));
				
				reasonWrapperPanel.add(scanChangePendingPane, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,5,5,5)));
				tempPanel.add(reasonWrapperPanel, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, nameInsets));
				
				final IdNameItem scanChangeReason = aJob.getScanChange();
				if( scanChangeReason != null && scanChangeReason.getName().length() != 0 ) {
					scanChangePendingPane.setVisible(true);
					scanChangePendingLabel.setVisible(true);
					scanChangePendingReason.setText(scanChangeReason.getName());
				}
				else
				{
					scanChangePendingReason.setText("");
					scanChangePendingPane.setVisible(false);
					scanChangePendingLabel.setVisible(false);
				}
			}
			// A scan type id of 0, or no scan type, hides the scan type row and clears its text.
			if( aJob.getScanType() != null && aJob.getScanType().getId() != 0 ) {
				scanTypeLabel.setVisible(true);
				scanTypeValueLabel.setVisible(true);
				scanTypeValueLabel.setText(aJob.getScanType().getName());
			}else {
				scanTypeValueLabel.setText("");
				scanTypeLabel.setVisible(false);
				scanTypeValueLabel.setVisible(false);
			}
		}
				
		// The encryption row is shown only for an encryption state with an id of zero or more and
		// a non-empty name.
		IdNameItem encryptionStateItem = aJob.getEncryptionState();
		if( encryptionStateItem != null && encryptionStateItem.getId() >= 0 && encryptionStateItem.getName() != null && encryptionStateItem.getName().length() != 0 ) {
			encryptionStateLabel.setVisible(true);
			encryptionStateValueLabel.setVisible(true);
			encryptionStateValueLabel.setText(aJob.getEncryptionState().getName());
		}
		else
		{
			encryptionStateLabel.setVisible(false);
			encryptionStateValueLabel.setVisible(false);
		}
		
		// reason for job failure, shown in a titled scroll pane
		final JScrollPane pendingReasonFieldWithTitledBorder = new JScrollPane(pendingReasonField);
		pendingReasonFieldWithTitledBorder.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
		// The scroll pane's own border is kept inside the titled border, and the title border's
		// insets are fixed at 20 on top and 10 elsewhere so the reason text clears the title.
		final Border boarderBeforeTitledBorderIsApplied = pendingReasonFieldWithTitledBorder.getBorder();
		pendingReasonFieldWithTitledBorder.setBorder(
			new CompoundBorder( new TitledBorder(JobmanagerStringBank.Reason_for_job_failure7.getI18n()) {
				@Override
				public Insets getBorderInsets(Component c) {
					return new Insets(20, 10, 10, 10);
				}
			}, boarderBeforeTitledBorderIsApplied)
		);
		
		tempPanel.add(pendingReasonFieldWithTitledBorder, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, nameInsets));

		// filler row
		temp.add(new JPanel(), Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2)));

		// initialize 2nd tab variables
		JPanel jPanel3 = (JPanel) (tabbedPane.getComponentAt(1));
		// From here on tempPanel is the Details tab, so every later addRow in this method adds to
		// it.
		jPanel3.removeAll();
		tempPanel = jPanel3;
		// Backup types 64 and 128 mark the job for the incremental position note; when both before
		// and after are reported, the after message wins.
		int alertJobFlag = 0;
		int backupType = aJob.getBackupType();
		if((backupType == 64 || backupType == 128) ) {
			alertJobFlag = 1;
		}
		if((alertJobFlag == 1) && (aJob.isIncrementalAfterThisJob() || aJob.isIncrementalBeforeThisJob())) {
			String message = "";
			if(aJob.isIncrementalAfterThisJob()) {
				message = JobmanagerStringBank.An_Incremental_Backup_job_ran_after_this_job.getI18n();
			}
			else {
				message = JobmanagerStringBank.An_Incremental_Backup_job_ran_before_this_job.getI18n();
			}
			incrJobPositionLb.setText(message);
			
			tempPanel.add(incrJobPositionLb, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 15, 20, 0)));		 
			
		}

		// Job type 14 always shows the stream count; otherwise only jobs outside app types 47 and
		// 50 of job type 4, 144, or 98 when not synthetic full show it.
		if (aJob.getJobTypeName().getId() == 14) {
			addRow(new JSLabel(JobmanagerStringBank.No6_of_Streams7.getI18n()), JLabel28, nameTopInsetForNonDisabledJob, valueTopInsetForNonDisabledJob);
		}
		else if( (jobApptype != 47 && jobApptype != 50 ) &&
				(aJob.getJobTypeName().getId() == 4 ||
				 aJob.getJobTypeName().getId() == 144 ||
				 (aJob.getJobTypeName().getId() == 98
				  && (!aJob.getBackupLevel().equals(StringBank.SYNTHETIC_FULL.getI18n()))))) {
			addRow(new JSLabel(JobmanagerStringBank.No6_of_Streams7.getI18n()), JLabel28, nameTopInsetForNonDisabledJob, valueTopInsetForNonDisabledJob);
		}
		addRow(new JSLabel(StringBank.START_TIME_1.getI18n()), JLabel19);
		addRow(new JSLabel(StringBank.END_TIME_1.getI18n()), JLabel20);
		addRow(new JSLabel(StringBank.DURATION_1.getI18n()), JLabel21);

		// GUIMessage.isSRMAppType jobs skip all size, transfer and throughput rows.
		if(!GUIMessage.isSRMAppType(jobApptype)) {
			final JSLabel stubDataSzLabel = new JSLabel( StringBank.STUB_DATA_SIZE_COLON.getI18n() );
			// Stub data size is shown only for job type 98 on a client of version 10 or newer.
			if(aJob.getJobTypeName().getId() == 98 && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(aJob.getClient().getId())) {
				addRow( stubDataSzLabel, stubDataSZ);
			}
			final JSLabel appSizeLabel = new JSLabel( StringBank.SIZE_OF_APPLICATION_COLON.getI18n() );
			// For a one-pass app type job of type 109 the app size row is labelled saved space,
			// and the estimated media size, savings and transfer time rows are left out.
			if(GUIMessage.isExchangeOnePassAppType(jobApptype) && aJob.getJobTypeName().getId() == 109) {
				appSizeLabel.setText(JobmanagerStringBank.Saved_Space.getI18n());
			}
			addRow( appSizeLabel, JLabel22);
			if(aJob.getEstMediaSize() > 0) {
				final JSLabel estMediaSizeLabel = new JSLabel(TableStringBank.EstimatedMediaSize_colon.getI18n());
				if(!GUIMessage.isExchangeOnePassAppType(jobApptype) || aJob.getJobTypeName().getId() != 109) {
					addRow(estMediaSizeLabel, estMediaSizeValLB);	
				}
			}
			final JSLabel savingsPercentageLabel = new JSLabel( JobmanagerStringBank.Savings_Percentage_Colon.getI18n());
			if(!aJob.isSILOBackup() && (!GUIMessage.isExchangeOnePassAppType(jobApptype) || aJob.getJobTypeName().getId() != 109)) {
				addRow(savingsPercentageLabel, savingsPercentage);
			}
			
			final JSLabel transferSizeLabel = new JSLabel( JobmanagerStringBank.Transferrred_Size7_Colon.getI18n() ); 
			// The transferred size row appears only for a non-zero transfer size.
			if(aJob.getTransferSize() != 0) {
				addRow(transferSizeLabel, transferSize);
			}
			final JSLabel transferTimeLabel = new JSLabel( JobmanagerStringBank.Transfer_Time7.getI18n() );
			// Transfer time is left out for app types 47 and 50, for one-pass type 109 jobs, and
			// for virtual server parent jobs of types 144 to 147; virtual server child jobs keep
			// it.
			if(jobApptype != 47 && jobApptype != 50 && (!GUIMessage.isExchangeOnePassAppType(jobApptype) || aJob.getJobTypeName().getId() != 109)
					&& (!GUIMessage.isVirtualServerIDA(aJob.getAppType().getId()) || aJob.isChildJob()
							|| (aJob.getJobTypeName().getId() != 144 && aJob.getJobTypeName().getId() != 145
							&& aJob.getJobTypeName().getId() != 146 && aJob.getJobTypeName().getId() != 147))) {
				addRow( transferTimeLabel, transferTimeValueLb);
			}
			final JSLabel throughputLabel = new JSLabel(JobmanagerStringBank.Throughput7.getI18n());
			// Throughput is shown for all app types except 47 and 50.
			if(jobApptype != 47 && jobApptype != 50) {
				addRow(throughputLabel, throughputValueLb);
				// initG runs before init on every pass, so this compares the text left by the
				// previous job, which is empty when the dialog is first built.
				if(!throughputValueLb.getText().equalsIgnoreCase(StringBank.NOT_APPLICABLE.getI18n())) {
					addRow(totalThroughputLabel, totalThroughputLabelValue);
				}
			}

			// SQL app types and app type 81 also show the total number of files transferred.
			if(GUIMessage.isSqlAppType(jobApptype) || jobApptype == 81) {
				addRow( totalNumOfFiles, JLabe131 );
			}

			// A block level job on a Unix or Windows file system counts as BLOS; BLOS, app types
			// 47 and 50 and xdb types get no object count row, and BLOS gets a volume count row
			// instead.
			boolean isBLOS = aJob.isBlockLevel() && ( AppTypes.APPGRP_UnixFileSystem.isIdExists( aJob.getAppType().getId() ) ||  AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists( aJob.getAppType().getId() )  );
			boolean fsTreatment = jobApptype == 47 || jobApptype == 50 || GUIMessage.isXdbAppType( jobApptype ) || isBLOS;

			if(!fsTreatment){
				if(jobApptype == 106) {
					objectCountLabel.setText(isDocker ? IdasStringBank.Total_Containers_coln.getI18n() : IdasStringBank.Total_VMs_coln.getI18n());
				}
				addRow( objectCountLabel, JLabel24 );
			} 
			if(isBLOS){
				addRow(new JSLabel( JobmanagerStringBank.No6_of_Volumes.getI18n()), new JSLabel( "" + aJob.getBlkVolCount()) );
			}
			if(aJob.isExchDBBlockLevelBackup())
			{
				addRow( new JSLabel( DialogStringBank.BACKUP_OPTION.getI18n() ) , new JSLabel( IdaStringBank.Use_Block_level_backup_Exchange.getI18n()) );
			}
		}

		final JSLabel failuresLabel = new JSLabel( JobmanagerStringBank.Failures7.getI18n() );
		final JSLabel skippedFilesLabel = new JSLabel( StringBank.Skipped_Files.getI18n() + ":");
		// Failure and skipped rows are left out for app types 47, 50, 76, 87 and xdb types; app
		// type 106 labels them as failed and skipped VMs or containers.
		if(jobApptype != 47 && jobApptype != 50 && jobApptype != 76 && jobApptype != 87 && !GUIMessage.isXdbAppType(jobApptype))
		{
			if(jobApptype != 106) {
				addRow( failuresLabel, JLabel23 );
				if(!isOnePassPSTIngestionJob) {
					// skipped files not relevant to single pass backups
					addRow(skippedFilesLabel, skippedFilesCount);
				}
			}
			else {
				addRow(new JSLabel(isDocker ? IdasStringBank.Failed_Containers_coln.getI18n() : IdasStringBank.Failed_VMs_coln.getI18n()), JLabel23);
				addRow(new JSLabel(isDocker ? IdasStringBank.Skipped_Containers_coln.getI18n() : IdasStringBank.Skipped_VMs_coln.getI18n()), skippedFilesCount);
			}
		}
		// Archive and cleanup jobs of a one-pass app type rename the count labels to messages,
		// which only matters for the rows actually added above, and add the mailbox counts.
		if (isArchiveOrCleanupUpExchangeOnePassJob(jobApptype)) {
			objectCountLabel.setText(JobmanagerStringBank.Successful_Messages.getI18n());
			failuresLabel.setText(JobmanagerStringBank.Failed_Messages.getI18n());
			skippedFilesLabel.setText(JobmanagerStringBank.Skipped_Messages.getI18n());
			addRow(new JSLabel(JobmanagerStringBank.Successful_Mailboxes.getI18n()), successFulMailboxesVal);
			addRow(new JSLabel(JobmanagerStringBank.Failed_Mailboxes.getI18n()), failedMailboxesVal);
			addRow(new JSLabel(JobmanagerStringBank.Skipped_Mailboxes.getI18n()), skippedMailboxesVal);
		}
		if (GUIMessage.isExchangeOnePassAppType(jobApptype) && aJob.getJobTypeName().getId() == 109) {
			addRow(new JSLabel(JobmanagerStringBank.Messages_Pruned.getI18n()), messagePrunedVal);
			addRow(new JSLabel(JobmanagerStringBank.Messages_Prune_Failed.getI18n()), messagePruneFailureVal);
		}
		// The PST rows reuse the mailbox value labels; a Swing component has one parent, so these
		// rows must never be added with the mailbox rows, and the job type ids 136 and 98 or 109
		// keep them apart.
		if (isOnePassPSTIngestionJob) {
			addRow(new JSLabel(JobmanagerStringBank.Successful_PSTs.getI18n()), successFulMailboxesVal);
			addRow(new JSLabel(JobmanagerStringBank.Failed_PSTs.getI18n()), failedMailboxesVal);
			addRow(new JSLabel(JobmanagerStringBank.Skipped_PSTs.getI18n()), skippedMailboxesVal);
		}

		// Child job id and status come straight from the job's child job info.
		if(aJob.isChildJobInfoApplicable()) {
			addRow( new JSLabel(CHILD_JOB_ID), new JSLabel(aJob.getChildJobInfoJobId() + "") );
			addRow( new JSLabel(CHILD_JOB_STATUS), new JSLabel(aJob.getChildJobInfoJobStatus()) );
		}

		// content indexing flag in the job options or in the job attributes
		if((aJob.getJobDetailJobOptionsFlag() & 0x4000000) != 0 || 
				(aJob.getJobAttributes() & 0x4000000L) != 0 ){
		
			GridBagConstraints ccty2;
			// The content index panel is built once and reused; init shows it only when the job
			// options flag has the bit, and hides it otherwise, so a job flagged only in its
			// attributes gets the panel hidden.
			createContentIndexPanel();
			ccty2 = new GridBagConstraints();
			ccty2.gridwidth = GridBagConstraints.REMAINDER;
			ccty2.weightx = 1.0;
			ccty2.anchor = GridBagConstraints.WEST;
			ccty2.fill = GridBagConstraints.BOTH;
			ccty2.insets = new Insets(6, 30, 6, 5);
			tempPanel.add(contentIndxPanel, ccty2);
		}
		
		// qr volumes list
		if( jobApptype == 47 || jobApptype == 50 )
		{
			// The QR volume label and table take the rest of their rows; the table has a fixed 350
			// by 110 size with automatic resizing off, so the 200 pixel column widths from
			// setQRVolumesTableColumnSizes hold.
			GridBagConstraints ccty2 = new GridBagConstraints();
			ccty2.gridwidth = GridBagConstraints.REMAINDER;
			ccty2.weightx = 1.0;
			ccty2.anchor = GridBagConstraints.WEST;
			ccty2.fill = GridBagConstraints.NONE;
			ccty2.insets = new Insets(6, 30, 2, 5);			
			tempPanel.add(qrVolsLb, ccty2);

			ccty2.fill = GridBagConstraints.BOTH ;
			ccty2.insets = new Insets(2, 30, 6, 5);
			tempPanel.add(qrVolsTable, ccty2);
			
			qrVolsTable.setPreferredSize( new Dimension( 350, 110 ) ) ;
			qrVolsTable.setMinimumSize( new Dimension( 350, 110 ) ) ;
			
			qrVolsTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF ) ;
		}
		// Block level jobs show whether a file index is collected, taken from
		// isMetaDataCollection.
		if( aJob.isBlockLevel() ){
			if(aJob.isMetaDataCollection()) {
				addRow( new JSLabel( DialogStringBank.BACKUP_OPTION.getI18n() ) , new JSLabel( DialogStringBank.Block_level_FILE_INDEX.getI18n()) );
			} else {
				addRow( new JSLabel( DialogStringBank.BACKUP_OPTION.getI18n() ) , new JSLabel( DialogStringBank.Block_level_NO_FILE_INDEX.getI18n()) );	
			}
		}		
		// The MySQL last log number is turned into text by concatenation before it is shown.
		if( GUIMessage.isMySqlAppType(jobApptype) && aJob.getMysqlBkp() != null)
		{
			String logNumber = ""+aJob.getMysqlBkp().getLastLogNumber();
			if(logNumber != null && !logNumber.isEmpty()) {
				addRow(new JSLabel( PostgresqlStringBank.LAST_LOG_NUMBER.getI18n()) , new JSLabel( logNumber )) ;
			}
		}
		
		// App type 125 shows its last log number when the value is non-empty.
		if( jobApptype == 125 && aJob.getPgsqlBkp() != null)
		{
			String logNumber = aJob.getPgsqlBkp().getLastLogNumber();
			if(logNumber != null && !logNumber.isEmpty()) {
				addRow(new JSLabel( PostgresqlStringBank.LAST_LOG_NUMBER.getI18n()) , new JSLabel( logNumber )) ;
			}
		}
		
		// The description panel is reset before the new job's text is set, so no text from a
		// previous job remains after previous or next.
		tempPanel.add(descriptionPanel, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, nameInsets));
		descriptionPanel.resetDescription("");
		descriptionPanel.setDescription(aJob.getDescription());

		// filler row
		tempPanel.add(new JPanel(), Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2)));
	}

	/**
	 * The browser is launched on a new thread so the click handler returns at once; a failed
	 * launch is only printed.
	 */
	private void openUrl(final String url){
		Thread t = new Thread(){
			@Override
			public void run() {
				try {
					AccessController.doPrivileged( new PrivilegedExceptionAction<Object>() {
						@Override
						public Object run() throws Exception {
							DesktopBrowserLauncher.openURL(url);
							return null;

						}
					});
				}catch (PrivilegedActionException pae) {
					pae.printStackTrace();			
				}
			}
		};
		t.start();
	}

	/**
	 * Adds one name/value row to tempPanel with the standard insets; the result depends on
	 * tempPanel and tempConstraints set by initG.
	 */
	private void addRow(JSLabel jsLabel, JSLabel jsLabel0) {

		tempPanel.add(jsLabel, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, nameInsets));
		tempPanel.add(jsLabel0, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, valueInsets));
	}

	/**
	 * Same row as addRow with two labels, but with caller-chosen insets; used for the first row of
	 * each tab.
	 */
	private void addRow(JSLabel jsLabel, JSLabel jsLabel0, Insets nameInset, Insets valueInset) {

		tempPanel.add(jsLabel, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, nameInset));
		tempPanel.add(jsLabel0, Utilities.getConstraints(tempConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, valueInset));

	}

	/**
	 * Sets preferred widths by column index; with job type 58 only columns 0 to 4 exist, and the
	 * loop never passes the real column count.
	 */
	public void setTableColSizes() {
		TableColumnModel colModel = table.getColumnModel();
		for (int i = 0; i < colModel.getColumnCount(); i++) {
			TableColumn col = colModel.getColumn(i);
			switch (i) {
				case 0:
					col.setPreferredWidth(120);
					break;
				case 1:
					col.setPreferredWidth(90);
					break;
				case 2:
					col.setPreferredWidth(140);
					break;
				case 3:
					col.setPreferredWidth(140);
					break;
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
					col.setPreferredWidth(90);
					break;
				case 9:
					col.setPreferredWidth(120);
					break;
				case 10:
					col.setPreferredWidth(120);
					break;
				case 11:
					col.setPreferredWidth(120);
					break;
			}
		}
	}

	/**
	 * Fills the labels that initG laid out from aJob, decides which tabs are enabled and packs the
	 * dialog; it reads jobApptype, so initG must have run for the same job.
	 */
	private void init() {

		boolean aJobStatus = false;
		// getDetail runs first: it clears the tables, may update the job's status info with a
		// synchronous request, and starts the asynchronous history detail request answered in
		// update.
		getDetail();

		// A job that failed to start has no attempts; if the Attempts tab was selected, the
		// selection moves to General before the tab is disabled.
		if(aJob.getJobStatus().getName().equalsIgnoreCase(droppedStatus)) {
			aJobStatus = true;
			if(tabbedPane.getSelectedIndex() == 2) {
				tabbedPane.setSelectedIndex(0);
			}
			tabbedPane.setEnabledAt(2, false);
		}
		else {
			tabbedPane.setEnabledAt(2, true);
		}

		String statusString = UTF8String.emptyString;

		setTitle(JobmanagerStringBank.Job_Details_for_Job7.getI18n() + " " + aJob.getJobIdDisplayString());

		// Notes database jobs show no backup set and call the instance a partition; Notes document
		// jobs also call it a partition.
		if( GUIMessage.isNotesDb( jobApptype ) ){
			bkSetNameValue.setText( StringBank.NOT_APPLICABLE.getI18n() );
			instanceLabel.setText( StringBank.PARTITION2.getI18n() );
		}else{
			bkSetNameValue.setText( aJob.getBackupSet().toString() );
			instanceLabel.setText( StringBank.INSTANCE2.getI18n() );
		}
		if( GUIMessage.isNotesDoc( jobApptype ) ){
			instanceLabel.setText( StringBank.PARTITION2.getI18n() );
		}

		clientValue.setText( aJob.getClientName() );
		instanceValue.setText( aJob.getInstance().toString() );
		agentValue.setText(aJob.getAppType().toString() );
		jobIdValueLabel.setText(aJob.getJobIdDisplayString());
		subclientValue.setText( aJob.getSubClient().toString() );
		// Copy id and snap job id are shown as plain numbers.
		JLabel30.setText((new Integer(aJob.getCopyId()).toString()));
		snapJobIdValueLabel.setText((new Long(aJob.getSnapJobId())).toString());

		// Copies and streams are not applicable for a job that failed to start and are shown with
		// thousands separators otherwise.
		if(aJobStatus) {
			JLabel29.setText(StringBank.NOT_APPLICABLE.getI18n());
			JLabel28.setText(StringBank.NOT_APPLICABLE.getI18n());
		}
		else {
			JLabel29.setText(Utilities.addCommasToNumber(aJob.getNumOfCopies()));
			JLabel28.setText(Utilities.addCommasToNumber(aJob.getNumOfStreams()));
		}

		storagePolicyValue.setText(aJob.getDataArchiveGroup().toString());

		// When the history dialog filters on a policy, the status label is left to update, which
		// sets it from each attempt as it ends; with no history dialog both set it, and the last
		// attempt read wins.
		if(dialog == null || !dialog.isFilterOnPolicy()){
			JLabel26.setText(aJob.getJobStatus().getName());
			if(JLabel26.getText().equalsIgnoreCase(TableStringBank.Completed_w26_one_or_more_errors.getI18n())){
				JLabel26.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
		}
		jSchedulePolicyName.setText(aJob.getPolicyName());
		jSchedulePolicy.setText(aJob.getSchedulePolicy());
		jobRanOnLb.setText(aJob.getJobRanOn()) ;
		JLabel25.setText(aJob.getBackupLevel());

		// SQL app types and app type 81 label the count as successes and always show it, even for
		// a job that failed to start.
		if(GUIMessage.isSqlAppType(jobApptype) || jobApptype == 81) {
			JLabel24.setEnabled(true);
			objectCountLabel.setEnabled(true);
			objectCountLabel.setText(JobmanagerStringBank.No6_of_Successes7.getI18n());
			JLabel24.setText(Utilities.addCommasToNumber(aJob.getNumOfObjects()));
			JLabe131.setText(Utilities.addCommasToNumber(aJob.getTotalNoOfFilesTrans()));
		}
		else if(aJobStatus) {
			JLabel24.setText(StringBank.NOT_APPLICABLE.getI18n());
		} else
		{
			// App type 106 takes the total and skipped counts from the job's update status info
			// instead of its object counts.
			if(jobApptype == 106) {
				JLabel24.setText(Utilities.addCommasToNumber(aJob.getJmQinetix().getTotalClients()));
				skippedFilesCount.setText(Utilities.addCommasToNumber(aJob.getJmQinetix().getSkippedClients()));
				
			} else {
				JLabel24.setText(Utilities.addCommasToNumber(aJob.getNumOfObjects()));
			}
		}
		// One-pass cleanup jobs (109) take mailbox and pruning counts from the cleanup data, and
		// archive jobs (98) take mailbox counts from the archive data.
		if(isArchiveOrCleanupUpExchangeOnePassJob(jobApptype) && aJob.getExchOnePass() != null) {
			if(aJob.getJobTypeName().getId() == 109){
				final CleanupJob job = aJob.getExchOnePass().getCleanJob();
				successFulMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesSuccessful()));
				failedMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesFailed()));
				skippedMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesSkipped()));
				messagePrunedVal.setText(Utilities.addCommasToNumber(job.getSourcePruning().getMessagePrunedCount()));
				messagePruneFailureVal.setText(Utilities.addCommasToNumber(job.getSourcePruning().getMessagePruneFailureCount()));
			}else if(aJob.getJobTypeName().getId() == 98){
				final ArchiveJob job = aJob.getExchOnePass().getArchJob();
				successFulMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesSuccessful()));
				failedMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesFailed()));
				skippedMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesSkipped()));
			}
		}
		// Both cloud flags read their counts from the archive data of the job's one-pass info.
		if(isOffice365V2CloudApp || isSharePointO365V2Job) {
			final ArchiveJob job = aJob.getExchOnePass().getArchJob();
			successFulMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesSuccessful()));
			failedMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesFailed()));
			skippedMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesSkipped()));
		}
		if(isOnePassPSTIngestionJob){
			final ArchiveJob job = aJob.getExchOnePass().getArchJob();
			successFulMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesSuccessful()));
			failedMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesFailed()));
			skippedMailboxesVal.setText(Utilities.addCommasToNumber(job.getMailboxesSkipped()));
		}
				
		// Only the job options flag decides visibility here; the panel exists only if initG
		// created it.
		if((aJob.getJobDetailJobOptionsFlag() & 0x4000000) != 0 ){
			//Content Indexing job
			if( contentIndxPanel!=null ) {
				contentIndxPanel.setVisible( true );
				//get Content Indexing counters data
				loadDataInContentIndexPanel( aJob );
			}
		} else {
			if( contentIndxPanel!=null ) {
				//hide panel
				contentIndxPanel.setVisible( false );
			}
		}
		
		if(jobApptype == 47 || jobApptype == 50)
		{
			// A null list is replaced by an empty one, so the model never holds null and its row
			// count stays valid.
			ArrayList qrVolumesList = aJob.getQrCopyJobEntryList() ;
			if(qrVolumesList == null)
			{
				qrVolumesList = new ArrayList() ;
			}
			
			qrVolsTableModel.resetVolumesList(qrVolumesList) ;
		}
		initFromLabel.setText(aJob.getInitiatedByName());
		// For a job that failed to start, all derived values are not applicable and no size, ratio
		// or failure math runs.
		if(aJobStatus) {
			stubDataSZ.setText(StringBank.NOT_APPLICABLE.getI18n());
			JLabel22.setText(StringBank.NOT_APPLICABLE.getI18n());
			transferTimeValueLb.setText(StringBank.NOT_APPLICABLE.getI18n());
			throughputValueLb.setText(StringBank.NOT_APPLICABLE.getI18n());
			JLabel23.setText(StringBank.NOT_APPLICABLE.getI18n());
			JLabel21.setText(StringBank.NOT_APPLICABLE.getI18n()); // duration
			JLabel20.setText(StringBank.NOT_APPLICABLE.getI18n()); // end time
			skippedFilesCount.setText(StringBank.NOT_APPLICABLE.getI18n());
		}
		else {
			// Example: 1000 bytes uncompressed and 400 compressed give (1000 − 400) / 1000 × 100 =
			// 60, shown as "60" with at most two decimals; when compressed is not below
			// uncompressed the ratio stays 0.
			long appSize = 0L;
			long compressedData = 0;
			long appSizeData = aJob.getBytesUncompressed();
			compressedData = aJob.getBytesCompressed();
			long stubDataSZ = aJob.getStubDataSize();
			this.stubDataSZ.setText(Utilities.getUnitDisplayString(stubDataSZ));
			double ratio = 0;
			String ratioString = "";
			if(compressedData != 0) {
				
				if( (appSizeData - compressedData)>0 ) {

					ratio = (double)(appSizeData - compressedData) / (double)appSizeData;
					ratio *= 100;
				}
				
				NumberFormat nfm = NumberFormat.getInstance();
				nfm.setMaximumFractionDigits(2);
				ratioString = nfm.format(ratio);
			}
			// With no compressed size only the application size is shown; otherwise the ratio
			// suffix is added, except for SILO backups, which keep only the size.
			if(compressedData == 0) {
				JLabel22.setText(Utilities.getUnitDisplayString(appSizeData));
			}
			else {
				String percentSavings = "";
				if(!aJob.isSILOBackup()){
					percentSavings = JobmanagerStringBank._3Compression_Ratio7.getI18n() + " " + ratioString + "%)";
				}
				JLabel22.setText(Utilities.getUnitDisplayString(appSizeData) + "  " + percentSavings);
			}
			int transferTime = aJob.getTransferTime();
			String formattedTransferTime = Utilities.formatInHrsMinsSecs(transferTime);
			transferTimeValueLb.setText(formattedTransferTime);
			transferSize.setText(Utilities.getUnitDisplayString(aJob.getTransferSize()).toString());
			// Savings use the total job data: 1000 bytes uncompressed and 250 total give (1000 −
			// 250) / 1000 = 0.75, shown as 75%. Job statuses 4 and 2 always show 0%, as does any
			// zero total or a non-positive ratio.
			long estMedisize = aJob.getTotalJobData();
			this.estMediaSizeValLB.setText(Utilities.getUnitDisplayString(aJob.getEstMediaSize()).toString());
			Long savings = 0l;
			// With 0 bytes uncompressed and a positive total the division gives negative infinity,
			// which is not above zero, so the savings stay 0%.
			if(aJob.getJobStatus().getId() != 4 && aJob.getJobStatus().getId() != 2){
				if(estMedisize != 0){
					double savingsRatio = (appSizeData - estMedisize) / (double)appSizeData;
					if(savingsRatio > 0){
						savings = (long)(savingsRatio * 100);	
					}
				}
			}
			savingsPercentage.setText(savings.toString() + "%");

			// A transfer time of zero shows not applicable; otherwise the throughput from CXJob is
			// shown either as MB per second or as GB per hour, as the user setting selects.
			if(transferTime != 0) {

				double throughPut = CXJob.getComputedThroughput(transferTime, appSizeData);

				NumberFormat nfm = NumberFormat.getInstance();
				nfm.setMaximumFractionDigits(2);
				if(Utilities.isThroughPutInMbps()){
					String val = null;
					val = nfm.format(CXJob.getThroughputInMbps(throughPut));
					String unit = JobmanagerStringBank.MBSec.getI18n();
					throughputValueLb.setText( val + "  " + unit);
				}else{
					String val = null;
					val = nfm.format(throughPut);
					String unit = JobmanagerStringBank.GB26hr.getI18n();
					throughputValueLb.setText(val + "  " + unit);
				}
			}
			else
			{
				throughputValueLb.setText(StringBank.NOT_APPLICABLE.getI18n());
			}

			// Failures add scan and backup counts for files and for folders; the message patterns
			// get folders first and files second.
			int fileFailures = aJob.getScanFileFailures() + aJob.getBackupFileFailures();
			int folderFailures = aJob.getScanFolderFailures() + aJob.getBackupFolderFailures();
			int failedClient = 0;
			String failedFilesText = "";
			String describeFailuresCounter = "";
			Object args[] = { new Integer(folderFailures), new Integer(fileFailures) };

			// DMA types count items, SQL types and 81 show the sum of both, app type 106 shows
			// failed clients, one-pass archive or cleanup shows backup file failures only, PST
			// ingestion counts messages, and all others count files.
			if(GUIMessage.isDMA(jobApptype)) {
				failedFilesText = MessageFormat.format(JobmanagerStringBank._10012_Folders5_10112_Items.getI18n(), args);

				JLabel23.setText(failedFilesText);
			}
			else if(GUIMessage.isSqlAppType(jobApptype) || jobApptype == 81) {
				Object[] msgArg = { new Long(fileFailures+ folderFailures) };
				JobmanagerStringBank._10012_Objects.getI18n();
				failedFilesText = MessageFormat.format(JobmanagerStringBank._10012_Objects.getI18n(), msgArg);
				JLabel23.setText(failedFilesText);
			}
			else if(jobApptype == 106){
				failedClient = aJob.getJmQinetix().getFailedClients();
				JLabel23.setText(Utilities.addCommasToNumber(failedClient));
			}
			else if(isArchiveOrCleanupUpExchangeOnePassJob(jobApptype)) {
				failedFilesText = Utilities.addCommasToNumber(aJob.getBackupFileFailures());
				JLabel23.setText(failedFilesText);
			}
			else if(isOnePassPSTIngestionJob) {
				String msgFormat = JobmanagerStringBank._10012_Folders5_10112_Messages.getI18n();
				failedFilesText = MessageFormat.format(msgFormat, args);
				JLabel23.setText(failedFilesText);
			}
			else {
				failedFilesText = MessageFormat.format(JobmanagerStringBank._10012_Folders5_10112_Files.getI18n(), args);
				JLabel23.setText(failedFilesText);
			}
			skippedFilesCount.setText(Utilities.addCommasToNumber(aJob.getNumOfSkipped()));

			// Duration is the UTC end time minus the UTC start time, formatted by
			// Utilities.getBackupDuration.
			String duration = Utilities.getBackupDuration(aJob.getEndTimeItem().getUtcTime() - aJob.getStartedTimeItem().getUtcTime());
			JLabel21.setText(duration); // duration
			JLabel20.setText(aJob.getEndTime()); // endTime
		}
		JLabel19.setText(aJob.getStartedTime()); // startTime

		// The failure reason pane gets the job before its text is set; the start time above is
		// shown even for jobs that failed to start.
		pendingReasonField.setJob( aJob );
		pendingReasonField.setText( aJob.getJobFailReason() );
		
		// Instance, backup set and subclient rows are shown or hidden per app type on every pass,
		// so previous or next can switch them.
		boolean isInstanceSupported = Utilities.isInstanceSupported(aJob.getContext() ,jobApptype);
		
		instanceLabel.setVisible(isInstanceSupported);
		instanceValue.setVisible(isInstanceSupported);
		
		boolean isBackupsetSupported = Utilities.isBackupsetSupported(jobApptype);
		
		bkSetNameLabel.setVisible(isBackupsetSupported);
		bkSetNameValue.setVisible(isBackupsetSupported);
		
		// subclient field
		boolean isSubclientSupported = Utilities.isSubclientSupported( jobApptype );
		subclientLabel.setVisible(isSubclientSupported);
		subclientValue.setVisible(isSubclientSupported);
		// status bit 4 marks a deleted subclient
		boolean isSubclientDeleted = (aJob.getSubclientStatus() & 4) == 4;
		// Bit 4 of the subclient status marks a deleted subclient, whose label then shows plain
		// text instead of a link; for example status 5 has the bit set.
		if(bSetEntityLinks){
			subclientValue.setJob(aJob);
		}
		this.subclientValue.setIsEntity(!isSubclientDeleted);
		subclientValue.setText( aJob.getSubClient().toString() );
		
		// The entity labels are relinked to the current job after previous or next, the storage
		// policy label to a fresh clone; this is skipped when setParentClientIdForVmware built the
		// labels for a virtual server parent job.
		if(bSetEntityLinks){
			if(clientValue != null) this.clientValue.setJob(aJob);
			instanceValue.setJob(aJob);
			if(agentValue != null) this.agentValue.setJob(aJob);
			if(storagePolicyValue != null) {
				CXJob aCXJob = (CXJob)aJob.clone();
				aCXJob.setStoragePolicy( aJob.getDataArchiveGroup().toString() );
				this.storagePolicyValue.setJob(aCXJob);
			}
			this.bkSetNameValue.setJob(aJob);
		}
		if(aJob.isDisabled())
		{
			tempConstraints = generalPaneLayout.getConstraints(jobIdLabel);
			tempConstraints.insets = this.nameTopInsetForDisabledJob;
			generalPaneLayout.setConstraints(jobIdLabel, tempConstraints);

			tempConstraints = generalPaneLayout.getConstraints(jobIdValueLabel);
			tempConstraints.insets = this.valueTopInsetForDisabledJob;
			generalPaneLayout.setConstraints(jobIdValueLabel, tempConstraints);

			// The disabled note is visible only for a disabled job.
			jobDisabledLb.setVisible(true);
		}
		else {
			tempConstraints = generalPaneLayout.getConstraints(jobIdLabel);
			tempConstraints.insets = this.nameTopInsetForNonDisabledJob;
			generalPaneLayout.setConstraints(jobIdLabel, tempConstraints);

			tempConstraints = generalPaneLayout.getConstraints(jobIdValueLabel);
			tempConstraints.insets = this.valueTopInsetForNonDisabledJob;
			generalPaneLayout.setConstraints(jobIdValueLabel, tempConstraints);

			jobDisabledLb.setVisible(false);
		}

		// A job completed pending consolidation shows the consolidation text in the aged label
		// instead of the aged text.
		if(aJob.isAged() || aJob.isCompletedPendingConsolidation()) {
			if(aJob.isCompletedPendingConsolidation()){
				jobAgedLb.setText(JobmanagerStringBank.This_Job_is_Pending_consolidation.getI18n());
			}
			tempConstraints = generalPaneLayout.getConstraints(jobIdLabel);
			tempConstraints.insets = this.nameTopInsetForDisabledJob;
			generalPaneLayout.setConstraints(jobIdLabel, tempConstraints);

			tempConstraints = generalPaneLayout.getConstraints(jobIdValueLabel);
			tempConstraints.insets = this.valueTopInsetForDisabledJob;
			generalPaneLayout.setConstraints(jobIdValueLabel, tempConstraints);

			jobAgedLb.setVisible(true);
		}
		else {
			tempConstraints = generalPaneLayout.getConstraints(jobIdLabel);
			tempConstraints.insets = this.nameTopInsetForNonDisabledJob;
			generalPaneLayout.setConstraints(jobIdLabel, tempConstraints);

			tempConstraints = generalPaneLayout.getConstraints(jobIdValueLabel);
			tempConstraints.insets = this.valueTopInsetForNonDisabledJob;
			generalPaneLayout.setConstraints(jobIdValueLabel, tempConstraints);

			jobAgedLb.setVisible(false);
		}

		// Job retention is enabled only for backup jobs that are not SILO, not index backups and
		// not of a one-pass app type; enabling it starts a synchronous retention request, and any
		// other job moves the selection back to General.
		if((isBackupJob() && !aJob.isSILOBackup()) && !aJob.isIndexBackUpJob() && !GUIMessage.isExchangeOnePassAppType(jobApptype)) {
			tabbedPane.setEnabledAt(3, true);
			getJobRetentionPanel();
		} else {
			tabbedPane.setEnabledAt(3, false);
			tabbedPane.setSelectedIndex(0);
		}
		// Job type 82 disables the Update Status tab when it is found at an index above zero.
		if( aJob.getJobTypeName().getId() == 82){
			int tabIndex = tabbedPane.indexOfTab(StringBank.UPDATE_STATUS.getI18n());
			if(tabIndex > 0){
				tabbedPane.setEnabledAt(tabIndex, false);
			}
		}
		jobStartedByVal.setText( aJob.getJobStartedBy() );

		// A tab change is what normally loads the summary or events, so when one of them is
		// already selected after previous or next it is refreshed here.
		if(tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.SUMMARY.getI18n()) || 
			tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.Events.getI18n())){
			updateSummaryOrEventsTab();
		}
		// pack recomputes the dialog size from the rows just added or hidden.
		pack();
		repaint();
	}
	
	/**
	 * Rebuilds one media agent link per collected name, separated by commas; update calls it on
	 * the event thread after the last attempt has arrived.
	 */
	private void setMediaAgentName(){
		mediaAgentPanel.removeAll();
		if (!this.mediaAgents.isEmpty()) {
			// The set is copied to an array so the loop can tell the last name and skip the
			// trailing comma; for names A and B the panel shows A, B.
			String[] mediaAgentsArray = mediaAgents.toArray( new String[0]);
			for (int i = 0; i < mediaAgentsArray.length; i++) {
				String mediaAgent = mediaAgentsArray[i];
				CXJob aCXJob = new CXJob(getContext());
				aCXJob.setMAName(mediaAgent);
				EntityLabel jsLb = new EntityLabel( getContext(), true, EntityType.MEDIAAGENT_ENTITY, aCXJob );
				jsLb.setText(mediaAgent);
				mediaAgentPanel.add(jsLb);
				if(i != mediaAgentsArray.length -1){
					mediaAgentPanel.add(new JLabel(","));
				}
			}

		}
		mediaAgentPanel.revalidate();
	}
	
	/**
	 * Three cases: no generic details removes the Additional Details tab if present, an existing
	 * panel is refilled in place, and otherwise a new panel is made. Job type 94 gets the panel
	 * but never the tab.
	 */
	public void addOrRemoveGenericTab() {
		if(aJob.getGenericJobDetails() == null){
			Component[] tabComps = tabbedPane.getComponents();
			for(Component c: tabComps){
				if(c instanceof GenericJobDetailsPanel){
					tabbedPane.remove(additionalDetailsPanel);
					additionalDetailsPanel = null;
				}
			}
		}else if(additionalDetailsPanel != null){
			additionalDetailsPanel.removeAll();
			additionalDetailsPanel.setGenericJobDetails(aJob.getGenericJobDetails());
			additionalDetailsPanel.initPanel();
		}else {
			additionalDetailsPanel = new GenericJobDetailsPanel(aJob.getGenericJobDetails());
			if (aJob.getJobTypeName().getId() != 94) {
				tabbedPane.add(JobmanagerStringBank.Additional_Details.getI18n(),additionalDetailsPanel);
			}
		}
	}

	/**
	 * Shows the events tab for jobs that are not external and hides it for
	 * external ones.
	 */
	public void addOrRemoveEventsTab() {
		// The Events tab is found by its title; it is removed for an external job and added for a
		// non-external one that lacks it.
		if( tabbedPane.indexOfTab( StringBank.Events.getI18n() ) != -1 ){
			if( aJob.getExternalIdentifier().length() > 0 ){
				tabbedPane.remove( eventsPanel );
			}
		}else{
			// if job is not external, show events tab
			if( aJob.getExternalIdentifier().length() <= 0 ){
				tabbedPane.add(StringBank.Events.getI18n(), eventsPanel);
			}
		}
	}

	/**
	 * Shows the previous job of the history dialog.
	 */
	private void preAction() {
		// Only reachable through the previous button, which exists only when there is a history
		// dialog; nothing happens while no row is selected there.
		if (!dialog.isRowSelected()) {
			return;
		}
		// The selected tab index is kept so the same tab can be reselected after the rebuild, when
		// it still exists.
		int selectedTabIndex = tabbedPane.getSelectedIndex();
		isJobUpdated = true;
		if (dialog != null) {
			// selectNextJobOnTable(false) moves the history table selection back one row and
			// returns that job.
			aJob = dialog.selectNextJobOnTable( false );
		}
		// Order matters: the virtual server links first, then initG for the new layout and
		// jobApptype, then init for values and the server request, then the optional tabs, and the
		// tab reselection last.
		setParentClientIdForVmware();
		initG();
		init();
		addOrRemoveEventsTab();
		addOrRemoveVMStatusTab();
		addOrRemoveStatusTab();
		selectTab(selectedTabIndex);
	}

	/**
	 * Shows the next job of the history dialog.
	 */
	private void nextAction() {
		// Same steps as preAction, moving the history table selection forward instead.
		if (!dialog.isRowSelected()) {
			return;
		}
		int selectedTabIndex = tabbedPane.getSelectedIndex();
		isJobUpdated = true;
		if (dialog != null) {
			// selectNextJobOnTable(true) moves the history table selection forward one row and
			// returns that job.
			aJob = dialog.selectNextJobOnTable( true );
		}
		setParentClientIdForVmware();
		initG();
		init();
		addOrRemoveEventsTab();
		addOrRemoveVMStatusTab();
		addOrRemoveStatusTab();
		selectTab(selectedTabIndex);
	}

	/**
	 * The index is checked against the current tab count because tabs may have been removed for
	 * the new job.
	 */
	private void selectTab(final int selectedTabIndex) {
		if (selectedTabIndex >= 0 && selectedTabIndex < tabbedPane.getTabCount()) {
			// Selecting later on the event thread lets the tab changes made just before settle
			// first.
			SwingUtilities.invokeLater(
			() -> {
				tabbedPane.setSelectedIndex(selectedTabIndex);				
			});
		}
	}

	/**
	 * Keeps the VM status tab in line with the current job: added for app type 106 on a version 10
	 * or newer client when missing, removed otherwise.
	 */
	private void addOrRemoveVMStatusTab() {
		int indexOfVMStatusTab = tabbedPane.indexOfTab(VM_STATUS_TEXT);
		if (aJob.getAppType().getId() == 106 && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(aJob.getClient().getId())) {
			if (indexOfVMStatusTab == -1) {
				updateStatusPanel = new UpdateStatusPanel(aJob);
				tabbedPane.add(VM_STATUS_TEXT,updateStatusPanel);
			}
		} else if (indexOfVMStatusTab != -1) {
			tabbedPane.removeTabAt(indexOfVMStatusTab);
		}

	}

	/**
	 * Keeps the Status tab in line with the current job using the app type support, the version 11
	 * client check and the same two exclusions as the constructor.
	 */
	private void addOrRemoveStatusTab() {
		int indexOfStatusTab = tabbedPane.indexOfTab( StringBank.STATUS.getI18n() );
		boolean isBackupJobStatusSupported = (GUIMessage.isBackupJobStatusSupportedAppType(aJob.getAppType().getId()) && (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aJob.getClient().getId()) ));
		if (isBackupJobStatusSupported && !isExchange2007OrBackupCopy() && !isSharePointDoc()) {
			if (indexOfStatusTab == -1) {
				updateStatusPanel = new UpdateStatusPanel(aJob);
				tabbedPane.add( StringBank.STATUS.getI18n(),updateStatusPanel);
			}
		} else if (indexOfStatusTab != -1) {
			tabbedPane.removeTabAt(indexOfStatusTab);
		}

	}

	/**
	 * Clears the tables, loads the advanced job details where needed and
	 * requests the attempt details from the server.
	 */
	private void getDetail() {
		// The attempt table and media agent set are emptied before any new data arrives, so rows
		// from a previous job never mix with the new ones.
		attemptsPanel.clearData();
		mediaAgents.clear();
		attemptsPanel.getNTable().showNoItemsToDisplayOnViewport(true);
		// A status panel from the previous pass is cleared and shows a loading text until message
		// 8 changes it to no items found.
		if(updateStatusPanel != null){
			updateStatusPanel.clearData(aJob);
			updateStatusPanel.getNTable()
						.setNoItemsToDisplayStringOnViewport(JobmanagerStringBank.Loading_the_results666.getI18n());
			updateStatusPanel.getNTable().showNoItemsToDisplayOnViewport(true);
		}
		// The synchronous advanced detail request is made only for the job kinds listed; SQL
		// server and Exchange DB app types also need a client of version 11 or newer.
		boolean isSqlServer = GUIMessage.isSqlServerAppType(aJob.getAppType().getId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aJob.getClient().getId()) ;
		boolean isExchangeDB = GUIMessage.isExchangeDBAppType(aJob.getAppType().getId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(aJob.getClient().getId());
		if(isSqlServer || isExchangeDB || isSharePointDBJob ||  isExchangeMBArchiveJob || isExchangeMBCleanupJob
				 || isOnePassPSTIngestionJob || isOffice365V2CloudApp || isSharePointO365V2Job) {
			// A remote failure returns null, and the job then keeps whatever status info it had.
			AdvanceJobDetailsResp resp = getAdvancedJobDetails(JobObserverInterface.JobRequestInfo.BkpJobStatusInfo);
			if(resp != null) {
				if(isSqlServer || isSharePointDBJob)
					aJob.setSqlJobStatus(resp.getBkpInfo().getSqlInfo());
				if(isExchangeDB)
					aJob.setExchJobStatus(resp.getBkpInfo().getExchDbInfo());
				if(isExchangeMBArchiveJob || isExchangeMBCleanupJob  || isOnePassPSTIngestionJob || isOffice365V2CloudApp
						|| isSharePointO365V2Job){
					aJob.setExchMBJobStatus(resp.getBkpInfo().getExchMbInfo());
				}
			}
			
		}
			
		// Import jobs ask for reference copy statistics in a separate request.
		if(isExchImportJob){
			AdvanceJobDetailsResp resp = getAdvancedJobDetails(JobObserverInterface.JobRequestInfo.ReferenceCopy);
			if(resp != null) {
				aJob.setReferenceCopyJobStatus(resp.getRefCopyStats());
			}
		}
		
		// setThroughputInfo runs before the history request so the load row reflects this job.
		setThroughputInfo();
		// Asynchronous request: the server answers through update on this dialog, as messages 7, 9
		// and 8.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistoryDetail(aJob, this);

	}

	/**
	 * Observer callback for the history detail request; message 7 clears, message 9 carries the
	 * attempt items, message 8 ends the stream, and any other type is ignored.
	 */
	@Override
	public void update(Observable o, Object arg) {
		GUIMessageIterator guimessageiterator = (GUIMessageIterator) arg;
		Object oParams[] = { "Message in BakcupHistoryDetailDialog" };
		Logger.instance().println(oParams);

		switch (guimessageiterator.getType()) {
			// Message 7 empties the attempt rows and media agent names.
			case 7: {
				attemptsPanel.clearData();
				mediaAgents.clear();
				
				break;
			}
			case 8: {
				
				// The status panel is refreshed after the stream for the same job kinds that get a
				// status tab, including app type 106 on a version 10 or newer client.
				boolean isBackupJobStatusSupported = (GUIMessage.isBackupJobStatusSupportedAppType(aJob.getAppType().getId()) && ClientsUtil
						.getInstance(getContext()).is11OrMoreRecentClient(aJob.getClient().getId()));

				if ( isSharePointDBJob ||isExchImportJob ||isRefCopyJob ||isOffice365V2CloudApp || isSharePointO365V2Job || pstArchivingJob
						|| isBackupJobStatusSupported
						|| (aJob.getAppType().getId() == 106 && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(aJob.getClient().getId()))) {
					// Decoding the XML and refreshing the status panel run later on the event
					// thread, after this message has been handled.
					SwingUtilities.invokeLater(()-> { // runs in the AWT thread
						if(updateStatusPanel != null ) {
							handleJobXmlInfo(jobXmlInfo, aJob);
							updateStatusPanel.update(aJob);
							
							// Counts from the update status info replace the values init set only
							// when none of the listed flags hold, which is the app type 106 path
							// and the two cloud flags.
							if(!isRefCopyJob && !isExchImportJob &&
									!pstArchivingJob && !isBackupJobStatusSupported && !isSharePointDBJob)
							{
								JLabel24.setText(Utilities.addCommasToNumber(aJob.getJmQinetix().getTotalClients()));
								JLabel23.setText(Utilities.addCommasToNumber(aJob.getJmQinetix().getFailedClients()));
								skippedFilesCount.setText(Utilities.addCommasToNumber(aJob.getJmQinetix().getSkippedClients()));
								
							}
						}
						// The XML text is emptied after use so the next request starts with
						// nothing appended.
						jobXmlInfo = "";
					});
					
				}

				// The progress indicator is reset, and the placeholder of both tables switches
				// from the loading text to no items found.
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport(JobmanagerStringBank.No_Items_Found.getI18n());
				attemptsPanel.handleSplitState();
				if(updateStatusPanel != null ){
					updateStatusPanel.getNTable().setNoItemsToDisplayStringOnViewport(JobmanagerStringBank.No_Items_Found.getI18n());
				}
				// Media agent links are built on the event thread once every attempt has added its
				// names.
				SwingUtilities.invokeLater(()->{
					setMediaAgentName();
				});
				nbt.setEnabled( true );
				pbt.setEnabled( true );
				break;
			}
			case 9: {

				// The stream is a flat list of items; each value is remembered here until a 2052
				// item closes the attempt. The values are not reset between attempts, so an item
				// missing from a later attempt keeps the earlier attempt's value.
				String phase = UTF8String.emptyString;
				IdNameItem idnitem1 = new IdNameItem();
				String displayBackupStartTime = UTF8String.emptyString;
				String displayElapsedTime = UTF8String.emptyString;
				String displayBackupEndTime = UTF8String.emptyString;
				long utcServerStartTime = 0, utcServerEndTime = 0, utcServerElapsedTime = 0;
				String appSize = StringBank.NOT_APPLICABLE.getI18n();
				long bytesUncompressed = 0, bytesCompressed = 0, objects = 0;
				IdNameItem libraryItem = new IdNameItem(0, "");
				IdNameItem driveItem = new IdNameItem(0, "");
				IdNameItem mediaAgentItem = new IdNameItem(0, "");
				IdNameItem storagePolicyItem = new IdNameItem(0, "");
				IdNameItem storagePolicycopyItem = new IdNameItem(0, "");

				String description = "";
				float readThroughput = 0.0f, writeThroughput = 0.0f, networkThroughput = 0.0f, sidbLookupJob = 0.0f, readAverageGetTime = 0.0f,
									 writeAverageGetTime = 0.0f, networkAverageGetTime = 0.0f, sidbAverageGetTime = 0.0f;
				int originalClientId = 0;
				try {
					oParams = new Object[] { "noOfItems=", guimessageiterator.getNoOfItems() };
					Logger.instance().println(oParams);
					// Each item is read by its type; progress is updated after every item.
					while (guimessageiterator.next()) {

						int type = guimessageiterator.getItemType();
						switch (type) {
							// The values are added in the order of the attempt columns built in
							// the constructor, with the original client id as a sixteenth value.
							case 2052: // end of an attempt
								oParams = new Object[] { "END_ITEM" };
								Logger.instance().println(oParams);
								Vector vector = new Vector();
								vector.addElement(phase); // phase
								vector.addElement(new StatusWithReason(idnitem1, description)); // status
								vector.addElement(Utilities.getDateNameItem(displayBackupStartTime,utcServerStartTime)); // startTime
								vector.addElement(Utilities.getDateNameItem(displayBackupEndTime,utcServerEndTime)); // endTime
								vector.addElement(displayElapsedTime); // elapsedTime
								vector.addElement(appSize); // mediaUsageTime
								vector.addElement(Utilities.getUnitDisplayString(bytesUncompressed)); // bytesUncompressed
								vector.addElement(Utilities.getUnitDisplayString(bytesCompressed)); // bytesCompressed
								// Throughput comes from the uncompressed bytes and the media usage
								// seconds of this attempt.
								String throughput = Utilities.getFormattedThroughput(bytesUncompressed, utcServerElapsedTime);
								vector.addElement(throughput); // throughput
								vector.addElement(Utilities.addCommasToNumber(objects)); // objects
								vector.addElement(libraryItem);// library
								vector.addElement(mediaAgentItem); // mediaAgent
								vector.addElement(driveItem); // drivePool
								vector.addElement(storagePolicyItem); // storage policy
								vector.addElement(storagePolicycopyItem); // storage policy copy
								vector.addElement(originalClientId);
								// A media agent name may hold a comma-separated list; empty parts
								// are dropped, so "A,,B" adds A and B, and the set removes names
								// repeated across attempts.
								if(mediaAgentItem.getName() != null){
									String maTemp = mediaAgentItem.getName().trim();
									if (maTemp.indexOf(",") != -1){
										for (String aName : maTemp.split(",") ) {
											if( !aName.isEmpty() ) {
												mediaAgents.add(aName);
											}
										}
									} else {
										if(!maTemp.isEmpty()) {
											mediaAgents.add(maTemp);
										}
									}
								}
								model.addRow(vector);

								// With no history dialog or when it filters on a policy, the
								// status label follows each ended attempt; for a job completed
								// pending consolidation the status names are adjusted first.
								if(dialog == null || dialog.isFilterOnPolicy()){
									if (aJob != null && aJob.isCompletedPendingConsolidation()) {
										IdNameItem newItem = new IdNameItem(idnitem1);
										// reset status names for completed pending consolidation status
										HistoryJobStatusRenderer.reSetStatusNames(newItem);
										JLabel26.setText(new StatusWithReason(newItem, description).toString());
									} else
										JLabel26.setText(new StatusWithReason(idnitem1, description).toString());
								}
								break;
							case 2231: // storage policy
								storagePolicyItem = guimessageiterator.getIdNameItem();
								break;
							case 8015: // storage policy copy
								storagePolicycopyItem = guimessageiterator.getIdNameItem();
								break;
							case 4303: // status description
								description = guimessageiterator.getUTFString();
								break;
							case 4156:
								phase = guimessageiterator.getUTFString();
								oParams = new Object[] { "PHASE_ITEM, phase = ", phase };

								Logger.instance().println(oParams);
								break;
							case 4164: {
								int attemptNumber = guimessageiterator.readInt();
								oParams = new Object[] { "AttemptNumberItem =  ", attemptNumber };
								Logger.instance().println(oParams);
								break;
							}
							case 4151:
								idnitem1 = guimessageiterator.getIdNameItem();
								oParams = new Object[] { "STATUS_ITEM, status = ", idnitem1 };

								Logger.instance().println(oParams);

								// The status name from the server is replaced by the description
								// JobHistoryStatus gives for its id.
								idnitem1.setName(JobHistoryStatus.getStatusDesc(idnitem1.getId()));
								break;
							case 4152:
								displayElapsedTime = guimessageiterator.getUTFString();
								oParams = new Object[] { "DURATION_ITEM, duration = ", displayElapsedTime };

								Logger.instance().println(oParams);
								break;
							case 4157: {
								String cs = guimessageiterator.getUTFString();
								oParams = new Object[] { "CLIENT_START_TIME_ITEM, startTime = ", cs };

								Logger.instance().println(oParams);
								break;
							}
							case 4158: {
								String ce = guimessageiterator.getUTFString();
								oParams = new Object[] { "CLIENT_END_TIME_ITEM, endTime = ", ce };

								Logger.instance().println(oParams);
								break;
							}
							case 4153:
								displayBackupStartTime = guimessageiterator.getUTFString();
								oParams = new Object[] { "SERVER_START_TIME_ITEM, startTime = ", displayBackupStartTime };

								Logger.instance().println(oParams);
								break;
							case 4154:
								displayBackupEndTime = guimessageiterator.getUTFString();
								oParams = new Object[] { "SERVER_END_TIME_ITEM, endTime = ", displayBackupEndTime };

								Logger.instance().println(oParams);
								break;
							case 4201:
								// Server start and end times are read as int values into the long
								// fields used for the date cells.
								utcServerStartTime = guimessageiterator.readInt();
								oParams = new Object[] { "START_TIME_ITEM, utcServerStartTime = ", utcServerStartTime };
								Logger.instance().println(oParams);
								break;
							case 4202:
								utcServerEndTime = guimessageiterator.readInt();
								oParams = new Object[] { "END_TIME_ITEM, utcServerEndTime = ", utcServerEndTime };
								Logger.instance().println(oParams);
								break;
							case 2759: // media usage time in seconds
								// The media usage seconds become the text of the transfer time
								// column, and they also feed the throughput of this attempt.
								utcServerElapsedTime = guimessageiterator.readInt();
								oParams = new Object[] {"MEDIA_USAGE_TIME_ITEM=" + type + ", id=" + utcServerElapsedTime };
								Logger.instance().println(oParams);
								appSize = Utilities.formatInHrsMinsSecs(utcServerElapsedTime);
								break;
							case 4159:
								bytesUncompressed = guimessageiterator.readLong();
								oParams = new Object[] { "BYTES_UNCOMPRESSED_ITEM, bytesUncompressed = " + bytesUncompressed };
								Logger.instance().println(oParams);
								break;
							case 4160:
								bytesCompressed = guimessageiterator.readLong();
								oParams = new Object[] { "BYTES_COMPRESSED_ITEM, bytesCompressed = " + bytesCompressed };
								Logger.instance().println(oParams);
								break;
							case 4161:
								objects = guimessageiterator.readLong();
								oParams = new Object[] { "OBJECTS_ITEM, objects = " + objects };
								Logger.instance().println(oParams);
								break;
							case 4166: {
								long folders = guimessageiterator.readLong();
								oParams = new Object[] { "FOLDERS_ITEM, objects = " + folders };
								Logger.instance().println(oParams);
								break;
							}
							case 2049:
								libraryItem = guimessageiterator.getIdNameItem();
								oParams = new Object[] { "Library Item = " + libraryItem };
								Logger.instance().println(oParams);
								break;
							case 8061:
								driveItem = guimessageiterator.getIdNameItem();
								oParams = new Object[] { "Drive Pool Item = " + driveItem };
								Logger.instance().println(oParams);
								break;
							case 2048:
								mediaAgentItem = guimessageiterator.getIdNameItem();
								oParams = new Object[] { "Media Agent Item = " + mediaAgentItem };
								Logger.instance().println(oParams);
								break;
							case 2594: {
								IdNameItem item = guimessageiterator.getIdNameItem();
								// The option string goes to setExtendedOptions, which sets one bit
								// per character.
								setExtendedOptions(item.getName());
								oParams = new Object[] { "TASK_EXTENDED_OPTIONS = " + item };
								Logger.instance().println(oParams);
								break;
							}
							case 9368: {
								String tmp = guimessageiterator.getUTFString();
								// Job XML can come in several pieces, which are appended in order
								// and decoded only when message 8 arrives.
								jobXmlInfo += tmp;
								oParams = new Object[] { "JOB_XML_INFO_ITEM=" + tmp };
								Logger.instance().println(oParams);
								break;
							}
							case 9844: {
								// The original client id read here is the sixteenth row value.
								originalClientId = guimessageiterator.readInt();
								oParams = new Object[] { "originalClientId, originalClientId = " + originalClientId };
								Logger.instance().println(oParams);
								break;
							}
							case 9834: {
								// These performance values arrive as int bit patterns and are
								// turned back into floats; in this method they are only logged and
								// not put in the row.
								readThroughput = Float.intBitsToFloat( guimessageiterator.readInt() );
								oParams = new Object[] { "readThroughput, readThroughput = " + readThroughput };
								Logger.instance().println(oParams);
								break;
							}
							case 9835: {
								writeThroughput = Float.intBitsToFloat( guimessageiterator.readInt() );
								oParams = new Object[] { "writeThroughput, writeThroughput = " + writeThroughput };
								Logger.instance().println(oParams);
								break;
							}
							case 9836: {
								networkThroughput = Float.intBitsToFloat( guimessageiterator.readInt() );
								oParams = new Object[] { "networkThroughput, networkThroughput = " + networkThroughput };
								Logger.instance().println(oParams);
								break;
							}
							case 9837: {
								sidbLookupJob = Float.intBitsToFloat( guimessageiterator.readInt() );
								oParams = new Object[] { "sidbLookupJob, sidbLookupJob = " + sidbLookupJob };
								Logger.instance().println(oParams);
								break;
							}
							case 9840: {
								readAverageGetTime = Float.intBitsToFloat( guimessageiterator.readInt() );
								oParams = new Object[] { "readAverageGetTime, readAverageGetTime = " + readAverageGetTime };
								Logger.instance().println(oParams);
								break;
							}
							case 9841: {
								writeAverageGetTime = Float.intBitsToFloat( guimessageiterator.readInt() );
								oParams = new Object[] { "writeAverageGetTime, writeAverageGetTime = " + writeAverageGetTime };
								Logger.instance().println(oParams);
								break;
							}
							case 9842: {
								networkAverageGetTime = Float.intBitsToFloat( guimessageiterator.readInt() );
								oParams = new Object[] { "networkAverageGetTime, networkAverageGetTime = " + networkAverageGetTime };
								Logger.instance().println(oParams);
								break;
							}
							case 9843: {
								sidbAverageGetTime = Float.intBitsToFloat( guimessageiterator.readInt() );
								oParams = new Object[] { "sidbAverageGetTime, sidbAverageGetTime = " + sidbAverageGetTime };
								Logger.instance().println(oParams);
								break;
							}
							// Unknown item types are logged and skipped, so a new item type does
							// not stop the stream.
							default:
								oParams = new Object[] { "Unreconized type, type = ", type };
								Logger.instance().println(oParams);
								break;
						}
						// Progress is advanced once for every item read.
						RuntimeContext.setProgress(guimessageiterator);
					}
				} catch (IOException e) {

					// A read failure ends the loop; rows added before it remain in the table.
					oParams = new Object[] { e };
					Logger.instance().println(oParams);
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Empty XML returns at once and leaves the job's copy backup, compression, VM backup level and
	 * version values unchanged.
	 */
	private void handleJobXmlInfo(String jobXmlInfo, CXJob job) {
		if(jobXmlInfo.length()==0){
			return ;
		}
		boolean copyBackupOption = false;
		boolean sqlNativeComp = false;
		SWCompressionType compType = null;
		int idaVersion = 0;
		// The decoded object type picks the branch; RefCopyJobStats is taken only for import,
		// reference copy and PST archiving jobs.
		try {
			if (jobXmlInfo.length() > 0) {
				Object objJobInfo = XMLDecoder.decode(jobXmlInfo);
				if ((isExchImportJob || isRefCopyJob || pstArchivingJob) && (objJobInfo instanceof RefCopyJobStats)) {
					job.setReferenceCopyJobStatus((RefCopyJobStats)objJobInfo);
				} else if(objJobInfo instanceof BkpJobDetailsXml) { //get whether copyBackup is enabled for SQl job or not.
					// Any copy option above zero counts as a copy backup.
					copyBackupOption=((BkpJobDetailsXml)objJobInfo).getMssqlJob().getCopyOption()>0? true:false;
					sqlNativeComp = ((BkpJobDetailsXml) objJobInfo).getMssqlJob().getCompressionType();
					BkpJobDetailsXml xml = (BkpJobDetailsXml)objJobInfo;
					
					// software compression is set only when the job xml has it
					if (xml.getCompType(false) != null) {
						  compType = xml.getCompType();
						}
					int backupType = ((BkpJobDetailsXml)objJobInfo).getVmJob().getBackupType();

					if(xml.getPatchUpdateInfo(false) != null){
						job.setJmQinetix( xml.getPatchUpdateInfo() );
					}
					
					// Generic details and update status info replace the job's values only when
					// the XML holds them.
					if (xml.getGenericJobDetails(false) != null) {
						job.setGenericJobDetails(xml.getGenericJobDetails());
					}

					// A client group from the XML is used only when the job has none.
					if(xml.getClientGroups(false) != null && job.getClientGroup().equals(UTF8String.emptyString) ){
						job.setClientGroup( xml.getClientGroups() );
					}
					// This version is what isExchange2007OrBackupCopy compares with 12.
					idaVersion = xml.getExchJob().getIdaVersion();		
					
				} else if(objJobInfo instanceof telnerex.msgs.JobManager.compliancePolicyJobInfo)  {
					job.setCompliancePolicyInfo((compliancePolicyJobInfo) objJobInfo);
				}else if (objJobInfo instanceof AdminJobDetailsXml) {
					AdminJobDetailsXml adminJobDetails=((AdminJobDetailsXml)objJobInfo);
					job.setCompliancePolicyInfo(adminJobDetails.getCompPolicyJobInfo());
					JMQinetixUpdateStatus statusUpdate = adminJobDetails.getPatchUpdateInfo();
					if(statusUpdate != null){
						job.setJmQinetix( statusUpdate );
						//unset values
						if(job.getJobType() == 79 ) {
							Utilities.setNull("clientsAlreadyUpdated", statusUpdate);
						}
						if(job.getJobType() == 35  ) {
							Utilities.setNull("vmStatus", statusUpdate);
						}
						
					}					
				}
				// Restore job XML is checked in its own if, outside the chain above.
				if (objJobInfo instanceof RstJobDetailsXml) {
					RstJobDetailsXml xml = (RstJobDetailsXml) objJobInfo;
					if(xml.getClientGroups(false) != null && job.getClientGroup().equals(UTF8String.emptyString) ){
						job.setClientGroup( xml.getClientGroups() );
					}
					if (xml.getGenericJobDetails(false) != null) {
						job.setGenericJobDetails(xml.getGenericJobDetails());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// These setters run even when decoding failed or another object type was decoded; the job
		// then gets false, null and zero values, and the VM backup level always comes from the job
		// attributes.
		job.setCopyBackupOption(copyBackupOption);

		job.setCompType(compType);
		job.setSQlNativeCompression(sqlNativeComp);
		job.setVmBackupLevel(CXJob.getVmBackupLevel(job.getJobAttributes()));
		job.setIdaVersion(idaVersion);
		
		Object oParams[] = { "JOB_XML_INFO_ITEM = " + copyBackupOption};
		Logger.instance().println(oParams);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Previous and next are handled here; every other action goes to PDialog.
		if (e.getSource() == pbt) {
			preAction();
		} else if (e.getSource() == nbt) {
			nextAction();
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * The job control request carries the job id, the job type, the update code, the description
	 * text and 0 as its last value.
	 */
	private SendMessageJobControl.JobControlData getJobControllerData(){
		final int jobControl = 149; // job description update
		SendMessageJobControl.JobControlData jobControlData = new SendMessageJobControl.JobControlData(getContext(),
				aJob.getJobId(),aJob.getJobType(),	jobControl,
				descriptionPanel.getDescription(), 
				0
		);
		return jobControlData;
	}
	
	@Override
    public void okButtonActionPerformed(ActionEvent evt) {
		// A read-only description closes the dialog without a job control request.
		if(descriptionPanel.isEditable() == false){ //not editable, Don't apply Job Control
			super.okButtonActionPerformed(evt);
			return;
		}
		SendMessageJobControl.JobControlData jobControlData = getJobControllerData();
		List errorMessage = new ArrayList();
		// The request is sent synchronously and any error messages are put in the list.
		SendMessageJobControl smjc = new SendMessageJobControl(jobControlData, errorMessage);
		smjc.sendRequest();
		// Only the first error is shown; the history dialog is refreshed and the dialog closes
		// even when the request failed.
		if (errorMessage.size() > 0) { // job control failed
			Utilities.showErrorMessage(BaseFrame.instance(),
					(String) errorMessage.get(0), smjc
							.getErrorMessageTitle());
		}
		if(dialog != null){
			dialog.refreshAction();
		}
		super.okButtonActionPerformed(evt);
	}
	/**
	 * Built once; later calls return without rebuilding, so its counter labels are reused for
	 * every job.
	 */
	private void createContentIndexPanel(){
		if( contentIndxPanel==null ){
			contentIndxPanel = new JPanel();
			
			TitledBorder titledBorder = BorderFactory.createTitledBorder(StringBank.CONTENT_INDEXING_1.getI18n());
			contentIndxPanel.setBorder( titledBorder );
			
			contentIndxPanel.setLayout(new GridBagLayout());
			
			// Each name label takes one cell and its value the rest of the row, giving four rows
			// of counters.
			GridBagConstraints textConstraints = new GridBagConstraints();
			textConstraints.anchor= GridBagConstraints.WEST; 
			textConstraints.insets = new Insets(4,10,4,10);
			
			GridBagConstraints comboConstraints = new GridBagConstraints();
			comboConstraints.gridwidth = GridBagConstraints.REMAINDER; //end row
			comboConstraints.weightx =1.0;
			comboConstraints.anchor = GridBagConstraints.WEST; 
			comboConstraints.insets = new Insets(4,10,4,15);
			
			final JSLabel labelFilesIndexed = new JSLabel( JobmanagerStringBank.Files_Indexed7.getI18n() );
			final JSLabel labelFilesFailedToIndex = new JSLabel( JobmanagerStringBank.Files_Failed_To_Index7.getI18n() );
			final JSLabel labelFilesSkippedForIndex = new JSLabel( JobmanagerStringBank.Files_Skipped_For_Index7.getI18n() );
			final JSLabel labelDbSize = new JSLabel( JobmanagerStringBank.Database_Size7.getI18n() );
			
			contentIndxPanel.add( labelFilesIndexed, textConstraints );
			contentIndxPanel.add( cipFilesIndexedLb, comboConstraints );
			contentIndxPanel.add( labelFilesFailedToIndex, textConstraints );
			contentIndxPanel.add( cipFilesFailedToIndexLb, comboConstraints );
			contentIndxPanel.add( labelFilesSkippedForIndex, textConstraints );
			contentIndxPanel.add( cipFilesSkippedForIndexLb, comboConstraints );
			contentIndxPanel.add( labelDbSize, textConstraints );
			contentIndxPanel.add( cipDbSizeLb, comboConstraints );
		}
	}
	
	/**
	 * Fills the content index counters with grouped integers and the database size as a unit
	 * string.
	 */
	private void loadDataInContentIndexPanel( CXJob job ){
		CXJob.ContentIndexCountersData cipgCounterData = job.getContentIndexCountersData();
		// When the job has no counter data the labels keep the values from the previous job.
		if(cipgCounterData == null) return;
		NumberFormat nf = NumberFormat.getIntegerInstance();
		
		cipFilesIndexedLb.setText(nf.format( cipgCounterData.filesIndexed ));
		cipFilesFailedToIndexLb.setText(nf.format( cipgCounterData.filesFailedToIndex ));
		cipFilesSkippedForIndexLb.setText(nf.format( cipgCounterData.filesSkippedForIndex ));
		String dbSize = Utilities.getUnitDisplayString( cipgCounterData.contentIndexDBSize );
		cipDbSizeLb.setText(dbSize);
	}
	
	/**
	 * Both QR volume columns get 200 pixels.
	 */
	private void setQRVolumesTableColumnSizes()
	{
		TableColumnModel colModel = qrVolsTable.getTable().getColumnModel();
		int colCount = colModel.getColumnCount();

		for ( int i = 0; i < colCount; i++ ) {
			TableColumn col = colModel.getColumn(i);
			col.setPreferredWidth(200);
		}
	}

	/**
	 * Fills the job retention tab with one panel per storage policy.
	 */
	private void getJobRetentionPanel() {
		// The tab is emptied and refilled from a synchronous server request for this job's
		// commcell and id.
		jobRetentionPanel.removeAll();
		GetJobRetentionInfoReq retentionReq = new GetJobRetentionInfoReq();
		retentionReq.setJobId((int) aJob.getJobId());
		retentionReq.setCommCellId(aJob.getCommcell().getId());
		try {
			// The job id is narrowed to int for the request.
			GetJobRetentionInfoResp retentionResp = (GetJobRetentionInfoResp) XMLServerObject.getInstance(getContext())
					.requestServer(retentionReq);
			List spRetentionList = retentionResp.getStoragePolicyRetentionInfoList();
			int spCount = spRetentionList.size();
			// With no storage policies the tab is disabled and General selected; the panel then
			// stays empty.
			if (spCount < 1) {
				tabbedPane.setEnabledAt(3, false);
				tabbedPane.setSelectedIndex(0);
			}
			JPanel[] spPanels = new JPanel[spCount];
			// Each storage policy gets a linked name label and a table of its copies, in the order
			// the server returned them.
			for (int i = 0; i < spCount; i++) {
				StoragePolicyRetentionInfo spInfo = (StoragePolicyRetentionInfo) spRetentionList.get(i);
				spPanels[i] = new JPanel(new GridBagLayout());
				// The link label is built from a job that carries only the policy name.
				CXJob spJob = new CXJob(getContext());
				spJob.setStoragePolicy(spInfo.getStoragePolicyName());
				EntityLabel spLabel = new EntityLabel(getContext(), true, EntityType.STORAGE_POLICY_ENTITY, spJob);
				spLabel.setText(spInfo.getStoragePolicyName());
				Utils.addRowLeftAlign(spPanels[i], new JSLabel(StringBank.STORAGE_POLICY_NAME_COLON.getI18n()), spLabel,
						GridBagConstraints.NORTHWEST, false, 0, 0);
				Utils.addRowLeftAlign(spPanels[i], null, createSpCopyDetailstable(spInfo.getCopyRetentionInfoList()),
						GridBagConstraints.NORTHWEST, false, 0, 0);
			}
			for (int i = 0; i < spCount; i++) {
				Utils.addRowLeftAlign(jobRetentionPanel, null, spPanels[i], GridBagConstraints.NORTHWEST, true, 0, 10);
			}
			Utils.fillRemaining(jobRetentionPanel);
		} catch (RemoteException e) {
			// The cast to Object lets the instanceof check compile whatever the relation of the
			// two exception types; a CVRemoteExecption shows its message and any other exception
			// is printed.
			if ((Object) e instanceof CVRemoteExecption) {
				Utilities.showErrorMessage(((CVRemoteExecption) (Object) e).getMessage());
			} else {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds one row per copy of a storage policy in a table with a fixed 350 by 80 size and
	 * columns that cannot be reordered.
	 */
	private NTable createSpCopyDetailstable(List<JobCopyRetentionInfo> copyRetentionList) {
		Object[] columnNames = { StringBank.COPY_NAME_1.getI18n(), StringBank.RETAIN_UNTIL.getI18n(),
				StringBank.RETAINED_BY.getI18n(), StringBank.manuallyRetained.getI18n(), StringBank.STATUS.getI18n() };
		MyAbstractTableModel copyModel = new MyAbstractTableModel(columnNames, 0);
		copyModel.setColumnClassArray(new Class[] { String.class, String.class, String.class, String.class });
		NTable copyTable = new NTable(copyModel);
		copyTable.getTable().getTableHeader().setReorderingAllowed(false);
		copyTable.setMinimumSize(new Dimension(350, 80));
		copyTable.setPreferredSize(new Dimension(350, 80));
		for (int i = 0; i < copyRetentionList.size(); i++) {
			JobCopyRetentionInfo copyInfo = copyRetentionList.get(i);
			String copyName = copyInfo.getStoragePolicyCopyName();
			// A manually pinned value of 1 shows yes; any other value shows no.
			String manuallyRetained = copyInfo.getManuallyPinned() == 1 ? StringBank.YES.getI18n() : StringBank.NO.getI18n();
			String retainUntil;
			// -2: not applicable, -1: retained forever
			if (copyInfo.getRetentionDays() == -2) {
				retainUntil = StringBank.N_SLASH_A.getI18n();
			} else if (copyInfo.getRetentionDays() == -1) {
				retainUntil = StringBank.INFINITE.getI18n();
			} else {
				// Any other value is passed to DateUtilities.getFormattedDate with the user's
				// short date format and time zone.
				retainUntil = DateUtilities.getFormattedDate(copyInfo.getRetentionDays(),
						DateUtilities.instance().getUserSpecificShortDateFormat(), DateUtilities.getTimeZone());
			}
			// Retention rules of 0 show basic retention; any other value shows extended retention.
			String retainedBy = copyInfo.getRetentionRules() == 0 ? StringBank.BASIC_RETENTION.getI18n()
					: StringBank.EXTENDED_RETENTION.getI18n();
			String statusName = HistoryJobStatusRenderer.getStatusName(copyInfo.getStatus());
			Vector row = new Vector(4);
			row.add(copyName);
			row.add(retainUntil);
			row.add(retainedBy);
			row.add(manuallyRetained);
			row.add(statusName);
			copyModel.addRow(row);
		}
		return copyTable;
	}

	/**
	 * Backup jobs here are all app types except DMA, file replication or workstation agents, and
	 * 47 and 50.
	 */
	private boolean isBackupJob() {
		return !GUIMessage.isDMA(jobApptype) && !GUIMessage.isFileReplicationOrWorkstationAgent(jobApptype)
				&& jobApptype != 47 && jobApptype != 50;
	}

	/**
	 * Example: "101" sets bits 0 and 2 and clears bit 1. Null, empty or strings longer than 1025
	 * characters are ignored, and bits past the string keep earlier values.
	 */
	public void setExtendedOptions(String options) {
		if (options != null && options.length() != 0 && options.length() <= 1025) {
			char[] optionChars = options.toCharArray();
			for (int i = 0; i < optionChars.length; i++) {
				// Any character other than '1' clears its bit.
				extendedOptions.set(i, optionChars[i] == '1');
			}
		}
	}

	/**
	 * The first call creates the event view for the job and adds it to eventsPanel; later calls
	 * reload events only after previous or next.
	 */
	private void setEventsPanel() {
		if (jobEventDialog == null) {
			jobEventDialog = new JobEventDialog(getContext(), aJob.getJobId(), aJob.getCommcell().getId());
			eventsPanel.add(jobEventDialog.getEventViewPanel(false));
		} else if (isJobUpdated) {
			jobEventDialog.loadEvents(aJob.getJobId());
			isJobUpdated = false;
		}
	}

	/**
	 * Loads the summary or events tab in the background when it is selected.
	 */
	private void updateSummaryOrEventsTab() {
		if (tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.SUMMARY.getI18n())) {
			// The summary string is built in construct and put into a new read-only HTML pane in
			// finished, with the caret at the start so the view opens at the top.
			new SwingWorker() {
				public Object construct() {
					return aJob.getSummaryString();
				}

				public void finished() {
					String summary = (String) get();
					JEditorPane summaryPane = new JEditorPane("text/html", summary);
					summaryPane.setEditable(false);
					summaryPane.setCaretPosition(0);
					summarySP.setViewportView(summaryPane);
					summarySP.validate();
					summarySP.repaint();
				}
			}.start();
		} else if (tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.Events.getI18n())) {
			// Events are set up in construct and the panel is validated and repainted in finished.
			new SwingWorker() {
				public Object construct() {
					setEventsPanel();
					return null;
				}

				public void finished() {
					eventsPanel.validate();
					eventsPanel.repaint();
				}
			}.start();
		}
	}

	/**
	 * Sends a synchronous advanced detail request for the given info kind and this job; a remote
	 * failure is printed and logged and gives null.
	 */
	private AdvanceJobDetailsResp getAdvancedJobDetails(JobObserverInterface.JobRequestInfo info) {
		try {
			AdvanceJobDetailsReq detailsReq = new AdvanceJobDetailsReq();
			detailsReq.setJobDetailsNeeded(info.format());
			detailsReq.setCommCellId(aJob.getCommcell().getId());
			detailsReq.setJobId((int) aJob.getJobId());
			return (AdvanceJobDetailsResp) XMLServerObject.getInstance(aJob.getContext()).requestServer(detailsReq);
		} catch (RemoteException e) {
			Object[] oParams = { e };
			e.printStackTrace();
			Logger.instance().println(oParams);
			return null;
		}
	}

	/**
	 * Besides the event dialog, fields are set to null so the panels and text can be freed; the
	 * job's update status info is cleared only when a status panel was kept.
	 */
	@Override
	public void dispose() {
		if (jobEventDialog != null) {
			jobEventDialog.dispose();
		}
		eventsPanel = null;
		summarySP = null;
		jobXmlInfo = null;
		if (updateStatusPanel != null) {
			aJob.setJmQinetix(null);
		}
		super.dispose();
	}

	/**
	 * True for an Exchange DB app type with version 12, or for job type 60; the version is the one
	 * handleJobXmlInfo last set on the job.
	 */
	private boolean isExchange2007OrBackupCopy() {
		boolean isExchange2007 = GUIMessage.isExchangeDBAppType(aJob.getAppType().getId()) && aJob.getIdaVersion() == 12;
		boolean isBackupCopy = aJob.getJobTypeName().getId() == 60;
		return isExchange2007 || isBackupCopy;
	}

	/**
	 * Builds an entity from the job's instance, client and app type and returns the vendor from
	 * its instance properties; a null job, missing properties or a remote failure give NONE.
	 */
	private VSVendor getVSAVendorForJob() {
		if (aJob == null) {
			return VSVendor.NONE;
		}
		try {
			CvEntity entity = new CvEntity(aJob.getContext());
			entity.setInstanceIdNameItem(aJob.getInstance());
			entity.setClientIdNameItem(aJob.getClient());
			entity.setAppTypeIdNameItem(aJob.getAppType());
			VirtaulServerInstanceInfo instanceInfo = VMWIDAContext.getInstanceProperty(entity);
			if (instanceInfo != null) {
				return instanceInfo.getVendor();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return VSVendor.NONE;
	}

	/**
	 * One-pass app type jobs of type 109 or 98 count as archive or cleanup jobs.
	 */
	private boolean isArchiveOrCleanupUpExchangeOnePassJob(int appType) {
		return GUIMessage.isExchangeOnePassAppType(appType)
				&& (aJob.getJobTypeName().getId() == 109 || aJob.getJobTypeName().getId() == 98);
	}

	/**
	 * True only for three cloud instance types looked up from the job's client and instance.
	 */
	private boolean isGoogleOneDriveInstanceType() {
		CloudAppsInstanceType cloudInstanceType = CloudAppClientUtils.getCloudInstanceType(aJob.getContext(),
				aJob.getClient().getId(), aJob.getInstance().getId());
		return cloudInstanceType == CloudAppsInstanceType.GOOGLE_DRIVE
				|| cloudInstanceType == CloudAppsInstanceType.GOOGLE_MAIL
				|| cloudInstanceType == CloudAppsInstanceType.ONEDRIVE;
	}

	/**
	 * Reads the bShowStatusTab console setting, false by default.
	 */
	private boolean isStatusTabSupportedCloudAppInstance() {
		return (Boolean) Utilities.getConsoleSettingKeyValue("bShowStatusTab", false);
	}

	/**
	 * Whitespace-only or empty throughput data hides both the load label and its value; otherwise
	 * the value is shown in parentheses.
	 */
	private void setThroughputInfo() {
		String throughputData = Throughput.getFormattedThroughputData(aJob, null);
		if (throughputData.trim().length() > 0) {
			totalThroughputLabelValue.setText("(" + throughputData + ")");
			totalThroughputLabelValue.setVisible(true);
			totalThroughputLabel.setVisible(true);
		} else {
			totalThroughputLabelValue.setVisible(false);
			totalThroughputLabel.setVisible(false);
		}
	}

	/**
	 * For a virtual server parent job, fetches the original client id and
	 * links the entity labels to it instead of the job's own client.
	 */
	private void setParentClientIdForVmware() {
		// Reset first so that a job which is not a virtual server parent gets the normal entity
		// links again after a virtual server parent.
		bSetEntityLinks = true;
		// Only app type 106 parent jobs ask for the original client id; child jobs keep the normal
		// links.
		if (aJob != null && aJob.getAppType().getId() == 106 && !aJob.isChildJob()) {
			// The collector gathers items of type 9844, the item type update also reads as the
			// original client id; the call waits for the collector before reading its list.
			ListCollector collector = new ListCollector(getContext(), 9844, 4);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistoryDetail(aJob, collector);
			collector.waitForReturn();
			// Only a first item of type IdIdItem is used; its first id becomes the original client
			// id and the VSA links are built from it.
			if (!collector.getListNames().isEmpty() && collector.getListNames().get(0) instanceof IdIdItem) {
				IdIdItem clientIdItem = (IdIdItem) collector.getListNames().get(0);
				aJob.setOriginalClientId(clientIdItem.getFirstId());
				initEntityLinksVSA(aJob);
				bSetEntityLinks = false;
			}
		}
	}
	
	/**
	 * Two-column table model of QR copy entries, source volume then destination volume; the list
	 * is replaced as a whole by resetVolumesList.
	 */
	private static class QrVolumesTableModel extends AbstractTableModel
	{
		public QrVolumesTableModel(ArrayList qrVolList)
		{
			m_qrVolList = qrVolList ;
		}

		@Override
		public Class getColumnClass( int column )
		{
			// Out-of-range columns answer Object.class and an empty title instead of failing.
			if ( column >= 0 && column < getColumnCount() )
			{
				return m_columns[column].getType();
			}
			return Object.class;
		}

		@Override
		public String getColumnName(int column)
		{
			if ( column >= 0 && column < getColumnCount() )
			{
				return m_columns[column].getTitle();
			}
			return "";
		}

		@Override
		public int getColumnCount()
		{
			return m_columns.length;
		}

		@Override
		public int getRowCount()
		{
			return m_qrVolList.size();
		}

		@Override
		public Object getValueAt( int row, int col )
		{
			// Out-of-range cells show an empty string, so a shorter list after a reset cannot fail
			// a pending repaint.
			if ( row < 0 || row >= getRowCount() || col < 0 || col >= getColumnCount() )
			{
				return "" ;
			}

			// Every list element must be a CXJob.QRCopyJobEntry; column 0 shows the source
			// description and every other column the destination.
			CXJob.QRCopyJobEntry aQRCopyJobEntry = (CXJob.QRCopyJobEntry)m_qrVolList.get(row) ;
			
			if(col == 0)
				return aQRCopyJobEntry.getSrcVolDesc() ;
			else
				return aQRCopyJobEntry.getDestVolDesc() ;

		}
		
		/**
		 * Replaces the whole list and tells the table that all data changed.
		 */
		public void resetVolumesList(ArrayList qrVolList)
		{
			m_qrVolList = qrVolList ;
			fireTableDataChanged() ;
		}
		
		private ArrayList m_qrVolList ;
		
		/**
		 * Static fields initialise in text order, so the titles must come before m_columns, which
		 * reads them when the class loads.
		 */
		private static final String	SOURCE			= StringBank.SOURCE_1.getI18n();
		private static final String	DESTINATION		= StringBank.DESTINATION_1.getI18n();
		
		private static final String[]			m_columnNames	= new String[] {
			SOURCE, DESTINATION
		};

		/**
		 * Both columns are typed String, which getColumnClass returns for valid indexes.
		 */
		private static final TableColumnPair[] m_columns = 
		{
			new TableColumnPair( m_columnNames[0], String.class),
			new TableColumnPair( m_columnNames[1], String.class),
		};

		}
}
