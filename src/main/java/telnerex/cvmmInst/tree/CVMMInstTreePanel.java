/*
 * Shows a media-management node tree in a scroll pane and turns mouse, selection, expansion and
 * drag-and-drop events into calls on the selected node and on GUIMMServer. The same panel is wired
 * as the tree's selection, will-expand, drag-gesture, drag-source and drop-target listener, and it
 * observes the CommNetTreeRootNode above its root node so that update can reload changed nodes.
 * Selection changes pass through valueChanged into setSelectedNodeOnTree, which moves the observer
 * flag to the new node and refreshes the dialog status line; popups and double clicks then act on
 * that node. A drag starts only from an eligible, unconfigured, enabled node; dragOver highlights
 * the row under the pointer, and drop sends the source and destination object addresses to
 * DoMMDragNDrop. Callers detach with exit (observer) and clearup (listeners and models), after
 * which tree is null.
 */
package telnerex.cvmmInst.tree;

import telnerex.commcell.CommCellAware;
import telnerex.components.ObserverParams;
import telnerex.components.StringBank;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.components.DnDTree;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.DnDTreeNodeInterface;
import telnerex.cvmmInst.treenode.MMDriveDeviceNode;
import telnerex.cvmmInst.treenode.MMDriveNode;
import telnerex.cvmmInst.treenode.MMDrivePoolNode;
import telnerex.cvmmInst.treenode.MMEmptyDriveNode;
import telnerex.cvmmInst.treenode.MMLibraryControllerNode;
import telnerex.cvmmInst.treenode.MMLibraryControllersNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.cvmmInst.treenode.MMMasterDrivePoolNode;
import telnerex.cvmmInst.treenode.MMMountPathNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.ParentPropertyChangedListener;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class CVMMInstTreePanel extends JPanel
		implements Observer, TreeSelectionListener, TreeWillExpandListener, DragGestureListener, DragSourceListener,
		DropTargetListener, ParentPropertyChangedListener, CommCellAware {
	/*
	 * constants
	 */
	public static final int NOTIFY_EXPLORE = -1;
	/**
	 * update compares ObserverParams.updateRow with these two values: NOTIFY_EXPLORE expands to
	 * and selects the node, NOTIFY_REPAINT only repaints, and any other value only reloads the
	 * node.
	 */
	public static final int  NOTIFY_REPAINT = -7;
	public DnDTree tree;
	CommNetTreeNode rootNode;
	/**
	 * Node the popup, default action, drag and refresh work on; starts as rootNode, and every
	 * reassignment turns addObserver off on the old node and on for the new one, so only the
	 * current node keeps it on.
	 */
	CommNetTreeNode selectedNode;
	/**
	 * Node currently drawn with the drag-over highlight; dragOver, dragExit and drop switch its
	 * setDragOn flag off before clearing or replacing it, so at most one node is highlighted.
	 */
	CommNetTreeNode dragOnNode=null;
	PopupAdapter adapter=new PopupAdapter();
	DragSource dragSource;
	
	/**
	 * node must lie in model, because the initial selection, getPathToRootOnly and the observer
	 * registration all start from it.
	 */
	public CVMMInstTreePanel(TreeModel model, CommNetTreeNode node) {

		addMouseListener(adapter);
		
		tree = new DnDTree();
		// Leaves one row height of empty space below the last row.
		tree.setInsets(new Insets(0,0,tree.getRowHeight(),0));
		tree.addMouseListener(adapter);
		tree.setModel(model);
		tree.setEditable(false);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.setShowsRootHandles(false);
		tree.setCellRenderer(new MMTreeCellRenderer());
		ToolTipManager.sharedInstance().registerComponent(tree);
		rootNode = node;
		// Set before the selection listener is added, so this first selection does not reach
		// valueChanged.
		tree.setSelectionPath(new TreePath(this.rootNode));
		tree.addTreeSelectionListener(this);
		tree.addTreeWillExpandListener(this);
		((CommNetTreeRootNode) rootNode.getRoot()).addObserver(this);
		selectedNode = rootNode;
		  
      dragSource = DragSource.getDefaultDragSource();
      // The DragSource keeps the recognizer, so no reference is stored here; drags are reported to
      // dragGestureRecognized.
      dragSource.createDefaultDragGestureRecognizer(

		          tree,
               DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY, this);
    
		// The DropTarget attaches itself to the tree, so the new object needs no field; drop
		// events come back to this panel.
		new DropTarget(
																		tree, DnDConstants.ACTION_COPY_OR_MOVE, this, true);
		
		JScrollPane pane = new JScrollPane(tree);
		pane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		setLayout(new BorderLayout());
		add(pane, BorderLayout.CENTER);
        tree.setDoubleBuffered(false);
	}

	/**
	 * Leaves tree and rootNode null, so every method that touches them needs the two-argument
	 * constructor.
	 */
	public CVMMInstTreePanel() {
		/*
		 * default constructor
		 */
	}
	
	public JTree getTree() {
		return tree;
	}
	//releases listeners and models so the tree can be garbage collected
	public void clearup() {
		tree.removeMouseListener(adapter);
		removeMouseListener(adapter);
		// The tree's parent is the scroll pane's viewport; removing it detaches the tree from the
		// panel.
		tree.getParent().remove(tree);
		adapter = null;
		ToolTipManager.sharedInstance().unregisterComponent(tree);
		tree.getUI().uninstallUI(this);
		((DefaultTreeModel)tree.getModel()).setRoot(new DefaultMutableTreeNode());
		((DefaultTreeSelectionModel)tree.getSelectionModel()).setSelectionPath(null);
		tree.setSelectionPath(null);
		tree.setSelectionModel(null);
		tree.setModel(null);
		tree = null;
	}
	
	public TreePath getSelectionPath() {
		return tree.getSelectionPath();
	}

	/**
	 * Shows the popup menu and runs the default action on double click.
	 */
	class PopupAdapter extends MouseAdapter {
		/**
		 * Records whether the latest press or release was a popup trigger, since a platform may
		 * report the trigger on either one; a double click with a trigger does not run the default
		 * action.
		 */
		boolean isPopupTrigger = false;
		public void mouseReleased(MouseEvent event) {
			int clickCount = event.getClickCount();
			if (event.isPopupTrigger()) {
				resetTreeSelection(event);
				popupAction(event);
				isPopupTrigger = true;
			} else {
				isPopupTrigger = false;
			}
			
			if (clickCount == 2 && !isPopupTrigger) {
				// Row -1 means the click was below or beside every row, so a double click on empty
				// space does nothing.
				if (tree.getRowForLocation(event.getX(), event.getY()) != -1) {
					defaultPopupAction();
				}
			}
			
		}
		
		public void mousePressed(MouseEvent event) {
			if (event.isPopupTrigger()) {
				resetTreeSelection(event);
				popupAction(event);
				isPopupTrigger = true;
			} else {
				isPopupTrigger = false;
			}
		}
	}
	
	/**
	 * On a single click the row under the pointer becomes the selection; that fires valueChanged,
	 * which updates selectedNode before popupAction reads it. A click off any row keeps the old
	 * selection.
	 */
	void resetTreeSelection(MouseEvent event) {
		TreePath path = null;
		int row = -1;
		
		try {
			row = tree.getRowForLocation(event.getX(), event.getY());
			path = tree.getPathForLocation(event.getX(), event.getY());
		} catch (Exception exep) {
			return;
		}
		if (row != -1) {
			if (event.getClickCount() == 1) {
				tree.setSelectionPath(path);
			}
		}
	}
	
	public void popupAction(MouseEvent event) {
		if (selectedNode != null) {
			// The menu returned by the node is handed the dialog for this panel's context.
			getSelectedNode().showPopupMenu(event).setDialog(CVMMInstDialog.instance(getContext()));
		}
	}
	
	public void defaultPopupAction() {
		if (selectedNode != null)
			getSelectedNode().performDefaultAction();
	}

	public void exit() {
		((CommNetTreeRootNode)rootNode.getRoot()).deleteObserver(this);
	}
	
	public CommNetTreeNode getTreeSelectedNode() {
		return selectedNode;
	}
	
	/**
	 * Every notification first reloads the node in the model; the node is then explored only when
	 * it is still the selected node.
	 */
	public void update(Observable o, Object arg) {
		selectedNode.getParent();
		ObserverParams params = (ObserverParams)arg;
		CommNetTreeNode node = (CommNetTreeNode) params.treeNode;
		int updateRow = params.updateRow;
		((DefaultTreeModel) tree.getModel()).reload(node);
		if (updateRow == NOTIFY_EXPLORE) {
			if (node == getSelectedNode()) {
				explore(getSelectedNode());
			}
		} else if (updateRow == NOTIFY_REPAINT) {
			tree.repaint();
		}
	}
	
	public void outRepaint() {
		tree.repaint();
	}

	void explore(CommNetTreeNode node) {
		expandNode(node);
	}

	/**
	 * Events whose first path was removed, and a cleared selection, leave selectedNode unchanged.
	 */
	public void valueChanged(TreeSelectionEvent event) {
		if (!event.isAddedPath()) {
			return;
		}
		JTree context = (JTree)event.getSource();
		TreePath path = context.getSelectionPath();
		if (path == null) {
			return;
		}
		setSelectedNodeOnTree();
	}
	
	/**
	 * Needs a non-null selection path. For a node with 3 children the status reads "3 " followed
	 * by the localized OBJECTS_1 text; with no children the status message is reset.
	 */
	public void setSelectedNodeOnTree() {
		selectedNode.addObserver(false);
		selectedNode = (CommNetTreeNode) tree.getSelectionPath().getLastPathComponent();
		selectedNode.addObserver(true);
		selectedNode.selected();
		selectedNode.addParentPropertyListener(this);
		int total = selectedNode.getChildCount();
		if(total > 0) {
			CVMMInstDialog.instance(getContext()).setStatusMessage(total + " " + StringBank.OBJECTS_1.getI18n()); //$NON-NLS-1$
		} else {
			CVMMInstDialog.instance(getContext()).resetStatusMessage();
		}
}
	public void treeWillCollapse(TreeExpansionEvent p1) {
	}

	/**
	 * expand runs on the node before the reload, so the model reflects any change to its children
	 * before the tree shows them.
	 */
	public void treeWillExpand(TreeExpansionEvent treeExpandEvent) {
		CommNetTreeNode node = (CommNetTreeNode)treeExpandEvent.getPath().getLastPathComponent();
		node.expand();
		((DefaultTreeModel) tree.getModel()).reload(node);
		ThreadPoolManager.gc();
	}
	
	public String getStringPath() {
		return UTF8String.emptyString;
	}
	
	public CommNetTreeNode getSelectedNode() {
		return selectedNode;
	}

	/**
	 * Setting the selection path fires valueChanged, which runs setSelectedNodeOnTree for the same
	 * node. If building the path throws, the trace is printed but selectedNode has already
	 * changed.
	 */
	public void setSelectedNode(CommNetTreeNode node) {
		try {
			selectedNode.addObserver(false);
			selectedNode = node;
			selectedNode.addObserver(true);
			TreeNode[] childPath= getPathToRootOnly(node); 
			TreePath path = new TreePath((Object [])childPath);
			path = TreeUtils.getPathFromRoot((DefaultMutableTreeNode) tree.getModel().getRoot(),path);
			tree.setSelectionPath(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Example: node path [A, B, R, C, D] with rootNode R gives startIndex 2, count 5 and the
	 * result [R, C, D]. A null node returns null.
	 */
	public TreeNode[] getPathToRootOnly(CommNetTreeNode node) {
		/* 
		 * getPathToRootOnly is similar to node.getPath()
		 * but the returned path starts at this panel's
		 * root node instead of the tree's root.
		 */
		TreeNode[] parentPath = null;
		TreeNode[] childPathNode = null;
		int i,count =0;
		int startIndex =0;
		if (null != node) {
			parentPath = node.getPath();
			i=0;
			count = parentPath.length;
			startIndex =0;
			// rootNode must be on the node's path; otherwise the scan passes the end of the array
			// and throws ArrayIndexOutOfBoundsException.
			while(parentPath[startIndex]!= rootNode) {
				startIndex++;
			}
			
			childPathNode = new TreeNode[count - startIndex];
			
			for (i= startIndex;i<count;i++) {
				childPathNode[i-startIndex] = parentPath[i];
			}
		}
			
		return childPathNode;	
	}
	
	/**
	 * Expands the parent's path so the node's row is visible, then selects it. A node without a
	 * parent yields a null path, and nothing happens.
	 */
	public void expandNode(CommNetTreeNode node) {
		CommNetTreeNode parentNode= (CommNetTreeNode) node.getParent();
		TreeNode[] childPathNode = getPathToRootOnly(parentNode);
		if (null != childPathNode) {
			TreePath path = new TreePath((Object []) childPathNode);
			path = TreeUtils.getPathFromRoot((DefaultMutableTreeNode) tree.getModel().getRoot(), path);
			tree.expandPath(path);
			setSelectedNode(node);
			node.selected();
		}
	}
	
	/**
	 * Returns the selected node only when it implements Refreshable, otherwise null.
	 */
	public Refreshable getRefreshable() {
		Object selectedObj = getSelectedNode();
		if(selectedObj instanceof Refreshable){
			return (Refreshable)selectedObj;
		} 
		return null;
	}
	/*
	 * Refresh node
	 */
	public synchronized void refresh() {
		
		/*
		 * remember whether the node was expanded, refresh it, then
		 * reselect it (and expand it again) by its name under the same parent
		 */
		
		Refreshable refreshable = getRefreshable();
		CommNetTreeNode parentNode=null;
		String nodeName=null;
		if (refreshable instanceof CommNetTreeNode) {
			parentNode =(CommNetTreeNode) ((CommNetTreeNode)refreshable).getParent();
			nodeName = ((CommNetTreeNode)refreshable).toString();
		}
		boolean expanded = false;
		// The expanded state is looked up by name under the parent, because the same name is used
		// to find the node again after the refresh.
		if (parentNode!=null && nodeName != null) {
			for (int j=0;j< parentNode.getChildCount(); j++) {
				if (parentNode.getChildAt(j).toString().equals(nodeName)) {
					TreePath treePath= new TreePath(((CommNetTreeNode)parentNode.getChildAt(j)).getPath());
					expanded = tree.isExpanded(treePath);	
					break;
				}
			}
		}

		if (refreshable != null) {
			// The refresh runs even when the node has no parent; only the reselection below needs
			// parentNode and nodeName.
			refreshable.refresh(null);
		}
		try {
			if (parentNode!=null && nodeName!=null ) {
				for (int j=0;j< parentNode.getChildCount(); j++) {
					if (parentNode.getChildAt(j).toString().equals(nodeName)) {
						TreePath treePath= new TreePath(((CommNetTreeNode)parentNode.getChildAt(j)).getPath());
						Object[] treeRootChilds= ((CommNetTreeNode)tree.getModel().getRoot()).getPath();
						TreePath rootPath= new TreePath(treeRootChilds);
						// treePath runs from the topmost root, but the tree shows paths from its
						// model root. Example: a path of 6 nodes and a model-root path of 3 give
						// seleObj of 4 nodes, copied from index 2.
						Object[] seleObj= new Object[treePath.getPathCount()-rootPath.getPathCount()+1];
						System.arraycopy(treePath.getPath(),rootPath.getPathCount()-1, seleObj,0, seleObj.length);
						treePath= new TreePath(seleObj);
						tree.setSelectionPath(treePath);
						if (expanded == true) {
							tree.expandPath(treePath);
						}
						break;
					}
				}
			}
		}catch(Exception e) {
		}
	}

	  /**
	   * Logs the node, then starts a drag only for the listed node types; a library qualifies only
	   * when it is neither standalone nor RSM-enabled.
	   */
	  public void dragGestureRecognized(DragGestureEvent event) {
        DefaultMutableTreeNode dragNode = getSelectedNode();
		  Object[] message = {"dragNode Node = "+ dragNode.toString()}; //$NON-NLS-1$
		  RuntimeContext.instance();
		  Logger.instance().println(message);

		  message = new Object[] { "Selected Node = "+ selectedNode.getSourcePath()}; //$NON-NLS-1$
		  RuntimeContext.instance();
		  Logger.instance().println(message);


		// determine source node is valid drag source
		  
		  if (selectedNode != null && 
				  (selectedNode instanceof MMDriveNode ||
						  selectedNode instanceof MMDriveDeviceNode ||
						  selectedNode instanceof MMDrivePoolNode ||
						  selectedNode instanceof MMMasterDrivePoolNode ||
						  selectedNode instanceof MMLibraryControllerNode ||
						  selectedNode instanceof MMLibraryControllersNode ||
						  (selectedNode instanceof MMLibraryNode && 
								  !((MMLibraryNode)selectedNode).isStandAloneLibrary() &&
								  !((MMLibraryNode)selectedNode).isRSMEnabled()))) {
			  	// The node must also be unconfigured and enabled; otherwise the gesture starts no
			  	// drag.
			  	if (!((MMTreeNode)selectedNode).isConfigured() && ((MMTreeNode)selectedNode).isEnabled()) {
			  		// The selected node is itself the Transferable passed to startDrag.
			  		Transferable transferable = (Transferable) selectedNode;
			  		dragSource.startDrag(event, DragSource.DefaultMoveDrop,
			  				transferable, this);
			  		tree.setDnDInProgress(true);
			  	}
		  }
  }

	/**
	 * Source-side callbacks do nothing; drag state is reset in drop and dragExit on the target
	 * side.
	 */
	public void dragDropEnd(DragSourceDropEvent dsde) {
	}


	public void dragEnter(DragSourceDragEvent dsde) {
	}


	public void dragExit(DragSourceEvent dse) {
	}


	public void dragOver(DragSourceDragEvent dsde) {
	}


	public void dropActionChanged(DragSourceDragEvent dsde) {
	}
	
	/**
	 * Any type not listed, including MMEmptyDriveNode, gives 0, the same destination value drop
	 * sends for a drop outside every node.
	 */
	public long getObjectAddress(CommNetTreeNode node) {
		if (node instanceof MMDriveNode) {
			return ((MMDriveNode)node).getObjectAddress();
		} else if (node instanceof MMDriveDeviceNode) {
			return ((MMDriveDeviceNode)node).getObjectAddress();
		} else if (node instanceof MMDrivePoolNode) {
			return ((MMDrivePoolNode)node).getObjectAddress();
		} else if (node instanceof MMMasterDrivePoolNode) {
			return ((MMMasterDrivePoolNode)node).getObjectAddress();
		} else if (node instanceof MMLibraryNode) {
			return ((MMLibraryNode)node).getObjectAddress();
		} else if (node instanceof MMLibraryControllerNode) {
			return ((MMLibraryControllerNode)node).getObjectAddress();
		} else if (node instanceof MMLibraryControllersNode) {
			return ((MMLibraryControllersNode)node).getObjectAddress();
		}
		return 0;
	}
  
  /**
   * Maps each node to a library node: the library itself, a controllers node's parent or a
   * controller's grandparent; node2 may also be a master pool (parent), a pool (grandparent) or a
   * drive or drive device (getLibraryNode). The two are equal when their object addresses match.
   */
  boolean hasSameLms(CommNetTreeNode node1, CommNetTreeNode node2) {
	  MMTreeNode lms1= null;
	  MMTreeNode lms2= null;
	  
	  if (node1 instanceof MMLibraryNode) {
			lms1 =(MMTreeNode)node1;
		} 
	  if (node1 instanceof MMLibraryControllersNode) {
			lms1 =(MMTreeNode)(node1.getParent());
		}
	  if (node1 instanceof MMLibraryControllerNode) {
		  lms1 =(MMTreeNode)(node1.getParent().getParent());
		}
	  if (node2 instanceof MMLibraryNode) {
			lms2 =(MMTreeNode)node2;
		} 
	  if (node2 instanceof MMLibraryControllersNode) {
			lms2 =(MMTreeNode)(node2.getParent());
		}
	  if (node2 instanceof MMLibraryControllerNode) {
		  lms2 =(MMTreeNode)(node2.getParent().getParent());
		}
	  if (node2 instanceof MMMasterDrivePoolNode) {
		  lms2 =(MMTreeNode)(node2.getParent());
		}
	  if (node2 instanceof MMDrivePoolNode) {
		  lms2 =(MMTreeNode)(node2.getParent().getParent());
		}
	  if (node2 instanceof MMDriveNode) {
		  lms2 =((MMDriveNode)node2).getLibraryNode();
		}
	  if (node2 instanceof MMDriveDeviceNode) {
		  lms2 =((MMDriveDeviceNode)node2).getLibraryNode();
		}
	  if (lms1.getObjectAddress() ==lms2.getObjectAddress()) {
		  return true;
	  }
	  return false;
  }

	public void drop(DropTargetDropEvent dtde) {
		dtde.getTransferable();
		Point loc = dtde.getLocation();
		
		TreePath path = tree.getPathForLocation(loc.x,loc.y);
		CommNetTreeNode desNode = null;
		try {
			if (path != null) {
				desNode = (CommNetTreeNode) path.getLastPathComponent();
			}
		} catch (NullPointerException e) {
			
		}
		// The AWT drop is always rejected; the move is instead requested from the server through
		// DoMMDragNDrop below.
		dtde.rejectDrop();
		tree.setDnDInProgress(false);
		if (dragOnNode != null) {
			((DnDTreeNodeInterface)dragOnNode).setDragOn(false);
			dragOnNode = null;
		}
		
		// Moving a library or controller node onto a node of another library needs confirmation;
		// any answer other than 0 cancels.
		if ((selectedNode instanceof MMLibraryControllerNode ||
				selectedNode instanceof MMLibraryControllersNode ||
				(selectedNode instanceof MMLibraryNode)) &&
				desNode != null &&
				!hasSameLms(selectedNode, desNode)) {
			if (Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()),CvmmInstStringBank.cvmmInst_tree_CVMMInstTreePanel_key2.getI18n() 
					+ CvmmInstStringBank.Do_you_want_to_continue9.getI18n(),
					StringBank.CONFIRM.getI18n()) != (0)) {
				repaint();
				return;
			}
		}
		// Drive, pool, library and controller targets send their own address with id 0; an empty
		// drive sends its parent's address and its own id; other node types are only logged.
		if (desNode != null) {
			CommNetTreeNode parent = desNode;
			if (parent instanceof MMDriveNode ||
					parent instanceof MMDriveDeviceNode  ||
					parent instanceof MMDrivePoolNode ||
					parent instanceof MMMasterDrivePoolNode ||
					parent instanceof MMLibraryControllerNode ||
					parent instanceof MMLibraryControllersNode ||
					parent instanceof MMLibraryNode) {
				if (selectedNode instanceof MMDrivePoolNode &&
						parent instanceof MMMasterDrivePoolNode) {
					//ask before moving a drive pool into a master drive pool
					int ret= Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), CvmmInstStringBank.cvmmInst_tree_CVMMInstTreePanel_key4.getI18n() + CvmmInstStringBank.Do_you_want_to_continue9.getI18n(), StringBank.CONFIRM.getI18n());
					if (ret !=(0) ) {
						repaint();
						return;
					}
				} 
				
				CVMMInstDialog.instance(getContext()).setFullBusyCursor();
				RuntimeContext.instance().getStatusBar().setProgress(0);

				CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
				GUIMMServer.instance(getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,getObjectAddress(selectedNode), getObjectAddress(parent), 0, (MMRootNode)rootNode);
			} else if (parent instanceof MMEmptyDriveNode) {
				CVMMInstDialog.instance(getContext()).setFullBusyCursor();
				RuntimeContext.instance().getStatusBar().setProgress(0);

				CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
				// The empty drive has no address of its own here, so the drop goes to its parent
				// with the slot's id.
				GUIMMServer.instance(getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,getObjectAddress(selectedNode), getObjectAddress((CommNetTreeNode) parent.getParent()), ((MMEmptyDriveNode)parent).getId(), (MMRootNode) rootNode);							
			} else {
				Object[] message = new Object[] { "New Parent = "+parent.toString()}; //$NON-NLS-1$
				Logger.instance().println(message);			
			}
		} else {
			//dropped outside any node: destination address 0
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			RuntimeContext.instance().getStatusBar().setProgress(0);

			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
			GUIMMServer.instance(getContext()).DoMMDragNDrop(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getObjectAddress(selectedNode), 0, 0, (MMRootNode)rootNode);
		}
		repaint();
	}
	
	/**
	 * Marks the drag on the tree as soon as the pointer enters, whichever side started it.
	 */
	public void dragEnter(DropTargetDragEvent dtde) {
		tree.setDnDInProgress(true);
	}


	public void dragExit(DropTargetEvent dte) {
		if (dragOnNode != null) {
			((DnDTreeNodeInterface)dragOnNode).setDragOn(false);
			dragOnNode = null;
			repaint();
		}
		tree.setDnDInProgress(false);
	}


	/**
	 * performDrag runs on every move. Off any row the highlight is cleared but the drag is still
	 * accepted, matching the drop-outside case in drop.
	 */
	public void dragOver(DropTargetDragEvent dtde) {
		Point loc = dtde.getLocation();
		tree.performDrag(loc);
		if (!tree.IsPointOnRow(loc)) {
			if (dragOnNode != null) {
				((DnDTreeNodeInterface)dragOnNode).setDragOn(false);
				dragOnNode = null;
				repaint();
			}
			dtde.acceptDrag(DnDConstants.ACTION_MOVE);
			return;
		}
		TreePath path = null;
		try {
			path = tree.getClosestPathForLocation(loc.x,loc.y);
		} catch (NullPointerException e) {
			dtde.acceptDrag(DnDConstants.ACTION_MOVE);
			return;
		}
		if (path == null) {
			dtde.acceptDrag(DnDConstants.ACTION_MOVE);
			return;
		}
		
		getSelectedNode().getParent();
		DefaultMutableTreeNode desNode = (DefaultMutableTreeNode) path.getLastPathComponent();
		// Only a change of target node switches the highlight and repaints, which avoids a repaint
		// on each mouse move.
		if (dragOnNode != null && dragOnNode != desNode) {
			((DnDTreeNodeInterface)dragOnNode).setDragOn(false);
		}
		
		if (dragOnNode != desNode ) {
			dragOnNode = (CommNetTreeNode) desNode;

			((DnDTreeNodeInterface)dragOnNode).setDragOn(true);
			repaint();
		}
		//drive, pool, empty drive, library and controller nodes accept the drop
		if (desNode instanceof MMDriveNode ||
				desNode instanceof MMDriveDeviceNode  ||
				desNode instanceof MMDrivePoolNode ||
				desNode instanceof MMMasterDrivePoolNode ||
				desNode instanceof MMEmptyDriveNode ||
				desNode instanceof MMLibraryNode ||
				desNode instanceof MMLibraryControllerNode ||
				desNode instanceof MMLibraryControllersNode) {
			dtde.acceptDrag(DnDConstants.ACTION_MOVE);
		} else if (desNode instanceof MMRootNode ||
				desNode instanceof MMMagneticLibraryNode ||
				desNode instanceof MMMountPathNode) {
			// Root, magnetic library and mount path nodes reject the drag; a node of any other
			// type gets neither call here.
			dtde.rejectDrag();
		}
	}
	
	
	public void dropActionChanged(DropTargetDragEvent dtde) {
	}

	/**
	 * Registered in setSelectedNodeOnTree. Acts only when the node gets its first parent: it stops
	 * listening and selects the new parent's full path.
	 */
	public void parentChanged(MutableTreeNode oldParent, MutableTreeNode newParent, CommNetTreeNode treeNode) {
		if (oldParent != null ) {
			return;
		}
		treeNode.removeParentPropertyListener(this);
		if (newParent != null) {
			TreePath path = new TreePath (((CommNetTreeNode)newParent).getPath());
			getTree().setSelectionPath(path);
		}
	}
	
	/**
	 * The context taken from rootNode selects which dialog and server instances this panel uses.
	 */
	public IContext getContext() {
		return rootNode.getContext();
	}
}
