/*
 * Builds a panel that lets the user assign the databases of one application instance to sibling
 * subclients, shown as a two-column table whose cells are edited through a subclient combo box.
 * The constructor collects the subclients under the node's parent and appends a placeholder with
 * subclient id 0. It then builds and lays out the widgets and fills the table from either the
 * edited subclient's database map or every listed subclient's contents. loadData asks the GUI
 * server for newly found databases with this panel as observer, and update feeds the replies into
 * processDiscoverNewDatabaseMessage, which adds rows. The subClients name set is filled by
 * getSubClientList and emptied by allSubClientsHasContent as names are seen in the table.
 */
package telnerex.ida.common.services;

import telnerex.components.StringBank;
import telnerex.components.ToolTipTextTableCellRenderer;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.postgresql.PostgresDatabase;
import telnerex.ida.sybase.SybaseDatabase;
import telnerex.ida.sybase.SybaseIQDatabase;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DatabaseConfigurationPanel extends JPanel implements ObserverEx, ActionListener
//************************************************************************************************************
{
	//variables declaration
	SComboBox m_subclientComboBox = null;
	NTable m_databaseAssociationTable = null;
	DatabaseConfigTableModel m_tableModel = null;
	SComboBox m_multipleAssocComboBox = null;

	/**
	 * Backing vector handed to the table model; rows are added through addRowNFresh rather than
	 * written here directly.
	 */
	Vector m_tableData = null; //data for table
	Vector<DbSubClientData> m_subClientList = null; //List of subclients present in the CommCell
	Set<String> subClients=new HashSet<String>(10);  //set to verify the database content of sub_clients
	/**
	 * The subclient being edited; its own contents take precedence over its clone in
	 * m_subClientList when the table is first filled.
	 */
	DbSubClientData m_subClientData = null;
	JSLabel m_multiSelectionLabel = null;
	/**
	 * Dialog whose cursor is switched while discovery runs; may be null, in which case the
	 * busy-cursor calls do nothing.
	 */
	BasicJDialog m_sourceDialog = null;	
	private IContext context;
	
	public DatabaseConfigurationPanel(BasicJDialog dialog, DbSubClientData data, DbSubClientNode node)
	//****************************************************************************************************
	{
		context = node.getContext(); 
		context=node.getContext();
		m_subClientData = data;
		context=node.getContext();	
		m_sourceDialog = dialog;
		// The list must exist before initComponents, because both combo models are built from it,
		// and the table model must exist before loadConfiguredDatabases adds rows.
		m_subClientList = getSubClientList(node);
		// Appended after the list is built so it appears in both combo boxes; its subclient id 0
		// keeps it out of getDatabaseListForSubClients.
		m_subClientList.addElement(createDummySubClient());
		initComponents();
		layoutComponents();
		loadConfiguredDatabases();
	}

	/**
	 * Takes client, instance and backupset from the edited subclient, then replaces only the
	 * subclient item on the object returned by getCopy, not on m_subClientData's own app id.
	 */
	private DbSubClientData createDummySubClient()
	//*******************************************
	{
		DbSubClientData retData = new DbSubClientData();
		retData.setAppId(m_subClientData.getAppId().getCopy());
		//placeholder subclient: id 0 with an empty name
		retData.getAppId().setSubclientIdNameItem(new IdNameItem(0,UTF8String.emptyString));
		return retData;
	}

	/**
	 * Populates the parent first so the child count is current, then clones each child's data.
	 * Example: children A (default), B (Sybase on-demand) and C, plus an edited subclient with id
	 * -1, give a list of A, C and the edited one, while subClients holds the names of C and the
	 * edited subclient.
	 */
	public Vector<DbSubClientData> getSubClientList(DbSubClientNode node)
	//********************************************************************
	{
		DbSubClientData data = null;
		CommNetTreeNode subclients = (CommNetTreeNode)node.getParentNode();
		subclients.populate();
		Vector retVector = new Vector(10);
		int subClientCount = subclients.getLogicalChildCount();

		for(int i = 0; i < subClientCount; i++)
		{
			data = ((DbSubClientNode)subclients.getLogicalChildAt(i)).getSubClientData().clone();
			//Sybase on-demand subclients are excluded from this list
			if(!data.isSybase() || !data.isOndemandSubclient()){
				if (data.getDefaultFlag()==0)
					subClients.add(data.toString()); //adding subclients names only, except the default
				retVector.add(data);
			}
		}
		
		if(m_subClientData.getAppId().getSubclientId() == -1){
			subClients.add(m_subClientData.toString()); //adding this subclient too, to check if it has any content in it
			retVector.add(m_subClientData.clone());
		}
		return retVector;
	}
	
	/**
	 * Empties the panel and drops references to the combo boxes, table data and model, so methods
	 * that use them cannot run afterwards.
	 */
	public void dispose()
	//*******************
	{
		removeAll();
		m_subclientComboBox = null;
		m_multipleAssocComboBox = null;
		m_tableData = null;
		m_multiSelectionLabel = null;
		m_tableModel = null;
	}

	public void layoutComponents()
	//****************************
	{
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		//add table to panel
		add(m_databaseAssociationTable,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(20,0,10,0)));

		add(m_multiSelectionLabel,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,0,10,0)));
		add(m_multipleAssocComboBox,Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1.0,0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,10,10)));
	}

	public void setFullBusyCursor()
	//*****************************
	{
		// Set by discover and reset by processDiscoverNewDatabaseMessage when a batch finishes or
		// fails.
		if (m_sourceDialog != null)
		{
			m_sourceDialog.setFullBusyCursor();
		}
	}

	public void resetFullBusyCursor()
	//*******************************
	{
		if (m_sourceDialog != null)
		{
			m_sourceDialog.resetFullBusyCursor();
		}
	}

	/**
	 * Without a database map, walks every listed subclient. For the entry whose subclient id
	 * matches the edited one, it reads m_subClientData's contents, so edits not yet copied to the
	 * list show up. With a map, every set in it is added. In both cases each row is what getCopy
	 * returns, not the stored database object itself.
	 */
	public void loadConfiguredDatabases(){
		Map dbMap=m_subClientData.getDatabaseMap();
		if (dbMap==null){
			Set dbSet;
			for(DbSubClientData subclientData : m_subClientList){
				if(subclientData.getAppId()!=null){
					dbSet=(subclientData.getAppId().getSubclientId()==m_subClientData.getAppId().getSubclientId())?m_subClientData.getContents():subclientData.getContents();
					if(dbSet!=null){
						for(Iterator iterator = dbSet.iterator(); iterator.hasNext();) {
							IDatabase database = (IDatabase)iterator.next();
							m_tableModel.addRowNFresh(database.getCopy());
						}
					}
				}
			}
		} else{
			for(Iterator iterator=dbMap.keySet().iterator();iterator.hasNext();){
				DbSubClientData subClientKey=(DbSubClientData)iterator.next();
				Set contentSet=(Set)dbMap.get(subClientKey);
				for(Iterator iter=contentSet.iterator();iter.hasNext();){
					IDatabase database=(IDatabase)iter.next();
					m_tableModel.addRowNFresh(database.getCopy());
				}
			}
		}
	}

	public void loadData(){
		// Passes client, application, instance and backupset ids positionally into discover's four
		// parameters.
		discover(m_subClientData.getAppId().getClientId(),
				 m_subClientData.getAppId().getApplicationId(),
				 m_subClientData.getAppId().getInstanceId(),
				 m_subClientData.getAppId().getBackupsetId());
	}
	
	public void refresh(){
		loadData();
	}

	/**
	 * Returns a copy of the first subclient item with a non-zero default flag, or null when no
	 * entry in the list has that flag.
	 */
	public IdNameItem getDefaultSubclientId()
	{
		IdNameItem retVal = null;
		for(DbSubClientData subClientData : m_subClientList){
			if(subClientData.getDefaultFlag() != 0){
				retVal = subClientData.getAppId().getSubclientIdNameItem().copy();
				break;
			}
		}
		return retVal;
	}

	public void initComponents()
	//*************************
	{
		//create table and comboboxes
		m_multiSelectionLabel = new JSLabel(MySqlStringBank.Change_All_selected_databases_to7.getI18n());
		//column names for table
		Vector columnNames = new Vector();
		columnNames.addElement(StringBank.DATABASE_NAME_2.getI18n());
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		m_tableData = new Vector();//data for table
		m_tableModel = new DatabaseConfigTableModel(columnNames,m_tableData);

		// The second model gets a shallow Vector clone, so the two sorted combo models hold
		// separate vectors of the same subclient objects.
		SortedComboBoxModel subclientComboModel = new SortedComboBoxModel(m_subClientList);//List of subclients
		SortedComboBoxModel multiAssocComboModel = new SortedComboBoxModel((Vector)m_subClientList.clone());
		m_subclientComboBox = new SComboBox(subclientComboModel);
		m_multipleAssocComboBox = new SComboBox(multiAssocComboModel);
		// The prototype value fixes the combo's preferred width instead of sizing it to the
		// longest subclient name.
		m_multipleAssocComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
		m_databaseAssociationTable = new NTable(m_tableModel);
		m_databaseAssociationTable.getTable().setPreferredScrollableViewportSize(new Dimension(400,200));
		m_databaseAssociationTable.getTable().setShowGrid(true);

		DefaultCellEditor subclientCellEditor = new DefaultCellEditor(m_subclientComboBox);
		// Registering for Object.class routes every editable cell through the subclient combo;
		// which cells are editable is left to the model.
		m_databaseAssociationTable.getTable().setDefaultEditor(Object.class,subclientCellEditor);
		// set cell renderer for database tab
		m_databaseAssociationTable.getTable().setDefaultRenderer(Object.class, new ToolTipTextTableCellRenderer());
		DefaultListSelectionModel m = new DefaultListSelectionModel();

		m.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e){listSelectionAction();}});
		m.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		m_databaseAssociationTable.getTable().setSelectionModel(m);
		// Both start disabled because no rows are selected yet; listSelectionAction turns them on.
		m_multipleAssocComboBox.setEnabled(false);
		m_multiSelectionLabel.setEnabled(false);
		m_multipleAssocComboBox.addActionListener(this);
	}

	public void listSelectionAction()
	//******************************
	{
		// Two or more selected rows enable bulk reassignment; a single row is changed in its own
		// cell.
		if (isMultiRowsSelected())
		{
			m_multipleAssocComboBox.setEnabled(true);
			m_multiSelectionLabel.setEnabled(true);
		}
		else
		{
			m_multipleAssocComboBox.setEnabled(false);
			m_multiSelectionLabel.setEnabled(false);
		}
	}

	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		// The panel listens only to the bulk-assignment combo, so other sources are ignored.
		if ( e.getSource() == m_multipleAssocComboBox)
		{
			multipleAssocComboBoxAction();
		}
	}

	public boolean isMultiRowsSelected()
	//***********************************
	{
		boolean retVal = false;
		if (m_databaseAssociationTable.getTable().getSelectedRowCount() > 1)
		{
			retVal = true;
		}
		return retVal;
	}

	/**
	 * Sets the busy cursor before the request; the reply arrives later through update, because
	 * this panel is passed as the observer.
	 */
	public synchronized void discover(int appId, int appTypeId, int instId, int bsetId)
	//****************************************************************************
	{
		setFullBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getNewFound(appId,appTypeId,instId,bsetId,this);
	}

	protected void stopEditing()
	//**************************
	{
		// Makes the table take the combo's current value into the model and close the editor, so
		// later reads see the pending edit.
		m_databaseAssociationTable.getTable().editingStopped(new ChangeEvent(this.m_subclientComboBox));
	}

	public Vector getSubClientDatabaseList(IdNameItem defaultSubClient)
	//**************************************************************************
	{
		return new Vector();
	}

	protected void multipleAssocComboBoxAction()
	//^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^
	{
		DbSubClientData subClientData = (DbSubClientData)m_multipleAssocComboBox.getSelectedItem();
		AbstractDatabase selectedDB = null;
		// Returns model indexes for the selected view rows, so the reassignment hits the right
		// rows even when the table is sorted.
		int[] selectedRowIndex = m_databaseAssociationTable.getUnsortedSelectedRows();

		for ( int i = 0; i < selectedRowIndex.length; i ++)
		{
			// Example: with rows 2 and 5 selected and subclient X chosen, both rows get a copy of
			// X's id and name item.
			selectedDB = (AbstractDatabase)m_tableModel.getSelectedRowAt(selectedRowIndex[i]);
			selectedDB.setAssociatedSubclient(subClientData.getAppId().getSubclientIdNameItem().copy());
		}
		// Notifies the model's listeners so the table redraws the changed subclient cells.
		m_tableModel.fireTableRowsUpdated(Integer.MAX_VALUE, Integer.MIN_VALUE); //refresh view;
	}

	public HashMap<DbSubClientData,Set<IDatabase>> getDatabaseListForSubClients()
	//**************************************************************************
	{
		// Maps every listed subclient except those with id 0 to the TreeSet of table rows assigned
		// to it; a subclient with no rows gets an empty set.
		HashMap<DbSubClientData,Set<IDatabase>>  map= new HashMap<DbSubClientData,Set<IDatabase>>(100);
		for(Iterator<DbSubClientData> it=m_subClientList.iterator();it.hasNext();){
			DbSubClientData subClient=(DbSubClientData)it.next();
			if (subClient.getAppId()!=null && subClient.getAppId().getSubclientId()!=0 )
				map.put(subClient, getSetOfDatabasesForSubClient(subClient.getAppId().getSubclientIdNameItem()));
		}
		return map;
	}

	public boolean allSubClientsHasContent()
	{
		// Removes from the shared subClients set the name of every row's subclient. Any names left
		// belong to non-default subclients that no row names, and they are shown in the error.
		// Removals persist in the set between calls.
		int rowcount=m_databaseAssociationTable.getTable().getRowCount();
		for(int i=0;i<rowcount;i++){
			IDatabase db=(IDatabase)m_tableModel.getSelectedRowAt(i);
			IdNameItem item=db.getAssociatedSubclient();
			subClients.remove(item.getName());
		}
		if (!subClients.isEmpty()){
			Utilities.showErrorMessage(MySqlStringBank.MySql_SubClient_CONTENT_PART1.getI18n()+subClients.toString()+MySqlStringBank.MySql_SubClient_CONTENT_PART2.getI18n(),MySqlStringBank.MySql_SubClient_CONTENT_VALIDITY_TITLE.getI18n());
			return false;
		}
		else
			return true;
	}

	public Set<IDatabase> getSetOfDatabasesForSubClient(IdNameItem item){
		int rowcount=m_databaseAssociationTable.getTable().getRowCount();
		// A TreeSet orders rows by IDatabase's ordering, and rows that compare equal keep one
		// entry.
		Set<IDatabase> set=new TreeSet<IDatabase>();
		for(int i=0;i<rowcount;i++){
			IDatabase db=(IDatabase)m_tableModel.getSelectedRowAt(i);
			// Matches on subclient id alone; names are not compared.
			if (db.getAssociatedSubclient().getId()==item.getId())
				set.add(db);
		}
		return set;
	}

	public void update(Observable observable, Object obj)
	//***************************************************
	{
		GUIMessageIterator iter = (GUIMessageIterator)obj;
		// Messages of any other subtype are ignored.
		if (iter.getSubType() == 8547) //response to the new-found databases request
		{
			processDiscoverNewDatabaseMessage(iter);
		}
	}

	/**
	 * Collects Sybase and Sybase IQ rows reported by checkForDeletedSubClient instead of adding
	 * them to the table; nothing here clears it between discoveries.
	 */
	Vector deletedDatabaseList = new Vector();
	
	public void processDiscoverNewDatabaseMessage(GUIMessageIterator guiMsgIter)
	//*******************************************************************************
	{
		switch(guiMsgIter.getType())
		{
			case 8: //batch start
				// Type 8 resets the status-bar progress; types other than 8 and 9 do nothing.
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;

			case 9: //batch data
				int currentDiscoveredItem = 0, noOfDiscoveredItem = 0;
				boolean isValidDiscoveredItem = false;
				try
				{
					noOfDiscoveredItem = guiMsgIter.getNoOfItems();
					Object[] properties = new Object[1];
					properties[0] = "Number of items=" + noOfDiscoveredItem;
					Logger.instance().println(properties);
					int nItemType = 0;
					IdNameItem logItem = null;
					while (guiMsgIter.next())
					{
						nItemType = guiMsgIter.getItemType();
						guiMsgIter.getItemSize();
						if (nItemType == 14022) //Sybase database
						{
							SybaseDatabase oneFoundDB = guiMsgIter.getSybaseDatabase();
							// Tagging a found database with the default subclient sets it apart
							// from rows loaded earlier with their own subclient.
							oneFoundDB.m_associatedSubClientId = getDefaultSubclientId();//put the default subclient id to diff between new and previous discovered DB's
							SybaseDatabase checkDatabase = (SybaseDatabase)m_tableModel.checkForDeletedSubClient(oneFoundDB);
							
							if (checkDatabase != null)
								deletedDatabaseList.addElement(checkDatabase);
							else
							m_tableModel.addRowNFresh(oneFoundDB);
						}
						else if (nItemType == 14238) //Sybase IQ database
						{
							SybaseIQDatabase oneFoundDB = guiMsgIter.getSybaseIQDatabase();
							// An edited subclient with id -1 gives its found Sybase IQ databases
							// to the default subclient; otherwise they go to the edited subclient.
							if(m_subClientData.getAppId().getSubclientIdNameItem().getId()==-1)
								oneFoundDB.setAssociatedSubclient(getDefaultSubclientId()); // if not assigned or added new
							else
								oneFoundDB.setAssociatedSubclient(m_subClientData.getAppId().getSubclientIdNameItem());
							SybaseIQDatabase checkDatabase = (SybaseIQDatabase)m_tableModel.checkForDeletedSubClient(oneFoundDB);
							
							if (checkDatabase != null)
								deletedDatabaseList.addElement(checkDatabase);
							else
							m_tableModel.addRowNFresh(oneFoundDB);
						}
						else if (nItemType == 14322) //Postgres database
						{
							PostgresDatabase oneFoundDB = guiMsgIter.getPostgresDatabase();
							// Postgres rows are added without the deleted-subclient check used for
							// the Sybase types.
							m_tableModel.addRowNFresh(oneFoundDB);
						}
						else if (nItemType == 2052)
						{
							// Item 2052 ends the batch successfully; setting the flag stops the
							// finally block from warning.
							guiMsgIter.discard();
							resetFullBusyCursor();
							isValidDiscoveredItem = true;
						}
						else if (nItemType == 2051)
						{
							logItem = guiMsgIter.getIdNameItem();
							// Id 0 carries an error text as its name. The finally block still runs
							// after this return, so unless a 2052 item came earlier, the discovery
							// warning follows the error.
							if (logItem.getId() == 0)
							{
								Utilities.showErrorMessage(logItem.getName());
								resetFullBusyCursor();
								return;
							}
						}
						// Example: with 4 items the progress reads 0, 25, 50 and 75 as the counter
						// moves from 0 to 3; item types not handled above still advance it.
						RuntimeContext.instance().getStatusBar().setProgress(currentDiscoveredItem * 100 / noOfDiscoveredItem);
						currentDiscoveredItem++;
					}
				}
				catch(Exception e)
				{
					Object[] args = new Object[1];
					args[0] = e;
					Logger.instance().println(args);
				}
				finally
				{
					// Any batch that ends without a 2052 item, including one cut short by an
					// exception, resets the cursor and shows the failure warning.
					if (!isValidDiscoveredItem)
					{
						resetFullBusyCursor();
						Utilities.showWarningMessage(CommonStringBank.Discover_Failed_Warning.getI18n());
					}
				}
		break;
		}
	}
	
	public IContext getContext()
	//^^^^^^^^^^^^^^^^^^^^^^^^^
	{
		// Context taken from the node in the constructor; discover uses it to look up the GUI
		// server.
		return this.context;
	}
}
