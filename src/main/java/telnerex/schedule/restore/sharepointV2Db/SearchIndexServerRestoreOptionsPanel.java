/*
 * Shows a restore panel with a table of content elements (SSP name, search index server,
 * description), a restore-defaults button and an index-file-location text field. The rows are
 * copies of the incoming elements, and the table model shares the same list, so edits to the first
 * two columns reach the path strings directly. isDataValid copies the text field into
 * indexFileLoc. getPaths then stores that location in the task's restore options and appends it to
 * each path. For the typed location to be used, isDataValid or setIndexFileLoc must run before
 * getPaths.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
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
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SearchIndexServerRestoreOptionsPanel
		extends SPV2AbstractRestoreOptionsPanel {

	private ArrayList elementList;
	private ArrayList tableElementList;
	private int clientId;
	private String indexFileLoc;
	private CVTask task;
	private RstTableModel rstTableModel;
	private NTable rstTb;
	private JButton restoreDefaultsBt;
	private JTextField indexFileTf;

	public SearchIndexServerRestoreOptionsPanel(CVTask task, ArrayList elementList,
			int clientId) {
		super(new BorderLayout());
		this.task = task;
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();
	}

	private void initPanel() {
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
		JPanel cmpPnl = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 2, 20);
		gbc.fill = GridBagConstraints.BOTH;
		// The table fills the centre and the restore-defaults button sits right-aligned beneath it
		// in the same grid panel.
		cmpPnl.add(rstTb, gbc);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weighty = 0;
		gbc.insets = new Insets(2, 10, 12, 20);
		cmpPnl.add(restoreDefaultsBt, gbc);
		
		add(cmpPnl, BorderLayout.CENTER);
		
		tblPnl.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Enter_Index_File_Location.getI18n()));
		
        JSLabel indexFileLocL = new JSLabel(IdaStringBank.Index_File_Location.getI18n());
        indexFileTf = new JTextField(25);
        GridbagHelper.addLabelTextField(tblPnl, indexFileLocL, indexFileTf);
	    GridbagHelper.addGapAtBottom(tblPnl);
		add(tblPnl, BorderLayout.SOUTH);
		// When an existing task is being edited, the field is filled with the index file location
		// already saved in its restore options.
		if(task.isEditing()) {
            indexFileTf.setText(task.getRestoreOptions().getSharePointRstOption().getIndexFileLocation());
		}
		setEditing(task.isEditing());
	}

	private void setTableColumnSizes() {
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
		int colCnt = tcm.getColumnCount();
		for (int i = 0; i < colCnt; i++) {
			// Each column gets 130 pixels; with auto-resize off they stay at 390 in total.
			tcm.getColumn(i).setPreferredWidth(130);
		}

	}

	/**
	 * One row per SharePointV2ContentElement in input order, seeded with the element's virtual
	 * server, portal site and description. Any other type throws ClassCastException.
	 */
	private void createTableElementList() {
		Iterator it = elementList.iterator();
		tableElementList = new ArrayList();
		SharePointRestoreTaskUtilOld.TableDataElement tde = null;
		SharePointV2ContentElement ele = null;
		while (it.hasNext()) {
			ele = (SharePointV2ContentElement) it.next();
			tde = new TableMappedDataElement();
			tde.element = ele;
			tde.virtualServer = ele.getVirtualServer();
			tde.portalSite = ele.getPortalSite();
			tde.desc = ele.getDesc();
			tableElementList.add(tde);
		}

	}

	@Override
	public List getPathListForEditing() {
		// The superclass receives the live cell editor and the row list so it can commit pending
		// edits and build the list from these rows.
		return super.getPathListForEditing(rstTb.getTable().getCellEditor(),tableElementList);
	}

	/**
	 * Puts each row's virtual server, portal site and description back to the element's values,
	 * discarding table edits.
	 */
	public void restoreTableElementList() {
		Iterator it = tableElementList.iterator();
		SharePointRestoreTaskUtilOld.TableDataElement tde = null;
		while (it.hasNext()) {
			tde = (SharePointRestoreTaskUtilOld.TableDataElement) it.next();
			tde.virtualServer = tde.element.getVirtualServer();
			tde.portalSite = tde.element.getPortalSite();
			tde.desc = tde.element.getDesc();
		}
	}

	public ArrayList getPaths() {
		// The location is written to the options before the client check, so both path formats
		// save it.
		task.getRestoreOptions().getSharePointRstOption().setIndexFileLocation(getIndexFileLoc());
		if (ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
			return getPathsFor50Client();
		}
		TableCellEditor ed = rstTb.getTable().getCellEditor();
		if (ed != null) {
			ed.stopCellEditing();
		}
		Iterator it = tableElementList.iterator();
		SharePointRestoreTaskUtilOld.TableDataElement tde = null;
		StringBuffer path;
		ArrayList al = new ArrayList();
		while (it.hasNext()) {
			tde = (SharePointRestoreTaskUtilOld.TableDataElement) it.next();
			path = new StringBuffer();
			// New tasks get a leading backslash. Element "E", virtual server "SSP1", portal site
			// "IDX" and location "C:\idx" give "\E\SSP1|IDX|C:\idx", or "E\SSP1|IDX|C:\idx" when
			// editing.
			if (!task.isEditing()) {
				path.append('\\');
			}
			path.append(tde.element.toString());
			path.append('\\');
			path.append(tde.virtualServer);
			path.append("|");
			path.append(tde.portalSite);
			path.append("|");
			path.append(getIndexFileLoc());
			al.add(path.toString());
		}
		return al;
	}

	private IContext getContext() {
		return task.getContext();
	}

	/**
	 * Same layout as the non-50 format, but never with a leading backslash.
	 */
	private ArrayList getPathsFor50Client() {
		TableCellEditor ed = rstTb.getTable().getCellEditor();
		if (ed != null) {
			ed.stopCellEditing();
		}
		Iterator it = tableElementList.iterator();
		SharePointRestoreTaskUtilOld.TableDataElement tde = null;
		StringBuffer path;
		ArrayList al = new ArrayList();
		while (it.hasNext()) {
			tde = (SharePointRestoreTaskUtilOld.TableDataElement) it.next();
			path = new StringBuffer();
			path.append(tde.element.toString());
			path.append('\\');
			path.append(tde.virtualServer);
			path.append("|");
			path.append(tde.portalSite);
			path.append("|");
			path.append(getIndexFileLoc());
			al.add(path.toString());
		}
		return al;
	}

	/**
	 * Column 0 shows virtualServer, column 1 shows portalSite, and column 2 shows the element's
	 * own description, not the row's desc field.
	 */
	private class RstTableModel extends TableModelOld
			implements IRefreshTableData {

		public RstTableModel() {
			columnNames = new String[3];
			columnNames[0] = SSP_NAME;
			columnNames[1] = SEARCH_INDEX_SERVER;
			columnNames[2] = DESC;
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

	public String getIndexFileLoc() {
		// Holds null until isDataValid or setIndexFileLoc assigns it.
		return indexFileLoc;
	}

	public void setIndexFileLoc(String indexFileLoc) {
		this.indexFileLoc = indexFileLoc;
	}

	private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement {

		@Override
		public Object getValue(int columnIndex) {
			switch (columnIndex) {
			case 0: {
				return virtualServer;
			}
			case 1: {
				return portalSite;
			}
			case 2: {
				return element.getDesc();
			}
			default:
				return null;
			}
		}

		@Override
		public void setValue(int columnIndex, Object value) {
			// A cleared cell becomes an empty string rather than null.
			if (value == null) {
				value = "";
			}
			switch (columnIndex) {
			case 0: {
				virtualServer = value.toString();
				break;
			}
			case 1: {
				portalSite = value.toString();
				break;
			}
			default:
				break;
			}
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {

			// Only the first two columns can be edited, whatever the restore type; setValue writes
			// only those two.
			switch (columnIndex) {
			case 0:
				return true;
			case 1:
				return true;
			default:
				return false;
			}
		}
	}

	@Override
	public boolean isDataValid() {
		// Captures the text field so later getPaths calls use it; the method returns true on every
		// path.
		indexFileLoc = indexFileTf.getText();
		if(indexFileLoc.length() != 0 && indexFileLoc.length() != 0){
			return true;
		}
		return true;
	}
}
