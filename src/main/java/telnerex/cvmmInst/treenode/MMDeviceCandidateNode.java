/*
 * Plain tree node for a candidate device, holding only its name label and id.
 */
package telnerex.cvmmInst.treenode;

import telnerex.cte.component.dock.IContext;

public class MMDeviceCandidateNode extends MMTreeNode
{
   public MMDeviceCandidateNode(IContext context, String driveName, int id)
   {
      super(context, driveName);
      Id = id;
   }
}
