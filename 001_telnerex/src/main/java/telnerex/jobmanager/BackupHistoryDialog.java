package telnerex.jobmanager;
import com.jidesoft.grid.IFilterableTableModel;
import com.jidesoft.grid.ISortableTableModel;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.filter.CVTableFilterPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.help.CVHelp;
import telnerex.dialog.BasicJDialog;
import telnerex.mediamanagement.dialog.ManualRetentionEndTimeDialog;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.table.BackupHistoryTableModel;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.ListSelectionListener;

/**
 * @desc Dialog showing the job history table.
 * 
 */
public class BackupHistoryDialog extends BasicJDialog implements
	ShowPopupInterface, ActionListener, FilterChangeListener,
	CXFocusManager.FocusManagerListener, ObserverEx {
    /**
     * Nine entries, all true. The array is final but its contents are not: any caller can change
     * an element, and the change is seen by every dialog, since the array is static.
     */
    public static final boolean[] init = { true, true, true, true, true,
	    true, true, true, true };

    NTable historyTable;
    BackupHistoryTableModel model;
    Utilities.DefaultCapableButton closeButton;
    private int backupFilterType;
    private int deselectOption = 0;
    private int markBadOrGoodOption = 0;
    private int operationType = 0;
    private boolean ranOnce = false;
    private boolean agedranOnce = false;
    /**
     * The {0} and {1} placeholders are meant to be filled by positional substitution, such as
     * MessageFormat.
     */
    private String eDiscoveryReportUrl = "cireports/cistates.jsp?type=eDiscovery&cloudId={0}&engine={1}";
    /**
     * This starts with '&', so it only works when appended to the report URL above. Its {0} is a
     * separate placeholder from the one in that URL.
     */
    private String eDiscoveryReportUrlFilter = "&filters-0-filterName=CISTATE&filters-0-filterValue={0}";
    /**
     * This is also a query-string suffix beginning with '&'. Its {0} takes the job id.
     */
    private String BackupJobDetail = "&showDataTable=true&pageSize=15&q=jid:{0}";
    RestoreOptionsItem restoreOptions = null;

    /**
     * The trailing space separates the label text from the count appended after it.
     */
    protected JSLabel noOfRecordsLabel = new JSLabel(
	    StringBank.TOTAL_RECORDS_FOUND.getI18n() + " ");
    protected JSLabel totalApplicationSizeLabel = new JSLabel();
    protected JSLabel totalEstMediaSizeLabel = new JSLabel();

    protected int sPolicyId, copyId;

    boolean calledFromSPCopy = false;

    private CVHelp helper;
    private String droppedStatus;
    ManualRetentionEndTimeDialog retEndTimeDialog;

    private final String DO_NOT_VARIFY_DATA = JobmanagerStringBank.Do_not_Verify_Data.getI18n();

    public boolean isPrimaryCopy = false;

    private int contentIndexFlag;
    private boolean isContentIndexingEnabled = false;
    private int snapShotTypeFlag = 0;
    /**
     * These are raw lists, so their element types are not checked at compile time.
     */
    protected ArrayList listOfJobs, listOfCommCellIds;
    protected int[] selectedRow, selectedRowPick;
    private int snapShotFlag;
    private int copyFlags = 0;
    private boolean isSnapCopy = false, isMirrorCopy = false,
	    isSiloCopy = false;
    private boolean isOwner = false;
    private LoaderContext context;

    private String Solr = "Solr";
    private boolean isClosing = false;
    private boolean isNewCreation = true;
    private boolean disableBrowse = false;
    String description = "";

    /**
     * This is a Boolean object rather than a boolean, so it has a third, null state. Unboxing it
     * while it is still null throws NullPointerException.
     */
    private Boolean allowRetentionReduceOnWormCopy;

    private CVTableFilterPanel filterPanel;
    private String m_selectedFilter = null;
    Object[] possibleValues;
    private List<IFilterableTableModel.FilterItem> currentFilterList;
    private int[] groupCol;
    private boolean isFromRefresh = false;
    private List<ISortableTableModel.SortItem> cols;
    MyLinkRenderer renderer;
    JButton rbt = new JButton(StringBank.REFRESH.getI18n());
    private JButton restoreJobsButton = new JButton(
	    JobmanagerStringBank.Restore_Selected_Jobs.getI18n());
    boolean m_synchronous = false;
    JMenuItem fileList = new JMenuItem(
	    JobmanagerStringBank.View_Failed_Items.getI18n());
    JMenuItem viewCIFailures = new JMenuItem(
	    Utilities.getViewContentIndexingFailuresOptionText(0));
    JMenuItem jobDetails = new JMenuItem(
	    StringBank.VIEW_JOB_DETAILS_1.getI18n());
    JMenuItem viewMedia = new JMenuItem(StringBank.VIEW_MEDIA.getI18n());
    JMenuItem viewEvents = new JMenuItem(StringBank.VIEW_EVENTS.getI18n());
    JMenu mnSearch = new JMenu(
	    JobmanagerStringBank.View_Content_Index.getI18n());
    JMenuItem mnSrchSucceeded = new JMenuItem(
	    JobmanagerStringBank.Successful_Items.getI18n());
    JMenuItem mnSrchSkipped = new JMenuItem(
	    JobmanagerStringBank.Skipped_Items.getI18n());
    JMenuItem mnSrchFailed = new JMenuItem(
	    JobmanagerStringBank.Failed_Items.getI18n());
    JMenuItem mnSearchAll = new JMenuItem(StringBank.SEARCH.getI18n());
    /**
     * Only reCopyJob gets an initializer. deselectJob stays null until it is assigned elsewhere.
     */
    JMenuItem deselectJob,reCopyJob = new JMenuItem(
	    StringBank.RE_COPY.getI18n());
    JMenuItem changeJobPriority = new JMenuItem(
	    JobmanagerStringBank.Change_Job_Priority.getI18n());
    JMenuItem pinJob = new JMenuItem(JobmanagerStringBank.Retain_Job.getI18n());
    JMenuItem unageJob = new JMenuItem(StringBank.UNAGE_JOBS.getI18n());
    /**
     * Only viewArchivedList is initialized here. pruneJob stays null until it is assigned
     * elsewhere.
     */
    JMenuItem pruneJob,viewArchivedList = new JMenuItem(
	    Utilities.getViewProtectedDataOptionText(0));
    JMenuItem viewFailedIndexList = new JMenuItem(
	    JobmanagerStringBank.View_Failed_Index_items.getI18n());

    JMenuItem viewIndexList = new JMenuItem(
	    JobmanagerStringBank.View_Content_Indexed_items.getI18n());

    /**
     * This item and pickForArchCheck have the same label. Tell them apart by reference, not by
     * their text.
     */
    JMenuItem selectForArchCheck = new JMenuItem(
	    JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
    JMenuItem pickForArchCheck = new JMenuItem(
	    JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
    JMenuItem unPickForArchCheck = new JMenuItem(
	    JobmanagerStringBank.Do_not_Verify_Data.getI18n());
    JMenuItem pickForDataRefresh = new JMenuItem(
	    JobmanagerStringBank.pick_for_Data_Refresh.getI18n());
    JMenuItem unPickForDataRefresh = new JMenuItem(
	    JobmanagerStringBank.Do_not_Refresh_Data.getI18n());
    JMenuItem selectForContentIdx = new JMenuItem(
	    StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem reSelectForContentIdx = new JMenuItem(
	    JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());

    JMenuItem pickJobsForCI = new JMenuItem(
	    StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem unpickJobsForCI = new JMenuItem(
	    JobmanagerStringBank.Prevent_Content_Index.getI18n());
    JMenuItem repickJobsForCI = new JMenuItem(
	    JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
    JMenuItem deleteJobsForCI = new JMenuItem(
	    JobmanagerStringBank.Delete_Content_Indexing_Job.getI18n());
    JMenuItem pickJobsForSnapshot = new JMenuItem(
	    JobmanagerStringBank.Pick_for_Backup_Copy.getI18n());
    JMenuItem unpickJobsForSnapshot = new JMenuItem(
	    JobmanagerStringBank.Do_not_Backup_Copy.getI18n());
    /**
     * This item has the same label as pickJobsForSnapshot, and the next one shares its label with
     * unpickJobsForSnapshot. The catalog items below repeat the same pairing.
     */
    JMenuItem selectJobsForSnapshot = new JMenuItem(
	    JobmanagerStringBank.Pick_for_Backup_Copy.getI18n());
    JMenuItem unselectJobsForSnapshot = new JMenuItem(
	    JobmanagerStringBank.Do_not_Backup_Copy.getI18n());
    JMenuItem pickJobsForCatalog = new JMenuItem(
	    JobmanagerStringBank.Pick_for_Catalog.getI18n());
    JMenuItem unpickJobsForCatalog = new JMenuItem(
	    JobmanagerStringBank.Do_not_Catalog.getI18n());
    JMenuItem selectJobsForCatalog = new JMenuItem(
	    JobmanagerStringBank.Pick_for_Catalog.getI18n());
    JMenuItem unselectJobsForCatalog = new JMenuItem(
	    JobmanagerStringBank.Do_not_Catalog.getI18n());
    JMenuItem viewBackupCopyFileList = new JMenuItem(
	    JobmanagerStringBank.View_Backup_Copy_file_listing.getI18n());
    private JMenuItem viewStubFileList = new JMenuItem(
	    JobmanagerStringBank.View_Stub_file_list.getI18n());

    /**
     * The text is resolved once, when the class loads. Changing the locale later does not update
     * this constant.
     */
    public final static String VIEW_LOGS = StringBank.VIEW_LOGS_1.getI18n();
    JMenuItem viewLogsMenuItem = new JMenuItem(VIEW_LOGS);
    JMenuItem sendLogsMenuItem = new JMenuItem(StringBank.SEND_LOGS.getI18n());

    JMenu tools = new JMenu(StringBank.Tools.getI18n());

    JMenuItem viewArchivedPSTsMenuItem = new JMenuItem(
	    JobmanagerStringBank.ViewArchivedPSTs.getI18n());
    JMenuItem restoreJobs = new JMenuItem(
	    JobmanagerStringBank.Restore_Selected_Jobs.getI18n());
    JMenuItem browseData = new JMenuItem(StringBank.RESTORE.getI18n());
    JMenuItem createClone = new JMenuItem(StringBank.CREATE_CLONE.getI18n());
    JMenuItem find = new JMenuItem(StringBank.FIND.getI18n());

    JMenuItem submitMenuItem = new JMenuItem(StringBank.SUBMIT_JOB.getI18n());
    JMenuItem browseSanps = new JMenuItem(
	    JobmanagerStringBank.List_Snaps.getI18n());
    JMenuItem forceCompletion = new JMenuItem(
	    JobmanagerStringBank.Force_Completion.getI18n());
    JMenuItem dataVerificationRpt = new JMenuItem(
	    JobmanagerStringBank.ViewDataVerificationReport.getI18n());
    JMenuItem markJobBad;
    private boolean isSiloPrimaryCopy;
    private ListSelectionListener toolsListSelectionListener;
    private ActionListener toolsListener;
	public JPopupMenu  popupMenu;
	JMenuItem defaultMenuItem;
	private List<MMConfigsParam> mmConfigParamList;
	boolean visible;
	

    /**
     * This constructor uses type 0 and no restore options.
     */
    public BackupHistoryDialog(String title, BackupHistoryTableModel model, boolean isPrimaryCopy) {
			this(0, title, model, isPrimaryCopy);

    }

    /**
     * This constructor uses type 0 and keeps the given restore options.
     */
    public BackupHistoryDialog(String title, BackupHistoryTableModel model, boolean isPrimaryCopy, RestoreOptionsItem restoreOptions) {
			this(0, title, model, isPrimaryCopy, restoreOptions);

    }

    /**
     * This constructor uses type 0 and passes isForOptDedup through unchanged.
     */
    public BackupHistoryDialog(String title, BackupHistoryTableModel model, boolean isPrimaryCopy, RestoreOptionsItem restoreOptions, boolean isForOptDedup) {
			this(0, title, model, isPrimaryCopy, restoreOptions, isForOptDedup);

    }

    /**
     * This constructor passes null restore options.
     */
    public BackupHistoryDialog(int type, String title, BackupHistoryTableModel model, boolean isPrimaryCopy) {
			this(type, title, model, isPrimaryCopy, null);
    }

    /**
     * This constructor assumes a primary copy, so isPrimaryCopy is true.
     */
    public BackupHistoryDialog(int type, String title, BackupHistoryTableModel model) {
			this(type, title, model, true);
    }

    /**
     * Every shorter constructor ends here, and this one adds isForOptDedup = false. For example,
     * (type, title, model) becomes (type, title, model, true, null, false).
     */
    public BackupHistoryDialog(int type, String title, BackupHistoryTableModel model, boolean isPrimaryCopy, RestoreOptionsItem restoreOptions) {
			this(type, title, model, isPrimaryCopy, restoreOptions, false);
    }

}
