/*
 * Holds a delete request for a generic snapshot type with the same reply handling as the other
 * delete messages here, but sendRequest returns false without building or sending anything, so
 * send always returns false.
 */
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

public class MsgDeleteGenericSnapshotType implements GUIMessageConstants, ObserverEx {

	private IContext context;
	@Override
	public IContext getContext() {
		return context;
	}

	private SnapshotTypeData snapshotTypeData;

	/**
	 * Wait flag and outcome used by onResponseReturn; result stays false unless a non-zero
	 * response id is read.
	 */
	private boolean responseReceived = false;
	private boolean result = false;

	public MsgDeleteGenericSnapshotType(IContext ctx, SnapshotTypeData snapshotTypeData) {
		this.context = ctx;
		this.snapshotTypeData = snapshotTypeData;
	}

	public static boolean send(IContext ctx, SnapshotTypeData snapshotTypeData) {
		return new MsgDeleteGenericSnapshotType(ctx, snapshotTypeData).sendRequest();
	}

	/**
	 * Returns false at once: no queue is created, nothing is sent and nothing is waited on.
	 */
	private boolean sendRequest() {
		return false;
	}

	@Override
	public void update(Observable o, Object arg) {
		GUIMessageIterator message = (GUIMessageIterator)arg;
		switch(message.getSubType()) {
		case 1024:
			onResponseReturn(message);
			break;
		}
	}
	/**
	 * A 2051 item with id 0 sets result false and shows its name as an error, and any other id
	 * sets it true; the wait flag is then raised and waiters notified, even after an IOException.
	 */
	private void onResponseReturn(GUIMessageIterator message) {
		try {
			while(message.next())
			{
				int type = message.getItemType();
				int size = message.getItemSize();
				switch (type) {
				case 2051:
					IdNameItem result = message.getIdNameItem();
					Object [] traceAttrs = { "RESPONSE_ITEM=" + type + ", id=" + result.getId() + ", name=" + result.getName() };
					Logger.instance().println(traceAttrs);
					if( result.getId() == 0 ){
						//The operation failed on the server side
						this.result = false;
						Utilities.showErrorMessage(Utilities.getFocusOwner(), result.getName());
					}
					else {
						this.result = true;
					}
					break;

				default:
					Object [] traceAttrs1 = { "Unknown item received: type=" + type + ", size=" + size };
					Logger.instance().println(traceAttrs1);
					break;
				}
			}
		} catch (IOException e) {
			Object [] traceAttrs = { e };
			Logger.instance().println(traceAttrs);
		}
		synchronized(this)
		{
			responseReceived = true;
			notifyAll();
		}
	}
}
