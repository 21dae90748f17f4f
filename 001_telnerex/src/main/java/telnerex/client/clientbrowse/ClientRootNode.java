package telnerex.client.clientbrowse;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

public class ClientRootNode extends CommNetTreeNode
{
}
