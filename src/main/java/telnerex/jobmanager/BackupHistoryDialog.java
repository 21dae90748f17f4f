/*
 * Shows the job history of a BackupHistoryTableModel in a Swing dialog and offers per-job
 * operations through a right-click menu. Each menu item's presence, label and enabled state is
 * recomputed from the selected rows and from the view level held in backupFilterType (copy, policy
 * or store). The constructor builds the table, renderers and listeners, and setVisible then loads
 * the content as a workspace feature and applies saved table settings; reloads go through
 * refreshAction on the event thread. On each popup, setMenuState decides visibility, and for a
 * single row tableRowSelect sets enablement and the mode fields, such as deselectOption and
 * markBadOrGoodOption, that the handlers reached from actionPerformed read later. Handlers either
 * open viewer dialogs or send server requests, mostly on a shared thread pool, and refresh the
 * table when a change is reported; replies from the GUI server arrive through update.
 */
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
import com.jidesoft.grid.FilterableTableModelEvent;
import com.jidesoft.grid.FilterableTableModelListener;
import com.jidesoft.grid.SortEvent;
import com.jidesoft.grid.SortListener;
import com.jidesoft.grid.TableColumnChooser;
import com.jidesoft.grid.TreeTable;
import telnerex.client.ClientNode;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.usability.ToolsConfigurationUtils;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.FeatureLoader;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.cte.component.table.link.LinkVisitor;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ToolInfoEx;
import telnerex.net.GUIMessage;
import telnerex.sys.LicenseType;
import telnerex.table.EventSeverity;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.table.TableStringBank;
import telnerex.treenode.ClientsNode;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.CvEntity;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.HideColumnsStrategy;
import java.text.MessageFormat;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.CloudAppsInstanceType;
import java.util.HashSet;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.MediaForJobInfoDialog;
import telnerex.ida.common.Utils;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.MediaManager.JobEntity;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import telnerex.components.CVContentViewer;
import telnerex.components.ComponentsStringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Base64;
import telnerex.dialog.PruneJobDialog;
import telnerex.features.supersearch.SearchContext;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.cloudConnector.CloudAppSubclientNode;
import telnerex.ida.sap.HanaBackupsetNode;
import telnerex.ida.xChange.db.W2KXdbApplicationNode;
import telnerex.ida.xChange.db.W2KXdbSubClientNode;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetActiveGuiSessionReq;
import telnerex.msgs.App.GetActiveGuiSessionResp;
import telnerex.msgs.EVGui.FASTCloudGetPropsReq;
import telnerex.msgs.EVGui.FASTCloudGetPropsResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Vector;
import javax.swing.JOptionPane;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.InfoMgmtBkpsJobs;
import telnerex.msgs.EVGui.InfoMgmtDeletePendingJobsReq;
import telnerex.msgs.EVGui.InfoMgmtDeletePendingJobsResp;
import telnerex.msgs.MediaManager.GenericResp;
import telnerex.msgs.MediaManager.PickJobOperation;
import telnerex.msgs.MediaManager.PickJobReq;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.cte.component.dock.Feature;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.msgs.App.GetMinRetentionDaysOnCopyReq;
import telnerex.msgs.App.GetMinRetentionDaysOnCopyResp;
import telnerex.msgs.CvEntities.TimeRangeType;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.MediaManager.UnageJobInfo;
import telnerex.msgs.MediaManager.UnageJobsReq;
import telnerex.msgs.MediaManager.UnageJobsResp;
import telnerex.msgs.MediaManager.UnageType;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.OperationEntity;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.net.IdNameItem;
import telnerex.newreports.ReportsUtil;
import telnerex.schedule.CVTask;
import telnerex.treenode.TTSubClientNode;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.components.ListCollector;
import telnerex.net.IdIdNameItem;
import telnerex.frame.UIPersistenceUtils;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.GetClientPropertiesRequest;
import telnerex.msgs.App.GetClientPropertiesResponse;
import telnerex.msgs.App.VMStatusInfo;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import java.util.Observable;
import telnerex.components.filter.FilterUtils;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.link.LinkAction;
import telnerex.cte.component.table.link.LinkRenderer;
import telnerex.msgs.Api.TableFilterType;
import telnerex.oem.OEMType;
import telnerex.sys.image.ImageManager;
import java.util.Map;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;

/**
 * @desc Dialog showing the job history table.
 * 
 */
public class BackupHistoryDialog extends BasicJDialog implements
	ShowPopupInterface, ActionListener, FilterChangeListener,
	CXFocusManager.FocusManagerListener, ObserverEx {
    public static final boolean[] init = { true, true, true, true, true,
	    true, true, true, true };

    /**
     * Wrapper around the table view. View row indexes must be turned into model rows through
     * getUnsortedRow or getUnsortedSelectedRows before model.getJob is called, because sorting,
     * grouping and filtering reorder the view. dispose sets it to null.
     */
    NTable historyTable;
    /**
     * Row source for every job shown. getContext delegates to it, so calls that need the context
     * must happen before dispose or featureClosed sets this field to null.
     */
    BackupHistoryTableModel model;
    Utilities.DefaultCapableButton closeButton;
    /**
     * View level. isFilterOnCopy is true for 1 and 7, isFilterOnPolicy for 3 and isFilterOnStore
     * for 7. The constructor builds the popup only for 0, 4 and 6; type 4 also shows page scroll
     * buttons, and type 6 adds Force Completion to the menu.
     */
    private int backupFilterType;
    /**
     * Mode code that tells the copy actions what to do. setActionForDeselectOption sets 3, 4, 5 or
     * 6 for the selected job; actionPerformed sets 1 before pruneJob and 7 before reCopyJob, and
     * retainJob sets 10. deselectJob sends operation 102 for 4, 5 or 7 and asks about dependent
     * jobs for 3 or 6. copyJobOptionAction runs its pickability checks only for 5.
     */
    private int deselectOption = 0;
    /**
     * Set by setActionForMarkJobGoodOrBad: 8 while the item reads Mark Job Bad, 9 while it reads
     * Mark Job Good. markJobBadOrGood maps 8 to operation 66 and 9 to 147, and ignores any other
     * value, including the starting 0.
     */
    private int markBadOrGoodOption = 0;
    /**
     * Operation code of the current copy action. The runnable queued by deselectJob reads this
     * field when it runs on the pool thread, not when it is queued.
     */
    private int operationType = 0;
    /**
     * Set by retainJob after the retention dialog and cleared by tableRowSelect whenever Retain is
     * enabled for a selection. While it is true, actionPerformed ignores clicks on pinJob.
     */
    private boolean ranOnce = false;
    /**
     * Checked by actionPerformed before retainAgedJob runs. tableRowSelect resets it to false
     * whenever unage is disabled for the selection.
     */
    private boolean agedranOnce = false;
    /**
     * MessageFormat template for the content index report: {0} takes the engine id and {1} the
     * URL-encoded engine name. getCIUrl appends it to the web console base URL.
     */
    private String eDiscoveryReportUrl = "cireports/cistates.jsp?type=eDiscovery&cloudId={0}&engine={1}";
    /**
     * Appended by getCIUrl only when the view is not the localized All text; {0} is the localized
     * view name.
     */
    private String eDiscoveryReportUrlFilter = "&filters-0-filterName=CISTATE&filters-0-filterValue={0}";
    /**
     * Job filter appended after the optional view filter; {0} is the job id, passed as a string.
     */
    private String BackupJobDetail = "&showDataTable=true&pageSize=15&q=jid:{0}";
    /**
     * Non-null puts the dialog in restore mode: the bottom panel gains the restore button and the
     * popup gains Restore Selected Jobs. restoreJobs dereferences it, so those actions need it
     * set.
     */
    RestoreOptionsItem restoreOptions = null;

    /**
     * Shows the row count. recheckNoOfJobs sets it from the model and the filter listener from the
     * filtered row count, so with a filter active it reports the visible rows.
     */
    protected JSLabel noOfRecordsLabel = new JSLabel(
	    StringBank.TOTAL_RECORDS_FOUND.getI18n() + " ");
    /**
     * Filled by setBtmPanelLabels and placed in the bottom panel only when the model was invoked
     * from a store.
     */
    protected JSLabel totalApplicationSizeLabel = new JSLabel();
    protected JSLabel totalEstMediaSizeLabel = new JSLabel();

    /**
     * Policy and copy ids the dialog was opened for. setPopupMenu and showRetainJobsDialog look up
     * tree nodes with them, and the server actions use them as defaults when several rows are
     * selected; a single selected job supplies its own policy and copy instead.
     */
    protected int sPolicyId, copyId;

    /**
     * Copied from the model by the constructor.
     */
    boolean calledFromSPCopy = false;

    /**
     * Help broker holder. The constructor picks its topic, and a click on a retained reason
     * switches the topic before showing help.
     */
    private CVHelp helper;
    /**
     * Localized Failed to Start status name. isFailedToStart compares the selected job's status
     * name with it after trimming both.
     */
    private String droppedStatus;
    /**
     * Last retention dialog shown by retainAgedJob or showRetainJobsDialog. Its OK flag and chosen
     * time are read right after it closes.
     */
    ManualRetentionEndTimeDialog retEndTimeDialog;

    /**
     * actionPerformed compares the data verification item's action command with this text: equal
     * means un-pick, anything else means pick.
     */
    private final String DO_NOT_VARIFY_DATA = JobmanagerStringBank.Do_not_Verify_Data.getI18n();

    /**
     * Set in setPopupMenu when the copy node for sPolicyId and copyId is primary. The
     * constructors' isPrimaryCopy argument reaches setPopupMenu as the file-list flag instead and
     * does not set this field. Controls deselect, re-copy, change priority and job detail
     * behaviour.
     */
    public boolean isPrimaryCopy = false;

    /**
     * Flag sent with pickForContentIndexing: 1 to pick or re-pick, 0 to prevent.
     * computeJobOperations and the content index handlers in actionPerformed set it before each
     * request.
     */
    private int contentIndexFlag;
    /**
     * Taken from the policy node in setPopupMenu; read when bit 0x08 of a job's content index flag
     * is clear.
     */
    private boolean isContentIndexingEnabled = false;
    /**
     * Snapshot type of the policy node. 1 or 3 enables the snapshot items, 2 or 3 the catalog
     * items, and 0 leaves both disabled in tableRowSelect.
     */
    private int snapShotTypeFlag = 0;
    /**
     * Scratch lists rebuilt by the action handlers right before a server call. listOfCommCellIds
     * holds each job's commcell item in the same order as listOfJobs.
     */
    protected ArrayList listOfJobs, listOfCommCellIds;
    /**
     * selectedRow holds the model rows of the last copy action. selectedRowPick is a copy of it in
     * which rows that cannot be picked for an auxiliary copy are replaced by -1 and then skipped.
     */
    protected int[] selectedRow, selectedRowPick;
    /**
     * 1 for pick and 0 for do not pick in the snapshot and catalog handlers.
     */
    private int snapShotFlag;
    /**
     * Passed as jobCategory to setPopupMenu from the constructor while still 0, so the 0x80000
     * test there leaves isSiloCopy false.
     */
    private int copyFlags = 0;
    private boolean isSnapCopy = false, isMirrorCopy = false,
	    isSiloCopy = false;
    /**
     * True when the copy node's owner commcell id is 0 or 2. setPopupMenu adds Prune only for an
     * owner copy that is neither mirror nor silo.
     */
    private boolean isOwner = false;
    /**
     * Dummy feature document registered with the workspace by the constructor; setVisible loads
     * the dialog's feature into it.
     */
    private LoaderContext context;

    /**
     * Text that isSolr looks for in the content index engine version.
     */
    private String Solr = "Solr";
    /**
     * Set by featureClosing; getFeatureContext stops applying saved table settings once it is
     * true.
     */
    private boolean isClosing = false;
    /**
     * True until getFeatureContext first applies the saved table settings, so that happens only
     * once per dialog.
     */
    private boolean isNewCreation = true;
    /**
     * When true, the browse, clone and find items stay disabled even for jobs that would allow
     * them.
     */
    private boolean disableBrowse = false;
    /**
     * Deletion reason typed during a prune (operation 2). copyJobOptionAction passes it to
     * CopyJobOptionSetter.
     */
    String description = "";

    /**
     * Cached answer of isRetentionReduceAllowedOnWormCopy; null means the question has not been
     * asked yet.
     */
    private Boolean allowRetentionReduceOnWormCopy;

    /**
     * Filter bar. createFeatureUI creates it only when the model supports filters and table
     * filters are enabled; otherwise it stays null and setFilter skips it.
     */
    private CVTableFilterPanel filterPanel;
    /**
     * Name of the chosen saved filter. filterChanged and applyTableSettings update it, and it is
     * written into the feature context.
     */
    private String m_selectedFilter = null;
    Object[] possibleValues;
    /**
     * Filters saved by resetFilterAndGroup before a reload and put back by setFilter, which then
     * clears this list.
     */
    private List<IFilterableTableModel.FilterItem> currentFilterList;
    /**
     * Grouping columns saved by resetFilterAndGroup, then restored and cleared by setFilter.
     */
    private int[] groupCol;
    /**
     * True while a refresh started from the feature is in progress. setVisible skips
     * resetFilterAndGroup while it is set, and setFilter clears it.
     */
    private boolean isFromRefresh = false;
    /**
     * Sort columns saved by resetFilterAndGroup and reapplied by setFilter.
     */
    private List<ISortableTableModel.SortItem> cols;
    MyLinkRenderer renderer;
    JButton rbt = new JButton(StringBank.REFRESH.getI18n());
    /**
     * Restore button of the bottom panel in restore mode. refreshAction disables it and
     * tableRowSelect enables it from isRestoreByJobEnabled.
     */
    private JButton restoreJobsButton = new JButton(
	    JobmanagerStringBank.Restore_Selected_Jobs.getI18n());
    boolean m_synchronous = false;
    /**
     * Items created here are added to the popup conditionally in setPopupMenu, then enabled,
     * relabelled or hidden per selection in tableRowSelect and setMenuState.
     */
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
     * Only reCopyJob is created here. deselectJob is created in setPopupMenu for copy-level views,
     * so elsewhere it stays null and tableRowSelect skips it.
     */
    JMenuItem deselectJob,reCopyJob = new JMenuItem(
	    StringBank.RE_COPY.getI18n());
    JMenuItem changeJobPriority = new JMenuItem(
	    JobmanagerStringBank.Change_Job_Priority.getI18n());
    JMenuItem pinJob = new JMenuItem(JobmanagerStringBank.Retain_Job.getI18n());
    JMenuItem unageJob = new JMenuItem(StringBank.UNAGE_JOBS.getI18n());
    /**
     * Only viewArchivedList is created here. pruneJob is created in setPopupMenu only for owner
     * copies that are neither mirror nor silo.
     */
    JMenuItem pruneJob,viewArchivedList = new JMenuItem(
	    Utilities.getViewProtectedDataOptionText(0));
    JMenuItem viewFailedIndexList = new JMenuItem(
	    JobmanagerStringBank.View_Failed_Index_items.getI18n());

    JMenuItem viewIndexList = new JMenuItem(
	    JobmanagerStringBank.View_Content_Indexed_items.getI18n());

    /**
     * selectForArchCheck is the single-row toggle whose text flips between pick and do not pick.
     * pickForArchCheck and unPickForArchCheck are the multi-row pair, which setMenuState shows
     * only when several rows are selected.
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

    /**
     * Multi-row content index items. setPopupMenu adds them hidden and setMenuState shows them
     * only for several rows; selectForContentIdx and reSelectForContentIdx serve single rows.
     */
    JMenuItem pickJobsForCI = new JMenuItem(
	    StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
    JMenuItem unpickJobsForCI = new JMenuItem(
	    JobmanagerStringBank.Prevent_Content_Index.getI18n());
    JMenuItem repickJobsForCI = new JMenuItem(
	    JobmanagerStringBank.Re15Pick_for_Content_Indexing.getI18n());
    JMenuItem deleteJobsForCI = new JMenuItem(
	    JobmanagerStringBank.Delete_Content_Indexing_Job.getI18n());
    /**
     * The pick/unpick pairs are the multi-row variants and the select/unselect pairs the
     * single-row ones; the catalog items below follow the same split.
     */
    JMenuItem pickJobsForSnapshot = new JMenuItem(
	    JobmanagerStringBank.Pick_for_Backup_Copy.getI18n());
    JMenuItem unpickJobsForSnapshot = new JMenuItem(
	    JobmanagerStringBank.Do_not_Backup_Copy.getI18n());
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

    public final static String VIEW_LOGS = StringBank.VIEW_LOGS_1.getI18n();
    JMenuItem viewLogsMenuItem = new JMenuItem(VIEW_LOGS);
    JMenuItem sendLogsMenuItem = new JMenuItem(StringBank.SEND_LOGS.getI18n());

    /**
     * Filled by the selection listener with the tools of the selected job's client.
     */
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
    /**
     * Created in setPopupMenu for copy-level views that are not silo copies; null otherwise.
     */
    JMenuItem markJobBad;
    private boolean isSiloPrimaryCopy;
    private ListSelectionListener toolsListSelectionListener;
    private ActionListener toolsListener;
	/**
	 * Stays null until setPopupMenu has run; popupAction then only logs.
	 */
	public JPopupMenu  popupMenu;
	JMenuItem defaultMenuItem;
	/**
	 * Config parameters fetched from the server by getConfigParam and shared by setPopupMenu and
	 * isRetentionReduceAllowedOnWormCopy. A failed fetch leaves it null, so the next reader asks
	 * again.
	 */
	private List<MMConfigsParam> mmConfigParamList;
	/**
	 * Set on the first setVisible(true); later calls do nothing.
	 */
	boolean visible;
	

    /**
     * Chains to the seven-argument constructor with filter type 0 and no restore options. The
     * boolean arrives there as popupFlag, which decides whether View Failed Items is added to the
     * popup.
     */
    public BackupHistoryDialog(String title, BackupHistoryTableModel model, boolean isPrimaryCopy) {
			this(0, title, model, isPrimaryCopy);

    }

    /**
     * Same as above, with restore options that add the restore button and the restore menu item.
     */
    public BackupHistoryDialog(String title, BackupHistoryTableModel model, boolean isPrimaryCopy, RestoreOptionsItem restoreOptions) {
			this(0, title, model, isPrimaryCopy, restoreOptions);

    }

    /**
     * isForOptDedup is passed on as disableBrowse, which keeps browse, clone and find disabled.
     */
    public BackupHistoryDialog(String title, BackupHistoryTableModel model, boolean isPrimaryCopy, RestoreOptionsItem restoreOptions, boolean isForOptDedup) {
			this(0, title, model, isPrimaryCopy, restoreOptions, isForOptDedup);

    }

    /**
     * Explicit filter type, without restore options or the browse restriction.
     */
    public BackupHistoryDialog(int type, String title, BackupHistoryTableModel model, boolean isPrimaryCopy) {
			this(type, title, model, isPrimaryCopy, null);
    }

    /**
     * Defaults the popup flag to true, so View Failed Items can appear.
     */
    public BackupHistoryDialog(int type, String title, BackupHistoryTableModel model) {
			this(type, title, model, true);
    }

    /**
     * Restore options with browsing allowed.
     */
    public BackupHistoryDialog(int type, String title, BackupHistoryTableModel model, boolean isPrimaryCopy, RestoreOptionsItem restoreOptions) {
			this(type, title, model, isPrimaryCopy, restoreOptions, false);
    }


	/**
	 * Builds everything in dependency order. The model is attached before the table is created on
	 * it, columns are removed, hidden and sized after the table exists, and pack runs last so the
	 * dialog takes the sized table's preferred size.
	 */
	public BackupHistoryDialog(int backupFilterType, String title, BackupHistoryTableModel model,boolean popupFlag, RestoreOptionsItem restoreOptions, boolean disableBrowse)
	{
		super(BaseFrame.instance());
		// Reads the model before storing it, so the model argument must not be null.
		this.setCalledFromSPCopy(model.getCalledFromSPCopy());		
		this.restoreOptions = restoreOptions;
		this.disableBrowse = disableBrowse;
		this.backupFilterType = backupFilterType;
		
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
		
		this.model = model;		
		// Gives the model a back reference to this dialog.
		this.model.setDialog(this);		
		this.setLocationRelativeTo(BaseFrame.instance());
		setTitle(title);
		// A dummy feature document whose loader does nothing is opened in the workspace.
		// setVisible later loads the real feature into it through context.
		LoaderContext.FrameInfo frameInfo = new LoaderContext.FrameInfo();
		frameInfo.setContext(new FeatureContext(getFeatureType(), "backupJobHistory", getTitle(),
				model.getContext()));
		DummyFeatureDocument document = FeatureDocument.createDummyDocument(frameInfo, new FeatureLoader() {
			@Override
			public void loadFeature(LoaderContext context) {}
		});
		context = document;
		BaseFrame.getInstance().getWorkspace().openDummyDocument(document);
		getContentPane().setLayout(new BorderLayout(0,0));
		// Passes the global find-option state to the model before the table is built on it.
		this.model.setFindState(telnerex.cte.component.Utilities.isFindOptionOpted);
		historyTable = new BackupHistoryDialogTable(this, this.model,  JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		
		// Runs a tool for the client of the selected job. toolsJobLevel is 2 while the command
		// runs and 0 afterwards; for a job-level tool other than Customize, the tool map is filled
		// with the job first. Nothing runs when no client node is found for the id.
		toolsListener = new ActionListener(){        	
    		@Override
			public void actionPerformed(ActionEvent e) {  
    			int id = getSelectedJob().getClient().getId();
    			ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(id);
    			if(clientNode != null){
    				clientNode.toolsJobLevel = 2;
            		if(!e.getActionCommand().equalsIgnoreCase(ControlpanelStringBank.Customize_tools.getI18n())){
            			CXJob cxJob = getSelectedJob();
    	    			ToolInfoEx toolInfoEx = ToolsConfigurationUtils.getToolInfoEx(e.getActionCommand());
    	    			if(toolInfoEx != null && ToolsConfigurationUtils.isJob(toolInfoEx)){
    	    				ToolsConfigurationUtils.fillToolsMap(clientNode,cxJob);
    	    			}
            		}
            		ToolsConfigurationUtils.executeCommand(e.getActionCommand(),clientNode);
    				clientNode.toolsJobLevel = 0;
    			}    			
    		}
    	};
    	
		// Rebuilds the Tools submenu when exactly one row is selected. With zero or several rows
		// the submenu keeps the previous tools.
		toolsListSelectionListener = new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				if (getSelectedJobs().length == 1) {
					ToolsConfigurationUtils.addTools(getContext(),getSelectedJob().getClient().getId(), tools, toolsListener);
				}
			}
		};
		historyTable.getSelectionModel().addListSelectionListener(toolsListSelectionListener);
		
		
		historyTable.disableUnselectedPopup(true);
		historyTable.setFireFilterChangedEvent(true);
		// Sorting starts off on the underlying sortable model; popups are routed to popupAction.
		setSortingEnabled(false);
		historyTable.setShowPopupInterface(this);
		
	
		
		// Appends " (No Catalog)" to the operation type of jobs that skip the catalog phase.
		// JTable.getColumn throws IllegalArgumentException when no column has that identifier, and
		// the catch then leaves the column without this renderer.
		try { 
			historyTable.getTable().getColumn(TableStringBank.Operation_Type.name()).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
				JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// Maps the view row to the model row. -1 means there is no model row, and the text
				// is left unchanged.
				int unsortedRow = historyTable.getUnsortedRow(row);
				if (unsortedRow != -1) {
				CXJob job;
				// With paging on, rows live in the paged result observer rather than in the
				// model's row data.
				if (BackupHistoryDialog.this.model.isPagingEnabled) {
					job = BackupHistoryDialog.this.model.getPagedResultObserver().getRow(unsortedRow);
				} else {
					job = (CXJob) BackupHistoryDialog.this.model.getRowDataAt(unsortedRow);
				}

				if (job != null && job.isSkipCatalogPhase()) {
						c.setText(c.getText() + " (No Catalog)"); //$NON-NLS-1$
					}
				}
		
			return c;
			}
			});
		} catch (IllegalArgumentException e) {
						// The Operation Type column is not present; nothing to render.
		}
		
		
		
		
		
		// Type 4 shows the paging scroll buttons.
		if (this.backupFilterType == 4) {
			historyTable.showPagePageScrollButtons();
		}
		/*
		 * Don't show the Library column
		 */
		int libraryColIndex =  this.model.getColumn().indexOf(StringBank.LIBRARY.getI18n());
		// indexOf searches the model's localized headers, so -1 means the column is absent.
		// hideColumn takes the model index.
		if(libraryColIndex > -1) {
			TableColumnChooser.hideColumn(historyTable.getTable(), libraryColIndex);
		}
		
		// Copy- and policy-level views drop the error code column. Copy-level views also drop
		// failed folders and failed and skipped files, plus the two verification columns when data
		// verification is licensed.
		if(isFilterOnCopy() || this.backupFilterType == 3){
			//If it is copy level remove columns failed folders & failed files & Data Verification Status if data verification is licensed
			if(isFilterOnCopy()){
				if(this.model.getColumn().indexOf(JobmanagerStringBank.Failed_Folders.getI18n()) > 0){
					// Presence is tested against the localized header list, but the view column is
					// fetched by the enum name, which is the column identifier.
					TableColumn col1 = historyTable.getTable().getColumn(JobmanagerStringBank.Failed_Folders.name());
					historyTable.getTable().removeColumn(col1);
				}				
				if(this.model.getColumn().indexOf(StringBank.FAILED_FILES.getI18n()) > 0){
					TableColumn col2 = historyTable.getTable().getColumn(StringBank.FAILED_FILES.name());
					historyTable.getTable().removeColumn(col2);
				}
				if(this.model.getColumn().indexOf(StringBank.Skipped_Files.getI18n()) > 0){
					TableColumn col = historyTable.getTable().getColumn(StringBank.Skipped_Files.name());
					historyTable.getTable().removeColumn(col);
				}
				if(LicenseType.instance(getContext()).isDataVerificationLicensed()){
					if(this.model.getColumn().indexOf(JobmanagerStringBank.Data_Verification_Status.getI18n()) > 0){
						TableColumn col3 = historyTable.getTable().getColumn(JobmanagerStringBank.Data_Verification_Status.name()); 
						historyTable.getTable().removeColumn(col3);
					}
					if(this.model.getColumn().indexOf(JobmanagerStringBank.Last_Verified_On.getI18n()) > 0){
						TableColumn col3 = historyTable.getTable().getColumn(JobmanagerStringBank.Last_Verified_On.name());
						historyTable.getTable().removeColumn(col3);
					}
				}
			}
			if(this.model.getColumn().indexOf(StringBank.ERROR_CODE.getI18n()) > 0){
				TableColumn col = historyTable.getTable().getColumn(StringBank.ERROR_CODE.name());
				historyTable.getTable().removeColumn(col);
			}	
		}
		
		/**
		 * Hide the columns that are not required
		 */
		
		if(this.model.getColumn().indexOf(StringBank.SYSTEM_STATE_1.getI18n()) > 0){
			// The following columns are hidden through TableColumnChooser rather than removed, so
			// showAllColumns, as used in applyTableSettings, can bring them back.
			TableColumn col = historyTable.getTable().getColumn(StringBank.SYSTEM_STATE_1.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		if(this.model.getColumn().indexOf(StringBank.PrimaryCopyLibrary.getI18n()) > 0) {
			TableColumn col = historyTable.getTable().getColumn(StringBank.PrimaryCopyLibrary.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		if(this.model.getColumn().indexOf(TableStringBank.Move_Snap_to_Tape.getI18n()) > 0) {
			TableColumn col = historyTable.getTable().getColumn(TableStringBank.Move_Snap_to_Tape.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		if(this.model.getColumn().indexOf(StringBank.CATALOG.getI18n()) > 0) {
			TableColumn col = historyTable.getTable().getColumn(StringBank.CATALOG.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		if(this.model.getColumn().indexOf(JobmanagerStringBank.JOB_RETAINED_REASON.getI18n()) > 0) {
			TableColumn col = historyTable.getTable().getColumn(JobmanagerStringBank.JOB_RETAINED_REASON.name());
			TableColumnChooser.hideColumn(historyTable.getTable(), col.getModelIndex());
		}
		// Builds a breadcrumb of the non-empty invocation parts in client, agent, instance,
		// backupset, subclient order, joined by " > ". With only client and subclient set, for
		// example, it holds the client part, then " > ", then the subclient part. When every part
		// is empty no header panel is added.
		JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		String headerInfoStr = "";
		if (this.model != null) {
			if (this.model.clineNameForInvokDisp.length() > 0) {
				headerInfoStr += StringBank.CLIENT2.getI18n()+" "+ this.model.clineNameForInvokDisp;
			}
			if (this.model.agentForInvokDisp.length() > 0) {
				headerInfoStr += " > " + this.model.agentForInvokDisp;
			}
			if (this.model.instanceForInvokDisp.length() > 0) {
				headerInfoStr += " > " + StringBank.INSTANCE2.getI18n()+" "+ this.model.instanceForInvokDisp;
			}
			if (this.model.backupsetForInvokDisp.length() > 0) {
				headerInfoStr += " > " + StringBank.Backupset.getI18n()+": "+ this.model.backupsetForInvokDisp;
			}
			if (this.model.subcleintForInvokDisp.length() > 0) {
				headerInfoStr += " > " + StringBank.SUBCLIENT2.getI18n()+" "+ this.model.subcleintForInvokDisp;
			}
		}
		if (headerInfoStr.length() > 0) {
			headerPanel.add(new JSLabel(headerInfoStr));
			getContentPane().add("North", headerPanel); //$NON-NLS-1$
		}
		getContentPane().add("Center", historyTable); //$NON-NLS-1$
	    
		
		
		// Help topic selection. Copy and policy views use the copies topic. Otherwise an app type
		// of 0 or less uses the general history topic, app type 47 and isDMA types switch the help
		// module first, and all others use the default history topic.
		helper = new CVHelp(this);
		// To show the Help for Data Protection History
		helper.createHelpBroker(Utilities.MAINHELPMODULE);
		if(isFilterOnCopy() || this.backupFilterType == 3){
			helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupsForCopy");
		}else{
			if(this.model.getAppTypeId() <= 0) {
				helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DataProtectionHistory");
			}
			else if(this.model.getAppTypeId()==47){
				helper.createHelpBroker(Utilities.getHelpModuleTitle(47));
				String helpModuleExt = Utilities.getHelpModuleExtension(47);
				helper.setCurrentID("english-en-us-"+helpModuleExt+"-NO_TOCHEADINGS.txt-BackupJobHistoryDialog");
			}
			else if(GUIMessage.isDMA(this.model.getAppTypeId())){
				helper.createHelpBroker(Utilities.getHelpModuleTitle(45));
				String helpModuleExt = Utilities.getHelpModuleExtension(45);
				helper.setCurrentID("english-en-us-"+helpModuleExt+"-NO_TOCHEADINGS.txt-BackupJobHistoryDialog");
			} else {
				helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupJobHistoryDialog");
			}
			
		}
		   
		// Only filter types 0, 4 and 6 get a popup here; for other types popupMenu stays null
		// until setPopupMenu is called.
		if(this.backupFilterType == 0 || this.backupFilterType == 4 || this.backupFilterType == 6){
			setPopupMenu(popupFlag, restoreOptions != null, copyFlags);
			// setPopupMenu adds viewLogsMenuItem to the menu but does not register a listener on
			// it, so the listener is attached here.
			viewLogsMenuItem.addActionListener(this);
		}
		// A double click opens job details. A single click on the retained-reason column opens the
		// help page, unless the cell is empty or holds the localized N/A.
		historyTable.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent me) {
				JTable table = (JTable) me.getSource();
				if(me.getClickCount() == 2) {
					detailAction();
				} else if(me.getClickCount() == 1) {
					/*
					 * A single click on a non-empty retained reason opens the help page.
					 */
					int selectedColumn = table.getSelectedColumn();
					// The identifier is the enum name, not the localized header.
					String idf = (String) historyTable.getTable().getColumnModel().getColumn(selectedColumn).getIdentifier();
					if (idf.equals("JOB_RETAINED_REASON")) {
						String jobRetainedReason = (String) table.getValueAt(table.getSelectedRow(), selectedColumn);
						if (jobRetainedReason == null || jobRetainedReason.trim().isEmpty() || jobRetainedReason.trim().equals(StringBank.N_SLASH_A.getI18n())) {
							// do nothing
						} else {
							helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-BackupHistoryDialog");
							helper.displayHelp();
						}
					}

				}
			}
			
		});

		// Over a column whose class is LinkModel the cursor is left as the link renderer set it;
		// elsewhere it is reset to the default cursor.
		historyTable.getTable().addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseMoved(MouseEvent mme) {
				Point point = mme.getPoint();
				JTable table = historyTable.getTable();
				int row = table.rowAtPoint(point);
				int col = table.columnAtPoint(point);
				Class className = table.getColumnClass(col);
				if (className.equals(LinkModel.class)) {
					return;
				}
				
				historyTable.getTable().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				
			}
		});
		
		// Opens a clicked link in the desktop browser. openUrl starts its own thread, so the
		// visitor returns at once.
		LinkVisitor v = new LinkVisitor() {
			@Override
			public void visitLink(LinkModel data) {
				final String url = data.getURL().toString();
				
				try
				{
					AccessController.doPrivileged((PrivilegedExceptionAction<Object>)
							() -> { openUrl(url); 
								return null;
					});
				}
				catch(PrivilegedActionException pae)
				{
					pae.printStackTrace();
				}
			}
		}; 
		
		// Icon for status id 3, given to the link renderer.
		ImageIcon icon = HistoryJobStatusRenderer.getHistoryJobIcon(3);

	    
		renderer= new MyLinkRenderer(v, icon);
		// Installs HistoryJobStatusRenderer on the status column if that column has no renderer
		// yet.
		setStatusRenderer();
		
		// Cells whose class is EventSeverity use a renderer built on this model.
		historyTable.getTable().setDefaultRenderer(EventSeverity.class, new DataToBeCopiedSeverityRenderer(this.model));
		historyTable.getTable().setPreferredScrollableViewportSize(new Dimension(900, 400));
		
		// Fits the table to its data once, on the first change whose first row is not -1. A first
		// row of -1 is TableModelEvent.HEADER_ROW, which is sent for structure changes.
		this.model.addTableModelListener(
				new TableModelListener()
				{
					boolean modelLoaded = false;
					@Override
					public void tableChanged(TableModelEvent tme)
					{
						if(!modelLoaded && tme.getFirstRow() != -1)
						{
							modelLoaded = true;
							historyTable.fitToData();
						}

					}
				});
		// Widths are set after the column removals above, because the width tables are indexed by
		// view position.
		setTableColSizes();
		

		
		
		// pack sizes the dialog from the 900x400 viewport, and the dialog is then centred again on
		// the main frame at its final size.
		pack();
		this.setLocationRelativeTo(BaseFrame.instance());
		droppedStatus = JobmanagerStringBank.Failed_to_Start.getI18n();
		 // Shows a wait cursor on the header while a sort runs and restores the default cursor
		 // when it ends.
		 if(historyTable.getTable() instanceof TreeTable){
	            if(((TreeTable)historyTable.getTable()).getModel() instanceof ISortableTableModel){
	                    ((ISortableTableModel) ((TreeTable)historyTable.getTable()).getModel()).addSortListener(new SortListener() {
	                            public void sortChanging(SortEvent e) {
	                            	historyTable.getTable().getTableHeader().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	                            }
	 
	                            public void sortChanged(SortEvent e) {
	                            	historyTable.getTable().getTableHeader().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	                            }
	                    });
	            }
	    }
		// Keeps the record count label in step with the filtered row count after each filter
		// change.
		historyTable.getFilterModel().addFilterableTableModelListener(
 				new FilterableTableModelListener() {
					@Override
 					public void filterableTableModelChanged(FilterableTableModelEvent e) {
 						noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " "+ historyTable.getFilterModel().getRowCount());
 						setBtmPanelLabels();
				}
			});
		
	}// end c'tor

	/**
	 * Finds the first column whose header equals STATUS.name(), ignoring case. It installs
	 * HistoryJobStatusRenderer only when that column has no renderer, so one set earlier is kept.
	 */
	public void setStatusRenderer() {
		TableColumnModel model = historyTable.getTable().getColumnModel();
		TableColumn column = null;
    	for (int i = 0; i < model.getColumnCount(); i++) {
    		column = model.getColumn(i);
    		if(column != null 
    				&& column.getHeaderValue().toString().equalsIgnoreCase(StringBank.STATUS.name())) {
	        	if(column.getCellRenderer() == null){
	        		column.setCellRenderer(new HistoryJobStatusRenderer());
	        	}
	    		break;
    		}
    	}
	}

	/**
	 * Wraps a link so that each getURL call returns a newly built URL with the same text, falling
	 * back to the original if building fails. toString gives the display text, which is what the
	 * cell shows.
	 */
	private LinkModel openUrl(String key, URL link) {        
        LinkModel linkModel = new LinkModel("" + key, "_blank", link) {
            @Override
            public URL getURL() {
                URL u = super.getURL();
                URL nu = u;
                try {
                    if (u != null) {
                        nu = new URL(u.toString());
                    }
                } catch (MalformedURLException ex) {
                    nu = u;
                }
                return nu;
            }

            @Override
            public String toString() {
                return this.text;
            }
        };
        return linkModel;
        
    }

    /**
     * Launches the browser from a new thread under a privileged block, so the caller returns at
     * once. Failures are printed and not reported to the user.
     */
    private void openUrl(final String url) {
		Thread t = new Thread(){
			@Override
			public void run() {
				try
				{
					AccessController.doPrivileged((PrivilegedExceptionAction<Object>)
							() -> { DesktopBrowserLauncher.openURL(url); 
								return null;
					});
				}
				catch(PrivilegedActionException pae)
				{
					pae.printStackTrace();
				}
			}
		};
		t.start();
    }

	/**
	 * Returns the Bottom Panel(Containing labels to show the number of rows and in case of 
	 * Store Level, it would also have to show the Total Backup Application Size and the estimated 
	 * media size
	 * @return
	 */
	private JPanel getBottomPanel()
	{
		JPanel bottomButtonsPanel = new JPanel(new FlowLayout( FlowLayout.CENTER ));
		
		JPanel bottomPanel = new JPanel(new BorderLayout(8,8));
		
		bottomPanel.add(noOfRecordsLabel,BorderLayout.WEST);
		bottomPanel.add(bottomButtonsPanel,BorderLayout.CENTER);
		
		// In restore mode the restore button starts disabled, and tableRowSelect enables it for
		// restorable selections. With isRestoreToDisk, both the button and the menu item switch to
		// the restore-to-disk text; actionPerformed matches them by source, not by text.
		if(restoreOptions != null)
		{
			noOfRecordsLabel.setPreferredSize(new Dimension(350, 35));
			if(restoreOptions.isRestoreToDisk())
			{
				restoreJobsButton.setText(StringBank.restore_to_disk.getI18n());
				restoreJobs.setText(StringBank.restore_to_disk.getI18n());
			}
			bottomButtonsPanel.add(restoreJobsButton);
			restoreJobsButton.setEnabled(false);
			
			restoreJobsButton.addActionListener(this);
		}
		/*
		* If this panel is invoked from storage policy , then show
		* one more panel having more information.
		*/
		else if (model.isInvokedFromStore()) {
			// For a store, the panel is rebuilt with the count and the two size labels, which
			// setBtmPanelLabels fills.
			bottomPanel.removeAll();
			bottomPanel.setLayout(new BorderLayout());
			JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 5));
			labelPanel.add(noOfRecordsLabel);
			labelPanel.add(totalApplicationSizeLabel);
			labelPanel.add(totalEstMediaSizeLabel);
			bottomPanel.add(noOfRecordsLabel,BorderLayout.WEST);
			bottomPanel.add(labelPanel,BorderLayout.CENTER);
		}
		return bottomPanel;
	}

	/**
	 * Sets the storage policy id.
	 * @param id
	 */
	public void setPolicyId(int id) {
		this.sPolicyId = id;
	}

	/**
	 * Provides the storage policy id for which all backups are being shown.
	 * @return
	 */
	public int getPolicyId() {
		return sPolicyId;
	}

	/**
	 * Sets the copy id.
	 * @param id
	 */
	public void setCopyId(int id) {
		this.copyId = id;
	}

	/**
	 * Acts only for true. It marks the model, removes the severity header and identifier at the
	 * same index, and fires a structure change so the table rebuilds its columns. A second call
	 * finds no severity column and changes nothing more.
	 */
	public void hideSeverityColumn(boolean b){
		if(b){
			model.setIsSeverityColHidden(b);
			int severityIndex = model.getColumn().indexOf(TableStringBank.Severity.getI18n());
			if(severityIndex > -1){
				model.getColumn().remove(severityIndex);
				model.getColumnIdentifiers().remove(severityIndex);
				model.fireTableStructureChanged();
			}
		}
	}

     /**
     * hide or display columns by name in the backup history dialog
     *
     * @param column
     * @param hide true, hide it; false, display it
     */
    public void hideColumn(String column, boolean hide) {
        // The visibility array is indexed by model column. A name that is not found or lies beyond
        // the array leaves it unchanged, but the array is still written back.
        boolean[] showColumnVisibitlity = this.historyTable.getColumnVisibitlity();
        int i = this.model.getColumn().indexOf(column);
        if (i >= 0 && i < showColumnVisibitlity.length) {
            showColumnVisibitlity[i] = !hide;
        }
        this.historyTable.setColumnsVisibility(showColumnVisibitlity);
    }

    public int getCopyId() {
        return copyId;
    }

    public void initHideColumns() {
        // An entity built from the model's client, app type, instance, backupset and subclient ids
        // decides which columns the strategy hides.
        CvEntity entity = new CvEntity(
                getContext(),
                model.getClientId(),
                model.getAppTypeId(),
                model.getInstanceId(),
                model.getBackupSetId(),
                model.getSubClientId()
        );
        HideColumnsStrategy.forSensitiveToEntryPoints(model.getColumn(), this.historyTable, entity);
    }

    /**
     * This is to indicate whether the call from client will be synchronous or asynchronous
     *
     * @param synch
     */
    public void setSynchronous(boolean synch) {
        // Read by tableRowSelect, which then disables data verification for aged or pruned jobs in
        // the picked statuses.
        m_synchronous = synch;
    }

    public boolean getSynchronous() {
        return m_synchronous;
    }

    /**
     * Posted to the event thread. The restore button is disabled even when a load is already
     * running, in which case the refresh itself is skipped. Otherwise the refresh flag is passed
     * to the model, the data is reloaded and the selection is cleared.
     */
    protected void refreshAction() {
        // runs on the event thread; skipped while the model is still loading
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                restoreJobsButton.setEnabled(false);
                if (!model.isLoadingFreshData()) {
                    model.setIsFromRefresh(isFromRefresh);
                    model.refreshData();
                    historyTable.clearSelection();
                }
            }
        });
    }

    /**
     * Saves the current sort columns, filters and grouping into fields, then clears filters and
     * grouping and resets the sort, so a reload starts plain. setFilter later puts the saved state
     * back.
     */
    public void resetFilterAndGroup() {
        if (this.historyTable.getTable() instanceof TreeTable) {
            TreeTable treeTable = (TreeTable) this.historyTable.getTable();

            if (treeTable.getModel() instanceof ISortableTableModel) {
                List l = ((ISortableTableModel) treeTable.getModel()).getSortingColumns();
                cols = new ArrayList<>(l);
            }
        }

        //remove the filter condition
        List l = historyTable.getFilterModel().getFilterItems();
        // Only a non-empty filter list replaces the saved one, so a list saved earlier survives a
        // call made while no filters are set.
        if (l != null && l.size() > 0) {
            currentFilterList = new ArrayList<>(l);
        }

        this.historyTable.applyFilterFromSearch = false;
        if (currentFilterList != null && currentFilterList.size() > 0) {
            historyTable.getFilterModel().clearFilters();
            historyTable.getFilterModel().setFiltersApplied(false);
            historyTable.getFilterModel().refresh();
        }

        // Column fitting and row height changes are suspended until setFilter turns them back on.
        historyTable.isColumnSetToFitRequired = false;
        historyTable.isRowHeightChangeRequired = false;

        //reset group
        groupCol = historyTable.getGroupingColumn();
        if (groupCol != null && groupCol.length > 0) {
            historyTable.setGroupBy(false, groupCol);
            historyTable.getFilterModel().refresh();
        }

        if (cols != null && cols.size() > 0) {
            ((ISortableTableModel) ((TreeTable) historyTable.getTable()).getModel()).reset();
        }
    }

    public void setRefreshEnabled() {
        rbt.setEnabled(true);
    }

    /**
     * Three states. While loading, a placeholder is shown, plus the current row count when paging
     * is off. With no rows, the empty message is shown. Otherwise the placeholder is hidden. Every
     * state refreshes the store labels.
     */
    public void recheckNoOfJobs() {
        if (historyTable == null)
            return;
        if (model.isLoadingFreshData()) {
            historyTable.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.Loading_Backup_History666.getI18n());
            noOfRecordsLabel.setText(!model.isPagingEnabled ? StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + model.getRowCount() : StringBank.TOTAL_RECORDS_FOUND.getI18n());
        } else if (model.getRowCount() == 0) {
            historyTable.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.No_Backup_Records_Found6.getI18n());
            noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + model.getRowCount());
        } else {
            historyTable.getCVJViewPort().setNoItemDisplay(false);
            noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + model.getRowCount());
        }
        setBtmPanelLabels();
    }

    /**
     * Only store views fill the size labels, from the model's totals.
     */
    private void setBtmPanelLabels() {
        if (model.isInvokedFromStore()) {
            totalApplicationSizeLabel.setText(MessageFormat.format(JobmanagerStringBank.TotalApplicationSize_1.getI18n(), model.getTotalApplicationSize()));
            totalEstMediaSizeLabel.setText(MessageFormat.format(TableStringBank.TotalEstimatedMediaSize_colon.getI18n(), model.getTotalEstMediaSize()));
        }
    }

    public int getRowCount() {
        return model.getRowCount();
    }

    private void closeAction() {
        dispose();
    }

    /**
     * Releases table and model resources, then nulls both fields. The model's loader is cleared
     * before the model is cleared.
     */
    @Override
    public void dispose() {
        if (this.historyTable != null) {
            this.historyTable.clearup();
        }
        if (this.model != null) {
            this.model.setLoader(null);
            this.model.clearup();
        }
        this.model = null;
        this.historyTable = null;
        ThreadPoolManager.gc();
        super.dispose();
    }

    private void helpAction() {
        helper.displayHelp();
    }

    /**
     * Builds the popup from scratch, reusing the item fields; a second call registers the
     * listeners on those items again. Which items appear depends on the app type, the client, the
     * licenses, the view level and isFileListEnabled. jobCategory only feeds isSiloCopy.
     */
    public void setPopupMenu(boolean isFileListEnabled, boolean showRestoreJobs, int jobCategory) {
        // App type 81 relabels Clone; actionPerformed accepts both labels.
        if (model.getAppTypeId() == 81) {
            createClone.setText(JobmanagerStringBank.Instant_Clone.getI18n());
        }

        popupMenu = new JPopupMenu();

        // A missing client counts as neither an edge drive client nor a reference copy client.
        IClient client = ClientsUtil.getInstance(model.getContext()).getClient(model.getClientId());
        boolean isEBLClient = false;
        if (client != null) {
            isEBLClient = client.isEdgeDriveClient();
        }

        // browse and clone options are not offered for content index app types and app type 105
        if (!GUIMessage.isContentIndexAppType(model.getAppTypeId()) && (model.getAppTypeId() != 105)) {
            // Browse is left out for edge drive clients; clone is not.
            if (!isEBLClient) {
                popupMenu.add(browseData);
                browseData.addActionListener(this);
            }

            popupMenu.add(createClone);
            createClone.addActionListener(this);

            //ArrayManagement
            if (true == Utilities.showArrayManagementOnJavaGUI()) {
                popupMenu.add(browseSanps);
                browseSanps.addActionListener(this);
            }
        }

        popupMenu.addSeparator();

        if (!isEBLClient) {
            popupMenu.add(find);
        }
        // The find and fileList listeners are attached even when those items are not added to the
        // menu.
        find.addActionListener(this);
        fileList.addActionListener(this);

        if (showRestoreJobs) {
            popupMenu.add(restoreJobs);
            restoreJobs.addActionListener(this);
            popupMenu.addSeparator();
        }

        boolean isReferenceCopyClient = (client != null) ? client.isReferenceCopyClient() : false;

        if (!isEBLClient) {
            if (isFileListEnabled && !isReferenceCopyClient) {
                popupMenu.add(fileList);
            }

            // Resubmit job
            if (isResubmitJobSupported()) {
                popupMenu.add(submitMenuItem);
                submitMenuItem.addActionListener(this);
            }
        }

        popupMenu.add(jobDetails);
        popupMenu.add(viewMedia);
        popupMenu.add(viewEvents);

        // add sub menus to view different status of a job
        mnSearch.add(mnSrchSucceeded);
        mnSearch.add(mnSrchFailed);
        mnSearch.add(mnSrchSkipped);
        popupMenu.add(mnSearch);
        viewIndexList.addActionListener(this);
        viewFailedIndexList.addActionListener(this);

        // 0 when the client is unknown.
        int osType = client != null ? client.getOsType() : 0;

        // View protected data appears for supported app types, client-level invocation, filter
        // type 4, app type 128, or os types 49 and 118, and never for edge drive clients.
        if (!isEBLClient && (Utilities.isViewProtectedDataSupported(model.getAppTypeId()) || model.isInvokedFromClientLevel()
                || backupFilterType == 4 || (model.getAppTypeId() == 128) || (osType == 49 || osType == 118))) {
            popupMenu.add(viewArchivedList);
            viewArchivedList.addActionListener(this);
        }

        popupMenu.add(this.viewArchivedPSTsMenuItem);

        if(Utilities.isViewContentIndexingFailuresSupported(model.getAppTypeId()) || model.isInvokedFromClientLevel()) {          
            viewCIFailures.addActionListener(this);
        }
        // Backup copy file listing and View Logs only for filter types 0 and 4.
        if (backupFilterType == 0 || backupFilterType == 4) {
            popupMenu.add(viewBackupCopyFileList);
            viewBackupCopyFileList.addActionListener(this);
            if (!RuntimeContext.instance().isSendLogsRestricted()) {
                popupMenu.add(viewLogsMenuItem);
            }
        }
        popupMenu.add(this.viewStubFileList);
        this.viewStubFileList.addActionListener(this);
        popupMenu.add(dataVerificationRpt);
        dataVerificationRpt.addActionListener(this);
        
        if (!RuntimeContext.instance().isSendLogsRestricted()) {
            popupMenu.add(sendLogsMenuItem);
        }
        popupMenu.add(this.tools);

        // Copy-level views read sPolicyId and copyId to find the copy node, so setPolicyId and
        // setCopyId must run before this method. The constructor never reaches this branch,
        // because it builds the menu only for types 0, 4 and 6.
        if (isFilterOnCopy()) {

            DevicesNode.instance(getContext()).populate();
            DeviceNode sentPolicy = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(sPolicyId);
            if (sentPolicy != null) {
                sentPolicy.populate();

                CopyNode node = (CopyNode) sentPolicy.getChildOfId(copyId);
                if (node != null && (node.getOwnerCommcell().getId() == 0 || node.getOwnerCommcell().getId() == 2)) {
                    isOwner = true;

                }
                if (node != null && node.isPrimary()) {
                    isPrimaryCopy = true;
                }
                if (node != null && node.isSnapCopy()) {
                    this.isSnapCopy = true;
                    if (node.isMirrorCopy()) {
                        this.isMirrorCopy = true;
                    }
                }

                if (node != null && node.isSiloPrimaryCopy()) {
                    this.isSiloPrimaryCopy = true;
                }

                // The model is told the primary and silo-primary state. Both dialog flags only
                // ever turn true here.
                model.setPrimaryCopyFlag(this.isPrimaryCopy);
                model.setPrimarySiloCopyFlag(this.isSiloPrimaryCopy);
            }
            // The data verification items are offered on non-snap copies. The multi-row pair
            // starts hidden and is shown by setMenuState.
            if (LicenseType.instance(getContext()).isDataVerificationLicensed()) {
                if (!this.isSnapCopy) {
                    popupMenu.add(new JSeparator());
                    popupMenu.add(selectForArchCheck);
                    popupMenu.add(pickForArchCheck).setVisible(false);
                    popupMenu.add(unPickForArchCheck).setVisible(false);
                    pickForArchCheck.addActionListener(this);
                    unPickForArchCheck.addActionListener(this);
                    selectForArchCheck.addActionListener(this);
                }
            }

            // Fetched once and cached. The refresh pair is added only when
            // MMCONFIG_SHOW_JOB_MEDIA_REFRESH has value 1.
            if (mmConfigParamList == null) {
                mmConfigParamList = getConfigParam();
            }

            if (mmConfigParamList != null) {
                for (MMConfigsParam mmCParam : mmConfigParamList) {
                    if (mmCParam.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH")) {
                        if (mmCParam.getValue() == 1) {
                            popupMenu.add(pickForDataRefresh);
                            popupMenu.add(unPickForDataRefresh);
                            pickForDataRefresh.addActionListener(this);
                            unPickForDataRefresh.addActionListener(this);
                        }
                    }
                }
            }
        }

        // Policy-level views take the content indexing state and the snapshot type from the policy
        // node; without a node, both keep their previous values.
        if (isFilterOnPolicy()) {
            DevicesNode.instance(getContext()).populate();
            DeviceNode sent = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(sPolicyId);

            if (sent != null) {
                isContentIndexingEnabled = sent.isContentIndexingEnabled();
                snapShotTypeFlag = sent.getSnapShotTypeFlag();
            }

            // The content index items need the fast license. The multi-row trio is added hidden
            // for setMenuState.
            if (LicenseType.instance(getContext()).isFastLicensed()) {
                popupMenu.add(new JSeparator());
                popupMenu.add(selectForContentIdx);
                popupMenu.add(reSelectForContentIdx);
                popupMenu.add(deleteJobsForCI);
                selectForContentIdx.addActionListener(this);
                reSelectForContentIdx.addActionListener(this);
                deleteJobsForCI.addActionListener(this);

                popupMenu.add(pickJobsForCI).setVisible(false);
                popupMenu.add(unpickJobsForCI).setVisible(false);
                popupMenu.add(repickJobsForCI).setVisible(false);
                pickJobsForCI.addActionListener(this);
                unpickJobsForCI.addActionListener(this);
                repickJobsForCI.addActionListener(this);
            }

            //IntelliSnap check
            if (sent != null && sent.getPolicyType() != 5) {
                // Snapshot and catalog items are offered unless the policy type is 5. Enablement
                // follows snapShotTypeFlag: 1 allows the snapshot items, 2 the catalog items, 3
                // both and 0 neither. tableRowSelect refines this per job.
                popupMenu.add(new JSeparator());
                popupMenu.add(selectJobsForSnapshot);
                popupMenu.add(unselectJobsForSnapshot);
                selectJobsForSnapshot.addActionListener(this);
                unselectJobsForSnapshot.addActionListener(this);

                popupMenu.add(selectJobsForCatalog);
                popupMenu.add(unselectJobsForCatalog);
                selectJobsForSnapshot.setEnabled((snapShotTypeFlag == 1) || (snapShotTypeFlag == 3));
                unselectJobsForSnapshot.setEnabled((snapShotTypeFlag == 1) || (snapShotTypeFlag == 3));
                pickJobsForSnapshot.setEnabled((snapShotTypeFlag == 1) || (snapShotTypeFlag == 3));
                unpickJobsForSnapshot.setEnabled((snapShotTypeFlag == 1) || (snapShotTypeFlag == 3));

                pickJobsForCatalog.setEnabled((snapShotTypeFlag == 2) || (snapShotTypeFlag == 3));
                unpickJobsForCatalog.setEnabled((snapShotTypeFlag == 2) || (snapShotTypeFlag == 3));
                selectJobsForCatalog.setEnabled((snapShotTypeFlag == 2) || (snapShotTypeFlag == 3));
                unselectJobsForCatalog.setEnabled((snapShotTypeFlag == 2) || (snapShotTypeFlag == 3));

                selectJobsForCatalog.addActionListener(this);
                unselectJobsForCatalog.addActionListener(this);

                popupMenu.add(pickJobsForSnapshot).setVisible(false);
                popupMenu.add(unpickJobsForSnapshot).setVisible(false);

                popupMenu.add(pickJobsForCatalog).setVisible(false);
                popupMenu.add(unpickJobsForCatalog).setVisible(false);

                pickJobsForSnapshot.addActionListener(this);
                unpickJobsForSnapshot.addActionListener(this);

                pickJobsForCatalog.addActionListener(this);
                unpickJobsForCatalog.addActionListener(this);
            }
        }

        // Bit 0x80000 of jobCategory marks a silo copy; for example 0x80001 gives true and 0x1
        // gives false.
        isSiloCopy = (jobCategory & 0x80000) > 0;

        // Copy-level items: Retain and Unage unless mirror or silo; the deselect item, labelled by
        // copy type; Re-copy unless snap, mirror or silo; Mark Bad unless silo; Prune for owner
        // copies that are neither mirror nor silo; Change Priority for non-primary copies, with a
        // new item created on each call.
        if (isFilterOnCopy()) {
            if (!isMirrorCopy && !isSiloCopy) {
                popupMenu.add(new JSeparator());
                popupMenu.add(pinJob);
                popupMenu.add(unageJob);
                unageJob.addActionListener(this);

                popupMenu.add(new JSeparator());

                pinJob.addActionListener(this);
            }

            if (isPrimaryCopy) {
                popupMenu.add(deselectJob = new JMenuItem(StringBank.PREVENT_COPY.getI18n()));
                deselectJob.addActionListener(this);
            } else if (!isSiloCopy) {
                popupMenu.add(deselectJob = new JMenuItem(JobmanagerStringBank.Do_Not_Copy.getI18n()));
                deselectJob.addActionListener(this);
            }

            if (!isSnapCopy && !isMirrorCopy && !isSiloCopy) {
                popupMenu.add(reCopyJob);
                reCopyJob.addActionListener(this);
            }

            if (!isSiloCopy) {
                popupMenu.add(markJobBad = new JMenuItem(StringBank.MARK_JOB_BAD.getI18n()));
                markJobBad.addActionListener(this);
            }

            if (!isMirrorCopy && !isSiloCopy && isOwner) {
                popupMenu.add(pruneJob = new JMenuItem(StringBank.PRUNE_JOB_1.getI18n()));
                pruneJob.addActionListener(this);
            }

            if (!isPrimaryCopy) {
                popupMenu.add(changeJobPriority = new JMenuItem(JobmanagerStringBank.Change_Job_Priority.getI18n()));
                changeJobPriority.addActionListener(this);
            }

        }

        // These listeners are attached on every call, whether or not their items were added.
        jobDetails.addActionListener(this);
        viewMedia.addActionListener(this);
        viewEvents.addActionListener(this);
        mnSrchSucceeded.addActionListener(this);
        mnSrchFailed.addActionListener(this);
        mnSrchSkipped.addActionListener(this);
        mnSearchAll.addActionListener(this);
        sendLogsMenuItem.addActionListener(this);
        this.viewArchivedPSTsMenuItem.addActionListener(this);

        // Force Completion only for filter type 6.
        if (backupFilterType == 6) {
            popupMenu.add(forceCompletion);
            forceCompletion.addActionListener(this);
        }
    }

    /**
     * Resubmit is offered only outside copy and policy views.
     */
    private boolean isResubmitJobSupported() {
        return !isFilterOnPolicy() && !isFilterOnCopy();
    }

    /**
     * Sets the column widths for the table based upon what table is currently
     * being viewed.
     */
    public void setTableColSizes() {
        // Copy and policy views share one width table; other views pick one by app type.
        if (isFilterOnCopy() || isFilterOnPolicy())
            setBackupsForCopyTableColSizes();
        else
        {

            /** Set Table Column for Data Agent Type **/
            int appTypeId = model.getAppTypeId();
            // app types 47 and 50 use the data replicator layout
            if (appTypeId == 47 || appTypeId == 50) {
                setBackupHistoryTableColSizesForDataReplicator();

            } else if (GUIMessage.isDMA(appTypeId)) {
                setBackupHistoryTableColSizesForEx2KDataMigrator();
            } else {
                setBackupHistoryTableColSizes();
            }
        }
    }

    /**
     * Widths follow view position, not column identity. The default case keeps the previous width,
     * so every column after the last listed position gets the width of the last case; here a tenth
     * column would get 85.
     */
    private void setBackupHistoryTableColSizesForDataReplicator() {
        TableColumnModel tcm = historyTable.getTable().getColumnModel();
        // The last column absorbs any extra width.
        historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn col = null;
        int width = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);

            switch (i) {
            case 0:
                width = 45;
                break;
            case 1:
                width = 115;
                break;
            case 2:
                width = 100;
                break;
            case 3:
                width = 75;
                break;
            case 4:
                width = 90;
                break;
            case 5:
                width = 135;
                break;
            case 6:
                width = 135;
                break;
            case 7:
                width = 110;
                break;
            case 8:
                width = 85;
                break;
            default:
                break;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * This method sets the table column size for the Backup History table for
     * data migrator
     */
    private void setBackupHistoryTableColSizesForEx2KDataMigrator() {
        // Same scheme with ten listed positions; any later columns repeat 85.
        TableColumnModel tcm = historyTable.getTable().getColumnModel();
        historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn col = null;
        int width = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);

            switch (i) {
            case 0:
                width = 45;
                break;
            case 1:
                width = 115;
                break;
            case 2:
                width = 195;
                break;
            case 3:
                width = 75;
                break;
            case 4:
                width = 90;
                break;
            case 5:
                width = 90;
                break;
            case 6:
                width = 135;
                break;
            case 7:
                width = 135;
                break;

            case 8:
                width = 110;
                break;
            case 9:
                width = 85;
                break;
            default:
                break;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * This method sets the Table Columns size for Backup History
     */
    public void setBackupHistoryTableColSizes() {
        // Thirteen listed positions; any later columns repeat 85.
        TableColumnModel tcm = historyTable.getTable().getColumnModel();
        historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn col = null;
        int width = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);

            switch (i) {
            case 0:
                width = 45;
                break;
            case 1:
                width = 115;
                break;
            case 2:
                width = 85;
                break;
            case 3:
                width = 85;
                break;
            case 4:
                width = 85;
                break;
            case 5:
                width = 75;
                break;
            case 6:
                width = 65;
                break;
            case 7:
                width = 90;
                break;
            case 8:
                width = 90;
                break;
            case 9:
                width = 135;
                break;
            case 10:
                width = 135;
                break;
            case 11:
                width = 90;
                break;
            case 12:
                width = 85;
                break;
            default:
                break;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * This method sets the Table Columns size for Backup For Copy
     */
    public void setBackupsForCopyTableColSizes() {
        // Fourteen listed positions for copy and policy views; any later columns repeat 85.
        TableColumnModel tcm = historyTable.getTable().getColumnModel();
        historyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn col = null;
        int width = 0;

        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);

            switch (i) {
            case 0:
                width = 45;
                break;
            case 1:
                width = 115;
                break;
            case 2:
                width = 115;
                break;
            case 3:
                width = 85;
                break;
            case 4:
                width = 85;
                break;
            case 5:
                width = 85;
                break;
            case 6:
                width = 75;
                break;
            case 7:
                width = 65;
                break;
            case 8:
                width = 90;
                break;
            case 9:
                width = 90;
                break;
            case 10:
                width = 135;
                break;
            case 11:
                width = 135;
                break;
            case 12:
                width = 90;
                break;
            case 13:
                width = 85;
                break;
            default:
                break;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * Returns the jobs of the selected rows.
     *
     * @return - CXJob[]
     */
    public CXJob[] getSelectedJobs() {
        // Selected rows, already mapped to model rows. A single -1 means nothing is selected and
        // yields an empty array. Other negative entries are skipped, and when none remain an empty
        // array is returned, never null.
        int[] rows = historyTable.getUnsortedSelectedRows();

        // reality check
        if (rows == null || rows.length == 0 || (rows.length == 1 && rows[0] == -1))
            return new CXJob[0];

        CXJob[] jobs = new CXJob[rows.length];
        ArrayList<CXJob> jobsList = new ArrayList<>();
        for (int i = 0; i < jobs.length; i++) {
            if (rows[i] >= 0)
                jobsList.add(model.getJob(rows[i]));
        }
        if (jobsList.size() == 0)
            return new CXJob[0];
        else
            return jobsList.toArray(new CXJob[jobsList.size()]);
    }

    /**
     * Returns the job of the selected row, or null if no valid row is selected.
     *
     * @return CXJob
     */
    public CXJob getSelectedJob() {
        // Model row of the lead selection. Returns null for -1 or for any row outside the model's
        // current row count.
        int r = historyTable.getUnsortedSelectedRow();
        if ((r >= 0) && (r < model.getRowCount()))
            return model.getJob(r);
        return null;
    }

    /**
     * Returns the job at the given view row.
     *
     * @return CXJob
     * @param r int
     */
    public CXJob getJobAt(int r) {
        // With no model, returns a new job rather than null; otherwise the view row is mapped to
        // the model row first.
        if (model == null) {
            return new CXJob(getContext());
        } else {
            return model.getJob(historyTable.getUnsortedRow(r));
        }
    }

    /**
     * Decides visibility only; a single row then gets its enablement and labels from
     * tableRowSelect at the end. Policy views hide the single-row items for multiple rows and show
     * the multi-row variants instead. A store with several rows keeps only Prune. Other views hide
     * most single-row items for several rows, with a shorter exception list for mirror copies.
     */
    private void setMenuState(boolean multiSelect) {
        Component[] comps = popupMenu.getComponents();
        if (isFilterOnPolicy()) {
            for (int i = 0; i < comps.length; ++i) {
                if (comps[i] != this.restoreJobs && comps[i] != viewMedia
                        && comps[i] != pickJobsForSnapshot && comps[i] != unpickJobsForSnapshot
                        && comps[i] != pickJobsForCatalog && comps[i] != unpickJobsForCatalog
                        && comps[i] != pickJobsForCI && comps[i] != unpickJobsForCI
                        && comps[i] != deleteJobsForCI && comps[i] != repickJobsForCI
                        && comps[i] != pickForArchCheck && comps[i] != unPickForArchCheck) {
                    comps[i].setVisible(!multiSelect);
                }

                if (multiSelect) {
                    if (comps[i] == pickJobsForSnapshot || comps[i] == unpickJobsForSnapshot
                            || comps[i] == pickJobsForCatalog || comps[i] == unpickJobsForCatalog
                            || comps[i] == viewMedia || comps[i] == pickJobsForCI
                            || comps[i] == unpickJobsForCI || comps[i] == repickJobsForCI
                            || comps[i] == pickForArchCheck || comps[i] == unPickForArchCheck) {
                        comps[i].setVisible(true);
                    }
                } else {

                    if (comps[i] == pickJobsForSnapshot || comps[i] == unpickJobsForSnapshot
                            || comps[i] == pickJobsForCatalog || comps[i] == unpickJobsForCatalog
                            || comps[i] == pickJobsForCI || comps[i] == unpickJobsForCI
                            || comps[i] == repickJobsForCI || comps[i] == pickForArchCheck
                            || comps[i] == unPickForArchCheck) {
                        comps[i].setVisible(false);
                    }
                }
            }

        } else if (multiSelect && isFilterOnStore()) {
            // For a store with several rows, every item except pruneJob is hidden.
            for (int i = 0; i < comps.length; ++i) {
                if (comps[i] != pruneJob)
                    comps[i].setVisible(false);
            }
        } else {
            for (int i = 0; i < comps.length; ++i) {
                // A store with one row shows every item.
                if (isFilterOnStore()) {
                    comps[i].setVisible(true);
                } else if (!isMirrorCopy) {
                    if (comps[i] != this.restoreJobs && comps[i] != viewMedia
                            && comps[i] != pinJob && comps[i] != unageJob
                            && comps[i] != deselectJob && comps[i] != markJobBad
                            && comps[i] != reCopyJob && comps[i] != pruneJob
                            && comps[i] != forceCompletion && comps[i] != pickForArchCheck
                            && comps[i] != unPickForArchCheck) {
                        comps[i].setVisible(!multiSelect);
                    }
                } else if (comps[i] != this.restoreJobs && comps[i] != viewMedia
                        && comps[i] != forceCompletion) {
                    comps[i].setVisible(!multiSelect);
                }

                // Non-primary copies always show Change Job Priority.
                if (!isPrimaryCopy) {
                    if (comps[i] == this.changeJobPriority) {
                        comps[i].setVisible(true);
                    }
                }
                // Data verification, data refresh, resubmit and send logs stay visible for several
                // rows. For one row the data verification pair is hidden, because
                // selectForArchCheck is used instead.
                if (multiSelect) {
                    if (comps[i] == pickForArchCheck || comps[i] == pickForDataRefresh
                            || comps[i] == unPickForDataRefresh || comps[i] == unPickForArchCheck
                            || comps[i] == submitMenuItem || comps[i] == sendLogsMenuItem) {
                        comps[i].setVisible(true);
                    }
                } else {
                    if (comps[i] == pickForArchCheck || comps[i] == unPickForArchCheck) {
                        comps[i].setVisible(false);
                    }
                }
            }
        }

        // Enablement for a single row. With several rows, the enabled states left by the last
        // single-row pass remain.
        if (!multiSelect) {
            tableRowSelect();
        }

    }

    /**
     * Returns false as soon as any selected job is on the system state subclient, is a block-level
     * job of a file system agent, or is completed pending consolidation. Returns true for an empty
     * selection.
     */
    private boolean isRestoreByJobEnabled() {
        CXJob[] jobs = getSelectedJobs();
        for (int i = 0; jobs != null && i < jobs.length; i++) {
            if (jobs[i].getSubClient().getName()
                    .equalsIgnoreCase(StringBank.SYSTEM_STATE_1.getI18n())) {
                return false;
            }
            // if this is File Agent and the job is Block Level, then disable
            // RestoreByJob
            if (GUIMessage.isFileSystemIDA(jobs[i].getAppType().getId())
                    && jobs[i].isBlockLevel()) {
                return false;
            }
            if (jobs[i].isCompletedPendingConsolidation()) {
                return false;
            }
        }
        return true;

    }

    @Override
    public void popupAction(MouseEvent me) {
        // Without a popup the click is only logged.
        if (popupMenu != null) {
            // While fresh data loads, the row under the pointer becomes the only selection before
            // the menu state is worked out.
            if (model.isLoadingFreshData()) {
                int selectedRow = historyTable.getTable().rowAtPoint(me.getPoint());
                if (selectedRow >= 0) {
                    historyTable.getTable().clearSelection();
                    historyTable.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
                }
            }
            // More than one selected row switches the menu to its multi-row form.
            setMenuState(historyTable.getSelectedRowCount() > 1);
            popupMenu.show(me.getComponent(), me.getX(), me.getY());
        } else {
            Object[] o = new Object[1];
            o[0] = "popupMenu = null";
            Logger.instance().println(o);

        }
    }

    /**
     * True for isExchangeOnePassAppType types while one-pass integration is off; callers treat
     * true as a reason to disable browse and find.
     */
    public boolean isBrowseSupportedExchangeOneAppType(int appType) {
        return GUIMessage.isExchangeOnePassAppType(appType) && !Utilities.isOnePassIntegration();
    }

    /**
     * Sets labels and enabled state of the popup items for the lead selected job, and checks all
     * selected rows for index backup jobs. Later rules override earlier ones, so the order of the
     * blocks is part of the logic; for example, the final pending-consolidation block re-enables
     * re-copy after earlier blocks disabled it.
     */
    public void tableRowSelect() {                                                                                                        

	CXJob selectedJob  = getSelectedJob();

	// With no lead row, every item keeps its current state.
	if ( selectedJob == null )
	    return ;

	CXJob[] selectedJobs =getSelectedJobs(); //get selected jobs

	boolean cannotUnage = false;
	IClient client = ClientsUtil.getInstance(selectedJob.getContext()
		).getClient(selectedJob.getClient().getId());
	boolean isRCClient = client != null ? client.isReferenceCopyClient() : false;

	// Reference copy clients never show the failed items list.
	if(isRCClient)
	    fileList.setVisible(false);

	// Set to 1 for job types 98 or 109 (onePassType) and for job type 136 (onePassRestore), in
	// each case only for isExchangeOnePassAppType app types.
	int onePassType = ((selectedJob.getJobTypeName().getId() == 98) || (selectedJob.getJobTypeName().getId() == 109)) && GUIMessage.isExchangeOnePassAppType(selectedJob.getAppType().getId()) ? 1 : 0 ;
	int onePassRestore = ( selectedJob.getJobTypeName().getId() == 136) && GUIMessage.isExchangeOnePassAppType(selectedJob.getAppType().getId()) ? 1 : 0;
	boolean isContentStore = selectedJob.getBackupSet().getName().equals("ContentStore Mailbox");

	if(GUIMessage.isExchangeOnePassAppType(selectedJob.getAppType().getId())) {

	    if(!(telnerex.components.Utilities.isOnePassIntegration())) {

		// Without one-pass integration, the failed items list shows only for those job types and
		// never for the ContentStore Mailbox backupset. With integration it always shows.
		if((onePassType == 0 && onePassRestore == 0) || isContentStore)
		    fileList.setVisible(false);
		else
		    fileList.setVisible(true);
	    } else
		fileList.setVisible(true);
	}

	boolean aged = selectedJob.isAged();
	boolean pruned = selectedJob.isPruned();

	if(submitMenuItem != null) {

	    // noSubmit is 0 only when the app type is not a file replication agent, the job's CS
	    // version is 14 or more, and the job type is missing or not 60. For example, version 13
	    // gives 1 and disables Submit.
	    int noSubmit = ( !GUIMessage.isFileReplicationAgent(selectedJob.getAppType().getId())) && (selectedJob.getCsVersion() >= 14) && (selectedJob.getJobTypeName() == null || selectedJob.getJobTypeName().getId() != 60) ? 0 : 1;
	    submitMenuItem.setEnabled(!(noSubmit != 0 ? true : false));

	    boolean isEdgeClient = false;
	    if(client != null)
		isEdgeClient = client.isEdgeDriveClient();

	    // if edge drive client should not enable submit job menu item
	    if(isEdgeClient)
		submitMenuItem.setEnabled(false);			

	}
	
	// True when any selected row, not only the lead one, is an index backup job. Such a job
	// disables restore, browse, find and several viewers below.
	boolean isIndexBKPJobSelected = false;
	// disable restore, browse and search for index backup jobs
	for ( CXJob tempJob: selectedJobs )
	   {
	       if(tempJob.isIndexBackUpJob())
	           {
	           isIndexBKPJobSelected = true;
	           break;
	           }
	   }
	// Restore is allowed only when every selected job passes isRestoreByJobEnabled and none is an
	// index backup.
	restoreJobsButton.setEnabled(isRestoreByJobEnabled() && !isIndexBKPJobSelected);
	restoreJobs.setEnabled(isRestoreByJobEnabled() && !isIndexBKPJobSelected);
	int app_type = selectedJob.getAppType().getId();

	// Failed items are disabled for the listed app types, for block-level jobs that are not
	// isOracleAppType, file system job type 14, jobs with initiatedBy 1, app 61 job type 60, app
	// 135 and app 3 command line subclients. isOracleLogicalDumpSubclient jobs keep it enabled
	// even when aged, and other jobs have it enabled unless aged.
	if(app_type == 9 || app_type == 15 || app_type == 53 || app_type == 31 || app_type == 27 || GUIMessage.isSDMLikeIDA(app_type) || app_type == 48 || app_type == 88 || app_type == 47 || app_type == 50 || app_type == 76 || app_type == 87 || app_type == 79 || app_type == 127 || selectedJob.isblocklevelJob() && !GUIMessage.isOracleAppType(app_type) || 
	    ( GUIMessage.isFileSystemIDA(app_type) && selectedJob.getJobTypeName().getId() == 14) || ( selectedJob.getInitiatedBy() == 1 ) 
	    || ( app_type == 61 && selectedJob.getJobTypeName().getId() == 60)
	    || app_type == 135
	    || ( app_type == 3 && selectedJob.getSubClient().getName().equals("(command line)"))) {

	    fileList.setEnabled(false);

	} else if(isOracleLogicalDumpSubclient(selectedJob))
	    fileList.setEnabled(true);
	else
	    fileList.setEnabled(!aged);
	// disable the searchMenu for backups with CI disabled
	mnSearch.setEnabled((!(selectedJob.getCIEnigine() != null)) && (!(selectedJob.getAppType().getId() == 93)) && (!( selectedJob.getJobType() == 53 ) ) ? false : true);
	// The search submenu set just above is disabled only when the job has no content index engine,
	// its app type is not 93 and its job type is not 53; a job with an engine is always
	// searchable. View Media needs an app type outside the listed ones, a job that is not block
	// level unless its job type is 59, and a status other than 1006, 1007 and 1016.
	if((app_type != 47) && (app_type != 50) && (app_type != 127) && (!selectedJob.isblocklevelJob() || selectedJob.getJobTypeName().getId() == 59) && (!GUIMessage.isFileReplicationOrWorkstationAgent(app_type)) && (app_type != 93) && (!(GUIMessage.isExMbContentIndexAppType(app_type))) && (selectedJob.getJobStatus().getId() != 1007) && (selectedJob.getJobStatus().getId() != 1016) && (selectedJob.getJobStatus().getId() != 1006)) 
	    viewMedia.setEnabled(true);
	else
	    viewMedia.setEnabled(false);

	int clientId = selectedJob.getClient().getId();
	 // Browse and clone share one eligibility test. When it passes, both follow disableBrowse;
	 // when it fails, both are disabled. isSAPApptype types pass only for clients accepted by
	 // is90OrMoreRecentClient.
	 if (   !GUIMessage.isSqlAppType(app_type)
		 && !((app_type == 125) && selectedJob.getBackupLevel().equals(StringBank.logOnly.getI18n()))
		 && (app_type != 127)
		 && (!(GUIMessage.isFileReplicationOrWorkstationAgent(app_type)))
		 && (!GUIMessage.isReplicationIDA(app_type))
		 && (selectedJob.getJobTypeName().getId()!= 30)
		 && ( selectedJob.getJobTypeName().getId()!= 58)
		 && ( selectedJob.getJobTypeName().getId()!= 60)
		 && ( selectedJob.getJobTypeName().getId()!= 146)
		 && !(selectedJob.getSubClient().getName().equalsIgnoreCase("transaction logs"))
		 && (app_type != 79)
		 && (!GUIMessage.isSAPApptype(app_type) || ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(clientId)) 
		 && (selectedJob.getJobStatus().getId() != 2 )
		 && (selectedJob.getJobStatus().getId() != 9 )
		 && (selectedJob.getJobStatus().getId() != 4 )
		 && !isIndexBKPJobSelected 
		 && !(GUIMessage.isFileSystemIDA(app_type) && selectedJob.isblocklevelJob() && selectedJob.getBackupLevel().equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()))
		 && !(isBrowseSupportedExchangeOneAppType(app_type))) {
		 //disable  browse and createclone based on the disableBrowse flag
		 browseData.setEnabled(!disableBrowse);
		 createClone.setEnabled(!disableBrowse);	       
	    } else {	      	
		 browseData.setEnabled(false);
		 createClone.setEnabled(false);
	    }	 

	 //enable only if it is sql or oracle
	 createClone.setVisible(false);		
	 // Clone starts hidden. It is shown for clients accepted by is10OrMoreRecentClient with
	 // isSqlAppType or isOracleAppType but not isMySqlAppType, and the snap block below can show
	 // or hide it again.
	 if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && (GUIMessage.isSqlAppType(app_type) || GUIMessage.isOracleAppType(app_type)) && !GUIMessage.isMySqlAppType(app_type))
	     createClone.setVisible(true);		

	// 1 when either the operation type or the job type is 59 or 65; this gates browse, find and
	// the snap items.
	int isSourceClientRMANCoppy = (selectedJob.getOptypeItem() == 59 || selectedJob.getOptypeItem() == 65 || selectedJob.getJobTypeName().getId() == 59 || selectedJob.getJobTypeName().getId() == 65) ? 1 : 0;

	// enable browse menu item for Incremental Snap Copy only
	// if the browse console setting is set to true
	if(app_type == 104 && isSourceClientRMANCoppy != 0 && selectedJob.getBackupLevel().equalsIgnoreCase(StringBank.INCREMENTAL.getI18n())) {
	    boolean showBrowseForIsnapDFJob = ( (Boolean) ( Utilities.getConsoleSettingKeyValue("bEnableIncrementalSnapBrowse", false) )).booleanValue();
	    if(showBrowseForIsnapDFJob == false)
		browseData.setEnabled(false);
	}

	if(selectedJob.isEdgeJob())
	    browseData.setEnabled(false);

	if(app_type == 135 && selectedJob.getJobTypeName().getId() == 18) {
	    browseData.setEnabled(false);
	}

	// Find starts from index-based agents, job type 58 or the 59/65 jobs, still following
	// disableBrowse. The checks after this can only turn it off.
	if(GUIMessage.isIndexBasedIDA(app_type) || selectedJob.getJobTypeName().getId() == 58 || isSourceClientRMANCoppy != 0)
	    find.setEnabled(!disableBrowse);
	else
	    find.setEnabled(false);
	// As browse for these agents is disabled, find
	// will be disabled too
	if(isBrowseSupportedExchangeOneAppType(app_type))
	    find.setEnabled(false);

	if(app_type == 78) {
	    // && binds tighter than ||, so a site collection backupset alone disables Find, while a
	    // database backupset also needs a client accepted by is11OrMoreRecentClient and
	    // find-for-farm switched off.
	    if(selectedJob.isSharepointSiteCollectionBackupset() || selectedJob.isSharepointDatabaseBackupset() && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId) && !(telnerex.components.Utilities.isFindForFarmEnabled()))
		find.setEnabled(false);
	}

	// For Notes agent, find operation is disabled
	if(GUIMessage.isNotesDb(app_type))
	    find.setEnabled(false);
	if(( GUIMessage.isExchangeDBAppType(app_type) || app_type == 135 ) && isSourceClientRMANCoppy != 0)
	    find.setEnabled(false);

	if(isIndexBKPJobSelected)
	    find.setEnabled(false);

	// NFS object store clients can neither browse nor find.
	if(isNFSObjectStoreClient(clientId)) {
	    browseData.setEnabled(false);
	    find.setEnabled(false);
	}

	int os_type = 0;
	if(client != null)
	    os_type = client.getOsType();

	// For cloud apps instances, the app type used by the protected-data label and check below is
	// replaced by 8 or 1, as the branches list. appType, read again from the job afterwards, is
	// not affected.
	if(model.getCloudAppsInstanceType() != null) {
	    if(model.getCloudAppsInstanceType() == CloudAppsInstanceType.GOOGLE_MAIL)
		app_type = 8;
	    else if(model.getCloudAppsInstanceType() == CloudAppsInstanceType.GOOGLE_DRIVE || model.getCloudAppsInstanceType() == CloudAppsInstanceType.ONEDRIVE)
		app_type = 1;
	}

	// This menu item will be available for supported agents
	viewArchivedList.setText(Utilities.getViewProtectedDataOptionText(app_type));
	// View protected data is disabled, unless the os type is 49 or 118, for unsupported app types
	// without either attribute bit, status 4, block-level jobs without metadata collection, or job
	// type 82. An index backup in the selection always disables it. For example, os type 49 with
	// status 4 leaves it enabled when no index backup is selected.
	if( (os_type != 49 && os_type != 118 
		&& (((!Utilities.isViewProtectedDataSupported(app_type)) 
			&& !((app_type == 128) && 
				((selectedJob.getJobAttributes() & 0x400000000000L) == 0x400000000000L)) 
		        && !((selectedJob.getJobAttributes() & 0x800000000000L) == 0x800000000000L)) 
		|| (selectedJob.getJobStatus().getId() == 4)
		|| (selectedJob.isblocklevelJob() && !selectedJob.isMetaDataCollection()) 
		|| (selectedJob.getJobTypeName().getId() == 82))) 
		|| isIndexBKPJobSelected) {

	    viewArchivedList.setEnabled(false);
	} else {
	    viewArchivedList.setEnabled(true);
	}
	int appType = selectedJob.getAppType().getId();

	if(selectedJob.isblocklevelJob() && !selectedJob.isMetaDataCollection())
	    find.setEnabled(false);


	// Backup copy listing only for job types 59 or 65 that are not block level, not app type 135,
	// and with no index backup selected.
	if(( selectedJob.getJobTypeName().getId() != 59 && selectedJob.getJobTypeName().getId() != 65) 
		|| (selectedJob.isblocklevelJob()) 
		|| isIndexBKPJobSelected 
		|| appType == 135
		    ){
		viewBackupCopyFileList.setEnabled(false);
	} else {
	    viewBackupCopyFileList.setEnabled(true);
	}
	

	viewCIFailures.setText(Utilities.getViewContentIndexingFailuresOptionText(appType));
	// For 59/65 jobs, List Snaps is enabled, and Clone can reappear when snap backup is on for the
	// client. isMySqlAppType types, app type 125 and volume-copy subclients get both only for
	// synthetic full jobs. Every other job loses both.
	if((selectedJob.getOptypeItem() == 59 || selectedJob.getOptypeItem() == 65 || selectedJob.getJobTypeName().getId() == 59 || selectedJob.getJobTypeName().getId() == 65)) {
	    browseSanps.setEnabled(true);
	    if(ClientsUtil.getInstance(getContext()).isSnapBackupEnabled(clientId)) {
		if(selectedJob.getBackupLevel().equals(StringBank.FULL.getI18n()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId) && (GUIMessage.isSqlAppType(appType) || GUIMessage.isSqlServerAppType(appType) || GUIMessage.isOracleAppType(appType))) 
		    createClone.setVisible(true);							
		if(Utilities.isCloneApplicable(getContext(), clientId, appType))
		    createClone.setVisible(true);
	    }		
	} else if((GUIMessage.isMySqlAppType(appType)) || (appType == 125) || (this.isOracleBlockLevelSubclient(selectedJob)))
	    {
	    if((selectedJob.getJobTypeName().getName().equals(StringBank.SYNTHETIC_FULL.getI18n())))
	    {

	    browseSanps.setEnabled(true);
	    createClone.setVisible(true);
	    }
	    else
		{
		    browseSanps.setEnabled(false);
		    createClone.setVisible(false);
		}
	    }
	else
	    {
		browseSanps.setEnabled(false);
		createClone.setVisible(false);
	    }
	// With data verification licensed on a copy view, selectForArchCheck is enabled only for
	// statuses 1002, 1003, 1014, 1015, 1018 and 1019, or for jobs marked bad by the system. Its
	// text is the opposite of the job's pick state, and the job object is updated through
	// setJobPickedForVerificationItem each time the row is selected. Statuses 1006 and 1007, aged
	// jobs and pruned jobs then disable it.
	if(LicenseType.instance(getContext()).isDataVerificationLicensed()) {
	    if(selectedJob.getPickDoNotPickForArchiveCheckItem() == 0) {
		if(isFilterOnCopy()) {
		    if((selectedJob.getJobStatus().getId() != 1002) && (selectedJob.getJobStatus().getId() != 1003) && (selectedJob.getJobStatus().getId() != 1014) && (selectedJob.getJobStatus().getId() != 1018) && (selectedJob.getJobStatus().getId() != 1015) && (selectedJob.getJobStatus().getId() != 1019) && !jobisMarkedBadbysystem(selectedJob)) {
			selectForArchCheck.setEnabled(false);
		    } else {
			selectForArchCheck.setEnabled(true);
			selectForArchCheck.setText(JobmanagerStringBank.Do_not_Verify_Data.getI18n());
			selectedJob.setJobPickedForVerificationItem(1);
		    }
		}
	    } else if(selectedJob.getPickDoNotPickForArchiveCheckItem() == 1) {
		if(isFilterOnCopy()) {
		    if((selectedJob.getJobStatus().getId() != 1002) && (selectedJob.getJobStatus().getId() != 1003) && (selectedJob.getJobStatus().getId() != 1014) && (selectedJob.getJobStatus().getId() != 1018) && (selectedJob.getJobStatus().getId() != 1015) && (selectedJob.getJobStatus().getId() != 1019) && !jobisMarkedBadbysystem(selectedJob)) {
			selectForArchCheck.setEnabled(false);
		    } else {
			selectForArchCheck.setEnabled(true);
			selectForArchCheck.setText(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
			selectedJob.setJobPickedForVerificationItem(0);
		    }
		}
	    } else {
		Object[] logArgs = { "Should not come here " };
		Logger.instance().println(logArgs);
	    }
	    if((selectedJob.getJobStatus().getId() == 1007) || (selectedJob.getJobStatus().getId() == 1006) || aged || pruned)
		selectForArchCheck.setEnabled(false);
	}
	// Only one item of the refresh pair is visible: do-not-refresh for refresh state 1, pick for
	// 0. Both are enabled only for pickable statuses or jobs marked bad by the system that are
	// neither aged nor pruned.
	if(isFilterOnCopy()){
    	    if (selectedJob.getPickDoNotPickForJobRefreshString() == 1) {
		unPickForDataRefresh.setVisible(true);
		pickForDataRefresh.setVisible(false);
	    }
	    else if (selectedJob.getPickDoNotPickForJobRefreshString() == 0) {
		unPickForDataRefresh.setVisible(false);
		pickForDataRefresh.setVisible(true);
	    }
	    
	    unPickForDataRefresh.setEnabled(false);
	    pickForDataRefresh.setEnabled(false);
	    if((jobAvailableforPick(selectedJob.getJobStatus().getId()) || jobisMarkedBadbysystem(selectedJob)) && !aged && !pruned) {
		unPickForDataRefresh.setEnabled(true);
		pickForDataRefresh.setEnabled(true);
	    }
	}
	// Policy views with the fast license start with every content index item disabled. For several
	// rows whose content index flags differ they stay disabled; for equal flags the first row
	// decides. For example, flags 0x18 and 0x28 leave everything off, while 0x18 and 0x18 go
	// through computeJobOperations.
	if(isFilterOnPolicy() && LicenseType.instance(getContext()).isFastLicensed())
    	    {
	    // this is a policy click so fade out all the buttons and select
	    // based on the content index status
	    deleteJobsForCI.setEnabled(false);
	    repickJobsForCI.setEnabled(false);
	    selectForContentIdx.setEnabled(false);
	    reSelectForContentIdx.setEnabled(false);
	    pickJobsForCI.setEnabled(false);
	    unpickJobsForCI.setEnabled(false);

	    if(selectedJobs.length > 1) {
		HashSet<Object> flags = new HashSet<Object>();
		for(int i = 0; i < selectedJobs.length; i++) {
		    flags.add(selectedJobs[i].getContentIndexStatusFlag());
		}
		if(flags.size() > 1) {
		    // Multiple indexing statuses, do not enable any button
		    deleteJobsForCI.setEnabled(false);
		    repickJobsForCI.setEnabled(false);
		    selectForContentIdx.setEnabled(false);
		    reSelectForContentIdx.setEnabled(false);
		    pickJobsForCI.setEnabled(false);
		    unpickJobsForCI.setEnabled(false);
		} else {
		    computeJobOperations(selectedJobs[0]);
		}
	    } else
		computeJobOperations(selectedJob);
	}
	// The failed items entry is relabelled as a log viewer for isOracleAppType jobs (job type 98
	// shows the archive log), app 3 jobs not initiated with 1, and app 61 jobs. For the first and
	// third kinds, jobs with initiatedBy 1 keep it disabled.
	if(GUIMessage.isOracleAppType(appType)) {
	    if(selectedJob.getJobTypeName().getId() == 98)
		fileList.setText(JobmanagerStringBank.View_Archive_Log.getI18n());
	    else
		fileList.setText(StringBank.VIEW_RMAN_LOG.getI18n());

	    if(selectedJob.getInitiatedBy() == 1)
		fileList.setEnabled(false);
	} else if(appType == 3 && (selectedJob.getInitiatedBy() != 1)) {
	    fileList.setText(JobmanagerStringBank.View_Onbar_Log.getI18n());
	} else if(appType == 61) {
	    fileList.setText(JobmanagerStringBank.View_BR_Tools_Log.getI18n());
	    if(selectedJob.getInitiatedBy() == 1)
		fileList.setEnabled(false);
	} else if(isIndexBKPJobSelected){
	    fileList.setEnabled(false);
	}else {
	    fileList.setText(JobmanagerStringBank.View_Failed_Items.getI18n());
	}

	// Enable only if filter is on copy
	if(isFilterOnCopy()) {
	    // On copy views, Retain is allowed for jobs that are not status 1007, aged or pruned, and
	    // is labelled Change Retention when the job is already pinned. Unage needs an aged,
	    // unpruned job whose status is not 1006.
	    if((selectedJob.getJobStatus().getId() != 1007) && !aged && !pruned) {
		pinJob.setEnabled(true);
		ranOnce = false;

		if(selectedJob.IsPinnedForManualRetention())
		    pinJob.setText(JobmanagerStringBank.Change_Retention.getI18n());
		else
		    pinJob.setText(JobmanagerStringBank.Retain_Job.getI18n());
	    } else {
		pinJob.setEnabled(false);
	    }

	    // only aged and not pruned jobs can be unaged
	    if(!selectedJob.isAged() || selectedJob.isPruned() || (selectedJob.getJobStatus().getId() == 1006))
		cannotUnage = true;

	    if(cannotUnage) {
		unageJob.setEnabled(false);
		agedranOnce = false;
	    } else {
		unageJob.setEnabled(true);
	    }

	}
	if(isIndexBKPJobSelected){
	    pinJob.setEnabled(false);
	    unageJob.setEnabled(false);
	}
	// primaryCopy is a local constant true, so the first term of the deselect, re-copy and
	// mark-bad enable checks always holds; only the aged, pruned and marked-bad tests decide
	// there.
	boolean primaryCopy = true;

	if(deselectJob != null) {
	    deselectJob.setEnabled((primaryCopy || GUIMessage.isDMA(appType)) && !selectedJob.IsJobMarkedBad() && !aged && !pruned);
	    // Sets the deselect label and deselectOption for this job before the non-primary aged
	    // override that follows.
	    setActionForDeselectOption();
	    // Applies only with synchronous calls and a picked status. Those statuses exclude 1007, so
	    // the jobs that lose data verification here are the aged or pruned ones.
	    if((getSynchronous()) && ((selectedJob.getJobStatus().getId() == 1002) || (selectedJob.getJobStatus().getId() == 1003) || (selectedJob.getJobStatus().getId() == 1004) || (selectedJob.getJobStatus().getId() == 1014) || (selectedJob.getJobStatus().getId() == 1018))) 
	    	if((selectedJob.getJobStatus().getId() == 1007) || aged || pruned) {
		    selectForArchCheck.setEnabled(false);
		}
	    // A non-primary aged job that is neither pruned nor marked bad can still be deselected,
	    // overriding the aged test above.
	    if(!(isPrimaryCopy) && (selectedJob.isAged()) && !(selectedJob.isPruned()) && !selectedJob.IsJobMarkedBad()) {
		deselectJob.setEnabled(true);
	    }
	}

	if(reCopyJob != null) {
	    // On non-primary copies, re-copy starts enabled unless the job is pruned. It is enabled
	    // for jobs selectable for aux copy and not marked bad, and for aged or pruned jobs not
	    // marked bad (which also sets deselectOption 7). It is disabled for statuses 1006 and
	    // 1007. On primary copies it ends disabled.
	    reCopyJob.setEnabled((primaryCopy || GUIMessage.isDMA(appType)) && !pruned);
	    if(!(isPrimaryCopy)) {
		if((selectedJob.IsSelectableForAuxCopy()) && !selectedJob.IsJobMarkedBad())
		    reCopyJob.setEnabled(true);

		// enable the change job priority
		changeJobPriority.setEnabled(true);

		if(((selectedJob.isAged()) || (selectedJob.isPruned())) && !(selectedJob.IsJobMarkedBad())) {
		    deselectOption = 7;
		    reCopyJob.setEnabled(true);
		}
		if((selectedJob.getJobStatus().getId() == 1007) || (selectedJob.getJobStatus().getId() == 1006))
		    reCopyJob.setEnabled(false);
	    } else
		reCopyJob.setEnabled(false);
	}

	if(markJobBad != null) {
	    // Mark Bad is disabled for aged or pruned jobs, and on non-primary copies also for
	    // statuses 1006, 1007 and 1009.
	    markJobBad.setEnabled((primaryCopy || GUIMessage.isDMA(appType)) && !aged && !pruned);
	    setActionForMarkJobGoodOrBad();
	    if((!(isPrimaryCopy)) && ((selectedJob.getJobStatus().getId() == 1006) || (selectedJob.getJobStatus().getId() == 1007) || (selectedJob.getJobStatus().getId() == 1009)))
		markJobBad.setEnabled(false);
	}
	boolean allRetained = false;

	CXJob[] selectedJobs_ = getSelectedJobs();
	for(int i = 0; i < selectedJobs_.length; i++) {
	    if( (selectedJobs_[i].getJobStatus().getId() == 1007) || (selectedJobs_[i].getJobStatus().getId() == 1006) || (selectedJobs_[i].IsPinnedForManualRetention()) ) 
		allRetained = true;
	}

	// Prune is blocked for snap-to-backup-copy jobs in status 1006, for NFS object store clients
	// and for status 1007.
	if(pruneJob != null) {

	    if(!( selectedJob.isSnaptoBackupCopy() && (selectedJob.getJobStatus().getId() == 1006) )
			    &&( !isNFSObjectStoreClient(clientId) )
			    &&( selectedJob.getJobStatus().getId() != 1007) )
		pruneJob.setEnabled(true);
	    else 
		pruneJob.setEnabled(false);  
	    }

	// Per job on policy views. Snapshot items need a snap-to-tape flag other than -1 and a type
	// flag of 1 or 3. Catalog items need a deferred catalog flag other than -1 and a type flag of
	// 2 or 3.
	if(isFilterOnPolicy()) {

	    if((selectedJob.getSnapToTapeStatusFlag() == -1) 
		    || (snapShotTypeFlag == 2) 
		    || (snapShotTypeFlag == 0) 
		) {

		selectJobsForSnapshot.setEnabled(false);
		unselectJobsForSnapshot.setEnabled(false);
	    } else {
		selectJobsForSnapshot.setEnabled(true);
		unselectJobsForSnapshot.setEnabled(true);
	    }
		
	  if((selectedJob.getDeferredCatalogStatusFlag() == -1)
		|| (snapShotTypeFlag == 1)
		|| (snapShotTypeFlag == 0) 
		) {

		selectJobsForCatalog.setEnabled(false);
		unselectJobsForCatalog.setEnabled(false);
	    } else {
		selectJobsForCatalog.setEnabled(true);
		unselectJobsForCatalog.setEnabled(true);
	    }

	}

	// Block-level full jobs of file system agents cannot be un-picked for snapshot or catalog, and
	// without metadata collection they have no protected data view.
	if(GUIMessage.isFileSystemIDA(appType) && selectedJob != null && selectedJob.isBlockLevel()) {
	    if(selectedJob.getBackupLevel().equals(StringBank.FULL_2.getI18n())) {
		unselectJobsForSnapshot.setEnabled(false);
		unselectJobsForCatalog.setEnabled(false);
	    }
	    if(!selectedJob.isMetaDataCollection())
		viewArchivedList.setEnabled(false);
	}
	// Failed items are disabled for job type 82, for isOracleAppType jobs of type 18, and for app
	// 128 jobs with neither attribute bit set.
	if(selectedJob.getJobTypeName().getId() == 82
		|| ( GUIMessage.isOracleAppType(selectedJob.getAppType().getId() )
			&& selectedJob.getJobTypeName().getId() == 18 )
		|| ( appType == 128 
			&& (selectedJob.getJobAttributes() & 0x400000000000L) != 0x400000000000L 
			&& (selectedJob.getJobAttributes() & 0x800000000000L) != 0x800000000000L)) {
	    fileList.setEnabled(false);
	}

	// The data verification report is visible only for job type 82.
	if(selectedJob.getJobTypeName().getId() == 82) 		
	    dataVerificationRpt.setVisible(true);
	else 
	    dataVerificationRpt.setVisible(false);
	

	// The stub file list is always hidden for single rows. Submit is hidden for job type 18 and
	// for jobs with initiatedBy 1.
	viewStubFileList.setVisible(false);
	if(selectedJob.getJobTypeName().getId() == 18 || selectedJob.getInitiatedBy() == 1)
	    submitMenuItem.setVisible(false);

	// Archived PSTs: for app 54 job type 97 full or incremental jobs the item is visible and
	// enabled only in statuses 1, 3 and 14; every other job hides it.
	if( (appType == 54)
		&& ( selectedJob.getJobTypeName().getId() == 97)
		&& (( selectedJob.getBackupLevel().equalsIgnoreCase(StringBank.FULL.getI18n()) )
		    || ( selectedJob.getBackupLevel().equalsIgnoreCase(StringBank.INCREMENTAL.getI18n()) )) ) {

		if((selectedJob.getJobStatus().getId() == 1)
		    || (selectedJob.getJobStatus().getId() == 3)
		    || (selectedJob.getJobStatus().getId() == 14)) {
		    viewArchivedPSTsMenuItem.setEnabled(true);
		} else {
		    viewArchivedPSTsMenuItem.setEnabled(false);
		}
	} else {
	    viewArchivedPSTsMenuItem.setVisible(false);
	}

	// Job or operation type 96 of isWindowsFileSystemIDA or isNasAppType jobs disables browse,
	// find, submit, protected data and failed items.
	if((GUIMessage.isWindowsFileSystemIDA(appType) || GUIMessage.isNasAppType(appType)) && (selectedJob.getOptypeItem() == 96 || selectedJob.getJobTypeName().getId() == 96)) {
	    browseData.setEnabled(false);
	    find.setEnabled(false);
	    submitMenuItem.setEnabled(false);
	    viewArchivedList.setEnabled(false);
	    fileList.setEnabled(false);
	}


	// Aged jobs can neither be browsed nor have their protected data viewed.
	if(aged) {
	    browseData.setEnabled(false);
	    viewArchivedList.setEnabled(false);
	}

	// Placed last so that it wins. Jobs completed pending consolidation lose browse, find, unage,
	// failed items, retain, send logs and protected data, while re-copy is enabled again on views
	// that are neither store nor primary.
	if(selectedJob.isCompletedPendingConsolidation()) {
	    browseData.setEnabled(false);
	    find.setEnabled(false);
	    unageJob.setEnabled(false);
	    fileList.setEnabled(false);
	    pinJob.setEnabled(false);
	    sendLogsMenuItem.setEnabled(false);
	    viewArchivedList.setEnabled(false);
	    if(!isFilterOnStore() && !isPrimaryCopy)
		reCopyJob.setEnabled(true);
	}

	}

    // Only jobs of these types can be picked
    private boolean jobAvailableforPick(int jobType) {
        // Takes a job status id despite the parameter name; true for the six statuses accepted by
        // the pick handlers.
        switch (jobType) {
            case 1002:
            case 1003:
            case 1014:
            case 1015:
            case 1018:
            case 1019:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only for isOracleAppType jobs whose resolved subclient node is an OSubClientNode using
     * VOLUME_COPY; an unresolved node gives false.
     */
    private boolean isOracleBlockLevelSubclient(CXJob job) {
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            CommNetTreeNode subclientNode = getSelectedSubclietNode(job);
            if (subclientNode instanceof OSubClientNode) {
                return ((OSubClientNode) subclientNode).getBackupcopyInterface() == BackupCopyInterface.VOLUME_COPY;
            }
        }
        return false;
    }

    /**
     * Same lookup as above; true for logical dump subclients.
     */
    private boolean isOracleLogicalDumpSubclient(CXJob job) {
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            CommNetTreeNode subclientNode = getSelectedSubclietNode(job);
            if (subclientNode instanceof OSubClientNode) {
                return ((OSubClientNode) subclientNode).isLogicalDumpSubClient();
            }
        }
        return false;
    }

    /**
     * Reads the content index status flag; bit 0x08 must be set for any item to be enabled. Within
     * that, bits are tested in priority order 0x20, 0x10, 0x80 or 0x40, 0x100, then none. For
     * example, 0x28 enables prevent, re-pick, delete and the multi-row re-pick and unpick; 0x18
     * enables prevent and unpick; 0x48 enables re-pick and delete; 0x108 enables re-pick only;
     * plain 0x08 enables pick.
     */
    public void computeJobOperations(CXJob job) {

        if((job.getContentIndexStatusFlag() & 8) == 8) {
            if((job.getContentIndexStatusFlag() & 0x20) == 0x20 ) {
                contentIndexFlag          = 1;
                selectForContentIdx.setEnabled(true);
                reSelectForContentIdx.setEnabled(true);
                deleteJobsForCI.setEnabled(true);
                selectForContentIdx.setText(JobmanagerStringBank.Prevent_Content_Index.getI18n());
                repickJobsForCI.setEnabled(true);
                unpickJobsForCI.setEnabled(true);
            } else if((job.getContentIndexStatusFlag() & 0x10) == 0x10 ) {
                contentIndexFlag          = 0;
                selectForContentIdx.setEnabled(true);
                reSelectForContentIdx.setEnabled(false);
                // Inside this branch bit 0x10 is set, so this expression is false and Delete stays
                // disabled.
                deleteJobsForCI.setEnabled((job.getContentIndexStatusFlag() & 0x10) != 0x10);
                selectForContentIdx.setText(JobmanagerStringBank.Prevent_Content_Index.getI18n());
                unpickJobsForCI.setEnabled(true);
            } else if(((job.getContentIndexStatusFlag() & 0x80) == 0x80)  ||
                                     ((job.getContentIndexStatusFlag() & 0x40) == 0x40)) {
                contentIndexFlag          = 1;
                selectForContentIdx.setEnabled(false);
                reSelectForContentIdx.setEnabled(true);
                deleteJobsForCI.setEnabled(true);
                repickJobsForCI.setEnabled(true);
            } else if((job.getContentIndexStatusFlag() & 0x100) == 0x100 ) {
                contentIndexFlag          = 1;
                selectForContentIdx.setEnabled(false);
                reSelectForContentIdx.setEnabled(true);
                deleteJobsForCI.setEnabled(false);
                repickJobsForCI.setEnabled(true);
            } else {
                contentIndexFlag          = 1;
                selectForContentIdx.setEnabled(true);
                reSelectForContentIdx.setEnabled(false);
                deleteJobsForCI.setEnabled(false);
                selectForContentIdx.setText(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
                pickJobsForCI.setEnabled(true);
            }
        } else if((job.getContentIndexStatusFlag() & 8) != 8 || !isContentIndexingEnabled) {
            selectForContentIdx.setEnabled(false);
            reSelectForContentIdx.setEnabled(false);
        }
    }

    /**
     * Empty; popup handling is done in popupAction.
     */
    public void defaultPopupAction() {
    }

    /**
     * Moves the selection one row with wrap-around, over the filtered row count when filters exist
     * and the model count otherwise. With five rows, next from row 4 goes to 0 and previous from
     * row 0 goes to 4. Returns the job now selected.
     */
    public CXJob selectNextJobOnTable(boolean isPrevious) {
        int             row             = historyTable.getSelectedRow();
        int             rowCnt          = 0;
        List            filterList      = (historyTable.getFilterModel() == null) ? null : historyTable.getFilterModel().getFilterItems();
        if(filterList != null && filterList.size() > 0) {
            rowCnt  = historyTable.getFilterModel().getRowCount();
        } else {
            rowCnt  = model.getRowCount();
        }
        if(isPrevious) {
            row --;
            if(row == -1) {
                row = rowCnt - 1;
            }
        } else {
            row   ++;
            if(row > rowCnt-1) {
                row = 0;
            }
        }
        historyTable.getTable().setRowSelectionInterval(row, row);
        return model.getJob(historyTable.getUnsortedSelectedRow());
    }

    /**
     * Tests the view selection, which is -1 when nothing is selected.
     */
    public boolean isRowSelected() {
        return (historyTable.getSelectedRow() >= 0);
    }

    /**
     * Opens failed-item results (type 9) for the lead row. The title is chosen by app type and,
     * for the three log cases, formatted with the job id. Jobs with child job info are queried by
     * the child job id with client 0.
     */
    private void viewResultsAction() {
        int selectRow = historyTable.getUnsortedSelectedRow();
        if (selectRow < 0) {
            return;
        }

        CXJob rowJob = model.getJob(selectRow);
        String title = "";
        if(rowJob.getAppType().getId() == 106) {
            title = JobmanagerStringBank.Unsuccessful_Backup_Vms.getI18n() + " ";
        } else {
            title = JobmanagerStringBank.Unsuccessful_Backup_Files7.getI18n() + " ";
        }

        String template = "";

        if (GUIMessage.isOracleAppType(rowJob.getAppType().getId())) {
            template = JobmanagerStringBank.Oracle_Backup_Log_3_Job_ID_7_10012_47.getI18n() + " ";
            Object [] pArra = new Object[1];
            pArra[0] = rowJob.getJobId();
            title = MessageFormat.format(template, pArra);
        }else if (GUIMessage.isDMA(rowJob.getAppType().getId())){
            title = JobmanagerStringBank.Objects_on_which_archive_failed7.getI18n();
        }
        else if(rowJob.getAppType().getId() == 61) {
            template = JobmanagerStringBank.Oracle_Sap_Backup_Log3_Job_ID7_1005_number12_4.getI18n();
            Object [] pArra = new Object[1];
            pArra[0] = rowJob.getJobId();
            title = MessageFormat.format(template, pArra);
        } else if(rowJob.getAppType().getId() == 3) {
            template = JobmanagerStringBank.Informix_Backup_Log3_Job_ID7_1005_number12_4.getI18n();
            Object [] pArra = new Object[1];
            pArra[0] = rowJob.getJobId();
            title = MessageFormat.format(template, pArra);
        }
        long jobId = rowJob.getJobId();
        int cid = rowJob.getClient().getId();
        if (rowJob.isChildJobInfoApplicable()) {
            jobId = rowJob.getChildJobInfoJobId();
            cid = 0;
        }
        new JobResultDialog(rowJob, title, jobId, 9, cid);
    }

    /**
     * Failed indexed items, type 15, with the same child-job redirection.
     */
    private void viewFailedIndexedAction() {
        int selectRow = historyTable.getUnsortedSelectedRow();
        if (selectRow < 0) {
            return;
        }

        CXJob rowJob = model.getJob(selectRow);
        String title = JobmanagerStringBank.Unsuccessful_IndexedFiles7.getI18n() + " ";
        Object [] pArra = new Object[1];
        pArra[0] = rowJob.getJobId();
        String dlgTitle = MessageFormat.format(title, pArra);
        long jobId = rowJob.getJobId();
        int cid = rowJob.getClient().getId();
        if (rowJob.isChildJobInfoApplicable()) {
            jobId = rowJob.getChildJobInfoJobId();
            cid = 0;
        }
        new JobResultDialog(rowJob, dlgTitle, jobId, 15, cid);
    }

    /**
     * Content indexing failures, type 4, always using the job's own id and client.
     */
    private void launchViewContentIndexingFailures( ){
        int selectRow = historyTable.getUnsortedSelectedRow();
        if (selectRow < 0) {
            return;
        }

        CXJob rowJob = model.getJob(selectRow);

        String contentTitle       = Utilities.getViewContentIndexingFailuresOptionTitle(rowJob.getAppType().getId());
        new JobResultDialog(rowJob, contentTitle, rowJob.getJobId(), 4, rowJob.getClient().getId());
    }

    public void detailAction() {
        detailActionInNewThread();
    }

    /**
     * Runs on the calling thread despite its name. Job type 79 opens the admin job detail dialog
     * with the client status tab off; other jobs open the backup job detail, told whether the copy
     * is primary or mirror. Focus returns to this dialog afterwards.
     */
    public void detailActionInNewThread(){
        int     selectRow     = historyTable.getUnsortedSelectedRow();

        if (selectRow < 0) {
            return;
        }
        BkHistoryJobDetailDialog bJDetail = null;
        AdminJobHistoryDetailDialog adminJDetail = null;

        Object [] pArray = {"Detail Action"};
        Logger.instance().println(pArray);


            CXJob job = model.getJob(selectRow);
            if (job.getJobTypeName().getId() == 79) {
                adminJDetail = new AdminJobHistoryDetailDialog(job, null);
                if (adminJDetail != null) {
                    adminJDetail.enableClientStatusTab(false);
                    adminJDetail.setVisible(true);
                    }
                }
            else {
                bJDetail = new BkHistoryJobDetailDialog(job, this,  isPrimaryCopy ||isMirrorCopy );
                if (bJDetail != null) {
                    bJDetail.setVisible(true);
                }
            }

        this.requestFocus();
    }

    /**
     * Opens the event list for the lead job's id and commcell.
     */
    public void viewEventsAction() {

        int     selectRow     = historyTable.getUnsortedSelectedRow();
        if (selectRow < 0) {
            return;
        }
        JobEventDialog eventD = null;

        CXJob job = model.getJob(selectRow);
        eventD    = new JobEventDialog(getContext(), job.getJobId(), job.getCommcell().getId());
        eventD.setVisible(true);
        this.requestFocus();
    }

    // Have multiple selection for this
    public void viewMediaAction() {
        // Collects every selected job id. The copy id and commcell id sent are those of the last
        // selected job, and the copy id is replaced by 0 outside copy and policy views.
        MediaForJobInfoDialog dialog = null;
        int []  selectRows  = historyTable.getUnsortedSelectedRows();

        if(selectRows!= null &&selectRows.length==0){
            return;
        }

        Object [] pArray = {StringBank.VIEW_MEDIA.getI18n()};

        Logger.instance().println(pArray);

        long jidArr[]   = new long[selectRows.length];
        int  commCellId = 0;
        int  cPId       = this.copyId;

        for(int index=0; index<selectRows.length; index++) {
            CXJob job = model.getJob(selectRows[index]);

            jidArr[index] = job.getJobId();
            cPId          = job.getCopyId();
            commCellId    = job.getCommcell().getId();
        }
        dialog = new MediaForJobInfoDialog(this.getContext(), jidArr, (!isFilterOnCopy() && backupFilterType != 3) ? 0 : cPId, commCellId);
        dialog.setVisible(true);


        this.requestFocus();
    }

    /**
     * Delegates with -1 as the job priority.
     */
    public void copyJobOptionAction(int actionType, int retEndTime) {
        copyJobOptionAction(actionType, retEndTime, -1);
    }

    /**
     * Common path for copy operations on the selected rows: optional pickability checks, a
     * confirmation that depends on actionType, then a CopyJobOptionSetter run on the shared pool,
     * which refreshes the table if it reports a change.
     */
    public void copyJobOptionAction(int actionType, int retEndTime, int jobPriority) {
        int [] selectRows = historyTable.getUnsortedSelectedRows();
        selectedRow = selectRows;
        if(selectRows != null && selectRows.length == 0){
            return;
        }
        selectedRowPick = selectedRow.clone();
        // Only in pick-for-copy mode (deselectOption 5). A single row that cannot be picked is
        // rejected with an error, unless the action is 147. With several rows, each unpickable row
        // is marked -1; if all are unpickable the action stops, and if only some are, the user is
        // asked whether to continue with the rest.
        if(deselectOption == 5) {
            if(selectRows.length == 1) {
                CXJob job = model.getJob(selectRows[0]);
                if(!job.IsSelectableForAuxCopy() && actionType != 147) {
                    String title = JobmanagerStringBank.Pick_For_Copy.getI18n();
                    if(job.isDisabled() && job.isExceededSizeLimit()) {
                        title = JobmanagerStringBank.Force_Copy.getI18n();
                    }
                    Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key33.getI18n(), title);
                    return;
                }
            } else {
                boolean hasUnpickable = false;
                String jobIds = "";
                int unpickableCount = 0;
                for(int index = 0; index < selectedRow.length; index++) {
                    if(!model.getJob(selectRows[index]).IsSelectableForAuxCopy()) {
                        hasUnpickable = true;
                        selectedRowPick[index] = -1;
                        unpickableCount++;
                        jobIds = jobIds + Long.toString(model.getJob(selectRows[index]).getJobId()) + " ,";
                    }
                }
                if(hasUnpickable) {
                    if(unpickableCount == selectedRow.length) {
                        Utilities.showErrorMessage(DialogStringBank.Jobs_cannot_be_picked.getI18n());
                        return;
                    }
                    // Drops the final comma: ids 101 and 102 build "101 ,102 ," and become "101
                    // ,102 ".
                    String jobList = jobIds.substring(0, jobIds.length() - 1);
                    if(Utilities.showYesNoMessage(MessageFormat.format(
                            DialogStringBank.The_following_jobs_cannot_be_picked_for_an_Auxiliary_Copy.getI18n(), jobList),
                            StringBank.WARNING.getI18n(), 2) != 0) {
                        return;
                    }
                }
            }
        }

        ArrayList<CXJob> listJobs = new ArrayList<>();
        boolean isLastCopy = false;
        List<JobEntity> jobEntities = new ArrayList<>();
        for(int index = 0; index < selectedRow.length; index++) {
            CXJob job = model.getJob(selectedRow[index]);
            // rows marked with -1 were rejected above
            if(selectedRowPick[index] != -1) {
                listJobs.add(job);
                JobEntity entity = new JobEntity();
                entity.setCommCellId(job.getCommcell().getId());
                entity.setJobId(job.getJobId());
                jobEntities.add(entity);
                // isLastCopy is true when any kept job has copy flags above 0; it switches the
                // prune question below.
                if(job.getJobFlagsOnCopy() > 0) {
                    isLastCopy = true;
                }
            }
        }

        // Actions 66 and 133 go ahead only after a yes to the warning.
        if((actionType == 66 || actionType == 133)
                && Utilities.showYesNoMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key35.getI18n(),
                StringBank.WARNING.getI18n(), 2) != 0) {
            return;
        }

        // Prune (2): the user must type the confirmation text, compared case-insensitively after
        // trimming. A wrong entry shows an error and asks again, and cancel returns. A deletion
        // reason is asked next, and the archive job check can still stop the prune.
        if(actionType == 2) {
            String question;
            if(isLastCopy) {
                question = JobmanagerStringBank.Last_Copy_Of_Job_Do_you_really_want_to_delete_the_selected_job3s.getI18n();
            } else {
                question = JobmanagerStringBank.Do_you_really_want_to_delete_the_selected_job3s49.getI18n();
            }
            String confirmText = StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n();
            String message = MessageFormat.format(question, confirmText);
            String input = UTF8String.emptyString;
            // ask until the confirmation text is typed correctly or the dialog is cancelled
            while(input.length() == 0) {
                input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), message,
                        StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
                if(input == null) {
                    return;
                }
                if(input.length() == 0 || !input.trim().equalsIgnoreCase(confirmText)) {
                    Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                    input = UTF8String.emptyString;
                }
            }
            description = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
                    MediamanagementStringBank.deletion_reason_1.getI18n(), StringBank.PRUNE_JOB_1.getI18n(), 1, 0);
            if(!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), null, jobEntities)) {
                return;
            }
        } else if(actionType == 102) {
            // Action 102 confirms with a message that depends on whether the model is a
            // BackupHistoryTableModelForSelectiveCopy and the deselect item reads Pick For Copy.
            if(Utilities.showYesNoMessage(model instanceof BackupHistoryTableModelForSelectiveCopy
                    && deselectJob.getText().equals(JobmanagerStringBank.Pick_For_Copy.getI18n())
                    ? JobmanagerStringBank.dialog_BackupHistoryDialog_key38.getI18n()
                    : JobmanagerStringBank.dialog_BackupHistoryDialog_key37.getI18n(),
                    StringBank.ALLOW_COPY.getI18n(), 2) != 0) {
                return;
            }
        } else if(actionType == 144
                && Utilities.showYesNoMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key56.getI18n(),
                StringBank.RE_COPY.getI18n(), 2) != 0) {
            return;
        }
        // Nothing is sent when every row was rejected.
        if(listJobs.size() == 0) {
            return;
        }
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            @Override
            public void run() {
                // Policy and copy default to the dialog's; a single row uses the job's own storage
                // policy and copy.
                int policyId = BackupHistoryDialog.this.sPolicyId;
                int jobCopyId = BackupHistoryDialog.this.copyId;
                // a single job carries its own storage policy and copy
                if(selectRows.length == 1) {
                    CXJob job = BackupHistoryDialog.this.model.getJob(selectRows[0]);
                    policyId = job.getDataArchiveGroup().getId();
                    jobCopyId = job.getCopyId();
                }
                CopyJobOptionSetter setter = new CopyJobOptionSetter(BackupHistoryDialog.this.getContext(),
                        policyId, jobCopyId, listJobs, actionType, retEndTime,
                        BackupHistoryDialog.this.description, jobPriority);
                ThreadPoolManager.runJobInSharedInstance(setter);
                if(setter.isRefreshNeeded()) {
                    BackupHistoryDialog.this.refreshAction();
                }
            }
        });
    }

    public void reCopyJob() {
        int [] selectRows = historyTable.getUnsortedSelectedRows();
        if(selectRows != null && selectRows.length == 0){
            return;
        }
        // Runs only in re-copy mode 7, which actionPerformed sets just before, and sends operation
        // 144 through copyJobOptionAction.
        if(deselectOption == 7) {
            operationType = 144;
            copyJobOptionAction(operationType, 0);
        }
    }

    /**
     * @return the selected view rows of the history table, or null if there is no table
     */
    public int [] getSelectedRows(){
        // Returns view rows, unlike the model rows used elsewhere.
        return historyTable != null && historyTable.getTable() != null ? historyTable.getTable().getSelectedRows() : null;
    }

    /**
     * Adds the given row to the table selection.
     * @param row
     */
    public void selectRow(int row){
        if(historyTable != null && historyTable.getTable() != null){
            // Adds the row to the selection rather than replacing it.
            historyTable.getTable().addRowSelectionInterval(row,row);
        }
    }

    /**
     * This is the  job priority implemention
     *
     */
    public void changeJobPriority() {
        // Asks for either an explicit priority, sent as operation 173 with the typed value, or the
        // default priority, sent as operation 174 with priorityType still 6. Cancel sends nothing.
        int [] selectRows  = historyTable.getUnsortedSelectedRows();
        int priorityType = 6;

        if(selectRows!= null && selectRows.length == 0){
            return ;
        }
        operationType = 173;
        JRadioButton jbKeepExistPriority = new JRadioButton(
                " "+ClientgroupStringBank.Job_priority_3015947.getI18n());
        // NumericDocument limits the field to 0 through 9; 6 is preset.
        JNumericTextField priorityText = new JNumericTextField("6",1,new NumericDocument(0L,9L));
        JRadioButton jbDefaultPriority = new JRadioButton( " "+JobmanagerStringBank.Default_Job_Priority.getI18n());
        ButtonGroup bg = new ButtonGroup();
        String helpId = "english-en-us-main-nt-NO_TOCHEADINGS.txt-SetJobPriorityDialog";
        bg.add(jbKeepExistPriority);
        bg.add(jbDefaultPriority);
        jbKeepExistPriority.setSelected(true);
        priorityText.setColumns(3);
        JPanel InTimePanel = new JPanel();
        InTimePanel.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
        Utils.addRow(InTimePanel,jbKeepExistPriority,priorityText,true);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(7, 10, 7, 15);

        JPanel centerPanel = new JPanel(new GridBagLayout());
        centerPanel.add(InTimePanel, Utilities.getConstraints(
                gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(25, 15, 0, 5)));
        centerPanel.add(jbDefaultPriority, Utilities.getConstraints(
                gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0, 5)));
        LayoutUtils.fillRemaining(centerPanel);

        if(PropertyDialog.OK.equals(PropertyDialog.showInDialog(
                BaseFrame.instance(),centerPanel,
                JobmanagerStringBank.Change_Job_Priority.getI18n(),helpId))) {
            if(jbKeepExistPriority.isSelected()) {
                operationType = 173;
                priorityType = priorityText.getIntValue();
            } else if(jbDefaultPriority.isSelected()) {
                operationType = 174;
            }
            copyJobOptionAction(operationType,0,priorityType);
        }
    }

	/**
	 * Modes 4, 5 and 7 send operation 102 straight away. Modes 3 and 6 ask about dependent jobs
	 * for a single row: Yes opens PruneJobDialog with operation 134 on a pool thread, and No sends
	 * 133. Several rows skip the question and send 133. Any other mode does nothing.
	 */
	public void deselectJob()
	{
		int[] selected = this.historyTable.getUnsortedSelectedRows();
		if(selected != null && selected.length == 0)
			return;
		if(deselectOption == 5 || deselectOption == 4 || deselectOption == 7)
		{
			this.operationType = 102;
			copyJobOptionAction(this.operationType,0);
		}
		
        else
		{
			JRadioButton rb1 = new JRadioButton(JobmanagerStringBank.Yes6_3Recommended4.getI18n());
			JRadioButton rb2 = new JRadioButton(JobmanagerStringBank.No6_Recovery_from_partial_cycles_is_not_reliable.getI18n());
			ButtonGroup jobs = new ButtonGroup();
			jobs.add(rb1);
			jobs.add(rb2);
			rb1.setSelected(true);
			Object[] options =
				{
			        rb1,
			        rb2,
					StringBank.OK.getI18n(),
					StringBank.CANCEL.getI18n()
				};
			if (selected.length > 1)
				rb2.setSelected(true);
			else {
				Object n =
					Utilities.showCustomMessage(BaseFrame.instance(), JobmanagerStringBank.Do_you_want_dependent_jobs_to_be_computed9.getI18n(), deselectJob.getText(), JOptionPane.OK_CANCEL_OPTION, options, new Dimension(350,190));
				// Anything but OK, including closing the dialog, cancels.
				if (!n.toString().equals(StringBank.OK.getI18n()))
					return;
				if (rb1.isSelected() && (deselectOption == 3 || deselectOption == 6)) {
					operationType = 134;
					// The prune dialog is built off the event thread under a busy cursor. If
					// construction fails, the cursor is reset and the action ends without a
					// message.
					ThreadPoolManager.runJobInSharedInstance(new Runnable()
					{
						public void run()
						{
							setFullBusyCursor();
							Object[] temp =
								{ "deselectJob" };
							Logger.instance().println(temp);
							int selectedRow = selected[0];
							CXJob job = model.getJob(selectedRow);
							PruneJobDialog pruneDlg = null;
							try
							{
								pruneDlg =
									new PruneJobDialog(getContext(), job.getDataArchiveGroup().getId(), job.getCopyId(), job, deselectOption, operationType, model, new ArrayList<>());
							} 
							catch (Exception error)
							{
								resetFullBusyCursor();
								return;
							}
							resetFullBusyCursor();
							pruneDlg.setVisible(true);
							if (pruneDlg.isRefreshNeeded())
								refreshAction();
						}
					});
				}
			}
			if (rb2.isSelected() && (deselectOption == 3 || deselectOption == 6)) {
				operationType = 133;
				copyJobOptionAction(this.operationType,0);
			}
        }
	}

	public void markJobBadOrGood()
	{
		int [] selected = this.historyTable.getUnsortedSelectedRows();
		if(selected != null && selected.length == 0)
			return;
		// Nothing happens until setActionForMarkJobGoodOrBad has set option 8 or 9.
		if(markBadOrGoodOption == 9)
		{
			operationType = 147;
		}
		else if(markBadOrGoodOption == 8)
		{
			operationType = 66;
		}
		else
			return;
		copyJobOptionAction(this.operationType,0);
	}

	/**
	 * Prunes with operation 2 in mode 1, which actionPerformed sets before calling. For one row,
	 * Yes opens PruneJobDialog on the calling thread and No goes through copyJobOptionAction with
	 * its typed confirmation. Several rows always take the No path.
	 */
	public void pruneJob()
	{
		int [] selected = this.historyTable.getUnsortedSelectedRows();
		if(selected != null && selected.length == 0)
			return;
		JRadioButton rb1 = new JRadioButton(JobmanagerStringBank.Yes6_3Recommended4.getI18n());
		JRadioButton rb2 = new JRadioButton(JobmanagerStringBank.No6_Recovery_from_partial_cycles_is_not_reliable.getI18n());
		ButtonGroup jobs = new ButtonGroup();
		jobs.add(rb1);
		jobs.add(rb2);
		rb1.setSelected(true);
		Object[] options =
			{ 
			  rb1, 
			  rb2, 
			  StringBank.OK.getI18n(),
			  StringBank.CANCEL.getI18n()
			};
		if(selected.length > 1)
			rb2.setSelected(true);
		else {
			Object n = Utilities.showCustomMessage(BaseFrame.instance(),
					JobmanagerStringBank.Do_you_want_dependent_jobs_to_be_computed9.getI18n(),
					StringBank.PRUNE_JOB_1.getI18n(), JOptionPane.OK_CANCEL_OPTION,
					options);
			if (!n.toString().equals(StringBank.OK.getI18n()))
				return;
			if (rb1.isSelected() && deselectOption == 1) {
				operationType = 2;
				Object[] temp =
					{ "pruneJob" };
				Logger.instance().println(temp);
				int selectedRow = selected[0];
				CXJob job = model.getJob(selectedRow);
				PruneJobDialog pruneDlg = null;
				try {
					pruneDlg =
						new PruneJobDialog(getContext(), job.getDataArchiveGroup().getId(), job.getCopyId(), job, deselectOption, operationType, model, new ArrayList<>());
				} catch (Exception error) {
					return;
				}
				pruneDlg.setVisible(true);
				if (pruneDlg.isRefreshNeeded())
					refreshAction();
			}
		}
		if (rb2.isSelected() && deselectOption == 1) {
			operationType = 2;
			copyJobOptionAction(this.operationType,0);
		}
	}

	/**
	 * Matches every file name with "*" under an AND root, so the browse lists all items of the
	 * job.
	 */
	private Criteria getViewBackupItemsCriteria() 
	{
		Criteria rootCriteria = new Criteria();
		rootCriteria.setConnector(LogicalOperator.AND);
		FilteredBrowseCriteriaValue childCriteria = new FilteredBrowseCriteriaValue();
		childCriteria.setField(FilteredBrowseField.FileName);
		List<String> wildcardCriteriaFileName = new ArrayList<String>();
		wildcardCriteriaFileName.add("*");
		childCriteria.setValues(wildcardCriteriaFileName);
		rootCriteria.setCriteria(childCriteria);
		return rootCriteria;
	}

	/**
	 * For isW2KXmbLikeAppType, Windows file system, Unix, isCloudConnectorAppType, isNasAppType
	 * and app 41 jobs, the items are listed by browsing straight to results without showing the
	 * options dialog. Other jobs use a content viewer, with flag 1 for mailbox-like or public
	 * folder types, always combined with 4.
	 */
	public void viewArchivedMessagesAction()
	{
		int sel = this.historyTable.getUnsortedSelectedRow();
	    if(sel < 0)
	    	return;
	    CXJob job = this.model.getJob(sel);
	    	    
	    if (GUIMessage.isW2KXmbLikeAppType(job.getAppType().getId()) || AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(job.getAppType().getId()) 
	    				|| AppTypes.APPGRP_UnixAppType.isIdExists(job.getAppType().getId()) || GUIMessage.isCloudConnectorAppType(job.getAppType().getId()) || GUIMessage.isNasAppType(job.getAppType().getId())
	    				 || 41 == job.getAppType().getId())
	    {
	    	browseData(false, false, false, getViewBackupItemsCriteria(),true);
	    	return;		    	
	    }
	
	  String viewBuffer = Utilities.getViewProtectedDataOptionTitle(job.getAppType().getId());
	  int contentViewerFlags = 0;
	  if(job != null && (GUIMessage.isW2KXmbLikeAppType(job.getAppType().getId()) || GUIMessage.isXPublicFolderAppType(job.getAppType().getId())))
	    	contentViewerFlags = 1;
	    
		CVContentViewer cv = new CVContentViewer(viewBuffer + " " + job.getJobId(), contentViewerFlags | 4, job, false);			
			cv.getArchivedMessagesByJobId((job.getCommcell() == null) ? 0: job.getCommcell().getId(), job.getJobId(), job.getAppType().getId(), (job.getInstance() == null) ? 0 : job.getInstance().getId(), false);
		return;
	}

	/**
	 * Indexed files list, type 16, with child-job redirection and client 0.
	 */
	public void viewIndexAction()
	{
		int sel = this.historyTable.getUnsortedSelectedRow();
	    if(sel < 0)
	    	return;
	    CXJob job = this.model.getJob(sel);
	    String viewBuffer = JobmanagerStringBank.Indexed_Files7.getI18n() + " ";
	    viewBuffer = MessageFormat.format(viewBuffer,new Object[]{job.getJobId()});
	    long jobId = job.getJobId();
	    int clientId = job.getClient().getId();
	    if(job.isChildJobInfoApplicable() == true)
	    {
	    	jobId = job.getChildJobInfoJobId();
	    	clientId = 0; // no specific client for child job info
	    }
	    new JobResultDialog(job, viewBuffer, jobId, 16,clientId);
	}

	public void viewBackupCopyFileListAction()
	{
		int sel = this.historyTable.getUnsortedSelectedRow();
	    if(sel < 0)
	    	return;
	    // The mask below is 0x64, which equals 100, so all of bits 0x04, 0x20 and 0x40 must be
	    // set. A flag of 0x64 passes; 0x60 gives 96 and shows the error.
	    CXJob job = this.model.getJob(sel);
	    // check the Snap to Tape status flag bits
	    if((job.getSnapToTapeStatusFlag()&0x64) !=100) 
	    {
	    	String title=JobmanagerStringBank.dialog_BackupHistoryDialog_key90.getI18n();	
	    	Utilities.showErrorMessage(title,StringBank.ERROR_MESSAGE.getI18n());
	    	return;
	    }
	    // for File System IDA, use a new viewer to show the files for this job
	    if(GUIMessage.isFileSystemIDA(job.getAppType().getId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(job.getClient().getId())){
	    	// File system jobs on clients accepted by is11OrMoreRecentClient list the copy by
	    	// browsing with isBackupCopyListing set; others use the content viewer.
	    	browseData(false, false, false, getViewBackupItemsCriteria(), true, true);
	    	return;		    	
	    }
	    String viewBuffer = Utilities.getViewProtectedDataOptionTitle(job.getAppType().getId());
	    int contentViewerFlags = 0;
	    if(job != null && (GUIMessage.isW2KXmbLikeAppType(job.getAppType().getId()) || GUIMessage.isXPublicFolderAppType(job.getAppType().getId())))
	    	contentViewerFlags = 1;
		    CVContentViewer cv = new CVContentViewer(viewBuffer + " " + job.getJobId(), contentViewerFlags, job, false);
			cv.getArchivedMessagesByJobId((job.getCommcell() == null) ? 0: job.getCommcell().getId(), job.getJobId(), job.getAppType().getId(), (job.getInstance() == null) ? 0 : job.getInstance().getId(), true);
	
		return;
	}

	/**
	 * Lists the lead job's stubbed files in one page with no toolbar, as result type 21. A job
	 * must be selected.
	 */
	public void viewStubbedFilesAction() {

		CXJob job = getSelectedJob();
		String viewBuffer = ComponentsStringBank.Stubbed_file_List.getI18n();
		CVContentViewer cv =
			new CVContentViewer(getContext(), viewBuffer, 0 | 4);
		cv.setPageSize(Integer.MAX_VALUE);
		cv.setToolBarVisible(false);
		cv.setDoNotSendRequestOnClosing(true);
		cv.getJobResultList(job.getJobId(), job.getClient().getId(),
			21, 1);

	}

	private void restoreJobs(CXJob[] jobs)
	{
		 // restoreOptions must be set, since it is read here first. Each job becomes a source path
		 // and no filters are set.
		 System.out.println("Calling from BackupHistoryDialog...............................restoreJobs(CXJob[] jobs) restoreOptions= "+restoreOptions.appTypeId);
		RestoreOptionsArgument restOptArg = new RestoreOptionsArgument(this.restoreOptions);
		restOptArg.setPathEditable(true);
		restOptArg.setSrcPaths(new Vector<>(Arrays.asList(jobs)));
		restOptArg.setFilterPaths(new Vector<>());
		restOptArg.setRestoringFromJob(true);
		// The user preference chooses between the older restore options dialog and RestoreAction.
		if(UserPreferences.instance().isOldRestoreScheduler())
		{
		RestoreOptionDialog rOpt = RestoreOptionFactory.getRestoreOptionDialog(getContext(), restOptArg);
		rOpt.createHelpBroker(Utilities.UNIVERSALHELPMODULE);
		rOpt.addIDForTab(0, "english-en-us-universl-NO_TOCHEADINGS.txt-RestoreOptions(General)");
		rOpt.addIDForTab(1, "english-en-us-universl-NO_TOCHEADINGS.txt-RestoreOptions(JobInitiation)");
		rOpt.setVisible(true);
		}
		else
		{
			RestoreAction restore = new RestoreAction(this.restoreOptions, jobs);
			restore.actionPerformed(null);
		}
	}

	/**
	 * Finds the tree node for the job's subclient. If the full entity is not in the tree, the
	 * parent node is looked up with subclient id 0, then also with backupset id 0, and a new
	 * subclient node of the kind that fits that parent's class is created under it. Returns null
	 * only when neither lookup finds a node.
	 */
	private CommNetTreeNode getSelectedSubclietNode(CXJob job)
	{
		CommNetTreeNode nodeToRefresh = null;
		CvEntity cvEntity = new CvEntity(getContext(), job.getClient(), job.getAppType(), job.getInstance(), job.getBackupSet(), job.getSubClient());
		nodeToRefresh = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
		if (nodeToRefresh == null)
		{
			// try to resolve the node without the subclient id
			cvEntity.setSubclientId(0);
			CommNetTreeNode treeNodeTillInstance = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
			if (treeNodeTillInstance == null)
			{
				// try to resolve the node without the backupset id
				CommNetTreeNode ntnBackupSet = new CommNetTreeNode(getContext(), job.getBackupSet().getId(), job.getBackupSet().getName(), false);
				cvEntity.setBackupsetId(0);
				treeNodeTillInstance = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
				if (treeNodeTillInstance == null)
				{
					return null;
				}
				else
				{
					// node found
					ntnBackupSet.setParent(treeNodeTillInstance);
				}
			}
			if (treeNodeTillInstance instanceof HanaBackupsetNode)
			{
				nodeToRefresh = new OSubClientNode(getContext(), job.getSubClient().getName(), job.getSubClient().getId());
			}
			else if (treeNodeTillInstance instanceof W2KXdbApplicationNode)
			{
				nodeToRefresh = new W2KXdbSubClientNode(getContext(), job.getSubClient().getId(), job.getSubClient().getName());
			}
			else if (treeNodeTillInstance instanceof CCDummyInstanceNode)
			{
				nodeToRefresh = new CloudAppSubclientNode(getContext(), job.getSubClient().getName(), job.getSubClient().getId());
				((CloudAppSubclientNode)nodeToRefresh).setBackupSetId(job.getBackupSet().getId());
				((CloudAppSubclientNode)nodeToRefresh).setCloudAppsInstanceType(((CCDummyInstanceNode)treeNodeTillInstance).getInstanceInfo().getCloudAppsInstance().getInstanceType());
			}
			else
			{
				nodeToRefresh = new CommNetTreeNode(getContext(), job.getSubClient().getId(), job.getSubClient().getName(), false);
			}
			nodeToRefresh.setParent(treeNodeTillInstance);
		}
		return nodeToRefresh;
	}

	/**
	 * This function takes care of the restore from v1 job.Since client id, subclient id, instance id for a v2vm job will be of the destination
	 * client on which restore is been performed,using original client id(id of client from which backup was performed),get the node info of
	 * v1 job.
	 */
	private CommNetTreeNode getSelectedSubclientNodeForV2VmWithV1Job(CXJob job)
	{
		// Copies the job's entity fields, sets the client id to the job's original client id, and
		// resolves the node as usual.
		CXJob v1Job = new CXJob(getContext());
		v1Job.setClient(job.getClient());
		v1Job.getClient().setId(job.getOriginalClientId());
		v1Job.setAppType(job.getAppType());
		v1Job.setInstance(job.getInstance());
		v1Job.setBackupSet(job.getBackupSet());
		v1Job.setSubClient(job.getSubClient());
		return getSelectedSubclietNode(v1Job);
	}

	/**
	 * Opens the content index report for the lead job in the desktop browser, filtered by the
	 * chosen view. Engines whose version lacks the expected text only get an info message. The
	 * engine name is URL-encoded as UTF-8.
	 */
	private void searchAction(String searchValue, SearchContext.SearchByJobOptions searchBy)
	{
		CXJob job = getSelectedJob();
		if(job == null)
		{
			return;
		}
		boolean isCloudApp = false;
		if(job.getJobType() == 53)
		{
			isCloudApp = true;
		}
		String view = null;
		if (SearchContext.SearchByJobOptions.BACKUP_CI_SUCCESS == searchBy) {
			view = StringBank.SUCCESS_1.getI18n();
		}
		else if (SearchContext.SearchByJobOptions.BACKUP_CI_ERROR == searchBy) {
			view = StringBank.FAILURE.getI18n();
		}
		else if (SearchContext.SearchByJobOptions.BACKUP_CI_SKIPPED == searchBy) {
			view = StringBank.SKIPPED.getI18n();
		}
		else {
			view = StringBank.ALL.getI18n();
		}
			
		if (!isSolr(job.getCIEnigine().getId()))
		{
			Utilities.showInfoMessage(JobmanagerStringBank.FastCIJobInfoMsg.getI18n());
		}
		else
		{
          try {
			String engineName =URLEncoder.encode(job.getCIEnigine().getName(),"utf-8");
        	String url = getCIUrl(job.getJobId(),job.getCIEnigine().getId(),engineName,view);
			if(url != null)
				Desktop.getDesktop().browse(URI.create(url));
		} catch (IOException e) {
			e.printStackTrace();
		}
		}
	}

	/**
	 * Asks the server for the engine's properties and returns true only when the version contains
	 * the Solr field's text. A remote error is shown and, like any other reply, gives false.
	 */
	private boolean isSolr(long CIEnigineid)
	{
		FASTCloudGetPropsReq fastCloudGetPropsReq = new FASTCloudGetPropsReq();
		FASTCloudGetPropsResp resp = new FASTCloudGetPropsResp();
		fastCloudGetPropsReq.setFastCloudId(CIEnigineid);
		try
		{
			Object obj = XMLServerObject.getInstance(getContext()).requestServer(fastCloudGetPropsReq);
			if (obj instanceof FASTCloudGetPropsResp)
			{
				resp = (FASTCloudGetPropsResp) obj;
				if (resp != null && resp.getFastCloudProps() != null)
				{
					if (resp.getFastCloudProps().getVersion().contains(Solr))
						return true;
					else
						return false;
				}
			}
		}
		catch (RemoteException e1)
		{
			Utilities.showErrorMessage(e1.getMessage());
		}
		return false;
	}

	/**
	 * Concatenates the web console URL, report path, optional view filter, job filter and session.
	 * Ids are turned into strings first so that MessageFormat does not group digits: job 12345
	 * gives "jid:12345", not "jid:12,345". Errors are printed, and whatever was built so far is
	 * returned.
	 */
	private String getCIUrl(long jobId, int engineId, String engineName, String view) {
		StringBuilder url = new StringBuilder();
		try {
			url.append(RuntimeContext.getWebConsoleURL());
			String session = getSession();
			url.append(MessageFormat.format(eDiscoveryReportUrl, Long.toString(engineId), engineName));
				if(!view.equals(StringBank.ALL.getI18n()))
				{
					url.append(MessageFormat.format(eDiscoveryReportUrlFilter, view));
				}
				url.append(MessageFormat.format(BackupJobDetail, Long.toString(jobId)));
				if (null != session && !session.isEmpty()) {
					url.append("&session=" + session);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url.toString();
	}

	/**
	 * Asks for the active GUI session of this host and returns its GUID Base64-encoded. An error
	 * code, an empty GUID or an exception yields an empty string, and getCIUrl then leaves the
	 * session out.
	 */
	private String getSession() {
		String sessionId = "";
		try {
			GetActiveGuiSessionReq getActiveGuiSessionReq = new GetActiveGuiSessionReq();
			GetActiveGuiSessionResp getActiveGuiSessionResp = null;
			try {
				getActiveGuiSessionReq.setHostName(Utilities.getHostAddress(true));

				getActiveGuiSessionResp = (GetActiveGuiSessionResp) XMLServerObject.getInstance(getContext()).requestServer(getActiveGuiSessionReq);

				if (null != getActiveGuiSessionResp && null != getActiveGuiSessionResp.getError()) {
					GenericEntityResponse reponse = getActiveGuiSessionResp.getError();
					if (reponse.getErrorCode() == 0L) {
						if (null != getActiveGuiSessionResp.getSessionGuid()
								&& !getActiveGuiSessionResp.getSessionGuid().isEmpty()) {
							sessionId = Base64.encodeToString(getActiveGuiSessionResp.getSessionGuid().getBytes());
						}
					} else
						Logger.instance().println(new Object[] { "Error: " + reponse.getErrorString() });
				}
			} catch (Exception e) {
				Logger.instance().println(new Object[] { e });
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sessionId;
	}

	/**
	 *
	 * listens to the events of buttons on the Backup History dialog
	 */
	@Override
	public void actionPerformed(ActionEvent ev)
	{
		// Dispatches menu and button events. The first four branches match by action command text,
		// so they depend on the current labels; the rest match by source. Viewers that query the
		// server run on the shared pool, while details, events, media and the copy operations
		// start on the event thread.
		if(ev.getActionCommand().equals(StringBank.SUBMIT_JOB.getI18n()))
			submitJob();
		
		else if(ev.getActionCommand().equals(StringBank.RESTORE.getI18n()))
			browseData( false, true );
		
		else if( ev.getActionCommand().equals( StringBank.CREATE_CLONE.getI18n() ) 
			|| ev.getActionCommand().equals( JobmanagerStringBank.Instant_Clone.getI18n() ) ) {
			 // Both the clone label and the Instant Clone label used for app type 81 open browse
			 // in clone mode.
			 browseData( true, true);
		}else if( ev.getActionCommand().equals( StringBank.FIND.getI18n() ) )
			browseData( false, false );
		//Query on success / failed / skipped items
		else if(ev.getSource() == mnSrchSucceeded){
			searchAction( mnSrchSucceeded.getText(), SearchContext.SearchByJobOptions.BACKUP_CI_SUCCESS);	
		}
		else if(ev.getSource() == mnSrchFailed){
			searchAction( mnSrchFailed.getText(), SearchContext.SearchByJobOptions.BACKUP_CI_ERROR);	
		}
		else if(ev.getSource() == mnSrchSkipped){
			searchAction( mnSrchSkipped.getText(), SearchContext.SearchByJobOptions.BACKUP_CI_SKIPPED);	
		}
		else if(ev.getSource() == mnSearchAll){
			searchAction( UTF8String.emptyString, SearchContext.SearchByJobOptions.BACKUP_CI_ALL);	
		}
		//For restore
		else if( ev.getSource() == restoreJobs || ev.getSource() == this.restoreJobsButton )
		{
			restoreJobs( getSelectedJobs() );
		}	
		
		else if(ev.getSource() == this.fileList )
		{
			// A job that failed to start has no items, so the viewer is not opened.
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewResultsAction();
					}
				}
			);
		}
		//Failed indexed file list
		else if (ev.getSource()==this.viewFailedIndexList)
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewFailedIndexedAction();
					}
				}
			);
		}
		else if (ev.getSource()==this.viewCIFailures)
		{
			if( isFailedToStart() )
			{
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( new Runnable() {
				//Launch CI Failures Dialog to view the CI Failures from Backup History Page
				public void run(){
					launchViewContentIndexingFailures();
				}
			});	
		}
		else if(ev.getSource() == jobDetails)
		{ 
			detailAction();
		}
		else if(ev.getSource() == viewMedia)
		{
			if( isFailedToStart() ){
				return ;
			}
			viewMediaAction();
		}
		
		else if(ev.getSource() == viewArchivedList)
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewArchivedMessagesAction();
					}
				}
			);
		}
		else if(ev.getSource() == viewIndexList)
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewIndexAction();
					}
				}
			);
		}
		else if(ev.getSource() == viewEvents)
		{
			viewEventsAction();
		}
		
		else if(ev.getSource() == viewBackupCopyFileList)
		{
			if( isFailedToStart() ){
				return ;
			}
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewBackupCopyFileListAction();
					}
				}
			);
		}
		else if(ev.getSource() == this.viewStubFileList )
		{
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewStubbedFilesAction();
					}
				}
			);
		}
		else if( ev.getSource() == this.dataVerificationRpt )
		{
			ThreadPoolManager.runJobInSharedInstance( 
				new Runnable() {
					public void run() {						
						viewDataVerificationRptAction();
					}
				}
			);
		}

		else if(ev.getSource() == pinJob) //PIN JOB
		{
			// Ignored after retainJob has run, until tableRowSelect clears ranOnce.
			if(!ranOnce)
			{
				Object oa[] = {"CopyJobOption = PIN" };
				Logger.instance().println(oa);
				retainJob();
			}
		}
		//Unage job menu
		else if(ev.getSource() == unageJob) //UNAGE JOB
				{
					if(!agedranOnce)
					{
						retainAgedJob();
					}
				}
		else if(ev.getSource() == deselectJob)
		{
			deselectJob();
		}
		else if(ev.getSource() == reCopyJob)
		{
			// Re-copy mode must be set before reCopyJob checks it.
			deselectOption = 7;
			reCopyJob();
		}
		else if(ev.getSource() == changeJobPriority)
		{
			changeJobPriority();
		}
		else if(ev.getSource() == pruneJob)
		{
			// Prune mode 1 is what pruneJob checks for.
			deselectOption = 1;
			pruneJob();
		}
		else if(ev.getSource() == markJobBad)
		{
			this.markJobBadOrGood();
		}
		//View logs option
		else if(ev.getSource() == viewLogsMenuItem)
		{
			this.viewLogs();
		}
		else if( ev.getSource() == this.selectForArchCheck  || ev.getSource() == this.pickForArchCheck 
				|| ev.getSource() == this.unPickForArchCheck )
		{
			/**
			 * 
			 * Pick or do not pick the selected jobs for Data Verification
			 * by calling the API on the Commcell.
			 */
		
			int[] jobsId = historyTable.getUnsortedSelectedRows();
            // Builds the job and commcell lists from all selected rows; a single row also supplies
            // its own policy and copy. snapToTertiary is true when that copy is primary.
            CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			if(jobsId.length >= 1)
			{
				listOfJobs = new ArrayList();
				listOfCommCellIds = new ArrayList();
				for(int i =0; i < jobsId.length;i++)
				{
					job = model.getJob(jobsId[i]);
					listOfJobs.add(job);
					listOfCommCellIds.add(job.getCommcell());
				}
			}
			
			if(listOfJobs.size()==0){
				Utilities.showErrorMessage(JobmanagerStringBank.Select_jobs_for_Data_Verification.getI18n());	
				return;
			}
			int storagePolicyId = this.sPolicyId;
	    	int copyId  = this.copyId;
	    	
	    	if(jobsId.length == 1){
	    		job = model.getJob(jobsId[0]);
				storagePolicyId = job.getDataArchiveGroup().getId();
				copyId = job.getCopyId();
	    	}
		
		   boolean snapToTertiary = false;
		   DevicesNode deviceNode = DevicesNode.instance( getContext() );
		   deviceNode.populate();
		   DeviceNode storagePolicyNode = (DeviceNode) deviceNode.getChildOfId( storagePolicyId );
           if(storagePolicyNode != null)
           {           
               storagePolicyNode.populate();
               CopyNode sPolicyCopyNode = (CopyNode)storagePolicyNode.getChildOfId(copyId);

               if (sPolicyCopyNode != null){
				  if( sPolicyCopyNode.isPrimary() ){
					snapToTertiary =  true;
				  }
               }
			}
		   
		   boolean toPick = true;
			// The do-not-verify label means un-pick.
			if( ev.getActionCommand().equalsIgnoreCase( DO_NOT_VARIFY_DATA ) ){
				toPick = false;
			}
						
			 // The reply arrives later through update, which refreshes the table on success.
			 CommCellRuntimeContext.instance( getContext() ).getGUIServer().pickForContentVerification( toPick, snapToTertiary, this.listOfCommCellIds, this.listOfJobs,copyId, this );
			 
			 //if not licensed then it will return and will not toggle the UI
			 if( LicenseType.instance( getContext() ).isDataVerificationLicensed() == false )
				 return;
			
			
			/**
			 * 
			 * Lets toggle the display for the Job which has been changed
			 */
             if( job.getPickDoNotPickForArchiveCheckItem() == 0 )
			 {
				 // Toggles the label and pick state of job, the last row fetched above, right
				 // after sending the request and without waiting for the reply.
				 if( isFilterOnCopy() ) { 
				 //The UI is only changed when the filter is applied on a copy
					job.setJobPickedForVerificationItem( 1 );
					selectForArchCheck.setText(JobmanagerStringBank.Do_not_Verify_Data.getI18n());
				 }
			 }
			 else if( job.getPickDoNotPickForArchiveCheckItem() == 1  )
			 {
				 if( isFilterOnCopy() ) {
				 //The UI is only changed when the filter is applied on a copy
					job.setJobPickedForVerificationItem( 0 );
					selectForArchCheck.setText(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
				 }
			 }
			 else 
			 {
				Object[] inf = {
						 "Should not come here "
					 };
				 Logger.instance().println( inf );
				
			 }
		}
		
		/*
		 * Pick / do not pick the selected jobs for Data Refresh
		 */
		else if ((ev.getSource() == pickForDataRefresh)||(ev.getSource() == unPickForDataRefresh))
		{
			
			// Each selected job becomes an entity, and a single row also supplies policy and copy.
			// The request uses MAGNETICREFRESH with the pick flag from the clicked item; an error
			// with a message is shown, and the table is refreshed in every case.
			int[] jobsId = historyTable.getUnsortedSelectedRows();
            CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			 List arrayList = new ArrayList();
			 
		 if ((jobsId.length > 1))
			{
				for(int i =0; i < jobsId.length;i++)
				{
					JobEntity jobEntity = new JobEntity();
					job = model.getJob(jobsId[i]);
					jobEntity.setJobId(job.getJobId());
					jobEntity.setCommCellId(job.getCommcell().getId());
					arrayList.add(jobEntity);
				}		
			}		
		
		int sPolicyId = this.sPolicyId;
		int copyId = this.copyId;

		if(jobsId.length == 1)
		{
			JobEntity jobEntity = new JobEntity();
			job = model.getJob(jobsId[0]);
			jobEntity.setJobId(job.getJobId());
			jobEntity.setCommCellId(job.getCommcell().getId());
			arrayList.add(jobEntity);
			sPolicyId = job.getDataArchiveGroup().getId();
			copyId = job.getCopyId();
		}

		PickJobReq req = new PickJobReq();
        req.setJobEntityList(listOfJobs);
        req.setJobOperation(PickJobOperation.MAGNETICREFRESH);
        StoragePolicyEntity sEntity = new StoragePolicyEntity();
        sEntity.setStoragePolicyId(sPolicyId);
        req.setStoragePolicy(sEntity);
        StoragePolicyCopyEntity cEntity = new StoragePolicyCopyEntity();
        cEntity.setCopyId(copyId);
        req.setStoragePolicyCopy(cEntity);
		// This entity list replaces the one set above, so the request carries arrayList.
		req.setJobEntityList(arrayList);	
		if(ev.getSource() == pickForDataRefresh)
			req.setPickJob(true);
		else
			req.setPickJob(false);
		Object object;
		try {
			object = XMLServerObject.getInstance(getContext()).requestServer(req);
			if(object instanceof GenericResp)
	        {
	            GenericResp genericResp = (GenericResp)object;
	            if(genericResp.getErrorCode() >0 && genericResp.getErrorMessage() != null && !genericResp.getErrorMessage().isEmpty())
	            {
	                Utilities.showErrorMessage(genericResp.getErrorMessage());
	            }
	        }
		} catch (RemoteException e) {					
			e.printStackTrace();
		}		
		refreshAction();
		}
		
		else if( ev.getSource() == this.selectForContentIdx || ev.getSource() == this.reSelectForContentIdx )
		{
			/**
			 * 
			 * Pick, re-pick or do not pick the selected job for Content Indexing
			 * and toggle the menu items accordingly.
			 */
            int jobId = historyTable.getUnsortedSelectedRow();
			// Single-row content index toggle for the lead job. With bit 0x08 set, a job with
			// neither 0x20 nor 0x10 gets 0x10 set and is sent with flag 1; a job with either bit
			// gets 0x10 cleared and is re-picked (flag 1) or prevented (flag 0). For example, 0x08
			// becomes 0x18 and 0x18 becomes 0x08. The request carries the dialog's policy id.
			CXJob job = model.getJob( jobId );
			
			listOfJobs = new ArrayList();
			listOfJobs.add(job);
            listOfCommCellIds = new ArrayList();
            listOfCommCellIds.add(job.getCommcell());
			
            job.getCommcell();
			
            if(isFilterOnPolicy() && LicenseType.instance(getContext()).isFastLicensed())  
            {
				if( ( job.getContentIndexStatusFlag() & 0x08 ) == 0x08 )
				{
					if( ( job.getContentIndexStatusFlag() & 0x20 ) != 0x20
						&& ( job.getContentIndexStatusFlag() & 0x10 ) != 0x10 )
					{
						if( ( job.getContentIndexStatusFlag() & 0x80 ) != 0x80
							&& ( job.getContentIndexStatusFlag() & 0x100 ) != 0x100
							&& ( job.getContentIndexStatusFlag() & 0x40 ) != 0x40 )
						{
							contentIndexFlag = 1;
							selectForContentIdx.setEnabled(true);
							reSelectForContentIdx.setEnabled(false);
							selectForContentIdx.setText(StringBank.PICK_FOR_CONTENT_INDEXING.getI18n());
							job.setContentIndexStatusFlag( job.getContentIndexStatusFlag() | 0x10 );
						}
						else
						{
							contentIndexFlag = 1;
							selectForContentIdx.setEnabled(false);
							reSelectForContentIdx.setEnabled(true);
							job.setContentIndexStatusFlag( job.getContentIndexStatusFlag() | 0x10 );
						}
					}
					else
					{
						//contentIndexFlag=1 to re-pick, 0 to not pick
						if ( ev.getSource() == reSelectForContentIdx ) contentIndexFlag = 1;
						else contentIndexFlag = 0;

						selectForContentIdx.setEnabled(true);
						reSelectForContentIdx.setEnabled(false);
						selectForContentIdx.setText( JobmanagerStringBank.Prevent_Content_Index.getI18n() );
						job.setContentIndexStatusFlag( job.getContentIndexStatusFlag() & ( ~0x10 ) );
					}
				}
				else if( ( job.getContentIndexStatusFlag() & 0x08 ) != 0x08 && !isContentIndexingEnabled )
				{
					//CI is disabled, so neither pick nor re-pick is possible
					selectForContentIdx.setEnabled(false);
	                reSelectForContentIdx.setEnabled(false);
				}								
				
				CommCellRuntimeContext.instance( getContext() ).getGUIServer().pickForContentIndexing( listOfCommCellIds,listOfJobs,contentIndexFlag,this.sPolicyId, this );
            }
		}
		
		//this is for multiple job count
		else if( ev.getSource() == this.pickJobsForCI || ev.getSource() == this.unpickJobsForCI 
				|| ev.getSource() == this.repickJobsForCI)
		{
			
			// Multi-row content index action. Rows with 0x08 set and 0x40 clear qualify as
			// follows: pick takes jobs with neither 0x20 nor 0x10, re-pick takes jobs with any of
			// 0x20, 0x80 or 0x100, and unpick takes jobs with 0x20 or 0x10. Other rows are taken
			// only for re-pick, and only when 0x20 or 0x40 is set.
			int[] jobsId = historyTable.getUnsortedSelectedRows();
            CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			if( ev.getSource() == this.pickJobsForCI || ev.getSource() == this.repickJobsForCI){
				contentIndexFlag=1;
			}else contentIndexFlag=0;
			//contentIndexFlag=1 to pick / re-pick, 0 to not pick
    		
			
			//Multiple jobs for Content Indexing
			if (jobsId.length > 1)
			{
				// The lists are rebuilt only when more than one row is selected.
				listOfJobs = new ArrayList();
				listOfCommCellIds = new ArrayList();
				for(int i =0; i < jobsId.length;i++)
				{
					job = model.getJob(jobsId[i]);
					
					if(( job.getContentIndexStatusFlag() & 0x08 ) == 0x08
							&& ( job.getContentIndexStatusFlag() & 0x40 ) != 0x40 )
					{
						if(contentIndexFlag==1&&ev.getSource()==this.pickJobsForCI){
							if(( job.getContentIndexStatusFlag() & 0x20 ) != 0x20
									&& ( job.getContentIndexStatusFlag() & 0x10 ) != 0x10 )
							{
								listOfJobs.add(job);
								listOfCommCellIds.add(job.getCommcell());
							}																		
						}else if(contentIndexFlag==1&&ev.getSource()==this.repickJobsForCI){
							if(( job.getContentIndexStatusFlag() & 0x20 ) == 0x20 
							|| ( job.getContentIndexStatusFlag() & 0x80 ) == 0x80
							|| ( job.getContentIndexStatusFlag() & 0x100 ) == 0x100 
							|| ( job.getContentIndexStatusFlag() & 0x40 ) == 0x40 )
							{		
								listOfJobs.add(job);
								listOfCommCellIds.add(job.getCommcell());
							}																			
						}
						else if(( job.getContentIndexStatusFlag() & 0x20 ) == 0x20 
							|| ( job.getContentIndexStatusFlag() & 0x10 ) == 0x10 ){
							listOfJobs.add(job);
							listOfCommCellIds.add(job.getCommcell());
							
						}
															
					}							
					else if((( job.getContentIndexStatusFlag() & 0x20 ) == 0x20
							|| ( job.getContentIndexStatusFlag() & 0x40 ) == 0x40 )
							&& contentIndexFlag==1&&ev.getSource()==this.repickJobsForCI)
				{
								listOfJobs.add(job);
								listOfCommCellIds.add(job.getCommcell());
				}
						
				} //outer for loop
			
			} //if jobsId.length >1
			
			if(listOfJobs.size()==0){
				return;
			}
			
			// A request with more than 1000 jobs is refused.
			if(listOfJobs.size() > 1000){
				Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key82.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
				return;
			}
						
			
          CommCellRuntimeContext.instance( getContext() ).getGUIServer().pickForContentIndexing( listOfCommCellIds,listOfJobs,contentIndexFlag,this.sPolicyId, this );
            
		}
		
		//Delete Content Indexing Job
		else if(ev.getSource() == this.deleteJobsForCI){
			
			// Every selected job goes into the delete request, capped at 1000.
			int[] jobsId = historyTable.getUnsortedSelectedRows();
            CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			if(jobsId.length >= 1)
			{
				listOfJobs = new ArrayList();
				listOfCommCellIds = new ArrayList();
				for(int i =0; i < jobsId.length;i++)
				{
					job = model.getJob(jobsId[i]);					
					listOfJobs.add(job);
					listOfCommCellIds.add(job.getCommcell());
				}
			}
			
			if(listOfJobs.size()==0){
				return;
			}
			
			if(listOfJobs.size() > 1000){
				Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key82.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
				return;
			}
		
			CommCellRuntimeContext.instance( getContext() ).getGUIServer().deleteJobsForContentIndexing(   listOfCommCellIds,listOfJobs, this.sPolicyId,this );
			
		}
		
		//Multiple Job Selection
		
		else if( ev.getSource() == this.pickJobsForSnapshot || ev.getSource() == this.unpickJobsForSnapshot 
				|| ev.getSource() == selectJobsForSnapshot || ev.getSource() == unselectJobsForSnapshot
				|| ev.getSource() == this.pickJobsForCatalog || ev.getSource() == this.unpickJobsForCatalog
				|| ev.getSource() == selectJobsForCatalog || ev.getSource() == unselectJobsForCatalog)
		{
			
	                // The clicked item sets snapShotFlag (1 pick, 0 do not pick) and whether the
	                // request concerns the catalog. Only jobs of operation type 59 or 65 are sent,
	                // at most 1000.
	                int[] jobsId = historyTable.getUnsortedSelectedRows();
	                 CXJob job = null;
					if( jobsId != null && jobsId.length == 0 ){
						return;
					}
					if((ev.getSource() == this.pickJobsForSnapshot) || (ev.getSource() == selectJobsForSnapshot)){
			    		snapShotFlag =1;
			    	}
					else if((ev.getSource() == this.unpickJobsForSnapshot)||(ev.getSource() ==this.unselectJobsForSnapshot))
			    		snapShotFlag =0;
					
					boolean isCatalog = false;
					if((ev.getSource() == this.pickJobsForCatalog) || (ev.getSource() == selectJobsForCatalog)){
			    		snapShotFlag =1;
			    		isCatalog = true;
			    	}
					else if((ev.getSource() == this.unpickJobsForCatalog)||(ev.getSource() ==this.unselectJobsForCatalog)){
			    		snapShotFlag =0;
			    		isCatalog = true;
			    	}				
	                
	    			if(jobsId.length >= 1)
	    			{
	    				listOfJobs = new ArrayList();
	    				listOfCommCellIds = new ArrayList();
	    				for(int i =0; i < jobsId.length;i++)
	    				{
	    					job = model.getJob(jobsId[i]);
	    					// Only jobs of operation type 59 or 65 are taken
	    					if ((job.getOptypeItem() ==59) || (job.getOptypeItem() == 65)){
	    					listOfJobs.add(job);
	    					listOfCommCellIds.add(job.getCommcell());
	    						}
	    					
	    				}
	    			}
	    			
	    			if(listOfJobs.size()==0)
	    			{
	    				Utilities.showErrorMessage(JobmanagerStringBank.Select_Snapshot_jobs_for_this_Operation.getI18n());
	    				return;
	    		}
	    			if (listOfJobs.size() > 1000) {
	    				Utilities.showErrorMessage(JobmanagerStringBank.dialog_BackupHistoryDialog_key82.getI18n(),StringBank.ERROR_MESSAGE.getI18n());
	    				return;
	    			}
	    			
	CommCellRuntimeContext.instance( getContext() ).getGUIServer().jobsForSnapshot( listOfCommCellIds,listOfJobs,snapShotFlag,this.sPolicyId, this, isCatalog);
			    }		
		
		else if( ev.getSource() == this.browseSanps )
		{
			// Lists snaps for the first selected job with the dialog's copy id; the job id is
			// narrowed to int.
			int[] jobsId = historyTable.getUnsortedSelectedRows();
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
			CXJob job = this.model.getJob( jobsId[0] );
                new BackupSetNode.BrowseSnaps(
					new CvEntity( getContext(), job.getClient(),job.getAppType(), 
						job.getInstance(),  job.getBackupSet(), job.getSubClient() )
					,copyId, (int) job.getJobId(), 0, 0, job.getCommcell().getId()).actionPerformed(null);
		}

                else if(ev.getSource() == this.forceCompletion){
                    // Sends every selected job id in one delete-pending request for the model's
                    // compliance policy; an error code above 0 shows its text.
                    int[] jobsId = historyTable.getUnsortedSelectedRows();
                    InfoMgmtDeletePendingJobsReq forceCompleteReq = new InfoMgmtDeletePendingJobsReq();
                    forceCompleteReq.setComplianceId(model.getCompliancePolicyId());
                    for (int i = 0; i < jobsId.length; i++) {
                        InfoMgmtBkpsJobs infoJob = new InfoMgmtBkpsJobs();
                        infoJob.setBkpjobId(model.getJob(jobsId[i]).getJobId());
                        forceCompleteReq.getBkpjobIds().add(infoJob);
                    }
                    Object obj;
                    try {
                        obj = XMLServerObject.getInstance(this.getContext()).requestServer(forceCompleteReq);
                        if (obj instanceof InfoMgmtDeletePendingJobsResp) {
                            InfoMgmtDeletePendingJobsResp resp = (InfoMgmtDeletePendingJobsResp) obj;

                            if(resp.getError().getErrorCode()>0)
                            {
                                Utilities.showErrorMessage(resp.getError().getErrorString());
                            }
                        }

                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

            else if( ev.getSource() == this.sendLogsMenuItem  )
		    {
				 
				// Uploads logs for all selected jobs through SendLogFilesAction.
				int[] jobsId = historyTable.getUnsortedSelectedRows();				
				if( jobsId != null && jobsId.length == 0 ){
					return;
				}
									
				CXJob jobsToUpload[] = new CXJob[ jobsId.length ];
				int index = 0;
				for (int jid : jobsId) {					
					jobsToUpload[ index++ ] = this.model.getJob( jid );
				}
				SendLogFilesAction sendLogFilesAction = new SendLogFilesAction( this.getContext(), jobsToUpload );
				sendLogFilesAction.actionPerformed( null );
		    
	}
		
		else if( ev.getSource() == this.viewArchivedPSTsMenuItem  )
		{

			// Shows archived PSTs of the first selected job; the job id is narrowed to int.
			int[] jobsId = historyTable.getUnsortedSelectedRows();
			CXJob job = null;
			if( jobsId != null && jobsId.length == 0 ){
				return;
			}
		
			job = this.model.getJob( jobsId[0] );
			
			new PSTArchivedItemsView( this.getContext() , (int)job.getJobId());
			
		
		}
		
	}

    /**
     * Unages the selected jobs until the time chosen in the retention dialog, which is opened in
     * unage mode. Each job is sent with its copy, id and commcell. Failed jobs are grouped by
     * error code and message, so jobs 11 and 12 with the same error appear on one line ending in
     * "11, 12". The table is refreshed even when the dialog is cancelled.
     */
    public void retainAgedJob() {

        int[] selrows = historyTable.getUnsortedSelectedRows();
        CXJob job = null;
        if (selrows != null && selrows.length == 0) {
            return;
        }
        if (selrows.length >= 1) {
        	listOfJobs = new ArrayList();
        	for (int i=0;i<selrows.length;i++){
        		job = model.getJob(selrows[i]);
              listOfJobs.add(job);
        	}
        } 
        if(listOfJobs.size() ==0){
        	return;
        }
      
        retEndTimeDialog = new ManualRetentionEndTimeDialog(getContext(), this, listOfJobs, true);				
	    retEndTimeDialog.setVisible(true);
	    if(retEndTimeDialog.getOkFlag()){
	    	Object[] msgArr2 = new Object[1];
	        msgArr2[0] = retEndTimeDialog.getRetTime();
	       
	        UnageJobsReq unageJobsReq = new UnageJobsReq();
	        ArrayList unageJobInfoList = new ArrayList();
	        UnageJobInfo unageJobInfo;
	        for (Iterator iter = listOfJobs.iterator(); iter.hasNext();) {
	        	unageJobInfo = new UnageJobInfo();
				job = (CXJob) iter.next();
				unageJobInfo.setCopyId(job.getCopyId());
				unageJobInfo.setJobId(job.getJobId());
				unageJobInfo.setCommcellId(job.getCommcell().getId());
				unageJobInfoList.add(unageJobInfo);
			}
	        unageJobsReq.setUnageJobList(unageJobInfoList);
	        
	        unageJobsReq.setUnageType(UnageType.UN_AGE_BY_JOB);	        
	        unageJobsReq.setRetainUntil(retEndTimeDialog.getRetTime());
	        try {
	            Object respObj = XMLServerObject.getInstance(getContext()).requestServer(unageJobsReq);
	            if (respObj instanceof UnageJobsResp) {
	                UnageJobsResp retainContentResp = (UnageJobsResp) respObj;
	                if (retainContentResp.getErrorCode() != 0) {
	                    Utilities.showErrorMessage(retainContentResp.getErrorMessage());
	                } else {
	                	HashMap errorMap = new HashMap();	                	
	                	IdNameItem nameItem = null;
	                	for (Iterator iter = retainContentResp.getUnageJobList().iterator(); iter.hasNext();) {
							UnageJobInfo unageJobInfoResp = (UnageJobInfo) iter.next();
							if (unageJobInfoResp.getErrorCode() != 0) {
								nameItem = new IdNameItem(unageJobInfoResp.getErrorCode(), unageJobInfoResp.getErrorMessage());
							}
							if(errorMap.containsKey(nameItem)){
								errorMap.put(nameItem, (String)errorMap.get(nameItem) + ", " +
										unageJobInfoResp.getJobId());
							} else {
								errorMap.put(nameItem, String.valueOf(unageJobInfoResp.getJobId()));	
							}
						}
	                	Set errorKeySet = errorMap.keySet();
	                	StringBuffer unageStatusMsg = new StringBuffer();
	                	for (Iterator iterator = errorKeySet.iterator(); iterator.hasNext();) {
							IdNameItem item = (IdNameItem) iterator.next();
							unageStatusMsg.append(item.getName()+ " " + StringBank.JOB_ID3.getI18n() +(String) errorMap.get(item)+ "<br>");
						}
	                	if(!errorMap.isEmpty()) {
	                		Utilities.showErrorMessage(MessageFormat.format(StringBank.The_following_jobs_could_not_be_unaged2.getI18n(), unageStatusMsg));
	                	} else {
	                		Utilities.showInfoMessage(StringBank.Unage_operation_successful.getI18n(), StringBank.UNAGE_JOBS.getI18n());
	                	}    
	                    
	                	
	                }
	            } else if (respObj instanceof GenericResp) {
	                //this can be an error resp
	                if (((GenericResp) respObj).getErrorCode() != 0) {
	                    Utilities.showErrorMessage(((GenericResp) respObj).getErrorMessage());
	                }
	            }
	        } catch (RemoteException re) {
	            Utilities.showErrorMessage(re.getMessage());
	        }
    	}
	           
        refreshAction();
    }

    /**
     * Submits a data verification report task covering the lead job's start to end time. onCS is
     * true when file URLs can be accepted.
     */
    protected void viewDataVerificationRptAction() {
        CVTask task = ReportsUtil.createTask(getContext());
        task.getReportOption().getCommonOpt().setReportType(ReportType.DATA_VERIFICATION_REPORT);

        boolean onCS = RuntimeContext.canAcceptFileURLS() > 0;
        task.getReportOption().getCommonOpt().setOnCS(onCS);

        CXJob job = model.getJob(historyTable.getUnsortedSelectedRow());

        task.getReportOption().getTimeRangeOption().setFromTime(job.getStartTimeAsInt());
        task.getReportOption().getTimeRangeOption().setToTime(job.getEndTimeAsInt());
        task.getReportOption().getTimeRangeOption().setType(TimeRangeType.BETWEEN);
        
        ReportsUtil.submitTask(task);
    }

    /**
     * Sets retain mode 10, opens the retention dialog for all selected jobs, and then blocks
     * further clicks through ranOnce.
     */
    public void retainJob(){
        
        
        deselectOption = 10;

        int[] selrows = historyTable.getUnsortedSelectedRows();
        CXJob job = null;
        if (selrows != null && selrows.length == 0) {
            return;
        }

        if (selrows.length >= 1) {
        	listOfJobs = new ArrayList();
        	for (int i=0;i<selrows.length;i++){
        		job = model.getJob(selrows[i]);
              listOfJobs.add(job);
        	}
        } 
        
        if(listOfJobs.size() ==0){
        	return;
        }
        showRetainJobsDialog(listOfJobs);  
        
    	ranOnce = true;
}

    /**
     * Looked up once per dialog. True only when the retention-change-on-WORM config param has
     * value 1; a failed fetch caches false.
     */
    boolean isRetentionReduceAllowedOnWormCopy() {
        if (allowRetentionReduceOnWormCopy != null) {
            return allowRetentionReduceOnWormCopy;
        }
        allowRetentionReduceOnWormCopy = new Boolean(false);
        if (mmConfigParamList == null) {
            mmConfigParamList = getConfigParam();
        }
        if (mmConfigParamList != null) {
            for (MMConfigsParam mmConfigsParam : mmConfigParamList) {
                if (mmConfigsParam.getName().equals("DA_CONFIG_ALLOW_JOB_RETENTION_CHANGE_ON_WORM_COPY") && mmConfigsParam.getValue() == 1) {
                    allowRetentionReduceOnWormCopy = new Boolean(true);
                } 
            }
        }
        return allowRetentionReduceOnWormCopy;
    }

    /**
     * Asks the server on every call. True when the reply has no error and more than 0 retention
     * days.
     */
    boolean isMinRetentionDaysConfiguredOnCopy(int localCopyId) {
        boolean result = false;
        GetMinRetentionDaysOnCopyReq getMinRetentionDaysOnCopyReq = new GetMinRetentionDaysOnCopyReq();
        getMinRetentionDaysOnCopyReq.setCopyId(localCopyId);
        GetMinRetentionDaysOnCopyResp getMinRetentionDaysOnCopyResp = null;
        try {
            getMinRetentionDaysOnCopyResp = (GetMinRetentionDaysOnCopyResp)XMLServerObject.getInstance(getContext()).requestServer(getMinRetentionDaysOnCopyReq);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if(getMinRetentionDaysOnCopyResp!=null && getMinRetentionDaysOnCopyResp.getGenericError().getErrorCode() == 0 && getMinRetentionDaysOnCopyResp.getRetentionDays() > 0) {
            result = true;
        }
        return result;
     }

    /**
     * Requests both config params in one call. Returns null on a remote error or an error code.
     */
    private List<MMConfigsParam> getConfigParam() {      
        MMConfigsParamReq mmConfigsParamReq = new MMConfigsParamReq();
        MMConfigsParamResp mmConfigsParamResp = null;
        mmConfigsParamReq.getParamReqList().add("DA_CONFIG_ALLOW_JOB_RETENTION_CHANGE_ON_WORM_COPY");
        mmConfigsParamReq.getParamReqList().add("MMCONFIG_SHOW_JOB_MEDIA_REFRESH");
        try {
            mmConfigsParamResp = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(mmConfigsParamReq);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        if(mmConfigsParamResp != null && mmConfigsParamResp.getError().getErrorCode() == 0 ) {
           return mmConfigsParamResp.getParamRespList();
        }
        return null;
    }

/**
 * Applies the chosen retention to the jobs; the WORM state comes from copy option 16777216 of the
 * dialog's copy. Here strict means WORM with neither the config override nor minimum retention
 * days. Time 0 unpins (operation 104) unless the copy is strict; otherwise operation 103 is sent
 * with the time. On a strict copy, a time that shortens any job's retention is refused or needs
 * confirmation, and rejecting reopens the dialog recursively.
 */
public void showRetainJobsDialog(ArrayList listOfJobs) {
        long manualRetTime = 0;
        boolean isWormCopy = false;
        int localCopyId = copyId;
        DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(sPolicyId);
        if (deviceNode != null) {
            deviceNode.populate();
            CopyNode copyNode = (CopyNode) deviceNode.getChildOfId(localCopyId);
            if (copyNode != null) {
                if (copyNode.getCopyOption(16777216)) {
                    isWormCopy = true;
                }
            }
        }
        retEndTimeDialog = new ManualRetentionEndTimeDialog(getContext(), this, listOfJobs);
        retEndTimeDialog.setVisible(true);
        if (retEndTimeDialog.getOkFlag()) {
            // The two server-backed checks can run here and again below, since
            // isMinRetentionDaysConfiguredOnCopy is not cached.
            if (retEndTimeDialog.getRetTime() == 0 && (!isWormCopy || isRetentionReduceAllowedOnWormCopy() || isMinRetentionDaysConfiguredOnCopy(localCopyId))) {
                Object[] msgArr = new Object[1];
                msgArr[0] = "CopyJobOption = UNPIN";
                Logger.instance().println(msgArr);
                retainJobs(listOfJobs, 104, 0);
            } else {
                Object[] msgArr2 = new Object[1];
                msgArr2[0] = retEndTimeDialog.getRetTime();
                if(isWormCopy && !isRetentionReduceAllowedOnWormCopy() && !isMinRetentionDaysConfiguredOnCopy(localCopyId)) {
                    boolean jobAlreadyExtendedInRetentionForAtleastOneJob = false;
                    for (Iterator iter = listOfJobs.iterator(); iter.hasNext();) {
                        CXJob job = (CXJob) iter.next();                
                        long availbleTimeLong = job.getManualRetEndTime().getUtcTimeLong();                    
                        // A job counts as already extended when the new time is not -1 and the
                        // job's current end time is later or is -1. Example: current end 2000 with
                        // new time 1500 counts; a new time of -1 never does.
                        if((retEndTimeDialog.getRetTime() != -1 && (availbleTimeLong > retEndTimeDialog.getRetTime() || availbleTimeLong == -1))) {
                            jobAlreadyExtendedInRetentionForAtleastOneJob = true;
                            } 
                    }
                    if(jobAlreadyExtendedInRetentionForAtleastOneJob) {
                        // Times below -1 are always refused, and so is a single extended job; with
                        // several jobs the user must confirm to go ahead.
                        if(retEndTimeDialog.getRetTime() < -1) {
                            Utilities.showErrorMessage(JobmanagerStringBank.Change_Retention_Error.getI18n());
                            showRetainJobsDialog(listOfJobs);
                            return;
                         } else if (listOfJobs.size() <= 1) {
                             Utilities.showErrorMessage(JobmanagerStringBank.Worm_Change_Retention_Error.getI18n());
                             showRetainJobsDialog(listOfJobs);
                             return;
                          } else {
                             if(Utilities.showConfirmMessage(this, JobmanagerStringBank.Change_Retention_Error_Multiple_worm.getI18n(), StringBank.CONFIRMATION_1.getI18n(), Integer.valueOf(0)) != 0) {
                                 showRetainJobsDialog(listOfJobs);
                                 return;
                             } 
                          }
                    } else {
                       if(Utilities.showConfirmMessage(this, JobmanagerStringBank.Worm_Change_Retention_Warning.getI18n(), StringBank.CONFIRMATION_1.getI18n(), Integer.valueOf(0)) != 0) {
                           showRetainJobsDialog(listOfJobs);
                           return;
                        }
                    }
                }
                 Logger.instance().println(msgArr2);                   
                 retainJobs(listOfJobs, 103, retEndTimeDialog.getRetTime());			
               }
        }
        // Focus returns to the main frame on every path that did not reopen the dialog.
        BaseFrame.instance().requestFocus();
    }

    /**
     * Runs one CopyJobOptionSetter on the pool under a busy cursor; a single job supplies its own
     * policy and copy. An empty list does nothing.
     */
    public void retainJobs(final ArrayList<CXJob> listOfJobs,final int localActionType,final long localRetEndTime){
    	if (listOfJobs != null&& listOfJobs.size() == 0) {
            return;
        }
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
            	setFullBusyCursor();
                int localPolicyId = sPolicyId;
                int localCopyId = copyId;
                CXJob tempjob;
                if (listOfJobs.size() == 1) {
                    tempjob = (CXJob) listOfJobs.get(0);
                    localPolicyId = tempjob.getDataArchiveGroup().getId();
                    localCopyId = tempjob.getCopyId();
                }
                CopyJobOptionSetter copyJobOptionSetter = new CopyJobOptionSetter(getContext(), localPolicyId, localCopyId, listOfJobs,
                        localActionType, localRetEndTime, null,-1);
                ThreadPoolManager.runJobInSharedInstance(copyJobOptionSetter);
            if (copyJobOptionSetter.isRefreshNeeded()){ 
            	refreshAction();
            	}
            resetFullBusyCursor();
            }
        });
    }

    /**
     * Needs a selected job. It compares trimmed status names, so it depends on the localized text.
     */
    private boolean isFailedToStart() {
        if(getSelectedJob().getJobStatus().getName().trim().equals(droppedStatus.trim())) {
        	Utilities.showWarningMessage(JobmanagerStringBank.Job_Failed_to_Start6_No_items_to_display6.getI18n());
        	return true;
        }
        return false;
    }

    /**
     * Falls back to BACKUP_HISTORY once the model is gone.
     */
    public Feature.FeatureType getFeatureType() {
        if(model != null){
        return model.getFeatureType();
        }else{
        	return Feature.FeatureType.BACKUP_HISTORY;
        }
        
    }

    /**
     * With several rows, one RESUBMIT_JOB request carries every job not on an edge drive client,
     * and it is sent only if any remain. A single row is resubmitted through CXJob.submitJob, with
     * the flag true for status 2.
     */
    public void submitJob(){
		          	   
   	 CXJob[] selJobs = getSelectedJobs();  
	   	 
   	 if(selJobs != null && selJobs.length > 1){
   		 try {
   			    TaskOperationReq entReq = new TaskOperationReq();
   		        entReq.setInitiatedFrom(InitFromType.GUI);
   		        entReq.setOpType(TaskOpType.RESUBMIT_JOB);   		        
   		        List<OperationEntity> opeEnttties = new ArrayList<OperationEntity>();
   		        for (int i = 0; i < selJobs.length; i++) {
				  CXJob job = selJobs[i];
					if (job != null) {
						if (job.getClient() != null) {
							IClient client = ClientsUtil.getInstance(
									getContext()).getClient(
									job.getClient().getId());
							if (client != null && client.isEdgeDriveClient())
								continue;
						}
						OperationEntity opEntity = new OperationEntity();
						opEntity.setJobId(job.getJobId());
						opeEnttties.add(opEntity);
					}

				}
   		     if(opeEnttties != null && opeEnttties.size() >0){
   		    	 entReq.setOperationEntities(opeEnttties);
	   			 Object respObj = XMLServerObject.getInstance(getContext()).requestServer(entReq);
	   			 if(respObj instanceof GenericResp){
	   		            GenericResp genResp = (GenericResp)respObj;	   		            
	   		            if(genResp.getErrorCode() > 0){
	   		                Utilities.showErrorMessage(genResp.getErrorMessage());
	   		            }
	   		        }
   		     }   			 
	   		 }
	   		 catch(RemoteException rex) {
	   			  Utilities.showErrorMessage(rex.getMessage());
	   		 }
	   	 return;
	   	 }
   	  CXJob job = getSelectedJob();
   	  if(job==null) {
   	      return;
   	  }
   	  CXJob.submitJob(getContext(),(int)job.getJobId(),(job.getJobStatus().getId()==2 ? true:false));
   }

    /**
     * Browse with the options dialog shown and no filter.
     */
    private void browseData(boolean isViewOnly, boolean isChartEnabled){
    	browseData(isViewOnly, isChartEnabled, true, null, false);
    }

    /**
     * Opens browse for a virtual server's subclient with app id 106 and the VM GUID; nothing
     * happens when the node has no subclient.
     */
    public void browseActionForVirtualServerDiscoveredClients(boolean isViewOnly, boolean isChartEnabled,
    			boolean resetSelections,ClientNode virtualServerNode) {
			
		TTSubClientNode subClientNode = Utilities.getSubclientNodeVirtualServer(virtualServerNode);
		String strGUID = virtualServerNode.getVMStatusInfo().getStrGUID();
		if (subClientNode != null) {
			IdNameItem subClientItem = new IdNameItem(subClientNode.getId(), subClientNode.getName());

			BrowseOptionDialogBeta bob = new BrowseOptionDialogBeta(isViewOnly, false, subClientNode,
					resetSelections, ClientNode.EndUserRestoreOperation.VIRTUAL_SERVER_DISCOVERED_CLIENTS, strGUID);
			 bob.setAppID(106);//browse for virtual server client
			bob.setSubClientIdForBrowse(subClientItem);
			bob.setEnableBrowseChart(isChartEnabled);
			bob.setVisible(true);
		}
	}

    private void browseData(boolean isViewOnly, boolean isChartEnabled, boolean doShowDialog) {
        browseData(isViewOnly, isChartEnabled, doShowDialog, null, false);
    }

    private void browseData(boolean isViewOnly, boolean isChartEnabled, boolean doShowDialog, Criteria filterCriteria, boolean isViewBackupItems){
    		browseData(isViewOnly, isChartEnabled, doShowDialog, filterCriteria, isViewBackupItems, false);
    }

    /**
     * Needs at least one selected job. The range starts at the first job's start and end times,
     * and each further job's end time can widen either bound: jobs (start 10, end 20) and (end 5)
     * give 5 to 20. The dialog is created hidden and then shown or confirmed directly, depending
     * on doShowDialog; a filter criteria is appended to the root's criteria list first.
     */
    private void browseData(boolean isViewOnly, boolean isChartEnabled, boolean doShowDialog, Criteria filterCriteria, boolean isViewBackupItems, boolean isBackupCopyListing){
    	CXJob[] selJob = getSelectedJobs();
    	Date fDate = selJob[0].getStartedTimeAsDate();
    	Date tDate = selJob[0].getEndTimeAsDate();
    	for(int i = 1; i < selJob.length; i++) {
    		Date temp = selJob[i].getEndTimeAsDate();
    		if (temp.getTime() > tDate.getTime()){
    			tDate = temp;
    		}
    		if (temp.getTime() < fDate.getTime()){
    			fDate = temp;
    		}    		
    	}
    	
        BrowseOptionDialogBeta bob = createBrowseDialog(selJob[0], fDate, tDate, isViewOnly, isChartEnabled);
        bob.setCopyId(getCopyId());
        bob.setShowDialog(false);
        bob.setIsViewBackupItems(isViewBackupItems);
        bob.setIsBackupCopyListing(isBackupCopyListing);
        if (selJob[0].getSubClient() != null){
        	bob.setSubClientIdForBrowse(selJob[0].getSubClient());
        }

        if(selJob[0].getOraControlFileBackupPiece() != null && !selJob[0].getOraControlFileBackupPiece().isEmpty()){
        	bob.setOraControlFileBackupPiece(selJob[0].getOraControlFileBackupPiece());
        }
        
        if(filterCriteria != null){
        	List<Criteria> filterCriteiaList = ((ClientRootNode2)bob.getRoot().getRoot()).getCriteiaList();
        	if(filterCriteiaList != null){
        		filterCriteiaList.add(filterCriteria);
        	}
        	if (doShowDialog) {
                bob.setVisible(true);
            } else {
                bob.okButtonActionPerformed((ActionEvent) null);
            }
        } else {
	        if (doShowDialog) {
	            bob.setVisible(true);
	        } else {
	            bob.okButtonActionPerformed((ActionEvent) null);
	        }
        }
    }

    protected BrowseOptionDialogBeta createBrowseDialog(CXJob job, Date sTime, Date eTime, boolean schedule, boolean editProps)
    {
        // With a copy id, asks the server for the policy's copy precedences and uses the second id
        // of the entry whose first id matches the copy id; otherwise the precedence stays 0.
        int copyPrecedence = 0;
        if (getCopyId() > 0) {
            ListCollector lc = new ListCollector(getContext(), 8039, 3);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyPrecedences(getPolicyId(), lc);
            lc.waitForReturn();
            ArrayList vlist = lc.getListNames();
            for (int i = 0; (vlist != null) && (i < vlist.size()); i++) {
                IdIdNameItem ci = (IdIdNameItem) vlist.get(i);
                if (ci.getFirstId() == getCopyId()) {
                    copyPrecedence = ci.getSecondId();
                }
            }
        }
        boolean isV1VMOriginallyBeforeReconfigToV2 = false;
        int backedUpClientId = 0;
        // For isVirtualServerIDA jobs, the backed-up client id is fetched and stored on the job.
        // The dialog then depends on whether the job is a child or VM-level synthetic full job,
        // and on whether this client and the backed-up client use indexing V2.
        if(job != null && job.getAppType() != null && GUIMessage.isVirtualServerIDA(job.getAppType().getId()) && job.getClient() != null)
        {
            ClientsUtil clientsUtil = ClientsUtil.getInstance(getContext());
            ListCollector lc = new ListCollector(getContext(), 9844, 4);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistoryDetail(job, lc);
            lc.waitForReturn();
            if(!lc.getListNames().isEmpty() && lc.getListNames().get(0) instanceof IdIdItem)
            {
                backedUpClientId = ((IdIdItem)lc.getListNames().get(0)).getFirstId();
                job.setOriginalClientId(backedUpClientId);        
            }
            
            IdNameItem discoveredClient = getVSAClientForDiscoveredVM(job.getClient().getId(), 
                    ((!job.isChildJob() && !job.isVmLevelSynthFull()) && job.getSubClient() != null)?job.getSubClient().getId():0);           
            if(discoveredClient != null && discoveredClient.getId() > 0)
            {            
               if(!job.isChildJob() && !job.isVmLevelSynthFull()) //checking for discovered client only if it is not a child job
               {               
                   //If Backedup client is V1 VM and browsing client is V2 VM and it is not a child job. 
                   //Because if it is a child job (VM level job) then we are browsing from browsing client.
                   
                   //check if backed up client is V1 VM
                   boolean isV1VMBeforeReconfig = 
                       (backedUpClientId != 0) && job.getClient().getId() != backedUpClientId ;
                   //If it is a V1  VM before reconfig and browsing client is a V2 VM 
                   isV1VMOriginallyBeforeReconfigToV2 = 
                    isV1VMBeforeReconfig && (!job.isChildJob()
                    && (clientsUtil != null)
                    && (clientsUtil.isIndexingV2VSA(job.getClient().getId())) && 
                    (!clientsUtil.isIndexingV2VSA(backedUpClientId)));
                }
            }
            int applicationID = job.getAppType().getId();
            IdNameItem backupClient = job.getClient(); 
            ClientNode clientNodeForBakupClient = ClientsNode.instance(getContext()).getClientForId(backupClient.getId());
            // End-user restore for a discovered client, browsed through the VSA subclient with app
            // id 106.
            if(!isV1VMOriginallyBeforeReconfigToV2 && !job.isChildJob() && !job.isVmLevelSynthFull() && applicationID == 106 && clientNodeForBakupClient != null && clientNodeForBakupClient.getClient() != null && clientNodeForBakupClient.getClient().getVirtualServerDiscoveredClientIgnoreCommCellPackages()
                    && clientsUtil != null && !clientsUtil.isIndexingV2VSA(job.getClient().getId())
                    && ((VSARestoreUtilities.isEndUserForVSA(backupClient.getId(), getContext()))))
            {
                TTSubClientNode vsaSubclient = Utilities.getSubclientNodeVirtualServer(clientNodeForBakupClient);
                BrowseOptionDialogBeta bodb  =  new BrowseOptionDialogBeta(
                        job, copyPrecedence, vsaSubclient, false, true, schedule,
                        editProps, false, 0, ClientNode.EndUserRestoreOperation.VIRTUAL_SERVER_DISCOVERED_CLIENTS);
                bodb.setAppID(106);
                bodb.setSubClientIdForBrowse(new IdNameItem(vsaSubclient.getId(), vsaSubclient.getName()));
                return bodb;
            }
            else if (isV1VMOriginallyBeforeReconfigToV2 || (!job.isChildJob() && !job.isVmLevelSynthFull() && clientsUtil != null
                && !clientsUtil.isIndexingV2VSA(job.getClient().getId())))
            {
                // Browses through the original client's node for clients reconfigured from V1 to
                // V2, and for non-child jobs on clients without indexing V2.
                CommNetTreeNode vSubclientNode = getSelectedSubclientNodeForV2VmWithV1Job(job);
                BrowseOptionDialogBeta bodb  = new BrowseOptionDialogBeta(
                        job, copyPrecedence, vSubclientNode,
                            false, true, schedule, editProps, isV1VMOriginallyBeforeReconfigToV2, job.getOriginalClientId(), ClientNode.EndUserRestoreOperation.NONE);
                return bodb;
            }
        }
        // Default: browse from the job's own subclient node, which is null when the tree has no
        // matching node.
        CommNetTreeNode subclient = getSelectedSubclietNode(job);
        BrowseOptionDialogBeta bodb  = new BrowseOptionDialogBeta(
                job, copyPrecedence, subclient, false, true, schedule, editProps);
        return bodb;    
    }

    /**
     * Returns the pseudo client of the last client info that has one. Returns null for client id
     * 0, for a client not marked as discovered, when nothing matches, or after a remote error.
     */
    private IdNameItem getVSAClientForDiscoveredVM(int clientId, int vsaSubClientId)
    {
        IdNameItem vsaClient = null;
        if(clientId == 0)
        {
            return vsaClient;
        }
        
        IClient  client = DataService.getInstance(getContext()).getDataService().getClient(clientId);
        if(client instanceof Client && ((Client)client).getVirtualServerDiscoveredClientIgnoreCommCellPackages())
        {
            //Get all VSA clients for V2 VM
            GetClientPropertiesRequest req = new GetClientPropertiesRequest();
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.setClientId(clientId);
            req.getAssociation().getEntity().add(genericEntity);
            
            try
            {
                Object obj = (Object)XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
                if(obj instanceof GetClientPropertiesResponse)
                {
                    GetClientPropertiesResponse res = (GetClientPropertiesResponse)obj;
                    if(res.getClientProperties(false) != null)
                    {
                        List<ClientInfo> l = res.getClientProperties();
                        for(ClientInfo xx : l)
                        {
                            if(xx != null && xx.getVmStatusInfo(false) != null)
                            {
                                VMStatusInfo vmStatusInfo = xx.getVmStatusInfo(false);
                                if(vmStatusInfo.getPseudoClient(false) != null && vmStatusInfo.getPseudoClient().getClientId() > 0)
                                {
                                    vsaClient = new IdNameItem(vmStatusInfo.getPseudoClient().getClientId(), 
                                                    vmStatusInfo.getPseudoClient().getClientName());
                                }
                            }
                        }
                    }
                }
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
           
        }
        return vsaClient;        
    }

    /**
     * Focus manager hook: accepting on the table opens job details; other components are not
     * handled.
     */
    public boolean acceptChanges(Component component)
    {
        if (component == historyTable.getTable())
        {
            detailAction();
            return true;
        }

        return false;
    }

    /**
     * Opens the log viewer for the lead job, with a busy cursor while it is built.
     */
    public void viewLogs()
    {
        CXJob job = getSelectedJob();
        if(job == null)
            return;
        long jobId = job.getJobId();

        BaseFrame.instance().setFullBusyCursor();
        CVContentViewer viewer = new CVContentViewer(StringBank.LOG_FILE_1.getI18n() + " " + jobId, 
                0, job, true, true);
        BaseFrame.instance().resetFullBusyCursor();
        viewer.getLogsByJobId(jobId);
    }

    public boolean isFilterOnCopy()
    {
        // Store views (7) also count as copy views.
        return (backupFilterType == 1 || isFilterOnStore()); 
    }

    public boolean isFilterOnPolicy()
    {
        return (backupFilterType == 3);
    }

    private boolean isFilterOnStore()
    {
        return (backupFilterType == 7);
    }

    /**
     * Rejecting closes the dialog.
     */
    public boolean rejectChanges(Component component)
    {
        closeAction();
        return true;
    }

    /**
     * No tab or page navigation is supported.
     */
    public boolean goToNextTab(Component component)
    {
        return false;
    }

    public boolean goToPreviousTab(Component component)
    {
        return false;
    }

    public boolean goToNextPage(Component component)
    {
        return false;
    }

    public boolean goToPreviousPage(Component component)
    {
        return false;
    }

    /**
     * Observer for replies to server calls that passed this dialog. Only message type 9 is read:
     * item type 2051 with id 0 shows an error titled Error, id 6 shows an error, and any other id
     * counts as success and refreshes. Other items are logged and discarded.
     */
    public void update(Observable o, Object arg)
    { 
		Object[] args1 = {" Update on BackupHistoryDialog"};
		Logger.instance().println(args1);
        GUIMessageIterator itr = (GUIMessageIterator)arg;
        switch ( itr.getType() )
        {
            case 9 :
                try
                {				
                    int nItems = itr.getNoOfItems();
                    Object[] args2 = {"Number of Items = "+nItems};
                    Logger.instance().println(args2);
                    
                    while(itr.next())
                    {
                        int type = itr.getItemType();
                        int size = itr.getItemSize();
                        Object[] args3 = {"Type = "+type+" Size = "+size};
                        Logger.instance().println(args3);
                        
                        if (type == 2051)
                        {
                            IdNameItem item = itr.getIdNameItem();

                            if (item.getId() == 0)//success == false
                            { 
                                Utilities.showErrorMessage(item.getName(), StringBank.ERROR.getI18n()); // error message
                            }
                            else if (item.getId() == 6)
                            {
                                Utilities.showErrorMessage(item.getName());
                            }
                            else
                            {
                                Object[] args4 = {"Received success for pick/unpick job for data verification"};
                                Logger.instance().println(args4);
                                refreshAction();
                            }
                        }
                        else
                        {
                            Object[] args5 = {"Unrecognized type = ", new Integer(type)};
                            Logger.instance().println(args5);
                            itr.discard();
                        }
                    }
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void setCalledFromSPCopy(boolean flag)
    {
        calledFromSPCopy = flag;
    }

    /**
     * Chooses the deselect label and deselectOption for the lead job. Snap-to-backup-copy jobs
     * that are not disabled get Do not Backup Copy (3), and primary copies toggle Allow (4) and
     * Prevent (3) by the disabled state. Other copies follow status and flags: an enabled job in
     * status 1002 gives Prevent Copy (3), status 1001 or do-not-copy gives Pick For Copy (5), and
     * the rest give Do Not Copy (6). Aged jobs always end in pick mode (5).
     */
    private void setActionForDeselectOption()
    {
        CXJob job = getSelectedJob();
        if(job.isSnaptoBackupCopy() && !job.isDisabled())
        {
            deselectJob.setText(JobmanagerStringBank.Do_not_Backup_Copy.getI18n());//do not backup copy
            deselectOption = 3;
        }
        else if(isPrimaryCopy)
        {
            if(job.isDisabled())
            {
                deselectJob.setText(StringBank.ALLOW_COPY.getI18n());
                deselectOption = 4; //allow copy
            }
            else
            {
                deselectJob.setText(StringBank.PREVENT_COPY.getI18n());//prevent copy
                deselectOption = 3; //prevent copy
            }
        }
        else
        {
            if(job.isDisabled())
            {
                if(    (job.getJobStatus().getId() != 1002)
                     &&(job.getJobStatus().getId() != 1003)
                     &&(job.getJobStatus().getId() != 1014)
                     &&(job.getJobStatus().getId() != 1018)
                   )
                {
                    if(job.isExceededSizeLimit())
                    {
                        deselectJob.setText(JobmanagerStringBank.Force_Copy.getI18n());//force copy
                    }
                    else
                    {
                        deselectJob.setText(JobmanagerStringBank.Pick_For_Copy.getI18n());//pickforcopy
                    }
                    deselectOption = 5; //pick for copy
                }
                else
                {
                    deselectJob.setText(JobmanagerStringBank.Allow_Copy.getI18n());
                    deselectOption = 4; //allow copy
                }
            }
            else
            {
                // Double negation: true when the status is one of 1002, 1003, 1014 and 1018.
                if(!(   (job.getJobStatus().getId() != 1002)
                      &&(job.getJobStatus().getId() != 1003)
                      &&(job.getJobStatus().getId() != 1014)
                      &&(job.getJobStatus().getId() != 1018)
                   )
                )
                {
                    deselectJob.setText(JobmanagerStringBank.Prevent_Copy.getI18n());//prevent copy
                    deselectOption = 3; //prevent copy
                }
                else
                {
                    if((job.getJobStatus().getId() == 1001) || job.isJobMarkedDoNotCopy() || (job.getJobStatus().getId() == 1007))
                    {
                        deselectJob.setText(JobmanagerStringBank.Pick_For_Copy.getI18n());//pick for copy
                        deselectOption = 5;  //pick for copy
                    }
                    else
                    {
                        deselectJob.setText(JobmanagerStringBank.Do_Not_Copy.getI18n());//do not copy
                        deselectOption = 6;  //do not copy
                    }
                }
            }
        }
        
        if(job.isAged())
        {
            if(job.isDisabled() && job.isExceededSizeLimit())
            {
                deselectJob.setText(JobmanagerStringBank.Force_Copy.getI18n());//force copy
            }
            else
            {
                deselectJob.setText(JobmanagerStringBank.Pick_For_Copy.getI18n());//pickforcopy
            }
            deselectOption = 5;  //pick for copy
        }
        
        // Disables the item for pruned jobs, for block-level jobs in mode 3 or 6, and for
        // primary-copy jobs in status 1014 or 1018.
        if(job.isPruned())
        {
            deselectJob.setEnabled(false);
        }
        else if(job.isblocklevelJob() && ((deselectOption == 6) || (deselectOption == 3)))
        {
            deselectJob.setEnabled(false);
        }
		else if(((job.getJobStatus().getId() == 1014) || (job.getJobStatus().getId() == 1018)) && isPrimaryCopy)
		{
			deselectJob.setEnabled(false);
		}
    }

    /**
     * Bad jobs offer Mark Good (9) and other jobs Mark Bad (8); aged or pruned jobs always offer
     * Mark Good.
     */
    private void setActionForMarkJobGoodOrBad()
    {
        CXJob job = getSelectedJob();
        if(job.IsJobMarkedBad())
        {
            markJobBad.setText(StringBank.MARK_JOB_GOOD.getI18n());
            markBadOrGoodOption = 9;
        }
        else
        {
            markJobBad.setText(StringBank.MARK_JOB_BAD.getI18n());
            markBadOrGoodOption = 8;
        }
        if(job.isAged() || job.isPruned())
        {
            markJobBad.setText(StringBank.MARK_JOB_GOOD.getI18n());
            markBadOrGoodOption = 9;
        }        
    }

    /**
     * The override never calls super.setVisible. The first true call loads the content as a
     * workspace feature after hiding default columns and applying saved table settings, and it
     * resets filters unless a refresh is running. False is ignored.
     */
    public void setVisible(boolean flag)
    {
        if(flag && !visible)
        {
            initDefaults();
            ((DummyFeatureDocument)context).setLoaded(false);
            applyTableSettings();
            
            context.loadFeature(createFeature());
            
            if(!isFromRefresh)
            {
                resetFilterAndGroup();
            }
            this.visible = flag;
        }
    }

    /**
     * Scans saved document frames from the highest index down and applies the first whose key, cut
     * at "$", matches this feature type. Saved settings are rewritten from model column names to
     * identifiers on word boundaries, so a name "Job ID" with identifier "JOB_ID" turns "Job
     * ID:120" into "JOB_ID:120". If no columns remain, all are shown and the default hides are
     * reapplied.
     */
    private void applyTableSettings()
    {
        if(this.historyTable != null)
        {
            UserPreferences sPrefs =UserPreferences.instance();
            for(int i=sPrefs.getLastSavedFeatures().getDocFrames().size()-1; i>=0; i--) 
        	{               
                LoaderContext.FrameInfo finfo = (LoaderContext.FrameInfo)sPrefs.getLastSavedFeatures().getDocFrames().get(i);
                if(finfo != null) 
                {                      
                    String key = getFeatureType().name();
                    String tagKey = finfo.getKey();
                    // Only frames whose key contains BACKUP_HISTORY are considered.
                    if(key == null || tagKey == null || (tagKey != null && !tagKey.contains(Feature.FeatureType.BACKUP_HISTORY.name()))) 
                        			continue;
                	if (tagKey.indexOf("$") > 0)
                		tagKey = tagKey.substring(0, tagKey.indexOf("$"));
                	if (key.indexOf("$") > 0)
                		key = key.substring(0, key.indexOf("$"));
                	if (key.equalsIgnoreCase(tagKey) )
                	{
                		if(finfo.getContext().getContext() != null)
                		{
                		    finfo.getContext().setIContext(RuntimeContext.instance().getMasterCSContext());
                		    finfo.getContext().getContext().setFilter(null);
                		    if(finfo.getContext().getContext().getTableSettings() != null && finfo.getContext().getContext().getTableSettings().contains(model.getColumnName(0)))
                		    {
                		        String tSettings = finfo.getContext().getContext().getTableSettings();
                		        for(int x = 0; x < model.getColumnCount(); x++)
                		        {
                		            String sColName = model.getColumnName(x);
                		            String dispName = (String) model.getColumnIdentifier(x);
                		            tSettings = tSettings.replaceAll("\\b"+sColName+"\\b", dispName);
                		        }
                		        finfo.getContext().getContext().setTableSettings(tSettings);
                		    }
                    		UIPersistenceUtils.applyTableInfo(finfo.getContext().getContext(), historyTable.getTable());
                    		if(historyTable.getTable().getColumnCount()==0)
                    		{
                    		    TableColumnChooser.showAllColumns(historyTable.getTable());
                    		    initHideColumns();
                    		}
                    		if(model.isFilterSupported() && Utilities.isTableFiltersEnabled())
                    		{
                    			setSelectedFilter(finfo.getContext().getContext().getFilterName());
                    		}
                    		historyTable.repaint();
                    		break;
                		}
	                }
                }
            }
        }
    }

    public String getSelectedFilter()
    {
        return m_selectedFilter;
    }

    public void setSelectedFilter(String selectedFilter)
    {
        m_selectedFilter = selectedFilter;
    }

    /**
     * Sets re-copy mode 7 for non-primary copies and for aged or pruned jobs; primary copies get
     * the item disabled unless the job is aged or pruned.
     */
    private void setActionForReCopyOption()
    {
        CXJob job = getSelectedJob();
    	if(isPrimaryCopy) //for primary job re-copy has no Sense
        {
        	reCopyJob.setEnabled(false);
        }
    	else
        {
    		deselectOption = 7;
    		reCopyJob.setEnabled(true);
    	}
    	if(job.isAged() || job.isPruned())
        {
        	deselectOption = 7;
    		reCopyJob.setEnabled(true);
        }
    }

    /**
     * Reapplies the default column hides; setVisible calls it before the saved settings are
     * applied.
     */
    public void initDefaults() 
    {    	
    	initHideColumns();
    }

    /**
     * Feature wrapper. createFeatureUI adds the filter bar, which stays disabled until setFilter,
     * and the bottom panel. refresh and load both go through refreshAction, with refresh flagging
     * it as a refresh.
     */
    public Feature createFeature() {
        return new AbstractFeature(getFeatureType(), getTitle(), ImageManager.getInstance().getIcon(
                "backupJobHistory")) {

            @Override
            public Component createFeatureUI() {
                if (model.isFilterSupported() && Utilities.isTableFiltersEnabled()) {
                    JPanel searchPanel =
                        new JPanel(new FlowLayout(FlowLayout.LEFT));
                    JPanel filterpnl = new JPanel(new FlowLayout(FlowLayout.RIGHT,
                            5,
                            4));

                    // The filter type follows the feature type, with client level as the fallback.
                    TableFilterType tblFilterType = TableFilterType.JOBHISTORY_CLIENT;
                    if (Feature.FeatureType.BACKUP_HISTORY == BackupHistoryDialog.this.getFeatureType()) {
                        tblFilterType = TableFilterType.JOBHISTORY_CLIENT;
                    } else if (Feature.FeatureType.BACKUP_HISTORY_AGENT == BackupHistoryDialog.this.getFeatureType()) {
                        tblFilterType = TableFilterType.JOBHISTORY_AGENT;
                    } else if (Feature.FeatureType.BACKUP_HISTORY_BACKUPSET == BackupHistoryDialog.this.getFeatureType()) {
                        tblFilterType = TableFilterType.JOBHISTORY_BACKUPSET;
                    } else if (Feature.FeatureType.BACKUP_HISTORY_SUBCLIENT == BackupHistoryDialog.this.getFeatureType()) {
                        tblFilterType = TableFilterType.JOBHISTORY_SUBCLIENT;
                    }

                    List<telnerex.components.filter.CVFilter> filterItems = FilterUtils.getFilters(BackupHistoryDialog.this.getContext(), tblFilterType);
                    filterPanel =
                        new CVTableFilterPanel(BackupHistoryDialog.this.getContext(),
                                tblFilterType,
                                historyTable, filterItems, false, null);

                    filterpnl.add(filterPanel);
                    JPanel blank = new JPanel();
                    blank.setBorder(BorderFactory.createEmptyBorder(5,
                            0, 0, 0));
                    blank.setLayout(new BoxLayout(blank, BoxLayout.X_AXIS));

                    blank.add(searchPanel);
                    blank.add(Box.createHorizontalGlue());

                    blank.add(filterpnl);
                    getContentPane().add(BorderLayout.NORTH, blank);
                    filterPanel.addFilterChangeEventListener((BackupHistoryTable) historyTable);
                    filterPanel.addFilterChangeEventListener(BackupHistoryDialog.this);
                    Utilities.disableComponent(filterPanel, true);
                }

                getContentPane().add(BorderLayout.SOUTH,
                        getBottomPanel());
                return getContentPane();
            }

            @Override
            public void refresh() {
                isFromRefresh = true;
                refreshAction();
            }

            @Override
            public void load() {
                refreshAction();
            }

            @Override
            public Map<String, Action[]> getActionGroups() {
                return null;
            }

            @Override
            public FeatureContext getFeatureContext() {
                // The first call applies the saved settings for this feature type without
                // restoring the last sort; later calls only record the current table state. The
                // selected filter name overrides the saved one.
                Context ic = new Context();
                if (isNewCreation && !isClosing) {
                    if (historyTable != null && model.getSelectionLevel() != null) {
                        historyTable.getTable().putClientProperty(
                                UIPersistenceUtils.ENABLE_LAST_SORT_STATE, false);
                        UIPersistenceUtils.applyTableSettings(BackupHistoryDialog.this.getFeatureType().name(),
                                historyTable.getTable(), true);
                        if (historyTable.getTable().getColumnCount() == 0) {
                            TableColumnChooser.showAllColumns(historyTable.getTable());
                            initHideColumns();
                        }
                        isNewCreation = false;
                    }
                }
                if (historyTable != null) {
                    UIPersistenceUtils.pupulateTableInfo(ic,
                            historyTable.getTable());
                }

                FeatureContext fContext = FeatureContext.createContext(
                        this, ic, BackupHistoryDialog.this.getFeatureType());

                if (model.isFilterSupported() && Utilities.isTableFiltersEnabled() && getSelectedFilter() != null
                        && !getSelectedFilter().equalsIgnoreCase(fContext.getContext().getFilterName())) {
                    fContext.getContext().setFilterName(getSelectedFilter());
                }
                return fContext;
            }

            @Override
            public void featureClosed() {
                // Paged models keep the model and only clear results. Other models clear their
                // data, the field is set to null and ThreadPoolManager.gc runs before dispose.
                RuntimeContext.instance().setProgress(0);
                if (model != null && model.isPagingEnabled) {
                    model.getPagedResultObserver().clearAllData();
                } else {
                    if (model != null) {
                        model.resetUpdateVariables();
                        model.clearData();
                    }
                    model = null;
                    ThreadPoolManager.gc();
                }
                BackupHistoryDialog.this.dispose();
            }

            @Override
            public boolean featureClosing() {
                // Marks the dialog as closing so getFeatureContext stops applying saved settings.
                isClosing = true;
                BaseFrame.instance().applyLayout();
                return super.featureClosing();
            }
        };
    }

    /**
     * Delegates to the model, so the model must still be set.
     */
    @Override
    public IContext getContext() {
        return model.getContext();
    }

    /**
     * Runs in three event-thread steps: enable the filter bar and select the saved filter; drop
     * column -2 filters and reapply the filters saved by resetFilterAndGroup; then restore sorting
     * and grouping and clear the saved state. The last two steps are queued from the first, so
     * they run after it, in that order.
     */
    public void setFilter() {
        SwingUtilities.invokeLater(() -> {
            if (filterPanel != null) {
                Utilities.disableComponent(filterPanel, false);
                if (getSelectedFilter() != null && getSelectedFilter().trim().length() > 0) {
                    filterPanel.setSelectedFilter(getSelectedFilter());
                }
            }
            isFromRefresh = false;
            model.setIsFromRefresh(isFromRefresh);
            SwingUtilities.invokeLater(() -> {
                historyTable.applyFilterFromSearch = true;
                List<IFilterableTableModel.FilterItem> orignalList = historyTable.getFilterModel().getFilterItems();
                List<IFilterableTableModel.FilterItem> filtList = new ArrayList<>(orignalList);
                if (filtList != null && filtList.size() > 0) {
                    for (IFilterableTableModel.FilterItem fi : filtList) {
                        if (fi.getColumn() == -2) {
                            historyTable.getFilterModel().removeFilter(fi);
                        }
                    }
                }

                if (currentFilterList != null && currentFilterList.size() > 0) {
                    List<IFilterableTableModel.FilterItem> list = new ArrayList<>(currentFilterList);
                    currentFilterList = null;
                    historyTable.getFilterModel().clearFilters();
                    for (IFilterableTableModel.FilterItem fi : list) {
                        if (fi.getColumn() == -2) {
                            continue;
                        }
                        historyTable.getFilterModel().addFilter(fi);
                    }
                    historyTable.getFilterModel().setFiltersApplied(true);
                }
                historyTable.applyFilterFromSearch();
            });
            SwingUtilities.invokeLater(() -> {
                if (cols != null && cols.size() > 0) {
                    ((ISortableTableModel) ((TreeTable) historyTable.getTable()).getModel()).setSortingColumns(cols);
                }
                if (groupCol != null && groupCol.length > 0) {
                    historyTable.setGroupBy(true, groupCol);
                }
                historyTable.isColumnSetToFitRequired = true;
                historyTable.isRowHeightChangeRequired = true;
                groupCol = null;
                cols = null;
            });
        });
    }

    /**
     * Acts only on a sortable TreeTable whose model is an ISortableTableModel; otherwise nothing
     * happens.
     */
    public void setSortingEnabled(boolean flag) {
        if (historyTable != null && historyTable.getTable() != null && historyTable.getTable() instanceof TreeTable
                && ((TreeTable) historyTable.getTable()).isSortable() && ((TreeTable) historyTable.getTable())
                .getModel() instanceof ISortableTableModel) {
            ((ISortableTableModel) ((TreeTable) historyTable.getTable()).getModel()).setSortable(flag);
        }
    }

    /**
     * Unknown clients count as not NFS object store.
     */
    private boolean isNFSObjectStoreClient(int clientId) {
        IClient client = ClientsUtil.getInstance(getContext()).getClient(clientId);
        if (client != null) {
            return client.isNFSObjectStoreClient();
        }
        return false;
    }

    /**
     * True for jobs marked bad by the system rather than by a user.
     */
    private boolean jobisMarkedBadbysystem(CXJob job) {
        boolean markedByCds = false;
        if (job.IsJobMarkedBad() && !job.getJobMarkedBadByUser()) {
            markedByCds = true;
        }
        return markedByCds;
    }

    @Override
    public void filterChanged(FilterChangeEvent event) {
        // Remembers the filter picked in the filter panel for the feature context.
        this.m_selectedFilter = event.getNewFilter();
    }

    /**
     * Link renderer for status cells. When a status has id 3 and a partial success URL is
     * configured, the cell editor shows the status name as a link to that URL.
     */
    class MyLinkRenderer extends LinkRenderer {

        HistoryJobStatusRenderer iconRender = new HistoryJobStatusRenderer();

        MyLinkRenderer(final LinkVisitor linkVisitor, ImageIcon icon) {
            super(new LinkAction<telnerex.cte.component.table.link.LinkModel>() {
                public void actionPerformed(ActionEvent e) {
                    if (linkVisitor != null) {
                        linkVisitor.visitLink((telnerex.cte.component.table.link.LinkModel) this.getTarget());
                    }
                }
            }, null, icon);
        }

        public MyLinkRenderer() {
        }

        @Override public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int col) {
            IdNameItem status = (IdNameItem) value;

            if ((((IdNameItem) table.getValueAt(row, col)).getId() == 3) && OEMType.getPartialSuccessUrl() != null) {
                // MalformedURLException is an IOException, so a bad URL leaves url null and the
                // method returns no editor.
                URL url = null;
                try {
                    url = new URL(OEMType.getPartialSuccessUrl());
                } catch (IOException ex) {
                }
                if (url != null) {
                    telnerex.cte.component.table.link.LinkModel partialStatusLink =
                        openUrl(HistoryJobStatusRenderer.getStatusName(status.getId()), url);

                    return super.getTableCellEditorComponent(table, partialStatusLink, isSelected, row, col);
                }

                return null;
            }

            return super.getTableCellEditorComponent(table, value, isSelected, row, col);
        }

    }
}
