/*
 * A subclient tree node that can hold one pending ObjServerSetContentReq. When update runs as an
 * Observer callback, it first does the parent's update, then sends any pending request on a new
 * thread and clears it. Calling setContentReq again before update replaces the earlier request, so
 * each stored request is sent at most once.
 */
package telnerex.ida.objectserver;

import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.unixfs.UnixSubClientNode;
import telnerex.msgs.Ida.ObjServerSetContentReq;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.util.Observable;

public class ObjServerSubclientNode extends UnixSubClientNode {

	private ObjServerSetContentReq contentReq;

	public ObjServerSubclientNode(IContext context, String name, int type) {
		super(context, name, type);
	}

	public ObjServerSubclientNode(IContext context, String el, int type, CommNetTreeNode parent, String imagePath) {
		super(context, el, type, parent, imagePath);
	}

	@Override
	public synchronized void update(Observable o, Object arg) {
		super.update(o, arg);
		// Send any pending content request in the background
		if (this.contentReq != null) {
			// The request is sent off the calling thread, so update does not wait for the
			// commserver reply.
			new Thread(new SetContentRunnable(this.contentReq)).start();
			// Cleared after the thread starts, so a later update does not send the same request
			// again.
			this.contentReq = null;
		}
	}

	public void setContentReq(ObjServerSetContentReq contentReq) {
		this.contentReq = contentReq;
	}

	/**
	 * An inner class, so it can reach the outer node's context through
	 * ObjServerSubclientNode.this.
	 */
	class SetContentRunnable implements Runnable {

		private ObjServerSetContentReq contentRequest;

		public SetContentRunnable(ObjServerSetContentReq contentReq) {
			// Fails early on null, so run always has a request to send.
			if (contentReq == null)
				throw new NullPointerException("contentReq cannot be null");
			this.contentRequest = contentReq;
		}

		@Override
		public void run() {
			try {
				XMLServerObject.getInstance(ObjServerSubclientNode.this.getContext()).requestServer(this.contentRequest);
			} catch (RemoteException e) {
				// The failure is printed and shown to the user from the background thread. The
				// request is not retried.
				e.printStackTrace();
				Utilities.showErrorMessage(e.getMessage());
			}
		}
	}

}
