package telnerex.table;

import telnerex.components.NotesDBDatabaseObject;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Table of Notes database objects; column 0 holds the object itself, and later columns hold values
 * copied from it.
 */
public class NotesDBConfigurationTable extends ConfigurationTable {

	public NotesDBConfigurationTable(String[] table_headers) {
		super(table_headers);
	}
	
	public NotesDBConfigurationTable(ArrayList data_components_list, String[] table_headers) {
		super(table_headers);
		updateUsingDatabaseObjects(data_components_list);
	}
	
	public void setRenderer() {
	    // do nothing
	}

	
	/**
	 * Walks rows from last to first, so removing a row never shifts an index still to be visited.
	 */
	private void removeUnwantedRows(AbstractList data_list) {
    int rowCount = tableModel.getRowCount();
    while(--rowCount >= 0) {
        NotesDBDatabaseObject object = (NotesDBDatabaseObject)tableModel.getValueAt(rowCount, 0);
        // Membership uses the list's contains, so it depends on how the object type defines
        // equals.
        if(!data_list.contains(object)) {
            try{tableModel.removeRow(rowCount);}catch(Exception e){}
        }//end of if(!data_list..)
    }//end of while(...)
    table.setModel(tableModel);
}

	
	
	/**
	 * Rows are only added or removed here, never updated in place: an object whose path is already
	 * shown keeps its old row.
	 */
	public synchronized void updateUsingDatabaseObjects(AbstractList data_list) {
			boolean updated = false;
	    Iterator iterator = data_list.iterator();
	    
	    // An empty table takes every list entry without a duplicate check, so duplicates in the
	    // list become duplicate rows.
	    if(tableModel.getRowCount() == 0) {        
	        while(iterator.hasNext()) {
	            addRowToDataVector((NotesDBDatabaseObject)iterator.next());
	            updated = true;
	        }
	        
	        if(updated) {
	            tableModel.fireTableDataChanged();
	        }//end of if(updated)
	    }//end of if(tableModel.getRowCount()..)
	    else {
	        // Stale rows are dropped first, so the existence map below is built only from rows
	        // that survive.
	        removeUnwantedRows(data_list);
	        tableModel.fireTableDataChanged();
	        
	        // figure out the new elements first. this is the set difference
	        // of data_list and table where rows identify having the same relative path
	        Map existanceMap = new HashMap();
	        
	        // first iterate over available table rows and build temporary existence hash table of all items
	        int rawCount = tableModel.getRowCount();
	        for(int i = 0;i < rawCount;i++) {
	            NotesDBDatabaseObject rowDatabaseObject = (NotesDBDatabaseObject)tableModel.getValueAt(i, 0);
	            // Rows are matched on relative path alone; the dbiid column is not compared.
	            existanceMap.put(rowDatabaseObject.relativePath, rowDatabaseObject.relativePath);	            	            	            
	        }//end of for(int i=0;i<..)
	       
	        // now loop over the data list and add onto the table only those entries, which are not present in the table
	        while(iterator.hasNext()) {
	            // Two list entries with the same new path are both added, since the map is not
	            // updated inside this loop.
	            NotesDBDatabaseObject dbObject = (NotesDBDatabaseObject)iterator.next();
	            if(!existanceMap.containsKey(dbObject.relativePath)) {
	                // this means we should add it onto the table
	                addRowToDataVector(dbObject);
	                updated = true;
	            }//end of if(!exis...)
	        }//end of while(iterator..)	        	        
	        
	        if(updated) {
	            tableModel.fireTableDataChanged();
	        }//end of if(updated)
	    }//end of else
	    
	}
	
	/**
	 * Appends straight to the model's data vector without firing an event; the caller must fire a
	 * change event afterwards.
	 */
	public void addRowToDataVector(NotesDBDatabaseObject dbObject) {
	    Vector vector = new Vector();
	    vector.add(dbObject);
	    vector.add(dbObject.relativePath);
	    vector.add(dbObject.dbiid);
	    tableModel.getDataVector().add(vector);
	}
	
	
	/**
	 * Unlike addRowToDataVector, this goes through the model and notifies listeners itself.
	 */
	public void addRow(NotesDBDatabaseObject dbObject) {
		Vector vector = new Vector();
		vector.add(dbObject);
		vector.add(dbObject.relativePath);
		vector.add(dbObject.dbiid);
		tableModel.addRow(vector);
	}
	
	
	/**
	 * finds index of the row whose relative path equals the given string
	 * @param replicaID
	 */
	public int getRowIdFor(String replicaID) {
		for(int i=0;i<tableModel.getRowCount();i++) {
			NotesDBDatabaseObject dbObject = (NotesDBDatabaseObject)tableModel.getValueAt(i, 0);
			if (dbObject.relativePath.equals(replicaID)) {
				return i;
			}
		}
		return -1;
	}

	
	
}
