/*
 * Shows a Swing panel with a three-column table of the database objects chosen for restore and
 * turns the rows into path strings and metadata entries for the restore task. The constructor
 * copies each incoming element into a row object in tableElementList. The table model uses that
 * same list as its data, so cell edits change the objects that getPaths and getPathListForEditing
 * later read. Both of those methods first commit any open cell edit and then walk the rows in
 * order.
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

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SearchIndex2k7RestoreOptionsPanel
		extends SPV2AbstractRestoreOptionsPanel {

	private ArrayList elementList;
	private ArrayList tableElementList;
	private int clientId;
	private CVTask task;
	private RstTableModel rstTableModel;
	private NTable rstTb;
	private JButton restoreDefaultsBt;

	public SearchIndex2k7RestoreOptionsPanel(CVTask task, ArrayList elementList,
			int clientId) {
		super(new BorderLayout());
		this.task = task;
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();
	}

	private void initPanel() {
		// The rows must exist before the model is built, because RstTableModel's constructor binds
		// its data to tableElementList.
		createTableElementList();

		rstTableModel = new RstTableModel();

		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 160));
		rstTb.setMinimumSize(new Dimension(400, 160));
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		setTableColumnSizes();
		Action action = new RestoreDefaultsAction(this, rstTableModel);
		restoreDefaultsBt = new JButton(action);
		JPanel tblPnl = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 2, 20);
		gbc.fill = GridBagConstraints.BOTH;
		tblPnl.add(rstTb, gbc);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weighty = 0;
		gbc.insets = new Insets(2, 10, 12, 20);
		add(tblPnl, BorderLayout.CENTER);
	}

	private IContext getContext() {
		return task.getContext();
	}

	private void setTableColumnSizes() {

		TableColumnModel tcm = rstTb.getTable().getColumnModel();
		int colCnt = tcm.getColumnCount();
		for (int i = 0; i < colCnt; i++) {
			// With AUTO_RESIZE_OFF the table keeps these widths, so three columns take 3 × 135 =
			// 405 pixels and do not stretch to fit.
			tcm.getColumn(i).setPreferredWidth(135);
		}
	}

	/**
	 * Builds one row per element in input order and keeps the element for path text and type id.
	 * It copies the service name, database server and file location into fields that the table can
	 * edit. A non-SharePointDBObjectTypeElement entry throws ClassCastException.
	 */
	private void createTableElementList() {
		Iterator it = elementList.iterator();
		tableElementList = new ArrayList();
		SharePointRestoreTaskUtil.TableDataElement tde = null;
		SharePointDBObjectTypeElement ele = null;
		while (it.hasNext()) {
			ele = (SharePointDBObjectTypeElement) it.next();
			tde = new TableMappedDataElement();
			tde.element = ele;
			tde.serviceName = ele.getServiceName();
			tde.databaseServer = ele.getDbServer();
			tde.location = ele.getDbFileLocation();
			tableElementList.add(tde);
		}

	}

	/**
	 * Resets virtualServer, desc, databaseServer and dbName from each row's element; location and
	 * serviceName keep their current values.
	 */
	public void restoreTableElementList() {
		Iterator it = tableElementList.iterator();
		SharePointRestoreTaskUtil.TableDataElement tde = null;
		while (it.hasNext()) {
			tde = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			tde.virtualServer = tde.element.getVirtualServer();
			tde.desc = tde.element.getDesc();
			tde.databaseServer = tde.element.getDbServer();
			tde.dbName = tde.element.getDbName();
		}
	}

	/**
	 * Clients that ClientsUtil reports as 50 clients get the composite path format. Other clients
	 * get only element.toString() per row, so edited cells do not change this result.
	 */
	public ArrayList getPaths() {
		if (ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
			return getPathsFor50Client();
		}
		// Stopping the editor pushes the half-typed value into the row through setValue before the
		// rows are read.
		TableCellEditor ed = rstTb.getTable().getCellEditor();
		if (ed != null) {
			ed.stopCellEditing();
		}
		Iterator it = tableElementList.iterator();
		SharePointRestoreTaskUtil.TableDataElement tde = null;
		ArrayList al = new ArrayList();
		while (it.hasNext()) {
			tde = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			new StringBuffer();
			al.add(tde.element.toString());
		}
		return al;
	}

	@Override
	public List getPathListForEditing() {
		TableCellEditor ed = rstTb.getTable().getCellEditor();
		// The metadata list belongs to the task's restore options, and each call appends one new
		// entry per row to it.
		List metadatas = (task.getRestoreOptions().getSharePointDBRestoreOption())
				.getSharePointMetaData();
		
		if (ed != null) {
			ed.stopCellEditing();
		}
		
		Iterator it = tableElementList.iterator();
		SharePointRestoreTaskUtil.TableDataElement tde = null;
		List al = new ArrayList();
		char tabPath[] = { '\t' };
		String tabChar = new String(tabPath);

		while (it.hasNext()) {
			tde = (SharePointRestoreTaskUtil.TableDataElement) it.next();

			SharePointMetaData metadata = new SharePointMetaData();
			metadata.setSourceItem((tde.element.toString()));
			al.add(tde.element.toString());
			metadata.setSharePointMetaDataType(tde.element.getDataTypeId());
			// Only non-null edited values are copied, trimmed of surrounding spaces. A null leaves
			// that field of the metadata unset.
			if(tde.databaseServer != null)
				metadata.setNewDatabaseServerName(tde.databaseServer.trim());
			if(tde.location != null)
				metadata.setNewDirectoryName(tde.location.trim());
			metadatas.add(metadata);
		}
		return al;
	}

	/**
	 * Builds element + "\" + virtualServer + "|" + databaseServer, so element "A", virtual server
	 * "VS" and server "DB" give "A\VS|DB".
	 */
	private ArrayList getPathsFor50Client() {
		TableCellEditor ed = rstTb.getTable().getCellEditor();
		if (ed != null) {
			ed.stopCellEditing();
		}
		Iterator it = tableElementList.iterator();
		SharePointRestoreTaskUtil.TableDataElement tde = null;
		StringBuffer path;
		ArrayList al = new ArrayList();
		while (it.hasNext()) {
			tde = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			path = new StringBuffer();
			path.append(tde.element.toString());
			path.append('\\');
			path.append(tde.virtualServer);
			path.append("|");
			path.append(tde.databaseServer);
			al.add(path.toString());
		}
		return al;
	}

	/**
	 * Three String columns (name, server name, directory location), backed directly by
	 * tableElementList.
	 */
	private class RstTableModel extends TableModel
			implements IRefreshTableData {

		public RstTableModel() {
			columnNames = new String[3];
			columnNames[0] = NAME;
			columnNames[1] = SERVER_NAME;
			columnNames[2] = DIRECTORY_LOCATION;
			columns = new TableColumnPair[3];
			columns[0] = new TableColumnPair(columnNames[0], String.class);
			columns[1] = new TableColumnPair(columnNames[1], String.class);
			columns[2] = new TableColumnPair(columnNames[2], String.class);
			data = tableElementList;
		}

		@Override
		public NTable getTable() {
			return rstTb;
		}
	}

	private class TableMappedDataElement extends SharePointRestoreTaskUtil.TableDataElement {


		@Override
		public Object getValue(int columnIndex) {
			switch (columnIndex) {
			case 0: {
				// For element text "X\MB\Search", idx is 1, and the substring starts at 1 + 3 + 1
				// = 5, which skips "\MB" and the separator after it and shows "Search". Without
				// "\MB", the service name is shown.
				int idx = element.toString().indexOf("\\MB");
				if(idx!= -1)
					return (element.toString().substring(idx+"\\MB".length() +1));
				return serviceName;
			}
			case 1: {
				return databaseServer;
			}
			case 2: {
				return location;
			}
			default:
				return null;
			}
		}

		public void setValue(int columnIndex, Object value) {
			// A cleared cell is stored as an empty string, so later trim calls never see null from
			// an edit.
			if (value == null) {
				value = "";
			}
			switch (columnIndex) {
			case 1: {
				databaseServer = value.toString();
				break;
			}
			case 2: {
				location = value.toString();
				break;
			}
			default:
				break;
			}
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			// Under SameConfiguration no cell can be edited. Otherwise only server name and
			// directory location can, and these are the only columns setValue writes.
			if ((task.getRestoreOptions().	getSharePointDBRestoreOption()).getRestoreType()== SharepointDBRestoreType.SameConfiguration) {
				return false;
			}
			switch (columnIndex) {
			case 0:
				return false;
			case 1:
				return true;
			case 2:
				return true;
			default:
				return false;
			}
		}
	}

	/**
	 * No check is made here; the panel always reports valid.
	 */
	@Override
	public boolean isDataValid() {
		return true;
	}
}
