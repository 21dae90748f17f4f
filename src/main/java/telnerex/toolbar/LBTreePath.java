/*
 * A TreePath used as the location bar's combo items. The static factories copy another TreePath's
 * components, or take a DefaultMutableTreeNode's path from its root. toString joins the components
 * with backslashes, so root, Clients, Server prints as root\Clients\Server.
 */
package telnerex.toolbar;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class LBTreePath extends TreePath
{
    public LBTreePath(Object[] obj)
    {
        super(obj);
    }

    public LBTreePath(Object obj)
    {
        super(obj);
    }

    public static LBTreePath getLBTreePath(TreePath tp)
    {
        Object[] obj = new Object[tp.getPathCount()];
        for (int i = 0; i < tp.getPathCount(); i++)
            obj[i] = tp.getPathComponent(i);

        return new LBTreePath(obj);
    }

    public static LBTreePath getLBTreePath(DefaultMutableTreeNode dmtn)
    {
        TreeNode[] obj = dmtn.getPath();
        return new LBTreePath(obj);
    }

    public String toString()
    {
    	StringBuffer sb = new StringBuffer();
        for (int i = 0; i < super.getPathCount(); i++)
        {
            if(i != 0)
                sb.append("\\");
            sb.append(super.getPathComponent(i));
        }
        return sb.toString();
    }
    
    /**
     * Compares by identity (==) rather than equals, so only the very same node object counts as
     * contained.
     */
    public static boolean contains(TreePath parentPath, Object newChild){
    	for (int i = 0; i < parentPath.getPathCount(); i++)
    		if(parentPath.getPathComponent(i) == newChild)
    			return true;
    	
    	return false;
    }
}
