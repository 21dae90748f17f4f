/*
 * Requests the operation window rules for one entity and fills the given collection from the
 * reply. The static send builds an instance, and its sendRequest registers a new message queue
 * with the network thread, writes the ids taken from the collection as ints, records the reply id
 * and name to expect, sends the request and then calls waitForResponse. populateData turns each
 * rule item in the reply into an OperationWindowItem and adds it to the same collection. The
 * collection is therefore both the source of the request ids and the place where the results end
 * up.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;

public class MsgGetOperationWindowRules extends AbstractMsgGetData 
{
	/**
	 * Supplies the ids written into the request and receives each parsed rule; the context handed
	 * to the superclass also comes from it.
	 */
	private OperationWindowItemsCollection data;
		
	private MsgGetOperationWindowRules(OperationWindowItemsCollection data, List replyMessages)
	{
		super(data.getContext(), replyMessages);
		
		this.data = data;
	}
	
	public static void send(OperationWindowItemsCollection data, List replyMessages)
	{
		MsgGetOperationWindowRules msg = new MsgGetOperationWindowRules(data, replyMessages);
		msg.sendRequest();
	}
	
	private void sendRequest()
	{
		// The queue is observed by this object and added to the network thread before anything is
		// sent, and the same queue id is passed to the GUIMessage below.
		MessageQueue mq = new MessageQueue(getContext());
		mq.addObserver(this);	
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mq);	
		
		//MSG_GET_OPERATION_WINDOWS_RULES 
		CXByteArrayOutputStream out = new CXByteArrayOutputStream();
		UTFOuputStream uout = new UTFOuputStream(out);
		try
		{
			// The write order here is the wire layout: commcell id, schedule policy id, level,
			// client, app type, instance, backup set, subclient, all as ints.
			uout.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			Logger.instance().println("commcell ID=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
			uout.writeInt(data.getSchedulePolicyId());
			Logger.instance().println("SchedulePolicyId=" + data.getSchedulePolicyId());
			//Level:
			uout.writeInt(0);
			uout.writeInt(data.getClientId());	
			Logger.instance().println("clientId=" + data.getClientId());
			uout.writeInt(data.getAppTypeId());	
			Logger.instance().println("appTypeId=" + data.getAppTypeId());
			uout.writeInt(data.getInstanceId());	
			Logger.instance().println("InstanceId=" + data.getInstanceId());
			uout.writeInt(data.getBackupsetId());	
			Logger.instance().println("BackupSetId=" + data.getBackupsetId());
			uout.writeInt(data.getSubclientId());	
			Logger.instance().println("SubClientId=" + data.getSubclientId());
			
			// The expected reply id and name are set before the request is sent and before
			// waitForResponse is called.
			setReturnMessageId(7154);
			setReturnMessageName("MSG_RET_OPERATION_WINDOWS_RULES");
			
			GUIMessage msg = new GUIMessage(getContext(), 7153, mq.getId(), out);
			msg.send();
			
			MessageLogger.logMessage(true,"MSG_GET_OPERATION_WINDOWS_RULES",7153);
		}
		catch(IOException e)
		{
			// A write failure is only logged; waitForResponse below is still called even if the
			// message was never sent.
			Logger.instance().println(e);
		}
		
		waitForResponse();
	}
	
	protected void populateData(GUIMessageIterator iter)
	{
		try
		{
			while(iter.next())
			{
				int itemType = iter.getItemType();
				switch(itemType)
				  {
						  //7156 MSG_ITEM_OPERATION_WINDOW_RULE_SET
					  case 7156:
					  {
						  OperationWindowItem item = new OperationWindowItem();

						  // Reply fields follow the request's order; the first and third ints sit
						  // where the request carries the commcell id and level, and they are read
						  // only to move past them.
						  iter.readInt();
						  item.setSchedulePolicyId(iter.readInt());
						  iter.readInt();
						  item.setClientId(iter.readInt());
						  item.setAppTypeId(iter.readInt());
						  item.setInstanceId(iter.readInt());
						  item.setBackupsetId(iter.readInt());
						  item.setSubclientId(iter.readInt());
						  item.setRuleId(iter.readInt());
						  item.setOpType(iter.readInt());
						  item.setDaysOfWeek(iter.readInt());
						  item.setStartDate(iter.readInt());
						  item.setEndDate(iter.readInt());
						  item.setStartTime(iter.readInt());
						  item.setEndTime(iter.readInt());
						  item.setUtilization(iter.readInt());
						  // These two ints are consumed but not stored, so the fields after them
						  // stay aligned.
						  iter.readInt();//in_PercentageOfTime
						  iter.readInt();//in_Count10MinWindows
						  item.setFlags(iter.readInt());
						  // Strings are read with the size argument shown; every read in this case
						  // must keep the sender's order and sizes or all later fields shift.
						  item.setDescription(iter.getUTFString(1024));
						  item.setOperationLevel(iter.readInt());
						  item.setCommcellName(iter.getUTFString(512));
						  item.setSchedulePolicyName(iter.getUTFString(512));
						  item.setClientGroupName(iter.getUTFString(1024));
						  item.setClientName(iter.getUTFString(512));
						  item.setAgentName(iter.getUTFString(256));
						  item.setInstanceName(iter.getUTFString(1024));
						  item.setBackupsetName(iter.getUTFString(256));
						  item.setSubclientName(iter.getUTFString(256));

						  MessageLogger.logObjectItem("OPERATION_WINDOWS_RULE_ITEM", 7156, item);

						  data.addOperationWindowItem(item);

						  break;
					  }

					  default:
					  {
						  // No fields are read for any other item type here; it is only logged.
						  Logger.instance().println("Unknown Item: Type=" + itemType);
						  break;
					  }
				  }//end of switch(itemType)
			}
		}
		catch(IOException e)
		{
			// A read failure ends parsing, so items added before it stay in the collection.
			Logger.instance().println(e);
			e.printStackTrace();
		}
	}
}
