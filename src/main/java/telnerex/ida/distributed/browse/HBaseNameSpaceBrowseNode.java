/*
 * HBase namespace node whose browse items are all treated as leaf entries. Each one is shown as a
 * table node that keeps its original browse item.
 */
package telnerex.ida.distributed.browse;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.net.BrowseItem;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.BrowseFileNode;

public class HBaseNameSpaceBrowseNode extends UnixBrowseDirNode
{

	public HBaseNameSpaceBrowseNode(IContext ctx, String filePath, long objectFlags, int nodeState, int level)
	{
		super(ctx, filePath, objectFlags, RestoreStringBank.Namespace.getI18n(), nodeState, level);
	}
	
	@Override
	protected void handleItem2(BrowseItem browseItem)
	{
		// The file and directory flags are forced before the base handling, so every item under a
		// namespace is handled as a file rather than a directory.
		browseItem.getFlags().setFile(true);
		browseItem.getFlags().setDirectory(false);
		
		super.handleItem2(browseItem);

	}
	
	@Override
	protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder browseFileInfoHolder)
	{
		HBaseTableBrowseNode hBaseTableBrowseNode =   new HBaseTableBrowseNode(getContext(), browseFileInfoHolder);
		// The original browse item is attached so the table node can return it later.
		hBaseTableBrowseNode.setActualBrowseItem(browseFileInfoHolder.getBrowseItem());
		return hBaseTableBrowseNode;
		
	}
	

}
