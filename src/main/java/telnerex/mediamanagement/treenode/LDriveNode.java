/*
 * Represents one library drive as a node in the administration tree. It holds the attributes,
 * counters and state pushed in through its setters, turns them into a table row and a tree icon,
 * builds its context menu and carries out the chosen action. Actions either open dialogs and
 * scheduler actions or go to the GUI server. Every GUI server request passes this node as
 * observer, so replies come back through update, which both reports operation results and rebuilds
 * the list of media children. The node finds its library and drive pool from its place in the
 * tree: the library is the grandparent, and the fromma flag decides whether the parent is a
 * MediaAgent drive pool or a master drive pool.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.ValidateDriveDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.CalculateThroughPutDialog;
import telnerex.mediamanagement.dialog.CleanDriveJobTypeDialog;
import telnerex.mediamanagement.dialog.CleanDrivesScheduleDialog;
import telnerex.mediamanagement.dialog.DiscoverMediaForSALDialog;
import telnerex.mediamanagement.dialog.LDriveDetailDialog;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.TMMsg.CatalogMediaSubTaskType;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.admin.CatalogMediaAction;
import telnerex.schedule.admin.CleanDrivesAction;
import telnerex.schedule.admin.StampMediaAction;
import telnerex.schedule.admin.ValidateDriveAction;
import telnerex.schedule.admin.ValidateDrivePanelObserver;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.CleanDrivesTaskItem;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

/**
 * Implements ObserverEx so it can be handed to the GUI server as the receiver of replies; update
 * casts each notification argument to GUIMessageIterator.
 */
public class LDriveNode extends CommNetTreeNode implements ObserverEx
{

    /**
     * True when the drive sits under a MediaAgent drive pool. getDrivePoolID and
     * getMasterDrivePoolID then cast the parent to MADrivePoolNode, and performDriveOperation
     * keeps the pool id for a reset.
     */
    private boolean fromma = false;

    /**
     * Set by setNDMP and only reported back by isNDMPDrive.
     */
    private boolean isndmp = false;

    /**
     * Pool id reported by getDrivePoolID when fromma is false; set through setDrivePoolId and 0
     * until then.
     */
    private int drivepoolid = 0;

    private MADrivePoolNode drvpoolnode = null;

    //For Drive Attribute flag
    public static final int DRIVE_CLEANBLE = 1;

    /**
     * Bit 0x2 of attributeFlag, tested by isDriveInRSMLibrary; an RSM-controlled drive refuses
     * Clean Drive in menuAction. DRIVE_CLEANBLE, bit 0x1, picks the cleanable menu.
     */
    public static final int RSM_CONTROL = 2;

    /**
     * Bit 0x4 of attributeFlag; when set, isCleaningRequired is true and getStatus appends the
     * needs-cleaning text.
     */
    public static final int DRIVE_CLEANING_REQUIRED = 0x4;

    // Flag for Maintenance Mode
    public static final int DRIVE_MARKED_FOR_MAINTENANCE = 0x100;

    // Flag for Read only Mode
    public static final int DRIVE_MARKED_FOR_READONLY = 0x80;

    /**
     * Library type code; both constructors overwrite the default. Codes 4 and 5 make
     * isStandAloneLibrary true, which changes the column-1 heading and the tree icon.
     */
    private int libraryType = 1;

    /**
     * Set only by the four-argument constructor; when true, that constructor titles column 1 with
     * the media-name heading.
     */
    public boolean isRSMContolled = false;

    /**
     * First value of the table row built by updateProperties.
     */
    private int drivenumber;

    private int sortkey;

    /**
     * Bit set read by the cleanable, RSM and cleaning-required tests; setAttributeFlag refreshes
     * the row only when the value changes.
     */
    private int attributeFlag;

    /**
     * Second bit set holding the maintenance bit 0x100 and the read-only bit 0x80. The
     * maintenance, read-only and attribute-property accessors all read and write this one field.
     */
    private int attributePropertyFlag;

    /**
     * A value of 0 makes recalculateOnlineStatus mark the drive offline; any non-zero value leaves
     * the decision to the other checks.
     */
    private int dcpStatus = 0;

    private boolean isEnabled = true;

    private String make;

    private String model;

    private String serialNo;

    private String scsiId;

    /**
     * Derived from an int by setDriveEnabled, where only 1 means enabled; it also gates the
     * maintenance and read-only status texts.
     */
    private boolean driveEnabled = false;

    /**
     * Set from an int by setDriveBroken, where 0 means broken and any other value clears it.
     */
    private boolean driveBroken;

    /**
     * Set from an int by setSoftState, where only 1 means on. When off, the drive counts as
     * offline and setDriveIcon with index 1 shows the marked-offline icon.
     */
    private boolean driveSoftState;

    /**
     * Created by addCompatibleFormat on the first format, so it stays null for a drive with none
     * unless a model is set directly.
     */
    private SortedListModel compatibleFormats;

    /**
     * Table of property, threshold and actual-value rows, created by the first addOdometerProperty
     * call.
     */
    private MyAbstractTableModel odometerProperties;

    private boolean cleaningRequired;

    private int lastCleanTime;

    private String firmwareVersion = UTF8String.emptyString;

    /**
     * Its id decides isRemovableMagDisk and its text fills the third row value; it starts as id 0
     * with empty text.
     */
    private IdNameItem driveType = new IdNameItem(0, UTF8String.emptyString);

    private IdNameItem activedriveController = new IdNameItem(0, TreenodeStringBank.Test_driver.getI18n());

    /**
     * Its id is compared with 16 and 17 in update when a media slot address arrives; it starts as
     * id 0 with the not-applicable text.
     */
    private IdNameItem offlineReason = new IdNameItem(0, StringBank.NOT_APPLICABLE_SQB_1.getI18n());

    private String mediaAgentName;

    /**
     * Row status text. getDriveStatusPropertyItem may overwrite it with the maintenance or
     * read-only text, and that overwrite stays until setDriveStatusPropertyItem stores a new
     * value.
     */
    private String m_driveStatusPropertyItem = StringBank.READY_1.getI18n();

    /**
     * Second status text kept by the same rules as the one above, but not placed in the table row.
     */
    private String m_driveStatusNewPropertyItem = StringBank.READY_1.getI18n();

    private boolean driveReserved = false;

    private int elementAddress = 0;

    /**
     * The drive's own media slot address; a value of 0 or less is one condition in update for
     * tagging media as mounted elsewhere.
     */
    private int mediaSlotAddress = 0;

    /**
     * Compared with 1 in that same update check.
     */
    private int driveOccupied = 0;

    /**
     * When its name is not empty, update puts it into the mounted-by-other-cell suffix; an empty
     * name gives the generic suffix instead.
     */
    private IdNameItem mountCSName = new IdNameItem(0, UTF8String.emptyString);

    /**
     * Starts as the pair (-1, -1) and is only stored and returned here.
     */
    private IdIdItem defaultThroughput = new IdIdItem(-1, -1);

    private int ratedDriveThroughput;

    /**
     * Never set directly: recalculateOnlineStatus computes it and setOnline stores it.
     */
    private boolean online;

    /**
     * Odometer row under construction. addOdometerProperty starts it, addOdometerThresholdValue
     * appends the threshold, and addOdometerActualValue appends the actual value and adds the row
     * to the table.
     */
    Vector currentRow = null;

    /**
     * Drive-controller details, only stored and returned through the paired setters and getters
     * below.
     */
    IdNameItem m_driveControllHostId;

    int m_activeControllId = 0;

    int m_driveControllActiveAlive = 0;

    String m_scsciiId;

    String m_driveControllAcessPath;

    /**
     * Menu captions are localized when the class loads. getPopupStrings places them in the menus,
     * and menuAction matches the chosen caption against them without regard to case.
     */
    public static final String STAMP_MEDIA = TreenodeStringBank.Stamp_Media.getI18n();

    public static final String REPLACE_DRIVE = TreenodeStringBank.Mark_Drive_Replaced.getI18n();

    public static final String MARK_DRIVE_CLEAN = TreenodeStringBank.Mark_Drive_Cleaned.getI18n();

    public static final String RESET_DRIVE = TreenodeStringBank.Reset_Drive.getI18n();

    public static final String UNLOAD_DRIVE = TreenodeStringBank.Unload_Drive.getI18n();

    public static final String CLEAN_DRIVE = TreenodeStringBank.Clean_Drive.getI18n();

    public static final String PROPERTY = StringBank.PROPERTY_1.getI18n();

    public static final String THRESHOLD = TreenodeStringBank.Threshold.getI18n();

    public static final String ACTUAL_VALUE = TreenodeStringBank.Actual_Value.getI18n();

    // Mark Drive as Fixed
    public static final String MARK_DRIVE_FIXED = TreenodeStringBank.Mark_Drive_Fixed.getI18n();

    public static final String VALIDATE_DRIVE = TreenodeStringBank.Validate_Drive.getI18n();

    public static final String CALCULATE_THROUGHPUT = TreenodeStringBank.Show_Throughput.getI18n();

    public static final String VERIFY_MEDIA = StringBank.VERIFY_MEDIA_1.getI18n();

    /**
     * getPopupStrings inserts this just above Properties while the drive holds a SCSI-2
     * reservation.
     */
    public static final String RELEASE_SCSI2_RESERVATION = TreenodeStringBank.Release_SCSI_Reservation.getI18n();

    public static final String CATALOG = StringBank.CATALOG.getI18n();

    //A '*' character in front of a popup string marks the item as disabled in the menu
    private static final String[] armChangerCleanablePopup = {
    LDriveNode.VALIDATE_DRIVE, LDriveNode.REPLACE_DRIVE, LDriveNode.MARK_DRIVE_CLEAN, LDriveNode.MARK_DRIVE_FIXED,
            LDriveNode.CLEAN_DRIVE, LDriveNode.RESET_DRIVE, LDriveNode.UNLOAD_DRIVE, LDriveNode.CALCULATE_THROUGHPUT,
            "", Utilities.PROPERTIES};

    /**
     * Same entries as the cleanable menu but with Clean Drive disabled; used for library drives
     * that lack the cleanable bit and are not optical.
     */
    private static final String[] armChangerNonCleanablePopup = {
    LDriveNode.VALIDATE_DRIVE, LDriveNode.REPLACE_DRIVE, LDriveNode.MARK_DRIVE_CLEAN, LDriveNode.MARK_DRIVE_FIXED,
            '*' + LDriveNode.CLEAN_DRIVE, LDriveNode.RESET_DRIVE, LDriveNode.UNLOAD_DRIVE,
            LDriveNode.CALCULATE_THROUGHPUT, "", Utilities.PROPERTIES};

    /**
     * Optical drives get no Validate Drive entry and a disabled Clean Drive.
     */
    private static final String[] opticalPopup = {
    LDriveNode.REPLACE_DRIVE, LDriveNode.MARK_DRIVE_CLEAN, LDriveNode.MARK_DRIVE_FIXED, '*' + LDriveNode.CLEAN_DRIVE,
            LDriveNode.RESET_DRIVE, LDriveNode.UNLOAD_DRIVE, LDriveNode.CALCULATE_THROUGHPUT, "", Utilities.PROPERTIES};

    /**
     * Stand-alone drives add Stamp Media and Catalog at the top and Verify Media near the end,
     * with Clean Drive and Unload Drive disabled.
     */
    private static final String[] standAlonePopup = {
    LDriveNode.STAMP_MEDIA, LDriveNode.CATALOG, "", LDriveNode.REPLACE_DRIVE, LDriveNode.MARK_DRIVE_CLEAN,
            LDriveNode.MARK_DRIVE_FIXED, '*' + LDriveNode.CLEAN_DRIVE, LDriveNode.VALIDATE_DRIVE,
            LDriveNode.RESET_DRIVE, '*' + LDriveNode.UNLOAD_DRIVE, LDriveNode.CALCULATE_THROUGHPUT,
            LDriveNode.VERIFY_MEDIA, "", Utilities.PROPERTIES};

    /**
     * Used for PnP drives and removable magnetic disks; it has no Mark Drive Cleaned, Clean,
     * Unload, Validate or Catalog entry.
     */
    private static final String[] standAlonePNPPopup = {
    LDriveNode.STAMP_MEDIA, "", LDriveNode.REPLACE_DRIVE, LDriveNode.MARK_DRIVE_FIXED, LDriveNode.RESET_DRIVE, "",
            LDriveNode.CALCULATE_THROUGHPUT, "", LDriveNode.VERIFY_MEDIA, "", Utilities.PROPERTIES};

    /**
     * appendToDescription adds to this, so text from several calls is joined; setDescription
     * replaces it.
     */
    private String description = "";

    /**
     * Lifetime and since-clean usage counters are stored as their setters give them and are not
     * used in any computation here.
     */
    private int numMountsLifeTime = 0;

    private int minutesUsedLifeTime = 0;

    private int minutesUsedSinceLastClean = 0;

    private int numSoftErrorsLifeTime = 0;

    private int numSoftErrorsSinceClean = 0;

    private int numHardErrorsLifeTime = 0;

    private int numHardErrorsSinceClean = 0;

    /**
     * Media shown as the fifth row value. setMedia does not rebuild the row, so a new value
     * appears at the next updateProperties.
     */
    private IdNameItem m_Media = new IdNameItem();

    /**
     * A non-empty job id puts the release-reservation entry at the top of the menu.
     */
    private String m_JobId = UTF8String.emptyString;

    private IdNameItem m_opphase = new IdNameItem();

    /**
     * Codes 1 to 4 map to mount texts in getMountStatusStr; any other code shows empty text.
     */
    private int mountStatus = 0;

    private int reserveBitMask = 0;

    /**
     * When true, getMountStatusStr reports stuck whatever the mount code.
     */
    private boolean isResourceStuck = false;

    private boolean isLogicallyReleased = false;

    /**
     * Shown through Utilities.getClientDisplayName as the ninth row value.
     */
    private IdNameItem m_MediaAgent = new IdNameItem();

    private boolean isDPActiveController = false;

    /**
     * When true, getPopupStrings adds the release SCSI-2 reservation entry.
     */
    private boolean isDriveScsi2Reserved = false;

    private IdNameItem storagePolicyItem = new IdNameItem();

    /**
     * setDriveIcon compares this with the MA_DRIVE_* codes below; global offline and partial
     * offline both show the globally-disabled icon.
     */
    private int driveStatusForHost = 0;

    public static final int MA_DRIVE_GLOBAL_OFFLINE_STATUS = 0;

    public static final int MA_DRIVE_ONLINE_STATUS = 1;

    public static final int MA_DRIVE_PARTIAL_OFFLINE_STATUS = 2;

    /**
     * Builds a node with media table columns. It copies the standard media headings, retitles
     * column 2 as storage policy copy, and retitles column 1 for stand-alone or RSM libraries. The
     * RSM check runs second, so an RSM-controlled stand-alone drive ends up with the media-name
     * heading.
     */
    public LDriveNode(IContext iContext, IdNameItem idNameItem, int libraryType, boolean isRSMContolled)
    {
        super(iContext, idNameItem.getName(), false);
        // Id is an inherited field; setting it here makes getId return the drive id used in every
        // server request.
        this.Id = idNameItem.getId();
        this.libraryType = libraryType;
        this.isRSMContolled = isRSMContolled;
        columnNames.addAll(MediaNode.STANDARD_MEDIA_COLUMN_NAMES);
        // Index 2 must exist in the copied headings, so MediaNode.STANDARD_MEDIA_COLUMN_NAMES
        // needs at least three entries.
        columnNames.setElementAt(TreenodeStringBank.Storage_Policy26Copy.getI18n(), 2);

        if(isStandAloneLibrary())
            columnNames.setElementAt(MediaNode.IDENTIFIER, 1);

        if(isRSMContolled)
            columnNames.setElementAt(MediaNode.MEDIA_NAME, 1);

        // The icon here depends on the library type only; setDriveIcon later refines it from the
        // drive's state.
        if(isStandAloneLibrary())
            setTreeIcon(ImageManager.getInstance().getIcon("mmStandAloneDriveIcon"));
        else
            setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
    }

    /**
     * Lighter constructor: it leaves the column headings untouched and passes true instead of
     * false to the parent constructor.
     */
    public LDriveNode(IContext iContext, IdNameItem idNameItem, int libraryType)
    {
        super(iContext, idNameItem.getName(), true);
        this.Id = idNameItem.getId();
        this.libraryType = libraryType;

        if(isStandAloneLibrary())
            setTreeIcon(ImageManager.getInstance().getIcon("mmStandAloneDriveIcon"));
        else
            setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
    }

    /**
     * Builds the table row as soon as the node is added to a parent.
     */
    public void nodeBeingAdded(CommNetTreeNode parent)
    {
        updateProperties();
    }

    /**
     * For explorer index 1 the icon follows the drive's state. For any other index it follows the
     * drive kind only, and ordinary drives get the disabled icon.
     */
    public void setDriveIcon(int explorerIndex)
    {
        if(explorerIndex == 1)
        {
            // PnP is tested before stand-alone, so a PnP drive in a stand-alone library gets the
            // PnP icon.
            if(isPNPDrive())
                setTreeIcon(ImageManager.getInstance().getIcon("mmPnPDrive_Icon"));
            else if(isStandAloneLibrary())
                setTreeIcon(ImageManager.getInstance().getIcon("mmStandAloneDriveIcon"));
            else
            {
                // State checks run in priority order: soft state off, then maintenance, then
                // MediaAgent offline status. A drive that is both soft-off and in maintenance
                // therefore shows the marked-offline icon.
                if(!getSoftState())
                    setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedOffline"));
                else if(isMaintenanceRequired())
                    setTreeIcon(ImageManager.getInstance().getIcon("Maintenance_Display_16x16"));
                else if(getDriveIconStatus() == MA_DRIVE_GLOBAL_OFFLINE_STATUS
                        || getDriveIconStatus() == MA_DRIVE_PARTIAL_OFFLINE_STATUS)
                    setTreeIcon(ImageManager.getInstance().getIcon("Globally_drives_disabled_MA_16x16"));
                else
                    setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
            }
        }
        else
        {
            if(isPNPDrive())
                setTreeIcon(ImageManager.getInstance().getIcon("mmPnPDrive_GIcon"));
            else if(isStandAloneLibrary())
                setTreeIcon(ImageManager.getInstance().getIcon("mmStandAloneDriveEIcon"));
            else
                setTreeIcon(ImageManager.getInstance().getIcon("DriveMarkedDisabled"));
        }

    }

    /**
     * Rebuilds the row list from scratch with ten values in a fixed order: number, name, type,
     * status, media, job id, mount status, operation phase, MediaAgent display name and storage
     * policy.
     */
    public void updateProperties()
    {
        properties.clear();
        properties.add(new Integer(getDriveNumber()));
        properties.add(this.toString());
        properties.add(getDriveType().toString());
        // getDriveStatusPropertyItem can rewrite the stored status text as it is read, so building
        // the row may change that field.
        properties.add(getDriveStatusPropertyItem());
        properties.add(m_Media.toString());
        // An empty job id contributes the shared empty string, so the row always has ten values.
        if(m_JobId.length() > 0)
            properties.add(m_JobId);
        else
            properties.add(UTF8String.emptyString);
        // The mount text is computed on each rebuild, so changes to the stuck state and the mount
        // code show after a refresh.
        properties.add(getMountStatusStr());
        properties.add(m_opphase);
        // The MediaAgent item goes through Utilities.getClientDisplayName with this node's context
        // instead of being shown by its own text.
        properties.add(Utilities.getClientDisplayName(getContext(), m_MediaAgent));
        properties.add(storagePolicyItem);
    }

    public int getLibraryType()
    {
        return libraryType;
    }

    /**
     * Codes 4 and 5 count as stand-alone; type 1, for example, returns false.
     */
    public boolean isStandAloneLibrary()
    {
        if(libraryType == 4 || libraryType == 5)
            return true;
        return false;
    }

    public void setNDMP(boolean isndmp)
    {
        this.isndmp = isndmp;
    }

    public boolean isNDMPDrive()
    {
        return isndmp;
    }

    /**
     * Shares the column widths defined by LibrariesNode.
     */
    public int[] getColumnSizeMap()
    {
        return LibrariesNode.STANDARD_COL_SIZE_ARRAY;
    }

    /**
     * Rebuilds the row, then notifies all explorers, passing -1.
     */
    public void refreshTableView()
    {
        updateProperties();
        notifyAllExplorers(-1);
    }

    /**
     * Picks one shared menu by drive kind, then builds copies when the menu must differ. It
     * disables Validate Drive in a NAS drive pool, prepends Release Reservation while a job id is
     * set, and inserts Release SCSI-2 Reservation and a blank entry before Properties while the
     * drive is SCSI-2 reserved. Every drive shares the static arrays, so each change goes into a
     * new array.
     */
    public String[] getPopupStrings()
    {
        String[] popupStrings = LDriveNode.armChangerNonCleanablePopup;

        // The kind checks are ordered: PnP or removable magnetic disk first, then stand-alone,
        // cleanable and optical. A cleanable optical drive therefore gets the cleanable menu.
        if(isPNPDrive() || isRemovableMagDisk())
            popupStrings = LDriveNode.standAlonePNPPopup;
        else if(isStandAloneDrive())
            popupStrings = LDriveNode.standAlonePopup;
        else if(isDriveCleanable())
            popupStrings = LDriveNode.armChangerCleanablePopup;
        else if(isOpticalDrive())
            popupStrings = LDriveNode.opticalPopup;
        else
            popupStrings = LDriveNode.armChangerNonCleanablePopup;

        // Validate Drive is disabled when it is a NAS MA drive pool; a copy keeps the shared menus intact
        if(getParent() != null && getParent() instanceof MADrivePoolNode
                && ((MADrivePoolNode) getParent()).isNasDrivePool())
        {
            popupStrings = popupStrings.clone();
            // Only menus that list Validate Drive change here; the optical and PnP menus have no
            // such entry and come through with the same contents.
            for(int i = 0; i < popupStrings.length; i++)
            {
                if(popupStrings[i].equalsIgnoreCase(LDriveNode.VALIDATE_DRIVE))
                    popupStrings[i] = '*' + LDriveNode.VALIDATE_DRIVE;
            }
        }

        if(m_JobId.length() > 0)
        {
            // Example: the 10-entry cleanable menu becomes 11 entries, with Release Reservation at
            // index 0 and the rest shifted by one.
            String[] modpopupstrings = new String[popupStrings.length + 1];
            modpopupstrings[0] = new String(LDriveResourceNode.RELEASE_RESERVATION);
            for(int i = 0; i < popupStrings.length; i++)
                modpopupstrings[i + 1] = popupStrings[i];
            popupStrings = modpopupstrings;
        }
        // Example: in the 11-entry menu above, Properties sits at index 10. The 13-entry copy
        // keeps indexes 0 to 9, then holds the release entry, a blank and Properties at 12.
        // Copying stops at the first Properties entry, which each menu here has last.
        if(isScsi2Reserved())
        {
            String[] modpopupstrings = new String[popupStrings.length + 2];
            for(int i = 0; i < popupStrings.length; i++)
            {
                if(popupStrings[i].equalsIgnoreCase(Utilities.PROPERTIES))
                {
                    modpopupstrings[i] = RELEASE_SCSI2_RESERVATION;
                    modpopupstrings[i + 1] = "";
                    modpopupstrings[i + 2] = Utilities.PROPERTIES;
                    break;
                }
                else
                {
                    modpopupstrings[i] = popupStrings[i];
                }
            }
            popupStrings = modpopupstrings;
        }
        return popupStrings;
    }

    /**
     * The default action is Explore, which menuAction hands to exploreAction.
     */
    public String getDefaultString()
    {
        return Utilities.EXPLORE;
    }

    /**
     * Asks the library node two levels up: a LibraryNode when the parent is a master drive pool,
     * otherwise an MALibraryNode. The node must therefore be attached under one of these shapes.
     */
    public boolean isStandAloneDrive()
    {

        if(getParent() instanceof MasterDrivePoolNode)
        {
            return ((LibraryNode) getLibraryNode()).isStandAloneLibrary();
        }
        else
        {
            return ((MALibraryNode) getLibraryNode()).isStandAloneLibrary();
        }
    }

    /**
     * Same lookup as isStandAloneDrive, asking whether the library is optical.
     */
    public boolean isOpticalDrive()
    {

        if(getParent() instanceof MasterDrivePoolNode)
        {
            return ((LibraryNode) getLibraryNode()).isOpticalLibrary();
        }
        else
        {
            return (((MALibraryNode) getLibraryNode()).isOpticalLibrary());
        }
    }

    /**
     * Same lookup as isStandAloneDrive, except that on the MediaAgent path a missing library node
     * gives false.
     */
    public boolean isPNPDrive()
    {

        if(getParent() instanceof MasterDrivePoolNode)
        {
            return ((LibraryNode) getLibraryNode()).isPNPLibrary();
        }
        else
        {
            MALibraryNode malibnode = (MALibraryNode) getLibraryNode();
            if(malibnode != null)
            {
                return (((MALibraryNode) getLibraryNode()).isPNPLibrary());
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Bit 0x1 of attributeFlag. When it is set, and the drive is not PnP, a removable magnetic
     * disk or stand-alone, the menu enables Clean Drive.
     */
    public boolean isDriveCleanable()
    {
        return Utilities.isFlagSet(attributeFlag, (long) DRIVE_CLEANBLE);
    }

    public boolean isDriveInRSMLibrary()
    {
        return Utilities.isFlagSet(attributeFlag, (long) RSM_CONTROL);
    }

    /**
     * True only for drive type ids strictly between 10000 and 20000. For example, 10000 and 20000
     * return false and 10001 returns true.
     */
    public boolean isRemovableMagDisk()
    {
        int drvType = getDriveType().getId();

        if(drvType > 10000 && drvType < 20000)
            return true;

        return false;
    }

    /**
     * Old-scheduler cleaning path. It asks whether to run now or on a schedule, then either opens
     * a schedule dialog for a clean-drives task or sends the request at once. The media agent id
     * comes from three levels up when the parent is a MediaAgent drive pool, and is 0 otherwise.
     */
    public void cleanDrive()
    {
        CleanDriveJobTypeDialog dlg = new CleanDriveJobTypeDialog(getContext());
        dlg.setVisible(true);
        // If the dialog closes without OK, nothing is sent.
        if(!dlg.isOkButtonPressed())
        {
            return;
        }

        // The request takes a list of drive ids even though only this drive is cleaned.
        Vector driveId = new Vector();
        driveId.addElement(new Integer(this.getId()));

        int mediaagentId = 0;
        if(this.getParent() != null && this.getParent() instanceof MADrivePoolNode)
            mediaagentId = ((CommNetTreeNode) this.getParent().getParent().getParent()).getId();

        if(dlg.isScheduleSelected())
        {
            // Task and schedule item are linked both ways: the task receives the schedule item
            // that wraps it before the dialog opens.
            CleanDrivesTaskItem task = new CleanDrivesTaskItem(mediaagentId,
                    ((CommNetTreeNode) getLibraryNode()).getIdNameItem(), driveId);
            ScheduleViewItem scheduleViewItem = new ScheduleViewItem(task);
            task.setSchedule(scheduleViewItem);
            task.setDescription(dlg.getDescription());
            CleanDrivesScheduleDialog schedulerDlg = new CleanDrivesScheduleDialog(scheduleViewItem);
            schedulerDlg.setDescription(task.getDescription());
            schedulerDlg.setVisible(true);
        }
        else
        {
            // The immediate path passes this node as observer, so the server's reply arrives in
            // update.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().cleanDrives(mediaagentId, getLibraryID(),
                    driveId, 0, 0, dlg.getDescription(), this);
        }
    }

    /**
     * Dispatches a menu caption to its action by case-insensitive comparison; captions that match
     * nothing go to the parent class. The method is synchronized on the node, but the Properties
     * branch returns before its work is done, because that work runs on a pool thread.
     */
    public synchronized void menuAction(String actionString)
    {
        if(actionString.equalsIgnoreCase(Utilities.PROPERTIES))
        {
            // Properties runs off the calling thread because it first asks for a lock and then
            // shows a dialog.
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    boolean hasLock = false;
                    // Lock 2049 is requested for the node three levels up. If the lock is refused,
                    // the user is asked whether to go on, and a reply of 2 abandons the dialog.
                    if( !(hasLock = getLock(2049,((CommNetTreeNode)getParent().getParent().getParent()).getId(),0,0,0,0)))
                    {
                        if (Utilities.showOKCancelMessage(getLockErrorMessage(),StringBank.WARNING.getI18n(),
                                1)==2) {
                        return;
                        }
                    }
                    // The dialog is told whether the lock is held, so it can still open without
                    // one.
                    LDriveDetailDialog ppdlg = new LDriveDetailDialog(LDriveNode.this,hasLock);
                    ppdlg.setVisible(true);
                    // The lock is released only after the dialog's setVisible returns, and only
                    // when this thread acquired it.
                    if(hasLock)
                        cancelLock(0);
                }
            });

        }
        else if(actionString.equalsIgnoreCase(REPLACE_DRIVE))
        {
            // Each confirming branch runs only on a reply of 0 and then sends its own operation
            // code; Mark Drive Replaced sends 39.
            if(Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_LDriveNode_key30.getI18n(),
                    new Object[] {toString()}), StringBank.CONFIRM.getI18n()) == 0)
                performDriveOperation(39);
        }
        else if(actionString.equalsIgnoreCase(MARK_DRIVE_CLEAN))
        {
            // Mark Drive Cleaned sends 38.
            if(Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_LDriveNode_key31.getI18n(),
                    new Object[] {toString()}), StringBank.CONFIRM.getI18n()) == 0)
                performDriveOperation(38);
        }
        else if(actionString.equalsIgnoreCase(RESET_DRIVE))
        {
            // Reset Drive uses its own title and an extra option of 2 for the message box. It
            // sends 12, which performDriveOperation treats specially.
            if(Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_LDriveNode_key32.getI18n(),
                    new Object[] {toString()}), StringBank.CONFIRM_RESET_1.getI18n(), 2) == 0)
                performDriveOperation(12);
        }
        else if(actionString.equalsIgnoreCase(UNLOAD_DRIVE))
        {
            // Unload Drive sends 42.
            if(Utilities.showYesNoMessage(MessageFormat.format(
                    TreenodeStringBank.Are_you_sure_that_you_want_to_unload_drive_10012.getI18n(),
                    new Object[] {toString()}), StringBank.CONFIRM.getI18n()) == 0)
                performDriveOperation(42);
        }
        else if(actionString.equalsIgnoreCase(CLEAN_DRIVE))
        {
            // An RSM-controlled drive shows an error and sends nothing.
            if(isDriveInRSMLibrary())
            {
                Utilities.showErrorMessage(TreenodeStringBank.treenode_LDriveNode_key20.getI18n());
                return;
            }

            // With the old scheduler, cleaning goes through the dialog path in cleanDrive.
            // Otherwise the drive, its library and its media agent are wrapped as entities for
            // CleanDrivesAction.
            if(UserPreferences.instance().isOldScheduler())
            {
                cleanDrive();
            }
            else
            {
                java.util.List drivelist = new java.util.ArrayList();

                DriveEntity drventity = new DriveEntity();
                drventity.setDriveId(this.getId());
                drventity.setDriveName(this.toString());
                drventity.set_type_(EntityType.DRIVE_ENTITY);
                drivelist.add(drventity);

                LibraryEntity libraryEntity = new LibraryEntity();
                libraryEntity.setLibraryId(this.getLibraryID());
                libraryEntity.setLibraryName(this.getLibraryNode().toString());
                libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);

                int mediaagentId = 0;
                String maname = "";
                // Outside a MediaAgent drive pool, the media agent entity carries id 0 and an
                // empty name.
                if(this.getParent() != null && this.getParent() instanceof MADrivePoolNode)
                {
                    mediaagentId = ((CommNetTreeNode) this.getParent().getParent().getParent()).getId();
                    maname = ((CommNetTreeNode) this.getParent().getParent().getParent()).toString();
                }

                MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
                mediaAgentEntity.setMediaAgentId(mediaagentId);
                mediaAgentEntity.setMediaAgentName(maname);
                mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);

                CleanDrivesAction action = new CleanDrivesAction(this.getContext(), libraryEntity, mediaAgentEntity,
                        drivelist);
                // The action is started with a null event.
                action.actionPerformed(null);
            }
        }
        else if(actionString.equalsIgnoreCase(MARK_DRIVE_FIXED))
        {
            // Mark Drive Fixed sends 81.
            if(Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_LDriveNode_key35.getI18n(),
                    new Object[] {toString()}), StringBank.CONFIRM.getI18n()) == 0)
                performDriveOperation(81);
        }
        else if(actionString.equalsIgnoreCase(Utilities.EXPLORE))
        {
            exploreAction();
        }
        else if(actionString.equalsIgnoreCase(CALCULATE_THROUGHPUT))
        {
            CalculateThroughPutDialog dlg = new CalculateThroughPutDialog(this);
            dlg.setVisible(true);
        }
        else if(actionString.equalsIgnoreCase(VERIFY_MEDIA))
        {
            // Verify Media is sent without confirmation; update shows its result with status 6 as
            // information.
            performDriveOperation(74);
        }
        else if(actionString.equalsIgnoreCase(VALIDATE_DRIVE))
        {
            // Validate Drive follows the scheduler preference as cleaning does: the old dialog, or
            // the panel-based action.
            if(UserPreferences.instance().isOldScheduler())
            {
                validateDrive();
            }
            else
            {
                validateDriveXML();
            }
        }
        else if(actionString.equalsIgnoreCase(STAMP_MEDIA))
        {
            // Stamp Media opens the discovery dialog or the stamp action, again by scheduler
            // preference.
            discoverMediaForStandAloneLibrary();
        }
        else if(actionString.equalsIgnoreCase(RELEASE_SCSI2_RESERVATION))
        {
            // Release SCSI-2 Reservation sends 125 after confirmation.
            if(Utilities.showYesNoMessage(MessageFormat.format(
                    TreenodeStringBank.treenode_LDriveNode_key40.getI18n(), new Object[] {toString()}),
                    StringBank.CONFIRM.getI18n()) == 0)
                performDriveOperation(125);
        }
        else if(actionString.equalsIgnoreCase(CATALOG))
        {
            catalogMediaAction();
        }

        else if(actionString.equalsIgnoreCase(LDriveResourceNode.RELEASE_RESERVATION))
        {
            // Release Reservation asks for its own confirmation inside releaseReservation.
            releaseReservation();
        }
        else
        {
            super.menuAction(actionString);
        }
    }

    /**
     * With the old scheduler this shows the discovery dialog for this drive. Otherwise the library
     * and this drive are wrapped as entities for StampMediaAction.
     */
    public void discoverMediaForStandAloneLibrary()
    {
        if(UserPreferences.instance().isOldScheduler())
        {
            DiscoverMediaForSALDialog salDlg = new DiscoverMediaForSALDialog(this);
            salDlg.setVisible(true);
        }
        else
        {
            LibraryEntity libraryEntity = new LibraryEntity();
            libraryEntity.setLibraryId(this.getLibraryID());
            libraryEntity.setLibraryName(this.getLibraryNode().getIdNameItem().getName());
            libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);

            DriveEntity driveEntity = new DriveEntity();
            driveEntity.setDriveId(this.getId());
            driveEntity.setDriveName(this.toString());
            driveEntity.set_type_(EntityType.DRIVE_ENTITY);

            StampMediaAction action = new StampMediaAction(this.getContext(), libraryEntity, driveEntity);
            action.actionPerformed(null);
        }

    }

    public void validateDrive()
    {
        ValidateDriveDialog dlg = new ValidateDriveDialog(this);
        dlg.setVisible(true);
    }

    /**
     * Reads this drive's media list right after requesting it. At least one media starts
     * ValidateDriveAction, and an empty list shows the no-spare-media error instead.
     */
    public void validateDriveXML()
    {
        ValidateDrivePanelObserver panelObserver = new ValidateDrivePanelObserver(this.getContext());
        panelObserver.getMediaListByDriveId(getId());

        if(panelObserver.getMediaList().size() >= 1)
        {
            new ValidateDriveAction(this).actionPerformed(null);
        }
        else
            Utilities.showErrorMessage(DialogStringBank.There_are_no_spare_media_available6.getI18n());
    }

    /**
     * Sends one operation for this drive to the GUI server with this node's library and pool,
     * passing this node as observer so the result comes back through update.
     */
    public void performDriveOperation(int type)
    {
        // The request status message is set before sending; update resets it once the reply has
        // been read.
        RuntimeContext.setRequestStatusMessage();
        // getDrivePoolID casts the parent when fromma is true, so in that case the node must sit
        // under a MediaAgent drive pool.
        int drivePoolId = getDrivePoolID();
        // Reset Drive outside the MediaAgent tree is sent without a drive pool
        if(!fromma && type == 12)
            drivePoolId = 0;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().performDriveOperation(getLibraryID(), 0,
                drivePoolId, getId(), type, this);
    }

    /**
     * Same as performDriveOperation but for a list of drives. Every id goes under this node's
     * library and pool, and the reset rule applies the same way.
     */
    public void performMultiDriveOps(ArrayList<Integer> driveIds, int type)
    {
        RuntimeContext.setRequestStatusMessage();
        int drivePoolId = getDrivePoolID();
        // Reset Drive outside the MediaAgent tree is sent without a drive pool
        if(!fromma && type == 12)
            drivePoolId = 0;
        CommCellRuntimeContext.instance(getContext()).getGUIServer().performMultiDriveOperation(getLibraryID(), 0,
                drivePoolId, driveIds, type, this);

    }

    public String getName()
    {
        return this.toString();
    }

    public void setName(String Name)
    {
        setUserObject(Name);
    }

    public void setId(int id)
    {
        this.Id = id;
    }

    public String getSerialNo()
    {
        return serialNo;
    }

    public void setSerialNo(String serialNo)
    {
        this.serialNo = serialNo;
    }

    public String getScsiId()
    {
        return scsiId;
    }

    public void setScsiId(String scsiId)
    {
        this.scsiId = scsiId;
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

    public int getDcpStatus()
    {
        return dcpStatus;
    }

    public void setDcpStatus(int dcpStatus)
    {
        this.dcpStatus = dcpStatus;
    }

    public boolean getDriveEnabled()
    {
        return driveEnabled;
    }

    /**
     * Only 1 counts as enabled; 0, 2 or any other value disables.
     */
    public void setDriveEnabled(int driveEnabled)
    {
        if(driveEnabled == 1)
            this.driveEnabled = true;
        else
            this.driveEnabled = false;
    }

    public void setDriveNumber(int drivenumber)
    {
        this.drivenumber = drivenumber;
    }

    public int getDriveNumber()
    {
        return this.drivenumber;
    }

    public void setSortKey(int sortkey)
    {
        this.sortkey = sortkey;
    }

    public int getSortKey()
    {
        return sortkey;
    }

    public void setElementAddress(int elementAddress)
    {
        this.elementAddress = elementAddress;
    }

    public int getElementAddress()
    {
        return elementAddress;
    }

    public void setMediaSlotElementAddress(int mediaSlotElementAddress)
    {
        this.mediaSlotAddress = mediaSlotElementAddress;
    }

    public int getMediaSlotElementAddress()
    {
        return mediaSlotAddress;
    }

    public int getDriveOccupied()
    {
        return driveOccupied;
    }

    public void setDriveOccupied(int driveOccupied)
    {
        this.driveOccupied = driveOccupied;
    }

    public IdNameItem getMountCSName()
    {
        return mountCSName;
    }

    public void setMountCSName(IdNameItem mountCSName)
    {
        this.mountCSName = mountCSName;
    }

    /**
     * Append to the description field.
     *
     * @param   s  String to append.
     */
    public void appendToDescription(String s)
    {
        description += s;
    }

    /**
     * Set description field.
     *
     * @param   s  Data to put in description field.
     */
    public void setDescription(String s)
    {
        description = s;
    }

    /**
     * Return description field.
     *
     * @return  description field.
     */
    public String getDescription()
    {
        return description;
    }

    public void setNumMountsLifeTime(int numMountsLifeTime)
    {
        this.numMountsLifeTime = numMountsLifeTime;
    }

    public int getNumMountsLifeTime()
    {
        return numMountsLifeTime;
    }

    public void setMinutesUsedLifeTime(int minutesUsedLifeTime)
    {
        this.minutesUsedLifeTime = minutesUsedLifeTime;
    }

    public int getMinutesUsedLifeTime()
    {
        return minutesUsedLifeTime;
    }

    public void setMinutesUsedSinceLastClean(int minutesUsedSinceLastClean)
    {
        this.minutesUsedSinceLastClean = minutesUsedSinceLastClean;
    }

    public int getMinutesUsedSinceLastClean()
    {
        return minutesUsedSinceLastClean;
    }

    public void setNumSoftErrorsLifeTime(int numSoftErrorsLifeTime)
    {
        this.numSoftErrorsLifeTime = numSoftErrorsLifeTime;
    }

    public int getNumSoftErrorsLifeTime()
    {
        return numSoftErrorsLifeTime;
    }

    public void setNumSoftErrorsSinceClean(int numSoftErrorsSinceClean)
    {
        this.numSoftErrorsSinceClean = numSoftErrorsSinceClean;
    }

    public int getNumSoftErrorsSinceClean()
    {
        return numSoftErrorsSinceClean;
    }

    public void setNumHardErrorsLifeTime(int numHardErrorsLifeTime)
    {
        this.numHardErrorsLifeTime = numHardErrorsLifeTime;
    }

    public int getNumHardErrorsLifeTime()
    {
        return numHardErrorsLifeTime;
    }

    public void setNumHardErrorsSinceClean(int numHardErrorsSinceClean)
    {
        this.numHardErrorsSinceClean = numHardErrorsSinceClean;
    }

    public int getNumHardErrorsSinceClean()
    {
        return numHardErrorsSinceClean;
    }

    public int getAttributeFlag()
    {
        return attributeFlag;
    }

    /**
     * The row is refreshed only on a real change, so repeated pushes of the same flags cost
     * nothing.
     */
    public void setAttributeFlag(int attributeflag)
    {
        if(this.attributeFlag != attributeflag)
        {
            this.attributeFlag = attributeflag;
            refreshTableView();
        }
    }

    /** Retrieving Drive Drive is put into Maintenance Mode */
    public int getMaintenanceFlag()
    {
        // Returns the whole attribute-property word, not only bit 0x100; isMaintenanceRequired is
        // the method that tests the bit.
        return attributePropertyFlag;
    }

    /** Setting the Flag  */
    public void setMaintenanceFlag(int attributeflag)
    {
        // The maintenance and read-only setters write the same field, so each call replaces both
        // bits at once. For example, passing 0x100 clears a previously set 0x80.
        if(this.attributePropertyFlag != attributeflag)
        {
            this.attributePropertyFlag = attributeflag;
            refreshTableView();
        }
    }

    /** Retrieve Flag Mark the drive for ReadOnly Mode  */
    public int getReadOnlyModeFlag()
    {
        // Same word as getMaintenanceFlag; callers test bit 0x80 for read-only.
        return attributePropertyFlag;
    }

    /** Setting the Flag  */
    public void setReadOnlyFlag(int attributeflag)
    {
        if(this.attributePropertyFlag != attributeflag)
        {
            this.attributePropertyFlag = attributeflag;
            refreshTableView();
        }
    }

    public boolean getDriveBroken()
    {
        return driveBroken;
    }

    public void setDriveBroken(int driveBroken)
    {
        // 0 means broken, and any other value, including 1, clears the broken state.
        if(driveBroken == 0)
            this.driveBroken = true;
        else
            this.driveBroken = false;
    }

    public boolean getSoftState()
    {
        return driveSoftState;
    }

    public void setSoftState(int softState)
    {
        // Only 1 turns the soft state on.
        if(softState == 1)
            this.driveSoftState = true;
        else
            this.driveSoftState = false;
    }

    /**
     * The drive is online only if it is not broken, is enabled, has its soft state on and has a
     * non-zero dcpStatus. For example, an enabled, unbroken drive with soft state on but dcpStatus
     * 0 goes offline. The setters of these inputs do not call this method, so it must run after
     * they are set.
     */
    public void recalculateOnlineStatus()
    {
        if(driveBroken || ! (driveEnabled) || ! (driveSoftState) || (dcpStatus == 0))
            setOnline(false);
        else
            setOnline(true);
    }

    /**
     * Stores the state and refreshes the row only when the online state changes.
     */
    private void setOnline(boolean status)
    {
        if(this.online != status)
        {
            this.online = status;
            refreshTableView();
        }
    }

    public boolean isOnline()
    {
        return online;
    }

    /**
     * Starts from the online or offline text, adds the needs-cleaning text whenever bit 0x4 is
     * set, and adds the maintenance text only while online. For example, an offline drive that
     * needs cleaning and is in maintenance shows the offline text plus needs-cleaning only.
     */
    public String getStatus()
    {
        String status = this.online ? Utilities.ONLINE : Utilities.OFFLINE;

        if(isCleaningRequired())
            status += " " + TreenodeStringBank._3Needs_Cleaning4.getI18n() + "";

        if(isMaintenanceRequired() && online) 
        	status += " " + TreenodeStringBank._3Drive_in_Maintenance4.getI18n();

        return status;
    }

    public void setEnabled(boolean enabled)
    {
        this.isEnabled = enabled;
    }

    public boolean isEnabled()
    {
        return this.isEnabled;
    }

    public SortedListModel getCompatibleFormats()
    {
        return this.compatibleFormats;
    }

    public void setCompatibleFormats(SortedListModel compatibleFormats)
    {
        this.compatibleFormats = compatibleFormats;
    }

    public MyAbstractTableModel getOdometerProperties()
    {
        return this.odometerProperties;
    }

    public void setOdometerProperties(MyAbstractTableModel odomProperties)
    {
        this.odometerProperties = odomProperties;
    }

    public void setDriveOfflineReason(String offlineReason)
    {
    }

    /**
     * Starts a new odometer row with the property. On the first call it also creates the
     * three-column table with editing turned off.
     */
    public void addOdometerProperty(Object odometerProperty)
    {
        if(this.odometerProperties == null)
        {
            this.odometerProperties = new MyAbstractTableModel();
            this.odometerProperties.addColumn(LDriveNode.PROPERTY);
            this.odometerProperties.addColumn(LDriveNode.THRESHOLD);
            this.odometerProperties.addColumn(LDriveNode.ACTUAL_VALUE);
            this.odometerProperties.setEditing(false);
        }

        // Replaces any unfinished row, so a property with no following actual value is dropped.
        this.currentRow = new java.util.Vector();
        this.currentRow.add(odometerProperty);
    }

    /**
     * Appends the threshold to the current row; if no row has been started, the value is
     * discarded.
     */
    public void addOdometerThresholdValue(String thresholdValue)
    {
        if(this.currentRow != null)
        {
            // The property is read back as a String so it can be compared with the hours-used
            // headings.
            String property = (String) this.currentRow.elementAt(0);
            //For the hours-used properties the value is normalized as a number,
            //where a value of "0" represents infinity hours and a value of -1 represents threshold disabled.
            if(property != null)
            {
                // For the two hours-used properties, a numeric threshold other than -1 is
                // rewritten in plain decimal form; for example "0042" becomes "42". A value of -1
                // and non-numeric text are kept as received.
                if(property.equalsIgnoreCase(TreenodeStringBank.Total_Number_of_Hours_Used.getI18n())
                        || property.equalsIgnoreCase(TreenodeStringBank.Number_of_Hours_Used_After_Last_Clean.getI18n()))
                {
                    try
                    {
                        long value = Long.parseLong(thresholdValue);
                        if(value != -1) // -1: Threshold is Disabled
                        {
                            if(value == 0) // Threshold is Infinity
                            {
                                thresholdValue = "0";
                            }
                            else
                            {
                                thresholdValue = Long.toString(value);
                            }
                        }
                    }
                    catch(Exception e)
                    {
                    }
                }
            }
            this.currentRow.add(thresholdValue);
        }
    }

    /**
     * Completes the current row with the actual value and adds it to the table that
     * addOdometerProperty created when the first row was started. Numeric hours-used values are
     * rewritten the same way as thresholds, so "007" becomes "7".
     */
    public void addOdometerActualValue(String actualValue)
    {
        if(this.currentRow != null)
        {
            String property = (String) this.currentRow.elementAt(0);
            if(property != null)
            {
                //For the hours-used properties the value is normalized as a number,
                //where a value of "0" represents infinity hours.
                if(property.equalsIgnoreCase(TreenodeStringBank.Total_Number_of_Hours_Used.getI18n())
                        || property.equalsIgnoreCase(TreenodeStringBank.Number_of_Hours_Used_After_Last_Clean.getI18n()))
                {
                    try
                    {
                        long value = Long.parseLong(actualValue);
                        if(value == 0)
                        {
                            actualValue = "0";
                        }
                        else
                        {
                            actualValue = Long.toString(value);
                        }
                    }
                    catch(Exception e)
                    {
                    }
                }
            }
            this.currentRow.add(actualValue);
            this.odometerProperties.addRow(this.currentRow);
        }
    }

    /**
     * Creates the sorted model on the first format; SortedListModel decides the order.
     */
    public void addCompatibleFormat(String format)
    {
        if(this.compatibleFormats == null)
            this.compatibleFormats = new SortedListModel();
        this.compatibleFormats.addElement(format);
    }

    /**
     * Reads bit 0x4 of attributeFlag.
     */
    public boolean isCleaningRequired()
    {
        return Utilities.isFlagSet(attributeFlag, (long) DRIVE_CLEANING_REQUIRED);
    }

    // Whether the drive is in maintenance mode
    public boolean isMaintenanceRequired()
    {
        // Tests bit 0x100 of attributePropertyFlag. The status texts also require the drive to be
        // enabled, but this test does not.
        return Utilities.isFlagSet(attributePropertyFlag, (long) DRIVE_MARKED_FOR_MAINTENANCE);
    }

    public void setDriveReserved(boolean reserved)
    {
        this.driveReserved = reserved;
    }

    public boolean isDriveReserved()
    {
        return this.driveReserved;
    }

    public void setCleaningRequired(boolean b)
    {
        this.cleaningRequired = b;
    }

    public int getLastCleanTime()
    {
        return lastCleanTime;
    }

    public void setLastCleanTime(int lastCleanTime)
    {
        this.lastCleanTime = lastCleanTime;
    }

    public String getFirmwareVersion()
    {
        return this.firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion)
    {
        this.firmwareVersion = firmwareVersion;
    }

    public IdNameItem getDriveType()
    {
        return driveType;
    }

    public void setDriveType(IdNameItem driveType)
    {
        this.driveType = driveType;
    }

    public IdNameItem getActiveDriveController()
    {
        return activedriveController;
    }

    public void setActiveDriveController(IdNameItem activeDriveController)
    {
        this.activedriveController = activeDriveController;
    }

    public IdNameItem getOfflineReason()
    {
        return this.offlineReason;
    }

    public void setOfflineReason(IdNameItem offlineReason)
    {
        this.offlineReason = offlineReason;
    }

    public String getMediaAgentName()
    {
        return mediaAgentName;
    }

    public void setMediaAgentName(String mediaAgentName)
    {
        this.mediaAgentName = mediaAgentName;
    }

    /**
     * Stores the status text and rebuilds the row.
     */
    public void setDriveStatusPropertyItem(String driveStatus)
    {
        m_driveStatusPropertyItem = driveStatus;
        updateProperties();
    }

    /**
     * Maintenance is checked before read-only, so a word holding both bits, 0x180, shows the
     * maintenance text; both texts need the drive to be enabled. The chosen text is written back
     * into the field.
     */
    public String getDriveStatusPropertyItem()
    {
        // If Maintenance Mode is Set
        if(Utilities.isFlagSet(this.getMaintenanceFlag(), (long) DRIVE_MARKED_FOR_MAINTENANCE)
                && this.getDriveEnabled())
            m_driveStatusPropertyItem = StringBank.DRIVE_IN_MAINTENANCE.getI18n();
        // If Read Only Mode is Set...
        else if(Utilities.isFlagSet(this.getReadOnlyModeFlag(), (long) DRIVE_MARKED_FOR_READONLY)
                && this.getDriveEnabled())
            m_driveStatusPropertyItem = TreenodeStringBank.Drive_in_Read_Only_Mode.getI18n();

        return m_driveStatusPropertyItem;
    }

    public void setDriveStatusNewPropertyItem(String driveStatus)
    {
        m_driveStatusNewPropertyItem = driveStatus;
        updateProperties();
    }

    /**
     * Follows the same rules as getDriveStatusPropertyItem, applied to its own field.
     */
    public String getDriveStatusNewPropertyItem()
    {
        // If Maintenance Mode is Set
        if(Utilities.isFlagSet(this.getMaintenanceFlag(), (long) DRIVE_MARKED_FOR_MAINTENANCE)
                && this.getDriveEnabled())
            m_driveStatusNewPropertyItem = StringBank.DRIVE_IN_MAINTENANCE.getI18n();
        // If Read Only Mode is Set...
        else if(Utilities.isFlagSet(this.getReadOnlyModeFlag(), (long) DRIVE_MARKED_FOR_READONLY)
                && this.getDriveEnabled())
            m_driveStatusNewPropertyItem = TreenodeStringBank.Drive_in_Read_Only_Mode.getI18n();

        return m_driveStatusNewPropertyItem;
    }

    /**
     * Children come from the server reply that update handles.
     */
    public void loadChildren()
    {
        loadFromServer();
    }

    /**
     * The library node is the grandparent, as in library, then drive pool, then this drive; it is
     * null while the node has no parent.
     */
    public CommNetTreeNode getLibraryNode()
    {
        CommNetTreeNode parent = (CommNetTreeNode) getParent();
        if(parent == null)
        {
            return null;
        }
        else
        {
            return (CommNetTreeNode) parent.getParent();
        }
    }

    public int getLibraryID()
    {
        // Fails when the node has no parent, because getLibraryNode then returns null.
        return getLibraryNode().getId();
    }

    /**
     * Must match the real parent: true requires an MADrivePoolNode parent, and false a
     * MasterDrivePoolNode parent for getMasterDrivePoolID.
     */
    public void setFromMA(boolean fromma)
    {
        this.fromma = fromma;
    }

    public void setDrivePoolId(int drvpoolid)
    {
        this.drivepoolid = drvpoolid;
    }

    /**
     * With fromma, the pool id is the parent MADrivePoolNode's id; otherwise it is the value from
     * setDrivePoolId, which is 0 if never set.
     */
    public int getDrivePoolID()
    {
        if(fromma)
            return ((MADrivePoolNode) this.getParent()).getId();
        else
        {
            return this.drivepoolid;
        }
    }

    /**
     * Reads the master pool through the MediaAgent drive pool parent, or, without fromma, takes
     * the parent itself as the master drive pool. A parent of the other type fails the cast.
     */
    public int getMasterDrivePoolID()
    {
        if(fromma)
            return ((MADrivePoolNode) this.getParent()).getMasterDrivePoolId();
        else
            return ((MasterDrivePoolNode) this.getParent()).getId();
    }

    public void setDriveControllHostId(IdNameItem driveControllHostId)
    {
        this.m_driveControllHostId = driveControllHostId;
    }

    public void setDriveActiveControllId(int activeDrvController)
    {
        this.m_activeControllId = activeDrvController;
    }

    public void setDriveControllActiveAlive(int isalive)
    {
        this.m_driveControllActiveAlive = isalive;
    }

    public void setDriveControllSCSII(String scsiid)
    {
        this.m_scsciiId = scsiid;
    }

    public void setDriveControllAcessPath(String accesspath)
    {
        this.m_driveControllAcessPath = accesspath;
    }

    public IdNameItem getDriveControllHostId()
    {
        return m_driveControllHostId;
    }

    public int getDriveActiveControllId()
    {
        return m_activeControllId;
    }

    public int getDriveControllActiveAlive()
    {
        return m_driveControllActiveAlive;
    }

    public String getDriveControllSCSII()
    {
        return m_scsciiId;
    }

    public String getDriveControllAcessPath()
    {
        return m_driveControllAcessPath;
    }

    /**
     * Requests this drive's children by library and drive id; update adds a MediaNode for each
     * media in the reply.
     */
    public void loadFromServer()
    {
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getLDriveChildren(0, getLibraryID(), this.getId(),
                0, this);
    }

    public IdIdItem getDefaultThroughPut()
    {
        return defaultThroughput;
    }

    public void setDefaultThroughPut(IdIdItem defThroughPut)
    {
        this.defaultThroughput = defThroughPut;
    }

    public int getRatedDriveThroughPut()
    {
        return ratedDriveThroughput;
    }

    public void setRatedDriveThroughPut(int ratedDriveThroughput)
    {
        this.ratedDriveThroughput = ratedDriveThroughput;
    }

    /**
     * Handles server replies for this node: message type 8 ends a load, type 9 carries items, and
     * any other type is ignored. The argument is always cast to GUIMessageIterator.
     */
    public void update(Observable o, Object arg)
    {

        GUIMessageIterator itr = (GUIMessageIterator) arg;
        int type = itr.getType();
        switch(type)
        {
        // End of a load: releases the lock, sorts the children, notifies explorers, and resets the
        // cursor, progress and status. It then shows the child count when there is at least one
        // child.
        case 8:
            releaseLock();
            sortChildren();
            notifyAllExplorers(-1);
            BaseFrame.instance().resetCursor();
            RuntimeContext.instance();
            RuntimeContext.setProgress(0);
            RuntimeContext.resetStatusMessage();
            int count = getLogicalChildCount();
            if(count > 0)
                RuntimeContext.instance().getStatusBar().setStatusMessage(
                        count + " " + StringBank.OBJECTS_1.getI18n());
            break;

        case 9:
            try
            {
                Object[] message = {"noOfItems=" + itr.getNoOfItems()};
                Logger.instance().println(message);

                // Sub-type 1024 carries operation results rather than media, and this branch ends
                // the case without reading any media items.
                if(itr.getSubType() == 1024)
                {
                    int opid = 0;
                    RuntimeContext.setResponseStatusMessage();
                    while(itr.next())
                    {
                        int responseType = itr.getItemType();
                        Object[] message1 = {"Received type=" + responseType + ";size=" + itr.getItemSize()};
                        Logger.instance().println(message1);

                        // Item 4001 carries the operation id, which must come before its 2051
                        // status item to be matched with it; opid starts at 0.
                        if(responseType == 4001)
                        {
                            opid = itr.readInt();
                            Object[] message2 = {"operation id =" + opid};
                            Logger.instance().println(message2);
                        }
                        else if(responseType == 2051)
                        {
                            int statuscode = itr.readInt();
                            boolean reload = false;
                            Object[] message3 = {"response id = " + statuscode};
                            Logger.instance().println(message3);
                            String statustext = itr.getUTFString();
                            Object[] message4 = {"response text = " + statustext};
                            Logger.instance().println(message4);
                            // Operation 74 with status 6 shows its text as information. It also
                            // reloads the children when they have been loaded before and no load
                            // is running.
                            if(opid == 74 && statuscode == 6)
                            {
                                Utilities.showInfoMessage(Utilities.wrapStringInHtml(statustext),
                                        LDriveNode.VERIFY_MEDIA);
                                if(!isLoading() && !isVirgin())
                                {
                                    reloadChildren();
                                    reload = true;
                                }
                            }
                            // Trace: status 1 refreshes the node; status 6 shows no error,
                            // whatever the operation; any other status shows its text as an error.
                            if(statuscode == 1 && !reload)
                                gumRefresh();
                            else if(statuscode != 6)
                                Utilities.showErrorMessage(statustext);
                        }
                    } // while
                    RuntimeContext.resetStatusMessage();
                    break;
                }

                RuntimeContext.setResponseStatusMessage();
                // Media items arrive in sequence: item 2250 opens a new media node, and the items
                // after it, up to the next 2250, fill in that node.
                MediaNode mediaNode = null;
                while(itr.next())
                {
                    int responseType = itr.getItemType();

                    if(responseType == 2250)
                    {
                        IdNameItem item = itr.getIdNameItem();
                        Object[] message5 = {"Received mediaId=" + item.getId() + ";mediaName=" + item.getName()};
                        Logger.instance().println(message5);
                        // A media id of 0 is shown under the unidentified-media name.
                        if(item.getId() == 0)
                        {
                            item = new IdNameItem(0, MediaNode.UNIDENTIFIED_MEDIA);
                        }
                        mediaNode = new MediaNode(getContext(), item, true);
                        // Added as a logical child; case 8 later sorts the children and reports
                        // their count.
                        addLogicalChild(mediaNode);
                    }
                    else if(responseType == 2254)
                    {
                        SortedMediaIdIdNameItem item = itr.getSortedMediaIdIdNameItem();
                        mediaNode.setLocation(item);
                        Object[] message6 = {
                                "media slot first id=" + item.getFirstId() + "second id=" + item.getSecondId()
                                        + ";name=" + item};
                        Logger.instance().println(message6);
                    }
                    else if(responseType == 8262)
                    {
                        IdNameItem item = itr.getIdNameItem();
                        mediaNode.setLibrary(item);
                        Object[] message7 = {"media library name=", item.getName()};
                        Logger.instance().println(message7);
                    }
                    else if(responseType == 8274)
                    {
                        int attribflag = itr.readInt();
                        mediaNode.setAttributeFlag(attribflag);
                        Object[] message8 = {"media attribute flag=" + attribflag};
                        Logger.instance().println(message8);
                    }
                    else if(responseType == 9493)
                    {
                        // The extended attribute flag also goes to the current media.
                        int ext_attrb_flag = itr.readInt();
                        Object[] message8 = {"media extened attribute flag= ", ext_attrb_flag};
                        mediaNode.setExtendedAttribFlag(ext_attrb_flag);
                        Logger.instance().println(message8);
                    }
                    else if(responseType == 2231)
                    {
                        IdNameItem item = itr.getIdNameItem();
                        mediaNode.setStoragePolicyItem(item);
                        Object[] message8 = {"ARCHIVE_GROUP_ITEM: ", item.toString()};
                        Logger.instance().println(message8);
                    }
                    else if(responseType == 8015)
                    {
                        IdNameItem item = itr.getIdNameItem();
                        mediaNode.setStoragePolicyCopyItem(item);
                        Object[] message8 = {"ARCHIVE_GROUP_COPY_ITEM: ", item.toString()};
                        Logger.instance().println(message8);
                    }
                    else if(responseType == 8150)
                    {
                        int address = itr.readInt();
                        mediaNode.setElementAddress(address);
                        Object[] message9 = {"SLOT_ELEMENT_ADDRESS_ITEM: ", address};
                        Logger.instance().println(message9);
                        // Renames the current media when this drive has no media slot address, its
                        // offline reason id is 16 or 17, and it is occupied. The suffix names the
                        // mounting cell when a mount name is known and is generic otherwise. The
                        // offline reason used is the one held when this item arrives, so a 9584
                        // item later in the stream does not affect media already read.
                        if(getMediaSlotElementAddress() <= 0
                                && (getOfflineReason().getId() == 16
                                        || getOfflineReason().getId() == 17)
                                && getDriveOccupied() == 1)
                        {
                            String input = mediaNode.getIdNameItem().getName();
                            String newName = null;
                            if(!getMountCSName().getName().equals(""))
                                newName = input
                                        + MessageFormat.format(
                                                MediamanagementStringBank.MOUNTED_BY_OTHER_CELL.getI18n(),
                                                new Object[] {getMountCSName()});
                            else
                                newName = input + MediamanagementStringBank.Mounted_By_Another_CS.getI18n();
                            mediaNode.getIdNameItem().setName(newName);
                            if(mediaNode != null)
                            {
                                // The barcode takes the new name, and the media row is rebuilt to
                                // show it.
                                mediaNode.setBarCode(mediaNode.getIdNameItem().getName());
                                mediaNode.updateProperties();
                            }
                        }
                    }
                    else if(responseType == 9584)
                    {
                        IdNameItem item = itr.getIdNameItem();
                        // Item 9584 applies to the drive itself, not to the current media.
                        this.setOfflineReason(item);
                        Object[] message10 = {"DRIVE_OFFLINE_REASON_ITEM =", item};
                        Logger.instance().println(message10);
                    }
                    else if(responseType == 9792)
                    {
                        IdNameItem item = itr.getIdNameItem();
                        Object[] message1 = {"MEDIA_STATUS_REASON_ITEM Id = " + item.getId() + " Name = " + item.getName()};
                        Logger.instance().println(message1);
                        mediaNode.setMediaStatusReasonItem(item);
                    }
                    else if(responseType == 2051)
                    {
                        // In this branch a status of 0 is the one shown as an error, unlike the
                        // operation-result branch above.
                        int statuscode = itr.readInt();
                        String statustext = itr.getUTFString();
                        if(statuscode == 0)
                            Utilities.showErrorMessage(statustext);
                    }
                    // Progress is updated after every item.
                    RuntimeContext.setProgress(itr);
                } // while
            }
            catch(IOException ioe)
            {
                // On a read failure the stack trace is printed, and the media already added stay
                // as children.
                ioe.printStackTrace();
            }
            break;
        default:
            break;
        }

    }

    public void setDrivePoolRef(MADrivePoolNode drivePoolNode)
    {
        drvpoolnode = drivePoolNode;
    }

    public void setMountStatus(int status)
    {
        mountStatus = status;
        updateProperties();
    }

    public int getMountStatus()
    {
        return mountStatus;
    }

    /**
     * Stuck takes precedence over the mount code; for example, code 1 while stuck shows the stuck
     * text.
     */
    public String getMountStatusStr()
    {
        int status = getMountStatus();
        if(isResourceStuck())
        {
            return TreenodeStringBank.Stuck.getI18n();
        }
        else if(status == 1)
        {
            return TreenodeStringBank.Media_Mounted.getI18n();
        }
        else if(status == 2)
        {
            return TreenodeStringBank.Media_is_being_Mounted.getI18n();
        }
        else if(status == 3)
        {
            return TreenodeStringBank.Media_is_being_Unmounted.getI18n();
        }
        else if(status == 4)
        {
            return TreenodeStringBank.Media_is_Unusable.getI18n();
        }
        else
            return UTF8String.emptyString;
    }

    public void setOpPhase(IdNameItem opphase)
    {
        m_opphase = opphase;
        updateProperties();
    }

    public IdNameItem getOpPhase()
    {
        return m_opphase;
    }

    public void setReserveBitMask(int mask)
    {
        reserveBitMask = mask;
        updateProperties();
    }

    public int getReserveBitMask()
    {
        return reserveBitMask;
    }

    /**
     * Rebuilds the row because the stuck state changes the mount text.
     */
    public void setResourceStuck(boolean isstuck)
    {
        isResourceStuck = isstuck;
        updateProperties();
    }

    public boolean isResourceStuck()
    {
        return isResourceStuck;
    }

    public void setLogicallyReleased(boolean isLR)
    {
        isLogicallyReleased = isLR;
        updateProperties();
    }

    public boolean isLogicallyReleased()
    {
        return isLogicallyReleased;
    }

    /**
     * Rebuilds the row; a non-empty id also changes the menu at the next getPopupStrings call.
     */
    public void setJobId(String jobId)
    {
        m_JobId = jobId;
        updateProperties();
    }

    public String getJobId()
    {
        return m_JobId;
    }

    /**
     * Unlike the other row setters, this does not rebuild the row.
     */
    public void setMedia(IdNameItem mediaIdName)
    {
        m_Media = mediaIdName;
    }

    public IdNameItem getMedia()
    {
        return m_Media;
    }

    public void setMediaAgent(IdNameItem maItem)
    {
        m_MediaAgent = maItem;
        updateProperties();
    }

    public IdNameItem getMediaAgent()
    {
        return m_MediaAgent;
    }

    // Active control is External for the Drive Pool
    public void setDrivePoolActiveController(boolean isactive)
    {
        isDPActiveController = isactive;
    }

    // Returns whether the Active control is External for the Drive Pool
    public boolean isDrivePoolActiveController()
    {
        return isDPActiveController;
    }

    /**
     * Asks for confirmation with option 3. A reply of 1 cancels; any other reply sends release
     * code 121 for this drive, with this node as observer.
     */
    public void releaseReservation()
    {
        int choice = Utilities.showYesNoMessage(MessageFormat.format(
                TreenodeStringBank.treenode_LDriveResourceNode_key9.getI18n(), new Object[] {this.toString()}),
                StringBank.CONFIRM.getI18n(), 3);
        if(choice == 1)
            return;

        CommCellRuntimeContext.instance(getContext()).getGUIServer().releaseReservation(getId(),
                121, this);
    }

    /**
     * Takes effect in the menu at the next getPopupStrings call.
     */
    public void setDriveScsi2Reserved(boolean mode)
    {
        isDriveScsi2Reserved = mode;
    }

    public boolean isScsi2Reserved()
    {
        return isDriveScsi2Reserved;
    }

    public void setStoragePolicyItem(IdNameItem item)
    {
        this.storagePolicyItem = item;
    }

    public IdNameItem getStoragePolicyItem()
    {
        return this.storagePolicyItem;
    }

    /**
     * Status code read by setDriveIcon and compared with the MA_DRIVE_* constants.
     */
    public void setDriveIconStatus(int status)
    {
        this.driveStatusForHost = status;
    }

    public int getDriveIconStatus()
    {
        return driveStatusForHost;
    }
    
    /**
     * Builds a catalog-only tape catalog request for this drive alone and hands it to
     * CatalogMediaAction; the library name comes from the library node's IdNameItem.
     */
    public void catalogMediaAction()
	{
		LibraryEntity evtLibraryEntity = new LibraryEntity();
		evtLibraryEntity.setLibraryId(this.getLibraryID());
		evtLibraryEntity.setLibraryName(this.getLibraryNode().getIdNameItem()
				.getName());

		DriveEntity driveEntity = new DriveEntity();
		driveEntity.setDriveId(this.getId());
		driveEntity.setDriveName(this.toString());
		driveEntity.set_type_(EntityType.DRIVE_ENTITY);

		java.util.List driveEntityList = new java.util.ArrayList();
		driveEntityList.add(driveEntity);

		LibraryOption libraryOption = new LibraryOption();
		libraryOption.setDriveIds(driveEntityList);
		libraryOption.setLibrary(evtLibraryEntity);
		libraryOption
				.setOperation(LibraryOperationType.MM_LIBRARY_CATATLOG_TAPE);

		libraryOption.getCatalogMedia().setSubTaskType(
				CatalogMediaSubTaskType.CATALOG_ONLY);

		CatalogMediaAction action = new CatalogMediaAction(this.getContext(),
				libraryOption);
		action.actionPerformed(null);
	}

    public int getAttributePropertyFlag()
    {
        return attributePropertyFlag;
    }

    /**
     * Unlike setMaintenanceFlag and setReadOnlyFlag, this stores the word without refreshing the
     * row, even when the value changes.
     */
    public void setAttributePropertyFlag(int attributePropertyFlag)
    {
        this.attributePropertyFlag = attributePropertyFlag;
    }

}
