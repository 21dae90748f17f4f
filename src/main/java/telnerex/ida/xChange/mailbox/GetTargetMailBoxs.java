/*
 * Fetches mailbox names for a client, application type, instance and backup set as a blocking call
 * over asynchronous GUI messages. getTargetMailBoxs registers itself on a new message queue, sends
 * three messages (46 empty, 47 with the encoded request, 48 empty) tagged with the queue id, then
 * waits on the singleton's monitor. update() receives replies of subtype 2643: type 9 appends each
 * 9015 string to the static retVector and advances progress, and type 8 resets status and calls
 * releaseLock to wake the caller, which then returns the vector.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class GetTargetMailBoxs implements ObserverEx{

	private IContext context = null;
	public IContext getContext() { return context; }
	
	static GetTargetMailBoxs self = null;

	private GetTargetMailBoxs(IContext a_context) {
		context = a_context;
	}

	/**
	 * The context passed on the first call is kept; contexts passed later are ignored.
	 */
	public synchronized static GetTargetMailBoxs instance(IContext a_context)
	{
		if (self == null)
		{
			self = new GetTargetMailBoxs(a_context);
		}

		return self;
	}

	public synchronized Vector getTargetMailBoxs(int clientId, int appTypeId, String instanceName)
	{
		// Backup set id 0 is sent when the caller gives none.
		return getTargetMailBoxs(clientId, appTypeId, instanceName, 0);
	}
	
	public synchronized Vector getTargetMailBoxs(int clientId, int appTypeId, String instanceName, int backupSetId)
	{
		// A new vector per request, so earlier results are not mixed into this one.
		retVector = new Vector();

		MessageQueue mq = new MessageQueue(getContext());
		// This id tags all three messages below so the replies come back to this queue and its
		// observer.
		int ret = mq.getId();
		
		mq.addObserver(this, new Observer[0]);
		
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(mq);
		CXByteArrayOutputStream out = new CXByteArrayOutputStream();
		UTFOuputStream ustrm = new UTFOuputStream(out);

		try
		{
			ustrm.writeInt(5);
			ustrm.writeIDItem(2230, appTypeId);
			ustrm.writeIDItem(4105, clientId);
			ustrm.writeIDNameItem(2011, new IdNameItem(0, instanceName));
			ustrm.writeIDItem(2430, backupSetId);
			ustrm.writeEndItem();
			Logger.instance().println(new Object [] {"appTypeId=" + appTypeId  + ", clientId=" + clientId} );
		}
		catch(IOException ioe)
		{
			// If encoding fails, the messages are still sent with whatever bytes were written.
			ioe.printStackTrace();
		}
		
		GUIMessage header = new GUIMessage(getContext(), 
						   46, 
						   2656,
						   ret,
						   new byte[0]);
		header.sendSub();						   

		GUIMessage set_data = new GUIMessage(getContext(), 
						     47, 
						     2656,
						     ret,
						     out.toByteArray());
		set_data.sendSub();

		GUIMessage get_data = new GUIMessage(getContext(), 
						     48,
						     2656,
						     ret,
						     new byte[0]);
		get_data.sendSub();

		try 
		{
			// wait() releases this monitor so releaseLock, also synchronized, can enter and
			// notify; any exception is only printed and the names collected so far are returned.
			this.wait();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return retVector;
	}

	static Vector retVector = null;

	protected synchronized void releaseLock()
	{
		try 
		{
			this.notify();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public void update(Observable a_o, Object a_arg)	
	{
		GUIMessageIterator giter = (GUIMessageIterator) a_arg;		
		// Replies with any other subtype are ignored.
		if (giter.getSubType() == 2643) 
		{
			switch (giter.getType())
			{
			case 8:
				{
					RuntimeContext.instance().setProgress(0);
					RuntimeContext.instance().resetStatusMessage();
					releaseLock();
					break;
				}
			case 9:
				{
					IdNameItem idname = null;
					String ustr = null;
					try
					{
						Logger.instance().println(new Object [] {"noOfItems=" + giter.getNoOfItems()} );
						RuntimeContext.instance().setResponseStatusMessage();
						
						while(giter.next())
						{
							switch(giter.getItemType())
							{
							// Client items are only logged, not returned.
							case 2640:
							{
								idname = giter.getIdNameItem();
								Logger.instance().println(new Object [] { 
									"RESTORE_CLIENT_ITEM=2640" +
									", id=" + idname.getId() +
									", name=" + idname.getName()});
								break;
							}

							case 9015:
							{
								ustr = giter.getUTFString();
								Logger.instance().println(new Object [] { 
									"MAILBOX_NAME_ITEM=9015" +
									", mailBoxName=" + ustr});
								
								retVector.addElement(ustr);
								break;
							}
							}
							// Example: item 3 of 12 sets progress to (100*3)/12 = 25.
							RuntimeContext.instance().setProgress((100 * giter.getCurrentItemNo())/ giter.getNoOfItems());
						}
					}
					catch(IOException e)
					{
						e.printStackTrace();
					}
					break;
				}
			}
		}
	}
	
}// GetTargetMailBoxs
