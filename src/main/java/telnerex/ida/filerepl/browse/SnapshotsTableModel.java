/*
 * Presents a Snapshots collection as a six-column read-only Swing table of name, mounted flag,
 * mount point, shared flag, share path and snapshot type description. Each cell is read from the
 * Snapshots object at call time rather than copied, so the table shows whatever that object holds
 * the next time it is painted.
 */
package telnerex.ida.filerepl.browse;

import telnerex.components.StringBank;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class SnapshotsTableModel extends AbstractTableModel {
    
    private static final String SNAPSHOT = StringBank.SNAPSHOT_2.getI18n();
    private static final String MOUNTED = FilereplStringBank.Mounted.getI18n();
    private static final String MOUNT_POINT = StringBank.MOUNT_POINT.getI18n();
    private static final String SHARED = FilereplStringBank.Shared.getI18n();
    private static final String SHARE_NAME = StringBank.SHARE_NAME.getI18n();
    private static final String SNAPSHOT_TYPE = FilereplStringBank.Snapshot_Type.getI18n();
    

    /**
     * Array position is the column index, so this order must match the cases in getValueAt; the
     * Boolean columns let JTable draw those cells as check boxes.
     */
    private static final TableColumnTitleClassPair[] columns = {

        new TableColumnTitleClassPair(SNAPSHOT, String.class),
        new TableColumnTitleClassPair(MOUNTED, Boolean.class),
        new TableColumnTitleClassPair(MOUNT_POINT, String.class),
        new TableColumnTitleClassPair(SHARED, Boolean.class),
        new TableColumnTitleClassPair(SHARE_NAME, String.class),
        new TableColumnTitleClassPair(SNAPSHOT_TYPE, String.class)
                };        
    
    /**
     * Starts as an empty Snapshots so the table can be painted, with zero rows, before any data
     * arrives.
     */
    private Snapshots data = new Snapshots();

    public int getRowCount() {
        return data.size();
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
     * Returns the value for the cell at columnIndex and rowIndex.
     *
     * @param   rowIndex         the row whose value is to be queried
     * @param   columnIndex      the column whose value is to be queried
     * @return  the value Object at the specified cell
     *
     */
    public Object getValueAt(int rowIndex, int columnIndex) {

        // Index 1 and 3 return the Boolean flags declared above; any index outside 0 to 5 falls to
        // the empty string.
        switch(columnIndex) {
            case 0:
                return data.getName(rowIndex);
            case 1:
                return data.isMounted(rowIndex);
            case 2:
               return data.getMountPoint(rowIndex);
            case 3:
                return data.isNetworkShared(rowIndex);
            case 4:
                return data.getNetworkSharePath(rowIndex);
            case 5:
                return data.getSnapshotTypeDesc(rowIndex);
            default:
                return "";
        }
    }
    
    /**
     * Only swaps the reference and fires no event, so callers must call refresh afterwards for the
     * table to redraw.
     */
    public void setTableData(Snapshots data) {
        this.data = data;
    }
    
    /**
     * Fires a full data-changed event, which makes JTable re-read row count, column values and
     * selection from the current data.
     */
    public void refresh() {
        super.fireTableDataChanged();
   }
}
