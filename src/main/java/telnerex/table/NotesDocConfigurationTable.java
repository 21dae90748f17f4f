/*
 * Shows Notes document objects in a configuration table whose rows hold the object itself, its
 * restore view name and its relative path. addRow chooses the row layout by the object's runtime
 * type. The commit, roll-back and rename refresh methods walk every row and cast column 0 to the
 * document type, so they expect only document rows. setRenderer installs a renderer that trims
 * column 1 down to the text before the delimiter.
 */
package telnerex.table;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.NotesDocDatabaseObject;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class NotesDocConfigurationTable extends NotesDBConfigurationTable {

  
	/**
	 * Single-character separator that may appear inside a restore view name; the renderer hides it
	 * and everything after it.
	 */
	private static final String DELIMITER = new String(new char[]{(char)21 });
	
    public NotesDocConfigurationTable(String[] table_headers) {
		super(table_headers);
	}
    
	public NotesDocConfigurationTable(ArrayList data_components_list, String[] table_headers) {
		super(table_headers);
		updateUsingDatabaseObjects(data_components_list);
	}
	
	/**
	 * Overrides the parent's addRow so a document object gets the three-column document layout,
	 * while any other database object falls back to the parent's layout.
	 */
	public void addRow(NotesDBDatabaseObject dbObject) {
		if(dbObject instanceof NotesDocDatabaseObject) {
			addRow((NotesDocDatabaseObject)dbObject);
		}//end of if(dbObject...)
		else if(dbObject instanceof NotesDBDatabaseObject) {
			super.addRow(dbObject);
		}//end of else if(dbObject..)
	}
	
	public void addRow(NotesDocDatabaseObject dbObject) {
		Vector vector = new Vector();
		vector.add(dbObject);
		vector.add(dbObject.getRestoreViewName());
		vector.add(dbObject.relativePath);
		tableModel.addRow(vector);
	}
	
	public void commitAllChangedObjects() {
		for(int i=0;i<tableModel.getRowCount();i++) {
			NotesDocDatabaseObject dbObject = (NotesDocDatabaseObject)tableModel.getValueAt(i, 0);
			dbObject.commit();
		}
	}
	
	public void rollBackAllChangedObjects() {
		for(int i=0;i<tableModel.getRowCount();i++) {
			NotesDocDatabaseObject dbObject = (NotesDocDatabaseObject)tableModel.getValueAt(i, 0);
			dbObject.rollBack();
		}
	}
	
	
	/**
	 * Rewrites column 1 with the current restore view name of each row whose object reports itself
	 * dirty, leaving the other rows untouched.
	 */
	public void updateWithChangedNames(ArrayList dirtyIndexes, int column) {
		for(int i =0;i < tableModel.getRowCount();i++) {
			NotesDocDatabaseObject dbObject = (NotesDocDatabaseObject)tableModel.getValueAt(i, 0);
			if(dbObject.isDirty()) {
				tableModel.setValueAt(dbObject.getRestoreViewName(), i, 1);
			}
		}
		return;
	}
		
	@Override
	public void setRenderer() {
		getTable().getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
					boolean hasFocus, int row, int column) {
				Component c =  super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if(column == 1) {
					// this means this is the column for the new restore view names
					String init = value.toString();
					// For example "Inbox" followed by DELIMITER and "x" is split into at most
					// three parts and only "Inbox" is shown; a value without the delimiter renders
					// unchanged.
					if(init.contains(DELIMITER)) {
						String[] parts = init.split(DELIMITER, 3);
						String replaced = parts[0];
						((JLabel)c).setText(replaced);
						return c;
					}//end of if(init...)
				}//end of if(column....)
				return c;
			}//end of getTableCellRendererComponent()
		});
	}//end of setRenderer()
	
}
