/*
 * Holds UI message keys for scheduling dialogs; the @Text annotation on each constant gives its
 * default English text. getI18n looks up a constant's localized text in one shared resource bundle
 * and caches the result in that constant. The last constant, _END_, is marked localise=false and
 * is the handle passed to the bundle lookup. The field and the bundle are also marked
 * localise=false so they are not treated as messages.
 */
package telnerex.schedule.common;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/** The Enum CommonStringBank. */
@Externalise
public enum CommonStringBank implements I18nAware {

	@Text(text = "Run this job now")
	Run_this_job_now,

	@Text(text = "unknown")
	unknown,

	@Text(text = "Schedule Pattern")
	Schedule_Pattern,

	@Text(text = "You must enter valid No of retries")
	You_Must_Enter_Valid_No_Of_Retries,

	@Text(text = "You must enter valid time")
	You_Must_Enter_Valid_Time,

	@Text(text = "You must Enter valid priority value ")
	You_Must_Enter_Valid_Priority,

	@Text(text = "A description is required.")
	Description_Is_Required,

	@Text(text = "Modify Schedule Pattern")
	ModifySchedulePattern,

	@Text(text = "Configure Schedule Pattern")
	ConfigureSchedulePattern,

	@Text(text = "List Media")
	listMedia,
	
	@Text(text = "Schedule Details")
	Schedule_details,
	
	@Text(text = "Schedule pattern")
	Schedule_details_missing,
	
	@Text(text = "Clone this report as")
	cloneThisReport,

	AutomaticCopy, 
	
	Interval,

	@Text(text = "Automatic Data Analytics")
	AutoDataAnalytics,

	@Text(text = "Automatic Content Indexing")
	AutoContentIndexing,

	@Text(text = "Please enter the file name")
	Please_Enter_the_File_name,
	
	@Text(text = "min(s)")
	min_s_,

	@Text(text = "Save As Script")
	SAVE_AS_SCRIPT,

	@Text(text = "Please select the destination client")
	Please_Select_the_Destination_Client,

	@Text(text = "Job Initiation")
	Job_Initiation,

	@Text(text = "Export Job Initiation")
	Export_Job_Initiation,

	@Text(text = "Import Job Initiation")
	Import_Job_Initiation,

	@Text(text = "Please configure schedule pattern first")
	Please_configure_the_schedule_pattern,

	@Text(text = "Script file already exists")
	Script_file_already_exists,

	@Text(text = "File with specified name already exists. Would you like to overwrite?")
	Script_file_already_exists_overwrite,

	@Text(text = "Specified path does not exist. Please enter a valid path")
	Path_does_not_exist,

	@Text(text = "Script file saved successfully")
	File_Saved,

	@Text(text = "Client")
	Client,
	
	@Text(text = "Save As Script not supported for CCM Export from other SQL Instance/ other DB")
	SAS_Not_Supported,
	
	@Text(text = "Asynchronous")
	Asynchronous,

	@Text(text = "Synchronous")
	Synchronous,
	
	@Text(text = "Set Export Job Options")
	Set_Export_Options, 

	@Text(text = " Number of resubmits on job failure")
	NumberOfResubmitsOnJobFailure,
	
	@Text(text = "Notify user on job completion")
	NotifyUserOnJobCompletion,
	
	@Text(text = "Queue if other conflicting jobs are active")
	QueuIfOtherConflictingJobsareActive,
	
	@Text(text = "Path")
	Path,

	@Text(text = "Specify User")
	Specify_User,

	@Text(text = "Please specify username and password")
	Specify_username_password,

	@Text(text = "Specify user account to run the script:")
	Specify_User_account,

	@Text(text = "Note: Please specify file path with .bat extension")
	Specify_Windows_Path,

	@Text(text = "Note: Please specify file path with .sh extension")
	Specify_Unix_Path,

	@Text(text = "Please select log files you want to include in the output")
	NO_LOG_FILES_SELECTED,

	/**
	 * New message constants belong above this marker, which is excluded from localization.
	 */
	@Text(localise = false)
	_END_;

	/**
	 * Each constant keeps its own cached text here; null means it has not been resolved yet.
	 */
	@Text(localise = false)
	String i18n = null;
	
	/**
	 * In an enum, static fields are set after all constants are built, so rb is ready before any
	 * outside call to getI18n.
	 */
	@Text(localise = false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

	/*
	 * (non-Javadoc)
	 * 
	 * @see telnerex.cte.I18nAware#getI18n()
	 */
	@Override
	public String getI18n() {
		// The lookup runs only while the cache is null. A null result is not cached and is retried
		// on the next call, while a non-null result is kept for the life of the constant.
		if (i18n == null) {
			i18n = EnumUtil.getI18n(rb,this);
		}

		return i18n;
	}
}
