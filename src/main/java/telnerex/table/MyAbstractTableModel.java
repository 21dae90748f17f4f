package telnerex.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * DefaultTableModel with optional per-column class overrides and a list of editable column
 * indices. Editing is on by default, but no column is editable until one is added.
 */
public class MyAbstractTableModel extends DefaultTableModel {

    private int[] editableCells = new int[0];

    private boolean isEditing = true;

    /**
     * Type the table's columns
     */
    private Class[] columnClass;

    public MyAbstractTableModel() {
        super();
    }

    /**
     * @param data
     * @param columnCount
     */
    public MyAbstractTableModel(Vector data, int columnCount) {
        super(data, columnCount);
    }

    /**
     * @param columnNames
     * @param rowCount
     */
    public MyAbstractTableModel(Object[] columnNames, int rowCount) {
        super(columnNames, rowCount);
    }

    /**
     * Sets the types of the table's columns.
     */
    public void setColumnClassArray(Class[] columnClass) {
        this.columnClass = columnClass;
    }

    /**
     * Returns the types of the table's columns.
     */
    public Class[] getColumnClassArray() {
        return columnClass;
    }

    /**
     * Returns the Class for all cells in the column.
     *
     * @param columnIndex  the column being queried
     * @return the Class for all cells in the column
     */
    public Class getColumnClass(int columnIndex) {
        // Index -1, a missing array, too short an array, or a null entry falls back to the base
        // class.
        if ((columnIndex == -1) || (columnClass == null)
                || (columnClass.length <= columnIndex)
                || (columnClass[columnIndex] == null)) {
            return super.getColumnClass(columnIndex);
        }

        return columnClass[columnIndex];
    }

    /**
     * Returns true if and only if editing is enabled and <code>column</code>
     * is included in the array of editable columns.
     *
     * @param row    the row whose value to be queried
     * @param column the column whose value to be queried
     * @return true if cell is editable
     */
    public boolean isCellEditable(int row, int column) {
        // Verify if the mode is in Edition Mode
        if (!isEditing || (editableCells == null)
                || (editableCells.length == 0)) {
            return false;
        }

        int index = editableCells.length;

        // Search cell Index in the table
        while (--index >= 0) {
            if (editableCells[index] == column) {
                return true;
            }
        }

        return false;
    }

    /**
     * Enables or disables editing of the table's cells.
     */
    public void setEditing(boolean editing) {
        this.isEditing = editing;
    }

    /**
     * sets an array containing the indices of the columns editable
     * by the users.
     *
     * @param editableCells list of editable columns
     */
    public void setEditableColumns(int[] editableCells) {
        // Stores the caller's array itself, so later changes to it change which columns are
        // editable.
        this.editableCells = editableCells;
    }

    /**
     * Adds an editable column.
     * @param column added column
     */
    public synchronized void addEditableColumn(int column) {
        //Get the width of the array
        int index = editableCells.length;

        // Seek to see if the column is not already present in the table
        while (--index >= 0) {
            if (editableCells[index] == column) {
                return;
            }
        }

        // Create fills new array based on the old but one position greater size
        int[] temp = new int[editableCells.length + 1];
        System.arraycopy(editableCells, 0, temp, 0, editableCells.length);

        // Add the column to the last place
        temp[editableCells.length] = column;
        editableCells = temp;
    }

    public void removeAllRows() {
        // Removes from the last row down so the remaining rows' indices do not shift. Each removal
        // fires its own rows-deleted event.
        int index = getRowCount();
        while (--index >= 0) {
            removeRow(index);
        }
    }

}
