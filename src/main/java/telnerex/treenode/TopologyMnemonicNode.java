package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.FirewallTopologyInfo;
import telnerex.sys.image.ImageManager;

/**
 * A group of a firewall topology that stands for a kind of computers rather than a client group
 * of the CommCell (its id is not positive); shown by its id and name, without children.
 */
public class TopologyMnemonicNode extends CommNetTreeNode
{
    /** topoInfo: the topology the group belongs to (the node shows the group alone). */
    public TopologyMnemonicNode(IContext context, int groupId, String groupName, FirewallTopologyInfo topoInfo)
    {
        super(context, groupId, groupName, false);
        setTreeIcon(ImageManager.getInstance().getIcon("clientComputerGroupsIcon"));
    }
}
