/*
 * Read-only Swing table model for job attempt details. The constructor installs eight localized
 * column names, built lazily and overridable by subclasses, and setJob swaps in a whole row vector
 * and notifies listeners.
 */
package telnerex.table;

import telnerex.components.StringBank;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

public class AttemptDetailTableModel extends DefaultTableModel {
	protected Vector columnNames = null;

	/**
	 * Subclasses override this, and it runs inside this class's constructor, before any subclass
	 * field initializers.
	 */
	protected Vector createColumnNames() {
		if (columnNames == null) {
			columnNames = new Vector() {{
				add(StringBank.PHASE_1.getI18n());
				add(StringBank.START_TIME.getI18n());
				add(StringBank.END_TIME.getI18n());
				add(StringBank.ELAPSED_TIME_1.getI18n());
				add(StringBank.TRANSFER_TIME_1.getI18n());
				add(StringBank.DATA_TRANSFERRED_1.getI18n());
				add(TableStringBank.Throughput_3GB26hr4.getI18n());
				add(StringBank.STATUS.getI18n());
			}};
		}
		return columnNames;
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}

	@Override
	public Class getColumnClass(int column) {
		// The column type comes from the first row's value, so renderers follow the data; it falls
		// back to Object when there are no rows or the cell is null.
		if (getRowCount() > 0) {
			Object obj = this.getValueAt(0, column);
			if (obj != null) {
				return obj.getClass();
			}
		}
		return Object.class;
	}

	public AttemptDetailTableModel() {
		super();
		setColumnIdentifiers(createColumnNames());
	} 

	public void setJob(Vector dataVector) {
		// Replaces the row vector outright, without checking each row's width against the column
		// count.
		this.dataVector = dataVector;
		this.fireTableDataChanged();
	}
}
