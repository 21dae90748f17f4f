/*
 * Represents a MySQL subclient as a node in the console tree and drives what the user can do with
 * it. The subclient data object is held in m_subClientData and shared by every method. It feeds
 * the table row built by updatePropertiesVector, the popup menu and the ids passed to dialogs and
 * server calls. menuAction turns a chosen menu string into a dialog, a lock-guarded property edit,
 * a delete request or a backup copy. As an observer, update receives server messages and routes
 * them to the subclient and response parsers, which may warn about new subclients or refresh the
 * view.
 */
package telnerex.ida.mySql;

import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.ValidSnaps;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.SchedulePolicyChooserDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IDataStoragePolicyName;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.Observable;

/**
 * Tree node for one MySQL subclient that also receives server replies through ObserverEx and
 * reports its storage policy name through IDataStoragePolicyName.
 */
public class MySqlSubClientNode extends CommNetTreeNode implements ObserverEx,
		IDataStoragePolicyName 
{

	/**
	 * Source of the id, name, storage policy, flags and application ids that every method here
	 * reads.
	 */
	MySqlsubClientData m_subClientData;
	/**
	 * The next three fields are reset to null and then recomputed on each getPopupStrings call, so
	 * a menu built earlier never keeps snap entries that no longer apply.
	 */
	private String LISTSNAPS = null;
	private String SNAPTOTAPE = null;
	private String CREATECLONE = null;
	private static final String[] POPUP_STRINGS_MARKEDDEL_DEFAULT = {
			StringBank.VIEW_BACKUP_HISTORY.getI18n(), "",
			StringBank.PROPERTIES.getI18n() };
	private static final String[] POPUP_STRINGS_MARKED_DELETE = {
			StringBank.DELETE.getI18n(), "",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(), "",
			StringBank.PROPERTIES.getI18n() };
	private static final String[] POPUP_STRINGS_SUBCLIENT_DEFAULT = {
			StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n(), "",
			StringBank.FIND.getI18n(), StringBank.VIEW_SCHEDULES.getI18n(),
			Utilities.ASSOCIATE_WITH_SCHEDULE,
			StringBank.VIEW_BACKUP_HISTORY.getI18n(),"",StringBank.PROPERTIES.getI18n() };
	private static final String DEFAULT_MENU = StringBank.PROPERTIES
			.getI18n();

	public MySqlSubClientNode(IContext context, MySqlsubClientData subClientData) 
	{
		// A node built through this constructor is never marked for delete.
		this(context, subClientData, false);
	}

	public MySqlSubClientNode(IContext context, MySqlsubClientData subClientData,
			boolean markedForDelete) 
	{
		// The node id and display name both come from the subclient item of the application id.
		super(context, subClientData.getAppId()
				.getSubclientIdNameItem().getId(), subClientData.getAppId()
				.getSubclientIdNameItem().getName(), false);
		this.m_subClientData = subClientData;
		setMarkedForDelete(markedForDelete);
		// The properties row is filled here so the node has table values as soon as it exists.
		updatePropertiesVector();
		if (isMarkedForDelete()) {
			// Deleted subclients get their own icon, and the activity-control overlay is then not
			// checked.
			setTreeIcon(ImageManager.getInstance().getIcon("subclient_deleted"));
		} else {
			// 512: backup activity disabled
			if( m_subClientData.getActivityControll()!=512 )
				setTreeIcon(ImageManager.getInstance().getIcon("subclient"));
			else setTreeIcon(ImageManager.getInstance().getOverlayedImage("subclient","backup_activity_disabled" ,true));
		}
	}

	/**
	 * Rebuilds the table row in place as exactly two columns: the node text, then the storage
	 * policy name or an empty string when no policy is set.
	 */
	private void updatePropertiesVector() {
		properties.clear();
		properties.addElement(toString());

		if (m_subClientData.getDataStoragePolicy() == null)
			properties.addElement(UTF8String.emptyString);
		else
			properties.addElement(m_subClientData.getDataStoragePolicy()
					.getName());

	}

	public MySqlsubClientData getSubClientData() {
		return m_subClientData;
	}

	/**
	 * Builds the default menu first and returns it unless array management is shown in the GUI, in
	 * which case a larger menu with snap entries replaces it.
	 */
	public String[] getPopupStrings() {
		String[] menuItry = new String[] { StringBank.BACKUP.getI18n(),
				StringBank.RESTORE.getI18n(),
				Utilities.getFindMediaMenuStringForSubClient(), "",
				StringBank.FIND.getI18n(),
				StringBank.VIEW_SCHEDULES.getI18n(),
				Utilities.ASSOCIATE_WITH_SCHEDULE,Utilities.getOperationWindowsMenu(),"",
				StringBank.DELETE.getI18n(), "",
				StringBank.VIEW_BACKUP_HISTORY.getI18n(),
				StringBank.PROPERTIES.getI18n() };
		LISTSNAPS = null;
		SNAPTOTAPE = null;
		CREATECLONE = null;
		// Each of the three snap entries stays null when snap is disabled, and clone or
		// snap-to-tape also stays null when its own check fails, so the returned array can contain
		// null slots.
		if (true == Utilities.showArrayManagementOnJavaGUI()) {
			if (m_subClientData.isSnapEnabled() == true) {
				if (true == Utilities.isCloneApplicable(getContext(),
						m_subClientData.getAppId().getClientId(),
						m_subClientData.getAppId().getApplicationId()))
					CREATECLONE = StringBank.CREATE_CLONE.getI18n();
				if (true == Utilities.isBackupCopyFromSCSupported())
					SNAPTOTAPE = DeviceNode.SNAP_TO_TAPE;
				LISTSNAPS = TreenodeStringBank.List_Snaps.getI18n();
			}
			menuItry = new String[] { StringBank.BACKUP.getI18n(),
                                      StringBank.RESTORE.getI18n(),
                                      SNAPTOTAPE,
                                      CREATECLONE,
                                      LISTSNAPS,
                                      Utilities.getFindMediaMenuStringForSubClient(),
                                      "",
                                      StringBank.FIND.getI18n(),
                                      StringBank.VIEW_SCHEDULES.getI18n(),
                                      Utilities.ASSOCIATE_WITH_SCHEDULE,Utilities.getOperationWindowsMenu(),"",
                                      StringBank.DELETE.getI18n(), "",
                                      StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                                      StringBank.PROPERTIES.getI18n() };
		}
		return menuItry;
	}

	public void refreshTableView() {
		// The properties are refreshed before explorers are notified, so any redraw reads the
		// current name and policy.
		updatePropertiesVector();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}

	public void setDefaultFlag( int defaultFlag)
	{
		m_subClientData.setDefaultFlag(defaultFlag);
	}
	
	public int getDefaultFlag(){
		return m_subClientData.getDefaultFlag();
	}
	
	public boolean isDefault() {
		// Any non-zero flag counts as default, not only 1.
		return (m_subClientData.getDefaultFlag() == 0) ? false : true;
	}
	/**
	 * Dispatches by comparing the command with localized menu strings, so the order of the tests
	 * matters, and any command not matched here goes to the superclass.
	 */
	public void menuAction(String command) 
	{		
		if (command.equals(StringBank.PROPERTIES.getI18n())) {
			executePropertyActionInNewThread();
		} else if (command.equals(StringBank.VIEW_SCHEDULES.getI18n())) {
			scheduledJobAction();			
		} else if (command.equals(Utilities.ASSOCIATE_WITH_SCHEDULE)) {
			// New Schedule Policy Dialog.
			SchedulePolicyChooserDialog.showDialog(getEntity());
		} else if (UserPreferences.instance().isOldScheduler()
				&& command.equals(StringBank.BACKUP.getI18n())) {
			backupAction();
		} else if (command.equals(TreenodeStringBank.List_Snaps.getI18n())) {
			// List snaps
			new BackupSetNode.BrowseSnaps(getEntity(),
					0, 0, 0, 0, CommCellRuntimeContext.DEFAULT_DOMAIN_ID)
					.actionPerformed(null);
		} else if (command.equals(StringBank.DELETE.getI18n())) {
			deleteAction();
		} else if (command.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n())) {
			viewBackupHistoryAction();
		} else if (command.equals(StringBank.RESTORE.getI18n()))
			executeBrowseActionInNewThread(true, false);
		else if (command.equals(StringBank.FIND.getI18n())) {
			// Find records this subclient's id for the browse before opening the browse dialog
			// without restore.
			setSubClientIdForBrowse(getId());
			executeBrowseActionInNewThread(false, false);
		} // Create clone
		else if ((command).equals(StringBank.CREATE_CLONE.getI18n())) {
			// Clone reuses the browse path with restore and the media agent flag both set.
			executeBrowseActionInNewThread(true, true);
		} // SnapToTape action
		else if (command.equals(DeviceNode.SNAP_TO_TAPE)) {
			// Starts a backup copy for this subclient's storage policy, using the client, app
			// type, instance, backup set and subclient ids.
			SubClientDataHelper.runBackupCopy(m_subClientData
					.getDataStoragePolicy(), getContext(), m_subClientData
					.getAppId().getClientIdNameItem().getId(),
					m_subClientData.getAppId().getAppTypeIdNameItem().getId(),
					m_subClientData.getAppId().getInstanceIdNameItem().getId(),
					m_subClientData.getAppId().getBackupSetIdNameItem().getId(),
					getIdNameItem().getId());
		} else
			super.menuAction(command);
	}

	public void executePropertyActionInNewThread() 
	{
		// Runs propertyAction on the shared thread pool instead of on the caller's thread.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
					public void run() {
						propertyAction();
					}
				});
	}

	/**
	 * Tries to lock the client, application and instance before opening the property dialog, and
	 * tells the dialog whether the lock was obtained.
	 */
	public void propertyAction() 
	{
		BaseFrame.instance().setFullBusyCursor();
		boolean lockSet = true;
		// 2009: client item, 2230: application type item
		if (getLock(2009, m_subClientData
				.getAppId().getClientId(),
				2230, m_subClientData
						.getAppId().getApplicationId(),
				GUIMessageIterator.INSTANCE_ITEM, m_subClientData.getAppId()
						.getInstanceId())) {
			lockSet = true;
		}
		// Lock not acquired display a cancel continue dialog.
		else {
			lockSet = false;
			String message = getLockErrorMessage();

			// When the lock fails the user is warned, and a result of 2 aborts the action after
			// the busy cursor is restored; any other result opens the dialog without the lock.
			if (Utilities.showOKCancelMessage(message,
					StringBank.WARNING.getI18n(),
					1) == 2) {
				BaseFrame.instance().resetFullBusyCursor();
				return;
			}
		}
		BaseFrame.instance().resetFullBusyCursor();
		MySqlSubClientPropertyDialog subClientPropertyDialog = new MySqlSubClientPropertyDialog(
				this, lockSet);
		subClientPropertyDialog.setVisible(true);
		// The lock is released only when it was actually acquired, and only after setVisible
		// returns.
		if (lockSet) {
			cancelLock(0);
		}
	}

	private void viewBackupHistoryAction() 
	{
		// Filters job history down to this subclient by passing its full chain of ids.
		BackupJobHistoryFilterDialog jobHistoryFilterDialog = new BackupJobHistoryFilterDialog(
				this, m_subClientData.getAppId().getClientIdNameItem().getId(),
				m_subClientData.getAppId().getAppTypeIdNameItem().getId(),
				m_subClientData.getAppId().getInstanceIdNameItem().getId(),
				m_subClientData.getAppId().getBackupSetIdNameItem().getId(),
				getIdNameItem().getId());
		jobHistoryFilterDialog.setVisible(true);
	}

	public boolean getLock() 
	{
		// Assumes the node sits three levels below a ClientNode; a different tree shape makes this
		// cast fail.
		ClientNode clientNode = (ClientNode) getParent()
				.getParent().getParent();
		boolean lockSet = clientNode.lockClient();
		if (lockSet == true) {
			// The client's lock handle is copied into this node's lock only on success, so a
			// failed lock leaves it unchanged.
			lock.setLockHandle(clientNode.getLockHandle());
		}

		return lockSet;
	}

	public void cancelLock() 
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.cancelLock(this);
	}

	/**
	 * A subclient already marked for delete is sent the control request with code 2 directly, with
	 * no lock and no confirmation; otherwise the client lock must be obtained first.
	 */
	private void deleteAction() 
	{
		int option = 0;
		if (isMarkedForDelete()) {
			CommCellRuntimeContext
					.instance(getContext())
					.getGUIServer()
					.subClientControl(
							m_subClientData.getAppId().getClientIdNameItem(),
							m_subClientData.getAppId().getAppTypeIdNameItem(),
							m_subClientData.getAppId()
									.getInstanceIdNameItem(),
							m_subClientData.getAppId()
									.getBackupSetIdNameItem(),
							getIdNameItem(), 2,
							this);

		} else if (getLock()) {
			ValidSnaps validSnaps = new ValidSnaps();

			// When valid snaps exist for this id, the snaps confirmation dialog replaces the plain
			// yes/no question.
			if (validSnaps.isValidSnapsAvail(this.Id)) {
				option = validSnaps.showConfirmationDialog(toString());
			} else {
				String message = MessageFormat.format(
						StringBank.ARE_YOU_SURE_4.getI18n(), this.toString());
				String confirmationTitle = StringBank.CONFIRM_DELETE.getI18n();
				option = Utilities.showYesNoMessage(message, confirmationTitle);
			}
			// The request is sent only when the dialog returns 0; if getLock fails, nothing is
			// sent at all.
			if (option == 0) {
				CommCellRuntimeContext
						.instance(getContext())
						.getGUIServer()
						.subClientControl(
								m_subClientData.getAppId()
										.getClientIdNameItem(),
								m_subClientData.getAppId()
										.getAppTypeIdNameItem(),
								m_subClientData.getAppId()
										.getInstanceIdNameItem(),
								m_subClientData.getAppId()
										.getBackupSetIdNameItem(),
								getIdNameItem(), 2,
								this);
			}
		}
	}

	public String getDefaultString() {
		return DEFAULT_MENU;
	}

	/**
	 * Opens backup options with a backup type of 1 and a second type item derived from the default
	 * flag.
	 */
	private void backupAction() 
	{
		String title = MessageFormat.format(StringBank.BACKUP_OPTIONS_FOR_SUBCLIENT_1
				.getI18n(), toString());
		int backupType = 1;
		IdNameItem nBackupType = new IdNameItem();
		// The default flag maps inversely to the item id: flag 0 gives id 1, and any non-zero flag
		// such as 1 gives id 0.
		nBackupType
				.setId((m_subClientData.getDefaultFlag() == 0) ? 1
						: 0);
		BackupTypeOptionDialog backupTypeOptionDialog = new BackupTypeOptionDialog(
				getContext(), title, backupType, m_subClientData.getAppId()
						.getClientIdNameItem(), m_subClientData.getAppId()
						.getAppTypeIdNameItem(), m_subClientData.getAppId()
						.getInstanceIdNameItem(), m_subClientData.getAppId()
						.getBackupSetIdNameItem(), getIdNameItem(),
				nBackupType, isUsingSnapShot());
		backupTypeOptionDialog.setVisible(true);
	}

	public void executeBrowseActionInNewThread(boolean doRestore,
			boolean useMediaAgent) 
	{
		// Calls browseAction directly on the calling thread.
		browseAction(doRestore, useMediaAgent);
	}

	private void browseAction(boolean doRestore, boolean useMediaAgent) 
	{
		// The browse dialog is scoped to this subclient's application type and subclient item
		// before it is shown.
		BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta(
				useMediaAgent, true, this, doRestore);
		browseOptionDialog.setAppID(this.getAppTypeId());
		browseOptionDialog.setSubClientIdForBrowse(this.getIdNameItem());
		browseOptionDialog.setVisible(true);
	}

	/**
	 * Reads the application id from the entity; if the entity is null it falls back to the parent
	 * node's id, or to 0 when there is no parent.
	 */
	public int getAppTypeId()
	{
		CvEntity appId = getEntity();
		if (appId != null) {
			return appId.getApplicationId();
		} else {
			if (getParent() == null)
				return 0;
			else
				return ((CommNetTreeNode) getParent()).getId();
		}
	}

	public boolean isUsingSnapShot() 
	{
		// Always false here, so the backup dialog is told that no snapshot is in use.
		return false;
	}

	/**
	 * Treats a subclient id with no matching child under the parent as new and passes its entity
	 * to the clients node for the new-subclient warning.
	 */
	private void showNewSubClientWarning(int instanceId, int backupSetId,
			int subclientId) 
	{
		// Look for a subclient defined against this backup set. If none found,
		// then we have a
		// new subclient. Notify the other clients.
		if (((CommNetTreeNode) getParent()).getChildOfId(subclientId) == null) {
			ClientsNode clientsNode = ClientsNode.instance(getContext());
			clientsNode.setNewSubclientWarning(new CvEntity(getContext(),
					m_subClientData.getAppId().getClientIdNameItem().getId(),
					m_subClientData.getAppId().getAppTypeIdNameItem().getId(),
					instanceId, backupSetId, subclientId));
		}
	}

	// response from server
	public void update(Observable observable, Object argument)
	{
		// The argument is assumed to be a GUIMessageIterator; subtypes other than 1011 and 1024
		// are ignored.
		GUIMessageIterator msgIterator = (GUIMessageIterator)argument;
		// 1011: subclient message, 1024: response message
		if (msgIterator.getSubType() == 1011) {
			processSubClientReturnMessage(msgIterator);
		} else if (msgIterator.getSubType() == 1024) {
			processResponseReturnMessage(msgIterator);
		}
	}

	/**
	 * Handles only type 9 messages; all other types are ignored.
	 */
	public void processSubClientReturnMessage(GUIMessageIterator msgIterator) 
	{
		// Walks the key/value items, keeping the latest instance, backup set and subclient items
		// until the end item triggers the new-subclient check.
		switch (msgIterator.getType()) {
			case 9: {
				// Update
				try {
					// Retrieve number of items in message
					int numberOfItems;
					numberOfItems = msgIterator.getNoOfItems();
					{
						Object[] params = new Object[1];
						params[0] = "Number of items=" + numberOfItems;
						Logger.instance().println(params);
					}
					IdNameItem instance = null;
					IdNameItem backupSet = null;
					IdNameItem subClient = null;
					// Iterate through all KV pairs in the message.
					while (msgIterator.next()) {
						// Get the key, which is always a integer
						int kv_key = msgIterator.getItemType();

						// Get the size of the value field
						int kv_size = msgIterator.getItemSize();

						// Parse each return message
						switch (kv_key) {
						case (GUIMessageIterator.INSTANCE_ITEM): {
							instance = msgIterator.getIdNameItem();
							{
								Object[] params = new Object[1];
								params[0] = "INSTANCE_ITEM="
										+ GUIMessageIterator.INSTANCE_ITEM
										+ ", id=" + instance.getId() + ", name="
										+ instance.getName();
								Logger.instance().println(params);
							}
							break;
						}

						case (GUIMessageIterator.BACKUP_SET_ITEM): {
							backupSet = msgIterator.getIdNameItem();
							{
								Object[] params = new Object[1];
								params[0] = "BACKUP_SET_ITEM="
										+ GUIMessageIterator.BACKUP_SET_ITEM
										+ ", id=" + backupSet.getId()
										+ ", name=" + backupSet.getName();
								Logger.instance().println(params);
							}

							break;
						}

						case (GUIMessageIterator.SUB_CLIENT_ITEM): {
							subClient = msgIterator.getIdNameItem();
							{
								Object[] params = new Object[1];
								params[0] = "SUB_CLIENT_ITEM="
										+ GUIMessageIterator.SUB_CLIENT_ITEM
										+ ", id=" + subClient.getId()
										+ ", name=" + subClient.getName();
								Logger.instance().println(params);
							}
							break;
						}
						// end item
						case 2052: {
							{
								Object[] params = new Object[1];
								params[0] = "END_ITEM";
								Logger.instance().println(params);
							}
							// If the end item arrives before all three items, a null is
							// dereferenced here; the empty catch below swallows the exception and
							// ends parsing of the message.
							showNewSubClientWarning(instance.getId(),
									backupSet.getId(), subClient.getId());
							break;
						}
						default: {
							{
								Object[] params = new Object[1];
								params[0] = "Unknown item type=" + kv_key
										+ ", size=" + kv_size;
								Logger.instance().println(params);
							}
							// Unknown items are discarded so that the iterator can move past their
							// values.
							msgIterator.discard();
						}
						} // end of switch
					}
				} catch (Exception ex1) {
				}
				break;
			}
			default: {
				break;
			}
		}
	}

	/**
	 * Handles only type 9 responses and reports or refreshes for each response item.
	 */
	public void processResponseReturnMessage(GUIMessageIterator msgIterator) 
	{
		switch (msgIterator.getType()) {
			case 9: {
				// Update
				try {
					// Retrieve number of items in message
					int numberOfItems;
					numberOfItems = msgIterator.getNoOfItems();
					{
						Object[] params = new Object[1];
						params[0] = "Number of items=" + numberOfItems;
						Logger.instance().println(params);
					}
					// Iterate through all KV pairs in the message.
					while (msgIterator.next()) {
						// Get the key, which is always a integer
						int kv_key = msgIterator.getItemType();

						// Get the size of the value field
						int kv_size = msgIterator.getItemSize();

						// Parse each return message
						switch (kv_key) {
						case (GUIMessageIterator.RESPONSE_ITEM): {
							IdNameItem subClient = msgIterator.getIdNameItem();
							{
								Object[] params = new Object[1];
								params[0] = "RESPONSE_ITEM="
										+ GUIMessageIterator.RESPONSE_ITEM
										+ ", id=" + subClient.getId()
										+ ", name=" + subClient.getName();
								Logger.instance().println(params);
							}
							// An id of 1 means success and triggers gumRefresh; any other id shows
							// the item's name as the error text.
							if (subClient.getId() != 1) { // failed
								Utilities.showErrorMessage(subClient.getName());
							} else {
								gumRefresh();
							}
							// The request's sequence number is removed from the outstanding list
							// on both success and failure.
							CommCellRuntimeContext
									.instance(getContext())
									.getNetworkThread()
									.removeOutStanding(msgIterator.getSqn());
							break;
						}
						// Unknown items are logged with their key and size and then discarded.
						default: {
							{
								Object[] params = new Object[1];
								params[0] = "Unknown item type=" + kv_key
										+ ", size=" + kv_size;
								Logger.instance().println(params);
							}
							msgIterator.discard();
						}
						} // end of switch
					}
				} catch (Exception ex1) {
				}
				break;
			}
			default: {
				break;
			}
		}
	}

	public void setTimeStamp(int timeStamp)
	{
		m_subClientData.setTimeStamp( timeStamp);
	}
	/**
	 * Stamps the subclient entity type onto the application id from getAppId before returning it,
	 * so each call sets that type again.
	 */
	public CvEntity getEntity()
	{
		CvEntity entity = m_subClientData.getAppId();
		entity.set_type_(EntityType.SUBCLIENT_ENTITY);
		return entity;
		
	}
	
	public String getDescription() {
		return m_subClientData.getDescription();
	}
	
	public int getActivityControll() {
		return m_subClientData.getActivityControll();
	}

        /**
         * True when either snap or block-level backup is enabled.
         */
        public boolean isSnapOrBlockLevelEnabled() {
            return getSubClientData().isSnapEnabled() || getSubClientData().isBlockLevel();
        }
	
	/**
	 * Returns an empty string when no storage policy is set, the same value the properties row
	 * shows in that case.
	 */
	public String getDataStoragePolicyName()
 	{
		String dsName = UTF8String.emptyString;
		if(m_subClientData.getDataStoragePolicy() != null) {
			dsName = m_subClientData.getDataStoragePolicy().getName();
		}
		return dsName;

 	}
}
