package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.snrconfig.TableColumnPair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

// -------------------------------------------------------------------------
/**
 * The Class SvuVolumesEditableTableModel.
 */

public class SvuVolumesEditableTableModel extends AbstractTableModel
{

    /**
     * Holds RDSubClientVolumeItem rows by reference, so edits made through this model change the
     * caller's items directly.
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
     * Instantiates a new svu volumes editable table model.
     * @param volumesList the volumes list
     */

    public SvuVolumesEditableTableModel(List volumesList)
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
        // Casts without checking, so every element of the list must be an RDSubClientVolumeItem or
        // this throws ClassCastException.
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

        default:
            value = "";
            break;
        }
        return value;
    }

    /**
     * Checks if is cell editable.
     * @param rowIndex the row index
     * @param colIndex the col index
     * @return true, if is cell editable
     */

    public boolean isCellEditable(int rowIndex, int colIndex)
    {
        // Only the destination mount point column can be edited; the volume column is read-only.
        return (colIndex == 1);
    }

    /**
     * Sets the value at.
     * @param value the value
     * @param rowIndex the row index
     * @param colIndex the col index
     */

    public void setValueAt(Object value, int rowIndex, int colIndex)
    {
        // Values that are not strings, null included, are dropped without updating the row or
        // firing an event.
        if (value instanceof String == false)
        {
            return;
        }

        if (colIndex == 1)
        {
            RDSubClientVolumeItem vItem = (RDSubClientVolumeItem) volumesList.get(rowIndex);
            String mountPoint = ((String) value).trim();

            // A single character that does not start with "/" gets a colon appended, so "E"
            // becomes "E:". Longer values and slash paths are kept as trimmed; an empty string
            // stays empty.
            if (mountPoint.startsWith("/") == false)
            {
                if (mountPoint.length() == 1)
                {
                    mountPoint += ":";
                }
            }
            vItem.setDestMountPoint(mountPoint);
            // Repaints only the edited cell, since a row's count and order never change here.
            fireTableCellUpdated(rowIndex, colIndex);
        }
    }

    /**
     * Refresh.
     */

    public void refresh()
    {
        // Call this after the shared list has been changed elsewhere, because the model gets no
        // notice of such changes by itself.
        super.fireTableDataChanged();

    }

    /**
     * Gets the volumes with no mount points.
     * @return the volumes with no mount points
     */

    public List getVolumesWithNoMountPoints()
    {
        List list = new ArrayList();
        for (Iterator it = volumesList.iterator(); it.hasNext(); )
        {
            RDSubClientVolumeItem vItem = (RDSubClientVolumeItem) it.next();
            String s = vItem.getDestMountPoint();
            // Treats null and the empty string alike, so a cell cleared to "" counts as having no
            // mount point.
            if (s == null || s.length() == 0)
            {
                list.add(vItem);
            }
        }

        return list;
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
            // Rows are model indices; callers of a sorted or filtered view must convert view
            // indices first. A bad index throws IndexOutOfBoundsException.
            list.add(volumesList.get(rows[i]));
        }
        return list.toArray();
    }
}
