/*
 * Models one EDC instance as a node in the console tree. Construction asks the GUI server for the
 * instance's backup set, and subclients are requested when children load or the node refreshes.
 * Because this node is the observer for those requests, every reply comes back through update,
 * which routes it by subtype to one of three processors. The subclient processor reads a stream of
 * typed items, keeping values in locals until an item of type 2052 turns them into an
 * EdcSubClientNode child. Menu actions open the properties dialog under a client lock, confirm and
 * send a delete, open a new-subclient dialog, or show a job history filter on a worker thread.
 */
package telnerex.ida.edc;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.BackupJobHistoryFilterDialog;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.EDCSubClient;
import telnerex.msgs.Ida.EDCSupportedInstanceType;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;
import java.util.Observable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.ImageIcon;

/**
 * Represents an EDC Instance.
 */
public class EDCInstanceNode extends CommNetTreeNode implements ObserverEx {
/**
 * Supplies every id sent to the server and the EDC properties used for columns, menus and dialogs;
 * processBackupSetReturnMessage writes the backup set item back into its entity.
 */
private EDCInstanceData instanceData ;
/**
 * Set from item type 15978 in subclient replies and 0 until one arrives; copied into every loaded
 * subclient and into the one newAction creates.
 */
private int timeStamp;

public EDCInstanceData getInstanceData(){
	return instanceData;
}
	/**
	 * Narrows the base entity lookup to the instance-level entity.
	 */
	@Override
public CvEntity getEntity() {
	return getEntity(EntityType.INSTANCE_ENTITY) ;
}

    /**
     * Constructor
     * @param context the context of the node.
     * @param instData the data of the EDC instance.
     */
    public EDCInstanceNode(IContext context,EDCInstanceData instData) {
        // The node id and label both come from the instance entity, so instData and its entity
        // must be non-null.
        super(context,instData.getEntity().getInstanceId(), instData.getEntity().getInstanceName(), true);
        instanceData = instData;
		
		

        // The properties entry needs the name before explorers read it. The backup set request
        // goes out next; its reply later sets the backup set id that loadFromServer and the
        // subclient entities read.
        updatePropertiesVector();
        requestBackupSets();        
        createColumnNames();       
        // The icon follows the delete mark at construction time only; nothing here updates it
        // later.
        setTreeIcon(getTreeIcon(instanceData.isMarkedForDelete()));
    }

    private ImageIcon getTreeIcon(boolean markedForDelete) {

       // An instance marked for delete gets the offline icon; any other instance gets the normal
       // one.
       if(markedForDelete)
       return ImageManager.getInstance().getIcon("EDCInstanceOfflineIcon");
		
		return ImageManager.getInstance().getIcon("EDCInstanceIcon");
	}
  

    /**
     * Update the property vector.
     */
    private void updatePropertiesVector() {
        // Cleared first so the vector always holds exactly one entry, the current instance name.
        properties.clear();
        properties.addElement(toString());
    }

    /**
     * Requests the backup sets of this instance from the server.
     */
    private void requestBackupSets()  {

    	// The reply arrives through update with subtype 1010 and is handled by
    	// processBackupSetReturnMessage.
    	CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupSetList( 0,
                0, instanceData.getEntity().getClientId(),instanceData.getEntity().getApplicationId(), instanceData.getEntity().getInstanceId() , this);
    }

    /**
     * 
     * @return returns the Name of the Node.
     */
    @Override
    public String toString() {
        // Serves as the tree label and as the single properties entry.
        return instanceData.getEntity().getInstanceName();
    }
    
    /**
     * This method creates the column names of the Node .
     */
    private void createColumnNames() {
    	columnNames.clear();
        // The header set depends on the EDC instance type, so instances of different types show
        // different columns.
        columnNames.add(EDCUtils.getCustomizedColumnNames(getInstanceData().getEdcProperties().getType()));             
               
    }  

    /**
     * Refreshes the properties and notifies the explorers.
     */
    public void refreshTableView() {
                 
        // The properties are rebuilt before explorers are notified, so they read the current name.
        updatePropertiesVector();
        notifyAllExplorers(-1);
        notifyAllExplorers(-7);
    }

    /**
     * Locks the owning client rather than the instance. On success the client's lock handle is
     * copied into this node's lock; on failure the node's lock is left unchanged and false is
     * returned.
     */
    public boolean getLock()  {        
    	ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(instanceData.getEntity().getClientId());
       boolean status = clientNode.lockClient();
       if (status)
           lock.setLockHandle(clientNode.getLockHandle());
       return status;
    }

    /**
     * Sends the cancel with this node as the target, so any reply also comes back through update.
     */
    public void cancelLock() {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().cancelLock(this);        
    }    


    @Override
    public void loadChildren() {
        // Children come only from the server; the asynchronous reply is handled in
        // processSubClientReturnMessage.
        loadFromServer();
    }

    @Override
    public void refresh(Object activity) {
        // The activity argument is ignored; both refresh forms simply reload the children.
        reloadChildren();
    }

    @Override
    public void refresh() {
        reloadChildren();
    }
    
    /**
     * Loads the subclient from server based on client id and agent type
     */
    public void loadFromServer() {
    	
            // The backup set id is read when this call runs, so it is 0 or stale if the backup set
            // reply has not arrived yet. The reply carries subtype 1011.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().getSubClients(
                    0,
                    536870912,
                    instanceData.getEntity().getClientId(),
                    instanceData.getEntity().getApplicationId(),
                    instanceData.getEntity().getInstanceId(),
                    instanceData.getEntity().getBackupsetId(),
                    this);
        
    }
    
    /*
    * (non-Javadoc)
    * 
    * @see telnerex.treenode.CommNetTreeNode#menuAction(java.lang.String)
    */
    @Override
    public void menuAction(String menuString) {

        // Matching uses the localized labels that getPopupStrings emits. The customize entry is
        // built from the instance type, so it matches only the label built for this node's type.
        if (menuString.equals(StringBank.PROPERTIES.getI18n())) {

            propertyAction();

        } else if (menuString.equals(StringBank.DELETE.getI18n())) {

            deleteAction();
        }
        else if(menuString.equals(EDCUtils.getCustomizeSubClient(getInstanceData().getEdcProperties().getType()))){
        	newAction();
        }
        else if(menuString.equals(EDCStringBank.DiscoverHistory.getI18n())){
        	discoverHistoryAction();
        }
        // Every selection, whether handled above or not, also reaches the base class handler.
        super.menuAction(menuString);
    }
    
    /**
     * Discover Job History for the EDC Instance.
     */
    public void discoverHistoryAction(){
    	// Each call creates its own single-thread executor, so the menu handler returns without
    	// waiting for the dialog to close.
    	ExecutorService executor = Executors.newSingleThreadExecutor();
    	final Callable<Integer> task = new Callable<Integer>() {
       	 
            @Override
            public Integer call() throws Exception {
            	
            	// The ids are read when the task runs, not when the menu entry was chosen.
            	int clientId=instanceData.getEntity().getClientId();
            	int appid=instanceData.getEntity().getApplicationId();
            	int instId=instanceData.getEntity().getInstanceId();
            	int backupSetId=instanceData.getEntity().getBackupsetId();
            	
            	BackupJobHistoryFilterDialog backupJobHistoryFilterDialog = new BackupJobHistoryFilterDialog(EDCInstanceNode.this, clientId, appid, instId, backupSetId, 0);
           	  
	          backupJobHistoryFilterDialog.setVisible(true);
              return 0;
            }
         }
            ;
        executor.submit(task);
    }
    /*
     * (non-Javadoc)
     * 
     * @see telnerex.treenode.CommNetTreeNode#getPopupStrings()
     */
    public String[] getPopupStrings() {
        // Checks run in order: special users always get their short menu, even for a marked
        // instance. Marked instances come next. Otherwise a new array is built on each call
        // because the customize entry depends on the instance type. Labels ending in "->" start a
        // submenu that "<-" closes.
        if (GUIMessage.isSpecialUser())
            return POPUP_STRINGS_SPECIAL_USER;
        if (isMarkedForDelete())
            return POPUP_STRINGS_MARKED_FOR_DELETE;        
    	else
                return new String[]{StringBank.ALL_TASKS.getI18n() + "->",
                        Utilities.getFindMediaMenuString(),
                        "",
                        Utilities.getOperationWindowsMenu(),
                        "",
                        StringBank.DELETE.getI18n(),
                        "",
                        EDCUtils.getCustomizeSubClient(getInstanceData().getEdcProperties().getType()),
                        "<-",
                        StringBank.VIEW_1.getI18n() + "->",
                        EDCStringBank.DiscoverHistory.getI18n(),
                        StringBank.VIEW_SCHEDULES.getI18n(),
                        "<-",
                        "",
                        StringBank.PROPERTIES.getI18n() };
    }
    
    /** The popup menu items for a node.*/
    private static final String[] POPUP_STRINGS_DEFAULT = { StringBank.ALL_TASKS.getI18n() + "->",
        Utilities.getFindMediaMenuString(),
        "",
        Utilities.getOperationWindowsMenu(),
        "",
        StringBank.DELETE.getI18n(),
        "",
        StringBank.NEW_SUBCLIENT.getI18n(),
        "",
        "<-",
        StringBank.VIEW_1.getI18n() + "->",
        EDCStringBank.DiscoverHistory.getI18n(),
        StringBank.VIEW_SCHEDULES.getI18n(),
        "<-",
        "",
        StringBank.PROPERTIES.getI18n() };
    
    /**
     * The popup menu items for a special user.
     */
    private static final String[] POPUP_STRINGS_SPECIAL_USER = { StringBank.ALL_TASKS.getI18n() + "->",
        StringBank.EXPLORE.getI18n(),
        "",
        "<-"};

    /**
     * The sub menu items for a little QR node marked for delete.
     */
    private static final String[] POPUP_STRINGS_MARKED_DELETE_LITTLE_QR = { StringBank.ALL_TASKS.getI18n() + "->",
        StringBank.DELETE.getI18n(), "<-", StringBank.PROPERTIES.getI18n() };

    /**
     * The sub menu items for a node marked for delete.
     */
    private static final String[] POPUP_STRINGS_MARKED_FOR_DELETE = { StringBank.ALL_TASKS.getI18n() + "->",
    	StringBank.EXPLORE.getI18n(), "",Utilities.getFindMediaMenuString(),"",StringBank.DELETE.getI18n(),
        "", "<-",StringBank.VIEW_1.getI18n() + "->",
        EDCStringBank.DiscoverHistory.getI18n(),"<-","", StringBank.PROPERTIES.getI18n() };

    /**
     * The sub menu items for a little QR node.
     */
    private static final String[] POPUP_STRINGS_LITTLE_QR = { StringBank.ALL_TASKS.getI18n() + "->",
        Utilities.getOperationWindowsMenu(), "<-", StringBank.PROPERTIES.getI18n() };
    
    
    /**
     * Opens the property dialog for a new subclient of this instance.
     */
    private void newAction() {

        // The new subclient starts with this instance's entity and the timeStamp from the last
        // subclient reply.
        EdcSubClientData subClientData = new EdcSubClientData();
        subClientData.setEntity(getEntity());
        subClientData.setTimeStamp(timeStamp);
        EdcSubClientNode  subNode = new EdcSubClientNode(getContext(), subClientData);
          
        // The parent is set before the dialog opens, so the dialog's node already sits under this
        // instance.
        subNode.setParent(this);

       new  EdcSubClientPropertyDialog(subNode , true).setVisible(true);      
    }  
   
    
    /**
     * User generated action to delete.
     */
    private void deleteAction(){

        // The instance name is wrapped in quotes inside the localized question; an answer of 0
        // means the user confirmed.
        int answer = Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), "\"" + toString() +"\""),StringBank.CONFIRM_DELETE.getI18n());
        if (0 == answer){
            Object[] messages = {"Delete Confirmed by user : "};
            Logger.instance().println(messages);
                // This node is passed as the observer, so the server's response is delivered to
                // update.
                CommCellRuntimeContext.instance(getContext()).getGUIServer().instanceControl(
                    instanceData.getEntity().getClientIdNameItem(),
                    instanceData.getEntity().getAppTypeIdNameItem(), 
                    instanceData.getEntity().getInstanceIdNameItem(),
                    2, this);
            }
    }


    /**
     * This method pops up the Properties Dialog of the EDC Instance node.
     */
    public void propertyAction() {

        // Set only when the lock is acquired, so only a lock this method took is cancelled after
        // the dialog.
        boolean isLocked = false;
        EDCInstanceDialog instanceDialogBox = null;

        // The busy cursor covers the lock attempt and dialog construction; it is reset both on the
        // cancel path and before the dialog is shown.
        BaseFrame.instance().setFullBusyCursor();
        ClientNode  clientSequence = ClientsNode.instance(getContext()).getClientForId(
                getEntity().getClientId());

        UserPassword dbCredentials= instanceData.getEdcProperties().getProperty().getDbCredentials();
        if(dbCredentials == null || dbCredentials.getUserName(false) == null)  ;
          
        // The dialog receives masked placeholder bytes instead of the stored password and
        // confirmation.
        dbCredentials.setPassword("********".getBytes());
        dbCredentials.setConfirmPassword("********".getBytes());

        // For a marked instance whose client reports the package absent, no lock is tried and the
        // dialog opens with FALSE.
        if (isMarkedForDelete() && clientSequence.isCommCellPackageAbsent())        	
        		instanceDialogBox = new EDCInstanceDialog(this ,Boolean.FALSE);           
        else{                      	
        	// If the lock fails, the user chooses: a return of 2 from the OK/Cancel box abandons
        	// the dialog; otherwise it opens unlocked.
        	if (getLock(2009, instanceData.getEntity().getClientId(),2230, instanceData.getEntity().getApplicationId(),2011,this.getId()))
                isLocked = true;
            else  {
                isLocked = false;
                if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
                        1) == 2) {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
            }
            instanceDialogBox = new EDCInstanceDialog(this , isLocked);
        }
        BaseFrame.instance().resetFullBusyCursor();
         // The lock is cancelled only after setVisible returns.
         instanceDialogBox.setVisible(true);                
            
        
        if (isLocked) {
            cancelLock(0);
        }
    }    

        
    /**
     * The main update method. This will be called whenever the Observer notifies.
     * @param observable Observable
     * @param objectArray Notifying argument
     */
    @Override
    public void update(Observable observable, Object objectArray) {

        // The argument is assumed to be a GUIMessageIterator; a subtype other than 1011, 1010 or
        // 1024 is ignored.
        GUIMessageIterator returnMsg = (GUIMessageIterator) objectArray;

        if (returnMsg.getSubType() == 1011) {
            processSubClientReturnMessage(returnMsg);
        }
        else if(returnMsg.getSubType() == 1010){
        	processBackupSetReturnMessage(returnMsg);
        }
        else if(returnMsg.getSubType() == 1024){
        	processResponseReturnMessage(returnMsg);
        }
    }
    /**
     * Type 8 only clears progress. For type 9, item 2051 resets the cursor, releases the lock and
     * reads a result. A result id other than 1 shows the item's name as an error and stops
     * reading; id 1 triggers gumRefresh.
     */
    public void processResponseReturnMessage(GUIMessageIterator returnMsg) {
    	switch (returnMsg.getType()) {
        case 8:
             RuntimeContext.instance().getStatusBar().setProgress(0);
             break;
        case 9:
             try {
                int count = 0;
                int numofItem = returnMsg.getNoOfItems();
                Object[] temp = {"Number of items=" + numofItem};
                Logger.instance().println(temp);
                while (returnMsg.next()) {
                    int itemtype = returnMsg.getItemType();                    
                    int size = returnMsg.getItemSize();

                    if (itemtype == 2051) {
                    	BaseFrame.instance().resetFullBusyCursor();
                    	releaseLock();
                    	IdNameItem idNameItem = returnMsg.getIdNameItem();
                        if(idNameItem.getId()!=1) {
                        	Utilities.showErrorMessage(BaseFrame.instance(),idNameItem.getName() );
                        	return ;
                        }
                        gumRefresh() ;                        
                     }
                     else if (itemtype == 2052) {
                        returnMsg.discard();
                     } 
                    // The percentage uses count before it is incremented. With 4 items the bar
                    // shows 0, 25, 50 and 75, so it never reaches 100 inside the loop.
                    RuntimeContext.instance().getStatusBar().setProgress((100 * count) / numofItem);
                    count++;
                }// next of while loop
             } catch (Exception e) {
             }
             break;
    }}

    
    /**
     * For type 9, each item 2012 replaces the entity's backup set item, so when several arrive the
     * last one wins. Items of type 2052 are skipped; any other item type is neither read nor
     * discarded here.
     */
    public void processBackupSetReturnMessage(GUIMessageIterator returnMsg) {
    	switch (returnMsg.getType()) {
        case 8:
             RuntimeContext.instance().getStatusBar().setProgress(0);
             break;
        case 9:
             try {
                int count = 0;
                int numofItem = returnMsg.getNoOfItems();
                Object[] temp = {"Number of items=" + numofItem};
                Logger.instance().println(temp);
                while (returnMsg.next()) {
                    int itemtype = returnMsg.getItemType();                    
                    int size = returnMsg.getItemSize();

                    if (itemtype == 2012) {
                    	IdNameItem bsItem = returnMsg.getIdNameItem();
                    	instanceData.getEntity().setBackupSetIdNameItem(bsItem);
                    	Object[] temp1 = {"BACKUP_SET_ITEM Id = " + bsItem.getId() + " Name = " + bsItem.getName()};
 		                Logger.instance().println(temp1);
                     }
                     else if (itemtype == 2052) {
                        returnMsg.discard();
                     } 
                    RuntimeContext.instance().getStatusBar().setProgress((100 * count) / numofItem);
                    count++;
                }// next of while loop
             } catch (Exception e) {
             }
             break;
    }}
    
    /**
     * True only when the EDC properties report the NBU instance type.
     */
    public boolean isNBUInstance() {      	
    	return instanceData.getEdcProperties().getType()==EDCSupportedInstanceType.NBU;
    }
    
   
    

    	
   
    /**
     * Processes the subclient Return Message from the GUIMessageIterator .
     * @param returnMsg the message returned by the server.
     */
    public void processSubClientReturnMessage(GUIMessageIterator returnMsg) {


        // Type 8 sorts the children added during type 9 processing, notifies the explorers,
        // releases the lock and clears progress.
        switch (returnMsg.getType()) {
        case 8:
            BaseFrame.instance().resetCursor(); 
            sortChildren();
            notifyAllExplorers(-1);
            releaseLock();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            break;
        case 9:
             try {
                int count = 0;
                int numofItem = returnMsg.getNoOfItems();
                Object[] temp = {"Number of items=" + numofItem};
                Logger.instance().println(temp);

                // These locals are declared once outside the loop and never reset, so a value from
                // one subclient record carries into the next unless that record sends the item
                // again.
                int activity = 0, option =0, encrypt = 2, singleInstance = 4, four_way_encrptionVal=0;
                long subClientFlag = 0;
                AppToDataPathItems appPathItem = new AppToDataPathItems();
                int controlStateItem = 0;
                IdNameItem subClientItem = null, subClientItemidName = null, dataStorPolicyItem = null, logicalDataStorPolicyItem = null;
                IdNameItem subClientIndStorPolicyItem = null, logicalSubClientIndStorPolicyItem = null;
                IdNameItem preBackupItem = null, postBackupItem = null;
                IdNameItem installedDateItem = null;
                IdIdNameItem billableDept = null;
                IdNameItem defaultFlagItem = null;
                String description = "";
                EDCSubClient edcSubClient= null;             
                
                // Each item is handled by its type: known types are read and logged, type 2052
                // builds a child node, and unknown types are discarded.
                while (returnMsg.next()) {
                    int itemtype = returnMsg.getItemType();
                    int size = returnMsg.getItemSize();               
                   
                    if (itemtype == 7460) {
                        activity = returnMsg.readInt();
                        Object[] temp2 = {"ACTIVITY_ITEM  = " + activity};
                        Logger.instance().println(temp2);
                    } else if(itemtype==9061){
                    	four_way_encrptionVal=returnMsg.readInt();
                    	Object[] temp2 = {"FOUR_WAY_ENCRYPTION_FLAG  = " + four_way_encrptionVal};
                        Logger.instance().println(temp2);
                    }
                     else if (itemtype == 4165) {
                        encrypt = returnMsg.readInt();  
                        Object[] temp2 = {"NETWORK_AGENT_SET_ITEM = " + encrypt};
                        Logger.instance().println(temp2);
                    } else if (itemtype == 4102) {
                        singleInstance = returnMsg.readInt();   
                        Object[] temp2 = {"COMPRESSION_WHERE_SET_ITEM = " + singleInstance};
                        Logger.instance().println(temp2);
                    } else if (itemtype == 15947) {
                        option = returnMsg.readInt();   
                        Object[] temp2 = {"SINGLE_INSTANCING_ITEM = " + option};
                        Logger.instance().println(temp2);
                    } else if (itemtype == 9055) {
                        subClientFlag = returnMsg.readLong();
                        Object[] temp2 = {"SUBCLIENT_PROPERTIES_FLAGS_ITEM = 0x"+Long.toHexString(subClientFlag)};
                        Logger.instance().println(temp2);
                    }
                    else if (itemtype == 8379) {
                    	appPathItem.addItem(returnMsg);
                    }
                    else if (itemtype == 7501) {
                    	controlStateItem = returnMsg.readInt();   
                        Object[] temp2 = {"CONTROL_STATE_ITEM = ", controlStateItem};
                        Logger.instance().println(temp2);
                    }

                    else if (itemtype == 15978) {
                    	// The field is overwritten on each occurrence, so the last value read
                    	// stays for newAction.
                    	timeStamp=returnMsg.readInt();
                    }
                    else if (itemtype == 5513) {
                    	// The decrypted id and name are only logged, not kept.
                    	IdNameItem userName =returnMsg.getDecryptedIdNameItem();   
                        Object[] temp2 = {"PRE_POST_USER_NAME_ITEM = " + userName.getId()};
                        Logger.instance().println(temp2);
                        Object[] temp3 = {"PRE_POST_USER_NAME_ITEM = " + userName.getName()};
                        Logger.instance().println(temp3);
                    } 
                    else if (itemtype == 2013) {
                        subClientItem = returnMsg.getIdNameItem();
                        Object[] temp2 = {"SUB_CLIENT_ITEM id = " + subClientItem.getId() +" Name =  "+ subClientItem.getName()};
                        Logger.instance().println(temp2);
                            }
                    else if (itemtype == 2015) {
                    	IdNameItem subClientIndStorPolicy = returnMsg.getIdNameItem();
	                        Object[] temp2 = {"SUB_CLIENT_INDEX_ARCHIVE_GROUP_ITEM id = " + subClientIndStorPolicy.getId() +" Name =  "+ subClientIndStorPolicy.getName()};
	                        Logger.instance().println(temp2);
                    } else if (itemtype == 2014) {
                        IdNameItem dataStorPolicy = returnMsg.getIdNameItem();
                        Object[] temp2 = {"SUB_CLIENT_DATA_ARCHIVE_GROUP_ITEM id = " + dataStorPolicy.getId() +" Name =  "+ dataStorPolicy.getName()};
                        Logger.instance().println(temp2);
                    } else if (itemtype == 2392) {
                        IdNameItem preBackUp = returnMsg.getIdNameItem();
                        Object[] temp2 = {"SUB_CLIENT_PREBACKUP_ITEM id = " + preBackUp.getId() +" Name =  "+ preBackUp.getName()};
                        Logger.instance().println(temp2);
                    } else if (itemtype == 2393) {
                        IdNameItem postBackItem = returnMsg.getIdNameItem();
                        Object[] temp2 = {"SUB_CLIENT_POSTBACKUP_ITEM id = " + postBackItem.getId() +" Name =  "+ postBackItem.getName()};
                        Logger.instance().println(temp2);
                    } 
                    else if (itemtype == 8511) {
                        IdNameItem instlDateItem = returnMsg.getIdNameItem();
                        Object[] temp2 = {"INSTALLED_DATE_ITEM id = " + instlDateItem.getId() +" Name =  "+ instlDateItem.getName()};
                        Logger.instance().println(temp2);
                    }
                    else  if (itemtype == 8519) {
                        defaultFlagItem = returnMsg.getIdNameItem();
                        Object[] temp2 = {"DEFAULT_FLAG_ITEM id = " + defaultFlagItem.getId() +" Name =  "+ defaultFlagItem.getName()};
                        Logger.instance().println(temp2);
                    }
                    else if (itemtype == 1982) {
                    	billableDept = returnMsg.getIdIdNameItem();
                        Object[] temp2 = {"BILLABLE_DEPARTMENT_ITEM  = ", billableDept};
                        Logger.instance().println(temp2);
                    }
                    else if(itemtype==2407){
                    	description=returnMsg.getUTFString();
                    }
                    else if(itemtype==9002){
                    	// The XML text is decoded into the EDCSubClient properties given to the
                    	// next node that is built.
                    	edcSubClient=(EDCSubClient)XMLDecoder.decode(returnMsg.getString());
                    }
                     else if (itemtype == 2052) {
                        // The rest of this item is discarded before the node is built. Its entity
                        // combines copies of the instance's client, app type, instance and backup
                        // set items with two copies of the last subclient item read.
                        EdcSubClientData edcSubClientData=new EdcSubClientData();
                        returnMsg.discard();
                        
                        SelfAppIdItem subClientEntity=new SelfAppIdItem(getContext(),instanceData.getEntity().getClientIdNameItem().copy(),
                            		instanceData.getEntity().getAppTypeIdNameItem().copy(),instanceData.getEntity().getInstanceIdNameItem().copy(),instanceData.getEntity().getBackupSetIdNameItem().copy(),subClientItem.copy(),subClientItem.copy());
                        subClientEntity.setEntityType(6);
                        
                        edcSubClientData.setEntity(subClientEntity);
                        edcSubClientData.setTimeStamp(timeStamp);
                        edcSubClientData.setDescription(description);
                        // This uses the id of the last default flag item read.
                        edcSubClientData.setDefaultFlag(defaultFlagItem.getId());
                        edcSubClientData.setSubClientProperties(edcSubClient);
                        edcSubClientData.setActivityControll(activity);
                        EdcSubClientNode edcSubClientNode=new EdcSubClientNode(getContext(),edcSubClientData);
						// The node is marked for delete only when the last control state read was
						// 1.
						edcSubClientNode.setMarkedForDelete(controlStateItem==1);
                        // Children are added unsorted; sorting waits for the type 8 message.
                        addLogicalChild(edcSubClientNode);
                         } 
                    else {
                        // The item is discarded so the iterator moves past it to the next one.
                        Object[] temp2 = {" Unreconized type = " + itemtype};
                        Logger.instance().println(temp2);
                        returnMsg.discard();
                    }
                    // Progress uses the same count-before-increment formula as the other
                    // processors.
                    RuntimeContext.instance().getStatusBar().setProgress((100 * count) / numofItem);
                    count++;
                	}
              } catch (Exception e) {
                             // An exception ends the loop and is logged; any children already
                             // added remain.
                             Object[] temp2 = {e};
                            Logger.instance().println(temp2);
                }
              break;
    	}
     }

       
    
  }
