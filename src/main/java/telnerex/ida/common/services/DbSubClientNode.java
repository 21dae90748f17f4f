/*
 * Represents one database subclient as a node in the explorer tree and turns its DbSubClientData
 * into the properties row, the popup menu and the tree icon. Menu choices arrive at menuAction,
 * which opens dialogs (properties, backup history, browse and restore, snaps) or sends server
 * requests such as subClientControl for delete. Server messages come back through the ObserverEx
 * callback update, which routes them by subtype to processSubClientReturnMessage or
 * processResponseReturnMessage. A successful response triggers gumRefresh. The properties dialog
 * is opened from a shared pool thread and holds a lock that is taken before the dialog opens and
 * released after it closes.
 */
package telnerex.ida.common.services;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.ValidSnaps;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.SchedulePolicyChooserDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IDataStoragePolicyName;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.TMMsg.AppTypes;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class DbSubClientNode extends CommNetTreeNode implements ObserverEx, IDataStoragePolicyName {

	// constructor
	public DbSubClientNode(IContext context, DbSubClientData nodeData) {
		// The node id and label come from the subclient id and name of the data's app id, so
		// nodeData and its app id must not be null.
		super(context, nodeData.getAppId().getSubclientId(), nodeData.getAppId()
				.getSubclientName(), false);
		subClientData = nodeData;
		// Fills the properties row at once, so the node has table values before any refresh.
		updatePropertiesVector();
	}
	// reference to the subClient info values
	private DbSubClientData subClientData;

	/**
	 * Base menu for every subclient; empty strings are separator positions. getPopupStrings copies
	 * this array into a list and inserts extra items at index 1, right after Backup, so the order
	 * of the inserts decides the final order.
	 */
	private static final String[] POPUP_STRINGS_DEFAULT = {
			StringBank.BACKUP.getI18n(),
			Utilities.getFindMediaMenuStringForSubClient(), "",
			StringBank.VIEW_SCHEDULES.getI18n(),
			Utilities.ASSOCIATE_WITH_SCHEDULE,
			Utilities.getOperationWindowsMenu(), "",
			StringBank.DELETE.getI18n(), "",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(),
			StringBank.PROPERTIES.getI18n() };

	private static final String[] POPUP_STRINGS_MARKEDDEL_DEFAULT = {
			StringBank.VIEW_BACKUP_HISTORY.getI18n(), "",
			StringBank.PROPERTIES.getI18n() };
	private static final String[] POPUP_STRINGS_MARKED_DELETE = {
			StringBank.DELETE.getI18n(), "",
			StringBank.VIEW_BACKUP_HISTORY.getI18n(), "",
			StringBank.PROPERTIES.getI18n() };

	private static final String[] POPUP_STRINGS_SUBCLIENT_DEFAULT = {
			StringBank.BACKUP.getI18n(), "",
			StringBank.VIEW_SCHEDULES.getI18n(),
			StringBank.VIEW_BACKUP_HISTORY.getI18n(), "",
			StringBank.PROPERTIES.getI18n() };

	private static final String DEFAULT_MENU = StringBank.PROPERTIES.getI18n();

	/**
	 * Rebuilds the row as two columns: the subclient name, then the storage policy name or an
	 * empty string when no policy is set, so the column count stays the same either way.
	 */
	private void updatePropertiesVector() {
		// Clearing first keeps repeated refreshes from appending duplicate columns.
		properties.clear();

		properties.addElement(toString());

		if (subClientData.getDataStoragePolicyId() != null)
			properties.addElement(subClientData.getDataStoragePolicyId()
					.getName());
		else
			properties.addElement(UTF8String.emptyString);

	}

	/**
	 * Builds the menu on each call. Subclients in the APPGRP_POSTGRES group start from the default
	 * menu and may gain Restore, a '*'-prefixed Delete and snap items. Snap-enabled Sybase
	 * subclients gain only the snap items. All others get the shared static array itself, so
	 * callers must not modify the result.
	 */
	public String[] getPopupStrings() {
		boolean showArrayManagementOnJavaGUI = Utilities
				.showArrayManagementOnJavaGUI();
		if (getSubClientData() != null
				&& AppTypes.APPGRP_POSTGRES.isIdExists(subClientData.getAppId()
						.getApplicationId())) {
			ArrayList list = new ArrayList();
			list.addAll(Arrays.asList(POPUP_STRINGS_DEFAULT));
			if (getSubClientData().isContentsCofigurable()) {
				// Inserted at index 1, Restore lands right after Backup.
				list.add(1, StringBank.RESTORE.getI18n());
			}
			// A non-zero default flag keeps Delete at the same position but shows it with a '*'
			// prefix; the default array contains Delete, so indexOf finds it.
			if (getSubClientData().getDefaultFlag() != 0) {
				int indexOf = list.indexOf(StringBank.DELETE.getI18n());
				list.remove(indexOf);
				list.add(indexOf, '*' + StringBank.DELETE.getI18n());
			}
			// Snap items need the array management setting, a client accepted by
			// is11OrMoreRecentClient, and snapshots enabled on the subclient.
			if (true == showArrayManagementOnJavaGUI
					&& ClientsUtil
							.getInstance(getContext())
							.is11OrMoreRecentClient(
									subClientData.getAppId().getClientId())
					&& getSubClientData().isSnapEnabled()) {

				if (Utilities.isBackupCopyFromSCSupported()) {
					list.add(1, DeviceNode.SNAP_TO_TAPE);
				}
				// Added last at the same index, List Snaps ends up before Snap to Tape: [Backup,
				// Restore, Find Media, ...] becomes [Backup, List Snaps, Snap to Tape, Restore,
				// Find Media, ...].
				list.add(1, TreenodeStringBank.List_Snaps.getI18n());

			}
			String[] result = new String[list.size()];
			list.toArray(result);
			return result;

		} else if (getSubClientData() != null && subClientData.isSybase()
				&& getSubClientData().isSnapEnabled()) {
			// Unlike the branch above, this one adds no Restore and no '*' Delete, and it checks
			// only the array management setting, with no client check.
			ArrayList list = new ArrayList();
			list.addAll(Arrays.asList(POPUP_STRINGS_DEFAULT));

			if (true == showArrayManagementOnJavaGUI) {
				if (Utilities.isBackupCopyFromSCSupported()) {
					list.add(1, DeviceNode.SNAP_TO_TAPE);
				}
				list.add(1, TreenodeStringBank.List_Snaps.getI18n());

			}
			String[] result = new String[list.size()];
			list.toArray(result);
			return result;
		} else {
			// Returns the shared static array, not a copy.
			return POPUP_STRINGS_DEFAULT;
		}
	}

	public DbSubClientData getSubClientData() {
		return subClientData;
	}

	/**
	 * The row is rebuilt before the explorers are notified, with -1 first and then -7, so they
	 * read the new values.
	 */
	public void refreshTableView() {
		updatePropertiesVector();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}

	@Override
	public void menuAction(String menuItem) {
		// Matches against the localized menu strings, so each label must equal exactly what
		// getPopupStrings produced; any label not matched here goes to the base class.
		if (menuItem.equals(StringBank.PROPERTIES.getI18n())) {
			executePropertyActionInNewThread();
		} else if (menuItem.equals(StringBank.VIEW_SCHEDULES.getI18n())) {
			scheduledJobAction(); // base class call
		} else if (menuItem.equals(Utilities.ASSOCIATE_WITH_SCHEDULE)) {
			SchedulePolicyChooserDialog.showDialog(this.getEntity());

		} else if (menuItem.equals(StringBank.DELETE.getI18n())) {
			deleteAction();
		} else if (menuItem.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n())) {
			viewBackupHistoryAction();
		} else if (menuItem.equals(StringBank.RESTORE.getI18n())) {

			browseAction(true, false);
		} else if (menuItem.equals(TreenodeStringBank.List_Snaps.getI18n())) {
			// Opens the snap browser for this entity with the four zero arguments and the default
			// domain id as given; the action fires directly with a null event.
			new BackupSetNode.BrowseSnaps(getEntity(), 0, 0, 0, 0,
					CommCellRuntimeContext.DEFAULT_DOMAIN_ID)
					.actionPerformed(null);
		} else if (menuItem.equals(StringBank.CREATE_CLONE.getI18n())) {
			// Uses the same browse dialog as Restore, with the clone flag set.
			browseAction(true, true);
		} else if (menuItem.equals(DeviceNode.SNAP_TO_TAPE)) {
			// Starts a backup copy for this subclient's storage policy and passes the client, app
			// type, instance, backup set and subclient ids taken from the entity.
			SubClientDataHelper.runBackupCopy(
					subClientData.getDataStoragePolicyId(), getContext(),
					subClientData.getAppId().getClientIdNameItem().getId(),
					subClientData.getAppId().getAppTypeIdNameItem().getId(),
					subClientData.getAppId().getInstanceIdNameItem().getId(),
					subClientData.getAppId().getBackupSetIdNameItem().getId(),
					getIdNameItem().getId());
		} else {
			super.menuAction(menuItem); // base class call
		}
	}

	/**
	 * Hands propertyAction to the shared thread pool, so the lock request and the dialog run on a
	 * worker thread instead of the caller's.
	 */
	public void executePropertyActionInNewThread() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {

			public void run() {
				propertyAction();
			}

		});
	}

	/**
	 * Tries to lock the client, application and instance, then opens the properties dialog and
	 * tells it whether the lock was taken. If locking fails, Cancel aborts and resets the busy
	 * cursor; any other answer opens the dialog without a lock.
	 */
	protected void propertyAction() {

		int jobStarted = 0;

		BaseFrame.instance().setFullBusyCursor();

		// lock application
		boolean lockAcquired = false;
		if (this.getLock(2009, subClientData.getAppId()
				.getClientId(), 2230,
				subClientData.getAppId().getApplicationId(),
				2011, subClientData.getAppId()
						.getInstanceId())) {

			lockAcquired = true;
		} else {
			// popup error
			if (Utilities.showOKCancelMessage(this.getLockErrorMessage(),
					StringBank.WARNING.getI18n(),
					JOptionPane.INFORMATION_MESSAGE) == JOptionPane.CANCEL_OPTION) {
				// The busy cursor was set before the lock attempt, so this early return must reset
				// it too.
				BaseFrame.instance().resetFullBusyCursor();
				return;
			}
		}

		// The cursor is reset before the dialog opens, so it is not busy while the user works in
		// the dialog.
		BaseFrame.instance().resetFullBusyCursor();

		DbSubClientPropertyDialog propertyDialog = new DbSubClientPropertyDialog(
				this, lockAcquired);
		propertyDialog.setVisible(true);

		// release the lock once the dialog has closed
		if (lockAcquired) {
			// Runs only after setVisible returns, and releases a lock only if this method took it.
			cancelLock(0);
		}

	}

	/**
	 * A node already marked for delete sends the subClientControl request at once, without a lock
	 * or a confirmation. Any other node first needs the client lock and a confirmed dialog.
	 */
	protected void deleteAction() {
		if (isMarkedForDelete()) {
			CommCellRuntimeContext.instance(getContext()).getGUIServer()
					.subClientControl(
					subClientData.getAppId().getClientIdNameItem(),
					subClientData.getAppId().getAppTypeIdNameItem(),
					subClientData.getAppId().getInstanceIdNameItem(),
					subClientData.getAppId().getBackupSetIdNameItem(),
					getIdNameItem(), 2, this);

			return;
		} else if (!getLock())
			return;

		// Starts as OK, but both branches below replace it with the user's answer.
		int warning = JOptionPane.OK_OPTION;
		ValidSnaps snapsUtility = new ValidSnaps();

		// When the subclient has valid snaps, the snap-aware confirmation replaces the plain
		// yes/no prompt.
		if (snapsUtility.isValidSnapsAvail(Id)) {
			warning = snapsUtility.showConfirmationDialog(toString());
		} else {
			warning = Utilities.showYesNoMessage(
					MessageFormat.format(
							StringBank.ARE_YOU_SURE_4.getI18n(), toString()),
					StringBank.CONFIRM_DELETE.getI18n());
		}

		if (warning == JOptionPane.OK_OPTION) {
			CommCellRuntimeContext.instance(getContext()).getGUIServer()
					.subClientControl(
					subClientData.getAppId().getClientIdNameItem(),
					subClientData.getAppId().getAppTypeIdNameItem(),
					subClientData.getAppId().getInstanceIdNameItem(),
					subClientData.getAppId().getBackupSetIdNameItem(),
					getIdNameItem(), 2, this);
			return;
		}
	}

	/**
	 * Locks the owning ClientNode, found by walking up the tree: four levels for POSTGRESQL
	 * subclients, three for others. The tree depth must match, or the cast fails. On success the
	 * client's lock handle is copied into this node's lock.
	 */
	public boolean getLock() {
		ClientNode node = null;
		if (subClientData.getDatabaseVendor() == Database.POSTGRESQL) {
			node = (ClientNode) getParent().getParent().getParent()
					.getParent();
		} else
			node = (ClientNode) getParent().getParent().getParent();
		boolean status = node.lockClient();
		if (status) {
			lock.setLockHandle(node.getLockHandle());
		}
		return status;

	}

	public void cancelLock() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.cancelLock(this);
	}

	/**
	 * Scopes the history filter to this subclient through its full id chain, from client down to
	 * subclient.
	 */
	private void viewBackupHistoryAction() {

		new BackupJobHistoryFilterDialog(this, subClientData.getAppId()
				.getClientIdNameItem().getId(), subClientData.getAppId()
				.getAppTypeIdNameItem().getId(), subClientData.getAppId()
				.getInstanceIdNameItem().getId(), subClientData.getAppId()
				.getBackupSetIdNameItem().getId(), getIdNameItem().getId())
				.setVisible(true);
	}

	/**
	 * Passes restore and cloneJob through to the browse dialog, and sets the application id and
	 * subclient id before showing it.
	 */
	public void browseAction(boolean restore, boolean cloneJob) {
		BrowseOptionDialogBeta restoreJobAction = new BrowseOptionDialogBeta(
				cloneJob, true, this, restore);
		restoreJobAction.setAppID(getAppIdItem().getApplicationId());

		restoreJobAction.setSubClientIdForBrowse(getIdNameItem());
		restoreJobAction.setVisible(true);

	}

	public boolean isUsingSnapShot() {
		return false;
	}

	/**
	 * Registers a new-subclient warning only when the parent has no child with the reported
	 * subclient id. Client and app type come from this node's entity; instance, backup set and
	 * subclient come from the server message.
	 */
	private void showNewSubClientWarning(int instanceId, int backupSetId,
			int subClientId) {
		if ((((CommNetTreeNode) getParent()).getChildOfId(subClientId)) == null) {
			ClientsNode nodes = ClientsNode.instance(getContext());
			nodes.setNewSubclientWarning(new CvEntity(getContext(), subClientData
					.getAppId().getClientIdNameItem().getId(), subClientData
					.getAppId().getAppTypeIdNameItem().getId(), instanceId,
					backupSetId, subClientId));
		}
	}

	public void setDefaultFlag(int flag) {
		subClientData.setDefaultFlag(flag);
	}

	public int getDefaultFlag() {
		return subClientData.getDefaultFlag();
	}

	public void setTimeStamp(int timeStamp) {
		subClientData.setTimeStamp(timeStamp);
	}

	public CvEntity getAppIdItem() {
		return subClientData.getAppId();
	}

	/**
	 * This method process the data coming from server for the subclient level.
	 * It is a callback method implemented in ObserverEx.
	 * 
	 * @param nthread
	 *            the observed object
	 * @param message
	 *            telnerex.net.GUIMessageIterator
	 */
	@Override
	public void update(Observable nthread, Object message) {
		// The cast assumes every message delivered here is a GUIMessageIterator.
		GUIMessageIterator gui = (GUIMessageIterator) message;

		// Messages with other subtypes are ignored.
		if (gui.getSubType() == 1011) {
			processSubClientReturnMessage(gui);
		} else if (gui.getSubType() == 1024) {
			processResponseReturnMessage(gui);
		}
	}

	/**
	 * Handles only message type 9. Each 2051 item is reported as an error or leads to a refresh,
	 * and its sequence number is then removed from the network thread's outstanding list. Unknown
	 * items are logged and discarded.
	 */
	public void processResponseReturnMessage(GUIMessageIterator gui) {

		switch (gui.getType()) {
		case 9: {
			try {
				int items = gui.getNoOfItems();
				Logger.instance().println(
						new Object[] { "Number of items=" + items });

				while (gui.next()) {
					int itemType = gui.getItemType();
					int itemSize = gui.getItemSize();

					switch (itemType) {

					case 2051:
						IdNameItem appretinfo = gui.getIdNameItem();

						Logger.instance().println(
								new Object[] { "RESPONSE_ITEM=2051, id="
										+ appretinfo.getId()
										+ ", name=" + appretinfo.getName() });
						// Only id 1 leads to a refresh; any other id shows the item's name as an
						// error message.
						if (appretinfo.getId() != 1) {
							Utilities.showErrorMessage(appretinfo.getName());
						} else {
							this.gumRefresh();

						}
						// Runs in both cases, so an error reply also clears the outstanding
						// request.
						CommCellRuntimeContext.instance(getContext())
								.getNetworkThread()
								.removeOutStanding(gui.getSqn());

						break;
					default:
						Logger.instance().println(
								new Object[] { "Unknown item type="
										+ itemType
										+ ", size="
										+ itemSize });

						gui.discard();
						break;
					}

				}
			} catch (Exception e) {
			}

		}
			break;
		}
	}

	/**
	 * Keeps the latest instance, backup set and subclient items as they arrive and passes their
	 * ids on at the 2052 end item. All three items must come before it; if one is missing, its
	 * null reference throws, and processing of this message ends.
	 */
	public void processSubClientReturnMessage(GUIMessageIterator gui) {
		int instanceId = 0, backupSetId = 0, subClientId = 0;
		IdNameItem instanceIdItem = null, backupSetIdItem = null, subclientIdItem = null;
		switch (gui.getType()) {
		case 9: {
			try {
				int items = gui.getNoOfItems();
				Logger.instance().println(
						new Object[] { "Number of items=" + items });

				while (gui.next()) {
					int itemType = gui.getItemType();
					int itemSize = gui.getItemSize();

					switch (itemType) {
					case 2011: // instance item type
						instanceIdItem = gui.getIdNameItem();
						Logger.instance()
								.println(
										new Object[] {
												"INSTANCE_ITEM=2011, id="
														+ instanceIdItem.getId()
														+ ", name="
														+ instanceIdItem
																.getName() });

						break;
					case 2012: // backup set item type
						backupSetIdItem = gui.getIdNameItem();

						Logger.instance()
								.println(
										new Object[] {
												"BACKUP_SET_ITEM=2012, id="
														+ backupSetIdItem
																.getId()
														+ ", name="
														+ backupSetIdItem
																.getName() });

						break;

					case 2013: // subclient item type

						subclientIdItem = gui.getIdNameItem();

						Logger.instance()
								.println(
										new Object[] {
												"SUB_CLIENT_ITEM=2013, id="
														+ subclientIdItem
																.getId()
														+ ", name="
														+ subclientIdItem
																.getName() });

						break;

					case 2052:
						Logger.instance().println(
								new Object[] { "END_ITEM" });
						// Ids are read only here, after the items have been collected, so their
						// order among themselves doesn't matter.
						instanceId = instanceIdItem.getId();
						backupSetId = backupSetIdItem.getId();
						subClientId = subclientIdItem.getId();
						showNewSubClientWarning(instanceId, backupSetId,
								subClientId);

						break;

					default:
						Logger.instance().println(
								new Object[] { "Unknown item type="
										+ itemType
										+ ", size="
										+ itemSize });

						gui.discard();
					}
				}
			} catch (Exception e) {
			}

		}
			break;
		}
	}

	/**
	 * String conversion
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// Returns an empty string while no data is set, instead of throwing.
		if (subClientData != null) {
			return subClientData.getAppId().getSubclientIdNameItem().getName();
		}
		return UTF8String.emptyString;
	}

	/**
	 * This method returns this entity
	 * 
	 * @return CvEntity
	 */
	@Override
	public CvEntity getEntity() {
		// Returns the same app id entity that getAppIdItem returns.
		return subClientData.getAppId();
	}

	/**
	 * Text returned by getDefaultString; it comes from Utilities.PROPERTIES, not from
	 * DEFAULT_MENU.
	 */
	private static final String defaultString = Utilities.PROPERTIES;

	/**
	 * This method returns the popup menu text
	 * 
	 * @return String
	 */
	public String getDefaultString() {
		return defaultString;
	}

	/**
	 * This method is used to get the description.
	 * 
	 * @return String
	 */
	@Override
	public String getDescription() {
		return subClientData.getDescription();
	}

	public int getActivityControll() {
		return subClientData.getActivityControll();
	}

	@Override
	public Icon getTreeIcon() {
		// The deleted icon takes precedence over all others. Otherwise the subclient icon gets the
		// activity-disabled overlay when neither bit of 0x81 is set in the activity control value:
		// 0x00 or 0x02 gives the overlay, while 0x01 or 0x80 gives the plain icon.
		ImageIcon backupSetActivityDisabled = null;
		String backupSetIcon = "subclient", overlayIcon = "backup_activity_disabled";
		if ((getActivityControll() & 0x81) == 0) {
			backupSetActivityDisabled = ImageManager.getInstance()
					.getOverlayedImage(backupSetIcon, overlayIcon, true);
		} else {

			backupSetActivityDisabled = ImageManager.getInstance().getIcon(
					backupSetIcon);
		}
		if (isMarkedForDelete()) {
			return ImageManager.getInstance().getIcon("subclient_deleted");
		}
		return backupSetActivityDisabled;
	}

	// also refresh the tree node registered for this entity when it is another node
	@Override
	public void gumRefresh() {
		// Refreshes the node registered for this entity first when it is a different node, then
		// refreshes this one; a failed lookup is printed, and this node is still refreshed.
		try {
			ClientsNode clients = ClientsNode.instance(getContext());

			CommNetTreeNode conn = clients.getTreeNodeOfAppIdItem(getEntity());
			if (conn != this) {
				conn.gumRefresh();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.gumRefresh();
	}

	@Override
	public String getDataStoragePolicyName() {
		// Uses the same null check as the properties row, so both show an empty string when no
		// policy is set.
		if (subClientData.getDataStoragePolicyId() != null) {
			return subClientData.getDataStoragePolicyId().getName();
		}
		return UTF8String.emptyString;
	}
}
