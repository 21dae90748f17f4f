/*
 * Builds a restore-options panel with a two-column table (name, server) that has one row per
 * SharePoint database object element passed in. Each element is wrapped in a
 * TableMappedDataElement row, and RstTableModel uses that same row list as its data, so cell edits
 * go straight into the rows. Before reading rows, the path and metadata methods stop any active
 * cell edit so that a half-typed value is committed. getPaths picks its string format by whether
 * the client is a 50 client. getPathListForEditing also adds one SharePointMetaData entry per row
 * to the task's restore options.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.sharepointV2.SharePointDBObjectTypeElement;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class UserProfileApplication2k7RestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel {

	private java.util.ArrayList elementList;
	/**
	 * Rows built from elementList in the same order. RstTableModel takes this list as its data, so
	 * it must exist before the model is created.
	 */
	private java.util.ArrayList tableElementList;
	private int clientId;
	private telnerex.schedule.CVTask task;

	// area controls
	private RstTableModel rstTableModel;
	private NTable rstTb;

	// buttons
	private JButton restoreDefaultsBt;

	/** Creates a new instance of UserProfileApplication2k7RestoreOptionsPanel */
	public UserProfileApplication2k7RestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId) {
		super(new BorderLayout());
		this.task = task;
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();
	}

	private void initPanel() {
		// Must run before the model is built, because RstTableModel's constructor takes
		// tableElementList as its data.
		createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 160));
		rstTb.setMinimumSize(new Dimension(400, 160));
		// With auto-resize off, the widths set by setTableColumnSizes are kept instead of being
		// stretched to the panel width.
		rstTb.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

		setTableColumnSizes();

		restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraints1;
		// rst table
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(12, 15, 2, 20);
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		// REMAINDER, BOTH fill and full weights let the table span its row and take all spare
		// space.
		panel.add(rstTb, gridBagConstraints1);

		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets = new Insets(2, 10, 12, 20);

		this.add(panel, BorderLayout.CENTER);
	}

	private IContext getContext() {
		return task.getContext();
	}

	private void setTableColumnSizes() {
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
		int colCount = tcm.getColumnCount();
		// Each of the two columns gets a preferred width of 135 pixels.
		for (int i = 0; i < colCount; i++) {
			tcm.getColumn(i).setPreferredWidth(135);
		}
	}

	private void createTableElementList() {
		java.util.Iterator it = elementList.iterator();
		tableElementList = new java.util.ArrayList();
		while (it.hasNext()) {
			SharePointDBObjectTypeElement el = (SharePointDBObjectTypeElement) it.next();
			// Only the service name and database server are copied here. virtualServer, desc and
			// dbName stay unset until restoreTableElementList runs.
			SharePointRestoreTaskUtil.TableDataElement dataElement = new TableMappedDataElement();
			dataElement.element = el;
			dataElement.serviceName = el.getServiceName();
			dataElement.databaseServer = el.getDbServer();
			tableElementList.add(dataElement);
		}
	}

	/**
	 * Resets each row's fields from its source element, which discards any server name typed into
	 * the table.
	 */
	public void restoreTableElementList() {
		Iterator it = tableElementList.iterator();
		while (it.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement table = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			table.virtualServer = table.element.getVirtualServer();
			table.desc = table.element.getDesc();
			table.databaseServer = table.element.getDbServer();
			table.dbName = table.element.getDbName();
		}
	}

	public ArrayList getPaths() {
		if (ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
			return getPathsFor50Client();
		}
		// Stopping the active editor pushes the typed value through setValue, so databaseServer
		// matches what is on screen.
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if (tce != null) {
			tce.stopCellEditing();
		}
		java.util.Iterator it = tableElementList.iterator();
		java.util.ArrayList al = new java.util.ArrayList();
		while (it.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			StringBuffer s = new StringBuffer();
			// Non-50 clients get only the element's string form for each row.
			al.add(element.element.toString());
		}
		return al;
	}

	// returns the source paths; the metadata of each element is appended to the restore option
	public List getPathListForEditing() {

		TableCellEditor tce = rstTb.getTable().getCellEditor();
		List metaDataList = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();

		if (tce != null) {
			tce.stopCellEditing();
		}
		java.util.Iterator it = tableElementList.iterator();
		List al = new java.util.ArrayList();
		char c[] = new char[1];
		c[0] = '\t';
		String sp = new String(c);
		while (it.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			SharePointMetaData spMetaData = new SharePointMetaData();
			spMetaData.setSourceItem(element.element.toString());
			al.add(element.element.toString());

			// The type id comes from the source element; only the database server name comes from
			// the editable row.
			spMetaData.setSharePointMetaDataType(element.element.getDataTypeId());

			// A null server leaves the new name unset. Otherwise surrounding spaces are trimmed,
			// so " sql01 " becomes "sql01".
			if (element.databaseServer != null) {
				spMetaData.setNewDatabaseServerName(element.databaseServer.trim());
			}
			// Entries are added to the task's own metadata list, one per row in table order.
			metaDataList.add(spMetaData);

		}

		return al;
	}

	/**
	 * Builds "element\virtualServer|databaseServer" for each row, so element "E", virtual server
	 * "vs" and server "db" give "E\vs|db".
	 */
	private ArrayList getPathsFor50Client() {
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if (tce != null) {
			tce.stopCellEditing();
		}
		java.util.Iterator it = tableElementList.iterator();
		java.util.ArrayList al = new java.util.ArrayList();
		while (it.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			StringBuffer s = new StringBuffer();
			s.append(element.element.toString());
			s.append("\\");
			s.append(element.virtualServer);
			s.append("|");
			s.append(element.databaseServer);
			al.add(s.toString());
		}
		return al;
	}

	public boolean isDataValid() {
		return true;
	}

	private class TableMappedDataElement extends SharePointRestoreTaskUtil.TableDataElement {
		public Object getValue(int column) {
			switch (column) {
				case 0:
					// For an element string "farm\MB\Profile", "\MB" is found at index 4, and the
					// text from 4 + 3 + 1 = 8 on ("Profile") is shown. The extra one skips the
					// separator after "\MB". Without "\MB", the service name is shown.
					int posAdv = element.toString().indexOf("\\MB");
					if (posAdv != -1) {
						return element.toString().substring(posAdv + "\\MB".length() + 1);
					} else {
						return serviceName;
					}
				case 1:
					return databaseServer;
			}
			return null;
		}

		public void setValue(int column, Object value) {
			// Null is stored as an empty string, so an edited server name is never null.
			if (value == null) {
				value = "";
			}
			switch (column) {
				case 1:
					databaseServer = value.toString();
					break;
			}
		}

		public boolean isCellEditable(int row, int column) {
			// The restore type is read on every call. Under SameConfiguration the whole table is
			// read-only; otherwise only the server column can be edited.
			if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.SameConfiguration) {
				return false;
			} else {
				if (column == 0) {
					return false;
				}
			}

			return true;
		}
	}

	private class RstTableModel extends TableModel implements IRefreshTableData {

		public RstTableModel() {
			super();
			// The column order must match the indexes used by TableMappedDataElement.getValue and
			// setValue.
			columnNames = new String[] {NAME, SPV2AbstractRestoreOptionsPanel.SERVER_NAME};
			columns = new TableColumnPair[] {new TableColumnPair(columnNames[0], String.class), new TableColumnPair(columnNames[1], String.class)};
			data = tableElementList;
		}

		public NTable getTable() {
			return rstTb;
		}

	}

}
