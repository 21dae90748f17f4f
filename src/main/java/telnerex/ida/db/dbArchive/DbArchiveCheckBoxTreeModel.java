/*
 * Tree model fixed to a DBTableTreeNode root that navigates by reading the node's children
 * directly. getChild, getChildCount and getIndexOfChild return null, 0 or -1 for a null node or an
 * index out of range instead of throwing. valueForPathChanged does nothing, so edits made in the
 * view never reach the nodes.
 */
package telnerex.ida.db.dbArchive;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class DbArchiveCheckBoxTreeModel extends DefaultTreeModel implements TreeModel {
    private final DBTableTreeNode data;

    public DbArchiveCheckBoxTreeModel(DBTableTreeNode root) {
        super(root);
        this.data = root;
    }

    public DBTableTreeNode getData() {
        return data;
    }

    public Object getRoot() {
        return data;

    }

    public Object getChild(Object obj, int index) {
        DBTableTreeNode node = (DBTableTreeNode) obj;
        if (node == null) {
            return null;
        }
        if (index < node.getChildCount()) {
            return node.getChildAt(index);
        } else {
            return null;
        }
    }

    public int getChildCount(Object obj) {
        DBTableTreeNode node = (DBTableTreeNode) obj;
        if (node == null) {
            return 0;
        }
        return node.getChildCount();
    }

    /**
     * Only a DBTableTreeNode with no children is a leaf, so a table whose dependents are not in
     * the tree shows as a leaf.
     */
    public boolean isLeaf(Object obj) {
        if (obj instanceof DBTableTreeNode) {
            DBTableTreeNode node = (DBTableTreeNode) obj;
            return node.getChildCount() == 0;
        } else {
            return false;
        }

    }

    public void valueForPathChanged(TreePath path, Object newValue) {
    }

    /**
     * Linear search by equals over the parent's children.
     */
    public int getIndexOfChild(Object parent, Object child) {
        DBTableTreeNode node = (DBTableTreeNode) parent;

        if (node == null || child == null) {
            return -1;
        } else {
            int size = node.getChildCount();

            for (int i = 0; i < size; ++i)
                if (child.equals(node.getChildAt(i)))
                    return i;
        }
        return -1;

    }

}
