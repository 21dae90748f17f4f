package telnerex.treenode;

/**
 * The browse node of an agent or instance node of a virtual server (or other TT) agent: it stands
 * for that node in a browse, with the node's context, name and id, like BrowseAppTypeNode.
 */
public class TTBrowseAppTypeNode extends BrowseAppTypeNode
{
    public TTBrowseAppTypeNode(CommNetTreeNode node)
    {
        super(node);
    }
}
