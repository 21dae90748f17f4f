/*
 * Represents one database instance as a tree node: it loads the instance's backup set and
 * subclients from the GUI server, builds the popup menu and runs the chosen action. The
 * constructor asks the server for the backup set list and passes this node as the observer, so
 * replies come back through update(), which routes them by message subtype.
 * processBackupSetReturnMessage stores the backup set id in m_backupSetId and in the instance's
 * app id. loadFromServer later sends that id with its subclient request, so the backup set reply
 * must be handled first; processSubClientReturnMessage then adds one MySqlSubClientNode per record
 * and wakes any thread blocked in waitForSubclientReturn. Menu actions open property, restore,
 * browse, replication and history dialogs, or delete the instance after the user types a
 * confirmation text.
 */
package telnerex.ida.mySql;

import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.frame.BaseFrame;
import telnerex.ida.IActivityStatusIcon;
import telnerex.ida.IdaUtils;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.informix.InfStatus;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Implements ObserverEx so it can be passed as the callback to GUI server requests, whose replies
 * arrive in update(); the node keeps its state in m_instanceData and in the fields below.
 */
public class MySqlInstanceNode extends CommNetTreeNode implements ObserverEx, IActivityStatusIcon
{

	/**
	 * Overwritten by the timestamp item of each subclient record read in
	 * processSubClientReturnMessage, and copied into every subclient node built from a record or
	 * by newAction; stays 0 until such an item has been read.
	 */
	private int						timeStamp							= 0;
	/**
	 * Stays 0 until processBackupSetReturnMessage reads a backup set item not named
	 * "FSBasedBackupSet"; when several such items arrive, the last one read wins.
	 */
	private int						m_backupSetId						= 0;
	/**
	 * Package-private and replaced as a whole by setDataFromXML before the property dialog opens,
	 * so code holding an older MySqlInstanceData reference may see stale values.
	 */
	MySqlInstanceData				m_instanceData						= null;

	/**
	 * Cached status; null means it has not been fetched yet, and getOStatus fills it on first use.
	 */
	IdNameItem						oStatus								= null;

	/**
	 * Returned by getPopupStrings when none of the earlier cases apply. Each entry ending in "->"
	 * pairs with a later "<-", bracketing the entries grouped under it, and menuAction matches on
	 * these same strings.
	 */
	private static final String[]	POPUP_STRINGS_DEFAULT				= { StringBank.ALL_TASKS.getI18n() + "->",
			MySqlStringBank.Restore_MySql_Server.getI18n(),
			StringBank.RESTORE.getI18n(), Utilities.getFindMediaMenuString(), "",
			Utilities.getOperationWindowsMenu(),
			"",
			IdaUtils.getDeconfigureOrReconfigureMenu(104, false),
			StringBank.DELETE.getI18n(),
			"",
			StringBank.NEW_SUBCLIENT.getI18n(),
			"<-",
			StringBank.VIEW_1.getI18n() + "->",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(),
			StringBank.VIEW_RESTORE_HISTORY.getI18n(),
			StringBank.VIEW_SCHEDULES.getI18n(), "<-", "",
			StringBank.PROPERTIES.getI18n() };

	/**
	 * Same layout as POPUP_STRINGS_DEFAULT with a replication group added after Restore;
	 * getPopupStrings returns it when isReplicationSupported is true and the user is neither
	 * special nor the instance marked for delete.
	 */
	private static final String[]	POPUP_STRINGS_DEFAULT_SYNC			= { StringBank.ALL_TASKS.getI18n() + "->",
			MySqlStringBank.Restore_MySql_Server.getI18n(),
			StringBank.RESTORE.getI18n(),
			StringBank.REPLICATION.getI18n() + "->",
			StringBank.REPLICATION_CONFIG.getI18n(), "<-", Utilities.getFindMediaMenuString(), "",
			Utilities.getOperationWindowsMenu(),
			"",
			IdaUtils.getDeconfigureOrReconfigureMenu(104, false),
			StringBank.DELETE.getI18n(),
			"",
			StringBank.NEW_SUBCLIENT.getI18n(),
			"<-",
			StringBank.VIEW_1.getI18n() + "->",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(),
			StringBank.VIEW_RESTORE_HISTORY.getI18n(),
			StringBank.VIEW_SCHEDULES.getI18n(), "<-", "",
			StringBank.PROPERTIES.getI18n() };

	/**
	 * Returned ahead of every other list when GUIMessage.isSpecialUser() is true, leaving only
	 * browsing of backup data.
	 */
	private static final String[]	POPUP_STRINGS_SPECIAL_USER			= { StringBank.ALL_TASKS.getI18n() + "->",
			StringBank.BROWSE_BACKUP_DATA.getI18n(), "<-"				};

	private static final String[]	POPUP_STRINGS_MARKED_DELETE_LITTLE_QR	= { StringBank.ALL_TASKS.getI18n() + "->",
			StringBank.BROWSE_AND_RECOVER_2.getI18n(),
			StringBank.DELETE.getI18n(), "<-", StringBank.PROPERTIES.getI18n()	};

	/**
	 * Returned for instances marked for delete; it passes true instead of false to
	 * getDeconfigureOrReconfigureMenu and leaves out New Subclient, Restore and View Schedules.
	 */
	private static final String[]	POPUP_STRINGS_MARKED_FOR_DELETE		= { StringBank.ALL_TASKS.getI18n() + "->",
			StringBank.BROWSE_BACKUP_DATA.getI18n(),
			Utilities.getFindMediaMenuString(), "",
			IdaUtils.getDeconfigureOrReconfigureMenu(104, true), StringBank.DELETE.getI18n(), "", "<-",
			StringBank.VIEW_1.getI18n() + "->",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(),
			StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", "",
			StringBank.PROPERTIES.getI18n()				  };

	private static final String[]	POPUP_STRINGS_LITTLE_QR				= { StringBank.ALL_TASKS.getI18n() + "->",
			StringBank.BROWSE_AND_RECOVER_2.getI18n(),
			Utilities.getOperationWindowsMenu(), "<-",
			StringBank.PROPERTIES.getI18n()				  };

	/**
	 * Sql instance node data
	 * 
	 * @param instanceData
	 */
	public MySqlInstanceNode(IContext context, MySqlInstanceData instanceData)
	{
		// The node id and label come from the instance item of the app id, so instanceData and its
		// app id must not be null.
		super(context, instanceData.getAppId().getInstanceIdNameItem().getId(), instanceData
				.getAppId().getInstanceIdNameItem().getName(), false);

		m_instanceData = instanceData;

		// The backup set request goes out before anything else; its reply, handled in
		// processBackupSetReturnMessage, updates the backup set that loadFromServer later sends.
		getBackupSetIdFromServer();
		// Must run after m_instanceData is assigned, because the properties entry is toString(),
		// which reads m_instanceData.
		updatePropertiesVector();
		createColumnNames();

		// The icon depends on the activity control value, on getMarkedForDelete() being exactly 1,
		// and on isPrimaryInstance().
		setTreeIcon(getActivityTreeIcon(instanceData.getActivityControl(),
				instanceData.getMarkedForDelete() == 1, isPrimaryInstance()));
	}

	private void getBackupSetIdFromServer()
	{

		// The reply to this request is delivered to update() with subtype 1010 and processed by
		// processBackupSetReturnMessage.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0, 0,
				m_instanceData.getAppId().getClientId(),
				m_instanceData.getAppId().getApplicationId(),
				m_instanceData.getAppId().getInstanceId(), this);

	}

	/**
	 * Called each time processBackupSetReturnMessage reads a record-end item (type 2052); it is
	 * empty here, so an override runs at that point in the backup set reply.
	 */
	protected void afterGetBackupSetId()
	{

	}

	/**
	 * Blocks the caller on this node's monitor until processSubClientReturnMessage handles the
	 * closing message of a subclient reply and sets isSubclientsReturnReceived. Interrupts are
	 * caught and the loop keeps waiting. The flag is only ever set to true, so once one reply has
	 * finished every later call returns at once. The reply must be handled on a thread other than
	 * the waiting one, since only that handler sets the flag.
	 */
	public synchronized void waitForSubclientReturn()
	{
		while (!isSubclientsReturnReceived)
		{
			try
			{
				this.wait();
			}
			catch (InterruptedException e)
			{
			}
		}
	}

	public int getInstanceId()
	{
		return m_instanceData.getAppId().getInstanceId();
	}

	/**
	 * Returns 0 until the backup set reply has been processed.
	 */
	public int getBackupSetId()
	{
		System.out.println("BBBBBBBBBBBBBB" + m_backupSetId);
		return m_backupSetId;
	}

	public int getAppTypeId()
	{
		return m_instanceData.getAppId().getApplicationId();
	}

	/**
	 * properties holds a single element, the current display string; refreshTableView rebuilds it
	 * so a changed name shows up.
	 */
	private void updatePropertiesVector()
	{
		properties.clear();
		properties.addElement(toString());
	}

	public String getDefaultString()
	{
		return Utilities.EXPLORE;
	}

	/**
	 * Two ordinary columns and one advanced column.
	 */
	private void createColumnNames()
	{
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
		addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
	}

	/**
	 * Rebuilds properties before notifying explorers, so the views redraw with the current display
	 * string; the two notification codes are sent in this order.
	 */
	public void refreshTableView()
	{
		updatePropertiesVector();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}

	/**
	 * Locks the owning client rather than the instance. The ClientNode is found by client id among
	 * the ClientsNode children, and on success its lock handle is copied into this node's lock, so
	 * this node's release works on the same handle.
	 */
	public boolean getLock()
	{
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(
				m_instanceData.getAppId().getClientId());
		boolean flag = clientNode.lockClient();
		if (flag)
		{
			lock.setLockHandle(clientNode.getLockHandle());
		}
		return flag;
	}

	/**
	 * Asks the GUI server to cancel the lock held for this node.
	 */
	public void cancelLock()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	public MySqlInstanceData getInstanceData()
	{
		return m_instanceData;
	}

	public void setInstanceData(MySqlInstanceData instanceData)
	{
		m_instanceData = instanceData;
	}

	/**
	 * Display text comes entirely from m_instanceData, so it changes when setInstanceData replaces
	 * the data.
	 */
	public String toString()
	{
		return m_instanceData.toString();
	}

	public void dispose()
	{
		m_instanceData.dispose();
	}

	/**
	 * Children are not returned here; they are added when the subclient reply reaches
	 * processSubClientReturnMessage.
	 */
	public void loadChildren()
	{
		loadFromServer();
	}

	/**
	 * Both refresh overloads ignore any argument and reload the children from the server.
	 */
	public void refresh(Object ob)
	{
		reloadChildren();
	}

	public void refresh()
	{
		reloadChildren();
	}

	/**
	 * Checked in priority order: special user, marked for delete, replication supported, MEB
	 * enabled, otherwise the default list. In the MEB case a copy of the default list is made in
	 * which the New Subclient entry and the entry before it become null. In POPUP_STRINGS_DEFAULT,
	 * New Subclient sits at index 10 after the "" at index 9, so both are nulled and the returned
	 * array keeps the same length with two null slots.
	 */
	public String[] getPopupStrings()
	{
		if (GUIMessage.isSpecialUser())
		{
			return POPUP_STRINGS_SPECIAL_USER;
		}
		if (isMarkedForDelete())
		{
			return POPUP_STRINGS_MARKED_FOR_DELETE;
		}
		if (isReplicationSupported())
		{
			return POPUP_STRINGS_DEFAULT_SYNC;
		}
		if (m_instanceData.isEnableMEB())
		{
			String strangeArray[] = new String[POPUP_STRINGS_DEFAULT.length];
			int i = 0;
			for (String s : POPUP_STRINGS_DEFAULT)
			{
				// The null check comes first because entries may be null; when a match is found,
				// the entry already copied at i - 1 is overwritten.
				if (null != s && s.equals(StringBank.NEW_SUBCLIENT.getI18n()))
				{
					strangeArray[i - 1] = null;
					strangeArray[i++] = null;
				}
				else
				{
					strangeArray[i++] = s;
				}
			}
			return strangeArray;
		}
		return POPUP_STRINGS_DEFAULT;
	}

	/**
	 * Compares the selected label against each known string in turn, and the first match wins.
	 * Browse, Restore and Browse and Recover all open the same browse dialog without a chart; any
	 * unmatched label is passed to the superclass.
	 */
	public void menuAction(String s)
	{
		if (s.equals(Utilities.EXPLORE))
		{
			exploreAction();
		}
		else if (s.equals(Utilities.PROPERTIES))
		{
			propertyAction();
		}
		else if (s.equals(StringBank.NEW_SUBCLIENT.getI18n()))
		{
			newAction();
		}
		else if (s.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()))
		{
			backupAction();
		}
		else if (s.equals(StringBank.BROWSE.getI18n())
				|| s.equals(StringBank.RESTORE.getI18n())
				|| s.equals(StringBank.BROWSE_AND_RECOVER_2.getI18n()))
		{
			browseAction(false);
		}
		else if (s.equals(MySqlStringBank.Restore_MySql_Server.getI18n()))
		{
			restoreAction();
		}
		else if (s.equals(StringBank.DELETE.getI18n()))
		{
			deleteAction();
		}
		else if (s.equals(Utilities.VIEW_BACKUP_HISTORY))
		{
			viewBackupHistoryAction();
		}
		else if (s.equals(Utilities.VIEW_RESTORE_HISTORY))
		{
			viewRestoreHistoryAction();
		}
		else if (s.equals(Utilities.VIEW_SCHEDULES))
		{
			scheduledJobAction();
		}
		else if (s.equals(StringBank.REPLICATION_CONFIG.getI18n()))
		{
			// Replication configuration always runs as a site replication task, without hold and
			// not as a quick restore.
			replicationAction(false, false, TaskOperationType.SITE_REPLICATION);
		}
		else if (s.equals(StringBank.DECONFIGURE.getI18n()))
		{
			deconfigureAction();
		}
		else if (s.equals(ComponentsStringBank.ReConfigure.getI18n()))
		{
			reconfigureAction();
		}
		else
		{
			super.menuAction(s);
		}
	}

	/**
	 * Passes the instance entity and this node so the shared helper can act on the instance and
	 * refer back to it.
	 */
	protected void reconfigureAction()
	{
		IdaUtils.reconfigureInstance(getContext(), getEntity(), this);
	}

	protected void deconfigureAction()
	{
		IdaUtils.deconfigureInstance(getContext(), getEntity(), this);
	}

	public void viewBackupHistoryAction()
	{
		viewBackupHistoryActionInNewThread();
	}

	/**
	 * The dialog is built and shown on a shared pool thread rather than on the caller's thread,
	 * using the client and application ids from the app id and the inherited Id.
	 */
	public void viewBackupHistoryActionInNewThread()
	{
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			public void run()
			{
				new BackupJobHistoryFilterDialog(MySqlInstanceNode.this, m_instanceData.getAppId()
						.getClientId(), m_instanceData.getAppId().getApplicationId(), Id, 0, 0)
						.setVisible(true);
			}
		});

	}

	public void viewRestoreHistoryAction()
	{
		viewRestoreHistoryActionInNewThread();
	}

	/**
	 * Same threading as the backup history action, but for the restore history filter dialog.
	 */
	public void viewRestoreHistoryActionInNewThread()
	{
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			public void run()
			{
				new RestoreJobHistoryFilterDialog(MySqlInstanceNode.this, m_instanceData.getAppId()
						.getClientId(), m_instanceData.getAppId().getApplicationId(), Id, 0, 0)
						.setVisible(true);
			}
		});
	}

	/**
	 * call when user chooses Delete from the popup menu.
	 */
	protected void deleteAction()
	{
		if (!getLock()) return;

		if (isPrimaryInstance())
		{
			Utilities.showWarningMessage(MySqlStringBank.Delete_Warning.getI18n());
			return;
		}
		else if (0 != Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2
				.getI18n(), toString()), StringBank.CONFIRM_DELETE.getI18n())) return; // exit if dlg is
													// not yes

		String str_line1 = StringBank.THIS_OPERATION_1.getI18n();
		// The same text is inserted into the prompt and serves as the expected answer, so the
		// prompt shows the user what to type.
		String conf_text = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
		String full_str = MessageFormat.format(str_line1, toString(), conf_text);
		// Starting with an empty string makes the loop body run at least once.
		String text = UTF8String.emptyString;

		while (text.length() == 0)
		{
			text = Utilities.showInputDialog(getContext(), BaseFrame.instance(), full_str,
					StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), JOptionPane.WARNING_MESSAGE,
					0);

			// User Canceled
			if (text == null) return;
			// Keep Asking if they entered nothing OR Entered something other
			// than the confirmation text
			else if (text.length() == 0 || !text.trim().equalsIgnoreCase(conf_text))
			{
				Utilities
						.showErrorMessage(MySqlStringBank.The_input_string_is_incorrect6__Please_retype6
								.getI18n());
				// Resetting to empty is what keeps the while loop asking.
				text = UTF8String.emptyString;
			}
			else
			{
				Object msg1_log[] =
				{ "Delete Confirmed by user : " + text };
				Logger.instance().println(msg1_log);
				// The request is sent only after a matching confirmation; the app id is the entity
				// being deleted.
				SendDeleteReq(getContext(), m_instanceData.getAppId());

				return;
			}
		}
	}

	/**
	 * Sends the delete instance request to the server
	 * 
	 * @param ido
	 */
	private void SendDeleteReq(IContext context, GenericEntity ido)
	{
		// Sends one request with a single entity and waits for requestServer's result. Only a
		// DeleteInstanceResponse is examined; any other result object is dropped silently. Each
		// entity response with an error code above 0 shows its error string, and any exception
		// shows its message in an error box.
		DeleteInstanceRequest dbDelRequest = new DeleteInstanceRequest();
		dbDelRequest.getAssociation().getEntity().add(ido);
		Object xmlResponse = null;
		DeleteInstanceResponse response = null;
		try
		{
			xmlResponse = XMLServerObject.getInstance(context).requestServer(
					dbDelRequest);
			if (xmlResponse instanceof DeleteInstanceResponse)
			{
				response = (DeleteInstanceResponse) xmlResponse;
				for (GenericEntityResponse m_entityResponse : response.getResponse())
				{
					if (m_entityResponse.getErrorCode() > 0)
					{
						Utilities.showErrorMessage(m_entityResponse.getErrorString());
					}
					// A refresh is queued on the Swing event thread for every entity response,
					// including responses that carried an error.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							gumRefresh();
						}
					});
				}
			}
		}
		catch (Exception e)
		{
			Utilities.showErrorMessage(e.getMessage());
		}
	}

	/**
	 * call when user chooses Restore from the popup menu.
	 */
	public void restoreAction()
	{
		MySqlRestoreOptionData data = new MySqlRestoreOptionData();
		data.m_copyPrecedence = 0;
		data.m_mediaAgentId = 0;
		data.m_restoreFromTime = 0; // restore all
		data.m_restoreRefTime = 0; // now
		// The restore data receives the result of getCopy instead of the node's own app id object.
		data.m_appIdItem = m_instanceData.getAppId().getCopy();
		// The source server is the instance item taken from that app id.
		data.m_sourceServerId = data.m_appIdItem.getInstanceIdNameItem();
		data.m_timeZone = Application.commServerTimeZone;
		data.m_instanceRestore = true;

		RestoreOptionsArgument arg = new RestoreOptionsArgument();
		arg.setMySqlRestoreData(data);
		arg.setAppTypeId(getAppTypeId());

		if (!UserPreferences.instance().isOldRestoreScheduler())
		{
			new RestoreAction((IContext) getContext(), arg).actionPerformed(null);
		}
		else
		{
			RestoreOptionFactory.getRestoreOptionDialog(getContext(), arg).setVisible(true);
		}
	}

	/**
	 * Reloads the instance from the server by client, application and instance id, converts it
	 * with MySqlApplicationNode.getInstanceData, and replaces m_instanceData.
	 */
	private void setDataFromXML()
	{
		final CvEntity ido = m_instanceData.getAppId();

		InstanceInformation instanceInfo = DistributedClientUtils.getInstanceInformationForInstanceId(
				getContext(), ido.getClientId(),
				ido.getApplicationId(), ido.getInstanceId());

		MySqlInstanceData temp = MySqlApplicationNode.getInstanceData(instanceInfo, getSeparator(),
				m_instanceData.getIsUnixOS());
		// Reattaching the old app id keeps the backup set id and name that
		// processBackupSetReturnMessage stored on it.
		temp.setAppId(ido);
		setInstanceData(temp);
		// The department is rebuilt from the billable department's two ids, each narrowed with an
		// int cast, and its name.
		setDepartment(new IdIdNameItem((int) instanceInfo.getBillableDepartment().getId1(),
				(int) instanceInfo.getBillableDepartment().getId2(), instanceInfo
						.getBillableDepartment().getName()));
		setDescription(instanceInfo.getDescription());
		setMarkedForDelete(instanceInfo.getIsDeleted());
	}

	/**
	 * call when the user clicks the property menu item
	 */
	public void propertyAction()
	{
		boolean locked = false;
		MySqlInstancePropertyDialog propD = null;

		BaseFrame.instance().setFullBusyCursor();
		setDataFromXML();
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());

		if (isMarkedForDelete() && client.isCommCellPackageAbsent())
		{
			propD = new MySqlInstancePropertyDialog(this, false);
		}
		else
		{
			// lock the client, application and instance
			if (getLock(2009, m_instanceData.getAppId().getClientId(),
					2230, m_instanceData.getAppId().getApplicationId(),
					2011, getId()))
			{
				locked = true;
			}
			else
			{
				locked = false;
				// if user can ignore the lock exception, then continue
				if (Utilities.showOKCancelMessage(getLockErrorMessage(),
						StringBank.WARNING.getI18n(), 1) == JOptionPane.CANCEL_OPTION)
				{
					BaseFrame.instance().resetFullBusyCursor();
					return;
				}
			} // end else

			propD = new MySqlInstancePropertyDialog(this, locked);
		}

		BaseFrame.instance().resetFullBusyCursor();

		propD.setVisible(true);
		// The lock is cancelled only if this method took it, right after setVisible returns.
		if (locked)
		{
			cancelLock(0);
		}
	}

	/**
	 * call when user chooses New from the popup menu.
	 */
	public void newAction()
	{
		MySqlsubClientData subClientData = new MySqlsubClientData();
		SelfAppIdItem appId = (SelfAppIdItem) m_instanceData.getAppId().getCopy();
		appId.setIdNameItem(7, new IdNameItem(-1, UTF8String.emptyString));

		subClientData.setAppId(appId);
		subClientData.setIsUnixOS(m_instanceData.getIsUnixOS());
		subClientData.setIndexStoragePolicy(m_instanceData.getLogBackupStoragePolicy());

		MySqlSubClientNode node = new MySqlSubClientNode(getContext(), subClientData);
		node.setTimeStamp(timeStamp);
		node.setParent(this);
		if (node.getLock())
		{
			MySqlSubClientPropertyDialog propD = new MySqlSubClientPropertyDialog(node, true);
			propD.setVisible(true);
		}
	}

	/**
	 * Backs up all subclients: level 1, the propagate flag set to id 0, and an empty subclient
	 * item with id 0. The client, application, instance and backup set items come from the
	 * instance's app id.
	 */
	public void backupAction()
	{
		String str_line1;
		String full_str;
		int backup_level = 1;
		IdNameItem propagate_to_downlevels_flag = new IdNameItem();
		propagate_to_downlevels_flag.setId(0);

		str_line1 = StringBank.BACKUP_OPTIONS_FOR_SUBCLIENT_1.getI18n();
		full_str = MessageFormat.format(str_line1, toString());
		new BackupTypeOptionDialog(getContext(), full_str, backup_level,
				m_instanceData.getAppId().getClientIdNameItem(),
				m_instanceData.getAppId().getAppTypeIdNameItem(),
				m_instanceData.getAppId().getInstanceIdNameItem(),
				m_instanceData.getAppId().getBackupSetIdNameItem(),
				new IdNameItem(0, UTF8String.emptyString), propagate_to_downlevels_flag,
				isUsingSnapShot()).setVisible(true);
	}

	/**
	 * Always false here; the result is passed to the backup dialog.
	 */
	public boolean isUsingSnapShot()
	{
		return false;
	}

	/**
	 * load all the sub clients.
	 */
	public void loadFromServer()
	{
		BaseFrame.instance().setBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0,
				536870912, m_instanceData.getAppId().getClientId(),
				m_instanceData.getAppId().getApplicationId(), getId(),
				m_instanceData.getAppId().getBackupSetIdNameItem().getId(), this);

	}

	/**
	 * Casts obj to GUIMessageIterator and routes by subtype: 1009 to the instance handler, 1011 to
	 * subclients, 1010 to backup sets, 1024 to generic responses. Any other subtype is ignored.
	 */
	public void update(Observable observable, Object obj)
	{
		GUIMessageIterator iterator = (GUIMessageIterator) obj;

		if (iterator.getSubType() == 1009)
		{
			processInstanceReturnMessage(iterator);
		}
		else if (iterator.getSubType() == 1011)
		{
			processSubClientReturnMessage(iterator);

		}
		else if (iterator.getSubType() == 1010)
		{

			processBackupSetReturnMessage(iterator);

		}
		// handle response message
		else if (iterator.getSubType() == 1024)
		{
			processResponseReturnMessage(iterator);
		}
	}

	/**
	 * Type 8 resets the progress bar. Type 9 walks the items: a 2051 item resets the cursor,
	 * releases the lock and carries a result whose id 1 means success and queues a refresh, while
	 * any other id shows its name as an error and stops. Exceptions are swallowed.
	 */
	public void processResponseReturnMessage(GUIMessageIterator iterator)
	{
		int type = iterator.getType();
		switch (type)
		{
		case 8:
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;

		case 9:
			try
			{
				int currentItem = 0;
				int noOfItems = iterator.getNoOfItems();
				Object[] msg1_log =
				{ "Number of items=" + noOfItems };
				Logger.instance().println(msg1_log);

				while (iterator.next())
				{
					int nItemType = iterator.getItemType();
					int nItemSize = iterator.getItemSize();

					if (nItemType == 2051)
					{
						BaseFrame.instance().resetFullBusyCursor();
						releaseLock();
						IdNameItem itDetail = iterator.getIdNameItem();
						if (itDetail.getId() != 1)
						{
							Utilities.showErrorMessage(BaseFrame.instance(), itDetail.getName());
							return;
						}
						else
						{
							SwingUtilities.invokeLater(new Runnable()
							{
								public void run()
								{
									gumRefresh();
								}
							});
						}
					}
					else if (nItemType == 2052)
					{
						iterator.discard();
					}
					// The progress is a percentage computed before currentItem is incremented;
					// with 4 items it shows 0, 25, 50 and 75, so it never reaches 100 inside this
					// loop.
					RuntimeContext.instance().getStatusBar().setProgress((currentItem * 100)
							/ noOfItems);
					currentItem++;
				}
			}
			catch (Exception ex)
			{

			}
			break;

		}
	}

	/**
	 * Instance replies with subtype 1009 are accepted and ignored.
	 */
	public void processInstanceReturnMessage(GUIMessageIterator iterator)
	{
	}

	/**
	 * Written under this node's monitor in processSubClientReturnMessage and read in the
	 * synchronized waitForSubclientReturn.
	 */
	private boolean	isSubclientsReturnReceived	= false;
	
	/**
	 * Type 9 walks the items. Each backup set item (2012) not named "FSBasedBackupSet" overwrites
	 * m_backupSetId and the backup set id, name and item on both the app id and the entity. A 2052
	 * item reads one int and calls afterGetBackupSetId. Exceptions end the loop silently.
	 */
	public void processBackupSetReturnMessage(GUIMessageIterator iterator)
	{
		int type = iterator.getType();
		switch (type)
		{
		case 8:
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;

		case 9:
			try
			{
				int currentItem = 0;
				int noOfItems = iterator.getNoOfItems();
				Object[] msg1_log =
				{ "Number of items=" + noOfItems };
				Logger.instance().println(msg1_log);

				while (iterator.next())
				{
					int nItemType = iterator.getItemType();
					int nItemSize = iterator.getItemSize();

					if (nItemType == 2012)
					{
						IdNameItem itDetail = iterator.getIdNameItem();
						// continue also skips the progress update and the currentItem increment
						// for the skipped item.
						if (itDetail.getName().equals("FSBasedBackupSet")) continue;
						m_backupSetId = itDetail.getId();
						System.out.println("BackupSET==" + m_backupSetId);
						m_instanceData.getAppId().setBackupsetId(itDetail.getId());
						m_instanceData.getAppId().setBackupsetName(itDetail.getName());
						((CvEntity) getEntity()).setBackupSetIdNameItem(itDetail);
						m_instanceData.getAppId().setBackupSetIdNameItem(itDetail);
						msg1_log = new Object[]
						{ "BACKUP_SET_ITEM Id = " + itDetail.getId() + " Name = "
								+ itDetail.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2052)
					{
						int x = iterator.readInt();
						afterGetBackupSetId();

					}
					RuntimeContext.instance().getStatusBar().setProgress((currentItem * 100)
							/ noOfItems);
					currentItem++;
				}
			}
			catch (Exception ex)
			{

			}
			break;

		}
	}

	/**
	 * Items arrive as a flat stream in which each subclient's values come before its 2052
	 * record-end item. Each value is held in a local until the 2052 item builds a
	 * MySqlSubClientNode from them. The defaults are 2 pipeline threads, compression 4 and network
	 * throttle -1. On type 8 the tree is sorted, the lock released, and waiting threads woken.
	 */
	public void processSubClientReturnMessage(GUIMessageIterator iterator)
	{
		int type = iterator.getType();
		switch (type)
		{
		case 9:
			try
			{
				// read message buffer
				int currentItem = 0;
				int noOfItems = iterator.getNoOfItems();
				Object[] msg1_log =
				{ "Number of items=" + noOfItems };
				Logger.instance().println(msg1_log);

				int activityControl = 0;

				int fourWayEncryption = 0;
				int numberOfPipeLineThreads = 2;
				int networkThrottle = -1;

				int compressionWhere = 4;
				int singleInstancingWhere = 0;
				long propertiesFlags = 0;
				AppToDataPathItems adp = new AppToDataPathItems();
				int controlState = 0;

				IdNameItem itemImpersonateUser = null;
				IdNameItem itemSubClient = null;
				IdNameItem itemIndexArchGroup = null;
				IdNameItem itemDataArchGroup = null;
				IdNameItem itemPreBackuCommand = null;
				IdNameItem itemPostBackuCommand = null;
				IdNameItem itemPreSnapBackuCommand = null;
				IdNameItem itemPostSnapBackuCommand = null;
				IdNameItem itemDate = null;
				IdNameItem itemDefaultFlag = null;
				IdIdNameItem itemBillableDepartment = null;

				int data_backup_streams = 0;
				int log_backup_streams = 0;
				int buffer_size = 0;
				Vector databaseVector = new Vector();
				String description = "";
				boolean useProxyBackup = false;
				boolean failOver = false;

				int nSnapTapeUseSource = 0;
				int nSnapTapeEnabled = 0;
				int nSnap2TapeEngine = 0;
				IdNameItem proxyToUse = new IdNameItem(0, "");
				List<IdNameItem> proxyHosts = new ArrayList<IdNameItem>();

				IdNameItem netappProxyHost = new IdNameItem(0, "");
				boolean netappUseProxySrc = false;
				boolean isBlockLevelEnabled = false;
				boolean fullInstXtraBackup = false;
				boolean useClusterBackup = false;
				boolean isExcludeSLA = false;
				// Exceptions raised inside this loop end it; the catch logs the exception and any
				// remaining items are not read.
				while (iterator.next())
				{
					int nItemType = iterator.getItemType();
					int nItemSize = iterator.getItemSize();

					if (nItemType == 7460)
					{
						activityControl = iterator.readInt();
						msg1_log = new Object[]
						{ "ACTIVITY_ITEM  = " + activityControl };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 9445)
					{
						buffer_size = iterator.readInt();
					}
					else if (nItemType == 9061)
					{
						fourWayEncryption = iterator.readInt();
						msg1_log = new Object[]
						{ "FOUR_WAY_ENCRYPTION_FLAG  = " + fourWayEncryption };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 4165)
					{
						numberOfPipeLineThreads = iterator.readInt();
						msg1_log = new Object[]
						{ "NETWORK_AGENT_SET_ITEM = " + numberOfPipeLineThreads };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 4165)
					{
						networkThrottle = iterator.readInt();
					}
					else if (nItemType == 4102)
					{
						compressionWhere = iterator.readInt();
						msg1_log = new Object[]
						{ "COMPRESSION_WHERE_SET_ITEM = " + compressionWhere };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 15947)
					{
						singleInstancingWhere = iterator.readInt();
						msg1_log = new Object[]
						{ "SINGLE_INSTANCING_ITEM = " + singleInstancingWhere };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 9055)
					{
						propertiesFlags = iterator.readLong();
						msg1_log = new Object[]
						{ "SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x"
								+ Long.toHexString(propertiesFlags) };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 8379)
					{
						adp.addItem(iterator);
					}
					else if (nItemType == 7501)
					{
						controlState = iterator.readInt();
						msg1_log = new Object[]
						{ "CONTROL_STATE_ITEM = ", controlState };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 15978)
					{
						timeStamp = iterator.readInt();
					}
					else if (nItemType == 5513)
					{
						itemImpersonateUser = iterator.getDecryptedIdNameItem();
						msg1_log = new Object[]
						{ "PRE_POST_USER_NAME_ITEM = " + itemImpersonateUser.getId() };
						Logger.instance().println(msg1_log);
						msg1_log = new Object[]
						{ "PRE_POST_USER_NAME_ITEM = " + itemImpersonateUser.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2013)
					{
						itemSubClient = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SUB_CLIENT_ITEM id = " + itemSubClient.getId() + " Name =  "
								+ itemSubClient.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2015)
					{
						itemIndexArchGroup = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SUB_CLIENT_INDEX_ARCHIVE_GROUP_ITEM id = "
								+ itemIndexArchGroup.getId() + " Name =  "
								+ itemIndexArchGroup.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2014)
					{
						itemDataArchGroup = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM id = "
								+ itemDataArchGroup.getId() + " Name =  "
								+ itemDataArchGroup.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2392)
					{
						itemPreBackuCommand = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SUB_CLIENT_PREBACKUP_ITEM id = " + itemPreBackuCommand.getId()
								+ " Name =  " + itemPreBackuCommand.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2393)
					{
						itemPostBackuCommand = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SUB_CLIENT_POSTBACKUP_ITEM id = " + itemPostBackuCommand.getId()
								+ " Name =  " + itemPostBackuCommand.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2386)
					{
						itemPreSnapBackuCommand = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SUB_CLIENT_PRESNAP_ITEM id = " + itemPreSnapBackuCommand.getId()
								+ " Name =  " + itemPreSnapBackuCommand.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2387)
					{
						itemPostSnapBackuCommand = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SUB_CLIENT_POSTSNAP_ITEM id = " + itemPostSnapBackuCommand.getId()
								+ " Name =  " + itemPostSnapBackuCommand.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 14222)
					{
						MySqlDatabase db = iterator.getMySqlDatabase();
						// Each database is tied to the subclient item read so far in the stream,
						// so the subclient item must come before its databases.
						db.m_associatedSubClientId = itemSubClient;
						databaseVector.addElement(db);
						msg1_log = new Object[]
						{ "MYSQL_DATABASE_ITEM = " + db.toString() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 8511)
					{
						itemDate = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "INSTALLED_DATE_ITEM id = " + itemDate.getId() + " Name =  "
								+ itemDate.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 14220)
					{
						data_backup_streams = iterator.readInt();
						msg1_log = new Object[]
						{ "MYSQL_DATA_BACKUP_STREAMS_ITEM  = " + data_backup_streams };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 14221)
					{
						log_backup_streams = iterator.readInt();
						msg1_log = new Object[]
						{ "MYSQL_LOG_BACKUP_STREAMS_ITEM = " + log_backup_streams };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 8519)
					{
						itemDefaultFlag = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "DEFAULT_FLAG_ITEM id = " + itemDefaultFlag.getId() + " Name =  "
								+ itemDefaultFlag.getName() };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 1982)
					{
						itemBillableDepartment = iterator.getIdIdNameItem();
						msg1_log = new Object[]
						{ "BILLABLE_DEPARTMENT_ITEM  = ", itemBillableDepartment };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 2407)
					{
						description = iterator.getUTFString();
						msg1_log = new Object[]
						{ "USER_DESCRIPTION_ITEM  = ", description };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 14246)
					{
						useProxyBackup = (iterator.readInt() == 1);
					}
					else if (nItemType == 14247)
					{
						failOver = (iterator.readInt() == 1);
					}
					else if (nItemType == 9292)
					{
						IdNameItem item = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SNAP_TO_TAPE_PROXY_HOST_ITEM=", item };
						Logger.instance().println(msg1_log);
						proxyHosts.add(item);

					}
					else if (nItemType == 9293)
					{
						IdNameItem item = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", item };
						Logger.instance().println(msg1_log);
						proxyToUse = new IdNameItem();
						proxyToUse = item;

					}
					else if (nItemType == 9291)
					{
						int se = iterator.readInt();
						msg1_log = new Object[]
						{ "SNAP_TO_TAPE_USE_SOURCE_ITEM=", se };
						Logger.instance().println(msg1_log);
						nSnapTapeUseSource = se;

					}
					else if (nItemType == 15907)
					{
						int se = iterator.readInt();
						msg1_log = new Object[]
						{ "ENABLE_SNAP_BACKUPS_ITEM=", se };
						Logger.instance().println(msg1_log);
						nSnapTapeEnabled = se;
					}
					else if (nItemType == 9299)
					{
						int se = iterator.readInt();
						msg1_log = new Object[]
						{ "SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", se };
						Logger.instance().println(msg1_log);
						nSnap2TapeEngine = se;
					}
					else if (nItemType == 10238)
					{
						netappProxyHost = iterator.getIdNameItem();
						msg1_log = new Object[]
						{ "NETAPP_SNAP_TO_TAPE_PROXY_ITEM =", netappProxyHost };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 10239)
					{
						netappUseProxySrc = (iterator.readInt() == 1);
						msg1_log = new Object[]
						{ "NETAPP_SNAP_TO_TAPE_PROXY_FLAG =", netappUseProxySrc };
						Logger.instance().println(msg1_log);
					}
					else if (nItemType == 10194)
					{
						int i = iterator.readInt();
						msg1_log = new Object[]
						{ "USE_BLOCK_LEVEL_BACKUPS=", i };
						Logger.instance().println(msg1_log);

						isBlockLevelEnabled = (i == 1);
					}
					else if (nItemType == 14253)
                    {
                        int i = iterator.readInt();
                        msg1_log = new Object[]
                        { "MySQL_Full_Instance_XtraBackup_ITEM=", i };
                        Logger.instance().println(msg1_log);

                        fullInstXtraBackup = (i == 1);
                    }
					else if (nItemType == 14254)
                    {
                        int i = iterator.readInt();
                        msg1_log = new Object[]
                        { "MYSQL_USE_CLUSTER_BACKUP_ITEM=", i };
                        Logger.instance().println(msg1_log);

                        useClusterBackup = (i == 1);
                    }
					else if (nItemType == 9707)
					{
						int i = iterator.readInt();
						msg1_log = new Object[]
						{ "EXCLUDE_FROM_SLA=", i };
						Logger.instance().println(msg1_log);

						isExcludeSLA = (i == 1);
					}
					else if (nItemType == 2052)
					{
						// The record-end item is discarded before the subclient is built from the
						// collected locals.
						iterator.discard();

						// A skipped record's continue also bypasses the progress update and the
						// reset block, so its values stay in the locals for the next record.
						if (itemSubClient.getName().equals("(command line)")) // avoid
																				// command
																				// line
																				// archive
																				// files
						{
							continue;
						}
						MySqlsubClientData subClientData = new MySqlsubClientData();
						subClientData.setSnapEnabled(nSnapTapeEnabled > 0);
						subClientData.setSnapProxyHostsIdNames(proxyHosts);
						subClientData.setSnapEngine(nSnap2TapeEngine);
						subClientData.setUseSourceForSnap(nSnapTapeUseSource);
						subClientData.setSnapProxyIdName(proxyToUse);

						subClientData.setBlockLevel(isBlockLevelEnabled);
						subClientData.setFullInstanceXtraBackup(fullInstXtraBackup);
						subClientData.setUseClusterBackup(useClusterBackup);
						subClientData.setActivityControll(activityControl);
						subClientData.setCompressionWhere(compressionWhere);
						subClientData.setSingleInstancingWhere(singleInstancingWhere);
						subClientData.setDataBackupStreams(data_backup_streams);
						// A clone is stored because databaseVector is cleared and reused for the
						// next record; Vector.clone copies the list but not the elements.
						subClientData.setDatabaseVector((Vector) databaseVector.clone());
						subClientData.setEncryptionType(fourWayEncryption);
						subClientData.setImpersonateUser(itemImpersonateUser);
						// The index and data storage policy, pre/post backup command and default
						// flag items must all have arrived for this record; if one is missing, the
						// call on null throws and the catch stops processing.
						subClientData.setIndexStoragePolicy(itemIndexArchGroup.copy());
						subClientData.setDataStoragePolicy(itemDataArchGroup.copy());
						subClientData.setIsUnixOS(m_instanceData.getIsUnixOS());
						subClientData.setLogBackupStreams(log_backup_streams);
						subClientData.setNumberOfPipeLineThreads(numberOfPipeLineThreads);
						subClientData.setNetworkThrottle(networkThrottle);
						subClientData.setPostBackupCommand(itemPostBackuCommand.getName());
						subClientData.setPreBackupCommand(itemPreBackuCommand.getName());
						if (itemPreSnapBackuCommand != null) subClientData
								.setPreSnapBackupCommand(itemPreSnapBackuCommand.getName());
						if (itemPostSnapBackuCommand != null) subClientData
								.setPostSnapBackupCommand(itemPostSnapBackuCommand.getName());
						subClientData.setDefaultFlag(itemDefaultFlag.getId());
						subClientData.setBufferSize(buffer_size);
						subClientData.setPropertiesFlag(propertiesFlags);
						// The properties flags are applied to the data path items before they are
						// handed to the subclient data.
						adp.setAllUseFlags(propertiesFlags);
						subClientData.setAppToDataPathItemsFromServer(adp);

						// The subclient id is built from copies of the instance's client,
						// application, instance and backup set items, with the subclient item
						// copied twice.
						SelfAppIdItem subId = new SelfAppIdItem(getContext(),
								(IdNameItem) m_instanceData.getAppId().getClientIdNameItem()
										.copy(),
								(IdNameItem) m_instanceData.getAppId().getAppTypeIdNameItem()
										.copy(),
								(IdNameItem) m_instanceData.getAppId().getInstanceIdNameItem()
										.copy(),
								(IdNameItem) m_instanceData.getAppId().getBackupSetIdNameItem()
										.copy(), itemSubClient.copy(), itemSubClient.copy());
						subId.setEntityType(6);
						subClientData.setAppId(subId);
						subClientData.setTimeStamp(timeStamp);
						subClientData.setDescription(description);
						subClientData.setUseProxyBackup(useProxyBackup);
						subClientData.setFailOver(failOver);
						// A control state of exactly 1 is passed as true.
						MySqlSubClientNode mySqlSubClientNode = new MySqlSubClientNode(
								getContext(), subClientData, (controlState == 1));
						mySqlSubClientNode.setTimeStamp(timeStamp);
						mySqlSubClientNode.setDefaultFlag(itemDefaultFlag.getId());
						mySqlSubClientNode.setDepartment(itemBillableDepartment);
						subClientData.setExcludeFromSLA(isExcludeSLA);

						// Children are only added here; sorting and explorer notification wait for
						// the type 8 message.
						addLogicalChild(mySqlSubClientNode);

						// reset all data for next subclient processing
						activityControl = 0;
						fourWayEncryption = 0;
						numberOfPipeLineThreads = 2;
						compressionWhere = 4;
						propertiesFlags = 0;

						controlState = 0;

						itemImpersonateUser = null;
						itemSubClient = null;
						itemIndexArchGroup = null;
						itemDataArchGroup = null;
						itemPreBackuCommand = null;
						itemPostBackuCommand = null;
						itemPreSnapBackuCommand = null;
						itemPostSnapBackuCommand = null;
						itemDate = null;
						itemDefaultFlag = null;

						itemBillableDepartment = null;
						data_backup_streams = 0;
						log_backup_streams = 0;
						databaseVector.clear();
						fullInstXtraBackup = false;
						useClusterBackup = false;
					}
					else
					{
						// Unknown items are logged and discarded so the iterator moves past their
						// data.
						msg1_log = new Object[]
						{ " Unreconized type = " + nItemType };
						Logger.instance().println(msg1_log);
						iterator.discard();
					}
					RuntimeContext.instance().getStatusBar().setProgress((currentItem * 100)
							/ noOfItems);
					currentItem++;
				}
			}
			catch (Exception ex)
			{
				Object[] msg1_log =
				{ ex };
				Logger.instance().println(msg1_log);
			}
			break;

		case 8:
			// Resets the busy cursor set by loadFromServer, then sorts the children, notifies
			// explorers and releases the lock.
			BaseFrame.instance().resetCursor();
			sortChildren();
			notifyAllExplorers(-1);
			releaseLock();
			RuntimeContext.instance().getStatusBar().setProgress(0);

			// When reached through update this subtype is always 1011; notifyAll wakes every
			// thread waiting in waitForSubclientReturn.
			if (iterator.getSubType() == 1011)
			{
				synchronized (this)
				{
					isSubclientsReturnReceived = true;
					this.notifyAll();
				}
			}
			break;

		}
	}

	/**
	 * The entity is looked up at instance level.
	 */
	public CvEntity getEntity()
	{
		return getEntity(EntityType.INSTANCE_ENTITY);
	}

	/**
	 * Clearing the cache forces getOStatus to ask InfStatus again.
	 */
	public IdNameItem refreshStatus()
	{
		oStatus = null;
		return getOStatus();
	}
	

	/**
	 * Fetches the status on first use from InfStatus, keyed by client, application type and this
	 * node's id and name, and caches it in oStatus until refreshStatus clears it.
	 */
	public IdNameItem getOStatus()
	{
		if (oStatus == null)
		{
			oStatus = InfStatus.instance(getContext()).getOStatus(m_instanceData.getAppId().getClientIdNameItem(),
					m_instanceData.getAppId().getAppTypeIdNameItem(),
					getIdNameItem());
		}
		return oStatus;
	}
	
	/**
	 * Decides whether getPopupStrings offers the replication menu, based on the client id and
	 * application type.
	 */
	protected boolean isReplicationSupported()
	{
		return Utilities.isDbLiveSyncSupported(getContext(), getEntity().getClientId(), getAppTypeId()); 
	}

	/**
	 * launch replication dialog
	 * 
	 * @param bHold
	 * @param isQuickRestore
	 * @param taskOperationType
	 */
	public void replicationAction(boolean bHold, boolean isQuickRestore, TaskOperationType taskOperationType)
	{
		BrowseOptionDialogBeta restoreDlg = new BrowseOptionDialogBeta(false, false, this, isQuickRestore);
		restoreDlg.setAppID(getAppTypeId());
		restoreDlg.setShowDialog(true);
		CommNetTreeNode restore_root = (CommNetTreeNode) restoreDlg.getRoot();
		if (restore_root instanceof MySqlBrowseInstanceNode)
		{
			if (restore_root.getRoot() instanceof ClientRootNode2)
			{
				((ClientRootNode2) restore_root.getRoot()).setTaskOperationType(taskOperationType);
			}

			new RestoreAction((MySqlBrowseInstanceNode) restore_root).actionPerformed(null);
		}
	}

	/**
	 * launch browse dialog
	 * 
	 * @param enableBrowseChart
	 */
	private void browseAction(boolean enableBrowseChart)
	{
		// Display browse view
		BrowseOptionDialogBeta browseDlg;

		browseDlg = new BrowseOptionDialogBeta(this, true);
		browseDlg.setAppID(getAppTypeId());
		if (enableBrowseChart)
		{
			browseDlg.setEnableBrowseChart(enableBrowseChart);
			browseDlg.okButtonActionPerformed((ActionEvent) null);
		}
		else if (browseDlg.isShowBrowseForVMWare())
		{
			browseDlg.setVisible(true);
		}

	}
	
	/**
	 * An instance counts as primary when it is not a standby and cluster backup is enabled; such
	 * an instance gets its own icon state and cannot be deleted from this node.
	 */
	private boolean isPrimaryInstance()
	{
		return !m_instanceData.isStandby() && m_instanceData.getClusterSettings().getEnableClusterBackup();
	}
	
	/**
	 * Only set and read through the two accessors below.
	 */
	private boolean isFlexibleInstance = false;
	public boolean isFlexibleInstance()
	{
		return isFlexibleInstance;
	}

	public void setFlexibleInstance(boolean isFlexibleInstance)
	{
		this.isFlexibleInstance = isFlexibleInstance;
	}
}
