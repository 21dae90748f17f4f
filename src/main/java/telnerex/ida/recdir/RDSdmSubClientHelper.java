/*
 * Checks and loads sub clients that sit in the client tree under one SDM application's default
 * backup set. The static lookups all walk the same path: the ClientsNode singleton for a context,
 * then the client by id, then the application by id, then the default backup set, with optional
 * repopulate calls along the way. The two convert overloads move data in each direction. A
 * ServerlessSubClientNode becomes an RDSdmSubClientData, and an RDSdmSubClientData becomes a
 * SetSubClientNode request. The instance methods share the cached allSubClients list, which
 * satisfiesMutualExclusion fills on its first call through getAllSubClientData.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.SDM.ServerlessApplicationNode;
import telnerex.ida.SDM.ServerlessBackupSetNode;
import telnerex.ida.SDM.ServerlessSubClientNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

public class RDSdmSubClientHelper
{
	
	/**
	 * Stays null until getAllSubClientData first runs. It is then set to an empty list if the
	 * application node is missing, or to the converted sub clients of the default backup set.
	 */
	private List allSubClients;	/** cache of all SDM sub clients, List of RDSdmSubClientData */
	
	
	/**
	 * check for mutual exclusive between the new sub client and the existing sub clients.
	 * 
	 * For SDM iDA, one volume can only be included in one sub client
	 * @param subClientData
	 * @return
	 */
	public boolean satisfiesMutualExclusion(RDSdmSubClientData subClientData)
	{
		// Gets its list from the cache, so only the first call on a helper instance reads the
		// tree.
		List existSubClients = getAllSubClientData(subClientData);
		int numExistSubClients = existSubClients.size();
		
		for (int i = 0; i < numExistSubClients; i++)
		{
			RDSdmSubClientData existSubClientData = (RDSdmSubClientData) existSubClients.get(i);
			
			// Sub clients with the same id are skipped, so a sub client that is being edited is
			// never reported as clashing with its own saved content.
			if (existSubClientData.getSubclient().getId() != subClientData.getSubclient().getId())
			{
				List volumeList = subClientData.getVolumeList();
				int numVolumes = volumeList.size();
				
				for (int j = 0; j < numVolumes; j++)
				{
					String volName = ((RDSubClientVolumeItem) volumeList.get(j)).volume().getName();
					// A bare drive such as "C:" becomes "C:\" so that it matches content entries
					// that are stored with a trailing backslash.
					if (volName.endsWith(":"))
						volName += "\\";
					
					// Reads the third child of the existing sub client's content tree and compares
					// the string of each of its children with the volume name.
					DefaultMutableTreeNode strChild = (DefaultMutableTreeNode)existSubClientData.getContent().getChildAt(2);
					int childCount = strChild.getChildCount(); 
					for(int k=0; k<childCount; k++)
					{
						DefaultMutableTreeNode node = (DefaultMutableTreeNode)strChild.getChildAt(k);
						String oldStr = node.getUserObject().toString();
						boolean ok = true;
						// The two tests exclude each other, so exactly one applies. A name with
						// "/" such as "/vol1" must match exactly, while "C:\" also matches "c:\".
						if(volName.indexOf("/")>=0)
							ok = !oldStr.equals(volName);
						if(volName.indexOf("/")<0)
							ok = !oldStr.equalsIgnoreCase(volName);
	
						// Stops at the first clash it finds: the error dialog names the volume and
						// the existing sub client, and the method returns false.
						if (!ok)
						{
							String errMsg = MessageFormat.format(RecdirStringBank.ida_recdir_RDSdmSubClientHelper_key1.getI18n(),
										new Object[] { volName, existSubClientData.getSubclient().getName() }
							);				
							
							Utilities.showErrorMessage(Utilities.getModalDialogWithCurrentFocus(), errMsg);
							return ok;
						}
					}
				}
			}
		}
		
		return true;		
	}	
	
	/**
	 * Check whether this name(not the existing sub clients' name) is conflicting with existing sub clients' name
	 * 
	 * @param subClientData
	 * @param name
	 */
	public boolean conflictingName(RDSdmSubClientData subClientData, String name)
	{
		// Does not use the allSubClients cache; it reloads the backup set each time, so the check
		// sees the current tree.
		int instanceId = subClientData.getClient().getId();
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext(subClientData.getContext())).getChildOfId(instanceId);
		ServerlessApplicationNode appNode = (ServerlessApplicationNode) clientNode.getChildOfId(subClientData.getAppType().getId());
		
		if (appNode == null)
		{
			// With no application node there is nothing to clash with, so any name is accepted.
			return false;
		}
		else
		{
			appNode.populate();
		}
		
		ServerlessBackupSetNode backupSetNode = (ServerlessBackupSetNode) appNode.getDefaultBackupSetNode();
		backupSetNode.repopulate();
		CommNetTreeNode subClientNode = backupSetNode.getChildOfName(name);
		// Returns true only when another sub client has this name and a different id. Renaming a
		// sub client to its own current name is therefore not a conflict.
		if (subClientNode == null || subClientNode.getId()== subClientData.getSubclient().getId())
			return false;
		else
			return true;
	}
	
	/**
	 * Returns its argument unchanged, cast to IContext.
	 */
	static private IContext getContext(IContext ctx)
	{
		return (IContext) ctx;
	}
	
	/**
	 * get all existing sub clients under the SDM instance.
	 * 
	 * the result is cached as allSubClients
	 * 
	 * @param subClientData
	 * @return List of RDSdmSubClientData
	 */
	public List getAllSubClientData(RDSdmSubClientData subClientData)
	{
		List existSubClients = null;
		
		// Once the cache is set, later calls return the same list whatever argument they pass, so
		// the list shows the tree as it was at the first call.
		if (allSubClients == null)
		{
			// repopulate the application node		
			int instanceId = subClientData.getClient().getId();
			ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext(subClientData.getContext())).getChildOfId(instanceId);
			ServerlessApplicationNode appNode = (ServerlessApplicationNode) clientNode.getChildOfId(subClientData.getAppType().getId());
			
			if (appNode == null)
			{
				allSubClients = new ArrayList();
				return allSubClients;				
			}			
			else
			{
				// Unlike conflictingName and getBackupSetNode, which call populate, this calls
				// repopulate on the application node before the backup set is read.
				appNode.repopulate();				
			}
						
			// use the default backup set
			ServerlessBackupSetNode backupSetNode = (ServerlessBackupSetNode)appNode.getDefaultBackupSetNode();
			backupSetNode.repopulate();
			// Walks logical children rather than raw tree children, and casts each one to
			// ServerlessSubClientNode.
			int numSubClient = backupSetNode.getLogicalChildCount();
			existSubClients = new ArrayList();
			
			for (int i = 0; i < numSubClient; i++)
			{
				ServerlessSubClientNode subClientNode = (ServerlessSubClientNode) backupSetNode.getLogicalChildAt(i);
				existSubClients.add(convert(subClientNode));					
			}
		
			allSubClients = existSubClients;
		}
		
		return allSubClients;
	}
	
	/**
	 * Refresh the backup set node
	 * 
	 * @param ctx
	 * @param clientId
	 * @param appId
	 */
	public static void refreshBackupSetNode(IContext ctx, int clientId, int appId)
	{
		// Does nothing if the application node cannot be found, because getBackupSetNode then
		// returns null.
		ServerlessBackupSetNode backupSetNode = getBackupSetNode(ctx, clientId, appId);
		if (backupSetNode != null)
			backupSetNode.repopulate();
	}
	
	/**
	 * get RDSdmSubClientData for an existing sub client
	 *  
	 * @param ctx
	 * @param clientId
	 * @param appId
	 * @param subClientId
	 * @param refreshAppId
	 * @param refreshBackupSetNode
	 * @return
	 */
	public static RDSdmSubClientData getSdmSubClientData(IContext ctx, int clientId, int appId, int subClientId, boolean refreshAppId, boolean refreshBackupSetNode)
	{
		// Both refresh flags are passed on to getSubClientNode, which decides whether the
		// application node and the backup set are reloaded before the search.
		ServerlessSubClientNode subClientNode = getSubClientNode(ctx, clientId, appId, subClientId, refreshAppId, refreshBackupSetNode);
		
		if (subClientNode == null)
			return null;
		else
			return convert(subClientNode);
	}		
	
	/**
	 * Get a sub client node by iterating all sub clients of the backup set node
	 * 
	 * @param ctx
	 * @param clientId
	 * @param appId
	 * @param subClientId
	 * @param refreshAppId
	 * @param refreshBackupSetNode
	 * @return
	 */
	public static final ServerlessSubClientNode getSubClientNode(IContext ctx, int clientId, int appId, int subClientId, boolean refreshAppId, boolean refreshBackupSetNode)
	{
		// Returns the first logical child whose id equals subClientId, or null when there is no
		// application node or no child matches.
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext(ctx)).getChildOfId(clientId);
		ServerlessApplicationNode appNode = (ServerlessApplicationNode) clientNode.getChildOfId(appId);
		
		if (appNode == null)
			return null;
		else
		{
			if (refreshAppId)
				appNode.repopulate();
		}
					
		// use the default backup set
		ServerlessBackupSetNode backupSetNode = appNode.getDefaultBackupSetNode();
		if (refreshBackupSetNode)
			backupSetNode.repopulate();
		
		int numSubClient = backupSetNode.getLogicalChildCount();
		
		for (int i = 0; i < numSubClient; i++)
		{
			ServerlessSubClientNode subClientNode = (ServerlessSubClientNode) backupSetNode.getLogicalChildAt(i);
			if (subClientNode.getId() == subClientId)
			{
				return subClientNode;
			}
		}	
		
		return null;				
	}
	
	
	/**
	 * Get the backsupset node of the SDM application
	 * @param ctx
	 * @param clientId
	 * @param appId
	 * @return
	 */
	public static ServerlessBackupSetNode getBackupSetNode(IContext ctx, int clientId, int appId)
	{
		// Calls populate rather than repopulate, and the default backup set is returned without
		// being reloaded. Callers that need fresh children repopulate it themselves, as
		// refreshBackupSetNode does.
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext(ctx)).getChildOfId(clientId);
		ServerlessApplicationNode appNode = (ServerlessApplicationNode) clientNode.getChildOfId(appId);
		
		if (appNode == null)
			return null;
		else
			appNode.populate();
					
		// use the default backup set
		ServerlessBackupSetNode backupSetNode = appNode.getDefaultBackupSetNode();
		return backupSetNode;				
	}	
			
		
	/**
	 * Get a new RDSdmSubClientData
	 *  
	 * @param ctx
	 * @param clientItem
	 * @param appItem
	 * @return
	 */
	public static RDSdmSubClientData getNewSubClientData(IContext ctx, IdNameItem clientItem, IdNameItem appItem)
	{
		// A new sub client gets 0 for both the instance id and the backup set id. Its id is -1
		// with an empty name, so the data-to-request convert later treats it as new (op 1).
		RDSdmSubClientData subClientData = new RDSdmSubClientData(ctx, clientItem, appItem, 0, 0); 
		subClientData.setSubclient(new IdNameItem(-1, ""));
		
		ServerlessBackupSetNode backupSetNode = getBackupSetNode(ctx, clientItem.getId(), appItem.getId());		
		// The backup set is reloaded only when it has no children yet, so that later checks
		// against existing sub clients have something to compare with.
		if (backupSetNode.getChildCount() == 0)
		{
			// refresh when the backup set has no children yet
			refreshBackupSetNode(ctx, clientItem.getId(), appItem.getId());
		}
		
		return subClientData;
	}
	
	/**
	 * Get the timestamp of the backup set node
	 * 
	 * @param ctx
	 * @param clientId
	 * @param appId
	 * @return
	 */
	public static int getTimeStamp(IContext ctx, int clientId, int appId)
	{
		// Reads the timestamp from the backup set node as populated by getBackupSetNode, without
		// forcing a reload.
		return getBackupSetNode(ctx, clientId, appId).getTimeStamp();
	}	
	
	
	/**
	 * Convert from ServerlessSubClientNode to RDSdmSubClientData
	 * @param subClientNode
	 * @return
	 */
	public static RDSdmSubClientData convert(ServerlessSubClientNode subClientNode)
	{
		// The data object is built with the node itself as its first argument, where
		// getNewSubClientData passes a context. Every field read from the node is then copied
		// through its setter, including the content tree that satisfiesMutualExclusion inspects.
		IdNameItem clientItem = new IdNameItem(subClientNode.getClientId(), subClientNode.getClientName());
		IdNameItem appItem = new IdNameItem(subClientNode.getAppId(), subClientNode.getAppTypeName());		
		int instanceId = subClientNode.getInstanceId();
		int backupSetId = subClientNode.getBackupSetId();
		IdNameItem subClientItem = new IdNameItem(subClientNode.getId(), subClientNode.getName());
		RDSdmSubClientData subClientData = new RDSdmSubClientData(subClientNode, clientItem, appItem, instanceId, backupSetId);
		subClientData.setSubclient(subClientItem);	
		
		subClientData.setPreScanProcess(subClientNode.getPreIfind());
		subClientData.setPostScanProcess(subClientNode.getPostIfind());
		subClientData.setPreBackupProcess(subClientNode.getPreBackup());		
		subClientData.setPostBackupProcess(subClientNode.getPostBackup());
		subClientData.setPrePostUser(subClientNode.getUserNameItem());
		subClientData.setPrePostPassword(subClientNode.getPrePostPassword());
		subClientData.setSubClientPropertiesFlagsItem(subClientNode.getSubClientPropertiesFlags());
		subClientData.setCompressionWhere(subClientNode.getCompressionWhere());
		subClientData.setNetworkAgents(subClientNode.getNetworkAgents());
		subClientData.setNetworkThrottle(subClientNode.getNetworkThrottle());
		subClientData.setEncryptionType(subClientNode.getEncryptionType());
		subClientData.setActivityControll(subClientNode.getActivityControll());
		subClientData.setContent(subClientNode.getContent());
		subClientData.setLastFullBackupTime(subClientNode.getFullBackupTime());
		subClientData.setLastIncrBackupTime(subClientNode.getIncrBackupTime());
		subClientData.setLastDiffBackupTime(subClientNode.getDiffBackupTime());	
		subClientData.setLastSynFullTime(subClientNode.getSyntheticFullTime());
		subClientData.setRetentionTime(subClientNode.getRetentionTime());
		subClientData.setRetentionCycle(subClientNode.getRetentionCycle());
		subClientData.setCopyRetention(subClientNode.getCopyRetention());
		subClientData.setDataStoragePolicy(subClientNode.getDataStoragePolicyName());
		subClientData.setIndexStoragePolicy(subClientNode.getIndexStoragePolicyName());	
		subClientData.setUseHotSpot(subClientNode.useHotSpot());
		subClientData.setCaseSensitive(subClientNode.isCaseSensitive());
		subClientData.setPathSeparator(subClientNode.getSeparator());
		// The node's timestamp is kept here, and the other convert copies it into the outgoing
		// request.
		subClientData.setTimeStamp(subClientNode.getTimeStamp());
		return subClientData;
	}
	
	
	
	/**
	 * convert RDSdmSubClientData to SetSubClientNode
	 * 
	 * @param subClientData
	 * @return
	 */
	public static SetSubClientNode convert(RDSdmSubClientData subClientData)
	{
		// 1 for a new sub client, 3 for an existing one
		int op = (subClientData.getSubclient().getId() < 1) ? 1 : 3;
		// Any id below 1 counts as new; for example, the -1 set by getNewSubClientData gives op 1,
		// and a saved id of 7 gives op 3.
		ServerlessBackupSetNode backupSetNode = getBackupSetNode(subClientData.getContext(), subClientData.getClient().getId(), subClientData.getAppType().getId()); 
		
		// Wraps the target in a fresh ServerlessSubClientNode that is parented to the current
		// default backup set; the tree's own node is not modified.
		ServerlessSubClientNode subClientNode = new ServerlessSubClientNode(subClientData.getContext(), subClientData.getSubclient().getName(), subClientData.getSubclient().getId(), backupSetNode, "");
		SetSubClientNode node = new SetSubClientNode(op, subClientNode, subClientData.getContent());
		
		node.setPreIfind(subClientData.getPreScanProcess());
		node.setPostIfind(subClientData.getPostScanProcess());
		node.setPreBackup(subClientData.getPreBackupProcess());
		node.setPostBackup(subClientData.getPostBackupProcess());
		node.setPrePostUser(subClientData.getPrePostUser());
		node.setPrePostPassword(subClientData.getPrePostPassword());
		// The hot-spot flag travels as a boxed Boolean in the request's additional data rather
		// than through a setter of its own.
		node.setAdditionalData(subClientData.isUseHotSpot() ? Boolean.TRUE : Boolean.FALSE);		
		node.setSubClientPropertiesFlags(subClientData.getSubClientPropertiesFlagsItem());
		node.setChangedName(subClientData.getSubclient().getName());
		
		// The default marker is only ever set, never cleared, so a non-default sub client simply
		// leaves it unset.
		if (subClientData.isDefaultSubClient())
			node.setDefault();
		
		node.setCompressionWhere(subClientData.getCompressionWhere());
		node.setNetworkAgents(subClientData.getNetworkAgents());
		node.setNetworkThrottle(subClientData.getNetworkThrottle());
		node.setActivityControll(subClientData.getActivityControll());
		node.setEncryptionType(subClientData.getEncryptionType());
		
		// Copies the timestamp that was loaded with the data, so the request carries the value
		// seen when the data was read.
		node.setTimeStamp(subClientData.getTimeStamp());
		
		return node;		
	}
}
