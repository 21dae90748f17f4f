/*
 * Represents a DB2 instance in the client tree as a node whose children are DB2 backup sets, and
 * runs the instance's menu actions. Children load through loadChildren, loadFromServer and
 * loadBackupsets: a backup set properties request is sent and one DB2BackupSetNode is built for
 * each returned BackupSetInfo. The update observer offers a second path that builds the same kind
 * of node from a streamed GUI message of typed items. Deletion asks for a yes/no answer, then a
 * typed confirmation word, then runs an archive job check before any server call. Creating a
 * backup set first collects names through a ListCollector whose end-of-list callback stores it in
 * source before newActionInNewT reads it on a pool thread.
 */
package telnerex.ida.db2;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DB2InstanceDiscoveryReq;
import telnerex.msgs.EVGui.DB2InstanceDiscoveryResp;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Registers itself as the ListCollectorListener in newAction, so the collected list comes back
 * through receivedEndOfList.
 */
public class DB2InstanceNode extends BackupSetNode implements ListCollectorListener {

	/**
	 * Stays null until setDB2InstanceData is called; getDescription copes with null, but
	 * loadFromServer, getDefaultDataSP, newAction and propertyAction dereference it directly, so
	 * it must be set first.
	 */
	private DB2InstanceData m_db2InstanceData = null;
	/**
	 * Read once when the class loads and used both as a menu entry and as the action command
	 * matched in menuAction, so both sides compare against the same string object value.
	 */
	static String DISCOVER_DATABASE = Db2StringBank.DATABASE_DISCOVERY.getI18n();

	public static final String getNewBackupSetPopupMenu() {
		return StringBank.NEW_BACKUP_SET.getI18n();
	}

	public DB2InstanceNode(IContext cxt, int instanceId, String instanceName) {
		this(cxt, instanceId, instanceName, null);
	}

	/**
	 * updateProperties runs here before any instance data exists, so the first properties row
	 * takes its description from the superclass; the column list is then reduced to a single
	 * backup set name column.
	 */
	public DB2InstanceNode(IContext cxt, int instanceId, String instanceName, CommNetTreeNode parent) {
		super(cxt, instanceName, instanceId, parent);
		updateProperties();
		columnNames.clear();
		columnNames.addElement(StringBank.BACKUP_SET_NAME.getI18n());
		super.setAllowsChildren(true);
	}

	/**
	 * Re-running updateProperties puts the description from the new data into the properties row
	 * and notifies explorers.
	 */
	public void setDB2InstanceData(DB2InstanceData db2InstanceData) {
		this.m_db2InstanceData = db2InstanceData;
		updateProperties();
	}

	/**
	 * Uses the same two-step confirmation as deleteAction, but passes getEntity() to the archive
	 * check and hands the deletion to the GUI server's instanceControl with operation code 2 and
	 * this node as the callback.
	 */
	protected void mDeleteAction() {
		int returnVal = Utilities.showYesNoMessage(
				MessageFormat.format(Db2StringBank.treenode_W2KSqlInstanceNode_key13.getI18n(), toString()),
				StringBank.CONFIRM_DELETE.getI18n());
		if (0 == returnVal) {
			String confirmMsg = Db2StringBank.treenode_BackupSetNode_key18.getI18n();
			String confirmStr = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
			confirmMsg = MessageFormat.format(confirmMsg, toString(), confirmStr);

			// Starting with an empty string makes the loop prompt at least once; a wrong entry
			// resets input to empty so the user is asked again.
			String input = UTF8String.emptyString;
			while (0 == input.length()) {
				input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), confirmMsg,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), JOptionPane.WARNING_MESSAGE, 0);
				// A null result from the input dialog ends the whole action without deleting
				// anything.
				if (null == input) {
					return;
				}
				// Surrounding whitespace and letter case are ignored when the typed text is
				// compared with confirmStr.
				if ((0 == input.length()) || !(input.trim().equalsIgnoreCase(confirmStr))) {
					Utilities.showErrorMessage(
							Db2StringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
					input = UTF8String.emptyString;
				} else {
					Object[] errorArgs = {"Delete Confirmed by user : " + input};
					Logger.instance().println(errorArgs);
					List listOfEntities = new ArrayList();
					listOfEntities.add(getEntity());
					// A false result from the archive job check aborts before the server is
					// contacted.
					if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), listOfEntities, null))
						return;
					CommCellRuntimeContext.instance(getContext()).getGUIServer().instanceControl(
							new IdNameItem(getClientId(), getClientName()),
							new IdNameItem(getAppTypeId(), getAppTypeName()),
							getIdNameItem(), 2, this);
				}
			}
		}
	}

	/**
	 * On a correct confirmation this delegates to SendDeleteReq, which performs its own archive
	 * job check and the server request.
	 */
	protected void deleteAction() {
		int returnVal = Utilities.showYesNoMessage(
				MessageFormat.format(Db2StringBank.treenode_W2KSqlInstanceNode_key13.getI18n(), toString()),
				StringBank.CONFIRM_DELETE.getI18n());
		if (0 == returnVal) {
			String confirmMsg = Db2StringBank.treenode_BackupSetNode_key18.getI18n();
			String confirmStr = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
			confirmMsg = MessageFormat.format(confirmMsg, toString(), confirmStr);
			String input = UTF8String.emptyString;
			while (0 == input.length()) {
				input = Utilities.showInputDialog(getContext(), BaseFrame.instance(), confirmMsg,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), JOptionPane.WARNING_MESSAGE, 0);
				if (null == input) {
					return;
				}
				if ((0 == input.length()) || !(input.trim().equalsIgnoreCase(confirmStr))) {
					Utilities.showErrorMessage(
							Db2StringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
					input = UTF8String.emptyString;
				} else {
					Object[] errorArgs = {"Delete Confirmed by user : " + input};
					Logger.instance().println(errorArgs);
					SendDeleteReq(new IdNameItem(getClientId(), getClientName()), new IdNameItem(getAppTypeId(), getAppTypeName()),
							getIdNameItem());
				}
			}
		}
	}

	/**
	 * Builds a DeleteInstanceRequest holding one GenericEntity with this instance's client,
	 * application and instance ids and names. The same entity goes through the archive job check,
	 * and a false result returns before sending.
	 */
	private void SendDeleteReq(IdNameItem clnt, IdNameItem appTyp, IdNameItem instance) {

		XMLServerObject server = XMLServerObject.getInstance(getContext());

		DeleteInstanceRequest xmlReq = new DeleteInstanceRequest();

		GenericEntity genericEntity = new GenericEntity();
		genericEntity.setClientId(getClientId());
		genericEntity.setClientName(getClientName());
		genericEntity.setApplicationId(getAppTypeId());
		genericEntity.setAppName(getAppTypeName());
		genericEntity.setInstanceId(getId());
		genericEntity.setInstanceName(this.toString());

		List<GenericEntity> listOfEntities = new ArrayList<GenericEntity>();
		listOfEntities.add(genericEntity);
		Associations association = new Associations();
		association.setEntity(listOfEntities);
		xmlReq.setAssociation(association);
		DeleteInstanceResponse delResp = null;
		GenericEntityResponse genEntityResp = null;
		List listOfEntitiesToCheck = new ArrayList();
		listOfEntitiesToCheck.add(genericEntity);
		if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(getContext(), listOfEntitiesToCheck, null))
			return;
		try {
			// The server may answer with a DeleteInstanceResponse or with a bare
			// GenericEntityResponse; any other result is ignored.
			Object obj = server.requestServer(xmlReq);
			if (obj instanceof DeleteInstanceResponse) {
				delResp = (DeleteInstanceResponse) obj;
				List<GenericEntityResponse> entityResp = delResp.getResponse();
				Iterator<GenericEntityResponse> itr = entityResp.iterator();
				// Only the first entity response is examined; an empty response list produces no
				// message and no refresh.
				if (itr.hasNext()) {
					genEntityResp = itr.next();
					// An error code above zero shows the server's error string, queues a refresh
					// on the Swing event thread and stops.
					if (genEntityResp.getErrorCode() > 0) {
						Utilities.showErrorMessage(genEntityResp.getErrorString());
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								gumRefresh();
							}
						});
						return;
					}

					// For application type 103 the clients node also reloads this client before
					// the refresh; every other type gets only gumRefresh.
					if (getAppTypeId() == 103) {
						ClientsNode.instance(getContext()).refreshClients(getClientId(), false);
						gumRefresh();
					} else
						gumRefresh();
				}
			} else if (obj instanceof GenericEntityResponse) {
				genEntityResp = (GenericEntityResponse) obj;
				if (genEntityResp.getErrorCode() > 0) {
					Utilities.showErrorMessage(genEntityResp.getErrorString());
					genEntityResp = null;
				}
			}
		} catch (Exception ex) {
			Utilities.showErrorMessage(ex.getMessage());
		}
	}

	public DB2InstanceData getDB2InstanceData() {
		return m_db2InstanceData;
	}

	/**
	 * Dereferences m_db2InstanceData, so it requires the instance data to be set.
	 */
	public IdNameItem getDefaultDataSP() {
		return m_db2InstanceData.getDefaultSP();
	}

	protected void viewBackupHistoryActionInNewThread() {

		// The client id and application type id come from the instance data, while the instance id
		// is this node's own id.
		new BackupJobHistoryFilterDialog(this, getDB2InstanceData()
				.getClientIdName().getId(), getDB2InstanceData()
				.getAppTypeIdItem().getId(), this.getId(), 0, 0).setVisible(true);

	}

	protected void viewRestoreHistoryActionInNewThread() {

		new RestoreJobHistoryFilterDialog(this, getDB2InstanceData()
				.getClientIdName().getId(), getDB2InstanceData()
				.getAppTypeIdItem().getId(), this.getId(), 0, 0)
				.setVisible(true);

	}

	/**
	 * Assumes the grandparent in the tree is a ClientNode; any other parent layout fails with a
	 * ClassCastException.
	 */
	public ClientNode getClientNode() {
		return (ClientNode) getParent().getParent();
	}

	public void loadChildren() {
		loadFromServer();
	}

	public void loadFromServer() {
		// Reading these ids requires m_db2InstanceData to be set before children are loaded.
		int clientId = m_db2InstanceData.getClientIdName().getId();
		int appId = m_db2InstanceData.getAppTypeIdItem().getId();
		int attrId = 1 << 29;

		loadBackupsets();
	}

	private void loadBackupsets() {
		// Asks for backup set entities belonging to this node's client, application and instance,
		// with the filter's all-entities option turned on.
		GetBackupsetPropertiesRequest xmlReq = new GetBackupsetPropertiesRequest();
		Associations association = new Associations();
		GenericEntity entity1 = new GenericEntity();
		entity1.set_type_(EntityType.BACKUPSET_ENTITY);
		entity1.setClientId(getClientId());
		entity1.setApplicationId(getAppTypeId());
		entity1.setInstanceId(getInstanceId());

		List<GenericEntity> listOfEntities = new ArrayList<GenericEntity>();

		listOfEntities.add(entity1);
		association.setEntity(listOfEntities);
		xmlReq.getFilterOptions().setAllEntities(true);
		xmlReq.setAssociation(association);
		
		GetBackupsetPropertiesResponse bkupsetResponse = null;
		GetBackupsetPropertiesResponse response = new GetBackupsetPropertiesResponse();
		try {
			bkupsetResponse = (GetBackupsetPropertiesResponse) XMLServerObject
					.sendRquestObject(getContext(), xmlReq,
							response, false);

		} catch (Exception ex) {
			// A failed request shows the exception message and returns, so no nodes are added and
			// the tail of the method is not reached.
			Utilities.showErrorMessage(ex.getMessage());
			return;
		}
		

		List<BackupSetInfo> bkpsetInfoList = bkupsetResponse.getBackupsetProperties();

		if ((bkpsetInfoList != null) && (bkpsetInfoList.size() > 0)) {
			int num = bkpsetInfoList.size();
			
			for (int i = 0; i < num; i++) {

				BackupSetInfo bkpsetInfo = bkpsetInfoList.get(i);
				DB2BackupSetData data = new DB2BackupSetData();
				// For every backup set, the client, application type, instance and subclient items
				// come from the entity names generated against the parent client node, while the
				// backup set id and name fill both the backup set slot and the last slot.
				CvEntity ent = CvEntity.getAppIdItem(this).generateNodeNames(getClientNode());
				data.setSelfAppIdItem(new SelfAppIdItem(getContext(), ent.getClientIdNameItem(),
						ent.getAppTypeIdNameItem(), ent.getInstanceIdNameItem(), new IdNameItem(
								bkpsetInfo.getBackupSetEntity().getBackupsetId(),
								bkpsetInfo.getBackupSetEntity().getBackupsetName()), 
								ent.getSubclientIdNameItem(), new IdNameItem(
										bkpsetInfo.getBackupSetEntity().getBackupsetId(),
										bkpsetInfo.getBackupSetEntity().getBackupsetName())));
				data.setUser(bkpsetInfo.getDb2BackupSet().getDb2SqlConnectInfo().getUserName());
				// useSQLConnect true is stored as flag 1 and false as 0.
				data.setFlag(bkpsetInfo.getDb2BackupSet().getUseSQLConnect() ? 1 : 0);
				data.setLogSP(new IdNameItem(bkpsetInfo.getDb2BackupSet().getDB2DefaultIndexSP().getStoragePolicyId(),
						bkpsetInfo.getDb2BackupSet().getDB2DefaultIndexSP().getStoragePolicyName()));
				data.setCatalogPartitionId(bkpsetInfo.getDb2BackupSet().getDB2CatalogPartitionNumber());
				data.setAutoStorageEnabled(bkpsetInfo.getDb2BackupSet().getDB2AutoStorage());
				data.setDescription(bkpsetInfo.getCommonBackupSet().getUserDescription());
				
				DB2BackupSetNode node = new DB2BackupSetNode(
						getContext(), bkpsetInfo.getBackupSetEntity().getBackupsetName(),
						bkpsetInfo.getBackupSetEntity().getBackupsetId());
				 // The server's deleted state is copied onto the node, and setIcon later picks the
				 // offline icon from it.
				 node.setMarkedForDelete(bkpsetInfo.getCommonBackupSet().getIsDeleted());
				
				node.setDB2BackupSetData(data);
				node.setBackupsetInfo(bkpsetInfo);
				add(node);
				// Integer progress: with 4 backup sets the bar shows 0, 25, 50 and 75, never
				// reaching 100 before it is reset to 0 below.
				RuntimeContext.instance().getStatusBar().setProgress(100 * i / num);
			}

		}

		// The sort, explorer notification and table insert event are queued on the Swing event
		// thread, so tree and table changes happen there after releaseLock.
		releaseLock();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					sortChildren();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				notifyAllExplorers(-1);
				fireTableRowsInserted(0, getRowCount());
			}
		});
		// This reset runs right away, so it can come before the queued UI update has run.
		RuntimeContext.instance().getStatusBar().setProgress(0);
	}

	protected boolean isDeleteMenuExists() {
		return true;
	}

	protected List getAllTasksMenus() {
		// A client flagged as pseudo DB2 DPF loses the database discovery entry below.
		boolean db2DPF = getClientNode().isClientMarkedPsuedoDb2DPF();
		List<String> menu;
		// An instance marked for delete offers only the deconfigure or reconfigure entry and
		// Delete.
		if  (isMarkedForDelete())
		{
			menu = new ArrayList<String>();
			menu.add(IdaUtils.getDeconfigureOrReconfigureMenu(getAppTypeId(), isMarkedForDelete()));
			menu.add(StringBank.DELETE.getI18n());
		}
		else
		{
			menu = new ArrayList<String>(Arrays.asList(IdaUtils.getDeconfigureOrReconfigureMenu(getAppTypeId(), isMarkedForDelete()),
					StringBank.DELETE.getI18n(), "", getNewBackupSetPopupMenu(), Utilities
					.getOperationWindowsMenu(), DISCOVER_DATABASE, ""
					, StringBank.VIEW_SCHEDULES.getI18n()));
					
				// Discovery is removed when the client is not reported as version 10 or newer, or
				// when it is the DPF case; remove drops the first entry equal to
				// DISCOVER_DATABASE.
				if(!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
					m_db2InstanceData.getClientIdName().getId()) || db2DPF){
					menu.remove(DISCOVER_DATABASE);
				}
		}
		return menu;
	}

	public String[] getPopupStrings() {
		// Special users get no popup entries at all.
		return (GUIMessage.isSpecialUser() ? null : super.getPopupStrings());
	}

	/**
	 * Commands are matched against the localized labels the menu was built from; commands that
	 * match none fall through to the superclass.
	 */
	public void menuAction(String actionCommand) {
		if (actionCommand.equals(StringBank.PROPERTIES.getI18n()))
			propertyAction();
		else if (actionCommand.equals(StringBank.NEW_BACKUP_SET.getI18n())) {
			newAction();
		} else if (actionCommand.equals(DISCOVER_DATABASE)) {
			int returnVal = Utilities.showYesNoMessage(BaseFrame.instance(),
					Db2StringBank.Discover_Database_message.getI18n(), DISCOVER_DATABASE);
			// Only an explicit NO_OPTION cancels; any other return value starts discovery.
			if (returnVal == JOptionPane.NO_OPTION)
				return;
			discoverDatabase();
		} else
			super.menuAction(actionCommand);
	}
	
	/**
	 * The discovery request runs in the worker's construct step, off the event thread, and yields
	 * the response's ErrorInfo. A null response or a RemoteException yields null, and the
	 * exception's message is shown.
	 */
	private void discoverDatabase() {
		SwingWorker worker = new SwingWorker() {
			public Object construct() {
				Object error = null;
				DB2InstanceDiscoveryReq request = new DB2InstanceDiscoveryReq();
				request.setClientId(DB2InstanceNode.this.getClientId());
				request.setInstanceId(DB2InstanceNode.this.getId());
				request.setInstanceName(DB2InstanceNode.this.getName());
				try {
					DB2InstanceDiscoveryResp respone = (DB2InstanceDiscoveryResp) XMLServerObject.getInstance(DB2InstanceNode.this.getContext())
							.requestServer(request);

					if (respone == null)
						return error;
					else
						return respone.getError();

				} catch (RemoteException e) {
					Utilities.showErrorMessage(BaseFrame.getInstance(), e.getMessage());
				}
				return error;
			}

			// finished reloads children when the error code is 0, shows the error string for any
			// other code, and does nothing when the result is null.
			public void finished() {
				ErrorInfo e = (ErrorInfo) get();
				if (e != null) {
					if (e.getErrorCode() == 0) {
						DB2InstanceNode.this.reloadChildren();
					} else {
						Utilities.showErrorMessage(BaseFrame.getInstance(), e.getErrorString());
					}
				}

			}
		};
		worker.start();
	}

	public void cleanClient(int killFlags) {
		int targetInstanceId = getId();
		// Passes the client name, the application type item's text, the client id, the constant 6,
		// the application type id, this instance's id and the caller's kill flags.
		Utilities.cleanClient(getContext(), getDB2InstanceData().getClientIdName().getName(),
				getDB2InstanceData().getAppTypeIdItem().toString(),
				getDB2InstanceData().getClientIdName().getId(), 6, getDB2InstanceData().getAppTypeIdItem()
						.getId(), targetInstanceId, killFlags);
	}

	public void newAction() {
		// The busy cursor set here is cleared only in receivedEndOfList, when the ListCollector
		// reports the end of the list.
		BaseFrame.instance().setFullBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getDB2BackupSets(m_db2InstanceData.getSelfAppIdItem(), new ListCollector(getContext(),
				13152, this));
	}

	public void receivedEndOfList(telnerex.cte.component.ListCollector collector) {
		BaseFrame.instance().resetFullBusyCursor();
		// The collector is stored in the field before the job is queued, because newActionInNewT
		// reads it from there; each new list replaces the previous one.
		source = (ListCollector) collector;
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				newActionInNewT();
			}
		});
	}
	
	/**
	 * Written only by receivedEndOfList, and newActionInNewT requires it to be non-null.
	 */
	private ListCollector source = null;

	private void newActionInNewT() {
		// A collector error is shown and no dialog opens.
		if (source.isErrorReceived())
			Utilities.showErrorMessage(source.getErrorText());

		else {

			// Parses the collected names, then drops those that already exist as children; an
			// empty result means every listed database is already configured.
			Vector<IdNameItem> items = filerOutExixtingBackupsets(getBackupsetsFromMessage(source
					.getListNames()));
			if (items.size() == 0) {
				Utilities.showErrorMessage(Db2StringBank.No_more_database_can_be_configured6.getI18n());
			} else {
				DB2BackupSetData data = new DB2BackupSetData();
				CvEntity ent = CvEntity.getAppIdItem(this).generateNodeNames(
						getClientNode());
				// The new backup set has no id yet, so -1 and an empty name fill both backup set
				// slots, and the placeholder node uses the same values.
				data.setSelfAppIdItem(new SelfAppIdItem(getContext(), ent
						.getClientIdNameItem(), ent.getAppTypeIdNameItem(), ent
						.getInstanceIdNameItem(), new IdNameItem(-1, ""), ent
						.getSubclientIdNameItem(), new IdNameItem(-1, "")));
				DB2BackupSetNode node = new DB2BackupSetNode(getContext(), "",
						-1, this);
				node.setDB2BackupSetData(data);
				new DB2NewBackupSetsDialog(node, items).setVisible(true);
			}
		}
	}

	public CvEntity getEntity() {
		return getEntity(EntityType.INSTANCE_ENTITY);
	}
	
	/**
	 * Walks backwards so that removing an element does not shift indices still to be visited; for
	 * a, b, c with b already a child, i=2 keeps c, i=1 removes b and i=0 keeps a. The same vector
	 * is changed and returned.
	 */
	private Vector filerOutExixtingBackupsets(Vector items) {
		for (int i = items.size() - 1; i >= 0; i--) {
			if (getChildOfName(items.elementAt(i).toString()) != null)
				items.remove(i);
		}
		return items;
	}
	
	/**
	 * Each entry must split on ':' into exactly two parts, name and state; state "1" gives id 1
	 * and any other state gives 0. For example, " SAMPLE : 1 " becomes name SAMPLE with id 1,
	 * while "A:B:C" and "X:" are skipped, since split drops trailing empty strings. A null list
	 * yields an empty vector.
	 */
	private Vector<IdNameItem> getBackupsetsFromMessage(List<String> iditemNames) {
		Vector<IdNameItem> items = new Vector<IdNameItem>();
		if (iditemNames == null)
			return items;
		String[] nameState;
		String item;// name and state
		for (int i = 0; i < iditemNames.size(); i++) {
			item = (String) iditemNames.get(i);
			nameState = item.split(":");
			if (nameState != null && nameState.length == 2) {
				IdNameItem ini = new IdNameItem();
				ini.setName(nameState[0].trim());
				ini.setId(nameState[1].trim().equals("1") ? 1 : 0);
				items.add(ini);
			}
		}
		return items;
	}
	
	public void propertyAction() {

		boolean lock = false;
		ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
		// A deleted instance whose client lacks the package opens the dialog with false and takes
		// no lock.
		if (isMarkedForDelete() && clientNode.isCommCellPackageAbsent())
			new DB2InstancePropertyDialog(this, false).setVisible(true); 
		else {
			// Tries to lock this instance by client, application type and instance id; on failure
			// the user may cancel, or choose OK to open the dialog without the lock.
			if (getLock(2009, m_db2InstanceData.getClientIdName().getId(),
					2230, m_db2InstanceData.getAppTypeIdItem().getId(),
					2011, m_db2InstanceData.getIdName().getId()))
				lock = true;
			else {
				lock = false;
				if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
						JOptionPane.OK_CANCEL_OPTION) == JOptionPane.CANCEL_OPTION)
					return;
			}
			new DB2InstancePropertyDialog(this, lock).setVisible(true);
		}
		// cancelLock is called only when the lock was actually obtained.
		if (lock)
			cancelLock(0);
	}

	public void updateProperties() {
		// The properties row holds exactly two values, the node name and the description.
		properties.clear();
		properties.addElement(toString());
		properties.addElement(getDescription());
		notifyAllExplorers(-1);
	}

	/**
	 * Observer for streamed GUI messages. Type 8 ends the list and finishes the same way as
	 * loadBackupsets. Type 9 carries typed items whose values build up in locals until a 2052 item
	 * turns them into one backup set node. Other message types are ignored.
	 */
	public void update(Observable gum, Object messageObject) {
		GUIMessageIterator message = (GUIMessageIterator) messageObject;

		switch (message.getType()) {
		case 8: // end of the message list
			releaseLock();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					try {
						sortChildren();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					notifyAllExplorers(-1);
					fireTableRowsInserted(0, getRowCount());
				}
			});
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		case 9: // data items
			try {

				// These values carry across backup sets within one message. After each node only
				// encryptionType and billableDepartment are reset, so the others keep their last
				// value until an item overwrites them.
				int bid = -1;
				String bname = null;
				boolean deleted = false;
				String bcomment = null;
				String user = "";
				int flag = 0;
				IdNameItem logDP = null;
				int encryptionType = 0;
				int autoStorage = 0;
				String description = "";
				int noOfItems = message.getNoOfItems();
				IdIdNameItem billableDepartment = null;
				Object[] errorArgs;
				int flag2;
				int catalogPartitionId = 0;

				errorArgs = new Object[] { "Number of Items = " + noOfItems };
				Logger.instance().println(errorArgs);

				int nTmp = 0;
				while (message.next()) {
					int itemType = message.getItemType();
					int itemLength = message.getItemSize();

					errorArgs = new Object[] { "Type = " + itemType
							+ " Size = " + itemLength };
					Logger.instance().println(errorArgs);

					// the items collected so far describe one backup set
					if (itemType == 2052) {
						// The 2052 item's own payload is skipped; the node is built entirely from
						// items read before it.
						message.discard();
						DB2BackupSetData data = new DB2BackupSetData();
						CvEntity ent = CvEntity.getAppIdItem(this).generateNodeNames(
								getClientNode());
						data.setSelfAppIdItem(new SelfAppIdItem(getContext(), ent
								.getClientIdNameItem(), ent.getAppTypeIdNameItem(), ent
								.getInstanceIdNameItem(), new IdNameItem(bid, bname),
								ent.getSubclientIdNameItem(), new IdNameItem(bid, bname)));
						data.setUser(user);
						data.setFlag(flag);
						data.setLogSP(logDP);
						data.setCatalogPartitionId(catalogPartitionId);
						data.setEncryptionType(encryptionType);
						// Only the value 1 enables auto storage; any other value disables it.
						data.setAutoStorageEnabled((autoStorage == 1) ? true : false);
						data.setDescription(description);
						encryptionType = 0; 
						
						// The name and id come from the most recent 2012 item, and are null and -1
						// if none has arrived yet.
						DB2BackupSetNode node = new DB2BackupSetNode(getContext(), bname, bid);
                        node.setDB2BackupSetData(data);

						if (deleted)
                            node.setMarkedForDelete(true);
						
						node.setDepartment(billableDepartment);						
						billableDepartment = null;
						
						add(node);
					} else if (itemType == 1982) {
						// The department applies only to the next node built, and is cleared after
						// that node takes it.
						billableDepartment = message.getIdIdNameItem();
						errorArgs = new Object[] { "BILLABLE_DEPARTMENT_ITEM  = ", billableDepartment};
						Logger.instance().println(errorArgs);
					} else if (itemType == 7501) {
						int cs = message.readInt();
						errorArgs = new Object[] { "CONTROL_STATE_ITEM = " + cs};
						Logger.instance().println(errorArgs);
						// Any nonzero control state marks the following backup sets deleted until
						// another 7501 item arrives.
						if (cs != 0)
							deleted = true;
						else
							deleted = false;
					} else if (itemType == 9061) {
						encryptionType = message.readInt();
						errorArgs = new Object[] { "FOUR_WAY_ENCRYPTION_FLAG  = " + encryptionType };
						Logger.instance().println(errorArgs);
					} else if (itemType == 13137) {
						autoStorage = message.readInt();
						errorArgs = new Object[] { "DB2_AUTO_STORAGE_ITEM   = " + autoStorage};
						Logger.instance().println(errorArgs);
					} else if (itemType == 13021) {
						user = message.getDecryptedUTFString();
						errorArgs = new Object[] { "user = " + user};
						Logger.instance().println(errorArgs);
					} else if (itemType == 13023) {
						flag2 = message.readInt();
						flag = flag2;
					} else if (itemType == 4012) {
						logDP = message.getIdNameItem();
					} else if (itemType == 2051) {
						// An id of 0 shows the item's name as an error; a refresh follows in
						// either case.
						IdNameItem item = message.getIdNameItem();
						if (item.getId() == 0) {
							Utilities.showErrorMessage(item.getName());
						}
						gumRefresh();
					} else if (itemType == 2012) {
						IdNameItem idName = message.getIdNameItem();
						bid = idName.getId();
						bname = idName.toString();
						errorArgs = new Object[] { "BackupSetId = " + bid
								+ "; Name = " + bname};
						Logger.instance().println(errorArgs);
					} else if (itemType == 2407) {
						description = message.getUTFString();
					} else if (itemType == 13026) {
						catalogPartitionId = message.readInt();
						errorArgs = new Object[] { "Catalog partion Id = " + catalogPartitionId};
						Logger.instance().println(errorArgs);
					} else {
						// Unrecognized items are discarded so the iterator moves past their
						// payload.
						message.discard();
					}
					// Computed before the increment, so with 5 items the bar shows 0, 20, 40, 60
					// and 80.
					RuntimeContext.instance().getStatusBar().setProgress(100 * nTmp / noOfItems);
					nTmp++;
				} // end while

			} catch (IOException ioex) {
				Object[] errorArgs = new Object[] { ioex };
				Logger.instance().println(errorArgs);
			}
			break;
		}
	}
	
	public void setIcon() {
		// Instances marked for delete get the offline icon.
		if (isMarkedForDelete())
			setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon"));
		else
			setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceIcon"));
	}

	public String getDescription() {
		// Falls back to the superclass while no instance data is set, as during the constructor.
		if (m_db2InstanceData != null)
			return m_db2InstanceData.getDescription();
		else
			return super.getDescription();
	}
}
