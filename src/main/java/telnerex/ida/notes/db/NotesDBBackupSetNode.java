/*
 * Represents a Notes database backup set in the tree, where the parent is an instance node, the
 * grandparent an application node and the great-grandparent a client node; client, app type and
 * instance ids are all read by walking up that chain. Configuration runs on a shared thread pool:
 * it builds a database map from the subclients plus the lazily fetched do-not-backup subclient,
 * shows a configuration dialog, and hands the edited map and an unedited clone to a protocol
 * handler. While incoming items are parsed, each relative-path item creates a database object
 * appended to contents, and later title and id items fill in the most recent one.
 */
package telnerex.ida.notes.db;

import telnerex.CX;
import telnerex.client.ClientNode;
import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NotesDBBackupSetPropertiesDialog;
import telnerex.dialog.NotesDBBackupSetPropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.notes.NotesDBSubClientPropertyDialog;
import telnerex.ida.notes.NotesStringBank;
import telnerex.ida.xChange.mailbox.XmbBackupSetNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupAction;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;

import java.io.DataInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

public class NotesDBBackupSetNode extends XmbBackupSetNode
{
	/**
	 * Set only by a relative-path item in handleUnknownItem; title and id items are applied to it,
	 * so they are dropped until a path item has been seen.
	 */
	protected NotesDBDatabaseObject lastKnownDatabase;
	/**
	 * Cached by getDoNotBackupNode and cleared by removeAll, so the server is asked again only
	 * after the node is emptied.
	 */
	NotesDBSubClientNode doNotBackupSubClient;
	
	String description;

	public NotesDBBackupSetNode(IContext context, int instanceId, String type, CommNetTreeNode parent) {
		super(context, instanceId, type, parent);
		
		setAllowsChildren(false);
	}

    public NotesDBBackupSetNode (IContext context, int idx, String str) {
		super (context, idx, str);
		
		setAllowsChildren (false);    }

	public void setId(int id)
	{
		// Writes the inherited Id field directly.
		super.Id = id;
	}

	public void configureAction ()
	{
		Runnable configRunnable = new Runnable()
			{
				public void run()
				{
                   configureActionInNewThread();
				}
			};
		// Hands the work to the shared pool so that map building and the dialog do not run on the
		// calling thread.
		ThreadPoolManager.runJobInSharedInstance(configRunnable);

	}
	
	protected void configureActionInNewThread()
	{            
	    // Repopulates first so the map is built from loaded subclients.
	    if (isEmptyNode)
	        repopulate();

		BaseFrame.instance ().setFullBusyCursor ();

		NotesDBDatabaseMap initial = createMap(this);
		// The clone keeps the state from before editing, since the dialog receives and edits
		// initial; the protocol handler gets both.
		NotesDBDatabaseMap clean = (NotesDBDatabaseMap)initial.clone();

		// The busy cursor covers only map building, not the time the dialog is open.
		BaseFrame.instance ().resetFullBusyCursor ();

		NotesDBConfigurationDialog dlg =
			new NotesDBConfigurationDialog(this, initial, getSubclientListAsIdNameItems(this));
		dlg.setVisible(true);

		if (dlg.isCancelPressed())
			return;

		// Nothing is sent unless the dialog reports a change or that a configure step was
		// performed.
		if (!dlg.isConfigurationChanged() && !dlg.wasConfiguredPerformed())
			return;

		NotesDBBackupSetProtocolHandler pph = new NotesDBBackupSetProtocolHandler(this, initial, clean);
		pph.send();
	}

	public int getAppTypeId()
	{
		// The grandparent is the application node, whose id serves as the app type id.
		return ((CommNetTreeNode)getParent().getParent()).getId();
	}

	public void newAction(boolean flat)
	{
	    if (isEmptyNode)
	        repopulate();
		NotesDBSubClientPropertyDialog newsc = new NotesDBSubClientPropertyDialog(this);
		newsc.setVisible(true);
	}

	protected void propertyAction()
	{
		// Records whether this call took the lock, so the lock is cancelled only in that case,
		// after the dialog's setVisible returns; nodes marked for delete open the dialog without
		// locking.
		boolean lockAcquired = false;

		if (isMarkedForDelete())
		{

	        if(CX.ConsoleParams.isnewprotocol)
	            new NotesDBBackupSetPropertiesDialog(this, false).setVisible(true);
	        else
			new NotesDBBackupSetPropertyDialog(this,false).setVisible(true);
		}
		else
		{
			// lock on client, app type and instance
			if(getLock(2009,((CommNetTreeNode)getParent().getParent().getParent()).getId()
					,2230,((CommNetTreeNode)getParent().getParent()).getId(),
					2012,((CommNetTreeNode)getParent()).getId()))

			{
				lockAcquired = true;
			}
			else
			{
				//Could not get lock
				if(Utilities.showOKCancelMessage(this.getLockErrorMessage(),
						StringBank.WARNING.getI18n(), 1) == 2)
				return;
			}

			// If the lock was refused and the user did not pick the choice returning 2, the dialog
			// still opens, with isLocked false.
			boolean isLocked = lockAcquired;
			if(CX.ConsoleParams.isnewprotocol)
				new NotesDBBackupSetPropertiesDialog(this,isLocked).setVisible(true);
			else
				new NotesDBBackupSetPropertyDialog(this,isLocked).setVisible(true);
		}
		if (lockAcquired)
        {
			cancelLock(0);
        }
	}

	public int getInstanceId()
	{
		return ((DefaultInstanceNode)getParent()).getInstanceId();
	}

	// Factory methods for subclient instances
	public XmbSubClientNode getNewSubclient(int id, String name, CommNetTreeNode parent, Vector newnames)
	{
		// New subclients carry this set's timestamp.
		XmbSubClientNode subclient = (XmbSubClientNode) new NotesDBSubClientNode(getContext(), id, name, parent, newnames);
		subclient.setTimeStamp(getTimeStamp());	

		return subclient;
	}

	public XmbSubClientNode getNewSubclient(int id, String name)
	{
		XmbSubClientNode subclient = (XmbSubClientNode) new NotesDBSubClientNode(getContext(), id, name);
		subclient.setTimeStamp(getTimeStamp());

		return subclient;
	}

	protected Vector getEmptyVector(int rows, int x)
	{
		// The column count argument is ignored; four columns are always used.
		return super.getEmptyVector(rows, 4);
	}

	public NotesDBSubClientNode getDoNotBackupNode()
	{
	    // Fetched only when not cached and the set has a positive id; otherwise the cached value,
	    // possibly null, is returned.
	    if (doNotBackupSubClient == null && getId() > 0)
		{
			GetDoNotBackupSubclient getDontBackup;

			getDontBackup = new GetDoNotBackupSubclient(
										new CvEntity(getContext(), this.getClientId(), this.getAppTypeId(),
													 this.getInstanceId(), this.getId(), 0));
			IdNameItem subclient = getDontBackup.getDoNotBackupSubClient();

            // The reply's timestamp is adopted before getNewSubclient runs, because that method
            // copies it onto the new subclient.
            setTimeStamp(getDontBackup.getTimeStamp());

			Vector content = getDontBackup.getDoNotBackupContents();

			Object[] oa = new Object[] { "Content needs to be added"+ getDontBackup.getDoNotBackupContents() };
			Logger.instance ().println (oa);

			String doNotBackupName = "Do Not Backup";
			// The node's display name depends on whether the app type is a DMA type.
			if(GUIMessage.isDMA(this.getAppTypeId()))
				doNotBackupName = "Do Not Migrate";
			NotesDBSubClientNode dnb = (NotesDBSubClientNode)
			                            getNewSubclient(subclient.getId(), doNotBackupName);

			// When the reply has no contents, the subclient is created without content.
			if (content != null)
				dnb.setContent(content);
                
            doNotBackupSubClient = dnb;
            
            return doNotBackupSubClient;
	    }
	    else
	        return doNotBackupSubClient;
                    
	}

	protected NotesDBDatabaseObject getDatabaseObject(String newDatabasePath)
	{
		return new NotesDBDatabaseObject(newDatabasePath);
	}

	// Override this to add handling of addtl. properties
	protected void handleUnknownItem(int itemName, int itemLen, GUIMessageIterator iter) throws IOException
	{
		// Items arrive in stream order, so a path item must precede the title and id that belong
		// to the same database.
		if (itemName == 2154) // database relative path
		{
			String newDatabaseName = iter.getUTFString(); // get the string
			Object[] oa = new Object[] { "Relative Path=", newDatabaseName };
			Logger.instance ().println (oa);

		    lastKnownDatabase = this.getDatabaseObject(newDatabaseName);
            // contents is the inherited list that the parsed databases are collected in.
            contents.add(lastKnownDatabase);
		}
		else if (itemName == 2152) // database title
		{
			String dbTitle = iter.getUTFString(); // get the string
			Object[] oa = new Object[] { "Database Title=", dbTitle};
			Logger.instance ().println (oa);

		    if (lastKnownDatabase != null)
                lastKnownDatabase.displayName = dbTitle;
		}
		else if (itemName == 2153) // database id
		{
			String dbId = iter.getUTFString(); // get the string
			Object[] oa = new Object[] { "Database ID=", dbId};
			Logger.instance ().println (oa);

		    if (lastKnownDatabase != null)
                lastKnownDatabase.setDBIID(dbId);
		}
		else
		{
			// Unrecognised items are discarded so the iterator moves past their data.
			iter.discard();
		}
	}

	protected String getStringOfSize(DataInputStream dis, int size) throws IOException
	{
		// readFully reads exactly size bytes or throws EOFException, and the bytes are then
		// decoded as UTF-8.
		byte[] passwordBytes = new byte[size];
		dis.readFully(passwordBytes);
		return UTF8String.newString(passwordBytes, 0, size);
	}

	public ArrayList getSubclients()
	{
		// One extra slot is reserved for the do-not-backup subclient.
		ArrayList al = new ArrayList(getLogicalChildCount() + 1);

		int idx = getLogicalChildCount ();
		
		// Walks from the last child to the first, so with three children the list holds indices 2,
		// 1, 0 and then the do-not-backup subclient.
		while(--idx>=0){
				al.add(getLogicalChildAt(idx));
			}
		
		// The second call returns the value cached by the first whenever the first one fetched and
		// stored a node.
		if (getDoNotBackupNode() != null)
			al.add(getDoNotBackupNode());

		return al;
	}

	public static NotesDBDatabaseMap createMap(NotesDBSubClientNode subclient)
	{
		// Assumes the subclient's parent is a Notes backup set.
		return createMap((NotesDBBackupSetNode) subclient.getParent());
	}

	public static NotesDBDatabaseMap createMap(NotesDBBackupSetNode backupSet)
	{
		NotesDBDatabaseMap initial = new NotesDBDatabaseMap();

		Iterator iter = backupSet.getSubclients().iterator();
		if (iter != null)
		{
			while (iter.hasNext())
			{
				// The cast requires every entry from getSubclients to be a NotesDBSubClientNode;
				// subclients with a null content iterator add nothing to the map.
				NotesDBSubClientNode subnode = (NotesDBSubClientNode) iter.next();

				Iterator iter2 = subnode.getContentIterator();
				if (iter2 != null)
					initial.addToList(iter2, new IdNameItem(subnode.getId(), subnode.toString()));
			}
		}

		return initial;
	}

	protected Iterator getSubclientListAsIdNameItems(NotesDBBackupSetNode node)
	{
		// Produces the same order as getSubclients, but as id and name pairs.
		CommNetTreeNode doNotBackup = (CommNetTreeNode)node.getDoNotBackupNode();

		ArrayList al = new ArrayList(node.getLogicalChildCount() + (doNotBackup == null ? 0 : 1));

		int idx = node.getLogicalChildCount();

		CommNetTreeNode subclientNode;
		while(--idx>=0){
				subclientNode = (CommNetTreeNode)(CommNetTreeNode)node.getLogicalChildAt(idx);
				al.add(new IdNameItem(subclientNode.getId(), subclientNode.toString()));
			}

		if (doNotBackup != null)
			al.add(new IdNameItem(doNotBackup.getId(), doNotBackup.toString()));

		return al.iterator();
	}

	public boolean getCreatIndex()
	{
		// The index-creation setting is read from the application node.
		return ((NotesDBApplicationNode)getParent().getParent()).getCreatIndex();
	}

	public int getLockHandle()
	{
		// Takes the lock before reading its handle from the inherited lock field.
		this.getLock();
		return lock.getLockHandle();
	}

	public void superNotifyAllExplorers(int msgId)
	{
		// Lets callers reach the inherited broadcast, which the override below replaces with a
		// call through the instance node.
		super.notifyAllExplorers(msgId);
	}

	public void notifyAllExplorers(int msgId)
	{
		((NotesDBInstanceNode)getParent ()).childNotifyAllChildren(msgId);
	}

	public synchronized void superReleaseLock()
	{
		super.releaseLock();
	}

	public synchronized void releaseLock()
	{
		// After releasing, the instance node is asked to synchronise its state.
		super.releaseLock();
		((NotesDBInstanceNode)getParent ()).synchronizeState();
	}
	
	public int getClientId()
	{			
		return (((CommNetTreeNode) getParent().getParent().getParent()).getId());
	}
	
	public IdNameItem getAppType()
	{			
		return ((CommNetTreeNode) getParent().getParent()).getIdNameItem();
	}
	public IdNameItem getClient()
	{			
		return ((CommNetTreeNode) getParent().getParent().getParent()).getIdNameItem();
	}
	
	public ClientNode getClientNode()
	{
		return (ClientNode)this.getParent().getParent().getParent();
	}
	
	public IdNameItem getInstanceIdNameItem()
	{
		return ((DefaultInstanceNode)getParent()).getIdNameItem();
	}
	
	public int getAvailableBackupOptions()
	{
		// silentBackupAction treats bit 2 as the full option; with value 3 that bit is set, so its
		// incremental preselection is not taken.
		return 0x3;		// INC, FULL
	}
		
	public void silentBackupAction( ) 
	{
		// The old-scheduler preference chooses between the option dialog and a direct
		// BackupAction.
		boolean useOldBackupOptions = UserPreferences.instance().isOldScheduler();
		if (useOldBackupOptions)
		{					
			String str1 = MessageFormat.format(
				StringBank.BACKUP_OPTIONS_2.getI18n(),
				new Object[] { this.toString() });			
			
			// Option bits: 16 for index creation and 0x100 for a data migrator, so both together
			// give 272.
			int backupOptions = 0;			
			if (this.getCreatIndex())
				backupOptions += 16;
			if (this.isDataMigrator())
				backupOptions |= 0x100; 			
								
			BackupTypeOptionDialog backup = new BackupTypeOptionDialog(getContext(), str1,
				backupOptions,
				this.getClient(),
				this.getAppType(),
				this.getInstanceIdNameItem(),
				this.getIdNameItem(),
				new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n()));
			
			int availableBackupOptions = this.getAvailableBackupOptions ();
			// without the full option, preselect the other one
			if ((availableBackupOptions & 2) == 0)			
				backup.setCurrentSelection(1);
			backup.setAvailableBackupOptions (availableBackupOptions);				
			backup.setVisible(true);			
		}
		else
		{
			new BackupAction(this).actionPerformed(null);				
		}			  
	}
	
	 public boolean hasMarkedForDeleteName(String name)
	    {
		 	// Names are compared ignoring case, and an error message is shown before true is
		 	// returned.
		 	int size = markForDeleteName.size();
			for (int i=0; i<size; i++)
			{
				String markedName = markForDeleteName.elementAt(i).toString();
				if (markedName.equalsIgnoreCase(name))
				{				
					Utilities.showErrorMessage(NotesStringBank.treenode_NotesDBBackupSetNode_key2.getI18n());
					return true;
				}
			}
			return false;
			
	    }
	 
	 protected boolean isDMA()
	{
		return GUIMessage.isDMA(this.getAppTypeId());
	}
	
	protected boolean isDataMigrator()
	{
		return isDMA();
	}
	
	public CvEntity getEntity()
	{			
		CvEntity e = super.getEntity(EntityType.BACKUPSET_ENTITY);
		// An entity without a positive backup set id is given this node's id and name.
		if (e!=null && e.getBackupsetId()<=0)
			e.setBackupSetIdNameItem(this.getIdNameItem()); 
		
		return e;
	}
	
	public void removeAll()
	{
	   // The cache is cleared so that the next getDoNotBackupNode call fetches again.
	   doNotBackupSubClient = null;
	   super.removeAll();
	}
}
