/*
 * Builds a Swing panel that lists SharePoint site-collection elements in a table with virtual
 * server, sub-site URL and an overwrite-URL checkbox, used to set up a restore. Each input element
 * becomes a row object in tableElementList, which the table model shares as its data, so cell
 * edits change the rows directly. getPaths stops any active cell edit and then encodes each row as
 * element\virtualServer|portalSite|flag, where the flag is 1 or 0. A toggle button checks or
 * clears the flag on all rows at once. The task's editing state is passed to the panel at the end
 * of construction and also decides whether getPaths adds a leading backslash.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SiteCollectionRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel {

	private ArrayList elementList;
	private ArrayList tableElementList;
	private int clientId;
	CVTask task = null;

	private JToggleButton overWriteAllURlbt;
	/**
	 * The value the toggle passes on its next click: true at first, then alternating, so clicks
	 * check all rows, clear them, check them again, and so on.
	 */
	private boolean isFirst = true;

	private RstTableModel rstTableModel;
	private NTable rstTb;
	private JButton restoreDefaultsBt;

	public SiteCollectionRestoreOptionsPanel(CVTask cvList, ArrayList elementList, int clientId) {
		super(new BorderLayout());
		this.task = cvList;
		this.elementList = elementList;
		this.clientId = clientId;

		initPanel();
	}

	private void initPanel() {
		createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 250));

		// With auto-resize off, the columns keep the widths set below instead of stretching to
		// fill the table.
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setTableColumnSizes();

		restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));

		overWriteAllURlbt = new JToggleButton(IdaStringBank.Overwrite_AllURL.getI18n());
		overWriteAllURlbt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// isFirst is boxed to a Boolean, which is the only type setValue accepts for
				// column 2.
				checkAll(isFirst);
				isFirst = !isFirst;
			}
		});

		JPanel panel = new JPanel(new GridBagLayout());
		add(panel, BorderLayout.CENTER);

		GridBagConstraints gbc = new GridBagConstraints();

		// restore table is inside the panel.
		gbc.gridwidth = gbc.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor =  GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;	
		gbc.insets = new Insets(12, 15, 2, 20);
		panel.add(rstTb, gbc);

		//button panel is inside JPanel
		JPanel buttonPanel = new JPanel(new FlowLayout(5, 5, 0));
		gbc.weighty = 0.0;
		gbc.fill = gbc.NONE;
		gbc.anchor = gbc.EAST;
		gbc.insets = new Insets(2, 10, 12, 20);
		panel.add(buttonPanel, gbc);

		buttonPanel.add(overWriteAllURlbt);
		buttonPanel.add(restoreDefaultsBt);

		setEditing(task.isEditing());

	}

	private void setTableColumnSizes() {
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
		int cols = tcm.getColumnCount();
		for (int j = 0; j < cols; j++) {
			TableColumn tc = tcm.getColumn(j);
			// The virtual server column asks for 120 pixels, the sub-site URL column 180, and the
			// overwrite flag 95.
			if (j == 0)
				tc.setPreferredWidth(120);
			else if (j == 1)
				tc.setPreferredWidth(180);
			else
				tc.setPreferredWidth(95);
		}
	}

	private void createTableElementList() {
		Iterator iterator = elementList.iterator();
		tableElementList = new ArrayList();
		while (iterator.hasNext()) {
			SharePointV2ContentElement element = (SharePointV2ContentElement) iterator.next();
			SharePointRestoreTaskUtilOld.TableDataElement tableDataElement = new TableMappedDataElement();
			tableDataElement.element = element;
			tableDataElement.virtualServer = element.getVirtualServer();
			tableDataElement.portalSite = element.getPortalSite();
			// Each checkbox starts from the element's selected state.
			tableDataElement.extendUrl = element.isSelected();
			tableElementList.add(tableDataElement);
		}
	}

	/**
	 * Discards table edits by re-reading the virtual server, portal site and flag from each row's
	 * source element.
	 */
	public void restoreTableElementList() {
		Iterator iterator = tableElementList.iterator();
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtilOld.TableDataElement element = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();

			element.virtualServer = element.element.getVirtualServer();
			element.portalSite = element.element.getPortalSite();
			element.extendUrl = element.element.isSelected();

		}
	}

	public ArrayList getPaths() {
		if(ClientsUtil.getInstance(getContext()).is50Client(clientId)) return getPathsFor50Client();
		else {
			TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
			if (cellEditor != null)
				cellEditor.stopCellEditing();
			Iterator iterator = tableElementList.iterator();
			ArrayList paths = new ArrayList();
			while (iterator.hasNext()) {
				SharePointRestoreTaskUtilOld.TableDataElement tableData = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();
				StringBuffer sb = new StringBuffer();
				// Outside editing, a row with element S, virtual server V, site P and the flag set
				// gives \S\V|P|1; while editing, the leading backslash is left off.
				if(!task.isEditing()) sb.append("\\");
				sb.append(tableData.element.toString());
				sb.append("\\");
				sb.append(tableData.virtualServer);
				sb.append("|");
				sb.append(tableData.portalSite);
				sb.append("|");
				sb.append(String.valueOf(tableData.extendUrl ? 1 : 0));
				paths.add(sb.toString());

			}

			return paths;
		}
	}

	private IContext getContext(){
		return task.getContext();
	}
	
	public List getPathListForEditing() {
		// Delegates to the inherited version and passes it the table's active editor and the rows.
		return super.getPathListForEditing(rstTb.getTable().getCellEditor(), tableElementList);
	}

	/**
	 * Uses the same encoding as getPaths but never adds the leading backslash, whatever the
	 * editing state.
	 */
	private ArrayList getPathsFor50Client() {
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		if (cellEditor != null)
			cellEditor.stopCellEditing();
		Iterator iterator = tableElementList.iterator();
		ArrayList paths = new ArrayList();
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtilOld.TableDataElement tableData = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();

			StringBuffer sb = new StringBuffer();
			sb.append(tableData.element.toString());
			sb.append("\\");
			sb.append(tableData.virtualServer);
			sb.append("|");
			sb.append(tableData.portalSite);
			sb.append("|");
			sb.append(String.valueOf(tableData.extendUrl ? 1 : 0));
			paths.add(sb.toString());
		}

		return paths;
	}

	/**
	 * Nothing is checked here, so any table content is accepted.
	 */
	public boolean isDataValid() {
		return true;
	}

	private class RstTableModel extends TableModelOld implements IRefreshTableData {

		public RstTableModel() {
			columnNames = new String[] { VIRTUAL_SERVER, SUB_SITE_URL, OVERWRITE_URL };
			columns = new TableColumnPair[] { new TableColumnPair(columnNames[0], String.class),
					new TableColumnPair(columnNames[1], String.class), new TableColumnPair(columnNames[2], Boolean.class) };
			data = tableElementList;
		}

		public NTable getTable() {
			return rstTb;
		}
	}

	/**
	 * Sets the overwrite flag on every row directly on the data objects, not through the table
	 * model.
	 */
	public void selectAll() {
		Iterator iterator = tableElementList.iterator();
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtilOld.TableDataElement tableData = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();

			tableData.extendUrl = true;
		}

	}

	private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement {
		public Object getValue(int index) {
			switch (index) {
			case 0:
				return virtualServer;
			case 1:
				return portalSite;
			case 2:
				return extendUrl;
			default:
				return null;
			}

		}

		public void setValue(int index, Object value) {
			if (value == null)
				value = "";
			switch (index) {
			case 0:
				virtualServer = value.toString();
				break;
			case 1:
				portalSite = value.toString();
				break;
			case 2:
				// Only a Boolean changes the flag; anything else, including a null already turned
				// into an empty string, leaves it unchanged.
				if (value instanceof Boolean) {
					extendUrl = (Boolean) value;
				}
				break;
			}
		}

		/**
		 * Columns 0 to 2 are all editable, while any other index is read-only.
		 */
		public boolean isCellEditable(int row, int col) {
			if (col != 0 && col != 1 && col != 2)
				return false;
			return true;
		}
	}

	// Sets the overwrite URL column of every row to the given value
	public void checkAll(Object checkAll) {
		// Does nothing until the model exists; each row is written through setValueAt on column 2,
		// the overwrite column.
		if (rstTableModel != null) {
			for (int index = 0; index < rstTableModel.getRowCount(); index++) {
				rstTableModel.setValueAt(checkAll, index, 2);
			}
		}
	}

}
