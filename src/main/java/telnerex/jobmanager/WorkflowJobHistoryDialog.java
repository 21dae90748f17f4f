/*
 * Shows workflow job history rows from a WorkflowJobHistoryTableModel in an NTable, with a
 * right-click menu and double click for job details. The constructors call init, which links the
 * model to this dialog and opens a dummy workspace document. It then builds the table with
 * renderers that grey out disabled, aged or marked-bad jobs, and loads the rows. Menu items report
 * to actionPerformed, which dispatches by event source to action methods; each action looks up the
 * selected job through the model. markJobBad sends a server request and blocks on this object's
 * monitor until responseReceived calls notifyAll. createFeature and loadFeature place the content
 * pane, plus a bottom record-count panel, inside the workspace document.
 */
package telnerex.jobmanager;

import telnerex.components.CVContentViewer;
import telnerex.components.CXFocusManager;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.CVFrame;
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
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.JobHistoryDialog;
import telnerex.frame.BaseFrame;
import telnerex.frame.UIPersistenceUtils;
import telnerex.mediamanagement.dialog.ManualRetentionEndTimeDialog;
import telnerex.msgs.Workflow.GetWebFormInteractionsRequest;
import telnerex.msgs.Workflow.InteractionFilter;
import telnerex.msgs.Workflow.StartWorkflow;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.admin.SendLogFilesAction;
import telnerex.schedule.workflow.WorkflowEngineAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.HistoryJobStatus;
import telnerex.table.HistoryJobStatusRenderer;
import telnerex.table.WorkflowJobHistoryTableModel;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.WorkflowNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.awt.BorderLayout;
import java.awt.Component;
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
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/** The Workflow Job History Dialog form. */
public class WorkflowJobHistoryDialog extends BasicJDialog
    implements  ShowPopupInterface,
                ActionListener,
                CXFocusManager.FocusManagerListener,
                ResponseListener,
                ObserverEx,
                JobHistoryDialog
{
    /**
     * Table built in init over tableModel; dispose nulls it, so no method that touches the table
     * may run afterwards.
     */
    NTable tablePanel ;
    /**
     * Source of the CXJob rows and of the IContext that getContext returns; init registers this
     * dialog with it through setDialog.
     */
    WorkflowJobHistoryTableModel tableModel;

    Utilities.DefaultCapableButton closeButton = new Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());
    JButton refreshButton = new JButton(StringBank.REFRESH.getI18n());
    JButton helpButton = new JButton(StringBank.HELP.getI18n());
    int totalRecordCount = 0;
    /**
     * Bold label placed in the bottom panel; setRefreshEnabled replaces its text with the current
     * row count.
     */
    JSLabel totalRecordCountLabel = new JSLabel(DialogStringBank.Total_records_found_7_0 .getI18n());

    /**
     * Policy and copy ids are set by callers; copyId is passed to the server in markJobBad.
     */
    private int sPolicyId;
    private int copyId;
    /**
     * Written by setIsPrimaryCopy and sent as the primary flag in markJobBad; the public
     * isPrimaryCopy field is a separate value.
     */
    boolean isPrimary = false;
    public boolean isPrimaryCopy = false;
    boolean isRefreshNeeded = false;

    protected int[] selectedRow;

    private CVHelp            helper;

    ManualRetentionEndTimeDialog retEndTimeDialog;
    protected ArrayList listOfJobs;
    protected ArrayList listOfCommCellIds;
    private final String            DO_NOT_VARIFY_DATA      = DialogStringBank.Do_not_Verify_Data .getI18n();
    /**
     * The dummy document opened in init; loadFeature casts it back to DummyFeatureDocument to fill
     * it.
     */
    protected LoaderContext context;

    /** Constructor */
    public WorkflowJobHistoryDialog(CommNetTreeNode node, WorkflowJobHistoryTableModel tableModel)
    {
    	super(BaseFrame.instance());
    	// A WorkflowNode gives its workflow name as the title; any other node gets the generic
    	// workflow job history title.
    	if (node instanceof WorkflowNode){
    		init(((WorkflowNode)node).getWorkflowEntity().getWorkflowName(), tableModel) ;
    	}else {
    		init(WorkflowStringBank.Workflow_Job_History.getI18n(), tableModel) ;
    	}

    }

    /** Constructor */
    public WorkflowJobHistoryDialog(String title, WorkflowJobHistoryTableModel tableModel)
    {
        super(BaseFrame.instance());
        init(title, tableModel) ;
    }

    /** Initializes the dialog. */
    private void init(String title, WorkflowJobHistoryTableModel tableModel)
    {

        // window close when clicks on x button.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Links the model to this dialog before the refresh at the end of init runs.
        this.tableModel = tableModel;
        this.tableModel.setDialog(this);

        setTitle(title);

        // Wraps an ADMIN_HISTORY feature context, carrying the model's context, in a dummy
        // document whose loader does nothing. The document is kept in context so loadFeature can
        // fill it later, and it is opened in the workspace straight away.
        LoaderContext.FrameInfo fi = new LoaderContext.FrameInfo();
        fi.setContext(new FeatureContext(Feature.FeatureType.ADMIN_HISTORY, "adminJobHistory", getTitle(), tableModel.getContext()));
        DummyFeatureDocument dfd = FeatureDocument.createDummyDocument(fi, new FeatureLoader() {
            public void loadFeature(LoaderContext fd_) { }
        });
        context = dfd;
        CVFrame.getInstance().getWorkspace().openDummyDocument(dfd);

        getContentPane().setLayout(new BorderLayout(0, 0));

        tablePanel = new NTable(this.tableModel, 0);
        // Object columns and HistoryJobStatus columns get separate renderers; both grey out rows
        // of disabled or marked-bad jobs unless the row is selected.
        tablePanel.getTable().setDefaultRenderer(Object.class, new DisabledCellRenderer());
        tablePanel.getTable().setDefaultRenderer(HistoryJobStatus.class, new NewHistoryJobStatusRenderer());
        tablePanel.disableUnselectedPopup(true);
        // This dialog is the popup callback, so right clicks on the table reach popupAction.
        tablePanel.setShowPopupInterface(this);

        // Only the table is added here; the bottom panel is added when the feature's
        // createFeatureUI runs.
        getContentPane().add("Center", tablePanel);

        // The menu items are fields built once, so these listeners stay attached each time
        // setPopupMenu rebuilds the menu.
        viewLogsMenuItem.addActionListener(this);
        sendLogsMenuItem.addActionListener(this);
        workflowActionsMenuItem.addActionListener(this);
        // help on this page.
        helper = new CVHelp(this);
        helper.createHelpBroker(Utilities.MAINHELPMODULE);
        // Help topic id for this page, used by helpAction.
        helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AdminJobHistoryDialog");

        jobDetails.addActionListener(this);
        viewEvents.addActionListener(this);
        viewArchivedList.addActionListener(this);

        submitMenuItem.addActionListener(this);

        tablePanel.getTable().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent me) {
                // A double click anywhere in the table opens details for the selected row.
                if(me.getClickCount() == 2){
                    detailAction();
                }
            }
        });

        tablePanel.setDefaultLinkVisitor(new java.awt.event.ActionListener(){
        	public void actionPerformed(ActionEvent aev) {
        		// Link cells open their URL in the desktop browser on a new thread, so the event
        		// thread is not held up. The launch runs inside doPrivileged with this code's
        		// permissions; a failure is only printed.
        		final String url = ((telnerex.cte.component.table.link.LinkModel)aev.getSource()).getURL().toString();
				Thread th = new Thread(){
					public void run() {
						try {
							AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() { 
								public Object run() throws Exception {
									DesktopBrowserLauncher.openURL(url);
									return null;
								}
							});
						} catch (PrivilegedActionException e) {
							e.printStackTrace();
						}
					}
				};
				th.start();
        	}
        });
        tablePanel.setHighlighterOn(false);

        // Sets modelLoaded on the first event whose first row is not -1, the header-row marker of
        // TableModelEvent, and returns at once for every later event.
        this.tableModel.addTableModelListener(new TableModelListener(){
            boolean modelLoaded = false;
            public void tableChanged(TableModelEvent e) {
                if (modelLoaded)
                    return;
                if (e.getFirstRow() != -1)
                    modelLoaded = true;
            }

        });
        // Rows are loaded only after the model link and the renderers are in place.
        this.tableModel.refresh() ;

         // Widths are applied to the columns the table has at this point, then pack sizes the
         // window from them.
         setTableColSizes() ;

         pack();

         setLocationRelativeTo(BaseFrame.instance()) ;
    }

    private JPanel getBottomPanel()
    {
        // Builds the south panel for createFeatureUI: the bold record-count label with a 250 by 35
        // preferred size, then a right-aligned button panel. As a side effect it sets the table
        // title from the dialog title.
        JPanel panel = new JPanel(new GridBagLayout());

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 5));

        tablePanel.setTableTitle(getTitle());

        GridBagConstraints gbc = new GridBagConstraints();
        Font origFont = totalRecordCountLabel.getFont();
        totalRecordCountLabel.setFont(origFont.deriveFont(Font.BOLD));
        totalRecordCountLabel.setPreferredSize(new Dimension(250, 35));
        panel.add(totalRecordCountLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 10)));
        panel.add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 15, 0, 10)));

        return panel;
    }


    /**
     * marks the job bad
     */
    public void markJobBad(){
        // Uses the model index of the selected row; with no selection it returns before asking
        // anything.
        int row = tablePanel.getUnsortedSelectedRow();
        if(row < 0)
            return;
        // confirm dialog before marking the job bad
        if(Utilities.showYesNoMessage(DialogStringBank.dialog_AdminJobHistoryDialog_key2.getI18n(),
                                      StringBank.WARNING.getI18n(), 2)!=0) {
            // Only an answer of 0 from the yes/no prompt goes on; any other result leaves the job
            // alone.
            return;
        }

        CXJob job = tableModel.getJob(row);
        setFullBusyCursor();
        // Collects the server reply for this request; its error flag is checked after the wait to
        // decide whether to refresh.
        ResponseReceiver ammListener = new ResponseReceiver(this,
                                       DialogStringBank.Error_in_disabling_job.getI18n(), true);
        // The request is sent while this dialog's monitor is held, and wait() then releases it
        // until notifyAll runs, which responseReceived does. Because the send happens inside the
        // block, that notify cannot arrive before the wait starts. The calling thread blocks until
        // then.
        synchronized(this){

            IdNameItem commcellItem = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                                            CommNetBrowserRootNode.instance(getContext()).toString());
            // Sends false as the first flag, then isPrimary, the default-domain commcell item, and
            // the job's client, app type and id together with this dialog's copyId.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().pruneOrMarkJobBad(
                    false,
                    isPrimary,  // is primary
                    commcellItem,
                    job.getClient(),
                    job.getAppType(),
                    this.copyId,
                    job.getJobId(),
                    ammListener);
            try {
                wait();
            } catch(Exception e) {
                e.printStackTrace();
                Object [] message = { e };
                Logger.instance().println(message);
            }
        }

        // Reloads only when no error came back; the busy cursor is reset in either case.
        if(!ammListener.isErrorReceived()){
            refreshAction();
        }

        resetFullBusyCursor();
    }

    boolean m_synchronous = false;
    public void setSynchronous(boolean synchronous){
        m_synchronous = synchronous;
    }
    public boolean getSynchronous(){
        return m_synchronous;
    }

    public boolean isRefreshNeeded(){
        return this.isRefreshNeeded;
    }
    public void setPolicyId( int policyId)
    {
        this.sPolicyId = policyId;
    }
    public int getPolicyId()
    {
        return this.sPolicyId;
    }
    public void setCopyId(int cid)
    {
        this.copyId = cid;
    }
    public int getCopyId()
    {
        return this.copyId;
    }

    public void setIsPrimaryCopy(boolean isPrimary_){
        this.isPrimary = isPrimary_;
    }
    public boolean getPrimary(){
        return this.isPrimary;
    }


    // ******************************************************************************************
    // actions
    // ******************************************************************************************

    /**
     * refresh the current page.
     */
    public void refreshAction()
    {
        // Skips the reload while the model is already loading fresh data, so repeated calls don't
        // start loads on top of each other. The selection is cleared so old row indexes don't
        // point at rows of the new data.
        if(!tableModel.isLoadingFreshData()) {
            tableModel.refresh() ;
            tablePanel.clearSelection();
        }
    }

    /**
     * updates the record count and enables the 'refresh' button
     */
    public void setRefreshEnabled()
    {
        // With 12 rows, for example, the label reads the localized prefix followed by " 12".
        totalRecordCountLabel.setText(DialogStringBank.Total_records_count_7.getI18n()+" "+tableModel.getRowCount());
        refreshButton.setEnabled(true);
        refreshButton.requestFocus();
    }

    /**
     * close the window.
     */
    private void closeAction()
    {
        dispose();
    }

    /**
     * clear up the resources
     */
    public void dispose()
    {
        // The null checks let dispose run twice without harm; afterwards both fields are null.
        if (tableModel != null)
            tableModel.clearup();
        if (tablePanel != null)
            tablePanel.clearup();
        tableModel = null;
        tablePanel = null;
        ThreadPoolManager.gc();
        super.dispose();
    }

    /**
     * invoke the help.
     */
    private void helpAction()
    {
        helper.displayHelp();
    }

    /**
     * These items are created once and reused by every popup that setPopupMenu builds.
     */
    JMenuItem viewArchivedList = new JMenuItem(Utilities.getViewProtectedDataOptionText(0));
    JMenuItem jobDetails = new JMenuItem(StringBank.VIEW_JOB_DETAILS_1.getI18n());
    JMenuItem submitMenuItem = new JMenuItem(StringBank.SUBMIT_JOB.getI18n());
    JMenuItem viewEvents = new JMenuItem(StringBank.VIEW_EVENTS.getI18n());
    public static final String VIEW_LOGS = StringBank.VIEW_LOGS_1.getI18n();
    JMenuItem viewLogsMenuItem = new JMenuItem(VIEW_LOGS);
    JMenuItem sendLogsMenuItem = new JMenuItem(StringBank.SEND_LOGS.getI18n());
    JMenuItem workflowActionsMenuItem = new JMenuItem(StringBank.ACTIONS.getI18n());

    /** Sets popup menu */
    public void setPopupMenu(boolean doPrune)
    {
        // The old menu is emptied and a new one is built on each popup.
        if(popupMenu != null)
            popupMenu.removeAll();

        popupMenu = new JPopupMenu();

        popupMenu.add(jobDetails);
        // With no selected row the menu holds only the details entry.
        if ((getSelectedJob()) == null) {
            return;
        }

        // The other entries appear only when a row is selected; setMenuState and tableRowSelect
        // then decide whether resubmit is enabled.
        popupMenu.add(submitMenuItem);

        popupMenu.add(viewEvents);

        popupMenu.add(viewLogsMenuItem);
                popupMenu.add(sendLogsMenuItem);
        popupMenu.add(workflowActionsMenuItem);

    }

    /**
     * method to set up width for the table columns
     */
    public void setTableColSizes()
    {

        // Preferred widths depend only on column position: 50 for column 0, 150 for columns 8 and
        // 9, and 85 for every other index, including any beyond 9. extraWidth stays 0, so it adds
        // nothing. AUTO_RESIZE_LAST_COLUMN asks that width changes be taken up by the last column
        // only.
        TableColumnModel colModel = tablePanel.getTable().getColumnModel();

        tablePanel.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

        TableColumn col = null;
        Integer colWidth = null ;
        int extraWidth = 0 ;

        for (int i = 0; i < colModel.getColumnCount(); i++) {
            switch (i) {

                case 0 :
                    colWidth = new Integer(50) ;
                    break ;
                case 1 :
                    colWidth = new Integer(85) ;
                    break ;
               case 2 :
                    colWidth = new Integer(85) ;
                    break ;
                    case 3 :
                    colWidth = new Integer(85) ;
                    break ;
                    case 4 :
                    colWidth = new Integer(85) ;
                    break ;
                    case 5 :
                    colWidth = new Integer(85) ;
                    break ;
                    case 6 :
                    colWidth = new Integer(85) ;
                    break ;
                    case 7 :
                    colWidth = new Integer(85) ;
                    break ;
                    case 8 :
                    colWidth = new Integer(150) ;
                    break;

                case 9 :
                    colWidth = new Integer(150) ;
                    break ;
                default :
                    colWidth = new Integer(85) ;
            }
            col = colModel.getColumn(i);
            col.setPreferredWidth(colWidth.intValue()+extraWidth);
        }
    }

    /** returns the selected job */
    public CXJob getSelectedJob()
    {
        // getUnsortedSelectedRow maps the view selection to the model index, so sorting doesn't
        // change which job is returned; null means nothing is selected.
        int row = tablePanel.getUnsortedSelectedRow();
        if(row < 0)
            return null;

        CXJob job = tableModel.getJob(row);
        return job;
    }

    public CXJob[] getSelectedJobs()
    {

      // Returns an empty array, never null, when nothing is selected. Unlike getSelectedJob, the
      // view indexes here are passed to getJob as they are.
      int[] ixRows = tablePanel.getSelectedRowIndexesFromView();
      if (ixRows == null || ixRows.length == 0)
        return new CXJob[0];

      CXJob[] jobs = new CXJob[ixRows.length];
      for (int i = 0; i < ixRows.length; i++)
      {
        jobs[i] = tableModel.getJob(ixRows[i]);
      }

      return jobs;
    }


    /**
     * Replaced by setPopupMenu on each right click; visible is set only by showRecords.
     */
    JPopupMenu popupMenu = null;
    JMenuItem defaultMenuItem = null;
    boolean visible;

    /**
     * Resubmit is disabled for multiple selections. For a single selection tableRowSelect runs
     * next and sets it again from the job's stored XML.
     */
    private void setMenuState(boolean multiSelect) {
        if (submitMenuItem != null) {
            // resubmit is only valid for a single job.
            submitMenuItem.setEnabled(!multiSelect);
        }

        if (multiSelect == false) {
            // do details on a single selected job only.
            tableRowSelect();
        }
    }

    /**
     * popup an action on right mouse click.
     */
    public void popupAction(MouseEvent me)
    {
        // Order matters: the menu is rebuilt first, item states are then set from the selection
        // count, and only then is it shown at the click point.
        setPopupMenu(false);
        setMenuState(tablePanel.getSelectedRowCount() > 1);
        Object [] message = {"popupMenu = " + popupMenu };
        Logger.instance().println(message);
        popupMenu.show(me.getComponent(), me.getX(), me.getY());
    }

    public void tableRowSelect()
    {
        // Returns at once when no row is selected, leaving menu states as they are.
        CXJob job = getSelectedJob();
        if(job==null)
            return;
        job.isAged();
        // Resubmit needs the stored XML request that submitJob decodes, so it is disabled when
        // that string is null or empty.
        if(submitMenuItem!=null)
            submitMenuItem.setEnabled(job.getXmlString()!=null && job.getXmlString().length()>0);

        if(LicenseType.instance(getContext()).isDataVerificationLicensed()) {
            // Under a data-verification license, values 0 and 1 of the pick flag pass silently;
            // any other value is only logged.
            if(job.getPickDoNotPickForArchiveCheckItem()==0 || job.getPickDoNotPickForArchiveCheckItem()==1) {

                }
            else {
                Object [] message = {"Should not come here "};
                Logger.instance().println(message);
            }
        }

    }

    public void defaultPopupAction(){}

     /**
     * returns whether any row is selected.
     */
    public boolean isRowSelected()
    {
        // Checks the view selection; -1 means nothing is selected.
        return (tablePanel.getSelectedRow() >= 0);
    }

    /**
     * selects the next cell in the table directionally.
     */
    public CXJob selectNextJobOnTable(boolean previous)
    {
        // Moves the selection one row and wraps around. With 5 visible rows, forward from row 4
        // goes to 0 and back from row 0 goes to 4.
        int selRow = tablePanel.getSelectedRow();
        List filterList = tablePanel.getFilterModel() == null ? null : tablePanel.getFilterModel().getFilterItems();
        // While filter items are set, the count comes from the filter model, so wrapping uses the
        // number of visible rows.
        int rowCount = (filterList == null || filterList.size() <= 0) ? tableModel.getRowCount() : tablePanel.getFilterModel().getRowCount();
        if (previous)
        {
             if (--selRow == -1)
                selRow = rowCount - 1;
        }
        else
        {
            if (++selRow > (rowCount - 1))
                selRow = 0;
        }
        tablePanel.getTable().setRowSelectionInterval(selRow, selRow);
        // The new view row is mapped back to its model index before the job is fetched.
        return tableModel.getJob(tablePanel.getUnsortedSelectedRow());
    }

     public void submitJob()
     {
            CXJob job = getSelectedJob();
            StartWorkflow request = null;
            try {
            	// Decodes the job's stored XML back into a StartWorkflow. A decode failure or a
            	// result of another type shows an error and stops.
            	request = (StartWorkflow) XMLDecoder.decode(job.getXmlString());
            }catch (Exception e) {
            	Utilities.showErrorMessage(WorkflowStringBank.Error_creating_request.getI18n());
            	return;
            }
        	// Resubmits the decoded request under the original job id and runs the action at once.
        	WorkflowEngineAction wkfEngine = new WorkflowEngineAction(request, job.getJobId(), getContext(), BaseFrame.getInstance());
        	wkfEngine.actionPerformed(null);
    }


    /**
     * Details on the workflow job.
     */
    public void detailAction()
    {
        (new SwingWorker() {
            public Object construct()
            {
                // construct builds the detail dialog and returns null when no row is selected;
                // finished reads that result through get and shows the dialog only if it is not
                // null.
                int row = tablePanel.getUnsortedSelectedRow();
                if(row < 0)
                    return null;

                Object [] message = {"Detail Action" };
                Logger.instance().println(message);
                CXJob job = tableModel.getJob(row);
                return new AdminJobHistoryDetailDialog(job, WorkflowJobHistoryDialog.this);
            }
            public void finished()
            {
               AdminJobHistoryDetailDialog dialog = (AdminJobHistoryDetailDialog)get();
                if(dialog != null) {
                    dialog.setVisible(true);
                    // Focus goes back to this dialog after the detail dialog is shown.
                    requestFocus();
               }
            }

        }).start();//end swingworker
   }

   /**
     * Events associated with this job.
     */
    public void viewEventsAction()
    {
        int row = tablePanel.getUnsortedSelectedRow();
        if(row < 0)
            return;

        CXJob job = tableModel.getJob(row);
        // Opens the events of the selected job; with no selection the method returned above.
        new JobEventDialog(getContext(), job.getJobId()).setVisible(true);
        requestFocus();
    }

    /**
     * action performed
     */

    public void actionPerformed(ActionEvent e)
    {

        // o_ and e.getSource() are the same object; each branch compares the source with one menu
        // item.
        Object o_ = e.getSource() ;
        String command = e.getActionCommand() ;

        if(e.getSource()== this.jobDetails) {
            detailAction();
        }
        else if(e.getSource() == this.submitMenuItem)  {
           submitJob();
        }
        else if(e.getSource()== this.viewEvents) {
            viewEventsAction();
        }

        else if(o_ == this.viewLogsMenuItem){
            viewLogs();
        }
        else if(e.getSource() == this.sendLogsMenuItem){
            CXJob job = getSelectedJob();
            if(job == null)
                return;

            // The long job id is narrowed to int for SendLogFilesAction, so an id above 2147483647
            // would wrap to a negative value.
            long jobId = job.getJobId();
            (new SendLogFilesAction(getContext(), (int)jobId)).actionPerformed(null);
        }
        else if(o_ == this.workflowActionsMenuItem){
            showWorkflowInteractions();
        }
    }

    private void showWorkflowInteractions() {

        CXJob job = getSelectedJob();
        GetWebFormInteractionsRequest request = new GetWebFormInteractionsRequest();
        // Asks the shared WorkflowContext for every interaction (filter ALL) of the selected job;
        // any exception shows its message and ends the method.
        request.setFilter(InteractionFilter.ALL);
        request.setJobId(job.getJobId());
        List interactions = null;
        try {
            interactions = WorkflowContext.getInstance().getInteractions(request);
        } catch (Exception e) {
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
            return;
        }

        // A non-empty list opens the interactions window; an empty one shows an info message
        // instead.
        if (interactions.size()>0) {
            WorkflowJobInteractions workflowActions = new WorkflowJobInteractions(job.getJobId(), interactions, getContext());
            workflowActions.setVisible(true);
        }
        else {
            Utilities.showInfoMessage(WorkflowStringBank.NoActionsAvailable.getI18n());
        }
    }

     /**
     * Shows the protected data of the selected job.
     */
    public void viewArchivedMessagesAction()
    {
        CXJob selectedJob = getSelectedJob();
        if(selectedJob==null)
            return;
        String title = Utilities.getViewProtectedDataOptionTitle(selectedJob.getAppType().getId());
        int appTypeIds = 0;
        // appTypeIds becomes 1 for app types that isW2KXmbLikeAppType accepts and stays 0
        // otherwise; it is passed to the viewer with the job.
        if(selectedJob!=null && GUIMessage.isW2KXmbLikeAppType(selectedJob.getAppType().getId()))
            appTypeIds = 1;
        CVContentViewer contentViewer = new CVContentViewer(title+" "+selectedJob.getJobId(), appTypeIds, selectedJob, false);
        // A missing commcell or instance is sent as id 0.
        contentViewer.getArchivedMessagesByJobId(
                        selectedJob.getCommcell()==null?0:selectedJob.getCommcell().getId(),
                        selectedJob.getJobId(),
                        selectedJob.getAppType().getId(),
                        selectedJob.getInstance()==null?0:selectedJob.getInstance().getId(),
                        false);
    }


    public void viewLogs() {
        CXJob job = getSelectedJob();
        if(job == null)
            return;

        long jobid = job.getJobId();
        // The busy cursor covers only the viewer's construction; the logs are requested after it
        // is reset.
        BaseFrame.instance().setFullBusyCursor();
        CVContentViewer logViewer = new CVContentViewer(StringBank.LOG_FILE_1.getI18n()+ " " + jobid, 0, job, true);
        BaseFrame.instance().resetFullBusyCursor();
        logViewer.getLogsByJobId(jobid);
    }

    /** Overwrite acceptChanges. */
    public boolean acceptChanges(Component c)
    {
        // Returns true only for the table, after opening details; false for any other component.
        if(c == tablePanel.getTable())
        {
            detailAction();
            return true;
        }
        return false;
    }

    //***********************************************************************************
    //observer update
    //***********************************************************************************

    public void update(Observable o, Object args)
    {
        Object [] message = { " Update on WorkflowJobHistoryDialog"};
        Logger.instance().println(message);

        // Only messages of type 9 are handled. Each item is read in turn with next().
        GUIMessageIterator msg = (GUIMessageIterator)args;
        switch(msg.getType()) {
            case 9 :
            try {
                int nItems = msg.getNoOfItems();
                message = new Object[] {"Number of Items = " + nItems};
                Logger.instance().println(message);

                while(msg.next()){
                    int type = msg.getItemType();
                    int msgSize = msg.getItemSize();

                    message = new Object[]{ "Type = " + type + " Size = " + msgSize} ;
                    Logger.instance().println(message);

                    switch( type)
                    {
                        // Items of type 2051 carry an IdNameItem: id 0 shows its name as a save
                        // error, and any other id is logged as success. The table is reloaded in
                        // both cases.
                        case 2051 :
                            IdNameItem idNameItem = msg.getIdNameItem();
                            if( idNameItem.getId() == 0)
                                Utilities.showErrorMessage(idNameItem.getName(), StringBank.SAVE_ERROR_1.getI18n());
                            else {

                                message = new Object [] {"Received success for pick/unpick job for data verification"};
                                Logger.instance().println(message);
                                    }
                            refreshAction();
                            break;

                            default :
                                message = new Object[]{"Unrecognized type = ", new Integer(type)};
                                Logger.instance().println(message);
                                // Items of any other type are logged and discarded before the loop
                                // moves on.
                                msg.discard();
                             break;
                    }
                }
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Greys out the status cell of jobs that are disabled or marked bad, but keeps selected rows
     * enabled. The job is looked up through getJobAt, which maps view rows to model rows.
     */
    private class NewHistoryJobStatusRenderer extends HistoryJobStatusRenderer {

        public Component getTableCellRendererComponent(JTable table,
                                              Object value, boolean isSelected, boolean hasFocus, int row, int col) {
               Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
               //Disable if job is marked bad or disabled
               if (!(getJobAt(row).isDisabled() || getJobAt(row).IsJobMarkedBad()) || isSelected) { // dont disable the selected item
                   component.setEnabled(true);
               } else {
                   component.setEnabled(false);
               }
        return component;
    }
    }


    /**
     * Greys out other cells for disabled, aged or marked-bad jobs, again keeping selected rows
     * enabled.
     */
    private class DisabledCellRenderer extends DefaultTableCellRenderer {

        public Component getTableCellRendererComponent(JTable table,
                                                           Object value, boolean isSelected, boolean hasFocus, int row, int col) {
              Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
              CXJob job = getJobAt(row);
              if ( !(job.isDisabled() || job.isAged() || job.IsJobMarkedBad()) || isSelected) { // dont disable the selected item
                  component.setEnabled(true);
              } else {
                  component.setEnabled(false);
              }
              return component;
          }
      }

    /**
     * Renderers pass view row indexes; getUnsortedRow turns them into model indexes so the greying
     * follows the right job after sorting.
     */
    public  CXJob getJobAt(  int row ) {
        return( (CXJob) tableModel.getJob(  tablePanel.getUnsortedRow( row)));
    }


    //**********************************************************************************
    // focus manager interface
    //**********************************************************************************
    public boolean rejectChanges(Component c)
    {
        // A reject from the focus manager closes and disposes the dialog and reports it handled.
        closeAction();
        return true;
    }

    /** goto next tab */
    public boolean goToNextTab(Component c)
    {
        // Tab and page navigation is not handled here; these four methods return false.
        return false;
    }

    /** goto previous tab */
    public boolean goToPreviousTab(Component c)
    {
       return false;
    }

    /**
     * goto next page.
     */
    public boolean goToNextPage(Component c)
    {
        return false;
    }

   /**
     * goto previous page.
     */
    public boolean goToPreviousPage(Component c)
    {
        return false;
    }

    /** response change status listener */
    public synchronized void responseReceived(int requestType, int returnCode, Object src, Observable observable, GUIMessage reply)
    {
        // Wakes the wait in markJobBad. The method is synchronized because notifyAll needs this
        // object's monitor and throws IllegalMonitorStateException without it.
        notifyAll();
    }


	public Feature createFeature() {
	       // ADMIN_HISTORY feature with the dialog's title and the adminJobHistory icon.
	       AbstractFeature f = new AbstractFeature(Feature.FeatureType.ADMIN_HISTORY, 
	    		                             getTitle(), ImageManager.getInstance().getIcon("adminJobHistory")) {

			public Component createFeatureUI() {
		        // Puts the bottom panel south of the table and hands the whole content pane to the
		        // workspace as the feature UI.
		        getContentPane().add(getBottomPanel(), "South");
				return getContentPane();
			}

			public void refresh() {
				// refresh and load both go through refreshAction, so neither starts a load while
				// one is running.
				refreshAction();
			}

			public void load() {
				refreshAction();
			}

			public Map<String, Action[]> getActionGroups() {
				return null;
			}
			
			public FeatureContext getFeatureContext() {
				Context ctx = new Context();
				// Records the table's state into a fresh Context, which becomes part of the
				// returned feature context.
				UIPersistenceUtils.pupulateTableInfo(ctx, tablePanel.getTable());
		        return FeatureContext.createContext(this, ctx, Feature.FeatureType.ADMIN_HISTORY);
			}

		};
		return f;
	}

	public void showRecords(boolean b) {
		// Loads the feature only on the first call with true; visible then stays true, so later
		// calls do nothing, and a call with false never loads.
		if (b && !visible) {
			loadFeature();
			visible = b;
		}
	}

	public void loadFeature() {
        ((DummyFeatureDocument)context).setLoaded(false);
        // setLoaded(false) first marks the document unloaded. With no rows, its component is cast
        // to JLabel and shows the no-history message without an icon. Otherwise the feature is
        // created and loaded into the document.
        if (tableModel.getRowCount() <= 0) {
            ((JLabel)((DummyFeatureDocument)context).getComponent()).setText(DialogStringBank.No_job_history_found6.getI18n());
            ((JLabel)((DummyFeatureDocument)context).getComponent()).setIcon(null);
        }else {
        	context.loadFeature(createFeature());
        }		
	}
	
    public IContext getContext(){
    	// Delegates to the model, so it can't be used once dispose has nulled tableModel.
    	return tableModel.getContext();
    }
    
}
