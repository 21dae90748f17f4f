/*
 * Shows one table row per site content database element, with an editable virtual server, an
 * editable database server and a read-only database name, seeded from the element's parsed fields.
 * A cross-machine restore panel sits below the table; isDataValid checks its data, and getPaths
 * appends that data to each restore string. getPaths builds one string per row from the element's
 * raw path and the edited servers, first closing any open cell edit, and leaves out the
 * cross-machine part for 5.0 clients. The Restore defaults button re-seeds the servers from the
 * elements.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SiteContentDbRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
	/**
	 * The caller's list; every entry must be a SharePointV2ContentElement, or the casts fail.
	 */
	private ArrayList elementList;
	private ArrayList tableElementList;
	private int clientId;
	
	private RstTableModel rstTableModel;

	private NTable rstTb;
	private JButton restoreDefaultsBt;

	public SiteContentDbRestoreOptionsPanel(IContext context, ArrayList elementList, int clientId) {
		super(context, new BorderLayout());

		this.elementList = elementList;
		this.clientId = clientId;

		initPanel();
	}

	private void initPanel()
	{
		// Rows must exist before the model is created, because the model reads this list for its
		// row count.
		createTableElementList();

		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 150));
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Needs the NTable built above; each column gets a preferred width of 135.
		setTableColumnSizes();

		restoreDefaultsBt = new JButton(new RestoreDefaultsAction());

		JPanel panel = new JPanel(new GridBagLayout());

		add(panel, BorderLayout.CENTER);

		GridbagHelper.addLabelListAndButtons(panel, null, rstTb, null);
		GridbagHelper.addButtons(panel, new JComponent[]{restoreDefaultsBt});
		
		setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
		GridbagHelper.addPanel(panel, getCrossMachineRestorePanel());
	}

	private void setTableColumnSizes() {
		TableColumnModel columnModel = rstTb.getTable().getColumnModel();
		int columnCount = columnModel.getColumnCount();
		for (int i = 0; i < columnCount; i++) {
			columnModel.getColumn(i).setPreferredWidth(135);
		}
	}

	private void createTableElementList()
	{
		Iterator iterator = elementList.iterator();
		tableElementList = new ArrayList();
		while (iterator.hasNext()) {
			SharePointV2ContentElement element = (SharePointV2ContentElement) iterator.next();
			TableDataElement tableElement = new TableDataElement();
			tableElement.element = element;
			tableElement.virtualServer = element.getVirtualServer();
			// The database name is not copied: the table reads it straight from the element, so it
			// can be neither edited nor reset.
			tableElement.databaseServer = element.getDbServer();
			tableElementList.add(tableElement);
		}
	}

	private void restoreTableElementList()
	{
		// Resets both editable servers on the same row objects; the database name needs no reset
		// because it is read from the element.
		Iterator iterator = tableElementList.iterator();
		while (iterator.hasNext()) {
			TableDataElement element = (TableDataElement) iterator.next();
			element.virtualServer = element.element.getVirtualServer();
			element.databaseServer = element.element.getDbServer();
		}
	}

	private class TableDataElement
	{
		/*
		 * Entire data
		 */
		public SharePointV2ContentElement element;

		/*
		 * Columns
		 */
		public String virtualServer;
		public String databaseServer;
	}

	public ArrayList getPaths()
	{
		// 5.0 client lacks special cross machine CEL
		// TODO - see if you can unite
		if (ClientsUtil.getInstance(context).is50Client(clientId)) {
			return getPathsFor50Client();
		}
		// end edit
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		if (cellEditor != null)
			cellEditor.stopCellEditing();

		Iterator iterator = tableElementList.iterator();
		ArrayList list = new ArrayList();
		while (iterator.hasNext()) {
			TableDataElement element = (TableDataElement) iterator.next();
			StringBuffer buffer = new StringBuffer();
			// The order here is database server then virtual server, the reverse of the table's
			// columns, followed by the cross-machine data. Example: raw path P, database server
			// "sql2" and virtual server "srv" give P, a backslash, "sql2|srv|", then the
			// cross-machine text.
			buffer.append(element.element.toString());
			buffer.append("\\");
			buffer.append(element.databaseServer);
			buffer.append("|");
			buffer.append(element.virtualServer);
			buffer.append("|");
			buffer.append(getCrossMachineData());
			list.add(buffer.toString());
		}

		return list;
	}

	private ArrayList getPathsFor50Client() {
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		if (cellEditor != null)
			cellEditor.stopCellEditing();

		Iterator iterator = tableElementList.iterator();
		ArrayList list = new ArrayList();
		while (iterator.hasNext()) {
			TableDataElement element = (TableDataElement) iterator.next();
			StringBuffer buffer = new StringBuffer();
			// Ends after the virtual server, as in P\sql2|srv, with no trailing separator and no
			// cross-machine data.
			buffer.append(element.element.toString());
			buffer.append("\\");
			buffer.append(element.databaseServer);
			buffer.append("|");
			buffer.append(element.virtualServer);
			list.add(buffer.toString());
		}

		return list;
	}
	
	public boolean isDataValid()
	{
		// Only the cross-machine panel's data can fail validation; the table values are accepted
		// as they are.
		if(!isCrossMachineDataValid())
		{
			return false;
		}
		
		return true;
	}

	private class RstTableModel extends AbstractTableModel
	{
		private String[] columnNames = { SPV2AbstractRestoreOptionsPanel.VIRTUAL_SERVER,
				SPV2AbstractRestoreOptionsPanel.DATABASE_SERVER,
				SPV2AbstractRestoreOptionsPanel.DATABASE_NAME };

		private TableColumnPair[] columns = { new TableColumnPair(columnNames[0],
				String.class), new TableColumnPair(columnNames[1], String.class),
				new TableColumnPair(columnNames[2], String.class) };

		public int getColumnCount()
		{
			return columns.length;
		}

		public int getRowCount()
		{
			return tableElementList.size();
		}

		public Object getValueAt(int row, int column)
		{
			// Out-of-range cells return an empty string; column 2 reads the database name from the
			// element, not from the row.
			if (!((row < 0) || (row >= getRowCount())) && !((column < 0) || (column >= getColumnCount()))) {
				TableDataElement element = (TableDataElement) tableElementList.get(row);
				switch (column) {
					case 0:
						return element.virtualServer;
					case 1:
						return element.databaseServer;
					case 2:
						return element.element.getDbName();
				}
			}

			return "";
		}

		public String getColumnName(int column)
		{
			if (!((column < 0) || (column >= getColumnCount()))) {
				return columns[column].getTitle();
			}

			return "";
		}

		public Class getColumnClass(int column)
		{
			if (!((column < 0) || (column >= getColumnCount()))) {
				return columns[column].getType();
			}

			return Object.class;
		}

		public boolean isCellEditable(int row, int column)
		{
			// Column 2, the database name, is read-only, and setValueAt has no branch for it.
			if ((column == 0) || (column == 1)) {
				return true;
			}

			return false;
		}

		public void setValueAt(Object value, int row, int column)
		{
			if ((row < 0) || (row >= getRowCount())) {
				return;
			}

			TableDataElement element = (TableDataElement) tableElementList.get(row);
			// Non-String values are ignored; each accepted edit fires a cell update for that cell.
			if ((column == 0) && (value instanceof String)) {
				element.virtualServer = (String) value;
				fireTableCellUpdated(row, column);
			}

			if ((column == 1) && (value instanceof String)) {
				element.databaseServer = (String) value;
				fireTableCellUpdated(row, column);
			}
		}

		public void refresh()
		{
			fireTableDataChanged();
		}
	}

	private class RestoreDefaultsAction extends AbstractAction
	{
		public RestoreDefaultsAction()
		{
			super(SPV2AbstractRestoreOptionsPanel.RESTORE_DEFAULTS);
			putValue(MNEMONIC_KEY, new Integer('r'));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Committing an open edit here means the reset below overwrites it, so it cannot be
			// written back later over the defaults.
			TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
			if (cellEditor != null)
				cellEditor.stopCellEditing();

			restoreTableElementList();
			rstTableModel.refresh();
		}
	}
}
