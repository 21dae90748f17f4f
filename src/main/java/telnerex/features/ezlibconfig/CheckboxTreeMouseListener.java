/*
 * Toggles a LibNode's selection when the user clicks the checkbox area at the left edge of its
 * tree row. The click's x position is compared with the row's left edge plus the width of a
 * default checkbox. Clicks further right, on empty space or on other kinds of node are ignored.
 * The change goes through the root container node, and then the tree is told to repaint so the
 * renderer reads the new state.
 */
package telnerex.features.ezlibconfig;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class CheckboxTreeMouseListener extends MouseAdapter {
    private JTree tree;
    private TapeLibraryConfigPanel.LibrariesContainerNode root;
    /**
     * Width in pixels of a fresh JCheckBox, matching the checkbox that the renderer draws at the
     * row's left edge.
     */
    int hotspot = (new JCheckBox()).getPreferredSize().width;

    public CheckboxTreeMouseListener(JTree tree,TapeLibraryConfigPanel.LibrariesContainerNode root) {
        this.tree = tree;
        this.root = root;

    }

    public void mouseClicked(MouseEvent e) {
        TreePath path = tree.getPathForLocation(e.getX(), e.getY());
        if (path == null)
            return;
        // Only clicks within the first hotspot pixels of the row count; with a row starting at
        // x=40 and a 20-pixel checkbox, a click at x=61 returns here.
        if (e.getX() > tree.getPathBounds(path).x + hotspot)
            return;
        DefaultMutableTreeNode node =
            (DefaultMutableTreeNode)path.getLastPathComponent();
        if (node == null || !(node instanceof TapeLibraryConfigPanel.LibNode))
            return;
        TapeLibraryConfigPanel.LibNode libNode = (TapeLibraryConfigPanel.LibNode)node;
        // The selection goes through the root container and is not set on the node directly.
        root.selectLibNode(libNode);
        // The renderer reads the selection only while painting, so the tree has to repaint to show
        // the change.
        tree.treeDidChange();
    }
}
