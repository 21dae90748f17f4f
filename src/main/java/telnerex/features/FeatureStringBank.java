/*
 * Holds the display texts for the software install and uninstall wizards and the virtual machine,
 * lab and failover policy screens. Each text is an enum constant, and most constants pair through
 * @Text with their default English wording. Callers ask a constant for its text through getI18n.
 * On the first call, getI18n hands the shared static ResourceBundle rb and the constant to
 * EnumUtil.getI18n and keeps the answer in the constant's own str field. rb is built once, when
 * the class initializes, from the _END_ constant, so every constant reads from the same bundle.
 * Constants without @Text have no default wording, and several texts hold {0} or {1} slots or HTML
 * fragments that callers must complete.
 */
package telnerex.features;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * <i>FeatureStringBank</i>, contains all feature wizard text's translatable entities.
 */
@Externalise
public enum FeatureStringBank implements I18nAware 
{
	/** Feature Strings */

	@Text(text = "Installer")
	GALAXY_GALAXYPUSHINSTALL_DIALOG_TITLE,

	/**
	 * Each constant is its own key, so constants with identical English text, such as this one and
	 * the title above, can still get different translations. Deleting either one breaks
	 * compilation of any code that names it.
	 */
	@Text(text = "Installer")
	EXTERNAL_SOFTWARE_GALAXYPUSHINSTALL_DIALOG_TITLE,

	/**
	 * The wording "Enter Account Information" recurs under several constant names below. Nothing
	 * ties their texts together, so each must be edited on its own.
	 */
	@Text(text = "Enter Account Information")
	EXTERNAL_SOFTWARE_INSTALLERCLIENTAUTHPAGE_WINDOWS_TITLE,

	/**
	 * The trailing colon is part of the stored text, so a label built from it needs no separator
	 * added.
	 */
	@Text(text = "CommServe Name:")
	CS_Name,

	@Text(text = "Select the computer's operating system")
	GALAXY_INSTALLEROSSELECTIONPAGE_TITLE,

	/**
	 * The extra indentation before this constant has no effect; it is an ordinary constant like
	 * its neighbours.
	 */
	@Text(text = "Please select one of the following options")
		GALAXY_INSTALLEROSSELECTIONPAGE_CLIENT_TITLE,

	@Text(text = "Enter Installer commands for selected packages")
	GALAXY_INSTALLERCOMMANDSSELECTIONPAGE_TITLE,

	@Text(text = "Select how to discover the computers for installing the software")
	GALAXY_INSTALLERCLIENTDISCOVERYSELECTIONPAGE_TITLE,

	@Text(text = "Enter the host names of the computers")
	GALAXY_INSTALLERCLIENTSELECTIONPAGE_TITLE,

	/**
	 * The Windows and Unix account page titles read the same in English. The pages differ only in
	 * their sub titles below: administrative access for Windows, root access and SSH for Unix.
	 */
	@Text(text = "Enter Account Information")
	GALAXY_INSTALLERCLIENTAUTHPAGE_WINDOWS_TITLE,
	
	@Text(text = "Enter Account Information")
	GALAXY_INSTALLERCLIENTAUTHPAGE_UNIX_TITLE,

	@Text(text = "Enter Account Information")
	EXTERNAL_SOFTWARE_INSTALLERCLIENTAUTHPAGE_INSTALL_EXTERNAL_SOFTWARE_TITLE,
	
	@Text(text="Snap Mount Hosts")
	Failover_Hosts,
	
	@Text(text="Snap Mount ESX Host")
	Snap_Mount_Host,

	/**
	 * Three constants hold this administrative-access sentence word for word. Translators see
	 * three separate entries and must keep them consistent by hand.
	 */
	@Text(text = "The specified account should have administrative access to the computer. If you are installing multiple clients, the user should have access to all clients.")
	GALAXY_INSTALLERCLIENTAUTHPAGE_WINDOWS_SUB_TITLE,
	
	@Text(text = "The specified account should have administrative access to the computer. If you are installing multiple clients, the user should have access to all clients.")
	EXTERNAL_SOFTWARE_INSTALLERCLIENTAUTHPAGE_INSTALL_EXTERNAL_SOFTWARE_SUB_TITLE,
	
	@Text(text = "The specified account should have administrative access to the computer. If you are installing multiple clients, the user should have access to all clients.")
	AGENTLESS_SRM_INSTALLERCLIENTAUTHPAGE_WINDOWS_SUB_TITLE,
	
	/**
	 * Unix form of the account note. It asks for root level access and SSH login permission
	 * instead of administrative access, and the same sentence is repeated under the GALAXY Unix
	 * key.
	 */
	@Text(text = "The specified account should have root level access and SSH login permission. If you are installing multiple clients, the user should have access to all clients.")
	AGENTLESS_SRM_INSTALLERCLIENTAUTHPAGE_UNIX_SUB_TITLE,
	
	@Text(text = "The specified account should have root level access and SSH login permission. If you are installing multiple clients, the user should have access to all clients.")
	GALAXY_INSTALLERCLIENTAUTHPAGE_UNIX_SUB_TITLE,

	@Text(text = "Select Package(s) to Install")
	GALAXY_INSTALLERPACKAGESELECTIONPAGE_TITLE,

	@Text(text = "Summary")
	GALAXY_INSTALLERSUMMARYPAGE_TITLE,

	/**
	 * Opens an <html> block and ends with "Job " plus a space, so it is only the first half of a
	 * message. The job number goes right after it, and the text of the MSG2 constant must follow
	 * to close the block.
	 */
	@Text(text = "<html>Job ")
	GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG1_STARTUP_PAGE,

	/**
	 * Second half of the startup message. It begins with a non-breaking space entity and ends with
	 * </html>, so it forms valid HTML only when appended after the MSG1 text and the job number.
	 */
	@Text(text = "&nbsp; has been submitted for this operation. The job can be monitored using the Job Controller.<br></html>")
	GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG2_STARTUP_PAGE,

	@Text(text = "Information")
	GALAXY_GALAXYPUSHINSTALL_DIALOG_TITLE_STARTUP_PAGE,

	@Text(text = "Optional Settings")
	GALAXY_INSTALLEROPTIONALSETTINGSPAGE_TITLE,

	@Text(text = "Unix Advanced Options")
	GALAXY_INSTALLERUNIXADVANCEDSETTINGSPAGE_TITLE,

	@Text(text = "Import from File")
	IMPORT_FILE,

	@Text(text = "Import From Active Directory")
	IMPORT_MS_AD,

	@Text(text = "Import From Directory Service")
	IMPORT_UNIX_AD,

	@Text(text = "Select from existing clients")
	Select_from_existing_clients,

	@Text(text = "Please type client name, one per line")
	ENTER_CLIENT_TOOLTIP,

	@Text(text = "Please enter the host names of the computers, one per line")
	GALAXY_INSTALLERCLIENTSELECTIONPAGE_SUB_TITLE,

	/**
	 * This exclusion dialog title and the panel note below speak of excluded hosts, while the
	 * constant names say blacklist. Go by the text when matching a constant to a screen.
	 */
	@Text(text = "Please enter the host names of the computers to be Excluded, one per line")
	GALAXY_BLACKLISTCLIENTDIALOG_TITLE,

	@Text(text = "Note: Exclusion list applies to automatically discovered machines.")
	GALAXY_INSTALLERBLACKLISTCLIENTSELECTIONPANEL_TITLE,

	@Text(text = "Text File")
	TEXT_FILE,

	@Text(text = "Select File")
	SELECT_FILE,

	@Text(text = "Telnerex")
	DEFAULT_ROOT,

	@Text(text = "Discovered Computers")
	CLIENT_DISCOVERY,

	@Text(text = "Excluded Computers")
	BLACKLISTED_CLIENT,

	@Text(text = "Add Active Directory Server")
	Add_AdServer,

	@Text(text = "Please select at least one ESX host")
	Please_Select_ESX_Host,

	/**
	 * Holds a {0} slot for the maximum host count, which the caller substitutes. With 4, the text
	 * reads "Cannot add more than 4 ESX hosts". A limit of one uses the next constant, which has
	 * singular wording.
	 */
	@Text(text = "Cannot add more than {0} ESX hosts")
	Cannot_Add_2More_Hosts,

	/**
	 * Fixed singular wording with no slot, for the case where the limit is one host.
	 */
	@Text(text = "Cannot add more than one ESX host")
	Cannot_Add_2More_Hosts2,

	@Text(text = "Select Snap Mount ESX hosts:")
	Select_Failover_ESX_Hosts,

	@Text(text = "Add Machine Host Name into Exclusion list")
	Add_BlacklistedClient,

	@Text(text = "Add SNMP host configuration")
	Add_SNMPHosts,

	@Text(text = "Edit SNMP host configuration")
	Edit_SNMPHosts,

	@Text(text = "Reason for Excluding Clients")
	Add_BlacklistedClient_Reason,

	@Text(text = "Add to Exclusion list")
	Add_Blacklist,

	@Text(text = "View Exclusion list")
	View_Blacklist,

	@Text(text = "Enter Active Directory Server Information")
	Enter_MS_AdServer,

	@Text(text = "Enter Directory Service Server Information")
	Enter_Unix_AdServer,

	/**
	 * The displayed text speaks of the domain name, although the constant name says server. The
	 * user sees the domain wording.
	 */
	@Text(text = "Domain name cannot be empty")
	Server_name_cannot_be_empty,

	@Text(text = "Machine Hostname name cannot be empty")
	Machine_name_cannot_be_empty,

	@Text(text = "Reason for Exclusion cannot be empty")
	Reason_cannot_be_empty,

	@Text(text = "Please enter at least one host name")
	Host_name_cannot_be_empty,

	/**
	 * Close in meaning to Host_name_cannot_be_empty above, but worded and capitalised differently.
	 * Each is a separate key, so pick the one that matches the wanted text.
	 */
	@Text(text = "HostName can not be Empty")
	HostName_cannot_be_empty,

	/**
	 * Guidance message only. It states a cache condition but has no slot, and this enum checks
	 * nothing about the cache.
	 */
	@Text(text = "CommServe Cache Directory is empty. Please try later after populating the cache by either downloading or copying software")
	CS_CACHE_cannot_be_empty,

	@Text(text = "Please select Operating System")
	os_cannot_be_empty,

	@Text(text = "Please select at least one package")
	Platform_cannot_be_empty,

	@Text(text = "Please enter at least one domain information")
	AdServer_List_cannot_be_empty,

	@Text(text = "Enter User Name")
	Enter_User_Name,

	/**
	 * The text says "do not match", while the constant name says "does"; only the name serves as
	 * the key.
	 */
	@Text(text = "Password and Confirm password do not match")
	Password_and_Confirm_password_does_not_match,

	@Text(text = "AD Server name cannot be empty")
	ADServer_name_cannot_be_empty,

	@Text(text = "AD Server with name '{0}' already exists")
	ADServer_with_name_already_exists,

	@Text(text = "Machine with Host Name '{0}' already exists")
	Machine_with_name_already_exists,

	/**
	 * Holds a {0} slot for the host name. With hostA, the filled text reads "Host with name hostA
	 * already exists".
	 */
	@Text(text = "Host with name {0} already exists")
	Host_already_exists,

	@Text(text = "Active Directory Server Configuration")
	GALAXY_INSTALLERAUTODISCOVERYSELECTIONPAGE_WINDOWS_TITLE,

	@Text(text = "Directory Service Server Configuration")
	GALAXY_INSTALLERAUTODISCOVERYSELECTIONPAGE_UNIX_TITLE,

	@Text(text = "Active Directory Server Configuration")
	AGENTLESS_SRM_INSTALLERAUTODISCOVERYSELECTIONPAGE_WINDOWS_TITLE,

	@Text(text = "Directory Service Server Configuration")
	AGENTLESS_SRM_INSTALLERAUTODISCOVERYSELECTIONPAGE_UNIX_TITLE,

	@Text(text = "This wizard guides you through the steps required to install software on computers.")
	GALAXY_INSTALLERWELCOMEPAGE_SUB_TITLE,

	@Text(text = "Install Wizard")
	GALAXY_INSTALLERWELCOMEPAGE_TITLE,

	@Text(text = "Installed Package(s)")
	INSTALL_PLATFORM,

	@Text(text = "Select Directory Service:")
	PROTOCOL,

	@Text(text = "Select at least one package to Uninstall.")
	UNINSTALL_SELECTION_ERRMSG,

	@Text(text = "Software will be installed only on the selected list of computers.")
	MANUAL_SELECT_NOTE,
	
	@Text(text = "Import computer names via text files, select from domain or enter computer name.")
	AGENTLESS_MANUAL_SELECT_NOTE,

	@Text(text = "Software will be installed on all discovered computers.")
	AUTOMATIC_SELECT_NOTE,
	
	@Text(text = "Discover newly added computers every time an agentless job is run.")
	AGENTLESS_AUTOMATIC_SELECT_NOTE,

	@Text(text = "Enter the Install Options for the selected Software")
	GALAXY_INSTALLEROPTIONSELECTIONPAGE_TITLE,

	@Text(text = "Enter Additional Install Options")
	GALAXY_INSTALLERADVANCEDOPTIONPAGE_TITLE,

	@Text(text = "Please Select When To Run The Job")
	GALAXY_INSTALLERJOBINITIATIONPAGE_TITLE,

	/**
	 * The immediate and scheduled summary sub titles differ only in "run the job immediately"
	 * versus "schedule the job". Both offer Save As Script, unlike the allocation and virtual lab
	 * summary texts between them.
	 */
	@Text(text = "Please verify all the selected options and click Finish to run the job immediately or click Save As Script to save the job options as a script.")
	SUMMARY_PAGE_SUBTITLE_IMMEDIATE,

	@Text(text = "Please verify all the selected options and click Finish to create the allocation policy.")
	ALLOCATION_SUMMARY_PAGE_TITLE,

	@Text(text = "Please verify all the selected options and click Finish to create the virtual lab policy.")
	VIRTUAL_LAB_SUMMARY_PAGE_TITLE,

	@Text(text = "Please verify all the selected options and click Finish to schedule the job or click Save As Script to save the job options as a script.")
	SUMMARY_PAGE_SUBTITLE_SCHEDULE,

	@Text(text = "Proxy Client: ")
	AGENTLESS_SRM_INSTALLERSRMPROXYSELECTIONPAGE_LABEL,

	@Text(text = "Select Software Cache")
	GALAXY_INSTALLERSOFTWARECACHESELECTIONPAGE_TITLE,

	@Text(text = "To use current Client or Client Group Software Cache settings, click Next. To override Software Cache settings check Override Software Cache and select the Software Cache to be used.")
	GALAXY_INSTALLERSOFTWARECACHESELECTIONPAGE_SUB_TITLE,

	@Text(text = "Software Cache: ")
	GALAXY_INSTALLERSOFTWARECACHESELECTIONPAGE_LABEL,

	@Text(text = "Do you want to create a schedule?")
	AGENTLESS_SRM_INSTALLERSRMJOBQUESTIONPAGE_TITLE,

	@Text(text = "Save As Script")
	SAVE_AS_SCRIPT,

	@Text(text = "Save As Script")
	GALAXY_GALAXYPUSHINSTALL_TITLE,

	@Text(text = "Save As Script")
	AGENTLESS_SRM_GALAXYPUSHINSTALL_TITLE,

	/**
	 * The backslash-escaped quotes put literal double quotes around Save As Script in the
	 * displayed text.
	 */
	@Text(text = "Provide information on the current page before clicking \"Save As Script\".")
	EMPTY_FILLED_MSG,

	@Text(text = "Select the packages that you want to uninstall")
	GALAXY_UNINSTALLPACKAGES_TITLE,

	@Text(text = "Uninstall All")
	GALAXY_UNINSTALLALL,

	@Text(text = "Do you want to automatically select the following dependent packages?")
	PACKAGE_SELECTION_WARNING,

	@Text(text = "Selected Proxy Clients")
	Selected_Proxies,

	@Text(text = "Please select at least one proxy")
	Select_one_proxy,
	
	@Text(text = "Could not load summary")
	could_not_load_summary,
	
	/**
	 * Its text is the single character * rather than a phrase.
	 */
	@Text(text = "*")
	defaultPolicyNameNamingPattern,
	
	@Text(text = "Select ESX Servers")
	PageTitleESXServers,
	
	@Text(text = "Select Nodes")
	PageTitleHyperVNodes,
	
	@Text(text = "Select Datastores")
	PageTitleDataStores,
	
	@Text(text = "Select Volumes")
	PageTitleVolumes,
	
	@Text(text = "Select Templates")
	PageTitleTemplates,
	
	@Text(text = "Select Sizes")
	PageTitleSize,
	
	@Text(text = "Select Shapes")
	PageTitleShapes,
	
	@Text(text = "Select Images")
	PageTitleImages,
	
	@Text(text = "Select User Membership")
	PageTitleMembership,
	
	@Text(text = "Enter the Policy Name and Description")
	PageTitleName,
	
	@Text(text = "Select the vCenter and Datacenter")
	PageTitleDataCenter,
	
	@Text(text = "Select the Virtualization Client")
	PageTitleHyperVDataCenter,
	
	@Text(text = "Select the Virualization Client and the Region")
	PageTitleRegion,
	
	@Text(text = "Select the Cloud Service and Storage Account")
	PageTitleCloudServiceAndStorageAccount,
	
	@Text(text = "Select the Resource Group and Storage Account")
	PageTitleResourceGroupAndStorageAccount,
	
	@Text(text = "Cloud Service")
	CloudService,
	
	@Text(text = "Resource Group")
	ResourceGroup,
			
	@Text(text = "Size")
	Size,
	
	@Text(text = "Cloud Service and Storage Account")
	cloudServiceAndStorageAccount,
	
	@Text(text = "Resource Group and Storage Account")
	resourceGroupAndStorageAccount,
	
	@Text(text = "Storage Account")
	StorageAccount,
	
	@Text(text = "Select the Docker Host")
	PageTitleDockerHost,
	
	@Text(text = "Docker Host")
	DockerHost,
	
	@Text(text = "Shared Host Volumes")
	Shared_Host_Vols,
	@Text(text = "Enter the volume paths that can be mapped to the Container local volumes")
	Shared_Host_Vols_Description,

	@Text(text = "Enter Resources")
	PageTitleResources,
	
	@Text(text = "Enter Key Pair")
	PageTitleAmazonResources,
	
	@Text(text = "Enter Storage Information")
	PageTitleStorage,
	
	@Text(text = "Enter the Naming Pattern for VMs")
	PageTitleNamingPattern,
	
	@Text(text = "Enter the Naming Pattern for Instances")
	PageTitleInstanceNamingPattern,
	
	@Text(text = "Select the Availability Zone")
	PageTitleAvailability,
	
	@Text(text = "Select the Instance Types")
	PageTitleInstanceType,
	
	@Text(text = "Browse to add a Key Pair File")
	KeyPairBrowse,
	
	@Text(text = "Enter Security Groups")
	PageTitleSecurityGroup,
	
	@Text(text = "Key Pair File")
	KeyPairFile,
	
	@Text(text = "Select All")
	selectAll,
	
	@Text(text = "Assign RSA Key")
	AddNewKeyPairFile,
	
	@Text(text = "Key Pair File (*.pem)")
	Text_KeyPair_file,
	
	@Text(text = "Key Pair File (*.ppk)")
	TEXT_KEYPAIR_FILE_PPK,
	
	@Text(text = "Security Groups")
	SecurityGroups,
	
	/**
	 * Instance type labels. Each text starts with the type name and then lists ECUs, CPU cores,
	 * memory and word size in parentheses. The constant name is the type name with the dot
	 * removed, so m1.small is held under m1small.
	 */
	@Text(text = "m1.small (1 ECU, 1 CPU Core, 1.7 GB, 32-bit)")
	m1small,
	
	@Text(text = "m1.large (4 ECUs, 2 CPU Cores, 7.5GB, 64-bit)")
	m1large,
	
	@Text(text = "m1.xlarge (8 ECUs, 4 CPU Cores, 15 GB, 64-bit)")
	m1xlarge,
	
	/**
	 * Unlike the fixed figures of the other entries, this entry gives a range ("Up to 2 ECUs") and
	 * allows both 32-bit and 64-bit.
	 */
	@Text(text = "t1.micro (Up to 2 ECUs, 1 CPU Core, 613MB, 32-bit or 64-bit)")
	t1micro,
	
	@Text(text = "c1.medium (5 ECUs, 2 CPU Cores, 1.7GB, 32-bit)")
	c1medium,
	
	@Text(text = "c1.xlarge (20 ECUs, 8 CPU Cores, 7 GB, 64-bit)")
	c1xlarge,
	
	@Text(text = "m2.xlarge (6.5 ECUs, 2 CPU Cores, 17.1 GB, 64-bit)")
	m2xlarge,
	
	@Text(text = "m2.2xlarge (13 ECUs, 4 CPU Cores, 34.2 GB, 64-bit)")
	m22xlarge,
	
	@Text(text = "m2.4xlarge (26 ECUs, 8 CPU Cores, 68.4 GB, 64-bit)")
	m24xlarge,
	
	/**
	 * The cc1 and cg1 entries share ECU and core counts and differ only in memory: 23 GB against
	 * 22 GB.
	 */
	@Text(text = "cc1.4xlarge (33.5 ECUs, 8 CPU Cores, 23 GB, 64-bit)")
	cc14xlarge,
	
	@Text(text = "cg1.4xlarge (33.5 ECUs, 8 CPU Cores, 22 GB, 64-bit)")
	cg14xlarge,

	@Text(text = "DB2 Archive Path cannot be Empty")
	Db2_Archive_Path_Cannot_Be_Empty,

	@Text(text = "DB2 Retrieve Path cannot be Empty")
	Db2_Retrieve_Path_Cannot_Be_Empty,

	@Text(text = "SAP Exe Directory cannot be Empty")
	SAP_Exe_Directory_Cannot_Be_Empty,

	@Text(text = "SAP MAXDB Configuration Path cannot be Empty")
	SAP_MaxDB_Config_Path_Cannot_Be_Empty,

	@Text(text = "Domino Server HostName cannot be Empty")
	Lotus_Notes_Server_Name_Cannot_Be_Empty,
	
	@Text(text = "DB2 Audit Error Path cannot be Empty")
	Db2_Audit_Error_Path_Cannot_Be_Empty,
	
	@Text(text = "The Web Console must be associated with a Web Server client. Select the Web Server client.")
	Client_Web_Server_Cannot_Be_Empty_Web_Console,
	
	@Text(text = "Compliance Search must be associated with a Web Server client. Select the Web Server client.")
	Client_Web_Server_Cannot_Be_Empty_Compliance_Search,
	
	@Text(text = "Index Gateway must be associated with a Web Server client. Select the Web Server client.")
	Client_Web_Server_Cannot_Be_Empty_IndexGateway,
	
	@Text(text = "Force Uninstall if remote client is unreachable") 	
	Force_Uninstall,	
	
	
	/**
	 * Warning text only. Nothing in this enum stops or inspects Oracle services.
	 */
	@Text(text = "Please make sure Oracle services are stopped. Otherwise the installation/upgrade might fail.") 	
	STOP_ORACLE_SERVICE_UNCHECKED,
	
	@Text(text = "Note: Selected list order determines failover order") 	
	Selected_list_order_determines_failover_order,	

	@Text(text = "Enter Recommended Settings for the selected Software")
	GALAXY_INSTALLERRECOMMENDEDSETTINGSPAGE_TITLE,
	
	@Text(text = "SharePoint Server Name cannot be Empty")
	SharePoint_Server_Name_Cannot_Be_Empty,
	
	/**
	 * The text speaks of the SharePoint administrator account, although the constant name mentions
	 * SQL user authentication. The user sees the SharePoint wording.
	 */
	@Text(text = "SharePoint Administrator Account cannot be Empty")
	SQL_User_Authentication_Cannot_Be_Empty,
	
	@Text(text = "Custom Query Language")
	FQL_Query,
	
	@Text(text = "Include Custom Query")
	Include_FQL_Query,
	
	@Text(text = "Please Enter Custom Query")
	Please_enter_FQL_Query,
	
	@Text(text = "Cannot be Shared, you are not the Owner for this Set.")
	Owner_Share,
	
	@Text(text = "CommServe Host Name")        
	commserveHostName,
	
	@Text(text = "Data Collection Options")
	Data_Collection_options,

	clientGroups,

	components,

	logFileLocation,

	clientInstallOption,

	client,

	InstallerOption,

	/**
	 * installerFlags is the one annotated constant in this run of bare constants.
	 */
	@Text(text = "Installer Flags")
	installerFlags,

	installerAdvancedOption,

	ProcessInformation,

	ServiceInformation,

	Quotas,

	SoftwareInformation,

	StorageInformation,

	/**
	 * The doubled backslash is a Java escape, so the user sees Domain\Username with a single
	 * backslash.
	 */
	@Text(text = "Note: Use Domain\\Username if applicable")
	Username_note,

	@Text(text = "Storage Policy to use")
	StoragePolicyToUse,

	@Text(text = "Subclient Policy to use")
	SubclientPolicyToUse,
	
	@Text(text = "Enable")
	PolicyEnabled,

	@Text(text = "Decommission VM after")
	RetentionEnabled,
	
	@Text(text = "Decommission Virtual Lab after")
	DecommissionVirtualLab,
	
	@Text(text = "Max Virtual Lab Quota")
	MaxVirtualLabQuota,
	
	@Text(text = "Enable Decommission")
	Decommission,
	
	@Text(text = "Deletion grace period")
	Deletion_Grace_Period,
	
	@Text(text = "VM Backup Settings")
	VM_Backup_Settings,

	@Text(text = "Backup will not be enabled for VMs created through this policy.")
	Backup_VM_Not_Configured,
	
	@Text(text = "Enable VM Backup")
	Enable_VM_Backup,
	
	@Text(text = "Advanced Policy Features")
	advancedFeatures,
	
	@Text(text = "No ISO Paths defined")
	No_Iso_Paths,
	
	@Text(text = "ISO Mount Paths")
	Iso_Mount_Path,
	
	@Text(text = "Volume")
	Volume,
	
	@Text(text = "ISO File")
	Iso_File_Name,
	
	/**
	 * The text begins with a space and a dash, so it reads as a continuation when placed after
	 * another label.
	 */
	@Text(text = " - This will protect 32bit applications only")
	Install_32_bit_Unix_desc_text,
	
	@Text(text = "Please uninstall the following dependent packages first.")
	Uninstall_Packages_Dependency_Error,
	
	@Text(text = "Next operation will be a full.")
	Next_operation_will_be_a_full,

	@Text(text = "You have chosen not to backup any data.  Are you sure you wish to continue?")
	Backup_warning_message,
	
	@Text(text = "Unix Group cannot be empty")
	empty_unix_group_error_message,
		
	@Text(text = "Skip this page if the computers you selected for installation are existing clients in the CommCell.")
	These_fileds_are_required_for_first_time_installation_clientauthentication,
	
	@Text(text = "These fields are required when installing software packages for the first time")
	These_fileds_are_required_for_first_time_installation,
	
	/**
	 * Holds a {0} slot. With a package named P, the filled text reads "Save Commands For P".
	 */
	@Text(text = "Save Commands For {0}")
	InstallerCommandsPanelBorder,
	
	/**
	 * The install and uninstall command errors share one pattern with a {0} slot and differ only
	 * in Install versus Uninstall. The uninstall form is the constant ending in 2, further down.
	 */
	@Text(text = "Please enter Install Command for {0}")
	InstallerCommandsSelectionPage_Error_Message,
	
	@Text(text = "Select key pair file")
	Select_keypair_file,
	
	@Text(text = "Password should contain at least 8 characters")
	PasswordShouldContainAtleast8Characters,
	
	@Text(text = "Please enter Uninstall Command for {0}")
	InstallerCommandsSelectionPage_Error_Message2,
	
	@Text(text = "No key pairs exist for this region.") 
	NoKeyPairAvailable,
	
	@Text(text = "Network Route Configuration") 
	GALAXY_INSTALLERFIREWALLSELECTIONPAGE_TITLE,
	
	@Text(text = "If there is a firewall between Client machine and CommServe, configure firewall services below.") 
	GALAXY_INSTALLERFIREWALLSELECTIONPAGE_SUB_TITLE,

	@Text(text = "Proxy client name") 	
	proxy_client_name,
	
	@Text(text = "There is Firewall between Client machine and CommServe") 	
	Firewall_Between,
	
	@Text(text = "Proxy/Gateway hostname or IP address") 	
	proxy_host_name,
	
	@Text(text = "Proxy HTTP/HTTPS tunnel port number") 	
	proxy_port_number,
	
	/**
	 * Describes three network situations in one long note. The three note_firewall_connection_type
	 * constants below give per-case guidance, numbered 0 to 2.
	 */
	@Text(text = "Please specify how the Windows Firewall is limiting the network traffic. If it allows opening a connection from the client computer to the CommServe computer's tunnel port, or if all connections towards the CommServe computer are blocked and the setup must instead expect the CommServe computer to connect back to the client computer, or if there is a proxy between the CommServe computer and the client computer.") 	
	firewall_note,
	
	@Text(text = "CommServe HTTP/HTTPS tunnel port number") 	
	portNum_CS,
	
	@Text(text = "Local HTTP/HTTPS tunnel port number") 	
	portNum_Local,
	
	@Text(text = "Proxy HTTP/HTTPS tunnel port number") 	
	portNum_Proxy,
	
	@Text(text = "Hide RSS Category")
	hideRssCategory,
	
	@Text(text = "Please specify the port number, on which we should open tunnel connections toward the CommServe. This is same as 'Tunnel HTTP/HTTPS port' configurable in 'Incoming Ports' tab of the CommServe Network Properties adjusted for a possible port-mapping Gateway in front of it.") 	
	note_firewall_connection_type_0,
	
	/**
	 * The \n escapes break the note into lines. Two consecutive \n before "Note" leave a blank
	 * line between the instructions and the note.
	 */
	@Text(text = "Since Client machine cannot connect CommServe directly, setup will need to configure reverse tunnel connection from the CommServe to Client machine.\nPlease specify a local port number to listen on below.\n\nNote: a persistent tunnel toward this client has to be configured in the 'Outgoing' section of the CommServe Network Properties.") 	
	note_firewall_connection_type_1,
	
	@Text(text = "Please select the proxy that should be used to reach the CommServe.") 	
	note_firewall_connection_type_2,
	
	@Text(text = "It appears that there are no packages in the cache. Please populate Software Cache and retry installation") 	
	No_Packages_Message,
	
	/**
	 * Starts and ends with a space, and a \n splits the two sentences, so both the padding and the
	 * line break are stored with the text.
	 */
	@Text(text = " Note: Client connects back to the CommServe with this alternate host name.\n For client connecting to the CommServe through NAT/Gateway, enter the Gateway hostname. ") 	
	CommserveOverrideNote,

	@Text(text = "Note: UNIX access permissions are not applicable for new client installations. Access permissions input is only applicable while adding packages to existing clients which were initially installed using media older than SP19.") 	
	OverrideUnixAccessPermissionsNote,
	
	@Text(text = "Note: It is recommended to have at least 400 GB of free space for the selected index cache folder.")
	IndexCacheDirectoryNote,
	
	@Text(text = "Index Cache Directory")
	IndexChacheDirectory,
	
	@Text(text = "Job results to this folder ") 	
	JobResultsFolder,
	
	@Text(text = "Install to this folder") 	
	InstallToThisFolder,

	@Text(text = "Override Preferred IP Family") 	
	PreferredIPFamily,

	@Text(text = "Index cache to this folder") 	
	IndexCacheToThisFolder,
	
	@Text(text = "CommServe Override") 	
	CommserveOverride,
	
	@Text(text = "This type of Network configuration requires proxy client. Please select proxy client to proceed further.") 	
	firewall_proxy_empty_selection_error,	

	/**
	 * Wrapped in <html> with a <br> line break. A trailing space after the closing tag is also
	 * part of the stored string.
	 */
	@Text(text = "<html>Make sure the software cache can open connection to the clients. See documentation for details.<br> To change the software cache, use the Override software cache option  in the software cache settings page.</html> ") 	
	software_cache_warning_message,
	
	/**
	 * Contains \n followed by a space, so the question starts on a new line with one leading
	 * space.
	 */
	@Text(text = "The following dependent packages will also be selected for uninstall.\n Do you want to continue?")
	uninstall_package_dependency_error_2,
	
	@Text(text = "Uninstall Software Options")
	Uninstall_Software_Options,	
	
	/**
	 * The angle brackets are literal characters of a prompt. The text does not start with <html>,
	 * unlike the HTML messages in this enum.
	 */
	@Text(text = "<Please Type Here>")
	PleaseTypeHere_Info_Msg,
	
	@Text(text = "Please enter CommServe alternate host name")
	PleaseEnterCommserveAlternateHostName,
	
	@Text(text = "To proceed further please select 'Evmgrc Port' too")
	PleaseEnterEvmgrcPortToo,
	
	@Text(text = "To proceed further please select 'CVD Port' too")
	PleaseEnterCVDPortToo,
	
	/**
	 * Generic validation message whose {0} takes the field name. With "Install Directory", it
	 * reads "Please enter valid Install Directory".
	 */
	@Text(text = "Please enter valid {0}")
	PathValidationErrorStr,
	
	@Text(text = "Please enter new Search Engine")
	PleaseEnterNewSearchEngine, 

	@Text(text = "Please select an existing Search Engine")
	PleaseSelectExistingSearchEngine,
	
	/**
	 * HTML confirmation text with <br> breaks, ending in a question about continuing without a
	 * group. UnixOtherUsersAccessMustBe7 further down covers the same empty-group case as a
	 * statement.
	 */
	@Text(text = "<html>You have selected to install a Database Agent. Database backup and restore processes run with database user (non root) privileges. <br>To make sure that registry and log files can be written by these processes we can either make such files world-writeable. <br>Or we can grant write access only to processes belonging to a particular group, e.g. a 'Telnerex' or a 'dba' group.<br><br>We highly recommend that you install with a group. Do you want to Continue without specifying group?</html>")
	empty_unix_group_Confirmation_message,

	/**
	 * States that /tmp is rejected; the enum only stores this text and checks no paths.
	 */
	@Text(text = "/tmp is not a valid path for the Unix system")
	Unix_temp_path_error_message,
	
	@Text(text = "Please select 'Create New Cloud' option")
	PleaseSelectCreateNewCloudOption,
	
	@Text(text = "Select 32-bit or 64-bit Packages")
	platform,
	
	@Text(text = "Default")
	platform_default,

	@Text(text = "Web Server client")
	Web_Server_Client_Name,
	
	@Text(text = "Note: SQL Server account must have sysadmin permissions on the SQL Server, and it must be a part of the local administrator group.")
	Note_SQLServer_Credentials,
	
	@Text(text = "Search Engine")
	Search_engine,

	@Text(text = "Add a new Search Engine")
	add_new_search_engine,

	@Text(text = "Base Port")
	Base_port,
	
	@Text(text = "Index Location Path")
	index_location_path,
	
	@Text(text = "Join existing Search Engine")
	join_existing_search_engine,
	
	@Text(text = "Programs will not be added to Firewall Exclusion List.")
	OsFirewall,

	@Text(text = "Sybase ASE Library Path cannot be empty")
	Sybase_ASE_Library_Path_Cannot_Be_Empty,

	Entities,

	Job_Id,
	
	OptionalSettings,
	
	RecommendedSettings,
	
	AgentSpecificSettings,

	InstallerOptions,

	valueList,

	EntityToken,

	InstallerAdvancedOptionPage,

	SIMILARITY,
	
	DOCVECTOR,

	AddMorePackages,
	
	FirewallInstall,
	
	UseFirewall,
	
	AdvancedOptions,

	Select_from_existing_ClientGroups,

	@Text(text = "Install new Instance (if required)")
	AllowMultipleInstances,

	@Text(text = "Skip clients that are already part of the CommCell component")
	skipClientsOfCS,
	
	InstallerOptionalSettingsPage,
	
	InstallDirectory,
	
	JobResultDirectory,
	
	@Text(text = "Exchange Offline Mining Tool Path cannot be empty")
	ExchangeOffline_Cannot_Be_Empty,
	
	/**
	 * The backslash is doubled in source, so users see "/ or \" with one backslash. The rule it
	 * states (start with +, no / or \) is wording only here.
	 */
	@Text(text = "ASM Volume Group path should start with a + and cannot contain / or \\")
	ASM_Volume_Group_path,

	/**
	 * Windows and Linux variants of the same option, differing only in the platform named in
	 * parentheses; see INSTALL32_BASE_UNIX next.
	 */
	@Text(text = "Install 32-bit instead of default 64-bit packages(Windows X64 only)")
	INSTALL32_BASE_WINX64,
	
	@Text(text = "Install 32-bit instead of default 64-bit packages(Linux_x86_64 only)")
	INSTALL32_BASE_UNIX,
	
	@Text(text = "Datacenter/Region/Host")
	DatacenterRegionHost,
	
	@Text(text = "Type")
	PolicyType,
	
	@Text(text = "Cost")
	Cost,
	
	@Text(text = "Use Linked Clone")
	Use_Linked_Clone,
	
	@Text(text = "Disable e-mail notifications for successful VM operations")
	Disable_Success_Email,
	
	@Text(text = "Disable e-mail notifications for VM expiration")
	Disable_Expiration_Email,
		
	@Text(text = "Copy template to the local volume before doing linked clone")
	Copy_To_Local_Volume,
	
	@Text(text = "Status")
	Status,
	
	Amazon,
	
	@Text(text = "Hyper-V")
	HyperV,
	
	@Text(text = "Hyper-V Lab")
	HyperVLab,
	
	@Text(text = "VMware Lab")
	VMwareLab,
	
	@Text(text = "Virtual Lab Policies")
	VM_Lab_Policies,
	
	@Text(text = "Virtual Lab Policy")
	VirtualLabPolicy,
		
	@Text(text = "New Hyper-V Lab Policy")
	New_HyperV_Lab_Policy,
	
	@Text(text = "New VMware Lab Policy")
	New_VMWare_Lab_Policy,	
	
	@Text(text = "Restore as Lab")
	Restore_As_Lab,
	
	@Text(text = "Container Policies")
	Container_Policies,

	/**
	 * Azure, VMWare and Docker, like Amazon, are bare constants with no default wording attached.
	 */
	Azure,
	
	VMWare,	
	
	Docker,
	
	@Text(text = "Oracle Cloud")
	OracleCloud,
	
	@Text(text = "Live Mount")
	LiveMount,
	
	@Text(text = "Gateway Template:")
	Gateway_Template,
	
	@Text(text = "Creates an isolated network for each lab.")
	Isolated_Network_Msg_Key1,
	
	@Text(text = "Network & Security")
	Network_Security,
	
	@Text(text = "Unix group name is empty. For Database Agents install,  Unix group name should be specified or access permission for other users should be set to 7")
	UnixOtherUsersAccessMustBe7,
		
	@Text(text = "Docker Host")	
	DOCKER_HOST,
		
	@Text(text = "Update Docker Host Information")	
	Update_Docker_Host_Information,
	
	@Text(text = "Updating Docker Host Information")	
	Updating_Docker_Host_Information,
	
	/**
	 * Shapes, Images and Quota are bare constants. Compare PageTitleShapes and PageTitleImages
	 * earlier, which carry page title wording.
	 */
	Shapes,
	
	Images,
	
	Quota,
	
	@Text(text = "No IP Address Settings are available")	
	No_IP_Address_Settings_Available,
	
	@Text(text = "VMs/user")
	VMs_Per_User,
	
	@Text(text = "labs/user")
	Labs_Per_User,
	
	@Text(text = "live mounts/user")
	LiveMounts_Per_User,
	
	@Text(text = "Mount VM for")
	Mount_VM_For,

	@Text(text = "Virtual Center / ESX Server")
	VirtualCenter_ESXServer,

	@Text(text = "DevTest and DR")
	VirtualAppNode,
	
	@Text(text = "Enter the App Name and Description")
	AppPageTitleName,

	@Text(text = "Enter the Plan Name and Description")
	PlanPageTitleName,
	
	@Text(text = "Enter the Group Name and Description")
	GroupPageTitleName,
	
	@Text(text = "Group Name")
	PlanBanner,
	
	@Text(text = "Virtual App Name")
	VAppName,
	
	@Text(text = "Name")
	VAppNamePage,
			
	@Text(text = "Summary")
	VAppSummary,
	
	@Text(text = "Description")
	VApp_Description,

	@Text(text = "Select Client")
	Select_clients,
	
	@Text(text = "Client")
	ClientDetails,

	@Text(text = "Clients")
	VappClients,
	
	@Text(text = "Client Groups")
	VappClientGroups,
	
	@Text(text = "Machines")
	SelectMachines,
	
	@Text(text = "Select Machines")
	VappSelectMachines,
	
	@Text(text = "No Supported Operations for Selected Machine list")
	VappNoSupportedOps,
	
	@Text(text = "Operation")
	VappType,
	
	@Text(text = "VM Lifecycle Policy")
	VappVMAllocationPolicy,
	
	@Text(text = "Live Mount Policy")
	LiveMountPolicy,

	@Text(text = "Configuration")
	VappTypeConfig,
	
	@Text(text = "Live Mount Configuration")
	VappLMConfig,
	
	@Text(text = "Select Virtual App Operation")
	Select_vapp_type,
	
	@Text(text = "Total loaded machines : ")
	TotalLoadedMachinesColon,

	@Text(text = "Total selected machines : ")
	TotalSelectedMachinesColon,

	@Text(text = "Source :")
	VappSourceColon,

	@Text(text = "Virtual App")
	Virtual_App,
	@Text(text = "App name cannot be empty")
	AppNameEmpty,
	@Text(text = "App name is already taken")
	AppNameTaken,
	@Text(text = "Virtual Lab Policy Properties")
	Provisioning_Policy_Properties,
	@Text(text = "Do not configure Laptop Edge Monitor shortcut")
	SKIP_LAPTOP_BACKUP_MONITOR_SHORTCUT,
	@Text(text = "CreateLab")
	CreateLabWorkflow,
	@Text(text = "Power On VMs")
	POWER_ON_VM,
	@Text(text = "Number of Machines")
	VappMachineCount,

	@Text(text = "Live Mount On MediaAgent")
	Mount_On_MediaAgent,
	
	@Text(text = "App Creation Failed")
	VAppCreationFailed,

	@Text(text = "Failover Configuration")
	VappFailoverConfig,
	
	@Text(text = "Select Virtualization Clients")
	Select_Virtualization_clients,
	@Text(text = "Schedules")
	VappSchedule,

	@Text(text = "Virtual Lab Configuration")
	VappVLabConfig,
	@Text(text = "Source Virtualization Client")
	SOURCE_VIRTUALIZATION_CLIENT,
	@Text(text = "Virtualization Client")
	VIRTUALIZATION_CLIENT,
	@Text(text = "Destination")
	DEST_VIRTUALIZATION_CLIENT,
	@Text(text = "Schedules")
	VApp_Schedules,
	@Text(text = "Select Boot Order for Destination VMs")
	VApp_BootOrderTxt,
	@Text(text = "Live Sync Configured VMs")
	VApp_LiveSyncedVMs,
	/**
	 * Failover phase labels. Failover_TimeElapsed gives its unit, minutes, in the text itself.
	 */
	@Text(text = "Phase")
	Failover_Phase,
	@Text(text = "Status")
	Failover_Row_Status,
	@Text(text = "Time Elapsed (min)")
	Failover_TimeElapsed,
	@Text(text = "Start Time")
	Failover_Phase_StartTime,
	@Text(text = "End Time")
	Failover_Phase_EndTime,
	@Text(text = "Confirmation")
	Failover_Confirmation,
	@Text(text = "Reason")
	Failover_Reason,
	/**
	 * The failover states Ready, Completed and In Progress are each stored under a separate
	 * constant, next to the phase column labels above.
	 */
	@Text(text = "Ready")
	Failover_Elibigility,
	@Text(text = "Completed")
	Failover_Completed, 
	@Text(text = "In Progress")
	Failover_InProgress,
	
	@Text(text = "App Data Location")
	AppDataLocation,

	@Text(text = "Client Roles")
	clientRoles,
	
	@Text(text = "Clone From Template")
	From_Template,
	
	@Text(text = "Restore From Backup")
	From_Backup,
	
	@Text(text = "Virtual Lab")
	Virtual_Lab,
	
	@Text(text = "External Snapshot Management")
	External_Snapshot_Management,
	
	@Text(text = "Create New Policy")
	Create_Policy,
	
	@Text(text = "Enable Virtual Lab")
	Enable_Virtual_Lab,
	
	@Text(text = "Virtualization Vendor")
	Virtualization_Vendor,
	
	@Text(text = "Policy Type")
	Policy_Type,
	
	@Text(text = "Virtual Machine Policies")
	Virtual_Machine_Policies,
	
	@Text(text = "Virtual Machine Policy Options")
	Virtual_Machine_Policies_Options,
	
	Next,
	
	@Text(text = "Please select the valid policy options")
	Please_Select_Valid_Policy_Options,
	
	@Text(text = "Virtual Lab")
	VApp_VirtualLab_Selection,
	
	@Text(text = "Failover Groups")
	VApp_Failover_Groups,

	/**
	 * Dev_Test_Plan displays "Groups", and PlanBanner earlier displays "Group Name". Go by the
	 * text, not the plan naming, when choosing a constant.
	 */
	@Text(text = "Groups")
	Dev_Test_Plan,
	
	@Text(text = "Create Virtual Lab")
	VApp_CreateVLab,
	
	@Text(text = "Do you want to create Virtual Lab ?")
	VApp_CreateVLabPrompt,
	
	@Text(text = "Continue to next priority on failure")
	Failover_ContinueOnFailure,
	
	@Text(text = "New Plan")
	New_DR_Plan,
	
	@Text(text = "New Group")
	New_Group,
	
	@Text(text = "Select failover order for destination VMs")
	VApp_FailoverOrder,

	@Text(text = "Allow Renewals after expiration")
	Allow_VM_Renewals,

	@Text(text = "Operating System")
	Operating_System,

	@Text(text = "ISO")
	ISO,

	@Text(text = "Selected ISO File already exists in the table")
	Duplicate_ISO_Selection,

	@Text(text = "Example: QSECOFR")
	IBMI_UserName,

	/**
	 * HTML note with numbered points separated by <BR/>. The escaped quotes and <b> tags show the
	 * required account settings in bold, inside quotes.
	 */
	@Text(text = "<html><b>Note:</b><BR/>1. The specified account should already exist with user class *SECOFR and should be active.<BR/>2. IBM i machine with non-english OS, make sure the specified account must have these values set <b>\"LANGID(ENU) CNTRYID(US) CCSID(00037) SETJOBATR(*NONE)\"</b>.<BR/>3. FTP server should already be active on IBM i client machine.</html>")
	IBMI_AuthePanel_Note,

	@Text(text = "Enter Account Information For Installation")
	GALAXY_INSTALLERIBMICLIENTAUTHPAGE_TITLE,

	/**
	 * The 10-letter and alphabet-only rules here are messages only; this enum holds no check for
	 * them.
	 */
	@Text(text = "Username should not contain more than 10 alphabets.")
	IBMI_AuthPanel_Username_Length_Error,
	
	@Text(text = "Username should contain only alphabets.")
	IBMI_AuthPanel_Username_Alphabet_Only_Error,
	
	/**
	 * Password length message, kept under its own key separate from IBMI_PASSWORD_ERROR further
	 * down, which words its limit differently.
	 */
	@Text(text = "Password should not contain more than 10 characters.")
	IBMI_AuthPanel_Password_Length_Error,

	@Text(text = "This wizard guides you through the steps required to install software on IBM i Machine.")
	GALAXY_INSTALLER_IBMI_WELCOMEPAGE_SUB_TITLE,

	@Text(text = "IBM i Installer Options")
	GALAXY_INSTALLERIBMIOPTIONSPAGE_TITLE,

	@Text(text = "Specifying system user profile is not allowed. Change the user profile and try again.")	
	USER_PROFILE_ERROR,

	@Text(text = "Please provide valid User Profile.")	
	USER_PROFILE_ERROR2,

	@Text(text = "<html>The software uses this user profile to run the Simpana backup and restore operations. You must provide an user profile that meets the following requirements:</BR><ul><li>Has at least the \"*ALLOBJ, *JOBCTL, *SAVSYS\" special authorities.</li><li>Is enrolled to the QDLS file system when QDLS data protection is required.</li></ul></html>")	
	USER_PROFILE_TOOLTIP,

	/**
	 * The escaped quotes and angle brackets show the expected Library/Object format literally. The
	 * text is not HTML, and JOB_QUEUE_ERROR below repeats the same format wording for job queues.
	 */
	@Text(text = "Provide valid Subsystem Description. This should be in a format of \"<Library>/<Object>\". Length of library and object should maximum of 10 characters each with first letter being a character.")	
	SUB_SYSTEM_ERROR,	

	@Text(text = "Provide valid Job Queue. This should be in a format of \"<Library>/<Object>\". Length of library and object should maximum of 10 characters each with first letter being a character.")
	JOB_QUEUE_ERROR,

	@Text(text = "Please provide valid Data Directory")
	DATA_DIRECTOR_ERROR,

	@Text(text = "Data Directory should be IFS folder. Please provide valid Data Directory")
	DATA_DIRECTOR_ERROR_2,

	@Text(text = "Password must be less than 10 characters")
	IBMI_PASSWORD_ERROR,

	@Text(text = "Remove Job Results and log directories")
	IBMi_Cleanup_Label,

	@Text(text = "User profile")
	IBMi_User_Profile,

	@Text(text = "Resource Group Policy")
	ResourceGroupPolicy,
	
	@Text(text = "AutoFailover")
	AutoFailover,
	
	@Text(text = "Failover Configure Options")
	Failover_Configure_Options, 
	
	@Text(text = "Add monitoring machine")
	Add_Monitoring_Machine,
	
	@Text(text = "Operation Details")
	Operation_Details,
	
	@Text(text = "Create Virtual lab")
	Create_Lab,
	
	@Text(text = "New Group")
	New_DevTestGroup,
	
	@Text(text = "New Failover Group")
	New_FailoverGroup,
	
	@Text(text = "Dev-Test & DR")
	DevTestNode,
	
	@Text(text = "Dev-Test Groups")
	DevTestGroupsNode,
	
	@Text(text = "Group Type")
	VappGroupType,
	
	@Text(text = "Group Name")
	GroupName,
	
	@Text(text = "Enable AutoFailover Capability")
	EnableAutoFailover,
	
	@Text(text = "Select monitoring machines")
	Select_Monitoring_Machines,
	
	/**
	 * Annotation and constant share one line. The text begins with a space that is part of the
	 * stored label.
	 */
	@Text(text = " Place Machines in Isolated Network") Place_Machines_In_Lab,
	
	/**
	 * Same one-line layout as the constant above; START_MONITORING pairs with STOP_MONITORING a
	 * few constants below.
	 */
	@Text(text = "Start Monitoring") START_MONITORING,
	
	@Text(text = "Monitoring Errors")
	AUTOFAILOVER_ERROR_MESSAGE,

	@Text(text = "Stop Monitoring")
	STOP_MONITORING,
	
	@Text(text = "Dev-Test")
	DevTest,
	
	@Text(text = "No schedules found for failover") 
	NO_FAILOVER_SCHEDULES,
	
	@Text(text = "DR Orchestration Schedule")
	DR_ORCHESTRATION_SCHEDULE,
	
	@Text(text = "Delay time before declaring outage")
	TIME_THRESHOLD_AUTOFAILOVER,
	
	@Text(text = "Wait after VM power on")
	TIME_TESTBOOT_KEEPVM_ON,

	@Text(text = "Selected ESX Servers")
	SelectedESXServers,

	@Text(text = "Resource Pool and Folder Selection")
	ResourcePoolAndVMFolderSelectionMessage,
	
	@Text(text = "Enable Resource Pool and Folder Selection")
	EnablePoolAndFolderPanel,

	@Text(text = "Duplicate Selection. The resources have already been selected for this ESX Server")
	DuplicateResourceSelection,

	@Text(text = "ESX Server")
	ESXServer,

	@Text(text = "Number of VMs")
	NumberofVMs,

	@Text(text = "Memory and CPU")
	MemoryandCPU,

	@Text(text = "Max CPU Quota")
	MaxCPUQuota,

	@Text(text = "Max Memory(GB) Quota")
	MaxMemoryQuota,
	
	/**
	 * {0} takes the prefix pattern that the selected template name is compared with.
	 */
	@Text(text = "The selected template VM does not match the prefix pattern : {0}")
	Gateway_Template_Prefix_Match_Error,
	
	@Text(text = "The selected object is not a Template or VM")	
	Browse_VM_Template_Error,
	
	@Text(text = "A template has not been selected")	
	No_Gateway_Template_Selected,
	
	@Text(text = "Virtual Private Cloud")
	Virtual_Private_Cloud,
	
	/**
	 * Holds a {0} slot for the job and a \n before the instruction. The quoted phrase must stay
	 * identical to the text of ConfirmTaskActionInputText when either is edited or translated,
	 * because the user is told to type that phrase.
	 */
	@Text(text = "This operation will kick off the {0} job.\nTo confirm this action, type \"start the job\" below.")
	ConfirmTaskActionLabel,

	/**
	 * The phrase the user is asked to type. Its text matches the phrase quoted in
	 * ConfirmTaskActionLabel.
	 */
	@Text(text = "start the job")
	ConfirmTaskActionInputText,
	
	@Text(text = "VM Template")
	VMTemplate,

	Vendor,
	
	Policy,
	
	@Text(text = "Continue next priority VMs after a failure")
	CONTINUE_ON_PRIORITY_FAILURE,
	
	@Text(text = "DevTest Group")
	Dev_Test_Group,
	
	@Text(text = "Number of hours to wait before migration")
	WaitInHoursBeforeMigration,
	
	@Text(text = "Migrate VMs to datastore after expiration")
	MigrateVMsToDatastoreAfterExpiration,
	
	@Text(text = "Migration Options")
	MigrationOptions,
	
	@Text(text = "Decomission Migrated VMs after (in days)")
	DecomissionMigratedVMsAfterInDays,
	
	@Text(text = "Deletion grace period for Migrated VMs (in days)")
	DeletionGracePeriodForMigratedVMs,
	
	@Text(text = "Auto Shutdown VM After")
	Auto_Shut_Down_VM_After,
	
	@Text(text = "Enable Auto Shutdown")
	Enable_Auto_Shutdown,
	
	/**
	 * The asterisk after the template prefix is literal text shown to the user.
	 */
	@Text(text = "No template found. Download the cv_vlab_gateway* template and import it to your server")
	No_Gateway_Template_Found,
	
	@Text(text = "Gateway Network")
	Gateway_Network,
	
	@Text(text = "Maximum Linked Clones")
	Max_Linked_Clones,
	
	@Text(text = "Live Sync Monitor")
	Live_Sync_Monitor,
	
	@Text(text = "Note: The isolate network option must be selected in the policy to create Virtual Labs")
	Virtual_Lab_Note,
	
	@Text(text = "Staging Server:")
	Staging_Server,
	
	/**
	 * Uses two slots, filled by index: {0} for the operating system and {1} for the datastore.
	 */
	@Text(text = "Selected ISO file for operating system {0} from the datastore {1} already exists in the table")
	ISO_File_OSType_Exist_For_Datastore,
	
	@Text(text = "Selected private key failed to save. Error : {0}")
	SSH_Key_Selection_Error,
	
	@Text(text = "Life Cycle Policies")
	Life_Cycle_Policies,
	
	@Text(text = "Enable Dynamic Memory")
	Enable_Dynamic_Memory,
		
	@Text(text = "Allow Public IP Configuration")
	Allow_Public_IP_Configuration,
	
	@Text(text = "Storage and Network")
	STORAGE_AND_NETWORK,
	
	@Text(text = "Enable boot disk only")
	Enable_Boot_Disk_Only,
	
	/**
	 * Both threshold texts take a server kind in {0}; this one adds "Enable" before it. With
	 * Hyper-V, it reads "Enable Hyper-V Server Threshold Limits".
	 */
	@Text(text = "Enable {0} Server Threshold Limits")
	Enable_Server_Threshold_Limits,
	
	@Text(text = "Memory Freespace Required")
	Memory_Freespace_Required,
	
	@Text(text = "{0} Server Threshold Limits")
	Server_Threshold_Limits,
	
	@Text(text = "Volume Freespace Required")
	Volume_Freespace_Required,
	
	/**
	 * HTML text with {0} and {1} slots and a <br/>. With {0} as VM1 and {1} as volumes, it reads
	 * "Virtual Machine VM1 will be skipped if its hosting server memory or volumes have less than
	 * the required freespace".
	 */
	@Text(text = "<HTML>Virtual Machine {0} will be skipped if its hosting server memory or {1} <br/>have less than the required freespace</HTML>")
	Freespace_Check_Note,
	
	@Text(text = "Select a IP address pattern from the list, and then edit the value to assign a static IP address that uses that pattern")
	Please_Select_Modify_Static_IP_Range_From_Available_List,
	
	ESX,
	
	datastore,
	
	Provision,
	
	Migration,
	
	/**
	 * Enum constants are created before the enum's other static fields, so _END_ already exists
	 * when rb is initialized from it just below. It carries localise = false, the same marking
	 * given to rb and str, unlike the display constants.
	 */
	@Text(localise = false)
	_END_;
	
	// Do not remove the _END_ field. It is used to load the resource bundle.
	
	
	/** The Resource Bundle */
	@Text(localise=false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
	
	/**
	 * Per-constant cache of the looked-up text; null means no lookup has produced a value yet.
	 * Each enum constant is a single shared instance, so its cached value is seen by every caller
	 * for the life of the class.
	 */
	@Text(localise=false)
	String str = null;
	
	/**
	 * Returns this constant's text, looking it up on the first call and reusing the stored value
	 * afterwards. rb is assigned once at class initialization and str is never reset, so the first
	 * result stays in place.
	 */
	public String getI18n()
	{
		// check for cached i18n string
		if (str == null)
		{
			// Passes the static bundle and this constant to EnumUtil.getI18n. For CS_Name, the
			// first call finds str null, looks the text up and stores it; a second call skips this
			// branch. If the lookup returns null, str stays null and the next call looks it up
			// again.
			str = EnumUtil.getI18n(rb, this);
		}
		// Returns the cached or freshly looked-up value, which is null only when the lookup itself
		// gave null.
		return str;
	}
	
	
}
