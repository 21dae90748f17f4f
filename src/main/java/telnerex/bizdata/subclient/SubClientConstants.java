/*
 * Gathers the shared constants for the subclient classes: small groups of int codes, string keys
 * that name commands or options, and one localized label. There are no methods or instances; every
 * member is a public static final field that is read directly. The int groups reuse the same
 * numbers. For example, 0 is CONTENT_RETURN, AGAINST_CONTENT, DO_NOT_USE, ONCLIENT and ENC_NONE,
 * so a code only has a meaning together with the group it is read from. Most string values repeat
 * their constant's name, sometimes with a changed first letter.
 */
package telnerex.bizdata.subclient;

import telnerex.components.StringBank;

/*
class SubClientConstants
Constants used across subclient classes
*/

public class SubClientConstants {
    /**
     * Constant int and String fields with literal initializers are compile-time constants, so
     * javac copies their values into each class that reads them; after one is changed, those
     * reading classes must be recompiled to see the new value.
     */
    public static final int N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA = 551;
    public static final int N_UNIX_PACKAGE_CDR_DRIVER = 1113;

    /**
     * Unlike the literals, this field is set when the class is initialized, by calling getI18n on
     * the StringBank entry, so it keeps whatever text that call returned at that moment.
     */
    public static final String LBL_NUM_OF_DATA_STREAMS =
            StringBank.LBL_NUM_OF_DATA_STREAMS.getI18n();

    //Generic constants
    public static final int CONTENTTF_BROWSE = 7;
    /**
     * The result codes in this class run from 0 to 9 with no gaps: CONTENT_RETURN 0,
     * EXCLUDE_RETURN 1, E_EXCLUDE_RETURN 2, PRE_BACKUP_RETURN 3, POST_BACKUP_RETURN 4,
     * POST_SCAN_RETURN 5, PRE_SCAN_RETURN 6, CONTENTTF_BROWSE 7, PRE_SNAP_RETURN 8 and
     * POST_SNAP_RETURN 9.
     */
    public static final int CONTENT_RETURN = 0;
    /**
     * AGAINST_CONTENT, AGAINST_EX_FILTER and AGAINST_OTHER_SUBCLIENTS form their own 0, 1, 2 set,
     * which shares its numbers with the result codes.
     */
    public static final int AGAINST_CONTENT = 0;

    //used in the ufs tree
    public static final int AGAINST_EX_FILTER = 1;
    public static final int EXCLUDE_RETURN = 1;
    public static final int E_EXCLUDE_RETURN = 2;
    public static final int PRE_BACKUP_RETURN = 3;
    public static final int POST_BACKUP_RETURN = 4;
    public static final int POST_SCAN_RETURN = 5;
    public static final int PRE_SCAN_RETURN = 6;

    public static final int PRE_SNAP_RETURN = 8;
    public static final int POST_SNAP_RETURN = 9;

    public static final int AGAINST_OTHER_SUBCLIENTS = 2;

    /**
     * Both proxy markers are negative, so neither can equal any of the non-negative codes in this
     * class.
     */
    public static final int PROXY_HOST = -1;
    public static final int NON_PROXY_HOST = -2;

    /**
     * This is also 2, like E_EXCLUDE_RETURN and AGAINST_OTHER_SUBCLIENTS, so the value alone does
     * not tell which of them a caller meant.
     */
    public static final int STARTUP_FILE_RETURN = 2;

    public static final String CONTENT_BROWSE = "...";
    
    /**
     * DO_NOT_USE, ALWAYS_USE and AUTO are 0, 1 and 2, the same numbers as ONCLIENT, ONMEDIAAGENT
     * and SPOPTION below.
     */
    public static final int DO_NOT_USE = 0;
    public static final int ALWAYS_USE = 1;
    public static final int AUTO = 2;
    public static final int ONCLIENT = 0;
    public static final int ONMEDIAAGENT = 1;
    public static final int SPOPTION = 2;
    
    public static final int OFFOPTION = 4;

    /**
     * The four encryption codes are the distinct values 0 to 3, so each one can serve as its own
     * switch case label.
     */
    public static final int ENC_NONE = 0;
    public static final int ENC_MEDIA_ONLY = 1;
    public static final int ENC_NETWORK_AND_MEDIA = 2;
    public static final int ENC_NETWORK_ONLY = 3;

    // these commands are used for file system subclient
    public static final String VssAndQsnapOptionsForBlockLevelBackup =
            "vssAndQsnapOptionsForBlockLevelBackup";

    /**
     * From here on the keys are strings, and String equality is case-sensitive, so code that
     * matches a key by text depends on its exact value; many values start with a lowercase letter
     * where the constant name does not.
     */
    public static final String SetBlockLevelBackupTicked =
            "setBlockLevelBackupTicked";

    public static final String UpdateContentList = "updateContentList";
    public static final String UpdateProxy = "updateProxy";
    public static final String Snap_Protect_Selected = "snap_Protect_Selected";
    public static final String Snap_Protect_Not_Selected =
            "snap_Protect_Not_Selected";
    /**
     * This value keeps the underscores and capitals of its name, unlike the two Snap_Protect keys
     * above, whose values start in lowercase.
     */
    public static final String Block_Level_Forcing_Snap =
            "Block_Level_Forcing_Snap";
    public static final String DiscoverMachineInformation_Selected =
            "discoverMachineInformation_Selected";
    public static final String DiscoverMachineInformation_Not_Selected =
            "discoverMachineInformation_Not_Selected";
    public static final String SnapEngineDataReplication =
            "SnapEngineDataReplication";

    public static final String NasProxyAgentIdName = "NasProxyAgentIdName";

    // these commands are used for base subclient panel
    public static final String BkpFilesQualifyForArchivingCbEnable =
            "BkpFilesQualifyForArchivingCbEnable";
    public static final String UpdateDeleteImmeRbState =
            "UpdateDeleteImmeRbState";
    public static final String UpdateRetainDataAfterRb =
            "UpdateRetainDataAfterRb";
    public static final String UpdateRetentionRule = "UpdateRetentionRule";
    public static final String UpdateckEnableAllRules =
            "UpdateckEnableAllRules";
    public static final String UpdateRulesForckuseDataClassificationRbSelected =
            "UpdateRulesForckuseDataClassificationRbSelected";
    public static final String UpdateRulesDCQueryOption =
            "UpdateRulesDCQueryOption";
    public static final String UpdateRulesEnableArchiving =
            "UpdateRulesEnableArchiving";
    public static final String UpdateDataStoragePolicy =
            "UpdateDataStoragePolicy";
    public static final String HonorArchiverRetenChk = "HonorArchiverRetenChk";
    public static final String SetStoragePolicyClientForProxyHost =
            "SetStoragePolicyClientForProxyHost";
    public static final String SetforeverRetainDataRb =
            "SetforeverRetainDataRb";
    public static final String VssOptionsForAccessDaysRule =
            "vssOptionsForAccessDaysRule";

    //these are used for dummy prompt
    public static final String DeleteFilter = "DeleteFilter";

    /**
     * The constant name starts in lowercase, and the value is the same text.
     */
    public static final String disableSystemStateWarning =
            "disableSystemStateWarning";

    //Lotus/krb
    public static final String subclientName = "subclientName";
    public static final String LrepSubclient_Selected =
            "LrepSubclient_Selected";

    /**
     * The name and the value are spelled the same, storagePloicyChanged, so the key must be
     * written that way wherever it is matched by text.
     */
    public static final String storagePloicyChanged = "storagePloicyChanged";

    //Oracle
    public static final String BackupLogCbSelect = "BackupLogCbSelect";
    public static final String BackupLogCbEnable = "BackupLogCbEnable";
    public static final String DataCheckAction = "DataCheckAction";
    public static final String SelectUseVss = "SelectUseVss";
    public static final String EnableUseVss = "EnableUseVss";
    public static final String offlineDB = "offlineDB";
    public static final String ArchiveLogSecondCopyCbEnable =
            "ArchiveLogSecondCopyCbEnable";
    public static final String UseRmanLogBackupSelect = "UseRmanLogBackupSelect";
    public static final String SelectiveOnlineFullSelect =
            "SelectiveOnlineFullSelect";
    public static final String SelectiveOnlineFullEnable =
            "SelectiveOnlineFullEnable";
    public static final String DataCheckBoxEnable = "DataCheckBoxEnable";
    public static final String DataCheckBoxSelect = "DataCheckBoxSelect";
    public static final String OnlineDbSelect = "OnlineDbSelect";
    public static final String UpdateDisableSwitchCurrentLog =
            "UpdateDisableSwitchCurrentLog";
    public static final String UseRmanLogBackupEnable =
            "UseRmanLogBackupEnable";
    public static final String GetBackupcopyInterface =
            "GetBackupcopyInterface";
    public static final String RmanUtilEnable = "RmanUtilEnable";
    public static final String UtilFileOnlineEnable = "UtilFileOnlineEnable";
    public static final String UtilFileSelect = "UtilFileSelect";
    public static final String UtilVolumeOnlineEnable =
            "UtilVolumeOnlineEnable";
    public static final String UtilVolumeEnable = "UtilVolumeEnable";
    public static final String OnlineSubSelect = "OnlineSubSelect";
    public static final String OnlineSubEnable = "OnlineSubEnable";
    public static final String EnableDisableArchiveSpaceDeleteAll =
            "EnableDisableArchiveSpaceDeleteAll";
    public static final String DataStreamPanelPhysicalInstances =
            "DataStreamPanelPhysicalInstances";
    public static final String GetSelectedDataStoragePolicy =
            "GetSelectedDataStoragePolicy";
    public static final String AddSimplifiedArchivingListerner =
            "AddSimplifiedArchivingListerner";
    public static final String ProtectCbSelected = "ProtectCbSelected";
    public static final String SetSelectiveOnlineFull = "SetSelectiveOnlineFull";
    public static final String HandleTableBrowseAction =
            "HandleTableBrowseAction";
    public static final String updateArchiveBFSComponents =
            "updateArchiveBFSComponents";
    public static final String SetBackupLog = "SetBackupLog";
    public static final String SetUseRmanLogBackup = "SetUseRmanLogBackup";
    public static final String EnableDisableUseRmanLogBackup =
            "EnableDisableUseRmanLogBackup";
    public static final String UpdateStream = "UpdateStream";
    public static final String DataStoragePolicyChangedForLREP =
            "DataStoragePolicyChangedForLREP";
    public static final String SetLightsOut = "SetLightsOut";
    public static final String LightsOutSelect = "LightsOutSelect";
    public static final String IgnoreCBEnable = "IgnoreCBEnable";
    public static final String IgnoreCBSelect = "IgnoreCBSelect";
    public static final String HandleSnapImageCopyEvent =
            "handleSnapImageCopyEvent";
    public static final String SnapImageCopySelected = "snapImageCopySelected";
    public static final String SelectRetentionSourceDiskKeepItemOption =
            "selectRetentionSourceDiskKeepItemOption";
    public static final String RetentionArchiveOption = "retentionArchiveOption";
    public static final String DataBFSEnable = "dataBFSEnable";
    /**
     * The value is resynCatalog, without the Selected suffix that the constant name carries.
     */
    public static final String ResynCatalogSelected = "resynCatalog";
    public static final String MergeIncrementalSelected =
            "MergeIncrementalSelected";
    public static final String DeleteArchiveLogFilesCbSelected =
            "DeleteArchiveLogFilesCbSelected";
    public static final String ValidateCxSelected = "ValidateCxSelected";
    public static final String ArchiveOptions = "archiveOptions";
    
    //NAS
    //Nas combo box items
    public static final String Selected_Proxy_Host = "selectedProxyHost";
    /**
     * The value reads iBMScanSelected, which differs from the constant name in both spelling and
     * case.
     */
    public static final String IBM_Scan_Seleted = "iBMScanSelected";
    public static final String IBM_Scan_Not_Seleted = "iBMScanNotSelected";
    public static final String SyncProxyClientToBackupNodes =
            "syncProxyClientToBackupNodes";
    
    /**
     * The value equals the constant name exactly, starting with a capital letter.
     */
    public static final String StubPruningWithBackupRetentionSelected = "StubPruningWithBackupRetentionSelected";
    
    /**
     * The value differs from the name in the case of one letter:
     * ESPJobBasedWitharchiveRulesSelected has a lowercase a.
     */
    public static final String ESPJobBasedWithArchiveRulesSelected = "ESPJobBasedWitharchiveRulesSelected";
    
    public static final String StoragePolicyChangedWithRedundancyCheckSelected="StoragePolicyChangedWithRedundancyCheckSelected";
    
    /**
     * Like the keys on the StubPruning and StoragePolicyChanged lines above, this value repeats
     * its name exactly.
     */
    public static final String FileArchivingSetWithSPChangeWarningEnabled="FileArchivingSetWithSPChangeWarningEnabled";	
}
