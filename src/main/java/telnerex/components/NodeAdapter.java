/*
 * Wraps a CommNetTreeNode so it can be browsed through the Browseable interface, keeping a parent
 * link and a list of child adapters built on demand. populate and expand fill that list once, from
 * the source's children after asking the source to populate; repopulate empties the list and the
 * source, then builds it again. The name, id item and logical children come straight from the
 * source, while getBrowseChildAt reads the adapter list, so populate or expand must run first.
 */
package telnerex.components;

import telnerex.net.IdNameItem;
import telnerex.treenode.Browseable;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

// Adapts a CommNetTreeNode to the Browseable interface
public class NodeAdapter implements Browseable
{
   public CommNetTreeNode source;
   /**
    * Cache of child adapters; an empty list is what triggers building, so a source with no
    * children is asked to populate on every populate or expand.
    */
   Vector childrens = new Vector();
   public Browseable parent;

   public String toString()
   {
      return source.toString();
   }

   public Browseable getBrowseParent()
   {
      return parent;
   }

   public Browseable getBrowseRoot()
   {
     return parent.getBrowseRoot();
   }

   public CommNetTreeNode getCommnetTreeNode()
   {
      return source;
   }

   public IdNameItem getIdNameItem()
   {
      return source.getIdNameItem();
   }



   public Object[] getBrowsePath()
   {
     return getPathToRoot( this, 0);
   }

   public void refresh(Object obj)
   {
    this.repopulate();
   }

   /**
    * Returns the number of children for this object
    */
   public int getLogicalBrowseChildCount()
   {

       return source.getLogicalBrowseChildCount();
   }

   /**
    *  Returns the child at the given index for this object
    */
   public Browseable getLogicalBrowseChildAt(int idx)
   {
       return source.getLogicalBrowseChildAt(idx);
   }

   /**
    * Recurses up the parent chain, allocates the array at the null past the top and fills it on
    * the way back: for C under B under root A, depth reaches 3 and A, B, C land at indexes 0, 1,
    * 2.
    */
   protected Browseable[] getPathToRoot(Browseable aNode, int depth)
   {
     Browseable[] retNodes;

     /*
      * Check for null, in case someone passed in a null node, or
      * they passed in an element that isn't rooted at root.
      */
      if(aNode == null) {
          if(depth == 0)
              return null;
          else
              retNodes = new Browseable[depth];
      }
      else {
          depth++;
          retNodes = getPathToRoot(aNode.getBrowseParent(), depth);
          retNodes[retNodes.length - depth] = aNode;
      }
      return retNodes;
  }

   public void expand( )
   {
     if(childrens.size() == 0)
     {
       source.populate();
       for(int i = 0; i < source.getChildCount(); i++)
       {
         NodeAdapter newChild = new NodeAdapter();
         newChild.parent = this;
         newChild.source = (CommNetTreeNode)source.getChildAt(i);
         childrens.add(newChild);
       }
     }
   }

   public Object getBrowseChildAt(int idx)
   {
     return childrens.get(idx);
   }

   public void populate(boolean lazy)
   {

   }

   public void populate()
   {
     if(childrens.size() == 0)
     {
       source.populate();
       for(int i = 0; i < source.getChildCount(); i++)
       {
         NodeAdapter newChild = new NodeAdapter();
         newChild.parent = this;
         newChild.source = (CommNetTreeNode)source.getChildAt(i);
         childrens.add(newChild);
       }
     }
   }

   public void repopulate(boolean cleanup)
   {
   }

   public void repopulate()
   {
     // The cache must be emptied first; otherwise populate would see existing adapters and skip
     // the rebuild.
     childrens.removeAllElements();
     source.repopulate();
     populate();
   }

   public void setParent(Object o)
   {
     parent = (Browseable)o;
   }

   public void selected()
   {
     this.expand();
   }
}
