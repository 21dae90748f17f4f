/*
 * Runs a report wizard for backup or restore job reports. init builds one page object per report
 * option, keeps the ones that apply to the chosen type, and adds them in display order to the
 * inherited controllers list. getReportTaskItem reads every page back into a
 * SearchRestoreRptTaskItem, ORing each page's bit into one long of report flags. setReportTaskItem
 * does the reverse, masking each bit out of a saved item to reload the pages. Many fields stay
 * null unless the type is BACKUP, so every caller must match that type.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.SComboBox;
import telnerex.dialog.NewReportNameDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.util.Vector;

import javax.swing.JCheckBox;

public class SearchRestoreReportController extends ReportControllerImpl implements SetReportController
{
	ReportGroupByWP 		groupBy;
	ReportTimeChooserWP  	timeChooser;
	ReportComputerChooserWP	computer;
	ReportApplicationTypeWP  appTypes;
	ReportBackupLevelWP		 backupLevels;
	ReportJobStatusWP        jobStatus;
	
	ReportCheckBoxWP		viewEvents;
	ReportCheckBoxWP		includeJobStatus;
	ReportCheckBoxWP		viewMedia;
	ReportCheckBoxWP		failedInFiles;
	/**
	 * Created with the object and never added to controllers; it is reachable only through
	 * getFailedFilesBox.
	 */
	JCheckBox				showFailedFiles = new JCheckBox( ReportsStringBank.Display_Failed_Files.getI18n()  ) ;
	ReportCheckBoxWP		viewFailReason;
	/**
	 * Stays null for restore reports, because init creates it only for BACKUP.
	 */
	ViewAdvancedOptionsWP   viewAdvancedOptions = null;
	ReportCheckBoxWP		initiatingUser;
	ReportCheckBoxWP        viewContentsWP;
	ReportCheckBoxWP        storagePolicy;
	ReportCheckBoxWP		reportOptions;
	
	 /**
	  * Backup-only pages: init creates these only when the type is BACKUP, so for any other type
	  * they remain null.
	  */
	 ReportCheckBoxWP viewDrive;
	 ReportCheckBoxWP viewMediaAgents;
	 ReportCheckBoxWP failedFiles;
	 ReportCheckBoxWP successfulFiles;
	 ReportCheckBoxWP includeArchiveObjects;
	 ReportCheckBoxWP includeAgedData;
	 ReportCheckBoxWP includeJobAttempts;
	 ReportCheckBoxWP includePreviousUnsuccessfulJobs;
	 ReportCheckBoxWP includeContentIndexingFailures;
	
	
	/**
	 * Values for the constructors' type argument; init tests only for equality with BACKUP, so any
	 * other value is handled as restore.
	 */
	public static final int BACKUP = 0;
	public static final int RESTORE = 1;
	
	private int   reportType = BACKUP;   // specifies the report type that we are 
				// generating for (Backup / Restore)
	int	viewOptionType = 7715;

	/**
	 * Each constant is one bit of a 64-bit application-type mask; the 1L literal keeps the shift
	 * in long arithmetic, where an int 1 << 58 would wrap to 1 << 26.
	 */
	public static final long RPT_APPTYPE_MS_WINFS_DATA_MIGRATOR 	= (1L << 58);
	public static final long RPT_APPTYPE_MS_XCHG_55_DATA_MIGRATOR 	= (1L << 51);
	public static final long RPT_APPTYPE_MS_XCHG_2K_DATA_MIGRATOR 	= (1L << 42);
	public static final long RPT_APPTYPE_MS_TITANIUM_DATAMIGRATOR 	= (1L << 52);
	public static final long RPT_APPTYPE_MS_EXCHANGE_ARCHIVER 		= (1L << 1);
	public static final long RPT_APPTYPE_MS_EXCHANGE55_ARCHIVER 	= (1L << 2);
	public static final long RPT_APPTYPE_UNIX_FS_DATA_MIGRATOR 		= (1L << 11);
	public static final long RPT_APPTYPE_REPLICATION_IDA 			= (1L << 46);
	public static final long RPT_APPTYPE_UNIX_REPLICATION_IDA 		= (1L << 59);
	
	/**
	 * Raw Vector of Long bit masks, filled by addAppTypeFilterList during init and then handed to
	 * appTypes.
	 */
	Vector filterAppTypeList = new Vector();

	/**
	 * Copied into every item built by getReportTaskItem; it stays 1 unless setOperationForSchedule
	 * changes it.
	 */
	private int m_operationForSchedule = 1;
	/**
	 * When non-null, getReportTaskItem links each new item with this schedule view in both
	 * directions.
	 */
	private ScheduleViewItem m_schViewItem = null;
	
	/**
	 * With no wizard, init still creates every page but adds none to controllers, so next() has
	 * nothing to walk.
	 */
	public SearchRestoreReportController( int type )
	{
		super( CommCellAware.OLD_SCHEDULE, null );
		init( type );
	}

	public SearchRestoreReportController( Wizard wiz, int type )
	{
		super( CommCellAware.OLD_SCHEDULE, wiz );
		init( type );
	}
	
	/**
	 * Must run once per instance: it creates the pages, fills the app-type filter and, when a
	 * wizard exists, orders the pages.
	 */
	private void init( int type )
	{
		this.reportType = type;
		
		// default group-by options (bit flags)
		int groupByFlags = 162;

		// The group-by mask starts at 162 (0x80 | 0x20 | 0x02); restore adds 0x40 for 226, and
		// backup adds 4 below for 166.
		if( (this.reportType != BACKUP) )
		{
			// add an extra item
			groupByFlags |= 0x40;
		}
		else
		{
			viewMedia = new ReportCheckBoxWP(wizard, 65536L);
		}

		if (this.reportType == BACKUP){
			// 131072 is 0x20000, the same bit that failedFiles uses below, so both pages read and
			// write one flag.
			failedInFiles = new ReportCheckBoxWP( wizard, 131072L );
			viewAdvancedOptions 	= new ViewAdvancedOptionsWP( wizard, 7715 );
			viewDrive = new ReportCheckBoxWP( wizard, 2147483648L );
			viewMediaAgents = new ReportCheckBoxWP( wizard, 4294967296L );
			groupByFlags |= 4;
			includeArchiveObjects  = new ReportCheckBoxWP( wizard, 68719476736L);
			includeAgedData  = new ReportCheckBoxWP( wizard, 549755813888L);
			includeJobAttempts = new ReportCheckBoxWP( wizard, 274877906944L);
			includePreviousUnsuccessfulJobs = new ReportCheckBoxWP( wizard, 1099511627776L);
			includeContentIndexingFailures = new ReportCheckBoxWP( wizard, 8796093022208L);
		}
 
		//  create all the controllers
		groupBy = new ReportGroupByWP(wizard, groupByFlags, this);
		// 32 is the 0x20 bit already present in the 162 mask, so the preselected item is always
		// one the page offers.
		if( this.reportType == BACKUP )
			groupBy.setDefaultSeletedItem( 32 );
		computer  = new ReportComputerChooserWP(wizard);
		appTypes = new ReportApplicationTypeWP(wizard, 32 );
		// The filter list has to be filled before it is passed to appTypes on the next line.
		addAppTypeFilterList();	
		appTypes.setFilteredAppTypeList(filterAppTypeList);	
		jobStatus = new ReportJobStatusWP(wizard);
		viewEvents = new ReportCheckBoxWP(wizard, 16384L);
		viewContentsWP = new ReportCheckBoxWP(wizard, 1073741824L);
		// Created for both types, but getReportTaskItem reads failedFiles and successfulFiles only
		// for restore reports.
		failedFiles             = new ReportCheckBoxWP( wizard, 131072L );
		successfulFiles			= new ReportCheckBoxWP( wizard, 8589934592L );
		
		timeChooser = new ReportTimeChooserWP(wizard, 7789);
		if( this.reportType == BACKUP )
		{
			backupLevels = new ReportBackupLevelWP(wizard);
		}
		// These four exist for both types; the numbers match the hex masks in setReportTaskItem,
		// for example 262144 is 0x40000 and 16 is 0x10.
		viewFailReason = new ReportCheckBoxWP(wizard, 262144L);
		initiatingUser = new ReportCheckBoxWP(wizard, 536870912L); 
		storagePolicy = new ReportCheckBoxWP(wizard, 16L);
		reportOptions = new ReportCheckBoxWP(wizard, 1048576L);

	

		// add all the controllers to the list
		// based on the order they appear in the dialog
		// and include only the relevant ones
		// based on what we are reporting on
		if(wizard != null)
		{
		// The order of the adds below is the order in which next() visits the pages.
		if( this.reportType == BACKUP )
		{
			controllers.add(backupLevels);
		}
		controllers.add( jobStatus );
		controllers.add( groupBy );
		if( this.reportType == BACKUP )
		{
			
			// For backup reports the five option checkboxes are gathered onto one
			// ReportBkpOptionsWP page. viewMedia, viewAdvancedOptions and failedInFiles can be
			// used here because this branch runs only for BACKUP.
			JCheckBox[] boxs = {
				viewFailReason.optionBox,
				viewEvents.optionBox,
				viewMedia.optionBox,
				viewAdvancedOptions.optionBox,
				failedInFiles.optionBox};
				
			failedInFiles.optionBox.setMnemonic('F');
			viewAdvancedOptions.optionBox.setMnemonic('A');
				
			// The two strings give the page its prompt text and its title.
			ReportBkpOptionsWP wp = new ReportBkpOptionsWP(wizard,boxs, ReportsStringBank.Please_select_report_options6.getI18n() , ReportsStringBank.Report_Options.getI18n());
			controllers.add(wp);
		}
		else
		{
			// For restore reports each option is its own page, listed between groupBy and
			// computer.
			controllers.add( viewFailReason );
			controllers.add( viewEvents );
			
			controllers.add( reportOptions );
			
			controllers.add( failedFiles );
			controllers.add ( successfulFiles );
		}
		controllers.add(computer);
		controllers.add(appTypes); 
		controllers.add( timeChooser );
		
		}
	}
	
	
	public ReportGroupByWP getGroupByWP()
	{
		return groupBy;
	}
	
	
	public ReportCheckBoxWP getIncludeContentIndexingFailuresWP()
	{
		return includeContentIndexingFailures;
	}
	
	/**
	 * Always null, so callers of this method must handle a null combo.
	 */
	public SComboBox getThroughPutUnitCombo()
	{
		return null;
	}
	
	 /**
	  * Like getFailedInFilesWP, getViewAdvancedOptionsWP, getMediaWP, getBackupLevelWP and the
	  * include getters below, this returns null unless the controller was built with BACKUP.
	  */
	 public ReportCheckBoxWP getViewDriveWP() {
		return viewDrive;
	 }

	 public ReportCheckBoxWP getViewMediaAgentsWP() {
		return viewMediaAgents;
	 }

	 public ReportCheckBoxWP getFailedFilesWP() {
		return failedFiles;
	 }

	 public ReportCheckBoxWP getSuccessfulFilesWP() {
		return successfulFiles;
	 }

	 public ReportCheckBoxWP getFailedInFilesWP() {
		return failedInFiles;
	 }

	 public ViewAdvancedOptionsWP getViewAdvancedOptionsWP() {
		return viewAdvancedOptions;
	 }

	 public ReportTimeChooserWP getTimeChooserWP()
	{
		return timeChooser;
	}

	 public ReportApplicationTypeWP getApplicationTypeWP()
	{
		return appTypes;
	}

	 public ReportComputerChooserWP getComputerChooserWP()
	{
		return computer;
	}

	 public ReportBackupLevelWP getBackupLevelWP()
	{
		return backupLevels;
	}

	 public ReportJobStatusWP getJobStatusWP()
	{
		return jobStatus;
	}

	 public ReportCheckBoxWP getViewEventsWP()
	{
		return viewEvents;
	}	

	 public ReportCheckBoxWP getMediaWP()
	 {
		 return viewMedia;
	 }
	 
	 public ReportCheckBoxWP getViewFailReasonWP() {
	 	return viewFailReason;
	 }

	 public ReportCheckBoxWP getReportOptionsWP()
	 {
		return reportOptions;
	 }
	 
	 public JCheckBox getFailedFilesBox()
	 {
		return showFailedFiles;
	 }
	 
	 public ReportCheckBoxWP getViewContentsWP()
	{
		return viewContentsWP;
	}


	/**
	 * Only the field changes; controllers still holds the page added by init, while
	 * getReportTaskItem and verifyValues read this new one.
	 */
	public void setTimeChooserWP(ReportTimeChooserWP timeChooser)
	{
		this.timeChooser = timeChooser;
	}

	public void setJobStatusWP(ReportJobStatusWP jobStatus)
	{
		this.jobStatus = jobStatus;
	}
	
	public void setViewEventsWP(ReportCheckBoxWP viewEvents)
	{
		this.viewEvents = viewEvents;
	}
	
	 public void setViewFailReasonWP(ReportCheckBoxWP viewFailReason) {
	  	this.viewFailReason = viewFailReason;
 	 }

	 public void setReportOptionsWP(ReportCheckBoxWP reportOptions)
	 {
		this.reportOptions = reportOptions;
	 }

	public void setViewInitiatingUserWP( ReportCheckBoxWP initiatingUser )
	{
		this.initiatingUser = initiatingUser;
	}
 	 
 	public ReportCheckBoxWP getViewInitiatingUserWP()
 	{
		return this.initiatingUser;
 	} 
 	
 	public void setViewStoragePolicyWP( ReportCheckBoxWP arStoragePolicy ) {
 		this.storagePolicy = arStoragePolicy;
 	}

 	public ReportCheckBoxWP getViewStoragePolicyWP() {
 		return this.storagePolicy;
 	}

	/**
	 * The same constant that SearchRestoreRptTaskItem passes to its superclass and that
	 * timeChooser is built with.
	 */
	public int getMessageType()
	{
		return 7789;		
	}

	/**
	 * @param viewOptionType The viewOptionType to set.
	 */
	public void setViewOptionType(int viewOptionType) {
		this.viewOptionType = viewOptionType;
	}

    public ReportCheckBoxWP getIncludeArchiveObjectsWP() {
        return includeArchiveObjects;
    }

    public ReportCheckBoxWP getIncludePreviousUnsuccessfulJobs() {
        return includePreviousUnsuccessfulJobs;
    }

    public ReportCheckBoxWP getJobAttemptsWP() {
        return includeJobAttempts;
    }

    public ReportCheckBoxWP getIncludeAgedDataWP() {
        return includeAgedData;
    }

	/**
	 * Reverses getReportTaskItem, and rti must be a SearchRestoreRptTaskItem because of the casts.
	 * Each page receives only its own bit masked from the flags. For example, flags 0x44000 give
	 * viewEvents 0x4000 and viewFailReason 0x40000, and every other page 0. Each mask is the hex
	 * form of a constructor value, for instance 0x4000 is 16384.
	 */
	public void setReportTaskItem(ReportTaskItem rti) 
	{
		((DefaultRptTaskItem)rti).setClientsAndGroupsTo( computer );
		appTypes.setApplicationTypes( ((SearchRestoreRptTaskItem)rti).getAppTypesFirst (), 
										((SearchRestoreRptTaskItem)rti).getAppTypesSecond () );
		

		groupBy.setGroupBy( ((SearchRestoreRptTaskItem)rti).getReportFlags() );
		jobStatus.setJobStatus( ((SearchRestoreRptTaskItem)rti).getReportFlags() );
		viewEvents.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x4000L);
		viewFailReason.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x40000L);
		reportOptions.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x100000L);
		failedFiles.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x20000L);
		successfulFiles.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x200000000L);
		initiatingUser.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x20000000L);
		storagePolicy.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x10L);
		// Backup-only pages are loaded only for task types 7715 and 7714. They exist only when
		// this controller was built with BACKUP, so the item's task type must match the
		// controller's type.
		if((rti.getTaskType() == 7715) ||
			(rti.getTaskType() == 7714 ) )	
		{
		
			backupLevels.setBackupLevels( ((SearchRestoreRptTaskItem)rti).getReportFlags() );
			viewMedia.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x10000L);
			// Receives the same 0x20000 bit that failedFiles was given above.
			failedInFiles.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x20000L);
			viewAdvancedOptions.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & ViewAdvancedOptionsWP.VIEW_ADVANCED_OPTIONS);
			viewContentsWP.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x40000000L);
			viewDrive.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x80000000L);
			viewMediaAgents.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x100000000L);	 
			includeArchiveObjects.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x1000000000L);
			includeAgedData.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x8000000000L);
			includeJobAttempts.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x4000000000L);
			includePreviousUnsuccessfulJobs.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x10000000000L);
			includeContentIndexingFailures.setOptionValue(((SearchRestoreRptTaskItem)rti).getReportFlags() & 0x80000000000L);
		}
	}


	/**
	 * Builds a fresh item from the current state of every page; no earlier item is reused.
	 */
	public ReportTaskItem getReportTaskItem() {
		
		SearchRestoreRptTaskItem searchItem = new SearchRestoreRptTaskItem();

		searchItem.setClientsAndGroupsFrom( computer );

		// Stores either a relative range or an absolute start and end, never both.
		if( timeChooser.isRangeSelected() )
		{
			searchItem.setRangeType(  timeChooser.getRangeType() );
			searchItem.setRangeValue( timeChooser.getRangeValue() );
		}
		else
		{
			searchItem.setStartTime( timeChooser.getStartTime() );
			searchItem.setEndTime( timeChooser.getEndTime() );
		}
		searchItem.setTimeZoneIdItem( timeChooser.getSelectedTimeZoneItem() );

	
		// Options shared by both types come first, and the type-specific bits are ORed in after
		// them.
		long flags =	groupBy.groupBy()
						| jobStatus.getJobStatus() 
						| viewEvents.getOptionValue()
						| viewFailReason.getOptionValue();

		if(reportType == BACKUP)
		{
			flags = flags | backupLevels.getBackupLevels()
							| viewMedia.getOptionValue()
							| failedInFiles.getOptionValue()
							| viewAdvancedOptions.getOptionValue()
							| viewContentsWP.getOptionValue()
							| viewDrive.getOptionValue()
							| viewMediaAgents.getOptionValue()
							| includeArchiveObjects.getOptionValue()
							| includeAgedData.getOptionValue()
							| includeJobAttempts.getOptionValue()
							| includePreviousUnsuccessfulJobs.getOptionValue()
							| includeContentIndexingFailures.getOptionValue() ;
		}
		else
		{
			flags = flags | reportOptions.getOptionValue() 
							| failedFiles.getOptionValue()
							| successfulFiles.getOptionValue();
		}
		
		// Added for both types even though neither page is in controllers; their values come from
		// the setters or from groupByStoragePolicyOptionSelected.
		flags |= initiatingUser.getOptionValue ();
		flags |= storagePolicy.getOptionValue();
		searchItem.setReportFlags( flags );

		
		searchItem.setAppTypesFirst ( appTypes.getApplicationTypesFirst() );
		searchItem.setAppTypesSecond ( appTypes.getApplicationTypesSecond() );
		searchItem.setOperationForSchedule (getOperationForSchedule());

		// The save choice and report name come from NewReportNameDialog's static accessors, so
		// they reflect that dialog's last use.
		if( NewReportNameDialog.isSavedButtonPressed() )
		{
			searchItem.setSaveReportItem ( 1 );
			searchItem.setName ( NewReportNameDialog.getReportName() );
		}

		// The link runs both ways, so the schedule view and the item each refer to the other.
		if( getScheduleViewItem() != null )
		{
			getScheduleViewItem().setTaskItem(searchItem);
			searchItem.setScheduleViewItem(getScheduleViewItem());
		}
		return searchItem;
	}

	/**
	 * Each call builds a new item from the current page state before sending it.
	 */
	public void sendData() {
		ReportTaskItem rti = getReportTaskItem();
		rti.sendData();
	}

	public void sendData( ObserverEx obs ) 
	{
		ReportTaskItem rti = getReportTaskItem();
		rti.sendData( obs );
	}

	public void setOperationForSchedule(int oforSchedule) 
	{
		m_operationForSchedule = oforSchedule;
	}
	
	public int getOperationForSchedule() 
	{
		return m_operationForSchedule;
	}

	public void setScheduleViewItem( ScheduleViewItem sv ) 
	{
		m_schViewItem = sv;
	}
	
	public ScheduleViewItem getScheduleViewItem( ) 
	{
		return m_schViewItem ;
	}
	
	/**
	 * Stops at the first page that fails validation. backupLevels is checked only when it exists,
	 * that is for backup reports. computer, appTypes and groupBy are not checked here.
	 */
	public boolean verifyValues()
	{
		if( getJobStatusWP().validateInput()
				&& getViewEventsWP().validateInput()
				&& ((backupLevels == null) || getBackupLevelWP().validateInput())
				&& getTimeChooserWP().validateInput() 
				&& getViewFailReasonWP().validateInput()
				&& getReportOptionsWP().validateInput())
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	 
	/**
	 * Validates only the current page and only if it is a WizardPage; on failure it refocuses the
	 * wizard and stays on that page.
	 */
	public void next()
	{
		if( currentIndex < controllers.size())
		{
			Object wp = controllers.get( currentIndex );
			if( wp instanceof WizardPage )
			{
				boolean  validate = ((WizardPage)wp).validateInput();
				if( !validate )
				{
					wizard.requestFocus();
					return;
				}
			}
		}
		super.next();
	}
	
	/**
	 * Sets storagePolicy to 1 or 0, and getReportTaskItem then ORs that value into the flags.
	 */
	public void groupByStoragePolicyOptionSelected( boolean isSelected )
	{
		storagePolicy.setOptionValue( ( isSelected ? 1 : 0 ) );
	}

	
	/**
	 * Always false for this controller.
	 */
	public boolean isSaveReportOptionSelected(){
		return false;
	}
	
	/**
	 * Appends on every call, so a second call would add duplicate entries; init calls it exactly
	 * once.
	 */
	public void addAppTypeFilterList(){  
	       
		filterAppTypeList.addElement( new Long (RPT_APPTYPE_MS_WINFS_DATA_MIGRATOR) );
        filterAppTypeList.addElement(new Long (  
                                               RPT_APPTYPE_MS_XCHG_55_DATA_MIGRATOR));
         filterAppTypeList.addElement(new Long ( 
                                               RPT_APPTYPE_MS_XCHG_2K_DATA_MIGRATOR));
         filterAppTypeList.addElement(new Long (
                                               RPT_APPTYPE_MS_TITANIUM_DATAMIGRATOR));
       filterAppTypeList.addElement(new Long ( 
                                               RPT_APPTYPE_MS_EXCHANGE_ARCHIVER));
       filterAppTypeList.addElement(new Long (  
                                               RPT_APPTYPE_MS_EXCHANGE55_ARCHIVER));
     filterAppTypeList.addElement(new Long ( 
                                               RPT_APPTYPE_UNIX_FS_DATA_MIGRATOR));

     filterAppTypeList.addElement(new Long (  
                                                RPT_APPTYPE_REPLICATION_IDA));
     filterAppTypeList.addElement(new Long (  
                                                RPT_APPTYPE_UNIX_REPLICATION_IDA));
    
}
}
