/*
 * Renders tree paths for a location bar. The closed display (index -1) shows the full path text
 * with the last node's icon. Each popup row is a grid-bag panel holding an indent strut, the node
 * icon, this label and trailing glue. The panel, strut, icon label and constraints are single
 * instances shared by every cell, so each call rebuilds the panel's children.
 */
package telnerex.toolbar;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class LocationBarRenderer extends DefaultListCellRenderer {
	JPanel jpanel = new JPanel();
	Component trailingStrut = Box.createHorizontalGlue();
	LeadingStrut leftPadding = new LeadingStrut();
	Dimension minD = new Dimension(24, 24);
	GridBagConstraints contraints = new GridBagConstraints();
	JSLabel iconLabel = new JSLabel();
	Insets distance = new Insets(0, 0, 0, 2);
	private boolean showPopupItems = true;

	public LocationBarRenderer() {
		jpanel.setLayout(new GridBagLayout());
		setMinimumSize(minD);
		jpanel.setMinimumSize(minD);
		jpanel.setOpaque(false);
		iconLabel.setOpaque(false);
		setIcon(null);
	}

	public void setShowPopupItems(boolean showPopupItems) {
		this.showPopupItems = showPopupItems;
	}

	public boolean getShowPopupItems() {
		return showPopupItems;
	}

	public Component getListCellRendererComponent(SList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {

		// A null value clears the icon label and falls back to plain label rendering.
		TreePath path = (TreePath) value;
		if (path == null) {
			iconLabel.setIcon(null);
			return super.getListCellRendererComponent(list, value, index,
					isSelected, cellHasFocus);
		}

		CommNetTreeNode node = (CommNetTreeNode) path.getLastPathComponent();
		// The superclass call gives this label the list's selection colours and focus border; the
		// text passed is the label's current text, which is replaced below.
		Component com = super.getListCellRendererComponent(list, getText(),
				index, isSelected, cellHasFocus);
		int grid = 0;
		setIcon(null);
		
		// complete location path
		if (index == -1) {
			// Index -1 is the slot Swing passes for a combo box's closed display; the label is
			// returned alone, without the panel.
			setText(LBTreePath.getLBTreePath(path).toString());
			setIcon(node.getTreeIcon());
			return com;
		}

		// popup items
		jpanel.removeAll();
		if (showPopupItems) {
			iconLabel.setIcon(node.getTreeIcon());
			setText(node.toString());
			int level = 0;
			if (path.getParentPath() != null)
				level = path.getParentPath().getPathCount();
			// The indent is 16 pixels per ancestor: a path of three nodes has a parent path count
			// of 2, so the width is 32. A root path has no parent and gets 0.
			leftPadding.width = 16 * level;
			jpanel.add(leftPadding, Utilities.getConstraints(contraints, grid++, 0, 1, 1,
					0.0, 1.0, GridBagConstraints.EAST,
					GridBagConstraints.NONE));
			jpanel.add(iconLabel, Utilities.getConstraints(contraints, grid++, 0, 1, 1,
					0.0, 1.0, GridBagConstraints.EAST,
					GridBagConstraints.NONE, distance));
			jpanel.add(com, Utilities.getConstraints(contraints, grid++, 0, 1, 1, 0.0,
					1.0, GridBagConstraints.EAST, GridBagConstraints.NONE));
			// Only the glue has horizontal weight, so it absorbs all spare width and keeps the
			// strut, icon and text packed at the start of the row.
			jpanel.add(trailingStrut, Utilities.getConstraints(contraints, grid++, 0, 1,
					1, 1.0, 1.0, GridBagConstraints.EAST,
					GridBagConstraints.BOTH));
		}
		
		return jpanel;
	}

	public void setTree(JTree tree) {
	}

	public JTree getTree() {
		return null;
	}

	/**
	 * Invisible spacer whose preferred size is one shared Dimension with width copied from width
	 * on each call and height left at 0.
	 */
	class LeadingStrut extends JComponent {
		public int width = 0;
		public int height = 0;
		Dimension dim = new Dimension(0, 0);

		public Dimension getPreferredSize() {
			dim.width = width;
			return dim;
		}
	}
}
