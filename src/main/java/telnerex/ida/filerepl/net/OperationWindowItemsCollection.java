/*
 * Gathers OperationWindowItem objects for one scope, given by client, agent type, instance, backup
 * set, subclient and schedule policy ids plus an operation code, and keeps the IContext passed at
 * construction. Items are added one at a time and read back together through allItems; the scope
 * ids do not filter or check the items.
 */
package telnerex.ida.filerepl.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.List;

public class OperationWindowItemsCollection implements CommCellAware {
	private IContext context;

	public OperationWindowItemsCollection(IContext context) {
		this.context = context;
	}
	public  IContext getContext() {
		return context;	
	}

	/**
	 * Raw list kept in insertion order; duplicates and nulls are accepted as given, and no method
	 * removes entries.
	 */
	private List operationWindows = new ArrayList();
	private int clientId;
	private int appTypeId;
	private int operation;
	private int instanceId;
	private int backupsetId;
	private int subclientId;
	private int schedulePolicyId;
	
	public int getAppTypeId() {
		return appTypeId;
	}
	
	public void setAppTypeId(int appTypeId) {
		this.appTypeId = appTypeId;
	}
	
	public int getClientId() {
		return clientId;
	}
	
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}
	
	public void addOperationWindowItem(OperationWindowItem item){		
		operationWindows.add(item);
	}
	
	/**
	 * Copies into a fresh array on each call, so items added later do not appear in an array
	 * already returned; with no items the result is an empty array, not null.
	 */
	public OperationWindowItem [] allItems(){
		return(OperationWindowItem [])operationWindows.toArray(new OperationWindowItem[0]);
	}

	public int getOperation() {
		return operation;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public int getBackupsetId() {
		return backupsetId;
	}

	public void setBackupsetId(int backupsetId) {
		this.backupsetId = backupsetId;
	}

	public int getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}

	public int getSubclientId() {
		return subclientId;
	}

	public void setSubclientId(int subclientId) {
		this.subclientId = subclientId;
	}

	public int getSchedulePolicyId() {
		return schedulePolicyId;
	}

	public void setSchedulePolicyId(int schedulePolicyId) {
		this.schedulePolicyId = schedulePolicyId;
	}
}
