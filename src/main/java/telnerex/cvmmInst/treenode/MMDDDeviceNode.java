/*
 * Represents one storage device in the media management tree and keeps its volumes as child
 * MMDDVolumeNode objects, one per media agent. Data moves asynchronously: loadFromServer,
 * updateProperties and the menu actions send requests through GUIMMServer with the node itself as
 * observer. update then parses the typed items of each reply into the node's fields, new child
 * volumes, status text or a refresh, and resets the busy cursor and status when the request ends.
 * The device-type code drives most behaviour: static tables and range tests map it to a display
 * name, credential field labels and feature checks, and it picks the popup menu in getPopupStrings
 * and the properties dialog in menuAction. getPopupStrings and menuAction share the same localized
 * labels, with a leading '*' marking an entry whose condition is not met, and updateProperties
 * blocks in wait() on the node until notified, so menuAction starts it on a worker thread.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddNetworkSharingFolderDialog;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.cvmmInst.dialog.BoostDevicePropertiesDialog;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.DiskDevicePropertiesDialog;
import telnerex.cvmmInst.dialog.NetworkSharingFolderUpdateDialog;
import telnerex.cvmmInst.dialog.RemoteHostPropertiesDialog;
import telnerex.cvmmInst.dialog.VaultLockDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Tree node representing a disk device and its volumes.
 */

public class MMDDDeviceNode
    extends MMDDTreeNode
    implements ObserverEx
{

    /**
     * Localized EXPLORE label, read once when the class loads and returned by getDefaultString for
     * every instance.
     */
    private static String defaultString = StringBank.EXPLORE.getI18n();

    /**
     * Set only through setMetallicStorage; isMetallicStorage() ORs it with the device-type range
     * test, so a node can be treated as metallic even when m_iDeviceType lies outside 400..499.
     */
    private boolean isMetallicStorage = false;

    /**
     * Menu labels: the same localized strings are placed in the popup menu by getPopupStrings and
     * compared with equalsIgnoreCase in menuAction, so both ends always use one value; a
     * '*'-prefixed copy of a label never matches its comparison.
     */
    static final String strAddNetworkSharingFolder = CvmmInstStringBank.Add_Primary_Sharing_Folder666.
        getI18n();

    /**
     * Paired with strAddNetworkSharingFolder; menuAction opens the same
     * AddNetworkSharingFolderDialog for both labels and differs only in the second constructor
     * argument, true here and false for the primary label.
     */
    static final String strAddReplicaSharingFolder = CvmmInstStringBank.Add_Replica_Sharing_Folder666.
        getI18n();

    /**
     * First entry of the general popup menu and matched in menuAction to open AddRemoteHostDialog,
     * which also receives this label as its third argument.
     */
    static final String strAdd_MediaAgent = CvmmInstStringBank.Add_Remote_Host_Controller.getI18n();

    /**
     * Enabled in the network-folder menu only when the node is non-SAN and at least one child
     * volume has a user name; menuAction then opens NetworkSharingFolderUpdateDialog on a worker
     * thread.
     */
    static final String strUpdateNetworkAccess = CvmmInstStringBank.Update_UNC_Access_Info.
        getI18n();

    /**
     * Filled by the 11192 device item in update and used as the {0} argument of the confirmation
     * messages built in menuAction.
     */
    private String deviceName = UTF8String.emptyString;

    /**
     * The default -1 makes a fresh node count as non-SAN: menuAction and getPopupStrings both
     * treat any value of 0 or less as non-SAN, which gates configure, delete and the
     * sharing-folder entries.
     */
    private int m_iSanDBId = -1;

    /**
     * Start LBA, block count and block size come from items 11202, 11203 and 11204 of the
     * device-properties reply; this class only stores and returns them, and they stay 0 when the
     * reply omits them.
     */
    private int m_iStartLBA = 0;

    private int m_iBlockCount = 0;

    private int m_iBlockSize = 0;

    /**
     * GUID and GUID type string arrive as UTF strings in items 11205 and 11206 and stay empty when
     * the reply does not carry them.
     */
    private String m_sGuid = UTF8String.emptyString;

    /**
     * Stays -1 until an 11207 item supplies the SCSI LUN.
     */
    private int m_iScsiLun = -1;

    private String m_sGuidTypeString = UTF8String.emptyString;

    /**
     * The DRU id and host string are read from one 11420 item, id first then string, so update
     * always changes them as a pair.
     */
    private int m_iDRUId = 0;

    private String m_sDRUHostString = UTF8String.emptyString;

    // device type 1 denotes a network sharing folder
    private int m_iDeviceType = 1;

    /**
     * Device-type codes; cloud codes run from eAmazonS3 (2) to eLOCAL_FILE (63), the range
     * isCloudDevice tests. The numbering has gaps, so a value such as 17 lies inside that range
     * without having a constant here.
     */
    public final static int eAmazonS3 = 2;

    public final static int eMicrosoftAzure = 3;

    public final static int eNIRVANIX_MFS = 4;

    public final static int eRACKSPACE_CLOUD_FILES = 5;

    public final static int eIRON_MOUNTAIN_ARCHIVE = 6;

    public final static int eSUN_CLOUD = 7;

    public final static int eSEATGATE_CLOUD = 8;

    public final static int eEMC_ATMOS = 9;

    public final static int eATT_SYNAPTIC = 10;

    public final static int eCV_OBJECT_SERVER = 11;

    public final static int eHDS_HCP = 12;

    public final static int eMEZEO_CS = 13;

    public final static int eOPENSTACK = 14;

    public final static int eHGST = 15;

    public final static int eCMCCoNest = 16;

    public final static int eVerizonCloud = 18;

    public final static int eGoogleCloud = 19;

    public final static int eVMWARE_CLOUD = 20;

    public final static int eORACLE_STORAGE_CLOUD_SERVICE = 21;

    public final static int eORACLE_STORAGE_CLOUD_ARCHIVE_SERVICE = 22;

    public final static int eALICLOUD_OSS = 23;

    public final static int eHuawei_OSS = 24;

    public final static int eORACLE_BAREMETAL_OBJECT_STORAGE_S3 = 25;

    public final static int eORACLE_BAREMETAL_OBJECT_STORAGE = 26;

    public final static int eTELEFONICA_OPEN_CLOUD_OBJECT_STORAGE = 27;

    public final static int eORACLE_BAREMETAL_ARCHIVE_STORAGE = 28;

    public final static int eINSPUR_CLOUD = 29;

    public final static int eIBM_CLOUD = 30;

    public final static int eKingsoft_KS3 = 32;

    public final static int eMicrosoftOneDrive = 33;

    public final static int eIRON_MOUNTAIN_CLOUD = 34;

    /**
     * eS3_COMPATIBLE (40) is the one generic S3 code below 200; isS3compatible accepts it
     * alongside the 200..299 block.
     */
    public final static int eS3_COMPATIBLE = 40; // generic S3 compatible type

    public final static int eCARINGO_CASTOR = 51;

    public final static int eDELL_DX_OBJECTSTORAGE = 52;

    public final static int eAmazonGlacier = 53;

    public final static int eDDN_WOS = 54;

    public final static int eDD_Boost_Client = 58;

    public final static int eHP_StoreOnce = 59;

    /**
     * Upper bound of the isCloudDevice range; any code above 63 is not a cloud device by that
     * test.
     */
    public final static int eLOCAL_FILE = 63;

    /**
     * eS3_COMPATIBLE_START and eS3_COMPATIBLE_END bound the S3 block; START shares the value 200
     * with eCEPH_OBJECT_GATEWAY_S3, so that device is both a named type and the first member of
     * the block.
     */
    public final static int eS3_COMPATIBLE_START = 200;

    public final static int eCEPH_OBJECT_GATEWAY_S3 = 200;

    public final static int eCLOUDIAN_HYPERSTORE = 201;

    public final static int eDELL_EMC_ECS_S3 = 202;

    public final static int eFUJITSU_STORAGE_ETERNUS = 203;

    public final static int eHITACHI_VANTARA_HCP_S3 = 204;

    public final static int eIBM_CLOUD_S3 = 205;

    public final static int eNETAPP_STORAGEGRID = 206;

    public final static int eREVERA_VAULT = 207;

    public final static int eSCALITY_RING = 208;

    public final static int eWASABI_HOT_CLOUD_STORAGE = 209;

    public final static int eNUTANIX_BUCKETS = 210;

    public final static int eHITACHI_CLOUD_SCALE = 212;

    public final static int ePURE_STORAGE_FLASHBLADE = 213;

    /**
     * Codes up to 299 count as S3 compatible even without a named constant: 211, for example,
     * makes isS3compatible true and gets the generic access-key labels from
     * getRemoteHostTermString, while getDeviceTypeString returns an empty string for it.
     */
    public final static int eS3_COMPATIBLE_END = 299;

    /**
     * 300 sits just past the S3 block, so isS3compatible is false for it; getDDBoostList pairs it
     * with eDD_Boost_Client (58).
     */
    public final static int eDD_Boost_Access = 300;

    /**
     * MRR_HOT through MRR_INFREQUENT reuse 401..404, the same values as
     * TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_HOT, _AZURE_COOL, _OCI_STANDARD and _OCI_IA, so
     * a device type of 401 equals both MRR_HOT and the AZURE_HOT code.
     */
    public final static int MRR_HOT = 401;

    public final static int MRR_COOL = 402;

    public final static int MRR_STANDARD = 403;

    public final static int MRR_INFREQUENT = 404;

    /**
     * 3000 is the only value isBoostDevice accepts; it lies outside every range test in this
     * class, so a device with this code is neither cloud, S3 compatible nor metallic.
     */
    public final static int eBoost = 3000;

    /**
     * Metallic codes span 400..499, from this constant to
     * TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_END; getDeviceTypeString and isMetallicDevice test
     * that whole span, while getPopupStrings returns an empty menu for exactly 400.
     */
    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC = 400;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_HOT = 401;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_COOL = 402;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_OCI_STANDARD = 403;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_OCI_IA = 404;

    /**
     * Each *_START constant shares its value with the first named code of its block (405 with O365
     * here, 451 with AWS_FA, 481 with GCP_WRKSP), so range tests that begin at START include those
     * named codes.
     */
    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_START = 405;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_O365 = 405;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_ENDPOINT = 406;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_SALESFORCE = 407;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_D365 = 408;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_AD = 409;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_MAAS = 410;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_FA = 411;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_IA = 412;

    /**
     * The AZURE_START..AZURE_END block ends at 440; isAGPAzure also accepts 401 and 402, which lie
     * before AZURE_START, but not 403 or 404.
     */
    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_END = 440;

    /**
     * The OCI_START..OCI_END block, 441..450, has no named member and no test of its own in this
     * class.
     */
    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_OCI_START = 441;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_OCI_END = 450;

    /**
     * The AWS_START..AWS_END block, 451..480, is exactly what isAGPAWS accepts.
     */
    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AWS_START = 451;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AWS_FA = 451;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AWS_IA = 452;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AWS_END = 480;

    /**
     * The GCP_START..GCP_END block, 481..499, ends at the same value as
     * TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_END, so the last metallic code belongs to this block.
     */
    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_GCP_START = 481;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_GCP_WRKSP = 481;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_GCP_FA = 482;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_GCP_IA = 483;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_GCP_END = 499;

    public final static int TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_END = 499;

    /**
     * Maps a device-type code to its localized display name. The metallic range is tested first
     * and returns at once, so every code from 400 to 499 gets the MetallicCloudStorage label
     * whatever the switch holds. Any code without a case, such as 1 or 211, reaches default and
     * comes back as the empty string, so getCloudList and getDDBoostList would build an item with
     * a blank label rather than null for such a code.
     */
    public static String getDeviceTypeString(int deviceType)
    {
        String deviceTypeString = UTF8String.emptyString;
        if (deviceType >= TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC
            && deviceType <= TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_END)
        {
            return CvmmInstStringBank.MetallicCloudStorage.getI18n();
        }

        // The cases are independent; each sets one label and breaks, so their order inside the
        // switch does not affect the result.
        switch (deviceType)
        {
            case eBoost:
                deviceTypeString = CvmmInstStringBank.DataDomainBoost.getI18n();
                break;

            case eMicrosoftAzure:
                deviceTypeString = CvmmInstStringBank.MicrosoftAzure.getI18n();
                break;

            case eMicrosoftOneDrive:
                deviceTypeString = CvmmInstStringBank.MicrosoftOneDrive.getI18n();
                break;

            case eNIRVANIX_MFS:
                deviceTypeString = CvmmInstStringBank.NIRVANIX_MFS.getI18n();
                break;

            case eRACKSPACE_CLOUD_FILES:
                deviceTypeString = CvmmInstStringBank.RACKSPACE_CLOUD_FILES.getI18n();
                break;

            case eIRON_MOUNTAIN_ARCHIVE:
                deviceTypeString = CvmmInstStringBank.IRON_MOUNTAIN_ARCHIVE.getI18n();
                break;

            case eIRON_MOUNTAIN_CLOUD:
                deviceTypeString = CvmmInstStringBank.IRON_MOUNTAIN_CLOUD.getI18n();
                break;

            case eSUN_CLOUD:
                deviceTypeString = CvmmInstStringBank.SUN_CLOUD.getI18n();
                break;

            case eSEATGATE_CLOUD:
                deviceTypeString = CvmmInstStringBank.SEATGATE_CLOUD.getI18n();
                break;

            case eEMC_ATMOS:
                deviceTypeString = CvmmInstStringBank.EMC_ATMOS.getI18n();
                break;

            case eATT_SYNAPTIC:
                deviceTypeString = CvmmInstStringBank.ATT_SYNAPTIC.getI18n();
                break;

            case eCV_OBJECT_SERVER:
                deviceTypeString = CvmmInstStringBank.CV_OBJECT_SERVER.getI18n();
                break;

            case eHDS_HCP:
                deviceTypeString = CvmmInstStringBank.HDS_HCP.getI18n();
                break;

            // eHP_StoreOnce reads the HP_StoreOnce_Storage key, whose name differs from the
            // constant's.
            case eHP_StoreOnce:
                deviceTypeString = CvmmInstStringBank.HP_StoreOnce_Storage.getI18n();
                break;

            case eMEZEO_CS:
                deviceTypeString = CvmmInstStringBank.MEZEO_CS.getI18n();
                break;

            case eOPENSTACK:
                deviceTypeString = CvmmInstStringBank.OPENSTACK.getI18n();
                break;

            case eHGST:
                deviceTypeString = CvmmInstStringBank.HGSTStorage.getI18n();
                break;

            case eCMCCoNest:
                deviceTypeString = CvmmInstStringBank.CMCCoNest.getI18n();
                break;

            case eAmazonS3:
                deviceTypeString = CvmmInstStringBank.AmazonS3.getI18n();
                break;

            case eAmazonGlacier:
                deviceTypeString = CvmmInstStringBank.AmazonGlacier.getI18n();
                break;

            case eVerizonCloud:
                deviceTypeString = CvmmInstStringBank.VerizonCloud.getI18n();
                break;

            case eGoogleCloud:
                deviceTypeString = CvmmInstStringBank.GoogleCloud.getI18n();
                break;

            case eVMWARE_CLOUD:
                deviceTypeString = CvmmInstStringBank.VMWareCloud.getI18n();
                break;

            case eORACLE_STORAGE_CLOUD_SERVICE:
                deviceTypeString = CvmmInstStringBank.OracleStorageCloudService.getI18n();
                break;

            case eORACLE_STORAGE_CLOUD_ARCHIVE_SERVICE:
                deviceTypeString = CvmmInstStringBank.OracleStorageCloudArchiveService.getI18n();
                break;

            case eALICLOUD_OSS:
                deviceTypeString = CvmmInstStringBank.AliCloudOSS.getI18n();
                break;

            case eHuawei_OSS:
                deviceTypeString = CvmmInstStringBank.HuaweiOSS.getI18n();
                break;

            case eORACLE_BAREMETAL_OBJECT_STORAGE_S3:
                deviceTypeString = CvmmInstStringBank.ORACLE_BAREMETAL_OBJECT_STORAGE_S3.getI18n();
                break;

            case eORACLE_BAREMETAL_OBJECT_STORAGE:
                deviceTypeString = CvmmInstStringBank.ORACLE_BAREMETAL_OBJECT_STORAGE.getI18n();
                break;

            case eTELEFONICA_OPEN_CLOUD_OBJECT_STORAGE:
                deviceTypeString = CvmmInstStringBank.TELEFONICA_OPEN_CLOUD_OBJECT_STORAGE.getI18n();
                break;

            case eORACLE_BAREMETAL_ARCHIVE_STORAGE:
                deviceTypeString = CvmmInstStringBank.ORACLE_BAREMETAL_ARCHIVE_STORAGE.getI18n();
                break;

            case eINSPUR_CLOUD:
                deviceTypeString = CvmmInstStringBank.INSPUR_CLOUD.getI18n();
                break;

            case eIBM_CLOUD:
                deviceTypeString = CvmmInstStringBank.IBM_CLOUD.getI18n();
                break;

            case eKingsoft_KS3:
                deviceTypeString = CvmmInstStringBank.KINGSOFT_KS3.getI18n();
                break;

            case eS3_COMPATIBLE:
                deviceTypeString = CvmmInstStringBank.S3_COMPATIBLE.getI18n();
                break;

            case eCARINGO_CASTOR:
                deviceTypeString = CvmmInstStringBank.CARINGO_CASTOR.getI18n();
                break;

            case eDELL_DX_OBJECTSTORAGE:
                deviceTypeString = CvmmInstStringBank.DELL_DX_OBJECTSTORAGE.getI18n();
                break;

            case eDDN_WOS:
                deviceTypeString = CvmmInstStringBank.DDN_WOS.getI18n();
                break;

            case eDD_Boost_Access:
                deviceTypeString = CvmmInstStringBank.DD_Boost_Access.getI18n();
                break;

            case eDD_Boost_Client:
                deviceTypeString = CvmmInstStringBank.DD_Boost_Client.getI18n();
                break;

            case eLOCAL_FILE:
                deviceTypeString = CvmmInstStringBank.LOCAL_FILE.getI18n();
                break;

            case eCEPH_OBJECT_GATEWAY_S3:
                deviceTypeString = CvmmInstStringBank.CEPH_OBJECT_GATEWAY_S3.getI18n();
                break;

            case eCLOUDIAN_HYPERSTORE:
                deviceTypeString = CvmmInstStringBank.CLOUDIAN_HYPERSTORE.getI18n();
                break;

            case eDELL_EMC_ECS_S3:
                deviceTypeString = CvmmInstStringBank.DELL_EMC_ECS_S3.getI18n();
                break;

            case eFUJITSU_STORAGE_ETERNUS:
                deviceTypeString = CvmmInstStringBank.FUJITSU_STORAGE_ETERNUS.getI18n();
                break;

            case eHITACHI_VANTARA_HCP_S3:
                deviceTypeString = CvmmInstStringBank.HITACHI_VANTARA_HCP_S3.getI18n();
                break;

            case eIBM_CLOUD_S3:
                deviceTypeString = CvmmInstStringBank.IBM_CLOUD_S3.getI18n();
                break;

            case eNETAPP_STORAGEGRID:
                deviceTypeString = CvmmInstStringBank.NETAPP_STORAGEGRID.getI18n();
                break;

            case eREVERA_VAULT:
                deviceTypeString = CvmmInstStringBank.REVERA_VAULT.getI18n();
                break;

            case eSCALITY_RING:
                deviceTypeString = CvmmInstStringBank.SCALITY_RING.getI18n();
                break;

            case eWASABI_HOT_CLOUD_STORAGE:
                deviceTypeString = CvmmInstStringBank.WASABI_HOT_CLOUD_STORAGE.getI18n();
                break;

            case eNUTANIX_BUCKETS:
                deviceTypeString = CvmmInstStringBank.NUTANIX_BUCKETS.getI18n();
                break;

            // eHITACHI_CLOUD_SCALE (212) reads the HITACHI_VANTARA_HCP_CLOUD_SCALE key, whose name
            // differs from the constant's.
            case eHITACHI_CLOUD_SCALE:
                deviceTypeString = CvmmInstStringBank.HITACHI_VANTARA_HCP_CLOUD_SCALE.getI18n();
                break;
            case ePURE_STORAGE_FLASHBLADE:
                deviceTypeString = CvmmInstStringBank.PURE_STORAGE_FLASHBLADE.getI18n();
                break;
            case TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC:
                deviceTypeString = CvmmInstStringBank.MetallicCloudStorage.getI18n();
                break;
            default:
                break;
        }
        return deviceTypeString;
    }

    /**
     * Returns the credential field labels for one device type, always as five entries in a fixed
     * order: user label, password label, verify-password label, container label (bucket, vault,
     * namespace, drive, policy, storage unit, store or root folder key), and a default service
     * host, empty when the type has none. Every branch, default included, assigns a new array, so
     * the result is never null and each call gets its own array.
     */
    public static String[] getRemoteHostTermString(int deviceType)
    {
        // null only until the switch assigns; no path returns this initial value.
        String[] termStrings = null;
        switch (deviceType)
        {
            case eMicrosoftAzure:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.MicrosoftUser.getI18n(),
                        CvmmInstStringBank.MicrosoftPassword.getI18n(),
                        CvmmInstStringBank.MicrosoftVerifyPassword.getI18n(),
                        CvmmInstStringBank.MicrosoftContainer.getI18n(),
                        "blob.core.windows.net"}; //$NON-NLS-1$
                break;

            case eMicrosoftOneDrive:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.ApplicationID.getI18n(),
                        CvmmInstStringBank.EMC_ATMOSPassword.getI18n(),
                        CvmmInstStringBank.EMC_ATMOSVerifyPassword.getI18n(),
                        CvmmInstStringBank.Drive.getI18n(),
                        "graph.microsoft.com/v1.0"}; //$NON-NLS-1$
                break;

            case eAmazonS3:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(),
                        "s3.[region].amazonaws.com"}; //$NON-NLS-1$
                break;
            // eHDS_HCP and eCV_OBJECT_SERVER build identical arrays: plain user and password keys,
            // the HDS_NameSpace container key and an empty host slot.
            case eHDS_HCP:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.HDS_NameSpace.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eEMC_ATMOS:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.EMC_ATMOSUser.getI18n(),
                        CvmmInstStringBank.EMC_ATMOSPassword.getI18n(),
                        CvmmInstStringBank.EMC_ATMOSVerifyPassword.getI18n(),
                        CvmmInstStringBank.EMC_ATMOSBucket.getI18n(),
                        "accesspoint.atmosonline.com"}; //$NON-NLS-1$
                break;
            case eATT_SYNAPTIC:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.EMC_ATMOSUser.getI18n(),
                        CvmmInstStringBank.EMC_ATMOSPassword.getI18n(),
                        CvmmInstStringBank.EMC_ATMOSVerifyPassword.getI18n(),
                        CvmmInstStringBank.EMC_ATMOSBucket.getI18n(),
                        "storage.synaptic.att.com"}; //$NON-NLS-1$
                break;
            case eCV_OBJECT_SERVER:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.HDS_NameSpace.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eNIRVANIX_MFS:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.NIRVANIX_MFSBucket.getI18n(),
                        "services.nirvanix.com"}; //$NON-NLS-1$
                break;
            case eRACKSPACE_CLOUD_FILES:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.RACKSPACE_Password.getI18n(),
                        CvmmInstStringBank.RACKSPACE_VerifyPassword.getI18n(),
                        CvmmInstStringBank.RACKSPACE_CLOUD_FILESBucket.getI18n(),
                        "api.mosso.com"}; //$NON-NLS-1$
                break;
            case eIRON_MOUNTAIN_ARCHIVE:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.IRON_MOUNTAIN_Username.getI18n(),
                        CvmmInstStringBank.IRON_MOUNTAIN_Password.getI18n(),
                        CvmmInstStringBank.IRON_MOUNTAIN_VerifyPassword.getI18n(),
                        CvmmInstStringBank.IRON_MOUNTAIN_ARCHIVEBucket.getI18n(),
                        "archiveapi.ironmountain.com"}; //$NON-NLS-1$
                break;
            case eSUN_CLOUD:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.SUN_CLOUDBucket.getI18n(),
                        "object.storage.network.com"}; //$NON-NLS-1$
                break;
            case eSEATGATE_CLOUD:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.SEATGATE_CLOUDBucket.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eIRON_MOUNTAIN_CLOUD:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eMEZEO_CS:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.Root_Folder.getI18n(), ""}; //$NON-NLS-1$
                break;
            // eOPENSTACK and eIBM_CLOUD share one branch; their password and verify labels come
            // from the RACKSPACE_* keys and the host slot is empty, unlike eRACKSPACE_CLOUD_FILES,
            // which has a default host.
            case eOPENSTACK:
            case eIBM_CLOUD:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.RACKSPACE_Password.getI18n(),
                        CvmmInstStringBank.RACKSPACE_VerifyPassword.getI18n(),
                        CvmmInstStringBank.RACKSPACE_CLOUD_FILESBucket.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eHGST:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eCMCCoNest:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.MicrosoftContainer.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eVerizonCloud:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(),
                        "storage-ushaa.cloud.verizon.com"}; //$NON-NLS-1$
                break;
            // eVMWARE_CLOUD falls through to the eGoogleCloud branch, so both codes get the same
            // labels and the same default host.
            case eGoogleCloud:
            case eVMWARE_CLOUD:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(),
                        "storage.googleapis.com"}; //$NON-NLS-1$
                break;
            case eORACLE_STORAGE_CLOUD_SERVICE:
            case eORACLE_STORAGE_CLOUD_ARCHIVE_SERVICE:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.RACKSPACE_CLOUD_FILESBucket.getI18n(),
                        "[account_name].storage.oraclecloud.com/auth/v1.0"}; //$NON-NLS-1$
                break;
            case eALICLOUD_OSS:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(), "oss.aliyuncs.com"}; //$NON-NLS-1$
                break;
            case eHuawei_OSS:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(), "obs.myhwclouds.com"}; //$NON-NLS-1$
                break;
            case eORACLE_BAREMETAL_OBJECT_STORAGE_S3:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(),
                        "[Namespace].compat.objectstorage.us-phoenix-1.oraclecloud.com"}; //$NON-NLS-1$
                break;
            // The two bare-metal storage codes share private-key password labels in slots 1 and 2
            // instead of the usual password keys; eORACLE_BAREMETAL_OBJECT_STORAGE_S3 above keeps
            // the access-key labels.
            case eORACLE_BAREMETAL_OBJECT_STORAGE:
            case eORACLE_BAREMETAL_ARCHIVE_STORAGE:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.Private_Key_Password.getI18n(),
                        CvmmInstStringBank.Verify_Private_Key_Password.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(),
                        "objectstorage.us-phoenix-1.oraclecloud.com"}; //$NON-NLS-1$
                break;
            case eTELEFONICA_OPEN_CLOUD_OBJECT_STORAGE:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(),
                        "obs.na-usa-1.telefonicaopencloud.com"}; //$NON-NLS-1$
                break;
            // eS3_COMPATIBLE, eKingsoft_KS3 and eINSPUR_CLOUD get the generic access-key labels
            // with an empty host, the same array the default branch builds for unnamed S3-block
            // codes.
            case eS3_COMPATIBLE:
            case eKingsoft_KS3:
            case eINSPUR_CLOUD:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eCARINGO_CASTOR:
            case eDELL_DX_OBJECTSTORAGE:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.Root_Folder.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eAmazonGlacier:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonVault.getI18n(),
                        "glacier.[region].amazonaws.com"}; //$NON-NLS-1$
                break;
            case eDDN_WOS:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.Policy.getI18n(), ""}; //$NON-NLS-1$
                break;
            // Both eDD_Boost_* codes (58 and 300) share the storage-unit container label and an
            // empty host.
            case eDD_Boost_Client:
            case eDD_Boost_Access:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.DD_Boost_Storage_unit.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eHP_StoreOnce:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.StoreOnceStore.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eLOCAL_FILE:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.Username.getI18n(),
                        CvmmInstStringBank.Password.getI18n(),
                        CvmmInstStringBank.VerifyPassword.getI18n(),
                        CvmmInstStringBank.LOCAL_FILEBucket.getI18n(), ""}; //$NON-NLS-1$
                break;
            // Named S3-block codes listed here get the generic access-key labels; eDELL_EMC_ECS_S3
            // (202), eHITACHI_VANTARA_HCP_S3 (204), eIBM_CLOUD_S3 (205) and eHITACHI_CLOUD_SCALE
            // (212) are not listed and reach the default branch, where isS3compatible gives them
            // the same labels.
            case ePURE_STORAGE_FLASHBLADE:
            case eWASABI_HOT_CLOUD_STORAGE:
            case eNUTANIX_BUCKETS:
            case eNETAPP_STORAGEGRID:
            case eSCALITY_RING:
            case eCLOUDIAN_HYPERSTORE:
            case eCEPH_OBJECT_GATEWAY_S3:
            case eFUJITSU_STORAGE_ETERNUS:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(), ""}; //$NON-NLS-1$
                break;
            case eREVERA_VAULT:
                termStrings =
                    new String[]
                    {
                        CvmmInstStringBank.AmazonUser.getI18n(),
                        CvmmInstStringBank.AmazonPassword.getI18n(),
                        CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                        CvmmInstStringBank.AmazonBucket.getI18n(), "s3-nzl.vault.net.nz"}; //$NON-NLS-1$
                break;
            default:
                // if is a generic S3 Compatible
                if (isS3compatible(deviceType))
                {
                    termStrings =
                        new String[]
                        {
                            CvmmInstStringBank.AmazonUser.getI18n(),
                            CvmmInstStringBank.AmazonPassword.getI18n(),
                            CvmmInstStringBank.AmazonVerifyPassword.getI18n(),
                            CvmmInstStringBank.AmazonBucket.getI18n(), ""}; //$NON-NLS-1$
                }
                else
                {
                    // Any other code, including 1 for a network sharing folder, 3000 for eBoost
                    // and the metallic 400s, gets plain user and password labels, the Root_Folder
                    // container label and no host.
                    termStrings =
                        new String[]
                        {
                            CvmmInstStringBank.Username.getI18n(),
                            CvmmInstStringBank.Password.getI18n(),
                            CvmmInstStringBank.VerifyPassword.getI18n(),
                            CvmmInstStringBank.Root_Folder.getI18n(), ""}; //$NON-NLS-1$
                }
                break;
        }
        return termStrings;
    }

    /**
     * Builds a fresh two-item list, eDD_Boost_Client (58) first and eDD_Boost_Access (300) second,
     * each paired with its getDeviceTypeString label; GetDDBoostTypeModel copies it into a combo
     * model.
     */
    public java.util.List<IdNameItem> getDDBoostList()
    {
        final java.util.List<IdNameItem> typesList = new ArrayList<IdNameItem>();

        int deviceType;
        deviceType = eDD_Boost_Client;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eDD_Boost_Access;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        return typesList;
    }

    /**
     * Returns the selectable cloud types as id/label pairs. A metallic node gets only the single
     * metallic entry; otherwise each call builds a new list in the fixed order written below. A
     * code added here without a case in getDeviceTypeString would appear with an empty label.
     */
    public java.util.List<IdNameItem> getCloudList()
    {

        // Checked first so a metallic node never receives the ordinary list; isMetallicStorage
        // covers both the explicit flag and a device type in 400..499.
        if(isMetallicStorage())
        {
            return getMetallicCloudList();
        }

        final java.util.List<IdNameItem> typesList = new ArrayList<IdNameItem>();

        int deviceType;
        deviceType = eAmazonS3;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eS3_COMPATIBLE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eAmazonGlacier;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eMicrosoftAzure;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eRACKSPACE_CLOUD_FILES;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eEMC_ATMOS;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eATT_SYNAPTIC;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eCARINGO_CASTOR;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eDELL_DX_OBJECTSTORAGE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eHDS_HCP;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eOPENSTACK;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eDDN_WOS;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eCMCCoNest;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eVerizonCloud;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eGoogleCloud;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eVMWARE_CLOUD;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eORACLE_STORAGE_CLOUD_SERVICE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eORACLE_BAREMETAL_OBJECT_STORAGE_S3;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eORACLE_BAREMETAL_OBJECT_STORAGE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eORACLE_BAREMETAL_ARCHIVE_STORAGE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eTELEFONICA_OPEN_CLOUD_OBJECT_STORAGE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eINSPUR_CLOUD;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eIBM_CLOUD;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eORACLE_STORAGE_CLOUD_ARCHIVE_SERVICE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eHGST;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eALICLOUD_OSS;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eHuawei_OSS;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eKingsoft_KS3;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eMicrosoftOneDrive;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eIRON_MOUNTAIN_CLOUD;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eCEPH_OBJECT_GATEWAY_S3;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eCLOUDIAN_HYPERSTORE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eDELL_EMC_ECS_S3;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eFUJITSU_STORAGE_ETERNUS;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eHITACHI_VANTARA_HCP_S3;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eHITACHI_CLOUD_SCALE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eIBM_CLOUD_S3;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eNETAPP_STORAGEGRID;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eREVERA_VAULT;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eSCALITY_RING;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eWASABI_HOT_CLOUD_STORAGE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = ePURE_STORAGE_FLASHBLADE;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        deviceType = eNUTANIX_BUCKETS;
        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));

        return typesList;
    }

    /**
     * One-element list holding code 400 with the MetallicCloudStorage label, which
     * getDeviceTypeString returns through its range check before the switch.
     */
    private java.util.List<IdNameItem>  getMetallicCloudList()
    {
        final java.util.List<IdNameItem> typesList = new ArrayList<IdNameItem>();
        int deviceType = TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC;

        typesList.add(new IdNameItem(deviceType, getDeviceTypeString(deviceType)));
        return typesList;
    }

    /**
     * Builds the cloud-type combo model only when the generic cloud license is present; without it
     * the user sees the license error and the method returns null, so callers must check for null
     * before using the model.
     */
    public SortedComboBoxModel GetTypeModel()
    {
        SortedComboBoxModel comboModel = new SortedComboBoxModel();

        if(LicenseType.instance(getContext()).isGenericCloudLicensed())
        {
            comboModel.addAll((Object[])getCloudList().toArray());
        }
        else{
             Utilities.showErrorMessage(CvmmInstStringBank.Cloud_Storage_License.getI18n());
            return(null);
        }

        return comboModel;
    }

    /**
     * Has no license check, unlike GetTypeModel, so it never returns null.
     */
    public SortedComboBoxModel GetDDBoostTypeModel()
    {
        SortedComboBoxModel comboModel = new SortedComboBoxModel();

        comboModel.addAll((Object[])getDDBoostList().toArray());

        return comboModel;
    }

    /**
     * Constructor.
     *
     * @param context
     *            IContext
     * @param name
     *            String
     * @param id
     *            int
     */
    public MMDDDeviceNode(IContext context, String name, int id)
    {
        // The node id comes from the caller here; update later overwrites it with the id from an
        // 11192 device item.
        super(context, name, true);
        this.Id = id;
        // Every device node starts with the same magnetic icon, whatever its device type.
        setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    /**
     * Changing the type changes the menu, the properties dialog and every range test, since
     * isCloudDevice, isBoostDevice, isMetallicDevice, isAGPAzure, isAGPAWS and getPopupStrings all
     * read this field directly.
     */
    public void setDeviceType(int m_iDeviceType)
    {
        this.m_iDeviceType = m_iDeviceType;
    }

    public int getDeviceType()
    {
        return m_iDeviceType;
    }

    /**
     * Determines if this is a cloud device based on its device type.
     * @return boolean True if a cloud device, false otherwise.
     */
	public boolean isCloudDevice()
	{
		// Inclusive range 2..63: 40 (eS3_COMPATIBLE) counts as cloud, while the default 1 and
		// eBoost (3000) do not.
		int type = m_iDeviceType;

		return (type >= eAmazonS3 && type <= eLOCAL_FILE);
	}

    /**
     * True only for exactly 3000; eDD_Boost_Client (58) and eDD_Boost_Access (300) are different
     * codes and do not count.
     */
    public boolean isBoostDevice()
    {
        int type = m_iDeviceType;
        return (type == eBoost);
    }

    /**
     * A positive value makes the node SAN for the checks in getPopupStrings and menuAction.
     */
    public void setSanDBId(int m_iSanDBId)
    {
        this.m_iSanDBId = m_iSanDBId;
    }

    /**
     * True for three codes only: eCARINGO_CASTOR (51), eDELL_DX_OBJECTSTORAGE (52) and eDDN_WOS
     * (54); every other value, unknown ones included, gives false.
     */
    public static boolean HasNoUserPassword(int deviceType)
    {
        if( eCARINGO_CASTOR == deviceType ||
            eDELL_DX_OBJECTSTORAGE == deviceType ||
            eDDN_WOS == deviceType
            )
            return true;
        return false;
    }

    /**
     * True for two codes only, 51 and 52. eDDN_WOS (54) has no user or password by
     * HasNoUserPassword but still counts as having a bucket here; its container label is the
     * Policy key in getRemoteHostTermString.
     */
    public static boolean HasNoBucket(int deviceType)
    {
        if( eCARINGO_CASTOR == deviceType ||
            eDELL_DX_OBJECTSTORAGE == deviceType
            )
            return true;
        return false;
    }

    public int getSanDBId()
    {
        return m_iSanDBId;
    }

    public void setStartLBA(int m_iStartLBA)
    {
        this.m_iStartLBA = m_iStartLBA;
    }

    public int getStartLBA()
    {
        return m_iStartLBA;
    }

    public void setBlockCount(int m_iBlockCount)
    {
        this.m_iBlockCount = m_iBlockCount;
    }

    public int getBlockCount()
    {
        return m_iBlockCount;
    }

    public void setBlockSize(int m_iBlockSize)
    {
        this.m_iBlockSize = m_iBlockSize;
    }

    public int getBlockSize()
    {
        return m_iBlockSize;
    }

    public void setGuid(String m_sGuid)
    {
        this.m_sGuid = m_sGuid;
    }

    public String getGuid()
    {
        return m_sGuid;
    }

    public void setScsiLun(int m_iScsiLun)
    {
        this.m_iScsiLun = m_iScsiLun;
    }

    public int getScsiLun()
    {
        return m_iScsiLun;
    }

    public void setGuidTypeString(String m_sGuidTypeString)
    {
        this.m_sGuidTypeString = m_sGuidTypeString;
    }

    public String getGuidTypeString()
    {
        return m_sGuidTypeString;
    }

    public void setDRUId(int m_iDRUId)
    {
        this.m_iDRUId = m_iDRUId;
    }

    public int getDRUId()
    {
        return m_iDRUId;
    }

    public void setDRUHostString(String m_sDRUHostString)
    {
        this.m_sDRUHostString = m_sDRUHostString;
    }

    public String getDRUHostString()
    {
        return m_sDRUHostString;
    }

    /**
     * Children are never built locally: loading delegates to loadFromServer, and the volume nodes
     * are added later in update when the reply arrives.
     */
    @Override
	public void loadChildren()
    {
        loadFromServer();
    }

    /**
     * Sets the busy cursor, resets progress and posts a request status before sending, so the UI
     * shows the pending call; the request is asynchronous, and update's end-of-request branch
     * resets the cursor and status again.
     */
    public void loadFromServer()
    {
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        // Sends the domain, the node id and its object address with this node as observer; update
        // handles subtype 11199 as this device's volumes, each 2052 end item adding one
        // MMDDVolumeNode.
        GUIMMServer.instance(getContext()).getMMDiskVolumes(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), getObjectAddress(), this);
    }

    /**
     * Requests the device properties and then blocks the calling thread in wait() on this node's
     * monitor until it is notified, so it must not run on the thread that delivers the reply;
     * menuAction calls it only from a new thread. update parses the properties under subtype
     * 11198, overwriting the fields the properties dialogs read.
     */
    public synchronized void updateProperties()
    {
        // Status is posted before the request so it stays visible for the whole wait.
        RuntimeContext.setRequestStatusMessage();

        GUIMMServer.instance(getContext()).getMMDiskDeviceProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), getObjectAddress(), this);

        try
        {
            // The synchronized method holds the monitor that wait() releases; an interrupt or
            // other exception ends the wait early and is only printed, after which the caller
            // carries on with whatever values the fields hold.
            wait();
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches a popup-menu label back to its action by comparing it, ignoring case, with the
     * same localized strings getPopupStrings produced. Dialog actions open a dialog; configure,
     * deconfigure and delete send a control request with an operation code and this node as
     * observer, and the result is handled later in update. Properties is tested in its own if
     * ahead of the else-if chain, so the chain below is evaluated for every label, properties
     * included.
     */
    public void menuAction(String actionString)
    {
        String statusMessage = "";
        Object [] msgArgs = new Object[1];
        String title = "";
        // Any m_iSanDBId of 0 or less, including the default -1, counts as non-SAN; configure and
        // delete are refused for SAN devices.
        boolean is_NonSan=(m_iSanDBId <= 0)? true: false;

        if ((actionString.equalsIgnoreCase(Utilities.PROPERTIES)))
        {
            // Runs on a new thread because updateProperties blocks in wait() until the reply is
            // processed; on the calling thread it would hold that thread for the whole round trip.
            Thread updateCredentials = new Thread(new Runnable()
            {
                public void run()
                {
                    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                    RuntimeContext.instance();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    // Properties are fetched before the dialog is created, so the dialog
                    // constructor reads the values the reply has just written.
                    updateProperties();
                    // The dialog follows the device type: codes 2..63 open
                    // RemoteHostPropertiesDialog, exactly 3000 opens BoostDevicePropertiesDialog,
                    // and every other code, such as 1 for a network sharing folder or 58 for
                    // eDD_Boost_Client, opens DiskDevicePropertiesDialog.
                    if( isCloudDevice() )
                    {
                        RemoteHostPropertiesDialog devicePropertiesDialog = new RemoteHostPropertiesDialog(MMDDDeviceNode.this);
                        // The busy cursor is reset after the dialog is built and before
                        // setVisible, so it is off while the dialog is shown.
                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                        devicePropertiesDialog.setVisible(true);
                    }
                    else if( isBoostDevice() )
                    {
                        BoostDevicePropertiesDialog devicePropertiesDialog = new BoostDevicePropertiesDialog(MMDDDeviceNode.this);
                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                        devicePropertiesDialog.setVisible(true);
                    }
                    else
                    {
                        DiskDevicePropertiesDialog devicePropertiesDialog = new DiskDevicePropertiesDialog(MMDDDeviceNode.this);
                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                        devicePropertiesDialog.setVisible(true);
                    }
                }
            });
            // start() returns at once, so menuAction finishes without waiting for the properties
            // dialog.
            updateCredentials.start();

        }

        if (actionString.equalsIgnoreCase(strUpdateNetworkAccess))

        {
            // Runs on a worker thread like the properties action.
            Thread updateCredentials = new Thread(new Runnable()
            {
                public void run()
                {
                    CVMMInstDialog.instance(getContext()).setFullBusyCursor();
                    RuntimeContext.instance();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);

                    // Only device type 1 opens the update dialog.
                    if (1 == getDeviceType())
                    {
                        NetworkSharingFolderUpdateDialog deviceUserCredentialsDialog =
                            new NetworkSharingFolderUpdateDialog(MMDDDeviceNode.this);
                        CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                        deviceUserCredentialsDialog.setVisible(true);
                    }
                }
            });
            updateCredentials.start();
        }

        else if (actionString.equalsIgnoreCase(strAddNetworkSharingFolder))
        {
            // The primary and replica labels open the same dialog and differ only in the second
            // argument: false here, true for the replica label below.
            AddNetworkSharingFolderDialog networkSharingFolderDialog = new AddNetworkSharingFolderDialog(
                MMDDDeviceNode.this, false, true);
            networkSharingFolderDialog.setVisible(true);
        }

        else if (actionString.equalsIgnoreCase(strAddReplicaSharingFolder))
        {
            AddNetworkSharingFolderDialog networkSharingFolderDialog = new AddNetworkSharingFolderDialog(
                MMDDDeviceNode.this, true, true);
            networkSharingFolderDialog.setVisible(true);
        }

        else if (actionString.equalsIgnoreCase(strAdd_MediaAgent))
        {
            AddRemoteHostDialog addRemoteHostDialog = new AddRemoteHostDialog(MMDDDeviceNode.this, true,
                strAdd_MediaAgent);
            addRemoteHostDialog.setVisible(true);
        }

        else if (actionString.equalsIgnoreCase(StringBank.CONFIGURE.getI18n()))
        {
            // SAN devices (m_iSanDBId above 0) get an error message and no request is sent.
            if(!is_NonSan)
            {
            Utilities.showErrorMessage(CvmmInstStringBank.NonStaticVolume_Configuration
                                               .getI18n());
    		return;
            }

            title = StringBank.CONFIRM_CONFIGURE.getI18n();
            statusMessage = CvmmInstStringBank.cvmmInst_treenode_MMDDDeviceNode_key5
                                            .getI18n();
    	    // The device name fills placeholder {0} of the localized confirmation text through
    	    // MessageFormat.
    	    msgArgs[0] = getDeviceName();
    	    statusMessage = java.text.MessageFormat.format(statusMessage, msgArgs);

    	// Only a return of 0 from the yes/no dialog continues; any other value cancels without
    	// sending.
    	if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), statusMessage,title))
            {
                return;
            }

            // Busy cursor, progress and status are set before the asynchronous request; update's
            // end-of-request branch undoes them.
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
    	CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
    	// operation 48: configure volume
    	GUIMMServer.instance(getContext()).setMMControl(
        CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1, -1, -1, getId(), -1, null, null, null,
        getObjectAddress(),
                48, this);
        }

        else if (actionString.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n()))

        {
            // Exactly one child volume selects the key6 confirmation; zero or more than one child
            // selects key7. Either way, once confirmed, the same operation 49 request follows.
            if (getChildCount() == 1)
            {
                title = StringBank.CONFIRM_DECONFIGURE.getI18n();
                statusMessage = CvmmInstStringBank.cvmmInst_treenode_MMDDDeviceNode_key6.getI18n();
                msgArgs[0] = getDeviceName();
                statusMessage = java.text.MessageFormat.format(statusMessage, msgArgs);
                if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),
                    statusMessage, title))

                {
                    return;
                }
            } else
            {
                title = StringBank.CONFIRM_DECONFIGURE.getI18n();
                statusMessage = CvmmInstStringBank.cvmmInst_treenode_MMDDDeviceNode_key7.getI18n();
                msgArgs[0] = getDeviceName();
                statusMessage = java.text.MessageFormat.format(statusMessage, msgArgs);
                if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), statusMessage,
                    title))
                {
                    return;
                }
            }

            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            // operation 49: deconfigure volume
            GUIMMServer.instance(getContext()).setMMControl(
            CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1, -1, -1, getId(), -1, null, null, null,
            getObjectAddress(),
                49, this);
        }
        else if (actionString.equalsIgnoreCase(CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n()))
        {
            // Same child-count split, with the selected-media-agents text when there is not
            // exactly one child; operation 126 follows either way.
            if (getChildCount() == 1)
            {
                title = StringBank.CONFIRM_DECONFIGURE.getI18n();
                statusMessage = CvmmInstStringBank.cvmmInst_treenode_MMDDDeviceNode_key6.getI18n();
                msgArgs[0] = getDeviceName();
                statusMessage = java.text.MessageFormat.format(statusMessage, msgArgs);
                if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),statusMessage, title))

                {
                    return;
                }
            } else
            {
                title = StringBank.CONFIRM_DECONFIGURE.getI18n();
                statusMessage = CvmmInstStringBank.cvmmInst_treenode_MMDDDeviceNode_key6_Selected_MediaAgents.getI18n();
                msgArgs[0] = getDeviceName();
                statusMessage = java.text.MessageFormat.format(statusMessage, msgArgs);
                if (0 != Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), statusMessage,title))
                {
                    return;
                }
            }

            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            // operation 126: deconfigure for the selected media agents
            GUIMMServer.instance(getContext()).setMMControl(
            CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1, -1, -1, getId(), -1, null, null, null,
            getObjectAddress(),
               126, this);
        }
        else if (actionString.equalsIgnoreCase(StringBank.DELETE.getI18n()))
            {
            // Deletion is refused for SAN devices in the same way as configure.
            if(!is_NonSan)
            {
               Utilities.showErrorMessage(CvmmInstStringBank.NonStaticVolume_Deletion.getI18n());
    	   return;
            }

    	CVMMInstDialog.instance(getContext()).setFullBusyCursor();
    	RuntimeContext.instance();
    	RuntimeContext.instance();
    	RuntimeContext.setProgress(0);
    	CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

    	// operation 2: delete volume
    	GUIMMServer.instance(getContext()).setMMControl(
        CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1, -1, -1, getId(), -1, null, null, null,
        getObjectAddress(),
                2, this);
            }

    	else if (actionString.equalsIgnoreCase(CvmmInstStringBank.Vault_Lock.getI18n()))
           {
           // The menu enables Vault_Lock only for eAmazonGlacier (53); other types get a
           // '*'-prefixed label, which this comparison never matches.
           VaultLockDialog vaultLockDialog = new VaultLockDialog(MMDDDeviceNode.this);
           vaultLockDialog.setVisible(true);
           }
    }

	public String getDefaultString()
    {
        return defaultString;
    }

    /**
     * Discards all children, sets the virgin flag back to true and calls populate, in that order,
     * so populate starts from an empty node; the argument is not used. The method is synchronized
     * on the node like updateProperties.
     */
    @Override
	public synchronized void refresh(Object object)
    {
        removeAll();
        setVirgin(true);
        populate();
    }

	/**
	 * Builds the context-menu labels for the node's current state. Entries whose condition fails
	 * get a leading '*', empty strings separate groups, and the unprefixed labels are the exact
	 * strings menuAction compares against. Three shapes exist: the network-sharing-folder menu for
	 * device type 1, an empty array for exactly code 400, and a common menu for every other code.
	 */
	public String[] getPopupStrings()
    {
        boolean is_NonSan=(m_iSanDBId <= 0)? true: false;

        if (1 == getDeviceType()) // NetworkSharingFolder
        {
            // allSet becomes true as soon as any one child has a non-empty user name, not only
            // when all do; it enables the network-access update entry.
            boolean allSet = false;
            for (int i = 0; i < getChildCount(); i++)
            {
                // Every child is cast to MMDDVolumeNode, the type update adds as children.
                MMDDVolumeNode volume = (MMDDVolumeNode) getChildAt(i);
                if (volume.getUserName().length() > 0)
                {
                    allSet = true;
                    break;
                }
            } // for
            // isMediaAgentAvailable always returns true, so the two add-folder entries depend only
            // on the node being non-SAN. Configure is never prefixed; the deconfigure entries need
            // isConfigured() and delete needs it false, so delete and deconfigure are never
            // enabled together.
            return new String[] {
            (is_NonSan && isMediaAgentAvailable())?    strAddNetworkSharingFolder : '*' + strAddNetworkSharingFolder,
            (is_NonSan && isMediaAgentAvailable())?    strAddReplicaSharingFolder : '*' + strAddReplicaSharingFolder,
            StringBank.CONFIGURE.getI18n(),
            "",
            ( isConfigured()) ?  CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n() : '*' + CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n(),
            ( isConfigured()) ?  StringBank.DECONFIGURE.getI18n() : '*' + StringBank.DECONFIGURE.getI18n(),
            (!isConfigured()) ? StringBank.DELETE.getI18n() : '*' + StringBank.DELETE.getI18n(),
            "",
            ( is_NonSan && allSet)  ?  strUpdateNetworkAccess : '*' + strUpdateNetworkAccess,
            "",
            Utilities.PROPERTIES};
        }
        else if( getDeviceType() == TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC)
        {
            // Only code 400 gets an empty menu; other metallic codes such as 401 reach the general
            // menu below.
            return new String[0];
        }
        else
            return new String[] {
            strAdd_MediaAgent,
            StringBank.CONFIGURE.getI18n(),
            "",
            (isConfigured())  ? CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n() : '*' + CvmmInstStringBank.Deconfigure_for_All_Selected_MediaAgents.getI18n(),
            (isConfigured())  ?  StringBank.DECONFIGURE.getI18n() : '*' + StringBank.DECONFIGURE.getI18n(),
            (!isConfigured()) ? StringBank.DELETE.getI18n() : '*' + StringBank.DELETE.getI18n(),
            "",
            ( eAmazonGlacier == getDeviceType()) ? CvmmInstStringBank.Vault_Lock.getI18n() : '*' + CvmmInstStringBank.Vault_Lock.getI18n(),
            "", Utilities.PROPERTIES};
    }

    /**
     * Linear scan of the child volumes by exact, case-sensitive media agent name. With
     * configuredOnly set, an unconfigured match is skipped and the scan goes on, so a later
     * configured volume with the same name still gives true; false when no child qualifies or
     * there are no children.
     */
    public boolean findMediaAgent(String mediaAgentName, boolean configuredOnly)
    {
        int count = getChildCount();
        for (int i = 0; i < count; i++)
        {
            MMDDVolumeNode volumeNode = (MMDDVolumeNode) getChildAt(i);

            if (volumeNode.getMediaAgentName().equals(mediaAgentName))
            {
                if (configuredOnly && !volumeNode.isConfigured())
                {
                    continue;
                } else
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first child whose media agent name equals the argument exactly, whatever its
     * configuration state, or null when none does.
     */
    public MMDDVolumeNode findVolumeByMediaAgent(String mediaAgentName)
    {
        int count = getChildCount();
        for (int i = 0; i < count; i++)
        {
            MMDDVolumeNode volumeNode = (MMDDVolumeNode) getChildAt(i);
            if (volumeNode.getMediaAgentName().equals(mediaAgentName))
            {
                return volumeNode;
            }
        }
        return null;
    }

    /**
     * Fixed at true, so in getPopupStrings the add-folder entries depend only on the SAN test.
     */
    public boolean isMediaAgentAvailable()
    {
        return true;
    }

    /**
     * Handles every reply to requests sent with this node as observer, dispatching on the message
     * type and then, for data messages, on the subtype. Each data block is a sequence of typed
     * items read in order through the iterator: recognised items are read field by field,
     * unrecognised ones in the properties and volume blocks are skipped by their size, and an item
     * of type 2052 closes one record.
     */
    @Override
	public void update(Observable obs, Object obj)
    {
        // The cast assumes the notification object is a GUIMessageIterator.
        GUIMessageIterator iterator = (GUIMessageIterator)obj;
        int type = iterator.getType();
        Object [] msgArgs = new Object[1];
        switch (type)
        {
            case 8: // end of request
            {
                notifyAllExplorers(-1);
                // End of request undoes what the request senders set up: busy cursor, progress and
                // status message are all reset here.
                CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage();
                // releaseLock runs at the end of every request, including those started by
                // loadFromServer and menuAction, not only updateProperties.
                releaseLock();
                // Children are restored only when the node has a non-empty description, which the
                // properties reply fills from item 11031.
                if (getDescription().length() != 0)
                    LoadChildrenToOriginalState();
                break;
            }

            case 9: // response data
            {
                // Every data message logs its item count before the subtype dispatch.
                msgArgs[0] = ("noOfItems=" + iterator.getNoOfItems());
                Logger.instance().println(msgArgs);

                // device properties
                if (iterator.getSubType() == 11198)
                {
                    // controlType stays -1 unless an 11116 item arrives; the value is applied with
                    // setIconType when the 2052 end item is read.
                    int controlType = -1;
                    try
                    {
                        // Process the response data items
                        while (iterator.next()) // gets the next data item if
                                                // any
                        {
                            // Type and size are read before the value so an unrecognised item can
                            // be skipped by its size.
                            int itemType = iterator.getItemType();
                            int itemTypeSize = iterator.getItemSize();
                            msgArgs[0] = ("Type = " + itemType + " Size = " + itemTypeSize);
                            Logger.instance().println(msgArgs);

                            // The response status is set once per block, on item number 0.
                            if (0 == iterator.getCurrentItemNo())
                        {
                            CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                        }

                        // object address; the item is then also passed to the chain below
                        if (iterator.getItemType() == 11003)
                        {
                            objectAddress = iterator.readLong();
                            msgArgs[0] = ("Object Address=" + objectAddress);
                            Logger.instance().println(msgArgs);

                        }

                        if (iterator.getItemType() == 11192) // device
                        {
                            // The 11192 item carries the id followed by the name, so they must be
                            // read in this order; the id replaces the one given to the
                            // constructor.
                            Id = iterator.readInt();
                            deviceName = iterator.getUTFString();
                            msgArgs[0] = ("DeviceId=" + Id + ", DeviceName=" + deviceName);

                            Logger.instance().println(msgArgs);

                        } else if (iterator.getItemType() == 11031) // description
                        {
                            description = iterator.getUTFString();
                            msgArgs[0] = ("Description=" + description);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11606) // device type
                        {
                            // Updating the type here changes later results of isCloudDevice,
                            // isBoostDevice, isMetallicDevice and the menu getPopupStrings builds.
                            m_iDeviceType = iterator.readInt();
                            msgArgs[0] = ("DeviceType=" + m_iDeviceType);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11201) // SAN DB id
                        {
                            // Sets the value behind the non-SAN checks; a positive id makes the
                            // node SAN and blocks configure and delete.
                            m_iSanDBId = iterator.readInt();
                            msgArgs[0] = ("SanDBId=" + m_iSanDBId);
                            Logger.instance().println(msgArgs);
                        }

                        else if (iterator.getItemType() == 11202) // start LBA
                        {
                            m_iStartLBA = iterator.readInt();
                            msgArgs[0] = ("StartLBA=" + m_iStartLBA);
                            Logger.instance().println(msgArgs);
                        }

                        else if (iterator.getItemType() == 11203) // block count
                        {
                            m_iBlockCount = iterator.readInt();
                            msgArgs[0] = ("BlockCount=" + m_iBlockCount);
                            Logger.instance().println(msgArgs);
                        }

                        else if (iterator.getItemType() == 11204) // block size
                        {
                            m_iBlockSize = iterator.readInt();
                            msgArgs[0] = ("BlockSize=" + m_iBlockSize);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11205) // GUID
                        {
                            m_sGuid = iterator.getUTFString();
                            msgArgs[0] = ("Guid=" + m_sGuid);
                            Logger.instance().println(msgArgs);
                        }

                        else if (iterator.getItemType() == 11206) // GUID type
                        {
                            m_sGuidTypeString = iterator.getUTFString();
                            msgArgs[0] = ("GuidType=" + m_sGuidTypeString);
                            Logger.instance().println(msgArgs);
                        }

                        else if (iterator.getItemType() == 11207) // SCSI LUN
                        {
                            m_iScsiLun = iterator.readInt();
                            msgArgs[0] = ("ScsiLmountPathun=" + m_iScsiLun);
                            Logger.instance().println(msgArgs);

                        } else if (iterator.getItemType() == 11420) // client
                        {
                            m_iDRUId = iterator.readInt();
                            m_sDRUHostString = iterator.getUTFString();
                            msgArgs[0] = ("m_iDRUId=" + m_iDRUId + ", m_sDRUHostString=" + m_sDRUHostString);

                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11150) // tool tip text
                        {
                            toolTipText = iterator.getUTFString();
                            msgArgs[0] = ("ToolTipText=" + toolTipText);
                            Logger.instance().println(msgArgs);
                        }

                        else if (iterator.getItemType() == 11162) // enable flag
                        {
                            // Any non-zero integer means enabled.
                            isEnabled = iterator.readInt() != 0;
                            msgArgs[0] = ("isEnabled=" + isEnabled);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11116) // icon index
                        {
                            controlType = iterator.readInt();
                            msgArgs[0] = ("iconType=" + controlType);
                            Logger.instance().println(msgArgs);
                        }

                        // End of Info Item
                        else if (iterator.getItemType() == 2052)
                        {
                            // The end item carries an integer that is read and discarded before
                            // the record is finished.
                            iterator.readInt();
                            // For a metallic node whose description has its first '(' after
                            // position 0, everything after that '(' is replaced by the metallic
                            // label and ')': "Lib1 (Disk)" becomes "Lib1 (" + label + ")". With no
                            // '(' or a '(' at position 0 the description stays as it is.
                            if (isMetallicStorage() && description.indexOf('(') > 0)
                            {
                                StringBuffer newDescription = new StringBuffer(description.substring(0,description.indexOf('(')+1));
                                newDescription.append(getDeviceTypeString(TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC) + ")");
                                description = newDescription.toString();
                            }
                            // The possibly rewritten description becomes the node's displayed user
                            // object, and the icon type from the 11116 item is applied with it.
                            setUserObject(description);
                            setIconType(controlType);
                             msgArgs[0] = ("EndItem");
                             Logger.instance().println(msgArgs);
                        } // end of item
                        else
                        {
                            // Skip the unhandled item
                            iterator.skip(itemTypeSize);

                             msgArgs[0] = ("UnknownItem=" + itemType);
                             Logger.instance().println(msgArgs);
                        }

                    } // end of next

                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // operation response data
            else if (iterator.getSubType() == 1024)
            {
                // An operation id item (4001) must precede the response item (2051) to be matched;
                // until then operationId stays -1 and no refresh branch can fire.
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                int operationId = -1;
                try
                {
                    while (iterator.next())
                    {
                        if (iterator.getItemType() == 4001) // operation id
                        {
                            operationId = iterator.readInt();
                            msgArgs[0] = ("operationId=" + operationId);
                            Logger.instance().println(msgArgs);
                        }

                        else if (iterator.getItemType() == 2051) // response id
                        {
                            // The response id is read before the error text, in the order the item
                            // carries them.
                            int responseId = iterator.readInt();
                            msgArgs[0] = ("responseId=" + responseId);
                            Logger.instance().println(msgArgs);
                            String errorString = iterator.getUTFString();
                            errorString = Utilities.tokenize(errorString);
                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            // Response 1 for operations 48, 49, 126, 3, 2 or 1, or any positive
                            // response for operation 16, calls gumRefresh. A response of 0 for any
                            // operation shows the tokenized error text; other values, such as 2
                            // for operation 48, do nothing beyond the cursor and progress reset
                            // above.
                            if ((operationId == 48)
                                && (responseId == 1))
                            {
                                gumRefresh();
                            }
                            else if ((operationId == 49)
                                     && (responseId == 1))
                            {
                                gumRefresh();
                            }
                            else if ((operationId == 126)
                                     && (responseId == 1))
                            {
                                gumRefresh();
                            }
                            else if ((operationId == 3)
                                     && (responseId == 1))
                            {
                                gumRefresh();
                            }
                            else if ((operationId == 2)
                                     && (responseId == 1))
                            {
                                gumRefresh();
                            }
                            else if ((operationId == 1)
                                     && (responseId == 1))
                            {
                                gumRefresh();
                            }
                            else if ((operationId == 16)
                                     && (responseId > 0))
                            {
                                gumRefresh();
                            }
                            else if (responseId==0)
                            {
                                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()),errorString);
                            }
                        }
                    }
                }

                catch (IOException e)
                {
                    e.printStackTrace();
                }

            }
            // volumes of the device
            else if (iterator.getSubType() == 11199)
            {
                // Per-volume values accumulate across items until a 2052 end item turns them into
                // one child node; they start from these defaults, so a volume without an 11418
                // item gets disk access type 6 and one without an 11201 item gets SAN DB id -1.
                int controllerId = 0;
                int mediaAgentId = 0;
                long volumeAddress = 0L;
                String volumeDescription = UTF8String.emptyString;
                String mediaAgentName = UTF8String.emptyString;
                String volume = UTF8String.emptyString;
                int sanDBId = -1;
                int iconType = -1;
                String volumeToolTip = UTF8String.emptyString;
                boolean enabled = true;
                SList mountPointList = new SList(new SortedListModel());
                String userName = UTF8String.emptyString;
                String userPassword = UTF8String.emptyString;
                int diskAccessType = 6;
                int credentialId = 0;
                String credentialName = "";
                try
                {
                    while (iterator.next())
                    {
                        int itemType = iterator.getItemType();
                        int itemTypeSize = iterator.getItemSize();
                        msgArgs[0] = ("Type = " + itemType + " Size = " + itemTypeSize);
                        Logger.instance().println(msgArgs);

                        if (0 == iterator.getCurrentItemNo())
                        {
                            CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                        }

                        if (iterator.getItemType() == 11003) // object address
                        {
                            volumeAddress = iterator.readLong();
                            msgArgs[0] = ("Object Address=" + volumeAddress);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11200) // controller
                        {
                            // The controller name is read to move past it but is only logged; the
                            // controller id becomes the new volume node's id.
                            controllerId = iterator.readInt();
                            String controllerName = iterator.getUTFString();
                            msgArgs[0] = ("ControllerId=" + controllerId + ", controllerName=" + controllerName);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11031) // description
                        {
                            volumeDescription = iterator.getUTFString();
                            msgArgs[0] = ("Description=" + volumeDescription);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 2048) // media agent
                        {
                            // Media agent id comes first, then the name; the name is what
                            // findMediaAgent and findVolumeByMediaAgent match.
                            mediaAgentId = iterator.readInt();
                            mediaAgentName = iterator.getUTFString();
                            msgArgs[0] = ("mediaAgentId=" + mediaAgentId + ", mediaAgentName=" + mediaAgentName);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11150) // tool tip text
                        {
                            volumeToolTip = iterator.getUTFString();
                            msgArgs[0] = ("ToolTipText=" + volumeToolTip);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11162) // enable flag
                        {
                            enabled = iterator.readInt() != 0;
                            msgArgs[0] = ("isEnabled=" + enabled);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11116) // icon index
                        {
                            iconType = iterator.readInt();
                            msgArgs[0] = ("iconType=" + iconType);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11209) // mount point
                        {
                            ((SortedListModel) mountPointList.getModel()).addElement(iterator.getUTFString());
                            msgArgs[0] = ("mountPoint=" + iterator.getUTFString());
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11201) // SAN DB id
                        {
                            sanDBId = iterator.readInt();
                            msgArgs[0] = ("SANDBId=" + sanDBId);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11208) // volume
                        {
                            volume = iterator.getUTFString();
                            msgArgs[0] = ("Volume=" + volume);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 2401) // user name
                        {
                            // The user name comes from a decrypted id/name item, and only its name
                            // part is kept.
                            userName = iterator.getDecryptedIdNameItem().getName();
                            msgArgs[0] = ("UserName=" + userName);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 2402) // user password
                        {
                            // The password is decrypted but never logged; the log only records
                            // that it was read.
                            userPassword = iterator.getDecryptedUTFString();
                            msgArgs[0] = ("userPassword retrieved");
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 11418) // disk access type
                        {
                            diskAccessType = iterator.readInt();
                            msgArgs[0] = ("DiskAccessType=" + diskAccessType);
                            Logger.instance().println(msgArgs);
                        }
                        else if (iterator.getItemType() == 9819) // credential
                        {
                            // Credential id and name are read as a pair and handed together to
                            // setCredential.
                            credentialId = iterator.readInt();
                            credentialName = iterator.getUTFString();
                            msgArgs[0] = ("credentialId=" + credentialId + ", credentialName=" + credentialName);
                            Logger.instance().println(msgArgs);
                        }
                        // End of volume item: create the child node
                        else if (iterator.getItemType() == 2052)
                        {
                            // Discards the end item's integer before building the node.
                            iterator.readInt();
                            msgArgs[0] = ("EndItem");
                            Logger.instance().println(msgArgs);
                            // The node is built from the accumulated values, takes this node's
                            // combined metallic state and is added as a child in arrival order.
                            MMDDVolumeNode volumeNode = new MMDDVolumeNode(getContext(), volumeDescription, controllerId);
                            volumeNode.setObjectAddress(volumeAddress);
                            volumeNode.setDescription(volumeDescription);
                            volumeNode.setMediaAgentId(mediaAgentId);
                            volumeNode.setMediaAgentName(mediaAgentName);
                            volumeNode.setSanDBId(sanDBId);
                            volumeNode.setVolume(volume);
                            volumeNode.setMountPointList(mountPointList);
                            volumeNode.setUserName(userName);
                            volumeNode.setUserPassword(userPassword);
                            volumeNode.setToolTipText(volumeToolTip);
                            volumeNode.setIconType(iconType);
                            volumeNode.setDiskAccessType(diskAccessType);
                            volumeNode.setEnabled(enabled);
                            volumeNode.setCredential(credentialId, credentialName);
                            volumeNode.setIsMetallic(isMetallicStorage());
                            add(volumeNode);
                            // Only user name and password are cleared after each volume; every
                            // other value stays as last set and carries into the next volume
                            // unless that volume's own items replace it.
                            userName = UTF8String.emptyString;
                            userPassword = UTF8String.emptyString;
                        }
                        else
                        {
                            // Skip the unhandled item
                            iterator.skip(itemTypeSize);

                            msgArgs[0] = ("UnknownItem=" + itemType);
                            Logger.instance().println(msgArgs);
                        }
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // status message
            else if (iterator.getSubType() == 11055)
            {
                try
                {
                    while (iterator.next())
                    {
                        if (iterator.getItemType() == 11102) // processing instruction
                        {
                            int segment = iterator.readInt();
                            String statusMessage = iterator
                                   .getUTFString();

                            msgArgs[0] = ("Status= " + statusMessage);
                            RuntimeContext.instance();
                            Logger.instance().println(msgArgs);
                            CVMMInstDialog.instance(getContext()).setStatusMessage(statusMessage);
                            // Every status item updates the dialog's status text; segment 4 also
                            // force-closes the dialog with that message.
                            if (segment == 4)
                            {
                                CVMMInstDialog.instance(getContext()).forceClose(statusMessage);
                            }
                        }
                    }// while
                }catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            // Data subtypes other than 11198, 1024, 11199 and 11055 are ignored without reading
            // their items.
            break;
        }
            // Message types other than 8 and 9 are ignored.
            default:
                break;
        }

    }

    /**
     * True for 40 and for any code from 200 to 299 inclusive, named or not: 209 gives true, while
     * 300 (eDD_Boost_Access) and 2 (eAmazonS3) give false.
     */
    public static boolean isS3compatible(int deviceType)
    {
        return( eS3_COMPATIBLE == deviceType ||
                ( deviceType >= eS3_COMPATIBLE_START && deviceType <= eS3_COMPATIBLE_END )
              );
    }

    /**
     * False only for six codes, 51, 52, 53, 54, 58 and 59; every other value, including non-cloud
     * codes such as 1 or 3000, returns true.
     */
    public static boolean isDedupeSupportedCloudLibraryType(int deviceType)
    {
        switch(deviceType)
        {
        case eCARINGO_CASTOR:
        case eDELL_DX_OBJECTSTORAGE:
        case eAmazonGlacier:
        case eDDN_WOS:
        case eDD_Boost_Client:
        case eHP_StoreOnce:
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses its own list: false for 22, 28, 51, 52, 53, 54 and 59, true otherwise. 58
     * (eDD_Boost_Client) is excluded from dedupe but allowed here, and the two archive codes 22
     * and 28 are excluded only here.
     */
    public static boolean isMicroPruningSupportedCloudLibraryType(int deviceType)
    {
        switch(deviceType)
        {
        case eORACLE_STORAGE_CLOUD_ARCHIVE_SERVICE :
        case eORACLE_BAREMETAL_ARCHIVE_STORAGE :
        case eCARINGO_CASTOR:
        case eDELL_DX_OBJECTSTORAGE:
        case eAmazonGlacier:
        case eDDN_WOS:
        case eHP_StoreOnce:
            {
                return false;
            }
        }
        return true;
    }

    /**
     * The flag is ORed with the type test in isMetallicStorage, so setting false does not make a
     * node whose type lies in 400..499 non-metallic.
     */
    public void setMetallicStorage(boolean isMetallic)
    {
        this.isMetallicStorage = isMetallic;
    }

    /**
     * getCloudList, the description rewrite in update and the metallic flag handed to each child
     * volume all read this combined value.
     */
    public boolean isMetallicStorage()
    {
        return this.isMetallicStorage || isMetallicDevice();
    }

    /**
     * Returns true if the device type lies in the metallic range.
     *
     * @return boolean - true if device is metallic
     */
    public boolean isMetallicDevice()
    {
        // Inclusive 400..499, the same span getDeviceTypeString maps to the metallic label; the
        // MRR_* values 401..404 fall inside it.
        return m_iDeviceType >= TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC
                && m_iDeviceType <= TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_END;
    }

    /**
     * Returns true for Azure metallic storage
     *
     * @return boolean true if the device is Azure metallic storage
     */
    public boolean isAGPAzure()
    {
        // True for 401, 402 and 405..440: 410 gives true, while 403, 404 and 441 give false.
        return ( m_iDeviceType == TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_HOT
                || m_iDeviceType == TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_COOL
                || ( m_iDeviceType >= TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_START
                     && m_iDeviceType<= TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AZURE_END
                     ) );
    }

    /**
     * Returns true for AWS metallic storage
     *
     * @return boolean true if the device is AWS metallic storage
     */
    public boolean isAGPAWS()
    {
        // Inclusive 451..480: 452 gives true, 481 gives false.
        return (m_iDeviceType >=  TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AWS_START
                && m_iDeviceType <= TYPE_SAN_MAGNETIC_REMOTE_HOST_METALLIC_AWS_END);
    }
}// ~[MMDDDeviceNode.java]
