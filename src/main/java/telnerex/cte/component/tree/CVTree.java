/*
 * JTree subclass whose seven constructors each hand their argument to the matching JTree
 * constructor and then call resetRowHeight, so any tree built through them starts with the row
 * height that Utilities.resetRowHeight sets.
 */
package telnerex.cte.component.tree;

import telnerex.cte.component.Utilities;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class CVTree extends JTree {

	/**
	 * True if the selected tree node is from resetSelection method,
	 * false otherwise.
	 */
	public boolean isFromResetSelection = false;

    public CVTree() {
        super();
        resetRowHeight();
    }

    public CVTree(Hashtable value) {
        super(value);
        resetRowHeight();
    }

    public CVTree(Object[] value) {
        super(value);
        resetRowHeight();
    }

    public CVTree(TreeModel newModel) {
        super(newModel);
        resetRowHeight();
    }

    public CVTree(TreeNode root, boolean asksAllowsChildren) {
        super(root, asksAllowsChildren);
        resetRowHeight();
    }

    public CVTree(TreeNode root) {
        super(root);
        resetRowHeight();
    }

    public CVTree(Vector value) {
        super(value);
        resetRowHeight();
    }

    /**
     * Public, so it can be called again after construction; the height rule itself lives only in
     * Utilities.
     */
    public void resetRowHeight() {
        Utilities.resetRowHeight(this);
    }
}
