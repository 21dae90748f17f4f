/*
 * Deletes a subclient through the GUI server and blocks until the server's reply releases it.
 * sendRequest picks the snapshot-volume-unit variant of the subclient control call when
 * snapshotVolumeUnit is set, otherwise the plain one, passing operation 2 and this object as
 * observer; update then reads the reply, sets result and signals the waiting thread.
 */
package telnerex.ida.recdir.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

public class MsgDeleteSubclient  implements ObserverEx, GUIMessageConstants {
	private IContext context;
	@Override
	public IContext getContext() {
		return context;
	}

	private IdNameItem 	client;
	private IdNameItem 	appType;
	private IdNameItem 	instance;
	private IdNameItem 	backupSet;
	private IdNameItem 	subclient;
	private IdNameItem 	snapshotVolumeUnit;
	
	private boolean 	responseReceived = false;
	private boolean 	result = false;

	public MsgDeleteSubclient(IContext ctx, IdNameItem client, IdNameItem appType, IdNameItem instance, IdNameItem backupSet, IdNameItem subclient, IdNameItem snapshotVolumeUnit) {
		this.context = ctx;
		this.client = client;
		this.appType = appType;
		this.instance = instance;
		this.backupSet = backupSet;
		this.subclient = subclient;
		this.snapshotVolumeUnit = snapshotVolumeUnit;
	}

	public final static boolean send(IContext ctx, IdNameItem client, IdNameItem appType, IdNameItem instance, IdNameItem backupSet, IdNameItem subclient, IdNameItem snapshotVolumeUnit) {
		return new MsgDeleteSubclient(ctx, client, appType, instance, backupSet, subclient, snapshotVolumeUnit).sendRequest();
	}

	private boolean sendRequest() {
		// A null snapshotVolumeUnit selects the plain call; the other ids are passed through
		// unchanged either way.
		if(snapshotVolumeUnit != null)
			CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControlForSnapshotVolumeUnit(client, appType, instance, backupSet, subclient, snapshotVolumeUnit, 2, this);
		else
			CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(client, appType, instance, backupSet, subclient, 2, this);
		synchronized(this)
		{
			// Interrupts are swallowed, so the caller keeps waiting until update reads a response
			// item.
			while (!responseReceived)
			{
				try { wait(); } catch (InterruptedException ie) {}
			}
		}
		return result;
	}

	@Override
	public void update(Observable o, Object arg) {
		GUIMessageIterator message = (GUIMessageIterator)arg;
		// Replies are matched on message type 9, not on a subtype; messages of other types are
		// ignored.
		switch(message.getType()) {
		case 9:
		try {
			int noOfItems = message.getNoOfItems();
			Object [] traceAttrs = { "noOfItems=" + noOfItems };
			Logger.instance().println(traceAttrs);
			while(message.next())
			{
				int type = message.getItemType();
				int size = message.getItemSize();
				traceAttrs = new Object[]{ "Received type=" + type + "; size=" + size };
				Logger.instance().println(traceAttrs);
				
				// Each 2051 item sets result (id 0 is failure, with the name shown as an error)
				// and releases the waiter; later items are still read and logged.
				if(type == 2051)
				{
					IdNameItem item = message.getIdNameItem();
					if(item.getId() == 0)
					{
						this.result = false;
						Utilities.showErrorMessage(Utilities.getFocusOwner(), item.getName());
					}
                    else
                        result = true;
					traceAttrs = new Object[]{ "RESPONSE_ITEM=" + type + ", id=" + item.getId() + ", name=" + item.getName() };
					Logger.instance().println(traceAttrs);
					synchronized(this)
					{
						responseReceived = true;
						notifyAll();
					}
				}
			}
		}
		catch(IOException e)
		{
			// An IOException is only printed; the waiter is released only if a response item was
			// read before it.
			e.printStackTrace();
		}
		break;
	}
}
}
