/*
 * Shows a move dialog that lets the user pick an empty drive slot as the target for a drive or
 * drive device. setUpdated copies the main dialog's tree into a reduced display tree: each
 * non-standalone library becomes a node, its empty drive slots become selectable leaves, and its
 * controllers are copied below it. Libraries with no empty slot are dropped. valueChanged enables
 * OK only while a slot leaf is selected, and the OK handler asks for confirmation before closing,
 * after which callers read isOKClicked, getSelectedDevice and getEmptyDriveCount.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.tree.MMDisplayTreeRenderer;
import telnerex.cvmmInst.treenode.MMDisplayTreeNode;
import telnerex.cvmmInst.treenode.MMDriveDeviceNode;
import telnerex.cvmmInst.treenode.MMDriveNode;
import telnerex.cvmmInst.treenode.MMEmptyDriveNode;
import telnerex.cvmmInst.treenode.MMLibraryControllerNode;
import telnerex.cvmmInst.treenode.MMLibraryControllersNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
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
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class DriveSlotSelectionDialog extends MMPropertyDialog implements TreeSelectionListener, CommCellAware {

    /**
     * Init fields.
     */
    public void initCommCellAwareFields() {
        // The root display node is labelled with the libraries string, and setUpdated later sets
        // its node type to 0 and attaches library nodes below it. The model must exist before init
        // runs, because init installs it on the tree.
        this.treeModel = new DefaultTreeModel(new MMDisplayTreeNode(getContext(),
                1, 
                StringBank.LIBRARIES_1.getI18n()));
    }

    /**
     * The display tree is built for this dialog alone and holds new MMDisplayTreeNode copies, not
     * the main tree's own nodes.
     */
    JTree deviceTree = new JTree();
    DefaultTreeModel treeModel = null;

    /**
     * Holds the drive being moved when the drive-node constructor is used; getContext reads its
     * context.
     */
    MMDriveNode sourceNode = null;
    /**
     * Holds the drive device being moved when the device-node constructor is used.
     */
    MMDriveDeviceNode sourceDeviceNode = null;

    /**
     * Holds the slot node chosen in the tree, or null when anything else is selected; callers read
     * it after OK.
     */
    MMDisplayTreeNode selectedDevice = null;

    boolean isSharedLibrary = false;

    /**
     * Set only after the user confirms the move, so a cancelled or unconfirmed dialog leaves it
     * false.
     */
    boolean isOKClicked = false;
    /**
     * Running total of empty-slot nodes added by setUpdated; nothing in this class resets it
     * between calls.
     */
    int emptyDriveCount = 0;

    /**
     * Constructor for a drive node.
     * @param driveNode Selected Node
     * @param isShared whether the target is a shared library
     */
    public DriveSlotSelectionDialog(MMDriveNode driveNode, boolean isShared)
    {
        // The title starts as the move string, and the shared flag below replaces it with the
        // shared-library title.
        super(driveNode, CVMMInstDialog.instance(driveNode.getContext()), StringBank.MOVE_1.getI18n(), true);
        
        // Creates the tree model first, because init hands this model to the tree.
        initCommCellAwareFields();

        if (isShared)
        {
            // Must be set before init, because init picks the help topic from this flag.
            isSharedLibrary = isShared;
            setTitle(CvmmInstStringBank.Shared_Library.getI18n());
        }

        sourceNode = driveNode;
        // init attaches the model to the tree and builds the layout, and then setUpdated fills the
        // model, so the tree shows the nodes once they are added.
        init();
        setUpdated();
    }

    /**
     * Constructor for a drive device node.
     * @param selectedNode Selected Node
     * @param isShared whether the target is a shared library
     */
    public DriveSlotSelectionDialog(MMDriveDeviceNode selectedNode, boolean isShared)
    {
        super(selectedNode, CVMMInstDialog.instance(selectedNode.getContext()), 
              StringBank.MOVE_1.getI18n(), true);
        
        initCommCellAwareFields();

        if (isShared)
        {
            isSharedLibrary = isShared;
            setTitle(CvmmInstStringBank.Shared_Library.getI18n());
        }

        // Follows the same sequence as the drive constructor, but the source is kept in
        // sourceDeviceNode.
        sourceDeviceNode = selectedNode;
        init();
        setUpdated();
    }

    /**
     * Initializes the dialog.
     */
    public void init() 
    {
        // Parameter Setup
        setResizable(true);
        // Clearing first lets init run again without adding a second set of components.
        contentPane.removeAll();

        contentPane.setLayout(new GridBagLayout());

        GridBagConstraints g = new GridBagConstraints();

        Component labelBox = new JSLabel(CvmmInstStringBank.Select_an_empty_drive_slot_as_the_target7.getI18n());
        contentPane.add(labelBox, Utilities.getConstraints(g, -1, -1,
                                                           0, 1,
                                                           1.0, 0.0,
                                                           GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                                           new Insets(20, 10, 0, 10)));

        // This is only a preferred size; the tree's weights of 1.0 in both directions let it take
        // any extra space when the dialog is resized.
        Dimension scrollPaneDimension = new Dimension(300, 350);

        JScrollPane treeScrollPane = new JScrollPane(this.deviceTree);
        treeScrollPane.setPreferredSize(scrollPaneDimension);

        this.deviceTree.setModel(this.treeModel);
        // Single selection keeps selectedDevice limited to one slot at a time.
        this.deviceTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        deviceTree.setCellRenderer(new MMDisplayTreeRenderer());

        // The dialog itself reacts to selection changes in valueChanged.
        this.deviceTree.addTreeSelectionListener(this);

        contentPane.add(treeScrollPane, Utilities.getConstraints(g, -1, -1,
                                                                 0, 1,
                                                                 1.0, 1.0, 
                                                                 GridBagConstraints.CENTER, GridBagConstraints.BOTH, 
                                                                 new Insets(10, 10, 0, 10)));
        
        JPanel southPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        southPanel.add(this.okButton);
        southPanel.add(this.cancelButton);
        southPanel.add(this.helpButton);

        this.okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        this.cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        this.helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(southPanel, Utilities.getConstraints(g, -1, -1,
                                                             0, 0,
                                                             1.0, 0.0, 
                                                             GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 
                                                             new Insets(15, 5, 5, 5)));

        this.okButton.setDefaultOn(true);
        // OK stays disabled until valueChanged sees an empty slot selected, so
        // okButtonActionPerformed can rely on selectedDevice being set.
        this.okButton.setEnabled(false);

        // Setting the dialog's options
        this.pack();
        createHelpBroker(Utilities.MAINHELPMODULE);
        
        // The help topic depends on whether the target is a shared library.
        if (this.isSharedLibrary)
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MovetoSharedLibrary");
        else
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MoveToEmptyDriveSlot");

        // Placed after pack so that positioning uses the packed size.
        this.setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
    }

    /**
     * Synchronized so that two rebuilds on this dialog cannot interleave their additions to the
     * same root.
     */
    public synchronized void setUpdated() 
    {
        // The source data is the main dialog's current root, and only its direct children are
        // scanned for libraries.
        MMRootNode currentRoot = CVMMInstDialog.instance(getContext()).getRootNode();
        MMDisplayTreeNode root = (MMDisplayTreeNode) this.treeModel.getRoot();
        root.setTree(this.deviceTree);
        root.setNodeType(0);
        root.setTreeIcon(ImageManager.getInstance().getIcon("commNetBrowserRootNodeIcon"));

        for (int i = 0; i < currentRoot.getChildCount(); i++)
        {
            MMTreeNode treeNode = (MMTreeNode) currentRoot.getChildAt(i);
            
            if (treeNode instanceof MMLibraryNode)
            {
                MMLibraryNode libraryNode = (MMLibraryNode) treeNode;

                // Standalone libraries are never offered as targets.
                if (libraryNode.isStandAloneLibrary()) 
                    continue;

                // When isVirgin reports true, the library is populated first; otherwise the child
                // loop below would find no slots in it.
                if (libraryNode.isVirgin()) 
                    libraryNode.populate();

                String libraryNodeID = UTF8String.emptyString;
                String libraryNodeText = libraryNode.getToolTipText();

                String label = null;
                String libraryTreeToolTip = null;
                // The library display node uses the library's tooltip text as its label.
                MMDisplayTreeNode libraryTreeNode = new MMDisplayTreeNode(getContext(), 
                                                                          libraryNode.getId(), 
                                                                          libraryNodeText);

                libraryTreeNode.setTree(this.deviceTree);
                libraryTreeNode.setNodeType(2049);
                libraryTreeNode.setIconType(libraryNode.getIconType());
                root.addTreeNodeChildOnly(libraryTreeNode);
                
                boolean hasEmptyDrive = false;

                // Example: a library whose children are an empty slot, a drive, the controllers
                // node and another empty slot yields two slot leaves and one controllers branch,
                // and emptyDriveCount grows by 2. Drive children are not copied.
                for (int j = 0; j < libraryNode.getChildCount(); j++)
                {
                    if (libraryNode.getChildAt(j) instanceof MMEmptyDriveNode)
                    {
                        MMEmptyDriveNode emptyDriveNode = (MMEmptyDriveNode) libraryNode.getChildAt(j);
                        MMDisplayTreeNode emptyDriveTreeNode = new MMDisplayTreeNode(getContext(), 
                                                                                     emptyDriveNode.getId(),
                                                                                     emptyDriveNode.getIdNameItem().getName());

                        emptyDriveTreeNode.setNodeType(2240);
                        // The slot carries the library's object address rather than one of its
                        // own, which ties the chosen slot to its library.
                        emptyDriveTreeNode.setObjectAddress(libraryNode.getObjectAddress());
                        emptyDriveTreeNode.setTree(this.deviceTree);
                        emptyDriveTreeNode.setTreeIcon(ImageManager.getInstance().getIcon("mmDriveSlotIcon"));
                        
                        libraryTreeNode.addTreeNodeChildOnly(emptyDriveTreeNode);
                        emptyDriveTreeNode.expand();
                        hasEmptyDrive = true;
                        
                        // Counts every slot added across all libraries, not per library.
                        this.emptyDriveCount++;
                    }
                    else if (libraryNode.getChildAt(j) instanceof MMLibraryControllersNode)
                    {
                        MMLibraryControllerNode controllerNode = null;
                        // The controllers branch is read through getLibraryControllersNode rather
                        // than from the child found at j. It is copied for display only; its nodes
                        // use types other than 2240, so selecting them never enables OK.
                        MMDisplayTreeNode controllersNode = new MMDisplayTreeNode(getContext(), 
                                                                                  libraryNode.getLibraryControllersNode().getId(), 
                                                                                  libraryNode.getLibraryControllersNode().getIdNameItem().getName());

                        controllersNode.setTree(this.deviceTree);
                        controllersNode.setIconType(libraryNode.getLibraryControllersNode().getIconType());
                        controllersNode.setNodeType(11171);
                        controllersNode.setObjectAddress(libraryNode.getLibraryControllersNode().getObjectAddress());
                        libraryTreeNode.add(controllersNode);

                        for (int k = 0; k < libraryNode.getLibraryControllersNode().getChildCount(); k++)
                        {
                            if (libraryNode.getLibraryControllersNode().getChildAt(k) instanceof MMLibraryControllerNode) 
                            {
                                controllerNode = (MMLibraryControllerNode) libraryNode.getLibraryControllersNode().getChildAt(k);

                                MMDisplayTreeNode controllerTreeNode = new MMDisplayTreeNode(getContext(), 
                                                                                             controllerNode.getId(), 
                                                                                             controllerNode.getDescription());
                                controllerTreeNode.setTree(this.deviceTree);
                                controllerTreeNode.setIconType(controllerNode.getIconType());
                                controllerTreeNode.setNodeType(8215);
                                controllerTreeNode.setObjectAddress(controllerNode.getObjectAddress());
                                controllersNode.add(controllerTreeNode);
                                controllerTreeNode.expand();
                            }
                        }

                        controllersNode.expand();
                    }
                }

                // Libraries without an empty drive slot are not offered as targets
                if (hasEmptyDrive == false)
                    root.remove(libraryTreeNode);
                else
                    libraryTreeNode.expand();
            }
        }

        // Update the tree
        this.treeModel.setRoot(root);
        // reload tells the tree that the whole structure under the root changed, so the children
        // added above are displayed.
        this.treeModel.reload();
    }

    /**
     * Zero means no library offered an empty slot and the tree shows only the root.
     */
    public int getEmptyDriveCount() {
        return this.emptyDriveCount;
    }

    public boolean isOKClicked() {
        return this.isOKClicked;
    }

    /**
     * Set only by valueChanged, so it is non-null after a confirmed OK.
     */
    public MMDisplayTreeNode getSelectedDevice() {
        return this.selectedDevice;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) 
    {
        // Any answer other than 0 from the yes/no prompt returns without closing the dialog or
        // setting isOKClicked. The prompt names the selected slot, which is non-null here because
        // OK is enabled only while a slot is selected.
        if (0 != Utilities.showYesNoMessage(this, 
                MessageFormat.format(CvmmInstStringBank.Are_you_sure_you_want_to_move_the_item_to_100129.getI18n(), 
                                     this.selectedDevice.getIdNameItem().getName()), 
                CvmmInstStringBank.Confirm_Move.getI18n())) 
        {
            return;
        }

        this.isOKClicked = true;
        // The superclass OK handling runs only after confirmation.
        super.okButtonActionPerformed(e);
    }

    @Override
    public void valueChanged(TreeSelectionEvent e) 
    {
        // Events from any other tree are ignored.
        if (e.getSource().equals(this.deviceTree))
        {
            TreePath path = e.getPath();

            if (path != null) 
            {
                MMDisplayTreeNode node = (MMDisplayTreeNode) path.getLastPathComponent();

                if (node != null) 
                {
                    // Only slot nodes, which setUpdated gives type 2240, are valid targets.
                    // Selecting the root, a library or a controller clears the choice and disables
                    // OK; for example, clicking a library row sets selectedDevice to null.
                    if (node.getNodeType() == 2240)
                    {
                        this.selectedDevice = node;
                        this.okButton.setEnabled(true);
                    } 
                    else 
                    {
                        this.selectedDevice = null;
                        this.okButton.setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public IContext getContext() {
        // The context is taken from sourceNode, the drive passed to the first constructor.
        return this.sourceNode.getContext();
    }
}
