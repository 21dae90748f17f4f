/*
 * Builds the settings panel for archiving SQL Server data into a chosen destination database.
 * During initComponents it asks the SQL service for destination instances and blocks until
 * update() receives the reply and releases the waiting thread. It then drops unusable instances
 * and builds the instance combo from what is left. Picking an instance selects its client and
 * reloads the database combo for that client and instance, and picking a database writes its name
 * into the shared DatabaseArchiveOptions. makeMin validates the choices and the archive path, and
 * updateData copies the database name into the bound model bean.
 */
package telnerex.ida.db.dbArchive;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.sql.SqlDatabaseObject;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.msgs.App.DatabaseArchiveOptions;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * This class will provide gui to get SQL (MSSQL )data archive configuration from user.
 */
public class SqlDatabaseArchiveConfigPanel extends DatabaseArchiveConfigPanel implements Observer {

	/**
	 * Lists the databases of the selected destination instance; emptied and refilled each time the
	 * instance selection changes.
	 */
	private SComboBox databaseCombo;

	private SortedComboBoxModel databaseComboModel;

	/**
	 * Set by initCommCellAwareFields and used by getDestinationServers; it stays null until the
	 * former runs.
	 */
	private SQLIDAService idaService = null;

	/**
	 * Destination instances that update() collects from the server reply;
	 * filterApplicableInstances prunes them before they become the instance combo's model.
	 */
	private Vector<InstanceEntity> instanceList;

	private Trigger trigger;

	protected JPanel sqlHistoryDatabasePanel;
	
	

	public SqlDatabaseArchiveConfigPanel(GenericEntity entity, DatabaseArchiveOptions dbArchiveOptions, IContext context, Trigger trigger) 
	{
		super(entity, dbArchiveOptions, context, trigger);
		this.trigger = trigger;
	}

	public void initCommCellAwareFields() {
		// Must run before getDestinationServers, which sends its request through this service.
		idaService = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(81);
	}

	// Requests the destination instances and waits until update() has received the reply.
	public synchronized void getDestinationServers() {
		// A fresh list for each request, so instances from an earlier reply are not kept; update()
		// appends to it.
		instanceList = new Vector<>();
		try {
			idaService.getDestinationServers((CvEntity) sEntity, 0, this);
			// wait() releases this object's monitor so the synchronized update() can run and call
			// notify() when the end-of-request message arrives. If the request throws, the stack
			// trace is printed and the list stays empty.
			wait();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initComponents() {
		super.initComponents();
		// Order matters here: the service must exist before the request, the reply must be
		// complete before filtering, and populateInstances builds instancesCombo from the filtered
		// list.
		initCommCellAwareFields();
		getDestinationServers();
		filterApplicableInstances();
		populateInstances();
	}

	@Override
	protected void initPanel() {
		// The checkbox is forced on and locked, so this panel does not let the user turn database
		// archiving off; the radio-button checks at the end of this method change it again.
		archiveDatabaseCB.setSelected(true);
		archiveDatabaseCB.setEnabled(false);
		
		sqlHistoryDatabasePanel = new JPanel(new GridBagLayout());
		sqlHistoryDatabasePanel.setBorder(new TitledBorder(IdaStringBank.Archive_Database.getI18n() ));
		
		historyDatabasePanel = new TogglePanel(archiveDatabaseCB);
		historyDatabasePanel.setLayout(new GridBagLayout());
		
		// updating instance combo
		instancesCombo.setEditable(true);
		// A non-editable JComboBox ignores setSelectedItem for a value that is not in its model,
		// so the combo is made editable briefly to show the saved instance and then locked again.
		instancesCombo.setSelectedItem(dbArchiveOptions.getDatabaseName());
		instancesCombo.setEditable(false);
		
		// updating databases combo
		databaseComboModel = new SortedComboBoxModel(true);
		databaseCombo = new SComboBox(databaseComboModel);
		databaseCombo.setEditable(true);
		if (dbArchiveOptions.getDbName() != null) {
			// Wraps the saved database name in an SqlDatabaseObject whose id item carries only the
			// name, so the combo can display it while its model is still empty. When no name is
			// saved, the combo is left editable.
			SqlDatabaseObject sqlDatabaseObject = new SqlDatabaseObject();
			IdNameItem nameItem = new IdNameItem();
			nameItem.setName(dbArchiveOptions.getDbName()); 
			sqlDatabaseObject.m_databaseId = nameItem;
			databaseCombo.setSelectedItem(sqlDatabaseObject);
			databaseCombo.setEditable(false);
		}
		// Sizes the combo from this prototype string rather than from its items, which are not
		// loaded yet.
		databaseCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");

		new PresentationModel(((DatabaseArchiveOptions) model.getBean()).getSqlArchiveOptions().getDestDatabaseInfo().getDbCredentials()).getModel("userName");
		new PresentationModel(((DatabaseArchiveOptions) model.getBean()).getSqlArchiveOptions().getDestDatabaseInfo().getDbCredentials()).getModel("password");
		
		// The client, instance and database rows, followed by the uniform-view checkbox, make up
		// the titled archive-database section.
		LayoutUtils.addRow(sqlHistoryDatabasePanel, new JSLabel(getLabel("client")), agentInstalledClientsCombo, true);
		LayoutUtils.addRow(sqlHistoryDatabasePanel, new JSLabel(StringBank.INSTANCE.getI18n()), instancesCombo, true);
		LayoutUtils.addRow(sqlHistoryDatabasePanel, new JSLabel(StringBank.DATABASE.getI18n()), databaseCombo, true);
		LayoutUtils.addRow(sqlHistoryDatabasePanel, createUniformViewCB, false);
		LayoutUtils.addRow(this, sqlHistoryDatabasePanel, true);

		// The path text field fills the centre, and the browse button sits to its east.
		JPanel browSePanel = new JPanel(new BorderLayout());
		browSePanel.setBorder(new TitledBorder(getLabel("archiveDataFilesPath")));
		browSePanel.add(pathTF);
		browSePanel.add(browseBt, BorderLayout.EAST);
		browSePanel.add(new JPanel(), BorderLayout.SOUTH);
		LayoutUtils.addRow(this, browSePanel, true);

		JPanel dataRetentionSettingsPanel = new JPanel(new GridBagLayout());
		dataRetentionSettingsPanel.setBorder(new TitledBorder(IdaStringBank.DataRetentionSettings.getI18n()));
		// Each retention row is a label, a number field and a days label.
		LayoutUtils.addRow(dataRetentionSettingsPanel, new JComponent[] { new JSLabel(getLabel("retainDataInHistoryTables")), daysnft, new JSLabel(StringBank.DAYS.getI18n()), }, 20, true, 10);
		LayoutUtils.addRow(dataRetentionSettingsPanel, new JComponent[] { new JSLabel(getLabel("retainDataOnMedia")), retainDataOnMediaDaysnft, new JSLabel(StringBank.DAYS.getI18n()), }, 20, true, 10);
		LayoutUtils.addRow(this, dataRetentionSettingsPanel);
		LayoutUtils.fillRemaining(this);
					
		// The second argument is whether XML is selected, so the history section's state follows
		// the XML option.
		Utilities.disableComponent(historyDatabasePanel, xmlRb.isSelected());

		// disable archive backups if native is selected.
		if (nativeRb.isSelected()) {
			archiveDatabaseCB.setEnabled(false);
		}
		// Selecting XML clears the checkbox that was set at the start of this method.
		if (xmlRb.isSelected()) {
			archiveDatabaseCB.setSelected(false);
		}
	}

	@Override
	protected void addListenerstoCombo()
	{
		// Selecting an instance records it in the options, moves the client combo to that
		// instance's client, copies the client's id and name, and reloads the database list for
		// the new client and instance pair.
		instancesCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				if(instancesCombo.getSelectedItem() != null)
				{
					InstanceEntity instEnt = (InstanceEntity)instancesCombo.getSelectedItem();
					if(instEnt != null) 
					{
						if(dbArchiveOptions != null)
							dbArchiveOptions.setDatabaseName(instEnt);
						// The client is looked up by the instance's client id. If no client is
						// found, the client combo is set to null and the options keep their
						// previous client.
						ClientNode node = ClientsNode.instance(getContext()).getClientForId(instEnt.getClientId());
						agentInstalledClientsCombo.setSelectedItem(node);
						if(node != null)
						{
							dbArchiveOptions.getClient().setClientId(node.getId());
							dbArchiveOptions.getClient().setClientName(node.getClientName());
						}
						
						// clearing database combo
						databaseComboModel.removeAllElements();
						databaseCombo.setSelectedItem(null);
						
						// getSelectedDestEntity reads the client combo that was updated above, so
						// this line must stay after setSelectedItem(node).
						Vector<SqlDatabaseObject> lstDatabases = getDatabases(getSelectedDestEntity());
						if(lstDatabases != null && lstDatabases.size() > 0)
						{
							// populating databases combo
							databaseComboModel.addAll(lstDatabases);
						}
					}
				}
			}
		});
		
		// Writes the chosen database name to both the top-level dbName and the destination
		// database info; makeMin and updateData read these values.
		databaseCombo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				if(databaseCombo.getSelectedItem() != null)
				{
					SqlDatabaseObject database = (SqlDatabaseObject)databaseCombo.getSelectedItem();
					if(database != null && dbArchiveOptions != null)
					{
						dbArchiveOptions.setDbName(database.getName());
						dbArchiveOptions.getSqlArchiveOptions().getDestDatabaseInfo().setDbName(database.getName());
					}
				}
			}
		});
	}

	/**
	 * Method to create the instance combo from the applicable destination instances.
	 */
	private void populateInstances() {
		// Replaces instanceModel and instancesCombo with new objects. Listeners added to
		// instancesCombo before this call stay on the old combo.
		instanceModel = new SortedComboBoxModel(instanceList, true);
		instancesCombo = createComboBox("databaseName", instanceModel);
	}

	/**
	 * Method to create generic entity for selected archive target instance and
	 * client.
	 */
	private GenericEntity getSelectedDestEntity() {
		// Returns null unless both a client and an instance are selected; the client id comes from
		// getActualId.
		ClientNode node = (ClientNode) agentInstalledClientsCombo.getSelectedItem();
		InstanceEntity tableNode = (InstanceEntity) instancesCombo.getSelectedItem();
		if (node == null || tableNode == null) {
			return null;
		}

		GenericEntity destEntity = new GenericEntity();
		destEntity.setClientId(node.getActualId());
		destEntity.setClientName(node.getClientName());
		destEntity.setInstanceId(tableNode.getInstanceId());
		destEntity.setInstanceName(tableNode.getInstanceName());
		return destEntity;
	}

	@Override
	public boolean makeMin() {

		// Defaults to the source entity's client. When native archiving is selected, the chosen
		// agent client replaces it, both for the path check and as the client named in error
		// messages.
		ClientNode sourceClient = ClientsNode.instance(getContext()).getClientForId(sEntity.getClientId());
		Object[] objects = new Object[] { sEntity.getClientName() };

		// if native is selected , make sure user has specified values for archive properties
		if (nativeRb.isSelected()) {
			if (instancesCombo.getSelectedItem() == null) {
				Utilities.showErrorMessage(IdaStringBank.Please_select_instance.getI18n());
				return false;
			}

			if (databaseCombo.getSelectedItem() == null) {
				Utilities.showErrorMessage(IdaStringBank.Provide_select_database.getI18n());
				return false;
			}
			objects[0] = agentInstalledClientsCombo.getSelectedItem();
			sourceClient = (ClientNode) agentInstalledClientsCombo.getSelectedItem();
		}

		// Only an empty name is rejected; a null name passes this check.
		if (dbArchiveOptions.getSqlArchiveOptions().getDestDatabaseInfo().getDbName() != null && dbArchiveOptions.getSqlArchiveOptions().getDestDatabaseInfo().getDbName().isEmpty()) {
			Utilities.showErrorMessage(IdaStringBank.PleaseSelectDatabaseName.getI18n());
			return false;
		}

		// A path made only of whitespace counts as empty.
		if (pathTF.getText().trim().length() == 0) {
			Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.EnterValidPathOnClient.getI18n(), objects));
			pathTF.requestFocus();
			return false;
		}

		// Check that the archive path is valid on the client
		FSTextField tf = new FSTextField(sourceClient.isUnixOS() ? "/" : "\\", 0);
		tf.setText(pathTF.getText());
		tf.setErrorString(MessageFormat.format(IdaStringBank.EnterValidPathOnClient1.getI18n(), objects));
		if (tf.getPath() == null) {
			pathTF.requestFocus();
			return false;
		}

		return true;
	}

	private Vector<SqlDatabaseObject> getDatabases(GenericEntity entity) {
		// Returns an empty list when no destination is selected. On a RemoteException the error is
		// shown and the empty list is returned; otherwise the service result is returned as is.
		if (entity == null) {
			return new Vector<>();
		}
		Vector<SqlDatabaseObject> databases = new Vector<>();
		try {
			SQLIDAService sqlIdaSvc = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(81);
			SelfAppIdItem selfAppId = createSelfAppIdItem(entity);
			databases = sqlIdaSvc.getDatabases(selfAppId);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
		}

		return databases;
	}

	/**
	 * Builds the request item for a destination. Client and instance come from entity when it is
	 * given and from the current combo selections otherwise, while the application id and name
	 * always come from the source entity. The instance item is passed twice, with two zero,
	 * empty-named items between. Returns null when entity is null and either combo is empty.
	 */
	public SelfAppIdItem createSelfAppIdItem(GenericEntity entity) {
		ClientNode node = (ClientNode) agentInstalledClientsCombo.getSelectedItem();
		InstanceEntity tableNode = (InstanceEntity) instancesCombo.getSelectedItem();
		if (entity != null) {
			SelfAppIdItem destEntity = new SelfAppIdItem(getContext(), new IdNameItem(
					entity.getClientId(), entity.getClientName()), new IdNameItem(sEntity.getApplicationId(), sEntity.getAppName()), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()), new IdNameItem(0, UTF8String.emptyString), new IdNameItem(0, UTF8String.emptyString), new IdNameItem(entity.getInstanceId(), entity.getInstanceName()));
			destEntity.setEntityType(4);
			return destEntity;
		} else if(node != null && tableNode != null) {
			SelfAppIdItem destEntity = new SelfAppIdItem(getContext(), new IdNameItem(
					node.getId(), node.getName()), new IdNameItem(sEntity.getApplicationId(), sEntity.getAppName()), new IdNameItem(tableNode.getInstanceId(), tableNode.getInstanceName()), new IdNameItem(0, UTF8String.emptyString), new IdNameItem(0, UTF8String.emptyString), new IdNameItem(tableNode.getInstanceId(), tableNode.getInstanceName()));
			destEntity.setEntityType(4);
			return destEntity;
		}
		return null;

	}

	/**
	 * Copies the selected database's name into the bound bean. It reads the selection directly, so
	 * a database must be selected when this is called.
	 */
	@Override
	public void updateData() {
		((DatabaseArchiveOptions) model.getBean()).getSqlArchiveOptions().getDestDatabaseInfo().setDbName(((SqlDatabaseObject) databaseCombo.getSelectedItem()).getName());
	}

	@Override
	public synchronized void update(Observable o, Object msgObj) {
		GUIMessageIterator guiIterator = (GUIMessageIterator) msgObj;
		// Only messages of subtype 6854 are handled: type 8 ends the request, and type 9 carries
		// the instance items.
		if (guiIterator.getSubType() == 6854) {
			int itemType;
			int itemSize;
			Object[] args;
			switch (guiIterator.getType()) {
			case 8:
				// request finished: release the thread waiting in getDestinationServers()
				RuntimeContext.instance();
				// Clears the progress indicator and status message before waking
				// getDestinationServers.
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();
				notify();
				break;
			
			case 9:
				// reply: collect the destination instances
				try {	
					int opCode = -1;
					// Reads items until the message is exhausted. Item 4001 carries an operation
					// code that is only logged, and item 14024 carries one destination instance as
					// client id, instance id and name. Any other item is discarded so the iterator
					// moves past its unread data.
					while (guiIterator.next()) {
						itemType = guiIterator.getItemType();
			            itemSize = guiIterator.getItemSize();
			            args = new Object[] {
			            		"Item Type = "+itemType+ " Size = "+itemSize
			            };
			            Logger.instance().println(args);
			            
			            if (itemType == 4001) {			
			            	opCode = guiIterator.readInt();
			            	
				            args = new Object[] {
				                    "OPERATION_ITEM = ", opCode
				                };
				            Logger.instance().println(args);
			            } else if(itemType == 14024) {
			            	IdIdNameItem info = guiIterator.getIdIdNameItem();
			            	args = new Object[] {
					                "SYBASE_DEST_INST_ITEM Id 1 = "+info.getFirstId()+" Id 2 = "+info.getSecondId()+" Name = "+info.getName()
					            };
					        Logger.instance().println(args);
			            	InstanceEntity instance = new InstanceEntity();
			            	instance.setClientId(info.getFirstId());
			            	instance.setInstanceId(info.getSecondId());
			            	instance.setInstanceName(info.getName());
			            	instance.set_type_(EntityType.INSTANCE_ENTITY);
			            	instanceList.add(instance);
			            } else {
			            	args = new Object[] {
					                "Unrecognized item = "+itemType
					            };
					        Logger.instance().println(args);
					        guiIterator.discard();
			            }
					}
				} catch (Exception e) {
					// A failure partway through a message keeps the instances read so far.
					e.printStackTrace();
				}
				break;
			}
		}
		
	}

	private void filterApplicableInstances() {
		
		// Removal goes through the iterator, because removing from the Vector directly during
		// iteration would throw ConcurrentModificationException.
		Iterator<InstanceEntity> instanceIterator = this.instanceList.iterator();
		
		while(instanceIterator.hasNext()) 
		{
			InstanceEntity oDataInstance = instanceIterator.next();
			if(isNonApplicableSqlInstance(oDataInstance)) {
				instanceIterator.remove();
			}
		}
	}

	private boolean isNonApplicableSqlInstance(InstanceEntity oDataIExcludeInstanceInst) {
		// Excludes an instance when its client is unknown or runs Unix, or when its SQL instance
		// object cannot be loaded, is an Azure instance, or has isSqlAnalysiServer set; the other
		// instances are offered as destinations.
		ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(oDataIExcludeInstanceInst.getClientId());
		if (clientNode == null || clientNode.isUnixOS())
		{
			return true;
		}
		// Filtering loads one instance object through BackupTaskUtil for each instance on a known
		// non-Unix client.
		CvEntity destInstanceNode = new CvEntity(getContext(), oDataIExcludeInstanceInst.getClientId(), 81, oDataIExcludeInstanceInst.getInstanceId(), 0, 0);
		SqlInstanceObject inst = BackupTaskUtil.loadSqlInstanceObject(getContext(), destInstanceNode);
		return inst == null || inst.isSqlAzureInstance() || inst.isSqlAnalysiServer();
	}
	
	/**
	 * Returns 1 for master or when isCommserveDb is true, 2 for model or msdb, and 0 otherwise.
	 * Because of the else-if, the result is never 3; for example, msdb gives 0 | 2 = 2.
	 */
	public int getRestoreDbTypes(SqlDatabaseObject m_objectToRestore) {
		int tempRestoreDBinfo = 0;
		if (m_objectToRestore.isMaster() || m_objectToRestore.isCommserveDb()) {
			tempRestoreDBinfo |= 1;
		} else if (m_objectToRestore.isModel() || m_objectToRestore.isMsdb()) {
			tempRestoreDBinfo |= 2;
		}
		return tempRestoreDBinfo;
	}
	
}
