package telnerex.databrowse;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

public class CommNetBrowseTreeNode extends CommNetTreeNode
{
}
