package telnerex.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class SnapConfigsTableModel extends DefaultTableModel
{
	/**
	 * Holds the indexes of editable columns; an empty array means nothing is editable.
	 */
	private int[] editableCells = new int[0];
	private boolean isEditing = true;
	
	private Class[] columnClass;
	
	public SnapConfigsTableModel()
	{
		super();
	}//end of SnapConfigsTableModel()

	public SnapConfigsTableModel(Vector columnNames, int rowCount)
	{
		super(columnNames, rowCount);
	}//end of SnapConfigsTableModel()

	public SnapConfigsTableModel(Object[] columnNames, int rowCount)
	{
		super(columnNames, rowCount);
	}//end of SnapConfigsTableModel()

	public void setColumnClassArray(Class[] classes)
	{
		this.columnClass = classes;
	}
	
	public Class[] getColumnClassArray() {
		return this.columnClass;
	}
	
	/**
	 * @see javax.swing.table.TableModel#getColumnClass(int)
	 */
	public Class getColumnClass(int column) {
		// Falls back to the base class when no class is set for that index.
		if((column == -1) || 
				(this.columnClass == null) || 
				(this.columnClass.length <= column) || 
				(this.columnClass[column] == null)) {
			return super.getColumnClass(column);
		}
		return this.columnClass[column];
	}
	
	/**
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int row, int column)
	{
		if( ! isEditing || (editableCells == null) || (editableCells.length == 0))
		{
			return false;
		}//end of if(...)

		for(int i=editableCells.length-1; i>=0; --i) {
			if(editableCells[i] == column) {
				return true;
			}//end of if(...)
		}//end of for(...)
		return false;
	}//end of isCellEditable()


	public void setEditing(boolean editing) {
		this.isEditing = editing;
	}//end of setEditing()


	/**
	 * All columns not in the specified array will not be editable
	 */
	public void setEditableColumns(int[] columns) {
		// The array is kept as given, not copied; null makes every cell read-only.
		this.editableCells = columns;
	}//end of setEditableColumns()

	/**
	 * Ignores duplicates; grows the array by one per new column.
	 */
	public synchronized void addEditableColumn(int column)
	{
		for(int i=editableCells.length-1; i>=0; --i)
		{
			if(editableCells[i] == column)
			{
				return;
			}//end of if(...)
		}//end of for(...)

		int[] newEditableCells = new int[editableCells.length + 1];
		System.arraycopy(editableCells, 0, newEditableCells, 0, editableCells.length);
		newEditableCells[editableCells.length] = column;
		editableCells = newEditableCells;
	}//end of addEditableColumn()


	public void removeAllRows()
	{
		// Goes backward so each removal leaves the remaining indexes valid.
		for(int i=getRowCount()-1; i>=0; --i)
		{
			removeRow(i);
		}//end of for(...)
	}//end of removeAllRows()



	/**
	 * swaps the values of the first column of the two rows
	 */
	public void swapRows(int row1,int row2)
	{
		// Only column 0 moves; the other columns stay in place.
		Object temp1 = super.getValueAt(row1,0);
		Object temp2 = super.getValueAt(row2,0);
		super.setValueAt(temp1,row2,0);
      	super.setValueAt(temp2,row1,0);
	}//end of swapRows()

	public void moveRowUp(int row)
	{
		if( row == 0)
		{
			return;
		}//end of if(...)
		this.swapRows(row, row - 1);
	}//end of moveRowUp

	public void moveRowDown(int row)
	{
		if( row == getRowCount() - 1)
		{
			return;
		}//end of if(...)
		this.swapRows(row, row  + 1);
	}//end of moveRowDown()



}//end of SnapConfigsTableModel
