/*
 * Holds the licensing feature's user-visible strings as enum constants, each paired through its
 * @Text annotation with default English text. The constants run from dialog labels and prompts
 * through agent and module names, group and column names, and registration and capacity or usage
 * messages, and end with the _END_ marker. After every constant exists, class initialization
 * builds one shared ResourceBundle by passing _END_ to CVResourceBundle.getBundle. Each constant
 * then resolves its localized string lazily in getI18n, which asks EnumUtil for the entry on first
 * use and caches the result in that constant's own field.
 */
package telnerex.features.licensing;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum LicensingStringBank implements I18nAware {
	@Text(text = "Configure CommCell-level features")
	Configure_CommCell15level_features,
	@Text(text = "Please select at least one feature.")
	Please_select_at_least_one_feature6,

	@Text(text = "Click the Include column to configure feature")
	Click_the_Include_column_to_configure_feature,

	@Text(text = "Feature")
	Feature,

	@Text(text = "Click in the Convert column to activate license")
	Click_in_the_Convert_column_to_activate_license,

	@Text(text = "Activate License")
	Activate_License,

	/**
	 * The {0} slot sits in the middle of the sentence, after "physical client", so the text reads
	 * correctly only once a value is put in that slot. The three concatenated pieces each end with
	 * a space or full stop, which keeps the joined sentences apart.
	 */
	@Text(text="The following virtual clients are associated with the physical client "
			+ "{0}. If you delete this client, the associations will be broken. "
			+ "Are you sure you want to delete the client?")
	features_licensing_DeleteWarningForUnlicensedClient_key1,

	/**
	 * The display text says Term while the constant name says Evaluation; callers keep using the
	 * name, so this text can change without touching them.
	 */
	@Text(text = "Term Usage")
	Evaluation_Usage,

	@Text(text = "Expiration Date")
	Expiration_Date,

	@Text(text = "Activate Licenses")
	Activate_Licenses,

	/**
	 * Labels whose text ends in a colon sit before a value in the layout; the colon is part of the
	 * text, so a translation supplies its own punctuation.
	 */
	@Text(text = "Total Tokens:")
	Total_Tokens7,

	@Text(text = "Free Tokens:")
	Free_Tokens7,

	@Text(text = "Tokens per License")
	Tokens_per_License,

	@Text(text = "Generate Fingerprint")
	Generate_Fingerprint,

	@Text(text = "E-mail:")
	E15mail7,

	@Text(text = "Fingerprint File:")
	Fingerprint_File7,

	@Text(text = "Fingerprint Generation")
	Fingerprint_Generation,

	@Text(text = "Please enter a valid file name.")
	Please_enter_a_valid_file_name6,

	// Installed Advanced Features panel.
	@Text(text = "Advanced Features Configured on CommCell:")
	Advanced_Features_Configured_on_CommCell7,

	@Text(text = "To configure feature, select it by clicking Configured column.")
	features_licensing_InstalledAdvancedFeaturesPanel_key1,

	@Text(text = "Configured")
	Configured,

	@Text(text = "Tokens")
	Tokens,

	/**
	 * As with Evaluation_Usage, the user sees Term here, not the word in the constant name.
	 */
	@Text(text = "Term")
	Evaluation,

	@Text(text = "Production")
	Production,

	@Text(text = "Disaster Recovery Production")
	Disaster_Recovery_Production,

	@Text(text = "Expiration Date:")
	Expiration_Date7,

	@Text(text = "Term License Configurations:")
	Evaluation_License_Configurations7,

	@Text(text = "DR IP Address:")
	DR_IP_Address7,

	/**
	 * Another constant whose name says Evaluation but whose display text says Term; renaming it to
	 * match would force changes in every caller.
	 */
	@Text(text = "Term Free Tokens")
	Evaluation_Free_Tokens,

	@Text(text = "Choose columns menu")
	Choose_colums_menu,

	@Text(text = "License Details")
	License_Details,

	@Text(text = "Select license file")
	Select_license_file,

	@Text(text = "Report Output\"")
	Report_Output1,

	/**
	 * The "(*.txt)" part is only display text for a file chooser label; no file filtering is done
	 * by this enum, so changing the pattern here filters nothing.
	 */
	@Text(text = "Text License file (*.txt)")
	Text_License_file_3236txt4,

	@Text(text = "XML License file (*.xml)")
	XML_License_file_3236xml4,

	@Text(text = "Click Configure CommCell Features to configure CommCell level "
			+ "features")
	features_licensing_LicenseDialog_key26,

	/**
	 * The pieces are joined at compile time with no separator added, so each boundary needs its
	 * own space. For example "Please click on" + " Convert" gives "Please click on Convert";
	 * dropping the leading space would give "onConvert".
	 */
	@Text(text = "The convert option allows you to specify which installed term clients "
			+ "should be converted to permanent licenses if you do not have a "
			+ "sufficient number of available permanent client licenses. Please click on"
			+ " Convert to select which clients you wish to convert if this condition "
			+ "exists.")
	features_licensing_LicenseDialog_key44,

	@Text(text = "Apply License")
	Apply_License,

	@Text(text = "License File:")
	License_File7,

	@Text(text = "Permanent Free Tokens")
	Permanent_Free_Tokens,

	@Text(text = "The license has been successfully activated.")
	The_license_has_been_successfully_activated6,

	/**
	 * The value is wrapped in html tags and broken with br tags, so it is built for a component
	 * that renders HTML; shown as plain text, the tags would appear literally.
	 */
	@Text(text = "<html>License has been updated successfully. <br> "
			+ "If this window does not show the updated license information, <br> "
			+ "you must log in to the CommCell Console to view the information. <br> "
			+ "If the updated license contains any CommCell-level features, <br> "
			+ "those will be available after you log in to the CommCell Console, again.</html>")
	features_licensing_LicenseDialog_key43,

	/**
	 * Like the message above, but for a partial apply; both carry the same closing advice about
	 * logging in again, so wording changes to one may need copying into the other.
	 */
	@Text(text = "<html>The license was partially applied. <br> "
			+ "Some licenses could not be activated because the CommServe software is below the minimum Maintenance or Feature Release version. <br> "
			+ "Please update to the latest mainstream Feature Release and Maintenance Pack. <br> "
			+ "If this window does not show the updated license information, you must log in to the CommCell Console to view the information. <br> "
			+ "If the updated license contains any CommCell-level features, those will be available after you log in to the CommCell Console, again.</html>")
	features_licensing_LicenseDialog_key45,

	/**
	 * This text uses br tags for its line breaks, so it is laid out for an HTML-capable component.
	 */
	@Text(text = "The CommServe database detected licensing server configurations in the license. <br> "
			+ "Data collections will be uploaded to the Metrics Reporting Server to synchronize license details. "
			+ "<br>If the operation succeeds, the upload timestamp in the Private Metrics Reporting dialog box of the Control Panel will display the current date and time. "
			+ "<br>After this verification, you can start running backups.")
	License_Configuration_Change_Text,

	@Text(text = "Does not expire")
	Does_not_expire,

	@Text(text = "Not installed")
	Not_installed,

	@Text(text = "License Activation")
	License_Activation,

	/**
	 * The user is told to click convert, so the text refers to a control whose label comes from
	 * elsewhere; keep the two words in step if either is renamed.
	 */
	@Text(text = "Not enough licenses are available to activate the license for all "
			+ "installed clients. Please click convert to specify which client "
			+ "licenses are to be activated.")
	features_licensing_LicenseDialog_key13,

	@Text(text = "License Configurations:")
	License_Configurations7,

	@Text(text = "Use Local Disk")
	Use_Local_Disk,

	@Text(text = "License Mode:")
	License_Mode7,

	@Text(text = "Edition:")
	Edition7,

	@Text(text = "Activation Key:")
	Activation_Key7,

	@Text(text = "CommServe IP Address:")
	CommServe_IP_Address7,

	@Text(text = "CommCell ID:")
	CommCell_ID7,

	@Text(text = "License Administration")
	License_Administration,

	@Text(text = "Configure CommCell Features")
	Configure_CommCell_Features,
	@Text(text = "Update Dell Express / Cowboy License")
	Update_Dell_Express_26_Cowboy_License,

	/**
	 * The single placeholder {0} follows "Expired on", so the value put there is read as the
	 * expiry date; the text alone is not a finished sentence.
	 */
	@Text(text = "Expired on {0}")
	Expired_on_10012,

	@Text(text = "Tokens Usage")
	Tokens_Usage,

	/**
	 * The name points at a table, but the text is a prompt asking whether to overwrite an existing
	 * file's content.
	 */
	@Text(text = "File already exists. Do you want to override the content?")
	table_NTable_key13,

	// dialog_LicenseDialog constants
	@Text(text = "iDataAgent for MS Windows Server class File System")
	dialog_LicenseDialog_key131,

	/**
	 * This and the neighbouring key-numbered constants use dialog-style names while their texts
	 * are product names; look at the text, not the name, to see which entry is which.
	 */
	@Text(text = "iDataAgent for MS Windows Desktop class File System")
	dialog_LicenseDialog_key132,

	// License names
	@Text(text = "iDataAgent for Lotus Notes Database on Unix")
	iDataAgent_for_Lotus_Notes_Database_on_Unix,

	/**
	 * From here to the group names, each text is the display name of one licensable item.
	 * Inserting a constant shifts the ordinal of every later one, so new entries go above _END_,
	 * as its own comment requires.
	 */
	@Text(text = "iDataAgent for Lotus Notes Database on Windows")
	iDataAgent_for_Lotus_Notes_Database_on_Windows,

	@Text(text = "iDataAgent for Lotus Notes Document on Unix")
	iDataAgent_for_Lotus_Notes_Document_on_Unix,

	@Text(text = "iDataAgent for Lotus Notes Document on Windows")
	iDataAgent_for_Lotus_Notes_Document_on_Windows,

	@Text(text = "iDataAgent for MS Exchange Database")
	iDataAgent_for_MS_Exchange_Database,

	@Text(text = "iDataAgent for MS Exchange Mailbox")
	iDataAgent_for_MS_Exchange_Mailbox,

	@Text(text = "iDataAgent for MS SQL Server")
	iDataAgent_for_MS_SQL_Server,

	@Text(text = "Library Control Module")
	Library_Control_Module,

	@Text(text = "MediaAgent for MS Windows")
	MediaAgent_for_MS_Windows,

	@Text(text = "MediaAgent for Hewlett Packard HP-UX")
	MediaAgent_for_Hewlett_Packard_HP15UX,

	@Text(text = "MediaAgent for Sun Solaris")
	MediaAgent_for_Sun_Solaris,

	@Text(text = "MediaAgent for IBM AIX")
	MediaAgent_for_IBM_AIX,

	@Text(text = "MediaAgent for Linux")
	MediaAgent_for_Linux,

	@Text(text = "iDataAgent for Informix Database on MS Windows")
	iDataAgent_for_Informix_Database_on_MS_Windows,

	@Text(text = "iDataAgent for Informix on Unix")
	iDataAgent_for_Informix_on_Unix,

	@Text(text = "iDataAgent for Sybase Database on MS Windows")
	iDataAgent_for_Sybase_Database_on_MS_Windows,

	@Text(text = "iDataAgent for Sybase UNIX Database")
	iDataAgent_for_Sybase_UNIX_Database,

	@Text(text = "iDataAgent for Sun Solaris Intel File System")
	iDataAgent_for_Sun_Solaris_Intel_File_System,

	@Text(text = "iDataAgent for IBM AIX File System")
	iDataAgent_for_IBM_AIX_File_System,

	@Text(text = "iDataAgent for Linux File System")
	iDataAgent_for_Linux_File_System,

	@Text(text = "iDataAgent for NetWare File System")
	iDataAgent_for_NetWare_File_System,

	@Text(text = "iDataAgent for Novell Directory Services")
	iDataAgent_for_Novell_Directory_Services,

	@Text(text = "iDataAgent for NetApp NAS NDMP")
	iDataAgent_for_NetApp_NAS_NDMP,

	@Text(text = "Shared Library Control Module")
	Shared_Library_Control_Module,

	/**
	 * The constant name carries only a key number; its text is the display name of a 64-bit file
	 * system agent.
	 */
	@Text(text = "iDataAgent for Hewlett Packard HP-UX 64bit File System")
	dialog_LicenseDialog_key157,

	@Text(text = "iDataAgent for Sun Solaris 64bit File System")
	iDataAgent_for_Sun_Solaris_64bit_File_System,

	@Text(text = "iDataAgent for Hewlett Packard HP-UX File System")
	iDataAgent_for_Hewlett_Packard_HP15UX_File_System,

	@Text(text = "iDataAgent for Sun Solaris File System")
	iDataAgent_for_Sun_Solaris_File_System,

	@Text(text = "iDataAgent for Oracle on Unix")
	iDataAgent_for_Oracle_on_Unix,

	@Text(text = "iDataAgent for Oracle Database on MS Windows")
	iDataAgent_for_Oracle_Database_on_MS_Windows,

	@Text(text = "iDataAgent for EMC Celerra NAS NDMP")
	iDataAgent_for_EMC_Celerra_NAS_NDMP,

	@Text(text = "iDataAgent for EMC IP4700 NAS NDMP")
	iDataAgent_for_EMC_IP4700_NAS_NDMP,

	@Text(text = "iDataAgent for Generic NAS NDMP")
	iDataAgent_for_Generic_NAS_NDMP,

	@Text(text = "MediaAgent for Unix")
	MediaAgent_for_Unix,

	@Text(text = "iDataAgent for ProxyHost")
	iDataAgent_for_ProxyHost,

	@Text(text = "iDataAgent for Fastrax MS Exchange Database")
	iDataAgent_for_Fastrax_MS_Exchange_Database,

	@Text(text = "iDataAgent for EMC Fastrax MS Exchange Mailbox")
	iDataAgent_for_EMC_Fastrax_MS_Exchange_Mailbox,

	@Text(text = "iDataAgent for Fastrax MS Exchange 2000 Database")
	iDataAgent_for_Fastrax_MS_Exchange_2000_Database,

	@Text(text = "iDataAgent for EMC Fastrax MS Exchange 2000 Mailbox")
	dialog_LicenseDialog_key171,

	@Text(text = "iDataAgent for EMC Fastrax MS Windows 2000 File System")
	dialog_LicenseDialog_key172,

	@Text(text = "iDataAgent for MS SharePoint Database")
	iDataAgent_for_MS_SharePoint_Database,

	@Text(text = "iDataAgent for Serverless Data Manager")
	iDataAgent_for_Serverless_Data_Manager,

	@Text(text = "iDataAgent for TRU64 FileSystem")
	iDataAgent_for_TRU64_FileSystem,

	@Text(text = "iDataAgent for MS Exchange Public Folder/Web Folder")
	dialog_LicenseDialog_key176,

	@Text(text = "iDataAgent for BlueArc NAS NDMP")
	iDataAgent_for_BlueArc_NAS_NDMP,

	@Text(text = "iDataAgent for NDMP Remote Server on Windows")
	iDataAgent_for_NDMP_Remote_Server_on_Windows,

	@Text(text = "iDataAgent for ProxyHost on Unix Platform")
	iDataAgent_for_ProxyHost_on_Unix_Platform,

	@Text(text = "iDataAgent for Active Directory")
	iDataAgent_for_Active_Directory,

	@Text(text = "Software Copy Manager")
	Software_Copy_Manager,

	@Text(text = "EZ Browse")
	EZ_Browse,

	@Text(text = "MediaAgent for TRU 64")
	MediaAgent_for_TRU_64,

	@Text(text = "DataArchiver for MS Exchange")
	DataArchiver_for_MS_Exchange,

	@Text(text = "iDataAgent for MS SharePoint Document")
	iDataAgent_for_MS_SharePoint_Document,

	@Text(text = "Quick Recovery Agent for Windows")
	Quick_Recovery_Agent_for_Windows,

	@Text(text = "Quick Recovery Agent for Unix")
	Quick_Recovery_Agent_for_Unix,

	@Text(text = "iDataAgent for IMAN")
	iDataAgent_for_IMAN,

	@Text(text = "iDataAgent for NDMP Remote Server on Unix")
	iDataAgent_for_NDMP_Remote_Server_on_Unix,

	@Text(text = "QSnap on Windows")
	QSnap_on_Windows,

	@Text(text = "iDataAgent for Serverless data Manager on Unix")
	iDataAgent_for_Serverless_data_Manager_on_Unix,

	@Text(text = "iDataAgent for DB2 database on Unix")
	iDataAgent_for_DB2_database_on_Unix,

	@Text(text = "DataArchiver for MS Windows")
	DataArchiver_for_MS_Windows,

	@Text(text = "iDataAgent for SAP using Oracle on Unix")
	iDataAgent_for_SAP_using_Oracle_on_Unix,

	@Text(text = "iDataAgent for NDMP Restore Enabler")
	iDataAgent_for_NDMP_Restore_Enabler,

	@Text(text = "iDataAgent for QR Enabler for ISSG")
	iDataAgent_for_QR_Enabler_for_ISSG,

	@Text(text = "QR Enabler for EMC SnapView")
	QR_Enabler_for_EMC_SnapView,

	@Text(text = "QR Enabler for MS VSS")
	QR_Enabler_for_MS_VSS,

	@Text(text = "CommServe SNMP Enabler")
	CommServe_SNMP_Enabler,

	@Text(text = "QSnap on Unix")
	QSnap_on_Unix,

	@Text(text = "Centera Mount Path")
	Centera_Mount_Path,

	@Text(text = "MediaAgent for Novell NetWare")
	MediaAgent_for_Novell_NetWare,

	@Text(text = "iDataAgent for DB2 database on Windows")
	iDataAgent_for_DB2_database_on_Windows,

	@Text(text = "CommCell Explorer")
	CommCell_Explorer,

	@Text(text = "Hardware Copy Manager")
	Hardware_Copy_Manager,

	@Text(text = "iDataAgent for Apple Macintosh File System")
	iDataAgent_for_Apple_Macintosh_File_System,

	/**
	 * The constant name and the display text spell the platform differently; callers go by the
	 * name, users see the text.
	 */
	@Text(text = "iDataAgent for IRIX File System")
	iDataAgent_for_SGI_Irix_File_System,

	@Text(text = "iDataAgent for Image Level on MS Windows")
	iDataAgent_for_Image_Level_on_MS_Windows,

	@Text(text = "iDataAgent for SAP using Oracle on MS Windows")
	iDataAgent_for_SAP_using_Oracle_on_MS_Windows,

	@Text(text = "QR Enabler for Echo View")
	QR_Enabler_for_Echo_View,

	@Text(text = "Vault Tracker")
	VaultTracker,

	@Text(text = "DataArchiver for Unix File System")
	DataArchiver_for_Unix_File_System,

	@Text(text = "MediaAgent Direct to Disk Option (DDO)")
	MediaAgent_Direct_to_Disk_Option_3DDO4,

	@Text(text = "Data Encryption")
	Data_Encryption,

	@Text(text = "Data Multiplexing")
	Data_Multiplexing,

	@Text(text = "CommCell Archiving")
	CommCell_Archiving,

	@Text(text = "Data Archiver for MS Exchange Compliance")
	Data_Archiver_for_MS_Exchange_Compliance,

	@Text(text = "Compliance")
	Compliance,

	@Text(text = "Grid Store")
	Grid_Store,

	@Text(text = "iDataAgent for MS SharePoint Server 2003 Database")
	iDataAgent_for_MS_SharePoint_Server_2003_Database,

	@Text(text = "iDataAgent for GroupWise DB")
	iDataAgent_for_GroupWise_DB,

	@Text(text = "iDataAgent for Recovery Director")
	iDataAgent_for_Recovery_Director,

	@Text(text = "DataArchiver for Network Storage")
	DataArchiver_for_Network_Storage,

	@Text(text = "QR Enabler for Open Systems SnapVault")
	QR_Enabler_for_Open_Systems_SnapVault,

	@Text(text = "iDataAgent for FreeBSD")
	iDataAgent_for_FreeBSD,

	@Text(text = "iDataAgent for Image Level on Unix")
	iDataAgent_for_Image_Level_on_Unix,

	@Text(text = "iDataAgent for Image Level ProxyHost on MS Windows")
	dialog_LicenseDialog_key234,

	@Text(text = "iDataAgent for Image Level ProxyHost on Unix")
	iDataAgent_for_Image_Level_ProxyHost_on_Unix,

	@Text(text = "QR Enabler for ONTAP SnapVault & SnapMirror")
	QR_Enabler_for_ONTAP_SnapVault_14_SnapMirror,

	@Text(text = "1-Touch Server for Unix")
	_115Touch_Server_for_Unix,

	@Text(text = "iDataAgent for SAP using MAX DB on MS Windows")
	iDataAgent_for_SAP_using_MAX_DB_on_MS_Windows,

	@Text(text = "iDataAgent for SAP using MAX DB on Unix")
	iDataAgent_for_SAP_using_MAX_DB_on_Unix,

	@Text(text = "Content Addressed Storage")
	Content_Addressed_Storage,

	@Text(text = "DVD Support")
	DVD_Support,

	@Text(text = "UDO Support")
	UDO_Support,

	@Text(text = "CommCell Readiness Check")
	CommCell_Readiness_Check,

	@Text(text = "Advanced File System iDataAgent Options")
	Advanced_File_System_iDataAgent_Options,

	@Text(text = "1-Touch Server for MS Windows")
	_115Touch_Server_for_MS_Windows,

	@Text(text = "Client Groups")
	Client_Groups,

	@Text(text = "Dynamic Mount Path Sharing")
	Dynamic_Mount_Path_Sharing,

	@Text(text = "iDataAgent for Linux File System on s390 Mainframe")
	dialog_LicenseDialog_key249,

	@Text(text = "iDataAgent for Linux File System on Itanium")
	iDataAgent_for_Linux_File_System_on_Itanium,

	@Text(text = "Advanced Copy features")
	Advanced_Copy_features,
	@Text(text = "Advanced Media Management Features")
	Advanced_Media_Management_Features,

	@Text(text = "iDataAgent for MS SharePoint Server 2003 Document")
	iDataAgent_for_MS_SharePoint_Server_2003_Document,
	@Text(text = "iDataAgent for Hitachi NAS NDMP")
	iDataAgent_for_Hitachi_NAS_NDMP,
	/*
	 * Group names
	 */

	@Text(text = "Backup Agents")
	Backup_Agents,

	/**
	 * Group names start here; like the license names they are plain labels, and the enum defines
	 * no link between a group and its members.
	 */
	@Text(text = "Data Archiver")
	Data_Archiver,

	@Text(text = "Quick Recovery")
	Quick_Recovery,

	@Text(text = "Continuous Data Replication")
	Continuous_Data_Replication,

	/**
	 * The name says Data_Classification but users see "Scan Optimization"; renaming the constant
	 * would touch every caller, changing the text would not.
	 */
	@Text(text = "Scan Optimization")
	Data_Classification,

	@Text(text = "Offline Mining")
	Offline_Mining,

	/*
	 * Column names
	 */
	@Text(text = "Term Available")
	Eval_Available,

	/**
	 * Column headers for the usage table; each is a standalone label with no placeholder.
	 */
	@Text(text = "Term Total")
	Evaluation_Total,

	@Text(text = "Term Used")
	Evaluation_Used,

	@Text(text = "Permanent Total")
	Permanent_Total,

	@Text(text = "Permanent Used")
	Permanent_Used,

	@Text(text = "Tokens Used")
	Tokens_Used,

	@Text(text = "Group")
	Group,

	// ordering and registration
	@Text(text = "<p>Use {0} as the CommServe IP address, {1} as Serial No <br> and"
			+ " {2} as Registration Code for any requests.</p>")
	features_licensing_RegistrationAndOrderingPanel_key1,
	/**
	 * The ampersand is a literal character in the text; the constant name stands as it is.
	 */
	@Text(text = "Registration & Ordering")
	Registration_14_Ordering,

	@Text(text = "Please enter a valid license key.")
	Please_enter_a_valid_license_key6,

	@Text(text = "CommNet")
	CommNet,

	/**
	 * The character count appears only in the prompt; this enum does not check how long an entered
	 * key is.
	 */
	@Text(text = "Enter the 25-character license key")
	Enter_the_2515character_license_key,

	/**
	 * The whole value is the html wrapper around {0}, so whatever fills the slot is shown as HTML.
	 */
	@Text(text = "<html>{0}</html>")
	Chart_Header_Pattern,

	@Text(text = "Content Indexed Objects (In Millions)")
	Content_Indexed_Objects,

	@Text(text = "Note: Excludes skipped objects")
	Note_Excluded_Skipped_Objects,

	/**
	 * Another pattern with one {0} slot, centred in a small font after a line break.
	 */
	@Text(text = "<br/> <center><font size='2'>{0}</font></center>")
	Chart_Subheader_Pattern,

	/**
	 * The quoted button name is part of the text; the Allow_Backup constant further down displays
	 * "Reset", so the two wordings are set separately.
	 */
	@Text(text = "Some of the licenses are already consumed. Click on 'Allow Backups' "
			+ "button to temporarily enable backups.")
	Temporarily_allow_backups,

	@Text(text = "License Usage by Capacity")
	License_Usage_by_Capacity,

	/**
	 * These legend labels state their percentage bands only in words. No band limits are computed
	 * in this enum, so editing a number here moves no threshold, and bands in different labels may
	 * overlap.
	 */
	@Text(text = "Usage less than 80%")
	Usage_less_than_80_percent,

	@Text(text = "Usage between 75% and 100%")
	Usage_between_75_and_100,

	@Text(text = "Above 95%")
	Above_95,

	@Text(text = "Above 100%")
	Above_100,

	@Text(text = "Usage between 80% and 95%")
	Usage_between_80_and_95_percent,

	/**
	 * The "or unlimited" case is covered by the label text alone.
	 */
	@Text(text = "Usage less than 90% or unlimited")
	Usage_less_than_90_percent,

	@Text(text = "Usage between 90% and 100%")
	Usage_between_90_and_100,

	@Text(text = "Usage 100%")
	Usage_100_percent,

	@Text(text = "Legend:")
	Legend_colon,

	@Text(text = "Used")
	Used,

	@Text(text = "Not used")
	Not_used,

	@Text(text = "Over the limit")
	Over_the_limit,

	/**
	 * The constant name says Allow_Backup but the text users see is "Reset".
	 */
	@Text(text = "Reset")
	Allow_Backup,

	@Text(text = "Successfully enabled backups")
	Successfully_enabled_backups,

	@Text(text = "License Usage")
	License_Usage,

	@Text(text = "CommCell Status:")
	CommCell_Status,

	/**
	 * The unit, hours, is given only in the label; the enum holds no grace period value.
	 */
	@Text(text = "Grace Period(hours):")
	Grace_Period,

	@Text(text = "Grace Period Resets:")
	Grace_Period_Resets,

	/**
	 * The concatenated sentences each end with a space or full stop before the next piece, which
	 * keeps them from running together.
	 */
	@Text(
		text = "This system is over the licensed usage limits and automatic data "
				+ "management operations are now disabled. "
				+ "This system can be reset for a grace period to perform normal "
				+ "operations. Please contact your software "
				+ "reseller to purchase additional capacity.")
	Over_limit_message,

	/**
	 * The {0} slot comes after an uppercase BR tag, so the inserted list begins on a new line when
	 * the text is rendered as HTML.
	 */
	@Text(
			text = "The following CAL License(s) are not applied. You need to purchase the following "
					+ "licenses to run the related jobs:<BR>{0}")
	Cal_Usage_Over_limit_message,

	@Text(text = "Over Capacity")
	Over_Capacity,

	/**
	 * The name says Under_Capacity while the text reads "Within Capacity".
	 */
	@Text(text = "Within Capacity")
	Under_Capacity,

	@Text(text = "Capacity License")
	Capacity_License,

	@Text(text = "Capacity Usage")
	Capacity_Usage,

	@Text(text = "Over Usage")
	Over_Usage,

	@Text(text = "Within Usage")
	Within_Usage,

	@Text(text = "Data Protection Total")
	Data_Protection_Total,

	@Text(text = "Data Archive Total")
	Data_Archive_Total,

	@Text(text = "Telnerex Backup & Recovery")
	Telnerex_Complete,
	@Text(text = "Risk Analysis For Files")
	Risk_Analysis_For_Files,
	@Text(text = "Risk Analysis For Email/Cloud Apps")
	Risk_Analysis_For_Email_Cloud_Apps,

	@Text(text = "This CommCell is not currently managed by the capacity licensing program. The indicators below reflect "
			+ "the current usage levels for the whole CommCell and can be used to size capacity licensing requirements. "
			+ "Please contact your software sales team for assistance.")
	No_capacity_license_message,
	/**
	 * The {0} slot sits inside an anchor's href, so the value put there is read as a link target.
	 */
	@Text(text = "<html>The system is over the licensed capacity. Data management jobs will not run. <br>"
			+ " Please contact your software provider to purchase additional capacity."
	+ "<br>Click <a href={0}> here</a> for details on how to address over-capacity situations.</html>" )
	Over_Capacity_login_warning,

	/**
	 * Two slots, both inside href attributes: {0} for the over-capacity link and {1} for the
	 * over-usage link, in that order. Swapping the arguments would swap where the two links lead.
	 */
	@Text(text = "The system is over the licensed capacity/usage. Data management jobs will not"
			+ " run. <br> Please contact your software provider to purchase additional capacity/usage licenses."
			+ "<br>Click the link for details on how to address <a href={0}> over-capacity</a> or <a href={1}> over-usage</a> situations.")
	Over_Capacity_login_warning2,

	@Text(text = "How capacity is calculated")
	How_capacity_is_calculated,

	/**
	 * The text starts with a space so it can follow another string directly, for example a count,
	 * without the words running together; trimming it would join them.
	 */
	@Text(text = " (all term installs have expired)")
	all_eval_installs_have_expired,

	/**
	 * Same leading space as the previous constant, for the same reason.
	 */
	@Text(text = " (some term installs have expired)")
	some_eval_installs_have_expired,
	@Text(text = "Unlimited")
	Unlimited,

	@Text(text = "Usage Based License")
	Usage_Based_License,

	@Text(text = "License Key")
	LicenseKey,

	@Text(text = "Capacity")
	Capacity,

	@Text(text = "Usage")
	Usage,

	/**
	 * A unit word on its own, with no number or placeholder in the text.
	 */
	@Text(text = "Million")
	Million,
	@Text(text = "How usage is calculated")
	How_usage_is_calculated,

	@Text(text = "Successfully enabled jobs")
	Successfully_enabled_jobs,
	@Text(text = "Capacity/Usage license has expired. Data management jobs will not run. <br>Please contact your software provider to renew your license.")
	Capacity_License_Expired_Login_Warning,

	/**
	 * The leading "1." and the doubled spaces are part of the literal and appear as written.
	 */
	@Text(text = "1.  Note: Do not change the CommCell ID,  in order to change "
			+ "CommServe to capacity based licensing mode.")
	Do_not_change_commcell_id_note,

   @Text(text = "Serial No:")
   Serial_No,

   @Text(text = "Registration Code:")
   Registration_Code,

   /**
    * {0} is the used amount and {1} the suggested total, in that order within the sentence.
    */
   @Text(text = "Used {0} of Suggested Total {1}")
   UsedOfSuggestedTotal,

   /**
    * Same slot order as the previous constant, with "Licensed" in place of "Suggested".
    */
   @Text(text = "Used {0} of Licensed Total {1}")
   UsedOfLicensedTotal,
   @Text(text = "Agent licensed cell, capacity usage estimates")
   Agent_licensed_cell,
   @Text(text = "Text Documents(*.txt)")
   TextDocuments,
   @Text(text = "XML Files(*.xml)")
   XMLFiles,
   @Text(text = "Export Registration Details")
   ExportRegistrationDetail,
   @Text(text = "License IP Address:")
   LicenseIPAddress,

   @Text(text = "Product is registered to:")
   ProductRegisteredTo,

   @Text(text = "Product was registered by:")
   ProductRegisteredBy,

   @Text(text = "Product is not registered.")
   ProductNotRegistered,

   @Text(text = "Register to Telnerex Cloud.")
   RegisterToCloud,

   Register,

   @Text(text = "If you do not have network connectivity you can register online by going to this website: ")
   ProductNotRegisteredNote,

   Registration,

   @Text(text = "Register Online")
   RegisterOnline,

   @Text(text = "If your CommServe does not have internet connectivity:")
   NoNetworkConnectivity,

   /**
    * These registration steps are separate constants, so their order on screen is decided by the
    * code that shows them, not by the order they are declared in.
    */
   @Text(text = "Export registration Details.")
   RegistrationStep1,

   @Text(text = "Click here:")
   RegistrationStep2,
   @Text(text = "Upload the exported file.")
   RegistrationStep3,
   @Text(text = "CommCell Registration")
   CommCellRegistration,
   @Text(text = "(Right click on the above link to copy the URL.) ")
   CopyLinkMessage,

   @Text(text = "Ordering License")
   OrderingLicense,

   Export,

   /**
    * The {0} slot is the expiry value and sits at the end of the sentence.
    */
   @Text( text = "Your term license expires on {0}" )
   LicenseExpireMessage,
   @Text( text = "Send e-mail to" )
   SendEmailTo,
   @Text( text = "To order permanent license:" )
   OrderPermanentLicense,
   @Text( text = "To order addtional license:" )
   OrderAdditionalLicense,
   @Text( text = "If you want to send e-mail from another computer:" )
   EmailFromOtherComputer,
   @Text( text = "Export product information file." )
   ExportFileMessage,
   @Text( text = "Attach the file to your e-mail." )
   AttachFileToEmail,

   @Text( text = "Provides access to your Metrics Health and Dashboard in the cloud." )
   RegistrationNote,
   @Text( text = "Copy Link" )
   CopyLink,

   @Text( text = "IP Address mismatch on CommServe. Please apply IP Address Change License to run Data Protection jobs." )
   IP_Address_Not_Valid,

   @Text( text = "The Air Gap Protect license cannot be applied until the user agreement is accepted." )
   EULA_Not_Accepted,

   /**
    * The value is HTML with an anchor element, so it relies on a component that renders HTML to
    * show a clickable link.
    */
   @Text( text = "<HTML>Check here to indicate that you have read and agree to the terms of the <br>"
           + "<a href=\"https://vendor.example/cloud-storage-terms\">Metallic User Agreement</a></HTML" )
   Eula_Agreement,

   @Text( text = "Air Gap Protect user agreement" )
   MetallicUserAgreement,

   @Text( text = "Product Registration & License Management form." )
   RegistrationLink,

   /**
    * The text ends with "complete the" and leaves the sentence unfinished; RegistrationLink's text
    * reads as its ending, so the two are meant to be shown side by side.
    */
   @Text( text = "To request a license modification or register a permanent license, on the Maintenance Advantage "
           + "Customer Support portal, complete the" )
   MaintenanceAdvantageNote,

   @Text( text = "To provide the required GUID information for permanent licenses or to extend licenses, use "
           + "Export Product Information to create a file that contains this information." )
   ExportNote,

   @Text( text = "License Management" )
   LicenseManagement,

   @Text( text = "A new license is available and ready to be applied on this CommCell." )
   LicenseAvailableNote,

   /**
    * The last displayable constant; new displayable entries go here, above _END_.
    */
   @Text( text = "Use the available license" )
   UseDownloadedLicense,

   /*
    * This must be the last constant. Used to configure bundle.
    */
   @Text( localise = false )
   _END_;

   /**
    * Resource bundle for this enum's constants.
    */
   @Text( localise = false )
	static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

   /**
    * Per-constant cache for getI18n: null means no lookup has been done yet. It is an instance
    * field, so each constant keeps its own cached string. Marked localise = false like the bundle
    * field, so it is not itself a string to translate.
    */
   @Text( localise = false )
   String i18n = null;

   /**
    * Static fields of an enum are set only after all its constants are built, so resourceBundle
    * already holds its value whenever this method is called after the class has finished
    * initializing.
    */
   @Override
   public String getI18n()
   {
      // Only a null field triggers a lookup. If EnumUtil.getI18n itself returns null, the field
      // stays null and every later call repeats the lookup instead of caching.
      if( null == i18n )
      {
         // The result is whatever EnumUtil.getI18n gives for the shared bundle and this constant;
         // from then on the same string comes back without going back to the bundle.
         i18n = EnumUtil.getI18n( resourceBundle, this );
      }
      // Returns the cached string, or null if the lookup gave null.
      return i18n;
   }
}
