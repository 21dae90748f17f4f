/*
 * Shows a cloud application instance as a tree node: it loads the instance's subclients from the
 * server as child nodes, opens the instance property dialog and the new-subclient dialog, and
 * deletes the instance after a typed confirmation. loadFromServer builds RDSSubclientNode children
 * from the server's subclient list and always ends in refreshNode, which releases the lock and
 * updates sorting, explorers, status bar and table rows. The property dialog gets fresh instance
 * data through getInstanceInfoFromServer, which addresses the instance with getAssociations.
 * deleteAction requires the node lock, a yes/no answer and the exact confirmation text before
 * SendDeleteReq runs, and SendDeleteReq also passes an archive-job check before it contacts the
 * server.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.CloudAppsTabCondition;
import telnerex.ida.common.subclient.SubClientPropertyDialogXml;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.SubclientContextFactory;
import telnerex.mediamanagement.ArchiveJobExistanceCheck;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DeleteInstanceRequest;
import telnerex.msgs.App.DeleteInstanceResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class RDSInstanceNode extends CCDummyInstanceNode {
	/**
	 * Reset to 0 at the start of each loadFromServer; newAction uses its own local variable of the
	 * same name, not this field.
	 */
	int backupSetId = 0;
	
	public RDSInstanceNode(IContext context,
			InstanceInformation instanceProperties) {
		super(context, instanceProperties);
	}
	
	/**
	 * The icon follows the delete mark: the disabled image while the instance is marked for
	 * delete, the enabled one otherwise.
	 */
	public void setIcon() {
		if(isMarkedForDelete()){
			setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_amazon_disabled"));
		}else{
			setTreeIcon(ImageManager.getInstance().getIcon("cloud_apps_amazon_Enabled"));
		}
	}

	/**
	 * bModal is not consulted; the panel factory receives instance properties fetched anew from
	 * the server, or an empty InstanceInformation if that fetch fails.
	 */
	public JDialog createPropertyDialog(boolean bModal) {
        return CloudApplicationInstancePropertyDialog.getDialog(new RDSCloudAppsPanelFactory(getContext(), getInstanceInfoFromServer()));
	}
	
	public CvEntity getEntity(){
		return getEntity(EntityType.INSTANCE_ENTITY);
	}
	    
    /**
     * Rebuilds the child list from scratch, so repeated loads do not duplicate subclient nodes.
     */
    public void loadFromServer(){
    	removeAllChildren();
    	backupSetId = 0;
    	try{
    		CvEntity entityReq = getEntity();
    		// AllProperties is requested so that each SubClientInfo carries the common properties
    		// read further down.
    		List subclients = SubClientDataServiceXml.getInstance(getContext()).getSubClients(entityReq, ListPropertyLevels.AllProperties);
    		if(subclients != null && subclients.size()>0 ){
    			SubClientEntity entity = null;
    			RDSSubclientNode subClient = null;
    			int counter=0;
    			int total = subclients.size();
    			// A null entry still advances the progress bar, but an entry without a subclient
    			// entity hits continue and skips the progress update too.
    			for(SubClientInfo sd : (List<SubClientInfo>)subclients){
    				if(sd != null){
    					entity = sd.getSubClientEntity(false);
    					if(entity == null){
    						continue;
    					}
    					subClient = new RDSSubclientNode(getContext(), entity.getSubclientName(), entity.getSubclientId());
    					subClient.setBackupSetId(entity.getBackupsetId());
    					subClient.setCloudAppsInstanceType(getCloudInstanceType());
						// For special users the node is still built and filled in below, but it is
						// never attached to the tree.
						if(!GUIMessage.isSpecialUser()){
							addLogicalChildSorted(subClient);
						}
    					
    					// Description, snap, default, activity and delete-mark settings are copied
    					// only when common properties are present; otherwise the node keeps its
    					// defaults.
    					if(sd.getCommonProperties(false)!=null){
    						// only a real storage policy (id above 1) is taken over
    						if(sd.getCommonProperties().getStorageDevice() != null
    								&& sd.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy() != null
    								&& sd.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId() > 1){
        						subClient.setDataStoragePolicyName(sd.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName());
        						subClient.setDeviceNode(new DeviceNode(getContext(), new IdNameItem(sd.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId(),
        								   sd.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName())));
    						}

    						subClient.setDescription(sd.getCommonProperties().getDescription());
    						subClient.setSnapEnabledOption(sd.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled());
							subClient.setDefaultFlag(sd.getCommonProperties().getIsDefaultSubclient()?1:0);
							subClient.setSnapshotVolumeUnit(new IdNameItem(sd.getCommonProperties().getAssociatedSnapShotSCId().getSubclientId(), sd.getCommonProperties().getAssociatedSnapShotSCId().getSubclientName()));
							subClient.setIndexingBackupSubClient(sd.getCommonProperties().getIndexingBackupSubClient());
							subClient.setIsSystemStateSubClient(sd.getCommonProperties().getIsSystemStateSubclient());
							subClient.setActivityControll(sd.getCommonProperties().getEnableBackup()?1:0);
							subClient.setSelectedSnapEngineId(sd.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineId());
							subClient.setMarkedForDelete(sd.getCommonProperties().getIsSubclientUninstalled());
    					}
    				}
    				// Progress is set before the counter moves on, so with 4 subclients it reads
    				// 0, 25, 50, 75 and never reaches 100; refreshNode sets it back to 0.
    				RuntimeContext.instance().getStatusBar().setProgress((100*counter)/total); 
    				counter++;
    			}
    		}
    	}finally{
			// Inside finally, so the lock is released, children sorted and the cursor reset even
			// when the server call throws.
			refreshNode();
			BaseFrame.instance().resetCursor();
		}
    }
	/**
	 * Finishes a load: releases the node lock, sorts children, redraws explorers, resets progress
	 * and reports the object count.
	 */
	private void refreshNode() {
		releaseLock();
		sortChildren();
		notifyAllExplorers(-1);
		RuntimeContext.instance().getStatusBar().setProgress(0);
		// The physical child count takes precedence; the logical count is shown only when there
		// are no physical children, and if both are 0 the status message is left unchanged.
		int nChildren = getChildCount();
		int nLogicalChildren = getLogicalChildCount();
		if (nChildren > 0) {
			RuntimeContext.instance().getStatusBar().setStatusMessage(nChildren + "  " + StringBank.OBJECTS_1.getI18n() + "");
		} else if (nLogicalChildren > 0) {
			RuntimeContext.instance().getStatusBar().setStatusMessage(nLogicalChildren + "  " + StringBank.OBJECTS_1.getI18n() + "");
		}
		
		// The table notification is queued on the Swing event thread with invokeLater rather than
		// sent directly from this method.
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				fireTableRowsInserted(0, getRowCount());
			}
				
		});
		// Every registered state-change listener is told of an "ADD" with null node arguments.
		for (Object element : CommNetTreeNode.getNodeStateChangeListeners()) { ((CommNetTreeNode.CommNetTreeNodeStateChangeListener) element).stateChanged(null, null, "ADD"); }
	}
    
 	/**
 	 * Delegates entirely to the superclass handling.
 	 */
 	public void menuAction(String menuToken){
 		super.menuAction(menuToken);
	}
    /**
     * The new subclient inherits the backup set of the first existing subclient, so children are
     * populated first when none are loaded; if there are still none, 0 is used.
     */
    public void newAction() {
		int backupSetId = 0;
		if(getChildVector().size() == 0){
			populate();
			
		}
		if(getChildVector().size() != 0){
			backupSetId = ((RDSSubclientNode)getLogicalChildAt(0)).getEntity().getBackupsetId();
		}
		// Id -1 and an empty name mark a subclient not yet created on the server; this node is
		// passed as its parent.
		RDSSubclientNode newSubClient = new RDSSubclientNode(getContext(), "", -1, this);
		newSubClient.setTimeStamp(0);
		newSubClient.setBackupSetId(backupSetId);
		newSubClient.setCloudAppsInstanceType(getCloudInstanceType());
		// If the new node's lock cannot be obtained, no dialog is shown.
		if(!newSubClient.getLock()){
			return;
		}
		
		ICContext iContext = SubclientContextFactory.getControlContext(ICContext.ContextType.CloudApps, SubClientType.REGULAR, newSubClient, true);
		iContext.setITabCondition(new CloudAppsTabCondition());
		SubClientPropertyDialogXml.showDialog(iContext);
		// The lock obtained above is cancelled once showDialog returns.
		newSubClient.cancelLock();
    }
    /**
     * Asks the server for the properties of this node's association and keeps the entry whose
     * instance id equals getId(); if nothing matches or the request fails (error shown), an empty
     * InstanceInformation is returned.
     */
    private InstanceInformation getInstanceInfoFromServer(){
    	InstanceInformation retVal = new InstanceInformation();
    	try{
    		GetInstancePropertiesRequest req = new GetInstancePropertiesRequest();
    		ListOptions filterOptions = new ListOptions();
    		filterOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
    		req.setFilterOptions(filterOptions);
    		req.setAssociation(getAssociations());
    		Iterator<InstanceInformation> iter = ((GetInstancePropertiesResponse)XMLServerObject.getInstance(getContext()).requestServer(req)).getInstanceProperties().iterator();
    		while(iter.hasNext()){
    			InstanceInformation info = iter.next();
    			if(info.getInstance().getInstanceId() == getId()) {
    				retVal = info;
    				break;
    			}
    		}
    	}catch(Exception e){
    		Utilities.showErrorMessage(e.getMessage());
    	}
    	
    	return retVal;
    }
    /**
     * Builds an association holding one instance-level entity for this node's client, application
     * type and instance.
     */
    protected Associations getAssociations(){
    	GenericEntity entity = new GenericEntity();
    	entity.setClientId(getClientId());
    	entity.setClientName(getClientName());
    	entity.setApplicationId(getAppTypeId());
    	entity.setAppName(getAppTypeName());
    	entity.setInstanceId(getId());
    	entity.setInstanceName(getName());
    	entity.set_type_(EntityType.INSTANCE_ENTITY);
    	ArrayList<GenericEntity> entityList =  new ArrayList<GenericEntity>(); 
    	entityList.add(entity);
		Associations association = new Associations();
		association.setEntity(entityList);
		return association;
    }
	
    /**
     * Nothing happens unless this node's lock can be taken and the first yes/no dialog returns 0.
     */
    protected void deleteAction() {
    	
    	if (!getLock()){
			return;
		}
    	if (Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_2.getI18n(), 
    			toString()), StringBank.CONFIRM_DELETE.getI18n()) == 0) {
    		// The localized erase-and-reuse-media text is both shown in the prompt and the exact
    		// text the user must type back.
    		String eraseMediaText = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
    		String infoStr = MessageFormat.format(StringBank.THIS_OPERATION_1.getI18n(), toString() , eraseMediaText);
    		
    		String delStr = UTF8String.emptyString;
    		// Repeats until the user cancels (null returns) or types the expected text; a wrong
    		// entry shows an error and resets delStr to empty, which keeps the loop going.
    		do {
    			delStr = Utilities.showInputDialog(getContext(), BaseFrame.instance(), infoStr, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), 2, 0);
    			if (delStr == null) {
    				return;
    			}
    			// Comparison trims surrounding spaces and ignores case, so the expected text typed
    			// in capitals with a trailing space is accepted.
    			if ((delStr.length() != 0) && (delStr.trim().equalsIgnoreCase(eraseMediaText))) {
					Logger.instance().println(new Object[] {"Delete Confirmed by user : " + delStr});
					IdNameItem iClient = new IdNameItem(getClientId(), getClientName());
					IdNameItem iAppType = new IdNameItem(getAppTypeId(),	getAppTypeName());
					IdNameItem iInstance = getIdNameItem();
					SendDeleteReq(iClient, iAppType, iInstance);
    				return;
    			}else{
    				Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
    				delStr = UTF8String.emptyString;
    			}
    		} while (delStr.length() == 0);
    	}
	}
	
    /**
     * Sends the delete request for this instance, using toString() as the instance name, unless
     * the archive-job check for the same entity returns false.
     */
    private void SendDeleteReq(IdNameItem iClient, IdNameItem iAppType,	IdNameItem iInstance){
    	XMLServerObject server = XMLServerObject.getInstance(getContext());
    	DeleteInstanceRequest req = new DeleteInstanceRequest();
    	GenericEntity entity = new GenericEntity();
    	entity.setClientId(getClientId());
    	entity.setClientName(getClientName());
    	entity.setApplicationId(getAppTypeId());
    	entity.setAppName(getAppTypeName());
    	entity.setInstanceId(getId());
    	entity.setInstanceName(toString());
    	ArrayList<GenericEntity> entityList =  new ArrayList<GenericEntity>(); 
    	entityList.add(entity);
		Associations association = new Associations();
		association.setEntity(entityList);
		req.setAssociation(association);
    	ArchiveJobExistanceCheck ajcCheck = ArchiveJobExistanceCheck.instance();    	      	
    	List<GenericEntity> list = new ArrayList<GenericEntity>();
    	list.add(entity);
    	if(!ajcCheck.archiveJobExistanceCheck(getContext(), list, null))
    		return;     	    

    	try{
    		Object object = server.requestServer(req);
    		// A DeleteInstanceResponse is judged by its first entry only: an error code above 0
    		// shows the message and queues a refresh on the event thread, otherwise the refresh
    		// runs at once.
    		if(object instanceof DeleteInstanceResponse){
    			DeleteInstanceResponse res = (DeleteInstanceResponse)object;
        		ArrayList rspl = (ArrayList)res.getResponse();
        		Iterator iter = rspl.iterator();
        		// only the first response entry is evaluated
        		if(iter.hasNext()){
        			GenericEntityResponse sd = (GenericEntityResponse)iter.next();
        			if(sd.getErrorCode() > 0){
        				Utilities.showErrorMessage(sd.getErrorString());
        				SwingUtilities.invokeLater(new Runnable(){
        					public void run(){
			    				gumRefresh();
        					}       					
        				});
        				return;
        			}else{
        				gumRefresh();
        			}
        		}
     		}else if(object instanceof GenericEntityResponse){
    			GenericEntityResponse res = (GenericEntityResponse)object;
    			if(res.getErrorCode()>0){
    				Utilities.showErrorMessage(res.getErrorString());
    			}
    		}
    	}catch(Exception e){
    		// Any failure of the request is shown as an error dialog instead of being passed to
    		// the caller.
    		Utilities.showErrorMessage(e.getMessage());
    	}  	
    }
}
