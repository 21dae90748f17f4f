/*
 * Lists exported media as a tree node and sorts them as its own Comparator. loadFromServer asks
 * the GUI server for the exported media list with this node as observer, and update parses the
 * reply. In that reply a 2250 item creates a MediaNode and adds it as a logical child. Each later
 * attribute item is applied to that most recent node, so attribute items must follow their media
 * item. Message type 8 ends a load by sorting, notifying explorers and putting a child count in
 * the status bar, and a 2051 response either shows an error or reloads.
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
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Comparator;
import java.util.Observable;

public class OrphanedMediaNode extends CommNetTreeNode implements ObserverEx,
		Comparator {
	
	/**
	 * Always true here; it is passed to every MediaNode and selects the column index that compare
	 * reads.
	 */
	private boolean showMediaStatus;
	
	/**
	 * Set true here and changed only through the protected setter, so subclasses can turn it off.
	 */
	private boolean retainMenuForDuplicateBarcode;
	
	/**
	 * In compare, only the value 3 changes the ordering; -1 and every other value fall back to
	 * case-insensitive name order.
	 */
	protected int sortByCol = -1;

	public OrphanedMediaNode(IContext context) {
		super(context, TreenodeStringBank.Orphaned_Media.getI18n(), false);
		
		showMediaStatus = true;
		
		retainMenuForDuplicateBarcode = true;
		
		columnNames.clear();
		columnNames.addAll(MediaNode.EXPORTED_MEDIA_COLUMN_NAMES);
		// Inserting at index 2 shifts the later columns right; for example [A, B, C] becomes [A,
		// B, media type, C].
		columnNames.insertElementAt(MediaNode.MEDIA_TYPE_1, 2);
		setTreeIcon (ImageManager.getInstance().getIcon("OrphanedMediaNodeIcon"));
	}
	
	public String[] getPopupStrings()
	{
		// Returning null gives this node no popup commands.
		return null;
	}

	public final void loadChildren() {
		loadFromServer();
	}

	public void loadFromServer() {
		RuntimeContext.setRequestStatusMessage();
		// The two zeros are passed as they stand, and the reply arrives asynchronously in update.
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.getExportedMediaList(0, 0, this);
	}

	public final int[] getColumnSizeMap() {
		// Column widths are shared with LibrariesNode.
		return LibrariesNode.STANDARD_COL_SIZE_ARRAY;
	}

	public void update(Observable o, Object arg) {
		GUIMessageIterator gM = (GUIMessageIterator) arg;
		
		int msgType = gM.getType();
		
		try {
			Object[] debugArray;
			// Declared outside the loop so the node made by a 2250 item stays current for the
			// attribute items that follow it in the same message.
			MediaNode mediaNode = null;
			Object[] debugArray1 = null;
			switch (msgType) {
				case 8:
					BaseFrame.instance().resetCursor();
					RuntimeContext.instance().setProgress(0);
					releaseLock();
					this.sortChildren();
					notifyAllExplorers(-1);
					int noOfChildren = getChildCount();
					int noOfLogicalChildren = getLogicalChildCount();
					// Physical children take precedence over logical ones; with 0 children and 5
					// logical children the status reads "5  objects", and with neither it is
					// cleared.
					if(noOfChildren > 0)
					{
						RuntimeContext.instance().getStatusBar().setStatusMessage(noOfChildren + "  "+ StringBank.OBJECTS_1.getI18n() + "");
					}
					else if(noOfLogicalChildren > 0)
					{
						RuntimeContext.instance().getStatusBar().setStatusMessage(noOfLogicalChildren + "  "+ StringBank.OBJECTS_1.getI18n() + "");
					}
					else
					{
						RuntimeContext.instance().getStatusBar().setStatusMessage("");
					}
					break;
				case 9:
					debugArray = new Object[] {
						"noOfItems=", gM.getNoOfItems()
					};
					Logger.instance().println(debugArray);
					RuntimeContext.setResponseStatusMessage();
					while (gM.next()) {
						int itemType = gM.getItemType();
						if(itemType == 2250)
						{
							IdNameItem media = gM.getIdNameItem();
							mediaNode = new MediaNode(getContext(), media,showMediaStatus);
							// Media are added as logical children, and that count is used in the
							// status message when no physical children exist.
							addLogicalChild(mediaNode);
							Object[] debugArray2 = { "Received mediaId=", media.getId(), ";mediaName=", media };
							Logger.instance().println(debugArray2);
						}
						
						else if(itemType == 2254 )
						{
							// This item and each attribute item below it set a field on the node
							// made by the latest 2250 item.
							SortedMediaIdIdNameItem location = gM.getSortedMediaIdIdNameItem();
							mediaNode.setLocation(location);
							Object[] debugArray2 = { "media location first id=" + location.getFirstId() + " second id=" + location.getSecondId() + ";name=" + location };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 8198 )
						{
							int slotType = gM.readInt();
							mediaNode.setSlotType(slotType);
							Object[] debugArray2 = { "MEDIA SLOT TYPE: " + slotType };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 8262 )
						{
							IdNameItem library = gM.getIdNameItem();
							mediaNode.setLibrary(library);
							Object[] debugArray2 = { "media library ID: " + library.getId() + " name=",library.getName() };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 8274 )
						{
							int attr = gM.readInt();
							mediaNode.setAttributeFlag(attr);
							Object[] debugArray2 = { "media attribute flag=", Integer.valueOf(attr) };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 8150 )
						{
							int address = gM.readInt();
							mediaNode.setElementAddress(address);
							Object[] debugArray2 = { "SLOT_ELEMENT_ADDRESS_ITEM: ", Integer.valueOf(address) };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 2231)
						{
							IdNameItem storagePolicy = gM.getIdNameItem();
							mediaNode.setStoragePolicyItem(storagePolicy);
							Object[] debugArray2 = { "ARCHIVE_GROUP_ITEM: ", storagePolicy.toString() };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 8015)
						{
							IdNameItem storPolCopy = gM.getIdNameItem();
							mediaNode.setStoragePolicyCopyItem(storPolCopy);
							Object[] debugArray2 = { "ARCHIVE_GROUP_COPY_ITEM: ", storPolCopy.toString() };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 9140)
						{
							int reusageCounter = gM.readInt();
							mediaNode.setReusageCounter(reusageCounter);
							Object[] debugArray2 = { "MEDIA_REUSAGE_COUNTER_ITEM: " + reusageCounter };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 9182)
						{
							MediaErrorCounterItem errorCounter = gM.getMediaErrorCounterItem();
							mediaNode.setErrorsCounter(errorCounter);
							Object[] debugArray2 = { "MEDIA_ERROR_COUNTER_ITEM: " + errorCounter.toString() };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 9143)
						{
							int numEURJobs = gM.readInt();
							mediaNode.setNumberOfExtendedRetentionJobs(numEURJobs);
							Object[] debugArray2 = { "MEDIA_NUM_EXTENDED_RETENTION_JOBS_ITEM : ", Integer.valueOf(numEURJobs) };
							Logger.instance().println(debugArray2);
						}
						else if (itemType == 9175)
						{
							int groupType = gM.readInt();
							mediaNode.setSpareGroupType(groupType);
							Object[] debugArray2 = { "SPAREGROUP_TYPE_ITEM: ", Integer.valueOf(groupType) };
							Logger.instance().println(debugArray2);
						}
						else if (itemType == 4122)
						{
							int isPrimary = gM.readInt();
							mediaNode.setCopyType(isPrimary);
							Object[] debugArray2 = { "IS_PRIMARY_COPY: ", Integer.valueOf(isPrimary) };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 2261)
						{
							// the first value is not used
							gM.readInt();
							int lastWriteTime = gM.readInt();
							mediaNode.setLastWriteTime(lastWriteTime);
							Object[] debugArray2 = { "media lastWriteTime=", Integer.valueOf(lastWriteTime) };
							Logger.instance().println(debugArray2);
						}
						
						else if(itemType == 8226)
						{
							// the first value is not used
							gM.readInt();
							int physicalBytes = gM.readInt();
							mediaNode.setPhysicalBytes(physicalBytes);
							Object[] debugArray2 = { "media physical bytes=", Integer.valueOf(physicalBytes) };
							Logger.instance().println(debugArray2);
						}
						
						else if(itemType == 9518)
						{
							// The retention time is read as a long, whereas the other values in
							// this loop are read as ints.
							long retentionExpirationTime = gM.readLong();
							mediaNode.setRetentionExpirationTime(retentionExpirationTime);
							debugArray1 = new Object[] { "MEDIA_RETENTION_EXPIRE_TIME_ITEM=", Long.valueOf(retentionExpirationTime)};
							Logger.instance().println(debugArray1);
						}
						else if (itemType == 8107) { 
							IdNameItem mediaContainer = gM.getIdNameItem();
							debugArray1 = new Object [] {"CONTAINER_ITEM Id = " + mediaContainer.getId() + " Name = " + mediaContainer.getName() };
							Logger.instance().println(debugArray1);
							mediaNode.setMediaContainer(mediaContainer);
						}
						else if(itemType == 2255)
						{
							String mediaType = gM.getUTFString();
							mediaNode.setMediaType(mediaType);
							Object[] debugArray2 = { "mediaType=" + mediaType };
							Logger.instance().println(debugArray2);
						}
						else if (itemType ==  9792) {
							IdNameItem mediaStatusReason = gM.getIdNameItem();
							mediaNode.setMediaStatusReasonItem(mediaStatusReason);
							Object[] debugArray2 = { "MEDIA_STATUS_REASON_ITEM Id = " + mediaStatusReason.getId() + " Name = " + mediaStatusReason.getName() };
							Logger.instance().println(debugArray2);
						}
						else if(itemType == 2051)
						{
							// A response of 0 reads and shows the server's error text; any other
							// value reloads the whole list.
							int responseId = gM.readInt();
							debugArray = new Object[] { "responseId=", Integer.valueOf(responseId) };
							Logger.instance().println(debugArray);
							if (responseId == 0 )
								Utilities.showErrorMessage(gM.getUTFString());
							else {
								reloadChildren();
							}
						}
						else
						{
							debugArray = new Object[] { "Unknown Item: " + itemType };
							Logger.instance().println(debugArray);
						}
						// Progress advances once per item, whether the item is known or not.
						RuntimeContext.setProgress(gM);
					}
					break;
			}
		} catch (IOException ioe) {
			// The stack trace is printed and the rest of the message's items are left unread.
			ioe.printStackTrace();
		}
	}

	/**
	 * Gives subclasses access to the base refresh, which the refresh overrides here bypass by
	 * reloading.
	 */
	protected void superRefresh(Object arg) {
		super.refresh(arg);
	}

	public void refresh(Object object) {
		reloadChildren();
	}

	/**
	 * Both refresh forms reload the children from the server.
	 */
	public void refresh() {
		reloadChildren();
	}

	protected void setRetainMenuForDuplicateBarcode(
			boolean retainMenuForDuplicateBarcode) {
		this.retainMenuForDuplicateBarcode = retainMenuForDuplicateBarcode;
	}

	public boolean isRetainMenuForDuplicateBarcode() {
		return this.retainMenuForDuplicateBarcode;
	}

	/**
	 * With sortByCol 3, the SortedIdNameItem property at index 3 is compared, or index 2 if media
	 * status is hidden. Otherwise names are compared ignoring case, so "abc" before "ABD" gives a
	 * negative result.
	 */
	public int compare(Object obj1, Object obj2) {
		int sortCol;
		switch (sortByCol) {
		case 3:
			sortCol = showMediaStatus ? 3 : 2;

			return ((SortedIdNameItem) getMediaNodeProperty(obj1, sortCol))
					.compare((SortedIdNameItem) getMediaNodeProperty(obj2,
							sortCol));

		default:
			return obj1.toString().compareToIgnoreCase(obj2.toString());
		}
	}

	private Object getMediaNodeProperty(Object obj, int index) {
		// The argument must be a MediaNode, or the cast throws ClassCastException.
		return ((MediaNode) obj).getProperties().get(index);
	}
	
	public String getKeyColumnName() {
		// The barcode is the column that identifies each row.
		return MediaNode.BAR_CODE;
	}
}
