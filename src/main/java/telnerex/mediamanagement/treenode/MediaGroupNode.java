/*
 * Tree node for a group of media within a library. The constructor builds its column list from the
 * library type and display flags. loadChildren asks the server for the group's media, and update
 * turns the streamed reply into MediaNode children. The reply is a flat sequence: one item type
 * opens a new media node, and the items after it fill in that node until the next one opens. A
 * transfer-complete message then sorts the children, releases the lock and refreshes the
 * explorers. compare orders children by location or by name, depending on sortByCol.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MediaErrorCounterItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedIdNameItem;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Comparator;
import java.util.Observable;

public class MediaGroupNode extends CommNetTreeNode implements ObserverEx, Comparator {

	/**
	 * Replaced in the constructor; isStandAloneLibrary treats the values 4 and 5 as stand-alone.
	 */
	private int libraryType = 1;
	/**
	 * When true, column 1 and the key column show the media name.
	 */
	private boolean isRSMContolled;
	/**
	 * Decides whether the status column is kept, where compare finds the location, and whether
	 * getColumnSizeMap returns sizes; it is also passed to every MediaNode built in update.
	 */
	private boolean showMediaStatus;

	// Whether media in this group keep the duplicate barcode menu item
	private boolean retainMenuForDuplicateBarcode = true;

	/**
	 * The default -1 makes compare fall through to a name sort; only 3 selects the location sort.
	 */
	protected int sortByCol = -1;

	/**
	 * When null, getLibraryNode falls back to the grandparent tree node, so a group built without
	 * setLibraryNode must sit two levels below a LibraryNode.
	 */
	protected LibraryNode m_libraryNode = null;

	// Shelf Media Group - below datamembers are needed for shelf
	private boolean isShelfGroup = false;

	// Types of media groups:

	public static final int REGULAR_SPARE_GROUP = 0x01;
	/**
	 * Each value is a single distinct bit (1 up to 128), so kinds can be combined with | and
	 * tested with &.
	 */
	public static final int DEFAULT_SPARE_GROUP = 0x02;
	public static final int UNIDENTIFIED_GROUP = 0x04;
	public static final int DEPRECATED_GROUP = 0x08;
	public static final int FOREIGN_GROUP = 0x10;
	public static final int CLEANING_GROUP = 0x20;
    public static final int AGED_GROUP = 0x40;
	public static final int	CATALOG_GROUP   = 0x80;

	public MediaGroupNode(IContext context, String groupName, int libraryType, boolean isRSMControlled,
			boolean showMediaStatus, boolean isShelfGroup) {
		super(context, groupName, false);

		this.libraryType = libraryType;
		this.isRSMContolled = isRSMControlled;
		this.showMediaStatus = showMediaStatus;

		this.isShelfGroup = isShelfGroup;

		// Columns start from the standard media set and are then patched by position, so each step
		// below depends on that list's order.
		columnNames.addAll(MediaNode.STANDARD_MEDIA_COLUMN_NAMES);

		columnNames.setElementAt(TreenodeStringBank.Storage_Policy26Copy.getI18n(), 2);

		// Stand-alone and RSM both rewrite column 1; when both hold, the RSM step runs second, so
		// the media name column is what remains.
		if (isStandAloneLibrary()) {
			columnNames.setElementAt(MediaNode.IDENTIFIER, 1);
		}

		if (isRSMContolled) {
			columnNames.setElementAt(MediaNode.MEDIA_NAME, 1);
		}

		// Dropping the status column shifts the later columns left; compare likewise reads the
		// location from property 2 instead of 3 when status is hidden.
		if (!showMediaStatus) {
			columnNames.remove(MediaNode.COL_STATUS);
		}

		// Runs last, so for shelf groups it overwrites whatever sits at index 2 at this point,
		// after any status removal.
		if (isShelfGroup) {
			columnNames.setElementAt(MediaNode.SHELF, 2);
		}
	}

	/**
	 * No context-menu entries; the default action is explore, which menuAction handles.
	 */
	public String[] getPopupStrings() {
		return null;
	}

	public String getDefaultString() {
		return Utilities.EXPLORE;
	}

	/**
	 * Expands the node by retrieving children from the server.
	 */
	public final void loadChildren() {
		loadFromServer();
	}

	public void menuAction(String lpszMenuString) {
		// Only the explore string is acted on here; any other string is ignored unless a subclass
		// intercepts it first.
		if (lpszMenuString.equals(Utilities.EXPLORE)) {

			exploreAction();
		}
	}

	public LibraryNode getLibraryNode() {

		// An explicitly set library node takes precedence over the tree position; without one, the
		// grandparent must be a LibraryNode or the cast fails.
		if (m_libraryNode != null) {

			return m_libraryNode;
		}

		// Get the library node
		return (LibraryNode) getParent().getParent();
	}

	public void setLibraryNode(LibraryNode libraryNode) {

		this.m_libraryNode = libraryNode;
	}

	public int getLibraryID() {

		// Resolution order is: an explicit library node, then a ShelfLibraryNode parent (its own
		// id is used, and isShelfGroup is set to true as a side effect), then the grandparent
		// LibraryNode.
		if (m_libraryNode != null) {

			return getLibraryNode().getId();
		} else if (((CommNetTreeNode) getParent()) instanceof ShelfLibraryNode) {

			isShelfGroup = true;
			return (((CommNetTreeNode) getParent()).getId());
		}

		return getLibraryNode().getId();
	}

	public final int getLibraryType() {
		return libraryType;
	}

	public final boolean isStandAloneLibrary() {
		return (libraryType == 4 || libraryType == 5) ? true
				: false;
	}

	public final int[] getColumnSizeMap() {
		// A null map is returned when status is hidden; the standard sizes are returned only with
		// the full column set.
		return showMediaStatus ? LibrariesNode.STANDARD_COL_SIZE_ARRAY : null;
	}

	/**
	 * Callback routine used by the communication framework to give information
	 * to the driver.
	 */
	public void update(Observable observable, Object object) {
		// The argument must be a GUIMessageIterator, or the cast fails; message types other than 8
		// and 9 are ignored.
		GUIMessageIterator msgItr = (GUIMessageIterator) object;

		switch (msgItr.getType()) {

		case 8: // transfer complete
			// Transfer complete: clear the busy cursor and progress, release the node lock, then
			// sort and repaint the explorers with the final list.
			BaseFrame.instance().resetCursor();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);

			releaseLock();
			sortChildren();
			notifyAllExplorers(-1);

			// The status bar prefers the real child count and falls back to logical children; e.g.
			// 0 children and 12 logical children shows "12", two spaces and the objects label, and
			// none of either clears the message.
			int ChildCount = getChildCount(); // Media grp node may have media'
			// as children
			int LogicalChildCount = getLogicalChildCount(); // LIb node may
			// have media' a
			// children

			if (ChildCount > 0)
				RuntimeContext
						.instance()
						.getStatusBar()
						.setStatusMessage(
								ChildCount
										+ "  "
										+ StringBank.OBJECTS_1.getI18n()
										+ "");
			else if (LogicalChildCount > 0)
				RuntimeContext
						.instance()
						.getStatusBar()
						.setStatusMessage(
								LogicalChildCount
										+ "  "
										+ StringBank.OBJECTS_1.getI18n()+ "" );
			else
				RuntimeContext.instance().getStatusBar().setStatusMessage("");

			break;

		case 9: // item data
			try {
				Object[] printMsg = { "noOfItems=", msgItr.getNoOfItems() };
				Logger.instance().println(printMsg);

				RuntimeContext.setResponseStatusMessage();

				MediaNode mediaNode = null;

				IdNameItem library = null;

				// One library entry is built per batch and given to every media node in it; under
				// a shelf library the parent's id and display name are used and the group is
				// marked as a shelf group.
				if (((CommNetTreeNode) getParent()) instanceof ShelfLibraryNode) {

					isShelfGroup = true;

					library = new IdNameItem(getLibraryID(), (((CommNetTreeNode) getParent()).toString()));

				} else {
					library = new IdNameItem(getLibraryID(), getLibraryNode().getName());
				}

				// Type 2250 creates a media node and makes it current; each following item up to
				// the next 2250 sets one field on that current node.
				while (msgItr.next()) {
					int itemType = msgItr.getItemType();

					if (itemType == 2250) { // E.g.media's
						// for client
						// group node

						IdNameItem item = msgItr.getIdNameItem();
						mediaNode = new MediaNode(getContext(), item, showMediaStatus);
						// The node is added as a logical child before its fields arrive, and later
						// items change it in place.
						addLogicalChild(mediaNode);
						mediaNode.setShelfMedia(isShelfGroup);

						mediaNode.setLibrary(library);

						Object[] printMsg2 = { "Received " + "mediaId=",
								item.getId(), ";mediaName=", item };
						Logger.instance().println(printMsg2);

					} else if (itemType == 2254) {

						// New CVM supports two ids, So need to use
						// SortedMediaIdIdNameItem instead of normal IdNameItem
						SortedMediaIdIdNameItem mediaLocation = msgItr.getSortedMediaIdIdNameItem();

						mediaNode.setLocation(mediaLocation);

						Object[] printMsg2 =

						{ "media location first id=" + mediaLocation.getFirstId() +
						" second id=" + mediaLocation.getSecondId() +
						";name=" + mediaLocation };
						Logger.instance().println(printMsg2);

					} else if (itemType == 8198) {
						int slotType = msgItr.readInt();
						mediaNode.setSlotType(slotType);

						Object[] printMsg2 = { "MEDIA SLOT TYPE: " + slotType };
						Logger.instance().println(printMsg2);

					} else if (itemType == 8262) {
						IdNameItem item = msgItr.getIdNameItem();
						// Replaces the library assigned when the node was created with the one
						// sent for this media.
						mediaNode.setLibrary(item);

						Object[] printMsg2 = { "media library ID: "
								+ item.getId() + " name=", item.getName() };
						Logger.instance().println(printMsg2);

					} else if (itemType == 8274) {

						int mediaAttribute = msgItr.readInt();
						mediaNode.setAttributeFlag(mediaAttribute);

						Object[] printMsg2 = { "media attribute flag=",
								mediaAttribute };
						Logger.instance().println(printMsg2);
					} else if (itemType == 9493) {

						int extendedMediaAttribute = msgItr.readInt();
						mediaNode.setExtendedAttribFlag(extendedMediaAttribute);

						Object[] printMsg2 = { "media extened attribute flag= ",
								extendedMediaAttribute };
						Logger.instance().println(printMsg2);
					} else if (itemType == 8150) {

						int slotElementAddress = msgItr.readInt();
						mediaNode.setElementAddress(slotElementAddress);

						Object[] printMsg2 = { "SLOT_ELEMENT_ADDRESS_ITEM: ",
								slotElementAddress };
						Logger.instance().println(printMsg2);
					} else if (itemType == 2231) {

						IdNameItem item = msgItr.getIdNameItem();

						mediaNode.setStoragePolicyItem(item);

						Object[] printMsg2 = { "ARCHIVE_GROUP_ITEM: ",
								item.toString() };
						Logger.instance().println(printMsg2);
					} else if (itemType == 8015) {

						IdNameItem item = msgItr.getIdNameItem();

						mediaNode.setStoragePolicyCopyItem(item);

						Object[] printMsg2 = { "ARCHIVE_GROUP_COPY_ITEM: ",
								item.toString() };
						Logger.instance().println(printMsg2);
					} else if (itemType == 9140) {

						int reuseCounter = msgItr.readInt();
						mediaNode.setReusageCounter(reuseCounter);

						Object[] printMsg2 = { "MEDIA_REUSAGE_COUNTER_ITEM: "
								+ reuseCounter };
						Logger.instance().println(printMsg2);
					} else if (itemType == 9182) {

						MediaErrorCounterItem errorCounter = msgItr
						.getMediaErrorCounterItem();
						mediaNode.setErrorsCounter(errorCounter);

						Object[] printMsg2 = { "MEDIA_ERROR_COUNTER_ITEM: "
								+ errorCounter.toString() };
						Logger.instance().println(printMsg2);
					} else if (itemType == 9143) {

						int numofJobs = msgItr.readInt();
						mediaNode.setNumberOfExtendedRetentionJobs(numofJobs);

						Object[] printMsg2 = { "MEDIA_NUM_EXTENDED_RETENTION_JOBS_ITEM : ",
								numofJobs };
						Logger.instance().println(printMsg2);
					} else if (itemType == 9175) {

						int sparegroupType = msgItr.readInt();
						mediaNode.setSpareGroupType(sparegroupType);

						Object[] printMsg2 = { "SPAREGROUP_TYPE_ITEM: ",
								sparegroupType };
						Logger.instance().println(printMsg2);
					} else if (itemType == 4122) {

						int copyType = msgItr.readInt();
						mediaNode.setCopyType(copyType);

						Object[] printMsg2 = { "IS_PRIMARY_COPY: ",
								copyType };
						Logger.instance().println(printMsg2);
					}else if (itemType == 2261) {

						int lastModTime = msgItr.readInt();

						lastModTime = msgItr.readInt();

						mediaNode.setLastWriteTime(lastModTime);

						Object[] printMsg2 = { "media lastWriteTime=",
								lastModTime };
						Logger.instance().println(printMsg2);
					} else if (itemType == 8226) {

						int physicalBytes = msgItr.readInt();

						physicalBytes = msgItr.readInt();

						mediaNode.setPhysicalBytes(physicalBytes);

						Object[] printMsg2 = { "media physical bytes=",
								physicalBytes };
						Logger.instance().println(printMsg2);
					} else if (itemType == 9518) {

						long retentionExpireTime = msgItr.readLong();
						mediaNode.setRetentionExpirationTime(retentionExpireTime);

						Object[] printMsg2 = { "MEDIA_RETENTION_EXPIRE_TIME_ITEM=",
								retentionExpireTime };
						Logger.instance().println(printMsg2);
					} else if (itemType == 8107) {

						IdNameItem item = msgItr.getIdNameItem();

						Object[] printMsg2 = { "CONTAINER_ITEM Id = " + item.getId() + " Name = " + item.getName()};
						Logger.instance().println(printMsg2);

						mediaNode.setMediaContainer(item);

					} else if (itemType == 2050) {

						IdNameItem item = msgItr.getIdNameItem();

						Object[] printMsg2 = { "SPARE_MEDIA_GROUP_ITEM Id = " + item.getId() + " Name = " + item.getName()};
						Logger.instance().println(printMsg2);

						mediaNode.setSpareGroupItem(item);
					} else if (itemType == 9792) {

					    IdNameItem item = msgItr.getIdNameItem();

						Object[] printMsg2 = { "MEDIA_STATUS_REASON_ITEM Id = " + item.getId() + " Name = " + item.getName()};
						Logger.instance().println(printMsg2);

						mediaNode.setMediaStatusReasonItem(item);
					}else if (itemType == 2255){

						String mediaType = msgItr.getUTFString();

						Object[] printMsg2 = { "media type=", mediaType };
						Logger.instance().println(printMsg2);

						mediaNode.setMediaType(mediaType);

						// Properties are recomputed only here, right after the media type is set.
						mediaNode.updateProperties();
					} else if (itemType == 2051){

						// Response item: 0 reads an error text from the stream and shows it, and
						// any other value reloads this node's children.
						int responseId = msgItr.readInt();

						Object[] printMsg2 = { "responseId=",
								responseId };
						Logger.instance().println(printMsg2);

						// 0 means failure
						if ( responseId == 0 ) {

							String responseMsg = msgItr.getUTFString();

							Utilities.showErrorMessage(responseMsg);

						} else {
							this.reloadChildren();
						}
					}else {

						Object[] printMsg2 = { "Unknown Item: " + itemType };
						// Unrecognised item types are only logged.
						Logger.instance().println(printMsg2);

					}

					// Update the progress bar
					RuntimeContext.setProgress(msgItr);
				}
			} catch (IOException ex) {
				// An I/O error stops the rest of this batch; nodes already added stay in the tree.
				ex.printStackTrace();
			}

			break;
		}
	}

	protected void superRefresh(Object arg) {
		// Gives subclasses the inherited refresh, since refresh below is overridden to reload
		// children instead.
		super.refresh(arg);
	}

	public synchronized void refresh(Object arg) {
		// Synchronized, so refresh requests on the same node reload one at a time.
		reloadChildren();
	}

	protected void setRetainMenuForDuplicateBarcode(
			boolean retainMenuForDuplicateBarcode) {
		this.retainMenuForDuplicateBarcode = retainMenuForDuplicateBarcode;
	}

	public boolean isRetainMenuForDuplicateBarcode() {
		return retainMenuForDuplicateBarcode;
	}

	/**
	 * Both arguments must be MediaNode; the location sort also needs the location property to be a
	 * SortedIdNameItem.
	 */
	public int compare(Object arg0, Object arg1) {
		switch (sortByCol) {
		case 3:
			int mediaLocationCol = showMediaStatus ? 3 : 2;

			SortedIdNameItem location1 = (SortedIdNameItem) getMediaNodeProperty(
					arg0, mediaLocationCol);
			SortedIdNameItem location2 = (SortedIdNameItem) getMediaNodeProperty(
					arg1, mediaLocationCol);
			return location1.compare(location2);

		default:
			// Every other sortByCol, including the default -1, compares display names ignoring
			// case; e.g. "tape10" sorts before "Tape2" because '1' precedes '2'.
			return ((arg0.toString()).compareToIgnoreCase(arg1.toString()));
		}
	}

	private Object getMediaNodeProperty(Object arg, int PropertyIndex) {
		return ((MediaNode) arg).getProperties().get(PropertyIndex);
	}

	public String getKeyColumnName() {
		// Stand-alone is checked before RSM here, so a stand-alone library keys on the identifier
		// even when it is RSM controlled.
		if (isStandAloneLibrary()) {
			return MediaNode.IDENTIFIER;
		} else if (isRSMContolled) {
			return MediaNode.MEDIA_NAME;
		} else {
			return MediaNode.BAR_CODE;
		}
	}

	private int mode;
	private boolean isDefaultGroup;

	/**
	 * The mode the group's property dialog works in (1 = a group being created); the kinds of
	 * group that have a dialog keep their own.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}

	/** Marks the library's default group of its kind (the default spare media group). */
	public void setDefault(boolean isDefault) {
		this.isDefaultGroup = isDefault;
	}

	public boolean isDefault() {
		return isDefaultGroup;
	}

	/*
	 * The below is for handling shelf media group
	 */
	public void setShelfGroup(boolean isShelfGroup) {

		this.isShelfGroup = isShelfGroup;
	}

	public boolean isShelfGroup() {

		return isShelfGroup;
	}
}
