/*
 * Represents a media group under a library in the tree: it asks the GUI server for its media list,
 * its properties or its deletion, and handles the server's replies in update. loadProperties sends
 * a properties request and, while holding this node's monitor, waits until another thread ends the
 * wait. The subtype 1023 data reply fills the barcode patterns, low-water mark, default media type
 * and media types and marks the properties as loaded. Its end message calls releaseWaitingThreads.
 * The subtype 1024 replies pair an operation type with a response code and reload the matching
 * part of the tree.
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.IdNameItemComparator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.AddMediaDialog;
import telnerex.mediamanagement.dialog.DeprecatedGroupPropertyDialog;
import telnerex.net.EqualIdNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Observable;
import java.util.Vector;

// Observer for SpareGroupProperties request

public class DeprecatedGroupNode extends MediaGroupNode 
{
    /**
     * Menu entries used when deletion is allowed; the noDelete variants differ only by a leading
     * asterisk on the delete entry.
     */
    String [] popupStrings = {Utilities.DELETE, "", Utilities.PROPERTIES };
    String [] noDeletePopupStrings = {"*" + Utilities.DELETE, "", Utilities.PROPERTIES };

    private static final String [] shelfPopupStrings = {Utilities.DELETE, "", Utilities.PROPERTIES };
    private static final String [] shelfNoDelPopupStrings = {"*" + Utilities.DELETE, "", Utilities.PROPERTIES};
    private boolean propertiesLoaded = false;
    /**
     * Starts at 2 until a properties reply or a committed edit replaces it.
     */
    int m_lowWaterMark = 2;
    /**
     * Holds an edited value until a successful opType 15 reply copies it into m_lowWaterMark, so a
     * failed request leaves the shown value unchanged.
     */
    int tempLowWaterMark;
    /**
     * Rebuilt from scratch on each properties reply and handed out as the live vector by
     * getBarCodePatternList.
     */
    Vector barCodePatternList;
    private EqualIdNameItem defaultMediaType;
    /**
     * Only ever grows; addMediaType skips entries already present, and the list is not cleared
     * between properties replies.
     */
    private Vector mediaTypes = new Vector();

	public DeprecatedGroupNode(IContext context, IdNameItem item, int type, boolean isShelfGroup, boolean isManual, LibraryNode libNode)
	{
        super(context, item.getName(), type, isShelfGroup, true, isManual);
    	// Id is taken from the item, while the display name goes to the superclass.
    	Id = item.getId();
		// The VOLUME column is dropped from this node's column list, and the node's own name
		// becomes its first property value.
		columnNames.remove(MediaNode.VOLUME);
		properties.addElement(toString());
        setTreeIcon(ImageManager.getInstance().getIcon("deprecatedMediaGroupIcon"));
        
        barCodePatternList = new Vector();
        // Kept so that replies for non-shelf groups can reload the whole library node.
        m_libraryNode  = libNode;
	}
    
	public void loadFromServer()
    {
        RuntimeContext.setRequestStatusMessage();
		// Passes this node as the reply handler, so the answer arrives later through update.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getDeprecatedMediaList(getLibraryID(), getId(), this);
	}
    public final String [] getPopupStrings()
    {
        // Is this the only group?  If so, then you can't delete it.
        int i, totalChildren = ((CommNetTreeNode) getParent()).getLogicalChildCount();
        // Scans the siblings under the parent. Finding any other DeprecatedGroupNode with a
        // different id enables deletion. For example, if this is the parent's only such group, the
        // loop finds nothing and the no-delete strings are returned.
        for (i=0; i < totalChildren; i++)
        {
        
            MediaGroupNode theLogicalNode = (MediaGroupNode )((CommNetTreeNode) getParent()).getLogicalChildAt(i);

            if ((theLogicalNode instanceof DeprecatedGroupNode) && (theLogicalNode.getId() != this.getId()))
            {
                if (this.isShelfGroup())
                    return shelfPopupStrings;
                else
                    return popupStrings;
            }
        }
        if (this.isShelfGroup())
            return shelfNoDelPopupStrings;
        else
            return noDeletePopupStrings;
    }

    public Vector getBarCodePatternList()
    {
        return barCodePatternList;
    }

    /**
     * contains relies on IdNameItem equality, so a media type that appears twice in one reply is
     * stored once.
     */
    public void addMediaType(IdNameItem mediaTypeStr)
    {
        if (!mediaTypes.contains(mediaTypeStr))
        {
            mediaTypes.addElement(mediaTypeStr);
        }
    }
    public Vector getMediaTypes()
    {
        // Sorts the stored vector in place on every call and returns that same vector, not a copy.
        Collections.sort(mediaTypes, IdNameItemComparator.CASE_INSENSITIVE_ORDER);
		return mediaTypes;
    }
	
	public final EqualIdNameItem getDefaultMediaType()
	{
		return defaultMediaType;
	}
    public void menuAction(String menuString)
    {
        if (menuString.equalsIgnoreCase(Utilities.PROPERTIES))
           viewPropertyAction();
        else if (menuString.equalsIgnoreCase(Utilities.DELETE))
           delete();
        else if (menuString.equalsIgnoreCase(ShelfLibraryNode.ENTER_BARCODES))
        {

            // get the default media for group
            loadProperties();
            if (null == this.getDefaultMediaType())
                Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(), 
                                          StringBank.CANNOT_ADD_MEDIA_1.getI18n());
            else
                enterBarcodes();
        }
        else if (menuString.equalsIgnoreCase(ShelfLibraryNode.SPECIFY_RANGE))
        {
            // get the default media for group
            loadProperties();
            if (null == this.getDefaultMediaType())
                Utilities.showInfoMessage(StringBank.PLEASE_ASSOCIATE_MEDIA_1.getI18n(), 
                                          StringBank.CANNOT_ADD_MEDIA_1.getI18n());
            else
                specifyRange();
        }
        else
            super.menuAction(menuString);
    }
    // add barcodes unassigned spare media
    public void enterBarcodes()
    {
        // The boolean picks the dialog mode: false for entering barcodes, true for a range.
        new AddMediaDialog(getContext(), this, false).setVisible(true);
    }
    // add specified numbers of unassigned spare media
    public void specifyRange()
    {
        new AddMediaDialog(getContext(), this, true).setVisible(true);
    }
    public void delete()
    {
        // A group that still holds media cannot be deleted; the user only sees an information
        // message.
        if (getTotalChildCount() != 0)
        {
            Utilities.showInfoMessage(TreenodeStringBank.treenode_DeprecatedGroupNode_key6.getI18n(),
				StringBank.INFORMATION.getI18n());
            
        }
        else
        {
            String action = 
                MessageFormat.format (TreenodeStringBank.treenode_DeprecatedGroupNode_key7.getI18n(), 
                                      new Object[]{toString()});

            // 1 means the user declined the deletion
            if (Utilities.showYesNoMessage(action, StringBank.CONFIRM_DELETE.getI18n(), 3) 
                != 1)
            {
				RuntimeContext.setRequestStatusMessage();
                // The reply arrives in update with subtype 1024, where a matching operation type
                // and response code trigger the tree reload.
                CommCellRuntimeContext.instance(getContext()).getGUIServer().deleteSpareMediaGroup(getLibraryID(), 0, getId(), this);
            }
        }
    }
    public void viewPropertyAction()
    {
        boolean lockAcquired = true;
	// If the lock is refused and the user does not cancel, the dialog still opens, but with
	// lockAcquired false.
	if (!getLock(8184, ((CommNetTreeNode)getParent()).getId(), 0, 0, 0,0))
		{
			lockAcquired = false;

		// 2 means the user cancelled
		if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) ==
						2)
			{
				return;
			}
		}

        
        // the observer will read properties
        // remember that all the unassigned spare media will be shown.
        
        BaseFrame.instance().setFullBusyCursor();
        // Blocks here until the properties reply has been handled, so the dialog sees the barcode
        // patterns, media types and low-water mark.
        loadProperties();
        BaseFrame.instance().resetFullBusyCursor();
        DeprecatedGroupPropertyDialog dialog = new DeprecatedGroupPropertyDialog(this, lockAcquired);
        dialog.setVisible(true);
		// The lock is released after setVisible returns, and only if this call acquired it.
		if (lockAcquired)
			cancelLock(0);
    }  
    // load incoming spare media group properties
    public synchronized void loadProperties()
    {
        // Once a properties reply has been fully read, later calls return at once and send no new
        // request. If that reply failed with an IOException, the flag stays false and the next
        // call asks again.
        if (!propertiesLoaded)
        {
            RuntimeContext.setRequestStatusMessage();
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getSpareMediaGroupProperties(0, getLibraryID(), getId(), this); 
            try
            {
                // Needs this synchronized method's monitor; the wait ends only when another thread
                // notifies this node or interrupts it. An exception is printed and the method
                // returns, whether or not the properties have arrived.
                this.wait();
            }
            catch (Exception e)
            {
                System.err.println("Handled Exception: " + e);
                e.printStackTrace();    
            }
        }
    }
    
    // lwm fn.  Used by the lwm dialog
    public void setLowWaterMark(int i)
    {
        m_lowWaterMark = i;
    }
    public int getLowWaterMark()
    {
        return m_lowWaterMark;
    }
    /**
     * Called before the change request is sent; commitTempLowWaterMark runs only when the server
     * reports success.
     */
    public void holdTempLowWaterMark(int v)
    {
        tempLowWaterMark = v;
    }
    public void commitTempLowWaterMark()
    {
        m_lowWaterMark = tempLowWaterMark;
    }
	public void update(Observable o, Object arg)
	{
        GUIMessageIterator iter = (GUIMessageIterator) arg;
        int subType = iter.getSubType();

        // Subtype 1024 carries replies to operations such as delete or low-water-mark changes;
        // type 8 ends a request and type 9 carries data.
        if (subType == 1024)
        {
            switch (iter.getType() )
            {
                case 8:
                    notifyAllExplorers(-1);
                    // reset the cursor
                    BaseFrame.instance().resetCursor();
					RuntimeContext.resetStatusMessage();
                    RuntimeContext.setProgress(0);
                    break;
                case 9:
                try
                {
                    int opType;
                    int responseCode;
                    Object [] message = {"noOfItems=", iter.getNoOfItems()};
                    Logger.instance().println(message);
                    // opType persists across items, so each response code is judged against the
                    // most recent operation-type item seen before it.
                    opType = 0;
                    
                    RuntimeContext.setResponseStatusMessage();

                    while (iter.next())
                    {
                        int itemType = iter.getItemType();
                        {
                            Object [] message1 = {"Received type=", itemType};
                            Logger.instance().println(message1);
                        }
                        // operation type
                        if (itemType == 4001)
                        {
                            opType = iter.readInt();
                            continue;
                        }
                        // response code
                        else if (itemType == 2051)
                        {
                            responseCode = iter.readInt();

							// Now for the refresh
                            if ((opType == 18) &&
                                (responseCode == 1))
							 {
								 // Shelf groups reload their parent; other groups reload the
								 // library node they were built with.
								 if (!isShelfGroup())
									 getLibraryNode().reloadChildren();
								 else
									 ((CommNetTreeNode)getParent()).reloadChildren();	
								 continue;
							 }
							 // For opType 2, any nonzero response code reloads the tree, so no
							 // error text is shown for it.
							 if ((opType == 2) && (responseCode != 0))
							 {
                                if (!isShelfGroup())
                                    getLibraryNode().reloadChildren();
                                else
                                    ((CommNetTreeNode)getParent()).reloadChildren();
                                continue;
							 }

							 if ((opType == 5) && (responseCode == 1))
							 {
								 // Refresh yourself.
								reloadChildren();
								 continue;
							 }

                             // Here only the parent is reloaded, whether or not this is a shelf
                             // group.
                             if ((opType == 119) && (responseCode != 0))
							 {
								 ((CommNetTreeNode)getParent()).reloadChildren();
								 continue;
							 }

							 if ((opType == 15) && (responseCode == 1))
							 {
								 commitTempLowWaterMark();
                                 if (!isShelfGroup())
                                     getLibraryNode().reloadChildren();
                                 else
                                     ((CommNetTreeNode)getParent()).reloadChildren();
                                 continue;
							 }
                            // Reached only when no branch above matched. For example, opType 18
                            // with response code 0 falls past every check and shows the next UTF
                            // string from the iterator as an error. opType 5 with response code 2
                            // matches nothing and shows nothing.
                            if (responseCode == 0)
                            {
                                Utilities.showErrorMessage(iter.getUTFString(), StringBank.ERROR.getI18n());
                            }

                        }
                    }

					RuntimeContext.resetStatusMessage();
                }
                catch(IOException ioe)
                {
                    ioe.printStackTrace();
                    RuntimeContext.setProgress(0);
                }
                break;
                default:
                    break;
            }
        }
        else if (subType == 1023)
        {
            switch (iter.getType())
            {
                case 9:
                    try
                    {
                        // Clearing first keeps repeated properties replies from stacking duplicate
                        // patterns.
                        barCodePatternList.clear();
                        IdIdNameItem barcodePattern = new IdIdNameItem();
                        
                        Object [] message = {"noOfItems=", iter.getNoOfItems()};
                        Logger.instance().println(message);
                        
                        RuntimeContext.setResponseStatusMessage();
                        while (iter.next())
                        {
                            int itemTypeErr = iter.getItemType();
                            Object [] message1 = {"Received type=", itemTypeErr};
                            Logger.instance().println(message1);
                            if (itemTypeErr == 2301)
                            {
                                // The value is set directly, skipping the temporary hold used for
                                // user edits.
                                int i = iter.readInt();
                                this.setLowWaterMark(i);
                                Object [] message2 = {"spareMedia low water mark=", i};
                                Logger.instance().println(message2);
                            }
                            else if (itemTypeErr == 8487)
                            {
                                IdIdNameItem theIdIdNameItem = iter.getIdIdNameItem();

                                barcodePattern.setFirstId(theIdIdNameItem.getFirstId());
                                barcodePattern.setSecondId(theIdIdNameItem.getSecondId());
                                barcodePattern.setName(theIdIdNameItem.getName());
                                
                                Object [] message3 = {"BARCODE_PATTERN_SET_ITEM  : First Id is " + 
                                                      theIdIdNameItem.getFirstId() + "Second ID: " +
                                                      theIdIdNameItem.getSecondId() + " Name is : " +
                                                      theIdIdNameItem.getName()};
                                Logger.instance().println(message3);   

                                // The list holds a reference, so a fresh item is created right
                                // after adding. Reusing one object would make every entry show the
                                // last pattern read.
                                barCodePatternList.addElement(barcodePattern);
                                // create a new instance.
                                barcodePattern = new IdIdNameItem();                                                               
                            }

                            else if (itemTypeErr == 8179)
                            {
                                // Replaced by each reply that contains such an item. A reply
                                // without one leaves the earlier value, possibly null, in place.
                                defaultMediaType = iter.getEqualIdNameItem();
                                Object [] message7 = {"defaultMediaType id=", defaultMediaType.getId(), ";name=", defaultMediaType};
                                Logger.instance().println(message7);
                            }
                            else if (itemTypeErr == 2225)
                            {
                                IdNameItem mediaType = iter.getIdNameItem();
                                addMediaType(mediaType);

                                Object [] message4 = {"mediaTypeId=", mediaType.getId(), ";mediaTypeStr=", mediaType};
                                Logger.instance().println(message4);
                            }

                        }                    
                        // Set only after the whole reply has been read without an IOException.
                        propertiesLoaded = true;   // set it now
                        RuntimeContext.resetStatusMessage();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                        RuntimeContext.setProgress(0);
                    }
                    break;
                case 8:
                    notifyAllExplorers(-1);
                    // The end message for a properties request is where the thread blocked in
                    // loadProperties can be let go, whether or not the data arrived.
                    releaseWaitingThreads();
                    BaseFrame.instance().resetCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.setProgress(0);
                    break;
                default:
                    break;

            }
        } 
        else
            super.update(o, arg);
    }
    
}
