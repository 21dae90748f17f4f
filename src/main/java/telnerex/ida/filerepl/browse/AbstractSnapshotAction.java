/*
 * Base for snapshot actions whose work runs off the event thread. Callers set it up through
 * setters with the snapshot, the creation time of the consistency point, the client, destination,
 * replication set and owner window before it fires. Unlike the consistency-point base,
 * fireActionCompletionListener calls the listener directly on whichever thread invokes it, so a
 * listener that updates Swing components must move that work to the event thread itself.
 */
package telnerex.ida.filerepl.browse;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.net.IdNameItem;

import java.awt.Window;

public abstract class AbstractSnapshotAction extends ActionInNewThread {
	protected Snapshot snapshot;
	protected long consistencyPointCreationTime;
	protected IdNameItem client;
	protected int apptypeId;
	protected IdNameItem destinationClient;
	protected IdNameItem replicationSet;
	protected Window owner;
	
	private ActionCompletionListener actionCompletionListener;

	private IContext context;

	
	public AbstractSnapshotAction(IContext context, int apptypeId) {
		super();
		this.apptypeId = apptypeId;
		this.context = context;
	}

	public void setSnapshot(Snapshot snapshot) {
		this.snapshot = snapshot;
	}

	public void setOwnerDialog(Window owner) {
		this.owner = owner;
	}
	
	protected void fireActionCompletionListener() {
		if (actionCompletionListener != null){
			actionCompletionListener.actionCompleted();
		}
	}

	public void setActionCompletionListener(ActionCompletionListener actionCompletionListener) {
		this.actionCompletionListener = actionCompletionListener;
	}
	/**
	 * Single completion callback: setting a new one replaces the old one, and null turns
	 * notification off.
	 */
	public static interface ActionCompletionListener {
		public void actionCompleted();
	}
	
	public void setConsistencyPointCreationTime(long consistencyPointCreationTime) {
		this.consistencyPointCreationTime = consistencyPointCreationTime;
	}

	public void setClient(IdNameItem client) {
		this.client = client;
	}

	public void setDestinationClient(IdNameItem destinationClient) {
		this.destinationClient = destinationClient;
	}

	public void setReplicationSet(IdNameItem replicationSet) {
		this.replicationSet = replicationSet;
	}

	public IContext getContext() {
		return context;
	}


}
