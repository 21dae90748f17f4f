/*
 * Adapts a DesktopSearchData to a Swing table with two string columns, server name and version,
 * whose titles are looked up once when the class loads. New data shows on screen only after
 * setTableData is followed by refresh, which tells listening tables to reread every row.
 */
package telnerex.features.fastsearch;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class DesktopSearchTableModel extends AbstractTableModel {

	private static TableColumnTitleClassPair[] columns = {
			new TableColumnTitleClassPair(StringBank.SERVER_NAME.getI18n(), String.class),
			new TableColumnTitleClassPair(
					FastsearchStringBank.version.getI18n(), String.class) };

	private DesktopSearchData data;

	public DesktopSearchTableModel() {

		data = new DesktopSearchData();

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
			// Any column index other than the two defined ones yields an empty cell.
			return "";
		}
	}

	public void refresh() {
		super.fireTableDataChanged();
	}

	public void setTableData(DesktopSearchData csLogData) {

		data = csLogData;

	}
}
