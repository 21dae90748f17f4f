package telnerex.mediamanagement.treenode;

import telnerex.components.SortedIdNameItemOnId;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.net.IdIdNameItem;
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

/**
 * Tree node for one media item; its table columns depend on the kind of parent node it sits under.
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
    public static Vector EXPORTED_MEDIA_COLUMN_NAMES = new Vector();
    public static Vector CATALOG_MEDIA_COLUMN_NAMES = new Vector();
    /**
     * Library type value compared against library types elsewhere.
     */
    public static int CV_LIB_STANDALONE_TAPE = 4;
    private boolean isShelfMedia = false;
    private LDriveNode tempdrivenode = null;
    private MediaListDialog mediaListDlg = null;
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
     * Location types, from none to switched.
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

    private IdNameItem mLibraryResided = new IdNameItem();

    private IdNameItem mLibraryLastAccess = new IdNameItem();

    /**
     * Scratch pool selection.
     */
    private CommNetTreeNode scratchPoolSelection;

    private int m_AppendableMedia = 0;
    private int m_AppendableMediaTime = 0; 
    private IdIdItem m_mediaExportableAndAtVms = null;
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
    private long softerrorsCounter_B = 0;

    private long harderrorsCounter_A = 0;
    private long harderrorsCounter_B = 0;
    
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
		// The table row is rebuilt so the new reason is reflected at once.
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
		this.spareGroupItem = spareGroupItem;
	}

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
    String retentionExpirationTime ="";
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
        // Each vector lists column headers in the same order that updateProperties adds values for
        // the matching parent type.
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

    public void setCatalogStatus() {
        // The status string is resolved when called, using the current cataloged flag;
        // getCatalogStatus recomputes it rather than reading this field.
        this.catalogStatus = this.isCatalogedMedia() ? StringBank.Cataloged_Status.getI18n() : StringBank.To_Be_Cataloged_Status.getI18n();
    }

    public int getGroupId() {
        return groupItem.getId();
    }

    public String getGroupName() {
        return groupItem.getName();
    }

    public String getCatalogStatus() {
        return this.isCatalogedMedia() ? StringBank.Cataloged_Status.getI18n() : StringBank.To_Be_Cataloged_Status.getI18n();
    }

    public void setMediaContainer(IdNameItem m_mediaContainer) {
        this.m_mediaContainer = m_mediaContainer;
        // Rebuilt because the container is shown as a column under several parent types.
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

    public String getMediaExportableAndAtVmsAsString() {
        String retentionPinVaultStatus = StringBank.NOT_APPLICABLE.getI18n();

        // Precedence is fixed: pinned, then pinned for recall, then the exportable/VMS pair; the
        // pair is only consulted when neither pin flag is set.
        if (isPinned()) // pinned media
        {
            retentionPinVaultStatus = TreenodeStringBank.Media_is_prevented_from_export.getI18n();
        }
        else if (isPinnedForRecall())
        {
            retentionPinVaultStatus = TreenodeStringBank.treenode_MediaNode_key72.getI18n();
        }
        else if (m_mediaExportableAndAtVms != null) {
            // The first id is the exportable result and the second the VMS retention; result 1
            // with retention 0 gives the running-out message, result 0 gives not applicable, and
            // any other result keeps the default not applicable.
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
       // The media id comes from the item id; the item must be non-null.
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
        super(context, mediaName, false);
        // The node id is the media id.
        this.Id = mediaId;

        this.showMediaStatus = showMediaStatus;

        // The initial size reserves one more slot when the status icon is shown: 5 instead of 4.
        if (this.showMediaStatus) properties.setSize(5); else properties.setSize(4);

        // Properties are built here while the node has no parent yet; nodeBeingAdded rebuilds them
        // once the parent is known.
        updateProperties();
    }

    /**
     * called when media is added to tree. refreshes the properties.
     * 
     * @param node has been added to tree.
     */
    public void nodeBeingAdded(CommNetTreeNode node) {
        // Rebuilding here lets the parent-specific column layout apply now that the node is in the
        // tree.
        updateProperties();
    }

    /**
     * Set Library Item
     * @param library contains library item
     */    
    public void setLibrary(IdNameItem library) {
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
        // The property list is rebuilt from scratch each time, so column order is fixed by the
        // order of addElement calls below and must match the column name vectors declared in the
        // static block.
        properties.clear();

        // The status icon, when shown, occupies column 0, shifting all other values right by one.
        if (showMediaStatus) properties.addElement(getStatusIcon());
        properties.addElement(toString());
        // The branch is picked by the parent's class; before the node has a parent none of these
        // match and the default branch runs.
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
        		
        		// The third placeholder is filled only when the media has extended retention jobs;
        		// otherwise it gets an empty string, leaving a trailing space after the copy name.
        		spNameAndCopyName = MessageFormat.format("{0} / {1} {2}", 
        				getStoragePolicyItem().toString(), 
        				getStoragePolicyCopyItem().toString(), 
        				(getNumberOfExtendedRetentionJobs() > 0? TreenodeStringBank._3E4.getI18n(): ""));
        		properties.addElement(spNameAndCopyName);
        	} else {
        		properties.addElement(UTF8String.emptyString);
        	}
        	
            // The parent was already checked for LocationNode in the branch chain above, so this
            // test is always true here.
            if (!(getParent() instanceof LocationNode)) {
		    	// A shelf media whose location has a second id of 0 is shown as "at shelf" of its
		    	// library instead of the raw location item; getLibrary() must then return a
		    	// non-null item.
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
        // getPhysicalBytes() is scaled by 1024*1024 before display, so the stored value is treated
        // as megabytes; e.g. 3 becomes 3145728 bytes. The multiply is done in long arithmetic
        // because physicalBytes is a long, so large values do not wrap as int would.
        Capacity capObject = new Capacity(getPhysicalBytes()*1024*1024);
        int lastWriteTime = getLastWriteTime();
        // Both MediaInLibraryGroupNode and AssignedMediaNode parents get container, last write
        // time, stored size and retention columns, matching
        // STANDARD_MEDIA_IN_LIBRARY_COLUMN_NAMES.
        if (getParent() instanceof MediaInLibraryGroupNode || (getParent() instanceof AssignedMediaNode)) {
            properties.addElement(getMediaContainer());
            properties.addElement(Utilities.getDateNameItem(Utilities.getDateTime(lastWriteTime), lastWriteTime));
            properties.addElement(capObject);
            properties.addElement(retentionExpirTimeItem);
        }
        // Assigned media alone get an extra library name column after the retention date.
        if (getParent() instanceof AssignedMediaNode)
        	properties.addElement(getLibraryEntity().getLibraryName());

        if (getParent() instanceof ExportedMediaNode) {
            properties.addElement(getMediaContainer());
            properties.addElement(Utilities.getDateNameItem(Utilities.getDateTime(lastWriteTime), lastWriteTime));
            properties.addElement(capObject);
            properties.addElement(retentionExpirTimeItem);
        }
        if (getParent() instanceof OrphanedMediaNode) {
            properties.addElement(getMediaContainer());
            properties.addElement(Utilities.getDateNameItem(Utilities.getDateTime(lastWriteTime), lastWriteTime));
            properties.addElement(capObject);
            // Orphaned media get the media type inserted at index 2, after the name (and after the
            // status icon when showMediaStatus is set), rather than appended, so it must run after
            // the rows above have been added.
            properties.insertElementAt(mediaType, 2);
        }
        
        // The spare group name is appended only when both the item and its name are non-null, so
        // the column may be absent for some rows.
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
    	// Container-node rows show library name, location, return date and a yes/no for whether
    	// the media is in the library.
    	properties.addElement(mLibrary.getName());
    	properties.addElement(location);
    	properties.addElement(returnDate);
    	properties.addElement((mediaInLibrary)?StringBank.YES.getI18n() : StringBank.NO.getI18n() );
	}
    /**
     * update properties for the location node
     */
    private void updatePropertiesForLocationNode() {
    	properties.addElement(mLibrary.getName());
    	properties.addElement(returnDate);
    	properties.addElement((mediaInLibrary)?StringBank.YES.getI18n() : StringBank.NO.getI18n() );
	}

    /**
     * update properties for the Cleaning node
     */
	private void updatePropertiesForCleaningMedia() {
		// Cleaning media show the reuse count as text before the location.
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
    	
    	if(isShelfMedia && location.getSecondId() == 0) {
    		String spName = UTF8String.emptyString;
    		
    		String spLocationName = "";

    		spLocationName = MessageFormat.format(TreenodeStringBank.At_Shelf_111001213.getI18n(), 
    				getLibrary().getName());
    		properties.addElement(spLocationName);
    	}
    	else
    		properties.addElement(location);
    	// Spare media rows end with the container after the location, matching
    	// SPARE_MEDIA_COLUMN_NAMES.
    	properties.addElement(getMediaContainer());
    }
/**
 * method to load properties of the catalog media node
 */
    private void updatePropertiesForCatalogMedia() {
	if(isShelfMedia && location.getSecondId() == 0) {
		String spName = UTF8String.emptyString;
		
		String spLocationName = "";

		spLocationName = MessageFormat.format(TreenodeStringBank.At_Shelf_111001213.getI18n(), 
				getLibrary().getName());
		properties.addElement(spLocationName);
	}
	else
		properties.addElement(location);
	// Catalog media rows end with the catalog status, matching CATALOG_MEDIA_COLUMN_NAMES.
	properties.addElement(getCatalogStatus());

    }
    /**
     * Returns an icon representing current status of media.
     *
     * @return Icon icon representing current media status
     */
    public final Icon getStatusIcon() {
        // Magnetic media always use the drive icon; optical media use the multi-sided icon path,
        // and all others the single-sided one.
        if (isMagneticMedia()) return ImageManager.getInstance().getIcon("driveNodeIcon");
        else return isOpticalMedia() ? getStatusIconMultiSidedMedia() : getStatusIconForSingleSidedMedia();
    }


    /**
     * Checks if bulk export allowed for media
     * @return : boolean;
     */
    public boolean isBulkExportAllowed() {

        // Bulk export is refused for slot type 2, non-Galaxy media and media with an invalid
        // barcode.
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

        // Checks run in priority order and the first match wins, so a duplicate barcode hides
        // every later state such as pinned, aged or bad.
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

        // Aged media get the aged icon, overlaid with the deprecated marker when also deprecated.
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

            // Cleaning media combine the cleaning icon with the status of side 0.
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

}
