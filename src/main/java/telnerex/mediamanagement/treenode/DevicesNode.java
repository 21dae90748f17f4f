/*
 * Maintains the storage policies node for one CommCell context. loadFromServer asks the GUI server
 * for the device list, and update reads the reply item by item and builds one DeviceNode per
 * policy. The nodes are cached in srmDevices (policy type 4) and storageDevices (all others), and
 * the visible ones are added as tree children. Many getters filter storageDevices by policy type,
 * archive type, flag bits, migration and replication to offer candidate policies to other screens.
 * When the cache is empty, lookups by id or name fall back to an XML request for that one policy.
 * Each load also reads config values on worker threads, and the node provides menu actions to
 * create policies and to edit subclient associations.
 */
package telnerex.mediamanagement.treenode;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.StoragePolicySubclientAssociationPanel;
import telnerex.mediamanagement.dialog.AGDetailDialog;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.GetStoragePoliciesReq;
import telnerex.msgs.App.GetStoragePoliciesResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.StoragePolicyFlags;
import telnerex.msgs.App.StoragePolicyInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.msgs.EVGui.RegistryTaskReq;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.msgs.EVGui.SetSubclientAndStoragePolicyListReq;
import telnerex.msgs.EVGui.SubclientArchiveGroupAssociation;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.storagesummary.StoragePoliciesSummaryFrame;
import telnerex.newreports.storagesummary.StorageSummaryChartsFrame;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.wizard.AgcController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardStringBank;

import java.awt.Dimension;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Callers get instances through instance(context), which asks CommCellFactory for the node; the
 * constructor is private, so code outside this class cannot create one directly.
 */
@Singleton
public final class DevicesNode extends CommNetTreeNode implements ObserverEx, RuntimeContext.ExitApplicationListener {
	
	/**
	 * Context passed to the constructor and returned by getContext; every server request,
	 * placeholder DeviceNode and helper lookup in this class uses it.
	 */
	private IContext context;
	
    
    //get self appId children for storage policies
    public SelfAppIdItem[] getSelfAppIdChildren(CvEntity entity) {
    	// With client id 0 the result has one item per visible storage policy. Otherwise the
    	// client id is read as a policy id, and when the application id is 0 the result holds that
    	// policy's non-primary copies. A non-zero application id with a non-zero client id yields
    	// an empty array.
    	Vector selfAppIdChildren = new Vector();
    	SelfAppIdItem entity1;
    	
        int clientId = entity.getClientId();
        int appId = entity.getApplicationId();
        	                
       if (clientId==0) 
       {
	          		// getStorageDevices has already removed hidden policies and storage pools, so
	          		// they do not appear at this level.
	          		Vector storagePolicies = getStorageDevices();
	          		for (int i=0; i < storagePolicies.size(); i++)
	          		{
	          			CommNetTreeNode child = (CommNetTreeNode) storagePolicies.elementAt(i);          				
	          			entity1 = new SelfAppIdItem(getContext(), child.getId(), 0,  0, 0, 0, child.getIdNameItem());
	          			entity1.setEntityType(7);          			
	          			selfAppIdChildren.addElement(entity1);
	          		}
	   	}
       else 
       {
	          		// The client id here is a policy id. getChildOfId returns the cached node or,
	          		// while the cache is empty, one fetched from the server. populate runs before
	          		// the rows are read because the loop casts each logical child to CopyNode.
	          		CommNetTreeNode client = getChildOfId(clientId);
	          		client.populate();
	          		
	          		
	          		//To build the list of Copy Nodes
	          		if (appId==0)
	          		{
	          			for (int i=0; i < client.getRowCount(); i++)
		          		{
		          			CopyNode child = (CopyNode) client.getLogicalChildAt(i);
		          			// Primary copies are left out. For a policy with copies primary,
		          			// second and third, the result holds only the second and third.
		          			if (child.isPrimary()) continue;
		          				
		          			entity1 = new SelfAppIdItem(getContext(), clientId, child.getId(), 0, 0, 0, child.getIdNameItem());
		          			entity1.setEntityType(8);		          			
		                    selfAppIdChildren.addElement(entity1);
		          		}
	          		}
           }
       	// toArray fills the presized array in the vector's order.
       	SelfAppIdItem[] entities = new SelfAppIdItem[selfAppIdChildren.size()];
       	selfAppIdChildren.toArray(entities);
       	return entities;
    }
    /**
     * Returns one copy entity per logical child of the given policy. Each entity carries the
     * policy id and name, the copy id and name, and the copy's popup strings, so callers can act
     * on a copy without holding its tree node.
     */
    public Vector<SelfAppIdItem> getSelfAppIdChildren(int policyId, boolean noCopy) {
    	Vector selfAppIdChildren = new Vector();
    	SelfAppIdItem entity;

    	DeviceNode policy = (DeviceNode) getChildOfId(policyId);
    	// A missing policy gives an empty vector, not null.
    	if (policy == null) return selfAppIdChildren;
    	
    	policy.populate();
    	
    	for (int i=0; i  < policy.getRowCount(); i++ )
    	{
    		CopyNode copyNode = (CopyNode) policy.getLogicalChildAt(i);
    		
    		entity = new SelfAppIdItem(getContext(), 0, 0, 0, 0, 0, copyNode.getIdNameItem());
    		entity.setEntityType(8);
    		entity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
    		entity.setStoragePolicyId(policyId);
    		entity.setStoragePolicyName(policy.getName());
    		entity.setCopyId(copyNode.getIdNameItem().getId());
    		entity.setCopyName(copyNode.getIdNameItem().getName());           			          			
    		entity.setPopupStrings(copyNode.getPopupStrings());  
    		
            selfAppIdChildren.addElement(entity);
    	}

       	return selfAppIdChildren;
    }    
    //returns the storage policy or copy tree node for the given entity
    public CommNetTreeNode getTreeNodeOfAppIdItem(CvEntity entity) {       	  
    	// Reverses the mapping used by getSelfAppIdChildren: the client id picks the storage
    	// policy, and a non-zero application id picks a copy under that policy.
    	int clientId = entity.getClientId();        
        int appId = entity.getApplicationId();
                    	                
        CommNetTreeNode child = getChildOfId(clientId);
        if (appId!=0)
        	child = child.getChildOfId(appId);
        return child;
    }    
    /**
     * Kept in a static field so that menuAction compares the chosen command with the same
     * localized text that getPopupStrings offers.
     */
    private static final String SUBCLIENT_ASSOCIATIONS = TreenodeStringBank.Subclient_Associations.getI18n();
    /**
     * DevicesNode
     */
    private DevicesNode(IContext context) {
        // The node is named by the localized storage policies label; the nine column headers added
        // below are the columns of its policy table.
        super(context, StringBank.STORAGE_POLICIES_1.getI18n(), true);
        
        this.context = context;
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.TYPE.getI18n());
        columnNames.addElement(TreenodeStringBank.NumberOfClients.getI18n());
        columnNames.addElement(TreenodeStringBank.No6_of_Streams.getI18n());
        columnNames.addElement(TreenodeStringBank.No6_of_Copies.getI18n());
        columnNames.addElement(TreenodeStringBank.Incremental_Policy.getI18n());
        columnNames.addElement(TreenodeStringBank.Log_Policy.getI18n());
        columnNames.addElement(MediamanagementStringBank.Deduplication.getI18n());
        columnNames.addElement(StringBank.DESCRIPTION_1.getI18n());
        // Registering as an exit listener makes appExit run when the application exits.
        RuntimeContext.instance().addExitApplicationListener(this);
        setTreeIcon(ImageManager.getInstance().getIcon("devicesNodeIcon"));
    }    
    /**
     * menuAction
     * @param cmd String
     */
    public void menuAction(String cmd) {
        // Commands arrive as localized menu labels, so each branch compares against the same
        // StringBank text used in getPopupStrings; an unmatched label does nothing. Subclient
        // associations go through doJobInNewThread, so building that dialog does not run on the
        // caller's thread.
        if (cmd.equals(TreenodeStringBank.New_Storage_Policy.getI18n()))
            newAction();
        else if(cmd.equals(TreenodeStringBank.New_GDSP_Policy.getI18n()))
            newGDSPAction();
        else if(cmd.equals(TreenodeStringBank.New_GACP_Policy.getI18n()))
            newGACPAction();
        else if (cmd.equals(StringBank.EXPLORE.getI18n()))
            exploreAction();
        else if(cmd.equals(SUBCLIENT_ASSOCIATIONS))
        	doJobInNewThread();
    }    
    /**
     * 
     * @param item IdNameItem
     * @return DeviceNode
     */
    public final DeviceNode getStandardDevice(IdNameItem item) {
        // Looks for a standard policy with the item's id among getStandardDevices(false), which
        // keeps replicated policies. Returns null when item is null or when the id is not a
        // visible standard policy, for example a data migrator or a hidden policy.
        Vector vec;
        CommNetTreeNode node;
        DeviceNode foundNode = null;

        vec = getStandardDevices(false);
        for (int i = 0; i < vec.size(); i++) {
            node = (CommNetTreeNode) vec.elementAt(i);
            if (item != null && node.getId() == item.getId()) {
                foundNode = (DeviceNode) node;
                break;
            }
        }
        return foundNode;
    }    
    /**
     * 
     * @return Vector
     */
    public final Vector getStandardDevices() {
    	return getStandardDevices(true);
    }    
    /**
     * 
     * @param entity GenericEntity
     * @return Vector
     */
    public final Vector getStandardDevices(GenericEntity entity) {
    	// The flag ends up true when the agent supports LREP replication, except that application
    	// 22 also needs a Linux 2.3 or later client. The flag is negated in the call, so a
    	// supporting agent gets every standard policy and any other agent gets only policies
    	// without replication.
    	boolean isToExcludeReplicated = false;
    	boolean isLinux2Dot3OrAbove = false;
    	// Application 81 skips the client OS query, which leaves isLinux2Dot3OrAbove false; that
    	// value only matters for application 22.
    	if(entity.getApplicationId()!= 81){
    		 isLinux2Dot3OrAbove = ClientsUtil.getInstance(context).isLinux2Dot3OrAboveClient(entity.getClientId());
		}
		isToExcludeReplicated = Utilities.isLREPSupportedAgent(entity.getApplicationId());
		if(isToExcludeReplicated)//replication for application 22 needs a Linux 2.3 or later client
		{
			if(entity.getApplicationId() == 22 && !isLinux2Dot3OrAbove)
			{
				isToExcludeReplicated = false;
			}
		}
        // Example: application 22 on a client for which isLinux2Dot3OrAboveClient returns false.
        // LREP support gives true, the check resets it to false, and getStandardDevices(true)
        // drops every policy with a non-zero replication protocol.
        return  getStandardDevices(!isToExcludeReplicated);
    }    
    /**
     * 
     * @param isToExcludeReplicated boolean
     * @return Vector
     */
    public final Vector getStandardDevices(boolean isToExcludeReplicated) {
        // Delegates with migrated policies kept.
        return getStandardDevices(isToExcludeReplicated, false);     
    }
    /**
     * 
     * @param isToExcludeReplication boolean
     * @param isToExcludeMigratedPolicies boolean
     * @return Vector
     */
    public final Vector getStandardDevices(boolean isToExcludeReplication, 
    		boolean isToExcludeMigratedPolicies) {
    	// Filters the visible policies, since hidden policies and storage pools are already
    	// removed. A policy stays when it is not a migrated policy being excluded, has policy type
    	// 1 and an archive type other than 4, and, if replication is excluded, has no replication
    	// protocol or one with id 0.
    	Vector standardDevices = new Vector();
        Vector vec = getStorageDevices();
        
        DeviceNode node;
        int recoveryPeriod = 0;
      
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            if(isToExcludeMigratedPolicies && node.isMigratedStoragepolicy()) continue;
            recoveryPeriod = node.getArchiveType();
            if ( isStandardPolicyType(node.getPolicyType()) && 
                    recoveryPeriod != 4) {
                if(isToExcludeReplication)
                {
                	// A null replication protocol counts as none. Nodes built in update get the
                	// last replication item read, which stays null until one arrives.
                	if(node.getReplicationProtocolType() == null || 
                			node.getReplicationProtocolType().getId()==0)
                	{
                		standardDevices.addElement(node);
                	}
                }
                else
                {
                	standardDevices.addElement(node);
                }               
            }
        }
        return standardDevices;
    }
    /**
     * Policy type 1 is the only standard type; the incremental, log and NAS getters repeat the
     * same type 1 test inline.
     */
    private boolean isStandardPolicyType(int type) {
        if (type == 1)
            return true;           
        return false;
    }    
    /**
     * 
     * @return Vector
     */
    public final Vector getSRMDevices() {
        // Returns the live type 4 cache filled by update, not a copy; it stays empty until a
        // device list reply has been processed.
        return srmDevices;
    }    
    /**
     * 
     * @return Vector
     */
    public final Vector getAllStorageDevices() {
    	// populate runs only while the cache is empty. The vector itself is returned, so callers
    	// see later reloads and must not modify it.
    	if(storageDevices.isEmpty()){
    		populate();
    	}
    	return storageDevices;
    }    
    /**
     * 
     * @return Vector
     */
    public final Vector getStorageDevices() {
    	// Unlike getAllStorageDevices, this calls populate on every call. It returns a new vector,
    	// so callers may change the result without touching the cache.
    	populate();
    	Vector localStorageDevices = new Vector();
    	Vector vec = getAllStorageDevices();
        DeviceNode node;
        
        for (int i = 0; i < vec.size(); i++) {
            // A node is kept only when none of the bits 0x40, 0x100, 0x4000 and 0x800000 is set in
            // its archive group flags. getStoragepolicyFlags sets 0x40 for a hidden policy and
            // 0x4000 for a global aux copy policy. Example: flags 0x41 has 0x40 set, so the node
            // is skipped, while flags 0x21 passes.
            node = (DeviceNode) vec.elementAt(i);
            // skip hidden policies and storage pools
            if ((node.getArchiveGroupFlags() & 0x40) <= 0 &&
                    (node.getArchiveGroupFlags() & 0x100) <= 0 && 
                    (node.getArchiveGroupFlags() & 0x4000) <= 0 &&
                    (node.getArchiveGroupFlags() & 0x800000) <= 0){
            	localStorageDevices.addElement(node);
            }
        }
        return localStorageDevices;
    }
    
    /**
     * Selects candidates for another policy's incremental policy: visible type 1 policies with no
     * incremental policy of their own (id 0), not migrated, and with an archive type other than 4.
     * Elements are IdNameItems, not nodes.
     */
    public final Vector getIncrementalStandardDevices() {
        Vector incrementalDevices = new Vector();
        Vector vec = getStorageDevices();
        DeviceNode node;
        int type = 0;
        int recoveryPeriod = 0;
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            recoveryPeriod = node.getArchiveType();
            if ( node.getPolicyType() == 1 && 
                    node.getIncrementalSP().getId() == 0 && 
                    !node.isMigratedStoragepolicy() &&
                    recoveryPeriod != 4) 
                incrementalDevices.addElement(node.getIdNameItem());
        }
        return incrementalDevices;
    }    
    /**
     * 
     * @return Vector
     */
    public final Vector getLogStandardDevices() {
    	// Passing 0 for both arguments excludes only a policy whose id is 0, and it drops every
    	// migrated policy except one with id 0.
    	return getLogStandardDevices(0,0);
    }    
    /**
     * 
     * @param appId Id
     * @param primarySPId int
     * @return Vector
     */
    public final Vector getLogStandardDevices(int appId, int primarySPId) {
        // The appId argument is compared with each policy id, not with an application id, so the
        // policy with that id is left out. getLogStandardDevicesNDMP passes the current policy's
        // id here.
        Vector logStandardDevices = new Vector();
        Vector vec = getStorageDevices();
        DeviceNode node; 
        int type = 0;
        int recoveryPeriod =0;       
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            recoveryPeriod = node.getArchiveType();
            // A migrated policy is accepted only when its id equals primarySPId. Example:
            // primarySPId 12 keeps migrated policy 12 but drops migrated policy 13. Unmigrated
            // type 1 policies with no log policy and an archive type other than 4 stay in either
            // case.
            if ( node.getPolicyType() == 1 && 
                    node.getLogSP().getId() == 0 && (!node.isMigratedStoragepolicy() 
                            || node.getId()==primarySPId) && 
                            recoveryPeriod != 4 && !(node.getId() == appId))
                logStandardDevices.addElement(node.getIdNameItem());                      
        }
        return logStandardDevices;
    }    
    /**
     * 
     * @param selfId int
     * @param clientId int
     * @param SP_Id int
     * @param appId int
     * @param isNDMPServerOnMediaAgent boolean
     * @param primaryId int
     * @return Vector
     */
    public final Vector getIncrementalStandardDevices(int selfId, int clientId,
                                                      int SP_Id, int appId, boolean isNDMPServerOnMediaAgent,int primaryId) {
        // The order of checks matters. SP type 3 returns data migrator nodes before the NDMP test,
        // and an NDMP match returns IdName items without selfId; only otherwise are standard
        // policies filtered. The first branch returns DeviceNode elements, while the others return
        // IdNameItem elements.
        if (SP_Id == 3)
            return getDataMigratorDevices();
        if (isNDMPDevices(SP_Id,appId, false))
            return getNDMPDeviceIdNames(selfId);
        Vector incrementalDevices = new Vector();
        Vector vec = getStorageDevices();
        DeviceNode node;
        int type = 0;
        int recoveryPeriod = 0;
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            recoveryPeriod = node.getArchiveType();
            // Same filter as the no-argument version, except that the policy selfId is removed and
            // a migrated policy is kept only if its id is primaryId.
            if ( node.getPolicyType() == 1 && 
                    node.getIncrementalSP().getId() == 0 && (!node.isMigratedStoragepolicy() 
                            || node.getId()==primaryId) && 
                            recoveryPeriod != 4 && !(node.getId() == selfId)) 
                incrementalDevices.addElement(node.getIdNameItem());
        }
        return incrementalDevices;
    }    
    /**
     * 
     * @param spId int
     * @param dataMigrationSP int
     * @param appId int
     * @param isNDMPServerOnMediaAgent boolean
     * @param primaryId int
     * @return Vector
     */
    public final Vector getLogStandardDevicesNDMP(int spId, int dataMigrationSP, int appId, 
                                                  boolean isNDMPServerOnMediaAgent,int primaryId) {
        // Mirrors getIncrementalStandardDevices. Type 3 gives data migrator nodes, an NDMP
        // combination gives NDMP IdName items excluding spId, and anything else gives log policy
        // candidates excluding spId.
        if (dataMigrationSP == 3)
            return getDataMigratorDevices();
        if (isNDMPDevices(dataMigrationSP, appId,false))
            return getNDMPDeviceIdNames(spId);
        return getLogStandardDevices(spId, primaryId);
    }    
    /**
     * 
     * @return Vector
     */
    public final Vector getDataMigratorDevices() {
    	// Reads the full cache, so hidden policies and storage pools are included. Keeps policy
    	// type 3 with an archive type other than 4.
    	populate();
    	Vector dataMigratorDevices = new Vector();
        Vector vec = getAllStorageDevices();
        DeviceNode node;
        int type = 0;
        int recoveryPeriod = 0;
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            recoveryPeriod = node.getArchiveType();
            if (node.getPolicyType() == 3 && 
                    recoveryPeriod != 4) {
                dataMigratorDevices.addElement(node);
            }                       
        }
        return dataMigratorDevices;
    }
    /**
     * 
     * @return Vector
     */
    public final Vector getNASIndexDevices() {
    	// Visible type 1 policies with an archive type other than 4 and no replication protocol.
    	// Unlike getStandardDevices, migrated policies are not dropped here.
    	Vector NASIndexDevices = new Vector();
        Vector vec = getStorageDevices();
        DeviceNode node;
        int recoveryPeriod;
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            recoveryPeriod = node.getArchiveType();
            if ( node.getPolicyType() == 1 && 
                    recoveryPeriod != 4) {
                if(node.getReplicationProtocolType()== null || 
                        node.getReplicationProtocolType().getId()==0)
                	NASIndexDevices.addElement(node);
            }
        }
        return NASIndexDevices;
    }
	
    /**
     * Visible policies of type 2, with no archive type or replication check.
     */
    public final Vector getERBackupDevices() {
    	Vector ERBackupDevices = new Vector();
        Vector vec = getStorageDevices();
        DeviceNode node;
        int type = 0;
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            type = node.getPolicyType();
            if ( type == 2)
                ERBackupDevices.addElement(node);
        }
        return ERBackupDevices;
    }	
    /**
     * 
     * @return Vector
     */
    public final Vector getHiddenStoragePolicies() {    	
    	// Uses the full cache, because getStorageDevices removes every policy with the 0x40 bit,
    	// the bit getStoragepolicyFlags sets for a hidden policy.
    	populate();
    	Vector hiddenStoragePolicies = new Vector();
        Vector vec = getAllStorageDevices();
        DeviceNode node;
        
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            if ((node.getArchiveGroupFlags() & 0x40) > 0){
                hiddenStoragePolicies.addElement(node);
            }
        }
        return hiddenStoragePolicies;
    }    
    /**
     * Returns true only when SP_Type is neither 2 nor 3 and either SP_Type is 1 with appId 3 or
     * the NDMP server runs on the media agent. Examples: (1, 3, false) gives true; (5, 7, true)
     * gives true; (3, 3, true) gives false; (1, 5, false) gives false.
     */
    public static final boolean isNDMPDevices(int SP_Type, int appId,
                                              boolean isNDMPServerOnMediaAgent) {
        if (((SP_Type == 1) && (appId == 3)) || 
                (isNDMPServerOnMediaAgent)) {
            if (SP_Type != 2 && SP_Type != 3)
                return true;
            else
                return false;
        } else {
        	return false;
        }
    }
    
    /**
     * A selfId of -1 means no policy is excluded by id.
     */
    public final Vector getNDMPDevices() {
        return getNDMPDevices(-1);
    }
    /**
     * Same selection as getNDMPDevices but returns IdNameItems. A policy qualifies when it is
     * visible, is not selfId, passes isNDMPDevices with its policy type, archive type and
     * NDMP-on-media-agent flag, and has no replication protocol.
     */
    public final Vector getNDMPDeviceIdNames(int selfId) {
        Vector NDMPDevices = new Vector();
        Vector vec = getStorageDevices();
        DeviceNode node;
       
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            if ( selfId != node.getId()) 
            {
            if (isNDMPDevices(node.getPolicyType(), node.getArchiveType(), node.isNDMPServerOnMediaAgent()))
            	if(node.getReplicationProtocolType()== null || 
            	        node.getReplicationProtocolType().getId()==0)
                NDMPDevices.addElement(node.getIdNameItem());
            }
        }
        return NDMPDevices;
    }
    
    /**
     * Returns DeviceNode elements for callers that need node properties; getNDMPDeviceIdNames
     * returns the matching IdName list.
     */
    public final Vector getNDMPDevices(int selfId) {
    	Vector NDMPDevices = new Vector();
        Vector vec = getStorageDevices();
        DeviceNode node;
       
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            if ( selfId != node.getId()) 
            {
            if (isNDMPDevices(node.getPolicyType(), node.getArchiveType(), node.isNDMPServerOnMediaAgent()))
            	if(node.getReplicationProtocolType()== null || 
            	        node.getReplicationProtocolType().getId()==0)
                NDMPDevices.addElement(node);
            }
        }
        return NDMPDevices;
    }
    /**
     * Selects by archive type 3 alone from the full cache, so hidden policies and storage pools
     * count. None of the policy type or replication checks of getNDMPDevices apply.
     */
    public final Vector getNDMPDevicesOnly() {
    	populate();
    	Vector NDMPDevices = new Vector();
        Vector vec = getAllStorageDevices();
        DeviceNode node;
       
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            if ((node.getArchiveType() == 3) )
            	NDMPDevices.addElement(node);  
        }
        return NDMPDevices;
    }
    /**
     * Type 1 policies with archive type 4, the archive type the standard-policy getters above
     * leave out; hidden ones are included.
     */
    public final Vector getFasTraxDevices() {
    	populate();
    	Vector fastraxDevices = new Vector();
        Vector vec = getAllStorageDevices();
        DeviceNode node;
       
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            if ((node.getPolicyType() == 1) && 
                    (node.getArchiveType() == 4))
                fastraxDevices.addElement(node);
        }
        return fastraxDevices;
    }
    
    /**
     * Copies the full cache into a typed vector, so hidden policies and storage pools are present
     * and the caller may modify the result.
     */
    public final Vector<DeviceNode> getAllDevices() {
    	populate();
    	Vector<DeviceNode> allDevices = new Vector<DeviceNode>();
        Vector vec = getAllStorageDevices();
        DeviceNode node;
       
        for (int i = 0; i < vec.size(); i++) {
            node = (DeviceNode) vec.elementAt(i);
            allDevices.addElement(node);
        }
        return allDevices;
    }
    /**
     * Each create action constructs a new AgcController with its own argument set and keeps no
     * reference to it.
     */
    public void newAction() {
    	new AgcController(this.getContext());
    }     
    
    /**
     * Starts the global deduplication policy wizard. The popup menu offers this only when global
     * policies are shown and block level dedup is licensed.
     */
    public void newGDSPAction() {
         new AgcController(
                    getContext(),
                    new Wizard(getContext(), WizardStringBank.Create_Global_Deduplication_Policy_Wizard.getI18n(), true), 
                    false, false, true, false, false, false, false, true);

    }
    public void newGACPAction() {
         new AgcController(this.getContext(), false, true);
    }
    /**
     * getPopupString
     * @return String[]
     */
    public final String[] getPopupStrings() {
    	// showGlobalPolicies comes from the MMS2_CONFIG_SHOW_GLOBAL_POLICIES parameter read in
    	// loadMMConfigProperties; with it on, the GDSP entry also needs a block level dedup
    	// license. Example: global policies on and no license gives New Storage Policy, New GACP
    	// Policy and Subclient Associations.
    	if(showGlobalPolicies) { 
		    if (LicenseType.instance(this.getContext()).isBlockLevelDedupLicensed())
		    	return new String[]{ TreenodeStringBank.New_Storage_Policy.getI18n(), TreenodeStringBank.New_GDSP_Policy.getI18n(), TreenodeStringBank.New_GACP_Policy.getI18n(), 
		    			SUBCLIENT_ASSOCIATIONS};
		    else
		    	return new String[]{ TreenodeStringBank.New_Storage_Policy.getI18n(), TreenodeStringBank.New_GACP_Policy.getI18n(),
		    			SUBCLIENT_ASSOCIATIONS};
    	}	
	    else 
	    	return new String[]{ TreenodeStringBank.New_Storage_Policy.getI18n(),
	    			SUBCLIENT_ASSOCIATIONS};
    }

    /**
     * getStoragepolicyById
     * @return DeviceNode
     */
    public DeviceNode getStoragepolicyById(int policyId)
    {
    	// Fetches one policy by id with essential properties only; getChildOfId uses this while
    	// the cache is still empty.
    	GetStoragePoliciesReq req = new GetStoragePoliciesReq();
    	req.setPropertyLevel(ListPropertyLevels.EssententialProperties);
    	req.getStoragePolicy().setStoragePolicyId(policyId);
    	// A null response falls through to the placeholder node below.
    	Object response = XMLServerObject.sendRquestObject(this.context, req, new GetStoragePoliciesResp(), false);
    	if(response != null)
    	{
    		for(StoragePolicyInfo spInfo : ((GetStoragePoliciesResp)response).getPolicies())
        	{
    			int id = spInfo.getStoragePolicy().getStoragePolicyId();
    			// The response is scanned for the requested id rather than taking its first entry.
    			if(id == policyId)
    				return getDeviceNode(spInfo);
        	}
    	}
    	// When nothing matches, a bare DeviceNode with the id and an empty name is returned, so
    	// callers get a node instead of null even for an unknown id.
    	return new DeviceNode(context, new IdNameItem(policyId, ""));
    }
    public DeviceNode getStoragepolicyDetailsByName(String policyName)
    {
    	GetStoragePoliciesReq req = new GetStoragePoliciesReq();
    	req.setPropertyLevel(ListPropertyLevels.EssententialProperties);
    	// The name is trimmed both for the request and for the match, so " Daily " finds a policy
    	// named "Daily". A miss returns a placeholder with id 0 and the trimmed name.
    	req.getStoragePolicy().setStoragePolicyName(policyName.trim());
    	Object response = XMLServerObject.sendRquestObject(this.context, req, new GetStoragePoliciesResp(), false);
    	if(response != null)
    	{
    		for(StoragePolicyInfo spInfo : ((GetStoragePoliciesResp)response).getPolicies())
        	{
    			String name = spInfo.getStoragePolicy().getStoragePolicyName();
    			if(name.equals(policyName.trim()))
    				return getDeviceNode(spInfo);
        	}
    	}
    	return new DeviceNode(context, new IdNameItem(0, policyName.trim()));
    }
    private DeviceNode getDeviceNode(StoragePolicyInfo spInfo)
    {
   	  // Builds a DeviceNode from one XML policy record; the single-policy lookups use it in place
   	  // of the streamed node building in update.
   	  IdNameItem nameId = new IdNameItem(spInfo.getStoragePolicy().getStoragePolicyId(), spInfo.getStoragePolicy().getStoragePolicyName());
         
   	  // The type is converted once and reused for the icon and for setPolicyType.
   	  int type = EnumUtil.getEnumValue(spInfo.getType());
         // The XML flag booleans are packed into an int by getStoragepolicyFlags and passed as the
         // node's flag argument; the pool test below reads the bits back through
         // getArchiveGroupFlags.
         int flags = getStoragepolicyFlags(spInfo.getFlag());
         int incrId = spInfo.getIncrementalStoragePolicy().getStoragePolicyId();
         int logId = spInfo.getLogStoragePolicy().getStoragePolicyId();
         
         DeviceNode node = new DeviceNode(context, nameId, 	
         		EnumUtil.getEnumValue(spInfo.getType()), spInfo.getNumberOfStreams(), 
                 spInfo.getNumberOfCopies(), flags);
         // Icon variant 1 is chosen when the policy has an incremental or a log policy (id above
         // 0), otherwise 0. Example: incremental id 0 and log id 7 gives 1.
         node.setTreeIcon(node.getPolicyIcon(type, (incrId > 0 || logId > 0) ? 1 : 0, flags));
         // Same storage pool test as in update, so nodes fetched one at a time are marked the same
         // way as cached ones.
         if (((node.getArchiveGroupFlags() & 0x100) > 0) || 
                 ((node.getArchiveGroupFlags() & 0x4000) > 0) || 
                 ((node.getArchiveGroupFlags() & 0x800000) > 0))
             node.setIsStoragePool(true);
         
         node.setDescription(spInfo.getDescription());
         node.setPolicyType(type);
         
         // The replication protocol and the incremental and log policies are stored as
         // IdNameItems; the replication filters and the incremental and log candidate getters read
         // them.
         node.setReplicationProtocolType(new IdNameItem(spInfo.getSmReplicationProtocolType().getEnumValue(), 
         		EnumUtil.getI18n(spInfo.getSmReplicationProtocolType())));
         node.setIncrementalSP(new IdNameItem(spInfo.getIncrementalStoragePolicy().getStoragePolicyId(),spInfo.getIncrementalStoragePolicy().getStoragePolicyName()));
         node.setLogSP(new IdNameItem(spInfo.getLogStoragePolicy().getStoragePolicyId(),spInfo.getLogStoragePolicy().getStoragePolicyName()));
         
    	return node;
    }
    /**
     * Packs the XML flag set into one int, setting a bit for each flag equal to SET_TRUE and
     * nothing for any other value. Example: legal hold and hide storage policy set gives 1 | 0x40
     * = 0x41, a value that getStorageDevices skips.
     */
    private int getStoragepolicyFlags(StoragePolicyFlags flag)
    {
    	int flags = 0;
    	
    	if(flag.getLegalHold() == FlagEnum.SET_TRUE)
    		flags|=1;
    	
    	if(flag.getAllowEraseData() == FlagEnum.SET_TRUE)
    		flags|=2;
    	
    	if(flag.getRandomizeStream() == FlagEnum.SET_TRUE)
    		flags|=4;
    	
    	if(flag.getEnableAuxCopyAlert() == FlagEnum.SET_TRUE)
    		flags|=8;
    	
    	if(flag.getBlockLevelDedup() == FlagEnum.SET_TRUE)
    		flags|=0x20;
    	
    	if(flag.getStoragePolicyLevelMediaPassword() == FlagEnum.SET_TRUE)
    		flags|=0x10;
    	
    	if(flag.getHideStoragePolicy() == FlagEnum.SET_TRUE)
    		flags|=0x40;
    	
    	if(flag.getEzStoragePolicy() == FlagEnum.SET_TRUE)
    		flags|=0x80;
    	
    	if(flag.getEnableGlobalDeduplication() == FlagEnum.SET_TRUE)
    		flags|=0x100;
    	
    	if(flag.getCdrStoragePolicy() == FlagEnum.SET_TRUE)
    		flags|=0x100;
    	
    	if(flag.getDdrSnapshot() == FlagEnum.SET_TRUE)
    		flags|=0x400;
    	
    	if(flag.getEnableSnapshot() == FlagEnum.SET_TRUE)
    		flags|=0x800;
    	
    	if(flag.getDeleteAfterJobsAreDeleted() == FlagEnum.SET_TRUE)
    		flags|=0x1000;
    	
    	if(flag.getClonedStoragePolicy() == FlagEnum.SET_TRUE)
    		flags|=0x2000;
    	
    	if(flag.getClonedStoragePolicy() == FlagEnum.SET_TRUE)
    		flags|=0x2000;

    	if(flag.getGlobalAuxCopyPolicy() == FlagEnum.SET_TRUE)
    		flags|=0x4000;

    	if(flag.getConsiderIncrSnapsAsFull() == FlagEnum.SET_TRUE)
    		flags|=0x8000;
    	
    	if(flag.getStopNewSubclientAssociationDueToStoreLimit() == FlagEnum.SET_TRUE)
    		flags|=0x10000;
    	
    	if(flag.getDistributeDataEvenlyAmongStreams() == FlagEnum.SET_TRUE)
    		flags|=0x20000;

    	
    	if(flag.getCacheResourceReservationForJobs() == FlagEnum.SET_TRUE)
    		flags|=0x100000;
    	
    	if(flag.getScaleOutStoragePolicy() == FlagEnum.SET_TRUE)
    		flags|=0x2000000;

    	
    	return flags;
    }    
    /**
     * getDefaultString
     * @return String
     */
    public final String getDefaultString() {
        // Explore is the default action for this node.
        return Utilities.EXPLORE;
    }
    
    public static DevicesNode instance(IContext context) {
    	return (DevicesNode) CommCellFactory.instance(context).createInstance(DevicesNode.class, new Object[0]);
    }
    /**
     * loadChildren
     */
    public final void loadChildren() {
        // Loading children is always a full server reload of the device list.
        loadFromServer();
    }    
    /**
     * loadFromServer
     */
    public final void loadFromServer() {
        
    	// The busy cursor and request status are set before the asynchronous calls. update clears
    	// them when message type 8 arrives, and the config worker's finished also resets them.
    	BaseFrame.instance().setBusyCursor();
        RuntimeContext.setRequestStatusMessage();
        // Start time for the duration printed when update finishes the load.
        time = System.currentTimeMillis();
        //load the MM config parameters and the max device streams setting
        loadMMConfigProperties();
        // Passes this as the observer. The reply is handled in update, where case 9 reads the
        // policy items and case 8 completes the load.
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().getDeviceList(0, this);
    }    
    /**
     * update
     * @param obj Observable
     * @param obj1 Object
     */
    public final void update(Observable obj, Object obj1) {
        
    	// Per-policy values accumulate in these locals as items are read, and they become a
    	// DeviceNode when item 2052 arrives, so each policy's items must come before its 2052
    	// item. logAGItem, drivePoolTypeItem and spDFMServerName start as empty items, while
    	// incAGItem and replicationProtocolType start as null.
    	GUIMessageIterator msg = (GUIMessageIterator) obj1;
        Object[] objs;
        IdNameItem deviceItem = null;
        int deviceType = 0;
        int noofStreams = 0;
        int noofCopies = 0;
        int recoveryPeriod = 0;
        int ostypeid = 0;
        boolean isNDMPServerOnMediaAgent = false;
        IdNameItem incAGItem = null;
        int canHaveIncrementalSPItem = 0; 
        IdNameItem logAGItem = new IdNameItem(0, "");
        int canHaveLogSPItem = 0; 
        boolean hasCenteraDrivePoolsInDefCopy = false;
        boolean isContentIndexingEnabled = false;
        boolean isMultiplexingEnabled = false;
        IdNameItem drivePoolTypeItem = new IdNameItem();
        int subStoreSizeSI = 0;
        int ARCH_GROUP_FLAG = 0;
        int dedupItem =0;
        int secDedupItem = 0;
        String secCopyDesc = "";
        int haveSILOCopy = 0;
        int validJobsOnPolicy = 0;
        int snapEngineId = 0;
        int totalNonGDSPDedupCopies = 0;
        boolean isAuxCopyFallenBehind = false;
        int numberOfClients = 0;
      
        DeviceNode node = null;
        
        int spFlags = 0;
        
        int ibmvtl = 0;
        IdNameItem replicationProtocolType = null;
        IdNameItem spDFMServerName = new IdNameItem();
        
        try 
        {
            // Type 9 carries policy items, type 8 completes the load, and any other type is
            // ignored.
            switch (msg.getType()) {
            case 9:
                // Both caches are emptied before reading, so afterwards they hold only this
                // reply's policies; tree children are not removed in this method.
                srmDevices.clear();
                storageDevices.clear();
                objs = new Object[] {
                        "noOfItems=", msg.getNoOfItems() };
                Logger.instance().println(objs);
                RuntimeContext.setResponseStatusMessage();
                
                // Each pass reads one tagged item; an unknown tag is logged with its size and
                // otherwise skipped.
                while (msg.next()) {
                    int tag = msg.getItemType();
                    objs = new Object[] {
                            "Recieved type=", tag};
                    Logger.instance().println(objs);
                    if (tag == 2231) {
                        deviceItem = msg.getIdNameItem();
                        objs = new Object[] {
                                "deviceId=", deviceItem.getId(), ";deviceName=",
                                deviceItem.toString() };
                        Logger.instance().println(objs);
                    } else if (tag == 2290) {
                    	recoveryPeriod = msg.readInt();
                    	objs = new Object[] {"DeviceNode.archiveType=", recoveryPeriod};
                    	Logger.instance().println(objs);
                    } 
                    else if (tag == 2232) {
                        noofStreams = msg.readInt();
                        objs = new Object[] {
                                "DeviceNode.noOfStreams=", noofStreams}; 
                        Logger.instance().println(objs);
                    } else if (tag == 2233) {
                        noofCopies = msg.readInt();
                        objs = new Object[] {
                                "DeviceNode.noOfCopies=", noofCopies };
                        Logger.instance().println(objs);
                    } 
                    else if (tag == 8298) {
                    	deviceType = msg.readInt();
                    	objs = new Object[] { "DeviceNode.spType=", deviceType };
                    	Logger.instance().println(objs);
                    }
                    else if (tag == 8317) {
                        // Only a value of exactly 1 counts as true here, while the other boolean
                        // items below treat any value above 0 as true.
                        isNDMPServerOnMediaAgent = msg.readInt() == 1 ? true : false;
                        objs = new Object[] { "isNDMPServerOnMediaAgent=", isNDMPServerOnMediaAgent };
                        Logger.instance().println(objs);
                    }                   
                    else if (tag == 8439) {
                    	incAGItem = msg.getIdNameItem();
                        objs = new Object[] { "ARCHIVE_GROUP_INCREMENTAL_ARCH_GROUP_ITEM=", incAGItem };
                        Logger.instance().println(objs);
                    }
                    else if (tag == 8440) {
                        canHaveIncrementalSPItem = msg.readInt();
                        objs = new Object[] { "ARCHIVE_GROUP_CAN_HAVE_INCREMENTAL_ITEM=", canHaveIncrementalSPItem };
                        Logger.instance().println(objs);
                    }
                    else if (tag == 9829) {
                    	logAGItem = msg.getIdNameItem();
                        objs = new Object[] { "ARCHIVE_GROUP_LOG_ARCH_GROUP_ITEM=", logAGItem };
                        Logger.instance().println(objs);
                    }
                    else if (tag == 9830) {
                        canHaveLogSPItem = msg.readInt();
                        objs = new Object[] { "ARCHIVE_GROUP_CAN_HAVE_LOG_ITEM=", canHaveLogSPItem };
                        Logger.instance().println(objs);
                    }
                    else if(tag == 8104){
                    	ostypeid = msg.readInt();
                    	objs = new Object[] { "ARCHIVE_GROUP_COPY_MEDIA_AGENT_OS_ITEM=", ostypeid };
                    	Logger.instance().println(objs);
                    }
                    else if (tag == 9170) {
                    	hasCenteraDrivePoolsInDefCopy = msg.readInt() > 0 ? true: false;
                        objs = new Object[] { "ARCH_GROUP_HAS_CENTERA_DRIVEPOOLS_IN_DEFCOPY_ITEM: ", hasCenteraDrivePoolsInDefCopy };
                        Logger.instance().println(objs);
                    }
                    else if (tag == 8227) {
                    	drivePoolTypeItem = msg.getIdNameItem();
                    }
                    else if (tag == 9238) {
                    	isContentIndexingEnabled = msg.readInt() > 0 ? true: false;
                    }                    
                    else if (tag == 8459) {
                    	isMultiplexingEnabled = msg.readInt() > 0 ? true: false;
                    }
                    else if (tag == 9303){
                    	subStoreSizeSI = msg.readInt();
    					objs = new Object[] { "blockSizeSI=", subStoreSizeSI };
    					Logger.instance().println(objs);
                    }
                    else if (tag == 9305) {
                    	ARCH_GROUP_FLAG = msg.readInt();
                        objs = new Object[] { "flags=", ARCH_GROUP_FLAG };
                        Logger.instance().println(objs);
                    }
                    else if (tag == 9398) {
    					dedupItem= msg.readInt();
    					objs = new Object[]{"Deduplication item = "+dedupItem};
    					Logger.instance().println(objs);
    				}
    				else if(tag == 9399)
    				{
    					secDedupItem = msg.readInt();
    					objs = new Object[] { "Number of  Snap Copies = " + secDedupItem};
    					Logger.instance().println (objs);
    				}
                    else if (tag == 2407) {
                    	secCopyDesc = msg.getUTFString();
                    }
                    else if (tag == 9790) {
                    	ibmvtl = msg.readInt();
    					objs = new Object[] { "ARCHIVE_GROUP_IBMVTL_ITEM = "+ibmvtl };
    					Logger.instance().println(objs);
    				}
                    else if (tag == 9491){
                    	haveSILOCopy = msg.readInt();
                    	objs = new Object[] { "SP has SILO Copy Item = "+haveSILOCopy };
    					Logger.instance().println(objs);
                    }
                    else if (tag == 9591){
                    	validJobsOnPolicy = msg.readInt();
                    	objs = new Object[] { "ARCHIVE_GROUP_VALID_JOB_FLAG = "+validJobsOnPolicy };
    					Logger.instance().println(objs);
                    }
                    
                    else if (tag == 9590){
                    	snapEngineId = msg.readInt();
                    	objs = new Object[] { "ARCHIVE_GROUP_SNAPSHOT_TYPE_FLAG="+snapEngineId };
    					Logger.instance().println(objs);
                    }
                    else if(tag == 4003){
                    	numberOfClients = msg.readInt();
                    	objs = new Object[] { "CLIENT_SET_ITEM (Number Of Clients)="+numberOfClients };
    					Logger.instance().println(objs);
                    }
                    else if (tag == 9524) {
                    	spDFMServerName = msg.getIdNameItem();
                    	objs = new Object[] { "ARCHIVE_GROUP_DFM_SERVER_ITEM = "+spDFMServerName };
    					Logger.instance().println(objs);
                    }
                    else if (tag == 9718) {
                    	totalNonGDSPDedupCopies = msg.readInt();
                    	objs = new Object[] { "TOTAL_NON_GDSP_DEDUPE_COPIES_ITEM ="+totalNonGDSPDedupCopies };
    					Logger.instance().println(objs);
                    }
                    else if(tag == 9743) {
                    	int temp = msg.readInt();
                    	isAuxCopyFallenBehind = (temp > 0) ? true : false;
                    	objs = new Object[] { "ARCHIVE_GROUP_AUXCOPY_FALLEN_BEHIND ="+temp };
    					Logger.instance().println(objs);
                    }
                    else if (tag == 9862){                    	                        
                    	spFlags = msg.readInt();
                    }
                    else if (tag == 2052) {
                        // end of one policy's items: build its node
        				node = new DeviceNode(getContext(), deviceItem, deviceType, noofStreams,
    					    noofCopies, ARCH_GROUP_FLAG);
    				    // The remaining setters copy the accumulated values onto the new node
    				    // before it is cached.
    				    node.setArchiveType(recoveryPeriod);
    				    node.setDescription(secCopyDesc);				    
    				    node.setIsNDMPServerOnMediaAgent(isNDMPServerOnMediaAgent);
    				    node.setMode (3);
    				    node.setReplicationProtocolType(replicationProtocolType);
    				    node.setClientsCount(numberOfClients);
    				    node.setIncrementalSP(incAGItem);
                        node.setLogSP(logAGItem);
                        node.setCanHaveIncrementalSP(canHaveIncrementalSPItem);
                        node.setCanHaveLogSP(canHaveLogSPItem);
                        node.setAuxCopyFallenBehind(isAuxCopyFallenBehind);
                        // Any policy reporting aux copy fallen behind also sets the node-level
                        // flag, which makes showSummaryTabByDefault return true.
                        if(isAuxCopyFallenBehind) {
                        	setAuxCopyFallenBehind(true);
                        	node.setToolTipText(MediamanagementStringBank.AuxCOpyFallenBehindDeviceNodeToolTip.getI18n());                        	
                        }
                        // Icon variant 1 is used when the reply says the policy can have an
                        // incremental or a log policy.
                        node.setTreeIcon (node.getPolicyIcon (deviceType, 
                                (canHaveIncrementalSPItem > 0 || canHaveLogSPItem > 0) ? 1 : 0, ARCH_GROUP_FLAG));
                        node.setOSId(ostypeid);
                        node.setHasCenteraDrivePoolsInDefCopy(hasCenteraDrivePoolsInDefCopy);
                        node.setDrivePoolTypeItem(drivePoolTypeItem);
                        node.setIsContentIndexingEnabled(isContentIndexingEnabled);
                        node.setIsMultiplexingEnabled(isMultiplexingEnabled);
   						node.setDeDuplicationOnCopy(dedupItem);
   						node.setNoOfSnapCopies(secDedupItem);
   						node.setSIBlockSize(subStoreSizeSI);
   						node.setArchiveGroupFlags(ARCH_GROUP_FLAG);
   						node.setHasSILOCopy(haveSILOCopy);
   						node.setValidJobsOnPolicy(validJobsOnPolicy);
   						node.setSnapShotTypeFlag(snapEngineId);
   						node.setNonGDSPDedupeCopiesExists(totalNonGDSPDedupCopies > 0);
   						node.setDFMServerName(spDFMServerName);	
   						node.setSpFlags(spFlags);
   						node.setIBMVTL(ibmvtl);
						// Only these three values are reset after a node is built. The other
						// locals keep the previous policy's value, so a later policy whose items
						// omit one of them inherits that value.
						snapEngineId = 0;
						secCopyDesc = "";
						spDFMServerName = new IdNameItem(0, "");
    					
    					// In update, policy type 4 goes only to srmDevices and is never added to
    					// storageDevices or to the tree.
    					if (deviceType == 4)
        					srmDevices.add(node);
        				else {
        					storageDevices.add(node);
        						        				
        					// Storage pools (bits 0x100, 0x4000 and 0x800000) are cached and
        					// flagged, but they join the tree only when showGlobalPolicies is
        					// true. Hidden policies (bit 0x40) join only when inactive policies
        					// are not being hidden. Example: flags 0x40 with the hide setting at 1
        					// is cached but not added.
        					if (((node.getArchiveGroupFlags() & 0x100) > 0) || 
        							((node.getArchiveGroupFlags() & 0x4000) > 0) || 
        									((node.getArchiveGroupFlags() & 0x800000) > 0)) {
        						node.setIsStoragePool(true);
        						
        						if (showGlobalPolicies) {
        							add(node);
        						}                                
        					} else {
        						if ((node.getArchiveGroupFlags() & 0x40) > 0) {
        							if (!isHideInactiveStoragePolicy()) {
        								add(node);
        							}
        						} else { 
        							add(node);
        						}
        					}
        				}
    				}
                    else if (tag == 9482) {
                        // This setting applies to the whole reply. The 0x40 check reads it when
                        // each node is built, so it only affects nodes built after it arrives.
                        int hideStoragePolicyFlag = msg.readInt();
                        setHideStoragePolicyItem(hideStoragePolicyFlag);
                        objs = new Object[] {"Hide Storage Policy=", hideStoragePolicyFlag };
                        Logger.instance().println(objs);
                    }
                    else if (tag == 9596) {
                    	// Stored in a static field, so the value is shared by every DevicesNode in
                    	// the process, whatever its context.
                    	int maxSubStoreConfigParam = msg.readInt();
                    	setDDBMaxSubstoreConfigParamItem(maxSubStoreConfigParam);
                    	objs = new Object[] { "DDB MAX SUBSTORE CONFIG PARAM =", maxSubStoreConfigParam };
                    	Logger.instance().println(objs);
                    }
                    else if (tag == 9608) {
                    	// The value is kept for every node built after it, because it is not reset
                    	// after a node; later policies reuse it until a new value arrives.
                    	replicationProtocolType = msg.getIdNameItem();
                    	objs = new Object[] { "ARCHIVE_GROUP_REPLICATION_PROTOCOL_TYPE_ITEM = "+replicationProtocolType };
    					Logger.instance().println(objs);
                    }
                    else if(tag == 15305) {
                    	int showmodifycurrentperiodFlag = msg.readInt();
                        setShowModifyCurrentPeroidItem(showmodifycurrentperiodFlag);
                        objs = new Object[] {"Show Modify Current Period For Selective Copy=", showmodifycurrentperiodFlag };
                        Logger.instance().println(objs);            	
                    }                   
                    else if(tag == 2037){            
                    	 // The error item has a 4-byte value before its message text; skipping it
                    	 // lets getUTFString read the message.
                    	 msg.skip(4);
         				 Utilities.showErrorMessage(msg.getUTFString());
                    }else
                   {
                        objs = new Object[] { "Received Unknown Type=",tag, ";size=",msg.getItemSize()};
                        Logger.instance().println(objs);
                    }
                    // Progress is advanced once per item read.
                    RuntimeContext.setProgress(msg);
                }
                break;
            case 8:
                // releaseLock runs first, then the children are sorted and explorers notified
                // before the cursor and status are reset.
                releaseLock();
                sortChildren();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetCursor();
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                RuntimeContext.resetStatusMessage();                
                // The status bar counts tree children, so hidden policies and storage pools left
                // out of the tree are not counted; with no children no message is set.
                int numOfSPs = getChildCount();
                if (numOfSPs > 0) {
                    RuntimeContext.instance().getStatusBar().setStatusMessage(
                    numOfSPs + " " + StringBank.OBJECTS_1.getI18n());
                } 
                
            	// Each listener receives a null child with this node and the "ADD" action once per
            	// completed load.
            	for (CommNetTreeNodeStateChangeListener nodeChangeListener:CommNetTreeNode.getNodeStateChangeListeners())
        			nodeChangeListener.stateChanged(null, this, "ADD");
            	
                // The summary panel is refreshed only when it is a StorageSummaryChartsFrame.
                JComponent summaryPanelInTab = getActualSummaryChartPanel();                
                if ((summaryPanelInTab != null) && ((Object) summaryPanelInTab instanceof StorageSummaryChartsFrame)) {
                	((StorageSummaryChartsFrame) (Object) summaryPanelInTab).refreshFrame();
                }                
    	        // The aux copy check is queued on the event thread, so it may change icons after
    	        // update returns.
    	        loadAuxCopyFallenBehindStatus();
                System.out.println("server+ protcol processsing took "+(System.currentTimeMillis()- time)+" millisecond to fetch storage policies list");
                break;
            default:
                break;
            }
        } catch (IOException e) {
            // An IOException from reading the message is printed, and the remaining items of that
            // message are not processed.
            e.printStackTrace();
        }
    }  
    private void loadAuxCopyFallenBehindStatus() {
    	// Runs on the Swing event thread through invokeLater, so the synchronous server request
    	// here holds that thread until it returns.
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
		        GetStoragePoliciesReq req = new GetStoragePoliciesReq();
		        GetStoragePoliciesResp response = new GetStoragePoliciesResp();
		        // Requests extended properties level 2 for all policies. Each returned policy that
		        // matches a tree child by actual id is marked as aux copy fallen behind and gets
		        // its icon rebuilt.
		        req.setPropertyLevel(ListPropertyLevels.ExtendedProperties2);
		        try {
					response = (GetStoragePoliciesResp)XMLServerObject.getInstance(getContext()).requestServer(req);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				List<StoragePolicyInfo> infos = response.getPolicies();
				for(StoragePolicyInfo spInfo : infos) {
					for(int i =0; i < getChildCount(); i++) {
						// Children come from the instance for this context and are compared by
						// getActualId; the inner loop stops at the first match.
						DeviceNode childNode = (DeviceNode)DevicesNode.instance(context).getChildAt(i);
						if(spInfo.getStoragePolicy().getStoragePolicyId() == childNode.getActualId()) {
							childNode.setAuxCopyFallenBehind(true);
							childNode.setTreeIcon (childNode.getPolicyIcon (childNode.getPolicyType(), 
				                    (childNode.canHaveIncrementalSP() || childNode.canHaveLogSP()) ? 1 : 0, childNode.getArchiveGroupFlags()));
							break;
						}
					}
				}
			}    		
    	});
    }
    public void refresh(Object nod) { 
    	// The DataService storage policy cache is cleared before the children are reloaded, so
    	// lookups through that service fetch policies again.
    	DataService.getInstance(context).getDataService().clearStoragePolicieCache();
    reloadChildren(); }
    public void appExit() {
        //release the child nodes
    	super.removeAll();
	    // Runs on application exit through the listener registered in the constructor.
	    super.removeAllChildren();
	    super.removeAllLogicalChildren();
    }
    
    /**
     * Scans every cached policy, including hidden ones and storage pools, through the context's
     * instance and collects those that report secondary copies.
     */
    public List<IdNameItem> getDevicesWithSecondaryCopy(){
    	List<IdNameItem> devicesWithSecondaryCopy = new ArrayList<IdNameItem>();
    	DevicesNode nodes = instance(this.getContext());    	
    	for(DeviceNode deviceNode : nodes.getAllDevices()) {    		
    		if(deviceNode.hasSecondaryCopies())
    			devicesWithSecondaryCopy.add(deviceNode.getIdNameItem());
    	}
    	return devicesWithSecondaryCopy;
    }

    /**
     * Same scan as getDevicesWithSecondaryCopy, collecting the policies with legal hold enabled.
     */
    public List<IdNameItem> getLegalHoldDevices()
    {
    	List<IdNameItem> devicesWithLegalHold = new ArrayList<IdNameItem>();
    	DevicesNode nodes = instance(this.getContext());
    	for(DeviceNode deviceNode : nodes.getAllDevices()) {    		
    		if(deviceNode.isLegalHoldforSPEnabled())
    			devicesWithLegalHold.add(deviceNode.getIdNameItem());
    	}
    	return devicesWithLegalHold;
    }
    public void doJobInNewThread()
    {
		// The dialog work runs on the shared thread pool instead of the caller's thread.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
					subclientAssociationAction();
			}			
		});
    } 
	public void subclientAssociationAction()
	{		
          try {
        	  // Any exception while building or showing the dialog is only logged by the catch
        	  // below.
        	  final StoragePolicySubclientAssociationPanel panel = new StoragePolicySubclientAssociationPanel(getContext());
              
              panel.setPreferredSize(new Dimension(580, 400));
              final PropertyDialog dialog = PropertyDialog
            			.createDialog( null, panel, TreenodeStringBank.Subclient_Association_with_Storage_Policy.getI18n(), "english-en-us-main-nt-NO_TOCHEADINGS.txt-SubClientAssociationWithPolicyDialog", null);
              
              dialog.setOkListener(new PropertyDialog.OkListener(){
          		public boolean okClicked() {
          			int userChoice = 0;
          			List<SubclientArchiveGroupAssociation> listTobesaved = panel.getAssociatedList();
          			
          			// With nothing to save, the listener returns true without contacting the
          			// server.
          			if(listTobesaved == null || listTobesaved.isEmpty())return true;
          			
          			boolean isturbo = false;
          			boolean useSynthFullForTurbo = false;
          			
          			// With the pop-up setting on, the list is scanned for any turbo association or
          			// any reference copy client, and either case makes save ask the user. With the
          			// setting off, userChoice stays 0 and no synthetic full option is sent.
          			if(Utilities.isPopUpMessageDuringStoragePolicyChange())
          			{
          			  for (SubclientArchiveGroupAssociation subclientArchGroupAssociation : listTobesaved) {
          				if(!isturbo)
          					isturbo = subclientArchGroupAssociation.getIsTurbo();
          				// A null client id skips the reference copy client check for that
          				// association.
          				if(!useSynthFullForTurbo && subclientArchGroupAssociation.getClientId(false) != null)
          				{
          					if(ClientsUtil.getInstance(DevicesNode.this.getContext()).getClient(subclientArchGroupAssociation.getClientId(false)).isReferenceCopyClient())
          						useSynthFullForTurbo = true;
          				}
      				  }
          				// save returns -1 without asking when neither case applies.
          				userChoice = save(panel,isturbo || useSynthFullForTurbo);
          			}
        			if(listTobesaved != null)
	  					{
	  						// If the message dialog returns -1 for a turbo or reference copy
	  						// change, the association dialog is shown again and false is returned,
	  						// so nothing is saved for this click.
	  						if(userChoice == -1 && (isturbo || useSynthFullForTurbo))
	  						{
	  							dialog.setVisible(true);
	  							return false;
	  						}
	  						try {
	  							// A server error is shown to the user, and the listener still
	  							// returns true.
	  							saveChangedAssociations(listTobesaved,userChoice);
	  						} catch (RemoteException e) {
	  							Utilities.showErrorMessage(e.getMessage());
	  						}
	  					}
        			
		  			return true;
          	}});          
              dialog.setVisible(true);
          } catch (Exception e) {
              Object[] objs = new Object[] { e };
              Logger.instance().println(objs);
          } 
	}
	private int save(StoragePolicySubclientAssociationPanel pnlAssociation,
			boolean isturbo) {
			
			// The user is asked only for turbo or reference copy changes; otherwise -1 is
			// returned.
			String errorMessage = StringBank.CHANGING_STORAGE_POLICY_TURBO_REFERENCE_COPY.getI18n();
			int userChoice = -1;
			if(isturbo)
			{				
				userChoice = AGDetailDialog.showStoragePolicyChangeMessage(getContext(), errorMessage, pnlAssociation,isturbo);				
			}
			return userChoice;			
		}    
	private void saveChangedAssociations(List<SubclientArchiveGroupAssociation> deltaList,int userChoice) throws RemoteException{
		// The whole changed list goes in one request. With the pop-up setting on, userChoice 1
		// turns the synthetic full run on and any other value turns it off.
		SetSubclientAndStoragePolicyListReq req = new SetSubclientAndStoragePolicyListReq();
		req.setDeltaList(deltaList);
		if(Utilities.isPopUpMessageDuringStoragePolicyChange())
			req.setRunSyntheticFullForTurbo(userChoice == 1 ? true : false);
		
		XMLServerObject.getInstance(getContext()).requestServer(req);		
	}
	@Override
	public IContext getContext() {

		return context;
	}
	
	/**
	 * Any positive value turns on hiding of inactive policies, after which update leaves 0x40
	 * policies out of the tree.
	 */
	public void setHideStoragePolicyItem(int hideStoragePolicyItem) {
	                    isHideInactiveSP = hideStoragePolicyItem > 0 ? true : false;
	                  }
	
	public boolean isHideInactiveStoragePolicy() {
	                    return isHideInactiveSP;
	}
	
	/**
	 * Static, so the value is not tied to this node's context.
	 */
	public static void setDDBMaxSubstoreConfigParamItem(int MaxSubStoreConfigParam) {
    	m_ddbMaxSubstoreConfigParam = MaxSubStoreConfigParam;
	}

    public static int getDDBMaxSubstoreConfigParamItem() {
    	return m_ddbMaxSubstoreConfigParam;
	}
    
    public boolean summaryHasCharts() {
    	return true;
    }
    
    /**
     * A new summary frame is created on each call.
     */
    public JComponent createSummaryChartPanel(JComponent parentComponent) {
    	return new StoragePoliciesSummaryFrame(this, parentComponent);
    }
    
    public void setShowModifyCurrentPeroidItem(int showModifyCurrentPeroidItem) {
    	showModifyCurrentPeroidFlag = showModifyCurrentPeroidItem > 0 ? true: false;
    }
    
    public boolean isShowModifyCurrentPeroidFlag() {    	
    	return showModifyCurrentPeroidFlag;
    }
    
    public void setAuxCopyFallenBehind(boolean flag) {
    	auxCopyFallenBehind = flag;
    }
    public boolean isAuxCopyFallenBehind() {
    	return auxCopyFallenBehind;
    }
    
    public boolean showSummaryTabByDefault() {
    	// The summary tab opens by default once any policy in a load has reported aux copy fallen
    	// behind.
    	if(isAuxCopyFallenBehind())
    		return true;
    	return false;
    }
    
    @Override
	public CvEntity getEntity()
	{
		// A fresh entity with only its type set; it identifies the storage policies container, not
		// any single policy.
		CvEntity entity = new CvEntity(getContext());
		entity.set_type_(EntityType.STORAGE_POLICIES_ENTITY);		
		return entity;
	}
    
    private void loadMMConfigProperties(){
    	// Two independent workers are started. Neither waits for the other or for the device list
    	// request that loadFromServer makes right after this method returns.
    	new SwingWorker(){
    		MMConfigsParamReq req = new MMConfigsParamReq();  		
    		public Object construct() {
    			// Parameters are requested by name and matched by name in the response; a value
    			// above 0 turns the matching option on.
    			req.getParamReqList().add("MMS2_CONFIG_SHOW_GLOBAL_POLICIES");
    			req.getParamReqList().add("MMCONFIG_SHOW_FAST_COPY");
    			req.getParamReqList().add("MMS2_CONFIG_ALLOW_CREATING_STORAGEPOLICY_OR_COPY_USING_LIBRARY");
    			try {
					mmConfigsParamResp = (MMConfigsParamResp) XMLServerObject.getInstance(getContext()).requestServer(req); 
				} catch (RemoteException e) {					
					e.printStackTrace();
				}   			
    			// If the request throws, mmConfigsParamResp keeps the previous load's response,
    			// and the error code check then decides whether that response is applied again.
    			if (mmConfigsParamResp != null && mmConfigsParamResp.getError().getErrorCode()==0) {
    				List<MMConfigsParam> list = mmConfigsParamResp.getParamRespList();
    				for(MMConfigsParam mc : list)   		             	
    	             {
    	           	    if(mc.getName().equals("MMS2_CONFIG_SHOW_GLOBAL_POLICIES")){
    	    				showGlobalPolicies = mc.getValue()>0?true:false; 
    	    			}else if(mc.getName().equals("MMCONFIG_SHOW_FAST_COPY")){
    	    				setShowFastCopyOption(mc.getValue()>0 );
    	    			}else if(mc.getName().equals("MMS2_CONFIG_ALLOW_CREATING_STORAGEPOLICY_OR_COPY_USING_LIBRARY")){
    	    				setAllowClassicWayOfSPCreation(mc.getValue()>0?true:false); 
    	    			}
    	    	     }   	 
				}
    			return mmConfigsParamResp;    			
    		}
    		@Override
			public void finished() {
    	        BaseFrame.instance().resetCursor();
    	        RuntimeContext.instance();
    	        RuntimeContext.setProgress(0);
    	        RuntimeContext.resetStatusMessage();
				
			}
    	}.start();
    	// Reads the registry of the client with id 2 and returns the MaxDeviceStreams value under
    	// CommServDB.Console, matched case-insensitively. Without that key, the current
    	// maxStreamsAllowed (600 at start) is returned, so finished leaves the setting unchanged.
    	new SwingWorker() {
			@Override
			public Object construct() {
				RegistryTaskReq registryTaskReq = new RegistryTaskReq();
				ClientEntity clientEntity = new ClientEntity();
				clientEntity.set_type_(EntityType.CLIENT_ENTITY);
				clientEntity.setClientId(2);
				registryTaskReq.setClient(clientEntity);
				try {
					Object response = XMLServerObject.getInstance(getContext()).requestServer(registryTaskReq);
					if (response!=null && response instanceof RegistryTaskResp)	{	
						for (Iterator<RegistryKeyInfo> iterator = ((RegistryTaskResp)response).getRegKeys().iterator(); iterator.hasNext();){
							RegistryKeyInfo obj=iterator.next();
							if (obj.getRelativepath().equalsIgnoreCase("CommServDB.Console") && obj.getKeyName().equalsIgnoreCase("MaxDeviceStreams") ){
								return Integer.parseInt(obj.getValue());
							}
						}
					}
				} catch (RemoteException e) {
					Object[] args = {e.getMessage() };
					Logger.instance().println(args);
				} 
				return new Integer(maxStreamsAllowed);
			}
			
			@Override
			public void finished() {				
				// finished applies the result; getMaxStreamsAllowed returns the earlier value
				// until then.
				setMaxStreamsAllowed((Integer)get());
			}
		}.start();
    }
    
    @Override
	public CommNetTreeNode getChildOfId(int id) {
		// An empty cache means no device list has been processed, so the policy is fetched alone
		// from the server instead of starting a full load.
		if(storageDevices.isEmpty()) return getStoragepolicyById(id);		
		Vector list = getAllStorageDevices();
		for(int index=0; index<list.size(); index++)
		{
			if(((DeviceNode)list.get(index)).getId() == id) {
				 CommNetTreeNode childNode = (CommNetTreeNode)list.elementAt(index);
				 // The cached node's parent is set to this context's instance before it is
				 // returned.
				 childNode.setParent(instance(getContext()));
				 return childNode;
			}
		}
		// No match gives a placeholder node with the id and an empty name, so this method does not
		// return null.
		return new DeviceNode(context, new IdNameItem(id, ""));
	}
    public CommNetTreeNode getStoragePolicyByName(String name) {
    	// Same lookup as getChildOfId but by exact name; unlike getStoragepolicyDetailsByName, the
    	// cached search does not trim the name.
    	if(storageDevices.isEmpty()) return getStoragepolicyDetailsByName(name);		
		Vector list = getAllStorageDevices();
		for(int index=0; index<list.size(); index++)
		{
			if(((DeviceNode)list.get(index)).getName().equals(name)) {
				 CommNetTreeNode childNode = (CommNetTreeNode)list.elementAt(index);
				 childNode.setParent(instance(getContext()));
				 return childNode;
			}
		}
		return new DeviceNode(context, new IdNameItem(0, name));
    }
    /**
     * Set from the hide setting item of the device list reply and read when deciding whether
     * hidden policies join the tree.
     */
    private boolean isHideInactiveSP = false;
	/**
	 * Start of the last load, used for the timing message.
	 */
	private long time = 0;
	private static int m_ddbMaxSubstoreConfigParam = 0;
	private boolean showModifyCurrentPeroidFlag = false;
	private boolean auxCopyFallenBehind = false;
	/**
	 * Last configuration response, kept between loads.
	 */
	private MMConfigsParamResp mmConfigsParamResp = null;
	private boolean showGlobalPolicies = false;
	private boolean showFastCopyOption = false;
	/**
	 * Default used until the registry worker in loadMMConfigProperties finishes.
	 */
	private int maxStreamsAllowed = 600;
	private boolean allowClassicWayOfSPCreation;
	/**
	 * Type 4 policies from the last device list reply.
	 */
	private Vector srmDevices = new Vector();
    /**
     * All other policies from the last device list reply, including hidden ones and storage pools;
     * the getters filter it.
     */
    private Vector storageDevices = new Vector();
	public boolean isShowFastCopyOption() {
		return showFastCopyOption;
	}
	public void setShowFastCopyOption(boolean showFastCopyOption) {
		this.showFastCopyOption = showFastCopyOption;
	}
	private void setMaxStreamsAllowed(int maxStreamsAllowed) {
		this.maxStreamsAllowed = maxStreamsAllowed;
	}
	public int getMaxStreamsAllowed() {
		return maxStreamsAllowed;
	}
	public boolean isShowGlobalPolicies() {
		return showGlobalPolicies;
	}
	private void setAllowClassicWayOfSPCreation(boolean allowClassicWayOfSPCreation) {
		this.allowClassicWayOfSPCreation = allowClassicWayOfSPCreation;
	}
	public boolean allowClassicWayOfSPCreation() {
		return allowClassicWayOfSPCreation;
	}
}
