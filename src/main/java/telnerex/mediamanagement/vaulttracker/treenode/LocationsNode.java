/*
 * Shows the export locations as a tree node whose children are location nodes, and lets the user
 * add a new location from its popup menu. Expanding or refreshing the node asks the server for the
 * list, with this node as the observer. update then reads the streamed reply, building one
 * LocationNode per location, and sorts and announces the children when the finished message
 * arrives. Replies from the add dialog come back as generic responses: a success reloads the list
 * and a failure shows the server's text.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.LocationData;
import telnerex.mediamanagement.vaulttracker.dialog.ExportLocationDetailDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

public class LocationsNode extends CommNetTreeNode implements ObserverEx , RefreshListener
{
	//--------------------------------------------------------------------------
    //Constructor
    public LocationsNode(IContext context, int nId, String strDispName, boolean bHasChildren)
    {
        super(context, nId, strDispName, bHasChildren);
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        columnNames.addElement(StringBank.NUMBER_OF_MEDIA_1.getI18n());
        columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("LocationsNodeIcon"));
    }
	
    //--------------------------------------------------------------------------	
    // Popup related methods - menu string creation, popped-up method
    String m_popupStrings[] =
    {
        MediamanagementStringBank.New_Location.getI18n()
    };

    public String[] getPopupStrings()
    {
        return m_popupStrings;
    }
	
    public void menuAction(String strAction)
    {
        // The action is compared without regard to case against the single popup label, so any
        // other action string is ignored.
        if(strAction.equalsIgnoreCase(m_popupStrings[0]))
            addExportLocationAction();
    }

    //--------------------------------------------------------------------------
    //	Action related methods
    
    public void addExportLocationAction()
    {
        // Opens the location dialog for a new entry, with an item whose first id is -1, second id
        // is 0 and name is empty; this node is passed in two argument positions.
        ExportLocationDetailDialog dlg = new ExportLocationDetailDialog(getContext(), null, this,
                new IdIdNameItem(-1, 0, UTF8String.emptyString), UTF8String.emptyString, this);
        dlg.setVisible(true);
    }
	
    //--------------------------------------------------------------------------
    // Server related methods
    public void loadFromServer()
    {
    	RuntimeContext.setRequestStatusMessage();
    	// The reply is handled later by update on this node, which adds the children; loadChildren
    	// reaches the server only through this method.
    	VaultrackerGUIServer.instance(getContext()).getExportLocations( this);
    }

    public void loadChildren()
    {
        loadFromServer();
    }
    
    public void refresh()
    {
        refresh(null);
    }

	public void refresh(Object obj)
    {
		// Both refresh forms ignore their argument and reload the children, which is also what a
		// successful generic response in update triggers.
		reloadChildren();
    }
    
    public void update(Observable observable, Object obj)
    {
		GUIMessageIterator msgIter = (GUIMessageIterator)obj;
		
		int subType = msgIter.getSubType();		

		// export locations reply
		if (subType == 1117)
		{	
			switch(msgIter.getType())
			{
				// message finished
				case 8 :
				{
					// Runs once the whole list has arrived: the lock is released before the
					// children are sorted and the explorers are notified, and then the busy
					// cursor, status message and progress are cleared.
					releaseLock();
					sortChildren();
					notifyAllExplorers(-1);
					BaseFrame.instance().resetFullBusyCursor();
					RuntimeContext.resetStatusMessage();
					RuntimeContext.instance().setProgress(0);
					getLogicalChildCount();
					break;
				}

				// message info
				case 9 :
				{
					IdIdNameItem locationId = null;
					IdIdItem totalMediaCount = new IdIdItem(0,0) ;
			   		try
					{
						// Items are paired by their order in the stream. A destination item and a
						// description item set the values that the next media count item uses, so
						// one location is added per count item.
						while (msgIter.next())
						{
							int itemType = msgIter.getItemType();
							int itemSize = msgIter.getItemSize();
							Object[] prtStr = { "Item Type = " + itemType + " Size = " + itemSize };
							Logger.instance().println(prtStr);

							// TM_DESTINATION_ITEM
							if( itemType ==  8464)
							{
								locationId =  msgIter.getIdIdNameItem();
								Object[] printStr = { "TM_DESTINATION_ITEM Id 1 = " +  locationId.getFirstId() +
									" Id 2 = " + locationId.getSecondId() + " Name = " +
									locationId.getName() };                            
								Logger.instance().println(printStr);
							}
								
							// location description
							if( itemType ==  8476)
								description = msgIter.getUTFString();
							// media count, completes one location
							if( itemType ==  8112)
							{
								// The description is not reset between locations, so a location
								// sent without its own description item takes the one read before
								// it. A count item that arrives before any destination item gives
								// a null location id.
								totalMediaCount = msgIter.getIdIdItem();
								LocationData data = new LocationData();
								data.m_locationId = locationId;
								data.m_totalMediaCount = totalMediaCount;
								data.m_description = description;
								add(new LocationNode(getContext(),data));
        						Object[] printStr = { "Location_CONTENT_ITEM  Id1 = " +  totalMediaCount.getFirstId() +
			    						" Id2 = " + totalMediaCount.getSecondId()};
			   					Logger.instance().println(printStr);  
							}														
						}
					}
					catch (Exception e)
					{
						// stop reading the rest of the message
				    }
					// Any exception ends the loop quietly, and the locations already added stay as
					// children.
					break;
				}
			}
		}
		
		// generic response
		if( subType == 1024)
		{
			switch(msgIter.getType())
			{
				case 8 :
				{
					RuntimeContext.instance().setProgress(0);
					BaseFrame.instance().resetFullBusyCursor();
					break;
				}
				case 9 :
				{
					try
					{
						while (msgIter.next())
						{
							int itemType = msgIter.getItemType();
							int itemSize = msgIter.getItemSize();
							Object[] prtStr = { "Item Type = " + itemType + " Size = " + itemSize };
							Logger.instance().println(prtStr);

							// RESPONSE_ITEM
							if( itemType ==  2051)
							{									
								IdNameItem resItem =  msgIter.getIdNameItem();
								Object[] printStr = { "RESPONSE_ITEM Id = " + resItem.getId()+ 
									" Name = " + resItem.getName() };                            
								Logger.instance().println(printStr);

								BaseFrame.instance().resetFullBusyCursor();
								// An id of 0 marks a failure and its name carries the message
								// shown; any other id reloads the list through refresh.
								if(resItem.getId() == 0)
								{
									// failure
									Utilities.showErrorMessage(resItem.getName());	
								}
								else
								{
									// success
									refresh(null);
								}	
							}
							else
							{
								Object[] printStr = { "Unrecognized item = " + itemType };                            
								Logger.instance().println(printStr);
								// Items other than the response are logged and discarded, and
								// reading continues with the next item.
								msgIter.discard();
							}
						}
					}
					catch (Exception e)
					{
						// stop reading the rest of the message
					}
					break;
				}
			}
		}	
    }
}
