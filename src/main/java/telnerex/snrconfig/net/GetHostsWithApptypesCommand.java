/*
 * Asks the server for the hosts that match a list of application type ids and appends each
 * returned host, as an IdNameItem, to the caller's list. sendRequest makes this object the
 * observer of a new MessageQueue and sends the request as three messages on that queue: begin,
 * data and end. It then blocks until responseReceived is set. update runs on the reply side: a
 * 1024 message carries the response code, 11794 messages carry host items or the end marker, and
 * any other subtype stops the wait. result and responseReceived are the state shared between the
 * sending thread and the reply thread.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Observable;

/**
 * Sends a request and collects the hosts that have the given application types.
 */
public class GetHostsWithApptypesCommand implements GUIMessageConstants, ObserverEx
{
	/**
	 * Written in order into the request body, after the domain id item.
	 */
	private int[] apptypes;
	/**
	 * Owned by the caller; hosts are appended to it and it is never cleared here.
	 */
	private List hosts;
	private List errors;
	/**
	 * Guards the wait in sendRequest; it is set under this object's monitor and followed by
	 * notifyAll.
	 */
	private boolean responseReceived = false;
	/**
	 * Becomes true on a 2051 item with id 1 or on an 11794 message of type 8; a 2051 item with any
	 * other id sets it back to false.
	 */
	private boolean result = false;
	private IContext context;

	private GetHostsWithApptypesCommand(IContext ctx, int [] _apptypes, List _hosts, List _errors) {
		this.context = ctx;
		this.apptypes = _apptypes;
		this.context = ctx;
		this.hosts = _hosts;
		this.errors = _errors;
	}
	
	public static final boolean send(IContext ctx, int [] _apptypes, List _hosts, List _errors) {
		GetHostsWithApptypesCommand cmd = new  GetHostsWithApptypesCommand(ctx, _apptypes, _hosts, _errors);
		return cmd.sendRequest();
	}
	
	/**
	 * Passes a fixed pair of app type ids through send unchanged.
	 */
	public static final boolean getHostsWithWindowsQraAndVssEnabler(IContext ctx, List _hosts, List _errors) {
		return send(ctx, new int [] { 47, 1008 }, _hosts, _errors);		
	}
	
	private boolean sendRequest()
	{
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
		// All three messages share this queue id, so replies to any of them come back to update.
		int queue_id = queue.getId();
		
		// prepare empty body to be sent
		byte[] body = new byte[0];
		
		// begin of the request
		GUIMessage msg = new GUIMessage(getContext(), 46, 11792, queue_id, body);
		Logger.instance().println(new Object[] { msg });
		msg.sendSub();
		
		// request the hosts for the app types
		msg = new GUIMessage(getContext(), 47, 11792, queue_id, getRequestData());
		Logger.instance().println(new Object[] { msg });
		msg.sendSub();
		
		// end of the request
		msg = new GUIMessage(getContext(), 48, 11792, queue_id, body);
		Logger.instance().println(new Object[] { msg });
		msg.sendSub();
		
		// wait for response
		synchronized(this) {
			// The loop rechecks the flag after each wake-up; an interrupt is ignored and the wait
			// resumes.
			while(!responseReceived) {
				try{
					wait();
				} catch (InterruptedException ex) {}
			}
		}
		
		return result;
	}
	
	private byte[] getRequestData() {
		// Request list of apptypes and host
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		UTFOuputStream dos = new UTFOuputStream(bos);
		try {
			// Count of the items that follow: one begin item, one per app type and one end item,
			// so two app types give 2 + 2 = 4.
			dos.writeInt(2 + apptypes.length);
			dos.writeIDItem(4106, CommCellRuntimeContext.DEFAULT_DOMAIN_ID);	// begin item
			for (int i = 0; i < apptypes.length; ++i) {
				dos.writeIDItem(11793, apptypes[i]); // list item
				Logger.instance().println(new Object[] { "QR_MODULE_APP_TYPE_ITEM=11793, id=" + apptypes[i] });
			}
			dos.writeEndItem();
			Logger.instance().println(new Object[] { "END_ITEM" });
		} catch (IOException e) {
			Logger.instance().println(new Object[] { e });
		}
		// If a write failed, the bytes written before the failure are still returned and sent.
		return bos.toByteArray();
    }

	/* (non-Javadoc)
	 * @see MessageQueue
	 * @see ObserverEx#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public void update(Observable o, Object arg) {
	    GUIMessageIterator iterator = (GUIMessageIterator) arg;
	    switch (iterator.getSubType()) {
	    case 1024:
	        onResponseReturn(iterator);
	        synchronized(this) {
	            // Set after onResponseReturn has run, so result is final before the waiting thread
	            // reads it.
	            responseReceived = true;
	            notifyAll();
	        }
	        break;
	    case 11794:
	        Logger.instance().println(new Object[] { "Received QR_HOST_PACKAGE_MODULES_RETURN=11794" });
	        // Does not release the waiter by itself; onHostsReturn does that for a type 8 message.
	        onHostsReturn(iterator);
	        break;
	    default:
	        Logger.instance().println(new Object[] { "Error: Unexpected message received - subtype =" + iterator.getSubType() });
	        synchronized(this) {
	            // An unexpected subtype also ends the wait and leaves result as it was.
	            responseReceived = true;
	            notifyAll();
	        }
	        break;
	    }
	}

	private void onResponseReturn(GUIMessageIterator iterator)
	{
		try {
			//RESPONSE_ITEM
			while (iterator.next())	{
				switch (iterator.getItemType()) {
				case 2051: {
					IdNameItem item = iterator.getIdNameItem();
					Logger.instance().println(new Object[] { "RESPONSE_ITEM=2051, id=" + item.getId() + ", name=" + item.getName() });

					// Any id other than 1 counts as failure, and the item name becomes the error
					// text; if several 2051 items arrive, the last one decides result.
					if (item.getId() != 1) {
						result = false;
						errors.add(Utilities.getHtmlWrappedString(item.getName()));
					} else {
						result = true;
					}
					break;
				}
				default:
					Logger.instance().println(new Object[] { "Unknown item, type=" + iterator.getItemType() });
				}
			}
		} catch (IOException e) {
			Logger.instance().println(new Object[] { e });
		}
	}
	
	// QR_HOST_PACKAGE_MODULES only Host
	private final void onHostsReturn(GUIMessageIterator iterator) {
	    switch (iterator.getType()) {
	    case 8:
	        // mark the result as positive and release the waiting thread
	        result = true;
	        synchronized(this) {
	            responseReceived = true;
	            notifyAll();
	        }
	        break;

	    case 9:
	        populateHosts(iterator);
	        break;

	    default:
	        break;
	    }
	}


	private final void populateHosts(GUIMessageIterator iterator){
	    try {
	        while(iterator.next()) {
	            switch(iterator.getItemType()) {
	            case 2052:
	                Logger.instance().println(new Object[] { "END_ITEM" });
	                break;
	            case 11795:
	                IdNameItem item = iterator.getIdNameItem();
	                Logger.instance().println(new Object[] { "QR_CLIENT_ID_NAME_ITEM=11795, id=" + item.getId() + ", name=" + item.getName() });
	                // Appended in the order received; duplicates are not filtered.
	                hosts.add(item);
	                break;
	            default:
	                Logger.instance().println(new Object[] { "Unknown Item, type=" + iterator.getItemType() });
	                break;
	            }
	        }
	    } catch (IOException e) {
	        Logger.instance().println(new Object[] { e });
	    }
	}

	@Override
	public IContext getContext() {
		return context;
	}
}
