/*
 * Panel that shows a JTree inside a bevelled scroll pane and gives callers the tree and its single
 * selected node. The constructor that takes a model sets up the tree with CommTreeCellRenderer and
 * tooltip registration so node tooltips appear. The no-argument constructor builds nothing and
 * leaves tree null. clearup detaches and empties the tree and sets tree to null, after which only
 * getTree can still be called.
 */
package telnerex.cte.component.tree;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class DynamicTree extends JPanel
{
    public JTree tree;

    public DynamicTree(TreeModel treeModel)
    {
        tree = new JTree();
        tree.setModel(treeModel);
        tree.setEditable(false);

        // Only one node can be selected, which getSelectedNode relies on by taking the last
        // component of one path.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        tree.setShowsRootHandles(false);

        tree.setScrollsOnExpand(true);

        tree.setCellRenderer(new CommTreeCellRenderer());

        // Without this registration the tooltip text set by the renderer is never shown.
        ToolTipManager.sharedInstance().registerComponent(tree);

        JScrollPane scrollPane = new JScrollPane(tree);
        scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));

        this.setLayout(new BorderLayout());
        this.add(scrollPane, BorderLayout.CENTER);
        tree.setDoubleBuffered(false);
    }

    public DynamicTree()
    {
    }

    /**
     * Listeners go on both the tree and the panel, so clicks on rows and on the panel around the
     * scroll pane both reach them.
     */
    public void addMouseListener(MouseListener ml)
    {
        tree.addMouseListener(ml);
        super.addMouseListener(ml);
    }

    public JTree getTree()
    {
        return tree;
    }

    /**
     * The tree is detached and unregistered before its model is emptied and cleared; the model
     * must be a DefaultTreeModel for the cast to succeed.
     */
    public void clearup()
    {
        (tree.getParent()).remove(tree);
        ToolTipManager.sharedInstance().unregisterComponent(tree);
        tree.getUI().uninstallUI(this);
        ((DefaultTreeModel) tree.getModel()).setRoot(new DefaultMutableTreeNode());
        tree.getSelectionModel().setSelectionPath(null);
        tree.setSelectionPath(null);
        tree.setSelectionModel(null);
        tree.setModel(null);
        tree = null;
    }

    public TreePath getSelectionPath()
    {
        return tree.getSelectionPath();
    }

    public TreeNode getSelectedNode()
    {
        TreePath selPath = this.getSelectionPath();

        if (selPath != null)
        {
            return ((TreeNode) selPath.getLastPathComponent());
        }
        else
        {
            return null;
        }
    }

   void resetTreeSelection(MouseEvent me)
   {
        int rowLocation= -1;
        TreePath treePath= null;

        // If the location lookup throws, the method returns and the selection stays as it was.
        try
        {
            rowLocation  =  tree.getRowForLocation( me.getX(), me.getY() );
            treePath =  tree.getPathForLocation( me.getX(), me.getY() );
        }

        catch(Exception e)
        {
            return;
        }


        // Only a single click on a row changes the selection; clicks on empty space, where the row
        // is -1, and double clicks leave it unchanged.
        if( rowLocation != -1 && me.getClickCount() == 1)
        {
            tree.setSelectionPath(treePath);
        }
   }

}
