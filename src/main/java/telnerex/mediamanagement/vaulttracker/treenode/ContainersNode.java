/*
 * Top-level node for the vault's containers: it asks VaultrackerGUIServer for the container list
 * and, in update, turns each returned record into a MediaContainerData wrapped in a ContainerNode
 * child. The single popup action opens ContainerDetailDialog for a new container. Response items
 * observed here either show an error or trigger a full reload. Instances come from CommCellFactory
 * for a context, since the constructor is private, and the four columns line up with the
 * properties each ContainerNode child supplies.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.dialog.ContainerDetailDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
* This is a ContainersNode tree node.
* Contains a list of media container units associated with it
*/

public class ContainersNode extends CommNetTreeNode implements
    ObserverEx, RefreshListener
{
    private static ContainersNode self = null;
    /**
     * Single entry, which menuAction matches to open the new-container dialog.
     */
    String[] m_popupStrings = {MediamanagementStringBank.New_Container.getI18n()};

    /**
     * Labels for a multi-node selection; the arrow suffixes are part of the text, and menuAction
     * here matches none of them.
     */
    String[] popupStr = {MediamanagementStringBank.Delete_Containers.getI18n(),
								StringBank.CONTAINER_SET_LOCATION.getI18n() + "->", 
								StringBank.CONTAINER_ONSITE.getI18n(),
								StringBank.CONTAINER_OFFSITE.getI18n(), "<-"};
								
    /**
    * Private constructor for this class
    * @param a_context container view
    */
    
    private ContainersNode(IContext a_context)
    {
        // The id of this node is fixed at 0.
        super(a_context, 0, MediamanagementStringBank.Containers.getI18n(), true);
        // Column order must stay aligned with ContainerNode.updateProperties: name, capacity,
        // media count, location.
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.CAPACITY_1.getI18n());
        columnNames.addElement(StringBank.NUMBER_OF_MEDIA_1.getI18n());
        columnNames.addElement(StringBank.CONTAINER_LOCATION.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon ("ContainersIcon"));

    }

	/**
	* gets instance for this class
	* @param a_context container view
	*/
    
    public static ContainersNode instance(IContext a_context)
    {
	// The factory for this context supplies the object; the cast relies on it returning a
	// ContainersNode.
	return (ContainersNode)CommCellFactory.instance(a_context).createInstance(ContainersNode.class);
    }

	/**
	* get popupstrings for this class
	* @return containers node popupStrings
	*/
    
    public String[] getPopupStrings()
    {
        return m_popupStrings;
    }

	/**
	* get multi select popup strings for this class
	* @return containers node popupStrings
	*/
    
    public String[] getMultiSelectPopupString()
    {
        return popupStr;
    }

    /**
    * This method handles popup menu Actions for this mediamanagement.
	* @param a_action popup action strings
    */
    
    public void menuAction(String a_action)
    {
        // Matching is case-insensitive.
        if(a_action.equalsIgnoreCase(m_popupStrings[0]))
        {
            addNewContainerAction();
        }

    }

	/**
	* add new container action
	*/
    
    public void addNewContainerAction()
    {
        MediaContainerData newContData = new MediaContainerData();
        // A new container starts with id -1 and an empty name before the dialog opens.
        newContData.setContainerName(new IdNameItem(-1, UTF8String.emptyString));
        ContainerNode contNode = new ContainerNode( getContext(), newContData);
        // The dialog gets the new data and this node in both listener positions.
        ContainerDetailDialog dialog = new ContainerDetailDialog( BaseFrame.instance(),
                                                                  newContData,
                                                                  this, this);
        dialog.setVisible(true);
    }
    
    /**
    * load from sever
    */
    
    public void loadFromServer()
    {
        RuntimeContext.setRequestStatusMessage();
        // The list arrives later in update, with this node as the observer.
        VaultrackerGUIServer.instance(getContext()).getContainerList(this);

    }
    
    /**
    * load children for media container tree node
    */
    
    public void loadChildren()
    {
	loadFromServer();
    }


    /**
    * Refresh for this class
    * @param response The response to act upon
    */
    
    public void refresh(Object response)
    {
        // The response object is ignored; any refresh calls reloadChildren.
        reloadChildren();
    }

    /**
    * Refresh for this class
    */
    
    public void refresh()
    {
        refresh(null);
    }

    /**
     * Updates this node with the list of containers
     * @param observed The object observing
     * @param obj  An object encapsulating sub type and type
     */

    public synchronized void update(Observable observed, Object obj)
    {
        GUIMessageIterator msgItr = (GUIMessageIterator)obj;
        int subType = msgItr.getSubType();
        // Sub-type 1129 carries the container list and 1024 a response item; other sub-types are
        // ignored.
        if( subType == 1129)
        {
            switch (msgItr.getType())
            {
                // Type 8 ends the list: the lock is released, children are sorted, explorers are
                // notified, and the cursor, status message and progress bar are reset.
                case 8:
                    releaseLock();
                    sortChildren();
                    notifyAllExplorers(-1);
			BaseFrame.instance().resetFullBusyCursor();
							RuntimeContext.resetStatusMessage();
							
							 RuntimeContext.instance().setProgress(0);
							 getLogicalChildCount();
                    break;

                case 9:
                    try
                    {
			// These hold the current record and are not reset after it is built, so a record
			// missing an item reuses the previous record's value; only the first record sees the
			// defaults.
			IdNameItem containerId = null;
			IdNameItem containerFlag = null;
			IdNameItem containerType = null;
			IdIdItem containerTotal = null;
			String description = UTF8String.emptyString;
			String trackingId = UTF8String.emptyString;
			// Capacity is 10 unless a capacity item arrives.
			int containerCapacity = 10;
			boolean offSite = false; 
                        while( msgItr.next())
                        {
                            int type = msgItr.getItemType();
                            int size = msgItr.getItemSize();
                            Object arr [] = {"Item Type = "+type+ " Size = "+size};
                            Logger.instance().println(arr);

                            switch (type)
                            {
                                case 8107:
                                    IdNameItem idItem = msgItr.getIdNameItem();
				    containerId = idItem;

				    Object [] arr2 = {"CONTAINER_ITEM Id = "+idItem.getId()+" Name = "+idItem.getName()};
                                    Logger.instance().println(arr2);
                                    break;
                                    
				case 8109:

				    description = msgItr.getUTFString();
 				    Object [] arr5 = {"CONTAINER_DESCRIPTION_ITEM  = "+description};
                                    Logger.instance().println(arr5);

				    break;

				case 8110:
                                    // Example: flag id 6 is binary 110, shifted right once gives
                                    // 3, and 3 & 1 is 1, so offsite; id 5 is binary 101, shifted
                                    // gives 2, and 2 & 1 is 0, so onsite.
                                    IdNameItem flagItem = msgItr.getIdNameItem();
				    containerFlag = flagItem;
				    Object [] arr4 = {"CONTAINER_FLAG_ITEM Id = "+flagItem.getId()+" Name = "+flagItem.getName()};
                                    Logger.instance().println(arr4);
				    
				    // bit 1 of the flag marks the container offsite
				    offSite = (1 == (((flagItem.getId()) >> 1)&1));
					
                                    break;

				case 8111:
                                    IdNameItem contTypeItem = msgItr.getIdNameItem();
				    containerType = contTypeItem;
				    Object [] arr3 = {"CONTAINER_MEDIATYPE_ITEM  id = "+contTypeItem.getId()+" Name = "+ contTypeItem.getName()};
				    Logger.instance().println(arr3);

				    break;

				case 8108:
				    containerCapacity = msgItr.readInt();
				    Object [] arr6 = {"CONTAINER_CAPACITY_ITEM  = "+containerCapacity};
				    Logger.instance().println(arr6);

				    break;

				case 8112:
				    // The totals item's first id becomes the media count shown by ContainerNode.
				    IdIdItem conTotalItem = msgItr.getIdIdItem();
				    containerTotal = conTotalItem;
				    Object [] arr7 = {"CONTAINER_CONTENT_ITEM  Id1 = "+containerTotal.getFirstId()+" Id2 = "+containerTotal.getSecondId()};
				    Logger.instance().println(arr7);
				    break;
					
				case 9304:
				    trackingId = msgItr.getUTFString();
				    Object[] arrTrackingId = {"CONTAINER_TrackingId_ITEM  Id = "+trackingId};
				    Logger.instance().println(arrTrackingId);
				break;

                                // The end item closes a record: a MediaContainerData is built from
                                // the collected values and added through add as a ContainerNode,
                                // whose constructor fills its properties.
                                case 2052:
				   MediaContainerData contData = new MediaContainerData();
				   contData.setContainerName(containerId);
				   contData.setContainerFlag(containerFlag);
				   contData.setContainerType(containerType);
				   contData.setTotalMediaAndSize(containerTotal);
				   contData.setContainerDescription(description);
				   contData.setContainerTrackingId( trackingId);
				   contData.setContainerSize( containerCapacity);
				   contData.setContainerOffsite(offSite);
				   
                                   ContainerNode contChild = new ContainerNode( getContext(),
                                                                  contData);

                                   add(contChild);

				    Object [] arr21 = {"END_ITEM"};
                                    Logger.instance().println(arr21);

                                   break;

				// Unlisted item types here are neither logged nor discarded, unlike the 1024
				// branch below.
				default:
				    
			    }
			}// Iterator
		    }
                    catch (Exception e)
		    {
			// An exception ends this message's loop and is logged; containers added before it
			// stay.
			Object [] arrE = {e};
			Logger.instance().println(arrE);
			
		    }
		    break;

                default:
            }
        }
        else if(subType == 1024)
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

                                    BaseFrame.instance().resetFullBusyCursor();
                                    // Id 0 shows the response name as an error; any other id
                                    // reloads the whole container list.
                                    if(response.getId() == 0)
                                    {
                                        Utilities.showErrorMessage(  response.getName());
                                    }
                                    else
                                    {
                                        refresh ( null);
                                    }
                                    break;
                              
				default:
				    Object [] arr3 = {"Unrecognized item = "+type};
				    Logger.instance().println(arr3);
				    msgItr.discard ();
			    }
			}// Iterator End
		    }
		    catch (Exception e){}
		    break;
                default:
	    }
        }
    }

    /**
     * Returns a list of default hidden columns.
     *
     * @return A list of default column names that should be hidden.
     */
    public List<Object> getDefaultHiddenColumns()
    {
        // Location is hidden by default even though each child supplies a value for it.
        List<Object> list = new ArrayList<Object>();
        list.add(StringBank.CONTAINER_LOCATION.getI18n());
        return list;
    }
}
