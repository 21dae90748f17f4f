/*
 * Represents one storage pool in the console tree, wrapping the GSPStoragePool record it is built
 * from and deriving its icon, table columns and right-click menu from bits of the pool's type
 * value and from its WORM flag. loadFromServer fetches the pool again by id, caches its device
 * paths, library node and mount path, then adds the library list child and, for dedupe pools, a
 * dedupe engine child. Most menu actions find the DeviceNode under DevicesNode whose id equals the
 * pool id, then hand the work to it or open a dialog on it. Requests sent to the server
 * (reconfigure, delete) are followed by reloading the pools and devices trees on the Swing event
 * thread.
 */
package telnerex.mediamanagement.treenode;

import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.dialog.AddDiskLibraryDialog;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.MMXmlRequests;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.dialog.DiskShareDialog;
import telnerex.mediamanagement.dialog.MediaListDialog;
import telnerex.mediamanagement.dialog.StartOverDialog;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.ScaleoutOperationType;
import telnerex.msgs.App.StorageSubType;
import telnerex.msgs.App.UpdateStoragePolicyReq;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.MountPathEntity;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import telnerex.msgs.EVGui.GSPStoragePool;
import telnerex.msgs.EVGui.GetGSPStoragePoolsReq;
import telnerex.msgs.EVGui.GetGSPStoragePoolsResp;
import telnerex.msgs.EVGui.MMDevicePathInfo;
import telnerex.msgs.EVGui.MMLibraryAndDevicePathInfo;
import telnerex.msgs.JobManager.EJobType;
import telnerex.net.CvEntity;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.MediaRefreshingAction;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DeDupEngineRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Storage Pool Node.
 */
public class StoragePoolNode extends CommNetTreeNode {

    /**
     * Static, so it is shared by every StoragePoolNode: each constructor call overwrites it, and
     * the media-refresh menu lookup and the add-media-agents action use whichever context was
     * stored last.
     */
    private static IContext context = null;

    /**
     * Pool record supplied at construction or through setStoragePoolInfo; its type value drives
     * the icon, column text and menu layout, and its id and name identify the pool in every
     * request and device node lookup.
     */
    private GSPStoragePool storagePool;

    /**
     * Library node for the pool, set by setLibrary during loadFromServer; it stays null until the
     * node has been loaded, and while null the add-storage action falls through to the disk
     * library dialog.
     */
    private MagneticLibraryNode magneticLib = null;

    /**
     * Device paths last passed to setDevicePathInfo; the same list is turned into the items held
     * in originalDevicePaths.
     */
    private List<MMDevicePathInfo> devicePathInfo = null;

    private SortedListModel list = null;

    /**
     * Holds one DeviceControllerPathItem per entry of devicePathInfo, rebuilt from scratch on each
     * setDevicePathInfo call.
     */
    private Vector originalDevicePaths = new Vector();

    /**
     * Overwritten for each path inside setDevicePathInfo, so it ends up holding the device id of
     * the last path in the list; it stays at its previous value when the list is empty.
     */
    private int deviceId = 0;

    /**
     * Bit set tested by the WORM checks: bit 1 software, bit 2 hardware, bit 8 bucket-level lock.
     * For example a value of 10 (8 | 2) reports hardware WORM and bucket-level lock but not
     * software WORM, and a value of 3 reports both hardware and software WORM.
     */
    private int wormStoragePoolFlag = 0;

    private int isArchiveStorage = 0;

    public static final int SOFTWARE_WORM_FLAG = 1;

    public static final int HARDWARE_WORM_FLAG = 2;

    public static final int HARDWARE_WORM_BUCKET_LEVEL_LOCK_FLAG = 8;

    private StorageSubType storageSubType;

    MountPathEntity mountPath = null;

    /**
     * Resolved once when the class loads, so the menu entry built by getMediaRefreshingMenuString
     * and the comparison in menuAction use the same text.
     */
    private final static String MEDIA_REFRESH = TreenodeStringBank.Run_Media_Refreshing.getI18n();

    /**
     * Construct a new instance of the StoragePoolNode class.
     * @param ctx ctx
     * @param sp sp
     */
    public StoragePoolNode(final IContext ctx, final GSPStoragePool sp) {
        super(ctx, sp.getStoragePool().getStoragePoolId(), sp.getStoragePool().getStoragePoolName(), true);

        context = ctx;

        storagePool = sp;

        // The icon comes from the first type bit that is set, checked in the order 0x100, 0x4000,
        // 0x800000; a type of 0x4100 therefore gets the dedupe icon, and a type with none of the
        // three gets the default pools icon. The scaleout bit 0x2000000 plays no part in the icon
        // choice.
        if ((storagePool.getStoragePoolType() & 0x100L) == 0x100L) {
            setTreeIcon(ImageManager.getInstance().getIcon("IconGDSPolicy2"));
        } else if ((storagePool.getStoragePoolType() & 0x4000L) == 0x4000L) {
            setTreeIcon(ImageManager.getInstance().getIcon("IconGASPolicy"));
        }  else if ((storagePool.getStoragePoolType() & 0x800000L) == 0x800000L) {
            setTreeIcon(ImageManager.getInstance().getIcon("IconGlobalNonDedupePolicy"));
        } else {
            setTreeIcon(ImageManager.getInstance().getIcon("StoragePoolsIcon"));
        }

    }

    /**
     * Get Instance of StoragePoolNode.
     * @param ctx context
     * @return instance
     */
    public static StoragePoolNode instance(final IContext ctx) {
        // Obtained through the CommCell factory with an empty argument array rather than by
        // calling the constructor above.
        return (StoragePoolNode) CommCellFactory.instance(ctx).createInstance(StoragePoolNode.class, new Object []{});
    }

    /**
     * Set storage pool an column values.
     *
     * @param node node
     */
    public void nodeBeingAdded(final CommNetTreeNode node) {
        // Columns are refreshed each time this node is added to the tree.
        updateProperties();
    }

    /**
     * Returns the column wise information of this storage pool.
     */
    public void updateProperties() {

        // Builds six columns in a fixed order: name, type label, dependent copy count, retention,
        // hardware WORM and software WORM. Clearing first keeps repeated calls from appending a
        // second set of values.
        properties.clear();

        properties.add(storagePool.getStoragePool().getStoragePoolName());
        properties.add(getStoragePoolType((int) storagePool.getStoragePoolType()));
        properties.add(storagePool.getNumberOfDependentCopies());
        // Dedupe and non-dedupe global pools show N/A for retention; every other pool shows the
        // retention value from the record.
        if (isDedupePool() || isNonDedupePool()) {
            properties.add(StringBank.N_SLASH_A.getI18n());
        } else {
            properties.add(storagePool.getRetention());
        }

        // Tape pools (bit 0x4000) show N/A for hardware WORM, while the software WORM column is
        // filled for every pool type.
        if (isTapeStoragePool()) {
            properties.add(StringBank.N_SLASH_A.getI18n());
        } else {
            properties.add(isHardwareWormEnabledOnPool() ? StringBank.YES.getI18n() : StringBank.NO.getI18n());
        }

        properties.add(isSoftwareWormEnabledOnPool() ? StringBank.YES.getI18n() : StringBank.NO.getI18n());
    }

    /**
     * Adds a leading '*' to the add-storage entry when the library's type flag is 0xB; with no
     * library loaded yet the plain text is used.
     */
    private String getAddStorageMenuString() {
        if (magneticLib != null && magneticLib.getLibraryTypeFlag() == 0xB) {
            return '*' + MediamanagementStringBank.ADD_STORAGE.getI18n();
        }

        return MediamanagementStringBank.ADD_STORAGE.getI18n();
    }

    /**
     * Menu for pools whose type has none of the bits 0x100, 0x800000, 0x4000 or 0x2000000. Entries
     * ending in "->" open a nested group that "<-" closes, and empty strings sit between groups.
     */
    private String[] popupStringsForOldPools = new String [] {
        Utilities.DELETE,
        "",
        StringBank.VIEW_1.getI18n() + "->",
        TreenodeStringBank.AuxiliaryCopyJobs.getI18n(),
        StringBank.VIEW_SCHEDULES.getI18n(),
               "<-",
        Utilities.PROPERTIES + "->",
               MediamanagementStringBank.Storage_Pool.getI18n(),
               MediamanagementStringBank.Storage_Pool_Copy.getI18n(),
        "<-"
    };

    /**
     * Returns a list of the different strings that can appear in the popup menu.
     * @return a list of the different strings that can appear in the popup menu
     */
    public String [] getPopupStrings() {

        // Branches are tried in order and the first match wins: dedupe or non-dedupe global pool
        // without the scaleout bit, then tape (0x4000), then scaleout (0x2000000), then the fixed
        // old-pool menu. For example a type of 0x2000100 skips the first branch because the
        // scaleout bit is set and reaches the scaleout branch, while 0x800000 alone takes the
        // first.
        if (((((int) storagePool.getStoragePoolType()) & 0x100) == 0x100 || (((int) storagePool.getStoragePoolType()) & 0x800000) == 0x800000)
            && ((((int) storagePool.getStoragePoolType()) & 0x2000000) != 0x2000000)) {
            ArrayList list = new ArrayList(Arrays.asList(
                new String [] {
                    StringBank.VIEW_1.getI18n() + "->",
                    TreenodeStringBank.AuxiliaryCopyJobs.getI18n(),
                    getSchedulesMenuString(),
                                 "<-",
                    "",
                    MediamanagementStringBank.START_OVER.getI18n(),
                    Utilities.DELETE,
                    "",
                    Utilities.PROPERTIES + "->",
                                 MediamanagementStringBank.Storage_Pool.getI18n(),
                                 MediamanagementStringBank.Storage_Pool_Copy.getI18n(),
                    "<-"
                }));

            // For library type id 3 an Add group with storage and media agent entries, followed by
            // a separator, is inserted at the front of the menu.
            if (storagePool.getLibraryTypeId() == 3) {
                list.addAll(0, new ArrayList(Arrays.asList(
                    new String [] {
                        StringBank.ADD.getI18n() + "->",
                        getAddStorageMenuString(),
                        MediamanagementStringBank.ADD_MEDIA_AGENTS.getI18n(),
                        "<-",
                        ""
                    })));
            }

            return (String []) list.toArray(new String [list.size()]);
        } else if (((((int) storagePool.getStoragePoolType()) & 0x4000) == 0x4000)) {
            // getMediaRefreshingMenuString queries the device tree, so building this menu can
            // repopulate the matching device node.
            return new String [] {
                StringBank.ALL_TASKS.getI18n() + "->",
                getMediaRefreshingMenuString(),
                Utilities.CLONE_POLICY,
                "<-",
                "",
                Utilities.DELETE,
                "",
                StringBank.VIEW_1.getI18n() + "->",
                StringBank.MEDIA_FOR_REFRESH.getI18n(),
                TreenodeStringBank.AuxiliaryCopyJobs.getI18n(),
                getSchedulesMenuString(),
                "<-",
                "",
                MediamanagementStringBank.START_OVER.getI18n(),
                Utilities.PROPERTIES + "->",
                MediamanagementStringBank.Storage_Pool.getI18n(),
                MediamanagementStringBank.Storage_Pool_Copy.getI18n(),
                "<-"
            };
        } else if (((((int) storagePool.getStoragePoolType()) & 0x2000000) == 0x2000000)) {
            // If any device path of the pool is disabled, the scaleout menu is cut down to
            // Reconfigure and Delete; otherwise the full scaleout menu is shown. The paths are
            // read from the record held in storagePool, not from devicePathInfo.
            boolean showReconfigure = false;
            Iterator iTr = ((List<MMDevicePathInfo>) storagePool.getLibAndDeviceInfo().getDeviceInfoList()).iterator();
            MMDevicePathInfo deviceInfo;
            while (iTr.hasNext()) {
                deviceInfo = (MMDevicePathInfo) iTr.next();
                if (deviceInfo.getEnabled() == 0) {
                    showReconfigure = true;
                    break;
                }
            }

            if (showReconfigure) {
                List tempList = new ArrayList();
                tempList.add(0, MediamanagementStringBank.Reconfigure.getI18n());
                tempList.add(Utilities.DELETE);
                return (String[]) tempList.toArray(new String[tempList.size()]);
            } else {
                return new String [] {
                    MediamanagementStringBank.START_OVER.getI18n(),
                    Utilities.DELETE,
                    "",
                    StringBank.VIEW_1.getI18n() + "->",
                    getSchedulesMenuString(),
                    "<-",
                    Utilities.PROPERTIES + "->",
                    MediamanagementStringBank.Storage_Pool.getI18n(),
                    MediamanagementStringBank.Storage_Pool_Copy.getI18n(),
                    "<-"
                };
            }
        } else {
            return popupStringsForOldPools;
        }
    }

    /**
     * Load children from the database.
     */
    public void loadFromServer() {
        // Asks the pools root node for this pool by id and, if at least one pool comes back, takes
        // the first one's device paths, library and mount path. The storagePool record itself is
        // left as it was.
        RuntimeContext.setRequestStatusMessage();

        GetGSPStoragePoolsReq req = new GetGSPStoragePoolsReq();
        req.getStoragePool().setStoragePoolId(storagePool.getStoragePool().getStoragePoolId());
        GetGSPStoragePoolsResp resp = StoragePoolsNode.instance(
                            getContext()).getGetGSPStoragePoolsResp(req);

        if (resp.getStoragePools().size() > 0) {
            GSPStoragePool sp = (GSPStoragePool) resp.getStoragePools().get(0);
            setDevicePathInfo(sp.getLibAndDeviceInfo().getDeviceInfoList());
            setLibrary(sp.getLibAndDeviceInfo());
        }

        // The library list child is always added; the dedupe engine child only when the type has
        // bit 0x100.
        add(new LibraryListNode(getContext(), this));

        if (((((int) storagePool.getStoragePoolType()) & 0x100) == 0x100)) {
            add(new DeDupEngineRootNode(getContext(), storagePool.getStoragePool()));
        }

        sortChildren();
        notifyAllExplorers(-1);

        // Restores the cursor, status text and progress bar, then releases the load lock before
        // the child count is read.
        BaseFrame.instance().resetCursor();
        RuntimeContext.resetStatusMessage();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);

        releaseLock();

        int count = getChildCount();

        // A count of zero leaves the status bar message as it was.
        if (count > 0) {
            RuntimeContext.instance().getStatusBar().setStatusMessage(count + " " + StringBank.OBJECTS_1.getI18n());
        }
    }

    /**
     * Get storage pool information.
     *
     * @return storagePool
     */
    public GSPStoragePool getStoragePoolInfo() {
        return storagePool;
    }

    /**
     * Set storage pool information.
     *
     * @param strgPool strgPool
     */
    public void setStoragePoolInfo(GSPStoragePool strgPool) {
        storagePool = strgPool;
    }

    /**
     * Set Library.
     *
     * @param libAndDev libAndDev
     */
    public void setLibrary(MMLibraryAndDevicePathInfo libAndDev) {
        // Prefers the existing child of the libraries root with the same library id, so both trees
        // share one node; when none is found a standalone MagneticLibraryNode is built from the id
        // and name. The mount path is taken from the same record.
        magneticLib = (MagneticLibraryNode) LibrariesNode.instance(getContext()).getChildOfId(libAndDev.getLibrary().getLibraryId());
        if (magneticLib == null) {
            magneticLib = new MagneticLibraryNode(getContext(), new IdNameItem(libAndDev.getLibrary().getLibraryId(), libAndDev.getLibrary().getLibraryName()));
        }
        setMountPath(libAndDev.getMountPath());
    }

    /**
     * Get storage pool library.
     *
     * @return magneticLib
     */
    public MagneticLibraryNode getMagneticLib() {
        return magneticLib;
    }

    /**
     * Get type.
     *
     * @param type type
     * @return text text
     */
    public String getStoragePoolType(int type) {

        // Checks bits in a fixed order and returns the first match, so a type carrying both
        // 0x2000000 and 0x100 is labelled scaleout. A type with none of the four bits yields an
        // empty string. Callers pass the pool type cast to int, and every tested bit lies in the
        // low 32 bits.
        if ((type & 0x2000000) == 0x2000000) {
            return MediamanagementStringBank.Scaleout_Storage_Pool.getI18n();
        }
        if ((type & 0x100) == 0x100) {
            return MediamanagementStringBank.Global_Dedupe_Pool.getI18n();
        }
        if ((type & 0x4000) == 0x4000) {
            return MediamanagementStringBank.TapeSecondaryPool.getI18n();
        }
        if ((type & 0x800000) == 0x800000) {
            return MediamanagementStringBank.Global_Storage_Pool.getI18n();
        }
        return "";
    }

    /**
     *  boolean value for Tape storage pool.
     * @return boolean
     */
    public boolean isTapeStoragePool() {
        return (((((int) storagePool.getStoragePoolType()) & 0x4000) == 0x4000));
    }

    /**
     *  boolean value for non dedupe pool.
     * @return boolean
     */
    public boolean isNonDedupePool() {

        return (((((int) storagePool.getStoragePoolType()) & 0x800000) == 0x800000));
    }

    /**
     *  boolean value for dedupe pool.
     * @return boolean
     */
    public boolean isDedupePool() {

        // Bit 0x100 is the same test used for the dedupe engine child in loadFromServer and the
        // dedupe flag passed to StartOverDialog.
        return (((((int) storagePool.getStoragePoolType()) & 0x100) == 0x100));
    }

    /**
     * Refresh.
     * @param flag flag
     */
    public void refresh(int flag) {
        // Reloads children from the server before repainting; the flag argument is not used.
        reloadChildren();
        refresh();
    }

    /**
     * Takes the specified action and does it.
     * @param action action
     */
    public void menuAction(String action) {
        IdNameItem idNameItem;
        // Actions are matched against localized menu text ignoring case; only the clone entry is
        // compared with exact case. Text that matches no entry does nothing.
        if (action.equalsIgnoreCase(MediamanagementStringBank.ADD_STORAGE.getI18n())) {
            // A node that has never been expanded has no library yet, so it is loaded first;
            // otherwise magneticLib would still be null and the disk library dialog would be
            // chosen.
            if (isVirgin()) {
                loadFromServer();
            }

            // Library type flag 10, then the access-storage check, then cloud storage each pick
            // one of three remote host dialogs; anything else, including a null library, opens the
            // disk library dialog.
            if ((magneticLib != null) && (magneticLib.getLibraryTypeFlag() == 10)) {
                AddRemoteHostDialog.createNewHPStoreOnceDialog(getContext(), new IdNameItem(magneticLib.getId(), magneticLib.getName()),
                        storagePool.getStoragePool()).setVisible(true);
            } else if ((magneticLib != null) && magneticLib.isDDBoostAccessStorage()) {
                AddRemoteHostDialog.createNewDDBoostDialog(getContext(), new IdNameItem(magneticLib.getId(), magneticLib.getName()),
                        storagePool.getStoragePool()).setVisible(true);
            } else if ((magneticLib != null) && magneticLib.isCloudStorage()) {
                AddRemoteHostDialog.createNewRemoteHostDialog(getContext(), new IdNameItem(magneticLib.getId(), magneticLib.getName()),
                        storagePool.getStoragePool(), magneticLib.isMetallic()).setVisible(true);
            } else {
                new AddDiskLibraryDialog(getContext(), magneticLib,
                        storagePool.getStoragePool()).setVisible(true);
            }
        } else if (action.equalsIgnoreCase(MediamanagementStringBank.ADD_MEDIA_AGENTS.getI18n())) {
            // Refreshes the library list for this pool before the share dialog reads it; the
            // dialog is shown only when its table has rows.
            LibraryListNode.instance(context, this).refresh(this);
            DiskShareDialog diskDlg = new DiskShareDialog(this);
            if (!diskDlg.isEmptyTable()) {
                diskDlg.setVisible(true);
            }
        } else if (action.equalsIgnoreCase(StringBank.MEDIA_FOR_REFRESH.getI18n())) {
            new MediaListDialog(getContext(), BaseFrame.instance(),
                        getCommCellId(),
                        storagePool.getStoragePool().getStoragePoolId(),
                        null, true, true).setVisible(true);
        } else if (action.equalsIgnoreCase(MEDIA_REFRESH)) {
            mediaRefresh();
        } else if (action.equals(Utilities.CLONE_POLICY)) {
            clonePolicy();
        } else if (action.equalsIgnoreCase(TreenodeStringBank.AuxiliaryCopyJobs.getI18n())) {
            viewAuxiliaryCopyJobs();
        } else if (action.equalsIgnoreCase(Utilities.DELETE)) {
            delete();
        } else if (action.equalsIgnoreCase(MediamanagementStringBank.START_OVER.getI18n())) {
            // Start over works on a GenericEntity carrying the pool id and name as a storage
            // policy, and tells the dialog whether the pool is a dedupe pool (bit 0x100).
            StoragePoolEntity selectedPool = this.getStoragePoolInfo().getStoragePool();

            GenericEntity genericEntity = new GenericEntity();
            genericEntity.setStoragePolicyId(selectedPool.getStoragePoolId());
            genericEntity.setStoragePolicyName(selectedPool.getStoragePoolName());
            idNameItem = new IdNameItem (0, UTF8String.emptyString);
            idNameItem = this.getIdNameItem();
            new StartOverDialog(getContext(),
                                genericEntity,
                                (storagePool.getStoragePoolType() & 0x100) == 0x100,
                                idNameItem).setVisible(true);
        } else if (action.equalsIgnoreCase(MediamanagementStringBank.Storage_Pool.getI18n())) {
            viewProperties();
        } else if (action.equalsIgnoreCase(MediamanagementStringBank.Storage_Pool_Copy.getI18n())) {
            viewCopyProperties();
        } else if (action.equalsIgnoreCase(MediamanagementStringBank.Reconfigure.getI18n())) {
            reconfigureScaleoutStoragepool();
        }
    }

    /**
     * Reconfigure Scaleout storage pool.
     */
    private void reconfigureScaleoutStoragepool() {
        // Sends a reconfigure request keyed by pool id and name, with the pool addressed as a
        // storage policy.
        final UpdateStoragePolicyReq request = new UpdateStoragePolicyReq();
        request.getStoragePolicy().setStoragePolicyId(storagePool.getStoragePool().getStoragePoolId());
        request.getStoragePolicy().setStoragePolicyName(storagePool.getStoragePool().getStoragePoolName());
        request.setScaleoutOperationType(ScaleoutOperationType.RECONFIGURE);

        try {
            GenericResp resp = (GenericResp) XMLServerObject.sendRquestObject(
                    getContext(),
                    request,
                    new GenericResp(),
                    false);

            // failure
            if (resp.getErrorCode() > 0) {
                // A positive error code shows the server's message; zero or a negative code counts
                // as success.
                Utilities.showErrorMessage(resp.getErrorMessage());
            } else {
                // The tree reloads and the policy cache clear run later on the Swing event thread,
                // after this method has returned.
                javax.swing.SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        StoragePoolsNode.instance(getContext()).reloadChildren();
                        DataService.getInstance(getContext()).getDataService().clearStoragePolicieCache();
                        DevicesNode.instance(getContext()).reloadChildren();
                    }
                });
            }

        } catch (Exception saExp) {
            // Any exception from the request is only printed; no message reaches the user and no
            // reload happens.
            saExp.printStackTrace();
        }
    }

    /**
     * Looks up the device node with the pool's id, repopulating it once if it has no logical
     * children, and scans its children as CopyNode objects for copy option 0x2000000. The first
     * match returns the media refreshing text; with no match, or no storage pool, null is
     * returned.
     */
    private String getMediaRefreshingMenuString() {
        boolean originalCopyHasIndexes = false;
        if (storagePool != null) {
            IdNameItem idi = new IdNameItem(storagePool.getStoragePool().getStoragePoolId(), storagePool.getStoragePool().getStoragePoolName());
            DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(context).getChildOfId(idi.getId());
            int count = deviceNode.getLogicalChildCount();
            if (count == 0) {
                deviceNode.repopulate();
                count = deviceNode.getLogicalChildCount();
            }

            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    CopyNode copyNode = (CopyNode) deviceNode.getChildAt(i);

                    if (copyNode != null && copyNode.getCopyOption(0x2000000)) {
                        originalCopyHasIndexes = true;
                        break;
                    }
                }
            }
        }

        return originalCopyHasIndexes ? MEDIA_REFRESH : null;

    }

    private String getSchedulesMenuString() {
        // Non-dedupe global pools (bit 0x800000) get a leading '*' on the schedules entry.
        if ((((int) storagePool.getStoragePoolType()) & 0x800000) == 0x800000) {
            return '*' + StringBank.VIEW_SCHEDULES.getI18n();
        }

        return StringBank.VIEW_SCHEDULES.getI18n();
    }

    /**
     * Get Device Path Info.
     *
     * @return devicePathInfo
     */
    public List<MMDevicePathInfo> getDevicePathInfo() {
        return devicePathInfo;
    }

    /**
     * Get WORM storage Flag.
     *
     * @return wormStoragePoolFlag
     */
    public int getWormStoragePoolFlag() {
        return wormStoragePoolFlag;
    }

    /**
     * Set Worm Storage pool Flag.
     *
     * @param wormStoragePoolFlag wormStoragePoolFlag
     */
    public void setWormStoragePoolFlag(int wormStoragePoolFlag) {
        this.wormStoragePoolFlag = wormStoragePoolFlag;
    }

    /**
     * Get ArchiveStorage Flag.
     *
     * @return isArchiveStorage
     */
    public Integer getIsArchiveStorage() {
        return isArchiveStorage;
    }

    /**
     * Set Archive Storage Flag.
     *
     * @param isArchiveStorage isArchiveStorage
     */
    public void setIsArchiveStorage(int isArchiveStorage) {
        this.isArchiveStorage = isArchiveStorage;
    }

    /**
     * Determine whether this is bucket level WORM lock.
     * @return true if yes, false otherwise
     */
    public boolean isBucketLevelWORMLock() {
        return (wormStoragePoolFlag & HARDWARE_WORM_BUCKET_LEVEL_LOCK_FLAG) > 0;
    }

    /**
     * Determine whether this is Hardware WORM.
     * @return true if yes, false otherwise
     */
    public boolean isHardwareWormEnabledOnPool() {
        return (wormStoragePoolFlag & HARDWARE_WORM_FLAG) > 0;
    }

    /**
     * Determine whether this is Software WORM.
     * @return true if yes, false otherwise
     */
    public boolean isSoftwareWormEnabledOnPool() {
        return (wormStoragePoolFlag & SOFTWARE_WORM_FLAG) > 0;
    }

    /**
     * Set device path info.
     *
     * @param devPathInfo devPathInfo
     */
    public void setDevicePathInfo(List<MMDevicePathInfo> devPathInfo) {
        // Empties both derived collections before taking the new list. The previous list is
        // cleared in place before the reference is replaced, so a caller still holding it sees it
        // emptied.
        originalDevicePaths.removeAllElements();
        if (devicePathInfo != null) {
            devicePathInfo.clear();
        }

        devicePathInfo = devPathInfo;

        // Each path is copied field by field into a DeviceControllerPathItem; the numeric ids,
        // enabled state and access type are narrowed to int.
        for (int i = 0; i < devicePathInfo.size(); i++) {
            DeviceControllerPathItem item = new DeviceControllerPathItem();

            setDeviceId((int) devicePathInfo.get(i).getDeviceId());

            item.deviceControllerId = (int) devicePathInfo.get(i).getDeviceControllerId();
            item.deviceControllerEnabled = (int) devicePathInfo.get(i).getEnabled();
            item.MAClientId = devicePathInfo.get(i).getMediaAgent().getId();
            item.MAClientName = devicePathInfo.get(i).getMediaAgent().getName();
            item.deviceControllerPath = devicePathInfo.get(i).getPath();
            item.deviceControllerUser = devicePathInfo.get(i).getUserName();
            item.readWriteAccess = (int) devicePathInfo.get(i).getAccessType();

            originalDevicePaths.add(item);
        }
    }

    /**
     * Get original device paths.
     *
     * @return originalDevicePaths
     */
    public Vector getOriginalDevicePaths() {
        return originalDevicePaths;
    }

    /**
     * Set original device paths.
     *
     * @param paths paths
     */
    public void setOriginalDevicePaths(Vector paths) {
        // Replaces the vector reference outright; a later setDevicePathInfo empties and refills
        // whatever vector is held here.
        originalDevicePaths = paths;
    }

    /**
     * Get device id.
     *
     * @return deviceId
     */
    public int getDeviceId() {
        return deviceId;
    }

    /**
     * Set device id.
     *
     * @param id id
     */
    public void setDeviceId(int id) {
        deviceId = id;
    }

    public MountPathEntity getMountPath() {
        return mountPath;
    }

    public void setMountPath(MountPathEntity mountPath) {
        this.mountPath = mountPath;
    }
    
     /**
     *  Get StoragePoolEntity.
     *
     *  @return CvEntity
     */
    public CvEntity getEntity() {
        // Builds a fresh storage pool entity from the current record's id and name on every call.
        CvEntity cvEntity = new CvEntity(getContext());
        cvEntity.set_type_(EntityType.STORAGE_POOL_ENTITY);
        cvEntity.setStoragePoolId(storagePool.getStoragePool().getStoragePoolId());
        cvEntity.setStoragePoolName(storagePool.getStoragePool().getStoragePoolName());
        return cvEntity;
    }

    /**
     * View properties of parent Storage Policy .
     */
    public final void viewProperties() {
        // The matching DeviceNode is marked as a storage pool before its properties dialog opens.
        IdNameItem idi = new IdNameItem(storagePool.getStoragePool().getStoragePoolId(), storagePool.getStoragePool().getStoragePoolName());
        DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(idi.getId());
        deviceNode.setIsStoragePool(true);
        deviceNode.viewProperties();
    }

    /**
     * View Copy properties of parent Storage Policy .
     */
    public final void viewCopyProperties() {

        // Shows the copy detail dialog for the primary copy of the device node that shares this
        // pool's id.
        IdNameItem idi = new IdNameItem(storagePool.getStoragePool().getStoragePoolId(), storagePool.getStoragePool().getStoragePoolName());
        DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(idi.getId());
        new AGCDetailDialog(deviceNode, deviceNode.getPrimaryCopy(), true).setVisible(true);
    }

    /**
     * Get AUX copy jobs.
     */
    public final void viewAuxiliaryCopyJobs() {
        IdNameItem idi = new IdNameItem(storagePool.getStoragePool().getStoragePoolId(), storagePool.getStoragePool().getStoragePoolName());
        DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(idi.getId());
        // Opens the job history filter on the matching device node, limited to auxiliary copy
        // jobs.
        new AdminJobHistoryFilterDialog(deviceNode,
                                        false,
                                        false,
                                        false,
                                        false,
                                        EJobType.AUXCOPY).setVisible(true);
    }

    /**
     * Run media refreshing on the matching device node.
     *
     */
    public final void mediaRefresh() {

        IdNameItem idi = new IdNameItem(storagePool.getStoragePool().getStoragePoolId(), storagePool.getStoragePool().getStoragePoolName());
        DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(idi.getId());
        // Runs the media refreshing action directly, passing no event object.
        new MediaRefreshingAction(deviceNode).actionPerformed(null);
    }

    private void clonePolicy() {
        // Cloning is handed to the device node that shares this pool's id.
        IdNameItem idi = new IdNameItem(storagePool.getStoragePool().getStoragePoolId(), storagePool.getStoragePool().getStoragePoolName());
        DeviceNode deviceNode = (DeviceNode) DevicesNode.instance(getContext()).getChildOfId(idi.getId());
        deviceNode.clonePolicy();
    }

     /**
     * Deletes this storage pool after the user has typed the confirmation text.
     */
    public void delete() {
        // A reply of 1 from the yes/no prompt cancels; any other reply moves on to the typed
        // confirmation.
        int option = Utilities.showYesNoMessage(
            MessageFormat.format(TreenodeStringBank.treenode_StoragePool_key1.getI18n(), toString()),
                                         StringBank.CONFIRM_DELETE.getI18n(),
                                         3);
        if (option == 1) {
            return;
        }
        String message = TreenodeStringBank.treenode_StoragePool_key_2.getI18n();
        String pattern = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
        message = MessageFormat.format(message, toString(), pattern);

        String confirm = UTF8String.emptyString;

        // Loops until the trimmed input equals the erase-and-reuse text ignoring case; a wrong or
        // empty entry shows an error and resets confirm to empty so the prompt repeats, and a
        // cancelled dialog (null) returns without deleting.
        while (confirm.length() == 0) {
            confirm = Utilities.showInputDialog(getContext(), BaseFrame.instance(), message,
                                   StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                                   2, 0);
            if (confirm == null) {
                return;
            } else if ((confirm.length() == 0)
                || (!confirm.trim().equalsIgnoreCase(pattern))) {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                confirm = UTF8String.emptyString;
            } else {
                Logger.instance().println(new Object [] {"Delete Confirmed by user : " + confirm});
            }
        }
        GenericEntity stPolicyEntity = new GenericEntity();
        stPolicyEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
        stPolicyEntity.setStoragePolicyId(storagePool.getStoragePool().getStoragePoolId());

        // The pool is checked as a storage policy entity; deletion goes ahead only when the
        // archive job check returns true.
        List list = new ArrayList();
        list.add(stPolicyEntity);
        ArchiveJobExistanceCheck mainObj = ArchiveJobExistanceCheck.instance();
        if (mainObj.archiveJobExistanceCheck(getContext(), list, null)) {
            Logger.instance().println(new Object [] {"Deleting pool=", toString()});
            int mOption = 0;
            RuntimeContext.setRequestStatusMessage();
            BaseFrame.instance().setFullBusyCursor();

            MMXmlRequests mmrq = new MMXmlRequests();
            // A new DeviceNode built from the pool's id and name carries the delete request, with
            // delete operation type 0 and mode 44, instead of the node found in the devices tree.
            DeviceNode deviceNode = new DeviceNode(getContext(), new IdNameItem(
                                                                                storagePool.getStoragePool().getStoragePoolId(),
                                                                                storagePool.getStoragePool().getStoragePoolName()));
            deviceNode.setDeleteOperationType(mOption);
            deviceNode.setMode(44);
            mmrq.DeleteArchiveGroupXML(deviceNode);
            // Both trees are reloaded on the Swing event thread once the delete request has been
            // sent.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    StoragePoolsNode.instance(getContext()).reloadChildren();
                    DevicesNode.instance(getContext()).reloadChildren();

                }
            });

        }
    }

    /**
     * @param storageSubType the storageSubType to set
     */
    public void setStorageSubType(StorageSubType storageSubType) {
        this.storageSubType = storageSubType;
    }

    /**
     * @return the storageSubType
     */
    public StorageSubType getStorageSubType() {
        return storageSubType;
    }
}
