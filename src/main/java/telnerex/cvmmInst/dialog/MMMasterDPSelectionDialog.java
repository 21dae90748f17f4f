/*
 * A modal dialog for choosing a destination master drive pool for a drive pool node. The pool that
 * currently holds that node is excluded. initCommCellAwareFields creates the tree model, init lays
 * out a single-selection tree with OK disabled, and setUpdated fills the model from the libraries
 * under the CVMMInstDialog root node. valueChanged enables OK only while an entry of node type
 * 8235 is selected, the type setUpdated gives master drive pool entries. Pressing OK asks for a
 * yes or no confirmation before isOKClicked is set. Callers then read isOKClicked and
 * getSelectedDevice.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.tree.MMDisplayTreeRenderer;
import telnerex.cvmmInst.treenode.MMDisplayTreeNode;
import telnerex.cvmmInst.treenode.MMDrivePoolNode;
import telnerex.cvmmInst.treenode.MMLibraryControllerNode;
import telnerex.cvmmInst.treenode.MMLibraryControllersNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMasterDrivePoolNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.sys.image.ImageManager;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeSelectionModel;

public class MMMasterDPSelectionDialog extends MMPropertyDialog implements TreeSelectionListener, CommCellAware {

	/**
	 * @see telnerex.commcell.CommCellAware#initCommCellAwareFields()
	 */
	public void initCommCellAwareFields() {
		// A placeholder root; setUpdated later installs the real root with setRoot.
		treeModel = new DefaultTreeModel (new MMDisplayTreeNode (getContext(), 1, StringBank.LIBRARIES_1.getI18n()));
	}


	JTree deviceTree = new JTree ();
	DefaultTreeModel treeModel = null;
	/**
	 * The drive pool being moved. Its parent pool is left out of the choices, and getContext reads
	 * the context from it.
	 */
	MMDrivePoolNode sourceNode = null;
	/**
	 * Non-null only while a master drive pool entry is selected. OK is enabled only then, so
	 * okButtonActionPerformed can read its name.
	 */
	MMDisplayTreeNode selectedDevice = null;
	/**
	 * Becomes true only after the user confirms the move.
	 */
	boolean isOKClicked = false;
		
	public MMMasterDPSelectionDialog (MMDrivePoolNode node) {
		super (node, CVMMInstDialog.instance(node.getContext()), CvmmInstStringBank.DDS_Drive_Pool.getI18n(), true);
		initCommCellAwareFields ();

		sourceNode = node;
		init ();
		setUpdated ();
	}

	public void init () {
		setResizable (true);
		contentPane.removeAll();
		contentPane.setLayout (new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		contentPane.add (new JSLabel (CvmmInstStringBank.Select_the_destination_Master_Drive_Pool7.getI18n()), Utilities.getConstraints (constraints, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (20, 10, 0, 10)));
		Dimension dim = new Dimension (300, 350);
		
		JScrollPane scroll = new JScrollPane (deviceTree);
		scroll.setPreferredSize (dim);
		deviceTree.setModel (treeModel);
		deviceTree.setCellRenderer (new MMDisplayTreeRenderer());
		deviceTree.addTreeSelectionListener (this);
		((DefaultTreeSelectionModel) deviceTree.getSelectionModel()).setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
		contentPane.add (scroll, Utilities.getConstraints (constraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets (10, 10, 0, 10)));
		
		JPanel panel = new JPanel (new FlowLayout (FlowLayout.CENTER, 5, 0));
		panel.add (okButton);
		panel.add (cancelButton);
		panel.add (helpButton);
		okButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add (panel, Utilities.getConstraints (constraints, -1, -1, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets (15, 5, 5, 5)));
		okButton.setDefaultOn (true);
		// OK stays disabled until valueChanged sees a master drive pool entry selected.
		okButton.setEnabled (false);
		pack();

		createHelpBroker (Utilities.MAINHELPMODULE);
		setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-MoveToMasterDrivePool");

		setLocationRelativeTo (CVMMInstDialog.instance (getContext()));
	}

	
	/**
	 * Rebuilds the display tree from the live root node. Each library child becomes an entry;
	 * under it go its master drive pools except the source's parent, plus its controllers group
	 * with each controller. The new root is then installed, and libraries left with no children
	 * are removed.
	 */
	public synchronized void setUpdated() {
		MMRootNode rootNode = CVMMInstDialog.instance (getContext()).getRootNode ();

		MMDisplayTreeNode displayNode = new MMDisplayTreeNode (getContext(), rootNode.getId(), rootNode.getIdNameItem().getName());
		displayNode.setTree (deviceTree);
		displayNode.setTreeIcon (ImageManager.getInstance().getIcon ("commNetBrowserRootNodeIcon"));

		String toolTipText;
		MMTreeNode tempNode;
		MMDisplayTreeNode tempDisplayNode;
		MMDisplayTreeNode tempDisplayNode1;

		for (int i = 0; i < rootNode.getChildCount(); i++) {
			tempNode = (MMTreeNode)rootNode.getChildAt (i);
			if (tempNode instanceof MMLibraryNode) {
				MMLibraryNode libraryNode = (MMLibraryNode)tempNode;
				// Loads the library's children first if they have not been loaded yet, since the
				// loop below reads them.
				if (libraryNode.isVirgin())	libraryNode.populate();
				
				toolTipText = "";
				tempDisplayNode1 = null;

				toolTipText = libraryNode.getToolTipText();
				tempDisplayNode = new MMDisplayTreeNode (getContext(), libraryNode.getId(), libraryNode.getIdNameItem().getName());
				tempDisplayNode.setTree (deviceTree);
				tempDisplayNode.setIconType (libraryNode.getIconType ());
				// The numeric node types set here (2049, 8235, 11171, 8215) are what valueChanged
				// tests; only 8235 enables OK.
				tempDisplayNode.setNodeType (2049);
				displayNode.add (tempDisplayNode);
				MMMasterDrivePoolNode masterDrivePoolNode;
				MMDisplayTreeNode masterDrivePoolDisplayNode;
				MMLibraryControllerNode libraryControllerNode;
				MMDisplayTreeNode libraryControllerDisplayNode;
				for (int j = 0; j < libraryNode.getChildCount(); j++) {
					if (libraryNode.getChildAt(j) instanceof MMMasterDrivePoolNode) {
						masterDrivePoolNode = (MMMasterDrivePoolNode)libraryNode.getChildAt(j);
						// The cast assumes the source node's parent is a master drive pool. A pool
						// equal to it is skipped, so the node cannot be moved to where it already
						// is.
						if (!masterDrivePoolNode.equals ((MMMasterDrivePoolNode)sourceNode.getParent())) {
							toolTipText += " - " + masterDrivePoolNode.getMasterDrivePoolName();
							
							masterDrivePoolDisplayNode = new MMDisplayTreeNode (getContext(), masterDrivePoolNode.getId(), masterDrivePoolNode.getIdNameItem().getName());
							masterDrivePoolDisplayNode.setTree (deviceTree);
							masterDrivePoolDisplayNode.setIconType (masterDrivePoolNode.getIconType());
							masterDrivePoolDisplayNode.setNodeType (8235);
							masterDrivePoolDisplayNode.setObjectAddress (masterDrivePoolNode.getObjectAddress ());
							// The library entry gets its object address only once at least one
							// destination pool is added under it.
							tempDisplayNode.setObjectAddress (libraryNode.getObjectAddress ());

							tempDisplayNode.add (masterDrivePoolDisplayNode);
						} // master drive pool other than the source's own
					} else if (libraryNode.getChildAt(j) instanceof MMLibraryControllersNode) {
						libraryControllerNode = null;
						libraryControllerDisplayNode = new MMDisplayTreeNode (getContext(), libraryNode.getLibraryControllersNode().getId(), libraryNode.getLibraryControllersNode().getIdNameItem().getName());
						libraryControllerDisplayNode.setTree (deviceTree);
						libraryControllerDisplayNode.setIconType(libraryNode.getLibraryControllersNode().getIconType());
						libraryControllerDisplayNode.setNodeType(11171);
						libraryControllerDisplayNode.setObjectAddress(libraryNode.getLibraryControllersNode().getObjectAddress());
						tempDisplayNode.add(libraryControllerDisplayNode);
						for (int k = 0; k < libraryNode.getLibraryControllersNode().getChildCount(); k++) {
							if (libraryNode.getLibraryControllersNode().getChildAt(k) instanceof MMLibraryControllerNode) {
								libraryControllerNode = (MMLibraryControllerNode) libraryNode.getLibraryControllersNode().getChildAt(k);
								tempDisplayNode1 = new MMDisplayTreeNode(getContext(), libraryControllerNode.getId(),libraryControllerNode.getDescription());
								tempDisplayNode1.setTree (deviceTree);
								tempDisplayNode1.setIconType(libraryControllerNode.getIconType());
								tempDisplayNode1.setNodeType(8215);
								tempDisplayNode1.setObjectAddress(libraryControllerNode.getObjectAddress());
								libraryControllerDisplayNode.add(tempDisplayNode1);
							}
						}
					}
				} // library children

			} // MMLibraryNode
		} // rootNode
		
		treeModel.setRoot (displayNode);
		// Reload makes the tree show the new root. The removals that follow act on the nodes
		// directly, not through the model, so the second reload is needed to refresh the view.
		treeModel.reload();
		// iterate backwards so removals do not skip the following child
		for (int i = displayNode.getChildCount() - 1; i >= 0; i--) {
			tempDisplayNode = (MMDisplayTreeNode)displayNode.getChildAt (i);
			// Only libraries with no child entries at all are removed.
			if (tempDisplayNode.getChildCount() <= 0)	displayNode.remove (tempDisplayNode);
		}
		treeModel.reload();
	}

	/**
	 * A request to show the dialog is refused with an error over CVMMInstDialog when the root has
	 * no library entries. A request to hide always goes through.
	 */
	public void setVisible (boolean show) {
		if (show) {
			MMDisplayTreeNode rootNode = ((MMDisplayTreeNode)treeModel.getRoot());
			if (rootNode.getChildCount() <= 0) {
				Utilities.showErrorMessage (CVMMInstDialog.instance(getContext()), CvmmInstStringBank.cvmmInst_dialog_MMMasterDPSelectionDialog_key4.getI18n());
				return;
			}
		}
		super.setVisible (show);
	}
	
	
	public boolean isOKClicked() {
		return isOKClicked;
	}
	
	public MMDisplayTreeNode getSelectedDevice () {
		return selectedDevice;
	}

	public void okButtonActionPerformed (ActionEvent ev) {
		// Any answer other than 0 returns early, leaving the dialog open and isOKClicked false.
		// The prompt names the selected pool, which is non-null because OK is enabled only while
		// one is selected.
		if (0 != Utilities.showYesNoMessage (this, MessageFormat.format (CvmmInstStringBank.Are_you_sure_you_want_to_move_the_item_to_100129.getI18n(), new String [] { selectedDevice.getIdNameItem().getName() }), CvmmInstStringBank.Confirm_Move.getI18n()))	return;
		
		isOKClicked = true;
		super.okButtonActionPerformed (ev);
	}
	
	/** Listener Called when the selection in the tree has been changed */
	public void valueChanged (TreeSelectionEvent ev) {
		// Reacts only to this dialog's tree. The last path component is the clicked entry, and any
		// entry that is not a master drive pool clears the choice and disables OK.
		if (ev.getSource().equals (deviceTree)) {
			MMDisplayTreeNode selectedItem = (MMDisplayTreeNode)ev.getPath().getLastPathComponent();
			if (selectedItem != null && selectedItem.getNodeType() == 8235) {
				selectedDevice = selectedItem;
				okButton.setEnabled (true);
			} else {
				selectedDevice = null;
				okButton.setEnabled (false);
			} 
		}
	}
	
	/**
	 * Depends on sourceNode being set, because the context comes from the source drive pool.
	 */
	public IContext getContext() {
		return sourceNode.getContext();
	}
}
