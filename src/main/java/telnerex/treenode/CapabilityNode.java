package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * A capability (a right a user group can be given) under the capabilities node: its id and name.
 */
public class CapabilityNode extends CommNetTreeNode
{
    private String name;

    public CapabilityNode(IContext context, int id, String name)
    {
        super(context, id, name, false);
        this.name = name;
    }

    /** The capability's name, also when the node shows another user object (a check box). */
    public String getName()
    {
        return name;
    }
}
