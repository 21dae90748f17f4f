/*
 * Holds the user-facing texts for client group, client property, additional settings, encryption
 * and cluster screens as enum constants, most carrying default English wording in a @Text
 * annotation. A caller gets a text by calling getI18n on a constant. The first call hands the
 * shared static resourceBundle and the constant to EnumUtil.getI18n and keeps the result in that
 * constant's own i18nString field, so later calls skip the lookup. The bundle is fetched once,
 * when the enum class initialises, by passing the _END_ constant to CVResourceBundle.getBundle.
 * Java sets enum static fields only after every constant has been created, so resourceBundle is
 * still null while the constants are being built. Texts with {0} or {1} come back from getI18n
 * with those placeholders unfilled.
 */
package telnerex.clientgroup;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ClientgroupStringBank implements I18nAware
{

		@Text(text = "OS Version")
		OS_Version,
		@Text(text = "Platform")
		Platform,
		@Text(text = "Product Version")
		Product_Version,
		/**
		 * Differs from Product_Version only by the trailing colon. getI18n adds no punctuation, so
		 * a caller picks the constant whose form the layout needs.
		 */
		@Text(text = "Product Version:")
		Product_Version2,
		/**
		 * The \n is part of the default text and splits it into two lines; a component that
		 * ignores line breaks shows both sentences run together.
		 */
		@Text(text = "You are currently not associated with any client.\nContact your administrator for further information.")
		treenode_ClientsNode_key108,
		@Text(text = "No Operation Allowed")
		No_Operation_Allowed,
		@Text(text = "Associated Client Groups") 
		Associated_Client_Groups,
		@Text(text = "Available Client Groups") 
		Available_Client_Groups,
		@Text(text = "New Group") 
		New_Group,
		@Text(text = "Customize View") 
		Filter_Client_Groups,
		@Text(text = "New Smart Group") 
		New_Smart_Group,
		@Text(text = "Automatic Association") 
		Smart_Group,
		@Text(text = "Manual Association") 
		Regular_Group,
		@Text(text = "Client Group Update") 
		Client_Group_Update,	
		@Text(text = "Operation") 
		RULE_EFFECT,
		@Text(text = "Added") 
		RULE_ADDED,
		@Text(text = "Rule") 
		RULE,
		@Text(text = "Deleted") 
		RULE_DELETED,
		@Text(text = "Unchanged") 
		RULE_UNCHANGED,
		@Text(text = "Preview Results") 
		SMART_CLIENT_PREVIEW,
		@Text(text = "Preview") 
		PREVIEW,
		/**
		 * These lowercase words read as fragments of a sentence, with SCG_MATCH before them and
		 * SCG_RULE_TEXT or SCG_GROUPS_TEXT after them, as in "Match all of the following rules:".
		 * Case, spacing and punctuation changed here therefore show up mid-sentence.
		 */
		@Text(text = "all") 
		SCG_ALL_OP,
		@Text(text = "any") 
		SCG_ANY_OP,
		@Text(text = "not any") 
		SCG_NOT_ANY,
		@Text(text = "of the following rules:") 
		SCG_RULE_TEXT,
		@Text(text = "of the following group:") 
		SCG_GROUPS_TEXT,
		@Text(text = "Match") 
		SCG_MATCH,
		@Text(text = "Rule Group") 
		SCG_RULE_GROUP,
		@Text(text = "Client Scope") 
		ClientScope,
		@Text(text = "User Group:") 
		UserGroup,
		@Text(text = "Domains or Organization:") 
		DomainsOrOrganization,
		@Text(text = "Add Rule Group") 
		SCG_ADD_RULEGROUP,
		/**
		 * The joining words "to", "and", "or" and "through" carry no surrounding spaces, so any
		 * code that places them between other texts has to supply the spaces itself.
		 */
		@Text(text = "to") 
		SCG_TO_TEXT,
		@Text(text = "and") 
		SCG_AND_TEXT,
		@Text(text = "or") 
		SCG_OR_TEXT,
		@Text(text = "through") 
		SCG_THROUGH_TEXT,
		@Text(text = "Select All Clients Where") 
		SCG_SELECT_ALL,
		@Text(text = "Refresh Query") 
		SCG_REFRESH_QUERY,
		@Text(text = "Client Computer Groups")
		Client_Computer_Groups,
		@Text(text = "Cannot create client group Protocol Mismatch.")
		Failed_to_create_client_group_2410012257_10112,
		@Text(text = "You need to enter valid update install directory to store updates locally.")
		Invalid_Patch_Install_Path,
		@Text(text = "Store Software Locally:")
		Store_Updates_Locally7,
		@Text(text = "Client can download the software from internet")
		Force_Client_Side_Download,
		@Text(text = "Download software from internet")
		Force_Client_Side_Download_Client_Group,
		@Text(text = "Inherit from group")
		Force_Client_Side_Download_Inherit_From_Group,
		@Text(text = "Get Updates from Share")
		Get_Updates_from_Share,
		@Text(text = "Encrypt Data")
		Encrypt_Data,
		@Text(text = "Regular")
		Regular,
		@Text(text = "With a Pass-Phrase")
		With_a_Pass15Phrase,
		@Text(text = "Enable Synthetic Full")
		Enable_Synthetic_Full,
		@Text(text = "Via Media Password")
		Via_Media_Password,
		@Text(text = "Via Pass-Phrase")
		Via_Pass15Phrase,
		@Text(text = "No Access")
		No_Access,
		@Text(text = "Pass-Phrase:")
		Pass15Phrase7,
		@Text(text = "Direct Media Access (Media Explorer)")
		Direct_Media_Access_3Media_Explorer4,
		@Text(text = "Direct Media Access (External Restore Tools)")
		Direct_Media_Access_3External_Restore_Tools,
		/**
		 * The encryption description texts in this run carry fixed \n breaks that set their line
		 * lengths. Rewording one means re-placing its breaks by hand, because nothing here wraps
		 * the text.
		 */
		@Text(text = "Data Encryption keys are stored scrambled \nin CommServe database.")
		dialog_ClientPropertyDialog_key43,
		@Text(text = "Data Encryption keys are protected with \nuser-selectable pass-phrase. Loss of the \npass-phrase means loss of backup data.")
		dialog_ClientPropertyDialog_key44,
		@Text(text = "Data Encryption keys are stored scrambled \non the media.")
		dialog_ClientPropertyDialog_key45,
		@Text(text = "Media encryption keys are stored pass-phrase \nprotected on the media. Loss of the pass-phrase \nmeans loss of data")
		dialog_ClientPropertyDialog_key46,
		@Text(text = "Data Encryption keys are not stored on \nthe media.")
		dialog_ClientPropertyDialog_key47,
		@Text(text = "Select Media Agent")
		select_media_agent,
		@Text(text = "Detect Media Agent")
		Detect_Media_Agent,
		@Text(text = "Proxy MediaAgent:")
		Proxy_MediaAgent7,
		@Text(text = "User Name/Password")
		User_Name26Password,
		@Text(text = "Software Cache")
		Software_Cache,
		@Text(text = "Note: These settings are limited to the CommCell machine itself")
		CommCell_Advkey_note,
		/**
		 * The {0} placeholder is not filled by getI18n, which takes no arguments. A caller
		 * substituting "clientA" for {0} gets "Client Computer Properties for clientA"; a caller
		 * that shows the raw text displays the literal {0}.
		 */
		@Text(text = "Client Computer Properties for {0}")
		Client_Computer_Properties,
		@Text(text = "Client Information")
		Client_Information,
		@Text(text = "Time Information")
		Time_Information,
		@Text(text = "CommServe HostName:")
		CommServe_HostName7,
		@Text(text = "Physical/Virtual:")
		Physical26Virtual7,
			@Text(text = "DAG Client:")
			DAGPseudoClient,
		@Text(text = "Unavailable for this client version")
		Unavailable_for_this_this_client_version,
		@Text(text = "Virtual")
		Virtual,
		@Text(text = "Physical")
		Physical,
		@Text(text = "Active Physical Node:")
		Active_Physical_Node7,
		@Text(text = "OS:")
		OS7,
		@Text(text = "Update Status:")
		Update_Status7,
		@Text(text = "Billing Department:")
		Billing_Department,
		/**
		 * The clock skew label and the unit pieces below read as parts of one line. "Hr(s)," and
		 * "Min(s)," end in a comma and "Sec(s)" does not, so they read correctly only in hour,
		 * minute, second order, for example "1 Hr(s), 5 Min(s), 3 Sec(s)". One of the two
		 * direction texts then closes the line.
		 */
		@Text(text = "Clock skew with CommServe:")
		Clock_skew_with_CommServe7,
		@Text(text = "Hr(s),")
		Hr3s45,
		@Text(text = "Min(s),")
		Min3s45,
		@Text(text = "Sec(s)")
		Sec3s4,
		@Text(text = "behind CommServe")
		behind_CommServe,
		@Text(text = "ahead of CommServe")
		ahead_of_CommServe,
		@Text(text = "Groups")
		Groups,
		/**
		 * The 0 to 9 range is only wording inside the label; no code in this enum checks a
		 * priority value against it.
		 */
		@Text(text = "Job priority (0-9):")
		Job_priority_3015947,
		@Text(text = "Prune job results after :")
		Prune_job_results_after_7,
		@Text(text = "Prune web cache after :")
		Prune_Web_Cache_after,
		@Text(text = "Prune job results when disk capacity reaches:")
		Prune_job_results_when_disk_capacity_reaches7,
		@Text(text = "Prune web cache when disk capacity reaches:")
		Prune_Web_Cache_when_disk_capacity_reaches,
		@Text(text = "Job Results Directory:")
		Job_Results_Directory7,
		@Text(text = "Web Cache Directory:")
		Web_Cache_Directory,
		@Text(text = "Job Results Directory for Windows Clients")
		Job_Results_Directory_for_Windows_Clients,
		@Text(text = "Web Cache Directory for Windows Clients")
		Web_Cache_Directory_for_Windows_Clients,
		@Text(text = "Web Cache Directory for Linux Clients")
		Web_Cache_Directory_for_Linux_Clients,
		@Text(text = "Job Results Directory for Linux Clients")
		Job_Results_Directory_for_Linux_Clients,
		@Text(text = "In cluster client creation, enter the path manually")
		Job_Results_Message,
		/**
		 * The <html> wrapper and the <br> tag are part of the text. The break only takes effect in
		 * a component that renders HTML; anywhere else the tags appear as literal characters.
		 */
		@Text(text = "<html>The job results directory must reside on a shared cluster drive. Enter the<br>path manually for cluster client creation.</html>")
		Job_Results_Message_Cluster_Client_Creation,
		@Text(text = "<html>The job results directory must reside on a shared cluster drive</html>")
		Job_Results_Message_Cluster_Client,
		@Text(text = "Low space threshold on job results folder (MB)")
		Low_space_threshold_on_job_results_folder_3MB4,
		@Text(text = "Low space threshold on web cache folder (MB)")
		Low_space_threshold_on_web_cache_folder,
		@Text(text = "Job Configuration")
		Job_Configuration,
		@Text(text = "Data Encryption Algorithm")
		Data_Encryption_Algorithm,
		@Text(text = "Cipher:")
		Cipher7,
		@Text(text = "Key Length:")
		Key_Length7,
		@Text(text = "Restore Access")
		Restore_Access,
		@Text(text = "Workstation Client Settings")
		Workstation_Client_Settings,
		@Text(text = "Web Server URLs")
		Search_Server_Urls,
		@Text(text = "Additional Settings")
		RegistryKeySettings,
		@Text(text = "Logging")
		Logging,
		@Text(text = "Module")
		Module,
		@Text(text = "Debug Level")
		DebugLevel,
		@Text(text = "File Size(MB)")
		FileSize,
		@Text(text = "File Versions")
		FileVersions,
		@Text(text = "is defined in")
		IsDefinedIn,
		@Text(text = "Version information")
		Version_information,
		@Text(text = "Acme platform release:")
		ReleaseName,
		@Text(text = "Update status")
		Update_status,
		@Text(text = "Package")
		Package,
		@Text(text = "Cache Source:")
		Cache_Source7,
		@Text(text = "Mode of Updating:")
		Mode_of_Updating7,
		/**
		 * This long warning carries its own \n breaks, and the paired text two entries below uses
		 * the same style; both reach the caller as single strings with line breaks inside.
		 */
		@Text(text = "Note that enabling Synthetic Full backups involves storing a separate copy of the \nclient private key in the CommServe database. This copy will NOT be protected \nby your pass-phrase, it can theoretically be stolen and deciphered. Please weigh the \nconsequences carefully before proceeding.")
		dialog_ClientPropertyDialog_key71,
		@Text(text = "Client Encryption: Warning")
		Client_Encryption7_Warning,
		@Text(text = "After turning this option OFF, you will not be able to run Synthetic Full Backups. \nIf you forget your pass-phrase, all backups will be lost and even Acme Systems\nwill not be able to assist you in recovering them.")
		dialog_ClientPropertyDialog_key72,
		@Text(text = "Browse for Job Results Directory")
		Browse_for_Job_Results_Directory,
		@Text(text = "Browse for Update-Location Path")
		Browse_for_Update15Location_Path,
		@Text(text = "Default Network Interface:")
		Default_Network_Interface7,
		@Text(text = "Data Encryptions")
		Data_Encryptions,
		/**
		 * The entries from here on are mostly error, warning and confirmation messages. Several
		 * hold placeholders or limits written only as text, with no check in this enum.
		 */
		@Text(text = "Proxy Client for Content Indexing:")
		Proxy_Client_For_Content_Indexing7,	
		/* Error Messages */
		@Text(text = "Client Description cannot be longer than 255 characters. You \nhave entered {0} characters. Please re-enter the Client Description.")
		dialog_ClientPropertyDialog_key68,	
		@Text(text = "You need to enter the update install directory to store updates locally.")
		dialog_ClientPropertyDialog_key69,
		/**
		 * The message ends in a yes or no question, so it suits a confirmation prompt rather than
		 * a plain notice; the \n followed by a space puts a leading blank on the second line.
		 */
		@Text(text = "Remote Client Could Not be Contacted to update Registry entry. \n Do you want to update the Database anyway?")
		dialog_ClientPropertyDialog_key26,
		@Text(text = "For NAS clients, the encryption can only be used\n when backing up to a storage resource attached to a MediaAgent from Release 7.0 or later.")
		dialog_ClientPropertyDialog_key89,
		@Text(text = "Set Holidays")
		Set_Holidays,
		@Text(text = "Install Updates Job Options")
		Install_Updates_Job_Options,
		/**
		 * The angle brackets around {0} are literal characters of the message. A group name
		 * substituted for {0} appears between them, for example <Sales> for "Sales".
		 */
		@Text(text = "Are you sure you want to delete group <{0}>")		
		Are_you_sure_you_want_to_delete_group_241001225,		
		@Text(text = "Unable to delete a Client Group. An EDC Instance is pointing to this Client group")			
		Unbale_to_delete_client_group_as_EDC_Instance,	
		/**
		 * The escaped quotes put real double quote characters around the substituted topology name
		 * in the displayed message.
		 */
		@Text(text = "Unable to delete a Client Group. It is used in network topology \"{0}\"")			
		Unable_to_delete_client_group_as_ChildOfNWTopology,	
		@Text(text = "Do you want to hard delete all the clients along with deleting this client group which has no backup data ?")			
		All_Clients_will_be_deleted,	
		@Text(text = "Delete Group")
		Delete_Group,
		@Text(text = "Failed to delete group.")
		Failed_to_delete_group6,
		@Text(text = "Clients in this group:")
		Clients_in_this_group7,
		@Text(text = "Clients")
		Clients,
		@Text(text = "All clients:")
		All_clients7,
		@Text(text = "Ok")
		Ok,
		@Text(text = "Client Group \"{0}\"")
		Client_Group_1100121,
		@Text(text = "Create New Client Group")
		Create_New_Client_Group,
		/**
		 * The leading space is part of the text. Appending it directly after a name, as in
		 * "GroupA" followed by this text, gives "GroupA created successfully" without the caller
		 * adding a space; the next entry works the same way.
		 */
		@Text(text = " created successfully")
		Created_Successfully,
		@Text(text = " updated successfully")
		Updated_Successfully,
		/**
		 * Both this message and the next wrap {0} in literal double quotes, so the substituted
		 * field name appears quoted.
		 */
		@Text(text = "Input value cannot be blank for \"{0}\"")
		Input_value_should_not_be_blank,
		@Text(text = "Between values error for \"{0}\"")
		Between_values_error,
		@Text(text = "Please enter group name.")
		Please_enter_group_name6,
		@Text(text = "Error in Saving Query.")
		Error_in_Saving_Query,
		@Text(text = "Error in Preview.")
		Error_in_Preview,
		/**
		 * The 256 character limit exists here only as wording. Any length check that matches it is
		 * outside this enum, and changing one does not change the other.
		 */
		@Text(text = "Group name should not exceed 256 characters.")
		Group_name_should_not_exceed_256_characters6,
		@Text(text = "Please select at least one client.")
		Please_select_at_least_one_client6,
		@Text(text = "Online Search")
		Online_Search,
		@Text(text = "Enable SharePoint Search")
		Enable_Online_Searching,
		@Text(text = "Note:  .Sharepoint User credential information is used for Compliance Search")
		SharePoint_user_credentails_info,
		@Text(text = "Username")
		Username,
		@Text(text = "Password")
		Password,
		@Text(text = "Confirm Password")
		Confirm_Password,
		@Text(text = "URL")
		URL,
		@Text(text = "URL cannot be empty")
		URL_cannot_be_empty,
		@Text(text = "Username cannot be empty")
		Username_cannot_be_empty,
		@Text(text = "Password cannot be empty")
		Password_cannot_be_empty,
		@Text(text = "Confirm Password cannot be empty")
		Confirm_Password_cannot_be_empty,
		@Text(text = "Password and Confirm Password don't match")
		Passwords_dont_match,
		/**
		 * Like the delete confirmation, {0} sits inside literal angle brackets in the displayed
		 * message.
		 */
		@Text(text = "Client Group by name <{0}> is already available.")		
		ClientGroup_by_name_241001225_is_already_available6,
		@Text(text = "No leading and trailing spaces allowed in Key name ")
		NO_LEADING_SPACE_KEYNAME,
		@Text(text = "Please enter a valid Key name.")
		PLEASE_ENTER_VALID_KEYNAME,
		@Text(text = "No leading and trailing spaces allowed in Location.")
		NO_LEADING_SPACE_LOCATION,
		@Text(text = "Please enter a valid Location .")
		PLEASE_ENTER_VALID_LOCATION,
		@Text(text = "Please enter a valid Value.")
		PLEASE_ENTER_VALID_VALUE,
		@Text(text = "Add Additional Settings")
		Add_addition_Settings,
		@Text(text = "Edit Additional Settings")
		Edit_additional_Settings,
		name,
		location,
		category, 
		Categories, 
		type, 
		defaultValue, 
		description, 
		details, 
		allowedValues, 
		minimumValue, 
		maximumValue, 
		packages, 
		validUntilRelease, 
		scope,
		@Text(text = "Lookup Additional Settings")
		LOOKUP_ADVANCED_SETTINGS,
		lookup, 
		value,
		/**
		 * Shares its wording with RegistryKeySettings but is a separate constant, so the two can
		 * be translated or reworded apart.
		 */
		@Text(text = "Additional Settings")
		ADVANCED_SETTINGS,
		enabled,
		add,
		delete,
		edit,
		enable,
		validRange,

		@Text(text = "Please select the Additional Settings entry to delete.")
		SELECT_KEYS_TO_DELETE,
		@Text(text = "Please select the entry to delete.")
		SELECT_KEYS_TO_DELETE1,
		/**
		 * A message only; this enum parses no value and checks no number.
		 */
		@Text(text = "Please provide Numeric value.")
		Num_Key_Error,
		@Text(text = "Please select the Additional Settings entry to edit.")
		SELECT_KEYS_TO_EDIT,
		@Text(text = "Multi-Line String Editor")
		MULTILINE_EDITOR,
		@Text(text = "Data of type REG_MULT_SZ cannot contain empty Strings.\nMulti-Line String Editor will remove all empty lines found")
		MULTILINE_EDITOR_WARNING,
		@Text(text = "Name is missing.")
		KEY_MISSING,
		@Text(text = "Value is missing.")
		VALUE_MISSING,
		/**
		 * Ends in a continue question, so a caller can show it as a prompt and accept the value
		 * anyway.
		 */
		@Text(text = "Entered value doesn't match with the supported dictionary values.\nDo you want to continue with this value?")
		ENTERED_VALUE_NOTMATCHING_WITH_DICTIONARY,
		@Text(text = "Category is missing.")
		CATEGORY_MISSING,
		@Text(text = "Read Only keys are not allowed.")
		READONLYKEY_ERROR,
		/**
		 * Both this and the next message put {0} inside literal angle brackets, so a name
		 * substituted there appears bracketed.
		 */
		@Text(text = "Please replace <{0}> with proper name")
		REPLACE_MISSING,
		@Text(text = "<{0}> is allowed at CommServe node only")
		RESTRICTED_ENTRY,
		@Text(text = "Only Cluster Specific categories are allowed.")
		CLUSTER_KEY_ERROR,
		@Text(text = "Please enter boolean value [ true,false ]")
		BOOLEAN_MISSING,
		/**
		 * The range in the text is wording only; nothing in this enum compares a value with those
		 * bounds.
		 */
		@Text(text = "Please enter Integer Value [0 to 4294967295] ")
		INTEGER_MISSING,
		@Text(text = "Allowed Values are :")
		ALLOWED_MISSING,
		@Text(text = "Value is out of Range.")
		RANGE_MISSING,
		/**
		 * The limit substituted for {0} appears inside the parentheses; the next message does the
		 * same for the minimum.
		 */
		@Text(text = "Value can not be bigger than Maximum value({0}).")
		Invalid_MAX,
		@Text(text = "Value can not be smaller than Minimum value({0}).")
		Invalid_MIN,
		/**
		 * This text and IS_NOT_AVAILABLE read as two halves of one sentence with no spaces at
		 * their ends, so a caller joining them adds the space between.
		 */
		@Text(text = "Description for the key")
		DESCRIPTION_FOR_THE_KEY,
		@Text(text = "is not available")
		IS_NOT_AVAILABLE,
		/**
		 * The <AppName>, %s and bracket characters in this warning are literal examples shown to
		 * the user. The text holds no {0} placeholder, and its \n breaks split it into example
		 * lines and a closing question.
		 */
		@Text(text = "Settings Name contains special characters(<,>,%,[,]) \nEx 1: If the Name is \"<AppName>_TurnOffLogging\" then user has to replace <AppName> with application name like Cvd,EvMgrS.. etc\nEx 2: If the Name is \"%s_PERF_FILE\" then user has to replace %s with log file name like clBackupChild, clRestore or clIFRestore..etc\ndo you want to save the Name without replacing special characters?")
		KEYNAME_WARNING,
		/**
		 * The doubled backslashes in the source are Java escapes, so the displayed category path
		 * contains single backslashes between its parts.
		 */
		@Text(text = "category contains special characters(<,>,%,[,]) \nEx :If the category is \"NAS\\BackupHostOptions\\<NAS client name><subclient name>\"then user has to replace <NAS client name>,<subclient name> with proper NAS client name and NAS subclient name.\ndo you want to save the category without replacing special characters?")
		CATEGORY_WARNING,
		@Text(text = "Only CommServDB.* category  is allowed for this type of client.")
		COMMSERVDB_CATAGORY_ONLY,
		@Text(text = "This setting is not valid for current release.\n do you want to continue?")
    	INVALID_KEY_WARNING,
		/**
		 * The leading \n means that text appended after another message starts on a new line
		 * before the question.
		 */
		@Text(text = "\nDo you want to override this value?")
		Override_WARNING,
		@Text(text = "Do you want to continue with empty value?")
		EMPTY_VALUE_WARNING,
		@Text(text = "Invalid Value")
		INVALID_VALUE,
		@Text(text = "Type is missing.")
		TYPE_MISSING,
		@Text(text = "Comment is required.")
		COMMENT_MISSING,
		@Text(text = "Category is missing.")
		LOCATION_MISSING,
		/**
		 * A sentence fragment with no leading space; a caller putting it after a name supplies the
		 * space.
		 */
		@Text(text = "is already defined")
		is_already_defined,
		@Text(text = "Adds the Additional Settings entry.")
		ADDBT_TOOL_TIP,
		@Text(text = "Deletes the Additional Settings entry.")
		DELBT_TOOL_TIP,
		@Text(text = "Edits the Additional Settings entry.")
		EDITBT_TOOL_TIP,
		/**
		 * This message and the next form a singular and plural pair for {0}; a caller picks one by
		 * how many settings it names.
		 */
		@Text(text = "Enable/Disable/Delete of setting {0} is not allowed")
		SPECIAL_KEY_WARNING,
		@Text(text = "Enable/Disable/Delete of settings {0} are not allowed")
		SPECIAL_KEYS_WARNING,
		@Text(text = "Found following invalid client owner entries")
		Invalid_owner_entries,
		@Text(text = "Owner")
		Owner,
		/**
		 * Annotation and constant share a line in this group. That layout means the same as the
		 * two-line form used elsewhere.
		 */
		@Text(text = "Client Owners")  Client_Owners,
		@Text(text = "Users")  User_Owners,
		@Text(text = "User Groups")  Usergroup_Owners,
		@Text(text = "Client Group Owners")  Client_Group_Owners,
		@Text(text = "Enter one owner on each line:")  Enter_one_owner_on_each_line,
		@Text(text = "Are you sure you want to delete selected settings ?")
		DELETION_CONFIRM_MSG,
		clientSideDeduplication,
		Deduplication,
		@Text(text = "DeDuplication Options")
		deDuplicationOptions,
		@Text(text = "Use Storage Policy Settings")
		UseStoragePolicySettings,
		@Text(text = "Perform Client Side Deduplication")
		PerformClientSideDeduplication,
		@Text(text = "Disable Client Side Deduplication")
		DisableClientSideDeduplication,
		@Text(text = "Lookup cache buffer :")
		lookupCacheBuffer,
		@Text(text = "Limit the Max Cache size to ")
		MaxCacheDbSize,
		Encryption,
		@Text(text = "Reset and export options")
		RESET_AND_EXPORT_OPTIONS,
		@Text(text = "at Category ")
		AT_LOCATION,
		@Text(text = "Type or Select")
		Type_Or_Select,
		@Text(text = "Please use caution while setting the pass-phrase option. If pass-phrase is forgotten, the data will be lost and forever unrecoverable.")
		PASS_PHRASE_ENCRYPTION,
		@Text(text = "Customize View")
		Customize_View,
		@Text( localise = false)
		_END_,
		@Text(text = "Subclient Policy")
		SUBCLIENT_POLICY,
		@Text(text = "Cannot be Associated")
		CANNOT_BE_ASSOCIATED,
		@Text(text = "Backup Set")
		BACKUP_SET,
		@Text(text = "Policies")
		POLICIES,
		@Text(text = "This will disassociate the backupset from the subclient policy.")
		DISASSOCIATE_WARNING,
		@Text(text = "Warning")
		DISASSOCIATE_WARNING_TITLE,
		@Text(text = "Edit Additional Settings entry for Client Group")
		EDIT_REGISTRY_KEY_FOR_CLIENT_GROUP,
		@Text(text = "Add Additional Settings for Client Group")
		ADD_REGISTRY_KEY_FOR_CLIENT_GROUP,
		@Text(text = "Please enter valid Job Results Directory path")
		JobResultDirPathErrorMsg,
		@Text(text = "Physical/Cluster:")
		Physical26Cluster,
		@Text(text = "Enable Job Throttle")
		EnableJobThrottle,
		@Text(text = "Job Throttle")
		JobThrottle,
		@Text(text = "Exclude Immediate Jobs")
		ExcludeImmediateJobs,
		@Text(text = "Data Threshold:")
		DataThreshold,
		@Text(text = "Log Threshold:")
		LogThreshold,
		@Text(text = "Data Loss Prevention")
		DLP,
		@Text(text = "Unable to save properties for client")
		SaveClientPropertiesError,
		@Text(text = "Client on which creator has Agent Management and User Management will be added\nDo you want to continue?")
		Client_Group_Security_confirmation_message,	
		Cluster,
		SLA,
		@Text(text = "Exclude from SLA")
		ExcludeSLA,
		@Text(text = "Use CommCell level settings")
		UseCommcellLevelSLA,
		@Text(text = "CommCell Group")
		makeCommCellGroup,
		@Text(text = "Change status of all backup network pairs to: ")
		ModifyStatusForAllDips,
		@Text(text = "Please select whether to enable or disable all backup network pairs")
		PleaseSelectStatusForDip,
		@Text(text = "Encrypt data with following settings")
		ClientEncryptionSettings,
		@Text(text = "Do not encrypt")
		doNotEncypt,
		@Text(text = "Inherited registry keys can not be deleted")
		CANT_DELETE_INHERITED_REGISTRY_KEYS,
		@Text(text = "(Client Group)")
		CLIENT_GROUP,
		@Text(text = "(Cluster Client)")
		CLUSTER_CLIENT,
		@Text(text = "TEXT")
		TEXT,
		@Text(text = "Quota Limit")
		Quota_Limit,
		@Text(text = "Modifying encryption settings will reset Pass-Phrase settings. Do you wish to continue?")
		PassPhraseInfoMsg,
		/**
		 * The <html>, <br> and anchor markup are part of the text and only render in a component
		 * that displays HTML.
		 */
		@Text(text = "<html>Note: Jobs for all clients associated to this client group will run to the selected storage policy. This may result in more disk usage <br>due to baseline requirement for deduplication, unless the new storage policy uses the same Global Deduplication Policy. <br>For more information, please click <a href=\"http://documentation.example/v11/article?p=features/client_group/t_config_sp_cmptrgrp.htm\">here</a>.</html>")
		StoragePolicyBasedClientGroup_Notes,
		@Text(text = "<html><b>Note:</b> Software encryption is not supported for NAS attached library. \nFor encrypting NAS client data, use a Storage Policy that has MediaAgent direct attached library, \nor use Hardware Encryption.</html>")
		SoftwareEncryptionNas_Notes,
		@Text(text = "HAC Cluster")
		Zk_Cluster,
		@Text(text = "Blr Pair")
		Blr_Pair,
		@Text(text = "Replication Pair")
		Rep_Pair,
		/**
		 * {0} receives the maximum cluster name length as a value. The next message's {0} receives
		 * the list of characters that are not allowed.
		 */
		@Text(text = "The cluster name cannot be longer than {0} characters. Enter the cluster name again.")
		Zk_Cluster_Name_Cannot_Be_Longer_Than ,
		@Text(text = "The cluster name cannot include the following characters: {0}")
		Zk_Cluster_Name_Cannot_Have_Following_Chars ,
		@Text(text = "New HAC Cluster")
		New_Zk_Cluster ,
		@Text(text = "Cluster Properties")
		Cluster_Properties,
		@Text(text = "All HAC Clients")
		Witness_Servers ,
		@Text(text = "HAC Clients in this cluster")
		Witness_Servers_In_This_Cluster,
		@Text(text = "Please enter cluster name")
		Please_Enter_Cluster_Name,
		@Text(text = "HAC cluster by name <{0}> is already available.")
		Zk_cluster_by_name_241001225_is_already_available6,	
		@Text(text = "Nodes")
		Nodes,
		@Text(text = "Listener Port:")
		Listener_Port,
		@Text(text = "Election Port:")
		Election_Port,
		@Text(text = "Data Port:")
		Data_Port,
		@Text(text = "Log Directory:")
		Log_Directory,
		@Text(text = "Data Directory:")
		Data_Directory,
		@Text(text = "Client Node Information")
		Client_Node_Info,
		@Text(text = "Select Client Nodes")
		Select_Client_Nodes,
		/**
		 * The odd count and the maximum of 5 appear only in this wording; this enum performs no
		 * node count check.
		 */
		@Text(text = "You must select an odd number of client nodes, with a maximum of 5.")
		HAC_Nodes_CountMessage,
		@Text(text = "Please select at least one node")
		Please_select_atleast_one_node,
		/**
		 * The two placeholders take different values: {0} is the number selected and {1} the
		 * minimum. Substituting 2 and 3 gives "You selected 2 nodes. A cluster must include a
		 * minimum of 3 nodes." followed by the question on a new line.
		 */
		@Text(text = "You selected {0} nodes. A cluster must include a minimum of {1} nodes.\nDo you still want to continue?")
  	    Confirm_create_cluster_with_less_nodes,
		@Text(text = "HAC cluster")
		Delete_HAC_Cluster,
		@Text(text = "Are you sure you want to delete HAC cluster <{0}>")
       	Confirm_HAC_Cluster_Deletion,
		@Text(text = "There are no available HAC Clients")
		There_are_no_available_HAC_Clients,
		@Text(text = "This operation will also update all other nodes in the current HAC and associated Index Server.\nDo you want to continue?")
		HAC_Edit_node_Confirmation_Message,
		@Text(text = "Please enter all the properties")
		Please_enter_all_the_properties,
		@Text(text = "Please set the properties for client {0}")
		Please_enter_all_the_properties_for_client,
		/**
		 * The angle brackets are plain characters of the displayed text, not a placeholder.
		 */
		@Text(text = "<Not Assigned>")
		NotAssigned,
		@Text(text = "Selective Sync")
		SelectiveSync,
		@Text(text = "<html>Selectively Sync these folders. <br> Note: Please specify the default folders to be synced in offline mode.</html>")
		SelectivelySyncFoldersTitleAndNote,
		@Text(text = "Please enter folder with new line as separator")
		FolderTitle,
		@Text(text = "Enter Path")
		EnterPath,
		@Text(text = "Invalid folder :")
		InvalidFolder,
		@Text(text = "Select a Client Scope.")
		SelectaClientScope,
		@Text(text = "Clients in this Commcell")
		ClientsinthisCommcell,
		@Text(text = "Clients of Companies")
		ClientsofCompanies,
		@Text(text = "Clients of User")
		ClientsofUser,
		@Text(text = "Clients of User Group")
		ClientsofUserGroup,
		@Text(text = "Company:")
		Company,
		@Text(text = "CommServe or Gateway hostname:")
		CommServeOrGatewayHostname,
		@Text(text = "Note: Detected encryption settings at the global level. Use Admin Console to override the encryption settings on the client computer.")
		NoteForDetectedForAdminConsoleEncryption,
		@Text(text = "Please enter folder name.")
		Please_enter_folder_name6,
		@Text(text = "Folder name should not exceed 256 characters.")
		Folder_name_should_not_exceed_256_characters6,
		@Text(text = "<html>Jobs for all clients associated to this client group will run to the selected storage policy. This may result in more disk usage <br>due to baseline requirement for deduplication, unless the new storage policy uses the same Global Deduplication Policy.<br>Do you want to continue?</html>")
		RegionBasedClientgroup_Confirmation_Msg,
		@Text(text = "All Groups")
		All_Groups,
		@Text(text = "You can create and edit virtual machine association only from the Command Center.")
		Virtual_Group_Note,
		@Text(text = "<html><p>To change the name of the laptop client as it appears in the software, <p>we recommend that you change the client's display name property, instead.<p>See the documentation for more details. Do you want to continue?</html>")
		Name_change_update_warning_message,
		@Text(text = "Note: Update status information is compared with this client\u2019s version available in CommServe cache/Remote cache.")
		Note_Update_Status_Compared_To_Client_Version,
		@Text(text = "Virtual Machine Association")
		Virtual_Machine_Association,
		@Text(text = "Note: Use Command Center to modify rules for this Client Group.")
		Note_Company_SCG,
		/**
		 * The semicolon closes the constant list; any new constant has to go before it, and fields
		 * and methods follow after.
		 */
		;
	
	
	
		/**
		 * Shared by every constant and assigned once during class initialisation, after all
		 * constants exist. getI18n reads it only on each constant's first successful lookup, so a
		 * constant whose text is already cached keeps that text even if the field later refers to
		 * another bundle.
		 */
		@Text(localise = false)
		static ResourceBundle		resourceBundle	= CVResourceBundle.getBundle(ClientgroupStringBank._END_);
	
		


    /**
     * Per-constant cache of the looked-up text; null means no lookup has yet produced a value.
     * Each enum constant is a single instance, so each keeps its cached text for as long as the
     * class stays loaded.
     */
    @Text(localise = false)
     String i18nString = null;
    

	
	/**
	 * Returns this constant's text. The first call does the lookup and stores the result; later
	 * calls return the stored value without touching resourceBundle.
	 */
	public String getI18n() 
	{

		// If EnumUtil.getI18n returns null, the field stays null and the next call repeats the
		// lookup instead of caching the null.
		if(i18nString ==null)
		{
			// Passes the shared bundle and this constant. Which text comes back, including how
			// constants without @Text are handled, is decided inside EnumUtil.getI18n.
			i18nString = EnumUtil.getI18n(resourceBundle, this);
		}
		// Gives callers the cached string as is; any {0} or {1} still has to be filled by the
		// caller.
		return i18nString;

	}

}
