/*
 * Adapts a FilterDetailTableData to a two-column Swing table, with an editable include checkbox in
 * column 0 and the client name in column 1. Rows follow the data's client array, and checkbox
 * edits add or remove that client from the underlying filter. The model starts with empty data,
 * and setTableData swaps in the loaded clients.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

/**
 * This model represents the Filter Detail Table Model
 *
 */
public class FilterDetailTableModel extends AbstractTableModel implements CommCellAware {
	public IContext getContext() {
		return context;
	}

	public void initCommCellAwareFields() {
		// Empty data holds no clients, so getRowCount returns 0 until setTableData is called.
		data = new FilterDetailTableData(getContext());
	}

	/**
	 * Create an empty FilterDetailTableModel, setting up the contents of the table.
	 */
	public FilterDetailTableModel(IContext context) {
		this.context = context;
		
		initCommCellAwareFields();
		this.context = context;
	}

	/**
	 * The presenter calls this before packAndShow, so the table shows the new rows when the dialog
	 * opens.
	 */
	public void setTableData(FilterDetailTableData filterDetailTableData) {
		data = filterDetailTableData;
	}

	public int getRowCount() {
		return data.size();
	}

	public int getColumnCount() {
		return columns.length;
	}

	public String getColumnName(int i) {
		return columns[i].getTitle();
	}

	public Class getColumnClass(int i) {
		return columns[i].getType();
	}

	public boolean isCellEditable(int i, int i1) {
		// Only the include checkbox in column 0 is editable.
		return i1 == 0;
	}

	public Object getValueAt(int i, int i1) {
		switch (i1) {
			case 0: return data.isClientIncluded(i);
			case 1: return data.getClientName(i);
		}

		// Any column other than 0 or 1 yields an empty string.
		return "";
	}

	public void setValueAt(Object object, int i, int i1) {
		// A Boolean true adds the row's client id to the filter and false removes it; other
		// columns and non-Boolean values are ignored.
		if (i1 == 0 && object instanceof Boolean) {
			data.setClientIncluded(i, ((Boolean) object));
		}
	}

	private IContext context;
	private FilterDetailTableData data = null;

	private static final String INCLUDE = StringBank.INCLUDE_1.getI18n();
	private static final String CLIENT = StringBank.CLIENT.getI18n();
	
	private static final TableColumnTitleClassPair[] columns = {
		new TableColumnTitleClassPair(INCLUDE, Boolean.class),
		new TableColumnTitleClassPair(CLIENT, String.class),
	};
}
