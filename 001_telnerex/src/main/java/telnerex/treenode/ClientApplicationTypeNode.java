package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

public class ClientApplicationTypeNode extends CommNetTreeNode
{
}
