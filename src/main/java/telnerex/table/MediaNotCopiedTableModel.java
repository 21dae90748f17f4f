/*
 * Holds a read-only model for media that were not copied, with six fixed localised headers set at
 * construction. Row data is swapped in whole through setMediaNotCopiedForJob.
 */
package telnerex.table;

import telnerex.components.StringBank;
import telnerex.mediamanagement.treenode.MediaNode;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class MediaNotCopiedTableModel extends DefaultTableModel {
    protected Vector columnNames = null;

    public MediaNotCopiedTableModel() {
        super();
        setColumnIdentifiers(createColumnNames());
    }

    protected Vector createColumnNames() {
        // Built once and cached, so later calls return the same Vector.
        if (columnNames == null) {
            columnNames = new Vector() {
                {
                    add(TableStringBank.Barcode26Mount_Path.getI18n());
                    add(StringBank.LIBRARY.getI18n());
                    add(MediaNode.LOCATION);
                    add(TableStringBank.Storage_Policy_Copy.getI18n());
                    add(TableStringBank.Stream_No6_26_Sequence.getI18n());
                    add(TableStringBank.Not_Copied_Size.getI18n());
                }
            };
        }

        return columnNames;
    }

    /**
     * return false 
     */
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public Class getColumnClass(int column) {
        Object value;

        // The column type comes from row 0; an empty table or a null first value gives Object.
        if (getRowCount() > 0) {
            value = getValueAt(0, column);

            if (value != null) {
                return value.getClass();
            }
        }

        return Object.class;
    }

    public void setMediaNotCopiedForJob(Vector aggregatedLists) {

        // The caller's Vector becomes the model's storage without copying; each element should be
        // a row Vector in header order.
        this.dataVector = aggregatedLists;
        this.fireTableDataChanged();
    }
}
