/*
 * Wraps a CVTree in a bevelled scroll pane, with single selection, a custom cell renderer,
 * tooltips, and drag-and-drop of draggable nodes into folder nodes. Mouse presses and releases on
 * both the panel and the tree go through PopupAdapter. It first moves the selection to the clicked
 * row, then asks the explorer for a popup menu or, on a double click, for its default action. The
 * explorer is optional and every call to it is skipped while it is null. clearup takes apart the
 * listeners, models and explorer link and sets tree to null.
 */
package telnerex.tree;

import telnerex.components.JExplorer;
import telnerex.cte.component.tree.CVTree;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.folders.DraggableNode;
import telnerex.treenode.folders.FoldersNode;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Common tree panel with popup, selection and drag-and-drop support, wired to
 * an explorer.
 */
public class DynamicTree extends JPanel {
	/**
	 * Null after the no-argument constructor or after clearup; most methods dereference it.
	 */
	public CVTree tree;
	JExplorer explorer = null;
	PopupAdapter adapter = new PopupAdapter();
	/**
	 * Holds the key event only while the tree's super.processKeyEvent runs, so code reached from
	 * that handling can see the causing key through getKeyTobeProcessed; it is null at all other
	 * times.
	 */
	private KeyEvent keyTobeProcessed;

	public DynamicTree(TreeModel treeModel) {
		addMouseListener(adapter);
		tree = new CVTree() {
			public TreePath getSelectionPath() {
				TreePath tmpPath = super.getSelectionPath();
				// With nothing selected, the explorer's selected node is used instead; that node
				// must be non-null or building the TreePath fails.
				if ((tmpPath == null) && (DynamicTree.this.explorer != null)) {
					DefaultMutableTreeNode node = DynamicTree.this.explorer.getTreeSelectedNode();
					return new TreePath(node.getPath());
				}
				return tmpPath;
			}

			protected void processKeyEvent(KeyEvent event) {
				// Set before dispatch and cleared after it; if dispatch throws, the field keeps
				// the event.
				DynamicTree.this.keyTobeProcessed = event;
				super.processKeyEvent(event);
				DynamicTree.this.keyTobeProcessed = null;
			}
		};
		tree.addMouseListener(adapter);
		tree.setModel(treeModel);
		tree.setEditable(false);
		// Only one path can be selected at a time, which is what resetTreeSelection and the
		// drag-and-drop code rely on.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setShowsRootHandles(false);
		tree.setScrollsOnExpand(true);
		CommTreeCellRenderer treeRenderer1 = new CommTreeCellRenderer();
		tree.setCellRenderer(treeRenderer1);
		ToolTipManager.sharedInstance().registerComponent(tree);
		JScrollPane treePane = new JScrollPane(tree);
		treePane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		setLayout(new BorderLayout());
		add(treePane, BorderLayout.CENTER);
		tree.setDoubleBuffered(false);
		// Action value 1 is DnDConstants.ACTION_COPY; the recognizer reports drag gestures on the
		// tree to TreeDragGestureListener.
		DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(tree, 1,
				new TreeDragGestureListener());
		// The DropTarget attaches itself to the tree when constructed, so no reference is kept
		// here.
		new DropTarget(tree, new TreeDropTargetListener());
	}

	/**
	 * Builds nothing, so tree stays null until assigned.
	 */
	public DynamicTree() {
	}

	public JTree getTree() {
		return tree;
	}

	/**
	 * Call it once: the casts require a DefaultTreeModel and a DefaultTreeSelectionModel, and
	 * because tree is null afterwards, a second call fails.
	 */
	public void clearup() {
		tree.removeMouseListener(this.adapter);
		removeMouseListener(this.adapter);
		tree.getParent().remove(tree);
		this.adapter = null;
		ToolTipManager.sharedInstance().unregisterComponent(this.tree);
		this.tree.getUI().uninstallUI(this);
		((DefaultTreeModel) this.tree.getModel()).setRoot(new DefaultMutableTreeNode());
		((DefaultTreeSelectionModel) this.tree.getSelectionModel()).setSelectionPath(null);
		this.tree.setSelectionPath(null);
		this.tree.setSelectionModel(null);
		this.tree.setModel(null);
		this.tree = null;
		this.explorer = null;
	}

	public void setExplorer(JExplorer explorer) {
		this.explorer = explorer;
	}

	/**
	 * Goes through the tree's overridden getSelectionPath, so the explorer fallback applies here
	 * too.
	 */
	public TreePath getSelectionPath() {
		return this.tree.getSelectionPath();
	}

	class PopupAdapter extends MouseAdapter {
		/**
		 * Records whether the most recent press or release was the popup trigger; mouseReleased
		 * sets it before its double-click check.
		 */
		boolean isPopupTrigger = false;

		PopupAdapter() {
		}

		public void mouseReleased(MouseEvent e) {
			int clickCount = e.getClickCount();
			// Platforms report the popup trigger on press or on release, which is why both
			// handlers check it.
			if (e.isPopupTrigger()) {
				DynamicTree.this.resetTreeSelection(e);
				DynamicTree.this.popupAction(e);
				this.isPopupTrigger = true;
			} else {
				this.isPopupTrigger = false;
			}
			// A double click off any row (row -1) or on a popup trigger does nothing.
			if ((clickCount == 2) && (!this.isPopupTrigger)) {
				int selRow = DynamicTree.this.tree.getRowForLocation(e.getX(), e.getY());
				if (selRow != -1) {
					DynamicTree.this.defaultPopupAction();
				}
			}
		}

		public void mousePressed(MouseEvent e) {
			// Every press moves the selection first, so a popup or later action targets the row
			// under the mouse.
			DynamicTree.this.resetTreeSelection(e);
			if (e.isPopupTrigger()) {
				DynamicTree.this.resetTreeSelection(e);
				DynamicTree.this.popupAction(e);
				this.isPopupTrigger = true;
			} else {
				this.isPopupTrigger = false;
			}

		}
	}

	/**
	 * This method resets the current selection of the tree based on the
	 * location of the mouse click
	 * 
	 * @param e
	 *            MouseEvent
	 */

	void resetTreeSelection(MouseEvent e) {
		// If either location lookup throws, the method returns and leaves the selection unchanged.
		int selRow = -1;
		javax.swing.tree.TreePath selPath = null;
		try {
			selRow = this.tree.getRowForLocation(e.getX(), e.getY());
			selPath = this.tree.getPathForLocation(e.getX(), e.getY());
		} catch (Exception e1) {
			return;
		}

		// Only single clicks on a row change the selection; for example, the second press of a
		// double click has a click count of 2 and is skipped.
		if ((selRow != -1) && (e.getClickCount() == 1)) {
			// The flag is true only while this setSelectionPath call runs.
			this.tree.isFromResetSelection = true;
			this.tree.setSelectionPath(selPath);
			this.tree.isFromResetSelection = false;
			// The selection is read back through the overridden getter; if it no longer equals the
			// clicked path, the clicked path is set again.
			TreePath treePath = this.tree.getSelectionPath();
			if ((selPath != null) && (!selPath.equals(treePath))) {
				this.tree.setSelectionPath(selPath);
			}
			if (this.explorer != null) {
				this.explorer.setSelectedNodeOnTree();
			}
		}
	}

	/*
	 * Shows the explorer's popup menu for the given mouse event.
	 */

	public void popupAction(MouseEvent e) {
		// Without an explorer, no menu is shown.
		if (this.explorer != null) {
			this.explorer.showPopupMenu(e);
		}
	}

	public void defaultPopupAction() {
		if (this.explorer != null) {
			this.explorer.performDefaultAction();
		}

	}

	public KeyEvent getKeyTobeProcessed() {
		return this.keyTobeProcessed;
	}

	private static class TreeDragGestureListener implements DragGestureListener {

		/**
		 * A drag starts only when the selected node is a DraggableNode. The node is also cast to
		 * CommNetTreeNode and its icon to ImageIcon, so draggable nodes must satisfy both casts.
		 */
		public void dragGestureRecognized(DragGestureEvent event) {
			JTree tree = (JTree) event.getComponent();
			TreePath path = tree.getSelectionPath();
			if (path != null) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
				if ((node instanceof DraggableNode)) {
					CommNetTreeNode draggableNode = (CommNetTreeNode) node;
					// The null cursor leaves cursor choice to the drag source, the image is
					// anchored at offset (0,0), and the node itself serves as the Transferable.
					event.startDrag(null, ((ImageIcon) draggableNode.getTreeIcon()).getImage(), new Point(),
							(DraggableNode) draggableNode, null);
				}
			}
		}
	}

	public class TreeDropTargetListener implements DropTargetListener {

		public void dragEnter(DropTargetDragEvent event) {
		}

		public void dragExit(DropTargetEvent event) {
		}

		public void dragOver(DropTargetDragEvent event) {
		}

		/**
		 * The source node is taken from the tree's current selection, not from the transferable.
		 * The drop is rejected unless the flavor matches and the point is over a FoldersNode,
		 * which then receives the source's entity.
		 */
		public void drop(DropTargetDropEvent event) {
			if (event.isDataFlavorSupported(DraggableNode.dataFlavor)) {
				CommNetTreeNode sourceNode = (CommNetTreeNode) DynamicTree.this.tree.getSelectionPath()
						.getLastPathComponent();
				Point loc = event.getLocation();
				TreePath destinationPath = DynamicTree.this.tree.getPathForLocation(loc.x, loc.y);
				if (destinationPath != null) {
					DefaultMutableTreeNode target = (DefaultMutableTreeNode) destinationPath.getLastPathComponent();
					if ((target instanceof FoldersNode)) {
						FoldersNode parent = (FoldersNode) target;
						parent.add(((DraggableNode) sourceNode).getNodeEntity());
					} else {
						event.rejectDrop();
					}
				} else {
					event.rejectDrop();
				}
			} else {
				event.rejectDrop();
			}
		}

		public void dropActionChanged(DropTargetDragEvent event) {
		}
	}
}
