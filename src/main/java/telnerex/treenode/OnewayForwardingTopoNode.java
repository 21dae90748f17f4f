/*
 * Shows a one-way forwarding firewall topology whose children are its external, proxy and internal
 * client groups, in that order. The constructor picks each group from firewallGroups by type and
 * sets three column headers worded for laptop or server topologies. loadChildren calls
 * loadFromServer only while there are no children yet. loadFromServer first refreshes the three
 * groups after the superclass load, then adds a child for each group and a row node listing the
 * three group names.
 */
package telnerex.treenode;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.GroupNode;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.FirewallGroup;
import telnerex.msgs.App.FirewallTopologyInfo;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

public class OnewayForwardingTopoNode extends TopologyNode {

	ClientGroupEntity external;
	ClientGroupEntity internal;
	ClientGroupEntity proxy;
	IContext context;
	CommNetTreeNode proxyNode;
	public OnewayForwardingTopoNode(IContext context, FirewallTopologyInfo topoInfo) {
		super(context, topoInfo);
		this.context = context;
		// When firewallGroups is null, all three group fields stay null. If a group type appears
		// twice, the last one wins.
		if( firewallGroups != null )
			for(FirewallGroup grp : firewallGroups )
			{
				switch(grp.getFwGroupType())
				{
				case External:
					external = grp.getClientGroup();
					break;
				case Internal:
					internal = grp.getClientGroup();
					break;
				case Proxies:
					proxy = grp.getClientGroup();
					break;
				}
			}
		// Laptop topologies get laptop and data-center headers; every other client type gets the
		// external-laptop and internal-servers wording.
		switch(TopologyDialog.getClientType(topoInfo))
		{
			case LAPTOP_TOPOLOGY:
			columnNames.addElement(ControlpanelStringBank.Laptop_Client_Group.getI18n());
			columnNames.addElement(ControlpanelStringBank.Proxies_Group.getI18n());
			columnNames.addElement(ControlpanelStringBank.Internal_DataCenter_Group.getI18n());
			break;
			default:
			columnNames.addElement(ControlpanelStringBank.ExternalLaptop_Group.getI18n());
			columnNames.addElement(ControlpanelStringBank.Proxies_Group.getI18n());
			columnNames.addElement(ControlpanelStringBank.Internal_Servers_Group.getI18n());
			break;
		}

		super.setTreeIcon(ImageManager.getInstance().getIcon("oneway_forwarding_topology.png"));
}
	
	
	 public void loadChildren()
	    {
	        // -7 is sent before and after loading, with isLoading set only in between.
	        notifyAllExplorers(-7);  
	        isLoading = true;
	        	                
	        // An empty node loads from the server; a loaded node only releases the lock, refreshes
	        // and clears the status and progress.
	        if(getChildCount() == 0)
	        {
              //It means child nodes are yet to be loaded
	        	loadFromServer();
	        }
	        else
	        {
	        		            
	            releaseLock();
	            notifyAllExplorers(-1);
	            RuntimeContext.resetStatusMessage();
	    			RuntimeContext.setProgress(0);
	        }
	        
	        isLoading = false;
	        
	        notifyAllExplorers(-7);
	    }
	 
	 public void loadFromServer(){
		 
		 super.loadFromServer();
		 for(FirewallGroup grp : firewallGroups )
			{
				switch(grp.getFwGroupType())
				{
				case External:
					external = grp.getClientGroup();
					break;
				case Internal:
					internal = grp.getClientGroup();
					break;
				case Proxies:
					proxy = grp.getClientGroup();
					break;
				}
			}
		 
		 IDataService dataService = DataService.getInstance(context).getDataService(2);
		 // Requires that all three group types were found. A positive id becomes a GroupNode taken
		 // from data service 2; any other id becomes a TopologyMnemonicNode.
		 if(external.getClientGroupId()>0)
		 {
			 IClientGroup cg = dataService.getGroup(external.getClientGroupId());
		 
			 addTreeNodeChildOnly(new GroupNode(context, cg));
		 }
		 else
		 {
			 addTreeNodeChildOnly(new TopologyMnemonicNode(context, external.getClientGroupId(), 
					 external.getClientGroupName(),topoInfo));
		 }
		 
		 if(proxy.getClientGroupId()>0)
		 {
			 IClientGroup cg = dataService.getGroup(proxy.getClientGroupId());
		 
			 addTreeNodeChildOnly(new GroupNode(context, cg));
		 }
		 else
		 {
			 addTreeNodeChildOnly(new TopologyMnemonicNode(context, proxy.getClientGroupId(), 
					 proxy.getClientGroupName(),topoInfo));
		 }
		 
		 if(internal.getClientGroupId()>0)
		 {
			 IClientGroup cg = dataService.getGroup(internal.getClientGroupId());
		 
			 addTreeNodeChildOnly(new GroupNode(context, cg));
		 }
		 else
		 {
			 addTreeNodeChildOnly(new TopologyMnemonicNode(context, internal.getClientGroupId(),
					 internal.getClientGroupName(),topoInfo));
		 }
		 
		 
		 // Plain row node whose three properties follow the column order external, proxy,
		 // internal. It is added unsorted so that it keeps its position.
		 proxyNode = new CommNetTreeNode(getContext());
		 proxyNode.properties.clear();
		 proxyNode.properties.addElement(external.getClientGroupName());
		 proxyNode.properties.addElement(proxy.getClientGroupName());
		 proxyNode.properties.addElement(internal.getClientGroupName());
		 addLogicalChildUnsorted(proxyNode);
		 BaseFrame.instance().resetFullBusyCursor();
	 }
}
