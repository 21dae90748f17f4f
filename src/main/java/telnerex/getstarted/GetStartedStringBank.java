/*
 * Holds the user-interface wording for guided setup, configuration, monitoring, operations and
 * maintenance pages as enum constants, and resolves each one to display text through getI18n. Each
 * constant's @Text annotation records its default English wording. The switch in getI18n sends
 * selected constants to entries in other string banks, or to string fields of
 * SoftwareInstallation, so those labels match wording used elsewhere. Every other constant, and
 * any routed one whose delegate yields null, is looked up by EnumUtil in the single bundle held in
 * rb. The result is kept in the constant's own str field and then returned.
 */
package telnerex.getstarted;

import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.i18n.CVResourceBundle;
import telnerex.schedule.ScheduleStringBank;
import telnerex.scp.ScpStringBank;
import telnerex.treenode.SoftwareInstallation;
import telnerex.treenode.TreenodeStringBank;

import java.util.ResourceBundle;

@Externalise
public enum GetStartedStringBank implements I18nAware {

    /**
     * PROPERTIES has no case in getI18n, so its text always comes from the EnumUtil lookup in rb;
     * the same holds for every constant not listed in the switch.
     */
    @Text(text = "Properties")
    PROPERTIES,
    /**
     * EDIT is rerouted to StringBank.EDIT, so editing the wording here does not change what
     * getI18n returns while that delegate yields a non-null value.
     */
    @Text(text = "Edit")
    EDIT,
    /**
     * getI18n takes DISK_LIB's text from CvmmInstStringBank.Magnetic_Library666 and TAPE_LIB's
     * from CvmmInstStringBank.Tape_Library666, so both menu labels track that bank rather than the
     * wording given here.
     */
    @Text(text = "Disk Library...")
    DISK_LIB,
    @Text(text = "Tape Library...")
    TAPE_LIB,
    /**
     * BACKUP and BACKUP_106 share one switch branch, so both resolve to StringBank.BACKUP; they
     * stay separate keys so callers can tell the two uses apart.
     */
    @Text(text = "Backup")
    BACKUP,
    @Text(text = "Backup")
    BACKUP_106,
    /**
     * RESTORE is served by StringBank.RESTORE1, not by the bundle.
     */
    @Text(text = "Restore")
    RESTORE,
    /**
     * The three "New ... Policy" constants are routed to three different banks: subclient to
     * ScpStringBank, schedule to CteStringBank, storage to TreenodeStringBank.
     */
    @Text(text = "New Subclient Policy")
    New_Subclient_Policy,
    @Text(text = "New Schedule Policy")
    New_Schedule_Policy,
    @Text(text = "New Storage Policy")
    New_Storage_Policy,
    /**
     * DOWNLOAD_SOFTWARE and INSTALL_SOFTWARE take their text from SoftwareInstallation string
     * fields read directly rather than through a getI18n call. The related *_txt descriptions
     * further down are not routed and come from the bundle.
     */
    @Text(text = "Download Software")
    DOWNLOAD_SOFTWARE,
    @Text(text = "Install Software")
    INSTALL_SOFTWARE,
    @Text(text = "Install Updates")
    INSTALL_UPDATES,
    @Text(text = "Upgrade Software")
    UPGRADE_SOFTWARE,
    @Text(text = "Send Log Files")
    SEND_LOG_FILES,
    /**
     * The hypervisor entries take their names from ClientStringBank.VCenter and
     * ClientStringBank.HyperV, so the product names shown here match the ones on client screens.
     */
    @Text(text = "VMware vCenter")
    ADD_VCENTER_CLIENT,
    @Text(text = "Microsoft Hyper-V")
    ADD_HYPERV_CLIENT,
    ADD_VS_CONTENT,
    @Text(text = "Select Content")
    SELECT_CONTENT,
    @Text(text = "Change Content")
    CHANGE_CONTENT,
    @Text(text = "Library & Drive Configuration...")
    LIB_DRV_CONF,
    @Text(text = "Primary")
    PRIMARY,
    @Text(text = "Copy Software")
    COPY_SOFTWARE,
    /**
     * These four list headings are routed: Client_Computers to StringBank, Subclient_Policies to
     * ScpStringBank, Storage_Policies to StringBank and Schedule_Policies to
     * ScheduleStringBank.schedulePolicy.
     */
    @Text(text = "Client Computers")
    Client_Computers,
    @Text(text = "Subclient Policies")
    Subclient_Policies,
    @Text(text = "Storage Policies")
    Storage_Policies,
    @Text(text = "Schedule Policies")
    Schedule_Policies,
    /**
     * Storage_Resources resolves through TreenodeStringBank.
     */
    @Text(text = "Storage Resources")
    Storage_Resources,
    //MediaAgent and Library node
    @Text(text = "MediaAgents")
    MEDIA_AGENTS,
    /**
     * MEDIA_AGENTS and LIBRARIES both resolve through StringBank (MEDIAAGENTS_1 and LIBRARIES_1).
     */
    @Text(text = "Libraries")
    LIBRARIES,
    /**
     * POLICIES is routed to StringBank.POLICIES_1; CONFIGURE and RECONFIGURE below are not routed.
     */
    @Text(text = "Policies")
    POLICIES,
    @Text(text = "Configure")
    CONFIGURE,
    @Text(text = "Reconfigure")
    RECONFIGURE,
    /**
     * The wording "Select VMs" is quoted inside Backup_Confirmation, so changing one without the
     * other makes that dialog refer to a label the user cannot find.
     */
    @Text(text = "Select VMs")
    Select_VMs,
    @Text(text = "More...")
    MORE_LINK,
    /**
     * NEXT_SETUP_POLICIES, PREVIOUS_POLICIES and CONFIGURE_POLICIES carry the same English text
     * but remain distinct keys, so each navigation position can be worded or translated on its
     * own.
     */
    @Text(text = "Configure Agents")
    NEXT_SETUP_AGENTS,
    @Text(text = "Configure Policies")
    NEXT_SETUP_POLICIES,
    @Text(text = "Home &lt - &nbsp PREVIOUS")
    PREVIOUS_HOME,
    @Text(text = "Configure Storage")
    PREVIOUS_STORAGE,
    @Text(text = "Configure Policies")
    PREVIOUS_POLICIES,
    @Text(text = "Getting Started")
    GETTING_STARTED, @Text(text = "Initial Setup")
    INITIAL_SETUP,
    /**
     * Admin and non-admin variants differ only in whether the CommCell appears in the list; the
     * caller chooses which key to show.
     */
    @Text(text = "This section guides you through the process of creating and configuring the CommCell, MediaAgents, Storage Media, Policies, and Agents essential to protect your data.")
    INITIAL_SETUP_txt,
    @Text(text = "This section guides you through the process of creating and configuring the MediaAgents, Storage Media, Policies, and Agents essential to protect your data.")
    NONADMIN_INITIAL_SETUP_txt,
    @Text(text = "Initial Setup :: Configure Storage")
    CONFIGURE_STORAGE_TITLE,
    @Text(text = "Configure Storage")
    CONFIGURE_STORAGE,
    @Text(text = "Click to create or modify MediaAgents or Storage Media (tape or disc libraries)")
    CONFIGURE_STORAGE_txt, @Text(text = "Initial Setup :: Configure Policies")
    CONFIGURE_POLICIES_TITLE,
    @Text(text = "Configure Client :: Configure Agent ")
    CONFIGURE_AGENTS_TITLE,
    @Text(text = "Configure Policies")
    CONFIGURE_POLICIES,
    @Text(text = "Click to create or modify Storage Policies, Schedule Policies and Subclient Policies")
    CONFIGURE_POLICIES_txt,
    @Text(text = "Virtualization")
    VIRTUALIZATION,
    @Text(text = "Configure Virtual Server Agents")
    ADD_VS_AGENT_TITLE,
    @Text(text = "Virtual Server iDataAgent provides a unified protection and recovery vehicle for all virtual machine data in your enterprise")
    ADD_VS_AGENT_txt,
    @Text(text = "Add Virtual Server Agent")
    ADD_VS_AGENT,
    @Text(text = "Virtual Server entities helps you to control all aspects of data management in virtualized environments for VMware vCenter and Microsoft HyperV. This includes data protection, archive, replication and reporting all integrated to deliver complete storage virtualizations solutions managed from a single console.")
    VIRTUALIZATION_txt,
    @Text(text = "Configure Virtualization")
    CONFIGURE_VIRTUALIZATION,
    @Text(text = "Configure Virtualization (VMware vCenter)")
    CONFIGURE_VMWARE_VIRTUALIZATION,
    @Text(text = "Configure Virtualization (Microsoft Hyper-V)")
    CONFIGURE_HYPERV_VIRTUALIZATION,
    @Text(text = "Click to configure VMware vCenter.")
    CONFIGURE_VMWARE_VIRTUALIZATION_txt,
    @Text(text = "Click to configure Microsoft Hyper-V.")
    CONFIGURE_HYPERV_VIRTUALIZATION_txt,
    @Text(text = "Click to configure the Virtual Server Entities.")
    CONFIGURE_VIRTUALIZATION_txt,
    /**
     * Monitoring wording comes in an admin version that mentions reports and a non-admin version
     * without them.
     */
    @Text(text = "Monitoring")
    MONITORING,
    @Text(text = "Use this section to monitor backup and restore jobs and reports")
    MONITORING_txt,
    @Text(text = "Use this section to monitor backup and restore jobs")
    NONADMIN_MONITORING_txt,
    @Text(text = "Job Monitoring")
    JOB_MONITORING,
    @Text(text = "Click to view and control current jobs")
    JOB_MONITORING_txt,
    @Text(text = "Admin Job History")
    ADMIN_JOB_HISTORY,
    @Text(text = "Click to view Admin Job History")
    ADMIN_JOB_HISTORY_txt,
    /**
     * JOB_HISTORY's displayed text comes from StringBank.VIEW_JOB_HISTORY_1, while JOB_HISTORY_txt
     * and ADMIN_JOB_HISTORY are looked up in the bundle.
     */
    @Text(text = "Job History")
    JOB_HISTORY,
    @Text(text = "Click to view the Job History")
    JOB_HISTORY_txt,
    @Text(text = "Configure Alerts")
    ALERTS, @Text(text = "Alerts")
    ALERTS_106,
    @Text(text = "Click to create or modify Alerts")
    ALERTS_txt,
    @Text(text = "Reports")
    REPORTS,
    @Text(text = "Click to view reports on the jobs")
    REPORTS_txt,
    @Text(text = "Configure Client")
    CONFIGURE_CLIENT,
    @Text(text = "This section guides you through the process of creating and configuring the clients")
    CONFIGURE_CLIENT_txt,
    @Text(text = "Configure Agents")
    CONFIGURE_AGENTS,
    @Text(text = "Click to configure agents")
    CONFIGURE_AGENTS_txt,
    @Text(text = "Content Indexing")
    CONTENT_INDEXING,
    @Text(text = "Content Indexing and Search provides the ability to content index and search both your file server/desktop data and protected/archived data for data discovery and other purposes. This product allows Compliance Officers, Administrators and End-Users to search and restore file system and application data")
    CONTENT_INDEXING_txt,
    @Text(text = "Configure Content Indexing")
    CONFIGURE_CONTENT_INDEXING,
    @Text(text = "It will enable you to configure your agents as Configure Content Indexing enabled agents")
    CONFIGURE_CONTENT_INDEXING_txt,
    /**
     * MAINTANNANCE and MAINTANNANCE_txt are used under these exact names; callers reference them
     * as spelled.
     */
    @Text(text = "Maintenance")
    MAINTANNANCE,
    @Text(text = "Use this section to manage the software installed on the client, such as installing updates and upgrading the software")
    MAINTANNANCE_txt,
    @Text(text = "Click to download software packages and updates")
    DOWNLOAD_SOFTWARE_txt,
    @Text(text = "Click to install new software package")
    INSTALL_SOFTWARE_txt,
    @Text(text = "Click to install latest updates")
    INSTALL_UPDATES_txt,
    @Text(text = "Click to upgrade the software to the latest version")
    UPGRADE_SOFTWARE_txt,
    @Text(text = "Click to send log files for analysis")
    SEND_LOG_FILES_txt,
    @Text(text = "Initial Commcell Configuration")
    Commcell_Config,
    @Text(text = "Initial Setup :: Initial Commcell Configuration")
    Commcell_Config_title,
    @Text(text = "Register Product")
    Register_CommServer,
    @Text(text = "Click to register product")
    Register_CommServer_txt,
    /**
     * The text contains the placeholders {0} and {1}, and getI18n returns it without substitution,
     * so the caller fills in both values. Registered_CommCell_Message2 below uses only {0}.
     */
    @Text(text = "This commcell is registered to {0}.Visit {1} for accessing cloud services.")
    Registered_CommCell_Message,
    @Text(text = "This commcell is already registered.  Visit {0} for accessing cloud services.")
    Registered_CommCell_Message2,
    @Text(text = "Click to download software packages, updates and configure Email and Web Server settings.")
    Commcell_Config_txt,
    @Text(text = "Click to register your product, configure email and web server settings, and register your domains.")
    Commcell_Config_txt_113,
    @Text(text = "Use this dialog box to configure the download/copy software options.")
    COPY_SOFTWARE_txt,
    @Text(text = "E-Mail & Web Server Configuration")
    EMAIL_IIS_CONFIGURATION,
    @Text(text = "E-Mail & Web Server Configuration")
    NEXT_EMAIL_IIS,
    @Text(text = "Click to configure your mail server for sending alerts, log files, and reports as e-mail messages from the CommCell Console.")
    EMAIL_IIS_CONFIGURATION_txt,
    @Text(text = "Name Server Registration")
    NAME_SERVER_REGISTRATION,
    @Text(text = "Configure Name Servers.")
    NAME_SERVER_REGISTRATION_txt,
    @Text(text = "View/Edit Name Server Properties.")
    SELECT_NAME_SERVER,
    
    
    /**
     * Among the directory-service entries, only AD_text is routed (to
     * SecurityStringBank.Active_Directory); DDS, AD_REGISTRATION and DDS_REGISTRATION come from
     * the bundle.
     */
    @Text(text = "Add Active Directory")
    AD_REGISTRATION,
    @Text(text = "Add Domino Directory Service")
    DDS_REGISTRATION,
    @Text(text = "Active Directory")
    AD_text,
    @Text(text = "Domino Directory Service")
    DDS,  
    /**
     * SECURITY resolves through StringBank.SECURITY and NAME_SERVERS through
     * SecurityStringBank.Name_Servers, so security-area headings match that feature's own wording.
     */
    @Text(text = "Security")
    SECURITY,  
    @Text(text = "Name Servers")
    NAME_SERVERS,
    
    @Text(text = "Configure MediaAgent")
    CONFIGURE_MA,
    @Text(text = "MediaAgent manages the transfer of data between clients and your storage media. This section guides you through the process of installing and configuring MediaAgents")
    CONFIGURE_MA_txt,
    @Text(text = "MediaAgent manages the transfer of data between clients and your storage media.This section guides you through the process of configuring MediaAgents")
    NONADMIN_CONFIGURE_MA_txt,
    @Text(text = "View/Edit MediaAgent Properties")
    VIEW_EDIT_MA,
    @Text(text = "Add MediaAgent")
    ADD_MA,
    @Text(text = "Configure Storage Devices")
    CONFIGURE_SD,
    @Text(text = "Storage devices (Tape or Disc devices) controlled by the MediaAgent, help you to effectively store and protect your data. This section guides you through the process of adding and modifying your storage media")
    CONFIGURE_SD_txt,
    @Text(text = "View/Edit Library Properties")
    VIEW_EDIT_LIBRARY,
    @Text(text = "Add Disk Storage")
    ADD_DISK_LIBRARY,
    @Text(text = "Add Tape Storage")
    ADD_TAPE_LIBRARY,
    @Text(text = "Configure Storage Policies")
    CONFIGURE_SP,
    @Text(text = "Storage Policies provide a channel to map the data to be backed up from the client to the storage media and rules such as retention settings.This section guides you through the process of adding and modifying your storage policies")
    CONFIGURE_SP_txt,
    @Text(text = "View/Edit Storage Policies")
    VIEW_EDIT_SP,
    @Text(text = "Add Storage Policy")
    ADD_SP,
    @Text(text = "Add Schedule Policy")
    ADD_SCHEDULEPOLICY,
    @Text(text = "Configure Subclient Policies")
    SUBCLIENT_POLICY,
    @Text(text = "Configure Schedule Policies")
    SCHEDULE_POLICY,
    @Text(text = "Edit/Run Schedule Policy")
    VIEW_EDIT_SCHEDULEPOLICY,
    /**
     * RUN is a bare verb used as a button caption; its text comes from the bundle.
     */
    @Text(text = "Run")
    RUN,
    @Text(text = "You can create Schedule Policies to schedule backups on multiple clients or tasks. This section guides you through the process of adding,modifying and running your schedule policies")
    SCHEDULE_POLICY_txt,
    @Text(text = "A Subclient is a logical entity that defines the data to be backed up. Subclient Policies enable you to set a common configuration for multiple subclients within a CommCell. This section guides you through the process of adding and modifying your subclient policies")
    SUBCLIENT_POLICY_txt,
    @Text(text = "Add Subclient Policy")
    ADD_SUBCLIENT_POLICY,
    @Text(text = "Run Schedule Policy")
    RUN_SCHEDULEPOLICY,
    @Text(text = "View/Edit Subclient Policy")
    VIEW_EDIT_SC_POLICY,
    @Text(text = "Configure Agents")
    CONFIGURE_FS,
    @Text(text = "An agent is installed on a client computer to perform backup and restore operations for different types of client data. Use this section to install File System agent on new clients as well as view and configure File System agents on existing clients")
    CONFIGURE_FS_txt,
    @Text(text = "View/Edit Agent Properties")
    VIEW_EDIT_AGENT,
    @Text(text = "Add File System Client")
    ADD_FSAGENT,
    @Text(text = "Configure Content and other Settings")
    CONFIGURE_DEFAULT_SUBCLIENT,
    @Text(text = "When the File System Agent is installed on the client, a Subclient is created automatically, which includes all of the clients file system data. Use this section to view and configure the Subclient settings depending on the backup to be performed")
    CONFIGURE_DEFAULT_SUBCLIENT_txt,
    @Text(text = "Edit/Backup Subclients")
    VIEW_EDIT_AGENT_SUBCLIENT,
    @Text(text = "Run backups for the following subclients")
    RUN_AGENT_SUBCLIENT,
    /**
     * Keys ending in _107 pair with unsuffixed backup keys and describe archive runs instead, for
     * example RUN_AGENT_SUBCLIENT and RUN_AGENT_SUBCLIENT_107.
     */
    @Text(text = "Run archive jobs for the following subclients")
    RUN_AGENT_SUBCLIENT_107,
    @Text(text = "Subclients ready for backup")
    RUN_BACKUP,
    @Text(text = "Subclients ready for archive")
    RUN_BACKUP_107,
    @Text(text = "Click on the subclients to run backup jobs.")
    RUN_BACKUP_txt,
    @Text(text = "Click on the subclients to run archive jobs.")
    RUN_BACKUP_txt_107,
    @Text(text = "Start Backup")
    RUN_BP,
    /**
     * The trailing space in RUN_BP_106 means the caller appends a name directly after it.
     */
    @Text(text = "Start Backup for ")
    RUN_BP_106,
    @Text(text = "Run/Schedule Backup")
    RUN_SCHEDULE_BP,
    @Text(text = "Use this section to view and configure the Subclient settings depending on the archiving jobs to be performed.")
    CONFIGURE_FS_txt_107,
    @Text(text = "Use this section to view and configure the Subclient settings depending on the archiving jobs to be performed.")
    CONFIGURE_DEFAULT_SUBCLIENT_txt_107,
    @Text(text = "Configure Content and other Settings")
    RULES_CONFIGURE_DEFAULT_SUBCLIENT,
    @Text(text = "Configure Archiver")
    CONFIGURE_AGENTS_ARCHIVER,
    @Text(text = "Configure Client :: Configure Archiver")
    CONFIGURE_AGENTS_ARCHIVER_TITLE,
    @Text(text = "Run Archive")
    RUN_AR,
    @Text(text = "Configure VMware vCenter")
    CONFIGURE_VS_CLIENT,
    @Text(text = "The Virtualization client serves a single point of administration for all proxies. The proxy computer can be any computer where Virtual Server iDataAgent is installed. All administration activities such as backups, restores, schedules, reports etc can be performed from the Virtualization Client.")
    CONFIGURE_VS_CLIENT_txt,
    @Text(text = "Configure Microsoft Hyper-V")
    CONFIGURE_HYPER_CLIENT,
    @Text(text = "The Virtual Server iDataAgent provides a unified protection and recovery vehicle for all virtual machine data in a Hyper-V cluster or a standalone Hyper-V server.")
    CONFIGURE_HYPER_CLIENT_txt,
    @Text(text = "Select a Client")
    SELECT_VS_CLIENT,
    @Text(text = "Select an Agent")
    SELECT_VS_AGENT,
    @Text(text = "Add VMware vCenter Client")
    ADD_VS_CLIENT_txt,
    @Text(text = "Add Microsoft Hyper-V Client")
    ADD_Hyper_VS_CLIENT_txt,
    @Text(text = "Configure Content")
    CONFIGURE_DEFAULT_VS_BACKUPSET,
    @Text(text = "Virtual Server Backupset specifies backup content and performs the backup and restore of the virtual machine clients data")
    CONFIGURE_DEFAULT_VS_BACKUPSET_txt,
    @Text(text = "View/Edit Backupset Properties")
    VIEW_EDIT_DEFAULT_BACKUPSET,
    @Text(text = "Configure Content")
    CONFIGURE_DEFAULT_VS_SUBCLIENT,
    @Text(text = "Virtual Server Subclient performs the backup and restore of the clients data")
    CONFIGURE_DEFAULT_VS_SUBCLIENT_txt,
    @Text(text = "View/Edit Subclient Properties")
    VIEW_EDIT_DEFAULT_SUBCLIENT,
    @Text(text = "Edit/Run Archive jobs for Default Subclients")
    VIEW_EDIT_AGENT_SUBCLIENT_107,
    @Text(text = "Congratulation, you have completed the configuration, Configuration Message")
    CONGR8S,
    @Text(text = "Configuration Message")
    CONGR8S_TITLE,
    /**
     * ARRAYS_NODE and ADD_ARRAY_NODE are routed to StringBank.Arrays and StringBank.ADD; ADD_ARRAY
     * and the other array texts below are not.
     */
    @Text(text = "Storage Arrays")
    ARRAYS_NODE,
    @Text(text = "Add")
    ADD_ARRAY_NODE,
    @Text(text = "Add Array")
    ADD_ARRAY,
    @Text(text = "Configure Arrays")
    CONFIGURE_ARRAYS,
    @Text(text = "Add Alert")
    ADD_ALERT,
    @Text(text = "Alerts can inform you of conditions occurring within a CommCell that you may have otherwise not been aware of. These conditions can range from minor occurrences that do not require intervention to severe occurrences that need immediate intervention.This section guides you through the process of creating and modifying Alerts")
    ALERTS_big_txt,
    @Text(text = "Initial Setup :: Configure Alerts")
    CONFIGURE_ALERTS_TITLE,
    @Text(text = "View/Modify Alerts")
    VIEW_EDIT_ALERT,
    @Text(text = "This section guides you through the process of creating and configuring Arrays")
    CONFIGURE_ARRAYS_txt,
    @Text(text = "Click to configure Arrays")
    CONFIGURE_ARRAYS_txt1,
    @Text(text = "Arrays help you to effectively store and protect your data. This section guides you through the process of adding and modifying your storage media")
    CONFIGURE_ARRAYS_exp,
    @Text(text = "View/Edit Arrays")
    VIEW_EDIT_ARRAYS,
    @Text(text = "This section guides you through the process of creating and configuring Virtual Machines essential to protect your data.")
    INITIAL_SETUP_106_txt,
    @Text(text = "Configure Storage")
    CONFIGURE_STORAGE_106,
    @Text(text = "Click to configure or modify storage settings.")
    CONFIGURE_STORAGE_106_txt,
    @Text(text = "Configure vCenter or ESX")
    CONFIGURE_VS_CLIENT_106,
    @Text(text = "Click to configure or modify vCenter or ESX settings.")
    CONFIGURE_VS_CLIENT_106_txt,
    @Text(text = "Add New Storage")
    NO_CONFIGURE_STORAGE_106,
    @Text(text = "Add New vCenter or ESX")
    NO_CONFIGURE_VS_CLIENT_106,
    @Text(text = "Configure Content")
    CONFIGURE_CONTENT_106,
    @Text(text = "Click to configure or modify your content.")
    CONFIGURE_CONTENT_106_txt,
    @Text(text = "Storage Configuration Summary")
    STORAGE_CONFIGURATION_SUMMARY,
    /**
     * SCHEDULES resolves through StringBank.VIEW_SCHEDULES, while SCHEDULE_106 comes from the
     * bundle.
     */
    @Text(text = "Schedules")
    SCHEDULES,
    @Text(text = "Schedule")
    SCHEDULE_106,
    @Text(text = "Admin Console")
    ADMIN_CONSOLE,
    @Text(text = "Operations")
    OPERATIONS,
    @Text(text = "This section guides you through the process of running the backup and restore your data.")
    OPERATIONS_txt,
    @Text(text = "Add More")
    ADD_MORE,
    /**
     * The embedded \n sequences split the message into three lines, and the escaped quotes show
     * the button label to the user.
     */
    @Text(text = "vPod is configured to back up all VMs by default.\nFor initial testing, we recommend backing up a small number of VMs.\nTo change the default behavior, cancel this operation and click \"Select VMs\" on the Getting Started tab.")
    Backup_Confirmation,
    @Text(text = "Select a MediaAgent")
    SELECT_MEDIAAGENT,
    @Text(text = "Configure MediaAgent")
    CONFIGURE_MEDIAAGENT,
    @Text(text = "Add Content")
    ADD_CONTENT,
    @Text(text = "Deploy Virtual Server Agent")
    CONFIGURE_VIRTUAL_SERVER_AGENT_HYPERV,
    @Text(text = "Click to configure or modify Virtual Server Agent")
    CONFIGURE_VIRTUAL_SERVER_AGENT_MODIFY,
    @Text(text = "This section guides you through the setup needed to protect your data, configure your proxy, generate packages, and invite users to download a package.")
    INITIAL_SETUP_txt_113,
    @Text(text = "Initial Setup :: Configure Proxy")
    CONFIGURE_FIREWALL_PROXY_TITLE,
    @Text(text = "Use this section to add a proxy and to change the properties of a proxy")
    CONFIGURE_FIREWALL_DESC_txt,
    @Text(text = "Add Proxy")
    ADD_PROXY,
    @Text(text = "Change Proxy")
    CHNAGE_PROXY,
    @Text(text = "Use this section to configure a Proxy and to generate a Client Package.")
    FIRE_WALL_txt,
    @Text(text = "Firewall")
    FIRE_WALL,
    @Text(text = "Click to configure the Proxy")
    CONFIGURE_FIRE_WALL_txt,
    @Text(text = "Configure Proxy")
    CONFIGURE_FIRE_WALL,
    @Text(text = "Generate Package")
    GeneratePackage,
    @Text(text = "Click to generate the proxy and laptop packages")
    GeneratePackage_Msg,
    @Text(text = "Use this section to generate the proxy and laptop packages")
    GeneratePackage_text,
    @Text(text = "Initial Setup :: Generate Package")
    GENERATE_PACKAGE_TITLE,
    /**
     * The trailing colon is part of the text, so the caller puts it straight before a value.
     */
    @Text(text = "Client Name:")
    ClientName,
    @Text(text = "Invite Users")
    INVITE_USERS,
    @Text(text = "Invite Users and Active Directory Groups")
    INVITE_USERS_AD_GROUPS,
    @Text(text = "Click to invite users to install a package")
    INVITE_USERS_txt,
    @Text(text = "Initial Setup :: Invite Users")
    INVITE_USERS_TITLE,
    @Text(text = "Use this section to send email to users and Active Directory groups that invites them to install a package")
    INVITE_USERS_text,
    @Text(text = "Invite individual users")
    INVITE_INDIVIDUAL_USERS,
    @Text(text = "Invite Active Directory groups")
    INVITE_AD_GROUPS,
    //register domains.
     @Text(text = "Domain Registration")
    DOMAIN_REGISTRATION,
     @Text(text = "Register Domains.")
    DOMAIN_REGISTRATION_txt,
    @Text(text = "Edge")
    EDGE_MENU,
    @Text(text = "Default")
    DEFAULT_MENU,
       /**
        * This is an error message, unlike the menu captions around it.
        */
       @Text(text = "Configuring Edge Brand Failed")
    ConfiguringEdgeBrandFailed,
    @Text(text = "VSP")
    VSP_MENU,
    @Text(text = "View/Edit Domain Properties.")
    SELECT_DOMAIN,
    @Text(text = "Domains And Organizations")
    DOMAINS,
    @Text(localise = false)
    _END_;
    /**
     * One bundle is shared by all constants and is loaded once, when the enum class is
     * initialized. getI18n passes it to EnumUtil for every constant that the switch does not
     * resolve.
     */
    @Text(localise = false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    /**
     * str is an instance field, so each constant has its own cached text shared by all callers.
     * For unrouted constants it is set on the first call and returned unchanged afterwards. For
     * routed constants the switch overwrites it on every call.
     */
    @Text(localise = false)
    String str = null;

    /**
     * The switch first tries the routed delegates. If str is still null, EnumUtil looks the
     * constant up in rb. For example, PROPERTIES matches no case, so its first call fills str from
     * the bundle, and a later call finds str non-null and returns it without touching the bundle.
     * A null from EnumUtil is returned as is and retried on the next call.
     */
    public String getI18n() {
        // The switch has no default branch, so an unlisted constant leaves str as it was, whether
        // null on the first call or the earlier cached value.
        switch (this) {
            case JOB_HISTORY:
                str = StringBank.VIEW_JOB_HISTORY_1.getI18n();
                break;
            case DOWNLOAD_SOFTWARE:
                // This reads a field, not a method, so the value is whatever SoftwareInstallation
                // holds when the switch runs.
                str = SoftwareInstallation.DOWNLOAD_SOFTWARE;
                break;
			case SECURITY:
                str = StringBank.SECURITY.getI18n();
                break;
			case NAME_SERVERS:
				str = SecurityStringBank.Name_Servers.getI18n();
				break;
			case AD_text:
				str = SecurityStringBank.Active_Directory.getI18n();
				break;
            case Client_Computers:
                str = StringBank.CLIENT_COMPUTERS_1.getI18n();
                break;
            case BACKUP:
            // BACKUP falls through to BACKUP_106's branch, so both constants share one assignment.
            case BACKUP_106:
                str = StringBank.BACKUP.getI18n();
                break;
			case RESTORE:
				str = StringBank.RESTORE1.getI18n();
				break;
            case INSTALL_SOFTWARE:
                str = SoftwareInstallation.INSTALL_SOFTWARE;
                break;
            case POLICIES:
                str = StringBank.POLICIES_1.getI18n();
                break;
            case Storage_Policies:
                str = StringBank.STORAGE_POLICIES_1.getI18n();
                break;
            case New_Storage_Policy:
                str = TreenodeStringBank.New_Storage_Policy.getI18n();
                break;
            case Schedule_Policies:
                str = ScheduleStringBank.schedulePolicy.getI18n();
                break;
            case New_Schedule_Policy:
                str = CteStringBank.NewSchedulePolicy.getI18n();
                break;
            case Subclient_Policies:
                str = ScpStringBank.Subclient_Policies.getI18n();
                break;
            case New_Subclient_Policy:
                str = ScpStringBank.New_Subclient_Policy.getI18n();
                break;
            case Storage_Resources:
                str = TreenodeStringBank.Storage_Resources.getI18n();
                break;
            case MEDIA_AGENTS:
                str = StringBank.MEDIAAGENTS_1.getI18n();
                break;
            case LIBRARIES:
                str = StringBank.LIBRARIES_1.getI18n();
                break;
            case DISK_LIB:
                str = CvmmInstStringBank.Magnetic_Library666.getI18n();
                break;
            case TAPE_LIB:
                str = CvmmInstStringBank.Tape_Library666.getI18n();
                break;
            case ADD_VCENTER_CLIENT:
                str = ClientStringBank.VCenter.getI18n();
                break;
            case ADD_HYPERV_CLIENT:
                str = ClientStringBank.HyperV.getI18n();
                break;
            case ARRAYS_NODE:
                str = StringBank.Arrays.getI18n();
                break;
            case ADD_ARRAY_NODE:
                str = StringBank.ADD.getI18n();
                break;
            case EDIT:
                str = StringBank.EDIT.getI18n();
                break;
            case SCHEDULES:
                str = StringBank.VIEW_SCHEDULES.getI18n();
                break;
        }
        // This check also catches a routed constant whose delegate returned null, so the bundle
        // serves as the fallback for those keys too.
        if (str == null) {
            str = EnumUtil.getI18n(rb, this);
        }
        // The returned reference is the same one stored in str, so a second call on an unrouted
        // constant returns the same cached string.
        return str;
    }
}
