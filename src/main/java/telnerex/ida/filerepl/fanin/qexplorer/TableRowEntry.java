package telnerex.ida.filerepl.fanin.qexplorer;

import java.util.List;

/**
 * A table row entry that contain a list of objects and reference to the QAbstractNode that it
 * represents.
 * <p>
 * This class is used by Query Explorer, which links the rows of its table to nodes.
 */

public class TableRowEntry {

    // Ivars
    private List<Object> entries;
    // Reference to the Query Explorer node associated with this row.
    // This is used to find if the table contains a loading node.
    private QAbstractNode node;

    /**
     * Constructor.
     *
     * @param entries
     * List of objects stored in the entry.
     *
     * @param node
     * the node that is to be displayed in this row.
     */
    public TableRowEntry(List<Object> entries, QAbstractNode node) {
        // The list is kept as passed, not copied.
        this.entries = entries;
        this.node = node;
    }

    /**
     * Gets the object at a particular column.
     *
     * @param columnIndex
     * column number (0 based)
     *
     * @return
     * the object at the specified column.
     */
    public Object getCellValue(int columnIndex) {
        // A row shorter than the table pads with blanks. For example, a one-value loading row in a
        // three-column table shows "" in columns 1 and 2.
        if (columnIndex >= entries.size()) {
            return "";
        }
        return entries.get(columnIndex);
    }

    /**
     * Returns the node associated with this table row entry.
     *
     * @return
     * the node to be displayed.
     */
    public QAbstractNode getNode() {
        return node;
    }

}
