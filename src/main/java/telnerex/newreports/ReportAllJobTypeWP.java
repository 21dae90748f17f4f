/*
 * Wizard page where the user picks which jobs a job-history report covers: all jobs, or one report
 * type from a data management, data recovery or administrative list, each list in a combo box
 * paired with a radio button of one ButtonGroup. Radio-button changes go to itemStateChanged,
 * which enables only the combo of the chosen group and tells the AllJobsHistoryReportController
 * which view-type, output-format and filter options to allow. Combo changes go through
 * jobTypeChangeHandler, which toggles the same controller options for a few report types. Combo
 * changes, and selecting All Jobs, end in changeTabComponentsDynamically, which lets the
 * controller rebuild its tabs once one first call has been absorbed. setJobType and getJobType
 * convert between a ReportType and the radio/combo state.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.LicenseType;
import telnerex.treenode.SoftwareInstallation;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Listens to its own four radio buttons through itemStateChanged and to advanceButton through
 * actionPerformed; the combos get a separate anonymous listener, so combo events never reach
 * itemStateChanged.
 */
public class ReportAllJobTypeWP  extends WizardPage  implements ActionListener,ItemListener
{

	private JRadioButton allJobsRadionButton = new JRadioButton(StringBank.ALL_JOBS_1.getI18n());
	private JRadioButton dataProtectionRadioButton = new JRadioButton(NewreportsStringBank.Data_Management.getI18n());
	private JRadioButton dataRecoveryRadioButton = new JRadioButton(NewreportsStringBank.Data_Recovery_Jobs.getI18n());
	private JRadioButton adminJobsRadioButton = new JRadioButton(StringBank.ADMINISTRATIVE_JOBS_1.getI18n());
	/**
	 * The three combos stay null until init(0) builds them, so any method that touches them needs
	 * the page to have been built with launch type 0.
	 */
	private JComboBox<ReportType> dataManagementCombo = null;
    private JComboBox<ReportType> dataRecoveryCombo = null;
    private JComboBox<ReportType> administrativeCombo = null;
    private JRadioButton dummyRadioButton = new JRadioButton();
    private JButton advanceButton = new JButton(StringBank.ADVANCED.getI18n());
    /**
     * Receives every enable/disable call made by the listeners; the constructor taking only a
     * Wizard never sets it, so it stays null there.
     */
    private AllJobsHistoryReportController controller = null;
    /**
     * Counts calls to changeTabComponentsDynamically only up to 1: it is 0 until the first call
     * and 1 from then on, which is all that method checks.
     */
    private int isInitializing = 0;
    
	
    /**
     * The controller is stored before init(0) runs because init's final radio selection already
     * calls into it.
     */
    public ReportAllJobTypeWP(AllJobsHistoryReportController jobsController, Wizard parent)
    {
    	super(parent);
    	this.controller = jobsController;
    	init(0);
	}
    	
    /**
     * Only launch type 0 builds anything; any other value leaves the page without layout, button
     * group or combos.
     */
    private void init(int launchType)
    {
		if(launchType == 0)
        {
			setLayout(new GridBagLayout());
			allJobsRadionButton.setMnemonic('a');
			dataProtectionRadioButton.setMnemonic('p');
			dataRecoveryRadioButton.setMnemonic('r');
			adminJobsRadioButton.setMnemonic('i');
			// A ButtonGroup keeps one button selected at a time; on a switch the old button fires
			// DESELECTED before the new one fires SELECTED, which is the order itemStateChanged
			// relies on.
			ButtonGroup bGroup = new ButtonGroup();
			bGroup.add(allJobsRadionButton);
			bGroup.add(dataProtectionRadioButton);
			bGroup.add(dataRecoveryRadioButton);
			bGroup.add(adminJobsRadioButton);
		
			allJobsRadionButton.addItemListener(this);
			dataProtectionRadioButton.addItemListener(this);
			dataRecoveryRadioButton.addItemListener(this);
			adminJobsRadioButton.addItemListener(this);
			
			
			// One renderer is shared by all three combos and turns each ReportType into its
			// localized label; it sets the text and colors itself instead of calling the
			// superclass method.
			BasicComboBoxRenderer renderer= new BasicComboBoxRenderer()
    	    {
    	        @Override
    	        public Component getListCellRendererComponent(JList list,Object value, int index, boolean isSelected,boolean cellHasFocus )
    	        {
    	       
    	        	  // A value that is not a ReportType, such as null when a combo has no
    	        	  // selection, is returned without new text or colors, so the label keeps
    	        	  // whatever the last rendered cell set.
    	        	  if (!(value instanceof ReportType))
    	                  return this;
    	        	  
    	        	  ReportType s = (ReportType) value;
    	        	  

    	        	  switch (s)
    	        	  {
    	        	      case BACKUP_HISTORY_REPORT:
    	        	          setText(StringBank.BACKUP.getI18n());
    	        	  		  break;  	          
    	        	      case MIGRATION_REPORT:
    	        	          setText(NewreportsStringBank.Archive26Compliance_Archive.getI18n());
    	        	  		  break;  	          
    	        	      case CDR_REPORT:
    	        	          setText(NewreportsStringBank.ContinuousDataReplicator.getI18n());
    	        	  		  break;  	          
    	        	      case SILO_ARCHIVE_REPORT:
    	        	          setText(NewreportsStringBank.SILOArchiver.getI18n());
    	        	  		  break;  	          
    	        	      case RESTORE_HISTORY_REPORT:
    	        	          setText(StringBank.RESTORE.getI18n());
    	        	  		  break;  	          
    	        	      case DM_RECOVERY_REPORT:
    	        	          setText(NewreportsStringBank.Recovery26Retrieve.getI18n());
    	        	  		  break;   	          
    	        	      case CDR_RECOVERY_REPORT:
    	        	          setText(NewreportsStringBank.CDR_Recovery.getI18n());
    	        	  		  break;  	          
    	        	      case STUB_RECALL_REPORT:
    	        	          setText(StringBank.STUB_RECALL_1.getI18n());
    	        	  		  break;  	          
    	        	      case SEARCH_RESTORE_HISTORY_REPORT:
    	        	          setText(NewreportsStringBank.Search_Restore.getI18n());
    	        	  		  break;  	          
    	        	      case SILO_RETRIEVE_REPORT:
    	        	          setText(NewreportsStringBank.SILORetrieve.getI18n());
    	        	  		  break;    	          
    	        	      case REPLICATION_REPORT:
    	        	          setText(NewreportsStringBank.Replication.getI18n());
    	        	  		  break;    	          
    	        	      case ALL_ADMIN_JOB_HISTORY_REPORT:
    	        	          setText(StringBank.ALL.getI18n());
    	        	  		  break;    	          
    	        	      case AUX_COPY_HISTORY_REPORT:
    	        	          setText(StringBank.AUXILIARY_COPY.getI18n());
    	        	  		  break;    	          
    	        	      case OFFLINE_SNAP_COPY_REPORT:
    	        	          setText(NewreportsStringBank.BackupCopyWorkflow.getI18n());
    	        	  		  break;   	          
    	        	      case CATALOGUE_MEDIA_HISTORY_REPORT:
    	        	          setText(StringBank.CATALOG_MEDIA_JOB_SUMMARY.getI18n());
    	        	  		  break;   	          
    	        	      case COMMCELL_EXPORT_REPORT:
      	        	          setText(NewreportsStringBank.commcellExport.getI18n());
    	        	  		  break; 
    	        	      case COMMCELL_IMPORT_REPORT:
      	        	          setText(NewreportsStringBank.commcellImport.getI18n());
    	        	  		  break;   	          
    	        	      case DATA_AGING_REPORT:
    	        	          setText(StringBank.ARCHIVE_PRUNING_1.getI18n());
    	        	  		  break;   	          
    	        	      case DATA_ANALYTICS_REPORT:
    	        	          setText(NewreportsStringBank.Data_Analytics.getI18n());
    	        	  		  break;   	          
    	        	      case DATA_VERIFICATION_REPORT:
    	        	          setText(StringBank.ARCHIVE_CHECK_1.getI18n());
    	        	  		  break;
    	        	      case DR_BACKUP_HISTORY_REPORT:
    	        	          setText(StringBank.ER_BACKUP_1.getI18n());
    	        	  		  break;
    	        	      case MAGNETIC_LIBRARY_MAINTANENCE_REPORT:
    	        	          setText(NewreportsStringBank.MagneticLibraryMaintenance.getI18n());
    	        	  		  break;   	        	     	          
    	        	      case DOWNLOAD_UPDATES_HISTORY_REPORT:
    	        	          setText(SoftwareInstallation.DOWNLOAD_SOFTWARE);
    	        	  		  break;
    	        	      case EDC_DISCOVERY_REPORT:
    	        	          setText(NewreportsStringBank.EDC_Discovery.getI18n());
    	        	  		  break;
    	        	      case ERASE_BACKUP_ARCHIVE_DATA_REPORT:
    	        	          setText(NewreportsStringBank.EraseBackup_ArchivedData.getI18n());
    	        	  		  break;
    	        	      case INFORMATION_MGMT_JOB_REPORT:
    	        	          setText(NewreportsStringBank.InformationManagement.getI18n());
    	        	  		  break;
    	        	      case DISTRIBUTE_UPDATES_HISTORY_REPORT:
    	        	          setText(NewreportsStringBank.Install_Remove_Updates.getI18n());
    	        	  		  break;
    	        	      case INSTALL_REMOVE_SOFTWARE_JOB_REPORT:
    	        	          setText(NewreportsStringBank.InstallSoftware.getI18n());
    	        	  		  break;
    	        	      case MEDIA_REFRESHING_REPORT:
    	        	          setText(NewreportsStringBank.MediaRefreshing.getI18n());
    	        	  		  break;    	        	      
    	        	      case OFFLINE_CONTENT_INDEXING_REPORT:
    	        	          setText(StringBank.OFFLINE_CONTENT_INDEXING.getI18n());
    	        	  		  break;
    	        	      case RECONSTRUCT_DEDUPE_DATABASE_JOB_REPORT:
    	        	          setText(NewreportsStringBank.ReconstructDedupeDatabase.getI18n());
    	        	  		  break;
    	        	      case REPORTS_REPORT:
    	        	          setText(NewreportsStringBank.Reports.getI18n());
    	        	  		  break;
    	        	      case SEND_LOG_FILES_REPORT:
    	        	          setText(NewreportsStringBank.SendLogFiles.getI18n());
    	        	  		  break;
    	        	      case VIRTUALIZE_ME_HISTORY_REPORT:
    	        	          setText(StringBank.Virtualize_Me.getI18n());
    	        	  		  break;
    	        	      case VM_MANAGEMENT_HISTORY_REPORT:
    	        	          setText(StringBank.VM_MANAGEMENT_JOB_SUMMARY.getI18n());
    	        	  		  break;
    	        	      case WORKFLOW_REPORT:
    	        	          setText(NewreportsStringBank.Workflow_Management.getI18n());
    	        	  		  break;
    	        	      case LOG_MONITORING:
    	        	          setText(LMStringBank.Log_Monitoring.getI18n());
    	        	  		  break;
    	        	      case SPACE_RECLAMATION_JOB_SUMMARY_REPORT:
	        	          	  setText(AdminStringBank.DDB_Space_Reclamation.getI18n());
    	        	  		  break;
	        	          // Any ReportType without its own case, such as ALL_JOBS_HISTORY_REPORT,
	        	          // is shown with the Backup label.
	        	          default:
	          	          	  setText(StringBank.BACKUP.getI18n());
    	        	        break;

    	        	  } 	         	          
    	              // Colors come from the list, so the popup and the closed combo follow the
    	              // look and feel's selection colors.
    	              if (isSelected)
    	              {
    	                setBackground(list.getSelectionBackground());
    	                setForeground(list.getSelectionForeground());
    	              }
    	              else
    	              {
    	                setBackground(list.getBackground());
    	                setForeground(list.getForeground());
    	              }
    	                return this;
    	        }
    	    };
    	    
    	    // Shared by all three combos; every selection change in any of them reaches
    	    // jobTypeChangeHandler twice, once for the old item and once for the new.
    	    ItemListener listner = new ItemListener() {

    	        public void itemStateChanged(ItemEvent e) {
    	            jobTypeChangeHandler(e);
    	        }
    	    };
    	    
			// The JComboBox constructor selects the first item of the ReportsUtil list, so a combo
			// shows a valid type even if the next call changes nothing.
			dataManagementCombo = new JComboBox(ReportsUtil.getDataManagementJobTypes().toArray(new ReportType[0]));
			dataManagementCombo.setEditable(false);
			// Selecting before addItemListener keeps this initial choice from reaching
			// jobTypeChangeHandler and the controller; a non-editable JComboBox ignores
			// setSelectedItem for a value not in its list, so combos lacking BACKUP_HISTORY_REPORT
			// keep their first item.
			dataManagementCombo.setSelectedItem(ReportType.BACKUP_HISTORY_REPORT);
			dataManagementCombo.setRenderer(renderer);
			dataManagementCombo.addItemListener(listner);
			// The prototype sizes the combo from that one rendered label instead of measuring
			// every item, and all three combos use the same prototype, so they come out equally
			// wide.
			dataManagementCombo.setPrototypeDisplayValue(ReportType.INSTALL_REMOVE_SOFTWARE_JOB_REPORT);
			
			dataRecoveryCombo = new JComboBox(ReportsUtil.getDataRecoveryJobTypes().toArray(new ReportType[0]));
			dataRecoveryCombo.setEditable(false);
			dataRecoveryCombo.setSelectedItem(ReportType.BACKUP_HISTORY_REPORT);
			dataRecoveryCombo.setRenderer(renderer);
			dataRecoveryCombo.addItemListener(listner);
			dataRecoveryCombo.setPrototypeDisplayValue(ReportType.INSTALL_REMOVE_SOFTWARE_JOB_REPORT);

			// Without a data verification license that report type is removed before the combo is
			// built, so the user cannot pick it; getContext() must already return a context here.
			List administrativeJobsList = ReportsUtil.getAdministrativeJobTypes();
			if(LicenseType.instance(getContext()).isDataVerificationLicensed() == false) {
			   administrativeJobsList.remove(ReportType.DATA_VERIFICATION_REPORT);
			}
			administrativeCombo = new JComboBox(administrativeJobsList.toArray(new ReportType[0]));
			administrativeCombo.setEditable(false);
			administrativeCombo.setSelectedItem(ReportType.BACKUP_HISTORY_REPORT);
			administrativeCombo.setRenderer(renderer);
			administrativeCombo.addItemListener(listner);
			administrativeCombo.setPrototypeDisplayValue(ReportType.INSTALL_REMOVE_SOFTWARE_JOB_REPORT);
									  
			// All four radio/combo rows sit in one titled panel, which is the only child added to
			// this page.
			JPanel jobTypePanel = new JPanel(new GridBagLayout());
			jobTypePanel.setBorder
			(
				BorderFactory.createTitledBorder(NewreportsStringBank.Job_Type_7.getI18n())
			);
			
			LayoutUtils.addRow(jobTypePanel, allJobsRadionButton);
			LayoutUtils.addRow(jobTypePanel, dataProtectionRadioButton, dataManagementCombo);
			LayoutUtils.addRow(jobTypePanel, dataRecoveryRadioButton, dataRecoveryCombo);
			LayoutUtils.addRow(jobTypePanel, adminJobsRadioButton, administrativeCombo);		
			LayoutUtils.fillRemaining(jobTypePanel);
			LayoutUtils.addRow(this, jobTypePanel);
			// The listener is attached, but actionPerformed does nothing and this code adds the
			// button to no panel.
			advanceButton.addActionListener(this); 
			// Done last, after the combos exist and all listeners are attached: the SELECTED event
			// runs itemStateChanged, which enables dataManagementCombo, disables the other two and
			// sets the controller's options for data protection.
			dataProtectionRadioButton.setSelected(true);
        }	
    }
    
    /**
     * Reacts to one combo item event; for CDR, EDC discovery and workflow reports it disables the
     * report view-type option while they are selected, and for backup history it turns the
     * end-user option on and off.
     */
    private void jobTypeChangeHandler(ItemEvent ievent)
    {
		if (!(ievent.getItem() instanceof ReportType))
        	return;
        
        final ReportType type = (ReportType) ievent.getItem();
        
        // Example: switching the data protection combo from CDR_REPORT to BACKUP_HISTORY_REPORT
        // first gets DESELECTED for CDR, which re-enables the view type, then SELECTED for backup,
        // which enables end-user.
        if(type == ReportType.CDR_REPORT){
        	// On deselect the view type is re-enabled only under data protection, since
        	// itemStateChanged keeps it disabled for data recovery and administrative jobs, and a
        	// combo can change under them through setJobType.
        	if(ievent.getStateChange() == ItemEvent.SELECTED)
        		controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
        	else if(dataProtectionRadioButton.isSelected())
        		controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);        			
        }
        else if(type == ReportType.BACKUP_HISTORY_REPORT){	
        	// Deselecting backup history disables the end-user option again, so it stays on only
        	// while backup history is the selected combo item.
        	if(ievent.getStateChange() == ItemEvent.SELECTED)
        		controller.enableDisableEndUser(true);
    		else
    			controller.enableDisableEndUser(false);	
        }

        else if(type == ReportType.EDC_DISCOVERY_REPORT){
        	if(ievent.getStateChange() == ItemEvent.SELECTED)
        		controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
        	else if(dataProtectionRadioButton.isSelected())
        		controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);        			
        }
        else if(type == ReportType.WORKFLOW_REPORT){
        	if(ievent.getStateChange() == ItemEvent.SELECTED)
        		controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
        	else if(dataProtectionRadioButton.isSelected())
        		controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);        			
        }
        
        // Runs for every combo event, including DESELECTED ones, so one change reaches this method
        // twice; right after construction the first of these is absorbed and only the second
        // reaches the controller.
        changeTabComponentsDynamically(ievent);
	}
    
	/**
	 * With a non-null parent, init gets 1 and builds nothing; only a null parent builds the
	 * widgets, and the controller is never set in either case.
	 */
	public ReportAllJobTypeWP(Wizard parent)
	{
		super(parent);
		init(parent == null ? 0 : 1); 
	}
	
	/**
	 * The context is stored before init(0) because init reads getContext() for the license check.
	 */
	public  ReportAllJobTypeWP(final IContext context, AllJobsHistoryReportController jobsController, final Wizard parent)
	{
		super(parent);
		this.context = context;
		this.controller = jobsController;
		init(0); 
	}
	
	
	/**
	 * First selects the radio button and combo item whose ReportsUtil list contains jobType; a
	 * type found in no list and not handled below leaves the page unchanged.
	 */
	public void setJobType(ReportType jobType){
		if (jobType == ReportType.ALL_JOBS_HISTORY_REPORT)
			allJobsRadionButton.setSelected(true);
		else if (ReportsUtil.getDataManagementJobTypes().contains(jobType)){
			// The radio is selected before the combo item, so when the combo's events reach
			// jobTypeChangeHandler its data protection checks already see the new radio state.
			dataProtectionRadioButton.setSelected(true);
			dataManagementCombo.setSelectedItem(jobType);
		}else if (ReportsUtil.getDataRecoveryJobTypes().contains(jobType)){
			dataRecoveryRadioButton.setSelected(true);
			dataRecoveryCombo.setSelectedItem(jobType);
		}else if (ReportsUtil.getAdministrativeJobTypes().contains(jobType)){
			adminJobsRadioButton.setSelected(true);					
			administrativeCombo.setSelectedItem(jobType);			
		}
		
		// These types override the first step: a daily backup report is shown as
		// BACKUP_HISTORY_REPORT under data protection.
		if (jobType == ReportType.BACKUP_HISTORY_REPORT || jobType == ReportType.DAILY_BACKUP_REPORT || jobType == ReportType.BACKUP_HISTORY_REPORT){
			dataProtectionRadioButton.setSelected(true);					
			dataManagementCombo.setSelectedItem(ReportType.BACKUP_HISTORY_REPORT);			
		}
		else if (jobType == ReportType.CALENDAR_MIGRATION_REPORT){
			// A calendar migration report is shown as MIGRATION_REPORT under data protection.
			dataProtectionRadioButton.setSelected(true);					
			dataManagementCombo.setSelectedItem(ReportType.MIGRATION_REPORT);							
		}
	}
	/**
	 * Returns ALL_JOBS_HISTORY_REPORT when All Jobs is selected or when no radio is selected;
	 * otherwise it returns the selected item of the combo beside the selected radio, which is null
	 * if that combo has no selection.
	 */
	public ReportType getJobType(){
		ReportType jobType = ReportType.ALL_JOBS_HISTORY_REPORT;
		
		if (allJobsRadionButton.isSelected())
			return jobType;
		else{
			if (dataProtectionRadioButton.isSelected())
				jobType = (ReportType)dataManagementCombo.getSelectedItem();
			else if (dataRecoveryRadioButton.isSelected())
				jobType = (ReportType)dataRecoveryCombo.getSelectedItem();
			else if (adminJobsRadioButton.isSelected())
				jobType = (ReportType)administrativeCombo.getSelectedItem();
		}
			
		return jobType;
	}
	
	public void actionPerformed(final ActionEvent event)
	{
	}
	/**
	 * Returns true whatever the radio and combo state is.
	 */
	public boolean validateInput()
	{
		boolean result = true;
		return result;
	}
	
	/**
	 * Handles each radio button's SELECTED and DESELECTED events; because the old button's
	 * DESELECTED runs before the new one's SELECTED, the new button's SELECTED branch decides the
	 * final view-type setting.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		if(ie.getSource() == allJobsRadionButton)
		{
			if(ie.getStateChange() == ItemEvent.SELECTED)
			{
				dummyRadioButton.setSelected(true);
				// All Jobs disables all three combos and turns off the view type and the newer
				// output formats for reports.
				controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
				controller.enableDisableNewOutFormatsForReports(false);
				dataManagementCombo.setEnabled(false);
				dataRecoveryCombo.setEnabled(false);
				administrativeCombo.setEnabled(false);

			}
			else{
				// Leaving All Jobs re-enables the view type; the button selected next may disable
				// it again right after.
				controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);
				
			}
		}	
		// A plain if, not else if: an All Jobs event can never match this source, so no branch
		// runs twice.
		if(ie.getSource() == dataProtectionRadioButton)
		{
			if(ie.getStateChange() == ItemEvent.DESELECTED)
			{
				controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
			}
			else
			{
				controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);				
				// Only data protection turns the newer output formats back on; selecting data
				// recovery leaves them as the previous selection set them.
				controller.enableDisableNewOutFormatsForReports(true);
				dataManagementCombo.setEnabled(true);
				dataRecoveryCombo.setEnabled(false);
				administrativeCombo.setEnabled(false);
			} 
			// The filter on the controller's description panel follows data protection alone: on
			// when it is selected, off when it is deselected.
			controller.enableFilterOnSCDescPanel(ie.getStateChange() == ItemEvent.SELECTED);
		}
		
		else if(ie.getSource() == dataRecoveryRadioButton)
		{
	
			// Example: switching from data recovery to administrative jobs first enables the view
			// type here, then the administrative SELECTED branch disables it again, leaving it
			// off.
			if(ie.getStateChange() == ItemEvent.DESELECTED)
			{
				controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);				
			}
			else
			{
				controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
				// Only the data recovery combo stays enabled, so getJobType reads from the same
				// combo the user can change.
				dataManagementCombo.setEnabled(false);
				dataRecoveryCombo.setEnabled(true);
				administrativeCombo.setEnabled(false);
			} 
		}
	
		else if(ie.getSource() == adminJobsRadioButton)
		{
		
			if(ie.getStateChange() == ItemEvent.DESELECTED)
			{
				controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);				
			}
			else
			{
				controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
				// Administrative jobs turn off both the view type and the newer output formats, as
				// All Jobs does.
				controller.enableDisableNewOutFormatsForReports(false);
				dataManagementCombo.setEnabled(false);
				dataRecoveryCombo.setEnabled(false);
				administrativeCombo.setEnabled(true);
			}
		}
		
		// Of the radio buttons only All Jobs triggers a tab rebuild here; the other groups reach
		// it through their combo events.
		if(ie.getSource() == allJobsRadionButton)
		{
			if( ie.getStateChange() == ItemEvent.SELECTED)
			{
				changeTabComponentsDynamically(ie);
			}
		}
		
	}
	
	/**
	 * The first call after construction only sets isInitializing to 1; every later call asks the
	 * controller to rebuild its tab components.
	 */
	public void changeTabComponentsDynamically(ItemEvent ie)
	{
		// The first call only marks the page as initialized.
		if ( isInitializing == 0)
		{
			isInitializing ++;
		}
		else
		{
			controller.changeTabComponentsDynamically();
		}
	}
}
