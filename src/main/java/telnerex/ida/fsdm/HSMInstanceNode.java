/*
 * Presents one HSM instance as a console tree node. It builds the instance's child backup sets,
 * offers its context menu, and carries out the delete, clean, reconfigure, property and history
 * actions. Children are filled either synchronously by loadFromServer or asynchronously through
 * update. Both paths borrow a temporary HSMApplicationNode, let it fetch or parse the backup sets,
 * and then move its children here. Server replies arrive through update as an observer: subtype
 * 1024 replies go to handleResponseReturn, which wakes any thread blocked in waitOnHsmInstanceNode
 * through the shared responseRecieved flag.
 */
package telnerex.ida.fsdm;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.NewBackupsetDialogXML;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.HSMInstanceProperty;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.admin.EraseDataByBrowseAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

public class HSMInstanceNode extends CommNetTreeNode implements ObserverEx
{
	/**
	 * Instance description given at construction; the property dialog edits this same object, and
	 * the app id inside it supplies the client, app type and instance ids used throughout this
	 * node.
	 */
	private HSMInstanceProperty property;

	/**
	 * Local copy of the delete mark, kept in step with the superclass by setMarkedForDelete and
	 * used to pick the tree icon.
	 */
	private boolean isMarkedForDelete = false;

	/**
	 * Handshake flag between handleResponseReturn, which sets it before notifyAll, and
	 * waitOnHsmInstanceNode, which checks it under this node's monitor so that a reply arriving
	 * before the wait is not missed.
	 */
	private boolean responseRecieved = false;

	protected static final String MI_NEW_ONDEMAND_MIGRATION_SET = FsdmStringBank.New_On_Demand_Archive_Set.getI18n();

	private static final String MI_SELECTIVE_DELETE = StringBank.ERASE_BACKUP_DATA_1.getI18n();

	public HSMInstanceNode(IContext context, HSMInstanceProperty prop)
	{
		// The node's id and label come from the instance part of the app id.
		super(context, prop.getAppId().getInstanceId(), prop.getAppId().getInstanceName(), true);
		this.property = prop;

		// The columns describe the child backup sets, and the property row shows the instance name
		// and its localized type.
		columnNames.add(StringBank.BACKUP_SET_NAME.getI18n());
		columnNames.add(StringBank.DESCRIPTION_1.getI18n());

		properties.add(prop.getAppId().getInstanceName());
		properties.add(EnumUtil.getI18n(prop.getInstanceType()));
	}

	public HSMInstanceProperty getProperty()
	{
		return this.property;
	}

	@Override
	public void setMarkedForDelete(boolean enable)
	{
		// The superclass is told first and then the local flag and icon follow, so both marks
		// agree once this call returns.
		super.setMarkedForDelete(enable);

		isMarkedForDelete = enable;

		if (isMarkedForDelete)
		{
			setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon"));
		}
		else
		{
			setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceIcon"));
		}
	}

	@Override
	@SuppressWarnings("PMD.SwitchStmtsShouldHaveDefault")
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator gmi = (GUIMessageIterator)arg;

		// Subtype 1024 marks a command reply and is handled separately; any other message is a
		// load message and is dispatched on its type.
		if (gmi.getSubType() == 1024)
		{
			handleResponseReturn(gmi);
		}
		else
		{
			switch (gmi.getType())
			{
				// Type 8 ends a load: the lock taken for it is released, the children are sorted
				// and every explorer view is told to refresh.
				case 8:
					releaseLock();
					sortChildren();
					notifyAllExplorers(-1);
					break;
				case 9:
					// Type 9 carries backup set data. A throwaway application node for the same
					// client and app type, scoped to this instance id and delete mark, parses the
					// message, and its children are then re-added under this node.
					HSMApplicationNode appnode = new HSMApplicationNode(getContext(), getProperty().getAppId().getApplicationName(), getProperty().getAppId().getApptypeId(), getProperty().getAppId().getClientId());
					appnode.setParent(ClientsNode.instance(getContext()).getClientForId(getProperty().getAppId().getClientId()));
					appnode.setInstanceId(getId());
					appnode.setMarkedForDeletion(isMarkedForDelete());

					appnode.update(o, arg);
					appnode.setVirgin(false);

					// The raw List cast lets the application node's child list be iterated as tree
					// nodes.
					Iterator<CommNetTreeNode> i = ((List<CommNetTreeNode>) (List) appnode.getChildrens()).iterator();
					while (i.hasNext())
					{
						add(i.next());
					}
					break;
				default:
					break;
			}
		}
	}

	public void loadFromServer()
	{
		// Synchronous counterpart of the type 8 and type 9 handling in update; existing children
		// are cleared first so that repeated loads do not duplicate backup sets.
		removeAllChildren();

		HSMApplicationNode appNode = new HSMApplicationNode(getContext(), getProperty().getAppId().getApplicationName(), getProperty().getAppId().getApptypeId(), getProperty().getAppId().getClientId());
		appNode.setParent(ClientsNode.instance(getContext()).getClientForId(getProperty().getAppId().getClientId()));
		appNode.setInstanceId(getId());
		appNode.setMarkedForDeletion(isMarkedForDelete());
		appNode.setVirgin(false);

		// Fetches the backup sets into the temporary node before its children are moved here.
		appNode.getAndLoadBackupsets();

		Iterator<CommNetTreeNode> i = ((List<CommNetTreeNode>) (List) appNode.getChildrens()).iterator();
		while (i.hasNext())
		{
			add(i.next());
		}

		// Same finishing steps as a type 8 message.
		releaseLock();
		sortChildren();
		notifyAllExplorers(-1);
	}

	private void handleResponseReturn(GUIMessageIterator gmi)
	{
		switch (gmi.getType())
		{
			case 0x0009:
			{
				try
				{
					// Reads every item, acts only on items of type 2051 and discards all others.
					while (gmi.next())
					{
						if (gmi.getItemType() == 2051)
						{
							IdNameItem idnameitem = gmi.getIdNameItem();
							// The flag is set and waiters are woken before any error dialog
							// appears, so a thread in waitOnHsmInstanceNode is released even while
							// the message is still on screen.
							responseRecieved = true;

							synchronized (this)
							{
								notifyAll();

							}
							// An id of 0 is treated as failure and its name is shown as the error
							// text; the tree is refreshed in both cases.
							if (idnameitem.getId()==0)
							{
								Utilities.showErrorMessage(idnameitem.getName());
							}
						    gumRefresh();
						}
						else
						{
							gmi.discard();
						}
					}
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
			}
			break;
		}
	}

	public String[] getPopupStrings()
	{
		// Special users get only the browse entry.
		if (GUIMessage.isSpecialUser())
		{
			return new String[] {StringBank.BROWSE_BACKUP_DATA.getI18n()};
		}
		// An entry ending in -> opens a submenu that the next <- closes. While the instance is
		// marked for delete, the new-set and schedule entries are null and clean is replaced by
		// reconfigure.
		String[] popupArray = new String[] {
		StringBank.ALL_TASKS.getI18n() + "->", //0
		isMarkedForDelete()?null: MI_NEW_ONDEMAND_MIGRATION_SET,
		StringBank.DELETE.getI18n(),
		isMarkedForDelete()?Utilities.RECONFIGURE:Utilities.CLEANCLIENT,
		isMarkedForDelete()?null:StringBank.VIEW_SCHEDULES.getI18n(),
		"<-",
		StringBank.VIEW_1.getI18n() + "->",//6
		StringBank.MIGRATION_HISTORY.getI18n(),//7
		StringBank.RECOVERY_HISTORY.getI18n(),//8
		isMarkedForDelete()?null:StringBank.VIEW_SCHEDULES.getI18n(),
		"<-",
		StringBank.PROPERTIES.getI18n() //11
		};

		return popupArray;
	}



	private String getOnDemandMigrationSet()
	{
		if (isMarkedForDelete())
			return null;

		if(ClientsUtil.getInstance(getContext()).isLessThan800Client(getProperty().getAppId().getClientId()))
		{
			return MI_NEW_ONDEMAND_MIGRATION_SET;
		}

		return null;
	}

    @Override
    public void menuAction(String s)
    {
        // Dispatches on the localized label, so each comparison must use the same string bank
        // entry that the menu was built from.
        if(s.equals(StringBank.PROPERTIES.getI18n()))
        {
            propertyAction();
        }
        else
        if(s.equals(StringBank.DELETE.getI18n()))
        {
        	deleteAction();
        }
        else
        if(s.equals(StringBank.MIGRATION_HISTORY.getI18n()))
        {
        	viewBackupHistoryAction();
        }
        else
        if(s.equals(StringBank.RECOVERY_HISTORY.getI18n()))
        {
        	viewRestoreHistoryAction();
        }
        else
        if(s.equals(MI_NEW_ONDEMAND_MIGRATION_SET))
        {
        	actionNewOnDemandBackupSet();
        }
        else
        if(s.equals(Utilities.CLEANCLIENT))
        {
        	cleanClient();
        }
        else
        if(s.equals(Utilities.RECONFIGURE))
        {
        	reconfigureClient();
        }
        else if(s.equals(MI_SELECTIVE_DELETE))
        {
        	/* The SharePoint data migrator gets its own warning that the migrated data will be erased. */
        	if(!GUIMessage.isSharePointDataMigratorIda(property.getAppId().getApptypeId()))
        	{
         		// A return of 1 from the yes/no prompt abandons the erase.
         		if (Utilities.showYesNoMessage(TreenodeStringBank.treenode_ApplicationNode_key19.getI18n()
     					, StringBank.ERASE_SELECTIONS.getI18n())==1)
     				return;
        	}
        	else
        	{
        		if (Utilities.showYesNoMessage(new String(TreenodeStringBank.treenode_ApplicationNode_key24.getI18n()),
        				StringBank.ERASE_MIGRATED_DATA.getI18n())==1)
 				return;
        	}

        	// Reached only after the user confirms; the erase action is given this node as its
        	// source.
        	new EraseDataByBrowseAction(this).actionPerformed(null);

		}
		else
		{
			super.menuAction(s);
		}
    }

    public void cleanClient()
    {
    	// Sends instance control code 49 with this node as observer, so the reply comes back
    	// through update.
    	CvEntity entity = (CvEntity) getEntity();

		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.instanceControl(
						entity.getClientIdNameItem(),
						entity.getAppTypeIdNameItem(),
						entity.getInstanceIdNameItem(),
						49, this);
    }

    public void reconfigureClient()
    {
    	// Same request as cleanClient, but with code 48.
    	CvEntity entity = (CvEntity) getEntity();

		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.instanceControl(
						entity.getClientIdNameItem(),
						entity.getAppTypeIdNameItem(),
						entity.getInstanceIdNameItem(),
						48, this);
    }

	/**
	 * Factory hook so that a subclass can supply its own backup set node type for new sets.
	 */
	protected BackupSetNode newBackupSetNode(IContext context, String name, int id, CommNetTreeNode parent)
	{
		return new BackupSetNode(context, name, id, parent);
	}

    protected void actionNewOnDemandBackupSet()
    {
    	 // A blank, unsaved set with an empty name and id -1, parented to this instance and
    	 // flagged on-demand before the dialog sees it.
    	 BackupSetNode backupSetNode = newBackupSetNode(getContext(), "", -1, this);

    	 backupSetNode.setOnDemand(true);

         // The creation dialog opens only if the lock is obtained; the console protocol flag picks
         // the XML dialog or the classic one.
         if(backupSetNode.getLock())
         {
        	 if(CX.ConsoleParams.isnewprotocol)
        	 {
        		 new NewBackupsetDialogXML(backupSetNode).setVisible(true);
        	 }
        	 else
        	 {
        		 new NewBackupSetDialog(backupSetNode).setVisible(true);

        	 }
         }
    }

    protected void viewRestoreHistoryAction()
    {
    	 // The dialog is built in a shared pool job rather than on the caller's thread.
    	 ThreadPoolManager.runJobInSharedInstance(new Runnable(){
	 			public void run(){
	 				viewRestoreHistoryActionInNewThread();
	 			}
    		 	}
    	 	);
    }

    protected void viewRestoreHistoryActionInNewThread()
    {
    	final CvEntity entity = (CvEntity)getEntity();
    	// Filters the history to this instance's client, application and instance ids.
    	RestoreJobHistoryFilterDialog rjhd = new RestoreJobHistoryFilterDialog(this,entity. getClientId(), entity.getApplicationId(), entity.getInstanceId(), 0, 0);
    	rjhd.setVisible(true);
    }

    protected void viewBackupHistoryAction()
    {
   	 // Uses the same threading as viewRestoreHistoryAction.
   	 ThreadPoolManager.runJobInSharedInstance(new Runnable(){
	 			public void run(){
	 				viewBackupHistoryActionInNewThread();
	 			}
   		 	}
   	 	);
    }

    protected void viewBackupHistoryActionInNewThread()
    {
    	final CvEntity entity = (CvEntity)getEntity();
    	BackupJobHistoryFilterDialog bjhd = new BackupJobHistoryFilterDialog(this, entity.getClientId(), entity.getApplicationId(), entity.getInstanceId(), 0, 0);
    	bjhd.setVisible(true);
    }

    private void deleteAction()
    {
    	// An instance already marked for delete is deleted without taking the client lock;
    	// otherwise a refused lock ends the action.
    	if (!isMarkedForDelete())
    	{
    		if (!getLock())
    			return;
    	}

    	// Goes on only when the yes/no prompt returns 0.
    	if (0 == Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), this.toString()), StringBank.CONFIRM_DELETE.getI18n()))
            {
                    String errMsg = StringBank.THIS_OPERATION_1.getI18n();
                    String confirmText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
                    errMsg = MessageFormat.format(errMsg, this.toString(), confirmText);
                    String strConfirm = UTF8String.emptyString;
                    // Loops until the typed text, trimmed and compared without regard to case,
                    // equals the erase confirmation phrase. Cancelling the input returns null and
                    // aborts; an empty or wrong entry shows an error and asks again. The phrase
                    // typed with surrounding spaces passes.
                    while (strConfirm.length() == 0)
                    {
                            strConfirm = Utilities.showInputDialog(getContext(), BaseFrame.instance(), errMsg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
        							    2, 0);
                            if (strConfirm == null)
                                    return;
                            if (strConfirm.length()==0 || strConfirm.trim().equalsIgnoreCase(confirmText) == false)
                            {
                                    Utilities.showErrorMessage(FsdmStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                                    strConfirm = UTF8String.emptyString;
                            }
                    }

                    // The accepted text is logged before the request goes out.
                    Object args[] = {"Delete Confirmed by user : " +strConfirm};
                    Logger.instance().println(args);
                    IdNameItem idnameitem = new IdNameItem();
                    // The observer receives the reply to instance control code 2 in idnameitem,
                    // and Utils.waitFor blocks on that observer before the result is read.
                    ResponseItemObserver o = new ResponseItemObserver(getContext(),idnameitem);

                    CvEntity entity = (CvEntity) getEntity();

					CommCellRuntimeContext.instance(getContext()).getGUIServer()
							.instanceControl(entity.getClientIdNameItem(),
									entity.getAppTypeIdNameItem(),
									entity.getInstanceIdNameItem(),
									2, o);

                    Utils.waitFor(o);

                    // An id of 0 is treated as failure and its name is shown; the tree is
                    // refreshed only on success.
                    if (idnameitem.getId()==0)
					{
						Utilities.showErrorMessage(BaseFrame.instance(),idnameitem.getName());
						return ;
					}
                                   
                    gumRefresh();
            }
    }

    private void propertyAction()
    {
		HSMInstancePropertyDialog Dlg;
		boolean bEdit;

		// The busy cursor covers the lock attempt and the dialog build, and it is reset on the
		// cancel path as well as before the dialog is shown.
		BaseFrame.instance().setFullBusyCursor();

		if (isMarkedForDelete())
		{
			// A marked instance opens read-only, without locking.
			bEdit = false;
			Dlg = new HSMInstancePropertyDialog(this, property, bEdit);

		}
		else
		{
			if (getLock())
			{
				bEdit = true;
			}
			else
			{
				// If the lock is refused the user is warned; Cancel aborts, and OK opens the
				// dialog read-only.
				bEdit = false;
				String msg = getLockErrorMessage();
				if (Utilities.showOKCancelMessage(msg,
					StringBank.WARNING.getI18n(),
					1) == javax.swing.JOptionPane.CANCEL_OPTION)
				{
					BaseFrame.instance().resetFullBusyCursor();
					return;
				}
			}
			Dlg = new HSMInstancePropertyDialog(this, property, bEdit);
		}

		BaseFrame.instance().resetFullBusyCursor();
		Dlg.setVisible(true);

		// Only the edit path holds the lock, so only that path cancels it once setVisible returns.
		if (bEdit)
		{
			cancelLock(0);
		}
	}
    
	public boolean getLock()
	{
		// Locking is done at client level; on success the client's handle is copied into this
		// node's lock.
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(property.getAppId().getClientId());

		boolean returnValue = client.lockClient();

		if (returnValue)
		{
			lock.setLockHandle(client.getLockHandle());
		}

		return returnValue;
	}

    @Override
    public CvEntity getEntity()
	{
		// Resolves the entity at instance level.
		return getEntity(EntityType.INSTANCE_ENTITY);
	}

    public void waitOnHsmInstanceNode()
	{
		synchronized (this)
		{
			// Waits only if no reply has been flagged yet, and resets the flag after waking. If
			// the reply came first, the method returns at once and leaves the flag set.
			if (!responseRecieved)
			{
				try
				{
					this.wait();
					responseRecieved = false;
				}
				catch (InterruptedException ie)
				{
					ie.printStackTrace();
				}
			}
		}

	}

}
