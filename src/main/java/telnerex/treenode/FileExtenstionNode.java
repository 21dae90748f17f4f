package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

/**
 * The extension groups' entry of a browse tree (the document types a migration rule may pick):
 * a well-known place like DummyDirNode, which the laptop folder renderer leaves with the default
 * icon; its children are the groups its owner adds.
 */
public class FileExtenstionNode extends DummyDirNode
{
    public FileExtenstionNode(IContext context, String name, String type)
    {
        super(context, name, type);
    }
}
