/*
 * Represents one Notes database instance in the tree and hands most child-related work to a single
 * default backup set node, which is built lazily. An instance name may carry a relative path after
 * the separator: the constructor splits it off and getInstanceName joins it back.
 * getBackupSetIdFromServer sends a backup set list request and blocks in wait() until update()
 * gets the reply of type 8 and calls notify(). Replies of type 9 carry the items that set the
 * default backup set id and name. Menu text from getPopupStrings is routed by menuAction to the
 * default backup set, to IdaUtils or to the superclass.
 */
package telnerex.ida.notes.db;

import telnerex.components.ComponentsStringBank;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.NotesDBInstancePropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaUtils;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

public class NotesDBInstanceNode extends DefaultInstanceNode
{
    /**
     * A value of -1 means the id is not known yet, and getDefaultBackupSetId asks the server
     * whenever it still sees -1.
     */
    protected int defaultBackupSetId = -1;
    
    /**
     * Created on the first call to getDefaultBackupSet and kept after that; synchronizeData does
     * nothing while it is null.
     */
    protected NotesDBBackupSetNode defaultBackupSetNode = null;

    /**
     * Holds the text after the first separator in the instance name, or null when the name has no
     * separator.
     */
    protected String relativePath = null;

	/**
	 * Set by update() and used as the node name when the default backup set node is created.
	 */
	private String defaultBackupSetName = "";

	public NotesDBInstanceNode(IContext context, int instanceId, String instanceName)
	{
		super(context, instanceId, instanceName);

		// For a name of "part" + DB_SEPARATOR + "dir/x.nsf", relativePath becomes "dir/x.nsf" and
		// the displayed name becomes "part". Only the first separator splits; any later ones stay
		// in relativePath.
		int index = instanceName.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);

		if(index != -1)
		{
			relativePath = instanceName.substring(index+1);
			instanceName = instanceName.substring(0, index);

			// The superclass got the untrimmed name, but the node displays only the part before
			// the separator.
			setUserObject(instanceName);
		}
		
		// The node gets no children of its own; synchronizeData copies the default backup set's
		// children in as logical children.
		setAllowsChildren(false);
		updateProperties();

		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
		addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
	}

	public void propertyAction()
	{
		NotesDBInstancePropertyDialog propertyDialog = null;
		boolean bReleaseLock = false;
		
		// An instance marked for delete opens the dialog without edit rights, and no lock is
		// taken.
		if(isMarkedForDelete())
		{
			propertyDialog = new NotesDBInstancePropertyDialog(this, false);
		}
		// without the lock on the default backup set the dialog opens read-only
		else if(!getLock(2009, getClientID(), 2230, getAppTypeId(), 2012, defaultBackupSetId))
		{
			// If the message box returns 2, no dialog opens; any other answer opens it read-only.
			if(Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
				return;
			propertyDialog = new NotesDBInstancePropertyDialog(this, false);
		}
		else
		{
			bReleaseLock = true;
			propertyDialog = new NotesDBInstancePropertyDialog(this, true);
		}

		if(propertyDialog != null)
		{
		    propertyDialog.setVisible(true);
		}

		// The lock is released only if this call took it, once setVisible has returned.
		if(bReleaseLock)
			cancelLock(0);

	}
    
	public void cleanClient(int networkOption)
	{
		int instanceId = getId();

		// The parent must be a NotesDBApplicationNode, or these casts throw ClassCastException.
		Utilities.cleanClient(getContext(), ((NotesDBApplicationNode)getParent()).getClientComputerName(), ((NotesDBApplicationNode)getParent()).toString(), ((NotesDBApplicationNode)getParent()).getClientID(), 6, ((NotesDBApplicationNode)getParent()).getId(), instanceId, networkOption);
	}
    /**
     * Counts the parent's children, this node included, that are not marked for delete; every
     * child must be a NotesDBInstanceNode for the cast to succeed.
     */
    public int getNumberOfInstances()
    {
        NotesDBInstanceNode instanceNode = null;
        
        int instanceCount = 0;
        int noOfMembers = ((CommNetTreeNode)getParent()).getChildCount();
        
        for(int i=0; i<noOfMembers; i++)
        {
            instanceNode = (NotesDBInstanceNode)((CommNetTreeNode)getParent()).getChildAt(i);
            if(!instanceNode.isMarkedForDelete())
                ++instanceCount;
        }
        return instanceCount;
    }
    
    public String[] getPopupStrings()
    {
      // Special users get a menu that holds only Restore.
      if (GUIMessage.isSpecialUser())
      {
        String[] restrictedSubvaultPopup = {StringBank.RESTORE.getI18n()};
        return restrictedSubvaultPopup;
      }

      // The label depends on the delete mark, and menuAction handles both the Deconfigure and the
      // Reconfigure text.
      String deconfigureMenu = IdaUtils.getDeconfigureOrReconfigureMenu(getAppTypeId(), isMarkedForDelete());

      if (isMarkedForDelete()) {
        // Entries ending in "->" and the "<-" markers bracket the All Tasks and View groups.
        String[] undeletionPopup = {StringBank.ALL_TASKS.getI18n() + "->", StringBank.RESTORE.getI18n(),
            deconfigureMenu, StringBank.DELETE.getI18n(), Utilities.getFindMediaMenuString(), "<-",
            StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY.getI18n(),
            StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", StringBank.PROPERTIES.getI18n()};
        // the last remaining instance offers no delete entry
        String[] lastInstanceUndeletionPopup = {StringBank.RESTORE.getI18n(), deconfigureMenu,
            Utilities.getFindMediaMenuString(), StringBank.VIEW_BACKUP_HISTORY.getI18n(),
            StringBank.VIEW_RESTORE_HISTORY.getI18n(), StringBank.PROPERTIES.getI18n()};
        // Fewer than two children means this is the only instance under the parent.
        if (getParent().getChildCount() < 2)
          return lastInstanceUndeletionPopup;
        return undeletionPopup;
      }

      String[] normalSubvaultPopup = {StringBank.ALL_TASKS.getI18n() + "->", StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(), "",
          StringBank.RESTORE.getI18n(), StringBank.CONFIGURE.getI18n(), deconfigureMenu,
          StringBank.DELETE.getI18n(), Utilities.getOperationWindowsMenu(), Utilities.getFindMediaMenuString(),
          "", StringBank.NEW_SUBCLIENT.getI18n(), "", "<-", StringBank.VIEW_1.getI18n() + "->",
          StringBank.VIEW_BACKUP_HISTORY.getI18n(), StringBank.VIEW_RESTORE_HISTORY.getI18n(),
          StringBank.VIEW_SCHEDULES.getI18n(), "<-", StringBank.PROPERTIES.getI18n()};
      return normalSubvaultPopup;
    }

    public void menuAction(String menuStr)
    {
      // Both labels run a silent backup of the default backup set.
      if ((menuStr.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n())) || (menuStr.equals(StringBank.BACKUP.getI18n())))
      {
        // Under the old scheduler the user must confirm first, and the backup runs only when the
        // result is 0.
        if (UserPreferences.instance().isOldScheduler()) {
          int nResult = Utilities.showOKCancelMessage(TreenodeStringBank.treenode_NotesDBInstanceNode_key11.getI18n(), 
            StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(), 
            3);

          if (nResult == 0)
            getDefaultBackupSet().silentBackupAction();
        }
        else {
          getDefaultBackupSet().silentBackupAction();
        }
      }
      else if (menuStr.equals(StringBank.CONFIGURE.getI18n()))
      {
        getDefaultBackupSet().configureAction();
      }
      else if (menuStr.equals(StringBank.NEW_SUBCLIENT.getI18n()))
      {
        getDefaultBackupSet().menuAction(StringBank.NEW_SUBCLIENT.getI18n());
      }
      else {
        // Any label not matched here is passed on to the superclass.
        if (menuStr.equals(StringBank.DECONFIGURE.getI18n()))
          IdaUtils.deconfigureInstance(getContext(), getEntity(), this);
        else if (menuStr.equals(ComponentsStringBank.ReConfigure.getI18n()))
          IdaUtils.reconfigureInstance(getContext(), getEntity(), this);
        else
          super.menuAction(menuStr);
      }
    }

    public NotesDBBackupSetNode getDefaultBackupSet()
    {
        if(defaultBackupSetNode == null)
        {
            // Getting the id can block on a server round trip the first time.
            defaultBackupSetNode = new NotesDBBackupSetNode(getContext(), getDefaultBackupSetId(), defaultBackupSetName, this);
        }
        
        return defaultBackupSetNode;
    }

    public void setDefaultBackupSetId(int backupSetId)
    {
        defaultBackupSetId = backupSetId;
    }
    
    public int getDefaultBackupSetId()
    {
        // Only -1 triggers a query. If the reply holds no 2052 item the id stays -1, and the next
        // call queries again.
        if(defaultBackupSetId == -1)
            getBackupSetIdFromServer();
        
        return defaultBackupSetId;
    }

    public int getBackupSetId()
    {
        return getDefaultBackupSetId();
    }
    
    public void loadFromServer()
    {
        getDefaultBackupSet().loadFromServer();
    }

    /**
     * Synchronized because wait() needs this monitor. Waiting releases it, so update() can enter
     * synchronized(this) and call notify().
     */
    public synchronized void getBackupSetIdFromServer()
    {
    	BaseFrame.instance().setFullBusyCursor();

		getClientID();
		// Passes this node as the receiver, so the reply arrives in update().
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0, 0x20000000, getClientID(), getAppTypeId(), getInstanceId(), this);
        // the reply arrives in update(), which wakes this thread up
        try
        {
            // The wait has no timeout, so the caller stays blocked until a type 8 reply arrives.
            // An interruption is printed and the busy cursor is still reset.
            wait();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        BaseFrame.instance().resetFullBusyCursor();
    }
    public void update(Observable message, Object arg)
    {
        GUIMessageIterator iter = (GUIMessageIterator) arg;
        // Only subtype 1010 is handled; other messages are ignored.
        int msg = iter.getSubType();

        // backup set list reply
        if(msg == 1010)
        {
            switch(iter.getType())
            {
            // Type 8 ends the reply: it wakes the thread blocked in getBackupSetIdFromServer,
            // refreshes the explorers and resets progress.
            case 8:
                synchronized (this)
                {
                    try
                    {
                        notify();
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                notifyAllExplorers(-1);
                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
            case 9:
                // These locals last only for one type 9 message, so a 2052 item only sees a 2012
                // item read earlier in the same message.
                int backupSetId = 0;
    			String backupSetName = "";
                try
                {
                    Object[] noOfItemsArgs = {"noOfItems=" + iter.getNoOfItems()};
                    Logger.instance().println(noOfItemsArgs);
                    
                    while(iter.next())
                    {
                        switch(iter.getItemType())
                        {
                        // marks the previously read backup set as the default one
                        case 2052:
                            // If no 2012 item came before it, the default becomes id 0 with name
                            // "".
                            defaultBackupSetId = backupSetId;
                            defaultBackupSetName = backupSetName;
                            break;

                        case 7501:
                            // The value is read only to move past it.
                            iter.readInt();
                            break;

    	    			case 2051:
    	    				Object[] headerArgs = {"ResponseItem"};
    	    				Logger.instance().println(headerArgs);
    	    				// A nonzero value means success and triggers gumRefresh; zero shows
    	    				// the error text that follows.
    	    				boolean status = (iter.readInt()==0)?false:true;
    	    				if(status == false)
    	    				{
    	    					Utilities.showErrorMessage(iter.getUTFString());
    	    				}
    	    				else
    	    				{
    	    					gumRefresh();
    	    				}
    	    				break;

    	    			case 2012:
    	    				backupSetId = iter.readInt();
    	    				backupSetName = iter.getUTFString();
    	    				Object[] backupSetArgs = {"BackupSetid = " + backupSetId + " Name = " + backupSetName};
    	    				Logger.instance().println(backupSetArgs);
    	    				break;

                        case 8519:
                            iter.readInt();
                            break;
                        default:
                            // Item types this class does not know are handed to the subclass hook.
                            handleUnknownItem(iter);
                        }
						// Progress is a whole-number percentage; item 3 of 12 gives 100*3/12 = 25.
						RuntimeContext.instance().getStatusBar().setProgress((100 * iter.getCurrentItemNo()) / iter.getNoOfItems());
                    }
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * A hook for subclasses. This version reads nothing, so an unknown item's data is left unread.
     */
    protected void handleUnknownItem(GUIMessageIterator iter) throws IOException
    {
    }

    public NotesDBBackupSetNode getNewBackupSetNode(int backupSetId, String backupSetName, CommNetTreeNode instanceNode)
    {
        return new NotesDBBackupSetNode(getContext(), backupSetId,backupSetName, instanceNode);
    }    
    public NotesDBBackupSetNode getNewBackupSetNode(int backupSetId, String backupSetName)
    {
        return new NotesDBBackupSetNode(getContext(), backupSetId,backupSetName);
    }
    
    /**
     * Clears this node's own children and notifies the explorers before the backup set reloads its
     * children.
     */
    public synchronized void reloadChildren()
    {
        removeAll();
        notifyAllExplorers(-1);
        getDefaultBackupSet().reloadChildren();
    }

    public void populate()
    {
        getDefaultBackupSet().populate();
    }
    
    public void repopulate()
    {
        getDefaultBackupSet().repopulate();
    }

    /**
     * Copies the backup set's children and state in before notifying, so the explorers see current
     * data.
     */
    public void childNotifyAllChildren(int rc)
    {
        synchronizeData();
        super.notifyAllExplorers(rc);
    }

    public void synchronizeData()
    {
        if(defaultBackupSetNode == null)
            return;

        // Exposes the backup set's children as this node's logical children.
        setLogicalChild(defaultBackupSetNode.getChildVector());

        synchronizeState();
    }

    public void synchronizeState()
    {
        // Mirrors the backup set's flags; callers must make sure defaultBackupSetNode is not null.
        isVirgin = defaultBackupSetNode.isVirgin();
        isLoading = defaultBackupSetNode.isLoading();
    }

	/**
	 * Rebuilds the full name that the constructor split apart.
	 */
	public String getInstanceName()
	{
		if(relativePath != null)
			return toString() + NotesDBDatabaseObject.DB_SEPARATOR + relativePath;
		else
			return toString();
	}

	public String getRelativePath()
	{
		return relativePath;
	}

	public void setRelativePath(String value)
	{
		relativePath = value;
	}

	/**
	 * Refuses, with an error message, when this is the parent's only child and it is not marked
	 * for delete.
	 */
	protected boolean canDeleteInstance()
	{
		if(isMarkedForDelete())
		{
			return true;
		}
		else if(getParent().getChildCount() == 1)
		{
			Utilities.showErrorMessage(TreenodeStringBank.This_is_the_last_partition_for_this_iDataAgent6_.getI18n() + TreenodeStringBank.treenode_NotesDBInstanceNode_key6.getI18n(), TreenodeStringBank.Error_deleting_partition.getI18n());
			return false;
		}
		return true;
	}


	/**
	 * Static form of the constructor's split: null gives null, and a name without a separator
	 * comes back unchanged.
	 */
	public static String trimInstanceName(String instanceName)
	{
		if(instanceName == null)
			return null;
		int index = instanceName.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);

		if(index == -1)
			return instanceName;
		else
			return instanceName.substring(0, index);
	}
	  
	public void restoreFullPartition()
	{
		// The root path "\\" with an empty filter list selects the whole partition.
		Vector srcPaths = new Vector(1,1);
		srcPaths.addElement("\\");

		// Stops before building any restore options when the agent is uninstalled on the client.
		if(Utilities.isIDAUninstalled(getContext(), getClientID(), getAppTypeId()))
		{
			Utilities.showErrorMessage(TreenodeStringBank.treenode_NotesDBInstanceNode_key8.getI18n() + TreenodeStringBank.treenode_NotesDBInstanceNode_key9.getI18n(), TreenodeStringBank.Unable_to_Restore.getI18n());
			return;
		}

		// Getting the default backup set id here may block on a server query.
		RestoreOptionsItem roItem = new RestoreOptionsItem(getContext(), getClientID(), getAppTypeId(), getInstanceId(), getDefaultBackupSetId());
		roItem.option = getRestoreOption();
		roItem.refTime = getRefTime();
		roItem.fromTime = getFromTime();

		RestoreOptionsArgument roArgs = new RestoreOptionsArgument(roItem);
		roArgs.setSrcPaths(srcPaths);
		roArgs.setFilterPaths(new Vector(1, 1));

		RestoreOptionFactory.getRestoreOptionDialog(getContext(), roArgs).setVisible(true);
	}	

	/**
	 * These hooks return 0 here; subclasses can override them to change the restore option and
	 * times.
	 */
	protected int getRestoreOption()
	{
		return 0;
	}

	protected int getRefTime()
	{
		return 0;
	}

	protected int getFromTime()
	{
		return 0;
	}
  }
