/*
 * A tree node for an application type under a client, whose single child is a default backup set
 * node. setAllowsChildren(false) is set on this node, and the backup set forwards its logical
 * children and notifications here. The node builds the subclient list columns and a context menu
 * that depends on the user and the delete state. New Subclient goes to the backup set, and Restore
 * by Job opens a job history dialog. Loading takes two phases: the first loadChildren goes through
 * the superclass with loadingBackupSet set. When a -1 notification arrives after add has stored
 * the backup set, that set's children are loaded on a new thread.
 */
package telnerex.ida.timerfinder;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.net.GUIMessage;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

public class TimeFinderW2KApplicationNode extends ClientApplicationTypeNode
{
	public TimeFinderW2KApplicationNode(IContext c, String cName, int id)
	{
		super(c, cName);
		Id = id;
		// Replaces the inherited columns with name, storage policy and description.
		columnNames.clear();
		columnNames.addElement(getColumnName());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
		columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());

		super.setAllowsChildren(false);
	}

	protected String getColumnName() { return StringBank.SUBCLIENT_NAME.getI18n();}

	protected BackupSetNode newBackupSetNode(IContext context, String appDisplayName, int appId)
	{
		return new TimeFinderW2KBackupSetNode(context, appDisplayName, appId);
	}

	public String[] getPopupStrings()
	{ 
		String[] strs = null;

		if(GUIMessage.isSpecialUser())
			strs = new String[] {};
		else if(isMarkedForDelete())
		{
			strs = new String[] {
					StringBank.ALL_TASKS.getI18n() + "->", 
					Utilities.getFindMediaMenuString(),
					Utilities.DELETE, 
					Utilities.RECONFIGURE, 
					"<-", 
					StringBank.VIEW_1.getI18n() + "->", 
					Utilities.VIEW_BACKUP_HISTORY, 
					Utilities.VIEW_RESTORE_HISTORY, 
					"<-", 
					Utilities.PROPERTIES };
		}
		else {
			strs = new String[] 
			                  {       
			                		 StringBank.ALL_TASKS.getI18n() + "->", 
			                		!GUIMessage.isIndexFreeRestoreSupported(getContext(),getEntity().getApplicationId(), getEntity().getClientId())?null:StringBank.RESTORE_BY_JOB.getI18n(),
			                		Utilities.getFindMediaMenuString(),
			                		StringBank.NEW_SUBCLIENT.getI18n(),
			                		Utilities.CLEANCLIENT, 
			                		Utilities.getOperationWindowsMenu(), 
			                		"<-", 
			                		StringBank.VIEW_1.getI18n() + "->", 
			                		Utilities.VIEW_BACKUP_HISTORY, 
			                		Utilities.VIEW_RESTORE_HISTORY, 
			                		Utilities.VIEW_SCHEDULES, 
			                		"<-", 
			                		Utilities.PROPERTIES } ;
		}

		return strs;
	}

	public void menuAction(String command)
	{
		// Both the RESTORE_BY_JOB and RECOVER_BY_JOBS labels lead to restoreByJobs; any other
		// command goes to the superclass.
		if      (command.equals(StringBank.NEW_SUBCLIENT.getI18n())) newAction();
		else if (command.equals(StringBank.RESTORE_BY_JOB.getI18n()) || command.equals(StringBank.RECOVER_BY_JOBS.getI18n()))  
			restoreByJobs();
		else super.menuAction(command);
	}
	
    protected void restoreByJobs()
    {
    	new BackupJobHistoryFilterDialog(true,this, this.getEntity().getClientId(), this.getEntity().getApplicationId(),0,0,0).showDialogForRestore();
    }

	/**
	 * Set by add and null until then.
	 */
	TimeFinderW2KBackupSetNode backupSetNode = null;

	public void newAction()
	{
		// getParent is cast to ClientNode. Creation stops with an error only when both checks
		// hold.
		if(Utilities.isRecoveryDirectorInstalledOnClient( (ClientNode) getParent()) && GUIMessage.isRecoveryDirectorMemberIda(getId()))
		{
			Utilities.showErrorMessage(Utilities.getActiveWindow(), SUBCLIENT_CREATION_ERROR_FOR_RECOVERY_DIRECTOR);            
			return;
		}
		getBackupSetNode().newAction();
	}

	/**
	 * Each call replaces the stored node instead of appending. It links the node back through
	 * appNode and setParent so its notifications and logical children route here.
	 */
	public void add(CommNetTreeNode cNetNode)
	{
		//	 The only child would be the default backup set.	
		backupSetNode = (TimeFinderW2KBackupSetNode)cNetNode;
		
		backupSetNode.appNode = this;
		
		backupSetNode.setParent(this);
	}

	public void notifyAllExplorers(int msg)
	{
		// Only the first -1 notification after a superclass load starts the background load; every
		// other message goes to the superclass.
		if(loadingBackupSet && backupSetNode!= null && msg == -1)
		{

			loadingBackupSet = false;
			// The following thread is used to add the nodes to the backup set. 
			new Thread()
			{
				public void run()
				{
					backupSetNode.loadChildren();
				}
			}.start();
		}
		else
			super.notifyAllExplorers(msg);
		
	}
    
    /**
     * Releases the inherited lock, then calls the superclass notify. This skips this class's
     * override, so backup set notifications never re-enter the -1 branch.
     */
    public void superNotifyAllExplorers(int msg) 
    {
    	super.releaseLock();
        super.notifyAllExplorers(msg);
    }
    
    // no-op; the lock is released through superNotifyAllExplorers.
    public synchronized void releaseLock()
    {
        
    }

	/**
	 * True only from the first loadChildren until the -1 notification that starts the backup set
	 * load.
	 */
	boolean loadingBackupSet = false;
	
	public void loadChildren()
	{
		if(backupSetNode == null)
		{
			loadingBackupSet = true;
			super.loadChildren();
		}
		else
		{
			backupSetNode.loadChildren();
		}
	}

	public TimeFinderW2KBackupSetNode getBackupSetNode()
	{
		// populate runs only while no backup set is stored.
		if(backupSetNode==null) populate();
		return backupSetNode;
	}
	
	public boolean hasMarkedForDeleteName(String name)
	{
		return getBackupSetNode().hasMarkedForDeleteName(name);
	}
}
