/*
 * Table model that reports each column's class from the runtime type of the value in the first
 * row, so cell renderers follow the actual data.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.table.CVTableModel;

import java.util.List;

class BLRConfigStatusTableModel<T> extends CVTableModel {
	BLRConfigStatusTableModel(Class<T> columnType, List<String> columns, List<T> data) {
		super(columnType, columns, data);
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		if (getRowCount() > 0) {
			if (columnIndex >= 0 && columnIndex < getColumnCount()) {
				// Only row 0 is sampled; an empty table, an out-of-range index or a null value
				// there falls back to the superclass column type.
				Object value = getValueAt(0, columnIndex);
				if (value != null)
					return value.getClass();
			}
		}
		return super.getColumnClass(columnIndex);
	}
}
