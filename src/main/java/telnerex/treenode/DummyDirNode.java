package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * A folder entry of a browse tree that stands for a well-known place (Desktop, Documents, ...)
 * rather than for an item the browse returned: it has a name and a type and nothing else; its
 * children are the ones its owner adds.
 */
public class DummyDirNode extends BrowseDirNode
{
    public DummyDirNode(IContext context, String name, String type)
    {
        super(context, name);
        this.type = type;
    }
}
