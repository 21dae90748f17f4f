/*
 * Shows the restore-job history that an observer collects, inside a dockable workspace document,
 * with a per-row popup for restored items, job details, events, logs, sending logs and
 * resubmitting a job. The constructor builds a table model fed by the observer and opens a
 * placeholder document. On the first end-of-list it hides columns, applies saved table settings
 * and swaps in the real feature, or shows a no-history message instead. Each row selection
 * rebuilds the popup for that job, and menu commands meet in actionPerformed, which runs the
 * heavier views on the shared thread pool. dispose clears the table and drops the observer, so
 * code that uses historyTable or caller must not run after it.
 */
package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.CVContentViewer;
import telnerex.components.CXFocusManager;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollector;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.FeatureLoader;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.component.table.filter.JobStatusType;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.frame.UIPersistenceUtils;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.jobmanager.jobhistory.RecallHistoryTableModel;
import telnerex.jobmanager.jobhistory.RestoreJobHistoryObserver;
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
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreOptionPanel;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.wizard.VSARestoreController;
import telnerex.schedule.restore.vm.wizard.VSARestoreDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.HideColumnsStrategy;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.table.RestoreHistoryTableModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Serves as the table's popup callback, the handler for every popup menu item, and the
 * focus-manager listener, where accept opens the selected job's details and reject closes the
 * dialog.
 */
public class RestoreHistoryDialog extends BasicJDialog implements
		ShowPopupInterface, ActionListener,
		CXFocusManager.FocusManagerListener, CommCellAware {

    /** A local unique instance of IContext*/
    private IContext context;

    /**
     * Accessor method for the context object
     * @return IContext
     */
    public IContext getContext() {
    	return this.context;
    }

	public static final boolean[] init = {true, true, true, true, true, true, true, true, true };

	/**
	 * Main history table; dispose sets it to null.
	 */
	NTable historyTable = null;
	private RestoreHistoryTableModel tableModel = null;

	/**
	 * Observer that supplies the rows and the end-of-list callbacks and answers refresh requests;
	 * dispose sets it to null.
	 */
	RestoreJobHistoryObserver caller = null;

	private JSLabel noOfRecordsLabel = new JSLabel(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " ");
	JButton closeButton = null;

	/**
	 * Set once the docked feature starts closing; from then on getFeatureContext skips its
	 * one-time settings step.
	 */
	private boolean isClosing = false;
	/**
	 * Stays true until getFeatureContext has applied the saved table settings once.
	 */
	private boolean isNewCreation = true;

	private CVHelp helper = null;

	//menuitems
	public static final String VIEW_LOGS = StringBank.VIEW_LOGS_1.getI18n();

	/**
	 * These items share this dialog as their listener and are told apart by event source in
	 * actionPerformed.
	 */
	JMenuItem viewLogsMenuItem = new JMenuItem(RestoreHistoryDialog.VIEW_LOGS);
	JMenuItem sendLogsMenuItem = new JMenuItem(StringBank.SEND_LOGS.getI18n());

	/**
	 * Unlike the other items, actionPerformed matches this one by its action command text, the
	 * SUBMIT_JOB string, not by source.
	 */
	JMenuItem submitMenuItem = new JMenuItem(StringBank.SUBMIT_JOB.getI18n());


	/**
	 * When false, the restored-items entry gets no status submenu entries, even when it is built
	 * as a JMenu.
	 */
	private boolean fileListAllow;

    /**
     * Holds the placeholder document; the end-of-list listener casts it back to
     * DummyFeatureDocument to unload it or relabel it.
     */
    private LoaderContext featureContext;
    /**
     * Passes false for p_isWX, so a recall-capable observer gets only the recall table panel here,
     * never the tabbed layout.
     */
    public RestoreHistoryDialog(IContext iContext, String ptitle,
            RestoreJobHistoryObserver p_caller, boolean p_fileList) {
        this(iContext, ptitle, p_caller, p_fileList, false);
    }

    /**
     * Order matters: the model and the end-of-list listener are registered with the observer
     * before isLoadingFreshData is checked, so a reply is neither lost nor left unhandled.
     */
    public RestoreHistoryDialog(IContext iContext, String p_title,
            final RestoreJobHistoryObserver p_caller, boolean p_fileList,
            boolean p_isWX) {
        super(BaseFrame.instance());

        this.context = iContext;
        this.fileListAllow = p_fileList;

        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        this.caller = p_caller;
        this.setLocationRelativeTo(BaseFrame.instance());
        this.setTitle(p_title);
        getContentPane().setLayout(new BorderLayout(0, 0));
        // The dialog itself stays hidden; createFeatureUI hands its content pane to the workspace.
        setVisible(false);
        LoaderContext.FrameInfo frameInfo = new LoaderContext.FrameInfo();
        // The key "restoreJobHistory" is the same name createFeature later uses for the feature
        // icon.
        frameInfo.setContext(new FeatureContext(this.getFeatureType(), "restoreJobHistory",
                this.getTitle(), p_caller.getContext()));
        // Placeholder document shown until the history list has been loaded.
        DummyFeatureDocument doc = FeatureDocument.createDummyDocument(frameInfo,
        		new FeatureLoader() {
	            // Does nothing on purpose; the real feature is loaded through
	            // featureContext.loadFeature once the first list arrives.
	            @Override
	            public void loadFeature(LoaderContext context) {
	            }
	        });

	    this.featureContext=doc;
        BaseFrame.getInstance().getWorkspace().openDummyDocument(doc);
        // The model is scoped to the observer's context, application type and client id;
        // registering it with the observer is what fills it with rows.
        tableModel = new RestoreHistoryTableModel(p_caller.getContext(),p_caller.getAppTypeId(), p_caller.getClientId());
        tableModel.setFindState(telnerex.cte.component.Utilities.isFindOptionOpted);
        p_caller.addListener(tableModel);
        historyTable = new NTable(tableModel, 2);
        tableModel.setDialog(this);
        historyTable.disableUnselectedPopup(true);

        historyTable.setShowPopupInterface(this);
        // The loaded flag makes the setup below run only on the first end-of-list; later refreshes
        // only update the record count and the refresh button.
        ListCollectorListener endOfList = new ListCollectorListener() {
        	boolean loaded=false;
            public void receivedEndOfList(ListCollector lc) {
            	if(!loaded) {
            		loaded = true;
            		initDefaults();
            		//Unloading the dummy document, and replacing it with actual document
                	((DummyFeatureDocument)featureContext).setLoaded(false);

                	// With at least one list name, saved table settings are applied before the
                	// real feature replaces the placeholder; with none, the placeholder stays and
                	// its label shows the no-history text without an icon.
                	if (lc.getListNames().size() > 0) {
                		applyTableSettings();
                		featureContext.loadFeature(createFeature());
                	}else{
                		// Relies on the placeholder component being a JLabel.
                		JLabel lblDummy = (JLabel) ((DummyFeatureDocument)featureContext).getComponent();
                		lblDummy.setText(JobmanagerStringBank.No_job_history_found6.getI18n());
                		lblDummy.setIcon(null);
                	}
            	}
                // Runs on every end-of-list, refreshes included.
                recheckNoOfJobs();
                setRefreshEnabled();
            }

        };
        p_caller.addListener(endOfList);
        // A reply that ended before the listeners were added is taken now.
        if (!p_caller.isLoadingFreshData()) {
            // The model is fed first so that the listener's setup and counts see the rows already
            // loaded.
            tableModel.receivedEndOfList(p_caller);
            endOfList.receivedEndOfList(p_caller);
        }
        // Always created, but tabs are added only in the tabbed case; helpAction checks the tab
        // count for this reason.
        tabbedPane = new JTabbedPane();
        // When bit 0x4000 of the observer's job status is set, a recall table is built as well;
        // the history table then sits in a tab next to it, or, without p_isWX, only the recall
        // table is placed in the content pane.
        if ((p_caller.getJobStatus() & 0x4000) > 0) {
            final RecallHistoryTableModel recallModel = new RecallHistoryTableModel();
            p_caller.addListener(recallModel);
            recallHistoryTable = new NTable(recallModel);
            recallHistoryTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            if (p_isWX) {
                tabbedPane.addTab(JobmanagerStringBank.Recover_Jobs.getI18n(), historyTable);
                tabbedPane.addTab(JobmanagerStringBank.Stub_Recall_Jobs.getI18n(), recallHistoryTable);
                getContentPane().add(tabbedPane, BorderLayout.CENTER);
            } else {
            	JPanel panel = new JPanel(new BorderLayout());
            	panel.add(recallHistoryTable);
            	this.recallHistoryTable.getTable().setPreferredScrollableViewportSize(new Dimension(900, 400));
            	getContentPane().add(panel, BorderLayout.CENTER);
            }
        } else {
            getContentPane().add(historyTable, BorderLayout.CENTER);
        }

        viewLogsMenuItem.addActionListener(this);
        sendLogsMenuItem.addActionListener(this);
        historyTable.setTableTitle(getTitle());

        submitMenuItem.addActionListener(this);

        // A double click opens the same job detail dialog as the Details menu item.
        historyTable.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent mx) {
                if (mx.getClickCount() == 2) {
                	detailAction();
                }
            }
        });

        historyTable.getTable().setDefaultRenderer(JobStatusType.class,
                new HistoryJobStatusRenderer());
        historyTable.getTable().setPreferredScrollableViewportSize(new Dimension(900,400));
        // Links open in the desktop browser on a new thread, inside doPrivileged; a failure is
        // only printed to the error stream.
        historyTable.setDefaultLinkVisitor(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                final String path = ((LinkModel) e.getSource()).getURL()
                        .toString();
                new Thread() {
                    public void run() {
                        try {
                            AccessController
                                    .doPrivileged(new PrivilegedExceptionAction<Object>() {
                                        public Object run() throws Exception {
                                            DesktopBrowserLauncher
                                                    .openURL(path);
                                            return null;
                                        }
                                    });
                        } catch (PrivilegedActionException pae) {
                            pae.printStackTrace();
                        }
                    }
                }.start();

            }
        });
        // Turns off the cell highlighting applied on sort.
        historyTable.setHighlighterOn(false);

        // Fits the columns to the data only once, on the first event that names a data row. Events
        // whose first row is -1, the header row used for structure changes, are skipped.
        tableModel.addTableModelListener(new TableModelListener() {
            boolean modelLoaded = false;

            public void tableChanged(TableModelEvent arg0) {
                if (!modelLoaded) {
                    if (arg0.getFirstRow() != -1) { // only load it once
                        // after non-empty resultset is collected
                        modelLoaded = true;
                        historyTable.fitToData();
                    }
                }
            }
        });
        // Widths are set before pack so that the packed size uses them, and the dialog is centred
        // on the frame again after packing.
        setTableColSizes();
        pack();

        setLocationRelativeTo(BaseFrame.instance());

    }


    /**
     * Restores column layout from the last saved workspace. It takes the first saved frame whose
     * key contains RESTORE_HISTORY and whose key, cut at its first '$', equals this feature type
     * name cut the same way, ignoring case. For example, key RESTORE_HISTORY$3 becomes
     * RESTORE_HISTORY. A '$' at index 0 is not cut because the test is indexOf > 0.
     */
    private void applyTableSettings() {
    	if(this.historyTable == null) {
    		return;
    	}

    	// The raw List cast assumes every saved doc frame is a LoaderContext.FrameInfo.
    	List<LoaderContext.FrameInfo> frameList = (List<LoaderContext.FrameInfo>) (List) UserPreferences.instance()
    			.getLastSavedFeatures().getDocFrames();

    	for (LoaderContext.FrameInfo frame : frameList) {
    		if(frame == null) continue;
    		String fName = this.getFeatureType().name();
    		String fFullName = frame.getKey();

    		if (fFullName == null || fName == null) {
    			continue;
    		}

    		if (fFullName == null
    				|| fFullName.contains(Feature.FeatureType.RESTORE_HISTORY.name())) {
    			if (fFullName.indexOf("$") > 0) {
    				fFullName = fFullName.substring(0, fFullName.indexOf("$"));
    			}
    			if (fName.indexOf("$") > 0) {
    				fName = fName.substring(0, fName.indexOf("$"));
    			}
    			// Before its table info is copied onto this table, a matching frame is rebound to
    			// the master runtime context and has its filter cleared.
    			if (fName.equalsIgnoreCase(fFullName) && frame.getContext().getContext() != null) {
    				//rebind context to master runtime if necessary
    				frame.getContext().setIContext(
    						RuntimeContext.instance().getMasterCSContext());
    				//reset filter
    				frame.getContext().getContext().setFilter(null);
    				UIPersistenceUtils.applyTableInfo(frame.getContext()
    						.getContext(), this.historyTable.getTable());
    				this.historyTable.repaint();
    				break;
    			}
    		}

    	}
    }

    /**
     * Picks the help module and topic id from the observer's application type. Type 0 or below
     * uses the main module. The listed ids and archiver types use that application's module title
     * and file extension. Anything else falls back to the main module's RestoreJobHistorydialog
     * topic.
     */
    private void createHelpLinkForRecoverJobsTab(RestoreJobHistoryObserver caller) {
        helper.createHelpBroker(Utilities.MAINHELPMODULE);
        int appId = caller.getAppTypeId();

        if(appId<=0){
            helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRecoveryHistory");


        }else if(appId ==47 || appId ==50){
            String title = Utilities.getHelpModuleTitle(appId);
            helper.createHelpBroker(title);
            String ext = Utilities.getHelpModuleExtension(appId);
 	           helper.setCurrentID("english-en-us-"+ext+"-NO_TOCHEADINGS.txt-RestoreJobHistoryDialog");

        }else if (appId==45 || appId ==58 || appId ==83 || appId== 66) {
        	String title = Utilities.getHelpModuleTitle(appId);
        	helper.createHelpBroker(title);
        	String ext = Utilities.getHelpModuleExtension(appId);
            helper.setCurrentID("english-en-us-"+ext+"-NO_TOCHEADINGS.txt-RestoreJobHistoryDialog");
        }
        else if(GUIMessage.isArchiver(appId)){
        	String title = Utilities.getHelpModuleTitle(appId);
        	helper.createHelpBroker(title);
        	String ext = Utilities.getHelpModuleExtension(appId);
 	           helper.setCurrentID("english-en-us-"+ext+"-NO_TOCHEADINGS.txt-RestoreJobHistoryDialog");
        }else
        	  helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-RestoreJobHistorydialog");
    }


	/**
	 * Refresh button; in this code setRefreshEnabled after each end-of-list is its only use.
	 */
	JButton rbt = new Utilities.NonDefaultButton(StringBank.REFRESH.getI18n());

	/**
	 * Clears the selection before the observer reloads, so no row index from the old list stays
	 * selected.
	 */
	public void refreshAction() {
		this.historyTable.clearSelection();
		caller.refresh();
	}

	/**
	 * Holds only the record-count label; createFeatureUI places it at the bottom of the content
	 * pane.
	 */
	private JPanel getBottomPanel() {
		JPanel bottomPanel = null;
		bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		GridBagConstraints gbc = new GridBagConstraints();

		bottomPanel.add(noOfRecordsLabel);
		noOfRecordsLabel.setPreferredSize(new Dimension(250, 35));
		return bottomPanel;
	}

	/**
	 * Gives preferred widths by column position to the first ten columns; any further columns keep
	 * their defaults. With AUTO_RESIZE_LAST_COLUMN, only the last column absorbs changes in width.
	 */
	public void setTableColSizes() {
        TableColumnModel model = this.historyTable.getTable().getColumnModel();
        this.historyTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn column = null;
        for (int i = 0; i < model.getColumnCount(); i++) {
            column = model.getColumn(i);
            switch (i) {
            case 0:
                column.setPreferredWidth(45);
                break;
            case 1:
                column.setPreferredWidth(110);
                break;
            case 2:
                column.setPreferredWidth(80);
                break;
            case 3:
                column.setPreferredWidth(74);
                break;
            case 4:
                column.setPreferredWidth(74);
                break;
            case 5:
                column.setPreferredWidth(130);
                break;
            case 6:
                column.setPreferredWidth(130);
                break;
            case 7:
                column.setPreferredWidth(50);
                break;
            case 8:
                column.setPreferredWidth(130);
                break;
            case 9:
                column.setPreferredWidth(85);
                break;
            default:
            	break;
           }
        }
	}

	public void setRefreshEnabled() {
		rbt.setEnabled(true);
	}

	/**
	 * Three states. While loading, the viewport shows a loading message and the label has no
	 * count. With an empty list it shows the no-records message and a count of 0. Otherwise the
	 * overlay is turned off and the count is shown, for example the label text followed by 12 for
	 * twelve list names.
	 */
	public void recheckNoOfJobs() {

		if (caller.isLoadingFreshData()) {
			historyTable.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.Loading_Restore_History666.getI18n());
			noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n());
		} else {
			if (caller.getListNames().size() == 0) {
				historyTable.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.No_Restore_Records_Found6.getI18n());
				noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + caller.getListNames().size());
			} else {
				historyTable.getCVJViewPort().setNoItemDisplay(false);
				noOfRecordsLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + caller.getListNames().size());
			}
		}
	}

	private void closeAction() {
		this.dispose();
	}

	/**
	 * Releases the table's resources and drops the observer and table references before the normal
	 * dialog teardown; getFeatureType falls back to RESTORE_HISTORY afterwards.
	 */
	public void dispose() {
		if (historyTable != null) {
			historyTable.clearup();
		}
		caller = null;
		historyTable = null;
		ThreadPoolManager.gc();
		super.dispose();
	}

	/**
	 * Tab 0 uses the per-application help topic and tab 1 the stub recall topic. Without tabs, the
	 * helper keeps whatever topic it already holds.
	 */
	private void helpAction() {
    	if (tabbedPane != null && tabbedPane.getTabCount() > 0) {
            switch (tabbedPane.getSelectedIndex()) {
            case 0:
                this.createHelpLinkForRecoverJobsTab(caller);
                break;
            case 1:
                helper.createHelpBroker(Utilities.MAINHELPMODULE);
                helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DataRecoveryJobHistory(StubRecallJobs)");
                break;
            }
    	}
		helper.displayHelp();
	}


    /**
     * Rebuilt on each row selection by setPopupMenu, as a JMenu or a plain JMenuItem depending on
     * the job.
     */
    JMenuItem fileList = null;
    JMenuItem jobDetails = new JMenuItem(new CTEAction(StringBank.VIEW_JOB_DETAILS_1.getI18n(), this));
    JMenuItem viewEvents = new JMenuItem(new CTEAction(StringBank.VIEW_EVENTS.getI18n(), this));
    JMenuItem paths = new JMenuItem(new CTEAction(StringBank.PATHS.getI18n(), this));
    /**
     * These labels also serve as action commands, and actionPerformed compares them with ==, so a
     * match depends on the command being this same String instance.
     */
    private static final String SUCESSFUL_ITEM = StringBank.SUCCESSFUL_2.getI18n();
    private static final String FAILED_ITEM = StringBank.FAILED.getI18n();
    private static final String SKIPPED_ITEM = StringBank.SKIPPED.getI18n();
    private static final String ALL_ITEM = StringBank.ALL.getI18n();
    private static final String CONFLICTED_ITEM = JobmanagerStringBank.Conflict_Items.getI18n();

    /**
     * Builds a new popup for the selected job. First the restored-items entry is labelled: Oracle
     * types, application type 61 and type 3 jobs with initiatedBy other than 1 each get their own
     * log label, chosen by job type. All others get a submenu when the client passes
     * is59OrMoreRecentClient and a plain item otherwise. The common items are then appended.
     */
    private void setPopupMenu(CXJob job) {
    	popupMenu = new JPopupMenu();

        //Oracle: archive log or RMAN log
        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            if(job.getJobTypeName().getId() == 102){
            	fileList = new JMenuItem(JobmanagerStringBank.View_Archive_Log.getI18n());
            }
            else{
            	fileList = new JMenuItem(StringBank.VIEW_RMAN_LOG.getI18n());
            }
        }

        //Oracle for SAP: restored files or BR Tools log
        else if (job.getAppType().getId() == 61) {
            if(job.getJobTypeName().getId() == 40){
            	fileList = new JMenuItem(JobmanagerStringBank.View_Restored_Files.getI18n());
            }
            else{
            	fileList = new JMenuItem(JobmanagerStringBank.View_BR_Tools_Log.getI18n());
            }
        }

        //Informix: onbar log
        else if ((job.getAppType().getId()==3) && (job.getInitiatedBy() != 1) ) {
            	fileList = new JMenuItem(JobmanagerStringBank.View_Onbar_Log.getI18n());
        }

        //other agents:
        else{
        	if(ClientsUtil.getInstance(job.getContext()).is59OrMoreRecentClient(job.getDstClient().getId())){
        		fileList = new JMenu();
        	}else{
        		fileList = new JMenuItem();
        	}

	        if (GUIMessage.isDMA(job.getAppType().getId())) {
	        	fileList.setText(JobmanagerStringBank.Show_Recovered_Objects_List.getI18n());
	        } else
	        	fileList.setText(JobmanagerStringBank.View_Restore_Items.getI18n());

        }

        fileList.addActionListener(this);

        // Controls both the Conflict submenu entry and whether Paths is shown.
        boolean isv10OrMoreClient = ClientsUtil.getInstance(job.getContext()).is10OrMoreRecentClient(job.getDstClient().getId());
        // SharePoint DB and DB2 jobs get no restored-items entry at all. Exchange OnePass jobs get
        // it only with OnePass integration on, and then only the Successful and Failed submenu
        // entries.
        if (!GUIMessage.isSharePointDB(job.getAppType().getId())
        		&& !GUIMessage.isDB2AppType(job.getAppType().getId())) {

        	if (!GUIMessage.isExchangeOnePassAppType(job.getAppType().getId())
        			|| Utilities.isOnePassIntegration()) {
        		popupMenu.add(fileList);
        	}

        	if (fileListAllow && fileList instanceof JMenu) {
        		if(GUIMessage.isExchangeOnePassAppType(job.getAppType().getId())){
        			 ((JMenu)fileList).add(new JMenuItem(new CTEAction(SUCESSFUL_ITEM, this)));
                     ((JMenu)fileList).add(new JMenuItem(new CTEAction(FAILED_ITEM, this)));
        		}else{
        			 ((JMenu)fileList).add(new JMenuItem(new CTEAction(SUCESSFUL_ITEM, this)));
                     ((JMenu)fileList).add(new JMenuItem(new CTEAction(FAILED_ITEM, this)));
                     ((JMenu)fileList).add(new JMenuItem(new CTEAction(SKIPPED_ITEM,
                             this)));
                     if(isv10OrMoreClient)
                    	 ((JMenu)fileList).add(new JMenuItem(new CTEAction(CONFLICTED_ITEM,
                                this)));

                     ((JMenu)fileList).add(new JMenuItem(new CTEAction(ALL_ITEM, this)));
        		}

        	}
        }
        popupMenu.add(jobDetails);
        // Paths is offered to clients older than the v10 check, and to file system, NAS and SQL
        // Server jobs regardless of version.
        if(!isv10OrMoreClient || GUIMessage.isFileSystemIDA(job.getAppType().getId()) || GUIMessage.isNasAppType(job.getAppType().getId()) || GUIMessage.isSqlServerAppType(job.getAppType().getId()))
        	popupMenu.add(paths);
        popupMenu.add(viewEvents);
        // Logs and Send Logs are left out for job type 117 and whenever the runtime restricts
        // sending logs.
        if (job.getJobTypeName().getId() != 117 && !RuntimeContext.instance().isSendLogsRestricted()) {
            popupMenu.add(viewLogsMenuItem);
            popupMenu.add(sendLogsMenuItem);
        }
        // Submit is left out only for job type 105.
        if((job==null) || ((job.getJobTypeName() != null) && (job.getJobTypeName().getId() != 105)))
        	popupMenu.add(submitMenuItem);
    }

    private RestoreHistoryTableModel getModel() {
    	return (RestoreHistoryTableModel) this.historyTable.getModel();
    }

    /**
     * Returns jobs by model index, using unsorted rows, so sorting does not change which jobs are
     * returned; with no selection the result is an empty array.
     */
    public CXJob[] getSelectedJobs() {
    	// Get selected model rows
    	int[] selectedRows = this.historyTable.getUnsortedSelectedRows();

    	// We have no row selected
    	if (selectedRows == null || selectedRows.length == 0) {
    		return new CXJob[0];
    	}

    	CXJob[] jobs = new CXJob[selectedRows.length];
    	for (int i = 0; i < selectedRows.length; i++) {
    		jobs[i] = this.tableModel.getJob(selectedRows[i]);
    	}
    	return jobs;
    }

    /**
     * Null when no row is selected, where the unsorted row is negative.
     */
    public CXJob getSelectedJob() {
    	// Get selected model row
    	int selectedRow = this.historyTable.getUnsortedSelectedRow();

    	// We have no row selected
    	if (selectedRow < 0) {
    		return null;
    	}

    	return this.getJobAt(selectedRow);
    }

	JPopupMenu popupMenu = null;
	JMenuItem defaultMenuItem = null;
    private JTabbedPane tabbedPane;
    private NTable recallHistoryTable;

    /**
     * If no row has been selected since the dialog opened there is no menu yet, and the click is
     * only logged.
     */
    public void popupAction(java.awt.event.MouseEvent e) {
    	if ( popupMenu != null ) {
			boolean isMultipleJobsSelected = (this.historyTable.getSelectedRowCount() > 1);
            this.setMenuState(isMultipleJobsSelected);
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
    	} else {
    		Object [] args = new Object [] { "popupMenu = null" };
			Logger.instance().println(args);
    	}
    }

	/**
	 * Set the availabilty of menu items based on if selected jobs are multiple
	 * or single
	 *
	 * @param isMultipleJobsSelected
	 */
	private void setMenuState(boolean isMultipleJobsSelected) {
		this.viewLogsMenuItem.setVisible( !isMultipleJobsSelected );
		if (this.fileList != null){
        	this.fileList.setVisible(!isMultipleJobsSelected);
        }
		this.jobDetails.setVisible(!isMultipleJobsSelected);
		this.viewEvents.setVisible(!isMultipleJobsSelected);
		this.paths.setVisible(!isMultipleJobsSelected);
    }

    /**
     * True for exactly six application type ids; tableRowSelect uses it to disable the
     * restored-items entry.
     */
    private boolean isFileListNotSupported(int apptype) {
    	return apptype == 31
    			|| apptype == 27
    			|| apptype == 48
    			|| apptype == 47
    			|| apptype == 50
    			|| apptype == 24;

    }

    /**
     * Rebuilds the popup, then sets enablement. Restored items need a supported application type,
     * no quick DM restore, and initiatedBy other than 1. Submit first needs csVersion 14 or higher
     * and allowed operations, and is then forced off for job type 29, initiatedBy 1, or an SQL
     * Server log restore (job type 102). Example: csVersion 14 and allowed, but job type 29,
     * leaves Submit disabled.
     */
    public void tableRowSelect() {
    	CXJob job = this.getSelectedJob();
    	if(job == null) return;
        this.setPopupMenu(job);
        if(!isFileListNotSupported(job.getAppType().getId()) && !job.isQuickDMRestore() && !(job.getInitiatedBy()==1))
        	this.fileList.setEnabled(true);
        else
	        this.fileList.setEnabled(false);
        boolean isSqlServerRestoreLog = GUIMessage.isSqlServerAppType(job.getAppType().getId()) && (job.getJobTypeName().getId() == 102);
        if ((this.submitMenuItem != null)){
        	
        	this.submitMenuItem.setEnabled((job.getCsVersion()>=14) && job.isAllowOperations());
        	
        	if((job.getJobTypeName().getId() == 29) ||(job.getInitiatedBy()==1) || isSqlServerRestoreLog){
        		this.submitMenuItem.setEnabled(false);
        	}
        }
    }

    /**
     * No default popup action.
     */
    public void defaultPopupAction() {
    }

    public boolean isRowSelected() {
        return this.historyTable.getSelectedRow() >= 0;
    }

    /**
     * Moves the selection one row and wraps at both ends: with 5 rows, next from row 4 goes to 0,
     * and previous from row 0 goes to 4. The row count comes from the filter model when filter
     * items exist. Next with no selection (-1) selects row 0.
     */
    public CXJob selectNextJobOnTable(boolean isPrevRow) {
        int sRow = this.historyTable.getSelectedRow();
        List items = this.historyTable.getFilterModel() == null ? null : this.historyTable.getFilterModel().getFilterItems();
        int rowCount = items != null &&
        		items.size() > 0?
        		this.historyTable.getFilterModel().getRowCount():
        			this.getModel().getRowCount();

        if (isPrevRow) {
        	sRow--;
            if (sRow == -1) {
                sRow = rowCount - 1;
            }
        } else {
            sRow++;
            if (sRow > rowCount - 1) {
                sRow = 0;
            }
        }

       this.historyTable.getTable().setRowSelectionInterval(sRow, sRow);
       return this.getModel().getJob(this.historyTable.getUnsortedSelectedRow());
    }

    /**
     * Opens a content viewer on the selected job's results. The title depends on the application
     * type; Oracle jobs use the viewer constructor with job, others the one with context and
     * options 4. The status filter is passed through, and filter 8 (Paths) shows every row on a
     * single page with no toolbar.
     */
    private void viewResultsAction(int nStatusFilter) {

        // Get selected model row
        int iRow = historyTable.getUnsortedSelectedRow();

        // We have no row selected
        if (iRow < 0) {
            return;
        }

        CXJob job = this.getJobAt(iRow);
        String title = JobmanagerStringBank.Restored_Files7.getI18n() + " ";
        if(GUIMessage.isOracleAppType(job.getAppType().getId()))
        	title = MessageFormat.format(JobmanagerStringBank.Oracle_Restore_Log_3_Job_ID_7_10012_47.getI18n()+" ",job.getJobIdDisplayString());
        else if(job.getAppType().getId()==61)
        	title = MessageFormat.format(JobmanagerStringBank.Oracle_Sap_Restore_Log_3_Job_ID_7_10012_47.getI18n()+" ",new Long(job.getJobId()));
        else if(job.getAppType().getId()==3)
        	title = MessageFormat.format(JobmanagerStringBank.Informix_Restore_Log3_Job_ID_7_10012_4.getI18n(),new Long(job.getJobId()));
        else if (GUIMessage.isDMA(job.getAppType().getId()))
        	title = JobmanagerStringBank.Recovered_Objects7.getI18n();

        CVContentViewer fc  = null;
        if(GUIMessage.isOracleAppType(job.getAppType().getId())) {
        	fc = new CVContentViewer(title, 0, job, false);
        } else {
	        int viewerOptions = 4;
	        fc = new CVContentViewer(this.getContext(), title, job, viewerOptions);
        }

        // Paths view: show the whole list without toolbar
        if(nStatusFilter == 8){
        	fc.setToolBarVisible(false);
    		fc.setPageSize(Integer.MAX_VALUE);
    		fc.setDoNotSendRequestOnClosing(true);
        }
        
    	fc.getJobResultList(job.getJobId(),
    			job.getDstClient().getId(), 10, nStatusFilter);
    }

	/**
	 * Opens the event dialog for the selected job's id, then returns focus to this dialog.
	 */
	public void viewEventsAction() {

		// Get selected model row
		int iRow = this.historyTable.getUnsortedSelectedRow();

		// We have no row selected
		if (iRow < 0) {
			return;
		}

		// Get the relevant job from the model
		CXJob job = this.getJobAt(iRow);

		// Create and display the event view for the job
		JobEventDialog jed = new JobEventDialog(this.getContext(), job.getJobId());
		jed.setVisible(true);

		this.requestFocus();
	}

	/**
	 * Handles the linked details for a table row.
	 */
	private void detailAction() {
		// Get selected model row
		int iRow = this.historyTable.getUnsortedSelectedRow();

		// We have no row selected
		if (iRow < 0) {
			return;
		}

		Object [] args = new Object [] { "Detail Action" };
		Logger.instance().println(args);

		// Get the relevant job from the model
		CXJob job = this.getJobAt(iRow);

    	RstHistoryJobDetailDialog dlg = new RstHistoryJobDetailDialog(job, this);
		if (dlg != null) {
			dlg.setVisible(true);
		}
		
		this.requestFocus();
	}

	/**
	 * Creates the feature for the docking framework
	 */
	public Feature createFeature() {
		return new AbstractFeature(this.getFeatureType(),this.getTitle(), ImageManager.getInstance().getIcon(
				"restoreJobHistory")) {
			public Component createFeatureUI() {
				getContentPane().add(getBottomPanel(), BorderLayout.SOUTH);
				return getContentPane();
			}

			public void refresh() {
				refreshAction();
			}
			
			public void load(){
				refreshAction();
			}

			// No action groups are contributed to the workspace.
			public Map<String, Action[]>getActionGroups() {
				return null;
			}

			// Once, while still new and not closing, and only once the observer has a selection
			// level, this applies the saved table settings with last-sort restore turned off.
			// Every call then captures the current table layout into the returned context for
			// persistence.
			public FeatureContext getFeatureContext() {
				Context ctx = new Context();
				// Apply the saved table settings once, without restoring the last sort state.
				if (isNewCreation && !isClosing){
					if(RestoreHistoryDialog.this.historyTable != null && RestoreHistoryDialog.this.caller.getSelectionLevel() != null){
						historyTable.getTable().putClientProperty(UIPersistenceUtils.ENABLE_LAST_SORT_STATE, false);
						UIPersistenceUtils.applyTableSettings(RestoreHistoryDialog.this.getFeatureType().name(),
								RestoreHistoryDialog.this.historyTable.getTable(),true);
						isNewCreation = false;
					}
				}

				if (RestoreHistoryDialog.this.historyTable != null)
					UIPersistenceUtils.pupulateTableInfo(ctx, RestoreHistoryDialog.this.historyTable.getTable());
				return FeatureContext.createContext(this, ctx,
						RestoreHistoryDialog.this.getFeatureType());
			}

			/*
			 * Marks the dialog as closing before the layout is applied.
			 */
			public boolean featureClosing() {
				isClosing = true;
				BaseFrame.instance().applyLayout();
				return super.featureClosing();
			}

		};
	}

	/*
	 * Feature type of the observer, or restore history when there is none.
	 */
	public Feature.FeatureType getFeatureType() {
		if(caller!=null) {
			return this.caller.getFeatureType();
		}
		return Feature.FeatureType.RESTORE_HISTORY;
	}

    /**
     * Routes menu commands. Restored-items entries map to status filters: Successful 1, Failed 2,
     * Skipped 4, Conflict 16, and All 23, which is 1|2|4|16. A plain restored-items item matches
     * none of these and sends 0. Results, Paths (filter 8) and Details run on the shared thread
     * pool, while Events, Logs, Send Logs and Submit run on the calling thread.
     */
    public void actionPerformed(final ActionEvent actEvent) {
    	String actionString = actEvent.getActionCommand();
    	if (actEvent.getSource() == fileList || actionString == RestoreHistoryDialog.ALL_ITEM
    			|| actionString == RestoreHistoryDialog.SUCESSFUL_ITEM
    			|| actionString == RestoreHistoryDialog.FAILED_ITEM
    			|| actionString == RestoreHistoryDialog.SKIPPED_ITEM
    			|| actionString == RestoreHistoryDialog.CONFLICTED_ITEM) {
    		int nStatusFilter = 0;
    		if (actionString == RestoreHistoryDialog.SUCESSFUL_ITEM) {
    			nStatusFilter = 1;
    		} else if (actionString == RestoreHistoryDialog.FAILED_ITEM) {
    			nStatusFilter = 2;
    		} else if (actionString == RestoreHistoryDialog.SKIPPED_ITEM) {
    			nStatusFilter = 4;
    		} else if(actionString == RestoreHistoryDialog.ALL_ITEM) {
    			nStatusFilter = 23;
    		} else if(actionString == RestoreHistoryDialog.CONFLICTED_ITEM){
    			nStatusFilter = 16;
    		}
    		final int finalStatusFilter = nStatusFilter;
    		ThreadPoolManager
    		.runJobInSharedInstance(new Runnable() {
    			public void run() {
    				viewResultsAction(finalStatusFilter);
    			}
    		});
    	} else if (actEvent.getSource() == this.jobDetails) {
    		ThreadPoolManager
			.runJobInSharedInstance(new Runnable() {
				public void run() {
					detailAction();
				}
			});
    	} else if (actEvent.getSource() == viewEvents) {
    		viewEventsAction();
        } else if (actEvent.getSource() == viewLogsMenuItem) {
    		this.viewLogs();
    	} else if (actEvent.getSource() == sendLogsMenuItem ) {
    		CXJob[] selectedJobs = this.getSelectedJobs();
    		if ( selectedJobs == null ) return;
    		SendLogFilesAction sendLogs = new SendLogFilesAction(this.getContext(),  selectedJobs);
    		sendLogs.actionPerformed(null);
		} else if (actEvent.getSource() == paths) {
			   ThreadPoolManager.runJobInSharedInstance(new Runnable() {
	                public void run() {
	                    viewResultsAction(8);
	                }
	            });
		} else if (actEvent.getActionCommand().equals(
				StringBank.SUBMIT_JOB.getI18n())) {
			submitJob();
		}

    }


	/**
	 * With more than one job selected, one RESUBMIT_JOB request carries each eligible job:
	 * csVersion 14 or higher, operations allowed, job type other than 29, initiatedBy other than
	 * 1. Example: three selected, one of type 29, gives two entities. No request is sent if none
	 * qualify, and an error code above 0 is shown.
	 */
	public void submitJob() {
		CXJob[] jobs = this.getSelectedJobs();
		if ((jobs != null) && (jobs.length > 1)) {
			try {
				TaskOperationReq toReq = new TaskOperationReq();
				toReq.setInitiatedFrom(InitFromType.GUI);
				toReq.setOpType(TaskOpType.RESUBMIT_JOB);
				CXJob job = null;
				boolean isv11OrMoreClient = false;
				List<OperationEntity> oeList = new ArrayList<OperationEntity>();
				for (int i = 0; i < jobs.length; i++) {
					job = jobs[i];
					if(job==null) continue;
					isv11OrMoreClient = (job.getCsVersion()>=14) && job.isAllowOperations();
					if (isv11OrMoreClient && (job.getJobTypeName().getId() != 29) && (job.getInitiatedBy() != 1)) {
						OperationEntity oe = new OperationEntity();
						oe.setJobId(job.getJobId());
						oeList.add(oe);
					}
				}
				if(oeList!=null&& oeList.size()>0){
					toReq.setOperationEntities(oeList);
					Object response = XMLServerObject.getInstance(
							this.getContext()).requestServer(toReq);
					if (response instanceof GenericResp) {
						GenericResp resp = (GenericResp) response;
						if (resp.getErrorCode() > 0) {
							Utilities.showErrorMessage(resp.getErrorMessage());
						}
					}
				}

			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
			return;
		}

        // Single job: its stored task is fetched, marked as GUI-initiated, given the current user
        // as owner and opened for editing as a resubmission; a confirmed edit is sent back as a
        // new task tied to the original job id.
        GetTaskDetailByJobReq gedReq = new GetTaskDetailByJobReq();
		CXJob job = this.getSelectedJob();
		if (job == null)
			return;
		gedReq.setJobId((int) job.getJobId());
		try {

    		GetTaskDetailResp resp = (GetTaskDetailResp) XMLServerObject
    				.getInstance(this.getContext()).requestServer(gedReq);
            if (resp == null)
                return;

            CVTask task = new CVTask(this.getContext(), resp.getTaskInfo());
            if (106 == task.getEntity().getApplicationId()) {
            	// For application 106 the VM browse paths of the first subtask are copied into the
            	// task before editing; after OK they are copied back into the options.
            	RestoreTaskUtil.copyBrowsePaths((List) ((SubTaskInfo) resp.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes(), (Vector) task.getVmbrowsePaths());
            }
            resp.getTaskInfo().getTask().setInitiatedFrom(InitFromType.GUI);
            IdNameItem item = CommCellRuntimeContext.instance(
                    this.getContext()).getUserItem();
            if (item != null) {
            	if(Utilities.isResetImpersonateUserPasswordApplicable(true, task.getEntity().getApplicationId())){
            		// Records whether the stored owner differs from the current user before the
            		// owner is replaced.
            		RestoreOptionPanel.setResubmitJobUserChanged(resp.getTaskInfo().getTask().getOwnerId() != item.getId());
            	}
                resp.getTaskInfo().getTask().setOwnerId(item.getId());
                resp.getTaskInfo().getTask().setOwnerName(item.getName());
            }

            int appId = task.getEntity().getApplicationId();
            if (appId == 23
                    || appId == 22
                    || appId == 106
                    || appId == 62
                    || appId == 37
                    || appId == 5
                    || appId == 128) {
                task.setResubmitJob(true);
            }
            task.setEditing(true);
            task.getTaskInfo().getTask().setIsEditing(true);

            task.getJob().setPattern(null);
            task.setResubmitJob(true);
            //Show the VM restore wizard when supported, otherwise the task dialog
            if(appId == 106 && Utilities.isVSARestoreWizardSupported(task)){
            	createVSARestoreWizard(task);
            } else {
	            if (TaskDialog.showDialog(task) == TaskDialog.OK) {
	            	if (106 == task.getEntity().getApplicationId()) {
	                	RestoreTaskUtil.copyBrowsePaths((Vector) task.getVmbrowsePaths(), (List) ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getVmBrowsePathNodes());
	                }
	            	try {
	            		CreateTaskReq ctReq = new CreateTaskReq();
	                    ctReq.setSubmitJobId((int) job.getJobId());
	                    ctReq.setTaskInfo(task.getTaskInfo());
	                    XMLServerObject.getInstance(this.getContext()).requestServer(
	                            ctReq);
	                } catch (RemoteException e) {
	                    Utilities.showErrorMessage(e.getMessage());
	                }
	            }
            }
		} catch (Exception e) {
		    Utilities.showErrorMessage(e.getMessage());
		}
	}

    /**
     * Needs the source application's instance properties; if fetching them throws RemoteException,
     * the wizard is not shown. Otherwise the controller builds its pages from the task and those
     * properties before being attached to the dialog, which is disposed on close.
     */
    private void createVSARestoreWizard(CVTask task){
    	VirtaulServerInstanceInfo object = null;
        try {
        	object = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
		} catch (RemoteException e) {
			object = new VirtaulServerInstanceInfo();
			e.printStackTrace();
			return;
		}
		VSARestoreDialog dialog = new VSARestoreDialog(BaseFrame.instance(),
				RestoreStringBank.VSA_Restore_Restore_VM.getI18n(),
				true, 800, 460,
				task);
		VSARestoreController controller = new VSARestoreController(
				BaseFrame.instance(),
				RestoreStringBank.VSA_Restore_Restore_VM.getI18n());
		controller.initPageVectors(dialog, task, object);
		controller.addPages();
		dialog.setWizardController(controller);
        dialog.setDisposeOnClose(true);
        dialog.setVisible(true);
    }

    /**
     * View the logs for the selected job.
     */
    public void viewLogs() {
    	final CXJob job = this.getSelectedJob();
    	if ( job == null ) return;
    	final long jobID = job.getJobId();
		BaseFrame.instance().setFullBusyCursor();
		CVContentViewer fc = new CVContentViewer(StringBank.LOG_FILE_1.getI18n() + " " + jobID, 0, job, true, true);
		BaseFrame.instance().resetFullBusyCursor();
		fc.getLogsByJobId(jobID);
    }

   // FocusManagerListener methods
	public boolean acceptChanges(Component focussedComponent) {
		if ( focussedComponent == historyTable.getTable() ) {
			detailAction();
			return true;
		}
		return false;
	}

    /**
     * The cancel key always closes the dialog.
     */
    public boolean rejectChanges(Component focussedComponent) {
	closeAction();
	return true;
    }
	/**
	 * Tab and page navigation keys are never handled here.
	 */
	public boolean goToNextTab(Component focussedComponent) { return false; }
	public boolean goToPreviousTab(Component focussedComponent) { return false; }
	public boolean goToNextPage(Component focussedComponent) { return false; }
	public boolean goToPreviousPage(Component focussedComponent) { return false; }



	private void initDefaults() {
		initHideColumns();
	}

	// Invoked once the history list has been received.
	private void initHideColumns() {
		CvEntity entity = new CvEntity(this.getContext(), caller.getClientId(),
		    caller.getAppTypeId(), caller.getInstanceId(),
		    caller.getBackupSetId(), -1);
		/* job table */
		TableModel tm = historyTable.getModel();
		if (tm instanceof RestoreHistoryTableModel) {
		java.util.List<String> columns = ((RestoreHistoryTableModel) tm).getColumn();
		HideColumnsStrategy.forSensitiveToEntryPoints(columns, historyTable, entity);
		}
		if (recallHistoryTable != null) {
		TableModel rtm = recallHistoryTable.getModel();
		if (rtm instanceof RecallHistoryTableModel) {
		HideColumnsStrategy.forSensitiveToEntryPoints(((RecallHistoryTableModel) rtm).getColumn(), recallHistoryTable, entity);
		}
		}
	}

	/**
	 * Takes a model index, not a view index; every caller passes unsorted row indices.
	 */
	public CXJob getJobAt(int iRow) {
		return this.getModel().getJob(iRow);
	}

}
