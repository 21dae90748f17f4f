/*
 * Supplies the two detail strings for a table row: the name of an IdNameItem stored as the last
 * element of the row in an AttemptDetailTableModel, and the reason from the first column whose
 * class is StatusWithReason. Either entry stays null when its source is not found.
 */
package telnerex.dialog;

import telnerex.net.IdNameItem;
import telnerex.table.AttemptDetailTableModel;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public final class StatusReasonRowDetailProvider implements
		TableWithRowDetailsPanel.RowDetailProvider {
	/**
	 * row details will be simply 2 String's
	 */
	public String[] getRowDetails(JTable table, int row) {
		TableModel model = table.getModel();
		String[] result = new String[2];
		if (model instanceof AttemptDetailTableModel) {
			// The row index is used directly on the model's data vector.
			Vector v = (Vector) ((AttemptDetailTableModel)model).getDataVector().get(row);
			Object o = v.get(v.size()-1);
			if (o instanceof IdNameItem) {
				IdNameItem id = (IdNameItem) o;
				result[0] = (id==null?null:id.getName());
			}
		}
		// Only the first column whose class is StatusWithReason is read; the loop stops there.
		for (int i=0; i<table.getColumnCount(); i++) {
			if (table.getColumnClass(i)==StatusWithReason.class) {
				StatusWithReason swr = (StatusWithReason) table.getValueAt(row, i);
				result[1] = swr.reason;
				break;
			}
		}
		
		return result;
	}
}
