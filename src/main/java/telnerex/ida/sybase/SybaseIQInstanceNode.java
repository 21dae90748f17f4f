/*
 * Shows one Sybase IQ instance as a tree node and feeds it from the GUI server. The constructor
 * asks for the instance's backup set, and loadChildren asks for its subclients; each reply comes
 * back through update(), which picks a handler by message subtype. The subclient handler reads
 * items in order, keeps each field in a local until a 2052 item closes a record, then builds one
 * DbSubClientNode child. Menu commands open dialogs for browse, properties, delete, new subclient,
 * backup history and a database list. The database list blocks its caller on a static lock until
 * the nested dialog's reply handler notifies it.
 */
package telnerex.ida.sybase;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.common.services.DbSubClientPropertyDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;

public class SybaseIQInstanceNode extends CommNetTreeNode implements ObserverEx
{
	/**
	 * Holds the instance's AppId that every server request here reads;
	 * processBackupSetReturnMessage writes the backup-set item back into it.
	 */
	private SybaseIQInstanceData instanceData;
	/**
	 * Latest value of item 15978 from a subclient reply, or 0 until one arrives. It is copied into
	 * every subclient node built afterwards, including the blank one from newAction, and is not
	 * reset between records.
	 */
	private int timeStamp = 0;
	/**
	 * Static, so one monitor is shared by every instance node and every ViewIQDatabasesDialog.
	 * viewAction waits on it and processDatabaseReturnMessage notifies it.
	 */
	private static Object lockObject = new Object();
	
/**
 * Returned by getPopupStrings when the user is not special and the instance is not marked for
 * delete. Its labels are the same i18n strings that menuAction compares against.
 */
private static final String[] POPUP_STRINGS_DEFAULT = {
		
		StringBank.ALL_TASKS.getI18n() + "->",
		
		SybaseStringBank.Restore_Sybase_Server.getI18n(),
		StringBank.BROWSE_BACKUP_DATA.getI18n(),
		Utilities.getFindMediaMenuString(),
		"",
		Utilities.getOperationWindowsMenu(),
		"",
		StringBank.DELETE.getI18n(),
		"",
		StringBank.NEW_SUBCLIENT.getI18n(),
		StringBank.ViewDatabase.getI18n(),
		"",
		
		"<-",
		
		StringBank.VIEW_1.getI18n() + "->",
		
		StringBank.VIEW_BACKUP_HISTORY.getI18n(),
		StringBank.VIEW_RESTORE_HISTORY.getI18n(),
		StringBank.VIEW_SCHEDULES.getI18n(),
		
		"<-",
		
		"",
		
		StringBank.PROPERTIES.getI18n()
	};
	
	/**
	 * Returned for special users, whatever the delete mark, so the only command offered is
	 * browsing backup data.
	 */
	private static final String[] POPUP_STRINGS_SPECIAL_USER = {
		
		StringBank.ALL_TASKS.getI18n() + "->",
		"",
		StringBank.BROWSE_BACKUP_DATA.getI18n(),
		
		"<-",
	};

	private static final String[] POPUP_STRINGS_MARKED_DELETE_LITTLE_QR = {
		
		StringBank.ALL_TASKS.getI18n() + "->",
		
		StringBank.BROWSE_AND_RECOVER_2.getI18n(),
		
		StringBank.DELETE.getI18n(),
		
		"<-",
		StringBank.PROPERTIES.getI18n()
	};

	/**
	 * Returned for an instance marked for delete: no new subclient, database view or schedules,
	 * but browse, delete, history and properties stay.
	 */
	private static final String[] POPUP_STRINGS_MARKED_FOR_DELETE = {
		
		StringBank.ALL_TASKS.getI18n() + "->",
		
		StringBank.BROWSE_BACKUP_DATA.getI18n(),
		Utilities.getFindMediaMenuString(),
		"",
		StringBank.DELETE.getI18n(),
		"",
		
		"<-",
		
		StringBank.VIEW_1.getI18n() + "->",
		StringBank.VIEW_BACKUP_HISTORY.getI18n(),
		StringBank.VIEW_RESTORE_HISTORY.getI18n(),
		"<-",
		"",
		StringBank.PROPERTIES.getI18n()
	};

	private static final String[] POPUP_STRINGS_LITTLE_QR = {
		
		StringBank.ALL_TASKS.getI18n() + "->",
		
		StringBank.BROWSE_AND_RECOVER_2.getI18n(),
		Utilities.getOperationWindowsMenu(),
		
		"<-",
		StringBank.PROPERTIES.getI18n()
	};
	
	
	/**
	 * The node id and name come from the instance item of the passed AppId. The backup-set request
	 * goes out before the properties and columns are filled, and its reply arrives later through
	 * update(). The icon is chosen from the delete mark.
	 */
	public SybaseIQInstanceNode(IContext iQContext,
			 SybaseIQInstanceData instanceDataPassed)
	{
		super(iQContext, instanceDataPassed.getAppId().getInstanceIdNameItem().getId(),instanceDataPassed.getAppId().getInstanceIdNameItem().getName(), false);
		instanceData = instanceDataPassed;
		getBackupSetIdFromServer();
		updatePropertiesVector();
		createColumnNames();
		
		setTreeIcon(getTreeIcon(instanceData.getMarkedForDelete()));
	}
	
	/**
	 * A mark of 0 gives the online icon; any other value, such as 1 or -1, gives the offline icon.
	 */
	private ImageIcon getTreeIcon(final int mfd)
	{
		return (mfd == 0) ? ImageManager.getInstance().getIcon("sqlInstanceIcon") : ImageManager
				.getInstance().getIcon("sqlInstanceOfflineIcon");
	}
	@Override
	public int getInstanceId()
	{
		return instanceData.getInstanceId().getId();
	}

	@Override
	public int getBackupSetId()
	{
		return instanceData.getAppId().getBackupsetId();
	}
	
	public int getAppTypeId()
	{
		return instanceData.getAppId().getApplicationId();
	}

	@Override
	public CvEntity getEntity()
	{
		return getEntity(EntityType.INSTANCE_ENTITY);
	}
	
	/**
	 * Passes this node as the observer, so the reply is delivered to update() here. Until it
	 * arrives, instanceData keeps whatever backup-set item it was built with.
	 */
	private void getBackupSetIdFromServer()
	{
		/*
		 *  Get Backup Id for the instance
		 */
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
		.getBackupSetList(0, 0, instanceData.getAppId()
				.getClientId(), instanceData.getAppId()
				.getApplicationId(), instanceData.getAppId()
				.getInstanceId(), this);

	}
	
	/**
	 * The properties vector always holds exactly one element, the instance's display string.
	 */
	private void updatePropertiesVector()
	{
		properties.clear();
		properties.addElement(this.toString());
	}
	
	/**
	 * Adds two basic columns and one advanced column, in the order the table expects them.
	 */
	private void createColumnNames()
	{
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
		addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
	}
	/**
	 * Rebuilds the single property entry first, so that explorers refreshed by the two
	 * notifications, -1 then -7, read the new text.
	 */
	public void refreshTableView()
	{
		updatePropertiesVector();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}
	/**
	 * Locks the parent client rather than the instance: it finds the ClientNode whose id matches
	 * this instance's client id, and copies that node's lock handle into this node's lock only
	 * when locking succeeds.
	 */
	public boolean getLock()
	{
		ClientNode node = (ClientNode) ClientsNode.instance(getContext())
		.getChildOfId(instanceData.getAppId().getClientId());
		boolean success = node.lockClient();
		if(success)
			lock.setLockHandle(node.getLockHandle());
		return success;
	}

	public void cancelLock()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().
		cancelLock(this);
	}

	@Override
	public String toString()
	{
		return instanceData.toString();
	}
	/**
	 * @return Returns the instanceData.
	 */
	public SybaseIQInstanceData getInstanceData() {
		return instanceData;
	}

	public void dispose()
	{
		this.instanceData.dispose();
	}
	@Override
	public void loadChildren()
	{
		loadFromServer();
	}
	/**
	 * Sets a busy cursor that processSubClientReturnMessage resets when it gets the type 8
	 * message. The request uses the backup-set id currently in instanceData, so it depends on the
	 * backup-set reply having already been stored.
	 */
	public void loadFromServer()
	{
		BaseFrame.instance().setBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(0, 
				536870912, instanceData.getAppId().getClientId(), 
				instanceData.getAppId().getApplicationId(), 
				instanceData.getAppId().getInstanceId(), 
				instanceData.getAppId().getBackupSetIdNameItem().getId(), 
				this);
	}
	@Override
	public void refresh(final Object userdata)
	{
		reloadChildren();
	}
	
	@Override
	public void refresh()
	{
		reloadChildren();
	}
	
	public String getDefaultString()
	{ 
		return Utilities.EXPLORE;
	}

	/**
	 * The special-user check comes first, so a special user gets the short menu even for an
	 * instance marked for delete.
	 */
	public String[] getPopupStrings()
	{
		if (GUIMessage.isSpecialUser())
		{
			return POPUP_STRINGS_SPECIAL_USER;
		}
		else if (isMarkedForDelete() == true)
		{
			return POPUP_STRINGS_MARKED_FOR_DELETE;
		}
		return POPUP_STRINGS_DEFAULT;
	}

	/**
	 * Each cmd is compared against menu label strings. Utilities.EXPLORE is also the value
	 * getDefaultString returns, and a cmd that matches none of the branches is ignored.
	 */
	@Override
	public void menuAction(final String cmd)
	{
		if (cmd.equals(Utilities.EXPLORE))
		{
			exploreAction();
		}
		else if (cmd.equals(Utilities.PROPERTIES))
		{
			propertyAction();
		}
		else if (cmd.equals(Utilities.DELETE))
		{
			deleteAction();
		}	
		else  if (cmd.equals(StringBank.NEW_SUBCLIENT.getI18n()))
		{
			newAction();
		}
		else if (cmd.equals(StringBank.ViewDatabase.getI18n()))
		{
			viewAction();
		}
		else if (cmd.equals(Utilities.VIEW_BACKUP_HISTORY))
		{
			viewBackupHistoryAction();
		}
		else if (cmd.equals(Utilities.VIEW_RESTORE_HISTORY))
		{
			
		}
		else if (cmd.equals(StringBank.BROWSE.getI18n()) ||
				cmd.equals(StringBank.BROWSE_BACKUP_DATA.getI18n()) ||
				cmd.equals(StringBank.BROWSE_AND_RECOVER_2.getI18n()	))
		{
			browseAction();
		}
		
	}
	
	/**
	 * Browsing is scoped to this node and to the instance's application id.
	 */
	public void browseAction()
	{
		BrowseOptionDialogBeta dlg = new BrowseOptionDialogBeta(this, true);
		dlg.setAppID(instanceData.getAppId().getApplicationId());
		dlg.setVisible(true);
	}
	/**
	 * Builds and shows the history dialog on a shared pool thread rather than the calling thread.
	 * It passes this node's client id, application id and node Id, with 0 for the last two
	 * arguments.
	 */
	private void viewBackupHistoryAction() {

		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			@Override
			public void run()
			{
				final BackupJobHistoryFilterDialog viewJobHistoryDialog = new BackupJobHistoryFilterDialog(SybaseIQInstanceNode.this,
						instanceData.getAppId().getClientId(), instanceData.getAppId().getApplicationId(), SybaseIQInstanceNode.this.Id, 0, 0);
						viewJobHistoryDialog.setVisible(true);
			}

		});
	}

	/**
	 * The request passes the dialog, not this node, as observer, so rows are added straight into
	 * the dialog's table model.
	 */
	private void viewAction()
	{
		ViewIQDatabasesDialog databasesDialog = new ViewIQDatabasesDialog(getContext());
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getNewFound(
				instanceData.getAppId().getClientId(),
				instanceData.getAppId().getApplicationId(),
				instanceData.getAppId().getInstanceId(),
				instanceData.getAppId().getBackupsetId(), databasesDialog);
		// the dialog notifies once the header of the reply has arrived
		synchronized (lockObject)
		{
			try
			{
				lockObject.wait();
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		// Reached after the wait returns. It is also reached after an interrupt, which only prints
		// the stack trace.
		databasesDialog.showDialog();
	}

	/**
	 * Builds an unsaved subclient from the instance's AppId, OS flag and catalog dump path. It is
	 * parented to this node, and the property dialog opens only if the subclient's own lock
	 * succeeds.
	 */
	private void newAction()
	{
		DbSubClientData subClientData = new DbSubClientData();
		SelfAppIdItem appIdItem = (SelfAppIdItem) instanceData.getAppId().getCopy();
		// the new subclient has no id or name yet
		appIdItem.setIdNameItem(7, new IdNameItem(-1, UTF8String.emptyString));
		subClientData.setAppId(appIdItem);
		subClientData.setUnixOs(instanceData.isUnixOS());
		subClientData.setCatalogDumpPath(instanceData.getCatalogDumpPath());
		DbSubClientNode subClientNode = new DbSubClientNode(getContext(), subClientData);
		subClientNode.setTimeStamp(timeStamp);
		subClientNode.setParent(this);
		if (subClientNode.getLock())
		{
			new DbSubClientPropertyDialog(subClientNode, true).setVisible(true);
		}
	}

	/**
	 * Needs the client lock, then a yes/no answer of 0, then the confirmation text typed exactly.
	 * The delete request then goes to instanceControl with the client, application-type and
	 * instance items and operation 2, and its reply comes back to this node's update().
	 */
	private void deleteAction()
	{
		if (!getLock())
		{
			return;
		}
		if (0 == Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), toString()),
				StringBank.CONFIRM_DELETE.getI18n()))
		{
			String operationText = StringBank.THIS_OPERATION_1.getI18n();
			String confirmText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
			String message = MessageFormat.format(operationText, toString(), confirmText);
			String input = UTF8String.emptyString;
			// ask again until the confirmation text is typed or the dialog is cancelled
			while (input.length() == 0)
			{
				String typed = Utilities.showInputDialog(getContext(), BaseFrame.instance(), message,
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
				// A null result is taken as a cancelled dialog and ends the method without
				// deleting.
				if (typed == null)
				{
					return;
				}
				// The check trims the input and ignores case, so the confirmation text typed with
				// surrounding spaces or in other letter case still matches.
				if (typed.length() != 0 && typed.trim().equalsIgnoreCase(confirmText))
				{
					Logger.instance().println("Delete Confirmed by user : " + typed);
					CommCellRuntimeContext.instance(getContext()).getGUIServer().instanceControl(
							instanceData.getAppId().getClientIdNameItem(),
							instanceData.getAppId().getAppTypeIdNameItem(),
							instanceData.getAppId().getInstanceIdNameItem(), 2, this);
					return;
				}
				Utilities.showErrorMessage(SybaseStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				input = UTF8String.emptyString;
			}
		}
	}

	/**
	 * An instance marked for delete opens the dialog with false and takes no lock. Otherwise it
	 * tries to lock three entities, given as pairs of type code and id: the client, the
	 * application and this instance.
	 */
	public void propertyAction()
	{
		boolean locked = false;
		BaseFrame.instance().setFullBusyCursor();
		SybaseIQInstancePropertyDialog dialog;
		if (isMarkedForDelete())
		{
			dialog = new SybaseIQInstancePropertyDialog(this, false);
		}
		else
		{
			// lock client, application type and instance
			if (getLock(2009, instanceData.getAppId().getClientId(), 2230,
					instanceData.getAppId().getApplicationId(), 2011, getId()))
			{
				locked = true;
			}
			else
			{
				locked = false;
				// When locking fails, a result of 2 from the warning aborts. Any other answer
				// opens the dialog with locked false.
				if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
				{
					BaseFrame.instance().resetFullBusyCursor();
					return;
				}
			}
			dialog = new SybaseIQInstancePropertyDialog(this, locked);
		}
		BaseFrame.instance().resetFullBusyCursor();
		dialog.setVisible(true);
		// Runs after setVisible returns, and releases the lock only if this method took it.
		if (locked)
		{
			cancelLock(0);
		}
	}

	/**
	 * arg must be a GUIMessageIterator. Subtypes other than 1009, 1011 and 1010 are ignored.
	 */
	@Override
	public void update(final Observable object, final Object arg)
	{
		GUIMessageIterator iterator = (GUIMessageIterator) arg;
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
	}

	/**
	 * A read-only table model in which every row is a SybaseIQDatabase and every column reports
	 * String as its class.
	 */
	private static class SybaseIQViewTableModel extends NTableModel {

		
		
		public SybaseIQViewTableModel() {
			super();
		}
		public SybaseIQViewTableModel(Vector<String> columnNames, Vector<SybaseIQDatabase> data) {
			super(columnNames, data);
		}
		@Override
		public Class getColumnClass(int col) {

			return String.class;
		}

		@Override
		public boolean isCellEditable(int row, int col) {
			return false;
		}
		
		/**
		 * These indexes follow the order in which ViewIQDatabasesDialog.initUI adds its three
		 * column headers.
		 */
		public static final int COLUMN_INDEX_NAME    = 0;
		public static final int COLUMN_INDEX_TYPE = 1;
		public static final int COLUMN_INDEX_FILE = 2;

		@Override
		public Object getValueAt(int rowIndex, int columnIndex)
		{
			// The row object is cast to SybaseIQDatabase, so only that type may be stored in data.
			SybaseIQDatabase iQDatabase  = (SybaseIQDatabase)data.elementAt(rowIndex);

			switch (columnIndex)
			{
			case COLUMN_INDEX_NAME:
				return iQDatabase.getName();
			case COLUMN_INDEX_TYPE:
				return iQDatabase.getSegmentType();
			case COLUMN_INDEX_FILE:
				return iQDatabase.getPath();
			default:
				return super.getValueAt(rowIndex, columnIndex);
			}
		}
		
		/**
		 * Appends the row and fires an insert covering only the new last index. For example, a
		 * third row makes the size 3, so rows 2 to 2 are reported.
		 */
		public void addRowNFresh(SybaseIQDatabase iqDb )
		{
			data.addElement(iqDb );
			final int index = data.size() - 1;
			fireTableRowsInserted(index, index);
		
		}
	} 
	/**
	 * A modal dialog that lists the databases received from the getNewFound request made in
	 * viewAction. It is also the observer of that request.
	 */
	private static class ViewIQDatabasesDialog extends PropertyDialog2 implements
	ObserverEx {

private NTable table;
private SybaseIQViewTableModel viewTableModel;
private IContext context;
private Vector<String> columnNames;


public ViewIQDatabasesDialog(final IContext context)
{
	// The final true is passed to PropertyDialog2, and the table itself is built before the dialog
	// is shown.
	super(context, BaseFrame.getInstance(), SybaseStringBank.sybaseIQ_dataspaces.getI18n(),true);
	this.context = context;
	columnNames = new Vector<String>();
	initUI();
}

private void initUI()
{
	columnNames.add(SybaseStringBank.dbSpacesName.getI18n());
	columnNames.add(SybaseStringBank.type.getI18n());
	columnNames.add(SybaseStringBank.file.getI18n());
	viewTableModel = new SybaseIQViewTableModel(columnNames, new Vector<SybaseIQDatabase>());
	table = new NTable(viewTableModel);
	// The preferred size of 500 by 300 sets the window size, because showDialog packs around the
	// table.
	table.setPreferredSize(new Dimension(500, 300));		
}

public void showDialog()
{
	

	// Adds the table to the content pane on every call. viewAction calls this once per dialog it
	// creates.
	getContentPane().add(table, BorderLayout.CENTER);
	pack();
	setVisible(true);
}

@Override
public void update(final Observable object, final Object arg)
{

	GUIMessageIterator iterator = (GUIMessageIterator) arg;
	// Only subtype 8547 is handled, and the others are ignored.
	if (iterator.getSubType() == 8547)
	{
		processDatabaseReturnMessage(iterator);
	}
	
}
@Override
public IContext getContext()
{
	return context;
}


/**
 * A type 8 message wakes the thread blocked in viewAction. A type 9 message carries the items, and
 * each 14238 item becomes one row.
 */
private void processDatabaseReturnMessage(final GUIMessageIterator iterator) {
	switch (iterator.getType()) {
	case 8: {
		// releases viewAction, which waits for this reply
		synchronized(lockObject)
		{
			lockObject.notify();
		}
		// The status-bar progress is reset after the waiting thread has been notified.
		RuntimeContext.instance().getStatusBar().setProgress(0);
		break;
	}

	case 9: {
		try {
			int itemsProcessed = 0;
			int i_no_of_items = iterator.getNoOfItems();
			
			Logger.instance().println("Number of items=" + i_no_of_items);

			while (iterator.next()) {
				int itemType = iterator.getItemType();
				iterator.getItemSize();
			
				if (itemType == 14238) 
				{
					SybaseIQDatabase iqDb = iterator.getSybaseIQDatabase();
					
					viewTableModel.addRowNFresh(iqDb);
				}
				else if (itemType == 2052) 
				{
					// A 2052 item is discarded and the dialog's busy cursor is reset.
					iterator.discard();
					resetFullBusyCursor();
				} 
				// Progress is computed before the counter is increased. With 4 items, successive
				// items show 0, 25, 50 and 75.
				RuntimeContext.instance().getStatusBar().setProgress(
						(itemsProcessed * 100) / i_no_of_items);
				itemsProcessed++;
			}

		} catch (Exception e) {
			// Any exception while reading is logged and ends the loop, and the rows added so far
			// stay in the table.
			Logger.instance().println(e);
		}

		break;
	}
	} // end of switch
}
	}

	public void processInstanceReturnMessage(final GUIMessageIterator iterator)
	{
	}
	
	/**
	 * A type 8 message only resets progress. For type 9, each 2012 item replaces the backup-set
	 * item in instanceData, so with several such items the last one wins.
	 */
	public void processBackupSetReturnMessage(final GUIMessageIterator iterator)
	{

		switch (iterator.getType()) {
		case 8: {
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		}

		case 9: {
			try {
				int itemsProcessed = 0;
				int i_no_of_items = iterator.getNoOfItems();

				Logger.instance().println("Number of items=" + i_no_of_items);

				while (iterator.next()) {
					int itemType = iterator.getItemType();
					iterator.getItemSize();
					

					if (itemType == 2012) {

						IdNameItem backupSetId = iterator.getIdNameItem();
						instanceData.getAppId().setBackupSetIdNameItem(
								backupSetId);
						Logger.instance().println("BACKUP_SET_ITEM Id = " + backupSetId.getId()
								+ " Name = " + backupSetId.getName());						
					} 
					else if (itemType == 2052) {
						iterator.discard();
					}

					// Uses the same progress formula as the other handlers, computed from the item
					// count given in the message.
					RuntimeContext.instance().getStatusBar().setProgress(
							(itemsProcessed * 100) / i_no_of_items);

					itemsProcessed++;
				}// while loop ends

			} catch (Exception e) {
			}
			break;
		}

		} // end of switch
	}//processBackupSetReturnMessage ends
	
	/**
	 * A type 8 message resets the cursor set in loadFromServer, sorts the children added so far,
	 * notifies explorers and releases the lock. Type 9 messages carry the subclient records.
	 */
	public void processSubClientReturnMessage(final GUIMessageIterator iterator)
	{
		switch (iterator.getType()) {
		case 8: {
			BaseFrame.instance().resetCursor();

			sortChildren();
			notifyAllExplorers(-1);
			releaseLock();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		}

		case 9: {
			try {
				int itemsProcessed = 0;
				int i_no_of_items = iterator.getNoOfItems();

				Logger.instance().println("Number of items=" + i_no_of_items);
				// Defaults for one record: networkAgents starts at 2, compressionWhere at 4 and
				// netWorkThrottle at -1. Each item read overwrites the matching local.
				int activityItem = 0;
				int encryptionType = 0;
				int networkAgents = 2;
				int netWorkThrottle = -1;
				int compressionWhere = 4;
				int singlInstancingWhere = 0;
				long pSubclientPropertiesFlagItem = 0;	
				AppToDataPathItems pipeLineItems = new AppToDataPathItems();
				IdNameItem preBackupId = null;
				IdNameItem idDataArchiveGroupId = null;
				IdNameItem idindexArchiveGroupId = null;
				IdNameItem subClientAutoDiscId = null;
				String catalogDumpPath =  null;
				IdIdNameItem costCenter = null;
				int numOfDataStreams = 0;
				int numOfLogStreams = 0;
				IdNameItem subClientType = null;
				Set sybaseIQDatabaseSet = new TreeSet();
				List netWorkProxyList = new ArrayList();
				IdNameItem snapProxyToUse = new IdNameItem();
				String description = "";
											
				int useSourceForSnap = 0;
				int bufferSize = 0, snapEnabled = 0, snapEngine = 0;
				

				while (iterator.next()) {
					int itemType = iterator.getItemType();
					iterator.getItemSize();
					

					// The items of a record may come in any order, but each field item must arrive
					// before the 2052 item that ends the record.
					if (itemType == 7460) {
						activityItem = iterator.readInt();
						Logger.instance().println("ACTIVITY_ITEM  = " + activityItem);
					}
					  else if(itemType == 9445)
						{
							bufferSize = iterator.readInt();
						}
					else if (itemType == 9061) {
						encryptionType = iterator.readInt();
						Logger.instance().println(
								"FOUR_WAY_ENCRYPTION_FLAG  = "
										+ encryptionType);

					} else if (itemType == 4165) {
						networkAgents = iterator.readInt();
						Logger.instance().println(
								"NETWORK_AGENT_SET_ITEM = " + networkAgents);

					} 
					else if (itemType == 4165) {
						netWorkThrottle = iterator.readInt();

					}
					else if (itemType == 4102) 
					{
						compressionWhere = iterator.readInt();
						Logger.instance().println(
								"COMPRESSION_WHERE_SET_ITEM = " + compressionWhere);
					}
					else if(itemType == 15947)
					{
						singlInstancingWhere = iterator.readInt();
						Logger.instance().println(
								"SINGLE_INSTANCING_ITEM = " + singlInstancingWhere);
					}
						 else if(itemType == 9055)
					{
						pSubclientPropertiesFlagItem = iterator.readLong();
						Logger.instance().println("SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x" + Long.toHexString(pSubclientPropertiesFlagItem));
					}
						else if(itemType == 8379)
						{
							pipeLineItems.addItem(iterator);
						}
						else if(itemType == 7501)
						{
							
							int controlState = iterator.readInt();
							Logger.instance().println("CONTROL_STATE_ITEM = " , controlState);
						}
						else if(itemType == 15978)
						{
							// Writes the field directly, so the timestamp persists beyond this
							// reply and is used by newAction too.
							timeStamp = iterator.readInt();
						}
						else if(itemType == 5513)
					{
						IdNameItem posPoEv = iterator
								.getDecryptedIdNameItem();
						Logger.instance().println("PRE_POST_USER_NAME_ITEM = "
								+ posPoEv.getId());
						Logger.instance().println("PRE_POST_USER_NAME_ITEM = "
								+ posPoEv.getName());

					} 
					else if (itemType == 2013) 
					{
						// preBackupId holds the subclient's own id and name. The built node's
						// AppId takes it twice, and later database items are tagged with it.
						preBackupId = iterator.getIdNameItem();
						Logger.instance().println("SUB_CLIENT_ITEM id = "
								+ preBackupId.getId() + " Name =  "
								+ preBackupId.getName());

					} 
					else if (itemType == 2015) 
					{
						IdNameItem idNameItem = iterator.getIdNameItem();						
						Logger.instance().println("SUB_CLIENT_INDEX_ARCHIVE_GROUP_ITEM id = "
								+ idNameItem.getId() + " Name =  "
								+ idNameItem.getName());

					} 
					else if (itemType == 2014) 
					{
						idindexArchiveGroupId = iterator.getIdNameItem();
						Logger.instance()
								.println(
										"SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM id = "
												+ idindexArchiveGroupId.getId()
												+ " Name =  "
												+ idindexArchiveGroupId
														.getName());
					} 
					else if (itemType == 2392) 
					{
						idDataArchiveGroupId = iterator.getIdNameItem();
						Logger.instance().println("SUB_CLIENT_PREBACKUP_ITEM id = "
								+ idDataArchiveGroupId.getId() + " Name =  "
								+ idDataArchiveGroupId.getName());
					} 
					
					else if (itemType == 2393) 
					{
						subClientAutoDiscId = iterator.getIdNameItem();
						Logger.instance().println("SUB_CLIENT_POSTBACKUP_ITEM id = "
								+ subClientAutoDiscId.getId() + " Name =  "
								+ subClientAutoDiscId.getName());
					} 
					else if (itemType == 14238) 
					{
						
						SybaseIQDatabase newSybaseIQDatabase = iterator.getSybaseIQDatabase();
						// The association uses whichever 2013 item was read last. A database item
						// read before its record's 2013 item is tagged with null, or with the
						// previous record's item.
						newSybaseIQDatabase.setAssociatedSubclient(preBackupId);
						sybaseIQDatabaseSet.add(newSybaseIQDatabase);
						
						
						Logger.instance().println("SYBASE_DATABASE_ITEM = "
								+ newSybaseIQDatabase.toString());
						
						
					}
					else if(itemType == 8511)
					{
						IdNameItem iNameItem = iterator
								.getIdNameItem();
						Logger.instance()
								.println(
										"INSTALLED_DATE_ITEM id = "
												+ iNameItem
														.getId()
												+ " Name =  "
												+ iNameItem.getName());

					}
					else if(itemType == 14020)
					{
						numOfDataStreams = iterator.readInt();
						Logger.instance().println("SYBASE_DATA_BACKUP_STREAMS_ITEM  = "
								+ numOfDataStreams);
					}
					
					else if (itemType == 8519) 
					{
						subClientType = iterator.getIdNameItem();
						Logger.instance().println("DEFAULT_FLAG_ITEM id = "
								+ subClientType.getId() + " Name =  "
								+ subClientType.getName());
					}
					else if(itemType == 1982)
					{
						costCenter = iterator.getIdIdNameItem();
						Logger.instance()
								.println(
										"BILLABLE_DEPARTMENT_ITEM  = "
												,
												costCenter);
					}
					else if (itemType == 2407)
					{
						description = iterator.getUTFString();
					}
					else if (itemType == 9292) 
					{
						IdNameItem proxyHost = iterator.getIdNameItem();
						Logger.instance().println("SNAP_TO_TAPE_PROXY_HOST_ITEM=" , proxyHost);
						netWorkProxyList.add(proxyHost);
					}
					else if (itemType == 9293) 
					{
						IdNameItem proxyToUse = iterator.getIdNameItem();
						Logger.instance().println("SNAP_TO_TAPE_PROXY_TO_USE_ITEM=" , proxyToUse);
						snapProxyToUse = proxyToUse;
					}
					else if (itemType == 9291) {
						 useSourceForSnap = iterator.readInt();
						Logger.instance().println("SNAP_TO_TAPE_USE_SOURCE_ITEM=" , useSourceForSnap);

					}
					else if (itemType == 15907) {
						snapEnabled = iterator.readInt();
						Logger.instance().println("ENABLE_SNAP_BACKUPS_ITEM=" , snapEnabled);

					}
					else if (itemType == 9299) {
						snapEngine = iterator.readInt();
						Logger.instance().println("SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=" , snapEngine);

					}
					else if(itemType == 14233)
					{
							catalogDumpPath = iterator.getUTFString();
							Logger.instance().println("SYBASE_IQ_MAINSTOREPATH_ITEM= "+catalogDumpPath);
					}
					
					// end of one subclient record: build its node
					else if (itemType == 2052)
					{
						// Building the node calls copy(), getName() or getId() on
						// idindexArchiveGroupId, subClientAutoDiscId, idDataArchiveGroupId,
						// subClientType and preBackupId. A record that lacks any of those items
						// therefore throws, and the outer catch logs the exception and stops
						// reading the rest of the reply.
						iterator.discard();
						
						
						
						DbSubClientData pData = new DbSubClientData();
						pData.setSnapEnabled(snapEnabled > 0);
						pData.setSnapEngine(snapEngine);
						pData.setUseSourceForSnap(useSourceForSnap);
						pData.setCatalogDumpPath(catalogDumpPath);
						pData.setSnapProxyHostsIdNames(netWorkProxyList);
						pData.setSnapProxyIdName(snapProxyToUse);
						pData.setActivityControll(activityItem);
						pData.setCompressionWhere(compressionWhere);
						pData.setSingleInstancingWhere(singlInstancingWhere);
						
						pData.setDataBackupStreams(numOfDataStreams);
						pData.setContents(sybaseIQDatabaseSet);
						pData.setEncryptionType(encryptionType);
						pData.setIndexStoragePolicyId(idindexArchiveGroupId
								.copy());
						pData
								.setDataStoragePolicyId(idindexArchiveGroupId
										.copy());
						pData.setUnixOs(instanceData.isUnixOS());
						pData.setLogBackupStreams(numOfLogStreams);
						pData.setNumberOfPipeLineThreads(networkAgents);
						pData.setNetworkThrottle(netWorkThrottle);
						
						pData.setPostBackupCommand(subClientAutoDiscId.getName());
						pData.setPreBackupCommand(idDataArchiveGroupId.getName());
						pData.setDefaultFlag(subClientType.getId());
						pData.setBufferSize(bufferSize);
						
						pData
								.setPropertiesFlag(pSubclientPropertiesFlagItem);
						// The same properties flag value is also applied to all use flags of the
						// pipeline items before they are handed to the subclient data.
						pipeLineItems
								.setAllUseFlags(pSubclientPropertiesFlagItem);

						pData
								.setAppToDataPathItemsFromServer(pipeLineItems);
						
						
						// The new AppId combines the instance's client, application, instance and
						// backup-set items with the subclient item in the last two positions, and
						// it is given entity type 6.
						SelfAppIdItem appIdItem = new SelfAppIdItem(getContext(),
								new IdNameItem(getInstanceData().getAppId()
										.getClientId(), getInstanceData().getAppId()
										.getClientName()), new IdNameItem(
										getInstanceData().getAppId()
												.getApplicationId(),
										getInstanceData().getAppId()
												.getAppName()), new IdNameItem(getInstanceData()
												.getAppId().getInstanceId(),
												getInstanceData().getAppId()
														.getInstanceName()),
										new IdNameItem(getInstanceData().getAppId()
												.getBackupsetId(),
												getInstanceData().getAppId()
														.getBackupsetName()),							
							preBackupId.copy(),preBackupId.copy());
						appIdItem.setEntityType(6);
						pData.setAppId(appIdItem);
						pData.setTimeStamp(timeStamp);
						pData.setDescription(description);
						DbSubClientNode dbSubClient = new DbSubClientNode(
								getContext(), pData);
						dbSubClient.setTimeStamp(timeStamp);
						dbSubClient.setDefaultFlag(subClientType.getId());
						dbSubClient.setDepartment(costCenter);
						
						// Each finished record adds one logical child. Sorting and explorer
						// notification wait until the type 8 message.
						addLogicalChild(dbSubClient);
						
						// Only these locals and the two collections are reset. netWorkThrottle,
						// singlInstancingWhere, bufferSize, the snap values, description,
						// catalogDumpPath, snapProxyToUse and pipeLineItems keep the previous
						// record's values unless the next record sends its own.
						activityItem = 0;
						encryptionType = 0;
						networkAgents = 2;
						 compressionWhere = 4;
						 pSubclientPropertiesFlagItem = 0;
						 preBackupId = null;
						 idDataArchiveGroupId = null;
						 idindexArchiveGroupId = null;
						 subClientAutoDiscId = null;
						
						 costCenter = null;
						 numOfDataStreams = 0;
						 numOfLogStreams = 0;
						 subClientType = null;
							
						sybaseIQDatabaseSet.clear();
						netWorkProxyList.clear();
						
					
					} else {
						// An unrecognized item is logged and discarded, and the loop moves on to
						// the next item.
						Logger.instance().println(" Unreconized type = "
								+ itemType);

						iterator.discard();
					}

					// Progress is measured in items, not records. For example, at 50 items, item
					// 10 shows 20.
					RuntimeContext.instance().getStatusBar().setProgress(
							(itemsProcessed * 100) / i_no_of_items);

					itemsProcessed++;
				}// while loop ends

			} catch (Exception e) {
				Logger.instance().println(e);
			}
			break;
		}

		} // end of switch
	}

	

	
}
