/*
 * Shows one Sybase instance as a console tree node and runs the instance-level actions offered
 * from its context menu: browse, restore, backup, delete, properties, history views and new
 * subclient. The constructor fills restoreEntity from the supplied instance information and looks
 * up the first backup set; most actions then read their client, application, instance and backup
 * set ids from that entity. Child subclients load asynchronously. loadFromServer asks the GUI
 * server for them with this node as observer, update routes each reply by subtype, and
 * processSubClientReturnMessage turns every streamed record into a DbSubClientNode child.
 * getPopupStrings and menuAction must use the same localized labels, because dispatch is by exact
 * string equality.
 */
package telnerex.ida.sybase;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.frame.BaseFrame;
import telnerex.ida.IActivityStatusIcon;
import telnerex.ida.IdaUtils;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.services.DbSubClientData;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.common.services.DbSubClientPropertyDialog;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.jobmanager.RestoreJobHistoryFilterDialog;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Tree node for a single instance that also observes server replies through update; the replies
 * drive both child loading and the results of lock-protected operations.
 */
public class SybaseInstanceNode extends CommNetTreeNode implements ObserverEx,IActivityStatusIcon {
    /**
     * Source of the instance, client and application ids and of the display name returned by the
     * getters and toString. setInstanceInfo changes what those return, but not restoreEntity,
     * which the constructor filled from the earlier value.
     */
    private InstanceInformation instanceInfo=null;
	/**
	 * Holds restoreEntity as its app id. Both delete flows send that app id in the delete request,
	 * and dispose is forwarded to this object.
	 */
	private SybaseInstanceData m_instanceData;
	/**
	 * Entity carrying the client, application type, instance and backup set id-name items. The
	 * IdNameItem getters, restore, backup, restore to disk and new subclient all read from it.
	 */
	private CvEntity restoreEntity;
	/**
	 * Written while parsing subclient records whenever item 15978 arrives. It is then stamped on
	 * each parsed subclient and on the subclient created by newAction. It stays 0 until a load has
	 * delivered a value.
	 */
	private int timeStamp=0;
	/**
	 * Assigned only through setUnixOs. Every subclient data object built in this class takes its
	 * OS flag from here.
	 */
	private boolean isUnixOs;

	/**
	 * Static arrays are built once at class load, so their labels are the localized strings active
	 * at that moment. The "->" entry and the "<-" entry bracket the group of items between them.
	 */
	private static final String[] POPUP_STRINGS_MARKED_DELETE_LITTLE_QR = {
		StringBank.ALL_TASKS.getI18n()+"->",
		StringBank.BROWSE_AND_RECOVER_2.getI18n(),
		StringBank.DELETE.getI18n(),
        "<-",
        StringBank.PROPERTIES.getI18n()
	    };
	
	/**
	 * Same layout as the array above, but with the operation windows entry in place of delete.
	 */
	private static final String[] POPUP_STRINGS_LITTLE_QR = {
		StringBank.ALL_TASKS.getI18n()+"->",
		StringBank.BROWSE_AND_RECOVER_2.getI18n(),
        Utilities.getOperationWindowsMenu(),
        "<-",
        StringBank.PROPERTIES.getI18n()
	    };
	
	/**
	 * Order matters here. restoreEntity must be created and filled, and registered as the app id,
	 * before the backup set lookup writes into it. Because the app id is registered first,
	 * m_instanceData is usable even when no lookup runs.
	 */
	public SybaseInstanceNode(IContext context,InstanceInformation 	innfo){
		super(context,innfo.getInstance().getInstanceId(),innfo.getInstance().getInstanceName(),false);
		this.instanceInfo=innfo;
		restoreEntity=new CvEntity(context);
		Utilities.copyEntityFields(this.instanceInfo.getInstance(), restoreEntity);
		m_instanceData = new SybaseInstanceData();
		m_instanceData.setAppId(restoreEntity);
		// An instance id of 0 or below skips the server query, so the backup set values are
		// whatever the instance fields supplied.
		if(innfo.getInstance().getInstanceId()>0){
		getBackupSetIdFromServer();
		}
		// The properties list and column names are built only after restoreEntity is complete, so
		// later table views see the final entity.
		updatePropertiesVector();
		createColumnNames();
		// The icon depends on both the activity control value and the deleted flag of the instance
		// information.
		setTreeIcon(getActivityTreeIcon(this.instanceInfo.getInstanceActivityControl(), innfo.getIsDeleted()));
	}
	
	   /**
	    * An activity value of 0 selects the normal instance icon. Any other value, for example 1,
	    * selects the offline icon.
	    */
	   private ImageIcon getTreeIcon(int activityIcon) {
		  if(activityIcon ==0)
	           return ImageManager.getInstance().getIcon("sqlInstanceIcon");
	       else
	           return ImageManager.getInstance().getIcon("sqlInstanceOfflineIcon");
	    }
	
	/**
	 * The backup sets are queried with the client, application and instance ids from instanceInfo.
	 * Only the first backup set returned is used. A null or empty result leaves restoreEntity's
	 * backup set untouched.
	 */
	private void getBackupSetIdFromServer() {
		SelfAppIdItem[] flist=DataService.getInstance(getContext()).getBackupSets(getClientId(),getApplicationId(),getInstanceId());
		if(flist!=null&&flist.length>0){
			restoreEntity.setBackupsetId(flist[0].getBackupsetId());
			restoreEntity.setBackupsetName(flist[0].getBackupsetName());
			// setAppId is called again so that m_instanceData sees the backup set just written
			// into restoreEntity.
			m_instanceData.setAppId(restoreEntity);
		}
	}

	public int getInstanceId() { return instanceInfo.getInstance().getInstanceId();}
	/**
	 * Read from restoreEntity rather than instanceInfo, so the value reflects the server lookup
	 * made by the constructor.
	 */
	public int getBackupSetId() {return getBackupSetIdNameItem().getId();}
    public int getAppTypeId() { return getApplicationId(); }
    public int getApplicationId() {return instanceInfo.getInstance().getApplicationId();}
    public int getClientId() {return instanceInfo.getInstance().getClientId(); }
	
	public IdNameItem getClientIdNameItem() {
		return restoreEntity.getClientIdNameItem();
	}
	public IdNameItem getAppTypeIdNameItem() {
		return restoreEntity.getAppTypeIdNameItem();
	}
	public IdNameItem getInstanceIdNameItem() {
		return restoreEntity.getInstanceIdNameItem();
	}
	public IdNameItem getBackupSetIdNameItem() {
		return restoreEntity.getBackupSetIdNameItem();
	}

    /**
     * The properties list always holds exactly one entry, the instance name given by toString.
     */
    private void updatePropertiesVector() {
        properties.clear();
        properties.addElement(toString());
    }

    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    /**
     * Two standard columns, subclient name and storage policy, plus description as an advanced
     * column.
     */
    private void createColumnNames() {
		columnNames.addElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.addElement(StringBank.STORAGE_POLICY.getI18n());
		addAdvancedColumn(StringBank.DESCRIPTION_1.getI18n());
    }

    /**
     * Rebuilds the properties, then sends two explorer notifications in a fixed order, -1 first
     * and -7 second.
     */
    public void refreshTableView() {
        updatePropertiesVector();
        notifyAllExplorers(-1);
		notifyAllExplorers(-7);
    }

    /**
     * Delegates to the inherited overload with the instance entity type, so callers get the entity
     * at instance level.
     */
    public CvEntity getEntity() { return getEntity( EntityType.INSTANCE_ENTITY); }
	
    /**
     * Locks the parent client rather than the instance. The client node is found among
     * ClientsNode's children by client id. When lockClient succeeds, the client's lock handle is
     * copied into this node's lock so the handle is available from this node afterwards. On
     * failure the method returns false and leaves the lock unchanged.
     */
    public boolean getLock() {
        ClientNode c = (ClientNode)(ClientsNode.instance(getContext()).getChildOfId(getClientId()));
        boolean b = c.lockClient();
        if(b == true)
        {
            lock.setLockHandle( c.getLockHandle());
        }
        return b;
    }
    
    /**
     * Asks the GUI server to cancel the lock held for this node.
     */
    public void cancelLock() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);
    }

    public String toString()
	{
		return instanceInfo.getInstance().getInstanceName();
	}
    
    /**
     * Only the instance data object is disposed here.
     */
    public void dispose() {
    	m_instanceData.dispose();
    }
    
    /**
     * Children are not available when this returns; they arrive later through update.
     */
    public void loadChildren() {
        loadFromServer();
    }

    /**
     * The argument is ignored; both refresh forms reload children the same way.
     */
    public void refresh(Object obj) { 
    	reloadChildren();
    }
    
    public void refresh() { 
    	reloadChildren();
    }

	
	 /**
	  * Builds one of three menus. Special users see only the restore entries. An instance marked
	  * for delete gets restore, find media, reconfigure or deconfigure, delete and the history
	  * views. Every other instance gets the full list, including the Sybase server restore, new
	  * subclient and schedules entries. Each label here must equal one that menuAction tests, or
	  * the choice falls through to the superclass.
	  */
	 public String[] getPopupStrings() {
		 // All Tasks menu shown when a special user is logged in
		 if (GUIMessage.isSpecialUser())
		 {
			 // The restore to disk entry is null unless the client passes is10OrMoreRecentClient
			 // and the application id is in APPGRP_RESTORE_TO_DISK_SUPPORTED. Empty strings sit
			 // between groups of entries.
			 String[] STRINGS_ARRAY = {
				 StringBank.ALL_TASKS.getI18n()+"->",
				 "",
				 StringBank.RESTORE.getI18n(),
				 (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(instanceInfo.getInstance().getClientId()) && 
						 GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getApplicationId()))
				 ?StringBank.restore_to_disk.getI18n(): null,
			     "<-"
		     };
			 return STRINGS_ARRAY;
		 }
		 else if(isMarkedForDelete())
	     {
	    		// The true argument passed to getDeconfigureOrReconfigureMenu is what separates
	    		// this menu from the normal menu below, which passes false.
	    		String[] STRINGS_ARRAY =
	        	{
	    		 	StringBank.ALL_TASKS.getI18n()+"->",
	    		 	StringBank.RESTORE.getI18n(),
	                Utilities.getFindMediaMenuString(),
	                "",
					IdaUtils.getDeconfigureOrReconfigureMenu(104, true),
	                StringBank.DELETE.getI18n(),
	                "",
	                (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) && 
						 GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getApplicationId()))
				 ?StringBank.restore_to_disk.getI18n(): null,
	                "<-",
	                StringBank.VIEW_1.getI18n()+"->",
	    			StringBank.VIEW_BACKUP_HISTORY.getI18n(),
	    			StringBank.VIEW_RESTORE_HISTORY.getI18n(),
	                "<-",
	                "",
	                StringBank.PROPERTIES.getI18n()
	        	};

	    		return STRINGS_ARRAY;

	     }
		 else
		 {
			// Only this menu offers the Sybase server restore, new subclient and view schedules
			// entries, so those actions are reachable only for instances not marked for delete.
			String[] STRINGS_ARRAY =
	    	{
	    		StringBank.ALL_TASKS.getI18n()+"->",
				SybaseStringBank.Restore_Sybase_Server.getI18n(),
	    		StringBank.RESTORE.getI18n(),
	            Utilities.getFindMediaMenuString(),
	            "",
	            Utilities.getOperationWindowsMenu(),
	            "",
				IdaUtils.getDeconfigureOrReconfigureMenu(104, false),
	    		StringBank.DELETE.getI18n(),
				"",
	    		StringBank.NEW_SUBCLIENT.getI18n(),
            (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(getClientId()) && 
     		 GUIMessage.APPGRP_RESTORE_TO_DISK_SUPPORTED.isIdExists(getApplicationId()))
  				 ?StringBank.restore_to_disk.getI18n(): null,
	    		"",
				
	            "<-",
	            StringBank.VIEW_1.getI18n()+"->",
	    		StringBank.VIEW_BACKUP_HISTORY.getI18n(),
				StringBank.VIEW_RESTORE_HISTORY.getI18n(),
				StringBank.VIEW_SCHEDULES.getI18n(),
	            "<-",
	            "",
	            StringBank.PROPERTIES.getI18n()
	    	};

			return STRINGS_ARRAY;
		 }
	 }
	 
	 
	    /**
	     * Compares the chosen label for exact equality against each localized label in turn; the
	     * first match wins. A label that matches nothing here, such as the find media entry, is
	     * passed to the superclass.
	     */
	    public void menuAction(String menuString) {

			 if(menuString.equals(Utilities.EXPLORE))
		        {
		            exploreAction();
		            return;
		        }
	        else if(menuString.equals(Utilities.PROPERTIES))
	        {
	            propertyAction();
	        }
		 else if(menuString.equals(StringBank.NEW_SUBCLIENT.getI18n()))
		   {
			   newAction();
		   }
		 else if(menuString.equals(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n()))
			  {
			 	backupAction();
			  }
			
		 else if(menuString.equals(StringBank.BROWSE.getI18n()) 
		         || menuString.equals(StringBank.RESTORE.getI18n()) 
		         || menuString.equals(StringBank.BROWSE_AND_RECOVER_2.getI18n()))
		   {
			 	browseAction();
		   }
		 else if(menuString.equals(SybaseStringBank.Restore_Sybase_Server.getI18n()))
		   {
		 	   restoreAction();
		   }
		 else if(menuString.equals(StringBank.DELETE.getI18n()))
	      {
			 	deleteAction();
	      }
		 else if(menuString.equals(Utilities.VIEW_BACKUP_HISTORY))
		 {
		     viewBackupHistoryAction();
	     }
		 else if(menuString.equals(Utilities.VIEW_RESTORE_HISTORY))
		 {
		     viewRestoreHistoryAction();
		 }
		 else if(menuString.equals(Utilities.VIEW_SCHEDULES))
		 {
			 scheduledJobAction();
		 }
				
		else if(menuString.equals(StringBank.restore_to_disk.getI18n()))
		{
			// The backup set id comes from restoreEntity, so it is the one found by the
			// constructor's lookup.
			executeRestoreToDisk(getClientId(),getApplicationId(),getInstanceId(),getBackupSetId());
		}
		else if(menuString.equals(StringBank.DECONFIGURE.getI18n()))
		{
		    deconfigureAction();
		}
		else if (menuString.equals(ComponentsStringBank.ReConfigure.getI18n()))
		{
		    reconfigureAction();
		}
	       else super.menuAction(menuString);
	    }
	    
	    /**
	     * Reconfiguration and deconfiguration are both handed to IdaUtils with the instance-level
	     * entity and this node.
	     */
	    protected void reconfigureAction()
	    {
	    	IdaUtils.reconfigureInstance(getContext(), getEntity(), this);
	    }
	    
	    protected void deconfigureAction()
	    {
	    	IdaUtils.deconfigureInstance(getContext(), getEntity(), this);
	    }

	public void viewBackupHistoryAction() {
		viewBackupHistoryActionInNewThread();
	}
	
	/**
	 * The dialog is built and shown on a shared pool thread instead of the calling thread. It
	 * receives this node, the client and application ids, and the inherited Id.
	 */
	public void viewBackupHistoryActionInNewThread() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				new BackupJobHistoryFilterDialog(SybaseInstanceNode.this, getClientId(),getApplicationId(), Id, 0, 0).setVisible(true);
			}//run
		});
	} //viewBackupHistoryActionInNewThread
	
	public void viewRestoreHistoryAction() {
		viewRestoreHistoryActionInNewThread();
	}
	
	/**
	 * Same threading as the backup history view, but opens the restore history filter dialog.
	 */
	public void viewRestoreHistoryActionInNewThread() {
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				new RestoreJobHistoryFilterDialog(SybaseInstanceNode.this, getClientId(), getApplicationId(), Id, 0, 0).setVisible(true);
			}//run
		});
	} //viewRestoreHistoryActionInNewThread
	 
	    /**
	     * Deletion is guarded three times: the client lock, a yes/no confirmation, and a typed
	     * confirmation string.
	     */
	    protected void deleteAction() {
	        // lock the client before deleting
	        if(!getLock()) return;
	        
	        // The instance name is filled into the localized question. A return of 0 from the
	        // yes/no dialog continues; any other answer ends the method without deleting.
	        if(Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), new Object[] { toString() }), StringBank.CONFIRM_DELETE.getI18n()) == 0)
	        {
	        	String prompt = StringBank.THIS_OPERATION_1.getI18n();
            	// The text the user must type is itself localized. The prompt embeds both the
            	// instance name and this text.
            	String confirmationString = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
            	prompt = MessageFormat.format( prompt,new Object[] { toString(), confirmationString });
	            
            	String pswd = UTF8String.emptyString;
	            
            	// The loop repeats until a matching entry has been sent, or the user cancels the
            	// dialog, which returns null and ends the method.
            	while ( pswd.length() == 0 ) {
            		pswd = Utilities.showInputDialog(getContext(),
            				BaseFrame.instance(),
            				prompt,
            				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
            				2,
            				0);
            		if (pswd == null) return ;
                	
            		// The input is trimmed and compared case-insensitively, so input that differs
            		// only by surrounding spaces or letter case is accepted.
            		if ((pswd.length() != 0) && (pswd.trim().equalsIgnoreCase(confirmationString)))
            		{
            			// The accepted text is logged before the request is sent.
            			Object[] args = { "Delete Confirmed by user : " + pswd};
            			Logger.instance().println( args );
            			SendDeleteReq(getContext(), m_instanceData.getAppId());
            			return;
            		}
            		else {
            			Utilities.showErrorMessage(SybaseStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
            			// Resetting to an empty string is what keeps the while loop running; an
            			// empty input also lands here and shows the same error.
            			pswd = UTF8String.emptyString;
            		}
            	}//while
	        }//if
	    }
	    
	    /**
	     * Wraps the entity in the request's association and sends it synchronously through
	     * XMLServerObject. For each response element, a positive error code shows its error
	     * string. Every element, failed or not, schedules gumRefresh on the Swing event thread. A
	     * reply of another type is ignored, and any exception is reported through its message
	     * text.
	     */
	    private void SendDeleteReq(IContext context,GenericEntity app) {
			DeleteInstanceRequest delReq = new DeleteInstanceRequest();
			delReq.getAssociation().getEntity().add(app);
			List list=null;
			try {
				Object obj = XMLServerObject.getInstance(context).requestServer(delReq);
				if (obj instanceof DeleteInstanceResponse) {
					list = ((DeleteInstanceResponse)obj).getResponse();
					for (Iterator iter = list.iterator(); iter.hasNext();) {
						GenericEntityResponse element = (GenericEntityResponse) iter.next();
						if(element.getErrorCode()>0){
							Utilities.showErrorMessage(element.getErrorString());
						}
						SwingUtilities.invokeLater(new Runnable() { public void run() { gumRefresh(); }});
					}
				}
			
			} catch (Exception ex) {
				Utilities.showErrorMessage(ex.getMessage());
			}
			
			
		}
	    
	    
	    
	    /**
	     * Runs the same two-step confirmation and delete request as deleteAction, but without
	     * taking the client lock first, and it sets the full busy cursor before asking.
	     */
	    protected void mDeleteAction() {
	        BaseFrame.instance().setFullBusyCursor();
	        
	        if(Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), new Object[] { toString() }), StringBank.CONFIRM_DELETE.getI18n()) == 0)
	        {
	        	String prompt = StringBank.THIS_OPERATION_1.getI18n();
            	String confirmationString = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
            	prompt = MessageFormat.format( prompt,new Object[] { toString(), confirmationString });
	            
            	String pswd = UTF8String.emptyString;
	            
            	while ( pswd.length() == 0 ) {
            		pswd = Utilities.showInputDialog(getContext(),
            				BaseFrame.instance(),
            				prompt,
            				StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
            				2,
            				0);
            		if (pswd == null) return ;
                	
            		if ((pswd.length() != 0) && (pswd.trim().equalsIgnoreCase(confirmationString)))
            		{
            			Object[] args = { "Delete Confirmed by user : " + pswd};
            			Logger.instance().println( args );
            			SendDeleteReq(getContext(), m_instanceData.getAppId());
            			return;
            		}
            		else {
            			Utilities.showErrorMessage(SybaseStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
            			pswd = UTF8String.emptyString;
            		}
            	}//while
	        }//if
	    }

	    /**
	     * Builds Sybase restore options for the whole instance. Copy precedence, media agent and
	     * both restore times start at 0. The source server is the instance id-name item of the
	     * entity copy, and the time zone is the CommServe time zone.
	     */
	    public void restoreAction(){
	    	SybaseRestoreOptionData data =new SybaseRestoreOptionData();

	    	data.m_copyPrecedence = 0;
	    	data.m_mediaAgentId = 0;
	    	data.m_restoreFromTime = 0;
	    	data.m_restoreRefTime = 0;
	    	// The options hold the value returned by getCopy rather than restoreEntity itself.
	    	data.m_appIdItem = restoreEntity.getCopy();
	    	data.m_sourceServerId = data.m_appIdItem.getInstanceIdNameItem();
	    	data.m_timeZone = Application.commServerTimeZone;
	    	data.m_instanceRestore = true;
	    	
	    	RestoreOptionsArgument arg =new RestoreOptionsArgument();
	    	arg.setSybaseRestoreData(data);
	        arg.setAppTypeId(getApplicationId());
	    	// The user preference selects the flow: the newer RestoreAction unless the old restore
	    	// scheduler is chosen, in which case the option dialog from RestoreOptionFactory is
	    	// shown instead.
	    	if(!UserPreferences.instance().isOldRestoreScheduler())
	    	{
	    		new RestoreAction((IContext) getContext(),arg).actionPerformed(null);
	    	}
	    	else
	    	{ 
	    		
	    		  RestoreOptionFactory.getRestoreOptionDialog(this.getContext(),arg).setVisible(true);
	    	}
	    }
	    /**
	     * An instance marked for delete opens its property dialog without trying to lock.
	     * Otherwise the entity lock is requested with client, application and instance ids paired
	     * with fixed type codes. The result decides whether the dialog is told it holds the lock.
	     */
	    public void propertyAction(){
	        boolean lockStatus = false;

	        BaseFrame.instance().setFullBusyCursor();
			SybaseInstancePropertyDialog propertyDialog = null;
			if (isMarkedForDelete())
			{
				propertyDialog = new SybaseInstancePropertyDialog(this, false);
			}
			else {
                //do lock on entity
                if(getLock(2009, getClientId(), 2230,
                                    getApplicationId(), 2011,
                                    getId()))
                {
                    lockStatus = true;
                }
                else
                {
                    lockStatus = false;// reset lock status as lock is not acquired 
                    String msg = getLockErrorMessage();
                    // When the lock is refused, a warning explains why. A return of 2 aborts and
                    // restores the cursor. Any other answer opens the dialog without the lock.
                    if (Utilities.showOKCancelMessage(msg, StringBank.WARNING.getI18n(), 1) == 2)
                    {
                        BaseFrame.instance().resetFullBusyCursor();
                        return;
                    }
                }

                propertyDialog = new SybaseInstancePropertyDialog(this, lockStatus);
	        }
	        
			// The busy cursor is reset before the dialog is shown, on both the locked and the
			// unlocked paths.
			BaseFrame.instance().resetFullBusyCursor();
	        propertyDialog.setVisible(true);
            // The lock is released only if it was acquired above, once setVisible returns.
            if(lockStatus)
                cancelLock(0);
	    }
	    /**
	     * Prepares a blank subclient under this instance. The entity copy has id-name slot 7 set
	     * to id -1 with an empty name, and it takes the OS flag and the last timestamp read from
	     * the server. The property dialog opens only if the new node obtains its lock.
	     */
	    public void newAction(){
	    	SybaseSubClientData subClientData = new SybaseSubClientData();
	        CvEntity copy = restoreEntity.getCopy();
	        copy.setIdNameItem(7, new IdNameItem(-1, UTF8String.emptyString));
	        subClientData.setAppId(copy);
	        subClientData.setUnixOs(isUnixOs());
	        SybaseSubClientNode subClientNode = new SybaseSubClientNode(getContext(), subClientData);
	        subClientNode.setTimeStamp(timeStamp);
	        subClientNode.setParent(this);
            if(subClientNode.getLock())
	        {
	        	// An application id of 5 opens the generic database subclient dialog. Every other
	        	// id opens the Sybase-specific dialog.
	        	if(copy.getApplicationId()==5) 
	        		new DbSubClientPropertyDialog(subClientNode, true).setVisible(true);
	        	else new SybaseSubClientPropertyDialog(subClientNode, true).setVisible(true);
	        }
	    }
	    
	    
	    /**
	     * Opens the backup type dialog for the instance with backup type 1. It passes the four
	     * id-name items from restoreEntity, a subclient item with id 0 and an empty name, a
	     * default copy item with id 0, and the snapshot flag.
	     */
	    public void backupAction(){
            int backupType = 1;
            String title = MessageFormat.format( StringBank.BACKUP_OPTIONS_FOR_SUBCLIENT_1.getI18n(), new Object[] { toString() });
            BackupTypeOptionDialog dialog = null;
             IdNameItem defaultCopyItem = new IdNameItem();
             defaultCopyItem.setId(0);
             dialog = new BackupTypeOptionDialog( getContext(), 
            		 title, 
            		 backupType,
            		 getClientIdNameItem(),
            		 getAppTypeIdNameItem(), 
            		 getInstanceIdNameItem(), 
            		 getBackupSetIdNameItem(), 
            		 new IdNameItem(0, UTF8String.emptyString), 
            		  defaultCopyItem,
            		 isUsingSnapShot());
             dialog.setVisible(true);
	    }
	    
	    /**
	     * Returns a constant here; the result only reaches the backup dialog's snapshot argument.
	     */
	    public boolean isUsingSnapShot(){
	    	return false;
	    }
	    

		/**
		 * The request is asynchronous, with this node registered as observer. The busy cursor set
		 * here is cleared when processSubClientReturnMessage receives the final message of type 8.
		 * Items are requested from offset 0 with a fixed maximum count.
		 */
		public void loadFromServer() {
	        BaseFrame.instance().setBusyCursor();
	        int numToFetch = 536870912;
	        CommCellRuntimeContext.instance( getContext()).getGUIServer().getSubClients( 0,  numToFetch, getClientId(), getApplicationId(), 
					getId(), getBackupSetId(), this );
		}

	    /**
	     * argObj is cast to GUIMessageIterator without a check. Subtype 1011 carries subclient
	     * records and subtype 1024 carries operation results; every other subtype is ignored.
	     */
	    public void update(Observable obj, Object argObj) {
	        GUIMessageIterator guiIter = (GUIMessageIterator)argObj;
	        int messageType = guiIter.getSubType();
	        
	        if(messageType == 1011){
	           processSubClientReturnMessage(guiIter);
	        }
	        else if(messageType == 1024){
	           processResponseReturnMessage(guiIter);
	        }
	    }
	    
    	/**
    	 * Type 8 only resets the progress bar. Type 9 walks the items in the batch.
    	 */
    	public void processResponseReturnMessage( GUIMessageIterator responseIterator ) {
            
    		int type = responseIterator.getType();
        
    		switch( type )
            {
		        case 8:
		            RuntimeContext.instance().getStatusBar().setProgress(0);
	                break;
		                
                case 9:
        			
        			try
                    {
                        int totalData = responseIterator.getNoOfItems();

                        Object args[] = { "Number of items=" + totalData };
                        Logger.instance().println( args );
        				
                        int count = 0;
                        while ( responseIterator.next() )
                        {
                            int dataType = responseIterator.getItemType();
                            responseIterator.getItemSize();
                            

                            // Item 2051 is an id-name result. The cursor is reset and the lock
                            // released first, so both happen whether the result succeeds or fails.
                            if ( dataType == 2051 )
                            {
                                BaseFrame.instance().resetFullBusyCursor();
                                releaseLock();
                                IdNameItem idName = responseIterator.getIdNameItem();
                                // An id other than 1 shows the name as an error and stops
                                // processing the rest of the batch. An id of 1 triggers
                                // gumRefresh.
                                if (idName.getId() != 1){
                                    Utilities.showErrorMessage(BaseFrame.instance(), idName.getName());
                                    return;
                                }else {
                                    gumRefresh();
                                }
                                
                            }
                            else if ( dataType == 2052 )
                            {
                                responseIterator.discard();
                            }

                            // Update progress meter
                    		RuntimeContext.instance().getStatusBar().setProgress(100 * count / totalData);
                            count++;
                        }
                    }
                    catch( Exception ex )
                    {
                    }
        			
        			break;
        	}
    	}
    	
        /**
         * Type 9 messages stream subclient records as a flat run of typed items. Values are
         * collected into local variables until item 2052 closes a record, at which point one child
         * node is created. Type 8 finishes the load.
         */
        public void processSubClientReturnMessage( GUIMessageIterator subClientIterator )
        {
            int type = subClientIterator.getType();

            switch( type )
            {
                case 8:
                    // This is the last message received from the server
                    BaseFrame.instance().resetCursor();
                    // Children are sorted before explorers are notified. The lock is then
                    // released, and the row insertion for the full row count is fired later on the
                    // Swing event thread.
                    sortChildren();
                    notifyAllExplorers( -1 );
                    releaseLock();
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                    SwingUtilities.invokeLater( new Runnable() { public void run() { 
                    	fireTableRowsInserted(0,getRowCount()); }} );
                    
                    break;

                case 9:

                    try
                    {
                        int totalData = subClientIterator.getNoOfItems();

                        Object args[] = { "Number of items=" + totalData };
                        Logger.instance().println( args );

                        // These initial values are the defaults a record receives when it lacks
                        // the matching item: two pipeline threads, a throttle of -1, compression
                        // setting 4, and 0 for the others.
                        int index = 0;
                        int activityItem = 0;
                        int encryptionFlag=0;
                        int pipeLineThreads = 2;
                        int networkThrottle = -1; //default
                        int compressionWhere =4;
                        int singleInstancingWhere = 0;
                        long subClientFlags =0;
                        AppToDataPathItems appToDataPathItems = new AppToDataPathItems();
                        int controlState=0;
                        IdNameItem appToDataUserIdNameItem = null;
                        IdNameItem subClientIdNameItem = null;
                        IdNameItem indexArchiveGroupIdNameItem = null;
                        IdNameItem dataArchiveGroupIdNameItem = null;
                        IdNameItem preBackupIdNameItem = null;
                        IdNameItem postBackupIdNameItem = null;
                        IdNameItem preSnapValueIdNameItem = null;
                        IdNameItem postSnapValueIdNameItem = null;
                        IdNameItem defaultFlagIdNameItem = null;
                        IdNameItem instaalledOnIdNameItem = null;
                        IdNameItem snapToTapeVaultTrackingItem = null;
                        IdIdNameItem billingDepartmentIdNameItem = null;
                        int dataBackupStreams = 0;
                        int buffereSize = 0;
                        int logBackupSubClientStreams = 0;
                        boolean blockLevelOn=false;
                        boolean isOncDemandSubClient = false;
                        
                        // The TreeSet collects the database items of the current record, kept in
                        // the order defined by SybaseDatabase.
                        Set tableData = new TreeSet();
                        String description = "";
                        //Snap variables
                        int snapbackupsEnabled = 0 ;
                        int snapToTapeEnabled = 0 ;
                        int selectedSnapBackupEngine = 0 ;
                        IdNameItem selectedProxyHost = new IdNameItem(0, "");
                        List proxyHosts = new ArrayList();
                        //sybase snap options
                        SybaseSnapOptions sybaseSnapOptions=new SybaseSnapOptions();
                        boolean isExcludeFromSLA = false;

                        
                        while ( subClientIterator.next() )
                        {
                            int dataType = subClientIterator.getItemType();
                            // The size is read and ignored; it is not used to skip anything.
                            subClientIterator.getItemSize();

                            if ( dataType == 7460 )
                            {
                                activityItem = subClientIterator.readInt();
                                Object args1[] = { "ACTIVITY_ITEM  = " + activityItem};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 9061 )
                            {
                            	encryptionFlag = subClientIterator.readInt();
                            	Object args1[] = { "FOUR_WAY_ENCRYPTION_FLAG  = " + encryptionFlag};
                            	Logger.instance().println( args1 );
                            }
                            else if ( dataType == 4165 )
                            {
                                pipeLineThreads = subClientIterator.readInt();
                                Object args1[] = { "NETWORK_AGENT_SET_ITEM = " + pipeLineThreads};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 15971 ) // network throttle
                            {
                            	networkThrottle = subClientIterator.readInt();
                            }
                            else if ( dataType == 9445 ) // buffer size
                            {
                                buffereSize = subClientIterator.readInt();
                            }   
                            else if ( dataType == 4102 )
                            {
                                compressionWhere = subClientIterator.readInt();
                                Object args1[] = { "COMPRESSION_WHERE_SET_ITEM = " + compressionWhere};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 15947 )
                            {
                                singleInstancingWhere = subClientIterator.readInt();
                                Object args1[] = { "SINGLE_INSTANCING_ITEM = " + singleInstancingWhere};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 9055 )
                            {
                                subClientFlags = subClientIterator.readLong();
                                Object args1[] = { "SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x"+Long.toHexString(subClientFlags)};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 8379 ) // app to data path item
                            {
                                // The path item reads its own fields directly from the iterator.
                                appToDataPathItems.addItem(subClientIterator);
                            }
                            else if ( dataType == 7501 )
                            {
                                controlState = subClientIterator.readInt();
                                Object args1[] = { "CONTROL_STATE_ITEM = ", controlState };
                                Logger.instance().println( args1 );
                            }
                            else if (dataType == 15978) // subclient timestamp
                            {
                            	// Writes the instance field rather than a local, so the value
                            	// outlives this batch and is later used by newAction.
                            	timeStamp = subClientIterator.readInt();
                            }
                            else if ( dataType == 5513 )
                            {
                                // The user item is read in decrypted form, and both its id and its
                                // name are logged.
                                appToDataUserIdNameItem = subClientIterator.getDecryptedIdNameItem();
                                Object args1[] = { "PRE_POST_USER_NAME_ITEM = " + appToDataUserIdNameItem.getId()};
                                Logger.instance().println( args1 );
                                Object args2[] = { "PRE_POST_USER_NAME_ITEM = " + appToDataUserIdNameItem.getName()};
                                Logger.instance().println( args2 );
                            }
                            else if ( dataType == 2013 )
                            {
                                subClientIdNameItem = subClientIterator.getIdNameItem();
                                Object args1[] = { "SUB_CLIENT_ITEM id = " + subClientIdNameItem.getId() + " Name =  " + subClientIdNameItem.getName()};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 2015 )
                            {
                                indexArchiveGroupIdNameItem = subClientIterator.getIdNameItem();
                                Object args1[] = { "SUB_CLIENT_INDEX_ARCHIVE_GROUP_ITEM id = " + indexArchiveGroupIdNameItem.getId() + " Name =  " + indexArchiveGroupIdNameItem.getName()};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 2014 )
                            {
                                dataArchiveGroupIdNameItem = subClientIterator.getIdNameItem();
                                Object args1[] = { "SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM id = " + dataArchiveGroupIdNameItem.getId() + " Name =  " + dataArchiveGroupIdNameItem.getName()};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 2392 )
                            {
                                preBackupIdNameItem = subClientIterator.getIdNameItem();
                                Object args1[] = { "SUB_CLIENT_PREBACKUP_ITEM id = " +preBackupIdNameItem.getId() + " Name =  " + preBackupIdNameItem.getName()};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 2393 )
                            {
                                postBackupIdNameItem = subClientIterator.getIdNameItem();
                                Object args1[] = { "SUB_CLIENT_POSTBACKUP_ITEM id = " + postBackupIdNameItem.getId() + " Name =  " + postBackupIdNameItem.getName()};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 2386)
                            {
                                preSnapValueIdNameItem = subClientIterator.getIdNameItem();
                                Object args1[] = { "SUB_CLIENT_PRESNAP_ITEM id = " + preSnapValueIdNameItem.getId() + " Name =  " + preSnapValueIdNameItem.getName()};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 2387)
                            {
                            	postSnapValueIdNameItem = subClientIterator.getIdNameItem();
                                Object args1[] = { "SUB_CLIENT_POSTSNAP_ITEM id = " + postSnapValueIdNameItem.getId() + " Name =  " + postSnapValueIdNameItem.getName()};
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 14022 )
                            {
                            	// Each database is tagged with the subclient id-name item seen so
                            	// far. A record must therefore send item 2013 before its database
                            	// items, or they take whatever value the variable holds at that
                            	// point.
                            	SybaseDatabase contentData = subClientIterator.getSybaseDatabase();
                            	contentData.m_associatedSubClientId = subClientIdNameItem;
                            	tableData.add(contentData);
                                Object args1[] = { "SYBASE_DATABASE_ITEM = " + contentData.toString() };
                                Logger.instance().println( args1 );
                            }
                            else if ( dataType == 8511 )
                            {
                            	IdNameItem installedOnDate = subClientIterator.getIdNameItem();
                                Object args1[] = { "INSTALLED_DATE_ITEM id = " + installedOnDate.getId() + " Name =  " + installedOnDate.getName()};
                                Logger.instance().println( args1 );
                            }
                            else
                            	if ( dataType == 14020 )
                            	{
                            		dataBackupStreams = subClientIterator.readInt();
                            		Object args1[] = { "SYBASE_DATA_BACKUP_STREAMS_ITEM  = " + dataBackupStreams};
                            		Logger.instance().println( args1 );
                            	}
                            	else
                            		if ( dataType == 14021 )
                            		{
                            			logBackupSubClientStreams = subClientIterator.readInt();
                            			Object args1[] = { "SYBASE_LOG_BACKUP_STREAMS_ITEM = " + logBackupSubClientStreams};
                            			Logger.instance().println( args1 );
                            		}
 
                            else if ( dataType == 8519 ) {
                                defaultFlagIdNameItem = subClientIterator.getIdNameItem();
                                Object args1[] = { "DEFAULT_FLAG_ITEM id = " + defaultFlagIdNameItem.getId() + " Name =  " + defaultFlagIdNameItem.getName() };
                                Logger.instance().println( args1 );
                            }
                            
                            else if ( dataType == 1982 ) {
                              
                                billingDepartmentIdNameItem =  subClientIterator.getIdIdNameItem();
                                Object args1[] = { "BILLABLE_DEPARTMENT_ITEM  = " ,billingDepartmentIdNameItem };
                                Logger.instance().println( args1 );
                            }                            
                            else if ( dataType == 2407 ) { // subclient description
                                
                            		description = subClientIterator.getUTFString();
                            }
                            else if ( dataType == 9292) {
                                 IdNameItem snapToTapeProxyHost = subClientIterator.getIdNameItem();
                                 Object args1[] = { "SNAP_TO_TAPE_PROXY_HOST_ITEM=", snapToTapeProxyHost };
                                 Logger.instance().println( args1 );
                                 proxyHosts.add(snapToTapeProxyHost) ;
            		       }
                            else if ( dataType == 9293) {
                            	IdNameItem snapToTapeProxyHostToUse = subClientIterator.getIdNameItem();
                                Object args1[] = { "SNAP_TO_TAPE_PROXY_TO_USE_ITEM=", snapToTapeProxyHostToUse };
                                Logger.instance().println( args1 );
                                selectedProxyHost = new IdNameItem() ;
                       		    selectedProxyHost = snapToTapeProxyHostToUse ;
            		       }
                            else if ( dataType == 9291) {
                                 
                                 int snapToTapeUseSource = subClientIterator.readInt();
                                 Object args1[] = { "SNAP_TO_TAPE_USE_SOURCE_ITEM=", snapToTapeUseSource  };
                                 Logger.instance().println( args1 );
                                 // The value of item 9291 ends up in setUseSourceForSnap. The
                                 // value of item 15907, just below, ends up in setSnapEnabled.
                                 snapbackupsEnabled = snapToTapeUseSource ;
                            }
                            
                            else if ( dataType == 15907) {
                                 
                                 int enableSnapToBackup  = subClientIterator.readInt();
                                 Object args1[] = { "ENABLE_SNAP_BACKUPS_ITEM=", enableSnapToBackup  };
                                 Logger.instance().println( args1 );
                                 snapToTapeEnabled = enableSnapToBackup;
                            }
                      
                            else if ( dataType == 9299) {
                                
                                int selectedEngine = subClientIterator.readInt();
                                Object args1[] = { "SNAP_TO_TAPE_SELECTED_ENGINE_ITEM=", selectedEngine };
                                Logger.instance().println( args1 );
                                selectedSnapBackupEngine = selectedEngine ;

                            }
                            else if (dataType==14031){
                            	int auxiliaryServer = subClientIterator.readInt();
                            	// Any nonzero value counts as true for this item and for the other
                            	// Sybase snapshot integers below.
                            	Object args1[] = { "SYBASE_CREATE_AUXILIARY_SERVER=", auxiliaryServer != 0 };
                            	Logger.instance().println( args1 );
                            	sybaseSnapOptions.setCreateServer(auxiliaryServer != 0);
                            }
                            else if (dataType==14032){
                            	String homepath= subClientIterator.getUTFString();
                            	Object args1[] = { "SYBASE_AUXILIARY_HOME_PATH=", homepath};
                            	Logger.instance().println( args1 );
                            	sybaseSnapOptions.setAuxiliaryHomePath(homepath);
                            }
                            else if (dataType==14036){
                            	int useConfigured = subClientIterator.readInt();
                            	Object args1[] = { "SYBASE_USE_CONFIGURED_INSTANCE=", useConfigured != 0 };
                            	Logger.instance().println( args1 );
                            	sybaseSnapOptions.setUseConfiguredServer(useConfigured != 0);
                            }
                            else if (dataType==14045){
                            	IdIdNameItem instance = subClientIterator.getIdIdNameItem();
                            	Object args1[] = { "SYBASE_INSTANCE_FOR_BACKUPCOPY=", "[ " + instance.getFirstId() + ", " + instance.getSecondId() + ", " + instance.getName() + " ]"};
                            	Logger.instance().println( args1 );
                            	sybaseSnapOptions.setInstanceName(instance);
                            }
                            else if (dataType==14038){
                            	String auxiliaryUser = subClientIterator.getUTFString();
                            	Object args1[] = { "SYBASE_AUXILIARY_USER=", auxiliaryUser};
                            	Logger.instance().println( args1 );
                            	sybaseSnapOptions.setSybaseOSUser(auxiliaryUser);
                            }
                            else if (dataType==14043){
                            	String auxiliaryNTUser = subClientIterator.getUTFString();
                            	Object args1[] = { "SYBASE_AUXILIARY_NT_USER_NAME=", auxiliaryNTUser};
                            	Logger.instance().println( args1 );
                            	// Items 14038 and 14043 both set the OS user, so whichever arrives
                            	// later in a record wins.
                            	sybaseSnapOptions.setSybaseOSUser(auxiliaryNTUser);
                            }
                            else if (dataType==14039){
                            	String auxiliaryOCS = subClientIterator.getUTFString();
                            	Object args1[] = { "SYBASE_AUXILIARY_OCS=", auxiliaryOCS};
                            	Logger.instance().println( args1 );
                            	sybaseSnapOptions.setOCS(auxiliaryOCS);
                            }
                            else if (dataType==14040){
                            	String auxiliaryASE = subClientIterator.getUTFString();
                            	Object args1[] = { "SYBASE_AUXILIARY_ASE=", auxiliaryASE};
                            	Logger.instance().println( args1 );
                            	sybaseSnapOptions.setASE(auxiliaryASE);
                            }
                            else if (dataType==14041){
                            	int useDump = subClientIterator.readInt();
                            	Object args1[] = { "SYBASE_USE_DUMP_BASED_BACKUP_COPY=", useDump != 0 };
                            	Logger.instance().println( args1 );
                            	sybaseSnapOptions.setUseDumpBasedBackupCopy(useDump != 0);
                            }
                            else if ( dataType == 10194 )
                            {
                            	int blockLevel= subClientIterator.readInt();
                                Object args1[] = { "USE_BLOCK_LEVEL_BACKUPS=", blockLevel};
                                Logger.instance().println( args1 );
                                // Only the value 1 turns block level on. For example 2 gives
                                // false, unlike the nonzero rule used for the snapshot flags.
                                blockLevelOn = blockLevel==1?true:false;
                            }
                            else if ( dataType == 6607 )
                            {
                            	int isOncDemandSub= subClientIterator.readInt();
                                Object args1[] = { "SQL_ONDEMAND_SUBCLIENT=", isOncDemandSub};
                                Logger.instance().println( args1 );
                                isOncDemandSubClient = isOncDemandSub==1?true:false;
                            }
                            else if (dataType==9707){
                            	isExcludeFromSLA = subClientIterator.readInt()==1?true:false;
                            	Object args1[] = { "EXCLUDE_FROM_SLA  = " + isExcludeFromSLA };
                            	Logger.instance().println( args1 );
                            }
                            else if ( dataType == 2052 ) // end of one subclient record
                            {
                                // Builds the subclient from the collected values. Items 2013,
                                // 2014, 2015, 2392, 2393 and 8519 must have appeared in the
                                // record; a missing one makes the copy or getName call throw, and
                                // the catch below then ends the rest of the batch.
                                subClientIterator.discard();
                                DbSubClientData subClientData = new DbSubClientData();
                                subClientData.setActivityControll(activityItem);
                                subClientData.setCompressionWhere(compressionWhere);
                                subClientData.setSingleInstancingWhere( singleInstancingWhere );
                                subClientData.setDataBackupStreams(dataBackupStreams);
                                subClientData.setContents(tableData);
                                subClientData.setEncryptionType(encryptionFlag);
                                subClientData.setUserNameItem(appToDataUserIdNameItem);
                                subClientData.setBufferSize(buffereSize);
                                subClientData.setIndexStoragePolicyId(indexArchiveGroupIdNameItem.copy());
                                subClientData.setDataStoragePolicyId(dataArchiveGroupIdNameItem.copy());
                                subClientData.setUnixOs(isUnixOs());
                                subClientData.setLogBackupStreams(logBackupSubClientStreams);
                                subClientData.setNumberOfPipeLineThreads(pipeLineThreads);
                                subClientData.setNetworkThrottle(networkThrottle);
                                subClientData.setPostBackupCommand(postBackupIdNameItem.getName());
                                subClientData.setPreBackupCommand(preBackupIdNameItem.getName());
                                subClientData.setDefaultFlag(defaultFlagIdNameItem.getId());
                                subClientData.setPropertiesFlag(subClientFlags);
                                // The subclient flags are applied to all path items before the
                                // items are handed to the subclient data.
                                appToDataPathItems.setAllUseFlags(subClientFlags);
                                subClientData.setAppToDataPathItemsFromServer(appToDataPathItems);
                                // The app id combines copies of this node's client, application,
                                // instance and backup set items with the subclient item twice, and
                                // is marked with entity type 6.
                                SelfAppIdItem appItem= new SelfAppIdItem(getContext(), getClientIdNameItem().copy(), 
                                		getAppTypeIdNameItem().copy(), getInstanceIdNameItem().copy(),
                                		getBackupSetIdNameItem().copy(), subClientIdNameItem.copy(), 
                                		subClientIdNameItem.copy() );
            					appItem.setEntityType(6);
            					subClientData.setAppId(appItem);
            					subClientData.setTimeStamp(timeStamp);
            					subClientData.setDescription(description);
                                DbSubClientNode subClientNode = new DbSubClientNode(getContext(), subClientData);
                                subClientNode.setTimeStamp(timeStamp);
                                subClientNode.setDefaultFlag(defaultFlagIdNameItem.getId());
                                subClientNode.setDepartment(billingDepartmentIdNameItem);
            					
            					subClientData.setSnapEnabled( snapToTapeEnabled > 0 ); 
            					subClientData.setSnapProxyHostsIdNames( proxyHosts );
            					subClientData.setSnapEngine( selectedSnapBackupEngine );
            					subClientData.setUseSourceForSnap( snapbackupsEnabled );
            					subClientData.setSnapProxyIdName(selectedProxyHost) ;
            					// A clone is stored because sybaseSnapOptions is not recreated
            					// between records.
            					subClientData.setSybaseSnapOption((SybaseSnapOptions)sybaseSnapOptions.clone());
            					subClientData.setBlockLevel(blockLevelOn);
            					subClientData.setOndemandSubclient(isOncDemandSubClient);
                                if (preSnapValueIdNameItem!=null)
                                	subClientData.setPreSnapCommand(preSnapValueIdNameItem.getName());
                                if (postSnapValueIdNameItem!=null)
                                	subClientData.setPostSnapCommand(postSnapValueIdNameItem.getName());
                                
                                // A control state of 1 marks the new node for delete; any other
                                // value leaves it unmarked.
                                subClientNode.setMarkedForDelete( controlState == 1 );
                                addLogicalChild(subClientNode);

                                // Restores the per-record values listed here to the defaults they
                                // were declared with, so the next record starts from them.
                                activityItem = 0;
                                encryptionFlag = 0;
                                pipeLineThreads = 2;
                                compressionWhere =4;
                                subClientFlags =0;
                                controlState=0;
                                appToDataUserIdNameItem = null;
                                subClientIdNameItem = null;
                                indexArchiveGroupIdNameItem = null;
                                dataArchiveGroupIdNameItem = null;
                                preBackupIdNameItem = null;
                                postBackupIdNameItem = null;
                                preSnapValueIdNameItem = null;
                            	postSnapValueIdNameItem = null;
                                defaultFlagIdNameItem = null;
                                instaalledOnIdNameItem = null;
                                snapToTapeVaultTrackingItem = null;    
                                billingDepartmentIdNameItem = null;
                                dataBackupStreams = 0;
                                logBackupSubClientStreams = 0;
                                // Clears the TreeSet that was just passed to setContents.
                                tableData.clear();
                                subClientData.setExcludeFromSLA(isExcludeFromSLA);
                            }
                            else
                            {
                                // An unknown item type is logged and discarded, so parsing
                                // continues with the next item.
                                Object args1[] = { " Unreconized type = " + dataType};
                                Logger.instance().println( args1 );
                                subClientIterator.discard();
                            }

                            // Update progress meter
                            RuntimeContext.instance().getStatusBar().setProgress(100 * index / totalData);

                            index++;
                        }
                    }
                    catch( Exception ex )
                    {
                        // The exception is only logged; items left in this batch are not
                        // processed.
                        Object args[] = { ex };
                        Logger.instance().println( args );
                    }
                    break;
            }
        }
        
    	/**
    	 * Reads the version from the text between the first and second "/" of the instance version
    	 * string. It returns true for major versions above 15, or for 15 with a minor version of
    	 * at least 7. An empty string returns false.
    	 */
    	public boolean isSybaseVersionValidForCumulativeIncrementalBackup() {
    		
    		try {
    			
    			String version = getInstanceInfo().getVersion();
    			if(version.isEmpty()) {return false; }
    			else {
    				// Example: "Server/15.7/x" gives startIndex 6 and endIndex 11, so the
    				// substring is "15.7" and splits into "15" and "7".
    				int startIndex = version.indexOf("/");
    				int endIndex = version.indexOf("/",startIndex+1);
    				version = version.substring(startIndex + 1, endIndex);
    				String[] versionAtoms = version.split("\\.");
    				// For "16.0" the major 16 is above 15 and returns true at once. For "15.5" the
    				// major fails here, and the minor 5 fails the check below, so the result is
    				// false.
    				if(versionAtoms.length > 0 && Integer.parseInt(versionAtoms[0]) > 15) {
						return true;// Version is above 15
					}
    				else if(versionAtoms.length > 1 && Integer.parseInt(versionAtoms[0]) >= 15 && Integer.parseInt(versionAtoms[1]) >= 7) {
						return true;//Version is 15.7 or later
					}
					else {
						return false;
					}
    			
    			}
    			
    		}
    		catch(Exception e) {
    			e.printStackTrace();
    			return false;
    		}
    			
    	}
    	
	    /**
	     * The browse dialog is built for this node with the flag true, and is told the application
	     * id before it is shown.
	     */
	    private void browseAction()
	    {
    	BrowseOptionDialogBeta browse= new BrowseOptionDialogBeta(this, true);
    	browse.setAppID(getApplicationId());
    	browse.setVisible( true );
	    }
	    
	    public SybaseInstanceData getInstanceData() {
	    	return m_instanceData;
	    }
	    
	    /**
	     * Delete requests read their app id from whichever instance data object is set here.
	     */
	    public void setInstanceData( SybaseInstanceData instanceData ) {
	    	m_instanceData = instanceData;
	    }

        /**
         * @return the instanceInfo
         */
        public InstanceInformation getInstanceInfo() {
            return instanceInfo;
        }

        /**
         * @param instanceInfo the instanceInfo to set
         */
        public void setInstanceInfo(InstanceInformation instanceInfo) {
            this.instanceInfo = instanceInfo;
        }

		public boolean isUnixOs() {
			return isUnixOs;
		}

		/**
		 * Must be called before subclients are loaded or created to affect them, since the flag is
		 * read when each subclient data object is built.
		 */
		public void setUnixOs(boolean isUnixOs) {
			this.isUnixOs = isUnixOs;
		}
}
