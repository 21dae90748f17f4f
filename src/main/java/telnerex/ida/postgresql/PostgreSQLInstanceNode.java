/*
 * A tree node for one PostgreSQL instance in the explorer: it builds the instance's right-click
 * menu, sends the chosen menu commands to restore, browse, delete, history, property and
 * reconfigure actions, and fills in backup-set child nodes from server replies. loadFromServer
 * asks the GUI server for the backup-set list with this node as observer, and update then routes
 * each reply by subtype, mainly to processBackupSetReturnMessage, which gathers item fields and
 * creates a child whenever a 2052 item arrives. Deletion and property editing take a lock before
 * acting. The methods share the PostgreSQLInstanceData in postgreSQLInstanceData, which
 * setDataFromXML replaces before properties open, and the isAwsDb flag, fixed at construction,
 * which filters both menu entries and children.
 */
package telnerex.ida.postgresql;

import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.frame.BaseFrame;
import telnerex.ida.IActivityStatusIcon;
import telnerex.ida.IdaUtils;
import telnerex.ida.cloudConnector.RDSUtils;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.ida.sybase.SybaseStringBank;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.Executors;

import javax.swing.SwingUtilities;

public class PostgreSQLInstanceNode extends CommNetTreeNode implements ObserverEx, IActivityStatusIcon {

	/**
	 * Menu label arrays, filled once in the static block at the end of the class; entries ending
	 * in "->" and the "<-" entries bracket nested groups of items.
	 */
	private static final String[] POPUP_STRINGS_MARKED_DELETE_LITTLE_QR;
	private static final String[] POPUP_STRINGS_SPECIAL_USER;
	private static final String[] POPUP_STRINGS_MARKED_FOR_DELETE;
	private static final String[] POPUP_STRINGS_LITTLE_QR;
	private static final String[] POPUP_STRINGS_DEFAULT;
    /**
     * Set once in the constructor from RDSUtils.isPseudoAmazonClient for this instance's client.
     * When true, getPopupStrings drops the restore entries and processBackupSetReturnMessage skips
     * filesystem backup sets.
     */
    private boolean isAwsDb;

	/**
	 * Only the accessors below touch this field; processBackupSetReturnMessage declares a local of
	 * the same name, so the stamps it reads go to child nodes and never change this value.
	 */
	private int timeStamp = 0;
	private PostgreSQLInstanceData postgreSQLInstanceData;
	/**
	 * The table row for this node has one value, the instance's display string; refreshTableView
	 * calls this before notifying explorers so they read the current text.
	 */
	private void updatePropertiesVector() {
		properties.clear();
		properties.addElement(this.toString());
	}

	/**
	* toString Method.
	* @return java.lang.String
	*/
	public String toString() {
		return postgreSQLInstanceData.toString();
	}

	/**
	 * The node id and name come from the instance IdNameItem of the app entity.
	 * postgreSQLInstanceData must be assigned before updatePropertiesVector and isPrimaryInstance
	 * run, since both read it; the icon combines activity control, delete mark and primary status.
	 */
	public PostgreSQLInstanceNode(IContext context, PostgreSQLInstanceData	instanceData) {
		super(context, instanceData.getAppId().getInstanceIdNameItem().getId(),instanceData.getAppId().getInstanceIdNameItem().getName(),true);
		this.postgreSQLInstanceData = instanceData;
		setMarkedForDelete(instanceData.isMarkedForDelete());
		isAwsDb = RDSUtils.isPseudoAmazonClient(context, instanceData.getAppId().getClientId()); 
				
		updatePropertiesVector();
		createColumnNames();
		setTreeIcon(getActivityTreeIcon(instanceData.getActivityControl(), instanceData.isMarkedForDelete(),isPrimaryInstance()));
	}

    /**
     * Disposal is handed to the instance data object; the node itself holds nothing else to
     * release here.
     */
    public void dispose()
    {
		postgreSQLInstanceData.dispose();
    }

	/**
	 * Both refresh overloads ignore any argument and simply reload the child nodes.
	 */
	public void refresh(Object client) {
		reloadChildren();
	}

	public void refresh() {
		reloadChildren();
	}

	/**
	* getPopupStrings method.
	* @return java.lang.String[]
	*/
	public String[] getPopupStrings() {
		
		// The base array is chosen with special users taking precedence over the delete mark, then
		// default. For AWS databases a new array is built that skips any entry equal to one of the
		// three restore labels, keeping null entries; for example the 15-entry default menu loses
		// Restore_PostgreSQL_Server and becomes 14 entries. Otherwise the shared static array
		// itself is returned, so callers must not modify it.
		List list = null;
		String[] tmpArray;
		String[] POPUP_STRINGS;
		if (GUIMessage.isSpecialUser()) {
			POPUP_STRINGS = POPUP_STRINGS_SPECIAL_USER;
		} else if (!isMarkedForDelete()) {
			POPUP_STRINGS = POPUP_STRINGS_DEFAULT;

		} else {
			POPUP_STRINGS = POPUP_STRINGS_MARKED_FOR_DELETE;
		}
		
		if(isAwsDb)
        {
			String tmpStr;
           list = new ArrayList();
           // restore entries are not offered for AWS databases
           String [] dbAWSRemovePopList = {PostgresqlStringBank.Restore_PostgreSQL_Server.getI18n() , StringBank.RESTORE.getI18n(), StringBank.BROWSE_AND_RECOVER_2.getI18n()}; 
            	
           for(int i=0; i<POPUP_STRINGS.length; i++)
            {
                boolean found = false;
                tmpStr = POPUP_STRINGS[i];
                if(tmpStr != null)
                {
                    for(int j=0; j<dbAWSRemovePopList.length; j++)
                    {
                        if(tmpStr.equals(dbAWSRemovePopList[j]))
                        {
                            found = true;
                            break;
                        }                    
                    }
                
                }
                if(!found)
                {
                    list.add(POPUP_STRINGS[i]);
                }
             }
            	 // Passing a zero-length String array makes toArray return a String[] sized to the
            	 // filtered list, which allows the cast.
            	 tmpArray = new String[0];
            	 tmpArray = (String[]) list.toArray(tmpArray);
            	 return tmpArray;
        }
    

		return POPUP_STRINGS;
	}


	public String getDefaultString() {
		return Utilities.EXPLORE;
	}
	/**
	* createColumnNames method.
	*/
	private void createColumnNames()
	{
		// The table view for this node shows a single column, the backup set label.
		columnNames.addElement(StringBank.Backupset.getI18n());
	}
	
	/**
	 * The properties vector is rebuilt first so that both explorer notifications see the updated
	 * display string.
	 */
	public void refreshTableView() {
		updatePropertiesVector();
		this.notifyAllExplorers(-1);
		this.notifyAllExplorers(-7);
	}

	/**
	 * Locks the owning client node, looked up among ClientsNode's children by this instance's
	 * client id, so that node must exist in the tree. On success its lock handle is copied into
	 * this node's lock.
	 */
	public boolean getLock() {
		ClientsNode clientsNode = ClientsNode.instance(getContext());
		ClientNode clientNode = (ClientNode) clientsNode.getChildOfId(postgreSQLInstanceData.getAppId().getClientId());
		boolean lockReturned = clientNode.lockClient();
		if (lockReturned) {
			lock.setLockHandle(clientNode.getLockHandle());
		}
		return lockReturned;
	}
	public void cancelLock() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	public PostgreSQLInstanceData getPostgreSQLInstanceData() {
		return this.postgreSQLInstanceData;
	}
	/**
	 * @param postgreSQLInstanceData
	 */
	public void setPostgreSQLInstanceData(PostgreSQLInstanceData postgreSQLInstanceData) {
		this.postgreSQLInstanceData = postgreSQLInstanceData;
	}
	/**
	 * @return boolean
	 */
	public boolean isUsingSnapShot() {
		return false;
	}
	/**
	 * This node is passed as the observer, so the server's replies come back through update as
	 * subtype 1010 messages for processBackupSetReturnMessage.
	 */
	public void loadFromServer() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0, 536870912, getPostgreSQLInstanceData().getAppId().getClientId(), getPostgreSQLInstanceData().getAppId().getApplicationId(), getPostgreSQLInstanceData().getAppId().getInstanceId(),
		this);
	}
	
	/**
	* menuAction method.
	* @param command java.lang.String
	*/
	public void menuAction(String command) {
		// Commands are matched against the same localized labels used to build the popup arrays,
		// and anything unmatched goes to the superclass. The browse, restore and
		// browse-and-recover labels all open the browse dialog, while Restore_PostgreSQL_Server
		// runs the instance-level restore.
		if (command.equals(Utilities.EXPLORE)) {
			exploreAction();
		}	
		else if (command.equals(Utilities.PROPERTIES) ){ 
			propertyAction();
		}
		else if (command.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())){
			// no action for this node
		}
		else if (command.equals(StringBank.BROWSE.getI18n()) || command.equals(StringBank.RESTORE.getI18n()) || command.equals(StringBank.BROWSE_AND_RECOVER_2.getI18n())) {
			browseAction();
		}
		else if (command.equals(PostgresqlStringBank.Restore_PostgreSQL_Server.getI18n())) {
			restoreAction();
		}
		else if (command.equals(StringBank.DELETE.getI18n())) {
			deleteAction();
		}
		else if (command.equals(Utilities.VIEW_BACKUP_HISTORY)) {
			viewBackupHistoryAction();
		}
		else if (command.equals(Utilities.VIEW_RESTORE_HISTORY)) {
			viewRestoreHistoryAction();
		}
		else if (command.equals(Utilities.VIEW_SCHEDULES) ) {
			scheduledJobAction();
		}
		else if (command.equals(StringBank.DECONFIGURE.getI18n())) {
			deconfigureAction();
		}
		else if (command.equals(ComponentsStringBank.ReConfigure.getI18n())) {
			reconfigureAction();
		}
		else {
			super.menuAction(command);
		}
	}

	protected void reconfigureAction()
	{
		IdaUtils.reconfigureInstance(getContext(), getEntity(), this);
	}

	protected void deconfigureAction()
	{
		IdaUtils.deconfigureInstance(getContext(), getEntity(), this);
	}
	/**
	 * Builds restore options for the whole instance from its app entity, using the CommServe time
	 * zone and this instance's application id as app type, then runs RestoreAction at once with a
	 * null event instead of waiting for a UI event.
	 */
	private void restoreAction() {
		DbRestoreOptionsData dbrestoreOptionsData = new DbRestoreOptionsData(new RestoreOptionsItem(getContext()));
		dbrestoreOptionsData.setEntity(this.postgreSQLInstanceData.getAppId().getCopy());
		dbrestoreOptionsData.setTimeZone(Application.commServerTimeZone);
		dbrestoreOptionsData.setInstanceRestore(true);
		RestoreOptionsArgument arg = new RestoreOptionsArgument();
		arg.setDbRestoreOptionData(dbrestoreOptionsData);
		arg.setAppTypeId(postgreSQLInstanceData.getAppId().getApplicationId());
		RestoreAction restoreAction = new RestoreAction((IContext)getContext(),arg);
		restoreAction.actionPerformed(null);			
	}

	public void browseAction() {		
		BrowseOptionDialogBeta d = new BrowseOptionDialogBeta(this, true);
		d.setAppID(postgreSQLInstanceData.getAppId().getApplicationId());
		d.setVisible(true);	
	}
	/**
	 * Each call creates a new single-thread executor and builds the filter dialog on that thread,
	 * passing client id, application id, this node's Id and two zeros.
	 */
	private void viewRestoreHistoryAction() {	
		Runnable restore = new Runnable() {
			public void run() {
				RestoreJobHistoryFilterDialog beta = new RestoreJobHistoryFilterDialog(PostgreSQLInstanceNode.this, ((PostgreSQLInstanceData)postgreSQLInstanceData).getAppId().getClientId(), ((PostgreSQLInstanceData)postgreSQLInstanceData).getAppId().getApplicationId(), Id, 0, 0);
				beta.setVisible(true);
			}
		};
		Executors.newSingleThreadExecutor().execute(restore);
	}
	/**
	 * Same flow as viewRestoreHistoryAction, with the backup job history filter dialog.
	 */
	private void viewBackupHistoryAction() {	
		Runnable backup = new Runnable() {
			public void run() {
				BackupJobHistoryFilterDialog beta = new BackupJobHistoryFilterDialog(PostgreSQLInstanceNode.this, ((PostgreSQLInstanceData)postgreSQLInstanceData).getAppId().getClientId(), ((PostgreSQLInstanceData)postgreSQLInstanceData).getAppId().getApplicationId(), Id, 0, 0);	
				beta.setVisible(true);
			}	
		};
		Executors.newSingleThreadExecutor().execute(backup);
	}

	/**
	* deleteAction method.
	*/
	protected void deleteAction() {
		if (getLock() == false) {
			return;
		}
		// The primary instance can't be deleted
		if (isPrimaryInstance()) {
			Utilities.showWarningMessage(MySqlStringBank.Delete_Warning.getI18n());
			return;
		}
		if (Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), this.toString()), StringBank.CONFIRM_DELETE.getI18n()) == 0) { // Yes selected
			String _message = StringBank.THIS_OPERATION_1.getI18n();
			String deleteString = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
			String tmp2 = MessageFormat.format(_message, this.toString(), deleteString);
			// Starting from an empty string forces at least one prompt. The loop ends only when
			// the dialog is cancelled (null) or the input, trimmed and compared without case,
			// equals the erase phrase. Empty or wrong input shows an error and resets input to
			// empty, so the prompt appears again.
			String input = UTF8String.emptyString;
			while (input.length() == 0) {
				input = Utilities.showInputDialog(getContext(),BaseFrame.instance(), tmp2, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
				if (input == null) {
					return;
				} else if (input.length() != 0 && input.trim().equalsIgnoreCase(deleteString) == true) {
					Logger.instance().println("Delete Confirmed by user : " + input);
					SendDeleteReq(getContext(), this.postgreSQLInstanceData.getAppId());
				} else {
					Utilities.showErrorMessage(SybaseStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
					input = UTF8String.emptyString;
				}
			}
		}
	}	

	/**
	* SendDeleteReq method.
	* @param context context
	* @param instEntity instEntity
	*/
	private void SendDeleteReq(IContext context, final GenericEntity instEntity) {
		// Sends one DeleteInstanceRequest that holds just this instance's entity. A reply of any
		// other type is ignored without a message. Any exception from the request is shown as an
		// error dialog.
		final DeleteInstanceRequest req = new DeleteInstanceRequest();
		req.getAssociation().getEntity().add(instEntity);
		DeleteInstanceResponse deleteInstanceResponse = null;
		try {
			Object response = XMLServerObject.getInstance(context).requestServer(req);
			if (response instanceof DeleteInstanceResponse) {
				deleteInstanceResponse = (DeleteInstanceResponse) response;
				List deleteInstanceList = deleteInstanceResponse.getResponse();
				Iterator iter = deleteInstanceList.iterator();
				while (iter.hasNext()) {
					GenericEntityResponse deleteResponse = (GenericEntityResponse) iter.next();
					// A positive error code shows the server's error string, but the refresh below
					// is still scheduled for every response entry, whether or not it failed.
					if (deleteResponse.getErrorCode() > 0) {
						Utilities.showErrorMessage(deleteResponse.getErrorString());
					}
					// The refresh is posted to the Swing event thread because the tree is changed
					// there.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							// Make sure DB Cluster refresh will call ClientsNode
							if (isPgCluster()) {
								ClientsNode.instance(getContext()).refreshClients(instEntity.getClientId(), false);
							} else {
								gumRefresh();								
							}
						}
					});
				}
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
		}
	}
	/**
	 * Reloads the instance data from the server.
	 */
	private void setDataFromXML() {
		// Replaces the instance data with a fresh object built from the server's
		// InstanceInformation. The app entity and Unix flag are copied from the current object,
		// and the archive log directory is rebuilt with this node's path separator. Any other
		// holder of the old data object keeps the stale copy.
		CvEntity appEntity = getPostgreSQLInstanceData().getAppId();


		InstanceInformation instInfo 	= DistributedClientUtils.getInstanceInformationForInstanceId(getContext(), appEntity.getClientId(),appEntity.getApplicationId(), appEntity.getInstanceId());
		PostgreSQLInstanceData _postgreSQLInstanceData = PostgreSQLApplicationNode.getInstanceData(instInfo);
		_postgreSQLInstanceData.setAppId(appEntity);
		_postgreSQLInstanceData.setUnixOS(getPostgreSQLInstanceData().isUnixOS());
		StringPath archiveLogPath = new
				StringPath(instInfo.getPostGreSQLInstance().getArchiveLogDirectory(), getSeparator(), 0, true);
		_postgreSQLInstanceData.setArchiveLogDir(archiveLogPath);
		setPostgreSQLInstanceData(_postgreSQLInstanceData);
		setDescription(instInfo.getDescription());
		// The billable department's two ids are cast to int before being wrapped in an
		// IdIdNameItem.
		setDepartment(new IdIdNameItem((int)instInfo.getBillableDepartment().getId1(), 
									(int)instInfo.getBillableDepartment().getId2(), 
									instInfo.getBillableDepartment().getName()));


	}
	/**
	 * The dialog gets the cluster instance information from the data that propertyAction has just
	 * reloaded. A node marked for delete opens the dialog without trying to lock. Otherwise a lock
	 * on the client, application and instance entities is attempted; if it fails, an OK/Cancel
	 * warning appears, where code 2 returns, and any other answer opens the dialog unlocked. Every
	 * path resets the busy cursor, and cancelLock(0) runs only when a lock was actually taken.
	 */
	private void propertyActionForClusterInstance() {
		final boolean LOCK = false;
		boolean locked = LOCK;
		int lockCode = 0;
        BaseFrame.instance().setFullBusyCursor();
        DBClusterInstancePropertyDialog d;
        if (isMarkedForDelete()) {
        	d = new DBClusterInstancePropertyDialog(getContext(), postgreSQLInstanceData.getInstanceInformation(), /* locked = */false);
        } else {
        	
            if (getLock(2009, /* clientId = */
                        getPostgreSQLInstanceData().getAppId().getClientId(), 2230, 
						/* appId = */getPostgreSQLInstanceData().getAppId().getApplicationId(), 2011, /* instanceId = */getId())) {
                locked = true;
            } else {
                locked = LOCK;
                lockCode = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);

                if (lockCode == 2) {
                    BaseFrame.instance().resetFullBusyCursor();
                    
                    return;
                }
            }

            d = new DBClusterInstancePropertyDialog(getContext(), postgreSQLInstanceData.getInstanceInformation(), locked);
        }
        BaseFrame.instance().resetFullBusyCursor();
        d.setVisible(true);

        if (locked) {
            cancelLock(0);
        }

    }

	/**
	* propertyAction method.
	*/
	private void propertyAction() {
		// Reloading the data first means both dialog types read current server values; cluster
		// clients get the cluster dialog, and all others get the regular one.
		setDataFromXML();
		if (PostgreSQLApplicationNode.isDBClusterClient(getContext(), this.postgreSQLInstanceData.getAppId().getClientId())) {
			propertyActionForClusterInstance();
		} else {
			final boolean LOCK = false;
			boolean locked = LOCK;
			int lockCode = 0;
			BaseFrame.instance().setFullBusyCursor();
			PostgreSQLInstancePropertyDialog d;
			if (isMarkedForDelete()) {
				d = new PostgreSQLInstancePropertyDialog(this, LOCK);
			} else {
				// Same locking rule as the cluster path: locked becomes true on success, and on
				// failure the user may cancel (code 2) or continue without the lock.
				if (getLock(2009, this.postgreSQLInstanceData.getAppId().getClientId(), 2230, this.postgreSQLInstanceData.getAppId().getApplicationId(), 2011, getId())) {
					locked = !LOCK;
				} else {
					locked = LOCK;
					lockCode = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1);
					if (lockCode == 2) {
						BaseFrame.instance().resetFullBusyCursor();
						return;
					}
				}
				d = new PostgreSQLInstancePropertyDialog(this, locked);
			}
			BaseFrame.instance().resetFullBusyCursor();
			d.setVisible(true);
			if (locked) {
				cancelLock(0);
			}
		}
	}	

	/**
	 * update method.
	 * @param o java.util.Observable
	 * @param arg java.lang.Object
	 */
	public void update(Observable o, Object arg) {
		// The argument must be a GUIMessageIterator, or the cast throws ClassCastException.
		// Subtype 1009 goes to a method with an empty body, 1010 to backup-set handling and 1024
		// to response handling; other subtypes are ignored.
		GUIMessageIterator re = (GUIMessageIterator) arg;

		if (re.getSubType() == 1009) {
			processInstanceReturnMessage(re);
		} else if (re.getSubType() == 1010) {
			processBackupSetReturnMessage(re);
		} else if (re.getSubType() == 1024) {
			processResponseReturnMessage(re);
		}
	}

	/**
	 * pocessResponseReturnMessage method.
	 * @param re telnerex.net.GUIMessageIterator
	 */
	public void processResponseReturnMessage(GUIMessageIterator re) {
		// Type 8 resets the status-bar progress, and type 9 walks the reply items. A 2051 item
		// resets the cursor and releases the lock; id 1 schedules a refresh on the event thread,
		// and any other id shows its name as an error and the break leaves the while loop.
		// Progress uses the count before incrementing, so with 4 items it shows 0, 25, 50, 75. A
		// zero item count makes that division throw, and like any exception in this block it is
		// swallowed silently.
		switch (re.getType()) {
			case 8 :
				RuntimeContext.instance().getStatusBar().setProgress(0);
				break;
			case 9 :
				try {
					int numItems = 0;
					int responseType = 0;
					int responseSize = 0;
					int totalItems = re.getNoOfItems();
					Logger.instance().println("Number of items=" + totalItems);
					while (re.next()) {
						responseType = re.getItemType();
						responseSize = re.getItemSize();
						if (responseType == 2051) {
							BaseFrame.instance().resetFullBusyCursor();
							releaseLock();
							IdNameItem id = re.getIdNameItem();
							if (id.getId() != 1) {
								Utilities.showErrorMessage(BaseFrame.instance(), id.getName());
								break;
							}
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {								
									gumRefresh();
								}

							});
						} else if (responseType == 2052) {
							re.discard();
						}
						RuntimeContext.instance().getStatusBar().setProgress(numItems * 100 / totalItems);
						numItems++;
					}
				} catch (Exception e) {
				}
				break;
		}
	}
	/**
	 * processInstanceReturnMessage method.
	 * @param re telnerex.net.GUIMessageIterator
	 */
	public void processInstanceReturnMessage(GUIMessageIterator re) {
	}


	/**
	 * Adds the backup set nodes received from the server.
	 * @param re telnerex.net.GUIMessageIterator
	 */
	public void processBackupSetReturnMessage(GUIMessageIterator re) {
		// Type 8 ends the listing by releasing the lock, sorting children, notifying explorers and
		// clearing progress. For type 9, items 2012, 14241, 2407 and 15978 store the backup set,
		// the filesystem flag, the description and the timestamp, 16013 is read and discarded, and
		// each 2052 item builds a child from the stored values. Those values are not reset between
		// children, so a later set with no description item reuses the previous one.
		switch (re.getType()) {
			case 8 :
				releaseLock();
				sortChildren();
				this.notifyAllExplorers(-1);
				RuntimeContext.instance().getStatusBar().setProgress(0);

				break;
			case 9 :
				try {
					int numItems = 0;
					int responseType = 0;
					int responseSize = 0;
					int timeStamp = 0;
					IdNameItem archFileId =null ;
					boolean isFsBackupSet = false;
					String desc = "";
					int totalItems = re.getNoOfItems();
					Logger.instance().println("Number of items=" + totalItems);
					while (re.next()) {
						responseType = re.getItemType();
						responseSize = re.getItemSize();
						// The backup set item is also stored on the instance's app entity, so that
						// entity reflects the last backup set received.
						if (responseType == 2012) {
							IdNameItem backupSetItem = re.getIdNameItem();
							((PostgreSQLInstanceData)postgreSQLInstanceData).getAppId().setBackupSetIdNameItem(backupSetItem);
							archFileId = backupSetItem ; 
							Logger.instance().println("BACKUP_SET_ITEM Id = " + backupSetItem.getId() + " Name = " + backupSetItem.getName());
						} else if (responseType == 14241) {
							isFsBackupSet = re.readBool();
							Logger.instance().println("POSTGRESQL_FS_BACKUPSET_ITEM Id = " + isFsBackupSet);
						}else if (responseType == 2407 ) {
							desc = re.getUTFString();
						} else if (responseType == 15978) {
							timeStamp = re.readInt();
						}else if(responseType == 16013) {
							re.readInt();
						} else if (responseType == 2052) {
							// A 2052 item that arrives before any 2012 item leaves archFileId
							// null, so the copy call throws. The catch below only logs the
							// message, and the rest of the reply is not processed.
							SelfAppIdItem appEntity = new SelfAppIdItem(getContext(),
									new IdNameItem(getPostgreSQLInstanceData().getAppId().getClientId(), getPostgreSQLInstanceData().getAppId().getClientName()),
									new IdNameItem(getPostgreSQLInstanceData().getAppId().getApplicationId(), getPostgreSQLInstanceData().getAppId().getAppName()),
									getPostgreSQLInstanceData().getInstanceId().copy(),
									archFileId, new IdNameItem( 0, UTF8String.emptyString ),
									archFileId.copy());
							// The entity is built from this instance's client and application ids
							// and names, its instance item and the current backup set item, with
							// entity type set to 5.
							appEntity.setEntityType(5);
							
							PostgreSQLBackupSetNode node= new PostgreSQLBackupSetNode.PostgresBackupSetNodeBuilder(getContext())
							.appEntity(appEntity)
							.fsBackupSet(isFsBackupSet)
							.unixOs(getPostgreSQLInstanceData().isUnixOS())
							.build();
							node.setTimeStamp(timeStamp);
							node.setMarkedForDelete(getPostgreSQLInstanceData().isMarkedForDelete());
							node.setDescription(desc);
							// Children are added unless both flags hold: on an AWS database a
							// filesystem backup set is skipped, and every set on other databases
							// is added.
							if(!isAwsDb|| !isFsBackupSet)
								add(node);
						}
						RuntimeContext.instance().getStatusBar().setProgress(numItems * 100 / totalItems);
						numItems++;
					}
				} catch (Exception error) {
					Logger.instance().println("" + error.getMessage());
				}
				break;
		}
	}
	/**
	* getEntity method.
	* @return telnerex.net.CvEntity
	*/
	public CvEntity getEntity() {
		// Returns this node's entity at instance level, the form passed to the reconfigure and
		// deconfigure helpers.
		return this.getEntity(EntityType.INSTANCE_ENTITY);
	}

	/**
	* @return timeStamp
	*/
	public int getTimeStamp() {
		return timeStamp;
	}

	/**
	* @param timeStamp
	*/
	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}
	/**
	 * Reads the description from the current data object, which setDataFromXML replaces on every
	 * properties action.
	 */
	public String getDescription() {
		return postgreSQLInstanceData.getDescription();
	}
	
	
		static {
		// Labels are resolved once, when the class is initialized. menuAction resolves the same
		// keys on each call, so both use the same text as long as the locale stays the same.
		POPUP_STRINGS_MARKED_DELETE_LITTLE_QR = new String[] { StringBank.ALL_TASKS.getI18n() + "->", StringBank.BROWSE_AND_RECOVER_2.getI18n() ,StringBank.DELETE.getI18n(),"<-", StringBank.PROPERTIES.getI18n() };
		POPUP_STRINGS_SPECIAL_USER = new String[] { StringBank.ALL_TASKS.getI18n() + "->", "",StringBank.RESTORE.getI18n(),"<-" };
		POPUP_STRINGS_MARKED_FOR_DELETE =new String[] { StringBank.ALL_TASKS.getI18n() + "->", StringBank.RESTORE.getI18n() ,Utilities.getFindMediaMenuString(),"", IdaUtils.getDeconfigureOrReconfigureMenu(104, true),StringBank.DELETE.getI18n(),"","<-", StringBank.VIEW_1.getI18n()+"->", StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-","", StringBank.PROPERTIES.getI18n() };
		POPUP_STRINGS_LITTLE_QR = new String[] { StringBank.ALL_TASKS.getI18n() + "->", StringBank.BROWSE_AND_RECOVER_2.getI18n() ,Utilities.getOperationWindowsMenu(),"<-", StringBank.PROPERTIES.getI18n() };

		POPUP_STRINGS_DEFAULT = new String[] { StringBank.ALL_TASKS.getI18n() + "->", PostgresqlStringBank.Restore_PostgreSQL_Server.getI18n(), Utilities.getFindMediaMenuString(), Utilities.getOperationWindowsMenu(),"", IdaUtils.getDeconfigureOrReconfigureMenu(104, false), StringBank.DELETE.getI18n(),"<-", StringBank.VIEW_1.getI18n()+"->", StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(), StringBank.VIEW_SCHEDULES.getI18n(), "<-","", StringBank.PROPERTIES.getI18n() };
	}
	
	/**
	 * Primary means not a standby and cluster backup enabled in the cluster settings. Such an
	 * instance cannot be deleted, and the flag also feeds the tree icon.
	 */
	private boolean isPrimaryInstance() {
		return (!this.postgreSQLInstanceData.isStanbyInstance() && this.postgreSQLInstanceData.getClusterSettings().getEnableClusterBackup()) ?true :false;
	}
	
	/**
	 * Returns false when no client node with this client id is in the tree, as well as when that
	 * client is not a PostgreSQL cluster.
	 */
	private boolean isPgCluster() {
		ClientsNode clientsNode = ClientsNode.instance(getContext());
		ClientNode clientNode = (ClientNode) clientsNode.getChildOfId(postgreSQLInstanceData.getAppId().getClientId());
		if (clientNode != null && clientNode.isPgCluster()) {
			return true;
		}
		return false;
	}
}
