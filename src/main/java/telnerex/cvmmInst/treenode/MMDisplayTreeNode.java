/*
 * Display-only tree node with no loading: populate and loadFromServer do nothing and it reports
 * itself as a non-leaf. It keeps a weak reference to its JTree, so the node does not keep the tree
 * from being collected, and each icon change repaints the tree and passes the update up through
 * parent browse nodes.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BrowseNode;
import telnerex.treenode.CommNetTreeNode;

import java.lang.ref.WeakReference;

import javax.swing.Icon;
import javax.swing.JTree;

public class MMDisplayTreeNode extends MMTreeNode
{
   public static final int NONE = 0;

   private int nodeType = NONE;
   private boolean isLeaf = false;
   private WeakReference treeObject = null;

   public MMDisplayTreeNode(IContext context, int Id, String item)
   {
      super(context, item, Id, true);
      nodeType = NONE;
      // Calls this class's setTreeIcon, so updateView already runs before any tree is registered.
      setTreeIcon(ImageManager.getInstance().getIcon("commNetBrowserRootNodeIcon"));
   }

   public boolean isLeaf()
   {
      return isLeaf;
   }
   public void setNodeType(int nodeType)
   {
      this.nodeType = nodeType;
   }
   public int getNodeType()
   {
      return nodeType;
   }
   public void populate()
   {
      return;
   }

   public
   synchronized void loadFromServer()
   {
      return;
   }

   /**
    * Repaints the registered tree, then asks the parent browse node to update, which carries the
    * update up the ancestors; with no tree set, only the parent is updated.
    */
   public void updateView()
   {
      if (treeObject != null)
      {
         JTree tree = (JTree)treeObject.get();
         tree.repaint();
      }

      BrowseNode parentBrowseNode = (BrowseNode)getParent();
      if (parentBrowseNode != null)
      {
         parentBrowseNode.updateView();
      }
   }
	
   public void setTree(JTree tree)
   {
      treeObject = new WeakReference(tree);
   }

   public void setTreeIcon(Icon treeIcon)
   {
      super.setTreeIcon(treeIcon);
      updateView();
   }
	
   /**
    * Returns the first child whose label matches ignoring case, or null for a null name or no
    * match.
    */
   public CommNetTreeNode getChildOfName(final String name)
   {
	   CommNetTreeNode node = null;
	   if (name == null)
		  return null;	   
	   
	   final int count = getChildCount();
	   
	   for (int i=0; i<count; ++i) {
			if (getChildAt(i).toString().equalsIgnoreCase(name)) {
				node = (CommNetTreeNode)getChildAt(i);
				break;
			}
	   }
	   return node;
   }   
}
