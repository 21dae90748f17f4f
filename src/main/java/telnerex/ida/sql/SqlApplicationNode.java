/*
 * Shows one client's SQL application as a tree node and keeps the application-level settings:
 * backup, auto-discover, default storage policy, schedule, debug and VDI timeout. loadFromServer
 * asks SQLGUIServer for the instances and passes this node as the observer. update() then reads
 * the replies: a type 9 message is read item by item and builds one SqlInstanceNode at each
 * END_ITEM, and a type 8 message sorts the children, refreshes the explorers and releases the
 * lock. menuAction sends Properties to the shared thread pool, which calls back run(Object) and
 * then propertyAction. propertyAction takes a lock, shows the dialog and cancels the lock
 * afterwards.
 */
package telnerex.ida.sql;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.SqlApplicationPropertyDialog;
import telnerex.dialog.SqlNewInstanceDialog;
import telnerex.dialog.SqlRstDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SQLGUIServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Observable;
import java.util.Vector;

public class SqlApplicationNode extends ClientApplicationTypeNode implements
		ObserverEx, ThreadPoolManager.RunnableJob {
	protected static final String NEWI = TreenodeStringBank.New_SQL_Instance.getI18n();
	/**
	 * Entries ending in "->" open a submenu and "<-" closes it, so this builds an All Tasks group
	 * and a View group, followed by Properties.
	 */
	private static String[] s_popupStrings = { StringBank.ALL_TASKS.getI18n() + "->", Utilities.CLEANCLIENT,
			Utilities.getOperationWindowsMenu(), "<-", StringBank.VIEW_1.getI18n() + "->", Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_RESTORE_HISTORY, Utilities.VIEW_SCHEDULES, "<-", Utilities.PROPERTIES};
	public static int ASAP = 0;
	public static int SP = 1;
	public static int ANY_SUBCLIENT = 0;

	boolean isBackupOptionSelected = true;
	boolean isAutoDiscover = false;
	IdNameItem defaultStoragePolicy = null;
	IdIdItem discoverSubClient = new IdIdItem(ANY_SUBCLIENT, -1);
	IdIdItem scheduleOption = new IdIdItem(ASAP, 0);
	int debugLevel = 0;
	boolean networkTracing = false;
	boolean dataStatics = false;
	int vdiTimeOut = 50;

	/**
	 * Id is assigned after super() returns, so the superclass constructor cannot see the
	 * application id. updateProperties runs only after both columns are added.
	 */
	public SqlApplicationNode(IContext context, int appId, String appName) {
		super(context, appName, true);
		Id = appId;
		columnNames.addElement(StringBank.NAME.getI18n());
		addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
		updateProperties();
	}

	public void setVdiTimeOut(int timeout) {
		vdiTimeOut = timeout;
	}

	public int getVdiTimeOut() {
		return (vdiTimeOut);
	}

	/**
	 * Walks three levels of logical children (this node's rows, then their rows, then theirs) and
	 * collects the IdNameItem of each third-level node only. With 2 instances holding 1 and 3
	 * second-level nodes, which hold 2, 0, 1 and 4 third-level nodes, it returns 7 items.
	 */
	public Vector getAllSubClients() {
		Vector vector = new Vector();
		int i, j, k;
		for (i = 0; i < getRowCount(); i++) {
			for (j = 0; j < getLogicalChildAt(i).getRowCount(); j++) {
				for (k = 0; k < getLogicalChildAt(i).getLogicalChildAt(j).getRowCount(); k++) {
					vector.addElement(getLogicalChildAt(i).getLogicalChildAt(j).getLogicalChildAt(k).getIdNameItem());
				}
			}
		}
		return (vector);
	}

	public ClientNode getClientNode() {
		return ((ClientNode)getParent());
	}

	public int getDebugLevel() {
		return (debugLevel);
	}

	public void setDebugLevel(int level) {
		debugLevel = level;
	}

	public boolean getDataStatics() {
		return (dataStatics);
	}

	public void setDataStatics(boolean flag) {
		dataStatics = flag;
	}

	public boolean getNetworkTracing() {
		return (networkTracing);
	}

	public void setNetworkTracing(boolean flag) {
		networkTracing = flag;
	}

	public void setDefaultStore(IdNameItem idNameItem) {
		defaultStoragePolicy = idNameItem;
	}

	public IdNameItem getDefaultStore() {
		return defaultStoragePolicy;
	}

	public void setDiscoverSub(IdIdItem idIdItem) {
		discoverSubClient = idIdItem;
	}

	public IdIdItem getDiscoverSub() {
		return (discoverSubClient);
	}

	public void setSchOption(IdIdItem idIdItem) {
		scheduleOption = idIdItem;
	}

	public IdIdItem getSchOption() {
		return (scheduleOption);
	}

	/**
	 * Any nonzero option selects backup, so 5 behaves like 1.
	 */
	public void setBackupOption(int option) {
		if (option == 0) {
			isBackupOptionSelected = false;
		} else {
			isBackupOptionSelected = true;
		}
	}

	public boolean isBackupOptionSelected() {
		return (isBackupOptionSelected);
	}

	/**
	 * Any nonzero option enables auto-discover.
	 */
	public void setAutoDiscover(int option) {
		if (option == 0) {
			isAutoDiscover = false;
		} else {
			isAutoDiscover = true;
		}
	}

	public boolean isAutoDiscover() {
		return (isAutoDiscover);
	}

	public void loadChildren() {
		loadFromServer();
	}

	public void loadFromServer() {
		// The client id comes from the parent node and the application id from Id. This node is
		// passed as the observer whose update() parses the reply.
		SQLGUIServer.instance(getContext()).getInstance(0, 1 << 29, getClient().getId(), Id, this);
	}

	public int getDomainId() {
		// Both this method and getClientId cast the parent to ClientNode, so they throw
		// ClassCastException if the node is placed under any other parent.
		return ((ClientNode)getParent()).getDomainId();
	}

	public IdNameItem getClient() {
		return (((CommNetTreeNode) getParent()).getIdNameItem());
	}

	public int getClientId() {
		return (((ClientNode)getParent()).getId());
	}

	/**
	 * Subclasses can override this factory to supply their own instance node type. The context
	 * argument is ignored and getContext() is used instead.
	 */
	protected SqlInstanceNode newSqlInstanceNode(IContext context, int id, String name) {
		return new SqlInstanceNode(getContext(), id, name);
	}

	public void update(Observable o, Object arg) {
		GUIMessageIterator it = (GUIMessageIterator) arg;
		// SQL subtype messages carry the application parameters
		if (it.getSubType() == 1008) {
			extractParams(o, arg);
			return;
		}

		// Only types 8 and 9 are handled; any other type is ignored.
		switch (it.getType()) {
		case 8: {
			// Runs once the instance list has finished arriving: it sorts, refreshes all
			// explorers, releases the lock and clears the progress bar.
			sortChildren();
			notifyAllExplorers(-1);
			releaseLock();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		}
		case 9: {
			try {
				// These locals gather one instance's fields across several items until END_ITEM
				// uses them.
				int itemType, id;
				int numItems = it.getNoOfItems();
				Object[] msg = {"Number of Items = " + numItems};
				Logger.instance().println(msg);
				int itemSize, i = 0;
				int ao_id = -1;
				String undoPath = null;
				String version = null;
				String ao_sql_uname = null;
				String ao_nt_uname = null;
				String name = null;
				int controlState = 0;
				IdIdNameItem billable = null;
				boolean vssOption = false;
				boolean discover = false;
				int defStorePolicy = -1, defIntlcySP = -1;
				String description = "";

				while (it.next()) {
					itemType = it.getItemType();
					itemSize = it.getItemSize();

					Object[] msg1 = {"Type = " + itemType + " Size = " + itemSize};
					Logger.instance().println(msg1);

					switch (itemType) {
					case 2052: // END_ITEM
						it.discard();
						Object[] msg2 = {"END_ITEM"};
						Logger.instance().println(msg2);

						// Only discover, the two policy ids and billable are reset after the node
						// is added. The name, id, undo path, version, user names, VSS flag,
						// control state and description keep the last values read, so the next
						// instance inherits them unless its own items resend them.
						SqlInstanceNode appNode =
								newSqlInstanceNode(getContext(), ao_id, name);
						Object[] msg3 = {"SqlInstance property receive detail: Name = " +
								name + " instanceId  = " + ao_id + " undoPath = " + undoPath + " version = " + version + " sqlUserName = " + ao_sql_uname + " NtUserName=" + ao_nt_uname};
						Logger.instance().println(msg3);

						appNode.setSqlUserName(ao_sql_uname);
						appNode.setNtUserName(ao_nt_uname);
						appNode.setUndoPath(undoPath);
						appNode.setVersion(version);
						appNode.setVSSOption(vssOption);
						appNode.setDescription(description);
						appNode.setDepartment(billable);
						if (controlState != 0) {
							appNode.setMarkedForDelete(true);
						}
						// The storage policy ids are applied only when auto-discover was on.
						// Otherwise the node keeps its own defaults.
						if (discover) {
							appNode.setAutoDiscoveryEnabled(true);
							appNode.setDefaultStoragePolicyId(defStorePolicy);
							appNode.setDefaultLogStoragePolicyId(defIntlcySP);
						}
						add(appNode);
						discover= false;
						defStorePolicy = -1;
						defIntlcySP = -1;
						billable = null;
						break;
					case 7501: // CONTROL_STATE_ITEM
						id = it.readInt();
						Object[] msg7 = {"CONTROL_STATE_ITEM = ", id};
						Logger.instance().println(msg7);

						// Any nonzero control state marks the instance for delete.
						if (id != 0) {
							controlState = 1;
						} else {
							controlState = 0;
						}
						break;

					case 1982: // BILLABLE_DEPARTMENT_ITEM
						billable = it.getIdIdNameItem();
						Object[] msg8 = {"BILLABLE_DEPARTMENT_ITEM  = ", billable};
						Logger.instance().println(msg8);

						break;
					case 2051: { // EXTERNAL_IDA_ERROR_ITEM
						IdNameItem err = it.getIdNameItem();
						// The error text is shown only when the id is 0. The refresh runs in
						// either case.
						if (err.getId() == 0) {
							Utilities.showErrorMessage(err.getName());
						}
						gumRefresh();
						break;
					}

					case 6001: // SQL_DEFAULT_UNDO_PATH_ITEM
						undoPath = it.getUTFString();
						Object[] msg5 = {"SQL_DEFAULT_UNDO_PATH_ITEM = ", undoPath};
						Logger.instance().println(msg5);

						break;

					case 6000: // SQL_INSTANCE_VERSION_ITEM
						// Three ints are joined with dots, so 4, 2 and 0 become "4.2.0". The
						// isVersion and isVssOption checks compare this string later.
						version = String.valueOf(it.readInt()) + "." + String.valueOf(it.readInt())
								+ "." + String.valueOf(it.readInt());
						Object[] msg14 = {"SQL_INSTANCE_VERSION_ITEM = ", version};
						Logger.instance().println(msg14);

						break;

					case 2011: // INSTANCE_ITEM
						ao_id = it.readInt();
						name = it.getUTFString();
						Object[] msg4 = {"INSTANCE_ITEM = " + name + " Id = " + ao_id};
						Logger.instance().println(msg4);

						break;

					case 6002: // SQL_SYSTEM_ADMINISTRATOR_NAME_ITEM
						ao_sql_uname = it.getDecryptedUTFString();
						Object[] msg15 = {"SQL_SYSTEM_ADMINISTRATOR_NAME_ITEM = ", ao_sql_uname};
						Logger.instance().println(msg15);

						break;

					case 6020: // NT_USER_NAME_ITEM
						ao_nt_uname = it.getDecryptedUTFString();
						Object[] msg16 = {"NT_USER_NAME_ITEM = ", ao_nt_uname};
						Logger.instance().println(msg16);

						break;
					case 6036: // AUTO_DISCOVER_ITEM
						id = it.readInt();
						// Only an exact 1 enables discovery; 2 leaves it off.
						if (id == 1) {
							discover = true;
						} else {
							discover = false;
						}
						Object[] msg16a = {"AUTO_DISCOVER_ITEM = " + discover};
						Logger.instance().println(msg16a);
						break;
					case 6500: // SQL_VSS_ALLOW_FLAGS
						id = it.readInt();
						// Only the lowest bit is tested, so flags 3 and 1 both allow VSS and 2
						// does not.
						if ((id&1) == 1) {
							vssOption = true;
						} else {
							vssOption = false;
						}
						Object[] msg16v = {"SQL_VSS_ALLOW_FLAGS = " + id};
						Logger.instance().println(msg16v);
						break;
					case 6037: // DEFAULT_STORAGE_POLICY_ID_ITEM
						defStorePolicy = it.readInt();
						Object[] msg16b = {"DEFAULT_STORAGE_POLICY_ID_ITEM = " + defStorePolicy};
						Logger.instance().println(msg16b);
						break;
					case 6042: // DEFAULT_INDEX_STORAGE_POLICY_ID_ITEM
						defIntlcySP = it.readInt();
						Object[] msg16bb = {"DEFAULT_INDEX_STORAGE_POLICY_ID_ITEM = " + defIntlcySP};
						Logger.instance().println(msg16bb);
						break;
					case 2407: // USER_DESCRIPTION_ITEM
						description = it.getUTFString();
						Object[] msg16c = {"USER_DESCRIPTION_ITEM = " + description};
						Logger.instance().println(msg16c);
						break;
					// Unknown items are discarded so that the iterator moves past their payload
					// before the next item is read.
					default:
						it.discard();

						Object[] msg6 = {" Unreconized type = " + itemType};
						Logger.instance().println(msg6);

						break;
					}
					// The percentage is based on the item count given in the header: with numItems
					// 8 and i 2 it is 25. An exception, including one from this division, ends the
					// loop through the catch below, and any items not yet read are dropped.
					RuntimeContext.instance().getStatusBar().setProgress(100*i/numItems);
					i++;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		}
	}

	//implements runnable methods

	public void run() {

	}

	/**
	 * The thread-pool entry point; menuAction queues this with the Properties command, which is
	 * the only command acted on here.
	 */
	public void run(Object arg) {
		String cmd = arg.toString();

		if (cmd.equals(Utilities.PROPERTIES)) {
			propertyAction();
		}

	}

	public void menuAction(String cmd) {

		if (cmd.equals(Utilities.PROPERTIES)) {
			ThreadPoolManager.runJobInSharedInstance(this, cmd);

		} else if (cmd.equals(NEWI)) {
			// A new instance is refused when the parent client's id equals the default domain id,
			// and the user gets a warning instead.
			if (getClientNode().getId() == CommCellRuntimeContext.DEFAULT_DOMAIN_ID) {
				Utilities.showWarningMessage(BaseFrame.instance(), TreenodeStringBank.treenode_SqlApplicationNode_key7.getI18n());
				return;
			}
			newAction();
		} else if (cmd.equals(StringBank.RESTORE.getI18n())) {
			SqlApplicationNode.this.restoreAction();
		} else
			super.menuAction(cmd);
	}

	protected void newAction() {
		SqlNewInstanceDialog smid = new SqlNewInstanceDialog( (ClientNode) getParent(), this);

		smid.setVisible(true);
	}

	private void restoreAction() {
		new SqlRstDialog(this);
	}

	protected void propertyAction() {
		SqlApplicationPropertyDialog propDiag;
		boolean lockAcquired = false;

		BaseFrame.instance().setFullBusyCursor();

		// Loads the items to send and the current application parameters before either dialog is
		// built, so the dialog opens with fresh values.
		getController().setItemsToSend(getItemsToSend());
		super.getAppTypeParams(this);

		ClientNode clientNode=ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());

		// An instance that is marked for delete and whose client lacks the CommCell package opens
		// read-only and takes no lock.
		if (isMarkedForDelete() && clientNode.isCommCellPackageAbsent()) {
			propDiag = new SqlApplicationPropertyDialog(this, false);
		} else if (getLock(2009,
				((CommNetTreeNode) getParent()).getId(),
				2230,
				getId(), 0, 0)) {
			lockAcquired = true;
			propDiag = new SqlApplicationPropertyDialog(this, true);
		} else {
			lockAcquired = false;

			// When the lock is refused the user is asked. Choice 2 cancels, and the cursor is
			// reset before returning; otherwise the dialog opens read-only.
			if (Utilities.showOKCancelMessage(
					getLockErrorMessage(),
					StringBank.WARNING.getI18n(),
					1) == 2) {
				BaseFrame.instance().resetFullBusyCursor();
				return;
			}
			propDiag = new SqlApplicationPropertyDialog(this, false);
		}

		BaseFrame.instance().resetFullBusyCursor();
		propDiag.setVisible(true);

		// The lock is cancelled only if this call took it, and only after setVisible returns.
		if (lockAcquired) {
			cancelLock(0);
		}
	}

	/**
	 * Locks the whole parent client and copies the client's lock handle into this node's lock, so
	 * the node and the client share one handle.
	 */
	public boolean getLock() {
		ClientNode clientNode = (ClientNode)(ClientNode)getParent();

		boolean success = clientNode.lockClient();

		if (success) {
			lock.setLockHandle(clientNode.getLockHandle());
		}
		return success;
	}

	public void cancelLock() {
		CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	public String[] getPopupStrings() {
		if (GUIMessage.isSpecialUser()) {
			return new String[]{};
		}

		// Nodes marked for delete get Delete and Reconfigure in place of the normal tasks and have
		// no View Schedules entry.
		if (isMarkedForDelete()) {
			String[] objs = {
					StringBank.ALL_TASKS.getI18n() + "->",
					StringBank.DELETE.getI18n(),
					Utilities.RECONFIGURE,
					"<-",
					StringBank.VIEW_1.getI18n() + "->",
					Utilities.VIEW_BACKUP_HISTORY,
					Utilities.VIEW_RESTORE_HISTORY,
					"<-",
					Utilities.PROPERTIES
			};
			return objs;

		} else {
			return s_popupStrings;
		}
	}

	//For versions 4.1.0 and above the log storage policy is not allowed.
	public boolean isLogStoragePolicyAllowed() {
		// The version strings are compared character by character, so "4.2.0" counts as at least
		// "4.1.0" and returns false.
		if (getVersion().compareTo("4.1.0") >= 0)
			return false;
		return true;
	}
	public boolean isVersion310() {
		if (getVersion().substring(0,5).compareTo("3.7.0") <= 0)
			return true;
		return false;
	}
	public boolean isVssOptionSupported() {
		// Uses the same five-character prefix; "4.2.0" and above support VSS.
		if (getVersion().substring(0,5).compareTo("4.2.0") >= 0)
			return true;
		return false;
	}
}
