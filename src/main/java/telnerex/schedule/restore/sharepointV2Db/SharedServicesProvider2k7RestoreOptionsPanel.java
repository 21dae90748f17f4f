/*
 * Builds a Swing panel that lists SharePoint shared-service database elements in a three-column
 * table (name, login, masked password), where the user enters credentials for a restore. The
 * constructor wraps each input element in a row object kept in tableElementList. The table model
 * uses that same list as its data, so edits in the table land on those row objects. getPaths,
 * getPathListForEditing and isDataValid each stop any active cell edit and then walk the same
 * rows. getPaths builds path strings, getPathListForEditing also appends credential metadata to
 * the task's restore options, and isDataValid rejects rows without a login or password.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sharepointV2.SharePointDBObjectTypeElement;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SharedServicesProvider2k7RestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel {

	/**
	 * Input elements as passed to the constructor; each is cast to SharePointDBObjectTypeElement
	 * when the rows are built.
	 */
	private ArrayList elementList;
	/**
	 * Holds one row object per input element, in input order, and the table model reads and writes
	 * this same list.
	 */
	private ArrayList tableElementList;
	private int clientId;
	private CVTask task;
	private RstTableModel rstTableModel;
	private NTable rstTb;
	private JButton restoreDefaultsBt;

	public SharedServicesProvider2k7RestoreOptionsPanel(CVTask cvList, ArrayList elementList, int clientId) {
		super(new BorderLayout());
		this.task = cvList;
		this.elementList = elementList;
		this.clientId = clientId;

		initPanel();
	}

	private void initPanel() {
		// The rows must exist before the model is created, because the model's constructor takes
		// tableElementList as its data.
		createTableElementList();

		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 160));
		rstTb.setMinimumSize(new Dimension(400, 160));
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// This runs after rstTb is assigned because it reads the column model from it; each of the
		// three columns asks for 135 pixels.
		setTableColumnSizes();

		JPasswordField passwordField = new JPasswordField();
		// The password column is edited in a JPasswordField, so typed characters are masked while
		// editing.
		rstTb.getTable().getColumn(PASSWORD).setCellEditor(new DefaultCellEditor(passwordField) {
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
					int column) {
				return (JPasswordField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
			}
		});

		// The renderer keeps the stored password masked when the cell is not being edited.
		rstTb.getTable().getColumn(PASSWORD).setCellRenderer(new PasswordRenderer());

		restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));

		JPanel loginInfoPn = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = gbc.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.anchor =  GridBagConstraints.WEST;
		gbc.insets = new Insets(12, 15, 2, 20);
		gbc.fill = GridBagConstraints.BOTH;
		loginInfoPn.add(rstTb, gbc);

		gbc.fill = gbc.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(2, 10, 12, 20);
		add(loginInfoPn, BorderLayout.CENTER);

	}
	
	private IContext getContext(){
		return task.getContext();
	}

	private void setTableColumnSizes() {
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
		int cols = tcm.getColumnCount();
		for (int j = 0; j < cols; j++) {
			TableColumn tc = tcm.getColumn(j);
			tc.setPreferredWidth(135);
		}
	}

	/**
	 * Copies only the service name and login name from each element; the virtual server,
	 * description, database server and database name are filled in by restoreTableElementList.
	 */
	private void createTableElementList() {
		Iterator iterator = elementList.iterator();
		tableElementList = new ArrayList();
		while (iterator.hasNext()) {
			SharePointDBObjectTypeElement element = (SharePointDBObjectTypeElement) iterator.next();
			SharePointRestoreTaskUtil.TableDataElement tableDataElement = new TableMappedDataElement();
			tableDataElement.element = element;
			tableDataElement.serviceName = element.getServiceName();
			tableDataElement.loginName = element.getLoginName();
			tableElementList.add(tableDataElement);
		}
	}

	/**
	 * Re-reads the server, description and database fields from each row's source element,
	 * overwriting what the row held; login and password are left as they are.
	 */
	public void restoreTableElementList() {
		Iterator iterator = tableElementList.iterator();
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();

			element.virtualServer = element.element.getVirtualServer();
			element.desc = element.element.getDesc();
			element.databaseServer = element.element.getDbServer();
			element.dbName = element.element.getDbName();
		}
	}

	public ArrayList getPaths() {
		// Clients reported by is50Client get paths with the virtual server and database server
		// appended; other clients get the bare element string for each row.
		if(ClientsUtil.getInstance(getContext()).is50Client(clientId)) return getPathsFor50Client();
		else {
			// Stopping the active edit first commits text still in the editor, so the value typed
			// last is part of the result.
			TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
			if (cellEditor != null)
				cellEditor.stopCellEditing();
			Iterator iterator = tableElementList.iterator();
			ArrayList paths = new ArrayList();
			while (iterator.hasNext()) {
				SharePointRestoreTaskUtil.TableDataElement tableData = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();

				paths.add(tableData.element.toString());

			}

			return paths;
		}
	}

	/**
	 * Each call appends one SharePointMetaData per row to the task's restore option list without
	 * clearing it first, and returns the rows' element strings in the same order.
	 */
	public List getPathListForEditing() {
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		List sharePointOldStyleOpts = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
		if (cellEditor != null)
			cellEditor.stopCellEditing();
		Iterator iterator = tableElementList.iterator();
		List paths = new ArrayList();
		String seperationCharacter = new String(new char[] { '\t' });
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement tableData = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();

			SharePointMetaData opt = new SharePointMetaData();
			opt.setSourceItem(tableData.element.toString());
			paths.add(tableData.element.toString());
			opt.setSharePointMetaDataType(tableData.element.getDataTypeId());
			UserPassword userPass = new UserPassword();
			userPass.setUserName(tableData.loginName);
			if (tableData.password != null)
				userPass.setPassword(tableData.password.toString().getBytes());
			opt.setCredentials(userPass);
			sharePointOldStyleOpts.add(opt);
		}

		return paths;
	}

	private ArrayList getPathsFor50Client() {
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		if (cellEditor != null)
			cellEditor.stopCellEditing();
		Iterator iterator = tableElementList.iterator();
		ArrayList paths = new ArrayList();
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement tableData = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();

			// For element text E, virtual server V and database server D, the path is E\V|D.
			StringBuffer sb = new StringBuffer();
			sb.append(tableData.element.toString());
			sb.append("\\");
			sb.append(tableData.virtualServer);
			sb.append("|");
			sb.append(tableData.databaseServer);
			paths.add(sb.toString());
		}

		return paths;
	}
	
	public boolean isDataValid() {
		
		// The cross-machine check runs first; if it fails, no editor is stopped and no credentials
		// are checked.
		boolean valid = isCrossMachineDataValid();
		if(!valid) return false;
		
		TableCellEditor cellEditor = rstTb.getTable().getCellEditor();
		
		List sharePointOldStyleOpts = task.getRestoreOptions().getSharePointDBRestoreOption().getSharePointMetaData();
		if (cellEditor != null)
			cellEditor.stopCellEditing();
		Iterator iterator = tableElementList.iterator();
		List paths = new ArrayList();
		String seperationCharacter = new String(new char[] { '\t' });
		while (iterator.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement tableData = (SharePointRestoreTaskUtil.TableDataElement) iterator.next();


			// A row passes only if login and password are both non-null and non-empty; the first
			// failing row shows a single error and ends the check, so later rows are not examined.
			if (tableData.loginName == null || tableData.password == null || (tableData.loginName != null && tableData.loginName.isEmpty()) || (tableData.password != null && tableData.password.isEmpty())) {
				Utilities.showErrorMessage(IdaStringBank.Specify_username_password_SSP.getI18n());
				return false;

			}
		}

		return true;
	}

	/**
	 * Defines the three columns as name, login and password; the password column is typed as
	 * Object, and all rows come from tableElementList.
	 */
	private class RstTableModel extends TableModel implements IRefreshTableData {

		public RstTableModel() {
			columnNames = new String[] { NAME, LOGIN_NAME, PASSWORD };
			columns = new TableColumnPair[] { new TableColumnPair(columnNames[0], String.class),
					new TableColumnPair(columnNames[1], String.class), new TableColumnPair(columnNames[2], Object.class) };
			data = tableElementList;
		}

		public NTable getTable() {
			return rstTb;
		}
	}

	/**
	 * Maps column indexes to row fields: column 0 shows a derived name, column 1 the login and
	 * column 2 the password.
	 */
	private class TableMappedDataElement extends SharePointRestoreTaskUtil.TableDataElement {
		public Object getValue(int index) {
			switch (index) {
			case 0:
				int thirdPathIndex;
				// If the element text holds the marker "\MB", the name is the rest of the text
				// after the marker and one more character; for "X\MB\Search", the marker is at
				// index 1, so the substring starts at 1+3+1=5 and gives "Search".
				if ((thirdPathIndex = element.toString().indexOf("\\MB")) != -1)
					return element.toString().substring(thirdPathIndex + "\\MB".length() + 1);
				else
					return serviceName;
			case 1:
				return loginName;
			case 2:
				return password;
			default:
				return null;
			}
		}

		public void setValue(int index, Object value) {
			// A null value is stored as an empty string; writes to column 0 or to any unknown
			// index change nothing.
			if (value == null)
				value = "";
			switch (index) {
			case 1:
				loginName = value.toString();
				break;
			case 2:
				password = value.toString();
				break;
			}
		}

		/**
		 * The name column is read-only and login and password are always editable; any other index
		 * is editable unless the restore type is SameConfiguration.
		 */
		public boolean isCellEditable(int row, int col) {
			if (col == 0)
				return false;
			if (col == 1 || col == 2)
				return true;
			if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.SameConfiguration)
				return false;
			return true;

		}
	}

	/**
	 * Draws the password cell as a borderless JPasswordField, so it shows masking characters
	 * instead of the text; one component instance is reused for every cell.
	 */
	public class PasswordRenderer extends JPasswordField implements TableCellRenderer {
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			setText(value == null ? "" : value.toString());
			setBorder(null);
			return this;
		}
	}
}
