package telnerex.databrowse;

import telnerex.cte.component.dock.IContext;

public class AbstractBrowseNode extends CommNetBrowseTreeNode
{
}
