package telnerex.client.clientbrowse;

import telnerex.msgs.App.MachineBrowseItem;
import telnerex.treenode.CommNetTreeNode;

/**
 * Makes the tree node that stands for one item of a machine browse reply.
 */
public interface ChildNodeGeneratorXML
{
  CommNetTreeNode getChildNode(MachineBrowseItem info);
}
