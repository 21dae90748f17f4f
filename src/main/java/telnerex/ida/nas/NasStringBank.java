/*
 * Declares the localisable strings of the NAS screens as enum constants, each with its default
 * English text in a Text annotation. getI18n looks up a constant's translated text through
 * EnumUtil in one resource bundle shared by all constants, loaded when the enum class initialises,
 * and caches the result in the constant. The trailing _END_ constant and the two fields are marked
 * not to be localised, and _END_ is also the argument handed to the bundle loader.
 */
package telnerex.ida.nas;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise

public enum NasStringBank implements I18nAware
{
    /**
     * The constants from here through Snap carry backup option texts.
     */
    @Text(text="options")
    options, 
    @Text(text="Back up offline data")
    Back_up_offline_data, 
    @Text(text="Volume-based Backup")
    Volume15based_Backup, 
    @Text(text="Exclusive Backup")
    Exclusive_Backup, 
    @Text(text="Back up from Snapshot")
    Back_up_from_Snapshot, 
    @Text(text="Back up Quotas")
    Back_up_Quotas, 
    @Text(text="Back up ACLs")
    Back_up_ACLs, 
    @Text(text="Block Backup")
    Block_Backup, 
    @Text(text="Readahead Processes")
    Readahead_Processes,    
    @Text(text="Sync")
    Sync,    
    @Text(text="Snap")
    Snap,

    /**
     * Restore option texts, from Recursive Restore through Overwrite.
     */
    @Text(text="Recursive Restore")
    Recursive_Restore, 
    @Text(text="Exclusive Restore")
    Exclusive_Restore, 
    @Text(text="Restore Enable 8.3 Names")
    Restore_Enable_863_Names, 
    @Text(text="Restore Qtree Configuration and Usage")
    Restore_Qtree_Configuration_and_Usage, 
    @Text(text="Restore User and Group Quotas")
    Restore_User_and_Group_Quotas, 
    @Text(text="Restore Subtree Quotas")
    Restore_Subtree_Quotas, 
    @Text(text="Overwrite")
    Overwrite, 

    @Text(text="Backup External Links")
    Backup_External_Links, 
    /**
     * The four choices of the external link setting. BEL_NotSet's default text is two spaces, so
     * that choice shows as blank.
     */
    @Text(text="ignore")
    BEL_Ignore,
    @Text(text="recreate link")
    BEL_Recreate,
    @Text(text="remigrate")
    BEL_Remigrate,
    @Text(text="  ")
    BEL_NotSet,
    
    @Text(text="Resource")
    Resource,
    @Text(text="Billing Department")
    Billing_Department,
    @Text(text="NDMP Properties")
    NDMP_Properties,
    @Text(text="Resource File Name:")
    Resource_File_Name7,
    @Text(text="Enter Resource File Name.")
    Enter_Resource_File_Name6,
    @Text(text="Backup Content Path:")
    Backup_Content_Path7,
    @Text(text="Restartable Backup")
    Restartable_Backup,
    
    @Text(text="SnapVault Source")
    SnapVault_Source,
    @Text(text="SnapVault Destination")
    SnapVault_Destination,
    @Text(text="SnapMirror")
    SnapMirror,
    @Text(text="Supported Features")
    Supported_Features,
    @Text(text="Feature")
    Feature,
    @Text(text="Readahead Process:")
    ReadAheadProcess,
    @Text(text="Snapshot to Back-Up")
    BackupFromSnapShotParams,
    @Text(text="Use Snapshot Rule")
    UseSnapShotRule,
    @Text(text="Fast Incremental (Use snapshot differencing for backup)")
    BackupFromSnapShotForIsilon,
    @Text(text="Network Share Properties")
    ArchiveProperties,
    @Text(text="Proxy for Network Share Backup")
    FPolicyProperties,    
    @Text(text="Select OS Type")
    selectOSType,    
    @Text(text="Celerra Properties")
    CeleraProperties,
    @Text(text="Snapshot Expiration")
    snapShotExpiration,
    
    @Text(text="Proxy Client")
    Archiver_Proxy_Agents,
    @Text(text="Proxy Client cannot be empty")
    Archiver_Proxy_Agents_EMPTY,
    @Text(text="Turbo NAS Archiver Set")
    Turbo_NAS_Archiver_Set,
    @Text(text="Please select a Primary Client")
    Turbo_NAS_Select_Primary_Client,
    @Text(text="Use Direct Access Restore")
    UseDirectAccess,
    @Text(text="Please select Enable for Archiving option available on NAS Agent's property sheet Archive Properties tab prior to creating a new Archive set. ")
    EnableArchivingBeforeCreatingNewArchiveSet,
    @Text(text="Supported")
    Supported,
    @Text(text="Primary and secondary are same clients. Please choose a different one")
    primaryAndSecondarySameClient,
    @Text(text="Subclient")
    Subcleint_to_use,
    
    @Text(text="<html>Note: Full volume SMTape restores will replace all existing content on the destination volume <br/> snapshots will be replaced including SnapVault and SnapMirror baseline snapshots.</html>")
    NAS_SMTapeRestoreWarning,
    @Text(text="Offline recall path is empty. Files will be migrated to DMNAS stubs and not Celerra stubs.")
    Offline_Recall_Path_Empty,
    
    @Text(text="NetApp Filer will use traditional NAS based archiving")
    NetAppFiler_will_use_traditional_nas,
    
    @Text(text="Use Catalog from (Help to increase the scan performance)")
    useNasCatalog,
    @Text(text="Use NAS Catalog is selected. Please either specify a Backupset name or clear the Use NAS Catalog option.")
    UseNasCatBackupsetCannotBeEmpty,
    @Text(text="Use NAS Catalog is selected. Please either specify a Subclient name or clear the Use NAS Catalog option.")
    UseNasCatSUbclientCannotBeEmpty,
    @Text(text="Proxy MA")
    Proxy_MA ,
    
    @Text(text="Cluster Aware Backup")
    ClusterAwareBackup,
    @Text(text="Unicode File History:")
    BackupUnicodeFileHistory,
    /**
     * These On and Off texts match those of SynthRestoreOn and SynthRestoreOff, but each constant
     * is a separate key and can be translated on its own.
     */
    @Text(text="On")
    UnicodeFileHistoryON,
    @Text(text="Off")
    UnicodeFileHistoryOFF,
    @Text(text="System Recommended")
    UnicodeFileHistorySOFTWARE,
    
    @Text(text="Isilon Restore Options")
    IsilonRestoreOptions,
    @Text(text="Restore Single Stream")
    RestoreSingleStream,
    @Text(text="Restore Directory ACLs")
    RestoreDirectoryAcls,
    @Text(text="Restore Intermediate Directory ACLs")
    RestoreIntermediateACLs,

    @Text(text="Use Synthetic Restore")
    SynthRestoreTitleBorder,
    @Text(text="On")
    SynthRestoreOn,
    @Text(text="Off")
    SynthRestoreOff,
    @Text(text="Automatic")
    SynthRestoreAuto,
	
    @Text(text="Allow multiple data readers within a content path")
    AllowNasMultiStream,
    
    @Text(text="Dell EMC VNX/Celerra Properties")
    VNX_Celerra_Properties,
    /**
     * Sentinel that ends the list. It is not localised and is the argument passed to the bundle
     * loader in the static block.
     */
    @Text(localise=false)
    _END_;


    /**
     * Per-constant cache of the translated text. It stays null until the first getI18n call, and
     * the lookup is repeated on a later call if it returned null.
     */
    @Text(localise=false)
    String str  = null;

    /**
     * One bundle shared by every constant; it stays null until the static block below assigns it.
     */
    @Text(localise=false)
    static ResourceBundle rb;
    
    /**
     * Lazy lookup: the first call asks EnumUtil for this constant's text in rb and stores it, and
     * later calls return the stored string without another lookup. The cache is a plain field with
     * no locking.
     */
    public  String getI18n(){
        if(str == null){
            str = EnumUtil.getI18n(rb, this);
        }
        return str;
    }

    static{
	// Runs during class initialisation after the constants are built, so rb is assigned once per
	// class load, before code outside the enum can call getI18n.
	rb = CVResourceBundle.getBundle(_END_);
    }

}
