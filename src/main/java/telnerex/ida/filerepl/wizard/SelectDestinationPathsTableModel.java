/*
 * Swing table model showing a PairInfoContainer as three columns, source path, applications and
 * destination path, and writing edits to the destination column straight back into the container.
 * It holds no copy of the rows, so a refresh shows any change the presenter makes to the shared
 * container.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class SelectDestinationPathsTableModel extends AbstractTableModel {
    /**
     * Starts with an empty container, so the table shows zero rows until setTableData is called.
     */
    private PairInfoContainer data = new PairInfoContainer();
    private static final String SOURCE_PATH;
    private static final String APPLICATIONS;
    private static final String DESTINATION_PATH;
    private static final TableColumnTitleClassPair[] columns;

    /**
     * Fires no event; callers must call refresh afterwards, as the panel does.
     */
    public void setTableData(PairInfoContainer data) {
        this.data = data;
    }

    public int getRowCount() {
        return this.data.size();
    }

    public int getColumnCount() {
        return columns.length;
    }

    public String getColumnName(int columnIndex) {
        return columns[columnIndex].getTitle();
    }

    public Class getColumnClass(int columnIndex) {
        return columns[columnIndex].getType();
    }

    /**
     * Only the destination column, index 2, is editable.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return columnIndex == 2;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        switch(columnIndex) {
            case 0:
                return this.data.getSourcePathAt(rowIndex);
            case 1:
                return this.data.getAppTagAt(rowIndex);
            case 2:
                return this.data.getDestinationPathAt(rowIndex);
            default:
                return "";
        }
    }

    /**
     * Non-String values are ignored; the stored path is trimmed by the container.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (columnIndex == 2 && aValue instanceof String) {
            String destinationPath = (String)aValue;
            this.data.setDestinationPathAt(rowIndex, destinationPath);
        }

    }

    public void refresh() {
        this.fireTableDataChanged();
    }

    static {
        SOURCE_PATH = StringBank.SOURCE_PATH_1.getI18n();
        APPLICATIONS = StringBank.APPLICATIONS_1.getI18n();
        DESTINATION_PATH = StringBank.DESTINATION_PATH_1.getI18n();
        // The order here must match the column indexes used in getValueAt and isCellEditable.
        columns = new TableColumnTitleClassPair[]{new TableColumnTitleClassPair(SOURCE_PATH, String.class), new TableColumnTitleClassPair(APPLICATIONS, String.class), new TableColumnTitleClassPair(DESTINATION_PATH, String.class)};
    }
}
