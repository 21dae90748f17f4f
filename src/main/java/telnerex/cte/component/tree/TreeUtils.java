package telnerex.cte.component.tree;

import com.jidesoft.swing.TreeSearchable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Helpers for expanding trees, finding their leaves and mapping a path of one tree onto the nodes
 * of another.
 */
public class TreeUtils
{
    /**
     * Expands every node of the tree.
     */
    public static void expandAll(JTree tree)
    {
        expandAll(tree, true);
    }

    /**
     * Expands (true) or collapses (false) every node below the root; the root itself stays expanded
     * when collapsing, so its children stay in view.
     */
    public static void expandAll(JTree tree, boolean expand)
    {
        Object root = tree.getModel().getRoot();
        if (root == null)
            return;
        expandAll(tree, new TreePath(root), expand);
        if (!expand)
            tree.expandPath(new TreePath(root));
    }

    private static void expandAll(JTree tree, TreePath parent, boolean expand)
    {
        Object node = parent.getLastPathComponent();
        int count = tree.getModel().getChildCount(node);
        for (int i = 0; i < count; i++)
        {
            expandAll(tree, parent.pathByAddingChild(tree.getModel().getChild(node, i)), expand);
        }
        // Children first, so collapsing leaves no expanded node under a collapsed one.
        if (expand)
            tree.expandPath(parent);
        else
            tree.collapsePath(parent);
    }

    /**
     * Expands the parents of every leaf, so all leaves are in view.
     */
    public static void expandToShowParentsOfLeaves(JTree tree)
    {
        Object root = tree.getModel().getRoot();
        if (!(root instanceof TreeNode))
            return;
        for (TreeNode leaf : getLeafNodes((TreeNode) root))
        {
            if (leaf.getParent() != null && leaf instanceof DefaultMutableTreeNode)
                tree.makeVisible(new TreePath(((DefaultMutableTreeNode) leaf).getPath()));
        }
    }

    /**
     * The leaves below node (node itself when it has no children), in tree order.
     */
    public static List<TreeNode> getLeafNodes(TreeNode node)
    {
        List<TreeNode> leaves = new ArrayList<TreeNode>();
        collectLeaves(node, leaves);
        return leaves;
    }

    private static void collectLeaves(TreeNode node, List<TreeNode> leaves)
    {
        if (node.getChildCount() == 0)
        {
            leaves.add(node);
            return;
        }
        for (int i = 0; i < node.getChildCount(); i++)
        {
            collectLeaves(node.getChildAt(i), leaves);
        }
    }

    /**
     * Finds under root the path whose nodes have the same texts as the nodes of path, the path's
     * own root standing for root. Returns the part found when a name has no match below root.
     */
    public static TreePath getPathFromRoot(DefaultMutableTreeNode root, TreePath path)
    {
        TreePath result = new TreePath(root);
        DefaultMutableTreeNode current = root;
        for (int i = 1; i < path.getPathCount(); i++)
        {
            String name = String.valueOf(path.getPathComponent(i));
            DefaultMutableTreeNode match = null;
            for (int c = 0; c < current.getChildCount() && match == null; c++)
            {
                DefaultMutableTreeNode child = (DefaultMutableTreeNode) current.getChildAt(c);
                if (name.equals(String.valueOf(child)))
                    match = child;
            }
            if (match == null)
                break;
            result = result.pathByAddingChild(match);
            current = match;
        }
        return result;
    }

    /**
     * A searchable that matches the nodes of the tree on the text the tree shows for them.
     */
    public static TreeSearchable getDisplayNameTreeSearchable(final JTree tree)
    {
        return new TreeSearchable(tree)
        {
            protected String convertElementToString(Object element)
            {
                Object node = element instanceof TreePath ? ((TreePath) element).getLastPathComponent() : element;
                return tree.convertValueToText(node, false, false, tree.getModel().isLeaf(node), 0, false);
            }
        };
    }
}
