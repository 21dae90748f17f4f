/*
 * Builds a Swing options panel for restoring SharePoint site index content elements, showing one
 * editable table row per element and turning the rows into path strings. Rows are copies seeded
 * from each element, so edits never change the elements and Restore Defaults can reseed the rows.
 * getPaths commits any open edit, then emits the element text followed by index server, portal
 * site and restore location, or only the element text for a 50 client. isDataValid accepts any
 * input.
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

public class SiteIndexRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel
{
	private ArrayList elementList;
	/**
	 * Row objects, one per element and in the same order; the model reads them and setValueAt
	 * edits them.
	 */
	private ArrayList tableElementList;
	private int clientId;
	private RstTableModel rstTableModel;
	private NTable rstTb;
	private JButton restoreDefaultsBt;

	public SiteIndexRestoreOptionsPanel(IContext context, ArrayList elementList, int clientId)
	{
		super(context, new BorderLayout());
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();
	}

	private void initPanel()
	{
		// Rows must exist before the model is created, because the model takes its row count from
		// tableElementList.
		createTableElementList();

		// Initialize controls
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 150));
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setTableColumnSizes();
		restoreDefaultsBt = new JButton(new RestoreDefaultsAction());

		JPanel northPanel;

		// - Layout components -
		northPanel = new JPanel(new GridBagLayout());
		this.add(northPanel, BorderLayout.NORTH);
		GridBagConstraints gbc = new GridBagConstraints();
		// REMAINDER puts the table and the button on separate rows; the button then reuses these
		// constraints without fill, so it keeps its own size at the right edge.
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 2, 20);
		gbc.fill = GridBagConstraints.BOTH;
		northPanel.add(rstTb, gbc);

		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets(2, 10, 12, 20);
		northPanel.add(restoreDefaultsBt, gbc);
	}

	/**
	  @return true if all the controls have valid input
	  */
	public boolean isDataValid()
	{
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
	 * Builds one row per element. The restore location starts empty, and each other field is
	 * seeded from the element's virtual server or portal site as assigned below.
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
			tde.portalSite = element.getVirtualServer();
			tde.virtualServer = element.getVirtualServer();
			tde.indexServer = element.getPortalSite();
			tde.indexRestoreLocation = "";
			tableElementList.add(tde);
		}
	}

	/**
	 * Reseeds every row the same way createTableElementList does, discarding user edits but
	 * keeping the row count and order.
	 */
	private void restoreTableElementList()
	{
		Iterator it = tableElementList.iterator();
		while (it.hasNext())
		{
			TableDataElement tde = (TableDataElement) it.next();
			tde.virtualServer = tde.element.getVirtualServer();
			tde.portalSite = tde.element.getVirtualServer();
			tde.indexServer = tde.element.getPortalSite();
			tde.indexRestoreLocation = "";
		}
	}

	private class TableDataElement
	{
		public SharePointV2ContentElement element;
		public String virtualServer;
		public String portalSite;
		public String indexServer;
		public String indexRestoreLocation;
	}

	/**
	 * Shows virtual server, portal site, index server and index restore location; column 0 is
	 * read-only and is not part of the paths.
	 */
	private class RstTableModel extends AbstractTableModel
	{
		private String[] columnNames = {
			VIRTUAL_SERVER,
			PORTAL_SITE,
			INDEX_SERVER,
			INDEX_RESTORE_LOCATION};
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
			// A cell outside the table reads as an empty string.
			if (row < 0 || row >= getRowCount() || col < 0 || col >= getColumnCount())
				return "";
			TableDataElement element = (TableDataElement) tableElementList.get(row);
			switch (col)
			{
				case 0 : return element.virtualServer;
				case 1 : return element.portalSite;
				case 2 : return element.indexServer;
				case 3 : return element.indexRestoreLocation;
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

		public boolean isCellEditable(int row, int col)
		{
			if (col == 1 || col == 2 || col == 3)
				return true;
			return false;
		}
		/**
		 * Stores String edits for columns 1 to 3 into the row; other columns and non-String values
		 * are ignored and fire no event.
		 */
		public void setValueAt(Object object, int row, int col)
		{
			if (row < 0 || row >= getRowCount())
				return;
			TableDataElement element = (TableDataElement) tableElementList.get(row);
			if (col == 1 && object instanceof String)
			{
				element.portalSite = (String) object;
				fireTableCellUpdated(row, col);
			}
			if (col == 2 && object instanceof String)
			{
				element.indexServer = (String) object;
				fireTableCellUpdated(row, col);
			}
			if (col == 3 && object instanceof String)
			{
				element.indexRestoreLocation = (String) object;
				fireTableCellUpdated(row, col);
			}
		}

		/**
		 * Redraws all cells after a full reset of the rows.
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
			// Ends any open edit before resetting, so the editor cannot later write its old text
			// over the restored value.
			TableCellEditor tce = rstTb.getTable().getCellEditor();
			if (tce != null)
				tce.stopCellEditing();
			restoreTableElementList();
			rstTableModel.refresh();
		}
	}

	/**
	 * Returns one string per row as element\indexServer|portalSite|indexRestoreLocation; for
	 * example, a row with an empty location ends in a trailing bar. A 50 client gets only the
	 * element text.
	 */
	public ArrayList getPaths()
	{
		if (ClientsUtil.getInstance(context).is50Client(clientId))
			return getPathsFor50Client();

		// Commits an in-progress edit so that the value being typed is included in the paths.
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if (tce != null)
			tce.stopCellEditing();

		Iterator it = tableElementList.iterator();
		ArrayList res = new ArrayList();
		while(it.hasNext())
		{
			TableDataElement tde = (TableDataElement) it.next();
			StringBuffer sb = new StringBuffer();
			sb.append(tde.element.toString()).append("\\");
			sb.append(tde.indexServer).append("|");
			sb.append(tde.portalSite).append("|");
			sb.append(tde.indexRestoreLocation);
			res.add(sb.toString());
		}
		return res;
	}

	/**
	 * Only the element text is emitted, so table edits have no effect on this result; any open
	 * edit is still committed first.
	 */
	private ArrayList getPathsFor50Client()
	{
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if (tce != null)
			tce.stopCellEditing();

		Iterator it = tableElementList.iterator();
		ArrayList res = new ArrayList();
		while(it.hasNext())
		{
			TableDataElement tde = (TableDataElement) it.next();
			StringBuffer sb = new StringBuffer();
			sb.append(tde.element.toString());
			res.add(sb.toString());
		}
		return res;
	}
}
