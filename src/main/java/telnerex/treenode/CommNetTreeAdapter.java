package telnerex.treenode;

/**
 * Shows a node of the CommCell browser in a tree of its own: the adapter has the source node's
 * id, name, icon, properties and menu, and its children are adapters of the source's logical
 * children. A level that isLevelVisible hides is left out, its children taking its place.
 */
public class CommNetTreeAdapter extends CommNetTreeNode
{
    private final CommNetTreeNode sourceData;

    public CommNetTreeAdapter(CommNetTreeNode sourceData)
    {
        this(sourceData, true);
    }

    /** expand false makes a leaf: the source's children are not shown under it. */
    public CommNetTreeAdapter(CommNetTreeNode sourceData, boolean expand)
    {
        super(sourceData.getContext(), sourceData.getId(), sourceData.toString(), expand);
        this.sourceData = sourceData;
        setTreeIcon(sourceData.getTreeIcon());
        setProperties();
    }

    /** The node this adapter shows. */
    public CommNetTreeNode getSourceData()
    {
        return sourceData;
    }

    /** The row and the columns of this node: those of the source node. */
    protected void setProperties()
    {
        properties.addAll(sourceData.getProperties());
        columnNames.addAll(sourceData.getColumnNames());
    }

    /** Whether a level of the source tree is shown; every level is, unless a subclass hides it. */
    protected boolean isLevelVisible(CommNetTreeNode node)
    {
        return true;
    }

    /** The adapter of a child of the source. */
    protected CommNetTreeAdapter createAdapterChildNode(CommNetTreeNode node)
    {
        return new CommNetTreeAdapter(node);
    }

    @Override
    public void loadFromServer()
    {
        removeAll();
        if (getAllowsChildren())
        {
            addChildrenOf(sourceData);
        }
        sortChildren();
        releaseLock();
        notifyAllExplorers(-1);
    }

    private void addChildrenOf(CommNetTreeNode node)
    {
        node.populate();
        for (int i = 0; i < node.getLogicalChildCount(); i++)
        {
            CommNetTreeNode child = node.getLogicalChildAt(i);
            if (isLevelVisible(child))
            {
                addLogicalChild(createAdapterChildNode(child));
            }
            else
            {
                addChildrenOf(child);
            }
        }
    }

    @Override
    public String[] getPopupStrings()
    {
        return sourceData.getPopupStrings();
    }

    @Override
    public void menuAction(String command)
    {
        sourceData.menuAction(command);
    }

    @Override
    public boolean isMarkedForDelete()
    {
        return sourceData.isMarkedForDelete();
    }
}
