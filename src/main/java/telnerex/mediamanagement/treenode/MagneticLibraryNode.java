/*
 * Represents one disk library in the browser tree and table. It turns the GUI server's itemised
 * binary responses into its own fields and into child MountPathNode objects, builds its table
 * columns and property row, and runs the context-menu actions: properties, adding mount paths,
 * deletion, maintenance and migration. Server data comes back through update(), because this
 * object is passed as the observer of each request. loadFromServer feeds the mount-path branch of
 * update. updateProperties2 feeds the library-property branch and blocks on this object's monitor
 * until that branch's completion step notifies it. Deletion runs on a shared worker thread: server
 * check, user confirmation, archive-job check, then deleteLibrary.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.AddDiskLibraryDialog;
import telnerex.cvmmInst.dialog.AddRemoteHostDialog;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.VectorSelectionDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.StoragePolicyCopyAssociationItem;
import telnerex.mediamanagement.Util;
import telnerex.mediamanagement.dialog.MagneticLibraryDetailDialog;
import telnerex.mediamanagement.dialog.MagneticLibraryMaintenanceDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import telnerex.msgs.EVGui.CanDeleteLibraryMountPathReq;
import telnerex.msgs.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.EVGui.ConfigureStorageLibraryResp;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetLibrarySpaceInfoReq;
import telnerex.msgs.EVGui.GetLibrarySpaceInfoResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.newreports.storagesummary.DiskLibContentTabFrame;
import telnerex.newreports.storagesummary.DiskLibSummaryTabFrame;
import telnerex.oem.OEMType;
import telnerex.schedule.admin.MagneticLibraryMaintananceAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Extends CommNetTreeNode for its tree and table behaviour. It implements LibraryInterface so
 * callers can query it as a library, and ObserverEx so that GUI server calls given "this" report
 * back through update(Observable, Object).
 */
public final class MagneticLibraryNode extends CommNetTreeNode implements LibraryInterface, ObserverEx
{
    /**
     * Label of the maintenance menu item. It is placed in the popup arrays and compared again in
     * menuAction, so both places always use the same localised string.
     */
    private static final String defragAnalysis = StringBank.MAGNETIC_LIBRARY_MAINTENANCE.getI18n();
    /**
     * Default menu, returned by getPopupStrings when the type flag is neither Shared nor
     * DDBoostClient and no media agent meets the version test. Every menu variant places an empty
     * entry just before Properties.
     */
    private static final String[] popupStrings =
    {
        Utilities.DELETE,
        StringBank.ADD_MOUNT_PATH_1.getI18n(),
        "",
        Utilities.PROPERTIES
    };
    /**
     * Make and model are filled from property items 2220 and 2221. They are overwritten with fixed
     * string-bank values when the device type is 58 or 300.
     */
    private String make = UTF8String.emptyString;
    private String model = UTF8String.emptyString;
    private boolean online = true;
    /**
     * -1 means the OS type has not been received yet. While it stays -1, getMediaAgentOSType runs
     * a blocking updateProperties2 on every call.
     */
    private int mAgentOSType = -1;
    /**
     * Stays null until the first 9745 item of a property response creates it. updateProperties2
     * sets it back to null before each request, so getSPCopyItems returns null when the library
     * has no copy associations.
     */
    private Vector copyItems;
    private int lowWaterMark;
    private int warningWaterMark;
    /**
     * Starts at 50 and keeps that value until item 8145 in a library-property response overwrites
     * it.
     */
    private int reserveSpace = 50;
    /**
     * Overwritten by every 8070 item, so after a response it holds the id of the last media agent
     * listed. deleteLibrary, migrateLibrary, isAnyMA80OrHigher and the operation-15 response all
     * look up or compare against this id.
     */
    private int mediaAgentId;
    private String mediaAgentName = UTF8String.emptyString;
    /**
     * Replaced by the whole IdNameItem from item 2223. Its id sets the online flag, and
     * getLibraryStatusItem may rename it in place while maintenance is on.
     */
    private IdNameItem libraryStatusItem = new IdNameItem(0, "");
    private String newlibraryStatusItem;
    private String offlineReason = StringBank.NOT_APPLICABLE_SQB_1.getI18n();
    /**
     * Sorted list of IdNameItem media agents. It is cleared and rebuilt on the first 8070 item of
     * each library-property response. If a response has no such item, the previous list is kept.
     */
    SList mediaAgentList = new SList(new SortedListModel());
    private int showLibraryInDaGranularScreen = 0;
    // consts for library types
    public static final int eType_Regular = 0;
    public static final int eType_Centera = 1;
    public static final int eType_Shared = 2;
    public static final int eType_SharedStatic = 4;
    public static final int eType_SharedReplica = 5;
    public static final int eType_CloudStorage = 7;
    public static final int eType_StoreOnce = 10;
    public static final int eType_DDBoostClient = 11;
    public static final int eType_DDBoostAccess = 12;
    /**
     * Library type code. It is written only by setLibraryTypeFlag and setDeviceType, and it drives
     * the is... predicates, the table columns, the tree icons and the popup menus.
     */
    private int m_iTypeFlag = eType_Regular;
    private boolean markArchivefilesReadOnly = false;
    private boolean supportSingleInstance = false;
    private boolean isRoundRobinEnabled = false;
    private boolean isMaintenanceEnabled = false;
    /**
     * Public and writable from outside. setAttributes also recomputes it from attributeFlag2
     * whenever a property response completes.
     */
    public boolean isPreventAccidentalDeletesEnabled = false;
    private boolean libraryUsedForLogCaching = false;
    private int magLibMaxWritersItem = 0;
    private int sumOfMountPathWritersForMagLibItem = 0;
    /**
     * Filled only through addController. It is final, so the same Vector instance is returned by
     * getControllers for the node's lifetime.
     */
    private final Vector controllers = new Vector();
    /**
     * attributeFlag and attributeFlag2 hold the raw attribute words from items 8314 and 9129.
     * setAttributes derives the boolean feature fields from them.
     */
    private int attributeFlag = 0;
    private int attributeFlag2 = 0;
    Vector costCategoryItemList = new Vector();
    Vector drivePoolList = new Vector();
    Vector drivePoolCostCategoryList = new Vector();
    private String description = UTF8String.emptyString;
    private long totalValidData = 0;
    private long totalDataWritten = 0;
    private long totalApplicationSize = 0;
    private long totalAvailableSize = 0;
    private long totalCapacitySize = 0;
    private long avgDataWrittenMB = 0;
    private long avgDataFreedMB = 0;
    private long totalReserveSpaceMB = 0;
    private long dedupeDataWritten = 0;
    private long dedupeApplicationSize = 0;
    private int lastNumDaysForAvg = 0;
    private int estimatedSpaceOutageDays = 0;
    /**
     * Guards loadSpaceInformation so the space request is sent only until one succeeds. Nothing in
     * this class sets it back to false.
     */
    private boolean isSpaceInfoLoaded = false;
    /**
     * Only ever set to true, by a nonzero 22011 item. Later responses cannot clear it.
     */
    private boolean isAnyDataWritten = false;
    private int thresholdPercentage = 0;
    private int thresholdVariation = 0;
    private int mountTimeout = 0;
    private int unmountTimeout = 0;
    private boolean singleInstacedFlag = false;
    private boolean m_treatLowWaterMarkAsPercentage = false;
    /**
     * Three states: null means not yet computed. After the first isAnyMA80OrHigher call it holds
     * TRUE or FALSE, and nothing in this class resets it, so later media agent changes are not
     * seen.
     */
    private Boolean isAnyMA80OrHigherB = null;
    private boolean usableFreeSpaceApplicable = true;
    private int deviceTypeID = 0;
    /**
     * Set to true after each mount-path load completes and exposed through isRefreshSummay, so the
     * summary charts can tell that fresh data exists.
     */
    private boolean refreshSummay = false;
    /**
     * Passed unchanged to getMountPaths. The two-argument constructor supplies 0.
     */
    private int mediaAgentNodeId = 0;
    private boolean hasSILOCopyAssociation = false; // SILO Copy Associated With Disk
    /**
     * Starts at -1. isLibraryOffline treats only the value 0 as a soft-offline state.
     */
    private int softState = -1;
    private int defaultWORMLockDays = 0;
    private boolean isS3CompatibleCloudVendor = false;
    private boolean libraryOfflineState;
    private int libraryRunOutOfSpaceAfterXDays;
    private boolean autoAddDataPathFlag = false;
    private boolean dataPruning = false;
    private boolean preferMPWithMoreFreeSpace;
    private boolean prefferedSettingForMA;
    private boolean isHiddenLibrary;
    private long freeSpaceOnLibrary; // available space of library shown in the table view
    private long usableFreeSpaceOnLibrary; // usable available space of library shown in the table view
    private long libraryCapacity; // total size of library shown in the table view
    private String associatedMAs = "";
    private String associatedDisplayMAs = "";
    private boolean isStoragePool = false;
    private StoragePoolEntity storagePool = null;
    /**
     * Shared between the delete worker and deleteLibrary. The worker sets it to 2, or to 8192 when
     * the server's delete check reports a nonzero error code, before deleteLibrary reads it to
     * choose the request's op type.
     */
    private int operationType;
    /**
     * Starts with id -1 and an empty name, then item 9788 overwrites both. Callers can compare the
     * id with -1 to find that no hybrid library was reported.
     */
    private LibraryEntity hybridCloudDiskLib = new LibraryEntity();

    /**
     * Main constructor; the other two delegate here. resetIcons runs with the default state
     * (regular type, online, no maintenance, softState -1), so a new node gets the plain
     * "magneticIcon".
     */
    public MagneticLibraryNode(final IContext ctx, final int libraryId, final String mLibraryName, int mediaAgentNodeId)
    {
        super(ctx, libraryId, mLibraryName, false);
        this.mediaAgentNodeId = mediaAgentNodeId;
        this.hybridCloudDiskLib.setLibraryId(-1);
        this.hybridCloudDiskLib.setLibraryName("");
        resetIcons();
    }

    public MagneticLibraryNode(final IContext ctx, IdNameItem libaryItem)
    {
        this(ctx, libaryItem.getId(), libaryItem.getName(), 0);
    }

    public MagneticLibraryNode(final IContext ctx, IdNameItem libaryItem, int mediaAgentNodeId)
    {
        this(ctx, libaryItem.getId(), libaryItem.getName(), mediaAgentNodeId);
    }

    /**
     * Fixed library-type code sent with getMountPaths, getLibraryProperties and
     * simpleLibraryControl. It is the same for every instance, whatever m_iTypeFlag holds.
     */
    @Override
    public int getLibraryType()
    {
        return 3;
    }

    public String getDefaultString()
    {
        return Utilities.EXPLORE;
    }

    @Override
    public boolean isTapeOrOpticalLibrary()
    {
        return false;
    }

    public int getLibraryTypeFlag()
    {
        return m_iTypeFlag;
    }

    public boolean isCenterra()
    {
        return (m_iTypeFlag == eType_Centera);
    }

    public void setLibraryUsedForLogCaching(boolean libraryUsedForLogCaching)
    {
        this.libraryUsedForLogCaching = libraryUsedForLogCaching;
    }

    public boolean isLibraryUsedForLogCaching()
    {
        return libraryUsedForLogCaching;
    }

    public boolean isShared()
    {
        return (m_iTypeFlag == eType_Shared);
    }

    /**
     * Both the SharedStatic and the SharedReplica flags count as shared-static. getPopupStrings
     * and addColumns handle them the same way.
     */
    public boolean isSharedStatic()
    {
        return (m_iTypeFlag == eType_SharedStatic || m_iTypeFlag == eType_SharedReplica);
    }

    /**
     * The eType_StoreOnce flag counts as cloud storage here, as well as eType_CloudStorage.
     * updateProperties and the summary chart panel rely on this wider test.
     */
    public boolean isCloudStorage()
    {
        return (isCloudOnlyStorage() || isHPEStorage());
    }

    public boolean isHPEStorage()
    {
        return (m_iTypeFlag == eType_StoreOnce);
    }

    /**
     * True for either DDBoost flag. The two narrower predicates below tell the client and access
     * variants apart.
     */
    public boolean isDDBoostStorageType()
    {
        return (m_iTypeFlag == eType_DDBoostAccess || m_iTypeFlag == eType_DDBoostClient);
    }

    public boolean isDDBoostAccessStorage()
    {
        return (m_iTypeFlag == eType_DDBoostAccess);
    }

    public boolean isDDBoostClientStorage()
    {
        return (m_iTypeFlag == eType_DDBoostClient);
    }

    public boolean isCloudOnlyStorage()
    {
        return (m_iTypeFlag == eType_CloudStorage);
    }

    public boolean getMarkArchivefilesReadOnly()
    {
        return markArchivefilesReadOnly;
    }

    public void setMarkArchivefilesReadOnly(boolean markArchivefilesReadOnly)
    {
        this.markArchivefilesReadOnly = markArchivefilesReadOnly;
    }

    public boolean getSupportSingleInstance()
    {
        return supportSingleInstance;
    }

    public void setSupportSingleInstance(boolean supportSingleInstance)
    {
        this.supportSingleInstance = supportSingleInstance;
    }

    public boolean getRoundRobinEnabled()
    {
        return isRoundRobinEnabled;
    }

    public void setRoundRobinEnabled(boolean isRoundRobinEnabled)
    {
        this.isRoundRobinEnabled = isRoundRobinEnabled;
    }

    public boolean getMaintenanceEnabled()
    {
        return isMaintenanceEnabled;
    }

    public void setMaintenanceEnabled(boolean isMaintenanceEnabled)
    {
        this.isMaintenanceEnabled = isMaintenanceEnabled;
    }

    public boolean getPreventAccidentalDeletesEnabled()
    {
        return isPreventAccidentalDeletesEnabled;
    }

    public void setPreventAccidentalDeletesEnabled(boolean isPreventAccidentalDeletesEnabled)
    {
        this.isPreventAccidentalDeletesEnabled = isPreventAccidentalDeletesEnabled;
    }

    public int getThresholdPercentage()
    {
        return thresholdPercentage;
    }

    public void setThresholdPercentage(int thresholdPercentage)
    {
        this.thresholdPercentage = thresholdPercentage;
    }

    public int getThresholdVariation()
    {
        return thresholdVariation;
    }

    public void setThresholdVariation(int thresholdVariation)
    {
        this.thresholdVariation = thresholdVariation;
    }

    public int getMountTimeout()
    {
        return mountTimeout;
    }

    public int getUnmountTimeout()
    {
        return unmountTimeout;
    }

    public void setMountTimeout(int mountTimeout)
    {
        this.mountTimeout = mountTimeout;
    }

    public void setUnmountTimeout(int unmountTimeout)
    {
        this.unmountTimeout = unmountTimeout;
    }

    public int getMagLibMaxWritersItem()
    {
        return magLibMaxWritersItem;
    }

    public void setMagLibMaxWritersItem(int magLibMaxWritersItem)
    {
        this.magLibMaxWritersItem = magLibMaxWritersItem;
    }

    public int getSumOfMountPathWritersForMagLibItem()
    {
        return sumOfMountPathWritersForMagLibItem;
    }

    public void setSumOfMountPathWritersForMagLibItem(int sumOfMountPathWritersForMagLibItem)
    {
        this.sumOfMountPathWritersForMagLibItem = sumOfMountPathWritersForMagLibItem;
    }

    public boolean isLowWaterMarkPercentage()
    {
        return m_treatLowWaterMarkAsPercentage;
    }

    /**
     * Stores the flag from the server, then applies the same device-type override as
     * setDeviceType. Property items 8443 (flag) and 9525 (device type) can therefore arrive in
     * either order and still give the same flag. Example: with deviceTypeID 58, passing 0 still
     * leaves eType_DDBoostClient. It then rebuilds the column list, which depends on the flag.
     */
    public void setLibraryTypeFlag(int libType)
    {
        m_iTypeFlag = libType;
        if (59 == deviceTypeID)
        {
            m_iTypeFlag = eType_StoreOnce;
        }
        if (58 == deviceTypeID)
        {
            m_iTypeFlag = eType_DDBoostClient;
            setModel(CvmmInstStringBank.DataDomainBoost.getI18n());
            setMake(MediamanagementStringBank.DELL_EMC.getI18n());
        }
        if (300 == deviceTypeID)
        {
            m_iTypeFlag = eType_DDBoostAccess;
            setModel(CvmmInstStringBank.DataDomainBoost.getI18n());
            setMake(MediamanagementStringBank.DELL_EMC.getI18n());
        }
        addColumns();
    }

    /**
     * Rebuilds columnNames from scratch for the current flag. The order is fixed: mount path, an
     * optional device-name column, status, access, space figures, sparse support, job id, stream
     * total and media agent.
     */
    private void addColumns()
    {
        columnNames.removeAllElements();

        columnNames.add(StringBank.MOUNT_PATH_1.getI18n());

        // Only the Regular and Centera flags leave out the device-name column. For every other
        // listed type it becomes the second column, which shifts each later column by one.
        if ((getLibraryTypeFlag() == eType_Shared || getLibraryTypeFlag() == eType_SharedStatic
                || getLibraryTypeFlag() == eType_SharedReplica
                || getLibraryTypeFlag() == eType_CloudStorage || getLibraryTypeFlag() == eType_StoreOnce
                || getLibraryTypeFlag() == eType_DDBoostAccess || getLibraryTypeFlag() == eType_DDBoostClient))
        {
            columnNames.addElement(StringBank.DEVICE_NAME_2.getI18n());
        }

        columnNames.add(StringBank.STATUS.getI18n());

        columnNames.add(DialogStringBank.Access.getI18n());

        columnNames.add(TreenodeStringBank.Free_Space.getI18n());

        columnNames.add(TreenodeStringBank.Capacity.getI18n());

        columnNames.add(TreenodeStringBank.Do_Not_Consume_More_Than.getI18n());

        columnNames.add(TreenodeStringBank.Reserved_Space.getI18n());

        columnNames.add(MediamanagementStringBank.SparseSupport.getI18n());

        // The next column is the job id column
        columnNames.addElement(StringBank.JOB_ID.getI18n());

        // The total streams column
        columnNames.addElement(StringBank.TOTAL_STREAMS.getI18n());

        // The Media Agent column
        columnNames.addElement(StringBank.MEDIA_AGENT_2.getI18n());
    }

    /**
     * Each time a child is added, the property row is rebuilt from the current fields.
     */
    public void nodeBeingAdded(CommNetTreeNode theNode)
    {
        updateProperties();
    }

    @Override
    public boolean isOnline()
    {
        return online;
    }

    @Override
    public void setOnline(boolean online)
    {
        this.online = online;
    }

    @Override
    public boolean isBlindLibrary()
    {
        return false;
    }

    /**
     * Returns the tree node's display string, which setName sets through setUserObject.
     */
    public String getName()
    {
        return toString();
    }

    public void setMediaAgentName(String mediaAgentName)
    {
        this.mediaAgentName = mediaAgentName;
    }

    public String getMediaAgentName()
    {
        return mediaAgentName;
    }

    public SList getMediaAgentList()
    {
        return mediaAgentList;
    }

    public void setLowWaterMark(int lowWaterMark)
    {
        this.lowWaterMark = lowWaterMark;
    }

    public int getLowWaterMark()
    {
        return lowWaterMark;
    }

    public void setWarningWaterMark(int warningWaterMark)
    {
        this.warningWaterMark = warningWaterMark;
    }

    public int getWarningWaterMark()
    {
        return warningWaterMark;
    }

    public void setReserveSpace(int reserveSpace)
    {
        this.reserveSpace = reserveSpace;
    }

    public int getReserveSpace()
    {
        return reserveSpace;
    }

    public int getAttributeFlag()
    {
        return attributeFlag;
    }

    public void setAttributeFlag(int attributeFlag)
    {
        this.attributeFlag = attributeFlag;
    }

    public int getExtendedAttributeFlag()
    {
        return attributeFlag2;
    }

    public void setExtendedAttributeFlag(int attributeFlag2)
    {
        this.attributeFlag2 = attributeFlag2;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public boolean isAnyDataWritten()
    {
        return isAnyDataWritten;
    }

    public long getTotalValidData()
    {
        return totalValidData;
    }

    public long getTotalDataWritten()
    {
        return totalDataWritten;
    }

    public long getTotalApplicationSize()
    {
        return totalApplicationSize;
    }

    public long getTotalAvailableSize()
    {
        return totalAvailableSize;
    }

    public long getTotalCapacitySize()
    {
        return totalCapacitySize;
    }

    public long getAvgDataWrittenMB()
    {
        return avgDataWrittenMB;
    }

    public long getAvgDataFreedMB()
    {
        return avgDataFreedMB;
    }

    public int getLastNumDaysForAvg()
    {
        return lastNumDaysForAvg;
    }

    public int getEstimatedSpaceOutageDays()
    {
        return estimatedSpaceOutageDays;
    }

    public long getTotalReserveSpaceMB()
    {
        return this.totalReserveSpaceMB;
    }

    /**
     * Under the OEM check the raw device type is mapped onto a base type first. Otherwise
     * deviceTypeID is returned unchanged. isMetallic and isS3CompatibleCloudVendor read the raw
     * field instead.
     */
    public int getDeviceType()
    {
        if (OEMType.isMetallicOem())
        {
            return getDeviceTypeWrapperMetallic();
        }
        return deviceTypeID;
    }

    // Maps the Metallic device type ranges onto their base device types
    public int getDeviceTypeWrapperMetallic()
    {
        // Worked values: 401, 402 and 405–440 map to 3; 403, 404 and 441–450 map to 26; 451–480
        // map to 2; 481–499 map to 19. Anything else, such as 400 or 500, is returned as is.
        if ((deviceTypeID == 401)
                || (deviceTypeID == 402)
                || (deviceTypeID >= 405
                && deviceTypeID <= 440))
        {
            return 3;
        }
        else if ((deviceTypeID == 403)
                || (deviceTypeID == 404)
                || (deviceTypeID >= 441
                && deviceTypeID <= 450))
        {
            return 26;
        }
        else if (deviceTypeID >= 451
                && deviceTypeID <= 480)
        {
            return 2;
        }
        else if (deviceTypeID >= 481
                && deviceTypeID <= 499)
        {
            return 19;
        }
        return deviceTypeID;
    }

    /**
     * Stores the raw device type and forces the type flag for 59, 58 and 300. For 58 and 300 it
     * also replaces make and model with fixed strings. Unlike setLibraryTypeFlag it does not
     * rebuild the columns.
     */
    public void setDeviceType(int deviceType)
    {
        deviceTypeID = deviceType;
        if (59 == deviceTypeID)
        {
            m_iTypeFlag = eType_StoreOnce;
        }
        if (58 == deviceTypeID)
        {
            m_iTypeFlag = eType_DDBoostClient;
            setModel(CvmmInstStringBank.DataDomainBoost.getI18n());
            setMake(MediamanagementStringBank.DELL_EMC.getI18n());
        }
        if (300 == deviceTypeID)
        {
            m_iTypeFlag = eType_DDBoostAccess;
            setModel(CvmmInstStringBank.DataDomainBoost.getI18n());
            setMake(MediamanagementStringBank.DELL_EMC.getI18n());
        }
    }

    /**
     * Rebuilds the table-row values in display order: name, status, capacity, free space, optional
     * usable free space, media agents, make, model, description. Capacity values are wrapped so
     * the table can format them.
     */
    public void updateProperties()
    {
        properties.clear();
        properties.add(this.toString());
        properties.add(getLibraryStatusItem().getName());
        properties.add(new Capacity(getLibraryCapacity(), true));
        properties.add(new Capacity(getFreeSpaceOnLibrary(), true));
        // The usable-free-space cell is added only when applicable, so the row has one value fewer
        // when the flag is off.
        if (getUsableFreeSpaceApplicable())
        {
            properties.add(new Capacity(getUsableFreeSpaceOnLibrary(), true));
        }
        properties.add(getAssociatedMAs());
        // The make cell shows a fixed string for the StoreOnce flag and a "Cloud" string for the
        // cloud flag. Any other type shows the make received from the server.
        if (m_iTypeFlag == eType_StoreOnce)
        {
            properties.add(MediamanagementStringBank.HPE.getI18n());
        }
        else
        {
            properties.add(this.isCloudStorage() ? MediamanagementStringBank.Cloud.getI18n() : this.getMake());
        }
        // For cloud types the model cell shows the device-type name instead of the stored model.
        // isCloudStorage also covers StoreOnce here.
        properties.add(this.isCloudStorage() ? getModelForCloudLib() : this.getModel());
        properties.add(getDescription());
    }

    public void setUsableFreeSpaceApplicable(boolean usableFreeSpace)
    {
        usableFreeSpaceApplicable = usableFreeSpace;
    }

    public boolean getUsableFreeSpaceApplicable()
    {
        return usableFreeSpaceApplicable;
    }

    /**
     * Device type 0 gives an empty model. Any other value, after the OEM mapping in getDeviceType,
     * is turned into a name by MMDDDeviceNode.
     */
    private String getModelForCloudLib()
    {
        if (0 == getDeviceType())
        {
            return "";
        }
        else
        {
            return MMDDDeviceNode.getDeviceTypeString(getDeviceType());
        }
    }

    /**
     * Picks the tree icon from the type flag and state. Centera has its own icon. The cloud and
     * other branches each check offline first, then online with or without maintenance, and use a
     * disabled icon otherwise.
     */
    public void resetIcons()
    {
        if (m_iTypeFlag == eType_Centera)
        {
            setTreeIcon(ImageManager.getInstance().getIcon("mmCenteraMagneticLibraryIcon"));
        }
        else if (m_iTypeFlag == eType_CloudStorage)
        {
            // The offline check comes first, so a library that is offline or soft-offline shows
            // the offline overlay even while its online flag is true.
            if (isLibraryOffline())
            {
                setTreeIcon(ImageManager.getInstance().getOverlayedImage("CloudLibraryIcon", "status-offline", true));
            }
            else if (isOnline())
            {
                //Check if maintance mode is enabled.
                if (getMaintenanceEnabled())
                {
                    setTreeIcon(ImageManager.getInstance().getOverlayedImage("CloudLibraryIcon", "status-maintenance", true));
                }
                else
                {
                    setTreeIcon(ImageManager.getInstance().getIcon("CloudLibraryIcon"));
                }
            }
            else
            {
                setTreeIcon(ImageManager.getInstance().getIcon("CloudLibraryDisabled"));
            }
        }
        else
        {
            if (isLibraryOffline())
            {
                setTreeIcon(ImageManager.getInstance().getOverlayedImage("magneticIcon", "status-offline", true));

            }
            else if (isOnline())
            {
                //Check if maintance mode is enabled.
                if (getMaintenanceEnabled())
                {
                    setTreeIcon(ImageManager.getInstance().getOverlayedImage("magneticIcon", "status-maintenance", true));
                }
                else
                {
                    setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
                }
            }
            else
            {
                setTreeIcon(ImageManager.getInstance().getIcon("MagneticLibraryDisabled"));
            }
        }
    }

    /**
     * True when the explicit offline state is set, or when softState equals 0. With the default
     * softState of -1 only the explicit state counts.
     */
    private boolean isLibraryOffline()
    {
        return (libraryOfflineState || (this.getSoftState() == 0));//has library offlined state otherwise has library soft offline state
    }

    /**
     * Rebuilds the row first so that the explorers being notified read current values.
     */
    public void refreshTableView()
    {
        updateProperties();
        notifyAllExplorers(-1);
    }

    /**
     * Chooses the context menu from the type flag. The Shared and DDBoostClient flags return fixed
     * menus. Otherwise, if a matching media agent meets the version test, the flag and the OS type
     * choose one of four variants. Some entries carry a leading '*'. This method can block,
     * because isAnyMA80OrHigher and isUnSupportedOsType may fetch properties from the server.
     */
    public String[] getPopupStrings()
    {
        if (getLibraryTypeFlag() == eType_Shared)
        {
            return new String[]
            {
                Utilities.DELETE,
                StringBank.VIEW_1.getI18n() + "->",
                Utilities.SCHEDULES, "<-",
                "",
                Utilities.PROPERTIES
            };
        }
        else if (getLibraryTypeFlag() == eType_DDBoostClient)
        {
            return new String[]
            {
                '*' + StringBank.ADD_MOUNT_PATH_1.getI18n(),
                '*' + defragAnalysis,
                Utilities.DELETE,
                StringBank.VIEW_1.getI18n() + "->",
                Utilities.SCHEDULES, "<-",
                "",
                Utilities.PROPERTIES
            };
        }
        else if (isAnyMA80OrHigher())
        {
            // Reached only after isAnyMA80OrHigher returned true. The shared-static variants get
            // Add Mount Path and maintenance without the '*' prefix.
            if ((getLibraryTypeFlag() == eType_SharedStatic
                    || getLibraryTypeFlag() == eType_SharedReplica))
            {
                return new String[]
                {
                    StringBank.ADD_MOUNT_PATH_1.getI18n(),
                    defragAnalysis,
                    Utilities.DELETE,
                    StringBank.VIEW_1.getI18n() + "->",
                    Utilities.SCHEDULES, "<-",
                    "",
                    Utilities.PROPERTIES
                };
            }
            else if (getLibraryTypeFlag() == eType_CloudStorage || getLibraryTypeFlag() == eType_DDBoostAccess || getLibraryTypeFlag() == eType_StoreOnce)
            {
                return new String[]
                {
                    StringBank.ADD_MOUNT_PATH_1.getI18n(),
                    '*' + defragAnalysis,
                    Utilities.DELETE,
                    StringBank.VIEW_1.getI18n() + "->",
                    Utilities.SCHEDULES, "<-",
                    "",
                    Utilities.PROPERTIES
                };
            }
            else if (isUnSupportedOsType())
            {
                // This check runs for regular and Centera flags and may block on the first call,
                // while the OS type is still -1. Netware or Unix media agents get no Add Mount
                // Path entry.
                return new String[]
                {
                    '*' + defragAnalysis,
                    Utilities.DELETE,
                    StringBank.VIEW_1.getI18n() + "->",
                    Utilities.SCHEDULES, "<-",
                    "",
                    Utilities.PROPERTIES
                };
            }
            else
            {
                return new String[]
                {
                    StringBank.ADD_MOUNT_PATH_1.getI18n(),
                    defragAnalysis,
                    Utilities.DELETE,
                    StringBank.VIEW_1.getI18n() + "->",
                    Utilities.SCHEDULES, "<-",
                    "",
                    Utilities.PROPERTIES
                };
            }
        }
        else
        {
            return popupStrings;
        }
    }

    /**
     * Decides once whether the media agent whose host id equals mediaAgentId has version id 13 or
     * more, then caches the answer. It waits for loading to finish, reloads properties so the
     * media agent list is current, then looks up each listed agent among the MediaAgentsNode
     * children.
     */
    private boolean isAnyMA80OrHigher()
    {
        if (isAnyMA80OrHigherB != null)
        {
            return isAnyMA80OrHigherB.booleanValue();
        }

        // wait until the node has finished loading
        while (isLoading())
        {
            try
            {
                // Polls every 100 ms until the node stops loading. An interrupt only prints a
                // stack trace, and the loop goes on polling.
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }

        // Blocking server round trip, needed so the media agent list and mediaAgentId reflect this
        // library before the scan.
        updateProperties2();
        SortedListModel model = (SortedListModel) getMediaAgentList().getModel();
        for (int i = 0; i < model.getSize(); i++)
        {
            IdNameItem ma = (IdNameItem) model.getElementAt(i);
            MediaAgentNode maNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfId(ma.getId());
            if (maNode != null)
            {
                // Matches on the agent node's host id, not on its node id. Agents absent from
                // MediaAgentsNode are skipped, and if none match the result is cached as FALSE.
                if (maNode.getHostId() == this.mediaAgentId)
                {
                    if (maNode.getVersionID() >= 13)
                    {
                        isAnyMA80OrHigherB = Boolean.TRUE;
                        return true;
                    }
                }
            }
        }

        isAnyMA80OrHigherB = Boolean.FALSE;
        return false;
    }

    /**
     * Dispatches a menu label. Properties and Delete run on the shared thread pool because they
     * make blocking server calls and wait for the user. Add Mount Path opens a type-specific
     * dialog directly. Unmatched labels go to the superclass.
     */
    public void menuAction(String mnuCmdStr)
    {
        if (mnuCmdStr.equalsIgnoreCase(Utilities.PROPERTIES))
        {
            // Runs off the calling thread. updateProperties2 waits on this node's monitor, and the
            // dialog needs freshly loaded data.
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {

                    MagneticLibraryDetailDialog magLibDlg = null;
                    boolean hasLock = false;

                    // The Media Agent List, the copy item list and other data is loaded as part of update properties2
                    updateProperties2();

                    // Tries to take an edit lock on this library id. On success the dialog opens
                    // editable, and the lock is cancelled once setVisible returns.
                    if (getLock(2049, getId(), 0, 0, 0, 0x00000000))
                    {
                        hasLock = true;
                    }
                    else
                    {
                        // Without the lock the user may still open the dialog with hasLock false,
                        // or cancel and open nothing.
                        String msg = getLockErrorMessage();
                        int ret = Utilities.showOKCancelMessage(msg, StringBank.WARNING.getI18n(), 1);
                        if (ret == JOptionPane.CANCEL_OPTION)
                        {
                            return;
                        }
                    }
                    magLibDlg = new MagneticLibraryDetailDialog(MagneticLibraryNode.this, hasLock);
                    magLibDlg.setVisible(true);

                    // Releases only a lock that this call obtained, so the dialog path without a
                    // lock never calls cancelLock.
                    if (hasLock)
                    {
                        cancelLock(0);
                    }
                }
            });
        }
        else if (mnuCmdStr.equalsIgnoreCase(StringBank.ADD_MOUNT_PATH_1.getI18n()))
        {
            // Cloud, DDBoostAccess and StoreOnce flags use remote-host dialogs built by factory
            // methods. Every other flag uses AddDiskLibraryDialog with this node and its storage
            // pool.
            if (getLibraryTypeFlag() == eType_CloudStorage)
            {
                AddRemoteHostDialog dlg = AddRemoteHostDialog.createNewRemoteHostDialog(getContext(),
                        new IdNameItem(getId(), getName()),
                        getStoragePool(),
                        isMetallic()
                );
                // A factory may return null, in which case nothing is shown.
                if (dlg != null)
                {
                    dlg.setVisible(true);
                }
            }
            else if (getLibraryTypeFlag() == eType_DDBoostAccess)
            {
                AddRemoteHostDialog dlg = AddRemoteHostDialog.createNewDDBoostDialog(getContext(),
                        new IdNameItem(getId(), getName()),
                        getStoragePool()
                );
                if (dlg != null)
                {
                    dlg.setVisible(true);
                }
            }
            else if (getLibraryTypeFlag() == eType_StoreOnce)
            {
                AddRemoteHostDialog dlg = AddRemoteHostDialog.createNewHPStoreOnceDialog(getContext(),
                        new IdNameItem(getId(), getName()),
                        getStoragePool()
                );
                if (dlg != null)
                {
                    dlg.setVisible(true);
                }
            }
            else
            {
                new AddDiskLibraryDialog(getContext(), this, getStoragePool()).setVisible(true);
            }
        }
        else if (mnuCmdStr.equalsIgnoreCase(Utilities.DELETE))
        {
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    boolean canForceDelete = false;
                    GenericResp errorResp = null;
                    // Reset to the normal-delete code on every attempt, so a previous force-delete
                    // choice does not carry over.
                    operationType = 2;
                    if (isForceDeleteFeatureEnabled())
                    {
                        //we need check if we can force delete MP; also data loss or not will be checked on back end
                        canForceDelete = true;
                        // Mount path id 0 asks the server to check the whole library. The answer
                        // decides between a force delete and a normal delete.
                        CanDeleteLibraryMountPathReq req = new CanDeleteLibraryMountPathReq();
                        req.setMountPathId(0); // Quick Delete check
                        req.setLibraryId(getId());
                        try
                        {
                            Object echMsg = XMLServerObject.getInstance(getContext()).requestServer(req);
                            if (echMsg instanceof GenericResp)
                            {
                                GenericResp resp = (GenericResp) echMsg;
                                errorResp = resp;
                                // Any positive error code switches to the force-delete op type.
                                // Bit 4 of the code also stops the delete after the server's
                                // message is shown.
                                if (resp.getErrorCode() > 0)
                                {
                                    operationType = 8192;
                                    if ((resp.getErrorCode() & 4) > 0)
                                    {
                                        Utilities.showErrorMessage(resp.getErrorMessage());
                                        return;
                                    }
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // When the check itself fails, an error is shown but the flow goes on.
                            // operationType stays at 2, so the normal yes/no confirmation follows.
                            e.printStackTrace();
                            Utilities.showErrorMessage(e.getMessage());
                        }
                    }

                    // The force path asks for a typed confirmation instead of yes/no. The dialog
                    // can be cancelled to abort.
                    if (operationType == 8192)
                    {
                        if (!showForceDeleteConfirmationMsg(errorResp))
                        {
                            //User don't want do force delete, will return right away
                            return;
                        }
                    }
                    else
                    {
                        //Normal delete process happens
                        String deleteLibrayMsg = CvmmInstStringBank.cvmmInst_treenode_MMMagneticLibraryNode_key7.getI18n();
                        // Message choice: the default text, replaced when the library is used for
                        // log caching. It is replaced again whenever the force-delete feature is
                        // on, so that last condition wins.
                        if (isLibraryUsedForLogCaching())
                        {
                            deleteLibrayMsg = CvmmInstStringBank.cvmmInst_treenode_MMMagneticLibraryNode_key9.getI18n();
                        }
                        if (canForceDelete)
                        {
                            deleteLibrayMsg = CvmmInstStringBank.cvmmInst_treenode_MMMagneticLibraryNode_key10.getI18n();
                        }
                        Object[] procParams =
                        {
                            getName()
                        };
                        // Inserts the library name as argument {0} of the chosen message.
                        String msg = MessageFormat.format(deleteLibrayMsg, procParams);
                        if (Utilities.showYesNoMessage(msg, Utilities.DELETE) != JOptionPane.YES_OPTION)
                        {
                            return;
                        }
                    }

                    // Check if any archive job is use this library
                    GenericEntity ent = new GenericEntity();
                    ent.set_type_(EntityType.LIBRARY_ENTITY);
                    ent.setLibraryId(getId());
                    List selEntities = new ArrayList();
                    selEntities.add(ent);
                    // The delete stops when the archive-job check for this library entity returns
                    // false. The check receives a list with only this library.
                    if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), selEntities, null))
                    {
                        return;
                    }

                    // perform delete
                    deleteLibrary();
                }
            });
        }
        else if (mnuCmdStr.equalsIgnoreCase(Utilities.EXPLORE))
        {
            exploreAction();
        }
        else if (mnuCmdStr.equalsIgnoreCase(defragAnalysis))
        {
            openMagLibMaintenanceDialog();
        }
        else if (mnuCmdStr.equals(Utilities.VIEW_SCHEDULES))
        {
            scheduledJobAction();
        }
        else
        {
            super.menuAction(mnuCmdStr);
        }
    }

    /**
     * Returns true only after the user types the required phrase. The phrase is the data-loss text
     * when bit 2 of the error code is set, otherwise the delete-library text. Cancelling returns
     * false.
     */
    private boolean showForceDeleteConfirmationMsg(GenericResp resp)
    {
        // confirmation message
        String strHtmlMssg = "<html><B>" + resp.getErrorMessage()
                + "</B></html>" + MediamanagementStringBank.Confrimation_Text_Delete_Library.getI18n();

        String treeString = new String();
        if ((resp.getErrorCode() & 2) > 0)
        {
            treeString = new String(MediamanagementStringBank.Force_Delete_Mount_Path_Data_loss_Text.getI18n());
        }
        else
        {
            treeString = new String(MediamanagementStringBank.Delete_Library_Text.getI18n());
        }
        Object[] arguments =
        {
            toString(), treeString
        };
        // The HTML template holds the server's error message followed by the confirmation text.
        // {0} becomes the node name and {1} the phrase to type.
        String confirmMssg = MessageFormat.format(strHtmlMssg, arguments);
        String inputString = UTF8String.emptyString;

        // Repeats the prompt until the input, trimmed and compared without case, equals the
        // phrase. A wrong or empty answer shows an error and asks again.
        while (inputString.length() == 0)
        {
            inputString = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
                    confirmMssg, MediamanagementStringBank.Delete_Library_Text.getI18n(),
                    2, 0);

            if (inputString == null)
            {
                //The dialog will be canceled
                return false;
            }

            if (inputString.length() == 0 || !inputString.trim().equalsIgnoreCase(treeString))
            {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                inputString = UTF8String.emptyString;
            }
        }

        return true;
    }

    /**
     * Reads one media-manager config flag from the server. It returns false only on
     * RemoteException or when the flag's value is not 1. A null response, a nonzero error code or
     * a missing parameter all leave the default true.
     */
    private boolean isForceDeleteFeatureEnabled()
    {
        //Get the status from server
        boolean isForceDelFeatureEnabled = true;

        MMConfigsParamReq req = new MMConfigsParamReq();
        req.getParamReqList().add("MMCONFIG_FORCE_DELETE_MP_ENABLED_FLAG");

        MMConfigsParamResp resp = null;

        try
        {
            resp = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        }
        catch (RemoteException re)
        {
            // just ignore
            return false;
        }

        // When several entries carry the same parameter name, the last one decides.
        if (resp != null && resp.getError().getErrorCode() == 0)
        {
            for (MMConfigsParam mmConfig : (List<MMConfigsParam>) (List) resp.getParamRespList())
            {
                String name = mmConfig.getName();
                if (name.equals("MMCONFIG_FORCE_DELETE_MP_ENABLED_FLAG"))
                {
                    isForceDelFeatureEnabled = mmConfig.getValue() == 1;
                }
            }
        }

        return isForceDelFeatureEnabled;

    }

    /**
     * Sends the deconfigure request for this library with the op type chosen by the delete worker.
     * On success it refreshes every tree area that might show the library. Any error becomes an
     * exception and is shown to the user.
     */
    private void deleteLibrary()
    {
        ConfigureStorageLibraryReq req = new ConfigureStorageLibraryReq();
        StorageLibraryInfo lib = new StorageLibraryInfo();
        // Read before the request, so the owning media agent node can still be found and reloaded
        // after the library is gone.
        int maId = getMediaAgentId();

        lib.setLibraryId(getId());
        lib.setLibraryName(getName());

        // 8192 is passed through only when the force-delete check set it. Every other value sends
        // op type 2.
        if (operationType == 8192)
        {
            lib.setOpType(8192);
        }
        else
        {
            lib.setOpType(2);
        }

        req.setIsDeconfigLibrary(1);
        req.setLibrary(lib);
        try
        {
            Object echMsg = XMLServerObject.getInstance(getContext()).requestServer(req);
            // A GenericResp with a nonzero error code aborts before any refresh.
            if (echMsg instanceof GenericResp)
            {
                GenericResp resp = (GenericResp) echMsg;
                if (resp.getErrorCode() != 0)
                {
                    throw new Exception(resp.getErrorMessage());
                }
            }
            if (echMsg instanceof ConfigureStorageLibraryResp)
            {
                ConfigureStorageLibraryResp resp = (ConfigureStorageLibraryResp) echMsg;
                // A library error with an empty string is ignored. Error code -2 is shown as an
                // information message and the refresh still runs. Any other code aborts.
                if (resp.getLibrary().getErrorCode() != 0 && resp.getLibrary().getErrorString() != null
                        && resp.getLibrary().getErrorString().length() > 0)
                {
                    if (resp.getLibrary().getErrorCode() != -2)
                    {
                        throw new Exception(resp.getLibrary().getErrorString());
                    }
                    else
                    {
                        Utilities.showInfoMessage(resp.getLibrary().getErrorString());
                    }
                }
            }

            // Storage-pool children are reloaded on the Swing event thread, because this method
            // runs on a worker thread.
            if (isStoragePool())
            {
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        StoragePoolsNode spNode = StoragePoolsNode.instance(getContext());
                        spNode.reloadChildren();
                    }
                });
            }
            // Reloads and refreshes the libraries list so the deleted entry disappears.
            LibrariesNode.instance(getContext()).loadLibraries();
            LibrariesNode.instance(getContext()).refresh();

            MediaAgentNode maNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfId(maId);
            if (maNode != null)
            {
                // The media agent node may be absent from the tree, in which case nothing is
                // reloaded.
                maNode.reloadChildren();
            }
            // tree refresh on delete
            if (parent != null && parent instanceof CommNetTreeNode)
            {
                ((CommNetTreeNode) parent).refresh();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Utilities.showErrorMessage(e.getMessage());
        }
    }

    /**
     * Opens library maintenance either as the older dialog or as a schedule action, depending on
     * the user preference. The older branch first populates the media agents node so the dialog
     * can list agents.
     */
    private void openMagLibMaintenanceDialog()
    {
        if (UserPreferences.instance().isOldScheduler())
        {
            BaseFrame.instance().setFullBusyCursor();
            MediaAgentsNode mNode = MediaAgentsNode.instance(getContext());
            mNode.populate();
            MagneticLibraryMaintenanceDialog magLibMaintDlg = new MagneticLibraryMaintenanceDialog(getContext(), this);
        }
        else
        {
            // Builds a library entity for this node and fires the maintenance action directly with
            // a null event.
            LibraryEntity libEntity = new LibraryEntity();
            libEntity.setLibraryId(getId());
            libEntity.setLibraryName(toString());
            libEntity.set_type_(EntityType.LIBRARY_ENTITY);
            MagneticLibraryMaintananceAction magLibMaintAction = new MagneticLibraryMaintananceAction(getContext(), libEntity, 0, 0);
            magLibMaintAction.actionPerformed(null);
        }
    }

    /**
     * Moves the library to another media agent. After the user confirms, it reloads properties,
     * lists every other agent, and sends library-control operation 45. The matching success
     * response in update reloads this node's children.
     */
    public void migrateLibrary()
    {
        int confirmation = Utilities.showOKCancelMessage(TreenodeStringBank.treenode_MagneticLibraryNode_key12.getI18n(), StringBank.NOTE.getI18n(),
                1);
        if (confirmation == JOptionPane.CANCEL_OPTION)
        {
            return;
        }

        // Blocking reload, so that mediaAgentId and mediaAgentName name the current owner before
        // it is excluded and shown.
        updateProperties2();

        BaseFrame.instance().setFullBusyCursor();
        MediaAgentsNode mas = MediaAgentsNode.instance(getContext());
        mas.populate();

        ArrayList vect = new ArrayList(mas.getLogicalChildCount());
        for (int i = 0; i < mas.getLogicalChildCount(); i++)
        {
            MediaAgentNode m = (MediaAgentNode) mas.getLogicalChildAt(i);

            // Compares the agent node's id with mediaAgentId, so the current owner is left out of
            // the choices.
            if (m.getId() != mediaAgentId)
            {
                vect.add(m);
            }
        }
        BaseFrame.instance().resetFullBusyCursor();

        // With no other agent available, the user gets an error and no request is sent.
        if (vect.size() == 0)
        {
            Utilities.showErrorMessage(TreenodeStringBank.treenode_MagneticLibraryNode_key13.getI18n());
            return;
        }

        VectorSelectionDialog dlg = new VectorSelectionDialog(getContext(), vect.iterator(), 15);
        dlg.setHelpModule(Utilities.MAINHELPMODULE);
        dlg.setHelpID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectMediaAgentforMigration");
        dlg.setMessage(TreenodeStringBank.Select_the_MediaAgent_to_migrate_to7.getI18n());
        dlg.setTitle(StringBank.SELECT_MEDIAAGENT.getI18n());
        dlg.setLocationRelativeTo(BaseFrame.instance());
        // Adds a label naming the current media agent at the top of the selection dialog.
        JPanel contentSouthPanel = new JPanel(new GridBagLayout());
        GridBagConstraints cs = new GridBagConstraints();
        JSLabel curMALabel = new JSLabel(TreenodeStringBank.Current_MediaAgent7.getI18n() + " " + mediaAgentName);
        contentSouthPanel.add(curMALabel, Utilities.getConstraints(cs, 0, 0, 0, 0, 1.0d, 1.0d, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 5)));
        dlg.getContentPane().add(contentSouthPanel, BorderLayout.NORTH);
        dlg.pack();
        dlg.setVisible(true);
        // Nothing is sent unless the dialog was accepted.
        if (!dlg.isAccept())
        {
            return;
        }

        MediaAgentNode sp = (MediaAgentNode) dlg.getSelection();
        // The selected agent's id and this library's id go to the GUI server with operation 45.
        // The reply reaches update's operation-response branch.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleLibraryControl(sp.getId(), getId(), getLibraryType(), 45, this);
    }

    /**
     * Only the displayed user object changes. The id is set separately through setId.
     */
    public void setName(String name)
    {
        setUserObject(name);
    }

    public void setId(int id)
    {
        super.Id = id;
    }

    public String getMake()
    {
        return make;
    }

    public void setMake(String make)
    {
        this.make = make;
    }

    public String getModel()
    {
        return model;
    }

    public void setModel(String model)
    {
        this.model = model;
    }

    public final String getOfflineReason()
    {
        return offlineReason;
    }

    public final int getSoftState()
    {
        return softState;
    }

    public final void setSoftState(int softState)
    {
        this.softState = softState;
    }

    /**
     * Children are the mount paths, loaded through the same server request as loadFromServer.
     */
    public void loadChildren()
    {
        loadFromServer();
    }

    /**
     * Asks the GUI server for this library's mount paths. The reply arrives in update's 8084
     * branch, which builds the MountPathNode children and releases the busy cursor.
     */
    public void loadFromServer()
    {
        BaseFrame.instance().setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getMountPaths(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), getLibraryType(), this.mediaAgentNodeId, this);
    }

    /**
     * The operation argument is ignored; every refresh reloads the children.
     */
    @Override
    public void refresh(final Object op)
    {
        reloadChildren();
    }

    /**
     * Synchronous properties load. It requests the library properties with this node as observer,
     * then waits on this object's monitor. wait releases the monitor, so the 1022 completion
     * branch of update can enter synchronized(this) and notify. After waking it populates the
     * children.
     */
    public synchronized void updateProperties2()
    {
        // Cleared before the request so the copy list holds only associations from this response.
        copyItems = null;
        BaseFrame.instance().setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLibraryProperties(CommNetBrowserRootNode.instance(getContext()).getId(), 0, getId(), getLibraryType(), this);
        try
        {
            // An exception here, such as an interrupt, is only printed. populate and the cursor
            // reset still run.
            this.wait();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        populate();
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * Loads the OS type on demand. A response without item 8293 leaves it at -1, so every call
     * repeats the blocking load.
     */
    public int getMediaAgentOSType()
    {
        if (mAgentOSType == -1)
        {
            updateProperties2();
        }
        return mAgentOSType;
    }

    public Vector getSPCopyItems()
    {
        return copyItems;
    }

    // Returns true only when every mount path is a UNC path.
    public boolean isMouthPathUNC()
    {
        // Loads the mount-path children first. With no children the loop never runs and the result
        // is true.
        populate(); // populate the mountpath nodes
        for (int i = getLogicalChildCount() - 1; i >= 0; i--)
        {
            if (!getLogicalChildAt(i).toString().startsWith("\\\\"))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends without a duplicate check.
     */
    public void addController(IdNameItem controller)
    {
        controllers.addElement(controller);
    }

    public Vector getControllers()
    {
        return controllers;
    }

    public boolean isControlledByMA(int id)
    {
        Integer iObj = new Integer(id);
        return controllers.contains(iObj);
    }

    /**
     * While maintenance is on and the library is online, the stored item's name is overwritten
     * with the maintenance text. The change persists in that object until item 2223 replaces it.
     */
    public IdNameItem getLibraryStatusItem()
    {
        if (getMaintenanceEnabled() && isOnline())
        {
            libraryStatusItem.setName(TreenodeStringBank.Library_Under_Maintenance.getI18n());
        }
        return libraryStatusItem;
    }

    public void setLibraryStatusItem(IdNameItem libraryStatusItem)
    {
        this.libraryStatusItem = libraryStatusItem;
    }

    public String getNewLibraryStatusItem()
    {
        return newlibraryStatusItem;
    }

    public void setNewLibraryStatusItem(String newlibraryStatusItem)
    {
        this.newlibraryStatusItem = newlibraryStatusItem;
    }

    /**
     * Handles every reply to requests made with this node as observer. Subtype 1022 carries
     * library properties, 8084 carries mount paths, and any other subtype falls to the
     * operation-response branch. In each branch, type 9 messages carry items to parse and type 8
     * triggers the finishing steps.
     */
    public void update(Observable obs, Object obj)
    {
        GUIMessageIterator msgItr = (GUIMessageIterator) obj;
        int subType = msgItr.getSubType();
        Object[] ostr = new Object[]
        {
            "SubType123 = ", subType
        };
        Logger.instance().println(ostr);

        String mAgentName;
        boolean isMANameSet = false;

        // Library-property reply requested by updateProperties2.
        if (subType == 1022)
        {
            switch (msgItr.getType())
            {
                case 9:
                    try
                    {
                        ostr = new Object[]
                        {
                            "noOfItems=", msgItr.getNoOfItems()
                        };
                        Logger.instance().println(ostr);
                        IdNameItem disabledItem = null;
                        IdNameItem reservedSpaceItem = null;
                        IdNameItem enabledItem = null;
                        IdNameItem enabledStatusItem = null;

                        // These lists and the description are cleared on each item message, so
                        // they are rebuilt from the reply and not appended to.
                        costCategoryItemList.clear();
                        drivePoolList.clear();
                        drivePoolCostCategoryList.clear();
                        description = "";
                        while (msgItr.next())
                        {
                            // Each 8070 item carries an agent id and name, and both are appended
                            // to the media agent list.
                            if (msgItr.getItemType() == 8070)
                            {
                                mediaAgentId = msgItr.readInt();
                                mAgentName = msgItr.getUTFString();
                                ostr = new Object[]
                                {
                                    "mediaAgentId=", mediaAgentId, ";mAgentName=", mAgentName
                                };
                                Logger.instance().println(ostr);
                                SortedListModel mAgentListModel = (SortedListModel) mediaAgentList.getModel();
                                // Only the first agent of the reply sets mediaAgentName and clears
                                // the old list entries.
                                if (!isMANameSet)
                                {
                                    setMediaAgentName(mAgentName);
                                    isMANameSet = true;
                                    mAgentListModel.removeAllElements();
                                }
                                mAgentListModel.addElement(new IdNameItem(mediaAgentId, mAgentName));
                            }
                            else if (msgItr.getItemType() == 8293)
                            {
                                mAgentOSType = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "mAgentOSType=", mAgentOSType
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9745)
                            {
                                // The copy list is created lazily, so it stays null when the reply
                                // has no association items.
                                if (copyItems == null)
                                {
                                    copyItems = new Vector();
                                }
                                StoragePolicyCopyAssociationItem copyItem = new StoragePolicyCopyAssociationItem();
                                StoragePolicyEntity sp = new StoragePolicyEntity();
                                StoragePolicyEntity gName = new StoragePolicyEntity();
                                StoragePolicyCopyEntity copy = new StoragePolicyCopyEntity();

                                sp.setStoragePolicyId(msgItr.readInt());
                                copy.setCopyId(msgItr.readInt());
                                // The policy, copy and group names are each read as fixed
                                // 256-length strings and trimmed.
                                sp.setStoragePolicyName(msgItr.getUTFString(256).trim());
                                copy.setCopyName(msgItr.getUTFString(256).trim());
                                gName.setStoragePolicyName(msgItr.getUTFString(256).trim());
                                copyItem.setStoragepolicy(sp);
                                copyItem.setCopy(copy);
                                copyItem.setgName(gName);
                                copyItems.addElement(copyItem);
                                ostr = new Object[]
                                {
                                    "STORAGE_POLICY_COPY_ASSOCIATION_ITEM =", copyItem
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8443)
                            {
                                int libTypeFlag = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "Lib Type Flag=", libTypeFlag
                                };
                                Logger.instance().println(ostr);
                                // Goes through the setter, so the device-type override is applied
                                // and the columns are rebuilt right away.
                                setLibraryTypeFlag(libTypeFlag);
                            }
                            else if (msgItr.getItemType() == 9525)
                            {
                                int deviceTypeIDVal = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "DEVICE_TYPE_ID_ITEM=", deviceTypeIDVal
                                };
                                Logger.instance().println(ostr);
                                setDeviceType(deviceTypeIDVal);
                            }
                            else if (msgItr.getItemType() == 2220)
                            {
                                // Four bytes are skipped before the make string is read. Item 2221
                                // does the same for the model.
                                msgItr.skip(4);
                                make = msgItr.getUTFString();
                                ostr = new Object[]
                                {
                                    "MANUFACTURER=", make
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 2221)
                            {
                                msgItr.skip(4);
                                model = msgItr.getUTFString();
                                ostr = new Object[]
                                {
                                    "model=", model
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8273)
                            {
                                lowWaterMark = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "lowWaterMark=", lowWaterMark
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9602)
                            {
                                warningWaterMark = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "warningWaterMark=", warningWaterMark
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9657)
                            {
                                int numberOfDays = msgItr.readInt();
                                setLibraryRunOutOfSpaceAfterXDays(numberOfDays);
                                ostr = new Object[]
                                {
                                    "LibraryRunOutOfSpaceAfterXDays=", numberOfDays
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8145)
                            {
                                reserveSpace = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "MAG_LIB_RESERVE_SPACE_ITEM: ", reserveSpace
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 2223)
                            {
                                libraryStatusItem = msgItr.getIdNameItem();
                                int enabledStatus = libraryStatusItem.getId();
                                // Only a status id of 1 counts as online. Any other id marks the
                                // library as not online.
                                setOnline(enabledStatus == 1);
                                ostr = new Object[]
                                {
                                    "enabledStatus=", enabledStatus, ";", libraryStatusItem.getName()
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8314)
                            {
                                attributeFlag = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "ATTRIBUTE=", attributeFlag
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9129)
                            {
                                attributeFlag2 = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "EXTENDED_ATTRIBUTE=", attributeFlag2
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8216)
                            {
                                offlineReason = msgItr.getUTFString();
                                ostr = new Object[]
                                {
                                    "LIBRARY_OFFLINE_REASON_ITEM=", offlineReason
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8154)
                            {
                                String str = msgItr.getUTFString();
                                ostr = new Object[]
                                {
                                    "\nLIBRARY_DESCRIPTION_ITEM= " + str
                                };
                                Logger.instance().println(ostr);
                                description = str;
                            }
                            else if (msgItr.getItemType() == 22011)
                            {
                                // Only a nonzero value changes the flag, and only towards true.
                                if (msgItr.readInt() != 0)
                                {
                                    isAnyDataWritten = true;
                                }
                                ostr = new Object[]
                                {
                                    "\nMAG_LIB_IS_ANY_DATA_WRITTEN_ITEM = ", isAnyDataWritten
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8122)
                            {
                                magLibMaxWritersItem = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "MAG_LIB_MAX_WRITERS_ITEM=", magLibMaxWritersItem
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8123)
                            {
                                sumOfMountPathWritersForMagLibItem = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "SUM_OF_MOUNTPATH_WRITERS_FOR_MAG_LIB_ITEM=", sumOfMountPathWritersForMagLibItem
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9532)
                            {
                                totalAvailableSize = msgItr.readLong();
                                ostr = new Object[]
                                {
                                    "MAG_LIB_TOTAL_FREE_SIZE_ITEM = " + totalAvailableSize
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9539)
                            {
                                totalCapacitySize = msgItr.readLong();
                                ostr = new Object[]
                                {
                                    "MAG_LIB_TOTAL_SIZE_ITEM = " + totalCapacitySize
                                };
                                Logger.instance().println(ostr);
                            }

                            // Second check of the same item. The cost-category and drive-pool
                            // branches end with continue, so they skip the rest of this loop body.
                            if (msgItr.getItemType() == 8118)
                            {
                                CostCategoryItem currentItem = new CostCategoryItem();
                                currentItem.CostCategoryId = msgItr.readInt();
                                currentItem.UnitType = msgItr.readInt();
                                currentItem.UnitCost = msgItr.readInt();
                                currentItem.isSelected = msgItr.readInt();
                                currentItem.DisplayName = msgItr.getUTFString(1024);
                                currentItem.Description = msgItr.getUTFString(512);

                                ostr = new Object[]
                                {
                                    "DRIVE_POOL_COSTCATEGORY_ITEM:: id = " + currentItem.CostCategoryId + " is selected =  " + currentItem.isSelected + " description = " + currentItem.Description
                                };
                                Logger.instance().println(ostr);

                                // A cost category with isSelected 0 goes into the general list.
                                // Any other value puts it into the drive-pool list.
                                if (currentItem.isSelected == 0)
                                {
                                    costCategoryItemList.addElement(currentItem);
                                }
                                else
                                {
                                    drivePoolCostCategoryList.addElement(currentItem);
                                }

                                continue;
                            }
                            else if (msgItr.getItemType() == 8061)
                            {
                                IdNameItem item = msgItr.getIdNameItem();
                                drivePoolList.addElement(item);
                                ostr = new Object[]
                                {
                                    "DRIVE_POOL_ITEM:: id = " + item.getId() + " Name = " + item.getName()
                                };
                                Logger.instance().println(ostr);

                                continue;
                            }
                            else if (msgItr.getItemType() == 9152)
                            {
                                thresholdPercentage = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "MAG_LIB_THRESHOLD_PERCENTAGE_ITEM: ", thresholdPercentage
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9153)
                            {
                                thresholdVariation = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "MAG_LIB_THRESHOLD_VARIATION_ITEM: ", thresholdVariation
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8323)
                            {
                                mountTimeout = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "mountTimeout= ", mountTimeout
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8324)
                            {
                                unmountTimeout = msgItr.readInt();
                                ostr = new Object[]
                                {
                                    "unmountTimeout= ", unmountTimeout
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8072)
                            {
                                int isFlagSet = msgItr.readInt();
                                m_treatLowWaterMarkAsPercentage = (isFlagSet > 0) ? true : false;
                                ostr = new Object[]
                                {
                                    "IS_LOW_WATER_MARK_PERCENTAGE_ITEM: ", isFlagSet
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9788)
                            {
                                IdNameItem lib = msgItr.getIdNameItem();
                                hybridCloudDiskLib.setLibraryId(lib.getId());
                                hybridCloudDiskLib.setLibraryName(lib.getName());
                                ostr = new Object[]
                                {
                                    "Hybrid Cloud Disk Library Id: ", hybridCloudDiskLib.getLibraryId(), ";Hybrid Cloud Disk Library Name=", hybridCloudDiskLib.getLibraryName()
                                };
                                Logger.instance().println(ostr);
                            }
                            else
                            {
                                ostr = new Object[]
                                {
                                    "Unknown type = " + msgItr.getItemType()
                                };
                                Logger.instance().println(ostr);
                                // Items of an unlisted type are skipped by their declared size, so
                                // reading continues at the next item.
                                msgItr.skip(msgItr.getItemSize());
                            }
                        }
                    }
                    catch (IOException ioexp)
                    {
                        // An IOException stops parsing the rest of this reply. Fields read so far
                        // keep their new values.
                        ioexp.printStackTrace();
                    }
                    break;
                // End of the property reply: derive the attribute booleans, wake the thread
                // blocked in updateProperties2, reset the progress display, release the lock and
                // refresh the table row.
                case 8:
                    setAttributes();
                    notifyAllExplorers(-1);
                    // Must hold this object's monitor to notify. Without this notify,
                    // updateProperties2 would stay blocked in wait.
                    synchronized (this)
                    {
                        this.notify();
                    }
                    BaseFrame.instance().resetFullBusyCursor();
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();
                    notifyAllExplorers(-1);
                    releaseLock();
                    refreshTableView();
                    break;
            } // end switch
        }
        else if (subType == 8084)
        {
            // Mount-path reply requested by loadFromServer.
            switch (msgItr.getType())
            {
                case 9:
                    RuntimeContext.instance().getStatusBar().setStatusMessage(Utilities.RESPONSE_STATUS_STRING);
                    MountPathNode mountPathNode = null;
                    IdNameItem mountPathItem;
                    Vector jobIdVect = new Vector();
                    Vector deviceItemVect = new Vector();
                    long lastJobId = 0;
                    int lastJobIdRepeatCount = 1;
                    String jobIdEntry = null;
                    int jobCount = 0;
                    Set mediaAgentSet = new HashSet();
                    String mediaAgents = UTF8String.emptyString;
                    try
                    {
                        ostr = new Object[]
                        {
                            "noOfItems=", msgItr.getNoOfItems()
                        };
                        Logger.instance().println(ostr);
                        while (msgItr.next())
                        {
                            // Each 8085 item starts a new mount-path node. Later items, up to the
                            // 2052 end item, are applied to this node.
                            if (msgItr.getItemType() == 8085)
                            {
                                mountPathItem = msgItr.getIdNameItem();
                                mountPathNode = new MountPathNode(getContext(), mountPathItem);
                                this.setAllowsChildren(true);
                                mountPathNode.setAllowsChildren(false);
                                // The template mount path is not added as a child, but later items
                                // are still applied to its node object.
                                if (!mountPathItem.getName().equals(MMMagneticLibraryNode.m_sTemplateString))
                                {
                                    add(mountPathNode); // Don't need to add the template item
                                }
                                ostr = new Object[]
                                {
                                    "MOUNT_PATH_ITEM : id=", mountPathItem.getId(), ";name=", mountPathItem
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8086)
                            {
                                long freeSpace = msgItr.readLong();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setFreeSpace(freeSpace);
                                }
                                ostr = new Object[]
                                {
                                    "freeSpace=", new Long(freeSpace).toString()
                                };
                                Logger.instance().println(ostr);
                            }
                            // Checked in a new if chain, so the branches below also see items that
                            // the free-space check above already handled.
                            if (msgItr.getItemType() == 8577)
                            {
                                long totalSpace = msgItr.readLong();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setTotalSpace(totalSpace);
                                }
                                ostr = new Object[]
                                {
                                    "total space=", new Long(totalSpace).toString()
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8087)
                            {
                                int enabledStatus = msgItr.readInt();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setOnline(enabledStatus == 1);
                                }
                                ostr = new Object[]
                                {
                                    "status=", enabledStatus
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9833)
                            {
                                boolean isMountPathUsedForLogCaching = (msgItr.readInt() == 1);
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setLibraryUsedForLogCaching(isMountPathUsedForLogCaching);
                                }
                                Object[] ostrArr =
                                {
                                    "MOUNTPATH_USED_FOR_LOG_CACHING_ITEM=" + isMountPathUsedForLogCaching
                                };
                                Logger.instance().println(ostrArr);
                            }
                            else if (msgItr.getItemType() == 8368)
                            {
                                String mediaStatusPropertyItem = msgItr.getUTFString();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setMediaStatusPropertyItem(mediaStatusPropertyItem);
                                }
                                ostr = new Object[]
                                {
                                    "mediaStatusPropertyItem= " + mediaStatusPropertyItem
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9798)
                            {
                                int iconStatus = msgItr.readInt();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setShowOnlineIcon(iconStatus);
                                }
                                ostr = new Object[]
                                {
                                    "icon Status=", iconStatus
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8146)
                            {
                                // The value is read as an int and widened to long before being
                                // stored.
                                long spaceToUse = msgItr.readInt();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setMountPathMaxSpacetoUse(spaceToUse);
                                }
                                ostr = new Object[]
                                {
                                    "MOUNTPATH_MAX_SPACE_TO_USE_ITEM: ", spaceToUse
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8145)
                            {
                                int reserveSpaceItem = msgItr.readInt();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setReserveSpace(reserveSpaceItem);
                                }
                                ostr = new Object[]
                                {
                                    "MAG_LIB_RESERVE_SPACE_ITEM: ", reserveSpaceItem
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 4114)
                            {
                                int mediaID = msgItr.readInt();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setMediaId(mediaID);
                                }
                                ostr = new Object[]
                                {
                                    "Media ID=", mediaID
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8407)
                            {
                                mountPathNode.setMountPathType(msgItr.readInt());
                            }
                            else if (msgItr.getItemType() == 2180)
                            {
                                // Job ids are run-length grouped per mount path. Example: 100,
                                // 100, 200 gives "100 (2), 200" with a total of 3. A 0 is not
                                // counted; it ends the current run, so the next id starts a new
                                // one.
                                long jobID = msgItr.readLong();
                                boolean skip = true;
                                if (jobID != 0)
                                {
                                    jobCount++;
                                }
                                // A lastJobId of 0 means no run is open, so this id starts one and
                                // nothing is emitted yet.
                                if (lastJobId == 0)
                                {
                                    lastJobId = jobID;
                                    lastJobIdRepeatCount = 1;
                                }
                                else if (lastJobId == jobID)
                                {
                                    lastJobIdRepeatCount++;
                                }
                                else
                                {
                                    skip = false;
                                }
                                // register the previous job id once a different one arrives
                                if (!skip)
                                {
                                    // A repeated id gets its count in brackets, for example "100
                                    // (2)". A single occurrence is listed bare.
                                    String repeatCount = UTF8String.emptyString;
                                    if (lastJobIdRepeatCount != 1)
                                    {
                                        repeatCount = " (" + lastJobIdRepeatCount + ")";
                                    }
                                    jobIdEntry = new Long(lastJobId).toString() + repeatCount;
                                    jobIdVect.addElement(jobIdEntry);
                                    lastJobId = jobID;
                                    lastJobIdRepeatCount = 1;
                                }
                                ostr = new Object[]
                                {
                                    "JOB_ID_ITEM = ", new Long(jobID).toString()
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 2048)
                            {
                                IdNameItem mName = msgItr.getIdNameItem();

                                // Media agents are collected per mount path in a HashSet.
                                // Duplicates collapse only as far as IdNameItem's equality allows,
                                // and the iteration order is not fixed.
                                mediaAgentSet.add(mName);
                                ostr = new Object[]
                                {
                                    "mediaAgent Name = ", mName.getName()
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8199)
                            {
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setReserveBitMask(msgItr.readInt());
                                    ostr = new Object[]
                                    {
                                        "Reserve Bit Mask: ", mountPathNode.getReserveBitMask()
                                    };
                                    Logger.instance().println(ostr);
                                }
                            }
                            else if (msgItr.getItemType() == 8568)
                            {
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setResourceStuck(msgItr.readInt() == 1);
                                    ostr = new Object[]
                                    {
                                        "IS_RESOURCE_STUCK: ", mountPathNode.isResourceStuck()
                                    };
                                    Logger.instance().println(ostr);
                                }
                            }
                            else if (msgItr.getItemType() == 4115)
                            {
                                int driveID = msgItr.readInt();
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setMagneticDriveId(driveID);
                                }
                                ostr = new Object[]
                                {
                                    "Drive ID for Magnetic=", driveID
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8409)
                            {
                                IdNameItem deviceItem = msgItr.getIdNameItem();
                                deviceItemVect.addElement(deviceItem);
                                mountPathNode.setDeviceItem(deviceItem);
                                ostr = new Object[]
                                {
                                    "DEVICE_ALIAS_NAME_ITEM=", deviceItem
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 9147)
                            {
                                IdIdItem controllerItem = msgItr.getIdIdItem();
                                mountPathNode.setDeviceControllerReadWriteAccess(controllerItem.getSecondId());
                                ostr = new Object[]
                                {
                                    "DEVICE_CONTROLLER_RWACCESS_ITEM=", controllerItem
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 2422)
                            {
                                IdIdItem idIdItem = msgItr.getIdIdItem();
                                mountPathNode.setAccessAttribute(idIdItem.getFirstId());
                                ostr = new Object[]
                                {
                                    "ACCESS_FLAGS_ITEM = " + ((idIdItem.getFirstId() == -1)
                                ? MediamanagementStringBank.NoController.getI18n()
                                : ((idIdItem.getFirstId() == 0)
                                        ? DialogStringBank.Read.getI18n()
                                        : DialogStringBank.Read26Write.getI18n()))
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 8191)
                            {
                                int mpAttr = msgItr.readInt();
                                mountPathNode.setAttributeFlag(mpAttr);
                                ostr = new Object[]
                                {
                                    "MOUNT_PATH_ATTRIBUTES_ITEM: ", mpAttr
                                };
                                Logger.instance().println(ostr);
                            }
                            else if (msgItr.getItemType() == 2052)
                            {
                                ostr = new Object[]
                                {
                                    "END_ITEM  received : "
                                };
                                Logger.instance().println(ostr);
                                // The end item for a mount path flushes the run still open, then
                                // writes the joined job ids, the job total, the media agents and
                                // the device names into the current node. Each accumulator is then
                                // reset for the next path.
                                if (lastJobId != 0)
                                {
                                    if (lastJobIdRepeatCount != 1)
                                    {
                                        jobIdEntry = " (" + lastJobIdRepeatCount + ")";
                                        jobIdEntry = new Long(lastJobId).toString() + jobIdEntry;
                                        jobIdVect.addElement(jobIdEntry);
                                    }
                                    else
                                    {
                                        jobIdEntry = new Long(lastJobId).toString();
                                        jobIdVect.addElement(jobIdEntry);
                                    }
                                    lastJobId = 0;
                                    lastJobIdRepeatCount = 1;
                                }
                                String jobIdStr = UTF8String.emptyString;
                                String unicodeJobIdstr = new String();
                                // Joins the entries with ", " between them, with no trailing
                                // separator.
                                for (int k = 0; k < jobIdVect.size(); k++)
                                {
                                    String jobIDStr = (String) jobIdVect.elementAt(k);
                                    unicodeJobIdstr = unicodeJobIdstr + jobIDStr;
                                    if (k != jobIdVect.size() - 1)
                                    {
                                        unicodeJobIdstr = unicodeJobIdstr + new String(", ");
                                    }
                                }
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setJobId(unicodeJobIdstr);
                                    mountPathNode.setTotalJobsCount(jobCount);
                                    mountPathNode.setTreeIcon();
                                }
                                jobIdVect.clear();
                                jobCount = 0;
                                String mediaAgentStr = new String();
                                Iterator it = mediaAgentSet.iterator();
                                while (it.hasNext())
                                {
                                    Object unimAgent = it.next();
                                    mediaAgentStr = mediaAgentStr + unimAgent + ", ";
                                }
                                // Each agent was appended with ", ". The length test skips the
                                // empty case, and the substring drops the final separator.
                                if (mountPathNode != null && mediaAgentStr.length() > 2)
                                {
                                    mountPathNode.setMediaAgent(mediaAgentStr.substring(0, mediaAgentStr.length() - 2));
                                }
                                mediaAgentSet.clear();
                                String deviceNameStr = new String();
                                // Device names are joined the same way, using each IdNameItem's
                                // toString.
                                for (int k = 0; k < deviceItemVect.size(); k++)
                                {
                                    IdNameItem idNameItem = (IdNameItem) deviceItemVect.elementAt(k);
                                    deviceNameStr = deviceNameStr + idNameItem.toString();
                                    if (k != deviceItemVect.size() - 1)
                                    {
                                        deviceNameStr = deviceNameStr + new String(", ");
                                    }
                                }
                                if (mountPathNode != null)
                                {
                                    mountPathNode.setDeviceName(deviceNameStr);
                                    mountPathNode.updateProperties();
                                }
                                deviceItemVect.clear();
                            }
                        } // while
                    }
                    catch (IOException ioexp)
                    {
                        ioexp.printStackTrace();
                    }
                    break;
                // End of the mount-path reply: flag the charts for refresh, sort the children,
                // notify the explorers, release the lock and any waiting threads, and show the
                // child count in the status bar.
                case 8:
                    refreshSummay = true; //charts summary tab
                    sortChildren();
                    notifyAllExplorers(-1);
                    releaseLock();
                    releaseWaitingThreads();
                    BaseFrame.instance().resetFullBusyCursor();
                    int childCnt = getLogicalChildCount();
                    if (childCnt > 0)
                    {
                        RuntimeContext.instance().getStatusBar().setStatusMessage(childCnt + " " + StringBank.OBJECTS_1.getI18n());
                    }
                    break;
            } // end of switch(getType()
        }
        else
        {
            // Reply to a library control request, such as the migration sent by migrateLibrary.
            // Only subtype 1024 item messages are parsed here.
            switch (msgItr.getType())
            {
                case 9:
                    try
                    {
                        ostr = new Object[]
                        {
                            "noOfItems=", msgItr.getNoOfItems()
                        };
                        Logger.instance().println(ostr);
                        RuntimeContext.setResponseStatusMessage();
                        if (msgItr.getSubType() == 1024)
                        {
                            int operationId = 0;
                            while (msgItr.next())
                            {
                                // The status bar is updated once, on the first item.
                                if (msgItr.getCurrentItemNo() == 0)
                                {
                                    RuntimeContext.instance().getStatusBar().setStatusMessage(responseStatusString);
                                }

                                // Item 4001 records which operation the following 2051 response
                                // code refers to.
                                if (msgItr.getItemType() == 4001)
                                {
                                    operationId = msgItr.readInt();
                                    ostr = new Object[]
                                    {
                                        "operationId=", operationId
                                    };
                                    Logger.instance().println(ostr);
                                }
                                else if (msgItr.getItemType() == 2051)
                                {
                                    int resCode = msgItr.readInt();
                                    String respStr = msgItr.getUTFString();
                                    ostr = new Object[]
                                    {
                                        "responseId=", resCode
                                    };
                                    Logger.instance().println(ostr);
                                    // A response code of 1 counts as success for the listed
                                    // operations: 8 marks the library online and 9 offline, both
                                    // refreshing the row. Operation 45, sent by migrateLibrary,
                                    // reloads the children.
                                    if (operationId == 8 && resCode == 1)
                                    {
                                        setOnline(true);
                                        refreshTableView();
                                    }
                                    else if (operationId == 9 && resCode == 1)
                                    {
                                        setOnline(false);
                                        refreshTableView();
                                    }
                                    else if (operationId == 45 && resCode == 1)
                                    {
                                        reloadChildren();
                                    }
                                    else if (operationId == 15 && resCode == 1)
                                    {
                                        // After success for operation 15, the owning agent node,
                                        // the libraries list and, for storage pools, the pool list
                                        // are refreshed.
                                        MediaAgentNode maNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfId(getMediaAgentId());
                                        maNode.refresh();
                                        // wait while this node is still loading
                                        while (isLoading())
                                        {
                                            wait(60000);
                                        }

                                        LibrariesNode.instance(getContext()).reloadChildren();

                                        if (isStoragePool())
                                        {
                                            SwingUtilities.invokeLater(new Runnable()
                                            {
                                                public void run()
                                                {
                                                    StoragePoolsNode spNode = StoragePoolsNode.instance(getContext());
                                                    spNode.reloadChildren();
                                                }
                                            });
                                        }
                                    }
                                    else if (resCode == 0)
                                    {
                                        // A response code of 0 shows the server's message as an
                                        // error, whatever the operation.
                                        Utilities.showErrorMessage(respStr);
                                    }
                                }
                            } // while msgItr.next
                            RuntimeContext.resetStatusMessage();
                        }
                    }
                    catch (Exception exp)
                    {
                        exp.printStackTrace();
                    }
                    break;
            } // end of switch(getType()
        } // end of else
    }

    /**
     * Recomputes the boolean features from the two attribute words after every property reply.
     * Each field reads one bit of one word, except the read-only flag, which reads a bit from
     * either word.
     */
    public void setAttributes()
    {
        supportSingleInstance = Utilities.isFlagSet(attributeFlag, 268435456L); // single instance is enabled.
        // True when bit 8388608 of the first word or bit 536870912 of the second word is set.
        // isBucketLevelWORM tests that same second-word bit on its own.
        markArchivefilesReadOnly = Utilities.isFlagSet(attributeFlag, 8388608L)
                || Utilities.isFlagSet(attributeFlag2, 536870912L);
        setAutoAddDataPathFlag(Utilities.isFlagSet(attributeFlag, -2147483648L));
        isRoundRobinEnabled = Utilities.isFlagSet(attributeFlag2, 1L); // round robin is enabled.
        isMaintenanceEnabled = Utilities.isFlagSet(attributeFlag2, 512L);
        isPreventAccidentalDeletesEnabled = Utilities.isFlagSet(attributeFlag2, 262144L);
        dataPruning = Utilities.isFlagSet(attributeFlag2, 2097152L);
        setPreferMPWithMoreFreeSpace(Utilities.isFlagSet(attributeFlag2, 4194304L));
        setPrefferedSettingForMA(Utilities.isFlagSet(attributeFlag2, 16777216L));
        setHiddenLibraryFlag(Utilities.isFlagSet(attributeFlag2, 33554432L));
    }

    /**
     * Reads the attribute word directly, so it reflects the latest 9129 item even before
     * setAttributes runs.
     */
    public boolean isBucketLevelWORM()
    {
        return Utilities.isFlagSet(attributeFlag2, 536870912L);
    }

    public boolean isPreferMPWithMoreFreeSpaceEnabled()
    {
        return preferMPWithMoreFreeSpace;
    }

    public void setPreferMPWithMoreFreeSpace(boolean preferMPWithMoreFreeSpace)
    {
        this.preferMPWithMoreFreeSpace = preferMPWithMoreFreeSpace;
    }

    public boolean isPrefferedSettingForMA()
    {
        return prefferedSettingForMA;
    }

    public void setPrefferedSettingForMA(boolean prefferedSettingForMA)
    {
        this.prefferedSettingForMA = prefferedSettingForMA;
    }

    public Vector getCostCategoryItemList()
    {
        return costCategoryItemList;
    }

    public Vector getDrivePoolList()
    {
        return drivePoolList;
    }

    public Vector getDrivePoolCostCategoryList()
    {
        return drivePoolCostCategoryList;
    }

    /**
     * Tests bit 0x10000000, the same bit (268435456) that setAttributes reads from attributeFlag
     * for supportSingleInstance. Here it comes from the given value and is kept in a separate
     * field.
     */
    public void setSingleInstaciningItem(int subType)
    {
        if ((subType & 0x10000000) == 0x10000000)
        {
            singleInstacedFlag = true;
        }
        else
        {
            singleInstacedFlag = false;
        }
    }

    public boolean isLibrarySingleInstanced()
    {
        return singleInstacedFlag;
    }

    /**
     * May run a blocking properties load the first time, through getMediaAgentOSType.
     */
    private boolean isUnSupportedOsType()
    {
        int OSType = getMediaAgentOSType();
        return GUIMessage.isNetwareOS(OSType) || GUIMessage.isUnixOS(OSType);
    }

    /**
     * Fetches library space totals once. On success it copies them into fields and sets
     * isSpaceInfoLoaded. On a RemoteException or an error reply it returns without setting the
     * flag, so the next call tries again.
     */
    public void loadSpaceInformation()
    {
        if (isSpaceInfoLoaded == false)
        {
            GetLibrarySpaceInfoReq req = new GetLibrarySpaceInfoReq();
            req.setLibraryId(getId());
            req.setLibraryName(getName());

            XMLServerObject xmlServer = XMLServerObject.getInstance(getContext());

            Object resp = null;
            GetLibrarySpaceInfoResp errorOrInfoResp = null;
            boolean isError = true;
            try
            {
                resp = xmlServer.requestServer(req);
            }
            catch (RemoteException re)
            {
                re.printStackTrace();
                return;
            }

            // Counts as success only when the reply is a GetLibrarySpaceInfoResp whose error
            // string is null or blank. Any other reply type also counts as an error.
            if (resp != null && resp instanceof GetLibrarySpaceInfoResp)
            {
                errorOrInfoResp = (GetLibrarySpaceInfoResp) resp;
                ErrorInfo ei = errorOrInfoResp.getError();
                String errorMsg = (ei != null) ? ei.getErrorString() : null;
                if (errorMsg == null || errorMsg.trim().equals(""))
                {
                    isError = false;
                }
            }

            if (isError)
            {
                Utilities.showErrorMessage(MediamanagementStringBank.Error_loading_space_information.getI18n());
                return;
            }

            // All figures come from one reply, so they stay consistent with each other. Later
            // calls do not refresh them.
            totalValidData = errorOrInfoResp.getLibrarySpaceInfo().getTotalValidData();
            totalDataWritten = errorOrInfoResp.getLibrarySpaceInfo().getTotalDataWritten();
            totalApplicationSize = errorOrInfoResp.getLibrarySpaceInfo().getTotalAppSize();
            avgDataWrittenMB = errorOrInfoResp.getLibrarySpaceInfo().getAvgDataWrittenPerDayMB();
            avgDataFreedMB = errorOrInfoResp.getLibrarySpaceInfo().getAvgCapacityFreedMB();
            lastNumDaysForAvg = errorOrInfoResp.getLibrarySpaceInfo().getLastNumDays();
            estimatedSpaceOutageDays = errorOrInfoResp.getLibrarySpaceInfo().getEstimatedSpaceRunoutDays();
            totalReserveSpaceMB = errorOrInfoResp.getLibrarySpaceInfo().getTotalReserveSpaceMB();
            setDedupeDataWritten(errorOrInfoResp.getLibrarySpaceInfo().getTotalDeduplicationDataWritten());
            setDedupeApplicationSize(errorOrInfoResp.getLibrarySpaceInfo().getTotalDeduplicationAppSize());
            isSpaceInfoLoaded = true;
        }
    }

    public long getDedupeApplicationSize()
    {
        return dedupeApplicationSize;
    }

    private void setDedupeApplicationSize(long dedupeApplicationSize)
    {
        this.dedupeApplicationSize = dedupeApplicationSize;
    }

    private void setDedupeDataWritten(long dedupeDataWritten)
    {
        this.dedupeDataWritten = dedupeDataWritten;
    }

    public long getDedupeDataWritten()
    {
        return dedupeDataWritten;
    }

    public int getMediaAgentId()
    {
        return mediaAgentId;
    }

    public void setRefreshSummay(boolean refreshSummay)
    {
        this.refreshSummay = refreshSummay;
    }

    public boolean isRefreshSummay()
    {
        return refreshSummay;
    }

    /**
     * The summary tab chart gets the SILO association flag and the cloud test, which also counts
     * the StoreOnce flag.
     */
    public JPanel createSummaryChartPanel(JComponent parent)
    {
        return new DiskLibSummaryTabFrame(this, parent, hasSILOCopyAssociation, isCloudStorage());
    }


    public JPanel createContentChartPanel(JComponent parent)
    {
        return new DiskLibContentTabFrame(this, parent);
    }

    public boolean summaryHasCharts()
    {
        return true;
    }

    public boolean contentHasCharts()
    {
        return true;
    }

    /**
     * Together with the two methods above, this tells the chart framework to rebuild both tabs on
     * every visit.
     */
    public boolean refreshChartsEveryVisit()
    {
        return true;
    }

    /**
     * @return the hasSILOCopyAssociation
     */
    public boolean diskHasSILOAssociation()
    {
        return hasSILOCopyAssociation;
    }

    /**
     * @param hasSILOCopyAssociation the hasSILOCopyAssociation to set
     */
    public void setDiskHasSILOAssociation(boolean hasSILOCopyAssociation)
    {
        this.hasSILOCopyAssociation = hasSILOCopyAssociation;
    }

    public int getShowLibraryInDaGranularScreen()
    {
        return showLibraryInDaGranularScreen;
    }

    public void setShowLibraryInDaGranularScreen(int showLibraryInDaGranularScreen)
    {
        this.showLibraryInDaGranularScreen = showLibraryInDaGranularScreen;
    }

    public void setLibraryOfflineState(boolean libraryOfflineState)
    {
        this.libraryOfflineState = libraryOfflineState;
    }

    public int getLibraryRunOutOfSpaceAfterXDays()
    {
        return libraryRunOutOfSpaceAfterXDays;
    }

    public void setLibraryRunOutOfSpaceAfterXDays(int libraryRunOutOfSpaceAfterXDays)
    {
        this.libraryRunOutOfSpaceAfterXDays = libraryRunOutOfSpaceAfterXDays;
    }

    public boolean getAutoAddDataPathFlag()
    {
        return autoAddDataPathFlag;
    }

    private void setAutoAddDataPathFlag(boolean autoAddDataPathFlag)
    {
        this.autoAddDataPathFlag = autoAddDataPathFlag;
    }

    public boolean isDataPruning()
    {
        return dataPruning;
    }

    public void setDataPruning(boolean dataPruning)
    {
        this.dataPruning = dataPruning;
    }

    /**
     * Builds a new entity each call from the current id and display name, typed as a library.
     */
    public CvEntity getEntity()
    {
        CvEntity ent = new CvEntity(getContext(), 0, 0, 0, 0, 0);
        ent.set_type_(EntityType.LIBRARY_ENTITY);
        ent.setLibraryId(getId());
        ent.setLibraryName(toString());
        return ent;
    }

    /**
     * These three space fields are set from outside and read by updateProperties for the table
     * row. The server replies parsed in update do not write them.
     */
    public long getFreeSpaceOnLibrary()
    {
        return freeSpaceOnLibrary;
    }

    public void setFreeSpaceOnLibrary(long freeSpaceOnLibrary)
    {
        this.freeSpaceOnLibrary = freeSpaceOnLibrary;
    }

    public long getUsableFreeSpaceOnLibrary()
    {
        return usableFreeSpaceOnLibrary;
    }

    public void setUsableFreeSpaceOnLibrary(long usableFreeSpaceOnLibrary)
    {
        this.usableFreeSpaceOnLibrary = usableFreeSpaceOnLibrary;
    }

    public long getLibraryCapacity()
    {
        return libraryCapacity;
    }

    public void setLibraryCapacity(long libCapacity)
    {
        this.libraryCapacity = libCapacity;
    }

    public void setAssociatedMAs(String associatedMAs)
    {
        this.associatedMAs = associatedMAs;
    }

    /**
     * Chooses between the two stored agent strings by the global display-name setting. Setters
     * store both, and only this getter applies the choice.
     */
    public String getAssociatedMAs()
    {
        if (Utilities.useClientDisplayName())
        {
            return getAssociatedDisplayMAs();
        }
        return associatedMAs;
    }

    public void setAssociatedDisplayMAs(String associatedMAs)
    {
        this.associatedDisplayMAs = associatedMAs;
    }

    public String getAssociatedDisplayMAs()
    {
        return associatedDisplayMAs;
    }

    public boolean isStoragePool()
    {
        return isStoragePool;
    }

    public void setStoragePool(boolean isStoragePool)
    {
        this.isStoragePool = isStoragePool;
    }

    public StoragePoolEntity getStoragePool()
    {
        return storagePool;
    }

    public void setStoragePoolEntity(StoragePoolEntity storagePool)
    {
        this.storagePool = storagePool;
    }

    public boolean isHiddenLibrary()
    {
        return isHiddenLibrary;
    }

    private void setHiddenLibraryFlag(boolean isHiddenLibrary)
    {
        this.isHiddenLibrary = isHiddenLibrary;
    }

    /**
     * Tests bit 8388608 of the second attribute word. In the first word, setAttributes reads the
     * same bit value for the read-only flag.
     */
    public boolean isSpareDiskLibrary()
    {
        if (Utilities.isFlagSet(getExtendedAttributeFlag(), 8388608L))
        {
            return true;
        }
        return false;
    }

    public LibraryEntity getHybridCloudDiskLib()
    {
        return hybridCloudDiskLib;
    }

    public void setHybridCloudDiskLib(LibraryEntity hybCloudDiskLib)
    {
        this.hybridCloudDiskLib = hybCloudDiskLib;
    }

    /**
     * Raw device type from 400 to 499 inclusive. getDeviceTypeWrapperMetallic leaves 400 itself
     * unmapped.
     */
    public boolean isMetallic()
    {
        return (this.deviceTypeID >= 400 && this.deviceTypeID <= 499);
    }

    public int getDefaultWORMLockDays()
    {
        return defaultWORMLockDays;
    }

    /**
     * Returns the value just stored, so the call can be used as an expression.
     */
    public int setDefaultWORMLockDays(int wormLockDays)
    {
        defaultWORMLockDays = wormLockDays;
        return defaultWORMLockDays;
    }

    /**
     * Uses the raw device type, not the value mapped by getDeviceType. The field of the same name
     * is not read here.
     */
    public boolean isS3CompatibleCloudVendor()
    {
        return MMDDDeviceNode.isS3compatible(deviceTypeID);
    }

    /**
     * Device types 400–499 always give false. Otherwise any non-cloud-only flag gives true, and a
     * cloud-only library depends on Util's check of the raw device type.
     */
    public boolean isHardwareWORMSupported()
    {
        if (isMetallic())
        {
            return false;
        }

        return (!isCloudOnlyStorage() || Util.isHardwareWORMSupported(deviceTypeID));
    }

    /**
     * One cost-category entry, filled field by field from a 8118 item. update files it in one of
     * the two cost-category lists according to isSelected.
     */
    public class CostCategoryItem
    {
        public int CostCategoryId;
        public int UnitType;
        public int UnitCost;
        public int isSelected;
        public String DisplayName;
        public String Description;

        /**
         * Lists show DisplayName, which can be null if the item was not filled.
         */
        public String toString()
        {
            return DisplayName;
        }
    }
}
