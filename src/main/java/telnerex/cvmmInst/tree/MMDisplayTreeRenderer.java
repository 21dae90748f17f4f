package telnerex.cvmmInst.tree;

import telnerex.cvmmInst.treenode.MMDisplayTreeNode;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Extension of <i>DefaultTreeCellRenderer</i> that shows the node's own
 * tree icon for <i>MMDisplayTreeNode</i> cells.<br>
 *
 * @see         javax.swing.tree.DefaultTreeCellRenderer
 *
 */
public class MMDisplayTreeRenderer extends DefaultTreeCellRenderer
{
	/**
	 * This method returns the appropriate component which represents the particular
	 * tree cell.
	 * @param      tree The component being rendered.
	 * @param      value The actual object value which is represented by this cell.
	 * @param      selected A boolean value which represents whether
	 *					this cell is selected or not.
	 * @param      expanded A boolean value which represents whether the cell is
	 *					in expanded state or not.
	 * @param      leaf	A boolean value which represents whether the cell
	 *					is containing a leaf element or not.
	 * @param      row	The current row index in the tree.
	 * @param      hasFocus A boolean value which represents whether this cell has focus or not.
	 * @return     Returns the component, which represents the particular cell.
	 */

    public Component  getTreeCellRendererComponent(JTree tree, Object value,
		boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		// The base renderer is called first so the selection colours and text are set before the
		// icon is replaced.
		Component  cellComponent = super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

		// Cells that are not MMDisplayTreeNode keep the default icon chosen by the base renderer.
		if( value instanceof MMDisplayTreeNode )
			setIcon(((MMDisplayTreeNode) value).getTreeIcon());
		return cellComponent;
	}
}
