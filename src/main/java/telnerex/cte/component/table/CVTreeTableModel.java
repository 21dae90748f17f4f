/*
 * Tree table model whose columns are described by two parallel arrays of names and classes, one
 * entry per column, with column 0 as the tree column. The column count is the length of the name
 * array, so the class array must be at least as long. dispose clears both arrays, and no column
 * method may be called after that.
 */
package telnerex.cte.component.table;

import com.jidesoft.grid.TreeTableModel;

import java.util.List;

public class CVTreeTableModel extends TreeTableModel
{
	public String[] columnNames = null;
	Class[] columnClass = null;
	
	/**
	 * Constructor for CVTreeTableModel which creates an empty TreeTable model.
	 *
	 * @param	columnNames  the column names
	 * @param	columnClass  the column classes
	 */
	public CVTreeTableModel(String[] columnNames, Class[] columnClass)
	{
		super();
		this.columnClass = columnClass;
		this.columnNames = columnNames;
	}


	/**
	 * Constructor for CVTreeTableModel which creates a TreeTable model of the given rows.
	 *
	 * @param	children     the rows
	 * @param	columnNames  the column names
	 * @param	columnClass  the column classes
	 */
	public CVTreeTableModel(List children, String[] columnNames, Class[] columnClass)
	{
		super(children);
		this.columnClass = columnClass;
		this.columnNames = columnNames;
	}


	/**
	 * Returns the class of the table column.
	 *
	 * @returns Class
	 */
	public Class getColumnClass(int column)
	{
		return columnClass[column];
	}


	/**
	 * Returns the number of columns
	 *
	 * @returns integer
	 */
	public int getColumnCount()
	{
		return columnNames.length;
	}


	/**
	 * Returns the name of the given column
	 *
	 * @returns String
	 */
	public String getColumnName(int column)
	{
		return columnNames[column];
	}

	/**
	 * Returns the column type to describe the tree column
	 *
	 * @param column
	 * @return 1 for tree column, 0 otherwise
	 */
	public int getColumnType(int column)
	{
		// Only column 0 is reported as the tree column.
		return (column < 1) ? 1 : 0;
	}

	/**
	 * Get index of column name.
	 *
	 * @param name  column name
	 * @return column index
	 */
	public int getColumnIndex(String name) {
		for(int i=0; i < getColumnCount(); i++) {
			// Names must match exactly, with case; the result is -1 when no column has that name.
			if (getColumnName(i).equals(name))
				return i;
		}
		return -1;
	}

	// Override to tell JTable what is editable
	public boolean isCellEditable(Object node, int column) {
		// A cell is editable only in a column whose declared class is TreeTableModel.
		return (getColumnClass(column) == TreeTableModel.class);
	}

	public synchronized void dispose()
	{
		columnNames = null;
		columnClass = null;
	}
}
