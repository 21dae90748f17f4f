/*
 * Holds one tree item's name and the vector of subclient names it belongs to, with a flag that is
 * true while that vector is null or empty. The add, remove and has methods compare names through
 * toString and lock the vector, so it must not be null when they run.
 */
package telnerex.ida.oracle;

import java.util.Vector;

public class ODataFile {
	String nodeName = null; // oracle node as a file
	Vector subClients = null;
	boolean isUnconfig = false;
	private String partitionName;

	public ODataFile(String nodeName, Vector subClientVec) {
		this(nodeName, subClientVec, null);
	}

	public ODataFile(String nodeName, Vector subClientVec, String partitionName) {
		this.nodeName = nodeName;
		this.subClients = subClientVec;

		if (subClients == null || subClients.size() == 0)
			isUnconfig = true;
		else
			isUnconfig = false;
		this.partitionName = partitionName;
	}

	public String getPartitionName() {
		return partitionName;
	}

	public String toString() {
		return nodeName;
	}

	public String getNodeName() {
		return nodeName;
	}
	
	public boolean isUnconfig()
	{
		return isUnconfig;
	}

	public void setSubClients(Vector subClientVec) {
		this.subClients = subClientVec;
		
		if (subClients == null || subClients.size() == 0)
			isUnconfig = true;
		else
			isUnconfig = false;
	}

	/**
	 * A name already present is ignored, so adding the same name twice leaves one entry. A null
	 * name adds nothing.
	 */
	public void addSubClient(String subClient) {
		synchronized (subClients) {
			if (subClient == null)
				return;
			for (int i = 0; i < subClients.size(); i++) 
				if (subClient.equals(subClients.elementAt(i).toString()))
					return;

			subClients.addElement(subClient);
			isUnconfig = false;
		}
	}

	public void removeSubClient(String subClient) {
		synchronized (subClients) {
			for (int i = 0; i < subClients.size(); i++) 
				if (subClient.equals(subClients.elementAt(i).toString())) {
					subClients.remove(i);

					if (subClients.size() == 0)
						isUnconfig = true;
					return;
				}

		}
	}

	public boolean hasSubClient(String subClient) {
		synchronized (subClients) {
			for (int i = 0; i < subClients.size(); i++)
				if (subClients.elementAt(i).toString().equals(subClient))
					return true;
			return false;
		}
	}

	private ORedirectItem redirectItem = null;
	/**
	 * Builds the redirect item once, using the file's own name as both the data file and the new
	 * path. Later calls return that same object whatever tablespace they pass.
	 */
	public ORedirectItem getORedirectItem(String tablespace) {
		if (redirectItem == null) {
			redirectItem = new ORedirectItem();
			redirectItem.tableSpace = tablespace;
			redirectItem.dataFile = nodeName;
			redirectItem.newPath = nodeName;
		}

		return redirectItem;
	}
}
