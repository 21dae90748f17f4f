/*
 * A tree node for a Notes database subclient that reads its context from fixed ancestor levels:
 * the parent is the backup set, two levels up is the instance, three up the application type and
 * four up the client. Those ids drive the lock taken before the properties dialog opens, the
 * backup options dialog, the transaction-log history dialog and the snap-to-tape backup copy.
 * getPopupStrings builds the context menu from the subclient's state, and menuAction handles the
 * schedule and snap-to-tape entries before passing the rest to the superclass. Proxy, snap and SLA
 * settings are plain fields with accessors, and some of them are filled lazily with a placeholder.
 */
package telnerex.ida.notes.db;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.SchedulePolicyChooserDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.notes.NotesDBSubClientPropertyDialog;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.MutableTreeNode;

/**
 * Notes database subclient node implementation.
 */

public class NotesDBSubClientNode extends XmbSubClientNode
{
	public static final String DO_NOT_BACKUP_STRING = "Do Not Backup";
	
	/**
	 * Name that marks the transaction-log subclient; isTransactionLogSubclient compares it with
	 * the node name ignoring case, so "Transaction Logs" matches too.
	 */
	public static final  String TRANSACTION_LOG_SUBCLIENT = "transaction logs";
	
	/**
	 * Starts as an id-0 item rather than null, so getSnapProxyIdName returns an item before any
	 * setter runs.
	 */
	protected IdNameItem snapProxyIdName = new IdNameItem(0, "");
	/**
	 * Null until getSnapProxyHostsIdNames first runs or a list is set.
	 */
	protected List snapProxyHostsIdNames;
	protected IdNameItem snapProxyEngineIdName = new IdNameItem(0, "");
	/**
	 * Id of the chosen snap engine; 0 until setSelectedSnapEngineId is called.
	 */
	private int m_snapEngine = 0;
	/**
	 * Decides whether the snap-to-tape and browse-snaps items appear in getPopupStrings.
	 */
	private boolean m_snapEnabled = false;	
	protected int useSourceForSnap = 0;
	private IdNameItem snapToTapeProxyIdName;
	private boolean snapToTapeProxyEnabled;
	private boolean excludeFromSLA;
	
	/**
	 * May stay null until getProxyHost replaces it with an id-0 item.
	 */
	protected IdNameItem proxyHost;
    
    /**
     * Costructor with name to init it
     * @param name Name to init node
     */
	public NotesDBSubClientNode(IContext context,int id,String name)
	{
		super(context,id,name);
	}
    
    /**
     * Costructor with name to init it
     * @param name Name to init node
     */
   
	public NotesDBSubClientNode(IContext context,int id,String name,CommNetTreeNode parent,Vector logicalChild)
	{
		super(context, id,name,parent,logicalChild);
	}
	
    /**
     * Writes the inherited Id field directly, and that is the value menuAction and
     * viewBackupHistoryAction pass as the subclient id.
     */
    public void setId(int id)
    {
        super.Id = id;
    }
	
	/**
     * Method to get an Iterator on childrens
     * @return Iterator on Childrens
     */
    public Iterator getContentIterator()
    {
    	// Returns null, not an empty iterator, when there are no children, so callers must check
    	// for null.
    	if(childVector == null || childVector.size() == 0) return null;
        return childVector.iterator();
    }
    
    /**
     * The instance node is two levels up (backup set, then instance), and it must be a
     * DefaultInstanceNode or the cast throws ClassCastException.
     */
    public int getInstanceId()
    {
    	return ((DefaultInstanceNode)(this.getParent().getParent())).getInstanceId();
    }
    
    public DefaultInstanceNode getInstanceNode() {
    	return (DefaultInstanceNode)(this.getParent().getParent());
    }
    
    public IdNameItem getInstance() {
    	return ((DefaultInstanceNode)(this.getParent().getParent())).getIdNameItem();
    }
    
    /**
     * The application type node sits one level above the instance node.
     */
    public NotesDBApplicationNode getAppTypeNode() {
    	return (NotesDBApplicationNode)(this.getParent().getParent()).getParent();
    }
    
    /**
     * Reads the create-index setting from the application type node; backupAction turns it into
     * bit value 16 of the dialog flag.
     */
    public boolean getCreatIndex() {
    	return ((NotesDBApplicationNode)getAppTypeNode()).getCreatIndex();
    }
    
    /**
     * Method to set Filer Vector
     */
    public void setFilters(Vector filters)
    {
        // Holds the passed Vector by reference, so later changes to it show through getFilters.
        this.noFiles = filters;
    }
    
    /**
     * Method to get list of Filters
     * @return Vector of FilterNodes
     */
    public Vector getFilters()
    {
        return this.noFiles;
    }
    
    /**
     *Returns the number of files selected in <code>content</code> tab
     */    
    public int getContentSize()
    {
    	// Counts every logical child currently held.
    	return childVector.size();
    }
    
    /**
     * Method to get List of Subclient Contents
     * @return ArrayList of subclient contents
     */
    public ArrayList getContentsList()
    {
        // Builds a new list sized to the children, so callers can change the list without touching
        // the node's own children; the elements themselves are shared.
        ArrayList list= new ArrayList(childVector.size());
        for(int i=0;i<childVector.size();i++)
        {
            list.add(childVector.get(i));
        }
        return list;
    }
    
    /**
     * Method to change the Contents of a  Subclient
     *@param content Vector
     */
    public void setContent(Vector content)
    {
        // Old children are removed first, so the new Vector replaces the contents rather than
        // adding to them.
        removeAll();
        setLogicalChild(content);
        
    }
    
    public void propertyAction()
    {
    	NotesDBSubClientPropertyDialog subclientNodePropertyDialog;
    	boolean locked = false;
    	Object message = null;
                
    	// Loads the contents before the dialog opens, so the dialog shows the real children rather
    	// than an empty node.
    	if(isEmptyNode())
    	{
    		getContentsOfNode();
    	}
    	
        // A subclient marked for delete opens without taking a lock, with false passed as the lock
        // state.
        if(isMarkedForDelete())
        {
            subclientNodePropertyDialog = new NotesDBSubClientPropertyDialog(this,false);
        }
        else
        {
	     // Takes an entity lock keyed by the client, application type and backup set ids, each
	     // paired with a type code, before the dialog can edit this subclient.
	     if(getLock(2009, getClient().getId(), 2230, getAppType().getId(),2012, this.getBackupSet().getId()))
             {
                 locked = true;
             }
             else
             {
                 locked = false;
             
	             // If the lock fails the user sees the lock error; a result of 2 abandons the
	             // action, and any other result opens the dialog with locked false.
	             int yesno = Utilities.showOKCancelMessage(getLockErrorMessage(),StringBank.WARNING.getI18n(),1);
	             
	             if(yesno == 2)
	             {
		             return;
	             }
             
             }
             
              subclientNodePropertyDialog = new NotesDBSubClientPropertyDialog(this,locked);
        
        }
        subclientNodePropertyDialog.setVisible(true);
		// The lock is released after setVisible returns, and only when this call took it.
		if(locked)  cancelLock(0);     
    }
    
    public CommNetTreeNode getApplicationNode()
    {
    	return ((CommNetTreeNode)this.getParent().getParent());
    }
  
   
   	 /**
	 * Creates and returns copy of this object. <br>Implementation of pure method
	 * of Superclass,NodeEntity
	 * @return Object copy of this obeject
	 * @see java.lang.Object#clone()
	 */
    public Object clone()
    {
    	// The copy is built from the id and display name, then copyProperties fills in the rest.
    	NotesDBSubClientNode node = new NotesDBSubClientNode(this.getContext(),this.getId(),this.toString());
    	copyProperties(node);
        return node;
    }
    
    protected void copyProperties(NotesDBSubClientNode node)
    {
    	node.setParent((MutableTreeNode)this.getParent());
    	// Cloning the Vector copies the list but not the content objects, so both nodes share the
    	// same children.
    	node.setLogicalChild((Vector)this.childVector.clone());
    	node.setPreBackup(getPreBackup());
    	node.setPostBackup(getPostBackup());
    	node.noDirs = (Vector)this.getFilters().clone();
		node.archiveGroup = getArchiveGroup();
		// The boolean default flag is turned back into 1 or 0 because the setter takes an int.
		if(this.getDefaultFlag()) node.setDefaultFlag(1);
		else node.setDefaultFlag(0);
		node.setTimeStamp(this.getTimeStamp());
    }
    
    /**
     * Gets BackupSet entity lock
     * @return int LockHandle 
     */
    public int getLockHandle()
    {
    	// The result of getLock is not checked, so the handle returned is whatever the lock object
    	// holds, whether or not the client lock succeeded.
    	getLock();
        return lock.getLockHandle();
    }
    
    public int getAvailableBackupOptions() {
    	// Returns a bit set read by backupAction: 1 for the document data migrator, 2 for the
    	// transaction-log subclient, and 3 (both bits) for everything else.
    	if (GUIMessage.isNotesDocDataMigrator(this.getAppType().getId()))
    		return 1;
    	else if (isTransactionLogSubclient())
    		return 2;
    	else
    		return 3;
    }
    
    public void backupAction()
    {
   	String title = getBackupWindowTitle(getAppType().getId());
        BackupTypeOptionDialog backupOptionDialog = null;
        int flag=0;
        if(this.getCreatIndex()) 
        	{
        	// Adds bit value 16 when getCreatIndex is true; the combined flag is passed to
        	// BackupTypeOptionDialog.
        	flag = flag + 16;
        	}
        backupOptionDialog = new BackupTypeOptionDialog(getContext(),title,flag,this.getClient(),this.getAppType(),this.getInstance(),this.getBackupSet(),this.getIdNameItem(),new IdNameItem(0,UTF8String.emptyString),false, isOperateAsBackupAgentSelected());
        int availablBackupOptions = getAvailableBackupOptions();
        // Only option sets without bit 2 force selection 1. For the migrator, 1 & 2 is 0, so
        // selection 1 is set; 2 & 2 and 3 & 2 are nonzero and leave the dialog's own default.
        if ((availablBackupOptions & 2) == 0)
            backupOptionDialog.setCurrentSelection(1);
        backupOptionDialog.setAvailableBackupOptions(availablBackupOptions);
        // Tells the dialog whether this is the transaction-log subclient, which
        // getAvailableBackupOptions has already limited to value 2.
        backupOptionDialog.setNotesTransactionLog(isTransactionLogSubclient());
        backupOptionDialog.setVisible(true);
    }
    
    public boolean isTransactionLogSubclient() {
    	if (toString().equalsIgnoreCase(TRANSACTION_LOG_SUBCLIENT)) {
    		return true;
    	}
    	else
    		return false;
    }
    
    public ClientNode getClientNode()
    {
    	// Four levels up: backup set, instance, application type, client.
    	return ((ClientNode)this.getParent().getParent().getParent().getParent());
    }
    
    public IdNameItem getClient()
    {
    	return ((CommNetTreeNode)this.getParent().getParent().getParent().getParent()).getIdNameItem();
    }
    
    public IdNameItem getAppType()
    {
    	return ((CommNetTreeNode)this.getParent().getParent().getParent()).getIdNameItem();
    }
    public IdNameItem getBackupSet()
    {
    	return ((CommNetTreeNode)(CommNetTreeNode)this.getParent()).getIdNameItem();
    }
    
    public boolean getLock()
    {
    	    // The lock is taken on the whole client node, not on the subclient; on success the
    	    // client's handle is copied into this node's lock object, which getLockHandle then
    	    // reads.
    	    boolean lock = ((ClientNode)this.getParent().getParent().getParent().getParent()).lockClient();
    	    if(lock)
    	    {
    		    this.lock.setLockHandle(((ClientNode)this.getParent().getParent().getParent().getParent()).getLockHandle());
    	    }
    	    return lock;
    }
    
    /**
	 * Function to show backup history
	 */
    
	protected void viewBackupHistoryAction()
	{
		// Transaction-log subclients get their own history dialog, scoped to the client,
		// application type, instance, backup set and this subclient id, with option value 10;
		// every other subclient uses the inherited dialog.
		if(isTransactionLogSubclient()){
			BackupJobHistoryFilterDialog backupHistoryFilterDialog = new BackupJobHistoryFilterDialog(this,this.getClient().getId(),this.getAppType().getId(),this.getInstanceId(),this.getBackupSet().getId(),this.Id);
			backupHistoryFilterDialog.setAvailableOptions(10);
    		backupHistoryFilterDialog.setVisible(true);
		}else{
			super.viewBackupHistoryAction();
		}
	}
    
    public String[] getPopupStrings()
	{          
       // The transaction-log menu offers Restore only when is11OrMoreRecentClient is true for this
       // client; otherwise that slot holds null.
       boolean is11orMorerecentClient = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(this.getClient().getId());
       String[] popups;
       // The checks run in order, with the transaction-log subclient first, so it gets its own
       // menu even when it is marked for delete or is the default.
       if(isTransactionLogSubclient()) {
   		popups = new String[]
   		{
   			StringBank.BACKUP.getI18n(),
   			is11orMorerecentClient ? StringBank.RESTORE.getI18n()    : null,
   			Utilities.getFindMediaMenuStringForSubClient(),
   			"",
   			Utilities.VIEW_BACKUP_HISTORY,
   			Utilities.VIEW_SCHEDULES,
   			Utilities.ASSOCIATE_WITH_SCHEDULE,
   			Utilities.getOperationWindowsMenu(),
   			"",
   			Utilities.PROPERTIES
   		};
       }
       else if(isMarkedForDelete())
  		{
  			 // Marked-for-delete subclients keep only the history and properties items; Delete is
  			 // added only when the subclient is not the default one.
  			 if(isDefault()){
  		  		popups = new String[]
	            {
  			            getBackupHistoryMenuString(),
						"",
						StringBank.PROPERTIES.getI18n()
	            };
	        }
  			 else
  			 {
  			        popups = new String[]
					{
						StringBank.DELETE.getI18n(),
						"",
						getBackupHistoryMenuString(),
						"",
						StringBank.PROPERTIES.getI18n()
					};
  		 	}
  		} // checks for the Notes document migrator
	       else if (isDefault()) {
	       		// Default subclients choose their menu by application type: document data
	       		// migrator, then Notes document, then any other type, and only that last case can
	       		// show the snap items.
	       		if(GUIMessage.isNotesDocDataMigrator(getAppType().getId())) {
	       			 popups = new String[]
	                 {
	       			      getBackupMenuString(),
	       			      StringBank.RESTORE.getI18n(),
	       			      Utilities.getFindMediaMenuStringForSubClient(),
	  			          "",
	       			      getBackupHistoryMenuString(),                                                                              
	  			          Utilities.VIEW_SCHEDULES,
	  			          Utilities.ASSOCIATE_WITH_SCHEDULE,
	  			          Utilities.getOperationWindowsMenu(),
	  			          "",
	  			          Utilities.PROPERTIES
	                 };
	       		} else if (GUIMessage.isNotesDoc(getAppType().getId())) {
			       	   popups = new String[]
		              {
		  			          StringBank.BACKUP.getI18n(),
		  			          StringBank.RESTORE.getI18n(),
		  			          Utilities.getFindMediaMenuStringForSubClient(),
		  			          "",
		  			          Utilities.VIEW_BACKUP_HISTORY,                                                                              
		  			          Utilities.VIEW_SCHEDULES,
		  			          Utilities.ASSOCIATE_WITH_SCHEDULE,
		  			          Utilities.getOperationWindowsMenu(),
		  			          "",
		  			          Utilities.PROPERTIES
		              };
	       		}
	       		else {
	       			 popups = new String[]
		                 {
		                     StringBank.BACKUP.getI18n(),
		                     StringBank.RESTORE.getI18n(),
		                     (this.isSnapOptionEnabled() && Utilities.isBackupCopyFromSCSupported()) ? DeviceNode.SNAP_TO_TAPE : null,
		                    (this.isSnapOptionEnabled()) ? SubClientNode.getBrowseSnapsMenu(this.getClient().getId(),getContext()) : null,
		                     Utilities.getFindMediaMenuStringForSubClient(),
		                     "",
		                     Utilities.VIEW_BACKUP_HISTORY,                                                                              
		                     Utilities.VIEW_SCHEDULES,
		                     Utilities.ASSOCIATE_WITH_SCHEDULE,
		                     Utilities.getOperationWindowsMenu(),
		                     "",
		                     Utilities.PROPERTIES
		                 };
	       	   }
	       }else {
	       	// Non-default subclients add Delete. They show the snap items only when snap is
	       	// enabled and the application type is a Notes database, and snap-to-tape also needs
	       	// isBackupCopyFromSCSupported.
	       	popups = new String[]
	         {
	          	getBackupMenuString(),
	          	StringBank.RESTORE.getI18n(),
	            ((this.isSnapOptionEnabled() && Utilities.isBackupCopyFromSCSupported()) && GUIMessage.isNotesDb(getAppType().getId())) ? DeviceNode.SNAP_TO_TAPE : null,
	           (this.isSnapOptionEnabled() && GUIMessage.isNotesDb(getAppType().getId())) ? SubClientNode.getBrowseSnapsMenu(this.getClient().getId(),getContext()) : null,
	          	Utilities.getFindMediaMenuStringForSubClient(),
	          	"",
	          	getBackupHistoryMenuString(),
	          	Utilities.VIEW_SCHEDULES,
	          	Utilities.ASSOCIATE_WITH_SCHEDULE,
	          	Utilities.getOperationWindowsMenu(),
	          	"",
	          	Utilities.DELETE,
	          	"",
	          	Utilities.PROPERTIES
	         };
	       }
    	return popups;
	}
	
	public void menuAction(String menuItem)
	{
        if(menuItem.equals(Utilities.ASSOCIATE_WITH_SCHEDULE))
        {
            // Schedule association and snap-to-tape are handled here; every other item goes to the
            // superclass.
            SchedulePolicyChooserDialog.showDialog(getEntity()) ;
        }
        else if (menuItem.equals(DeviceNode.SNAP_TO_TAPE)) {
            // Starts a backup copy for this subclient's archive group, using the ids read from the
            // ancestor nodes.
            SubClientDataHelper.runBackupCopy(this.getArchiveGroup(), getContext(), getClient().getId(), getAppType().getId(), getInstanceId(), getBackupSet().getId(), this.Id);
        }
        else
        	super.menuAction(menuItem);
	}
	
	public String getBackupMenuString() {
   		// DMA application types label the backup and history items as migration.
   		if(GUIMessage.isDMA(getAppType().getId())) {
   			return StringBank.MIGRATE_1.getI18n();
   		} else {
   			return StringBank.BACKUP.getI18n();
   		}
   	} 
   	
   	public String getBackupHistoryMenuString() {
   		if(GUIMessage.isDMA(getAppType().getId())) {
   			return StringBank.VIEW_MIGRATION_HISTORY_1.getI18n();
   		} else {
   			return Utilities.VIEW_BACKUP_HISTORY;
   		}
   	}
   	
   	public MigrationRules getMigrationRules(){
   		// Always null in this class.
   		return null;
   	}
   	
   	/* subclient based proxy host*/
	public IdNameItem getProxyHost() {
		// Lazily creates an id-0 item with a null name, so this getter never returns null.
		if(proxyHost == null) 
			proxyHost = new IdNameItem(0, null);
		return proxyHost;
	}
	
	public void setProxyHost(IdNameItem proxyHost) {
		this.proxyHost = proxyHost;
	}
	
	public boolean isProxySettingApplicable() {
		// Always false in this class.
		return false;
	}
	
	public void setSelectedSnapEngineId(int selectedItem) {
		
		this.m_snapEngine = selectedItem;
		}
	
	public int getSnapEngine(){
		return m_snapEngine;
	}
	
	
	public void setSnapEnabledOption(boolean flag) {
		m_snapEnabled = flag;
	}
	
	public boolean isSnapOptionEnabled(){
		return m_snapEnabled;
	}
	
	public int getUseSourceForSnap() {
		return useSourceForSnap;
	}
	
	public void setUseSourceForSnap(int flag){
		this.useSourceForSnap = flag;
	}
	
	public IdNameItem getSnapProxyIdName() {
		return snapProxyIdName;
	}
	
	public void setSnapProxyIdName(IdNameItem item) {
		snapProxyIdName = item;
	}
	
	public IdNameItem getSnapToTapeProxyIdName() {
        return snapToTapeProxyIdName;
    }
    
    public void setSnapToTapeProxyIdName(IdNameItem snapToTapeProxyIdName)
    {
        this.snapToTapeProxyIdName = snapToTapeProxyIdName;
    }
    
    public void setSnapToTapeProxyEnabled(boolean flag) {
        snapToTapeProxyEnabled = flag;
    }
    
    public boolean isSnapToTapeProxyEnabled() {
        return snapToTapeProxyEnabled;
    }
	
	public List getSnapProxyHostsIdNames() {
		// The first call, or any call after a null was set, creates a list holding a single id-0
		// Empty entry.
		if(this.snapProxyHostsIdNames == null){
			snapProxyHostsIdNames = new ArrayList();
			snapProxyHostsIdNames.add(new IdNameItem(0, TreenodeStringBank.Empty.getI18n()));			
		}
		return snapProxyHostsIdNames;
	} 
	
	public void setSnapProxyHostsIdNames(List ids) {
		this.snapProxyHostsIdNames = ids;
	} 
	
	public boolean isExcludeFromSLA() {
        return excludeFromSLA;
    }
    
    public void setExcludeFromSLA(boolean excludeFromSLA) {
        this.excludeFromSLA = excludeFromSLA;
    }
}
