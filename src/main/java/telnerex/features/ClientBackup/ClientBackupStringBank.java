/*
 * Holds the localisable strings of the client backup wizard pages as enum constants, each with its
 * default English text in an @Text annotation. A caller asks a constant for its text through
 * getI18n, which looks it up in one resource bundle shared by all constants and keeps the result
 * on that constant. The bundle is obtained by passing the _END_ constant to
 * CVResourceBundle.getBundle. That works in a static field initialiser because Java creates all
 * enum constants before it runs the enum's other static initialisers.
 */
package telnerex.features.ClientBackup;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ClientBackupStringBank implements I18nAware {
	
	@Text(text = "Backup task summary")
	Backup_task_summary,
	@Text(text = "This gives the summary of all the selections you made for this backup task.")
	features_ClientBackup_BackupSummaryWP_key2,
	@Text(text = "Selected Files and Folders")
	Selected_Files_And_Folders,
	/**
	 * The text has three positional placeholders, {0}, {1} and {2}, labelled client, storage
	 * policy and content, so the caller must substitute values in that order.
	 */
	@Text(text = "Client: {0}\nStorage Policy: {1}\nContent: {2}")
	Client7_10012_Storage_Policy7_10112_Content7_10212,
	@Text(text = "This will give the complete summary of all the selections you made for this backup task. Please go through the summary carefully before selecting finish.")
	features_ClientBackup_BackupSummaryWP_key4,
	@Text(text = "Please review the summary of selections for the backup task. Once satisfied, select \"Finish\" to start the backup job. The status of the backup job can be monitored in the Job Controller Window on the CommCell Console.")
	features_ClientBackup_BackupSummaryWP_key5,
	
	@Text(text = "Do you want to add additional files?")
	Do_you_want_to_add_additional_files9,
	@Text(text = "Selected Paths:")
	Selected_Paths7,
	@Text(text = "Path:")
	Path7,
	@Text(text = "You need to select at least one file to backup.")
	You_need_to_select_at_least_one_file_to_backup6,
	
	@Text(text = "Do you want to schedule a backup?")
	Do_you_want_to_schedule_a_backup9,
	@Text(text = "You can schedule to run a backup at a later time.")
	You_can_schedule_to_run_a_backup_at_a_later_time6,
	@Text(text = "This will allow the user to schedule the new policy to run at the specified time. Selecting the yes option will allow you to enter the scheduling parameters.")
	mediamanagement_vaulttracker_wizard_MovemenPolicyScheduleWP_key3,
	
	//ClientBrowsePanel strings
	@Text(text = "Browse Content")
	Browse_Content,
	@Text(text = "Go To:")
	Go_To7,
	
	//ClientBrowseWP strings
	@Text(text = "Select the files/folders you need to backup.")
	Select_the_files26folders_you_need_to_backup6,
	@Text(text = "You can select multiple files or folders to backup.")
	features_ClientBackup_ClientBrowseWP_key2,
	@Text(text = "You need to select at least one entity to backup.")
	You_need_to_select_at_least_one_entity_to_backup6,
	@Text(text = "Make sure the correct Storage Policy is selected. The Storage Policy determines the backup target. For more information on Storage Policies please refer to the documentation.")
	features_ClientBackup_ClientBrowseWP_key5,
	@Text(text = "Use the tree to browse and select multiple file/folders on the client. To backup the entire client, select the topmost node in the tree.")
	features_ClientBackup_ClientBrowseWP_key4,
	
	//ClientListWP strings
	@Text(text = "Select the client you need to backup")
	Select_the_client_you_need_to_backup,
	@Text(text = "This wizard helps backup files/folders on a client. Select a client from the client list for backup.")
	features_ClientBackup_ClientListWP_key3,
	@Text(text = "Note: This wizard will perform a one time backup of the selected client only. To schedule periodic backups, please create a backup schedule for the client. Please refer to the documentation for details on creating backup schedule.")
	features_ClientBackup_ClientListWP_key4,
	
	@Text(text = "Show Only EZ Backups")
	Show_Only_EZ_Backups,
	@Text(text = "Show All File System Backups")
	Show_All_File_System_Backups,
	@Text(text = "Time Period for jobs(in days):")
	Time_Period_for_jobs3in_days47,
	@Text(text = "You need to select the job before you click restore.")
	features_ClientBackup_ClientRestoreDialog_key6,
	@Text(text = "Do not show at logon")
	Do_not_show_at_logon,
	@Text(text = "EZ Operation")
	EZ_Operation,
	@Text(text = "EZ Tape Rotate")
	EZ_Tape_Rotate,
	@Text(text = "EZ Configure")
	EZ_Configure,
	@Text(text = "EZ Alerts")
	EZ_Alerts,
	
	@Text(text = "Select the schedule pattern?")
	Select_the_schedule_pattern9,
	@Text(text = "Backup job runs based on the schedule pattern selection that is made.")
	features_ClientBackup_SchedulePatternWP_key2,
	/**
	 * Marked localise = false, so it has no user text of its own; it is the constant handed to
	 * CVResourceBundle.getBundle and sits after every real string.
	 */
	@Text(localise = false)
	_END_;
	
	/**
	 * Shared by every constant and loaded once, when the enum class is initialised, so every later
	 * getI18n call reads the same bundle.
	 */
	@SuppressWarnings("unused")
	@Text(localise = false)
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);
	
	/**
	 * Per-constant cache; it stays null until the first getI18n call on that constant.
	 */
	@SuppressWarnings("unused")
	@Text(localise = false)
	String i18nString = null;
	
	
	/**
	 * Does the bundle lookup only on the first call for each constant, then returns the cached
	 * string for the life of the constant; a lookup that returns null is simply repeated on the
	 * next call.
	 */
	public String getI18n() {
		if (i18nString == null) {
			i18nString = EnumUtil.getI18n(resourceBundle, this);
		}
		return i18nString;
	}
}
