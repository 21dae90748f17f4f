/*
 * Fetches the incremental update source/destination map for one subclient and appends the raw
 * reply bytes to the caller's list. sendRequest registers this object on a fresh MessageQueue,
 * sends the subclient id and waits until update sets responseReceived. update hands a 1024 message
 * to onResponseReturn, and any subtype at all ends the wait. result is set only from the 2051
 * response item, so it stays false when no such item arrives.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;
import java.util.Observable;

public class GetIncrementalUpdateSourceDestMapMsg implements GUIMessageConstants, ObserverEx {
	private int							subclientId;
	private List						srcDestMap;
	private List						errors;
	private boolean					result;
	/**
	 * Set under this object's lock in update and polled by sendRequest; it is false until a reply
	 * arrives.
	 */
	private boolean					responseReceived;
	private IContext	context;

	public GetIncrementalUpdateSourceDestMapMsg(IContext ctx, int subclientId, List srcDestMap, List errors) {
		this.context	= ctx;
		result			= false;
		this.subclientId		= subclientId;
		this.context	= ctx;
		this.srcDestMap	= srcDestMap;
		this.errors		= errors;
	}
	
	public static final boolean send(IContext ctx, int subclientId, List srcDestMap, List errors) {
		GetIncrementalUpdateSourceDestMapMsg cmd = new GetIncrementalUpdateSourceDestMapMsg(ctx, subclientId, srcDestMap, errors);
		return cmd.sendRequest();
	}
	
	private boolean sendRequest() {
		// get incremental update source destination map
    	
		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

        CXByteArrayOutputStream byteArray = new CXByteArrayOutputStream();
        UTFOuputStream dataOutStream = (new UTFOuputStream(byteArray));
        try {
            Logger.instance().println(new Object[] { "Sending message MSG_GET_QR_SRC_DST_PAIR=3816" });
            dataOutStream.writeInt(subclientId);
            Logger.instance().println(new Object[] { "subclientId=" + subclientId });
            new GUIMessage(getContext(), 3816, queue.getId(), byteArray).send();
        } catch (IOException imcoe) {
            Logger.instance().println(new Object[] { imcoe });
            // A send failure returns here before the wait, so no reply is awaited.
            return false;
        }
        
		synchronized(this) {
			// The loop rechecks the flag after each wake-up, and an interrupt only resumes the
			// wait.
			while(!responseReceived) {
				try{
					wait();
				} catch (InterruptedException ex) {}
			}
		}

        return result;
    }


	@Override
	public void update(Observable o, Object arg) {
	    GUIMessageIterator it = (GUIMessageIterator) arg;
	    switch (it.getSubType()) {
	    case 1024:
	        onResponseReturn(it);
	        synchronized(this) {
	            responseReceived = true;
	            notifyAll();
	        }
	        break;
	    default:
	        Logger.instance().println(new Object[] { "Error: Unexpected message received - subtype =" + it.getSubType() });
	        synchronized(this) {
	            responseReceived = true;
	            notifyAll();
	        }
	        break;
	    }
	}

	private void onResponseReturn(GUIMessageIterator iterator) {
		try {
			//RESPONSE_ITEM
			while (iterator.next()) {
				switch (iterator.getItemType()) {
				case 2051: {
					// The response id is read first, and every byte left in the item is then
					// decoded as UTF-8 text.
					int id = iterator.readInt();
					byte buf[] = new byte[iterator.getUnreadSize()];
					iterator.readFully(buf);
					String name = UTF8String.newString(buf);
					Logger.instance().println(new Object[] { "RESPONSE_ITEM=2051, id=" + id + ", name=[" + name + "]" });
					// Id 1 means success; any other id adds the wrapped text to errors and makes
					// result false.
					if(id != 1) {
						result = false;
						errors.add(Utilities.getHtmlWrappedString(name));
					} else {
						result = true;
						// Adds the raw byte array, not the decoded String, and only when the text
						// is not blank. For example, a reply with id 1 and only spaces sets result
						// to true but adds nothing.
						if(name.trim().length() > 0) 
							srcDestMap.add(buf);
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

	@Override
	public IContext getContext() {
		return context;
	}
}
