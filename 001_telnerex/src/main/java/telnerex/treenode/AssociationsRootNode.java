package telnerex.treenode;

import telnerex.cte.component.dock.IContext;

public class AssociationsRootNode extends CommNetTreeNode
{
}
