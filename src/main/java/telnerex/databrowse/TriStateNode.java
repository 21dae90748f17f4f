package telnerex.databrowse;

import telnerex.cte.component.dock.IContext;

/**
 * A node of a tree whose items may carry a restore/association check box. In a tri-state tree
 * the node has a first column for the check box (see {@link #addSelectableColumn()}); the state
 * itself is the inherited tri-state (0 none, 1 some, 2 all selected).
 */
public class TriStateNode extends CommNetBrowseTreeNode
{
    /** Whether the tree the node is in shows check boxes. */
    protected boolean triStateTree;

    /** A root that stands for no item of its own. */
    public TriStateNode()
    {
        super(null);
    }

    public TriStateNode(IContext context, String name, boolean allowsChildren)
    {
        super(context, name, allowsChildren);
    }

    public TriStateNode(IContext context, int id, String name, boolean allowsChildren)
    {
        super(context, name, allowsChildren);
        Id = id;
    }

    public boolean isTriStateTree()
    {
        return triStateTree;
    }

    public void setTriStateTree(boolean triStateTree)
    {
        this.triStateTree = triStateTree;
    }

    /** Puts the (unnamed) check box column first, before the node's other columns. */
    public void addSelectableColumn()
    {
        columnNames.insertElementAt("", 0);
    }
}
