package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.snrconfig.TableColumnPair;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

// -------------------------------------------------------------------------
/**
 * The Class SvuVolumesNonEditableTableModel.
 */

public class SvuVolumesNonEditableTableModel extends AbstractTableModel
{

    /**
     * Shares the caller's list by reference; call refresh after outside changes so the table
     * redraws.
     */
    private List volumesList = null;

    /** The Constant VOLUME. */
    private static final String VOLUME = StringBank.VOLUME_1.getI18n();

    /** The Constant DESTINATION_MOUNT_POINT. */
    private static final String DESTINATION_MOUNT_POINT = StringBank.DESTINATION_MOUNT_POINT_1.getI18n();

    /** The Constant columnNames. */
    private static final String[] columnNames =
    {
        VOLUME, DESTINATION_MOUNT_POINT,
    };

    /** The Constant columns. */
    private static final TableColumnPair[] columns =
    {
        new TableColumnPair(columnNames[0], String.class), new TableColumnPair(columnNames[1], String.class),
    };

    /**
     * Instantiates a new svu volumes non editable table model.
     * @param volumesList the volumes list
     */

    public SvuVolumesNonEditableTableModel(List volumesList)
    {
        this.volumesList = volumesList;
    }

    /**
     * Gets the column class.
     * @param columnIndex the column index
     * @return the column class
     */

    public Class getColumnClass(int columnIndex)
    {
        return columns[columnIndex].getType();
    }

    /**
     * Gets the column count.
     * @return the column count
     */

    public int getColumnCount()
    {
        return columns.length;
    }

    /**
     * Gets the column name.
     * @param columnIndex the column index
     * @return the column name
     */

    public String getColumnName(int columnIndex)
    {
        return columns[columnIndex].getTitle();
    }

    /**
     * Gets the row count.
     * @return the row count
     */

    public int getRowCount()
    {
        return volumesList.size();
    }

    /**
     * Gets the value at.
     * @param rowIndex the row index
     * @param columnIndex the column index
     * @return the value at
     */

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Every list element must be an RDSubClientVolumeItem, or the cast throws.
        RDSubClientVolumeItem vItem = (RDSubClientVolumeItem) volumesList.get(rowIndex);
        Object value = null;
        switch (columnIndex)
        {
        case 0:
            value = vItem.toString();
            break;

        case 1:
            value = vItem.getDestMountPoint();
            break;

        // Only two columns exist, so this branch is reached only if a caller passes an index
        // beyond them.
        default:
            value = "";
            break;
        }
        return value;
    }

    /**
     * Gets the values at rows.
     * @param rows the rows
     * @return the values at rows
     */

    public Object[] getValuesAtRows(int[] rows)
    {
        List list = new ArrayList();
        for (int i = 0; i < rows.length; i++)
        {
            // Indices are model rows, not view rows, and are returned in the order given,
            // duplicates included.
            list.add(volumesList.get(rows[i]));
        }
        return list.toArray();
    }

    /**
     * Gets the value at row.
     * @param rowIndex the row index
     * @return the value at row
     */

    public Object getValueAtRow(int rowIndex)
    {
        // Returns the stored item itself, not a copy, so changes to it show up in the table.
        return volumesList.get(rowIndex);
    }

    /**
     * Refresh.
     */

    public void refresh()
    {
        super.fireTableDataChanged();
    }
}
