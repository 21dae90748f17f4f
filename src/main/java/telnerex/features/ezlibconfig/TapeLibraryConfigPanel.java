package telnerex.features.ezlibconfig;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.MultilineLabel;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jdesktop.swingx.JXTree;

/**
 * Wizard page where the user picks one library from a checkbox tree whose root is hidden.
 */
public class TapeLibraryConfigPanel extends JPanel {
    private static final String PLEASE_SELECT_A_LIBRARY_TO_CONFIGURE = EzlibconfigStringBank.Select_a_library_to_configure6.getI18n();
    private static final String LIBRARIES = StringBank.LIBRARIES_1.getI18n();
    private static final String SELECT_THE_LIBRARY = EzlibconfigStringBank.features_ezlibconfig_TapeLibraryConfigPanel_key3.getI18n();
    
    private MultilineLabel uiInitialMll;
    private LibrariesContainerNode librariesNode;
    private JXTree tree;
    private JScrollPane scrlPane;

    // ctor
    public TapeLibraryConfigPanel() {
        super(new GridBagLayout());

        initPanel();
    }

    // methods
    private void initPanel() {
        initComponents();
        layoutPanel();
    }

    private void initComponents() {
        uiInitialMll = new MultilineLabel(SELECT_THE_LIBRARY);

        //init nodes
        //node hierarchy will be:
        // libraries (root, not visible)
        //     library
        //          drive
        //          drive
        //     library
        //          drive
        //          drive

        librariesNode = new LibrariesContainerNode(LIBRARIES);
        librariesNode.setOwnerPanel(this);

        //init tree (and thru it the root)
        final DefaultTreeModel treeModel = new DefaultTreeModel(librariesNode);
        tree = new JXTree(treeModel);
        tree.addMouseListener (new CheckboxTreeMouseListener(tree, librariesNode));        //listener toggles check icon on click
        tree.setCellRenderer(new CheckboxTreeCellRenderer(new LibraryIconTreeCellRenderer())); //delegate icon rendering to the one for libraries

        scrlPane = new JScrollPane(tree);
        scrlPane.setPreferredSize(new Dimension(300, 300));
    }

    private void layoutPanel() {

        GridbagHelper.addGapOnTop(this);
        GridbagHelper.addPanel(this, uiInitialMll);
        GridbagHelper.addPanelStretched(this, scrlPane);
        GridbagHelper.addGapAtBottom(this);

    }

    /**
     * Nodes are added to the tree each time this runs, so calling it twice shows every library
     * twice.
     */
    public void loadPanelWithData(TapeLibrariesContainer librariesContainer) {
        for (TapeLibraryData tapeLibrary : librariesContainer.getTapeLibraries()) {
            addTreeNode(tapeLibrary);
        }

        tree.expandAll();
        // The root is hidden only after expandAll, so the library nodes are shown at the top
        // level.
        tree.setRootVisible(false);

        

    }

    /**
     * If nothing is ticked, the currently configured library is passed on with reconfigure set to
     * false. That library may itself be null.
     */
    public void updateDataFromPanel(EZLibConfigData config, TapeLibrariesContainer libContainer) {
        config.setCurrentlyConfiguredTapeLibrary(libContainer.getCurrentlyConfigured());

        //now add the library that was selected in (above) tree
        //if no node in tree was selected, add the curr configured one else nothing would get propagated anywhere
        TapeLibraryData libraryToConfigure = librariesNode.getSelectedLibrary();

        boolean reconfigureLibrary = true; //flag: if false means stick with current settings.
        if (libraryToConfigure == null) {
            //nothing in the tree, so it means stick with current config
            libraryToConfigure = libContainer.getCurrentlyConfigured();
            reconfigureLibrary = false;
        }
        config.setTapeLibraryToConfigure(libraryToConfigure);
        config.setReconfigureLibrary(reconfigureLibrary);
        // Must run last, after the library and the reconfigure flag are set on config.
        config.changeStateOfConfirmOption();
    }

    public boolean isLibrarySelected() {
        return librariesNode.getSelectedLibrary() != null;
    }
    private void addTreeNode(TapeLibraryData tapeLibraryData) {
        //add lib node to tree; the library is also its userObject
        LibNode libNode = new LibNode(tapeLibraryData);
        // Only the last library marked configured is remembered.
        if (tapeLibraryData.isCurrentlyConfigured()) librariesNode.setCurrentlyConfiguredLibrary(libNode);
        librariesNode.add(libNode);

        //add a drive node for each drive the current library holds
        for (TapeDriveData tapeDrive : tapeLibraryData.getDrives()) {
            DefaultMutableTreeNode driveNode = new DefaultMutableTreeNode(tapeDrive);
            libNode.add(driveNode);
        }
    }

    //nested classes
    public static class LibNode extends DefaultMutableTreeNode {
        private boolean isLibNodeSelected;
        private TapeLibraryData libData;


        public LibNode(TapeLibraryData libData) {
            super(libData);
            this.libData = libData;
        }

        public boolean isLibNodeSelected() {
            return isLibNodeSelected;
        }
        public void setLibNodeSelected(boolean selected) {
            this.isLibNodeSelected = selected;
        }

        public boolean isCurrentlyConfigured() {
            return libData.isCurrentlyConfigured();
        }
    }

    /**
     * Hidden root node. It allows at most one ticked library among its children.
     */
    public static class LibrariesContainerNode extends DefaultMutableTreeNode {
        private static final String RECONFIGURE_QUERY = EzlibconfigStringBank.features_ezlibconfig_TapeLibraryConfigPanel_key5.getI18n();
        private ItemListener treeSelectionChangeListener;
        private LibNode currentlyConfiguredLibrary; //which of the libraries is currently configured
        private TapeLibraryConfigPanel ownerPanel; //which panel does this root node belong to?


        //ctor
        public LibrariesContainerNode(String title) {
            super(title);
        }

        //a private method to keep the code in 1 place
        private LibNode getSelectedLibNode() {

            // Every child is cast to LibNode, so only LibNode children may be added here.
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final LibNode libNode = (LibNode) getChildAt(i);
                if (libNode.isLibNodeSelected) return libNode; //done
            }
            return null;
        }
        public TapeLibraryData getSelectedLibrary() {
            LibNode selectedLibNode = getSelectedLibNode();
            TapeLibraryData retval = null;
            if (selectedLibNode != null) {
                retval = (TapeLibraryData) selectedLibNode.getUserObject();
            }
            return retval;
        }

        /**
         * Toggles the clicked library. Picking the configured library needs a Yes first; a No
         * leaves the previous choice as it was.
         */
        public void selectLibNode(LibNode libNodeToSelect) {
            final LibNode selectedLibNode = getSelectedLibNode();

            if (selectedLibNode == null) {
                if (queryIfOkToReconfigure2(libNodeToSelect)) libNodeToSelect.setLibNodeSelected(true); //selected new
                //else denied
            } else if (selectedLibNode == libNodeToSelect) {
                selectedLibNode.setLibNodeSelected(false); //clicked selected to unselect
            } else {
                if (queryIfOkToReconfigure2(libNodeToSelect)) {
                    //unselect prev, and select new
                    selectedLibNode.setLibNodeSelected(false);
                    libNodeToSelect.setLibNodeSelected(true);
                } else {
                    //nothing, the previously selected lib stays selected
                }
            }

            //tree selection changed - notify those interested.
            if (treeSelectionChangeListener != null) {
                treeSelectionChangeListener.itemStateChanged(null);
            }
        }

        private boolean queryIfOkToReconfigure2(LibNode libNodeToSelect) {
            boolean retval = true;
            if (libNodeToSelect.isCurrentlyConfigured()) {
                int response = Utilities.showYesNoMessage(ownerPanel, RECONFIGURE_QUERY,
                        StringBank.CONFIRMATION_1.getI18n());
                // Only a response of 0 counts as Yes; closing the dialog counts as No.
                retval = (response == 0); //yes == 0
            }
            return retval;
        }

        //setup the listener to be notified when the selected library changed
        public void setTreeSelectionChangeListener(ItemListener itemListener) {
            this.treeSelectionChangeListener = itemListener;
        }


        public LibNode getCurrentlyConfiguredLibrary() {
            return currentlyConfiguredLibrary;
        }
        public void setCurrentlyConfiguredLibrary(LibNode currentlyConfiguredLibrary) {
            this.currentlyConfiguredLibrary = currentlyConfiguredLibrary;
        }

        public void setOwnerPanel(TapeLibraryConfigPanel ownerPanel) {
            this.ownerPanel = ownerPanel;
        }
    }

    public void setTreeSelectionChangeListener(ItemListener itemListener) {
        librariesNode.setTreeSelectionChangeListener(itemListener);
    }
}
