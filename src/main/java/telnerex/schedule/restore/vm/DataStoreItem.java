/*
 * A combo box entry for a datastore: it shows and sorts by its name and may carry the full
 * VMDataStoreInfo it came from. Entries built from a name only carry no info object, and
 * DataStoreBox then has nothing to store in the node.
 */
package telnerex.schedule.restore.vm;

import telnerex.msgs.EVGui.VMDataStoreInfo;

public class DataStoreItem implements Comparable {

	private String dataStoreName = "";
	private VMDataStoreInfo dataStoreInfo = null; 
	
	public DataStoreItem(VMDataStoreInfo dataStoreObj) {
		// A null info gives an empty name and a null info object.
		this((dataStoreObj != null) ? dataStoreObj.getDataStoreName() : "");
		dataStoreInfo = dataStoreObj;
	}
	
	public DataStoreItem(String dataStoreName) {
		this.dataStoreName = dataStoreName;
	}
	
	public void setDataStoreObj(VMDataStoreInfo dataStoreObj) {
		this.dataStoreInfo = dataStoreObj;
	}
	
	public int compareTo(Object obj) {
		if(obj instanceof DataStoreItem){
			// Compares names case-insensitively; any other kind of object gives 1, placing this
			// item after it.
			return this.toString().compareToIgnoreCase(obj.toString());
		}
		return 1;
	}

	public String toString(){
		if (this.dataStoreName == null) {
			return "";
		} else {
			return this.dataStoreName;
		}
	}

	public VMDataStoreInfo getDataStoreObj() {
		return dataStoreInfo;
	}

	
}
