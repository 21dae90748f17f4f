/*
 * Builds the content page of a SQL subclient dialog in one of two layouts, chosen by
 * m_subclientType. Type 2 shows file and filegroup rows in a three-column table; any other type
 * shows a sorted list of databases. The first rows come from m_subclientData.m_content. Configure
 * opens a database or filegroup dialog that writes into subclientConfiguration, keyed by the
 * subclient object, and the panel reloads from that entry unless the dialog was cancelled. Delete
 * edits both the view and m_content, and getSubclientContent rebuilds a content object from the
 * rows currently shown.
 */
package telnerex.ida.sql;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.ida.common.GUIComponents.DatabaseConfigDialog;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The panel is its own listener for both buttons, the combo box and the list selection.
 * actionPerformed therefore dispatches on the localized command text that init assigns.
 */
public class CVSqlSubclientContentPanel extends JPanel implements
		ActionListener, ListSelectionListener, CommCellAware {
    /**
     * Dock context supplied by the caller. It is used to obtain the IDA service, the browser root
     * node and each configuration dialog.
     */
    private IContext context;
    public IContext getContext()
    {
		return context;
	}

	/**
	 * Localized count pattern; updateDBCount fills its argument 0 with the number of listed
	 * databases.
	 */
	private static final String DB_COUNT = SqlStringBank.Total7_10012_database3s46.getI18n();

	/**
	 * Subclient being edited. Its m_subclientType picks the layout, and Delete changes its
	 * m_content in place.
	 */
	SqlSubclientObject m_subclientData = null;

	/**
	 * Combo model that initDatabaseList fills with the server's databases, minus the excluded
	 * system ones.
	 */
	SortedComboBoxModel databaseListModel = new SortedComboBoxModel();

	SComboBox m_databaseListCb = new SComboBox(databaseListModel);

	/**
	 * Sorted model behind the database list in the regular layout. Its size feeds the count label
	 * and its elements become the databases returned by getSubclientContent.
	 */
	SortedListModel listModel = new SortedListModel();

	SList m_subclientContentList = new SList(listModel);

	JScrollPane m_scrollPane = new JScrollPane(m_subclientContentList);

	JButton m_browseButton = new JButton(StringBank.CONFIGURE.getI18n());

	JButton m_deleteButton = new JButton(StringBank.DELETE.getI18n());

	GridBagConstraints gridBagConstraints = new GridBagConstraints();

	SqlDatabaseObject m_selectedDatabase = null;

	NTable m_contentTable = null;

	NTableModel m_contentTableModel = null;

	JSLabel m_databaseNameLb = new JSLabel(StringBank.DATABASE_2.getI18n());

	JSLabel m_databaseNameValueLb = new JSLabel();

	/**
	 * Service fetched in the constructor; initDatabaseList asks it for the server's databases.
	 */
	SQLIDAService m_idaService = null;

	BasicJDialog m_parentDialog = null;
    CVSqlContentRootNode  rootNode = null;
    Vector m_subclients;
    /**
     * Created on the first Configure or getSubclientsContent call and kept for the panel's life,
     * so repeated dialogs share one map. The entry for m_subclientData is read back as a Vector of
     * configured objects.
     */
    HashMap subclientConfiguration ;
    /**
     * Stays null until initDatabaseList gets a result; the filegroup browse path retries the fetch
     * while it is still null.
     */
    Vector m_databaseList = null;
    SqlSubclientObject subclientObject = null;
	/**
	 * Constructor.
	 *
	 * @param m_subclientData
	 *            subclient to be modified.
	 */
	public CVSqlSubclientContentPanel(IContext context,
			BasicJDialog m_parentDialog, SqlSubclientObject m_subclientData,
			Vector m_subclients) {
        // Every field is assigned before init runs, because init reads m_subclientData and
        // m_subclients and initDatabaseList needs the service.
        this.context=context;
		this.m_subclientData = m_subclientData;
		this.m_parentDialog = m_parentDialog;
		this.m_subclients = m_subclients;
		m_idaService = (SQLIDAService) IDAServiceFactory.instance(context)
				.getIDAService(81);

		init();
	}

	/**
	 * Initialize this panel.
	 */
	private void init() {

		m_browseButton.addActionListener(this);
		m_deleteButton.addActionListener(this);
		// This text must match what actionPerformed compares against, case-insensitively, to
		// recognise Delete.
		m_deleteButton.setActionCommand(StringBank.DELETE.getI18n());

		this.setLayout(new GridBagLayout());
        m_subclients.size();
		
		// subclient type 2 holds file/filegroup content
		if (m_subclientData.m_subclientType == 2) {
			initFileGroupContentPanel();
		} else {
			initRegularContentPanel();
		}
	}

	/**
	 * To get Right Side Button Panel
	 *
	 * @return button panel.
	 */
	private JPanel getRightButtonPanel() {
		JPanel panel = new JPanel(new GridLayout(1, 2));
		panel.add(m_browseButton);
		panel.add(m_deleteButton);
		return panel;
	}

	/**
	 * Creates an empty three-column model. Rows are added only by addSqlContent for a single
	 * database file, whose row layout must match these columns: group item, logical-file item,
	 * physical name.
	 */
	private void initContentTable() {
		Vector columnNames= new Vector();
		columnNames.addElement(SqlStringBank.File_Group.getI18n());
		columnNames.addElement(SqlStringBank.Logical_File.getI18n());
		columnNames.addElement(SqlStringBank.Physical_File.getI18n());
		m_contentTableModel = new NTableModel(columnNames , new Vector());

		m_contentTable = new NTable(m_contentTableModel);
		m_contentTable.setPreferredSize(new Dimension(200, 150));

		m_contentTable.setColumnWidth(SqlStringBank.File_Group.getI18n(), 100);
		m_contentTable.setColumnWidth(SqlStringBank.Logical_File.getI18n(), 100);
		m_contentTable.setColumnWidth(SqlStringBank.Physical_File.getI18n(), 200);
		// One renderer type is installed for both classes so that the font and icon rules in
		// SqlContentCellRenderer2 reach every cell.
		m_contentTable.getTable().setDefaultRenderer(Boolean.class, new SqlContentCellRenderer2());
		m_contentTable.getTable().setDefaultRenderer(Object.class, new SqlContentCellRenderer2());
        // With auto-resize off, the column widths set above are kept instead of being stretched to
        // the table width.
        m_contentTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	private void initFileGroupContentPanel() {
		m_browseButton.setActionCommand(SqlStringBank.File26FileGroup_Browse.getI18n());

		m_databaseListCb.addActionListener(this);
		m_databaseListCb.setActionCommand("DatabaseSelectedAction");

		// The prototype text fixes the combo's width, so it does not depend on the longest
		// database name.
		m_databaseListCb.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		initContentTable();

		this.add(m_databaseNameLb, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
				1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(15, 15, 5, 10)));

	    this.add(m_databaseNameValueLb, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 0.00, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(15, 5, 5, 10)));


		this.add(m_contentTable, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(5, 15, 5, 10)));

		// lblDBCount already exists here even though it is declared further down, because field
		// initializers run before the constructor body.
		this.add(lblDBCount, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, new Insets(5, 15, 5, 10)));

		this.add(this.getRightButtonPanel(), Utilities.getConstraints(
				gridBagConstraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
				GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(5,
						5, 5, 10)));

		// An empty label with fill BOTH, added last, takes up the leftover space so the rows above
		// stay packed together.
		this.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		// The database list loads before the rows because it may rewrite the case of the stored
		// database name, which the name label below then shows.
		initDatabaseList();

		// Each filegroup goes through the filtering overload, so only files that belong to this
		// subclient become rows.
		int size = m_subclientData.m_content.getSubclientContent().size();
		Vector v = m_subclientData.m_content.getSubclientContent();
		for (int i = 0; i < size; i++) {
			addSqlContent((SqlFileGroupObject) v.get(i),m_subclientData);
		}

		if (m_subclientData.m_content.getDatabaseId() != null)
			m_databaseNameValueLb.setText(m_subclientData.m_content.getDatabaseId().getName());
	}
	// populate databse list.
	private void initDatabaseList() {
		// isCommServ is true when this subclient's instance name equals the browser root's name
		// plus a backslash and TelnerexQinetix, ignoring case.
		String path =  CommNetBrowserRootNode.instance(getContext()).toString()+"\\"+"TelnerexQinetix" ;
		boolean isCommServ = m_subclientData.getAppIdItem().getInstanceIdNameItem().getName().equalsIgnoreCase(path);

		try {
			// On a RemoteException the error is shown and m_databaseList keeps its earlier value,
			// which is null on the first call, so the combo stays empty.
			m_databaseList = m_idaService.getDatabases(m_subclientData.getAppIdItem());
		} catch (RemoteException e) {
			Utilities.showErrorMessage( e.getMessage()) ;
		}

		if (m_databaseList != null) {
			for (int i = 0; i < m_databaseList.size(); i++) {
				// Elements that are not IDatabase are skipped entirely.
				if (m_databaseList.get(i) instanceof IDatabase) {
					IDatabase tmpDb = (IDatabase) m_databaseList.get(i);
					// Align the stored database name with the name reported by the server.
					if(m_subclientData.m_content.getDatabaseId() != null){
						// For example, a stored name sales and a server name Sales leave the
						// stored id named Sales.
						if(tmpDb.getName().equalsIgnoreCase(m_subclientData.m_content.getDatabaseId().getName()))
							m_subclientData.m_content.getDatabaseId().setName(((IDatabase)tmpDb).getName());
					}
					  // Master and CommServ databases are not listed for the CommServe's own instance.
					if (!isCommServ || !(tmpDb.getName().equalsIgnoreCase("Master") || tmpDb.getName().equalsIgnoreCase("CommServ"))){
						databaseListModel.addElement(m_databaseList.get(i));
					}
				}
			}
		}
	}

	/**
	 * Initialize regular content panel.
	 */
	private void initRegularContentPanel() {
		// This command is what routes the Configure button to DatabaseConfigDialog in
		// actionPerformed.
		m_browseButton.setActionCommand(SqlStringBank.Database_Browse
				.getI18n());
		m_deleteButton.setActionCommand(StringBank.DELETE.getI18n());

		m_subclientContentList.addListSelectionListener(this);
		m_subclientContentList
				.setCellRenderer(new DefaultListCellRenderer() {
					// Auto-discovered databases are drawn in italics; other entries keep the
					// default font.
					public Component getListCellRendererComponent(JList list,
							Object value, int index, boolean isSelected,
							boolean cellHasFocus) {
						Component comp = super
								.getListCellRendererComponent(list, value,
										index, isSelected, cellHasFocus);

						if (value instanceof SqlDatabaseObject) {
							SqlDatabaseObject dbObject = (SqlDatabaseObject) value;
							if (dbObject.isContentAutoDiscovered()) {
								comp.setFont(this.getFont().deriveFont(
										Font.ITALIC));
							}
						}
						return comp;
					}
				});

		m_scrollPane.setPreferredSize(new Dimension(200, 150));
		this.add(new JSLabel(SqlStringBank.Database_List7
				.getI18n()), Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));		

		this.add(m_scrollPane, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(10, 10, 5, 10)));

		this.add(lblDBCount, Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 10, 5, 10)));

		this.add(this.getRightButtonPanel(), Utilities.getConstraints(
				gridBagConstraints, GridBagConstraints.RELATIVE,
				GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0,
				GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(
						10, 5, 5, 10)));

		this.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0,
				1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

		// Stored databases go through addSqlContent, which drops names that duplicate a listed one
		// ignoring case, and the count label is then set from the resulting list size.
		Vector v = m_subclientData.m_content.getDatabaseList();
		int size = v.size();

		for (int i = 0; i < size; i++) {
			addSqlContent((SqlDatabaseObject) v.get(i));
		}

		this.updateDBCount();
	}

	/**
	 * Handles three commands: database browse, filegroup browse and delete, compared with the
	 * localized strings set during init.
	 */
	public void actionPerformed(ActionEvent e) {
		String command = e.getActionCommand();

		if (command.equals(SqlStringBank.Database_Browse
				.getI18n())) {

			// Both browse paths need a non-empty subclient name before any dialog opens; an empty
			// name only shows an error.
			if (m_subclientData.getAppIdItem().getSubclientName().length() == 0) {
				Utilities.showErrorMessage(m_parentDialog,SqlStringBank.Please_enter_the_subclient_name6.getI18n());
				return;
			}

			if (subclientConfiguration == null)
				subclientConfiguration = new HashMap(100);

			DatabaseConfigDialog databaseConfigDlg = new DatabaseConfigDialog(getContext(),
					m_subclients, subclientConfiguration,
					m_subclientData.getAppIdItem());
			// The outcome is read right after setVisible returns, so this flow relies on the
			// dialog blocking until it is closed.
			databaseConfigDlg.setVisible(true);

			if (!databaseConfigDlg.isCancelClicked) {
				// On OK the list is rebuilt from this subclient's map entry; a missing entry
				// leaves the list empty.
				removeAllContents();
				int size  = 0;
				Vector v = (Vector)subclientConfiguration.get(m_subclientData);
				if(v != null) size = v.size();
				for (int i = 0; i < size; i++) {
					addSqlContent((SqlDatabaseObject) v.get(i));
				}
			}

		} else if (command.equals(SqlStringBank.File26FileGroup_Browse
				.getI18n())) {
			IdNameItem databaseId = m_subclientData.m_content.getDatabaseId();

			if (m_subclientData.getAppIdItem().getSubclientName().length() == 0) {
				Utilities.showErrorMessage(m_parentDialog,SqlStringBank.Please_enter_the_subclient_name6.getI18n());
				return;
			}

			if (subclientConfiguration == null)
				subclientConfiguration = new HashMap(100);

			// The dialog is handed m_databaseList, so a fetch that failed during construction is
			// retried here.
			if (m_databaseList == null)
				initDatabaseList();

			FileGroupConfigDialog fgcDlg = new FileGroupConfigDialog(getContext(),databaseId, m_subclientData, m_databaseList,
							m_subclients, subclientConfiguration);
			fgcDlg.setVisible(true);

			if (!fgcDlg.isCancelClicked) {
				removeAllContents();
				newConfigureList.removeAllElements();
				Vector v = (Vector)subclientConfiguration.get(m_subclientData);
				int size = v.size();
				m_databaseNameValueLb.setText(m_subclientData.m_content.getDatabaseId().getName());
				for (int i = 0; i < size; i++) {
					// An entry is either a whole filegroup, which is filtered to this subclient,
					// or a single database file, which is added as it is.
					Object obj = v.get(i);
					 if(obj instanceof SqlFileGroupObject)
					 	addSqlContent((SqlFileGroupObject) obj,m_subclientData);
					 else if(obj instanceof SqlFileGroupObject.SqlDbFileObject)
					addSqlContent((SqlFileGroupObject.SqlDbFileObject) obj);
					
				}
			}

		} else if (command.equalsIgnoreCase(StringBank.DELETE.getI18n())) {
			Object values[] = null;
			if (m_subclientData.m_subclientType == 2) {

				int[] rows = m_contentTable.getUnsortedSelectedRows();
				for (int i = 0; i < rows.length; i++) {

					Vector data = m_contentTableModel.getRowDataAt(rows[i]);

					// A logical-file id of 0 marks a file that came in with its whole filegroup,
					// so it cannot be removed on its own and only an error is shown.
					if(((IdNameItem)data.get(1)).getId() == 0)
					 {
						Utilities.showErrorMessage(SqlStringBank.You_cannot_delete_file_selected_at_group_level.getI18n());
					}
				    else
				    {
				    	m_contentTableModel.removeRow(rows[i]);
				    	// m_content is updated by filegroup name and logical name to keep it in
				    	// step with the table.
				    	m_subclientData.m_content.removeFFGContent(((IdIdNameItem)data.get(0)).getName(),
								((IdNameItem)data.get(1)).getName());
				    }
				}

			} else {
				// In list mode each selected database is removed from both the list model and
				// m_content.
				values = (Object[]) m_subclientContentList.getSelectedValues();
				if (values == null) return;

				for (int i = 0; i < values.length; i++) {
					listModel.removeElement(values[i]);
					m_subclientData.m_content
							.removeDatabase((IDatabase) values[i]);
				}
			}

			// Re-checked because the removal may have emptied the view or cleared the selection.
			checkList();

		} 
	}

	/**
	 * Delete is enabled only when the visible view has rows and a selection. For example, a list
	 * of 3 with nothing selected disables it.
	 */
	public void checkList() {
		if (m_subclientData.m_subclientType == 2) {
			m_deleteButton.setEnabled(m_contentTableModel.getRowCount() == 0
					|| m_contentTable.getSelectedRowIndexFromView() == -1 ? false
					: true);

		} else {
			SortedListModel model = (SortedListModel) m_subclientContentList
					.getModel();
			m_deleteButton.setEnabled(model.getSize() == 0
					|| m_subclientContentList.getSelectedIndex() == -1 ? false
					: true);
		}
	}
	/**
	 * Only the database list in the regular layout registers this listener, so the count label is
	 * refreshed only in that layout.
	 */
	public void valueChanged(ListSelectionEvent e) {
		if(e.getSource() == m_subclientContentList) {
			checkList();
			this.updateDBCount();
		}
	}
	JSLabel lblDBCount = new JSLabel();
	private void updateDBCount() {
	      // For example, 3 listed databases put 3 into argument 0 of the DB_COUNT pattern.
	      Object[] no = {m_subclientContentList.getModel().getSize()};
	      String message = MessageFormat.format(DB_COUNT, no);
	      lblDBCount.setText(message);
	}

	Vector newConfigureList = new Vector();

	/**
	 * A linear scan skips a database whose name matches a listed one ignoring case: with Sales
	 * listed, adding SALES does nothing.
	 */
	private void addSqlContent(SqlDatabaseObject dbObject) {
		int size = listModel.getSize();

		for (int i = 0; i < size; i++) {
			if (((SqlDatabaseObject) listModel.get(i)).m_databaseId.getName()
					.equalsIgnoreCase(dbObject.m_databaseId.getName()))
				return;

		}
		listModel.addElement(dbObject);
	}

	/**
	 * Add filegroup content to content table.
	 *
	 * @param object
	 *            Configuration object will be added
	 */
	private void addSqlContent(SqlFileGroupObject object,SqlSubclientObject m_obj) {

		// areaName is this subclient's name. A filegroup associated with a different subclient
		// name, ignoring case, is skipped whole.
		String areaName = m_obj == null?null:m_obj.getAppIdItem().getName();
		if(areaName != null && object.getAssociateSubclient() != null) {
			if(!areaName.equalsIgnoreCase(object.getAssociateSubclient().getName()))
				return;
		}

		// The flag uses a case-sensitive match. A group associated with the same name in different
		// case is therefore not skipped, but its files are still filtered one by one.
		boolean fileGroupFlag =  false;
		if(object.getAssociateSubclient() != null && areaName != null) {
			if(areaName.equals(object.getAssociateSubclient().getName()))
				fileGroupFlag = true;
		}

		int size = object.getDbFiles().size();
        for (int m = 0; m< size; m++) {
		 SqlFileGroupObject.SqlDbFileObject dbFile = (SqlFileGroupObject.SqlDbFileObject) object.getDbFiles().get(m);
		 // When the filegroup itself is not associated, only files associated with this subclient are added
		 if(fileGroupFlag == false){
		 	// For example, with subclient sc1 and an unassociated group holding file A associated
		 	// to sc1 and file B unassociated, only A becomes a row.
		 	if(dbFile.getAssociateSubclient() != null && areaName.equalsIgnoreCase(dbFile.getAssociateSubclient().getName()))
		 	addSqlContent(dbFile);
		 }
		 else 
		addSqlContent(dbFile);
        }

	}

	/**
	 * Add filegroup content to content table.
	 *
	 * @param object
	 *            Configuration object will be added
	 */
	private void addSqlContent(SqlFileGroupObject.SqlDbFileObject object) {
		// The logical-file id stays 0 unless the file is individually associated with a subclient
		// whose id is non-zero. Delete and the renderer treat that 0 as a group-level file.
		int fileId = 0;
		if(object.getAssociateSubclient() != null && object.getAssociateSubclient().getId() != 0)
			fileId = object.getFileId().getId();

		Vector row = new Vector(3);
		// Column 0 holds the filegroup id plus a 1/0 auto-discovered flag as its second id, which
		// the renderer reads; column 2 is the physical file name.
		row.addElement(new IdIdNameItem(object.getFileGroupId() , object.isContentAutoDiscovered() ? 1 : 0 ));
		row.addElement(new IdNameItem(fileId ,
				object.getLogicalFileName()));
		row.addElement(object.getFileId().getName());
		m_contentTableModel.addRowNFresh(row);
	}

	/**
	 * Remove all the contents from list.
	 */
	private void removeAllContents() {
		// Clears whichever view the current layout shows.
		if (m_subclientData.m_subclientType == 2)
		{
			m_contentTableModel.removeAllRows();
		}
		else
			listModel.removeAllElements();
	}

	/**
	 * Get subclient content info.
	 *
	 * @return list of SqlContent.
	 */
	public SqlSubclientContent getSubclientContent() {

		// A new content object of the same type is filled from the visible rows, not from
		// m_content. DB archive subclients get it back empty.
		SqlSubclientContent subclientContent = new SqlSubclientContent(
				m_subclientData.m_subclientType);
		if (m_subclientData.isDBArchiveSubclient())
			return subclientContent;

		if (m_subclientData.m_subclientType != 2) {
			int size = listModel.getSize();

			for (int i = 0; i < size; i++) {
				subclientContent.addDatabase((SqlDatabaseObject) listModel
						.getElementAt(i));
			}
		} else {
			subclientContent.m_ffgContentSendList.removeAllElements();
			Vector row = null;
			// Each table row becomes one send entry made of the filegroup id, the file id and a
			// content text.
			int count = m_contentTableModel.getRowCount();
			for (int i = 0 ; i < count; i++) {
				
				row = (Vector) m_contentTableModel.getRowDataAt(i);
				int dbId = ((IdIdNameItem) row.get(0)).getFirstId();
				String dbName = ((IdIdNameItem) row.get(0)).getName();
				int fileId = ((IdNameItem) row.get(1)).getId();
				String logicalName = ((IdNameItem) row.get(1)).getName();
				// For example, group PRIMARY with file id 7 and logical name data1 gives
				// PRIMARY:data1. With file id 0 the text is just PRIMARY, standing for the whole
				// group.
				String content  = dbName;
				if (fileId == 0) {
				    content = dbName;
				}
				else {
					content = dbName + ":" + logicalName;
				}

				// Skip entries that are already in the send list.
				if(!subclientContent.m_ffgContentSendList.contains(new IdIdNameItem(dbId ,fileId,content)))
					subclientContent.m_ffgContentSendList.addElement(new IdIdNameItem(dbId ,fileId,content));
			}
		}

		return subclientContent;
	}

	/**
	 * @return a copy of the per-subclient configuration map.
	 */
	public HashMap getSubclientsContent(){
		// Creating the map here means callers get a map even when no dialog was ever opened.
		if(subclientConfiguration == null)
			subclientConfiguration= new HashMap(100);

		// The new HashMap copies only the mappings, so the Vector values are still shared with
		// this panel.
		HashMap list = new HashMap( subclientConfiguration);
		return list;
	}
	/**
	 * Table renderer: column 0 turns italic when its auto-discovered flag is 0, column 1 gets one
	 * of two icons depending on whether its file id is 0, and other columns get no icon.
	 */
	class SqlContentCellRenderer2 extends DefaultTableCellRenderer {

		public SqlContentCellRenderer2() {
			super();
		}

		/**
	     * @see TableCellRenderer#getTableCellRendererComponent
	     */
	    public Component getTableCellRendererComponent(JTable table,
												       Object value,
												       boolean isSelected,
												       boolean hasFocus,
												       int row,
												       int column) {
			Component comp = null;
		    comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// Values are read back and cast, so column 0 must hold an IdIdNameItem and column 1 an
			// IdNameItem, as addSqlContent builds them.
			if (column == 0) {
				if (((IdIdNameItem)table.getValueAt(row,column)).getSecondId() == 0) {
					comp.setFont(this.getFont().deriveFont(Font.ITALIC));
				}
			} else if(column == 1) {
				if (((IdNameItem)table.getValueAt(row,column)).getId() == 0) {
					if (comp instanceof JLabel)
						((JLabel)comp).setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
				} else {
					if (comp instanceof JLabel)
						((JLabel)comp).setIcon(ImageManager.getInstance().getIcon("fullIcon"));
				}
				} else {
					// The icon is cleared here because the same label renders many cells and would
					// otherwise keep an icon set for column 1.
					if (comp instanceof JLabel)
						((JLabel)comp).setIcon(null);
			}
	        return comp;
	    }
	 }
}
