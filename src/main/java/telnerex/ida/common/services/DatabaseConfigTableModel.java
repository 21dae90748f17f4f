/*
 * Table model whose rows are IDatabase objects. Column 0 shows the name and column 1 the
 * associated subclient, and only column 1 can be edited. An edit expects a DbSubClientData value
 * and stores its subclient id-name on the row. The add and insert methods skip a database whose id
 * and name both match an existing row.
 */
package telnerex.ida.common.services;

import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.util.Vector;

public class DatabaseConfigTableModel extends NTableModel {
	public DatabaseConfigTableModel() {
		super();
	}

	public DatabaseConfigTableModel(Vector<String> header, Vector<IDatabase> dataVector) {
		super(header, dataVector);
	}

	@Override
	public Object getValueAt(final int row, final int col) {
		// Each row must be an IDatabase, or the cast throws.
		final IDatabase data = (IDatabase) this.data.elementAt(row);
		switch (col) {
		case 0:
			return data.getName();
		case 1:
			return data.getAssociatedSubclient();
		default:
			return super.getValueAt(row, col);
		}
	}
	
	@Override
	public boolean isCellEditable(int row, int col){
		if(col == 1){
			return true;
		}
		return false;
	}
	
	@Override
	public void setValueAt(Object aValue, int row, int col) {
		IDatabase data = (IDatabase) this.data.get(row);
		// aValue must be a DbSubClientData. A null app id stores an item with id 0 instead.
		if(((DbSubClientData) aValue).getAppId() != null){
			data.setAssociatedSubclient(((DbSubClientData) aValue).getAppId().getSubclientIdNameItem().copy());
		}else{
			data.setAssociatedSubclient(new IdNameItem(0,""));
		}
		
	}

	@Override
	public Class getColumnClass(final int col) {
		try {
			switch (col) {
			case 0:
				return AbstractDatabase.class;
			case 1:
				return IdNameItem.class;
			default:
				return Object.class;
			}
		} catch (final Exception ex) {
			return Object.class;
		}
	}
	
	/**
	 * Linear scan where both id and name must match; the same id with a different name counts as
	 * new.
	 */
	public boolean isAlreadyPresent(IDatabase db){
		boolean flag = false;
		for(int i=0;i<data.size();i++){
			IDatabase storedDb = (IDatabase)data.get(i);
			if(storedDb.getId() == db.getId() && storedDb.getName().equals(db.getName())){
				flag = true;
				break;
			}
		}
		
		return flag;
	}
	
	/**
	 * Finds a row with the same id but a different creation time string and returns its copy, or
	 * null when there is none.
	 */
	public IDatabase checkForDeletedSubClient(IDatabase db){
		IDatabase foundDb=null;
		for(int i=0;i<data.size();i++){
			IDatabase storedDb = (IDatabase)data.get(i);
			if(storedDb.getId() == db.getId() && !storedDb.getCreationTime().equals(db.getCreationTime())){
				foundDb = storedDb.getCopy();
				break;
			}
		}
		
		return foundDb;
	}
	
	/**
	 * Appends without firing a table event.
	 */
	public void addRow(IDatabase db) {
		if (!isAlreadyPresent(db))
			data.addElement(db);
	}

	public void addRowNFresh(IDatabase db) {
		if (isAlreadyPresent(db))
			return;

		data.addElement(db);
		// Fires an insert for the new last index; for example, a size of 5 after the add fires
		// rows 4 to 4.
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}

	public void insertRow(IDatabase db) {
		if (isAlreadyPresent(db))
			return;
		// Puts the row at the top without firing a table event.
		data.insertElementAt(db, 0);
	}
	
	public IDatabase getSelectedRowAt(int index){
		return (IDatabase) data.elementAt(index);
	}
	
}
