/*
 * Represents one media item as a node in the media-management tree: a tape, a two-sided optical
 * media, or a magnetic mount path. It holds the item's server-supplied attribute bits, location
 * and properties. updateProperties turns that state into a table row whose columns depend on the
 * type of the parent node, and getStatusIcon and getPopupStrings derive the row icon and context
 * menu from the same attributeFlag bits. menuAction routes a chosen menu entry to a dialog, a
 * scheduler action or a GUI server request, and most requests pass this node as their observer.
 * Replies come back through update, which fills displayProperties, resets fields such as
 * attributeFlag and location, and reloads the affected tree nodes. loadFromServer or populate must
 * run before any accessor that reads displayProperties.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.SortedIdNameItemOnId;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.TapeMediaIcon;
import telnerex.mediamanagement.dialog.MediaListDialog;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.LocationNode;
import telnerex.net.DataCollector;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import telnerex.mediamanagement.OpticalMediaIcon;
import java.util.Arrays;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.MediaDataInfoDialog;
import telnerex.mediamanagement.dialog.MediaDetailDialog;
import telnerex.mediamanagement.dialog.ShowExportLocationsDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import java.util.Observer;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.dialog.DeleteMediaContentDialog;
import telnerex.mediamanagement.dialog.IdentifyNewMediaDialog;
import telnerex.mediamanagement.dialog.LoadMediaDialog;
import telnerex.mediamanagement.dialog.MediaExportScheduleDialog;
import telnerex.mediamanagement.dialog.MoveMediaToLibraryDialog;
import telnerex.mediamanagement.dialog.MoveShelfMediaDialog;
import telnerex.mediamanagement.dialog.MoveSingleMediaDialog2;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.schedule.admin.DiscoverMediaAction;
import telnerex.schedule.admin.MediaInventoryAction;
import telnerex.schedule.admin.TapeTotapeCopyJobOperationPanel;
import telnerex.wizard.InventoryJobTaskItem;
import java.awt.Dialog;
import java.awt.Dimension;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import telnerex.mediamanagement.dialog.ManualRetentionEndTimeDialog;
import telnerex.mediamanagement.dialog.RenameBarcodesDialog;
import telnerex.msgs.MediaManager.GenericResp;
import telnerex.msgs.MediaManager.IsTapeCatalogAllowedReq;
import telnerex.msgs.MediaManager.IsTapeCatalogAllowedResp;
import telnerex.msgs.MediaManager.UnageJobInfo;
import telnerex.msgs.MediaManager.UnageJobsReq;
import telnerex.msgs.MediaManager.UnageJobsResp;
import telnerex.msgs.MediaManager.UnageType;
import telnerex.msgs.TMMsg.LibraryType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.EraseMediaAction;
import telnerex.schedule.admin.RecallMediaAction;
import java.rmi.RemoteException;
import java.util.Iterator;
import telnerex.mediamanagement.dialog.SelectDateTimeMediaDialog;
import telnerex.mediamanagement.dialog.SelectSpareMediaGroupDialog;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.MediaManager.MarkReCatalogMediaReq;
import telnerex.msgs.MediaManager.MarkReCatalogMediaResp;
import telnerex.msgs.TMMsg.CatalogMediaSubTaskType;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.UTFOuputStream;
import telnerex.schedule.admin.CatalogMediaAction;
import telnerex.mediamanagement.dialog.MediaRefreshPickUnpickResponseDialog;
import telnerex.net.GUIMessageIterator;
import java.io.IOException;
import java.util.Observable;
import telnerex.dialog.VectorSelectionDialog;
import telnerex.mediamanagement.dialog.CatalogMediaDataInfoDialog;
import telnerex.schedule.mediamanagement.mediaprediction.RecallMediaDialog;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.net.MediaErrorCounterItem;

/**
 * Implements ObserverEx through update, which receives GUI server messages for the requests sent
 * with this node as observer. It implements DataCollector through writeData, which writes the body
 * of the command-59 request that delete pumps. It implements ThreadPoolManager.RunnableJob through
 * run(Object), which handles selections that menuAction passes to the shared thread pool.
 */
public final class MediaNode extends CommNetTreeNode implements MediaConstants, ObserverEx, DataCollector, ThreadPoolManager.RunnableJob {

    /**
     * Common columns name for All Media nodes
     */
    public static Vector STANDARD_MEDIA_COLUMN_NAMES = new Vector();

    /**
     * Columns name for Spare Media node
     */
    public static Vector SPARE_MEDIA_COLUMN_NAMES = new Vector();

    // Columns name for media in library node
    public static Vector STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES = new Vector();
    /**
     * Filled once in the static block below. For an ExportedMediaNode parent with showMediaStatus
     * set, updateProperties produces values in this order: status icon, name, policy/copy,
     * location, container, last write time, size and retention.
     */
    public static Vector EXPORTED_MEDIA_COLUMN_NAMES = new Vector();
    public static Vector CATALOG_MEDIA_COLUMN_NAMES = new Vector();
    /**
     * Library type value that catalogMediaAction compares with LibraryNode.getLibraryType(). On a
     * match, the catalog request names the parent drive instead of listing the media.
     */
    public static int CV_LIB_STANDALONE_TAPE = 4;
    /**
     * Set through setShelfMedia. When it is true and the location's second id is 0, the location
     * column shows a formatted at-shelf text built with the library name instead of the location
     * item. In the same state isBlindMedia returns false, and getPopupStrings builds the separate
     * shelf menu and returns early.
     */
    private boolean isShelfMedia = false;
    /**
     * Drive node remembered by unloadMedia when the media sits under an LDriveNode. After a
     * success reply for operation 114 or 42, update reloads it and the matching drive in the
     * master drive pool. It stays null until unloadMedia or setTempDriveNode sets it.
     */
    private LDriveNode tempdrivenode = null;
    /**
     * Dialog registered through setCallerObj. refreshCallerDialog reloads it after successful
     * operations, but only while it is visible.
     */
    private MediaListDialog mediaListDlg = null;
    /**
     * Media group set through setMediaGroupItem and read by getGroupId and getGroupName. It starts
     * as an empty item, so those getters have something to read before any group is set.
     */
    private IdNameItem groupItem = new IdNameItem();
    public boolean isMultiSelectCatlog = false;

    /**
     * Index of Status Column. Column Number.
     */
    public static final int COL_STATUS_INDEX = 0;

    /**
     * Index of Bar Code Column. Column Number.
     */
    public static final int BAR_CODE_INDEX = 1;

    /**
     * Index of Library Column. Column Number.
     */
    public static final int LIBRARY_INDEX = 2;

    /**
     * Index of spare media group column. Column Number.
     */
    public static final int SPARE_MEDIA_GROUP_INDEX = 8;

    /**
     * Index of Location Column. Column Number.
     */
    public static final int LOCATION_INDEX = 3;

    /**
     * Location types.
     */
    public static final int LOCATION_NONE = 0;
    /**
     * Location type values. getPopupStrings and export compare location.getFirstId() with 2, the
     * value of LOCATION_DRIVE: drive-held media get an unload entry in the menu and are exported
     * by media id rather than by slot name.
     */
    public static final int LOCATION_SLOT = 1;
    public static final int LOCATION_DRIVE = 2;
    public static final int LOCATION_SHELF = 3;
    public static final int LOCATION_SWITCHED = 4;

    /**
     * showMediaStatus contains flag indicating if icon to be shown before media name
     */
    private boolean showMediaStatus;

    /**
     * attribute flags.
     */
    protected int attributeFlag;

    /** 
     * extended attributes 
     */
    protected int extendedAttribFlag;

    /**
     * displayProperties contains properties of node in hashtable
     */
    protected Hashtable displayProperties;

    /**
     * location contains media location  
     */
    protected SortedMediaIdIdNameItem location = Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;

    /**
     * operationItem contains information for pending media operation
     */
    private int operationItem;

    /**
     * Library Item 
     */
    private IdNameItem mLibrary = new IdNameItem();

    /**
     * Library the media resides in. update replaces it when a properties reply carries item 8452;
     * it is exposed through getLibraryResided and is otherwise not used in this class.
     */
    private IdNameItem mLibraryResided = new IdNameItem();

    /**
     * Library of last access. update replaces it from item 8453 of a properties reply.
     */
    private IdNameItem mLibraryLastAccess = new IdNameItem();

    /**
     * Scratch pool selection.
     */
    private CommNetTreeNode scratchPoolSelection;

    /**
     * The appendable flag and its time are both read from item 8450 in update, flag first and then
     * time, and are exposed through the two getters.
     */
    private int m_AppendableMedia = 0;
    private int m_AppendableMediaTime = 0; 
    /**
     * Pair read from item 8495 of a properties reply. getMediaExportableAndAtVmsAsString turns its
     * first id (the result) and its second id into display text. It stays null until that item
     * arrives, and the formatter treats null as not applicable.
     */
    private IdIdItem m_mediaExportableAndAtVms = null;
    /**
     * Container item set by setMediaContainer, either directly or from item 8107 of a reply. It
     * fills the container column for several parent types and is passed to exportMedia when
     * exporting by media id.
     */
    private IdNameItem m_mediaContainer = null;

    /**
     * Export Location Item  
     */
    private IdNameItem exportLocationItem;

    /**
     * Element address.
     */
    private int elementAddress = 0;

    /**
     * description
     */
    private String description = UTF8String.emptyString;

    /**
     * display name for unidentified media 
     */
    public static final String UNIDENTIFIED_MEDIA = TreenodeStringBank.Unidentified_Media.getI18n();

    /**
     * mediaId contains media id
     */
    private int mediaId = 0;

    /**
     * slotType contains media slot type
     */
    private int slotType = 1;

    /**
     * last exported location
     */
    private IdNameItem lastExportLocation = null;

    /**
     * storage policy id and name
     */
    private IdNameItem storagePolicyItem = null;
    /**
     * Storage policy copy item. Only when both this and storagePolicyItem are non-null does
     * updateProperties show them as a combined "policy / copy" column; otherwise that column is
     * empty.
     */
    private IdNameItem storagePolicyCopyItem = null;

    /**
     * storage policy copy type id and name
     */
    private IdNameItem storagePolicyCopyTypeItem = null;

    /**
     * media reusage counter
     */
    private int reusageCounter = 0;

    /** 
     * media errors counters 
     */
    private long softerrorsCounter_A = 0;
    /**
     * Side B counters are filled by setErrorsCounter only for optical media and otherwise stay 0;
     * all four counters reach the user only through the table tooltip.
     */
    private long softerrorsCounter_B = 0;

    /**
     * Hard error counters for sides A and B, filled alongside the soft counters from the same
     * MediaErrorCounterItem.
     */
    private long harderrorsCounter_A = 0;
    private long harderrorsCounter_B = 0;
    
    /**
     * Set by setNumberOfExtendedRetentionJobs. Any positive value appends an extra marker string
     * after the copy name in the policy/copy column.
     */
    private int numExtendedRetentionJobs = 0;

    /**
     * Media sequence Item
     */
    private IdIdIdItem sequenceItem = new IdIdIdItem();

    /**
     * Media sequence number
     */
    private int streamNumber = 0;

    /**
     * media atrribute DB media item
     */
    private IdIdItem dbMediaAttributesItem = new IdIdItem();

    /**
     * commcell item
     */
    private IdIdNameItem commcellItem = new IdIdNameItem();

    /**
     * media status reason id and name
     */
    private IdNameItem mediaStatusReasonItem = null;

    /**
     * returns media stataus reason item
     */
    public IdNameItem getMediaStatusReasonItem() {
		return mediaStatusReasonItem;
	}

    /**
     * sets media status reason item and refreshes properties
     */
	public void setMediaStatusReasonItem(IdNameItem mediaStatusReasonItem) {
		// The row is rebuilt here because isMediaWriteProtectedBad tests bit 0x04 of this item's
		// id. That bit changes the status icon and the write-protected branch of
		// getStatusIconForSingleSidedMedia.
		this.mediaStatusReasonItem = mediaStatusReasonItem;
		updateProperties();
	}

	/**
	 * spare group type to indicate whether selected spare group is Scratch or
	 * Reassignable
	 */
	private int spareGroupType = 0;

	/**
	 * a n icon, id and name, name would be null when spare group is None
	 */
	private IdNameItem spareGroupItem = null;

	/**
	 * returns spare group item. 
	 */
	public IdNameItem getSpareGroupItem() {
		return spareGroupItem;
	}

	/**
	 * sets spare group item. 
	 */
	public void setSpareGroupItem(IdNameItem spareGroupItem) {
		// Unlike the status reason setter, this does not call updateProperties. The spare group
		// column of a MediaInLibraryGroupNode row therefore changes only at the next rebuild.
		this.spareGroupItem = spareGroupItem;
	}

	/**
	 * Copy type set by setCopyType. getPopupStrings treats the value 1 separately when it decides
	 * whether the RE_COPY entry stays plain or is starred.
	 */
	private int isOfPrimaryCopy = 0;

    /**
     * Return media date 
     */
    private String returnDate = null;
    /**
     * Arraylist for media Prevent Export 
     */
    ArrayList mediaPreventExport = null;
    /**
     * List For selected which media to erase.
     */
    ArrayList mediaEraseList = null;
    /**
     * List For selected which reusable media.
     */
    ArrayList mediaReusableList = null;

    /**
     * Media Which is bad and to be marked bad
     */
    ArrayList markBadMediaList = null;
    /**
     * Pin expiration time.
     */
    int pinExpirationTime=0;
    /**
     * Last write time.
     */
    int lastWriteTime=0;
    /**
     * Physical bytes.
     */
    long physicalBytes=0;
    /**
     * Formatted retention text set by setRetentionExpirationTime. It starts empty, and
     * getRetentionExpirationTime returns it as is.
     */
    String retentionExpirationTime ="";
    /**
     * Retention cell added to library, assigned and exported rows. setRetentionExpirationTime
     * stores the raw time, cast to int, as its id and the formatted text as its name.
     */
    SortedIdNameItemOnId retentionExpirTimeItem = new SortedIdNameItemOnId(0, "");
    /**
     * Media type.
     */
    String mediaType = null;

    /**
     * cataloged status 
     */
    private String catalogStatus = null;
    
    /**
	 * Whether the media is in the library.
	 */
    private boolean mediaInLibrary;

    static {
        // Runs once when the class loads and fills each column-name list with localized header
        // texts.
        STANDARD_MEDIA_COLUMN_NAMES.add(COL_STATUS);
        STANDARD_MEDIA_COLUMN_NAMES.add(BAR_CODE);
        STANDARD_MEDIA_COLUMN_NAMES.add(StringBank.LIBRARY.getI18n());
        STANDARD_MEDIA_COLUMN_NAMES.add(LOCATION);

        SPARE_MEDIA_COLUMN_NAMES.add(COL_STATUS);
        SPARE_MEDIA_COLUMN_NAMES.add(BAR_CODE);
        SPARE_MEDIA_COLUMN_NAMES.add(LOCATION);
        SPARE_MEDIA_COLUMN_NAMES.add(CONTAINER);

        CATALOG_MEDIA_COLUMN_NAMES.add(COL_STATUS);
        CATALOG_MEDIA_COLUMN_NAMES.add(BAR_CODE);
        CATALOG_MEDIA_COLUMN_NAMES.add(LOCATION);
        CATALOG_MEDIA_COLUMN_NAMES.add(CATALOG_STATUS);

        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(COL_STATUS);
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(BAR_CODE);
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(MEDIA_TYPE_1);
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(StringBank.LIBRARY.getI18n());
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(LOCATION);
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(CONTAINER);
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(MediamanagementStringBank.Last_Write_Time.getI18n());
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(MediamanagementStringBank.Size_of_Stored_Data.getI18n());
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(StringBank.RETAIN_DATA_UNTIL.getI18n());
        STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.add(MediamanagementStringBank.Media_group.getI18n());

        EXPORTED_MEDIA_COLUMN_NAMES.add(COL_STATUS);
        EXPORTED_MEDIA_COLUMN_NAMES.add(BAR_CODE);
        EXPORTED_MEDIA_COLUMN_NAMES.add(TreenodeStringBank.Storage_Policy26Copy.getI18n());
        EXPORTED_MEDIA_COLUMN_NAMES.add(LOCATION);
        EXPORTED_MEDIA_COLUMN_NAMES.add(CONTAINER);
        EXPORTED_MEDIA_COLUMN_NAMES.add(MediamanagementStringBank.Last_Write_Time.getI18n());
        EXPORTED_MEDIA_COLUMN_NAMES.add(MediamanagementStringBank.Size_of_Stored_Data.getI18n());
        EXPORTED_MEDIA_COLUMN_NAMES.add(StringBank.RETAIN_DATA_UNTIL.getI18n());
    }
    
	public boolean isMediaInLibrary() {
		return mediaInLibrary;
	}

	/**
	 * The flag is shown as a localized yes or no in container and location rows. This setter does
	 * not rebuild the row.
	 */
	public void setMediaInLibrary(boolean mediaInLibrary) {
			this.mediaInLibrary = mediaInLibrary;
	}

	public String getReturnDate() {
		return returnDate;
	}

	public void setReturnDate(String returnDate) {
		this.returnDate = returnDate;
	}


    public void setShelfMedia(boolean isShelfMedia) {
        this.isShelfMedia = isShelfMedia;
    }


    public boolean isShelfMedia() {
        return isShelfMedia;
    }

    public void setMediaGroupItem(IdNameItem groupItem) {
        this.groupItem = groupItem;
    }

    /**
     * Stores the localized text in catalogStatus, but getCatalogStatus recomputes it from the
     * flags on every call and does not read this field.
     */
    public void setCatalogStatus() {
        this.catalogStatus = this.isCatalogedMedia() ? StringBank.Cataloged_Status.getI18n() : StringBank.To_Be_Cataloged_Status.getI18n();
    }

    public int getGroupId() {
        return groupItem.getId();
    }

    public String getGroupName() {
        return groupItem.getName();
    }

    /**
     * Derived from bit 0x01 of extendedAttribFlag on every call, so the catalog column follows the
     * latest flags read by update or added through setExtendedAttribFlag.
     */
    public String getCatalogStatus() {
        return this.isCatalogedMedia() ? StringBank.Cataloged_Status.getI18n() : StringBank.To_Be_Cataloged_Status.getI18n();
    }

    public void setMediaContainer(IdNameItem m_mediaContainer) {
        this.m_mediaContainer = m_mediaContainer;
        // Rebuilds the row so the container column shows the new item at once; update relies on
        // this when it reads item 8107.
        updateProperties();
    }

    public IdNameItem getMediaContainer() {
        return m_mediaContainer;
    }

    /**
     * Sets m_mediaExportableAndAtVms to idIdItem
     */
    public void setMediaExportableAndAtVms(IdIdItem m_mediaExportableAndAtVms) {
        this.m_mediaExportableAndAtVms = m_mediaExportableAndAtVms;
    }

    public IdIdItem getMediaExportableAndAtVms() {
        return m_mediaExportableAndAtVms;
    }

    /**
     * Pinned media win over media pinned for recall, which win over the exportable pair. For the
     * pair, result 1 with second id 0 gives the running-out-of-virtual-mail-slots text, and result
     * 0 gives not applicable. Result 1 with any other second id gives the treenode_MediaNode_key55
     * text, and any other result keeps not applicable. For example, the pair (1, 5) on an unpinned
     * media yields the key55 text.
     */
    public String getMediaExportableAndAtVmsAsString() {
        String retentionPinVaultStatus = StringBank.NOT_APPLICABLE.getI18n();

        if (isPinned()) // pinned media
        {
            retentionPinVaultStatus = TreenodeStringBank.Media_is_prevented_from_export.getI18n();
        }
        else if (isPinnedForRecall())
        {
            retentionPinVaultStatus = TreenodeStringBank.treenode_MediaNode_key72.getI18n();
        }
        else if (m_mediaExportableAndAtVms != null) {
            int result = m_mediaExportableAndAtVms.getFirstId();
            int vmsRetention = m_mediaExportableAndAtVms.getSecondId();
            if (result == 1 && vmsRetention == 0)
                retentionPinVaultStatus = TreenodeStringBank.Running_out_of_virtual_mail_slots6.getI18n();
            else if (result == 0)
                retentionPinVaultStatus = StringBank.NOT_APPLICABLE.getI18n();
            else if (result == 1)
                retentionPinVaultStatus = TreenodeStringBank.treenode_MediaNode_key55.getI18n();
        }

        return retentionPinVaultStatus;
    }

    /**
     * Retrieves mLibraryResided
     * @return mLibraryResided
     */
    public IdNameItem getLibraryResided()
    {
        return this.mLibraryResided;
    }

    /**
     * Retrieves mLibraryLastAccess    
     * @return mLibraryLastAccess
     */
    public IdNameItem getLibraryLastAccess()
    {
        return this.mLibraryLastAccess;
    }

    public int getAppendableMediaFlag() {
        return m_AppendableMedia;
    }

    public int getAppendableMediaTime() {
        return m_AppendableMediaTime;
    }

    /**
     * Constructor
     * This constructor sets the node id to item id
     * 
     * @param context in which tree is used
     * @param item media name's item
     */
    public MediaNode(IContext context, IdNameItem item) {
       // Delegates with showMediaStatus false, so rows built for this node have no leading status
       // icon column.
       this(context, item.getId(), item.getName(), false);
    }

    /**
     * Constructor
     * 
     * @param context in which tree is used
     * @param mediaId media unique id
     * @param name media name
     */
    public MediaNode(IContext context, int mediaId, String name) {
        this(context, mediaId, name, false);
    }
    
    /**
     * Constructor
     * This constructor sets the node id to item id
     * 
     * @param context in which tree is used
     * @param item media name's item
     */
    public MediaNode(IContext context, IdNameItem item, boolean showMediaStatus) {
       this(context, item.getId(), item.getName(), showMediaStatus);
    }    

    /**
     * Constructor
     * 
     * @param context in which tree is used
     * @param mediaId media unique id
     * @param mediaName media name
     * @param showMediaStatus flag indicating if icon to be shown before media name
     */
    public MediaNode(IContext context, int mediaId, String mediaName, boolean showMediaStatus) {
        // The media name becomes the node's display text. Id is then assigned directly, so getId
        // returns the media id rather than a value chosen by the superclass.
        super(context, mediaName, false);
        this.Id = mediaId;

        this.showMediaStatus = showMediaStatus;

        // Presizes properties to four or five slots; the extra slot holds the status icon.
        // updateProperties clears and refills the vector in any case.
        if (this.showMediaStatus) properties.setSize(5); else properties.setSize(4);

        // Builds an initial row from whatever parent is known at this point. nodeBeingAdded
        // rebuilds it once the node is placed in the tree.
        updateProperties();
    }

    /**
     * called when media is added to tree. refreshes the properties.
     * 
     * @param node has been added to tree.
     */
    public void nodeBeingAdded(CommNetTreeNode node) {
        // The row is rebuilt when the node enters the tree because most columns depend on the
        // parent's type.
        updateProperties();
    }

    /**
     * Set Library Item
     * @param library contains library item
     */    
    public void setLibrary(IdNameItem library) {
        // Does not rebuild the row. update calls this while reading a reply and rebuilds the row
        // once after the loop, and getLibrary and getLibraryID prefer this item over the tree.
        mLibrary = library;
    }

    /**
     * Set element address
     * @param address element address
     */
    public void setElementAddress(int address) {
        elementAddress = address;
    }

    /**
     * get element address
     */
    public int getElementAddress() {
        return elementAddress;
    }

    /**
     * set description.
     * @param description some description
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * get description.
     */
    @Override
    public String getDescription() {
        return this.description;
    }

    /**
     * Update properties
     */
    public void updateProperties() {
        // Clears properties and refills them in column order: an optional status icon, the node
        // name, then columns chosen by the parent's type. Cleaning, spare, container, catalog and
        // location groups each have their own helper. Any other parent gets a media type column
        // (for library or assigned groups only), a policy/copy column and a location column.
        // Shared trailing columns for library, assigned, exported and orphaned parents follow the
        // branch.
        properties.clear();

        if (showMediaStatus) properties.addElement(getStatusIcon());
        properties.addElement(toString());
        if(getParent() instanceof CleaningMediaGroupNode){
        	updatePropertiesForCleaningMedia();
        }
        else if(getParent() instanceof SpareMediaGroupNode)
        	updatePropertiesForSpareMedia();
        else if (getParent() instanceof ContainerNode){
        	updatePropertiesForContainerNode();
        }
        else if (getParent() instanceof CatalogMediaGroupNode)
        	updatePropertiesForCatalogMedia();
        else if(getParent() instanceof LocationNode){
        	updatePropertiesForLocationNode();
        } else {
        	if (getParent() instanceof MediaInLibraryGroupNode 
        			|| (getParent() instanceof AssignedMediaNode)) {
        		properties.addElement(mediaType);
        	}
        	if(getStoragePolicyItem() != null && getStoragePolicyCopyItem() != null ){
        		String spName = UTF8String.emptyString;
        		
        		String spNameAndCopyName = "";
        		
        		// Formats "{0} / {1} {2}". Policy SP1 and copy Primary with two extended retention
        		// jobs give "SP1 / Primary " followed by the _3E4 text. With no such jobs the
        		// string ends in a space.
        		spNameAndCopyName = MessageFormat.format("{0} / {1} {2}", 
        				getStoragePolicyItem().toString(), 
        				getStoragePolicyCopyItem().toString(), 
        				(getNumberOfExtendedRetentionJobs() > 0? TreenodeStringBank._3E4.getI18n(): ""));
        		properties.addElement(spNameAndCopyName);
        	} else {
        		properties.addElement(UTF8String.emptyString);
        	}
        	
            if (!(getParent() instanceof LocationNode)) {
		    	// Shelf media without a slot id show the formatted at-shelf text with the library
		    	// name. All other media show the location item itself, whose string form the table
		    	// displays.
		    	if(isShelfMedia && location.getSecondId() == 0) {
		    		String spName = UTF8String.emptyString;
                    
		    		String spLocationName = "";

		    		spLocationName = MessageFormat.format(TreenodeStringBank.At_Shelf_111001213.getI18n(), 
		    				getLibrary().getName());
		    		properties.addElement(spLocationName);
		    	}
		    	else
		    		properties.addElement(location);
        	}
        }
        // physicalBytes is multiplied by 1024*1024 before it reaches Capacity, so a stored 3
        // becomes 3,145,728. The multiplication is done in long because getPhysicalBytes returns a
        // long, so large values do not wrap at int range.
        Capacity capObject = new Capacity(getPhysicalBytes()*1024*1024);
        int lastWriteTime = getLastWriteTime();
        // Library-group and assigned rows add container, last write time, size and retention in
        // that order. Library-group rows may then get the spare group name below.
        if (getParent() instanceof MediaInLibraryGroupNode || (getParent() instanceof AssignedMediaNode)) {
            properties.addElement(getMediaContainer());
            // getDateNameItem pairs the formatted last write time with the raw int, giving a cell
            // that carries both the display text and the numeric time.
            properties.addElement(Utilities.getDateNameItem(Utilities.getDateTime(lastWriteTime), lastWriteTime));
            properties.addElement(capObject);
            properties.addElement(retentionExpirTimeItem);
        }
        // Assigned rows end with the library name. This goes through getLibraryEntity and
        // getLibrary, so a library must resolve for this node.
        if (getParent() instanceof AssignedMediaNode)
        	properties.addElement(getLibraryEntity().getLibraryName());

        if (getParent() instanceof ExportedMediaNode) {
            properties.addElement(getMediaContainer());
            properties.addElement(Utilities.getDateNameItem(Utilities.getDateTime(lastWriteTime), lastWriteTime));
            properties.addElement(capObject);
            properties.addElement(retentionExpirTimeItem);
        }
        // Orphaned rows have no retention column. The media type is inserted at index 2, which is
        // directly after the name only when the status icon occupies index 0, and every later
        // column moves one place right.
        if (getParent() instanceof OrphanedMediaNode) {
            properties.addElement(getMediaContainer());
            properties.addElement(Utilities.getDateNameItem(Utilities.getDateTime(lastWriteTime), lastWriteTime));
            properties.addElement(capObject);
            properties.insertElementAt(mediaType, 2);
        }
        
        // Only library-group rows get the spare group name, and only when both the item and its
        // name are non-null. Such rows can therefore be one column shorter than others in the same
        // table.
        if (getParent() instanceof MediaInLibraryGroupNode) {
        	if(getSpareGroupItem() != null && getSpareGroupItem().getName()!= null ){
        		properties.addElement(getSpareGroupItem().getName());
        	}
        }
    }

    /**
     * update properties for the container node
     */
    private void updatePropertiesForContainerNode() {
    	// Container rows show the library name, the location, the return date and a localized yes
    	// or no for mediaInLibrary. The return date may be null when none was set.
    	properties.addElement(mLibrary.getName());
    	properties.addElement(location);
    	properties.addElement(returnDate);
    	properties.addElement((mediaInLibrary)?StringBank.YES.getI18n() : StringBank.NO.getI18n() );
	}
    /**
     * update properties for the location node
     */
    private void updatePropertiesForLocationNode() {
    	// Location rows hold the same values as container rows but without the location column,
    	// since the parent already represents the location.
    	properties.addElement(mLibrary.getName());
    	properties.addElement(returnDate);
    	properties.addElement((mediaInLibrary)?StringBank.YES.getI18n() : StringBank.NO.getI18n() );
	}

    /**
     * update properties for the Cleaning node
     */
	private void updatePropertiesForCleaningMedia() {
		// Cleaning rows show the reuse counter as text ahead of the location column. The location
		// column follows the same shelf rule as the main branch.
		properties.addElement(Integer.toString(getReusageCounter()));
		if(isShelfMedia && location.getSecondId() == 0) {
    		String spName = UTF8String.emptyString;
    		
    		String spLocationName = "";

    		spLocationName = MessageFormat.format(TreenodeStringBank.At_Shelf_111001213.getI18n(), 
    				getLibrary().getName());
    		properties.addElement(spLocationName);
    	}
    	else
    		properties.addElement(location);
	}
	
    /**
     * update properties for the Spare node element.
     */
    private void updatePropertiesForSpareMedia() {
    	
    	// Spare rows show the location (or the at-shelf text for shelf media with no slot id)
    	// followed by the container item.
    	if(isShelfMedia && location.getSecondId() == 0) {
    		String spName = UTF8String.emptyString;
    		
    		String spLocationName = "";

    		spLocationName = MessageFormat.format(TreenodeStringBank.At_Shelf_111001213.getI18n(), 
    				getLibrary().getName());
    		properties.addElement(spLocationName);
    	}
    	else
    		properties.addElement(location);
    	properties.addElement(getMediaContainer());
    }
/**
 * method to load properties of the catalog media node
 */
    private void updatePropertiesForCatalogMedia() {
	// Catalog rows show the location, then the catalog status computed from extendedAttribFlag.
	if(isShelfMedia && location.getSecondId() == 0) {
		String spName = UTF8String.emptyString;
		
		String spLocationName = "";

		spLocationName = MessageFormat.format(TreenodeStringBank.At_Shelf_111001213.getI18n(), 
				getLibrary().getName());
		properties.addElement(spLocationName);
	}
	else
		properties.addElement(location);
	properties.addElement(getCatalogStatus());

    }
    /**
     * Returns an icon representing current status of media.
     *
     * @return Icon icon representing current media status
     */
    public final Icon getStatusIcon() {
        // Magnetic media always get the drive icon. Optical media use the two-sided builder and
        // every other media the single-sided one. Each builder tests its conditions in a fixed
        // order, and the first match decides the icon.
        if (isMagneticMedia()) return ImageManager.getInstance().getIcon("driveNodeIcon");
        else return isOpticalMedia() ? getStatusIconMultiSidedMedia() : getStatusIconForSingleSidedMedia();
    }


    /**
     * Checks if bulk export allowed for media
     * @return : boolean;
     */
    public boolean isBulkExportAllowed() {

        // A slot type of 2 is also what isExportedMedia treats as exported. Bulk export therefore
        // excludes media in slot type 2, undiscovered media and media with an invalid barcode.
        if (getSlotType() != 2 && !isNonGalaxyMedia() && !isInvalidBarcodeMedia()) {
            return true;
        }

        return false;
    }

    /**
     * Returns an icon representing current status of single sided media.
     *
     * @return Icon icon representing current status of single sided media.
     */
    public final Icon getStatusIconForSingleSidedMedia() {

        // Tested in priority order: duplicate barcode, undiscovered, pinned, aged (with a
        // deprecated overlay), invalid barcode, cleaning, bad, write-protected bad, then the
        // default tape icon with the side 0 status. For example, a media that is both pinned and
        // aged gets the pinned icon because that test comes first.
        if (isDuplicateBarCode()){
            TapeMediaIcon icon =
                new TapeMediaIcon(ImageManager.getInstance().getIcon("tapeMediaIcon"),
                                         ImageManager.getInstance().getIcon("duplicateBarcodeIcon"));
            return icon;

        }

        if (isNonGalaxyMedia()) {
            TapeMediaIcon icon =
                new TapeMediaIcon(ImageManager.getInstance().getIcon("tapeMediaIcon"),
                                         ImageManager.getInstance().getIcon("undiscoveredIcon"));
            return icon;
        }

        if (isPinned()|| isPinnedForRecall()){
            return ImageManager.getInstance().getIcon("pinnedMediaIcon");
        }

        if (isAgedMedia()) //aged, possibly deprecated
        {
            if (isDeprecatedMedia()) {

                TapeMediaIcon icon =
                    new TapeMediaIcon(ImageManager.getInstance().getIcon("agedMediaIcon"),
                                             ImageManager.getInstance().getIcon("deprecatedMediaIcon"));
                return icon;

            }
            else {
                return ImageManager.getInstance().getIcon("agedMediaIcon");
            }

        }        
        
        if (isInvalidBarcodeMedia())
        {
            TapeMediaIcon icon =
                new TapeMediaIcon(ImageManager.getInstance().getIcon("tapeMediaIcon"),
                                         ImageManager.getInstance().getIcon("wrongLibraryIcon"));
            return icon;
        }

        if (isCleaningMedia()) {

            TapeMediaIcon icon =
                new TapeMediaIcon(ImageManager.getInstance().getIcon("cleaningMediaIcon"),
                                         getStatusIconForSide(0));
            return icon;

        }


        if (isMediaBad()) {
            return ImageManager.getInstance().getIcon("unidentifiedMediaIcon");
        }

        if (isMediaWriteProtectedBad()) {

            TapeMediaIcon icon =
                new TapeMediaIcon(ImageManager.getInstance().getIcon("unidentifiedMediaIcon"),
                                         ImageManager.getInstance().getIcon("PhysicallyWriteProtectedMedia"));
            return icon;
        }

        // default tape icon with the side status
        TapeMediaIcon icon =
            new TapeMediaIcon(ImageManager.getInstance().getIcon("tapeMediaIcon"),
                                         getStatusIconForSide(0));
        return icon;

    }


	/**
	 * The optical order differs from the single-sided one: aged is tested before pinned, and media
	 * with an invalid barcode get a null icon. The default optical icon carries a separate status
	 * for side 0 and side 1.
	 */
	public final Icon getStatusIconMultiSidedMedia() {
		if (isDuplicateBarCode()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("duplicateBarcodeIcon"));
		} else if (isNonGalaxyMedia()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("undiscoveredIcon"));
		}  else if (isNonGalaxyMedia()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("undiscoveredIcon"));
		} else if (isAgedMedia()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("agedMediaIcon"));
		} else if (isPinned() || isPinnedForRecall()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("pinnedMediaIcon"));
		} else if (isInvalidBarcodeMedia()) {
			return null;
		} else {
			if (isCleaningMedia()) {
				// Cleaning optical media reuse the tape-style icon with the side 0 status only.
				return new TapeMediaIcon(ImageManager.getInstance().getIcon("cleaningMediaIcon"), getStatusIconForSide(0));
			} else if (isMediaBad()) {
				return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), ImageManager.getInstance().getIcon("unidentifiedMediaIcon"), ImageManager.getInstance().getIcon("unidentifiedMediaIcon"));
			} else if (isMediaWriteProtectedBad()) {
				return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), ImageManager.getInstance().getIcon("PhysicallyWriteProtectedMedia"), ImageManager.getInstance().getIcon("PhysicallyWriteProtectedMedia"));
			} else {
				//Side 0 and side 1 icon
				return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), getStatusIconForSide(0), getStatusIconForSide(1));
			}
		}
	}

	/**
	 * Per-side status in priority order: deprecated (a whole-media bit), bad, active, appendable,
	 * full, otherwise spare. For example, an optical media with bits 0x80 and 0x4000 shows active
	 * on side 0 and full on side 1. Only sides 0 and 1 are valid, because the volume tests throw
	 * for any other side.
	 */
	private Icon getStatusIconForSide(int side) {
		if (isDeprecatedMedia()) {
			return ImageManager.getInstance().getIcon("deprecatedMediaIcon");
		} else if (isVolumeBad(side)) {
			return ImageManager.getInstance().getIcon("badVolumeIcon");
		} else if (isVolumeActive(side)) {
			return ImageManager.getInstance().getIcon("activeVolumeIcon");
		} else if (isVolumeAppendable(side)) {
			return ImageManager.getInstance().getIcon("appendableVolumeIcon");
		} else if (isVolumeFull(side)) {
			return ImageManager.getInstance().getIcon("fullVolumeIcon");
		} else {
			return ImageManager.getInstance().getIcon("spareVolumeIcon");
		}
	}

	public int getAttributeFlag() {
		return this.attributeFlag;
	}

	/**
	 * Rebuilds the row only when the value actually changes, so repeated identical flags do not
	 * trigger a properties rebuild.
	 */
	public void setAttributeFlag(int flag) {
		if (this.attributeFlag != flag) {
			this.attributeFlag = flag;
			updateProperties();
		}
	}

	public int getExtendedAttribFlag() {
		return this.extendedAttribFlag;
	}

	public void setExtendedAttribFlag(int flag) {
		// ORs the given bits in, so this setter can add extended bits but never clear them. update
		// assigns extendedAttribFlag directly when a reply carries item 9493.
		this.extendedAttribFlag |= flag;
	}

	/**
	 * Defaults to true and asks the owning library whether its media may be marked appendable.
	 * Under a media group the library is the great-grandparent, and under a master drive pool it
	 * is the nearest LibraryNode ancestor. Under a media-agent drive pool it is the
	 * great-grandparent MALibraryNode, and with no parent it is looked up by library id among the
	 * children of the libraries node.
	 */
	public boolean isAppendableAttributeSet() {
		boolean isAppendable = true;
		LibraryNode libNode = null, libraryNode = null;
		if (getParent() != null && (getParent() instanceof MediaGroupNode)) {
			libNode = (LibraryNode) this.getParent().getParent().getParent();
			if (libNode != null) {
				isAppendable = libNode.isMediaAppendable();
			}
		} else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
			libNode = getLibraryNode();
			if (libNode != null) {
				isAppendable = libNode.isMediaAppendable();
			}
		} else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
			MALibraryNode maLibNode = (MALibraryNode) this.getParent().getParent().getParent();
			if (maLibNode != null) {
				isAppendable = maLibNode.isMediaAppendable();
			}
		} else if (getParent() == null) {
			IdNameItem lib = this.getLibrary();
			LibrariesNode libraries = LibrariesNode.instance(getContext());
			libraryNode = (LibraryNode) libraries.getChildOfId(lib.getId());
			if (libraryNode != null) {
				isAppendable = libraryNode.isMediaAppendable();
			}
		}
		return isAppendable;
	}

	/**
	 * Shelf media are never blind. Other media take the blind flag of the library found through
	 * the same three tree shapes as isAppendableAttributeSet, and default to false when no shape
	 * applies.
	 */
	public boolean isBlindMedia() {
		boolean isBlindMedia = false;
		if (this.isShelfMedia) {
			return false;
		}
		LibraryNode libNode = null;
		if (getParent() != null && (getParent() instanceof MediaGroupNode)) {
			libNode = (LibraryNode) this.getParent().getParent().getParent();
			if (libNode != null) {
				isBlindMedia = libNode.isBlindMediaLibrary();
			}
		} else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
			libNode = getLibraryNode();
			if (libNode != null) {
				isBlindMedia = libNode.isBlindMediaLibrary();
			}
		} else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
			MALibraryNode maLibNode = (MALibraryNode) this.getParent().getParent().getParent();
			if (maLibNode != null) {
				isBlindMedia = maLibNode.isBlindMediaLibrary();
			}
		}
		return isBlindMedia;

	}

	/**
	 * Returns the popup strings for this node.
	 *
	 * @return  the popup strings for the Media Node
	 */
	public String[] getPopupStrings() {
		//
		// The unidentified media under a drive gets no popup menu.
		//
		if ((this.getId() == 0) && (this.toString().equalsIgnoreCase(MediaNode.UNIDENTIFIED_MEDIA))) {
			// Returning null gives the unidentified media shown under a drive no context menu at
			// all. Unidentified media elsewhere continue through the normal menu logic.
			if (getParent() instanceof LDriveNode) {
				return null;
			}
		}

		// Shelf media get their own menu and skip the rest of this method. Deprecated shelf media
		// use the fixed expired-shelf menu unchanged.
		if (isShelfMedia() == true) {
			String[] popup = null;
			if (isDeprecatedMedia() == true) {
				popup = shelfExpiredMediaPopup;
			} else {
				ArrayList popupList = new ArrayList();
				String allow = "";

				// A prevent-reuse entry and a separator are prepended for assigned, aged and
				// catalog group parents. When the spare group type is 64 or 128, the entry becomes
				// allow-reuse whatever the parent is.
				if ((getParent() instanceof AssignedMediaNode) || (getParent() instanceof AgedMediaGroupNode) || (getParent() instanceof CatalogMediaGroupNode)) {
					allow = PREVENT_REUSE;
				}

				if ((64 == getSpareGroupType()) || (128 == getSpareGroupType())) {
					allow = ALLOW_REUSE;
				}

				if (allow.trim().length() != 0) {
					popupList.add(allow);
					popupList.add("");
				}

				for (String string : shelfMediaPopup) {
					popupList.add(string);
				}
				popup = (String[]) popupList.toArray(new String[0]);
			}

			// Under a container node, reassign, remove and a separator are prepended. A five-entry
			// menu thus becomes eight entries.
			if ((getParent() != null) && (getParent() instanceof ContainerNode)) {

				String[] shelfPopup = new String[popup.length + 3];
				shelfPopup[0] = new String(TreenodeStringBank.Reassign_Container.getI18n());
				shelfPopup[1] = new String(TreenodeStringBank.Remove_Media.getI18n());
				shelfPopup[2] = "";
				for (int i = 0; i < popup.length; i++) {
					shelfPopup[i + 3] = popup[i];
				}
				popup = shelfPopup;
			}
			return popup;
		}

		// getMediaPopupStrings hands back stored arrays rather than copies, so every in-place edit
		// below persists into later calls. This first loop restores starred pick and unpick
		// entries to their plain form so the checks that follow can star them afresh.
		String[] popupStrings = getMediaPopupStrings();
		for (int i = 0; i < popupStrings.length; i++) {
			if (popupStrings[i].equalsIgnoreCase('*' + PICK_MEDIA_REFRESH)) {
				popupStrings[i] = PICK_MEDIA_REFRESH;
				break;
			} else if (popupStrings[i].equalsIgnoreCase('*' + UNPICK_MEDIA_REFRESH)) {
				popupStrings[i] = UNPICK_MEDIA_REFRESH;
			}
		}
		for (int i = 0; i < popupStrings.length; i++) {
			// The pick-refresh entry is starred when the media is already picked for refresh or is
			// not full.
			if ((isPickedForMediaRefresh() || !isMediaFull()) && popupStrings[i].equalsIgnoreCase(PICK_MEDIA_REFRESH)) {
				popupStrings[i] = '*' + PICK_MEDIA_REFRESH;
			}
		}
		for (int i = 0; i < popupStrings.length; i++) {
			// The unpick-refresh entry is starred when the media is prevented from media refresh.
			if (isPreventedForMediaRefresh() && popupStrings[i].equalsIgnoreCase(UNPICK_MEDIA_REFRESH)) {
				popupStrings[i] = '*' + UNPICK_MEDIA_REFRESH;
			}
		}
		// For the plain full-media menu, a starred mark-appendable entry is first restored. The
		// loop after it stars the entry again when the media is picked for refresh.
		if (Arrays.equals(popupStrings, armChangerNoSpareFullPopup)) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase('*' + MARK_APPENDABLE)) {
					popupStrings[i] = MARK_APPENDABLE;
					break;
				}

			}
		}
		//For mediarefresh()
		for (int i = 0; i < popupStrings.length; i++) {
			if (isPickedForMediaRefresh() && popupStrings[i].equalsIgnoreCase(MARK_APPENDABLE)) {
				popupStrings[i] = '*' + MARK_APPENDABLE;
			}
		}

		if (Arrays.equals(popupStrings, armChangerNoSpareFullPopup)) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase('*' + MARK_APPENDABLE)) {
					popupStrings[i] = MARK_APPENDABLE;
					break;
				}

			}
		}
		//For mediarefresh()
		for (int i = 0; i < popupStrings.length; i++) {
			if (isPickedForMediaRefresh() && popupStrings[i].equalsIgnoreCase(MARK_APPENDABLE)) {
				popupStrings[i] = '*' + MARK_APPENDABLE;
			}
		}

		// For a media with id 0 the Properties entry is dropped together with a separator directly
		// before it. Up to that entry the vector holds exactly the earlier array elements, so
		// index i-1 in the vector is that separator.
		if (this.getId() == 0) {
			String[] changedPopupStrings;
			Vector vector = new Vector();
			//drop Properties, and the separator before it
			int i = 0;
			for (i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase(Utilities.PROPERTIES) == true) {
					if (popupStrings[i - 1].equalsIgnoreCase("") == true) {
						vector.removeElementAt(i - 1);
					}
				} else {
					vector.addElement(popupStrings[i]);
				}
			}
			vector.trimToSize();
			changedPopupStrings = new String[vector.size()];
			for (i = 0; i < changedPopupStrings.length; i++) {
				changedPopupStrings[i] = (String) vector.elementAt(i);
			}
			popupStrings = changedPopupStrings;
		}

		// Assigned, aged and catalog parents get a reuse entry prepended, chosen by the same
		// 64/128 spare group rule as for shelf media but without a separator.
		if ((getParent() != null) && ((getParent() instanceof AssignedMediaNode) || (getParent() instanceof AgedMediaGroupNode) || (getParent() instanceof CatalogMediaGroupNode))) {
			String[] changedPopupStrings = new String[popupStrings.length + 1];

			String allowAction = PREVENT_REUSE;
			if ((64 == getSpareGroupType()) || (128 == getSpareGroupType())) {
				allowAction = ALLOW_REUSE;
			}

			changedPopupStrings[0] = new String(allowAction);
			for (int i = 0; i < popupStrings.length; i++) {
				changedPopupStrings[i + 1] = popupStrings[i];
			}

			popupStrings = changedPopupStrings;

			//a deconfigured library only offers view contents, properties and delete
			LibraryNode theLibrary = this.getLibraryNode();
			// For a deconfigured library the menu is replaced by a fixed three-entry menu, whose
			// last entry depends on whether the media is aged.
			if (theLibrary.isDeconfiguredLibrary()) {
				if (this.isAgedMedia() == true) {
					return new String[]{VIEW_CONTENTS, Utilities.PROPERTIES, DELETE};
				} else {
					return new String[]{VIEW_CONTENTS, Utilities.PROPERTIES, DELETE_CONTENT};
				}

			}
		}

		// Any copy type other than 1 leaves the RE_COPY entry plain. With copy type 1 the entry
		// stays plain only when the storage pool type has bit 0x4000 set; otherwise it is starred.
		int inst = this.getCopyType();

		if (inst != 1) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase('*' + RE_COPY)) {
					popupStrings[i] = RE_COPY;
					break;
				}

			}
		} else {
			// Check if the storagepool of this media node is being
			// protected by Disk Cache or not
			boolean isDiskCache = false;
			if (this.getStoragePolicyItem() != null) {
				StoragePoolsNode sPN = StoragePoolsNode.instance(getContext());
				// The pool is found by storage policy id among the children of the storage pools
				// node. A missing policy item or pool leaves isDiskCache false, so RE_COPY is
				// starred.
				StoragePoolNode storagePN = (StoragePoolNode) sPN.getChildOfId(this.getStoragePolicyItem().getId());

				if (storagePN != null) {
					long pool_type = storagePN.getStoragePoolInfo().getStoragePoolType();
					if ((pool_type & 0x0000000000004000L) == 0x0000000000004000L) {
						isDiskCache = true;
					}
				}

			}

			int i = 0;
			for (i = 0; i < popupStrings.length; i++) {
				if (isDiskCache == true) {
					if (popupStrings[i].equalsIgnoreCase('*' + RE_COPY)) {
						popupStrings[i] = RE_COPY;
						break;
					} else if (popupStrings[i].equalsIgnoreCase(RE_COPY)) {
						break;
					}
				} else {
					if (popupStrings[i].equalsIgnoreCase(RE_COPY)) {
						popupStrings[i] = '*' + RE_COPY;
						break;
					}
				}
			}
		}

		/*for set scratch*/
		boolean isModelSpecific = false;
		LibraryNode libNode = this.getLibraryNode();
		if (libNode != null) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase(SET_SCRATCH)) {
					// SET_SCRATCH is starred unless the library model equals one of the two fixed
					// model strings or isVTLFujitsu returns true. Without a library node the entry
					// is left untouched.
					if (libNode.getModel().compareTo("ACSLS") == 0 || libNode.getModel().compareTo("ACSLS SN6000") == 0 || libNode.isVTLFujitsu()) {
						isModelSpecific = true;
					}
					if (isModelSpecific == false) {
						popupStrings[i] = '*' + SET_SCRATCH;
						break;
					}
				}
			}
		}

		/*for prefetch*/
		isModelSpecific = false;

		// PRE_FETCH follows the same model rule as SET_SCRATCH. The library node is fetched again
		// in the condition and reused by the IBM IVTL filter at the end.
		if ((libNode = getLibraryNode()) != null) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase(PRE_FETCH)) {
					if (libNode.getModel().compareTo("ACSLS") == 0 || libNode.getModel().compareTo("ACSLS SN6000") == 0 || libNode.isVTLFujitsu()) {
						isModelSpecific = true;
					}
					if (isModelSpecific == false) {
						popupStrings[i] = '*' + PRE_FETCH;
						break;
					}
				}

			}
		}
		//for Pin media
		for (int i = 0; i < popupStrings.length; i++) {
			// Pin and unpin swap to match isPinned. For cleaning media, mark bad and mark good
			// swap so that bad or deprecated cleaning media offer mark good instead.
			if (isPinned()) {
				if (popupStrings[i].equalsIgnoreCase(PIN_MEDIA)) {
					popupStrings[i] = UNPIN_MEDIA;
				}
			} else {
				if (popupStrings[i].equalsIgnoreCase(UNPIN_MEDIA)) {
					popupStrings[i] = PIN_MEDIA;
				}
			}
			if (this.isCleaningMedia()) {
				if (this.isMediaBad() || this.isDeprecatedMedia()) {
					if (popupStrings[i].equalsIgnoreCase(MARK_BAD)) {
						popupStrings[i] = MARK_GOOD;
					}
				} else {
					if (popupStrings[i].equalsIgnoreCase(MARK_GOOD)) {
						popupStrings[i] = MARK_BAD;
					}
				}
			}
		}
		//location 2: prepend unload media and drop verify media
		if (this.location.getFirstId() == 2) {
			// The new array is one longer than the old one. When a verify entry is dropped, its
			// last slot is left unfilled.
			String[] tempPopupStrings = new String[popupStrings.length + 1];
			tempPopupStrings[0] = new String(UNLOAD_MEDIA);
			int k = 1;
			for (int i = 0; i < popupStrings.length; i++) {
				if (!popupStrings[i].equalsIgnoreCase(VERIFY_MEDIA)) {
					tempPopupStrings[k] = popupStrings[i];
					k++;
				}
			}
			popupStrings = tempPopupStrings;

		} else if ((getParent() instanceof MediaInLibraryGroupNode) && !(isNonGalaxyMedia()) && !(isCleaningMedia())) {
			//load media menu item should not be displayed for cleaning medias
			String[] tempPopupStrings = new String[popupStrings.length + 1];
			tempPopupStrings[0] = new String(StringBank.LOAD_MEDIA.getI18n());
			for (int i = 0; i < popupStrings.length; i++) {
				tempPopupStrings[i + 1] = popupStrings[i];
			}
			popupStrings = tempPopupStrings;

		}
		// Container parents get the same three leading entries that shelf media get.
		if ((getParent() != null) && (getParent() instanceof ContainerNode)) {

			String[] shelfPopup = new String[popupStrings.length + 3];
			shelfPopup[0] = new String(TreenodeStringBank.Reassign_Container.getI18n());
			shelfPopup[1] = new String(TreenodeStringBank.Remove_Media.getI18n());
			shelfPopup[2] = "";
			for (int i = 0; i < popupStrings.length; i++) {
				shelfPopup[i + 3] = popupStrings[i];
			}
			popupStrings = shelfPopup;


		}
		// for IBM IVTL, remove verify media, verify media nonblind, export and catalog
		if (libNode != null && libNode.isIBMIVTL()) {
			// Kept entries are copied into a new, shorter array, so callers see a menu without the
			// four removed actions.
			Vector vector = new Vector();
			int i = 0;
			for (i = 0; i < popupStrings.length; i++) {
				if (!popupStrings[i].equalsIgnoreCase(VERIFY_MEDIA) && !popupStrings[i].equalsIgnoreCase(VERIFY_MEDIA_NONBLIND)
						&& !popupStrings[i].equalsIgnoreCase(EXPORT) && !popupStrings[i].equalsIgnoreCase(CATALOG_MEDIA)) {
					vector.addElement(popupStrings[i]);
				}
			}

			vector.trimToSize();
			popupStrings = new String[vector.size()];
			for (i = 0; i < popupStrings.length; i++) {
				popupStrings[i] = (String) vector.elementAt(i);
			}
		}

		return popupStrings;
	}

  /**
   * Chooses one stored menu array from the attribute bits. Tests run in a fixed order and the
   * first match wins: id-0 tape media, aged media, aged group parents, invalid barcode,
   * undiscovered, duplicate barcode, cleaning, bad, deprecated, exported, then spare versus
   * assigned. Assigned media are split by standalone, full, appendable, blind and cataloged. For
   * example, an assigned, library-held, full, non-blind, cataloged tape gets
   * armChangerNoSpareFullPopupForCataloged.
   */
  public String[] getMediaPopupStrings() {
    // Optical media and media with a non-zero id go straight to the attribute tests. Only id-0
    // tape media are decided here, by their duplicate-barcode state.
    if (isOpticalMedia() || (getId() != 0)) {
    } else {
      if (!isDuplicateBarCode()) {
        return undiscoveredTapeMediaPopupStrings;
      } else {
        // When the parent media group asks to keep the normal menu for duplicate barcodes, control
        // falls through to the attribute tests. Otherwise spare and non-spare duplicates get their
        // own menus.
        if ((getParent() instanceof MediaGroupNode) && ((MediaGroupNode) getParent())
            .isRetainMenuForDuplicateBarcode()) {
          // fall through to the checks below
        } else {
          if (isSpareMedia()) {
            return duplicateSpareMediaPopupStrings;
          } else {
            return duplicateNoSpareMediaPopupStrings;
          }
        }
      }
    }

    // Aged media: standalone media split by deprecated; otherwise deprecated, exported and
    // cataloged are tested in that order, then the parent group type picks the aged-group,
    // aged-in-spare or plain aged menu.
    if (isAgedMedia()) {
      if (isStandAloneMedia()) {
        if (isDeprecatedMedia()) {
          return agedDeprecatedMediaStandAlonePopup;
        } else {
          return agedMediaStandAlonePopup;
        }
      } else if (isDeprecatedMedia()) {
        return agedDeprecatedPopup;
      } else if (isExportedMedia()) {
        return agedMediaExportedPopup;
      } else {
        if (isCatalogedMedia()) {
          return agedCatalogedMediaPopup;
        }
        if ((getParent() != null) && (getParent() instanceof AgedMediaGroupNode)) {
          return agedMediaGroupPopup;
        } else if ((getParent() != null) && (getParent() instanceof SpareMediaGroupNode)) {
          return agedMediaInSparePopup;
        }
        return agedMediaPopup;
      }
    }

    // Media shown under an aged group but not themselves aged still get the aged-group menu, split
    // by standalone.
    if (getParent() instanceof AgedMediaGroupNode) {
      if (isStandAloneMedia()) {
        return agedMediaGroupStandAlonePopup;
      } else {
        return agedMediaGroupPopup;
      }
    }

    if (isInvalidBarcodeMedia()) {
      return invalidBarcodeMediaPopupStrings;
    }

    // Undiscovered duplicates take priority over the optical and blind splits of undiscovered
    // media.
    if (isNonGalaxyMedia()) {
      if (isDuplicateBarCode()) {
        return undiscoveredDuplicateMediaPopupStrings;
      }
      if (isOpticalMedia()) {
        if (isBlindMedia()) {
          return blindundiscoveredOpticalMediaPopupStrings;
        }
        return undiscoveredOpticalMediaPopupStrings;
      }
      if (isBlindMedia()) {
        return blindundiscoveredTapeMediaPopupStrings;
      } else {
        return undiscoveredTapeMediaPopupStrings;
      }
    } else if (isDuplicateBarCode()) {
      if ((getParent() instanceof MediaGroupNode) && ((MediaGroupNode) getParent())
          .isRetainMenuForDuplicateBarcode()) {
        // fall through to the checks below
      } else {
        if (isSpareMedia()) {
          return duplicateSpareMediaPopupStrings;
        } else {
          return duplicateNoSpareMediaPopupStrings;
        }
      }
    }

    // Cleaning media: exported first, then blind, then deprecated, else the plain cleaning menu.
    if (isCleaningMedia()) {

      if (isExportedMedia()) {
        return exportedCleaningMediaPopupStrings;
      } else if (isBlindMedia()) {
        return blindcleaningMediaPopupStrings;
      } else if (isDeprecatedMedia()) {
        return cleaningDeprecatedMediaPopupStrings;
      } else {
        return cleaningMediaPopupStrings;
      }
    }

    // Bad media are split by the spare bit, then by exported before blind.
    if (isMediaBad()) {

      if (isSpareMedia()) {
        if (isExportedMedia()) {
          return exportedBadSparePopupStrings;
        } else if (isBlindMedia()) {
          return blindbadSparePopupStrings;
        } else {
          return badSparePopupStrings;
        }
      } else {
        if (isExportedMedia()) {
          return exportedBadNoSparePopupStrings;
        } else if (isBlindMedia()) {
          return blindbadNoSparePopupStrings;
        } else {
          return badNoSparePopupStrings;

        }
      }
    }

    // Deprecated media: standalone before exported, with a separate blind variant for library-held
    // media.
    if (isDeprecatedMedia()) {
      if (isStandAloneMedia()) {
        return deprecatedStandAlonePopupStrings;
      } else if (isExportedMedia()) {
        return deprecatedExportedPopupStrings;
      } else {
        if (isBlindMedia()) {
          return blinddeprecatedNoStandAlonePopupStrings;
        }
        return deprecatedNoStandAlonePopupStrings;
      }
    }

    // Exported spare media are split by cataloged and by an orphaned-media parent. Exported
    // assigned media are split by full, appendable, and standalone for active media.
    if (isExportedMedia()) {

      if (isSpareMedia()) {
        if (isCatalogedMedia()) {
          if (getParent() instanceof OrphanedMediaNode) {
            return exportedSpareOrphanCatalogedPopupStrings;
          }
          return exportedSpareCatalogedPopupStrings;
        }
        if (getParent() instanceof OrphanedMediaNode) {
          return exportedSpareOrphanPopupStrings;

        }
        return exportedSparePopupStrings;
      } else {
        if (isMediaFull()) {
          return exportedNoSpareFullPopupStrings;
        } else if (isMediaAppendable()) {
          return exportedNoSpareAppendablePopupStrings;
        } else {
          if (isStandAloneMedia()) {
            return exportedNoSpareActiveStandAlonePopupStrings;
          } else {
            return exportedNoSpareActivePopupStrings;
          }
        }
      }
    }

    // Spare media: cataloged takes precedence over standalone and blind, and an aged group parent
    // gets the saved-spare menu.
    if (isSpareMedia()) {
      if (isCatalogedMedia()) {
        return catalogMediaPopupStrings;
      }
      if (isStandAloneMedia()) {
        return standAloneSpareNoExport;
      }

      if (isBlindMedia()) {
        return blindarmChangerSpare;
      }
      if ((getParent() != null) && (getParent() instanceof AgedMediaGroupNode)) {
        return spareSavedPopup;
      } else {
        return armChangerSpare;
      }
    } else {

      if (isStandAloneMedia()) {

        // Standalone assigned media: full, then appendable, else active, each with a cataloged
        // variant.
        if (isMediaFull()) {

          if (isCatalogedMedia()) {
            return standAloneNoSpareNoExportFullCatalogedPopup;
          }
          return standAloneNoSpareNoExportFullPopup;

        } else if (isMediaAppendable()) {

          if (isCatalogedMedia()) {
            return standAloneNoSpareNoExportAppendableCatalogedPopup;
          }
          return standAloneNoSpareNoExportAppendablePopup;
        } else {
          if (isCatalogedMedia()) {
            return standAloneNoSpareNoExportActiveCatalogedPopup;
          }
          return standAloneNoSpareNoExportActivePopup;
        }
      } else {
        // Library-held assigned media: within each of full, appendable and active, blind is tested
        // before cataloged. Only the full branch has a blind-and-cataloged variant.
        if (isMediaFull()) {

          if (isBlindMedia()) {

            if (isCatalogedMedia()) {
              return blindarmChangerNoSpareFullCatalogedPopup;
            }
            return blindarmChangerNoSpareFullPopup;
          }

          if (isCatalogedMedia()) {
            return armChangerNoSpareFullPopupForCataloged;
          }
          return armChangerNoSpareFullPopup;
        } else if (isMediaAppendable()) {
          if (isBlindMedia()) {
            return blindarmChangerNoSpareAppendablePopup;
          }
          if (isCatalogedMedia()) {
            return armChangerNoSpareAppendablePopupForCatalogedMedia;
          }
          return armChangerNoSpareAppendablePopup;
        } else {
          if (isBlindMedia()) {
            return blindarmChangerNoSpareActivePopup;
          }
          if (isCatalogedMedia()) {
            return armChangerNoSpareActivePopupForCatalogedMedia;
          }
          return this.armChangerNoSpareActivePopup;
        }
      }
    }
  }

  @Override
  public String getDefaultString() {
    // No default action for duplicate, undiscovered or invalid-barcode media, or for the
    // unidentified media shown under a drive. Every other media defaults to Properties.
    if (isDuplicateBarCode() || isNonGalaxyMedia() || isInvalidBarcodeMedia() || (
        (getId() == 0) && (toString().equalsIgnoreCase(UNIDENTIFIED_MEDIA)) && (getParent()
            instanceof LDriveNode)
    )) {

      return null;
    }

    return Utilities.PROPERTIES;
  }

  public final boolean isSpareMedia() {

    // Spare means bit 0x01 of attributeFlag is clear. For example, a flag of 0x100 alone describes
    // a spare media that is full.
    return !Utilities.isFlagSet(attributeFlag, 0x01L);
  }

  public final boolean isVolumeActive(int volume) {

    // Side 0 and side 1 use different bits. Any other side number throws IllegalArgumentException,
    // so callers must pass 0 or 1, as getStatusIconForSide does.
    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x80L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x2000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isVolumeFull(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x100L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x4000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isVolumeAppendable(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x200000L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x400000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isMediaFull() {

    // Optical media count as full only when both sides' full bits, 0x100 and 0x4000, are set. A
    // flag of 0x100 alone is false for optical media but true for tape.
    if (isOpticalMedia()) {

      boolean retVal = Utilities.isFlagSet(attributeFlag, 0x100L) &&
          Utilities.isFlagSet(attributeFlag, 0x4000L);

      return retVal;
    } else {
      return Utilities.isFlagSet(attributeFlag, 0x100L);
    }
  }

  public final boolean isMediaAppendable() {

    // Same two-side rule for the appendable bits, 0x200000 and 0x400000.
    if (isOpticalMedia()) {

      boolean retVal = Utilities.isFlagSet(attributeFlag, 0x200000L) &&
          Utilities.isFlagSet(attributeFlag, 0x400000L);

      return retVal;
    } else {
      return Utilities.isFlagSet(attributeFlag, 0x200000L);
    }
  }

  public final boolean isVolumeBad(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x800L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x8000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isVolumeReadOnly(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x1000L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x10000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isExportedMedia() {

    // Exported when bit 0x02 is set or when the slot type is 2, even if the bit is clear.
    return Utilities.isFlagSet(attributeFlag, 0x02L) || (getSlotType() == 2);
  }

  public final boolean isStandAloneMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x04L);
  }

  public final boolean isDeprecatedMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x40L);
  }

  public final boolean isAgedMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x800000L);
  }

  public final boolean isCatalogedMedia() {

    // Reads extendedAttribFlag, not attributeFlag, so only item 9493 or setExtendedAttribFlag can
    // change it.
    return Utilities.isFlagSet(extendedAttribFlag, 0x01L);
  }

  public final boolean isCleaningMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x200L);
  }

  public final boolean isMediaBad() {

    return Utilities.isFlagSet(attributeFlag, 0x20L);
  }

  public final boolean isMediaWriteProtectedBad() {

    // Tests bit 0x04 of the status reason item's id. Without a reason item the media is never
    // write-protected bad.
    if (mediaStatusReasonItem != null) {
      return Utilities.isFlagSet(mediaStatusReasonItem.getId(), 0x04L);
    }
    return false;
  }

  public final boolean isOpticalMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x10L);
  }

  public final boolean isMagneticMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x08L);
  }

  public final boolean isDuplicateBarCode() {

    return Utilities.isFlagSet(attributeFlag, 0x20000L);
  }

  public final boolean isNonGalaxyMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x80000L);
  }

  public final boolean isInvalidBarcodeMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x100000L);
  }

  public final boolean isPinned() {

    // The same bit that pinMedia adds to and unpinMedia removes from the request options.
    return Utilities.isFlagSet(attributeFlag, 0x1000000L);
  }

  public final boolean isPinnedForRecall() {

    return Utilities.isFlagSet(attributeFlag, 0x20000000L);
  }

  public final boolean isPickedForMediaRefresh() {

    return Utilities.isFlagSet(attributeFlag, 0x400L);
  }

  public final boolean isPreventedForMediaRefresh() {

    return Utilities.isFlagSet(attributeFlag, 0x40000000L);
  }

  public int getLastWriteTime() {
    return lastWriteTime;
  }

  public void setLastWriteTime(int lastWriteTime) {
    this.lastWriteTime = lastWriteTime;
  }

  public String getRetentionExpirationTime() {
    return retentionExpirationTime;
  }

  public void setRetentionExpirationTime(long retentionExpirationTime) {
    // The value -1 maps to the localized infinite text, and any other value is formatted as a
    // date. The cell id takes the value cast to int, so -1 stays -1 and larger values keep only
    // their low 32 bits. The row is rebuilt at once.
    if (retentionExpirationTime == -1) {
      this.retentionExpirationTime = StringBank.INFINITE.getI18n();
    } else {
      this.retentionExpirationTime = telnerex.cte.component.Utilities.getDateTime(retentionExpirationTime);
    }

    this.retentionExpirTimeItem.setId((int) retentionExpirationTime);
    this.retentionExpirTimeItem.setName(this.retentionExpirationTime);

    updateProperties();
  }

  public long getPhysicalBytes() {
    return physicalBytes;
  }

  public void setPhysicalBytes(long physicalBytes) {
    // Does not rebuild the row; the size column shows the new value at the next updateProperties.
    this.physicalBytes = physicalBytes;
  }

  public void setMediaType(String mediaType) {
    this.mediaType = mediaType;
  }

  public IdNameItem getScratchPoolInfo() {
    // Spare-group parents supply the pool directly. Otherwise properties are repopulated under a
    // busy cursor and SCRATCH_POOL_INFO is read from displayProperties, which is null when no item
    // 8275 was stored. move logs and stops in that case.
    if (getParent() instanceof SpareMediaGroupNode) {
      return ((SpareMediaGroupNode) getParent()).getIdNameItem();
    } else {
      BaseFrame.instance().setFullBusyCursor();
      populate();
      BaseFrame.instance().resetFullBusyCursor();

      return (IdNameItem) displayProperties.get(SCRATCH_POOL_INFO);
    }
  }

  public LibraryNode getLibraryNode() {
    // Walks up the ancestors and returns the first LibraryNode, or null when none is found before
    // the root.
    CommNetTreeNode cn = (CommNetTreeNode) getParent();

    while (cn != null) {
      if (cn instanceof LibraryNode) {
        return (LibraryNode) cn;
      }
      cn = (CommNetTreeNode) cn.getParent();
    }
    return null;
  }

  public IdNameItem getLibrary() {
    // The explicit library wins. mLibrary starts as an empty item, so the later steps run only
    // after setLibrary(null). They try LIBRARY_INFO, the shelf library two levels up, and then the
    // three tree shapes used elsewhere, ending with null.
    if (mLibrary != null) {
      return mLibrary;
    }

    if (displayProperties != null) {
      IdNameItem reqInfo = (IdNameItem) displayProperties.get(LIBRARY_INFO);
      if (reqInfo != null) {
        return reqInfo;
      }
    }

    if (isShelfMedia()) {
      ShelfLibraryNode sn = (ShelfLibraryNode) getParent().getParent();
      return sn.getIdNameItem();
    }

    if ((getParent() != null) && (getParent() instanceof MediaGroupNode)) {
      LibraryNode nd = (LibraryNode) getParent().getParent().getParent();
      if (nd != null) {
        return nd.getIdNameItem();
      }
    } else if ((getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {

      LibraryNode nd = (LibraryNode) getLibraryNode();
      if (nd != null) {
        return nd.getIdNameItem();
      }

    } else if ((getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {

      MALibraryNode nd = (MALibraryNode) getParent().getParent().getParent();
      if (nd != null) {
        return nd.getIdNameItem();
      }
    }
    return (mLibrary != null && mLibrary.getId() > 0) ? mLibrary : null;
  }

  public int getLibraryID() {
    // Unlike getLibrary, an explicit library counts here only when its id is positive. Otherwise
    // the tree is searched, and 0 comes back when no tree shape matches.
    if (mLibrary != null && mLibrary.getId() > 0) {
      return mLibrary.getId();
    }

    if ((getParent() != null) && (getParent() instanceof MediaGroupNode)) {
      LibraryNode nd = (LibraryNode) getParent().getParent().getParent();
      if (nd != null) {
        return nd.getId();
      }
    } else if ((getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {

      LibraryNode nd = (LibraryNode) getLibraryNode();
      if (nd != null) {
        return nd.getId();
      }

    } else if ((getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {

      MALibraryNode nd = (MALibraryNode) getParent().getParent().getParent();
      if (nd != null) {
        return nd.getId();
      }
    }
    return 0;
  }

  /**
   * Wraps the result of getLibrary in a library entity for the scheduler, tape copy and erase
   * actions, so a library must resolve.
   */
  public LibraryEntity getLibraryEntity() {
    IdNameItem lib = getLibrary();
    LibraryEntity libEntity = new LibraryEntity();
    libEntity.setLibraryId(lib.getId());
    libEntity.setLibraryName(lib.getName());
    libEntity.set_type_(EntityType.LIBRARY_ENTITY);
    return libEntity;
  }

  public void viewProperties() {
    viewProperties(null);
  }

  public void viewProperties(Observer caller) {
    boolean mediaLocked = false;
    boolean lockRequired = false;

    // Standalone and exported media need a lock on the media id before the dialog opens. When the
    // lock fails, the user may continue or cancel, and answer 2 cancels.
    if (isStandAloneMedia() || isExportedMedia()) {
      lockRequired = true;
      mediaLocked = getLock(2250, getId(), 0, 0, 0, 0);

      if (!mediaLocked) {
        if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
            1) == 2) {
          return;
        }
      }
    }

    // Magnetic media open the mount-path properties keyed by the location text instead of the
    // media dialog, then release any lock taken above.
    if (isMagneticMedia()) {
      MountPathNode mpn = new MountPathNode(getContext(), getId(), getLocation().toString());
      mpn.viewProperties();
      if (mediaLocked) {
        cancelLock(0);
      }
      return;
    }

    // populate refreshes displayProperties under a busy cursor before the dialog reads them.
    BaseFrame.instance().setFullBusyCursor();
    populate();
    BaseFrame.instance().resetFullBusyCursor();

    JDialog modalDlg = (JDialog) Utilities.getModalDialogWithCurrentFocus();

    // Media that needed a lock pass the lock result to the dialog; all other media always pass
    // true. The dialog parent is the focused modal dialog when there is one, otherwise the main
    // frame.
    if (lockRequired) {
      if (modalDlg != null) {
        new MediaDetailDialog(modalDlg, this, caller, mediaLocked).setVisible(true);
      } else {
        new MediaDetailDialog(BaseFrame.instance(), this, caller, mediaLocked).setVisible(true);
      }
    } else {
      if (modalDlg != null) {
        new MediaDetailDialog(modalDlg, this, caller, true).setVisible(true);
      } else {
        new MediaDetailDialog(BaseFrame.instance(), this, caller, true).setVisible(true);
      }
    }

    // The lock is released only if it was taken, after the dialog's setVisible call returns.
    if (mediaLocked) {
      cancelLock(0);
    }
  }

  public void viewContents() {

    IdNameItem item = getIdNameItem();
    if (isMagneticMedia()) {
      // Magnetic media are shown under their location text rather than their barcode.
      item.setName(getLocation().toString());
    }
    new MediaDataInfoDialog(getContext(), item).setVisible(true);
  }

  public void export() {
    export(this);
  }

  public void exportXML(final Observer caller) {

    if (isPinned() || isPinnedForRecall()) {
      if (isPinned()) {
        Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key41.getI18n());
      } else {
        Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key73.getI18n());
      }
      return;
    }
  }

  public void setExportLocationItem(IdNameItem item) {
    this.exportLocationItem = item;
  }

  public void export(final Observer caller) {

    // Pinned media and media pinned for recall are not exported, and each case shows its own
    // message.
    if (isPinned() || isPinnedForRecall()) {
      if (isPinned()) {
        Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key41.getI18n());
      } else {
        Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key73.getI18n());
      }
      return;
    }

    String location = UTF8String.emptyString;

    // Undiscovered and invalid-barcode media need only the export confirmation and are sent with
    // an empty location name.
    if (isNonGalaxyMedia() || isInvalidBarcodeMedia()) {
      if (!showExportMessage()) {
        return;
      }
    } else {
      boolean sparseExport = false;
      // exportLocationItem is read after the locations dialog returns. An id of 0 ends the export
      // without any request, and the location name is logged first.
      new ShowExportLocationsDialog((MediaNode) this).setVisible(true);
      Object msgParam[] = {"Export to Location: " + exportLocationItem.getName()};
      Logger.instance().println(msgParam);
      location = exportLocationItem.getName();
      if (exportLocationItem.getId() == 0) {

        sparseExport = true;
      }

      if (sparseExport) {
        return;
      }

      if (location == null || !showExportMessage()) {
        return;
      }
    }

    // The caller dialog is refreshed and a parent reload is queued on the event thread before the
    // request goes out. The reload is skipped while the parent is unloaded or already loading.
    refreshCallerDialog();
    SwingUtilities.invokeLater(new Runnable() {

      public void run() {
        if (getParent() != null && !((CommNetTreeNode) getParent()).isVirgin() && !(
            (CommNetTreeNode) getParent()).isLoading()) {
          ((CommNetTreeNode) getParent()).reloadChildren();
        }
      }
    });

    RuntimeContext.setRequestStatusMessage();
    // Drive-held media (first id 2) and media with an id under a location node are exported by
    // media id, together with the container. All other media are exported by the slot name from
    // the location.
    if (getLocation().getFirstId() == 2 ||
        (getParent() instanceof LocationNode && getId() > 0)) {
      CommCellRuntimeContext.instance(getContext()).getGUIServer()
          .exportMedia(getLibraryID(), 0, getId(), location, m_mediaContainer, caller);
    } else {
      CommCellRuntimeContext.instance(getContext()).getGUIServer().exportMediaBySlot(getLibraryID()
          ,getLocation().getName(), location, caller);
    }
  }

  public static String showExportLocationDialog() {
    return showExportLocationDialog(null);
  }

    /**
     * Loops until the entered text contains no apostrophe, showing an error each time it does.
     * Closing or cancelling returns null. For example, "Vault 'B'" is rejected and the prompt
     * reappears, while "Vault B" is returned.
     */
    public static String showExportLocationDialog(Dialog dialog) {
        Object inputValue;
        while (true) {
            JOptionPane pane = new JOptionPane(TreenodeStringBank.Please_enter_outside_storage_location6
                    .getI18n(), 2, 2, null, null, null);
            pane.setWantsInput(true);
            pane.setSelectionValues(null);
            pane.setInitialSelectionValue(null);
            pane.selectInitialValue();
            pane.setInputValue(null);
            Object o = null;
            Object o1 = null;
            JDialog d;
            if (dialog == null) {
                d = pane.createDialog(BaseFrame.instance(), StringBank.EXPORT_MEDIA.getI18n());
            } else {
                d = pane.createDialog(dialog, StringBank.EXPORT_MEDIA.getI18n());
            }
            d.setVisible(true);
            inputValue = pane.getInputValue();
            if (inputValue == null || inputValue == JOptionPane.UNINITIALIZED_VALUE) {
                return null;
            }
            if (inputValue.toString().indexOf("'") == -1) break;
            Utilities.showErrorMessage(StringBank.THE_EXPORT_LOCATION_1.getI18n());
        }
        return inputValue.toString();
    }

    /**
     * Same prompt, but the outcome comes back as an item: id 0 with an empty name on cancel, id 1
     * with an empty name when no value was entered, and id 1 with the text otherwise. Callers tell
     * cancel from empty input by the id.
     */
    public static IdNameItem showNewExportLocationDialog(Dialog dialog) {
        Object inputValue;
        while (true) {
            JOptionPane pane = new JOptionPane(TreenodeStringBank.Please_enter_outside_storage_location6
                    .getI18n(), 2, 2, null, null, null);
            pane.setWantsInput(true);
            pane.setSelectionValues(null);
            pane.setInitialSelectionValue(null);
            pane.selectInitialValue();
            pane.setInputValue(null);
            Object o = null;
            Object o1 = null;
            JDialog d;
            if (dialog == null) {
                d = pane.createDialog(BaseFrame.instance(), StringBank.EXPORT_MEDIA.getI18n());
            } else {
                d = pane.createDialog(dialog, StringBank.EXPORT_MEDIA.getI18n());
            }
            d.setVisible(true);
            inputValue = pane.getInputValue();
            Object value = pane.getValue();
            if ((new Integer(value.toString())).intValue() == JOptionPane.CANCEL_OPTION) {
                return new IdNameItem(0, UTF8String.emptyString);
            } else if (inputValue == null || inputValue == JOptionPane.UNINITIALIZED_VALUE) {
                return new IdNameItem(1, UTF8String.emptyString);
            }
            if (inputValue.toString().indexOf("'") == -1) break;
            Utilities.showErrorMessage(StringBank.THE_EXPORT_LOCATION_1.getI18n());
        }
        return new IdNameItem(1, inputValue.toString());
    }

    public void move() {
        IdNameItem scratchPoolInfo = getScratchPoolInfo();
        // Only spare media can be moved; assigned media get an informational note. Scratch pool
        // info and the library must both resolve, otherwise the attempt is only logged.
        if (!isSpareMedia()) {
            Utilities.showInfoMessage(TreenodeStringBank.treenode_MediaNode_key11.getI18n(), StringBank.NOTE
                    .getI18n());
            return;
        } else if (scratchPoolInfo == null) {
            Object[] os = {"Could not get scratch pool info"};
            Logger.instance().println(os);
            return;
        }
        IdNameItem library = getLibrary();
        if (library == null || library.getId() == 0) {
            Object[] os = {"Could not get library info"};
            Logger.instance().println(os);
            return;
        } else {
            scratchPoolSelection = null;
            ArrayList list = new ArrayList(1);
            list.add(new Integer(getId()));
            // Shelf media use the shelf dialog with the optical flag. Other media use the
            // single-media dialog, which is passed !isExportedMedia(). Either dialog is shown only
            // when it reports itself populated; otherwise an error is shown.
            if (isShelfMedia()) {
                MoveShelfMediaDialog dialog = new MoveShelfMediaDialog(getContext(), library, scratchPoolInfo,
                        list, isOpticalMedia());
                if (dialog.isPopulated()) {
                    dialog.setVisible(true);
                } else {
                    Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key30.getI18n());
                }
            } else {
                MoveSingleMediaDialog2 dialog = new MoveSingleMediaDialog2(getContext(), library, scratchPoolInfo,
                        list, !isExportedMedia());
                if (dialog.isPopulated()) {
                    dialog.setVisible(true);
                } else {
                    Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key30.getI18n());
                }
            }
        }
    }

    public void moveToLibrary() {
        ArrayList list = new ArrayList();
        list.add(Integer.valueOf(getId()));
        MoveMediaToLibraryDialog dialog = new MoveMediaToLibraryDialog(getContext(), list, getLibrary());
        // The dialog opens only when it reports the media as compatible with a move.
        if (dialog.isMoveMediaCompatible()) dialog.setVisible(true);
    }

    public void tapeToTapeCopy() {
        MediaEntity entity = new MediaEntity();
        entity.setMediaId(getId());
        entity.setMediaName(getIdNameItem().getName());
        // Starts the copy by invoking the panel's action directly with no event, passing this
        // media and its library entity.
        new TapeTotapeCopyJobOperationPanel(getContext(), entity, getLibraryEntity())
                .actionPerformed(null);
    }

    public void deleteContents(ArrayList list) {
        // Magnetic media delegate the deletion to a mount path node built from the id and location
        // text, with the media id copied over.
        if (isMagneticMedia()) {
            MountPathNode node = new MountPathNode(getContext(), getId(), getLocation().toString());
            node.setMediaId(getMediaId());
            node.deleteContents();
            return;
        }
        JDialog d = (JDialog) Utilities.getModalDialogWithCurrentFocus();
        // Pinned media and media pinned for recall each need an extra yes before the general
        // confirmation, which uses the focused modal dialog as parent when one exists.
        if (isPinned()) {
            if (Utilities.showYesNoMessage(TreenodeStringBank.treenode_MediaNode_key71.getI18n(),
                    TreenodeStringBank.Delete_Content_Warning_1818.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
        }
        if (isPinnedForRecall()) {
            if (Utilities.showYesNoMessage(TreenodeStringBank.treenode_MediaNode_key74.getI18n(),
                    TreenodeStringBank.Delete_Content_Warning_1818.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
        }
        if (d != null) {
            if (Utilities.showYesNoMessage(d,
                    TreenodeStringBank.dialog_DeleteMediaContentDialog_key3.getI18n(),
                    TreenodeStringBank.Delete_Content_Warning_1818.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
        } else {
            if (Utilities.showYesNoMessage(TreenodeStringBank.dialog_DeleteMediaContentDialog_key3
                    .getI18n(), TreenodeStringBank.Delete_Content_Warning_1818.getI18n(),
                    JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                return;
            }
        }
        // The user has to type the confirmation text before the contents are erased
        String i18n = TreenodeStringBank.treenode_MediaNode_key42.getI18n();
        String confirmText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
        String confirmMessage = MessageFormat.format(i18n, new Object[]{toString(), confirmText});
        String input = UTF8String.emptyString;
        // The typed text must equal the confirmation word, ignoring case and surrounding spaces. A
        // wrong entry shows an error and prompts again, and cancelling (null) aborts the deletion.
        while (input.length() == 0) {
            input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), confirmMessage,
                    StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
            if (input == null) {
                return;
            }
            if (input.length() == 0 || input.trim().equalsIgnoreCase(confirmText) == false) {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6
                        .getI18n());
                input = UTF8String.emptyString;
            } else {
                Object[] os = {"Delete Confirmed by user : " + input};
                Logger.instance().println(os);
                break;
            }
        }
        IdNameItem library = getLibrary();
        if (library == null || library.getId() == 0) {}
        scratchPoolSelection = null;
        Object o = null;
        ArrayList mediaIds;
        // A null list means this media only; otherwise the given ids are used as they are.
        if (list == null) {
            mediaIds = new ArrayList();
            mediaIds.add(new Integer(getId()));
        } else {
            mediaIds = list;
        }
        List entities = new ArrayList();
        for (int i = 0; i < mediaIds.size(); i++) {
            GenericEntity entity = new GenericEntity();
            entity.set_type_(EntityType.MEDIA_TYPE_ENTITY);
            entity.setMediaTypeId((Integer) mediaIds.get(i));
            entities.add(entity);
        }
        boolean canDelete = true;
        // With ids present, ArchiveJobExistanceCheck decides whether deletion may go ahead. An
        // empty list skips the check and allows it.
        if (mediaIds.size() > 0) {
            canDelete = ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(),
                    entities, null);
        }
        if (canDelete) {
            if (d != null) {
                // For assigned media of a deconfigured library, the dialog is built with its last
                // flag true and is not shown through setVisible here. The parent group is reloaded
                // right after construction.
                if ((getParent() instanceof AssignedMediaNode) && getLibraryNode().isDeconfiguredLibrary()) {
                    new DeleteMediaContentDialog(getContext(), d, library, mediaIds, (list == null)
                            ? true : !isExportedMedia(), true);
                    ((AssignedMediaNode) getParent()).reloadChildren();
                } else if (getParent() instanceof OrphanedMediaNode) {
                    // Orphaned media pass items with id -1 in place of the library and of the
                    // extra trailing argument.
                    new DeleteMediaContentDialog(getContext(), d, new IdNameItem(-1,
                            UTF8String.emptyString), mediaIds, false, true, new IdNameItem(-1,
                                    UTF8String.emptyString));
                } else {
                    new DeleteMediaContentDialog(getContext(), d, library, mediaIds, (list == null)
                            ? true : !isExportedMedia(), false).setVisible(true);
                }
            } else {
                // Without a focused modal dialog, the assigned-media case also covers shelf media,
                // and the main frame becomes the parent.
                if ((getParent() instanceof AssignedMediaNode)
                        && (isShelfMedia() || ((getLibraryNode() != null) && (getLibraryNode()
                        .isDeconfiguredLibrary())))) {
                    new DeleteMediaContentDialog(getContext(), BaseFrame.instance(), library, mediaIds,
                            (list == null) ? true : !isExportedMedia(), true);
                    ((AssignedMediaNode) getParent()).reloadChildren();
                } else if (getParent() instanceof OrphanedMediaNode) {
                    new DeleteMediaContentDialog(getContext(), BaseFrame.instance(), new IdNameItem(-1,
                            UTF8String.emptyString), mediaIds, false, true, new IdNameItem(-1,
                                    UTF8String.emptyString));
                } else {
                    new DeleteMediaContentDialog(getContext(), BaseFrame.instance(), library, mediaIds,
                            (list == null) ? true : !isExportedMedia(), false).setVisible(true);
                }
            }
        }
    }

    public void delete() {
        // Deprecated media that are not exported get a custom dialog with an export-before-delete
        // checkbox. Choosing export also needs the export confirmation and sets operationItem to
        // 59; otherwise it is 2.
        if (isDeprecatedMedia() && !isExportedMedia()) {
            JCheckBox checkbox = new JCheckBox(TreenodeStringBank.Export_media_before_deleting.getI18n());
            Object[] options = new Object[]{
                    checkbox,
                    StringBank.OK.getI18n(),
                    StringBank.CANCEL.getI18n()};
            Object option = Utilities.showCustomMessage(BaseFrame.instance(),
                    TreenodeStringBank.This_operation_will_remove_the_media_completely6_.getI18n()
                            + TreenodeStringBank.Are_you_sure_you_want_to_do_this9.getI18n(),
                    StringBank.CONFIRM_DELETE.getI18n(), JOptionPane.QUESTION_MESSAGE, options, new Dimension(
                            450, 160));
            // Any answer other than the localized OK text cancels.
            if (!option.toString().equals(StringBank.OK.getI18n())) return;
            if (checkbox.isSelected() && !showExportMessage()) return;
            operationItem = checkbox.isSelected() ? 59 : 2;
        } else {
            String i18n = TreenodeStringBank.This_operation_will_remove_the_media_completely6_.getI18n();
            // Aged media get a different warning text ahead of the common question. A no answer
            // cancels, and any other answer deletes with operationItem 2.
            if (isAgedMedia()) i18n = TreenodeStringBank.treenode_MediaNode_key47.getI18n();
            if (Utilities.showYesNoMessage(i18n
                            + TreenodeStringBank.Are_you_sure_you_want_to_do_this9.getI18n(),
                    StringBank.CONFIRM_DELETE.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.NO_OPTION)
                return;
            operationItem = 2;
        }
        RuntimeContext.setRequestStatusMessage();
        // The request is pumped with command 59 and this node as collector, and writeData handles
        // command 59 by writing operationItem into the body.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 59, this);
    }

    public void discoverXML(boolean runInBackground) {
        // Blind media are discovered through a DiscoverMediaAction for this location, with media
        // id 0. The library's first controller serves as media agent, and an MA library supplies
        // itself as agent only when it is controlled by an MA. Used when the new scheduler is
        // active.
        if (isBlindMedia()) {
            IdNameItem libraryItem = null;
            IdNameItem mainPathItem = new IdNameItem();
            if (getParent() != null && getParent() instanceof MediaGroupNode) {
                LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    mainPathItem = new IdNameItem(((IdNameItem) libnode.getControllers().get(0))
                            .getId(), ((IdNameItem) libnode.getControllers().get(0)).getName());
                }
            } else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
                LibraryNode libnode = getLibraryNode();
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    mainPathItem = new IdNameItem(((IdNameItem) libnode.getControllers().get(0))
                            .getId(), ((IdNameItem) libnode.getControllers().get(0)).getName());
                }
            } else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
                MALibraryNode libnode = (MALibraryNode) (getParent().getParent().getParent());
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    if (libnode.isControlledByMA()) {
                        mainPathItem = new IdNameItem(libnode.getId(), libnode.getName());
                    }
                }
            }
            Object o = null;
            // Without a library item there is nothing to discover.
            if (libraryItem == null) {
                return;
            }
            LibraryEntity libraryEntity = new LibraryEntity();
            libraryEntity.setLibraryId(libraryItem.getId());
            libraryEntity.setLibraryName(libraryItem.getName());
            libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);
            MediaAgentEntity mediaAgent = new MediaAgentEntity();
            mediaAgent.setMediaAgentId(mainPathItem.getId());
            mediaAgent.setMediaAgentName(mainPathItem.getName());
            mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.setMediaId(0);
            mediaEntity.setMediaName("");
            mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
            LocationEntity location = new LocationEntity();
            // The location entity takes the location's second id and slot name.
            location.setLocationId(getLocation().getSecondId());
            location.setLocationName(getLocation().getName());
            location.set_type_(EntityType.LOCATION_ENTITY);
            new DiscoverMediaAction(getContext(), libraryEntity, mediaAgent, mediaEntity, location)
                    .actionPerformed(null);
        } else {
            ArrayList list = new ArrayList();
            // Non-blind media open the identify dialog with a list holding just this node's
            // location, choosing the library by tree shape.
            list.add(location);
            IdentifyNewMediaDialog dialog = null;
            if (getParent() != null && getParent() instanceof MediaGroupNode) {
                LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
                dialog = new IdentifyNewMediaDialog(getContext(), libnode, list,
                        runInBackground);
            } else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
                LibraryNode libnode = getLibraryNode();
                dialog = new IdentifyNewMediaDialog(getContext(), libnode, list, runInBackground);
            } else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
                MALibraryNode libnode = (MALibraryNode) (getParent().getParent().getParent());
                dialog = new IdentifyNewMediaDialog(libnode, list, runInBackground);
            }
            dialog.setVisible(true);
        }
    }

    public void discover(boolean runInBackground) {
        if (isBlindMedia()) {
            IdNameItem libraryItem = null;
            IdNameItem libType = null;
            if (getParent() != null && getParent() instanceof MediaGroupNode) {
                LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    libType = LibraryNode.getLibraryTypeName(libnode.getLibraryType());
                }
            } else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
                LibraryNode libnode = getLibraryNode();
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    libType = LibraryNode.getLibraryTypeName(libnode.getLibraryType());
                }
            } else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
                MALibraryNode libnode = (MALibraryNode) (getParent().getParent().getParent());
                if (libnode != null) {
                    libraryItem = libnode.getIdNameItem();
                    libType = MALibraryNode.getLibraryTypeName(libnode.getLibraryType());
                }
            }
            Object o = null;
            if (libraryItem == null) {
                return;
            }
            // Task type 35 with the localized discover-inventory name.
            InventoryJobTaskItem task = new InventoryJobTaskItem(libraryItem, libType, new IdNameItem(35, TreenodeStringBank.Discover_Inventory.getI18n()));
            task.setLocation(getLocation());
            ScheduleViewItem item = new ScheduleViewItem(task);
            task.setSchedule(item);
            // The schedule is saved without showing the dialog
            MediaExportScheduleDialog dialog = new MediaExportScheduleDialog(item);
            // The dialog stays hidden while saveChanges runs.
            dialog.setVisible(false);
            dialog.saveChanges();
        } else {
            ArrayList list = new ArrayList();
            list.add(location);
            IdentifyNewMediaDialog dialog = null;
            if (getParent() != null && getParent() instanceof MediaGroupNode) {
                LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
                dialog = new IdentifyNewMediaDialog(getContext(), libnode, list,
                        runInBackground);
            } else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
                LibraryNode libnode = getLibraryNode();
                dialog = new IdentifyNewMediaDialog(getContext(), libnode, list, runInBackground);
            } else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
                MALibraryNode libnode = (MALibraryNode) (getParent().getParent().getParent());
                dialog = new IdentifyNewMediaDialog(libnode, list, runInBackground);
            }
            dialog.setVisible(true);
        }
    }

    public void discoverMediaXML(ArrayList mediaNodes, boolean runInBackground) {
        IdentifyNewMediaDialog dialog = null;
        ArrayList list = new ArrayList();
        for (int i = 0; i < mediaNodes.size(); i++) {
            // The location of every given node goes into one identify dialog for the media group's
            // library.
            list.add((((MediaNode) mediaNodes.get(i)).getLocation()));
        }
        if (getParent() != null && getParent() instanceof MediaGroupNode) {
            LibraryNode libnode = (LibraryNode) (getParent().getParent().getParent());
            dialog = new IdentifyNewMediaDialog(getContext(), libnode, list,
                    runInBackground);
        }
        dialog.setVisible(true);
    }

    public void verifyMedia() {
        int mediaID = getId();
        if (UserPreferences.instance().isOldScheduler()) {
            RuntimeContext.setRequestStatusMessage();
            // A media id of 0 is sent as -1 on both paths; an unidentified media in a slot, for
            // example, goes out with id -1 and its location. The old scheduler sends a direct
            // media control with operation 74, and the new one runs a MediaInventoryAction with an
            // empty media agent.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(
                    getLibraryID(), 0, mediaID == 0 ? -1 : mediaID, null, 74, getLocation(), 0, this);
        } else {
            LibraryEntity libraryEntity = getLibraryEntity();
            MediaAgentEntity mediaAgent = new MediaAgentEntity();
            mediaAgent.setMediaAgentId(0);
            mediaAgent.setMediaAgentName("");
            mediaAgent.set_type_(EntityType.MEDIAAGENT_ENTITY);
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.setMediaId(mediaID == 0 ? -1 : mediaID);
            mediaEntity.setMediaName("");
            mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
            LocationEntity location = new LocationEntity();
            location.setLocationId(getLocation().getSecondId());
            location.setLocationName(getLocation().getName());
            location.set_type_(EntityType.LOCATION_ENTITY);
            new MediaInventoryAction(getContext(), libraryEntity, mediaAgent, mediaEntity, location)
                    .actionPerformed(null);
        }
    }

    public void loadMedia() {
        // The calling thread waits on the dialog's monitor until something notifies it. Any
        // exception, interruption included, is swallowed and init still runs. menuAction reaches
        // this while holding this node's lock, which wait does not release.
        LoadMediaDialog dialog = new LoadMediaDialog(this, getId());
        // Waits until the dialog notifies on itself
        synchronized (dialog) {
            try {
                dialog.wait();
            } catch (Exception ex) {}
        }
        dialog.init();
    }

    //marks the media good
    public void markGood(ArrayList i_arrMedisMarkGood) {

        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 Are_you_sure_you_want_to_mark_the_media_good9.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Media_Good.
                                                 getI18n(),
                                                 3);
        // Answer 1 cancels. A null list means this media only, and the request is sent with
        // operation 147.
        if (iAnswer == 1) {
            return; //do nothing
        }

        ArrayList arrMedias = null;
        if (i_arrMedisMarkGood == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrMedisMarkGood;
        }
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().simpleMediaControl(0, 0, getId(), arrMedias,
                                              147, null,
                                              this);
    }

    //marks the media bad
    public void markBad(ArrayList i_arrRefferedNodes) {
        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 Are_you_sure_you_want_to_mark_the_media_bad9.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Media_Bad.
                                                 getI18n(),
                                                 3);
        if (iAnswer == 1) {
            return; //do nothing
        }
        // A non-null list is kept in markBadMediaList for sendMediaControlMessage. A null argument
        // leaves any earlier list in place, so the request then carries that earlier list together
        // with this media's id.
        if (i_arrRefferedNodes != null) {
            markBadMediaList = i_arrRefferedNodes;
        }
        sendMediaControlMessage(66);
        return;
    }

    //marks the media full
    public void markFull(ArrayList i_arrMarkFullMedia) {
        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 Are_you_sure_you_want_to_mark_the_media_full9.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Media_Full.
                                                 getI18n(),
                                                 3);
        // Answer 1 cancels; otherwise operation 43 is sent for the list or for this media alone.
        if (iAnswer == 1) {
            return; //do nothing
        }

        ArrayList arrMedias = null;
        if (i_arrMarkFullMedia == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrMarkFullMedia;
        }
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
            simpleMediaControl(0, 0, getId(), arrMedias, 43,
                               null, this);
    }

    //marks the media appendable
    public void markAppendable(ArrayList i_arrMarkMediaAppendable) {

        // Refused with an information message when the owning library does not allow appendable
        // marking. Otherwise the user confirms and operation 91 is sent.
        if (!isAppendableAttributeSet()) {
            Utilities.showInfoMessage(TreenodeStringBank.
                                      treenode_MediaNode_key48.
                                      getI18n(),
                                      StringBank.INFORMATION.getI18n());
            return;
        }
        ArrayList arrMedias = null;
        if (i_arrMarkMediaAppendable == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrMarkMediaAppendable;
        }

        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 treenode_MediaNode_key31.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Media_Appendable.
                                                 getI18n(),
                                                 3);
        if (iAnswer == 1) {
            return; //do nothing
        }
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().simpleMediaControl(0, 0, getId(), arrMedias,
                                              91,
                                              null, this);
        return;
    }

    public boolean showEraseMediaWaring() {
        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 treenode_MediaNode_key36.
                                                 getI18n(), TreenodeStringBank.
                                                 Erase_Media_Warning_1818.
                                                 getI18n(),
                                                 3);
        // Only answer 0 counts as consent.
        if (iAnswer == 0) {
            return true;
        }
        return false;

    }

    //attach a msg to a list of node ids to be sent to the guiserver
    private void sendMediaControlMessage(int i_iControlMessageType) {
        RuntimeContext.setRequestStatusMessage();
        // Always sends markBadMediaList whatever code is passed; markBad is the only caller and
        // passes 66.
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().simpleMediaControl(0, 0, getId(), markBadMediaList,
                                              i_iControlMessageType, null,
                                              this);
    }

    //erases this media, or all listed media when more than one is given
    public void eraseSpareMedia(ArrayList i_arrRefferedMediaList) {
        ArrayList arrMedias = null;
        if (i_arrRefferedMediaList == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrRefferedMediaList;
        }
        int iMediaAgentID = 0;
        int iLibType = 0;
        // Several ids go to the multiple-erase request and return early. A single media is erased
        // by id, with the media agent id and library type found by tree shape; both are 0 when no
        // shape matches.
        if (arrMedias.size() > 1) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().
                dumpEraseMultipleSpareMedia(arrMedias, this);
            return;
        }
        if ( (getParent() != null) && (getParent() instanceof MediaGroupNode)) {
            LibraryNode lNode = (LibraryNode) (getParent().getParent().getParent());
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {
            LibraryNode lNode = getLibraryNode();
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {
            MALibraryNode maLNode = (MALibraryNode) (getParent().getParent().getParent());
            if (maLNode != null) {
                iMediaAgentID = maLNode.getMediaAgentId();
                iLibType = maLNode.getLibraryType();
            }
        }
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().dumpEraseSpareMediaTaskOnMediaNow(getLibraryID(),
            new String(""), iMediaAgentID, 0, getId(), iLibType,
            this);

    }

    public void eraseMultipleSpareMedia(ArrayList i_arrRefferedMediaList) {
        ArrayList arrMedias = null;
        if (i_arrRefferedMediaList == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrRefferedMediaList;
        }
        // Always uses the multiple-erase request, even for a single media.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().
            dumpEraseMultipleSpareMedia(arrMedias, this);
    }

    public void reuseMediaInForeignCS(ArrayList i_arrRefferedMediaList) {
        int iAnswer = Utilities.showYesNoMessage(TreenodeStringBank.
                                                 Are_you_sure_you_want_to_reuse_the_media9.
                                                 getI18n(),
                                                 TreenodeStringBank.
                                                 Confirm_Mark_Reuse_Media.
                                                 getI18n(),
                                                 3);
        if (iAnswer == 1) {
            return; //do nothing
        }
        ArrayList arrMedias = null;
        if (i_arrRefferedMediaList == null) {
            arrMedias = new ArrayList();
            arrMedias.add(new Integer(getId()));
        }
        else {
            arrMedias = i_arrRefferedMediaList;
        }

        int iMediaAgentID = 0;
        int iLibType = 0;
        // After a yes, several ids use the multiple foreign-reuse request. A single media uses the
        // single request with the library name, and the media agent and type are resolved as in
        // eraseSpareMedia.
        if (arrMedias.size() > 1) {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().
                dumpReuseMultipleForeignMedia(arrMedias, this);
            return;
        }
        if ( (getParent() != null) && (getParent() instanceof MediaGroupNode)) {
            LibraryNode lNode = (LibraryNode) (getParent().getParent().getParent());
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {
            LibraryNode lNode = getLibraryNode();
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {
            MALibraryNode maLNode = (MALibraryNode) (getParent().getParent().getParent());
            if (maLNode != null) {
                iMediaAgentID = maLNode.getMediaAgentId();
                iLibType = maLNode.getLibraryType();
            }
        }
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().dumpReuseForeignMediaTaskNow(getLibraryID(),
            getLibrary().getName(), iMediaAgentID, 0, getId(), iLibType, this);

    }

    public void run() {

    } //end of run

    public void run(Object i_arg) {
        // Receives a selection string as argument: Properties opens the properties dialog, view
        // contents opens the contents dialog, and anything else is ignored.
        String strSelection = i_arg.toString();
        if (strSelection.equalsIgnoreCase(Utilities.PROPERTIES)) {
            viewProperties();
        }
        else if (strSelection.equalsIgnoreCase(VIEW_CONTENTS)) {
            viewContents();
        }
        return;
    }

    public void renameBarcode() {
        // The busy cursor covers only the dialog construction and is reset before the dialog is
        // shown.
        BaseFrame.instance().setFullBusyCursor();
        RenameBarcodesDialog rcd = new RenameBarcodesDialog(getContext(),
            this);
        BaseFrame.instance().resetFullBusyCursor();
        rcd.setVisible(true);
    } //end of renameBarcode

    /**
     * Synchronized on this node, so two menu actions on the same node never run at once.
     * Selections are compared case-insensitively with the menu constants, and unmatched ones go to
     * the shared thread pool with this node as the job.
     */
    public synchronized void menuAction(String i_strSelection) {

        String strSelection = i_strSelection;

        if (strSelection.equalsIgnoreCase(EXPORT)) {
            export();
        }
        else if (strSelection.equalsIgnoreCase(MOVE)) {
            move();
        }
        else if (strSelection.equalsIgnoreCase(MOVE_TO_LIB)) {
            moveToLibrary();
        }
        else if (strSelection.equalsIgnoreCase(DELETE)) {
            delete();
        }
        else if (strSelection.equalsIgnoreCase(MARK_FULL)) {
            markFull(null);
        }
        else if (strSelection.equalsIgnoreCase(MARK_BAD)) {
            markBad(null);
        }
        else if (strSelection.equalsIgnoreCase(DISCOVER)) {
            // The user preference picks the old scheduler path (discover) or the new one
            // (discoverXML). The discover-as-clean entry passes true for runInBackground.
            if (UserPreferences.instance().isOldScheduler()) {
                discover(false);
            }
            else {
                discoverXML(false);
            }
        }
        else if (strSelection.equalsIgnoreCase(DISCOVER_AS_CLEAN)) {
            if (UserPreferences.instance().isOldScheduler()) {
                discover(true);
            }
            else {
                discoverXML(true);
            }
        }
        else if (strSelection.equalsIgnoreCase(VERIFY_MEDIA) ||
                 strSelection.equalsIgnoreCase(VERIFY_MEDIA_NONBLIND)) {
            verifyMedia();
        }
        else if (strSelection.equalsIgnoreCase(MARK_APPENDABLE)) {
            markAppendable(null);
        }
        else if (strSelection.equalsIgnoreCase(LOAD_MEDIA)) {
            loadMedia();
        }
        else if (strSelection.equalsIgnoreCase(ERASE_MEDIA)) {
            // The old scheduler erases after the warning, using mediaEraseList; the new one runs
            // EraseMediaAction without a prior warning here.
            if (UserPreferences.instance().isOldScheduler()) {
                if (showEraseMediaWaring()) {
                    eraseSpareMedia(mediaEraseList);
                }
            }
            else {
                eraseMediaAction();
            }
        }
        else if (strSelection.equalsIgnoreCase(CATALOG_MEDIA)) {
            catalogMediaAction();
        }
        else if (strSelection.equalsIgnoreCase(MARK_CATALOG_MEDIA)) {
            markForReCatalogMediaAction(false);
        }
        else if (strSelection.equalsIgnoreCase(VIEW_CATALOG_CONTENT)) {
            viewCatalogContents();
        }
        else if (strSelection.equalsIgnoreCase(MARK_ERASABLE)) {
            if (showEraseMediaWaring()) {
                eraseMultipleSpareMedia(mediaEraseList);
            }
        }
        else if (strSelection.equalsIgnoreCase(DELETE_CONTENT)) {
            deleteContents(null);
        }
        else if (strSelection.equalsIgnoreCase(RENAME_BARCODE)) {
            renameBarcode();
        }
        else if (strSelection.equalsIgnoreCase(UNLOAD_MEDIA)) {
            unloadMedia();
        }
        else if (strSelection.equalsIgnoreCase(PIN_MEDIA)) {
            pinMedia(mediaPreventExport);
        }
        else if (strSelection.equalsIgnoreCase(UNPIN_MEDIA)) {
            unpinMedia(mediaPreventExport);
        }
        else if (strSelection.equalsIgnoreCase(SET_SCRATCH)) {
            setScratch(true);
        }
        else if (strSelection.equalsIgnoreCase(PREVENT_REUSE)) {
            // Reuse operations pass this node itself in the list, not its id, and
            // preventOrAllowReuse turns nodes into ids. Code 127 prevents reuse and 130 allows it.
            ArrayList arrMedias = new ArrayList();
            arrMedias.add(this);
            preventOrAllowReuse(arrMedias, 127);
        }
        else if (strSelection.equalsIgnoreCase(ALLOW_REUSE)) {
            ArrayList arrMedias = new ArrayList();
            arrMedias.add(this);
            preventOrAllowReuse(arrMedias, 130);
        }
        else if (strSelection.equalsIgnoreCase(PRE_FETCH)) {
            setScratch(false);
        }
        else if (strSelection.equalsIgnoreCase(TreenodeStringBank.
                                               Reassign_Container.getI18n())) {
            reassignContainer();
        }
        else if (strSelection.equalsIgnoreCase(TreenodeStringBank.
                                               Remove_Media.getI18n())) {
            removeMediaFromContainer();
        }
        else if (strSelection.equalsIgnoreCase(PREVENT_COPY)) {
            // Prevent, allow and re-copy share one request method with codes 133, 102 and 144. Of
            // these, only 133 asks for confirmation first.
            preventOrallowOrrecopyJobsOnMedia(null, 133);
        }
        else if (strSelection.equalsIgnoreCase(ALLOW_COPY)) {
            preventOrallowOrrecopyJobsOnMedia(null, 102);
        }
        else if (strSelection.equalsIgnoreCase(RE_COPY)) {
            preventOrallowOrrecopyJobsOnMedia(null, 144);
        }
        else if (strSelection.equalsIgnoreCase(RE_CALL)) {
            if (UserPreferences.instance().isOldScheduler()) {
                recallMedia();
            }
            else {
                // The new scheduler recalls through a RecallMediaAction built from the media id
                // and display name.
                MediaEntity mediaEntity = new MediaEntity();
                mediaEntity.setMediaId(getId());
                mediaEntity.setMediaName(getIdNameItem().getName());
                mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
                (new RecallMediaAction(getContext(), mediaEntity)).
                    actionPerformed(null);
            }
        }
        else if (strSelection.equalsIgnoreCase(MARK_GOOD)) {
            markGood(null);
        }
        else if (strSelection.equalsIgnoreCase(MARK_REUSABLE)) {
            reuseMediaInForeignCS(mediaReusableList);
        }

        else if (strSelection.equalsIgnoreCase(PICK_MEDIA_REFRESH)) {
            // Pick and unpick for media refresh use codes 163 and 164; each asks for confirmation
            // first.
            preventOrallowOrrecopyJobsOnMedia(null, 163);
        }
        else if (strSelection.equalsIgnoreCase(UNPICK_MEDIA_REFRESH)) {
            preventOrallowOrrecopyJobsOnMedia(null, 164);
        }
        else if (strSelection.equalsIgnoreCase(UNAGE_JOBS)) {
            unageJobs(this.getId());
        }
        else if (strSelection.equalsIgnoreCase(TAPE_TO_TAPE_COPY)) {
            tapeToTapeCopy();
        }

        else {
            ThreadPoolManager.runJobInSharedInstance(this, strSelection);
        }
        return;

    }

    private void unageJobs(int mediaId) {
        ManualRetentionEndTimeDialog dialog = new ManualRetentionEndTimeDialog(
            this.getContext());
        dialog.setVisible(true);
        // Runs only when the retention dialog returns OK. The request un-ages by media for this
        // id, with the chosen retain-until time.
        if (dialog.getOkFlag()) {

            Object objMessage1[] = new Object[] {
                               (Object) dialog.getRetTime()};
            UnageJobsReq unageJobsReq = new UnageJobsReq();
            ArrayList mediaList = new ArrayList();
            mediaList.add(Integer.valueOf(mediaId));
            unageJobsReq.setUnageType(UnageType.UN_AGE_BY_MEDIA);
            unageJobsReq.setUnageMediaList(mediaList);
            unageJobsReq.setRetainUntil(dialog.getRetTime());
            try {
                XMLServerObject xmlSObj = XMLServerObject.getInstance(this.
                    getContext());
                Object obj = xmlSObj.requestServer(unageJobsReq);
                if (obj instanceof UnageJobsResp) {
                    // A UnageJobsResp with an error code shows its message. Otherwise every failed
                    // job adds a line with its id and message to a header string.
                    if (( (UnageJobsResp) obj).getErrorCode() != 0) {
                        Utilities.showErrorMessage( ( (UnageJobsResp) obj).
                                                   getErrorMessage());
                    }
                    else {
                        UnageJobsResp resp = (UnageJobsResp) obj;
                        String errStr = StringBank.The_following_jobs_could_not_be_unaged.
                            getI18n();
                        List jobList = resp.getUnageJobList();
                        Iterator iter = jobList.iterator();
                        UnageJobInfo job;
                        while (iter.hasNext()) {
                            job = (UnageJobInfo) iter.next();
                            if (job.getErrorCode() != 0) {
                                errStr = errStr
                                + StringBank.JOB_ID2.getI18n() + job.getJobId() +
                                "," + job.getErrorMessage() + "\n";
                            }
                        }
                        // The result is compared with the bare header to tell whether any job line
                        // was added. If none was, a success message is shown instead of an error.
                        if (!errStr.equals(StringBank.
                                           The_following_jobs_could_not_be_unaged.
                                           getI18n())) {
                            Utilities.showErrorMessage(errStr);
                        }
                        else {
                            Utilities.showInfoMessage(
                                StringBank.Unage_operation_successful_on_Media.
                                getI18n(), StringBank.UNAGE_JOBS.getI18n());
                        }
                    }
                }
                else if (obj instanceof GenericResp) {
                    // A GenericResp is reported only when its error code is non-zero.
                    // RemoteException messages are shown as errors.
                    if ( ( (GenericResp) obj).getErrorCode() != 0) {
                        Utilities.showErrorMessage( ( (GenericResp) obj).
                                                   getErrorMessage());
                    }
                }
            }
            catch (RemoteException ex) {
                Utilities.showErrorMessage(ex.getMessage());
            }
        }

    }

    private void eraseMediaAction() {

        // Resolves the media agent id and name and the library type by tree shape, leaving zeros
        // and an empty name when nothing matches. The type is converted to an entity, and
        // EraseMediaAction runs for this media.
        int iMediaAgentID = 0;
        int iLibType = 0;
        String sMediaAgentName = "";
        if ( (getParent() != null) && (getParent() instanceof MediaGroupNode)) {
            LibraryNode lNode = (LibraryNode) (getParent().getParent().getParent());
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                sMediaAgentName = lNode.getMediaAgentName();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {
            LibraryNode lNode = getLibraryNode();
            if (lNode != null) {
                iMediaAgentID = lNode.getMediaAgentId();
                sMediaAgentName = lNode.getMediaAgentName();
                iLibType = lNode.getLibraryType();
            }
        }
        else if ( (getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {
            MALibraryNode maLNode = (MALibraryNode) (getParent().getParent().getParent());
            if (maLNode != null) {
                iMediaAgentID = maLNode.getMediaAgentId();
                sMediaAgentName = maLNode.getMediaAgentName();
                iLibType = maLNode.getLibraryType();
            }
        }
        LibraryEntity libraryEntity;
        libraryEntity =
            getLibraryEntity();

        MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
        mediaAgentEntity.setMediaAgentId(iMediaAgentID);
        mediaAgentEntity.setMediaAgentName(sMediaAgentName);
        mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);

        LibraryType libraryType = LibrariesNode.getLibraryTypeEntity(
            iLibType);
        MediaEntity mediaEntity = new MediaEntity();
        mediaEntity.setMediaId(getId());
        mediaEntity.setMediaName(this.toString());
        mediaEntity.set_type_(EntityType.MEDIA_ENTITY);

        (new EraseMediaAction(getContext(), libraryEntity, libraryType,
                              mediaAgentEntity, mediaEntity)).
            actionPerformed(null);

    }

    public void setScratch(boolean i_setScartch) {
        ArrayList arrMedisToPrefetch = new ArrayList();
        int iLibID = getLibraryID();
        String barCodes = getBarCode();

        // The barcode (the node's display text) is sent alone. true requests set scratch and false
        // requests prefetch, as the SET_SCRATCH and PRE_FETCH branches of menuAction pass.
        arrMedisToPrefetch.add(barCodes);

        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).
            getGUIServer().setScratch(iLibID, arrMedisToPrefetch,
                                      i_setScartch, this);
    }

    //queries whether tape catalog is allowed; the answer is not used and false is always returned
    private boolean isValidUser() {
        IsTapeCatalogAllowedReq isTapeCatalogAllowedReq = new IsTapeCatalogAllowedReq();
        LibraryNode libNode = (LibraryNode) (getParent().getParent().
                                             getParent());
        isTapeCatalogAllowedReq.setLibraryId(getLibrary().getId());
        isTapeCatalogAllowedReq.setMediaAgentId(libNode.getMediaAgentId());
        IsTapeCatalogAllowedResp catalogResp = null;
        try {
            catalogResp = (IsTapeCatalogAllowedResp) XMLServerObject.
                getInstance(getContext()).requestServer(isTapeCatalogAllowedReq);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;

    }

	///////////////////////////////////////////////////////////////////////////////
	// start of section that contains methods related to Media operation
	///////////////////////////////////////////////////////////////////////////////

	public void catalogMediaAction( ) {
		// Builds a catalog-only library operation for this media and runs it through
		// CatalogMediaAction.
		LibraryEntity libraryEntity = new LibraryEntity();
		List media = new ArrayList();
		LibraryOption libOption = new LibraryOption();
		DriveEntity driveEntity = null;

		IdNameItem libIdNameItem = getLibrary();

		// if there is no library assiciated to this media then there is not much we can do
		if ( (libIdNameItem == null) || (libIdNameItem.getId() == 0) ){
			// Without a resolvable library, the attempt is only logged.
			Object args[] = { "Could not get library info" };
			Logger.instance().println(args);
			return;
		}

		MediaEntity mediaEntity = new MediaEntity();
		MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();

		mediaEntity.setMediaId(getId());
		mediaEntity.setMediaName("");
		mediaEntity.set_type_(EntityType.MEDIA_ENTITY);

		media.add(mediaEntity);

		libraryEntity.setLibraryName(libIdNameItem.getName());
		libraryEntity.setLibraryId(libIdNameItem.getId());
		libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);

		if ( getParent() != null ) {
			// The great-grandparent must be a LibraryNode for this cast. For MA libraries under a
			// media agent node, the agent comes from that node; otherwise it is the library's
			// first controller, when there is one.
			LibraryNode libraryNode = (LibraryNode)getParent().getParent().getParent();;
			if (libraryNode instanceof MALibraryNode 
					&& libraryNode.getParent() instanceof MediaAgentNode ) {
				mediaAgentEntity.setMediaAgentName(((MediaAgentNode)libraryNode.getParent()).getName());
				mediaAgentEntity.setMediaAgentId(((MediaAgentNode)libraryNode.getParent()).getId());		
			} else if( !libraryNode.getControllers().isEmpty() ) {
				mediaAgentEntity.setMediaAgentName(((IdNameItem)libraryNode.getControllers().firstElement()).getName());
				mediaAgentEntity.setMediaAgentId(((IdNameItem)libraryNode.getControllers().firstElement()).getId());			
			}
			
			mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
		
			// For the standalone library type, the parent must be an LDriveNode. The request then
			// names that drive, and the media list is left out of the operation.
			if ( libraryNode.getLibraryType() == CV_LIB_STANDALONE_TAPE ) {
				driveEntity = new DriveEntity ();
				driveEntity.setDriveId(((LDriveNode)getParent()).getId());
				driveEntity.setDriveName(this.toString());
				driveEntity.set_type_(EntityType.DRIVE_ENTITY);
				List driveIds = new ArrayList();
				driveIds.add(driveEntity);
				libOption.setDriveIds(driveIds);
			}
		}

		libOption.setOperation(LibraryOperationType.MM_LIBRARY_CATATLOG_TAPE);
		libOption.setLibrary(libraryEntity);
		if ( driveEntity == null )
			libOption.setMedia(media);
		libOption.setMediaAgent(mediaAgentEntity);
		libOption.getCatalogMedia().setSubTaskType( CatalogMediaSubTaskType.CATALOG_ONLY );

		CatalogMediaAction catalogMedia = new CatalogMediaAction(getContext(),libOption);

		catalogMedia.actionPerformed(null);
	}

	/**
	 * mark media for Re-Cataloging
	 * 
	 */
	public void markForReCatalogMediaAction(boolean onlyMoveToCatGroup) {

			IdNameItem selectedMedia = getIdNameItem();
			int mediaId = selectedMedia.getId();	

			MarkReCatalogMediaReq markReCatalogMediaReq = new MarkReCatalogMediaReq();
			MarkReCatalogMediaResp markReCatalogMediaResp = new MarkReCatalogMediaResp();
			// Sends a re-catalog mark for this media id with onlyMoveToCatGroup passed through.
			// The reply is read but not examined, and any failure is only printed.
			markReCatalogMediaReq.getMediaList().add(new Integer(mediaId));
			markReCatalogMediaReq.setIsOnlyMoveToCatGroup(onlyMoveToCatGroup);
			try {
				markReCatalogMediaResp= (MarkReCatalogMediaResp)XMLServerObject.getInstance(getContext()).requestServer( markReCatalogMediaReq );
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	public void unloadMedia( ) {
		// Answer 1 cancels.
		if ( Utilities.showYesNoMessage(
				MessageFormat.format(TreenodeStringBank.treenode_MediaNode_key50.getI18n(), new Object[] { getLocation ().getName() } ),
				StringBank.CONFIRM.getI18n(),
				3 ) == 1 )
			return;

    // Remembering the parent drive lets update reload it after the success reply for operation 42,
    // the code this request sends.
    if ( getParent() != null && getParent() instanceof LDriveNode )
			setTempDriveNode ( (LDriveNode)getParent() );

		// The drive is identified by the location's second id.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().unloadMedia ( getLibraryID(), getLocation().getSecondId(), 42, this );
	}

	public void pinMedia( ArrayList mediaList)  {
		if ( Utilities.showYesNoMessage(
				TreenodeStringBank.treenode_MediaNode_key51.getI18n(),
				StringBank.CONFIRM.getI18n(),
				3 ) == 1 )
			return;

		int iOptions;

		// The options start from the current attribute flags with 0x01000000 added, the same bit
		// that isPinned tests.
		iOptions = getAttributeFlag();
		iOptions |= 0x01000000; // set the pin flag

		// scratchPoolSelection contains the scratch pool the user selected
		scratchPoolSelection = null;

		// use this media if no media ids were sent
		if ( mediaList == null ) {
			mediaList = new ArrayList(1);
			mediaList.add( new Integer ( getId() ) );
		}

		// prompt for the expiration time
		String Prevent_Export_Msg = TreenodeStringBank.Prevent_Export.getI18n();

		// The expiration time comes from a date dialog, and cancelling it aborts. A null list
		// means this media only.
		SelectDateTimeMediaDialog selExpTime = new SelectDateTimeMediaDialog(getContext(), null, Prevent_Export_Msg);
		selExpTime.setVisible(true);
		if ( !selExpTime.getOkFlag() )
			return;

		int getexpTime = selExpTime.getexpTime ();

		CommCellRuntimeContext.instance(getContext()).getGUIServer().pinMedia( getLibraryID(), mediaList, iOptions, getexpTime, this );
	}

	public void unpinMedia( ArrayList mediaList)
	{
		if ( Utilities.showYesNoMessage(
				TreenodeStringBank.treenode_MediaNode_key52.getI18n(),
				StringBank.CONFIRM.getI18n(),
				3 ) == 1 )
			return;

		int iOptions;

		iOptions = getAttributeFlag();
		// Unpinning clears that bit and sends expiration 0 through the same pinMedia request.
		iOptions = Utilities.removeFlagFromOption( iOptions, 0x01000000 );

		// use this media only if no media ids were sent
		if ( mediaList == null ) {
			mediaList = new ArrayList(1);
			mediaList.add( new Integer ( getId() ) );
		}

		CommCellRuntimeContext.instance(getContext()).getGUIServer().pinMedia( getLibraryID(), mediaList, iOptions, 0, this );
	}

	/**
	 * Opens the dialog that prevents or allows reuse of the given media.
	 */
	public void preventOrAllowReuse( ArrayList<MediaNode> mediaList, int prevReuseFlag ) {
			 	// The library starts from getLibrary.
			 	IdNameItem library = getLibrary();
		ArrayList newMediaList = new ArrayList();

		// within a media group, leave out shelf and exported media
		if (mediaList != null && !isShelfMedia() &&  getParent()!=null && getParent() instanceof MediaGroupNode) {
			// Within a media group, for media that are not shelf media, shelf and exported entries
			// are filtered out and the library comes from the great-grandparent. When nothing is
			// left the method returns silently, after getUnExportedMedia has shown its message.
			newMediaList = getUnExportedMedia( mediaList );

			if (newMediaList==null || newMediaList.size()==0)
				return;	// all the selected media are shelf or exported media

			if(newMediaList.size()>0 &&  getParent().getParent()!=null){
				LibraryNode libNode = (LibraryNode)getParent().getParent().getParent();
				if(libNode!=null)
					library = libNode.getIdNameItem ();
			}
		}else
		{
			// Outside a media group every node simply becomes its id, unfiltered.
			if(mediaList!=null)
			{
				MediaNode mediaNode;
				for ( Iterator iter = mediaList.iterator(); iter.hasNext(); )
				{
					mediaNode =(MediaNode) iter.next();
					newMediaList.add(Integer.valueOf(mediaNode.getId() ));
				}
			}
		}

		// Without a usable library, an information message is shown and no dialog opens.
		if ( library == null || library.getId() == 0 ) {
			Object args[] = { "Could not get library info" };
			Logger.instance().println(args);
			Utilities.showInfoMessage ( TreenodeStringBank.treenode_MediaNode_key45.getI18n (),
															     TreenodeStringBank.Cannot_Delete_Contents.getI18n () );
			return;
		}

		// scratchPoolSelection contains the scratch pool the user selected
		scratchPoolSelection = null;

		SelectSpareMediaGroupDialog dlgSelectSpareMediaGroup;

		// if JDialog has the focus, use SelectSpareMediaGroupDialog(JDilaog, ...)
		JDialog focus = (JDialog)Utilities.getModalDialogWithCurrentFocus ();

		// The spare group dialog receives the ids, !isExportedMedia() and the reuse code (127
		// prevent, 130 allow). It is parented to the focused modal dialog when there is one.
		if ( focus != null )
			dlgSelectSpareMediaGroup = new SelectSpareMediaGroupDialog(getContext(), focus, library, newMediaList, !isExportedMedia() ,prevReuseFlag);
		else
			dlgSelectSpareMediaGroup = new SelectSpareMediaGroupDialog(getContext(), BaseFrame.instance(), library, newMediaList, !isExportedMedia(), prevReuseFlag  );


		dlgSelectSpareMediaGroup.setVisible( true );
	}

	private ArrayList<Integer> getUnExportedMedia(  ArrayList<MediaNode> mediaList ) {

		// Splits the selected nodes: nodes whose library id is a shelf library id are reported,
		// and the others are kept as ids.
		ArrayList newMediaList = new ArrayList();
		ArrayList shelfsList = getShelfsList ();
		StringBuffer exportedMedia = new StringBuffer();

		// if the parent node is a media group
		if ( getParent()!=null && getParent() instanceof MediaGroupNode) {
			MediaNode mn;
			ArrayList exportMediaList = new ArrayList();
			if(mediaList!=null)
			{
				for ( Iterator iter = mediaList.iterator(); iter.hasNext(); ) {
					mn = (MediaNode) iter.next();

					// The loop stops at the first shelf media, and the nodes after it are neither
					// kept nor reported.
					if(mn.isShelfMedia ())
						break;
					
					if ( shelfsList.contains( new Integer(mn.getLibrary ().getId()) ) ) 
						exportMediaList.add (mn);
					else 
						newMediaList.add(Integer.valueOf(mn.getId() ));
				}
			}

			// if there are exported media in the list
			if(exportMediaList.size ()>0)
			{
				MediaNode mediaNode;
				for ( Iterator iter = exportMediaList.iterator(); iter.hasNext(); ) {
					mediaNode = (MediaNode) iter.next ();
					exportedMedia.append(mediaNode.toString());
					exportedMedia.append(",");
				}
				// The names are joined with commas and the last comma is replaced by a space, so
				// "A,B," becomes "A,B ".
				exportedMedia.replace(exportedMedia.length()-1,exportedMedia.length()," ");
			}
		}
		if(exportedMedia.length()>0)
		{
			// When every node was reported an error is shown; otherwise an info message lists the
			// reported names.
			if(newMediaList.size ()==0)
				Utilities.showErrorMessage(TreenodeStringBank.prevenReuse_action_ErrorMsg.getI18n());
			else
				Utilities.showInfoMessage (
						MessageFormat.format(TreenodeStringBank.prevenReuse_action_InfoMsg.getI18n (), new Object[] { exportedMedia } ));
		}
		return newMediaList;
	}

	/**
	 * Returns the ids of the shelf libraries
	 * @return shelfList
	 */
	private ArrayList<Integer> getShelfsList() {
		// The non-galaxy media node is populated when it has no children yet, then each child's id
		// is collected. Every child is cast to ShelfLibraryNode.
		ArrayList shelfList = new ArrayList();
		NonGalaxyMediaNode nonGalaxyMediNode = NonGalaxyMediaNode.instance(getContext());
		if(nonGalaxyMediNode.getLogicalChildCount ()<=0)
			nonGalaxyMediNode.populate ();

		int childCount = nonGalaxyMediNode.getLogicalChildCount ();
		for (int i = 0; i < childCount; i++ ) {
			ShelfLibraryNode sn = (ShelfLibraryNode )nonGalaxyMediNode.getLogicalChildAt ( i );
			shelfList.add( new Integer(sn.getId ()) );
		}
		return shelfList;
	}

	///////////////////////////////////////////////////////////////////////////////
	// end of section that contains methods related to Media operation
	///////////////////////////////////////////////////////////////////////////////

	public void writeData(int requestId, UTFOuputStream os, int command) {
		// Writes a body only for command 59. A level value chosen from operationItem comes first:
		// 4 for codes 2 and 59, 6 for 18, 5 for 41, nothing otherwise. Then come a zero commcell
		// id, the library id, the media id, the move ids for code 18, and finally operationItem.
		// An exception is logged, and the remaining items are not written.
		if ( command == 59 ) {
			try {
				// setting the command level we're operating on
				switch ( operationItem ) {
					case 2 :
					case 59 :
						os.writeInt(4);
						break;

					case 18 :
						os.writeInt(6);
						break;

					case 41 :
						os.writeInt(5);
						break;

					default :
						break;
				}

				// setting the commcell id (0 for now)
				os.writeIDItem(4106, 0);
				Object arg1[] = { "CommCell ID=", 0 };
				Logger.instance().println(arg1);

				// getLibraryID may walk the tree here; it yields 0 when no library resolves.
				int libId = getLibraryID();
				// setting the library id
				os.writeIDItem(4108, libId);
				Object arg2[] = { "Library ID=", libId };
				Logger.instance().println(arg2);

				// setting the media id
				os.writeIDItem(4114, getId());
				Object arg3[] = { "Media ID=", getId() };
				Logger.instance().println(arg3);

				// For code 18 the source library is the parent's id only for spare media, and 0
				// otherwise. scratchPoolSelection must be set beforehand and is cleared after use.
				switch ( operationItem ) {
					case 41 : {
						// media retention: do nothing
						break;
					}

					case 18 : {
						// move media: set the source library
						if ( isSpareMedia() )
							os.writeIDItem(4109, ((CommNetTreeNode)getParent()).getId());
						else
							os.writeIDItem(4109, 0);

						//set the dst library
						os.writeIDItem(4111, scratchPoolSelection.getId());

						scratchPoolSelection = null;

						break;
					}
					case 2 :
					case 59 : {
						break;
					}

					default:
						break;
				}

				os.writeIDItem(4001, operationItem);
			}
			catch ( Exception e ) {
				Object arg1[] = { "MediaNode::writeData () exception : ", e };
				Logger.instance().println(arg1);
			}
		}
	}

	public void loadChildren ( ) {
		// Loading children of a media node means fetching its properties.
		loadFromServer ();
	}

	/** Requests the media properties from the server */
	@Override
	public void loadFromServer () {
		// The table is created or cleared before the request, so values from an earlier load never
		// mix with new ones. The reply is handled in update, which fills the table.
		if ( displayProperties == null )
			displayProperties = new Hashtable();
		else
			displayProperties.clear();

		RuntimeContext.setRequestStatusMessage ( );

		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMediaProperties(  getId(), this );
	}

	@Override
	public void update(Observable observable, Object object)
	{
		// Message type 8 ends an exchange: the lock is released, explorers are notified, and
		// progress and status are reset. Type 9 carries data, split by subtype: 1024 for operation
		// replies, 9598 for media refresh pick and unpick results, anything else for media
		// properties. Any other type is ignored.
		GUIMessageIterator messageIterator = (GUIMessageIterator) object;
		int type = messageIterator.getType();

		switch(type)
		{
			
		case 8: // GUI Serve ended
			releaseLock();
			notifyAllExplorers(-1);
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			RuntimeContext.resetStatusMessage();
			break;

		case 9: // GUI Serve Read
			try
			{
				Object[] tmp2 = new Object[2];
				tmp2[0] = "noOfItems=";
				tmp2[1] = new Integer(messageIterator.getNoOfItems());
				Logger.instance().println(tmp2);
				int subType = messageIterator.getSubType();
				
				// response to a requested operation
				if(subType == 1024)
				{
					// An operation id item (4001) must come before the response items it applies
					// to. A response item (2051) read before any 4001 is judged with -1.
					int operationID = -1;
					RuntimeContext.setResponseStatusMessage();

					while(messageIterator.next())
					{
						int itemType = messageIterator.getItemType();
						tmp2 = new Object[4];
						tmp2[0] = "Received type=";
						tmp2[1] = new Integer(itemType);
						tmp2[2] = ";size=";
						tmp2[3] = new Integer(messageIterator.getItemSize());
						Logger.instance().println(tmp2);

						if(itemType == 4001)
						{
							operationID = messageIterator.readInt();
						}
						else if(itemType == 2051)
						{
							int responseID = messageIterator.readInt();
							Object[] temp = { "RESPONSEID: " + responseID };
							Logger.instance().println(temp);
							temp = new Object[] { "OPERATION ID: " + operationID };
							Logger.instance().println(temp);

							// The message text follows the response id and is shown only for a
							// zero response.
							String message = messageIterator.getUTFString();		
						
							// successful mount needs no further handling
							if (operationID == 41 && responseID != 0)
							{
							    temp = new Object[] { "Receives success for GUIMessage.OPERATION_MOUNT" };
							    Logger.instance().println(temp);
								continue;
							}

							// a zero response is an error for any operation
							if(responseID == 0)
							{
								temp = new Object[] { "\n\nIN RESPONSE -> 0" };
								Logger.instance().println(temp);
								Utilities.showErrorMessage(message);
							}
							else if(operationID == 5 ||
								operationID == 18 ||
								operationID == 15 ||
								operationID == 140 ||
								operationID == 43 ||
								operationID == 91 ||
								operationID == 66 ||
								operationID == 59 ||
								operationID == 2 ||
								operationID == 74 ||
								operationID == 76 ||
								operationID == 114 ||
								operationID == 42 ||
								operationID == 147 ||
								operationID == 123 ||
								operationID == 166 ||
								operationID == 165 ||
								operationID == 133 ||
								operationID == 102 ||
								operationID == 144 ||
								operationID == 169 ||
								operationID == 163 ||
								operationID == 164)
							{
								// Success for a listed operation refreshes the caller dialog and
								// reloads a loaded parent. It then calls refreshDestinationGroup,
								// which acts only for 66.
								temp = new Object[] { "Receives success for operationId=", new Integer(operationID) };
								Logger.instance().println(temp);
								refreshCallerDialog();
								if(getParent() != null && !((CommNetTreeNode)getParent()).isVirgin()&& !((CommNetTreeNode)getParent()).isLoading()){
								  ((CommNetTreeNode)getParent()).reloadChildren();
								}
								refreshDestinationGroup(operationID);
								// For 114 and 42 the remembered drive is reloaded, and then so are
								// the related library views. The drive node must have been set, as
								// unloadMedia does.
								if (operationID == 114 || operationID == 42)
								{
									if(!getTempDriveNode().isVirgin() && !getTempDriveNode().isLoading())
										getTempDriveNode().reloadChildren();
									reloadDriveInMasterDrivePool();
								}
							}
						}
					}
					RuntimeContext.resetStatusMessage();
				}

				// refresh pick/unpick response for selected media
				else if(subType == 9598)
				{
					// Each record is built when item 9601 arrives, from the latest selected (9599)
					// and required (9600) items. The sequence 9599, 9600, 9601, 9601 thus yields
					// two records sharing the same media items.
					RuntimeContext.setResponseStatusMessage();
					int operationId = 0;
					ArrayList refreshInfoList = new ArrayList();
					IdNameItem selectedMediaItem = null;
					IdNameItem requiredMediaItem = null;
					long reasonOrReconfirmId = 0;
					while(messageIterator.next())
					{
						int itemType = messageIterator.getItemType();
						
						tmp2 = new Object [] {"Recieved type=" + itemType + "; size=" + messageIterator.getItemSize()}; 
						Logger.instance().println(tmp2);
					
						switch (itemType) {
						
							case 4001 :
								operationId = messageIterator.readInt();
								tmp2 = new Object [] {"OperationId=", new Integer(operationId)} ;
								Logger.instance().println(tmp2);
								break;
							
							case 9599 :
								selectedMediaItem = messageIterator.getIdUtf8NameItem();
								tmp2 = new Object[] {"Selected Media Id=", selectedMediaItem.getId(), ";Name=", selectedMediaItem.getName()};
								Logger.instance().println(tmp2);
								break;
								
							case 9600 : 
								requiredMediaItem = messageIterator.getIdUtf8NameItem();
								tmp2 = new Object[] {"Required Media Id=", requiredMediaItem.getId(), ";Name=", requiredMediaItem.getName()};
								Logger.instance().println(tmp2);
								break;
						
							case 9601 : 
								reasonOrReconfirmId = messageIterator.readLong();
								tmp2 = new Object[] {"Reason or Reconfirm Id=", new Long(reasonOrReconfirmId)};
								Logger.instance().println(tmp2);
								MediaRefreshPickUnpickResponseDialog.MediaRefreshMediaInfo mediaRefreshInfo = new MediaRefreshPickUnpickResponseDialog.MediaRefreshMediaInfo(selectedMediaItem, requiredMediaItem, reasonOrReconfirmId);
								refreshInfoList.add(mediaRefreshInfo);
								break;

							default:
								break;
						}
					}
					
					// The result dialog opens only when at least one record was built, and the
					// caller dialog is refreshed after it.
					if(!refreshInfoList.isEmpty())
					{
						//show the dialog
						JDialog modalDialog = (JDialog) Utilities.getModalDialogWithCurrentFocus();
						new MediaRefreshPickUnpickResponseDialog(getContext(), 
																modalDialog, 
																this, 
																operationId,
																refreshInfoList).setVisible(true);
						refreshCallerDialog();
					}
					
				
				}
				// main media item read
				else
				{
					// A properties reply can arrive before any loadFromServer, so the table is
					// created here when missing.
					if(displayProperties == null)
						displayProperties = new Hashtable();

					RuntimeContext.setResponseStatusMessage();
					// The description is reset before reading because item 8158 may arrive in
					// several pieces, which are appended in order.
					description = UTF8String.emptyString;
					while(messageIterator.next())
					{
						int itemType = messageIterator.getItemType();
						tmp2 = new Object[] {"Recieved type=" + itemType + "; size=" + messageIterator.getItemSize()};
						Logger.instance().println(tmp2);
						long capacity = 0;
						int	size = 0;

						switch(itemType) 
						{
							case 2250 : // media id
							setId(messageIterator.readInt());
							tmp2 = new Object[2];
							tmp2[0] = "recevied media id=";
							tmp2[1] = new Integer(getId());
							Logger.instance().println(tmp2);
							break;
							
							case 2252 : // media status
							// For keyed items, arguments are evaluated left to right, so the first
							// int read becomes the key suffix. Status read with id 3, for example,
							// is stored under STATUS followed by "3".
							String status = addDisplayProperty(STATUS, messageIterator.readInt(), messageIterator.getUTFString()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media status= ";
							tmp2[1] = status;
							Logger.instance().println(tmp2);
							break;
							
							case 8385 :
							String mediaReason = addDisplayProperty(MEDIA_BAD_REASON_STRING_ITEM, messageIterator.getUTFString()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "MEDIA_BAD_REASON_STRING_ITEM= ";
							tmp2[1] = mediaReason;
							Logger.instance().println(tmp2);
							break;
							
							case 8386 :
							String volumeFull = addDisplayProperty(VOLUME_FULL_REASON_ITEM, messageIterator.readInt(), messageIterator.getUTFString()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "VOLUME_FULL_REASON_ITEM= ";
							tmp2[1] = volumeFull;
							Logger.instance().println(tmp2);
							break;
							
							case 2255 : // media type
							String mediaType = addDisplayProperty(MEDIA_TYPE, messageIterator.getUTFString()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media type=";
							tmp2[1] = mediaType;
							Logger.instance().println(tmp2);
							break;
							
							case 2257 : // media format, preceded by an unused int
							capacity = messageIterator.readInt();
							String format = addDisplayProperty(MEDIA_FORMAT, messageIterator.getUTFString()).toString();	
							tmp2 = new Object[2];
							tmp2[0] = "media format=";
							tmp2[1] = format;
							Logger.instance().println(tmp2);
							break;
							
							case 2258 : // media capacity
							capacity = messageIterator.readLong();
							size = messageIterator.readInt();
							// Size items carry a long value followed by an int. The int becomes
							// the key suffix and the long the stored value.
							String tCapacity = addDisplayProperty(CAPACITY, size, new Long(capacity)).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media capacity=";
							tmp2[1] = tCapacity;
							Logger.instance().println(tmp2);
							break;
							
							case 2259 : // media space left
							capacity = messageIterator.readLong();
							size = messageIterator.readInt();
							String space = addDisplayProperty(SPACE_LEFT, size, new Long(capacity)).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media space=";
							tmp2[1] = space;
							Logger.instance().println(tmp2);
							break;
							
					
							case 2260 : // first write time
							String primaryKey = addDisplayProperty(FIRST_WRITE, messageIterator.readInt(), messageIterator.getUTFString()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media firstWriteTime=";
							tmp2[1] = primaryKey;
							Logger.instance().println(tmp2);
							break;
							
							case 2261 : // last write time
							// Both ints are read in order: first the key suffix, then the value
							// boxed as an Integer.
							String lastWriteTime = addDisplayProperty(LAST_WRITE, messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media lastWriteTime=";
							tmp2[1] = lastWriteTime;
							Logger.instance().println(tmp2);
							break;
							
							case 2263 : // last read time
							String lastReadTime = addDisplayProperty(LAST_READ, messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media lastReadTime=";
							tmp2[1] = lastReadTime;
							Logger.instance().println(tmp2);
							break;
								
							case 8222 : // mount count
							String mountCount = addDisplayProperty(MEDIA_MOUNTS, messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media mounts=";
							tmp2[1] = mountCount;
							Logger.instance().println(tmp2);
							break;
							
							case 8223 : // soft errors
							String softError = addDisplayProperty(SOFT_ERRORS, messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media soft errors=";
							tmp2[1] = softError;
							Logger.instance().println(tmp2);
							break;

							case 8224 : // hard errors
							String hardError = addDisplayProperty(HARD_ERRORS, messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media hard errors=";
							tmp2[1] = hardError;
							Logger.instance().println(tmp2);
							break;
							
							case 8225 : // logical bytes
							capacity = messageIterator.readLong();
							size = messageIterator.readInt();
							String logicalBytes = addDisplayProperty(LOGICAL_BYTES, size, new Long(capacity)).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media logical bytes=";
							tmp2[1] = logicalBytes;
							Logger.instance().println(tmp2);
							break;
							
							case 8226 : // physical bytes
							capacity = messageIterator.readLong();
							size = messageIterator.readInt();
							String physicalBytes = addDisplayProperty(PHYSICAL_BYTES, size, new Long(capacity)).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media physical bytes=";
							tmp2[1] = physicalBytes;
							Logger.instance().println(tmp2);
							break;
							
							case 2254 : // media location
							SortedMediaIdIdNameItem location = messageIterator.getSortedMediaIdIdNameItem();
							// setLocation rebuilds the row at once, and explorers are notified
							// before the remaining items are read.
							setLocation(location);
							notifyAllExplorers(-1);
							tmp2 = new Object[1];
							tmp2[0] = "media location;first id=" + location.getFirstId() + "second id=" + location.getSecondId() + ";slotname=" + location;
							Logger.instance().println(tmp2);
							break;
							
							case 8230 : // number of sides
							String noOfSides = addDisplayProperty(SIDE_COUNT, new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media noOfSides=";
							tmp2[1] = noOfSides;
							Logger.instance().println(tmp2);
							break;
							
							case 8362 :
							capacity = messageIterator.readLong();
							int netSize = messageIterator.readInt();
							String netCapacity = addDisplayProperty(TOTAL_CHUNK_SIZE, netSize, new Long(capacity)).toString();
							tmp2 = new Object[2];
							tmp2[0] = "MEDIA_SIDE_TOTAL_CHUNK_SIZE_PROPERTY_ITEM = ";
							tmp2[1] = netCapacity;
							Logger.instance().println(tmp2);
							break;
							
							case 8275 : // scratch pool
							Object scratchPoolInfo = addDisplayProperty(SCRATCH_POOL_INFO, messageIterator.getIdNameItem());
							tmp2 = new Object[2];
							tmp2[0] = "media scratchPoolInfo;name=";
							tmp2[1] = scratchPoolInfo;
							Logger.instance().println(tmp2);
							break;
							
							case 8221 : // side name
							String sideName = addDisplayProperty(SIDE_NAME, messageIterator.readInt(), messageIterator.getUTFString()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media side name=";
							tmp2[1] = sideName;
							Logger.instance().println(tmp2);
							break;
							
							case 8220 : // deprecated flag
							String deprecatedFlag = addDisplayProperty(DEPRECATED_FLAG, messageIterator.getIdNameItem()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media deprecatedFlag=";
							tmp2[1] = deprecatedFlag;
							Logger.instance().println(tmp2);
							break;
							
							case 9139 :
							String markerCount = addDisplayProperty("FILE_MARKER_COUNT", messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "MEDIA_SIDE_FILE_MARKER_COUNT: ";
							tmp2[1] = markerCount;
							Logger.instance().println(tmp2);
							break;
							
							case 8217 : // unique id
							String uniqueId = addDisplayProperty(UNIQUE_ID, messageIterator.getUTFString()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media uniqueId=";
							tmp2[1] = uniqueId;
							Logger.instance().println(tmp2);
							break;
							
							case 8218 : // creation time
							String creationTime = addDisplayProperty(CREATION_TIME, new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media creationTime=";
							tmp2[1] = creationTime;
							Logger.instance().println(tmp2);
							break;
							
							case 8219 : // last export time
							String exportTime = addDisplayProperty(LAST_EXPORT_TIME, new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media lastExportTime=";
							tmp2[1] = exportTime;
							Logger.instance().println(tmp2);
							break;
								
							case 8158 : // description, may arrive in several pieces
								String value = messageIterator.getUTFString();
								tmp2 = new Object[] {"\nMEDIA_DESCRIPTION_ITEM= " + value} ;
								Logger.instance().println(tmp2);
								// Appended rather than stored, so a description split across
								// several items comes out whole.
								description += value;
							break;
							
							case 2264 : // media volume
							String mediaVolume = addDisplayProperty(MEDIA_VOLUME, messageIterator.readInt(), messageIterator.getUTFString()).toString();
							tmp2 = new Object[2];
							tmp2[0] = "media volume= ";
							tmp2[1] = mediaVolume;
							Logger.instance().println(tmp2);
							break;
							
							case 2249 :
							String readCount = addDisplayProperty(READ_COUNT, messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "MEDIA_READ_COUNT_PROPERTY_ITEM=";
							tmp2[1] = readCount;
							Logger.instance().println(tmp2);
							break;
							
							case 2248 :
							String writeCount = addDisplayProperty(WRITE_COUNT, messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "MEDIA_WRITE_COUNT_PROPERTY_ITEM=";
							tmp2[1] = writeCount;
							Logger.instance().println(tmp2);
							break;
							
							case 2247 :
							String reuseCount = addDisplayProperty(REUSE_COUNT, messageIterator.readInt(), new Integer(messageIterator.readInt())).toString();
							tmp2 = new Object[2];
							tmp2[0] = "MEDIA_REUSE_COUNT_PROPERTY_ITEM= ";
							tmp2[1] = reuseCount;
							Logger.instance().println(tmp2);
							break;
							
							case 2251 : // barcode
							// The barcode replaces the node's display text through the user
							// object.
							setBarCode(messageIterator.getUTFString());
							tmp2 = new Object[1];
							tmp2[0] = "barCode=";
							Logger.instance().println(tmp2);
							break;
					
							case 8274 : // attribute flag
							// Assigned directly rather than through setAttributeFlag, so the row
							// is not rebuilt per item. The single updateProperties after the loop
							// rebuilds it with the new bits.
							attributeFlag = messageIterator.readInt();
							tmp2 = new Object[2];
							tmp2[0] = "media attribute flag= ";
							tmp2[1] = new Integer(attributeFlag);
							Logger.instance().println(tmp2);
							break;
							
							case 2231 : // storage policy
							IdNameItem mediaGroup = messageIterator.getIdNameItem();
							addDisplayProperty(STORAGE_POLICY, mediaGroup);
							tmp2 = new Object[] {"media groupId=", mediaGroup.getId(), ";groupName=", mediaGroup.getName()};
							Logger.instance().println(tmp2);
							break;
							
							case 8262 : // library
							IdNameItem inode = messageIterator.getIdNameItem();
							// Also sets mLibrary, which getLibrary and getLibraryID prefer over
							// the tree, and stores the item under LIBRARY_INFO.
							setLibrary(inode);
							Object library = addDisplayProperty(LIBRARY_INFO, inode);
							tmp2 = new Object[2];
							tmp2[0] = "media library name=";
							tmp2[1] = library;
							Logger.instance().println(tmp2);
							break;

							case 8452 : // library the media resides in
							mLibraryResided = messageIterator.getIdNameItem();
							tmp2 = new Object[2];
							tmp2[0] = "media library resided name = " ;
							tmp2[1] = mLibraryResided.getName();
							Logger.instance().println(tmp2);
							break;

							case 8453 : // library of last access
							mLibraryLastAccess = messageIterator.getIdNameItem();
							tmp2 = new Object[2];
							tmp2[0] = "media library last access name = " ;
							tmp2[1] = mLibraryLastAccess.getName();
							Logger.instance().println(tmp2);
							break;
							
							case 8450 : // appendable media
							// The flag is read before the time, matching the order in which the
							// item carries them.
							m_AppendableMedia = messageIterator.readInt();
							m_AppendableMediaTime = messageIterator.readInt();
							tmp2 = new Object[2];
							tmp2[0] = "AppendableMedia = " ;
							tmp2[1] = new Integer(m_AppendableMedia);
							Logger.instance().println(tmp2);

							tmp2 = new Object[2];
							tmp2[0] = "AppendableMediaTime = " ;
							tmp2[1] = new Integer(m_AppendableMediaTime);
							Logger.instance().println(tmp2);
							break;
							
							case 9493 : // extended attribute flag
							extendedAttribFlag = messageIterator.readInt();
							tmp2 = new Object[2];
							tmp2[0] = "media extened attribute flag= ";
							tmp2[1] = new Integer(extendedAttribFlag);
							Logger.instance().println(tmp2);
							break;
							
							case 9792 : // status reason
							// Assigned directly, without the rebuild that setMediaStatusReasonItem
							// performs; the rebuild after the loop covers it.
							mediaStatusReasonItem = messageIterator.getIdNameItem();
							tmp2 = new Object[2];
							tmp2[0] = "media Status reason= " ;
							tmp2[1] = mediaStatusReasonItem;
							Logger.instance().println(tmp2);
							break;

							case 8015 : // storage policy copy
							IdNameItem mediaCopy = messageIterator.getIdNameItem();
							addDisplayProperty(STORAGE_POLICY_COPY, mediaCopy);
							tmp2 = new Object[] {"media copyid=", mediaCopy.getId(), ";copyName=", mediaCopy.getName()};
							Logger.instance().println(tmp2);
							break;
							
							case 8424 :		
							IdNameItem mediaExportFlag = messageIterator.getIdNameItem();
							addDisplayProperty(MEDIA_EXPORTABLE_FLAG_ITEM, mediaExportFlag);
							tmp2 = new Object[2];
							tmp2[0] = "MEDIA_EXPORTABLE_FLAG_ITEM=" ;
							tmp2[1] = mediaExportFlag;
							Logger.instance().println(tmp2);
							break;
							
							case 8495 :		
							IdIdItem idIdItem = messageIterator.getIdIdItem();							
							// A later rebuild uses this pair in
							// getMediaExportableAndAtVmsAsString.
							setMediaExportableAndAtVms(idIdItem);
							tmp2 = new Object[1];
							tmp2[0] = "MEDIA_EXPORTABLE_AND_AT_VMS_ITEM id1 = " + idIdItem.getFirstId() 
							+ " id2 = " +  idIdItem.getSecondId();							
							Logger.instance().println(tmp2);
							break;
							
							case 8107 : // media container
							IdNameItem mContainer = messageIterator.getIdNameItem();						
							tmp2 = new Object[1];
							tmp2[0] = "CONTAINER_ITEM Id = " + mContainer.getId() +
								" Name = " + mContainer.getName();
							Logger.instance().println(tmp2);
							// setMediaContainer rebuilds the row immediately.
							setMediaContainer(mContainer);
							break;
							
							case 8573 : // last export location
							final IdNameItem lastExportLocation = messageIterator.getIdNameItem();
							setLastExportLocation(lastExportLocation);
							tmp2 = new Object[1];
							tmp2[0] = "\nMEDIA_LAST_EXPORT_LOCATION_ITEM: " + lastExportLocation;
							Logger.instance().println(tmp2);
							break;
																				  			
							case 9151 : // stream number and client job id
							// Only the second id is kept, in both the table and the field. The job
							// and client ids are read but not stored.
							final IdIdIdItem streamNumberAndClientJobId = messageIterator.getIdIdIdItem();
							final int jobID = streamNumberAndClientJobId.getFirstId();
							final int streamNumber = streamNumberAndClientJobId.getSecondId();
							final int clientID = streamNumberAndClientJobId.getThirdId();
							addDisplayProperty("STREAM_NUMBER",new Integer(streamNumber)).toString();
							setStreamNumber(streamNumber);
							break;
							
							case 9168 : // commcell
								IdIdNameItem commCellItem = messageIterator.getIdIdNameItem();
								// The received name is replaced by the client display name
								// computed from the first id and that name.
								commCellItem.setName(Utilities.getClientDisplayName(getContext(), new IdNameItem(commCellItem.getFirstId(), commCellItem.getName())));
								setCommCellItem(commCellItem);
							break;
							
							case 9169 : // DB media attributes
								IdIdItem dbPhysicalPropItem = messageIterator.getIdIdItem();
								setDBMediaAttributesItem(dbPhysicalPropItem);
							break;
							case 9202 : // pin expiration time
								// Raw time kept as is; getPinExpirationTime formats it on demand.
								setPinExpirationTime(messageIterator.readInt());
								tmp2 = new Object[2];
	                            tmp2[0] = "PIN_EXPIRE_TIME: " ;
	                            tmp2[1] = new Integer(pinExpirationTime);
	                            Logger.instance().println(tmp2);
	                            break;

							default:
							break;
						}	
						// Progress advances once per item read.
						RuntimeContext.setProgress(messageIterator);
					}
		            // One row rebuild after all items, picking up the new flags, location and
		            // container.
		            updateProperties();
				}
			} 
			catch(IOException e)
			{
				 e.printStackTrace();
			}
				break;
		
			default:;	
		
		}
		
	}

    public boolean syncLock()
    {
        return lock.getLock(this);
    }

    public void cancelLock()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public void setId(int id) {
        Id = id;
    }

    public IdNameItem getParentGroup() {
        // Reads displayProperties directly. displayProperties is null until loadFromServer or a
        // properties reply creates it, so a load must have happened first.
        return (IdNameItem) displayProperties.get(STORAGE_POLICY);
    }

    public IdNameItem getPolicyCopy() {
        return (IdNameItem)displayProperties.get(STORAGE_POLICY_COPY);
    }

    public void setLocation(SortedMediaIdIdNameItem location)
    {
        this.location = location;
        // Rebuilds the row so the location column follows the new item.
        updateProperties();
    }

    //in some cases location is updated in updateProperties method itself
    //so need to set location without calling updateProperties 
    public void setLocationNoUpdate(SortedMediaIdIdNameItem location)
    {
        this.location = location;
    }

    /** Method to get unique Id for the media.
     * @return UniqueId String 
     */
    public String getUniqueId()
    {    
        // getDisplayPropertyStr throws a NullPointerException when the key is absent, so this is
        // valid only after a reply that carried item 8217.
        return getDisplayPropertyStr(UNIQUE_ID);
    }

    public SortedMediaIdIdNameItem getLocation() {
        return location;
    }

    public String getBarCode() {
        // The barcode is the node's display text, which item 2251 sets through setBarCode.
        return toString();
    }

    public void setBarCode(String barCode) {
        setUserObject(barCode);
    }

    public String getMediaType(){
        return getDisplayPropertyStr(MEDIA_TYPE);
    }

    public String canMediaExportable() {
        // Returns the name of item 8424 when it was received, otherwise not applicable.
        IdNameItem displayProperty = (IdNameItem) getDisplayProperty(MEDIA_EXPORTABLE_FLAG_ITEM);
        if (displayProperty != null) {
            return displayProperty.getName();
        }
        return StringBank.NOT_APPLICABLE.getI18n();
    }

    public String isMediaRequiredByAuxCopy() {
        IdNameItem displayProperty = (IdNameItem) getDisplayProperty(MEDIA_EXPORTABLE_FLAG_ITEM);
         // A positive id yields No and zero or a negative id yields Yes; a missing item yields not
         // applicable.
         if (displayProperty != null) {
            return (displayProperty.getId() > 0) ?
                    StringBank.NO.getI18n() : StringBank.YES.getI18n();
         }

         return StringBank.NOT_APPLICABLE.getI18n();
    }

    public String getMediaFormat(){
        return getDisplayPropertyStr(MEDIA_FORMAT);
    }

    public int getCreationTime() {
        // Unboxing fails when the matching item was never received, so these getters need a prior
        // properties load.
        return ((Integer) displayProperties.get(CREATION_TIME)).intValue();
    }

    public int getLastExportTime() {
        return ((Integer) displayProperties.get(LAST_EXPORT_TIME)).intValue();
    }

    public IdNameItem getDeprecatedFlag() {
        return (IdNameItem) displayProperties.get(DEPRECATED_FLAG);
    }

    public int getNoOfSides(){
        return ((Integer)displayProperties.get(SIDE_COUNT)).intValue();
    }

    public int getStreamNumber(){
        // Reads the value stored from item 9151. getStreamNumberNoDisplay returns the field copy
        // instead, which defaults to 0 without throwing.
        return ((Integer)displayProperties.get("STREAM_NUMBER")).intValue();
    }

    public Object addDisplayProperty(String key,int id,Object value){
        // Key and id are concatenated into one key, so key "A" with id 2 is stored as "A2". Both
        // overloads return the value, which update logs.
        displayProperties.put(key + id,value);
        return value;
    }

    public Object addDisplayProperty(String key,Object value){

        displayProperties.put(key,value);
        return value;
    }

    public Object getDisplayProperty(String key,int id){
        return(displayProperties.get(key + id));
    }

    public Object getDisplayProperty(String key){
        return(displayProperties.get(key));
    }

    public String getDisplayPropertyStr(String key,int id){
        // Like the keyed add, the lookup key is the key with the id appended; an absent entry
        // throws on toString.
        return(displayProperties.get(key + id).toString());
    }

    public String getDisplayPropertyStr(String key){
        return(displayProperties.get(key).toString());
    }

    public void setPinExpirationTime(int pinExpirationTime)
    {
        this.pinExpirationTime =pinExpirationTime;
    }

    public String getPinExpirationTime() {
        // Positive times are formatted as dates and -1 means never. Zero and any other negative
        // value show not applicable.
        if (pinExpirationTime>0)
        {
            return Utilities.getFormattedDateFromUnixTime(pinExpirationTime);
        }
        else if (pinExpirationTime==-1)
        {
            return TreenodeStringBank.Never.getI18n();
        }
        return StringBank.N_SLASH_A.getI18n();
    }

    public void populate()
    {
        // isVirgin is set back after loading, so checks such as !isVirgin() before reloadChildren
        // see this node as not loaded.
        super.populate();
        isVirgin = true;
    }

    public static boolean showExportMessage(){
        int yesNo =  Utilities.showOKCancelMessage(TreenodeStringBank.treenode_MediaNode_key25.getI18n()
                                                   + TreenodeStringBank.treenode_MediaNode_key26.getI18n(),
                                                   StringBank.EXPORT_MEDIA.getI18n(),2 );

        // Only answer 0 confirms; anything else, cancel included, refuses.
        if(yesNo == 0){
            return true;
        }

        return false;
    }

    public static boolean showBlindMediaExportMessage(){
        // Same answer rule as showExportMessage, with a three-part warning text.
        int yesNo =  Utilities.showOKCancelMessage(TreenodeStringBank.treenode_MediaNode_key27.getI18n()
                                                   + TreenodeStringBank.treenode_MediaNode_key28.getI18n()
                                                   + TreenodeStringBank.treenode_MediaNode_key29.getI18n(),
                                                   StringBank.EXPORT_MEDIA.getI18n(),2 );

        if(yesNo == 0){
            return true;
        }

        return false;
    }

    public void setTempDriveNode(LDriveNode drivenode)
    {
        this.tempdrivenode = drivenode;
    }

    public LDriveNode getTempDriveNode()
    {
        return this.tempdrivenode;
    }

    public void reloadDriveInMasterDrivePool()
    {
        // The remembered drive must be set, since its item is read first. Nothing else happens
        // unless the parent is a library group.
        IdNameItem driveIdNameItem = tempdrivenode.getIdNameItem();

        if(getParent()!=null && getParent() instanceof MediaInLibraryGroupNode)
        {
            LibraryNode  library = getLibraryNode();

            if(library != null)
            {
                for(int i= 0; i<library.getChildCount();i++)
                {
                    CommNetTreeNode nextChild = (CommNetTreeNode)library.getChildAt(i);

                    // Every loaded child of the library except the two media-group views is
                    // reloaded. Inside the master drive pool, only the drive with the remembered
                    // drive's name is reloaded.
                    if(!nextChild.isVirgin() && !nextChild.isLoading()
                       && !nextChild.toString().equalsIgnoreCase(LibraryNode.MEDIA_BY_LOCATION)
                       && !nextChild.toString().equalsIgnoreCase(LibraryNode.MEDIA_BY_GROUPS))
                    {
                        if(nextChild instanceof MasterDrivePoolNode)
                        {
                            LDriveNode tempDrive = (LDriveNode)nextChild.getChildOfName(driveIdNameItem.getName());

                            if(tempDrive!=null && !tempDrive.isVirgin() && !tempDrive.isLoading())
                               tempDrive.reloadChildren();

                        }
                        else if(!nextChild.isVirgin() && !nextChild.isLoading())
                            nextChild.reloadChildren();
                    }
                }
            }
        }
    }

    public void refreshDestinationGroup(int assignType)
    {
        // Only code 66, which markBad sends, has an effect: every loaded DeprecatedGroupNode among
        // the siblings of the parent is reloaded. Other codes do nothing.
        switch(assignType)
        {
            case 66:
            {
                if(getParent()!=null)
                {
                    CommNetTreeNode subType = (CommNetTreeNode)getParent().getParent();
                    if (subType!=null)
                    {
                        for(int i=0; i<subType.getChildCount();i++)
                        {
                            CommNetTreeNode nextChild = (CommNetTreeNode)subType.getChildAt(i);
                            if(nextChild instanceof DeprecatedGroupNode)
                            {
                                DeprecatedGroupNode destination = (DeprecatedGroupNode)subType.getChildAt(i);
                                if(!destination.isVirgin() && !destination.isLoading())
                                {
                                    destination.reloadChildren();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    public int getMediaId()
    {
        return mediaId;
    }

    public void setMediaId(int mediaId)
    {
        this.mediaId = mediaId;
    }

    public void setSlotType(int slotType)
    {
        this.slotType = slotType;
    }

    public int getSlotType()
    {
        return slotType;
    }

    /*
     * Method to set the export location for this particular Media that was previously exported.
     *
     * @param - IdNameItem - slot location of last export,
    */

    public void setLastExportLocation(IdNameItem item)
    {
        this.lastExportLocation = item;
    }

    public IdNameItem getLastExportLocation()
    {
        return this.lastExportLocation;
    }

    public void setStoragePolicyItem(IdNameItem parentPolicy)
    {
        this.storagePolicyItem = parentPolicy;
    }

    public IdNameItem getStoragePolicyItem()
    {
        return this.storagePolicyItem;
    }

    public void setStoragePolicyCopyItem(IdNameItem copyItem)
    {
        this.storagePolicyCopyItem = copyItem;
        updateProperties();
    }

    public IdNameItem getStoragePolicyCopyItem()
    {
        return storagePolicyCopyItem;
    }

    public void setStoragePolicyCopyTypeItem(IdNameItem copyTypeItem)
    {
        this.storagePolicyCopyTypeItem = copyTypeItem;
        updateProperties();
    }

    public IdNameItem getStoragePolicyCopyTypeItem()
    {
        return storagePolicyCopyTypeItem;
    }

    public void setReusageCounter(int counter)
    {
        this.reusageCounter = counter;
    }

    public void setErrorsCounter(MediaErrorCounterItem item)
    {
        // Side A counters are always taken. Side B counters are taken only for optical media,
        // whose tooltip lists hard errors for both sides before soft errors for both.
        this.softerrorsCounter_A = item.getfirstId();
        this.harderrorsCounter_A = item.getsecondId();        
      
        if(isOpticalMedia())
        {
            this.softerrorsCounter_B = item.getthirdId();
            this.harderrorsCounter_B = item.getfourthId();
            
            setToolTipForTable(TreenodeStringBank.Hard_Errors7_Side_A7.getI18n()
                            + " " + this.harderrorsCounter_A 
                          + TreenodeStringBank._5_Side_B7.getI18n()
                            + " " + this.harderrorsCounter_B 
    				  + TreenodeStringBank._27___Soft_Errors7_Side_A7.getI18n()
                            + " " + this.softerrorsCounter_A	
				      + TreenodeStringBank._5_Side_B7.getI18n()
                            + " " + this.softerrorsCounter_B);
        }
        else
        {
            // Single-sided tooltip: hard errors, then soft errors, for side A only.
            setToolTipForTable(TreenodeStringBank.Hard_Errors7.getI18n()
                            + " " + this.harderrorsCounter_A
                          + TreenodeStringBank._5_Soft_Errors7.getI18n()
                            + " " + this.softerrorsCounter_A);
        }
    }

    public int getReusageCounter()
    {
        return reusageCounter;
    }

    public void setNumberOfExtendedRetentionJobs (int numberOfJobs)
    {
        this.numExtendedRetentionJobs = numberOfJobs;
    }

    public int getNumberOfExtendedRetentionJobs()
    {
        return this.numExtendedRetentionJobs;
    }

    public void setSequence(IdIdIdItem item)
    {
        this.sequenceItem = item;
    }

    public IdIdIdItem getSequence()
    {
        return this.sequenceItem;
    }

    public void setStreamNumber(int streamNumber)
    {
        this.streamNumber = streamNumber;
    }

    public int getStreamNumberNoDisplay() {
       // Returns the field set by setStreamNumber, unlike getStreamNumber, which reads
       // displayProperties.
       return this.streamNumber;
    }

    public void setDBMediaAttributesItem(IdIdItem item)
    {
        this.dbMediaAttributesItem = item;
    }

    public IdIdItem getDBMediaAttributesItem()
    {
        return this.dbMediaAttributesItem;
    }

    public void setCommCellItem(IdIdNameItem item)
    {
        this.commcellItem = item;
    }

    public IdIdNameItem getCommCellItem()
    {
        return this.commcellItem;
    }

    public void setSpareGroupType(int spareGroupType)
    {
        this.spareGroupType = spareGroupType;
    }

    public int getSpareGroupType()
    {
        return this.spareGroupType;
    }

    public void setCallerObj(JDialog callerObj)
    {
        // The argument must be a MediaListDialog, or the cast throws.
        mediaListDlg = (MediaListDialog)callerObj;
    }

    public void setCopyType(int copyType)
    {
        this.isOfPrimaryCopy = copyType;
    }

    public int getCopyType()
    {
        return this.isOfPrimaryCopy;
    }

    public void refreshCallerDialog()
    {
        // Reloads only a registered dialog that is still visible; otherwise this does nothing.
        if((mediaListDlg!=null)
           &&(mediaListDlg.isVisible()))
        {
            mediaListDlg.reloadData();
        }
    }

    public void reassignContainer()
    {
        BaseFrame.instance().setFullBusyCursor();
        ArrayList tempMediaList = new ArrayList();
        tempMediaList.add(this);
        ContainersNode cn = ContainersNode.instance(getContext());
        // The containers node is populated and must hold at least two containers, since the
        // current one is excluded. Media whose parent is not a ContainerNode are left alone.
        cn.populate();
        if ((cn.getLogicalChildCount() <= 1)) {
            //Error the arraylist should have one expanded container
            BaseFrame.instance().resetFullBusyCursor();
            Utilities.showInfoMessage(TreenodeStringBank
                    .mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key5
                    .getI18n(), TreenodeStringBank.No_containers
                    .getI18n());
            return;
        }
        if (!(this.getParent() instanceof ContainerNode)) {
            return;
        }
        ContainerNode thisContainer = (ContainerNode) this
                .getParent();

        //Remove the current container from the list of container(s) to choose from
        ArrayList tempCnList = new ArrayList(cn.getChildCount());
        for (int i = 0; i < cn.getChildCount(); i++) {
            ContainerNode eachCon = (ContainerNode) cn.getChildAt(i);
            // The current container is recognised by the id of its container data name and removed
            // from the choices.
            if (eachCon.getId() != thisContainer.getContainerData()
                    .getContainerName().getId()) {
                tempCnList.add(eachCon);
            }
        }

        BaseFrame.instance().resetFullBusyCursor();
        VectorSelectionDialog selectContainerDialog = new VectorSelectionDialog(getContext(),
                tempCnList.iterator(),15);
        selectContainerDialog
                .setTitle(TreenodeStringBank.Container_Selection.getI18n());
        selectContainerDialog
                .setMessage(TreenodeStringBank.Please_select_new_container7
                        .getI18n()
                        + " ");
        selectContainerDialog
                .setLocationRelativeTo(BaseFrame.instance());
        selectContainerDialog.pack();
        selectContainerDialog.setVisible(true);
        // A dialog closed without acceptance, or a confirmation other than 0, ends the
        // reassignment.
        if (!selectContainerDialog.isAccept())
            return;
        ContainerNode cn_selected = (ContainerNode) selectContainerDialog
                .getSelection();
        String confirmMSg = "";
        Object[] params = { cn_selected.toString() };
        confirmMSg = MessageFormat
                .format(
                        TreenodeStringBank
                                .mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key9
                                .getI18n(),
                        params);

        if (Utilities.showYesNoMessage(confirmMSg,
                TreenodeStringBank.Reassign_Container9.getI18n(), 2) != 0) {
            return;
        }

        MediaNode firstMediaInList = (MediaNode) tempMediaList.get(0);
        int libId = (firstMediaInList == null) ? 0 : firstMediaInList
                .getLibraryID();
        RuntimeContext.setRequestStatusMessage();
        // Sends operation 15 for this node with the chosen container's item.
        // removeMediaFromContainer sends the same operation with an empty item whose id is 0.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(
                        libId, 0, 0, tempMediaList, 15, null, null,
                        cn_selected.getIdNameItem(), null, this);
    }

    private void removeMediaFromContainer() {

        ArrayList tempMediaList = new ArrayList();
        tempMediaList.add(this);
        String confirmResetMSg = TreenodeStringBank
                .mediamanagement_vaulttracker_dialog_ViewMediaForMovementPolicyDialog_key11
                .getI18n();
        // Needs answer 0 to go ahead; the empty id-0 item then stands for no container.
        if (Utilities.showYesNoMessage(confirmResetMSg,
                TreenodeStringBank.Reset_Container9.getI18n(), 2) != 0) {
            return;
        }

        MediaNode firstMediaInList = (MediaNode) tempMediaList.get(0);
        int libId = (firstMediaInList == null) ? 0 : firstMediaInList
                .getLibraryID();
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().simpleMediaControl(libId,
                        0, 0, tempMediaList, 15, null, null,
                        new IdNameItem(0, UTF8String.emptyString), null, this);
    }

    public void preventOrallowOrrecopyJobsOnMedia(ArrayList mediaList,
                                                  int operationItem) {
        String msgForMedia = TreenodeStringBank.treenode_MediaNode_key63
                .getI18n();
        String msgForSite = TreenodeStringBank.treenode_MediaNode_key68
                .getI18n();

        JDialog foreGroundDialog = (JDialog) Utilities
                .getModalDialogWithCurrentFocus();

        // Codes 133, 165, 166, 163 and 164 each need a yes first, asked over the focused modal
        // dialog when there is one. Any other code goes out without confirmation.
        if (operationItem == 133) {
            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForMedia,
                                TreenodeStringBank.Prevent_Jobs_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForMedia,
                                TreenodeStringBank.Prevent_Jobs_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }

        } else if (operationItem == 165) {
            String msgForPreventMediaRefresh = TreenodeStringBank.treenode_MediaNode_key66
                    .getI18n();
            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForPreventMediaRefresh,
                                TreenodeStringBank.Prevent_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForPreventMediaRefresh,
                                TreenodeStringBank.Prevent_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }

        } else if (operationItem == 166) {
            String msgForAllowMediaRefresh = TreenodeStringBank.treenode_MediaNode_key67
                    .getI18n();
            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForAllowMediaRefresh,
                                TreenodeStringBank.Allow_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForAllowMediaRefresh,
                                TreenodeStringBank.Allow_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }

        } else if (operationItem == 163) {
            String msgForPickMediaRefresh = TreenodeStringBank.treenode_MediaNode_key64
                    .getI18n();

            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForPickMediaRefresh,
                                TreenodeStringBank.Pick_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForPickMediaRefresh,
                                TreenodeStringBank.Pick_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }

        } else if (operationItem == 164) {
            String msgForUnPickMediaRefresh = TreenodeStringBank.treenode_MediaNode_key65
                    .getI18n();

            if (foreGroundDialog != null) {
                if (Utilities
                        .showYesNoMessage(
                                foreGroundDialog,
                                msgForUnPickMediaRefresh,
                                TreenodeStringBank.Unpick_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            } else {
                if (Utilities
                        .showYesNoMessage(
                                msgForUnPickMediaRefresh,
                                TreenodeStringBank.Unpick_Media_Refresh_Warning
                                        .getI18n(),
                                2) != 0) {
                    return;
                }
            }
        }

        ArrayList mediaIds = null;
        // A null list means this media only.
        if (mediaList == null) {
            mediaIds = new ArrayList();
            mediaIds.add(new Integer(getId()));
        } else
            mediaIds = mediaList;

        // The code replaces operationItem before the request, so the field holds the latest
        // operation code.
        this.operationItem = operationItem;
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .preventOrAllowOrRecopyJobOnMedia(mediaIds, this.operationItem,
                        this);

    }

    public void recallMedia() {

        ArrayList mediaIds = new ArrayList();
        mediaIds.add(new Integer(getId()));
        RecallMediaDialog recallMediaDialog = new RecallMediaDialog(
                StringBank.RECALL_MEDIA.getI18n(), this);
        recallMediaDialog.setVisible(true);

        // Only an OK from the recall dialog followed by a yes (answer 0) sends the request. The
        // request uses operation 142 with the transit, destination and spare pool items, the
        // reason, the expiry time and the option taken from the dialog.
        if (recallMediaDialog.getOkFlag()) {

            if (Utilities
                    .showYesNoMessage(
                            recallMediaDialog,
                            TreenodeStringBank.dialog_MediaRecalldialog_key7
                                    .getI18n(),
                            StringBank.CONFIRM.getI18n()) == 0) {
                IdIdNameItem intransitLocation = recallMediaDialog
                        .getinTransitLoc();
                IdIdNameItem destLocationItem = recallMediaDialog.getDestLoc();
                IdIdNameItem sparePoolItem = recallMediaDialog
                        .getSpareGroupItem();
                String recallAlias = recallMediaDialog.getRecallReason();
                int expiryDateItem = recallMediaDialog.getexpTime();
                int operationOption = recallMediaDialog.getOption();

                RuntimeContext.setRequestStatusMessage();
                CommCellRuntimeContext
                .instance(getContext())
                .getGUIServer()
                .recallMediaOperationControl(
                                0,
                                0,
                                0,
                                mediaIds,
                                0,
                                expiryDateItem,
                                recallAlias,
                                intransitLocation,
                                destLocationItem,
                                sparePoolItem,
                                operationOption,
                                null,
                                StringBank.RECALL_MEDIA.getI18n(),
                                142, this);
            }
        }
    }

    private void viewCatalogContents() 
    {
        List selectedItemList = new ArrayList();
        IdNameItem item = new IdNameItem();
        IdNameItem libItem = getLibrary();

        // Magnetic media are named by their location text, and other media by barcode. The single
        // item, with this media's id, is passed together with the resolved library.
        if (isMagneticMedia()) {
            item.setName(getLocation().toString());
        } else {
            item.setName(getBarCode());
        }
        item.setId(getId());
        selectedItemList.add(item);

        CatalogMediaDataInfoDialog viewCatalogDialog = 
            new CatalogMediaDataInfoDialog(getContext(), selectedItemList, libItem);

        viewCatalogDialog.setVisible(true);
    }
}
