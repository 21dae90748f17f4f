/*
 * Lets the user assign each MySQL database of an instance to one of that instance's subclients,
 * one database per table row. The constructor reads the instance's auto-discovery bit and gathers
 * the eligible subclients. It then builds the table and combo boxes and fills the table from the
 * subclient's saved database map or, when that map is null, from each subclient's database vector.
 * refresh() puts back saved databases that are missing from the edited data, then asks the GUI
 * server through getNewFound, passing this panel as the observer. Replies arrive in update(),
 * which appends discovered rows and collects clashing ones for an error shown when discovery ends.
 * Callers read the assignments back through getDatabaseListForSubClients and
 * checkForAllSubclientshavingdata.
 */
package telnerex.ida.mySql;

import telnerex.client.ClientNode;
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
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DatabaseConfigurationPanel extends JPanel
		implements ObserverEx, ActionListener 
{

	private SComboBox m_subclientComboBox = null;

	private NTable m_databaseAssociationTable = null;

	private DatabaseConfigTableModel m_tableModel = null;

	private SComboBox m_multipleAssocComboBox = null;

	private Vector m_tableData = null;

	/**
	 * Holds the instance's other eligible subclients followed by a copy of this node's own
	 * subclient; it backs the cell-editor combo, and the multi-assign combo uses a clone.
	 */
	private Vector<MySqlsubClientData> m_subClientList = null;
	
	private MySqlsubClientData m_subClientData = null;

	private JSLabel m_multiSelectionLabel = null;

	private BasicJDialog m_sourceDialog = null;

	private IContext context;

	private boolean autoDiscoveryEnabled;
	
	private MySqlSubClientNode m_mySqlSubClientNode;
	
	/**
	 * Set by addDeletedListToDiscoverData to a copy of the node's saved subclient data.
	 */
	private MySqlsubClientData m_actualSubClientData=null;

	public DatabaseConfigurationPanel(BasicJDialog sourceDialog,
			MySqlsubClientData subClientData,MySqlSubClientNode node)
	{
		
		context=node.getContext();
		m_subClientData = subClientData;
	
		m_sourceDialog = sourceDialog;

		m_mySqlSubClientNode = node;
		
		// Bit 0 of the instance options marks auto-discovery: opt 5 (binary 101) enables it, opt 4
		// (binary 100) does not.
		MySqlInstanceNode parent=(MySqlInstanceNode)m_mySqlSubClientNode.getParentNode();
		int opt = parent.getInstanceData().getInstanceOptions();
		boolean isDiscoveryEnabled=((opt&1)==1)?true:false;
		setAutoDiscoveryEnabled(isDiscoveryEnabled);
		
		// Read the subclients of the instance.
		m_subClientList = getSubClientList(node);

		// initComponents needs m_subClientList for the combo models, and it must run before
		// loadConfiguredDatabases, which adds rows to the model created there.
		initComponents();
		layoutComponents();
		loadConfiguredDatabases();
	}
	
	/**
	 * Collects copies of the instance's other subclients that are neither snap nor block level,
	 * followed by a copy of the given node's subclient.
	 */
	private Vector<MySqlsubClientData> getSubClientList(MySqlSubClientNode node)
	{
		// The node's third ancestor is taken as the client node, and the subclient's app id then
		// selects the application and instance nodes below it.
		ClientNode cnode = (ClientNode)node.getParent().getParent().getParent();
		MySqlApplicationNode appNode=(MySqlApplicationNode)cnode.getChildOfId(m_subClientData.getAppId().getApplicationId());
		MySqlInstanceNode insNode=(MySqlInstanceNode)appNode.getChildOfId(m_subClientData.getAppId().getInstanceId());
		// The instance is populated before its logical children are counted and read.
		insNode.populate();
		Vector ret=new Vector(10);
		int count = insNode.getLogicalChildCount();
		for (int i=0; i < count; i ++ )
		{
			MySqlSubClientNode subNode = (MySqlSubClientNode)insNode.getLogicalChildAt(i);
			MySqlsubClientData subData = subNode.getSubClientData();
			subData = subData.getCopy();
			// Subclients are matched by id, which keeps the node's own entry out of the loop; it
			// is appended once at the end.
			if(subData.getAppId().getSubclientId() != node.getSubClientData().getAppId().getSubclientId())
			{
				if(!subData.isSnapEnabled() && !subData.isBlockLevel())
				{
					ret.add(subData);
				}
			}
		}
		ret.add(node.getSubClientData().getCopy());
		return ret;
	}

	public void dispose()
	{
		removeAll();
		
		m_subclientComboBox = null;
		
		m_multipleAssocComboBox = null;
		
		m_tableData = null;
		
		m_multiSelectionLabel = null;
		
		m_tableModel = null;
	}
	
	private void layoutComponents()
	{
		setLayout(new GridBagLayout());
		
		GridBagConstraints cons=new GridBagConstraints();
		
		add(m_databaseAssociationTable,Utilities.getConstraints(cons,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,1,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(20,0,10,0)));
		
		add(m_multiSelectionLabel,Utilities.getConstraints(cons,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,0,10,0)));
		
		add(m_multipleAssocComboBox,Utilities.getConstraints(cons,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0,10,10,10)));
	}
	
	public void setFullBusyCursor()
	{
		if(m_sourceDialog != null)
			m_sourceDialog.setFullBusyCursor();
	}
	
	public void resetFullBusyCursor()
	{
		if(m_sourceDialog != null)
			m_sourceDialog.resetFullBusyCursor();
	}
	
	private void loadConfiguredDatabases()
	{
	    // Each map value is a vector of MySqlDatabase. Every database under every key is added as
	    // a copy, and the model drops ids already present, so a database listed under two keys
	    // shows once.
	    HashMap map = m_subClientData.m_databaseMap;
		if (map != null)
		{
			final Object[] subClientIds = map.keySet().toArray();
			for (int i = 0; i < subClientIds.length; i++)
			{
				final Vector databases = (Vector) map.get(subClientIds[i]);
				for (int j = 0; j < databases.size(); j++)
				{
					MySqlDatabase db = (MySqlDatabase) databases.get(j);
					m_tableModel.addRowNFresh(db.getCopy());
				}
			}
		}
		else
		{
			// The subclient details are not discovered. Load from the configured subclients.
			
			if (m_subClientList != null)
			{
			    for (int i = 0; i < m_subClientList.size(); i++)
					{
						MySqlsubClientData sd = m_subClientList.get(i);
						Vector databases;
						// For this panel's own subclient, the vector on m_subClientData is used
						// instead of the copy kept in m_subClientList.
						if (sd.getAppId().getSubclientId() == m_subClientData.getAppId().getSubclientId()){
							databases = m_subClientData.getDatabaseVector();
						}else{
							databases = sd.getDatabaseVector();
						}
						if (databases != null)
						{
							for (int j = 0; j < databases.size(); j++)
							{
								MySqlDatabase db = (MySqlDatabase) databases.get(j);
								m_tableModel.addRowNFresh(db.getCopy());
							}
						}
					}
			}
		}
	}
	
	private void loadData()
	{
		// Load the subclient details by discovering and merge with the old details.
		loadData(m_subClientData.getAppId().getClientId(), m_subClientData.getAppId().getApplicationId(), m_subClientData.getAppId().getInstanceId(),m_subClientData.getAppId().getBackupsetId());
	}
	
	public void refresh()
	{
		// Saved databases are put back first, so the discovery replies, which are checked against
		// the existing rows, also see those rows.
		addDeletedListToDiscoverData();
		loadData();
	}
	
	private void addDeletedListToDiscoverData()
	{
		// Databases saved on the subclient but missing from the edited data are added back unassigned.
		m_actualSubClientData=m_mySqlSubClientNode.getSubClientData().getCopy();
		if(m_actualSubClientData == null){
			return;
		}
		// Runs only when the saved subclient has more databases than the edited data. For example,
		// with 5 saved and 3 edited, each saved name is compared case-insensitively with the
		// edited names. Unmatched ones are added with association id 0 and an empty name.
		if(m_actualSubClientData.getDatabaseVector().size() > m_subClientData.getDatabaseVector().size())
		{
			Vector<MySqlDatabase> delList=new Vector<MySqlDatabase>();
			
			//get existing (deleted dbs) list w/o associated Subclient ids.
			Vector actualDbs=m_actualSubClientData.getDatabaseVector();
			
			//available list of dbs configured w/ associated subclient ids.
			Vector curConfigList=m_subClientData.getDatabaseVector();

			//logic of finding which are deleted dbs from one list is compared with other dbs list.
			// if it is found then they are skipped
			// if it is not found in the configuredList but only in actual list then it is deleted dbs.
			for(int index=0;index<actualDbs.size();index++)
			{
				MySqlDatabase actDatabase=(MySqlDatabase)actualDbs.get(index);
				boolean found=false;
				for(int index2=0;index2<curConfigList.size();index2++)
				{
					MySqlDatabase configuredDb=(MySqlDatabase)curConfigList.get(index2);
					//in case of matching dbs skip the check.
					if(actDatabase.m_databaseId.getName().equalsIgnoreCase(configuredDb.m_databaseId.getName()))
					{
						found=true;
					}
				}
				//in case of this db is not present in the configuredList, those are deleted dbs.
				if(!found)
				{
					delList.add(actDatabase);	
				}
			}
			
			// we have populated the delList with the deleted databases.
			// now add them to our table data model.
			for (int i = 0; i < delList.size(); i++ )
			{
				MySqlDatabase delDb=(MySqlDatabase)delList.get(i);
				MySqlDatabase aDb=delDb.getCopy();
				aDb.m_associatedSubClientId.setName("");
				aDb.m_associatedSubClientId.setId(0);
				m_tableModel.addRowNFresh(aDb);
			}
		}
	}
	
	
	/**
	 * Returns a copy of the id/name item of the first subclient whose default flag is nonzero, or
	 * null. A null association makes getDatabaseVectorForSubClient skip that row.
	 */
	private IdNameItem getDefaultSubclientId()
	{
		IdNameItem def = null;
		if(m_subClientList != null) 
		{
			for(int i=0;i<m_subClientList.size();i++)
			{
				MySqlsubClientData scd = (MySqlsubClientData)m_subClientList.get(i);
				if (scd.getDefaultFlag() != 0)
				{
					//return default sub client id.
					return scd.getAppId().getSubclientIdNameItem().copy();
				}
			}
		}
		return def;
	}
	
	private void initComponents()
	{
		m_multiSelectionLabel = new JSLabel(MySqlStringBank.Change_All_selected_databases_to7.getI18n());
		
		Vector columnNames=new Vector();
		columnNames.addElement(StringBank.DATABASE_NAME_2.getI18n());
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());

		m_tableData = new Vector();
		
		m_tableModel = new DatabaseConfigTableModel(columnNames,m_tableData);
		
		// The cell-editor combo uses m_subClientList itself, while the multi-assign combo gets a
		// shallow clone of the vector.
		SortedComboBoxModel model = new SortedComboBoxModel(m_subClientList);
		
		final SortedComboBoxModel multiModel = new SortedComboBoxModel((Vector) m_subClientList.clone());
		
		m_subclientComboBox = new SComboBox(model);
		
		m_multipleAssocComboBox = new SComboBox(multiModel);
		
		m_multipleAssocComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX");
		
		m_databaseAssociationTable = new NTable(m_tableModel);
		
		m_databaseAssociationTable.getTable().setPreferredScrollableViewportSize(new Dimension(400,200));
		
		m_databaseAssociationTable.getTable().setShowGrid(true);
		
		DefaultCellEditor scbDescCellEditor = new DefaultCellEditor(m_subclientComboBox);
		
		m_databaseAssociationTable.getTable().setDefaultEditor(java.lang.Object.class,scbDescCellEditor);

		m_databaseAssociationTable.getTable().setDefaultRenderer(java.lang.Object.class,new ToolTipTextTableCellRenderer());
		
		DefaultListSelectionModel sel = new DefaultListSelectionModel();
		
		// Each selection change decides again whether the multi-assign label and combo are
		// enabled.
		sel.addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				listSelectionAction();
			}
		});
		
		sel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		m_databaseAssociationTable.getTable().setSelectionModel(sel);
		
		// Stays disabled until more than one row is selected.
		m_multipleAssocComboBox.setEnabled(false);
		
		m_multiSelectionLabel.setEnabled(false);
		
		m_multipleAssocComboBox.addActionListener(this);
	}
	
	private void listSelectionAction()
	{
		if(isMultiRowsSelected())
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
	
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == m_multipleAssocComboBox)
		{
			multipleAssocComboBoxAction();
		}
	}
	
	private boolean isMultiRowsSelected()
	{
		boolean ret=false;
		if (m_databaseAssociationTable.getTable().getSelectedRowCount() > 1)
		{
			ret=true;
		}
		return ret;
	}
	
	private synchronized void loadData(int ciId,int appId,int instanceId,int backupSetId)
	{
		setFullBusyCursor();

		CommCellRuntimeContext.instance(getContext()).getGUIServer().getNewFound(ciId,appId,instanceId,backupSetId,this);
	}
	
	protected void stopEditing()
	{
		m_databaseAssociationTable.getTable().editingStopped(new ChangeEvent(m_subclientComboBox));
	}
	
	protected void multipleAssocComboBoxAction()
	{
		Object sel = m_multipleAssocComboBox.getSelectedItem();
		int[] selectedRows = m_databaseAssociationTable.getUnsortedSelectedRows();
		// The smallest and largest selected indexes bound one update event. For example, rows 2, 7
		// and 4 give fireTableRowsUpdated(2, 7).
		int startIndex=Integer.MAX_VALUE;
		int endIndex=Integer.MIN_VALUE;
		for(int i=0;i<selectedRows.length;i++)
		{
			m_tableModel.getSelectedRowAt(selectedRows[i]).m_associatedSubClientId=((MySqlsubClientData)sel).getAppId().getSubclientIdNameItem().copy();
			startIndex=Math.min(startIndex,selectedRows[i]);
			endIndex=Math.max(endIndex,selectedRows[i]);
		}
		if (m_tableModel != null)
		{
			m_tableModel.fireTableRowsUpdated(startIndex,endIndex);
		}
	}

	public Map<MySqlsubClientData,Vector<MySqlDatabase>> getDatabaseListForSubClients()
	{
		// Has one entry per subclient, keyed by the subclient data object, with the table rows
		// whose association id equals that subclient's id.
		Map<MySqlsubClientData,Vector<MySqlDatabase>> map = new HashMap<MySqlsubClientData, Vector<MySqlDatabase>>(m_subClientList.size());
		
		for(MySqlsubClientData scd : m_subClientList) 
		{
			map.put(scd,getDatabaseVectorForSubClient(scd.getAppId().getSubclientIdNameItem()));
		}
		return map;
	}

	public boolean checkForAllSubclientshavingdata()
	{
		// Stops at the first subclient with no database, shows an error naming it and returns
		// false. The default subclient is exempt only while auto-discovery is on.
		for(MySqlsubClientData scd : m_subClientList)
		{
			// skip the check in case of default subclient only if discovery is enabled.
			if(scd.isDefaultSubClient() && isAutoDiscoveryEnabled())
			{
				continue;
			}

			Vector<MySqlDatabase> dbs = getDatabaseVectorForSubClient(scd.getAppId().getSubclientIdNameItem());
			
			if (dbs.size() == 0) 
			{
				Utilities.showErrorMessage(
					   MySqlStringBank.MySql_SubClient_CONTENT_PART1.getI18n() + scd.getAppId().getSubclientIdNameItem().getName()
					   + MySqlStringBank.MySql_SubClient_CONTENT_PART2.getI18n(),
					   MySqlStringBank.MySql_SubClient_CONTENT_VALIDITY_TITLE.getI18n()
					    );
				
				return false;
			}
		}
		return true;
	}
	
	public Vector<MySqlDatabase> getDatabaseVectorForSubClient(IdNameItem sid)
	{
		// Counts rows on the JTable and reads each index from the model. Rows match by id alone,
		// so rows reset to id 0 match an sid whose id is 0.
		int rows = m_databaseAssociationTable.getTable().getRowCount();
		Vector<MySqlDatabase> ret = new Vector<MySqlDatabase>(10);
		
		for(int row = 0; row < rows ; row ++)
		{
			MySqlDatabase db = (MySqlDatabase) m_tableModel.getSelectedRowAt(row);
			IdNameItem aid = db.m_associatedSubClientId;
			if(aid != null)
			{
				if(aid.getId() == sid.getId())
				{
					ret.add(db);
				}
			}
		}
		
		return ret;
	}
	
	//implement observer
	public void update(Observable obs, Object arg)
	{
		GUIMessageIterator iter = (GUIMessageIterator)arg;
		// discover new database messages
		if(iter.getSubType() == 8547)
		{
			processDiscoverNewDatabaseMessage(iter);
		}
	}
	
	/**
	 * Filled during discovery with copies of existing rows that clash with a discovered database,
	 * then reported when discovery ends.
	 */
	Vector deletedDatabaseList=new Vector();

	private void showErrorMessageIfAny()
	{
		if(deletedDatabaseList.size()==0)
			return;
		
		// Builds one message: a header line, then one line per database, numbered from 1, with the
		// database name and its associated subclient name.
		String msg=MySqlStringBank.ida_sybase_DatabaseConfigurationPanel_key1.getI18n()+"\n";
		for(int i=0;i<deletedDatabaseList.size();i++)
		{
			MySqlDatabase mySqlDatabase=(MySqlDatabase)deletedDatabaseList.get(i);
			String databaseName=mySqlDatabase.m_databaseId.getName();
			String associatedSubclientName=mySqlDatabase.m_associatedSubClientId.getName();
			Object[] msgFormatterArgs={new Integer(i + 1),databaseName,associatedSubclientName};
			msg+=MessageFormat.format(SybaseStringBank._database_associated_with_subclient_.getI18n(),(Object[])msgFormatterArgs)+"\n";
		}
		Utilities.showErrorMessage(m_sourceDialog,msg);
		
	}

	private void processDiscoverNewDatabaseMessage(GUIMessageIterator it)
	{
		switch(it.getType())
		{
			case 8:
				// End of discovery: report databases whose subclient was deleted.
				resetFullBusyCursor();
				showErrorMessageIfAny();
				RuntimeContext.instance().getStatusBar().setProgress(0); 
				
				break;
				
			case 9:
				// Start of individual items.
				try
				{
					int current=0;
					int count = it.getNoOfItems();
					Object[] params={"Number of items=" +count};
					Logger.instance().println(params);
					while(it.next() == true)
					{
						int type = it.getItemType();
						
						it.getItemSize();
						
						// MySQL database item
						if(type == 14222)
						{	
							
							MySqlDatabase mySqlDatabase = (MySqlDatabase)it.getMySqlDatabase();
							// Each discovered database gets the default subclient before the clash
							// check.
							mySqlDatabase.m_associatedSubClientId = getDefaultSubclientId();
							// A row with the same name but a different creation time goes to the
							// error list in place of the discovered one. Otherwise the discovered
							// one is added, and the model still drops it if its id is already
							// present.
							MySqlDatabase missingSubClient=m_tableModel.checkForDeletedSubClient(mySqlDatabase);
							if(missingSubClient!=null)
							{
								deletedDatabaseList.addElement(missingSubClient);
							}else{
								m_tableModel.addRowNFresh(mySqlDatabase);
							}
						}
						else if(type == 2052)
						{
							// end of all messages.
							resetFullBusyCursor();
						}else if(type==2051){
							// id/name item; id 0 carries an error text
							IdNameItem item=it.getIdNameItem();
							if(item.getId()==0)
							{
								Utilities.showErrorMessage(item.getName());
								resetFullBusyCursor();
								return;
							}
						}
						// Progress is computed before the increment, so with count 4 the bar shows
						// 0, 25, 50 and 75.
						RuntimeContext.instance().getStatusBar().setProgress((100 * current) / count); 
						current ++;
					} // while	(it.next() == true)
				}
				catch(Exception e)
				{
					// Any exception is logged, and processing of this message stops.
					Object[] msg={e};
					Logger.instance().println(msg);		
				}
				break;
				
			default:
				break;
		}
	}

	public IContext getContext()
	{
		return context;
	}

	/**
	 * @return the autoDiscoveryEnabled
	 */
	private boolean isAutoDiscoveryEnabled()
	{
		return autoDiscoveryEnabled;
	}

	/**
	 * @param autoDiscoveryEnabled the autoDiscoveryEnabled to set
	 */
	private void setAutoDiscoveryEnabled(boolean autoDiscoveryEnabled)
	{
		this.autoDiscoveryEnabled = autoDiscoveryEnabled;
	}

}
