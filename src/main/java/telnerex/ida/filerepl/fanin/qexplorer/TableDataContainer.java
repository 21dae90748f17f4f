package telnerex.ida.filerepl.fanin.qexplorer;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the table data for a node's children.
 * <p>
 * Basically, it contains the following information:
 * <p>
 * - Column Names - List of Row entries
 */

public class TableDataContainer {

    private String[] columnNames;
    private List<TableRowEntry> rows;

    /**
     * Constructor.
     *
     * @param columnNames
     * String array of the names of the columns.
     */
    public TableDataContainer(String[] columnNames) {
        rows = new ArrayList<TableRowEntry>();
        // The array is kept as passed. Later changes to it change the column names.
        this.columnNames = columnNames;
    }

    /**
     * Removes all the rows from this data container.
     */
    public void removeAllRows() {
        rows.clear();
    }

    /**
     * Returns the class of the data in the column at the given columnIndex.
     *
     * @param columnIndex
     * index of the column of interest.
     *
     * @return
     * class of the data of the column, defaults to Object.
     */
    public Class<?> getColumnClass(int columnIndex) {
        // An empty table reports Object for every column.
        if (rows.size() == 0) {
            return Object.class;
        }
        // Get the class of the first entry in that column.
        TableRowEntry entry = rows.get(0);
        // The first row decides the class for the whole column, so its cell must be non-null. A
        // column beyond that row's values reads as "" and reports String.
        Object object = entry.getCellValue(columnIndex);
        return object.getClass();
    }

    /**
     * Returns the name of a column at the given index.
     *
     * @param columnIndex
     * index of the column.
     *
     * @return
     * the column name.
     */
    public String getColumnName(int columnIndex) {
        // There is no bounds check. An index outside columnNames throws.
        return columnNames[columnIndex];
    }

    /**
     * Returns the number of columns.
     *
     * @return
     * the number of columns.
     */
    public int getColumnCount() {
        return columnNames.length;
    }

    /**
     * Returns the number of entries.
     *
     * @return
     * the number of rows stored so far in this data container.
     */
    public int getRowCount() {
        return rows.size();
    }

    /**
     * Returns the object found at row, column.
     *
     * @param rowIndex
     * row number (0 based)
     * @param columnIndex
     * column number (0 based)
     *
     * @return
     * the object at row, column.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object result = "";
        // Rows past the end read as "" instead of throwing. Negative indexes are not guarded.
        if (rowIndex >= rows.size()) {
            return result;
        }
        TableRowEntry entry = rows.get(rowIndex);
        Object value = entry.getCellValue(columnIndex);
        result = value;
        return result;
    }

    /**
     * Adds the entry as a row.
     *
     * @param entry
     * the table row entry to be added.
     */
    public void addRow(TableRowEntry entry) {
        rows.add(entry);
    }

    /**
     * Returns whether the table contains a loading node.
     *
     * @return
     * true if the table contains a single, loading node.
     */
    public boolean containsLoadingNode() {
        // Exactly one row whose node is a loading node. Any other row count means not loading.
        return getRowCount() == 1 && rows.get(0).getNode().isLoadingNode();
    }

    /**
     * Returns the node associated with the given row.
     *
     * @param rowIndex
     * row number (0 based)
     *
     * @return
     * the node at the row.
     */
    public QAbstractNode getNodeAt(int rowIndex) {
        // An index outside the rows throws IndexOutOfBoundsException.
        return rows.get(rowIndex).getNode();
    }

}
