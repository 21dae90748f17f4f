/*
 * Tree node for a detected library or drive: type 2049 gets the library icon, any other type the
 * drive icon, and the flag decides selection.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;

public class MMDetectListNode extends MMTreeNode
{
   int type;
   int flag;

   public MMDetectListNode(IContext context, String item, int id, int type)
   {
      super(context, item);
      this.type = type;
      Id = id;
      if(type == 2049){ // library
         setTreeIcon(ImageManager.getInstance().getIcon("libraryNodeIcon"));
      }else {
         setTreeIcon(ImageManager.getInstance().getIcon("driveNodeIcon"));
      }
   }

   /**
    * Selected only while flag is 0, its default, so new nodes start selected.
    */
   public boolean isSelected()
   {
      if(flag == 0)
         return true;
      else
         return false;
   }

   public void setFlag(int flag)
   {
      this.flag = flag;
   }

   public int getFlag()
   {
      return flag;
   }
}
