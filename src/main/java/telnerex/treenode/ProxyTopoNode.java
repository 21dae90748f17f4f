package telnerex.treenode;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.FWGroupType;
import telnerex.msgs.App.FirewallTopologyDisplayType;
import telnerex.msgs.App.FirewallTopologyInfo;

/**
 * A proxied firewall topology: the outer (server or laptop) group and the inner group reach each
 * other only through the group of network gateways.
 */
public class ProxyTopoNode extends TopologyNode
{
    public ProxyTopoNode(IContext context, FirewallTopologyInfo topoInfo)
    {
        super(context, topoInfo);
        boolean laptops = TopologyDialog.getClientType(topoInfo) == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY;
        columnNames.addElement(laptops ? ControlpanelStringBank.Laptop_Client_Group.getI18n() : ControlpanelStringBank.ExternalLaptop_Group.getI18n());
        columnNames.addElement(ControlpanelStringBank.Proxies_Group.getI18n());
        columnNames.addElement(laptops ? ControlpanelStringBank.Internal_DataCenter_Group.getI18n() : ControlpanelStringBank.Internal_Servers_Group.getI18n());
    }

    /** The children: the groups of the topology, then the row of their names. */
    @Override
    public void loadFromServer()
    {
        super.loadFromServer();
        addGroupNodes(FWGroupType.External, FWGroupType.Proxies, FWGroupType.Internal);
        releaseLock();
    }
}
