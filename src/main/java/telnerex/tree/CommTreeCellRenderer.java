/*
 * Renders each row of a Swing tree, restyling the reused label on every call before handing it to
 * DefaultTreeCellRenderer for text and layout. An adapter value is first swapped for the tree node
 * it wraps, so every later check and the superclass see that node. Colors come from the current
 * UIManager keys, and selection colors depend on focus. The node's own icon, its tooltip text and,
 * for some media library and drive nodes, a bold font are applied on top. Sizes add two pixels of
 * height and pin the minimum and maximum to the preferred size.
 */
package telnerex.tree;

import telnerex.commcell.ActivityController;
import telnerex.commcell.ActivityStatusListener;
import telnerex.components.NodeAdapter;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MALibraryNode;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.AssociationsRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.ScheduleTaskRootNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.DefaultTreeCellRenderer;

public class CommTreeCellRenderer extends DefaultTreeCellRenderer {
	public CommTreeCellRenderer() {

	}

	public Component getTreeCellRendererComponent(JTree tree, Object value,
			boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {

		class IconBorder implements Border {
			ArrayList<Icon> images = new ArrayList<Icon>();
			int bWidth = 0;

			public IconBorder(ActivityController.ActivityEnum[] states) {
				for (ActivityController.ActivityEnum state : states) {
					ImageIcon ic = ImageManager.getInstance().getIcon(
							state.name());
					images.add(ic);
					bWidth += (ic.getIconWidth() + 1);
				}
			}

			public void paintBorder(Component c, Graphics g, int x, int y,
					int width, int height) {
				Color c1 = g.getColor();
				int startPt = x + width - bWidth;
				g.setColor(Color.white);
				g.fillRect(startPt, y, width - startPt, height);
				for (Icon icon : images) {
					icon.paintIcon(c, g, startPt, y + height / 2
							- icon.getIconHeight() / 2);
					startPt += icon.getIconWidth() + 1;
				}

				g.setColor(c1);

			}

			public Insets getBorderInsets(Component c) {
				return new Insets(0, 0, 0, 25 + bWidth);
			}

			public boolean isBorderOpaque() {
				return true;
			}
		}

		// Unwrap first so the instanceof checks below, the tooltip and the superclass call all
		// work on the wrapped node rather than the adapter.
		if (value instanceof NodeAdapter) {
			value = ((NodeAdapter) value).getCommnetTreeNode();
		}
		// Default tooltip is the row's own display text; it is replaced further down when the node
		// supplies tooltip text of its own.
		setToolTipText(tree.convertValueToText(value, selected, expanded,
				leaf, row, hasFocus));
		// These colors are set on every call because one renderer component paints every row, and
		// reading UIManager keeps them in step with the active look and feel.
		setBackgroundNonSelectionColor(UIManager
				.getColor("Tree.background"));
		setBorderSelectionColor(UIManager
				.getColor("Tree.selectionBorderColor"));
		setBackground(UIManager.getColor("Tree.background"));
		setForeground(UIManager.getColor("Tree.foreground"));
		// Without focus a selected row gets the disabled combo-box background and normal text
		// color, so the selection looks muted; with focus it gets the standard selection colors.
		if (!hasFocus) {
			setBackgroundSelectionColor(UIManager
					.getColor("ComboBox.disabledBackground"));
			setTextSelectionColor(UIManager
					.getColor("Tree.foreground"));
		} else if (hasFocus) {
			setBackgroundSelectionColor(UIManager
					.getColor("Tree.selectionBackground"));
			setTextSelectionColor(UIManager
					.getColor("Tree.selectionForeground"));
		}

		// All four icon slots get the same image because the superclass picks the leaf, open or
		// closed icon by row state, so the node's icon shows whether the row is expanded,
		// collapsed or a leaf.
		if ((value instanceof CommNetTreeNode)) {
			if (((CommNetTreeNode) value).getTreeIcon() != null) {
				Icon img = ((CommNetTreeNode) value).getTreeIcon();
				setIcon(img);
				setClosedIcon(img);
				setOpenIcon(img);
				setLeafIcon(img);
			}
		}

		if ((value instanceof CommNetBrowseTreeNode)) {
			if (((CommNetTreeNode) value).getTreeIcon() != null) {
				Icon img = ((CommNetTreeNode) value).getTreeIcon();
				setIcon(img);
				setClosedIcon(img);
				setOpenIcon(img);
				setLeafIcon(img);
			}
		}
		// Each check runs independently, so when a value matches more than one type, the last
		// matching check's icon is the one kept.
		if ((value instanceof ScheduleTaskRootNode)) {
			if (((ScheduleTaskRootNode) value).getTreeIcon() != null) {
				Icon img = ((ScheduleTaskRootNode) value).getTreeIcon();
				setIcon(img);
				setClosedIcon(img);
				setOpenIcon(img);
				setLeafIcon(img);
			}
		}
		if ((value instanceof AssociationsRootNode)) {
			if (((AssociationsRootNode) value).getTreeIcon() != null) {
				Icon img = ((AssociationsRootNode) value).getTreeIcon();
				setIcon(img);
				setClosedIcon(img);
				setOpenIcon(img);
				setLeafIcon(img);
			}
		}

		// The node's tooltip goes through convertValueToText like the default one, so a tree that
		// formats its values formats this text the same way.
		if ((value instanceof CommNetTreeNode)) {
			if (((CommNetTreeNode) value).getToolTipText() != null)
				setToolTipText(tree.convertValueToText(
						((CommNetTreeNode) value).getToolTipText(), selected,
						expanded, leaf, row, hasFocus));
		}
		// The bold font is derived from the current font with the BOLD bit added, keeping any
		// existing style; every other case sets the font to null so a bold font from an earlier
		// row is not carried over.
		if (value instanceof MALibraryNode)
			if (((MALibraryNode) value).isControlledByMA()) {
				Font font = getFont();
				setFont(font.deriveFont(font.getStyle() | Font.BOLD));
			} else {
				setFont(null);
			}
		else if (value instanceof LDriveNode
				&& ((LDriveNode) value).getParent() instanceof MADrivePoolNode)
			if (((LDriveNode) value).isDrivePoolActiveController()) {
				// Drives are bolded only when their parent is a drive pool node and the drive
				// reports being the pool's active controller.
				Font font = getFont();
				setFont(font.deriveFont(font.getStyle() | Font.BOLD));
			} else {
				setFont(null);
			}
		else
			setFont(null);

		if (selected && value instanceof ActivityStatusListener) {
		}

		// The superclass sets the text and picks the icon for the row state from the slots set
		// above, then returns this same component.
		return super.getTreeCellRendererComponent(tree, value, selected,
				expanded, leaf, row, hasFocus);
	}

	public Dimension getPreferredSize() {

		// Two extra pixels give each row a little vertical spacing.
		Dimension size = super.getPreferredSize();
		size.height += 2;

		return size;
	}

	/**
	 * Pinning the minimum and maximum to the preferred size keeps layouts from stretching or
	 * shrinking a cell.
	 */
	@Override
	public Dimension getMaximumSize() {
		return getPreferredSize();
	}

	@Override
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}
}
