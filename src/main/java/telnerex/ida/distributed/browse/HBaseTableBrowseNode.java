/*
 * Leaf node for an HBase table. Its type name is always the localized table label, whether or not
 * the value is requested for sorting.
 */
package telnerex.ida.distributed.browse;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.ida.unixfs.UnixBrowseFileNode;

public class HBaseTableBrowseNode extends UnixBrowseFileNode
{
	public HBaseTableBrowseNode(IContext ctx, BrowseFileInfoHolder browseFileInfoHolder)
	{
		super(ctx, browseFileInfoHolder);
	}
	@Override
	protected String getTypeName(boolean isForSorting)
	{
		return StringBank.TABLE_1.getI18n();

	}
}
