/*
 * Shows job history rows in a dialog that is also registered as a dockable feature document, and
 * turns popup menu choices on the selected rows into server requests or follow-up dialogs. The
 * constructors pass the table model to init, which wires the table, renderers and menu listeners
 * and starts the first load. Each right click runs setPopupMenu to rebuild the menu, then
 * setMenuState and tableRowSelect to set item states. Choices reach actionPerformed, which
 * dispatches by event source to handlers that share deselectOption, operationType and listOfJobs,
 * usually end in copyJobOptionAction, a PruneJobDialog or a direct request, and then refresh the
 * table.
 */
package telnerex.dialog;

import com.jidesoft.grid.FilterableTableModelEvent;
import com.jidesoft.grid.FilterableTableModelListener;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.CVContentViewer;
import telnerex.components.CXFocusManager;
import telnerex.components.ListCollector;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.AbstractFeature;
import telnerex.cte.component.dock.Context;
import telnerex.cte.component.dock.DummyFeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.FeatureContext;
import telnerex.cte.component.dock.FeatureLoader;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.dock.LoaderContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.cte.help.CVHelp;
import telnerex.cte.net.DateNameItem;
import telnerex.cte.util.Base64;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.features.pushinstall.GalaxyPushInstall;
import telnerex.features.supersearch.SearchContext;
import telnerex.features.virtualapp.VAppHelper;
import telnerex.frame.BaseFrame;
import telnerex.frame.UIPersistenceUtils;
import telnerex.ida.filerepl.VSABlockLevelReplicationConfigureFilter;
import telnerex.ida.onetouch.config.LiveMountWizard;
import telnerex.ida.onetouch.config.OneTouchWizard;
import telnerex.jobmanager.AdminJobHistoryDetailDialog;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobEventDialog;
import telnerex.jobmanager.JobObserverInterface;
import telnerex.jobmanager.JobResultDialog;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.mediamanagement.dialog.ManualRetentionEndTimeDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetActiveGuiSessionReq;
import telnerex.msgs.App.GetActiveGuiSessionResp;
import telnerex.msgs.App.GetMinRetentionDaysOnCopyReq;
import telnerex.msgs.App.GetMinRetentionDaysOnCopyResp;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.DM2ContentIndexing.CIStatus;
import telnerex.msgs.EVGui.FASTCloudGetPropsReq;
import telnerex.msgs.EVGui.FASTCloudGetPropsResp;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.MediaManager.GenericResp;
import telnerex.msgs.MediaManager.JobEntity;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.MediaManager.PickJobOperation;
import telnerex.msgs.MediaManager.PickJobReq;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.GetTaskDetailByJobReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreAction;
import telnerex.schedule.workflow.WorkflowEngineAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.AdminJobHistoryTableModel;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Shows the Admin Job History
 */
public class AdminJobHistoryDialog extends BasicJDialog implements ShowPopupInterface,
        ActionListener, CXFocusManager.FocusManagerListener, ResponseListener, ObserverEx,
        JobHistoryDialog {

    /**
     * The value 1 marks a view filtered on a storage policy copy (see isFilterOnCopy), which adds
     * the copy-level menu items, picks the second column width table and the copy help topic. Only
     * the value 0 offers the view and send log items. The constructor that takes restore options
     * always passes 0.
     */
    private int filterType;



    /**
     * Opens a type 0 history view whose restore options make the Restore button and the Restore
     * menu entry available; the main frame is the owner.
     */
    public AdminJobHistoryDialog(String title,
            AdminJobHistoryTableModel tableModel,
            RestoreOptionsItem restoreOptions) {
        super(BaseFrame.instance());
        init(0, title, tableModel, restoreOptions); 
    }

    /**
     * Opens a history view whose type selects copy-filtered behaviour when it is 1. No restore
     * options are given, so the bottom panel gets no Restore button, and restoreJobs builds
     * options only for a single type 64 job.
     */
    public AdminJobHistoryDialog(int type, String title,
            AdminJobHistoryTableModel tableModel) {
        super(BaseFrame.instance());
        init(type, title, tableModel, null);
        
    }
    

    /**
     * Order matters here: the model must be stored and told about this dialog before
     * getFeatureType and getContext read it, the dummy document is opened in the workspace before
     * the table exists, and the table must exist before the listeners, the first refresh and
     * column sizing touch it.
     */
    private void init(int type, String title,
            AdminJobHistoryTableModel tableModel, RestoreOptionsItem restoreOptions) {

        this.filterType = type;
        
        // Closing the window therefore goes through the overridden dispose, which releases the
        // model and table resources.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.tableModel = tableModel;
        this.tableModel.setDialog(this);
        this.restoreOptions = restoreOptions;
        setTitle(title);
        
        LoaderContext.FrameInfo frameInfo = new LoaderContext.FrameInfo(); 
        
        // The feature context carries the model's feature type, the fixed app name, the title and
        // the model's context, so the workspace can tell this document apart.
        frameInfo.setContext(new FeatureContext(getFeatureType(),APP_NAME, getTitle(), tableModel.getContext())); 
        
        // The loader passed here does nothing; content is supplied later when loadFeature hands
        // createFeature to the document.
        DummyFeatureDocument doc = FeatureDocument
                .createDummyDocument(frameInfo, new FeatureLoader() {

                    @Override
                    public void loadFeature(LoaderContext context) {
                    }

                }); 
        // The document is kept as the LoaderContext that loadFeature later casts back to
        // DummyFeatureDocument.
        this.context = doc;

        BaseFrame.getInstance().getWorkspace().openDummyDocument(doc);

        // Copies the global find-option flag into the model so the table follows the current find
        // setting.
        tableModel.setFindState(telnerex.cte.component.Utilities.isFindOptionOpted);

        getContentPane().setLayout(new BorderLayout(0, 0));

        // Add Center Panel = table
       
        tablePanel = new NTable(tableModel, 2);
        // Both renderers grey out rows by job state and consult getJobAt; see the inner classes
        // for the exact rules.
        tablePanel.getTable().setDefaultRenderer(Object.class, new DisabledCellRenderer());
        tablePanel.getTable().setDefaultRenderer(HistoryJobStatus.class, new NewHistoryJobStatusRenderer());
        // Popups appear only over selected rows, and this dialog, as ShowPopupInterface, builds
        // them in popupAction.
        tablePanel.disableUnselectedPopup(true);
        tablePanel.setShowPopupInterface(this);
        getContentPane().add(BorderLayout.CENTER, tablePanel);

        // These listeners are attached once for the life of the dialog; actionPerformed tells the
        // items apart by event source. deselectJob is recreated per popup and gets its listener in
        // setPopupMenu instead.
        viewLogsMenuItem.addActionListener(this);
        sendLogsMenuItem.addActionListener(this);

        helper = new CVHelp(this);
        helper.createHelpBroker(Utilities.MAINHELPMODULE);

        // filterType 1 selects the copy help topic; every other value falls to the general history
        // topic.
        if (filterType == 1) {
            helper
                    .setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ERBackupsforCopy");
        }

        else {
            helper
                    .setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AdminJobHistoryDialog");
        }

        // Add Non-Gui Listeners
        jobDetails.addActionListener(this);
        viewMedia.addActionListener(this);
        viewEvents.addActionListener(this);

        restoreJobsButton.addActionListener(this);

        fileList.addActionListener(this);

        viewArchivedList.addActionListener(this);

        submitMenuItem.addActionListener(this);

        mnSrchFailed.addActionListener(this);
        mnSrchSucceeded.addActionListener(this);
        mnSrchSkipped.addActionListener(this);
        mnSearchAll.addActionListener(this);
        selectForArchCheck.addActionListener(this);
        pickForArchCheck.addActionListener(this);
        unPickForArchCheck.addActionListener(this);
        markJobBad.addActionListener(this);
        pruneJob.addActionListener(this);
        pinJob.addActionListener(this);
        restoreJobs.addActionListener(this);
        browseData.addActionListener(this);
        // A double click opens the details dialog for the selected row, the same as the Job
        // Details menu item.
        tablePanel.getTable().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent me) {
                if (me.getClickCount() == 2) {
                    detailAction();
                }
            }
        });

        // Link cells open their URL on a new thread so the browser launch does not hold up the
        // event thread; doPrivileged runs the launch with this code's own permissions, and a
        // failure only prints the stack trace.
        tablePanel.setDefaultLinkVisitor(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                final String url = ((LinkModel) e.getSource()).getURL().toString();
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            AccessController.doPrivileged(new PrivilegedExceptionAction() {
                                @Override
                                public Object run() throws Exception {
                                    DesktopBrowserLauncher.openURL(url); 
                                    return null;
                                }
                            });
                        } catch (PrivilegedActionException ex) {
                           ex.printStackTrace();
                        }
                    }
                }.start();
            }
        });

        tablePanel.setHighlighterOn(false);

        // With filter events on, the listener below rewrites the count label each time the filter
        // changes. The count is taken from the filter model, so it shows visible rows: 120 jobs
        // with a filter matching 8 shows 8.
        tablePanel.setFireFilterChangedEvent(true);
        tablePanel.getFilterModel().addFilterableTableModelListener(
                new FilterableTableModelListener() {
                    public void filterableTableModelChanged(
                            FilterableTableModelEvent e) {
                        totalRecordCountLabel.setText(DialogStringBank.Total_records_count_7.getI18n() +" " +
                                tablePanel.getFilterModel().getRowCount()); 
                    }
                });
        // fitToData runs once, on the first change event whose first row is not -1. Swing uses -1
        // (TableModelEvent.HEADER_ROW) for structure changes, so columns are fitted to the first
        // real data, and modelLoaded stops later refreshes from fitting again.
        tableModel.addTableModelListener(new TableModelListener() {
            boolean modelLoaded = false; 
                public void tableChanged(TableModelEvent e){
                    if(modelLoaded == false && e.getFirstRow() != -1 ){
                        modelLoaded = true; 
                        tablePanel.fitToData(); 
                    }
                }
            });
        // The first load starts here; setTableColSizes then sets preferred widths, and pack sizes
        // the dialog from them.
        tableModel.refresh();
        setTableColSizes();

        pack();
        setLocationRelativeTo(BaseFrame.instance());

    }



    /**
     * Built when the feature UI is created, not in init, so restoreOptions at that moment decides
     * whether the Restore button appears. The button starts disabled until tableRowSelect enables
     * it for a selection, and the count label takes the spare width through its weight of 1.0.
     */
    private JPanel getBottomPanel() {
        JPanel btPanel = new JPanel(new GridBagLayout()); 
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.RIGHT,5, 5));
        if (restoreOptions != null) {
            p1.add(restoreJobsButton);
            restoreJobsButton.setEnabled(false);
        }
        
       
        // The table shows the dialog's title as its own title.
        tablePanel.setTableTitle(getTitle()); 
        restoreJobsButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        GridBagConstraints gbc = new GridBagConstraints();

        Font font = totalRecordCountLabel.getFont();
        totalRecordCountLabel.setFont(font.deriveFont(Font.BOLD));
        totalRecordCountLabel.setPreferredSize(new Dimension(250, 35)); 
        btPanel.add(totalRecordCountLabel, Utilities.getConstraints(gbc, -1, -1, 1, 1,
                1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
                        15, 0, 10)));


        btPanel.add(p1, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,
                        15, 0, 10)));

        return btPanel; 
    }

    /**
     * Acts on the first selected row only, after the user answers yes, and blocks the calling
     * thread until the server reply arrives. The table is refreshed only when the receiver saw no
     * error; the busy cursor is reset either way.
     */
    public void markJobBad() {
        int row = tablePanel.getUnsortedSelectedRow();
        if (row < 0)
            return;

        // A return value of 0 from showYesNoMessage is taken as yes; anything else cancels.
        if (Utilities.showYesNoMessage(DialogStringBank.dialog_AdminJobHistoryDialog_key2
                .getI18n(), StringBank.WARNING.getI18n(), 2) != 0) {
            return;
        }

        CXJob job = tableModel.getJob(row);
        setFullBusyCursor();

        ResponseReceiver rec = new ResponseReceiver(this,
                DialogStringBank.Error_in_disabling_job.getI18n(), true);

        // The request is sent while holding this dialog's monitor, so a reply cannot call
        // notifyAll before wait starts; wait releases the monitor, which lets the synchronized
        // responseReceived enter and wake this thread.
        synchronized (this) {

            // The commcell item pairs the default domain id with the browser root node's text;
            // isPrimary and copyId are the values the caller stored through the setters.
            IdNameItem commcell = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                    CommNetBrowserRootNode.instance(getContext()).toString());
            CommCellRuntimeContext.instance(getContext()).getGUIServer()
                    .pruneOrMarkJobBad(false, isPrimary, commcell, job.getClient(),
                            job.getAppType(), copyId, job.getJobId(), rec);

            // released by responseReceived
            try {
                wait();
            }

            catch (Exception e) {
                e.printStackTrace();
                Logger.instance().println(new Object[] { e });
            }

        }

        if (!rec.isErrorReceived())
            refreshAction();

        resetFullBusyCursor();

    }

    /**
     * When true, tableRowSelect gives the deselect item back to aged jobs in a copy-filtered view.
     */
    public void setSynchronous(boolean b) {
        m_synchronous = b;
    }

    public boolean getSynchronous() {
        return m_synchronous;
    }

    public boolean isRefreshNeeded() {
        return isRefreshNeeded;
    }

    /**
     * Expects actionPerformed to set deselectOption to 1 first, since both branches below test it.
     * With one selected row the user chooses in a custom dialog whether dependent jobs are
     * computed: yes opens a PruneJobDialog with operation 135 on a pool thread, no goes through
     * copyJobOptionAction with operation 2, which asks for delete confirmation.
     */
    public void pruneJob() {
        final int[] selected = tablePanel.getUnsortedSelectedRows();
        if (selected != null && selected.length == 0)
            return;
        
     
     
        final JRadioButton rdbtn_1 = new JRadioButton(DialogStringBank.Yes6_3Recommended4.getI18n());
        final JRadioButton rdbtn_2 = new JRadioButton(DialogStringBank.No6_Recovery_from_partial_cycles_is_not_reliable.getI18n());
        ButtonGroup grp = new ButtonGroup();
        grp.add(rdbtn_1);
        grp.add(rdbtn_2);
        rdbtn_1.setSelected(true);
        Object[] message = {rdbtn_1, rdbtn_2,StringBank.OK.getI18n(),StringBank.CANCEL.getI18n()};
        // Several selected rows preselect the second radio button and skip the choice dialog, so
        // all of them take the operation 2 path below.
        if(selected.length > 1){
        	 rdbtn_2.setSelected(true);
        }else{
        	// The returned option is compared by text with the localized OK label; Cancel or any
        	// other result ends the prune.
        	Object option =Utilities.showCustomMessage(BaseFrame.instance(),
        			DialogStringBank.Do_you_want_dependent_jobs_to_be_computed9.getI18n(), 
        			StringBank.PRUNE_JOB_1.getI18n(),
            		2,message,new Dimension(350, 190));
        	if(!(option.toString().equals(StringBank.OK.getI18n()))){
        		return ;
        	}
	        if(rdbtn_1.isSelected() && deselectOption == 1){  
	
	        	 operationType = 135; 
	            // The dialog is built on a shared pool thread; if building it throws, the cursor
	            // is reset and nothing is shown. After it closes, the table is refreshed only when
	            // the dialog reports that a refresh is needed.
	            ThreadPoolManager.runJobInSharedInstance(new Runnable(){
	                public void run() {
	                    setFullBusyCursor();
	                    Logger.instance().println(new Object[] { "pruneJob" });
	                    // Only the first selected row goes to the dialog; this path is reached
	                    // only with one row selected.
	                    CXJob job =  tableModel.getJob(selected[0]);
	                    PruneJobDialog pDialog = null;
	                    try { 
	                     pDialog = new PruneJobDialog(getContext(), 
	                            sPolicyId, copyId,job,deselectOption,operationType,tableModel);
	                    }
	                    catch (Exception ex) {
	                        resetFullBusyCursor();
	                        return ;
	                    }
	                    resetFullBusyCursor();
	                    pDialog.setVisible(true);
	                    if(pDialog.isRefreshNeeded()){
	                        refreshAction();                    
	                } 
	          }
	        });
		  }
        }
        // Reached after the single-row No choice and for every multi-row selection;
        // copyJobOptionAction asks for delete confirmation before sending operation 2.
        if( rdbtn_2.isSelected() && deselectOption == 1){  
            operationType=2;
            copyJobOptionAction(operationType,0);  
        }
    }

    /**
     * The storage policy id used to find the DeviceNode under DevicesNode, sent with prune, copy,
     * retention and data refresh requests, and used for the copy precedence lookup.
     */
    public void setPolicyId(int policyId) {
        this.sPolicyId = policyId;
    }

    public int getPolicyId() {
        return this.sPolicyId;
    }

    /**
     * The copy id looked up under the policy's DeviceNode to decide whether it is primary; it is
     * also sent with requests and, when positive, starts the copy precedence lookup in
     * createBrowseDialog.
     */
    public void setCopyId(int copyId) {
        this.copyId = copyId;
    }

    public int getCopyId() {
        return this.copyId;
    }

    /**
     * This flag is what markJobBad sends; the popup code works out isPrimaryCopy on its own from
     * the device tree.
     */
    public void setIsPrimaryCopy(boolean flag) {
        this.isPrimary = flag;
    }

    public boolean getPrimary() {
        return this.isPrimary;
    }

    /**
     * The Restore button is disabled because the selection is cleared below, and tableRowSelect
     * enables it again for the next selection. While the model is already loading fresh data the
     * whole refresh is skipped, so repeated calls during a load do nothing.
     */
    public void refreshAction() {
        restoreJobsButton.setEnabled(false);

        if (!tableModel.isLoadingFreshData()) {
            tableModel.refresh();

            tablePanel.clearSelection();
        }

    }

    
    /**
     * Shows the model's full row count, unlike the filter listener in init, which counts filtered
     * rows, then moves focus to the refresh button.
     */
    public void setRefreshEnabled(){
        totalRecordCountLabel.setText(DialogStringBank.Total_records_count_7.getI18n() +" " + tableModel.getRowCount()); 
        refreshButton.setEnabled(true);
        refreshButton.requestFocus();
    }

    private void closeAction() {
        dispose();
    }
    
    /**
     * Releases the model and table resources and nulls both before the window goes away.
     * Afterwards getContext and the menu handlers would dereference null, so they must not run;
     * getFeatureType falls back to ADMIN_HISTORY.
     */
    @Override
    public void dispose(){
        
        if(tableModel != null){
            tableModel.clearup(); 
        }
        
        if(tablePanel != null){
            tablePanel.clearup(); 
        }
        tableModel = null; 
        tablePanel = null;
        ThreadPoolManager.gc(); 
        super.dispose(); 
    }

    private void helpAction() {
        helper.displayHelp();
    }

    /**
     * Rebuilds popupMenu from scratch on each right click. A multi-row selection in a view not
     * filtered on a copy gets a menu holding only Send Logs, and only when filterType is 0.
     * Otherwise the menu follows the selected job: type 64 adds Browse and forces the Restore
     * entry on, job-type checks add media, file and archived list entries, and copy-filtered views
     * add verification, data refresh, retention, copy and prune entries.
     */
    public void setPopupMenu(boolean showRestoreJobs) {

        if (!isFilterOnCopy() && tablePanel.getSelectedRowIndexesFromView().length > 1) {
            popupMenu = new JPopupMenu();
            if (filterType == 0) {
                popupMenu.add(sendLogsMenuItem);
            }
        }

        else {
            if (popupMenu != null) {
                popupMenu.removeAll();
            }
            popupMenu = new JPopupMenu();
            if (getSelectedJob().getJobType() == 64) {
                popupMenu.add(browseData);
                showRestoreJobs = true;
            }
            popupMenu.addSeparator();

            if (showRestoreJobs) {
                popupMenu.add(restoreJobs);
                popupMenu.addSeparator();
            }
            popupMenu.add(jobDetails);
            
            CXJob selectedJob = getSelectedJob();
            if(selectedJob == null){
                return;
            }

            // View Media appears for type 20 jobs that were not dropped; the type 4 and type 11
            // branches below add it as well.
            if (selectedJob.getJobType() == 20
                    && !selectedJob.isJobDropped()) {
                popupMenu.add(viewMedia);
            }

            // The type 4 check reads the model's job type, which applies to every row, while the
            // other checks use the selected job's own type. For types 53 and 113 only the labels
            // of the archived list and file list items change; those items are not added in that
            // branch.
            if (tableModel.getJobTypeL() == 4L) {
                popupMenu.add(fileList);
                popupMenu.add(viewMedia);
                popupMenu.add(viewArchivedList);
            } else if (selectedJob.getJobType() == 53
                   || selectedJob.getJobType() == 113) {
                viewArchivedList.setText(DialogStringBank.View_Content_Indexed_Items.getI18n());
                fileList.setText(DialogStringBank.View_Failed_Content_Indexed_Items.getI18n());
            }
            else if (selectedJob.getJobType() == 11) {
                popupMenu.add(fileList);
                popupMenu.add(viewMedia);
                popupMenu.add(viewArchivedList);
            }

            // Submit is offered for every job except a type 85 job whose status id is 1;
            // tableRowSelect decides later whether it is enabled.
            if( !(selectedJob.getJobType() == 85 && selectedJob.getJobStatus().getId() == 1)){
                popupMenu.add(submitMenuItem);
            }
            popupMenu.add(viewEvents);

            // A Swing container removes a component from its old parent before adding it, so
            // re-adding the search items on each popup does not duplicate them.
            mnSearch.add(mnSrchSucceeded);
            mnSearch.add(mnSrchFailed);
            mnSearch.add(mnSrchSkipped);
                     
            popupMenu.add(mnSearch);

            // Log items need a general (type 0) view and a runtime that does not restrict sending
            // logs.
            if (filterType == 0 && !RuntimeContext.instance().isSendLogsRestricted()) {
                popupMenu.add(viewLogsMenuItem);
                popupMenu.add(sendLogsMenuItem);
            }
            if (isFilterOnCopy()) {
                if (LicenseType.instance(getContext()).isDataVerificationLicensed()) {
                    popupMenu.add(new JSeparator());
                    popupMenu.add(selectForArchCheck);
                    popupMenu.add(pickForArchCheck).setVisible(false);
                    popupMenu.add(unPickForArchCheck).setVisible(false);
                    popupMenu.addSeparator();
                }

                // The config list is fetched once and cached; getConfigParam returns null on
                // failure, so the next popup asks again.
                if (mmConfigParamList == null) {
                    mmConfigParamList = getConfigParam();
                }
                if (mmConfigParamList != null) {
                    for (MMConfigsParam mmConfigsParam : mmConfigParamList) {
                        // The data refresh items are offered only when the server parameter
                        // MMCONFIG_SHOW_JOB_MEDIA_REFRESH comes back with value 1.
                        if (mmConfigsParam.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH")) {
                            if (mmConfigsParam.getValue() == 1) {
                                popupMenu.add(pickForDataRefresh);
                                popupMenu.add(unPickForDataRefresh);
                                popupMenu.addSeparator();

                                pickForDataRefresh.addActionListener(this);
                                unPickForDataRefresh.addActionListener(this);
                            }
                        }
                    }
                }
                popupMenu.add(pinJob);
                popupMenu.add(new JSeparator());
                // isPrimaryCopy is worked out again for each popup: the device tree is populated,
                // then the copy under the policy's device decides it; if the device or the copy is
                // not found the flag stays false.
                isPrimaryCopy = false;
                DevicesNode.instance(getContext()).populate();
                DeviceNode device = (DeviceNode) DevicesNode.instance(getContext())
                        .getChildOfId(sPolicyId);
                if (device != null) {
                    device.populate();
                    CopyNode copy = (CopyNode) device.getChildOfId(copyId);             
                    if (copy != null && copy.isPrimary()) {
                        isPrimaryCopy = true;
                    }
                }

                // A primary copy gets only a prevent-copy item; other copies get a do-not-copy
                // item plus Re-Copy. deselectJob is a new item each time, so its listener is
                // attached here, and tableRowSelect later sets its final text and deselectOption
                // through setActionForDeselectOption.
                if (isPrimaryCopy) {
                    deselectJob = new JMenuItem(StringBank.PREVENT_COPY.getI18n());
                    popupMenu.add(deselectJob);
                }else{
                    deselectJob = new JMenuItem(DialogStringBank.Do_Not_Copy.getI18n());
                    popupMenu.add(deselectJob);
                    popupMenu.add(reCopyJob);
                }
                deselectJob.addActionListener(this);
                reCopyJob.addActionListener(this);
                popupMenu.add(pruneJob);
                
                // Disabled or bad-marked jobs cannot be marked bad or pruned; tableRowSelect
                // applies its own prune rules after this.
                if (selectedJob != null) {
                    if(selectedJob.isDisabled() || selectedJob.IsJobMarkedBad()){
                        markJobBad.setEnabled(false);
                        pruneJob.setEnabled(false);
                    }
                }
            }
        }
    }

    public boolean isFilterOnCopy() {
        return this.filterType == 1;
    }

    /**
     * Copy-filtered views use the second width table, others the first; both let the last column
     * absorb extra width.
     */
    public void setTableColSizes() {
        if (isFilterOnCopy()) {
            setTableColSizes2();
        } else {
            setTableColSizes1();
        }
    }

    /**
     * Preferred widths by column index: 150 for column 0, 135 for columns 3 and 4, 85 for every
     * other column. A seven-column model gets 150, 85, 85, 135, 135, 85, 85.
     */
    private void setTableColSizes1() {

        TableColumnModel colModel = tablePanel.getTable().getColumnModel();

        tablePanel.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        TableColumn column = null;
        int width = 0;

        for (int i = 0; i < colModel.getColumnCount(); i++) {
            column = colModel.getColumn(i);

            switch (i) {
                
                case 0:
                    width = 150;
                    break;

                case 1:
                case 2:
                    width = 85;
                    break;

                case 3:
                    width = 135;
                    break;

                case 4:
                    width = 135;
                    break;

                case 5:
                    width = 85;
                    break;
                default:
                    width = 85; 
            }
            column.setPreferredWidth(width);
        }
    }

    /**
     * Preferred widths by column index: 85 for columns 0, 1 and 4, and 135 for columns 2, 3 and
     * any column from 5 on. A six-column model gets 85, 85, 135, 135, 85, 135.
     */
    private void setTableColSizes2() {

        TableColumnModel colModel = tablePanel.getTable().getColumnModel();
        tablePanel.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn column = null;
        int width = 0;

        for (int i = 0; i < colModel.getColumnCount(); i++) {
            column = colModel.getColumn(i);
            switch (i) {
               
                case 0:
                    width = 85;
                    break;
                case 1:
                    width = 85;
                    break;
                case 2:
                case 3:
                    width = 135;
                    break;
                case 4:
                    width = 85;
                    break;

                default:
                    width = 135;
            }
            column.setPreferredWidth(width);
        }
    }
    /**
     * Uses the unsorted (model) index of the selected row, so the job matches even when the view
     * is sorted or filtered; returns null with no selection and, with several rows selected, just
     * one of them.
     */
    public CXJob getSelectedJob() {

        int row = tablePanel.getUnsortedSelectedRow();

        if (row < 0) {
            return null;
        }

        return tableModel.getJob(row);
    }

    /**
     * Returns an empty array rather than null when nothing is selected; each entry is the model
     * job for one selected row.
     */
    public CXJob[] getSelectedJobs() {

        int[] rows = tablePanel.getUnsortedSelectedRows();

        if (rows == null || rows.length == 0) {
            return new CXJob[0];
        }

        CXJob[] jobs = new CXJob[rows.length];

        for (int i = 0; i < rows.length; i++) {
            jobs[i] = tableModel.getJob(rows[i]);
        }

        return jobs;

    }

    /**
     * flag is true when more than one row is selected. Submit is enabled only for a single
     * selection whose job type is outside the excluded list, and a single selection then runs
     * tableRowSelect, which can change that state again by its own rules.
     */
    private void setMenuState(boolean flag) {
        
        if (submitMenuItem != null) {
            submitMenuItem.setEnabled(!flag && getSelectedJob().getJobType() != 64
                    && getSelectedJob().getJobType() != 80
                    && getSelectedJob().getJobType() != 131
                    && getSelectedJob().getJobType() != 111
                    && getSelectedJob().getJobType() != 96
                    && getSelectedJob().getJobType() != 125);

        }
       
        if (!flag) { 
            tableRowSelect();
        }

        // Only views with restore options or a copy filter change visibility: on a multi-row
        // selection every item not named below is hidden, leaving the items that act on several
        // jobs, and a single selection shows them again.
        if (restoreOptions != null || isFilterOnCopy()) {
            Component[] components = popupMenu.getComponents();
            for (int i = 0; i < components.length; i++) {
                if (components[i] != restoreJobs
                        && components[i] != viewMedia
                        && components[i] != pinJob
                        && components[i] != deselectJob
                        && components[i] != reCopyJob
                        && components[i] != pruneJob
                        && components[i] != pickForArchCheck
                        && components[i] != unPickForArchCheck 
                        && components[i] != pickForDataRefresh
                        && components[i] != unPickForDataRefresh){
                   
                	components[i].setVisible(!flag);               
                }
                 
                // On a multi-row selection the pick and unpick verification items and the unpick
                // data refresh item are forced visible; on a single selection the two verification
                // items are hidden, since selectForArchCheck covers one job with its toggling
                // label.
                if(flag) {
                    if (components[i] == pickForArchCheck || components[i] == unPickForArchCheck
                            || components[i] == unPickForDataRefresh || components[i] == unPickForArchCheck) {
                        components[i].setVisible(true);
                    }
                }
                else {
                    if(components[i] == pickForArchCheck || components[i] == unPickForArchCheck) {
                        components[i].setVisible(false);
                    }
                }
            }

        }

    }

    /**
     * Builds the menu, then sets item visibility and states for the selection count, then shows it
     * at the click point; Restore entries are asked for only when restore options exist.
     */
    public void popupAction(MouseEvent me) {
        setPopupMenu(restoreOptions != null);
        setMenuState((tablePanel.getSelectedRowCount() > 1));
        Logger.instance().println(new Object[] { "popupMenu = " + popupMenu });
        popupMenu.show(me.getComponent(), me.getX(), me.getY());
    }

    /**
     * Sets enabled state, label and visibility of menu items for the selected job, with later
     * steps overriding earlier ones for the same item. It also changes deselectOption (through
     * setActionForDeselectOption and for aged jobs) and the job's verification item, so it must
     * run before the handlers that read them.
     */
    public void tableRowSelect() {
        CXJob jb = getSelectedJob();
        boolean m_bPinnedRow=false,m_bPinableRow=false, m_bPickedForDataRefresh =false, m_bCanbePickedForDataRefresh =false; 

        if(jb == null){
            return;
        }

        boolean aged = jb.isAged();
        boolean pruned = jb.isPruned(); 

        if (submitMenuItem != null){
            // Type 90 jobs can be resubmitted only when they carry non-empty XML, which
            // submitWorkflowJob decodes; other jobs need a CS version of at least 14 and a type
            // outside the excluded list.
            if( jb.getJobType() == 90){
                submitMenuItem.setEnabled(jb.getXmlString() != null && jb.getXmlString().length() > 0);
            }else{
            submitMenuItem.setEnabled(jb.getCsVersion() >= 14
                    && jb.getJobType() != 80
                    && jb.getJobType() != 131
                    && jb.getJobType() != 111
                    && jb.getJobType() != 96
                    && jb.getJobType() != 64
                    && jb.getJobType() != 125);
            }
            // Jobs whose client is an edge drive client cannot be resubmitted, whatever the checks
            // above gave.
            if (jb.getClient() != null) {
                IClient client = ClientsUtil.getInstance(getContext()).getClient(jb.getClient().getId());		
                if (client != null) {
                    if (client.isEdgeDriveClient()) {
                        submitMenuItem.setEnabled(false);
                    }
                }
            }
            // For type 17 jobs the task is fetched from the server on every selection, and
            // submission is disabled for web report schedules; any failure of that request is
            // ignored and leaves the earlier state.
            if (jb.getJobType() == 17) {
                GetTaskDetailByJobReq req = new GetTaskDetailByJobReq();
                req.setJobId((int) jb.getJobId());
                GetTaskDetailResp resp;

                try {
                    resp = (GetTaskDetailResp) XMLServerObject.getInstance(getContext())
                            .requestServer(req);

                    if (resp != null) {
                        CVTask task = new CVTask(getContext(), resp.getTaskInfo());

                        if (Utilities.isWebReportSchedule(task)) {
                            submitMenuItem.setEnabled(false);
                        }
                    }
                } catch (Exception e1) {
                    
                }
            }
        }
        
        // The content index search submenu is usable only for types 53 and 113, the types
        // searchAction handles.
        mnSearch.setEnabled(jb.getJobType() == 53 || jb.getJobType() == 113);

        restoreJobsButton.setEnabled(true);

        // The Restore menu entry is blocked for jobs completed pending consolidation, while the
        // Restore button above is enabled for any selected job.
        restoreJobs.setEnabled(!jb.isCompletedPendingConsolidation());

        if (jb.isDisabled() || jb.IsJobMarkedBad() || aged) {
            markJobBad.setEnabled(false);
        }

       
        boolean enableValue = true;
        if (isFilterOnCopy()) { 
            
            // Deselect follows the job's age, then setActionForDeselectOption sets its label and
            // deselectOption; in synchronous mode an aged job gets the item back.
            if (deselectJob != null) {
                deselectJob.setEnabled(enableValue && !aged);
                setActionForDeselectOption();
                if (getSynchronous()) {
                    if (jb.isAged()) {
                        deselectJob.setEnabled(true);
                    }
                }
            }
            // The final Re-Copy state comes from the last step that applies: false on a primary
            // copy and true otherwise, then true for aged jobs, which also set deselectOption to 7
            // so reCopyJob acts, then false for status 1006. An aged job with status 1006 on a
            // secondary copy ends disabled.
            if (reCopyJob != null) {
                reCopyJob.setEnabled(enableValue && !aged);
                if (isPrimaryCopy) {
                    reCopyJob.setEnabled(false);
                } else {
                    reCopyJob.setEnabled(true);
                }
                if (jb.isAged()) {
                    deselectOption = 7;
                    reCopyJob.setEnabled(true);
                }
                if(jb.getJobStatus().getId() == 1006){
                    reCopyJob.setEnabled(false);
                }
            }
            // Prune is disabled for status ids 1006 and 1003 and for aged jobs, and enabled for
            // everything else.
            if (jb.getJobStatus().getId() == 1006 || aged) {
                pruneJob.setEnabled(false);
            } else if (jb.getJobStatus().getId() == 1003 || aged) {
                pruneJob.setEnabled(false);
            } else {
                pruneJob.setEnabled(true);
            }
        }

        // With a data verification licence, a job in pick state 0 gets the Do not Verify label and
        // its verification item set to 1, and state 1 gets the Pick label and item 0. In copy
        // views the item is usable only for status ids 1002 and 1003, and never for status 1006 or
        // aged jobs.
        if (LicenseType.instance(getContext()).isDataVerificationLicensed()) {
            if (jb.getPickDoNotPickForArchiveCheckItem() == 0) {
                if (isFilterOnCopy()) {
                    if (jb.getJobStatus().getId() == 1002 || jb.getJobStatus().getId() == 1003) {
                        selectForArchCheck.setEnabled(true);
                        selectForArchCheck.setText(DialogStringBank.Do_not_Verify_Data.getI18n());
                        jb.setJobPickedForVerificationItem(1);
                    } else {
                        selectForArchCheck.setEnabled(false);
                    }
                }
            } else if (jb.getPickDoNotPickForArchiveCheckItem() == 1) {
                if (isFilterOnCopy()) {
                    if (jb.getJobStatus().getId() == 1002 || jb.getJobStatus().getId() == 1003) {
                        selectForArchCheck.setEnabled(true);
                        selectForArchCheck.setText(DialogStringBank.Pick_for_Data_Verification.getI18n());
                        jb.setJobPickedForVerificationItem(0);
                    } else {
                        selectForArchCheck.setEnabled(false);
                    }
                }
            } else {
                Logger.instance().println(new Object[] { "Should not come here " });
            }
            if (jb.getJobStatus().getId() == 1006 || aged) {
                selectForArchCheck.setEnabled(false);
            }
        }

        // pick for data refresh

        if (isFilterOnCopy()) {
            // picked jobs offer unpick, the others offer pick

            if(jb.getPickDoNotPickForJobRefreshString() == 1 ){
                // A picked job offers unpick and an unpicked one offers pick; a flag value other
                // than 0 or 1 leaves both items as they were.
                unPickForDataRefresh.setVisible(true);
                pickForDataRefresh.setVisible(false);
            }
            
            else if(jb.getPickDoNotPickForJobRefreshString() == 0 ){
                unPickForDataRefresh.setVisible(false);
                pickForDataRefresh.setVisible(true);
            }

            // Both data refresh items start disabled and are enabled only for status ids accepted
            // by jobAvailableforPick or for jobs marked bad by the system, and then only when
            // neither aged nor pruned. A status 1014 job that is not aged or pruned gets them; the
            // same job once aged does not.
            unPickForDataRefresh.setEnabled(false);
            pickForDataRefresh.setEnabled(false);
            if((jobAvailableforPick(jb.getJobStatus().getId()) || jobisMarkedBadbysystem(jb)) && !(aged) && !(pruned) ) {
                unPickForDataRefresh.setEnabled(true);
                pickForDataRefresh.setEnabled(true);
            }
        }
        // manual retention of jobs

        if (isFilterOnCopy()) {
            // Only pinnable jobs that are not aged can be retained: an unpinned one offers Retain
            // Job and a pinned one offers Change Retention; any other job leaves pinJob disabled.
            if (jb.IsPinnableForManualRetention()) {
                if (!aged) {// not aged
                    if (!jb.IsPinnedForManualRetention()){
                        m_bPinableRow=true;
                    }
                    else{
                        m_bPinnedRow=true;
                    }
                }
            }

            if (m_bPinableRow == false) {
                pinJob.setEnabled(false);
            } else {
                pinJob.setText(DialogStringBank.Retain_Job.getI18n());
                pinJob.setEnabled(true);
            }
            if (m_bPinnedRow) {
                pinJob.setText(DialogStringBank.Change_Retention.getI18n());
                pinJob.setEnabled(true);
            }
        }

    }

    /**
     * True when the job is marked bad but not by a user.
     */
    private boolean jobisMarkedBadbysystem(CXJob job) {
        if (job.IsJobMarkedBad() && !job.getJobMarkedBadByUser())
            return true;
        else
            return false;
    }

    /**
     * Status ids 1002, 1003, 1014, 1015, 1018 and 1019 allow a data refresh pick; any other id
     * gives false.
     */
    private boolean jobAvailableforPick(int jobStatus) {
        switch (jobStatus) {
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
     * Required by ShowPopupInterface; there is no default popup action here.
     */
    public void defaultPopupAction() {
    }

    /**
     * Checks the view selection, so a filtered-out row cannot count as selected.
     */
    public boolean isRowSelected() {
        return tablePanel.getSelectedRow() >= 0 ? true : false;

    }

    /**
     * Moves the selection one row up or down in view order, wrapping at both ends, and returns the
     * job at the new model row. With 5 visible rows, row 0 with prev gives row 4, and row 4
     * without prev gives row 0.
     */
    public CXJob selectNextJobOnTable(boolean prev) {
        int selRow = tablePanel.getSelectedRow();

        if (prev) {
            selRow--;
            if (selRow == -1) {
                selRow = tablePanel.getFilterModel().getRowCount() - 1;
            }
        } else {
            selRow++;
            if (selRow > tablePanel.getFilterModel().getRowCount() - 1) {
                selRow = 0;
            }
        }

        tablePanel.getTable().setRowSelectionInterval(selRow, selRow);

        return tableModel.getJob(tablePanel.getUnsortedSelectedRow());
    }
    
    
    /**
     * The stored XML is decoded into a StartWorkflow request; a decode failure shows an error and
     * stops. The workflow action then runs directly with the job id and no menu event.
     */
    public void submitWorkflowJob(CXJob job){
        
        StartWorkflow wflow = null; 
        try{
           wflow = (StartWorkflow) XMLDecoder.decode(job.getXmlString()); 
        }catch(Exception e){
            Utilities.showErrorMessage(WorkflowStringBank.Error_creating_request.getI18n()); 
            return; 
        }
        
        WorkflowEngineAction action = new WorkflowEngineAction(wflow, job.getJobId() , getContext(), BaseFrame.getInstance());
        action.actionPerformed(null);
    
    }

    /**
     * Resubmits the selected job. Type 90 goes to the workflow path; other jobs fetch their task
     * from the server, mark it as started from the GUI, take the current user as owner, enter
     * editing and resubmit mode with the schedule pattern cleared, and then get a wizard or dialog
     * by operation type. A null server reply ends quietly, as does an exception without a message.
     */
    public void submitJob() {
        GetTaskDetailByJobReq req = new GetTaskDetailByJobReq();
        GetTaskDetailResp resp;
        CVTask task;

        CXJob jb = getSelectedJob();
        if(jb == null){
            return;
        }
        
        if (jb.getJobTypeName().getId() == 90){
            submitWorkflowJob(jb); 
            return;
        }
            
        req.setJobId((int) jb.getJobId());
        try {
            resp = (GetTaskDetailResp) XMLServerObject.getInstance(getContext())
                    .requestServer(req);
            if (resp == null)
                return;

            task = new CVTask(getContext(), resp.getTaskInfo());
            resp.getTaskInfo().getTask().setInitiatedFrom(InitFromType.GUI);
            IdNameItem ownerItem = CommCellRuntimeContext.instance(getContext()).getUserItem();
            if(ownerItem!=null){
            	resp.getTaskInfo().getTask().setOwnerId(ownerItem.getId());
            	resp.getTaskInfo().getTask().setOwnerName(ownerItem.getName());
            }
           
            task.getTaskInfo().getTask().setIsEditing(true);
            task.setEditing(true);
            task.getJob().setPattern(null);
            task.setResubmitJob(true);
            String retCode = null;
            // For a push install the installer user is also set to the current user, and
            // editSchedule's result decides whether the task is sent below.
            if (task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_CLIENT) {
               
            	if(ownerItem!=null){
            		// setting PushInstall user to current user, when a scheduled job is edited
            		UserEntity  ownerUser = new UserEntity();
            		ownerUser.setUserId(ownerItem.getId());
            		ownerUser.setUserName(ownerItem.getName());
            		task.getJob().getOptions().getAdminOpts().getClientInstallOption().getInstallerOption().setUser(ownerUser);
            	}            
                
                retCode = new GalaxyPushInstall(task).editSchedule();
            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VSA_BLOCK_REPLICATION) {
                // Block replication, virtualize-machine and log-monitoring tasks go to their own
                // UI or utility, which leave retCode null, so no CreateTaskReq is sent from here
                // for them.
                new VSABlockLevelReplicationConfigureFilter(task, getContext()).initUI();
            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUALIZE_MACHINE) {
                new OneTouchWizard(task, false);
            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT) {
                // For VM management, a live mount with a positive vApp id asks whether to resubmit
                // the group and sends that request through VAppHelper, a live mount without one
                // opens the wizard, and any other VM operation sets retCode to OK so the task is
                // resubmitted as it is.
                VMProvisioningOption vmOpt = task.getJob().getOptions().getAdminOpts().getVmProvisioningOption();
                if (vmOpt != null && vmOpt.getOperationType() == VMOperationType.LIVE_MOUNT) {
                    if (vmOpt.getVAppEntity() != null && vmOpt.getVAppEntity().getVAppId(false) != null && vmOpt.getVAppEntity().getVAppId() > 0) {
						int ret = Utilities.showYesNoMessage(Utilities.getActiveWindow(),
								MessageFormat.format(JobmanagerStringBank.Resubmit_DevTestGroup_Job.getI18n(), vmOpt.getVAppEntity().getVAppName()),
						StringBank.CONFIRM.getI18n());
						if (ret == 0) {
							VAppHelper.sendRequest(VAppHelper.createTaskForResubmit(vmOpt));
						}
					} else {
						new LiveMountWizard(task);
					}
				} else {
					retCode = TaskDialog.OK;
				}
            } else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.LOG_MONITORING) {
                AdminTaskUtil.submitTask(task);
            }else {
            	retCode = TaskDialog.showDialog(task);
            }

            // The create request carries the edited task and the id of the job being resubmitted;
            // a remote failure shows its message.
            if (retCode == TaskDialog.OK) {
                try {
                    CreateTaskReq taskReq = new CreateTaskReq();
                    taskReq.setSubmitJobId((int) jb.getJobId());
                    taskReq.setTaskInfo(task.getTaskInfo());

                    XMLServerObject.getInstance(getContext())
                            .requestServer(taskReq);
                } catch (RemoteException e) {
                    Utilities.showErrorMessage(e.getMessage());
                }
            }
        }

        catch (Exception e) {
            if (e.getMessage() != null) {
                Utilities.showErrorMessage(e.getMessage());
            }
        }

    }

    /**
     * construct reads the selected row and builds the details dialog with this dialog passed in,
     * returning null when nothing is selected; finished shows the dialog when one was built and
     * hands focus back here.
     */
    public void detailAction() {
        SwingWorker worker = new SwingWorker() {
            AdminJobHistoryDetailDialog dialog;

            public Object construct() {

                final int row = tablePanel.getUnsortedSelectedRow();

                if (row < 0)
                    return null;

                Logger.instance().println(new Object[] { "Detail Action" });

                CXJob job = tableModel.getJob(row);

                dialog = new AdminJobHistoryDetailDialog(job,AdminJobHistoryDialog.this);
                return dialog;
            }

            public void finished() {
                JDialog dialog = (JDialog) get();
                if (dialog != null) {
                    dialog.setVisible(true);
                    AdminJobHistoryDialog.this.requestFocus();
                }

            }

        };
        worker.start();

    }

    /**
     * Opens the event list for the first selected row's job id and returns focus here; nothing
     * happens without a selection.
     */
    public void viewEventsAction() {
        int row = tablePanel.getUnsortedSelectedRow();

        if (row < 0)
            return;

        CXJob job = tableModel.getJob(row);


        JobEventDialog dialog = new JobEventDialog(getContext(), job.getJobId());
        dialog.setVisible(true);
        this.requestFocus();

    }

    /**
     * Collects the job ids of all selected rows for one media dialog. isDDBVerJob is overwritten
     * on each pass, so it ends up true only when the last selected job has type 20.
     */
    public void viewMediaAction() {

        int[] rows = tablePanel.getUnsortedSelectedRows();

        if (rows != null && rows.length == 0)
            return;

        Logger.instance().println(new Object[] { StringBank.VIEW_MEDIA.getI18n() });

        long[] jobIds = new long[rows.length];
        boolean isDDBVerJob = false; 
        for (int i = 0; i < rows.length; i++) {
            CXJob job = tableModel.getJob(rows[i]);
            jobIds[i] = job.getJobId();
            isDDBVerJob = job.getJobType() == 20;  
        }

        MediaForJobInfoDialog d = new MediaForJobInfoDialog(getContext(), jobIds, false, isDDBVerJob); 
       
        d.setVisible(true);

        this.requestFocus();
    }

    /**
     * A single type 64 job gets fresh restore options built from its client and app type,
     * replacing any stored ones. The argument object is prepared for both paths but only the
     * old-scheduler dialog receives it; the default path marks the options as an admin job and
     * runs RestoreAction on the jobs.
     */
    private void restoreJobs(CXJob[] jobs) {
        System.out.println("Calling from AdminJobHistoryDialog...............................restoreJobs(CXJob[] jobs)");
        if (jobs.length == 1 && jobs[0].getJobType() == 64) {
            restoreOptions = new RestoreOptionsItem(getContext(), jobs[0].getClient().getId(), 
                    jobs[0].getAppType().getId(), 0, 0);
        }
        
        
        RestoreOptionsArgument requestArgs = new RestoreOptionsArgument(restoreOptions); 
        requestArgs.setPathEditable(true);   
        requestArgs.setSrcPaths(new Vector(Arrays.asList(jobs))); 
        requestArgs.setFilterPaths(new Vector());     
        requestArgs.setRestoringFromJob(true);	//set to true always
        
        if(!UserPreferences.instance().isOldRestoreScheduler()){
    			restoreOptions.setAdminJob(true);
    			new RestoreAction(restoreOptions, jobs).actionPerformed(null);
        }else{
            RestoreOptionFactory.getRestoreOptionDialog(getContext(), requestArgs).setVisible(true);
        }

    }

    /**
     * Restore is checked on its own, ahead of the chain, so both Restore sources run restoreJobs;
     * every other source is matched by identity in one if-else chain. Some branches set
     * deselectOption before calling their handler because the handler branches on it.
     */
    public void actionPerformed(ActionEvent e) {
        Object obj = e.getSource();
        String actionCmd = e.getActionCommand();

        

        if (obj == restoreJobs || obj == restoreJobsButton) {
            restoreJobs(getSelectedJobs());
        }

        if (obj == fileList) {

            // The failed-to-start check runs on the event thread and stops with a warning; the
            // result view itself is built on a shared pool thread.
            if (isFailedToStart())
                return;

            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    // Result type by the model's job type: 4 gives 14, 32768 gives 17, anything
                    // else 0.
                    int resultType = 0;
                    if (tableModel.getJobTypeL() == 4L) {
                        resultType = 14;
                    } else if (tableModel.getJobTypeL() == 32768L) {
                        resultType = 17;
                    }
                    viewResultsAction(resultType);
                }
            });

        }

        else if (obj == viewArchivedList) {

            if (isFailedToStart())
                return;

            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {

                    // For model job type 32768 the results view with type 18 opens first; the
                    // archived messages viewer opens in every case.
                    int resultType = 0;
                    if (tableModel.getJobTypeL() == 32768L) {
                        resultType = 18;
                        viewResultsAction(resultType);
                    }
                    viewArchivedMessagesAction();
                }
            });

        } else if (e.getSource() == jobDetails) {

            detailAction();
        }

        else if (e.getSource() == submitMenuItem) {
            submitJob();
        }

        else if (e.getSource() == viewMedia) {
            viewMediaAction();
        }

        else if (e.getSource() == viewEvents) {
            viewEventsAction();
        }

        else if (e.getSource() == deselectJob) {
            // deselectOption here is the value set by tableRowSelect through
            // setActionForDeselectOption or its aged-job step.
            deselectJob();
        } else if (e.getSource() == reCopyJob) {
            deselectOption = 7;
            reCopyJob();
        }

        else if (e.getSource() == pruneJob) {
            deselectOption = 1;
            pruneJob();
        }

        else if (obj == viewLogsMenuItem) {
            viewLogs();
        }

        else if (e.getSource() == sendLogsMenuItem) {
            final CXJob[] jobs = getSelectedJobs();
            if (jobs == null)
                return;
            new SendLogFilesAction(getContext(), jobs).actionPerformed(null);
        }

        else if (e.getSource() == selectForArchCheck || e.getSource() == pickForArchCheck
                || e.getSource() == unPickForArchCheck) {

            // listOfJobs and listOfCommCellIds are rebuilt from all selected rows; the primary
            // flag is looked up from the device tree the same way setPopupMenu does it.
            int[] rows = tablePanel.getUnsortedSelectedRows();
            CXJob job = null;
            boolean pickForContentV;
            if (rows != null && rows.length == 0)
                return;
            if (rows.length >= 1) {
                listOfJobs = new ArrayList();
                listOfCommCellIds = new ArrayList();
                for (int i = 0; i < rows.length; i++) {
                    job = tableModel.getJob(rows[i]);
                    listOfJobs.add(job);
                    listOfCommCellIds.add(job.getCommcell());
                }
            }
            if (listOfJobs.size() == 0) {
                Utilities.showErrorMessage(JobmanagerStringBank.Select_jobs_for_Data_Verification
                        .getI18n());

                return;
            }
            
            boolean Is_primary_copy=false;
            
            DevicesNode.instance(getContext()).populate();
            DeviceNode device = (DeviceNode) DevicesNode.instance(getContext())
                    .getChildOfId(sPolicyId);
            if (device !=null) {
                device.populate();
                CopyNode copy = (CopyNode) device.getChildOfId(copyId);             
                if (copy != null && copy.isPrimary()) {
                    Is_primary_copy=true;
                }
            }
            
            // A menu item's action command is its label unless set otherwise, so the label
            // tableRowSelect gave selectForArchCheck decides the direction: the Do not Verify
            // label sends false and any other label sends true.
            if (e.getActionCommand().equalsIgnoreCase(DO_NOT_VARIFY_DATA)) {
                pickForContentV = false;
            }else {
            	pickForContentV = true; 
            }
            
            // This dialog is passed as the observer; its update refreshes the table when the reply
            // item of type 2051 arrives.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().pickForContentVerification(
                    pickForContentV, Is_primary_copy, listOfCommCellIds, listOfJobs, copyId, this);
            // job holds the last selected row's job; only its verification item and the single
            // item's label are flipped locally, mirroring tableRowSelect.
            if (LicenseType.instance(getContext()).isDataVerificationLicensed()) {
            	if (job.getPickDoNotPickForArchiveCheckItem() == 0) {
            		 if (isFilterOnCopy()) {
            			 job.setJobPickedForVerificationItem(1);
            			 selectForArchCheck.setText(DialogStringBank.Do_not_Verify_Data.getI18n());
            		 }
            	}else if (job.getPickDoNotPickForArchiveCheckItem() == 1) {
            		if (isFilterOnCopy()) {
            			job.setJobPickedForVerificationItem(0);
            			selectForArchCheck.setText(DialogStringBank.Pick_for_Data_Verification.getI18n());
           		 	}
           		} else {
                    Logger.instance().println(new Object[] { "Should not come here " });
           		}
            }
        }
        else if (e.getSource() == pickForDataRefresh || e.getSource() == unPickForDataRefresh ) {

             // Each selected row becomes one JobEntity with its job id and commcell id; the
             // multi-row and one-row paths build the same kind of list.
             int[] rows = tablePanel.getUnsortedSelectedRows();
             if (rows != null && rows.length == 0)
                 return;

             List<JobEntity> juList = new ArrayList<JobEntity>();
             if (rows.length > 1) {
                 for (int i = 0; i < rows.length; i++) {
                     
                     JobEntity ju = new JobEntity(); 
                     CXJob job = tableModel.getJob(rows[i]);
                     ju.setJobId(job.getJobId());
                     ju.setCommCellId(job.getCommcell().getId()); 
                     juList.add(ju);
                     
                 }
             }
             int storagePolicyId = sPolicyId;
             int copyId = this.copyId;

             if (rows.length == 1) {
                 
                 JobEntity ju = new JobEntity(); 
                 CXJob job = tableModel.getJob(rows[0]);
                 ju.setJobId(job.getJobId());
                 ju.setCommCellId(job.getCommcell().getId());
                 juList.add(ju);
             }

             // The request names the storage policy, the copy and the refresh operation;
             // setJobEntityList is called twice, and the later call passes juList. pickJob is true
             // for the pick item and false for unpick.
             PickJobReq req = new PickJobReq();
             req.setJobEntityList(listOfJobs);
             req.setJobOperation(PickJobOperation.MAGNETICREFRESH);

             StoragePolicyEntity spe = new StoragePolicyEntity();
             spe.setStoragePolicyId(storagePolicyId);

             req.setStoragePolicy(spe);

             StoragePolicyCopyEntity copyEntity = new StoragePolicyCopyEntity();
             copyEntity.setCopyId(copyId);

             req.setStoragePolicyCopy(copyEntity);
             req.setJobEntityList(juList);
             if (e.getSource() == pickForDataRefresh) {
                 req.setPickJob(true);
             } else {
                 req.setPickJob(false);
             }

             Object respObj = null;

             try {
                 respObj = XMLServerObject.getInstance(getContext()).requestServer(req);
                 // A GenericResp with a positive error code shows its message when it has one; the
                 // table is refreshed afterwards in every case, and a RemoteException is only
                 // printed.
                 if (respObj instanceof GenericResp) {

                     GenericResp resp = (GenericResp) respObj;
                     if (resp.getErrorCode() > 0) {
                         if (resp.getErrorMessage() != null
                                 && !resp.getErrorMessage().isEmpty()) {
                             Utilities.showErrorMessage(resp.getErrorMessage());
                         }
                     }
                 }
             } catch (RemoteException e1) {
                 e1.printStackTrace();
             }
             refreshAction();
         }

        else if (e.getSource() == pinJob) {
            Logger.instance().println(new Object[] { "CopyJobOption = PIN" });
            retainJob();
        } 
        else if(e.getSource() == mnSrchSucceeded) {
            // Each search item passes its option together with its own label; the all item passes
            // an empty string.
            searchAction(SearchContext.SearchByJobOptions.OFFLINE_CI_SUCCESS, mnSrchSucceeded.getText());
        } 
        else if(e.getSource() == mnSrchFailed) {
            searchAction(SearchContext.SearchByJobOptions.OFFLINE_CI_ERROR, mnSrchFailed.getText());
        } 
        else if(e.getSource() == mnSrchSkipped) {
            searchAction(SearchContext.SearchByJobOptions.OFFLINE_CI_SKIPPED, mnSrchSkipped.getText());
        }
        else if(e.getSource() == mnSearchAll) {
            searchAction(SearchContext.SearchByJobOptions.OFFLINE_CI_ALL, UTF8String.emptyString);
        }
        else if(e.getSource() == browseData) {
            browseDataAction();
        }
    }
    
    /**
     * Asks the server for the MMCONFIG_SHOW_JOB_MEDIA_REFRESH parameter and returns the reply's
     * list when the error code is 0; a remote failure or any other code gives null.
     */
    private List<MMConfigsParam> getConfigParam() {

        MMConfigsParamReq req = new MMConfigsParamReq();

        MMConfigsParamResp resp = null;
        req.getParamReqList().add("MMCONFIG_SHOW_JOB_MEDIA_REFRESH");

        try {
            resp = (MMConfigsParamResp) XMLServerObject.getInstance(getContext())
                    .requestServer(req);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (resp != null && resp.getError().getErrorCode() == 0) {
            return resp.getParamRespList();
        } else {
            return null;
        }
    }

    /**
     * Acts only when deselectOption is 7, which actionPerformed sets just before calling;
     * operation 144 then goes through copyJobOptionAction, which asks for confirmation.
     */
    public void reCopyJob() {
        final int[] selected = tablePanel.getUnsortedSelectedRows();
        if (selected != null && selected.length == 0)
            return;

        if (deselectOption == 7) {
            operationType = 144;
            copyJobOptionAction(operationType,0);
            return;
        }

    }

    /**
     * deselectOption 4 or 5 skips the dialog and sends operation 102 after its allow-copy
     * confirmation. Other values show the dependent-jobs choice for a single row; with option 3 or
     * 6, yes opens a PruneJobDialog with operation 134 and no sends operation 133 through
     * copyJobOptionAction, which asks for a warning confirmation. Several rows preselect no and
     * skip the dialog.
     */
    public void deselectJob() {
        final int[] selected = tablePanel.getUnsortedSelectedRows();
        if (selected != null && selected.length == 0)
            return;
        
        
        if(deselectOption != 5 && deselectOption != 4){
	        final JRadioButton rdbtn_1 = new JRadioButton(DialogStringBank.Yes6_3Recommended4.getI18n());
	        final JRadioButton rdbtn_2 = new JRadioButton(DialogStringBank.No6_Recovery_from_partial_cycles_is_not_reliable.getI18n());
	        ButtonGroup grp = new ButtonGroup();
	        grp.add(rdbtn_1);
	        grp.add(rdbtn_2);
	        rdbtn_1.setSelected(true);
	        Object[] message = {rdbtn_1, rdbtn_2,StringBank.OK.getI18n(),StringBank.CANCEL.getI18n()};
	        if(selected.length > 1){
	        	 rdbtn_2.setSelected(true);
	        }else{
		        Object option =Utilities.showCustomMessage(BaseFrame.instance(),
		        		DialogStringBank.Do_you_want_dependent_jobs_to_be_computed9.getI18n(), 
		        		deselectJob.getText(),
		        		2,message,new Dimension(350, 190));
		        // As in pruneJob, any result other than the OK label text stops here.
		        if(!(option.toString().equals(StringBank.OK.getI18n()))){
	        		return ;
	            }
		        if(rdbtn_1.isSelected() && ( deselectOption == 3 || deselectOption == 6)){  

		        operationType = 134; 
		            ThreadPoolManager.runJobInSharedInstance(new Runnable(){
		                public void run() {
		                    setFullBusyCursor();
		                    Logger.instance().println(new Object[] { "deselectJob" });
		                    CXJob job =  tableModel.getJob(selected[0]);
		                    PruneJobDialog pDialog = null;
		                    try {	
		                        pDialog = new PruneJobDialog(getContext(), sPolicyId, copyId,job,deselectOption,operationType,tableModel);
		                    }
		                    catch (Exception ex) {
		                        resetFullBusyCursor();
		                        return ;
		                    }
		                    resetFullBusyCursor();
		                    pDialog.setVisible(true);
		                    if(pDialog.isRefreshNeeded()){
		                        refreshAction();                    
		                } 
		          }
		        });
			  }
		}
        // Reached after the single-row No choice and for any multi-row selection when the option
        // is 3 or 6.
        if( rdbtn_2.isSelected() && ( deselectOption == 3 || deselectOption == 6)){  
            operationType=133;
            copyJobOptionAction(operationType,0);  
        }
        return;
        }
        operationType = 102;
        copyJobOptionAction(operationType,0);
    }


    /**
     * Chooses the deselect item's label and the matching deselectOption from the copy type and job
     * state. On a primary copy a disabled job gets allow-copy with 4 and any other prevent-copy
     * with 3; on other copies a disabled job with status 1002 or 1003 gets Allow_Copy with 4 and
     * other disabled jobs Pick_For_Copy with 5. isPrimaryCopy is the value from the last
     * setPopupMenu.
     */
    private void setActionForDeselectOption() {

        CXJob jb = getSelectedJob();
        if (isPrimaryCopy) {
            if (jb.isDisabled()) {
                deselectJob.setText(StringBank.ALLOW_COPY.getI18n());
                deselectOption = 4;
            } else {
                deselectJob.setText(StringBank.PREVENT_COPY.getI18n());
                deselectOption = 3;
            }
        } else {

            if (jb.isDisabled()) {
                if (jb.getJobStatus().getId() == 1002 || jb.getJobStatus().getId() == 1003) {
                    deselectJob.setText(DialogStringBank.Allow_Copy.getI18n());
                    deselectOption = 4;
                } else {
                    deselectJob.setText(DialogStringBank.Pick_For_Copy.getI18n());
                    deselectOption = 5;
                }
            } else {
                if (jb.getJobStatus().getId() == 1002 && jb.getJobStatus().getId() == 1003) {
                    deselectJob.setText(DialogStringBank.Prevent_Copy.getI18n());
                    deselectOption = 3;
                } else {
                    deselectJob.setText(DialogStringBank.Do_Not_Copy.getI18n());
                    deselectOption = 6;
                }
            }
        }
        // Age overrides every case above: aged jobs always end with Pick_For_Copy and option 5.
        if (jb.isAged()) {
            deselectJob.setText(DialogStringBank.Pick_For_Copy.getI18n());
            deselectOption = 5;
        }
    }
    
    /**
     * Type 113 jobs are searched in the browse view with two AND criteria, the job id and the CI
     * status matching the chosen option, and the browse runs without showing a dialog. Other jobs
     * open a web report in the desktop browser, except that an engine whose properties do not
     * report Solr gets an information message instead.
     */
    private void searchAction(SearchContext.SearchByJobOptions status, String displayMessage) {
        int row = tablePanel.getUnsortedSelectedRow();
        if (row < 0) {
            return;
        }
        CXJob jb = getSelectedJob();
        if(jb == null){
            return;
        }
        
        
        if(jb.getJobType() == 113) {
            List<Criteria> criteriaList = new ArrayList<Criteria>();
            Criteria jobCriteria = new Criteria();
            jobCriteria.setConnector(LogicalOperator.AND);
            FilteredBrowseCriteriaValue  jobCri = new FilteredBrowseCriteriaValue(); 
            jobCri.setField(FilteredBrowseField.CIJobId); 
            List<String> jobLists = new ArrayList<String>();
            jobLists.add(String.valueOf(jb.getJobId()));
            jobCri.setValues(jobLists);
            jobCriteria.setCriteria(jobCri);
            criteriaList.add(jobCriteria);
            
            Criteria ciCri = new Criteria(); 
            ciCri.setConnector(LogicalOperator.AND) ; 
            FilteredBrowseCriteriaValue  ciCriValue = new FilteredBrowseCriteriaValue(); 
            ciCriValue.setField(FilteredBrowseField.CIStatus); 
            CIStatus ciStatus = null ; 
            if (SearchContext.SearchByJobOptions.OFFLINE_CI_SUCCESS == status) {
                ciStatus =  CIStatus.CI_STATUS_SUCCESS;
            } else if (SearchContext.SearchByJobOptions.OFFLINE_CI_ERROR == status) {
                ciStatus = CIStatus.CI_STATUS_FAILED;  
            } else if (SearchContext.SearchByJobOptions.OFFLINE_CI_SKIPPED == status) {
                ciStatus = CIStatus.CI_STATUS_CI_SKIPPED;    
            }

            List<String> ciStatusLists = new ArrayList<String>(); 
            // The CI status travels as its enum value in string form.
            ciStatusLists.add(String.valueOf(ciStatus.getEnumValue())); 
            ciCriValue.setValues(ciStatusLists); 
            ciCri.setCriteria(ciCriValue); 

            criteriaList.add(ciCri); 
            browseDataAction(false, false, false, criteriaList, false, false); 
        } else{
            // The localized label chosen here becomes the status filter in the report URL; the ALL
            // label makes getCIUrl leave the filter out.
            String i18Display = null;
            if (SearchContext.SearchByJobOptions.OFFLINE_CI_SUCCESS == status) {
                i18Display = StringBank.SUCCESS_1.getI18n();
            }
            else if (SearchContext.SearchByJobOptions.OFFLINE_CI_ERROR == status) {
                i18Display = StringBank.FAILURE.getI18n();
            }
            else if (SearchContext.SearchByJobOptions.OFFLINE_CI_SKIPPED == status) {
                i18Display = StringBank.SKIPPED.getI18n();
            }
            else {
                i18Display = StringBank.ALL.getI18n();
            }   
            
            
            if(jb.getCIEnigine() != null && !isSolr(jb.getCIEnigine().getId())) {
                Utilities.showInfoMessage(JobmanagerStringBank.FastCIJobInfoMsg.getI18n());
            }else {
                String url;
                try {
                    // The engine name is URL-encoded as UTF-8 before insertion, so spaces and
                    // ampersands cannot break the query: "CI Engine" becomes "CI+Engine".
                    url = getCIUrl(jb.getJobId(), jb.getCIEnigine().getId(), URLEncoder.encode(jb.getCIEnigine().getName(), "utf-8"), i18Display);
                    if (url != null) {
                        Desktop.getDesktop().browse(URI.create(url));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                
            }
        }
    }
    
    /**
     * Sends the formatted detail option with the job's commcell id and its job id cast to int; a
     * remote failure is logged and gives null.
     */
    private AdvanceJobDetailsResp getAdvancedJobDetails(JobObserverInterface.JobRequestInfo jobdetailsOption,CXJob jb) {
        try {
            AdvanceJobDetailsReq req = new AdvanceJobDetailsReq();
            
            req.setJobDetailsNeeded(jobdetailsOption.format()); 
            req.setCommCellId(jb.getCommcell().getId());
            req.setJobId((int) jb.getJobId()); 
            return (AdvanceJobDetailsResp) XMLServerObject.getInstance(jb.getContext()).requestServer(req);
        } catch (RemoteException e) {
            e.printStackTrace();
            Logger.instance().println(new Object[] { e });
        }
        return null;
    }
    
    /**
     * True only when the server replies with properties whose version string contains "Solr"; any
     * other reply type gives false, and a remote failure shows the error and gives false.
     */
    private boolean isSolr(long id) {

        FASTCloudGetPropsReq req = new FASTCloudGetPropsReq();
        FASTCloudGetPropsResp resp = new FASTCloudGetPropsResp(); 
        req.setFastCloudId(id); 
        boolean isSolr = false; 
        try {
            Object object = XMLServerObject.getInstance(getContext()).requestServer(req);
            if (object instanceof FASTCloudGetPropsResp) {
                resp = (FASTCloudGetPropsResp) object;

                if (resp != null && resp.getFastCloudProps() != null && resp.getFastCloudProps().getVersion().contains(Solr)) {
                    isSolr = true; 
                } else {
                    isSolr = false; 
                }
            }
        } catch (RemoteException e) {
            Utilities.showErrorMessage(e.getMessage());
        }
        return isSolr;
    }

    /**
     * Concatenates the web console host, the report path with cloud id and engine name, the CI
     * state filter unless the label is ALL, the job query and, when available, the session. Ids go
     * in as strings so MessageFormat adds no grouping separators; a Long 12345 would print as
     * 12,345. Id 7, engine X and job 42 fill cloudId=7, engine=X and cijid:42. On an exception the
     * part built so far is returned.
     */
    private String getCIUrl(long jobId, int id, String name , String status) { 

        StringBuilder sb = new StringBuilder();
        try {
            String  host = RuntimeContext.getWebConsoleURL();

            sb.append(host); 
            String session = getSession();
            sb.append((MessageFormat.format(eDiscoveryReportUrl, Long.toString(id), name))); 
            if(!status.equals(StringBank.ALL.getI18n())){
                sb.append(MessageFormat.format(eDiscoveryReportUrlFilter, status)); 
            }
            
            sb.append(MessageFormat.format(CIJobDetail, Long.toString(jobId))); 

            if (session != null && !session.isEmpty()) {
                sb.append("&session=" + session); 
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Asks the server for this host's active GUI session; a successful reply with a non-empty GUID
     * returns that GUID Base64-encoded from its default-charset bytes, and every other outcome
     * returns the empty string, which getCIUrl treats as no session.
     */
    private String getSession() {
        String session = ""; 
        try {
            GetActiveGuiSessionReq req = new GetActiveGuiSessionReq();

            GetActiveGuiSessionResp resp = null;
            try {
                    req.setHostName(Utilities.getHostAddress(true));
                    resp = (GetActiveGuiSessionResp) XMLServerObject.getInstance(getContext())
                            .requestServer(req);
                if (resp != null && resp.getError() != null) {

                    GenericEntityResponse error = resp.getError();

                    if (error.getErrorCode() == 0) {
                        if (resp.getSessionGuid() != null && !resp.getSessionGuid().isEmpty()) {
                            session = Base64.encodeToString((resp.getSessionGuid().getBytes())); 
                        }
                    } else {
                        Logger.instance().println(new Object[] { "Error: " + error.getErrorString() });
                    }
                }
            } catch (Exception e) {
                Logger.instance().println(new Object[] { e });
                e.printStackTrace();
            }

         } catch (Exception eg) {
             eg.printStackTrace();
         }
         return session;
    }

    /**
     * Filters and confirms the selected rows, then runs CopyJobOptionSetter1 for the remaining
     * jobs on the thread pool. The selection is kept in selectedRow and a clone in
     * selectedRowPick, where -1 marks rows left out. Operations 66, 133, 102, 144 and 2 each need
     * a yes first; retEndTime is passed on for retention changes.
     */
    public void copyJobOptionAction(int action, long retEndTime) {
        final int[] selectedRow =  tablePanel.getUnsortedSelectedRows();
        this.selectedRow = selectedRow;
        if (selectedRow != null && selectedRow.length == 0)
            return;
        this.selectedRowPick = selectedRow.clone();
        boolean printErrorMsg = false; 
        String jobNotSel = "";
        int selectedCnt=0;
        // For deselectOption 5, jobs that cannot be picked for an auxiliary copy are excluded and
        // listed in a warning; if every selected job is excluded, an error is shown and nothing is
        // sent.
        if (deselectOption == 5) {
            for (int i = 0; i < selectedRow.length; i++) {
                if (!tableModel.getJob(selectedRow[i]).IsSelectableForAuxCopy()) {
                    printErrorMsg = true;
                    selectedCnt++; 
                    selectedRowPick[i] = -1; 
                    jobNotSel = jobNotSel + (Long.toString(tableModel.getJob(selectedRow[i]).getJobId()) + " ,");
                }
            }
            
            if(printErrorMsg) {
                
                if(selectedCnt == selectedRow.length) {
                    Utilities.showErrorMessage(DialogStringBank.Jobs_cannot_be_picked.getI18n());
                    return;
                }
                
                // Drops the trailing comma of the id list: ids 101 and 102 build "101 ,102 ," and
                // become "101 ,102 ".
                jobNotSel = jobNotSel.substring(0, jobNotSel.length() - 1); 
                int confirmRes = Utilities.showYesNoMessage(MessageFormat.format(DialogStringBank.The_following_jobs_cannot_be_picked_for_an_Auxiliary_Copy.getI18n(),
                        jobNotSel), StringBank.WARNING.getI18n(),
                        2);
                
                if (confirmRes != 0) {
                    return;
                }
            }
        }
        
        if (action == 66
                || action == 133) {
            if (Utilities.showYesNoMessage(DialogStringBank.dialog_AdminJobHistoryDialog_key12
                    .getI18n(), StringBank.WARNING.getI18n(),
                    2) != 0) {
                return;
            }
        }
        
        if (action == 102) {
            if (Utilities.showYesNoMessage(DialogStringBank.dialog_BackupHistoryDialog_key37
                    .getI18n(), StringBank.ALLOW_COPY.getI18n(),
                    2) != 0) {
                return;
            }
        }
        if (action == 144) {
            if (Utilities.showYesNoMessage(DialogStringBank.dialog_BackupHistoryDialog_key56
                    .getI18n(), StringBank.RE_COPY.getI18n(),
                    2) != 0) {
                return;
            }
        }
        if(action == 2){
            if (Utilities.showYesNoMessage(DialogStringBank.Do_you_really_want_to_delete_the_selected_job3s49
                    .getI18n(), DialogStringBank.Confirm_Delete.getI18n(),
                    2) != 0) {
                return;
            }
            
        }
        // On a pool thread, gathers the jobs whose rows are not marked -1, starts the setter on
        // the pool as well, and refreshes the table when the setter reports that a refresh is
        // needed.
        ThreadPoolManager.runJobInSharedInstance(new Runnable(){
            public void run(){
                setFullBusyCursor();
                ArrayList list=null;
                 list = new ArrayList();
                for(int i=0;i<selectedRow.length;i++){  
                    if(selectedRowPick[i] != -1){
                        list.add(tableModel.getJob(selectedRow[i]));
                    }
                }
                CopyJobOptionSetter1 thread = new CopyJobOptionSetter1(getContext(), sPolicyId, copyId, list, action, retEndTime);
                ThreadPoolManager.runJobInSharedInstance(thread); 
                if (thread.isRefreshNeeded()) {
                    refreshAction();
                }
                AdminJobHistoryDialog.this.resetFullBusyCursor();
        }
        });
    }

    /**
     * Opens a content viewer titled by app type and job id and loads the job's archived messages;
     * commcell and instance ids fall back to 0 when absent, and xmbLikeType is 1 only for app
     * types GUIMessage reports as W2K XMB-like.
     */
    public void viewArchivedMessagesAction() {
        CXJob cxJob = getSelectedJob();
        if(cxJob == null){
            return;
        }
        String titleText = Utilities.getViewProtectedDataOptionTitle(cxJob.getAppType().getId());
        int xmbLikeType = 0;
        if (cxJob != null) {
            if (GUIMessage.isW2KXmbLikeAppType(cxJob.getAppType().getId())) {
                xmbLikeType = 1;
            }
        }

        CVContentViewer w = new CVContentViewer(titleText + " " + cxJob.getJobId(), xmbLikeType,
                cxJob, false);

        w.getArchivedMessagesByJobId(cxJob.getCommcell() == null ? 0 : cxJob.getCommcell().getId(),
                cxJob.getJobId(), cxJob.getAppType().getId(),
                cxJob.getInstance() == null ? 0 : cxJob.getInstance().getId(), false);

    }

    /**
     * The busy cursor covers only building the viewer; loading the logs starts after it is reset.
     */
    public void viewLogs() {
        CXJob cxJob = getSelectedJob();
        if(cxJob == null){
            return;
        }
        long jobId = cxJob.getJobId();

        BaseFrame.instance().setFullBusyCursor();
        CVContentViewer w = new CVContentViewer(StringBank.LOG_FILE_1.getI18n() + " "
                + jobId, 0, cxJob,
                true);
        BaseFrame.instance().resetFullBusyCursor();

        w.getLogsByJobId(jobId);
    }

    /**
     * Compares the selected job's status name with the localized Failed to Start text, ignoring
     * surrounding spaces; on a match it warns that there is nothing to show and returns true so
     * the caller stops.
     */
    private boolean isFailedToStart() {
        final String failedToStart = DialogStringBank.Failed_to_Start.getI18n();

        if (getSelectedJob().getJobStatus().getName().trim().equals(failedToStart.trim())) {
            Utilities.showWarningMessage(DialogStringBank.Job_Failed_to_Start6_No_items_to_display6.getI18n());
            return true;
        }
        return false;
    }

    /**
     * The title defaults to the unsuccessful-files text, Oracle jobs get a formatted title with
     * the job id, and DMA jobs the archive-failure text. The values passed as job id and copyId
     * are the job id and the job's client id, or the child job id and 0 when child job info
     * applies.
     */
    private void viewResultsAction(int jobResultType) {
        CXJob job = getSelectedJob();
        if(job == null){
            return;
        }
        String titleText = "";
        titleText = DialogStringBank.Unsuccessful_Backup_Files7.getI18n() + " ";

        Object[] args;
        args = new Object[1];

        if (GUIMessage.isOracleAppType(job.getAppType().getId())) {
            MessageFormat mf = new MessageFormat(DialogStringBank.Oracle_Backup_Log_3_Job_ID_7_10012_47.getI18n()
                    + " ");

            args[0] = new Long(job.getJobId());
            titleText = mf.format(args);
        } else if (GUIMessage.isDMA(job.getAppType().getId())) {
            titleText = DialogStringBank.Objects_on_which_archive_failed7.getI18n();
        }

        long job1 = job.getJobId();
        int copyId = job.getClient().getId();
        if(job.isChildJobInfoApplicable()){
            job1 =  job.getChildJobInfoJobId(); 
            copyId = 0;
        }
        new JobResultDialog(job, titleText, job1,jobResultType, copyId);
            
    }

    
    /**
     * Asked once per dialog and cached; the cache is set to false before the request, so a failed
     * or error reply stays false for the dialog's life. It becomes true only when the parameter
     * comes back with value 1.
     */
    boolean isRetentionReduceAllowedOnWormCopy(){
        if(allowRetentionReduceOnWormCopy != null){
            return allowRetentionReduceOnWormCopy;
        }
        allowRetentionReduceOnWormCopy = new Boolean(false);
       
        MMConfigsParamReq  req = new MMConfigsParamReq();
        req.getParamReqList().add("DA_CONFIG_ALLOW_JOB_RETENTION_CHANGE_ON_WORM_COPY");
        
        MMConfigsParamResp resp =null; 
        
        try {
            resp = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        
       if(resp != null){
           
           if(resp.getError().getErrorCode() == 0){
            List<MMConfigsParam> list = resp.getParamRespList(); 
            for(MMConfigsParam param : list){
                if(!param.getName().equals("DA_CONFIG_ALLOW_JOB_RETENTION_CHANGE_ON_WORM_COPY")){
                    continue; 
                }
                if(param.getValue() == 1){
                    allowRetentionReduceOnWormCopy = new Boolean(true); 
                }
            }
           }
            
       }
        return allowRetentionReduceOnWormCopy; 
    }

    /**
     * Not cached: every call asks the server for the copy's minimum retention days, and only a
     * successful reply with more than 0 days gives true.
     */
    boolean isMinRetentionDaysConfiguredOnCopy(int copyId){
      boolean isMinDaysConfigured = false; 
      
      GetMinRetentionDaysOnCopyReq minRetentionDaysOnCopyReq = new GetMinRetentionDaysOnCopyReq(); 
      minRetentionDaysOnCopyReq.setCopyId(copyId); 
      GetMinRetentionDaysOnCopyResp minRetentionDaysOnCopyResp = null; 
      try {
          minRetentionDaysOnCopyResp = (GetMinRetentionDaysOnCopyResp) XMLServerObject.getInstance(getContext()).requestServer(minRetentionDaysOnCopyReq);
      } catch (RemoteException e) {
          e.printStackTrace(); 
      }
      if (minRetentionDaysOnCopyResp != null) {
          if (minRetentionDaysOnCopyResp.getGenericError().getErrorCode() == 0) {
              int minRetentionTimeDays = minRetentionDaysOnCopyResp.getRetentionDays(); 
              if (minRetentionTimeDays > 0) {
                  isMinDaysConfigured = true; 
              }
          }
      }
        
      return isMinDaysConfigured; 
  }
    
    
    
    /**
     * Opens the manual retention dialog for all selected jobs. After OK, a time of 0 unpins with
     * operation 104 when the copy is not WORM or one of the two exceptions applies. A WORM copy
     * without either exception checks the jobs' current end times against the new one: an error
     * for a value below -1 or a single job, a confirmation for several, or a warning when no job
     * would lose time. Each rejection reopens the dialog by calling retainJob again; accepted
     * values go out as operation 103.
     */
    public void retainJob() {
        int[] rows = tablePanel.getUnsortedSelectedRows();
        if (rows != null && rows.length == 0)
            return;
       

        if (rows.length >= 1) {
            listOfJobs = new ArrayList();
            for (int i = 0; i < rows.length; i++) {
                CXJob job = tableModel.getJob(rows[i]);
                listOfJobs.add(job);
            }
        }

        if (listOfJobs.size() == 0)
            return;
        boolean isCopyConfiguredWithWormOption = false; 
        long minManualRetentionEndTimeAllowed = 0; 
        boolean isRetenetionTimeAvialable = false;        
        DeviceNode Device = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(sPolicyId);        
        if(Device != null) {
            Device.populate();
            CopyNode  copyNode = (CopyNode) Device.getChildOfId(copyId);
            if(copyNode != null){
                if(copyNode.getCopyOption(16777216))
                        isCopyConfiguredWithWormOption = true; 
                copyNode.getRetentionTime();  
            }
        }
            retEndTimeDialog = new ManualRetentionEndTimeDialog(getContext(), this, listOfJobs);
            
        retEndTimeDialog.setVisible(true);
        
        if (retEndTimeDialog.getOkFlag()) {
            if (retEndTimeDialog.getRetTime() == 0
                    && (!isCopyConfiguredWithWormOption || isRetentionReduceAllowedOnWormCopy() || isMinRetentionDaysConfiguredOnCopy(this.copyId))) {
                Logger.instance().println(new Object[] { "CopyJobOption = UNPIN" });
                copyJobOptionAction(104, 0);
            }else{
                if(isCopyConfiguredWithWormOption && !isRetentionReduceAllowedOnWormCopy() && !isMinRetentionDaysConfiguredOnCopy(this.copyId) ){
                    for (Iterator it = listOfJobs.iterator(); it.hasNext();) {
                        CXJob job = (CXJob) it.next();
                        long jobRetentionTime = job.getManualRetEndTime().getUtcTimeLong(); 
                        // With a new time of 5000, jobs ending at 6000 and 4000 set the flag
                        // because 6000 is later; an end time of -1 also sets it, and a new time of
                        // -1 never does.
                        if(retEndTimeDialog.getRetTime() != -1 && (jobRetentionTime > retEndTimeDialog.getRetTime() || jobRetentionTime == -1)){
                            isRetenetionTimeAvialable = true;
                         }
                    }
                                
                    if(isRetenetionTimeAvialable){
                        // A new time below -1 is rejected with an error before the other checks.
                        if(retEndTimeDialog.getRetTime() < -1){
                            Utilities.showErrorMessage(JobmanagerStringBank.Change_Retention_Error.getI18n());
                            retainJob(); 
                            return; 
                        }else if(listOfJobs.size() > 1){
                            Object confirmed=Utilities.showConfirmMessage(this,
                                JobmanagerStringBank.Change_Retention_Error_Multiple_worm.getI18n(),
                                StringBank.CONFIRMATION_1.getI18n(), 0);
                           
                            
                        	if(!(confirmed instanceof Integer) || ((Integer)confirmed).intValue()!= 0){
                        		retainJob(); 
                                return; 
                        	}
                        }else{
                            Utilities.showErrorMessage(JobmanagerStringBank.Worm_Change_Retention_Error.getI18n());
                            retainJob(); 
                            return; 
                        }
                    }
                    else{
                        Object confirmed=Utilities.showConfirmMessage(this,
                                JobmanagerStringBank.Worm_Change_Retention_Warning.getI18n(),
                                StringBank.CONFIRMATION_1.getI18n(), 0);
                               
                    if(!(confirmed instanceof Integer) || ((Integer)confirmed).intValue()!= 0){
                        retainJob(); 
                        return; 
                    }
                }
              }
              Logger.instance().println(new Object[] { retEndTimeDialog.getRetTime() });
              copyJobOptionAction(103, retEndTimeDialog.getRetTime());
            }
        }
             
            
    }

    /**
     * An accept on the table opens the details dialog and reports it handled; other components are
     * left alone.
     */
    public boolean acceptChanges(Component comp) {
        if (comp == tablePanel.getTable()) {

            this.detailAction();
            return true;
        }
        return false;
    }

    /**
     * Handles only messages of type 9 and walks every item. A type 2051 item carries an IdNameItem
     * whose id 0 means failure, shown with its name as the error text, and each such item
     * refreshes the table either way; other items are logged and discarded. An IOException while
     * reading only prints its stack trace.
     */
    public void update(Observable obs, Object obj) {
        Logger.instance().println(new Object[] { " Update on BackupHistoryDialog" });

        try {
            GUIMessageIterator itr = (GUIMessageIterator) obj;
            switch (itr.getType()) {
                case 9:

                    int size = itr.getNoOfItems();
                    Logger.instance().println(new Object[] { "Number of Items = " + size });

                    while (itr.next()) {

                        int type = itr.getItemType();
                        int itemSize = itr.getItemSize();
                        Logger.instance().println(new Object[] { "Type = " + type + " Size = "
                                + itemSize });
                        switch (type) {
                            case 2051:

                                IdNameItem name = (IdNameItem) itr.getIdNameItem();
                                if (name.getId() == 0) {
                                    Utilities.showErrorMessage(name.getName(),
                                            StringBank.SAVE_ERROR_1.getI18n());
                                } else {
                                    Logger
                                            .instance()
                                            .println(
                                                    new Object[] { "Received success for pick/unpick job for data verification" });
                                }
                                refreshAction();
                                break;

                            default:
                                Logger.instance().println(
                                        new Object[] { "Unrecognized type = ", new Integer(type) });
                                itr.discard();
                                break;
                        }

                    }

                    break;

                default:
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a view row to the model row before the lookup and returns null when that index is
     * outside the model; both renderers depend on this.
     */
    public CXJob getJobAt(int row) {
        int r = tablePanel.getUnsortedRow(row);

        if (r < 0 || r >= tableModel.getRowCount())
            return null;

        return tableModel.getJob(r);
    }

    /**
     * After dispose nulls the model, the type falls back to ADMIN_HISTORY.
     */
    public Feature.FeatureType getFeatureType() {

        if (tableModel != null) {
            return tableModel.getFeatureType();
        }
        return Feature.FeatureType.ADMIN_HISTORY;
    }

    /**
     * A reject closes the dialog and reports it handled.
     */
    public boolean rejectChanges(Component c) {
        closeAction();
        return true;
    }

    /**
     * Tab and page moves are declined by returning false.
     */
    public boolean goToNextTab(Component c) {
        return false;
    }

    public boolean goToPreviousTab(Component c) {
        return false;
    }

    public boolean goToNextPage(Component c) {
        return false;
    }

    public boolean goToPreviousPage(Component c) {
        return false;
    }

    /**
     * Synchronized on the dialog, so it can run only while markJobBad is waiting, which releases
     * the monitor, or outside its locked block; notifyAll wakes the waiting thread whatever the
     * response holds.
     */
    public synchronized void responseReceived(int coordinationId, int responseType,
            Object source, Observable obs, GUIMessage data) {
        this.notifyAll();
    }

    /**
     * Used as the feature app name and as the icon key in createFeature.
     */
    private String APP_NAME = "adminJobHistory"; 

    /**
     * The feature's UI is this dialog's content pane with the bottom panel added at its south
     * edge; refresh and load both reload the table through refreshAction. getFeatureContext
     * applies saved table settings once while the feature is new and not closing, then records the
     * current table layout into the returned context.
     */
    public Feature createFeature() {
        return new AbstractFeature(getFeatureType(), getTitle(), ImageManager.getInstance().getIcon(APP_NAME)) {
            public Component createFeatureUI() {
                AdminJobHistoryDialog.this.getContentPane().add(AdminJobHistoryDialog.this.getBottomPanel(), BorderLayout.SOUTH);
                return AdminJobHistoryDialog.this.getContentPane();
            }

            public void refresh() {
                AdminJobHistoryDialog.this.refreshAction(); 
            }

            public void load() {
                AdminJobHistoryDialog.this.refreshAction(); 
            }

            public Map<String, Action[]> getActionGroups(){
                return null; 
            }

            public FeatureContext getFeatureContext() {

                Context context = new Context(); 

                // Sort state is not restored with the saved settings, and isNewCreation is cleared
                // so this runs only once.
                if (isNewCreation && !isClosing && tablePanel != null
                        && tableModel.getSelectionLevel() != null){
                    tablePanel.getTable().putClientProperty(UIPersistenceUtils.ENABLE_LAST_SORT_STATE, false);
                    UIPersistenceUtils.applyTableSettings(AdminJobHistoryDialog.this.getFeatureType().name(), tablePanel.getTable(), true);
                    isNewCreation = false;
                }

                if(tablePanel != null){
                    UIPersistenceUtils.pupulateTableInfo(context, tablePanel.getTable()); 
                }

                return FeatureContext.createContext(this, context, AdminJobHistoryDialog.this.getFeatureType()); 
            }

            @Override
            public boolean featureClosing() {                
                // Marking the feature as closing stops later getFeatureContext calls from applying
                // saved settings, and the frame layout is applied again.
                isClosing = true;
                BaseFrame.instance().applyLayout();
                return super.featureClosing();
            }

        }; 
    }

    /**
     * The first call with true loads the feature; later calls do nothing because visible stays
     * true, and false never unloads.
     */
    public void showRecords(boolean visible) {
        if (visible && !this.visible) {
            loadFeature();
            this.visible = visible;
        }
    }

    /**
     * Clears the document's loaded flag, applies saved table settings, then loads a new feature
     * object.
     */
    public void loadFeature() {
        ((DummyFeatureDocument) context).setLoaded(false);
        applyTableSettings();
        context.loadFeature(createFeature());
    }

    /**
     * Searches the last saved document frames for a key naming an admin history feature that
     * matches this feature type, case ignored, once any "$" suffix is cut from both.
     * ADMIN_HISTORY$3 reduces to ADMIN_HISTORY and matches that type. The first match gets its
     * context set to the master CS context, its filter cleared and its table info applied, and the
     * search stops.
     */
    private void applyTableSettings() {
        if (tablePanel == null) {
            return;
        }
        for (Object frame : (List<?>) UserPreferences.instance().getLastSavedFeatures().getDocFrames()) {
            LoaderContext.FrameInfo frameInfo = (LoaderContext.FrameInfo) frame;
            if (frameInfo == null) {
                continue;
            }
            String featureName = getFeatureType().name();
            String key = frameInfo.getKey();
            if (featureName != null && key != null && key.contains(Feature.FeatureType.ADMIN_HISTORY.name())) {
                // compare the names without their instance suffix
                if (key.indexOf("$") > 0) {
                    key = key.substring(0, key.indexOf("$"));
                }
                if (featureName.indexOf("$") > 0) {
                    featureName = featureName.substring(0, featureName.indexOf("$"));
                }
                if (featureName.equalsIgnoreCase(key) && frameInfo.getContext().getContext() != null) {
                    frameInfo.getContext().setIContext(RuntimeContext.instance().getMasterCSContext());
                    frameInfo.getContext().getContext().setFilter(null);
                    UIPersistenceUtils.applyTableInfo(frameInfo.getContext().getContext(), tablePanel.getTable());
                    tablePanel.repaint();
                    return;
                }
            }
        }
    }

    /**
     * Browses a clone of the first selected job with app type 137 and zeroed start and end times,
     * so a selection is required. Criteria, when given, go onto the root node; showDialog decides
     * between showing the browse dialog and running its OK path directly.
     */
    private void browseDataAction(boolean dialogOption1, boolean dialogOption2, boolean showDialog,
            List<Criteria> criteriaList, boolean viewBackupItems, boolean backupCopyListing) {
        CXJob[] jobs = getSelectedJobs();
        jobs[0].getAppType().getId();
        IdNameItem client = jobs[0].getClient();
        ClientsNode.instance(getContext()).getClientForId(client.getId());
        CXJob job = (CXJob) jobs[0].clone();
        job.getAppType().setId(137);
        job.setEndTime(new DateNameItem(0, ""));
        job.setStartedTime(new DateNameItem(0, ""));
        BrowseOptionDialogBeta browseDialog = createBrowseDialog(job, dialogOption1, dialogOption2);
        browseDialog.setCopyId(getCopyId());
        browseDialog.setShowDialog(false);
        browseDialog.setIsViewBackupItems(viewBackupItems);
        browseDialog.setIsBackupCopyListing(backupCopyListing);
        if (jobs[0].getSubClient() != null) {
            browseDialog.setSubClientIdForBrowse(jobs[0].getSubClient());
        }
        if (jobs[0].getOraControlFileBackupPiece() != null
                && !jobs[0].getOraControlFileBackupPiece().isEmpty()) {
            browseDialog.setOraControlFileBackupPiece(jobs[0].getOraControlFileBackupPiece());
        }
        ClientRootNode2 root = (ClientRootNode2) browseDialog.getRoot().getRoot();
        root.setAdminJob(true);
        if (criteriaList != null) {
            root.setCriteiaList(criteriaList);
            if (showDialog) {
                browseDialog.setVisible(true);
            } else {
                browseDialog.okButtonActionPerformed(root);
            }
        } else if (showDialog) {
            browseDialog.setVisible(true);
        } else {
            browseDialog.okButtonActionPerformed((ActionEvent) null);
        }
    }

    /**
     * With a positive copy id, copy precedences for the policy are fetched and awaited; the
     * precedence paired with this copy id is used, the last match winning, otherwise 0. The browse
     * starts at the tree node for the job's client, app type, instance, backup set and subclient.
     */
    private BrowseOptionDialogBeta createBrowseDialog(CXJob job, boolean dialogOption1, boolean dialogOption2) {
        int copyPrecedence = 0;
        if (getCopyId() > 0) {
            ListCollector collector = new ListCollector(getContext(), 8039, 3);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyPrecedences(getPolicyId(), collector);
            collector.waitForReturn();
            ArrayList listNames = collector.getListNames();
            for (int i = 0; listNames != null && i < listNames.size(); i++) {
                IdIdNameItem item = (IdIdNameItem) listNames.get(i);
                if (item.getFirstId() == getCopyId()) {
                    copyPrecedence = item.getSecondId();
                }
            }
        }
        CommNetTreeNode node = ClientsNode.instance(getContext())
                .getTreeNodeOfAppIdItem(new CvEntity(getContext(), job.getClient(), job.getAppType(),
                        job.getInstance(), job.getBackupSet(), job.getSubClient()));
        if (node instanceof SubClientNode) {
            node = (SubClientNode) node;
        }
        return new BrowseOptionDialogBeta(job, copyPrecedence, node, false, false, dialogOption1, dialogOption2);
    }

    /**
     * Browses the first job's data over a time window that starts at its start time and widens to
     * the earliest and latest end times of all selected jobs. In ms: job 0 starting 1,000,000 and
     * ending 1,500,000 plus job 1 ending 900,000 gives 900,000 to 1,500,000, then 840,000 to
     * 1,560,000. The dialog is never shown; its OK button is clicked and it is disposed.
     */
    private void browseDataAction() {
        CXJob[] jobs = getSelectedJobs();
        Date fromTime = jobs[0].getStartedTimeAsDate();
        Date toTime = jobs[0].getEndTimeAsDate();
        for (int i = 1; i < jobs.length; i++) {
            Date jobEndTime = jobs[i].getEndTimeAsDate();
            if (jobEndTime.getTime() > toTime.getTime()) {
                toTime = jobEndTime;
            }
            if (jobEndTime.getTime() < fromTime.getTime()) {
                fromTime = jobEndTime;
            }
        }
        // widen the range by a minute on each side
        fromTime.setTime(fromTime.getTime() - 60000L);
        toTime.setTime(toTime.getTime() + 60000L);
        BrowseOptionDialogBeta browseDialog = createBrowseDialog(jobs[0], fromTime, toTime);
        browseDialog.setShowDialog(false);
        browseDialog.okButton.doClick();
        browseDialog.dispose();
    }

    /**
     * Same precedence lookup as the other overload, but the tree node is looked up with an empty
     * subclient item instead of the job's.
     */
    private BrowseOptionDialogBeta createBrowseDialog(CXJob job, Date fromTime, Date toTime) {
        int copyPrecedence = 0;
        if (getCopyId() > 0) {
            ListCollector collector = new ListCollector(getContext(), 8039, 3);
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyPrecedences(getPolicyId(), collector);
            collector.waitForReturn();
            ArrayList listNames = collector.getListNames();
            for (int i = 0; listNames != null && i < listNames.size(); i++) {
                telnerex.net.IdIdNameItem item = (telnerex.net.IdIdNameItem) listNames.get(i);
                if (item.getFirstId() == getCopyId()) {
                    copyPrecedence = item.getSecondId();
                }
            }
        }
        CommNetTreeNode node = ClientsNode.instance(getContext())
                .getTreeNodeOfAppIdItem(new CvEntity(getContext(), job.getClient(), job.getAppType(),
                        job.getInstance(), job.getBackupSet(), new IdNameItem(0, "")));
        return new BrowseOptionDialogBeta(job, copyPrecedence, node, false, true, false, true);
    }

    /**
     * The context comes from the model, so it is unavailable after dispose.
     */
    public IContext getContext() {
        return tableModel.getContext();
    }

    /**
     * With no rows the viewport shows the no-history message; both cases write the model's row
     * count into the label.
     */
    public void recheckNoOfJobs() {
        if (tablePanel == null) {
            return;
        }
        if (tableModel.getRowCount() == 0) {
            tablePanel.getCVJViewPort().setDisplayParams(true, JobmanagerStringBank.No_job_history_found6.getI18n());
            totalRecordCountLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + tableModel.getRowCount());
        } else {
            tablePanel.getCVJViewPort().setNoItemDisplay(false);
            totalRecordCountLabel.setText(StringBank.TOTAL_RECORDS_FOUND.getI18n() + " " + tableModel.getRowCount());
        }
    }

    /**
     * Finds the column by name in the model's column list; an unknown name leaves the visibility
     * array as it was, and the array is reapplied either way.
     */
    public void hideColumn(String columnName, boolean hide) {
        boolean[] columnVisibility = tablePanel.getColumnVisibitlity();
        int index = tableModel.getColumn().indexOf(columnName);
        if (index >= 0 && index < columnVisibility.length) {
            columnVisibility[index] = !hide;
        }
        tablePanel.setColumnsVisibility(columnVisibility);
    }

    /**
     * Together with isNewCreation, gates the one-time settings restore in getFeatureContext.
     */
    private boolean isClosing=false;
    private boolean isNewCreation = true;
    /**
     * Set by showRecords once the feature has been loaded.
     */
    boolean visible;
    NTable tablePanel;
    AdminJobHistoryTableModel tableModel ;

    Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(
            StringBank.CLOSE.getI18n());
    JButton refreshButton = new JButton (StringBank.REFRESH.getI18n());

    JButton helpButton = new JButton(StringBank.HELP.getI18n());

    int totalRecordCount = 0;
    JSLabel totalRecordCountLabel = new JSLabel(DialogStringBank.Total_records_found_7_0
            .getI18n());

    // Non Gui Components
    private int sPolicyId;

    private int copyId;

    boolean isPrimary = false;
  
    /**
     * Recomputed on each copy-filtered popup and read by tableRowSelect and
     * setActionForDeselectOption.
     */
    public boolean isPrimaryCopy=false; 
    
    boolean isRefreshNeeded=false;
    /**
     * Shared between the menu handlers: set by actionPerformed (1 before prune, 7 before re-copy),
     * by setActionForDeselectOption (3 to 6) and by tableRowSelect (7 for aged jobs); read by
     * pruneJob, reCopyJob, deselectJob, copyJobOptionAction and PruneJobDialog.
     */
    private int  deselectOption=0;
    /**
     * The last operation code chosen by pruneJob, deselectJob or reCopyJob, passed on to
     * PruneJobDialog or copyJobOptionAction.
     */
    private int operationType=0;
    /**
     * The row set of the last copyJobOptionAction; selectedRowPick is its clone with -1 in place
     * of excluded rows.
     */
    protected int[] selectedRow;
    protected int[] selectedRowPick;
    /**
     * MessageFormat patterns that getCIUrl fills in order: report path, optional state filter, job
     * query.
     */
    private String eDiscoveryReportUrl = "cireports/cistates.jsp?type=eDiscovery&cloudId={0}&engine={1}";
    private String eDiscoveryReportUrlFilter = "&filters-0-filterName=CISTATE&filters-0-filterValue={0}";
    private String CIJobDetail = "&showDataTable=true&pageSize=15&q=cijid:{0}";
    RestoreOptionsItem restoreOptions = null;
    private CVHelp helper;
    
    private JButton restoreJobsButton = new JButton(StringBank.RESTORE.getI18n());

    ManualRetentionEndTimeDialog retEndTimeDialog;

    /**
     * Rebuilt from the selection by the verification handler and by retainJob.
     */
    protected ArrayList listOfJobs;

    protected ArrayList listOfCommCellIds;

    public static final String VIEW_LOGS = StringBank.VIEW_LOGS_1.getI18n();

    /**
     * Compared with the action command to decide whether a verification request picks or unpicks.
     */
    private final String DO_NOT_VARIFY_DATA = DialogStringBank.Do_not_Verify_Data.getI18n();

    protected LoaderContext context; 

    private String Solr = "Solr";
    /**
     * Null until isRetentionReduceAllowedOnWormCopy first runs, then holds its cached answer.
     */
    private Boolean allowRetentionReduceOnWormCopy;
    
    boolean m_synchronous=false;
    
    JMenuItem viewArchivedList = new JMenuItem(Utilities.getViewProtectedDataOptionText(0));
    JMenuItem jobDetails = new JMenuItem(StringBank.VIEW_JOB_DETAILS_1.getI18n());
    JMenuItem submitMenuItem = new JMenuItem(StringBank.SUBMIT_JOB.getI18n());
    JMenuItem viewMedia = new JMenuItem(StringBank.VIEW_MEDIA.getI18n());
    JMenuItem viewEvents = new JMenuItem(StringBank.VIEW_EVENTS.getI18n());
    JMenuItem markJobBad = new JMenuItem(StringBank.DISABLE_JOB_1.getI18n());
    /**
     * Created by setPopupMenu for copy-filtered views, so it stays null until such a popup has
     * been shown.
     */
    JMenuItem deselectJob;
    JMenuItem reCopyJob = new JMenuItem(StringBank.RE_COPY.getI18n());
    JMenuItem pruneJob = new JMenuItem(StringBank.PRUNE_JOB_1.getI18n());
   
    /**
     * Single-row verification item whose label tableRowSelect toggles; the pick and unpick items
     * below are shown for multi-row selections.
     */
    JMenuItem selectForArchCheck = new JMenuItem(DialogStringBank.Pick_for_Data_Verification.getI18n());
    
    JMenuItem pickForArchCheck = new JMenuItem(JobmanagerStringBank.Pick_for_Data_Verification.getI18n());
    JMenuItem unPickForArchCheck = new JMenuItem(JobmanagerStringBank.Do_not_Verify_Data.getI18n());

    JMenuItem pickForDataRefresh = new JMenuItem(JobmanagerStringBank.pick_for_Data_Refresh.getI18n());
    JMenuItem unPickForDataRefresh = new JMenuItem(JobmanagerStringBank.Do_not_Refresh_Data.getI18n());

    JMenuItem viewLogsMenuItem = new JMenuItem(VIEW_LOGS);


    JMenuItem sendLogsMenuItem = new JMenuItem(StringBank.SEND_LOGS.getI18n());
    JMenuItem restoreJobs = new JMenuItem(DialogStringBank.Restore_Selected_Jobs.getI18n());
    JMenuItem pinJob = new JMenuItem(DialogStringBank.Retain_Job.getI18n());

    JMenuItem fileList = new JMenuItem(DialogStringBank.View_Failed_Items.getI18n());
    
    JMenu mnSearch = new JMenu(DialogStringBank.View_Content_Index.getI18n()); 
    JMenuItem mnSrchSucceeded = new JMenuItem(DialogStringBank.Successful_Items.getI18n()); 
    JMenuItem mnSrchFailed = new JMenuItem(DialogStringBank.Failed_Items.getI18n()); 
    JMenuItem mnSrchSkipped = new JMenuItem(DialogStringBank.Skipped_Items.getI18n());
    JMenuItem mnSearchAll = new JMenuItem(StringBank.SEARCH.getI18n());
    private JMenuItem browseData =  new JMenuItem(StringBank.BROWSE.getI18n());
  
    /**
     * Rebuilt by setPopupMenu on every right click.
     */
    JPopupMenu popupMenu = null;

    JMenuItem defaultMenuItem = null;

    /**
     * Server config list cached by setPopupMenu; stays null while fetching fails.
     */
    private List<MMConfigsParam> mmConfigParamList;

  
   

    /**
     * A cell is drawn enabled when its job is neither disabled, aged nor marked bad, or when its
     * row is selected; && binds before ||, so selection always wins. An aged job's row is greyed
     * when unselected and normal when selected.
     */
    private class DisabledCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                    row, column);

            CXJob j = getJobAt(row);
            if (j != null) {
                if (!j.isDisabled() && !j.isAged() && !j.IsJobMarkedBad() || isSelected) {
                    c.setEnabled(true);
                } else {
                    c.setEnabled(false);
                }
            }

            return c;
        }
    }

    /**
     * Status cells are greyed for disabled or bad-marked jobs unless selected; unlike
     * DisabledCellRenderer, aged jobs stay enabled here.
     */
    private class NewHistoryJobStatusRenderer extends HistoryJobStatusRenderer {

        public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {

            Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                    row, column);

            CXJob j = getJobAt(row);
            if (j != null) {
                if ((j.isDisabled() || j.IsJobMarkedBad()) && !isSelected) {
                    c.setEnabled(false);
                } else {
                    c.setEnabled(true);

                }
            }

            return c;

        }

    }

	
}
