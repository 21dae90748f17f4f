/*
 * Holds the localizable user-facing strings of the Unix file-system agent's dialogs and recovery
 * wizard as enum constants. Each constant carries its default English text in a @Text annotation.
 * getI18n looks the constant up in a resource bundle and caches the result on that constant. The
 * last constant, _END_, is not localized; it serves as the key that loads the bundle shared by all
 * constants. UnixSubClientPropertyDialog uses several of these strings directly, such as the
 * time-option labels, the incremental warnings and the install-directory message.
 */
package telnerex.ida.unixfs;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum UnixfsStringBank implements I18nAware

{

	@Text(text = "1-Touch Restore Advanced Options")
	_115Touch_Restore_Advanced_Options,

	@Text(text = "Startup in suspended state")
	Startup_in_suspended_state,

	@Text(text = "Select Recovery Options")
	Select_Recovery_Options,

	@Text(text = "Restore data from the backup that occurred before this date")
	ida_unixfs_recwizard_EnterRecoverOptionsPage_key2,

	@Text(text = "Restore data from the latest backup")
	Restore_data_from_the_latest_backup,

	@Text(text = "Do not restore data other than on Root Volume Group")
	ida_unixfs_recwizard_EnterRecoverOptionsPage_key4,

	@Text(text = "Automatic client reboot")
	Automatic_client_reboot,

	@Text(text = "Preserve existing volume groups")
	Preserve_existing_volume_groups,

	@Text(text = "Recover all volume groups")
	Recover_all_volume_groups,

	@Text(text = "Recovery Options:")
	Recovery_Options7,

	@Text(text = "Select whether to Run Now or Schedule for later")
	Select_whether_to_Run_Now_or_Schedule_for_later,

	@Text(text = "Enter Schedule Options")
	Enter_Schedule_Options,

	@Text(text = "Please select the backup job from which you want to recover OS.")
	ida_unixfs_recwizard_SelectJobPage_key1,
	
	@Text(text = "Select a Job")
	Select_a_Job,

	@Text(text = "Submit 1-Touch Recovery Request")
	Submit_115Touch_Recovery_Request,
	
	@Text(text = "1-Touch server")
    _115Touch_server,
    
    @Text(text = "1-Touch server directory")
    _115Touch_server_directory,
    
    /**
     * The {0} and {1} markers in these messages are placeholders that get replaced with values
     * such as server or client names when the text is formatted.
     */
    @Text(text = "Are you sure {0} is in the same subnet as client machine?")
    ida_unixfs_SRSubClientPropertyDialog_key3,
    
    @Text(text = "Please note that {0} should be removed from earlier 1-Touch server {1},")
    ida_unixfs_SRSubClientPropertyDialog_key4,
    
    @Text(text = "failure to do so may result in client boot failure from network. Please run this command on the previous  server <JUMPSTART_directory>/Tools/rm_install_client <client_name>")
    ida_unixfs_SRSubClientPropertyDialog_key5,
    
    @Text(text = "Are you sure 1-Touch server directory is correct, as wrong path may lead to boot failure?")
    ida_unixfs_SRSubClientPropertyDialog_key6,
    
    @Text(text = "Please enter valid 1-Touch server name")
    Please_enter_valid_115Touch_server_name,
    
    @Text(text = "Please enter valid 1-Touch server directory")
    Please_enter_valid_115Touch_server_directory,
    
    @Text(text = "The chosen storage policy has a MediaAgent which exists on the client machine.\n Are you sure, you want to use it?")
    ida_unixfs_SRSubClientPropertyDialog_key9,
    
    @Text(text = "Storage Policy Warning")
    Storage_Policy_Warning,
    
    @Text(text = "There can be only one subclient under a backup set with 1-Touch Recovery option set")
    ida_unixfs_SystemRecoveryPanel_key2,
    
    /**
     * Shown by makeMin when a 1-Touch recovery subclient lists the client's install directory, or
     * a folder under it, as content.
     */
    @Text(text = "Subclient with SR flag set cannot have Software install directory or its sub directory as content.")
    dialog_UnixSubClientPropertyDialog_key2,
	
	@Text(text = "The mount points holding the newly added paths will be unmounted to create CXBF device.<br>Please shut down the applications on these volumes.")
	VOLUME_CONFIGURATION_WARNING_MESSAGE,	
	
	/**
	 * Labels used for clients that are not OpenVMS; the "Use mtime"/"Use ctime" pair below is
	 * chosen for OpenVMS clients.
	 */
	@Text(text = "UNIX mtime")
	mtimeonly,
	
	@Text(text = "UNIX ctime")
	ctime, 
	
	@Text(text = "Use mtime")
	usemtimeonly, 
  
	@Text(text = "Use ctime")
	usectime, 
  
	@Text(text = "Note: User must revoke Client Certificates for 1-touch Recovery to succeed")
	oneTouchRecoveryCerificateRevoke,
		
	@Text(text = "<html><p>Note: Client certificates are revoked on boot server prior to 1-touch restore job's start.</p><p> Once certificates are revoked, client will be unable to communicate with other commcell nodes until recovery is completed</p></html>.")
	oneTouchRecoverySolarisCerificateRevoke,
  
  /**
   * Title of the checkbox panel, which is applied only when DDB backup is disabled for the
   * subclient.
   */
  @Text(text = "Incremental backup should use :")
  INCREMETNTAL_BORDER,
  
  /**
   * makeMin shows this warning when only ctime is selected and the mtime warning in every other
   * partial case; both messages contain a line break.
   */
  @Text(text = "The next incremental backup will backup files/directories based on ctime only. \n If any of the files/directories mtime has changed but not ctime, those will not be picked up for incremental backup")
  CTIME_INCREMENTAL_WARNING,
  
  @Text(text = "The next incremental backup will backup files/directories based on mtime only. \n If any of the files/directories ctime has changed but not mtime, those will not be picked up for incremental backup")
  MTIME_INCREMETAL_WARNING,
  
	
	/**
	 * Stays last and is not localized. The static bundle field uses it to load the resource
	 * bundle, which works because enum constants are created before static fields are initialized.
	 */
	@Text(localise = false)
	_END_;
	
	@Text(localise = false)
	static ResourceBundle bundle = CVResourceBundle.getBundle(_END_);
	
	@Text(localise = false)
	String i18n = null;
	
	public String getI18n() {
		// The first call reads the text from the bundle, and later calls return the cached text. A
		// null lookup result stays uncached and is looked up again on the next call.
		if (i18n == null) {
			i18n = EnumUtil.getI18n(bundle, this);
		}
		return i18n;
	}	


}
