/*
 * A plain holder that pairs a tree node with a row index in public fields.
 */
package telnerex.components;

import telnerex.treenode.CommNetTreeNode;

public class ObserverParams
{

  public CommNetTreeNode treeNode;
  public int updateRow;

}
