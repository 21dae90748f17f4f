/*
 * Builds a restore-options panel for web application elements. It has a four-column table (web
 * application, URL, login name, password) with one row per element, a button that copies one user
 * name and password into every row, and a cross-machine restore panel. Rows are
 * TableMappedDataElement objects built from the element list and shared as RstTableModel's data,
 * so edits write straight into them. isDataValid checks the cross-machine data and, for certain
 * restore options, that every row has credentials. getPathListForEditing turns each row into a
 * SharePointMetaData entry on the task's restore options. Each reader first stops the active cell
 * edit so that typed text is committed.
 */
package telnerex.schedule.restore.sharepointV2Db;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.usability.UserPasswordDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.sharepointV2.SharePointDBObjectTypeElement;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.TMMsg.SP_DB_RESTORE_OPT;
import telnerex.msgs.TMMsg.SharePointDBRestoreOption;
import telnerex.msgs.TMMsg.SharePointDBWebAppInfo;
import telnerex.msgs.TMMsg.SharePointMetaData;
import telnerex.msgs.TMMsg.SharepointDBRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CommonStringBank;
import telnerex.snrconfig.TableColumnPair;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.table.TableColumnModel;

public class WinSpServiceRestoreOptionsPanel extends SPV2AbstractRestoreOptionsPanel implements SharePointDBWebAppInfo.Fields {

	private ArrayList elementList;
	/**
	 * Rows in elementList order. RstTableModel uses this list as its data, and the
	 * copy-credentials button indexes it by table row.
	 */
	private ArrayList tableElementList;
	/**
	 * Checked in getPaths to choose between the two path builders.
	 */
	private int clientId;
	private telnerex.schedule.CVTask task;

	// area controls
	private RstTableModel rstTableModel;
	private NTable rstTb;

	// buttons
	private JButton restoreDefaultsBt;
	private JButton useSamePasswordBtn;

	/** Creates a new instance of WinSpServiceRestoreOptionsPanel */
	public WinSpServiceRestoreOptionsPanel(CVTask task, ArrayList elementList, int clientId) {

		super(new BorderLayout());
		this.task = task;
		this.elementList = elementList;
		this.clientId = clientId;
		initPanel();
	}

	private void initPanel() {
		// Must come before the model, whose constructor takes tableElementList.
		createTableElementList();
		rstTableModel = new RstTableModel();
		rstTb = new NTable(rstTableModel);
		rstTb.setPreferredSize(new Dimension(400, 160));
		rstTb.setMinimumSize(new Dimension(400, 160));
		// Any extra width or shortfall is absorbed by the last column, the password.
		rstTb.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		// Adds five pixels to the default row height.
		rstTb.getTable().setRowHeight(rstTb.getTable().getRowHeight() + 5);
		setTableColumnSizes();

		JPasswordField component = new JPasswordField();
		// Password cells are edited in a JPasswordField, so typed characters appear as echo
		// characters. The override only returns the editor component cast to that type.
		rstTb.getTable().getColumn(PASSWORD).setCellEditor(new DefaultCellEditor(component) {
			@Override
			public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
				return (JPasswordField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
			}
		});
		// Rendering also uses a password field, so stored passwords stay masked when a cell is not
		// being edited.
		rstTb.getTable().getColumn(PASSWORD).setCellRenderer(new ButtonRenderer());

		restoreDefaultsBt = new JButton(new RestoreDefaultsAction(this, rstTableModel));

		useSamePasswordBtn = new JButton(StringBank.Use_Same_Credentials.getI18n());
		useSamePasswordBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				UserPassword changedCreds = new UserPassword();
				new UserPasswordDialog(getContext(), StringBank.USER_ACCOUNT_2.getI18n(), changedCreds).setVisible(true);
				// changedCreds is read once the dialog call returns. A null or empty user name
				// leaves every row unchanged.
				if (changedCreds.getUserName(false) != null && !changedCreds.getUserName(false).equals("")) {

					int colCount = rstTb.getTableModel().getColumnCount();
					int rowCount = rstTb.getTableModel().getRowCount();
					// With fewer than three columns there is no login column to fill; this model
					// has four.
					if (colCount < 3)
						return;
					// apply the same credentials to every row
					for (int i = 0; i < rowCount; i++) {
						// Row i of the model is element i of tableElementList, because that list
						// is the model's data.
						SharePointRestoreTaskUtil.ITableDataElement idata = (SharePointRestoreTaskUtil.ITableDataElement) tableElementList.get(i);
						if (idata != null) {
							// Column 2 is the login name and column 3 the password, matching
							// TableMappedDataElement.setValue.
							idata.setValue(2, changedCreds.getUserName());
							idata.setValue(3, new String(changedCreds.getPassword()));
						}
					}
					// The rows were changed outside the editor, so the table is told that all its
					// data changed.
					rstTableModel.fireTableDataChanged();
				}
			}
		});
		JPanel panel = new JPanel(new GridBagLayout());
		JPanel iparpanel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraints1;

		// rst table
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(12, 15, 2, 20);
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		iparpanel.add(rstTb, gridBagConstraints1);

		// The same constraints are reused for the button: it keeps its natural size at the right
		// of its own row, and zero vertical weight leaves spare height to the table.
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets = new Insets(2, 10, 12, 20);
		iparpanel.add(useSamePasswordBtn, gridBagConstraints1);
		this.add(iparpanel, BorderLayout.CENTER);

		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(6, 15, 6, 20);
		// Set before the editing check below, which reads it back through
		// getCrossMachineRestorePanel.
		setCrossMachineRestorePanel(new CrossMachineRestoreInformationPanel());
		if (!ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
		}

		this.add(panel, BorderLayout.SOUTH);
		// When the task is being edited, the cross-machine panel is filled from the task and the
		// element list.
		if (task.isEditing()) {
			if (getCrossMachineRestorePanel() != null)
				getCrossMachineRestorePanel().updateData(task, elementList);
		}

	}

	private IContext getContext() {
		return task.getContext();
	}

	private void setTableColumnSizes() {
		TableColumnModel tcm = rstTb.getTable().getColumnModel();
		int colCount = tcm.getColumnCount();
		for (int i = 0; i < colCount; i++) {
			// All four columns start at 130 pixels; AUTO_RESIZE_LAST_COLUMN then adjusts the last
			// one to fit.
			tcm.getColumn(i).setPreferredWidth(130);
		}
	}

	private void createTableElementList() {
		java.util.Iterator it = elementList.iterator();
		tableElementList = new java.util.ArrayList();
		while (it.hasNext()) {
			SharePointDBObjectTypeElement el = (SharePointDBObjectTypeElement) it.next();
			SharePointRestoreTaskUtil.TableDataElement dataElement = new TableMappedDataElement();
			dataElement.element = el;
			dataElement.virtualServer = el.getVirtualServer();
			dataElement.portalSite = el.getPortalSite();
			// The password stays unset here. For the options checked in isDataValid, it must be
			// typed or applied with the button before validation passes.
			dataElement.loginName = el.getLoginName();

			tableElementList.add(dataElement);
		}
	}

	/**
	 * Resets the row fields from the source element. loginName and password are not reset, so
	 * credentials already entered are kept.
	 */
	public void restoreTableElementList() {
		Iterator it = tableElementList.iterator();
		while (it.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement table = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			table.virtualServer = table.element.getVirtualServer();
			table.desc = table.element.getDesc();
			table.extendUrl = table.element.isSelected();
			table.portalSite = table.element.getPortalSite();
			table.databaseServer = table.element.getDbServer();
			table.dbName = table.element.getDbName();
		}
	}

	public ArrayList getPaths() {
		// 50 clients use a separate builder. In both, each row contributes its element's string
		// form.
		if (ClientsUtil.getInstance(getContext()).is50Client(clientId)) {
			return getPathsFor50Client();
		}
		// Commits any in-progress edit before the rows are read.
		TableCellEditor tce = rstTb.getTable().getCellEditor();
		if (tce != null) {
			tce.stopCellEditing();
		}
		java.util.Iterator it = tableElementList.iterator();
		java.util.ArrayList al = new java.util.ArrayList();
		while (it.hasNext()) {
			SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) it.next();
			StringBuffer s = new StringBuffer();
			al.add(element.element.toString());
			s.append(element.element.toString());
			s.append("\\");
			s.append(element.virtualServer);
			s.append("|");
			s.append(element.portalSite);
			s.append("|");
			s.append(element.databaseServer);
			s.append("|");
			s.append(element.extendUrl ? "1" : "0");
			s.append("|");
			s.append(getCrossMachineData());
		}
		return al;
	}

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
			al.add(element.element.toString());
			s.append(element.element.toString());
			s.append("\\");
			s.append(element.virtualServer);
			s.append("|");
			s.append(element.portalSite);
			s.append("|");
			s.append(element.databaseServer);
			s.append("|");
			s.append(element.extendUrl ? "1" : "0");
		}
		return al;
	}

	public boolean isDataValid() {
		if (!isCrossMachineDataValid()) {
			return false;
		}

		TableCellEditor tce = rstTb.getTable().getCellEditor();
		SharePointDBRestoreOption sharePointDBRestoreOption = task.getRestoreOptions().getSharePointDBRestoreOption();
		List al = sharePointDBRestoreOption.getSharePointMetaData();
		// Stopping the editor here commits a password that is still being typed before it is
		// checked.
		if (tce != null) {
			tce.stopCellEditing();
		}
		// A null option is treated like RESTORE_ALL. For any other option the credential check is
		// skipped and the method returns true.
		if (sharePointDBRestoreOption.getRestoreDatabaseOption() == null || sharePointDBRestoreOption.getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_ALL
				|| sharePointDBRestoreOption.getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_SPWEBAPP
				|| sharePointDBRestoreOption.getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_SPWEBAPP_FS
				|| sharePointDBRestoreOption.getRestoreDatabaseOption() == SP_DB_RESTORE_OPT.RESTORE_SQL_SPWEBAPP) {

			Iterator it = tableElementList.iterator();
			al = new java.util.ArrayList();
			char c[] = new char[1];
			c[0] = '\t';
			String sp = new String(c);
			while (it.hasNext()) {
				SharePointRestoreTaskUtil.TableDataElement element = (SharePointRestoreTaskUtil.TableDataElement) it.next();

				// A null or empty login name or password fails the check, so a row with login
				// "admin" and password "" fails. The first failing row shows one error message and
				// ends the check.
				if (element.loginName == null || element.password == null || (element.loginName != null && element.loginName.isEmpty())
						|| (element.password != null && element.password.isEmpty())) {
					Utilities.showErrorMessage(CommonStringBank.Specify_username_password.getI18n());
					return false;
				}
			}
		}
		return true;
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

			spMetaData.setSharePointMetaDataType(element.element.getDataTypeId());

			// The web application name and URL come from the possibly edited row, not from the
			// source element.
			spMetaData.setNewWebApplicationName(element.virtualServer);
			spMetaData.setNewWebApplicationURL(element.portalSite);
			UserPassword up = new UserPassword();
			up.setUserName(element.loginName);
			// With no password, only the user name is set. Otherwise the text is converted to
			// bytes using the platform default charset.
			if (element.password != null)
				up.setPassword(element.password.toString().getBytes());
			spMetaData.setCredentials(up);

			// Entries are added to the task's own metadata list, one per row in table order.
			metaDataList.add(spMetaData);

		}

		return al;
	}

	private class TableMappedDataElement extends SharePointRestoreTaskUtil.TableDataElement {
		public Object getValue(int column) {
			// Column indexes follow RstTableModel's names: 0 web application, 1 URL, 2 login, 3
			// password. Other indexes read as null and are ignored on write.
			switch (column) {
				case 0:
					return virtualServer;
				case 1:
					return portalSite;
				case 2:
					return loginName;
				case 3:
					return password;
			}
			return null;
		}

		public void setValue(int column, Object value) {
			// Null is stored as an empty string, which isDataValid rejects in the credential
			// columns.
			if (value == null) {
				value = "";
			}
			switch (column) {
				case 0:
					virtualServer = value.toString();
					break;
				case 1:
					portalSite = value.toString();
					break;
				case 2:
					loginName = value.toString();
					break;
				case 3:
					password = value.toString();
			}
		}

		public boolean isCellEditable(int row, int column) {
			// credentials stay editable in every restore type
			if (column == 2 || column == 3) {
				return true;
			}

			// The restore type is read at call time. Columns 0 and 1 are read-only under
			// SameConfiguration and editable otherwise.
			if (task.getRestoreOptions().getSharePointDBRestoreOption().getRestoreType() == SharepointDBRestoreType.SameConfiguration) {
				return false;
			}

			return true;
		}
	}

	private class RstTableModel extends TableModel implements IRefreshTableData {

		public RstTableModel() {
			super();
			// The order must match TableMappedDataElement's column indexes, and PASSWORD is also
			// the name used to look up the password column in initPanel.
			columnNames = new String[] {SPV2AbstractRestoreOptionsPanel.WEB_APP, SPV2AbstractRestoreOptionsPanel.URL,
					SPV2AbstractRestoreOptionsPanel.LOGIN_NAME, SPV2AbstractRestoreOptionsPanel.PASSWORD};
			columns = new TableColumnPair[] {new TableColumnPair(columnNames[0], String.class), new TableColumnPair(columnNames[1], String.class),
					new TableColumnPair(columnNames[2], String.class), new TableColumnPair(columnNames[3], Object.class)};
			data = tableElementList;
		}

		public NTable getTable() {
			return rstTb;
		}

	}

	public class ButtonRenderer extends JPasswordField implements TableCellRenderer {

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int row, int column) {

			// Null shows as an empty field. Because this is a password field, the text is shown as
			// echo characters.
			setText((value == null) ? "" : value.toString());
			// Without a border, the field looks like a plain table cell.
			setBorder(null);
			return this;
		}
	}

}
