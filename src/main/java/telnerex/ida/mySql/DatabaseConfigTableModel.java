/*
 * Shows MySqlDatabase rows in a table, with the database name in column 0 and the associated
 * subclient in column 1, the only editable column. Every add path first calls isAlreadyPresent, so
 * a database id appears at most once and duplicates are silently dropped. Only addRowNFresh
 * notifies table listeners; addRow and insertRow change the data without firing an event.
 */
package telnerex.ida.mySql;

import telnerex.net.IdNameItem;
import telnerex.table.NTableModel;

import java.util.Objects;
import java.util.Vector;

public class DatabaseConfigTableModel extends NTableModel
{
	public DatabaseConfigTableModel()
	{
		super();
	}
	
	public DatabaseConfigTableModel(Vector columnNames,Vector data)
	{
	    super(columnNames, data);
	}
	
	public Object getValueAt(int row, int col)
	{
		MySqlDatabase db=(MySqlDatabase)data.elementAt(row);
	
		switch(col)
		{
			case 0:
				return db.m_databaseId.getName();
				
			case 1:
				return db.m_associatedSubClientId;
				
			default:
				return super.getValueAt(row,col);
		}
	}
	
	public boolean isCellEditable(int rowIndex,int colIndex)
	{
		if(colIndex==1)
		{
			return true;
		}
		return false;
	}
	
	public void setValueAt(Object o,int row,int col)
	{
		// Only one column is editable and that is m_associatedSubClientId.
		// col will be always 1.
		
		MySqlDatabase db=(MySqlDatabase)data.get(row);
		// The edited value is cast to MySqlsubClientData, and the row keeps the result of copy()
		// on that subclient's id/name item.
		db.m_associatedSubClientId=(((MySqlsubClientData)o).getAppId().getSubclientIdNameItem()).copy();
	}
	
	public Class getColumnClass(int col)
	{
		try
		{
			switch(col)
			{
				case 0:
					return MySqlDatabase.class;
					
				case 1:
					return IdNameItem.class;
					
				default:
					return Object.class;
			}
		}
		catch(Exception e)
		{
			return Object.class;
		}
	}
	
	
	public boolean isAlreadyPresent(MySqlDatabase db)
	{
		boolean entryAvailable=false;
		for(int i=0;i<data.size();i++)
		{
			MySqlDatabase aDb=(MySqlDatabase)data.get(i);
			if(aDb.m_databaseId.equals(db.m_databaseId))
			{
				entryAvailable=true;
				break;
			}
		}
		return entryAvailable;
	}
	
	/**
	 * Returns a copy of the first row that has the same database name as db but a different
	 * creation time, or null. Names are compared with Objects.equals, so two null names match.
	 */
	public MySqlDatabase checkForDeletedSubClient(MySqlDatabase db)
	{
		MySqlDatabase dbCpy=null;
		for(int i=0;i<data.size();i++)
		{
			MySqlDatabase aDb=(MySqlDatabase)data.get(i);
			
			if(Objects.equals(aDb.m_databaseId.getName(),db.m_databaseId.getName()))
			{
				if(!aDb.m_creationTime.equals(db.m_creationTime))
				{
					dbCpy=aDb.getCopy();
					break;
				}
			}
		}
		return dbCpy;
	}
	
	public void addRow(MySqlDatabase db)
	{
		if(isAlreadyPresent(db))
		{
			return;
		}
		data.addElement(db);
	}
	
	public void addRowNFresh(MySqlDatabase db)
	{
		if(isAlreadyPresent(db))
		{
			return;
		}
		data.addElement(db);
		// The new row is at index size()-1, so the event covers just that one row.
		fireTableRowsInserted(data.size()-1,data.size()-1);
	}
	
	public void insertRow(MySqlDatabase db)
	{
		if(isAlreadyPresent(db))
		{
			return;
		}
		// Prepends at index 0 and fires no event.
		data.insertElementAt(db,0);
	}
	
	public MySqlDatabase getSelectedRowAt(int row)
	{
		return (MySqlDatabase)data.elementAt(row);
	}
}
