/*
 * Table model over an AddAppPaths with three columns: an editable include checkbox, the path, and
 * its application names. Rows map directly to positions in AddAppPaths, and edits write through to
 * that object, so the presenter sees the ticks without copying them.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class AddAppPathTableModel extends AbstractTableModel {
    /**
     * Starts empty, so the table shows no rows until setTableData is called.
     */
    private AddAppPaths paths = new AddAppPaths();
    
    private static final String ADD = StringBank.ADD.getI18n();
    private static final String PATH = StringBank.PATH_1.getI18n();
    private static final String APPS = StringBank.APPLICATIONS_1.getI18n();
    
    private static final TableColumnTitleClassPair[] columns = {
        new TableColumnTitleClassPair(ADD, Boolean.class),
        new TableColumnTitleClassPair(PATH, String.class),
        new TableColumnTitleClassPair(APPS, String.class)
    };
    
    public void setTableData(AddAppPaths paths) {
        this.paths = paths;
        fireTableDataChanged();
    }
    
    public int getRowCount() {
        return paths.size();
    }

    public int getColumnCount() {
        return columns.length;
    }
    
    public String getColumnName(int column) {
        return columns[column].getTitle();
    }

    public Class getColumnClass(int index) {
        return columns[index].getType();
    }

    public boolean isCellEditable(int row, int column) {
        // Only the Add checkbox column is editable; the path and application columns are
        // read-only.
        return (column == 0);
    }

    public Object getValueAt(int row, int column) {
        switch (column) {
        case 0:
            return paths.isPathSelected(row);
        case 1:
            return paths.getPathString(row);
        case 2:
            // List.toString renders the names in brackets, for example [A, B].
            return paths.getApps(row).toString();
        }
        return "";
    }

    public void setValueAt(Object aValue, int row, int column) {
        // Ignores edits to any other column and any value that isn't a Boolean.
        if (column == 0 && aValue instanceof Boolean) {
            paths.setIncludePath(row, ((Boolean) aValue).booleanValue());
        }
    }

}
