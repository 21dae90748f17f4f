/*
 * Directory level of the Notes database browse tree, sitting below an instance node and possibly
 * nested in other directory nodes. Backup set, instance and app type ids come from the nearest
 * NotesDBBrowseInstanceNode, reached by climbing through directory parents in
 * getInstanceTypeParent. The source path is the chain of directory names joined by the separator.
 */
package telnerex.ida.notes.db;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.tree.TreeNode;

public class NotesDBBrowseDirNode extends BaseNotesDBBrowseNode
{
 /**
  * Shared by all instances and returned unless the root is an EZ-operation node.
  */
 private final static String [] popupStrings = new String[]{"",StringBank.RESTORE_CURRENT_SELECTED.getI18n(),StringBank.RESTORE_ALL_SELECTED.getI18n()};

    public NotesDBBrowseDirNode(IContext p_context,String p_name)
     {
        super(p_context,p_name,0);

        columnNames.addElement(NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME);
        columnNames.addElement(NotesDBDatabaseObject.FILE_NAME_COL_NAME);
        columnNames.addElement(NotesDBDatabaseObject.DBIID_COL_NAME);
     }

    /**
     * Recurses through directory parents; returns null when the chain ends at anything other than
     * an instance node.
     */
    protected NotesDBBrowseInstanceNode getInstanceTypeParent() {
        if(getParent() instanceof NotesDBBrowseDirNode)
          return ((NotesDBBrowseDirNode)getParent()).getInstanceTypeParent();
        else if(getParent() instanceof NotesDBBrowseInstanceNode)
            return (NotesDBBrowseInstanceNode) getParent();
        return null;
    }

     public int getBackupSetId()
     {   return getInstanceTypeParent().getBackupSetId(); }

    /**
     * Uses the instance ancestor when one is found, otherwise a ClientRootNode parent, otherwise
     * 0.
     */
    public int getAppTypeId()
    {
       int result = 0;

       if(getInstanceTypeParent()!=null)
        result = getInstanceTypeParent().getAppTypeId();
	   else if(getParent() instanceof ClientRootNode )
          result = ((ClientRootNode)getParent()).getAppTypeId();

       return result;
     }

    public int getInstanceId()
    {   return getInstanceTypeParent().getInstanceId(); }

  /**
   * For directory b under directory a under an instance, this gives S + a + S + b, with S as the
   * separator; the instance name is not part of the path.
   */
  public String getSourcePath()
    {
        if (getParent() instanceof NotesDBBrowseDirNode)
          return ((NotesDBBrowseDirNode)getParent()).getSourcePath() + getSeparator() + toString();
        else
          return getSeparator() + toString();
    }

    public String [] getPopupStrings()
    {
	TreeNode root = getRoot();
	if (root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation())
		return null;

	return popupStrings;
    }
    

 protected boolean calculateDateTime()
  {
    return false;
  }

 public void findAction()
  {


  }

}
