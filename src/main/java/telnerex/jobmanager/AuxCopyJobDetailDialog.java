/*
 * Shows the details of one auxiliary copy job in a non-modal tabbed dialog: General, Attempts,
 * Progress, Streams and Media Not Copied tabs. Job type 61 gets neither the Progress nor the Media
 * Not Copied tab. The constructor builds every tab and then calls updateFrame(1). updateFrame
 * moves to the Swing event thread and calls updateData, which copies the CXJob's current values
 * into each panel and rebuilds the streams table. For job types 104 and 127 the dialog also asks
 * the server for per-copy information, through an AdvanceJobDetailsReq in loadDashCopyInfo. It
 * uses the reply to replace the Progress tab with a table of ArchCopyInfo rows and refreshes those
 * rows on a SwingWorker at every update. dispose detaches the dialog from the job and tells the
 * GUI server to stop the job's attempt data.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.AlertLeveImageRenderer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.MediaForJobInfoDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.StatusWithReason;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.JobManager.AdvanceJobDetailsNeeded;
import telnerex.msgs.JobManager.AdvanceJobDetailsReq;
import telnerex.msgs.JobManager.AdvanceJobDetailsResp;
import telnerex.msgs.JobManager.ArchCopyInfo;
import telnerex.net.GUIMessageConstants;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AdminAttemptDetailTableModel;
import telnerex.table.AlertSeverity;
import telnerex.table.MediaNotCopiedTableModel;
import telnerex.table.ProgressDetailTableModel2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Dialog for a single CXJob, held in job. It is refreshed through updateFrame and is unhooked from
 * the job in dispose by setting the job's observer to null.
 */
public class AuxCopyJobDetailDialog extends PDialog
    implements GUIMessageConstants, JobObserverInterface, ActionListener, CommCellAware
{
    
    /**
     * Set once in the constructor and read by nearly every method without a null check; only
     * viewEventsForJob tests it.
     */
    private CXJob job = null;
    private GeneralJobDetailPanel generalDetailPanel;
    private ProgressPanel progressPanel;
    /**
     * Both models are created with the instance so the constructor can wrap them in
     * TableWithRowDetailsPanel before any data arrives; updateData fills them later.
     */
    private AdminAttemptDetailTableModel attemptTableModel = new AdminAttemptDetailTableModel();
    private MediaNotCopiedTableModel mediaNotCopiedModel = new MediaNotCopiedTableModel();
    private JTable mediaNotCopiedTable;
    private JTable attemptTable;
    private TableWithRowDetailsPanel streamsPanel;
    private TableWithRowDetailsPanel attemptsPanel;
    private TableWithRowDetailsPanel mediaNotCopiedPanel;
        
    private JButton viewEventsBt = new JButton(StringBank.VIEW_EVENTS.getI18n());
    private JButton viewMediaBt = new JButton(StringBank.VIEW_MEDIA.getI18n());
    
    /**
     * Shows the maximum number of readers, set in updateStreams from job.getNumOfStreams().
     */
    private JSLabel JLabel29 = new JSLabel();
    private JSLabel streamsUsedLabel = new JSLabel();
	/**
	 * Set only in the constructor, from the server's dash copy flag, for job types 104 and 127.
	 * When true, updateStreams blanks the Total Data to Copy cell of every stream row with N/A,
	 * and a note row appears under the streams table.
	 */
	private boolean dsaEnabledatSP=false;
    
    /**
     * Header value of column 0 in both stream layouts; the custom header renderer shows a flag
     * icon in its place.
     */
    public static final String ALERT_LEVEL = JobmanagerStringBank.Flags.getI18n();
    //Table used for auxillary copy dash full replication related stuff
	private CVTableModel tableModel = null;
    private NTable table;
	
    
    /**
     * Updated on every updateData call, but placed on screen only by createProgressPanel, and only
     * for job types 13 and 104.
     */
    private JSLabel currentThroughputValue = new JSLabel();
    /**
     * Default-locale formatter, so the throughput number gets locale grouping and decimal marks
     * before it is put into the pattern.
     */
    private NumberFormat numberFormatter = NumberFormat.getInstance();
    /**
     * Message patterns filled by MessageFormat in updateData, with the formatted throughput as the
     * only argument.
     */
    private static final String THROUGHPUT_FORMAT = JobmanagerStringBank._10012_GB26hr.getI18n();
    private static final String THROUGHPUT_FORMAT_MB_SECONDS = JobmanagerStringBank.MB_Sec.getI18n();
    private JSLabel throughtputBasedTimeToCompleteValueLB = new JSLabel();

     /**
      * Title is the localized caption, a space and the job's display id.
      */
     public AuxCopyJobDetailDialog(CXJob job)
    {
        this(job, JobmanagerStringBank.Auxiliary_Copy_Job_Details_for_Job_ID7.getI18n() + " " + job.getJobIdDisplayString());
    }
     
   
     //Constructor for snap workflow
     public AuxCopyJobDetailDialog(CXJob job, boolean inSportline)
     {
         // The title pattern is run through MessageFormat with the job's display id as argument 0.
         this(job, java.text.MessageFormat.format(new String(JobmanagerStringBank.Snap_WorkFlow__Job_Detail_for_job_id_10012.getI18n() + " "),job.getJobIdDisplayString()));
     }
      
      
     /**
      * Kept as a field because updateStreams searches it by header text to find the Total Data to
      * Copy position.
      */
     Vector streamAuxCopyColNames = null;
     
    /**
     * Order matters here: panels and tables are built first, then updateFrame(1) loads the data,
     * pack sizes the window, and only then are the column widths set.
     */
    public AuxCopyJobDetailDialog(CXJob job, String title)
    {
        super(job.getContext());
		this.setModal(false);
        
        this.job = job;
        setTitle(title);
        String[] detailPanelLabels = null;
		// A time to complete of -1 or less adds the completion-time label to the general panel, in
		// front of the reason-for-delay label.
		if(this.job.getTimeToComplete() > -1)
		{
			detailPanelLabels = new String[]{GeneralJobDetailPanel.LBL_REASON_FOR_DELAY};
		}
		else
		{
			detailPanelLabels = new String[]{GeneralJobDetailPanel.LBL_COMPLETE_TIME, GeneralJobDetailPanel.LBL_REASON_FOR_DELAY};
		}
        
        generalDetailPanel = new GeneralJobDetailPanel(getContext(), 
                                                detailPanelLabels, 
                                                this.job.getJobType(),job);
		
        // Job types 13, 104, 127 and 74 get a scalable resource allocation row: Yes for 104 and
        // 127, No for 13 and 74.
        if (
                this.job.getJobType() == 13 || this.job.getJobType() == 104
                || this.job.getJobType() == 127
                || this.job.getJobType() == 74)  {
            String output = (job.getJobType() == 104
                    || job.getJobType() == 127) ? StringBank.YES.getI18n()
                            : StringBank.NO.getI18n();
                    generalDetailPanel.addItem(StringBank.Use_Scalable_Resource_Allocation.getI18n() + ":", new JSLabel(output));
        }
        
        // The description panel is added as a normal row, and the pending-reason panel is then
        // given whatever space is left.
        generalDetailPanel.addItem(generalDetailPanel.getDescriptionPanel());
        generalDetailPanel.fillRemaining(generalDetailPanel.getJobPendingReasonPanel());
        
        tabbedPane.add(StringBank.GENERAL.getI18n(), generalDetailPanel);
        
        
        // attempt table
        StatusReasonRowDetailProvider rowDetailProvider = new StatusReasonRowDetailProvider();
        attemptsPanel = 
            new TableWithRowDetailsPanel(getContext(), attemptTableModel, rowDetailProvider);
        attemptTable = attemptsPanel.getTable();
        // A preferred viewport of 400 by 200 gives pack a fixed size to work with for this table.
        attemptTable.setPreferredScrollableViewportSize(new Dimension(400, 200));
        attemptTable.setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
        
        tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), attemptsPanel);

        // For job type 61 progressPanel stays null, which is why updateData checks it before use.
        if (this.job.getJobType() != 61){
          //progress table
          progressPanel = new ProgressPanel();
          tabbedPane.add(StringBank.PROGRESS_1.getI18n(), progressPanel);
        }
        
        //streams table

		 Vector streamColNames = new Vector()
		 {
			 {			
				 // Generic stream layout with 16 columns. Stream rows from job.getStreamVector()
				 // are added to the model unchanged, so each cell is shown under the header at the
				 // same position.
				 add(ALERT_LEVEL);                                                                                       
				 add(JobmanagerStringBank.Source_Stream_No.getI18n());                                    
				 add(StringBank.STATUS.getI18n());                                     
				 add(JobmanagerStringBank.Data_Copied.getI18n());                                          
				 add(JobmanagerStringBank.Compressed_Data.getI18n());                           
				 add(JobmanagerStringBank.Source_MediaAgent.getI18n());                // source media agent where the job is running
				 add(JobmanagerStringBank.Source_Drive26Mount_Path.getI18n());            
				 add(JobmanagerStringBank.Destination_MediaAgent.getI18n());              
				 add(JobmanagerStringBank.Destination_Drive26Mount_Path.getI18n());          
				 add(JobmanagerStringBank.Source_Copy.getI18n());                    
				 add(JobmanagerStringBank.Destination_Copy.getI18n());           
				 add(JobmanagerStringBank.Current_Throughput.getI18n());           
				 add(JobmanagerStringBank.Total_Data_to_Copy.getI18n());          // bytes of data to copy
				 add(JobmanagerStringBank.Destination_Stream_No.getI18n());         
				 add(JobmanagerStringBank.Source_Media.getI18n());                    
				 add(JobmanagerStringBank.Destimation_Media.getI18n());                    
			 }
		 };
		 
		 
        // Stream layout for job types 104, 74, 127 and 13: 16 columns, plus a Job ID column for
        // types 104 and 127. The initializer reads the outer job field, which is already assigned
        // by this point.
        streamAuxCopyColNames = new Vector()
        {
            {
                add(ALERT_LEVEL);
                add(JobmanagerStringBank.Source_Copy.getI18n());
                add(JobmanagerStringBank.Source_Stream_No.getI18n());
                add(JobmanagerStringBank.Destination_Copy.getI18n());
                add(JobmanagerStringBank.Destination_Stream_No.getI18n());
                add(StringBank.STATUS.getI18n());
                add(JobmanagerStringBank.Total_Data_to_Copy.getI18n());
                add(JobmanagerStringBank.Data_Copied.getI18n());
                add(JobmanagerStringBank.Current_Throughput.getI18n());
                add(JobmanagerStringBank.Transferrred_Size7.getI18n());
                add(JobmanagerStringBank.Source_MediaAgent.getI18n());
                add(JobmanagerStringBank.Source_Drive26Mount_Path.getI18n());
                add(JobmanagerStringBank.Source_Media.getI18n());

                add(JobmanagerStringBank.Destination_MediaAgent.getI18n());
                add(JobmanagerStringBank.Destination_Drive26Mount_Path.getI18n());
                add(JobmanagerStringBank.Destination_Media.getI18n());
                if(AuxCopyJobDetailDialog.this.job.getJobType() == 104
                		|| AuxCopyJobDetailDialog.this.job.getJobType() == 127){
                    add(StringBank.JOB_ID.getI18n());
                    
                }

            }
        };

        // Picks the column layout and passes true for the aux layout and false for the generic
        // one.
        if (this.job.getJobType() == 104
                || this.job.getJobType() == 74
                   || this.job.getJobType() == 127
                   || this.job.getJobType() == 13){
            streamsPanel =
                new TableWithRowDetailsPanel(getContext(), streamAuxCopyColNames, new StatusReasonRowDetailProvider(),null, true);
            if(this.job.getJobType() == 104
                   || this.job.getJobType() == 127){
                // removeColumn only takes the column out of the view's column model. The model
                // keeps it, so row vectors still line up with streamAuxCopyColNames by index.
                TableColumn sourceColumn = streamsPanel.getTable().getColumn(JobmanagerStringBank.Source_Stream_No.getI18n());
                
                streamsPanel.getTable().removeColumn(sourceColumn);
            
            }
        }
        else{
            streamsPanel =
                new TableWithRowDetailsPanel(getContext(), streamColNames, new StatusReasonRowDetailProvider(),null, false);
        }
        

        // Header renderer for the flag column. It returns itself without calling super, so the
        // header shows the icon and not the header value.
        streamsPanel.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(
            new DefaultTableCellRenderer()
            {
                public Component getTableCellRendererComponent(JTable table,
                                                               Object value,
                                                               boolean isSelected,
                                                               boolean hasFocus, 
                                                               int row,
                                                               int column)
                {
                    this.setVerticalAlignment(javax.swing.SwingConstants.TOP);
                    this.setIcon(ImageManager.getInstance().getIcon("flag"));
                    this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                    return this;
                }
            });
        // These renderers apply to any column whose model class is StatusWithReason or
        // AlertSeverity.
        streamsPanel.getTable().setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());
        streamsPanel.getTable().setDefaultRenderer(AlertSeverity.class, new AlertLeveImageRenderer());
        streamsPanel.getTable().setPreferredScrollableViewportSize(new Dimension(400, 200));
        JPanel streamPanel = new JPanel(new BorderLayout());
        tabbedPane.add(JobmanagerStringBank.Streams.getI18n(), streamPanel);
        streamPanel.add(streamsPanel, BorderLayout.CENTER);

        // Reuses rowDetailProvider from the attempts panel.
        mediaNotCopiedPanel =
            new TableWithRowDetailsPanel(getContext(), mediaNotCopiedModel, rowDetailProvider);
        mediaNotCopiedTable = mediaNotCopiedPanel.getTable();
        mediaNotCopiedTable.setPreferredScrollableViewportSize(new Dimension(400, 200));
        mediaNotCopiedTable.setDefaultRenderer(StatusWithReason.class, new StatusWithReasonRenderer());

        JPanel mediaNotCopiedPane = new JPanel(new BorderLayout());
        mediaNotCopiedPane.add(mediaNotCopiedPanel, BorderLayout.CENTER);

        // For job type 61 the media-not-copied panel is still built, but it is never added as a
        // tab.
        if (job.getJobType() != 61){
            tabbedPane.add(StringBank.MEDIA_NOT_COPIED.getI18n(), mediaNotCopiedPane);
        }

        // Grid placed under the streams table, showing the maximum number of readers and the
        // number in use; updateStreams fills both labels.
        JPanel streamInfo = new JPanel(new GridBagLayout());

        Utils.addRow(streamInfo,
            new JSLabel(JobmanagerStringBank.Maximum_number_of_Readers7.getI18n()), JLabel29);
        Utils.addRow(streamInfo,
            new JSLabel(JobmanagerStringBank.Number_of_Readers_in_use7.getI18n()), streamsUsedLabel, true);
		 
 		 // For types 104 and 127 the copy information is fetched on the constructing thread before
 		 // the dialog is shown. If the reply is null, dsaEnabledatSP stays false and the plain
 		 // ProgressPanel tab remains.
 		 if(this.job.getJobType() == 104
            		|| this.job.getJobType() == 127){
            
            AdvanceJobDetailsResp response=loadDashCopyInfo();
            if(response !=null){
                
                dsaEnabledatSP =response.getDashCopy().getDsaEnabled();
                if(dsaEnabledatSP)
                  Utils.addRow(streamInfo, new JSLabel(JobmanagerStringBank.NoteTotalDataPerStream.getI18n()));

                createProgressPanel(response);
            }
        }
		
        streamPanel.add(streamInfo, BorderLayout.SOUTH);


        // Mnemonics M and I; the dialog itself handles both buttons through actionPerformed.
        viewMediaBt.setMnemonic('M');
        viewMediaBt.addActionListener(this);
        viewEventsBt.setMnemonic('I');
        viewEventsBt.addActionListener(this);

        // Puts the events button at position 1 in the dialog's button row.
        buttonPane.add(viewEventsBt,1);
        cancelButton.setText(StringBank.CLOSE.getI18n());
        
        // Help topic ids are tied to tab positions 0 to 3. createProgressPanel reinserts the
        // Progress tab at position 2, which keeps this order.
        this.createHelpBroker(Utilities.MAINHELPMODULE);
        addIDForTab(0, 
			"english-en-us-main-nt-NO_TOCHEADINGS.txt-AuxiliaryCopyJobDetails(General)");
					
        addIDForTab(1, 
			"english-en-us-main-nt-NO_TOCHEADINGS.txt-AuxiliaryCopyJobDetails(Attempts)");
					
        addIDForTab(2, 
			"english-en-us-main-nt-NO_TOCHEADINGS.txt-AuxiliaryCopyJobDetails(Progress)");
				
		addIDForTab(3, 
			"english-en-us-main-nt-NO_TOCHEADINGS.txt-AuxiliaryCopyJobDetails(Streams)");
        
        // Any nonzero status refreshes; 1 is used here to load the first data.
        updateFrame(1);
		
        pack();
        setAttemptTableColSizes();
        //Handled two types of JobType for stream table column rendering
        if(this.job.getJobType() != 13 && this.job.getJobType() != 104){
            setStreamTableColSizes();
        }else{
            setStreamAuxCopyTableColSizes();
        }
        setMediaNotCopiedTableColSizes();
		setLocationRelativeTo(BaseFrame.instance());
    }

    //Addition of New Table for auxillary copy dash full replication related stuff
	private void createProgressPanel(AdvanceJobDetailsResp info){
        if(info==null) return;
        // Column keys for CVTableModel. DataUnitsRenderer looks up dataCopied and dataToBeCopied
        // by these names, and status sits at index 8.
        List cols = new ArrayList();
        cols.add("sourceCopy");
        cols.add("destinationCopy");
        cols.add("dataCopied");
        cols.add("dataToBeCopied");
        cols.add("overallThroughput");
        cols.add("noOfRunningStreams");
        cols.add("muxFactor");
        cols.add("destinationStreams");
        cols.add("status");

        tableModel = new CVTableModel<ArchCopyInfo>(ArchCopyInfo.class, cols) {
            public Object getValueAt(int rowIndex, int colIndex) {
                  // Index 8 is the status column. Its raw value goes through
                  // CXJob.getStatusForAuxCopyJob so the cell shows the converted status and not
                  // the stored value.
                  if ( colIndex  == 8) 
                  {
                       ArchCopyInfo data = (ArchCopyInfo) rows.get(rowIndex);
                       // A new CXJob is built with only the dialog context, on each status cell
                       // read, just to reach getStatusForAuxCopyJob.
                       CXJob job =  new CXJob(AuxCopyJobDetailDialog.this.getContext());
                       
                       return job.getStatusForAuxCopyJob(data.getStatus());
                  }
                  return super.getValueAt(rowIndex, colIndex);
            }
        };
        table = new NTable(tableModel);

        // Registered for Object, so it covers every column without a more specific renderer; it
        // formats only the two data-size columns.
        table.getTable().setDefaultRenderer(Object.class, new DataUnitsRenderer());

        tableModel.setDatas(info.getDataInfo().getCopyInfo());
       
        // Columns are fitted to their content first. AUTO_RESIZE_OFF then keeps those widths, and
        // the table scrolls sideways instead of squeezing them.
        table.fitToData();
        table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Declared final so the selection listener below can update it.
        final DelayReasonPane failureReason = new DelayReasonPane(getContext());
        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        splitPane.setDividerLocation(0.6);
        splitPane.setTopComponent(table);
        // Turning off column reordering keeps each view column index equal to its model index.
        // DataUnitsRenderer depends on this, because it compares the view column with
        // tableModel.getColumnIndex.
        this.table.getTable().getTableHeader().setReorderingAllowed(false);

        splitPane.setBottomComponent(new JScrollPane(failureReason));
        
        JPanel GlobalPanel = new JPanel(new BorderLayout());
        GlobalPanel.add(splitPane);
        if(job.getJobType() == 13 || job.getJobType() == 104){
			JPanel throughtputPanel = new JPanel(new GridBagLayout());
			LayoutUtils.addRow(throughtputPanel, new JSLabel(JobmanagerStringBank.Current_Throughput7.getI18n()), currentThroughputValue,true);
			LayoutUtils.addRow(throughtputPanel, new JSLabel(JobmanagerStringBank.BasedOnCurrentThroughput.getI18n()), throughtputBasedTimeToCompleteValueLB, true);
			GlobalPanel.add(throughtputPanel,BorderLayout.SOUTH);
		}
		// Removes the Progress tab added in the constructor and inserts the new panel at index 2,
		// after General and Attempts.
		tabbedPane.remove(tabbedPane.indexOfTab(StringBank.PROGRESS_1));
        tabbedPane.insertTab(StringBank.PROGRESS_1.getI18n(), null,GlobalPanel, null,2);
        // On each selection change the selected row's failure reason is copied into the pane
        // below.
        table.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener(){

            public void valueChanged(ListSelectionEvent listSelectionEvent)
            {
               // A negative row means nothing is selected, for example after the selection is
               // cleared. The pane then keeps its last text.
               int view = AuxCopyJobDetailDialog.this.table.getSelectedRow();
               if (view < 0)
                   return;

              ArchCopyInfo newInfo = (ArchCopyInfo)AuxCopyJobDetailDialog.this.tableModel.getDatas().get(view);
                // Texts are compared after trimming, so the pane is rewritten only when the reason
                // really changes.
                if(!failureReason.getText().trim().equals(newInfo.getFailureReason().trim())){
                   failureReason.setText(newInfo.getFailureReason().trim());
                }
           }
        });
    }

    
    
    /**
     * Asks the server for AdminDataInfo details of this job, using the job's CommCell id and job
     * id. The caller gets the reply only when it is an AdvanceJobDetailsResp. A GenericResp, any
     * other reply or a RemoteException gives null; a GenericResp with an error code above 0 also
     * has its message logged. Called from the constructor and from the SwingWorker in updateData.
     */
    private AdvanceJobDetailsResp loadDashCopyInfo()
    {
        try
        {
            AdvanceJobDetailsReq reqMsg = new AdvanceJobDetailsReq();
            reqMsg.setJobDetailsNeeded(AdvanceJobDetailsNeeded.AdminDataInfo.getEnumValue());
            reqMsg.setCommCellId(this.job.getCommcell().getId());
            // The long job id is cast to int, so only its low 32 bits are sent.
            reqMsg.setJobId((int)this.job.getJobId());          

            Object obj = XMLServerObject.getInstance(this.job.getContext()).requestServer(reqMsg);
            if (obj instanceof AdvanceJobDetailsResp)
                return ((AdvanceJobDetailsResp) obj);
            else if (obj instanceof GenericResp)
            {
                GenericResp genResp = (GenericResp)obj;
                if (genResp.getErrorCode() > 0)
                    Logger.instance().println(genResp.getErrorMessage());
            }
        } catch (RemoteException ex)
        {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * update frame whenever the job notifies the dlg job has notified us
     * @param status the status of the job
     */
    public void updateFrame(int status)
    {
        // Status 0 closes the dialog, and no refresh is made.
        if (status == 0)
        {
            dispose();
            return;
        }
        // attempt data is loaded: clear the table placeholders and reset the cursor
        if(!this.job.isJobAttemptLoading())
        {
			// Each panel is checked for null before its empty-table message is cleared; the busy
			// cursor is reset in the same step.
			if(this.streamsPanel != null)
				this.streamsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
			if(this.attemptsPanel != null)
				this.attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
			if(mediaNotCopiedPanel != null)
				this.mediaNotCopiedPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
            resetFullBusyCursor();
        }

        // The panels must be updated on the event dispatch thread. Calls from other threads are
        // queued with invokeLater and run updateData with the job field.
        if(!SwingUtilities.isEventDispatchThread())
        {
            SwingUtilities.invokeLater(
                new Runnable(){
                    public void run()
                    {
                        updateData(AuxCopyJobDetailDialog.this.job);
                    }
                }
            );
        }
        else
        {
            updateData(this.job);
        }
    }

    /**
     * Pushes the job's current values into every tab: general details, attempts, progress (when
     * present), media not copied, throughput labels and stream rows. For types 104 and 127 it then
     * reloads the copy table in the background.
     */
    private void updateData(CXJob job)
    {
        generalDetailPanel.setData(job);
        this.attemptTableModel.setJob(job.getAttemptVector());
        if (progressPanel != null)
      {
            this.progressPanel.setData(job);
        }
        this.mediaNotCopiedModel.setMediaNotCopiedForJob(job.getMediaNotCopiedVector());

        
        // The unit comes from Utilities.isThroughPutInMbps(): the MB/sec value with its pattern,
        // or the other throughput value with the GB/hr pattern. With the MB/sec setting, 1234.5 is
        // formatted as 1,234.5 in an English locale before it goes into the pattern.
        String throughtputString  = Utilities.isThroughPutInMbps()?
                  java.text.MessageFormat.format(THROUGHPUT_FORMAT_MB_SECONDS,numberFormatter.format(job.getCurrentThroughputInMbps())):
                  java.text.MessageFormat.format(THROUGHPUT_FORMAT,numberFormatter.format(job.getCurrentThroughput()));
		currentThroughputValue.setText(throughtputString);
	
		throughtputBasedTimeToCompleteValueLB.setText(
			new RelativeEstimatedTimeToComplete(job.getEstimatedTimeToCompleteJob()).toString());
	
        updateStreams();


        // Logic for auxillary copy dash full replication

       if(job.getJobType() == 104
            || job.getJobType() == 127){

            // load dashcopyinfo
            SwingWorker w = new SwingWorker() {
                public Object construct()
                {
                    return loadDashCopyInfo();
                }

                public void finished()
                {
                    AdvanceJobDetailsResp  info = (AdvanceJobDetailsResp)get();
                    if ( info != null && tableModel != null )
                    {                                                                    
                      tableModel.setDatas(info.getDataInfo().getCopyInfo());                  
                      table.fireTableDataChanged();
                       
                    }
                                      
                }
                
            };
            w.start();            
            
        }




    }

     /**
      * Rebuilds the stream table from job.getStreamVector() and tries to keep the user's selected
      * row. If that row is gone, it selects and scrolls to the first row with a non-blank status
      * reason. Finally it sets the two reader-count labels.
      */
     private void updateStreams()
     {
         int m_PrevSelRow = -1;
         int m_FirstReasonRow = -1;
         if(streamsPanel != null)
         {

             int selRow = -1;
             JTable table = streamsPanel.getTable();
             selRow = table.getSelectedRow();
             // The model's rows are cleared directly, without an event; fireTableDataChanged
             // further down tells the table once all rows are back.
             streamsPanel.getTableModel().getDataVector().clear();
             List vecTemp = job.getStreamVector();
             // Overwrites the Total Data to Copy cell in each row with N/A. The index is taken
             // from the aux header list, where that column is at position 6 (flag 0, source copy
             // 1, source stream 2, destination copy 3, destination stream 4, status 5).
             if (dsaEnabledatSP) {
                 int totalDataIndex = -1;
                 for (Object col : streamAuxCopyColNames) {
                     String columnName = (String)col;
                     if (columnName.equals(JobmanagerStringBank.Total_Data_to_Copy.getI18n())) {
                         totalDataIndex = streamAuxCopyColNames.indexOf(col);
                     }
                 }
                 if (totalDataIndex >= 0)
                 {

                     for (int i = 0; i < vecTemp.size(); i++) {

                         Vector streamInfo = (Vector) vecTemp.get(i);
                         streamInfo.set(totalDataIndex, StringBank.N_SLASH_A.getI18n());
                     }
                 } 

             }

             // The status column is found once, in the first row, by scanning for a
             // StatusWithReason value, and that index is reused for every later row.
             int statusColIndx = -1;
             for (int i = 0; i < vecTemp.size(); i++)
             {
                 Vector streamInfo = (Vector) vecTemp.get(i);
                 if (statusColIndx == -1)
                 {
                     statusColIndx = getStatusColIndex(streamInfo);
                 }
                
                 StatusWithReason statuReason = (StatusWithReason) streamInfo.get(statusColIndx);
                 String reason = statuReason.reason;
                 // Records the first row whose reason holds more than whitespace; it is the
                 // fallback selection below.
                 if (m_FirstReasonRow == -1 && reason != null && !reason.trim().equals(""))
                 {
                     m_FirstReasonRow = i;
                 }
             }
             

             for (int i = 0; i < vecTemp.size(); i++)
             {
                 streamsPanel.getTableModel().getDataVector().add((Vector) vecTemp.get(i));

             }
             streamsPanel.getTableModel().fireTableDataChanged();
             // The old selection is kept while it is still in range. For example, row 3 stays
             // selected after a refresh that leaves 5 rows, but after a refresh with 2 rows the
             // first row with a reason is selected instead, if there is one.
             if (selRow >= 0 && selRow < table.getRowCount())
             {
                 table.getSelectionModel().setSelectionInterval(selRow, selRow);
             }
             else if (m_FirstReasonRow != -1)
             {
                 table.setRowSelectionInterval(m_FirstReasonRow, m_FirstReasonRow);
                 table.scrollRectToVisible(table.getCellRect(m_FirstReasonRow, 0, false));
             }
         }
         // Zero or a negative stream count is shown as the localized word Maximum instead of a
         // number.
         JLabel29.setText(job.getNumOfStreams() <= 0 ?  JobmanagerStringBank.Maximum.getI18n() : Integer.toString(job.getNumOfStreams()));
         streamsUsedLabel.setText(Integer.toString(job.getNumOfStreamsConsumed()));         
         
     }

     /**
      * Returns the position of the first StatusWithReason element in the row, or -1 if the row has
      * none.
      */
     private int getStatusColIndex(Vector streamInfo)
     {
         int i = 0;
        for (Object obj : streamInfo)
        {
            if (obj instanceof StatusWithReason)
                return i;
            i++;
        }
        return -1;
     }

     /**
      * Fixed preferred widths for view columns 0 to 8 of the generic layout. The flag column is
      * also capped at 25, and columns after 8 keep their default width.
      */
     public void setStreamTableColSizes()
     {
         TableColumnModel colModel =  this.streamsPanel.getTable().getColumnModel();
         TableColumn currCol = null;
         for (int i = 0; i < colModel.getColumnCount(); i++)
         {
             currCol = colModel.getColumn(i);
             switch (i)
             {
                 case 0:
                    currCol.setPreferredWidth(25);
                    currCol.setMaxWidth(25);
                      break;
                 case 1:
                      currCol.setPreferredWidth(51);
                      break;
                 case 2:
                      currCol.setPreferredWidth(115);
                      break;
                 case 3:
                      currCol.setPreferredWidth(128);
                      break;
                 case 4:
                      currCol.setPreferredWidth(164);
                      break;
                 case 5:
                      currCol.setPreferredWidth(164);
                      break;
                 case 6:
                      currCol.setPreferredWidth(164);
                      break;
                 case 7:
                      currCol.setPreferredWidth(164);
                      break;
                 case 8:
                      currCol.setPreferredWidth(100);
                      break;
                 
             }

         }
     }


    // Column widths for the aux copy stream layout

     public void setStreamAuxCopyTableColSizes()
     {
         TableColumnModel colModel =  this.streamsPanel.getTable().getColumnModel();
         TableColumn currCol = null;
         for (int i = 0; i < colModel.getColumnCount(); i++)
         {
             currCol = colModel.getColumn(i);
             switch (i)
             {
                 case 0:
                    currCol.setPreferredWidth(25);
                    currCol.setMaxWidth(25);
                      break;
                 case 1:
                      currCol.setPreferredWidth(128);
                      break;
                 case 2:
                      currCol.setPreferredWidth(51);
                      break;
                 case 3:
                      currCol.setPreferredWidth(128);
                      break;
                 case 4:
                      currCol.setPreferredWidth(51);
                      break;
                 case 5:
                      currCol.setPreferredWidth(115);
                      break;
                 case 6:
                      currCol.setPreferredWidth(128);
                      break;
                 case 7:
                      currCol.setPreferredWidth(128);
                      break;
                 case 8:
                      currCol.setPreferredWidth(128);
                      break;  
              default:
                      currCol.setPreferredWidth(128);
                      break;
             }
         
         }
     }

    /**
     * Sets both the preferred width and the current width, so the sizes apply at once and not only
     * at the next layout: 80, 120, 120, 86, then 75 for every later column.
     */
    public void setAttemptTableColSizes() {

        TableColumnModel colModel = attemptTable.getColumnModel();
        int colWidth = 0;
        for (int i = 0; i < colModel.getColumnCount(); i++) {
            switch (i) {
            case 0:
                colWidth = 80;
                break;

            case 1:
                colWidth = 120;
                break;

            case 2:
                colWidth = 120;
                break;

            case 3:
                colWidth = 86;
                break;

            default:
                colWidth = 75;
                break;
            }
            colModel.getColumn(i).setPreferredWidth(colWidth);
            colModel.getColumn(i).setWidth(colWidth);
        }
    }

    /**
     * Uses the same widths as the attempts table: 80, 120, 120, 86, then 75.
     */
    public void setMediaNotCopiedTableColSizes() {

        TableColumnModel colModel = mediaNotCopiedTable.getColumnModel();
        int colWidth = 0;
        for (int i = 0; i < colModel.getColumnCount(); i++) {
            switch (i) {
            case 0:
                colWidth = 80;
                break;

            case 1:
                colWidth = 120;
                break;

            case 2:
                colWidth = 120;
                break;

            case 3:
                colWidth = 86;
                break;

            default:
                colWidth = 75;
                break;
            }
            colModel.getColumn(i).setPreferredWidth(colWidth);
            colModel.getColumn(i).setWidth(colWidth);
        }
    }

    /**
     * Also reached from updateFrame(0). The job observer is cleared first so the job stops calling
     * this dialog. tableModel is then nulled so a pending SwingWorker skips its update, and the
     * server is told to stop attempt data for this job before the window is released.
     */
    public void dispose()
    {
        job.setObserver((JobObserverInterface) null);
        tableModel = null;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(
               job.getCommcell().getId(), job.getJobId());
        super.dispose();
    }
    
    /**
     * Opens the job's event view through CXJob.showEvents, if a job is set.
     */
    public void viewEventsForJob()
    {
        if(this.job != null)
            this.job.showEvents();
    }
    
    /**
     * Opens the media dialog for this single job id; the third argument is true while the job is
     * not complete.
     */
    public void viewMediaForJob()
    {
        long[] jobList = { this.job.getJobId() };
        new MediaForJobInfoDialog(getContext(), jobList, !this.job.isJobComplete()).setVisible(true);
    }

    /**
     * The media button's event is handled here alone. Any event from another source, the events
     * button included, also reaches PDialog.actionPerformed.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == this.viewEventsBt)
            viewEventsForJob();
        
        if(e.getSource() == this.viewMediaBt)
            viewMediaForJob();
        else 
            super.actionPerformed(e);
    }
    
    /**
	 * Return JobController data
	 */
	private SendMessageJobControl.JobControlData getJobControllerData()
	{
		// Packs the job id, job type, the constant 149, the description text from the general
		// panel and 0 into the request data used by okButtonActionPerformed.
		SendMessageJobControl.JobControlData jcData
			 = new SendMessageJobControl.JobControlData(getContext(),
				job.getJobId(), job.getJobType(), 149, generalDetailPanel.getDescription(), 0);
		return jcData;

	}
	/**
	 * When the description can be edited, the OK button first sends it to the server through
	 * SendMessageJobControl. Only the first error message is shown. PDialog's OK handling runs
	 * afterwards, whether the request succeeded or not.
	 */
	public void okButtonActionPerformed(ActionEvent e) 
	{	
		if(generalDetailPanel.getDescriptionPanel().isEditable())
		{
			SendMessageJobControl.JobControlData jobControlData  = getJobControllerData();
			java.util.List errorMessages = new java.util.ArrayList();
            telnerex.jobmanager.SendMessageJobControl sendMessageJobControl = 
                    new telnerex.jobmanager.SendMessageJobControl(jobControlData,errorMessages);
            sendMessageJobControl.sendRequest();

			if (errorMessages.size() > 0)
				telnerex.components.Utilities.showErrorMessage(
					telnerex.frame.BaseFrame.instance(),
					(String) (errorMessages.get(0)),
					sendMessageJobControl.getErrorMessageTitle());
		}
		super.okButtonActionPerformed(e);
	}


    


    /**
     * this inner class represents the progress information for the job
     */
    static final class ProgressPanel extends JPanel
    {
        private ProgressDetailTableModel2 progressTableModel;
        private NTable progressTable;
        
        public ProgressPanel()
        {
            super();
            this.setLayout(new BorderLayout());

            progressTableModel = new ProgressDetailTableModel2();
            progressTable = new NTable(progressTableModel);
            progressTable.getTable().setPreferredScrollableViewportSize(new Dimension(400, 200));
       
            setProgressTableColSizes();
            // Set after the widths so that later structure changes in the model do not rebuild the
            // columns and lose them.
            this.progressTable.getTable().setAutoCreateColumnsFromModel(false);
            this.add(progressTable);
            

        }
        
        /**
         * Widths 200, 120 and 180 for the first three columns, then 120 for every later one.
         */
        private void setProgressTableColSizes()
        {
            TableColumnModel colModel =  progressTable.getTable().getColumnModel();
            int colWidth = 0;
            for (int i = 0; i < colModel.getColumnCount(); i++)
            {
                switch(i)
                {
                    
                    case 0:
                        colWidth = 200;
                        break;
                    case 1:
                        colWidth = 120;
                        break;    
                    case 2:
                        colWidth = 180;
                        break;
                    default:
                        colWidth = 120;
                        break;
                }
                colModel.getColumn(i).setPreferredWidth(colWidth);
                colModel.getColumn(i).setWidth(colWidth);

            }
            
            
        }
        public void setData(CXJob job)
        {
            progressTableModel.setJob(job.getAuxCopyProgressVector());            
        }
    }

      /**
       * Inner class so it can read the outer tableModel. Cells in the dataCopied and
       * dataToBeCopied columns must hold Long values; they are shown as a size string from
       * Utilities.getSizeString in a new label. Every other cell uses the default rendering.
       */
      private class DataUnitsRenderer
    extends DefaultTableCellRenderer
{
    public Component getTableCellRendererComponent(JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int row,
        int column)
    {
        
              if ((tableModel.getColumnIndex("dataCopied") == column) ||
                  (tableModel.getColumnIndex("dataToBeCopied") == column))
                 {
                     Long value1 = (Long)value;
                     JSLabel label = new JSLabel(Utilities.getSizeString(value1.longValue()));
                     
                     return label;

                 } else
        {
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }
}
   


    

}
