/*
 * Represents one SQL subclient as a console tree node: it holds the subclient's backup settings,
 * builds its table row, and turns menu choices into backup, property, history and delete actions.
 * Ancestors are reached by walking up the parent chain: one level up is the backup set, two levels
 * up is the instance, three levels up is the application and four levels up is the client. Server
 * replies for delete requests sent with this node as observer come back through update(). For
 * message type 9, update() collects instance, backup set and subclient items, and on the end item
 * it pushes any pending pipeline configuration. Property and delete actions first take a lock, and
 * the property action releases it once the dialog returns.
 */
package telnerex.ida.sql;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.ValidSnaps;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PipelineObserver;
import telnerex.dialog.SqlSubClientPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class SqlSubClientNode extends ClientApplicationTypeNode implements ObserverEx,PipelineObserver
{
	/**
	 * The pre and post command strings start as the empty string, so their getters return non-null
	 * values unless a setter is given null.
	 */
	private String    preIfind = UTF8String.emptyString,
							postIfind = UTF8String.emptyString,
							preBackup = UTF8String.emptyString,
							postBackup = UTF8String.emptyString,
							preSnap = UTF8String.emptyString,
							postSnap = UTF8String.emptyString;

	/**
	 * Formatted times of the last backups. Each setter also copies its time into one cell of the
	 * properties row.
	 */
	String lastFullBackupTime;
	String lastIncrBackupTime;
	String lastDiffBackupTime;
	/**
	 * The log stream count starts at -1, unlike the others. The setters ignore negative values, so
	 * once a real count is stored the field can never go back to -1.
	 */
	private int  dbBackupStreams=0, logBackupStreams = -1, restoreStreams = 0;
	private int   bufferSize;
    /**
     * When this is null, getArch returns a placeholder with id -1 and an empty name instead of
     * null.
     */
    IdNameItem   storagePolicy;
	IdNameItem   logStoragePolicy;
	Vector contents = null;
	Vector filters = null;
	/**
	 * Pending pipeline configuration, held until sendPipelineInfo sends it and then clears it.
	 */
	Vector pipelineVector;
	private boolean offline = false;
	private boolean defaultFlag = false;
	/**
	 * When non-null, getParent returns this node instead of the real tree parent; resetParent
	 * drops it.
	 */
	private CommNetTreeNode parentNode;
	/**
	 * Menu for the default subclient, which has no Delete or Reconfigure entry because
	 * deleteAction refuses default subclients.
	 */
	private static String[] popupStrings =
		{StringBank.BACKUP.getI18n(),
		 Utilities.VIEW_BACKUP_HISTORY,
		 Utilities.VIEW_SCHEDULES,
		 Utilities.getOperationWindowsMenu(),
		 "",
		 Utilities.PROPERTIES};

	private static String[] popupStrings2 =
		{StringBank.BACKUP.getI18n(),
		 Utilities.VIEW_BACKUP_HISTORY,
		 Utilities.VIEW_SCHEDULES,
		 Utilities.getOperationWindowsMenu(),
		 "",
		 Utilities.DELETE,
		 Utilities.RECONFIGURE,
		 "",
		 Utilities.PROPERTIES};

	/**
	 * Menu used when the instance has the VSS option selected: the Backup label gets a leading '*'
	 * and Reconfigure is left out.
	 */
	private static String[] popupStrings3 =
	{'*'+StringBank.BACKUP.getI18n(),
	 Utilities.VIEW_BACKUP_HISTORY,
	 Utilities.VIEW_SCHEDULES,
	 Utilities.getOperationWindowsMenu(),
	 "",
	 Utilities.DELETE,
	 "",
	 Utilities.PROPERTIES};

	private static String defaultString = Utilities.PROPERTIES;
	private boolean preserveFolderSizes=false;

	public SqlSubClientNode(IContext ctx, String name, int id)
	{
		// With no explicit parent, getParent falls back to the real tree parent.
		this(ctx, name, id, null, null);
	}

	public SqlSubClientNode(
		IContext ctx,
		String name,
		int id,
		CommNetTreeNode parent,
		String parentName)
	{
		super(ctx, name, true);

		parentNode = parent;
		allPopulate = false;
		this.Id = id;
		isVirgin = false;
		isLoading = false;
		// Fills the four-cell row now, because the backup-time setters later replace cells 1 to 3
		// in place and need them to exist.
		updatePropertiesVector();
	}
    /**
     * activity controll Enabled
     */
    protected int m_activityControll=1;
    public void setActivityControll(int activityControll)
    {
        m_activityControll = activityControll;
    }
    public int   getActivityControll( )
    {
        return m_activityControll;
    }

    /**
     * encryption type
     */
    protected int m_encryptionType=2;
    public void setEncryptionType(int encryptionType)
    {
        m_encryptionType = encryptionType;
    }
    public int   getEncryptionType( )
    {
        return m_encryptionType;
    }

    //subclient property flag
    long subClientPropertiesFlag=0;
    
    public void setSubClientPropertiesFlag(long subClientPropertiesFlag)
    {
        this.subClientPropertiesFlag = subClientPropertiesFlag;
    }
    
    public long getSubClientPropertiesFlag()
    {
        return subClientPropertiesFlag;
    }
    
    /**
     * The "from server" items start as an empty object, while the "to server" items stay null
     * until set.
     */
    private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems() ;
    private AppToDataPathItems appToDataPathItemsToServer ;

    public AppToDataPathItems getAppToDataPathItemsFromServer(){
            // Stamps the current client name on every call, which walks four parent levels, so the
            // node must already sit under its client.
            appToDataPathItemsFromServer.SetClientName(getClient().getName());
            return appToDataPathItemsFromServer; 
        }
    public void setAppToDataPathItemsFromServer(AppToDataPathItems appToDataPathItemsFromServer){
            this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
    }
    
    public AppToDataPathItems getAppToDataPathItemsToServer(){
            return appToDataPathItemsToServer; 
    }
    public void setAppToDataPathItemsToServer(AppToDataPathItems appToDataPathItemsToServer){
            this.appToDataPathItemsToServer = appToDataPathItemsToServer;
    }

	public void updatePropertiesVector()
	{
		// Row cells are the subclient name, the storage policy name (empty when none is set) and
		// two empty cells that the backup-time setters can fill.
		properties.clear();
		properties.addElement(toString());
		properties.addElement(getArch().getName());
		properties.addElement(UTF8String.emptyString);
		properties.addElement(UTF8String.emptyString);
	}

	public void refreshTableView()
	{
		updatePropertiesVector();
		notifyAllExplorers(-1);
		notifyAllExplorers(-7);
	}

	public void setPipelineVector(Vector pipelineVector)
	{
		this.pipelineVector = pipelineVector;
	}
	public void setCompressionWhere(int compressionWhere)
	{
		m_compressionWhere = compressionWhere;
	}
	public int getCompressionWhere()
	{
		return m_compressionWhere;
	}
    int m_compressionWhere = 4;

	private int singleInstancingWhere = 1;
    public int  getSingleInstancingWhere()
    {
        return singleInstancingWhere;
    }
    public void setSingleInstancingWhere(int singleInstancingWhere)
    {
        this.singleInstancingWhere = singleInstancingWhere;
    }

	public void setNetworkAgents(int networkAgents)
	{
		m_networkAgents = networkAgents;
	}
	public int getNetworkAgents()
	{
		return m_networkAgents;
	}
    int m_networkAgents = 2;
	private int networkThrottle;


	/**
	 * The first parameter is the instance id, as update() passes it, and it shadows the node's own
	 * Id field.
	 */
	public void sendPipelineInfo(int Id,
								 int backupSetId,
								 int subClientId)
	{
		if(pipelineVector != null)
		{
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setPipelineConfig(Id,
							  backupSetId,
							  subClientId,
							  pipelineVector,
							  null);
		}
		// Cleared even when nothing was sent, so a configuration is pushed at most once.
		pipelineVector = null;
		// If the backup set has no child with the new subclient's id yet, a warning entity for the
		// new subclient is registered with the clients node.
		if(((CommNetTreeNode)(getParent())).getChildOfId(subClientId) == null)
		{
            ClientsNode.instance(getContext()).setNewSubclientWarning(
				new CvEntity(getContext(), getClient().getId(),
							 getAppType().getId(),
							 Id,
							 backupSetId,
							 subClientId));

		}
	}

	public int getBackupStreams()
	{
		return dbBackupStreams;
	}
	public void setBackupStreams(int dbBackupStreams)
	{
		// A negative count is ignored; for example, setBackupStreams(-1) keeps the previous value.
		if(dbBackupStreams >= 0)
			this.dbBackupStreams = dbBackupStreams;
	}

	public int getLogBackupStreams()
	{
		return logBackupStreams;
	}
	public void setLogBackupStreams(int logBackupStreams)
	{
		if(logBackupStreams >= 0)
			this.logBackupStreams = logBackupStreams;
	}
	public int getRestoreStreams()
	{
		return restoreStreams;
	}
	public void setRestoreStreams(int restoreStreams)
	{
		if(restoreStreams >= 0)
		this.restoreStreams = restoreStreams;
	}

	public TreeNode getParent()
	{
		if(parentNode != null)
			return parentNode;
		return super.getParent();
	}
	public void resetParent()
	{
		parentNode = null;
	}
	public void setDefaultFlag(boolean defaultFlag)
	{
		this.defaultFlag = defaultFlag;
	}
	public boolean isDefault()
	{
		return defaultFlag;
	}

	public void setFullBackupTime(int unixTime)
	{
		// Cell 1 is replaced in place, so the row stays four cells long, with the formatted full
		// backup time in the slot first filled with the storage policy name.
		lastFullBackupTime = TimeChooser.formatUnixTime(unixTime);
		properties.remove(1);
		properties.insertElementAt(lastFullBackupTime, 1);
	}
	public void setIncrBackupTime(int unixTime)
	{
		lastIncrBackupTime = TimeChooser.formatUnixTime(unixTime);
		properties.remove(2);
		properties.insertElementAt(lastIncrBackupTime, 2);
	}
	public void setDiffBackupTime(int unixTime)
	{
		lastDiffBackupTime = TimeChooser.formatUnixTime(unixTime);
		properties.remove(3);
		properties.insertElementAt(lastDiffBackupTime, 3);
	}
	public void setPreIfind(String preIFind)
	{
		this.preIfind = preIFind;
	}
	public void setPostIfind(String postIFind)
	{
		this.postIfind = postIFind;
	}
	public void setPreBackup(String preBackup)
	{
		this.preBackup = preBackup;
	}
	public void setPostBackup(String postBackup)
	{
		this.postBackup = postBackup;
	}
	public void setPreSnap(String preSnap)
	{
		this.preSnap = preSnap;
	}
	public void setPostSnap(String postSnap)
	{
		this.postSnap = postSnap;
	}


	public IdNameItem getArch()
	{
		if(storagePolicy != null)
			return storagePolicy;
		// A new placeholder is built on each call, so callers should compare by id, not by
		// identity.
		return new IdNameItem(-1, "");
	}
	public void setArch(IdNameItem storagePolicy)
	{
		this.storagePolicy = storagePolicy;
		refreshTableView();
	}

	/**
	 * Uses the explicit log policy first. Otherwise a non-default subclient inherits its data
	 * storage policy, while a default one gets the -1 placeholder.
	 */
	public IdNameItem getLogArch()
	{
		if(logStoragePolicy != null)
			return logStoragePolicy;
        if(!isDefault())
    		return getArch();
		return new IdNameItem(-1, "");
	}
	public void setLogArch(IdNameItem logStoragePolicy)
	{
		this.logStoragePolicy = logStoragePolicy;
	}
	public String getPreIfind()
	{
		return preIfind;
	}
	public String getPostIfind()
	{
		return postIfind;
	}
	public String getPreBackup()
	{
		return preBackup;
	}
	public String getPostBackup()
	{
		return postBackup;
	}
	public String getPreSnap()
	{
		return preSnap;
	}
	public String getPostSnap()
	{
		return postSnap;
	}


	/**
	 * Only message type 9 is handled; any other type is ignored.
	 */
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator iter = (GUIMessageIterator)arg;
		int type = 0;

		type = iter.getType();
		switch(type)
		{
			case 9:
			{
				try
				{
					int num = iter.getNoOfItems();
					Object[] args = {"Number of Items = " + num};
					Logger.instance().println(args);

					IdNameItem instance = null;
					IdNameItem backupSet = null;
					IdNameItem subClient = null;
					// Items are read in order, and the end item uses the ids read earlier, so the
					// instance, backup set and subclient items must all arrive before it.
					while(iter.next())
					{
						int typ = iter.getItemType();
						int sz = iter.getItemSize();

						Object[] args1 = {"Type = " + typ + " Size = " + sz };
						Logger.instance().println(args1);
						switch(typ)
						{
							case 2011:
								instance = iter.getIdNameItem();
								Object[] args2 = {"INSTANCE_ITEM id = " + instance.getId() + ", name = " + instance.getName()};
								Logger.instance().println(args2);
								break;
							case 2012:
								backupSet = iter.getIdNameItem();
								Object[] args3 = {"BACKUP_SET_ITEM id = " + backupSet.getId() + ", name = " + backupSet.getName()};
								Logger.instance().println(args3);
								break;
							case 2013:
								subClient = iter.getIdNameItem();
								Object[] args4 = {"SUB_CLIENT_ITEM id = " + subClient.getId() + ", name = " + subClient.getName()};
								Logger.instance().println(args4);
								break;
							case 2052:
								Object[] args5 = {"EndItem"};
								Logger.instance().println(args5);

								sendPipelineInfo(instance.getId(),
												 backupSet.getId(),
												 subClient.getId()
												);
								break;
							case 2051:
							{
								// An error text is shown only when the item's id is 0, but the
								// refresh runs either way.
								IdNameItem errItem = iter.getIdNameItem();
								if(errItem.getId() == 0)
									Utilities.showErrorMessage(errItem.getName());
								gumRefresh();
							}
							break;
							default:
								// Unknown items are discarded so that the iterator can move on to
								// the next one.
								iter.discard();
								Object[] args6 = {"Unreconized type = " + typ};
								Logger.instance().println(args6);
								break;
						}
					}
				}
				catch(IOException ex)
				{
					// An I/O error ends the read loop; the items already handled stay applied.
					ex.printStackTrace();
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Opens the properties dialog, locking the subclient for editing when possible.
	 */
	protected void propertyAction()
	{
		boolean isLocked = false;
		ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());

		// A subclient marked for delete whose client lacks its package opens the dialog without
		// requesting a lock.
		if(isMarkedForDelete() && client.isCommCellPackageAbsent())
		{
			new SqlSubClientPropertyDialog(this, isLocked).setVisible(true);
		}
		else
		{
			// Requests a lock using the ids of the ancestors four, three and one levels up.
			isLocked = getLock(2009,
							   (((CommNetTreeNode)getParent().getParent().getParent().getParent()).getId()),
							   2230,
							   (((CommNetTreeNode)getParent().getParent().getParent()).getId()),
							   2012,
							   ((CommNetTreeNode)getParent()).getId());

			// If the lock fails, the user is warned. Choosing the answer that returns 2 cancels,
			// and any other answer opens the dialog with isLocked false.
			if(!isLocked && (Utilities.showOKCancelMessage(getLockErrorMessage(),
				   StringBank.WARNING.getI18n(),
				   1) ==
				 2))
				return;

			new SqlSubClientPropertyDialog(this, isLocked).setVisible(true);
		}

		// Releases the lock only when it was acquired, after the dialog call returns.
		if(isLocked)
		{
			cancelLock(0);
		}
	}
	public CommNetTreeNode getApplicationNode()
	{
		return (CommNetTreeNode)getParent().getParent().getParent();
	}
	public boolean isSystemDatabase()
	{
		return ((SqlBackupSetNode)getParent()).isSystemDatabase();
	}
	protected void backupAction()
	{
		// Passes 1 for a default subclient and 0 otherwise, with an empty name.
		IdNameItem subClient =
			new IdNameItem(isDefault() ? 1 : 0, UTF8String.emptyString);
		BackupTypeOptionDialog dlg =
			new BackupTypeOptionDialog(this.getContext(), TreenodeStringBank.SQL_Backup_Options_for_Backup_Set7.getI18n() + " " + toString(),
										0,
										getClient(),
									   getAppType(),
									   getInstance(),
									   getBackupSet(),
									   getIdNameItem(),
									   subClient,
									   isDefault() ? false : isVssOptionSelected());
		// The option set is chosen in two steps: non-default subclients get option set 5 with a
		// file or filegroup title, then a system database overrides that with option set 1.
		if(!isDefault())
		{
			dlg.setAvailableBackupOptions(5);
			dlg.setBorderTitle(TreenodeStringBank.Select_the_type_of_File_or_FileGroup_backup7.getI18n());
		}
		if(isSystemDatabase())
		{
			dlg.setAvailableBackupOptions(1);
		}
		dlg.setVisible(true);
	}
	
	/**
	 * Locks the whole client node and, on success, copies the client's lock handle into this
	 * node's lock so that later lock calls use the same handle.
	 */
	public boolean getLock()
	{
		ClientNode clientNode = 
			(ClientNode)(getParent().getParent().getParent().getParent());
		boolean locked = clientNode.lockClient();
		if(locked)
			lock.setLockHandle(clientNode.getLockHandle());
		return locked;
	}

	public void cancelLock()
	{
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
	}

	public IdNameItem getClient()
	{
		ClientNode clientNode = 
			(ClientNode)(getParent().getParent().getParent().getParent());
		return clientNode.getIdNameItem();
	}

	public String getClientDisplayName()
	{
		ClientNode clientNode = 
			(ClientNode)(getParent().getParent().getParent().getParent());
		return clientNode.getDisplayName();
	}

	public IdNameItem getAppType()
	{
		SqlApplicationNode appNode = 
			(SqlApplicationNode)getParent().getParent().getParent();
		return appNode.getIdNameItem();
	}
	public IdNameItem getInstance()
	{
		return ((CommNetTreeNode)getParent().getParent()).getIdNameItem();
	}
	public boolean isVssOptionSelected()
	{
		return ((SqlInstanceNode)getParent().getParent()).getVSSOption();
	}
	
	public IdNameItem getBackupSet()
	{
		return ((SqlBackupSetNode)getParent()).getIdNameItem();
	}

	public void menuAction(String menuString)
	{
		// Backup is handled here only under the old scheduler preference; otherwise the backup
		// entry falls through to the parent class.
		if(UserPreferences.instance().isOldScheduler()
		   && (menuString.equals(TreenodeStringBank.Backup_Now.getI18n())
			   || menuString.equals(StringBank.BACKUP.getI18n())))
		{
			executeBackupActionInNewThread();
		}
		else if(menuString.equals(Utilities.PROPERTIES))
		{
			executePropertyActionInNewThread();
		}
		else if(menuString.equals(Utilities.DELETE))
		{
			// A subclient already marked for delete skips the lock and confirmation and sends the
			// delete request directly.
			if(isMarkedForDelete())
			{
				mDeleteAction();
			}
			else
			{
				deleteAction();
			}
		}
		else
			super.menuAction(menuString);
	}
	public void viewBackupHistoryAction()
	{
		new BackupJobHistoryFilterDialog(this,
										 getClient().getId(),
										 getAppType().getId(),
										 getInstance().getId(),
										 getBackupSet().getId(),
										 Id
		).setVisible(true);
	}
	public String []getPopupStrings()
	{
		// The default check comes first, so a default subclient gets the short menu even when VSS
		// is selected.
		if(isDefault())
			return popupStrings;
		else if(isVssOptionSelected())
			return popupStrings3;
		return popupStrings2;
	}
	public String getDefaultString()
	{
		return defaultString;
	}

	/**
	  * Sets the offline attribute of the SqlSubClientNode object
	  */
	public void setOffline(boolean offline)
	{
		this.offline = offline;
	}


	/**
	 * getClientNode
	 *
	 * @return ClientNode
	 */
	public ClientNode getClientNode()
	{
        return (ClientNode)(getParent().getParent().getParent().getParent());
	}


	/**
	  * Sets the contents attribute of the SqlSubClientNode object
	  */
	public void setContents(Vector contents)
	{
		this.contents = contents;
	}


	/**
	  * Gets the contents attribute of the SqlSubClientNode object
	  */
	public Vector getContents()
	{
		return contents;
	}


	/**
	  * Sets the filters attribute of the SqlSubClientNode object
	  */
	public void setFilters(Vector filters)
	{
		this.filters = filters;
	}


	/**
	  * Gets the filters attribute of the SqlSubClientNode object
	  */
	public Vector getFilters()
	{
		return filters;
	}



    public CvEntity getEntity()
    {
            return (getEntity(EntityType.SUBCLIENT_ENTITY));
    }

	/**
	 * Sends the same delete request as mDeleteAction, but the reply goes to the caller's observer
	 * instead of this node.
	 */
	public void sendDelete(Observer deleteHandler)
	{
        CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(getClient(),
							   getAppType(),
							   getInstance(),
							   getBackupSet(),
							   getIdNameItem(),
							   2,
							   deleteHandler);
	}

	public void deleteAction()
	{
		// Default subclients are never deleted.
		if(isDefault())
		{
			return;
		}
		if(!getLock())
			return;
		int isOKorNo;
		ValidSnaps validSnaps= new ValidSnaps();
		String name = toString();
		// When valid snapshots exist for this subclient id, a snapshot-aware confirmation is shown
		// instead of the plain yes/no prompt.
		if(validSnaps.isValidSnapsAvail(Id))
		{
			isOKorNo = validSnaps.showConfirmationDialog(name);
		}
		else
		{
			isOKorNo = Utilities.showYesNoMessage(MessageFormat.format(TreenodeStringBank.treenode_SqlSubClientNode_key10.getI18n(),name),
									  StringBank.CONFIRM_DELETE.getI18n(),
									  3);
		}
		// A return value of 0 is the only one that proceeds with the delete.
		if(isOKorNo == 0)
		{
			mDeleteAction();
		}
	}
	protected void mDeleteAction()
	{
        // Passes this node as the observer, so the server's reply is handled by update().
        CommCellRuntimeContext.instance(getContext()).getGUIServer().subClientControl(getClient(),
							   getAppType(),
							   getInstance(),
							   getBackupSet(),
							   getIdNameItem(),
							   2,
							   this);
	}
	public boolean isLogStoragePolicyAllowed()
	{
		return((SqlApplicationNode)getParent().getParent().getParent()).isLogStoragePolicyAllowed();
	}
	public void executePropertyActionInNewThread()
	{
        // Runs on the shared thread pool, so the lock request and dialog do not run on the
        // caller's thread.
        ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run()
			{
				propertyAction();
			}
		});
	}
	public void executeBackupActionInNewThread()
	{
        // Runs on the shared thread pool for the same reason as the property action.
        ThreadPoolManager.runJobInSharedInstance(new Runnable(){
			public void run()
			{
				backupAction();
			}
		});
	}
	
	/**
	 * The network throttle and buffer size default to 0 and are stored without any range check.
	 */
	public int getNetworkThrottle() {
		return networkThrottle;
	}
	public void setNetworkThrottle(int networkThrottle) {
		this.networkThrottle = networkThrottle;
	}
	public int getBufferSize() {
		return bufferSize;
	}
	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}
	public void setPreserveFolderSizes(boolean preserveFolderSizes)
	{
		this.preserveFolderSizes = preserveFolderSizes;
		
	}
	public boolean isPreserveFolderSizes()
	{
		return preserveFolderSizes;
	}    
}
