/*
 * Represents an application instance as a tree node placed under an app-type node, which itself
 * sits under a client node; the client and app-type ids and names come from those two ancestors.
 * menuAction sends context-menu labels to the explore, history, browse and delete actions.
 * Deletion is a chain of typed confirmation, an archive-job check, an extra partition request for
 * Unix file-system apps, and then an asynchronous instanceControl call. If that call reports an
 * error, responseReceived reloads the parent. update handles streamed server messages: type 9
 * feeds each item to handleUnknownItem and moves the progress bar, and type 8 ends the load.
 */
package telnerex.treenode;

import telnerex.client.ClientNode;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.frame.BaseFrame;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.msgs.App.LotusNotesPartition;
import telnerex.msgs.App.LotusNotesPartitionReq;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class DefaultInstanceNode extends CommNetTreeNode  implements ObserverEx, ResponseListener {
	 /**
	  * Is static and set once from the EXPLORE label, so every instance node reports the same
	  * default action.
	  */
	 protected static String defaultString = StringBank.EXPLORE.getI18n();
	 protected Icon onlineIcon = ImageManager.getInstance().getIcon("sqlInstanceIcon"); 
	 protected Icon offlineIcon = ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon");
	 
	 private boolean isRecallRecoved = false;
    
	 /**
	  * Uses the subclient id passed in as the node id, which getInstanceId and the delete request
	  * later read.
	  */
	 public DefaultInstanceNode ( IContext context, int subclientID, String instanceName) {
	        super(context, instanceName, true);
	        Id = subclientID;
	        setTreeIcon( onlineIcon );
	 }
	 public void updateProperties()
	 {
		properties.clear();	
		properties.addElement(this.toString());
		notifyAllExplorers(-1);
	 }
	 /**
	  * Marking for delete swaps in the offline icon, and clearing the mark restores the online
	  * icon.
	  */
	 public void setMarkedForDelete (boolean markForDelete) {
		super.setMarkedForDelete(markForDelete);
		if (markForDelete){
			setTreeIcon(offlineIcon);
			
		}
		else
			setTreeIcon(onlineIcon);
	 }
	 // Method used to get the instance id of the node/ Override from the CommNetTree
	 public int getInstanceId () {
		 return getId();
	 }
	 
	 public void propertyAction() { 
	 }
	 public int getClientID () {
		// Assumes the grandparent is the client node and the parent is the app-type node; a node
		// not placed that way fails the cast.
		return ((CommNetTreeNode)this.getParent().getParent()).getId();
	}
	public int getAppTypeId () {
		return ((CommNetTreeNode)this.getParent()).getId();
	}
	
	public String getClientName () {
		return this.getParent().getParent().toString();
	}
	public String getAppTypeName () {
		return this.getParent().toString();
	}	
	public void viewBackupHistoryAction() {
		new BackupJobHistoryFilterDialog(this, getClientID(), 
				getAppTypeId(), getId(), 0, 0).setVisible(true);
	}
	
	public void viewRestoreHistoryAction() {
		new RestoreJobHistoryFilterDialog(this, getClientID(), 
				getAppTypeId(), getId(), 0, 0).setVisible(true);
	}	
	private void browseAction()
	{
		// Passes the app-type id, not the instance id, to the browse dialog.
		BrowseOptionDialogBeta dlgBrowseOption = new BrowseOptionDialogBeta(this, true);
		dlgBrowseOption.setAppID(getAppTypeId());
		dlgBrowseOption.setVisible(true);
	}
	public String getDefaultString () {
		return defaultString;
	}	
	/**
	 * Acts as a hook that lets deleteAction continue; here it always permits deletion.
	 */
	protected boolean canDeleteInstance()
	{
		return true;
	}
	public void deleteAction() {
		
		if (!canDeleteInstance())
			return;
		String message = MessageFormat.format(TreenodeStringBank.Are_you_sure_you_want_to_delete_partition_100129.getI18n(), this.toString());
		// Any answer other than YES_OPTION cancels before the typed confirmation is asked for.
		if (Utilities.showYesNoMessage(message,  StringBank.CONFIRM_DELETE.getI18n(), 3) != JOptionPane.YES_OPTION )
			return;
		
		String confirmMessage = TreenodeStringBank.treenode_DefaultInstanceNode_key3.getI18n();
		String confirmToken = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
		confirmMessage = MessageFormat.format(confirmMessage, this.toString(),confirmToken);
		
		
		String text =  UTF8String.emptyString;
		// Re-prompts until the trimmed input equals the confirmation token ignoring case; a null
		// input (the dialog cancelled) leaves the method at once.
		while (text.length() == 0)
		{
			text = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), confirmMessage, 
						StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
		if (text == null)
			return;
		//Check here with confirm word entered by the admin
		if (text.length() == 0 || text.trim().equalsIgnoreCase(confirmToken) == false)
		{
			Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
			text =  UTF8String.emptyString;
			continue;
		}
			
		Object[] argList = { "Delete Confirmed by user : "+ text};
		Logger.instance().println(argList);
		
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.INSTANCE_ENTITY);
    	entity.setInstanceId(getId());		
    	List<GenericEntity> entityList = new ArrayList<GenericEntity>();
    	entityList.add(entity);

		// Stops here when the archive-job check returns false, before any server-side deletion is
		// sent.
		if (!ArchiveJobExistanceCheck.instance().archiveJobExistanceCheck(this.getContext(), entityList, null))
		{
			// if running jobs exists then don't continue
			return;
		}
		 
		// For Unix file-system app types the partition request must succeed before the instance
		// itself is deleted.
		if (GUIMessage.isUnixAppType(((ClientNode)(getParent().getParent())).getFileSysAppId())) {
			if (!sendUnixDeletePartitionRequest())  // if failed don't continue
				return;
		}
		CommCellRuntimeContext rc = CommCellRuntimeContext.instance(this.getContext());
		// Sends operation 2 for this instance; the outcome arrives later through responseReceived,
		// not as a return value.
		rc.getGUIServer().instanceControl(
				new IdNameItem(getClientID(), getClientName()),
				new IdNameItem(getAppTypeId(), getAppTypeName()), getIdNameItem(), 
	    	2,
	         new ResponseReceiver((ResponseListener) this, StringBank.ERROR.getI18n()));
	
		return;
		}
	}
	
	private boolean sendUnixDeletePartitionRequest () {
		LotusNotesPartitionReq m_pReq = new LotusNotesPartitionReq ();
		LotusNotesPartition m_pPartition = new LotusNotesPartition ();
    	// Takes the data directory from getRelativePath, which is empty here, and the partition
    	// name from the node's user object.
    	m_pPartition.setDominoDataDirectory(getRelativePath());
    	m_pPartition.setPartitionName((String)getUserObject());
    	// Casts the parent to NotesDBApplicationNode, so this path works only under that kind of
    	// app node.
    	NotesDBApplicationNode instanceNode = (NotesDBApplicationNode) getParent();
    	
    	// Picks one of three package ids depending on which Notes check on the parent id passes,
    	// and uses the third when neither does.
    	if (GUIMessage.isNotesDb(instanceNode.getId()))
    		m_pPartition.setPackageId(1051);
		else if (GUIMessage.isNotesDocDataMigrator(instanceNode.getId()))
    		m_pPartition.setPackageId(1053);
    	else
    		m_pPartition.setPackageId(1052);
    	
    	m_pReq.setClientId(instanceNode.getClientID());
    	m_pReq.setOperationId(0);
    	m_pReq.setPartitionData(m_pPartition);
    	
		try {
	    	Object resp = XMLServerObject.getInstance(this.getContext()).requestServer(m_pReq);
	        // A response that is not a GenericResp counts as success, and so does a GenericResp
	        // with error code 0.
	        if (resp instanceof GenericResp && ((GenericResp) resp).getErrorCode() != 0)
	        	{
				Utilities.showErrorMessage(((GenericResp) resp).getErrorMessage());
				return false;
	        	}		
			}
	        catch (RemoteException ex) {
				ex.printStackTrace();
				return false;
	        }
	        
	    // If no errors so far, return success
	    return true;
	}

	public void menuAction(String key) {
		
		if ( key .equals(StringBank.EXPLORE.getI18n()))
    		this.exploreAction();
    	else if (key.equals(StringBank.PROPERTIES.getI18n()))    	
    		this.propertyAction();   
    	else if (key.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n()) || key.equals(StringBank.VIEW_MIGRATION_HISTORY_1.getI18n()))    	
        	this.viewBackupHistoryAction();
    	else if (key.equals(StringBank.VIEW_RESTORE_HISTORY.getI18n()) || key.equals(StringBank.RECOVERY_HISTORY.getI18n()))    	
        	this.viewRestoreHistoryAction();   	
    	else if (key.equals(StringBank.VIEW_SCHEDULES.getI18n()))    	
        	this.scheduledJobAction();   
    	else if (key.equals(StringBank.RESTORE.getI18n()))
    	{
    		// Runs the browse dialog on a pooled thread rather than on the caller's thread.
    		this.executeBrowseActionInNewThread();
    	}
    	else if (key.equals(StringBank.DELETE.getI18n()))    	
        	this.deleteAction();   	
        else
            	super.menuAction(key);
	}
	@Override
	public void loadChildren() {
		this.loadFromServer();
	}
	@Override
	public void loadFromServer() {
	}
    public void update(Observable arg0, Object arg1) {
		GUIMessageIterator cit = (GUIMessageIterator) arg1;

		// Type 8 ends a streamed load and type 9 carries items; any other type is ignored.
		switch (cit.getType()) {
		case 8: 
			// Let the explorer refresh in case none child items were added 
			// make sure this gets called first
			notifyAllExplorers(-1); 
			releaseLock();
			BaseFrame.instance().resetCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);
			break;
		case 9: 
			try {
				Object[] argList = { "noOfItems=" + cit.getNoOfItems() };
				Logger.instance().println(argList);
				while (cit.next()) {
					int type = cit.getItemType();
					Object[] argList1 = { "Type = " + type };
					Logger.instance().println(argList1);
				
	            handleUnknownItem(cit);
	            // Sets progress to the current item times 100 divided by the item count, so item 3
	            // of 12 shows 25.
	            RuntimeContext.instance().getStatusBar().setProgress(
						(int) ((cit.getCurrentItemNo() * 100) / cit
								.getNoOfItems()));
				}
			} catch (IOException e) {
				e.printStackTrace();

			}
			break;
		default:
		}

	}
    /**
     * Acts as a hook for each streamed item; here items are read through and nothing is added.
     */
    protected void handleUnknownItem(GUIMessageIterator arg) throws IOException {
    
    }
    
    public String getInstanceName () {
    	return this.toString();
    }
    /**
     * Reloads the parent node when the request failed.
     */
    public void responseReceived( int errorCode, int type, Object resp, Observable arg1, GUIMessage req )
    {
    	// On success nothing happens, because the node is left for the tree to update; a failure
    	// reloads the parent's children so the tree matches the server.
    	if(errorCode != 0) {
	    	//load the parent to reflect recent changes
		 	((CommNetTreeNode)this.getParent()).reloadChildren();
		 	
	  		return;
	  	}
	}
	public void executeBrowseActionInNewThread() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			@Override
			public void run() {
				browseAction();
			}});
	}
    public CvEntity getEntity(){
    	
    	// Identifies this node to callers as an instance entity.
    	return getEntity(EntityType.INSTANCE_ENTITY);
    }
    
	public String getRelativePath () {
		return UTF8String.emptyString;
	}
}
