/*
 * Renders tree cells with the default label, then replaces the icons for report browse,
 * storage-policy browse, report library and browse nodes with the node's own icon. Any other value
 * keeps the default icons.
 */
package telnerex.tree;

import telnerex.newreports.treenode.ReportLibraryNode;
import telnerex.treenode.BrowseNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.mediamanagement.vaulttracker.treenode.StoragePolicyBrowseTreeNode;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ReportTreeRenderer extends DefaultTreeCellRenderer {
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf,
			int row, boolean hasFocus) {
		// super returns this renderer after setting its text and default icons, so the setIcon
		// calls below change the same component that is returned.
		Component component = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		// The first matching branch wins, so a node matching several types gets the icons of the
		// earliest check.
		if ((value instanceof ReportBrowseTreeNode)) {
			ReportBrowseTreeNode browseTreeNode = (ReportBrowseTreeNode) value;

			setIcon(browseTreeNode.getTreeIcon());
			setDisabledIcon(browseTreeNode.getTreeIcon());
		} else if ((value instanceof StoragePolicyBrowseTreeNode)) {
			StoragePolicyBrowseTreeNode tn = (StoragePolicyBrowseTreeNode) value;

			setIcon(tn.getTreeIcon());
			setDisabledIcon(tn.getTreeIcon());
		} else if ((value instanceof ReportLibraryNode)) {
			ReportLibraryNode libNode = (ReportLibraryNode) value;

			setIcon(libNode.getTreeIcon());
			// A disabled library node shows the directory icon rather than its own icon.
			setDisabledIcon(CommNetTreeNode.DIRECTORY_ICON);
		} else if ((value instanceof BrowseNode)) {
			BrowseNode tn = (BrowseNode) value;
			setIcon(tn.getTreeIcon());
			setDisabledIcon(tn.getTreeIcon());
		}
		return component;
	}
}
