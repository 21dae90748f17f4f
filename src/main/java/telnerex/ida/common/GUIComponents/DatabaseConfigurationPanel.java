/*
 * Swing panel that shows databases in a table whose subclient column is edited with a combo box,
 * and that lets the user assign one subclient to many rows at once. The constructor builds the
 * components, lays them out and loads the configured databases it is given. refresh() later
 * fetches unconfigured databases for the default subclient through the IDA service and appends
 * them as rows. The validation methods and updateDatabaseListForSubClients then read each row's
 * associated subclient back out of the table model. Busy cursors and error dialogs are routed
 * through the source dialog.
 */
package telnerex.ida.common.GUIComponents;

import com.jidesoft.grid.TableColumnChooser;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.IDatabase;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.common.services.SubclientObject;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.msgs.App.SQLAvailabilityGroup;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Registers itself as the ActionListener of the multiple-association combo box. getContext
 * supplies the context used for service, client and tree lookups.
 */
public class DatabaseConfigurationPanel extends JPanel implements ActionListener, CommCellAware {
	private IContext context;

	public IContext getContext() {
		return context;
	}

	/**
	 * Cell editor combo for the subclient column; its sorted model is built directly on
	 * m_subClientList.
	 */
	SComboBox m_subclientComboBox = null;	
	NTable m_databaseAssociationTable = null;
	DatabaseConfigTableModel m_tableModel = null;
	SComboBox m_multipleAssocComboBox = null;
	/**
	 * Row storage handed to the table model; it is set to null by dispose.
	 */
	Vector m_tableData = null;
	Vector m_subClientList = null;
	JSLabel m_multiSelectionLabel = null;
	BasicJDialog m_sourceDialog = null;
	/**
	 * IDatabase rows loaded at construction; may be null, which leaves the table empty until
	 * refresh.
	 */
	Vector m_configuredDatabaseList = null;
	JDialog parentDialog = null;
	boolean excludeCommserveMasterDatabase = false;
	SelfAppIdItem selfAppIdItem;
	/**
	 * Model index of the recovery model column, or -1 when initComponents did not add that column;
	 * the column starts hidden and refresh shows it.
	 */
	int recoverModelColIndex =-1;
	
	public DatabaseConfigurationPanel(IContext context, BasicJDialog sourceDialog, Vector configuredDatabases, Vector subClientList, SelfAppIdItem applicationAppIdItem) {
		this.context = context;
		m_sourceDialog = sourceDialog;
		m_configuredDatabaseList = configuredDatabases;
		m_subClientList = subClientList;
		selfAppIdItem = applicationAppIdItem;
		
		// initComponents must run first, because it creates the table model, table and combos that
		// layoutComponents and loadConfiguredDatabases use. The rows are then sorted ascending by
		// column 0, the database name.
		initComponents();
		layoutComponents();
		loadConfiguredDatabases();
		m_databaseAssociationTable.sortByColumn(0, true);
	}
	
	/**
	 * Each element is cast to IDatabase and added through addRowNFresh.
	 */
	public void loadConfiguredDatabases() {
		if (m_configuredDatabaseList != null) {
			for (int i = 0; i < m_configuredDatabaseList.size(); i++) {
				IDatabase configuredDatabase = (IDatabase)m_configuredDatabaseList.get(i);
				m_tableModel.addRowNFresh(configuredDatabase);
			}
		}
	}


	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the multiple-association combo is registered with this listener, so actions from
		// any other source are ignored.
		if (e.getSource() == m_multipleAssocComboBox) {
			multipleAssocComboBoxAction();
		}
	}

	/**
	 * Assigns the subclient chosen in the multi combo to every selected row and clears each row's
	 * auto-discovered flag, which removes the italic rendering. One fireTableDataChanged call then
	 * repaints all the changed rows.
	 */
	protected void multipleAssocComboBoxAction() {
		Object selectedAssoc = m_multipleAssocComboBox.getSelectedItem();
		int[] rows =  m_databaseAssociationTable.getUnsortedSelectedRows();		
		for (int i=0; i < rows.length; i++) {
			IDatabase row = (IDatabase)m_tableModel.getSelectedRowAt(rows[i]);
			row.setAssociatedSubclient(((SubclientObject)selectedAssoc).getAppIdItem().getSubclientIdNameItem());
			row.setContentAutoDiscovered(false);
		}
		m_tableModel.fireTableDataChanged();
	}


	public void initComponents() {
		m_multiSelectionLabel = new JSLabel(CommonStringBank.Change_all_selected_databases_to7.getI18n());


		// Columns are the database name and the subclient, plus a recovery model column only when
		// selfAppIdItem is set, the client is 11 or newer and it is not a pseudo availability
		// group client.
		Vector columns = new Vector();
		columns.addElement(StringBank.DATABASE_NAME_2.getI18n());
		columns.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		//Need to store the last column index, in order to use TableColumnChooser.isVisibleColumn(table,lastColIndex)

		//SQL11 - Adding Column for Recovery Model
        //Do not Add this column if AG is pseudoClient.
		ClientNode client = selfAppIdItem != null ? ClientsNode.instance(getContext()).getClientForId(selfAppIdItem.getClientId()) : null;
		// client is null when selfAppIdItem is null or no client matches the id; isPseudo is then
		// false.
		boolean isPseudo = (client!=null && client.isClientMarkedPseudoMSSQLAG());

		if (selfAppIdItem!=null) {
			/** if IDA's client is V11 or > **/
			if(ClientsUtil.getInstance(context).is11OrMoreRecentClient(selfAppIdItem.getClientId())&& !isPseudo){
				columns.addElement(IdaStringBank.Recovery_Model.getI18n());
			}
		}
		

		m_tableData = new Vector();
		m_tableModel = new DatabaseConfigTableModel(columns, m_tableData, 81);
		SortedComboBoxModel subclientModel = new SortedComboBoxModel(m_subClientList);
		// The multi combo gets a cloned vector, so its model does not share storage with the
		// editor combo's list.
		SortedComboBoxModel multiSubclientModel = new SortedComboBoxModel((Vector)(m_subClientList.clone()));
		m_subclientComboBox = new SComboBox(subclientModel);
		m_multipleAssocComboBox = new SComboBox(multiSubclientModel);
		// The prototype string fixes the combo's preferred width, whatever the subclient names
		// are.
		m_multipleAssocComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
		// Starts with no selection. This runs before the listener is added at the end of this
		// method, so it cannot trigger multipleAssocComboBoxAction.
		m_multipleAssocComboBox.setSelectedItem(null);
		m_databaseAssociationTable = new NTable(m_tableModel);
		m_databaseAssociationTable.getTable().setPreferredScrollableViewportSize(new Dimension(400, 200));
		m_databaseAssociationTable.getTable().setShowGrid(true);
		
		// The column is found by its localized header text. If it exists and is visible, it is
		// hidden here and shown again only by refresh.
		recoverModelColIndex = m_tableModel.getColumn().indexOf(IdaStringBank.Recovery_Model.getI18n());
		if(recoverModelColIndex != -1 && TableColumnChooser.isVisibleColumn(m_databaseAssociationTable.getTable().getColumnModel(), recoverModelColIndex)){
			TableColumnChooser.hideColumn(m_databaseAssociationTable.getTable(),(recoverModelColIndex));
		}		

		/*
		 * Setting the editor does not impact the display of readonly value in
		 * the table view.
		 */
		final DefaultCellEditor comboEditor = new DefaultCellEditor(m_subclientComboBox);
		// The combo editor applies to every column whose class is IdNameItem, i.e. the subclient
		// column.
		m_databaseAssociationTable.getTable().setDefaultEditor(IdNameItem.class,comboEditor);
		
		/*
		 * Default Renderer for SqlDatabaseObject. Implemented primarily
		 * to take care of display for auto discovered databases. 
		 */
		m_databaseAssociationTable.getTable().setDefaultRenderer(
				SqlDatabaseObject.class, new DefaultTableCellRenderer(){
					// Draws auto-discovered SqlDatabaseObject cells in italics; all other values
					// use the default rendering.
					@Override
					public Component getTableCellRendererComponent(
							JTable table, Object value, boolean isSelected,
							boolean hasFocus, int row, int column) {
						Component renderer =
							super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
						if(value instanceof SqlDatabaseObject &&
								((SqlDatabaseObject)value).isContentAutoDiscovered()){
							renderer.setFont(getFont().deriveFont(Font.ITALIC));
						}
						return renderer;
					}
				});
		
		// A fresh selection model allows multiple intervals, and each selection change
		// re-evaluates whether the multi-assignment controls are enabled.
		DefaultListSelectionModel nListSelectionModel = new DefaultListSelectionModel();
		nListSelectionModel.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				listSelectionAction();
			}
		});
		nListSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_databaseAssociationTable.getTable().setSelectionModel(nListSelectionModel);
		
		// The label and the multi combo stay disabled until more than one row is selected.
		m_multipleAssocComboBox.setEnabled(false);
		m_multiSelectionLabel.setEnabled(false);
		m_multipleAssocComboBox.addActionListener(this);
	}


	/**
	 * Enables the multi-assignment controls for two or more selected rows; with 0 or 1 row
	 * selected they are disabled.
	 */
	public void listSelectionAction() {
		if (isMultiRowsSelected()) {
			m_multipleAssocComboBox.setEnabled(true);
			m_multiSelectionLabel.setEnabled(true);
		} else {
			m_multipleAssocComboBox.setEnabled(false);
			m_multiSelectionLabel.setEnabled(false);
		}
	}

	public boolean isMultiRowsSelected() {
		boolean isMultiSelected = false;
		if (m_databaseAssociationTable.getTable().getSelectedRowCount() > 1) {
			isMultiSelected = true;
		}
		return isMultiSelected;
	}


	/**
	 * The table is added with weights 1.0 and BOTH fill, so it takes the spare space. The label
	 * and the multi combo follow with no vertical weight.
	 */
	public void layoutComponents() {
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		add(m_databaseAssociationTable, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 0, 10, 0)));
		add(m_multiSelectionLabel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 10, 0)));
		add(m_multipleAssocComboBox, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 10, 10)));
	}
	
	
	/**
	 * Does nothing when the panel was built without a source dialog; the same holds for
	 * resetFullBusyCursor.
	 */
	public void setFullBusyCursor() {
		if (m_sourceDialog != null) {
			m_sourceDialog.setFullBusyCursor();
		}
	}
	
	
	public void resetFullBusyCursor() {
		if (m_sourceDialog != null) {
			m_sourceDialog.resetFullBusyCursor();
		}	
	}
	
	/**
	* stopEditing - to commit any pending edit.
	*/
	protected void stopEditing(){
		// Ends any active cell edit so that the value chosen in the editor combo is written to the
		// row before it is validated.
		m_databaseAssociationTable.getTable().editingStopped(new ChangeEvent(m_subclientComboBox));
	}
	

	/**
	 * Appends the unconfigured databases, then shows the recovery model column if it exists and is
	 * hidden; the busy cursor covers the whole load.
	 */
	public void refresh() {
		setFullBusyCursor();
		loadData();
		//Show the Recovery Model column - not set to true if AG is pseudoClient
		if(recoverModelColIndex != -1 && !TableColumnChooser.isVisibleColumn(m_databaseAssociationTable.getTable().getColumnModel(), recoverModelColIndex)){
			TableColumnChooser.showColumn(m_databaseAssociationTable.getTable(), recoverModelColIndex,recoverModelColIndex);
		}
		resetFullBusyCursor();
	}
	
	/**
	 * getDefaultSubclient
	 * To return the default subclient
	 * in order to get unconfigured databases
	 * 
	 * @return SqlSubclientObject 
	 */
	public SqlSubclientObject getDefaultSubclient() {
		// Returns the first subclient whose isDefault is true. It returns null when the list is
		// null or no subclient is the default.
		SqlSubclientObject subClientObj = null;

		//get default subclient
		if (m_subClientList!=null) {
			int subclientsCount = m_subClientList.size();
			for (int i=0; i<subclientsCount; i++) {
				SqlSubclientObject sub =(SqlSubclientObject)m_subClientList.get(i);
				if(sub.isDefault()) {
					subClientObj = sub;
					break;
				}
			}
		}
		return subClientObj;
	}//end of getDefaultSubclient


	/**
	 * Chooses between availability-database and plain database retrieval based on the client of
	 * the default subclient. It then appends the returned rows to those already in the table.
	 */
	public void loadData() {
		//Getting the default subclient
		SqlSubclientObject defaultSubclient = getDefaultSubclient();

		try {
			IDAServiceFactory idaServiceFactory = IDAServiceFactory.instance(getContext());	
			
			SQLIDAService idaService = (SQLIDAService) idaServiceFactory.getIDAService(81);


			Vector unConfiguredDBList = null;
			// The client is resolved from the default subclient's app id item; a null client takes
			// the plain getDatabases path.
			ClientNode client = ClientsNode.instance(getContext()).getClientForId(defaultSubclient.getAppIdItem().getClientId());
			if(client!=null && client.isClientMarkedPseudoMSSQLAG()){

				//Pseudo client check -No associations 
				GenericEntity gEntity = defaultSubclient.getAppIdItem().getCopy();

				InstanceEntity instance = null;
				SQLAvailabilityGroup availabilityGroup = null;

				if(gEntity != null){
					//The usual appIdItem does not have the subclientId. Otherwise called will be Instance Level Association
					gEntity.setSubclientId(0);

					//Now get the cursorItem in order to get the instanceObject

					CommNetTreeNode cursorItem = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(gEntity);

					// If the tree node is not a SQL instance node or has no instance object,
					// instance and availabilityGroup stay null and are passed as null.
					if(cursorItem instanceof CVSqlInstanceNode ){
						SqlInstanceObject sqlInstance = ((CVSqlInstanceNode)cursorItem).getInstanceObject();

						if(sqlInstance!=null){
							instance = sqlInstance.getAgsqlserverInstanceOnCreation();
							availabilityGroup = sqlInstance.getAvailabilityGp();
						}
					}
				}
				/** For Pseudo clients **/
				unConfiguredDBList = idaService.getAvailabilityDatabases(defaultSubclient.getAppIdItem(),instance,availabilityGroup);
			}else{
				unConfiguredDBList = idaService.getDatabases(defaultSubclient.getAppIdItem());
			}


			// A null result adds nothing. The change event is fired only when at least one row was
			// added.
			if (unConfiguredDBList != null) {
				for (int i = 0; i < unConfiguredDBList.size(); i++) {
					IDatabase row = (IDatabase)unConfiguredDBList.get(i);
					m_tableModel.addRowNFresh(row);
				}
				if(unConfiguredDBList.size() > 0) {
					m_tableModel.fireTableDataChanged();
				}
			}
		} catch (RemoteException ex) {
			// On a remote failure, the message is shown and the whole source dialog is closed.
			Utilities.showErrorMessage(ex.getMessage());
			m_sourceDialog.dispose();
		}

	}
	
	/**
	 * Stops at the first subclient that has no databases, has the flag bit set and is neither the
	 * default nor named "Do Not Backup". It shows an error naming that subclient and returns
	 * false. Example: for Default, S1 with no databases and the bit set, and S2, only S1 is
	 * reported and S2 is never checked.
	 */
	public boolean checkAllSubclientConfiguration() {
		//checks if all the subclients in subclient list has contents after configuration
		// the user is prompted to add any databases to a subclient without contents
		boolean flag = true;
		for(int i=0; i<m_subClientList.size(); i++) {
			SubclientObject subObj = (SubclientObject)m_subClientList.get(i);
		
			// The name comparison ignores case, so "do not backup" is skipped as well.
			if (subObj.getAppIdItem().getSubclientIdNameItem().getName().equalsIgnoreCase("Do Not Backup")) {
				continue;
			}
			//if default subclient, skip it as default subclient is always backed up.
			else if (subObj.m_defaultFlag ==1 ) {
				continue;
			}

			Vector subDbList = getDatabaseVectorForSubClient(subObj.getAppIdItem().getSubclientIdNameItem());
			if (subDbList.size()==0 ) {
				// the test only applies when this properties flag bit is set
				if ((subObj.m_propertiesFlag & 0x800000000000000L) != 0x800000000000000L) {
					continue;
				}

				flag = false;
				//displays message that subclient has no contents and
				//asks the user to either change the database association
				
				String strMsg = CommonStringBank.Subclient_111001213_does_not_have_any_content6.getI18n();
				Object[] args = { subObj.getAppIdItem().getSubclientIdNameItem().getName()};
				Utilities.showErrorMessage(m_sourceDialog, MessageFormat.format(strMsg, args));
				break;
				
			}
		}
		return flag;
	}
	
	/**
	 * checkDatabaseSubclientAssociation
	 *  - checks if each database in the table
	 *  has a valid subclient association.
	 * @return boolean - true if valid as desired.
	 */
	public boolean checkDatabaseSubclientAssociation() {
		// Returns false at the first row with no associated subclient, after an error naming that
		// database. Rows after it are not checked.
		boolean valid = true;
		int rowCount = m_databaseAssociationTable.getTable().getRowCount();
		Vector associations = new Vector();
		
		for(int i=0;i<rowCount;i++){
			IDatabase row = (IDatabase)m_tableModel.getSelectedRowAt(i);
			IdNameItem association = row.getAssociatedSubclient();
			if(association == null){
				Object[] args = {row.getName()};
				String strMsg = CommonStringBank.ida_common_GUIComponents_DatabaseConfigurationPanel_key2.getI18n();
				Utilities.showErrorMessage(m_sourceDialog,MessageFormat.format(strMsg,args));
				valid = false;
				break;
			}
			
		}
		
		return valid;
		
	}
	/**
	 * getDatabaseVectorForSubClient. 
	 *
	 * @return Vector
	 */
	public Vector<IDatabase> getDatabaseVectorForSubClient(IdNameItem subclientItem) {
		// Rows are matched by subclient id only, and rows with no subclient are never included.
		// The result is an empty vector when nothing matches.
		int rowCount = m_databaseAssociationTable.getTable().getRowCount();
		Vector subclientVector = new Vector();
		for (int i=0; i < rowCount; i++) {
			IDatabase row = (IDatabase)m_tableModel.getSelectedRowAt(i);
			IdNameItem currSubclient    = row.getAssociatedSubclient();
			if (currSubclient!=null  && currSubclient.getId()== subclientItem.getId()) {
				subclientVector.add(row);
			}
		}
		return subclientVector;
	}
	
	/**
	 * makeMin. 
	 *
	 * @return boolean - true if valid
	 */
	public boolean makeMin() {
		// The pending edit is committed first, so the check sees the value currently in the editor
		// combo.
		stopEditing();
		return checkAllSubclientConfiguration();
	}
	
	/**
	 * A null map is ignored. Otherwise the map is cleared and refilled with one entry per
	 * subclient in the list, each mapped to its database vector, which may be empty.
	 */
	public void updateDatabaseListForSubClients(HashMap hashMap) {
		if (hashMap == null) {
			return;
		}
		hashMap.clear();
		for (int i = 0; i < m_subClientList.size(); i++) {
			SubclientObject curSubclient = (SubclientObject)m_subClientList.get(i);
			hashMap.put(curSubclient, getDatabaseVectorForSubClient(curSubclient.getAppIdItem().getSubclientIdNameItem()));
		}
	}
	
	/**
	 * The combos, model and row vector are set to null here, so methods that use them must not be
	 * called after dispose.
	 */
	public void dispose() {
		removeAll();
		m_subclientComboBox = null;
		m_multipleAssocComboBox = null;
		m_tableData = null;
		m_multiSelectionLabel = null;
		m_tableModel = null;
	}
}
