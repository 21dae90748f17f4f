/*
 * Holds the user-visible strings of the array and filer dialogs as enum constants, each with its
 * default English text in a @Text annotation. Callers get display text through getI18n, which
 * looks the constant up in one resource bundle shared by the whole enum and caches the answer on
 * the constant itself. The bundle is fetched with the _END_ sentinel, which is marked not to be
 * localised. Some texts carry a {0} placeholder for a caller-supplied value. A few constants have
 * no @Text annotation at all.
 */
package telnerex.features.filerManagement;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * Class represents the language data used in all dialogs in the Array/Filer module 
 */
@Externalise
public enum FilerManagementStringBank implements I18nAware
{
	
    @Text(text="Available Array")
    Available_Array,
    @Text(text="Associated Array")
    Associated_Array,
    @Text(text="Snap Reporting")
    Snap_Reporting,
    @Text(text="Snap Configuration")
    Snap_Configuration,
    @Text(text="Array Device Group")
    Array_Device_Group,
    @Text(text="Host Device Group")
    Host_Device_Group,
    @Text(text="Host Device Group Selection")
    Host_Device_Group_Selection,
    @Text(text="Filer Management")
    Filer_Management,
	@Text(text="Array Properties")
	Array_Properties,
	@Text(text="Edit Array Username")
	Edit_Array_User_Name,
	@Text(text="Override")
	Override,
	/**
	 * The text is a font family name rather than a dialog label, yet it still goes through the
	 * same bundle lookup as every other constant.
	 */
	@Text(text="sans serif")
	sansserif,
	@Text(text="Configuration")
	Configuration,
	@Text(text="Filer Properties")
	Filer_Properties,
	@Text(text="Rename")
	Rename,
	@Text(text="Edit Array Name")
	Edit_Array_Name,
	/**
	 * The text ends with a space after the word, and that space is part of the string getI18n
	 * returns.
	 */
	@Text(text="Edit Filer ")
	Edit_Filer,
	@Text(text="Enter Control Host Name")
	Enter_Control_Host_Name,
	/**
	 * The numbered key constants come in pairs for each field. key8 and key10 are instructions to
	 * enter the username or password, while key9 and key11 ask as a yes/no question whether to add
	 * one.
	 */
	@Text(text="Username field is empty. Do you want to add a username?")
	features_filerManagement_FilerManagementDialog_key9,
	@Text(text="Username field is empty. Please enter a username.")
	features_filerManagement_FilerManagementDialog_key8,
	@Text(text="Empty Username")
	Empty_Username,
	@Text(text="Empty Password")
	Empty_Password,
	@Text(text="Password Field is empty. Please enter the Password.")
	features_filerManagement_FilerManagementDialog_key10,
	@Text(text="Password Field is empty. Do you want to add a Password?")
	features_filerManagement_FilerManagementDialog_key11,
	/**
	 * This one covers the mixed case where a password is given but the username is empty. It is
	 * separate from the plain empty-username texts above.
	 */
	@Text(text="You have entered a password but No Username. Please enter a username")
	features_filerManagement_FilerManagementDialog_key13,
	@Text(text="Confirm password does not match")
	Confirm_password_does_not_match,
	@Text(text="Hostname field is empty. Please enter a hostname.")
	features_filerManagement_FilerManagementDialog_key12,
	@Text(text="Name field is empty. Please enter a name.")
	features_filerManagement_FilerManagementDialog_empty_name,
	@Text(text="Snap Vendor field is empty. Please select a Vendor.")
	features_filerManagement_FilerManagementDialog_empty_vendor,
	@Text(text="Snap MediaAgent")
	Snap_Media_Agent,
	@Text(text="Use source MediaAgent if snap MediaAgent is unreachable")
	Use_source_media_agent,
	@Text(text="NetApp")
	NetApp,
	@Text(text="EMC CLARiiON")
	EMC_Clariion,
	@Text(text="EMC Symmetrix")
	EMC_Symmetrix,
	@Text(text="EMC Celerra")
	EMC_Celerra,
	@Text(text="Dell EqualLogic")
	Dell_Equallogic,
	@Text(text="IBM XIV")
    IBM_XIV,
    @Text(text="Compellent")   
    Compellent,
    @Text(text="Enter Device Group Name")
    Enter_Device_Group_Name,
    /**
     * The constant name says Id, but its text asks for a name. Search by text as well as by name
     * when looking for where it is used.
     */
    @Text(text="Enter a unique Array Name")
    Enter_a_unique_Array_Id,
    /**
     * The three note constants share one sentence and differ only in the last word: Copy,
     * Subclient or Client.
     */
    @Text(text="Note: **The modification in Snap configuration values are specific to this Copy")
    note_copy,
    @Text(text="Note: **The modification in Snap configuration values are specific to this Subclient")
    note_subclient,
    @Text(text="Note: **The modification in Snap configuration values are specific to this Client")
    note_client,
    /**
     * This text and the one that follows open with the same duplicate-name sentence. They differ
     * only in which kind of name the second sentence asks for.
     */
    @Text(text="There is already an Array or OnCommand Unified Manager that exists with the same name.  Please enter a unique Array Name")
    Enter_a_unique_Array_Id_NetApp,
    @Text(text="There is already an Array or OnCommand Unified Manager that exists with the same name.  Please enter a unique OnCommand Unified Manager Name")
    Enter_a_unique_DFM_Id,
    @Text(text="Use devices only from this device group")
    Use_devices_only_from_this_device_group,
    @Text(text="Disable device group")
    Disable_Device_Group,
    
    @Text(text="Array Name")
    Array_Name,
    @Text(text="Control Host")
    Control_Host,
    @Text(text="Address")
    Address,
    @Text(text="Address Type")
    Address_Type,
    @Text(text="Status")
    Status,
    @Text(text="Properties")
    Properties,
    @Text(text="Snap Vendor")
    Snap_Vendor,
    @Text(text="Device Group")
    Device_Group,
    
    @Text(text="Storage Device Group")
    Storage_Device_Group,    
    @Text(text="Snap Engine Name")
    Snap_Engine_Name,
    
    @Text(text="Volume Name")
    VolumeName,
    
    Volume,
    
    
    @Text(text="Volumes")
    Volumes,
    @Text(text="Mount Paths in Volumes")
    MountPathsInVolumes,
    
    @Text(text="Snap Vendor Name")
    Snap_Vendor_Name,
    
    @Text(text="User Name")
    User_Name,
    @Text(text="Description")
    Description,
    
    @Text(text="Array ID")
    Array_Id,
    
    @Text(text="Type")
    Type,
    
    @Text(text="Enabled")
    Enabled,
    
    @Text(text="Offline Reason")
    Offline_Reason,

    /**
     * Same word as Type above but with a trailing colon, for use as an inline label.
     */
    @Text(text="Type:")
    TypeD,
    
    
    
    
    
    /**
     * Secondary maps to the plain text, and Primary adds the suffix with no space before the
     * parenthesis.
     */
    @Text(text="File Server")
    Secondary,
    
    @Text(text="File Server(Primary)")
    Primary,
    /**
     * The constant name and its display text name different things, so a text search will not find
     * this constant by its name.
     */
    @Text(text="OnCommand Unified Manager")
    DataFabric_Manager,
    @Text(text="Error Adding Array Info")
    Error_Adding_Array_Info,
    @Text(text="Error Adding Global Filer Info")
    Error_Adding_Global_Filer_Info,
    @Text(text="Error Deleting Array Info")
    Error_Deleting_Array_Info,
    @Text(text="Select an Array to perform a List Snaps Operation")
    Select_Array,
    /**
     * The embedded \n splits the message into a warning line and a question line.
     * FILER_DELETE_CONFIRM below uses the same layout.
     */
    @Text(text="Removing the array configuration will result in failure to manage those snaps and clones associated with that array.\nDo you want to continue?")
    Error_Prior_Deleting_Array_Info,
    @Text(text="Deleting Filer.\nDo you want to continue?")
    FILER_DELETE_CONFIRM,
    @Text(text="Error Adding OnCommand Unified Manager Info")
    Error_Adding_DFM_Info ,
    /**
     * The text is Error_Adding_DFM_Info's text with a sentence about a null array ID appended, so
     * the two read alike in a dialog.
     */
    @Text(text="Error Adding OnCommand Unified Manager Info Array ID is null")
    Error_Adding_DFM_Info_null_arrayid,
    @Text(text="Array")
    Array,
    @Text(text="Filer Type")
    FilerType,
    @Text(text="Filer Name")
    FilerName,
    @Text(text="Filer Name:")
    FilerName_Colon,
    @Text(text="Filer ID")
    FilerID,
    @Text(text="UNC Path")
    UNC_Path,
    @Text(text="CIFS address")
    HTTP_CIFS_ADDR,
    @Text(text="NAS Port")
    NAS_PORT,
    @Text(text="Proxy File Expiration")
    PROXY_FILE_EXPIRATION,
    @Text(text="Prune Interval")
    PRUNE_INTERVAL,
    @Text(text="Primary Client")
    PRIMARY_CLIENT,
    @Text(text="Secondary Client")
    SECONDARY_CLIENT,
    @Text(text="Windows")
    Windows_OSType,
    @Text(text="Unix")
    Unix_OSType,
    @Text(text="PST File")
    PSTFile,
    @Text(text="State")
    STATE,
    @Text(text="Error Code")
    ErrorCode,
    @Text(text="User Client Name")
    UserClientName,
    @Text(text="Discovered Time")
    DiscoveredTime,
    @Text(text="Deleted Time")
    DeletedTime,
    @Text(text="File Modified Time")
    FileModifiedTime,
    @Text(text="File Creation Time")
    FileCretionTime,
    /**
     * The constant carries an m prefix, but its text is just the word Alias.
     */
    @Text(text="Alias")
    mAlias,
    @Text(text="Pst File Size")
    PstFileSize,
    @Text(text="Number of messages")
    NumOfMessages,
    /**
     * The constant name begins with Est, yet its text reads Last Staging Time. EstArchTime below
     * does say Estimated.
     */
    @Text(text="Last Staging Time")
    EstStagingTime,
    @Text(text="Estimated Archiving Time")
    EstArchTime,
    @Text(text="In Last JobId")
    InLastJobId,
    @Text(text="Last JobId")
    LastJobId,
    
    @Text(text="Used Space")
    UsedSpace,
    @Text(text="Total Space")
    TotalSpace,
    @Text(text="Alloted Space")
    AllotedSpace,
    @Text(text="Free Space")
    FreeSpace,
    @Text(text="No. of Volumes")
    VolumeCount,
    @Text(text="Data Used Space")
    DataUsedSpace,
    @Text(text="Snapshot Used Space")
    SnapshotUsedSpace,
    @Text(text="IntelliSnap Snapshot Used Space")
    SnapProtectSnapshotUsedSpace,
    @Text(text="Other Files")
    OtherFilesUsedSpace,
    @Text(text="No. of IntelliSnap Snapshots")
    SnapshotCount,
    @Text(text="No. of IntelliSnap Luns")
    LunCount,
    @Text(text="Client")
    Client,
    @Text(text="No. of Clients")
    ClientCount,
    @Text(text="Application")
    Application,
    @Text(text="Notes")
    Notes,
    @Text(text="Change username/password  properties for CommCell and all iDataAgents")
    UserAccountLabel,
    @Text(text="Admin Console")
    AdminConsole,
    @Text(text="Snap Source Device")
    SnapSourceDevice,
    @Text(text="Source Device")
    SourceDevice,
    @Text(text="Creation Time")
    CreationTime,
    
    @Text(text="Mount Host Name")
    MountHost,
    @Text(text="Mount Status")
    MountStatus,
    @Text(text="Mount Path")
    MountPath,
    
    
    /**
     * getI18n takes no argument, so it cannot fill {0}; the caller does that. For example, filling
     * VolumeHeaderTitle's {0} with vol1 gives Volume - vol1, and the five titles after it follow
     * the same pattern.
     */
    @Text(text="Volume - {0}")
    VolumeHeaderTitle,
    @Text(text="Data Store - {0}")
    DataStoreHeaderTitle,
    @Text(text="Array - {0}")
    ArrayHeaderTitle,
    @Text(text="File Server - {0}")
    FileServerHeaderTitle,
    @Text(text="MediaAgent - {0}")
    MediaAgentTitle,
    @Text(text="Storage Pool - {0}")
    StoragePoolHeaderTitle, 
    
    @Text(text="IntelliSnap Snapshots")
    SnapProtect_Snapshots,
    Snapshots,
    
    @Text(text="Data Store Utilization")
    DataStoreUtilization, 
    @Text(text="Mount Path Utilization")
    MountPathUtilization,
    @Text(text="Storage Pool Utilization")
	StoragePoolUtilization,
	
	@Text(text="Volume Utilization")
    VolumeUtilization,    
    Utilization,
    @Text(text="Filer Utilization")
    FilerUtilization,
        
    Luns,
    @Text(text="Mount Paths in Luns")
    MountPathsInLuns,
    @Text(text="Lun Path")
    LunPath,
    
    /**
     * LunLabel and VolLabel end in a colon and a space, so a value appended directly reads as Lun:
     * name.
     */
    @Text(text="Lun: ")
    LunLabel,
    @Text(text="Volume: ")
    VolLabel,
    Lun,
    
    @Text(text="Snapshot Usage by Clients")
    SnapshotUsageByClients,
    @Text(text="Clients")
    Clients,
    Size,
    
    @Text(text="Snapshot Usage by Applications")
    SnapshotUsageByApplications,
    @Text(text="Applications")
    Applications,
    
    @Text(text="Snap reporting not supported for this filer type")
    SnapReportingNotSupported,
    
    Subclients,
    @Text(text="Virtual Machines")
    VirtualMachines,
    
    @Text(text="Alloted Space Details")
    AllottedSpaceDetails,
    @Text(text="Usage Details")
    UsageDetails,
    
    @Text(text="Row")
    Row,
    @Text(text="Rows")
    Rows,
    @Text(text="Library")
    Library,
    
    @Text(text="Mount Path Used Space")
    MountPathUsedSpace,
    @Text(text="Lun Used Space")
    LunUsedSpace,
    @Text(text="Lun Total Space")
    LunTotalSpace,
    @Text(text="Lun Free Space")
    LunFreeSpace,
    @Text(text="Volume Used Space")
    VolUsedSpace,
    @Text(text="Volume Total Space")
    VolTotalSpace,
    @Text(text="Volume Free Space")
    VolFreeSpace,
    @Text(text="Volume/Lun Utilization")
    VolOrLunUtilization,
    
    @Text(text="Advanced Storage Reporting is not applicable for OnCommand Unified Manager")
	AdvancedReportingNotSupported,
    
	@Text(text="Values")
	Values,
	
	/**
	 * The {0} is meant for the name of the snap configuration being edited. For example, filling
	 * it with X gives Enter value for X.
	 */
	@Text(text="Enter value for {0}")
	Enter_Value_For_Snap_Config,
	
	@Text(text="Value")
	Value,
	
	/**
	 * The Edit variant tells the user to use the delete button, and the Add variant below only
	 * states that the value is empty.
	 */
	@Text(text="Array configuration value is empty. Use delete button to delete the value.")
	Array_Config_Empty_Message_For_Edit,
	
	@Text(text="Array configuration value is empty.")
	Array_Config_Empty_Message_For_Add,
	
	@Text(text="Available Array Controllers")
	Available_Array_Controllers,
	
	@Text(text="Selected Array Controllers")
	Selected_Array_Controllers,
	
	@Text(text="Array Controllers")
	Array_Controllers,
	
	@Text(text="Array Controller")
	Array_Controller,
	
	/**
	 * The constant name speaks of the source media agent, but its text is about using only
	 * selected controllers for pruning.
	 */
	@Text(text="For snap pruning operation, use only controllers which are selected for pruning.")
	Do_Not_Use_Source_Media_Agent_For_Snap_Ops,
	
	@Text(text="Array Controller Roles:")
	Array_Controller_Roles,
	
	@Text(text="Disable Automatic Cleanup (Snap pruning and unmounts)")
	Disable_Automatic_Cleanup,
	
	/**
	 * This warning text goes with the Disable_Automatic_Cleanup option just above.
	 */
	@Text(text="Snapshots that are not pruned can fill up the storage array. If the storage array space runs low because of snapshots that are not pruned, clear this option.")
	Disable_Automatic_Cleanup_Note,
	
	@Text(text="Activity")
	Activity,
	
	@Text(text="Array Credentials")
	Array_Credentials, 
	
	@Text(text="Available MediaAgents")
	Available_MediaAgents, 
	
	@Text(text="Selected MediaAgents")
	Selected_MediaAgnets, 
	
	@Text(text="Array Access Nodes")
	Array_Access_Nodes,
	
	@Text(text="Array Access Node")
	Array_Access_Node,
	
	@Text(text="Roles:")
	Roles,
	
	/**
	 * These credential labels end in a colon, unlike the bare User Name and Password labels
	 * further down.
	 */
	@Text(text="API Token:")
	APItoken,
	
	@Text(text="Confirm API Token:")
	ConfirmAPItoken,
	
	@Text(text="Service Account ID:")
	ServiceAccountId, 
	
	@Text(text="Private Key Password:")
	PrivateKeyPass,
	
	@Text(text="Confirm Private Key Password:")
	ConfirmPrivateKeyPass,
	
	/**
	 * UserName has the same text as User_Name near the top of the enum. Changing one leaves the
	 * other as it was.
	 */
	@Text(text="User Name")
	UserName,
	
	@Text(text="Password")
	Password,
	
	@Text(text="One or more fields are empty.")
	One_Or_More_Field_Empty,
	
	@Text(text="Snapshot Source Device Vendor")
	Snapshot_Source_Device_Vendor, 
	@Text(text="Snapshot Source Device Type")
	Snapshot_Source_Device_Type,
	@Text(text="Snapshot Source Device Lun UUID")
	Snapshot_Source_Device_LUNUUID,
	@Text(text="Snapshot Source Device Target Hostname")
	Snapshot_Source_Device_Target_Hostname,
	
	@Text(text="Snapshot Mount Device Vendor")
	Snapshot_Device_Vendor, 
	@Text(text="Snapshot Mount Device Type")
	Snapshot_Device_Type,
	@Text(text="Snapshot Mount Device Lun UUID")
	Snapshot_Device_LUNUUID,
	@Text(text="Snapshot Mount Device Target Hostname")
	Snapshot_Device_Target_Hostname,
	
	/**
	 * {0} names the entity that failed to process, and the message says its value stays unchanged.
	 * Error_In_Reading_Entity below uses the same slot.
	 */
	@Text(text="Error in processing {0}. Value will remain unchanged.")
	Error_In_Processing_Entity, 
	
	@Text(text="Authentication Mode")
	AuthMode_Label, 
	
	@Text(text="Resource Manager URL")
	ResMgrURL_Label, 
	
	@Text(text="Tenant ID")
	TenantID_Label, 
	
	@Text(text="Azure Active Directory")
	Azure_Active_Directory, 
	
	@Text(text="Active Directory Federation Services")
	Active_Directory_Federation_Services, 
	
	@Text(text="Thumbprint")
	Thumbprint, 
	
	@Text(text="Resource Manager URL cannot be empty.")
	Validation_Azure_Stack_ResMgrURL_Empty, 

	@Text(text="Tenant ID cannot be empty.")
	Validation_Azure_Stack_TenantID_Empty,
	
	@Text(text="Error in reading {0}")
	Error_In_Reading_Entity, 
	
	@Text(text="Select Remote Snap MAs")
	Select_Remote_Snap_MAs,
	
	@Text(text="Client name: {0}")
	Client_Name_Tooltip,
	
	
	@Text(text="Control host cannot be empty.")
	Empty_Control_Host_Name,
	
	@Text(text="Array name cannot be empty.")
	Empty_Array_Name,
	
	/**
	 * Here {0} sits inside brackets. For example, filling it with X gives Value provided for snap
	 * configuration[X] is invalid.
	 */
	@Text(text="Value provided for snap configuration[{0}] is invalid.")
	Invalid_Snap_Config_Value,
	
	@Text(text="Control host cannot have leading or trailing space(s).")
	Control_Host_With_Extra_Spaces,
	
	@Text(text="Array name cannot have leading or trailing space(s).")
	Array_Name_With_Extra_Spaces,
	
	@Text(text="Snap configuration[{0}] value cannot have leading or trailing space(s).")
	Snap_Config_Value_With_Extra_Spaces,
	
	@Text(text="Add/Remove")
	Add_OR_Remove,
	
	
	
    /**
     * _END_ is a sentinel and is marked not to be localised. Java creates every enum constant
     * before the static fields declared after them, so _END_ already exists when the bundle field
     * below is set from it.
     */
    @Text(localise=false)
    _END_;



    /**
     * A single bundle is loaded once, when the enum class initialises, and every constant shares
     * it. If this call throws, the class fails to initialise and no constant in the enum can be
     * used.
     */
    @Text(localise=false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);

    /**
     * Each constant has its own cached text. It stays null until the first getI18n call on that
     * constant.
     */
    @Text(localise=false)
    String str = null;

    /**
     * The first call asks EnumUtil for this constant's text from the shared bundle and stores it.
     * Later calls return the stored string without consulting the bundle again. If the lookup
     * returns null, nothing is cached, and the next call tries again.
     */
    @Override public String getI18n()
    {
        if(str == null)
            str = EnumUtil.getI18n(rb, this);

        return str;
    }

}
