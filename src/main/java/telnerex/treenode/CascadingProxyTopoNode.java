package telnerex.treenode;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.FWGroupType;
import telnerex.msgs.App.FirewallTopologyDisplayType;
import telnerex.msgs.App.FirewallTopologyInfo;

/**
 * A firewall topology of cascading gateways: the outer group reaches the gateways near it, those
 * reach the gateways near the inner group, and those the inner group.
 */
public class CascadingProxyTopoNode extends TopologyNode
{
    public CascadingProxyTopoNode(IContext context, FirewallTopologyInfo topoInfo)
    {
        super(context, topoInfo);
        boolean laptops = TopologyDialog.getClientType(topoInfo) == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY;
        columnNames.addElement(laptops ? ControlpanelStringBank.Laptop_Client_Group.getI18n() : ControlpanelStringBank.One_Side_Group.getI18n());
        columnNames.addElement(laptops ? ControlpanelStringBank.Cascading_Topology_Proxy_Near_Laptop_Group.getI18n() : ControlpanelStringBank.Cascading_Topology_Proxy_Near_Group_1.getI18n());
        columnNames.addElement(laptops ? ControlpanelStringBank.Cascading_Topology_Proxy_Near_Infrastructure_Group.getI18n() : ControlpanelStringBank.Cascading_Topology_Proxy_Near_Group_2.getI18n());
        columnNames.addElement(laptops ? ControlpanelStringBank.Internal_DataCenter_Group.getI18n() : ControlpanelStringBank.OtherSideGroup.getI18n());
    }

    /** The children: the groups of the topology, then the row of their names. */
    @Override
    public void loadFromServer()
    {
        super.loadFromServer();
        addGroupNodes(FWGroupType.External, FWGroupType.Proxy_Perimeter, FWGroupType.Proxies, FWGroupType.Internal);
        releaseLock();
    }
}
