package telnerex.wizard;

import telnerex.treenode.ApplicationNode;

/**
 * Backup task item with extra fields for incremental job options, the client application node and
 * other instances.
 */
public class EZBackupTaskItem extends BackupTaskItem implements Cloneable{
	private int jobOptionsForIncr;
	private ApplicationNode clientApplicationNode;
	private Object otherInstances;
	
	/**
	 * @return the clientApplicationNode
	 */
	public ApplicationNode getClientApplicationNode() {
		return clientApplicationNode;
	}
	/**
	 * @param clientApplicationNode the clientApplicationNode to set
	 */
	public void setClientApplicationNode(ApplicationNode clientApplicationNode) {
		this.clientApplicationNode = clientApplicationNode;
	}
	/**
	 * @return the jobOptionsForIncr
	 */
	public int getJobOptionsForIncr() {
		return jobOptionsForIncr;
	}
	/**
	 * @param jobOptionsForIncr the jobOptionsForIncr to set
	 */
	public void setJobOptionsForIncr(int jobOptionsForIncr) {
		this.jobOptionsForIncr = jobOptionsForIncr;
	}
	/**
	 * @return the otherInstances
	 */
	public Object getOtherInstances() {
		return otherInstances;
	}
	/**
	 * @param otherInstances the otherInstances to set
	 */
	public void setOtherInstances(Object otherInstances) {
		this.otherInstances = otherInstances;
	}

	/**
	 * Builds a new instance and fills it through copyContent. Whether this subclass's own fields
	 * are copied depends on copyContent.
	 */
	protected Object clone()
	{
		EZBackupTaskItem item = new EZBackupTaskItem();
		copyContent(item);
		return item;
	}
}
