/*
 * Asks the server for the replicated applications of one replica volume and keeps the answer as a
 * single string. The caller constructs the command, calls sendRequest, then reads
 * getReplicatedAppsList and getErrorMessage. sendRequest and update are both synchronized on this
 * object. sendRequest sends the domain id and volume id, then gives up the lock in wait(). The
 * network thread can then enter update, store _result and call notifyAll.
 */
package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

/**
 * Send a request to get the list of replicated applications of a replica volume
 */
public class GetReplicatedAppsCommand implements ObserverEx,
		GUIMessageConstants {

	/**
	 * Written by update under the lock and returned by sendRequest once it is woken.
	 */
	private boolean _result = false; // the result for the async.
	private String _errorMsg = "";
	/**
	 * Stays empty until an 11690 item arrives, then holds that item's text as received.
	 */
	private String _replicatedAppsList = "";
	private int _replicaVolumeId = 0;

	private IContext context;

	public GetReplicatedAppsCommand(IContext ctx, int replicaVolumeId) {
		this.context = ctx;
		_replicaVolumeId = replicaVolumeId;
	}

	public String getErrorMessage() {
		// Wrapped on every call; the text is empty until a 2051 item with response id 0 arrives.
		return Utilities.getHtmlWrappedString(_errorMsg);
	}

	public String getReplicatedAppsList() {
		return _replicatedAppsList;
	}

	/**
	 * Sends the request and blocks until the reply has been handled.
	 * 
	 * @return the result of the reply, false if the wait was interrupted.
	 */
	public synchronized boolean sendRequest() {

		MessageQueue queue = new MessageQueue(getContext());
		queue.addObserver(this);
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

        CXByteArrayOutputStream bos = new CXByteArrayOutputStream();
        UTFOuputStream dos = (new UTFOuputStream(bos));
        try
        {
            dos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            dos.writeInt(_replicaVolumeId);
            new GUIMessage(getContext(), 11689, queue.getId(), bos).send();
        } catch (IOException imcoe)
        {
            Logger.instance().println(new Object[] {imcoe});
            Utilities.showErrorMessage(SnrconfigStringBank.snrconfig_net_GetReplicatedAppsCommand_key1.getI18n());
        }
       
		// wait for the getReplicatedApps process
		try {
			// wait releases this object's monitor, which update needs before it can run.
			wait();
		} catch (InterruptedException e) {
			Logger.instance().println(new Object[] {"Error: Blocking call interrupted."});
			Logger.instance().println(new Object[] {e});
			return false;
		}

		return _result;
	}
    
	/**
	 * @param o
	 *            Observable
	 * @param obj
	 *            Object (used GUIMessageIterator)
	 * 
	 * @see telnerex.net.GUIMessageIterator
	 * @see telnerex.net.MessageQueue
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	@Override
	public synchronized void update(Observable observable, Object obj) {

		GUIMessageIterator it = (GUIMessageIterator) obj;

		switch (it.getSubType()) {
		case 1024:
			// Whatever onResponseReturn returns replaces _result.
			_result = onResponseReturn(it);
			break;
		default:
			Logger.instance().println(
					new Object[] { "Error: Unexpected message received - GetReplicatedAppsCommand.update: ",
							it });
			// Any subtype other than 1024 is a failure, and notifyAll below still releases the
			// caller.
			_result = false;
			break;
		}
		// release calling thread
		notifyAll();
	}

	private boolean onResponseReturn(GUIMessageIterator iter) {
		// Starts false, so a reply without a 2051 item counts as a failure.
		boolean isSuccess = false;
		try {

			while (iter.next()) {
				switch (iter.getItemType()) {
				case 2051:

					// Response id 0 means failure and stores the error text; any other id means
					// success.
					if (iter.getResponseID() == 0) {
						isSuccess = false;
						_errorMsg = iter.getString();
					} else {
						isSuccess = true;
					}
					break;
				case 11690:
					// Stored as received; items of any other type are skipped without logging.
					_replicatedAppsList = iter.getString();
					Logger.instance().println(
							new Object[] { "REPLICATED_APPS_ITEM=11690"
									+ ", name=" + _replicatedAppsList });
					break;
				}
			}
		} catch (IOException e) {
			Logger.instance().println(new Object[] {e});
		}
		return isSuccess;
	}

	@Override
	public IContext getContext() {
		return context;
	}
}
