/*
 * Browse-tree node for an HSM application that mirrors its backup-set children: populateChildren
 * wraps every backup set under ILMClassesNode children, every instance node and every other child
 * in browse nodes, then sorts them once.
 */
package telnerex.ida.fsdm;

import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Iterator;

public class HSMBrowseApplicationNode extends BrowseAppTypeNode
{

	/**
	 * Entity of the logical parent, captured at construction; getEntity prefers it and uses the
	 * base entity only when it is null.
	 */
	private CvEntity appIdItem;

	public HSMBrowseApplicationNode(CommNetTreeNode logicalParent)
	{
		super(logicalParent);
        appIdItem = logicalParent.getEntity();
	}

	/**
	 * The source node is populated first so its rows exist; every child of an ILMClassesNode must
	 * be an HSMBackupSetNode or the cast fails, and isVirgin is cleared only after sorting.
	 */
	protected void populateChildren(CommNetTreeNode backupSetsClassNode)
	{
		backupSetsClassNode.populate();
        for(int i=0; i < backupSetsClassNode.getRowCount();i++)
        {
          CommNetTreeNode tempNode = backupSetsClassNode.getLogicalChildAt(i);
          if (tempNode instanceof ILMClassesNode)
          {
				ILMClassesNode ilmClassesNode  = (ILMClassesNode) tempNode;
              for ( Iterator itp = ilmClassesNode.getChildernList().iterator(); itp.hasNext(); )
              {
                HSMBackupSetNode hsmBackupSetNode = (HSMBackupSetNode)itp.next();
                add(new HSMBrowseBackupSetNode(hsmBackupSetNode));
              }
          }
          else if (tempNode instanceof HSMInstanceNode)
          {
              add(new BrowseAppTypeNode(tempNode));
          }
          else
          {
             add(new HSMBrowseBackupSetNode(tempNode));
          }
        }
		sortChildren();
		isVirgin = false;
	}

    @Override
    public CvEntity getEntity() {
        return null == appIdItem ? super.getEntity() : appIdItem;
    }

}
