/*
 * Represents one Notes document instance in the tree, beneath an application node. It builds the
 * instance's popup menus and dispatches menu choices. It loads the child backup (or migration)
 * sets and opens the instance property dialog. Child sets load by one of two routes. With the new
 * protocol, loadBackupsets runs on a shared thread pool and builds nodes from an XML response.
 * Otherwise the GUI server is asked for a list, and the replies reach update as a stream of items:
 * earlier items set pending values, and an item of type 2052 turns them into a child node. Labels
 * switch between backup and migration wording when the application type is the Notes Doc data
 * migrator, and menuAction matches those same label strings.
 */
package telnerex.ida.notes.doc;

import telnerex.CX;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.NotesDocInstancePropertyDialog;
import telnerex.features.supersearch.Util;
import telnerex.ida.notes.NotesDocNewBackupSetDialog;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DefaultInstanceNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class  NotesDocInstanceNode extends DefaultInstanceNode
{
    /**
	 * In case of Notes DM, menus are changed
	 *
	 * @return menu text for creating a new backup set
	 */
	public final String getNewBackupSetPopupMenu() {
		// The label returned here must match a check in menuAction, which sends both
		// NEW_BACKUP_SET and CREATE_NEW_MIGRATION_SET to newBackupSetAction.
		return GUIMessage.isNotesDocDataMigrator(getAppTypeId()) ? CREATE_NEW_MIGRATION_SET : StringBank.NEW_BACKUP_SET.getI18n();
	}
		
	private static final String MIGRATE_THE_DEFAULT_MIGRATION_SET = StringBank.ARCHIVE_DEFAULT_ARCHIVE_SET.getI18n();

    /**
     * The trailing space separates the question text in the yes/no dialog that
     * migrateDefaultAction shows.
     */
    private static final String MIGRATE_THE_DEFAULT_MIGRATION_SET_QUESTION = TreenodeStringBank.treenode_NotesDocInstanceNode_key6.getI18n() + " ";

    private static final String CREATE_NEW_MIGRATION_SET = TreenodeStringBank.Create_New_Archive_Set.getI18n();

    /**
     * Holds the same string as MIGRATE_THE_DEFAULT_MIGRATION_SET. It is used both as the menu
     * label from getBackupDefaultBackupSetMenuText and as the key menuAction compares against, so
     * the item and its dispatch stay in step.
     */
    private static final String MIGRATE_DEFAULT_MIGRATION_SET = MIGRATE_THE_DEFAULT_MIGRATION_SET;

    private static final String BROWSE_DEFAULT_MIGRATION_SET = StringBank.BROWSE_DEFAULT_ARCHIVE_SET.getI18n();

    /**
     * Holds the part of the instance name after DB_SEPARATOR, or null when the name has no
     * separator. getInstanceName joins it back onto the display name.
     */
    protected String relativePath = null;

    /**
     * Filled by handleUnknownItem from items of type 2112. propertyAction creates or clears it
     * before requesting properties.
     */
    protected ArrayList rstViewNames;

    /**
     * Filled by handleUnknownItem from items of type 2113. Like rstViewNames, it is reset at the
     * start of propertyAction.
     */
    protected ArrayList profileDocs;

    public NotesDocInstanceNode(IContext context, int instanceId, String instanceName)
    {

        super(context,instanceId,instanceName);

        // Splits the name at the first separator. For a name "A" + separator + "B", the user
        // object becomes "A" and relativePath becomes "B". Without a separator, the user object
        // set by the super constructor is kept and relativePath stays null.
        int dbSep = instanceName.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);

        if((dbSep != -1))
        {
            relativePath = instanceName.substring(dbSep + 1);
            setUserObject((instanceName).substring(0, dbSep));
        }

		updateProperties();

        // Adds the column header used when this node lists its child sets.
        columnNames.addElement(StringBank.BACKUP_SET.getI18n());
    }

    /**
     * Creates popup strings for this node. The returned string array contains
     * the string with which popup menu items are to be created. If an item needs
     * to be disabled, the corresponding string should be null.
     *
     * @return popup strings for this node
     */
    public String[] getPopupStrings()
    {
        // In these arrays, "->" opens a submenu, "<-" closes it, "" is a separator and null
        // disables an item. An instance marked for delete gets no backup, new-set or schedule
        // items.
        if (isMarkedForDelete())
        {
            String[] temp1 =
            {
                GUIMessage.isDMA(getAppTypeId())? Util.isCIFindMenu(this):null,
                StringBank.VIEW_1.getI18n() + "->",

                getViewBackupHistoryMenuText(),
                getViewRestoreHistoryMenuText(),
                "<-",
                StringBank.PROPERTIES.getI18n(),
            };

            String[] temp2 =
            {
                StringBank.ALL_TASKS.getI18n() + "->",
                GUIMessage.isDMA(getAppTypeId())? Util.isCIFindMenu(this):null,
                StringBank.DELETE.getI18n(),
                // end of TASKS submenu
                "<-",
                StringBank.VIEW_1.getI18n() + "->",

                getViewBackupHistoryMenuText(),
                getViewRestoreHistoryMenuText(),

                // End of menu 'View'
                "<-",
                //Properties
                StringBank.PROPERTIES.getI18n(),
            };

            // When the parent holds fewer than two instances, the shorter menu leaves out the All
            // Tasks submenu and its Delete item.
            if (((CommNetTreeNode) getParent()).getChildCount() < 2)
            {
                return temp1;
            }
            else
            {
                return temp2;

            }
        }
        else
        {
            // This is the menu for an active instance. The find item is null, and so disabled,
            // unless the application type is DMA.
            String temp[] =
            {
                StringBank.ALL_TASKS.getI18n() + "->",
                getBackupDefaultBackupSetMenuText(),
                GUIMessage.isDMA(getAppTypeId())? Util.isCIFindMenu(this):null,
                // separator
                "",
                StringBank.DELETE.getI18n(),
                Utilities.getOperationWindowsMenu(),
                // separator
                "",
                // create new backup set
                getNewBackupSetPopupMenu(),
                // end of the TASKS submenu
                "<-",
                StringBank.VIEW_1.getI18n() + "->",

                getViewBackupHistoryMenuText(),
                getViewRestoreHistoryMenuText(),
                
                StringBank.VIEW_SCHEDULES.getI18n(),

                // end of the VIEW submenu
                "<-",
                StringBank.PROPERTIES.getI18n(),
            };

            return temp;
        }
    }

	
	/**
	 * This helper and the two below pick migrator wording or backup wording from the application
	 * type. menuAction must recognise whichever text they return.
	 */
	private String getViewBackupHistoryMenuText(){
		if(GUIMessage.isNotesDocDataMigrator(getAppTypeId())){
			return StringBank.VIEW_MIGRATION_HISTORY_1.getI18n();
		}
		else{			
			return StringBank.VIEW_BACKUP_HISTORY.getI18n();
		}
	}
	
	
	 private String getBackupDefaultBackupSetMenuText()
	 {
		 if (GUIMessage.isNotesDocDataMigrator(getAppTypeId()))
	            return MIGRATE_DEFAULT_MIGRATION_SET; 
		 else
	            return StringBank.BACKUP_DEFAULT_BACKUP_SET.getI18n();
	 }
	 
	 private String getViewRestoreHistoryMenuText(){
	    	if(GUIMessage.isNotesDocDataMigrator(getAppTypeId())){
		    	return StringBank.RECOVERY_HISTORY.getI18n();
		    }
	    	else{	    		
	    		return StringBank.VIEW_RESTORE_HISTORY.getI18n();
	    	}
	    }
	 
    /**
     * These setters and getters hand out the lists themselves, so callers share the same objects
     * that handleUnknownItem appends to.
     */
    public void setRestoreViewNames(ArrayList rstView)
    {
        this.rstViewNames = rstView;
    }

    public void setProfileDocsNames(ArrayList profileDocsNames)
    {
        this.profileDocs = profileDocsNames;
    }

    public ArrayList getRestoreViewNames()
    {
        return this.rstViewNames;
    }

    public ArrayList getProfileDocsNames()
    {
        return this.profileDocs;
    }

    /**
     * Runs the clean client operation for the client of this instance
     */
    public void cleanClient(int folderSel)
    {

        // The folderSel argument is 1 when called from the CLEANCLIENT menu item and 0 from
        // RECONFIGURE. The parent must be a NotesDocApplicationNode, or the casts throw
        // ClassCastException.
        int instanceId = getId();

        Utilities.cleanClient(getContext(), ((NotesDocApplicationNode) getParent())
                .getClientComputerName(), ((NotesDocApplicationNode) getParent()).toString(),
                ((NotesDocApplicationNode) getParent()).getClientID(),
                6, ((NotesDocApplicationNode) getParent())
                .getId(), instanceId, folderSel);
    }

    /**
     * Gets the number of instances, the number of instances not marked for
     * delete
     */
    public int getNumberOfInstances()
    {
        int temp = 0;

        // Counts every sibling, this node included, that is not marked for delete. For example,
        // three children with one marked gives 2. Each child must be a NotesDocInstanceNode for
        // the cast to succeed.
        for (int i = 0, l = ((CommNetTreeNode) (CommNetTreeNode) getParent()).getChildCount(); i < l; i++)
        {
            if (!((NotesDocInstanceNode) ((CommNetTreeNode) (CommNetTreeNode) getParent())
                    .getChildAt(i)).isMarkedForDelete())
            {
                temp++;
            }
        }

        return temp;
    }

    /**
     * This method acts as action when user selects properties menu option of
     * this object
     */
    public synchronized void propertyAction()
    {
        // The method is synchronized because wait() below needs this node's monitor; without it,
        // wait() would throw IllegalMonitorStateException.
        NotesDocInstancePropertyDialog propsDialog = null;
        boolean islocked = false;

        // Both lists are emptied first so the names appended while the property reply is read
        // belong only to this request.
        if (profileDocs == null)
        {
            profileDocs = new ArrayList();
        }
        else
            profileDocs.clear();

        if (rstViewNames == null)
        {
            rstViewNames = new ArrayList();
        }
        else
            rstViewNames.clear();

        // Passes this node as the receiver of the reply, then blocks on the node's monitor until
        // it is notified.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getInstanceProperties(getClientID(), getAppTypeId(),
                getInstanceId(), this);

        try
        {
            // Any exception, including an interrupt, is only printed, and the method goes on to
            // show the dialog.
            wait();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // An instance marked for delete opens its dialog without asking for a lock, so islocked
        // stays false.
        if (isMarkedForDelete())
        {
            propsDialog = new NotesDocInstancePropertyDialog(this, islocked);
        }
        else
        {
            // Asks for the lock using the client id and this instance's id together with the fixed
            // codes shown. The call returns false when the lock is not granted.
            islocked = getLock(2009, getClientID(),
                    2230, getId(), 0, 0);

            // When the lock is refused, the user is warned. Answer 2 abandons the action; any
            // other answer opens the dialog with islocked false.
            if (islocked == false)
            {
                int userOption = Utilities.showOKCancelMessage(getLockErrorMessage(),
                        StringBank.WARNING.getI18n(), 1);

                if (userOption == 2)
                {
                    return;
                }
            }

            propsDialog = new NotesDocInstancePropertyDialog(this, islocked);
        }

        propsDialog.setVisible(true);

        // The lock is released only if it was obtained, and only after setVisible returns.
        if (islocked)
        {
            cancelLock(0);
        }
    }

    /**
     * Makes visible the new backup set dialog
     */
    public void newBackupSetAction()
    {
        // Builds an unsaved set with id 0 and an empty name under this instance. It gives the set
        // a default subclient, then hands it to the new-set dialog.
        populate();

        NotesDocBackupSetNode notesDBBackupSetNode = getNewBackupSetNode(0, "", this);

        NotesDocSubClientNode subClientNode =
            new NotesDocSubClientNode(getContext(), 0, StringBank.DEFAULT.getI18n());

        // The subclient copies the set's timestamp so both carry the same value.
        subClientNode.setTimeStamp(notesDBBackupSetNode.getTimeStamp());

        subClientNode.setParent(notesDBBackupSetNode);

        // A default flag of 1 marks this subclient as the set's default subclient.
        subClientNode.setDefaultFlag(1);

        // Utilities.setBit turns on the one bit given in the subclient properties flag and returns
        // the new flag value, which is then stored.
        subClientNode.setSubClientPropertiesFlag(Utilities.setBit(subClientNode
                .getSubClientPropertiesFlag(), 17179869184L, true));

        // disable rules will be set true
        MigrationRules rules = subClientNode.getMigrationRules();

        // Rules start disabled for the new default subclient. The changed object is set back
        // explicitly on the subclient.
        rules.setDisableRules(true);

        subClientNode.setMigrationRules(rules);

        notesDBBackupSetNode.addLogicalChild(subClientNode);

        subClientNode.setArchiveGroup(null);

        // The parent is attached after the subclient is added, so the dialog receives a set
        // already linked to this instance.
        notesDBBackupSetNode.setParent(this);

        NotesDocNewBackupSetDialog nbsd = new NotesDocNewBackupSetDialog(notesDBBackupSetNode);

        nbsd.setVisible(true);
    }

    /**
     * Calls populate first so the children are loaded. It returns the first of the getRowCount
     * logical children whose isDefault is true, or null when none is. Each child is cast to
     * NotesDocBackupSetNode.
     */
    public NotesDocBackupSetNode getDefaultBackupSet()
    {
        populate();

        NotesDocBackupSetNode retVal = null;

        for (int i = 0; i < getRowCount(); i++)
        {
            if (((NotesDocBackupSetNode) getLogicalChildAt(i)).isDefault())
            {
                retVal = (NotesDocBackupSetNode) getLogicalChildAt(i);

                break;
            }
        }

        return retVal;
    }

    public IdNameItem getClient()
    {
        // Returns the id/name item of the grandparent node.
        return ((CommNetTreeNode)getParent().getParent()).getIdNameItem();
    }

    /**
     * Backs up the default backup set
     */
    public void backupDefaultAction()
    {
        // With the old scheduler the user must confirm, and only answer 0 goes on. Both paths run
        // silentBackupAction on the default set and do nothing when there is no default set.
        if (UserPreferences.instance().isOldScheduler())
        {
            int userOption =
                Utilities.showYesNoMessage(
                                           TreenodeStringBank.treenode_NotesDocInstanceNode_key1.getI18n()
                                                                                                 + " ",
                                           StringBank.BACKUP_ALL_SUBCLIENTS.getI18n(), 3);

            if (userOption != 0)
            {
                return;
            }

            NotesDocBackupSetNode defaultBackupSet = getDefaultBackupSet();

            if (defaultBackupSet == null)
            {
                return;
            }
            else
            {
                defaultBackupSet.silentBackupAction();
            }
        }
        else
        {
            NotesDocBackupSetNode defaultBackupSet = getDefaultBackupSet();

            if (defaultBackupSet == null)
            {
                return;
            }
            else
            {
                defaultBackupSet.silentBackupAction();
            }
        }
    }

    
    /**
     * Migrates the default migration set
     */
    private void migrateDefaultAction()
    {
        // Works the same way as backupDefaultAction but uses the migration question and title in
        // the confirmation dialog.
        if (UserPreferences.instance().isOldScheduler())
        {
            int userOption = -1;
     
      userOption =
          Utilities.showYesNoMessage(
                  MIGRATE_THE_DEFAULT_MIGRATION_SET_QUESTION,
                      MIGRATE_THE_DEFAULT_MIGRATION_SET, 3);
     
      if (userOption != 0)
      {
          return;
      }
     
      NotesDocBackupSetNode defaultBackupSet = getDefaultBackupSet();
     
      if (defaultBackupSet == null)
      {
          return;
      }
      else
      {
          defaultBackupSet.silentBackupAction();
      }
        }
        else
        {
            NotesDocBackupSetNode defaultBackupSet = getDefaultBackupSet();

            if (defaultBackupSet == null)
            {
                return;
            }
            else
            {
                defaultBackupSet.silentBackupAction();
            }
        }
    }
    
    public void menuAction(String menuString)
    {
        // Checks run in order and the first match wins. A string that matches none of them goes to
        // the superclass.
        if (menuString.equals(StringBank.NEW_BACKUP_SET.getI18n()) || menuString.equals(CREATE_NEW_MIGRATION_SET))
        {
            newBackupSetAction();
        }
        else if (menuString.equals(StringBank.BACKUP_DEFAULT_BACKUP_SET.getI18n()) || menuString.equals(StringBank.BACKUP.getI18n()))
        {
            backupDefaultAction();
        }
        else if(menuString.equals(MIGRATE_DEFAULT_MIGRATION_SET)){
      migrateDefaultAction();
     }
        else if (menuString.equals(Utilities.CLEANCLIENT))
        {
			cleanClient(1);
        }
		else if (menuString.equals(StringBank.RECONFIGURE.getI18n()))
		{
			  cleanClient(0);
		}
        else
        {
            super.menuAction(menuString);
        }
    }

    public void loadFromServer()
    {
    	// This mode value is passed unchanged to getBackupSetList on the older path.
    	int populateMode = 536870912;
    	
        // With the new protocol, loadBackupsets runs on a shared pool thread so the caller does
        // not block. Otherwise the list request is sent with this node as the receiver, and the
        // reply is handled in update.
        if (CX.ConsoleParams.isnewprotocol)
		{
			ThreadPoolManager.runJobInSharedInstance(new Runnable()
			{
				@Override
				public void run()
				{
					NotesDocInstanceNode.this.loadBackupsets();				
				}
			});
		}
		else
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList(0, 
					populateMode, getClientID(), getAppTypeId(), getInstanceId(), this);
		}
    }

    /**
     * Returns a new backup set node
     *
     * @param backupSetId backup set id
     * @param backupSetName backup set name
     *
     * @return a new backup set node
     */
    public NotesDocBackupSetNode getNewBackupSetNode(int backupSetId, String backupSetName)
    {
        // This overload creates a set without a parent. It is used while loading existing sets;
        // the overload below is used for a new set that needs its parent at once.
        return new NotesDocBackupSetNode(getContext(), backupSetId, backupSetName);
    }
    
    /***
     *This method passes parent node to backup set node 
     * @param id
     * @param backupSetName
     * @param parent
     */
    public NotesDocBackupSetNode getNewBackupSetNode(int id, String backupSetName, CommNetTreeNode parent){
    	return new NotesDocBackupSetNode(getContext(), id, backupSetName, parent);
    }

	/**
	 * Loads the backup sets of this instance through the XML request protocol
	 */
   private void loadBackupsets()
   {
        // The request filters on one backup set entity built from this node's client, application
        // and instance ids, with all entities requested.
        GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();
        Associations association = new Associations();
       
		GenericEntity backupset = new GenericEntity();
		backupset.set_type_(EntityType.BACKUPSET_ENTITY);		
        backupset.setClientId(getClientID());
        backupset.setApplicationId(getAppTypeId());
        backupset.setInstanceId(getInstanceId());
        
		ArrayList assocList = new ArrayList();
		assocList.add(backupset);
		association.setEntity(assocList);
	   
	   request.getFilterOptions().setAllEntities(true);
       request.setAssociation(association);

       GetBackupsetPropertiesResponse response = new GetBackupsetPropertiesResponse();
	   GetBackupsetPropertiesResponse rsp = null;
       
	   try
		{
        	// If sending fails, the error text is shown and the method returns without adding any
        	// node.
        	rsp = (GetBackupsetPropertiesResponse) XMLServerObject.getInstance(getContext()).sendRquestObject(getContext(),request, response, false);
		}
		catch(Exception e)
		{
			Utilities.showErrorMessage(e.getMessage());
			return;
		}
	     List bSets = rsp.getBackupsetProperties();
	     
		if(bSets != null && bSets.size() >0)
		{
	    for (int i = 0; i < bSets.size(); i++)
	    {
	    	BackupSetInfo bInfo = (BackupSetInfo)bSets.get(i);

	        int id = bInfo.getBackupSetEntity().getBackupsetId();
	        String name = bInfo.getBackupSetEntity().getBackupsetName();
	       
	        NotesDocBackupSetNode  node = getNewBackupSetNode(id,name);
	        // A default-set flag of true becomes 1 and false becomes 0, matching the integer flag
	        // used on the older path.
	        node.setDefaultFlag(bInfo.getCommonBackupSet().getIsDefaultBackupSet() ? 1 : 0);
        	node.setMarkedForDelete(bInfo.getCommonBackupSet().getIsDeleted());	       
            add(node);
            // Progress runs from 0 toward 100. For example, with four sets, i from 0 to 3 gives 0,
            // 25, 50 and 75, and the bar is reset to 0 after the loop.
            RuntimeContext.instance().getStatusBar()
            .setProgress((i * 100) / bSets.size());
	    }
	    
	    sortChildren();
		}

	    // Explorers are notified and the lock released even when the response held no sets.
	    notifyAllExplorers(-1);

	    releaseLock();
	    
	    RuntimeContext.instance().getStatusBar().setProgress(0);
   }    
   
    /**
     * This method gets called when <code>notifyObservers</code> is called on the
     * <code>IRequestSender</code> which is currently sending this node the
     * information
     *
     * @param iRepliedBy source from which the information comes
     * @param arg a <code>GUIMessageIterator</code> on which this can iterate
     */
    public void update(Observable iRepliedBy, Object arg)
    {
        // Subtype 1010 carries the set list: type 9 streams the items, and type 8 ends the list by
        // sorting, notifying and releasing. Subtype 1009 goes to the superclass. Other subtypes
        // are ignored.
        GUIMessageIterator gumInterpreter = (GUIMessageIterator) arg;

        int msgSubType = gumInterpreter.getSubType();

        switch (msgSubType)
        {
        case 1010:

            switch (gumInterpreter.getType())
            {
            case 8:

                sortChildren();
                notifyAllExplorers(-1);
                releaseLock();

                RuntimeContext.instance().getStatusBar().setProgress(0);
                break;

            case 9:

                // These pending values are filled in by earlier items and read when an item of
                // type 2052 arrives. They are not reset after a node is made, so a later record
                // with no description item reuses the previous description. defaultFlag starts at
                // 1.
                int backupSetId = -1;

                String backupSetName = null;

                int defaultFlag = 1;

                boolean isMarkedDel = false;

                String bDescription = "";

                int status = 0;

                try
                {
                    Logger.instance().println(new Object[]
                    {
                        "noOfItems=" + gumInterpreter.getNoOfItems()
                    });

                    while (gumInterpreter.next())
                    {
                        int itemType = gumInterpreter.getItemType();

                        // a complete backup set record
                        if (itemType == 2052)
                        {
                            // An item of type 2052 creates a node from the pending id, name,
                            // default flag, description and delete state, then adds it as a child.
                            NotesDocBackupSetNode backupSetNode =
                                getNewBackupSetNode(backupSetId, backupSetName);

                            backupSetNode.setDefaultFlag(defaultFlag);
                            
                            backupSetNode.setDescription(bDescription);
                            
                            if (isMarkedDel)
                            {
                                backupSetNode.setMarkedForDelete(true);
                            }
                            add(backupSetNode);
                        }
                        else if (itemType == 7501)
                        {
                            // Any nonzero status marks the next created set as deleted, and 0
                            // clears that mark.
                            status = gumInterpreter.readInt();

                            if(status != 0)
                                isMarkedDel = true;
                            else
                                isMarkedDel = false;
                                
                        }
                        else if (itemType == 2051)
                        {
                            Logger.instance().println(new Object[]
                            {
                                "ResponseItem"
                            });

                            // A leading int of 0 means the server sent an error text to show; any
                            // other value triggers gumRefresh.
                            if (gumInterpreter.readInt() == 0)
                            {
                                // show the error message obtained from the server
                                Utilities.showErrorMessage(gumInterpreter.getUTFString());
                            }
                            else
                            {
                                gumRefresh();
                            }
                        }
                        else if (itemType == 2012)
                        {
                            // The id and the name must be read in this order, because they follow
                            // each other in the item.
                            backupSetId = gumInterpreter.readInt();
                            backupSetName = gumInterpreter.getUTFString();

                            Logger.instance().println(new Object[]
                            {
                                "BackupSetid = " + backupSetId + " Name = " + backupSetName
                            });
                        }
                        else if (itemType == 8519)
                        {
                            defaultFlag = gumInterpreter.readInt();
                        }
                        else if (itemType == 2407) 
                        {
                        	bDescription = gumInterpreter.getUTFString();
                        }
                        else
                        {
                        	// Any other item type goes to handleUnknownItem, which subclasses can
                        	// override. This class's version acts only on subtype 1009.
                        	handleUnknownItem(gumInterpreter);
                        }

                        // Progress is the current item number as a percentage of the item count.
                        // For example, item 5 of 20 gives 25.
                        RuntimeContext.instance().getStatusBar().setProgress(
                                (gumInterpreter.getCurrentItemNo() * 100) /
                                gumInterpreter.getNoOfItems());
                    }
                }
                catch(IOException e)
                {
                	// An IOException stops reading the remaining items; its stack trace is printed
                	// and nothing else is done.
                	e.printStackTrace();
                }
                break;
            } // end of inner switch
        	break;
        case 1009:
            super.update(iRepliedBy, arg);
        	break;
        }
    }

    public String getInstanceName()
    {
        // Rebuilds the full name split in the constructor, so a name set with a relative path
        // round-trips to the same string.
        if (relativePath != null)
        {
            return (toString() + NotesDBDatabaseObject.DB_SEPARATOR + relativePath);
        }
        else
        {
            return (toString());
        }
    }

    /**
     * Method to get the relative path of this object.
     */
    public String getRelativePath()
    {
        return (relativePath);
    }

    /**
     * method to set the relative path.
     */
    public void setRelativePath(String path)
    {
        relativePath = path;
    }

    /**
     * Type 2112 appends a restore view name and type 2113 appends a profile document name. Both
     * lists must be non-null, which propertyAction ensures before it requests properties.
     */
    protected void handleUnknownItem(GUIMessageIterator gumInterpreter) throws IOException
    {
        if (gumInterpreter.getSubType() == 1009)
        {
            int itemType = gumInterpreter.getItemType();

            if (itemType == 2112)
            {
                rstViewNames.add(gumInterpreter.getUTFString());
            }
            else if (itemType == 2113)
            {
                profileDocs.add(gumInterpreter.getUTFString());
            }
        }
    }

    /**
     * An instance already marked for delete may always be deleted. Otherwise, when it is the
     * parent's only child, an error is shown and false is returned.
     */
    protected boolean canDeleteInstance()
    {
        if (isMarkedForDelete())
            return true;

        boolean retValue = true;

        if (getParent().getChildCount() == 1)
        {
            Utilities
                    .showErrorMessage(
                            TreenodeStringBank.This_is_the_last_partition_for_this_iDataAgent6_
                                    .getI18n()
                                    + TreenodeStringBank.treenode_NotesDocInstanceNode_key3.getI18n(),
                            TreenodeStringBank.Error_deleting_partition.getI18n());

            retValue = false;
        }

        return retValue;
    }

    /**
     * Starts as an empty string. This class only stores and returns the value.
     */
    private String lotusNotesVersion = "";

    /**
     * 
     * @return lotus notes version
     */
    public String getLotusNotesVersion()
    {
        return lotusNotesVersion;
    }

    /**
     * sets lotus notes version for this instance
     * 
     * @param lotusNotesVersion
     */
    public void setLotusNotesVersion(String lotusNotesVersion)
    {
        this.lotusNotesVersion = lotusNotesVersion;
    }

}
