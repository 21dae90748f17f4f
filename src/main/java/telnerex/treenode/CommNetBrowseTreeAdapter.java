package telnerex.treenode;

import telnerex.databrowse.CommNetBrowseTreeNode;

/**
 * A browse tree node that shows another node (a table under the tables it depends on, ...)
 * without moving it: it has the source's id, name and icon; getActualNode leads from it to the
 * source, whose check state counts.
 */
public class CommNetBrowseTreeAdapter extends CommNetBrowseTreeNode
{
    private final CommNetTreeNode sourceData;

    /** expand false makes a leaf. */
    public CommNetBrowseTreeAdapter(CommNetTreeNode sourceData, boolean expand)
    {
        super(sourceData.getContext(), sourceData.toString(), expand);
        this.sourceData = sourceData;
        Id = sourceData.getId();
        setTreeIcon(sourceData.getTreeIcon());
    }

    /** The node this adapter shows. */
    public CommNetTreeNode getSourceData()
    {
        return sourceData;
    }

    /** The node behind an adapter, or the node itself. */
    public static CommNetTreeNode getActualNode(CommNetTreeNode node)
    {
        return node instanceof CommNetBrowseTreeAdapter ? ((CommNetBrowseTreeAdapter) node).getSourceData() : node;
    }
}
