/*
 * Shows one editable table row per site collection element, holding a virtual server, a sub-site
 * URL and an overwrite flag, seeded from the element's virtual server and portal site. Edits go
 * through RstTableModel into the row objects. The Restore defaults button re-seeds the rows from
 * the elements, and selectAll sets every overwrite flag. getPaths first closes any open cell edit
 * so its value is included, then turns each row into a restore string that appends the edited
 * values to the element's raw path.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SiteCollectionRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
	/**
	 * The caller's list; every entry must be a SharePointV2ContentElement, or the casts below
	 * fail.
	 */
	private ArrayList elementList;
	/**
	 * Holds one TableDataElement per element, in the same order; table rows index into this list.
	 */
	private ArrayList tableElementList;
	private int clientId;
	
	private RstTableModel rstTableModel;

	private NTable rstTb;
	private JButton restoreDefaultsBt;

	public SiteCollectionRestoreOptionsPanel(IContext context, ArrayList elementList, int clientId) {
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
		
		// Runs after the NTable is built because it reads the column model; each of the three
		// columns gets a preferred width of 135.
		setTableColumnSizes();

		restoreDefaultsBt = new JButton(new RestoreDefaultsAction());

		JPanel panel = new JPanel(new GridBagLayout());

		add(panel, BorderLayout.NORTH);

		GridBagConstraints constraints = new GridBagConstraints();
		// REMAINDER puts the table and the button on separate rows. The table stretches across the
		// width, while the button, added with fill NONE and an EAST anchor, keeps its natural size
		// on the right.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.insets = new Insets(12, 15, 2, 20);
		panel.add(rstTb, constraints);

		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(2, 10, 12, 20);
		panel.add(restoreDefaultsBt, constraints);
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
			tableElement.subSiteUrl = element.getPortalSite();
			tableElement.overwriteUrl = false;

			tableElementList.add(tableElement);
		}
	}

	/**
	 * Resets every row to its element's values and clears the overwrite flag, reusing the same row
	 * objects, so afterwards the model only needs a data-changed event.
	 */
	private void restoreTableElementList()
	{
		Iterator iterator = tableElementList.iterator();
		while (iterator.hasNext()) {
			TableDataElement element = (TableDataElement) iterator.next();
			element.virtualServer = element.element.getVirtualServer();
			element.subSiteUrl = element.element.getPortalSite();
			element.overwriteUrl = false;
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
		public String subSiteUrl;
		public boolean overwriteUrl;
	}

	public ArrayList getPaths()
	{
		if (ClientsUtil.getInstance(context).is50Client(clientId)) {
			return getPathsFor50Client();
		}
		
		// end edit
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		if (cellEditor != null)
			cellEditor.stopCellEditing();

		// Each row yields the raw path, a backslash, the virtual server, '|', the sub-site URL,
		// '|', then 1 or 0 for the overwrite flag. Example: path "Site
		// Collection\srv|/sites/a|d|db|n" with the URL edited to "/sites/b" and overwrite on gives
		// "Site Collection\srv|/sites/a|d|db|n\srv|/sites/b|1".
		Iterator iterator = tableElementList.iterator();
		ArrayList list = new ArrayList();
		while (iterator.hasNext()) {
			TableDataElement element = (TableDataElement) iterator.next();
			StringBuffer buffer = new StringBuffer();
			buffer.append(element.element.toString());
			buffer.append("\\");
			buffer.append(element.virtualServer);
			buffer.append("|");
			buffer.append(element.subSiteUrl);
			buffer.append("|");
			buffer.append(element.overwriteUrl ? 1 : 0);
			list.add(buffer.toString());
		}

		return list;
	}

	/**
	 * Builds the same per-row strings as the other branch of getPaths, and also commits any open
	 * edit first.
	 */
	private ArrayList getPathsFor50Client() {
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		if (cellEditor != null)
			cellEditor.stopCellEditing();

		Iterator iterator = tableElementList.iterator();
		ArrayList list = new ArrayList();
		while (iterator.hasNext()) {
			TableDataElement element = (TableDataElement) iterator.next();
			StringBuffer buffer = new StringBuffer();
			buffer.append(element.element.toString());
			buffer.append("\\");
			buffer.append(element.virtualServer);
			buffer.append("|");
			buffer.append(element.subSiteUrl);
			buffer.append("|");
			buffer.append(element.overwriteUrl ? 1 : 0);
			list.add(buffer.toString());
		}

		return list;
	}
	
	public boolean isDataValid()
	{
		return true;
	}

	private class RstTableModel extends AbstractTableModel
	{
		private String[] columnNames = { SPV2AbstractRestoreOptionsPanel.VIRTUAL_SERVER,
				SPV2AbstractRestoreOptionsPanel.SUB_SITE_URL,
				SPV2AbstractRestoreOptionsPanel.OVERWRITE_URL, };

		private TableColumnPair[] columns = { new TableColumnPair(columnNames[0],
				String.class), new TableColumnPair(columnNames[1], String.class),
				new TableColumnPair(columnNames[2], Boolean.class), };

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
			// Out-of-range cells return an empty string instead of throwing; the overwrite column
			// returns a Boolean, matching its Boolean.class column type.
			if (!((row < 0) || (row >= getRowCount())) && !((column < 0) || (column >= getColumnCount()))) {
				TableDataElement element = (TableDataElement) tableElementList.get(row);
				switch (column) {
					case 0:
						return element.virtualServer;
					case 1:
						return element.subSiteUrl;
					case 2:
						return element.overwriteUrl ? Boolean.TRUE : Boolean.FALSE;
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
			if ((column == 0) || (column == 1) || (column == 2)) {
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
			// A value of the wrong type for its column is ignored; each accepted change fires a
			// cell update for that cell.
			if ((column == 0) && (value instanceof String)) {
				element.virtualServer = (String) value;
				fireTableCellUpdated(row, column);
			}

			if ((column == 1) && (value instanceof String)) {
				element.subSiteUrl = (String) value;
				fireTableCellUpdated(row, column);
			}

			if ((column == 2) && (value instanceof Boolean)) {
				element.overwriteUrl = ((Boolean) value).booleanValue();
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

	public void selectAll() {
		Iterator iterator = tableElementList.iterator();
		while (iterator.hasNext()) {
			TableDataElement element = (TableDataElement) iterator.next();
			// Only the row data changes; no table model event is fired here.
			element.overwriteUrl = true;
		}
	}
}
