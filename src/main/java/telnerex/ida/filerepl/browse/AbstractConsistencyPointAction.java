/*
 * Base for actions on a selected consistency point whose work runs off the event thread. Callers
 * fill in the point, client, replication set, destination, platform flag and owner window through
 * setters before the action fires, and subclasses read them as protected fields. initCpPaths uses
 * the client, application type, replication set and the point's creation time to request
 * replication pairs, and turns each returned pair into a ReplicationPairData held in cpPaths. When
 * its work ends, a subclass calls fireActionCompletionListener, which passes the notification to
 * the Swing event thread.
 */
package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.ReplicationPairData;
import telnerex.ida.filerepl.net.MsgGetReplicationPairs;
import telnerex.ida.filerepl.net.ReplicationPairMessageData;
import telnerex.ida.filerepl.net.ReplicationPairsMessageContainer;
import telnerex.net.IdNameItem;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public abstract class AbstractConsistencyPointAction extends ActionInNewThread implements CommCellAware {
	private IContext context;
	protected ConsistencyPoint consistencyPoint;
	protected IdNameItem client;
	protected int apptypeId;
	protected IdNameItem replicationSet;
	protected IdNameItem destinationClient;
	protected boolean isUnix;
	protected Window owner;
	
	private ActionCompletionListener actionCompletionListener;

	public IContext getContext() {
		return context;
	}
	
	/**
	 * Callback run on the Swing event thread once a subclass reports that its work is done; one
	 * listener is held per action, and a later set replaces the earlier one.
	 */
	public static interface ActionCompletionListener {
		public void actionCompleted();
	}
	
	protected CpPaths cpPaths = null;

	protected AbstractConsistencyPointAction(IContext context, int apptypeId) {
		super();
		this.context = context;
		this.apptypeId = apptypeId;
		this.context = context;
	}	

	public void setConsistencyPoint(ConsistencyPoint consistencyPoint) {
		this.consistencyPoint = consistencyPoint;
	}

	public void setOwnerDialog(Window owner) {
		this.owner = owner;
	}

	public void setActionCompletionListener(ActionCompletionListener actionCompletionListener) {
		this.actionCompletionListener = actionCompletionListener;
	}
	
	protected void fireActionCompletionListener() {
		if (actionCompletionListener != null){
			// The action body runs in a separate thread, so the callback is queued onto the event
			// thread, where Swing components may be updated.
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					actionCompletionListener.actionCompleted();
				}
			} );
		}
	}
		
	/**
	 * initializing cpPaths member - reading cp paths from cs
	 *
	 */
	protected void initCpPaths() {
		// A fresh CpPaths replaces any earlier one on each call, so repeated calls do not
		// accumulate pairs. client, replicationSet and consistencyPoint must be set first, because
		// each is dereferenced below.
		cpPaths = new CpPaths();
		ReplicationPairsMessageContainer pairs = 
			new ReplicationPairsMessageContainer(getContext());
		List idNameItemPathsList = new ArrayList();
		// Creation time is held in milliseconds and sent in whole seconds, with the remainder
		// dropped: for example, 5500 ms is sent as 5.
		MsgGetReplicationPairs.send(getContext(), client.getId(), apptypeId, 
				replicationSet.getId(), (int)(consistencyPoint.getCreationTime()/1000),
				pairs, idNameItemPathsList);
		// send fills pairs.pairs with the returned pair records. Each record is copied field by
		// field, and its app list string is parsed by FileReplicationCache.
		for (ReplicationPairMessageData oneData : (List<ReplicationPairMessageData>) pairs.pairs){
			ReplicationPairData replicationPairData = new ReplicationPairData();
			replicationPairData.setId(oneData.pairId);
			replicationPairData.setSourcePath(oneData.sourcePath);
			replicationPairData.setApps(FileReplicationCache.parseAppsFromString(oneData.appList));
			replicationPairData.setDestinationPath(oneData.destinationPath);
			replicationPairData.setState(oneData.stateSubState);
			cpPaths.addPath(replicationPairData);		
		}
	}

	public void setClient(IdNameItem client) {
		this.client = client;
	}

	public void setReplicationSet(IdNameItem replicationSet) {
		this.replicationSet = replicationSet;
	}

	public void setDestinationClient(IdNameItem destinationClient) {
		this.destinationClient = destinationClient;
	}

	public void setUnix(boolean isUnix) {
		this.isUnix = isUnix;
	}
}
