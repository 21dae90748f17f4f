/*
 * Builds the client tree for a monitoring policy off the calling thread. For each listed client
 * group it looks up the group node, collects its client children (only Unix ones for syslog
 * monitoring) and adds them under a new sub-root named after the group. Then it adds one node per
 * listed client that is not marked for delete. Finally it releases the lock and notifies
 * explorers.
 */
package telnerex.features.logMonitoring;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.client.clientbrowse.ClientsRootNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.GroupNode;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

public class MonitoringPolicyClientsRootNode extends ClientsRootNode{
	List<ClientNode> clientNodes = null;
	List<ClientGroupEntity> clientGroups = null;
	/**
	 * Shared across loads; every client node ORs 0x400 into it, so after the first node it stays
	 * 0x401.
	 */
	int option = 1;
    private MonitoringType monitoringType;
	
	public MonitoringPolicyClientsRootNode(IContext context, String name, int options, List<ClientNode> clientNodes) {
		super(context, name, options, clientNodes);
		this.clientNodes = clientNodes;
	}
	
	public MonitoringPolicyClientsRootNode(IContext context, String name, int options, List<ClientNode> clientNodes, List<ClientGroupEntity> clientGroups, MonitoringType monType)
	{
		this(context, name, options, clientNodes);
		this.clientGroups = clientGroups;
        this.monitoringType  = monType;
	}
	
	@Override
    public  synchronized void loadChildren() {
		// The synchronized keyword covers only scheduling this job; the tree work itself runs
		// later on a pooled thread.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() 
		{	
			@Override
			public void run() {
				if(clientGroups != null){
			    	ClientGroupsNode cGrps = ClientGroupsNode.instance(getContext()); 
					for(ClientGroupEntity e: clientGroups){
						// The group is found by id in the shared groups node, and its children are
						// cast to ClientNode, so they are taken to be client nodes.
						GroupNode gNode = (GroupNode)cGrps.getChildOfId(e.getClientGroupId());
						List<ClientNode> clients = new ArrayList<>();
						for (CommNetTreeNode childNode:(List<CommNetTreeNode>)(List)gNode.getChildrens()){
                            // Syslog monitoring only applies to Unix clients
                            if (monitoringType == MonitoringType.SYSLOGS ){
                                if ((( ClientNode)childNode).isUnixOS())
                                    clients.add(( ClientNode )childNode );
                            }
                            else{
                                clients.add(( ClientNode )childNode );
                            }
						}
						// The options value 0 is passed for group sub-roots, unlike the option
						// bits used for individual clients below.
						ClientsRootNode csGroupNode =  new ClientsRootNode(getContext(),e.getClientGroupName(),0,clients);
						 addTreeNodeChildOnly(csGroupNode);
					}
				}
				if(clientNodes != null){
					for (int i = 0; i < clientNodes.size(); i++)
				        {
				            ClientNode cNode = clientNodes.get(i);
				            if (cNode.isMarkedForDelete()) {
				                continue;
				            }
				            // Defaults to 1; a positive file-system app id replaces it, so an id
				            // of 0 gives 1 and an id of 7 gives 7.
				            int appId = 1;
		                    if (cNode.getFileSysAppId() > 0) {
		                        appId = cNode.getFileSysAppId();
		                    }
		                    ClientRootNode node = new ClientRootNode(cNode, appId);
		                    option |= 0x400;
		                    // Only uploaded-files monitoring passes true as the fifth option
		                    // argument; every other type passes false.
		                    if (monitoringType == MonitoringType.UPLOADED_FILES) {
		                        node.setOptions(option, 0, 0, 0, true, false, false);
		                    } else {
		                        node.setOptions(option, 0, 0, 0, false, false, false);
		                    }
		                    add(node);
				        }
				}
				// Called after all children are added, on the worker thread, before explorers are
				// told to refresh.
				releaseLock();

				notifyAllExplorers(-1);
			}
		});
	}
	
}
