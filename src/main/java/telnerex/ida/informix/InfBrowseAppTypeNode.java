/*
 * Browse-tree node for an Informix application type: it wraps each logical child of the given
 * client node in an InfBrowseInstanceNode, sorts them, and reports a path separator and the entity
 * taken from the client node.
 */
package telnerex.ida.informix;

import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class InfBrowseAppTypeNode extends BrowseAppTypeNode
{
  String separator2;
  private CvEntity appIdItem;

  

  public InfBrowseAppTypeNode(CommNetTreeNode clientNode)
  {
  	super(clientNode);
    separator2 = "/";
    // Because platform is fixed at "2", the separator always ends up "/".
    String platform = "2";
    if (platform.equals("2"))
      separator2 = "/";
    else if (platform.equals("1"))
      separator2 = "\\";
    
    appIdItem = clientNode.getEntity();
  }

  protected void populateChildren(CommNetTreeNode parent)
  {

    parent.populate();
    for (int i = 0; i < parent.getRowCount(); i++)
    {
      CommNetTreeNode node = (CommNetTreeNode) parent.getLogicalChildAt(i);
      add(new InfBrowseInstanceNode(node));
    }
    sortChildren();

    // Cleared after children are built, marking the node as already populated.
    isVirgin = false;

  }

  public String getSeparator()
  {
    return separator2;
  }

  public CvEntity getEntity()
  {
	  // Falls back to the superclass entity only when the client node supplied none.
	  if(appIdItem == null)
		  return super.getEntity();
	  else
		  return appIdItem;
  }
}
