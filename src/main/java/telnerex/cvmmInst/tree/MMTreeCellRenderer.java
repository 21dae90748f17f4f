package telnerex.cvmmInst.tree;

import telnerex.cvmmInst.components.DnDTree;
import telnerex.cvmmInst.treenode.DnDTreeNodeInterface;
import telnerex.tree.CommTreeCellRenderer;

import java.awt.Component;

import javax.swing.JTree;

/**
 * Extension of <i>CommTreeCellRenderer</i> that adjusts the selection
 * highlight of its tree cells during drag and drop.<br>
 *
 * @see         telnerex.tree.CommTreeCellRenderer
 *
 */
public class MMTreeCellRenderer extends CommTreeCellRenderer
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
		// while dragging, only the node under the drag is shown as selected
		if(	((DnDTree)tree).isDnDInProgress() && selected )
			selected = false;
			
		// The drop target node is drawn as selected, whether or not a drag is in progress, so the
		// user sees where a drop will land.
		if( ((DnDTreeNodeInterface)value).isDragOn() )
			selected = true;

		return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
	}
}
