/*
 * Represents one vault container in the tree: it shows the container's name, capacity, media count
 * and location as its properties, and lists the container's media units as MediaNode children.
 * Popup actions send requests to VaultrackerGUIServer with this node as the observer. The replies
 * arrive later in update, which either builds children from item streams or reports a response
 * item. Delete and mark-location also make the parent reload its children right after sending the
 * request. m_containerData, set in the constructor, supplies the container name and state that
 * every action sends.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dialog.RecallMedDialog;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.dialog.ContainerDetailDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaMovementDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Observable;
import java.util.Vector;

/**
* This is a ContainerNode tree node.
* Contains a list of media units associated with it
*/

public class ContainerNode extends CommNetTreeNode implements
    ObserverEx, RefreshListener
{
    /**
     * Container whose name, size, totals and offsite flag feed the properties, the popup labels
     * and every server request; it has package visibility, not private.
     */
    MediaContainerData m_containerData = null;
    /**
     * Indices are fixed by menuAction and getDefaultString: 0 move all, 1 remove all, 2 delete, 3
     * location toggle, 5 recall, 7 properties; the empty entries at 4 and 6 match no action. Entry
     * 3 is rewritten by getPopupStrings to fit the current location.
     */
    private String[] m_popupStrings = {MediamanagementStringBank.Move_all_Media.getI18n(),
                                       MediamanagementStringBank.Remove_all_Media.getI18n(),
                                       StringBank.DELETE.getI18n(),
                                       StringBank.CONTAINER_MARK_OFFSITE.getI18n(), "" , 
									   MediamanagementStringBank.Recall_Media.getI18n(), "",
									   StringBank.PROPERTIES.getI18n()};

    /**
     * Labels for a multi-node selection; menuAction in this class does not dispatch on them.
     */
    public static final String[] MULTI_SELECT_POPUP_STRINGS = {
                                        TreenodeStringBank.Reassign_Container.getI18n(),
                                        TreenodeStringBank.Remove_Media.getI18n()};
                                        
    /**
    * Constructor for this class
    * @param a_context container view
    * @param a_vaultContData Media container data
    */
    public ContainerNode(IContext a_context, MediaContainerData a_vaultContData)
    {
        // The tree node takes its id and display name from the container name item, so
        // a_vaultContData and its name item must not be null.
        super(a_context, a_vaultContData.getContainerName().getId(),
                a_vaultContData.getContainerName().getName(), false);
        m_containerData = a_vaultContData;
        // Headings for the list of media this node shows as children.
        columnNames.add(StringBank.STATUS.getI18n());
        columnNames.add(StringBank.BARCODE_1.getI18n());
		columnNames.add(StringBank.LIBRARY.getI18n());
		columnNames.add(StringBank.LOCATION_1.getI18n());
        columnNames.add(MediamanagementStringBank.Return_Date.getI18n());

        if( m_containerData != null)
            columnNames.add(MediamanagementStringBank.Currently_in_Library.getI18n());

        setTreeIcon(ImageManager.getInstance().getIcon ("containerIcon"));
        // Properties reflect m_containerData only as of the last updateProperties call.
        updateProperties();

    }

    /**
    * Updates properties for this node
    */

    public void updateProperties()
    {
        // Clearing first keeps the entries from piling up when this is called again.
        properties.clear();

        properties.addElement( m_containerData.getContainerName().getName());
        properties.addElement( new Integer(m_containerData.getContainerSize()));
        // The media count is the first id of the totals item; when no totals item is set the row
        // shows 0.
        if(m_containerData.getTotalMediaAndSize() != null)
            properties.addElement(new Integer(m_containerData.getTotalMediaAndSize().getFirstId()));
        else
            properties.addElement(new Integer(0));
        // Order is name, capacity, media count, location, matching the four columns ContainersNode
        // declares.
        properties.addElement(m_containerData.isContainerOffsite() ?  StringBank.CONTAINER_OFFSITE.getI18n() : StringBank.CONTAINER_ONSITE.getI18n());
        
    }

	/**
	* gets popup string for this node
	* @return array of string
	*/
    
    public String[] getPopupStrings()
    {
        // The label at index 3 flips with the container state: an offsite container offers Mark
        // Onsite, an onsite one Mark Offsite. The shared array is changed in place and that same
        // array is returned.
        m_popupStrings[3] = m_containerData.isContainerOffsite() ?  StringBank.CONTAINER_MARK_ONSITE.getI18n() : StringBank.CONTAINER_MARK_OFFSITE.getI18n();
        return m_popupStrings;
    }

    /**
    *  Returns a copy of container data
    *  @return container  data copy
    */

    public MediaContainerData getContainerData()
    {
        // Returns getCopy() of the data rather than the field itself.
        return m_containerData.getCopy();
    }

	/**
	* refresh media container node
	*/
    
    public void refresh()
    {
        gumRefresh();
    }

    /**
    * This method handles popup menu Actions for this mediamanagement.
    */

    public void menuAction(String a_action)
    {

        // Matching is case-insensitive against the current labels; because index 3 is rewritten,
        // the location entry matches whichever label getPopupStrings last wrote there.
        if(a_action.equalsIgnoreCase(m_popupStrings[0]))
        {

            moveAllMediaActionPerformed();
        }
        else if(a_action.equalsIgnoreCase(m_popupStrings[1]))
        {

            removeMediaActionPerformed();

        }
        else if(a_action.equalsIgnoreCase(m_popupStrings[2]))
        {

            deleteContainerAction();

        }
        else if(a_action.equalsIgnoreCase(m_popupStrings[3]))
        {
            // Passes the opposite of the current state, so this entry toggles the location
            // whichever of the two labels it carried.
            markContainerLocation(!m_containerData.isContainerOffsite());
        }
        else if (a_action.equalsIgnoreCase(m_popupStrings[5]))
        {
            recallMedia();
        }
        else if(a_action.equalsIgnoreCase(m_popupStrings[7]))
        {

             editContainerAction();
        }
    }

	/**
	* moved all media actionperformed
	*/
    
    public void moveAllMediaActionPerformed()
    {

        // The dialog receives this node and is shown only when initGUI returns true; otherwise
        // nothing appears.
        MediaMovementDialog moveMediaDialog = new MediaMovementDialog( getContext(), this);
        if(moveMediaDialog.initGUI())
        {
            moveMediaDialog.setVisible(true);
        }

    }
    
    /**
    * gets default string for this node
    * @return popup string
    */
    
    public String getDefaultString()
    {
        // The default action is Properties, which menuAction routes to editContainerAction.
        return m_popupStrings[7];
    }

	/**
	* delete contaienr action perfromed
	*/
    
    public void deleteContainerAction()
    {
        int nBtnID = Utilities.showYesNoMessage(BaseFrame.instance(),
                                     MediamanagementStringBank.Do_you_want_to_delete_a_container.getI18n(),
                                     StringBank.CONFIRM.getI18n());
        // A result of 1 from the yes/no prompt cancels; any other value continues with the delete.
        if(nBtnID == 1) return;
        Vector toDelete = new Vector();
        // The server call takes a list, here holding only this container's name item.
        toDelete.add( m_containerData.getContainerName());
        // The busy cursor stays on after this method returns; update resets it when a type 8
        // message or a response item arrives.
        BaseFrame.instance().setFullBusyCursor();
        VaultrackerGUIServer.instance(getContext()).deleteContainerList(toDelete, this);

        // The parent reload starts right after the request is sent, without waiting for its reply;
        // a non-zero response item later also refreshes the parent through update.
        CommNetTreeNode contNode = (CommNetTreeNode) getParent();
        contNode.reloadChildren ();
    }

	/**
	* edit container action perfromed
	*/
    
    public void editContainerAction()
    {
        // The cursor is set before the dialog is built and reset once setVisible returns.
        BaseFrame.instance().setFullBusyCursor();
        // The dialog gets getCopy() of the data and this node in both listener positions.
        ContainerDetailDialog dialog = new ContainerDetailDialog( BaseFrame.instance(),
                                                                  m_containerData.getCopy(),
                                                                  this, this);
        dialog.setVisible(true);
        BaseFrame.instance().resetFullBusyCursor();
    }

	/**
	* remove media action perfromed
	*/
    
    public void removeMediaActionPerformed()
    {
        int nBtnID = Utilities.showYesNoMessage(BaseFrame.instance(),
                                     MediamanagementStringBank.Do_you_want_remove_all_media_from_this_container9.getI18n(),
                                     StringBank.CONFIRM.getI18n());
        // Same yes/no convention as deleteContainerAction: a result of 1 stops here.
        if(nBtnID == 1) return;

        Vector toRemove = new Vector();
        toRemove.add( m_containerData.getContainerName());
        BaseFrame.instance().setFullBusyCursor();
        // Unlike delete and mark location, no parent reload follows; the outcome is reported only
        // through update.
        VaultrackerGUIServer.instance(getContext()).removeMediaFromContainer(toRemove, this);

    }

    /**
    * Loads children for this node
    */
    public void loadChildren()
    {
        // Children are fetched from the server on every load.
        loadFromServer();
    }
    

    /**
    * Loads children from server
    */
    public void loadFromServer()
    {
        // Existing children are dropped and the node marked virgin before the request, so replies
        // handled in update rebuild the list from empty.
        removeAll();
        setVirgin (true);

        BaseFrame.instance().setFullBusyCursor();
        RuntimeContext.setRequestStatusMessage();

        Vector contList = new Vector();
        MediaContainerData newCont = m_containerData.getCopy();
        // The request carries a one-element list holding a copy of this container's data.
        contList.add(newCont);


        // This node is passed as the observer, so results reach update, whose 1125/1130 branch
        // turns media records into MediaNode children.
        VaultrackerGUIServer.instance(getContext()).viewMediaForMovementPolicy(contList,this);
    }

	/**
	* recalled ot media
	*/
    
    public void recallMedia()
    {
		populate();
		
		// populate() runs before the count is read; with no logical children an error is shown and
		// the recall dialog is never opened.
		if(getLogicalChildCount() == 0)
		{
			Utilities.showErrorMessage(MediamanagementStringBank.There_are_no_exported_media_to_be_recalled6.getI18n());
			return;
		}
        RecallMedDialog recallMedDialog = new RecallMedDialog( this);
        recallMedDialog.setVisible(true);
    }

    /**
     * Updates this container with the list
     * of corresponding media units
     * @param observed The object observing
     * @param obj  An object encapsulating sub type and type
     */

    public synchronized void update(Observable observed, Object obj)
    {
        // The cast assumes every notification carries a GUIMessageIterator; any other object
        // throws ClassCastException.
        GUIMessageIterator msgItr = (GUIMessageIterator)obj;
        int subType = msgItr.getSubType();
	
        // Sub-types 1125 and 1130 carry media records for this container and 1024 carries a
        // response item; any other sub-type is ignored.
        if( subType == 1125 ||
                subType == 1130)
        {
		
	
            switch (msgItr.getType())
            {
                // Type 8 ends a listing: the lock is released, children are sorted, explorers are
                // notified, and the status message, cursor and progress bar are reset.
                case 8:
                    releaseLock();
                    sortChildren();
                    notifyAllExplorers(-1);
                    RuntimeContext.resetStatusMessage();
                    BaseFrame.instance().resetFullBusyCursor();
                    //Lets clear the progress bar
                    RuntimeContext.instance().setProgress(0);

                    break;

                case 9:
                    // Any exception while reading stops this message's loop and is dropped; nodes
                    // added before it remain in the tree.
                    try
                    {
			// These values live outside the loop and are not reset after a record is built, so a
			// record that lacks an item reuses the previous record's value.
			IdNameItem mediaIdName = null;
			int mediaAttribute = 0;
			SortedMediaIdIdNameItem mediaLocation = null;
			IdNameItem mediaLibraryName = null;
			String mediaReturnDate = null;
			int currentlyInLibrary = 0;
			IdNameItem mediaNameReason = null;
                        while( msgItr.next())
                        {
                            int type = msgItr.getItemType();
                            int size = msgItr.getItemSize();
                            Object arr [] = {"Item Type = "+type+ " Size = "+size};
                            Logger.instance().println(arr);

                            switch (type)
                            {
				// Status and volumes items are read so the iterator moves past them and are
				// logged, but they are not stored.
				case 2252:
                                    IdNameItem idItem = msgItr.getIdNameItem();
                                    Object [] arr2 = {"MEDIA_STATUS_PROPERTY_ITEM = ", idItem};
                                    Logger.instance().println(arr2);	
                                    break;
                                    
				case 8274:
                                    // The attribute is kept and later passed to setAttributeFlag
                                    // on the child.
                                    int attribute = msgItr.readInt();
				    mediaAttribute = attribute;
                                    Object [] arr4 = {"MEDIA_ATTRIBUTE_ITEM = ", attribute};
                                    Logger.instance().println(arr4);
                                    break;

                                case 2250:
                                    IdNameItem item = msgItr.getIdNameItem();
                                    mediaIdName = item;
                                    Object [] arr3 = {"MEDIA_ITEM Id = "+item.getId()+" Name = "+item.getName()};
                                    Logger.instance().println(arr3);

                                    break;

				 case 2254:
                                    SortedMediaIdIdNameItem locItem = (SortedMediaIdIdNameItem)msgItr.getSortedMediaIdIdNameItem();
                                    mediaLocation = locItem;
                                    Object [] arr7 = {"MEDIA_LOCATION_PROPERTY_ITEM first id =" + locItem.getFirstId() 
                                                      + "Second Id=" + locItem.getSecondId() +";name="+ locItem };
                                    Logger.instance().println(arr7);

                                    break;

				 case 8262:
                                    IdNameItem library = msgItr.getIdNameItem();
				    mediaLibraryName = library;
                                    Object [] arr8 = {"MEDIA_LIBRARY_ITEM = ", library.getName()};
                                    Logger.instance().println(arr8);	
                                    break;
				
				case 8044:
                                    IdNameItem volumesItem = msgItr.getIdNameItem();
                                    Object [] arr5 = {"VOLUMES_ITEM = ", volumesItem};
                                    Logger.instance().println(arr5);
                                    break;
				case 8572:
                                    
                                    // The return date is kept as text and passed to the child
                                    // unchanged.
                                    mediaReturnDate = msgItr.getUTFString();
                                    break;

				case 9174:
				    // The child gets true only when this value is above 0, so 0 or a negative
				    // value counts as not in the library.
				    currentlyInLibrary = msgItr.readInt();
				    break;
				case 9792:
                                    IdNameItem medStatReasonItem = msgItr.getIdNameItem();
				    mediaNameReason = medStatReasonItem;
                                    Object [] arr6 = {"MEDIA_STATUS_REASON_ITEM Id = "+medStatReasonItem.getId()+" Name = "+medStatReasonItem.getName()};
                                    Logger.instance().println(arr6);
                                    break;

                                // The end item closes one media record: a MediaNode is built from
                                // the latest id/name item, added as a logical child, and then
                                // given the collected library, date, location, reason and
                                // attribute values.
                                case 2052:

                                    Object [] arr21 = {"END_ITEM"};
                                    Logger.instance().println(arr21);
                                    MediaNode medChildNode = new MediaNode(   getContext(),
                                                                              mediaIdName.getId(),
                                                                              mediaIdName.getName(),
                                                                              true);
                                    
                                    addLogicalChild(medChildNode);
				    medChildNode.setLibrary(mediaLibraryName);
				    medChildNode.setReturnDate(mediaReturnDate);

				    if(m_containerData != null)
					{
					   medChildNode.setMediaInLibrary( currentlyInLibrary > 0);
					}
				    
				    medChildNode.setLocation(mediaLocation);
				    medChildNode.setMediaStatusReasonItem(mediaNameReason);
				    medChildNode.setAttributeFlag(mediaAttribute);

                                break;  

                                // Unrecognized item types are logged and handed to discard()
                                // before the loop continues.
                                default:
                                    Object [] arr9 = {"Unrecognized item = "+type};
                                    Logger.instance().println(arr9);
                                    msgItr.discard ();
                            }
                        }// Iterator End
                    }
                    catch (Exception e)
                    {
                    }
                    break;

                default:
                   
            }
        }
	else if ( subType == 1024 )
        {
    	
            switch (msgItr.getType())
            {
                // For a response sub-type, type 8 only clears the progress bar and the busy
                // cursor.
                case 8:
                    //Lets clear the progress bar
                    RuntimeContext.instance().setProgress(0);
                    BaseFrame.instance().resetFullBusyCursor();

                    break;

                case 9:
                    try
                    {
                        while( msgItr.next())
                        {
                            int type = msgItr.getItemType();
                            int size = msgItr.getItemSize();
                            Object arr [] = {"Item Type = "+type+ " Size = "+size};
                            Logger.instance().println(arr);

                            switch (type)
                            {
                                case 2051:
                                    IdNameItem response = msgItr.getIdNameItem();
                                    Object [] arr2 = {"RESPONSE_ITEM Id = "+response.getId()+" Name = "+response.getName()};
                                    Logger.instance().println(arr2);

                                    BaseFrame.instance().resetCursor();
                                    // Response id 0 shows the response name as an error; any other
                                    // id calls refresh(null) on the parent, which for
                                    // ContainersNode reloads its children.
                                    if(response.getId() == 0)
                                    {
                                        Utilities.showErrorMessage(  response.getName());
                                    }
                                    else
                                    {
                                        ((CommNetTreeNode) getParent()).refresh(null);
                                    }
                                    // The status message is reset after each response item,
                                    // whichever branch ran.
                                    RuntimeContext.resetStatusMessage();
                                    break;

                                default:
                                    Object [] arr3 = {"Unrecognized item = "+type};
                                    Logger.instance().println(arr3);
                                    msgItr.discard ();
                            }
                        }// Iterator End
                    }
                    catch (Exception e)
                    {
                    }
                    break;
                    
                default:
            }
        }
        
    }

    /**
     * Marks the container onsite/offsite
     * @param offsite If true it will mark this media as offsite
     */

    public void markContainerLocation(boolean offsite)
    {
        // The confirmation text depends on the direction; a result of 1 cancels either way.
        if( offsite)
        {
            int nBtnID = Utilities.showYesNoMessage(BaseFrame.instance(),
                                         MediamanagementStringBank.Mark_Container_Offsite.getI18n(),
                                         StringBank.CONFIRM.getI18n());
            if(nBtnID == 1) return;
        }
        else
        {
            int nBtnID = Utilities.showYesNoMessage(BaseFrame.instance(),
                                         MediamanagementStringBank.Mark_Container_Onsite.getI18n(),
                                         StringBank.CONFIRM.getI18n());
            if(nBtnID == 1) return;
        }

        Vector toInsert = new Vector();
        
        // Unlike delete, the list holds m_containerData itself rather than a copy or only its name
        // item.
        toInsert.add( m_containerData);
        BaseFrame.instance().setFullBusyCursor();
        // offsite gives the target location, and this node observes the reply.
        VaultrackerGUIServer.instance(getContext()).markContainersLocation( toInsert, offsite, this);

        // The parent reloads right away; this node's own data is not changed here, so the new
        // location shows once the parent builds fresh children from the server.
        CommNetTreeNode containersNode = (CommNetTreeNode) getParent ();
        containersNode.reloadChildren ();
    }


}
