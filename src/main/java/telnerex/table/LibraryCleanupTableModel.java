/*
 * Provides a read-only table model for LibraryCleanUpItem rows. It keeps the items in its own
 * Vector and asks each item for cell values by a column type code. The columns Vector maps each
 * column index to the codes added by addColumnType, in call order.
 */
package telnerex.table;

import telnerex.net.LibraryCleanUpItem;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class LibraryCleanupTableModel extends DefaultTableModel
{
	/**
	 * Row storage; getRowCount, getValueAt and getDataVector use it instead of the inherited data
	 * vector.
	 */
	Vector vec = new Vector();
	Vector columns = new Vector();
	
	public LibraryCleanupTableModel()
	{
		super();
	}
	
	public LibraryCleanupTableModel(Vector cols, Vector data)
	{
		// Headers come from cols, then each element of data that is a LibraryCleanUpItem becomes a
		// row; other elements are skipped.
		super(cols, 0);
		addRows(data);
	}
	
	public void removeColumnType(int col)
	{
		// Removes the first entry equal to the code col, not the entry at index col.
		columns.removeElement(new Integer(col));
	}
	
	public int getColumnType(int col)
	{
		// Columns without a registered code report type 0.
		if(col >= columns.size()) 
			return 0;
		else 
			return ((Integer)columns.elementAt(col)).intValue();
	}
	
	public void addColumnType(int col)
	{
		columns.addElement(new Integer(col));
	}
	
	//dont allow editing, all we do is show to the user
	public boolean isCellEditable(int r, int c)
	{
		return false;	
	}
	
	public void addRows(Vector l)
	{
		for(int i = 0; i < l.size(); i++)
		{
			Object o = l.elementAt(i);
			if(o instanceof LibraryCleanUpItem) addRow((LibraryCleanUpItem)o);
		}
	}
	
	public void addRow(LibraryCleanUpItem it)
	{
		vec.addElement(it);
		// The event covers only the appended index; adding a third item reports rows 2 to 2.
		fireTableRowsInserted(vec.size()-1,vec.size()-1);
	}
	
	public void removeRows(Vector l)
	{
		for(int i = 0; i < l.size(); i++)
		{
			Object o = l.elementAt(i);
			if(o instanceof LibraryCleanUpItem) removeRow((LibraryCleanUpItem)o);
		}
	}
	
	public void removeRow(LibraryCleanUpItem it)
	{
		vec.removeElement(it);	
	}
	
	public LibraryCleanUpItem getRow(int r)
	{
		return (LibraryCleanUpItem)vec.elementAt(r);	
	}
	
	public Object getValueAt(int r, int c)
	{
		LibraryCleanUpItem it = (LibraryCleanUpItem)vec.elementAt(r);
		if(it == null) return "";
		
		return it.getValueAsObject(getColumnType(c));
			
	}
	
	public int getRowCount()
	{
		// vec is still null if a superclass constructor calls this, since field initialisers run
		// after super(); the count is 0 then.
		if(vec == null) return 0;
		return vec.size();
	}
	
	/**
	 * Numeric strings and Integers become ints. Anything else, or an unparsable string such as
	 * "abc", gives 0, so "12" yields 12.
	 */
	private int getIntValue(Object o)
	{
		int temp = 0;
	
		if(o instanceof String) 
		{
			try
			{
				temp = Integer.parseInt((String)o);
			}
			catch(Exception e) { }
		}
		else if(o instanceof Integer) 
		{
			temp = ((Integer)o).intValue();	
		}
		
		return temp;
	}
	
	public void setValueAt(Object o, int r, int c)
	{
		LibraryCleanUpItem it = (LibraryCleanUpItem)vec.elementAt(r);
		
		if(it == null) return;
			
		it.setValue(getIntValue(o),getColumnType(c));
		
		// One cell edit is reported as a whole-table data change.
		super.fireTableDataChanged();	
	}
	
	public Vector getDataVector()
	{
		// Returns the live item Vector, not a copy.
		return vec;	
	}
}
