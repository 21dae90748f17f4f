/*
 * Shows the SharePoint content elements being restored in a three-column table of description,
 * database server and database name, with a restore-defaults button below it. For clients other
 * than 5.0 it also adds a cross-machine restore panel. The constructor stores the task, the
 * element list and the client id, then builds the rows and the UI. The table model shares
 * tableElementList as its data, so the rows must exist before the model is made. getPaths turns
 * each row into a restore path string, and restoreTableElementList copies every row's values back
 * from its source element.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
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
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

public class SPSearchRestoreOptionsPanel extends
		SPV2AbstractRestoreOptionsPanel {

	/**
	 * Each entry is cast to SharePointV2ContentElement when the rows are built, so an entry of any
	 * other type throws ClassCastException.
	 */
	private ArrayList elementList;

	/**
	 * Holds one row per element, in the same order, and is the same list object the table model
	 * reads as its data.
	 */
	private ArrayList tableElementList;

	private int clientId;

	private CVTask task;
	
	private RstTableModel rstTableModel;

	private NTable rstTb;
	
	private JButton restoreDefaultsBt;
	
	public SPSearchRestoreOptionsPanel(CVTask task, ArrayList elementList,
			int clientId) {
		super(new BorderLayout());
		this.task = task;
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();
	}

	private void initPanel() {
		// Must run before the model is created, because the RstTableModel constructor takes
		// tableElementList by reference and would otherwise get null.
		createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 160));
		rstTb.setMinimumSize(new Dimension(400, 160));
		//set the column size for the table.
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With auto-resize off, the three 135-pixel columns keep that width rather than being
		// stretched to fit the table.
		setTableColumnSizes();
		//Create and init the restore defaults button
		 restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));
		JPanel southPanel = new JPanel(new GridBagLayout());
		JPanel tablePanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(12, 15, 2, 20);
		c.fill = GridBagConstraints.BOTH;
		// The table fills its cell and takes all the vertical weight; the button then gets weighty
		// 0 and no fill, so it stays its natural size at the east edge.
		tablePanel.add(rstTb, c);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.EAST;
		c.weighty = 0;
		c.insets = new Insets(2, 10, 5, 20);
		tablePanel.add(restoreDefaultsBt, c);
		add(tablePanel, BorderLayout.CENTER);
		c = new GridBagConstraints();
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 1.0;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(6, 15, 6, 20);
		// The cross-machine panel is always created, so the null check below always passes and
		// edit-mode data is loaded even for a 5.0 client whose panel is never added.
		setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
		if (!ClientsUtil.getInstance(getContext()).is50Client(clientId))
			southPanel.add(getCrossMachineRestorePanel(), c);
		add(southPanel, BorderLayout.SOUTH);
		if ((task.isEditing())
				&& (getCrossMachineRestorePanel() != null))
			getCrossMachineRestorePanel().updateData(task, elementList);
		setEditing(task.isEditing());
	}
	private IContext getContext() {
		return task.getContext();
	}
	
	private void setTableColumnSizes()
	{
		
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
		int columnCount = tcm.getColumnCount();
		for(int i=0;i<columnCount;i++)
		{
			tcm.getColumn(i).setPreferredWidth(135);
		}
	}

	private void createTableElementList() {
		Iterator iterator = elementList.iterator();
		tableElementList = new ArrayList();
		while (iterator.hasNext()) {
			SharePointV2ContentElement element = (SharePointV2ContentElement) iterator
					.next();
			// Row fields are copied out of the element, so changes to a row leave the element
			// unchanged and can be undone from it.
			SharePointRestoreTaskUtilOld.TableDataElement tableElement = new TableMappedDataElement();
			tableElement.element = element;
			tableElement.desc = element
					.getDesc();
			tableElement.databaseServer = element.getDbServer();
			tableElement.dbName = element.getDbName();
			tableElementList.add(tableElement);
		}
	}
	
	/**
	 * Restores the default settings for all the rows in the table
	 */
	public void restoreTableElementList() {
		// Re-reads description, server and database name from each row's source element and
		// overwrites what the row holds.
		for (SharePointRestoreTaskUtilOld.TableDataElement dataElement : (ArrayList<SharePointRestoreTaskUtilOld.TableDataElement>) tableElementList) {
			dataElement.desc = dataElement.element
					.getDesc();
			dataElement.databaseServer = dataElement.element.getDbServer();
			dataElement.dbName= dataElement.element.getDbName();
		}
	}

	public ArrayList getPaths() {
		// 5.0 clients use a different path format that has no cross-machine part.
		if (ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
			return getPathsFor50Client();
		}
		TableCellEditor editor = rstTb.getTable().getCellEditor();
		if (editor != null) {
			editor.stopCellEditing();
		}
		Iterator iterator = tableElementList.iterator();
		ArrayList output = new ArrayList();
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtilOld.TableDataElement element = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();
			StringBuffer sb = new StringBuffer();
			// For a new task, an element whose toString is "Farm" with server "SQL1" gives
			// "\Farm\SQL1|" followed by the cross-machine data; when editing, the leading
			// backslash is omitted.
			if (!task.isEditing())
				sb.append("\\");
			sb.append(element.element.toString());
			sb.append("\\");			
			sb.append(element.databaseServer);
			sb.append("|");
			sb.append(getCrossMachineData());
			output.add(sb.toString());
		}
		return output;
	}
	
	public List getPathListForEditing() {
		return super.getPathListForEditing(rstTb.getTable().getCellEditor(),
				tableElementList);
	}

	/**
	 * Builds the restore paths for a 5.0 client, which use the
	 * older path format without cross machine data.
	 */
	private ArrayList getPathsFor50Client() {
		TableCellEditor editor = rstTb.getTable().getCellEditor();
		if (editor != null) {
			editor.stopCellEditing();
		}
		Iterator iterator = tableElementList.iterator();
		ArrayList output = new ArrayList();
		// Each path is element, backslash, server, for example "Farm\SQL1", with no leading
		// backslash and no "|" part in either mode.
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtilOld.TableDataElement element = (SharePointRestoreTaskUtilOld.TableDataElement) iterator.next();
			StringBuffer sb = new StringBuffer();
			sb.append(element.element.toString());
			sb.append("\\");
			sb.append(element.databaseServer);
			output.add(sb.toString());
		}
		return output;
	}

	@Override
	public boolean isDataValid() {
		// No checks are made, so this panel never blocks the task from being saved.
		return true;
	}
	
	/**
	 * Column names come from the parent's constants, and every column is typed as String.
	 */
	private class RstTableModel extends TableModelOld implements IRefreshTableData
	{
		public RstTableModel() {
			columnNames = new String[] { SPV2AbstractRestoreOptionsPanel.DESC, SPV2AbstractRestoreOptionsPanel.SERVER,
					SPV2AbstractRestoreOptionsPanel.NAME };
			columns = new TableColumnPair[] {
					new TableColumnPair(columnNames[0], String.class),
					new TableColumnPair(columnNames[1], String.class),
					new TableColumnPair(columnNames[2], String.class) };
			data = tableElementList;
		}

		public NTable getTable() {
			return rstTb;
		}
		
	}
	
	private class TableMappedDataElement extends SharePointRestoreTaskUtilOld.TableDataElement {

		/**
		 * Column 0 maps to the description, column 1 to the server and column 2 to the database
		 * name; any other index returns null.
		 */
		public Object getValue(int j) {
			switch (j) {
			case 0: {
				return desc;
			}
			case 1: {
				return databaseServer;
			}
			case 2:
				return dbName;
			}
			return null;

		}

		public void setValue(int j, Object obj) {
			// A null value is stored as an empty string, so setValue never leaves a field null; an
			// unknown column index changes nothing.
			if (obj == null) {
				obj = "";
			}
			switch (j) {
			
			case 0:
				desc = obj.toString();
				break;
			case 1:
				databaseServer =  obj.toString();
				break;
			case 2:
				dbName = obj.toString();
				break;
			}
		}

		public boolean isCellEditable(int i, int j) {
			return false;
		}

	}

}
