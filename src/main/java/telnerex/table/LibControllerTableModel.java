/*
 * Table model whose column classes come from the first row's values, and in which only column
 * index 2 is editable.
 */
package telnerex.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

class LibControllerTableModel extends DefaultTableModel {

	public LibControllerTableModel(Object[][] data, Object[] columnNames) {
		super(data, columnNames);
	}

	public Class getColumnClass(int c) {

		// Reads row 0, so the model needs at least one row. A null cell reports String as the
		// column class.
		Object o = ((Vector) dataVector.elementAt(0)).elementAt(c);
		if (o != null)
			return o.getClass();
		else
			return " ".getClass();
	}

	public boolean isCellEditable(int row, int col) {
		if (col == 2) {
			return true;
		} else {
			return false;
		}

	}
}
