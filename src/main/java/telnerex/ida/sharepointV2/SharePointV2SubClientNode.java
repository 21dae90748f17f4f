/*
 * Models one subclient node in the management console tree. It keeps the subclient's backup,
 * snapshot, SQL, filter and document-migration settings as plain fields, builds its right-click
 * menu and turns menu choices into dialogs or server requests. A menu choice reaches menuAction,
 * which calls a private action that opens a dialog or sends a subclient control request through
 * the GUI server, passing this node as the observer. Replies come back through update, which
 * routes them by sub type to handlers that read the message items in a loop. Several methods cast
 * getParent() to a particular node type or walk up the tree, so the node has to sit at the
 * expected place under its client.
 */
package telnerex.ida.sharepointV2;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.components.ValidSnaps;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.ISubClientFilter;
import telnerex.ida.sharepointV2.dm.MigrationRules;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class SharePointV2SubClientNode extends CommNetTreeNode implements ObserverEx,ISubClientFilter
{
	/**
	 * These menu arrays are static, so each localized label is resolved once when the class loads
	 * and does not follow later language changes; blank entries fall between groups of actions.
	 */
	private static final String[] POPUP_STRINGS_DEFAULT = new String[]{
		StringBank.BACKUP.getI18n(), 
		StringBank.RESTORE.getI18n(), 
		Utilities.getFindMediaMenuStringForSubClient(),"",
		StringBank.VIEW_BACKUP_HISTORY.getI18n(),
		StringBank.VIEW_SCHEDULES.getI18n(),
		Utilities.getOperationWindowsMenu(),"",
		StringBank.DELETE.getI18n(),		
		"",
		StringBank.PROPERTIES.getI18n()};
	
	/**
	 * Shorter menu for a node that is both marked for delete and the default subclient;
	 * getPopupStrings returns it in that case, and it has no Delete entry.
	 */
	private static final String[] POPUP_STRINGS_MARKEDDEL_DEFAULT = new String[]{
		StringBank.VIEW_BACKUP_HISTORY.getI18n(),
		"",
		StringBank.PROPERTIES.getI18n()};
	
	/**
	 * Menu for a marked-for-delete node that is not the default; getPopupStrings returns it, and
	 * Delete comes first.
	 */
	private static final String[] POPUP_STRINGS_MARKED_DELETE = new String[]{
		StringBank.DELETE.getI18n(),
		"",
		StringBank.VIEW_BACKUP_HISTORY.getI18n(),
		"",
		StringBank.PROPERTIES.getI18n()};
    
	private static final String[] POPUP_STRINGS_SUBCLIENT_DEFAULT = new String[]{
		StringBank.BACKUP.getI18n(), 
		StringBank.RESTORE.getI18n(),
		Utilities.getFindMediaMenuStringForSubClient(),"",
		StringBank.VIEW_BACKUP_HISTORY.getI18n(),
		StringBank.VIEW_SCHEDULES.getI18n(),
		Utilities.getOperationWindowsMenu(),"",		
		StringBank.PROPERTIES.getI18n()};
 
	
	/**
	 * The defaults here and below are what a new node carries until the property setters give it
	 * server values.
	 */
	private int singleInstancingWhere = 1;
	private static final String DEFAULT_MENU = StringBank.PROPERTIES.getI18n();
	/**
	 * Bit set read by isSubclientPropertiesFlagSet; updateMigrationRulesForSharepointDM takes
	 * three migration switches from it.
	 */
	private long subClientPropertiesFlag = 0 ;
	private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();
	private AppToDataPathItems appToDataPathItemsToServer;
	private int backupStream = -1;
	/**
	 * Created and backup times hold Unix seconds; -1 is the value until a setter runs, and the
	 * getters pass it unchanged to TimeChooser for formatting.
	 */
	private int createdDate = -1;
	private int lastFullBackup = -1;
	private int lastProvisionedBackup = -1;
	/**
	 * May stay null; getArchiveGroup swaps in a placeholder, but getDataArchiveGroup returns the
	 * raw value.
	 */
	private IdNameItem archiveGroup = null;
    private IdNameItem indexArchiveGroup = null;
    private String preBackup = null;
    private String postBackup = null;
    private int retentionTime = 0;
    private int retentionCycle = 0;
    private int installedDate = -1;
    private boolean defaultFlag = false;
    private ArrayList copyRetentionList = null;
    private int mdbDsa = 0;
    private ArrayList contentList = new ArrayList();
    private IdNameItem userNameItem = new IdNameItem(0, "");
    private String prepostPassword = UTF8String.emptyString;
    /**
     * Explicit parent given to the two longer constructors; when set, getParent returns it in
     * place of the tree's own parent.
     */
    private CommNetTreeNode parentNode = null;
    private int compressionWhere = 2; 
    private int networkAgents = 2;
    private int activityControll = 1;
    private int encryptionType = 2;
    private int sharePointDBVersion;
    private int networkThrottle;
    private int bufferSize;
    
    public int getBufferSize()
	{
		return bufferSize;
	}

	public void setBufferSize(int bufferSize)
	{
		this.bufferSize = bufferSize;
	}
    
    /**
     * Include and exclude path filters exposed through the ISubClientFilter getters; the setters
     * replace the list instead of copying into it.
     */
    List<StringPath> includeFilters = new ArrayList<StringPath>();
	List<StringPath> excludeFilters = new ArrayList<StringPath>();	
	
	private boolean preserveFolderSizes = false;
	private boolean excludeFromSLA;
	/**
	 * Cached instance id for getDefaultInstanceId; 0 means no id is known yet and causes a server
	 * request.
	 */
	private int m_instanceId;
    	
    /**
     * Sets the inherited Id first, because updatePropertiesVector builds the table row from this
     * node's current values.
     */
    public SharePointV2SubClientNode(IContext context, int id, String name)
    {
        super(context,name, true);
        this.Id = id;
               
        updatePropertiesVector();
    }

    /**
     * Chains to the main constructor, so the table row is built before parentNode is assigned; the
     * row does not use the parent.
     */
    public  SharePointV2SubClientNode(int id, String name,CommNetTreeNode parentNode )
    {
        this(parentNode.getContext(), id, name);
        this.parentNode = parentNode;
    }

    public  SharePointV2SubClientNode(int id, String name,CommNetTreeNode parentNode,int _dbVersion )
    {
        this(parentNode.getContext(), id, name);
        this.parentNode = parentNode;
        this.sharePointDBVersion = _dbVersion;
    }
    
    /**
     * Rebuilds the table-view row in order: display name, archive group name and description.
     * While no archive group is set, getArchiveGroup returns a placeholder with an empty name, so
     * the call cannot hit a null.
     */
    private void updatePropertiesVector()
    {
        properties.clear();
        properties.addElement(this.toString());
        properties.addElement(this.getArchiveGroup().getName());
        properties.addElement(getDescription());
    }

    /**
     * Rebuilds the row first so that explorers notified afterwards read the new values.
     */
    public void refreshTableView()
    {
        updatePropertiesVector();
        notifyAllExplorers(-1);
        notifyAllExplorers(-7);
    }
    
    public int getBackupStream()
    {
        return backupStream;
    }

    public void setBackupStream(int backupStream)
    {
        this.backupStream = backupStream;
    }

    public int getCompressionWhere()
	{
		return compressionWhere;
	}

	public void setCompressionWhere(int compressionWhere)
	{
		this.compressionWhere = compressionWhere;
	}

	public int getNetworkAgents()
    {
        return networkAgents;
    }

    public void setNetworkAgents(int networkAgents)
    {
        this.networkAgents = networkAgents;
    }
    
    @Override
    public TreeNode getParent()
    {
        // An explicit parent wins over the tree parent, so casts such as getApplicationNode and
        // isUsingSnapShot see the node passed to the constructor.
        if (parentNode != null)
        {
            return parentNode;
        }
        else
        {
            return super.getParent();
        }
    }

    /**
     * Any non-zero value counts as true; for example 2 sets the flag just as 1 does.
     */
    public void setDefaultFlag(int temp)
    {
        if (temp == 0)
        {
            defaultFlag = false;
        }
        else
        {
            defaultFlag = true;
        }
    }

    public boolean getDefaultFlag()
    {
        return defaultFlag;
    }

    public boolean isDefault()
    {
        return defaultFlag;
    }

    public IdNameItem getUserNameItem()
    {
        return userNameItem;
    }

    public void setUserNameItem(IdNameItem userNameItem)
    {
        this.userNameItem = userNameItem;
    }

    public String getPrepostPassword()
    {
        return prepostPassword;
    }

    public void setPrepostPassword(String prepostPassword)
    {
        this.prepostPassword = prepostPassword;
    }

    public ArrayList getCopyRetentionList()
    {
        return copyRetentionList;
    }

    public void setCopyRetentionList(ArrayList copyRetentionList)
    {
        this.copyRetentionList = copyRetentionList;
    }

    public int getMdbDsa()
    {
        return mdbDsa;
    }

    public void setMdbDsa(int mdbDsa)
    {
        this.mdbDsa = mdbDsa;
    }
    
    /**
     * Casts the parent, so a parent that is not a ClientApplicationTypeNode causes a
     * ClassCastException here.
     */
    public boolean isUsingSnapShot() {
		return ((ClientApplicationTypeNode)getParent()).getUseSnapShotWriter();  
	}

    @Override
    public ArrayList getContentList()
    {
        return contentList;
    }

    public void setContentList(ArrayList contentList)
    {
        this.contentList = contentList;
    }

    /**
     * Returns true whatever the settings.
     */
    public boolean getCreatIndex()
    {
        return true;
    }

    public String getName()
    {
        return this.toString();
    }
    
    @Override
	public int getId() {
		return Id;
	}
    
    @Override
    public void menuAction(String menuItem)
	{
        // Each label is compared with the localized string, so the match works only when both come
        // from the same StringBank lookup. Labels that match nothing fall through to the
        // superclass.
        if (menuItem.equals(StringBank.PROPERTIES.getI18n()))
        {
            propertyAction();
        }
        else if (menuItem.equals(StringBank.VIEW_SCHEDULES.getI18n()))
        {
            scheduledJobAction();
        }
        else if (UserPreferences.instance().isOldScheduler() && menuItem.equals(StringBank.BACKUP.getI18n()))
        {
            backupAction();
        }
        else if (menuItem.equals(StringBank.DELETE.getI18n()))
        {        	
            deleteAction();        	
        }
		else if (menuItem.equals(StringBank.VIEW_BACKUP_HISTORY.getI18n())) 
		{
			viewBackupHistoryAction();
		}
		else if (menuItem.equals(StringBank.RESTORE.getI18n())) 
		{
			browseBackupDataAction();
		}        
        else if(menuItem.equals(StringBank.FIND.getI18n()))
        {
            // Find opens the same browse dialog as Restore but calls the three-argument
            // constructor with false as the third argument, scoped to this client and subclient.
            CvEntity entity = this.getEntity();
        	BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta(this, true, false);
            browseOptionDialog.setAppID(entity.getClientId());            
            browseOptionDialog.setSubClientIdForBrowse(getIdNameItem());   
            browseOptionDialog.setVisible(true);
        }
        else
        {
            super.menuAction(menuItem);
        }
    }
    
    /**
     * Filters the job-history dialog down to this subclient with client, application, instance,
     * backup set and subclient ids; getInstanceId and getBackupSetId come from the superclass.
     */
    private void viewBackupHistoryAction() {		
    	CvEntity entity = this.getEntity();
		BackupJobHistoryFilterDialog dlg = new BackupJobHistoryFilterDialog(this, entity.getClientId(), entity.getApplicationId(),  getInstanceId(), getBackupSetId(), Id );
		dlg.setVisible(true);
	}
    
    private void browseBackupDataAction() {
		CvEntity entity = this.getEntity();
		BrowseOptionDialogBeta browseOptionDialog = new BrowseOptionDialogBeta(this, true);
        browseOptionDialog.setAppID(entity.getClientId());        
        browseOptionDialog.setSubClientIdForBrowse(getIdNameItem());
        browseOptionDialog.setVisible(true);
	}

    /**
     * Deletion takes one of two paths. A node already marked for delete is sent control code 2 at
     * once, with no lock or confirmation, using instance and backup-set items that carry ids but
     * empty names. Otherwise the client lock must be acquired, the user must confirm, and only a
     * dialog result of 0 sends the same request with the entity's full id-name items.
     */
    private void deleteAction()
    {
    	CvEntity entity = this.getEntity();
    	if(isMarkedForDelete())
    	{
    		CommCellRuntimeContext.instance(getContext()).getGUIServer().
    		subClientControl(entity.getClientIdNameItem(),
    				entity.getAppTypeIdNameItem(),
					new IdNameItem(getInstanceId(), ""),
					new IdNameItem(getBackupSetId(), ""),getIdNameItem(),
					2, 
					this);    	
    		return;
    	}
        if (!getLock())
            return;
        else
        {
            int ret = -1;
            ValidSnaps validSnaps = new ValidSnaps();
            // When valid snapshots exist for this subclient id, the confirmation comes from
            // ValidSnaps instead of the plain yes/no prompt.
            if (validSnaps.isValidSnapsAvail(Id))
            {
                ret = validSnaps.showConfirmationDialog(this.toString());
            }
            else
            {
                ret = Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_4.getI18n(), new String[]
                { this.toString() }), StringBank.CONFIRM_DELETE.getI18n());
            }
            if (ret == 0)
                CommCellRuntimeContext.instance(getContext()).getGUIServer().
            	subClientControl(entity.getClientIdNameItem(),
            			entity.getAppTypeIdNameItem(),
            			entity.getInstanceIdNameItem(),
            			entity.getBackupSetIdNameItem(),
            			getIdNameItem(),
            			2, this);
        }

    }
    
    private void backupAction()
    {
        String dlgName = MessageFormat.format(
        		StringBank.BACKUP_OPTIONS_FOR_SUBCLIENT_1.getI18n(), new String[]
                { this.toString() });
        // Fixed backup type value handed to the options dialog along with the entity ids and the
        // parent's snapshot setting.
        int backupType = 32769;
        
        CvEntity entity = this.getEntity();
        new BackupTypeOptionDialog(getContext(), dlgName, backupType, entity.getClientIdNameItem(),
        		entity.getAppTypeIdNameItem(), 
				entity.getInstanceIdNameItem(), 
				entity.getBackupSetIdNameItem(),
				getIdNameItem(), isUsingSnapShot()).setVisible(true);        
    }
 
    /**
     * Opens the property dialog and passes it whether this node holds the lock. A
     * marked-for-delete node skips locking and passes false. Otherwise a failed lock shows the
     * lock error with OK/Cancel; a result of 2 aborts, and any other result opens the dialog
     * without the lock. A held lock is released with cancelLock(0) once setVisible returns.
     */
    private void propertyAction()
    {
        if (RuntimeContext.isRightClickMenuOptionsRestricted())
        {
            return;
        }
        
       boolean lockHeld =  false;
    	
    	CvEntity entity = this.getEntity();
		if(isMarkedForDelete()) {				
			new SharePointV2SubClientPropertyDialog(this, false).setVisible(true);
		}
		else			
		{
			// Lock request with fixed type codes paired with the client id, the application id and
			// this subclient's id.
			if (getLock(2009,
					entity.getClientId(), 2230,
					entity.getApplicationId(),
					2013,getId()) )
			{
				lockHeld = true;
			}
			else
			{
				lockHeld = false;
				if (Utilities.showOKCancelMessage(getLockErrorMessage(), 
						StringBank.WARNING.getI18n(), 1) ==
						2)
				{
					return;
				}
			}

			new SharePointV2SubClientPropertyDialog(this, lockHeld).setVisible(true);
		}
		// Runs for both the marked-for-delete and normal paths; lockHeld stays false on the first,
		// so no lock is cancelled there.
		if (lockHeld)
			cancelLock(0);
	}
    
    public SharePointV2ApplicationNode getApplicationNode()
    {
        // Casts whatever getParent returns, so a parent of another type throws here instead of
        // returning null.
        return (SharePointV2ApplicationNode) (SharePointV2ApplicationNode) this.getParent();
    }
    
    /**
     * Locks the whole client node that matches this subclient's client id, not just the subclient,
     * and copies that client's lock handle into this node's lock only when locking succeeds.
     */
    public boolean getLock()
    {
        ClientNode clientNode = ClientsNode.instance(getContext()).getClientForId(getClient().getId());
        boolean status = clientNode.lockClient();
        if (status)
        {
            lock.setLockHandle(clientNode.getLockHandle());
        }
        return status;
    }
    
    /**
     * Takes no arguments and sends this node to the GUI server's cancelLock; propertyAction calls
     * the inherited cancelLock(0) instead.
     */
    public void cancelLock()
    {
       CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }
  
    /**
     * Returns the Find label only when the client passes is11orMore and find-for-farm is enabled;
     * otherwise an empty string takes its slot in the menu.
     */
    public String showFind()
    {
        if(is11orMore() && Utilities.isFindForFarmEnabled()) 
            return StringBank.FIND.getI18n();
        return "";
    }
    
    /**
     * Picks the menu from two conditions. In restricted mode both sides of each isDefault choice
     * are equal, so only the marked-for-delete state matters: one blank entry, or Backup and
     * Restore. Otherwise marked-for-delete nodes get the static arrays, and live nodes get a fresh
     * array that includes the Find slot from showFind; the non-default array adds Delete before
     * Properties.
     */
    public String[] getPopupStrings()
    {
         if (RuntimeContext.isRightClickMenuOptionsRestricted())
        {
            if (isMarkedForDelete())
                return isDefault() ? new String[]
                { "" } : new String[]
                { "" };
            else 
                return isDefault() ? new String[]
                    { StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n() } 
                    : new String[]
                    { StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n() };                       
        }
        else
        {
            if (isMarkedForDelete())
                return isDefault() ? POPUP_STRINGS_MARKEDDEL_DEFAULT : POPUP_STRINGS_MARKED_DELETE;
            else
            {
                if (isDefault())
                {
                    return new String[]
                    { 
                      StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n(), 
                      showFind(),Utilities.getFindMediaMenuStringForSubClient(), "", StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                      StringBank.VIEW_SCHEDULES.getI18n(),Utilities.getOperationWindowsMenu(),"",
                      StringBank.PROPERTIES.getI18n() };
                }
                else
                {
                    return new String[]
                    { 
                      StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n(), 
                      showFind(),Utilities.getFindMediaMenuStringForSubClient(), "", StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                      StringBank.VIEW_SCHEDULES.getI18n(),Utilities.getOperationWindowsMenu(),"",
                      StringBank.DELETE.getI18n(),"", StringBank.PROPERTIES.getI18n() };
                }
            }
        }
    }

    public String getDefaultString()
    {
        return DEFAULT_MENU;
    }
    
    /**
     * Asks the parent for a child with the given subclient id. Only when none is found does it set
     * that id on the entity from getEntity and hand the entity to ClientsNode for the
     * new-subclient warning; the instance and backup-set ids are not read.
     */
    private void showNewSubClientWarning(int instanceId, int backupsetId, int subClientId)
	{
		
		CommNetTreeNode clientAppNode = (CommNetTreeNode) getParent();
		CvEntity entity;
		
		CommNetTreeNode subNode = clientAppNode.getChildOfId(subClientId);;
		
		if (subNode == null)
		{
			entity = this.getEntity();
			entity.setSubclientId(subClientId);
			ClientsNode.instance(getContext()).setNewSubclientWarning(entity);
			
		}		
	}    
    
    /**
	 * Dispatches a server message to the matching handler by its sub type.
	 * 
	 * @param observer	the observable that delivered the message
	 * @param message	the message iterator holding the reply
	 */
	@Override
	public void update(Observable observer, Object message)
	{   
		// Assumes the message is a GUIMessageIterator; sub types other than 1011 and 1024 are
		// ignored.
		GUIMessageIterator imc = (GUIMessageIterator)message;
		if (imc.getSubType() == 1011)
		{
			updateFromSubClientReturn(imc);
		}
		else if (imc.getSubType() == 1024)
		{
			updateFromResponseReturn(imc);
		}
	}
	
	/**
	 * Only return type 9 has its items read; 7 and 8 are accepted quietly and any other type is
	 * logged.
	 */
	private void updateFromResponseReturn(GUIMessageIterator moreItems)
	{
		int returnCode = (int)moreItems.getType();
		
		switch (returnCode)
		{
			case 9:
				{
					try 
	        		{	
						int noOfItems = moreItems.getNoOfItems();   
						
						Logger.instance().println("Number of items="+noOfItems);
						// Reads items until next() returns false. An IOException ends the loop and
						// is logged, so items after the failure are not read.
						while (moreItems.next()) 
	        			{
							int type = moreItems.getItemType();
							int size = moreItems.getItemSize();
	        				switch (type)
	        				{
	        					case 2051:
		        				{
		        					IdNameItem idNameItem = (IdNameItem)moreItems.getIdNameItem();
		        					Logger.instance().println( "RESPONSE_ITEM=2051, id="+idNameItem.getId()+", name="+idNameItem.getName());
		        					// An id of 0 marks a failure, and the item's name is shown as
		        					// the error text; the refresh and outstanding-request removal
		        					// below run in both cases.
		        					if(idNameItem.getId() == 0)
		        					{
		        						Utilities.showErrorMessage(idNameItem.getName());
		        					}
		        					
		        					gumRefresh();
		        					// Removes this reply's sequence number from the network
		        					// thread's outstanding requests.
		        					CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(moreItems.getSqn());
		        					break;
		        				}		        				
	        					default:
	        					    Logger.instance().println("Unknown item type="+type+", size="+size);
	        					    // Unknown items are discarded so the iterator can move on to
	        					    // the next one.
	        					    moreItems.discard();
	        					    break;
		        			
	        				}
	        			}
					}
	        		catch (IOException e)
	        		{
	                	Logger.instance().println(e);    	                
	        		}
					break;					
				}
			case 7:
				break;
			case 8:
	            break;			
			default:
				Logger.instance().println( "Unknown message of type="+returnCode);  
			    break;
		}
	}
	
	/**
	 * Handles the reply to a sub client table request.
	 * 
	 * @param moreItems  The actual message containing the return data
	 */
	private void updateFromSubClientReturn(GUIMessageIterator moreItems)
	{		
		int returnCode = (int)moreItems.getType();
		switch (returnCode)
		{
			case 9:
				{
					try 
	        		{	
	        			int noOfItems = moreItems.getNoOfItems();
	        			Logger.instance().println( "Number of items="+noOfItems);
	        			// These hold the most recent instance, backup-set and subclient items;
	        			// each new item of the same type replaces the previous one.
	        			IdNameItem instance = null;
	        			IdNameItem backupSet  = null;
	        			IdNameItem subClient = null;
	        			while (moreItems.next()) 
	        			{
	        				int type = moreItems.getItemType();
	        				int size = moreItems.getItemSize();
	        				
	        				switch (type)
	        				{
	        					case 2011:
		        				{
		        					instance = (IdNameItem)moreItems.getIdNameItem();
		        					Logger.instance().println( "INSTANCE_ITEM=2011, id="+instance.getId()+", name="+instance.getName());
		        					break;
		        				}
		        				case 2012:
		        				{
		        					backupSet = (IdNameItem) moreItems.getIdNameItem();
		        					Logger.instance().println( "BACKUP_SET_ITEM=2012, id="+backupSet.getId()+", name="+backupSet.getName());
		        				    break;
		        				}
		        				case 2013:
	        				    {
		        					subClient = moreItems.getIdNameItem();
		    	        		    Logger.instance().println( "SUB_CLIENT_ITEM=2013, id="+subClient.getId()+", name="+subClient.getName());
		    	        		    break;
		    	        		}
		        				// Reads the ids of all three items collected so far, so the
		        				// instance, backup-set and subclient items have to arrive before
		        				// the end item; if one is still null, getId throws.
		        				case 2052:
		        				{
		        					Logger.instance().println( "END_ITEM");
		        					
		        					showNewSubClientWarning(instance.getId(), backupSet.getId(), subClient.getId());
	        					    break;
	        				
		        				}
	        				default:
	        					Logger.instance().println("Unknown item type="+type+", size="+size);
	        					moreItems.discard();
	            					break;
				
			
	        				}
	        			}
	        		}
	        		catch (IOException e)
	        		{
	                	Logger.instance().println(e);    	                
	        		}
					break;	
			}
			case 7:
				break;
			case 8:
				break;			
			default:
				Logger.instance().println( "Unknown message of type="+returnCode);    
						
		}
	}

    public IdNameItem getArchiveGroup()
    {
        // Returns a new placeholder with id -1 and an empty name while no group is set, so callers
        // can read getName without a null check.
        return (archiveGroup != null) ? archiveGroup : new IdNameItem(-1, "");
    }

    /**
     * @param idNameItem
     *            The archiveGroup to set.
     */
    public void setArchiveGroup(IdNameItem idNameItem)
    {
        archiveGroup = idNameItem;
    }
    /**
     * Returns the stored group as is, which may be null, unlike getArchiveGroup.
     */
    public IdNameItem getDataArchiveGroup()
    {
        return archiveGroup;
    }
    /**
     * @return Returns the indexArchiveGroup.
     */
    public IdNameItem getIndexArchiveGroup()
    {
        // Same placeholder rule as getArchiveGroup: id -1 with an empty name while unset.
        return (indexArchiveGroup != null) ? indexArchiveGroup : new IdNameItem(-1, "");
    }

    /**
     * @param idNameItem
     *            The indexArchiveGroup to set.
     */
    public void setIndexArchiveGroup(IdNameItem idNameItem)
    {
        indexArchiveGroup = idNameItem;
    }

    public String getPostBackup()
    {
        return postBackup;
    }

    /**
     * @param postBackup
     *            The postBackup to set.
     */
    public void setPostBackup(String postBackup)
    {
        this.postBackup = postBackup;
    }

    public String getPreBackup()
    {
        return preBackup;
    }

    /**
     * @param preBackup
     *            The preBackup to set.
     */
    public void setPreBackup(String preBackup)
    {
        this.preBackup = preBackup;
    }

    /** @return Returns the createdDate. */
    public String getCreatedDate()
    {
        // Formats the stored Unix time for display; the -1 default is passed through unchanged.
        return TimeChooser.formatUnixTimeInHour(createdDate);
    }

    /**
     * @param createdDate
     *            The createdDate to set.
     */
    public void setCreatedDate(int createdDate)
    {
        this.createdDate = createdDate;
    }

    /** @return Returns the installedDate. */
    public int getInstalledDate()
    {
        return installedDate;
    }

    /**
     * @param installedDate
     *            The installedDate to set.
     */
    public void setInstalledDate(int installedDate)
    {
        this.installedDate = installedDate;
    }

    public String getLastFullBackup()
    {
        return TimeChooser.formatUnixTimeInHour(lastFullBackup);
    }

    /**
     * @param lastFullBackup
     *            The lastFullBackup to set.
     */
    public void setLastFullBackup(int lastFullBackup)
    {
        this.lastFullBackup = lastFullBackup;
    }

    public String getLastProvisionedBackup()
    {
        return TimeChooser.formatUnixTimeInHour(lastProvisionedBackup);
    }

    /**
     * @param lastProvisionedBackup
     *            The lastProvisionedBackup to set.
     */
    public void setLastProvisionedBackup(int lastProvisionedBackup)
    {
        this.lastProvisionedBackup = lastProvisionedBackup;
    }

    /**
     * @return Returns the retentionTime.
     */
    public int getRetentionTime()
    {
        return retentionTime;
    }

    /**
     * @param retentionTime
     *            The retentionTime to set.
     */
    public void setRetentionTime(int retentionTime)
    {
        this.retentionTime = retentionTime;
    }

    /**
     * @return Returns the retentionCycle.
     */
    public int getRetentionCycle()
    {
        return retentionCycle;
    }

    /**
     * @param retentionCycle
     *            The retentionCycle to set.
     */
    public void setRetentionCycle(int retentionCycle)
    {
        this.retentionCycle = retentionCycle;
    }
    
    /**
     * @return Returns the activityControll
     * 
     */
    public int getActivityControll()
	{
		return activityControll;
	}
    /**
     * to set activity controlls for this node.
     * @param activityControll The activity controlls to set.
     * 
     */
	public void setActivityControll(int activityControll)
	{
		this.activityControll = activityControll;
	}
	 /**
     * @return Returns the subClientPropertiesFlag
     * 
     */
	
    public long getSubClientPropertiesFlag()
	{
		return subClientPropertiesFlag;
	}
    /**
     * to set subClientPropertiesFlag
     * @param subClientPropertiesFlag
     */
	public void setSubClientPropertiesFlag(long subClientPropertiesFlag)
	{
		this.subClientPropertiesFlag = subClientPropertiesFlag;
	}
	/**
     * @return Returns the appToDataPathItemsFromServer
     * 
     */
	public AppToDataPathItems getAppToDataPathItemsFromServer()
	{
		return appToDataPathItemsFromServer;
	}
	  /**
	   * to set appToDataPathItemsFromServer
     * @param appToDataPathItemsFromServer
     */
	public void setAppToDataPathItemsFromServer(AppToDataPathItems appToDataPathItemsFromServer)
	{
		this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
	}
	/**
     * @return Returns the appToDataPathItemsToServer
     * 
     */
	public AppToDataPathItems getAppToDataPathItemsToServer()
	{
		return appToDataPathItemsToServer;
	}
	  /**
	   * to set appToDataPathItemsToServer
     * @param appToDataPathItemsToServer
     */
	public void setAppToDataPathItemsToServer(AppToDataPathItems appToDataPathItemsToServer)
	{
		this.appToDataPathItemsToServer = appToDataPathItemsToServer;
	}
	
	 /**
     * @return Returns the encryptionType
     * 
     */
	public int getEncryptionType()
	{
		return encryptionType;
	}
	  /**
	   * to set encryptionType
     * @param encryptionType
     */
	public void setEncryptionType(int encryptionType)
	{
		this.encryptionType = encryptionType;
	}

	/**
	 * Returns the timestamp of the parent application type node, or 0 if there is none.
	 * @return the parent's timestamp
	 */
	public int getTimeStamp()
	{
		// Uses the explicit parent's timestamp when it is a ClientApplicationTypeNode. Otherwise
		// it falls back to getApplicationNode, which casts the tree parent, and returns 0 only
		// when that cast yields null.
		if (parentNode != null && parentNode instanceof ClientApplicationTypeNode)
		{
			
			return ((ClientApplicationTypeNode)parentNode).getTimeStamp();
		}
		else if (getApplicationNode() != null)
		{
			return getApplicationNode().getTimeStamp();
		}
	
		return 0;
		
	}
	
	public int getNetworkThrottle()
	{
		return networkThrottle;
	}

	public void setNetworkThrottle(int networkThrottle)
	{
		this.networkThrottle = networkThrottle;
	}
	protected int mySchedulePolicy;
	public int getMySchedulePolicy()
	{
		return mySchedulePolicy;
	}

	public void setMySchedulePolicy(int mySchedulePolicy)
	{
		this.mySchedulePolicy = mySchedulePolicy;
	}

	public int getSharePointDBVersion()
	{
		return sharePointDBVersion;
	}

	public void setSharePointDBVersion(int sharePointDBVersion)
	{
		this.sharePointDBVersion = sharePointDBVersion;
	}
	
	public boolean is11orMore() {		
		// Asks ClientsUtil about the client id taken from this node's entity; showFind uses the
		// result.
		return ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(getEntity().getClientId());
	}

    @Override
	public CvEntity getEntity() 
	{
		// Narrows the inherited entity lookup to the subclient level; getClient, getAppType,
		// getAppId and the menu actions all read their ids from this entity.
		return (CvEntity)getEntity(EntityType.SUBCLIENT_ENTITY);
	}
	
	public IdNameItem getClient() 
	{
		return getEntity().getClientIdNameItem();
	}
	
	public IdNameItem getAppType() 
	{
		return getEntity().getAppTypeIdNameItem();
	}

	public int getSingleInstancingWhere()
	{
		return singleInstancingWhere;
	}

	public void setSingleInstancingWhere(int singleInstancingWhere)
	{
		this.singleInstancingWhere = singleInstancingWhere;
	}
	public int getAppId()
	{
		return getEntity().getApplicationId();
	}

	@Override
	public ClientNode getClientNode()
	{
		// The client node must sit three levels up from this node, reached through getParent; any
		// other layout makes the cast fail.
		return (ClientNode)(ClientNode)getParent().getParent().getParent();
	}
	
	@Override
	public List<StringPath> getIncludeFilters() {
		return includeFilters;
	}

	public void setIncludeFilters(List<StringPath> includeFilters) {
		this.includeFilters = includeFilters;
	}

	@Override
	public List<StringPath> getExcludeFilters() {
		return excludeFilters;
	}

	public void setExcludeFilters(List<StringPath> excludeFilters) {
		this.excludeFilters = excludeFilters;
	}
	
	public void setPreserveFolderSizes(boolean flag) {
		this.preserveFolderSizes = flag;
	}
	
	public boolean isPreserveFolderSizes() {
		return preserveFolderSizes;
	}

	@Override
	public Icon getTreeIcon()
	{
		ImageIcon dockIcon = null;
		
		// Mask 0x81 (129) keeps only the bits worth 1 and 128 of the activity control value; for
		// the online app group the mask is 0x280 (640), which keeps the bits worth 128 and 512.
		// With the default value 1, the first mask gives 1 and the normal icon, while the second
		// gives 0 and the disabled overlay.
		int bkupActivityCtrl = getActivityControll() & 0x81;        

		if(GUIMessage.APPGRP_ONLINE_CI.isIdExists(getAppTypeId()))
			bkupActivityCtrl = getActivityControll() & 0x280;
		
		// no backup activity bits set means backups are disabled
		if(bkupActivityCtrl == 0) {
			dockIcon = ImageManager.getInstance().getOverlayedImage("subclient", "backup_activity_disabled", true);
		}
		else {
			dockIcon = ImageManager.getInstance().getIcon("subclient");
		}
		
		// Being marked for delete overrides the activity-based icon chosen above.
		if (isMarkedForDelete())
		{
			return ImageManager.getInstance().getIcon("subclient_deleted");
		}
		
		return dockIcon;
	}
	
	/**
	 * Prefers the entity's application id, then the parent's id, and returns 0 only when there is
	 * neither an entity nor a parent.
	 */
	public int getAppTypeId() {
    	CvEntity entity = this.getEntity();
		if(entity != null) return entity.getApplicationId();
		if(getParent() == null) return 0;
		return ((CommNetTreeNode)(CommNetTreeNode)getParent()).getId();
	}
	
	/**
	 * Synchronized so that wait() can be called on this node's monitor. Under a backup set the
	 * entity's instance id is returned at once, and a non-zero cached id is returned without a
	 * request. Otherwise it asks the GUI server for the instance, with this node as observer,
	 * blocks until notified, and returns whatever m_instanceId holds then.
	 */
	public synchronized int getDefaultInstanceId()
	{
		if(getParent() instanceof BackupSetNode)
			return getEntity().getInstanceId();
		if(m_instanceId != 0)	return m_instanceId;
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstance(0, 0, getClient().getId(), getAppId(), this);		
		try
		{	wait();	}
		catch(Exception e) { e.printStackTrace(); }
		return m_instanceId;
	}
	
	/**
	 * Created up front and changed in place by updateMigrationRulesForSharepointDM; the setter
	 * replaces the whole object.
	 */
	private MigrationRules sharepointMigrationRules = new MigrationRules();
	
	public MigrationRules getSharepointMigrationRules()
	{
		return sharepointMigrationRules;
	}
	
	public void setSharepointMigrationRules(MigrationRules sharepointMigrationRules)
	{
		this.sharepointMigrationRules = sharepointMigrationRules;
	}
	
	/**
	 * Copies the document-migration fields of this node into the rules object. Stub retention
	 * drives two settings: any value of -1 or less means stubs are kept, and the value is also
	 * stored as the prune-after days. With the default of -1 that gives preserve true and prune
	 * -1; with 30 it gives preserve false and prune 30. The last three settings come from single
	 * bits of the subclient properties flag.
	 */
	public void updateMigrationRulesForSharepointDM()
	{	
		sharepointMigrationRules.setModifiedTime(getMessageRetentionModifiedTime());
		sharepointMigrationRules.setCreatedTime(getMessageRetentionCreatedTime());
		sharepointMigrationRules.setDocSize(getMessageMinimumSize());		
		sharepointMigrationRules.setNumVersions(getDmDocumentNumVersions());
		sharepointMigrationRules.setOwners(getDmDocumentOwners());
		sharepointMigrationRules.setSiteGroups(getDmDocumentSiteGroups());
		sharepointMigrationRules.setDocTypes(getDmDocumentTypes());
		sharepointMigrationRules.setDocPatterns(getDmDocumentPatterns());
		
		int retentionTime = getStubRetentionTime();
		sharepointMigrationRules.getStubRules().setPreserveStubs(retentionTime <= -1 ? true : false);
		sharepointMigrationRules.getStubRules().setPruneStubsAfterNumDays(retentionTime);
		sharepointMigrationRules.getStubRules().setCreateNewIndexEveryNumOperations(getCreateIndexAfter());
		sharepointMigrationRules.setDisableRules(isSubclientPropertiesFlagSet(65536L));
		sharepointMigrationRules.setMigrateIfAnySemanticRuleSatisfied(isSubclientPropertiesFlagSet(8589934592L));
		sharepointMigrationRules.getStubRules().setDoNotCreateStub(isSubclientPropertiesFlagSet(2048L));
	}
	
	private boolean isSubclientPropertiesFlagSet(long subClientFlag)
	{
		// Masks the flag with the single bit asked for; for example, a flag of 67584 (65536 plus
		// 2048) tested with 65536 gives 65536, which is above 0, so the result is true.
		return ((getSubClientPropertiesFlag() & subClientFlag) > 0 ?true: false);
	}
	
	public int getDmDocumentNumVersions()
	{
		return dmDocumentNumVersions;
	}
	
	public void setDmDocumentNumVersions(int dmDocumentNumVersions)
	{
		this.dmDocumentNumVersions = dmDocumentNumVersions;
	}
	
	public String getDmDocumentOwners()
	{
		return dmDocumentOwners;
	}
	
	public void setDmDocumentOwners(String dmDocumentOwners)
	{
		this.dmDocumentOwners = dmDocumentOwners;
	}
	
	public String getDmDocumentSiteGroups()
	{
		return dmDocumentSiteGroups;
	}
	
	public void setDmDocumentSiteGroups(String dmDocumentSiteGroups)
	{
		this.dmDocumentSiteGroups = dmDocumentSiteGroups;
	}
	
	public String getDmDocumentTypes()
	{
		return dmDocumentTypes;
	}
	
	public void setDmDocumentTypes(String dmDocumentTypes)
	{
		this.dmDocumentTypes = dmDocumentTypes;
	}
	
	public int getMessageRetentionModifiedTime()
	{
		return messageRetentionModifiedTime;
	}
	public String getDmDocumentPatterns()
	{
		return dmDocumentPatterns;
	}

	public void setDmDocumentPatterns(String dmDocumentPatterns)
	{
		this.dmDocumentPatterns = dmDocumentPatterns;
	}

	public void setMessageRetentionModifiedTime(int messageRetentionModifiedTime)
	{
		this.messageRetentionModifiedTime = messageRetentionModifiedTime;
	}
	
	public int getMessageRetentionCreatedTime()
	{
		return messageRetentionCreatedTime;
	}
	
	public void setMessageRetentionCreatedTime(int messageRetentionCreatedTime)
	{
		this.messageRetentionCreatedTime = messageRetentionCreatedTime;
	}
	 
	public void setStubRetentionTime(int stubRetentionDays)
	{
		this.stubRetentionTime = stubRetentionDays;
	}
	
	public int getStubRetentionTime()
	{
		return stubRetentionTime;
	}
	
	public void setCreateIndexAfter(int indexCreationFrequency)
	{
		this.createIndexAfter = indexCreationFrequency;
	}
	
	public int getCreateIndexAfter()
	{
		return createIndexAfter;
	}
	
	public void setMessageRetentionTime(int messageRetentionTime)
	{
		this.messageRetentionTime = messageRetentionTime;
	}
	
	public int getMessageRetentionTime()
	{
		return messageRetentionTime;
	}
	
	public void setMessageMinimumSize(int messageMinimumSize)
	{
		this.messageMinimumSize = messageMinimumSize;
	}
	
	public int getMessageMinimumSize()
	{
		return messageMinimumSize;
	}
	
	
	protected int useSourceForSnap = 0;
	
	protected String sqlServerName;
	
	/**
	 * The proxy and engine items start as id 0 with an empty name, so their getters return a value
	 * even when nothing was set.
	 */
	protected IdNameItem snapProxyIdName = new IdNameItem(0, "");
	protected IdNameItem netappSnapToTapeProxyIdName = new IdNameItem (0, "");
	protected boolean proxyForSqlIntegrity;
	protected boolean sqlCredentials;
	protected String sqlUserName;
	protected String sqlPassword;

	public IdNameItem getNetappSnapToTapeProxyIdName()
	{
		return netappSnapToTapeProxyIdName;
	}

	public void setNetappSnapToTapeProxyIdName(IdNameItem netappSnapToTapeProxyIdName)
	{
		this.netappSnapToTapeProxyIdName = netappSnapToTapeProxyIdName;
	}
	protected IdNameItem useProxyForSqlIntegrity ;	
	
	/*
	 * snap parameters
	 */
	public int m_snapEngine = 0;
    public boolean m_snapEnabled = false;
	protected List snapProxyHostsIdNames;
	protected IdNameItem snapProxyEngineIdName = new IdNameItem(0,"");
    private boolean snapToTapeProxyEnabled;
    
    public int getUseSourceForSnap()
	{
		return useSourceForSnap;
	}
	public void setUseSourceForSnap(int useSourceForSnap)
	{
		this.useSourceForSnap = useSourceForSnap;
	}
	
	public IdNameItem getSnapProxyIdName()
	{
		return snapProxyIdName;
	}
	public void setSnapProxyIdName(IdNameItem snapProxyIdName)
	{
		this.snapProxyIdName = snapProxyIdName;
	}
	
	public List getSnapProxyHostsIdNames()
	{
		// Creates the list on first read with one entry of id 0 and a one-space name, so this
		// getter does not return null; setting null makes the next read rebuild that list.
		if( snapProxyHostsIdNames == null)
		{
			snapProxyHostsIdNames = new ArrayList();
			snapProxyHostsIdNames.add(new IdNameItem(0, " "));
		}
		return snapProxyHostsIdNames;
	}
	public void setSnapProxyHostsIdNames(List snapProxyHostsIdNames)
	{
		this.snapProxyHostsIdNames = snapProxyHostsIdNames;
	}
	public IdNameItem getSnapProxyEngineIdName()
	{
		return snapProxyEngineIdName;
	}
	public void setSnapProxyEngineIdName(IdNameItem snapProxyEngineIdName)
	{
		this.snapProxyEngineIdName = snapProxyEngineIdName;
	}
	/**
	 * Stored in the public field m_snapEngine, which getSnapEngine reads back.
	 */
	public void setSelectedSnapEngineId(int engine)
	{
		m_snapEngine = engine;
	}
	public int getSnapEngine()
	{
		return m_snapEngine;
	}
	public void setSnapEnabledOption(boolean option)
	{
		m_snapEnabled= option;
	}
	public boolean isSnapOptionEnabled()
	{
		return m_snapEnabled;
	}
	/**
	 * Reads the public field m_clientLevelSnapEnabled, which this class has no setter for; code
	 * outside the class must assign it directly.
	 */
	public boolean isClientLevelSnapOptioEnabled()
	{
		return m_clientLevelSnapEnabled;
	}
	public int getNumberofStreamsforSnapBackup()
	{
		return numberofStreamsforSnapBackup;
	}
	public void setNumberofStreamsforSnapBackup(int numberofStreamsforSnapBackup)
	{
		this.numberofStreamsforSnapBackup = numberofStreamsforSnapBackup;
	}
	public IdNameItem getUseProxyForSqlIntegrity()
	{
		return useProxyForSqlIntegrity;
	}
	public void setUseProxyForSqlIntegrity(IdNameItem useProxyForSqlIntegrity)
	{
		this.useProxyForSqlIntegrity = useProxyForSqlIntegrity;
	}
	
	public void setSnapToTapeProxyEnabled(boolean isEnabled)
	{
		this.snapToTapeProxyEnabled = isEnabled;
	}
	
	public boolean isSnapToTapeProxyEnabled()
	{
		return snapToTapeProxyEnabled;
	}
	
	/**
	 * @return the sqlServerName
	 */
	public String getSqlServerName() {
		return sqlServerName;
	}
	/**
	 * @param sqlServerName the sqlServerName to set
	 */
	public void setSqlServerName(String sqlServerName) {
		this.sqlServerName = sqlServerName;
	}
	/**
	 * @return the proxyForSqlIntegrity
	 */
	public boolean isProxyForSqlIntegrity() {
		return proxyForSqlIntegrity;
	}
	/**
	 * @param proxyForSqlIntegrity the proxyForSqlIntegrity to set
	 */
	public void setProxyForSqlIntegrity(boolean proxyForSqlIntegrity) {
		this.proxyForSqlIntegrity = proxyForSqlIntegrity;
	}
	/**
	 * @return the sqlCredentials
	 */
	public boolean isSqlCredentials() {
		return sqlCredentials;
	}
	/**
	 * @param sqlCredentials the sqlCredentials to set
	 */
	public void setSqlCredentials(boolean sqlCredentials) {
		this.sqlCredentials = sqlCredentials;
	}
	/**
	 * @return the sqlUserName
	 */
	public String getSqlUserName() {
		return sqlUserName;
	}
	/**
	 * @param sqlUserName the sqlUserName to set
	 */
	public void setSqlUserName(String sqlUserName) {
		this.sqlUserName = sqlUserName;
	}
	/**
	 * @return the sqlPassword
	 */
	public String getSqlPassword() {
		return sqlPassword;
	}
	/**
	 * @param sqlPassword the sqlPassword to set
	 */
	public void setSqlPassword(String sqlPassword) {
		this.sqlPassword = sqlPassword;
	}
    
	public boolean isAllowMultiStreamsforSnapBackup() {
		return allowMultiStreamsforSnapBackup;
	}
	public void setAllowMultiStreamsforSnapBackup(
			boolean allowMultiStreamsforSnapBackup) {
		this.allowMultiStreamsforSnapBackup = allowMultiStreamsforSnapBackup;
	}

	private boolean allowMultiStreamsforSnapBackup = false;
	private boolean useHardwareSnapshot;
	public int getMinSizeForHash() {
		return minSizeForHash;
	}
	public void setMinSizeForHash(int minSizeForHash) {
		this.minSizeForHash = minSizeForHash;
	}
	public int getBlockSizeForHash() {
		return blockSizeForHash;
	}
	public void setBlockSizeForHash(int blockSizeForHash) {
		this.blockSizeForHash = blockSizeForHash;
	}
	

	
	private int minSizeForHash;
	private int blockSizeForHash;
    
	public	boolean m_clientLevelSnapEnabled = false;
	public	int		numberofStreamsforSnapBackup = 0;
	
	public boolean isUseHardwareSnapshot() {
		return useHardwareSnapshot;
	}
	public void setUseHardwareSnapshot(boolean useHardwareSnapshot) {
		this.useHardwareSnapshot = useHardwareSnapshot;
	}

	private int messageRetentionModifiedTime = 0;
	private int messageRetentionCreatedTime = 0;
	private int dmDocumentNumVersions = 0;
	private String dmDocumentOwners = "";
	private String dmDocumentSiteGroups = "";
	private String dmDocumentTypes = "";
	/**
	 * The -1 default means stubs are preserved when updateMigrationRulesForSharepointDM runs.
	 */
	protected int stubRetentionTime = -1;
	private String dmDocumentPatterns = "";	
	/**
	 * Starting value of createIndexAfter, which becomes the create-new-index interval in the stub
	 * rules.
	 */
	public static final int CREATE_INDEX_AFTER_DEFAULT = 100;
	protected int createIndexAfter = CREATE_INDEX_AFTER_DEFAULT;
	/**
	 * messageRetentionTime has a getter and setter but is not part of the migration rule update;
	 * messageMinimumSize is, as the document size.
	 */
	protected int messageRetentionTime = 30;
	protected int messageMinimumSize = 1024;
	
	
	public int m_dataStreams = 2;


	
	
	protected IdNameItem sqlServerClient = null;;
	
	public IdNameItem getSqlServerClient() {
		return sqlServerClient;
	}

	public void setSqlServerClient(IdNameItem sqlServerClient) {
		this.sqlServerClient = sqlServerClient;
	}

	public IdNameItem getRbsStoreClient() {
		return rbsStoreClient;
	}

	public void setRbsStoreClient(IdNameItem rbsStoreClient) {
		this.rbsStoreClient = rbsStoreClient;
	}

	protected IdNameItem rbsStoreClient = null;
	int vdiTimeOut;
	
	
	public int getM_dataStreams() {
		return m_dataStreams;
	}

	public void setM_dataStreams(int m_dataStreams) {
		this.m_dataStreams = m_dataStreams;
	}

private long subClientExtendedPropertyFlag;
	
	public void setVdiTimeOut(int vdiTimeOut)
	{
		this.vdiTimeOut = vdiTimeOut;
	}
	
	public int getVdiTimeOut()
	{
		return this.vdiTimeOut;
	}

	public long getSubClientExtendedPropertyFlag()
	{
		return subClientExtendedPropertyFlag;
	}

	public void setSubClientExtendedPropertyFlag(long subClientExtendedPropertyFlag)
	{
		this.subClientExtendedPropertyFlag = subClientExtendedPropertyFlag;
	}
	
	public boolean isEnableForArchiving()
	{
		// The mask and the compared value are equal (0x100000 is 1048576), so the result is true
		// exactly when that single bit of the extended flag is set, whatever the other bits are.
		return ((subClientExtendedPropertyFlag & 0x100000L) == 1048576);
	}
	
	/**
	 * Days of deleted-item carry-forward in synthetic full versions, exposed under the longer
	 * retention getter and setter names below.
	 */
	private int numberOfSynthFullVersionCarryFwdDeletedItemsDays = 0;

	public int getRetentionForDelItemsInSynthFullVersionInDays() {
		return numberOfSynthFullVersionCarryFwdDeletedItemsDays;
	}

	public void setRetentionForDelItemsInSynthFullVersionInDays(
			int numberOfSynthFullVersionCarryFwdDeletedItemsDays) {
		this.numberOfSynthFullVersionCarryFwdDeletedItemsDays = numberOfSynthFullVersionCarryFwdDeletedItemsDays;
	}
	public boolean isExcludeFromSLA()
	{
		return excludeFromSLA;
	}	
	public void setExcludeFromSLA(boolean excludeFromSLA)
	{
		this.excludeFromSLA = excludeFromSLA;
	}
}
