package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.recdir.ApplicationTypeData;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Observable;

/**
 * Represents the Server Request to Update or Create Application Type 
 * on editing or creating new application type.
 */
public class MsgSaveApplicationType implements GUIMessageConstants, ObserverEx
{
	private IContext context;
	public IContext getContext()
	{
		return context;
	}
	
	/** Defines the data of application type */
	private ApplicationTypeData applicationTypeData;
	
	/** Defines the id of application type */
	private int retAppTypeId = 0;

	/**
	* Controls the receiving of server's response. The application type save
    * is complete when ALL items are received and when the following flag is set to true. 
    */
	private boolean responseReceived = false;
	
	/** 
	 * Controls the result of the save application type request. 
	 */
	private boolean result = false;
	
	/** 
	 * Constructs the object for save application type.
	 */
	public MsgSaveApplicationType(ApplicationTypeData applicationTypeData) 
	{
		this.context = applicationTypeData.getContext();
		this.applicationTypeData = applicationTypeData;
		// Starts as the existing id so an edit returns it unchanged when the reply carries no new
		// id.
		retAppTypeId = applicationTypeData.getApplicationType().getId();
	}
	
	/** Sends the request to Server to save the application type. */
	public static int send(ApplicationTypeData applicationTypeData)
	{
		return new MsgSaveApplicationType(applicationTypeData).sendRequest();
	}
	
	/** Sends the request to Server to save the application type and waits for the returned id. */
	private int sendRequest()
	{
		int queueId;
		{
			// The queue is registered before any message is sent so the reply cannot arrive before
			// this object observes it.
			MessageQueue msgQueue = new MessageQueue(getContext());
			msgQueue.addObserver(this);
			CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(msgQueue);
			queueId = msgQueue.getId();
		}

		// Sending the creation message.
		GUIMessage msg;
		{
			byte content[] = new byte[0];
			// The request goes out as three messages on the same queue: begin (46), data (47) and
			// end (48), all of type 11767.
			msg = new GUIMessage(getContext(), 46, 11767, queueId, content);
			RuntimeContext.instance();
			Logger.instance().println(msg);
			msg.sendSub();
		}

		// sending the data message.
		{
			msg = new GUIMessage(getContext(), 47, 11767, queueId, getRequestData());
			RuntimeContext.instance();
			Logger.instance().println(msg);
			msg.sendSub();
		}

		// sending the end message.
		{
			byte[] content = new byte[0];
			msg = new GUIMessage(getContext(), 48, 11767, queueId, content);
			RuntimeContext.instance();
			Logger.instance().println(msg);
			msg.sendSub();
		}

		// Waiting for the server response.
		synchronized(this)
		{
			while ( ! responseReceived)
			{
				try
				{
					this.wait();
				}
				catch (InterruptedException e)
				{
				}
			}
		}
		// Either the id from the reply or the starting id; a failed save is not reported through
		// the return value.
		return retAppTypeId;
	}
	
	/** Simply writes and returns the request data to be sent to server. */
	private byte[] getRequestData()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		UTFOuputStream ostream = new UTFOuputStream(baos);
		
		try
		{
			// Count of the eight data items plus the closing end item.
			ostream.writeInt(9);
			
			ostream.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Logger.instance().println("COMM_CELL_ID_ITEM=4106, id=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			
			int clientId = applicationTypeData.getClient().getId();
			ostream.writeIDItem(11761, clientId);
			Logger.instance().println("QR_USER_APP_CLIENT_ID_ITEM=11761, id=" + clientId);
			
			// 1 adds a new application type, 3 edits an existing one
			int op = 1;
			int appTypeId = applicationTypeData.getApplicationType().getId();
			// Ids of zero or less are treated as new application types.
			if (appTypeId > 0)
				op = 3;			
			ostream.writeIDItem(4001, op);
			Logger.instance().println("OPERATION_ITEM=4001, id=" + op);

			ostream.writeIDItem(11764, appTypeId);
			Logger.instance().println("QR_USER_APP_ID_ITEM=11764, id=" + appTypeId);
			
			String appName = applicationTypeData.getApplicationType().getName();
			ostream.writeNameItem(11760, appName);
			Logger.instance().println("QR_USER_APP_NAME_ITEM=11760, name=" + appName);
			
			String appTag = applicationTypeData.getApplicationTag();
			ostream.writeNameItem(11759, appTag);
			Logger.instance().println("QR_USER_APP_TAG_ITEM=11759, name=" + appTag);
			
			String resumeScriptPath = applicationTypeData.getResumeScriptPath();
			ostream.writeNameItem(11762, resumeScriptPath);
			Logger.instance().println("QR_USER_APP_RESUME_SCRIPT_ITEM=11762, name=" + resumeScriptPath);
			
			String suspendScriptPath = applicationTypeData.getSuspendScriptPath();
			ostream.writeNameItem(11763, suspendScriptPath);
			Logger.instance().println("QR_USER_APP_SUSPEND_SCRIPT_ITEM=11763, name=" + suspendScriptPath);
			
			ostream.writeEndItem();
			Logger.instance().println("END_ITEM");

		}
		catch (IOException e)
		{
			RuntimeContext.instance();
			Logger.instance().println(e);
		}
		
		return baos.toByteArray();
	}

	
	/** Handles messages from the message queue; only the reply is processed. */
	public void update(Observable from, Object param1)
	{
		// Assumes every notification carries a GUIMessageIterator; any other object causes a
		// ClassCastException.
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
	
	/** Parses the errors from server if returned during creation of application type 
	 * when successful pick up newly created application type id. */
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
				case 11764:
				{
					retAppTypeId = msg.readInt();
					Logger.instance().println("Received QR_USER_APP_ID_ITEM=11764, id=" + retAppTypeId);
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

		// Set after parsing even on a read error so the waiting sender is always released.
		synchronized(this)
		{
			responseReceived = true;
			this.notifyAll();
		}
		
	}
	
}
