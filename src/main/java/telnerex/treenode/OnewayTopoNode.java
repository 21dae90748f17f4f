package telnerex.treenode;

import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.FWGroupType;
import telnerex.msgs.App.FirewallTopologyDisplayType;
import telnerex.msgs.App.FirewallTopologyInfo;

/**
 * A one-way firewall topology: one group may open connections to the other on restricted ports.
 */
public class OnewayTopoNode extends TopologyNode
{
    public OnewayTopoNode(IContext context, FirewallTopologyInfo topoInfo)
    {
        super(context, topoInfo);
        boolean laptops = TopologyDialog.getClientType(topoInfo) == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY;
        columnNames.addElement(laptops ? ControlpanelStringBank.Laptop_Client_Group.getI18n() : ControlpanelStringBank.One_Side_Group.getI18n());
        columnNames.addElement(laptops ? ControlpanelStringBank.Internal_DataCenter_Group.getI18n() : ControlpanelStringBank.OtherSideGroup.getI18n());
    }

    /** The children: the groups of the topology, then the row of their names. */
    @Override
    public void loadFromServer()
    {
        super.loadFromServer();
        addGroupNodes(FWGroupType.External, FWGroupType.Internal);
        releaseLock();
    }
}
