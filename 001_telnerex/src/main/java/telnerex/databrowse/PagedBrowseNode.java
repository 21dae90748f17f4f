package telnerex.databrowse;

import telnerex.cte.component.dock.IContext;

public class PagedBrowseNode extends AbstractBrowseNode
{
}
