/*
 * Browse node for a Hadoop backup set that picks the kind of child directory node from the Hadoop
 * application type derived from this node's name. HDFS keeps the Unix filesystem directory node of
 * the parent class, and any other type gets an HBase namespace node.
 */
package telnerex.ida.distributed.browse;

import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.unixfs.UnixFsBrowseBackupSetNode;
import telnerex.msgs.App.HadoopAppType;
import telnerex.treenode.CommNetTreeNode;

public class HadoopBackupSetBrowseNode extends UnixFsBrowseBackupSetNode {

	public HadoopBackupSetBrowseNode(CommNetTreeNode subClientNode) {
		super(subClientNode);
	}

	@Override
	public int getBackupSetId() {
		return Id;
	}

	@Override
	protected CommNetBrowseTreeNode newBrowseDirNode(String name, long dirId,
			String contentUrl, int fileDataType, int browseType) {
		if(DistributedClientUtils.getHadoopAppType(getIdNameItem().getName()) == HadoopAppType.HDFS)
			return super.newBrowseDirNode(name, dirId, contentUrl, fileDataType, browseType);
		else {
			// Non-HDFS children also take this node's source path and browse chart setting.
			HBaseNameSpaceBrowseNode hbaseNameSpaceNode = new HBaseNameSpaceBrowseNode(getContext(), name, dirId, fileDataType, browseType);
			hbaseNameSpaceNode.setRelativePath(getSourcePath());
			hbaseNameSpaceNode.setEnableBrowseChart(isEnableBrowseChart());
			return hbaseNameSpaceNode;
		}
	}

}
