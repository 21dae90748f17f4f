package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.FirewallGroup;
import telnerex.msgs.App.FirewallTopologyInfo;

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
    }

    /** Clears the children and takes the topology's firewall groups again. */
    @Override
    public void loadFromServer()
    {
        removeAll();
        firewallGroups = topoInfo.getFirewallGroups();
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
