/*
 * Holds the localisable user-interface strings for the virtual server screens as enum constants.
 * Each constant carries its default English text in a @Text annotation and resolves its display
 * text through one shared ResourceBundle. That bundle is obtained once, when the enum class
 * initialises, by passing the non-localised _END_ constant to CVResourceBundle.getBundle. getI18n
 * fetches a constant's text through EnumUtil.getI18n on first use and caches it in the constant's
 * i18nText field. getVendorSpecificString fetches the text again and, for the XEN_SERVER vendor,
 * either swaps in a "_VendorType" entry or rewrites "ESX" as "Xen". Both methods write the same
 * cached field, so a Xen lookup changes what later getI18n calls return for that constant.
 */
package telnerex.ida.idas;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;
import telnerex.msgs.Common.VSVendor;

import java.util.ResourceBundle;

/**
 * Localisable strings for the Virtual Server IDA.
 */
@Externalise
public enum IdasStringBank implements I18nAware {
    @Text(text = "Guest Hosts Configuration")
    Guest_Hosts_Configuration,
    /**
     * {0} is a MessageFormat-style slot for one argument. Formatting it with "defaultBackupSet"
     * gives Backup Set Property of defaultBackupSet. Text shown without any formatting step keeps
     * the literal {0}.
     */
    @Text(text = "Backup Set Property of {0}")
    Backup_Set_Property_of_10012,
    /**
     * A leading <html> makes a Swing label or option pane render the text as HTML. The <br/>
     * therefore puts the yes/no question on its own line under the explanation.
     */
    @Text(text = "<html>" +
            "Backupset has at least one snap enabled subclient. Disk filters are currently not supported for VMWare snap subclients. <br/>" +
            "Do you still want to save disk filters?" +
            "<html>")
    BackupSet_Disk_Filters_Message,
    /**
     * Subclient-level twin of BackupSet_Disk_Filters_Message. Only the opening sentence differs,
     * so a wording change to the shared part belongs in both constants.
     */
    @Text(text = "<html>" +
            "Subclient is snap enabled. Disk filters are currently not supported for VMWare snap subclients. <br/>" +
            "Do you still want to save disk filters?" +
            "<html>")
    SC_Disk_Filters_Message,
    /**
     * Plain-text statement of the same snap and disk-filter conflict. It has no <html> prefix and
     * no question, so it fits a message that offers the user no choice.
     */
    @Text(text = "Intellisnap option can not be enabled with disk filters for VMWare subclients")
    SC_SnapDiskFilters_Msg,
    @Text(text = "Create new index on full backup")
    Create_new_index_on_full_backup,
    @Text(text = "Convert to full backup on indexing failures")
    Convert_to_full_backup_on_indexing_failures,
    /**
     * Three constants word the application-aware option: this one,
     * Application_aware_backup_granular_recovery and the bold HTML
     * Application_aware_backup_granular_recovery_1. Each has its own key, so editing one text
     * leaves screens that use the others unchanged.
     */
    @Text(text = "Application aware backup for item based recovery (Only available for IntelliSnap)")
    Application_aware_backup_granular_recovery_old,
    @Text(text = "Add ESX Server")
    Add_ESXServer,
    @Text(text = "Live Sync Options")
    Live_Sync_Options,
    @Text(text = "Source VM and Disk")
    LiveSync_VM_and_Disk,
    @Text(text = "Destination VM")
    LiveSync_Rename_as,
    /**
     * Two-part HTML message. The first line states the requirement, and the <br/> break puts the
     * instruction on its own line. It takes no arguments.
     */
    @Text(text = "<html>" +
            "Application Aware backup jobs need Guest Credentials to succeed.<br/>" +
            "Please specify credentials at instance level or subclient level." +
            "</html>")
    VSAppAware_SetCredentials_Error,
    @Text(text = "Discard User Changes on Destination VMs")
    Discard_User_Changes_DestVMs,
    /**
     * This variant has no closing period. Password_and_Confirm_password_does_not_match adds the
     * period, and Password_and_Confirm_password_does_not_match_for adds a bracketed {0}. Choose
     * among them by the punctuation and argument a screen needs.
     */
    @Text(text = "Password and Confirm password do not match")
    Password_and_Confirm_password_do_not_match,
    @Text(text = "Show Backupset Filters")
    Show_Backupset_Level_Filters,
    /**
     * The trailing ellipsis marks an in-progress state. Validated_Credentials,
     * Credentials_Not_Validated and Credentials_Not_Validated_1 hold the texts for the two
     * outcomes.
     */
    @Text(text = "Validating credentials. Please wait...")
    Validating_Credentials_PleaseWait,
    @Text(text = "Credentials Validated.")
    Validated_Credentials,
    @Text(text = "Data Protection")
    Nutanix_ProtectionDomains_View,
    @Text(text = "VMs")
    Nutanix_VMs_View,
    @Text(text = "Scanning XenPool")
    Scanning_XenPool,
    @Text(text = "User name cannot be empty")
    User_name_cannot_be_empty,
    /**
     * Both application-level restore errors share this HTML shape: a reason line, a <br/>, then
     * the instruction. They differ only in whether a VM or an IDA is counted.
     */
    @Text(text = "<html>" +
            "Application level restore for more than one VM is currently not supported.<br/>" +
            "Please select data under single VM." +
            "</html>")
    VSAppAware_MoreThanOneVM_Error,
    @Text(text = "<html>" +
            "Application level restore for more than one IDA is currently not supported.<br/>" +
            "Please select data under a single IDA." +
            "</html>")
    VSAppAware_MoreThanOneIDA_Error,
    /**
     * Ends in a question, so it suits a yes/no confirmation. Credentials_Not_Validated_1 keeps
     * just the first sentence as plain text, for a notice with no choice.
     */
    @Text(text = "<html>" +
            "Unable to validate entered credentials.<br/> Do you still wish to continue?" +
            "</html>")
    Credentials_Not_Validated,
    @Text(text = "Unable to validate entered credentials.")
    Credentials_Not_Validated_1,
    /**
     * First of four revalidation notices that share the same HTML layout, one per endpoint kind.
     * The last of them, Google_Cloud_User_Cred_Revalidation, puts the cause first and asks for the
     * password after the <br/>.
     */
    @Text(text = "<html>" +
            "vCenter host name is changed.<br/>" +
            "Change in vCenter host name requires revalidation of user credentials." +
            "</html>")
    vCenter_User_Cred_Revalidation,
    @Text(text = "<html>" +
            "RHEV Manager is changed.<br/>" +
            "Change in RHEV Manager requires revalidation of user credentials." +
            "</html>")
    RHEVM_User_Cred_Revalidation,
    @Text(text = "<html>" +
            "Oracle Cloud endpoint has changed.<br/>" +
            "Change in Oracle Cloud endpoint requires revalidation of user credentials." +
            "</html>")
    Oracle_Cloud_User_Cred_Revalidation,
    @Text(text = "<html>" +
            "Change in Project ID or Service Account ID or P12 file name requires revalidation of user credentials.<br/>" +
            "Please enter password." +
            "</html>")
    Google_Cloud_User_Cred_Revalidation,
    /**
     * Contains "ESX". If the ESXServer_name_cannot_be_empty_VendorType lookup throws,
     * getVendorSpecificString(VSVendor.XEN_SERVER) turns this text into "Xen Server name cannot be
     * empty".
     */
    @Text(text = "ESX Server name cannot be empty")
    ESXServer_name_cannot_be_empty,
    /**
     * Under java.text.MessageFormat a lone single quote opens a quoted span that would stop {0}
     * being replaced, while '' prints one quote. With {0} = "esx01" the message reads ESX Server
     * with name 'esx01' already exists.
     */
    @Text(text = "ESX Server with name ''{0}'' already exists")
    ESXServer_with_name_221001222_already_exists,
    @Text(text = "ESX Server Name")
    ESX_Server_Name,
    /**
     * Also contains "ESX", so the Xen fallback in getVendorSpecificString yields Xen Servers
     * Configuration. replaceAll rewrites every case-sensitive ESX match, not just the first one.
     */
    @Text(text = "ESX Servers Configuration")
    ESXServers_Configuration,
    /**
     * Labels ending in a colon, such as this one, Endpoint: and User:, carry the colon in their
     * text. A caller that adds its own colon shows two.
     */
    @Text(text = "vCenter:")
    vCenter_Restore,
    @Text(text = "Endpoint:")
    oraclecloud_endPoint,
    @Text(text = "Identity Domain:")
    oraclecloud_identitydomain,
    @Text(text = "Hyperv Client:")
    Hyperv_Restore,
    @Text(text = "vCenter Instance Details")
    vCenter_Instance_Details,
    @Text(text = "Instance Details")
    Instance_Details,
    @Text(text = "User:")
    User,
    /**
     * Ends in "to" with no trailing space. Code that appends a value must add the space itself,
     * unlike Rename_as further down, whose text already ends with one.
     */
    @Text(text = "Change all selected guest host to")
    Change_all_selected_guest_host_to,
    /**
     * The ellipsis is stored in the text and there is no argument slot. A caller that appends its
     * own dots would show six.
     */
    @Text(text = "Discovering...")
    Discovering666,
    @Text(text = "Domain Name:")
    Domain_Name7,
    @Text(text = "Example: domain\\username")
    Eg7domain29username,
    /**
     * This hint and the four after it each show an expected user-name form for a different kind of
     * server. None of them takes arguments.
     */
    @Text(text = "Example: username@domain")
    Eg_username_At_domain,
    @Text(text = "Example: root")
    EgRoot,
    @Text(text = "Example: username(root or Administrator)")
    Egusername,
    @Text(text = "Example: admin (Prism Administrator)")
    Egusername_Nutanix,
    @Text(text = "Example: admin@system")
    Egusername_vCloud,
    @Text(text = "Configure Password")
    Configure_Password,
    @Text(text = "Enter User Name and Password")
    Enter_User_Name_and_Password,
    @Text(text = "Please enter user name")
    Please_enter_user_name,
    /**
     * The endpoint labels from here down to Key_Vault_Name carry no trailing colon, unlike the
     * colon-ended labels such as vCenter_Restore.
     */
    @Text(text = "Authentication Endpoint")
    Authentication_EndPoint,
    @Text(text = "Management Endpoint")
    Management_EndPoint,
    @Text(text = "Key Vault EndPoint")
    Key_Vault_EndPoint,
    @Text(text = "Storage Endpoint")
    Storage_EndPoint,
    @Text(text = "Key Vault Name")
    Key_Vault_Name,
    @Text(text = "Credentials")
    Credentials,
    @Text(text = "Certificate")
    Certificate,
    @Text(text = "Certificate Thumbprint")
    Certificate_ThumbPrint,
    @Text(text = "Certificate Password")
    Certificate_Password,
    @Text(text = "Application Secret:")
    Application_Password,
    /**
     * The trailing space in "Enter tenant ID " is part of the returned string, so exact
     * comparisons or concatenations with this value include that space.
     */
    @Text(text = "Enter tenant ID ")
    Please_enter_tenantId,
    @Text(text = "Enter application ID")
    Please_enter_applictionId,
    @Text(text = "Enter authentication endpoint")
    Please_enter_authentication_endpoint,
    @Text(text = "Enter management endpoint")
    Please_enter_management_endpoint,
    @Text(text = "Enter storage endpoint")
    Please_enter_storage_endpoint,
    @Text(text = "Enter key vault endpoint")
    Please_enter_key_vault_endpoint,
    @Text(text = "Enter key vault name")
    Please_enter_key_vault_name,
    @Text(text = "Enter secret key")
    Please_enter_secret_key,
    /**
     * Ends with two spaces, which stay in the returned string. Any tooltip or placeholder that
     * shows it includes them.
     */
    @Text(text = "Enter certificate file address  ")
    Please_enter_certificate_address,
    @Text(text = "Enter certificate thumbprint")
    Please_enter_certificate_thumbprint,
    @Text(text = "Enter email address")
    Please_enter_email_address,
    @Text(text = "Enter domain name also")
    Please_enter_domain_name_also,
    @Text(text = "Enter a password")
    Please_enter_a_password,
    /**
     * Nutranix_CVM further down has exactly the same text under a separate key. A translation
     * change must be made to both for the two screens to match.
     */
    @Text(text = "Nutanix Cluster:")
    Nutanix_CVM,
    /**
     * RHEV_Manager ends in a colon for use before a field. RHEV_Manager_Client and Red_Hat_Host
     * hold the same words without the colon.
     */
    @Text(text = "RHEV Manager:")
    RHEV_Manager,
    @Text(text = "RHEV Manager")
    RHEV_Manager_Client,
    /**
     * Near-duplicates of this check exist as User_name_cannot_be_empty, Please_enter_user_name and
     * USER_NAME_MISSING. Each has its own key and wording.
     */
    @Text(text = "User name is required")
    User_name_is_required,
    @Text(text = "Do you want to proceed without any credentials?")
    user_credentials,
    @Text(text = "Password cannot be empty")
    Password_cannot_be_empty,
    @Text(text = "Forward slash not allowed in Windows username")
    Forward_Slash_not_allowed,
    @Text(text = "Enter User Name")
    Enter_User_Name,
    /**
     * Differs from Password_and_Confirm_password_do_not_match only by the closing period. Both are
     * separate keys, so each caller shows exactly the text of the constant it names.
     */
    @Text(text = "Password and Confirm password do not match.")
    Password_and_Confirm_password_does_not_match,
    /**
     * {0} sits inside literal square brackets, which MessageFormat does not treat specially. With
     * {0} = "SQL" the message ends with "for [SQL]."
     */
    @Text(text = "Password and Confirm password do not match for [{0}].")
    Password_and_Confirm_password_does_not_match_for,
    /**
     * Uses the same [{0}] convention as the line above. With {0} = "SQL" it reads Please enter
     * valid password for [SQL].
     */
    @Text(text = "Please enter valid password for [{0}].")
    Error_dummyPassword,
    /**
     * A question that uses the bracketed {0}, so it suits a yes/no prompt in which an empty
     * password may be accepted.
     */
    @Text(text = "Do you want to proceed with empty password for [{0}]?")
    Warning_EmptyPassword,
    @Text(text = "Update Password")
    Update_Password,
    @Text(text = "Please select restore as option")
    Please_select_restore_as_option,
    /**
     * ''{0}'' again keeps the quotes literal under MessageFormat. With {0} = "restoreTemp" the
     * prompt begins Selected destination folder('restoreTemp').
     */
    @Text(text = "Selected destination folder(''{0}'') will be deleted after job completes. Do you want to proceed?")
    ida_idas_vmw_VirtualServerRestorePanel_key17,
    @Text(text = "Destination Folder will be Deleted")
    Destination_Folder_will_be_Deleted,
    /**
     * Contains "ESX", so the Xen fallback in getVendorSpecificString yields "Please enter Xen
     * Server name". That is the same wording that Please_enter_Xen_Server_name stores directly.
     */
    @Text(text = "Please enter ESX Server name")
    Please_enter_ESX_Server_name,
    @Text(text = "Please enter XenServer name")
    Please_enter_Xen_Server_name,
    @Text(text = "Please enter VMware Cloud Director Host name")
    Please_enter_vCloud_Host_name,
    @Text(text = "Please Select host")
    Please_Select_host_name,
    /**
     * If a Xen-vendor lookup finds no _VendorType entry, this text becomes Please specify Xen
     * server for mount operation.
     */
    @Text(text = "Please specify ESX server for mount operation")
    Please_specify_host_for_mount,
    @Text(text = "Please Select ESX server")
    Please_enter_VMWare_ESXServer,
    @Text(text = "Please Select a Storage Repository")
    Please_enter_Data_Store_path,
    @Text(text = "Select Datastore")
    Please_enter_Data_Store_path_1,
    @Text(text = "Please Select a RHEV Cluster")
    Please_enter_RHEV_Cluster,
    @Text(text = "Please select an Oracle VM server")
    Please_enter_OracleVM_Server,
    @Text(text = "Please Select a Container")
    Please_enter_Container,
    @Text(text = "Please Select a Storage Domain")
    Please_enter_StorageDomain,
    @Text(text = "Please Select Cluster/Host")
    Please_select_cluster_host,
    @Text(text = "Cannot change zones of disks from different VMs in single selection")
    Cannot_change_zones_of_disks_from_different_VMs_Openstack,
    @Text(text = "Select zone at VM level before selecting at disk level")
    Select_VM_zone_Openstack,
    @Text(text = "You cannot specify Availability Zone for volumes when instances are selected. Only select volumes to specify Availability Zone for volumes.")
    Deselect_Parent_Node,
    @Text(text = "Please Select Cloud Services")
    Please_enter_Azure_cloud_services,
    @Text(text = "Please Select Resource Group")
    Please_enter_Azure_Resource_Group,
    @Text(text = "Please Select Storage Account")
    Please_enter_Azure_storage_account,
    @Text(text = "Please Select Staging Storage Account. For Azure Managed VMs, we restore contents to the Staging Storage Account before importing them as Managed disks")
    Azure_Staging_Storage_Account_Selection,
    @Text(text = "Network interfaces of an Azure virtual machine must be set to subnets within same virtual network. A virtual machine cannot connect to different virtual networks.")
    Azure_Network_Interfaces_To_Different_Virtual_Networks,
    @Text(text = "Please Select Availability Zone")
    Please_enter_Openstack_Availability_Zone,
    @Text(text = "OpenStack Virtual Network Options")
    Openstack_Virtual_Network_Options,
    @Text(text = "OpenStack Instance Configuration")
    Openstack_Virtual_Machine_Configuration,
    @Text(text = "Instance Display Name")
    Openstack_Instance_Display_Name,
    @Text(text = "Volume type")
    Openstack_Volume_Type,
    @Text(text = "Please select volume type")
    Openstack_Select_Volume_Type,
    @Text(text = "Please select an Instance")
    Openstack_Select_Restore_VM,
    @Text(text = "Flavor")
    Openstack_Flavour,
    @Text(text = "Key Pair")
    Openstack_Key_Pair,
    @Text(text = "Security Group")
    Openstack_Security_Group,
    /**
     * The four mandatory-field messages starting here share one sentence pattern. They differ only
     * in the field named: flavor, admin password, key pair or virtual network.
     */
    @Text(text = "Flavor is a mandatory field to convert a virtual machine to OpenStack")
    Openstack_flavor_is_mandatory,
    @Text(text = "Admin password is a mandatory field to convert a virtual machine to OpenStack")
    Openstack_Admin_Password_is_mandatory,
    @Text(text = "Key pair is a mandatory field to convert a virtual machine to OpenStack")
    Openstack_Key_Pair_is_mandatory,
    @Text(text = "Virtual network is a mandatory field to convert a virtual machine to OpenStack")
    Openstack_Virtual_Network_is_mandatory,
    @Text(text = "Please Select Operating System")
    Please_enter_Guest_OS,
    @Text(text = "Please Select Azure VM Size")
    Please_Select_VM_Size,
    @Text(text = "Please select Availability Zone")
    Please_enter_Amazon_AvailabilityZone,
    @Text(text = "Please Select Domain or Computer Name of an Instance")
    Please_enter_Amazon_Domain_Computer_Name,
    @Text(text = "Please enter the guest credentials of an Instance to proceed with hot add method")
    Please_enter_Amazon_Guest_credentials_VM,
    @Text(text = "Please Select User Name of an Instance")
    Please_enter_Amazon_User_Name,
    @Text(text = "Please Select Password of an Instance")
    Please_enter_Amazon_Pass_Name,
    @Text(text = "Please Select Oracle Cloud User")
    Please_enter_Oracle_Cloud_User,
    @Text(text = "Please select the Google Cloud Platform project and zone.")
    Please_enter_Google_Cloud_Zone,
    @Text(text = "Failed to get Network details. No network found in selected zone.")
    Google_Cloud_Network_missing_in_zone,
    @Text(text = "Please select different VPC networks for each network interface.")
    Google_Cloud_different_network_for_nic,
    @Text(text = "Subnetwork IP ranges are overlapping. Please select subnets with non-overlapping IP ranges.")
    Google_Cloud_non_overlapping_subnets,
    /**
     * %s is a java.util.Formatter placeholder, not a {0} slot. String.format(text, "net-a, net-b")
     * ends the sentence with net-a, net-b, whereas passing the text through MessageFormat leaves
     * %s unchanged.
     */
    @Text(text = "Please select only one of these networks with conflicting IP ranges: %s")
    Please_select_one_of_conflicting_ip_range,
    @Text(text = "The root volume was filtered. Instead of restoring the full VM, use the restore option to attach volumes to a new or existing instance.")
    OS_Volume_filtered_Amazon,
    @Text(text = "Failed to get Network details. Make sure VPC/EC2 is available in selected zone.")
    Amazon_Network_missing_in_zone,
    @Text(text = "Availability zone is mandatory to get networks. Please select Availability zone")
    Amazon_Zone_mandatory_for_networks,
    @Text(text = "Please Select Zone First.")
    Please_enter_Google_Cloud_Zone_First,
    @Text(text = "Please Select Oracle Cloud user account before Instance Shape")
    Please_enter_Oracle_Cloud_User_First,
    @Text(text = "Please Select Instance Type in configure option")
    Please_enter_Amazon_VM_Size,
    @Text(text = "Please Select Instance Shape in configure option")
    Please_enter_Oracle_VM_Shape,
    @Text(text = "Please Select Machine Type in configure option")
    Please_enter_Google_Cloud_Machine_Type,
    @Text(text = "Please select an Operating System in configure option")
    Please_enter_Amazon_Guest_OS,
    @Text(text = "Please select zones in the same region to proceed with import method. Converting/Restoring across region is not supported.")
    Please_Select_Zones_In_Same_Region_Amazon,
    /**
     * A yes/no question: answering yes continues with the import method. The missing guest
     * credentials it reports therefore lead to a choice rather than a hard stop.
     */
    @Text(text = "You must specify guest credentials of an instance in config options to perform a conversion using the hot add method. Do you want to continue with conversion using the import method?")
    please_guest_credentials_import_warning,
    @Text(text = "Please select atleast one Instance.")
    please_Select_Atleast_One_Instance,
    @Text(text = "Please select keypair name")
    Please_select_Amazon_keypair_name,
    @Text(text = "Please select valid network settings in configure option.")
    Please_select_valid_network_settings,
    @Text(text = "Please enter an address which falls in the selected subnet's address range.")
    Please_select_value_in_subnet_address_range,
    @Text(text = "Duplicates exists in network interface selection. Please select different network interfaces.")
    Please_select_different_network_interface,
    @Text(text = "Please select Security Groups in Configure options.")
    please_select_Amazon_Security_Groups,
    /**
     * The single quotes print as written only while the text is shown as is. Run through
     * MessageFormat, they would be consumed, unlike the doubled '' used in texts that carry a {0}.
     */
    @Text(text = "Select 'New Network Interface' for the primary network. An existing network interface cannot be attached as the primary network.")
    please_select_new_network_interface,
    @Text(text = "Both network interfaces must be from the same VPC network.")
    please_select_same_network,
    @Text(text = "Please enter VM Name")
    Please_enter_VM_Name,
    @Text(text = "Please enter Destination Path")
    Please_enter_Destination_Path,
    @Text(text = "Please Select a Virtual Machine")
    Please_select_virtual_machine,
    @Text(text = "Please Select an Instance.")
    Please_select_instance,
    @Text(text = "AMI Selection is mandatory. Please select an AMI.")
    Please_select_AMI,
    /**
     * Heading for the restore-target choice. The plain labels that follow, such as Virtual machine
     * and VHD files, take no arguments.
     */
    @Text(text = "Restore as")
    Restore_as,
    @Text(text = "Virtual machine")
    Virtual_machine,
    @Text(text = "Virtual Machines")
    Virtual_Machines,
    @Text(text = "Physical volume")
    Physical_volume,
    @Text(text = "VHD files")
    VHD_files,
    @Text(text = "VMDK files")
    VMDK_files,
    @Text(text = "Container Files")
    Container_Files,
    @Text(text = "Virtual Machine Restore Options")
    Virtual_Machine_Restore_Options,
    @Text(text = "ESX Server Mount Options")
    Virtual_Machine_Mount_Options,
    @Text(text = "VM Name")
    VM_Name,
    @Text(text = "Server Name")
    Server_Name,
    @Text(text = "ESX Server managed by Virtual Center")
    ESX_Server_managed_by_Virtual_Center,
    @Text(text = "vCenter")
    Virtual_Center,
    @Text(text = "FusionCompute:")
    Fusion_Compute_colon,
    @Text(text = "vCenter Client")
    Virtual_Center_Client,
    @Text(text = "VMware Cloud Director")
    vCloud,
    @Text(text = "VMware Cloud Director Host name:")
    vCloud_Host_name,
    /**
     * The text is "ESX Server". A Xen-vendor lookup without an ESX_Server_VendorType entry
     * therefore yields "Xen Server".
     */
    @Text(text = "ESX Server")
    ESX_Server,
    @Text(text = "Cluster")
    RHEV_Cluster,
    @Text(text = "Server")
    OracleVM_Server,
    @Text(text = "Repository")
    OracleVM_Repository,
    @Text(text = "Storage Domain")
    RHEV_Storage_Domain,
    @Text(text = "Protection Domain")
    Nutanix_Protection_Domain,
    @Text(text = "Container")
    Nutanix_Container,
    @Text(text = "Hyper-V Host")
    HyperV_Server,
    @Text(text = "Hyper-V Instance")
    HyperV_Instance,
    @Text(text = "VMWare")
    VMWare,
    @Text(text = "Microsoft Virtual Server/Hyper-V")
    Microsoft_Virtual_Server26Hyper15V,
    /**
     * Under XEN_SERVER, ESX_Servers_VendorType is the key tried first. If that lookup throws, the
     * text falls back to Xen Servers.
     */
    @Text(text = "ESX Servers")
    ESX_Servers,
    @Text(text = "Register vCenter plugin")
    Register_vCenter_Plugin,
    @Text(text = "Create clients for all virtual machines")
    Create_Clients_For_All_VMs,
    @Text(text = "Create clients for all AMIs")
    Create_Clients_For_All_AMIs,
    @Text(text = "Create VM Clients")
    Create_Clients_For_Disovered_VMs,
    @Text(text = "Enter an AMI on each line")
    AMIOnEachLine,
    @Text(text = "Discover VMs")
    DiscoverVMs,
    @Text(text = "Clear")
    Clear,
    @Text(text = "Host name")
    Host_name,
    @Text(text = "vCenter host name")
    vCenter_Host_name,
    @Text(text = "XenServer host name")
    xenServer_Host_Name,
    /**
     * Xen_Add, Xen_Edit, Xen_Remove and Xen_Scan are short button captions. Add and
     * VMware_Block_Level_Replication_Add_VM also read "Add" but are separate keys, so translating
     * one leaves the others as they are.
     */
    @Text(text = "Add")
    Xen_Add,
    @Text(text = "Edit Master")
    Xen_Edit,
    @Text(text = "Remove")
    Xen_Remove,
    @Text(text = "Scan")
    Xen_Scan,
    @Text(text = "Enter Credentials")
    Enter_Credentials,
    @Text(text = "VMware Cloud Director Configuration")
    vCloud_Login_Credentials,
    @Text(text = "Guest Credentials")
    App_Aware_Credential,
    @Text(text = "Select credentials to use from saved credentials list")
    Error_Select_From_Credential_Manager,
    @Text(text = "Application Credentials")
    App_Aware_Application_Credential,
    @Text(text = "Default Credentials")
    App_Aware_Default_Credential,
    @Text(text = "Configure ESX Servers")
    Configure_ESX_Servers,
    @Text(text = "Discover Data Stores")
    Discover_Data_Stores,
    @Text(text = "Discover ESX Servers")
    Discover_ESX_Servers,
    @Text(text = "Discover Resource Pools")
    Discover_Resource_Pools,
    @Text(text = "Discover Virtual App")
    Discover_Virtual_App,
    @Text(text = "Discover Clusters")
    Discover_Clusters,
    @Text(text = "Discover Data Centers")
    Discover_Data_Centers,
    @Text(text = "Rule based discovery")
    Rule_based_discovery,
    @Text(text = "ESX Server Affinity")
    ESX_Server_Affinity,
    @Text(text = "Match guest host names by regular expression")
    Match_guest_host_names_by_regular_expression,
    @Text(text = "Automatically add new VMs that do not qualify for membership in any of the subclients to default subclient")
    ida_idas_vmw_VMWAutoDiscoverChooser_key8,
    @Text(text = "Change all selected ESX Servers to")
    Change_all_selected_ESX_Server_to,
    @Text(text = "Change all selected Data Stores to")
    Change_all_selected_Data_Store_to,
    @Text(text = "Change all selected Resource Pools to")
    Change_all_selected_Resource_Pool_to,
    @Text(text = "Change all selected Virtual Apps to")
    Change_all_selected_Virtual_apps_to,
    @Text(text = "Change all selected Clusters to")
    Change_all_selected_Clusters_to,
    /**
     * Same text as Change_all_selected_ESX_Server_to. Enum names are case-sensitive, so the two
     * names are distinct constants, each with its own key.
     */
    @Text(text = "Change all selected ESX Servers to")
    Change_all_selected_esx_servers_to,
    @Text(text = "Change all selected Data Centers to")
    Change_all_selected_Data_centers_to,
    @Text(text = "ESX Servers Configuration for Auto Discover")
    ESXServers_Configuration_for_Auto_Discover,
    @Text(text = "Configure ESX Server Affinity")
    Configure_ESXServer_Affinity,
    @Text(text = "Auto Discover")
    Auto_Discover,
    @Text(text = "Use Proxy")
    Use_Proxy,
    /**
     * File_Level, Volume_Level and Disk_Level label the three backup levels that the
     * filter-clearing messages below refer to.
     */
    @Text(text = "File Level")
    File_Level,
    @Text(text = "Volume Level")
    Volume_Level,
    @Text(text = "Disk Level")
    Disk_Level,
    /**
     * For disk level, both filters and exceptions are cleared. The volume-level message two
     * entries later clears only the exceptions.
     */
    @Text(text = "Filters cannot be set for disk level backup, so Filters and Exception to Filters will be cleared")
    ida_idas_vmw_VMWSubclientPropertyDialog_key10,
    @Text(text = "Filters")
    Filters,
    /**
     * The example C: shows a volume-only path. The rule is stated here as text only, and this enum
     * does not check any path.
     */
    @Text(text = "For Volume Backup, the filter paths should only include volumes(e.g. C:)")
    ida_idas_vmw_VMWSubclientPropertyDialog_key12,
    @Text(text = "Exceptions to Filters cannot be set for Volume level backup, so Exceptions to Filters will be cleared")
    ida_idas_vmw_VMWSubclientPropertyDialog_key13,
    @Text(text = "Please Configure Virtual Machine(s) in the Contents tab to be backed up")
    ida_idas_vmw_VMWSubclientPropertyDialog_key15,
    /**
     * With {0} = "Subclient1" the title reads Auto Discover Guest Hosts for Subclient1. The OS
     * variant on the next constant uses the same single argument.
     */
    @Text(text = "Auto Discover Guest Hosts for {0}")
    Auto_Discover_Guest_Hosts_for_10012,
    @Text(text = "Auto Discover OS for {0}")
    Auto_Discover_OS_for_10012,
    @Text(text = "Wildcard based Auto Discovery Configuration")
    Wildcard_based_Auto_Discovery_Conguration,
    @Text(text = "Add Guest host name")
    Add_Guest_host_name,
    @Text(text = "Add Guest OS name")
    Add_Guest_OS_name,
    @Text(text = "Guest host name")
    Guest_host_name,
    @Text(text = "Guest OS name")
    Guest_OS_name,
    @Text(text = "Virtual Server Instance Properties")
    Virtual_Server_Instance_Properties,
    @Text(text = "Instance Name cannot be empty")
    Instance_Name_cannot_be_empty,
    /**
     * The limit of 8 characters is only text here. Nothing in this enum measures the instance
     * name.
     */
    @Text(text = "Oracle Instance Name cannot be greater than 8 characters")
    Instance_Name_Too_Large,
    @Text(text = "Please select vendor of virtual server")
    Please_select_vendor_of_virtual_server,
    @Text(text = "Please select host name of the Virtual Center")
    Please_select_host_name_of_the_Virtual_Center,
    /**
     * {0} names the kind of host. For example, {0} = "vCenter" gives Please enter host name of the
     * vCenter.
     */
    @Text(text = "Please enter host name of the {0}.")
    Please_select_host_name_of_the_VSA_Client,
    /**
     * Tells the user that a value such as " vc01 " is refused while "vc01" is accepted.
     */
    @Text(text = "Leading and trailing spaces are not allowed for vCenter Host name.")
    Please_Remove_Spaces,
    @Text(text = "Please enter RHEV client name")
    Please_select_host_name_of_the_RedHat_Server,
    @Text(text = "Additional XenServers are not added from the XenPool. Do you want to detect additional XenServers?")
    Xen_DoyouWishToDetectServers,
    @Text(text = "Browse VirtualCenter / ESX Servers for destination")
    VM_BROWSE_TEXT,
    @Text(text = "Browse for Storage Repositories")
    VM_BROWSE_TEXT_XEN,
    @Text(text = "Select ESX server for snap mount")
    SELECT_ESX_SERVER_FOR_SNAP_MOUNT,
    @Text(text = "Virtual Machine Destination")
    VM_DESTINATION,
    @Text(text = "Virtual Machine Configuration")
    VM_CONFIG,
    @Text(text = "Network Settings")
    Network_Settings,
    @Text(text = "Network Interface")
    Netowrk_Interface_Amazon,
    @Text(text = "Virtual machine Datastore")
    Data_Store,
    @Text(text = "Storage Repository UUID")
    Storage_Repository_UUID,
    @Text(text = "Storage Repository")
    Storage_Repository,
    /**
     * The ": " ending makes this a prefix for a value, so "Used space: " + "12 GB" reads Used
     * space: 12 GB. Used_Space_2 is the heading form without the colon.
     */
    @Text(text = "Used space: ")
    Used_Space,
    @Text(text = "Used Space")
    Used_Space_2,
    @Text(text = "User name of the Virtual Center cannot be empty")
    User_name_of_the_Virtual_Center_can_not_be_empty,
    @Text(text = "Please Configure XenServers.")
    Please_Enter_one_zen_server,
    @Text(text = "Please select VirtualCenter / ESX Servers for destination")
    Enter_VC_NAME,
    @Text(text = "Azure subscription ID cannot be empty")
    Azure_ResourceManager_SubscriptionId_Empty_Error,
    @Text(text = "Tenant and application details cannot be empty")
    Azure_ResourceManager_ApplicationDetails_Empty_Error,
    /**
     * Same text as VM_BROWSE_TEXT under a separate key. Changing one translation does not change
     * the other.
     */
    @Text(text = "Browse VirtualCenter / ESX Servers for destination")
    VC_NAME,
    @Text(text = "New virtual machine name")
    New_virtual_machine_name,
    @Text(text = "Power ON Virtual Machine after Restore")
    Power_on_VM,
    @Text(text = "Deploy Virtual Machine Only During Failover")
    Deploy_VM_When_Failover,
    /**
     * The confirmation that follows when Deploy_VM_When_Failover is ticked. It takes no arguments.
     */
    @Text(text = "You selected the option to deploy the virtual machine only during a failover. The virtual machine will be deployed only when the failover to DR occurs.")
    Deploy_VM_When_Failover_checked_Warning,
    @Text(text = "Server logon account")
    Server_logon_account,
    @Text(text = "Data Center")
    Data_Center,
    @Text(text = "Data Centers")
    Data_Centers,
    @Text(text = "Virtual machine Datastore")
    Virtual_machine_Datastore,
    @Text(text = "Host or Cluster")
    Host_Cluster,
    @Text(text = "Browse for Datastore")
    Browse_for_Datastrore,
    @Text(text = "Browse for ESX server")
    Browse_for_ESX_Server,
    @Text(text = "Choose a Network")
    Choose_Network,
    @Text(text = "All source volumes should have destination volume specified for successful restore")
    Volume_ERROR,
    @Text(text = "User Canceled Restore Request")
    User_Cancel,
    /**
     * Total_size, Space_free and Space_used end in ": " so that a number can follow directly, for
     * example "Total size: " + "500 GB". Space_Free_2 is the heading form without the colon.
     */
    @Text(text = "Total size: ")
    Total_size,
    @Text(text = "Space free: ")
    Space_free,
    @Text(text = "Space Free")
    Space_Free_2,
    @Text(text = "Space used: ")
    Space_used,
    /**
     * "Type: " with a trailing colon and space is a value prefix, while Types and Content_Type are
     * bare headings.
     */
    @Text(text = "Type: ")
    Type,
    @Text(text = "Types")
    Types,
    @Text(text = "Validate Destination VM (Power ON & OFF)")
    Validate_Destination_VM,
    @Text(text = "Validate Destination Instance (Power ON & OFF)")
    Validate_Destination_Instance,
    @Text(text = "Xen Center")
    Xen_Center,
    @Text(text = "XenServer")
    Xen_Server,
    @Text(text = "Configure XenServers")
    Configure_Xen_Servers,
    /**
     * Its name does not end in _VendorType, so it is an ordinary label and not one of the vendor
     * keys that getVendorSpecificString builds from name().
     */
    @Text(text = "Vendor Type:")
    Vendor_Type_Colon,
    @Text(text = "Do you want to remove the selected XenServers?")
    Xen_Server_Remove_Confirm_Message,
    @Text(text = "Can not remove Master Host")
    Xen_Server_Cannot_Remove_Master,
    @Text(text = "Do you want to detect additional XenServers in the XenPool?")
    Xen_Server_Discovery_Confirm_Message,
    @Text(text = "No additional XenServers found in the XenPool")
    Xen_No_Other_XenServers_Found,
    @Text(text = "Confirm")
    Confirm,
    @Text(text = "Result")
    Result,
    @Text(text = "Additional Servers are detected. Do you want to add them?")
    Xen_AdditionalServers_Confirmation_Msg,
    /**
     * This text and the two after it contain "ESX", so a Xen-vendor lookup without _VendorType
     * entries rewrites each one to read Xen Server.
     */
    @Text(text = "Select ESX Server to discover Data Stores")
    Select_ESXServer_To_Discover_Data_Stores,
    @Text(text = "Select ESX Server to discover Resource Pools")
    Select_ESXServer_To_Discover_Resource_Pools,
    @Text(text = "Select ESX Server to discover Cluster")
    Select_ESXServer_To_Discover_Cluster,
    /**
     * The space before the colon is part of the text. With {0} = "esx01" the title reads Auto
     * Discover Data Stores For : esx01, and the five titles after it follow the same form.
     */
    @Text(text = "Auto Discover Data Stores For : {0}")
    Auto_Discover_Data_Stores_For,
    @Text(text = "Auto Discover Resource Pool For : {0}")
    Auto_Discover_Resource_Pools_For,
    @Text(text = "Auto Discover VApp For : {0}")
    Auto_Discover_Virtual_App_For,
    @Text(text = "Auto Discover Cluster For : {0}")
    Auto_Discover_Cluster_For,
    @Text(text = "Auto Discover Data Center For : {0}")
    Auto_Discover_Data_Center_For,
    @Text(text = "Auto Discover ESX Server For : {0}")
    Auto_Discover_ESX_Server_For,
    @Text(text = "CPU Utilization History")
    CPU_Utilization_History,
    @Text(text = "Memory Utilization History")
    Memory_Utilization_History,
    @Text(text = "Disk Utilization History")
    Disk_Utilization_History,
    @Text(text = "Network Usage History")
    Network_Utilization_History,
    /**
     * The four "Utilization by {0}" titles take one argument each. For example, {0} = "Host" gives
     * CPU Utilization by Host.
     */
    @Text(text = "CPU Utilization by {0}")
    CPU_Utilization_by,
    @Text(text = "Memory Utilization by {0}")
    Memory_Utilization_by,
    @Text(text = "Disk Utilization by {0}")
    Disk_Utilization_by,
    @Text(text = "Network Utilization by {0}")
    Network_Utilization_by,
    @Text(text = "Network Utilization History by Host")
    Network_Utilization_by_Host,
    @Text(text = "Data Center Utilization by Host")
    Data_Center_Utilization_by_Host,
    @Text(text = "Host Utilization by VM")
    Host_Utilization_by_VM,
    @Text(text = "VM Utilization")
    VM_Utilization,
    @Text(text = "Hyper-V")
    Instance_Type_HyperV,
    /**
     * This text reads "VMware" while the VMWare constant's text reads "VMWare". The capitalisation
     * differs in the stored strings, so the two appear differently on screen.
     */
    @Text(text = "VMware")
    Instance_Type_VMware,
    /**
     * Ends with " - " so a name can be appended, as in "Status Details for VM - " + "vm01".
     * Client_Status_for_VM ends with a single space for the same use.
     */
    @Text(text = "Status Details for VM - ")
    Status_Details_for_VM,
    @Text(text = "Client Status for ")
    Client_Status_for_VM,
    @Text(text = "Datastore")
    Datastore,
    @Text(text = "Data Stores")
    Datastores,
    @Text(text = "ISO Path")
    ISOPath,
    @Text(text = "1-Touch ISO Path")
    One_Touch_ISOPath,
    @Text(text = "Note: Provide only WinPE 5.1 based ISO for Hyper-V")
    One_Touch_ISOPath_Info1,
    @Text(text = "Advanced")
    Advanced,
    /**
     * The angle-bracketed parts are for the user to replace. They are not format arguments, and
     * MessageFormat leaves them alone because they use < > rather than braces.
     */
    @Text(text = "[<data store name>]< file path>/<ISO file>")
    DefaultISOPath,
    @Text(text = "Hardware")
    Hardware,
    @Text(text = "State")
    State,
    @Text(text = "VMotion Enabled")
    VMotion_Enabled,
    @Text(text = "VMware EVC Mode")
    VMware_EVC_Mode,
    @Text(text = "Number of CPUs")
    Number_of_CPUs,
    @Text(text = "Number of NICs")
    Number_of_NICs,
    @Text(text = "Network")
    Network,
    @Text(text = "Subnet")
    Subnet,
    @Text(text = "Network Interface")
    Network_Interface,
    @Text(text = "Manufacturer")
    Manufacturer,
    @Text(text = "CPU Type")
    CPU_Type,
    @Text(text = "Configuration File")
    Configuration_File,
    @Text(text = "OS")
    OS,
    /**
     * The % in these four headings never reaches a formatter in this enum. Used as a String.format
     * pattern, "Memory(%)" would throw, because ")" is not a valid conversion.
     */
    @Text(text = "Memory(%)")
    Memory_Percent,
    @Text(text = "Disk(%)")
    Disk_Percent,
    @Text(text = "CPU(%)")
    CPU_Percent,
    @Text(text = "Network(%)")
    Network_Percent,
    @Text(text = "Discover by OS Group")
    DISCOVERY_BY_OS_GROUP,
    @Text(text = "Host")
    Host,
    @Text(text = "Hosts")
    Hosts,
    @Text(text = "Cluster / Host")
    Cluster_or_Host,
    @Text(text = "All Charts by Host")
    All_Charts_by_Host,
    @Text(text = "CPU Utilization History by Host")
    CPU_Utilization_by_Host,
    @Text(text = "Memory Utilization History by Host")
    Memory_Utilization_by_Host,
    @Text(text = "Disk Utilization History by Host")
    Disk_Utilization_by_Host,
    @Text(text = "Network Usage by Host")
    Network_Usage_by_Host,
    @Text(text = "All Charts by VM")
    All_Charts_by_VM,
    @Text(text = "Memory Utilization by VM")
    Memory_Utilization_by_VM,
    @Text(text = "CPU Utilization by VM")
    CPU_Utilization_by_VM,
    @Text(text = "Disk Utilization by VM")
    Disk_Utilization_by_VM,
    @Text(text = "Network Usage by VM")
    Network_Usage_by_VM,
    @Text(text = "Thick")
    Thick,
    @Text(text = "Thin")
    Thin,
    @Text(text = "Connected")
    Connected,
    @Text(text = "Disconnected")
    Disconnected,
    @Text(text = "Label")
    Label,
    @Text(text = "Mode")
    Mode,
    @Text(text = "Provision Type")
    Provision_Type,
    @Text(text = "Hard Disks")
    Hard_Disks,
    @Text(text = "Network Adapters")
    Network_Adapters,
    @Text(text = "Device")
    Device,
    @Text(text = "Speed")
    Speed,
    @Text(text = "Configured")
    Configured,
    @Text(text = "Switch Type")
    Switch_Type,
    @Text(text = "Observed IP Ranges")
    Observed_IP_Ranges,
    @Text(text = "File System Type")
    File_System_Type,
    @Text(text = "Connectivity Status")
    Connectivity_Status,
    @Text(text = "Multi_Pathing_Status")
    Multi_Pathing_Status,
    @Text(text = "Mac Address")
    Mac_Address,
    @Text(text = "Video Card")
    Video_Card,
    @Text(text = "Video Ram Size")
    Video_Ram_Size,
    @Text(text = "DVD Drive")
    DVD_Drive,
    @Text(text = "DVD Drive Status")
    DVD_Drive_Status,
    /**
     * Same text as Content_Option_PoweredOn, kept under a separate key so that each can be
     * translated on its own.
     */
    @Text(text = "Powered On")
    Powered_On,
    @Text(text = "Orphaned")
    Orphaned,
    @Text(text = "Inaccessible")
    Inaccessible,
    @Text(text = "Powered Off")
    Powered_Off,
    @Text(text = "CPU Utilization History Details")
    CPU_Utilization_History_Details,
    @Text(text = "Memory Utilization History Details")
    Memory_Utilization_History_Details,
    @Text(text = "Disk Utilization History Details")
    Disk_Utilization_History_Details,
    @Text(text = "Network Usage History Details")
    Network_Utilization_History_Details,
    @Text(text = "Persistent")
    Persistent,
    @Text(text = "Independent Persistent")
    Independent_Persistent,
    @Text(text = "Non-Persistent")
    Non_Persistent,
    @Text(text = "Independent Non-Persistent")
    Independent_Non_Persistent,
    @Text(text = "Undoable")
    Undoable,
    @Text(text = "Append")
    Append,
    /**
     * Each of the three summary titles puts {0} in parentheses. With {0} = "DC1" this one reads
     * Data Center Summary (DC1), while Virtual_Machine_Summary_SI has no argument.
     */
    @Text(text = "Data Center Summary ({0})")
    DataCenter_Summary,
    @Text(text = "Host Summary ({0})")
    Host_Summary,
    @Text(text = "Virtual Machine Summary ({0})")
    Virtual_Machine_Summary,
    @Text(text = "Virtual Machine Summary")
    Virtual_Machine_Summary_SI,
    @Text(text = "EVC (Enhanced VMotion Compatibility) Mode")
    Current_EVC_Mode,
    @Text(text = "Total Memory (MB)")
    Total_Memory,
    @Text(text = "Max EVC Mode")
    Max_EVC_Mode,
    /**
     * The leading space lets it follow a name directly: "vm01" + this text gives vm01 (Marked for
     * Deletion).
     */
    @Text(text = " (Marked for Deletion)")
    VM_Marked_for_Deletion,
    @Text(text = "Transport Mode for VMware")
    Transport_Mode_for_VMWare,
    DataStoreAffinity,
    VAppAffinity,
    ClusterAffinity,
    ResourcePoolAffinity,
    @Text(text = "DataStore Configuration for Auto Discover")
    DataStore_Configuration_for_Auto_Discover,
    @Text(text = "Resource Pool Configuration for Auto Discover")
    ResourcePool_Configuration_for_Auto_Discover,
    @Text(text = "Virtual App Configuration for Auto Discover")
    Virtual_App_Configuration_for_Auto_Discover,
    @Text(text = "Cluster Configuration for Auto Discover")
    Cluster_Configuration_for_Auto_Discover,
    @Text(text = "Data Center Configuration for Auto Discover")
    Data_Center_Configuration_for_Auto_Discover,
    @Text(text = "Please Configure ESX Server")
    Please_Configure_ESXServer,
    @Text(text = "ESX Server Name is Missing.")
    ESX_Server_Missing,
    @Text(text = "User Name is Missing.")
    USER_NAME_MISSING,
    @Text(text = "Not Responding")
    Not_Responding,
    /**
     * VCBMounter, vStorage and Automatic describe the transport choices. Automatic's text names
     * the other two methods.
     */
    @Text(text = "VMware Consolidated Backup method.")
    VCBMounter,
    @Text(text = "VMware vStorage API method for Backup.")
    vStorage,
    @Text(text = "Switch between VCBMounter and vStorage method depending on the Virtual machine and ESX version.")
    Automatic,
    @Text(text = "Host Utilization details")
    Host_Utilization_details,
    @Text(text = "Link to Client Node")
    Link_to_Client_Node,
    manage,
    @Text(text = "Virtual Center is Missing.")
    VirtualCenter_is_Missing,
    @Text(text = "ESX Server is Missing.")
    ESX_Server_is_Missing,
    @Text(text = "Virtual Machine Options")
    Virtual_Machine_Options,
    @Text(text = "SQL Server Credentials")
    SQL_Server_Credentails,
    @Text(text = "SRM Data Collection Method")
    SRM_Data_Collection,
    @Text(text = "Data Collection Method")
    directdip,
    @Text(text = "Database Name is Missing.")
    Database_Name_Missing,
    @Text(text = "SQL server Instance Name is Missing.")
    SQL_Instance_Name_Missing,
    @Text(text = "User ID is Missing.")
    User_ID_Missing,
    /**
     * The default instance name appears only inside this tooltip text. The database tooltip that
     * follows quotes its default name the same way.
     */
    @Text(text = "The instance name of the SQL server to connect to. The default value for it will be SQLEXP_VIM.")
    SQL_Instance_Tool_Tip,
    @Text(text = "The database name used by Virtual Center. The Default value will be VIM_VCDB")
    SQL_Database_Tool_Tip,
    @Text(text = "SQL User id to login to the server.")
    userid_tool_tip,
    @Text(text = "Password to login to the server. ")
    password_tool_tip,
    @Text(text = "User name of the SQL Server cannot be empty")
    User_name_of_the_SQL_Server_can_not_be_empty,
    @Text(text = "Please enter SQL Server Name ")
    SQL_Server_Name_Message,
    @Text(text = "Could not find Client Node")
    Could_not_find_client_node,
    @Text(text = "XenServer Host")
    Xen_Server_Host,
    @Text(text = "Select ESX Server :")
    ESX_Server_Selection,
    @Text(text = "Default Selection")
    Default_Selection,
    @Text(text = "Override Default Selection")
    Override_Default_Selection,
    @Text(text = "No ESX Servers found. Please Override.")
    No_ESX_server_Found_Please_Override,
    /**
     * Proxy_ESX_Server and Access_Node_ESX_Server each have a _VMW twin that adds a trailing colon
     * for use as a field label.
     */
    @Text(text = "Proxy ESX Server")
    Proxy_ESX_Server,
    @Text(text = "Proxy ESX Server:")
    Proxy_ESX_Server_VMW,
    @Text(text = "Access Node ESX Server")
    Access_Node_ESX_Server,
    @Text(text = "Access Node ESX Server:")
    Access_Node_ESX_Server_VMW,
    VCenter,
    @Text(text = "Application aware backup for granular recovery")
    Application_aware_backup_granular_recovery,
    @Text(text = "Truncate ExDB Logs")
    truncateExDBLogs,
    @Text(text = "Truncate SQL Logs")
    truncateSQLLogs,
    /**
     * The trailing space in "Disk Provisioning " is part of the text, which is why
     * VSA_Restore_Disk_Provisioning, with no space, is a different string.
     */
    @Text(text = "Disk Provisioning ")
    DiskOption,
    @Text(text = "Files Selected")
    Files_Selected,
    @Text(text = "Add to Resource Pool/vApp")
    Add_to_Resource_Pool,
    @Text(text = "vCenter Options")
    vCenter_Options,
    @Text(text = "System")
    System_View,
    @Text(text = "Clusters")
    Cluster_View,
    @Text(text = "Hosts")
    Hosts_View,
    @Text(text = "Storage")
    Storage_View,
    @Text(text = "Servers and VMs")
    Server_VM_View,
    @Text(text = "Repositories")
    Repositories_View,
    @Text(text = "VMs")
    VMs_View,
    @Text(text = "ESX/Data Store")
    ESX_Data_STORE,
    @Text(text = "Restore to Existing VM")
    Restore_to_Existing_VM,
    @Text(text = "Restore to VM")
    Restore_to_VM,
    @Text(text = "Restore to Existing Instance")
    Restore_to_Existing_Instance,
    /**
     * Ends in "to" with no trailing space, while Rename_as and its neighbours below end with one.
     * Joining code must allow for which one it uses.
     */
    @Text(text = "Change Volume name to")
    Attach_Volume_Rename_as,
    @Text(text = "An instance by this name already exists.")
    InstanceAlreadyExists,
    @Text(text = "Unconditionally Overwrite VM with the same name")
    Unconditionally_overwrite_VM_with_the_same_name,
    @Text(text = "Unconditional Overwrite")
    LiveSync_Unconditional_Overwrite,
    @Text(text = "Unconditionally Overwrite disks with same name")
    Unconditionally_overwrite_Disk_with_the_same_name,
    @Text(text = "Unconditionally Overwrite volumes with same name")
    Unconditionally_overwrite_Disk_with_the_same_name_Amazon,
    /**
     * {0} names the datastore inside literal brackets, so {0} = "DS01" gives Do you want to
     * restore all Disks to [DS01] datastore? The storage-account form on the next constant works
     * the same way.
     */
    @Text(text = "Do you want to restore all Disks to [{0}] datastore?")
    Do_you_want_to_restore_all_Disks_to_selected_datastore,
    @Text(text = "Do you want to restore all Disks to [{0}] storage account?")
    Do_you_want_to_restore_all_Disks_to_selected_storage_account,
    @Text(text = "VM and Disk")
    VM_and_Disk,
    /**
     * The trailing space lets a new name follow directly: "Change VM display name to " +
     * "vm01-copy".
     */
    @Text(text = "Change VM display name to ")
    Rename_as,
    @Text(text = "Change Instance display name to ")
    Rename_Instance_as,
    @Text(text = "Change VM Display/Disk name to ")
    Rename_as_1,
    @Text(text = "Change Disk name to ")
    Attach_Disk_Rename_as,
    @Text(text = "Virtual Machine Files")
    Virtual_Machine_Files,
    @Text(text = "Restore in place")
    Restore_in_place,
    @Text(text = "Transport Mode:")
    Transport_mode,
    /**
     * Uses <br> rather than <br/>. Both give line breaks in Swing HTML, so the three sentences
     * appear on separate lines.
     */
    @Text(text = "<html>If VMs with the same name exist on the destination, they will be deleted before replication begins.<br>Please make sure there are no VMs with the same name on the destination.<br>Do you want to continue?</html>")
    Unconditional_overrwrite_warning_VMW_BLR_3,
    /**
     * The escaped \" marks print as plain double quotes. With no <html> prefix, the \n\n leaves a
     * blank line before the closing question wherever newlines are honoured.
     */
    @Text(text = "You have selected to unconditionally overwrite VMs with the same name. This will perform a \"Delete from Disk\"  operation on the selected VMs before the restore begins. The VMs and their associated base disks will be deleted. This may include disks that were not part of the backup such as independent disks or physical RDMs.\n\nDo you want to continue? ")
    Unconditional_overrwrite_warning_VMW,
    /**
     * A Swing JOptionPane splits a String message at each \n, so this text would show the effect
     * and the question on separate lines.
     */
    @Text(text = "You have selected to unconditionally overwrite VMs with same name. This will delete the VMs on the hosts before restore begins. \nDo you want to continue?")
    Unconditional_overrwrite_warning_Gen,
    @Text(text = "You have selected to unconditionally overwrite VMs with same name. This will delete the VMs on Azure before restore begins. \nDo you want to continue?")
    Unconditional_overrwrite_warning_Azure,
    /**
     * The \n is followed by a space, so the second line starts with one.
     */
    @Text(text = "Unconditional overwrite of disks will remove the existing disks of same name from the destination VM.\n If the destination VM is powered on, please ensure that the VM is not accessing the disks")
    Unconditional_overrwrite_warning_disk,
    @Text(text = "You have selected to unconditionally overwrite VMs with the same name. This will perform a \"Delete from Disk\"  operation on the selected VMs before the Live Sync begins. The VMs and their associated base disks will be deleted. This may include disks that were not part of the backup such as independent disks or physical RDMs.\n\nDo you want to continue? ")
    Unconditional_overrwrite_warning_repl,
    @Text(text = "You have selected to unconditionally overwrite disks with same name. This will delete the disks before restore begins. \nDo you want to continue?")
    Unconditional_overrwrite_warning_Attach_disk,
    @Text(text = "You have selected to unconditionally overwrite volumes with same name. This will delete the volumes before restore begins. \nDo you want to continue?")
    Unconditional_overrwrite_warning_Attach_disk_Amazon,
    @Text(text = "VM names with the same name is not allowed. Please enter different name.")
    VM_names_with_the_same_name_is_not_allowed,
    /**
     * HTML tag names are not case-sensitive, so the upper-case <HTML> and <BR> render the same as
     * lower case. The numbered list stays inline apart from the single break.
     */
    @Text(text = "<HTML>Use subclient browse for 1) Specifying disk provisioning, 2) Restore to a resource pool, 3) Unconditional overwrite, <BR> 4) Restoring multiple VMs, and 5) Restoring disks across different datastores.</HTML>")
    Virtual_Server_backupset_browse_restore_warning,
    /**
     * Adds [{0}] naming the one VM that will be restored, so {0} = "vm01" gives Only [vm01] VM
     * will be restored.
     */
    @Text(text = "<HTML>Only single VM Restore is supported from backupset browse. Only [{0}] VM will be restored.  To perform Multi-VM Restore you must <BR>browse backup data from a subclient. Use subclient browse for 1) Specifying disk provisioning, 2) Restore to a resource pool,<BR>3) Unconditional overwrite, 4) Restoring multiple VMs, and 5) Restoring disks across different datastores.</HTML>")
    Virtual_Server_backupset_browse_restore_warning_multiple_selection,
    @Text(text = "<HTML>In place restore information is not available for one or more VMs. Please provide ESX, <BR>Datastore and resource pool information.</HTML>")
    Virtual_Server_some_has_no_metadata_warning,
    /**
     * Variant of the message above for a destination path rather than ESX, datastore and resource
     * pool. Both use the same <BR> layout.
     */
    @Text(text = "<HTML>In place restore information is not available for one or more VMs. <BR>Please provide a new destination path for the restore.</HTML>")
    Virtual_Server_some_has_no_metadata_warning_HyperV,
    @Text(text = "The client is not updated. Please install Feature Release 4 to enable Multi-VM restore.")
    SP2_patch_not_applied,
    @Text(text = "Quiesce Options")
    Quiesce_Options,
    @Text(text = "Use Changed Block Tracking")
    Use_CBT,
    @Text(text = "Note: Only for Hyper-V 2012 R2 or higher")
    Use_CBT_Note,
    @Text(text = "Changed Block Tracking")
    CBT_Title,
    @Text(text = "Virtual Machine Backup Type")
    Backup_Type,
    @Text(text = "Destination VM")
    Destination_VM_Name,
    @Text(text = "Replica Name Suffix")
    Replica_Name_Suffix,
    @Text(text = "Backup Options")
    Backup_Options,
    @Text(text = "Retention")
    Retention_Options,
    @Text(text = "Live Sync Direct Snapshot Retention")
    Retention_Override,
    @Text(text = "Maximum number of snapshots to retain")
    Retention_Snaps_Override,
    /**
     * Bold HTML heading for the option. Perform_Application_Consistent_Backup_Note holds the plain
     * explanatory sentence for it.
     */
    @Text(text = "<html><b>File System and Application Consistent</b>")
    Perform_Application_Consistent_Backup,
    @Text(text = "Quiesces virtual machines and performs an application-consistent backup that includes pending transactions. The backup operation is performed using Hyper-V Integration Services.")
    Perform_Application_Consistent_Backup_Note,
    @Text(text = "<html><b>Crash Consistent<b/><html>")
    Perform_Crash_Consistent_Backup,
    @Text(text = "Performs a crash-consistent backup of virtual machines. Backups do not include pending transactions.")
    Perform_Crash_Consistent_Backup_Note,
    @Text(text = "<html><b>Use VM Checkpoint Setting</b>")
    Perform_VM_Checkpoint_Setting_Backup,
    @Text(text = "Use Hyper-V Checkpoint setting configured for virtual machines.")
    Perform_VM_Checkpoint_Setting_Backup_Note,
    @Text(text = "Uses VM restore point to perform a point-in-time application consistent snapshot of all the managed disks of the VM.")
    Perform_VM_RestorePoint_Backup_Note,
    @Text(text = "Impersonate : ")
    Quiesce_Impersonate,
    @Text(text = "Perform Datastore Freespace Check")
    Perform_Datastore_freespace_check,
    @Text(text = "Perform Repository Freespace Check")
    Perform_OracleVM_Datastore_freespace_check,
    @Text(text = "Perform Storage Domain Freespace Check")
    Perform_STorageDomain_freespace_check,
    @Text(text = "Datastore Freespace Required")
    Datastore_freespace_required,
    @Text(text = "Repository Freespace Required")
    Datastore_OracleVM_freespace_required,
    @Text(text = "Storage Domain freespace required")
    StorageDomain_freespace_required,
    /**
     * The freespace notes for datastores, repositories and storage domains share one sentence and
     * differ only in the storage noun.
     */
    @Text(text = "Virtual Machine backup will be skipped if its hosting datastores have less than the required freespace")
    Datastore_freespace_check_note,
    @Text(text = "Virtual Machine backup will be skipped if its hosting repositories have less than the required freespace")
    OracleVM_Datastore_freespace_check_note,
    @Text(text = "Virtual Machine backup will be skipped if its hosting Storage Domains have less than the required freespace")
    StorageDomain_freespace_check_note,
    /**
     * A bare percent sign to append after a number, as in "20" + "%". Used on its own as a
     * String.format pattern, a lone % throws an exception.
     */
    @Text(text = "%")
    Percent,
    /**
     * With {0} = 10 this reads (The minimum acceptable value is 10%). Under MessageFormat a
     * numeric argument is formatted for the locale, so 1000 would appear as 1,000 in English.
     */
    @Text(text = "(The minimum acceptable value is {0}%)")
    Datastore_freespace_Miminum_value_note_1,
    @Text(text = "Quiesce Option Settings")
    Quiesce_Option_Settings,
    @Text(text = "Quiesce Guest File System and Applications")
    Quiesce_Guest_File_System_and_Applications,
    @Text(text = "Quiesce Guest File System and Applications (Needs VMware Tools installed)")
    Quiesce_Guest_File_System_and_Applications_1,
    @Text(text = "Truncate Database logs")
    Truncate_Database_logs,
    @Text(text = "Please enter Virtual Center name or IP.")
    Please_enter_virtual_center_name_or_IP,
    @Text(text = "Host Name cannot be empty")
    Host_Name_cannot_be_empty,
    @Text(text = "Client Name cannot be empty")
    Client_Name_cannot_be_empty,
    @Text(text = "Configure")
    Configure,
    @Text(text = "Please enter vCenter credentials")
    PleaseEnterVMWareCredentials,
    /**
     * With {0} = "vCenter" it reads Please enter vCenter credentials, matching the fixed text of
     * PleaseEnterVMWareCredentials.
     */
    @Text(text = "Please enter {0} credentials")
    PleaseEnterVSAClientCredentials,
    @Text(text = "Select a credential value")
    PleaseSelectCredentialValue,
    @Text(text = "Please enter Hyper-V Server credentials")
    PleaseEnterHyperVCredentials,
    @Text(text = "Please enter XenServer credentials")
    Xen_PleaseEnterCredentials,
    @Text(text = "Please configure at least one XenServer")
    Xen_PleaseConfigure_XenServer,
    @Text(text = "Destination Path")
    Destination_Path,
    @Text(text = "Live Sync Location")
    Live_Sync_Location,
    @Text(text = "Restore Location")
    Restore_Location,
    @Text(text = "Original folder")
    Restore_location_In_Place,
    @Text(text = "Hyper V default folder")
    Restore_location_Default_host_folder,
    @Text(text = "New folder")
    Restore_location_New_Folder,
    @Text(text = "Unconditionally Overwrite VM and VHDs in destination path")
    Unconditionally_overwrite_VM_with_the_same_name_and_UUID,
    /**
     * Same text as Confirm under its own key.
     */
    @Text(text = "Confirm")
    Restore_Copy_Confirm,
    @Text(text = "Do you want to restore all Disks to this Destination Path?")
    Restore_Copy_Confirmation_Message,
    /**
     * The escaped double quotes around {0} stay literal, since MessageFormat treats only single
     * quotes specially. {0} = "D:\VMs" would show Do you want to restore those Disks to "D:\VMs"?
     */
    @Text(text = "<HTML>Some of the destination paths are empty.<BR>Do you want to restore those Disks to \"{0}\"?</HTML>")
    Restore_Copy_Selective_Confirmation_Message,
    @Text(text = "Please enter Destination Path for all Disks")
    Please_enter_Destination_Path_for_all_disks,
    @Text(text = "VMWare Tools")
    VMWare_Tools,
    @Text(text = "Integration Services")
    HyperV_Integration_Services,
    @Text(text = "Hosts and Clusters")
    Inventory_type_Hosts_Clusters,
    @Text(text = "VMs and Templates")
    Inventory_type_VMs_Templates,
    @Text(text = "Datastores and Datastore Clusters")
    Inventory_type_Datastores,
    @Text(text = "Tags and Categories")
    Inventory_type_Tags_Categories,
    @Text(text = "VMs")
    Inventory_type_HyperV_VMs,
    @Text(text = "Hosts")
    Inventory_type_HyperV_Hosts_VMs,
    @Text(text = "Storage")
    Inventory_type_HyperV_Storage,
    @Text(text = "By Zone")
    Inventory_type_Amazon_Regions_Zones,
    @Text(text = "By Region")
    Inventory_type_Amazon_Instances,
    @Text(text = "By Instance Type")
    Inventory_type_Amazon_InstanceType,
    @Text(text = "By Project")
    Inventory_type_Google_Cloud_ProjectType,
    @Text(text = "VMs")
    Inventory_type_Azure_VMs,
    @Text(text = "Compute Pool")
    Inventory_type_Compute_pool,
    @Text(text = "Storage Pool")
    Inventory_type_Storage_pool,
    @Text(text = "Server View")
    Server_View,
    @Text(text = "Folder View")
    Folder_View,
    @Text(text = "Organizations")
    VCLOUD_ORGS_VIEW,
    @Text(text = "vApps")
    VCLOUD_VMS_VIEW,
    @Text(text = "Content Browse Error")
    Content_Browse_Error,
    /**
     * Plain one-argument form. The two constants with "Reason" in their names below add {1} for
     * the cause.
     */
    @Text(text = "Browse failed for : {0}")
    Content_Browse_Error_description,
    @Text(text = "Controller:")
    Controller,
    @Text(text = "Location:")
    Location,
    /**
     * Arguments fill in order, so ("DC1", "timeout") gives Browse failed for : DC1, then Reason :
     * timeout on the next line after the <BR>.
     */
    @Text(text = "<HTML>Browse failed for : {0}<BR>Reason : {1}</HTML>")
    Content_Browse_Error_Reason,
    /**
     * Same two arguments as the HTML version above. Here a \n, rather than <BR>, separates the
     * reason line.
     */
    @Text(text = "Browse failed for : {0} \nReason : {1}")
    Content_Browse_Error_Reason_1,
    @Text(text = "Invalid Content selection")
    Content_Browse_Invalid_Content,
    @Text(text = "Please select valid content.")
    Content_Browse_Invalid_Content_description,
    @Text(text = "Inventory Root Selection")
    Content_Browse_Root_Selection,
    /**
     * The three <BR> lines describe Yes, No and Cancel in that order. Only a yes/no/cancel button
     * set matches the text.
     */
    @Text(text = "<HTML>Inventory Root has been selected. This can potentially add unwanted VMs to the subclient.<BR>Yes: Add the Root as content.<BR>No: Add immediate children of the Root as content.<BR>Cancel: Cancel this selection and add new content.</HTML>")
    Content_Browse_Root_Selection_Message,
    @Text(text = "Preview")
    Preview,
    @Text(text = "Preview Error")
    Preview_Error,
    /**
     * HTML form with a reason. No_Preview_available_text is the \n plain-text form, and
     * No_Preview_available_no_Reason drops {0} altogether.
     */
    @Text(text = "<HTML>No Virtual Machines were discovered for this subclient.<BR>Reason : {0}</HTML>")
    No_Preview_available,
    @Text(text = "No Virtual Machines were discovered for this subclient.\nReason : {0}")
    No_Preview_available_text,
    @Text(text = "No Virtual Machines were discovered for this subclient.")
    No_Preview_available_no_Reason,
    @Text(text = "Please add some content to get the Preview")
    No_VMs_selected_for_Preview,
    @Text(text = "Multiple items cannot be edited at the same time")
    Multiple_edit_Error,
    @Text(text = "Type")
    Content_Type,
    @Text(text = "Name")
    Content_Name,
    @Text(text = "Description")
    Content_Description,
    @Text(text = "Credentials")
    Content_Credentials,
    @Text(text = "Full Path")
    Full_Path,
    @Text(text = "VM Name")
    Preview_VM,
    @Text(text = "Host")
    Preview_Host,
    /**
     * Under MessageFormat a count of 1200 shows as Number of VMs : 1,200 in an English locale,
     * because numbers are grouped.
     */
    @Text(text = "Number of VMs : {0}")
    Preview_VM_Count,
    @Text(text = "All unprotected VMs")
    Content_Type_All_Unprotected_VMs,
    @Text(text = "Custom Rule...")
    Content_Type_Custome_Rule,
    @Text(text = "Descption for Rule")
    Content_Type_Rule_Notes,
    @Text(text = "Browse...")
    Content_Type_Browse,
    @Text(text = "Rule")
    Content_Type_Rule,
    /**
     * The Content_Option_ labels from here name the object types a content rule can match. Several
     * share text with keys elsewhere, such as Host, Datastore and Cluster.
     */
    @Text(text = "Root")
    Content_Option_Root,
    @Text(text = "Virtual Machine")
    Content_Option_Virtual_Machine,
    @Text(text = "Virtual Machine Folder")
    Content_Option_Virtual_Machine_Folder,
    @Text(text = "Data Protection")
    Content_Option_Protection_Domain,
    @Text(text = "Container")
    Content_Option_Container,
    @Text(text = "Compartment")
    Content_Option_Compartment,
    @Text(text = "Database")
    Content_Option_Database,
    @Text(text = "DB System")
    Content_Option_DB_System,
    @Text(text = "User")
    Content_Option_User,
    @Text(text = "SMB Share")
    Content_option_SMB_Share,
    @Text(text = "File Server")
    Content_option_File_Server,
    @Text(text = "Azure Subscription")
    Content_option_Azure_Sub,
    @Text(text = "VM Name/Pattern")
    Content_Option_VM_Name,
    @Text(text = "Template")
    Content_Option_TEMPLATE_VM,
    /**
     * Display words only. After translation, Boolean.parseBoolean on the shown text would return
     * false for both, since it accepts only "true" in any letter case.
     */
    @Text(text = "True")
    Content_Option_Template_VM_TRUE,
    @Text(text = "False")
    Content_Option_Template_VM_FALSE,
    @Text(text = "Power State")
    Content_option_Power_State,
    @Text(text = "Powered On")
    Content_Option_PoweredOn,
    @Text(text = "Powered Off")
    Content_Option_PoweredOff,
    @Text(text = "Replication Mode")
    Content_option_Replication_Mode,
    @Text(text = "Replica")
    Content_Option_Replica,
    @Text(text = "Primary")
    Content_Option_Primary,
    @Text(text = "Other")
    Content_Option_Other,
    @Text(text = "Notes")
    Content_option_Notes,
    @Text(text = "Custom Attribute")
    Content_option_Custom_Attributes,
    @Text(text = "Host")
    Content_Option_Host,
    @Text(text = "Server")
    Content_Option_OracleVM_Host,
    @Text(text = "Server Folder")
    Content_Option_Server_Folder,
    @Text(text = "Resource Pool")
    Content_Option_Resource_Pool,
    @Text(text = "Datacenter")
    Content_Option_Datacenter,
    @Text(text = "Datastore")
    Content_Option_Datastore,
    @Text(text = "Repository")
    Content_Option_OracleVM_Datastore,
    @Text(text = "Cluster")
    Content_Option_Cluster,
    @Text(text = "Server Pool")
    Content_Option_OracleVM_Cluster,
    @Text(text = "Cluster Folder")
    Content_Option_Cluster_Folder,
    @Text(text = "Server Pool Folder")
    Content_Option_OracleVM_Cluster_Folder,
    @Text(text = "Nutanix Cluster")
    Content_Option_Nutanix_Cluster,
    @Text(text = "Datastore Cluster")
    Content_Option_Datastore_Cluster,
    @Text(text = "vApp")
    Content_Option_vApp,
    @Text(text = "vApps")
    Content_Option_vApps,
    /**
     * Same text as Content_Option_TEMPLATE_VM. The two names differ in case, which Java treats as
     * two distinct constants.
     */
    @Text(text = "Template")
    Content_Option_Template,
    @Text(text = "Tag")
    Content_Option_Tag,
    @Text(text = "Tag Category")
    Content_Option_Tag_Category,
    @Text(text = "Folder")
    Content_Option_Folder,
    @Text(text = "Guest OS")
    Content_Option_Guest_OS,
    @Text(text = "Guest DNS Hostname")
    Content_Option_Guest_DNS_Hostname,
    @Text(text = "Region")
    Content_Option_Region,
    @Text(text = "Project")
    Content_Option_Project,
    @Text(text = "Zone")
    Content_Option_Zone,
    @Text(text = "Instance Name/Pattern")
    Content_Option_Instance_Name,
    @Text(text = "Instance")
    Content_Option_Instance,
    @Text(text = "Cluster Shared Volumes")
    Content_Option_ClusterSharedVolumes,
    @Text(text = "Local Disk")
    Content_Option_LocalDisk,
    @Text(text = "Cluster Disk")
    Content_Option_ClusterDisk,
    @Text(text = "Organization")
    Content_Option_Organization,
    @Text(text = "VDC")
    Content_Option_VDC,
    @Text(text = "Storage Policy")
    Content_Option_Storage_policy,
    /**
     * Condition labels. Their negative forms are the ones restricted by NotEquals_Not_with_Any and
     * the related messages further down.
     */
    @Text(text = "Equals")
    Content_Condition_Equal_to,
    @Text(text = "Does Not Equal")
    Content_Condition_not_Equal_to,
    @Text(text = "Contains")
    Content_Condition_Contains,
    @Text(text = "Does Not Contain")
    Content_Condition_does_not_contain,
    @Text(text = "Starts with")
    Content_Condition_starts_with,
    @Text(text = "Ends with")
    Content_Condition_ends_with,
    /**
     * Lower case so it can sit mid-sentence: joined with Content_Rule_Match and
     * Content_Rule_RulesText it reads Match all of the following rules:
     */
    @Text(text = "all")
    Content_Match_opt_All,
    @Text(text = "any")
    Content_Match_opt_Any,
    @Text(text = "of the following rules:")
    Content_Rule_RulesText,
    @Text(text = "of the following group:")
    Content_Rule_GroupsText,
    @Text(text = "Set For all:")
    Set_For_All,
    @Text(text = "Match")
    Content_Rule_Match,
    @Text(text = "Rule Group")
    Content_Rule_RuleGroup,
    @Text(text = "Add Rule Group")
    Content_Rule_Add_RuleGroup,
    @Text(text = "Content already exists")
    Content_already_exists,
    /**
     * Upper-case joiners, kept apart from the lower-case all/any words used inside the Match
     * sentence.
     */
    @Text(text = "AND")
    Content_AND,
    @Text(text = "OR")
    Content_OR,
    @Text(text = "Name")
    Content_Option_Name,
    @Text(text = "Value")
    Content_Option_Value,
    @Text(text = "Storage Pool")
    Content_Option_fusionCompute_Storage_pool,
    @Text(text = "Site")
    Content_Option_fusionCompute_site,
    @Text(text = "VM Filters")
    VM_Filters,
    /**
     * VM_Filters_1 and VM_Disk_Filters_1 repeat the texts of VM_Filters and VM_Disk_Filters under
     * separate keys.
     */
    @Text(text = "VM Filters")
    VM_Filters_1,
    @Text(text = "VM Disk Filters")
    VM_Disk_Filters,
    @Text(text = "VM Disk Filters")
    VM_Disk_Filters_1,
    @Text(text = "Add VM Filter")
    Add_VM_Filter,
    @Text(text = "Add Disk Filter")
    Add_Disk_Filter,
    @Text(text = "Edit Filter")
    Edit_Filter,
    @Text(text = "Edit Disk Filter")
    Edit_Disk_Filter,
    @Text(text = "Hard disk Label")
    Filter_Disk_Label,
    /**
     * Disk-slot wording for the same label. The _OracleVM fragments below use "Disk Slot # " and
     * "Disk slot " the same way.
     */
    @Text(text = "Disk slot Label")
    Filter_Disk_Label_OracleVM,
    @Text(text = "Virtual Device Node")
    Filter_Virtual_device_node,
    @Text(text = "Datastore")
    Filter_Datastore,
    @Text(text = "VMDK Name/Pattern")
    Filter_Disk_Pattern,
    @Text(text = "Virtual Disk Name/Pattern")
    Hyperv_Filter_Disk_Pattern,
    /**
     * Java turns each "\\" into one backslash, so the hint displays
     * C:\ClusterStorage\Volume1\**\Data.vhdx.
     */
    @Text(text = "Example: C:\\ClusterStorage\\Volume1\\**\\Data.vhdx")
    Hyperv_PlaceHolder_Text_1,
    @Text(text = "Path")
    Filter_Disk_Path,
    @Text(text = "None")
    Filter_None,
    /**
     * This fragment, Filter_Label_to, Filter_coln, Open_paren and Close_paren each carry their own
     * spacing so that they can be joined. For example, "Hard Disk # " + "1" + " to " + "4" gives
     * Hard Disk # 1 to 4.
     */
    @Text(text = "Hard Disk # ")
    Filter_Hard_Disk_label,
    @Text(text = "Disk Slot # ")
    Filter_Hard_Disk_label_OracleVM,
    @Text(text = " to ")
    Filter_Label_to,
    /**
     * Lower case with a colon and no space, unlike Filter_scsi_prefix. "SCSI " + "0" + ":" + "1"
     * gives SCSI 0:1, while this fragment would start scsi:0.
     */
    @Text(text = "scsi:")
    Filter_scsi_coln,
    @Text(text = "SCSI ")
    Filter_scsi_prefix,
    @Text(text = "SCSI")
    Filter_SCSI,
    /**
     * "SATA " and "NVME " follow Filter_scsi_prefix's pattern: a bus name plus a space before the
     * controller numbers.
     */
    @Text(text = "SATA ")
    Filter_sata_prefix,
    @Text(text = "NVME ")
    Filter_nvme_prefix,
    @Text(text = ":")
    Filter_coln,
    @Text(text = "(")
    Open_paren,
    @Text(text = ")")
    Close_paren,
    /**
     * IDE slots are spelled out in full rather than built from fragments, with one constant per
     * controller:unit pair.
     */
    @Text(text = "IDE (0:0)")
    Filter_ide_00,
    @Text(text = "IDE (0:1)")
    Filter_ide_01,
    @Text(text = "IDE (1:0)")
    Filter_ide_10,
    @Text(text = "IDE (1:1)")
    Filter_ide_11,
    @Text(text = "IDE Controller")
    Filter_IDE_Controller0,
    @Text(text = "SCSI Controller")
    Filter_SCSI_Controller,
    /**
     * The trailing space lets a number follow, so "Hard disk " + "2" gives Hard disk 2. Note the
     * lower-case d, unlike Filter_Hard_Disk_label.
     */
    @Text(text = "Hard disk ")
    Filter_Label_coln,
    @Text(text = "Disk slot ")
    Filter_Label_coln_OracleVM,
    @Text(text = "Please select a Virtual Machine")
    Please_select_a_VM,
    @Text(text = "Please select a Datastore")
    Please_select_a_Datastore,
    @Text(text = "Validation Error")
    Validation_Error,
    @Text(text = "Please select a valid range of Disk Labels")
    Please_select_a_valid_range_of_Disk_Labels,
    @Text(text = "Please select a valid Datastore")
    Please_select_a_valid_Datastore,
    @Text(text = "Please enter a valid Pattern")
    Please_enter_a_valid_Pattern,
    /**
     * Wrapped in <html> with a <br/>, so the consequence and the question appear on separate
     * lines.
     */
    @Text(text = "<html>Filtering .avhdx (differencing) disks will cause the parent disk to be filtered.<br/>Are you sure you want to filter the parent disk?</html>")
    Hyperv_AVHDDiskFilter_Warning,
    @Text(text = "Selected VMs will be added to Filters")
    VMs_added_to_Filters_Confirm,
    @Text(text = "Add to Filters")
    Add_to_Filters,
    @Text(text = "Filter already exists")
    Filter_already_exists,
    @Text(text = "Disk Tag Name/Value")
    Filter_Disk_Tag_Name_Value,
    @Text(text = "Volume Tag Name/Value")
    Filter_Volume_Tag_Name_Value,
    @Text(text = "Tag Name")
    Filter_Disk_Tag_Name_Placeholder_Text,
    @Text(text = "Tag Value")
    Filter_Disk_Tag_Value_Placeholder_Text,
    @Text(text = "Tag Name cannot be empty")
    Filter_Tag_Name_Empty_Error,
    /**
     * The Java "\\" becomes one backslash, so the list shows < > % & \ ? / exactly as the user
     * must avoid them.
     */
    @Text(text = "Tag Name does not support following characters : < > % & \\ ? /")
    Azure_Tag_Name_Error,
    /**
     * The limit of 128 here and of 256 in the next message are only text. Nothing in this enum
     * counts characters.
     */
    @Text(text = "Tag Name cannot exceed 128 characters")
    Amazon_Tag_Name_Length_Error,
    @Text(text = "Tag Value cannot exceed 256 characters")
    Amazon_Tag_Value_Length_Error,
    @Text(text = "Destination")
    Destination,
    @Text(text = "Current Host")
    Current_Host,
    @Text(text = "Current Datastore")
    Current_Datastore,
    @Text(text = "Current Resource Pool")
    Current_Resource_Pool,
    @Text(text = "Migrate Powered Off VM is selected under VM Archive Management. Please select either Destination Host or Datastore or Resource Pool")
    Error_VMArchiving_Destination_Notselected,
    /**
     * Proxy, Backup_Agent, Proxies and Access_Nodes are different words for the machines doing the
     * work. Changing one text leaves the others unchanged.
     */
    @Text(text = "Proxy")
    Proxy,
    @Text(text = "Backup Agent")
    Backup_Agent,
    @Text(text = "Proxies")
    Proxies,
    @Text(text = "Access Nodes")
    Access_Nodes,
    @Text(text = "Environment Type")
    Environment_Type,
    @Text(text = "User Mailbox Environment Type")
    Usermailbox_Environment_Type,
    @Text(text = "Exchange On-Premises")
    Environment_OnPremises,
    @Text(text = "Exchange Hybrid")
    Environment_Hybrid,
    @Text(text = "Exchange Online (Access Through On-Premises Active Directory)")
    Environment_Online_OnPremisesActiveDir,
    @Text(text = "Exchange Online (Access Through Azure Active Directory)")
    Environment_Online_AzureActiveDir,
    @Text(text = "On-Premises Exchange Servers")
    OnPremises_Exchange_Servers,
    @Text(text = "Azure App Details/Exchange Online Details")
    Azure_App_Details,
    @Text(text = "Azure App Details")
    Azure_App_Detail,
    @Text(text = "Other/Advanced")
    Exchange_Advanced_Settings,
    @Text(text = "Note: Required for Cleanup Job / Content Store Email Viewer")
    Exchange_Recall_Cleanup_Viewer_Note,
    @Text(text = "Note: Required for Content Store Email Viewer")
    Exchange_Recall_Viewer_Note,
    /**
     * Italic HTML subtexts for the environment choices above. The pair differs only in the domain
     * requirement stated.
     */
    @Text(text = "<html><i>(Access Nodes need to be members of the domain)</i></html>")
    Exchange_Environment_SubtextI,
    @Text(text = "<html><i>(Access Nodes can be members of any domain or workgroup)</i></html>")
    Exchange_Environment_SubtextIV,
    @Text(text = "CI Access Nodes")
    CI_Proxies,
    @Text(text = "Nodes")
    Nodes,
    @Text(text = "Access nodes:")
    Access_Nodes_Colon,
    /**
     * Proxy and access-node wordings of the same rule, under which a selection at subclient level
     * overrides the one made at instance level.
     */
    @Text(text = "Note: Proxies selected at subclient level will override the selection done at instance level")
    Proxies_Selection_at_subclient_Note,
    @Text(text = "Note: Access nodes selected at subclient level will override the selection done at instance level")
    Access_Nodes_Selection_at_subclient_Note,
    /**
     * With {0} = 10 it reads The limit for maximum number of Proxies is 10 and it has been
     * exceeded.
     */
    @Text(text = "The limit for maximum number of Proxies is {0} and it has been exceeded")
    Maximum_proxies_limit_exceeded_msg_1,
    /**
     * Counter labels end in a colon, so a count follows after a space, as in "Total VMs:" + " 12".
     * The container counterparts below do the same.
     */
    @Text(text = "Total VMs:")
    Total_VMs_coln,
    @Text(text = "Failed VMs:")
    Failed_VMs_coln,
    @Text(text = "Skipped VMs:")
    Skipped_VMs_coln,
    @Text(text = "Container Size")
    VM_Size_Docker,
    @Text(text = "Total Containers:")
    Total_Containers_coln,
    @Text(text = "Failed Containers:")
    Failed_Containers_coln,
    @Text(text = "Skipped Containers:")
    Skipped_Containers_coln,
    @Text(text = "Using VMWare")
    Using_VMWare,
    @Text(text = "Using Telnerex (Only available for IntelliSnap)")
    Using_Simpana,
    @Text(text = "vCenter Server Name:")
    vCenter_Host_name_Colon,
    @Text(text = "User Name:")
    vCenterLogin,
    @Text(text = "Password:")
    vCenterPassword,
    @Text(text = "VMware Cloud Director Hostname:")
    vCloudDirectorHostname,
    /**
     * Same text as Nutanix_CVM but a separate key. Translations must be kept in step for both.
     */
    @Text(text = "Nutanix Cluster:")
    Nutranix_CVM,
    @Text(text = "Please Enter Nutanix Cluster Interface")
    Enter_Nutanix_cluster_interface,
    @Text(text = "Please Enter Cluster Adminstrator")
    Enter_Nutanix_cluster_admin,
    @Text(text = "System Center Virtual Machine Manager:")
    SCVMM,
    @Text(text = "Identity Domain")
    Identity_Domain,
    @Text(text = "Invalid Identity Domain/User Name")
    Invalid_Identity_Domain_User_Name_Oracle_Cloud,
    @Text(text = "Please enter Endpoint")
    ENTER_ENDPOINT,
    @Text(text = "Endpoint:")
    Endpoint,
    @Text(text = "Docker Host and Port:")
    Docker_host_port,
    /**
     * A format hint, such as host01:8080, showing the host and the port joined by a colon.
     */
    @Text(text = "hostname:port")
    Docker_host_port_example,
    @Text(text = "Overwrite VM")
    OverwriteVM,
    /**
     * {0} names the VM to be deleted, and each \n starts a new line where newlines are honoured.
     * {0} = "vm01" gives ...the VM with the name vm01 before....
     */
    @Text(text = "You have selected to unconditionally overwrite VM with the same name. \nThis will delete the VM with the name {0} before the Virtualize Me process begins. \nDo you want to continue?")
    OverwriteVM_warnningMessage,
    @Text(text = "Note: User Credentials will be used for all Hyper-V Nodes")
    HypervCredentialsNote,
    @Text(text = "Note: User Credentials will be used for all XenServers involved in the XenPool")
    XenCredentialsNote,
    @Text(text = "Please add some content")
    No_Content_added,
    /**
     * These texts do not start with <html>, so the angle-bracketed option names print as typed.
     * With an <html> prefix, a Swing label would treat them as unknown tags and hide them.
     */
    @Text(text = "A <Does Not Equal> rule cannot be defined with <Any> criteria")
    NotEquals_Not_with_Any,
    @Text(text = "A <Does Not Contain> rule cannot be defined with <Any> criteria")
    NotContains_Not_with_Any,
    /**
     * A negative rule needs a positive partner. Does Not Equal "test*" alone is rejected, but
     * together with Equals "prod*" it is allowed.
     */
    @Text(text = "A <Does Not Equal> rule cannot be defined without at least one <Equals> rule")
    NotEquals_cant_be_defined_without_content,
    @Text(text = "A <Does Not Contain> rule cannot be defined without at least one <Contains> rule")
    NotContains_cant_be_defined_without_content,
    /**
     * The escaped \" marks show as double quotes around Host, and likewise around Host and
     * Datastore in the next message.
     */
    @Text(text = "Wildcards are not supported for \"Host\" type")
    WildCard_Not_Supported_Host,
    @Text(text = "Wildcards are not supported for \"Host\" and \"Datastore\" types")
    WildCard_Not_Supported_Host_DataStore,
    @Text(text = "Add Rule")
    Add_Rule,
    @Text(text = "Edit Rule")
    Edit_Rule,
    @Text(text = "Please select at least one Client Or Client Group")
    PleaseSelectAtleastOneClientOrClientGroup,
    @Text(text = "Please select at least one vCenter")
    PleaseSelectAtleastOneVCenter,
    @Text(text = "Index cache path cannot be empty")
    Index_cache_Path_cannot_be_empty,
    @Text(text = "No Network")
    No_Network,
    @Text(text = "Invalid ISO file")
    Invalid_ISO_file,
    @Text(text = "Original Network")
    Original_Network,
    @Text(text = "Select Network")
    Select_Network,
    @Text(text = "Use An Existing Network")
    Use_Existing_Network,
    @Text(text = "Create An Isolated Network")
    Create_Isolated_Network,
    @Text(text = "Configure Gateway VM")
    Configure_Gateway_VM,
    /**
     * Red bold HTML with no argument, unlike the VM-name messages that follow, which each take one
     * %s.
     */
    @Text(text = "<html><b><font color=red>A client already exists with the same name.</font></b> </html>")
    VMAlreadyExists,
    /**
     * %s fills through String.format, so String.format(text, "vm01") ends the message with Check
     * VM vm01. A MessageFormat call would leave %s in place.
     */
    @Text(text = "<html><b><font color=red>VM name must not be empty. Check VM %s</font></b> </html>")
    VM_Name_Empty,
    /**
     * The 15-character limit here and the 64-character limit in the next message are only text.
     * The check against them is not in this enum.
     */
    @Text(text = "<html><b><font color=red>VM name must be between 1 and 15 characters long. Check VM %s</font></b> </html>")
    VM_Name_Exceeds_15_char_limit,
    @Text(text = "<html><b><font color=red>VM name must be between 1 and 64 characters long. Check VM %s</font></b> </html>")
    VM_Name_Exceeds_64_char_limit,
    @Text(text = "<html><b><font color=red>VM name cannot contain non-ASCII or special characters. Check VM %s</font></b> </html>")
    VM_Name_Contains_Special_Chars,
    @Text(text = "<html><b><font color=red>VM name cannot contain only numbers. Check VM %s</font></b> </html>")
    VM_Name_Contains_Only_Numbers,
    @Text(text = "The virtual machine will be set to the same network as the source VM.  If the source VM is running this may conflict.  Do you want to proceed?")
    originalNetworkWarning,
    /**
     * Short title for the dialog whose question is held by originalNetworkWarning.
     */
    @Text(text = "Virtual machine set to the same network as the source VM")
    originalNetworkWarningTitle,
    @Text(text = "Policies are not available")
    policiesNotAvailable,
    @Text(text = "vCenter Options")
    Vsa_Restore_options,
    @Text(text = "VM Display Name")
    VM_Display_Name,
    @Text(text = "Instance Display Name")
    Instance_Display_Name,
    @Text(text = "Please enter password")
    Azure_V2_AppID_SubID_TenantID_Changed_Requires_Password,
    /**
     * Prefix and Apply_Suffix label the two ways a fixed string can be added to destination names.
     */
    @Text(text = "Prefix")
    Apply_Prefix,
    @Text(text = "Edit Destination VM Name")
    Edit_Destination_VM_Name,
    @Text(text = "Edit Destination Instance Name")
    Edit_Destination_Instance_Name,
    @Text(text = "Suffix")
    Apply_Suffix,
    @Text(text = "Resource Pool")
    Resource_Pool,
    @Text(text = "VMware vCenter Options")
    VMware_VCenter_Placement_Options,
    @Text(text = "Nutanix AHV VM Options")
    VSA_Nutanix_VMS_Options,
    @Text(text = "Amazon Web Services Cloud Options")
    Amazon_Cloud_Options,
    @Text(text = "Select AMI from list or input AMI Id")
    Select_AMI_Amazon,
    @Text(text = "IAM Role")
    Amazon_Role,
    @Text(text = "Key Pair")
    Amazon_KeyPair,
    @Text(text = "Register Virtual Machine(s) with Failover Cluster")
    Register_Failover_Cluster,
    @Text(text = "Register Virtual Machine with Failover Cluster")
    Register_Failover_Cluster_1,
    @Text(text = "VMware vCloud Director Options")
    VMware_VCloud_Director_Placement_Options,
    @Text(text = "Apply to all VMs and disks")
    Apply_to_all,
    @Text(text = "Organization")
    Organization,
    @Text(text = "Org vDC")
    Org_VDC,
    @Text(text = "vApp Name")
    VApp_Name,
    @Text(text = "vApp Owner")
    VApp_Owner,
    @Text(text = "RHEV Manager")
    Red_Hat_Host,
    /**
     * Bold HTML form of the application-aware label, alongside the plain
     * Application_aware_backup_granular_recovery.
     */
    @Text(text = "<html><b>Application Aware</b>")
    Application_aware_backup_granular_recovery_1,
    @Text(text = "Push install application agents onto guest VMs")
    Push_Install_Application_Agent_To_Guest,
    @Text(text = "Set Credentials")
    Set_Credentials,
    @Text(text = "Restore vApp Configuration")
    Restore_VApp_Configuration,
    @Text(text = "Do you want to apply changes to all VMs and disks?")
    Placement_Options_Confirmation_Message,
    @Text(text = "Do you want to restore vApp configuration?")
    Restore_Vapp_Configuration_Confirmation,
    @Text(text = "Please select ESX Server")
    Please_select_ESX_Server,
    @Text(text = "Cloud Services")
    Cloud_Services,
    @Text(text = "Resource Group")
    Resource_Group,
    @Text(text = "Region/Storage Account")
    Region_Storage_Account,
    @Text(text = "Storage Account")
    Storage_Account,
    @Text(text = "VM size")
    VM_Size,
    @Text(text = "Operating System")
    Operating_System,
    @Text(text = "Instance Settings")
    Instance_Settings,
    @Text(text = "Availability Zone")
    Availability_Zone,
    @Text(text = "Computer Name")
    Domain_Computer_Name,
    @Text(text = "User Name")
    user_Name,
    @Text(text = "Password")
    password,
    @Text(text = "Guest credentials")
    guest_credentials,
    @Text(text = "Enable Termination protection")
    enable_termination_protection,
    @Text(text = "User")
    Oracle_cloud_user,
    @Text(text = "Security List")
    Security_List,
    @Text(text = "SSH Keys")
    SSH_Keys,
    @Text(text = "Use SSH")
    Use_SSH,
    @Text(text = "Browse SSH File")
    Browse_SSH_file,
    /**
     * The SSH messages here cover an empty key file, an empty password and a mismatched
     * confirmation, one key each.
     */
    @Text(text = "SSH Key file cannot be empty")
    SSH_file_empty_error,
    @Text(text = "SSH password cannot be empty")
    SSH_password_empty_error,
    @Text(text = "Password and Confirm password do not match for SSH")
    SSH_passwords_not_same_error,
    @Text(text = "Security Groups")
    Security_Groups,
    @Text(text = "Amazon Web Services Options")
    Amazon_Options,
    @Text(text = "Alibaba Cloud Options")
    Alibaba_Cloud_Options,
    @Text(text = "Access and Secret key")
    Amazon_Access_Secret_Auth,
    @Text(text = "Select Admin Client")
    Amazon_Admin_client,
    /**
     * Italic HTML note. The example shows regions separated by commas with no spaces.
     */
    @Text(text = "<html><i>** Specify multiple regions as comma-separated values. <br> Example: us-east-1,us-west-1.</i></html>")
    Region_EndPoint_Note,
    @Text(text = "Authentication")
    Amazon_Auth_Type,
    @Text(text = "Oracle Cloud Options")
    Oracle_Cloud_Options,
    @Text(text = "Zone")
    Zone,
    @Text(text = "project ID :")
    Project_Id,
    @Text(text = "Project/Zone")
    Project_Zone_Google_Cloud,
    @Text(text = "Google Cloud Platform Options")
    Google_Cloud_Options,
    @Text(text = "Key pair")
    Key_Pair,
    @Text(text = "Amazon Bucket")
    Amazon_Bucket,
    @Text(text = "Instance Type")
    Instance_Type,
    @Text(text = "Create AMI Duration")
    Create_AMI_Duration,
    @Text(text = "Instance Shape")
    Instance_Shape,
    @Text(text = "Instance Job ID")
    Instance_Job_id,
    @Text(text = "Machine Type")
    Machine_Type,
    @Text(text = "Azure Subscription")
    Azure_Subscription,
    @Text(text = "Amazon Key")
    Amazon_Key,
    @Text(text = "Instance Type")
    Amazon_Instance_Type,
    @Text(text = "AMI Selection")
    Amazon_AMI_Selection,
    /**
     * The dashes mark a placeholder entry rather than a real choice. The Select_ constants that
     * follow and AUTO_SELECT and NOT_SELECTED use the same style.
     */
    @Text(text = "-- Select --")
    Select,
    @Text(text = "-- Disabled --")
    disbled,
    @Text(text = "-- Select Cloud Service --")
    Select_Cloud_services,
    @Text(text = "-- Select Resource Group --")
    Select_Resource_Group,
    @Text(text = "-- Select Storage Account --")
    Select_Storage_Acount,
    /**
     * The \n before the question puts it on its own line. The three differential-disk messages
     * after it share this layout.
     */
    @Text(text = "Differential disks with user-created checkpoints cannot be uploaded to Azure. To include data from such disks, checkpoints must be merged on the source VM before backup. \nDo you want to continue and upload only parent disks to Azure Virtual Machine?")
    Azure_DifferentialDsk_Not_Uploaded,
    @Text(text = "Differential disks will not be converted. VM will have only parent disks. \nDo you want to continue?")
    DifferentialDsk_Not_converted,
    @Text(text = "Differential disks with user-created checkpoints cannot be uploaded to Amazon. To include data from such disks, checkpoints must be merged on the source VM before backup. \nDo you want to continue and upload only parent disks to Amazon instance?")
    Amazon_DifferentialDsk_Not_Uploaded,
    @Text(text = "Differential disks with user-created checkpoints cannot be uploaded to VMware. To include data from such disks, checkpoints must be merged on the source VM before backup. \nDo you want to continue and upload only parent disks to VMware Virtual Machine?")
    VMWare_DifferentialDsk_Not_Uploaded,
    @Text(text = "Proxy's zone and destination zone should be same for restoring VM to Amazon cloud. Please select same zone for all the VMs to proceed with hot add method or restore/convert VMs separately.")
    Amazon_Proxy_Destination_DifferentZone_Error,
    /**
     * The range of 0 to 76 characters is only text in a red bold HTML message, and no length is
     * enforced here.
     */
    @Text(text = "<html><b><font color=red>Disk name can contain only letters, numbers and hyphens. It must begin with a letter or digit and must be 0 to 76 characters long.</font></b> </html>")
    Azure_Disk_Name_Error,
    @Text(text = "<html><b><font color=red>Disk name cannot contain any spaces</font></b> </html>")
    Azure_Disk_Name_Contains_Spaces_Error,
    @Text(text = "<html><b><font color=red>Cannot have disks with the same name within the same VM or Storage Account.</font></b> </html>")
    Azure_Identical_Disk_Name_Error,
    @Text(text = "<html><b><font color=red>Instance name can contain only letters, numbers, and hyphens. The name must start with a letter or number and must end with a letter or a number</font></b> </html>")
    Oracle_Cloud_Instance_Name_Error,
    @Text(text = "<html><b><font color=red>Volume name can contain only letters, numbers, and hyphens. The name must start with a letter or number and must end with a letter or a number</font></b> </html>")
    Oracle_Cloud_Volume_Name_Error,
    /**
     * The 63-character limit and the naming rules are stated as text only.
     */
    @Text(text = "Instance display name can contain up to 63 characters that can be a mix of lowercase letters, numbers or hyphens. The name must start with a lowercase letter, and it must not end with a hyphen.")
    Google_Cloud_Naming_Error,
    @Text(text = "Please ensure that the file '{0}' is copied at proxy locations: <Base-folder>/certificates/external.")
    Google_Cloud_p12_filepath_info,
    @Text(text = "Power ON Virtual Machine")
    Power_On_Azure_VM_After_Restore,
    @Text(text = "Restore job will be completed after uploading and registering disk(s) to Azure and VM needs to be manually created from Azure Management portal if you choose not to power on VM.")
    Azure_VM_not_power_on_warning,
    @Text(text = "Network Adapter")
    Network_Adapter,
    @Text(text = "Network Adapter Configuration")
    Network_Adapter_Configuration,
    @Text(text = "New Network Interface")
    Amazon_New_Network_interface,
    /**
     * The \n breaks split the message into three lines wherever newlines are honoured. One break
     * is followed by a space that starts its line.
     */
    @Text(text = "The auto-assign public IP address feature for this instance will be disabled because you specified multiple network interfaces. \nPublic IPs can only be assigned to instances with one network interface.\n Do you want to proceed?")
    Amazon_Multiple_Network_interface_Warning,
    /**
     * Contains "ESX", so the Xen fallback in getVendorSpecificString rewrites "This ESX server" as
     * "This Xen server".
     */
    @Text(text = "Note: This ESX server will only be used to mount hardware snapshots when restoring from snap backup.")
    VMware_Esx_Override_default_note,
    @Text(text = "Auto Detect VM Owner")
    Auto_Detect_VM_Owner,
    @Text(text = "Select VM Client Group")
    Select_VM_Client_Group,
    @Text(text = "VM Folder")
    VM_Folder,
    @Text(text = "Settings")
    hyperv_settings,
    @Text(text = "Not Connected")
    Networl_Not_Connected,
    @Text(text = "Source VM")
    Source_VM_Name,
    @Text(text = "Validation Status")
    Validation_Status,
    @Text(text = "Not Validated")
    VM_Validation_Status_NotValidated,
    @Text(text = "Total Files")
    VM_Total_Files,
    @Text(text = "Successful Content Indexed Files")
    VM_Successful_CIed_Files,
    @Text(text = "Failed Content Indexed Files")
    VM_Failed_CIed_Files,
    @Text(text = "Start Time")
    VM_CI_Start_Time,
    @Text(text = "End Time")
    VM_CI_End_Time,
    /**
     * Validation status texts: Success, Failed, Skipped, and the Not Validated family, whose
     * parenthesised part gives the reason.
     */
    @Text(text = "Success")
    VM_Validation_Status_Success,
    @Text(text = "Failed")
    VM_Validation_Status_Failed,
    @Text(text = "Skipped")
    VM_Validation_Status_Skipped,
    @Text(text = "Not Validated(No New Data To Validate)")
    VM_Validation_Status_No_New_Data,
    @Text(text = "Not Validated(VM Tools Not Installed)")
    VM_Validation_Status_VmTools_Not_Installed,
    @Text(text = "Not Validated(Option Not Selected)")
    VM_Validation_Status_Option_Not_Selected,
    @Text(text = "Integration Services Not Installed")
    VM_Validation_Status_Integration_Services_Not_Installed_HyperV,
    /**
     * Ends with " - " so that a VM name can be appended directly after it.
     */
    @Text(text = "Status Details for Source VM - ")
    Status_Details_for_Source_VM,
    @Text(text = "Destination vCenter Host")
    Destination_vCenter_Host,
    @Text(text = "Destination Server")
    Destination_Server,
    @Text(text = "Source Server")
    Source_Server,
    @Text(text = "Proxy Client")
    Proxy_Client,
    @Text(text = "Properties for Source VM: ")
    Properties_Source_VM,
    @Text(text = "Dynamic")
    Dynamic,
    @Text(text = "Add")
    Add,
    @Text(text = "IP Address")
    IP_Address,
    @Text(text = "Source VM Settings")
    Source_VM_Settings,
    @Text(text = "Destination VM Settings")
    Destination_VM_Settings,
    @Text(text = "Source IP")
    Source_IP,
    @Text(text = "Destination IP")
    Destination_IP,
    @Text(text = "Use DHCP")
    Use_DHCP,
    @Text(text = "Preferred DNS")
    Preferred_DNS,
    @Text(text = "Subnet Mask")
    Subnet_Mask,
    @Text(text = "Preferred DNS Server")
    Preferred_DNS_Server,
    @Text(text = "Alternate DNS Server")
    Alternate_DNS_Server,
    @Text(text = "Preferred WINS Server")
    Preferred_WINS_Server,
    @Text(text = "Alternate WINS Server")
    Alternate_WINS_Server,
    @Text(text = "Please select Source IP address")
    Please_select_Source_IP,
    @Text(text = "Please select either DHCP or Destination IP address")
    Please_select_DCHP_OR_Destination_IP,
    @Text(text = "Please select Destination IP address")
    Please_select_Destination_IP,
    /**
     * Has only one {0}, placed after Destination IP, so the single argument names the address that
     * both sides share.
     */
    @Text(text = "Source IP and Destination IP {0} cannot be same!")
    Source_IP_And_Destination_IP_Cannot_Same,
    @Text(text = "Please select Source Subnet")
    Please_select_Source_Subnet,
    @Text(text = "Please select Destination Subnet")
    Please_select_Destination_Subnet,
    @Text(text = "Please select Source Default Gateway")
    Please_select_Source_Gateway,
    @Text(text = "Please select Destination Default Gateway")
    Please_select_Destination_Gateway,
    @Text(text = "Default Gateway")
    Default_Gateway,
    /**
     * One validation message per IP field and per side, so a screen can name the exact field that
     * failed.
     */
    @Text(text = "Source IP address is invalid")
    Source_IP_Is_Invalid,
    @Text(text = "Destination IP address is invalid")
    Destination_IP_Is_Invalid,
    @Text(text = "Source subnet is invalid")
    Source_Subnet_Invalid,
    @Text(text = "Destination subnet is invalid")
    Destination_Subnet_Invalid,
    @Text(text = "Source default gateway is invalid")
    Source_default_gateway_Invalid,
    @Text(text = "Destination default gateway is invalid")
    Destination_default_gateway_Invalid,
    @Text(text = "Preferred DNS server address is invalid")
    Preferred_Dns_Invalid,
    @Text(text = "Alternate DNS server address is invalid")
    Alternate_Dns_Invalid,
    @Text(text = "Preferred WINS server address is invalid")
    Preferred_Wins_Invalid,
    @Text(text = "Alternate WINS server addres is invalid")
    Alternate_Wins_Invalid,
    @Text(text = "Do you want to set this destination path for all selected rows?")
    Restore_Set_Destination_Path_Confirmation_Message,
    @Text(text = "Azure Virtual Machine Configuration")
    Azure_Virtual_Machine_Configuration,
    @Text(text = "Azure Stack Hub Virtual Machine Configuration")
    AzureStack_Virtual_Machine_Configuration,
    @Text(text = "Azure Virtual Network Options")
    Azure_Virtual_Network_Options,
    @Text(text = "Create Public IP")
    Azure_Create_Public_IP,
    @Text(text = "Create External IP")
    GoogleCloud_Create_Public_IP,
    @Text(text = "Distribute VM Workload")
    Distribute_VM_Workload,
    @Text(text = "Virtual Machines per Job")
    Virtual_Machines_Per_Job,
    @Text(text = "Disk address number is empty")
    Disk_Address_Number_empty,
    @Text(text = "Disk address number is invalid")
    Disk_Address_Number_invalid,
    @Text(text = "Please enter a valid disk number")
    Please_Enter_Valid_Disk_Address_Number,
    @Text(text = "Please enter a valid container name")
    Please_Enter_Valid_Container_Name,
    /**
     * Lower-case fragments that are joined with Nutanix_Dot. For example, "scsi" + "." + "0" gives
     * scsi.0.
     */
    @Text(text = "pci")
    Nutanix_pci,
    @Text(text = "scsi")
    Nutanix_scsi,
    @Text(text = "ide")
    Nutanix_ide,
    @Text(text = "IDE")
    FusionCompute_IDE,
    @Text(text = ".")
    Nutanix_Dot,
    @Text(text = "Disk Address")
    Nutanix_Disk_Address,
    @Text(text = "Root")
    Amazon_Filter_Root,
    @Text(text = "System Disk")
    Alibaba_Cloud_Filter_System_Disk,
    @Text(text = "Bus Type")
    FusionCompute_busType,
    @Text(text = "Slot No.")
    FusionCompute_slotNo,
    @Text(text = "Volume Type")
    Filter_Virtual_Disk_Type,
    @Text(text = "Volume Name/Pattern")
    Amazon_Filter_Volume_Name_Pattern,
    /**
     * Placeholder hints that show * as the wildcard in name patterns, as in Data* or /dev/s*.
     */
    @Text(text = "Example: testVolume or Data*")
    Amazon_PlaceHolder_Text_1,
    @Text(text = "Volume Device Name/Pattern")
    Amazon_Filter_Device_Node,
    @Text(text = "Example: xvd* or /dev/s*")
    Amazon_PlaceHolder_Text_2,
    @Text(text = "Please enter a valid Volume Name/Pattern")
    Amazon_Please_enter_a_valid_Pattern,
    @Text(text = "Please enter a valid Device Name/Pattern")
    Amazon_Please_enter_a_valid_Device_Name,
    @Text(text = "Instance Filters")
    Amazon_VM_Filters,
    @Text(text = "Instance Volume Filters")
    Amazon_VM_Disk_Filters,
    @Text(text = "Instance Filters")
    AlibabaCloud_VM_Filters,
    @Text(text = "Instance Volume Filters")
    AlibabaCloud_VM_Disk_Filters,
    @Text(text = "All unprotected RDS Instances")
    Unprotected_RDS_Instances,
    @Text(text = "Instance Name")
    Preview_Amazon_Instance,
    @Text(text = "Instance Name")
    Preview_Alibaba_Cloud_Instance,
    @Text(text = "Instance Name")
    Preview_Oracle_Cloud_Instance,
    @Text(text = "Availability Zone")
    Preview_Amazon_Zone,
    @Text(text = "Zone")
    Preview_Alibaba_Cloud_Zone,
    /**
     * The three instance-count texts are identical. Under MessageFormat, 1200 would print as 1,200
     * in an English locale.
     */
    @Text(text = "Number of Instances : {0}")
    Preview_Amazon_Instance_Count,
    @Text(text = "Number of Instances : {0}")
    Preview_Oracle_Cloud_Instance_Count,
    @Text(text = "Number of Instances : {0}")
    Preview_Alibaba_Cloud_Instance_Count,
    @Text(text = "Selected Instances will be added to Filters")
    Instaces_added_to_Filters_Confirm,
    @Text(text = "You have selected to unconditionally overwrite Instances with same name. This will delete the Instances on AWS before restore begins. \nDo you want to continue?")
    Unconditional_overrwrite_warning_Amazon,
    @Text(text = "You have selected to unconditionally overwrite Instances with same name. This will delete the existing Instances before restore begins. \nDo you want to continue?")
    Unconditional_overrwrite_warning_Generic,
    @Text(text = "Instance and Volume")
    VM_and_Disk_Amazon,
    @Text(text = "Instance and Disk")
    VM_and_Disk_Google_Cloud,
    @Text(text = "Instance name cannot exceed 63 characters")
    VM_Name_Exceeds_limit_Google_Cloud,
    /**
     * Red bold HTML, while the instance-name limit just above it is plain text.
     */
    @Text(text = "<html><b><font color=red>Disk name cannot exceed 63 characters</font></b></html>")
    Disk_Name_Exceeds_limit_Google_Cloud,
    @Text(text = "Container, Image and Volume")
    VM_and_Disk_Container,
    @Text(text = "Unconditionally overwrite Instance with the same name")
    Unconditionally_overwrite_VM_with_the_same_name_Amazon,
    @Text(text = "Unconditionally overwrite Container with the same name")
    Unconditionally_overwrite_Conatiner_with_the_same_name,
    @Text(text = "Instance Display Name")
    VM_Display_Name_Amazon,
    @Text(text = "Destination Instance")
    Destination_VM_Name_Amazon,
    @Text(text = "Change Instance name to")
    Rename_as_Amazon,
    @Text(text = "Change display name to")
    Rename_as_Container,
    @Text(text = "Instance Configuration")
    VM_CONFIG_Instance,
    @Text(text = "Container Configuration")
    VM_CONFIG_DOCKER,
    @Text(text = "Power ON Instance after Restore")
    Power_on_VM_Amazon,
    @Text(text = "Run the Container after Restore")
    Power_on_VM_Conatiner,
    @Text(text = "Launch Instance Immediately")
    Launch_VM_Immediately,
    @Text(text = "Unconditionally overwrite Instance and disk files in destination path")
    Unconditionally_overwrite_VM_with_the_same_name_and_UUID_Amazon,
    @Text(text = "By Tags")
    Inventory_type_Amazon_Tags,
    @Text(text = "Region-Key-Value")
    Content_Option_Tag_Amazon,
    @Text(text = "Region-Key")
    Content_Option_Tag_Category_Amazon,
    @Text(text = "Instance Type")
    Content_Option_InstanceType_Amazon,
    /**
     * Ends with " - " so that an instance name can be appended.
     */
    @Text(text = "Status Details for Instance - ")
    Status_Details_for_VM_Amazon,
    @Text(text = "Instance Size")
    VM_Size_Amazon,
    @Text(text = "Instance Size")
    VM_Size_Oracle_Cloud,
    /**
     * Instance-state labels: Running and Stopped play the role that Content_Option_PoweredOn and
     * Content_Option_PoweredOff play for VMs.
     */
    @Text(text = "Instance State")
    Content_option_Power_State_Amazon,
    @Text(text = "Running")
    Content_Option_PoweredOn_Amazon,
    @Text(text = "Stopped")
    Content_Option_PoweredOff_Amazon,
    /**
     * The limits in these three messages, 255, 255 and 100 characters, appear only as text.
     */
    @Text(text = "<html><b><font color=red>Instance name cannot exceed 255 characters</font></b></html>")
    VM_Name_Exceeds_limit_Amazon,
    @Text(text = "<html><b><font color=red>Volume name cannot exceed 255 characters</font></b></html>")
    Volume_Name_Exceeds_limit_Amazon,
    @Text(text = "<html><b><font color=red>Virtual machine name cannot exceed 100 characters</font></b></html>")
    VM_Name_Exceeds_limit_HyperV,
    @Text(text = "Disk Name/Pattern")
    Azure_Filter_Disk_Name_Pattern,
    @Text(text = "diskname-00000000-000000.vhd or diskpattern*.vhd")
    Azure_Filter_Disk_Name_Pattern_PlaceHolder_Text,
    @Text(text = "Blob URI/Pattern")
    Azure_Filter_Blob_Name_Pattern,
    @Text(text = "https://sa.blob.core.windows.net/vhds/name.vhd")
    Azure_Filter_Blob_Name_Pattern_PlaceHolder_Text,
    @Text(text = "Disk Type")
    Azure_Filter_Disk_Type,
    @Text(text = "Storage Account")
    Azure_Filter_Storage_Account,
    @Text(text = "Resource group is mandatory to get Network Security Groups. Please select Resource group")
    Azure_Resource_group_mandatory_for_NSG,
    @Text(text = "Network Security Group")
    Azure_Network_Security_Group,
    @Text(text = "At least one NIC must be selected.")
    Azure_At_Least_One_Nic_Must_Be_Selected,
    @Text(text = "This NIC will not be connected to the restored VM.")
    Azure_This_Nic_Wont_Be_Connected,
    @Text(text = "Cloud Service")
    Content_Option_Azure_Cloud_Service,
    @Text(text = "Resource Group")
    Content_Option_Azure_Resource_Group,
    @Text(text = "Region")
    Content_Option_Azure_Region,
    @Text(text = "Storage Account")
    Content_Option_Azure_Storage_Account,
    @Text(text = "Tag Name")
    Content_Option_Azure_Tag_Name,
    @Text(text = "Tag Value")
    Content_Option_Azure_Tag_Value,
    @Text(text = "Cloud Services")
    Inventory_type_Azure_Cloud_Services,
    @Text(text = "Resource Groups")
    Inventory_type_Azure_Resource_Groups,
    @Text(text = "Storage Accounts")
    Inventory_type_Azure_Storage_Accounts,
    @Text(text = "Tags")
    Inventory_type_Azure_Tags,
    @Text(text = "Regions")
    Inventory_type_Azure_Regions,
    @Text(text = "Restore as Managed VM")
    Azure_Restore_As_Managed_VM,
    @Text(text = "VMware Cloud Director")
    vCloud_Director,
    @Text(text = "VMware Cloud Director Organization can not be empty")
    VCloud_Org_Cannot_Be_Empty,
    @Text(text = "Org vDC cannot be empty")
    VCloud_Org_vdc_Cannot_Be_Empty,
    @Text(text = "vApp Name cannot be empty")
    Vapp_Name_Cannot_be_Empty,
    @Text(text = "Unconditionally Overwrite VM and VHDs in storage account")
    Unconditionally_overwrite_Azure_VM_with_the_same_name_and_UUID,
    /**
     * The double dashes mark these as pseudo-options rather than real values, like the Select_
     * entries.
     */
    @Text(text = "--Auto Select--")
    AUTO_SELECT,
    @Text(text = "--Not Selected--")
    NOT_SELECTED,
    @Text(text = "VM Version")
    HyperV_VM_Version,
    @Text(text = "Virtual Lab Policy")
    Virtual_Lab_Policy,
    @Text(text = "Priority")
    Priority,
    @Text(text = "Virtual Lab Configuration")
    Virtual_Lab_Configuration,
    @Text(text = "Power On Virtual Lab after creation")
    Virtual_Lab_Power_ON,
    @Text(text = "Maximum Wait Time")
    MAX_WAIT_TIME,
    @Text(text = "Proceed to next priority on failure")
    PROCEED_ON_FAILURE,
    /**
     * Hint for the per-VM priority drop-down. It takes no arguments.
     */
    @Text(text = "Specify the priority and order in which the VM should power-on from the drop-down under the priority against each VM")
    VM_BOOT_ORDER_GROUPING_HINT_1,
    /**
     * The \n\n leaves a blank line before the advice sentence wherever newlines are honoured.
     */
    @Text(text = "One or more VMs selected have same network adapter configuration as of the policy. This may result in conflicting IP addresses.\n\nTry changing the IP settings once the restore completes.")
    VM_NETWORK_CARD_CONFLICT,
    /**
     * Bold HTML label. The _Generic_Note constant further down holds its explanatory sentence.
     */
    @Text(text = "<html><b>File System and Application Consistent (Needs VMware Tools installed)</b>")
    Quiesce_Guest_File_System_and_Applications_VMWARE,
    @Text(text = "<html><b>Crash Consistent</b></html>")
    Perform_Crash_Consistent_Backup_Generic,
    @Text(text = "<html><b>Application Based Backup</b></html>")
    ApplicationBasedBackup,
    @Text(text = "<html><b>Application Consistent</b></html>")
    Quiesce_Guest_File_System_and_Applications_Generic,
    @Text(text = "<html><b>File System and Application Consistent (Needs Microsoft Azure Virtual Machine Agent inside the guest VM)</b>")
    Quiesce_Guest_File_System_and_Applications_AZURE_V2,
    @Text(text = "Uses VMware tools to perform a quiesced backup of the file system and applications.")
    Quiesce_Guest_File_System_and_Applications_Generic_Note,
    @Text(text = "Uses a VMware software snapshot to allow a basic backup of the virtual machine.")
    Perform_Crash_Consistent_Backup_Generic_Note,
    @Text(text = "Performs application discovery and configures backups by installing an in-guest agent.")
    ApplicationBasedBackup_Generic_Note,
    @Text(text = "Uses in-guest application plug-ins to assist the Virtual Server Agent in quiescing applications and providing granular application level recoverability.")
    Application_aware_backup_granular_recovery_Note,
    @Text(text = "Use the application agent to restore application data from an application aware backup. Both the VSA backup job and the application backup job must be accessible when restoring.")
    Application_aware_backup_granular_recovery_Restore_Note,

    @Text(text = "Uses Nutanix Guest Tools to perform a quiesced backup of the file system and applications.")
    Quiesce_Guest_File_System_and_Applications_Generic_Note_Nutanix,
    @Text(text = "Uses a Nutanix virtual machine snapshot to allow a basic backup of the virtual machine.")
    Perform_Crash_Consistent_Backup_Generic_Note_Nutanix,
    @Text(text = "Uses a virtual machine snapshot to allow a basic backup of the virtual machine.")
    Perform_Crash_Consistent_Backup_Generic_Note_all,
    @Text(text = "Source Network")
    Source_Network,
    @Text(text = "Destination Network")
    Destination_Network,
    @Text(text = "Any Network")
    Any_Network,
    @Text(text = "IP Address Settings")
    IP_Settings,
    @Text(text = "Edit")
    Edit,
    @Text(text = "Delete")
    Delete,
    @Text(text = "Virtualization Client")
    Virtualization_Client,
    @Text(text = "Use Backup Set VM Disk Filters")
    Use_Backupset_VM_Disk_Filters,
    @Text(text = "FusionCompute VRM:")
    FusionCompute,
    @Text(text = "Please enter keystone address")
    Please_select_host_name_of_the_VSA_Client_Openstack,
    @Text(text = "Keystone Address")
    Openstack_KeyStone_Address,
    @Text(text = "Projects")
    Inventory_type_OpenStack_Projects,
    @Text(text = "Regions")
    Inventory_type_OpenStack_Regions,
    @Text(text = "Availability Zones")
    Inventory_type_OpenStack_Availability_Zones,
    @Text(text = "Instances")
    Inventory_type_OpenStack_Instances,
    @Text(text = "Volumes")
    Inventory_type_OpenStack_Volumes,
    @Text(text = "Images")
    Inventory_type_OpenStack_Images,
    @Text(text = "Database")
    Inventory_type_OCI_Database,
    @Text(text = "Admin")
    Inventory_type_OpenStack_Admin,
    @Text(text = "Instance and Volume")
    Instance_And_Volume_OpenStack,
    @Text(text = "Example: keystoneMachine.domain.com")
    Openstack_KeyStone_Address_Example,
    @Text(text = "Volume Name/Pattern")
    Openstack_Filter_Volume_Name_Pattern,
    @Text(text = "Instance Volume Filters")
    Openstack_VM_Disk_Filters,
    @Text(text = "Instance Filters")
    Openstack_VM_Filters,
    @Text(text = "Example: testVolume or Data*")
    Openstack_PlaceHolder_Text_1,
    @Text(text = "OS Disk")
    Filter_Boot_Disk,
    @Text(text = "Instance and Volume")
    VM_and_Disk_OpenStack,
    @Text(text = "Change Instance name to")
    Rename_as_Openstack,
    @Text(text = "Region")
    Openstack_Region,
    @Text(text = "OpenStack Options")
    Openstack_Options,
    @Text(text = "Instances")
    Openstack_Instance_Group,
    @Text(text = "Images")
    Openstack_Image_Group,
    @Text(text = "Volumes")
    Openstack_Volume_Group,
    @Text(text = "Tenant")
    Openstack_Tenant,
    @Text(text = "Projects")
    Openstack_Projects,
    @Text(text = "Zone")
    Openstack_Zone,
    @Text(text = "Image")
    Inventory_type_OpenStack_Image,
    @Text(text = "Number of Instances : {0}")
    Preview_Openstack_Instance_Count,
    @Text(text = "Instance Name")
    Preview_Openstack_Instance,
    @Text(text = "Instance Size")
    VM_Size_Openstack,
    @Text(text = "Uses a Redhat virtual machine snapshot to allow a basic backup of the virtual machine.")
    Perform_Crash_Consistent_Backup_Generic_Note_Redhat,
    @Text(text = "Resource group is mandatory to get virtual networks. Please select Resource group")
    Resource_group_mandatory_for_networks,
    @Text(text = "Cloud service is mandatory to get virtual networks. Please select Cloud service")
    Cloud_service_mandatory_for_networks,
    @Text(text = "Please verify that the virtual network is available in the specified resource group. A virtual network is required to deploy a virtual machine in Azure.")
    Azure_Virtual_network_missing_In_Resourcegroup,
    @Text(text = "Failed to get virtual networks. Either the virtual network is missing for an existing deployment in the selected cloud service or it is not available in the cloud service location.")
    Azure_Virtual_network_missing_In_cloudServices,
    @Text(text = "Please select a virtual network. A virtual network is required to deploy a virtual machine in Azure.")
    Azure_Virtual_network_not_selected,
    @Text(text = "Cloud Service")
    Preview_Azure_Cloud_Service,
    @Text(text = "Resource Group")
    Preview_Azure_Resource_Group,
    @Text(text = "Enter SSH Key File Location")
    Enter_SSHKey_File_Location,
    @Text(text = "Passphrase and Confirm passphrase does not match.")
    Passphrase_and_Confirm_passphrase_does_not_match,
    @Text(text = "Please input valid SSH port number")
    INPUT_VALID_SSH_PORT_NUMBER,
    @Text(text = "Enter valid Mount Path")
    Enter_SIL_Mount_Path,
    @Text(text = "Select SIL Server")
    Select_SIL_Server,
    @Text(text = "Select either SIL Server or Client")
    Select_SIL_Install_Option,
    @Text(text = "A Windows remote cache is required to proceed with the new installation.")
    Select_Windows_RC,
    @Text(text = "Select a remote cache to proceed with installation.")
    Select_RC,
    @Text(text = "Enter valid AppData Directory")
    Enter_App_Data_Loc_Path,
    /**
     * The 1024MB requirement is only text.
     */
    @Text(text = "Specify AppData directory - should have at least 1024MB of free space")
    App_Data_Loc_Path_Label,
    @Text(text = "/opt")
    App_Data_Loc_Default_Path,
    @Text(text = "Install with Shared Install Location(SIL)")
    Install_As_SIL,
    @Text(text = "Static IP Settings")
    Static_IP_Settings,
    @Text(text = "IP Address Range")
    IP_Address_Range,
    @Text(text = "Masquerade IP")
    Masquerade_IP,
    @Text(text = "Please enter IP address range")
    Please_Enter_IP_Range,
    @Text(text = "Please enter Subnet Mask")
    Please_Enter_Subnet_Mask,
    @Text(text = "Please enter Default Gateway")
    Please_Enter_Default_Gateway,
    @Text(text = "IP address range is invalid")
    IP_Range_Invalid,
    @Text(text = "Subnet is invalid")
    Subnet_Invalid,
    @Text(text = "Default gateway is invalid")
    Default_gateway_Invalid,
    @Text(text = "Network Card is not available")
    Network_Is_Not_Available,
    @Text(text = "Static IP")
    Static_IP,
    @Text(text = "Virtual Lab Advanced Options")
    Virtual_Lab_Advanced_Options,
    @Text(text = "Settings")
    Settings,
    @Text(text = "Please enter source IP range to masquerade")
    Invalid_Source_IP_Range_For_Masquerade,
    @Text(text = "Pre-Restore Process:")
    Pre_Restore_Process,
    @Text(text = "Post-Restore Process:")
    Post_Restore_Process,
    @Text(text = "Pre Restore Browse")
    Pre_Restore_Browse,
    @Text(text = "Post Restore Browse")
    Post_Restore_Browse,
    @Text(text = "Please provide valid user account details of source VM")
    Please_Provide_Valid_User_Account_Details,
    @Text(text = "Provided IP address range is already exist")
    Provided_IP_Address_Range_Already_Exist,
    @Text(text = "To access to a VM in the virtual lab, set static IP address from the available pool of production.")
    Static_IP_Address_Settings_Hint,
    @Text(text = "Enable IP Masquerading")
    Enable_IP_Masquerading,
    @Text(text = "Source IP Range:")
    Source_IP_Range,
    @Text(text = "Maquerade IP Range:")
    Masquerade_IP_Range,
    @Text(text = "The VM will not be restored to a protection Domain. Do you want to continue?")
    No_Protection_domain_selected_message,
    @Text(text = "VLAN ID")
    Nutanix_Vlan_Id,
    @Text(text = "Network address")
    Nutanix_Network_Address,
    @Text(text = "User specified IP address {0} does not belong to the network {1} ")
    Nutanix_User_specified_ip_error,
    @Text(text = "Amazon Mount Options")
    Amazon_Virtual_Machine_Mount_Options,
    @Text(text = "Execute Scripts")
    VAppExecuteScripts,
    @Text(text = "Configure")
    VAppUserDetailsConfigure,
    @Text(text = "Live Mount Configure Options")
    Live_Mount_Configure_Options,
    @Text(text = "Use Local Drive On")
    VApp_UNC_Path,
    @Text(text = "Priority Interval")
    PRIORITY_INTERVAL,
    @Text(text = "Continue validating VMs after a failure")
    PROCEED_ON_PRIORITY_FAILURE,
    @Text(text = "Post Operation Process")
    Post_Operation_Process,
    @Text(text = "Enable Block Level Replication")
    Enable_VMware_Block_Level_Replication,
    @Text(text = "Replication Options")
    VMware_Block_Level_Replication_Options,
    @Text(text = "Recovery Options")
    VMware_Block_Level_Destination_Recovery_Option,
    @Text(text = "Advanced Replication Options")
    VMware_Block_Level_Replication_Advanced_Options,
    @Text(text = "Select Virtual Machines")
    VMware_Block_Level_Replication_Select_VMs,
    @Text(text = "Add")
    VMware_Block_Level_Replication_Add_VM,
    @Text(text = "All virtual machines are already selected for replication")
    VMware_Block_Level_Replication_No_New_VM_text,
    @Text(text = "Live Sync Destination")
    Destination_Hypervisor,
    @Text(text = "Select Live Sync Destination")
    Select_Destination_Hypervisor,
    @Text(text = "Configuration Status")
    BLR_CONFIGURATION_STATUS,
    @Text(text = "Status Description")
    STATUS_DESCRIPTION,
    @Text(text = "Block Level Configuration Status")
    BLOCK_LEVEL_CONFIGURATION_STATUS,
    @Text(text = "Head Proxy")
    VMware_Block_Level_Head_Proxy,
    @Text(text = "Transfer Subclient Content ")
    transfer_subclient_content,
    @Text(text = "Transfer Subclient Filters ")
    transfer_subclient_filter,
    @Text(text = "Select transfer Mode:")
    select_tranfer_mode,
    @Text(text = "Select a destination:")
    select_backupset,
    @Text(text = "Transfer Content")
    transfer_content,
    @Text(text = "Transfer Filters")
    transfer_filter,
    @Text(text = "Nothing was selected")
    nothing_selcted,
    /**
     * Both %s slots fill from left to right, verb first. String.format(text, "transfer",
     * "Backupset2") gives Would you like to transfer these entities to Backupset2 ?
     */
    @Text(text = "Would you like to %s these entities to %s ?")
    Would_you_like_to_transfer_entities,
    @Text(text = "Confirm transfer")
    Confirm_transfer,
    /**
     * With {0} = "VM Network" it reads Connect all selected VMs to network VM Network ?
     */
    @Text(text = "Connect all selected VMs to network {0} ?")
    add_nic_to_all_vms,
    @Text(text = "Amazon_Web_Services")
    Amazon_Default_Virtual_Client_Name,
    @Text(text = "AlibabaCloud")
    Alibaba_Cloud_Default_Virtual_Client_Name,
    @Text(text = "OracleCloud")
    Oracle_Cloud_Default_Virtual_Client_Name,
    @Text(text = "Oracle_Cloud_Infrastructure")
    Oracle_Cloud_Infra_Default_Virtual_Client_Name,
    /**
     * The \n puts the closing question on its own line.
     * VSA_Subclient_Client_Group_Overwrite_Warning_Title is the matching dialog title.
     */
    @Text(text = "When you use the Select VM Client Group setting in Advanced Options, any previously configured clients in the client group will be replaced with the VMs that are discovered in the next backup.\nDo you want to continue?")
    VSA_Subclient_Client_Group_Overwrite_Warning,
    @Text(text = "Confirm Select VM Client Group Setting")
    VSA_Subclient_Client_Group_Overwrite_Warning_Title,
    @Text(text = "Replication Type")
    Block_Level_Replication_Type,
    @Text(text = "Recovery Details")
    Block_Level_Replication_Recovery_Details,
    @Text(text = "Live")
    Block_Level_Replication_Live,
    @Text(text = "Snapshot")
    Block_Level_Replication_Snapshot,
    /**
     * Both retention labels end with ": " so that a duration can follow directly.
     */
    @Text(text = "Snapshot Retention Time: ")
    Block_Level_Replication_Snapshot_Retention,
    @Text(text = "Retain Coarse Snapshots For: ")
    Block_Level_Replication_Granular_Snapshot_Retention,
    /**
     * Plural and singular unit words are separate keys, so choosing "Day" for 1 and "Days" for 2
     * is up to the code that builds the label.
     */
    @Text(text = "Days")
    Block_Level_Replication_Time_Duration_Days,
    @Text(text = "Hours")
    Block_Level_Replication_Time_Duration_Hours,
    @Text(text = "Minutes")
    Block_Level_Replication_Time_Duration_Mins,
    @Text(text = "Second")
    Block_Level_Replication_Time_Duration_Second,
    @Text(text = "Seconds")
    Block_Level_Replication_Time_Duration_Seconds,
    @Text(text = "Day")
    Block_Level_Replication_Time_Duration_Day,
    @Text(text = "Hour")
    Block_Level_Replication_Time_Duration_Hour,
    @Text(text = "Minute")
    Block_Level_Replication_Time_Duration_Min,
    @Text(text = "Snapshot Interval: ")
    Block_Level_Replication_Snapshot_Interval,
    @Text(text = "Granular")
    Block_Level_Replication_Granular,
    @Text(text = "Granular (deprecated)")
    Block_Level_Replication_Granular_Deprecated,
    /**
     * One note for each of the three replication types: Live, Snapshot and Granular.
     */
    @Text(text = "Destination will have latest changes without intermediate recovery points")
    Block_Level_Replication_Live_Notes,
    @Text(text = "Destination will have latest changes with intermediate recovery snapshots")
    Block_Level_Replication_Snapshot_Notes,
    @Text(text = "Destination can be restored from any recovery point in the RP store and a trailing copy on the datastore")
    Block_Level_Replication_Granular_Notes,
    @Text(text = "Retain Granular Recovery Points For: ")
    Block_Level_Replication_RP_Retention1,
    @Text(text = "Granular Recovery Points Interval [RPO]: ")
    Block_Level_Replication_RP_Interval2,
    @Text(text = "Enable Application Consistent Recovery")
    Block_Level_Replication_Enable_App_Consistent_Recovery,
    @Text(text = "Enable Application Consistent Recovery Points")
    Block_Level_Replication_Granular_Enable_App_Consistent_Recovery1,
    @Text(text = "Take Application Consistent Recovery Points Every: ")
    Block_Level_Replication_RP_Interval_App_Consistent1,
    @Text(text = "Use Application Consistent Snapshots")
    Block_Level_Replication_Use_Snap_Consistent_Snapshot,
    @Text(text = "Create Crash Consistent Recovery Points Every:")
    Block_Level_Replication_Create_Crash_Consistent_Recovery_Points_Every,
    @Text(text = "Create Application Consistent Recovery Points Every:")
    Block_Level_Replication_Create_Application_Consistent_Recovery_Points_Every,
    @Text(text = "Merge Recovery Points Older Than:")
    Block_Level_Replication_Merge_Recovery_Points_Older_Than,
    @Text(text = "Change Journal Retention:")
    Block_Level_Replication_Change_Journal_Retention,
    @Text(text = "Recovery Point Interval at the End of Retention:")
    Block_Level_Replication_Recovery_Point_Interval_At_The_End_Of_Retention,
    @Text(text = "Switch to Live Recovery If RpStore Is Offline for More Than:")
    Block_Level_Replication_Switch_To_Live_Recovery_If_RpStore_Is_Offline_For_More_Than,
    @Text(text = "Prune and Merge Changes During Off-Peak Time Only")
    Block_Level_Replication_Prune_And_Merge_Changes_During_Off_Peak_Time_Only,
    /**
     * Each non-zero message below names one interval field, so a zero in that field maps to its
     * own text.
     */
    @Text(text = "Please specify non-zero Snap Retention Time")
    Block_Level_Replication_Snapshot_Retention_Error,
    @Text(text = "Please specify non-zero 'Retain Coarse Snapshots For' interval")
    Block_Level_Replication_Granular_Snapshot_Retention_Error,
    @Text(text = "Please specify non-zero Snapshot Interval")
    Block_Level_Replication_Snapshot_Interval_Error,
    @Text(text = "Please specify non-zero 'Retain Granular Recovery Points For' interval")
    Block_Level_Replication_RP_Retention_Error1,
    /**
     * States a ratio of 3. A 10-minute granular interval needs at least 30 minutes of retention.
     */
    @Text(text = "'Retain Granular Recovery Points For' interval has to be at least thrice the 'Granular Recovery Points Interval'. Please increase it.")
    Block_Level_Replication_RP_Retention_Min_Error,
    @Text(text = "Please specify non-zero Granular Recovery Points Interval")
    Block_Level_Replication_RP_Interval_Error,
    /**
     * With {0} = 5 it reads The minimum acceptable Granular Recovery Points Interval is 5 minutes.
     */
    @Text(text = "The minimum acceptable Granular Recovery Points Interval is {0} minutes")
    Block_Level_Replication_RP_Interval_MIN_Error,
    /**
     * States a ratio of 2. A 4-hour recovery-point retention needs coarse snapshots kept for at
     * least 8 hours.
     */
    @Text(text = "'Retain Coarse Snapshots For' interval has to be at least twice the 'Retention Time of Recovery Points'. Please increase it.")
    Block_Level_Replication_RP_Snap_Retention_MIN_Error1,
    @Text(text = "Configured 'Retain Coarse Snapshots For' interval will leave too many active snapshots on destination. Please reduce it.")
    Block_Level_Replication_RP_Snap_Retention_Count_Error1,
    @Text(text = "Please specify non-zero 'Take Application Consistent Recovery Points Every' interval")
    Block_Level_Replication_RP_Interval_App_Consistent_Error,
    /**
     * A 15-minute granular interval needs an application-consistent interval of at least 30
     * minutes.
     */
    @Text(text = "'Take Application Consistent Recovery Points Every' interval has to be at least twice the Granular Recovery Points Interval.")
    Block_Level_Replication_RP_Interval_App_Consistent_Min_Error,
    /**
     * A 48-hour change journal retention needs a merge delay of at least 24 hours.
     */
    @Text(text = "'Merge Recovery Points Older Than' interval must be at least half of the 'Change Journal Retention'.")
    Block_Level_Replication_RP_Merge_Delay_Error1,
    /**
     * A 10-minute granular interval allows an end-of-retention interval down to 5 minutes.
     */
    @Text(text = "'Recovery Point Interval at the End of Retention' interval has to be at least half of the 'Granular Recovery Points Interval'.")
    Block_Level_Replication_RP_Max_Interval_Error1,
    @Text(text = "RP Store")
    Block_Level_Replication_RP_Store_Combo,
    @Text(text = "-- Select RP Store --")
    Block_Level_Replication_RP_Store_Combo_Default,
    @Text(text = "Please select valid RP store")
    Block_Level_Replication_RP_Store_select_Error,
    @Text(text = "Confirm RP Store Change")
    Block_Level_Replication_RP_Store_Change,
    @Text(text = "<html>Changing the RP store will result in losing restore point information for replicated virtual machines.<br>Do you still  want to change the RP store?</html>")
    Block_Level_Replication_RP_Store_Change_Confirm,
    @Text(text = "Create RP Store")
    Block_Level_Replication_Create_RP_Store,
    @Text(text = "Snapshot Graphical Presentation")
    Block_Level_Replication_Snapshot_Presentation,
    /**
     * A one-letter fragment for short labels. It takes no arguments.
     */
    @Text(text = "s")
    Block_Level_Replication_Snap_GUI_Name,
    @Text(text = "Please specify non-zero Snap Retention Time and Snap Interval")
    Block_Level_Replication_Snapshot_Not_Configured,
    @Text(text = "Snapshot Representation")
    Block_Level_Replication_Snapshot_Representation,
    /**
     * The leading space lets it follow a value. With Block_Level_Replication_Min_short, "15" +
     * "-min" + " Interval" gives 15-min Interval.
     */
    @Text(text = " Interval")
    Block_Level_Replication_Snapshot_Interval_Equal,
    @Text(text = " Retention")
    Block_Level_Replication_Snapshot_Retention_Equal,
    @Text(text = "Selected snapshot Interval and Retention values are incorrect.")
    Block_Level_Replication_Snapshot_Incorrect_Configuration,
    /**
     * These short unit suffixes begin with a hyphen so that they attach to a number, for example
     * "24" + "-hr" gives 24-hr.
     */
    @Text(text = "-hr")
    Block_Level_Replication_Hour_short,
    @Text(text = "-day")
    Block_Level_Replication_Day_short,
    @Text(text = "-min")
    Block_Level_Replication_Min_short,
    @Text(text = "-Sec")
    Block_Level_Replication_Second_short,
    /**
     * Begins and ends with spaces, so "12" + " Snaps, " + "1" + "-day" + " Retention" gives 12
     * Snaps, 1-day Retention.
     */
    @Text(text = " Snaps, ")
    Block_Level_Replication_Snap_count,
    /**
     * The lower bound of 3 here and the upper bound of 16 in the next message are only text.
     */
    @Text(text = "Number of snapshots to retain should be at least 3. Please adjust snapshot Interval and Retention.")
    Block_Level_Replication_Snapshot_Count_Low_Incorrect,
    @Text(text = "Number of snapshots to retain can be at most 16. Please adjust snapshot Interval and Retention.")
    Block_Level_Replication_Snapshot_Count_High_Incorrect_1,
    @Text(text = "Now")
    Block_Level_Replication_Time_Now,
    @Text(text = "Please specify non-zero Retention Time and recovery point intervals")
    Block_Level_Replication_Granular_Not_configured,
    /**
     * These four fragments start with a space so that they can follow a value, as the Interval and
     * Retention fragments above do.
     */
    @Text(text = " Granular Retention")
    Block_Level_Replication_Snapshot_Granular_Retention_Equal,
    @Text(text = " Crash-Consistent Interval")
    Block_Level_Replication_Granular_Crash_Interval_Equal,
    @Text(text = " App-Consistent Interval")
    Block_Level_Replication_Granular_Application_Interval_Equal,
    @Text(text = " Snap Retention")
    Block_Level_Replication_Snapshot_Retention_Equal1,
    @Text(text = "Recovery Type")
    Block_Level_Replication_Boot_Recovery_Type,
    @Text(text = "Recovery Point")
    Block_Level_Replication_Boot_Recovery_Point,
    @Text(text = "New VM Details")
    Block_Level_Replication_Boot_Additional,
    @Text(text = "Submit Job")
    Block_Level_Replication_Boot_Schedule,
    @Text(text = "Snapshot Time")
    Block_Level_Replication_Boot_Recovery_Chart_X_Snapshot_Axis,
    @Text(text = "Restore Point Time")
    Block_Level_Replication_Boot_Recovery_Chart_X_RP_Axis,
    @Text(text = "Restore Point Time (App Consistent)")
    Block_Level_Replication_Boot_Recovery_Chart_X_CRP_Axis,
    /**
     * With {0} = "MB" the axis reads Data Change Rate (MB/sec).
     */
    @Text(text = "Data Change Rate ({0}/sec)")
    Block_Level_Replication_Boot_Recovery_Chart_Y_Axis,
    /**
     * Two bold arguments in order, so ("Snapshot", "10:30") gives Current Selection: Snapshot @
     * 10:30. Block_Level_Replication_Boot_Selection_None is the text for when nothing is chosen.
     */
    @Text(text = "<html><u>Current Selection:</u> <b>{0}</b> @ <b>{1} </b> </html>")
    Block_Level_Replication_Boot_Selection,
    @Text(text = "Current Selection: NA")
    Block_Level_Replication_Boot_Selection_None,
    @Text(text = "Snapshot")
    Block_Level_Replication_Boot_SnapShot,
    @Text(text = "Crash Consistent Point")
    Block_Level_Replication_Boot_Rp,
    @Text(text = "Application Consistent Point")
    Block_Level_Replication_Boot_CRp,
    @Text(text = "<html><i>Use mouse wheel to Zoom in and out of the graph, and pan by clicking and dragging.<br>To select restore point, click restore point in graph or use time dropdown.</i></html>")
    Block_Level_Replication_Boot_Graph_Help,
    @Text(text = "<html><u>Virtual Machine Name:</u></html>")
    Block_Level_Replication_Boot_New_VM_Name_html,
    @Text(text = "Ex: Boot VM Name")
    Block_Level_Replication_Boot_New_VM_Name_Example,
    @Text(text = "<html><u>Virtual Machine Expiry Time:</u></html>")
    Block_Level_Replication_Boot_New_VM_Life_Time_html,
    @Text(text = "<html><u>Extend Expiry by:</u></html>")
    Block_Level_Replication_Boot_Extend_Time_By,
    @Text(text = "Please select valid Recovery Type.")
    Block_Level_Replication_Select_Valid_Boot_Recovery_Type,
    @Text(text = "Please enter valid name for New Virtual Machine.")
    Block_Level_Replication_Enter_Valid_New_VM_Name,
    @Text(text = "Please enter valid expiry duration for New Virtual Machine.")
    Block_Level_Replication_Enter_Valid_Expiry_For_New_VM,
    @Text(text = "Failed to fetch existing replication pair information")
    VMware_Block_Level_Replication_Failed_Get_Replication_Info,
    @Text(text = "Following virtual machines are already configured for replication. Please unselect them:")
    VMware_Block_Level_Replication_Already_Configred_Error,
    @Text(text = "<html><u>ESX Host:</u></html>")
    Block_Level_Replication_Boot_New_VM_ESX_html,
    @Text(text = "Network Settings")
    Block_Level_Replication_Boot_Network_Setting,
    @Text(text = "<html>Changing the disk filter might result in losing restore point information for replicated virtual machines. Replicated virtual machines will be deleted and recreated.<br>Do you still  want to change disk filters?</html>")
    Block_Level_Replication_Change_Disk_Filters_Message,
    @Text(text = "OpenStack Domain")
    Openstack_Domain,
    @Text(text = "OpenStack Domain User")
    Openstack_Domain_User,
    @Text(text = "OpenStack Domain is empty")
    Openstack_Domain_Is_Empty,
    @Text(text = "Select")
    SelectMachine,
    @Text(text = "Unselect")
    UnSelectMachine,
    @Text(text = "Destination VM Name")
    Destination_VM_Name_1,
    @Text(text = "Failover Type")
    FailoverType,
    @Text(text = "Select Failover Schedule Type")
    Select_Failover_Schedule_Type,
    @Text(text = "Uses guest tools to perform a quiesced backup of the file system and applications.")
    Quiesce_Guest_File_System_and_Applications_Generic_Note_FusionCompute,
    @Text(text = "Uses a virtual machine snapshot to allow a basic backup of the virtual machine.")
    Perform_Crash_Consistent_Backup_Generic_Note_FusionCompute,
    @Text(text = "Tags")
    Inventory_type_Rhev_Tags,
    @Text(text = "Tag")
    Inventory_type_Rhev_Tag,
    /**
     * With {0} = "Range1" it reads Please use the previously selected IP Address Range Range1.
     */
    @Text(text = "Please use the previously selected IP Address Range {0}")
    Warning_Add_IP_Settings,
    @Text(text = "Selected virtual lab policy does not have any IP settings, Please select appropriate policy to configure static IP settings.")
    Warning_Virtual_Lab_Policy_IP_Settings,
    @Text(text = "Please disable IP Masquerading to configure Static IPs!")
    Waring_Diable_IP_Masquerading,
    @Text(text = "Disk Name/Pattern")
    FusionCompute_Filter_Disk_Name_Pattern,
    @Text(text = "All regions")
    All_Regions,
    @Text(text = "Filter Snapshots by Regions/Zones ")
    Filter_Regions_Zones,
    @Text(text = "Notify when snapshot age is:")
    Notify_When_Snapshot_Age_Is,
    @Text(text = "days for RDS")
    Days_For_RDS,
    @Text(text = "days for EBS")
    Days_For_EBS,
    @Text(text = "Delete snapshots with above criteria")
    Delete_Snapshots_With_Above_Criteria,
    @Text(text = "Regions/Zones selected")
    Regions_Zones_Selected,
    /**
     * {0} is the EBS age and {1} the RDS age. The arguments (7, 30) give Notify when EBS snapshots
     * are 7 days older and RDS snapshots are 30 days older.
     */
    @Text(text = "Notify when EBS snapshots are {0} days older and RDS snapshots are {1} days older.")
    Notification_Summary,
    /**
     * A one-argument form for when only the EBS age applies.
     */
    @Text(text = "Notify when EBS snapshots are {0} days older.")
    Notification_Summary_EBS_Only,
    /**
     * Takes the same two arguments in the same order as Notification_Summary, with Delete in place
     * of Notify.
     */
    @Text(text = "Delete when EBS snapshots are {0} days older and RDS snapshots are {1} days older.")
    Deletion_Summary,
    @Text(text = "Admin Password")
    Admin_Password,
    @Text(text = "Unable to perform browse. Proxy not available on the selected policy's virtualization client. To resolve this, add a VSA proxy")
    Warning_Script_Browse_Not_Available,
    @Text(text = "Please provide valid post restore script path")
    Please_Provide_Valid_Post_Restore_Script_Path,
    @Text(text = "Restore To")
    VSA_Restore_Restore_To,
    @Text(text = "Replicate To")
    VSA_Restore_Replicate_To,
    @Text(text = "Instance Details")
    VSA_Restore_Instance_Details,
    @Text(text = "VMware Cloud Director:")
    VSA_Restore_VCloud,
    @Text(text = "vCenter:")
    VSA_Restore_Virtual_Center,
    @Text(text = "Virtualization Client:")
    VSA_Restore_Virtualization_Client,
    @Text(text = "Destination Client:")
    VSA_Restore_Destination_Client,
    @Text(text = "Subscription ID:")
    VSA_Restore_Azure_Subscription_ID,
    @Text(text = "Proxy Client:")
    VSA_Restore_Proxy_Client,
    @Text(text = "Oracle VM Manager:")
    VSA_Restore_OracleVM_Manager,
    @Text(text = "Keystone Address:")
    VSA_Restore_Openstack_KeyStone_Address,
    /**
     * Plain Yes and No values for the restore summary rows, each a separate key from any other Yes
     * or No text.
     */
    @Text(text = "Yes")
    VSA_Restore_Yes,
    @Text(text = "No")
    VSA_Restore_No,
    /**
     * Summary labels with VM, Instance and Container variants, so that the restore summary can use
     * the noun that matches the workload.
     */
    @Text(text = "Power ON Virtual Machine")
    VSA_Restore_Power_ON_VM_Summary,
    @Text(text = "Power ON Instance")
    VSA_Restore_Power_ON_Instance_Summary,
    @Text(text = "Run Container")
    VSA_Restore_Power_ON_Container_Summary,
    @Text(text = "Overwrite Existing Virtual Machine")
    VSA_Restore_Overwrite_Existing_VM_Summary,
    @Text(text = "Overwrite Existing Instance")
    VSA_Restore_Overwrite_Existing_Instance_Summary,
    @Text(text = "Overwrite Existing Container")
    VSA_Restore_Overwrite_Existing_Container_Summary,
    @Text(text = "XenPool:")
    VSA_Restore_Xen_Pool,
    @Text(text = "XenServer:")
    VSA_Restore_Xen_Server,
    @Text(text = "Destination Vendor")
    VSA_Restore_Destination_Vendor,
    @Text(text = "Destination Details")
    VSA_Restore_Destination_Details,
    @Text(text = "Transport Mode")
    VSA_Restore_Transport_Mode,
    @Text(text = "Summary")
    VSA_Restore_Summary,
    @Text(text = "Destination")
    VSA_Restore_Select_Destination,
    @Text(text = "Instances")
    VSA_Restore_Instances,
    @Text(text = "Volumes")
    VSA_Restore_Volumes,
    @Text(text = "Restore Options")
    VSA_Restore_Restore_Options,
    @Text(text = "Container Configuration")
    VSA_Restore_Container_Configuration,
    @Text(text = "Subscription Details")
    VSA_Restore_Azure_Instance_Details,
    @Text(text = "In Place")
    VSA_Restore_In_Place,
    @Text(text = "Virtual Machines to Restore")
    VSA_Restore_Number_Of_VMs,
    @Text(text = "Virtual Machines to Replicate")
    VSA_Restore_Number_Of_VMs_Block_Replicate,
    @Text(text = "Instances to Restore")
    VSA_Restore_Number_Of_Instances,
    @Text(text = "Containers to Restore")
    VSA_Restore_Number_Of_Containers,
    @Text(text = "VM Job ID")
    VSA_CHILD_BACKUP_JOB_ID,
    @Text(text = "Parent Job ID")
    VSA_PARENT_BACKUP_JOB_ID,
    @Text(text = " VM Snap Job ID")
    VM_SNAP_JOB,
    @Text(text = "Job Type")
    VM_JOB_TYPE,
    /**
     * Italic HTML notes. The two differ in whether a restore or a conversion needs the bucket.
     */
    @Text(text = "<html><i>** Required when a non-AWS proxy is used for restoring an instance from Streaming or Backup copy jobs</i></html>")
    VSA_Restore_Amazon_Bucket_Restore,
    @Text(text = "<html><i>** Required for AWS virtual machine conversion operations using import method </i></html>")
    VSA_Restore_Amazon_Bucket_Conversion,
    /**
     * A one-character separator for joining inventory path parts, as in "regionA" + "/" + "zoneA".
     */
    @Text(text = "/")
    VSA_Amazon_Inventory_Browse_Separator,
    @Text(text = "Show VM Instance ID")
    VSA_Amazon_Show_Vm_Instance_Id,
    @Text(text = "Disk Provisioning")
    VSA_Restore_Disk_Provisioning,
    @Text(text = "vCenter Client:")
    VSA_Restore_Virtual_Center_Client,
    @Text(text = "Add new XenServer")
    VSA_Restore_Add_New_Xenserver,
    @Text(text = "Add Rule")
    VSA_Restore_Rule_Add,
    @Text(text = "Edit Rule")
    VSA_Restore_Rule_Edit,
    @Text(text = "Delete Rule")
    VSA_Restore_Rule_Delete,
    @Text(text = "Destination VM Settings")
    VSA_Restore_Default_VM_Settings,
    @Text(text = "Destination Settings")
    VSA_Restore_Default_VM_Settings_Replication_1,
    @Text(text = "Instances")
    VSA_Instances,
    /**
     * Single-word status keywords, each a separate key.
     */
    @Text(text = "Pending")
    VSA_Pending_Keyword,
    @Text(text = "Waiting")
    VSA_Waiting_Keyword,
    @Text(text = "Script Type")
    Script_Type,
    @Text(text = "Script Selection")
    Script_Selection,
    File,
    Editor,
    @Text(text = "Virtual Lab Configure Options")
    Virtual_Lab_Configure_Options,
    @Text(text = "Please type script on the provided text area")
    Please_Type_Script,
    @Text(text = "Please browse and upload the valid script file")
    Please_Browse_Upload_Script,
    @Text(text = "VM Disk Filters")
    VM_Disk_Filters_Citrix_Xen,
    @Text(text = "Disk Name/Pattern")
    Filter_Disk_Name_Pattern_Citrix_Xen,
    @Text(text = "Position")
    Filter_Hard_Disk_label_Citrix_Xen,
    @Text(text = "Position")
    Filter_Disk_Label_Citrix_Xen,
    @Text(text = "Storage Repository")
    Filter_Datastore_Citrix_Xen,
    @Text(text = "Device Path")
    Filter_Disk_Path_Citrix_Xen,
    /**
     * An example device path for the Device Path filter field. It is shown as a hint, not used as
     * a value.
     */
    @Text(text = "Ex: /dev/xvda")
    Filter_Disk_Path_Example_String_Citrix_Xen,
    @Text(text = "VMware Cloud Director Client:")
    VSA_Restore_vCloud_Client,
    @Text(text = "VApp")
    VSA_Restore_vCloud_VAPP,
    @Text(text = "Storage Profile")
    VSA_Restore_vCloud_Storage,
    @Text(text = "VDC")
    VSA_Restore_vCloud_vdc,
    @Text(text = "VMware Cloud Director Options")
    Vsa_Restore_vCloud_options,
    @Text(text = "Source")
    VSA_Restore_Source_VM,
    @Text(text = "Virtual Machine")
    VSA_Restore_Virtual_machine,
    @Text(text = "[Optional] Customize")
    VSA_Restore_Customize,
    @Text(text = "Recovery Option")
    VMware_Block_Level_VM_Level_Recovery_Option,
    @Text(text = "[Optional] Advanced Configuration")
    VSA_Restore_Optional_Advance_Configuration,
    @Text(text = "Customize configuration")
    VSA_Restore_Optional_Customize_Configuration,
    /**
     * HTML font size 3 and a <br> split the two sentences. The text takes no arguments.
     */
    @Text(text = "<html><font size=3>All selected virtual machines will be replicated with default VM settings and recovery options selected in previous steps.<br>You can customize per VM configuration below. </font></html>")
    VSA_Restore_Optional_Customize_Detail,
    @Text(text = "Please enter valid suffix or Prefix string.")
    VSA_Restore_Please_Enter_Suffix_Prefix_String,
    @Text(text = "Please enter valid default ESX.")
    VSA_Restore_Please_Enter_Default_Esx,
    @Text(text = "Please enter valid default Datastore.")
    VSA_Restore_Please_Enter_Default_Datastore,
    /**
     * Starts with a comma and space so that it can be appended to a status word, as in
     * "Configured" + ", With Problems".
     */
    @Text(text = ", With Problems")
    Block_Level_Replication_With_Problems_Camel,
    @Text(text = "Create New Virtual Machine Content Indexing Policy")
    VM_CI_Create_New_Content_Indexing_Policy,
    /**
     * With {0} = "PolicyA" the title reads Edit Content Indexing Policy : PolicyA.
     */
    @Text(text = "Edit Content Indexing Policy : {0}")
    VM_CI_Edit_Content_Indexing_Policy,
    @Text(text = "Collect File Details")
    VSA_Subclient_Enable_Collect_File_Details,
    @Text(text = "Enable Delayed Catalog")
    VSA_Subclient_Enable_Delayed_Catalog,
    @Text(text = "New Content Indexing Policy")
    VM_CI_New_CI_Policy,
    @Text(text = "Content Indexing Policies")
    VM_Config_Policies,
    @Text(text = "Retain snapshot after Backup")
    VSA_Subclient_Retain_Snap,
    @Text(text = "<html>Collect information about files, directories and volumes</html>")
    VSA_Subclient_Enable_Collect_File_Details_Note1,
    @Text(text = "The proxy is not turned on and has power management enabled. Turning on the proxy and displaying browse results might take some time.")
    VSA_Proxy_Power_Management_Enabled_Message,
    @Text(text = "The selected destination client is not turned on and has power management enabled. Turning on and displaying browse results might take some time.")
    VSA_Destination_Power_Management_Enabled_Message,
    @Text(text = "Proxy Power Management")
    VSA_Proxy_Power_Management_Message_Title,
    Range,
    Address,
    @Text(text = "vCenter is not configured")
    VCenter_Not_Configured,
    @Text(text = "SCSI Controller")
    SCSI_Controller,
    @Text(text = "Enter or browse valid ISO path. Example: [datastorename] foldername/isofilename.iso")
    Invalid_ISO_File_ESX,
    @Text(text = "Please select valid network interface")
    Please_Select_Valid_Network_Interface,
    /**
     * The 15-character limit is only text.
     */
    @Text(text = "The length of the host name for the destination VM cannot exceed 15 characters")
    VSA_Restore_Host_Name_Destiation_VM_Length_Error,
    /**
     * "\\" gives one backslash and \" one double quote, so the message lists .\/;*?"<>| as the
     * banned characters.
     */
    @Text(text = "The host name for the destination VM cannot contain the special characters - .\\/;*?\"<>|")
    VSA_Restore_Host_Name_Destiation_VM_Special_Characters_Error,
    /**
     * {0} names the reserved word. With {0} = "CON" the message ends with the reserved word - CON.
     */
    @Text(text = "The host name for the destination VM cannot contain the reserved word - {0}")
    VSA_Restore_Host_Name_Destiation_VM_Reserved_Words_Error,
    @Text(text = "Copy to clipboard")
    VSA_Copy_Security_Groups,
    @Text(text = "Security groups are copied to the clipboard")
    VSA_Amazon_Groups_Copied_Clipboard_Message,
    @Text(text = "STS assume role with IAM policy")
    STS_ROLE,
    @Text(text = "Role ARN")
    ARN,
    @Text(text = "Automatically scale down mount point sizes to fit the available disks")
    Auto_Scale_Down_Storage_One_Touch,
    @Text(text = "Total VM Backup Size:")
    totalVMSizeJobDetails,
    @Text(text = "Please enter Destination HyperV host")
    Please_enter_HyperV_Host,
    @Text(text = "Destination HyperV host")
    HyperV_Host,
    @Text(text = "Do you want to set this Destination HyperV host for all selected VM's?")
    Set_HyperV_Host,
    @Text(text = "Select the Destination HyperV host")
    Select_HyperV_Host,
    /**
     * With {0} = "Cloud" the title reads Cloud Authentication.
     */
    @Text(text = "{0} Authentication")
    Cloud_Credential_Authentication,
    /**
     * {0} names the client in bold. The note applies to every instance under that one client.
     */
    @Text(text = "<html>Note: Editing these credentials affects all cloud instances under the same client <b>{0}</b>.</html>")
    Edit_Cloud_Account_Credential_Warning,
    @Text(text = "Enter a certificate password")
    Enter_certificate_password,
    @Text(text = "<html>By default, an access token associated with the current logged in user and default validity period of 7 days, is used to perform the operation.  To perform the operation with a different user, or to use a token with a different validity period, create a new access token and paste it below. <html>")
    Access_Token_Note,
    @Text(text = "Click here to create new token.")
    Click_here_to_create_new_token,
    @Text(text = "Override access token")
    Override_access_token,
    @Text(text = "Access Token")
    Access_Token,

    /**
     * A marker constant whose one use in this enum is as the argument that
     * CVResourceBundle.getBundle takes to find the bundle. Unlike the text-bearing constants, it
     * is marked localise = false.
     */
    @Text(localise = false)
    _END_,
    PleaseEnterUserAccountDetails;

    /**
     * One bundle shared by every constant. In an enum, static field initialisers run after all the
     * constants exist, so _END_ is already set here. If getBundle throws, class initialisation
     * fails and every later use of IdasStringBank throws NoClassDefFoundError.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    /**
     * A per-constant cache that is null until getI18n or getVendorSpecificString first fills it.
     * Enum constants are single instances, so the cached text is shared by every caller in the
     * JVM.
     */
    @Text(localise = false)
    String i18nText = null;

    /**
     * Resolves the text lazily. The first call asks EnumUtil.getI18n with the shared bundle and
     * this constant, and later calls return the cached string without another lookup. A null
     * result is not kept, so the lookup runs again on each call until it yields a value. After
     * getVendorSpecificString(XEN_SERVER) has run for this constant, this returns the Xen wording.
     */
    public String getI18n() {
        if (i18nText == null) {
            i18nText = EnumUtil.getI18n(resourceBundle, this);
        }
        return i18nText;
    }

    /**
     * Always repeats the bundle lookup instead of reading the cache, then overwrites i18nText. It
     * therefore also replaces any text an earlier vendor call left there. For any vendor other
     * than XEN_SERVER, including null, it returns the plain text that getI18n would give.
     */
    public String getVendorSpecificString(VSVendor vendor) {
        // Resolving the plain text first provides the fallback string that the catch block
        // rewrites.
        i18nText = EnumUtil.getI18n(resourceBundle, this);
        // An == comparison is the usual identity test for enum constants and does not fail on
        // null, so a null vendor simply skips the Xen branch.
        if (vendor == VSVendor.XEN_SERVER) {
            // Prefer a dedicated "_VendorType" entry; otherwise reword the ESX text for Xen.
            try {
                // Builds the key from name(), so for ESX_Server it asks for ESX_Server_VendorType
                // in the bundle named by getBaseBundleName(). Renaming a constant also changes
                // this key.
                i18nText = EnumUtil.getLocaleString(name().concat("_VendorType"),
                        resourceBundle.getBaseBundleName());
            } catch (Exception e) {
                // Reached only when the _VendorType lookup throws, whatever the exception type.
                // replaceAll treats "ESX" as a regular expression that matches only those
                // upper-case letters, so "Please enter ESX Server name" becomes "Please enter Xen
                // Server name" while a lower-case "esx" is left as is.
                i18nText = i18nText.replaceAll("ESX", "Xen");
            }
        }
        return i18nText;
    }
}
