/*
 * Asks the CommServ whether an app type and replication set have conflicting GUIDs, blocks until
 * the reply arrives, and records the answer on the ConflictingGUIDsData. send builds the object
 * and calls sendRequest. sendRequest registers a message queue with the network thread, writes two
 * ints, sends message 15421 and then waits. onResponseReturn reads the reply, adds any error to
 * the error list, sets the flag and releases the wait.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.ConflictingGUIDsData;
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

/**
 * Sends a message to the CommServ to checks if the CommServ has any conflicting GUIDs
 * for the specified appTypeId.
 * 
 * @see ConflictingGUIDsData
 * 
 */
public class MsgCheckConflictingGUIDs extends AbstractMsgGetData implements FileReplicationMessageConstants
{		
	/**
	 * Supplies the request values and receives the result flag.
	 */
	private ConflictingGUIDsData data;
	
	private MsgCheckConflictingGUIDs(ConflictingGUIDsData data, List errors)
	{
		super(data.getContext(), errors);
		this.data = data;
	}

	/**
	 * Sends a message to the CommServ to checks if the SimpanaServ has any conflicting GUIDs
	 * for the specified appTypeId.
	 * @param data ConflictingGUIDsData
	 * @param errors errors List
	 */
	public static void send(ConflictingGUIDsData data, List errors)
	{
		new MsgCheckConflictingGUIDs(data, errors).sendRequest();
	}

	private void sendRequest()
	{
		MessageQueue	queue		= new MessageQueue(getContext());		
		
		// The queue is registered before sending, and its id travels in the message, so that the
		// reply is routed back to this object.
		queue.addObserver(this);
	
	    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
	    
	    CXByteArrayOutputStream byteArrayOutputStream = new CXByteArrayOutputStream();
	    UTFOuputStream out		= new UTFOuputStream(byteArrayOutputStream);
		
		try
		{
			// The body is just two raw ints in a fixed order, first the app type id and then the
			// replication set id, with no item count or end item.
			out.writeInt(data.getApptypeId());
			
			Object[] args0 = {"apptypeId=" + data.getApptypeId()};
			Logger.instance().println(args0);
			
			out.writeInt(data.getReplicationSet().getId());
			
			Object[] args = {"replicationSet=" + data.getReplicationSet()};
			Logger.instance().println(args);	
	
			setReturnMessageId(-1);
			setReturnMessageName("");
			
			new GUIMessage(getContext(), 15421, queue.getId(), byteArrayOutputStream).send();
			
			MessageLogger.logMessage(true, "MSG_CHECK_CONFLICTING_GUIDS", 15421);
		} 
		catch (IOException e)
		{
			Object[] args = {e};
	      	Logger.instance().println(args);	    
	    }	
        
		// Blocks until onResponseReturn calls notifyResponseReceieved.
		waitForResponse();		
	}

	/**
	 * Left empty because the reply is handled entirely in onResponseReturn.
	 */
	protected void populateData(GUIMessageIterator iter)
	{
	    // no data to extract
	}
	
	protected void onResponseReturn(GUIMessageIterator iter)
	{		
		// Starts at 0, so a reply without a 2051 item counts as an error with an empty name.
		int		returnValue	= 0;
	    String	name		= "";
	    
	    try 
	    {			
			while (iter.next())
			{
			    int itemType		= iter.getItemType();
			    			    
			    switch ( itemType )
			    {				    
				    case 2051:
					{
					    returnValue	= iter.getResponseID();
					    name 		= iter.getString();
					    
					    Object[] args = {"RESPONSE_ITEM=2051, id=" + returnValue + ", name=" + name};
					    Logger.instance().println(args);
					    
					    break;
					}
					
				    default:
				    {
				    	Object[] args = {"Unknown item received: type=" + iter.getItemType()};
						Logger.instance().println(args);
				    	break;
				    }
			    }
			}
		}
	    catch(IOException e)
	    {	   
	    	e.printStackTrace();
	    }
	    
		// A return value of 0 adds the response name to the errors list.
		if (returnValue == 0)
		{
			// error occurred
			errors.add(name);
		}
		
		// Only 1 means conflicts were found; any other value, such as 2, sets false without adding
		// an error.
		data.setConflictingGUIDs(returnValue==1);
			
		// Releases the thread blocked in waitForResponse.
		notifyResponseReceieved();		
	}		
}
