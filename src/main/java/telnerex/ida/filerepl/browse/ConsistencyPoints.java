/*
 * Holds the consistency points for one client, destination and replication set, plus the
 * application names and id they apply to, and serves them by row index to a view. Points are
 * appended in arrival order. sortPoints reorders them newest first, and after that each index
 * refers to the sorted order.
 */
package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ConsistencyPoints implements CommCellAware {
	
	private IContext context;

	private IdNameItem client;

	private IdNameItem destinationClient;

	private IdNameItem replicationSet;
	
	public ConsistencyPoints(IContext context) {
		super();
		this.context = context;
	}

	public IContext getContext() {
		return context;
	}

	private List consistencyPoints = new ArrayList();

	private int applicationId;
	
	private String[] applications;
	
	public void add(ConsistencyPoint consistencyPoint) {
		consistencyPoints.add(consistencyPoint);
	}

	public ConsistencyPoint get(int index) {
		return (ConsistencyPoint)consistencyPoints.get(index);
	}
	/**
	 * Returns a new array, so changes to the array do not alter the list.
	 */
	public ConsistencyPoint[] getPoints() {
		return (ConsistencyPoint[]) consistencyPoints.toArray(new ConsistencyPoint[0]);
	}
	public void sortPoints() {
		// Natural order is ascending creation time, so reversing puts the newest first: times
		// 1000, 3000, 2000 end as 3000, 2000, 1000.
		Collections.sort(consistencyPoints);
		Collections.reverse(consistencyPoints);
	}
	public IdNameItem getClient() {
		return client;
	}	
	public void setClient(IdNameItem client) {
		this.client = client;
	}
	public IdNameItem getReplicationSet() {
		return replicationSet;
	}
	public void setReplicationSet(IdNameItem replicationSet) {
		this.replicationSet = replicationSet;
	}
	public IdNameItem getDestinationClient() {
		return destinationClient;
	}
	public void setDestinationClient(IdNameItem destinationClient) {
		this.destinationClient = destinationClient;
	}
	
	public boolean isConsistent(int rows) {
		// A row counts as consistent when its point is not a recovery point. An index outside 0 to
		// size()-1 throws from the list.
		return !get(rows).isRecoveryPoint();
	}

	public ConsistencyPoint.CreateTimeAndUnstableData getCreationTimeAndUnstableData(int rows) {
		return get(rows).getCreationTimeAndUnstableData();
	}

	public int size() {
		return consistencyPoints.size();
	}

	public String[] getApplications() {
		return applications;
	}

	public void setApplications(String[] applications) {
		this.applications = applications;
	}

	public void sortApplications() {
		// applications stays null until it is set, so the check is needed; sorting happens in
		// place on the array the caller passed.
		if (applications != null) {
			Arrays.sort(applications);
		}
	}

	public int getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(int applicationId) {
		this.applicationId = applicationId;
	}
	
}
