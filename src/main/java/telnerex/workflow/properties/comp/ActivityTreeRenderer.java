package telnerex.workflow.properties.comp;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Tree renderer for the variable picker: a node of a step shows the step's icon; other nodes show
 * no icon.
 */
public class ActivityTreeRenderer extends DefaultTreeCellRenderer {

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean isLeaf,
			int row, boolean focus) {
		super.getTreeCellRendererComponent(tree, value, selected, expanded, isLeaf, row, focus);
		setIcon((value instanceof SchemaTreeNode) ? ((SchemaTreeNode) value).getIcon() : null);
		return this;
	}
}
