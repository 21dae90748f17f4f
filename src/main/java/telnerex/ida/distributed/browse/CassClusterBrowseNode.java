/*
 * Cluster-level node of the Cassandra browse tree, labelled Cluster. Each child directory it
 * produces becomes a data-center node that takes this node's source path as its relative path and
 * inherits the browse-chart flag.
 */
package telnerex.ida.distributed.browse;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.treenode.BrowseDirNode;

public class CassClusterBrowseNode extends UnixBrowseDirNode
{

	public CassClusterBrowseNode(IContext ctx, String filePath, long objectFlags, int nodeState, int level)
	{
		super(ctx, filePath, objectFlags, IdaStringBank.Cluster.getI18n(), nodeState, level);
	}
	
	/**
	 * The base class calls this for each child directory, and here the child type is fixed to a
	 * data-center node.
	 */
	@Override
	protected BrowseDirNode newBrowseDirNode(String dirName, long objectFlags, String newSrcPath, int nodeState, boolean populateNode, int level)
	{
		CassDataCenterBrowseNode dataCenterBrowseNode = new CassDataCenterBrowseNode(getContext(), dirName, objectFlags, nodeState, level);
		dataCenterBrowseNode.setRelativePath(getSourcePath());
		dataCenterBrowseNode.setEnableBrowseChart(isEnableBrowseChart());
		return dataCenterBrowseNode;
	}

}
