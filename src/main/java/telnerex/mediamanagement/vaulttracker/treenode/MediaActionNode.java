/*
 * Represents one media movement action, current or from history, as a tree node whose popup menu
 * depends on the action's state, and sends the chosen operation to the server. Each menu handler
 * builds a request that holds a copy of this node's action data and an operation code, sets the
 * busy cursor and hands the request to the server with this node as the observer. update reads the
 * generic reply and either warns or refreshes. getPopupStrings writes the suspend or resume label
 * into the main menu and menuAction matches the chosen label, so the menu must be built before a
 * choice arrives. updateProperties fills the row of column values from the same data.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.mediamanagement.vaulttracker.dialog.ContainerSelectionDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaActionDetailDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaActionHistoryDetailDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;
import java.util.Vector;

public class MediaActionNode extends CommNetTreeNode implements ObserverEx
{
	IdNameItem m_mediaAction = null;
	/**
	 * Main menu for a non-recall action. The empty strings are separators, and slot 3 is
	 * overwritten by getPopupStrings with the suspend or resume label.
	 */
	private String m_popupStr[] = { StringBank.DETAILS_1.getI18n(), 
									StringBank.SET_CONTAINER.getI18n(),
									"", // Separator
									MediamanagementStringBank.Suspend26Resume.getI18n(), // changes to Suspend Export/Resume Export
									StringBank.ABORT_1.getI18n(),
									"", // Separator
									MediamanagementStringBank.Picked_up.getI18n(),
									MediamanagementStringBank.Reached_Destination.getI18n(),
									MediamanagementStringBank.Return_to_source.getI18n() };

	/**
	 * Same as the main menu without the reached-destination entry; used when the 1 and 0x10 bits
	 * of the destination's second id are both set. Its slot 3 is not rewritten, so it keeps its
	 * initial label.
	 */
	private String m_popupStrNoDest[] = { StringBank.DETAILS_1.getI18n(), 
									StringBank.SET_CONTAINER.getI18n(),
									"", // Separator
									MediamanagementStringBank.Suspend26Resume.getI18n(),
									StringBank.ABORT_1.getI18n(),
									"", // Separator
									MediamanagementStringBank.Picked_up.getI18n(),
									MediamanagementStringBank.Return_to_source.getI18n() };
	
	/**
	 * Menu for history entries, meaning a history id above 0; menuAction compares its third label
	 * to pick rollback.
	 */
	private String m_historyPopupStr[] = { StringBank.DETAILS_1.getI18n(),
										   StringBank.DELETE.getI18n(),
										   MediamanagementStringBank.Roll_Back.getI18n() };									
		
	/**
	 * Recall-action menu, shown when the 1 bit of the destination's second id is clear.
	 */
	private String m_recallActionPopupStr[] = { MediamanagementStringBank.Recall_Done.getI18n(), 
								StringBank.SET_CONTAINER.getI18n(),
								"", // Separator
								StringBank.ABORT_1.getI18n(),
								"", // Separator
								MediamanagementStringBank.Picked_up.getI18n(),
								MediamanagementStringBank.Reached_Destination.getI18n(),
								"", // Separator
								StringBank.DETAILS_1.getI18n() };

	/**
	 * Recall menu without reached-destination, shown when the 1 and 0x10 bits of the destination's
	 * second id are both set.
	 */
	private String m_recallActionPopupStrNoDest[] = { MediamanagementStringBank.Recall_Done.getI18n(), 
								StringBank.SET_CONTAINER.getI18n(),
								"", // Separator
								StringBank.ABORT_1.getI18n(),
								"", // Separator
								MediamanagementStringBank.Picked_up.getI18n(),
								"", // Separator
								StringBank.DETAILS_1.getI18n() };
								
	MediaActionData m_mediaActionData;
	//-------------------------------------------------------

	public MediaActionNode(IContext context, MediaActionData mediaActionData) 
	{
		super(context, mediaActionData.getMediaActionId().getId(), mediaActionData.getMediaActionId().getName(), false);
	    m_mediaActionData = mediaActionData.getCopy();
		// updateProperties is final, so this call from the constructor cannot reach an override.
		updateProperties();
		
	}

	//-------------------------------------------------------

	public MediaActionData getMediaActionData()
	{
		// Callers get what getCopy returns, not the stored field itself.
		return m_mediaActionData.getCopy();
	}

	public String[] getPopupStrings()
	{
		// Checks run in order: history entries first, then recall actions by the flags in the
		// destination's second id, then the suspend/resume label and the no-destination test. For
		// example, a recall action with second id 0x11 has both bits set and gets the recall menu
		// without a destination. With 0x01 the 0x10 test fails and it falls through to the main
		// menu.
		if(m_mediaActionData.getHistoryId() > 0) 
			return m_historyPopupStr;
		// recall action
		if(m_mediaActionData.getActionType() == 2)
		{
			if( (m_mediaActionData.getDestinationId().getSecondId() & 1) <= 0)
			{
				return m_recallActionPopupStr;
			}
			else
			{
				if( (m_mediaActionData.getDestinationId().getSecondId() & 0x10) > 0)
					return m_recallActionPopupStrNoDest;
			}
		}

		// State 1 gives the suspend label and states 2 or 4 give the resume label. Any other state
		// prints to standard error and leaves slot 3 with whatever label it last held.
		if(m_mediaActionData.getActionStateComponentItem() == 1)
			m_popupStr[3] = MediamanagementStringBank.Suspend_Export.getI18n();  
		else if( (m_mediaActionData.getActionStateComponentItem() == 2) 
				||(m_mediaActionData.getActionStateComponentItem() == 4) )
			m_popupStr[3] = MediamanagementStringBank.Resume_Export.getI18n();  
		else
			System.err.println("ActionStateComponentItem unknown");

		// For example, second id 0x13 has both bits set and gets the menu without
		// reached-destination, while 0x12 lacks the 1 bit and gets the full menu.
		if( ((m_mediaActionData.getDestinationId().getSecondId() & 1) > 0) &&
			((m_mediaActionData.getDestinationId().getSecondId() & 0x10) > 0) )
			return m_popupStrNoDest;
		
		return m_popupStr;
	}

	public void historyDetailAction() 
	{
		MediaActionHistoryDetailDialog dlg = new MediaActionHistoryDetailDialog(BaseFrame.instance(), m_mediaActionData.getCopy(), null);
		dlg.setVisible(true);
	}

	public void menuAction(String str)
 	{
		// The details label is slot 0 of the main menu and appears in every menu, so this one test
		// covers details from each menu. History entries open the history dialog instead.
		if(str.equalsIgnoreCase(m_popupStr[0]))
		{
			if(m_mediaActionData.getHistoryId() > 0) 
				historyDetailAction();
			else
			{
				MediaActionDetailDialog dlg = new MediaActionDetailDialog(BaseFrame.instance(), m_mediaActionData.getCopy());
				dlg.setVisible(true);
			}
		}
		else if(str.equalsIgnoreCase(MediamanagementStringBank.Reached_Destination.getI18n()))
		{
			reachedDestinationAction();
		}
		else if(str.equalsIgnoreCase(MediamanagementStringBank.Picked_up.getI18n()))
		{
			pickedupAction();
		}
		else if(str.equalsIgnoreCase(MediamanagementStringBank.Return_to_source.getI18n()))
		{
			returnToSourceAction();
		}
		else if(str.equalsIgnoreCase(StringBank.ABORT_1.getI18n()))
		{
			abortAction();
		}
		else if(str.equalsIgnoreCase(StringBank.SET_CONTAINER.getI18n()))
		{
			setContainerAction();
		}
		else if(str.equalsIgnoreCase(StringBank.DELETE.getI18n()))
		{
			deleteHistoryAction();
		}
		else if(str.equalsIgnoreCase(m_historyPopupStr[2]))
		{
			rollbackHistoryAction();
		}
		else if(str.equalsIgnoreCase(MediamanagementStringBank.Suspend_Export.getI18n()) )
		{
			suspendAction();
		}
		else if(str.equalsIgnoreCase(MediamanagementStringBank.Resume_Export.getI18n()) )
		{
			resumeAction();
		}
		else if(str.equalsIgnoreCase(MediamanagementStringBank.Reset_Quit_Time.getI18n()) )
		{
			resetQuitTimeAction();
		}
		else if(str.equalsIgnoreCase(MediamanagementStringBank.Recall_Done.getI18n()) )
		{
			recallDoneAction();
		}
	}

	public void suspendAction()
    {
    	BaseFrame.instance().setBusyCursor();
    	// Each server action follows the same pattern: build the request with its operation code,
    	// then send it with this node as the observer of the reply. The busy cursor set first is
    	// cleared in update.
    	MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(111);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
    }

	public void resumeAction()
    {
    	BaseFrame.instance().setBusyCursor();
    	MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(112);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
    }

	public void resetQuitTimeAction()
    {
    	BaseFrame.instance().setBusyCursor();
    	MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(141);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
    }

	public void recallDoneAction()
    {
    	// A return of 1 from the yes/no prompt cancels without sending anything; abort and delete
    	// use the same test.
    	if( Utilities.showYesNoMessage( BaseFrame.instance(),
    						MediamanagementStringBank.mediamanagement_vaulttracker_treenode_MediaActionNode_key16.getI18n(), 
    						StringBank.CONFIRM.getI18n())  == 1)
    		return;
		BaseFrame.instance().setBusyCursor();
    	MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(143);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
    }

	public Vector getSelectedActionList()
	{
		Vector mediaActionList = new Vector();
		// The list always holds exactly one element, built from this node's data. A positive
		// history id is set to 0 in that element, so history id 7 is sent as 0.
		MediaActionData actionData = m_mediaActionData.getCopy();
		if(actionData.getHistoryId() > 0)
			actionData.setHistoryId(0);

		mediaActionList.add(actionData);

		return mediaActionList;
	}

	public MediaActionData.MediaMovementActionsData getMediaMovementActionsData(int m_operation )
	{
    	MediaActionData.MediaMovementActionsData mediaMovementActionsData = new MediaActionData.MediaMovementActionsData();
    	mediaMovementActionsData.m_actionList = getSelectedActionList();
    	// called from the media action node
    	mediaMovementActionsData.m_callingFrom = 1;
    	mediaMovementActionsData.m_operation = m_operation;

    	return mediaMovementActionsData;
	}
	
	public void setContainerAction()
	{
		IdNameItem defContainer = m_mediaActionData.getDefaultContainerCreated();
		// The dialog receives the default container item, and after OK that same item object is
		// sent as the container. Closing without OK sends nothing.
		ContainerSelectionDialog dlg = new ContainerSelectionDialog(getContext(), defContainer);
		dlg.setVisible(true);
		if( dlg.isOKClicked == false)
			return;

    	MediaActionData.MediaMovementActionsData mediaMovementActionsData = getMediaMovementActionsData(120);
    	mediaMovementActionsData.m_containerId = defContainer;
		BaseFrame.instance().setBusyCursor();
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaMovementActionsData, this);
	}
	

	public void reachedDestinationAction()
	{
		// Same container step as setContainerAction, but with operation code 92.
		IdNameItem defContainer = m_mediaActionData.getDefaultContainerCreated();
		ContainerSelectionDialog dlg = new ContainerSelectionDialog(getContext(), defContainer);
		dlg.setVisible(true);
		if( dlg.isOKClicked == false)
			return;

    	MediaActionData.MediaMovementActionsData mediaMovementActionsData = getMediaMovementActionsData(92);
    	mediaMovementActionsData.m_containerId = defContainer;
		BaseFrame.instance().setBusyCursor();
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaMovementActionsData, this);
	}

	public void pickedupAction()
	{
    	BaseFrame.instance().setBusyCursor();
    	MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(93);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
	}
	
	public void returnToSourceAction()
	{
    	BaseFrame.instance().setBusyCursor();
    	MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(94);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
	}

	public void reshuffleAction()
	{
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(95);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
	}
	
	public void abortAction()
	{
		if( Utilities.showYesNoMessage( BaseFrame.instance(),
					MediamanagementStringBank.Are_you_sure_you_want_to_abort_this_action9.getI18n(), 
					StringBank.CONFIRM.getI18n())  == 1)
		    return;
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(96);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
	}
	
	public void deleteHistoryAction()
	{
		if( Utilities.showYesNoMessage( BaseFrame.instance(),
					MediamanagementStringBank.Are_you_sure_you_want_to_delete_this_action9.getI18n(), 
					StringBank.CONFIRM.getI18n())  == 1)
		    return;
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(2);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
	}
	
	public void rollbackHistoryAction()
	{
		BaseFrame.instance().setBusyCursor();
		MediaActionData.MediaMovementActionsData mediaActionsData = getMediaMovementActionsData(97);
		VaultrackerGUIServer.instance(getContext()).mediaMovementActions( mediaActionsData, this);
	}

	//------------------------------------------------------------
	
	public final void updateProperties()
	{
		// Clears and refills ten column values in a fixed order. The end time is filled only for
		// history entries and the recall expiry only for recall actions; other rows get an empty
		// string or the N/A label, so every row has the same length.
		properties.clear();

        properties.addElement(m_mediaActionData.getMediaActionId());
		properties.addElement(m_mediaActionData.getActionTypeStr());
		properties.addElement(m_mediaActionData.getActionInitiatorString());
		properties.addElement(m_mediaActionData.getSourceId().getName());
		properties.addElement(m_mediaActionData.getDestinationId().getName());
		properties.addElement(m_mediaActionData.getTransitId());
		properties.addElement(m_mediaActionData.getActionStatus());
        properties.addElement(m_mediaActionData.getStartTimeAsString());
		if(m_mediaActionData.getHistoryId() > 0)
        	properties.addElement(m_mediaActionData.getEndTimeAsString());
		else
        	properties.addElement(UTF8String.emptyString);
		// recall action
		if(m_mediaActionData.getActionType() == 2)
        	properties.addElement((m_mediaActionData.getRecallExpirationTime() > 0) ? 
				Utilities.getFormattedDateFromUnixTime(m_mediaActionData.getRecallExpirationTime()) : MediamanagementStringBank.Never.getI18n());
		else
        	properties.addElement(StringBank.N_SLASH_A.getI18n());
	}

	public String getDefaultString()
	{	 
		// Returns the details label, slot 0 of the main menu, which menuAction routes to a details
		// dialog.
		return m_popupStr[0];
	}

	//------------------------------------------------------------

	public void update(Observable obs, Object obj)
	{
		GUIMessageIterator msgIter = (GUIMessageIterator)obj;
		// generic response
		if((msgIter.getSubType() == 1024))
		{
			switch(msgIter.getType())
			{
				// message finished
				case 8 :
				{
					RuntimeContext.instance().setProgress(0);
					BaseFrame.instance().resetCursor();
					break;
				}
				// message info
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

								BaseFrame.instance().resetCursor();
								// An id of 0 is a failure whose name is shown as a warning; any
								// other id calls gumRefresh.
								if(resItem.getId() == 0)
								{
									// failure
									Utilities.showWarningMessage(BaseFrame.instance(), resItem.getName());	
								}
								else
								{
									// success
									gumRefresh();
								}	
							}
							else
							{
								Object[] printStr = { "Unrecognized item = " + itemType };                            
								Logger.instance().println(printStr);
								msgIter.discard();
							}
						}
					}
					catch (Exception e)
					{
						// stop reading the rest of the message
					}
					// An exception stops reading the remaining items without any message to the
					// user.
					break;
				}
			}
		}		
	}
}
