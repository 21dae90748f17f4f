/*
 * A Swing panel for the general tab of a SQL Server live-sync restore task: it shows the source
 * client and instance, destination client and instance combos, a checkbox table of qualifying
 * source databases, the recovery-state choice with its undo file path, and baseline backup
 * choices. The constructor builds the nested options panel, then init() creates the bound combos
 * and loads destination instances, then initLayout() builds the table and option rows and applies
 * defaults. populateDestinationInstances() blocks in wait() until update() receives the service
 * callback, adds instances to instModel and calls notify(). Selected databases are tracked as
 * lower-case names and mapped back to rows by getSelectedDBs(), which isUserInputValid() and
 * updateDataWithUserInput() rely on.
 */
package telnerex.schedule.restore.sql;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.adapter.ComboBoxAdapter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowsePathImpl;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.migration.MigrationUtils;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.Api.SQLDbDevicesItem;
import telnerex.msgs.App.SQLDatabaseInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.BaselineBackup;
import telnerex.msgs.TMMsg.SqlRecoverType;
import telnerex.msgs.TMMsg.SqlServerRstOption;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.oracle.DbLiveSyncGeneralPanel;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

@SuppressWarnings("serial")
public class SQLLiveSyncGeneralPanel extends DbLiveSyncGeneralPanel implements ItemListener,SqlServerRstOption.Fields,ObserverEx {
    /**
     * Created and bound to the live-sync "restoreInStandby" property in init(), so
     * initBottomPanelLayout(), which sets its text, must run after init().
     */
    private JCheckBox restoreStandbyModeRb;
    
    protected SqlRestoreOptionsData data;
    protected Trigger trigger;

    CVSqlRestoreOptionsPanelDataProvider provider;
    JRadioButton m_recoverRb;
    JRadioButton m_norecoverRb;
    JRadioButton m_standbyRb;
    NameTextField m_undoPathValueTf;
    JButton m_browseUndoPath = null;
    JSLabel  m_undoPathLabel;
    ClientBrowseAction browseAction;
    /**
     * Holds the select-all checkbox above the database table; addCenterPan() fills it and adds it
     * to this panel.
     */
    JPanel conentPan = new JPanel(
            new GridBagLayout());
    
    /**
     * When this is a SqlServerRestoreTaskPanelFactory, it is asked to refresh the selected
     * databases' device lists after every change to the database selection.
     */
    protected TaskPanelFactory factory = null;
	public CVSqlLiveSyncOptionsPanel getRestoreOptionsPanel() {
		return restoreOptionsPanel;
	}

	/**
	 * Created in the constructor before init(), because the instCombo listener added in init()
	 * reads its showVerifyOnlyCk, verifyOnlyCb and verifyOnlyMsg whenever an instance is selected.
	 */
	CVSqlLiveSyncOptionsPanel restoreOptionsPanel ;
	
	/**
	 * Field initializers run after the superclass constructor and before the constructor body, so
	 * this service is already set when init() calls populateDestinationInstances().
	 */
	SQLIDAService idaService = (SQLIDAService) IDAServiceFactory.instance( getContext()).getIDAService(81);
	/**
	 * Toggles every table row at once; it is also re-checked automatically whenever the number of
	 * selected names equals the number of qualified databases.
	 */
	JCheckBox selectAllDBs = new JCheckBox(IdaStringBank.DB_Selection_Msg.getI18n());
	
	/**
	 * A listing of the databases that are selected, though this table does
	 * not correlate the row to the location of the data inside the qualifiedDBs
	 * list so be careful when using this variable.  See {@link #getSelectedDBs()}.
	 */
	protected List<String> selectedDBs = new ArrayList<String>();
	/**
	 * Filled by addCenterPan() through its local alias selectQualifyDBs; it is the row list given
	 * to tableModel, and the device lookup is built from it.
	 */
	protected List<SQLDatabaseInfo> qualifiedDBs = new ArrayList<SQLDatabaseInfo>();
	// Maps dbName to device list.
	protected Map<String, List<SqlDatabaseDevice>> databaseDeviceMap = new HashMap<String, List<SqlDatabaseDevice>>();
	/**
	 * Null until getSelectedDBs() first runs with a table model; after that it holds the rows
	 * found by the most recent call.
	 */
	protected List<SQLDatabaseInfo> selectedObject;
	/**
	 * Starts true and is set true again on each checkbox or select-all change; within this class
	 * it becomes false only through setDBSelectionChanged().
	 */
	protected boolean isDBSelectionChanged = true;
	protected CVTableModel<SQLDatabaseInfo> tableModel;
	protected NTable table;


	public boolean isDBSelectionChanged() {
		return isDBSelectionChanged;
	}

	public void setDBSelectionChanged(boolean isDBSelectionChanged) {
		this.isDBSelectionChanged = isDBSelectionChanged;
	}

	/**
	 * Returns the list built by the last getSelectedDBs() call, so it does not reflect selection
	 * changes made after that call.
	 */
	public List getSelectedObject() {
		return selectedObject;
	}

	public JPanel getConentPan() {
		return conentPan;
	}

	public void setConentPan(JPanel conentPan) {
		this.conentPan = conentPan;
	}

	/**
	 * The order matters: the options panel must exist before init() registers the instance
	 * listener, and init() must run before initLayout() because the layout code reads destCombo,
	 * sqlInstObj and the radio buttons that init() creates.
	 */
	public SQLLiveSyncGeneralPanel(CVTask task, SqlRestoreOptionsData data, TaskDialog dialog, TaskPanelFactory factory,Trigger trigger ) {
		super(task, dialog, false);
		this.data = data;
		this.trigger = trigger;
		this.factory = factory;
		restoreOptionsPanel= new  CVSqlLiveSyncOptionsPanel(task, this);
		init();
		initLayout();
		idaService = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(81);		
	}

	
	
	 /**
	  * setDefaultValuesOnLoad() comes after initBottomPanelLayout() because selecting a default
	  * instance sets destCombo, whose item listener calls browseAction, which only exists once the
	  * bottom panel is built.
	  */
	 protected void initLayout() {
	        setLayout(new GridBagLayout());
	        initTopPanelLayout();
	        LayoutUtils.addRow(this, topPanel, true);
	        addCenterPan();
	        initBottomPanelLayout();
	        setDefaultValuesOnLoad();
	        LayoutUtils.addRow(this, bottomPanel, true);
	        LayoutUtils.fillRemaining(this);	      
	    }
	    /**
	     * Builds the "Live Sync Options" box: the recovery-state radio buttons, all bound to one
	     * property, plus the undo path row. The standby state enables the path controls, and the
	     * listeners keep them in step with the choice.
	     */
	    protected void initBottomPanelLayout()
	    {	 	       
	        JPanel panel = new JPanel();
	        
	        	        
	        panel.setLayout(new GridBagLayout());
	        panel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Baseline_For_Sync.getI18n()));
	        bottomPanel.setLayout(new GridBagLayout());
	        bottomPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Live_Sync_Options.getI18n()));

	        LayoutUtils.addRow(panel, useLastFullBackupRb, true);
	        
	        
	        // One value model for "sqlRecoverType" drives all three radio buttons, so each button
	        // is selected exactly when the property equals its SqlRecoverType constant, and
	        // clicking one writes that constant back.
	        PresentationModel<SqlServerRstOption> presentationModel = new PresentationModel<SqlServerRstOption>((SqlServerRstOption)task.getRestoreOptions().getSqlServerRstOption());
			AbstractValueModel avm = presentationModel.getModel("sqlRecoverType");			
			
			
			m_recoverRb = UIFactory.createRadioButton(avm,SqlRecoverType.STATE_RECOVER, StringBank.RECOVERY_1.getI18n());
			m_norecoverRb = UIFactory.createRadioButton(avm,SqlRecoverType.STATE_NORECOVER,SqlStringBank.NoRecovery.getI18n());
			m_standbyRb = UIFactory.createRadioButton(avm,SqlRecoverType.STATE_STANDBY, SqlStringBank.Stand_By.getI18n());
			m_undoPathLabel = new JSLabel(StringBank.UNDO_FILE_PATH_1.getI18n());
			m_undoPathValueTf = new NameTextField(32);
			
			 browseAction = new ClientBrowseAction(getContext(), StringBank.BROWSE.getI18n() );
			browseAction.setDirOnly(true);
			// Requires init() to have run and destCombo to hold a ClientEntity, so the browse
			// dialog starts on the selected destination client; itemStateChanged() updates it
			// later.
			browseAction.setClientId(((ClientEntity)destCombo.getSelectedItem()).getClientId());			
			browseAction.setBrowseListener(new BrowsePathImpl( m_undoPathValueTf));						
			 m_browseUndoPath = new JButton(browseAction);
			 
			
		    if(!(task.getRestoreOptions().getSqlServerRstOption().getSqlRecoverType(false)==null)){
				if(task.getRestoreOptions().getSqlServerRstOption().getSqlRecoverType() == SqlRecoverType.STATE_RECOVER){
					m_norecoverRb.setSelected(true); 
					
				}
			}	
			// Sets the initial enabled state of the undo path controls from the bound selection
			// before any button is clicked.
			handleUndoFilePath();
			
			// Listeners go on all three buttons so that choosing recovery or no-recovery after
			// standby disables the path controls again.
			m_standbyRb.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    Object source = e.getSource();
                    if (source == m_standbyRb) {
                        handleUndoFilePath();
                    }
                }
            });
			
			m_norecoverRb.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    Object source = e.getSource();
                    if (source == m_norecoverRb) {
                        handleUndoFilePath();
                    }
                }
            });
			
			m_recoverRb.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    Object source = e.getSource();
                    if (source == m_recoverRb) {
                        handleUndoFilePath();
                    }
                }
            });
			
			// The undo path is stored in the map-files rename suffix, the same property
			// updateDataWithUserInput() writes, so an edited task shows its saved path.
			if(task.isEditing())
				m_undoPathValueTf.setText(task.getRestoreOptions().getFileOption().getMapFiles().getRenameFilesSuffix());      
			// Fixes the stream label at 150 pixels wide while keeping its natural height.
			streamLb.setPreferredSize(new Dimension(150, (int) streamLb.getPreferredSize().getHeight()));
	    
			LayoutUtils.addRow(bottomPanel, m_norecoverRb, m_standbyRb, false);			
			LayoutUtils.addRow(bottomPanel,null,getUndoPathPanel(), true);
			LayoutUtils.fillRemaining(bottomPanel);
			restoreStandbyModeRb.setText(RestoreStringBank.Restore_Destination_In_Standby_Mode.getI18n());
	       
	    }
	  
	  

	    /**
	     * Loads the source SQL instance object, fills the source text fields, and creates the
	     * destination combos and the baseline, standby and stream controls, each bound to the
	     * task's restore options through PresentationModel value models.
	     */
	    public void init() {    
	    	sqlInstObj = BackupTaskUtil.loadSqlInstanceObject(getContext(), getAppIdItem());
	        PresentationModel presentationModel = new PresentationModel(task.getRestoreOptions().getDestination());
	        this.srcTf.setText(task.getSourceAppId().getClientName());
	        this.srcInstTf.setText(task.getSourceAppId().getInstanceName());
	        
	        AbstractValueModel avm = presentationModel.getModel("destClient");
	        // The adapter takes its list from destModel and binds the selection to the
	        // destination's "destClient" property; this panel's itemStateChanged() then follows
	        // selection changes.
	        destCombo = new JComboBox(new ComboBoxAdapter(destModel, avm));	        
	        destCombo.addItemListener(this);
	        // The destination client is not chosen directly; the instCombo listener sets it from
	        // the client of the chosen instance.
	        destCombo.setEnabled(false);
	        destCombo.setEditable(true);
	        getDestinationClients();	        
	        
	        AbstractValueModel avm1 = presentationModel.getModel("destinationInstance");
	        instCombo = new JComboBox(new ComboBoxAdapter(instModel, avm1));	        
	        
	        
	        if(task.isEditing() || task.isResubmitJob())
	        {
	        	destCombo.setEnabled(false);
	        	instCombo.setEnabled(false);
	        }
	        // The instance listener is registered only after this call, so instances loaded into
	        // instModel here do not run it.
	        populateDestinationInstances();
	        
	        instCombo.addItemListener(new ItemListener()
	        {
	        	// On selecting an InstanceEntity whose client is known, the destination combo is
	        	// set to a new ClientEntity with that client's id and name, which also moves the
	        	// browse action to that client.
	        	public void itemStateChanged(ItemEvent evt)
	        	{	
	        		if(evt.getSource() == instCombo)	 
	        		{	
	        	        Object obj = instCombo.getSelectedItem();
	        	        InstanceEntity dest = (InstanceEntity)instCombo.getSelectedItem();
	        	        if(dest != null)
	        	        {
	        	        	ClientNode clientNode = ClientsNode.instance( getContext()).getClientForId(dest.getClientId());
	        	        	if(clientNode != null)
	        	        	{
	        	        		destCombo.setEnabled(false);
	        	        		ClientEntity entity = new ClientEntity();
	        	        		entity.setClientId(clientNode.getId());     			        		
	        	        		entity.setClientName(clientNode.getClientName());
	        	        		destCombo.setSelectedItem(entity);
	        	        		
	        	        		boolean is100OrMoreRecentClient = clientNode.is100OrMoreRecentClient();

	        			        // The verify-only controls were added only when showVerifyOnlyCk
	        			        // is true, so visibility is adjusted only then, following whether
	        			        // the destination client passes is100OrMoreRecentClient().
	        			        if(restoreOptionsPanel.showVerifyOnlyCk)
	        			        {
		        	        		if(restoreOptionsPanel.verifyOnlyCb != null){
		        	        		    restoreOptionsPanel.verifyOnlyCb.setVisible(is100OrMoreRecentClient);
		        	        		}
		        	        		if(restoreOptionsPanel.verifyOnlyMsg != null){
		        	        			restoreOptionsPanel.verifyOnlyMsg.setVisible(is100OrMoreRecentClient);
		        	        		}
	        			        }
	        	        	}
	        			}
	        		}
	        		
	        		
	        	}
	        });
	        
	        
	        
	        // Both baseline radio buttons share the common options' "baselineBackup" model,
	        // LAST_FULL for the most recent full backup and NEW_FULL for a new one.
	        AbstractValueModel avm2 = new PresentationModel(task.getRestoreOptions().getCommonOptions()).getModel("baselineBackup");
	        useLastFullBackupRb = UIFactory.createRadioButton(avm2, BaselineBackup.LAST_FULL    , RestoreStringBank.Use_Most_Recent_Full_Backup.getI18n());
	        runNewFullBackupRb = UIFactory.createRadioButton(avm2, BaselineBackup.NEW_FULL    , RestoreStringBank.Run_A_New_Full_Backup.getI18n());
	        
	        
	        // The standby checkbox and the stream field bind to properties of the Oracle live-sync
	        // options object held by the restore options.
	        PresentationModel pm = new PresentationModel(task.getRestoreOptions().getOracleOpt().getLiveSyncOpt());
	        
	        
	        restoreStandbyModeRb = UIFactory.createCheckBox(pm.getModel("restoreInStandby"), RestoreStringBank.Restore_Destination_In_Standby_Mode.getI18n());
	        streamTf = UIFactory.createNumericTF(new PresentationModel(task.getRestoreOptions().getOracleOpt()).getModel("restoreStream"), 1, 50);
	        
	    }
	    /**
	     * Only for a new task whose destination instance id is still 0 and whose source client is
	     * known and not a pseudo AG: it preselects the source instance as the destination and the
	     * task's own client as the destination client.
	     */
	    private void setDefaultValuesOnLoad()
		{
			ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(sqlInstObj.m_appIdItem.getClientId());
			
			if (! task.isEditing() && task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId() == 0 
					&& clientNode != null && !clientNode.isPseudoMSSQLAG())
			{
				// Swing's JComboBox ignores setSelectedItem for an item not in its list while
				// uneditable, so the combo is made editable just long enough to accept the new
				// InstanceEntity.
				instCombo.setEditable(true);							    								
				
				InstanceEntity entity = new InstanceEntity();
				entity.setInstanceId(sqlInstObj.m_appIdItem.getInstanceId());
				entity.setInstanceName(sqlInstObj.m_appIdItem.getInstanceName());
				entity.setClientId(sqlInstObj.m_appIdItem.getClientId());				
				entity.setApplicationId(task.getSourceAppId().getApplicationId());				
				instCombo.setSelectedItem(entity);
				instCombo.setEditable(false);
				// Set explicitly after the instance selection, so the destination client ends as
				// the task entity's client even when the instance listener has already set one.
				ClientEntity centity = new ClientEntity();
				centity.setClientId(task.getEntity().getClientId());
				centity.setClientName(task.getEntity().getClientName());
				destCombo.setSelectedItem(centity);				
			}
			
		}  
	    
	    
	    /**
	     * For a new task, clears instModel, asks the service for destination servers with this
	     * panel as observer, and waits; when editing, the model is left as it is. The filter runs
	     * in both cases.
	     */
	    public synchronized void populateDestinationInstances() {    	    			
			try {
				/*
				 * This synchronization is done inorder to get data via call back mechanism.
				 */
				if(!task.isEditing())
				{
					instModel.removeAllElements();
					idaService.getDestinationServers( task.getSourceAppId(),0,this);
					// wait() releases this object's monitor, which lets the synchronized update()
					// run and call notify() once the service reports it has finished.
					this.wait();
				}
				
			} catch (Exception ue) {
				ue.printStackTrace();
			}
														
			int size = instModel.getSize();
			filterAzureAWSInstances();			
		}
	    /**
	     * Drops destination instances that cannot be used: those whose client is unknown or a
	     * pseudo MSSQL AG, and those whose loaded instance object reports Azure or AWS. For
	     * example, with A (unknown client), B (Azure) and C (ordinary), the model ends as just C.
	     */
	    public void filterAzureAWSInstances()
	    {
	    	int size = instModel.getSize();
	    	List<InstanceEntity> entity = new ArrayList<InstanceEntity>();
	    	for(int i =0;i<instModel.getSize();i++)
	    	{	
	    		InstanceEntity clientInstance = (InstanceEntity)instModel.getElementAt(i);	    		
				
				if (clientInstance != null)
				{	
					ClientNode clientNode = ClientsNode.instance(getContext())
							.getClientForId(clientInstance.getClientId());
					
					// A hit is still checked against the cloud test below, so one entry can be
					// collected twice.
					if(clientNode == null || clientNode.isPseudoMSSQLAG())
						entity.add(clientInstance);
					
					CvEntity appIdItem = new CvEntity(getContext(), 
							clientInstance.getClientId(), task.getSourceAppId().getApplicationId(),clientInstance.getInstanceId(),0,0);
					if(appIdItem != null)
					{						
						SqlInstanceObject sqlinstObj = BackupTaskUtil.loadSqlInstanceObject(getContext(), appIdItem);
						if(sqlinstObj != null)			
						{									
							// One SQL instance object is loaded per listed instance, so the filter
							// costs one load for each entry in the model.
							if(sqlinstObj.isSqlAzureInstance() || sqlinstObj.isSqlAwsInstance())
							{
								entity.add(clientInstance);
							}
						}
					}								
				
				} 
	    	}
		    // Removal happens after the index loop, because removing inside it would shift later
		    // entries down and skip them.
		    for(InstanceEntity ie:entity)
		    {
		    	instModel.removeElement(ie);
		    }
	    }
	    /**
	     * Handles only SELECTED events from destCombo, pointing the undo path browser at the
	     * chosen client, or at the task's own client when nothing is selected.
	     */
	    public void itemStateChanged(ItemEvent itemEvent) {
	        if ((itemEvent.getStateChange() == ItemEvent.SELECTED) && (itemEvent.getSource() == destCombo))
	        {
	        	if((ClientEntity)destCombo.getSelectedItem() != null)
	        	{
	        		ClientEntity ds = (ClientEntity)destCombo.getSelectedItem();	        		
	        		browseAction.setClientId(((ClientEntity)destCombo.getSelectedItem()).getClientId());
	        	}
	        	else
	        	{	        		
	        	browseAction.setClientId(task.getEntity().getClientId());	
	        	}
			}
	    }
	    
	    /**
	     * Builds a new SelfAppIdItem from the task entity on each call, with the instance id and
	     * name also passed as an IdNameItem.
	     */
	    public SelfAppIdItem getAppIdItem() {
	        return new SelfAppIdItem(getContext(),task.getEntity().getClientId(), task.getEntity().getApplicationId(), task.getEntity().getInstanceId(), task.getEntity().getBackupsetId(), -1, new IdNameItem(task.getEntity().getInstanceId(), task.getEntity().getInstanceName()));
	    }
      /**
       * Builds the database table. It reads the instance's databases for their recovery models,
       * keeps the qualifying entries from the migration database list, restores saved selections
       * when editing, groups device files by database, and lays out the checkbox table with its
       * select-all box.
       */
      protected void addCenterPan(){
    	  	SQLIDAService idaService = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(81);
    	  	
    	    	// An alias, not a copy: each add below also goes into qualifiedDBs.
    	    	List<SQLDatabaseInfo> selectQualifyDBs = qualifiedDBs;
    	        Map<String, SQLDatabaseInfo> qualifiedDBsMap = new HashMap<String, SQLDatabaseInfo>();
    	        
    	        Map<String, Integer> recoveryModelMap = new HashMap<String, Integer>();
    	        Vector<SqlDatabaseObject> databaseObjectList = new Vector<SqlDatabaseObject>();    	        
    	        
    	        ClientNode clientNode = ClientsNode.instance(getContext())
				.getClientForId(sqlInstObj.m_appIdItem.getClientId());
    	        
    	        // Recovery models are read only for clients not marked pseudo MSSQL AG; on
    	        // RemoteException an error is shown and the map stays empty, so no database is
    	        // then skipped by recovery model.
    	        try {
    	        	if(clientNode == null || !clientNode.isClientMarkedPseudoMSSQLAG())
	    	        {    	        	
	    	        	databaseObjectList = idaService.getDatabases(getAppIdItem());
	    	        }
    	        } catch (RemoteException e) {	    	        	
    	        	    Utilities.showErrorMessage(e.getMessage());
    	            }	    	        
    	        for (SqlDatabaseObject v : databaseObjectList) {
    	            // Keys are lower-cased so the lookups below match database names regardless of
    	            // case.
    	            recoveryModelMap.put(v.getName().toLowerCase(), v.getRecoveryModel());
    	        }
    	        List<SQLDatabaseInfo> databaseList = MigrationUtils.getDatabases(getContext(), task.getEntity());  
    	        for (SQLDatabaseInfo info : databaseList) {
    	        	 // Databases with a known recovery model other than 1 or 2 are skipped, except on pseudo AG clients.
    	        	 if ((clientNode == null || !clientNode.isClientMarkedPseudoMSSQLAG())
    	        			 && recoveryModelMap.containsKey(info.getDatabaseName().toLowerCase())
    	        			 && recoveryModelMap.get(info.getDatabaseName().toLowerCase()) != 1
    	        			 && recoveryModelMap.get(info.getDatabaseName().toLowerCase()) != 2) {
    	        		 // For example, with {"sales"=3}, "Sales" is skipped, while "HR", which is
    	        		 // absent from the map, is kept.
    	        		 continue;
    	        	 }
    	        	 selectQualifyDBs.add(info);
    	        	 qualifiedDBsMap.put(info.getDatabaseName().toLowerCase(), info);
    	        }
    	        
    	        // Saved database names are matched case-insensitively; names that no longer
    	        // qualify are dropped from the selection.
    	        if (task.isEditing()) {
    	            List<String> selectedDatabases = task.getRestoreOptions().getSqlServerRstOption().getDatabase();
    	            for (String dbName : selectedDatabases) {
    	                if (qualifiedDBsMap.containsKey(dbName.toLowerCase())) {
    	                    selectedDBs.add(dbName.toLowerCase());
    	                    if (!selectQualifyDBs.contains(qualifiedDBsMap.get(dbName.toLowerCase())))
    	                        selectQualifyDBs.add(qualifiedDBsMap.get(dbName.toLowerCase()));
    	                }
    	            }
    	            // For example, 3 qualified databases with all 3 saved names matching leaves
    	            // select-all checked; 2 of 3 leaves it clear.
    	            selectAllDBs.setSelected(selectedDBs.size() == selectQualifyDBs.size());
    	        }
    	        
    	        // Device lists are fetched only when at least one database qualifies.
    	        if (qualifiedDBs.size() > 0) {
    	            List<SQLDbDevicesItem> devices = MigrationUtils.getDeviceList(getContext(), task.getEntity().getInstanceId(), qualifiedDBs);    	                	          
    	            for (SQLDbDevicesItem deviceItem : devices) {
    	            	
    	                SqlDatabaseDevice device = new SqlDatabaseDevice();    	                
    	                device.setLogicalName(deviceItem.getLogicalFileName());
    	                device.m_databaseId = new IdNameItem((int)deviceItem.getSqlDBInfo().getDatabaseId(), deviceItem.getSqlDBInfo().getDatabaseName());
    	                device.m_deviceId = new IdNameItem((int)deviceItem.getId(), deviceItem.getFileName());
    	                
    	                device.m_physicalName= deviceItem.getFileName();
    	                device.m_size = deviceItem.getFileMaxSize();
    	                // Devices are grouped by lower-case database name, so two devices of
    	                // "Sales" end as "sales" mapped to a list of both.
    	                if (!databaseDeviceMap.containsKey(deviceItem.getSqlDBInfo().getDatabaseName().toLowerCase())) {
    	                    List<SqlDatabaseDevice> deviceList = new ArrayList<SqlDatabaseDevice>();
    	                    deviceList.add(device);
    	                    databaseDeviceMap.put(deviceItem.getSqlDBInfo().getDatabaseName().toLowerCase(), deviceList);
    	                } else {
    	                    List<SqlDatabaseDevice> tempDeviceList = databaseDeviceMap.get(deviceItem.getSqlDBInfo().getDatabaseName().toLowerCase());
    	                    if(tempDeviceList!=null)
    	                    tempDeviceList.add(device);
    	                }
    	            }
    	        }
    	        
    	        // Begin Drawing the table .
    	        CVColumn<SQLDatabaseInfo> selectCol = new CVColumn<SQLDatabaseInfo>(StringBank.SELECT_1.getI18n(), 15, Boolean.class) {
    	        	// A row shows as checked when its lower-case name is in selectedDBs; rows are
    	        	// never matched by index.
    	        	public Object getDisplayValue(SQLDatabaseInfo o) {
    	        		return selectedDBs.contains(o.getDatabaseName().toLowerCase());
    	        	}
    	        	
    	        	// The checkbox value arrives as an Object and is compared through its string
    	        	// form to "true"; after the change, select-all, the change flag and the
    	        	// factory's device lists are updated.
    	        	public void setValue(SQLDatabaseInfo o, Object value) {
    	        		if (value.toString().equals("true")) {
    	        			selectedDBs.add(o.getDatabaseName().toLowerCase());
    	        		}
    	        		else {
    	        			selectedDBs.remove(o.getDatabaseName().toLowerCase());
    	        		}
    	        		selectAllDBs.setSelected(selectedDBs.size() == qualifiedDBs.size());   	        		
    	        		isDBSelectionChanged = true;
    	        		//set the dbName and devices is it for extended task pane. 
	        			if(factory != null && factory instanceof SqlServerRestoreTaskPanelFactory)
	        			{
	        				((SqlServerRestoreTaskPanelFactory)factory).getSelectedDBsDeviceLists();
	        			}
    	        	}
    	        };
    	        
    	        CVColumn<SQLDatabaseInfo> dbNameCol = new CVColumn<SQLDatabaseInfo>(IdaStringBank.Database_Name.getI18n(), 100, String.class) {
    	        	public Object getDisplayValue(SQLDatabaseInfo o) {
    	        		return o.getDatabaseName();
    	        	}
    	        };

    	        CVColumn<SQLDatabaseInfo> versionCol = new CVColumn<SQLDatabaseInfo>(StringBank.VERSION.getI18n(), 25, String.class) {
    	        	public Object getDisplayValue(SQLDatabaseInfo o) {
    	        		return o.getVersion();
    	        	}

    	        };
    	        
    	        List<CVColumn<SQLDatabaseInfo>> cols = new ArrayList<CVColumn<SQLDatabaseInfo>>();
    	        cols.add(selectCol);
    	        cols.add(dbNameCol);
    	        cols.add(versionCol); 

    	        tableModel = new CVTableModel<SQLDatabaseInfo>(cols) {

    				// Only the select column (index 0) can be edited; the name and version columns
    				// are read-only.
    				public boolean isCellEditable(int arg0, int arg1) {
    					if ( arg1 == 0) {
    						return true;
    					}
    					return false;
    				}
    	        	
    	        };
    	        // The table rows are the same list object as qualifiedDBs.
    	        tableModel.setDatas(selectQualifyDBs);
    	        table = new NTable(tableModel);
    	        table.setNumberOfRowsVisible(7);
    	        table.setSearchBarVisibleButtons(9);
    	        table.getSearchBar();
    	        // An empty result shows a "no items" message in the viewport instead of blank
    	        // rows.
    	        if (tableModel.getRowCount() == 0){
    	        	table.setNoItemsToDisplayStringOnViewport(CteStringBank.There_are_no_items_to_show_in_this_view6.getI18n());
    	        	table.showNoItemsToDisplayOnViewport(true);
    	        }
    	        // Select-all rebuilds selectedDBs from every table row; unchecking it empties the
    	        // selection.
    	        selectAllDBs.addActionListener(new ActionListener() {
    				public void actionPerformed(ActionEvent evt) {
    					if (selectAllDBs.isSelected()) {
    						// Clearing first keeps each name in the list once, even if some rows
    						// were already selected.
    						selectedDBs.clear();
    						List<SQLDatabaseInfo> list = tableModel.getDatas();
    						for (SQLDatabaseInfo knb : list) {
    							selectedDBs.add(knb.getDatabaseName().toLowerCase());
    						}
    					} else {
    						selectedDBs.clear();
    					}
    					// Repaints every checkbox, since the selection changed without going
    					// through the column's setValue.
    					table.fireTableDataChanged();
    					isDBSelectionChanged = true;
    					
    					//set the dbName and devices is it for extended task pane. 
	        			if(factory != null && factory instanceof SqlServerRestoreTaskPanelFactory)
	        			{
	        				((SqlServerRestoreTaskPanelFactory)factory).getSelectedDBsDeviceLists();
	        			}
    					
    				}
    			});
    	     
    	        // The checkbox sits above the table, and the table takes the remaining space of
    	        // conentPan.
    	        LayoutUtils.addRow(conentPan, selectAllDBs);    	               
    	        LayoutUtils.fillRemaining(conentPan,table);
    	        LayoutUtils.addRow(this,conentPan);
    	        LayoutUtils.fillRemaining(this);    	        
    	   

    	  }
    
      /**
       * Maps the lower-case names in selectedDBs back to SQLDatabaseInfo rows in table order and
       * stores them in selectedObject; before the table model exists it returns the previous list,
       * which may be null.
       */
      protected List getSelectedDBs() {
    	        if (tableModel != null) {
    	            selectedObject = new ArrayList(selectedDBs.size());
    	            List<SQLDatabaseInfo> datas = tableModel.getDatas();
    	            for (SQLDatabaseInfo obj : datas) {
    	                if (selectedDBs.contains(obj.getDatabaseName().toLowerCase()))
    	                    selectedObject.add(obj);
    	            }
    	        }
    	        return selectedObject;
      }  
      /**
       * Lays out label, path field and browse button in one row; only the field has horizontal
       * weight, so it takes any extra width.
       */
      protected JPanel getUndoPathPanel() {
			JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = Utilities.getConstraints(
					new GridBagConstraints(), GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 1, 1, 0, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0));
			panel.add(m_undoPathLabel, gbc);
			gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 1, 1, 1.0, 0,
					GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
					new Insets(0, 5, 0, 0));
			panel.add(m_undoPathValueTf, gbc);
			gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
					GridBagConstraints.RELATIVE, 1, 1, 0.0, 0,
					GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(0, 5, 0, 10));
			panel.add(m_browseUndoPath, gbc);
			return panel;
	  }
		
		/**
		 * The path label, field and browse button are enabled only while standby is selected.
		 */
		public void handleUndoFilePath() {
			m_undoPathValueTf.setEnabled(m_standbyRb.isSelected());
			// The field is never editable, so its text comes from the browse listener bound to it
			// or from the stored value loaded when editing.
			m_undoPathValueTf.setEditable(false);
			m_undoPathLabel.setEnabled(m_standbyRb.isSelected());
			m_browseUndoPath.setEnabled(m_standbyRb.isSelected());
		}

	    
	    
	 /**
	  * Checks in order the destination client, the destination instance, at least one selected
	  * database, and an undo path when standby is chosen. On the first failure it shows a message,
	  * switches to the General tab, focuses the offending control and returns false.
	  */
	 public boolean isUserInputValid() {
    	 
    	 CVTabbedPane pane = (CVTabbedPane) SwingUtilities.getAncestorOfClass(CVTabbedPane.class, this);
    	 

            if (destCombo.getSelectedItem() == null) {  
	           	Utilities.showErrorMessage(RestoreStringBank.Please_select_destination_client.getI18n());
	           	if( pane != null) {
	 	        	selectTabbedPane(StringBank.GENERAL);
	 	        	}
	           	destCombo.requestFocus();
	            return false;
	                } else if (instCombo.getSelectedItem() == null) {
	                	Utilities.showErrorMessage(RestoreStringBank.Please_Select_Destination_Instance.getI18n());
	                	if( pane != null) {
	     	        	selectTabbedPane(StringBank.GENERAL);
	     	        	}
	           		instCombo.requestFocus();
	                return false;
	                }  else if (getSelectedDBs().isEmpty()) {
	                	Utilities.showErrorMessage(TreenodeStringBank.Please_select_data_you_wish_to_recover6.getI18n());
	                	if( pane != null) {
	     	        	selectTabbedPane(StringBank.GENERAL);
	     	        	}
	                table.getTable().requestFocus();
	                return false;
	                } else if(m_standbyRb.isSelected() == true  && 
    						m_undoPathValueTf.getText().length() == 0) {
    			            Utilities.showErrorMessage(this,SqlStringBank.ida_sql_CVSqlRestoreOptionsPanel_key17.getI18n());
    			            if( pane != null) {
       	     	        	selectTabbedPane(StringBank.GENERAL);
       	     	        	}
    			            m_undoPathValueTf.requestFocus();
                            return false;
    						} 
	        return true;
	    }

	 
	 /**
	  * Looks up the enclosing CVTabbedPane and selects the tab registered under the given id;
	  * nothing happens when there is no such pane or tab.
	  */
	 private void selectTabbedPane(Enum anID) {
		 CVTabbedPane pane = (CVTabbedPane) SwingUtilities.getAncestorOfClass(CVTabbedPane.class, this);
		 if (pane != null) {
	            int tabIndex = pane.indexOfTab(anID);
	            if (tabIndex != -1) {
	                    pane.setSelectedIndex(tabIndex);
	            }
	    }
	}
	 
   /**
    * Returns null rather than an empty string when no path is entered.
    */
   public String getUndoPath() {
			String path = null;
			if (m_undoPathValueTf.getText() != null
					&& m_undoPathValueTf.getText().length() > 0) {
				path = m_undoPathValueTf.getText();
			}
			return path;
	   }

        /**
         * The undo path is written only in standby mode; otherwise the stored rename suffix is
         * left unchanged.
         */
        @Override
        public void updateDataWithUserInput() {
            if (m_standbyRb != null && m_standbyRb.isSelected()) {
				task.getRestoreOptions().getFileOption().getMapFiles()
						.setRenameFilesSuffix(getUndoPath());
            }
        }

	/**
	 * The nested options panel, bound to the task's SqlServerRstOption. Only the verify-only
	 * checkbox and its message are laid out, and only when the task's client passes
	 * is10OrMoreRecentClient().
	 */
	public class CVSqlLiveSyncOptionsPanel extends BindingPanel implements ActionListener, SqlServerRstOption.Fields {

		private CVTask task;
		private SQLLiveSyncGeneralPanel parent;

		private JCheckBox m_dboOnlyCb;
		private JCheckBox restoreToDiskCB;
		private JTextField restoreToPathTF;
		private JButton browseBt;

		TogglePanel restoreToDiskPanel = new TogglePanel();
		JCheckBox checkSumCheck = new JCheckBox();

		private JCheckBox fullBackupRst= new JCheckBox();
		JCheckBox continueAfterErrorCheck = new JCheckBox();
		JCheckBox attachToSQLCk ;
		JPanel centerPanel = new JPanel(new GridBagLayout());
		JCheckBox verifyOnlyCb;
		JSLabel verifyOnlyMsg;
		boolean showVerifyOnlyCk;

		public CVSqlLiveSyncOptionsPanel(CVTask task, SQLLiveSyncGeneralPanel parent) {

			super(task.getRestoreOptions().getSqlServerRstOption());
			this.task = task;
			this.parent = parent;
			setLayout(new GridBagLayout());
			initUI();

		}

   
		/**
		 * Initialize GUI elements.
		 */
		private void initUI() {

			// These checkboxes are created from property names of the option object passed to the
			// superclass.
			fullBackupRst = createCheckBox("restoreOnlyFullBackup");
			verifyOnlyCb = createCheckBox("sqlVerifyOnly");
			verifyOnlyMsg = new JSLabel(SqlStringBank.Verify_ONLY_INFO_MSG.getI18n());

			fullBackupRst.setText(SqlStringBank.Full_Backup_Restore.getI18n());
			centerPanel.setBorder(new TitledBorder(SqlStringBank.Restore_Types.getI18n()));
			// Being an inner class, the panel reaches the outer panel's context through
			// SQLLiveSyncGeneralPanel.this.
			showVerifyOnlyCk = ClientsUtil.getInstance(SQLLiveSyncGeneralPanel.this.getContext())
					.is10OrMoreRecentClient(task.getEntity().getClientId());

			if(showVerifyOnlyCk) {
					Utils.addRow(centerPanel, new JComponent[]{verifyOnlyCb}, -1, true, 0);
					Utils.addRow(centerPanel,verifyOnlyMsg, true);
			}

			Utils.addRow(this,centerPanel, true);
			Utils.fillRemaining(this);

		}

		public void actionPerformed(ActionEvent e) {

			
		}
		
	}

  /**
   * Observer callback for the destination-server request; it handles only messages of subtype
   * 6854. One message type resets progress and status and wakes the waiting
   * populateDestinationInstances(); the other carries items, and each destination instance item is
   * added to instModel.
   */
  public synchronized void update(Observable observable, Object message) {
        
        GUIMessageIterator messageIterator = (GUIMessageIterator) message;
        if (messageIterator.getSubType() == 6854) {      
            switch (messageIterator.getType()) {
            case 8:
                RuntimeContext.instance().setProgress(0);
                RuntimeContext.instance().resetStatusMessage();                
                // wakes up populateDestinationInstances()
                notify();
                break;
            case 9:
                try {
                    int item = -1;
                    SqlDatabaseObject dbObj = null;
                    // Each item is logged with its type and size, read according to its type, then
                    // discarded before the next one is read.
                    while (messageIterator.next()) {
                        int currentItem = messageIterator.getItemType();
                        int itemSize = messageIterator.getItemSize();
                        Logger.instance().println("Item Type = " + currentItem + " Size = " + itemSize);
                        // 4001: operation item, 15260: SQL database item, 14024: SQL destination instance item
                        if (currentItem == 4001) {
                            int n = messageIterator.readInt();
                            Logger.instance().println("OPERATION_ITEM = ", n);
                        } else if (currentItem == 15260) {
                            SqlDatabaseObject dbObj1 = messageIterator.getSqlDatabaseItem();
                            Logger.instance().println("SQL_DATABASE_ITEM = " + dbObj1);
                            
                        } else if (currentItem == 14024) {
                            
                            IdIdNameItem aItem = messageIterator.getIdIdNameItem();
                            Logger.instance().println("SQL_DEST_INST_ITEM Id 1 = " + aItem.getFirstId() + " Id 2 = " + aItem.getSecondId()
                                    + " Name = " + aItem.getName());
                            // The first id of the item is used as the client id and the second as
                            // the instance id; the application id comes from the task's source.
                            InstanceEntity instEntity = new InstanceEntity();
                            instEntity.setInstanceId(aItem.getSecondId());
                            instEntity.setInstanceName(aItem.getName());
                            instEntity.setApplicationId(task.getSourceAppId().getApplicationId());
                            instEntity.setClientId(aItem.getFirstId());                         
                            instEntity.set_type_(EntityType.INSTANCE_ENTITY);
                            instModel.addElement(instEntity);
                            
                        }
                        
                        Logger.instance().println("Unrecognized item = " + currentItem);
                        messageIterator.discard();
                        
                    } // end of while
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

/**
 * Returns the live map keyed by lower-case database name, so changes made by callers affect this
 * panel.
 */
protected Map<String, List<SqlDatabaseDevice>> getDatabaseDeviceMap() {
	return databaseDeviceMap;
  }

/**
 * Replaces the whole map; keys are expected in lower case, since addCenterPan() both stores and
 * looks up lower-case names.
 */
protected void setDatabaseDeviceMap(Map<String, List<SqlDatabaseDevice>> databaseDeviceMap) {
	this.databaseDeviceMap = databaseDeviceMap;
 }

    
}
