/*
 * Shows a non-modal details dialog for one inventory-style job, with a General tab and a Progress
 * tab whose rows depend on the job type and the inventory type id. The constructor stores the job,
 * fills every label through updateFrame and then lays out only the rows that apply. Because the
 * class is a JobObserverInterface, later updateFrame calls refresh the labels in place, and an
 * update type of 0 closes the dialog. Closing detaches the observer and stops the GUI server's job
 * attempts. OK may also send an edited description back as a job-control request.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.dialog.MediaForJobInfoDialog;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class InventoryJobDetailDialog extends PDialog implements JobObserverInterface

{
	  /**
	   * Left inset of the value column used by addRowN; it is read on each call, so the
	   * constructor sets it to 20 before building the Progress tab and the General tab keeps 35.
	   */
	  private int spacing = 35;

	  /**
	   * Inventory type ids, compared against aJob.getInventoryType().getId() to choose rows, the
	   * bottom inset and the help topic.
	   */
	  public static final int fullInventory=1;
	  public static final int quickInventory=2;
	  public static final int searchInventory=3;
	  public static final int exportInventory=4;
	  public static final int verifyInventory=5;
	
	public static final int discoverInventory=6;	
    
	/**
	 * Localized patterns filled by MessageFormat in updateFrame: this one for GB per hour
	 * throughput, the next for MB per second.
	 */
	private static final String THROUGHPUT_FORMAT = JobmanagerStringBank._10012_GB26hr.getI18n();
	private static final String THROUGHPUT_FORMAT_MB_SECONDS = JobmanagerStringBank.MB_Sec.getI18n();
	
	public InventoryJobDetailDialog(CXJob aJob)
	{
	    // The main frame is the owner, and false makes the dialog non-modal, so the job can keep
	    // pushing updates while it is open.
	    super(aJob.getContext(), BaseFrame.instance() , false);
	    
	    String title = "";
	    
	    // job types: 125 move mount path, 63 fragment recovery, 111 tape-to-tape copy
	    if (aJob != null)
	    {
	      // The title is chosen from the raw job type: 125, 63 and 111 get their own captions, and
	      // any other type gets the inventory caption, each followed by the job id display string.
	      if (aJob.getJobType() ==  125)
	    	  	title = JobmanagerStringBank.MoveMountPath_Job_Details_for_Job_ID.getI18n() + " " + aJob.getJobIdDisplayString();
	      else if (aJob.getJobType() ==  63)
	      	title = JobmanagerStringBank.Frag_Job_Details_for_Job_ID.getI18n() + " " + aJob.getJobIdDisplayString();
	      else if (aJob.getJobType() ==  111)
		        title = JobmanagerStringBank.TapeToTapeCopy_Job_Details_for_Job_ID.getI18n() + " " + aJob.getJobIdDisplayString();
	      else
	    	  title = JobmanagerStringBank.Inventory_Job_Details_for_Job_ID7.getI18n() + " " + aJob.getJobIdDisplayString();
	    
	    }
	    else
	    {
	      title = JobmanagerStringBank.Inventory_Job_Details.getI18n();          
	    }
	    
	    setTitle(title);

	    // The job must be stored and the entity labels registered before updateFrame(1), because
	    // updateFrame reads aJob and passes entityLabels to setEntityLabelJob.
	    this.aJob = aJob;
	    addEntityLabels();
	    updateFrame(1);
	    
	    // Read once here and used for every conditional row below, for the bottom inset and for
	    // the help topic.
	    int inventoryType = this.aJob.getInventoryType().getId();
	    // general tab
	    JPanel contentPanel = new JPanel(new GridBagLayout());
	    GridBagConstraints gcc = new GridBagConstraints();

	    jobIdLabel.setText(Long.toString(this.aJob.getJobId()));
	    // The first row gets a top inset of 10 and later rows get 5, so the first row sits a
	    // little lower than the spacing between rows.
	    addRowN(contentPanel, gcc, new JSLabel(StringBank.JOB_ID2.getI18n()), jobIdLabel, 10);
	    
	    // Job types 63, 125 and 111 have no inventory type row.
	    if ( this.aJob.getJobType() != 63  && this.aJob.getJobType() != 125 && this.aJob.getJobType() != 111) 
	    	addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.Inventory_Type7.getI18n()), inventoryTypeLabel,5);
		addRowN(contentPanel, gcc, new JSLabel(StringBank.PRIORITY_COLON_1.getI18n()), priorityLabel,5);
	    addRowN(contentPanel, gcc, new JSLabel(StringBank.START_TIME_COLON.getI18n()), startTimeLabel,5);
	    if (inventoryType == InventoryJobDetailDialog.searchInventory) {
	    	addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.Source_Job_ID7.getI18n()), sourceJobIdLabel,5);
	    }
	    // For type 111 the shared libraryLabel is left out here and added further down under the
	    // Source Library caption. This keeps the one component at a single place in the grid.
	    if (aJob.getJobType() != 111)
	    	addRowN(contentPanel, gcc, new JSLabel(StringBank.LIBRARY2.getI18n()), libraryLabel, 5);
	    if (inventoryType == InventoryJobDetailDialog.searchInventory) {
	      addRowN(contentPanel, gcc, new JSLabel(StringBank.MEDIA_AGENT_1.getI18n()), mAgentLabel,5);
	      addRowN(contentPanel, gcc, new JSLabel(StringBank.DRIVE_POOL_2.getI18n()), drivePoolLabel,5);
	    }
	    if (inventoryType == InventoryJobDetailDialog.searchInventory) {
	      addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.Media_Barcode7.getI18n()), mediaBarcodeLabel,5);
	      addRowN(contentPanel, gcc,new JSLabel(JobmanagerStringBank.Media_Unique_ID7.getI18n()), mediaUniqueIdLabel,5);
	    }

	    addRowN(contentPanel, gcc, new JSLabel(StringBank.USER_NAME.getI18n()), userNameValue,5);
	    addRowN(contentPanel, gcc, new JSLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n()), jobStartedFromValueLb,5);
	    // Each job type adds its own block of rows here. The estimated completion row appears only
	    // when getTimeToComplete() is greater than -1.
	    if ( this.aJob.getJobType() == 125)
	    {
	    	addRowN(contentPanel, gcc, new JSLabel(MediamanagementStringBank.estimatedTotalDataSize.getI18n()), ddbApplicationSize);
	    	addRowN(contentPanel, gcc, new JSLabel(MediamanagementStringBank.SizeOfDataCopied.getI18n()), copiedDatasize);
	    	addRowN(contentPanel, gcc, new JSLabel(StringBank.SOURCE_PATH_1.getI18n()), sourcePartitionLabel);
	    	addRowN(contentPanel, gcc, new JSLabel(StringBank.DESTINATION_PATH_2.getI18n()), destinationPartitionLabel);
	    	if (this.aJob.getTimeToComplete() > -1)
			{
				addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.Estimated_Completion_Time7.getI18n()), timetoComplete);
			}
	    }
	    else if ( this.aJob.getJobType() == 63)
	    {
	      if (this.aJob.getTimeToComplete() > -1)
	      {
	    	  addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.Estimated_Completion_Time7.getI18n()), timetoComplete);
	      }
	    }
	    else if ( this.aJob.getJobType() == 111)
	    {
	    	addRowN(contentPanel, gcc, new JSLabel(MediamanagementStringBank.mediaAgent.getI18n()), mediaAgent);
	        addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.SourceLibrary.getI18n()), libraryLabel, 5);
	    	addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.DestinationLibrary.getI18n()), destLibrary, 5);
	    	addRowN(contentPanel, gcc, new JSLabel(MediamanagementStringBank.sourceMediaBarcode.getI18n()), sourceMediaBarcode);
	    	addRowN(contentPanel, gcc, new JSLabel(MediamanagementStringBank.targetMediaBarcode.getI18n()), targetMediaBarcode);	    	
	        addRowN(contentPanel, gcc, new JSLabel(MediamanagementStringBank.copiedDataSize.getI18n()), copiedDatasize);
	        addRowN(contentPanel, gcc, new JSLabel(MediamanagementStringBank.totalDataSize1.getI18n()), totalDataSize);
	        addRowN(contentPanel, gcc, new JSLabel(MediamanagementStringBank.throughput.getI18n()), throughput);
	        if (this.aJob.getTimeToComplete() > -1)
	          {
	        	  addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.Estimated_Completion_Time7.getI18n()), timetoComplete);
	          }	        
		}
	    
	    // The status row is added for every job type and comes after the type-specific rows.
	    addRowN(contentPanel, gcc, new JSLabel(StringBank.STATUS2.getI18n()), status);
	      
	    // The delay-reason caption takes the rest of its row, and the scroll pane holding the
	    // read-only reason text goes directly below it.
	    contentPanel.add(pendingLb,Utilities.getConstraints(gcc,
	                            GridBagConstraints.RELATIVE,
	                            GridBagConstraints.RELATIVE,
	                            0, 1, 1.0, 0.0,
	                            GridBagConstraints.NORTHWEST,
	                            GridBagConstraints.NONE,
	                            new Insets(5, 35, 5, 0)));


	    
	    JScrollPane pendingJp = new JScrollPane(pendingReasonField);
	    pendingReasonField.setEditable(false);

	    // The bottom inset is 10 by default. For search, export, verify and discover inventories
	    // it is 60, and the same value is reused for the description panel on the Progress tab.
	    int verticalInsets = 10;
	    
	    if (inventoryType == InventoryJobDetailDialog.searchInventory
	    		||
	    	inventoryType == InventoryJobDetailDialog.exportInventory
	    		||
	    	inventoryType == InventoryJobDetailDialog.verifyInventory
	    		||
	    	inventoryType == InventoryJobDetailDialog.discoverInventory)
	    {
	    	verticalInsets = 60;
	    }
	    contentPanel.add(pendingJp, Utilities.getConstraints(gcc,
	                                               GridBagConstraints.RELATIVE,
	                                               GridBagConstraints.RELATIVE,
	                                               0, 0, 1.0, 1.0,
	                                               GridBagConstraints.WEST,
	                                               GridBagConstraints.BOTH,
	                                               new Insets(0, 35, verticalInsets, 30)));

	    // A blank filler label with BOTH fill ends the tab so that leftover space gathers at the
	    // bottom instead of spreading between rows.
	    contentPanel.add(new JSLabel(" "), Utilities.getConstraints(gcc, 0, GridBagConstraints.RELATIVE,
	                                             0, 0, 1.0, 1.0,
	                                             GridBagConstraints.CENTER,
	                                             GridBagConstraints.BOTH));

	    tabbedPane.add(StringBank.GENERAL.getI18n(), contentPanel);

	    // progress tab
	    contentPanel = new JPanel(new GridBagLayout());
	    // A fresh constraints object and the narrower spacing of 20 apply to every row added from
	    // here on.
	    gcc = new GridBagConstraints();
	    spacing = 20;

	    
	    // The first row of this tab gets the larger top inset of 10. For full and quick
	    // inventories that first row is the slots-scanned row, so the last-update row drops to 5.
	    boolean isLast = true;
	    if ((inventoryType == InventoryJobDetailDialog.fullInventory) ||
	        (inventoryType == InventoryJobDetailDialog.quickInventory))
	    {
	      addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.Number_of_slots_already_scanned7.getI18n()), slotsScannedLabel, 10);
	      addRowN(contentPanel, gcc, new JSLabel(JobmanagerStringBank.Number_of_slots_remaining_to_be_scanned7.getI18n()), slotsRemainingLabel);
	      isLast = false;
	    }

	    // Example: for a search inventory (type 3) no slot rows are added, isLast stays true, and
	    // the last-update row gets a top inset of 10.
	    addRowN(contentPanel, gcc, new JSLabel(StringBank.LAST_TIME_COLON_1.getI18n()), lastJobUpdateTimeValueLb, isLast ? 10 : 5);
	    addRowN(contentPanel, gcc, new JSLabel(StringBank.PERCENT_COMPLETE_COLON_1.getI18n()), percentCompleteLabel, 5);
	    contentPanel.add(descriptionPanel, Utilities.getConstraints(gcc, -1, -1, 0, 0, 1.0, 1.0,
        	      GridBagConstraints.WEST,
        	      GridBagConstraints.BOTH,
        	      new Insets(0, 35, verticalInsets, 30)));
	    contentPanel.add(new JSLabel(""), Utilities.getConstraints(gcc,
	                                             0,
	                                             GridBagConstraints.RELATIVE,
	                                             0, 0, 1.0, 1.0,
	                                             GridBagConstraints.CENTER,
	                                             GridBagConstraints.BOTH));
	    tabbedPane.add(StringBank.PROGRESS_1.getI18n(), contentPanel);

	    viewMediaBt.setPreferredSize(new Dimension(98, 24));
	    viewMediaBt.setMnemonic('V');
	    // The dialog listens to its own buttons, and actionPerformed tells them apart by event
	    // source.
	    viewMediaBt.addActionListener(this);
	    
	    viewEventsBt.setPreferredSize(new Dimension(102, 24));
	    viewEventsBt.setMnemonic('I');
	    viewEventsBt.addActionListener(this);
	    
	    // The events button goes in at index 1 of the button pane instead of being appended.
	    buttonPane.add(viewEventsBt, 1);
	    
	    // The dialog's cancel button is relabeled Close. Clicking it runs
	    // cancelButtonActionPerformed.
	    cancelButton.setText(StringBank.CLOSE.getI18n());
	        
	    // Tab 0 gets a search-specific help topic for search inventories and a general topic
	    // otherwise. Tab 1 always gets the progress topic.
	    if (inventoryType == InventoryJobDetailDialog.searchInventory)
	    {
	    	addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-InventoryJobDetails(Search)");
	    }
	    else
	    {
	    	addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-InventoryJobDetails(General)");
	    }
	    addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-InventoryJobDetails(Progress)");
	    createHelpBroker(Utilities.MAINHELPMODULE);
	    enableHelpKey(0);
	    // Packing after both tabs are built sizes the dialog to its largest content before it is
	    // centered on the main frame.
	    pack();
	    setLocationRelativeTo(BaseFrame.instance());
	  }

	  /**
	   * Registers the entity labels that updateFrame refreshes together through setEntityLabelJob:
	   * the user, the library and the destination library.
	   */
	  private void addEntityLabels()
	  {
	    entityLabels.add(userNameValue);
	    entityLabels.add(libraryLabel);
	    entityLabels.add(destLibrary);
	  }

	  /**
	   * Dispatches by comparing the event source with each button. Any other source, including the
	   * inherited dialog buttons, is passed to the superclass.
	   */
	  public void actionPerformed(ActionEvent ev)
	  {
		  if (ev.getSource() == liveLogBt)
		  {
			  viewLogAction();                
		  }
		  else if (ev.getSource() == viewEventsBt)
		  {
			  viewEventsForJob();
		  }
		  else if (ev.getSource() == viewMediaBt)
		  {
			  viewMediaForJob();
		  }

	      else super.actionPerformed(ev);
	  }

	  /**
	   * Passes the request on to the job, which shows its own events.
	   */
	  public void viewEventsForJob()
	  {

	      aJob.showEvents();

	  }

	  public void viewMediaForJob()
	  {
				// The media dialog takes an array of job ids, so this one job is wrapped in a
				// single-element array.
				long[] jobIds = new long[]{aJob.getJobId()};
			
			      // The third argument is true while the job is still incomplete.
			      MediaForJobInfoDialog mediaDialog=new MediaForJobInfoDialog(this.getContext(), jobIds, ! aJob.isJobComplete());
			      
			      mediaDialog.setVisible(true);
	  }
	  
	 

	  /**
	   * Simulates a click on Close, so accepting changes runs the same path as closing, then
	   * reports success.
	   */
	  public boolean acceptChanges(Component comp)
	  {
	    
	    cancelButton.doClick();
	    
	    return true;
	  }

	/**
	 * Convenience overload that uses the standard top inset of 5.
	 */
	private void addRowN(JPanel contentPanel, GridBagConstraints gcc, JSLabel value, JSLabel label)
	{
		addRowN(contentPanel, gcc, value, label, 5);
	}

	/**
	 * Adds one caption/value row: the parameter named value is the caption and goes in column 0,
	 * and the parameter named label is the value and goes in column 1. Both use the given top
	 * inset, and the value's left inset comes from the spacing field at call time.
	 */
	private void addRowN(JPanel contentPanel, GridBagConstraints gcc, JSLabel value, JSLabel label, int verticalInsets)
	{
	    contentPanel.add(value, Utilities.getConstraints(gcc,
	                                           0,
	                                           -1,
	                                           1,
	                                           1, 0.0, 0.0,
	                                           GridBagConstraints.WEST,
	                                           GridBagConstraints.NONE,
	                                           new Insets(verticalInsets, 35, 0, 0)));

	    contentPanel.add(label, Utilities.getConstraints(gcc,
	                                           1,
	                                           -1,
	                                           0,
	                                           1, 1.0, 0.0,
	                                           GridBagConstraints.WEST,
	                                           GridBagConstraints.NONE,
	                                           new Insets(verticalInsets, spacing, 0, 10)));
	}

	  /**
	   * Refreshes the labels from the job; an update type of 0 closes the dialog.
	   * @param typeOfUpdate 
	   */
	  public void updateFrame(int typeOfUpdate) 
	  { 

	      // An update type of 0 disposes the dialog, which also detaches it as observer, and
	      // returns before any labels are touched.
	      if (typeOfUpdate == 0) {
	            this.dispose();
	            return;
	      }
	      else if (! aJob.isJobAttemptLoading()) resetFullBusyCursor();
	    
	    // Every label is filled on each update, including labels whose rows were not added for
	    // this job, so the code here does not depend on which rows are shown.
	    setEntityLabelJob(entityLabels, aJob);           
	      
	    priorityLabel.setText(Integer.toString(aJob.getPriority()));
	    startTimeLabel.setText(aJob.getStartedTime());
	    mAgentLabel.setText(aJob.getMediaAgentType().getName());
	    status.setText(aJob.getJobStatus().getName());
	    lastJobUpdateTimeValueLb.setText(aJob.getFormattedLastJobUpdateTime());
	    percentCompleteLabel.setText(Integer.toString(aJob.getPercentDone()) + "%");
	    inventoryTypeLabel.setText(aJob.getInventoryType().getName());
	    // A source job id of -1 is shown as the localized N/A text instead of the number.
	    if (aJob.getSourceJobId() == -1)
	    {
	      sourceJobIdLabel.setText(StringBank.N_SLASH_A.getI18n());
	    }
	    else
	    {
	      sourceJobIdLabel.setText(Long.toString(aJob.getSourceJobId()));
	    }
	    libraryLabel.setText(aJob.getLibraryType().getName());
	    drivePoolLabel.setText(aJob.getDrivepoolType().getName());
	    mediaBarcodeLabel.setText(aJob.getMediaType().getName());
	    mediaUniqueIdLabel.setText(aJob.getMediaUnique().getName());
	    userNameValue.setText(aJob.getUser());
	    jobStartedFromValueLb.setText(aJob.getInitiatedByName());
	    slotsScannedLabel.setText(Integer.toString(aJob.getInventoryCounter().getFirstId()));
	    slotsRemainingLabel.setText(Integer.toString(aJob.getInventoryCounter().getSecondId()));
	    
	    // Type-specific labels are filled only for job types 125, 63 and 111, matching the rows
	    // the constructor added for each.
	    if ( this.aJob.getJobType() == 125)
	    {
	    	// Each partition is shown as the media agent name followed by its path in square
	    	// brackets, for example agentA[/mnt/p1].
	    	sourcePartitionLabel.setText(aJob.getDdbSrcMediaAgentName()+ "["+aJob.getDdbSrcPartitionpath()+"]");
	    	destinationPartitionLabel.setText(aJob.getDdbDestMediaAgentName()+ "["+aJob.getDdbDestPartitionpath()+"]");
	    	ddbApplicationSize.setText(Utilities.getUnitDisplayString(aJob.getBytesUncompressed()));
	    	copiedDatasize.setText(Utilities.getUnitDisplayString(aJob.getCopiedDatasize()));
	    	
			timetoComplete.setText(aJob.formattedCompletionTime());
	    }
	    else if ( this.aJob.getJobType() == 63)
	    {
			timetoComplete.setText(aJob.formattedCompletionTime());
	    }
	    else if ( this.aJob.getJobType() == 111)
	    {
	    	mediaAgent.setText(aJob.getMediaAgentType().getName());
	    	destLibrary.setText(aJob.getDestinationLibrary().getName());
	    	
	    	IdNameItem srcMedia = aJob.getTtcSourceMediaBarcode();
	    	IdNameItem destMedia = aJob.getTtcTargetMediaBarcode();
	    	
	    	// Null barcode items are shown as an empty string.
	    	sourceMediaBarcode.setText( (srcMedia == null) ? "" : srcMedia.getName());
	    	targetMediaBarcode.setText( (destMedia == null) ? "" : destMedia.getName());
	    	
	    	totalDataSize.setText(Utilities.getUnitDisplayString(aJob.getBytesUncompressed()));
	    	
	        // Forces exactly two fraction digits on each update, so a throughput of 12.5 is
	        // formatted as 12.50 before it is put into the pattern.
	        numberFormatter.setMaximumFractionDigits(2); 
	        numberFormatter.setMinimumFractionDigits(2);
	        
	        // The user setting in Utilities.isThroughPutInMbps picks both the value (MB per second
	        // or the other throughput reading) and the matching localized pattern.
	        String tp = ((Utilities.isThroughPutInMbps()) ?
	        				MessageFormat.format(THROUGHPUT_FORMAT_MB_SECONDS,	numberFormatter.format( aJob.getCurrentThroughputInMbps()) ) : 
	                          MessageFormat.format(THROUGHPUT_FORMAT, numberFormatter.format( aJob.getCurrentThroughput())) 
	                          );
	        throughput.setText(tp);
	    	
			timetoComplete.setText(aJob.formattedCompletionTime());
	        
	    	copiedDatasize.setText(Utilities.getUnitDisplayString(aJob.getCopiedDatasize()));

	    }
	    
	    // A null pending cause clears the text field. In both branches the caption is reset to the
	    // same delay-reason text.
	    String pendingReason = aJob.getPendingCause();
	    if (pendingReason == null)
	    {
	      pendingReasonField.setText("");
	      pendingLb.setText(StringBank.REASON_FOR_DELAY_1.getI18n());
	    }
	    else
	    {
	      pendingReasonField.setText(pendingReason);
	      pendingLb.setText(StringBank.REASON_FOR_DELAY_1.getI18n());
	    }
		// Reloads the description from the job on every update.
		descriptionPanel.setDescription(aJob.getDescription());
	  }

	 JSLabel pendingLb = new JSLabel();
	  /**
	   * Field initializers run after the superclass constructor, so getContext() is already set
	   * when these context-based components are created.
	   */
	  DelayReasonPane pendingReasonField = new DelayReasonPane(getContext());

	  CXJob aJob;

	  public void dispose()
	    {
	      // The observer is detached before the GUI server is told to stop job attempts for this
	      // commcell and job id, and then the window itself is disposed.
	      aJob.setObserver((JobObserverInterface) null);
	      CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts( aJob.getCommcell().getId(), aJob.getJobId());
	      
	      super.dispose();
	    }

	  JSLabel jobIdLabel = new JSLabel();
	  JSLabel inventoryTypeLabel = new JSLabel();
	  JSLabel priorityLabel = new JSLabel();
	  JSLabel startTimeLabel = new JSLabel();
	  JSLabel sourceJobIdLabel = new JSLabel();
	  EntityLabel libraryLabel = new EntityLabel(getContext(),true, EntityType.LIBRARY_ENTITY);
	  /**
	   * Filled by addEntityLabels and passed as a group to setEntityLabelJob in updateFrame.
	   */
	  ArrayList<EntityLabel> entityLabels = new ArrayList<EntityLabel>();
	  JSLabel mediaBarcodeLabel = new JSLabel();
	  JSLabel mediaUniqueIdLabel = new JSLabel();
	  EntityLabel userNameValue = new EntityLabel(getContext(),true, EntityType.USER_ENTITY);
	  JSLabel jobStartedFromValueLb = new JSLabel();
	  JSLabel slotsScannedLabel = new JSLabel();
	  JSLabel slotsRemainingLabel = new JSLabel();
	  JSLabel percentCompleteLabel = new JSLabel();
	  JSLabel placeholderLabel12 = new JSLabel();
	  JSLabel lastJobUpdateTimeValueLb = new JSLabel();
	  JSLabel placeholderLabel13 = new JSLabel();
	  JSLabel drivePoolLabel = new JSLabel();
	  JSLabel mAgentLabel = new JSLabel();
	  JSLabel status = new JSLabel();
	  JButton liveLogBt;
	  JButton viewMediaBt = new JButton(StringBank.VIEW_MEDIA.getI18n());
	  JButton viewEventsBt = new JButton(StringBank.VIEW_EVENTS.getI18n());
	  
	  private JSLabel sourcePartitionLabel = new JSLabel();
	  private JSLabel destinationPartitionLabel = new JSLabel();
	  private JSLabel ddbApplicationSize = new JSLabel();
	  private JSLabel copiedDatasize = new JSLabel();
	  private JSLabel timetoComplete = new JSLabel();
	  
	  private JSLabel mediaAgent = new JSLabel();
	  private JSLabel sourceMediaBarcode = new JSLabel();
	  private JSLabel targetMediaBarcode = new JSLabel();
	  private JSLabel totalDataSize = new JSLabel();
	  private JSLabel throughput = new JSLabel();  
	  EntityLabel destLibrary = new EntityLabel(getContext(),true, EntityType.LIBRARY_ENTITY);
	  
	  /**
	   * Uses the default locale's number format. updateFrame fixes its fraction digits before each
	   * throughput format.
	   */
	  private final NumberFormat numberFormatter = NumberFormat.getInstance();
	  
	  DescriptionPanel descriptionPanel = new DescriptionPanel();

	  void viewLogAction()
	  {
	  }

	  public void cancelButtonActionPerformed(ActionEvent e)
	  {
	        // Disposing here also stops the job updates and attempts, and the main frame is
	        // repainted afterward.
	        dispose();
	        BaseFrame.instance().repaint();
	  }
	  
	  // operation 149 updates the job description
	  private SendMessageJobControl.JobControlData getJobControllerData() {
		  	// Packs the context, job id, job type, control operation, current description panel
		  	// text and a trailing 0 into one request.
		  	return new SendMessageJobControl.JobControlData(getContext(), aJob.getJobId(), aJob.getJobType(), 149,descriptionPanel.getDescription(),0);
		  }
	  
	  @Override
	  public void okButtonActionPerformed(ActionEvent e) {
	  	// If the description cannot be edited, nothing needs sending, so OK behaves exactly like
	  	// the inherited action.
	  	if (!descriptionPanel.isEditable()) {
	  		super.okButtonActionPerformed(e);
	  		return;
	  	}
	  	SendMessageJobControl.JobControlData jobControlData = getJobControllerData();
		List<String> failureList = new ArrayList<String>();
		// Failures are collected in failureList instead of being thrown. Only the first one is
		// shown, and the superclass OK action runs whether or not the request failed.
		SendMessageJobControl sendRequest = new SendMessageJobControl(jobControlData, failureList);
		sendRequest.sendRequest();
		if (failureList.size() > 0) {
			Utilities.showErrorMessage(BaseFrame.instance(), failureList.get(0),
					sendRequest.getErrorMessageTitle());
		}
	  	super.okButtonActionPerformed(e);
	  }
}
