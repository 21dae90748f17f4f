package telnerex.databrowse;

import telnerex.cte.component.dock.IContext;

public class ClientRootNode2 extends AbstractBrowseNode
{
}
