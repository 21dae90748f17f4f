package telnerex.mediamanagement.treenode;
import telnerex.components.Utilities;
import telnerex.cte.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.dialog.MediaRefreshPickUnpickResponseDialog;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;
import javax.swing.JDialog;

/**
 * Tree node for one media item. It is also the observer that parses the server's reply messages,
 * so this node's properties are rebuilt from whatever items the last read delivered.
 */
public final class MediaNode extends CommNetTreeNode implements MediaConstants, ObserverEx, DataCollector, ThreadPoolManager.RunnableJob
{
	protected int attributeFlag;
    protected int extendedAttribFlag;
	protected Hashtable displayProperties;
    private IdNameItem mLibraryResided = new IdNameItem();
	private IdNameItem mLibraryLastAccess = new IdNameItem();
    private int m_AppendableMedia = 0;
	private int m_AppendableMediaTime = 0;
    private String description = UTF8String.emptyString;
    private IdNameItem mediaStatusReasonItem = null;
	int pinExpirationTime=0;

	@Override
	public void update(Observable observable, Object object)
	{
		// The observed object is always cast to GUIMessageIterator. Any other notification payload
		// throws ClassCastException here.
		GUIMessageIterator messageIterator = (GUIMessageIterator) object;
		int type = messageIterator.getType();

		switch(type)
		{
			
		// On serve end, the lock is released and explorers are notified before progress and status
		// are reset. Explorers therefore see the node unlocked when they repaint.
		case 8: // GUI Serve ended
			releaseLock();
			notifyAllExplorers(-1);
			// instance() is called only for its side effect; the static calls below rely on the
			// context being created.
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
					// -1 means no operation id has been seen yet. Responses read while it is -1
					// match none of the success cases below.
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

							// The message string is read before any branching so the iterator
							// stays aligned on the item, even when the message goes unused.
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
								temp = new Object[] { "Receives success for operationId=", new Integer(operationID) };
								Logger.instance().println(temp);
								refreshCallerDialog();
								// The parent is reloaded only if its children were already fetched
								// and no load is in progress. This avoids forcing a first load or
								// starting a second, concurrent one.
								if(getParent() != null && !((CommNetTreeNode)getParent()).isVirgin()&& !((CommNetTreeNode)getParent()).isLoading()){
								  ((CommNetTreeNode)getParent()).reloadChildren();
								}
								refreshDestinationGroup(operationID);
								// These two operations also change drive state, so the temporary
								// drive node and the master drive pool are refreshed as well.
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
					RuntimeContext.setResponseStatusMessage();
					int operationId = 0;
					ArrayList refreshInfoList = new ArrayList();
					// These stay null until their items arrive. An entry built from a 9601 with no
					// earlier 9599/9600 holds nulls.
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
								// The media items are not reset after an entry is added. A later
								// group that omits one of them reuses the previous group's value.
								MediaRefreshPickUnpickResponseDialog.MediaRefreshMediaInfo mediaRefreshInfo = new MediaRefreshPickUnpickResponseDialog.MediaRefreshMediaInfo(selectedMediaItem, requiredMediaItem, reasonOrReconfirmId);
								refreshInfoList.add(mediaRefreshInfo);
								break;

							default:
								break;
						}
					}
					
					// The dialog appears only when at least one reason item arrived. An empty
					// reply shows nothing and does not refresh the caller.
					if(!refreshInfoList.isEmpty())
					{
						//show the dialog
						JDialog modalDialog = (JDialog) Utilities.getModalDialogWithCurrentFocus();
						// The dialog is parented to whichever modal dialog currently holds focus,
						// so it stacks above the dialog that started the operation.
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
					// The property table is created lazily and kept across reads. Properties not
					// resent in a later read keep their old values.
					if(displayProperties == null)
						displayProperties = new Hashtable();

					RuntimeContext.setResponseStatusMessage();
					// The description is cleared before the loop because 8158 pieces are appended.
					// Without this reset, each read would keep growing the text.
					description = UTF8String.emptyString;
					while(messageIterator.next())
					{
						int itemType = messageIterator.getItemType();
						tmp2 = new Object[] {"Recieved type=" + itemType + "; size=" + messageIterator.getItemSize()};
						Logger.instance().println(tmp2);
						// These are declared inside the loop, so no value carries over from one
						// item to the next.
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
							// Java evaluates arguments left to right, so the int is read from the
							// stream before the string. Reordering these calls would desynchronise
							// the iterator.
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
							// The int read here is discarded; the assignment exists only to
							// advance the iterator past it before the format string.
							capacity = messageIterator.readInt();
							String format = addDisplayProperty(MEDIA_FORMAT, messageIterator.getUTFString()).toString();	
							tmp2 = new Object[2];
							tmp2[0] = "media format=";
							tmp2[1] = format;
							Logger.instance().println(tmp2);
							break;
							
							case 2258 : // media capacity
							// Size items are a long value followed by an int. Both are read in
							// stream order, then passed int-first to addDisplayProperty.
							capacity = messageIterator.readLong();
							size = messageIterator.readInt();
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
							// Both ints are read in stream order. The first is the key argument
							// and the second is wrapped as the displayed value.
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
							setLocation(location);
							// Explorers are notified as soon as the location changes, instead of
							// waiting for updateProperties after the loop.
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
							// This property is stored under a string literal rather than a
							// constant from MediaConstants.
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
								
							// A long description can span several 8158 items; they are
							// concatenated in arrival order.
							case 8158 : // description, may arrive in several pieces
								String value = messageIterator.getUTFString();
								tmp2 = new Object[] {"\nMEDIA_DESCRIPTION_ITEM= " + value} ;
								Logger.instance().println(tmp2);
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
							setBarCode(messageIterator.getUTFString());
							// Only the label is logged, not the barcode value.
							tmp2 = new Object[1];
							tmp2[0] = "barCode=";
							Logger.instance().println(tmp2);
							break;
					
							case 8274 : // attribute flag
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
							setLibrary(inode);
							Object library = addDisplayProperty(LIBRARY_INFO, inode);
							tmp2 = new Object[2];
							tmp2[0] = "media library name=";
							tmp2[1] = library;
							Logger.instance().println(tmp2);
							break;

							case 8452 : // library the media resides in
							// These fields are replaced outright rather than merged, so a reply
							// carrying the item overwrites any earlier value.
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
							// The three ids are read in the order job, stream, client. Only the
							// stream number is stored, under a string literal key.
							final IdIdIdItem streamNumberAndClientJobId = messageIterator.getIdIdIdItem();
							final int jobID = streamNumberAndClientJobId.getFirstId();
							final int streamNumber = streamNumberAndClientJobId.getSecondId();
							final int clientID = streamNumberAndClientJobId.getThirdId();
							addDisplayProperty("STREAM_NUMBER",new Integer(streamNumber)).toString();
							setStreamNumber(streamNumber);
							break;
							
							case 9168 : // commcell
								IdIdNameItem commCellItem = messageIterator.getIdIdNameItem();
								// The commcell name is replaced with the client display name,
								// looked up by the item's first id and received name.
								commCellItem.setName(Utilities.getClientDisplayName(getContext(), new IdNameItem(commCellItem.getFirstId(), commCellItem.getName())));
								setCommCellItem(commCellItem);
							break;
							
							case 9169 : // DB media attributes
								IdIdItem dbPhysicalPropItem = messageIterator.getIdIdItem();
								setDBMediaAttributesItem(dbPhysicalPropItem);
							break;
							case 9202 : // pin expiration time
								// The log line reads the field after the setter runs, so it shows
								// whatever value setPinExpirationTime stored.
								setPinExpirationTime(messageIterator.readInt());
								tmp2 = new Object[2];
	                            tmp2[0] = "PIN_EXPIRE_TIME: " ;
	                            tmp2[1] = new Integer(pinExpirationTime);
	                            Logger.instance().println(tmp2);
	                            break;

							default:
							break;
						}	
						// Progress is advanced once per item, including unrecognised item types
						// that fall to default.
						RuntimeContext.setProgress(messageIterator);
					}
		            // Display properties are pushed to the view only once, after all items are
		            // read.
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

}
