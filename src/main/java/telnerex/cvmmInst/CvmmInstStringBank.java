/*
 * Supplies the user-facing strings for a storage-device configuration UI: libraries, drives, drive
 * pools, mount paths, NDMP servers and cloud storage. Each enum constant carries its English
 * wording in a @Text annotation, and getI18n returns the string for that constant. The resource
 * bundle is fetched once, in a static field initialised from the _END_ constant, after every
 * constant already exists. Each constant then caches its own string in its i18n field on the first
 * getI18n call and reuses it after that. Many texts are patterns with {0} and {1} arguments, and
 * some end in a newline, so any text shown after them starts on its own line.
 */
package telnerex.cvmmInst;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum CvmmInstStringBank implements I18nAware
{

    /**
     * Java gives each constant an ordinal and a place in values() from its position in this list.
     * Inserting a constant in the middle therefore shifts the ordinal of every constant after it,
     * while appending before the final semicolon leaves existing ordinals alone.
     */
    @Text(text = "DNS")
    DNS,

    /**
     * A one-word text with no colon and no argument, so nothing has to be substituted before it is
     * displayed.
     */
    @Text(text = "IP")
    IP,

    /**
     * Titles such as this one carry no trailing punctuation, while field labels such as the text
     * on Port7 end in a colon. New constants that follow the same split read alike next to the
     * existing ones.
     */
    @Text(text = "Add Access Node")
    Add_Access_Node,

    @Text(text = "Port:")
    Port7,

    /**
     * A complete prompt ending in '!' with no arguments. Nearby prompts end in a period instead,
     * and each punctuation choice belongs to its own constant, so editing one leaves the others as
     * they are.
     */
    @Text(text = "Please input a valid IP address!")
    Please_input_a_valid_IP_address18,

    @Text(text = "Add Centera Client")
    Add_Centera_Client,

    @Text(text = "Server Hostname:")
    Server_Hostname7,

    @Text(text = "Resource File Name")
    Resource_File_Name,

    /**
     * The identifier has a capital N in Name while the text is lower case. Only the annotation
     * text is returned for display, so the identifier's case has no visible effect.
     */
    @Text(text = "Please enter server name")
    Please_enter_server_Name,

    @Text(text = "Please enter resource file name")
    Please_enter_resource_file_name,

    @Text(text = "Centera Mount Path")
    Centera_Mount_Path,

    @Text(text = "Centera Cluster:")
    Centera_Cluster7,

    @Text(text = "Add Fastrax Device")
    Add_Fastrax_Device,

    @Text(text = "Symmetrix Host Name:")
    Symmetrix_Host_Name7,

    @Text(text = "Symmetrix ID:")
    Symmetrix_ID7,

    @Text(text = "Fastrax ID:")
    Fastrax_ID7,

    /**
     * One of a run of selection prompts ending in a period. Please_select_the_MediaAgent further
     * down has the same words without the period, so pick the constant whose punctuation fits
     * where the text appears.
     */
    @Text(text = "Please select the MediaAgent.")
    Please_select_the_MediaAgent6,

    @Text(text = "Please select the Symmetrix Host.")
    Please_select_the_Symmetrix_Host6,

    @Text(text = "Please select the Symmetrix ID.")
    Please_select_the_Symmetrix_ID6,

    @Text(text = "Please select the Fastrax ID.")
    Please_select_the_Fastrax_ID6,

    @Text(text = "Please select the library.")
    Please_select_the_library6,

    /**
     * Differs from Please_select_the_library6 just above only by the word 'valid'. The two are
     * separate constants, so rewording one leaves the other untouched.
     */
    @Text(text = "Please select the valid library.")
    Please_select_the_valid_library6,

    @Text(text = "Create Default Work Pool")
    Create_Default_Work_Pool,

    @Text(text = "Add Tape Library")
    Add_Tape_Library,

    @Text(text = "Libraries and Drives")
    LIBRARIES_AND_DRIVES,

    @Text(text = "Add IP Library")
    Add_IP_Library,

    @Text(text = "IP Library Data:")
    IP_Library_Data7,

    @Text(text = "Library Type:")
    Library_Type7,

    /**
     * The displayed text is 'Server Name:', which is not the wording the identifier suggests. Code
     * refers to the identifier, but the annotation text is what appears, so choose this constant
     * by its text.
     */
    @Text(text = "Server Name:")
    Library_Host_Name7,

    @Text(text = "Work Pool Number:")
    Work_Pool_Number7,

    @Text(text = "Volume Range:")
    Volume_Range7,

    @Text(text = "Import Area:")
    Import_Area7,

    @Text(text = "Export Area:")
    Export_Area7,

    @Text(text = "Library Data:")
    Library_Data7,

    @Text(text = "Vendor:")
    Vendor7,

    @Text(text = "Base Address:")
    Base_Address7,

    @Text(text = "Please select MediaAgent name.")
    Please_select_MediaAgent_name6,

    @Text(text = "Please enter library host name.")
    Please_enter_library_host_name6,

    /**
     * First of three integer-validation messages with no final period. The closely matching
     * base-address and drive-count messages under cvmmInst_dialog_AddNDMPLibraryDialog_key15 and
     * key16 end in a period and are separate constants.
     */
    @Text(text = "Please enter a valid integer value for base address")
    cvmmInst_dialog_AddIPLibraryDialog_key17,

    @Text(text = "Please enter a valid integer value for drive count")
    cvmmInst_dialog_AddIPLibraryDialog_key18,

    /**
     * Closes the run of keys 17 to 19. The numbers in these identifiers are part of the names
     * only; nothing in this enum parses or orders by them.
     */
    @Text(text = "Please enter a valid integer value for workpool number")
    cvmmInst_dialog_AddIPLibraryDialog_key19,

    @Text(text = "none")
    none,

    @Text(text = "Please enter Import/Export Area information!")
    Please_enter_Import26Export_Area_information18,

    /**
     * Same words as cvmmInst_dialog_LibraryPropertiesDialog_key35 and
     * cvmmInst_dialog_MagneticLibraryPropertiesDialog_key7 further down. Each has its own
     * annotation, so keeping the three dialogs worded alike means editing all three.
     */
    @Text(text = "Automatically create storage policy for new data paths")
    cvmmInst_dialog_AddMagneticLibraryDialog_key10,

    @Text(text = "Use SDR for Replication")
    Use_SDR_for_Replication,

    @Text(text = "Enable replication")
    Enable_replication,

    /**
     * The text says Disk where the identifier says Magnetic. The same holds for
     * Magnetic_Library_Properties, Magnetic_Library666, Shared_Magnetic_Library666 and
     * Replica_Magnetic_Library666, so search by text when looking for the disk-library strings.
     */
    @Text(text = "Add Disk Library")
    Add_Magnetic_Library,

    /**
     * The longer form of the Add_Magnetic_Library text just above. Magnetic_Library667 further
     * down carries the same words as a menu entry ending in three periods.
     */
    @Text(text = "Add Disk Library with Automated Mount Path Detection")
    Add_Magnetic_Library_With_AutoDetect,

    @Text(text = "Active")
    Active_Media_Agent,

    @Text(text = "Inactive")
    Inactive_Media_Agent,

    @Text(text = "Enable Automated Mount Path Detection")
    Automated_Mount_Path_Detection,

    /**
     * Nothing follows the '#' in the text, so getI18n returns only this prefix. SharingDevice20
     * and RemoteHostDevice further down have the same shape.
     */
    @Text(text = "DiskLibrary#")
    MagLibrary20,

    /**
     * The unit is written into the label itself and the enum converts nothing. A number shown
     * beside this label is read as megabytes only if it is already in megabytes.
     */
    @Text(text = "Low Watermark (MB):")
    Low_Watermark_3MB47,

    @Text(text = "Please enter a valid library name.")
    Please_enter_a_valid_library_name6,

    /**
     * Same sentence as cvmmInst_dialog_LibraryPropertiesDialog_key29 and
     * cvmmInst_dialog_MagneticLibraryPropertiesDialog_key6. A wording change must be repeated on
     * all three to keep the messages identical.
     */
    @Text(text = "A library with this name already exists. Enter a different library name.")
    cvmmInst_dialog_AddMagneticLibraryDialog_key9,

    @Text(text = "This feature requires CDR to be present on the source and destination MediaAgents.")
    cvmmInst_dialog_AddMagneticLibraryDialog_key12,

    @Text(text = "Create new VDisk as mount path for Dell PowerVault MD series")
    cvmmInst_dialog_AddMountPathDialog_key22,

    @Text(text = "Please enter a valid mount path.")
    Please_enter_a_valid_mount_path6,

    /**
     * Keys 19 and 20 each end in a newline and key 21 is the question. Joined in the order 19, 20,
     * 21, they give the root-directory note on line one, the full-disk warning on line two and the
     * question on line three.
     */
    @Text(text = "The mount path will be created under the root directory.\n")
    cvmmInst_dialog_AddMountPathDialog_key19,

    /**
     * Ends in a newline like key 19 above. Anything shown right after it, such as the key 21
     * question, starts on a fresh line.
     */
    @Text(text = "The system will become inoperable if the root directory becomes full.\n")
    cvmmInst_dialog_AddMountPathDialog_key20,

    /**
     * The question ends the sequence and carries no trailing newline, so text appended after it
     * continues on the same line.
     */
    @Text(text = "Are you sure you want to create the mount path under the root directory?")
    cvmmInst_dialog_AddMountPathDialog_key21,

    /**
     * The four same-drive questions are keyed 27, 26, 28 and 29 in that order. Declaration order,
     * not the number in the name, decides their ordinals and their order in values().
     */
    @Text(text = "Are you sure you want to create the mount path on the same drive of CommServe and DB folder?")
    cvmmInst_dialog_MountPathPropertiesDialog_key27,

    @Text(text = "Are you sure you want to create the mount path on the same drive of CommServe?")
    cvmmInst_dialog_MountPathPropertiesDialog_key26,

    @Text(text = "Are you sure you want to create the mount path on the same drive of CommServe DB folder?")
    cvmmInst_dialog_MountPathPropertiesDialog_key28,

    @Text(text = "Are you sure you want to create the mount path on the same drive of MediaAgent Installation folder?")
    cvmmInst_dialog_MountPathPropertiesDialog_key29,

    @Text(text = "Creating the new VDisk may take some time, do you want to create it now?")
    cvmmInst_dialog_AddMountPathDialog_key23,

    @Text(text = "Update NDMP Server List")
    Update_NDMP_Server_List,

    @Text(text = "Populate Serial Number and Model")
    Populate_Serial_Number_and_Model,

    @Text(text = "Add NDMP Drive")
    Add_NDMP_Drive,

    /**
     * The instruction to leave the field blank for a new standalone library is only wording here.
     * The enum holds nothing that enforces or checks it.
     */
    @Text(text = "Enter Library Data - Leave blank for new standalone library:")
    cvmmInst_dialog_AddNDMPDriveDialog_key4,

    @Text(text = "Drive Number:")
    Drive_Number7,

    @Text(text = "Enter Drive Pool Data - select drive pool or fill in fields:")
    cvmmInst_dialog_AddNDMPDriveDialog_key6,

    @Text(text = "DrivePool:")
    DrivePool7,

    @Text(text = "NDMP Server Host Name:")
    NDMP_Server_Host_Name7,

    @Text(text = "Enter Drive Data:")
    Enter_Drive_Data7,

    @Text(text = "NDMP Server Drive Path:")
    NDMP_Server_Drive_Path7,

    @Text(text = "Drive Serial Number:")
    Drive_Serial_Number7,

    @Text(text = "Drive Vendor/Model:")
    Drive_Vendor26Model7,

    @Text(text = "Drive Description:")
    Drive_Description7,

    @Text(text = "Please select MediaAgent.")
    Please_select_MediaAgent6,

    @Text(text = "Please select NDMP server.")
    Please_select_NDMP_server6,

    @Text(text = "Please select the drive vendor.")
    Please_select_the_drive_vendor6,

    /**
     * Same sentence shape as cvmmInst_dialog_AddNDMPLibraryDialog_key12 further down, which names
     * a Host button instead of Detect. Because the button names differ, the two cannot share one
     * constant.
     */
    @Text(text = "Please select the NDMP Server host name before clicking Detect button.")
    cvmmInst_dialog_AddNDMPDriveDialog_key17,

    @Text(text = "Please enter the drive path.")
    Please_enter_the_drive_path6,

    @Text(text = "Serial Number is not available, Enter the Serial Number manually")
    cvmmInst_dialog_AddNDMPDriveDialog_key19,

    @Text(text = "Detect Library Data")
    Detect_Library_Data,

    @Text(text = "Add NDMP Library")
    Add_NDMP_Library,

    @Text(text = "NDMP Library Data:")
    NDMP_Library_Data7,

    @Text(text = "NDMP Server Hostname:")
    NDMP_Server_Hostname7,

    @Text(text = "NDMP Server Device Name:")
    NDMP_Server_Device_Name7,

    @Text(text = "Please select the NDMP Server host name before clicking Host button.")
    cvmmInst_dialog_AddNDMPLibraryDialog_key12,

    @Text(text = "Please enter a valid NDMP Server.")
    Please_enter_a_valid_NDMP_Server6,

    /**
     * Ends in a period, unlike the otherwise matching text on
     * cvmmInst_dialog_AddIPLibraryDialog_key17. If the punctuation must match the dialog it
     * appears in, the two are not interchangeable.
     */
    @Text(text = "Please enter a valid integer value for base address.")
    cvmmInst_dialog_AddNDMPLibraryDialog_key15,

    @Text(text = "Please enter a valid integer value for drive count.")
    cvmmInst_dialog_AddNDMPLibraryDialog_key16,

    @Text(text = "Folder:")
    Folder7,

    @Text(text = "Please enter a valid folder.")
    Please_enter_a_valid_folder6,

    @Text(text = "Add Sharing Folder")
    Add_Sharing_Folder,

    @Text(text = "Unix Sharing Folder")
    Unix_Sharing_Folder,

    @Text(text = "Windows Sharing Folder")
    Windows_Sharing_Folder,

    @Text(text = "Browse for Folder")
    Browse_for_Folder,

    @Text(text = "DRU Mount Path")
    DRU_Mount_Path,

    @Text(text = "Shared Mount Path")
    Shared_Mount_Path,

    @Text(text = "Disk Device:")
    Disk_Device7,

    @Text(text = "Backup Target Path:")
    Backup_Target,

    @Text(text = "Base Folder:")
    Base_Folder7,

    @Text(text = "Please enter the base folder name.")
    Please_enter_the_base_folder_name6,

    @Text(text = "Please enter a unique base folder name for the device.")
    Please_enter_the_unique_base_folder_name,

    @Text(text = "Add Software Copy Manager")
    Add_Software_Copy_Manager,

    @Text(text = "Concurrency Limit :")
    Concurrency_Limit_7,

    @Text(text = "No new MediaAgents available for adding software copy manager")
    cvmmInst_dialog_AddSoftwareCopyMgrDialog_key4,

    @Text(text = "Centera Cluster")
    Centera_Cluster,

    @Text(text = "Access Nodes")
    Access_Nodes,

    @Text(text = "Detect Information From MediaAgent:")
    Detect_Information_From_MediaAgent7,

    @Text(text = "Cluster Name:")
    ClusterName7,

    @Text(text = "Cluster ID:")
    ClusterID7,

    @Text(text = "Capacity:")
    Capacity7,

    @Text(text = "Please add at least one access node!")
    Please_add_at_least_one_access_node18,

    /**
     * Asks for both an access node and a MediaAgent and ends with '!'. Key 17 just below asks for
     * the MediaAgent alone, so each constant covers a different set of missing inputs.
     */
    @Text(text = "Please select an access node and the MediaAgent to detect and get the information for the cluster!")
    cvmmInst_dialog_AddUpdateCenteraClusterDialog_key13,

    /**
     * The single-input variant of key 13 above. It ends in a period, and its number in the name is
     * out of sequence with keys 14 and 16 that follow.
     */
    @Text(text = "Please select the MediaAgent to detect and get the information for the cluster.")
    cvmmInst_dialog_AddUpdateCenteraClusterDialog_key17,

    @Text(text = "Are you sure you want to remove this Access Node from the list?")
    cvmmInst_dialog_AddUpdateCenteraClusterDialog_key14,

    @Text(text = "Using this Access Node detects different Cluster ID from current Cluster ID, please remove this Access Node from the list.")
    cvmmInst_dialog_AddUpdateCenteraClusterDialog_key16,

    @Text(text = "DRU Host")
    DRU_Host,

    @Text(text = "Please enter the host name.")
    Please_enter_the_host_name6,

    /**
     * Vendor display names begin here. Several of the vendor constants from here on carry text
     * naming a different product than their identifier, and since code refers to the identifier,
     * changing only the text does not break that code.
     */
    @Text(text = "Dell EMC Celerra")
    EMC_Celerra,

    @Text(text = "Dell EMC VNX")
    EMC_VNX,

    @Text(text = "Dell EMC Unity")
    EMC_Unity,

    @Text(text = "Dell EMC PowerStore")
    EMC_Trident,

    @Text(text = "Dell EMC VNX/Unity")
    EMC_VnxOrUnity,

    @Text(text = "NetApp")
    Network_Appliance,

    @Text(text = "EMC IP4700")
    EMC_IP4700,

    @Text(text = "Procomm")
    Procomm,

    @Text(text = "Remote Server")
    Remote_Server,

    @Text(text = "ATL Gigabit Library")
    ATL_Gigabit_Library,

    @Text(text = "StorageTek Library")
    StorageTek_Library,

    @Text(text = "Spectralogic Library")
    Spectralogic_Library,

    @Text(text = "Hitachi NAS")
    BlueArc,

    @Text(text = "NDMP Server")
    Generic_NDMP_Server,

    @Text(text = "Hitachi")
    Hitachi,

    @Text(text = "SnapVault")
    SnapVault,

    @Text(text = "DinoStor")
    DinoStor,

    @Text(text = "EMC Centera")
    EMC_Centera,

    @Text(text = "ONStor")
    ONStor,

    @Text(text = "Pillar Data Systems")
    Pillar_Data_Systems,

    @Text(text = "Isilon")
    Isilon,

    @Text(text = "Hitachi HCAP")
    Hitachi_HCAP,

    @Text(text = "CV Virtual NAS Server")
    CV_Virtual_NAS_Server,

    @Text(text = "Agami")
    Agami,

    @Text(text = "ATTO")
    ATTO,

    @Text(text = "Overland")
    Overland,

    @Text(text = "Oracle")
    Sun_Microsystems5_Inc6,

    @Text(text = "Data Domain, Inc.")
    Data_Domain5_Inc6,

    @Text(text = "IBM")
    IBM_X9000,

    @Text(text = "Hewlett-Packard Company")
    Hewlett_Packard_Company,

    @Text(text = "Dell Scalable File System")
    Dell_Inc,

    @Text(text = "Stratus Technologies, Inc.")
    Stratus_Inc,

    @Text(text = "Nexsan")
    NexsanTech,

    @Text(text = "Nexenta")
    NexentaStor,

    @Text(text = "Huawei")
    Huawei,

    /**
     * The password and confirmation labels are separate constants. The mismatch message that goes
     * with them appears twice further down, as keys 26 and 31 of the same dialog.
     */
    @Text(text = "NDMP Password:")
    NDMP_Password7,

    @Text(text = "Confirm NDMP Password:")
    Confirm_NDMP_Password7,

    @Text(text = "Add NDMP Server")
    Add_NDMP_Server,

    @Text(text = "NDMP Server Properties")
    NDMP_Server_Properties,

    @Text(text = "OS Type Selection:")
    OS_Type_Selection7,

    @Text(text = "NDMP Login:")
    NDMP_Login7,

    @Text(text = "Firmware Revision:")
    Firmware_Revision7,

    @Text(text = "Listen Port:")
    Listen_Port7,

    @Text(text = "Please enter NDMP server name.")
    Please_enter_NDMP_server_name6,

    @Text(text = "Select one or more options in the Client Information")
    Select_NAS_Client_Types,

    @Text(text = "Select Operating System.")
    Select_OS,

    @Text(text = "Select File Server.")
    Select_FS,

    @Text(text = "Select the Azure Subscription")
    Select_AS,

    @Text(text = "Select Windows or Unix Network share")
    Select_NAS_Share_Client_Types,

    @Text(text = "Please enter remote server old password:")
    Please_enter_remote_server_old_password7,


    @Text(text = "Please enter login name.")
    Please_enter_login_name6,

    @Text(text = "Please enter interface path.")
    Please_enter_Interface_Path,

    /**
     * The text wraps the two field names in single quotes and holds an embedded newline, so the
     * second sentence starts on its own line.
     */
    @Text(text = "'NDMP Server Password' is different than 'NDMP Server Confirm Password'.\nPlease make sure that they match and try again.")
    cvmmInst_dialog_AddUpdateNDMPHostDialog_key26,

    @Text(text = "Please detect the NDMP Server information first.")
    Please_detect_the_NDMP_Server_information_first6,

    /**
     * Exactly the same string as key 26 above, under a separate constant. Either one can be
     * reworded alone, which would make the two messages differ.
     */
    @Text(text = "'NDMP Server Password' is different than 'NDMP Server Confirm Password'.\nPlease make sure that they match and try again.")
    cvmmInst_dialog_AddUpdateNDMPHostDialog_key31,


    @Text(text = "NDMP Host")
    NDMP_Host,

    /**
     * A menu-item text ending in three periods typed as separate characters. Properties666 below
     * uses three as well, while Properties66 further down uses two.
     */
    @Text(text = "New Cluster...")
    New_Cluster666,

    @Text(text = "Properties...")
    Properties666,

    @Text(text = "Remove Cluster")
    Remove_Cluster,

    @Text(text = "Centera Cluster List")
    Centera_Cluster_List,

    /**
     * {0} sits inside literal square brackets. If the pattern is filled with C1 for argument 0,
     * the brackets read [C1], with no spacing added around the argument.
     */
    @Text(text = "Are you sure you want to remove the Centera Cluster [{0}] from the list?")
    cvmmInst_dialog_CenteraClusterDialog_key7,

    @Text(text = "Copy Manager Controller Properties")
    Copy_Manager_Controller_Properties,

    @Text(text = "Controller ID:")
    Controller_ID7,

    @Text(text = "Copy Manager Device Properties")
    Copy_Manager_Device_Properties,

    @Text(text = "CopyManager Device")
    CopyManager_Device,

    @Text(text = "A CopyManager device with this name already exists.")
    cvmmInst_dialog_CMDevicePropertiesDialog_key9,

    @Text(text = "Library & Drive Configuration Info")
    Library_14_Drive_Configuration_Info,

    @Text(text = "Library Only")
    Library_Only,

    @Text(text = "Library and all drives")
    Library_and_all_drives,

    @Text(text = "MasterDrivePool Only")
    MasterDrivePool_Only,

    @Text(text = "MasterDrivePool and all drives")
    MasterDrivePool_and_all_drives,

    @Text(text = "DrivePool Only")
    DrivePool_Only,

    @Text(text = "DrivePool and all drives")
    DrivePool_and_all_drives,

    @Text(text = "Regular Mount Path")
    Regular_Mount_Path,

    /**
     * The angle brackets around 'updated/verified' are literal characters, not an argument. Unlike
     * {0}, nothing inside them is ever replaced.
     */
    @Text(text = "Exhaustive detection has <updated/verified> the configuration.")
    cvmmInst_dialog_ConfirmConfigureDialog_key1,

    /**
     * A single-argument pattern. If L1 is supplied for {0}, the text reads 'Do you want to
     * configure library [L1] now?'.
     */
    @Text(text = "Do you want to configure library [{0}] now?")
    Do_you_want_to_configure_library_111001213_now9,

    @Text(text = "Exhaustive detection cannot verify any new drives in Library [{0}],")
    cvmmInst_dialog_ConfirmConfigureDialog_key17,

    @Text(text = "Please view log files for details")
    Please_view_log_files_for_details,

    /**
     * The singular wording, with {0} as the count and {1} as the library. If 1 and L1 are
     * supplied, it reads 'Exhaustive detection has verified 1 drive in library [L1].'; the plural
     * text for other counts is key 19.
     */
    @Text(text = "Exhaustive detection has verified {0} drive in library [{1}].")
    cvmmInst_dialog_ConfirmConfigureDialog_key18,

    /**
     * Singular follow-up question that pairs in wording with key 18 above. Key 14 below carries
     * the plural 'drives' and pairs with key 19.
     */
    @Text(text = "Do you want to configure the library and verified drive now?")
    cvmmInst_dialog_ConfirmConfigureDialog_key11,

    /**
     * The plural counterpart of key 18. If 3 and L1 are supplied, it reads 'Exhaustive detection
     * has verified 3 drives in library [L1].'; the pattern itself does not choose between singular
     * and plural.
     */
    @Text(text = "Exhaustive detection has verified {0} drives in library [{1}].")
    cvmmInst_dialog_ConfirmConfigureDialog_key19,

    @Text(text = "Do you want to configure the library and verified drives now?")
    cvmmInst_dialog_ConfirmConfigureDialog_key14,

    @Text(text = "Do Exhaustive Detection Now")
    Do_Exhaustive_Detection_Now,

    @Text(text = "Configure Devices without Exhaustive Detection")
    Configure_Devices_without_Exhaustive_Detection,

    @Text(text = "Device Configuration")
    Device_Configuration,

    @Text(text = "It is strongly recommended that exhaustive detection be done prior to configuration to avoid errors. This may take several minutes.")
    cvmmInst_dialog_ConfirmExhaustiveDetectionDialog_key4,

    /**
     * The displayed title does not use the words of the identifier. The longer title two constants
     * below starts with the same words.
     */
    @Text(text = "Expert Storage Configuration")
    Library_and_Drive_Configuration,

    @Text(text = "CommServe Host:")
    CommServe_Host7,

    /**
     * Opens a parenthesis and ends with a colon and a space. The host value and the closing ')'
     * are not in this text, so whatever is shown after it has to supply both.
     */
    @Text(text = "Expert Storage Configuration (CommServe Host: ")
    Library_and_Drive_Configuration_3CommServe_Host47,

    /**
     * Has a space before the colon, while Selected_MediaAgents7 further down has none and
     * Selected_MediaAgents just below has no colon at all. These are three separate constants.
     */
    @Text(text = "Selected MediaAgents :")
    Selected_MediaAgents_7,

    @Text(text = "Selected MediaAgents")
    Selected_MediaAgents,

    @Text(text = "Copy Manager")
    Copy_Manager,

    @Text(text = "Shared Disk Device")
    Shared_Disk_Device,

    /**
     * {0} appears twice and takes the same argument both times. If D1 is supplied, the text shows
     * 'Disk Library [D1]' and 'Library [D1]' and then asks whether to exit.
     */
    @Text(text = "Disk Library [{0}] is not configured. Backups to Library [{0}] will fail until a mount path is added to it. If a mountpath exists, verify that it is write enabled.  Do you want to exit now?")
    cvmmInst_dialog_CVMMInstDialog_key32,

    @Text(text = "SCSI Devices")
    SCSI_Devices,

    @Text(text = "NDMP Devices")
    NDMP_Devices,

    @Text(text = "MediaAgent :")
    MediaAgent_7,

    @Text(text = "Exhaustive Detection(Only for Libraries without Drive ID Support)")
    cvmmInst_dialog_DetectSelectionDialog_key4,

    @Text(text = "Detect on Selected MediaAgents in Parallel")
    Detect_on_Selected_MediaAgents_in_Parallel,

    @Text(text = "Automatically Create DDS Drivepools")
    Automatically_Create_DDS_Drivepools,

    @Text(text = "Detect Library")
    Detect_Library,

    @Text(text = "Device Type")
    Device_Type,

    @Text(text = "Please select the MediaAgent")
    Please_select_the_MediaAgent,

    /**
     * Same text as cvmmInst_dialog_MediaAgentSelectDialog_key19 further down, newline included.
     * The trailing newline puts a following question, such as
     * Are_you_sure_that_you_want_to_proceed9 just below, on its own line.
     */
    @Text(text = "Exhaustive detection may unload some drives on the selected MediaAgents.\n")
    cvmmInst_dialog_DetectSelectionDialog_key8,

    @Text(text = "Are you sure that you want to proceed?")
    Are_you_sure_that_you_want_to_proceed9,

    /**
     * This text and replacement7 below both start in lower case and are not sentences on their
     * own. They read correctly only after some other text, such as a device name.
     */
    @Text(text = "is an additional new device")
    is_an_additional_new_device,

    @Text(text = "replacement:")
    replacement7,

    @Text(text = "Device Confirmation")
    Device_Confirmation,

    @Text(text = "Device:")
    Device7,

    @Text(text = "Please select the device type")
    Please_select_the_device_type,

    @Text(text = "Please select the device")
    Please_select_the_device,

    /**
     * Two arguments around an embedded newline. If A and B are supplied, line one reads 'Are you
     * sure you want to do the replacement for A' and line two reads 'and B?', the leading space
     * before 'and' coming from the text.
     */
    @Text(text = "Are you sure you want to do the replacement for {0} \nand {1}?")
    cvmmInst_dialog_DeviceSelectionDialog_key12,

    @Text(text = "Confirm Replace")
    Confirm_Replace,

    @Text(text = "Disk Device Properties")
    Disk_Device_Properties,

    @Text(text = "ID Type:")
    ID_Type7,

    @Text(text = "ID:")
    ID7,

    @Text(text = "DRU Host:")
    DRU_Host7,

    @Text(text = "LB Offset:")
    LB_Offset7,

    @Text(text = "Block Count:")
    Block_Count7,

    @Text(text = "Block Size:")
    Block_Size7,

    @Text(text = "Disk Device")
    Disk_Device,

    @Text(text = "A Disk device with this name already exists.")
    A_Disk_device_with_this_name_already_exists6,

    @Text(text = "Disk Volume Properties")
    Disk_Volume_Properties,

    @Text(text = "Mount Points:")
    Mount_Points7,

    @Text(text = "Drive Properties")
    Drive_Properties,

    @Text(text = "Drive Name:")
    Drive_Name7,

    @Text(text = "Drive ID:")
    Drive_ID7,

    @Text(text = "A drive with this name already exists.")
    A_drive_with_this_name_already_exists6,

    @Text(text = "Are sure you want to change Drive ID?")
    Are_sure_you_want_to_change_Drive_ID9,

    /**
     * A long warning with one embedded newline after 'properties', so the parenthetical on SCSI
     * address and access path starts a second line.
     */
    @Text(text = "This is a shared DDS drive, changing the drive properties may affect the properties \n(i.e., SCSI address, Access Path) of the shared DDS drives on other MediaAgents. Please detect the devices on those MediaAgents to correct any incorrect drive property.")
    cvmmInst_dialog_DrivePropertiesDialog_key23,

    @Text(text = "Shared Device Properties")
    Shared_Device_Properties,

    @Text(text = "Update NDMP Host List")
    Update_NDMP_Host_List,

    @Text(text = "Drive Pool Properties")
    Drive_Pool_Properties,

    @Text(text = "Drive Pool Name:")
    Drive_Pool_Name7,

    @Text(text = "Copy Manager:")
    Copy_Manager7,

    @Text(text = "Cost Category:")
    Cost_Category7,

    @Text(text = "NDMP Servers Hostname:")
    NDMP_Servers_Hostname7,

    @Text(text = "Please use a different Drive Pool name.")
    Please_use_a_different_Drive_Pool_name6,

    @Text(text = "A drive pool with this name already exists.")
    A_drive_pool_with_this_name_already_exists6,

    @Text(text = "Drive Type:")
    Drive_Type7,

    @Text(text = "Are sure you want to change access path?")
    Are_sure_you_want_to_change_access_path9,

    @Text(text = "Are sure you want to change SCSI Address?")
    Are_sure_you_want_to_change_SCSI_Address9,

    @Text(text = "Shared Library")
    Shared_Library,

    @Text(text = "Select an empty drive slot as the target:")
    Select_an_empty_drive_slot_as_the_target7,

    /**
     * One argument for the target. If Slot 4 is supplied, the text reads 'Are you sure you want to
     * move the item to Slot 4?', with no brackets added around it.
     */
    @Text(text = "Are you sure you want to move the item to {0}?")
    Are_you_sure_you_want_to_move_the_item_to_100129,

    @Text(text = "Confirm Move")
    Confirm_Move,


    @Text(text = "New DRU Host...")
    New_DRU_Host666,

    /**
     * Ends in two periods, while Properties666 earlier ends in three. Each is its own constant, so
     * a menu picks up whichever punctuation its constant holds.
     */
    @Text(text = "Properties..")
    Properties66,

    @Text(text = "Remove DRU Host")
    Remove_DRU_Host,

    @Text(text = "DRU Host List")
    DRU_Host_List,

    /**
     * The host name goes into the brackets as {0}. The pattern has no second argument, so a list
     * or dialog name cannot be supplied.
     */
    @Text(text = "Are you sure you want to remove the DRU host [{0}] from the list?")
    cvmmInst_dialog_DRUHostListDialog_key5,

    @Text(text = "Device Selection")
    Device_Selection,

    @Text(text = "Select Libraries:")
    Select_Libraries7,

    @Text(text = "Select Drives:")
    Select_Drives7,

    @Text(text = "Library Controller Properties")
    Library_Controller_Properties,

    @Text(text = "Disable RSM")
    Disable_RSM,

    @Text(text = "Lock door when Library is online")
    Lock_door_when_Library_is_online,

    @Text(text = "Barcode Reader Installed")
    Barcode_Reader_Installed,

    @Text(text = "Auto Configure DDS DrivePool")
    Auto_Configure_DDS_DrivePool,

    @Text(text = "Auto Configure Failover Library Controller")
    Auto_Configure_Failover_Library_Controller,

    @Text(text = "Automatically create storage policy for new data paths")
    cvmmInst_dialog_LibraryPropertiesDialog_key35,

    @Text(text = "Is a Virtual Tape Library")
    Is_a_Virtual_Tape_Library,

    @Text(text = "List ACSLS Clean Media")
    List_ACSLS_Clean_Media,

    @Text(text = "Use Drive ID for Drive Replacement")
    Use_Drive_ID_for_Drive_Replacement,

    @Text(text = "Library Properties")
    Library_Properties,

    @Text(text = "Drive Slot Count:")
    Drive_Slot_Count7,

    @Text(text = "Configured Drive Count:")
    Configured_Drive_Count7,

    /**
     * The unit 'Sec' is part of the label, and nothing here converts the value. A number shown
     * beside it must already be in seconds.
     */
    @Text(text = "Door Check (Sec):")
    Door_Check_3Sec47,

    @Text(text = "A library with this name already exists. Enter a different library name.")
    cvmmInst_dialog_LibraryPropertiesDialog_key29,

    /**
     * Import-only and, just below, export-only variants of
     * Please_enter_Import26Export_Area_information18 earlier. The three constants cover one area
     * missing, the other missing, or the combined wording.
     */
    @Text(text = "Please enter Import Area information!")
    Please_enter_Import_Area_information18,

    @Text(text = "Please enter Export Area information!")
    Please_enter_Export_Area_information18,

    @Text(text = "Log")
    Log,

    @Text(text = "Automatically create storage policy for new data paths")
    cvmmInst_dialog_MagneticLibraryPropertiesDialog_key7,

    @Text(text = "Disk Library Properties")
    Magnetic_Library_Properties,

    @Text(text = "A library with this name already exists. Enter a different library name.")
    cvmmInst_dialog_MagneticLibraryPropertiesDialog_key6,

    @Text(text = "Master Drive Pool Properties")
    Master_Drive_Pool_Properties,

    @Text(text = "Master Drive Pool Name:")
    Master_Drive_Pool_Name7,

    @Text(text = "MasterDrivePool")
    MasterDrivePool,

    @Text(text = "Please use a different Master Drive Pool name.")
    Please_use_a_different_Master_Drive_Pool_name6,

    @Text(text = "A master drive pool with this name already exists.")
    cvmmInst_dialog_MasterDrivePoolPropertiesDialog_key7,

    @Text(text = "Exhaustive Detection (recommended to use for the first time detection)")
    cvmmInst_dialog_MediaAgentSelectDialog_key1,

    /**
     * The four button texts use '>>' and '<<' to point toward the list items move to. The add and
     * remove forms alternate, with the 'All' forms following the single ones.
     */
    @Text(text = "Add >>")
    Add_2525,

    @Text(text = "<< Remove")
    _2424_Remove,

    @Text(text = "Add All >>")
    Add_All_2525,

    @Text(text = "<< Remove All")
    _2424_Remove_All,

    @Text(text = "Select Drive IDs to Detect")
    Select_Drive_IDs_to_Detect,

    @Text(text = "Select MediaAgents to Detect")
    Select_MediaAgents_to_Detect,

    @Text(text = "Select MediaAgents to add the PnP Disk Drives")
    Select_MediaAgents_to_add_the_PnP_Disk_Drives,

    @Text(text = "Select NDMP Servers to Detect")
    Select_NDMP_Servers_to_Detect,

    @Text(text = "Select MediaAgents")
    Select_MediaAgents,

    @Text(text = "Select MediaAgents to add the PnP Disk Drives:")
    Select_MediaAgents_to_add_the_PnP_Disk_Drives7,

    @Text(text = "Selected Drive IDs:")
    Selected_Drive_IDs7,

    @Text(text = "Available NDMP Servers:")
    Available_NDMP_Servers7,

    @Text(text = "Available Drive IDs:")
    Available_Drive_IDs7,

    @Text(text = "Available MediaAgents:")
    Available_MediaAgents7,

    @Text(text = "Selected NDMP Servers:")
    Selected_NDMP_Servers7,

    @Text(text = "Selected MediaAgents:")
    Selected_MediaAgents7,

    /**
     * Ends in a newline, and key 18 just below begins with 'Services will be restarted'. Joined in
     * that order, the restart warning and the question fall on a second line.
     */
    @Text(text = "NDMP detection will be required to stop library services of configured devices on the selected NDMP Servers.\n")
    cvmmInst_dialog_MediaAgentSelectDialog_key17,

    @Text(text = "Services will be restarted after detection. Are you sure you want to proceed?")
    cvmmInst_dialog_MediaAgentSelectDialog_key18,

    @Text(text = "Exhaustive detection may unload some drives on the selected MediaAgents.\n")
    cvmmInst_dialog_MediaAgentSelectDialog_key19,

    /**
     * With key 24 and _15_For_other_devices_select_the_Add_menu after it, this forms a heading
     * line and two dash-led lines. The first two end in a newline, which puts each following part
     * on its own line.
     */
    @Text(text = "Please configure storage devices on the new MediaAgents.\n")
    cvmmInst_dialog_MediaAgentSelectDialog_key23,

    @Text(text = "- For SCSI devices, select detect/configure devices\n")
    cvmmInst_dialog_MediaAgentSelectDialog_key24,

    /**
     * The last of the three-part instruction carries no trailing newline, so anything appended
     * after it continues on the same line.
     */
    @Text(text = "- For other devices select the Add menu")
    _15_For_other_devices_select_the_Add_menu,

    @Text(text = "No MediaAgent available to add the PnP Disk Drives.")
    cvmmInst_dialog_MediaAgentSelectDialog_key30,

    @Text(text = "Enable Auto-Discover")
    Enable_Auto15Discover,

    @Text(text = "Discover Media Options")
    Discover_Media_Options,

    @Text(text = "Should the media be automatically discovered?")
    Should_the_media_be_automatically_discovered9,

    @Text(text = "For Blind libraries the media will be auto-discovered for you.")
    cvmmInst_dialog_MMAutoDiscoverMediaDialog_key4,

    @Text(text = "Select Default Media Type:")
    Select_Default_Media_Type7,

    @Text(text = "Please select default media type and click OK")
    Please_select_default_media_type_and_click_OK,

    @Text(text = "Please select the media type.")
    Please_select_the_media_type6,

    /**
     * Four sentences, each separated by a space and a newline, so each starts on a new line. The
     * final sentence has no newline after it.
     */
    @Text(text = "A full inventory of the library without barcode reader is required \nfor the media to be identified. This operation will take several minutes. \nYou can also perform a full inventory from the CommCell Console later. \nClick Yes to start the inventory in 5 minutes.")
    cvmmInst_dialog_MMAutoDiscoverMediaDialog_key18,

    @Text(text = "Barcode Info")
    Barcode_Info,

    @Text(text = "Discover New Media")
    Discover_New_Media,

    @Text(text = "No. of media in Free Media Pool:")
    No6_of_media_in_Free_Media_Pool7,

    @Text(text = "No. of media to be discovered:")
    No6_of_media_to_be_discovered7,

    @Text(text = "Please select the Destination Scratch Pool.")
    Please_select_the_Destination_Scratch_Pool6,

    /**
     * The scratch pool name goes into the brackets as {0}. A newline splits the sentence after
     * 'discovered', so the part naming the pool starts the second line.
     */
    @Text(text = "After discovery, move any cleaning tape that may have been discovered \nfrom Scratch Pool [{0}] to the Cleaning Media Pool.")
    cvmmInst_dialog_MMIdentifyNewMediaDialog_key13,

    @Text(text = "Select the destination library:")
    Select_the_destination_library7,

    @Text(text = "No Library available to create Failover Controller!")
    cvmmInst_dialog_MMLibraryControllerSelectionDialog_key4,

    @Text(text = "Please provide the login information on the remote cluster computer.")
    cvmmInst_dialog_MMLoginDialog_key1,

    @Text(text = "Cluster Administrator Login")
    Cluster_Administrator_Login,

    @Text(text = "Computer Name:")
    Computer_Name7,

    @Text(text = "Please enter a user name")
    Please_enter_a_user_name,

    @Text(text = "Passwords do not match")
    Passwords_do_not_match,

    @Text(text = "DDS Drive Pool")
    DDS_Drive_Pool,

    @Text(text = "Select the destination Master Drive Pool:")
    Select_the_destination_Master_Drive_Pool7,

    @Text(text = "No other Master DrivePool available to create DDS DrivePool!")
    cvmmInst_dialog_MMMasterDPSelectionDialog_key4,

    /**
     * Holds only the label. A running time shown after it has to be formatted separately, since
     * this text carries no argument for it.
     */
    @Text(text = "Elapsed Time:")
    Elapsed_Time7,

    @Text(text = "Processing...")
    Processing666,

    /**
     * The zero clock is fixed text inside this constant, not a {0} argument. Replacing it with a
     * live value means using Elapsed_Time7 above plus a separately formatted time.
     */
    @Text(text = "Elapsed Time: 00:00:00")
    Elapsed_Time7_00700700,

    /**
     * The abort question for a validation. Keys 10 and 7 of the same dialog just below cover
     * device detection and exhaustive detection, so a caller picks one by the running operation.
     */
    @Text(text = "Are you sure you want to abort the validation?")
    Are_you_sure_you_want_to_abort_the_validation9,

    @Text(text = "Are you sure you want to abort the device detection?")
    cvmmInst_dialog_MMProgressDialog_key10,

    @Text(text = "Are you sure you want to abort the exhaustive detection?")
    cvmmInst_dialog_MMProgressDialog_key7,

    @Text(text = "Aborting...")
    Aborting666,

    @Text(text = "Please provide the login information for the SAN switch.")
    cvmmInst_dialog_MMSwitchLoginDialog_key1,

    @Text(text = "SAN Switch Login")
    SAN_Switch_Login,

    /**
     * Same words as Please_enter_the_host_name6 earlier but without the final period. They are
     * distinct constants.
     */
    @Text(text = "Please enter the host name")
    Please_enter_the_host_name,

    @Text(text = "Please enter the password")
    Please_enter_the_password,

    @Text(text = "Mount Path Properties")
    Mount_Path_Properties,

    @Text(text = "MountPath:")
    MountPath7,

    @Text(text = "Please enter the valid mount path.")
    Please_enter_the_valid_mount_path6,

    /**
     * Ends in two spaces and a newline, so key 25 just below, if shown after it, starts on a new
     * line.
     */
    @Text(text = "Changing the mount path properties may cause loss of data.  \n")
    cvmmInst_dialog_MountPathPropertiesDialog_key24,

    @Text(text = "Do you want to continue to change the mount path properties?")
    cvmmInst_dialog_MountPathPropertiesDialog_key25,


    @Text(text = "NDMP Server List")
    NDMP_Server_List,

    @Text(text = "Are you sure you want to remove the NDMP credentials for server [{0}]?")
    cvmmInst_dialog_NDMPHostsDialog_key4,

    @Text(text = "Sharing Folder Properties")
    Sharing_Folder_Properties,

    @Text(text = "Network Sharing Folder")
    Netware_Sharing_Folder,

    @Text(text = "Changing the folder properties may cause loss of data.\n")
    cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key6,

    @Text(text = "Do you want to continue to change the folder properties?")
    cvmmInst_dialog_NetworkSharingFolderPropertiesDialog_key7,

    @Text(text = "Slot Mapping")
    Slot_Mapping,

    @Text(text = "Slot")
    Slot,

    @Text(text = "Slot Type")
    Slot_Type,

    @Text(text = "Please select at least one media to discover.")
    Please_select_at_least_one_media_to_discover6,

    @Text(text = "Change Host")
    Change_Host,

    @Text(text = "Please select the NDMP Server.")
    Please_select_the_NDMP_Server6,

    @Text(text = "Are you sure you want to change the host information?")
    cvmmInst_dialog_UpdateHostDialog_key5,

    @Text(text = "Confirm Update Host")
    Confirm_Update_Host,

    /**
     * Ends in a newline. Do_you_want_to_continue9 just below, shown after it, lands on the next
     * line, and cvmmInst_tree_CVMMInstTreePanel_key4 has the same shape.
     */
    @Text(text = "Drag and drop a Library to another Library will create the failover Library Controllers.\n")
    cvmmInst_tree_CVMMInstTreePanel_key2,

    @Text(text = "Do you want to continue?")
    Do_you_want_to_continue9,

    /**
     * Same shape as key 2 above. It states its own drag-and-drop outcome, and the continue
     * question is a separate constant.
     */
    @Text(text = "Drag and drop a DrivePool to a Master DrivePool will create a shared SAN DrivePool.\n")
    cvmmInst_tree_CVMMInstTreePanel_key4,

    /**
     * The controller name goes into the brackets as {0}. Keys 5 and 6 just below use the same
     * single-argument shape for deconfigure and delete.
     */
    @Text(text = "Are you sure you want to configure the controller [{0}]?")
    cvmmInst_treenode_MMCMControllerNode_key4,

    @Text(text = "Are you sure you want to deconfigure CopyManager [{0}]?")
    cvmmInst_treenode_MMCMControllerNode_key5,

    @Text(text = "Are you sure you want to delete the controller [{0}]?")
    cvmmInst_treenode_MMCMControllerNode_key6,

    @Text(text = "Configuring device will configure all controllers. \nAre you sure you want to configure device [{0}]")
    cvmmInst_treenode_MMCMDeviceNode_key8,

    @Text(text = "Are you sure you want to deconfigure CopyManager [{0}]?")
    cvmmInst_treenode_MMCMDeviceNode_key9,

    @Text(text = "Are you sure you want to deconfigure CopyManager [{0}] for all MediaAgents?")
    cvmmInst_treenode_MMCMDeviceNode_key10,

    @Text(text = "Deleting device will delete all controllers. \nAre you sure you want to delete device [{0}]")
    cvmmInst_treenode_MMCMDeviceNode_key11,

    @Text(text = "Add Primary Sharing Folder...")
    Add_Primary_Sharing_Folder666,

    @Text(text = "Add Replica Sharing Folder...")
    Add_Replica_Sharing_Folder666,

    @Text(text = "Configuring DiskDevice will configure all Volumes. \nAre you sure you want to configure DiskDevice [{0}]?")
    cvmmInst_treenode_MMDDDeviceNode_key5,

    @Text(text = "Are you sure you want to deconfigure DiskDevice [{0}]?")
    cvmmInst_treenode_MMDDDeviceNode_key6,

    @Text(text = "Are you sure you want to deconfigure DiskDevice [{0}] for all selected MediaAgents?")
    cvmmInst_treenode_MMDDDeviceNode_key6_Selected_MediaAgents,

    @Text(text = "Are you sure you want to deconfigure DiskDevice [{0}] for all Disk Volumes?")
    cvmmInst_treenode_MMDDDeviceNode_key7,

    @Text(text = "SharingDevice#")
    SharingDevice20,

    @Text(text = "Are you sure you want to configure DiskVolume [{0}]?")
    cvmmInst_treenode_MMDDVolumeNode_key3,

    @Text(text = "Are you sure you want to deconfigure DiskVolume [{0}]?")
    cvmmInst_treenode_MMDDVolumeNode_key4,

    /**
     * The newline puts the parenthetical note on a second line. The space before '?' on the first
     * line is part of the text.
     */
    @Text(text = "Are you sure you want to reset drive [{0}] ?\n(Note: Reset cannot be run if the drive is actively running a job.)")
    cvmmInst_treenode_MMDriveNode_key61,

    @Text(text = "No empty slots available to move this drive!")
    No_empty_slots_available_to_move_this_drive18,

    @Text(text = "Are you sure you want to create Standalone Library for the selected drive?")
    cvmmInst_treenode_MMDriveNode_key11,

    @Text(text = "Confirm Create")
    Confirm_Create,

    @Text(text = "Do you want to configure the Stand-alone Library now?")
    cvmmInst_treenode_MMDriveNode_key13,

    @Text(text = "Exhaustive detection will unload all drives shown in the tree. \n")
    cvmmInst_treenode_MMDriveNode_key14,

    @Text(text = "Are you sure you want to configure drive [{0}]?")
    Are_you_sure_you_want_to_configure_drive_1110012139,

    @Text(text = "Are you sure you want to configure drive [{0}] on all MediaAgents in this master drive pool?")
    cvmmInst_treenode_MMDriveNode_key75,

    @Text(text = "Are you sure you want to configure Device [{0}] on all selected MediaAgents?")
    cvmmInst_Configure_All_DeviceVolumes,

    @Text(text = "Configure for All MediaAgents")
    Configure_for_All_MediaAgents,

    /**
     * The text says 'Configure for Selected MediaAgents' although the identifier contains All.
     * Deconfigure_for_All_Selected_MediaAgents further down shows the same pattern.
     */
    @Text(text = "Configure for Selected MediaAgents")
    Configure_for_All_Selected_MediaAgents,

    @Text(text = "Are you sure you want to deconfigure drive [{0}]?")
    Are_you_sure_you_want_to_deconfigure_drive_1110012139,

    @Text(text = "Validating a drive will mount a media in the drive and can take several minutes. \n")
    cvmmInst_treenode_MMDriveNode_key64,

    @Text(text = "Are you sure you want to validate drive [{0}]?")
    Are_you_sure_you_want_to_validate_drive_1110012139,

    @Text(text = "Reset Drive")
    Reset_Drive,

    @Text(text = "Move to...")
    Move_to666,

    @Text(text = "Create Stand-Alone Library")
    Create_Stand15Alone_Library,

    @Text(text = "Are you sure you want to delete drive [{0}]?")
    Are_you_sure_you_want_to_delete_drive_1110012139,

    /**
     * Failure status messages for drives, drive pools and master drive pools share this '[{0}]
     * failed.' shape. If D1 is supplied, this one reads 'Configuring Drive [D1] failed.'.
     */
    @Text(text = "Configuring Drive [{0}] failed.")
    Configuring_Drive_111001213_failed6,

    @Text(text = "Deconfiguring Drive [{0}] failed.")
    Deconfiguring_Drive_111001213_failed6,

    @Text(text = "Reset Drive [{0}] Successful")
    Reset_Drive_111001213_Successful,

    @Text(text = "Validate Drive [{0}] Successful")
    Validate_Drive_111001213_Successful,

    @Text(text = "Deconfigure for All MediaAgents")
    Deconfigure_for_All_MediaAgents,

    @Text(text = "Deconfigure for Selected MediaAgents")
    Deconfigure_for_All_Selected_MediaAgents,

    @Text(text = "Create DDS DrivePool...")
    Create_DDS_DrivePool666,

    @Text(text = "Are you sure you want to deconfigure drive [{0}] on all MediaAgents?")
    cvmmInst_treenode_MMDriveNode_key73,

    @Text(text = "Move to Share Library...")
    Move_to_Share_Library666,

    @Text(text = "Exhaustive detection will unload all drives on all the selected MediaAgents. \n")
    cvmmInst_treenode_MMDrivePoolNode_key3,

    /**
     * Has two spaces before the first newline and breaks into three lines.
     * cvmmInst_treenode_MMMasterDrivePoolNode_key47 further down carries the same string under its
     * own constant.
     */
    @Text(text = "You have detected devices without using Exhaustive Detection which may  \nresult in the wrong library and drives association. \nDo you still want to configure devices without the Exhaustive Detection option?")
    cvmmInst_treenode_MMDrivePoolNode_key53,

    @Text(text = "Detecting device without using Exhaustive Detection may  \nresult in the wrong library and drives association. \nDo you still want to proceed without the Exhaustive Detection option?")
    cvmmInst_treenode_MMDrivePoolNode_key41,

    @Text(text = "Are you sure you want to deconfigure drive pool [{0}]?")
    cvmmInst_treenode_MMDrivePoolNode_key42,

    /**
     * The text tells the user that drives are deconfigured before their drive pool. It is only
     * wording; the enum enforces no order.
     */
    @Text(text = "Drives must be deconfigured before their DrivePool. \nWould you like to deconfigure the Drives for DrivePool [{0}]?")
    cvmmInst_treenode_MMDrivePoolNode_key43,

    @Text(text = "Validating a drive pool will mount a media in each drive and can take several minutes per drive. \n")
    cvmmInst_treenode_MMDrivePoolNode_key44,

    @Text(text = "Are you sure you want to validate drives in drive pool [{0}]?")
    cvmmInst_treenode_MMDrivePoolNode_key45,

    @Text(text = "Are you sure you want to delete drive pool [{0}]?")
    Are_you_sure_you_want_to_delete_drive_pool_1110012139,

    @Text(text = "Drive Pool Type")
    Drive_Pool_Type,

    @Text(text = "Configuring DrivePool [{0}] failed.")
    Configuring_DrivePool_111001213_failed6,

    @Text(text = "Deconfiguring DrivePool [{0}] failed.")
    Deconfiguring_DrivePool_111001213_failed6,

    @Text(text = "Validate DrivePool [{0}] Successful")
    Validate_DrivePool_111001213_Successful,

    @Text(text = "Exhaustive detection will unload all drives on all the selected MediaAgents. \n")
    cvmmInst_treenode_MMEmptyDriveNode_key5,

    /**
     * Matches cvmmInst_treenode_MMLibraryNode_key61 further down except for the capital P at the
     * start of the second line. The two must be edited separately to stay alike.
     */
    @Text(text = "If you want to use this product instead of RSM for this library, \nplease go to Device manager and disable the Medium Changer driver for \nthis library and detect the devices again. \nAre you sure you want to use RSM to control this library?")
    cvmmInst_treenode_MMLibraryControllerNode_key58,

    @Text(text = "To use RSM-enabled libraries, you also have to back up the RSM database \nas a separate sub-client otherwise any RSM database corruption may cause complete \nloss of data. Please refer to the user manual for more details.")
    cvmmInst_treenode_MMLibraryControllerNode_key59,

    @Text(text = "Are you sure you want to configure library [{0}]")
    Are_you_sure_you_want_to_configure_library_111001213,

    @Text(text = "Exhaustive detection will unload all drives on all the selected MediaAgents.\n")
    cvmmInst_treenode_MMLibraryControllerNode_key16,

    /**
     * Three lines separated by newlines, with {0} in the last one.
     * cvmmInst_treenode_MMLibraryNode_key66 further down has the same string.
     */
    @Text(text = "Resetting a library will reset all the drives on all the hosts. \nReset cannot be run if any drive is actively running a job. \nAre you sure that you want to reset library [{0}]?")
    cvmmInst_treenode_MMLibraryControllerNode_key61,

    @Text(text = "Are you sure you want to deconfigure library [{0}]")
    cvmmInst_treenode_MMLibraryControllerNode_key62,

    @Text(text = "Drives must be deconfigured before their Library. \nWould you like to deconfigure the Drives for Library [{0}]?")
    cvmmInst_treenode_MMLibraryControllerNode_key63,

    @Text(text = "Would you like to deconfigure this Library Controller?")
    cvmmInst_treenode_MMLibraryControllerNode_key29,

    @Text(text = "Validating a library will mount a media in each drive and can take several minutes per drive. \nAre you sure you want to validate drives in library [{0}]")
    cvmmInst_treenode_MMLibraryControllerNode_key64,

    @Text(text = "Are you sure you want to delete library controller [{0}] on MediaAgent [{1}]?")
    cvmmInst_treenode_MMLibraryControllerNode_key65,

    @Text(text = "Do you want to Force-Deconfigure this library?")
    Do_you_want_to_Force15Deconfigure_this_library9,

    @Text(text = "Reset Library [{0}] Successful")
    Reset_Library_111001213_Successful,

    @Text(text = "Validate Library [{0}] Successful")
    Validate_Library_111001213_Successful,

    @Text(text = "Library Controller Type")
    Library_Controller_Type,

    @Text(text = "Add MasterDrivePool")
    Add_MasterDrivePool,

    @Text(text = "Add PnP Disk Drives...")
    Add_PnP_Disk_Drives666,

    @Text(text = "Does this Library [{0} {1}] have a barcode reader?")
    cvmmInst_treenode_MMLibraryNode_key60,

    /**
     * Differs from cvmmInst_treenode_MMLibraryControllerNode_key58 only by the capital P at the
     * start of its second line.
     */
    @Text(text = "If you want to use this product instead of RSM for this library, \nPlease go to Device manager and disable the Medium Changer driver for \nthis library and detect the devices again. \nAre you sure you want to use RSM to control this library?")
    cvmmInst_treenode_MMLibraryNode_key61,

    /**
     * Close to cvmmInst_treenode_MMLibraryControllerNode_key59 but not identical: it differs in
     * hyphenation, commas and wording. A change to one has to be copied to the other by hand.
     */
    @Text(text = "To use RSM enabled libraries you also have to backup the RSM database \nas a separate sub-client otherwise any RSM database corruption may cause complete \nloss of data. Please refer the user manual for more details.")
    cvmmInst_treenode_MMLibraryNode_key62,

    @Text(text = "Are you sure you want to configure library [{0}]?")
    Are_you_sure_you_want_to_configure_library_1110012139,

    @Text(text = "Exhaustive detection will unload all drives on all the selected MediaAgents.\n")
    cvmmInst_treenode_MMLibraryNode_key18,

    @Text(text = "Are you sure you want to deconfigure library [{0}]?")
    cvmmInst_treenode_MMLibraryNode_key64,

    @Text(text = "Drives must be deconfigured before their Library. \nWould you like to deconfigure the Drives for Library [{0}]?")
    cvmmInst_treenode_MMLibraryNode_key65,

    @Text(text = "Resetting a library will reset all the drives on all the hosts. \nReset cannot be run if any drive is actively running a job. \nAre you sure that you want to reset library [{0}]?")
    cvmmInst_treenode_MMLibraryNode_key66,

    @Text(text = "Validating a library will mount a media in each drive and can take several minutes per drive. \nAre you sure you want to validate drives in library [{0}]")
    cvmmInst_treenode_MMLibraryNode_key67,

    @Text(text = "Are you sure you want to delete library [{0}]")
    Are_you_sure_you_want_to_delete_library_111001213,

    @Text(text = "Discover New Media successful.")
    Discover_New_Media_successful6,

    /**
     * In java.text.MessageFormat syntax, {0, number, integer} formats argument 0 as a whole
     * number, and it appears twice. An argument of 3 would give '(3) Empty Drive Slot 3(empty or
     * undetected drive)', with no space before the parenthesis because the text has none.
     */
    @Text(text = "({0, number, integer}) Empty Drive Slot {0, number, integer}(empty or undetected drive)")
    cvmmInst_treenode_MMLibraryNode_key80,

    @Text(text = "Library Type")
    Library_Type,

    @Text(text = "Add Shared Mount Path")
    Add_Shared_Mount_Path,

    @Text(text = "Add Automated Mount Path Detection")
    Add_Template_Mount_Path,

    @Text(text = "Add DRU Mount Path")
    Add_DRU_Mount_Path,

    @Text(text = "Add Centera Mount Path")
    Add_Centera_Mount_Path,

    @Text(text = "Delete any storage policy or any storage policy copies associated with this Library. \nDeleting a storage policy copy will delete all backup data associated with the copy. \nAre you sure you want to deconfigure library [{0}]?")
    cvmmInst_treenode_MMMagneticLibraryNode_key7,

    /**
     * Starts with the question and then three lines of warnings, each after a newline. The text
     * ends in a trailing space.
     */
    @Text(text = "Are you sure you want to deconfigure library [{0}]? \nWarning: The dump files in the log cache that are not swept will be deleted and next backup job will be converted to a full job for associated subclients.\nDelete any storage policy or any storage policy copies associated with this Library. \nDeleting a storage policy copy will delete all backup data associated with the copy. ")
    cvmmInst_treenode_MMMagneticLibraryNode_key9,

    /**
     * Two arguments: {0} inside the brackets and {1} after the first sentence. If D1 and 'Disk
     * offline.' are supplied, the text reads 'Failed to deconfigure Disk Library[D1]. Disk
     * offline. Do you want to deconfigure it anyway?'.
     */
    @Text(text = "Failed to deconfigure Disk Library[{0}]. {1} Do you want to deconfigure it anyway?")
    cvmmInst_treenode_MMMagneticLibraryNode_key8,

    @Text(text = "Are you sure you want to delete library [{0}]?")
    cvmmInst_treenode_MMMagneticLibraryNode_key10,

    @Text(text = "Add DrivePool...")
    Add_DrivePool666,

    @Text(text = "Exhaustive detection will unload all drives on all the selected MediaAgents. \n")
    cvmmInst_treenode_MMMasterDrivePoolNode_key3,

    @Text(text = "You have detected devices without using Exhaustive Detection which may  \nresult in the wrong library and drives association. \nDo you still want to configure devices without the Exhaustive Detection option?")
    cvmmInst_treenode_MMMasterDrivePoolNode_key47,

    @Text(text = "Detecting device without using Exhaustive Detection may  \nresult in the wrong library and drives association. \nDo you still want to proceed without the Exhaustive Detection option?")
    cvmmInst_treenode_MMMasterDrivePoolNode_key36,

    @Text(text = "Are you sure you want to deconfigure master drive pool [{0}]?")
    cvmmInst_treenode_MMMasterDrivePoolNode_key37,

    @Text(text = "DrivePools must be deconfigured before their Master DrivePool. \nWould you like to deconfigure the DrivePools for Master DrivePool [{0}]?")
    cvmmInst_treenode_MMMasterDrivePoolNode_key38,

    @Text(text = "Validating a master drive pool will mount a media in each drive and can take several minutes per drive. \nAre you sure you want to validate drives in master drive pool [{0}]")
    cvmmInst_treenode_MMMasterDrivePoolNode_key39,

    @Text(text = "Are you sure you want to delete master drive pool [{0}]")
    cvmmInst_treenode_MMMasterDrivePoolNode_key40,

    @Text(text = "Master Drive Pool Type")
    Master_Drive_Pool_Type,

    @Text(text = "Configuring MasterDrivePool [{0}] failed.")
    Configuring_MasterDrivePool_111001213_failed6,

    @Text(text = "Deconfiguring MasterDrivePool [{0}] failed.")
    Deconfiguring_MasterDrivePool_111001213_failed6,

    @Text(text = "Validate MasterDrivePool [{0}] Successful")
    Validate_MasterDrivePool_111001213_Successful,

    @Text(text = "Delete Mount Path")
    Delete_Mount_Path,

    @Text(text = "Are you sure you want to delete the mount path [{0}]?")
    cvmmInst_treenode_MMMountPathNode_key3,

    @Text(text = "Are you sure you want to delete Mount Path [{0}]? \nWarning: The dump files in the log cache that are not swept will be deleted and next backup job will be converted to a full job for associated subclients. ")
    cvmmInst_treenode_MMMountPathNode_key5,

    /**
     * {1} appears inside '[Error: ...]' on its own line, after {0} names the mount path. Four
     * newlines split the text into five lines.
     */
    @Text(text = "Failed to delete the mount path[{0}]. \n[Error: {1}] \nDo you want to remove the entry from the database? Removing the entries from \nthe database will not delete the data from the physical disk.")
    cvmmInst_treenode_MMMountPathNode_key4,

    @Text(text = "Select MediaAgents...")
    Select_MediaAgents666,

    @Text(text = "Detect/Configure Devices...")
    Detect26Config_Devices666,

    @Text(text = "Detect Devices")
    Detect_Devices,

    @Text(text = "NDMP")
    NDMP,

    @Text(text = "Centera")
    Centera,

    @Text(text = "Tape Library")
    Tape_Library666,

    @Text(text = "Disk Library")
    Magnetic_Library666,

    @Text(text = "Shared Disk Library")
    Shared_Magnetic_Library666,

    @Text(text = "IP Library...")
    IP_Library666,

    @Text(text = "Fastrax Device...")
    Fastrax_Device666,

    @Text(text = "Servers...")
    Servers666,

    @Text(text = "Add Library...")
    Add_Library666,

    @Text(text = "Add Drive...")
    Add_Drive666,

    @Text(text = "Cluster...")
    Cluster666,

    @Text(text = "Add Centera Library...")
    Add_Centera_Library666,

    @Text(text = "Software Copy Manager")
    Software_Copy_Manager,

    @Text(text = "Replica Disk Library")
    Replica_Magnetic_Library666,

    @Text(text = "Please select MediaAgents first!")
    Please_select_MediaAgents_first18,

    @Text(text = "Please detect devices first!")
    Please_Detect_devices_first18,

    @Text(text = "Dummy")
    Dummy,

    @Text(text = "Copy Managers")
    Copy_Managers,

    @Text(text = "Disk Devices")
    Disk_Devices,

    @Text(text = "DRU")
    DRU,

    @Text(text = "DRU Host...")
    DRU_Host666,

    @Text(text = "Add DRU Library...")
    Add_DRU_Library666,

    @Text(text = "PnP Disk Library...")
    PnP_Disk_Library666,

    @Text(text = "Add Network Sharing Device...")
    AddNetworkSharing,

    @Text(text = "Add Cloud Storage Device...")
    AddRemoteHost,

    @Text(text = "Add DataDomain Boost Device...")
    AddBoostDevice,

    /**
     * Like DiskLibrary#, the text stops at the '#', so getI18n returns only the prefix.
     */
    @Text(text = "StorageDevice#")
    RemoteHostDevice,

    @Text(text = "Add Cloud Storage")
    Add_Remote_Host,

    @Text(text = "Add Storage MediaAgent")
    Add_Storage_Host,

    /**
     * The identifiers and texts cross over: HOST_TYPE shows 'Server Type:', while SERVER_TYPE just
     * below shows only 'Type:'.
     */
    @Text(text = "Server Type:")
    HOST_TYPE,

    @Text(text = "Type:")
    SERVER_TYPE,

    @Text(text = "Cloud Storage Properties")
    Remote_Host_Folder_Properties,

    @Text(text = "Cloud Storage MediaAgent Properties")
    Remote_Host_Controller_Properties,

    @Text(text = "Service Host:")
    Service_Host,

    @Text(text = "Amazon S3")
    AmazonS3,

    @Text(text = "Amazon Glacier")
    AmazonGlacier,

    @Text(text = "Microsoft Azure Storage")
    MicrosoftAzure,

    @Text(text = "Nirvanix MFS")
    NIRVANIX_MFS,


    @Text(text = "Rackspace Cloud Files")
    RACKSPACE_CLOUD_FILES,

    @Text(text = "OpenStack Object Storage")
    OPENSTACK,

    @Text(text = "Iron Mountain ASP")
    IRON_MOUNTAIN_ARCHIVE,

    @Text(text = "Iron Mountain Iron Cloud")
    IRON_MOUNTAIN_CLOUD,

    @Text(text = "Sun Cloud Storage")
    SUN_CLOUD,

    @Text(text = "i365 Cloud Storage")
    SEATGATE_CLOUD,

    @Text(text = "EMC Atmos")
    EMC_ATMOS,

    @Text(text = "AT&T Synaptic Storage")
    ATT_SYNAPTIC,

    @Text(text = "CV Object Server")
    CV_OBJECT_SERVER,

    @Text(text = "Hitachi Content Platform (REST API)")
    HDS_HCP,

    @Text(text = "Mezeo Cloud Storage")
    MEZEO_CS,

    @Text(text = "Caringo CAStor")
    CARINGO_CASTOR,

    @Text(text = "Dell DX Object Storage Platform")
    DELL_DX_OBJECTSTORAGE,

    @Text(text = "DDN WOS")
    DDN_WOS,

    @Text(text = "Microsoft OneDrive")
    MicrosoftOneDrive,

    @Text(text = "Policy")
    Policy,

    @Text(text = "DataDomain Boost")
    DataDomainBoost,

    @Text(text = "Data Server - IP")
    DATA_SERVER_IP,

    @Text(text = "Data Server - FC")
    DATA_SERVER_FC,

    @Text(text = "Data Server - iSCSI")
    DATA_SERVER_iSCSI,

    @Text(text = "Regular")
    REGULAR,

    @Text(text = "Network Files")
    LOCAL_FILE,

    /**
     * The credential labels here differ from the user and password words in their identifiers.
     * Each secret label has a 'Verify' counterpart, and THE_SECURITY_ENTRIES further down is the
     * mismatch message.
     */
    @Text(text = "Access Key ID:")
    AmazonUser,

    @Text(text = "Secret Access Key:")
    AmazonPassword,

    /**
     * The verify label for the secret key above. The identifiers' Password and VerifyPassword
     * words pair the two, not their texts.
     */
    @Text(text = "Verify Secret Access Key:")
    AmazonVerifyPassword,

    @Text(text = "Bucket:")
    AmazonBucket,

    @Text(text = "Vault:")
    AmazonVault,

    @Text(text = "Account Name:")
    MicrosoftUser,

    @Text(text = "Access Key:")
    MicrosoftPassword,

    @Text(text = "Verify Access Key:")
    MicrosoftVerifyPassword,

    @Text(text = "Container:")
    MicrosoftContainer,

    @Text(text = "Username:")
    Username,

    @Text(text = "Password:")
    Password,

    @Text(text = "Verify password:")
    VerifyPassword,

    /**
     * The text is 'Application Key:', not the bucket wording in the identifier. Pick it by its
     * text.
     */
    @Text(text = "Application Key:")
    NIRVANIX_MFSBucket,

    @Text(text = "API Key:")
    RACKSPACE_Password,

    @Text(text = "Verify API Key:")
    RACKSPACE_VerifyPassword,

    @Text(text = "Container:")
    RACKSPACE_CLOUD_FILESBucket,


    /**
     * The text is 'Certificate Filename:', not a user-name label, even though the identifier ends
     * in Username.
     */
    @Text(text = "Certificate Filename:")
    IRON_MOUNTAIN_Username,

    @Text(text = "Passphrase:")
    IRON_MOUNTAIN_Password,

    @Text(text = "Verify Passphrase:")
    IRON_MOUNTAIN_VerifyPassword,

    @Text(text = "Asset:")
    IRON_MOUNTAIN_ARCHIVEBucket,

    @Text(text = "Bucket:")
    SUN_CLOUDBucket,

    @Text(text = "Root Folder:")
    SEATGATE_CLOUDBucket,

    @Text(text = "Token ID:")
    EMC_ATMOSUser,

    @Text(text = "Shared Secret:")
    EMC_ATMOSPassword,

    @Text(text = "Verify Shared Secret:")
    EMC_ATMOSVerifyPassword,

    @Text(text = "Root Folder:")
    EMC_ATMOSBucket,

    /**
     * 'Root Folder:' is also the text of SEATGATE_CLOUDBucket and EMC_ATMOSBucket above. Each is a
     * separate constant, so changing one leaves the others as they are.
     */
    @Text(text = "Root Folder:")
    Root_Folder,

    @Text(text = "Namespace:")
    HDS_NameSpace,

    @Text(text = "Bucket:")
    LOCAL_FILEBucket,

    @Text(text = "Add Access MediaAgent...")
    Add_Remote_Host_Controller,

    @Text(text = "Access Information")
    Access_Information,

    @Text(text = "Please enter the server host address.")
    Please_enter_server_information,

    @Text(text = "Please enter user access information.")
    Please_enter_user_access_information,

    /**
     * A generic mismatch message with no argument, so it cannot say which pair of entries differs.
     */
    @Text(text = "The security entries do not match, please enter security entries again.")
    THE_SECURITY_ENTRIES,

    @Text(text = "Cloud Storage Library")
    Remote_Host_Magnetic_Library,

    @Text(text = "DataDomain Boost Library...")
    Boost_Magnetic_Library,

    @Text(text = "HPE Catalyst Library")
    StoreOnce_Magnetic_Library,

    @Text(text = "Data Domain Boost Library")
    DataDomain_Boost_Library,

    @Text(text = "Add HPE Catalyst Storage")
    Add_HP_StoreOnce_Storage,

    @Text(text = "Add Data Domain Boost Storage")
    Add_DataDomain_Boost_Storage,

    @Text(text = "Edit HPE Catalyst Storage")
    Edit_HP_StoreOnce_Storage,

    @Text(text = "Edit Data Domain Boost Storage")
    Edit_DataDomain_Boost_Storage,

    @Text(text = "HPE Catalyst Storage")
    HP_StoreOnce_Storage,

    @Text(text = "DD Boost Client")
    DD_Boost_Client,

    @Text(text = "DD Boost Access")
    DD_Boost_Access,

    @Text(text = "StoreOnce Host:")
    StoreOnce_Host,

    @Text(text = "Data Domain Host:")
    Data_Domain_Host,

    @Text(text = "Data Domain Boost Storage")
    DataDomainStorage,

    @Text(text = "Store:")
    StoreOnceStore,

    @Text(text = "Storage Unit:")
    DD_Boost_Storage_unit,

    /**
     * Two arguments, the device in brackets and the reason after. If T1 and 'Busy.' are supplied,
     * the text reads 'Replace Device [T1] failed. Busy.'.
     */
    @Text(text = "Replace Device [{0}] failed. {1}")
    Replace_Device_111001213_failed6_10112,

    @Text(text = "Add new device...")
    Add_New_Device,

    @Text(text = "Do you want to add another additional Cloud Storage MediaAgent for this new device?")
    Add_Additional_Cloud_Storage_MediaAgent,

    @Text(text = "Do you want to add another sharing folder for this new device?")
    Add_Additional_Sharing_Folder,

    @Text(text = "Set Network Access Info for All Windows MediaAgents...")
    Update_UNC_Access_Info,

    @Text(text = "Cell-Shared Library...")
    LS_Library666,

    @Text(text = "Add Cell-Shared Library")
    Add_LS_Library,

    @Text(text = "Slot Count:")
    SLOT_COUNT_1,

    @Text(text = "Assigned Slots:")
    ASSIGNED_SLOT,

    @Text(text = "Slot Range:")
    SLOT_RANGE,

    @Text(text = "Please enter the slot range.")
    Please_enter_slot_range,

    @Text(text = "The slot range is overlapped with the current assigned slots or invalid value.")
    Please_invald_slot_range,

    @Text(text = "Proxy Address:")
    Proxy,

    @Text(text = "Proxy Server")
    PROXY_SERVER,

    @Text(text = "Please enter the proxy server information.")
    Please_enter_proxy_server_information,

    @Text(text = "Primary MediaAgent:")
    PRIMARY_MEDIA_AGENT_1,

    @Text(text = "Use for automated mount path detection")
    USE_AS_TEMPLATE_DEVICE,

    @Text(text = "Configure for all other selected Windows MediaAgents")
    CONFIG_MOUNT_FOLDER_FOR_ALL_MA,

    @Text(text = "Disk Library with Automated Mount Path Detection...")
    Magnetic_Library667,

    @Text(text = "This volume was discovered from Volume Explorer and can only be deleted from the Volume Explorer.")
    NonStaticVolume_Deletion,

    @Text(text = "The configuration for disk volumes is no longer supported.")
    NonStaticVolume_Configuration,

    @Text(text = "Barcode Range")
    Barcode_Range,

    @Text(text = "Barcode Range:")
    Barcode_Range1,

    @Text(text = "Preferred")
    Preferred_Agent,

    @Text(text = "Library Server:")
    Library_Server,

    @Text(text = "Please select a library or a drive.")
    Please_Select_A_Library_Or_A_Drive,

    /**
     * Ends in a space, so a name appended directly after it is separated by one space, for example
     * 'Rename for ' followed by L1 gives 'Rename for L1'.
     */
    @Text(text = "Rename for ")
    Rename_For,

    @Text(text = "Invalid name, please re-enter")
    Invalid_Name_Please_ReEnter,

    @Text(text = "Failed to rename, Error: [{0}].")
    Failed_To_Rename,

    @Text(text = "Renamed successfully.")
    Renamed_Successfully,
    /**
     * Ends in a space, so a value appended directly after it is spaced off from the label.
     */
    @Text(text = "Icon id: ")
    Icond_Id,

    /**
     * Has a space at both ends. Joined as 'Icon id: ' + 12 + this + 'yes', it gives 'Icon id: 12
     * is detected: yes' with single spaces throughout.
     */
    @Text(text = " is detected: ")
    Is_Detected,

    @Text(text = "Successfully configured tape ")
    Successfully_Configured_Tape,

    @Text(text = "There is a detect drives or configure job running, please wait...")
    Detect_Configure_Job_Please_Wait,

    @Text(text = "Detect MediaAgent:")
    Detect_Media_Agent,

    @Text(text = "There are no Tape Libraries detected for this MediaAgent")
    No_Devices_Detected,

    /**
     * Four selected-MediaAgent deconfigure questions follow, each with one {0} for the pool,
     * library or drive name in brackets.
     */
    @Text(text = "Are you sure you want to deconfigure the DrivePools for MasterDrivePool [{0}] on all selected MediaAgents?")
    Deconfigure_DrivePools_for_All_Selected_MediaAgents_MESSAGE,

    @Text(text = "Are you sure you want to deconfigure all devices for Library [{0}] on selected MediaAgents?")
    Deconfigure_Library_for_All_Selected_MediaAgents_MESSAGE,

    @Text(text = "Are you sure you want to deconfigure the library controllers for Library [{0}] on selected MediaAgents?")
    Deconfigure_LibraryControllers_for_All_Selected_MediaAgents_MESSAGE,

    @Text(text = "Are you sure you want to deconfigure all drive controllers for Drive [{0}] on selected MediaAgents?")
    Deconfigure_Drive_for_All_Selected_MediaAgents_MESSAGE,

    @Text(text = "China Mobile oNest")
    CMCCoNest,

    @Text(text = "Verizon Cloud Storage")
    VerizonCloud,

    @Text(text = "Google Cloud Storage")
    GoogleCloud,

    @Text(text = "VMware vCloud Air Object Storage")
    VMWareCloud,

    @Text(text = "Oracle Cloud Infrastructure Object Storage Classic")
    OracleStorageCloudService,

    @Text(text = "Oracle Cloud Infrastructure Archive Storage Classic")
    OracleStorageCloudArchiveService,

    @Text(text = "Quantum ActiveScale")
    HGSTStorage,

    @Text(text = "Alibaba Cloud Object Storage Service")
    AliCloudOSS,

    /**
     * 'Storage Class:' is also the text of Storage_Class_Colon further down, and 'Location:'
     * likewise appears on both Location and Region_Colon. Each pair is two independent constants.
     */
    @Text(text = "Storage Class:")
    AWSStorageClass,

    @Text(text = "Use Combined Tier")
    UseCombinedTier,

    @Text(text = "Combined Storage Class:")
    CombinedStorageClass,

    /**
     * The bare word. The constant just after it puts a service prefix before the same word, so
     * choose between them by whether the prefix should show.
     */
    @Text(text = "Standard")
    Standard,

    @Text(text = "S3 Standard")
    AWSStandard,

    @Text(text = "S3 Reduced Redundancy Storage")
    AWSReducedRedundancyStorage,

    @Text(text = "S3 Standard-Infrequent Access")
    AWSLT,

    @Text(text = "S3 One Zone-Infrequent Access")
    AWSOneZone_IA,

    @Text(text = "S3 Intelligent-Tiering")
    AWSIntelligentTiering,

    @Text(text = "S3 Glacier Flexible Retrieval")
    AWSGlacier,

    @Text(text = "S3 Glacier Instant Retrieval")
    AWSGlacierIR,

    @Text(text = "S3 Glacier Deep Archive")
    AWSGlacierDeepArchive,

    /**
     * Combined-tier texts join two class names with a slash and end in the same parenthetical.
     * UseCombinedTier and CombinedStorageClass above carry the related labels.
     */
    @Text(text = "Standard/Glacier (Combined Storage Tiers)")
    AWSStandardGlacier,

    @Text(text = "Standard-IA/Glacier (Combined Storage Tiers)")
    AWSLTGlacier,

    @Text(text = "One Zone-IA/Glacier (Combined Storage Tiers)")
    AWSOneZone_IAGlacier,

    @Text(text = "Intelligent-Tiering/Glacier (Combined Storage Tiers)")
    AWSIntelligentTieringGlacier,

    @Text(text = "Standard/Deep Archive (Combined Storage Tiers)")
    AWSStandardDeepArchive,

    @Text(text = "Standard-IA/Deep Archive (Combined Storage Tiers)")
    AWSLTDeepArchive,

    @Text(text = "One Zone-IA/Deep Archive (Combined Storage Tiers)")
    AWSOneZone_IADeepArchive,

    @Text(text = "Intelligent-Tiering/Deep Archive (Combined Storage Tiers)")
    AWSIntelligentTieringDeepArchive,

    @Text(text = "Durable Reduced Availability")
    GoogleDurableReducedAvailability,

    @Text(text = "Infrequent Access")
    AliCloudIA,

    @Text(text = "Standard/Archive (Combined Storage Tiers)")
    AliCloudStandArchive,

    @Text(text = "Infrequent Access/Archive (Combined Storage Tiers)")
    AliCloudIAArchive,

    @Text(text = "Nearline")
    GoogleNearline,

    @Text(text = "Coldline")
    GoogleColdline,

    @Text(text = "Project ID:")
    Project_ID,

    @Text(text = "Service Account EMail:")
    Service_Account_EMail,

    @Text(text = "P12 Key Filename:")
    P12_Key_Filename,

    @Text(text = "Private Key Password:")
    Private_Key_Password,

    @Text(text = "Verify Private Key Password:")
    Verify_Private_Key_Password,

    @Text(text = "Authentication:")
    Authentication,

    @Text(text = "Access & Secret Keys (Interoperability)")
    Access_Secret_Key,

    @Text(text = "OAuth 2.0 (Service Account)")
    OAuth_Service_Account,

    @Text(text = "Access & Secret Keys")
    Use_Access_Secret_Keys,

    @Text(text = "AWS IAM Role Policy")
    Use_AWS_IAM_Role_Policy,

    @Text(text = "IAM AD Application Role Assignment")
    Use_AZURE_IAM_AD,

    @Text(text = "IAM VM role assignment")
    Use_AZURE_IAM_VM,

    @Text(text = "IAM AD application role assignment (Credential Manager)")
    Use_AZURE_IAM_AD_CM,

    @Text(text = "IAM Role:")
    IAM_Role,

    @Text(text = "Use Internal URLs")
    UseInternalURL,

    @Text(text = "Use ServiceNet URLs")
    UseServiceNetURL,

    @Text(text = "Region:")
    Region,

    @Text(text = "Huawei Object Storage")
    HuaweiOSS,

    /**
     * The one-word text 'Cold' appears again on a later storage-class constant. They are
     * independent, so each can be reworded alone.
     */
    @Text(text = "Cold")
    HuaweiCold,

    @Text(text = "Use bucket's default storage class")
    GoogleBucketDefaultStorageClass,

    @Text(text = "Use container's default storage class")
    AzureDefaultStorageClass,

    @Text(text = "Hot")
    AzureHot,

    @Text(text = "Cool")
    AzureCool,

    @Text(text = "Archive")
    AzureArchive,

    @Text(text = "Cold")
    AzureCold,

    @Text(text = "Cool/Archive (Combined Storage Tiers)")
    AzureCoolArchive,

    @Text(text = "Hot/Archive (Combined Storage Tiers)")
    AzureHotArchive,

    @Text(text = "Please enter the region string.")
    Please_enter_region_information,

    @Text(text = "Location:")
    Location,

    @Text(text = "Storage Class Settings for Creating New Bucket")
    Storage_Class_Location_Settings,

    /**
     * Area names with no region code. Finer region entries follow, grouped under the block
     * comments.
     */
    @Text(text = "United States")
    United_States,

    @Text(text = "European Union")
    European_Union,

    @Text(text = "Asia")
    Asia,

    /* north america */
    @Text(text = "Montr\u00e9al")
    NORTHAMERICA_NORTHEAST1,

    /**
     * The text holds only a place name. The region code sits in the identifier, so the text cannot
     * supply the code.
     */
    @Text(text = "Toronto")
    NORTHAMERICA_NORTHEAST2,

    /*   United States */
    @Text(text = "Iowa")
    USA_CENTRAL1,

    @Text(text = "South Carolina")
    USA_EAST1,


    @Text(text = "Northern Virginia")
    USA_EAST4,

    @Text(text = "Oregon")
    USA_WEST1,

    @Text(text = "Los Angeles")
    USA_WEST2,

    @Text(text = "Salt Lake City")
    USA_WEST3,


    @Text(text = "Las Vegas")
    USA_WEST4,

    @Text(text = "S\u00e3o Paulo")
    SOUTHAMERICA_EAST1,

    @Text(text = "Santiago")
    SOUTHAMERICA_WEST1,

    /*europe*/
    @Text(text = "Warsaw")
    EUROPE_CENTRAL2,

    @Text(text = "Finland")
    EU_NORTH1,

    @Text(text = "Belgium")
    EU_WEST1,

    @Text(text = "London")
    EU_WEST2,

    @Text(text = "Frankfurt")
    EU_WEST3,

    @Text(text = "Netherlands")
    EU_WEST4,

    @Text(text = "Z\u00fcrich")
    EU_WEST6,

    /* asia*/

    @Text(text = "Taiwan")
    ASIA_EAST1,

    @Text(text = "Hong Kong")
    ASIA_EAST2,

    @Text(text = "Tokyo")
    ASIA_NORTHEAST1,

    @Text(text = "Osaka")
    ASIA_NORTHEAST2,

    @Text(text = "Seoul")
    ASIA_NORTHEAST3,

    @Text(text = "Mumbai")
    ASIA_SOUTH1,

    @Text(text = "Delhi")
    ASIA_SOUTH2,


    @Text(text = "Singapore")
    ASIA_SOUTHEAST1,

    @Text(text = "Jakarta")
    ASIA_SOUTHEAST2,

    @Text(text = "Sydney")
    Australia_SOUTHEAST1,

    @Text(text = "Melbourne")
    Australia_SOUTHEAST2,

    /**
     * The parentheses are part of the text. Nothing adds or strips them when the text is shown.
     */
    @Text(text = "(Multi-Regions)")
    Multi_Regions,

    @Text(text = "(Dual-Regions)")
    Dual_Regions,

    @Text(text = "Role ARN:")
    ARN_ROLE,

    @Text(text = "AWS STS Assume Role")
    Use_Assume_Role_Policy,

    @Text(text = "AWS STS Assume Role with IAM Role Policy")
    Use_IAM_Assume_Role_Policy,

    @Text(text = "C2S Access Portal")
    Use_C2S_Access_Portal,

    @Text(text = "CAP URL:")
    Use_CAP_URL,

    @Text(text = "Oracle Cloud Infrastructure Object Storage (S3 Compatibility)")
    ORACLE_BAREMETAL_OBJECT_STORAGE_S3,


    @Text(text = "Oracle Cloud Infrastructure Object Storage")
    ORACLE_BAREMETAL_OBJECT_STORAGE,

    @Text(text = "Oracle Cloud Infrastructure Archive Storage")
    ORACLE_BAREMETAL_ARCHIVE_STORAGE,

    @Text(text = "Telefonica Open Cloud Object Storage")
    TELEFONICA_OPEN_CLOUD_OBJECT_STORAGE,


    @Text(text = "Inspur Cloud Object Storage")
    INSPUR_CLOUD,

    @Text(text = "IBM Cloud Object Storage")
    IBM_CLOUD,

    @Text(text = "Kingsoft Standard Storage Service")
    KINGSOFT_KS3,

    /**
     * The OCID, fingerprint and compartment labels each end in a colon. The matching prompts
     * Please_enter_tenancy_ocid and Please_enter_user_ocid appear near the end of the list.
     */
    @Text(text = "Tenancy OCID:")
    ORACLE_BAREMETAL_Tenancy_OCID,

    @Text(text = "User OCID:")
    ORACLE_BAREMETAL_User_OCID,

    @Text(text = "Key's Fingerprint:")
    ORACLE_BAREMETAL_Fingerprint,

    @Text(text = "Compartment Name:")
    ORACLE_BAREMETAL_Compartment_Name,

    @Text(text = "PEM Key Filename:")
    PEM_Key_Filename,

    /**
     * The popup sentence, with NoMediaAgents just below holding the short title. They are separate
     * constants, so the title and the body can change independently.
     */
    @Text(text = "There are no MediaAgents. Please configure a MediaAgent first.")
    NoMediaAgentsErrorPopup,

    @Text(text = "No MediaAgents")
    NoMediaAgents,

    @Text(text = "Use existing cloud library")
    useExistingCloudLibrary,

    @Text(text = "Create new cloud storage")
    CreatenewCloudStorage,

    @Text(text = "Add Network Storage")
    Add_Network_Storage,

    @Text(text = "Changing the Volume Range will only take effect after resetting the library.")
    VolumeRangeChanged,


    @Text(text = "Add RP Store")
    Add_RP_Store_Library,

    /**
     * {0} is the store name in brackets, following the same single-argument shape as the other
     * deconfigure questions in the tree-node texts.
     */
    @Text(text = "Are you sure you want to deconfigure RP store [{0}]?")
    cvmmInst_treenode_RPStore_delete,

    @Text(text = "Select library")
    selectLibrary,

    @Text(text = "You do not have Cloud Storage license, please purchase the license to continue.")
    Cloud_Storage_License,

    @Text(text = "Set Amazon Glacier Vault Lock...")
    Vault_Lock,

    @Text(text = "Set Amazon Glacier Vault Lock")
    SET_Vault_Lock,

    @Text(text = "Days for Retention:")
    Days_for_Retention,

    /**
     * One argument for the target, inside brackets at the end of the warning. If V1 is supplied,
     * the text ends 'set the Vault Lock on [V1]?'.
     */
    @Text(text = "Warning: After you set the Vault Lock, you cannot change the policy anymore. Are you sure you want to set the Vault Lock on [{0}]?")
    Confirm_Vault_Lock,

    @Text(text = "You can use Amazon S3 with Glacier storage class instead of Amazon Glacier. Are you sure you still want to use Amazon Glacier?")
    Confirm_Glacier,

    @Text(text = "Detect")
    DETECT,

    @Text(text = "Verify")
    Verify,

    /**
     * {0} is the device and {1} the MediaAgent. Note that the text has no space between
     * 'MediaAgent' and '[{1}]'.
     */
    @Text(text = "Validating device [{0}] on MediaAgent[{1}] is successful.")
    Validate_Device_Successful,

    @Text(text = "Application ID:")
    ApplicationID,

    @Text(text = "Tenant ID:")
    TenantID,

    @Text(text = "Authentication URL:")
    AuthenticationURL,

    @Text(text = "Drive:")
    Drive,

    @Text(text = "S3 Compatible Storage")
    S3_COMPATIBLE,

    @Text(text = "Ceph Object Gateway (S3-compatible)")
    CEPH_OBJECT_GATEWAY_S3,

    @Text(text = "Cloudian HyperStore")
    CLOUDIAN_HYPERSTORE,

    @Text(text = "Dell EMC ECS (S3-compatible)")
    DELL_EMC_ECS_S3,

    @Text(text = "Fujitsu Storage ETERNUS CD10000")
    FUJITSU_STORAGE_ETERNUS,

    @Text(text = "Hitachi Content Platform (HS3)")
    HITACHI_VANTARA_HCP_S3,

    @Text(text = "Hitachi Content Platform for Cloud Scale (S3)")
    HITACHI_VANTARA_HCP_CLOUD_SCALE,

    @Text(text = "IBM Cloud Object Storage (S3-compatible)")
    IBM_CLOUD_S3,

    @Text(text = "NetApp StorageGRID")
    NETAPP_STORAGEGRID,

    @Text(text = "CCL Vault v2")
    REVERA_VAULT,


    @Text(text = "Scality RING")
    SCALITY_RING,

    @Text(text = "Wasabi Hot Cloud Storage")
    WASABI_HOT_CLOUD_STORAGE,

    @Text(text = "Pure Storage FlashBlade")
    PURE_STORAGE_FLASHBLADE,

    @Text(text = "Nutanix Objects")
    NUTANIX_BUCKETS,

    @Text(text = "Connection via WAN")
    WAN_CONNENCTION,

    @Text(text = "File Server CIFS Interface")
    Interface_Path_CIFS,

    @Text(text = "File Server NFS Interface")
    Interface_Path_NFS,

    @Text(text = "Backup Type")
    NAS_Network_Share_Backup_Type,

    @Text(text = "Enter host name.")
    Enter_Host_Name,

    @Text(text = "Enter NDMP login name.")
    Enter_NDMP_Login_Name,

    @Text(text = "Select one or more backup type.")
    NAS_Network_Share_Backup_Type_Selection,

    @Text(text = "Select either CIFS or NFS Network Share.")
    NAS_Network_Share_CIFS_NFS_Selection,

    @Text(text = "Network Share vendor and NDMP vendor should match.")
    NAS_Network_Share_Vendor_Check,

    @Text(text = "Manage Array:")
    Manage_Array,

    /**
     * The identifier says Region, but the text is 'Location:', the same as the Location constant.
     * The Region constant shows 'Region:' instead.
     */
    @Text(text = "Location:")
    Region_Colon,

    @Text(text = "Storage Class:")
    Storage_Class_Colon,

    @Text(text = "Replication:")
    Replication_Colon,

    @Text(text = "License:")
    License_Colon,

    @Text(text = "Add Air Gap Protect")
    Add_Metallic_Cloud_Storage,

    Enter_Role_ARN,

    @Text(text = "Service account ID:")
    Service_account_ID,

    @Text(text = "Service account key file:")
    ServiceAccountKayFile,

    @Text(text = "Choose a JSON file path")
    JsonFileBrowsePath,

    @Text(text = "Storage Account:")
    StorageAccount_Colon,

    @Text(text = "App ID:")
    App_ID_Colon,

    @Text(text = "App Secret:")
    App_Secret_Colon,

    @Text(text = "Organization ID:")
    Organization_ID_Colon,

    @Text(text = "Fingerprint:")
    Fingerprint_colon,

    /**
     * Lower-case 'key password', while Private_Key_Password earlier shows 'Private Key Password:'.
     * They are separate constants with separate casing.
     */
    @Text(text = "Private key password:")
    CertificatePassword_colon,

    @Text(text = "Please enter Tenancy OCID")
    Please_enter_tenancy_ocid,

    @Text(text = "Please enter User OCID")
    Please_enter_user_ocid,

    @Text(text = "Please select PEM file")
    Please_select_PEM_file,

    @Text(text = "Upload private key")
    uploadCertificate,

    @Text(text = "Private key:")
    Certificate,

    @Text(text = "Air Gap Protect")
    MetallicCloudStorage,

    // not localised itself; used below to look up this enum's resource bundle
    @Text(localise = false)
    _END_,

    Please_select_Region,

    Please_enter_library_name,

    Please_select_JSON_file,

    Please_enter_Organizaion_ID,

    /**
     * The semicolon ends the constant list, and Java allows no constants after it. New constants
     * go before this line, and fields and methods follow it.
     */
    Please_enter_AppSecret;

    /**
     * Java initialises an enum's constants before its static fields, so _END_ already exists when
     * getBundle runs. If getBundle throws an unchecked exception, class initialisation fails and
     * the first use of any constant raises ExceptionInInitializerError. The field is
     * package-private and not final, so changing it later does not refresh strings that constants
     * have already cached.
     */
    @Text(localise = false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    // cached localised text, resolved on first use
    @Text(localise = false)
    String i18n = null;

    /**
     * Returns this constant's display string, computing it at most once per constant while the
     * lookup returns non-null. The cache lives on the enum constant, which is shared by every
     * caller, so all callers see the first value stored.
     */
    public String getI18n()
    {
        // The null check is the only guard. If the lookup returns null, nothing is cached, and
        // each later call repeats the lookup.
        if (i18n == null)
        {
            // Passes the class-wide bundle and this constant to EnumUtil.getI18n and stores
            // whatever comes back in the per-constant cache.
            i18n = EnumUtil.getI18n(resourceBundle, this);
        }
        // After the first non-null lookup, this returns the cached string without touching the
        // bundle again.
        return i18n;
    }

}
