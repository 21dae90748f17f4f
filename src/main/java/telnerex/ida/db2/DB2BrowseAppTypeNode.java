/*
 * Browse-tree node for a DB2 application type that wraps each logical child of the given tree node
 * in a DB2BrowseInstanceNode and reports that node's entity as its own.
 */
package telnerex.ida.db2;

import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class DB2BrowseAppTypeNode extends BrowseAppTypeNode
{

 private CvEntity appIdItem;
 private boolean oracleTableBrowse;
 public DB2BrowseAppTypeNode(CommNetTreeNode par)
 {
  super(par);
  appIdItem = par.getEntity();
 }

 public DB2BrowseAppTypeNode(CommNetTreeNode par, boolean oracleTableBrowse0)
 {
  super(par,oracleTableBrowse0);
  appIdItem = par.getEntity();
  oracleTableBrowse=oracleTableBrowse0;
  populateChildren(par);
 }
 /**
  * Populates the parent first, then wraps its children, sorts them and clears isVirgin; only the
  * two-argument constructor calls this method.
  */
 protected void populateChildren(CommNetTreeNode parent)
 {
  parent.populate();
  CommNetTreeNode node;
  for(int i = 0,count=parent.getRowCount(); i <count ;i++)
  {
    node = parent.getLogicalChildAt(i);
    add(new DB2BrowseInstanceNode(node, oracleTableBrowse));
  }
  sortChildren();
  isVirgin = false;
 }
 public CvEntity getEntity()
 {
  if(appIdItem == null)
  {
   return super.getEntity();
  }
  return appIdItem;
 }
}
