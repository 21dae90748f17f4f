package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.GroupNode;
import telnerex.msgs.App.FWGroupType;
import telnerex.msgs.App.FirewallGroup;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.App.FirewallTopologyInfo;
import telnerex.msgs.App.FirewallTopologyDisplayType;
import telnerex.msgs.App.TopologyType;
import telnerex.controlpanel.ControlpanelStringBank;

import java.util.Comparator;
import java.util.List;

/**
 * A firewall topology under the firewall topologies node, named after the topology. Subclasses,
 * one per kind of topology, make the children from the topology's firewall groups.
 */
public class TopologyNode extends CommNetTreeNode
{
    protected FirewallTopologyInfo topoInfo;
    protected List<FirewallGroup> firewallGroups;

    public TopologyNode(IContext context, FirewallTopologyInfo topoInfo)
    {
        super(context, topoInfo.getTopologyEntity().getTopologyName());
        this.topoInfo = topoInfo;
        this.firewallGroups = topoInfo.getFirewallGroups();
        // its row in the topologies' list: the name, the type and the client type as the topology dialog names them, the description
        properties.addElement(topoInfo.getTopologyEntity().getTopologyName());
        properties.addElement(typeName(topoInfo.getTopologyType()));
        properties.addElement(TopologyDialog.getClientType(topoInfo) == FirewallTopologyDisplayType.LAPTOP_TOPOLOGY
            ? ControlpanelStringBank.Laptops.getI18n() : ControlpanelStringBank.Servers.getI18n());
        properties.addElement(topoInfo.getDescription() == null ? "" : topoInfo.getDescription());
    }

    /** The name of a topology type, as the topology dialog's list of types shows it. */
    private static String typeName(TopologyType type)
    {
        if (type == null)
            return "";
        switch (type)
        {
        case Proxied:
            return ControlpanelStringBank.Proxied.getI18n();
        case OneWay:
            return ControlpanelStringBank.One_Way.getI18n();
        case TwoWay:
            return ControlpanelStringBank.Two_Way.getI18n();
        case CascadingProxies:
            return ControlpanelStringBank.Cascading_Gateways.getI18n();
        default:
            return ControlpanelStringBank.One_Way_Forwarding.getI18n();
        }
    }

    /** Clears the children and takes the topology's firewall groups again. */
    @Override
    public void loadFromServer()
    {
        removeAll();
        firewallGroups = topoInfo.getFirewallGroups();
    }

    /**
     * Adds a child per firewall group of the given roles, in that order (the client group's node,
     * or a placeholder for a group that is not a real client group), then one row listing the
     * group names, as the columns of the node show them. A role the topology lacks is skipped.
     */
    protected void addGroupNodes(FWGroupType... roles)
    {
        IDataService dataService = DataService.getInstance(getContext()).getDataService(2);
        CommNetTreeNode row = new CommNetTreeNode(getContext());
        row.properties.clear();
        for (FWGroupType role : roles)
        {
            ClientGroupEntity group = null;
            if (firewallGroups != null)
                for (FirewallGroup grp : firewallGroups)
                    if (grp.getFwGroupType() == role)
                        group = grp.getClientGroup();
            if (group == null)
                continue;
            if (group.getClientGroupId() > 0)
                addTreeNodeChildOnly(new GroupNode(getContext(), dataService.getGroup(group.getClientGroupId())));
            else
                addTreeNodeChildOnly(new TopologyMnemonicNode(getContext(), group.getClientGroupId(),
                        group.getClientGroupName(), topoInfo));
            row.properties.addElement(group.getClientGroupName());
        }
        addLogicalChildUnsorted(row);
    }

    /** Orders topology nodes by name, ignoring case. */
    public class TopoNodeComparator implements Comparator<Object>
    {
        public int compare(Object first, Object second)
        {
            return first.toString().compareToIgnoreCase(second.toString());
        }
    }
}
