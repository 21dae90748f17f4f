/*
 * Represents one storage library as a node in the media-management tree. It loads the library's
 * child nodes and properties from the GUI server, keeps the decoded settings in fields, and turns
 * popup-menu choices into dialogs, wizards, scheduler actions or server requests. Requests go out
 * through the GUI server with this node as the observer, and replies come back into update. update
 * switches on message subtype and type, fills fields or builds child nodes, and wakes the threads
 * blocked in populate, updateProperties2, populateLibrarysChildren or getMediaAgentsList. The
 * library type number decides which popup menu, tree icon and child nodes the library gets. Those
 * blocking methods wait on this object's monitor, so they depend on update being entered from
 * another thread to notify them.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.IdNameItemComparator;
import telnerex.components.MediaContainerData;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.summary.GetXMLSummaryRequest;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.InventoryJobDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.INotifier;
import telnerex.mediamanagement.LibraryController;
import telnerex.mediamanagement.StoragePolicyCopyAssociationItem;
import telnerex.mediamanagement.dialog.AgedMediaGroupPropertyDialog;
import telnerex.mediamanagement.dialog.CleanDrivesDialog;
import telnerex.mediamanagement.dialog.CleaningMediaPropertyDialog;
import telnerex.mediamanagement.dialog.DiscoverMediaForSALDialog;
import telnerex.mediamanagement.dialog.EraseSpareMediaDialog;
import telnerex.mediamanagement.dialog.ExportMediaDialog;
import telnerex.mediamanagement.dialog.ForeignGroupPropertyDialog;
import telnerex.mediamanagement.dialog.IdentifyNewMediaDialog;
import telnerex.mediamanagement.dialog.LibraryDetailDialog;
import telnerex.mediamanagement.dialog.RenameBarcodesDialog;
import telnerex.mediamanagement.dialog.SMGDetailDialog;
import telnerex.mediamanagement.dialog.SelectMediaTypeDialog;
import telnerex.mediamanagement.dialog.SetExportLocationDialog;
import telnerex.mediamanagement.dialog.ShowExportLocationsDialog;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.wizard.ExportMediaPolicyController;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.msgs.EVGui.SummaryPagesType;
import telnerex.net.BarcodePatternItem;
import telnerex.net.CvEntity;
import telnerex.net.EqualIdNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.newreports.storagesummary.TapeLibSummaryTabFrame;
import telnerex.oem.OEMType;
import telnerex.schedule.admin.CleanMultipleDrivesAction;
import telnerex.schedule.admin.EraseSpareMediaAction;
import telnerex.schedule.admin.InventoryJobAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UnidentifiedGroupNode;
import telnerex.wizard.EraseSpareMediaTaskItem;
import telnerex.wizard.InventoryJobTaskItem;
import telnerex.wizard.Wizard2;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * The interfaces tie this node into three flows. ObserverEx delivers GUI server replies to update.
 * ThreadPoolManager.RunnableJob lets menuAction hand some actions to run(Object) on a pooled
 * thread. RefreshListener maps refresh calls onto reloadChildren.
 */
public class LibraryNode extends CommNetTreeNode implements LibraryInterface, MediaConstants, ObserverEx, ThreadPoolManager.RunnableJob, RefreshListener {
	/**
	 * Both labels serve two purposes. They name the two static child nodes built in loadFromServer
	 * and populateLibrarysChildren, and addThisNode compares a node's user object to
	 * MEDIA_BY_GROUPS to decide whether to fetch a summary for it.
	 */
	public static final String MEDIA_BY_LOCATION = TreenodeStringBank.Media_By_Location.getI18n();
	public static final String MEDIA_BY_GROUPS = TreenodeStringBank.Media_By_Groups.getI18n();
	/**
	 * Capability bits for import/export ports. IMPORT_CAP is 2 and EXPORT_CAP is 4. Because they
	 * are distinct bits, their sum 6 equals their bitwise OR and stands for a port that can do
	 * both.
	 */
	public static final int IMPORT_CAP = 2;
	public static final int EXPORT_CAP = 4;
	public static final int BOTH_IMPORT_EXPORT_CAP = IMPORT_CAP + EXPORT_CAP;
	/**
	 * Bit masks for attributeFlag, which arrives as item 8314 of the properties reply. They are
	 * tested with Utilities.isFlagSet, and setLibraryAttributes copies most of them into the
	 * public boolean fields further down.
	 */
	public static final int MMS2_LIBRARY_CLEAN_ON = 0x00000001;
	public static final int MMS2_LIBRARY_BLIND = 0x00000080;
	public static final int MMS2_LIBRARY_PREIMPORT_OFF = 0x00000002;
	public static final int MMS2_LIBRARY_INVALID_CONFIG = 0x00000004;
	public static final int MMS2_LIBRARY_AUTO_DISCOVER = 0x00000008;
	public static final int MMS2_LIBRARY_IGNORE_OML_READ_ERRORS = 0x00000010;
	public static final int MMS2_LIBRARY_OVERWRITE_WRONG_COMMCELL = 0x00000020;
	public static final int MMS2_LIBRARY_ENABLE_AUTO_STUCK_TAPE_RECOVERY = 0x00000040;
	public static final int MMS2_LIBRARY_MARK_MEDIA_FULL_ON_EXPORT = 0x00000080;
	public static final int MMS2_LIBRARY_MARK_MEDIA_FULL_ON_STUCK = 0x00000100;
	public static final int MMS2_LIBRARY_MEDIA_APPEND_ABLE = 0x00000200;
	public static final int MMS2_LIBRARY_MARK_DRIVE_OFFLINE_ONERROR = 0x00000400;
	public static final int MMS2_LIBRARY_USE_DRIVES_NEEDING_CLEANING = 0x00000800;
	public static final int MMS2_LIBRARY_MOVE_MEDIA_WHEN_UNLOAD_FAILS = 0x00001000;
	public static final int MMS2_LIBRARY_SET_DRIVE_CLEAN_ON_THRESHOLD = 0x00002000;
	public static final int MMS2_LIBRARY_OVERWRITE_STDALN_MEDIA = 0x00004000;
	public static final int MMS2_LIBRARY_USE_EXPORTABLE_MEDIA = 0x00008000;
	public static final int MMS2_LIBRARY_CHECK_FOR_CLEANING_MEDIA = 0x00010000;
	public static final int MMS2_LIBRARY_CHECK_FOR_SERIAL_NUMBER = 0x00020000;
	public static final int MMS2_LIBRARY_MARK_APPENDABLE = 0x00040000;
	public static final int MMS2_LIBRARY_CHECK_TAPE_ALERT = 0x00080000;
	public static final int MMS2_LIBRARY_EJECT_STDALN_MEDIA = 0x00100000;
	public static final int MMS2_LIBRARY_SHOW_GLXYCONSOLE_POPUP = 0x00200000;
	public static final int MMS2_LIBRARY_ENABLE_STDALN_CACHEMNT = 0x00400000;
	public static final int MMS2_LIBRARY_MARK_CHUNK_READONLY = 0x00800000;
	public static final int MMS2_LIBRARY_USE_SCSI_RESERVE = 0x01000000;
	public static final int MMS2_LIBRARY_MARK_DRIVE_NEEDS_CLEANING_ON_CRC_ERROR = 0x02000000;
	public static final int MMS2_LIBRARY_SN6K = 0x04000000;
	public static final int MMS2_LIBRARY_STDALN_MEDIA_CHECK = 0x08000000;
	public static final int MMS2_LIBRARY_SINGLE_INSTANCE_DATA = 0x10000000;
	public static final int MMS2_LIBRARY_CREATE_STORAGE_POLICY = 0x20000000;
	public static final int MMS2_LIBRARY_RETRY_READ_ON_ERROR = 0x40000000;
	public static final int MMS2_LIBRARY_AUTO_ADD_DATAPATHS = 0x80000000;

	// flags for attribute flag2
	public static final int MMS2_LIBRARY_EXT_ROUND_ROBIN_MOUNT_PATH = 0x00000001;
	/**
	 * These masks are tested against attributeFlag2, filled from item 9129. For example,
	 * isPNPLibrary needs MMS2_LIBRARY_EXT_PNP_DISK_BASED (0x00001000), and getLibraryStatusItem
	 * checks MMS2_LIBRARY_EXT_MARKED_FOR_MAINTENANCE (0x00000200).
	 */
	public static final int MMS2_LIBRARY_EXT_USE_SCSI2_RESERVE = 0x00000002;
	public static final int MMS2_LIBRARY_EXT_DONOTUSE_MEDIAFROM_DIFF_POOL = 0x00000004;
	public static final int MMS2_LIBRARY_EXT_AUTO_UPDATE_BARCODES = 0x00000008;
	public static final int MMS2_LIBRARY_EXT_EJECT_MEDIA = 0x00000010;
	public static final int MMS2_LIBRARY_EXT_SKIP_UNLOAD_DRIVE_BEFORE_UNMOUNT = 0x00000020;
	public static final int MMS2_LIBRARY_EXT_SET_MEDIATYPE_DURING_RUNTIME = 0x00000040;
	public static final int MMS2_LIBRARY_EXT_RESET_CONTAINER_ON_ASSIGNED_MED = 0x00000080;
	public static final int MMS2_LIBRARY_EXT_RESET_EXPORTLOCATION_ON_ASSIGNED_MED = 0x00000100;
	public static final int MMS2_LIBRARY_EXT_MARKED_FOR_MAINTENANCE = 0x00000200;
	public static final int MMS2_LIBRARY_EXT_USE_ONLY_GALAXY_SPARES = 0x00000800;
	public static final int MMS2_LIBRARY_EXT_PNP_DISK_BASED = 0x00001000;
	public static final int MMS2_LIBRARY_EXT_STAMP_MEDIA_IF_BLANK = 0x00002000;
	public static final int MMS2_LIBRARY_EXT_ENABLE_AUTO_DRIVE_REPLACEMENT = 0x00004000;
	public static final int MMS2_LIBRARY_EXT_FULL_SCAN_UPON_EMPTY_BARCODE = 0x00008000;
	public static final int MMS2_LIBRARY_EXT_USE_IMPEXP_BIT_FOR_EXPORT = 0x00020000;
	public static final int MMS2_LIBRARY_EXT_PREVENT_ACCIDENT_DELETE = 0x00040000;
	public static final int MMS2_LIBRARY_EXT_KEEP_SCRATCH_MEDIA_ON_DECONFIGURE = 0x00080000;
	public static final int MMS2_LIBRARY_EXT_DATA_PRUNING = 0x00200000;
	public static final int MMS2_LIBRARY_EXT_PREFER_MOUNTHPATH_WITH_MORE_FREE_SPACE = 0x00400000;
	public static final int MMS2_LIBRARY_EXT_PREFER_MOUNTHPATH_WITH_MA_SETTING = 0x01000000;
	public static final int MMS2_LIBRARY_EXT_IMMUTABLE_STORAGE = 0x20000000;
	/**
	 * Despite its missing EXT prefix, setLibraryAttributes tests this mask against attributeFlag2,
	 * not attributeFlag, to set m_hideLibrary.
	 */
	public static final int MMS2_HIDE_LIBRARY = 0x02000000;

	/**
	 * The two VTL checks near the end of the class compare these values with m_VTLFlag. That field
	 * is filled from item 9614 of the properties reply through setVTLFlag.
	 */
	public static final int CV_VTL_LIB_FUJITSU_ETERNUS_CS = 3;
	public static final int CV_VTL_LIB_IBMI = 4;

	/**
	 * deleteLibrary puts this operation type into the StorageLibraryInfo for both delete and
	 * deconfigure. The two differ only in whether setIsDeconfigLibrary(1) is also called on the
	 * request.
	 */
	public static final int DELETE_LIBRARY = 2;

	/**
	 * Unlike the counters below, the stream count is not set anywhere in update and changes only
	 * through setNoOfStreams.
	 */
	private int nStreams;
	private int lcpStatus = 0;
	private int hardState = 0;
	/**
	 * softState starts at -1 rather than 0. isLibraryOffline tests for 0, so a freshly built node
	 * does not show the offline icon until a reply (item 8288) actually reports soft state 0.
	 */
	private int softState = -1;
	/**
	 * enabledState takes the id of the status item (item 2223). resetIcons and
	 * getLibraryStatusItem treat the value 1 as enabled.
	 */
	private int enabledState = 0;
	/**
	 * Raw bit fields as received. The boolean fields decoded from them are refreshed only when
	 * setLibraryAttributes runs at the end of a properties reply, so between the results and
	 * confirmation messages the booleans can still hold older values.
	 */
	private int attributeFlag;
	private int attributeFlag2;
	private boolean isEnabled = true;
	private String make = UTF8String.emptyString;
	private String model = UTF8String.emptyString;
	/**
	 * defaultMediaType comes from item 8325 and stays null until a properties reply has been
	 * processed.
	 */
	private EqualIdNameItem defaultMediaType;
	protected int softErrors;
	protected int hardErrors;
	protected int nMedia;
	protected int nDrives;
	protected int nSlots;
	protected int nEmptySlots;
	protected int numMailSlots;
	protected int mountTimeout;
	protected int unmountTimeout;
	private AgedMediaGroupNode agedMedia;
	private SpareMediaGroupNode defaultSpareMedia;
	private int parentId;
	/**
	 * addMediaType fills this vector from item 2225 without duplicates, and nothing shown here
	 * clears it. getMediaTypes declares a local vector of the same name, so its result is built
	 * from the spare media groups instead of this field.
	 */
	private Vector mediaTypes = new Vector();
	private Vector cleaningMediaTypes = new Vector();
	/**
	 * The value -1 means the media agent OS type has not been loaded yet. getMediaAgentOSType uses
	 * that value to trigger a blocking updateProperties2 call.
	 */
	private int mAgentOSType = -1;
	/**
	 * Storage policy copy associations from item 9745. viewProperties resets this to null before
	 * requesting properties, so the reply builds a fresh list instead of appending to the previous
	 * one.
	 */
	private Vector copyItems;
	private int mAgentId;
	private String mAgentName = UTF8String.emptyString;
	/**
	 * Media agent names from item 2058. updateProperties2 clears this vector before each
	 * properties request, so it reflects only the latest reply.
	 */
	private Vector mAgents = new Vector();
	private Vector controllers = new Vector();
	/**
	 * Maps a media agent IdNameItem to a Vector of the IdNameItems that followed it in a subtype
	 * 1108 reply. It is cleared and rebuilt on every such results message.
	 */
	private Hashtable mediaAgentHash = new Hashtable();
	/**
	 * caps stays null until the first CAP is added. getNumOfCaps reports 0 for null. Each
	 * properties results message replaces caps with a new empty vector before reading items 8149.
	 */
	private Vector caps = null;
	private int libSubType = 0;
	/**
	 * The type number drives most branching in this class. 1 is a regular tape library, 2 is
	 * optical, 3 is named magnetic by getLibraryTypeName, 4 and 5 are standalone (5 also counts as
	 * optical), and 9 is deconfigured.
	 */
	private int libraryType = 1;
	/**
	 * A non-null, non-empty GUID is what makes isRSMControlledLibrary return true. Item 8292
	 * assigns it directly, while setLibraryGuid also refreshes column names.
	 */
	private String libraryGuid;
	// Range selection
	private IdNameItem m_firstSlot = new IdNameItem();
	/**
	 * The slot range starts with the last slot at id 1 and the first slot default-constructed.
	 * Items 8478 and 8479 replace both with the server's values.
	 */
	private IdNameItem m_lastSlot = new IdNameItem(1, UTF8String.emptyString);
	private IdIdNameItem m_selectedVMSSlot = new IdIdNameItem();
	/**
	 * libMediaGroupNode is created only when the subtype 1044 confirmation arrives. Until then it
	 * is null, and getMediaInLibraryGroupNode calls populate to get it built.
	 */
	protected MediaInLibraryGroupNode libMediaGroupNode; // this is a virtual node
	private ExportedMediaNode exportedMediaNode; // this is a virtual node
	private AssignedMediaNode assignedMediaNode; // this is a virtual node
	private CommNetTreeNode mediaByLocation; // static node
	private CommNetTreeNode mediaByGroups; // static node
	private CommNetTreeNode mLibraryResourceNode;
	/**
	 * importSpareMediaGroupId is the spare media group chosen for an import. waitForImportResponse
	 * stores it so that SelectMediaTypeDialog and IdentifyNewMediaDialog, opened later from
	 * operation status replies, receive it.
	 */
	protected int importSpareMediaGroupId;
	/**
	 * Set true after a successful pre-import and false when discovery is started straight from the
	 * menu. The value is passed to IdentifyNewMediaDialog so it knows which case it is in.
	 */
	protected boolean isImportingMedia;
	/**
	 * discoverMedia remembers this choice. A later reply, whether operation 4 with response 2 or
	 * operation 35 with response 2, then opens its dialog in the matching cleaning or normal mode.
	 */
	protected boolean isDiscoverCleaningMedia;
	private boolean reloadOnPropertyReturn;
	private int installTime;
	private boolean barCodeReaderPresent = true;
	private String firmWareVersion = UTF8String.emptyString;
	private String serialNumber = UTF8String.emptyString;
	private int lastServiceTime;
	private IdNameItem libraryController;
	private String offlineReason = StringBank.NOT_APPLICABLE_SQB_1.getI18n();
	/**
	 * Item 2223 replaces this item. getLibraryStatusItem may rename the current object in place
	 * for libraries under maintenance.
	 */
	private IdNameItem libraryStatusItem = new IdNameItem(0, "");
	private String newlibraryStatusItem;
	private boolean doorOpen;
	private boolean offlineStatus;
	/**
	 * Handshake flag for request/reply pairs. It is set false before a request and true once the
	 * reply is handled. updateProperties2 waits on the monitor for it, while waitForImportResponse
	 * polls it.
	 */
	protected boolean serverResponded;
	/**
	 * The value -1 means no pending enable/disable change. holdTempLibraryStatus stores 0 or 1,
	 * and commitNewProperties applies it when operation 15 succeeds.
	 */
	private int tempLibraryStatus = -1;
	private IdNameItem exportLocationItem;
	private MediaContainerData mediaContainerData = null;
	/**
	 * maLibNode is set through setMALibrary. After operation 15 succeeds, its parent is reloaded
	 * if that parent has already been loaded.
	 */
	MALibraryNode maLibNode = null;
	private int showLibraryInDaGranularScreen = 0;
	/**
	 * One-shot callback. The subtype 1044 confirmation calls it on the event thread once the child
	 * nodes exist, then clears it, so a second load does not notify again.
	 */
	private INotifier iNotifier;

	public static final String CLOSE_DOOR = TreenodeStringBank.Close_Door.getI18n();
	public static final String OPEN_DOOR = TreenodeStringBank.Open_Door.getI18n();
	public static final String RESET_LIBRARY = StringBank.RESET_LIBRARY.getI18n();
	public static final String NEW_SPARE_MEDIA_GROUP = TreenodeStringBank.New_Media_Group.getI18n();
	public static final String SPARE_GROUP = TreenodeStringBank.Spare_Media_Group.getI18n();
	public static final String CLEANING_GROUP = TreenodeStringBank.Cleaning_Media_Group.getI18n();
	public static final String FOREIGN_GROUP = TreenodeStringBank.Foreign_Media_Group.getI18n();
	public static final String SAVED_GROUP = StringBank.OVERWRITE_PROTECT_MEDIA_GROUP.getI18n();
	public static final String CATALOG_GROUP = TreenodeStringBank.Catalog_Media_Group.getI18n();
	public static final String CLEAN_DRIVES = StringBank.CLEAN_DRIVES_1.getI18n();
	public static final String RENAME_BARCODES = TreenodeStringBank.Update_Barcodes.getI18n();
	public static final String EXPORT_MEDIA = StringBank.EXPORT_MEDIA.getI18n();
	public static final String IMPORT_MEDIA = TreenodeStringBank.Import_Media.getI18n();
	public static final String IMPORT_CLEANING_MEDIA = TreenodeStringBank.Import_Cleaning_Media.getI18n();
	public static final String IDENTIFY_NEW_MEDIA = StringBank.DISCOVER_MEDIA.getI18n();
	public static final String STAMP_MEDIA = TreenodeStringBank.Stamp_Media.getI18n();
	public static final String CATALOG_MEDIA = StringBank.CATALOG.getI18n();
	public static final String IDENTIFY_CLEANING_MEDIA = TreenodeStringBank.Discover_Cleaning_Media.getI18n();
	public static final String FULL_SCAN = TreenodeStringBank.Full_Scan.getI18n();
	public static final String QUICK_INVENTORY = StringBank.QUICK_INVENTORY_1.getI18n();
	public static final String FULL_INVENTORY = StringBank.FULL_INVENTORY_1.getI18n();
	public static final String MARK_MEDIA_EXPORTED = StringBank.MARK_MEDIA_EXPORTED_1.getI18n();
	public static final String INVENTORY = TreenodeStringBank.Inventory.getI18n();
	public static final String MARK_LIBRARY_FIXED = TreenodeStringBank.Mark_Library_Fixed.getI18n();
	public static final String ERASE_SPARE_MEDIA = StringBank.TAPE_ERASE.getI18n();
	public static final String SET_MEDIA_LOCATION = TreenodeStringBank.Set_Media_Location.getI18n();
	/**
	 * Set from the operation 40 response just before serverResponded turns true, so
	 * waitForImportResponse can read it safely once its poll ends.
	 */
	protected boolean preImportSuccess;
	/**
	 * Adds a leading '*' when OEMType.isLittleQOem() is true. That is the same prefix several
	 * standalone and RSM popup entries carry. The popup arrays call this once at class load, so
	 * the prefix is fixed for the life of the class.
	 */
	public static final String getEraseSpareMediaMenuString()
    {
        if(OEMType.isLittleQOem())
            return "*" + ERASE_SPARE_MEDIA;
        else
            return ERASE_SPARE_MEDIA;
    }

	/**
	 * Sent to importMediaByType as 1 when true and 0 otherwise. It starts false.
	 */
	protected boolean quickScan = false;
	/**
	 * m_failoverLibraryControllers holds the controllers from item 8215 except the one marked
	 * active. It is reset to null at the start of each properties results message and recreated on
	 * the first controller item.
	 */
	private Vector m_failoverLibraryControllers;
	private LibraryController m_activeLibraryController;

	/**
	 * The public settings below are filled in two ways. Some come directly from reply items in
	 * update; others come from flag bits in setLibraryAttributes. For example, m_enableRecovery is
	 * first set from item 8358 and then overwritten by the
	 * MMS2_LIBRARY_ENABLE_AUTO_STUCK_TAPE_RECOVERY bit when the confirmation arrives.
	 */
	public boolean m_activeControllerExists = false;
	public boolean m_preventInit = false;
	public boolean m_periodicCheckForStatus = false;
	public boolean m_disableAutoImport = false;
	public int m_TURIntervalInSec = 1;
	public boolean m_allowMediumRemoval = false;
	public boolean m_doorOpenOnStartup = false;

	public boolean m_ignoreErrors;
	public boolean m_overwriteTapes;
	public boolean m_enableRecovery = true;
	public boolean m_enableAttempToRemoveTape = true;
	public boolean m_continueBackupWhenMediaExported;
	public boolean m_continueBackupWhenMediaStuck;
	public boolean m_useAppendableMedia = false;
	public boolean m_markDriveBrokenIfThresholdExceeded = false;
	public boolean m_useExportableMediaForBackup = false;
	public boolean mAutoCleanThresholdsExceed = true;
	public boolean mAutoCleanSenseCode = false;
	public boolean mAutoCleanSkip = false;
	public boolean m_verifyAccessPathUsingSerialNo = false;
	public boolean m_checkForTapeAlerts = false;
	public boolean m_checkForCleanMedia = false;
	public boolean m_markMediaNotPhysicallyFullAppendible = false;
	public boolean m_showMediaRelatedPopUps = false;
	public boolean m_setDrivesNeedsCleaning = false;
    public boolean m_checkMediaInDrive = true;
	public boolean m_UseScsiReserve = false;
	public boolean m_createStoragePolicy = false;
	public boolean m_retryReadOnError = false;
	public boolean m_autoAddDataPaths = false;
	public boolean m_useScsi2Reserve = false;

	public boolean m_useMediaFromDiffScratch = true;
	public boolean m_autoUpdateBarcodes = false;
	public boolean m_ejectStdAlnMedia = false;
	public boolean m_unloadDriveBeforeUnmount = false;
	public boolean m_setMedTypeDuringRuntime = false;
	public boolean m_ResetContainerForAssignedMedia;
	public boolean m_ResetExportLocationForAssignedMedia;
	public boolean m_maintenanceForLibrary = false;
	public boolean m_useOnlyGalaxySpares = false;
	public boolean m_stampMediaIfBlank = false;
	public boolean m_useAutoDrvReplacement = false;
	public boolean m_fullScanOnEmptyBarcode = false;
	public boolean m_useImportBit = false;

	/**
	 * Item 8442 supplies this value right after the m_useAppendableMedia flag, in that order.
	 */
	public int m_useAppendableMediaTime;
	public int mAutoCleanSenseCodeTime = 0;
	public int m_minPNPDiskSize = -1;
	public IdNameItem m_libraryServerMAItem = null;
	/**
	 * These items are updated in place through setFirstId and setSecondId by items 9082, 8161,
	 * 8491 and 8192. Any caller that kept a reference from a getter sees the new values after the
	 * next reply.
	 */
	public IdIdItem overWriteMediaInDriveItem = new IdIdItem(0, -1);
	public IdIdItem checkMediaInDriveItem = new IdIdItem(0, -1);
	public IdIdItem cacheMountTimeOutItem = new IdIdItem(0, -1);
	public IdIdItem retryReadIntervalItem = new IdIdItem(5, 1);

	public static final boolean isDevelopmentVersion = false;

	/**
	 * Each array is one complete popup menu, and getPopupStrings picks one. An empty string
	 * separates groups. The entries between one ending in "->" and the following "<-" form a
	 * nested group, here View with Schedules inside. The arrays are built once, so localized
	 * labels and the erase-entry prefix are fixed at class load.
	 */
	private static final String[] armChangerTapePopup = new String[] { EXPORT_MEDIA, IMPORT_MEDIA, IMPORT_CLEANING_MEDIA, IDENTIFY_NEW_MEDIA, IDENTIFY_CLEANING_MEDIA, "", SET_MEDIA_LOCATION, "", RESET_LIBRARY, MARK_LIBRARY_FIXED, MARK_MEDIA_EXPORTED, RENAME_BARCODES, FULL_SCAN, "", StringBank.DECONFIGURE.getI18n(), "", CLEAN_DRIVES, "", getEraseSpareMediaMenuString(), "", StringBank.VIEW_1.getI18n() + "->", Utilities.SCHEDULES, "<-", "", Utilities.PROPERTIES };
	private static final String[] blindMediaTapePopup = new String[] { EXPORT_MEDIA, IMPORT_MEDIA, RESET_LIBRARY, "", SET_MEDIA_LOCATION, "", MARK_LIBRARY_FIXED, MARK_MEDIA_EXPORTED, RENAME_BARCODES, INVENTORY, "", StringBank.DECONFIGURE.getI18n(), "", CLEAN_DRIVES, "", getEraseSpareMediaMenuString(), "", StringBank.VIEW_1.getI18n() + "->", Utilities.SCHEDULES, "<-", "", Utilities.PROPERTIES };
	private static final String[] armChangerTapeRSMPopup = new String[] { EXPORT_MEDIA, IMPORT_MEDIA, '*' + IMPORT_CLEANING_MEDIA, IDENTIFY_NEW_MEDIA, '*' + IDENTIFY_CLEANING_MEDIA, RESET_LIBRARY, "", SET_MEDIA_LOCATION, "", MARK_LIBRARY_FIXED, MARK_MEDIA_EXPORTED, RENAME_BARCODES, "", StringBank.DECONFIGURE.getI18n(), "", CLEAN_DRIVES, "", StringBank.VIEW_1.getI18n() + "->", Utilities.SCHEDULES, "<-", "", Utilities.PROPERTIES };
	private static final String[] armChangerOpticalPopup = new String[] { EXPORT_MEDIA, IMPORT_MEDIA, '*' + IMPORT_CLEANING_MEDIA, IDENTIFY_NEW_MEDIA, '*' + IDENTIFY_CLEANING_MEDIA, RESET_LIBRARY, "", SET_MEDIA_LOCATION, "", MARK_LIBRARY_FIXED, MARK_MEDIA_EXPORTED, RENAME_BARCODES, FULL_SCAN, "", StringBank.DECONFIGURE.getI18n(), "", getEraseSpareMediaMenuString(), "", StringBank.VIEW_1.getI18n() + "->", Utilities.SCHEDULES, "<-", "", Utilities.PROPERTIES };
	private static final String[] blindarmChangerOpticalPopup = new String[] { EXPORT_MEDIA, IMPORT_MEDIA, RESET_LIBRARY, "", SET_MEDIA_LOCATION, "", MARK_LIBRARY_FIXED, MARK_MEDIA_EXPORTED, RENAME_BARCODES, INVENTORY, "", StringBank.DECONFIGURE.getI18n(), "", getEraseSpareMediaMenuString(), "", StringBank.VIEW_1.getI18n() + "->", Utilities.SCHEDULES, "<-", "", Utilities.PROPERTIES };
	private static final String[] armChangerOpticalRSMPopup = new String[] { EXPORT_MEDIA, IMPORT_MEDIA, '*' + IMPORT_CLEANING_MEDIA, IDENTIFY_NEW_MEDIA, '*' + IDENTIFY_CLEANING_MEDIA, RESET_LIBRARY, "", SET_MEDIA_LOCATION, "", MARK_LIBRARY_FIXED, MARK_MEDIA_EXPORTED, RENAME_BARCODES, "", StringBank.DECONFIGURE.getI18n(), "", StringBank.VIEW_1.getI18n() + "->", Utilities.SCHEDULES, "<-", "", Utilities.PROPERTIES };
	/**
	 * The standalone menu is the only one that starts with the new spare media group entry. Many
	 * of its entries carry the '*' prefix.
	 */
	private static final String[] standAlonePopup = new String[] { '*' + NEW_SPARE_MEDIA_GROUP, "", '*' + EXPORT_MEDIA, '*' + IMPORT_MEDIA, '*' + IMPORT_CLEANING_MEDIA, RENAME_BARCODES, '*' + IDENTIFY_CLEANING_MEDIA, '*' + RESET_LIBRARY, "", SET_MEDIA_LOCATION, "", StringBank.DECONFIGURE.getI18n(), "", StringBank.VIEW_1.getI18n() + "->", Utilities.SCHEDULES, "<-", "", Utilities.PROPERTIES };
	/**
	 * getPopupStrings returns this reduced menu only for a type-9 library. That type is not
	 * standalone, optical or regular tape, so it reaches the last branch.
	 */
	private static final String[] deconfiguredLibraryPopup = new String[] { StringBank.DELETE.getI18n(), "", StringBank.VIEW_1.getI18n() + "->", Utilities.SCHEDULES, "<-", "", Utilities.PROPERTIES };

	private String description = UTF8String.emptyString;
	private IdNameItem standAloneMediaLabelPatternItem = new IdNameItem(0, UTF8String.emptyString);
	/**
	 * When true, populate loads children once through populateLibrarysChildren, guarded by
	 * m_isLibrarysChildrenLoaded. The reply handler then skips adding the location, groups, drive
	 * and pool nodes under this node.
	 */
	protected boolean m_isFromMA = false;
	protected boolean m_isLibrarysChildrenLoaded = false;

	/**
	 * getMediaTypes overwrites this with the low-water mark of the last spare media group it
	 * visits, so with several groups the last one in child order wins.
	 */
	protected int scratchPoolLowWaterMark = 0;
	/**
	 * setRemoveableMediaType sets this for media type ids 11001 to 11999. When it is true, the
	 * cleaning group menu entry is left out and item 8277 no longer creates a cleaning media
	 * group.
	 */
	private boolean removeableMediaType = false;
	private int m_VTLFlag = 0;
	private String associatedMAs = "";
	private boolean isStoragePool = false;
	public boolean m_hideLibrary;
	/**
	 * Decides whether updateProperties adds the third Capacity column, which changes the row from
	 * eight to nine cells.
	 */
	private boolean usableFreeSpaceApplicable = true;
	private String associatedDisplayMAs = "";
	
	/**
	 * The constructor also stores the id in the inherited Id field. No children or properties are
	 * loaded here; that waits for populate or updateProperties2.
	 */
	public LibraryNode(IContext context, int libraryType, IdNameItem item, int parentId) {
		super(context, item.getId(), item.getName(), true);
		Id = item.getId();
		this.parentId = parentId;
		this.libraryType = libraryType;
	}

	/**
	 * Appends the two column headings to the inherited columnNames rather than replacing them.
	 * setLibraryGuid calls it each time the RSM status flips.
	 */
	void setColumnNames() {
		columnNames.add(TreenodeStringBank.Master_DrivePool.getI18n());
		columnNames.add(StringBank.STATUS.getI18n());
	}
	
	/**
	 * Delegates with library type 0, which matches none of the type checks. Until setLibraryType
	 * is called, getPopupStrings falls through to armChangerTapePopup and getLibraryTypeName(0)
	 * returns null.
	 */
	public LibraryNode(IContext context, IdNameItem item, int parentId) {
		this(context, 0, item, parentId);
	}

	/**
	 * Empty hook that setDoorStatus calls after storing the door state. A subclass can override it
	 * to update a door menu entry.
	 */
	public void setDoorStatusMenuItem(boolean open) {
	}

	/**
	 * Both getters read bits from attributeFlag as last received. isAutoDiscoverOn decides whether
	 * waitForImportResponse reloads children or starts discovery, and whether operation 35
	 * response 2 opens the identify dialog.
	 */
	public final boolean isAutoCleanOn() {
		return Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_CLEAN_ON);
	}

	public final boolean isAutoDiscoverOn() {
		return Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_AUTO_DISCOVER);
	}

	public boolean isMediaAppendable() {
		return Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_MARK_APPENDABLE);
	}

	public final int getAttributeFlag() {
		return attributeFlag;
	}

	public final void setAttributeFlag(int attributeFlag) {
		this.attributeFlag = attributeFlag;
	}

	public final int getExtendedAttributeFlag() {
		return attributeFlag2;
	}

	public final void setExtendedAttributeFlag(int attributeFlag2) {
		this.attributeFlag2 = attributeFlag2;
	}

	public final int getLibraryType() {
		return libraryType;
	}

	public void setLibraryType(int libraryType) {
		this.libraryType = libraryType;
	}

	/**
	 * Returns true for every library type, including deconfigured ones.
	 */
	public final boolean isTapeOrOpticalLibrary() {
		return true;
	}

	public final int getLibSubType() {
		return libSubType;
	}

	public final void setLibSubType(int libSubType) {
		this.libSubType = libSubType;
	}

	/**
	 * Types 2 and 5 count as optical. Type 5 is also standalone, so methods that test standalone
	 * first, such as getPopupStrings and isBlindMediaLibrary, treat it as standalone.
	 */
	public final boolean isOpticalLibrary() {
		if (libraryType == 2 || libraryType == 5) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A library is blind when it is a non-standalone optical or regular tape library, is not
	 * RSM-controlled, and has no barcode reader. For example, type 1 with an empty GUID and
	 * barCodeReaderPresent false gives true, while type 5 gives false before the reader is even
	 * checked.
	 */
	public final boolean isBlindMediaLibrary() {
		if (isStandAloneLibrary()) {
			return false;
		} else if (isOpticalLibrary()) {
			if (isRSMControlledLibrary())
				return false;
			else
				return (!isBarCodeReaderPresent());
		} else if (isRegularTapeLibrary()) {
			if (isRSMControlledLibrary())
				return false;
			else
				return (!isBarCodeReaderPresent());
		} else {
			return false;
		}
	}

	/**
	 * Types 4 and 5 are standalone. Standalone libraries get standAlonePopup, never get a
	 * media-in-library node, and have no slot, port or export view nodes.
	 */
	public final boolean isStandAloneLibrary() {
		if (libraryType == 4 || libraryType == 5) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * PNP needs both a standalone type (4 or 5) and the disk-based bit in attributeFlag2. The same
	 * bit on a type-1 library gives false.
	 */
	public final boolean isPNPLibrary() {
		if ((libraryType == 4 || libraryType == 5)
				&& Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_PNP_DISK_BASED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Fills the table row before the node is shown, so the row has values even before any server
	 * reply.
	 */
	public void nodeBeingAdded(CommNetTreeNode parentNode) {
		updateProperties();
	}

	/**
	 * Rebuilds the table row in column order: name, status, two Capacity cells, an optional third
	 * Capacity cell, associated media agents, make, model, description. Capacity(-1L) is a fixed
	 * placeholder, and the row has eight cells, or nine when getUsableFreeSpaceApplicable is true.
	 */
	public void updateProperties() {
		properties.clear();
		properties.add(toString());
		properties.add(getLibraryStatusItem().getName());
		properties.add(new Capacity(-1L));
		properties.add(new Capacity(-1L));
		if (getUsableFreeSpaceApplicable()) {
			properties.add(new Capacity(-1L));
		}
		properties.add(getAssociatedMAs());
		properties.add(make);
		properties.add(model);
		properties.add(getDescription());
	}

	public void setUsableFreeSpaceApplicable(boolean usableFreeSpaceApplicable) {
		this.usableFreeSpaceApplicable = usableFreeSpaceApplicable;
	}

	public boolean getUsableFreeSpaceApplicable() {
		return this.usableFreeSpaceApplicable;
	}

	/**
	 * Picks the tree icon from the type and state. "Enabled" here means enabledState == 1, not the
	 * isEnabled field. Blind libraries are checked first, then optical ones, so a type-5 library
	 * gets an optical icon and never a standalone one. Within standalone and regular tape,
	 * deconfigured wins over offline, which wins over maintenance or enabled.
	 */
	void resetIcons() {
		boolean enabled = getEnabledState() == 1;
		if (isBlindMediaLibrary()) {
			if (isOpticalLibrary()) {
				if (enabled)
					setTreeIcon(ImageManager.getInstance().getIcon("blindOpticalLibraryNodeIcon"));
				else
					setTreeIcon(ImageManager.getInstance().getIcon("blindOpticalLibraryFailIcon"));
			} else {
				if (enabled)
					setTreeIcon(ImageManager.getInstance().getIcon("blindLibraryNodeIcon"));
				else
					setTreeIcon(ImageManager.getInstance().getIcon("blindLibraryFailIcon"));
			}
		} else {
			if (isOpticalLibrary()) {
				if (enabled)
					setTreeIcon(ImageManager.getInstance().getIcon("opticalLibraryNodeIcon"));
				else
					setTreeIcon(ImageManager.getInstance().getIcon("opticalLibraryFailIcon"));
			} else {
				if (isStandAloneLibrary()) {
					if (isDeconfiguredLibrary())
						setTreeIcon(ImageManager.getInstance().getIcon("standalone_lib_uninstalled"));
					else if (isLibraryOffline())
						setTreeIcon(ImageManager.getInstance().getIcon("standaloneLibraryOfflineIcon"));
					else if (enabled)
						if (isMaintenanceRequired())
							setTreeIcon(ImageManager.getInstance().getIcon("standalone_lib_undermaintenance"));
						else
							setTreeIcon(ImageManager.getInstance().getIcon("standaloneLibraryIcon"));
					else
						setTreeIcon(ImageManager.getInstance().getIcon("standalone_lib_disabled"));
				} else if (isRegularTapeLibrary()) {
					if (isDeconfiguredLibrary())
						setTreeIcon(ImageManager.getInstance().getIcon("TapeLibraries_uninstalled"));
					else if (isLibraryOffline())
						setTreeIcon(ImageManager.getInstance().getIcon("TapeLibraryOffline"));
					else if (enabled)
						if (isMaintenanceRequired())
							setTreeIcon(ImageManager.getInstance().getIcon("TapeLibraries_undermaintenance"));
						else
							setTreeIcon(ImageManager.getInstance().getIcon("TapeLibraryIcon"));
					else
						setTreeIcon(ImageManager.getInstance().getIcon("TapeLibraryDisabled"));
				} else {
					// Every type not matched above lands here, including 3 and the deconfigured
					// type 9. The deconfigured check comes first.
					if (isDeconfiguredLibrary())
						setTreeIcon(ImageManager.getInstance().getIcon("TapeLibraries_uninstalled"));
					else {
						if (enabled)
							setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
						else
							setTreeIcon(ImageManager.getInstance().getIcon("TapeLibraryDisabled"));
					}
				}
			}
		}
	}

	/**
	 * Offline means soft state 0 or an explicit setLibraryOfflineState(true). The initial soft
	 * state -1 does not count as offline.
	 */
	private boolean isLibraryOffline() {
		return (getSoftState() == 0 || offlineStatus);
	}

	public void setFirstSlot(IdNameItem firstSlot) {
		m_firstSlot = firstSlot;
	}

	public IdNameItem getFirstSlot() {
		return m_firstSlot;
	}

	public void setLastSlot(IdNameItem lastSlot) {
		m_lastSlot = lastSlot;
	}

	public IdNameItem getLastSlot() {
		return m_lastSlot;
	}

	public void setSelectedVMSSlot(IdIdNameItem selectedVMSSlot) {
		m_selectedVMSSlot = selectedVMSSlot;
	}

	public IdIdNameItem getSelectedVMSSlot() {
		return m_selectedVMSSlot;
	}

	/**
	 * Returns null for any type other than 1 to 5, for example 0 or the deconfigured type 9, so
	 * callers that pass such a type get no item.
	 */
	public static IdNameItem getLibraryTypeName(int type) {
		IdNameItem item = null;
		switch (type) {
		case 1:
			item = new IdNameItem(type, TreenodeStringBank.Tape_Library.getI18n());
			break;
		case 2:
			item = new IdNameItem(type, TreenodeStringBank.Optical_Library.getI18n());
			break;

		case 3:
			item = new IdNameItem(type, StringBank.MAGNETIC_LIBRARY.getI18n());
			break;

		case 4:
			item = new IdNameItem(type, TreenodeStringBank.Standalone_Tape_Library.getI18n());
			break;

		case 5:
			item = new IdNameItem(type, TreenodeStringBank.Standalone_Optical_Library.getI18n());
			break;
		default:
			break;
		}
		return item;
	}

	/**
	 * Rebuilds the row and then sends the notification codes -1 and -7 to the explorers, in that
	 * order.
	 */
	public void refreshTableView() {
		updateProperties();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}

	/**
	 * The order of checks decides the menu. Standalone comes first, then optical, then regular
	 * tape; within the last two, RSM control comes before a missing barcode reader. For example,
	 * type 2 with a GUID gives armChangerOpticalRSMPopup, and type 1 without a reader gives
	 * blindMediaTapePopup.
	 */
	public String[] getPopupStrings() {
		if (isStandAloneLibrary()) {
			return standAlonePopup;
		} else if (isOpticalLibrary()) {
			if (isRSMControlledLibrary()) {
				return armChangerOpticalRSMPopup;
			} else if (!isBarCodeReaderPresent()) {
				return blindarmChangerOpticalPopup;
			} else {
				return armChangerOpticalPopup;
			}
		} else {
			if (isRegularTapeLibrary()) {
				if (isRSMControlledLibrary()) {
					return armChangerTapeRSMPopup;
				} else if (!isBarCodeReaderPresent()) {
					return blindMediaTapePopup;
				} else {
					return armChangerTapePopup;
				}
			} else {
				// Reached for types other than 1, 2, 4 and 5. Only type 9 gets the deconfigured
				// menu; any other type, such as 0 or 3, gets the full tape menu.
				if (isDeconfiguredLibrary())
					return deconfiguredLibraryPopup;
				else
					return armChangerTapePopup;
			}
		}
	}

	public boolean isRegularTapeLibrary() {
		return libraryType == 1;
	}

	public boolean isDeconfiguredLibrary() {
	    return libraryType == 9;
	}

	public String getDefaultString() {
		return Utilities.EXPLORE;
	}

	public void setBarCodeReaderPresent(boolean barCodeReaderPresent) {
		this.barCodeReaderPresent = barCodeReaderPresent;
	}

	public void setReloadOnPropertyReturn(boolean reloadOnPropertyReturn) {
		this.reloadOnPropertyReturn = reloadOnPropertyReturn;
	}

	public boolean isReloadOnPropertyReturn() {
		return reloadOnPropertyReturn;
	}

	/**
	 * The no-argument form does nothing. Pooled work comes in through run(Object).
	 */
	public void run() {
	}

	/**
	 * Receives the action string that menuAction passed to
	 * ThreadPoolManager.runJobInSharedInstance. It handles the same seven actions as that branch,
	 * compares them case-insensitively, and ignores any other string.
	 */
	public void run(Object arg) {
		String action = arg.toString();
		if (action.equalsIgnoreCase(Utilities.PROPERTIES)) {
			viewProperties();
		} else if (action.equalsIgnoreCase(EXPORT_MEDIA)) {
			addMovementPolicyAction();
		} else if (action.equalsIgnoreCase(SPARE_GROUP)) {
			createNewScratchPool();
		} else if (action.equalsIgnoreCase(CLEANING_GROUP)) {
			createNewCleaningGroup();
		} else if (action.equalsIgnoreCase(FOREIGN_GROUP)) {
			createNewForeignGroup();
		} else if (action.equalsIgnoreCase(SAVED_GROUP)) {
			createNewSavedGroup();
		} else if (action.equalsIgnoreCase(CATALOG_GROUP)) {
			createNewCatalogGroup();
		}
	}

	/**
	 * Starts a child load when one is needed and then blocks until loading ends. The loop
	 * re-checks isLoading after every wakeup, so a notify from an unrelated reply does not end the
	 * wait early. wait releases this monitor, which lets the synchronized update method deliver
	 * the reply.
	 */
	public synchronized void populate() {
		boolean start = false;

		// On the media agent path, children load at most once, tracked by
		// m_isLibrarysChildrenLoaded, regardless of isVirgin.
		if (m_isFromMA) {
			if (!m_isLibrarysChildrenLoaded) {
				start = true;
			}
		} else {
			// When allPopulate is false, the method returns before the status message is set, so
			// nothing is loaded and nothing waits.
			if (!allPopulate) {
				return;
			}
			if (isVirgin && !isLoading) {
				start = true;
			}
		}

		RuntimeContext.setRequestStatusMessage();
		// isLoading is set before the request goes out, so a second caller arriving meanwhile
		// skips starting another load and just waits.
		if (start) {
			isLoading = true;
			if (!m_isFromMA) {
				loadChildren();
			} else {
				populateLibrarysChildren();
			}
		}
		if (isVirgin || isLoading) {
			try {
				// Prints a stack trace as a warning when called on the thread named "Dispatch
				// Thread", because the wait below would block that thread. The wait still happens.
				if (Thread.currentThread().getName().equals("Dispatch Thread")) {
					new Exception(TreenodeStringBank.treenode_CommNetTreeNode_key6.getI18n()).printStackTrace();
				}
				while (isLoading) {
					wait();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		RuntimeContext.resetStatusMessage();
	}

	/**
	 * Calls populate first so that mediaByGroups and the media nodes exist for the actions.
	 * populate may block, so the actions after it run on the caller's thread once loading has
	 * finished. Some actions are compared exactly, others case-insensitively.
	 */
	public void menuAction(String action) {

		populate();

		if (action.equals(Utilities.EXPLORE)) {
			exploreAction();
		} else if (action.equalsIgnoreCase(Utilities.PROPERTIES) || action.equalsIgnoreCase(EXPORT_MEDIA)
				|| action.equalsIgnoreCase(SPARE_GROUP) || action.equalsIgnoreCase(CLEANING_GROUP)
				|| action.equalsIgnoreCase(FOREIGN_GROUP) || action.equalsIgnoreCase(SAVED_GROUP)
				|| action.equalsIgnoreCase(CATALOG_GROUP)) {
			// these actions are handled in run(Object) on a pooled thread
			ThreadPoolManager.runJobInSharedInstance(this, action);
		} else if (action.equalsIgnoreCase(IDENTIFY_NEW_MEDIA)) {
			// Clearing isImportingMedia makes the dialog opened by a later operation 35 reply
			// treat this as plain discovery, not the tail of an import.
			isImportingMedia = false;
			discoverMedia(false);
		} else if (action.equalsIgnoreCase(STAMP_MEDIA)) {
			discoverMediaForStandAloneLibrary();
		} else if (action.equalsIgnoreCase(IDENTIFY_CLEANING_MEDIA)) {
			// RSM-controlled libraries get an error message instead of cleaning media discovery.
			if (isRSMControlledLibrary())
				showRSMErrorMessage();
			else {
				isImportingMedia = false;
				discoverMedia(true);
			}
		} else if (action.equalsIgnoreCase(RESET_LIBRARY)) {
			resetLibrary();
		} else if (action.equalsIgnoreCase(IMPORT_MEDIA)) {
			importMediaIntoLibrary(0, false);
		} else if (action.equalsIgnoreCase(IMPORT_CLEANING_MEDIA)) {
			importMediaIntoLibrary(0, true);
		} else if (action.equalsIgnoreCase(FULL_SCAN)) {
			fullScan();
		} else if (action.equalsIgnoreCase(INVENTORY)) {
			inventory();
		} else if (action.equalsIgnoreCase(MARK_LIBRARY_FIXED)) {
			markLibraryFixed();
		} else if (action.equalsIgnoreCase(MARK_MEDIA_EXPORTED)) {
			markMediaExported();
		} else if (action.equalsIgnoreCase(ERASE_SPARE_MEDIA)) {
			// The old scheduler opens the erase dialog. The new one builds library and media agent
			// entities and runs EraseSpareMediaAction directly with a null event.
			if (UserPreferences.instance().isOldScheduler()) {
				eraseSpareMedia();
			} else {
				// new scheduler
				LibraryEntity e = new LibraryEntity();
				e.setLibraryId(getId());
				e.setLibraryName(toString());
				e.set_type_(EntityType.LIBRARY_ENTITY);

				MediaAgentEntity m = new MediaAgentEntity();
				m.setMediaAgentId(getMediaAgentId());
				m.setMediaAgentName(getMediaAgentName());
				m.set_type_(EntityType.MEDIAAGENT_ENTITY);

				new EraseSpareMediaAction(getContext(), e, LibrariesNode.getLibraryTypeEntity(getLibraryType()), m).actionPerformed(null);
			}
		} else if (action.equals(CLEAN_DRIVES)) {
			cleanDrives();
		} else if (action.equals(RENAME_BARCODES)) {
			renameBarcodes();
		} else if (action.equals(SET_MEDIA_LOCATION)) {
			// setMediaLocation is posted to the event thread because it opens a dialog.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					setMediaLocation();
				}
			});
		} else if (action.equals(Utilities.VIEW_SCHEDULES)) {
			scheduledJobAction();
		} else if (action.equalsIgnoreCase(DELETE)) {
			delete();
		} else if (action.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n()) ) {
			deConfigure();
		} else {
			// Actions not handled here, including the default explore string handled above, go to
			// the superclass.
			super.menuAction(action);
		}
	} // end of menuAction

	private static void showRSMErrorMessage() {
		Utilities.showErrorMessage(TreenodeStringBank.treenode_LibraryNode_key22.getI18n() + TreenodeStringBank.treenode_LibraryNode_key23.getI18n());
	}

	/**
	 * Steps in order: clear any pending status change, load children, drop old copy items, fetch
	 * properties (this blocks), then try the lock. If the lock fails, the user is warned, and
	 * Cancel (result 2) returns without showing the dialog. Otherwise the dialog opens with the
	 * locked flag, and the lock is cancelled once setVisible returns.
	 */
	public void viewProperties() {
		tempLibraryStatus = -1;

		BaseFrame.instance().setFullBusyCursor();
		populate();
		BaseFrame.instance().setFullBusyCursor();
		RuntimeContext.setRequestStatusMessage();
		this.copyItems = null;

		updateProperties2();
		BaseFrame.instance().resetFullBusyCursor();
		boolean locked = false;
		// The lock request uses fixed arguments and this library's id. Only when it succeeds does
		// the method hold a lock it must later cancel.
		if (!getLock(2049, getId(), 0, 0, 0, 0)) {
			if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2) {
				return;
			}
		} else {
			locked = true;
		}
		new LibraryDetailDialog(this, locked).setVisible(true);
		if (locked) {
			cancelLock(0);
		}
	}

	/**
	 * RSM-controlled libraries are refused. The media group is populated before counting, so an
	 * empty library is reported with an error instead of an empty export dialog.
	 */
	public void exportMedia() {
		if (isRSMControlledLibrary()) {
			showRSMErrorMessage();
			return;
		}
		MediaInLibraryGroupNode mediaNode = getMediaInLibraryGroupNode();
		mediaNode.populate();
		if (mediaNode.getLogicalChildCount() == 0) {
			Utilities.showErrorMessage(TreenodeStringBank.There_are_no_media_in_the_library_to_export6.getI18n(),
					TreenodeStringBank.No_Media_Found.getI18n());
			return;
		}
		BaseFrame.instance().setFullBusyCursor();
		ExportMediaDialog exportMediaDialog = new ExportMediaDialog(mediaNode);
		BaseFrame.instance().resetFullBusyCursor();
		exportMediaDialog.setVisible(true);
	}

	/**
	 * The new group node only points at mediaByGroups through setParent; this method does not add
	 * it to mediaByGroups' children. populate runs first so mediaByGroups is not null when the
	 * parent is set. The same pattern is used for the cleaning, aged, catalog and foreign groups
	 * below.
	 */
	public void createNewScratchPool() {
		BaseFrame.instance().setFullBusyCursor();
		populate();
		SpareMediaGroupNode node = new SpareMediaGroupNode(getContext(), getLibraryType(), isRSMControlledLibrary(),
				false, this);
		node.setParent(mediaByGroups);
		node.setMode(1);
		SMGDetailDialog f = new SMGDetailDialog(node, true);
		BaseFrame.instance().resetFullBusyCursor();
		f.setVisible(true);
	}

	public void createNewCleaningGroup() {
		BaseFrame.instance().setFullBusyCursor();
		populate();
		CleaningMediaGroupNode node = new CleaningMediaGroupNode(getContext(), new IdNameItem(), getLibraryType(),
				isRSMControlledLibrary(), false, this);
		node.setParent(mediaByGroups);
		node.setMode(1);
		CleaningMediaPropertyDialog cmpd = new CleaningMediaPropertyDialog(node, true);
		BaseFrame.instance().resetFullBusyCursor();
		cmpd.setVisible(true);
	}

	public void createNewSavedGroup() {
		BaseFrame.instance().setFullBusyCursor();
		populate();
		AgedMediaGroupNode node = new AgedMediaGroupNode(getContext(), new IdNameItem(), getLibraryType(),
				isRSMControlledLibrary(), false, this);
		node.setParent(mediaByGroups);
		node.setMode(1);
		AgedMediaGroupPropertyDialog ampd = new AgedMediaGroupPropertyDialog(node, true);
		BaseFrame.instance().resetFullBusyCursor();
		ampd.setVisible(true);
	}

	public void createNewCatalogGroup() {
		BaseFrame.instance().setFullBusyCursor();
		populate();
		CatalogMediaGroupNode node = new CatalogMediaGroupNode(getContext(), new IdNameItem(), getLibraryType(),
				isRSMControlledLibrary(), false, this);
		node.setParent(mediaByGroups);
		node.setMode(1);
		BaseFrame.instance().resetFullBusyCursor();
	}

	public void createNewForeignGroup() {
		BaseFrame.instance().setFullBusyCursor();
		populate();
		ForeignGroupNode node = new ForeignGroupNode(getContext(), new IdNameItem(), getLibraryType(),
				isRSMControlledLibrary(), false, this);
		node.setParent(mediaByGroups);
		node.setMode(1);
		ForeignGroupPropertyDialog fgpd = new ForeignGroupPropertyDialog(node, true);
		BaseFrame.instance().resetFullBusyCursor();
		fgpd.setVisible(true);
	}

	/**
	 * Returns at once; the result arrives later in update as an operation status. It passes spare
	 * group 0, an empty barcode and max slots -1, whereas identifyNewMedia passes the caller's
	 * values.
	 */
	public void discoverMedia(boolean discoverCleaningMedia) {
		isDiscoverCleaningMedia = discoverCleaningMedia;
		BaseFrame.instance().setBusyCursor();
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().identifyNewMedia(
				((CommNetTreeNode) getParent()).getId(), getId(), libraryType, 0, "", -1, this);
	}

	public void discoverMediaForStandAloneLibrary() {
		DiscoverMediaForSALDialog discoverMediaDialog = new DiscoverMediaForSALDialog(this);
		discoverMediaDialog.setVisible(true);
	}

	/**
	 * Sends the reset only when the confirmation returns 0. The reply is handled in update like
	 * any other operation status.
	 */
	public void resetLibrary() {
		int option = Utilities.showYesNoMessage(MessageFormat.format(
				TreenodeStringBank.treenode_LibraryNode_key60.getI18n(), toString()), StringBank.CONFIRM_RESET_1
				.getI18n(), 2);
		if (option == 0) {
			RuntimeContext.setRequestStatusMessage();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().resetLibrary(
					((CommNetTreeNode) getParent()).getId(), getId(), libraryType, this);
		}
	}

	/**
	 * Maps operation 71 to full inventory and 72 to quick inventory, and returns null for anything
	 * else. inventory and waitForImportResponse both use 72 for a quick inventory.
	 */
	public static IdNameItem getOperationIdNameItem(int operation) {
		IdNameItem item = null;
		switch (operation) {
		case 71:
			item = new IdNameItem(operation, StringBank.FULL_INVENTORY_1.getI18n());
			break;
		case 72:
			item = new IdNameItem(operation, StringBank.QUICK_INVENTORY_1.getI18n());
			break;
		default:
			break;
		}
		return item;
	}

	public void fullScan() {
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().libraryFullScan(getId(), libraryType, this);
	}

	/**
	 * Does nothing for libraries that are not blind. INVENTORY appears only in the two blind popup
	 * menus. The old scheduler opens a quick-inventory dialog, and the new one runs
	 * InventoryJobAction.
	 */
	public void inventory() {
		if (isBlindMediaLibrary()) {
			if (UserPreferences.instance().isOldScheduler()) {
				InventoryJobTaskItem task = new InventoryJobTaskItem(this.getIdNameItem(), getLibraryTypeName(libraryType),
						new IdNameItem(72, StringBank.QUICK_INVENTORY_1.getI18n()));
				InventoryJobDialog inventoryDialog = new InventoryJobDialog(task, this);
				inventoryDialog.setVisible(true);
			} else {
				LibraryEntity e = new LibraryEntity();
				e.setLibraryId(getId());
				e.setLibraryName(toString());
				e.set_type_(EntityType.LIBRARY_ENTITY);
				new InventoryJobAction(getContext(), e, LibrariesNode.getLibraryTypeEntity(getLibraryType())).actionPerformed(null);
			}
		}
	}

	public void markLibraryFixed() {
		int option = Utilities.showYesNoMessage(MessageFormat.format(
				TreenodeStringBank.treenode_LibraryNode_key56.getI18n(), toString()), StringBank.CONFIRM.getI18n());
		if (option == 0) {
			RuntimeContext.setRequestStatusMessage();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().markLibraryFixed(getId(), libraryType, this);
		}
	}

	public void setExportLocationItem(IdNameItem exportLocationItem) {
		this.exportLocationItem = exportLocationItem;
	}

	public IdNameItem getExportLocationItem() {
		return exportLocationItem;
	}

	public void setExportContainer(MediaContainerData mediaContainerData) {
		this.mediaContainerData = mediaContainerData;
	}

	/**
	 * After the location dialog closes, the method reads the exportLocationItem and
	 * mediaContainerData fields. A location id of 0 stops it without sending anything; otherwise
	 * it sends operation 87. In update, operation 87 with response 1 shows the success message and
	 * reloads the children.
	 */
	public void markMediaExported() {
		IdNameItem containerItem = null;
		int option = Utilities.showYesNoMessage(TreenodeStringBank.treenode_LibraryNode_key37.getI18n(), StringBank.CONFIRM
				.getI18n());

		if (option == 0) {
			// Show the location select option to the user
			ShowExportLocationsDialog locDialog = new ShowExportLocationsDialog(this);
			locDialog.setVisible(true);

			Object[] args = { "Export to Location: " + exportLocationItem.getName() };
			Logger.instance().println(args);

			// The container is optional. containerItem stays null unless a container with a name
			// was stored.
			if (null != mediaContainerData && null != mediaContainerData.getContainerName()) {
				containerItem = mediaContainerData.getContainerName();
				Object[] args1 = { "Export to Container: " + mediaContainerData.getContainerName().getName() };
				Logger.instance().println(args1);
			}

			// This local variable holds the same object as the field and only shortens the checks
			// below.
			IdNameItem exportLocationItem = this.exportLocationItem;
			if (exportLocationItem.getId() == 0) {
				return;
			}
			RuntimeContext.setRequestStatusMessage();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().markMediaExported(0, getId(), libraryType, 87,
					exportLocationItem.getName(), containerItem, this);
		}

	}

	/**
	 * Polls serverResponded every 50 ms instead of waiting on the monitor, since this method is
	 * not synchronized and cannot call wait. Any exception, such as an interrupt, ends the poll
	 * early and is ignored. The operation 40 reply, success or failure, sets preImportSuccess
	 * before serverResponded.
	 */
	private void waitForImportResponse(JDialog waitDialog, int spgId, boolean isImportCleaningMedia) {
		try {
			BaseFrame.instance().setFullBusyCursor();
			while (!serverResponded) {
				Thread.sleep(50);
			}
		} catch (Exception e) {
		}
		BaseFrame.instance().resetFullBusyCursor();
		if (waitDialog != null) {
			waitDialog.setVisible(false);
			waitDialog.dispose();
		}

		// After a failed pre-import, nothing more happens here; the error text was already shown
		// by update.
		if (preImportSuccess) {
			String msg = UTF8String.emptyString;
			if (getModel().equalsIgnoreCase("ACSLS")) {
				msg = TreenodeStringBank.treenode_LibraryNode_key61.getI18n();
			} else {
				msg = TreenodeStringBank.treenode_LibraryNode_key72.getI18n();
			}
			Utilities.showInfoMessage(MessageFormat.format(msg, new Integer(getNEmptySlots())), StringBank.IMPORT_1
					.getI18n());
			// Stores the import's group and marks the import in progress, so dialogs opened by
			// later discovery replies carry both.
			importSpareMediaGroupId = spgId;
			isImportingMedia = true;
			// Blind libraries are offered a quick inventory scan (72). Others either reload
			// children, when auto-discover is on, or start discovery in the same cleaning or
			// normal mode.
			if (isBlindMediaLibrary()) {
				int option = Utilities.showYesNoMessage(
						TreenodeStringBank.Do_you_want_to_do_quick_inventory_on_the_media9.getI18n(),
						TreenodeStringBank.Confirm_Dialog.getI18n());
				if (option == 0) {
					RuntimeContext.setRequestStatusMessage();
					CommCellRuntimeContext.instance(getContext()).getGUIServer().libraryScan(getIdNameItem(), libraryType,
							72, 1, this);
				}
			} else {
				if (isAutoDiscoverOn()) {
					Utilities.showInfoMessage(TreenodeStringBank.treenode_LibraryNode_key46.getI18n(),
							StringBank.DISCOVER_MEDIA.getI18n());
					reloadChildren();
				} else {
					discoverMedia(isImportCleaningMedia);
				}
			}
		}
	}

	/**
	 * RSM-controlled libraries are refused. After the Continue/Cancel prompt, where 2 cancels, the
	 * pre-import request goes out on a pooled thread while this thread waits in
	 * waitForImportResponse. Standalone libraries first get an extra message asking the user to
	 * update the inventory.
	 */
	public void importMediaIntoLibrary(final int spgId, final boolean isImportCleaningMedia) {
		if (isRSMControlledLibrary()) {
			showRSMErrorMessage();
			return;
		}

		String msg = UTF8String.emptyString;

		if (getModel().equalsIgnoreCase("ACSLS")) {
			msg = TreenodeStringBank.treenode_LibraryNode_key74.getI18n();
		} else {
			msg = TreenodeStringBank.treenode_LibraryNode_key75.getI18n();
		}

		int option = Utilities.showContinueCancelMessage(getContext(), BaseFrame.instance(), msg, StringBank.IMPORT_1
				.getI18n(), 2, 0,
				RuntimeContext.isApplet() ? 115 : -1);
		if (option == 2) {
			return;
		}
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				synchronized (LibraryNode.this) {
					// serverResponded is reset before the request is sent. The request uses
					// operation 40, whose reply in update sets preImportSuccess and then
					// serverResponded.
					serverResponded = false;
					CommCellRuntimeContext.instance(getContext()).getGUIServer().importMediaByType(((CommNetTreeNode) getParent()).getId(), getId(),
							libraryType, spgId, "", ((quickScan == true) ? 1 : 0), LibraryNode.this,
							40);
				}
			}
		});

		if (isStandAloneLibrary()) {
			String message = MessageFormat.format(TreenodeStringBank.Please_update_the_inventory_for_10012.getI18n(),
					toString());
			Utilities.showInfoMessage(message, isImportCleaningMedia ? IMPORT_CLEANING_MEDIA : IMPORT_MEDIA);
			waitForImportResponse(null, spgId, isImportCleaningMedia);
		} else {
			waitForImportResponse(null, spgId, isImportCleaningMedia);
		}
	}

	/**
	 * This overload passes only the group and barcode; it has no scan or operation arguments,
	 * unlike the call in importMediaIntoLibrary.
	 */
	public void importMediaByType(int spgId, String barcode) {
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().importMediaByType(
				((CommNetTreeNode) getParent()).getId(), getId(), libraryType, spgId, barcode, this);
	}

	public void identifyNewMedia(int spgId, String barcode, int maxSlots) {
		RuntimeContext.setRequestStatusMessage();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().identifyNewMedia(
				((CommNetTreeNode) getParent()).getId(), getId(), libraryType, spgId, barcode, maxSlots, this);
	}

	/**
	 * The library name is the tree node's user object, so getName returns toString and setName
	 * replaces the user object.
	 */
	public String getName() {
		return toString();
	}

	public void setName(String name) {
		setUserObject(name);
	}

	public void setId(int id) {
		Id = id;
	}

	/*
	 * this will get all the scratch pools/spare media groups
	 */
	public int getNoOfScratchPools() {
		populate();
		int noOfSPGs = 0;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			CommNetTreeNode node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof SpareMediaGroupNode) {
				noOfSPGs++;
			}
		}
		return noOfSPGs;
	}

	/*
	 * this will get all the overwrite protect groups associated with the library
	 */
	public int getNoOfAgedMediaGroups() {
		populate();
		int noOfOPPGs = 0;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			CommNetTreeNode node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof AgedMediaGroupNode) {
				noOfOPPGs++;
			}
		}
		return noOfOPPGs;
	}

	/**
	 * Stores 0 (disable) or 1 (enable) until the server confirms the property change.
	 * commitNewProperties then applies it.
	 */
	public void holdTempLibraryStatus(int tempLibraryStatus) {
		this.tempLibraryStatus = tempLibraryStatus;
	}

	/**
	 * Called when operation 15 succeeds. A held 0 disables and a held 1 enables; -1 leaves
	 * isEnabled as it is. The row is refreshed either way, and the held value is reset to -1.
	 */
	public void commitNewProperties() {
		if (tempLibraryStatus == 0) {
			setEnabled(false);
		} else if (tempLibraryStatus == 1) {
			setEnabled(true);
		}
		refreshTableView();
		tempLibraryStatus = -1;
	}

	/**
	 * Refreshes only the first media agent node that has a child with this library's id, then
	 * stops looking.
	 */
	public void refreshMAView() {
		MediaAgentNode agentNode = null;
		Vector allMAs = MediaAgentsNode.instance(getContext()).getAllMediaAgents();
		if (allMAs != null) {
			for (int i = 0; i < allMAs.size(); i++) {
				agentNode = (MediaAgentNode) allMAs.elementAt(i);
				if (null != agentNode.getChildOfId(getId())) {
					agentNode.refresh();
					return;
				}
			}
		}
	}

	/**
	 * Builds the union of media types across all spare media groups. Any group whose list is empty
	 * loads its properties first. Duplicates are dropped with contains, so IdNameItem equality
	 * decides. The result is sorted case-insensitively. As a side effect, scratchPoolLowWaterMark
	 * is set to the last spare group's low-water mark.
	 */
	public synchronized Vector getMediaTypes() {
		Vector mediaTypes = new Vector();
		populate();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof SpareMediaGroupNode) {
				if (((SpareMediaGroupNode) node).getMediaTypes().size() == 0) {
					((SpareMediaGroupNode) node).loadProperties();
				}
				Vector vTempMediatypes = ((SpareMediaGroupNode) node).getMediaTypes();
				scratchPoolLowWaterMark = ((SpareMediaGroupNode) node).getLowWaterMark();

				for (int j = 0; j < vTempMediatypes.size(); j++) {
					IdNameItem currentMedType = (IdNameItem) vTempMediatypes.elementAt(j);
					if (!mediaTypes.contains(currentMedType)) {
						mediaTypes.addElement(currentMedType);
					}
				}
			}

		}
		if (mediaTypes.size() >= 1) {
			Collections.sort(mediaTypes, IdNameItemComparator.CASE_INSENSITIVE_ORDER);
		}
		return mediaTypes;
	}

	/**
	 * Ignores a type already present according to IdNameItem equality, so repeated item 2225
	 * values across replies do not pile up.
	 */
	public void addMediaType(IdNameItem type) {
		if (!mediaTypes.contains(type)) {
			mediaTypes.addElement(type);
		}
	}

	public void addCleaningMediaType(IdNameItem type) {
		if (!cleaningMediaTypes.contains(type)) {
			cleaningMediaTypes.addElement(type);
		}
	}

	/**
	 * Works like getMediaTypes but gathers cleaning media types. A group's properties load when
	 * its cleaning list is empty, and the low-water mark is not touched.
	 */
	public synchronized Vector getCleaningMediaTypes() {
		Vector cleaningMediaTypes = new Vector();
		populate();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof SpareMediaGroupNode) {
				if (((SpareMediaGroupNode) node).getCleaningMediaTypes().size() == 0) {
					((SpareMediaGroupNode) node).loadProperties();
				}
				Vector vTempCleaningMediatypes = ((SpareMediaGroupNode) node).getCleaningMediaTypes();

				for (int j = 0; j < vTempCleaningMediatypes.size(); j++) {
					IdNameItem currentMedType = (IdNameItem) vTempCleaningMediatypes.elementAt(j);
					if (!cleaningMediaTypes.contains(currentMedType)) {
						cleaningMediaTypes.addElement(currentMedType);
					}
				}
			}

		}
		if (cleaningMediaTypes.size() >= 1) {
			Collections.sort(cleaningMediaTypes, IdNameItemComparator.CASE_INSENSITIVE_ORDER);
		}
		return cleaningMediaTypes;
	}

	public final String getMediaAgentName() {
		return mAgentName;
	}

	public final int getNoOfStreams() {
		return nStreams;
	}

	public final void setNoOfStreams(int nStreams) {
		this.nStreams = nStreams;
	}

	public final String getMake() {
		return make;
	}

	public final void setMake(String make) {
		this.make = make;
	}

	public final String getModel() {
		return model;
	}

	public final void setModel(String model) {
		this.model = model;
	}

	public final int getNDrives() {
		return nDrives;
	}

	public final void setNDrives(int nDrives) {
		this.nDrives = nDrives;
	}

	public final int getNSlots() {
		return nSlots;
	}

	public final void setNSlots(int nSlots) {
		this.nSlots = nSlots;
	}

	public final int getNEmptySlots() {
		return nEmptySlots;
	}

	public final void setNEmptySlots(int nEmptySlots) {
		this.nEmptySlots = nEmptySlots;
	}

	public final int getNumMailSlots() {
		return numMailSlots;
	}

	public final void setNumMailSlots(int numMailSlots) {
		this.numMailSlots = numMailSlots;
	}

	public final String getLibraryGuid() {
		return libraryGuid;
	}

	public final int getMediaAgentId() {
		return mAgentId;
	}

	/**
	 * Compares RSM status before and after the change and refreshes column names only when it
	 * flips. For example, null to "x" flips false to true, while "x" to "y" does not.
	 */
	public final void setLibraryGuid(String guid) {
		boolean before = isRSMControlledLibrary();
		this.libraryGuid = guid;
		boolean after = isRSMControlledLibrary();
		if (before != after)
		    setColumnNames();
	}

	/**
	 * Null and empty GUIDs both count as not RSM-controlled.
	 */
	public final boolean isRSMControlledLibrary() {
		if (libraryGuid == null || libraryGuid.length() == 0)
			return false;
		else
			return true;
	}

	public AgedMediaGroupNode getAgedMediaGroup() {
		return agedMedia;
	}

	public SpareMediaGroupNode getDefaultSpareMedia() {
		return defaultSpareMedia;
	}

	public void setDefaultSpareMedia(SpareMediaGroupNode node) {
		defaultSpareMedia = node;
	}

	public void setAgedGroup(AgedMediaGroupNode node) {
		agedMedia = node;
	}

	public AgedMediaGroupNode getAgedGroup() {
		return agedMedia;
	}

	public final EqualIdNameItem getDefaultMediaType() {
		return defaultMediaType;
	}

	public final int getMountTimeout() {
		return mountTimeout;
	}

	public final int getUnmountTimeout() {
		return unmountTimeout;
	}

	public final int getSoftErrors() {
		return softErrors;
	}

	public final int getHardErrors() {
		return hardErrors;
	}

	public final int getNMedia() {
		return nMedia;
	}

	public final void setNMedia(int n) {
		nMedia = n;
	}

	public final int getLcpStatus() {
		return lcpStatus;
	}

	/**
	 * Each of the four state setters recomputes isEnabled through updateOnlineStatus. While a
	 * reply is read, intermediate values change item by item, and the last setter called decides
	 * the result.
	 */
	public final void setLcpStatus(int lcpStatus) {
		this.lcpStatus = lcpStatus;
		updateOnlineStatus();
	}

	/**
	 * Recomputes isEnabled from hardState, softState, enabledState, m_activeControllerExists and
	 * the maintenance flag. It runs from each state setter.
	 */
	public void updateOnlineStatus() {
		if (getHardState() == 1
				&& ((m_activeControllerExists && getSoftState() == 1 && getEnabledState() == 1) && isMaintenanceRequired())) {
			setEnabled(true);
		} else {
			setEnabled(false);
		}
	}

	// hard online/offline
	public final int getHardState() {
		return hardState;
	}

	public final void setHardState(int hardState) {
		this.hardState = hardState;
		updateOnlineStatus();
	}

	public final int getSoftState() {
		return softState;
	}

	public final void setSoftState(int softState) {
		this.softState = softState;
		updateOnlineStatus();
	}

	public final void setEnabledState(int enabledState) {
		this.enabledState = enabledState;
		updateOnlineStatus();
	}

	public final int getEnabledState() {
		return enabledState;
	}

	/**
	 * setOnline and isOnline are aliases for setEnabled and isEnabled. These read the isEnabled
	 * field, not enabledState.
	 */
	public final void setOnline(boolean enabled) {
		setEnabled(enabled);
	}

	public final void setEnabled(boolean enabled) {
		this.isEnabled = enabled;
	}

	public final boolean isOnline() {
		return isEnabled();
	}

	public boolean isMaintenanceRequired() {
		return m_maintenanceForLibrary;

	}
	public boolean isBlindLibrary() {
		return isBlindMediaLibrary();
	}
	
	public final boolean isEnabled() {
		return isEnabled;
	}

	/**
	 * Called for item 2224 and for operations 10 and 11. It stores the flag and then runs the
	 * setDoorStatusMenuItem hook.
	 */
	public void setDoorStatus(boolean open) {
		doorOpen = open;
		setDoorStatusMenuItem(open);
	}

	public boolean isDoorOpen() {
		return doorOpen;
	}

	/**
	 * These lookups call populate first. They then search the tree children of mediaByGroups
	 * filtered by node class, matching by name or id.
	 */
	public AgedMediaGroupNode getAgedMediaOfName(String name) {
		populate();
		return (AgedMediaGroupNode) mediaByGroups.getTreeOnlyChildOfName(AgedMediaGroupNode.class, name);
	}

	public SpareMediaGroupNode getScratchPoolOfName(String name) {
		populate();
		return (SpareMediaGroupNode) mediaByGroups.getTreeOnlyChildOfName(SpareMediaGroupNode.class, name);
	}

	/**
	 * Unlike the lookups around it, this one scans getChildCount/getChildAt and matches the name
	 * exactly, case-sensitive. It returns null when nothing matches.
	 */
	public MediaGroupNode getGroupOfName(String name) {
		populate();
		for (int i = 0; i < mediaByGroups.getChildCount(); i++) {
			if (name.equals(mediaByGroups.getChildAt(i).toString())) {
				return (MediaGroupNode) mediaByGroups.getChildAt(i);
			}
		}
		return null;
	}

	public AgedMediaGroupNode getAgedGroupOfId(int id) {
		populate();
		return (AgedMediaGroupNode) mediaByGroups.getTreeOnlyChildOfId(AgedMediaGroupNode.class, id);
	}

	public SpareMediaGroupNode getScratchPoolOfId(int id) {
		populate();
		return (SpareMediaGroupNode) mediaByGroups.getTreeOnlyChildOfId(SpareMediaGroupNode.class, id);
	}

	/**
	 * Each group getter calls populate and returns a new Vector of matching logical children of
	 * mediaByGroups. Changing the returned vector does not change the tree.
	 */
	public Vector getAgedMediaGroups() {
		populate();
		Vector agedMediaGroups = new Vector();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof AgedMediaGroupNode) {
				agedMediaGroups.add(node);
			}
		}
		return agedMediaGroups;
	}

	public Vector getSpareMediaGroups() {
		populate();
		Vector spareMediaGroups = new Vector();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof SpareMediaGroupNode) {
				spareMediaGroups.add(node);
			}
		}
		return spareMediaGroups;
	}

	/**
	 * Returns each spare group node's own IdNameItem.
	 */
	public Vector<IdNameItem> getSpareMediaGroupsIdNames() {
		populate();
		Vector<IdNameItem> spareMediaGroups = new Vector<IdNameItem>();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof SpareMediaGroupNode) {
				spareMediaGroups.add(((SpareMediaGroupNode) node).getIdNameItem());
			}
		}
		return spareMediaGroups;
	}

	public Vector getCatalogMediaGroups() {
		populate();
		Vector catalogMediaGroups = new Vector();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof CatalogMediaGroupNode) {
				catalogMediaGroups.add(node);
			}
		}
		return catalogMediaGroups;
	}

	public Vector<IdNameItem> getCatalogMediaGroupsIdNames() {
		populate();
		Vector<IdNameItem> catalogMediaGroups = new Vector<IdNameItem>();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();

		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof CatalogMediaGroupNode) {
				catalogMediaGroups.add(((CatalogMediaGroupNode) node).getIdNameItem());
			}
		}
		return catalogMediaGroups;
	}

	public Vector getCleaningMediaGroups() {
		populate();
		Vector cleaningMediaGroups = new Vector();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof CleaningMediaGroupNode) {
				cleaningMediaGroups.add(node);
			}
		}
		return cleaningMediaGroups;
	}

	/**
	 * Unlike the spare and catalog versions, each item is passed through new IdNameItem(...)
	 * before being added.
	 */
	public Vector<IdNameItem> getCleaningMediaGroupsIdNames() {
		populate();
		Vector<IdNameItem> cleaningMediaGroups = new Vector<IdNameItem>();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof CleaningMediaGroupNode) {
				cleaningMediaGroups.add(new IdNameItem(((CleaningMediaGroupNode) node).getIdNameItem()));
			}
		}
		return cleaningMediaGroups;
	}

	public Vector getForeignMediaGroups() {
		populate();
		Vector foreignMediaGroups = new Vector();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof ForeignGroupNode) {
				foreignMediaGroups.add(node);
			}
		}
		return foreignMediaGroups;
	}

	/**
	 * Loads children when the node is missing. The node is created only when the subtype 1044
	 * confirmation arrives, so it can still be null if that reply did not come.
	 */
	public synchronized MediaInLibraryGroupNode getMediaInLibraryGroupNode() {
		if (libMediaGroupNode == null)
			populate();

		return libMediaGroupNode;
	}

	/**
	 * Creates a detached exported-media node on demand. When children load, the subtype 1044
	 * confirmation assigns a new node to this field for non-deconfigured libraries, replacing one
	 * made here.
	 */
	public synchronized ExportedMediaNode getExportedMediaNode() {
		if (exportedMediaNode == null) {
			exportedMediaNode = new ExportedMediaNode(getContext(), libraryType, isRSMControlledLibrary());
		}

		return exportedMediaNode;
	}

	public synchronized CommNetTreeNode getMediaByGroupsNode() {
		if (mediaByGroups == null)
			populate();
		return mediaByGroups;
	}

	public final int getInstallTime() {
		return installTime;
	}

	public final boolean isBarCodeReaderPresent() {
		return barCodeReaderPresent;
	}

	public final String getFirmWareVersion() {
		return firmWareVersion;
	}

	public final int getLastServiceTime() {
		return lastServiceTime;
	}

	public final IdNameItem getLibraryController() {
		return libraryController;
	}

	public final String getOfflineReason() {
		return offlineReason;
	}

	public final String getSerialNumber() {
		return serialNumber;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public String getStandAloneMediaLabel() {
		return this.standAloneMediaLabelPatternItem.getName();
	}

	public int getStandAloneMediaLabelId() {
		return this.standAloneMediaLabelPatternItem.getId();
	}

	public void setStandAloneMediaLabel(IdNameItem standAloneMediaLabel) {
		this.standAloneMediaLabelPatternItem = standAloneMediaLabel;
	}

	/**
	 * Only sends the request and returns. Waiting for the reply is left to populate.
	 */
	public void loadChildren() {
		loadFromServer();
	}

	/**
	 * Creates new static location and group nodes on every call, replacing the previous ones.
	 * Optical, PNP and removable-media libraries get a groups menu without the cleaning group
	 * entry. The children request goes out asynchronously, and update fills mediaByGroups from the
	 * reply.
	 */
	public void loadFromServer() {
		RuntimeContext.setRequestStatusMessage();
		BaseFrame.instance().setFullBusyCursor();

		mediaByLocation = Utilities.getStaticNode(getContext(), MEDIA_BY_LOCATION, ImageManager.getInstance().getIcon(
				"mediaByLibNodeIcon"));

		mediaByGroups = Utilities.getStaticNode(getContext(), MEDIA_BY_GROUPS, ImageManager.getInstance().getIcon(
				"mediaByGroupsNodeIcon"));

		String[] popupStrings = new String[] { NEW_SPARE_MEDIA_GROUP + "->", SPARE_GROUP, CLEANING_GROUP, FOREIGN_GROUP, SAVED_GROUP, "<-" };
		String[] popupStringWithoutCleningMedia = new String[] { NEW_SPARE_MEDIA_GROUP + "->", SPARE_GROUP, FOREIGN_GROUP, SAVED_GROUP, "<-" };
		if (!isOpticalLibrary() && !isPNPLibrary() && !isRemoveableMediaType())
			mediaByGroups.setPopupStrings(popupStrings);
		else
			mediaByGroups.setPopupStrings(popupStringWithoutCleningMedia);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryChildren(parentId, getId(), 2, this);
	}

	/**
	 * Same setup as loadFromServer, but used on the media agent path and blocking here. It marks
	 * the children loaded after the wait even if the wait threw, in which case the exception is
	 * only logged.
	 */
	public synchronized void populateLibrarysChildren() {
		RuntimeContext.setRequestStatusMessage();
		BaseFrame.instance().setFullBusyCursor();

		mediaByLocation = Utilities.getStaticNode(getContext(), MEDIA_BY_LOCATION, ImageManager.getInstance().getIcon(
				"mediaByLibNodeIcon"));

		mediaByGroups = Utilities.getStaticNode(getContext(), MEDIA_BY_GROUPS, ImageManager.getInstance().getIcon(
				"mediaByGroupsNodeIcon"));

		String[] popupStrings = new String[] { NEW_SPARE_MEDIA_GROUP + "->", SPARE_GROUP, CLEANING_GROUP, FOREIGN_GROUP, SAVED_GROUP, "<-" };
		String[] popupStringWithoutCleningMedia = new String[] { NEW_SPARE_MEDIA_GROUP + "->", SPARE_GROUP, FOREIGN_GROUP, SAVED_GROUP, "<-" };
		if (!isOpticalLibrary() && !isPNPLibrary() && !isRemoveableMediaType())
			mediaByGroups.setPopupStrings(popupStrings);
		else
			mediaByGroups.setPopupStrings(popupStringWithoutCleningMedia);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryChildren(parentId, getId(), 2, this);
		try {
			// A single wait with no condition loop. The notify at the end of the subtype 1044
			// confirmation, or any other notify on this monitor, ends it.
			this.wait();
		} catch (Exception e) {
			Object[] arg = { e.getMessage() };
			Logger.instance().println(arg);
		}
		m_isLibrarysChildrenLoaded = true;
	}

	public int getMediaAgentCount() {
		return mAgents.size();
	}

	public Vector getMediaAgents() {
		return mAgents;
	}

	public void addController(IdNameItem item) {
		controllers.addElement(item);
	}

	public Vector getControllers() {
		return controllers;
	}

	public Vector getCaps() {
		return caps;
	}

	/**
	 * Creates the vector on first use, which is why getCaps can return null before any CAP has
	 * been added.
	 */
	public void addCAP(IdIdNameItem item) {
		if (caps == null) {
			caps = new Vector();
		}
		caps.addElement(item);
	}

	public int getNumOfCaps() {
		if (caps == null) {
			return 0;
		} else {
			return caps.size();
		}
	}

	public boolean isControlledByMA(int mAgentId) {
		return controllers.contains(new Integer(mAgentId));
	}

	/**
	 * Clears the media agent list, requests properties, and blocks until serverResponded is true.
	 * The subtype 1022 confirmation sets it, and so does an operation status with response 0. The
	 * loop keeps waiting through unrelated notifies and logs interrupts.
	 */
	public synchronized void updateProperties2() {
		serverResponded = false;
		mAgents.clear();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryProperties(
				CommNetBrowserRootNode.instance(getContext()).getId(), parentId, getId(), libraryType, this);
		while (!serverResponded) {
			try {
				wait();
			} catch (Exception e) {
				Object[] msg = { e };
				Logger.instance().println(msg);
				e.printStackTrace();
			}
		}
	}

	/**
	 * For a library marked for maintenance with enabledState 1, this renames the stored status
	 * item in place. The new name stays on that object until item 2223 replaces it.
	 */
	public IdNameItem getLibraryStatusItem() {
		if (Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_MARKED_FOR_MAINTENANCE) && getEnabledState() == 1) {
			libraryStatusItem.setName(TreenodeStringBank.Library_Under_Maintenance.getI18n());
		}
		return libraryStatusItem;
	}

	public void setLibraryStatusItem(IdNameItem item) {
		libraryStatusItem = item;
	}

	public String getNewLibraryStatusItem() {
		return newlibraryStatusItem;
	}

	public void setNewLibraryStatusItem(String state) {
		newlibraryStatusItem = state;
	}

	/**
	 * Loads properties with a blocking call the first time, while the OS type is still -1.
	 */
	public int getMediaAgentOSType() {
		if (mAgentOSType == -1) {
			updateProperties2();
		}
		return mAgentOSType;
	}

	public Vector getSPCopyItems() {
		return copyItems;
	}

	/**
	 * For the media-by-groups node only, this starts a separate thread that fetches an XML summary
	 * through MediaByGroupsDummyNode and stores it on the node. The node is added unsorted without
	 * waiting for that fetch.
	 */
	protected void addThisNode(final CommNetTreeNode theNode) {
		if (theNode.getUserObject().toString().equals(MEDIA_BY_GROUPS)) {
			new Thread(new Runnable() {
				public void run() {
					theNode.setXmlSummaryBean(new MediaByGroupsDummyNode(getContext()).loadXMLSummaryBean(LibraryNode.this));
				}
			}).start();
		}
		addUnsorted(theNode);
	}

	public Vector getFailoverLibraryControllers() {
		return m_failoverLibraryControllers;
	}

	public void setFailoverLibraryControllers(Vector failoverLibraryControllers) {
		this.m_failoverLibraryControllers = failoverLibraryControllers;
	}

	public LibraryController getActiveLibraryController() {
		return m_activeLibraryController;
	}

	public void setActiveLibraryController(LibraryController activeLibraryController) {
		this.m_activeLibraryController = activeLibraryController;
	}

	public IdIdItem getOverWriteMediaInDriveItem() {
		return overWriteMediaInDriveItem;
	}

	public void setOverWriteMediaInDriveItem(IdIdItem overWriteMediaInDriveItem) {
		this.overWriteMediaInDriveItem = overWriteMediaInDriveItem;
	}

	public void setCheckMediaInDriveItem(IdIdItem checkMediaInDriveItem) {
		this.checkMediaInDriveItem = checkMediaInDriveItem;
	}

	public IdIdItem getCheckMediaInDriveItem() {
		return checkMediaInDriveItem;
	}

	public void setRetryReadIntervalItem(IdIdItem retryReadIntervalItem) {
		this.retryReadIntervalItem = retryReadIntervalItem;
	}

	public IdIdItem getRetryReadIntervalItem() {
		return retryReadIntervalItem;
	}

	public IdIdItem getCacheMountTimeOutItem() {
		return cacheMountTimeOutItem;
	}

	public void setCacheMountTimeOutItem(IdIdItem cacheMountTimeOutItem) {
		this.cacheMountTimeOutItem = cacheMountTimeOutItem;
	}

	public IdNameItem getLibraryServerMAItem() {
		return m_libraryServerMAItem;
	}

	public void setLibraryServerMAItem(IdNameItem libraryServerMAItem) {
		this.m_libraryServerMAItem = libraryServerMAItem;
	}

	/**
	 * Opens the erase dialog under the old scheduler, with a fresh task item.
	 */
	public void eraseSpareMedia() {
		BaseFrame.instance().setFullBusyCursor();
		EraseSpareMediaTaskItem eraseSpareMediaTaskItem = new EraseSpareMediaTaskItem();
		EraseSpareMediaDialog eraseSpareMediaDialog = new EraseSpareMediaDialog(this, eraseSpareMediaTaskItem);
		BaseFrame.instance().resetFullBusyCursor();
		eraseSpareMediaDialog.setVisible(true);
	}

	/**
	 * The old scheduler opens the clean drives dialog. The new one runs CleanMultipleDrivesAction
	 * with a library entity and a null event.
	 */
	public void cleanDrives() {
		if (UserPreferences.instance().isOldScheduler()) {
			BaseFrame.instance().setFullBusyCursor();
			CleanDrivesDialog cleanDrivesDialog = new CleanDrivesDialog(getContext(), getContext(),/* taskItem */0, this);
			BaseFrame.instance().resetFullBusyCursor();
			cleanDrivesDialog.setVisible(true);
		} else {
			// new Scheduling code
			LibraryEntity e = new LibraryEntity();
			e.setLibraryId(getId());
			e.setLibraryName(getName());
			e.set_type_(EntityType.LIBRARY_ENTITY);
			new CleanMultipleDrivesAction(getContext(), e).actionPerformed(null);
		}
	}

	/**
	 * Opens the barcode rename dialog only when the confirmation returns 0.
	 */
	public void renameBarcodes() {
		int option = Utilities.showYesNoMessage(TreenodeStringBank.treenode_LibraryNode_key77.getI18n(),
				StringBank.CONFIRM.getI18n());
		if (option == 0) {
			BaseFrame.instance().setFullBusyCursor();
			RenameBarcodesDialog renameBarcodesDialog = new RenameBarcodesDialog(getContext(), this);
			BaseFrame.instance().resetFullBusyCursor();
			renameBarcodesDialog.setVisible(true);
		}
	}

	/**
	 * Populates each media group only when it is neither loaded nor loading. The dialog is shown
	 * only if at least one of the two groups has children; otherwise an error is shown.
	 */
	public void setMediaLocation() {
		MediaGroupNode libgroup = getMediaInLibraryGroupNode();
		MediaGroupNode exportedGroup = getExportedMediaNode();
		if (libgroup.isVirgin() && !libgroup.isLoading()) {
			libgroup.populate();
		}
		if (exportedGroup.isVirgin() && !exportedGroup.isLoading()) {
			exportedGroup.populate();
		}
		if (libgroup.getLogicalChildCount() == 0 && exportedGroup.getLogicalChildCount() == 0) {
			Utilities.showErrorMessage(TreenodeStringBank.treenode_LibraryNode_key84.getI18n());
			return;
		}
		SetExportLocationDialog seld = new SetExportLocationDialog(exportedGroup, libgroup);
		seld.setVisible(true);
	}

	/**
	 * Handles every reply for this node, branching first on subtype: 1022 for properties, 8232 for
	 * master drive pools, 1108 for media agents, and anything else, including 1044 for children
	 * and 1024 for operation status. Within each, type 8 ends a reply and type 9 carries its
	 * items. The method is synchronized, so fields change under the same monitor the waiting
	 * methods use, and its notify calls wake them.
	 */
	public synchronized void update(Observable o, Object arg) {
		GUIMessageIterator noof = (GUIMessageIterator) arg;
		LibraryController libController = null;
		if (noof.getSubType() == 1022) {
			// library properties
			switch (noof.getType()) {
			/* end of confirmation message */
			case 8: {
				// The table is refreshed and serverResponded set before setLibraryAttributes runs,
				// so the flag-derived booleans overwrite values set from individual items in the
				// results message. releaseWaitingThreads then runs last.
				refreshTableView();
				serverResponded = true;
				setLibraryAttributes();
				releaseWaitingThreads();
				break;
			}
			/* end of results message */
			case 9: {
				try {
					Object[] msg = { "noOfItems=", noof.getNoOfItems() };
					Logger.instance().println(msg);

					RuntimeContext.setResponseStatusMessage();
					// These fields are reset at the start of each results message so a previous
					// reply cannot leak into this one. bActiveFound tracks whether an active
					// controller has been seen in this message only.
					boolean bActiveFound = false;
					m_failoverLibraryControllers = null;
					description = "";
					caps = new Vector();
					while (noof.next()) {
						switch (noof.getItemType()) {

						// Item 2058 is one media agent name. updateProperties2 cleared the list
						// beforehand, so the list holds this reply's agents.
						case 2058: {
							String mediaAgentStr = noof.getUTFString();
							mAgents.add(mediaAgentStr);
							Object[] msg1 = { "mediaAgent=", mediaAgentStr };
							Logger.instance().println(msg1);
							break;
						}

						case 2220: {
							int drives = noof.readInt();
							String makeStr = noof.getUTFString();
							setNDrives(drives);
							setMake(makeStr);
							Object[] msg1 = { "nDrives= ", drives, ";make= ", makeStr };
							Logger.instance().println(msg1);
							break;
						}

						case 2221: {
							int slots = noof.readInt();
							String modelStr = noof.getUTFString();
							setNSlots(slots);
							setModel(modelStr);
							Object[] msg1 = { "nSlots = ", slots, ";Model = ", modelStr };
							Logger.instance().println(msg1);
							break;
						}

						// Builds a new default spare media group node on every reply. It is stored
						// in defaultSpareMedia but not placed in the tree here.
						case 2222: {
							IdNameItem spItem = noof.getIdNameItem();
							setDefaultSpareMedia(new SpareMediaGroupNode(getContext(), spItem, getLibraryType(),
									isRSMControlledLibrary(), false, this));
							Object[] msg1 = { "defSPGId=", spItem.getId(), " ; defSPGName=", spItem };
							Logger.instance().println(msg1);
							break;
						}

						// The status id also becomes enabledState, which drives
						// updateOnlineStatus, the icon choice and the maintenance renaming.
						case 2223: {
							libraryStatusItem = noof.getIdNameItem();
							int statusId = libraryStatusItem.getId();
							setEnabledState(statusId);
							Object[] msg1 = { "LIBRARY_STATUS_PROPERTY_ITEM=", statusId, ";",
									libraryStatusItem.getName() };
							Logger.instance().println(msg1);
							break;
						}

						// A value of 0 means the door is closed; any other value means it is open.
						case 2224: {
							if (noof.readInt() == 0) {
								setDoorStatus(false);
							} else {
								setDoorStatus(true);
							}
							break;
						}

						case 2225: {
							IdNameItem typeItem = noof.getIdNameItem();
							addMediaType(typeItem);
							Object[] msg1 = { "mediaTypeId=", typeItem.getId(), ";mediaTypeStr=", typeItem };
							Logger.instance().println(msg1);
							break;
						}

						case 8023: {
							int lcp = noof.readInt();
							setLcpStatus(lcp);
							Object[] msg1 = { "lcpStatus=", lcp, ";", noof.getUTFString() };
							Logger.instance().println(msg1);
							break;
						}

						case 8045: {
							int nMedias = noof.readInt();
							setNMedia(nMedias);
							Object[] msg1 = { "nMedias= ", nMedias };
							Logger.instance().println(msg1);
							break;
						}

						case 8049: {
							int emptySlots = noof.readInt();
							setNEmptySlots(emptySlots);
							Object[] msg1 = { "nEmptySlots=", emptySlots };
							Logger.instance().println(msg1);
							break;
						}

						case 8050: {
							int hardStatus = noof.readInt();
							setHardState(hardStatus);
							Object[] msg1 = { "hardStatus=", hardStatus, ";", noof.getUTFString() };
							Logger.instance().println(msg1);
							break;
						}

						case 8070: {
							mAgentId = noof.readInt();
							mAgentName = noof.getUTFString();
							Object[] msg1 = { "mAgentId=", mAgentId, ";mAgentName=", mAgentName };
							Logger.instance().println(msg1);
							break;
						}

						case 8082: {
							int subType = noof.readInt();
							setLibSubType(subType);
							Object[] msg1 = { "LIBRARY_SUBTYPE_ITEM=", subType };
							Logger.instance().println(msg1);
							break;
						}

						case 8119: {
							int showGlxyConsole = noof.readInt();
							m_showMediaRelatedPopUps = showGlxyConsole > 0 ? true : false;
							Object[] msg1 = { "LIBRARY_SHOW_GLXYCONSOLE_POPUP_ITEM= ", showGlxyConsole };
							Logger.instance().println(msg1);
							break;
						}

						case 8149: {
							IdIdNameItem capItem = noof.getIdIdNameItem();
							Object[] msg1 = { "LIBRARY_CAP_ITEM :", capItem };
							Logger.instance().println(msg1);
							if (caps == null) {
								caps = new Vector();
							}
							caps.addElement(capItem);
							break;
						}

						// Several 8154 items are joined in arrival order. description was cleared
						// at the start of the message, so the result holds only this reply's text.
						case 8154: {
							String desc = noof.getUTFString();
							Object[] msg1 = { "\nLIBRARY_DESCRIPTION_ITEM= " + desc };
							Logger.instance().println(msg1);
							description = description + desc;
							break;
						}

						// Copies both ids into the existing item instead of replacing it, so
						// references obtained earlier stay current.
						case 8161: {
							IdIdItem reserveAndCheckItem = noof.getIdIdItem();
							Object[] msg1 = { "STAND_ALONE_CHECK_INTERVAL_ITEM id1=",
									reserveAndCheckItem.getFirstId(), "id2=", reserveAndCheckItem.getSecondId() };
							Logger.instance().println(msg1);
							checkMediaInDriveItem.setFirstId(reserveAndCheckItem.getFirstId());
							checkMediaInDriveItem.setSecondId(reserveAndCheckItem.getSecondId());
							break;
						}

						case 8178: {
							serialNumber = noof.getUTFString();
							Object[] msg1 = { "serialNumber=", serialNumber };
							Logger.instance().println(msg1);
							break;
						}

						case 8183: {
							int mailSlots = noof.readInt();
							setNumMailSlots(mailSlots);
							Object[] msg1 = { "Num Mail Slots: ", mailSlots };
							Logger.instance().println(msg1);
							break;
						}

						case 8187: {
							int preventInit = noof.readInt();
							m_preventInit = preventInit == 1 ? true : false;
							Object[] msg1 = { "LIBRARY_PREVENT_INIT_ELEMENT_STATUS_ITEM=", preventInit };
							Logger.instance().println(msg1);
							break;
						}

						case 8188: {
							int periodicCheckForStatus = noof.readInt();
							m_periodicCheckForStatus = periodicCheckForStatus == 1 ? true : false;
							Object[] msg1 = { "LIBRARY_DO_PERIODIC_CHECK_FOR_STATUS_ITEM=", periodicCheckForStatus };
							Logger.instance().println(msg1);
							break;
						}

						case 8189: {
							int disableAutoImport = noof.readInt();
							m_disableAutoImport = disableAutoImport == 1 ? true : false;
							Object[] msg1 = { "LIBRARY_DISABLE_AUTO_IMPORT_ITEM=", disableAutoImport };
							Logger.instance().println(msg1);
							break;
						}

						case 8190: {
							m_TURIntervalInSec = noof.readInt();
							Object[] msg1 = { "LIBRARY_TUR_INTERVAL_IN_SEC_ITEM=", m_TURIntervalInSec };
							Logger.instance().println(msg1);
							break;
						}

						case 8192: {
							IdIdItem readRetryAndCheck = noof.getIdIdItem();
							Object[] msg1 = { "LIBRARY_READ_RETRY_INTERVAL_AND_ATTEMPTS_ITEM  id1=",
									readRetryAndCheck.getFirstId(), "id2=", readRetryAndCheck.getSecondId() };
							Logger.instance().println(msg1);
							retryReadIntervalItem.setFirstId(readRetryAndCheck.getFirstId());
							retryReadIntervalItem.setSecondId(readRetryAndCheck.getSecondId());
							break;
						}

						case 8211: {
							installTime = noof.readInt();
							Object[] msg1 = { "installTime=", installTime };
							Logger.instance().println(msg1);
							break;
						}

						case 8212: {
							if (noof.readInt() == 1) {
								barCodeReaderPresent = true;
							} else {
								barCodeReaderPresent = false;
							}
							Object[] msg1 = { "barCodeReaderPresent=" + barCodeReaderPresent };
							Logger.instance().println(msg1);
							break;
						}

						case 8213: {
							firmWareVersion = noof.getUTFString();
							Object[] msg1 = { "firmWareVersion=", firmWareVersion };
							Logger.instance().println(msg1);
							break;
						}

						case 8214: {
							lastServiceTime = noof.readInt();
							Object[] msg1 = { "lastServiceTime=", lastServiceTime };
							Logger.instance().println(msg1);
							break;
						}

						// A controller item starts a new LibraryController. The later items 8346,
						// 8347, 8349, 8350 and 8376 fill fields of this most recent controller, so
						// the server has to send them after their 8215 item.
						case 8215: {
							IdNameItem libItem = noof.getIdNameItem();
							libraryController = libItem;
							Object[] msg1 = { "libraryController=", libItem };
							Logger.instance().println(msg1);

							libController = new LibraryController();

							libController.m_id = libItem.getId();
							libController.m_name = libItem.getName();
							libController.m_libType = getLibraryType();
							libController.m_isPNP = isPNPLibrary();

							if (m_failoverLibraryControllers == null) {
								m_failoverLibraryControllers = new Vector();
							}

							// Make sure the controller is not previously added.
							boolean addController = true;
							// Skips a controller whose name is already in the failover list. The
							// list was reset at the start of the message, so this catches repeats
							// within one reply.
							for (int i = 0; i < m_failoverLibraryControllers.size(); i++) {
								LibraryController controller = (LibraryController) m_failoverLibraryControllers
										.elementAt(i);
								if (controller.m_name.equals(libController.m_name)) {
									addController = false;
									break;
								}
							}

							// If this library controller is marked as active then make sure that
							// we don't add this in failover list.
							if (bActiveFound && m_activeLibraryController.m_name.equals(libController.m_name)) {
								addController = false;
							}

							// Duplicates are only logged; they are not added.
							if (addController)
								m_failoverLibraryControllers.add(libController);
							else {
								Object[] msg2 = { "The same library controller received more than once: "
										+ libController.m_name };
								Logger.instance().println(msg2);
							}
							break;
						}

						case 8216: {
							offlineReason = noof.getUTFString();
							Object[] msg1 = { "LIBRARY_OFFLINE_REASON_ITEM=", offlineReason };
							Logger.instance().println(msg1);
							break;
						}

						case 8282: {
							IdNameItem clnTypeItem = noof.getIdNameItem();
							addCleaningMediaType(clnTypeItem);
							Object[] msg1 = { "clnmediaTypeId=", clnTypeItem.getId(), ";clnmediaTypeStr=", clnTypeItem };
							Logger.instance().println(msg1);
							break;
						}

						case 8288: {
							int softStatus = noof.readInt();
							setSoftState(softStatus);
							Object[] msg1 = { "softStatus=", softStatus, ";", noof.getUTFString() };
							Logger.instance().println(msg1);
							break;
						}

						case 8292: {
							libraryGuid = noof.getUTFString();
							Object[] msg1 = { "libraryGuid=", libraryGuid };
							Logger.instance().println(msg1);
							break;
						}

						case 8293: {
							mAgentOSType = noof.readInt();
							Object[] msg1 = { "mAgentOSType=", mAgentOSType };
							Logger.instance().println(msg1);
							break;
						}

						case 8314: {
							int libraryAttributeItem = noof.readInt();
							this.setAttributeFlag(libraryAttributeItem);
							Object[] msg1 = { "LIBRARY_ATTRIBUTE_ITEM=", libraryAttributeItem };
							Logger.instance().println(msg1);
							break;
						}

						case 8321: {
							softErrors = noof.readInt();
							Object[] msg1 = { "softErrors= ", softErrors };
							Logger.instance().println(msg1);
							break;
						}

						case 8322: {
							hardErrors = noof.readInt();
							Object[] msg1 = { "hardErrors= ", hardErrors };
							Logger.instance().println(msg1);
							break;
						}

						case 8323: {
							mountTimeout = noof.readInt();
							Object[] msg1 = { "mountTimeout= ", mountTimeout };
							Logger.instance().println(msg1);
							break;
						}

						case 8324: {
							unmountTimeout = noof.readInt();
							Object[] msg1 = { "unmountTimeout= ", unmountTimeout };
							Logger.instance().println(msg1);
							break;
						}

						case 8325: {
							defaultMediaType = noof.getEqualIdNameItem();
							Object[] msg1 = { "defaultMediaType id=", defaultMediaType.getId(), ";name=",
									defaultMediaType };
							Logger.instance().println(msg1);
							break;
						}

						case 8346: {
							IdNameItem libItem = noof.getIdNameItem();
							Object[] msg1 = { "libraryControllerhost=", libItem };
							Logger.instance().println(msg1);
							libController.m_hostID = libItem.getId();
							libController.m_hostName = Utilities.getClientDisplayName(getContext(), libItem);
							break;
						}

						// The controller was already added to the failover list when its 8215 item
						// arrived. The first active one becomes m_activeLibraryController and
						// leaves that list. mAgentName takes the controller's host name, which is
						// set only if 8346 came before this item. A second active controller is
						// only logged.
						case 8347: {
							int isActive = noof.readInt();
							Object[] msg1 = { "isControllerActive=", isActive };
							Logger.instance().println(msg1);
							libController.m_active = (isActive > 0 ? true : false);
							// Library controllers are expected before the active flag, so an active
							// controller has already been added to the failover list.
							if (libController.m_active) {
								if (bActiveFound) {
									// This means we had already received active controller
									Object[] msg2 = { "More that one library controller sent as active by GUI server: "
											+ libController.m_hostName };
									Logger.instance().println(msg2);
								} else {
									bActiveFound = true;
									m_activeLibraryController = libController;
									// Now remove this from failover list
									m_failoverLibraryControllers.remove(libController);

									mAgentName = m_activeLibraryController.m_hostName;
								}
							}
							break;
						}

						case 8349: {
							int isEnable = noof.readInt();
							Object[] msg1 = { "LIBRARY_CONTROL_ENABLE_ITEM=", isEnable };
							Logger.instance().println(msg1);
							libController.m_enabled = (isEnable > 0 ? true : false);
							break;
						}

						case 8350: {
							String scsiId = noof.getString();
							Object[] msg1 = { "SCSIID=", scsiId };
							Logger.instance().println(msg1);
							libController.m_scsiID = scsiId;
							break;
						}

						case 8356: {
							int ignoreErrors = noof.readInt();
							Object[] msg1 = { "IGNORE_READOML_ERRORS_ITEM=", ignoreErrors };
							Logger.instance().println(msg1);
							m_ignoreErrors = ignoreErrors > 0 ? true : false;
							break;
						}

						case 8357: {
							int overTapes = noof.readInt();
							Object[] msg1 = { "OVERWRITE_TAPES_WRONG_COMMCELL_ITEM=", overTapes };
							Logger.instance().println(msg1);
							m_overwriteTapes = overTapes > 0 ? true : false;
							break;
						}

						case 8358: {
							int attemptRecoveryTape = noof.readInt();
							Object[] msg1 = { "ENABLEDISABLE_STUCK_TAPE_RECOVERY_ITEM=", attemptRecoveryTape };
							Logger.instance().println(msg1);
							m_enableRecovery = attemptRecoveryTape > 0 ? true : false;
							break;
						}

						case 8376: {
							int softstate = noof.readInt();
							Object[] msg1 = { "LIBRARY_CONTROLLER_SOFTSTATE_ITEM=", softstate };
							Logger.instance().println(msg1);
							libController.m_softState = softstate > 0;
							break;
						}

						case 8383: {
							int continueBackupMedia = noof.readInt();
							Object[] msg1 = { "CONTINUE_BACKUP_WHEN_MEDIA_EXPORTED_ITEM=", continueBackupMedia };
							Logger.instance().println(msg1);
							m_continueBackupWhenMediaExported = continueBackupMedia > 0 ? true : false;
							break;
						}

						case 8384: {
							int continueBackupStuck = noof.readInt();
							Object[] msg1 = { "CONTINUE_BACKUP_WHEN_MEDIA_STUCK_ITEM=", continueBackupStuck };
							Logger.instance().println(msg1);
							m_continueBackupWhenMediaStuck = continueBackupStuck > 0 ? true : false;
							break;
						}

						// Two ints are read in a fixed order: the enable flag first, then the time
						// value.
						case 8442: {
							int useAppendableMedia = noof.readInt();
							m_useAppendableMediaTime = noof.readInt();
							m_useAppendableMedia = useAppendableMedia > 0 ? true : false;
							Object[] msg1 = { "UseAppendableMedia=", useAppendableMedia };
							Logger.instance().println(msg1);
							Object[] msg2 = { "UseAppendableMediaTime=", m_useAppendableMediaTime };
							Logger.instance().println(msg2);
							break;
						}

						case 8444: {
							int markDriveBroken = noof.readInt();
							m_markDriveBrokenIfThresholdExceeded = markDriveBroken > 0 ? true : false;
							Object[] msg1 = { "MarkDriveBrokenIfThresholdExceeded=", markDriveBroken };
							Logger.instance().println(msg1);
							break;
						}

						case 8455: {
							mAutoCleanThresholdsExceed = noof.readInt() > 0 ? true : false;
							Object[] msg1 = { "AutoCleanThresholdsExceed=", mAutoCleanThresholdsExceed };
							Logger.instance().println(msg1);
							break;
						}

						case 8456: {
							int senseCode = noof.readInt();
							mAutoCleanSenseCodeTime = noof.readInt();
							mAutoCleanSenseCode = senseCode > 0 ? true : false;
							Object[] msg1 = { "AutoCleanSenseCode=", senseCode };
							Logger.instance().println(msg1);
							Object[] msg2 = { "AutoCleanSenseCodeTime=", mAutoCleanSenseCodeTime };
							Logger.instance().println(msg2);
							break;
						}

						case 8457: {
							mAutoCleanSkip = noof.readInt() > 0 ? true : false;
							Object[] msg1 = { "AutoCleanSkip=", mAutoCleanSkip };
							Logger.instance().println(msg1);
							break;
						}

						case 8458: {
							int attemptToRemoveTape = noof.readInt();
							Object[] msg1 = { "ENABLEDISABLE_STUCK_TAPE_RECOVERY_ITEM=", attemptToRemoveTape };
							Logger.instance().println(msg1);
							m_enableAttempToRemoveTape = attemptToRemoveTape > 0 ? true : false;
							break;
						}

						case 8478: {
							IdNameItem firstSlotItem = noof.getIdNameItem();
							setFirstSlot(firstSlotItem);
							Object[] msg1 = { "TM_FIRST_SLOT_ITEM= ", firstSlotItem };
							Logger.instance().println(msg1);
							break;
						}

						case 8479: {
							IdNameItem lastSlotItem = noof.getIdNameItem();
							setLastSlot(lastSlotItem);
							Object[] msg1 = { "TM_LAST_SLOT_ITEM= ", lastSlotItem };
							Logger.instance().println(msg1);
							break;
						}

						case 8480: {
							IdIdNameItem selectedVMSItem = noof.getIdIdNameItem();
							setSelectedVMSSlot(selectedVMSItem);
							Object[] msg1 = {
									"TM_VMS_DIRECTION_AND_BEGIN_SLOT_ITEM Id 1 = ",
									selectedVMSItem.getFirstId() + " Id 2 = " + selectedVMSItem.getSecondId()
											+ " name: " + selectedVMSItem.getName() };
							Logger.instance().println(msg1);
							break;
						}

						// The pattern id and standalone media label are repackaged as an
						// IdNameItem, which is then read by getStandAloneMediaLabel and
						// getStandAloneMediaLabelId.
						case 8486: {
							BarcodePatternItem standAloneMatchingItem = new BarcodePatternItem();
							standAloneMatchingItem = noof.getBarcodePatternItem();
							IdNameItem mediaLabelPatternItem = new IdNameItem(standAloneMatchingItem.patternId,
									standAloneMatchingItem.stdAlnMediaLabel);
							Object[] msg1 = { "BARCODE_PATTERN_ITEM: " + standAloneMatchingItem.patternId,
									standAloneMatchingItem.stdAlnMediaLabel };
							Logger.instance().println(msg1);
							setStandAloneMediaLabel(mediaLabelPatternItem);
							break;
						}

						case 8491: {
							IdIdItem cacheMountTimeout = noof.getIdIdItem();
							Object[] msg1 = { "LIBRARY_CACHE_MOUNT_PERIOD_ITEM: id1=",
									cacheMountTimeout.getFirstId(), "id2=", cacheMountTimeout.getSecondId() };
							Logger.instance().println(msg1);
							cacheMountTimeOutItem.setFirstId(cacheMountTimeout.getFirstId());
							cacheMountTimeOutItem.setSecondId(cacheMountTimeout.getSecondId());
							break;
						}

						case 8494: {
							int useExportableMedia = noof.readInt();
							m_useExportableMediaForBackup = useExportableMedia == 1 ? true : false;
							Object[] msg1 = { "LIBRARY_OVERWRITESTDALN_MEDIA_ITEM: id=", useExportableMedia };
							Logger.instance().println(msg1);
							break;
						}

						case 9082: {
							IdIdItem overwriteMediaInDrive = noof.getIdIdItem();
							Object[] msg1 = { "LIBRARY_OVERWRITESTDALN_MEDIA_ITEM: id1=",
									overwriteMediaInDrive.getFirstId(), "id2=", overwriteMediaInDrive.getSecondId() };
							Logger.instance().println(msg1);
							overWriteMediaInDriveItem.setFirstId(overwriteMediaInDrive.getFirstId());
							overWriteMediaInDriveItem.setSecondId(overwriteMediaInDrive.getSecondId());
							break;
						}

						case 9089: {
							int verifyAccessUsingSerial = noof.readInt();
							m_verifyAccessPathUsingSerialNo = verifyAccessUsingSerial > 0 ? true : false;
							Object[] msg1 = { "m_verifyAccessPathUsingSerialNo=", verifyAccessUsingSerial };
							Logger.instance().println(msg1);
							break;
						}

						case 9090: {
							int checkForCleanMdia = noof.readInt();
							m_checkForCleanMedia = checkForCleanMdia > 0 ? true : false;
							Object[] msg1 = { "m_checkForCleanMedia=", checkForCleanMdia };
							Logger.instance().println(msg1);
							break;
						}

						case 9091: {
							int markMediaNotPhysAppend = noof.readInt();
							m_markMediaNotPhysicallyFullAppendible = markMediaNotPhysAppend > 0 ? true : false;
							Object[] msg1 = { "m_markMediaNotPhysicallyFullAppendible=", markMediaNotPhysAppend };
							Logger.instance().println(msg1);
							break;
						}

						case 9092: {
							int checkforTapeAlerts = noof.readInt();
							m_checkForTapeAlerts = checkforTapeAlerts > 0 ? true : false;
							Object[] msg1 = { "m_checkForTapeAlerts=", checkforTapeAlerts };
							Logger.instance().println(msg1);
							break;
						}

						case 9129: {
							int libraryAttributeItem2 = noof.readInt();
							this.setExtendedAttributeFlag(libraryAttributeItem2);
							Object[] msg1 = { "LIBRARY_EXTENDED_ATTRIBUTE_ITEM=", libraryAttributeItem2 };
							Logger.instance().println(msg1);
							break;
						}

						case 9158: {
							int allowRemoval = noof.readInt();
							m_allowMediumRemoval = allowRemoval == 1;
							Object[] msg1 = { "LIBRARY_ALLOW_MEDIUM_REMOVAL_FROM_MB_ITEM=", allowRemoval };
							Logger.instance().println(msg1);
							break;
						}

						case 9159: {
							int doorOpenOnStartup = noof.readInt();
							m_doorOpenOnStartup = doorOpenOnStartup == 1;
							Object[] msg1 = { "LIBRARY_DOOR_OPEN_ON_STARTUP_ITEM=", doorOpenOnStartup };
							Logger.instance().println(msg1);
							break;
						}

						case 9214: {
							int minDiskSize = noof.readInt();
							m_minPNPDiskSize = minDiskSize;
							Object[] msg1 = { "LIBRARY_PNP_MIN_DISK_SIZE_ITEM=", minDiskSize };
							Logger.instance().println(msg1);
							break;
						}

						case 9588: {
							IdNameItem libraryServerMAItem = noof.getIdNameItem();
							setLibraryServerMAItem(libraryServerMAItem);
							Object[] msg1 = { "LIBRARY_SERVER_MA_ITEM=", libraryServerMAItem };
							Logger.instance().println(msg1);
							break;
						}

						case 9614: {
							int vtlType = noof.readInt();
							setVTLFlag(vtlType);
							Object[] msg1 = { "LIBRARY_VTL_TYPE_ITEM=", vtlType };
							Logger.instance().println(msg1);
							break;
						}

						// The item is read in a fixed order: policy id, copy id, then policy, copy
						// and global policy names, each read with length 256. The global policy
						// entity carries only a name. Because viewProperties set copyItems to
						// null, the list starts fresh for that reply.
						case 9745: {
							if (copyItems == null) {
								copyItems = new Vector();
							}
							StoragePolicyCopyAssociationItem copyItem = new StoragePolicyCopyAssociationItem();
							StoragePolicyEntity policyEntity = new StoragePolicyEntity();
							StoragePolicyEntity globalPolicyEntity = new StoragePolicyEntity();
							StoragePolicyCopyEntity copyEntity = new StoragePolicyCopyEntity();
							policyEntity.setStoragePolicyId(noof.readInt());
							copyEntity.setCopyId(noof.readInt());
							policyEntity.setStoragePolicyName(noof.getUTFString(256));
							copyEntity.setCopyName(noof.getUTFString(256));
							globalPolicyEntity.setStoragePolicyName(noof.getUTFString(256));
							copyItem.setStoragepolicy(policyEntity);
							copyItem.setCopy(copyEntity);
							copyItem.setgName(globalPolicyEntity);
							copyItems.addElement(copyItem);
							Object[] msg1 = { "STORAGE_POLICY_COPY_ASSOCIATION_ITEM =", copyItem };
							Logger.instance().println(msg1);
							break;
						}

						default:
							break;
						}
					}
				} catch (IOException ioex) {
					ioex.printStackTrace();
				}

				break;
			}
			default:
				break;
			}
		} else if (noof.getSubType() == 8232) {
			// master drive pools
			switch (noof.getType()) {
			/* end of confirmation message */
			case 8: {
				// notifyAll wakes every thread waiting on this node, not just one, once the master
				// drive pool reply is complete.
				notifyAll();
				BaseFrame.instance().resetFullBusyCursor();
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();
				break;
			}

			case 9: {
				try {
					// Each item 8235 produces a MasterDrivePoolNode built from the pool's
					// IdNameItem. Other item types are skipped.
					while (noof.next()) {
						if (noof.getItemType() == 8235) {
							IdNameItem poolItem = noof.getIdNameItem();
							new MasterDrivePoolNode(getContext(), poolItem);
						}
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				break;
			}
			default:
				break;
			}
		} else if (noof.getSubType() == 1108) {
			// media agents of the library
			switch (noof.getType()) {
			/* end of confirmation message */
			case 8: {
				synchronized (this) {
					// Wakes one waiter, which is the single wait in getMediaAgentsList, once the
					// media agent reply is complete.
					notify();
				}
				BaseFrame.instance().resetFullBusyCursor();
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();
				releaseLock();
				break;
			}

			case 9: {
				RuntimeContext.instance().getStatusBar().setStatusMessage(Utilities.RESPONSE_STATUS_STRING);
				try {
					Object[] msg = { "noOfItems=", noof.getNoOfItems() };
					Logger.instance().println(msg);
					// Each 8061 item is filed under the most recent 8070 media agent, and 8061
					// items before any 8070 are ignored. For example, 8070 A, 8061 x, 8061 y, 8070
					// B, 8061 z gives A mapped to [x, y] and B to [z]. A repeated agent keeps its
					// existing vector, so later items are appended to it.
					if (mediaAgentHash != null) {
						mediaAgentHash.clear();
					}

					IdNameItem mediaAgentIdName = null;
					while (noof.next()) {
						if (noof.getItemType() == 8070) {
							mediaAgentIdName = noof.getIdNameItem();
							if (!(mediaAgentHash.containsKey(mediaAgentIdName))) {
								mediaAgentHash.put(mediaAgentIdName, new Vector());
							}
						}
						if ((noof.getItemType() == 8061) && (mediaAgentIdName != null)) {
							((Vector) mediaAgentHash.get(mediaAgentIdName)).addElement(noof.getIdNameItem());
						}
					}
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				break;
			}
			default:
				break;
			}
		} else {
			switch (noof.getType()) {
			/* end of confirmation message */
			case 8: {
				// Once the children reply ends, the virtual nodes are built. The media-in-library
				// node goes only to non-standalone libraries, the exported node to every
				// non-deconfigured library, and the assigned node to all libraries. The exported
				// node assigned here replaces any one made earlier by getExportedMediaNode.
				if (noof.getSubType() == 1044) {
					libMediaGroupNode = new MediaInLibraryGroupNode(getContext(), getId(), libraryType,
							isRSMControlledLibrary());
					libMediaGroupNode.setLibraryNode(this);
					if (!isDeconfiguredLibrary()) {
						if (!isStandAloneLibrary()) {
							mediaByLocation.addUnsorted(libMediaGroupNode);
						}
						mediaByLocation.addUnsorted(exportedMediaNode = new ExportedMediaNode(getContext(),
								libraryType, isRSMControlledLibrary()));
						exportedMediaNode.setLibraryNode(this);
					}

					assignedMediaNode = new AssignedMediaNode(getContext(), libraryType, isRSMControlledLibrary());
					assignedMediaNode.setLibraryNode(this);
					mediaByGroups.addUnsorted(assignedMediaNode);

					// The callback is posted to the event thread and cleared after its one call.
					if (iNotifier != null) {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								iNotifier.notify(null);
								iNotifier = null;
							}
						});
					}

					// On the media agent path none of these nodes are added under this node.
					// Deconfigured libraries get no location node, and only non-standalone,
					// non-deconfigured libraries get the slot, port and export views.
					if (!m_isFromMA) {
						if (!isDeconfiguredLibrary())
							addThisNode(mediaByLocation);
						
						addThisNode(mediaByGroups);
						if (!isStandAloneLibrary() & !isDeconfiguredLibrary()) {
							addThisNode(new SlotViewNode(getContext()));
							addThisNode(new IEPortViewNode(getContext()));
							addThisNode(new ExportViewNode(getContext()));
						}
					}

					// The children reply ends with releaseLock, while every other subtype in this
					// branch goes through releaseWaitingThreads.
					releaseLock();

				} else {
					releaseWaitingThreads();
				}

				notifyAllExplorers(-1);
				BaseFrame.instance().resetFullBusyCursor();
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();

				// After a children load, the status bar shows the child count, for example "5
				// objects" in the localized wording. It is left unchanged when there are no
				// children.
				if (noof.getSubType() == 1044) {
					int childrenCount = getChildCount();
					if (childrenCount > 0) {
						RuntimeContext.instance().getStatusBar().setStatusMessage(
								childrenCount + " " + StringBank.OBJECTS_1.getI18n());
					}
				}
				// Wakes one waiter, such as the single wait in populateLibrarysChildren or the
				// loop in populate, which re-checks isLoading.
				this.notify();

				break;
			}

			/* end of results message */
			case 9: {
				try {
					int noOfMedia = -1;
					Object[] msg = { "noOfItems=", noof.getNoOfItems() };
					Logger.instance().println(msg);

					// Responses are read against the last operation id seen, so item 4001 has to
					// come before its 2051 items. noOfMedia from 4117 feeds the operation 35
					// dialog, and 8049 updates the empty slot count used in the import message.
					if (noof.getSubType() == 1024) {
						// operation status
						int operationId = 0;

						RuntimeContext.setResponseStatusMessage();
						while (noof.next()) {
							switch (noof.getItemType()) {

							case 4001: {
								operationId = noof.readInt();
								Object[] msg1 = { "operationId=", operationId };
								Logger.instance().println(msg1);
								break;
							}

							case 4117: {
								noOfMedia = noof.readInt();
								break;
							}

							case 8049: {
								nEmptySlots = noof.readInt();
								Object[] msg1 = { "nEmptySlots=", nEmptySlots };
								Logger.instance().println(msg1);
								break;
							}

							case 2051: {
								int responseId = noof.readInt();
								String responseText = noof.getUTFString();
								Object[] msg1 = { "responseId=", responseId, ";responseText=", responseText };
								Logger.instance().println(msg1);

								// A response of 1 to operations 8, 9, 5, 86, 4, 71 or 87 reloads
								// this node's children, and so does any nonzero response to
								// operation 16.
								if (operationId == 8 && responseId == 1) {
									reloadChildren();
								} else if (operationId == 9 && responseId == 1) {
									reloadChildren();
								} else if (operationId == 5 && responseId == 1) {
									reloadChildren();
								} else if (operationId == 86 && responseId == 1) {
									reloadChildren();
								} else if (operationId == 4 && responseId == 1) {
									reloadChildren();
								} else if (operationId == 4 && responseId == 2) {
									// Operation 4 with response 2 asks the user for a media type.
									// The dialog gets the import's spare group and whether
									// cleaning media were being discovered.
									SelectMediaTypeDialog selectMediaTypeDialog = new SelectMediaTypeDialog(this,
											importSpareMediaGroupId, isDiscoverCleaningMedia);
									selectMediaTypeDialog.setVisible(true);
								} else if (operationId == 35 && responseId == 2) {
									// When auto-discover is off, the identify dialog opens on the
									// event thread. noOfMedia is copied into a final local first,
									// so the dialog gets the count read so far in this message.
									if (!isAutoDiscoverOn()) {
										final int tempNoOfMedia = noOfMedia;
										SwingUtilities.invokeLater(new Runnable() {
											public void run() {
												IdentifyNewMediaDialog identifyNewMediaDialog = new IdentifyNewMediaDialog(
														getContext(), tempNoOfMedia, LibraryNode.this,
														importSpareMediaGroupId, isImportingMedia,
														isDiscoverCleaningMedia);
												identifyNewMediaDialog.setVisible(true);
											}
										});
									} else {
										Utilities.showInfoMessage(
												TreenodeStringBank.treenode_LibraryNode_key48.getI18n(),
												StringBank.INFORMATION.getI18n());
									}
								} else if (operationId == 35 && responseId == 3) {
									Utilities.showErrorMessage(
											TreenodeStringBank.treenode_LibraryNode_key58.getI18n(),
											StringBank.NOTE.getI18n());
								} else if (operationId == 35 && (responseId == 1 || responseId == 5)) {
									if (responseId == 1) {
										if (libMediaGroupNode != null) {
											boolean needsSubNodes = true;
											// A media group that was never loaded and is not
											// loading needs no explicit reload; it loads fresh
											// when opened. The explorers are notified with -40
											// either way.
											if (libMediaGroupNode.isVirgin() && !libMediaGroupNode.isLoading()) {
												needsSubNodes = false;
											}
											Object[] msg2 = { "needsExplicitReload=", needsSubNodes };
											Logger.instance().println(msg2);
											libMediaGroupNode.notifyAllExplorers(-40);
											if (needsSubNodes) {
												libMediaGroupNode.reloadChildren();
											}
										}
									} else if (responseId == 5) {
										Utilities.showInfoMessage(TreenodeStringBank.There_are_no_new_media_to_discover6.getI18n(), StringBank.DISCOVER_MEDIA.getI18n());
									}
								} else if (operationId == 71 && responseId == 1) {
									reloadChildren();
								} else if (operationId == 87 && responseId == 1) {
									Utilities.showInfoMessage(
											TreenodeStringBank.Mark_Media_Exported_Operation_was_successful.getI18n(),
											StringBank.MARK_MEDIA_EXPORTED_1.getI18n());
									reloadChildren();
								} else if (operationId == 10 && responseId == 1) {
									setDoorStatus(true);
								} else if (operationId == 11 && responseId == 1) {
									setDoorStatus(false);
								} else if (operationId == 12 && responseId == 1) {
									// nothing to do
								} else if (operationId == 15 && responseId == 1) {
									// After a property change succeeds, the held status is applied
									// and gumRefresh runs. The media agent view's parent is
									// reloaded only if already loaded, and storage pools reload on
									// the event thread when this library is a storage pool.
									commitNewProperties();
									gumRefresh();
									if (maLibNode != null) {
										if (!((CommNetTreeNode) maLibNode.getParent()).isVirgin()
												&& !((CommNetTreeNode) maLibNode.getParent()).isLoading()) {
											((CommNetTreeNode) maLibNode.getParent()).reloadChildren();
										}
									}
									if (isStoragePool()) {
										SwingUtilities.invokeLater(new Runnable() {
											public void run() {
												StoragePoolsNode.instance(getContext()).reloadChildren();
											}
										});
									}
								} else if (operationId == 16 && (responseId != 0)) {
									Object[] preImportMsg = { "Received OPERATION_CREATE" };
									Logger.instance().println(preImportMsg);
									reloadChildren();
								} else if (operationId == 40) {
									// Both outcomes set serverResponded, which ends the poll in
									// waitForImportResponse. A zero response also clears the
									// status message and shows the server's text.
									if (responseId != 0) {
										Object[] preImportMsg = { "Received success for OPERATION_PREIMPORT" };
										Logger.instance().println(preImportMsg);
										preImportSuccess = true;
										serverResponded = true;
									} else {
										preImportSuccess = false;
										serverResponded = true;
										RuntimeContext.resetStatusMessage();
										Utilities.showErrorMessage(responseText);
									}
								} else if (operationId == 73 && (responseId != 0)) {
									Object[] preImportMsg = { "Received success for OPERATION_ENABLE_DISABLE" };
									Logger.instance().println(preImportMsg);
								} else if (operationId == 75 && (responseId != 0)) {
									Object[] preImportMsg = { "Received success for OPERATION_SWITCH_CONTROL" };
									Logger.instance().println(preImportMsg);
								} else if (operationId == 78 && (responseId != 0)) {
									Object[] preImportMsg = { "Received success for OPERATION_IGNORE_READOML_ERRORS" };
									Logger.instance().println(preImportMsg);
								} else if (operationId == 79 && (responseId != 0)) {
									Object[] preImportMsg = { "Received success for OPERATION_OVERWRITE_TAPES_WRONG_COMMCELL" };
									Logger.instance().println(preImportMsg);
								} else if (operationId == 80 && (responseId != 0)) {
									Object[] preImportMsg = { "Received success for OPERATION_ENABLEDISABLE_STUCK_TAPE_RECOVERY" };
									Logger.instance().println(preImportMsg);
								} else if (operationId == 2 && responseId == 1) {
									gumRefresh();
									if (isStoragePool()) {
										SwingUtilities.invokeLater(new Runnable() {
											public void run() {
												StoragePoolsNode.instance(getContext()).reloadChildren();
											}
										});
									}
									Object[] preImportMsg = { "Received success for OPERATION_DELETE" };
									Logger.instance().println(preImportMsg);
								} else if (responseId == 0) {
									serverResponded = true;
									RuntimeContext.resetStatusMessage();
									Utilities.showErrorMessage(responseText, StringBank.ERROR.getI18n());
								}

								// The cursor is reset after each response item, whichever branch
								// ran.
								BaseFrame.instance().resetCursor();
								break;
							}

							default:
								break;
							}
						}
						RuntimeContext.resetStatusMessage();

					} else {
						// Handles the children results. masterDrivePoolNode and mediaNode hold the
						// most recent pool and media, so later items in the stream can attach to
						// them. first controls which spare group becomes the default.
						MasterDrivePoolNode masterDrivePoolNode = null;
						MediaNode mediaNode = null;
						boolean first = true;

						RuntimeContext.setResponseStatusMessage();
						while (noof.next()) {
							switch (noof.getItemType()) {

							case 2050: {
								IdNameItem spItem = noof.getIdNameItem();
								// The server's default group names are replaced by localized
								// labels. The match is case-insensitive, so for example "default
								// scratch" also becomes the localized Default_Scratch string. The
								// same pattern is used for the aged, foreign, cleaning, retired
								// and catalog groups below.
								if (spItem.getName().equalsIgnoreCase("Default Scratch")) {
									spItem.setName(TreenodeStringBank.Default_Scratch.getI18n());
								}
								SpareMediaGroupNode spNode = new SpareMediaGroupNode(getContext(), spItem, getLibraryType(),
										isRSMControlledLibrary(), false, this);
								if (first) {
									// If a spare media group already exists, do not mark this one as default.
									for (int i = 0; i < getChildCount(); i++) {
										// If a SpareMediaGroupNode is already among this node's
										// own children, first is cleared so no group in this reply
										// is marked default.
										if (getChildAt(i) instanceof SpareMediaGroupNode) {
											first = false;
											break;
										}
									}
								}
								// Spare groups are added sorted while the other group kinds are
								// added unsorted. The default flag is set after insertion, on the
								// first spare group of the reply.
								mediaByGroups.addSorted(spNode);
								if (first) {
									spNode.setDefault(true);
									first = false;
								}
								Object[] msg1 = { "spareMediaId=", spItem.getId(), ";spareMediaName=", spItem };
								Logger.instance().println(msg1);
								break;
							}

							// Drive nodes are added directly under this library, but not on the
							// media agent path.
							case 2240: {
								IdNameItem subItem = noof.getIdNameItem();
								if (!m_isFromMA) {
									addThisNode(new LDriveNode(getContext(), subItem, getLibraryType(),
											isRSMControlledLibrary()));
								}
								Object[] msg1 = { "driveId=", subItem.getId(), ";driveName=", subItem };
								Logger.instance().println(msg1);
								break;
							}

							case 2243: {
								IdNameItem subItem = noof.getIdNameItem();
								mediaByGroups.addUnsorted(new UnidentifiedGroupNode(getContext(), subItem,
										getLibraryType(), isRSMControlledLibrary(), false, this));
								Object[] msg1 = { "ugId= ", subItem.getId(), ";ugName=", subItem };
								Logger.instance().println(msg1);
								break;
							}

							// Item 2250 starts a new MediaNode whose barcode is its display
							// string. Items 2254, 8262 and 8274 fill in the most recent media
							// node, so they have to follow a 2250.
							case 2250: {
								int id = noof.readInt();
								String barCode = noof.getUTFString();
								mediaNode = new MediaNode(getContext(), id, barCode, true);
								mediaNode.setBarCode(mediaNode.toString());
								Object[] msg1 = { "mediaId=", mediaNode.getId(), ";mediaName=", mediaNode };
								Logger.instance().println(msg1);
								break;
							}

							case 2254: {
								mediaNode.location = noof.getSortedMediaIdIdNameItem();
								Object[] msg1 = { "media location=", mediaNode.location };
								Logger.instance().println(msg1);
								break;
							}

							case 8121: {
								int noOfHosts = noof.readInt();
								Object[] msg1 = { "MASTER_POOL_NUM_HOSTS_ITEM=", noOfHosts };
								Logger.instance().println(msg1);
								// With more than one host, the most recent master drive pool's
								// name gets the localized shared suffix. This needs an 8235 item
								// earlier in the stream.
								if (noOfHosts > 1) {
									masterDrivePoolNode.setUserObject(new String(masterDrivePoolNode.toString() + " "
											+ TreenodeStringBank._3Shared4.getI18n()));
								}
								break;
							}

							case 8129: {
								IdNameItem item = noof.getIdNameItem();
								if (item.getName().equalsIgnoreCase("Overwrite Protect Media")) {
									item.setName(TreenodeStringBank.Overwrite_Protect_Media.getI18n());
								}
								mediaByGroups.addUnsorted(new AgedMediaGroupNode(getContext(), item, getLibraryType(),
										isRSMControlledLibrary(), false, this));
								Object[] msg1 = { "AGED_GROUP_FOR_LIBRARY_ITEM=", item.getId(), ";AgedGroupName=", item };
								Logger.instance().println(msg1);
								break;
							}

							case 8184: {
								IdNameItem foreignItem = noof.getIdNameItem();
								if (foreignItem.getName().equalsIgnoreCase("Foreign Media")) {
									foreignItem.setName(TreenodeStringBank.Foreign_Media.getI18n());
								}
								mediaByGroups.addUnsorted(new ForeignGroupNode(getContext(), foreignItem,
										getLibraryType(), isRSMControlledLibrary(), false, this));
								Object[] msg1 = { "FOREIGN ID = ", foreignItem.getId(), ";FORIEGN GROUP NAME=",
										foreignItem };
								Logger.instance().println(msg1);
								break;
							}

							case 8235: {
								IdNameItem subItem = noof.getIdNameItem();
								masterDrivePoolNode = new MasterDrivePoolNode(getContext(), subItem);
								if (!m_isFromMA)
									addThisNode(masterDrivePoolNode);
								Object[] msg1 = { "MasterdrivePoolID=", subItem.getId(), ";MasterdrivePoolName=",
										subItem };
								Logger.instance().println(msg1);
								break;
							}

							case 8262: {
								IdNameItem subItem = noof.getIdNameItem();
								mediaNode.setLibrary(subItem);
								Object[] msg1 = { "media library name=", subItem.getName() };
								Logger.instance().println(msg1);
								break;
							}

							case 8274: {
								mediaNode.attributeFlag = noof.readInt();
								mediaNode.updateProperties();
								Object[] msg1 = { "media attribute flag=", mediaNode.attributeFlag };
								Logger.instance().println(msg1);
								break;
							}

							// Cleaning media groups are not built for PNP, optical, RSM-controlled
							// or removable-media libraries, so for those the item is skipped.
							case 8277: {
								if (!isPNPLibrary() && !isOpticalLibrary() && !isRSMControlledLibrary()
										&& !isRemoveableMediaType()) {
									IdNameItem clnItem = noof.getIdNameItem();
									if (clnItem.getName().equalsIgnoreCase("Cleaning Media")) {
										clnItem.setName(TreenodeStringBank.Cleaning_Media.getI18n());
									}
									mediaByGroups.addUnsorted(new CleaningMediaGroupNode(getContext(), clnItem,
											getLibraryType(), isRSMControlledLibrary(), false, this));
									Object[] msg1 = { "clnId= ", clnItem.getId(), ";clnName=", clnItem };
									Logger.instance().println(msg1);
								}
								break;
							}

							case 8295: {
								// Pool state items are ignored when no master drive pool has
								// arrived yet in this reply.
								if (masterDrivePoolNode != null) {
									masterDrivePoolNode.setSoftState(noof.readInt());
									Object[] msg1 = { "master dr pool softState=" + masterDrivePoolNode.getSoftState() };
									Logger.instance().println(msg1);
								}
								break;
							}

							case 8296: {
								if (masterDrivePoolNode != null) {
									masterDrivePoolNode.setEnabled(noof.readInt());
									Object[] msg1 = { "master dr pool enabled=" + masterDrivePoolNode.isEnabled() };
									Logger.instance().println(msg1);
									masterDrivePoolNode.updateProperties();
									masterDrivePoolNode.setTreeIcon();
								}
								break;
							}

							case 8305: {
								IdNameItem deprecatedItem = noof.getIdNameItem();
								if (deprecatedItem.getName().equalsIgnoreCase("Retired Media")) {
									deprecatedItem.setName(TreenodeStringBank.Retired_Media.getI18n());
								}
								mediaByGroups.addUnsorted(new DeprecatedGroupNode(getContext(), deprecatedItem,
										getLibraryType(), isRSMControlledLibrary(), false, this));
								Object[] msg1 = { "deprecated Id= ", deprecatedItem.getId(), ";deprecated Name=",
										deprecatedItem };
								Logger.instance().println(msg1);
								break;
							}

							case 9485: {
								IdNameItem catItem = noof.getIdNameItem();
								if (catItem.getName().equalsIgnoreCase("Catalog Media")) {
									catItem.setName(StringBank.Catalog_Media.getI18n());
								}
								mediaByGroups.addUnsorted(new CatalogMediaGroupNode(getContext(), catItem,
										getLibraryType(), isRSMControlledLibrary(), false, this));
								Object[] msg1 = { "CATALOG GROUP ID = ", catItem.getId(), ";CATALOG GROUP NAME =",
										catItem };
								Logger.instance().println(msg1);
								break;
							}

							default:
								break;
							}
							// Progress advances once per item, whatever its type.
							RuntimeContext.setProgress(noof);
						}
					}
				} catch (IOException ioex) {
					ioex.printStackTrace();
				}

				break;
			}
			default:
				break;
			}
		}
	}

	public void setVTLFlag(int vtlFlag) {
		this.m_VTLFlag = vtlFlag;
	}

	public int getVtlFlag() {
		return m_VTLFlag;
	}

	public boolean isIBMIVTL() {
		return m_VTLFlag == CV_VTL_LIB_IBMI;
	}

	public boolean isVTLFujitsu() {
		return m_VTLFlag == CV_VTL_LIB_FUJITSU_ETERNUS_CS;
	}

	/**
	 * Returns the first spare media group marked default among mediaByGroups' logical children, or
	 * null when none is.
	 */
	public synchronized SpareMediaGroupNode getDefaultSpareGroup() {
		Vector mediaTypes = new Vector();
		populate();
		CommNetTreeNode node;
		int noOfChildren = mediaByGroups.getLogicalChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			node = (CommNetTreeNode) mediaByGroups.getLogicalChildAt(i);
			if (node instanceof SpareMediaGroupNode) {
				if (((SpareMediaGroupNode) node).isDefault())
					return ((SpareMediaGroupNode) node);
			}
		}
		return null;
	}

	/**
	 * Decodes the two flag words into the boolean settings. The confirmation message runs this
	 * after the results items, so any setting that also has its own item, such as 8356 or 8358,
	 * ends up with the flag bit's value.
	 */
	public void setLibraryAttributes() {
		// Set the local variables from the attributes read from the library properties

		m_ignoreErrors = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_IGNORE_OML_READ_ERRORS);
		m_overwriteTapes = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_OVERWRITE_WRONG_COMMCELL);
		m_enableRecovery = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_ENABLE_AUTO_STUCK_TAPE_RECOVERY);
		m_enableAttempToRemoveTape = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_MOVE_MEDIA_WHEN_UNLOAD_FAILS);
		m_continueBackupWhenMediaStuck = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_MARK_MEDIA_FULL_ON_STUCK);
		m_markDriveBrokenIfThresholdExceeded = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_MARK_DRIVE_OFFLINE_ONERROR);
		m_useExportableMediaForBackup = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_USE_EXPORTABLE_MEDIA);
		mAutoCleanThresholdsExceed = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_SET_DRIVE_CLEAN_ON_THRESHOLD);
		mAutoCleanSkip = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_USE_DRIVES_NEEDING_CLEANING);
		m_verifyAccessPathUsingSerialNo = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_CHECK_FOR_SERIAL_NUMBER);
		m_checkForTapeAlerts = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_CHECK_TAPE_ALERT);
		m_checkForCleanMedia = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_CHECK_FOR_CLEANING_MEDIA);
		m_markMediaNotPhysicallyFullAppendible = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_MARK_APPENDABLE);
		m_showMediaRelatedPopUps = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_SHOW_GLXYCONSOLE_POPUP);
		m_setDrivesNeedsCleaning = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_MARK_DRIVE_NEEDS_CLEANING_ON_CRC_ERROR);
		m_UseScsiReserve = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_USE_SCSI_RESERVE);
		m_continueBackupWhenMediaExported = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_MARK_MEDIA_FULL_ON_EXPORT);
		m_createStoragePolicy = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_CREATE_STORAGE_POLICY);
		m_retryReadOnError = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_RETRY_READ_ON_ERROR);
		m_autoAddDataPaths = Utilities.isFlagSet(attributeFlag, MMS2_LIBRARY_AUTO_ADD_DATAPATHS);

		m_useScsi2Reserve = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_USE_SCSI2_RESERVE);

		m_useMediaFromDiffScratch = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_DONOTUSE_MEDIAFROM_DIFF_POOL);

		m_autoUpdateBarcodes = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_AUTO_UPDATE_BARCODES);
		m_ejectStdAlnMedia = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_EJECT_MEDIA);
		m_unloadDriveBeforeUnmount = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_SKIP_UNLOAD_DRIVE_BEFORE_UNMOUNT);
		m_setMedTypeDuringRuntime = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_SET_MEDIATYPE_DURING_RUNTIME);
		m_ResetContainerForAssignedMedia = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_RESET_CONTAINER_ON_ASSIGNED_MED);
		m_ResetExportLocationForAssignedMedia = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_RESET_EXPORTLOCATION_ON_ASSIGNED_MED);
		m_maintenanceForLibrary = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_MARKED_FOR_MAINTENANCE);
		m_useOnlyGalaxySpares = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_USE_ONLY_GALAXY_SPARES);
		m_stampMediaIfBlank = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_STAMP_MEDIA_IF_BLANK);
		m_useAutoDrvReplacement = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_ENABLE_AUTO_DRIVE_REPLACEMENT);
		m_fullScanOnEmptyBarcode = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_FULL_SCAN_UPON_EMPTY_BARCODE);
		m_useImportBit = Utilities.isFlagSet(attributeFlag2, MMS2_LIBRARY_EXT_USE_IMPEXP_BIT_FOR_EXPORT);
		m_hideLibrary = Utilities.isFlagSet(attributeFlag2, MMS2_HIDE_LIBRARY);
	}
	
	public void setMALibrary(MALibraryNode node) {
		maLibNode = node;
	}
	
	/**
	 * Compares the model string case-insensitively against three fixed model names. Any other
	 * model, including the empty default, gives false.
	 */
	public boolean isIPLibrary() {
		if (getModel().equalsIgnoreCase("ACSLS") || getModel().equalsIgnoreCase("ACSLS SN6000")
				|| getModel().equalsIgnoreCase("DAS"))
			return true;
		return false;
	}
	
	public Hashtable getMediaAgentlist(){
	    return mediaAgentHash;
	}
	
	/**
	 * Requests the media agents for the given id and blocks on a single wait, which the subtype
	 * 1108 confirmation's notify ends. It then calls populate. The results are left in the map
	 * returned by getMediaAgentlist.
	 */
	public synchronized void getMediaAgentsList(int id){
	    BaseFrame.instance().setFullBusyCursor();
	    RuntimeContext.setRequestStatusMessage();
	    CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaAgentsForLibrary(id, this);
	    
	    try{
	        wait();
	    }catch (Exception e){
	        e.printStackTrace();
	    }
	    populate();
	    BaseFrame.instance().resetFullBusyCursor();
	}

	public int getLowWaterMarkForScratchPool() {
		return scratchPoolLowWaterMark;
	}

	public void setLowWaterMarkForScratchPool(int scratchPoolLowWaterMark) {
		this.scratchPoolLowWaterMark = scratchPoolLowWaterMark;
	}

	/**
	 * Sets up a new movement policy whose type is 1 with the vault tracker lite license and 0
	 * otherwise, with ids of -1 and empty names. The ExportMediaPolicyController built on the
	 * wizard takes over from there; this method keeps no reference to it.
	 */
	public void addMovementPolicyAction() {
		MediaMovementPolicyData movementPolicy = new MediaMovementPolicyData(this);
		movementPolicy.setPolicyType(LicenseType.instance(getContext()).isVaultTrackerLiteLicense() ? 1 : 0);
		movementPolicy.setPolicyId(new IdNameItem(-1, UTF8String.emptyString));
		movementPolicy.setPolicyRuleId(new IdNameItem(-1, UTF8String.emptyString));
		movementPolicy.setDescription(UTF8String.emptyString);

		Wizard2 wizard = null;
		
		BaseFrame.instance().setFullBusyCursor();
		
		wizard = new Wizard2(getContext(),StringBank.EXPORT_MEDIA.getI18n());
		ExportMediaPolicyController ctrl = new ExportMediaPolicyController(wizard, movementPolicy, this, this, getContext());
		
		BaseFrame.instance().resetFullBusyCursor();

	}

	/**
	 * Both refresh forms reload this node's children, ignoring the argument.
	 */
	public void refresh(Object obj) {
		reloadChildren();
	}

	public void refresh() {
		reloadChildren();
	}

	public boolean isRemoveableMediaType() {
		return removeableMediaType;
	}

	/**
	 * The range is inclusive. For example, 11001 and 11999 set the flag, while 11000 and 12000
	 * clear it.
	 */
	public void setRemoveableMediaType(int mediaType) {
		if (mediaType >= 11001 && mediaType <= 11999)
			removeableMediaType = true;
		else
			removeableMediaType = false;
	}

	/**
	 * A choice of 1 cancels. The archive job check then gets one library entity carrying the
	 * library, media agent and comm cell ids, and a false result from the check also stops the
	 * delete.
	 */
	public void delete() {
		int choice = 0;
		choice = Utilities.showYesNoMessage(
				TreenodeStringBank.Are_you_sure_you_want_to_delete_this_Library_11.getI18n()
						+ toString() + "]?", StringBank.CONFIRM.getI18n(), 3);
		if (choice == 1) {
			return;
		}

		GenericEntity genericEntity = new GenericEntity();
		genericEntity.set_type_(EntityType.LIBRARY_ENTITY);
		genericEntity.setLibraryId(getId());
		genericEntity.setMediaAgentId(getMediaAgentId());
		genericEntity.setCommCellId(getCommCellId());
		List genericEntityList = new ArrayList();
		genericEntityList.add(genericEntity);
		if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), genericEntityList, null)) {
			return;
		}
		deleteLibrary(false);
	}
	
	/**
	 * Sends the delete request synchronously and accepts either response type. A nonzero error
	 * code or a non-blank message shows the error and returns before any refresh. Any other
	 * returned object is treated as success.
	 */
	private void deleteLibrary(boolean isDeconfigure) {
		ConfigureStorageLibraryReq req = new ConfigureStorageLibraryReq();
		StorageLibraryInfo library = new StorageLibraryInfo();
		library.setLibraryName(toString());
		library.setLibraryId(getId());
		library.setLibraryType(getLibraryType());
		req.setLibrary(library);
		library.setOpType(DELETE_LIBRARY);
		if (isDeconfigure) req.setIsDeconfigLibrary(1);
		
		GenericResp response = null;
		try {
			Object o = XMLServerObject.getInstance(getContext()).requestServer(req);
			if (o instanceof GenericResp) {
			    response = (GenericResp) o;
			    if (response.getErrorCode()!= 0 || response.getErrorMessage().trim().length() != 0) {
			        Utilities.showErrorMessage(response.getErrorMessage());
			        return;
			    }
			} else if (o instanceof telnerex.msgs.CVGui.GenericResp) {
			    telnerex.msgs.CVGui.GenericResp oldResponse = (telnerex.msgs.CVGui.GenericResp) o;
			    if (oldResponse.getErrorCode()!= 0 || oldResponse.getErrorMessage().trim().length() != 0) {
                    Utilities.showErrorMessage(oldResponse.getErrorMessage());
                    return;
                }
			}

			// After success, gumRefresh runs, and storage pools are reloaded on the event thread
			// when this library is a storage pool.
			gumRefresh();
			if (isStoragePool()) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						StoragePoolsNode.instance(getContext()).reloadChildren();
					}
				});
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		// This cleanup runs after success or a RemoteException, but not after the error returns
		// above.
		sortChildren();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetCursor();
		RuntimeContext.resetStatusMessage();
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
		releaseLock();
		int childrenCount = getChildCount();
		if (childrenCount > 0) {
			RuntimeContext.instance().getStatusBar().setStatusMessage(childrenCount + " " + StringBank.OBJECTS_1.getI18n());
		}
	}
	
	/**
	 * Same confirmation and archive job check as delete, but it sets the status message first and
	 * asks deleteLibrary to mark the request as a deconfigure.
	 */
	public void deConfigure() {
		int choice = 0;
		choice = Utilities.showYesNoMessage(
				TreenodeStringBank.Are_you_sure_you_want_to_deconfigure_this_Library.getI18n()
						+ toString() + "]?", StringBank.CONFIRM.getI18n(), 3);
		if (choice == 1) {
			return;
		}
		RuntimeContext.setRequestStatusMessage();
		
		GenericEntity genericEntity = new GenericEntity();
		genericEntity.set_type_(EntityType.LIBRARY_ENTITY);
		genericEntity.setLibraryId(getId());
		genericEntity.setMediaAgentId(getMediaAgentId());
		genericEntity.setCommCellId(getCommCellId());
		List genericEntityList = new ArrayList();
		genericEntityList.add(genericEntity);
		if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), genericEntityList, null)) {
			return;
		}
		deleteLibrary(true);        
	}

	/**
	 * Helper node used only to send the summary request. It reports the media-by-groups page type
	 * and the library id. loadXMLSummaryBean must store the library before the request runs, since
	 * getLibraryId reads it.
	 */
	public static class MediaByGroupsDummyNode extends CommNetTreeNode {

		LibraryNode libraryNode = null;

		public MediaByGroupsDummyNode(IContext context) {
			super(context);
		}

		public Object loadXMLSummaryBean(LibraryNode libNode) {
			libraryNode = libNode;
			GetXMLSummaryRequest request = new GetXMLSummaryRequest(this);
			return request.sendRequest();
		}

		public SummaryPagesType getSummaryPagesType() {
			return SummaryPagesType.MEDIA_BY_GROUPS;
		}

		public int getLibraryId() {
			return libraryNode.getId();
		}
	}
 

	/**
	 * The summary chart panel for this node is a TapeLibSummaryTabFrame wrapping the given
	 * component, and summaryHasCharts reports that charts exist.
	 */
	public JComponent createSummaryChartPanel(JComponent sp) {
		return new TapeLibSummaryTabFrame(this, sp);
				
	}

	public boolean summaryHasCharts()
	{
		return true;
	}

	public int getShowLibraryInDaGranularScreen() {
		return showLibraryInDaGranularScreen;
	}

	public void setShowLibraryInDaGranularScreen(int showLibraryInDaGranularScreen) {
		this.showLibraryInDaGranularScreen = showLibraryInDaGranularScreen;
	}

	public void setLibraryOfflineState(boolean value) {
		this.offlineStatus = value;
		
	}
	
	/**
	 * Builds a new entity on each call, carrying only the library id, name and entity type.
	 */
	public CvEntity getEntity () {
	    CvEntity entity = new CvEntity(getContext());
	    entity.setLibraryId(getId());
	    entity.setLibraryName(toString());
	    entity.set_type_(EntityType.LIBRARY_ENTITY);
	    return entity;
	}
	
	public void setAssociatedMAs(String associatedMAs) {
		this.associatedMAs  = associatedMAs;
	}

	/**
	 * Returns the display-name list when client display names are in use, and the plain list
	 * otherwise. The two lists are set separately, so each must be kept up to date on its own.
	 */
	public String getAssociatedMAs() {
		if(Utilities.useClientDisplayName())
			return getAssociatedDisplayMAs();
		else
			return associatedMAs;
	}
	
	public boolean isStoragePool() {
	    return isStoragePool;
	}

	public void setStoragePool(boolean isStoragePool) {
	    this.isStoragePool = isStoragePool;
	}

	/**
	 * Returns false for every library of this class.
	 */
	public boolean isSpareDiskLibrary(){
		return false;
	}
	
	public void setINotifier(INotifier iNotifier) {
		this.iNotifier = iNotifier;
	}
	
	public void setAssociatedDisplayMAs(String associatedDisplayMAs) {
		this.associatedDisplayMAs = associatedDisplayMAs;
	}

	public String getAssociatedDisplayMAs() {
		return associatedDisplayMAs;
	}
}
