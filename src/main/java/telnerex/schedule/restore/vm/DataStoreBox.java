/*
 * A combo box of datastore entries bound to one TreeNode. It starts with only the node's current
 * datastore name, is later refilled from a fetched list, and writes the user's choice back into
 * the node. The updatingModel flag is raised while elements are added, so actionPerformed does not
 * push intermediate selections into the node while the model fires change events. isUpdatingModel
 * exposes the same flag to outside listeners.
 */
package telnerex.schedule.restore.vm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class DataStoreBox extends JComboBox implements  ActionListener {

	private DefaultComboBoxModel model = new DefaultComboBoxModel();
	private TreeNode node = null;
	private boolean updatingModel = false;

	public DataStoreBox(TreeNode treeNode) {
	    node = treeNode;
	    setModel(model);
	    initComponents();
	    addActionListener(this);
	}
	 
	 private void initComponents(){ 
	    // Seeds the box so the node's saved datastore shows before any list has been loaded.
	    DataStoreItem item = new DataStoreItem(node.getDataStoreName());
	  	model.addElement(item);
	 }
	
	/**
	 * @description Chnage the data store dropdown to datastore list dropdown
	 * @param datastores
	 * @return void
	 */

	public void setDataStoreList(Vector<DataStoreItem> datastores) {
		// Keeps the node's saved datastore if it appears in the new list, matched
		// case-insensitively. If it does not, the box is emptied and the node's datastore name and
		// object are cleared, so a stale choice is never kept. A null list leaves the box empty
		// but the node untouched.
		model.removeAllElements();
	    boolean found = false;
		if(datastores != null){
	        this.updatingModel = true;
	    	for(DataStoreItem dataStore : datastores){
	    		model.addElement(dataStore);
	    	}
	        this.updatingModel = false;
	    	for(DataStoreItem dataStore : datastores ) {
	    		if(dataStore.toString().equalsIgnoreCase(node.getDataStoreName())) {
	    			 model.setSelectedItem(dataStore);
	    			 found = true;
	    			 break;
	    		}
	    	}		
	    	if(!found) {
	    		model.removeAllElements();
	 		    this.node.setDataStoreObj(null);
	 		    this.node.setDataStoreName("");
	    	}
	 	}
	}		
	
	
	/**
	 * @description Reset the data store list
	 * @param dataStoreList
	 * @return void
	 */
	public void setDataStoreList(Vector<DataStoreItem> dataStoreList, boolean SetFirtItem) {
		// With SetFirtItem true, the list replaces the model and its first entry is chosen; false
		// defers to the one-argument form. A null list with true changes nothing.
		if(SetFirtItem) {
			if(dataStoreList != null){
				this.updatingModel = true;
				model.removeAllElements();
				for(DataStoreItem dataStore : dataStoreList) {
					model.addElement(dataStore);
				}
				this.updatingModel = false;
				if(model.getSize() != 0) {
					DataStoreItem item = (DataStoreItem) model.getElementAt(0);
					if(item.toString().indexOf("Do Not Attach") != -1) { // - $nls
						// A leading "Do Not Attach" entry is skipped when another entry follows:
						// ["Do Not Attach", "ds1"] selects ds1, while a lone ["Do Not Attach"]
						// stays selected.
						if(model.getSize() > 1) {
							item = (DataStoreItem) model.getElementAt(1);
						}
					}
					model.setSelectedItem(item);
					// The node gets the item's full datastore object, not just its name; items
					// built from a name only carry no object and leave the node as it was.
					if(item.getDataStoreObj() != null) {
						node.setDataStoreName(item.getDataStoreObj().getDataStoreName());
						node.setDataStoreObj(item.getDataStoreObj());
					}
				}
			}
		}
		else {
			setDataStoreList(dataStoreList);
		}
	}

	public void setSelectedStore(String dataStoreName){
		// Linear case-insensitive search by display name; when nothing matches, the selection is
		// left unchanged.
		for(int i=0; i < model.getSize(); i++){
			DataStoreItem dsItem = (DataStoreItem)model.getElementAt(i);
			if(dsItem.toString().equalsIgnoreCase(dataStoreName)){
				model.setSelectedItem(dsItem);
				break;
			}
		}
	}
	
	public boolean isUpdatingModel() {
		return updatingModel;
	}
	

	public void actionPerformed(ActionEvent evt) {

		// Ignores events raised while the model is being refilled and events with no selection.
		if(!updatingModel && node != null && model.getSelectedItem() != null ){  
			DataStoreItem selectedItem=(DataStoreItem)model.getSelectedItem();
			node.setDataStoreName(selectedItem.toString());
			// ids starting with "group-" denote a datastore cluster
			if (selectedItem != null && selectedItem.getDataStoreObj() != null && selectedItem.getDataStoreObj().getDataStoreId() != null &&
					selectedItem.getDataStoreObj().getDataStoreId().startsWith("group-")) { 
				node.setDatastoreClusterMoref(selectedItem.getDataStoreObj().getDataStoreId());
			} else {
				node.setDatastoreClusterMoref("");
			}
			node.setDataStoreObj(selectedItem.getDataStoreObj());
		}
	}
}
