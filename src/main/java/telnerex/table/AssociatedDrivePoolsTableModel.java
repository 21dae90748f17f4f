package telnerex.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

//"Associated Drive Pools" table data model
class AssociatedDrivePoolsTableModel
    extends DefaultTableModel {

    public AssociatedDrivePoolsTableModel(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
    }

    public Class getColumnClass(int c) {
        // Reads the first row, so this throws when the table has no rows.
        Object value = ((Vector)dataVector.elementAt(0)).elementAt(c);
        //a cell of the first row can be null; treat it as a string
        if(value == null)
            value = " ";
        return value.getClass();
    }

    public boolean isCellEditable(int row, int column) {
        //only the third column is editable
        return (column == 2);
    }
}
