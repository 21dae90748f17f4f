/*
 * Represents one mount path in the library tree. It holds the mount path's space figures, reader
 * and writer limits, status, type-specific device data and job state, builds its table row and
 * context menu, and carries out the menu commands. Data arrives asynchronously: updateProperties2
 * and getDevicePathsForMountPoint send requests that name this node as observer and then block on
 * its monitor, while update parses the typed items of each reply into the fields and rebuilds the
 * row. Changes go the other way: saveChanges and deleteContents call pumpData with 60 or 59, and
 * writeData has a serializing branch for each of those values, whose operation codes 15 and 18
 * update later matches in the result reply. Deletion, validation, labeling, moving and sharing are
 * driven from menuAction through confirmation dialogs and request/response calls to
 * XMLServerObject.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.VaultLockDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.MountPathDeviceControllerData;
import telnerex.mediamanagement.SharedMountPathData;
import telnerex.mediamanagement.dialog.DynamicMountPathDetailDialog;
import telnerex.mediamanagement.dialog.MediaDataInfoDialog;
import telnerex.mediamanagement.dialog.MountPathDetailDialog;
import telnerex.mediamanagement.dialog.ValidateMountPathDialog;
import telnerex.msgs.App.GetMetallicStorageInfoResp;
import telnerex.msgs.App.MetallicStorageInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.EVGui.CanDeleteLibraryMountPathReq;
import telnerex.msgs.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.EVGui.ConfigureStorageLibraryResp;
import telnerex.msgs.EVGui.DDBEngineInfo;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.CvEntity;
import telnerex.net.DataCollector;
import telnerex.net.DeviceControllerPathItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.newreports.storagesummary.MountpathContentTabFrame;
import telnerex.schedule.admin.MountPathMoveJobOperationPanel;
import telnerex.schedule.workflow.WorkflowEngineAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.Util;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Acts as a tree node, as the observer whose update receives server replies, and as the data
 * collector whose writeData produces outgoing requests.
 */
public class MountPathNode extends CommNetTreeNode
        implements ObserverEx, DataCollector {

    private final String[] popupStrings = {StringBank.VIEW_CONTENTS.getI18n(),
        StringBank.DELETE_CONTENTS.getI18n(), MediamanagementStringBank.DELETE_MOUNT_PATH.getI18n(), "", Utilities.PROPERTIES
    };
    /**
     * Online state as last reported by the server: item 8087 sets it true only when its value is
     * 1, and setOnline can also write it.
     */
    private boolean online;

    /**
     * Chooses between the normal and the disabled icon in setTreeIcon; the server's icon-status
     * item 9798 sets it through setShowOnlineIcon.
     */
    private boolean showOnlineIcon = true;

    public boolean isShowOnlineIcon() {
        return showOnlineIcon;
    }

    /**
     * Only the value 1 turns the icon on; 0, 2 or any other value, including negatives, gives
     * false.
     */
    public void setShowOnlineIcon(int showIconStatus) {
        this.showOnlineIcon = (showIconStatus == 1);
    }
    /**
     * Holds at most one MetallicStorageInfo, because each item 9861 in a device-path reply
     * replaces the whole response object; it is null until then, and getMetallicStorageInfoResp
     * substitutes an empty one.
     */
    private GetMetallicStorageInfoResp metallicStorageInfoResp;
    private long freeSpace;
    private long usedSpace;
    private long m_iTotalSpace;
    /**
     * The current counters start at -1 and are overwritten only by items 8088 and 8089 of a
     * properties reply, so -1 means no value has been received yet.
     */
    private int currentReads;
    private int currentWrites;
    /**
     * These limits double as "not set" markers for writeData: maxReads and maxReadersAndWriters
     * are left out of a save at -1 and maxWrites at -2, so a maxWrites of -1 is still sent.
     */
    private int maxReads;
    private int maxWrites;
    private int maxReadersAndWriters;
    /**
     * Sent as item 4114 in the content-deletion request and ahead of changed descriptions, and
     * used as the id given to the contents dialog.
     */
    private int mediaid;
    /**
     * Starts as an empty IdNameItem rather than null, so writeData counts and sends item 9819
     * unless setUserCredentials(null) is called.
     */
    private IdNameItem userCredentials;
    /**
     * Status and offline-reason texts come from reply items 8368 and 8375; the status text goes
     * straight into the table row.
     */
    private String mediaStatusPropertyItem;
    private String mediaOfflineReasonItem;
    public static final String MAKEONLINE = StringBank.ONLINE_1.getI18n();
    public static final String MAKEOFFLINE = StringBank.OFFLINE_1.getI18n();
    public static final String ADD = StringBank.ADD_MOUNT_PATH_1.getI18n();
    //
    public static final int MOUNT_PATH_MAGNETIC = 0;
    /**
     * Values of mountpathType, read from item 8407 in update and echoed in writeData; types 2, 4,
     * 5, 7 and 9 are the ones that get a fresh SharedMountPathData and the dynamic properties
     * dialog.
     */
    public static final int MOUNT_PATH_CENTERA = 1;
    public static final int MOUNT_PATH_DYNAMIC_SHARED = 2;
    public static final int MOUNT_PATH_TAPE = 3;
    public static final int MOUNT_PATH_SHARED_STATIC = 4;
    public static final int MOUNT_PATH_SHARED_REPLICA = 5;
    public static final int MOUNT_PATH_DRU = 6;
    public static final int MOUNT_PATH_EXTERNAL_REMOTE_HOST = 7;
    public static final int MOUNT_PATH_RPSTORE = 9;
    //
    public static final int indexMA = 0;
    public static final int indexPath = 1;
    public static final int indexUserName = 2;
    public static final int indexAccess = 3;
    public static final int indexMaxWriters = 4;
    public static final int indexEnabled = 5;
    public static final int indexController = 6;
    public static final int indexTransType = 8;
    //

    private int currentOperationItem = -1;
    /**
     * Starts as magnetic; a properties reply may change it, and the menu, the table row, the
     * dialog choice and the layout of a save all branch on it.
     */
    private int mountpathType;
    private String centerraClusterId;
    private long centerraFreeSpace;
    private long centerraCapacity;
    /**
     * Rows are two-element Vectors holding a client name and then its Integer id, appended from
     * item 8404; nothing here clears the Vector, so checkForDuplicateEntry is what keeps repeated
     * replies from adding the same client twice.
     */
    private final Vector centerraTableData;
    /**
     * Created anew whenever item 8407 reports a shared or remote type, so the device items that
     * fill it must come after the type item in the same reply; it stays null for other types
     * unless set through setSharedMountPathData.
     */
    private SharedMountPathData m_clarionData;
    /**
     * maxSpaceToUse starts at -1 and is sent in a save whenever it is not 0; reserveSpace defaults
     * to 512 and is sent unless -1; attributeFlag is a bit set of the MNTPTH_ATTRIB_ masks and is
     * sent unless -1.
     */
    private int maxSpaceToUse, reserveSpace, attributeFlag;
    /**
     * Filled only from item 16202 of a properties reply, and 0 until one carries it.
     */
    private long sizeToBePruned = 0;
    /**
     * Bit masks within attributeFlag; 128 is the same bit that updateProperties tests as 0x80 for
     * its boolean column.
     */
    public static final int MNTPTH_ATTRIB_BUFFERED_IO = 1;
    public static final int MNTPTH_ATTRIB_ONLY_FOR_SILO_RESTORES = 2;
    public static final int MNTPTH_ATTRIB_DATA_PRUNING = 8;
    public static final int MNTPTH_ATTRIB_ENABLE_CLOUD_PRUNING = 32;
    public static final int MNTPTH_ATTRIB_GFS_VOL_CONFIGURED = 64;
    public static final int MNTPTH_ATTRIB_CAN_DRILL_HOLES = 128;
    public static final int MNTPTH_ATTRIB_USE_DATAPATH_SETTINGS_MA_FOR_PRUNING = 256;
    public static final int MNTPTH_ATTRIB_MP_MOVE_IN_SECOND_PHASE = 0x1000;
    public static final int MNTPTH_ATTRIB_PREVENT_DATA_BLOCK_REFERENCES = 0x2000;
    public static final int MNTPTH_ATTRIB_HEDVIG_STORAGE_CONFIG = 0x4000;
    public static final int MNTPTH_MAX_WRITERS = 1000;
    private String description;
    /**
     * Description strings waiting to be sent; null means none changed, and when set writeData adds
     * one name item per entry plus the media id item.
     */
    Vector changedDescriptionItems;
    /**
     * Null until a device-path reply arrives; IsGlacier and GetGlacierVault treat null as the cue
     * to fetch, while isCloudMicropruningAllowed reads it without fetching.
     */
    Vector devicePathsForMountPoint;
    /**
     * A non-empty job id adds Release Reservation to the menu and shows the media agent in the
     * row; an empty one hides both.
     */
    String m_iJobId;
    int m_totalJobs;
    String m_mediaAgentStr;
    private int reserveBitMask;
    private boolean isResourceStuck;
    String m_DeviceName;
    /**
     * Chunk file increment in MB; sent as item 9211 unless it is -1, so the default 0 is sent.
     */
    private int m_ChunkFileIncrSizeMB;
    /**
     * Last value of item 9624, which is also copied onto the current controller's record.
     */
    private int deviceacessible;

    /**
     * Drive id passed to the server when a reservation is released.
     */
    private int magneticDriveId;
    /**
     * Drives the access column: -1, 0 and any other value map to three different texts in
     * getAccessString.
     */
    private int accessAttribute;
    private boolean activeDedup;
    private boolean libraryUsedForLogCaching = false;
    /**
     * Null until the first properties reply, after which it is emptied and refilled from items
     * 9623 on every reply.
     */
    private Vector<DDBEngineInfo> ddbEnginesOnMountPath = null;

    /**
     * Getter for property deviceControllerReadWriteAccess.
     *
     * @return Value of property deviceControllerReadWriteAccess.
     *
     */
    public int getDeviceControllerReadWriteAccess() {
        return deviceControllerReadWriteAccess;
    }

    /**
     * Setter for property deviceControllerReadWriteAccess.
     *
     * @param deviceControllerReadWriteAccess New value of property
     * deviceControllerReadWriteAccess.
     *
     */
    public void setDeviceControllerReadWriteAccess(int deviceControllerReadWriteAccess) {
        this.deviceControllerReadWriteAccess = deviceControllerReadWriteAccess;
    }
    /**
     * Bit set tested in getPopupStrings against the three DATASERVER_*_DEVICEACCESS masks of
     * DynamicMountPathDetailDialog to decide the validate entry's prefix and whether Move is
     * offered.
     */
    private int deviceControllerReadWriteAccess = 0;

    /**
     * Read through getDeviceItem when ids are needed; writeData sends this field itself as item
     * 8409.
     */
    private telnerex.net.IdNameItem deviceItem;

    /**
     * Getter for property mountPathMaxSpacetoUse.
     *
     * @return Value of property mountPathMaxSpacetoUse.
     *
     */
    public long getMountPathMaxSpacetoUse() {
        return mountPathMaxSpacetoUse;
    }

    /**
     * Setter for property mountPathMaxSpacetoUse.
     *
     * @param mountPathMaxSpacetoUse New value of property
     * mountPathMaxSpacetoUse.
     *
     */
    public void setMountPathMaxSpacetoUse(long mountPathMaxSpacetoUse) {
        this.mountPathMaxSpacetoUse = mountPathMaxSpacetoUse;
    }
    /**
     * Shown in the max-space column; for an external remote host with unknown space it is
     * multiplied by 1024*1024 before display, otherwise it is shown as stored.
     */
    private long mountPathMaxSpacetoUse;

    /**
     * Sent as 0 or 1 in item 8423 when a shared or remote type is saved.
     */
    boolean m_aliasNameChanged = false;
    public static final int CLOUDMICROPRUNINGSP = 11;

    /**
     * Getter for property libraryUsedForLogCaching.
     *
     * @return Value of property libraryUsedForLogCaching.
     *
     */
    public boolean isLibraryUsedForLogCaching() {
        return libraryUsedForLogCaching;
    }

    /**
     * Sets the defaults whose sentinel values writeData relies on when deciding which optional
     * items to send.
     */
    public MountPathNode(IContext context, int id, String value) {
        super(context, id, value, false);
        online = true;
        showOnlineIcon = true;
        currentReads = -1;
        currentWrites = -1;
        maxReads = -1;
        // -2, not -1, is the "unset" marker that writeData checks for maxWrites.
        maxWrites = -2;
        maxReadersAndWriters = -1;
        mediaid = 0;
        userCredentials = new IdNameItem();
        centerraTableData = new Vector();
        m_iTotalSpace = 0;
        centerraFreeSpace = 0;
        centerraCapacity = 0;
        centerraClusterId = UTF8String.emptyString;
        mountpathType = MOUNT_PATH_MAGNETIC;
        description = UTF8String.emptyString;
        changedDescriptionItems = null;
        devicePathsForMountPoint = null;
        m_iJobId = new String("");
        m_totalJobs = 0;
        m_mediaAgentStr = UTF8String.emptyString;
        maxSpaceToUse = -1;
        // A default other than -1, so a save sends 512 unless a reply or setter changed it.
        reserveSpace = 512;
        attributeFlag = 0;
        reserveBitMask = 0;
        isResourceStuck = false;
        m_DeviceName = new String("");
        m_ChunkFileIncrSizeMB = 0;
        deviceacessible = 0;
        magneticDriveId = 0;
        mediaStatusPropertyItem = StringBank.READY_1.getI18n();
        mediaOfflineReasonItem = StringBank.NOT_APPLICABLE_SQB_1.getI18n();
        accessAttribute = 0;
        activeDedup = false;

    }

    public MountPathNode(IContext context, telnerex.net.IdNameItem aItem) {
        this(context, aItem.getId(), aItem.getName());
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean aOnline) {
        online = aOnline;
    }

    public String getDefaultString() {
        return Utilities.PROPERTIES;
    }

    /**
     * Rebuilds the row list for the table view from the current fields, in column order: name, an
     * optional device column, status, access, four space values, the attribute boolean, job id,
     * job count and media agent. Does nothing when properties is null.
     */
    public void updateProperties() {
        if (properties != null) {
            properties.clear();
            properties.add(toString());
            // Shared and remote types always get a device column from m_DeviceName; under a
            // magnetic library the N/A placeholder is added only when that library's column 1
            // header is the device name text, so the row stays aligned with the header.
            if (mountpathType == MOUNT_PATH_SHARED_STATIC || mountpathType == MOUNT_PATH_SHARED_REPLICA
                    || mountpathType == MOUNT_PATH_DYNAMIC_SHARED
                    || mountpathType == MOUNT_PATH_EXTERNAL_REMOTE_HOST
                    || mountpathType == MOUNT_PATH_RPSTORE) {
                {
                    properties.add(m_DeviceName);
                }

            } else if (getLibraryNode() != null && getLibraryNode() instanceof MagneticLibraryNode) {

                if (getLibraryNode().getColumnName(1).equalsIgnoreCase(StringBank.DEVICE_NAME_2.getI18n())) {
                    properties.add(StringBank.N_SLASH_A.getI18n());
                }
            }

            properties.add(mediaStatusPropertyItem);

            properties.add(getAccessString());

            Capacity prop = null;
            // The second clause repeats the type test, so this branch runs only for an external
            // remote host whose free or total space is -1 or less; for example, free space -1
            // gives N/A, N/A, the max space, then N/A.
            if (mountpathType == MOUNT_PATH_EXTERNAL_REMOTE_HOST
                    && (mountpathType != MOUNT_PATH_EXTERNAL_REMOTE_HOST || getFreeSpace() <= -1 || getTotalSpace() <= -1)) {
                properties.add(StringBank.N_SLASH_A.getI18n());
                properties.add(StringBank.N_SLASH_A.getI18n());

                // Here the max space is scaled by 1024*1024 before wrapping, so 2 becomes 2097152;
                // the other branch passes the stored value unscaled.
                prop = new Capacity(getMountPathMaxSpacetoUse() * 1024 * 1024);
                properties.add(prop);
                properties.add(StringBank.N_SLASH_A.getI18n());

            } else {
                prop = new Capacity(getFreeSpace(), true);
                properties.add(prop);
                prop = new Capacity(getTotalSpace(), true);
                properties.add(prop);
                prop = new Capacity(getMountPathMaxSpacetoUse(), true);
                properties.add(prop);
                prop = new Capacity(getReserveSpace(), true);
                properties.add(prop);
            }

            Boolean b;
            // Tests bit 0x80 of attributeFlag, the MNTPTH_ATTRIB_CAN_DRILL_HOLES bit: a flag of
            // 136 gives true and a flag of 8 gives false.
            b = new Boolean((getAttributeFlag() & 0x80) > 0);
            properties.add(b);

            // Empty strings keep the cell count fixed when there is no job; a job count of 0 also
            // shows as blank.
            properties.add((m_iJobId.length() > 0) ? m_iJobId : "");

            properties.add((m_totalJobs > 0) ? (m_totalJobs) : "");

            // The media agent appears only alongside a job id, so a leftover m_mediaAgentStr
            // without a job stays hidden.
            String mediaAgentStr = ((m_iJobId.length() > 0) ? (m_mediaAgentStr.length() > 0 ? m_mediaAgentStr : "") : "");
            properties.add(mediaAgentStr);

        }
    }

    /**
     * Synchronous properties refresh: sends the request with this node as observer, then blocks on
     * this node's monitor until another thread notifies it; update applies the reply under subtype
     * 8080.
     */
    public synchronized void updateProperties2() {
        {

            RuntimeContext.setRequestStatusMessage();
            // The device id comes from getDeviceItem, so it is 0 when no device item is set.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getMountPathProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getLibraryID(), getId(), getDeviceItem().getId(), this);

        }
        try {
            // Any exception, including an interrupt, is only printed, and the method returns with
            // whatever fields the reply has set by then.
            this.wait();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long aValue) {
        freeSpace = aValue;
    }

    public long getUsedSpace() {
        return usedSpace;
    }

    public void setUsedSpace(long aValue) {
        usedSpace = aValue;
    }

    public long getTotalSpace() {
        return m_iTotalSpace;
    }

    public void setTotalSpace(long iTotalSpace) {
        this.m_iTotalSpace = iTotalSpace;
    }

    public void setReserveSpace(int aValue) {
        reserveSpace = aValue;
    }

    public int getReserveSpace() {
        return reserveSpace;
    }

    public void setMaxReads(int aValue) {
        maxReads = aValue;
    }

    public int getMaxReads() {
        return maxReads;
    }

    public int getCurrentReads() {
        return currentReads;
    }

    public void setMaxWrites(int aValue) {
        maxWrites = aValue;
    }

    public int getMaxWrites() {
        return maxWrites;
    }

    public void setMaxReadersAndWriters(int aValue) {
        maxReadersAndWriters = aValue;
    }

    public int getMaxReadersAndWriters() {
        return maxReadersAndWriters;
    }

    public int getCurrentWrites() {
        return currentWrites;
    }

    public void setMediaId(int aValue) {
        mediaid = aValue;
    }

    public int getMediaId() {
        return mediaid;
    }

    public void setMaxSpaceToUse(int aValue) {
        maxSpaceToUse = aValue;
    }

    public int getMaxSpaceToUse() {
        return maxSpaceToUse;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String sDescription) {
        this.description = sDescription;
    }

    public void setChangedDescriptionItems(Vector aItems) {
        changedDescriptionItems = aItems;
    }

    /**
     * Setter for property libraryUsedForLogCaching.
     *
     * @param libraryUsedForLogCaching New value of property
     * libraryUsedForLogCaching.
     *
     */
    public void setLibraryUsedForLogCaching(boolean libraryUsedForLogCaching) {
        this.libraryUsedForLogCaching = libraryUsedForLogCaching;
    }

    public void setMediaAgent(String mediaAgentStr) {
        m_mediaAgentStr = mediaAgentStr;
    }

    public void setJobId(String aValue) {
        m_iJobId = aValue;
    }

    public String getJobId() {
        return m_iJobId;
    }

    public void setTotalJobsCount(int aValue) {
        m_totalJobs = aValue;
    }

    public int getTotalJobsCount() {
        return m_totalJobs;
    }

    public void setDeviceName(String deviceName) {
        m_DeviceName = deviceName;
    }

    public String getDeviceName() {
        return m_DeviceName;
    }

    public void setReserveBitMask(int bitMask) {
        reserveBitMask = bitMask;
    }

    public int getReserveBitMask() {
        return reserveBitMask;
    }

    public void setResourceStuck(boolean stuck) {
        isResourceStuck = stuck;
    }

    public boolean isResourceStuck() {
        return isResourceStuck;
    }

    /**
     * Rebuilds the row and then asks every explorer to redraw with -1.
     */
    public void refreshTableView() {
        updateProperties();
        notifyAllExplorers(-1);
    }

    /**
     * Builds the context menu from the mount path type, the device access bits, the reservation
     * state and cloud vault detection; menuAction matches entries back by their text, and ""
     * entries are separators.
     */
    public String[] getPopupStrings() {
        // Evaluated first for every node, so a node whose device paths were never fetched makes a
        // blocking getDevicePathsForMountPoint call here, even under an RPStore library.
        boolean isGlacier = IsGlacier();

        // An RPStore parent gets a fixed three-entry menu, and nothing below applies to it.
        if (getRPStoreLibraryNode() instanceof RPStoreLibraryNode) {
            return new String[]{
                Utilities.PROPERTIES, "", MediamanagementStringBank.Share_RPStore.getI18n()
            };
        }

        // True when any of the three device-access bits is set; the conditional yields false only
        // when all three masks give 0.
        boolean groupArchiveFileDeleteEnable = (this.deviceControllerReadWriteAccess
                & DynamicMountPathDetailDialog.DATASERVER_FC_DEVICEACCESS)
                == 0
                && (this.deviceControllerReadWriteAccess
                & DynamicMountPathDetailDialog.DATASERVER_iSCSI_DEVICEACCESS)
                == 0 && (this.deviceControllerReadWriteAccess
                & DynamicMountPathDetailDialog.DATASERVER_IP_DEVICEACCESS) == 0
                ? false : true;

        // Base menu of eight entries; the label entry becomes a separator for an external remote
        // host, and the validate entry carries a '*' prefix when an access bit is set.
        String[] selNodeMenu = new String[]{StringBank.VIEW_CONTENTS.getI18n(), StringBank.DELETE_CONTENTS.getI18n(), "",
            (groupArchiveFileDeleteEnable ? '*' + MediamanagementStringBank.Validate_MountPath.getI18n()
                    : MediamanagementStringBank.Validate_MountPath.getI18n()), (mountpathType == MOUNT_PATH_EXTERNAL_REMOTE_HOST) ? ""
            : MediamanagementStringBank.CREATE_MOUNT_PATH_LABEL.getI18n(), MediamanagementStringBank.DELETE_MOUNT_PATH.getI18n(), "", Utilities.PROPERTIES
        };

        // With a job id set, Release Reservation is prepended and every other entry shifts down
        // one position.
        if (m_iJobId.length() > 0) {
            String[] temp = new String[selNodeMenu.length + 1];
            temp[0] = new String(LDriveResourceNode.RELEASE_RESERVATION);
            for (int i = 0; i < selNodeMenu.length; i++) {
                temp[i + 1] = selNodeMenu[i];
            }
            selNodeMenu = temp;
        }
        // Shared and remote types get Share inserted after Validate, and Move after Share as well
        // unless an access bit is set or the type is external remote host.
        if ((mountpathType == MOUNT_PATH_DYNAMIC_SHARED) || (mountpathType == MOUNT_PATH_SHARED_STATIC)
                || (mountpathType == MOUNT_PATH_SHARED_REPLICA) || (mountpathType == MOUNT_PATH_EXTERNAL_REMOTE_HOST)) {
            {
                // locSize is the number of entries to insert, 1 for Share alone or 2 for Share
                // plus Move, matching the inner condition of the copy loop.
                int locSize = 1;
                if (!groupArchiveFileDeleteEnable && mountpathType != MOUNT_PATH_EXTERNAL_REMOTE_HOST) {
                    locSize = 2;
                }
                String[] tempArray = new String[selNodeMenu.length + locSize];
                // Copies with two cursors, where length bounds the target and grows with each
                // insertion so the copy still reaches the last source entry; with eight entries
                // and two insertions, source 0 to 7 lands at 0 to 3 and 6 to 9, with Share at 4
                // and Move at 5.
                for (int sourcePos = 0, newPos = 0, length = selNodeMenu.length; newPos < length; sourcePos++, newPos++) {
                    tempArray[newPos] = selNodeMenu[sourcePos];
                    // Uses contains rather than equals, so the '*'-prefixed validate text is still
                    // found.
                    if (tempArray[newPos].contains(MediamanagementStringBank.Validate_MountPath.getI18n())) {
                        newPos++;
                        tempArray[newPos] = DialogStringBank.Share_MountPath.getI18n();
                        length++;
                        if (!groupArchiveFileDeleteEnable && mountpathType != MOUNT_PATH_EXTERNAL_REMOTE_HOST) {
                            newPos++;
                            tempArray[newPos] = MediamanagementStringBank.Move_MountPath.getI18n();
                            length++;
                        }
                    }
                }
                selNodeMenu = tempArray;

                // Glacier paths add Vault Lock and a separator just before Properties, using the
                // two extra slots of the new array.
                if (isGlacier) {
                    String[] tempArray1 = new String[selNodeMenu.length + 2];
                    for (int j = 0, n = 0, length1 = selNodeMenu.length; j < length1; j++, n++) {
                        // When Properties is found, the two new entries are written first and
                        // Properties follows at the advanced index n.
                        if (selNodeMenu[j].contains(Utilities.PROPERTIES)) {
                            tempArray1[n] = CvmmInstStringBank.Vault_Lock.getI18n();
                            n++;
                            tempArray1[n] = "";
                            n++;
                        }
                        tempArray1[n] = selNodeMenu[j];

                    }
                    selNodeMenu = tempArray1;

                }
            }
        }
        return selNodeMenu;
    }

    /**
     * Opens the contents view for this mount path, keyed by the media id and the node's display
     * name, together with the current device item.
     */
    public void viewContents() {

        telnerex.net.IdNameItem iName = new telnerex.net.IdNameItem(this.getMediaId(), this.toString());

        MediaDataInfoDialog mediaContentDialog = new MediaDataInfoDialog(this.getContext(), iName, getDeviceItem(), true);

    }

    /**
     * Returns true only when the first option of the yes/no dialog, index 0, is chosen; any other
     * result gives false.
     */
    public boolean showEraseMediaWaring() {
        String msg = TreenodeStringBank.treenode_MediaNode_key36.getI18n();
        if (0 == Utilities.showYesNoMessage(msg, TreenodeStringBank.Erase_Media_Warning_1818.getI18n(),
                JOptionPane.QUESTION_MESSAGE)) {

            return true;

        } else {
            return false;
        }
    }

    /**
     * Deletes the mount path's contents only after three gates pass: a yes/no warning, a typed
     * confirmation phrase and the archive-job check; then it sends the request through pumpData
     * with 59, which writeData serializes.
     */
    public void deleteContents() {
        // When a modal dialog holds focus, the warning is parented to it and uses a different
        // prompt text; in both cases any answer other than the first option aborts.
        JDialog dial = (JDialog) Utilities.getModalDialogWithCurrentFocus();

        if (dial != null) {
            if (0 == Utilities.showYesNoMessage(dial, TreenodeStringBank.treenode_MountPathNode_key3.getI18n(),
                    TreenodeStringBank.Delete_Content_Warning_1818.getI18n(), JOptionPane.WARNING_MESSAGE)) {

            } else {
                return;
            }
        } else if (0 == Utilities.showYesNoMessage(TreenodeStringBank.treenode_MountPathNode_key4.getI18n(),
                TreenodeStringBank.Delete_Content_Warning_1818.getI18n(), JOptionPane.WARNING_MESSAGE)) {

        } else {
            return;
        }
        // The prompt is filled with the node name as {0} and the erase phrase the user must type
        // as {1}.
        String prmptMsg = TreenodeStringBank.treenode_MountPathNode_key5.getI18n();

        String erasePhrase = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());

        String msgToDisplay = MessageFormat.format(prmptMsg, new Object[]{toString(), erasePhrase});

        String val = UTF8String.emptyString;

        // Loops until the phrase matches: Cancel returns null and aborts, an empty or wrong entry
        // shows an error and asks again, and the comparison ignores case and surrounding spaces.
        while (val.length() == 0) {

            val = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
                    msgToDisplay, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                    JOptionPane.WARNING_MESSAGE, 0);

            if (val == null) {
                return;
            } else if (val.length() == 0 || !val.trim().equalsIgnoreCase(erasePhrase)) {

                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                val = UTF8String.emptyString;
                continue;
            } else {
                Logger.instance().println(new Object[]{"Delete Confirmed by user : " + val});
                break;
            }
        }

        // The mount path and device ids go into a single entity for the archive-job check; a false
        // result ends the method without sending anything.
        GenericEntity genEntity = new GenericEntity();
        genEntity.set_type_(EntityType.MOUNT_PATH_ENTITY);
        genEntity.setMountPathId(this.getId());
        genEntity.setDeviceId(this.getDeviceItem().getId());
        List<GenericEntity> genList = new ArrayList<GenericEntity>();
        genList.add(genEntity);
        if (ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(),
                genList, null)) {

            RuntimeContext.setRequestStatusMessage();
            // Value 59 selects the content-deletion branch of writeData, whose operation code 18
            // is among those update reports on in the result reply.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 59, this);

        }

    }

    /**
     * Device paths are fetched synchronously first, so devicePathsForMountPoint is current when
     * the dialog is built from this node.
     */
    public void validateMountPath() {
        getDevicePathsForMountPoint();
        ValidateMountPathDialog validateDlg = new ValidateMountPathDialog(this);
        validateDlg.setVisible(true);
    }

    /**
     * Runs the CreateMountPathLabels workflow with an XML input holding only the mount path id as
     * an Integer; id 42 gives an element mountPathId with class java.lang.Integer and text 42.
     */
    public void labelMountPath(int mountPathId) {
        org.jdom2.Element workflowParamElement = Util.parseXml(
                "<input> "
                + "<mountPathId class=\"java.lang.Integer\">" + mountPathId + "</mountPathId>"
                + "</input>"
        );
        // The workflow list is reloaded from the server only when the workflow is not already
        // known; the lookup is repeated either way.
        if (WorkflowsNode.getInstance(getContext()).getWorkflow("CreateMountPathLabels") == null) {
            WorkflowsNode.getInstance(getContext()).loadFromServer();
        }

        // getEntity is called on the lookup result directly, so the workflow must exist after the
        // reload; only a null entity is checked.
        WorkflowEntity workFlowEntity = WorkflowsNode.getInstance(getContext()).getWorkflow("CreateMountPathLabels").getEntity();
        if (workFlowEntity != null) {

            WorkflowEngineAction wfAction = new WorkflowEngineAction(workFlowEntity, workflowParamElement, getContext());
            if (wfAction != null) {
                wfAction.actionPerformed(null);
            }
        }
    }

    /**
     * Dispatches a menu entry by case-insensitive text comparison; the first four commands store
     * codes 2, 9, 8 and 1 and send them through performOperation, while the rest open dialogs,
     * confirmations or background tasks.
     */
    @Override
    public void menuAction(String cmd) {
        if (cmd.equalsIgnoreCase(Utilities.DELETE)) {
            performOperation(2);
        } else if (cmd.equalsIgnoreCase(MAKEOFFLINE)) {
            performOperation(9);
        } else if (cmd.equalsIgnoreCase(MAKEONLINE)) {
            performOperation(8);
        } else if (cmd.equalsIgnoreCase(ADD)) {
            performOperation(1);
        } else if (cmd.equalsIgnoreCase(StringBank.VIEW_CONTENTS.getI18n())) {
            viewContents();
        } else if (cmd.equalsIgnoreCase(StringBank.DELETE_CONTENTS.getI18n())) {

            deleteContents();
        } else if (cmd.equalsIgnoreCase(MediamanagementStringBank.CREATE_MOUNT_PATH_LABEL.getI18n())) {
            labelMountPath(getId());
        } else if (cmd.equalsIgnoreCase(MediamanagementStringBank.DELETE_MOUNT_PATH.getI18n())) {
            deleteMountPath();
        } else if (cmd.equalsIgnoreCase(MediamanagementStringBank.Validate_MountPath.getI18n())) {
            validateMountPath();
        } else if (cmd.equalsIgnoreCase(DialogStringBank.Share_MountPath.getI18n())
                || cmd.equalsIgnoreCase(MediamanagementStringBank.Share_RPStore.getI18n())) {
            // Lock and dialog work run on a shared pool thread rather than the caller's thread,
            // and viewProperties blocks there on the properties refresh; the task first tries lock
            // 2049 on the library.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    int lockType = 0;
                    boolean lockObtained = false;
                    // When the lock fails, the user may Cancel to abort or OK to open the dialog
                    // without the lock, which is then passed on as isLocked false.
                    if (getLock(2049, getLibraryID(), 0, 0, 0, 0)) {
                        lockObtained = true;
                    } else {
                        String msg = getLockErrorMessage();
                        if (Utilities.showOKCancelMessage(msg, StringBank.WARNING.getI18n(),
                                1) == JOptionPane.CANCEL_OPTION) {
                            return;
                        }
                    }
                    // Tab 1 asks for the Sharing tab, which only the dynamic dialog types switch
                    // to.
                    viewProperties(1, lockObtained);
                    if (lockObtained) {
                        // The lock is released only when this task obtained it.
                        cancelLock(lockType);
                    }
                }
            });
        } else if (cmd.equalsIgnoreCase(LDriveResourceNode.RELEASE_RESERVATION)) {
            releaseReservation();
        } else if (cmd.equalsIgnoreCase(Utilities.PROPERTIES)) {
            // Same lock handling as Share, but the dialog opens on its first tab.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    int lockType = 0;
                    boolean lockObtained = false;
                    if (getLock(2049, getLibraryID(), 0, 0, 0, 0)) {
                        lockObtained = true;
                    } else {
                        String msg = getLockErrorMessage();
                        if (Utilities.showOKCancelMessage(msg, StringBank.WARNING.getI18n(),
                                1) == JOptionPane.CANCEL_OPTION) {
                            return;
                        }
                    }
                    viewProperties(lockObtained);
                    if (lockObtained) {
                        cancelLock(lockType);

                    }
                }
            });

        } else if(cmd.equalsIgnoreCase(MediamanagementStringBank.Move_MountPath.getI18n())){
            moveMountpath();
        } else if (cmd.equalsIgnoreCase(CvmmInstStringBank.Vault_Lock.getI18n())) {
            // The dialog gets its vault name from GetGlacierVault, which is "" when no device path
            // passes the vault prefix test.
            VaultLockDialog dial = new VaultLockDialog(this, GetGlacierVault());
            dial.setVisible(true);

        }

    }

    /**
     * Starts the move-job operation for this mount path and its device item, firing the panel's
     * action directly with no event.
     */
    private void moveMountpath() {
        telnerex.net.IdNameItem mpNode = new telnerex.net.IdNameItem(this.getIdNameItem());
        MountPathMoveJobOperationPanel moveJob = new MountPathMoveJobOperationPanel(getContext(), mpNode, getDeviceItem());
        moveJob.actionPerformed(null);

    }

    /**
     * Reads the MMCONFIG_FORCE_DELETE_MP_ENABLED_FLAG setting from the server. It gives false only
     * on a RemoteException or when the parameter comes back with a value other than 1; a null
     * response, a non-zero error code or a missing parameter all leave it true.
     */
    private boolean isForceDeleteMPFeatureEnabled() {
        MMConfigsParamReq paramReq = new MMConfigsParamReq();
        paramReq.getParamReqList().add("MMCONFIG_FORCE_DELETE_MP_ENABLED_FLAG");
        MMConfigsParamResp mmParamsResp = null;

        try {
            mmParamsResp = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(paramReq);
        } catch (RemoteException re) {
            return false;
        }

        // Default true; a returned value of 1 keeps true and a value of 0 sets false.
        boolean isForceDeleteMountPathEnabled = true;
        if (mmParamsResp != null && mmParamsResp.getError().getErrorCode() == 0) {
            // If the list repeats the name, the last matching entry decides.
            for (MMConfigsParam param : (List<MMConfigsParam>) (List) mmParamsResp.getParamRespList()) {
                if (param.getName().equals("MMCONFIG_FORCE_DELETE_MP_ENABLED_FLAG")) {
                    isForceDeleteMountPathEnabled = (param.getValue() == 1) ? true : false;
                }
            }
        }
        return isForceDeleteMountPathEnabled;
    }

    /**
     * Deletes the mount path after the archive-job check. With the force-delete setting on, the
     * server is first asked whether deletion is possible, and its error code selects a plain
     * delete with op type 16, a refusal, or a typed-confirmation forced delete with op type 1024;
     * with it off, a plain delete is sent and a -1 reply can be escalated to 1024 after a yes/no
     * prompt.
     */
    private void deleteMountPath() {
        ConfigureStorageLibraryReq libReq = new ConfigureStorageLibraryReq();
        StorageLibraryInfo libInfo = new StorageLibraryInfo();
        libInfo.setLibraryId(getLibraryID());
        if (getLibraryNode() != null) {
            libInfo.setLibraryName(getLibraryNode().getName());
        }

        libInfo.setMountPathId(this.getId());
        libInfo.setMountPath(this.getIdNameItem().getName());
        libInfo.setMediaAgentId(this.getMediaId());
        libInfo.setDeviceId(this.getDeviceItem().getId());
        libReq.setLibrary(libInfo);

        GenericEntity genEntity = new GenericEntity();
        genEntity.set_type_(EntityType.MOUNT_PATH_ENTITY);
        genEntity.setMountPathId(this.getId());
        genEntity.setDeviceId(this.getDeviceItem().getId());
        List<GenericEntity> genList = new ArrayList<GenericEntity>();
        genList.add(genEntity);
        // A false check ends the deletion with no prompt.
        if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(),
                genList, null)) {
            return;
        }

        boolean forceDeleteMountPath = isForceDeleteMPFeatureEnabled();

        if (forceDeleteMountPath) {
            // The pre-check carries the same mount path, library and device ids as the delete
            // request built above.
            CanDeleteLibraryMountPathReq canDeleteLibMPReq = new CanDeleteLibraryMountPathReq();
            canDeleteLibMPReq.setMountPathId(this.getId());
            canDeleteLibMPReq.setLibraryId(getLibraryID());
            canDeleteLibMPReq.setDeviceId(this.getDeviceItem().getId());
            try {
                Object msg = XMLServerObject.getInstance(getContext()).requestServer(canDeleteLibMPReq);

                if (msg instanceof GenericResp) {
                    GenericResp genericResp = (GenericResp) msg;
                    // Code 0 leads to an ordinary confirmation, with a different warning when the
                    // library is used for log caching; only YES continues.
                    if (genericResp.getErrorCode() == 0) {
                        String message = MediamanagementStringBank.DELETE_MOUNT_PATH_WARNING.getI18n();
                        if (isLibraryUsedForLogCaching()) {
                            message = MediamanagementStringBank.DELETE_MOUNT_PATH_WARNING_2.getI18n();
                        }
                        if (Utilities.showConfirmMessage(message,
                                MediamanagementStringBank.DELETE_MOUNT_PATH.getI18n(),
                                3,
                                0) != JOptionPane.YES_OPTION) {
                            return;
                        }
                        // Plain delete; only an error code above 0 with a non-empty message is
                        // shown to the user.
                        libInfo.setOpType(16);
                        Object msgResp = XMLServerObject.getInstance(getContext()).requestServer(libReq);

                        if (msgResp instanceof GenericResp) {
                            GenericResp tempResp = (GenericResp) msgResp;
                            if (tempResp.getErrorCode() > 0 && tempResp.getErrorMessage() != null
                                    && tempResp.getErrorMessage().length() > 0) {
                                Utilities.showErrorMessage(tempResp.getErrorMessage());
                            }
                        }
                        // This path returns without reloading the parent or refreshing the
                        // libraries.
                        return;

                    } else if ((genericResp.getErrorCode() & 4) > 0) {
                        // When bit 4 is set in the code, the server's message is shown and nothing
                        // is deleted.
                        Utilities.showErrorMessage(genericResp.getErrorMessage());
                        return;
                    } else if (showForceDeleteConfirmationMsg(genericResp)) {
                        // The pre-check's error code is sent back along with the forced request.
                        libInfo.setOpType(1024);
                        libInfo.setErrorCode(genericResp.getErrorCode());
                        Object msgResp = XMLServerObject.getInstance(getContext()).requestServer(libReq);
                        if (msgResp instanceof GenericResp) {
                            GenericResp tempResp = (GenericResp) msgResp;
                            if (tempResp.getErrorCode() != 0 && tempResp.getErrorMessage() != null
                                    && tempResp.getErrorMessage().length() > 0) {
                                Utilities.showErrorMessage(tempResp.getErrorMessage());
                                return;
                            }
                        } else if (msgResp instanceof ConfigureStorageLibraryResp) {
                            ConfigureStorageLibraryResp libResp = (ConfigureStorageLibraryResp) msgResp;
                            if (libResp.getLibrary().getErrorCode() != 0 && libResp.getLibrary().getErrorString() != null
                                    && libResp.getLibrary().getErrorString().length() > 0) {
                                // Library error code -2 is shown as information and any other
                                // non-zero code as an error; in both cases the method returns
                                // before the reload.
                                if (libResp.getLibrary().getErrorCode() == -2) {
                                    Utilities.showInfoMessage(libResp.getLibrary().getErrorString());
                                } else {
                                    Utilities.showErrorMessage(libResp.getLibrary().getErrorString());
                                }
                                return;
                            }

                        }
                    }
                }
                ((telnerex.mediamanagement.treenode.MagneticLibraryNode) getParentNode()).reloadChildren();
                // The reload and refresh are reached after a forced request with no shown error,
                // after a pre-check reply that is not a GenericResp, and also when the typed
                // confirmation is declined.
                LibrariesNode.instance(getContext()).refresh();

            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());
            }

        } else {
            // With the setting off, the same confirmation as the code-0 path is used.
            String message = MediamanagementStringBank.DELETE_MOUNT_PATH_WARNING.getI18n();
            if (isLibraryUsedForLogCaching()) {
                message = MediamanagementStringBank.DELETE_MOUNT_PATH_WARNING_2.getI18n();
            }
            if (Utilities.showConfirmMessage(message,
                    MediamanagementStringBank.DELETE_MOUNT_PATH.getI18n(),
                    3,
                    0) != JOptionPane.YES_OPTION) {
                return;
            }

            libInfo.setOpType(16);
            try {
                Object msg = XMLServerObject.getInstance(getContext()).requestServer(libReq);

                if (msg instanceof GenericResp) {
                    GenericResp genericResp = (GenericResp) msg;
                    // A -1 reply turns into a yes/no prompt built from the mount path name and the
                    // server message; Yes resends with op type 1024, and the second reply replaces
                    // the first when it is a GenericResp.
                    if (genericResp.getErrorCode() == -1) {
                        msg = MessageFormat.format(CvmmInstStringBank.cvmmInst_treenode_MMMountPathNode_key4.getI18n(), this.getIdNameItem().getName(), genericResp.getErrorMessage());
                        if (0 == Utilities.showYesNoMessage((String) msg, StringBank.CONFIRM_DELETE.getI18n())) {
                            libInfo.setOpType(1024);
                            msg = XMLServerObject.getInstance(getContext()).requestServer(libReq);
                            if (msg instanceof GenericResp) {
                                genericResp = (GenericResp) msg;
                            }
                        }
                    }
                    // An error code above 0 with a message stops before the reload; a negative
                    // code, such as a -1 that was declined, still reloads the parent.
                    if (genericResp.getErrorCode() > 0 && genericResp.getErrorMessage() != null
                            && genericResp.getErrorMessage().length() > 0) {
                        Utilities.showErrorMessage(genericResp.getErrorMessage());
                        return;
                    }
                }
                ((telnerex.mediamanagement.treenode.MagneticLibraryNode) getParentNode()).reloadChildren();
            } catch (Exception e) {
                e.printStackTrace();
                Utilities.showErrorMessage(e.getMessage());
            }
        }
    }

    /**
     * Asks the user to type a confirmation text chosen by bit 2 of the server's error code: the
     * data-loss text when it is set, otherwise the plain confirmation text. Returns true only on a
     * match that ignores case and surrounding spaces.
     */
    private boolean showForceDeleteConfirmationMsg(GenericResp forceDeleteResp) {
        String displayMsg = "<html><B>" + forceDeleteResp.getErrorMessage() + "</B></html>" + MediamanagementStringBank.Confrimation_Text.getI18n();
        String expectedStr = UTF8String.emptyString;
        if ((forceDeleteResp.getErrorCode() & 2) > 0) {
            expectedStr = new String(MediamanagementStringBank.Force_Delete_Mount_Path_Data_loss_Text.getI18n());
        } else {
            expectedStr = new String(MediamanagementStringBank.Delete_Mount_Path_Confirmation_Text.getI18n());
        }
        // The bold server message and the confirmation pattern are formatted together, with {0} as
        // the node name and {1} as the expected text.
        String msgToDisplay = MessageFormat.format(displayMsg, new Object[]{toString(), expectedStr});
        String val = UTF8String.emptyString;

        while (val.length() == 0) {
            val = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
                    msgToDisplay, MediamanagementStringBank.Force_Delete_MountPath_Confirmation.getI18n(),
                    JOptionPane.WARNING_MESSAGE, 0);
            // Cancel returns false at once; a wrong entry shows an error and resets val, so the
            // loop prompts again.
            if (val == null) {
                return false;
            } else if (val.length() == 0 || !val.trim().equalsIgnoreCase(expectedStr)) {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                val = UTF8String.emptyString;
            } else {
                return true;
            }
        }

        return false;
    }

    public void setName(String aValue) {
        setUserObject(aValue);
    }

    public void setId(int aId) {
        Id = aId;
    }

    /**
     * These overloads default to tab 0 and to a held lock, so viewProperties() and
     * viewProperties(int) assume the caller already holds the lock.
     */
    public void viewProperties() {
        viewProperties(0, true);
    }

    public void viewProperties(boolean lockObtained) {
        viewProperties(0, lockObtained);
    }

    public void viewProperties(int tab) {
        viewProperties(tab, true);
    }

    /**
     * Refreshes properties synchronously, then picks the dialog class by mount path type and
     * parents it to the focused modal dialog or to the main frame; the busy cursor covers the
     * refresh and the dialog construction and is reset before the dialog is shown.
     */
    public void viewProperties(int tab, boolean isLocked) {
        MountPathDetailDialog dlg = null;
        BaseFrame.instance().setFullBusyCursor();
        updateProperties2();
        // Looked up after the refresh, so a modal dialog that gained focus in the meantime becomes
        // the parent.
        JDialog diag = (JDialog) Utilities.getModalDialogWithCurrentFocus();
        if (mountpathType == MOUNT_PATH_CENTERA) {
            if (diag != null) {
                dlg = new telnerex.mediamanagement.dialog.CenterraMountPathDetailDialog(diag, this, isLocked);
            } else {
                dlg = new telnerex.mediamanagement.dialog.CenterraMountPathDetailDialog(BaseFrame.instance(), this, isLocked);
            }
        } else if (mountpathType == MOUNT_PATH_DYNAMIC_SHARED || (mountpathType == MOUNT_PATH_SHARED_STATIC)
                || (mountpathType == MOUNT_PATH_SHARED_REPLICA) || (mountpathType == MOUNT_PATH_EXTERNAL_REMOTE_HOST)
                || mountpathType == MOUNT_PATH_RPSTORE) {
            // Dynamic types also refresh their device paths before the dialog is built.
            getDevicePathsForMountPoint();
            if (diag != null) {
                dlg = new DynamicMountPathDetailDialog(diag, this, isLocked);
            } else {
                dlg = new DynamicMountPathDetailDialog(BaseFrame.instance(), this, isLocked);
            }
            // Only this group of dialog types honours tab 1; the other types ignore the tab
            // argument.
            if (tab == 1) {
                dlg.goToTab(DialogStringBank.Sharing.getI18n());
            }
        } else {
            if (diag != null) {
                dlg = new MountPathDetailDialog(diag, this, isLocked);
            } else {
                dlg = new MountPathDetailDialog(BaseFrame.instance(), this, isLocked);

            }
        }
        BaseFrame.instance().resetFullBusyCursor();
        dlg.setVisible(true);
    }

    /**
     * Stores the code as currentOperationItem, which writeData sends as item 2223, and starts the
     * save; the field keeps the code afterwards, so later saves send it again until it is set back
     * to -1.
     */
    public void performOperation(int item) {
        currentOperationItem = item;
        saveChanges();
    }

    /**
     * Setting -1 stops writeData from sending item 2223.
     */
    public void setCurrentOperationItem(int aValue) {
        currentOperationItem = aValue;
    }

    public int getCurrentOperationItem() {
        return currentOperationItem;
    }

    /**
     * Queues a save through pumpData with 60, the writeData branch that serializes the editable
     * settings; it returns without waiting for the reply.
     */
    public synchronized void saveChanges() {
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 60, this);

    }

    /**
     * Null when there is no parent or the parent is not a magnetic library, for example under an
     * RPStore library.
     */
    public MagneticLibraryNode getLibraryNode() {
        if (null != getParent() && getParent() instanceof MagneticLibraryNode) {
            return (MagneticLibraryNode) (MagneticLibraryNode) getParent();
        } else {
            return null;
        }
    }

    public RPStoreLibraryNode getRPStoreLibraryNode() {
        if (null != getParent() && getParent() instanceof RPStoreLibraryNode) {
            return (RPStoreLibraryNode) (RPStoreLibraryNode) getParent();
        } else {
            return null;
        }
    }

    /**
     * Uses the magnetic parent's id first, then the RPStore parent's id, and 0 when neither
     * exists.
     */
    public int getLibraryID() {
        MagneticLibraryNode libraryNode = getLibraryNode();
        if (libraryNode == null) {
            RPStoreLibraryNode rpStoreLibraryNode = getRPStoreLibraryNode();
            return getRPStoreLibraryNode() != null ? rpStoreLibraryNode.getId() : 0;
        }
        return libraryNode.getId();
    }

    /**
     * Falls back to 3 when the parent is neither library type.
     */
    public int getLibraryType() {
        MagneticLibraryNode libraryNode = getLibraryNode();
        if (libraryNode != null) {
            return libraryNode.getLibraryType();
        }

        RPStoreLibraryNode rpStoreLibrary = getRPStoreLibraryNode();
        if (rpStoreLibrary != null) {
            return rpStoreLibrary.getLibraryType();
        }

        return 3;

    }

    /**
     * Built anew on each call from the node id and the display name.
     */
    public telnerex.net.IdNameItem getIdNameItem() {
        return new telnerex.net.IdNameItem(getId(), toString());
    }

    /**
     * Serializes a request for pumpData: value 60 sends the editable mount path settings, 59 sends
     * a content-deletion request, and any other value writes nothing. The field count goes first,
     * so it has to equal the number of items that follow.
     */
    @Override
    public void writeData(int cmd, UTFOuputStream msg, int wnd) {
        if (wnd == 60) {
            try {
                // Seven items are sent in every save: domain, library, library type, mount path
                // type, id and name, device item and operation code.
                int numFields = 7;

                // Each optional item is counted by the same test that later decides whether it is
                // written; with constructor defaults on a magnetic path after performOperation(2),
                // 7 plus operation, max space (-1), reserve (512), attributes (0), credentials and
                // chunk size (0) gives 13, and the three reader/writer limits are skipped.
                if (maxReads != -1) {
                    numFields++;
                }
                if (maxWrites != -2) {
                    numFields++;
                }
                if (maxReadersAndWriters != -1) {
                    numFields++;
                }
                if (currentOperationItem != -1) {
                    numFields++;
                }
                if (maxSpaceToUse != 0) {
                    numFields++;
                }
                if (reserveSpace != -1) {
                    numFields++;
                }
                if (attributeFlag != -1) {
                    numFields++;
                }

                if (userCredentials != null) {
                    numFields++;
                }
                if (m_ChunkFileIncrSizeMB != -1) {
                    numFields++;
                }

                // Shared and remote types add the alias name, the alias-changed flag and the
                // enabled flag plus two items per controller, so 2 controllers add 7;
                // m_clarionData has to be set for these types.
                if (mountpathType == MOUNT_PATH_SHARED_STATIC
                        || (mountpathType == MOUNT_PATH_SHARED_REPLICA) || (mountpathType == MOUNT_PATH_DYNAMIC_SHARED)
                        || mountpathType == MOUNT_PATH_EXTERNAL_REMOTE_HOST) {
                    numFields += 3 + m_clarionData.getControllersCount();
                    numFields += m_clarionData.getControllersCount();
                }

                // Each changed description is one item, plus one for the media id sent before
                // them, so 3 descriptions add 4.
                numFields += (changedDescriptionItems == null) ? 0 : changedDescriptionItems.size();
                if (changedDescriptionItems != null) {
                    numFields++;
                }

                // The count is written first, followed by the fixed leading items in fixed order.
                msg.writeInt(numFields);
                msg.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                msg.writeIDItem(4108, getLibraryID());
                msg.writeIDItem(8081, getLibraryType());
                msg.writeIDItem(8407, getMountPathType());

                msg.writeIDNameItem(8085, getIdNameItem());
                if (maxReads != -1) {
                    msg.writeIDItem(8270, maxReads);
                    Logger.instance().println(new Object[]{"max reads=", maxReads});
                }
                if (maxWrites != -2) {
                    msg.writeIDItem(8271, maxWrites);
                    Logger.instance().println(new Object[]{"max writes=", maxWrites});
                }
                if (maxReadersAndWriters != -1) {
                    msg.writeIDItem(8283, maxReadersAndWriters);
                    Logger.instance().println(new Object[]{"maxReadersAndWriters=", maxReadersAndWriters});
                }

                if (currentOperationItem != -1) {
                    msg.writeIDItem(2223, currentOperationItem);
                    Logger.instance().println(new Object[]{"lib status=", currentOperationItem});
                }
                if (maxSpaceToUse != 0) {
                    msg.writeIDItem(8146, maxSpaceToUse);
                    Logger.instance().println(new Object[]{"Sending MOUNTPATH_MAX_SPACE_TO_USE_ITEM: ", maxSpaceToUse});
                }
                if (reserveSpace != -1) {
                    msg.writeIDItem(8145, reserveSpace);
                    Logger.instance().println(new Object[]{"library MAG_LIB_RESERVE_SPACE_ITEM=", reserveSpace});
                }
                if (attributeFlag != -1) {
                    msg.writeIDItem(8191, attributeFlag);
                    Logger.instance().println(new Object[]{"MOUNT_PATH_ATTRIBUTES_ITEM =", attributeFlag});
                }
                if (userCredentials != null) {
                    msg.writeIDNameItem(9819, userCredentials);
                    Logger.instance().println(new Object[]{"Sending USER_CREDENTIAL_ITEM: ", userCredentials.getName()});
                }
                if (m_ChunkFileIncrSizeMB != -1) {
                    msg.writeIDItem(9211, m_ChunkFileIncrSizeMB);
                    Logger.instance().println(new Object[]{"MOUNT_PATH_CHUNK_FILE_INCR_SIZE_MB=", m_ChunkFileIncrSizeMB});
                }
                // Controller data is written from the map's values; a controller whose read/write
                // access first id is 0 writes no items.
                if (mountpathType == MOUNT_PATH_SHARED_STATIC
                        || (mountpathType == MOUNT_PATH_SHARED_REPLICA) || (mountpathType == MOUNT_PATH_DYNAMIC_SHARED)
                        || mountpathType == MOUNT_PATH_EXTERNAL_REMOTE_HOST) {
                    msg.writeIDNameItem(8409, m_clarionData.getDeviceAliasName());
                    msg.writeIDItem(8423, m_aliasNameChanged ? 1 : 0);
                    msg.writeIDItem(8410, m_clarionData.getDeviceEnabledFlag());
                    Map m = m_clarionData.getDeviceControllerHash();
                    Iterator iter = m.values().iterator();
                    while (iter.hasNext()) {
                        MountPathDeviceControllerData dataC = (MountPathDeviceControllerData) iter.next();
                        if (dataC.getReadWriteAccessItem().getFirstId() != 0) {
                            msg.writeIDIDItem(8431,
                                    dataC.getControllerEnabled() ? 1 : 0,
                                    dataC.getReadWriteAccessItem().getFirstId());
                            msg.writeIDIDItem(9147,
                                    dataC.getReadWriteAccessItem().getFirstId(),
                                    dataC.getReadWriteAccessItem().getSecondId());
                        } else {
                            numFields -= 2;
                        }
                    }
                }

                // The media id precedes the description items.
                if (changedDescriptionItems != null) {
                    msg.writeIDItem(4114, getMediaId());
                    Logger.instance().println(new Object[]{"Sending Media ID=" + getMediaId()});
                    for (int i = 0; i < changedDescriptionItems.size(); i++) {
                        msg.writeNameItem(8158, (String) changedDescriptionItems.elementAt(i));
                        Logger.instance().println(new Object[]{"MEDIA_DESCRIPTION_ITEM = "
                            + (String) changedDescriptionItems.elementAt(i)});

                    }

                    Logger.instance().println(new Object[]{"Sent DESCRIPTION ITEMS "});
                }

                msg.writeIDNameItem(8409, deviceItem);

                // Operation code 15 marks this request as a save, and update includes 15 among the
                // codes whose results it reports.
                msg.writeIDItem(4001, 15);
            } catch (Exception e) {
                Logger.instance().println(new Object[]{"MountPathNode::writeData () exception : ", e});

            }

        } else if (wnd == 59) {
            try {
                // Six items in fixed order: domain, library, media id, destination spare media
                // group 0, device item and operation code 18.
                msg.writeInt(6);
                msg.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
                Logger.instance().println(new Object[]{"CommCell ID="
                    + CommCellRuntimeContext.DEFAULT_DOMAIN_ID});
                msg.writeIDItem(4108, getLibraryID());
                Logger.instance().println(new Object[]{"Library ID=" + getLibraryID()});
                msg.writeIDItem(4114, getMediaId());
                Logger.instance().println(new Object[]{"Media ID=" + getMediaId()});
                msg.writeIDItem(4111, 0);
                Logger.instance().println(new Object[]{"Destination Spare Media Group= 0"});
                msg.writeIDNameItem(8409, deviceItem);
                msg.writeIDItem(4001, 18);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * True when a row already has the same client name, compared ignoring case, and the same id;
     * an empty table gives false.
     */
    private boolean checkForDuplicateEntry(String clientNode, int clientId) {
        int count = centerraTableData.size();
        if (count == 0) {
            return false;
        } else {
            for (int i = 0; i < count; i++) {
                Vector row = (Vector) centerraTableData.elementAt(i);
                String clientNodeName = (String) row.elementAt(0);
                Integer clientNodeId = (Integer) row.elementAt(1);
                if (clientNodeName.equalsIgnoreCase(clientNode) && clientNodeId.intValue() == clientId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Receives server replies for this node. Type 8 ends a request: it redraws, clears the busy
     * cursor and status bar, rebuilds the row and releases the lock; type 9 carries data, split by
     * subtype into 1024 for operation results, 8080 for properties and 9145 for device paths.
     * Other types and subtypes are ignored.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void update(Observable obj, Object msg) {

        GUIMessageIterator msgIterator = (GUIMessageIterator) msg;
        switch (msgIterator.getType()) {
            case 8:
                notifyAllExplorers(-1);
                BaseFrame.instance().resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                RuntimeContext.instance().getStatusBar().resetStatusMessage();
                refreshTableView();
                releaseLock();
                break;

            case 9: {
                Logger.instance().println(new Object[]{"noOfItems=", msgIterator.getNoOfItems()});
                if (msgIterator.getSubType() == 1024) {
                    int operationId = 0;
                    try {
                        while (msgIterator.next()) {

                            // The status message is set once, on the first item of the reply.
                            if (msgIterator.getCurrentItemNo() == 0) {
                                RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                            }
                            // The operation code is remembered so that later 2051 result items in
                            // the same reply can be matched to it; a result arriving before any
                            // 4001 item sees operationId 0 and is ignored.
                            if (msgIterator.getItemType() == 4001) {
                                operationId = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"operationId=", operationId});
                            } else if (msgIterator.getItemType() == 2051) {

                                int responseId = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"responseId=", responseId});
                                String errorMessage = msgIterator.getUTFString();

                                // Only these codes get feedback, which covers the menu operations,
                                // saves (15), content deletion (18) and reservation releases
                                // (121).
                                if (operationId == 8
                                        || operationId == 9
                                        || operationId == 2
                                        || operationId == 15
                                        || operationId == 1
                                        || operationId == 18
                                        || operationId == 50
                                        || operationId == 121) {
                                    // Response id 0 shows the text as an error; any other id
                                    // reloads the parent's children when a parent exists.
                                    if (responseId == 0) {
                                        Utilities.showErrorMessage(errorMessage);
                                    } else {
                                        if (getParent() != null) {
                                            ((CommNetTreeNode) getParent()).reloadChildren();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (msgIterator.getSubType() == 8080) {
                    // Created on first use and emptied on each properties reply, so the list holds
                    // only the engines from the latest reply.
                    if (ddbEnginesOnMountPath == null) {
                        ddbEnginesOnMountPath = new Vector<DDBEngineInfo>(4);
                    }
                    ddbEnginesOnMountPath.removeAllElements();
                    try {
                        // Reset here because description items are appended: items "ab" and "cd"
                        // give "abcd".
                        description = "";
                        MountPathDeviceControllerData deviceCtlrData = null;

                        while (msgIterator.next()) {

                            if (msgIterator.getCurrentItemNo() == 0) {
                                RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                            }
                            if (msgIterator.getItemType() == 8086) {
                                freeSpace = msgIterator.readLong();
                                Logger.instance().println(new Object[]{"free space=", new Long(freeSpace).toString()});
                            } else if (msgIterator.getItemType() == 8577) {
                                m_iTotalSpace = msgIterator.readLong();
                                Logger.instance().println(new Object[]{"total space=", new Long(m_iTotalSpace).toString()});
                            } else if (msgIterator.getItemType() == 8116) {
                                usedSpace = msgIterator.readLong();
                                Logger.instance().println(new Object[]{"used space=", new Long(usedSpace).toString()});
                            } else if (msgIterator.getItemType() == 8087) {
                                online = (msgIterator.readInt() == 1);
                                Logger.instance().println(new Object[]{"status=" + online});
                            } else if (msgIterator.getItemType() == 8368) {
                                mediaStatusPropertyItem = msgIterator.getUTFString();
                                Logger.instance().println(new Object[]{"mediaStatusPropertyItem= " + mediaStatusPropertyItem});

                            } else if (msgIterator.getItemType() == 9798) {
                                int iconStatus = msgIterator.readInt();
                                setShowOnlineIcon(iconStatus);
                                Logger.instance().println(new Object[]{"Icon status=", iconStatus});

                            } else if (msgIterator.getItemType() == 8375) {
                                mediaOfflineReasonItem = msgIterator.getUTFString();
                                Logger.instance().println(new Object[]{"MOUNT_PATH_OFFLINE_REASON= " + mediaOfflineReasonItem});

                            } else if (msgIterator.getItemType() == 9398) {
                                activeDedup = (msgIterator.readInt() == 1);
                                Logger.instance().println(new Object[]{"ActiveDedup=" + activeDedup});
                            } else if (msgIterator.getItemType() == 9623) {
                                DDBEngineInfo ddbEng = msgIterator.getMediaAgentDDBItem();
                                ddbEnginesOnMountPath.addElement(ddbEng);
                            } else if (msgIterator.getItemType() == 8088) {
                                currentReads = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"currentReads=", currentReads});
                            } else if (msgIterator.getItemType() == 8089) {
                                currentWrites = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"currentWrites=", currentWrites});
                            } else if (msgIterator.getItemType() == 8270) {
                                maxReads = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"maxReads=", maxReads});
                            } else if (msgIterator.getItemType() == 8271) {
                                maxWrites = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"maxWrites=", maxWrites});
                            } else if (msgIterator.getItemType() == 8283) {
                                maxReadersAndWriters = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"maxReadersAndWriters=", maxReadersAndWriters});
                            } else if (msgIterator.getItemType() == 8407) {
                                // A shared or remote type replaces m_clarionData with a new empty
                                // object on each reply; other types keep the previous one.
                                mountpathType = msgIterator.readInt();
                                if ((mountpathType == MOUNT_PATH_DYNAMIC_SHARED) || (mountpathType == MOUNT_PATH_SHARED_STATIC)
                                        || (mountpathType == MOUNT_PATH_SHARED_REPLICA) || (mountpathType == MOUNT_PATH_EXTERNAL_REMOTE_HOST)
                                        || (mountpathType == MOUNT_PATH_RPSTORE)) {
                                    {
                                        m_clarionData = new SharedMountPathData();
                                    }
                                }
                                Logger.instance().println(new Object[]{"MOUNT_PATH_TYPE_ITEM=", mountpathType});
                            } else if (msgIterator.getItemType() == 8403) {
                                centerraClusterId = msgIterator.getUTFString();
                                Logger.instance().println(new Object[]{"CENTERA_CLUSTER_ID_ITEM=", centerraClusterId});
                            } else if (msgIterator.getItemType() == 8404) {
                                telnerex.net.IdNameItem clientNode = (telnerex.net.IdNameItem) msgIterator.getIdNameItem();
                                Vector tempVector = new Vector();
                                tempVector.addElement(clientNode.getName());
                                tempVector.addElement(new Integer(clientNode.getId()));
                                // A client already present with the same name and id is not added
                                // again.
                                if (!checkForDuplicateEntry(clientNode.getName(), clientNode.getId())) {
                                    centerraTableData.addElement(tempVector);
                                }
                                Logger.instance().println(new Object[]{"CENTERA_NET_HOST_NAME_IP_ITEM=", clientNode.getName()});
                            } else if (msgIterator.getItemType() == 8405) {
                                centerraFreeSpace = msgIterator.readLong();
                                Logger.instance().println(new Object[]{"CENTERA_FREE_SPACE_ITEM=", Long.toString(centerraFreeSpace)});
                            } else if (msgIterator.getItemType() == 8406) {
                                centerraCapacity = msgIterator.readLong();
                                Logger.instance().println(new Object[]{"CENTERA_CAPACITY_ITEM=", Long.toString(centerraCapacity)});
                            } else if ((msgIterator.getItemType() == 8409)) {
                                telnerex.net.IdNameItem clientNode = (telnerex.net.IdNameItem) msgIterator.getIdNameItem();
                                m_clarionData.setDeviceAliasName(clientNode);
                                Logger.instance().println(new Object[]{"DEVICE_ALIAS_NAME_ITEM=", clientNode});
                            } else if ((msgIterator.getItemType() == 9640)) {

                                int dtype = msgIterator.readInt();
                                m_clarionData.setDeviceAttributes(dtype);
                                Logger.instance().println(new Object[]{"DiskAttribute=" + dtype});
                            } else if (msgIterator.getItemType() == 8410) {
                                int enabledFlag = msgIterator.readInt();
                                m_clarionData.setDeviceEnabledFlag(enabledFlag);
                                Logger.instance().println(new Object[]{"DEVICE_ENABLED_FLAG_ITEM=", enabledFlag});
                            } else if (msgIterator.getItemType() == 8412) {
                                long freeSpaceCapacity = msgIterator.readLong();
                                m_clarionData.setDeviceFreeSpaceCapacity(freeSpaceCapacity);
                                Logger.instance().println(new Object[]{"DEVICE_FREE_SPACE_CAPACITY_ITEM=", Long.toString(freeSpaceCapacity)});
                            } else if (msgIterator.getItemType() == 8411) {
                                long totalCapacity = msgIterator.readLong();
                                m_clarionData.setDeviceTotalCapacity(totalCapacity);
                                Logger.instance().println(new Object[]{"DEVICE_TOTAL_CAPACITY_ITEM=", Long.toString(totalCapacity)});
                            } else if (msgIterator.getItemType() == 8413) {
                                int deviceLun = msgIterator.readInt();
                                m_clarionData.setDeviceLun(deviceLun);
                                Logger.instance().println(new Object[]{"DEVICE_LUN_ITEM=", deviceLun});
                            } else if (msgIterator.getItemType() == 8414) {
                                String fsType = msgIterator.getUTFString();
                                m_clarionData.setDeviceFsType(fsType);
                                Logger.instance().println(new Object[]{"DEVICE_FS_TYPE_ITEM=", fsType});
                            } else if (msgIterator.getItemType() == 8415) {
                                String dUniqueId = msgIterator.getUTFString();
                                m_clarionData.setDeviceUniqueId(dUniqueId);
                                Logger.instance().println(new Object[]{"DEVICE_UNIQUE_ID_ITEM=", dUniqueId});
                            } else if (msgIterator.getItemType() == 8429) {
                                String dUniqueIdType = msgIterator.getUTFString();
                                m_clarionData.setDeviceUniqueIdType(dUniqueIdType);
                                Logger.instance().println(new Object[]{"DEVICE_UNIQUE_ID_TYPE_ITEM=", dUniqueIdType});
                            } else if (msgIterator.getItemType() == 8430) {
                                telnerex.net.IdNameItem controllerNameId = (telnerex.net.IdNameItem) msgIterator.getIdNameItem();
                                m_clarionData.setActiveDeviceControllerName(controllerNameId);
                                Logger.instance().println(new Object[]{"DEVICE_ACTIVE_CONTROLLER_NAME_ID_ITEM=", controllerNameId.getName()});
                            } else if (msgIterator.getItemType() == 8416) {
                                telnerex.net.IdNameItem deviceStatus = (telnerex.net.IdNameItem) msgIterator.getIdNameItem();
                                m_clarionData.setDeviceStatus(deviceStatus);
                                Logger.instance().println(new Object[]{"DEVICE_STATUS_ITEM=", deviceStatus.getName()});
                            } else if (msgIterator.getItemType() == 8417) {
                                String deviceOfflineReason = msgIterator.getUTFString();
                                m_clarionData.setDeviceOfflineReason(deviceOfflineReason);
                                Logger.instance().println(new Object[]{"DEVICE_OFF_LINE_REASON_ITEM=", deviceOfflineReason});
                            } else if (msgIterator.getItemType() == 8418) {
                                telnerex.net.IdNameItem deviceCtlrClientName = (telnerex.net.IdNameItem) msgIterator.getIdNameItem();
                                // A controller-name item selects the controller record that the
                                // following controller items (8419, 8421, 8422, 8124, 9624)
                                // update, so each of those must come after its 8418 item in the
                                // reply.
                                deviceCtlrData = (MountPathDeviceControllerData) m_clarionData.getControllerData(deviceCtlrClientName);
                                deviceCtlrData.setControllerName(deviceCtlrClientName);
                                Logger.instance().println(new Object[]{"DEVICE_CONTROLLER_CLIENT_NAME_ITEM=", deviceCtlrClientName.getName()});
                            } else if (msgIterator.getItemType() == 8419) {
                                int deviceCtlrEnabledFlag = msgIterator.readInt();
                                deviceCtlrData.setControllerEnabled(deviceCtlrEnabledFlag == 1);
                                Logger.instance().println(new Object[]{"DEVICE_CONTROLLER_ENABLED_FLAG_ITEM=", deviceCtlrEnabledFlag});
                            } else if (msgIterator.getItemType() == 8421) {
                                telnerex.net.IdNameItem deviceCtlrDeviceItem = (telnerex.net.IdNameItem) msgIterator.getIdNameItem();
                                deviceCtlrData.setMountPathDeviceControllerDevice(deviceCtlrDeviceItem);
                                Logger.instance().println(new Object[]{"DEVICE_CONTROLLER_DEVICE_ITEM=", deviceCtlrDeviceItem.getName()});
                            } else if (msgIterator.getItemType() == 8422) {
                                String deviceCtlrMntPath = msgIterator.getUTFString();
                                deviceCtlrData.addMountPath(deviceCtlrMntPath);
                                Logger.instance().println(new Object[]{"DEVICE_CONTROLLER_MOUNT_PATH_ITEM=", deviceCtlrMntPath});
                            } else if (msgIterator.getItemType() == 8124) {
                                telnerex.net.IdIdItem deviceCtlrDPMWItem = (telnerex.net.IdIdItem) msgIterator.getIdIdItem();
                                deviceCtlrData.setDeviceControllerDrivePoolAndMaxWritersItem(deviceCtlrDPMWItem);
                                Logger.instance().println(new Object[]{"DEVICE_CONTROLLER_DRIVEPOOL_AND_MAX_WRITERS_ITEM : "
                                    + "ID1 =" + deviceCtlrDPMWItem.getFirstId()
                                    + "ID2 = " + deviceCtlrDPMWItem.getSecondId()});
                            } else if (msgIterator.getItemType() == 8146) {
                                maxSpaceToUse = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"MOUNTPATH_MAX_SPACE_TO_USE_ITEM: ", maxSpaceToUse});
                            } else if (msgIterator.getItemType() == 8145) {
                                reserveSpace = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"MAG_LIB_RESERVE_SPACE_ITEM: ", reserveSpace});
                            } else if (msgIterator.getItemType() == 8191) {
                                attributeFlag = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"MOUNT_PATH_ATTRIBUTES_ITEM: ", attributeFlag});
                            } else if (msgIterator.getItemType() == 9819) {
                                userCredentials = msgIterator.getIdNameItem();
                                Logger.instance().println(new Object[]{"USER_CREDENTIAL_ITEM: ", userCredentials});
                            } else if (msgIterator.getItemType() == 16202) {
                                sizeToBePruned = msgIterator.readLong();
                                Logger.instance().println(new Object[]{"MOUNT_PATH_TO_BE_PRUNED_SIZE: ", sizeToBePruned});
                            } else if (msgIterator.getItemType() == 8158) {

                                String tempDescription = msgIterator.getUTFString();
                                Logger.instance().println(new Object[]{"\nMEDIA_DESCRIPTION_ITEM= " + tempDescription});
                                description += tempDescription;

                            } else if (msgIterator.getItemType() == 9211) {
                                m_ChunkFileIncrSizeMB = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"MOUNT_PATH_CHUNK_FILE_INCR_SIZE_MB: ", m_ChunkFileIncrSizeMB});
                            } else if (msgIterator.getItemType() == 9624) {
                                deviceacessible = msgIterator.readInt();
                                Logger.instance().println(new Object[]{"DEVICE_CONTROLLER_DEVICE_ACCESSIBLE_ITEM: ", deviceacessible});
                                // Item 9624 updates both the node field and the current
                                // controller's record.
                                deviceCtlrData.setDeviceAccessible(deviceacessible);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The row is rebuilt after parsing, even when an IOException cut the reply
                    // short.
                    refreshTableView();
                } else if (msgIterator.getSubType() == 9145) {
                    // A new Vector replaces the old list on each device-path reply, so IsGlacier
                    // and the related lookups see only the latest paths.
                    devicePathsForMountPoint = new Vector();

                    try {

                        while (msgIterator.next()) {
                            if (msgIterator.getItemType() == 9146) {
                                DeviceControllerPathItem deviceCtlrPathItem = msgIterator.getDeviceControllerPathItem();

                                devicePathsForMountPoint.addElement(deviceCtlrPathItem);
                            } else if (msgIterator.getItemType() == 9861) {
                                // Only the last 9861 item of the reply is kept.
                                setGetMetallicStorageInfoResp(msgIterator.getMetallicStorageInfo());

                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * The copy has only the id, display name, parent and type; every other field is back at its
     * constructor default, such as maxWrites -2.
     */
    @Override
    public Object clone() {
        MountPathNode mp = new MountPathNode(this.getContext(), getId(), this.toString());

        mp.setParent((CommNetTreeNode) this.getParent());
        mp.setMountPathType(mountpathType);
        return mp;
    }

    public void setMediaStatusPropertyItem(String aMediaStatusPropertyItem) {
        this.mediaStatusPropertyItem = aMediaStatusPropertyItem;
    }

    public void setMediaOfflineReason(String aMediaOfflineReasonItem) {
        this.mediaOfflineReasonItem = aMediaOfflineReasonItem;
    }

    public String getMediaOfflineReason() {
        return mediaOfflineReasonItem;
    }

    public String getMediaStatusPropertyItem() {
        return mediaStatusPropertyItem;
    }

    /**
     * Same copy with an operation code already set, so a save of it carries item 2223.
     */
    public MountPathNode clone(int operation) {
        MountPathNode mp = (MountPathNode) clone();
        mp.currentOperationItem = operation;
        return mp;
    }

    public int getMountPathType() {
        return mountpathType;
    }

    public String getCenterraClusterId() {
        return centerraClusterId;
    }

    public Vector getCenterraTableData() {
        return centerraTableData;
    }

    public long getCenterraFreeSpace() {
        return centerraFreeSpace;
    }

    public long getCenterraCapacity() {
        return centerraCapacity;
    }

    public SharedMountPathData getSharedMountPathData() {
        return m_clarionData;
    }

    /**
     * For shared and remote types writeData reads this object during a save, so it must be set
     * before one.
     */
    public void setSharedMountPathData(SharedMountPathData clarionData) {
        m_clarionData = clarionData;
    }

    public void setAliasNameChanged(boolean aliasNameChanged) {
        m_aliasNameChanged = aliasNameChanged;
    }

    public void setMountPathType(int type) {
        mountpathType = type;
    }

    public void setAttributeFlag(int aValue) {
        attributeFlag = aValue;
    }

    public int getAttributeFlag() {
        return attributeFlag;
    }

    /**
     * Bit tests on attributeFlag for the buffered IO and the silo-restore masks.
     */
    public boolean isBufferedIOSet() {
        return Utilities.isFlagSet(attributeFlag, MNTPTH_ATTRIB_BUFFERED_IO);
    }

    public boolean isReservedSpaceForSiloSet() {
        return Utilities.isFlagSet(attributeFlag, MNTPTH_ATTRIB_ONLY_FOR_SILO_RESTORES);
    }

    /**
     * Synchronous device-path fetch: sends the request with this node as observer and blocks on
     * its monitor until notified; update stores the reply under subtype 9145. Exceptions,
     * including interrupts, are only printed.
     */
    public synchronized void getDevicePathsForMountPoint() {
        {

            RuntimeContext.setRequestStatusMessage();
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getDevicePathsForMountPoint(getId(), this);

        }
        try {
            this.wait();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean IsGlacier() {
        boolean result = false;

        // Fetches only when no list was ever received; an empty list from an earlier reply is not
        // fetched again.
        if (null == devicePathsForMountPoint) {
            getDevicePathsForMountPoint();
        }
        if (null != devicePathsForMountPoint && devicePathsForMountPoint.size() > 0) {
            Iterator itr = devicePathsForMountPoint.iterator();
            Object o = null;
            String sr = null;
            DeviceControllerPathItem dp = null;
            while (itr.hasNext()) {
                o = itr.next();
                if (o instanceof DeviceControllerPathItem) {
                    dp = (DeviceControllerPathItem) o;
                    sr = dp.deviceControllerUser.toLowerCase();
                    if ((0 == sr.indexOf("glacier.")) || (0 == sr.indexOf("http://glacier."))
                            || (0 == sr.indexOf("https://glacier."))) {
                        result = true;
                        break;
                    }

                }
            }
        }

        return result;

    }

    /**
     * Returns the name of the first device path that passes the same prefix test as IsGlacier, or
     * "" when none does.
     */
    public String GetGlacierVault() {
        String vaultName = "";

        if (null == devicePathsForMountPoint) {
            getDevicePathsForMountPoint();
        }
        if (null != devicePathsForMountPoint && devicePathsForMountPoint.size() > 0) {
            Iterator itr = devicePathsForMountPoint.iterator();
            Object o = null;
            String sr = null;
            DeviceControllerPathItem dp = null;
            while (itr.hasNext()) {
                o = itr.next();
                if (o instanceof DeviceControllerPathItem) {
                    dp = (DeviceControllerPathItem) o;
                    sr = dp.deviceControllerUser.toLowerCase();
                    if ((0 == sr.indexOf("glacier.")) || (0 == sr.indexOf("http://glacier."))
                            || (0 == sr.indexOf("https://glacier."))) {
                        vaultName = dp.getName();
                        break;
                    }

                }
            }
        }

        return vaultName;

    }

    public Vector getDevicePathsForMountPointData() {
        return devicePathsForMountPoint;
    }

    public int getChunkFileIncrSizeMB() {
        return m_ChunkFileIncrSizeMB;
    }

    public void setChunkFileIncrSizeMB(int theNumberOfMB) {
        m_ChunkFileIncrSizeMB = theNumberOfMB;
    }

    public void setMagneticDriveId(int magneticDriveIdIn) {
        magneticDriveId = magneticDriveIdIn;
    }

    public int getMagneticDriveId() {
        return magneticDriveId;
    }

    /**
     * Asks for confirmation with the node name; only an explicit No stops, and any other answer
     * asks the server to release the drive reservation with code 121, which update later reports
     * among its handled operation codes.
     */
    public void releaseReservation() {

        if (Utilities.showYesNoMessage(
                MessageFormat.format(TreenodeStringBank.treenode_LDriveResourceNode_key9.getI18n(),
                        new Object[]{this.toString()}),
                StringBank.CONFIRM.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION) {
            return;
        } else {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().releaseReservation(getMagneticDriveId(),
                    121, this);
        }

    }

    /**
     * False without shared data; otherwise true exactly when bit 8 of the device attributes is
     * set, since the masked value is either 0 or 8.
     */
    public boolean isGRCImportedDevice() {
        if (m_clarionData == null) {
            return false;
        }
        long deviceType = m_clarionData.getDeviceAttributes();

        return (deviceType & 8) > 1 ? true : false;
    }

    /**
     * method to create content tab panel
     *
     * @param top component the panel is created for
     * @return usage panel
     */
    public JComponent createContentChartPanel(JComponent top) {
        return new MountpathContentTabFrame(this, top);
    }

    /**
     * method to indicate whether Properties dialog should show the Content tab
     *
     * @return true if contents tab should be shown, false otherwise
     */
    @Override
    public boolean contentHasCharts() {
        return true;
    }

    /**
     * Picks the normal or the disabled icon according to the server's icon status.
     */
    public void setTreeIcon() {
        if (isShowOnlineIcon()) {
            setTreeIcon(ImageManager.getInstance().getIcon("MountpathNodeIcon"));
        } else {
            setTreeIcon(ImageManager.getInstance().getIcon("MountpathDisabledIcon"));
        }
    }

    /**
     * set Active Dedup Boolean
     *
     * @param aBoolean true if mount path is active for deduplication
     */
    public void setActiveDedup(boolean aBoolean) {
        activeDedup = aBoolean;
    }

    /**
     * get Active Dedup Boolean
     *
     * @return true if mount path is active for deduplication
     */
    public boolean getActiveDedup() {
        return activeDedup;
    }

    /**
     * Null until the first properties reply.
     */
    public Vector<DDBEngineInfo> getAssociatedDDBEngines() {
        return ddbEnginesOnMountPath;
    }

    public long getSizeToBePruned() {
        return sizeToBePruned;
    }

    /**
     * checks if cloud micro pruning is supported by data agent version on
     * mountpath
     *
     * @return true if cloud micro pruning is supported on mountpath
     */
    public boolean isCloudMicropruningAllowed() {
        // Uses only device paths already fetched; true when any path's media agent is known and
        // has a version above 15, or version 15 with service pack 11 or higher. Version 15 with
        // pack 10 gives false, 15 with pack 11 true, and 16 with any pack true.
        if (devicePathsForMountPoint != null && devicePathsForMountPoint.size() > 0) {
            Iterator itr = devicePathsForMountPoint.iterator();
            final int MINPACKNUM = 11;
            final int MINVERSIONID = 15;
            Object o = null;
            DeviceControllerPathItem dp = null;
            while (itr.hasNext()) {
                o = itr.next();
                if (o instanceof DeviceControllerPathItem) {
                    dp = (DeviceControllerPathItem) o;
                    MediaAgentNode mediaAgentNode = MediaAgentsNode.instance(getContext()).getMediaAgentForId(dp.MAClientId);
                    if (mediaAgentNode != null && ((mediaAgentNode.getVersionID() > MINVERSIONID)
                            || (mediaAgentNode.getVersionID() == MINVERSIONID && dp.servicePack >= MINPACKNUM))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Fresh entity carrying only the mount path id, its name and its type.
     */
    public CvEntity getEntity() {
        CvEntity entity = new CvEntity(getContext());
        entity.setMountPathId(getId());
        entity.setMountPathName(toString());
        entity.set_type_(EntityType.MOUNT_PATH_ENTITY);
        return entity;

    }

    public void setAccessAttribute(int aValue) {
        accessAttribute = aValue;
    }

    public int getAccessAttribute() {
        return accessAttribute;
    }

    /**
     * -1 gives NoController, 0 gives Read, and any other value gives Read26Write.
     */
    private String getAccessString() {
        return getAccessAttribute() == -1
                ? MediamanagementStringBank.NoController.getI18n()
                : getAccessAttribute() == 0 ? DialogStringBank.Read.getI18n()
                : DialogStringBank.Read26Write.getI18n();

    }

    /**
     * Wraps one MetallicStorageInfo in a new response, discarding any previous one.
     */
    private void setGetMetallicStorageInfoResp(MetallicStorageInfo theMetallicStorageInfo) {
        metallicStorageInfoResp = new GetMetallicStorageInfoResp();
        metallicStorageInfoResp.getStorageInformation().add(theMetallicStorageInfo);
    }

    /**
     * Creates and keeps an empty response when none was received, so callers never get null.
     */
    public GetMetallicStorageInfoResp getMetallicStorageInfoResp() {
        if (metallicStorageInfoResp == null) {
            metallicStorageInfoResp = new GetMetallicStorageInfoResp();
        }
        return metallicStorageInfoResp;
    }

    public void setUserCredentials(IdNameItem theUserCredentials) {
        userCredentials = theUserCredentials;
    }

    public IdNameItem getUserCredentials() {
        return userCredentials;
    }

    /**
     * Checks if WORM is enabled on the mountpath
     *
     * @return
     */
    public boolean isWORMEnabled() {
        // False when the parent is not a magnetic library.
        return (getLibraryNode() != null) ? getLibraryNode().getMarkArchivefilesReadOnly() : false;
    }

    /**
     * Checks if the mounth path belongs to Metallic storage
     *
     * @return
     */
    public boolean isMetallic() {
        return (getLibraryNode() != null) ? getLibraryNode().isMetallic() : false;
    }
    
      /**
     * Checks if the library to which mount path belongs supports capacity Eg: Metallic or non-metallic having a capacity
     *
     * @return
     */
    public boolean isCloudLibrarySupportsCapacity(){
        // Because && binds tighter than ||, this means a metallic library, or a cloud storage
        // library whose free space and capacity are both above -1; a parent that is not a magnetic
        // library gives false.
        return (getLibraryNode() != null) && (getLibraryNode().isMetallic()  || getLibraryNode().isCloudStorage() && getLibraryNode().getFreeSpaceOnLibrary() > -1 && getLibraryNode().getLibraryCapacity() > -1) ;
    }

    /**
     * Getter for property deviceItem
     *
     * @return the device item, or an empty item if none is set
     */
    public telnerex.net.IdNameItem getDeviceItem() {
        // Without a device item, each call returns a new empty item with id 0, and that 0 is what
        // the request ids then carry.
        return (deviceItem == null) ? new telnerex.net.IdNameItem(0, "") : deviceItem;
    }

    public void setDeviceItem(telnerex.net.IdNameItem deviceItem) {
        this.deviceItem = deviceItem;
    }

}
