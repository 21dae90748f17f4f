/*
 * Asks the CommServer for every replication set whose destination is a given client host and
 * records each client and set pair in the supplied data object. The static send builds an instance
 * and calls sendRequest, which registers a MessageQueue observed by this object with the network
 * thread, writes the destination client id as the only body value, sets the expected return
 * message, sends message 15417 tagged with the queue id and then blocks in waitForResponse.
 * populateData reads the reply as a run of records, each closed by an end item.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.ReplicationSetsWithCommonDestinationHost;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;

/**
 * Message data object for getting replication sets that have the same destination host
 */
public class MsgGetAllReplicationSetsPointingToDestination extends AbstractMsgGetData implements
	FileReplicationMessageConstants
{
	/** Our data object */
	private ReplicationSetsWithCommonDestinationHost data;
	
	/** Constructor */
	private MsgGetAllReplicationSetsPointingToDestination(IContext context, ReplicationSetsWithCommonDestinationHost data, List errors)
	{
		super(context, errors);
		this.data = data;
	}
	
	/**
	 * Static factory method for generating and sending a message object
	 * @param context	- our context
	 * @param data		- our data structure
	 * @param errors	- the set of failure messages from the UI
	 */
	public static void send(IContext context, ReplicationSetsWithCommonDestinationHost data, List errors)
	{
		new MsgGetAllReplicationSetsPointingToDestination(context, data, errors).sendRequest();
	}


	/**
	 * Sends the request for the destination host and waits for the response
	 */
	private void sendRequest()
	{
		// The queue's id goes out with the request, which ties the reply to this queue and so to
		// this object as its observer.
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

		CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(baos);

		try
		{
			// The body is a single int, the destination client's id. Its name is only logged.
			uos.writeInt(data.getDestinationClient().getId());

			Object args[] =
				{ "destination host id=" + data.getDestinationClient().getId() + ", name=" + data.getDestinationClient().getName() };
			Logger.instance().println(args);

			// The return message id and name are set before sending, ahead of the reply they
			// describe.
			setReturnMessageId(15418);
			setReturnMessageName("MSG_RET_ALL_REPLICATION_SETS_POINTING_TO_DESTINATION");
			new GUIMessage(getContext(), 15417, queue.getId(), baos).send();
			MessageLogger.logMessage(true, "MSG_GET_ALL_REPLICATION_SETS_POINTING_TO_DESTINATION", 15417);
		}
		catch (IOException e)
		{
			Object args[] = { e };
			Logger.instance().println(args);
		}
		waitForResponse();
	}

	/*
	 * @see telnerex.net.AbstractMsgGetData#populateData(telnerex.net.GUIMessageIterator)
	 */
	protected void populateData(GUIMessageIterator iter)
	{
		int type;
		IdNameItem client = null;
		IdNameItem repSet = null;
		try
		{
			while (iter.next())
			{
				type = iter.getItemType();
				switch (type)
				{
					// The client and set items are held in locals until the record's end item
					// arrives.
					case 2009:
						client = iter.getIdNameItem();
						MessageLogger.logIdNameItem("CLIENT_ITEM", 2009, client);
						break;
					case 8500:
						repSet = iter.getIdNameItem();
						MessageLogger.logIdNameItem("SET_BACKUP_SET_ITEM", 8500, repSet);
						break;
					// An end item (2052) closes one record. The most recently read client and set
					// are added together as one pair.
					case 2052:
						MessageLogger.logEndItem();
						data.addReplicationSet(client, repSet);
						break;
					default:
						Object args[] = { "Unknown Item." + type };
						Logger.instance().println(args);
				}
			}
		}
		catch (IOException e)
		{
			Object args[] = { e };
			Logger.instance().println(args);
			e.printStackTrace();
		}
	}
}
