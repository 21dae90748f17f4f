/*
 * Data-center node of the Cassandra browse tree, labelled Data Center. Each child directory
 * becomes a Cassandra node-level browse node that takes this node's source path as its relative
 * path and inherits the browse-chart flag.
 */
package telnerex.ida.distributed.browse;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.treenode.BrowseDirNode;

public class CassDataCenterBrowseNode extends UnixBrowseDirNode
{

	public CassDataCenterBrowseNode(IContext ctx, String filePath, long objectFlags, int nodeState, int level)
	{
		super(ctx, filePath, objectFlags, IdasStringBank.Data_Center.getI18n(), nodeState, level);
	}
	
	@Override
	protected BrowseDirNode newBrowseDirNode(String dirName, long objectFlags, String newSrcPath, int nodeState, boolean populateNode, int level)
	{
		CassNodeBrowseNode nodeBrowseNode = new CassNodeBrowseNode(getContext(), dirName, objectFlags, nodeState, level);
		nodeBrowseNode.setRelativePath(getSourcePath());
		nodeBrowseNode.setEnableBrowseChart(isEnableBrowseChart());
		return nodeBrowseNode;
	}


}
