/*
 * Shows one administrative job in tabs and steps to the previous or next job of the owning list.
 * The constructor builds the General, Attempts and Data Transfer tabs plus tabs chosen by job type
 * id. init then asks the GUI server for attempt history, with this dialog as observer, and
 * rebuilds the General tab, some rows through blocking requests. update handles the reply: type 7
 * clears attempts, type 9 items become one row per attempt, type 8 fills waiting labels and
 * re-enables Previous and Next. Navigation replaces the shared aJob field and reruns init; OK
 * sends an edited description before closing.
 */
package telnerex.jobmanager;

import telnerex.TelnerexStringBank;
import telnerex.client.ClientStringBank;
import telnerex.components.AlertLeveImageRenderer;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.JobHistoryDialog;
import telnerex.dialog.MediaForJobInfoDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VMSnapOpReq;
import telnerex.msgs.JobManager.AdminJobDetailsXml;
import telnerex.msgs.JobManager.AdvanceJobDetailsNeeded;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.JobManager.ArchCopyInfo;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.StoragePolicyInfo;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.msgs.TMMsg.GetJobOptionReq;
import telnerex.msgs.TMMsg.GetJobOptionResp;
import telnerex.msgs.TMMsg.JobOptionResp;
import telnerex.msgs.TMMsg.SendLogFilesOption;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AlertSeverity;
import telnerex.table.ProgressDetailTableModel;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The AdminJobHistoryDetailDialog shows the details of an administrative job.
 *  <br>
 */
public class AdminJobHistoryDetailDialog extends PDialog implements ObserverEx, ActionListener {

    /******************************************************************************
     *                  Elements of Form                                         *
     ******************************************************************************/
    private final JTable attemptsTable;
    /**
     * Attempts tab. Its table and model are cached in attemptsTable and tableModel, and update
     * appends one row there each time an attempt's end item arrives.
     */
    private final TableWithRowDetailsPanel attemptsPanel;
    /**
     * Only initStreamPanel assigns this panel, so it stays null until that runs; updateStreams
     * checks for null before touching it.
     */
    private TableWithRowDetailsPanel streamsPanel;
    /**
     * Created in the constructor only for some job type ids and left null otherwise, so most
     * readers test it before use. For job type id 113 it is replaced by the panel placed under the
     * Status tab.
     */
    private UpdateStatusPanel updateStatusPanel;

    
    /**
     *  the table model containing the entries.
     */
    private final DefaultTableModel tableModel;
    /**
     * Rebuilt on every call to updateDataTransferTab. DataUnitsRenderer and the row selection
     * listener read this field rather than a captured copy, so they always see the most recently
     * built model.
     */
    private CVTableModel<ArchCopyInfo> dataTrasferTableModel;
        
    /**
     * The job being shown.
     */
    private CXJob aJob;

    /**
     * the dialog showing the list of jobs.
     */
    private final JobHistoryDialog adminJobDialog;

    /**
     * Must run after aJob is assigned, because getContext is overridden to read aJob; the
     * constructor calls it right after that assignment.
     */
    public void initCommCellAwareFields() {
        pendingReasonTextArea = new DelayReasonPane(getContext());
    }
    
    /**
     * The Previous button on the button-panel
     */
    private final JButton prevButton = new JButton(StringBank.PREVIOUS_1.getI18n());

    /**
     * The Next button on the button-panel
     */
    private final JButton nextButton = new JButton(StringBank.NEXT.getI18n());

    /**
     * The 'View Media' button on the button-panel
     */
    private final JButton viewMediaBt = new JButton(StringBank.VIEW_MEDIA.getI18n());

    // Label components for the General tab
    private final JSLabel jobIdLabel = new JSLabel();

    /**
     * Filled from the job type name on every init.
     */
    private final JSLabel jobTypeLabel = new JSLabel();

    /**
     * Added to the General tab only for job type ids 62 and 17, although its text is set for every
     * job.
     */
    private final JSLabel ReportTypeLabel = new JSLabel();

    /**
     * Holds the job status name taken from aJob on every init.
     */
    private final JSLabel jobStatusLabel = new JSLabel();

    /**
     * Start time text; unlike the end time it is shown even for dropped jobs.
     */
    private final JSLabel jobStartTimeLabel = new JSLabel();

    /**
     * Shows the not-applicable text for dropped jobs, otherwise the job's end time.
     */
    private final JSLabel jobEndTimeLabel = new JSLabel();

    /**
     * Duration is end UTC time minus start UTC time, formatted by Utilities.getBackupDuration; not
     * applicable for dropped jobs.
     */
    private final JSLabel jobDurationLabel = new JSLabel();

    /**
     * Used only for job type 11; shows the database name when bit 0x8000 of the job attributes is
     * set, otherwise N/A.
     */
    private final JSLabel databaseLabel = new JSLabel();

    /**
     * Backup level for job type 11, taken from GetERBackupLevel.
     */
    private final JSLabel backupLevelLabel = new JSLabel();

    /**
     * Destination client for job type 11, governed by the same 0x8000 attribute bit as the
     * database label.
     */
    private final JSLabel destinationLabel = new JSLabel();

    /**
     * Set from the source media agent name for the storage-policy group of types, and for type 111
     * from the media agent item once the reply's end message has arrived.
     */
    private final JSLabel mediaAgentLabel = new JSLabel();

    /**
     * Together with the two labels below, used only for job type 20; all three read not applicable
     * when the job was dropped.
     */
    private final JSLabel totalMediaCountLabel = new JSLabel();

    private final JSLabel exportedMediaCountLabel = new JSLabel();

    private final JSLabel failedToExportMediaCountLabel = new JSLabel();

    /**
     * Shows who or what initiated the job; its row is added for every job type.
     */
    private final JSLabel jobStartedFromLabel = new JSLabel();

    /**
     * Inventory type name, shown only for job type 21.
     */
    private final JSLabel inventoryTypeLabel = new JSLabel();
    
    /**
     * Read-only list of drive names for job type 42, placed inside a titled scroll pane.
     */
    private JTextArea driveNameValue = new JTextArea();

    /**
     * Starts with the loading text; for job type 41 updateGeneralPanelDelayloadingData replaces it
     * with the drive name after the reply completes.
     */
    private JSLabel driveNameLabel = new JSLabel(StringBank.LOADING_DOTS.getI18n());  

    /**
     * Read throughput for job type 41, filled after the reply completes, or the not-applicable
     * text when the rate is zero.
     */
    private JSLabel readTputLabel = new JSLabel(StringBank.LOADING_DOTS.getI18n());            

    /**
     * Write throughput for job type 41, filled after the reply completes the same way as the read
     * label.
     */
    private JSLabel writeTputLabel = new JSLabel(StringBank.LOADING_DOTS.getI18n());            
    /**
     * The reason for job failure when failed
     *  
     */
    private DelayReasonPane pendingReasonTextArea = null;

    // workflow job.
    private final WorkflowInputsPanel workflowInputsPanel = new WorkflowInputsPanel();

    /**
     * Added as a tab together with the inputs panel only for job type id 90; init passes the job
     * to both.
     */
    private final WorkflowOutputsPanel workflowOutputsPanel = new WorkflowOutputsPanel();

    /**
     * Its text is read back by getJobControllerData and sent to the server when OK is pressed
     * while it is editable.
     */
    private final DescriptionPanel descriptionPanel = new DescriptionPanel();
    /**
     * The phase details panel.
     */
    private CIPhaseDetailsPanel cIPanel = null;

    // Layout constants
    /**
     *  to provide similar layout for different rows.
     */
    private static final int TOP_INDENT = 5;

    /**
     * The header of the alert flag column.
     */
    public final static String ALERT_LEVEL = JobmanagerStringBank.Flags.getI18n();

    /**
     * The table model for the data transfer progress.
     */
    ProgressDetailTableModel progressTableModel = new ProgressDetailTableModel();
    
    /**
     * The table holding the data transfer progress.
     */
    NTable progressTable = new NTable(progressTableModel);
    
    /**
     * The label displaying the total data size.
     */
    JSLabel totalSizeLabel = new JSLabel();
    
    /**
     * The label displaying the total number of processed items.
     */
    JSLabel totalIndexLabel = new JSLabel();
  
    /**
     * The label displaying the total number of successfully indexed items.
     */
    JSLabel totalSuccLabel = new JSLabel();
           
    /**
     * The label displaying the total number failed indexed items.
     */
    JSLabel totalFailedLabel = new JSLabel();
    
    /**
     * The label displaying the total number skipped indexed items.
     */
    JSLabel totalSkippedLabel = new JSLabel();
 
    /**
     * The label displaying the total number of embedded documents.
     */
    JSLabel totalEmbededLabel = new JSLabel();
       
    /**
     * The label displaying the actual Content Index search engine name.
     */
    JSLabel ciEngineLabel = new JSLabel();

    /**
     * The label displaying the folder count.
     */
    JSLabel folderCountLabel = new JSLabel();
    
  
    /**
     * The label of the job started by property
     */
    JSLabel jobStartedByLb = new JSLabel(Utils.JOB_STARTED_BY);
    
    /**
     * The label displaying the job started by value
     */
    EntityLabel jobStartedByVal;
    
    /**
     * The label displaying the storage policy name.
     */
    EntityLabel storagePolicyLabel;
    
    /**
     * The label displaying the copy name.
     */
    EntityLabel storagePolicyCopyLabel;

    /**
     * The label displaying the workflow name.
     */
    EntityLabel workflowNameVal;

    /**
     * The label displaying the monitoring policy name.
     */
    EntityLabel monitoringPolicyVal;

    /**
     * The label displaying the Library name.
     */
    EntityLabel libraryLabel;
    /**
     * The label displaying Client Name.
     */
    EntityLabel jobClientNameLabel;

    // added for ddb verification job.
   private JSLabel sourcePartitionLabel = new JSLabel();
   /**
    * Shows media agent name and partition path as "name[path]" for job types 99 and 125, like the
    * source label above.
    */
   private JSLabel destinationPartitionLabel = new JSLabel();
   /**
    * Size of backup, used for job types 99 and 125.
    */
   private JSLabel ddbApplicationSize = new JSLabel();
   /**
    * Total data size for types 41 and 111; type 41 shows the loading text until the reply
    * completes.
    */
   private JSLabel totalDatasize = new JSLabel();
   /**
    * Copied data size, used for job types 125 and 111.
    */
   private JSLabel copiedDatasize = new JSLabel();
   /**
    * Formatted completion time for job types 125 and 63; its row is added only when
    * getTimeToComplete is above -1.
    */
   private JSLabel timetoComplete = new JSLabel();
        
   /**
    * Cleared and refilled by every init, so rows do not pile up when the user steps between jobs.
    */
   JPanel generalPane = new JPanel();
   /**
    * Holds the progress table; updateDataTransferTab can put a split pane in its tab position
    * instead, and init puts this panel back for some types.
    */
   JPanel dataTransferPanel = new JPanel(new BorderLayout());
   /**
    * Destination library and the two barcode labels below are used only for job type 111 and
    * filled after the reply completes.
    */
   private JSLabel destinationLibraryLabel = new JSLabel();
   private JSLabel sourceBarcodeLabel = new JSLabel();
   private JSLabel targetBarcodeLabel = new JSLabel();

    /**
     * Created the first time the Events tab is shown; later selections reuse it and only reload
     * events when the job id has changed.
     */
    private JobEventDialog jobEventDialog = null;
    /**
     * Receives the event view panel of jobEventDialog once, on first creation.
     */
    private final JPanel eventsPanel = new JPanel(new BorderLayout());
    
    /**
     * Starts at 0 and is written only when events are reloaded, not when jobEventDialog is first
     * created, so the first later selection of the tab reloads once more.
     */
    private long previousJobId = 0;
  //last selected tab when navigated to next job    
    private int selectedTab = 0;

    /**
     * Job type id 10 only: Granular when the job prunes granularly, otherwise All.
     */
    private final JSLabel jobAgingOptionsLabel = new JSLabel();

    /**
     * These three labels are used only for job type 113 and show the mailbox counts of the job's
     * content indexing part.
     */
    JSLabel totalMBSuccLabel = new JSLabel();
    JSLabel totalMBFailedLabel = new JSLabel();
    JSLabel totalMBSkippedLabel = new JSLabel();
    /**
     * Content indexing policy name, shown only for job type 124.
     */
    private JSLabel contentIndexingPolicyLb = new JSLabel();
    /**
     * totalCountOfCIItems holds the last type 4161 count read in update, with -1 stored as 0.
     */
    private long totalCountOfCIItems, successCIItems;
	/**
	 * Fetched in init for job type 92 through AdminTaskUtil and then used to build that job's
	 * rows.
	 */
	public SendLogFilesOption sendLogFilesOptions;//send logfile option for a job

    

    /**
     * Creates the panel that shows the list of all 'streams' for a job.
     *
     * @return JPanel comprising a table of streams.
     */
    private JPanel initStreamPanel() {
        // Column headers for the streams table; the row vectors passed to updateStreams must
        // follow this same order, alert flag first.
        Vector names = new Vector() {
            {
                add(ALERT_LEVEL);
                add(JobmanagerStringBank.No6.getI18n());
                add(StringBank.STATUS.getI18n());
                add(StringBank.SIZE_OF_APPLICATION.getI18n());
                add(JobmanagerStringBank.Compressed_Data.getI18n());
                add(StringBank.MEDIA_AGENT.getI18n());
                add(JobmanagerStringBank.Drive26Mount_Path.getI18n());
                add(StringBank.STORAGE_POLICY.getI18n());
                add(StringBank.COPY_1.getI18n());
                add(JobmanagerStringBank.Alert_Level.getI18n());
            }
        };

        // StatusReasonRowDetailProvider supplies the detail view for a selected row, as it does
        // for the Attempts tab.
        streamsPanel = new TableWithRowDetailsPanel(getContext(), names, new StatusReasonRowDetailProvider(), null, true);

        // Display the alert icon in the header and the table cell of the alert level column.
        streamsPanel.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new DefaultTableCellRenderer() {
            // The header renderer ignores the header value and always returns itself with the flag
            // icon, so the ALERT_LEVEL text never shows; the border comes from the look and feel
            // so it matches the other headers.
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
                    int row, int column) {
                setVerticalAlignment(TOP);
                setIcon(ImageManager.getInstance().getIcon("flag"));
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                return this;
            }
        });
        
        // Cells whose column class is AlertSeverity are drawn as images, which depends on the
        // table model reporting that class for the column.
        streamsPanel.getTable().setDefaultRenderer(AlertSeverity.class, new AlertLeveImageRenderer());

        // Wrapped in a GridBagLayout panel so fillRemaining can let the streams panel take all the
        // space.
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.fillRemaining(panel, streamsPanel);
        return panel;
    }


    /**
     * The constructor.
     *
     *
     * @param aJob the admin job
     *
     * @param adminJobDialog the dialog showing the list of jobs
     */
    public AdminJobHistoryDetailDialog(CXJob aJob, JobHistoryDialog adminJobDialog) {
        
        // aJob must not be null: the super call reads its context before anything else runs.
        super(aJob.getContext());

        // Assigned before initCommCellAwareFields, whose getContext call reads aJob.
        this.aJob = aJob;

        initCommCellAwareFields();

        this.adminJobDialog = adminJobDialog;

        Vector jobs = new Vector();
        // The six headers below fix the column order: phase or attempt, status, start, end,
        // elapsed time and transfer time. setTableColSizes and the rows built in update both rely
        // on it.
        Vector colNames = new Vector();

        // Create a table view on the data here
        colNames.addElement(StringBank.PHASE_1.getI18n());
        colNames.addElement(StringBank.STATUS.getI18n());
        colNames.addElement(JobmanagerStringBank.Server_Started.getI18n());
        colNames.addElement(JobmanagerStringBank.Server_End.getI18n());
        colNames.addElement(StringBank.ELAPSED_TIME_1.getI18n());
        colNames.addElement(StringBank.TRANSFER_TIME_1.getI18n());
        
        // General is tab 0, Attempts tab 1 and Data Transfer tab 2; the help ids and the
        // reinsertion of Data Transfer at index 2 depend on these positions.
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalPane);

        StatusReasonRowDetailProvider provider = new StatusReasonRowDetailProvider();
        String noRowSelectedPlaceholderText = JobmanagerStringBank.Loading_Attempts666.getI18n();
        // The placeholder text shows while no rows exist; update swaps it for the no-items text
        // when the end of the reply arrives.
        attemptsPanel = new TableWithRowDetailsPanel(getContext(), colNames, provider, noRowSelectedPlaceholderText, false);
        attemptsPanel.setHandleSplitState(true);
        attemptsTable = attemptsPanel.getTable();
       
        // The status column holds StatusWithReason values, one per attempt row, built in update
        // from the status and failure reason items.
        attemptsTable.setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
        
        // Rows added by update go into this model, which belongs to attemptsPanel.
        tableModel = attemptsPanel.getTableModel();

        tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);

        // adding the progress table to the panel
        progressTable.getTable().setPreferredScrollableViewportSize(new Dimension(300, 100));
        // The progress table gets a fixed 300 by 100 viewport and its own column widths before the
        // tab is added.
        dataTransferPanel.add(progressTable);
        setProgressTableColSizes();
        tabbedPane.add(JobmanagerStringBank.Data_Transfer.getI18n(), dataTransferPanel);
       
        
        // The update status tab is added only when the job already carries update status info and
        // its type id is neither 72 nor 71.
        if((aJob.getJmQinetix() != null) && (aJob.getJobTypeName().getId() != 72) && (aJob.getJobTypeName().getId() != 71)) {
            updateStatusPanel = new UpdateStatusPanel(aJob);
            // For these types the table shows the loading text until update reaches the end of the
            // reply and either fills the panel or sets the no-items text.
            if (aJob.getJobTypeName().getId() == 35 || aJob.getJobTypeName().getId() == 67 
                    || aJob.getJobTypeName().getId() == 68 || aJob.getJobTypeName().getId() == 92 || aJob.getJobType() == 112) {
                String emptyTableText = StringBank.LOADING_DATA_DOTS.getI18n();
                updateStatusPanel.getNTable().setNoItemsToDisplayStringOnViewport(emptyTableText);
            }
            // The title depends on the job, so getIndexOfUpdatePanelTab looks the tab up under
            // both possible titles.
            tabbedPane.add(getUpdatePanelTitle(), updateStatusPanel);
        }        

        if (aJob.getJobTypeName().getId() == 35 
        		|| aJob.getJobTypeName().getId() == 67 
        		|| aJob.getJobTypeName().getId() == 68 
        		|| aJob.getJobTypeName().getId() == 79 
        		|| aJob.getJobTypeName().getId() == 86
        		|| aJob.getJobTypeName().getId() == 92
                || aJob.getJobType() == 112) {
            tabbedPane.setSelectedIndex(getIndexOfUpdatePanelTab());
        }
        
        // The phase details tab needs compliance policy info; cIPanel stays null otherwise, and
        // init checks for that before updating it.
        if (aJob.getJobTypeName().getId() == 64 && aJob.getCompliancePolicyInfo() != null) {
            cIPanel = new CIPhaseDetailsPanel(aJob.getCompliancePolicyInfo());
            tabbedPane.add(JobmanagerStringBank.Phase_Details.getI18n(), cIPanel);
        }
        //workflow jobs
        if(aJob.getJobTypeName().getId() == 90){
           // Workflow jobs (type id 90) get input and output tabs, which init fills for type 90.
           tabbedPane.add(WorkflowStringBank.Inputs.getI18n(), workflowInputsPanel);
           tabbedPane.add(WorkflowStringBank.Outputs.getI18n(), workflowOutputsPanel);
         }
         
        // The Events tab starts empty for type ids 85 and 124; setEventsPanel fills it when the
        // tab is first shown.
        if (aJob.getJobTypeName().getId() == 85 ||
        		aJob.getJobTypeName().getId() == 124) {
        	tabbedPane.add(StringBank.Events.getI18n(), eventsPanel);
        }
         
        if (aJob.getJobTypeName().getId() == 113) {
        	// For type id 113 this panel replaces any one created above, and initExchangeStatusTab
        	// later fills the new one.
        	updateStatusPanel = new UpdateStatusPanel(aJob);
            tabbedPane.add(StringBank.STATUS.getI18n(), updateStatusPanel);
        }

        // OK, Cancel and Help buttons are moved to buttonPane.
        buttonPane.removeAll();
        // The button pane was cleared above, so only the buttons added below are shown, in the
        // order OK, Cancel, Previous, Next, Help.
        okButton.setDefaultOn(true);
        cancelButton.setText(StringBank.CANCEL.getI18n());
                
        prevButton.setMnemonic('P');
        // Clicks arrive at actionPerformed, which tells the buttons apart by event source.
        prevButton.addActionListener(selfActionListener);
        nextButton.setMnemonic('N');
        nextButton.addActionListener(selfActionListener);
        viewMediaBt.setMnemonic('M');
        viewMediaBt.addActionListener(selfActionListener);
        okButton.setMnemonic('O');

        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        buttonPane.add(prevButton);
        buttonPane.add(nextButton);
        buttonPane.add(helpButton);

        // Set the sizes of the buttons.
        prefSize = new Dimension (80, 24);
        
        // prefSize is inherited; Previous is 85 wide and View Media 100, the others use the 80 by
        // 24 default.
        prevButton.setPreferredSize(new Dimension(85, 24));
        nextButton.setPreferredSize(prefSize);
        cancelButton.setPreferredSize(prefSize);

        viewMediaBt.setPreferredSize(new Dimension(100, 24));
        helpButton.setPreferredSize(prefSize);

        // add helpids
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobDetails(General)");
        // Help ids are tied to tab indexes 0 to 2, which hold while the fixed tabs keep those
        // positions.
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobDetails(Attempts)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobDetails(DataTransfer)");
        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);

        // init runs before the column sizes are set and before packing, so the dialog is sized
        // with the General tab already filled.
        init();
        // Runs only here, so the column widths set for the attempts and update status tables are
        // not re-applied when stepping between jobs.
        setTableColSizes();

        
        
        // Packing and centring on the list dialog must happen on the event dispatch thread: run
        // now when already there, otherwise queue it.
        Runnable r = new Runnable () {
                @Override
                public void run () {
                    AdminJobHistoryDetailDialog.this.pack();
                    AdminJobHistoryDetailDialog.this.setLocationRelativeTo( (Component) AdminJobHistoryDetailDialog.this.adminJobDialog );
                }
        };
        
        if(SwingUtilities.isEventDispatchThread()){
            r.run();
        } else {
            SwingUtilities.invokeLater(r);
        }
            
    }


    /**
     * Updates the Exchange Status information.
     */
    private void initExchangeStatusTab() {
        // Clears the status panel and shows its empty placeholder before the blocking request, so
        // stale rows are not left on screen.
        if (updateStatusPanel != null) {
            updateStatusPanel.clearData(aJob);
            updateStatusPanel.getNTable().showNoItemsToDisplayOnViewport(true);
        }
        // A blocking server request for backup job status; the exchange mailbox info is stored on
        // aJob before the panel reads it.
        AdvanceJobDetailsResp advanceJobDetails = getAdvancedJobDetails(JobObserverInterface.JobRequestInfo.BkpJobStatusInfo);
        aJob.setExchMBJobStatus(advanceJobDetails.getBkpInfo().getExchMbInfo());
        updateStatusPanel.update(aJob);
    }


    /**
     * Sends a request to the Server to get the AdvanceJobDetailsResp
     * @return AdvanceJobDetailsResp
     */
    private AdvanceJobDetailsResp getAdvancedJobDetails(JobObserverInterface.JobRequestInfo jobRequestInfo) {
        try {
            AdvanceJobDetailsReq advJobDetailsReq = new AdvanceJobDetailsReq();
            // The request carries the formatted detail selector, the commcell id and the job id
            // narrowed to int, so ids above Integer.MAX_VALUE would wrap around.
            advJobDetailsReq.setJobDetailsNeeded(jobRequestInfo.format());
            advJobDetailsReq.setCommCellId(aJob.getCommcell().getId());
            advJobDetailsReq.setJobId((int)aJob.getJobId());

            // Synchronous call; the reply object is returned as an AdvanceJobDetailsResp.
            Object obj = XMLServerObject.getInstance(aJob.getContext()).requestServer(advJobDetailsReq);

            return (AdvanceJobDetailsResp) obj;

        } catch(RemoteException ce) {
            // A RemoteException is printed and logged, and the method falls through to return
            // null.
            Object args[] = {ce};
            ce.printStackTrace();
            Logger.instance().println(args);
        }
        return null;
    }
    
    /**
     * Add row to the tabbed panel.
     * 
     * @param tabPanel
     * @param row
     * @param label
     * @param component 
     */
     private void addRow(final Container tabPanel, final GridBagConstraints row, final JSLabel label, final JComponent component) {
         // Default indent; the Job ID row passes twice this value to leave more space above the
         // first row.
         addRow(tabPanel, row, label, component, TOP_INDENT);
     }

    /**
     * Add a row to the Tabbed panel.
     * @param tabPanel
     * @param row
     * @param label
     * @param component
     * @param topIndent 
     */
    private void addRow(final Container tabPanel, final GridBagConstraints row, final JSLabel label, final JComponent component, int topIndent) {
        // First column is the label
        tabPanel.add(label, Utilities.getConstraints(row,
                                                     -1,
                                                     -1,
                                                     1,
                                                     1,
                                                     0,
                                                     0,
                                                     GridBagConstraints.WEST,
                                                     GridBagConstraints.NONE,
                                                     new Insets(topIndent, 30, 0, 20)
                                                     )
                    );
        // Second column is the value
        tabPanel.add(component, Utilities.getConstraints(row,
                                                     -1,
                                                     -1,
                                                     GridBagConstraints.REMAINDER,
                                                     1,
                                                     1,
                                                     0,
                                                     GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(topIndent, 0, 0, 15)
                                                     )
                    );
    }

    /**
     * This method sets the layout size of the tables in the dialog.
     */
    public void setTableColSizes() {
        // Fixed preferred widths by column index for the six attempt columns; a column index past
        // 5 keeps its default width.
        TableColumnModel colModel = attemptsTable.getColumnModel();
        for (int colc = 0; colc < colModel.getColumnCount(); colc++) {
            TableColumn col = colModel.getColumn(colc);
            switch (colc) {
            case 0:
                col.setPreferredWidth(80);
                break;
            case 1:
                col.setPreferredWidth(77);
                break;
            case 2:
                col.setPreferredWidth(120);
                break;
            case 3:
                col.setPreferredWidth(120);
                break;
            case 4:
                col.setPreferredWidth(90);
                break;
            case 5:
                col.setPreferredWidth(120);
                break;
            }
        }
        
        // The update status table exists only when updateStatusPanel was created; its first three
        // columns get 150, 60 and 300.
        if (updateStatusPanel != null) {
            TableColumnModel FDAcolModel = updateStatusPanel.getNTable().getTable().getColumnModel();
            for (int colc = 0; colc < FDAcolModel.getColumnCount(); colc++) {
                TableColumn col = FDAcolModel.getColumn(colc);
                switch (colc) {
                case 0:
                    col.setPreferredWidth(150);
                    break;
                case 1:
                    col.setPreferredWidth(60);
                    break;
                case 2:
                    col.setPreferredWidth(300);
                    break;
                }
            }
        }
    }


    /**
     * Requests the job details and fills the tabs for the current job.
     */
    private void init() {
        // reset the status to be in a request state.
        getDetail();

        // Creates new EntityLabel instances for aJob. It must run before the rows below that use
        // those fields; the previous instances drop out because generalPane was cleared.
        initEntityLabels();
       
        // Passes the job's current update status info to the panel so a job reached by Previous or
        // Next does not show the last job's data.
        if(aJob != null && updateStatusPanel != null) {
            updateStatusPanel.setJMQinetix(aJob.getJmQinetix());
        }

        String title = JobmanagerStringBank.Admin_Job_History_Details_for_Job7.getI18n() + " " + this.aJob.getJobIdDisplayString();

        setTitle(title);
        
        // Dropped jobs get neither Attempts nor Data Transfer; otherwise job type 17 hides
        // Attempts, and Data Transfer is enabled only for types 13, 104, 53, 74 and 127.
        if (aJob.isJobDropped()) {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), false);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), false);
        } else {
            if (aJob.getJobType() == 17) {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), false); 
            } else {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), true); 
            }
            
            if (aJob.getJobType() != 13 && aJob.getJobType() != 104 &&
                aJob.getJobType() != 53 && aJob.getJobType() != 74 &&
                aJob.getJobType() != 127) {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), false);
            } else {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), true);
            }
        }     
        // A component count above 3 means at least one tab besides the three fixed ones was added;
        // only then is the update status tab enabled or disabled.
        if (aJob.getJobType() != 35 && aJob.getJobTypeName().getId() != 67 && aJob.getJobTypeName().getId() != 68 && aJob.getJobTypeName().getId() != 79 && aJob.getJobTypeName().getId() != 86 && aJob.getJobTypeName().getId() != 92 && aJob.getJobType() != 112) {
            if (tabbedPane.getComponentCount() > 3) {
                tabbedPane.setEnabledAt(getIndexOfUpdatePanelTab(), false); 
            }
        }
        else {
            if (tabbedPane.getComponentCount() > 3) {
                tabbedPane.setEnabledAt(getIndexOfUpdatePanelTab(), true); 
            }
        }
        
        // The layout is reset together with the contents because every row is added again below.
        generalPane.removeAll();
        generalPane.setLayout(new GridBagLayout());
        // One constraints object is shared by every row so that each call to addRow continues from
        // the last row placed.
        GridBagConstraints tabPaneRow = new GridBagConstraints();

        final Dimension tablePaneTextDimensions = new Dimension(200,24);

        jobIdLabel.setText(this.aJob.getJobIdDisplayString());
       
        jobTypeLabel.setText(this.aJob.getJobTypeName().getName());
        ReportTypeLabel.setText(this.aJob.getReportType());    
        jobStatusLabel.setText(this.aJob.getJobStatus().getName());
        jobStartTimeLabel.setText(this.aJob.getStartedTime());

        // Dropped jobs never ran, so end time and duration are not applicable. For example, start
        // UTC 1000 and end UTC 4600 pass 3600 to getBackupDuration.
        if ( this.aJob.isJobDropped() ) {
            jobEndTimeLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
            jobDurationLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
        } else {
            jobEndTimeLabel.setText(this.aJob.getEndTime());
            jobDurationLabel.setText(Utilities.getBackupDuration(
                    (this.aJob.getEndTimeItem().getUtcTime() - this.aJob.getStartedTimeItem().getUtcTime())));
        }

       jobStartedFromLabel.setText(this.aJob.getInitiatedByName());
       jobClientNameLabel.setText(this.aJob.getClientName());
    
        // The banner spans the whole row above the Job ID. When both flags are set the pending
        // consolidation text wins, because the ternary checks it first.
        if (this.aJob.isAged() || this.aJob.isCompletedPendingConsolidation()) {

            String agingMessage = (this.aJob.isCompletedPendingConsolidation()) ?
             JobmanagerStringBank.This_Job_is_Pending_consolidation.getI18n() :
             JobmanagerStringBank.This_Job_is_aged6.getI18n();

            InfoLabel infoLabel = new InfoLabel(agingMessage);
            generalPane.add(infoLabel, Utilities.getConstraints(tabPaneRow,
                                                                 -1,
                                                                 -1,
                                                                 GridBagConstraints.REMAINDER,
                                                                 1,
                                                                 0,
                                                                 0,
                                                                 GridBagConstraints.WEST,
                                                                 GridBagConstraints.NONE,
                                                                 new Insets(TOP_INDENT * 2, 30, 0, 20)
                                                                 )
                             );

        }

        // add the normal rows
        addRow(generalPane, tabPaneRow, new JSLabel(StringBank.JOB_ID2.getI18n()), jobIdLabel, TOP_INDENT * 2);
        addRow(generalPane, tabPaneRow, new JSLabel(StringBank.JOB_TYPE.getI18n()), jobTypeLabel);
        // The report type row appears only for job type ids 62 and 17.
        if (this.aJob.getJobTypeName().getId() == 62 || this.aJob.getJobTypeName().getId() == 17) {
        addRow(generalPane, tabPaneRow, new JSLabel(StringBank.REPORT_TYPE.getI18n()),ReportTypeLabel);
        }
        // Job type 85 reads VM details with a blocking request. A VM name gives VM and allocation
        // policy rows; otherwise a snapshot name gives a snapshot row.
        if (this.aJob.getJobType() == 85) {
        	
        	Map vmDetails = getVMJobDetails(this.aJob);    
            
            if (vmDetails.containsKey(IdasStringBank.VM_Name.getI18n())) {
                String vmName =  (String) vmDetails.get(IdasStringBank.VM_Name.getI18n());
                String ccpName =  (String) vmDetails.get(ClientStringBank.New_CCP_NAME.getI18n());
                JSLabel vmNameLabel = new JSLabel(vmName);
                JSLabel ccpNameLabel = new JSLabel(ccpName);
                addRow(generalPane, tabPaneRow, new JSLabel(IdasStringBank.VM_Name.getI18n() + ":"), vmNameLabel);
                addRow(generalPane, tabPaneRow, new JSLabel(ClientStringBank.New_CCP_NAME.getI18n() + ":"), ccpNameLabel);
            } else if (vmDetails.containsKey(TelnerexStringBank.Snap_Name.getI18n())) {
                String snapName =  (String) vmDetails.get(TelnerexStringBank.Snap_Name.getI18n());
                JSLabel snapNameLabel = new JSLabel(snapName);
                addRow(generalPane, tabPaneRow, new JSLabel(TelnerexStringBank.Snap_Name.getI18n() + ":"), snapNameLabel);
            }
            
            // If the Events tab is already selected its view is loaded or reloaded for the current
            // job now.
            setEventsPanel();
        	
        }
        addRow(generalPane, tabPaneRow, new JSLabel(StringBank.STATUS2.getI18n()), jobStatusLabel);
        JSLabel jobStartedFromTitlelbl = new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n());

        // adding the job started from information to the general tab.
        addRow(generalPane, tabPaneRow, jobStartedFromTitlelbl, jobStartedFromLabel);
        // The client name row is added only for job type 89.
        if(aJob.getJobType() == 89)
        {
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.CLIENT_NAME.getI18n()), jobClientNameLabel);
        }
       
        // adding the job started by option here if it is enabled
        if (Utilities.isJobStartByEnabled()) {
            // The row is added only when the feature is enabled, yet the label's text is set right
            // after in every case.
            addRow(generalPane, tabPaneRow, jobStartedByLb, jobStartedByVal);
        }
        jobStartedByVal.setText(aJob.getJobStartedBy());
        
        addRow(generalPane, tabPaneRow, new JSLabel(StringBank.START_TIME_1.getI18n()), jobStartTimeLabel);
        addRow(generalPane, tabPaneRow, new JSLabel(StringBank.END_TIME_1.getI18n()), jobEndTimeLabel);
        addRow(generalPane, tabPaneRow, new JSLabel(StringBank.DURATION_1.getI18n()), jobDurationLabel);
        // Type 124 shows its content indexing policy name in a row of its own.
        if(aJob.getJobType() == 124) {
            contentIndexingPolicyLb.setText(aJob.getContentIndexingPolicy().getName());
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Content_Indexing_Policy_colon.getI18n()), contentIndexingPolicyLb);
        }
        // For type 11 the bit 0x8000 of the job attributes decides whether database and
        // destination names are shown. For example 0x8001 & 0x8000 equals 0x8000, so the names
        // show; 0x0001 gives N/A.
        if (this.aJob.getJobType() == 11) {
            storagePolicyLabel.setText(this.aJob.getStoragePolicy());
            databaseLabel.setText(((this.aJob.getJobAttributes()
                                    & 0x8000L)
                                    == 0x8000L)
                                  ? this.aJob.getDatabaseName()
                                  : StringBank.N_SLASH_A.getI18n());
            backupLevelLabel.setText(this.aJob.GetERBackupLevel());
            destinationLabel.setText(((this.aJob.getJobAttributes()
                                 & 0x8000L)
                                 == 0x8000L)
                                 ? this.aJob.getDstClientName()
                                 : StringBank.N_SLASH_A.getI18n());

            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()), storagePolicyLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.DATABASE_2.getI18n()), databaseLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.BACKUP_LEVEL_1.getI18n()), backupLevelLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Destination_7.getI18n()), destinationLabel);
        } else if (this.aJob.getJobType() == 13 ||
                   this.aJob.getJobType() == 104 ||
                   this.aJob.getJobType() == 74 ||
                   this.aJob.getJobType() == 127) {
            // Types 13, 104, 74 and 127 show policy, copy and total size, and the progress model
            // receives the job's progress vector for the Data Transfer tab.
            storagePolicyLabel.setText(this.aJob.getStoragePolicy());
            storagePolicyCopyLabel.setText(this.aJob.getArhiveGrpCopyItem().getName());
            
            if (this.aJob.isJobDropped()) {
                totalSizeLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
            } else {
                totalSizeLabel.setText(Utilities.getUnitDisplayString(this.aJob.getAuxCopyTotalSize()));
            }
              
            progressTableModel.setJob(aJob.getAuxCopyProgressVector());
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()), storagePolicyLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Copy_Name7.getI18n()), storagePolicyCopyLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Total_Data_Size7.getI18n()), totalSizeLabel);
            // The transferred size row is added only for types 13 and 104, and only when that size
            // is non-zero.
            if (((this.aJob.getJobType() == 13) 
            || (this.aJob.getJobType() == 104)) 
            && this.aJob.getTransferSize() != 0){
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Transferrred_Size7_Colon.getI18n()),
                		new JSLabel(Utilities.getUnitDisplayString(this.aJob.getTransferSize())));
            }
        } else if (this.aJob.getJobType() == 31 || this.aJob.getJobType() == 106
                   || this.aJob.getJobType() == 53 || this.aJob.getJobType() == 103
                   || this.aJob.getJobType() == 80 || this.aJob.getJobType() == 131
                   || this.aJob.getJobType() == 112 || this.aJob.getJobType() == 113
                   || this.aJob.getJobType() == 124 || this.aJob.getJobType() == 141) {

            // Types 113 and 124 skip the storage policy, copy and total size rows of this group.
            if (this.aJob.getJobType() != 113 && this.aJob.getJobType() != 124) {
                storagePolicyLabel.setText(this.aJob.getStoragePolicy());
                storagePolicyCopyLabel.setText(this.aJob.getArhiveGrpCopyItem().getName());
                mediaAgentLabel.setText(this.aJob.getSrcMaName());
                // Type 112 gets no storage policy row here.
                if(this.aJob.getJobType() != 112)
                  addRow(generalPane, tabPaneRow, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()), storagePolicyLabel);
                
                if((this.aJob.getJobType() != 103) || (this.aJob.getJobType() != 112))
                  addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Copy_Name7.getI18n()), storagePolicyCopyLabel);
                
                if (this.aJob.isJobDropped()) {
                  totalSizeLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
                } else {
                  totalSizeLabel.setText(Utilities.getUnitDisplayString(this.aJob.getAuxCopyTotalSize()));
                }
                // Types 80 and 131 get no total size row, although the label is still set.
                if((this.aJob.getJobType() != 80) && (this.aJob.getJobType() != 131))
                    addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Total_Data_Size7.getI18n()), totalSizeLabel);
            }

            // For type 53 the total is indexed plus skipped plus folders, e.g. 100 + 5 + 10 = 115;
            // for type 124 it is the object count. Success uses the success count for 53 and the
            // indexed count for 124.
            if ((this.aJob.getJobType() == 53) || (this.aJob.getJobType() == 124)) {
                // adding the engine type, total items processed, number of items
                // indexed successfully, number of failures and skipped items
                // to the panel.
                if (this.aJob.getJobType() != 124) {
                    // An empty engine name is replaced by the unavailable text so the row never
                    // looks blank.
                    if (ciEngineLabel.getText().equals("")) {
                        ciEngineLabel.setText(StringBank.UNAVAILABLE.getI18n());
                    }
                    addRow(
                           generalPane, tabPaneRow,
                           new JSLabel(StringBank.Content_Index_Engine_1.getI18n()), ciEngineLabel);
                    totalIndexLabel.setText(String.valueOf(this.aJob.getContentIndexedItems() +
                                                           this.aJob.getNumOfSkipped() +
                                                           this.aJob.getNumOfFolders()));
                } else {
                    totalIndexLabel.setText(String.valueOf(this.aJob.getNumOfObjects()));
                }
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Total_Items_Processed.getI18n()), totalIndexLabel);

                if (this.aJob.getJobType() != 124) {
                    totalSuccLabel.setText(String.valueOf(this.aJob.getNumOfSuccess()));
                } else {
                    totalSuccLabel.setText(String.valueOf(this.aJob.getContentIndexedItems()));
                }
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.No6_of_Success.getI18n()), totalSuccLabel);
                totalFailedLabel.setText(String.valueOf(this.aJob.getNumOfFailures()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.No6_of_Failures7.getI18n()), totalFailedLabel);
                totalSkippedLabel.setText(String.valueOf(this.aJob.getNumOfSkipped()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.No6_of_Skipped7.getI18n()), totalSkippedLabel);

                // add the folder count
                if(this.aJob.getJobType() != 124) {
                    // The folder count row belongs to type 53 only.
                    folderCountLabel.setText(String.valueOf(this.aJob.getNumOfFolders()));
                    addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.No6_of_Folders.getI18n()), folderCountLabel);
                }        	
            } else if (this.aJob.getJobType() == 113) {
                // Type 113 totals indexed, failed and skipped items from the job's content
                // indexing part; e.g. 200 + 3 + 7 gives 210.
                totalIndexLabel.setText(String.valueOf(aJob.getContentIndexedItems()
                                                       + aJob.getExchOnePass().getCIJob().getItemsFailed()
                                                       + aJob.getExchOnePass().getCIJob().getItemsSkipped()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Total_Items_Processed.getI18n()), totalIndexLabel);
                totalMBSuccLabel.setText(String.valueOf(aJob.getExchOnePass().getCIJob().getMailboxesSuccessful()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Successful_Mailboxes.getI18n()), totalMBSuccLabel);
                totalMBFailedLabel.setText(String.valueOf(aJob.getExchOnePass().getCIJob().getMailboxesFailed()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Failed_Mailboxes.getI18n()), totalMBFailedLabel);
                totalMBSkippedLabel.setText(String.valueOf(aJob.getExchOnePass().getCIJob().getMailboxesSkipped()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Skipped_Mailboxes.getI18n()), totalMBSkippedLabel);
                totalSuccLabel.setText(String.valueOf(this.aJob.getContentIndexedItems()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.No6_of_Success.getI18n()), totalSuccLabel);
                totalFailedLabel.setText(String.valueOf(this.aJob.getExchOnePass().getCIJob().getItemsFailed()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.No6_of_Failures7.getI18n()), totalFailedLabel);
                totalSkippedLabel.setText(String.valueOf(this.aJob.getExchOnePass().getCIJob().getItemsSkipped()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.No6_of_Skipped7.getI18n()), totalSkippedLabel);
            }

            // Types 103 and 112 show the engine as an analytics engine and report pushed items,
            // computed as indexed plus skipped plus folders.
            if(this.aJob.getJobType() == 103 || this.aJob.getJobType() == 112) {        	
                if (ciEngineLabel.getText().equals("")) {
                    ciEngineLabel.setText(StringBank.UNAVAILABLE.getI18n());
                }
               addRow( generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Analytics_Engine.getI18n()), ciEngineLabel);
               totalIndexLabel.setText(String.valueOf(this.aJob.getContentIndexedItems()+
                                                      this.aJob.getNumOfSkipped()+
                                                      this.aJob.getNumOfFolders()));
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Total_Items_Pushed.getI18n()), totalIndexLabel);
            }
        } else if (this.aJob.getJobType() == 99) {
            // Type 99 shows the policy, application size and both partitions, each formatted as
            // "media agent[path]".
            storagePolicyLabel.setText(this.aJob.getStoragePolicy());
            ddbApplicationSize.setText(Utilities.getUnitDisplayString(this.aJob.getSizeOfbackup()));
            sourcePartitionLabel.setText(this.aJob.getDdbSrcMediaAgentName()+"["+this.aJob.getDdbSrcPartitionpath()+"]");
            destinationPartitionLabel.setText(this.aJob.getDdbDestMediaAgentName()+"["+this.aJob.getDdbDestPartitionpath()+"]");
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.STORAGE_POLICY2.getI18n()), storagePolicyLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.SIZE_OF_APPLICATION_COLON.getI18n()), ddbApplicationSize);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.SOURCE_PARTITION.getI18n()), sourcePartitionLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.DESTINATION_PARTITION.getI18n()), destinationPartitionLabel);
        }

        // The phase details tab, added only in the constructor, is refreshed and enabled for type
        // id 64; the else-if chain then skips the library based branches.
        if (cIPanel != null && aJob.getJobTypeName().getId() == 64 && aJob.getCompliancePolicyInfo() != null) {
            cIPanel.updatePanel(aJob.getCompliancePolicyInfo());
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(TabNames.PHASE_DETAILS), true);
        }
        else if (this.aJob.getJobType() == 20) {
            // For dropped jobs all three media counts read not applicable.
            if (this.aJob.isJobDropped()) {
                totalMediaCountLabel.setText(StringBank.NOT_APPLICABLE.getI18n()); 
                exportedMediaCountLabel.setText(StringBank.NOT_APPLICABLE.getI18n()); 
                failedToExportMediaCountLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
            } else {
                totalMediaCountLabel.setText(String.valueOf(this.aJob.getTotalMediaCount())); 
                exportedMediaCountLabel.setText(String.valueOf(this.aJob.getExportedMediaCount())); 
                failedToExportMediaCountLabel.setText(String.valueOf(this.aJob.getFailedToExportMediaCount()));
            }

            // The library comes from the job's library type, which the reply can replace later
            // through item 2049.
            libraryLabel.setText(this.aJob.getLibraryType().getName());
            
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.LIBRARY2.getI18n()), libraryLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Successfully_Exported7.getI18n()), exportedMediaCountLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Failed_to_Export7.getI18n()), failedToExportMediaCountLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Total_Media_Count7.getI18n()), totalMediaCountLabel);
        } else  if(this.aJob.getJobType() == 21) {        
            // Type 21 shows the library and the inventory type.
            inventoryTypeLabel.setText(this.aJob.getInventoryType().getName());
            libraryLabel.setText(this.aJob.getLibraryType().getName());
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.LIBRARY2.getI18n()), libraryLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Inventory_Type7.getI18n()), inventoryTypeLabel);
            
        } else  if(this.aJob.getJobType() == 32) {        
            // Type 32 shows only the library.
            libraryLabel.setText(this.aJob.getLibraryType().getName());
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.LIBRARY2.getI18n()), libraryLabel);
            
        } else if(this.aJob.getJobType() == 125){

            // Type 125 shows the library, sizes, source and destination paths and, when
            // getTimeToComplete is above -1, the estimated completion time.
            libraryLabel.setText(this.aJob.getLibraryType().getName());
            sourcePartitionLabel.setText(this.aJob.getDdbSrcMediaAgentName()+"["+this.aJob.getDdbSrcPartitionpath()+"]");
            destinationPartitionLabel.setText(this.aJob.getDdbDestMediaAgentName()+"["+this.aJob.getDdbDestPartitionpath()+"]");
            ddbApplicationSize.setText(Utilities.getUnitDisplayString(this.aJob.getSizeOfbackup()));
            copiedDatasize.setText(Utilities.getUnitDisplayString(this.aJob.getCopiedDatasize()));
            timetoComplete.setText(this.aJob.formattedCompletionTime());

            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.LIBRARY2.getI18n()), libraryLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(MediamanagementStringBank.totalDataSize1.getI18n()), ddbApplicationSize);
            addRow(generalPane, tabPaneRow, new JSLabel(MediamanagementStringBank.SizeOfDataCopied.getI18n()), copiedDatasize);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.SOURCE_PATH_2.getI18n()), sourcePartitionLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.DESTINATION_PATH_2.getI18n()), destinationPartitionLabel);
            if((this.aJob.getTimeToComplete() > -1))
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Estimated_Completion_Time7.getI18n()), timetoComplete);

        }else  if(this.aJob.getJobType() == 63) {        
            // Type 63 shows the library and, when available, the estimated completion time.
            libraryLabel.setText(this.aJob.getLibraryType().getName());
            timetoComplete.setText(this.aJob.formattedCompletionTime());
            
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.LIBRARY2.getI18n()), libraryLabel);
            if((this.aJob.getTimeToComplete() > -1))
                addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Estimated_Completion_Time7.getI18n()), timetoComplete);
        }else  if(this.aJob.getJobType() == 36 && this.aJob.getInstallType() != 1) {
            // Type 36 with an install type other than 1 shows download counts and the downloaded
            // size.
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Total_Files_to_Download7.getI18n()), new JSLabel(Long.toString(this.aJob.getTotalFileDownload())));
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Files_Downloaded7.getI18n()), new JSLabel(Long.toString(this.aJob.getFileDownloaded())));
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.Size_of_Files_Downloaded7.getI18n()), new JSLabel(Utilities.getUnitDisplayString(this.aJob.getFileSizeDownloaded())));           
        }
        
         else  if(this.aJob.getJobType() == 90) {                
            // Type 90 shows the client, the workflow name and passes the job to the workflow input
            // and output panels.
            workflowNameVal.setText(aJob.getWorkflow().getName());
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(aJob.getClientName()));
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.Workflow_Name.getI18n()), workflowNameVal);
            workflowInputsPanel.setJob(aJob);
            workflowOutputsPanel.setJob(aJob);
         }
         
        else if(this.aJob.getJobType() == 111) {        
            // Type 111 rows are added now with whatever text the labels hold;
            // updateGeneralPanelDelayloadingData fills them once the reply's end message arrives.
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.MEDIA_AGENT_1.getI18n()), mediaAgentLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.SourceLibrary.getI18n()), libraryLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(JobmanagerStringBank.DestinationLibrary.getI18n()), destinationLibraryLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(MediamanagementStringBank.sourceMediaBarcode.getI18n()), sourceBarcodeLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(MediamanagementStringBank.targetMediaBarcode.getI18n()), targetBarcodeLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(MediamanagementStringBank.totalDataSize1.getI18n()), totalDatasize);
            addRow(generalPane, tabPaneRow, new JSLabel(MediamanagementStringBank.SizeOfDataCopied.getI18n()), copiedDatasize);
        }

        // The DDB name row formats the store pattern with the store name and id as its two
        // arguments.
        if(this.aJob.isDDbDataVerificationJob() || (this.aJob.getJobTypeName().getId() == 80)
        		|| (this.aJob.getJobType() == 131)) {
        	addRow(generalPane, tabPaneRow, new JSLabel(StringBank.DDB_Name.getI18n()),
                    new JSLabel(MessageFormat.format(StringBank.StoreName.getI18n(), this.aJob.getSidbStoreItem().getName(), this.aJob.getSidbStoreItem().getId())));
        }
        if((this.aJob.getJobType() == 80) 
        		|| (this.aJob.getJobType() == 131)){
        	// A reconstructed value of 1 selects the ON text; any other value keeps the OFF text.
        	String reconstructedDdbLabelText = AdminStringBank.RECONSTRUCTED.getI18n();
        	
        	String reconstructedDdbText = AdminStringBank.Reconstructed_DDB_OFF_Label.getI18n();
        	if(this.aJob.getReconstructdedupDB() == 1) {
        		reconstructedDdbText = AdminStringBank.Reconstructed_DDB_ON_Label.getI18n();  
        	}                   	
            
            addRow(generalPane, tabPaneRow, new JSLabel(reconstructedDdbLabelText),
                   new JSLabel(reconstructedDdbText));
        }
        
        if(this.aJob.getJobType() == 42) {

            // Type 42 lists drives in a scroll pane of fixed 75 pixel height that spans the whole
            // row.
            JScrollPane drivePane = new JScrollPane(driveNameValue);
            drivePane.setOpaque(false);
            driveNameValue.setEditable(false);
            drivePane.setPreferredSize(new Dimension(0, 75));
            Border savedBorder = drivePane.getBorder();
            // The titled border is compounded with the scroll pane's own border, and its insets
            // are overridden so the text does not overlap the title.
            drivePane.setBorder(new CompoundBorder(new TitledBorder(AdminStringBank.Drives.getI18n()) {
                // Override the inserts, so that the contents do not over write the title.
                @Override
                public Insets getBorderInsets(Component comp) {
                    return new Insets(20, 10, 10, 10);
                }
            }
            ,savedBorder));

            driveNameValue.setText(this.aJob.getDrivesNameList());
            generalPane.add(drivePane, Utilities.getConstraints(tabPaneRow,
                                                                 0,
                                                                 -1,
                                                                 GridBagConstraints.REMAINDER,
                                                                 1,
                                                                 1,
                                                                 0,
                                                                 GridBagConstraints.WEST,
                                                                 GridBagConstraints.HORIZONTAL,
                                                                 new Insets(TOP_INDENT, 30, 0, 15)
                                                                 )
                             );

        }
        
        if(aJob.getJobType() == 86) {
            // Type 86 reads the monitoring policy from the job's update status info.
            monitoringPolicyVal.setText(aJob.getJmQinetix().getMonitoringPolicyName());
            addRow(generalPane, tabPaneRow, new JSLabel(LMStringBank.Monitoring_Policy.getI18n() + ":"),
                   monitoringPolicyVal);
        }

        if(this.aJob.getJobType() == 13 ||
           this.aJob.getJobType() == 104 ||
           this.aJob.getJobType() == 74 || 
           this.aJob.getJobType() == 127 ||
           this.aJob.getJobType() == 80 ||
           this.aJob.getJobType() == 131 ||
           this.aJob.getJobType() == 31 ||
           this.aJob.getJobType() == 106) {
            
            // Yes for types 104, 127, 131 and 106, No for 13, 74, 80 and 31.
            String displayData = ((this.aJob.getJobType() == 104) ||
                                  (this.aJob.getJobType() == 127) ||
                                  (this.aJob.getJobType() == 131) || 
                                  (this.aJob.getJobType() == 106))
                                 ?
                                 StringBank.YES.getI18n() : StringBank.NO.getI18n();
                                                
            JSLabel isStreamBackupLabel = new JSLabel(displayData);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.Use_Scalable_Resource_Allocation.getI18n() + ":"),isStreamBackupLabel);            
        }
            
        if (this.aJob.getJobTypeName().getId() == 10) {
            // Type id 10 shows Granular when the job prunes granularly, otherwise All.
            if (this.aJob.isPruneGranular()) {
                jobAgingOptionsLabel.setText(StringBank.Granular.getI18n());
            } else {
                jobAgingOptionsLabel.setText(StringBank.ALL.getI18n());
            }
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.Aging_Option.getI18n()), jobAgingOptionsLabel);
        } 
        
        // Schedule name and schedule policy rows appear only when their strings are non-null and
        // non-empty.
        if(this.aJob.getPolicyName() != null && !this.aJob.getPolicyName().isEmpty()){
          addRow(generalPane,tabPaneRow,new JSLabel(StringBank.Schedule_Name.getI18n()), new JSLabel(this.aJob.getPolicyName()));
        }
        
        if(this.aJob.getSchedulePolicy() != null && !this.aJob.getSchedulePolicy().isEmpty()){
            addRow(generalPane,tabPaneRow,new JSLabel(StringBank.Schedule_Policy.getI18n()),new JSLabel(this.aJob.getSchedulePolicy()));
        }
        
        if(this.aJob.isDDbDataVerificationJob()){
            // Bit 1 of the verification flags selects full, else incremental; e.g. flags 5 give
            // full.
            String verificationType;
            if((this.aJob.getDataVerificationFlags() & 1) > 0)
                verificationType=StringBank.FULL.getI18n();
            else
                verificationType=StringBank.INCREMENTAL.getI18n();
            
            String dataVerificationType;
            dataVerificationType = StringBank.DDB_AND_DATA_VERIFICATION.getI18n();
            // Checked in order bit 4, bit 8, bit 0x20; the first set bit wins and none set keeps
            // the DDB and data text. Flags 0x0C give the quick text, since bit 4 is checked first.
            if((this.aJob.getDataVerificationFlags() & 4) > 0) {
            	// Blocking config request; isDv2Simplified stays at its default true unless the
            	// server answers with the parameter.
            	loadMMConfig();
            	if(isDv2Simplified()) {
            		dataVerificationType = AdminStringBank.QUICK_DDB_VERIFICATION.getI18n();
            	}
            	else {
            		dataVerificationType = StringBank.QUICK_DDB_VERIFICATION.getI18n();
            	}
            }
            else if((this.aJob.getDataVerificationFlags() & 8) > 0)
                dataVerificationType=StringBank.DDB_VERIFICATION.getI18n();
            else if((this.aJob.getDataVerificationFlags() & 0x20) > 0)
            	dataVerificationType=StringBank.SpaceReclamation.getI18n();
            
            addRow(generalPane, tabPaneRow,new JSLabel(StringBank.VerificationType.getI18n()),new JSLabel(verificationType));
            addRow(generalPane, tabPaneRow,new JSLabel(StringBank.DataVerificationType.getI18n()),new JSLabel(dataVerificationType));
        }
        // Type 41 shows placeholders here; updateGeneralPanelDelayloadingData replaces them once
        // the reply's end message arrives.
        if (this.aJob.getJobType() == 41) {
            libraryLabel.setText(StringBank.LOADING_DOTS.getI18n());
            totalDatasize.setText(StringBank.LOADING_DOTS.getI18n());
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.LIBRARY_NAME.getI18n()), libraryLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.Drive_Name.getI18n()), driveNameLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.Total_data_size.getI18n()), totalDatasize);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.Read_Throughput_Item.getI18n()), readTputLabel);
            addRow(generalPane, tabPaneRow, new JSLabel(StringBank.Write_Throughput_Item.getI18n()), writeTputLabel);
        }
        
        // Kept beyond this block so the Data Transfer tab below can be built from the same reply.
        AdvanceJobDetailsResp advancedJobDetails = null;
        if( this.aJob.getJobType() == 13
                || this.aJob.getJobType() == 104
                || this.aJob.getJobType() == 31
                || this.aJob.isDvDashJob()
                || this.aJob.getJobType() == 141) {
            
            // Blocking request for admin data info; null means no usable reply.
            advancedJobDetails = loadDashCopyInfo();
            String gacpNameString = "";
            
            if (advancedJobDetails != null) {
                StoragePolicyInfo dashCopyInfo = advancedJobDetails.getStoragePolicy();
                // Each name is appended after a comma, e.g. A and B give ",A,B", and the substring
                // below removes the leading comma to leave "A,B".
                for (String gacpName : dashCopyInfo.getGACPName()) {
                    gacpNameString = gacpNameString + "," + (gacpName);
                }
            }
            if (gacpNameString.length() > 0) {
                // drop the leading separator
                gacpNameString = gacpNameString.substring(1);
            } else {
                // No names, or no reply, gives N/A.
                gacpNameString = StringBank.N_SLASH_A.getI18n();
            }

            
            addRow(generalPane, tabPaneRow,new JSLabel(JobmanagerStringBank.GlobalSecondaryCopyPolicy.getI18n()),new JSLabel(gacpNameString));
        }
        
        if (this.aJob.getJobType() == 92) {
        
        	// Type 92 fetches its send-log options from the server before building rows from them.
        	sendLogFilesOptions = AdminTaskUtil.getSendLogsDetails(getContext(), this.aJob.getJobId());

        	// A positive job id gives a job id row; otherwise the clients are listed.
        	if(sendLogFilesOptions.getJobid() > 0){
        		addRow(generalPane, tabPaneRow,new JSLabel(DialogStringBank.Job_Id.getI18n()+":"),new JSLabel((String.valueOf(sendLogFilesOptions.getJobid()))));
        	}else{
        		String clientName = "";
        		for (ClientEntity client : sendLogFilesOptions.getClients()) {
        			// Each name is followed by ", ", e.g. "c1, c2, ", and the trailing two
        			// characters are cut below, giving "c1, c2"; the length check skips the cut
        			// when there are no clients.
        			clientName+=client.getClientName()+", ";
        		}
        		if(clientName.length()>=2)
            		clientName = clientName.substring(0,clientName.length()-2);
        		addRow(generalPane, tabPaneRow,new JSLabel(StringBank.CLIENTS.getI18n()+":"),new JSLabel(clientName));
        	}
        	// The search content row appears only when search content was selected.
        	if(sendLogFilesOptions.getSearchContentSelected())
        		addRow(generalPane, tabPaneRow,new JSLabel(StringBank.Search_Content.getI18n()+":"),new JSLabel(sendLogFilesOptions.getSearchContent()));
    		addRow(generalPane, tabPaneRow,new JSLabel(AdminStringBank.Options.getI18n()+":"),new JSLabel(AdminTaskUtil.getSendLogFilesSelectedOptions(sendLogFilesOptions)));
        }

        // add the pending reason field.
        pendingReasonTextArea.setJob(aJob);
        // The failure reason area shows the current job's fail reason text.
        pendingReasonTextArea.setText(aJob.getJobFailReason());
        descriptionPanel.setDescription(aJob.getDescription());

        // Preferred and minimum heights of 100 keep the description visible when the pane shrinks.
        descriptionPanel.setPreferredSize(new Dimension(0, 100));
        descriptionPanel.setMinimumSize(new Dimension(0, 100));

        generalPane.add(descriptionPanel, Utilities.getConstraints(tabPaneRow,
                                                                    0,
                                                                    -1,
                                                                    GridBagConstraints.REMAINDER,
                                                                    1,
                                                                    1,
                                                                    0,
                                                                    GridBagConstraints.WEST,
                                                                    GridBagConstraints.HORIZONTAL,
                                                                    new Insets(TOP_INDENT, 30, 0, 15)
                                                                    ));

        // The failure reason area scrolls, and the last row placed below takes all remaining
        // vertical space.
        JScrollPane scrollPaneRgt = new JScrollPane(pendingReasonTextArea );
        scrollPaneRgt.setPreferredSize(DelayReasonPane.PREFERRED_DIM);

        pendingReasonTextArea.setJob(aJob);

        // This makes the textarea have the same border as the table.
        Border savedBorder = scrollPaneRgt.getBorder();
        // Same titled compound border as the drives list, with insets that keep the text under the
        // title.
        scrollPaneRgt.setBorder(new CompoundBorder(new TitledBorder(JobmanagerStringBank.Reason_for_job_failure_7.getI18n()) {
            // Override the inserts, so that the contents do not over write the title.
            @Override
            public Insets getBorderInsets(Component comp) {
                return new Insets(20, 10, 10, 10);
            }
        },
        savedBorder) );

        // Place a component that will occupy all the remaining vertical space.
        generalPane.add(scrollPaneRgt, Utilities.getConstraints(tabPaneRow,
                                                                 0,
                                                                 -1,
                                                                 GridBagConstraints.REMAINDER,
                                                                 GridBagConstraints.REMAINDER,
                                                                 0,
                                                                 1,
                                                                 GridBagConstraints.WEST,
                                                                 GridBagConstraints.BOTH,
                                                                 new Insets(TOP_INDENT, 30, 10, 15)
                                                                 ));
        
        // Types 104 and 127 with admin data get a split pane in the Data Transfer position. For
        // 13, 53 and 74 the plain panel goes back to index 2, restoring it if a previous job
        // replaced it.
        if (advancedJobDetails != null && (this.aJob.getJobType() == 104 
        		|| this.aJob.getJobType() == 127)) {
        	updateDataTransferTab(advancedJobDetails);
        } else if (this.aJob.getJobType() == 13
                   || this.aJob.getJobType() == 53 
                   || this.aJob.getJobType() == 74) {
            tabbedPane.remove(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer));
            tabbedPane.insertTab(JobmanagerStringBank.Data_Transfer.getI18n(), null,
                                 dataTransferPanel, null, 2);
        }
        
        // View Media is enabled only for non-dropped jobs of types 13, 104, 74 and 127.
        if (this.aJob.isJobDropped()) {
            viewMediaBt.setEnabled(false);
        } else if (this.aJob.getJobType() == 13 ||
                   this.aJob.getJobType() == 104 ||
                   this.aJob.getJobType() == 74 ||
                   this.aJob.getJobType() == 127) {
            viewMediaBt.setEnabled(true);
        } else {
            viewMediaBt.setEnabled(false);
        }
        
      //Set selected tab to the last selected tab while navigating through jobs using previous and next button 
        if(tabbedPane.isEnabledAt(selectedTab)){
        	// The tab chosen before Previous or Next is kept if still enabled for this job,
        	// otherwise General is shown.
        	tabbedPane.setSelectedIndex(selectedTab);
        }else {
        	tabbedPane.setSelectedIndex(0);
        }
        if (aJob.getJobTypeName().getId() == 113) {
        	// Type id 113 fills its status tab with a blocking request at the end of init.
        	initExchangeStatusTab();
        }
        // Components were replaced, so the layout is validated and repainted.
        this.validate();
        this.repaint();
    }

    /**
     * Creates the entity labels for the current job.
     */
    private void initEntityLabels() {

        // create user job started by label.
        aJob.setUser(aJob.getJobStartedBy());
        // These labels are recreated for the current aJob on every init, which is why init calls
        // this method before adding rows.
        jobStartedByVal = new EntityLabel(getContext(), true, EntityType.USER_ENTITY, aJob);
        storagePolicyLabel = new EntityLabel(getContext(), true, EntityType.STORAGE_POLICY_ENTITY, aJob);

        // The copy label gets a clone with the archive group copy set from the copy item name, so
        // that setter runs on the clone rather than on aJob.
        CXJob tmpJob = (CXJob)aJob.clone();
        tmpJob.setArchiveGroupCopy(aJob.getArhiveGrpCopyItem().getName());

        storagePolicyCopyLabel = new EntityLabel(getContext(), true, EntityType.STORAGE_POLICY_COPY_ENTITY, tmpJob);

        // Must run after both storage labels exist, because its worker may change the entity type
        // of both.
        setEntityLabelType();
        workflowNameVal = new EntityLabel(getContext(), true, EntityType.WORKFLOW_ENTITY, aJob);
        monitoringPolicyVal = new EntityLabel(getContext(), true, EntityType.LM_MONITORING_POLICY_ENTITY, aJob);
        libraryLabel = new EntityLabel(getContext(), true, EntityType.LIBRARY_ENTITY, aJob);
        jobClientNameLabel = new EntityLabel(getContext(), true, EntityType.CLIENT_ENTITY, aJob);

        // The update tab title is recomputed because the job, and so the title choice, may have
        // changed.
        if (getIndexOfUpdatePanelTab() > -1) {
            tabbedPane.setTitleAt(getIndexOfUpdatePanelTab(), getUpdatePanelTitle());
        }
    }
    
    /**
     * This method sets the correct entity type for storage policies.
     */
    private void setEntityLabelType() {
        
        // A blank or null storage policy skips the lookup, and the labels keep the storage policy
        // entity type.
        if (aJob.getStoragePolicy() != null && aJob.getStoragePolicy().trim().length() != 0) {

            SwingWorker worker = new SwingWorker() {

                // A placeholder node with id 0 is kept if the lookup throws, so finished still has
                // a node to test.
                DeviceNode dNode = new DeviceNode(AdminJobHistoryDetailDialog.this.getContext(),new IdNameItem(0,aJob.getStoragePolicy().trim()) );

                public Object construct() {
                    try {
                        dNode = (DeviceNode)  DevicesNode.instance(AdminJobHistoryDetailDialog.this.getContext()).getStoragePolicyByName(aJob.getStoragePolicy().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return dNode;
                }

                public void finished() {
                    // When the looked-up node is a storage pool, both the policy and copy labels
                    // switch to the storage pool entity type.
                    if (dNode.IsStoragePool()) {
                        // This is a storage pool, set the right entity type.
                        storagePolicyLabel.setEntityType(EntityType.STORAGE_POOL_ENTITY);
                        storagePolicyCopyLabel.setEntityType(EntityType.STORAGE_POOL_ENTITY);
                    }
                }
            };

            // The lookup runs through the worker started here; init continues without waiting for
            // it.
            worker.start();
        }
    }
    
    /**
     * This method sets the layout size of the progress table in the dialog.
     */
    public void setProgressTableColSizes() {
        TableColumnModel colModel = progressTable.getTable().getColumnModel();
        // Auto-resize is turned off so the fixed widths below are kept rather than spread over the
        // viewport.
        progressTable.getTable().setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        for (int colc = 0; colc < colModel.getColumnCount(); colc++) {
            TableColumn col = colModel.getColumn(colc);
            int width = 0;
            switch (colc) {
            case 0:
                // Column 1 is 243 wide and every other column 244.
                width = 244;
                break;
            case 1:
                width = 243;
                break;
            default:
                width = 244;
            }
            col.setPreferredWidth(width);
        }
    }

    /**
     * Shows the previous job of the job list.
     */
    private void preAction() {
        // no row is selected, nothing is going to happen.
        if (adminJobDialog.isRowSelected() == false ) {
            // Without a selected row in the list dialog there is no neighbour to move to.
            return;
        }

        // get the new aJob.
        aJob = adminJobDialog.selectNextJobOnTable(false);
        // save the selected tab to be displayed if enabled for next job
        selectedTab = tabbedPane.getSelectedIndex();
         // enable /disable the attempts tabs.
        if ( aJob.isJobDropped() ) {
            // Tab states are set for the new job before init, which sets them again.
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), false);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), false);
        } else {
            if (aJob.getJobType() == 17) {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), false); 
            } else {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), true); 
            }

            if (aJob.getJobType() != 13
                    && aJob.getJobType() != 104
                    && aJob.getJobType() != 53
                    && aJob.getJobType() != 74
                    && aJob.getJobType() != 127)
            {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), false);
            } else {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), true);
            }

        }
        if (aJob.getJobType() != 35 
        		&& aJob.getJobTypeName().getId() != 67 
        		&& aJob.getJobTypeName().getId() != 68 
        		&& aJob.getJobTypeName().getId() != 79 
        		&& aJob.getJobTypeName().getId() != 86 
        		&& aJob.getJobTypeName().getId() != 92
                && aJob.getJobType() != 112) {
            if (tabbedPane.getComponentCount() > 3) {
                tabbedPane.setEnabledAt(getIndexOfUpdatePanelTab(), false); 
            }
        }
        else {
            if (tabbedPane.getComponentCount() > 3) {
                tabbedPane.setEnabledAt(getIndexOfUpdatePanelTab(), true); 
            }
        }
        // Both buttons stay disabled until update receives message type 8 for the new request, so
        // another step cannot start while one is pending.
        nextButton.setEnabled(false);
        prevButton.setEnabled(false);

        prevButton.requestFocus();

        // init re-requests the details and rebuilds the General tab for the new job.
        init();
        // Queued after init so this selection lands after init's own tab choice.
        selectTab(selectedTab);
    }

    /*
     * Selects the tab with the given index later on the event thread.
     */
    private void selectTab(final int index) {
        // Out-of-range indexes are ignored; valid ones are applied later on the event thread.
        if (index >= 0 &&
            index < tabbedPane.getTabCount()) {
            SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            tabbedPane.setSelectedIndex(index);
                        }
                    }
            );
        }
    }
    
    /**
     * Shows the next job of the job list.
     */
    private void nextAction() {
        // no row is selected, nothing is going to happen.
        if (adminJobDialog.isRowSelected() == false ) {
            // Nothing to move to when the list dialog has no selected row.
            return;
        }     

        // get the new aJob.
        aJob = adminJobDialog.selectNextJobOnTable(true);
        // save the selected tab to be displayed if enabled for next job
        selectedTab = tabbedPane.getSelectedIndex();
        
        // enable /disable the attempts tabs.
        if ( aJob.isJobDropped() ) {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), false);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), false);
        } else {
            if (aJob.getJobType() == 17) {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), false); 
            } else {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.ATTEMPTS_1.getI18n()), true); 
            }
            if (aJob.getJobType() != 13
                    && aJob.getJobType() != 104
                    && aJob.getJobType() != 74
                    && aJob.getJobType() != 127) {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), false);
            } else {
                tabbedPane.setEnabledAt(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer.getI18n()), true);
            }
        }
        // Type id 72 is also in this list, so its update tab is enabled here, while init
        // recomputes the state from its own list.
        if (aJob.getJobType() != 35 &&
            aJob.getJobTypeName().getId() != 67 &&
            aJob.getJobTypeName().getId() != 68 &&
            aJob.getJobTypeName().getId() != 79 &&
            aJob.getJobTypeName().getId() != 72 &&
            aJob.getJobTypeName().getId() != 86 &&
            aJob.getJobTypeName().getId() != 92 &&
            aJob.getJobType() != 112) {
            if (tabbedPane.getTabCount() > 3) {
                tabbedPane.setEnabledAt(getIndexOfUpdatePanelTab(), false); 
            }
        } 
        else {
            if (tabbedPane.getComponentCount() > 3) {
                tabbedPane.setEnabledAt(getIndexOfUpdatePanelTab(), true); 
            }
        }
        // Both buttons stay disabled until update receives message type 8 for the new request.
        nextButton.setEnabled(false);
        nextButton.requestFocus();
        prevButton.setEnabled(false);
        
        // Rebuild for the new job, then restore the chosen tab once queued work has run.
        init();
        selectTab(selectedTab);
    }

    /**
     * Launch a media for job dialog
     */
    public void viewMedia() {

        // Opens the media dialog for the current job id alone.
        MediaForJobInfoDialog mediaForJobDialog = new MediaForJobInfoDialog(getContext(), new long [] {aJob.getJobId()},false);

        mediaForJobDialog.setVisible(true);

    }

    /**
     * This event is called in response to button presses anywhere on the form, and
     * we execute the corresponding methods.
     * @param evt the token for the button press event
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
        // Yes, button been pressed.
        if (evt.getSource() == prevButton) {
            // Other sources, such as OK and Cancel, go to the PDialog handler.
            preAction();
        } else if (evt.getSource() == nextButton) {
            nextAction();
        } else if (evt.getSource() == viewMediaBt) {
            viewMedia();
        } else {
            super.actionPerformed(evt);
        }            
    }

    /**
     * Send a request to the server.
     */
    private void getDetail() {

        // empty the current table.
        attemptsPanel.clearData();
        // The table is emptied and its placeholder shown before the new request, so rows of the
        // previous job do not remain.
        attemptsPanel.getNTable().showNoItemsToDisplayOnViewport(true);
        
        // Asynchronous request; the reply reaches update with this dialog as observer.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getAdminJobHistoryDetail(this.aJob.getJobId(), this);
    }

    /**
     * This function is specificed in Observer to indicate that this function will be called when
     * the observer notifies this function.
     * @param o Observable
     * @param arg Object
     */
    @Override
    public void update ( Observable o, Object arg ) {

        // Every notification is logged before its message type is handled.
        Object args[] = { "Message in AdminJobHistoryDetailDialog" };
        Logger.instance().println(args);

        GUIMessageIterator msgIter = (GUIMessageIterator) arg;
        switch (msgIter.getType())  {
        // Type 7 marks the start of a reply, so the attempts are cleared before rows arrive.
        case 7:
            // Empty the table, as we are going to fill it with the data.
            attemptsPanel.clearData();
            break;
        // Type 8 marks the end of a reply; only then are the no-items text, the update panel and
        // the waiting labels finalised.
        case 8:
            // We have data.
            attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport(JobmanagerStringBank.No_Items_Found.getI18n());
            attemptsPanel.handleSplitState();
            
            // The update tab and waiting labels are filled in a task queued on the event thread.
            SwingUtilities.invokeLater (new Runnable() {
                public void run() {
                    if ((aJob.getJobTypeName().getId() == 35
                            || aJob.getJobTypeName().getId() == 67
                            || aJob.getJobTypeName().getId() == 68
                            || aJob.getJobTypeName().getId() == 92
                            || aJob.getJobType() == 112)
                            && updateStatusPanel != null) {

                        if (aJob.getJmQinetix() != null) {
                            updateStatusPanel.setJMQinetix(aJob.getJmQinetix());
                            // No clients gives the no-items text; otherwise the panel is filled
                            // only when the job has a non-empty client reason map.
                            if (aJob.getJmQinetix().getTotalClients() <= 0) {
                                updateStatusPanel.getNTable().setNoItemsToDisplayStringOnViewport(
                                        JobmanagerStringBank.No_Items_Found.getI18n());
                            } else if (aJob.getClientReasonMap() != null && !aJob.getClientReasonMap().isEmpty()) {
                                updateStatusPanel.update(aJob);
                                updateStatusPanel.setReasonMap(aJob.getClientReasonMap());
                            }

                        } else {
                            updateStatusPanel.getNTable().setNoItemsToDisplayStringOnViewport(
                                    JobmanagerStringBank.No_Items_Found.getI18n());
                        }
                    }
                    
                    // update UI with data locked till now.                    
                    if (aJob.getJobType() == 41 || aJob.getJobType() == 111) {
                        // Types 41 and 111 show labels that waited for the reply's items.
                        updateGeneralPanelDelayloadingData();
                    }

                }

            });

            // Total size is recalculated because item 2754 may have changed it while parsing.
            setUpdateValues(this.aJob);
            // Re-enables navigation that preAction or nextAction disabled.
            nextButton.setEnabled(true);
            prevButton.setEnabled(true);
 
            break;
        // Type 9 carries the data items; only sub type 5766 is parsed and other sub types are
        // ignored.
        case 9:
            {
                Object args0[] = { "noOfItems=" + msgIter.getNoOfItems() };
                Logger.instance().println(args0);
                //Process data according to the category of request.
                if (msgIter.getSubType() == 5766) {
                    // These values carry over from one attempt to the next until a new item
                    // overwrites them; only the XML buffer is reset after each end item.
                    int type = -1;
                    String attemptNo = "";
                    IdNameItem status = new IdNameItem();
                    String elapsedTime = "";

                    long utcServerStartTime = 0;
                    long utcServerEndTime = 0;
                    String startTime = "";
                    String endTime = "";
                    // media usage time for backup rows. in order to convert into hours and miutes.
                    String mediaTransferString = StringBank.NOT_APPLICABLE.getI18n();
                    String failureReason = "", compPolicyJobInfoXML = "";
                    IdNameItem archiveGroupCopy = null;
                    Vector row = new Vector(10);
                    IdIdItem driveReadWriteThroughputItem = new IdIdItem(-1,-1);
                    IdNameItem driveItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    IdNameItem libraryItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    IdNameItem mediaAgentItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    long totalBytesTransfered = 0;
                    // Dates in the rows are built with the CommServe time zone.
                    TimeZone timeZoneAtServer = DateUtilities.getCommserveTimezone();
                    //
                    // tokenize the response.
                    try {
                        
                        // Items are read in order; each branch must consume exactly its item's
                        // data so the next item type is read from the right place.
                        while (msgIter.next()) {

                            type = msgIter.getItemType();
                            // Consume all messages.
                            int size = msgIter.getItemSize();
                            
                            {   Object args2[] = {"Type = "+type+" Size = "+ size};
                            Logger.instance().println(args2);
                            }
                            
                            // We are about to parse first record, means initial response from server. We need to close the dialog here.
                            if ( msgIter.getCurrentItemNo() == 0  ) {
                                // Runs once, at the first item of the reply.
                                RuntimeContext.setResponseStatusMessage();
                            }
                            
                            if (msgIter.getItemType() == 5755) {
                                // Status of the current attempt, later wrapped with the failure
                                // reason.
                                status = msgIter.getIdNameItem();
                                {   Object args2[] = {"Status = " + status };
                                Logger.instance().println(args2);
                                }
                            } else
                                if (msgIter.getItemType() == 5763) {
                                // The phase id is read and logged, and the phase name becomes the
                                // first column of the row.
                                int phaseNo = msgIter.readInt();
                                String phase = msgIter.getUTFString();

                                attemptNo = phase;  

                                {   Object args2[] = {"phaseId = " + phaseNo + ", phase = " + phase };
                                Logger.instance().println(args2);
                                }
                            } else
                                if (msgIter.getItemType() == 4164) {
                                // The int is read only to consume it.
                                msgIter.readInt();
                            } else
                                if (msgIter.getItemType() == 4152) {
                                elapsedTime = msgIter.getUTFString();
                                {   Object args2[] = {"ElapsedTime = " + elapsedTime};
                                Logger.instance().println(args2);
                                }
                            } else
                                if (msgIter.getItemType() == 4153) {
                                startTime = msgIter.getUTFString();
                                {   Object args2[] = {"StartTime = " + startTime};
                                Logger.instance().println(args2);
                                }
                            } else
                                if (msgIter.getItemType() == 4201) {
                                // The UTC start time is read as int and widened to long, then used
                                // with the text form when the row's date is built.
                                utcServerStartTime = msgIter.readInt();
                                {   Object args2[] = {"utcServerStartTime = " + utcServerStartTime};
                                Logger.instance().println(args2);
                                }
                            } else
                                if (msgIter.getItemType() == 4154) {
                                endTime = msgIter.getUTFString();
                                {   Object args2[] = {"EndTime = " + endTime };
                                Logger.instance().println(args2);
                                }
                            } else
                                if (msgIter.getItemType() == 4202) {
                                utcServerEndTime = msgIter.readInt();
                                {   Object args2[] = {"utcServerEndTime = " + utcServerEndTime };
                                Logger.instance().println(args2);
                                }
                            } else if ( msgIter.getItemType() == 2759 ) {
                                int mediaTransferTime = msgIter.readInt();

                                { Object args2[] = {"MEDIA_USAGE_TIME_ITEM=2759, id="+mediaTransferTime};
                                Logger.instance().println(args2);
                                }
                                // Zero or negative times give not applicable; positive ones are
                                // formatted as hours, minutes and seconds.
                                if ( mediaTransferTime <= 0 ) {
                                    mediaTransferString = StringBank.NOT_APPLICABLE.getI18n();
                                } else {
                                    mediaTransferString = Utilities.formatInHrsMinsSecs(mediaTransferTime);
                                }
                            } else if ( type == 4303 ) {
                                failureReason = msgIter.getUTFString();
                            } else if (type == 4162) {
                                // -1 is stored as 0 here and for the other count items, so a
                                // missing count shows as 0.
                                long noOfSucc = msgIter.readLong();
                                noOfSucc = (noOfSucc == -1) ? 0 : noOfSucc;
                                aJob.setNumOfSuccess(noOfSucc);

                                // Type 124 keeps its success label on the indexed count set in
                                // init.
                                if (aJob.getJobType() != 124) {
                                    totalSuccLabel.setText(String.valueOf(aJob.getNumOfSuccess()));
                                }
                            } else if (type == 4166) {
                                long noOfFolders = msgIter.readLong();
                                noOfFolders = (noOfFolders == -1) ? 0 : noOfFolders;
                                aJob.setNumOfFolders(noOfFolders);
                                folderCountLabel.setText(String.valueOf(aJob.getNumOfFolders()));
                            } else if (type == 4161) {
                                // The object count is kept in a field and shown as the total only
                                // for type 124.
                                totalCountOfCIItems = msgIter.readLong();
                                totalCountOfCIItems = (totalCountOfCIItems == -1) ? 0 : totalCountOfCIItems;
                                aJob.setNumOfObjects(totalCountOfCIItems);
                                if (aJob.getJobType() == 124) {
                                    totalIndexLabel.setText(String.valueOf(aJob.getNumOfObjects()));
                                }
                            } else if (type == 15923) {
                                aJob.setCIEnigine( msgIter.getIdNameItem());
                                ciEngineLabel.setText(aJob.getCIEnigine().getName());
                               // An empty engine name shows the unavailable text instead.
                               if (ciEngineLabel.getText().equals("")) {
                                   ciEngineLabel.setText(StringBank.UNAVAILABLE.getI18n());
                               }
                            } else if (type == 4163) {
                                long noOfFailures = msgIter.readLong();
                                noOfFailures = (noOfFailures == -1) ? 0 : noOfFailures;
                                aJob.setNumOfFailures(noOfFailures);
                                totalFailedLabel.setText(String.valueOf(aJob.getNumOfFailures()));
                      
                            } else if (type == 2775) {
                               long contentIndexedItems = msgIter.readLong();
                               contentIndexedItems = (contentIndexedItems == -1) ? 0 : contentIndexedItems;
                               aJob.setContentIndexedItems(contentIndexedItems);
                               if (aJob.getJobType() != 124) {
                                    // Here the total is success plus failures plus skipped plus
                                    // folders, e.g. 90 + 5 + 3 + 2 = 100; the skipped branch below
                                    // uses indexed plus skipped plus folders, and whichever item
                                    // arrives last sets the label.
                                    totalIndexLabel.setText(String.valueOf(aJob.getNumOfSuccess()+
                                                                           aJob.getNumOfFailures()+
                                                                           aJob.getNumOfSkipped()+
                                                                           aJob.getNumOfFolders()));
                               }
                            } else if (type == 4167) {
                               long noOfSkipped = msgIter.readLong();
                               noOfSkipped = (noOfSkipped == -1) ? 0 : noOfSkipped;
                               aJob.setNumOfSkipped(noOfSkipped);
                               totalSkippedLabel.setText(String.valueOf(aJob.getNumOfSkipped()));
                               if (aJob.getJobType() != 124) {
                                    totalIndexLabel.setText(String.valueOf(aJob.getContentIndexedItems()+
                                                                           aJob.getNumOfSkipped()+
                                                                           aJob.getNumOfFolders()));
                               }
                            } else if (type == 2754) {
                                // Updates the job's total size and the label right away.
                                aJob.setAuxCopyTotalSize(msgIter.readLong());
                                totalSizeLabel.setText(Utilities.getUnitDisplayString(aJob.getAuxCopyTotalSize()));

                            } else if (msgIter.getItemType()== 9368){
                                  // the xml may arrive in several pieces.
                                  compPolicyJobInfoXML = compPolicyJobInfoXML + msgIter.getUTFString();
                            }else if (type == 9663) {
                                // The reason item can be null, and only a non-null one is stored
                                // on the job by its id.
                                IdNameItem clientReason = msgIter.getIdNameItem(false);
                                if (clientReason != null) {
                                    aJob.setClientReasonValue(clientReason.getId(),clientReason.getName());
                                }
                            }else if (type == 8488) {
                                 driveReadWriteThroughputItem = msgIter.getIdIdItem();
                                 // Stored on the job for the throughput labels of type 41.
                                 aJob.setDriveReadWriteThroughputItem(driveReadWriteThroughputItem);
                                 Logger.instance().println(new Object[]{"DRIVE_READ_WRITE_THROUGHPUT_ITEM = ", driveReadWriteThroughputItem}); 
                            } else if (type == 9483) { 
                                 totalBytesTransfered = msgIter.readLong();
                                 // Stored as the transfer size, which type 41 shows as total data
                                 // size.
                                 aJob.setTransferSize(totalBytesTransfered);
                                 Logger.instance().println(new Object[]{"NW_TRANSFERRED_DATA_SIZE_ITEM =", totalBytesTransfered});                                                    
                            } else if (type == 2049) {
                                 libraryItem = msgIter.getIdNameItem();
                                 // Library item; replaces the library type shown after the reply
                                 // completes.
                                 aJob.setLibraryType(libraryItem);
                                 Logger.instance().println(new Object[]{"Library Item = "+libraryItem });                                                    
                            } else if (type == 16268) {
                                 libraryItem = msgIter.getIdNameItem();
                                 aJob.setDestinationLibrary(libraryItem);
                                 Logger.instance().println(new Object[]{"DESTINATION_LIBRARY_ITEM = "+libraryItem });                                                    
                            }else if (type == 16266) {
                                IdNameItem sourceMediaBarcode = msgIter.getIdNameItem();
                                aJob.setTtcSourceMediaBarcode(sourceMediaBarcode);
                                Logger.instance().println(new Object[]{"SOURCE_MEDIA_BARCODE_ITEM = "+sourceMediaBarcode });                                                    
                            }else if (type == 16267) {
                                IdNameItem targetMediaBarcode = msgIter.getIdNameItem();
                                aJob.setTtcTargetMediaBarcode(targetMediaBarcode);
                                Logger.instance().println(new Object[]{"TARGET_MEDIA_BARCODE_ITEM = "+targetMediaBarcode});                                                    
                            		
                            } 
                              else if (type == 2048) {
                                 mediaAgentItem = msgIter.getIdNameItem();
                                 aJob.setMediaAgentType(mediaAgentItem);
                                 Logger.instance().println(new Object[]{"MEDIA_AGENT_ITEM = "+mediaAgentItem });                                                    
        
                            } else if (type == 4159) { 
                                long uncompressedItem = msgIter.readLong();
                                aJob.setBytesUncompressed(uncompressedItem);
                                Logger.instance().println(new Object[]{"BYTES_UNCOMPRESSED_ITEM =", uncompressedItem});                                                    
                            
                            } else if (type == 16262) { 
                                long uncompressedItem = msgIter.readLong();
                                aJob.setCopiedDatasize(uncompressedItem);
                                Logger.instance().println(new Object[]{"MOUNTPATH_MOVE_DATA_COPIED_ITEM =", uncompressedItem});                                                    
                            } else if (type == 9649) {                                    
                                // Store item used by the DDB name row on the next init.
                                this.aJob.setSidbStoreItem(msgIter.getIdNameItem());
                            }else if (type == 2240) {
                                 IdNameItem driveNameItem = msgIter.getIdNameItem();
                                 aJob.setDriveName(driveNameItem);
                                 Logger.instance().println(new Object[]{"DRIVE_ITEM = "+driveNameItem });                                                    
                            } else if (msgIter.getItemType()== 2052) {
                                // End of one attempt: 4 bytes are skipped, the gathered XML may
                                // update the job, and a row is built from the current values.
                                msgIter.skip(4);
                                Object args2[] = {"EndItem"};
                                Logger.instance().println(args2);
                                if( aJob.getJobTypeName().getId() == 35 
                                        || aJob.getJobTypeName().getId() == 67
                                        || aJob.getJobTypeName().getId() == 68
                                        || aJob.getJobTypeName().getId() == 92
                                        || aJob.getJobType() == 112) {

                                String xmlObject = compPolicyJobInfoXML;
                                
                                    try {
                                        // do not decode when the length is sub optimal.
                                        if ( (xmlObject != null ) && (xmlObject.length() > 0 )) {
                                            // Only an AdminJobDetailsXml reply with patch update
                                            // info replaces the job's update status info; decoding
                                            // errors are printed and ignored.
                                            Object obj = XMLDecoder.decode(xmlObject);
                                            if (obj instanceof AdminJobDetailsXml) {
                                                AdminJobDetailsXml adminJobDetailsXml = (AdminJobDetailsXml) obj;

                                                adminJobDetailsXml.getCompPolicyJobInfo();

                                                JMQinetixUpdateStatus jmQinetixUpdateStatus = adminJobDetailsXml.getPatchUpdateInfo();
                                                if (jmQinetixUpdateStatus != null) {
                                                    aJob.setJmQinetix(jmQinetixUpdateStatus);
                                                }

                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    Logger.instance().println(args2);
                                }

                                // clear the CompXML
                                compPolicyJobInfoXML = "";

                                // The row must follow the column order set in the constructor.
                                row = new Vector();
                                
                                row.addElement(attemptNo);
                                row.addElement(new StatusWithReason(status, failureReason));
                                // Date items are built from the text time, the UTC time and the
                                // CommServe time zone.
                                row.addElement(Utilities.getDateNameItem(startTime, utcServerStartTime, timeZoneAtServer));
                                row.addElement(Utilities.getDateNameItem(endTime, utcServerEndTime, timeZoneAtServer));
                                row.addElement(elapsedTime);
                                row.addElement(mediaTransferString);

                                // Added directly to the attempts model; earlier rows are kept.
                                tableModel.addRow(row);
                               
                            } else {
                                // Unsolcited message, just skip it.
                                msgIter.skip(size);
                                { Object args2[] = {"UnknownItem="+type};
                                // Unknown items are skipped by their declared size, so the loop
                                // stays in step with the message.
                                Logger.instance().println(args2);
                                }
                            }
                        }
                    } catch (IOException ce) {
                        {   Object args2[] = { ce };
                        // An IOException ends the loop; rows added so far remain.
                        Logger.instance().println(args2);
                        }
                    }
                }
            }
            break;
        default:
            break;
        }
    }

    /**
     * Fills the labels that init added with placeholders; called from the queued task after the
     * end of the reply, only for job types 41 and 111.
     */
    private void updateGeneralPanelDelayloadingData(){
        libraryLabel.setText(aJob.getLibraryType().getName());   
         
        // Type 111 reads sizes, media agent, destination library and both barcodes from values set
        // by the reply items.
        if (this.aJob.getJobType() == 111) {
            totalDatasize.setText(Utilities.getUnitDisplayString(this.aJob.getBytesUncompressed()));
            mediaAgentLabel.setText(this.aJob.getMediaAgentType().getName());
            copiedDatasize.setText(Utilities.getUnitDisplayString(this.aJob.getCopiedDatasize()));
            destinationLibraryLabel.setText(this.aJob.getDestinationLibrary().getName());
            sourceBarcodeLabel.setText(this.aJob.getTtcSourceMediaBarcode().getName());
            targetBarcodeLabel.setText(this.aJob.getTtcTargetMediaBarcode().getName());
        } else {
            driveNameLabel.setText(this.aJob.getDriveName().getName());
            totalDatasize.setText(Utilities.getUnitDisplayString(this.aJob.getTransferSize()));
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(2);
            nf.setMinimumFractionDigits(0);
            // The read rate is the second id and the write rate the first id of the throughput
            // item.
            double readRate = this.aJob.getDriveReadWriteThroughputItem().getSecondId();
            double writeRate = this.aJob.getDriveReadWriteThroughputItem().getFirstId(); 
            // MB per second to GB per hour
            double toGbPerHr = 3600d / 1024d;
            double readGbPerHr = ((double)readRate * toGbPerHr);
            double writeGbPerHr = ((double)writeRate * toGbPerHr);
            String read = nf.format((double)readRate);
            String write = nf.format((double)writeRate);
            String readGbHr = nf.format((double)readGbPerHr);
            String writeGbHr = nf.format((double)writeGbPerHr);
                    
            String readThroughputString = read +" "+ DialogStringBank.MB26Sec5.getI18n()+"  "+ readGbHr +" " + StringBank.GB_PER_HR_1.getI18n();
            String writeThroughputString = write +" "+ DialogStringBank.MB26Sec5.getI18n()+"  "+ writeGbHr +" " + StringBank.GB_PER_HR_1.getI18n();
            readTputLabel.setText(readThroughputString);
            writeTputLabel.setText(writeThroughputString);
                   
             // A zero transfer size, or a zero read or write rate, overrides the text with not
             // applicable.
             if (this.aJob.getTransferSize() == 0){
                    totalDatasize.setText(StringBank.NOT_APPLICABLE.getI18n());
             }

            if (readRate == 0){
               readTputLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
              } 

            if(writeRate == 0){
               writeTputLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
              }
            }
                
    }
    /**
     * Re-sets the total size label after the reply has been parsed, for the types that show it.
     */
    private void setUpdateValues(CXJob job){
      if (job.getJobType() == 13 ||
            job.getJobType() == 104 ||
            job.getJobType() == 74 ||
            job.getJobType() == 127 ||
            job.getJobType() == 31 ||
            job.getJobType() == 106 ||
            job.getJobType() == 53 ||
            job.getJobType() == 103 ||
            job.getJobType() == 80 ||
            job.getJobType() == 131 ||
            job.getJobType() == 112 ||
            job.getJobType() == 141) {
          // Dropped jobs and DV jobs with flag bit 4, 8 or 0x20 get not applicable; e.g. flags
          // 0x08 give N/A while flags 0x01 show the size.
          if( job.isJobDropped() ||
                  (job.isDDbDataVerificationJob() &&( ((job.getDataVerificationFlags() & 4) > 0)
                                                      || ((job.getDataVerificationFlags() & 8) > 0)
                                                      || ((job.getDataVerificationFlags() & 0x20) > 0))) ) {
            totalSizeLabel.setText(StringBank.NOT_APPLICABLE.getI18n());
          } else {
            totalSizeLabel.setText(Utilities.getUnitDisplayString(job.getAuxCopyTotalSize()));
          }
      }
    }

    /**
     * Updates the steaming related data in the panel.
     *
     * @param streams a Vector of vectors that represent the streams.
     */
    private void updateStreams(List streams) {
        Object[] newStreamData = null;
        int newStreamArrayIndex = -1;

        if (streamsPanel != null) {

            JTable streamsPanelTable = streamsPanel.getTable();
            // Maintain the row selected.
            int selectedRow = streamsPanelTable.getSelectedRow();
            // Clear all older items.
            streamsPanel.clearData();
            for (int i = 0; i < streams.size(); i++) {
                // Each stream element is cast to Vector, so the list must hold only vectors.
                streamsPanel.getTableModel().addRow((Vector) streams.get(i));
            }
            // Restore selection.
            if ((selectedRow >= 0) && (selectedRow < streamsPanelTable.getRowCount())) {
                streamsPanelTable.getSelectionModel().setSelectionInterval(selectedRow, selectedRow);
            }
        }
    }
    
 
    /**
     * Returns the sendJobControl data.
     * 
     * @return 
     */
    private SendMessageJobControl.JobControlData getJobControllerData(){
        // Packs the context, job id, job type and the current description text.
        return new SendMessageJobControl.JobControlData(getContext(), this.aJob.getJobId(), this.aJob.getJobType(),
                                  149, this.descriptionPanel.getDescription(),0); 
    }
    
    /**
     * Performs the OK button action.
     * 
     * @param e 
     */
    @Override
        public void okButtonActionPerformed (ActionEvent e) {
        // Nothing to save when the description is not editable.
        if(descriptionPanel.isEditable() == false) {
            // A description that cannot be edited has nothing to send, so the dialog just closes.
            super.okButtonActionPerformed (e);
            return;
        }
        
        // Else we need to upadate the decription.
        SendMessageJobControl.JobControlData jobControlData = getJobControllerData();
        List  invalidJobIds = new ArrayList();
        // The request fills the invalidJobIds list passed in; the first entry, if any, is shown as
        // an error message.
        SendMessageJobControl sndJobControl = new SendMessageJobControl(jobControlData, invalidJobIds);
        sndJobControl.sendRequest();
        if( invalidJobIds.size() > 0 ) {
            Utilities.showErrorMessage (BaseFrame.instance(), (String) invalidJobIds.get(0),
                                                      sndJobControl.getErrorMessageTitle() );
        }
        
        // The list dialog is refreshed so it shows the changed description before this dialog
        // closes.
        this.adminJobDialog.refreshAction();
        super.okButtonActionPerformed(e);
    }
    
     /**
     * Returns the context of the job.
     * @return IContext
     */
    @Override
    public IContext getContext(){
        // Server requests and entity labels use the current job's context, which changes after
        // Previous or Next.
        return this.aJob.getContext();
    }
    
    private long obtainJobId(CXJob job) {
        // A null job gives -1.
        return (job != null)?job.getJobId():-1;
    }
    
    /**
     * Method to enable or disable UpdateStatus tab
     * @param enable
     * @return true
     * if tab enabled
     */
    public boolean enableClientStatusTab(boolean enable) {
       boolean result = false;
       // Returns true only when an update tab exists; it is then enabled or disabled and General
       // becomes the selected tab.
       if (getIndexOfUpdatePanelTab() != -1) {
         tabbedPane.setEnabledAt(getIndexOfUpdatePanelTab(),enable);
         result = true;
         //set the current tab as general
         tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(TabNames.GENERAL)); 
       }
      
      return result;
    }
    
    /**
     * Reads the VM and snapshot names of a job.
     *
     * @param job the job.
     * @return the VM name, allocation policy name and snapshot name by their display keys.
     */
    public static Map<String,String> getVMJobDetails(CXJob job) {
    	
    	// Returns an empty map for jobs other than type 85; the keys are localized display
    	// strings, and callers look values up with the same keys.
    	Map<String,String> jobDetails = new HashMap<String,String>();
    	if (job.getJobType() == 85) {
        
	        GetJobOptionReq getJobDetailsReq = new GetJobOptionReq();
	        List<Long> objJobId = new ArrayList<Long>();            
	            objJobId.add(job.getJobId());                       
	                
	        getJobDetailsReq.setJobIds(objJobId);                                                           
	        
	        // Blocking request; errors are handled by the call with the main frame as parent, and
	        // a null reply leaves the map empty.
	        Object obj = XMLServerObject.getInstance(job.getContext()).sendRequestAndHandleError(
	                getJobDetailsReq, BaseFrame.instance(), null);
	                    
	        if (obj != null) {
	            if (obj instanceof GetJobOptionResp) {
	                GetJobOptionResp response = (GetJobOptionResp) obj;
	                
	                for (JobOptionResp opt: response.getJobOptions()) {
	
	                    // Only the options of this job id are read.
	                    if (opt.getJobId() == job.getJobId()) {
	                        VMProvisioningOption option = opt.getVmProvOption();
	
	                        for(VMOpReq op : option.getVirtualMachineOption()) {	                            
	                            
	                            String vmName = "";
	                            // Create and clone operations take the name from the VM info,
	                            // others from the VM entity.
	                            if( (opt.getVmProvOption().getOperationType() == VMOperationType.CREATE_VM) || (opt.getVmProvOption().getOperationType() == VMOperationType.CLONE_VM)) {
	                                vmName = op.getVmInfo().getVm().getVmName();
	                            } else {
	                                vmName = op.getVmEntity().getVmName();	                                 
	                            }
	                            // Keys are fixed strings, so with several VM operations the last
	                            // one's names remain in the map.
	                            jobDetails.put(IdasStringBank.VM_Name.getI18n(), vmName);	                            
	    	                    jobDetails.put(ClientStringBank.New_CCP_NAME.getI18n(), op.getVmAllocPolicy().getVmAllocPolicyName());
	                        } 
	                        
	                        if (!option.getVmSnapOption().isEmpty()) {
	                            for(VMSnapOpReq op : option.getVmSnapOption()) {                                                        

	                                // Likewise only the last snapshot name is kept.
	                                jobDetails.put(TelnerexStringBank.Snap_Name.getI18n(), op.getSnapshot().getSnapShotName());

	                            }
	                        }

	                    }
	                }
	            }
	        }
        }
		
		return jobDetails;
    	
    }

    @Override
    public void stateChanged(ChangeEvent arg0) {
        // On every tab change, the Events tab is loaded if it has become selected.
        super.stateChanged(arg0);        
        setEventsPanel();       
    }
    
    private void setEventsPanel(){
        // Does nothing unless the Events tab exists and is the selected one.
        if(tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.Events.getI18n())){            
            if( jobEventDialog == null ){
                // First use creates the event view for this job and commcell.
                jobEventDialog = new JobEventDialog(aJob.getContext(), aJob.getJobId(), aJob.getCommcell().getId());
                eventsPanel.add(jobEventDialog.getEventViewPanel(true));
            } else if(previousJobId != aJob.getJobId()){
                 // Later uses reload events only when the job changed.
                 jobEventDialog.loadEvents(aJob.getJobId());
                 previousJobId = aJob.getJobId();
            }
            eventsPanel.validate();
            eventsPanel.repaint();
        }
    }
    
    private AdvanceJobDetailsResp loadDashCopyInfo(){
      try {
        AdvanceJobDetailsReq req = new AdvanceJobDetailsReq();

        // Asks for admin data info, the data read for the global secondary copy names and the Data
        // Transfer split pane.
        req.setJobDetailsNeeded(AdvanceJobDetailsNeeded.AdminDataInfo.getEnumValue());
                
        req.setCommCellId(aJob.getCommcell().getId());
        req.setJobId((int)aJob.getJobId());
        
        GenericResp resp;            
        Object obj = XMLServerObject.getInstance(aJob.getContext()).requestServer(req);
        // Only an AdvanceJobDetailsResp is returned; a generic error reply is logged when its code
        // is positive, and every other outcome returns null.
        if (obj instanceof AdvanceJobDetailsResp) {
            return (AdvanceJobDetailsResp) obj;
        } else if (obj instanceof GenericResp) {
            resp = (GenericResp) obj;
            if (resp.getErrorCode() > 0) {
                Object args[] = { resp.getErrorMessage() };
                Logger.instance().println(args);
            }
        } else {
            return null;
        }
        return null;
      } catch (RemoteException ex) {
                // Nothing to be handled right now.
        ex.printStackTrace();
        return null;
      }     
    }
   
    private void updateDataTransferTab(AdvanceJobDetailsResp response) {
        
        // Column keys name the ArchCopyInfo properties shown, in this order.
        List<String> columnList = new ArrayList<String>();
        columnList.add("sourceCopy");
        columnList.add("destinationCopy");
        columnList.add("dataCopied");
        dataTrasferTableModel = new CVTableModel<ArchCopyInfo>(ArchCopyInfo.class, columnList);
        
        final NTable table = new NTable(dataTrasferTableModel);
        // Data sizes in the table are drawn by DataUnitsRenderer.
        table.getTable().setDefaultRenderer(Object.class, new DataUnitsRenderer());
        dataTrasferTableModel.setDatas(response.getDataInfo().getCopyInfo());
        table.fireTableDataChanged();
          
        table.getTable().setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        
        final DelayReasonPane failureReason = new DelayReasonPane(getContext());
        
        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        // The top table gets a 0.6 share of the split, with the failure reason of the selected row
        // below.
        splitPane.setDividerLocation(0.6);
        splitPane.setTopComponent(table);
        splitPane.setBottomComponent(new JScrollPane(failureReason));
               
        // The current Data Transfer tab is removed and the split pane inserted at index 2 to keep
        // the tab position.
        tabbedPane.remove(tabbedPane.indexOfTab(JobmanagerStringBank.Data_Transfer));
        tabbedPane.insertTab(JobmanagerStringBank.Data_Transfer.getI18n(), null,
                             splitPane, null, 2);
        
        table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent arg0) {

                int rowSelected = table.getSelectedRow();
                ArchCopyInfo row = dataTrasferTableModel.getDatas().get(rowSelected);
                // The text is replaced only when the trimmed reasons differ.
                if (failureReason.getText().trim().equals(row.getFailureReason().trim()) == false) {
                    failureReason.setText(row.getFailureReason().trim());
                }

            }
            
        });
        
    }
    
    /**
     * Renders size columns as unit strings with Utilities.getSizeString; other cells use the
     * default renderer.
     */
    private class DataUnitsRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, 
                int row, int column) {
            // Size cells return a fresh label with the size string, so the default renderer's
            // selection styling is not applied to them.
            if(dataTrasferTableModel.getColumnIndex("dataCopied") == column 
                    || dataTrasferTableModel.getColumnIndex("dataToBeCopied") == column) {
                        
                        Long data = ( Long) value;
                        return new JSLabel(Utilities.getSizeString(data.longValue()));
            }
            
            return super.getTableCellRendererComponent(table, value, isSelected,
                                                       hasFocus, row, column);
        }

     
    }
    
    /**
     * Returns the title of the update panel
     * @return
     * the virtual machine status title for virtual server jobs, else the update status title
     */
    private String getUpdatePanelTitle() {
        // Type 112 jobs with a virtual server app type get the VM status title, all others the
        // update status title.
        if(aJob != null) {
            if (aJob.getJobType() == 112 
                    && aJob.getAppType() != null && GUIMessage.isVirtualServerIDA(aJob.getAppType().getId())) {
                return TabNames.VIRTUAL_MACHINE_STATUS;
            }
        }
        return TabNames.UPDATE_STATUS;
    }
    
    /**
     * Gets the index of updatePanel tab
     * @return
     * int
     */
    private int getIndexOfUpdatePanelTab() {
        // Searches both possible titles and returns -1 when neither tab exists.
        int inx = tabbedPane.indexOfTab(TabNames.UPDATE_STATUS);
        if(inx > -1) {
            return inx;
        }
        return tabbedPane.indexOfTab(TabNames.VIRTUAL_MACHINE_STATUS);
    }
  
    
    /**
     * Defaults to true and is changed only by loadMMConfig when the server returns the parameter.
     */
    boolean dv2Simplified = true;
		
	public boolean isDv2Simplified() {
		return dv2Simplified;
	}

	public void setDv2Simplified(boolean dv2Simplified) {
		this.dv2Simplified = dv2Simplified;
	}

	private void loadMMConfig(){
		   // Blocking request for one media management parameter; a RemoteException is printed and
		   // leaves the default.
		   MMConfigsParamReq req = new MMConfigsParamReq();
			req.getParamReqList().add("MMS2_RUN_DV2_SIMPLIFIED");
			MMConfigsParamResp resp = null;
			try {
				resp = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			// Only a reply with error code 0 is read; a positive value sets true, zero or less
			// sets false.
			if(resp != null && resp.getError().getErrorCode() == 0){	
				for(MMConfigsParam param : resp.getParamRespList()){
					if(param.getName().equals("MMS2_RUN_DV2_SIMPLIFIED")) {
						setDv2Simplified(param.getValue() > 0);
					}
					
				}
			}
   }
}
