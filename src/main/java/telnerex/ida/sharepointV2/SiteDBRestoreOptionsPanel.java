/*
 * Builds a Swing options panel for restoring SharePoint site database content elements, and turns
 * the user's choices into one encoded path string per element. The constructor copies each
 * element's portal site, virtual server and database server into a row object. The editable table
 * changes only those copies and leaves the source elements untouched, which is what lets Restore
 * Defaults reload them. getPaths first commits any open cell edit, then joins the element text,
 * three checkbox flags and the three edited names, and adds cross-machine data unless the client
 * is a 50 client. isDataValid relies wholly on the inherited cross-machine check.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SiteDBRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
	/**
	 * Source elements passed in by the caller; they are read only to build the rows and to reset
	 * them.
	 */
	private ArrayList elementList;
	/**
	 * Row objects, one per source element and in the same order; the table model and getPaths read
	 * this list, and setValueAt writes into its entries.
	 */
	private ArrayList tableElementList;
	/**
	 * Client id that decides both whether the cross-machine panel is shown and which path format
	 * getPaths produces.
	 */
	private int clientId;
	private JCheckBox overwriteDestCb;
	private JCheckBox deleteDbsCb;
	private JCheckBox promoteCb;
	private RstTableModel rstTableModel;
	private NTable rstTb;
	private JButton restoreDefaultsBt;

	public SiteDBRestoreOptionsPanel(IContext context, ArrayList elementList, int clientId)
	{
		super(context, new BorderLayout());
		this.elementList = elementList;
		this.clientId = clientId;
		// initPanel reads elementList, so both fields must be assigned before it runs.
		initPanel();
	}

	private void initPanel()
	{
		// Rows must exist before the table model is created, because the model takes its row count
		// from tableElementList.
		createTableElementList();

		// Initialize controls
		overwriteDestCb = new JCheckBox(IdaStringBank.Overwrite_destination_portal_if_it_already_exists.getI18n());
		overwriteDestCb.setMnemonic(KeyEvent.VK_O);
		deleteDbsCb = new JCheckBox(IdaStringBank.Delete_databases_of_the_portal.getI18n());
		deleteDbsCb.setMnemonic(KeyEvent.VK_D);
		promoteCb = new JCheckBox(IdaStringBank.ida_sharepointV2_SiteDBRestoreOptionsPanel_key3.getI18n());
		promoteCb.setMnemonic(KeyEvent.VK_P);
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 150));
		// With auto-resize off, the table keeps the preferred widths set next instead of squeezing
		// the columns into the 400-pixel width; four columns at 130 each give 520.
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setTableColumnSizes();
		restoreDefaultsBt = new JButton(new RestoreDefaultsAction());

		JPanel centerPanel = new JPanel(new GridBagLayout());
		JPanel northPanel;

		// - Layout components -
		northPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// REMAINDER ends the grid row, so each component added to northPanel sits on a row of its
		// own.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 6, 20);

		northPanel.add(overwriteDestCb, gbc);
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 2, 20);
		gbc.fill = GridBagConstraints.BOTH;
		northPanel.add(rstTb, gbc);

		// The button reuses the table's constraints, so it still takes a full row, but it drops
		// fill so it keeps its natural size at the right edge.
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(2, 10, 12, 20);
		northPanel.add(restoreDefaultsBt, gbc);

		this.add(northPanel, BorderLayout.NORTH);

		// Add cross machine data restore panel (except for 50Client)
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(6, 15, 6, 20);
		// The cross-machine panel is created for every client but is added to the layout only when
		// the client is not a 50 client, which matches getPaths appending cross-machine data only
		// in that case.
		setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
		if (!ClientsUtil.getInstance(context).is50Client(clientId))
			centerPanel.add(getCrossMachineRestorePanel(), gbc);

		this.add(centerPanel, BorderLayout.CENTER);
	}

	/**
	  @return true if all the controls have valid input
	  */
	public boolean isDataValid()
	{
		// Validity rests only on the cross-machine inputs; the table cells and checkboxes are not
		// checked here.
		if (!isCrossMachineDataValid())
			return false;
		return true;
	}

	private void setTableColumnSizes()
	{
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
		int cols = tcm.getColumnCount();
		for (int i = 0; i < cols; i++)
			tcm.getColumn(i).setPreferredWidth(130);
	}

	/**
	 * Builds one row per element and seeds each editable field from the element's current values;
	 * it is called once, from initPanel.
	 */
	private void createTableElementList()
	{
		Iterator it = elementList.iterator();
		tableElementList = new ArrayList();
		while (it.hasNext())
		{
			SharePointV2ContentElement element = (SharePointV2ContentElement) it.next();
			TableDataElement tde = new TableDataElement();
			tde.element = element;
			tde.portalSite = element.getPortalSite();
			tde.virtualServer = element.getVirtualServer();
			tde.databaseServer = element.getDbServer();
			tableElementList.add(tde);
		}
	}

	/**
	 * Resets every row's editable fields from its element and discards user edits; the rows
	 * themselves are kept, so row count and order stay the same.
	 */
	private void restoreTableElementList()
	{
		Iterator it = tableElementList.iterator();
		while (it.hasNext())
		{
			TableDataElement tde = (TableDataElement) it.next();
			tde.portalSite = tde.element.getPortalSite();
			tde.virtualServer = tde.element.getVirtualServer();
			tde.databaseServer = tde.element.getDbServer();
		}
	}

	private class TableDataElement
	{
		public SharePointV2ContentElement element;
		public String portalSite;
		public String virtualServer;
		public String databaseServer;
	}

	/**
	 * Table model that shows the rows as portal site, type, virtual server and database server;
	 * the type column is read live from the element's description.
	 */
	private class RstTableModel extends AbstractTableModel
	{
		private String[] columnNames = {PORTAL_SITE, TYPE, VIRTUAL_SERVER, DATABASE_SERVER};
		private TableColumnPair[] columns =
			{
				new TableColumnPair(columnNames[0], String.class),
				new TableColumnPair(columnNames[1], String.class),
				new TableColumnPair(columnNames[2], String.class),
				new TableColumnPair(columnNames[3], String.class)};

		public int getColumnCount()
		{
			return columns.length;
		}

		public int getRowCount()
		{
			return tableElementList.size();
		}

		public Object getValueAt(int row, int col)
		{
			// A cell outside the table reads as an empty string instead of throwing.
			if (row < 0 || row >= getRowCount() || col < 0 || col >= getColumnCount())
				return "";
			TableDataElement element = (TableDataElement) tableElementList.get(row);
			switch (col)
			{
				case 0 : return element.portalSite;
				case 1 : return element.element.getDesc();
				case 2 : return element.virtualServer;
				case 3 : return element.databaseServer;
				default:   return "";
			}
		}

		public String getColumnName(int col)
		{
			if (col < 0 || col >= getColumnCount())
				return "";
			return columns[col].getTitle();
		}

		public Class getColumnClass(int col)
		{
			if (col < 0 || col >= getColumnCount())
				return Object.class;
			return columns[col].getType();
		}

		/**
		 * Column 1 is read-only because setValueAt has no row field to store it in.
		 */
		public boolean isCellEditable(int row, int col)
		{
			if (col == 0 || col == 2 || col == 3)
				return true;
			return false;
		}
		/**
		 * Stores an edit into the row object. Values that are not Strings, or that target column
		 * 1, are dropped silently, and a cell event fires only when a field actually changed.
		 */
		public void setValueAt(Object object, int row, int col)
		{
			if (row < 0 || row >= getRowCount())
				return;
			TableDataElement element = (TableDataElement) tableElementList.get(row);
			if (col == 0 && object instanceof String)
			{
				element.portalSite = (String) object;
				fireTableCellUpdated(row, col);
			}
			if (col == 2 && object instanceof String)
			{
				element.virtualServer = (String) object;
				fireTableCellUpdated(row, col);
			}
			if (col == 3 && object instanceof String)
			{
				element.databaseServer = (String) object;
				fireTableCellUpdated(row, col);
			}
		}

		/**
		 * Fires a full data change so that every cell is redrawn after restoreTableElementList has
		 * rewritten all the rows.
		 */
		public void refresh()
		{
			fireTableDataChanged();
		}
	}
	private class RestoreDefaultsAction extends AbstractAction
	{
		public RestoreDefaultsAction()
		{
			super(RESTORE_DEFAULTS);
			putValue(MNEMONIC_KEY, new Integer('r'));
		}

		public void actionPerformed(ActionEvent e)
		{
			// Ends any open edit first, so that the editor is committed and then overwritten,
			// instead of writing its old text over the restored value later.
			TableCellEditor tce = rstTb.getTable().getCellEditor();
			if (tce != null)
				tce.stopCellEditing();
			restoreTableElementList();
			rstTableModel.refresh();
		}
	}

	/**
	 * Returns one string per row in the form
	 * element\overwrite|delete|promote|portalSite|databaseServer|virtualServer|crossMachineData,
	 * where each flag is 1 if its checkbox is selected and 0 otherwise. For example, with only
	 * overwrite checked, a row gives the element text, a backslash, then 1|0|0| followed by the
	 * names. A null name field is appended as the text null.
	 */
	public ArrayList getPaths()
	{
		if (ClientsUtil.getInstance(context).is50Client(clientId))
			return getPathsFor50Client();

		// Commits an in-progress cell edit into the row objects; without this, the value still in
		// the editor would be missing from the paths.
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if (tce != null)
			tce.stopCellEditing();

		int overwriteDest = overwriteDestCb.isSelected() ? 1 : 0;
		int deleteDbs = deleteDbsCb.isSelected() ? 1 : 0;
		int promote = promoteCb.isSelected() ? 1 : 0;

		Iterator it = tableElementList.iterator();
		ArrayList res = new ArrayList();
		while(it.hasNext())
		{
			TableDataElement tde = (TableDataElement) it.next();
			StringBuffer sb = new StringBuffer();
			sb.append(tde.element.toString()).append("\\");
			sb.append(String.valueOf(overwriteDest)).append("|");
			sb.append(String.valueOf(deleteDbs)).append("|");
			sb.append(String.valueOf(promote)).append("|");
			sb.append(tde.portalSite).append("|");
			sb.append(tde.databaseServer).append("|");
			sb.append(tde.virtualServer).append("|");
			// The cross-machine part is the same for every row.
			sb.append(getCrossMachineData());
			res.add(sb.toString());
		}
		return res;
	}

	/**
	 * Uses the same format as getPaths, but ends after virtualServer and has no cross-machine
	 * part.
	 */
	private ArrayList getPathsFor50Client()
	{
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if (tce != null)
			tce.stopCellEditing();

		int overwriteDest = overwriteDestCb.isSelected() ? 1 : 0;
		int deleteDbs = deleteDbsCb.isSelected() ? 1 : 0;
		int promote = promoteCb.isSelected() ? 1 : 0;

		Iterator it = tableElementList.iterator();
		ArrayList res = new ArrayList();
		while(it.hasNext())
		{
			TableDataElement tde = (TableDataElement) it.next();
			StringBuffer sb = new StringBuffer();
			sb.append(tde.element.toString()).append("\\");
			sb.append(String.valueOf(overwriteDest)).append("|");
			sb.append(String.valueOf(deleteDbs)).append("|");
			sb.append(String.valueOf(promote)).append("|");
			sb.append(tde.portalSite).append("|");
			sb.append(tde.databaseServer).append("|");
			sb.append(tde.virtualServer);
			res.add(sb.toString());
		}
		return res;
	}
}
