/*
 * Supplies the lookups that the Oracle restore options screens use to pick destination clients and
 * instances, working from the ClientsNode client tree and from server requests. The instance
 * methods read source and destination from the shared OracleRestoreOptionsData, while the static
 * methods take their inputs directly. Several of them load tree nodes on demand before reading
 * their children. getDestinationInstanceID relies on getOracleInstanceNodeUnderClient to match the
 * source instance name under the destination client, and the remaining helpers test or set
 * pluggable database flags and fetch instance properties from the server.
 */
package telnerex.schedule.restore.oracle;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OInstanceRootNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.OracleExtendedRestoreOptions;
import telnerex.net.GUIMessage;
import telnerex.net.GetRestoreClients;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class OracleRestoreOptionsHelper implements CommCellAware{
	protected OracleRestoreOptionsData data;

	public OracleRestoreOptionsHelper(OracleRestoreOptionsData data) {
		this.data = data;

	}
	
	public OInstanceRootNode getOInstanceRootNodeForInjection() {
		return null;
	}
	
	/**
	 * Queries the server only when a filter is given or the current client is not wanted;
	 * otherwise the list starts empty and only the current client is returned. Items whose client
	 * is missing from the tree are dropped, each kept node gets its restore app type, and the
	 * result is sorted with Utilities.sort.
	 */
	public Vector getRestoreClients(int clientId, int appTypeId, String filter, boolean returnCurrent, int limit) {

		ClientsNode clientsNode = ClientsNode.instance(getContext());
		clientsNode.getChildOfId(data.getSourceAppIdItem().getClientId());
		Vector restoreClientsList = new Vector();

		if (!filter.equals("") || !returnCurrent) {
			restoreClientsList = GetRestoreClients.instance(getContext()).getRestoreClients(clientId, appTypeId, filter, limit);
		}
		Vector tmpObjVector = new Vector();

		// Stays true until the current client's id appears in the server list; only while it is
		// true is the current client's item appended.
		boolean isCurrentClient = true;
		ClientNode currentClient = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
		for (int iIndex = 0; iIndex < restoreClientsList.size(); iIndex++) {
			IdIdNameItem item = (IdIdNameItem) restoreClientsList.elementAt(iIndex);
			ClientNode cNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(item.getSecondId());
			if (cNode != null) {
				cNode.setRestoreAppTypeId(item.getFirstId());
				tmpObjVector.addElement(new IdNameItem(item.getSecondId(), item.toString()));
				//This snippet is to check if the current client is present in the restorable destination clients list.
				if (clientId == item.getSecondId()) {
					isCurrentClient = false;
				}
			}
		}

		if (isCurrentClient && returnCurrent) {
			tmpObjVector.addElement(currentClient.getIdNameItem());
		}
		Utilities.sort(tmpObjVector);
		return tmpObjVector;
	}
	
	/**
	 * For a client marked pseudo RAC, the first instance under its first logical child lists the
	 * RAC instances, and the method recurses on each instance's client, giving true if any of them
	 * matches. Otherwise versions match when they are equal or agree on their first characters up
	 * to four, e.g. 6.1.7601 and 6.1.9200 match on 6.1.
	 */
	private boolean matchOsVersion(ClientNode clientNodeToCheck, ClientNode clientNodeToValidate)
	{
		if(clientNodeToCheck.isClientMarkedPsuedoRac())
		{
			// Loads the client and then its first child before the instance node is read from
			// them.
			clientNodeToCheck.populate();
			
			CommNetTreeNode commNetTreeNode = clientNodeToCheck.getLogicalChildAt(0);
			commNetTreeNode.populate();
			
			OInstanceNode instanceNode = (OInstanceNode)commNetTreeNode.getLogicalChildAt(0);
			List<OracleInstance> racInstances = OracleRACUtils.getRACInstances(getContext(), instanceNode.getClientId(), instanceNode.getAppTypeId(), instanceNode.getId());			
			boolean osVersionMatch = false;
			
			for(OracleInstance oracleInstance : racInstances)
			{
				ClientNode node = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(oracleInstance.getClient().getId());
				
				if(matchOsVersion(node, clientNodeToValidate))
				{
					osVersionMatch = true;
				}
			}
			
			return osVersionMatch;
		}
		else
		{
			String os1 = clientNodeToCheck.getOSVersion();
			String os2 = clientNodeToValidate.getOSVersion();
			int minLength = Math.min(4, Math.min(os1.length(), os2.length()));
		
			if(os1.equals(os2) || os1.substring(0, minLength).equals(os2.substring(0, minLength))) 
				return true;
			else  
				return false;
		}
	}
	
	/**
	 * Finds the source application under the destination client, loads its instances and tries the
	 * given name first, then the source instance name. Returns that node's refreshed status, or
	 * null when there is no destination, no positive client id, no source item or no instance.
	 */
	public IdNameItem getStatusOfInstanceUnderDestination(String instanceName) {
		
		if ( data.getDestinationClientItem() != null ) {
			if ( data.getDestinationClientItem().getClientId() > 0 && data.getSourceAppIdItem() != null ) {
				ClientsNode root = ClientsNode.instance(getContext());
				CommNetTreeNode clientNode = root.getChildOfId(data.getDestinationClientItem().getClientId());
				CommNetTreeNode appNode = clientNode.getChildOfId(data.getSourceAppIdItem().getApplicationId());
				appNode.populate();
				OInstanceNode instanceNode = null;
				if ( instanceName != null ) {
					instanceNode = (OInstanceNode) appNode.getChildOfName(instanceName);
				}
				if ( instanceNode == null )
					instanceNode = (OInstanceNode) appNode.getChildOfName(data.getSourceAppIdItem().getInstanceIdNameItem().toString());
				return (instanceNode == null) ? null : instanceNode.refreshStatus();
			}
		}
		return null;
	}

    /**
     * This method adds all destination clients capable of 'Table level restore' to existing data.
     * @param destItemsData List(IdNameItem)
     * @return List(IdNameItem)
     */
    public List<IdNameItem> getDestinationClientsForTableRestore(List<IdNameItem> destItemsData)
    {
        // The comparator treats names as equal regardless of case, and a name already in the set
        // is not replaced. Server clients are added before destItemsData, so they win any clash,
        // and the returned list is sorted by lowercase name.
        Set<IdNameItem> retval = new TreeSet<IdNameItem>(new CompareIdNameItems());

        for (int appTypeId : (Set<Integer>) (Set) GUIMessage.APPGRP_ORACLE.getApptypeIds())
        {
            // App type 80 is queried only when it is the source application id; every other Oracle
            // group app type is always queried.
            if (appTypeId == 80)
            {
                if (data.getSourceAppIdItem().getApplicationId() != appTypeId)
                    continue;
            }
            Vector destClients = GetRestoreClients.instance(getContext()).getRestoreClients(0, appTypeId, "");
            for (int i = 0; i < destClients.size(); i++)
            {
                IdIdNameItem item = (IdIdNameItem) destClients.elementAt(i);
                retval.add(new IdNameItem(item.getSecondId(), item.getName()));
            }
        }
        retval.addAll(destItemsData);
        return new ArrayList<IdNameItem>(retval);
    }
    
    /**
     * Helper class for comparing IdNameItems.
     */
    class CompareIdNameItems implements Comparator
    {

        /**
         * Compares lowercase names and reduces the result to -1, 0 or 1.
         */
        public int compare(Object o1, Object o2)
        {
            IdNameItem f1 = ((IdNameItem) o1);
            IdNameItem f2 = ((IdNameItem) o2);
            int result = f1.getName().toLowerCase().compareTo(f2.getName().toLowerCase());
            if (result < 0)
                return -1;
            else if (result > 0)
                return 1;
            else
                return 0;
        }
    }
    
    public IContext getContext() {
        return data.getContext();
    }
    
	/**
	 * A destination instance with a positive id wins. Otherwise the destination client is looked
	 * up in the tree, and the instance whose name matches the source instance, ignoring case,
	 * gives the id; a lookup that finds nothing returns -1.
	 */
	public static int getDestinationInstanceID(OracleRestoreOptionsData data, IContext ctx) {
		int retval = -1;
		if (data.getDestinationInstance()!=null && data.getDestinationInstance().getInstanceId() > 0) {
			return data.getDestinationInstance().getInstanceId();
		}
		// Get destination ClientNode from ClientsNode
		if(data==null || data.getDestinationClientItem()==null) {
			return retval;
		} else {
			ClientsNode clientsNode = ClientsNode.instance(ctx);
			ClientNode destClientNode = (ClientNode) clientsNode.getChildOfId(data.getDestinationClientItem().getClientId());
			if(destClientNode==null) return retval;
			if(data.getSourceAppIdItem().getInstanceIdNameItem()!=null) {
				OInstanceNode instanceNode = getOracleInstanceNodeUnderClient(destClientNode, data.getSourceAppIdItem().getInstanceIdNameItem().getName());
				if(instanceNode!=null) {
					return instanceNode.getInstanceId();
				}				
				else {
					return retval;
				}
			} else {
				return retval;
			}
		}
	}
	
	/**
	 * Loads the client and then its Oracle application node when either has no rows yet, and
	 * returns the application node's row count; -1 when the client is null or has no
	 * OApplicationNode child.
	 */
	public static int getOracleInstanceCount(ClientNode destClientNode){
		if(destClientNode!=null) {
			if(destClientNode.getRowCount()<=0) {
				destClientNode.populate();
			}
			
			OApplicationNode applicationNode = (OApplicationNode) destClientNode.getChildOfClass(OApplicationNode.class);
			if (applicationNode!=null) {
				if(applicationNode.getRowCount()<=0) {
					applicationNode.populate();
				}
				return applicationNode.getRowCount();
			}						
		}
		return -1;
	}
	
	/**
	 * Loads nodes the same way as getOracleInstanceCount and returns the first instance child
	 * whose name equals sourceInstanceName ignoring case; null when the client is null or has no
	 * application node.
	 */
	public static OInstanceNode getOracleInstanceNodeUnderClient(ClientNode destClientNode, String sourceInstanceName) {
		OInstanceNode retval = null;
		if(destClientNode!=null) {
			if(destClientNode.getRowCount()<=0) {
				destClientNode.populate();
			}
			
			OApplicationNode applicationNode = (OApplicationNode) destClientNode.getChildOfClass(OApplicationNode.class);
			if (applicationNode!=null) {
				if(applicationNode.getRowCount()<=0) {
					applicationNode.populate();
				}
				
				for (int x=0; x<applicationNode.getRowCount(); x++) {
					retval = (OInstanceNode) applicationNode.getChildAt(x);
					if(retval!=null && retval.getName()!=null && retval.getName().equalsIgnoreCase(sourceInstanceName)) {
						return retval;
					}
				}				
			}						
		}
		return retval;
	}	
	
	/**
	 * The entity may resolve to an instance node or to a subclient, in which case its parent
	 * instance is checked; a positive getOraclePlugDb value counts as a pluggable database.
	 */
	public static boolean isOraclePlugDb(ClientsNode clientsNode, GenericEntity entity){
		OInstanceNode instanceNode = null;
		CommNetTreeNode appNode = clientsNode.getTreeNodeOfAppIdItem(entity);			
		if( appNode instanceof OInstanceNode)
		{
			instanceNode = (OInstanceNode)appNode;
		}											
		else if( appNode instanceof OSubClientNode)
			instanceNode = (OInstanceNode)((OSubClientNode)appNode).getParent();
			
		if( instanceNode != null && instanceNode.getOraclePlugDb() > 0){
			return true;					
		}
		return false;
	}
	
	/**
	 * True only for a non-empty list in which no entry contains ':' or '$', e.g. [PDB1] gives true
	 * and [PDB1, PDB1:USERS] gives false.
	 */
	public static boolean isWholePDBselected(Vector<String> selects)
	{
		
	    if(selects == null || selects.isEmpty())
				return false;
		    // Check atleast one tablespace or datafile name selected
			for(String str: selects)
			{
				if(str.contains(":") || str.contains("$"))
					return false;
			}
			return true;
		}
	
	/**
	 * Tests the PDB_CLONE bit of the extended restore option flags.
	 */
	public static boolean  isPDBClone(CVTask task) {
		long flags = 0;
		flags = task.getRestoreOptions().getOracleOpt().getOraExtendedRstOptions();
		return !((flags & OracleExtendedRestoreOptions.PDB_CLONE.getEnumValue()) == 0);
	}
	
	/**
	 * Sets or clears only the PDB_CLONE bit and keeps every other flag, e.g. clearing it from
	 * flags holding PDB_CLONE and one other bit leaves just the other bit.
	 */
	public static void setPDBClone(CVTask task,boolean value) {
		long flags = task.getRestoreOptions().getOracleOpt().getOraExtendedRstOptions();
		long newFlag = OracleExtendedRestoreOptions.PDB_CLONE.getEnumValue();
		if(value) {
			task.getRestoreOptions().getOracleOpt().setOraExtendedRstOptions(flags | newFlag);
		} else {
			task.getRestoreOptions().getOracleOpt().setOraExtendedRstOptions(flags & ~newFlag);
		}
	}	
	
	/**
	 * Retrieves the Instance information for a given Instance Id
	 * @param ctx
	 * @param clientId
	 * @param appId
	 * @param instanceId
	 * @return the instance information, or null if not found
	 */
	
	public static InstanceInformation getInstanceInformation(IContext ctx, int clientId, int appId, int instanceId) {
		// Sends one request for a single instance entity with every property level through
		// XMLServerObject; any exception, including a failed cast of the reply, is logged and
		// leaves the result null.
		InstanceInformation retval = null;
		try {
			GetInstancePropertiesRequest reqRest = new GetInstancePropertiesRequest();
			ListOptions listOptions = new ListOptions();
			listOptions.setPropertyLevel(ListPropertyLevels.AllProperties);
			reqRest.setFilterOptions(listOptions);
			GenericEntity entity = new GenericEntity();
			entity.setClientId(clientId);
			entity.setApplicationId(appId);			
			entity.setInstanceId(instanceId);			
			entity.set_type_(EntityType.INSTANCE_ENTITY);
			
			ArrayList<GenericEntity> entityList = new ArrayList<GenericEntity>(); 
			entityList.add(entity);
			
			Associations association = new Associations();
			association.setEntity(entityList); 
			
			reqRest.setAssociation(association);
			GetInstancePropertiesResponse resRest =(GetInstancePropertiesResponse)XMLServerObject.getInstance(ctx).requestServer(reqRest);
			if(resRest.getInstanceProperties(false)!=null) {
				for(Object obj : resRest.getInstanceProperties()) {
					InstanceInformation info = (InstanceInformation) obj;
					// Stops at the first entry with the requested instance id.
					if(info.getInstance().getInstanceId()==instanceId) {
						retval = info;
						//We need only the properties for given instance id. Breaking the loop
						break;
					}
				}		
			}
		} catch (Exception e) {
			Logger.instance().println(new Object[] { e.getMessage() });
		}		
		return retval;
	}	
}
