/*
 * Single-method interface for handing a root CommNetTreeNode to a caller.
 */
package telnerex.schedule.restore.vm;

import telnerex.treenode.CommNetTreeNode;

interface CallBack {
	
	public void call(CommNetTreeNode root);

}
