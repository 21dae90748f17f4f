/*
 * Shows the live job table inside a dockable internal frame, along with its filter controls,
 * status counts and context menus, and turns menu commands into job operation requests sent to the
 * server. Job and table updates arrive from JobUpdateObserver through jobUpdate, jobCacheUpdate
 * and updateView. Each is applied to JobControllerTable on the event thread, after which
 * jobCountUpdate refreshes the status bar and tableRowSelect works out which menu items fit the
 * selected job. actionPerformed dispatches a command by its localized text: confirmed operations
 * go through controlJob, which sends one request per job on its own thread or one batched
 * MultiJobControlAction for several jobs. The filter panels and NotifyFilterChange keep the title,
 * the AND/OR filter mode and the per-view counts in step, and createFeature wraps the frame as a
 * feature that saves and restores the filter and table layout.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.INotifier;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.filter.CVTableFilterPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.IFeatureFactory;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.jobmanager.columnsview.JobControllerColumnsView;
import telnerex.table.SelectionSnapshotInterface;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;
import java.util.Vector;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellFactory;
import telnerex.components.AlertSeverityPriorityImageRenderer;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.cte.component.events.WRActionListener;
import telnerex.features.summary.TableLayoutSaveHandler;
import telnerex.jobmanager.columnsview.DefaultJobControllerColumnsView;
import telnerex.msgs.App.ToolInfoEx;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AlertSeverityJobPriority;
import telnerex.treenode.ClientsNode;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.List;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.components.filter.FilterUtils;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.Feature;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.common.Utils;
import telnerex.msgs.Api.TableFilterType;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.CommCellRuntimeContext;
import java.awt.Font;
import java.text.MessageFormat;
import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import com.jidesoft.grid.FilterableTreeTableModel;
import telnerex.alert.AlertServerObject;
import telnerex.alert.AlertUtils;
import telnerex.client.FilSelectionInformer;
import telnerex.components.CVContentViewer;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.dialog.MultiJobControlDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.mediaprediction.MediaPredictionRequest;
import telnerex.msgs.CvEntities.TimeRangeType;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.GUIMessage;
import telnerex.net.LongIdNameItem;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;
import telnerex.sys.ThreadPoolManager;
import java.util.Arrays;
import javax.swing.event.InternalFrameEvent;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeCurrentPriorityDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.msgs.JobManager.JobError;
import telnerex.msgs.JobManager.JobOperation;
import telnerex.msgs.JobManager.JobSummary;
import telnerex.msgs.JobManager.MessageType;
import telnerex.msgs.JobManager.PerformJobOperationReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpReq;
import telnerex.msgs.JobManager.PerformMultiCellJobOpResp;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.SendLogFilesAction;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import telnerex.bizdata.ClientsUtil;
import telnerex.dialog.ExportMediaJobDetailDialog;
import telnerex.dialog.MediaPredictionJobDetailDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.ShelfManagementJobDetailDialog;
import telnerex.dialog.TapeReleaseJobDetailDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.treenode.SoftwareInstallation;
import java.awt.event.MouseEvent;
import telnerex.cte.component.table.NTable;
import telnerex.components.filter.CVFilter;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.frame.UIPersistenceUtils;
import telnerex.msgs.Workflow.GetWebFormInteractionsRequest;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.schedule.workflow.WorkflowEngineAction;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;
import java.awt.Component;
import java.util.Map;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import telnerex.features.pushinstall.GalaxyPushInstall;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.ida.filerepl.VSABlockLevelReplicationConfigureFilter;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.onetouch.config.LiveMountWizard;
import telnerex.ida.onetouch.config.OneTouchWizard;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.GenericResp;
import telnerex.msgs.TMMsg.GetTaskDetailByJobReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.OperationEntity;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.wizard.VSARestoreController;
import telnerex.schedule.restore.vm.wizard.VSARestoreDialog;
import java.rmi.RemoteException;

/**
 *
 * Manages the job controller.
 *
 */
@SuppressWarnings("all")
public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener, JobControllerTableUpdateListener, FilterChangeListener, ShowPopupInterface, ActionListener, SetTableColSizesInterface, SelectionSnapshotInterface, IFeatureFactory, CommCellAware {

	private static final int AUTORESUME_IN_SEC = 0;
	/**
	 * Set right after the super call to the master CommCell context, which is the same context the
	 * frame was built with. ClientsNode lookups, filter lists, dialogs and the batched job
	 * operation request all use it, while single-job requests use each job's own context.
	 */
	private IContext context;

	/**
	 * Observer registration, filter lists and GUI server calls made for the frame as a whole all
	 * go through this. In multi-CommCell mode, job-level actions call getContext() on the CXJob
	 * instead, so requests reach the CommCell that owns the job.
	 */
	@Override
	public IContext getContext() {
		return this.context;
	}

	WeakReference filterDialogRef = null;

	// Remembers the selected jobs whenever the user changes the table selection
	private class SelectionListener implements ListSelectionListener {

		/**
		 * Any change to the rule below changes what the table model listener and jobUpdate restore
		 * after a refresh, because both reselect from previouselySelectedJob.
		 */
		@Override
		public void valueChanged(ListSelectionEvent e) {

			// Only settled events with at least one selected row are recorded, so a mouse drag
			// over many rows stores the selection once, when the drag ends.
			if (m_table != null && m_table.getSelectedRow() >= 0 && !e.getValueIsAdjusting()) {

				// Selections made by job updates or left over after a row is removed must not
				// overwrite the user's saved choice. Otherwise a refresh that drops a row would
				// replace the user's selection with whatever happened to stay selected.
				if (m_table.isFromJobUpdate) { return; }
				if(((JobControllerTableModel)m_table.getModel()).isRowRemoved) {return;}
				int[] modelRowS = m_table.getUnsortedSelectedRows();

				// Guards against the view reporting a selected row while the unsorted model
				// selection is still empty.
				if (modelRowS == null || modelRowS.length <= 0) { return; }

				previouselySelectedJob = getSelectedJobs();
			}
		}
	}

	/**
	 * actionPerformed matches these three alert labels with == rather than equals, so the event
	 * must carry this same String instance for the alert branches to run.
	 */
	private static final String DELETE_ALERT = StringBank.DELETE_ALERT.getI18n();
	private static final String ADD_ALERT = StringBank.ADD_ALERT_1.getI18n();
	private static final String UPDATE_ALERT = StringBank.MODIFY_ALERT_1.getI18n();
	/**
	 * The localized label of each item also serves as its action command, and actionPerformed
	 * compares commands against these texts with equals. If two labels translated to the same
	 * text, the earlier branch in that chain would handle both.
	 */
	public static final String VIEW_RESTORED_FILES = JobmanagerStringBank.View_Restored_Files.getI18n();
	public static final String RESUME = StringBank.RESUME_1.getI18n();
	public static final String KILL = StringBank.KILL_1.getI18n();
	public static final String FORCE_KILL = JobmanagerStringBank.Force_Kill.getI18n();
	public static final String FORCE_SUSPEND = JobmanagerStringBank.Force_Suspend.getI18n();
	public static final String SUSPEND = StringBank.SUSPEND_1.getI18n();
	public static final String COMMIT = JobmanagerStringBank.Commit.getI18n();
	public static final String VIEW_EVENTS = StringBank.VIEW_EVENTS.getI18n();
	public static final String PROPERTIES = StringBank.PROPERTIES.getI18n();
	public static final String DETAIL = StringBank.DETAIL_DOT_1.getI18n();
	public static final String MULTI_CONTROL = JobmanagerStringBank.Multi15Job_Control.getI18n();
	public static final String CHANGE_PRIORITY = StringBank.CHANGE_PRIORITY_1.getI18n();
	public static final String VIEW_LOGS = StringBank.VIEW_LOGS_1.getI18n();
	public static final String LOGS_BY_JOB_ID = JobmanagerStringBank.ByJobID.getI18n();
	public static final String LOGS_BY_CLIENT = JobmanagerStringBank.ByClient.getI18n();
	public static final String LOGS_BY_MA = JobmanagerStringBank.ByMediaAgent.getI18n();
	private static final String SEND_LOGFILES = JobmanagerStringBank.Send_Log_Files.getI18n();
	/**
	 * formatKillConfirmMsg uses this pattern when the subclient name is present and subclient text
	 * applies to the job type.
	 */
	private static final String KILL_CONFIRM_MSG = JobmanagerStringBank.internalFrame_JobControllerFrame_key22.getI18n();
	private static final String LIST_MEDIA_RAW = StringBank.QUICK_LIST_MEDIA.getI18n();
	private static final String LIST_MEDIA_PRECISE = StringBank.PREDICT_MEDIA.getI18n();
	private static final String SUBMITJOB = StringBank.SUBMIT_JOB.getI18n();
	private static final String WORKFLOW_INTERACTIONS = StringBank.ACTIONS.getI18n();
	private static final String WORKFLOW_CHANGEVERSION = StringBank.UPDATE_VERSION.getI18n();
	private static final String VIEW_RMAN_LOG = StringBank.VIEW_RMAN_LOG.getI18n();
	private static final String CHANGE_RESUME_INTERVAL = JobmanagerStringBank.Change_Resume_Interval.getI18n();

	/**
	 * Context menu for table rows, built once in the constructor. While it is open, its client
	 * property "selectedJobs" holds a snapshot of the selection, which isSelectedJobs reads so
	 * that background updates for other jobs leave its menu state alone.
	 */
	JPopupMenu popupMenu;
	JMenu logSubMenu = new JMenu(VIEW_LOGS);
	JMenuItem byJobIdItem = new JMenuItem(LOGS_BY_JOB_ID);
	JMenuItem byClientItem = new JMenuItem(LOGS_BY_CLIENT);
	JMenuItem byMAItem = new JMenuItem(LOGS_BY_MA);
	JMenuItem listMediaRawMenuItem = new JMenuItem(LIST_MEDIA_RAW);
	JMenuItem listMediaPreciseMenuItem = new JMenuItem(LIST_MEDIA_PRECISE);
	JMenuItem viewDataVerification = new JMenuItem(JobmanagerStringBank.ViewDataVerificationReport.getI18n());

	/**
	 * Items without a suffix live in the frame's taskMenu, while those ending in 2 live in the
	 * popup. tableRowSelect and setJobMenuItemsAccordingToState update both sets together so the
	 * two menus agree.
	 */
	JMenuItem resumeMenuItem = new JMenuItem(RESUME);
	JMenuItem killMenuItem = new JMenuItem(KILL);
	
	JMenuItem suspendMenuItem = new JMenuItem(SUSPEND);
	JMenuItem commitMenuItem = new JMenuItem(COMMIT);
	JMenuItem changePriorityMenuItem = new JMenuItem(CHANGE_PRIORITY);
	JMenuItem viewEventsMenuItem = new JMenuItem(VIEW_EVENTS);
	JMenuItem propertiesMenuItem = new JMenuItem(PROPERTIES);
	JMenuItem detailMenuItem = new JMenuItem(DETAIL);
	/**
	 * Built from a CTEAction so that its command is VIEW_RMAN_LOG. popupAction turns it on only
	 * for a single selected job whose application type is Oracle.
	 */
	JMenuItem viewRManMenuItem = new JMenuItem(new CTEAction(VIEW_RMAN_LOG, this));
	JMenuItem multiControlMenuItem = new JMenuItem(MULTI_CONTROL);

	JMenuItem resumeMenuItem2 = new JMenuItem(RESUME);
	JMenuItem paths = new JMenuItem(StringBank.PATHS.getI18n());
	JMenuItem killMenuItem2 = new JMenuItem(KILL);
	JMenuItem suspendMenuItem2 = new JMenuItem(SUSPEND);
	JMenuItem commitMenuItem2 = new JMenuItem(COMMIT);
	JMenuItem changePriorityMenuItem2 = new JMenuItem(CHANGE_PRIORITY);
	JMenuItem changeResumeInterval = new JMenuItem(CHANGE_RESUME_INTERVAL);
	JMenuItem viewEventsMenuItem2 = new JMenuItem(VIEW_EVENTS);
	JMenuItem propertiesMenuItem2 = new JMenuItem(DETAIL);
	JMenuItem multiControlMenuItem2 = new JMenuItem(MULTI_CONTROL);

	/**
	 * defaultPopupAction clicks this item, so the default table action opens the selected job's
	 * detail dialog through properties().
	 */
	JMenuItem defaultMenuItem = detailMenuItem;

	JMenuItem viewLogsMenuItem = new JMenuItem(VIEW_LOGS);
	JMenuItem sendLogFilesMenuItme = new JMenuItem(SEND_LOGFILES);
	JMenuItem viewRestoredFiles = new JMenuItem(VIEW_RESTORED_FILES);
	JMenuItem submitMenuItem = new JMenuItem(SUBMITJOB);
	JMenuItem workflowActionsMenuItem = new JMenuItem(WORKFLOW_INTERACTIONS);
	JMenuItem workflowChangeVersionMenuItem = new JMenuItem(WORKFLOW_CHANGEVERSION);
	JMenu tools = new JMenu(StringBank.Tools.getI18n());

	public final static String menuNameSeperator = new String(new char[]{'\u001f'});
	JMenuItem filtersMenuItem = new JMenuItem(JobmanagerStringBank.Filters666.getI18n());
	private JMenuItem createAlertMenu = new JMenuItem(new CTEAction(ADD_ALERT,this));
	private JMenuItem deleteAlertMenu = new JMenuItem(new CTEAction(DELETE_ALERT,this));
	private JMenuItem updateAlertMenu = new JMenuItem(new CTEAction(UPDATE_ALERT,this));
	private JSLabel statusLabel = null;

	JMenuItem listMediaRawMenuItem2 = new JMenuItem(LIST_MEDIA_RAW);
	JMenuItem listMediaPreciseMenuItem2 = new JMenuItem(LIST_MEDIA_PRECISE);

	private JSLabel runningJobCountLb = new JSLabel(JobmanagerStringBank.Running7.getI18n());
	private JSLabel pendingJobCountLb = new JSLabel(JobmanagerStringBank.Pending7.getI18n());
	private JSLabel waitingJobCountLb = new JSLabel(JobmanagerStringBank.Waiting7.getI18n());
	private JSLabel queuedJobCountLb = new JSLabel(JobmanagerStringBank.Queued7.getI18n());
	private JSLabel suspendedJobCountLb = new JSLabel(JobmanagerStringBank.Suspended7.getI18n());
	private JSLabel totalJobCountLb = new JSLabel(JobmanagerStringBank.Total_Jobs7.getI18n());
	private JSLabel CurrentActivityLb = new JSLabel(JobmanagerStringBank.Job_Streams7.getI18n());
	/**
	 * The labels ending in ForSelectedView stay null unless table filters are enabled and the
	 * table reports counts per filter view, because addFilterComponents is the only place that
	 * creates them. jobCountUpdate and NotifyFilterChange test for null before using them.
	 */
	private JSLabel runningJobForSelectedViewDescLb;
	private JSLabel runningJobForSelectedViewLb;
	private JSLabel pendingJobForSelectedViewLb;
	private JSLabel waitingJobForSelectedViewLb;
	private JSLabel queuedJobForSelectedViewLb;
	private JSLabel suspendedJobForSelectedViewLb;
	private JSLabel totalJobCountForSelectedViewLb;
	private JSLabel streamsConsumedForSelectedViewLb;
	private JSLabel HighWatermarkLb = new JSLabel(JobmanagerStringBank.High_Watermark7.getI18n());
	private JSLabel LowWatermarkLb = new JSLabel();
	private JSLabel runningJobCountValueLb = new JSLabel();
	private JSLabel pendingJobCountValueLb = new JSLabel();
	private JSLabel waitingJobCountValueLb = new JSLabel();
	private JSLabel queuedJobCountValueLb = new JSLabel();
	private JSLabel suspendedJobCountValueLb = new JSLabel();
	private JSLabel totalJobCountValueLb = new JSLabel();
	private JSLabel runningJobCountForSelectedViewValueLb;
	private JSLabel pendingJobCountForSelectedViewValueLb;
	private JSLabel waitingJobCountForSelectedViewValueLb;
	private JSLabel queuedJobCountForSelectedViewValueLb;
	private JSLabel suspendedJobCountForSelectedViewValueLb;
	private JSLabel totalJobCountForSelectedViewValueLb;
	private JSLabel streamsConsumedCountForSelectedViewLb;
	/**
	 * Row objects captured by takeSnapshot and used up by applySnapshot, so that a modal dialog
	 * can run while updates reorder the table and the same jobs are selected again afterwards.
	 */
	private Vector selectedJobs = new Vector<>();
	private JSLabel CurrentActivityValueLb = new JSLabel();
	private JSLabel HighWatermarkValueLb = new JSLabel();
	private JSLabel LowWatermarkValueLb = new JSLabel();

	JSplitPane m_splitPane = null;

	JobControllerTable m_table = null;

	/**
	 * The current filter name, which filter events and the filter panels update.
	 * m_lastselectedFilter survives a feature close, so the next build of the filter panel can
	 * show the same filter again.
	 */
	String m_selectedFilter = null;
	String m_lastselectedFilter = null;

	private JobControllerColumnsView columnsView = null;

	/**
	 * AND/OR mode from the last filter event. It stays null until the first filterChanged, and
	 * updateFilterMode treats null as OR mode.
	 */
	private Boolean isAndMode = null;

	JobControllerFilterPanel m_controllerFilterPanel = null;
	EasyAccessJobControllerFilterPanel easyAccessJobControllerFilterPanel = null;

	private CVTableFilterPanel filterPanel;

	private JSLabel filteredJobsCountLabel = new JSLabel();

	/**
	 * Highest activity timestamp applied so far. updateView ignores activity details that are not
	 * newer than this, so a late, stale message cannot overwrite fresher watermark values.
	 */
	private int m_updateTimeStamp = 0;
	private JPanel statusPanel;

	/**
	 * isClosing and isNewCreation together make getFeatureContext apply the saved table settings
	 * only on the first call for a new frame, and never while the feature is closing.
	 */
	private boolean isClosing = false;

	private boolean isNewCreation = true;
	/**
	 * Set once the constructor has registered with the job update observers; featureAdded checks
	 * it before registering again.
	 */
	private boolean isListenerRegisterd = false;

	/**
	 * Last user selection recorded by SelectionListener and restored by selectRow after table
	 * changes or synchronized cache refreshes.
	 */
	private CXJob[] previouselySelectedJob;
	private SelectionListener selectionListener;
	private ActionListener toolsListener;
	private ListSelectionListener toolsListSelectionListener;
	private JPanel viewStatusPanel;
	/**
	 * The table calls this back with either a CXJob array, meaning those rows should be
	 * reselected, or a filter name, meaning the per-view status and filter mode need updating.
	 */
	private INotifier notifier = null;
	JLabel titleLabel;


    /**
     * The order of construction matters. The notifier has to exist before the table that receives
     * it, the easy-access filter panel before getFilterPanel registers it as a listener, and the
     * observer registrations come after initJobs. easyAccessJobControllerFilterPanel.init() runs
     * near the end because it needs both m_table and m_controllerFilterPanel.
     */
    public JobControllerFrame(String selectedFilter, JobControllerColumnsView clocumnsView) 
    {
		super(RuntimeContext.instance().getMasterCSContext());
    	context = RuntimeContext.instance().getMasterCSContext();
    	
    	// A null columns view falls back to the default view, so initTitle and the table always
    	// receive a view object.
    	if(clocumnsView == null)
    	{
    		clocumnsView = new DefaultJobControllerColumnsView();
    	}
    	this.columnsView = clocumnsView;
	    // Builds the title from the parameter, because m_selectedFilter is assigned only
	    // afterwards.
	    initTitle(selectedFilter, columnsView);

		RuntimeContext.instance();
		this.setFrameIcon(ImageManager.getInstance().getIcon("jobControllerIcon12"));

		m_splitPane = new JSplitPane();
		m_splitPane.setOneTouchExpandable(true);
		
		this.getContentPane().setLayout(new BorderLayout(0, 0));

		// m_lastselectedFilter changes only for a non-null filter, so opening the frame without a
		// filter does not erase a filter remembered earlier.
		m_selectedFilter = selectedFilter;
		if (selectedFilter != null)
			m_lastselectedFilter = selectedFilter;

		// The notifier is created here, before the table, because the JobControllerTable
		// constructor takes it as an argument.
		notifier = new NotifyFilterChange();
		// Create table
		
		m_table = new JobControllerTable(m_selectedFilter, columnsView, notifier);
		
		// Saved column layouts and column-based views are enabled only when the layout save
		// handler says it applies.
		if(TableLayoutSaveHandler.isApplicable())
		{
			m_table.setITableLayoutSaveHandler(TableLayoutSaveHandler.getInstance());
			m_table.setIsColumBasedViewSupported(true);
		}
		
		// Registered right after the table exists, so that every local filter change made from now
		// on recomputes the job counts through jobCountUpdate.
		addFilterChangeListener();
		((JobControllerTableModel)m_table.getModel()).addSelectionListener(this);
		m_table.markColumnRightJustified(JobControllerTableModel.JOB_ID);
		// This panel is created before getFilterPanel() is called, because that method registers
		// it as a filter-change, filter-created and filter-deleted listener on the controller
		// panel. With the two lines swapped, null would be registered.
		easyAccessJobControllerFilterPanel = new EasyAccessJobControllerFilterPanel(this.getContext(), 1);
		m_controllerFilterPanel = this.getFilterPanel();
		// Init split pane

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.getViewport().setViewPosition(new Point(0,0));
		m_splitPane.setLeftComponent(scrollPane);
		m_splitPane.setRightComponent(m_table);
		m_splitPane.setDividerLocation(0);
		
		// Shows a loading message until the first updates arrive; jobCountUpdate replaces it with
		// the empty-table message or hides it.
		m_table.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.Loading_Jobs666.getI18n());
		m_table.disableUnselectedPopup(true);

		m_table.setShowPopupInterface(this);

		// In multi-CommCell mode only one row can be selected at a time, and further down the
		// multi-job control items are left out of both menus in that mode.
		if(CX.ConsoleParams.multiCommCell)
		{
			m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		else
		{
			m_table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);	
		}
		

		// After this the table is placed directly in the content pane's centre, which is the
		// component the feature UI later hands out.
		setTableMenuHandler(m_table);
		this.getContentPane().add("Center", m_table);
		m_table.enablePopupOnScrollPane();
		setTableColSizes();

		// One shared wrapper around this frame is registered on the menu items below, and each
		// item's command then reaches the text dispatch in actionPerformed.
		WRActionListener wrActionListener = new WRActionListener(this); 
		
		// Restore the previously selected rows whenever the table content changes
	    if(Utilities.isEnableJobControllerKeepSelectionsOnPreviouslySelectedRow())
	    {
	    	selectionListener = new SelectionListener(); 
			m_table.getSelectionModel().addListSelectionListener(selectionListener);
			m_table.getModel().addTableModelListener(new TableModelListener() 
			{
				
				@Override
				public void tableChanged(TableModelEvent e) 
				{
					selectRow(previouselySelectedJob);
				}
			});
	    }
	    // With synchronized cache updates, the selection is only recorded here; jobUpdate does the
	    // restoring after each filter model refresh.
	    if( m_table.isTableUpdatesBasedOnSynchronizedCache )
	    {
	    	selectionListener = new SelectionListener(); 
			m_table.getSelectionModel().addListSelectionListener(selectionListener);	
	    }
		
		detailMenuItem.addActionListener(wrActionListener);
		addViewMenuItem(detailMenuItem);

		propertiesMenuItem.addActionListener(wrActionListener);

		listMediaRawMenuItem.addActionListener(wrActionListener);
		listMediaPreciseMenuItem.addActionListener(wrActionListener);
		viewDataVerification.addActionListener(wrActionListener);

		suspendMenuItem.addActionListener(wrActionListener);
		suspendMenuItem.setIcon(ImageManager.getInstance().getIcon("suspendJobIcon12"));
		taskMenu.add(suspendMenuItem);

		commitMenuItem.addActionListener(wrActionListener);
		taskMenu.add(commitMenuItem);


		// The command is fixed to RESUME because tableRowSelect can rename this item to Restart. A
		// JMenuItem without an explicit command reports its text, so without this line a click on
		// Restart would match no branch in actionPerformed.
		resumeMenuItem.setActionCommand(RESUME);
		changeResumeInterval.addActionListener(wrActionListener);
		resumeMenuItem.addActionListener(wrActionListener);
		resumeMenuItem.setIcon(ImageManager.getInstance().getIcon("resumeJobIcon12"));
		taskMenu.add(killMenuItem);
		
		changePriorityMenuItem.addActionListener(wrActionListener);
		// The priority item is left out of taskMenu for the LittleQ OEM type, and the popup
		// applies the same rule.
		if(!OEMType.isLittleQOem())
		{
			taskMenu.add(changePriorityMenuItem);
		}
		viewEventsMenuItem.addActionListener(wrActionListener);
		taskMenu.add(viewEventsMenuItem);
		taskMenu.add(new JSeparator());
		multiControlMenuItem.addActionListener(wrActionListener);
		if(!CX.ConsoleParams.multiCommCell)
			taskMenu.add(multiControlMenuItem);

		suspendMenuItem2.addActionListener(wrActionListener);
		suspendMenuItem2.setIcon(ImageManager.getInstance().getIcon("suspendJobIcon12"));

		commitMenuItem2.addActionListener(wrActionListener);

		resumeMenuItem2.setActionCommand(RESUME);
		resumeMenuItem2.addActionListener(wrActionListener);
		resumeMenuItem2.setIcon(ImageManager.getInstance().getIcon("resumeJobIcon12"));

		killMenuItem2.addActionListener(wrActionListener);
		killMenuItem2.setIcon(ImageManager.getInstance().getIcon("killJobIcon12"));
		
		changePriorityMenuItem2.addActionListener(wrActionListener);
		
		viewRestoredFiles.addActionListener(wrActionListener);
		
		viewEventsMenuItem2.addActionListener(wrActionListener);
		paths.addActionListener(wrActionListener);

		propertiesMenuItem2.addActionListener(wrActionListener);
		multiControlMenuItem2.addActionListener(wrActionListener);

		viewLogsMenuItem.addActionListener(wrActionListener);
		sendLogFilesMenuItme.addActionListener(wrActionListener);
		submitMenuItem.addActionListener(wrActionListener);
		workflowActionsMenuItem.addActionListener(wrActionListener);
		workflowChangeVersionMenuItem.addActionListener(wrActionListener);
		
		
		
		byJobIdItem.addActionListener(wrActionListener);
		byClientItem.addActionListener(wrActionListener);
		byMAItem.addActionListener(wrActionListener);
		

		
		popupMenu = new JPopupMenu();

		popupMenu.add(suspendMenuItem2);
		popupMenu.add(commitMenuItem2);
		// The console setting bShowCommitOptionforRunningBkpJob, which defaults to false, decides
		// whether the popup shows commit at all; tableRowSelect only changes whether it is
		// enabled.
		boolean commitOptionEnabled = (Boolean)Utilities.getConsoleSettingKeyValue("bShowCommitOptionforRunningBkpJob", false);
		commitMenuItem2.setVisible(commitOptionEnabled);
		popupMenu.add(resumeMenuItem2);
		popupMenu.add(killMenuItem2);
		if(!OEMType.isLittleQOem()) 
		{
			popupMenu.add(changePriorityMenuItem2);
		}
		popupMenu.add(changeResumeInterval);
		popupMenu.add(tools);
		// Runs the chosen tool against the selected job's client. toolsJobLevel is set to 1 for
		// the length of the command and set back to 0 after it. A tool flagged as a job tool first
		// gets the job's values through fillToolsMap, and the Customize tools entry skips that
		// step.
		toolsListener = new ActionListener() 
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				int clientID = getSelectedJob().getClient().getId();
				ClientNode client = ClientsNode.instance(context).getClientForId(clientID);
				// A client id that ClientsNode does not know causes nothing to run, and
				// toolsJobLevel is left unchanged.
				if(client != null)
				{
					client.toolsJobLevel = 1;
					if(!e.getActionCommand().equalsIgnoreCase(ControlpanelStringBank.Customize_tools.getI18n())){
						CXJob job = getSelectedJob(); 
						if(job != null) {
							ToolInfoEx toolsInfoEx = ToolsConfigurationUtils.getToolInfoEx(e.getActionCommand());
							if(toolsInfoEx != null)
							{
								if(ToolsConfigurationUtils.isJob(toolsInfoEx))
									ToolsConfigurationUtils.fillToolsMap(client, job);
							}
							
						}
					}
					ToolsConfigurationUtils.executeCommand(e.getActionCommand(), client);
					client.toolsJobLevel = 0;
				}
			}
		};
		popupMenu.addSeparator();
		
		popupMenu.add(viewRestoredFiles);
		popupMenu.add(paths);
		popupMenu.add(viewEventsMenuItem2);
		
		
		
		popupMenu.add(logSubMenu);
		logSubMenu.add(byJobIdItem);
		logSubMenu.add(byClientItem);
		logSubMenu.add(byMAItem);

		popupMenu.add(sendLogFilesMenuItme);
		popupMenu.add(workflowActionsMenuItem);
		popupMenu.add(workflowChangeVersionMenuItem);
		popupMenu.add(propertiesMenuItem2);
		popupMenu.addSeparator();
		
		if(!CX.ConsoleParams.multiCommCell)
		{
			popupMenu.add(multiControlMenuItem2);
			popupMenu.addSeparator();
		}
		popupMenu.add(submitMenuItem);
		
		popupMenu.add(createAlertMenu);
		popupMenu.add(deleteAlertMenu);
		popupMenu.add(updateAlertMenu);
		
		if(!CX.ConsoleParams.multiCommCell)
		{
			popupMenu.add(filtersMenuItem);
		}
		popupMenu.add(listMediaRawMenuItem);
		popupMenu.add(listMediaPreciseMenuItem);
		popupMenu.add(viewDataVerification);

		// The snapshot is stored on a later event-thread turn, so the right-click selection has
		// settled before getSelectedJobs is read. Closing or cancelling the popup clears it, so
		// isSelectedJobs stops filtering once the menu is gone.
		popupMenu.addPopupMenuListener(new PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				SwingUtilities.invokeLater(()->{
					int[] selectedRows = m_table.getUnsortedSelectedRows();
					if(selectedRows!= null && selectedRows.length > 0){
						popupMenu.putClientProperty("selectedJobs",getSelectedJobs());
					}
				});
			}

			@Override
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				popupMenu.putClientProperty("selectedJobs",null);
			}

			@Override
			public void popupMenuCanceled(PopupMenuEvent e) {
				popupMenu.putClientProperty("selectedJobs",null);
			}
		});
		
		filtersMenuItem.setActionCommand(JobmanagerStringBank.Filters666.getI18n());
		filtersMenuItem.addActionListener(wrActionListener);
		
		// Every job operation item starts disabled; tableRowSelect enables the right ones once a
		// row is selected.
		setJobMenuItems(false);

		SoftBevelBorder border = new SoftBevelBorder(SoftBevelBorder.LOWERED);

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		panel.setBorder(border);

		statusLabel = new JSLabel(" ");
		statusPanel = getJobStatusPanel();

		// The pause and play buttons belong to the controller filter panel, which passes
		// pause/play events on to m_table, as set up in getFilterPanel.
		panel.add(m_controllerFilterPanel.getPauseButton());
		panel.add(m_controllerFilterPanel.getPlayButton());
		panel.add(new JSLabel("      "));
		panel.add(statusPanel);
		panel.setOpaque(true);
		this.getContentPane().add("South", panel);

		
		AlertSeverityPriorityImageRenderer alertSeverityPriorityImageRenderer = new AlertSeverityPriorityImageRenderer();
		m_table.getTable().setDefaultRenderer(AlertSeverityJobPriority.class, alertSeverityPriorityImageRenderer);
		
		m_table.setHighlighterOn(false);
		// Jobs are loaded before the frame listens for updates, so incoming updates apply to an
		// already filled table.
		m_table.initJobs();
		if(CX.ConsoleParams.multiCommCell)
		{
			// In multi-CommCell mode the frame listens to the observer of every loaded CommCell,
			// so jobs from all of them reach the one table.
			List<IContext> contexts = (List<IContext>) (List) CommCellFactory.getAllLoadedCommcells();
			for (IContext context : contexts) 
			{
				JobUpdateObserver.instance(context).addJobUpdateListener(this);
				JobUpdateObserver.instance(context).addJobControllerTableUpdateListener(this);	
			}
		}
		else
		{
			JobUpdateObserver.instance(this.getContext()).addJobUpdateListener(this);
			JobUpdateObserver.instance(this.getContext()).addJobControllerTableUpdateListener(this);
		}
		isListenerRegisterd = true;
		// Every popup entry starts disabled. The lines after this turn back on only the entries
		// that work without a job-specific state check: filters, multi-job control and media
		// listing.
		int subMenuSize = popupMenu.getComponentCount();
		for (int i = 0; i < subMenuSize; i++) 
		{
			popupMenu.getComponent(i).setEnabled(false);
		}
		filtersMenuItem.setEnabled(true);
		multiControlMenuItem.setEnabled(true);
		multiControlMenuItem2.setEnabled(true);
		listMediaRawMenuItem.setEnabled(true);
		listMediaPreciseMenuItem.setEnabled(true);
		easyAccessJobControllerFilterPanel.init();
		// Rebuilds the Tools submenu for the selected job's client. It does nothing while clients
		// are still loading or when zero or several rows are selected, so the submenu always
		// reflects exactly one client.
		toolsListSelectionListener = new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				if(ClientsNode.instance(context).isLoading())return;
				CXJob[] selectedJobs = getSelectedJobs();
				if(selectedJobs.length != 1) return;//multi select
				CXJob job = getSelectedJob();
				if(job != null && job.getClient() != null)
					ToolsConfigurationUtils.addTools(getContext(), job.getClient().getId(), tools, toolsListener);
			}
		};
		m_table.getSelectionModel().addListSelectionListener(toolsListSelectionListener);
    }

	public void setSelectedJob(long selectedJobId) 
	{
		// Scans model rows in order and selects the first job whose id matches. If no row matches,
		// the current selection is left as it is.
		JobControllerTableModel tableModel = (JobControllerTableModel)m_table.getModel();
		for(int iRow = 0; iRow < tableModel.getRowCount(); iRow++)
		{
			CXJob job = tableModel.getJobAt(iRow);
			if(job.getJobId() == selectedJobId)
			{
				m_table.setSelectedRow(iRow);
				break;
			}
		}
	}

	private void initTitle(String selectedFilter,JobControllerColumnsView columnsView) {
		// The view name is added only for a custom columns view and the filter only when it is not
		// empty. For example, view Custom and filter Nightly give the base title followed by
		// "-Custom( Nightly )".
		String title = StringBank.JOB_CONTROLLER_1.getI18n();
		if(!columnsView.isDefault()) {
			title+="-"+columnsView.getName();
		}
		if(selectedFilter != null && !selectedFilter.isEmpty()) {
			title += "( "+selectedFilter+" )";
		}
		this.setTitle(title);
	}

	/**
	 * Filter panel shown above the job table; uses the table filters when they are enabled,
	 * otherwise the list of saved job filters.
	 *
	 */
	public class EasyAccessJobControllerFilterPanel extends JobControllerFilterPanel implements FilterDeletedListener {

		public EasyAccessJobControllerFilterPanel(IContext context, int filterPosition) {
			super(context, filterPosition);
		}

		/**
		 * The saved filter is selected in the combo before any listeners are attached, so that
		 * this first selection does not fire filter events. The components are then built for
		 * either the table filter layout or the classic combo layout.
		 */
		private void init() {
			if(!Utilities.isTableFiltersEnabled()) {
				m_filterList.setSelectedItem(JobControllerFiltersList.instance(getContext()).getFilter(m_selectedFilter));
			}
			addListeners();
			addFilterComponents();
		}

		private void addListeners() {
			// Filter changes made in this panel go to the frame (title and per-view status), to
			// the table (row filtering) and to the controller panel, so that all three show the
			// same filter.
			addFilterChangeEventListener(JobControllerFrame.this);
			addFilterChangeEventListener(m_table);
			addFilterChangeEventListener(m_controllerFilterPanel);
			// add listener for controller filter panel on filter creation
			addFilterCreatedEventListener(m_controllerFilterPanel);
		}

		/**
		 * Deletes the selected saved filter on the server and waits for the answer, because
		 * Utils.waitFor blocks until the observer has filled idName. An id of 0 means the name
		 * holds an error text, which is shown. Both combo models then drop the filter and select
		 * Show All Jobs, which keeps this panel and the controller panel in agreement.
		 */
		@Override
		public void filterDeleteAction()
		{
			FilterOptions filter = (FilterOptions)m_filterList.getSelectedItem();

			if (filter == null) {
				Utilities.showErrorMessage(JobmanagerStringBank.You_need_to_select_the_filter6.getI18n());
				return;
			}
			// Call the server to delete the filter
			telnerex.net.IdNameItem idName = new telnerex.net.IdNameItem();
			ResponseItemObserver observer = new ResponseItemObserver(getContext(), idName);
			CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteFilter(filter, observer);
			Utils.waitFor(observer);

			if (idName.getId() == 0) {
				Utilities.showErrorMessage(idName.getName());
			}

			m_comboboxModel.removeElement(filter);
			FilterOptions allJobsFilter = JobControllerFiltersList.instance(getContext()).getFilter(JobmanagerStringBank.Show_All_Jobs.getI18n());
			m_comboboxModel.setSelectedItem(allJobsFilter);

			m_controllerFilterPanel.m_comboboxModel.removeElement(filter);
			m_controllerFilterPanel.m_comboboxModel.setSelectedItem(allJobsFilter);
		}

		private void addFilterComponents() {

			// Removes any earlier children first, so calling this again does not leave two copies
			// of the filter controls.
			this.removeAll();

			// In table filter mode the North area holds the "Showing x of y" label on the left, an
			// optional per-view status strip, and a CVTableFilterPanel loaded with the saved
			// JOBCONTROLLER filters on the right.
			if(Utilities.isTableFiltersEnabled()) {
				JPanel tablePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
				tablePanel.add(filteredJobsCountLabel);
	        	JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 4));

	        	List filters = FilterUtils.getFilters(getContext(), TableFilterType.JOBCONTROLLER);
	        	filterPanel = new CVTableFilterPanel(getContext(), TableFilterType.JOBCONTROLLER, m_table, filters, false, null);
	        	panel.add(filterPanel);
	        	
	        	JPanel jPanel = new JPanel();
	        	jPanel.setLayout(new BoxLayout(jPanel, BoxLayout.X_AXIS));
	        	jPanel.add(tablePanel);
	        	
				// The per-view labels are created only here, and only when the table counts jobs
				// per filter view; elsewhere the code treats a null label as meaning this strip is
				// absent.
				if(m_table.isStatusBasedonFilterView) {
		        	runningJobCountForSelectedViewValueLb    = new JSLabel();
		        	pendingJobCountForSelectedViewValueLb    = new JSLabel();
		        	waitingJobCountForSelectedViewValueLb    = new JSLabel();
		        	queuedJobCountForSelectedViewValueLb     = new JSLabel();
		        	suspendedJobCountForSelectedViewValueLb  = new JSLabel();
		        	totalJobCountForSelectedViewValueLb  	 = new JSLabel();
		        	streamsConsumedCountForSelectedViewLb    = new JSLabel();
		        	
		        	runningJobForSelectedViewDescLb = new JSLabel();
					runningJobForSelectedViewLb =new JSLabel(JobmanagerStringBank.Running7.getI18n());
					pendingJobForSelectedViewLb = new JSLabel(JobmanagerStringBank.Pending7.getI18n());
					waitingJobForSelectedViewLb =new JSLabel(JobmanagerStringBank.Waiting7.getI18n());
					queuedJobForSelectedViewLb  =new JSLabel(JobmanagerStringBank.Queued7.getI18n());
					suspendedJobForSelectedViewLb =new JSLabel(JobmanagerStringBank.Suspended7.getI18n());
					totalJobCountForSelectedViewLb = new JSLabel(JobmanagerStringBank.Total_Jobs7.getI18n());
					streamsConsumedForSelectedViewLb = new JSLabel(JobmanagerStringBank.Total_Number_of_Readers_in_use.getI18n());
		        	
	        		viewStatusPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 4));
	        		viewStatusPanel.add(runningJobForSelectedViewDescLb);
	        		viewStatusPanel.add(runningJobForSelectedViewLb);
	        		viewStatusPanel.add(runningJobCountForSelectedViewValueLb);
	        		
	        		viewStatusPanel.add(pendingJobForSelectedViewLb);
	        		viewStatusPanel.add(pendingJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(waitingJobForSelectedViewLb);
	        		viewStatusPanel.add(waitingJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(queuedJobForSelectedViewLb);
	        		viewStatusPanel.add(queuedJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(suspendedJobForSelectedViewLb);
	        		viewStatusPanel.add(suspendedJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(totalJobCountForSelectedViewLb);
	        		viewStatusPanel.add(totalJobCountForSelectedViewValueLb);

	        		viewStatusPanel.add(streamsConsumedForSelectedViewLb);
	        		viewStatusPanel.add(streamsConsumedCountForSelectedViewLb);


	        		jPanel.add(Box.createHorizontalGlue());
					jPanel.add(viewStatusPanel);
					jPanel.add(Box.createHorizontalGlue());
					
					// Kept hidden until NotifyFilterChange sees a named filter or a non-empty
					// column filter.
					viewStatusPanel.setVisible(false);
				}
				
				jPanel.add(panel);

	        	getContentPane().add("North", jPanel);


				// Reselects the filter remembered from a closed feature ahead of the current one,
				// so reopening the feature restores what the user last had.
				if(m_lastselectedFilter !=null ) {
					filterPanel.setSelectedFilter(m_lastselectedFilter);
				}else {
					filterPanel.setSelectedFilter(m_selectedFilter);
				}
	        	filterPanel.addFilterChangeEventListener(m_table);
	        	filterPanel.addFilterChangeEventListener(JobControllerFrame.this);
			}else {
				// Filter:
				if (!CX.ConsoleParams.multiCommCell) {
					this.add(m_filterListLabel);
					this.add(m_filterList);
					this.add(newFilterButton);
					this.add(deleteFilterButton);
					this.add(detailButton);
				}


				if(m_lastselectedFilter !=null )
					m_filterList.setSelectedItem(JobControllerFiltersList.instance(getContext()).getFilter(m_lastselectedFilter));
				detailButton.setIcon(ImageManager.getInstance().getIcon("edit_viewIcon"));


	        	// Asks for confirmation before deleting. Status 0 from showConfirmMessage is the
	        	// yes answer, and any other answer leaves the filter in place.
	        	AbstractAction deleteAction = new AbstractAction()  {

	        		@Override
	        		public void actionPerformed(ActionEvent arg0) {
	        			Object rec = m_filterList.getSelectedItem();
	        			if (rec != null)        {
	        				FilterOptions selected = (FilterOptions) rec;
	        				int status = Utilities.showConfirmMessage(MessageFormat.format(ScheduleStringBank.Delete_filter_question.getI18n(), selected.m_filterId.getName()),
	        						StringBank.CONFIRM.getI18n(), 3, 0);
	        				if (status == 0) {
	        					// The filter is read before filterDeleteAction runs, because that
	        					// method moves the combo selection to Show All Jobs and the wrong
	        					// filter would otherwise be removed from the shared list.
	        					FilterOptions deleteFilter = (FilterOptions) m_filterList.getSelectedItem();
	        					filterDeleteAction();
	        					JobControllerFiltersList.instance(getContext()).removeFilter(deleteFilter);
	        				}
	        			}
	        		}

	        	};

	        	// The action replaces the button's own state, so it copies the button's enabled
	        	// flag as it is at the time the panel is built.
	        	deleteAction.setEnabled(deleteFilterButton.isEnabled());
	        	deleteAction.putValue(AbstractAction.SMALL_ICON, ImageManager.getInstance().getIcon("TrashIcon"));

	        	deleteFilterButton.setAction(deleteAction);


	        	// Passes a combo selection on to the controller panel and the frame's filter name,
	        	// then applies it. An exception here is printed so that a failing filter cannot
	        	// stop the combo from working, and a null selection is ignored.
	        	m_filterList.addActionListener(new ActionListener()         {
	        		public void actionPerformed(ActionEvent e)  {

	        			Object rec =  m_filterList.getSelectedItem();

	        			FilterOptions filter = (FilterOptions)rec;
	        			if(filter == null) return;

	        			try {
	        					m_controllerFilterPanel.setSelectedFilter((FilterOptions) rec);
	        	        		setSelectedFilter((FilterOptions) rec);
	        	        		filterListAction();
	        	        		applyFilterAction(e);
	        	        	} catch (Exception ex) {
	        					ex.printStackTrace();
	        				}

	        			Logger.instance().println(filter.toString());
	        		}
	        	});


	        	// A fixed prototype string keeps the combo width the same whatever the length of
	        	// the filter names.
	        	m_filterList.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

	        	// After the new-filter dialog closes, the combo goes back to the frame's current
	        	// filter name, which the dialog may have changed through filter events.
	        	AbstractAction newAction = new AbstractAction() {

	        		@Override
	        		public void actionPerformed(ActionEvent arg0) {

	        			newFilterAction(null);
	        			if (m_selectedFilter != null)
	        				m_filterList.setSelectedItem(JobControllerFiltersList.instance(getContext()).getFilter(m_selectedFilter));
	        		}
	        	};
	        	newAction.putValue(AbstractAction.SMALL_ICON, ImageManager.getInstance().getIcon("plusIcon"));
	        	newFilterButton.setAction(newAction);

				JPanel jPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 4));
				jPanel.add(this);
				getContentPane().add("North", jPanel);

			}
		}

		@Override
		public void filterDeleted(FilterDeletedEvent event) {
			m_comboboxModel.removeElement(event.getNewFilter());
			m_comboboxModel.setSelectedItem(null);
			JobControllerFiltersList.instance(getContext()).removeFilter(event.getNewFilter());
		}

	}

	//To addListener for running jobs Count
	private void addFilterChangeListener()  {
		// Any change to the table's local filter recounts running, pending and other jobs, so the
		// status bar matches the rows the table now shows.
		m_table.setLocalFilterChangeListener(new JobControllerTable.LocalFilterChangeListener()  {
			@Override
			public void filterChanged() {
				jobCountUpdate();
			}
		});
	}

	/**
	 * Builds the status bar as label/value pairs. Current activity and high watermark appear only
	 * for the master user or a user allowed to see everything. The low watermark pair is always
	 * added, but its text stays empty until updateView sees a non-zero low watermark.
	 */
	private JPanel getJobStatusPanel()  {

		JPanel jPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));

		jPanel.add(runningJobCountLb);
		jPanel.add(runningJobCountValueLb);

		jPanel.add(pendingJobCountLb);
		jPanel.add(pendingJobCountValueLb);

		jPanel.add(waitingJobCountLb);
		jPanel.add(waitingJobCountValueLb);

		jPanel.add(queuedJobCountLb);
		jPanel.add(queuedJobCountValueLb);

		jPanel.add(suspendedJobCountLb);
		jPanel.add(suspendedJobCountValueLb);

		jPanel.add(totalJobCountLb);
		jPanel.add(totalJobCountValueLb);


		if(RuntimeContext.instance().isMasterUser() || CommCellRuntimeContext.instance(getContext()).isViewAllUser())  {

			jPanel.add(CurrentActivityLb);
			jPanel.add(CurrentActivityValueLb);

			jPanel.add(HighWatermarkLb);
			jPanel.add(HighWatermarkValueLb);
		}

		jPanel.add(LowWatermarkLb);
		jPanel.add(LowWatermarkValueLb);

		return jPanel;
	}

	@Override
	public void filterChanged(FilterChangeEvent event) {
		// Both the frame title and the dock title label follow the filter. An empty name gives
		// just the base title, and a filter named Failed gives the base title followed by " (
		// Failed )".
		m_selectedFilter = event.getNewFilter();
		isAndMode = event.isAndMode();

		String strTitle = "";
		if(m_selectedFilter.isEmpty()) {
			strTitle = StringBank.JOB_CONTROLLER_1.getI18n();
		} else {
			strTitle = StringBank.JOB_CONTROLLER_1.getI18n() + " ( "+ event.getNewFilter().toString()+" )";
		}
		setTitle(strTitle);
		if (titleLabel != null) titleLabel.setText(strTitle);

		// The workspace document title is updated only when the part of the active document's name
		// before "$" names the job controller feature type.
		final String activeDocumentName = CVFrame.instance().getWorkspace().getActiveDocumentName();

		if (activeDocumentName != null) {
			if (activeDocumentName.substring(0, activeDocumentName.indexOf("$")).equalsIgnoreCase(Feature.FeatureType.JOBCONTROLLER.toString()))
				CVFrame.instance().getWorkspace().getActiveDocument().setTitle(title);
			// When filters are applied, the count label turns bold and shows how many filtered
			// rows are visible out of all rows, formatted from the Showing_1_of_2 pattern.
			if(m_table.getFilterModel().isFiltersApplied()) {
				final Font oldFont = filteredJobsCountLabel.getFont();
				final Font newFont = new Font(oldFont.getName(), Font.BOLD, oldFont.getSize());
				filteredJobsCountLabel.setFont(newFont);
				filteredJobsCountLabel.setText(MessageFormat.format(JobmanagerStringBank.Showing_1_of_2.getI18n(),
						m_table.getFilterModel().getRowCount(), m_table.getRowCount()));
			}
		}
		// Marking the table's filter as changed makes the next updateFilterMode call, which the
		// notifier queues, skip the AND/OR adjustment once and clear the flag, so an explicit
		// filter choice is not overridden by the saved mode.
		if(notifier != null) {
			m_table.setFilterChanged(true);
			notifier.notifyChanges(m_selectedFilter);
		}
	}

	private JobControllerFilterPanel getFilterPanel()  {
		//pass 1 to decide the filter panel position.
		m_controllerFilterPanel = new JobControllerFilterPanel(getContext(), 1);
		m_controllerFilterPanel.addFilterChangeEventListener(this);
		m_controllerFilterPanel.addFilterChangeEventListener(m_table);
		m_controllerFilterPanel.addFilterChangeEventListener(easyAccessJobControllerFilterPanel);
		m_controllerFilterPanel.addFilterCreatedEventListener(easyAccessJobControllerFilterPanel);
		m_controllerFilterPanel.addFilterDeletedEventListener(easyAccessJobControllerFilterPanel);
		m_controllerFilterPanel.addPausePlayEventListener(m_table);

		// In classic filter mode the saved filter object is preselected by name; in table filter
		// mode the CVTableFilterPanel restores the selection instead.
		if(!Utilities.isTableFiltersEnabled()) {
			m_controllerFilterPanel.setSelectedFilter(JobControllerFiltersList.instance(getContext()).getFilter(m_selectedFilter));
		}

		return m_controllerFilterPanel;
	}

	public void refresh()   {
		// Completed jobs are cleared from the table first, so the counts are recomputed over the
		// jobs that remain.
		m_table.removeAllCompletedJobs();
		jobCountUpdate();
	}

	public void setTableColSizes()  {
		// Widths are chosen by matching the header text: 50 for job id, 33 preferred and 40
		// maximum for alert level, 200 for pending reason, and 70 for every other column.
		TableColumnModel cm = m_table.getTable().getColumnModel();
		TableColumn tc = null;

		for (int i=0 ; i<cm.getColumnCount() ; i++)  {
			tc = cm.getColumn(i);

			String columnName = tc.getHeaderValue().toString();

			if (columnName.equals(JobControllerTableModel.JOB_ID)) {
				tc.setPreferredWidth(50);
			} else if(columnName.equals(JobControllerTableModel.ALERT_LEVEL)) {
				tc.setPreferredWidth(33);
				tc.setMaxWidth(40);
			} else if(columnName.equals(JobControllerTableModel.PENDING_REASON)) {
				tc.setPreferredWidth(200);
			} else {
				tc.setPreferredWidth(70);
			}
		}
	}

	public void cleanup() {}

	@Override
	public void jobCacheUpdate(JobCacheUpdateEvent event) {
		// Table update, recount and menu refresh run in one event-thread task, so the menus always
		// see the table state produced by the same cache update.
		SwingUtilities.invokeLater( () -> {
			m_table.jobCacheUpdate(event);
			jobCountUpdate();
			tableRowSelect();
		});

	}

    /**
     * job update from Server.
     * 
     * @param job
     * @param initialUpdate
     */
    public void jobUpdate( final CXJob job, final boolean initialUpdate ) {
        // Updates from the synchronized cache only trigger work when fireDataRefresh is set.
        // Selection listeners are detached around the filter model refresh, so that the rows it
        // drops and reselects neither overwrite previouselySelectedJob nor rebuild the Tools menu.
        // When a filter is applied, fireFilter is true only for the duration of that refresh.
        if (job.isFromSynchronizedCacheUpdate) {
            m_table.setIsFiringTableUpdate(job.isFiringTableUpdate);
            SwingUtilities.invokeLater(() -> {
                final FilterableTreeTableModel filterModel = m_table.getFilterModel();
                if (job.fireDataRefresh) {
                    resetListSelectionListener(false);
                    if (m_table.isFilterApplied()) {
                        m_table.fireFilter = true;
                        filterModel.refresh();
                        m_table.fireFilter = false;
                    } else
                        filterModel.refresh();
                    selectRow(previouselySelectedJob);
                    resetListSelectionListener(true);
                }
            });
        } else {
            // Any other update is applied job by job through jobUpdate1 on the event thread.
            Utilities.invokeLater(new Runnable() {
                public void run() {
                    jobUpdate1(job, initialUpdate);
                }
            });
        }

    }

    private void jobUpdate1( final CXJob update, final boolean initialUpdate ) {

        m_table.jobUpdate(update, initialUpdate);
        jobCountUpdate(); // call to set the count of the running, suspended,
                          // pending jobs
        tableRowSelect(); // call to select appropriate menu items depending
                          // on the table row selected
    }

    /**
     * View Update
     * 
     * @param event
     */
    public void updateView( JobControllerTableUpdateEvent event ) {

        // JobControllerActivityDetails carry the activity and watermark figures for the status
        // bar; every other event is passed to the table.
        Object obj = event.getSource();

        if (obj instanceof JobControllerActivityDetails) {
            JobControllerActivityDetails activityDetails = (JobControllerActivityDetails) obj;

            // Only details with a newer timestamp are shown. For example, with current activity
            // 12, high 40 and low 0, the bar shows "12 -" and "40" and clears the low pair. With
            // low 10 it shows "40 -" followed by the low watermark label and "10".
            if (activityDetails.getUpdateTimeStamp() > m_updateTimeStamp) {
                m_updateTimeStamp = activityDetails.getUpdateTimeStamp();

                CurrentActivityValueLb.setText(Integer.toString(activityDetails
                        .getCurrentActivityLevel())
                        + " -");
                if (0 == activityDetails.getLowWaterMark()) {
                    HighWatermarkValueLb.setText(Integer.toString(activityDetails
                            .getHighWaterMark()));
                    LowWatermarkLb.setText("");
                    LowWatermarkValueLb.setText("");
                } else {
                    HighWatermarkValueLb.setText(Integer.toString(activityDetails
                            .getHighWaterMark())
                            + " -");
                    LowWatermarkLb
                            .setText(JobmanagerStringBank.Low_Watermark7.getI18n());
                    LowWatermarkValueLb.setText(Integer.toString(activityDetails.getLowWaterMark()));
                }
            }
        } else {
            m_table.updateView(event);
        }
    }

    public void internalFrameClosing( InternalFrameEvent ie ) {
        super.internalFrameClosing(ie);
    }

    /**
     * internalFrameClosed
     * 
     * @param ie
     */
    public void internalFrameClosed( InternalFrameEvent ie ) {
        // Remove the Job Controller Table update Listener.
        JobUpdateObserver.instance(getContext()).removeJobControllerTableUpdateListener(this);

        // Remove the Registration for the jobs
        JobUpdateObserver.instance(getContext()).removeJobUpdateListener(this);
    }

    public int getSelectedRow() {
        // Returns a view row index, which can differ from the model row that getSelectedJob reads
        // once the table is sorted.
        return m_table.getTable().getSelectedRow();
    }

    public CXJob getSelectedJob() {
        // Works with the unsorted (model) row, so sorting cannot make it return the wrong job. It
        // returns the job of the first selected row, or null when nothing is selected.
        int row = m_table.getUnsortedSelectedRow();
        if (row < 0)
            return null;
        CXJob aJob = m_table.getJobAt(row);
        return aJob;
    }

    public CXJob[] getSelectedJobs() {
        return m_table.getSelectedJobs();
    }

    public void actionPerformed( ActionEvent ae ) {
        // The commands are the items' current texts. killMenuItem2 and suspendMenuItem2 have no
        // fixed command, so after they are renamed to FORCE_KILL or FORCE_SUSPEND their clicks
        // land in the force branches and skip confirmation. DETAIL and PROPERTIES both open
        // properties(), because the popup's properties item is labelled DETAIL.
        String cmd = ae.getActionCommand();

        if (cmd.equals(DETAIL) || cmd.equals(PROPERTIES)) {
            properties();
        } 
        else if (cmd.equals(MULTI_CONTROL)) {
            multiControlAction();
        } 
        else if (cmd.equals(VIEW_EVENTS)) {
            viewEvents();
        } 
        else if (cmd.equals(SUSPEND)) {
            suspend();
        } 
        else if (cmd.equals(COMMIT)) {
            commit();
        } 
        else if (cmd.equals(KILL)) {
            kill();
        } 
        else if (cmd.equals(SUBMITJOB)) {
            submitJob();
        } 
        else if (cmd.equals(RESUME)) {
            resume();
        } 
        else if (cmd.equals(CHANGE_RESUME_INTERVAL)) {
            changeResumeInterval();
        } 
        else if (cmd.equals(CHANGE_PRIORITY)) {
            this.changePriorityAction();
        } 
        else if (cmd.equals(LIST_MEDIA_RAW)) {
            // The request type passed on is 1 for the quick media list and 2 for the media
            // prediction.
            listMedia(1);
        } 
        else if (cmd.equals(LIST_MEDIA_PRECISE)) {
            listMedia(2);
        } 
        else if (cmd.equals(LOGS_BY_JOB_ID)) {
            viewLogs();
        } 
        else if (cmd.equals(LOGS_BY_CLIENT)) {
            this.clientLogFileAction(false);
        } 
        else if (cmd.equals(LOGS_BY_MA)) {
            this.clientLogFileAction(true);
        } else if (cmd.equals(VIEW_RESTORED_FILES)) {
            // Runs on a shared pool thread so that the server lookup does not hold up the event
            // thread.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    viewRestoredFilesAction();
                }
            });
        } 
        else if(cmd.equals(SEND_LOGFILES))
        {
            showSendLogFilesDialog();
        }
        else if (cmd == ADD_ALERT) {
            // Fetches the alert template for the first selected job's type, ORs 4 into its status,
            // and creates one alert that covers the ids of every selected job. Any exception is
            // reported with the job type name.
            AlertListItem alert = null;
            try {
                alert = AlertUtils.getInstance(getSelectedJob().getContext())
                        .getAlertTypeForJob(getSelectedJob().getJobTypeName().getId());
                alert.setStatus(alert.getStatus() | 4);
                CXJob jobs[] = getSelectedJobs();
                long jobIds[] = new long[jobs.length];
                for (int i = 0; i < jobIds.length; i++) {
                    jobIds[i] = jobs[i].getJobId();
                }
                AlertUtils.getInstance(getSelectedJob().getContext()).createUpdateAlert(alert,
                        1, jobIds, -1, Integer
                                .valueOf(-1));
            } catch (Exception e) {
                Utilities
                        .showErrorMessage(
                                JobControllerFrame.this,
                                MessageFormat
                                        .format(
                                                JobmanagerStringBank.jobmanager_JobControllerFrame_key12
                                                        .getI18n(), new Object[] {getSelectedJob()
                                                        .getJobTypeName() }));
                e.printStackTrace();
            }
        } else if (cmd == UPDATE_ALERT) {
            // Renames the job type's alert template to the first selected job's alert id and name,
            // then sends a modify request only when createUpdateAlert returns a resolved alert.
            AlertListItem alert = AlertUtils.getInstance(getSelectedJob().getContext())
                    .getAlertTypeForJob(getSelectedJob().getJobTypeName().getId());
            LongIdNameItem jobAlert = getSelectedJob().getAlertName();
            alert.setAlertName(new IdNameItem((int) jobAlert.getId(), jobAlert.getName()));
            Alert resolvedAlert = AlertUtils.getInstance(getSelectedJob().getContext())
                    .createUpdateAlert(alert, 2);
            if (resolvedAlert != null) {
                AlertServerObject.getInstance(getSelectedJob().getContext()).modfyAlert(
                        resolvedAlert);
            }

        } else if (cmd == DELETE_ALERT) {
            // Deletes each distinct alert once, after a confirmation whose answer 0 means yes. For
            // example, three selected jobs with alert ids 7, 7 and 9 send delete requests for 7
            // and 9 only.
            CXJob jobs[] = getSelectedJobs();
            Vector<Long> addedAlerts = new Vector<Long>();
            if (Utilities.showConfirmMessage(
                    JobControllerFrame.this,
                    JobmanagerStringBank.alert_GalaxyAlert_key5.getI18n(),
                    JobmanagerStringBank.Alert_Delete.getI18n(),
                    3, 0) == 0) {
                for (int i = 0; i < jobs.length; i++) {
                    LongIdNameItem jobAlert = jobs[i].getAlertName();
                    if (!addedAlerts.contains(new Long(jobAlert.getId()))) {
                        addedAlerts.add(new Long(jobAlert.getId()));
                        AlertListItem alert = AlertUtils.getInstance(jobs[i].getContext())
                                .getAlertTypeForJob(jobs[i].getJobTypeName().getId());
                        alert.setAlertName(new IdNameItem((int) jobAlert.getId(), jobAlert
                                .getName()));
                        AlertServerObject.getInstance(jobs[i].getContext()).deleteAlert(alert);
                    }
                }
            }

        } 
        else if (cmd.equals(JobmanagerStringBank.Filters666.getI18n())) {
            // In table filter mode the dialog gets a fresh CVTableFilterPanel whose changes also
            // reach the table, the frame and the easy-access filterPanel. Otherwise the dialog
            // reuses the shared controller panel.
            FilterDialog filterDialog = new FilterDialog(getContext(), BaseFrame.instance(),
                    JobmanagerStringBank.Filter_Operation.getI18n(), false);
            filterDialog.createHelpBroker(Utilities.MAINHELPMODULE);
            filterDialog.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-FilterOperation");
            if (Utilities.isTableFiltersEnabled()) {
                List defaultFilters = FilterUtils.getFilters(getContext(), TableFilterType.JOBCONTROLLER);
                CVTableFilterPanel cvTableFilterPanel = new CVTableFilterPanel(getContext(), TableFilterType.JOBCONTROLLER, m_table, defaultFilters, false, null);
                cvTableFilterPanel.addFilterChangeEventListener(m_table);
                cvTableFilterPanel.addFilterChangeEventListener(this);
                cvTableFilterPanel.addFilterChangeEventListener(new FilterChangeListener() {
                    public void filterChanged(FilterChangeEvent event) {
                        filterPanel.setSelectedFilter(event.getNewFilter());
                    }
                });
                filterDialog.setContenPanel(cvTableFilterPanel);
            } else {
            filterDialog.setContenPanel(m_controllerFilterPanel);
            }
            filterDialog.setVisible(true);
        } else if (cmd.equals(StringBank.PATHS.getI18n())) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    CXJob job = getSelectedJob();
                    // Lists result paths for the job's destination client in a content viewer,
                    // with paging effectively turned off by the maximum page size.
                    CVContentViewer viewer = new CVContentViewer(getSelectedJob().getContext(),
                            title, 0 | 4);
                    viewer.setPageSize(Integer.MAX_VALUE);
                    viewer.setToolBarVisible(false);
                    viewer.setDoNotSendRequestOnClosing(true);
                    viewer.getJobResultList(job.getJobId(), job.getDstClient().getId(),
                            10, 8);
                }
            });
        } else if (cmd.equals(VIEW_RMAN_LOG)) {
            viewResultsAction();
        } else if (cmd.equals(JobmanagerStringBank.ViewDataVerificationReport.getI18n())) {
            // Submits a data verification report covering the time between the selected job's
            // start and end. onCS is true when the runtime accepts file URLs.
            CVTask task = ReportsUtil.createTask(getContext());
            task.getReportOption().getCommonOpt().setReportType(ReportType.DATA_VERIFICATION_REPORT);
            boolean onCS = RuntimeContext.canAcceptFileURLS() > 0;
            task.getReportOption().getCommonOpt().setOnCS(onCS);
            CXJob job = getSelectedJob();
            task.getReportOption().getTimeRangeOption().setFromTime(job.getStartTimeAsInt());
            task.getReportOption().getTimeRangeOption().setToTime(job.getEndTimeAsInt());
            task.getReportOption().getTimeRangeOption().setType(TimeRangeType.BETWEEN);
            ReportsUtil.submitTask(task);
        } else if (cmd.equals(FORCE_KILL)) {
            // The force variants reuse the kill (32) and suspend (33) codes but skip every
            // confirmation dialog.
            controlJobWithoutUserConfirmation(32, KILL);
        } 
        else if (cmd.equals(FORCE_SUSPEND)) {
            controlJobWithoutUserConfirmation(33, SUSPEND);
        }
        else if (cmd.equals(WORKFLOW_INTERACTIONS)) {
            showWorkflowInteractions();
        }
        else if (cmd.equals(WORKFLOW_CHANGEVERSION)) {
            updateWorkflowVersion();
        }

    }

    private void clientLogFileAction(boolean isMAClient) {
        // Picks the client by MediaAgent name or by client id, sets the viewer's file system style
        // from its OS type, and opens a file chooser at the client's log path. A missing path is
        // only logged, and nothing opens.
        BaseFrame.instance().setFullBusyCursor();
        CVContentViewer cvContentViewer = new CVContentViewer(getContext(), StringBank.LOG_FILE_2
                .getI18n(), 0);

        CXJob job = getSelectedJob();
        ClientNode client = null;
        if (isMAClient) {
            client = (ClientNode) ClientsNode.instance(getContext()).getChildOfName(
                    job.getMAName());
        } else {
            client = ClientsNode.instance(getContext()).getClientForId(
                    job.getClient().getId());
        }
        int OSType = client.getOSType();
        if (GUIMessage.isUnixOS(OSType)) {
            cvContentViewer.setUnixFS(true);
        } else if (GUIMessage.isNetwareOS(OSType)) {
            cvContentViewer.setNetwareFS(true);
        }
        cvContentViewer.setFileSelectionNotifier(new FilSelectionInformer(cvContentViewer,
                getContext()));
        cvContentViewer.setITEM(4105);
        cvContentViewer.setClientID(client.getId());
        Utilities util = new Utilities(this.getContext());
        String logFilePath = util.getLogFilePath(4105, (client.getId()));
        // The busy cursor is reset before the file dialog opens, so the user is not shown a busy
        // cursor while choosing a file.
        BaseFrame.instance().resetFullBusyCursor();
        if (logFilePath == null) {
            Object[] message = { "Error in getting Log File Path" };
            Logger.instance().println(message);
            return;
        }
        String fileName = cvContentViewer
                .showOpenDialog(cvContentViewer, logFilePath, true, GUIMessage
                        .isUnixOS(OSType), GUIMessage.isNetwareOS(OSType));
        if (fileName != null) {
            cvContentViewer.setClientName(this.toString());
            cvContentViewer.openFile(fileName, client.getId());
        }
    }

    protected void controlJobWithoutUserConfirmation( int control, String operation ) {
        // Zero or one job gets its own request thread, while several jobs go into one batched
        // request. The operation label becomes the request description, and no auto-resume time is
        // sent.
        CXJob jobs[] = getSelectedJobs();
        if (jobs.length <= 1) {
            for (int i = 0; i < jobs.length; i++) {
                long jobId = jobs[i].getJobId();
                int aType = jobs[i].getJobTypeName().getId();
                sendMessageJobControlInNewThread(jobs[i].getContext(), control, jobId, aType, operation, 0);

            }
        } else {
            new MultiJobControlAction(control, jobs, operation, 0).actionPerformed(null);
        }
    }

    private void viewResultsAction() {
        // Builds the results dialog title from the first selected job's type: Oracle jobs get a
        // log title with the job id, DMA jobs an archive-failure title, app type 106 a title for
        // unsuccessful VMs, and everything else one for unsuccessful files.
        CXJob job = getSelectedJobs()[0];
        String title = "";
        String prefix = "";
        if (job.getAppType().getId() == 106) {
            prefix = JobmanagerStringBank.Unsuccessful_Backup_Vms.getI18n() + " ";
        } else {
            prefix = JobmanagerStringBank.Unsuccessful_Backup_Files7.getI18n() + " ";
        }
        String postfix = "";
        Object arg[] = new Object[1];
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            prefix = JobmanagerStringBank.Oracle_Backup_Log_3_Job_ID_7_10012_47.getI18n() + " ";
            arg[0] = new Long(job.getJobId());
            title = MessageFormat.format(prefix, arg);

        } else if (GUIMessage.isDMA(job.getAppType().getId())) {
            title = JobmanagerStringBank.Objects_on_which_archive_failed7.getI18n();
        } else {
            title = prefix;
            title += postfix;
        }
        long jobId = job.getJobId();
        int clientId = job.getClient().getId();
        // For jobs with child job information, the child job's id is queried with client id 0 in
        // place of the parent's id and client.
        if (job.isChildJobInfoApplicable()) {
            jobId = job.getChildJobInfoJobId();
            clientId = 0;
        }
        JobResultDialog d = new JobResultDialog(job, title, jobId,
                        9, clientId);
    }

    private void listMedia( int requestType ) {
        // Sends one media request per selected job, each to that job's own context.
        CXJob jobs[] = getSelectedJobs();
        for (int i = 0; i < jobs.length; i++) {
            MediaPredictionRequest.getMedia(jobs[i].getContext(), jobs[i].getJobId(), requestType);
        }
    }

    /**
     * view Restored files
     */
    private void viewRestoredFilesAction() {
        // Called from a pool thread by actionPerformed. The busy cursor is reset on both the
        // empty-selection path and the normal path.
        BaseFrame.instance().setFullBusyCursor();
        CXJob job = getSelectedJob();
        if (job == null) {
            BaseFrame.instance().resetFullBusyCursor();
            return;
        }
        String title = JobmanagerStringBank.Restored_Files7.getI18n() + " ";
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            title = JobmanagerStringBank.Oracle_Restore_Log_3_Job_ID_7_10012_47.getI18n() + " ";
            title = MessageFormat.format(title, new Object[] {job.getJobIdDisplayString() });
        } else if (GUIMessage.isDMA(job.getAppType().getId())) {
            title = JobmanagerStringBank.Recovered_Objects7.getI18n();
        }
        JobResultDialog d = new JobResultDialog(job, title, job.getJobId(),
                10, job.getDstClient().getId());
        BaseFrame.instance().resetFullBusyCursor();

    }

    protected void multiControlAction() {

        // The selection is captured before the modal dialog and put back after it closes, so job
        // updates that reorder rows while the dialog is open do not leave the wrong rows selected.
        takeSnapshot();

        BaseFrame.instance().setFullBusyCursor();
        Vector v = new Vector();
        v.addAll(Arrays.asList(getSelectedJobs()));
        // An empty selection is passed as null rather than as an empty vector.
        MultiJobControlDialog mjcd = new MultiJobControlDialog(getContext(), (v.size() > 0) ? v
                : null);
        BaseFrame.instance().resetFullBusyCursor();
        mjcd.setVisible(true);

        applySnapshot();
    }

    protected void changePriorityAction() {
        // Uses the same snapshot wrap as multiControlAction around the modal priority dialog,
        // which receives every selected job.
        takeSnapshot();
        BaseFrame.instance().setFullBusyCursor();
        Vector<CXJob> job = new Vector<CXJob>();
        job.addAll(Arrays.asList(getSelectedJobs()));
        ChangeCurrentPriorityDialog changeCurPrioDialog = new ChangeCurrentPriorityDialog(
                getSelectedJob().getContext(), BaseFrame.instance(),
                JobmanagerStringBank.Change_Job_Priority.getI18n(), job);
        BaseFrame.instance().resetFullBusyCursor();
        changeCurPrioDialog.setVisible(true);
        applySnapshot();
    }

    public void resume() {
        // 34: resume operation
        controlJob(34, RESUME);
    }

    public void changeResumeInterval() {
        // The dialog is shown only when fillDetails returns true for the selected jobs.
        CXJob[] rows = getSelectedJobs();
        ChangeResumeIntervalDialog changeResumeIntervalDialog = new ChangeResumeIntervalDialog(this.context, rows,
                JobmanagerStringBank.Change_Resume_Interval.getI18n());
        boolean done = changeResumeIntervalDialog.fillDetails();
        if (done) {
            changeResumeIntervalDialog.setVisible(true);
        }
    }

    public void showSendLogFilesDialog() {
        // Only the first selected job's application type is checked. A single virtual-server job
        // gets the virtual-server log action with its id. Any other selection sends logs only for
        // its non-virtual jobs: selecting one job of app type 107 and one of app type 33 sends
        // logs for the app type 33 job alone.
        boolean virtualServerAvailable = false;
        CXJob[] selRows = getSelectedJobs();
        long jobId = getSelectedJob().getJobId();
        int appType = getSelectedJob().getAppType().getId();
        // 107, 84 and 92 are the virtual server application types
        if (appType == 107 || appType == 84 || appType == 92) {
            virtualServerAvailable = true;
        }
        if (virtualServerAvailable && selRows.length == 1) {
            SendLogFilesAction sendLogFilesAction = new SendLogFilesAction(
                    this.getSelectedJob().getContext(), (int) jobId, virtualServerAvailable,
                    appType);
            sendLogFilesAction.actionPerformed(null);
        } else {
            List<CXJob> selJobsList = new ArrayList<CXJob>();

            for (CXJob job : selRows) {
                int jobAppType = job.getAppType().getId();
                if (!(jobAppType == 107 || jobAppType == 84 || jobAppType == 92)) {
                    selJobsList.add(job);
                }
            }
            SendLogFilesAction sendLogFilesAction = new SendLogFilesAction(
                    this.getSelectedJob().getContext(), (CXJob[]) selJobsList.stream()
                            .toArray(CXJob[]::new));
            sendLogFilesAction.actionPerformed(null);
        }
    }

    public void viewLogs() {
        // With nothing selected this refreshes the menu state instead of opening a viewer.
        CXJob selectedJob = getSelectedJob();
        if (selectedJob == null) {
            tableRowSelect();
            return;
        }

        long jobId = selectedJob.getJobId();
        BaseFrame.instance().setFullBusyCursor();
        CVContentViewer viewerFrame = new CVContentViewer(StringBank.LOG_FILE_1.getI18n() + " "
                + jobId, 0, selectedJob, true);

        BaseFrame.instance().resetFullBusyCursor();
        viewerFrame.getLogsByJobId(jobId);

    }

    public void kill() {
        // 32: kill operation
        controlJob(32, KILL);
    }

    public void suspend() {
        // 33: suspend operation
        controlJob(33, SUSPEND);
    }

    public void commit() {
        // 154: commit operation
        this.controlJob(154, COMMIT);
    }

    /**
     * This function is for job operation commands from Job Controller dialog
     */
    protected void controlJob(int operation, String type) {
        // Sends suspend, resume, kill or commit for the selected jobs after any confirmation that
        // applies. Kill always asks unless the selection is made up entirely of restore jobs and
        // confirmation is not explicitly required, while suspend and commit ask only when the user
        // preference says so, and resume never asks.
        CXJob[] rows = getSelectedJobs();
        boolean bWarning = false;
        boolean bRestoreWarning = false;
        boolean bRestoreJobs = true;
        int i = 0;
        
        // One row from another CommCell stops the whole batch with an error naming that job and
        // its CommCell, before any dialog is shown.
        for (i = 0; i < rows.length; i++) {
            // only jobs of commcell id 2 can be controlled from here
            if (rows[i].getCommcell().getId() != 2) {
                Utilities.showErrorMessage(MessageFormat.format(
                        JobmanagerStringBank.operation_not_allowed_go_to_commcell.getI18n(), rows[i]
                                .getJobId(), rows[i].getCommcell().getName()));
                return;
            }
        }
        
        // For kill (32) every row is copied into jobslist and rows becomes that copy; other
        // operations keep rows unchanged.
        List<CXJob> jobslist = new ArrayList<CXJob>();
        List<Long> supportedjobslist = new ArrayList<Long>();
        List<CXJob> list = Arrays.asList(rows);

        for (i = 0; i < list.size(); i++) {
            long jobID = list.get(i).getJobId();
            int appType = list.get(i).getJobTypeName().getId();
            if (operation == 32) {
                jobslist.add(list.get(i));
            }
        }
        
        if (operation == 32) {
            rows = jobslist.toArray(new CXJob[jobslist.size()]);
        }

        // An empty selection ends here without a message.
        if ((rows == null) || (rows.length == 0)) {
            return;
        }
        
        // Job Category Choose Kill
        for (i = 0; i < rows.length; i++) {
            long jobID = rows[i].getJobId();
            int appType = rows[i].getJobTypeName().getId();

            // bRestoreJobs stays true only when every selected job is a restore job. bWarning
            // flags a restore job that cannot be suspended and whose status id is neither 5 nor
            // 14.
            if (!rows[i].isRestoreJob()) {
                bRestoreJobs = false;
            }

            if (operation == 32) {
                // job status ids 5 and 14 are excluded from the restore warning
                if (rows[i].isAllowSuspend() == false && rows[i].isRestoreJob()
                        && rows[i].getJobStatus().getId() != 5
                        && rows[i].getJobStatus().getId() != 14) {
                    bWarning = true;
                }
                // The priority check applies only when the first id of the high-priority mark is
                // 1. Any job whose priority lies between 0 and the mark's second id, both
                // excluded, raises bRestoreWarning: with a mark of (1, 50), a job of priority 30
                // raises it while priority 0 or 60 does not.
                if (RuntimeContext.instance().getJobHigPriorityMark().getFirstId() == 1) {
                    if (rows[i].getPriority() > 0
                            && rows[i].getPriority() < RuntimeContext.instance()
                                    .getJobHigPriorityMark().getSecondId()) {
                        bRestoreWarning = true;
                    }
                }
            }
        }

        // The reason panel's text is sent as the operation description, and confirmField, when one
        // is added, must hold the typed confirmation word before anything is sent.
        JTextField confirmField = null;
        JPanel panel = new JPanel(new GridBagLayout());
        String title = StringBank.CONFIRM.getI18n();
        DescriptionPanel dp = new DescriptionPanel(UTF8String.emptyString);
        dp.setBorder(new TitledBorder(StringBank.Reason.getI18n()));
        int resumeInt = -1;
        String confirmMsg = MessageFormat.format(JobmanagerStringBank.Please_type_to_continue
                .getI18n(), JobmanagerStringBank.confirm.getI18n());

        if (operation == 32) {
            // The kill dialog is shown if any selected job is not a restore job, or if recovery
            // options exist and have DisableConfirmForKill set to 0. A selection of only restore
            // jobs with other settings skips the dialog and goes straight to sending.
            if (bRestoreJobs == false
                    || (bRestoreJobs == true
                            && CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions() != null && CommCellRuntimeContext
                            .instance(getContext()).getBrowseRecoveryOptions()
                            .getDisableConfirmForKill() == 0)) {
                // The detailed message describes the first row; several rows switch to a generic
                // message.
                String msg = formatKillConfirmMsg(rows[0], operation);
                boolean bMessageDone = false;
                if (rows.length > 1) {
                    msg = JobmanagerStringBank.jobmanager_JobControllerFrame_key31.getI18n();
                }
                // Each warning combination adds its own warning text and a field for the typed
                // confirmation. When neither warning applies, only a plain warning is shown and
                // the dialog title becomes WARNING.
                if (bWarning == true && bRestoreWarning == false
                        && CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions() != null
                        && CommCellRuntimeContext.instance(getContext()).getBrowseRecoveryOptions().getDisableConfirmForKill() == 0) {
                    bMessageDone = true;
                    String formattedMsg = MessageFormat.format("{0}{1}", msg,
                            JobmanagerStringBank.jobmanager_JobControllerFrame_key25.getI18n());
                    LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                                       new MultilineLabel(formattedMsg), true);
                    LayoutUtils.addRow(panel, new MultilineLabel(confirmMsg));
                    LayoutUtils.addRow(panel, confirmField = new JTextField());
                }
                if (bMessageDone == false && bRestoreWarning == true && bWarning == false) {
                    bMessageDone = true;

                    String formattedMsg = MessageFormat.format("{0}{1}", msg,
                            JobmanagerStringBank.jobmanager_JobControllerFrame_key35.getI18n());
                    LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                                       new MultilineLabel(formattedMsg), true);
                    LayoutUtils.addRow(panel, new MultilineLabel(confirmMsg));
                    LayoutUtils.addRow(panel, confirmField = new JTextField());
                }
                if (bMessageDone == false && bWarning == true && bRestoreWarning == true) {
                    bMessageDone = true;

                    String formattedMsg = MessageFormat.format("{0}{1}", msg,
                            JobmanagerStringBank.jobmanager_JobControllerFrame_key36.getI18n());
                    LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                                       new MultilineLabel(formattedMsg), true);
                    LayoutUtils.addRow(panel, new MultilineLabel(confirmMsg));
                    LayoutUtils.addRow(panel, confirmField = new JTextField());
                }
                if (bMessageDone == false && bWarning == false && bRestoreWarning == false) {
                    LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                            new MultilineLabel(msg), true);
                    title = StringBank.WARNING.getI18n();
                }
                LayoutUtils.fillRemaining(panel, dp);

                String answer = PropertyDialog.showYesNoDialog(this.context, BaseFrame.instance(), panel,
                        title, 0, 0);

                // Any answer other than OK, including closing the dialog, cancels the whole
                // operation.
                if (answer == null || !answer.equals(telnerex.cte.component.PropertyDialog.OK))
                    return;
            }

            // From here the reason text replaces the operation label as the description sent to
            // the server, even when it is empty.
            type = dp.getPlainText();
            if (confirmField != null) {
                // The typed text has to equal the localized confirmation word exactly, case
                // included; otherwise a warning is shown and nothing is sent.
                if (!confirmField.getText().equals(JobmanagerStringBank.confirm.getI18n())) {
                    JOptionPane.showMessageDialog(this,
                            JobmanagerStringBank.jobmanager_JobControllerFrame_key28.getI18n(),
                            StringBank.CONFIRM.getI18n(), JOptionPane.WARNING_MESSAGE);
                    return;
                }
            }
        } else if (UserPreferences.instance().isShowConfirmationForJobOperations()
                && (operation == 33 || operation == 154)) {
            // Several rows get an "all jobs" message for suspend or commit; a single row gets a
            // message built by formatKillConfirmMsg.
            String msg = "";
            if (rows.length > 1) {
                if (operation == 33) {
                    msg = JobmanagerStringBank.jobmanager_JobControllerFrame_Suspend_All_Jobs
                            .getI18n();
                } else {
                    msg = JobmanagerStringBank.jobmanager_JobControllerFrame_Commit_All_Jobs
                            .getI18n();
                }

            } else {
                msg = formatKillConfirmMsg(rows[0], operation);
            }
            
            // NAS jobs that do not allow suspend add a warning and enlarge the panel. For several
            // rows, one such job is enough to add the multi-job NAS warning.
            if (operation == 33) {
                if (rows.length == 1) {
                    if (GUIMessage.isNasAppType(rows[0].getAppType().getId())
                            && !rows[0].isAllowSuspend()) {
                        msg += JobmanagerStringBank.jobmanager_JobControllerFrame_NasSuspendWarning
                                .getI18n();
                        panel.setPreferredSize(new Dimension(325, 300));
                    }
                } else if (rows.length > 1) {
                    boolean isSuspendAllowed = true;
                    for (int index = 0; index < rows.length && isSuspendAllowed; index++) {
                        if (GUIMessage.isNasAppType(rows[index].getAppType().getId())
                                && !rows[index].isAllowSuspend()) {
                            isSuspendAllowed = false;
                        }
                    }
                    if (isSuspendAllowed == false) {
                        msg += JobmanagerStringBank.jobmanager_JobControllerFrame_NasMultiSuspendWarning
                                .getI18n();
                        panel.setPreferredSize(new Dimension(325, 255));
                    }
                }
            }
            title = StringBank.WARNING.getI18n();

            // The "do not ask again" box starts ticked exactly when confirmations are already
            // switched off.
            JCheckBox doNotAskCB = new JCheckBox(StringBank.DoNotAskMeAgain.getI18n(),
                    !UserPreferences.instance().isShowConfirmationForJobOperations());

            LayoutUtils.addRow(panel, new JLabel(UIManager.getIcon("OptionPane.warningIcon")),
                               new MultilineLabel(msg), true);

            LayoutUtils.fillRemaining(panel, dp);

            JCheckBox autoResumeIntervalCB = null;
            HourMinComponent autoResumeTime = null;
            // Only suspend offers an auto-resume delay; getAutoResumeComponents presets it to 30 *
            // 60 = 1800 and keeps it disabled until the box is ticked.
            if (operation == 33) {
                autoResumeIntervalCB = new JCheckBox(
                        JobmanagerStringBank.AutoResumeInterval.getI18n());
                autoResumeTime = new HourMinComponent(true);
                Utils.addRow(panel, getAutoResumeComponents(autoResumeIntervalCB, autoResumeTime));
            }
            LayoutUtils.addRow(panel, doNotAskCB, true);

            String answer = PropertyDialog.showYesNoDialog(this.context, BaseFrame.instance(), panel,
                    title, 0, 0);

            if (answer == null || !answer.equals(telnerex.cte.component.PropertyDialog.OK))
                return;

            type = dp.getPlainText();

            // The preference is saved only after OK, so a cancelled dialog does not change it.
            UserPreferences.instance().setShowConfirmationForJobOperations(!doNotAskCB.isSelected());
            // resumeInt stays -1 unless the box is ticked and the time is positive, and any value
            // other than a positive one makes the request a plain suspend.
            if (operation == 33 && autoResumeIntervalCB != null
                    && autoResumeIntervalCB.isSelected() && autoResumeTime != null) {
                if (autoResumeTime.getTime() > 0) {
                    resumeInt = autoResumeTime.getTime();
                }
            }
        }

        // One job or none goes through the per-job thread path; several jobs go through one
        // batched MultiJobControlAction request.
        if (rows.length <= 1) {
            for (i = 0; i < rows.length; i++) {
                long jobID = rows[i].getJobId();
                int appType = rows[i].getJobTypeName().getId();
                sendMessageJobControlInNewThread(rows[i].getContext(), operation, jobID, appType, type, resumeInt);
            }
        } else {
            new MultiJobControlAction(operation, rows, type, resumeInt).actionPerformed(null);
        }
    }

    private JPanel getAutoResumeComponents(JCheckBox autoResumeIntervalCB,
            final HourMinComponent totalRunningTime) {
        // The time field is enabled only while the checkbox is ticked, and the preset value 30 *
        // 60 gives 1800.
        JPanel pl = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        totalRunningTime.setEnabled(false);
        totalRunningTime.setTime(30 * 60);
        autoResumeIntervalCB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                totalRunningTime.setEnabled(autoResumeIntervalCB.isSelected());
            }
        });
        pl.add(autoResumeIntervalCB);
        pl.add(totalRunningTime);

        return pl;
    }

    private void sendMessageJobControlInNewThread(final IContext context, final int operation, final long jobId,
            final int appType, final String type, final int resumeInt) {
        // Each call starts its own thread carrying a request for one job. The busy cursor is set
        // and reset from that thread.
        new Thread() {

            @Override
            public void run() {
                Utilities.setBusyCursor(BaseFrame.instance());
                PerformJobOperationReq performJobOpReq = new PerformJobOperationReq();

                JobSummary job = new JobSummary();
                job.setJobId((int) jobId);
                List<JobSummary> jobList = new ArrayList<JobSummary>();
                jobList.add(job);
                performJobOpReq.setJobs(jobList);

                // JOB_KILL is the default, so any operation code not listed below, including 32,
                // is sent as a kill. A suspend with resumeInt > 0 becomes JOB_SUSPEND_AUTORESUME
                // carrying that many seconds.
                JobOperation jobOpType = JobOperation.JOB_KILL;

                // 33: suspend, 34: resume, 154: commit, 170: force release
                if (operation == 33) {
                    if (resumeInt > 0) {
                        performJobOpReq.setAutoResumeInSec(resumeInt);
                        jobOpType = JobOperation.JOB_SUSPEND_AUTORESUME;
                    } else {
                        jobOpType = JobOperation.JOB_SUSPEND;
                    }

                } else if (operation == 34) {
                    jobOpType = JobOperation.JOB_RESUME;

                } else if (operation == 154) {
                    jobOpType = JobOperation.JOB_COMMIT;

                } else if(operation == 170) {
                    jobOpType = JobOperation.JOB_FORCE_RELEASE;
                }
                PerformMultiCellJobOpReq multiCellJobOpReq = new PerformMultiCellJobOpReq();
                performJobOpReq.setOperationType(jobOpType);
                multiCellJobOpReq.setJobOpReq(performJobOpReq);
                multiCellJobOpReq.setOperationDescription(type);
                multiCellJobOpReq.setMessage(MessageType.ALL_SELECTED_JOBS);

                PerformMultiCellJobOpResp performMultiCellJobOpResp = (PerformMultiCellJobOpResp) XMLServerObject
                        .sendRquestObject(context, multiCellJobOpReq, new PerformMultiCellJobOpResp(),
                                true);

                // Errors are shown only when the top-level error code is non-zero and has a
                // message. Each per-job error with a message adds a line of the form "Job ID 123:
                // text<br>".
                if ((performMultiCellJobOpResp.getError().getErrorCode() != 0)
                        && (performMultiCellJobOpResp.getError().getErrLogMessage(false) != null)) {
                    StringBuilder sbErrMsg = new StringBuilder();
                    if (performMultiCellJobOpResp.getErrList().size() > 0) {
                        for (int index = 0; index < performMultiCellJobOpResp.getErrList().size(); index++) {
                            JobError jobError = (JobError) performMultiCellJobOpResp.getErrList().get(index);
                            if ((jobError.getError().getErrorCode() != 0)
                                    && (jobError.getError().getErrLogMessage(false) != null)) {
                                sbErrMsg.append(StringBank.JOB_ID.getI18n()
                                        + " "
                                        + jobError.getJobId()
                                        + ": "
                                        + jobError.getError().getErrLogMessage() + "<br>");
                            }
                        }
                    }
                    Utilities.showErrorMessage(sbErrMsg.toString());
                }
                Utilities.resetBusyCursor(BaseFrame.instance());
            }
        }.start();

    }

    private void sendMessageJobControl(int operation, long jobId, int appType, String type) {
        // A synchronous single-job variant that sends through SendMessageJobControl and shows only
        // the first error message it collected.
        SendMessageJobControl.JobControlData jobControlData = new SendMessageJobControl.JobControlData(
                 getContext(), jobId, appType, operation, type, 0);

        List<String> errMsgList = new ArrayList<String>();
        SendMessageJobControl sendTask = new SendMessageJobControl(
                jobControlData, errMsgList);
        sendTask.sendRequest();
        if (errMsgList.size() > 0) {
            Utilities.showErrorMessage(BaseFrame.instance(),
                                       errMsgList.get(0),
                                       sendTask.getErrorMessageTitle());
        }
    }

    private String formatKillConfirmMsg(CXJob job, int operation) {
        // Note that client holds the application type's name and clientVal the client's name. The
        // pattern is chosen by which names are present for the job type, and its arguments are, in
        // order, operation label, job type name, job id text, client, application type and
        // subclient.
        int appType = job.getJobTypeName().getId();
        String client = job.getAppType().getName().trim();
        String clientVal = job.getClient().getName().trim();
        String subClientVal = job.getSubClient().getName().trim();
        String patternStr = JobmanagerStringBank.jobmanager_JobControllerFrame_key17.getI18n();
        // The label is KILL for 32 and COMMIT for 154; any other code, such as 33, gets SUSPEND.
        String type = operation == 32 ? KILL : SUSPEND;
        if (operation == 154) {
            type = JobmanagerStringBank.Commit.getI18n();
        }

        // For example, a job type where client names apply, with client srv1, no application type
        // and no subclient, uses the client-only pattern.
        if (JobControllerTableModel.isClientNameApplicable(appType) && clientVal.length() != 0
                && client.length() == 0 && subClientVal.length() == 0) {
            patternStr = JobmanagerStringBank.jobmanager_JobControllerFrame_key18.getI18n();
        } else if (JobControllerTableModel.isApptypeApplicable(appType) && client.length() != 0
                && subClientVal.length() == 0) {
            patternStr = JobmanagerStringBank.internalFrame_JobControllerFrame_key24
                    .getI18n();
        } else if (JobControllerTableModel.isSubclientApplicable(appType)
                && subClientVal.length() != 0) {
            patternStr = KILL_CONFIRM_MSG;

            if (GUIMessage.isExchangeDBAppType(job.getAppType().getId())) {
                patternStr = JobmanagerStringBank.internalFrame_JobControllerFrame_Exchange__key22
                        .getI18n();
            }

        }

        return MessageFormat.format(
                patternStr,
                new String[] {type, job.getJobTypeName().getName(), job.getJobIdDisplayString(),
                        clientVal, client, subClientVal});
    }

    public void viewEvents() {
        // With nothing selected this refreshes the menu state instead of showing events.
        CXJob selectedJob = getSelectedJob();
        if (selectedJob == null) {
            tableRowSelect();
            return;
        } else {
            selectedJob.showEvents();
            invalidate();
            validate();
            repaint();
        }
    }

    private synchronized void getJobAttempts(CXJob job) {
        // Only incomplete jobs are queried. The loading flag is set before the request, and
        // JobUpdateObserver of the job's context receives the answer. An exception clears the
        // flag, so that properties() does not leave a busy cursor waiting for attempts that will
        // never arrive.
        try {
            if (!job.isJobComplete()) {
                job.setJobAttemptLoading(true);
                CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getJobAttempts(
                        job.getCommcell().getId(), job.getJobId(),
                        JobUpdateObserver.instance(job.getContext()));
            }
        } catch (Exception ex) {
            job.setJobAttemptLoading(false);

        }
    }

	/**
	 * Displays information about the selected job
	 */
	public void properties()  {

		CXJob j = getSelectedJob();

		if ( j == null ){
			tableRowSelect();
			return;
		}

		// A job that already has an observer, which the end of this method sets, does not get a
		// second detail dialog.
		if ( j.hasObserver()){
			return;
		}

		int type = j.getJobTypeName().getId();
		Object obj = null;

		// Attempt loading starts before the dialog is created, so the busy-cursor check after the
		// switch sees whether it is still in progress.
		getJobAttempts(j);

		// Pick the detail dialog by job type id
		switch ( type ){
		case 4:
		case 18:
		case 22:
		case 23:
		case 24:
		case 30:
		case 43:
		case 50:
		case 51:
		case 57:
			obj = new BackupJobDetailDialog(j);
			break;
		case 5:
		case 19:
		case 25:
		case 27:
		case 29:
		case 34:
		case 37:
		case 40:
		case 45:
		case 48:
		case 49:
		case 52:
		case 54:
		case 55:
		case 66:
		case 102:
		case 105:
		case 117:
		case 118:
		case 124:
		case 128:
		case 129:
		case 142:
			obj = new RestoreJobDetailDialog(j);
			break;
		case 10:
			obj = new ArchPruneJobDetailDialog(j);
			break;
		case 11:
			obj = new DRBackupJobDetailDialog(j);
			break;
		case 12:
			obj = new IndexRstJobDetailDialog(j);
			break;
		case 13:
		case 104:
			obj = new AuxCopyJobDetailDialog( j );
			break;
		case 14:
			obj = new BackupJobDetailDialog(j, false);
			break;
		case 20:
		case 41:
		case 42:
		case 46:
			obj = new ExportMediaJobDetailDialog(j);
			((PDialog)obj).setTitle(j.getJobTypeName().getName() + " " + JobmanagerStringBank.Job_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 21:
			obj = new InventoryJobDetailDialog(j);
			break;
		case 26:
			obj = new MediaPredictionJobDetailDialog(j);
			break;
		case 31:
		case 80:
		case 106:
		case 131:
		case 141:
			obj = new ArchiveCheckJobDetailDialog(j);
			break;
		case 32:
			obj = new TapeReleaseJobDetailDialog(j);
			break;
		case 33:
			obj = new ShelfManagementJobDetailDialog(j);
			break;
		case 35:
		case 36:
		case 67:
		case 68:
		case 79:
		case 89:
		case 92:
		case 120:
		case 121:
		case 122:
			// These software and driver job types share the generic detail dialog with a title
			// chosen per type, and the view-media option is hidden for all of them.
			String detailTitle = SoftwareInstallation.DOWNLOAD_SOFTWARE;
			if ( type == 67){
				detailTitle = SoftwareInstallation.INSTALL_SOFTWARE;
			} else if ( type == 68 ) {
				detailTitle = SoftwareInstallation.UNINSTALL_SOFTWARE;
			} else if ( type == 35 || type == 36){
				detailTitle = j.getJobTypeName().getName();
			} else if ( type == 79 ) {
				detailTitle = "";
			} else if ( type == 92) {
				detailTitle = JobmanagerStringBank.Send_Log_Files.getI18n();
			} else if ( type == 120) {
				detailTitle = JobmanagerStringBank.Install_Driver.getI18n();
			} else if ( type == 121) {
				detailTitle = JobmanagerStringBank.Uninstall_Driver.getI18n();
			} else if ( type == 122) {
				detailTitle = JobmanagerStringBank.Upgrade_Driver.getI18n();
			} else if ( type == 89) {
				detailTitle = StringBank.Virtualize_Me.getI18n();
			}

			obj = new JobDetailDialog(j, detailTitle);
			// Hide view media option for Download, Install and Uninstall job type.
			((JobDetailDialog)obj).setVisible(StringBank.VIEW_MEDIA.getI18n(), false);
			break;
		case 38:
			obj = new JobDetailDialog(j, StringBank.ERASE_MIGRATED_DATA.getI18n());
			break;
		case 44:
			obj = new JobDetailDialog(j, StringBank.ERASE_BACKUP_DATA_1.getI18n());
			break;
		case 47:
			obj = new JobDetailDialog(j, JobmanagerStringBank.Catalog_Media.getI18n());
			break;
		case 53:
		case 113:
			obj = new ContentIndexingJobDetailDialog(j);
			break;
		case 61:
			obj = new AuxCopyJobDetailDialog(j, true);
			break;
		case 63:
		case 111:
		case 125:
			obj = new InventoryJobDetailDialog( j );
			break;
		case 71:
			obj = new ArchPruneJobDetailDialog( j );
			((PDialog)obj).setTitle( JobmanagerStringBank.Commcell_Export_Job_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 72:
			obj = new ArchPruneJobDetailDialog( j );
			((PDialog)obj).setTitle( JobmanagerStringBank.Commcell_Import_Job_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 74:
		case 127:
			obj = new AuxCopyJobDetailDialog( j, JobmanagerStringBank.Media_Refreshing_Job_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 82:
			obj = new ReportJobDetailDialog(j, j.getJobTypeName().getName());
			break;
		case 86:
			obj = new JobDetailDialog(j, LMStringBank.Log_Monitoring.getI18n());
			((JobDetailDialog)obj).setVisible(StringBank.VIEW_MEDIA.getI18n(), false);
			break;
		case 90:
			obj = new WorkflowJobDetailDialog(j);
			((PDialog)obj).setTitle(JobmanagerStringBank.Workflow_Process_Details_for_Job_ID7.getI18n() + " " + j.getJobId());
			break;
		case 103:
			obj = new ContentIndexingJobDetailDialog(j, true);
			break;
		case 112:
			obj = new ContentIndexingJobDetailDialog(j, true);
			break;
		case 126:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration.getI18n());
			break;
		case 158:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Planned_Failover.getI18n());
			break;
		case 159:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Failback.getI18n());
			break;
		case 160:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_UnPlanned_Failover.getI18n());
			break;
		case 161:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Revert_Failover.getI18n());
			break;
		case 162:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Undo_Failover.getI18n());
			break;
		case 163:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_TestBoot.getI18n());
			break;
		case 164:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Point_In_Time_Failover.getI18n());
			break;
		case 166:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Cleanup_destination_VM.getI18n());
			break;
		case 167:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Reverse_Replication.getI18n());
			break;
		case 168:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Custom_DR.getI18n());
			break;
		case 169:
			obj = new JobDetailDialog(j, JobmanagerStringBank.DR_Orchestration_Undo_Test_Failover.getI18n());
			
			break;
		}

		// The dialog is registered as the job's observer, so later job updates reach it. The busy
		// cursor shows only while attempts are still loading for a job that is not complete.
		if ( obj != null ){
			((PDialog)obj).setVisible(true);

			if ( !j.isJobComplete() && !j.isJobAttemptLoading() ){
				((PDialog)obj).setFullBusyCursor();
			}

			j.setObserver((JobObserverInterface)obj);
		}else {

			if ( type == 14 ){
				BackupJobDetailDialog backupJobDetailDialog = new BackupJobDetailDialog(j, false );
				backupJobDetailDialog.setVisible(true);
				j.setObserver(backupJobDetailDialog);
			}else  if ( type == 20 ){
				ExportMediaJobDetailDialog exportMediaJobDetailDialog = new ExportMediaJobDetailDialog(j);
				exportMediaJobDetailDialog.setVisible(true);
				j.setObserver(exportMediaJobDetailDialog);
			} else  if ( type == 12 ){
				IndexRstJobDetailDialog indexRstJobDetailDialog = new IndexRstJobDetailDialog(j);
				indexRstJobDetailDialog.setVisible(true);
				j.setObserver(indexRstJobDetailDialog);
			}else  if ( type == 21 ){
				InventoryJobDetailDialog inventoryJobDetailDialog = new InventoryJobDetailDialog(j);
				inventoryJobDetailDialog.setVisible(true);
				j.setObserver(inventoryJobDetailDialog);
			}else if ( type == 31 || type == 106 || type == 141) {
				  // Archive check job types use the archive check job detail dialog
					ArchiveCheckJobDetailDialog archiveCheckJobDetailDialog = new ArchiveCheckJobDetailDialog(j);
					archiveCheckJobDetailDialog.setVisible(true);
					j.setObserver(archiveCheckJobDetailDialog);
			} else if ( type == 53) {
				ContentIndexingJobDetailDialog contentIndexingJobDetailDialog = new ContentIndexingJobDetailDialog(j);
				contentIndexingJobDetailDialog.setVisible(true);
				j.setObserver(contentIndexingJobDetailDialog);
			} else if ( type == 32) {
				TapeReleaseJobDetailDialog tapeReleaseJobDetailDialog = new TapeReleaseJobDetailDialog(j);
				tapeReleaseJobDetailDialog.setVisible(true);
				j.setObserver(tapeReleaseJobDetailDialog);
			} else if ( type == 33) {
				ShelfManagementJobDetailDialog shelfManagementJobDetailDialog = new ShelfManagementJobDetailDialog(j);
				shelfManagementJobDetailDialog.setVisible(true);
				j.setObserver(shelfManagementJobDetailDialog);
			} else if ( type == 17) {
				ReportJobDetailDialog reportJobDetailDialog = new ReportJobDetailDialog(j, StringBank.REPORT_1.getI18n());
				reportJobDetailDialog.setVisible(true);
				j.setObserver(reportJobDetailDialog);
			} else { // Default to regular backup job detail info
				PDialog pDialog;
				if ( j.getAppType().getId() == 127) {
					pDialog = new EDCJobDetailDialog(j, JobmanagerStringBank.externalDataCollector.getI18n());
				} else {
					pDialog = new BackupJobDetailDialog(j);
				}
				if ( pDialog != null ) {
					pDialog.setVisible(true);
					if ( !j.isJobComplete() && !j.isJobAttemptLoading() ){
						pDialog.setFullBusyCursor();
					}
					j.setObserver((JobObserverInterface)pDialog );
				}
			}
		}
	}

	@Override
	public void popupAction(MouseEvent me) {
		if ( popupMenu != null ){
			// Menu state is recomputed for every right-click from the current selection. Several
			// rows disable the media options, and a single row goes through the checks below
			// before the popup is shown at the mouse position.
			int selected = this.getTable().getSelectedRowCount();
			boolean disableMediaOptions = false;
			boolean disablePreciseRestore = false;

			// Need to set View RMAN log option enable/disabled before presenting popup
			viewRManMenuItem.setEnabled(false);

			if( selected > 1)	{
				disableMediaOptions = true;				// disable more than one selected job
				viewRManMenuItem.setEnabled(false);
			} else if ( selected == 1) {// selected == 1, handle single job selection
				CXJob currentJob = this.getSelectedJob();
				if (currentJob == null)
					return;
				int appId = currentJob.getAppType().getId();
				// A disabled or completed job, or any job that is neither a restore nor a
				// synthetic full, loses both media listing options.
				boolean jobDisted = (currentJob.isDisabled() || currentJob.isJobComplete() );

				// Disable if a job is disabled or completed, or is neither a restore nor a synthetic full job
				if( jobDisted || ( !currentJob.isRestoreJob() && !currentJob.isSyntheticFullJob()) )
					disableMediaOptions = true;

				// go through and determine right click options
				if( currentJob.isRestoreJob() ) {
					// SQL and agent types 81 and 53: disable precise restore
					if ( GUIMessage.isSqlAppType( appId ) || ( appId == 81 ) ||
							( appId == 53 )){
						disablePreciseRestore = true;
					}

					// If Oracle Agent
					if ( GUIMessage.isOracleAppType(appId)) {
						disablePreciseRestore = true;
					}
				}

				// extra enable/disable logic for oracle agent
				if ( GUIMessage.isOracleAppType( currentJob.getAppType().getId())){
					// view rman menu item
					viewRManMenuItem.setEnabled(true);
				}

				// Show 'view data verification report' only for job type 82.
				viewDataVerification.setEnabled(true);
				// The data verification item is enabled here, but it stays visible only for job
				// type 82.
				if (currentJob.getJobTypeName().getId() == 82) {
					viewDataVerification.setVisible(true);
				} else {
					viewDataVerification.setVisible(false);
				}

				int clntId = currentJob.getClient().getId();
				
				boolean bEnable = false;
				// Logs by client needs a positive client id, a finished client load and permission
				// from ClientsUtil; logs by MediaAgent needs a non-empty MediaAgent name.
				if (clntId > 0 && !ClientsNode.instance(context).isLoading()) {
					bEnable =  ClientsUtil.getInstance(getContext()).showViewLogsOption(clntId);
				} 
				byClientItem.setEnabled(bEnable);

				// by MA
				byMAItem.setEnabled(currentJob.getMAName() != null && !currentJob.getMAName().isEmpty());

			}

			// Both copies of each media item are switched together, and the precise option can
			// still be turned off afterwards for the restore agents flagged above.
			if ( disableMediaOptions ) {
				listMediaRawMenuItem.setEnabled(false);
				listMediaRawMenuItem2.setEnabled(false);
				listMediaPreciseMenuItem.setEnabled(false);
				listMediaPreciseMenuItem2.setEnabled(false);
			} else {
				listMediaRawMenuItem.setEnabled(true);
				listMediaRawMenuItem2.setEnabled(true);
				listMediaPreciseMenuItem.setEnabled(true);
				listMediaPreciseMenuItem2.setEnabled(true);
			}

			if (disablePreciseRestore) {
				listMediaPreciseMenuItem.setEnabled(false);
				listMediaPreciseMenuItem2.setEnabled(false);
			}


			popupMenu.show(me.getComponent(), me.getX(), me.getY());
		}
		else {
			Object msgs[] = { "popupMenu = null" } ;
			Logger.instance().println ( msgs );
		}

	}

	public void defaultPopupAction() {
		// Ignored while clients are still loading, so the default action cannot open dialogs that
		// depend on client data.
		if (ClientsNode.instance(context).isLoading())
			return;
		
		if ( defaultMenuItem != null )
			 defaultMenuItem.doClick();
		 else{
			Object msgs[] = { "defaultMenuItem = null" } ;
			Logger.instance().println ( msgs );
		 }
	}

	//This method will enable/disable Tool Menu based on jobs selected and client id
	private void setToolsBasedOnClient(){
		CXJob jobs[] = getSelectedJobs();
		// Tools is shown only for a single selected job whose client id is above 1; anything else
		// both hides and disables it.
		if(jobs != null && jobs.length == 1 && getSelectedJob().getClient().getId() > 1) {
			tools.setEnabled(true);
			tools.setVisible(true);
		}
		else {
			tools.setEnabled(false);
			tools.setVisible(false);
		}
	}

	private void setJobPriorityMenuItemForJobType( int jobType ){
		
		// The listed job types cannot have their priority changed and every other type can.
		// tableRowSelect calls this before the state pass, so a completed job still ends up with
		// priority disabled.
		boolean isEnable = true;
		switch (jobType) {
		case 10:
		case 11:
		case 12:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 26:
		case 27:
		case 32:
		case 33:
		case 34:
		case 37:
		case 45:
		case 52:
		case 58:
		case 62:
		case 80:
		case 131:
			isEnable = false;
			break;		
		}
		changePriorityMenuItem2.setEnabled( isEnable );
		changePriorityMenuItem.setEnabled ( isEnable );
	}

    public void tableRowSelect() {
        // Works out menu state for the first selected job in passes, and later passes override
        // earlier ones: first a baseline from enableJobMenuItems, then the status rules in
        // setJobMenuItemsAccordingToState, then rules specific to job and application type.
        // Returns early when nothing is selected.
        CXJob tmpJob = getSelectedJob();
        if(tmpJob == null)
			return;
		
        boolean sendLogsAccess = !RuntimeContext.instance().isSendLogsRestricted();
        viewEventsMenuItem2.setEnabled (tmpJob != null);
        viewLogsMenuItem.setEnabled (tmpJob != null && sendLogsAccess);
        sendLogFilesMenuItme.setEnabled(tmpJob != null && sendLogsAccess);
        paths.setEnabled(true);
        final boolean enableCompletedJobLogInfo = Utilities.isEnableCompletedJobLogInfo();
        if (tmpJob == null) {
			setJobMenuItems(false);
			if (enableCompletedJobLogInfo) {
				Logger.instance().println("MenuStatus_Test=>  tableRowSelect() setJobMenuItems(false) temp == null");
			}
			return;
		}	
        
        // While the popup is open, updates for jobs outside its snapshot are ignored, so that a
        // background refresh cannot change the menu the user is looking at.
        if(!isSelectedJobs(tmpJob.getJobId())){
        	if (enableCompletedJobLogInfo) {
				Logger.instance().println(
						"MenuStatus_Test=>  tableRowSelect() !isSelectedJobs()) <--------> " + tmpJob.getJobId());
			}
			return;
		}		
		if (enableCompletedJobLogInfo) {
			Logger.instance().println(
					"MenuStatus_Test=>  tableRowSelect() isSelectedJobs()) <++++++++++> " + tmpJob.getJobId());
		}
		      
        final int jobType = tmpJob.getJobTypeName().getId();
        setToolsBasedOnClient();
        setJobPriorityMenuItemForJobType(jobType);

        enableJobMenuItems(tmpJob);
        enableAlertMenus();
        // setJobMenuItemsAccordingToState returns false on every path, so the remaining rules
        // always run.
        if (setJobMenuItemsAccordingToState(tmpJob))
            return;

        final int tempAppTypeId = tmpJob.getAppType().getId();
        final int jobStatusInt = tmpJob.getJobStatus().getId();
        
        // Notes transaction log backups cannot be resumed
        if(jobType == 4 && GUIMessage.isNotesDb(tempAppTypeId) 
			&& tmpJob.getSubClient().getName().equalsIgnoreCase("transaction logs")){
        	resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
            changeResumeInterval.setEnabled(false);	
            if (enableCompletedJobLogInfo) {
				Logger.instance()
						.println("MenuStatus_Test=>  tableRowSelect() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId="
								+ (tmpJob != null ? tmpJob.getJobId() : -1)
								+ " jobType == GUIMessage.JObTYPE_BKPJOB && GUIMessage.isNotesDb(tempAppTypeId) "
								+ " && temp.getSubClient().getName().equalsIgnoreCase(Utilities.NOTES_TRANSACTION"
								+ "_LOG_SUBCLIENT) jobType " + jobType + " Condition value=> "
								+ (jobType == 4
										&& GUIMessage.isNotesDb(tempAppTypeId)
										&& tmpJob.getSubClient().getName()
												.equalsIgnoreCase("transaction logs")));
			}
        }
        // Resume is enabled for status ids 5, 2, 14 and 16 when operations are allowed. The resume
        // interval item is enabled only while suspend in the popup is disabled.
        if ((jobStatusInt == 5  || jobStatusInt == 2 
        		|| jobStatusInt == 14 || jobStatusInt == 16) && tmpJob.isAllowOperations()) {
				resumeMenuItem.setEnabled(true);
				resumeMenuItem2.setEnabled(true);
				changeResumeInterval.setEnabled(!suspendMenuItem2.isEnabled());
				if(enableCompletedJobLogInfo){
					Logger.instance().println("MenuStatus_Test=> resumeMenuItem.setEnabled(true) tableRowSelect()resumeMenuItem for jobId="+(tmpJob !=null ? tmpJob.getJobId(): -1)+
					" ( jobStatusInt == GUIMessage.JOB_STOPPED  || jobStatusInt == GUIMessage.JOB_PENDING"+
					" || jobStatusInt == GUIMessage.JOB_DORMANT || jobStatusInt == GUIGUMMessage.JOB_DORMANT_SCHEDULE_WAIT) && temp.isAllowOperations() "+tmpJob.isAllowOperations()+
							" jobStatusInt "+jobStatusInt+
							" Condition value=> "+( (jobStatusInt == 5  || jobStatusInt == 2 ||
							jobStatusInt == 14 || jobStatusInt == 16) && tmpJob.isAllowOperations()));
				}
		}

        if(GUIMessage.isNasAppType(tempAppTypeId)) {
			// A NAS job can be suspended if it allows suspend, or if it is running (status id 1)
			// in the backup phase. For example, a running NAS job in phase "backup" whose
			// allowSuspend is false can still be suspended.
			boolean bIsRunning = (jobStatusInt == 1 ? true : false); 
			boolean bIsBackupPhase = tmpJob.getCurrentPhase().equalsIgnoreCase("backup");
			suspendMenuItem.setEnabled (tmpJob.isAllowOperations() && (tmpJob.isAllowSuspend() || (bIsRunning && bIsBackupPhase)));
			suspendMenuItem2.setEnabled (tmpJob.isAllowOperations() && (tmpJob.isAllowSuspend() || (bIsRunning && bIsBackupPhase)));
			changeResumeInterval.setEnabled(!suspendMenuItem2.isEnabled());
			if(enableCompletedJobLogInfo){
				Logger.instance().println("MenuStatus_Test=> tableRowSelect() GUIMessage.isNasAppType(tempAppTypeId)"+
			" && suspendMenuItem.setEnabled(temp.isAllowOperations() && (temp.isAllowSuspend() || (bIsRunning && bIsBackupPhase)))"+
			" suspendMenuItem for jobId="+(tmpJob !=null ? tmpJob.getJobId(): -1)+" bIsRunning "+bIsRunning+
			"bIsBackupPhase "+bIsBackupPhase +" temp.isAllowOperations() "+tmpJob.isAllowOperations()+
			 " temp.isAllowSuspend() "+tmpJob.isAllowSuspend()+"  tempAppTypeId "+tempAppTypeId+
			" Condition value=> "+( tmpJob.isAllowOperations() && (tmpJob.isAllowSuspend() || (bIsRunning && bIsBackupPhase))));
			}
		} else {
			suspendMenuItem.setEnabled(tmpJob.isAllowSuspend() && tmpJob.isAllowOperations());
			suspendMenuItem2.setEnabled(tmpJob.isAllowSuspend() && tmpJob.isAllowOperations());
			if(enableCompletedJobLogInfo){
				Logger.instance().println("MenuStatus_Test=> tableRowSelect() suspendMenuItem.setEnabled(temp.isAllowSuspend() && temp.isAllowOperations())"+
			" suspendMenuItem for jobId="+(tmpJob !=null ? tmpJob.getJobId(): -1)+
			" temp.isAllowOperations() "+tmpJob.isAllowOperations()+
			 " temp.isAllowSuspend() "+tmpJob.isAllowSuspend()+
			" Condition value=> "+( tmpJob.isAllowSuspend() && tmpJob.isAllowOperations()));
			}
		}
 
        // With several rows selected, commit is allowed if any selected job allows it
        int tempRowsLength = getTable().getSelectedRowCount();
        if (tempRowsLength > 1) {
            CXJob tempTmpJobs[] = null;
            boolean enableCommit = false;
            tempTmpJobs = getSelectedJobs();
            for (int t=0; t<tempTmpJobs.length; t++) {
                if (tempTmpJobs[t].isAllowCommit()) {
                    enableCommit = true;
                    break;
                }
            }
            commitMenuItem.setEnabled(enableCommit);
            commitMenuItem2.setEnabled(enableCommit);
        } else if (tempRowsLength == 1) {
            commitMenuItem.setEnabled(tmpJob.isAllowCommit());
            commitMenuItem2.setEnabled(tmpJob.isAllowCommit());
        }

        // Suspend is hidden, not just disabled, for job types 82, 117, 118 and the DR
        // orchestration types 126 and 158 to 169; the DR types also disable multi-job control in
        // the popup.
        boolean isSuspendShow = true;
        if (tmpJob.getJobTypeName().getId() == 82 || tmpJob.getJobTypeName().getId() == 117 || tmpJob.getJobTypeName().getId() == 118) {
            isSuspendShow = false;
        }
        if(tmpJob.getJobTypeName().getId() == 126 ||
				tmpJob.getJobTypeName().getId() == 158 ||
				tmpJob.getJobTypeName().getId() == 159 ||
				tmpJob.getJobTypeName().getId() == 160 ||
				tmpJob.getJobTypeName().getId() == 161 ||
				tmpJob.getJobTypeName().getId() == 162 ||
				tmpJob.getJobTypeName().getId() == 163 ||
				tmpJob.getJobTypeName().getId() == 164 ||
				tmpJob.getJobTypeName().getId() == 165 ||
				tmpJob.getJobTypeName().getId() == 166 ||
				tmpJob.getJobTypeName().getId() == 167 ||
				tmpJob.getJobTypeName().getId() == 168 ||
				tmpJob.getJobTypeName().getId() == 169){
			isSuspendShow = false;
			multiControlMenuItem2.setEnabled(false);
		}
        suspendMenuItem.setVisible(isSuspendShow);
        suspendMenuItem2.setVisible(isSuspendShow);

        // A single selected job of type 22, 23 or 24 with status id 2 shows Restart in place of
        // Resume; the fixed RESUME command still sends it to resume().
        if ((m_table.getSelectedRowCount() == 1) && (jobType == 22
                || jobType == 23
                || jobType == 24) && jobStatusInt == 2) {
            resumeMenuItem.setText(JobmanagerStringBank.Restart.getI18n());
            resumeMenuItem2.setText(JobmanagerStringBank.Restart.getI18n());
        }
        else {
            resumeMenuItem.setText(RESUME);
            resumeMenuItem2.setText(RESUME);
        }

        // Viewing logs needs logging access, exactly one selected row and a job type other than
        // 117; sending logs needs only the first and last of these.
        viewLogsMenuItem.setEnabled(sendLogsAccess && (m_table.getUnsortedSelectedRows().length == 1) 
		        && tmpJob.getJobTypeName().getId() != 117);
        logSubMenu.setEnabled(sendLogsAccess && (m_table.getUnsortedSelectedRows().length == 1) 
		        && tmpJob.getJobTypeName().getId() != 117);
        sendLogFilesMenuItme.setEnabled(sendLogsAccess && tmpJob.getJobTypeName().getId() != 117);

        String jobStatusStr=null;
        if (tmpJob.getJobStatus()!=null){
        	jobStatusStr = tmpJob.getJobStatus().getName();        	      		
        }
        
        m_table.getUnsortedSelectedRows();

		boolean isMSSQL_BackupCopyJob = GUIMessage.isSqlServerAppType(tmpJob.getAppType().getId())
				&& tmpJob.getJobTypeName().getId() == 102;

        // Resubmit is off for the listed types and for SQL Server backup-copy jobs. For other
        // types it needs a status name that isOktoEnableSubmitJob accepts, together with
        // permission for operations.
        if  (jobType == 80 || jobType == 131 ||
                jobType == 105 || jobType == 64 ||
                jobType == 60 || jobType == 111 ||
				isMSSQL_BackupCopyJob || jobType == 118
				|| jobType == 96 || jobType == 125) {
            submitMenuItem.setEnabled(false);
        }        
        else{        	            
            submitMenuItem.setEnabled(isOktoEnableSubmitJob(jobStatusStr) && tmpJob.isAllowOperations());                        
        }
        
        if (tmpJob.getJobTypeName().getId() == 18
                || tmpJob.getJobTypeName().getId() == 29
                || tmpJob.getJobTypeName().getId() == 65) {
            submitMenuItem.setEnabled(false);
        }
        if (tmpJob.getJobTypeName().getId() == 117) {
            submitMenuItem.setEnabled(false);
            multiControlMenuItem.setEnabled(false);
            multiControlMenuItem2.setEnabled(false);
            filtersMenuItem.setEnabled(false);
            createAlertMenu.setEnabled(false);
        }
        if (tmpJob.isEdgeJob()) {
            submitMenuItem.setEnabled(false);
        }
        // Suspend menu empowering section starts..
        if (tmpJob.getJobStatus().getId() == 7 && GUIMessage.isForceKillAndSuspendSupported(tmpJob.getJobTypeName().getId(), tempAppTypeId)) {
            // Renaming the item changes its action command, so a click while it reads
            // FORCE_SUSPEND goes to controlJobWithoutUserConfirmation in place of the confirmed
            // suspend path.
            suspendMenuItem2.setEnabled(true);
            suspendMenuItem2.setText(FORCE_SUSPEND);
        } else {
            suspendMenuItem2.setText(SUSPEND);
        }
		
		// Workflow actions and version change appear only for workflow jobs (type 90) outside
		// multi-CommCell mode.
		if(!CX.ConsoleParams.multiCommCell && tmpJob.getJobTypeName().getId() == 90)
		{
			workflowActionsMenuItem.setVisible(true);
			workflowActionsMenuItem.setEnabled(true);
			workflowChangeVersionMenuItem.setVisible(true);
			workflowChangeVersionMenuItem.setEnabled(true);
		}
		else	
		{
			workflowActionsMenuItem.setVisible(false);
			workflowActionsMenuItem.setEnabled(false);
			workflowChangeVersionMenuItem.setVisible(false);
			workflowChangeVersionMenuItem.setEnabled(false);
		}

		// Child jobs of virtual server agents cannot be controlled on their own
        if (GUIMessage.isVirtualServerIDA(tempAppTypeId) && tmpJob.isChildJob()) {
            resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
            suspendMenuItem.setEnabled(false);
            suspendMenuItem2.setEnabled(false);
            submitMenuItem.setEnabled(false);
            if (enableCompletedJobLogInfo) {
				Logger.instance()
						.println("MenuStatus_Test=> tableRowSelect() resumeMenuItem.setEnabled(istrue) resumeMenuItem for jobId="
								+ (tmpJob != null ? tmpJob.getJobId() : -1)
								+ " GUIMessage.isVirtualServerIDA(tempAppTypeId) && temp.isChildJob() "
								+ tmpJob.isChildJob() + " tempAppTypeId "+tempAppTypeId
								+ " Condition value=> "
								+ (GUIMessage.isVirtualServerIDA(tempAppTypeId) && tmpJob.isChildJob()));
			}
			
            if (enableCompletedJobLogInfo) {
				Logger.instance()
						.println("MenuStatus_Test=> tableRowSelect() suspendMenuItem.setEnabled(istrue) suspendMenuItem for jobId="
								+ (tmpJob != null ? tmpJob.getJobId() : -1)
								+ " GUIMessage.isVirtualServerIDA(tempAppTypeId) && temp.isChildJob() "
								+ tmpJob.isChildJob() + " tempAppTypeId "+tempAppTypeId
								+ " Condition value=> "
								+ (GUIMessage.isVirtualServerIDA(tempAppTypeId) && tmpJob.isChildJob()));
			}
        }

    }

	private void enableAlertMenus() {
        // Create, update and delete alert are each enabled by AlertMenuEnabler, computed from the
        // whole selection.
        AlertMenuEnabler enabler = new AlertMenuEnabler(getSelectedJobs());
        createAlertMenu.setEnabled(enabler.isEnableCreate());
        updateAlertMenu.setEnabled(enabler.isEnableUpdate());
        deleteAlertMenu.setEnabled(enabler.isEnableDelete());
    }

    /**
     * set the job menu items according to the status of the job
     *
     * @param temp selected job
     */
    private boolean setJobMenuItemsAccordingToState(CXJob temp)
    {

        // Applies status-based limits on top of the baseline. A completed job loses every control
        // item and priority change, and a job that does not allow operations loses suspend, kill,
        // resume and the resume interval. Restored-files and paths visibility are also decided
        // here.
        boolean enableLOG = Utilities.isEnableCompletedJobLogInfo();

        if (temp.isJobComplete()) {
            suspendMenuItem.setEnabled(false);
            suspendMenuItem2.setEnabled(false);
            commitMenuItem.setEnabled(false);
            commitMenuItem2.setEnabled(false);
            killMenuItem.setEnabled(false);
            killMenuItem2.setEnabled(false);
            resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
			changeResumeInterval.setEnabled(false);
            changePriorityMenuItem.setEnabled(false);
            changePriorityMenuItem2.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = " MenuStatus_Test=> setJobMenuItemsAccordingToState() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " temp.isJobComplete() " +temp.isJobComplete()+" Condition value=> "+ temp.isJobComplete();
                Logger.instance().println(msgToDisplay);

                 msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() suspendMenuItem.setEnabled(false) suspendMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " temp.isJobComplete() " +temp.isJobComplete()+" Condition value=> "+ temp.isJobComplete();
                Logger.instance().println(msgToDisplay);


                 msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() killMenuItem.setEnabled(false) killMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " temp.isJobComplete() " +temp.isJobComplete()+" Condition value=> "+ temp.isJobComplete();
                Logger.instance().println(msgToDisplay);
            }

        }

        if (!temp.isAllowOperations()) {
            suspendMenuItem.setEnabled(false);
            suspendMenuItem2.setEnabled(false);
            killMenuItem.setEnabled(false);
            killMenuItem2.setEnabled(false);
            resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
			changeResumeInterval.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " !temp.isAllowOperations()"+!temp.isAllowOperations()+" Condition value=> "+ !temp.isAllowOperations();
                Logger.instance().println(msgToDisplay);

                 msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() suspendMenuItem.setEnabled(false)"+"suspendMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " !temp.isAllowOperations()"+!temp.isAllowOperations()+" Condition value=> "+ !temp.isAllowOperations();
                Logger.instance().println(msgToDisplay);


                 msgToDisplay ="MenuStatus_Test=> setJobMenuItemsAccordingToState()  killMenuItem.setEnabled(false)"+"killMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+" !temp.isAllowOperations()"+!temp.isAllowOperations()+" Condition value=> "+ !temp.isAllowOperations();
                Logger.instance().println(msgToDisplay);
            }
        }

        int jobStatusInt = temp.getJobStatus().getId();
        int appType = 0;
        if(temp.getAppType() != null)
            appType = temp.getAppType().getId();

        setRestoreFilesMenu(jobStatusInt, temp.getJobTypeName().getId(), appType);
        setPathsMenu(temp.getJobTypeName().getId(), appType);

        // job is already being stopped, interrupted or killed
        if (jobStatusInt == 7
                || jobStatusInt == 8
                || jobStatusInt == 6
                || jobStatusInt == 13)
        {
            killMenuItem.setEnabled(false);
            killMenuItem2.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() killMenuItem.setEnabled(false) killMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ "jobStatusInt == GUIMessage.JOB_STOPPENDING || jobStatusInt == GUIMessage.JOB_INTERRUPTPENDING || || jobStatusInt == GUIMessage.JOB_KILLPENDING || jobStatusInt == GUIMessage.SYSTEMKILLPENDING jobStatusInt "+jobStatusInt+" Condition value=> "+ (jobStatusInt == 7
                        || jobStatusInt == 8
                        || jobStatusInt == 6
                        || jobStatusInt == 13);
                Logger.instance().println(msgToDisplay);
            }
        }

        // only stopped, dormant or pending jobs can be resumed
        if (jobStatusInt != 5
                && jobStatusInt != 14
                && jobStatusInt != 2
                && jobStatusInt != 16)
        {
            resumeMenuItem.setEnabled(false);
            resumeMenuItem2.setEnabled(false);
			changeResumeInterval.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ "jobStatusInt != GUIMessage.JOB_STOPPED && jobStatusInt != GUIMessage.JOB_DORMANT && jobStatusInt != GUIMessage.JOB_PENDING && jobStatusInt != GUIGUMMessage.JOB_DORMANT_SCHEDULE_WAIT jobStatusInt "+jobStatusInt+" Condition value=> "+ (jobStatusInt != 5
                        && jobStatusInt != 14
                        && jobStatusInt != 2
                        && jobStatusInt != 16);
                Logger.instance().println(msgToDisplay);

            }
        }


        // For status ids 6, 8 and 13, where force kill is supported, the popup item becomes
        // FORCE_KILL. Its command follows the text, so clicking it sends kill without
        // confirmation; every other state puts the KILL text back.
        if ((jobStatusInt == 6 ||
            jobStatusInt == 8 ||
            jobStatusInt == 13)
                && GUIMessage.isForceKillAndSuspendSupported(temp.getJobTypeName().getId(), appType))
        {
            killMenuItem2.setEnabled(temp.isAllowOperations());
            killMenuItem2.setText(FORCE_KILL);
        } else {
            killMenuItem2.setText(KILL);
        }
        
        // Application type 106 jobs in the application completion phase cannot be killed from the
        // popup.
        if(appType == 106) {
            if(temp.getCurrentPhase().equals(JobmanagerStringBank.Job_Application_Completion_Phase.getI18n())) {
                killMenuItem2.setEnabled(false);
            }
        }
        
        if ((GUIMessage.isVirtualServerIDA(appType))
				&& temp.isChildJob())
		{
			suspendMenuItem.setEnabled(false);
			suspendMenuItem2.setEnabled(false);

			resumeMenuItem.setEnabled(false);
			resumeMenuItem2.setEnabled(false);
            submitMenuItem.setEnabled(false);

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() resumeMenuItem.setEnabled(false) resumeMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " GUIMessage.isVirtualServerIDA(appType) && temp.isChildJob() " + GUIMessage.isVirtualServerIDA(appType)  + "  "+temp.isChildJob()+" Condition value=> "+ (GUIMessage.isVirtualServerIDA(appType) && temp.isChildJob());
                Logger.instance().println(msgToDisplay);
            }

            if(enableLOG) {
                String msgToDisplay = "MenuStatus_Test=> setJobMenuItemsAccordingToState() suspendMenuItem.setEnabled(false) suspendMenuItem for jobId=" + ((temp != null) ? temp.getJobId() : -1l)+ " GUIMessage.isVirtualServerIDA(appType) && temp.isChildJob() " + GUIMessage.isVirtualServerIDA(appType)  + "  "+temp.isChildJob()+" Condition value=> "+ (GUIMessage.isVirtualServerIDA(appType) && temp.isChildJob());
                Logger.instance().println(msgToDisplay);
            }

		}

        return false;
    }

    private void setRestoreFilesMenu(int jobStatusID, int jobTypeID, int currAppType)
    {

        // Restored files are visible only for job types 49, 5 and 48, or for type 66 when the
        // application type is a SharePoint document agent, and never for NAS. For example, type 5
        // with a file system agent shows it, while type 5 with NAS hides it.
        if ((jobTypeID != 49
            && 5 != jobTypeID
            && 48 != jobTypeID
            && !(GUIMessage.isSharePointDoc(currAppType)
                    && jobTypeID == 66))
            || GUIMessage.isNasAppType(currAppType))
        {
            viewRestoredFiles.setEnabled(false);
            viewRestoredFiles.setVisible(false);
        }
        else
        {
            viewRestoredFiles.setEnabled(true);
            viewRestoredFiles.setVisible(true);
        }
    }

    /**
     * Method to set the viewability/display of paths menu
     * @param currJobType
     * @param currAppType
     */

    private void setPathsMenu(final int currJobType, final int currAppType) {
        // Paths is shown only for job type 5 on file system, NAS or SQL Server application types.
        if((currJobType == 5) && (GUIMessage.isFileSystemIDA(currAppType)
                || GUIMessage.isNasAppType(currAppType)|| GUIMessage.isSqlServerAppType(currAppType))) {
            paths.setVisible(true);
        }else
            paths.setVisible(false);
    }

    /**
     * Disable the job menu items according to the connection state
     *
     * @param connection - the connection state
     */
    private void setJobMenuItems(boolean connection)
    {

        // Switches the core control items of both menus to the given state; the constructor passes
        // false so nothing is usable before a row is selected.
        resumeMenuItem.setEnabled(connection);
        killMenuItem.setEnabled(connection);
        suspendMenuItem.setEnabled(connection);
        commitMenuItem.setEnabled(connection);
        propertiesMenuItem.setEnabled(connection);
        viewEventsMenuItem.setEnabled(connection);
        detailMenuItem.setEnabled(connection);

        resumeMenuItem2.setEnabled(connection);
		changeResumeInterval.setEnabled(connection);
        killMenuItem2.setEnabled(connection);
        suspendMenuItem2.setEnabled(connection);
        commitMenuItem2.setEnabled(connection);
        propertiesMenuItem2.setEnabled(connection);
        changePriorityMenuItem2.setEnabled(connection);

        changePriorityMenuItem.setEnabled(connection);

       if( Utilities.isEnableCompletedJobLogInfo())
        {
            CXJob temp = getSelectedJob();

            String msgToDisplay = "MenuStatus_Test=> setJobMenuItems(boolean state) resumeMenuItem.setEnabled(state) resumeMenuItem for jobId= "+((temp != null) ? temp.getJobId() : -1l)+" state "+connection+" Condition value=> "+connection;
            Logger.instance().println(msgToDisplay);

            msgToDisplay = "MenuStatus_Test=> setJobMenuItems(boolean state)  suspendMenuItem.setEnabled(state) suspendMenuItem for jobId= "+((temp != null) ? temp.getJobId() : -1l)+" state "+connection+" Condition value=> "+connection;
            Logger.instance().println(msgToDisplay);

            msgToDisplay = "MenuStatus_Test=> setJobMenuItems(boolean state)  killMenuItem.setEnabled(state) killMenuItem for jobId= "+((temp != null) ? temp.getJobId() : -1l)+" state "+connection+" Condition value=> "+connection;
            Logger.instance().println(msgToDisplay);
        }

    }

    /**
     * enable the job menu items according to the selected job
     *
     * @param temp selected job
     */
    private void enableJobMenuItems(CXJob temp)
    {

        // The baseline for a selected job: kill follows allowOperations, while details, properties
        // and events are always enabled.
        killMenuItem.setEnabled(temp.isAllowOperations());
        killMenuItem2.setEnabled(temp.isAllowOperations());

        propertiesMenuItem.setEnabled(true);
        propertiesMenuItem2.setEnabled(true);
        viewEventsMenuItem.setEnabled(true);
        detailMenuItem.setEnabled(true);

        if( Utilities.isEnableCompletedJobLogInfo())
        {
            String msgToDisplay = "MenuStatus_Test=> enableJobMenuItems(CXJob temp)  killMenuItem.setEnabled(true && temp.isAllowOperations()) killMenuItem for jobId= "+((temp != null) ? temp.getJobId() : -1l)+ " temp.isAllowOperations() "+temp.isAllowOperations()+" Condition value=> "+temp.isAllowOperations();
            Logger.instance().println(msgToDisplay);
        }

    }

    public void jobCountUpdate()
    {

        // An empty table shows the "no jobs currently running" placeholder; otherwise the
        // placeholder is hidden.
        if(m_table.getRowCount() == 0) {
            m_table.getCVJViewPort().setDisplayParams(true,
                JobmanagerStringBank.There_are_no_jobs_currently_running6.getI18n());
        }else
            m_table.getCVJViewPort().setNoItemDisplay(false);

        // true asks for counts over all jobs; each value ends in " -" to separate it from the next
        // label.
        runningJobCountValueLb.setText(
            Integer.toString(m_table.getRunningJobCount(true))+" -");
        pendingJobCountValueLb.setText(
            Integer.toString(m_table.getPendingJobCount(true))+" -");
        waitingJobCountValueLb.setText(
                Integer.toString(m_table.getWaitingJobCount(true))+" -");
        queuedJobCountValueLb.setText(
                Integer.toString(m_table.getQueuedJobCount(true))+" -");
        suspendedJobCountValueLb.setText(
                Integer.toString(m_table.getSuspendedJobCount(true))+" -");
        totalJobCountValueLb.setText(
                Integer.toString(m_table.getTotalJobCount(true))+" -");

        // Per-view counts are requested with false, and negative values are shown as 0: a view
        // count of -1 is shown as "0 -".
        if(runningJobCountForSelectedViewValueLb != null) {

            int runningCount = m_table.getRunningJobCount(false);
            runningCount = (runningCount < 0 ? 0 : runningCount);
            runningJobCountForSelectedViewValueLb.setText(
                    Integer.toString(runningCount)+" -");

            int pendingCount = m_table.getPendingJobCount(false);
            pendingCount = (pendingCount < 0 ? 0 : pendingCount);
            pendingJobCountForSelectedViewValueLb.setText(
                    Integer.toString(pendingCount)+" -");

            int waitingCount = m_table.getWaitingJobCount(false);
            waitingCount = (waitingCount < 0 ? 0 : waitingCount);
            waitingJobCountForSelectedViewValueLb.setText(
                    Integer.toString(waitingCount)+" -");

            int queuedCount = m_table.getQueuedJobCount(false);
            queuedCount = (queuedCount < 0 ? 0 : queuedCount);
            queuedJobCountForSelectedViewValueLb.setText(
                    Integer.toString(queuedCount)+" -");

            int suspendedJobCount = m_table.getSuspendedJobCount(false);
            suspendedJobCount = (suspendedJobCount < 0 ? 0 : suspendedJobCount);
            suspendedJobCountForSelectedViewValueLb.setText(
                    Integer.toString(suspendedJobCount)+" -");

            int totalCount = m_table.getTotalJobCount(false);
            totalCount = (totalCount < 0 ? 0 : totalCount);
            totalJobCountForSelectedViewValueLb.setText(
                    Integer.toString(totalCount)+" -");

            streamsConsumedCountForSelectedViewLb.setText(
                    Integer.toString(m_table.getNumberOfStreamsCount(false)));
        }

        // With filters applied, the label shows the filtered row count against the total, for
        // example 12 of 80.
        if (m_table.getFilterModel().isFiltersApplied()) {
            Font tempFont = filteredJobsCountLabel.getFont();

            //Setting bold font
            Font boldFont = new Font(tempFont.getName(), 
                    Font.BOLD, tempFont.getSize());
            filteredJobsCountLabel.setFont(boldFont);

            String labelValue = MessageFormat.format(JobmanagerStringBank.Showing_1_of_2.getI18n(), m_table.getFilterModel().getRowCount(), m_table.getRowCount());
            this.filteredJobsCountLabel.setText(labelValue);

        }

    }

    public synchronized void takeSnapshot() {
        // Fills the snapshot with row objects looked up by unsorted model index, skipping negative
        // indices. It is synchronized with applySnapshot so the two never interleave.
        selectedJobs.removeAllElements();
        int[] viewRows = m_table.getUnsortedSelectedRows();
        for (int i = 0; i < viewRows.length; i++) {
            if(viewRows[i] >= 0) {
                selectedJobs.add(m_table.getRowAt(viewRows[i]));
            }
        }
    }

    public synchronized void applySnapshot() {
        boolean lock=false;
        try {
            // If the table now has a selected row that is not in the snapshot, the user changed
            // the selection while the dialog was open; the snapshot is retaken so that new
            // selection wins.
            int[] viewRows = m_table.getUnsortedSelectedRows();
            for (int i = 0; i < viewRows.length; i++) {
                if(viewRows[i] >= 0) {
                    Vector element = m_table.getRowAt(viewRows[i]);
                    if(!selectedJobs.contains(element)) {
                        takeSnapshot();
                        break;
                    }
                }
            }

            if(selectedJobs == null || selectedJobs.isEmpty()) {
                    return;
            }else{
                // Listeners are detached, the selection cleared, and each view row whose job
                // equals a snapshot entry reselected. For example, with a snapshot of jobs A and
                // B, and A now at view row 3 and B at row 0, rows 0 and 3 are selected. Matched
                // entries are removed, so the loop stops once all are placed.
                ListSelectionModel lsm = m_table.getTable().getSelectionModel();
                resetListSelectionListener(false);
                lock=true;
                lsm.clearSelection();
                for (int i = 0; i < m_table.getTable().getRowCount(); i++) {
                    if(selectedJobs.isEmpty()) {
                        break;
                    }
                    int viewRow = m_table.getUnsortedRow(i);
                    if (viewRow >= 0) {
                        CXJob jobs = (CXJob) m_table.getRowAt(viewRow);
                        int rowNumber = selectedJobs.indexOf(jobs);
                        if (rowNumber > -1) {
                            lsm.addSelectionInterval(i, i);
                            selectedJobs.remove(rowNumber);
                        }
                    }
                }
                selectedJobs.removeAllElements();
                if (lock){
                    resetListSelectionListener(true);
                    lock=false;
                }      
            }
        }catch (Exception e) {
            if (lock) {
                m_table.addListSelectionListener(true);
            }
            e.printStackTrace();
        }
    }

    public void updateUI() {
        // The popup is not part of the frame's component tree, so a look-and-feel change has to
        // reach it explicitly or it keeps the old style.
        if (popupMenu != null)
            SwingUtilities.updateComponentTreeUI(popupMenu);
        super.updateUI();
    }

    public String getId() {
        return "JC";
    }

    public String getTableID() {
        // Returns "JC_table" for the id "JC".
        return getId() + "_table";
    }

    public JobControllerFilterPanel getJobControllerFilterPanel() {
        return m_controllerFilterPanel;
    }

    public NTable getTable() {
        return m_table;
    }

    public String getSelectedFilter() {
        return m_selectedFilter;
    }

    public void setSelectedFilter(String m_selectedFilter) {
        this.m_selectedFilter = m_selectedFilter;
    }

    /**
     * Sends one operation for several jobs in a single request on a background thread provided by
     * ActionInNewThread; the busy cursor covers the request.
     */
    private class MultiJobControlAction extends ActionInNewThread {
        private int operation;
        private long[] jobIds = null;
        private String operationDesc;
        private CXJob cxjobs[];
        private int autoResumeInSec;

        public MultiJobControlAction(int operation, CXJob[] jobs,
                String operationDesc, int autoResumeInSec) {
            super();
            this.operation = operation;
            this.cxjobs = jobs;
            // Job ids are taken in the same order as cxjobs, so index i refers to the same job in
            // both arrays, which the commit filter relies on.
            this.jobIds = getJobIds(jobs);
            this.operationDesc = operationDesc;
            this.autoResumeInSec = autoResumeInSec;
        }

        private long[] getJobIds(CXJob jobs[]) {
            long jobsIds[] = new long[jobs.length];

            for (int i = 0; i < jobs.length; i++) {
                jobsIds[i] = jobs[i].getJobId();
            }
            return jobsIds;
        }

        @Override
        public void actionPerformedInNewThread(ActionEvent e) {
            Utilities.setBusyCursor(BaseFrame.instance());
            actualAction();
            Utilities.resetBusyCursor(BaseFrame.instance());
        }

        private void actualAction() {
            PerformJobOperationReq jobOption = new PerformJobOperationReq();
            List list = new ArrayList();
            // operation codes: 33 suspend, 34 resume, 154 commit, 170 force release
            if (jobIds != null) {
                List<JobSummary> selected_jobs = new ArrayList<JobSummary>();
                JobSummary summary = new JobSummary();

                for (int i = 0; i < jobIds.length; i++) {
                    summary = new JobSummary();
                    summary.setJobId((int) jobIds[i]);
                    // A commit includes only jobs that allow commit and records their ids for the
                    // success message. Every other operation includes all jobs.
                    if (this.operation == 154) {
                        if (cxjobs[i].isAllowCommit()) {
                            selected_jobs.add(summary);
                            list.add(jobIds[i] + "");
                        }

                    } else
                        selected_jobs.add(summary);

                }
                jobOption.setJobs(selected_jobs);
            }

            // As in the single-job sender, any code not listed below, including 32, is sent as
            // JOB_KILL.
            JobOperation job_operation = JobOperation.JOB_KILL;
            if (this.operation == 33) {
                if (autoResumeInSec > 0) {
                    jobOption.setAutoResumeInSec(autoResumeInSec);
                    job_operation = JobOperation.JOB_SUSPEND_AUTORESUME;
                } else {
                    job_operation = JobOperation.JOB_SUSPEND;
                }
            } else if (this.operation == 34) {
                job_operation = JobOperation.JOB_RESUME;
            } else if (this.operation == 154) {
                job_operation = JobOperation.JOB_COMMIT;
            } else if (this.operation == 170) {
                job_operation = JobOperation.JOB_FORCE_RELEASE;
            }
            // if it was not any of above then it will be the default KILL Job

            PerformMultiCellJobOpReq multiCellReq = new PerformMultiCellJobOpReq();
            jobOption.setOperationType(job_operation);
            multiCellReq.setJobOpReq(jobOption);
            multiCellReq.setMessage(MessageType.ALL_SELECTED_JOBS);
            multiCellReq.setOperationDescription(this.operationDesc);
            PerformMultiCellJobOpResp multicellResp = (PerformMultiCellJobOpResp) XMLServerObject
                    .sendRquestObject(JobControllerFrame.this.context, multiCellReq, new PerformMultiCellJobOpResp(), true);

            // Success means error code 0 or no message. For a commit, the ids are listed as, for
            // example, "[101,105]"; other operations show no message on success.
            if (multicellResp.getError().getErrorCode() == 0
                    || multicellResp.getError().getErrLogMessage(false) == null) {

                if (!list.isEmpty()) {
                    Utilities.showInfoMessage(MessageFormat.format(
                            JobmanagerStringBank.jobmanager_JobControllerFrame_Successful_Jobs.getI18n(), "["
                                    + String.join(",", list) + "]"));
                }

            } else {
                StringBuilder message = new StringBuilder();
                if (multicellResp.getErrList().size() > 0) {
                    for (int i = 0; i < multicellResp.getErrList().size(); i++) {
                        // Per-job entries with code 0 or no message are skipped, so only the
                        // failed jobs are listed.
                        if (multicellResp.getErrList().get(i).getError().getErrorCode() == 0
                                || multicellResp.getErrList().get(i).getError().getErrLogMessage(false) == null)
                            continue;

                        message.append(
                                StringBank.JOB_ID.getI18n() + " " + multicellResp.getErrList().get(i).getJobId() + ": "
                                        + multicellResp.getErrList().get(i).getError().getErrLogMessage() + "<br>");
                    }
                }
                Utilities.showErrorMessage(message.toString());
            }
        }
    }

    @Override
    public Feature createFeature() {
        // Wraps this frame as a dockable feature whose UI is the frame's content pane; the
        // callbacks below handle refresh, relogin, close and saving and restoring state.
        return new AbstractFeature(Feature.FeatureType.JOBCONTROLLER, getTitle(), getFrameIcon()) {

            @Override
            public Component createFeatureUI() {
                return JobControllerFrame.this.getContentPane();
            }

            @Override
            public void refresh() {
                JobControllerFrame.this.refresh(null);
            }

            @Override
            public void refreshReLogin() {
                // After a relogin the table and the master job cache are cleared, and the frame
                // registers again with the observers of every loaded CommCell, or of its own
                // context, so that the new session's updates reach it.
                m_table.removeAllJobs();
                JobListMasterCache.instance().clearCache();

                if (CX.ConsoleParams.multiCommCell) {
                    for (IContext ctx : CommCellFactory.getAllLoadedCommcells()) {
                        JobUpdateObserver.instance(ctx).addJobUpdateListener(JobControllerFrame.this);
                        JobUpdateObserver.instance(ctx).addJobControllerTableUpdateListener(JobControllerFrame.this);
                    }
                } else {
                    JobUpdateObserver.instance(JobControllerFrame.this.getContext()).addJobUpdateListener(JobControllerFrame.this);
                    JobUpdateObserver.instance(JobControllerFrame.this.getContext()).addJobControllerTableUpdateListener(JobControllerFrame.this);
                }
            }

            @Override
            public void featureClosed() {
                // The filter is remembered before the listeners are removed, so the filter panel
                // of a reopened feature can select it again.
                m_lastselectedFilter = getSelectedFilter();

                super.featureClosed();
                internalFrameClosed(null);

            }

            @Override
            public boolean featureClosing() {
                // isClosing stops getFeatureContext from applying the saved table settings while
                // the layout is saved during close.
                isClosing = true;
                BaseFrame.instance().applyLayout();
                return super.featureClosing();
            }

            @Override
            public void featureAdded() {
                // Registers for updates only when the flag shows the frame is not already
                // registered.
                if (!isListenerRegisterd) {

                    if (CX.ConsoleParams.multiCommCell) {
                        for (IContext ctx : CommCellFactory.getAllLoadedCommcells()) {
                            JobUpdateObserver.instance(ctx).addJobUpdateListener(JobControllerFrame.this);
                            JobUpdateObserver.instance(ctx).addJobControllerTableUpdateListener(JobControllerFrame.this);
                        }
                    } else {
                        JobUpdateObserver.instance(JobControllerFrame.this.getContext()).addJobUpdateListener(JobControllerFrame.this);
                        JobUpdateObserver.instance(JobControllerFrame.this.getContext()).addJobControllerTableUpdateListener(JobControllerFrame.this);
                    }
                    isListenerRegisterd = false;
                }
            }

            @Override
            public void load() {
                refresh();

            }

            @Override
            public Map<String, Action[]> getActionGroups() {
                return null;
            }

            @Override
            public JComponent createTitleBarUI() {
                titleLabel = new JLabel(JobControllerFrame.this.getTitle(), JobControllerFrame.this.getFrameIcon(),
                        SwingConstants.LEFT);

                return titleLabel;
            }

            @Override
            public FeatureContext getFeatureContext() {
                // Saved table settings are applied only on the first call for a new frame, and not
                // while closing.
                if (isNewCreation && !isClosing) {
                    UIPersistenceUtils.applyTableSettings(Feature.FeatureType.JOBCONTROLLER.name(),
                            JobControllerFrame.this.getTable().getTable(), false);
                    isNewCreation = false;
                }

                return FeatureContext.createContext(this, createContext(), Feature.FeatureType.JOBCONTROLLER);
            }

            private Context createContext() {

                // Saves the filter as XML in table filter mode, or as its name otherwise, together
                // with the columns view command and the table layout. An exception is printed, and
                // the context still keeps the filter name and the table info.
                Context ctx = new Context();

                try {
                    if (getSelectedFilter() != null) {
                        if (Utilities.isTableFiltersEnabled()) {
                            CVFilter filter = FilterUtils.getFilter(JobControllerFrame.this.context, TableFilterType.JOBCONTROLLER,
                                    getSelectedFilter());
                            if (filter != null) {
                                ctx.setFilter(filter.getFilterXml());
                            }
                        } else {
                            ctx.setFilter(getSelectedFilter());
                        }
                    }
                    if (columnsView != null) {
                        ctx.setJobControllerViewId(columnsView.actionCommand());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (getSelectedFilter() != null) {
                    ctx.setFilterName(getSelectedFilter());
                }

                UIPersistenceUtils.pupulateTableInfo(ctx, getTable().getTable());

                return ctx;
            }

            @Override
            public void applyContext(FeatureContext feaCtx) {
                Context ctx = feaCtx.getContext();

                JobControllerTableModel model = (JobControllerTableModel) m_table.getModel();

                // Settings that mention the second column's display name are treated as stored
                // under display names. Each display name is then replaced by its column identifier
                // before the table info is applied, so that older saved layouts still find their
                // columns.
                if (ctx.getTableSettings() != null && ctx.getTableSettings().contains(model.COLUMN_NAMES[1])) {
                    String tableSettings = ctx.getTableSettings();
                    for (int i = 0; i < model.COLUMN_NAMES.length; i++) {
                        tableSettings = tableSettings.replaceAll(model.COLUMN_NAMES[i],
                                model.COLUMN_IDENTIFIERS_LIST.get(i));
                    }

                    ctx.setTableSettings(tableSettings);
                }

                UIPersistenceUtils.applyTableInfo(ctx, getTable().getTable(), false);

            }
        };

    }

    public void submitWorkflowJob(CXJob job) {
        // Resubmits a workflow job by decoding the job's stored XML into a StartWorkflow request;
        // if decoding fails, an error is shown and nothing is sent.
        StartWorkflow request = null;
        try {
            request = (StartWorkflow) XMLDecoder.decode(job.getXmlString());

        } catch (Exception e) {
            Utilities.showErrorMessage(WorkflowStringBank.Error_creating_request.getI18n());
            return;
        }

        new WorkflowEngineAction(request, job.getJobId(), context, BaseFrame.getInstance()).actionPerformed(null);
    }

    private void updateWorkflowVersion() {
        // After a yes answer, the job's workflow version is set through WorkflowContext with 0 as
        // the last argument. Errors are printed and shown.
        CXJob job = getSelectedJob();
        int status = JOptionPane.showOptionDialog(this, WorkflowStringBank.VersionChangeQuestion.getI18n(),
                StringBank.CONFIRMATION_1.getI18n(), JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                Utilities.getExternalizedOptions(JOptionPane.YES_NO_OPTION), null);

        if (status == JOptionPane.YES_OPTION) {
            try {
                WorkflowContext.getInstance().setJobVersion(job.getJobId(), job.getCommcell().getId(),
                        job.getClient().getId(), 0);
                Utilities.showInfoMessage(StringBank.VERSION_UPDATED.getI18n());
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());

            }
        }

    }

    private void showWorkflowInteractions() {
        // Fetches the web-form interactions for the selected job. An error ends the call, an empty
        // list gives an information message, and a non-empty list opens the interactions window.
        CXJob job = getSelectedJob();

        GetWebFormInteractionsRequest request = new GetWebFormInteractionsRequest();
        request.setJobId(job.getJobId());

        List interactions = null;

        try {
            interactions = WorkflowContext.getInstance().getInteractions(request);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
            return;
        }
        if (interactions.size() > 0) {
            new WorkflowJobInteractions(job.getJobId(), interactions, context).setVisible(true);
        } else {
            Utilities.showInfoMessage(WorkflowStringBank.NoActionsAvailable.getI18n());
        }
    }

	private class NotifyFilterChange implements INotifier {
		public void notifyChanges(Object obj) {
			// A job array reselects rows. Any other value is treated as a filter name, with null
			// becoming the empty string, and the status strip is updated on the event thread.
			if (obj instanceof CXJob[]) {
				selectRow((CXJob[]) obj);
			} else {
				final String filterName = obj == null ? "" : obj.toString();
				SwingUtilities.invokeLater(() -> {
					final String filter = filterName;

					if(m_table != null && m_table.isStatusBasedonFilterView) {	
						if(viewStatusPanel != null){
							// Show All Jobs or a blank filter hides the per-view status strip.
							if (JobmanagerStringBank.Show_All_Jobs.getI18n().equalsIgnoreCase(filter) || filter.trim().length() == 0) {
								viewStatusPanel.setVisible(false);
							}else if(filter.startsWith("columnFilter")){
								// A column filter is described only when no named filter is
								// active. The text after "=" is the description, with trailing
								// commas trimmed. For example, "columnFilter=Backup,Running,"
								// becomes "Backup,Running", and "columnFilter=Backup,," becomes
								// "Backup". A description of just "," hides the strip.
								if(m_selectedFilter == null || (m_selectedFilter.trim().length() == 0 || JobmanagerStringBank.Show_All_Jobs.getI18n().equalsIgnoreCase(m_selectedFilter))){
									String jobDesc = "";
									if(filter.indexOf("=")!=-1){
										jobDesc = filter.substring(filter.indexOf("=")+1); 
									}
									if(jobDesc == null || jobDesc.trim().length() == 0 || jobDesc.trim().equals(",")) {
										viewStatusPanel.setVisible(false);
									}
									else {
										viewStatusPanel.setVisible(true);
										if(jobDesc != null) {
											int index = jobDesc.lastIndexOf(",");
											if(index != -1){
												jobDesc = jobDesc.substring(0,index);
												if(jobDesc.endsWith(","))	{
													index = jobDesc.lastIndexOf(",");
													if(index != -1) {
														jobDesc = jobDesc.substring(0,index);
													}
												}
											}
											runningJobForSelectedViewDescLb.setText(MessageFormat.format(JobmanagerStringBank.StatsTileForColumnFilterView.getI18n(), jobDesc));
										}
									}
								}
							}else {
								// A named filter titles the strip with the filter name.
								runningJobForSelectedViewDescLb.setText(MessageFormat.format(JobmanagerStringBank.StatsTitleForExternalFilterView.getI18n(), m_selectedFilter));
								viewStatusPanel.setVisible(true);
							}
						}

						revalidate();
						repaint();
						// In both display modes the AND/OR mode is checked, and the counts are
						// recomputed at the end of the task.
						updateFilterMode(filter);
					} else if(m_table != null && !m_table.isStatusBasedonFilterView){
						updateFilterMode(filter);
					}
					jobCountUpdate();
				});
			}
		}
	}

	public boolean createVSARestoreWizard(CVTask task) {
		// Returns false when the VM instance properties cannot be read, so the caller falls back
		// to the task dialog. Otherwise it opens the VM restore wizard and returns true.
		VirtaulServerInstanceInfo instanceInfo = null;
		
		try {
			instanceInfo = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
		} catch (RemoteException e) {
			instanceInfo = new VirtaulServerInstanceInfo();
			e.printStackTrace();
			return false;
		}

		VSARestoreDialog dlg = new VSARestoreDialog(BaseFrame.instance(),
				RestoreStringBank.VSA_Restore_Restore_VM.getI18n(), true, 800, 460, task);

		VSARestoreController controller = new VSARestoreController(BaseFrame.instance(),
				RestoreStringBank.VSA_Restore_Restore_VM.getI18n());
		controller.initPageVectors(dlg, task, instanceInfo);
		controller.addPages();
		dlg.setWizardController(controller);
		dlg.setDisposeOnClose(true);
		dlg.setVisible(true);
		return true;
	}

	public void submitJob() {
		// Several selected jobs are resubmitted together in one TaskOperationReq. Jobs failing the
		// eligibility checks are silently left out, and nothing is sent if none qualify.
		CXJob[] resubmittedJob = getSelectedJobs();
		if (resubmittedJob != null && resubmittedJob.length > 1) {
			try {
				final TaskOperationReq req = new TaskOperationReq();
				req.setInitiatedFrom(InitFromType.GUI);
				req.setOpType(TaskOpType.RESUBMIT_JOB);
				final ArrayList<OperationEntity> entities = new ArrayList<>();
				for (int index = 0; index < resubmittedJob.length; index++) {
					CXJob job = resubmittedJob[index];
					if (job != null) {
						int id = job.getJobTypeName().getId(); 
						String jobStatus=null;
						 if(job.getJobStatus()!=null) {
							 jobStatus =job.getJobStatus().getName();
						 }
						/*
						 * filter the jobs which can be resubmitted
						 */
						if(id != 80 && id != 131 && id != 105 && 
							id != 64 && id != 60  &&
							isOktoEnableSubmitJob(jobStatus) && job.isAllowOperations()
							&& job.getJobTypeName().getId() != 18
							&& job.getJobTypeName().getId() != 29
							&& job.getJobTypeName().getId() != 65
							&& !job.isEdgeJob())
						{
							OperationEntity entity = new OperationEntity();
							entity.setJobId(job.getJobId());
							entities.add(entity);
						}
					}
				}
				
				if (entities != null && entities.size() > 0) {
					req.setOperationEntities(entities);
					final Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);
					if (resp instanceof GenericResp) {
						final GenericResp taskResp = (GenericResp) resp;
						// A positive error code in a generic response is shown as an error.
						if (taskResp.getErrorCode() > 0) {
							Utilities.showErrorMessage(taskResp.getErrorMessage());
							return;
						} 
					}
				}
			} catch (RemoteException ex) {
				Utilities.showErrorMessage(ex.getMessage());
			}
		} else {
			// A single job is resubmitted only when its status name is accepted. Workflow jobs go
			// through submitWorkflowJob; others have their task fetched, marked for resubmission
			// and editing, reassigned to the logged-in user, and their pattern cleared.
			GetTaskDetailByJobReq req = new GetTaskDetailByJobReq();
			CXJob submitJob = (CXJob) getSelectedJob();
			
			if (submitJob == null) {
				return;
			}
			
			String jobStatus=null;
			 if(submitJob.getJobStatus()!=null) {
				 jobStatus =submitJob.getJobStatus().getName();
			 }
			if(!isOktoEnableSubmitJob(jobStatus)) {
				return;
			}
			
			
			if (submitJob.getJobTypeName().getId() == 90) {
				submitWorkflowJob(submitJob);
				return;
			}
			req.setJobId((int)submitJob.getJobId());
			try {
				GetTaskDetailResp resp = (GetTaskDetailResp)XMLServerObject.getInstance(submitJob.getContext()).requestServer(req);
				if (resp == null)
					return;
				
				CVTask task = new CVTask(submitJob.getContext(), resp.getTaskInfo());
				task.setResubmitJob(true);
				// For application type 106, the VM browse paths are copied into the task before
				// editing and copied back into the subtask options before the task is sent.
				if (106 == task.getEntity().getApplicationId()) {
					Vector vBrowsePaths = (Vector) task.getVmbrowsePaths();
					RestoreTaskUtil.copyBrowsePaths(((SubTaskInfo) resp.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes(), vBrowsePaths);
				}
				resp.getTaskInfo().getTask().setInitiatedFrom(InitFromType.GUI);
				telnerex.net.IdNameItem loggedInUser = CommCellRuntimeContext.instance(getContext()).getUserItem();
				if(loggedInUser!=null){
					resp.getTaskInfo().getTask().setOwnerId(loggedInUser.getId());
					resp.getTaskInfo().getTask().setOwnerName(loggedInUser.getName());
				}
				task.getJob().setPattern(null);
				
				int appTypeId = task.getEntity().getApplicationId();
							
				if(appTypeId == 23 || appTypeId == 22 || appTypeId == 106){
					task.setResubmitJob(true);
				}
				
				task.setEditing(true);
				task.getTaskInfo().getTask().setIsEditing(true);
				
				String retVal = null;
				// The editor depends on the subtask's operation type. Push install, the VM
				// management types other than live mount, and the default task dialog set retVal;
				// the other editors return null here, so no CreateTaskReq is sent from this
				// method.
				if(task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_CLIENT){
					retVal = new GalaxyPushInstall(task).editSchedule();
				} else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUALIZE_MACHINE){
					new OneTouchWizard(task, false);
				} else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT){
					VMProvisioningOption vmPOptions =  task.getJob().getOptions().getAdminOpts().getVmProvisioningOption();
					// A live mount whose vApp id is positive asks whether to resubmit the whole
					// group and sends that request on yes. Any other live mount opens the live
					// mount wizard.
					if(vmPOptions!=null && vmPOptions.getOperationType()== VMOperationType.LIVE_MOUNT){
						if(vmPOptions.getVAppEntity()!=null && vmPOptions.getVAppEntity().getVAppId(false)!=null){
							if(vmPOptions.getVAppEntity().getVAppId() > 0){
								int nResult = Utilities.showYesNoMessage
								(Utilities.getActiveWindow(),MessageFormat.format(JobmanagerStringBank.Resubmit_DevTestGroup_Job.getI18n() ,vmPOptions.getVAppEntity().getVAppName())
								 ,StringBank.CONFIRM.getI18n());
								 if(nResult== JOptionPane.YES_OPTION){
									 telnerex.msgs.TMMsg.TaskInfo taskOpReq = VAppHelper.createTaskForResubmit(vmPOptions);
									 VAppHelper.sendRequest(taskOpReq);
								 }
							}else{
								new LiveMountWizard(task);
							}
						}else{
							new LiveMountWizard(task);
						}
					}else{
						retVal = TaskDialog.OK;
					}
				} else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.LOG_MONITORING) {
					AdminTaskUtil.submitTask(task);
				} else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.VSA_BLOCK_REPLICATION) {
					new VSABlockLevelReplicationConfigureFilter(task, getContext()).initUI();
				} else if(task.getJob().getSubTask().getOperationType() == TaskOperationType.DRORCHESTRATION){
					AdminTaskUtil.submitTask(task);
				} else {
					// When the VM restore wizard opens, the method returns without sending
					// anything itself; a failed wizard setup falls through to the task dialog.
					if (106 == appTypeId) {
						boolean isWizardSupported = Utilities.isVSARestoreWizardSupported(task);
							
						if (isWizardSupported) {
							if (createVSARestoreWizard(task)) {
								return;
							}
						} 
					}
					
					retVal = TaskDialog.showDialog(task);
				}
				
				// the task is only created when the dialog was confirmed with OK
				
				if (retVal == TaskDialog.OK) {
					if (106 == task.getEntity().getApplicationId()) {
						Vector vBrowsePaths = (Vector) task.getVmbrowsePaths();
						RestoreTaskUtil.copyBrowsePaths(vBrowsePaths, ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes());
					}
					try {
						CreateTaskReq taskReq = new CreateTaskReq();
						taskReq.setSubmitJobId((int)submitJob.getJobId());
						taskReq.setTaskInfo(task.getTaskInfo());
						
						XMLServerObject.getInstance(submitJob.getContext()).requestServer(taskReq);
						
					} catch  (RemoteException ex) {
						Utilities.showErrorMessage(ex.getMessage());
					}
				}
			} catch (Exception e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}
	}

/**

check to enable the submit job 
**/	
    private boolean isOktoEnableSubmitJob(String desc) {
    	// Compares the localized status name without case against killed, failed, completed, and
    	// completed with errors or warnings. A null status name never matches, so it returns
    	// false.
    	boolean isSubmitJob = false;
    	if(StringBank.KILLED.getI18n().equalsIgnoreCase(desc) ||
       		StringBank.FAILED.getI18n().equalsIgnoreCase(desc) ||
       		StringBank.COMPLETED.getI18n().equalsIgnoreCase(desc) ||
       		JobmanagerStringBank.Completed_w26_one_or_more_errors.getI18n().equalsIgnoreCase(desc) ||
       		JobmanagerStringBank.Completed_w26_one_or_more_warnings.getI18n().equalsIgnoreCase(desc)){
    		isSubmitJob = true;
    	}
    	return isSubmitJob;
    }

    private boolean isSelectedJobs(final long jobID){
    	// Returns false only when the popup is visible with a non-empty snapshot that lacks this
    	// job id, or when reading the snapshot throws. Every other case returns true.
    	if(popupMenu!=null && popupMenu.isVisible()){
    		try {
	    		final Object obj = popupMenu.getClientProperty("selectedJobs");
	    		if(obj instanceof CXJob[]) {
		    		final CXJob[] selectedJobs =  (CXJob[])obj;
		    		if(selectedJobs.length > 0){
			    		boolean isContainWorkFlowJob = false;
			    		for (int index = 0; index < selectedJobs.length; index++) {
							if(selectedJobs[index].getJobId() == jobID){
								isContainWorkFlowJob = true;		
							}
						}
			    		return isContainWorkFlowJob;
		    		}
		    		return true;
	    		}
	    		return true;
    		}catch (Exception e) {
				return false;
			}
    	}
    	return true;
    }

    private void selectRow(final CXJob[] jobs) {
    	// The plain path queues select on the event thread, while synchronized-cache updates use
    	// selectForCacheUpdate, which first clears the old selection.
    	if(!m_table.isTableUpdatesBasedOnSynchronizedCache){
    		SwingUtilities.invokeLater(new Runnable() {
    			public void run() {
    				select(jobs);
    			}
    		});
    	}else{
    		selectForCacheUpdate(jobs);
    	}
    }

    /**
	 * Selects the rows of the given jobs; the previous selection is
	 * cleared when the first matching row is found.
	 */
    private void select(final CXJob[] jobs){
    	// For each job, only the first view row with the same id is selected. The selection is
    	// cleared only when the first match is found, so if no job matches, the old selection
    	// stays. The Tools and table listeners are detached around each add, so the Tools submenu
    	// is not rebuilt once per row.
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if(m_table == null || jobs == null || jobs.length <= 0){
					return;
				}

				boolean isFirstJob = true;
				for (int index = 0; index < jobs.length; index++) {
					CXJob lJob = jobs[index];
					if(lJob != null){
						final int jobSize = m_table.getTable().getRowCount();
						for (int j = 0; j < jobSize; j++) {
							int uRow = m_table.getUnsortedRow(j);
							if(uRow >= 0) {
								CXJob row =  (CXJob)m_table.getRowAt(uRow);
								if(row != null && row.getJobId() == lJob.getJobId()){

									if(isFirstJob){
										m_table.getTable().clearSelection();
										isFirstJob = false;
									}
									
									m_table.getSelectionModel().removeListSelectionListener(toolsListSelectionListener);
									m_table.removeListSelectionListener();
									
									m_table.getTable().addRowSelectionInterval(j,j);
									
									m_table.addListSelectionListener(false);
									m_table.getSelectionModel().addListSelectionListener(toolsListSelectionListener);
									break;
								}
							}
						}
					}
				}
			}
    		
    	});
    }

    /**
     * Used when table updates come from the synchronized cache:
     * clears the current selection and selects the rows of the given jobs,
     * with the list selection listeners detached while rows are changed.
     */
    private void selectForCacheUpdate(final CXJob[] jobs) {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if(m_table == null || jobs == null || jobs.length <= 0 ){
					return;
				}

				final int jobSize = m_table.getTable().getRowCount();
				
				// Listeners stay detached while old rows are deselected one at a time, so this
				// deselection does not overwrite the saved selection.
				resetListSelectionListener(false);
				
				for (int j = 0; j < jobSize; j++) {
					if(m_table.getTable().isRowSelected(j)){
						m_table.getTable().removeRowSelectionInterval(j, j);	
					}
				}
				resetListSelectionListener(true);
				
				// Each job is matched by id to its first view row, with listeners detached around
				// the add, the same as in select.
				for (int index = 0; index < jobs.length; index++) {
					CXJob lJob = jobs[index];
					if(lJob != null){
						for (int j = 0; j < jobSize; j++) {
							int uRow = m_table.getUnsortedRow(j);
							if(uRow >= 0) {
								CXJob row =  (CXJob)m_table.getRowAt(uRow);
								if(row != null && row.getJobId() == lJob.getJobId()){
									resetListSelectionListener(false);
									m_table.getTable().addRowSelectionInterval(j,j);
									resetListSelectionListener(true);
									break;
								}
							}
						}
					}
				}
			}
    		
    	});
    }

    private void resetListSelectionListener(boolean isAdd){
    	// Calls must come in pairs, false then true. The list selection model accepts the same
    	// listener twice, so an add without a matching remove would deliver each event twice.
    	if(isAdd){
			m_table.addListSelectionListener(false);
			if(this.selectionListener!=null){
				m_table.getSelectionModel().addListSelectionListener(selectionListener);
			}
			m_table.getSelectionModel().addListSelectionListener(toolsListSelectionListener);
		}else{
			if(this.selectionListener!=null){
				m_table.getSelectionModel().removeListSelectionListener(selectionListener);
			}
			m_table.removeListSelectionListener();
			m_table.getSelectionModel().removeListSelectionListener(toolsListSelectionListener);
		}
    }

    /*
     * For column filters: when a filter view is selected, the saved AND/OR mode is applied;
     * otherwise the filters are switched to AND mode.
     * */
	private void updateFilterMode(String filter) {
		// A filter that was just changed by the user consumes the flag and skips this pass.
		// Otherwise, for column filters with table filters enabled, a named view applies its saved
		// AND/OR mode and no view forces AND mode; the model is refreshed only when updates do not
		// come from the synchronized cache.
		if (!m_table.isFilterChanged()) {
			if (Utilities.isTableFiltersEnabled() && filter.startsWith("columnFilter")) {
				boolean isFilterView = !JobmanagerStringBank.Show_All_Jobs.getI18n().equalsIgnoreCase(m_selectedFilter)
						&& m_selectedFilter != null && m_selectedFilter.trim().length() != 0;
				FilterableTreeTableModel trmodel = this.m_table.getFilterModel();
				if(trmodel != null){
					if(isFilterView){
						if(m_table.isFilterApplied()){
							trmodel.setAndMode((isAndMode != null && isAndMode) ? true : false);
							if(!m_table.isTableUpdatesBasedOnSynchronizedCache){
								trmodel.refresh();
							}
						}
					}else if (!trmodel.isAndMode()) {
						trmodel.setAndMode(true);
						if(!m_table.isTableUpdatesBasedOnSynchronizedCache){
							trmodel.refresh();
						}
					}
				}
			}
		} else {
			m_table.setFilterChanged(false);
		}
	}
}
