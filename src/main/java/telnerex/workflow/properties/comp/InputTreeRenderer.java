/*
 * Tree cell renderer that draws each cell as the default renderer would but with no icon. The
 * superclass returns this renderer itself, which is why the cast holds.
 */
package telnerex.workflow.properties.comp;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class InputTreeRenderer extends DefaultTreeCellRenderer {
    
    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean isLeaf, int row, boolean focus) {
	InputTreeRenderer renderer = (InputTreeRenderer)super.getTreeCellRendererComponent(tree, value, selected, expanded, isLeaf, row, focus);
	renderer.setIcon(null);
	return renderer;
    }
    
}
