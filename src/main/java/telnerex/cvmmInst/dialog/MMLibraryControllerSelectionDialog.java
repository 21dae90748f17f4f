/*
 * Shows a modal tree of libraries and their library controllers, from which a destination library
 * is chosen for a library controller node. The constructor creates the tree model, lays out the
 * dialog, and then setUpdated copies qualifying libraries from the main tree into display nodes.
 * Only nodes with the library node type enable OK; OK asks for confirmation before setting the
 * flag that callers read through isOKClicked together with getSelectedDevice. setVisible refuses
 * to open the dialog when no library qualified.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.tree.MMDisplayTreeRenderer;
import telnerex.cvmmInst.treenode.MMDisplayTreeNode;
import telnerex.cvmmInst.treenode.MMLibraryControllerNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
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

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeSelectionModel;

////////////////////////////////////////////////////////////////////////////
//  
//  Description:
//    This class implements the dialog used to display library controller tree.
//
//
////////////////////////////////////////////////////////////////////////////
public class MMLibraryControllerSelectionDialog extends MMPropertyDialog implements TreeSelectionListener {
    /**
     * Creates a placeholder root that setUpdated replaces; it must run before init, which installs
     * this model on the tree.
     */
    public void initCommCellAwareFields() {
    	treeModel = new DefaultTreeModel(new MMDisplayTreeNode(getContext(),1,StringBank.LIBRARIES_1.getI18n()));
    }
	JTree deviceTree = new JTree();
	DefaultTreeModel treeModel = null;
	MMLibraryControllerNode sourceNode = null;
	/**
	 * Holds only a node of the library node type, or null.
	 */
	MMDisplayTreeNode selectedDevice = null;
	boolean isOKClicked = false;

	/**
	 * Constructor for MMLibraryControllerSelectionDialog
	 */
	public MMLibraryControllerSelectionDialog(MMLibraryControllerNode libraryControllerNode) {
		super(libraryControllerNode,CVMMInstDialog.instance(libraryControllerNode.getContext()),StringBank.LIBRARY_CONTROLLER.getI18n(),true);
		// Order matters: the model must exist before init installs it, and sourceNode must be set
		// before init places the dialog and setUpdated reads its parent.
		this.initCommCellAwareFields();
		sourceNode = libraryControllerNode;
		init();
		setUpdated();
	}

	/**
	 * init method for MMLibraryControllerSelectionDialog
	 */
	public void init() {
		setResizable(true);
		contentPane.removeAll();
		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		contentPane.add(new JSLabel(CvmmInstStringBank.Select_the_destination_library7.getI18n()),Utilities.getConstraints(constraints,-1,-1,0,1,1,0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(20,10,0,10)));

		Dimension spaceDimension = new Dimension(300,350);
		JScrollPane beforeSpacePane = new JScrollPane(deviceTree);
		beforeSpacePane.setPreferredSize(spaceDimension);
		deviceTree.setModel(treeModel);
		deviceTree.setCellRenderer(new MMDisplayTreeRenderer());
		deviceTree.addTreeSelectionListener(this);
		((DefaultTreeSelectionModel)deviceTree.getSelectionModel()).setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		contentPane.add(beforeSpacePane,Utilities.getConstraints(constraints,-1,-1,0,1,1,1,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(10,10,0,10)));

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		contentPane.add(buttonPanel,Utilities.getConstraints(constraints,-1,-1,0,0,1,0,GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,new Insets(15,5,5,5)));
		okButton.setDefaultOn(true);
		// OK stays disabled until a library node is selected.
		okButton.setEnabled(false);
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MovetoLibraryController");
		setLocationRelativeTo(CVMMInstDialog.instance(sourceNode.getContext()));
	}

	/**
	 * Builds a new root each time from the main tree's current children and swaps it into the
	 * model.
	 */
	public synchronized void setUpdated() {
		MMRootNode rootNode = CVMMInstDialog.instance(sourceNode.getContext()).getRootNode();
		MMTreeNode libraryNode;
		MMDisplayTreeNode newRootNode = new MMDisplayTreeNode(getContext(),rootNode.getId(),rootNode.getIdNameItem().getName());
		newRootNode.setTree(deviceTree);
		newRootNode.setTreeIcon(ImageManager.getInstance().getIcon("commNetBrowserRootNodeIcon"));
		// Only direct children of the main root that are MMLibraryNode are copied.
		for(int i = 0; i < rootNode.getChildCount();i++){
			libraryNode = (MMTreeNode)rootNode.getChildAt(i);
			if((libraryNode instanceof MMLibraryNode)){
				MMLibraryNode library = (MMLibraryNode)libraryNode;
				// Skips stand-alone libraries, libraries with RSM detected, and the library two
				// levels above the source controller.
				if((library.isStandAloneLibrary()) || (library.isRSMDetected()) || library.equals((MMLibraryNode)sourceNode.getParent().getParent())){
					continue;
				}
				// A library that has not been populated yet is populated before its controllers
				// are read below.
				if(library.isVirgin()){
					library.populate();
				}
				if(library.isConfigured()){
					library.getLibraryAliasName();
				}
				else{
					library.getToolTipText();
				}
				MMDisplayTreeNode newLibraryNode = null;
				newLibraryNode = new MMDisplayTreeNode(getContext(),library.getId(),library.getIdNameItem().getName());
				newLibraryNode.setTree(deviceTree);
				newLibraryNode.setIconType(library.getIconType());
				// This node type marks library nodes, the only type valueChanged accepts as a
				// destination.
				newLibraryNode.setNodeType(2049);
				newLibraryNode.setObjectAddress(library.getObjectAddress());

				newRootNode.add(newLibraryNode);

				MMDisplayTreeNode libraryControllersNode = null;
				libraryControllersNode = new MMDisplayTreeNode(getContext(),library.getLibraryControllersNode().getId(),library.getLibraryControllersNode().getIdNameItem().getName());
				libraryControllersNode.setTree(deviceTree);
				libraryControllersNode.setIconType(library.getLibraryControllersNode().getIconType());
				// A different node type, so the controllers container cannot be chosen as the
				// destination.
				libraryControllersNode.setNodeType(11171);
				libraryControllersNode.setObjectAddress(library.getLibraryControllersNode().getObjectAddress());

				newLibraryNode.add(libraryControllersNode);

				  for(int j = 0; j < library.getLibraryControllersNode().getChildCount();j++) {
	                   if(!(library.getLibraryControllersNode().getChildAt(j) instanceof MMLibraryControllerNode)){
	                   	continue;
	                   }
	                   MMLibraryControllerNode libControllerNode = (MMLibraryControllerNode)library.getLibraryControllersNode().getChildAt(j);
	                   MMDisplayTreeNode newControllerNode;
	                   // Controller nodes are labelled with the controller's description, not its
	                   // name.
	                   newControllerNode = new MMDisplayTreeNode(getContext(),libControllerNode.getId(),libControllerNode.getDescription());
	                   newControllerNode.setTree(deviceTree);
	                   newControllerNode.setIconType(libControllerNode.getIconType());
	                   // Controller nodes also get a type other than the library type, so they
	                   // cannot be chosen.
	                   newControllerNode.setNodeType(8215);
	                   newControllerNode.setObjectAddress(libControllerNode.getObjectAddress());

	                   libraryControllersNode.add(newControllerNode); 
	                }
			}
		}
		// setRoot followed by reload makes the JTree show the rebuilt tree.
		treeModel.setRoot(newRootNode);
		treeModel.reload();
	}

	@Override
	public void setVisible(boolean visible) {
		// An empty root means no library qualified; an error is shown on the main dialog and the
		// dialog is not opened.
		if(
				visible && 
				((MMDisplayTreeNode)treeModel.getRoot()).getChildCount() <= 0
		) {
			Utilities.showErrorMessage(
					CVMMInstDialog.instance(sourceNode.getContext()),
					CvmmInstStringBank.cvmmInst_dialog_MMLibraryControllerSelectionDialog_key4.getI18n()
			);
			return;
		}
		super.setVisible(visible);
	}

	public boolean isOKClicked() {
		return isOKClicked;
	}

	public MMDisplayTreeNode getSelectedDevice() {
		return selectedDevice;
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// selectedDevice is non-null here because OK is enabled only while a library node is
		// selected; answering anything other than Yes leaves the dialog open with isOKClicked
		// still false.
		if (Utilities.showYesNoMessage(this,MessageFormat.format(CvmmInstStringBank.Are_you_sure_you_want_to_move_the_item_to_100129.getI18n(),selectedDevice.getIdNameItem().getName()),CvmmInstStringBank.Confirm_Move.getI18n()) != JOptionPane.YES_OPTION) {
			return;
		}
		isOKClicked = true;
		super.okButtonActionPerformed(e);
	}

	//TreeSelectionListener implementation
	@Override
	public void valueChanged(TreeSelectionEvent e) {
		// Only selections from the device tree are handled.
		if(e.getSource().equals(deviceTree)) {
			MMDisplayTreeNode obj = (MMDisplayTreeNode)e.getPath().getLastPathComponent();
			// Selecting a non-library node clears the selection and disables OK again.
			if(obj == null || obj.getNodeType() != 2049) {
				selectedDevice = null;
				okButton.setEnabled(false);
			}
			else {
				selectedDevice = obj;
				okButton.setEnabled(true);
			}
		}
	}

}
