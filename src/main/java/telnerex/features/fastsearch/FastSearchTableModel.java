/*
 * Adapts a FastSearchData to a Swing table with two string columns, server name and version, whose
 * titles come from the shared string bank when the class loads. Rows change on screen only when
 * refresh follows setTableData.
 */
package telnerex.features.fastsearch;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class FastSearchTableModel extends AbstractTableModel {

	private static TableColumnTitleClassPair[] columns = {
			new TableColumnTitleClassPair(StringBank.SERVER_NAME.getI18n(), String.class),
			new TableColumnTitleClassPair(StringBank.VERSION.getI18n(), String.class) };

	private FastSearchData data;

	public FastSearchTableModel() {

		data = new FastSearchData();

		return;
	}

	public int getRowCount() {
		return data.rowCount();
	}

	public int getColumnCount() {
		return columns.length;
	}

	public String getColumnName(int col) {
		return columns[col].getTitle();
	}

	public Class getColumnClass(int col) {
		return columns[col].getType();
	}

	public Object getValueAt(int row, int col) {
		switch (col) {
		case 0:
			return data.getServer(row);
		case 1:
			return data.getVersion(row);
		default:
			return "";
		}
	}

	public void refresh() {
		super.fireTableDataChanged();
	}

	/**
	 * Replaces the data without notifying the table, so callers must call refresh next.
	 */
	public void setTableData(FastSearchData csLogData) {
		data = csLogData;
	}

}
