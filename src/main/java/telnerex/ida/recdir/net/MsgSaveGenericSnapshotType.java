package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.SnapshotTypeData;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

import java.io.IOException;
import java.util.Observable;

/**
 * Represents the Server Request to Update or Create SnapshotType 
 * on editing or creating new snapshot type.
 */
public class MsgSaveGenericSnapshotType implements GUIMessageConstants, ObserverEx
{
	private IContext context;
	public IContext getContext()
	{
		return context;
	}
	
	/** Defines the data of snapshotType */
	private SnapshotTypeData snapshotTypeData;

	/** flag which tells us if we need to add a new entry or it just need to be updated */
	private boolean add;
	
	/**
	* Controls the receiving of server's response. The snapshot type save
    * is complete when ALL items are received and when the following flag is set to true. 
    */
	private boolean responseReceived = false;
	
	/** 
	 * Controls the result of the save snapshot type request. 
	 */
	private boolean result = false;
	
	/** 
	 * Constructs the object for save snapshot type.
	 */
	public MsgSaveGenericSnapshotType(IContext context, SnapshotTypeData snapshotTypeData)
	{
		this.context = context;
		this.snapshotTypeData = snapshotTypeData;
		// Ids of zero or less mark a new snapshot type.
		if (snapshotTypeData.getIdName().getId() <= 0)
			add = true;
		else
			add = false;
	}
	
	/** Sends the request to Server to save the snapshot type. */
	public static boolean send(IContext context, SnapshotTypeData snapshotTypeData)
	{
		return new MsgSaveGenericSnapshotType(context, snapshotTypeData).sendRequest();
	}
	
	/** Sends nothing to the server and always reports failure. */
	private boolean sendRequest()
	{
		// No queue is registered, so update and onResponseReturn are never reached through this
		// path.
		return false;
	}
	
	/** Handles messages from the message queue; only the reply is processed. */
	public void update(Observable from, Object param1)
	{
		GUIMessageIterator msg = (GUIMessageIterator) param1;
		switch ( msg.getSubType() )
		{
			case 1024:
			{
				onResponseReturn(msg);
			}
			break;
			default:
			{
			}
		}
	}
	
	/** Parses the server reply and shows the error if one was returned. */
	private void onResponseReturn(GUIMessageIterator msg)
	{		
		try
		{
			while (msg.next())
			{
				int itemType = msg.getItemType();
				int itemSize = msg.getItemSize();
				switch (itemType)
				{
				case 2051:
				{
					IdNameItem item = msg.getIdNameItem();
					Logger.instance().println("RESPONSE_ITEM=2051, id=" + item.getId() + ", name=" + item.getName());
					// An id of zero in the response item means failure and its name holds the
					// error text.
					if (item.getId() == 0)
					{
						result = false;
						Utilities.showErrorMessage(Utilities.getFocusOwner(), item.getName());
					}
					else
						result = true;
				}
				break;
				default:
				{
					Logger.instance().println("Unknown item received: type=" + itemType + ", size=" + itemSize);
				}
				}
			}
		}
		catch (IOException e)
		{
			Logger.instance().println(e);
		}

		// Released even after a read error so any waiter stops waiting.
		synchronized(this)
		{
			responseReceived = true;
			this.notifyAll();
		}
		
	}
	
}
