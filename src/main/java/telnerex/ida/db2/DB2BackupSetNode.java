/*
 * Represents one DB2 backup set in the tree and turns its menu and dialog commands into server
 * requests and dialogs. Subclients are loaded by asking the GUI server for them with this node as
 * the receiver. The reply arrives in update, which reads typed items one at a time, collects each
 * subclient's settings in local variables and builds a DB2SubClientNode when an end item arrives.
 * The backup set data set through setDB2BackupSetData must be in place before most methods run,
 * because they read client, app type and instance ids from it. The lock, delete and property flows
 * rely on a fixed tree shape: the parent is a DB2InstanceNode and the client node is three levels
 * up.
 */
package telnerex.ida.db2;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.DB2SubClientData;
import telnerex.components.PartionStreamElement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.ClientRootNode2;
import telnerex.dialog.DB2WizardSubClientPropertyDialog;
import telnerex.features.supersearch.Util;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DeleteBackupsetsRequest;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GenericResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.DB2RstTask;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class DB2BackupSetNode extends BackupSetNode
{
	/**
	 * Cached status from DB2Status. It stays null until getStatus first runs, and refreshStatus
	 * resets it.
	 */
	IdNameItem oStatus = null;

    /**
     * Fetches the status once, using the client, app type and instance from the backup set data
     * plus this node's own id and name. Later calls return the cached item until refreshStatus
     * clears it.
     */
    public IdNameItem getStatus()
    {
		if(oStatus == null)
		{
			oStatus = DB2Status.instance(getContext()).getStatus(
				getDB2BackupSetData().getClientIdName(),
				getDB2BackupSetData().getAppTypeIdItem(),
				getDB2BackupSetData().getInstanceIdItem(),
				getIdNameItem());
		}
		return oStatus;
	}
	/**
	 * Clears the cache first, so getStatus has to ask DB2Status again.
	 */
	public IdNameItem refreshStatus()
	{
		oStatus = null;
		return getStatus();
	}
	
	/**
	 * Last timestamp read from a server reply item (type 15978). It is copied onto subclient nodes
	 * built in update and onto the blank subclient in newAction. It stays 0 until a reply has
	 * carried that item.
	 */
	private int timeStamp = 0 ;

	/**
	 * Identity and description data for this backup set. getAppTypeId and the server calls read it
	 * without a null check, so it must be set before they run.
	 */
	private DB2BackupSetData m_db2BackupSetData;

	public DB2BackupSetNode(IContext context, String s, int i)
	{
		this(context, s , i , null);
	}

	public DB2BackupSetNode(IContext context, String s, int i , CommNetTreeNode parent )
	{
		super(context, s, i, parent);
	}

	/**
	 * Refreshes the Properties pane immediately, so the name and description shown match the new
	 * data.
	 */
	public void setDB2BackupSetData(DB2BackupSetData d)
	{
		m_db2BackupSetData = d;
		updateProperties();
	}

	public DB2BackupSetData getDB2BackupSetData()
	{
		return m_db2BackupSetData;
	}

	/**
	 * Children are always fetched from the server, never built locally; see loadFromServer and
	 * update.
	 */
	@Override
	public void loadChildren()
	{
		loadFromServer();
	}
	
	/**
	 * Walks three parents up from this node. The cast only works when the node sits at its usual
	 * depth below a ClientNode.
	 */
	@Override
	public ClientNode getClientNode() {
		return((ClientNode)((getParent()).getParent()).getParent());
	}

	/**
	 * populate runs first so the children are loaded, then each child's toString, usually its
	 * name, is collected in row order.
	 */
	public Vector getAllSubClientList() 
	{
		populate();
		Vector vec = new Vector();
		for(int i=0;i<getRowCount();i++)
		{
			vec.addElement(getLogicalChildAt(i).toString());
		}
		return vec;
	}

    /**
     * Builds a DB2 restore task for this backup set from the entity ids resolved against the
     * client node. The task targets the database named like this node. A user preference picks
     * between the RestoreAction flow and the older restore option dialog.
     */
    protected void partRestoreAction() {

        DB2RstTask oRstTaskInit = new DB2RstTask();
        CvEntity oAppIdItem = CvEntity.getAppIdItem(this).generateNodeNames(getClientNode());
        oRstTaskInit.setSelfAppIdItem( new SelfAppIdItem( getContext(),
                oAppIdItem.getClientIdNameItem(),
                oAppIdItem.getAppTypeIdNameItem(),
                oAppIdItem.getInstanceIdNameItem(),
                oAppIdItem.getBackupSetIdNameItem(),
                oAppIdItem.getSubclientIdNameItem(),
                oAppIdItem.getBackupSetIdNameItem()));

        // Copies the backup set name into the task's item again after construction, so the name
        // comes from the resolved entity.
        oRstTaskInit.getSelfAppIdItem().getBackupSetIdNameItem().setName(
                oAppIdItem.getBackupSetIdNameItem().getName());

        oRstTaskInit.setTargetDb(getName());
		RestoreOptionsArgument oRestoreOptionsArgument = new RestoreOptionsArgument();
		oRestoreOptionsArgument.setAppTypeId( oRstTaskInit.getAppTypeID() );
		oRestoreOptionsArgument.setDB2Task(oRstTaskInit); 
		oRestoreOptionsArgument.setSrcClientId(oAppIdItem.getClientId() );
		if(!UserPreferences.instance().isOldRestoreScheduler()) 
		{
			IContext context = (IContext)getContext();
			(new RestoreAction(context, oRestoreOptionsArgument)).actionPerformed(null);
		}
		else
		{
			RestoreOptionFactory.getRestoreOptionDialog(getContext(),
					 oRestoreOptionsArgument).setVisible(true);
		}
	}

	/**
	 * Asks the GUI server for this backup set's subclients. It passes this node as the receiver,
	 * so the reply items are parsed in update.
	 */
	@Override
	public void loadFromServer()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().
			getSubClients(
				0 , 536870912,
				getDB2BackupSetData().getClientIdName().getId(),
				getDB2BackupSetData().getAppTypeIdItem().getId(),
				getDB2BackupSetData().getInstanceIdItem().getId(),
				getId(), this);
	}
	
    /**
     * Replication needs a DB2-only app type and a client for which is11OrMoreRecentClient is true.
     */
    protected boolean isReplicationSupported()
    {
        return GUIMessage.isDB2OnlyAppType(getAppTypeId()) && 
                    ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getClientId());
    }
	
	 /**
	  * Opens a browse dialog for this node. Only when its root is a DB2 browse backup set does it
	  * go on: it marks that root for restore, stores the operation type on the tree root and runs
	  * RestoreAction with the command "Replication".
	  */
	 public void replicationAction(boolean andEnable,boolean isBackup, TaskOperationType operationType) 
	    {
		 BrowseOptionDialogBeta browseDialog = new BrowseOptionDialogBeta(false, false,(CommNetTreeNode)this,isBackup);
			 browseDialog.setAppID(getAppTypeId());		 	
			 browseDialog.setShowDialog(true);
			 CommNetTreeNode rootNode = browseDialog.getRoot();

			 if(rootNode instanceof DB2BrowseBackupSetNode)
			 {
	        	((DB2BrowseBackupSetNode)rootNode).toggleRestoreCheck();
	        	((ClientRootNode2)rootNode.getRoot()).setTaskOperationType(operationType);
	        	new RestoreAction((DB2BrowseBackupSetNode)rootNode).actionPerformed(new ActionEvent(new Object(), 0, "Replication"));
			 }
	    }
	
	
	/**
	 * Handles the restore-to-disk and create-clone entries here. Every other menu text goes to the
	 * superclass.
	 */
	@Override
	public void menuAction(String item)
	{
		if(item.equals(StringBank.restore_to_disk.getI18n()))
		{
			executeRestoreToDisk( getDB2BackupSetData().getClientIdName().getId(),
	                getDB2BackupSetData().getAppTypeIdItem().getId(),
	                getDB2BackupSetData().getInstanceIdItem().getId(),
	                getId());
        }
        else if (item.equals(StringBank.CREATE_CLONE.getI18n()))
        {
    		boolean isReplicationClone = true;
            // Calls browseAction with true as the clone flag, so the browse opens in
            // replication-clone mode.
            browseAction(isReplicationClone,false,true);
        }		
		else
		{
		     super.menuAction(item);
		}
	}
    /**
     * Opens the job history filter for this backup set's client, app type, instance and id, with 0
     * as the last argument. The restore history method below does the same with the restore filter
     * dialog.
     */
    protected void viewBackupHistoryActionInNewThread()
    {
    	new BackupJobHistoryFilterDialog(this, getDB2BackupSetData().getClientIdName().getId(),
                getDB2BackupSetData().getAppTypeIdItem().getId(), 
                getDB2BackupSetData().getInstanceIdItem().getId(), 
                getId(), 0).setVisible(true);
    }

    protected void viewRestoreHistoryActionInNewThread()
    {
    	new RestoreJobHistoryFilterDialog(this, getDB2BackupSetData().getClientIdName().getId(),
                getDB2BackupSetData().getAppTypeIdItem().getId(), 
                getDB2BackupSetData().getInstanceIdItem().getId(), 
                getId(), 0).setVisible(true);
    }

	/**
	 * Deletes through backupSetControl, where deleteAction sends a DeleteBackupsetsRequest
	 * instead. Both ask for a yes/no confirmation first and go on only when it returns 0.
	 */
	protected void mDeleteAction() {
        int confirm = Utilities.showYesNoMessage(
                MessageFormat.format(DELETE_BACKUPSET_WARNING, toString()),
                StringBank.CONFIRM_DELETE.getI18n());
        if( confirm == 0){
            String message  = Db2StringBank.treenode_BackupSetNode_key18.getI18n();
            // The expected reply is this localized text. It is also placed into the prompt so the
            // user can see what to type.
            String temp  = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
            String deleteConfirmationText = MessageFormat.format(message, toString(), temp );
            // input stays empty, so the loop ends only through the return on cancel or the break
            // after a confirmed delete.
            String input = UTF8String.emptyString;
            // Keep asking until the confirmation text matches or the user cancels
            while ( input.length() == 0) {
                String reply = Utilities.showInputDialog(getContext(), BaseFrame.instance(), deleteConfirmationText,
                        StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                        2,
                        0 );
                // A null reply means the dialog was cancelled, and nothing is deleted.
                if( reply == null ){
                    return;
                } else if( reply.length() == 0 || ! reply.trim().equalsIgnoreCase(temp)){
                    Utilities.showErrorMessage(Db2StringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                    continue;
                }
                Object[] objs = new Object[1];
                String s = "Delete Confirmed by user : " + reply;

                objs[0] = s;
                Logger.instance().println( objs);
                // Sends control operation 2 for this backup set, with this node as the receiver.
                CommCellRuntimeContext.instance(getContext()).getGUIServer().backupSetControl(
                        getDB2BackupSetData().getClientIdName(),
                        getDB2BackupSetData().getAppTypeIdItem(),
                        getDB2BackupSetData().getInstanceIdItem(),
                        getIdNameItem(),
                        2, this);
                break;
            }
        }
    }

	/**
	 * Uses the same two-step confirmation as mDeleteAction, then deletes through deleteBackupset.
	 */
	@Override
	protected void deleteAction() {
	    int confirm = Utilities.showYesNoMessage(
	            MessageFormat.format(DELETE_BACKUPSET_WARNING, toString()),
	            StringBank.CONFIRM_DELETE.getI18n());
	    if( confirm == 0){
	        String message  = Db2StringBank.treenode_BackupSetNode_key18.getI18n();
	        String temp  = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
	        String deleteConfirmationText = MessageFormat.format(message, toString(), temp );
	        String input = UTF8String.emptyString;
	        // Keep asking until the confirmation text matches or the user cancels
	        while ( input.length() == 0) {
	            String reply = Utilities.showInputDialog(getContext(), BaseFrame.instance(), deleteConfirmationText,
	                    StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
	                    2,
	                    0 );
	            if( reply == null ){
	                return;
	            } else if( reply.length() == 0 || ! reply.trim().equalsIgnoreCase(temp)){
	                Utilities.showErrorMessage(Db2StringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
	                continue;
	            }
	            Object[] objs = new Object[1];
	            String s = "Delete Confirmed by user : " + reply;

	            objs[0] = s;
	            Logger.instance().println( objs);
	            deleteBackupset();
	            break;
	        }
	    }
	}
	/**
	 * Sends a delete request holding one backup-set entity, described by its client, app, instance
	 * and backup set ids and names.
	 */
	private void deleteBackupset() {
		DeleteBackupsetsRequest request = new DeleteBackupsetsRequest();
		
		Associations association = new Associations();
		List list = new ArrayList();
		GenericEntity ge1 = new GenericEntity();
		ge1.set_type_(EntityType.BACKUPSET_ENTITY);
		ge1.setClientId(getClientId());
		ge1.setClientName(getClientName());
		ge1.setApplicationId(getAppTypeId());
		ge1.setAppName(getAppTypeName());
		ge1.setBackupsetId(getBackupSetId());
		ge1.setBackupsetName(getName());
		ge1.setInstanceId(getDB2BackupSetData().getInstanceIdItem().getId());
		ge1.setInstanceName(getDB2BackupSetData().getInstanceIdItem().getName());
		list.add(ge1);
		association.setEntity(list);
		request.setAssociation(association);
		GenericResponse gResponse = null;

		// If the request throws, the exception message is shown and the tree is left unchanged.
		try
		{
			gResponse = (GenericResponse)
					XMLServerObject.getInstance(getContext()).requestServer(request);
		}
		catch(Exception e)
		{
			Utilities.showErrorMessage( e.getMessage());
			return;
		}
		
		// Reads only the first entity response, which matches the single entity sent. An error
		// code of 0 refreshes the tree; anything else shows the server's error string.
		List responses = gResponse.getResponse();
		GenericEntityResponse ger = (GenericEntityResponse) responses.get(0);
		if(ger.getErrorCode()==0)
		{
			gumRefresh();
		}
		else
			Utilities.showErrorMessage(ger.getErrorString());

		
	}
	
	/**
	 * Locks the whole client three levels up, not just this node. On success it copies the
	 * client's lock handle into this node's lock, so later lock calls use the same handle.
	 */
	@Override
	public boolean getLock()
	{
		ClientNode client = ((ClientNode)getParent().getParent().getParent());
		boolean rv = client.lockClient();
		if(rv)
		{
			lock.setLockHandle(client.getLockHandle());
		}
		return rv;
	}

	/**
	 * The default storage policy comes from the parent, which must be a DB2InstanceNode.
	 */
	public IdNameItem getDefaultDataSP()
	{
		return ((DB2InstanceNode)getParent()).getDefaultDataSP();
	}
	
	/**
	 * Prepares a blank subclient (id -1, empty name) under this backup set with the default
	 * storage policy. It then returns whatever subclient the wizard dialog reports through getSub.
	 */
	public DB2SubClientNode wizardNewAction() 
	{
		DB2SubClientData data = new DB2SubClientData();
		CvEntity cvEntity = CvEntity.getAppIdItem(this).generateNodeNames(getClientNode());

		data.setSelfAppIdItem( new SelfAppIdItem( getContext(),
				cvEntity.getClientIdNameItem(),
				cvEntity.getAppTypeIdNameItem(),
				cvEntity.getInstanceIdNameItem(),
				cvEntity.getBackupSetIdNameItem(),
				new IdNameItem( -1 , "" ),
				new IdNameItem( -1 , "" )));
		data.setDataSP(getDefaultDataSP());
		DB2SubClientNode subclient = new DB2SubClientNode( getContext(), "" , -1 , this );
		subclient.setDB2SubClientData(data);
		DB2WizardSubClientPropertyDialog dialog = new DB2WizardSubClientPropertyDialog(subclient , true);
		return dialog.getSub();
	}
	/**
	 * Same blank-subclient setup as wizardNewAction, but it also passes the last server timestamp
	 * and shows the regular property dialog instead of returning a node.
	 */
	@Override
	public void newAction()
	{
		DB2SubClientData data = new DB2SubClientData();
		CvEntity cvEntity = CvEntity.getAppIdItem(this).generateNodeNames(getClientNode());

		data.setSelfAppIdItem( new SelfAppIdItem( getContext(),
				cvEntity.getClientIdNameItem(),
				cvEntity.getAppTypeIdNameItem(),
				cvEntity.getInstanceIdNameItem(),
				cvEntity.getBackupSetIdNameItem(),
				new IdNameItem( -1 , "" ),
				new IdNameItem( -1 , "" )));
		data.setDataSP(getDefaultDataSP());
		DB2SubClientNode subclient = new DB2SubClientNode( getContext(), "" , -1 , this );
		subclient.setDB2SubClientData(data);
		subclient.setTimeStamp(timeStamp);
		new DB2SubClientPropertyDialog(subclient , true).setVisible(true);
	}

	/**
	 * Opens the properties dialog. Apply is allowed only while this method holds the lock.
	 */
	public void propertyAction()
	{
		boolean allowApply = false ;
	    ClientsNode clientsNode = ClientsNode.instance( getContext() );
		ClientNode oClientNode = clientsNode.getClientForId( this.getEntity().getClientId() );

		// A backup set that is marked for delete on a client whose package is absent opens
		// read-only, without trying to lock.
		if( this.isMarkedForDelete() && oClientNode.isCommCellPackageAbsent() )
        {
			DB2BackupSetPropertiesDialog backupSetPropertiesDialog =
				new  DB2BackupSetPropertiesDialog( this , false);
			backupSetPropertiesDialog.setVisible(true);
        }
        
		else
		{
			// Asks for a lock with three code and id pairs: the grandparent, the parent and this
			// node. If it fails, a warning lets the user cancel (result 2) or go on read-only.
			if (getLock(
				2009,
				((CommNetTreeNode)((CommNetTreeNode)getParent()).getParent()).getId(),
				2230,
				((CommNetTreeNode)getParent()).getId(),
				2012,
				getId()))
					allowApply = true;
		    else if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)
		    	return;

			DB2BackupSetPropertiesDialog dialog =
					new  DB2BackupSetPropertiesDialog( this , allowApply);
			dialog.setVisible(true);
		}
		
		// Releases the lock only when it was taken above. allowApply stays false in the read-only
		// branch.
		if ( allowApply )
			cancelLock(0);
	}

    /**
     * Builds the Tasks menu as a list of strings in which null stands for a hidden entry. The
     * replication entries sit between an entry ending in "->" and a "<-" entry.
     */
    @Override
    protected List getAllTasksMenus() 
    {
    	List menuList;
		boolean is10OrMoreRecentClient = ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(m_db2BackupSetData.getClientIdName().getId());
		
    	if (GUIMessage.isSpecialUser())
        {
        	// Menu for special users: browse-snaps, restore, replication, restore-by-job and
        	// restore-to-disk entries only.
        	menuList = new ArrayList(Arrays.asList(new String[]
        	        {                         
                                GUIMessage.isSnapSupported(getAppTypeId()) ? null : getBrowseSnapsMenu(getClientId(),getContext()),
				StringBank.RESTORE.getI18n(),
	                            isReplicationSupported() ? (getReplicationString()+"->") : null,
	                            isReplicationConfigureSupported() ? getReplicateVMString() : null, 
	                            isReplicationSupported() ? getReplicationMonitorString() : null, 
	                            isReplicationSupported() ? "<-" : null, 
                                !GUIMessage.isIndexFreeRestoreSupported(getContext() , getAppTypeId(), getClientId() ) ? null : GUIMessage.isDMA(getAppTypeId()) ? StringBank.RECOVER_BY_JOBS.getI18n() : StringBank.RESTORE_BY_JOB.getI18n(),
                                is10OrMoreRecentClient && GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getAppTypeId()) ? StringBank.restore_to_disk.getI18n() : null,
                                
        	        }));

        }
        else
        {
        	// Full menu. Entries such as New Subclient and Delete are left out for on-demand,
        	// marked-for-delete, subclient-policy, FLR-replication or silo backup sets, according
        	// to the conditions in each entry.
        	menuList = new ArrayList(Arrays.asList(new String[] 
        	        {    
        	                 (isMarkedForDelete() || isOnDemand() || hasFlrReplicationSet()) ? null : "",
                             GUIMessage.isXPublicFolderAppType(getAppTypeId()) ? null : snapnotSupported(getAppTypeId(),getClientId(),this.getContext())? null : getBrowseSnapsMenu(getClientId(),getContext()),
                             Utilities.isCloneApplicable(getContext(),getClientId(),getAppTypeId()) ? (StringBank.CREATE_CLONE.getI18n()) : null,
                             GUIMessage.isFileSystemLikeIDA(getAppTypeId()) ? StringBank.FIND.getI18n() : null,
                             Util.isCIFindMenu(this),
						    getAppTypeId()!=106? StringBank.RESTORE.getI18n() : null,
                               isReplicationSupported() ? (getReplicationString()+"->") : null,
                               isReplicationConfigureSupported() ? getReplicateVMString() : null,
                               isReplicationSupported() ? getReplicationMonitorString() : null,
                               isReplicationSupported() ? "<-" : null,
                               !GUIMessage.isIndexFreeRestoreSupported(getContext() , getAppTypeId(), getClientId() ) ? null : GUIMessage.isDMA(getAppTypeId()) ? TreenodeStringBank.Recover_by_Jobs.getI18n() : StringBank.RESTORE_BY_JOB.getI18n(),
                             (isDeleteMenuExists() && !hasFlrReplicationSet() && !isSiloBackupSet()) ? Utilities.DELETE : null,
                             GUIMessage.isFileSystemIDA(getAppTypeId()) ? null : Utilities.getFindMediaMenuString(),
                             Utilities.getOperationWindowsMenu(),
                               "",
                             isOnDemand() || (GUIMessage.isDB2AppType(getAppTypeId()) && isMarkedForDelete()) || hasSubclientPolicy() || hasFlrReplicationSet()  ? null : StringBank.NEW_SUBCLIENT.getI18n(),
                             is10OrMoreRecentClient && GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getAppTypeId()) ? StringBank.restore_to_disk.getI18n() : null,
                             
        	            }));
        }
        
        // List.remove drops the first match. The monitor string appears at most once in either
        // array, so the replication monitor entry never reaches the menu.
        menuList.remove(getReplicationMonitorString());
        return menuList;
    }
	
	/**
	 * Delete is hidden only for a marked-for-delete backup set whose parent has fewer than two
	 * rows.
	 */
	@Override
	protected boolean isDeleteMenuExists() {
	    if(isMarkedForDelete() && ((CommNetTreeNode)getParent()).getRowCount() < 2){
	        return false;
	    }
	    return true;
	}

	/**
	 * Handles server replies for this node. Subtype 1024 goes to the superclass, type 8 ends a
	 * load, type 9 carries subclient data, and other types are ignored.
	 */
	@Override
	public void update(Observable o, Object arg) 
	{
		GUIMessageIterator iterator = (GUIMessageIterator)arg;
		if(iterator.getSubType() == 1024)
		{
			super.update(o, arg);
			return;
		}
		switch(iterator.getType())
		{
		// Type 8: the lock is released, the progress bar resets to 0, and the sorting, explorer
		// refresh and table insert event run later on the Swing event thread.
		case 8:
			releaseLock();
			SwingUtilities.invokeLater(
					new Runnable()
					{
						public void run()
						{
								sortChildren();
								notifyAllExplorers(-1);
								fireTableRowsInserted( 0 , getRowCount() );
						}
					});
			RuntimeContext.instance().
				getStatusBar().setProgress(0);
			break;
		// Type 9: the locals below collect one subclient's settings until an end item arrives.
		// Defaults hold for any item the server leaves out, for example one backup stream and
		// network agents 2.
		case 9:
			Object[] objs;
			String s;
			String subClientName = null;
			int subClientID = -1;
			DB2SubClientData data = null;
			Vector dataV = new Vector();
			int backupMode = 0;
			int backupType = 0;
			int prune = 0;
			boolean excludeFromSLA = false;
			int bufferSize = 0;
			int parallelism = 0;
			int compression = 0;
			boolean db2dedup = false;
			boolean enableTableBrowse = false;
			boolean skipLogsInFullBkp = false;
			int subClientbuffers = 0;
			int buffers = 0;
			int flag = 0;
			int useSourceForSnap = 0;
			int numberOfBackupStreams = 1;
			String preBackup = null;
			String postBackup = null;
			int dataStreamThreshold = 0;
			int enableSnap=0;
			int SelectedSnapEngineID=0;
			int numberofStreamsForSnapBackups=0;
			
			IdNameItem defaultDataSP = null;
			IdNameItem SnapProxyToUseItemIdName=new IdNameItem(0,"");
			List SnapProxyHostItemList=new ArrayList();
			List<PartionStreamElement> partStreamEles = new ArrayList<PartionStreamElement>();
			IdNameItem prePostProcessUser = new IdNameItem(0,"");
            int compressioWhere = 4;
            int singleInstancingWhere = 0;
            int activityControll = 1;
            int encryptionFlag = 0;
            IdIdNameItem billableDepartmentsItem = null;
            int networkAgents = 2;
            int KBPerSec = -1;
            long subClientPropertyFlag = 0;
            int archiveLogsTimeout = 0;
            String description = "";
			AppToDataPathItems fromServerAppToDatatPaths = new AppToDataPathItems();
			boolean useAcsInterface = false;
			EnableSubclientActivityAfterDelay enableSubclientActivityAfterDelay = null;
			try
			{
				
				// Progress is count*100/totalItems. With 50 items, the 26th item (count 25) sets
				// the bar to 50.
				int totalItems = iterator.getNoOfItems();
				objs = new Object[1];
				s = "noOfItems=" + totalItems;
				objs[0] = s;
				Logger.instance().println( objs);
				int count = 0;
				while( iterator.next() )
				{
					int type = iterator.getItemType();
					int size = iterator.getItemSize();
					objs = new Object[1];
					s = "Received type=" + type + "; size=" + size;
					objs[0] = s;
					Logger.instance().println( objs);
					switch( type )
					{
					// End item (type 2052). It skips four bytes, then builds the subclient data
					// and node from everything collected so far.
					case 2052:
						{
							objs = new Object[1];
							s = "END_ITEM";
							objs[0] = s;
							Logger.instance().println( objs);
							iterator.skip(4);
							data = new DB2SubClientData();
							CvEntity cvEntity = CvEntity.getAppIdItem(this).generateNodeNames(getClientNode());
							data.setSelfAppIdItem( new SelfAppIdItem( getContext(),
									cvEntity.getClientIdNameItem(),
									cvEntity.getAppTypeIdNameItem(),
									cvEntity.getInstanceIdNameItem(),
									cvEntity.getBackupSetIdNameItem(),
									new IdNameItem( subClientID , subClientName ),
									new IdNameItem( subClientID , subClientName )));
	
							DB2SubClientNode subclient = new DB2SubClientNode( getContext(), subClientName , subClientID );
							data.setDataContent(dataV);
							data.setBackupMode(backupMode);
							data.setBackupType(backupType);
							data.setBufferSize(bufferSize);
							data.setParallelism(parallelism);
							data.setCompression(compression);
							data.setDb2dedup(db2dedup);
							data.setEnableTableBrowse(enableTableBrowse);
							data.setSkipLogsInFullBkp(skipLogsInFullBkp);
							data.setSubClientBuffer(subClientbuffers);
							data.setBuffers(buffers);
							data.setFlag(flag);
							data.setDataSP(defaultDataSP);
							data.setNumBackupStreams(numberOfBackupStreams);
							data.setPreBackup(preBackup);
							data.setPostBackup(postBackup);
							data.setPrePostUser(prePostProcessUser);
                            data.setCompressionWhere( compressioWhere);
                            data.setSingleInstancingWhere( singleInstancingWhere);
                            data.setNetworkAgents( networkAgents);
                            data.setNetworkThrottle( KBPerSec);
                            data.setActivityControll( activityControll  );
                            data.setSubClientPropertiesFlag(subClientPropertyFlag);
                            // The app-to-data-path items take their use flags from the subclient
                            // property flag. A fresh collection is then started so the next
                            // subclient does not inherit these paths.
                            fromServerAppToDatatPaths.setAllUseFlags(subClientPropertyFlag);
                            data.setAppToDataPathItemsFromServer(fromServerAppToDatatPaths);
                            fromServerAppToDatatPaths = new AppToDataPathItems();
                            data.setEncryptionType( encryptionFlag);
                            data.setDataStreamThreshold(dataStreamThreshold);
                            data.setPartStreamEles(partStreamEles);
                            data.setDescription(description);
                            data.setExcludeFromSLA(excludeFromSLA);
                            data.setArchiveLogsTimeout(archiveLogsTimeout);
                            data.setEnableSubclientActivityAfterDelay(enableSubclientActivityAfterDelay);
                            // Only some accumulators are reset after a subclient is built. Values
                            // not reset here carry into the next subclient unless a later item
                            // overwrites them.
                            enableSubclientActivityAfterDelay = null;
                            // Snapshot settings are applied only for a DB2 app type on a client
                            // for which is90OrMoreRecentClient is true. The proxy host list is
                            // copied, so clearing the shared list later does not change what the
                            // data holds.
                            if (GUIMessage.isDB2AppType(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientId()))
                            {
                                List proxyHostList= new ArrayList();
                                for( int j = 0 ; j < SnapProxyHostItemList.size(); j ++ )
                                {
                                	proxyHostList.add(SnapProxyHostItemList.get(j));
                                }
                                data.setUseSourceForSnap(useSourceForSnap);
                                data.setSnapEnabledOption(enableSnap>0);
                                data.setSelectedSnapEngineId(SelectedSnapEngineID);
                                data.setSnapProxyIdName(SnapProxyToUseItemIdName);
                                data.setSnapProxyHostsIdNames(proxyHostList);
                                data.setNumberofStreamsforSnapBackup(numberofStreamsForSnapBackups);
                                data.setAllowMultiStreamsforSnapBackup(data.isAllowMultiStreamsforSnapBackupFlagSet());
                                data.setUseACSInterface(useAcsInterface);
                            }
                            encryptionFlag = 0;
                            activityControll = 0;
                            subClientPropertyFlag = 0;
                            archiveLogsTimeout = 0;
                            subclient.setDB2SubClientData(data);
                            subclient.setTimeStamp(timeStamp);
                            subclient.setDepartment(billableDepartmentsItem);
                            // The same snapshot settings are also set on the node itself. The
                            // proxy host list is cleared only inside this branch, after both
                            // copies have been made.
                            if (GUIMessage.isDB2AppType(getAppTypeId()) && ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientId()))
                            {
                                List proxyHostList= new ArrayList();
                                for( int j = 0 ; j < SnapProxyHostItemList.size(); j ++ )
								{
                                	proxyHostList.add(SnapProxyHostItemList.get(j));
								}
                                subclient.setUseSourceForSnap(useSourceForSnap);
                                subclient.setSnapEnabledOption(enableSnap>0);
                                subclient.setSelectedSnapEngineId(SelectedSnapEngineID);
                                subclient.setSnapProxyIdName(SnapProxyToUseItemIdName);
                                subclient.setSnapProxyHostsIdNames(proxyHostList);
                                subclient.setNumberofStreamsforSnapBackup(numberofStreamsForSnapBackups);
                                subclient.setAllowMultiStreamsforSnapBackup(subclient.isAllowMultiStreamsforSnapBackupFlagSet());
								SnapProxyHostItemList.clear();
                            }
                            billableDepartmentsItem = null;
                            // Set when the latest type 7501 item was non-zero. The subclient is
                            // marked for delete and its name is recorded in markForDeleteName.
                            if( prune != 0 )
							{
								subclient.setMarkedForDelete( true );
								markForDeleteName.addElement(subClientName);
							}
							// For special users the subclient is built but not added as a child.
							if ( !(GUIMessage.isSpecialUser()) )
								addLogicalChild(subclient);
						
							// New content and partition-stream lists are started so the next
							// subclient begins empty.
							dataV = new Vector();
							partStreamEles = new ArrayList<PartionStreamElement>();
								
						}
						break;
					
					case 1982:
						billableDepartmentsItem = iterator.getIdIdNameItem();
						objs = new Object[2];
						objs[0] = "BILLABLE_DEPARTMENT_ITEM  = ";
						objs[1] = billableDepartmentsItem;
						Logger.instance().println( objs);
						
						break;	
					// Type 2051 is a status item: an id of 0 shows its name as an error. The tree
					// is refreshed either way.
					case 2051:
						IdNameItem nameItem = iterator.getIdNameItem();
						if ( nameItem.getId() == 0)
						{
							Utilities.showErrorMessage(nameItem.getName());
						}
						gumRefresh();
						break;
					case 4165:
						networkAgents = iterator.readInt();
						objs = new Object[1];
						s = "NETWORK_AGENT_SET_ITEM = " + networkAgents;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					case 15971:
						KBPerSec = iterator.readInt();
						break;
					
					case 4102:
						compressioWhere = iterator.readInt();
						objs = new Object[1];
						s = "COMPRESSION_WHERE_SET_ITEM = " + compressioWhere;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					case 15947:
						singleInstancingWhere = iterator.readInt();
						objs = new Object[1];
						s = "SINGLE_INSTANCING_ITEM = " + singleInstancingWhere;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					case 7460:
						activityControll =  iterator.readInt();
						objs = new Object[1];
						s = "ACTIVITY_ITEM  = " + activityControll ;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					case 9061:
						encryptionFlag = iterator.readInt();
						objs = new Object[1];
						s = "FOUR_WAY_ENCRYPTION_FLAG  = " + encryptionFlag ;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					
					case 5513:
						prePostProcessUser = iterator.getDecryptedIdNameItem();
						break;
					case 13033:
						bufferSize = iterator.readInt();
						break;
					case 13139:
						compression = iterator.readInt();
						break;
					// Integer flags from these items become booleans: any value above 0 means
					// true.
					case 13161:
						if(iterator.readInt() > 0)
							db2dedup = true;
						else
							db2dedup = false;
						break;
					case 13141:
						if(iterator.readInt() > 0)
							enableTableBrowse = true;
						else
							enableTableBrowse = false;
						break;
					case 13162:
						if(iterator.readInt() > 0)
							skipLogsInFullBkp = true;
						else
							skipLogsInFullBkp = false;
						break;
					case 7990:
						enableSubclientActivityAfterDelay = iterator.getEnableSubclientActivityAfterDelay();
						break;
					case 13140:
						parallelism = iterator.readInt();
						break;
					case 13032:
						buffers = iterator.readInt();
						break;
					case 9445:
						subClientbuffers = iterator.readInt();
						break;
					case 13035:
						numberOfBackupStreams = iterator.readInt();
						break;
					case 9055:
						subClientPropertyFlag =  iterator.readLong();
						objs = new Object[1];
						s = "SUBCLIENT_PROPERTIES_FLAGS_ITEM = " + subClientPropertyFlag;
						objs[0] = s;
						Logger.instance().println( objs);						
						break;
					case 13165:
						archiveLogsTimeout = iterator.readInt();
						objs = new Object[1];
						s = "DB2_DELETE_ARCHIVE_LOGS_TIMEOUT = " + archiveLogsTimeout ;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					// The iterator is handed to the path collection, which reads the item itself.
					case 8379:
							fromServerAppToDatatPaths.addItem(iterator);
						break;
					case 13034:
						flag = iterator.readInt();
							break;
							
					case 9291:
						useSourceForSnap = iterator.readInt();
						objs = new Object[2];
						objs[0] = "SNAP_TO_TAPE_USE_SOURCE_ITEM=";
						objs[1] = useSourceForSnap;
						Logger.instance().println( objs);
						break;
					
					// The failure action is read so the iterator moves past the item and is
					// logged; it is not placed on the subclient.
					case 15904:
								int failureAction = iterator.readInt();
								objs = new Object[2];
								objs[0] = "SNAP_FAILURE_ACTION_ITEM=";
								objs[1] = failureAction;
								Logger.instance().println( objs);
								break;
							
					case 9293:
									SnapProxyToUseItemIdName = iterator.getIdNameItem();
									objs = new Object[2];
									objs[0] = "SNAP_TO_TAPE_PROXY_TO_USE_ITEM=";
									objs[1] = SnapProxyToUseItemIdName.getName();
									Logger.instance().println( objs);
									break;
					case 9292:
										IdNameItem SnapProxyHostItemIdName = iterator.getIdNameItem();
										objs = new Object[2];
										objs[0] = "SNAP_TO_TAPE_PROXY_HOST_ITEM=";
										objs[1] = SnapProxyHostItemIdName.getName();
										Logger.instance().println( objs);
										SnapProxyHostItemList.add(SnapProxyHostItemIdName);
										break;
					case 15907:
											int enableSnapValue = iterator.readInt();
											objs = new Object[2];
											objs[0] = "ENABLE_SNAP_BACKUPS_ITEM=";
											objs[1] = enableSnapValue;
											Logger.instance().println( objs);
											enableSnap = enableSnapValue;
											break;
					case 9299:
												int selectedEngineID = iterator.readInt();
												objs = new Object[2];
												objs[0] = "SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=";
												objs[1] = selectedEngineID;
												Logger.instance().println( objs);
												SelectedSnapEngineID = selectedEngineID;
												break;
					case 22010:
						int val = iterator.readInt();
						objs = new Object[2];
						objs[0] = "SUB_CLIENT_BACKUP_STREAMS_SET_ITEM_FOR_SNAP_BACKUP=";
						objs[1] = val;
						Logger.instance().println( objs);
						numberofStreamsForSnapBackups = val;
						break;
					// Any non-zero value sets prune to 1, which makes the end item mark the
					// subclient for delete.
					case 7501:
						int retVal2=iterator.readInt();
						if(retVal2!=0)
							prune=1;
						else
							prune = 0;
						break;
					case 13030:
						backupMode = iterator.readInt();
						break;
					case 13031:
						backupType = iterator.readInt();
						break;
					
					case 2014:
						{
							defaultDataSP = iterator.getIdNameItem();
						}
						break;
						
					case 2407:
						description= iterator.getUTFString();
						break;
					
					case 2392:
						{
							preBackup = iterator.getIdNameItem().getName();
						}
						break;
					case 2393:
						{
							postBackup = iterator.getIdNameItem().getName();
						}
						break;
					case 2017:
						{
							IdNameItem item = iterator.getIdNameItem();
							dataV.addElement(item.getName());
						}
						break;
					// Stored in the field, not a local, so later newAction calls also see it.
					case 15978:
						{
							timeStamp = iterator.readInt();
						}
						break;
					case 13036:
						dataStreamThreshold = iterator.readInt();
						objs = new Object[1];
						s = "DB2_DATA_STREAMS_THRESHOLD = " + dataStreamThreshold ;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					case 9707:
						excludeFromSLA = iterator.readInt()==1;
						objs = new Object[1];
						s = "EXCLUDE_FROM_SLA = " + excludeFromSLA ;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					// Partition stream item: the first id is the partition number and the second
					// id is its stream count.
					case 13037:
						{
							IdIdItem oTempIdIdItem = iterator.getIdIdItem();
							
							//partitionNumber like NODE000?  ? = partitionNo
							int partitionNo = oTempIdIdItem.getFirstId();
							String partitionIdName = "";
							
							// Pads the partition number to four digits. For example 7 becomes
							// NODE0007, 42 becomes NODE0042 and 1234 stays NODE1234; a negative
							// number or one above 9999 gets "BadPartionId".
							if(partitionNo >= 0 && partitionNo <=	9)
								partitionIdName = "NODE000" + partitionNo;
							else if(partitionNo > 9 && partitionNo <= 99)
								partitionIdName = "NODE00" + partitionNo;
							else if(partitionNo > 99 && partitionNo <= 999)
								partitionIdName = "NODE0" + partitionNo;
							else if(partitionNo > 999 && partitionNo <= 9999)
								partitionIdName = "NODE" + partitionNo;
							else
								partitionIdName = "BadPartionId";
								
							IdNameItem oTempIdNameItem = new IdNameItem(partitionNo, partitionIdName);
							PartionStreamElement partStream = new PartionStreamElement(oTempIdNameItem, oTempIdIdItem.getSecondId());
							
							partStreamEles.add(partStream);
							objs = new Object[1];
							s = "DB2_DATA_PARTITION_STREAMS_ITEM = " + 
								partStream.partitionIdName.getName() +
								"stream:" + partStream.stream ;
							objs[0] = s;
							Logger.instance().println( objs);
						}
						break;
					case 2013:
						{
							IdNameItem item = iterator.getIdNameItem();
							subClientID = item.getId();
							subClientName = item.getName();
							objs = new Object[1];
							s = "SubClientName = " + subClientName + " Id = " + subClientID;
							objs[0] = s;
							Logger.instance().println( objs);
						}
						break;
					case 13143:
						useAcsInterface = iterator.readBool();
						objs = new Object[1];
						s = "Use ACS Interface  = " + useAcsInterface ;
						objs[0] = s;
						Logger.instance().println( objs);
						break;
					// Unknown item types are skipped by their declared size, so the next read
					// starts at the next item.
					default:
						iterator.skip( size );
						break;
					}
					RuntimeContext.instance().
						getStatusBar().setProgress(((count*100)/totalItems));
					count++;
				}
			}
			catch( IOException e )
			{
				objs = new Object[1];
				objs[0] = e;
				Logger.instance().println( objs);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the backup set data directly, so it fails if that data was never set.
	 */
	@Override
	public int getAppTypeId()
	{
		return m_db2BackupSetData.getAppTypeIdItem().getId();
	}

	@Override
	public String[] getPopupStrings(){
		return super.getPopupStrings();
	}
	/**
	 * Uses the backup set data's description once that data is set, otherwise the superclass
	 * value.
	 */
	@Override
	public String getDescription()
    {
		if(m_db2BackupSetData != null){
			return m_db2BackupSetData.getDescription();
		}
		return super.getDescription();
    }

 	// Update the "Properties" pane.
	public void updateProperties() {
		// The pane is rebuilt from scratch as two rows, the node text and its description, and
		// every explorer is then notified.
		properties.clear();
		properties.addElement(toString());
		properties.addElement(getDescription());
		notifyAllExplorers(-1);
	}
}
