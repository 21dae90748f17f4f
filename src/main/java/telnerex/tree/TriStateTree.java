package telnerex.tree;

import telnerex.cte.component.tree.CVTree;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.treenode.TriStateNodeInterface;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>Title: Class TriStateTree</p>
 * <p>Description: Class to handle events for TriState Tree</p>
 */

public class TriStateTree extends DynamicTree {
    /**
     *  PopupAdapter variable
     */
    TriStateTree.PopupAdapter adapter = new TriStateTree.PopupAdapter();
    /**
     *  PopupAdapter variable
     */
    TriStateTree.PopupAdapter treeAdapter = new TriStateTree.PopupAdapter();

    /**
     * Constructor for Class TriStateTree
     * @param treeModel TreeModel
     */
    public TriStateTree(TreeModel treeModel) {
        // The outer panel and the inner tree each get their own adapter, so each keeps its own
        // popup-trigger state.
        this.addMouseListener(adapter);
        tree = new CVTree();
        tree.addMouseListener(treeAdapter);
        // Disallow editing of the tree.
        tree.setModel(treeModel);
        tree.setEditable(false);
        // Only allow one item to be selected at a time.
        tree.getSelectionModel().setSelectionMode(
            TreeSelectionModel.SINGLE_TREE_SELECTION);
        // Show handles even when only the root nodes are connected.
        tree.setShowsRootHandles(true);
        // Enable tooltips for the tree, without this tooltips will not be picked up.
        ToolTipManager.sharedInstance().registerComponent(tree);
        // The tree is put into a scrollpane so that the user will always
        // see what they are trying to control.
        JScrollPane scrollPane = new JScrollPane(tree);
        scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
        setLayout(new BorderLayout());
        add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Repaints the inner tree along with this component
     */
    public void repaint() {
        // The inner tree may not exist yet, so it is checked before it is repainted.
        if (getTree() != null) {
            getTree().repaint();
        }
        super.repaint();
    }

    class PopupAdapter extends MouseAdapter {
        boolean isPopupTrigger = false;

        /**
         * Mouse Released event
         * @param e MouseEvent
         */
        public void mouseReleased(MouseEvent e) {
            // The check state is toggled before the popup and double-click handling, so a
            // right-click or double-click on the box also flips it.
            if (isTriStateClick(e)) {
                changeTreeTriState(e);
            }
            int clicks = e.getClickCount();
            // Swing reports the popup trigger on press on some platforms and on release on others,
            // so both handlers test it and record the result in isPopupTrigger.
            if (e.isPopupTrigger()) {
                resetTreeSelection(e);
                popupAction(e);
                isPopupTrigger = true;
            } else {
                isPopupTrigger = false;
            }

            // The default action runs only for a double-click that is not a popup trigger and
            // lands on a real row; -1 means no row at that point.
            if ((clicks == 2 && !isPopupTrigger) &&
                (tree.getRowForLocation(e.getX(), e.getY()) != -1)) {
                defaultPopupAction();
            }
        }

        /**
         * Mouse pressed event
         * @param e MouseEvent
         */
        public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()) {
                resetTreeSelection(e);
                popupAction(e);
                isPopupTrigger = true;
            } else {
                isPopupTrigger = false;
            }
        }
    }

    /**
     * Checks whether the click fell on the tri-state box at the start of a node
     * @param evt MouseEvent
     * @return boolean
     */
    protected boolean isTriStateClick(MouseEvent evt) {
        // A click counts only when it lands strictly inside the first 13 pixels of the row's
        // bounds; with rect.x = 40, x values 41 to 52 qualify. A click off any row gives a null
        // path and null bounds, so the exception is caught and the method returns false.
        int clickX = evt.getX();
        try {
            Rectangle rect = tree.getPathBounds(tree.getPathForLocation(evt.
                getX(), evt.getY()));
            if ( (rect.x < clickX) && (rect.x + 13 > clickX)) {
                // Click happened on the tri-state selection box
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Toggles the check state of the node under the mouse
     * @param evt MouseEvent
     */
    protected void changeTreeTriState(MouseEvent evt) {
        // Any exception from the node's toggle is swallowed, and nodes of other types are left
        // unchanged.
        try {
            TreePath path = tree.getPathForLocation(evt.getX(), evt.getY());
            if (path != null) {
                Object node = path.getLastPathComponent();
                
                // CommNetBrowseTreeNode is tested first, so it gets toggleRestoreCheck even if it
                // also implements TriStateNodeInterface.
                if (node instanceof CommNetBrowseTreeNode) {
                    ((CommNetBrowseTreeNode) node).toggleRestoreCheck();
                } else if (node instanceof TriStateNodeInterface) {
                    ((TriStateNodeInterface) node).toggleCheck();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Enables/disable tree handlers
     * @param enabled boolean
     */
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        tree.setEnabled(enabled);

        // The same two adapters added in the constructor are removed or added here, so a disabled
        // tree ignores clicks.
        if (enabled) {
            this.addMouseListener(adapter);
            tree.addMouseListener(treeAdapter);
        } else {
            this.removeMouseListener(adapter);
            tree.removeMouseListener(treeAdapter);
        }
    }

}
