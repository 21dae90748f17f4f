/*
 * A design-document leaf under a Notes database node, which offers restore actions during backup
 * data browsing. It never loads children, and its path is the parent database's path followed by
 * LNDocPath.DESIGN_DOC_PATH.
 */
package telnerex.ida.notes.doc;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.notes.BaseNotesDBBrowseNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class NotesDocBrowseDesignNode extends BaseNotesDBBrowseNode {
   /**
    * One shared array, returned as the same instance to every caller.
    */
   private static String[] popupStrings = new String[2] ;
   
    static   {
        popupStrings[0] = StringBank.RESTORE_CURRENT_SELECTED.getI18n() ;
        popupStrings[1] = StringBank.RESTORE_ALL_SELECTED.getI18n() ;
	}
 
    public NotesDocBrowseDesignNode(IContext context)
	{
		super(context, LNDocPath.DESIGN_DOC_STR);
        columnNames.setSize(0);
		columnNames.clear();
		properties.clear();
		
		properties.addElement(LNDocPath.DESIGN_DOC_STR);
		isVirgin = false;
		isLoading = false;
	}
 
    /**
     * Returns null in EZ operations and when the node is not in a backup data browser.
     */
    public String[] getPopupStrings() {
		TreeNode root = getRoot();
		if ((root instanceof CommNetTreeNode) && ((CommNetTreeNode)root).isEZOperation())
			return null;

		if (isBackupDataBrowserNode())
			return popupStrings;
		else
			return null;
	}

    @Override
	public void populate() {
	}

    @Override
	public void loadChildren()	{
	}

    @Override
	public String getSourcePath() {
			if (LNDocPath.DESIGN_DOC_PATH.contains(getSeparator()))
				return ((NotesDocBrowseDBNode) getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH;
			
			if (LNDocPath.DESIGN_DOC_PATH.contains("\\"))
				LNDocPath.DESIGN_DOC_PATH = LNDocPath.DESIGN_DOC_PATH.replace("\\", "/");
			return ((NotesDocBrowseDBNode) getParent()).getSourcePath() + LNDocPath.DESIGN_DOC_PATH;
		}

    @Override
	public Vector getBrowseNodes(Vector retVect)	{
		// The node has no children, so it reports only itself and only when triState is 2.
		if (triState == 2)
			retVect.addElement(this);
		return retVect;
	}
}
