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

/**
 *
 * Manages the job controller.
 *
 */
@SuppressWarnings("all")
public class JobControllerFrame extends CommInternalFrame implements JobUpdateListener, JobControllerTableUpdateListener, FilterChangeListener, ShowPopupInterface, ActionListener, SetTableColSizesInterface, SelectionSnapshotInterface, IFeatureFactory, CommCellAware {

	/**
	 * Zero seconds.
	 */
	private static final int AUTORESUME_IN_SEC = 0;
	private IContext context;

	@Override
	public IContext getContext() {
		return this.context;
	}

	/**
	 * Held weakly, so the filter dialog can be garbage collected once nothing else refers to it;
	 * callers must expect get() to return null.
	 */
	WeakReference filterDialogRef = null;

	// Remembers the selected jobs whenever the user changes the table selection
	private class SelectionListener implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent e) {

			// Acts only once a selection has settled: getValueIsAdjusting() is true during
			// drag-selects, and getSelectedRow() is -1 when nothing is selected, so a cleared
			// selection leaves the last remembered jobs in place.
			if (m_table != null && m_table.getSelectedRow() >= 0 && !e.getValueIsAdjusting()) {

				// Selection changes caused by a job update rather than by the user are ignored, so
				// the remembered jobs are not overwritten while the table refreshes itself.
				if (m_table.isFromJobUpdate) { return; }
				// A selection event fired while the model is removing a row is skipped as well,
				// since the selection at that moment reflects the removal and not a user choice.
				if(((JobControllerTableModel)m_table.getModel()).isRowRemoved) {return;}
				int[] modelRowS = m_table.getUnsortedSelectedRows();

				// An empty selection in model order also keeps the previous snapshot instead of
				// replacing it with nothing.
				if (modelRowS == null || modelRowS.length <= 0) { return; }

				// The snapshot is replaced only after every check above has passed; it holds the
				// jobs from the last settled user selection.
				previouselySelectedJob = getSelectedJobs();
			}
		}
	}

	private static final String DELETE_ALERT = StringBank.DELETE_ALERT.getI18n();
	private static final String ADD_ALERT = StringBank.ADD_ALERT_1.getI18n();
	private static final String UPDATE_ALERT = StringBank.MODIFY_ALERT_1.getI18n();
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
	private static final String KILL_CONFIRM_MSG = JobmanagerStringBank.internalFrame_JobControllerFrame_key22.getI18n();
	private static final String LIST_MEDIA_RAW = StringBank.QUICK_LIST_MEDIA.getI18n();
	private static final String LIST_MEDIA_PRECISE = StringBank.PREDICT_MEDIA.getI18n();
	private static final String SUBMITJOB = StringBank.SUBMIT_JOB.getI18n();
	private static final String WORKFLOW_INTERACTIONS = StringBank.ACTIONS.getI18n();
	private static final String WORKFLOW_CHANGEVERSION = StringBank.UPDATE_VERSION.getI18n();
	private static final String VIEW_RMAN_LOG = StringBank.VIEW_RMAN_LOG.getI18n();
	private static final String CHANGE_RESUME_INTERVAL = JobmanagerStringBank.Change_Resume_Interval.getI18n();

	JPopupMenu popupMenu;
	JMenu logSubMenu = new JMenu(VIEW_LOGS);
	JMenuItem byJobIdItem = new JMenuItem(LOGS_BY_JOB_ID);
	JMenuItem byClientItem = new JMenuItem(LOGS_BY_CLIENT);
	JMenuItem byMAItem = new JMenuItem(LOGS_BY_MA);
	JMenuItem listMediaRawMenuItem = new JMenuItem(LIST_MEDIA_RAW);
	JMenuItem listMediaPreciseMenuItem = new JMenuItem(LIST_MEDIA_PRECISE);
	JMenuItem viewDataVerification = new JMenuItem(JobmanagerStringBank.ViewDataVerificationReport.getI18n());

	JMenuItem resumeMenuItem = new JMenuItem(RESUME);
	JMenuItem killMenuItem = new JMenuItem(KILL);
	
	JMenuItem suspendMenuItem = new JMenuItem(SUSPEND);
	JMenuItem commitMenuItem = new JMenuItem(COMMIT);
	JMenuItem changePriorityMenuItem = new JMenuItem(CHANGE_PRIORITY);
	JMenuItem viewEventsMenuItem = new JMenuItem(VIEW_EVENTS);
	JMenuItem propertiesMenuItem = new JMenuItem(PROPERTIES);
	JMenuItem detailMenuItem = new JMenuItem(DETAIL);
	/**
	 * Built from a CTEAction with this frame as the listener, unlike the plain items above that
	 * take only a label; the alert items below are built the same way.
	 */
	JMenuItem viewRManMenuItem = new JMenuItem(new CTEAction(VIEW_RMAN_LOG, this));
	JMenuItem multiControlMenuItem = new JMenuItem(MULTI_CONTROL);

	/**
	 * The second set of items repeats the labels of the first; each JMenuItem can belong to only
	 * one parent menu at a time, so a second menu needs its own instances.
	 */
	JMenuItem resumeMenuItem2 = new JMenuItem(RESUME);
	JMenuItem paths = new JMenuItem(StringBank.PATHS.getI18n());
	JMenuItem killMenuItem2 = new JMenuItem(KILL);
	JMenuItem suspendMenuItem2 = new JMenuItem(SUSPEND);
	JMenuItem commitMenuItem2 = new JMenuItem(COMMIT);
	JMenuItem changePriorityMenuItem2 = new JMenuItem(CHANGE_PRIORITY);
	JMenuItem changeResumeInterval = new JMenuItem(CHANGE_RESUME_INTERVAL);
	JMenuItem viewEventsMenuItem2 = new JMenuItem(VIEW_EVENTS);
	/**
	 * Labelled DETAIL, not PROPERTIES, although it parallels propertiesMenuItem.
	 */
	JMenuItem propertiesMenuItem2 = new JMenuItem(DETAIL);
	JMenuItem multiControlMenuItem2 = new JMenuItem(MULTI_CONTROL);

	/**
	 * Points at the same item object as detailMenuItem, not a copy, so anything done through this
	 * field also applies to the detail item.
	 */
	JMenuItem defaultMenuItem = detailMenuItem;

	JMenuItem viewLogsMenuItem = new JMenuItem(VIEW_LOGS);
	JMenuItem sendLogFilesMenuItme = new JMenuItem(SEND_LOGFILES);
	JMenuItem viewRestoredFiles = new JMenuItem(VIEW_RESTORED_FILES);
	JMenuItem submitMenuItem = new JMenuItem(SUBMITJOB);
	JMenuItem workflowActionsMenuItem = new JMenuItem(WORKFLOW_INTERACTIONS);
	JMenuItem workflowChangeVersionMenuItem = new JMenuItem(WORKFLOW_CHANGEVERSION);
	JMenu tools = new JMenu(StringBank.Tools.getI18n());

	/**
	 * A single U+001F (unit separator) character, used where menu names are joined, so a name
	 * containing ordinary punctuation cannot collide with the separator.
	 */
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
	 * Raw Vector, so no element type is enforced when items are added.
	 */
	private Vector selectedJobs = new Vector<>();
	private JSLabel CurrentActivityValueLb = new JSLabel();
	private JSLabel HighWatermarkValueLb = new JSLabel();
	private JSLabel LowWatermarkValueLb = new JSLabel();

	JSplitPane m_splitPane = null;

	JobControllerTable m_table = null;

	String m_selectedFilter = null;
	String m_lastselectedFilter = null;

	private JobControllerColumnsView columnsView = null;

	/**
	 * A Boolean object rather than a primitive, so it has three states; null means no mode has
	 * been set yet, and unboxing it while null throws NullPointerException.
	 */
	private Boolean isAndMode = null;

	JobControllerFilterPanel m_controllerFilterPanel = null;
	EasyAccessJobControllerFilterPanel easyAccessJobControllerFilterPanel = null;

	private CVTableFilterPanel filterPanel;

	private JSLabel filteredJobsCountLabel = new JSLabel();

	/**
	 * Starts at zero before any update has been recorded.
	 */
	private int m_updateTimeStamp = 0;
	private JPanel statusPanel;

	private boolean isClosing = false;

	/**
	 * Starts true for a newly built frame.
	 */
	private boolean isNewCreation = true;
	/**
	 * Starts false, meaning no listener has been registered yet.
	 */
	private boolean isListenerRegisterd = false;

	/**
	 * Null until the user first settles on a non-empty selection; code reading it must handle
	 * null.
	 */
	private CXJob[] previouselySelectedJob;
	private SelectionListener selectionListener;
	private ActionListener toolsListener;
	private ListSelectionListener toolsListSelectionListener;
	private JPanel viewStatusPanel;
	private INotifier notifier = null;
	JLabel titleLabel;

}
