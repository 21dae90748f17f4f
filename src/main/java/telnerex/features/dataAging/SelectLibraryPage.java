/*
 * Builds the wizard page where the user checks the libraries that Data Aging runs on. On each
 * activation it loads jobs through the helper, reads the library list and rebuilds a checkbox
 * tree. The tree has an "all libraries" root with one child per library, plus Select All and Clear
 * All buttons. Tree clicks and button presses set doNotLoadClients before calling
 * fireStateChanged. When the page is left, the checked nodes and an all-libraries marker are
 * written into the wizard's DataAgingWizardData.
 */
package telnerex.features.dataAging;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.dialog.WizardDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Wizard page that asks for the libraries to run Data Aging on.
 */
public class SelectLibraryPage extends AbstractDataAgingWizardPage implements ActionListener {
    private EntityTree entityTree = null;
    /**
     * The "all libraries" node whose children are the library nodes. The button actions,
     * getSelected and deactivated all read it, so initComponents must have built it first.
     */
    private CommNetBrowseBaseNode root ;
    /**
     * Library list taken from the helper on each activation; initComponents casts each element to
     * CommNetTreeNode.
     */
    Vector libNodes ;
    JPanel buttonPane = new JPanel();
    Utilities.DefaultCapableButton select = new Utilities.DefaultCapableButton(StringBank.SELECT_ALL_1.getI18n());
    Utilities.DefaultCapableButton clear = new Utilities.DefaultCapableButton(DataAgingStringBank.Clear_All.getI18n());
    public static final Dimension prefSize = new Dimension(90, 23);
    private static final String LIBRARY_SELECTION = DataAgingStringBank.Library_Selection.getI18n();
    // set when the selection is changed from within the page, so that the
    // following reload is skipped
    private boolean doNotLoadClients = false;

    public SelectLibraryPage(WizardDialog wizardDialog, DataAgingWizardHelper wizardHelper) {
        super(wizardDialog, wizardHelper);
        setTitle(DataAgingStringBank.Select_Libraries.getI18n());
    }

    @Override
    protected void actualActivatedAction() {
   	 // loadJobs runs before getLibraryList on every activation, and the whole page is then rebuilt
   	 // from that list.
   	 wizardHelper.loadJobs(); 
   	 
   	 libNodes = wizardHelper.getLibraryList();
   	 
        initComponents();
        layoutPage();

    }

    @Override
    protected void reloadActivatedAction() {
        // The flag is consumed here: one call after an in-page change resets it and returns. With
        // the flag clear, the method does nothing further.
        if (doNotLoadClients) {
            doNotLoadClients = false;
            return;
        }
    }

    private void layoutPage() {
    	
        setLayout(new GridBagLayout());

        headerPanel.add(new JSLabel(DataAgingStringBank.features_dataAging_SelectLibraryPage_key3.getI18n(),
                JLabel.LEFT));

        addHeaderPanel();
        GridbagHelper.addPanelStretched(this, componentPanel);
        addFooterPanel();
    }

    private void initComponents() {
    	
    	root = new CommNetBrowseBaseNode(0, StringBank.ALL_LIBRARIES_1.getI18n());
    	Enumeration eLibNodes = libNodes.elements();
        // one child node per library
        while (eLibNodes.hasMoreElements()) {
        	CommNetTreeNode node = (CommNetTreeNode)eLibNodes.nextElement();
        	// Each child copies only the library's id and name, so getSelected returns these new
        	// browse nodes, not the helper's CommNetTreeNode objects.
        	CommNetBrowseBaseNode child = new CommNetBrowseBaseNode (node.getIdNameItem().getId(), node.getIdNameItem().getName());
        	root.add (child);
        }
        // stub node holding the libraries node as the tree root
        CommNetBrowseBaseNode stub = new CommNetBrowseBaseNode(0, StringBank.ALL_LIBRARIES_1.getI18n());
        stub.add (root);
        entityTree = new EntityTree(stub);
        
        // layout
        componentPanel = new JPanel(new BorderLayout());
        JScrollPane sp = new JScrollPane(entityTree);
        componentPanel.add(sp);
        componentPanel.add(buttonPane, BorderLayout.SOUTH);
        buttonPane.add(select);
        buttonPane.add(clear);
        select.addActionListener(this);
        clear.addActionListener(this);
        entityTree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(
                    MouseEvent e) {
                // check if we have clicked the node checkbox
                if (entityTree.isTriStateClick(e)) {
                    // The last component of the path under the click point is the node whose
                    // checkbox was hit.
                    CommNetBrowseBaseNode lastPathComponent = (CommNetBrowseBaseNode) entityTree.getPathForLocation(e.getX(), e.getY()).getLastPathComponent();
                    if (lastPathComponent != null) {
                        // The flag is set before fireStateChanged so the next
                        // reloadActivatedAction call returns early.
                        doNotLoadClients = true;
                        fireStateChanged();
                    }
                }
            }
        });
        // The tree is expanded and then given the same state sequence the Select All button uses,
        // so the page opens in the state that button produces.
        entityTree.expandAll(true);
        root.setTriState(2);
        root.applyState(3);
        root.applyStateFromParent (root);
        // this activates page ...
        fireStateChanged();
        
    }

	@Override
	public void actionPerformed(ActionEvent e) {
		//if requested, clear or set all nodes
		if (e.getSource() == clear) {
			// The root is unselected and given state 0 before applyStateFromParent runs. With the
			// root unselected, getSelected uses its second loop and tests each child's own
			// isSelected.
			root.setSelected(false);
			System.out.println ("A   root selected is" + root.isSelected());
			root.setTriState(0);
			System.out.println ("B  root selected is " + root.isSelected());
			root.applyState(0);
			System.out.println ("C    root selected is" + root.isSelected());
			root.applyStateFromParent(root);
			System.out.println ("D   root selected is" + root.isSelected());
			doNotLoadClients = true;
			fireStateChanged();
			System.out.println ("D   root selected is" + root.isSelected());
		} else {
			// Every event other than Clear All reaches this branch, but only Select All sets
			// tri-state 2. Any other source reapplies state 3 with the root's current tri-state.
			if (e.getSource() == select){
				root.setTriState(2);
			}
			root.applyState(3);
			root.applyStateFromParent(root);
			doNotLoadClients = true;
			fireStateChanged();
		}
	}

	/**
	 * Returns a new Vector holding only children of root, never root or the stub, and empty when
	 * none qualify. When root is selected, a child counts if isParentNodeSelected is true;
	 * otherwise it counts only if its own isSelected is true.
	 */
	public Vector getSelected() {
        Vector children = new Vector();
		// collect the library nodes that are checked
		if (root.isSelected()) {
			System.out.println ("All is selected");
			for (int i=0; i<root.getChildCount(); i++) {
				CommNetBrowseBaseNode node = (CommNetBrowseBaseNode)root.getChildAt(i);
			    if (node.isParentNodeSelected()) {
				   children.add(node);
				}
			}
		    return children;
		} 
		for (int i=0; i<root.getChildCount(); i++) { 
			CommNetBrowseBaseNode node = (CommNetBrowseBaseNode)root.getChildAt(i);
			if (node.isSelected()) {
			    children.add(node);
			}
		}
        
        return children;
    }

    @Override
    public void deactivated() {
        // setAllLibraries(0) is written only when root is selected, and any earlier value is left
        // alone otherwise. The library list is written in both cases.
        if (root.isSelected()) {
            ((DataAgingWizardData) getWizardController().getData()).setAllLibraries(0);
        }
        ((DataAgingWizardData) getWizardController().getData())
            .setLibraryList(getSelected());
    }

	@Override
	public boolean checkValid() {
		//this page is valid only, if there is at least one library node that is checked
        if (getSelected().size() == 0) 
        	return false;
        return true;
		
	}

	private void createHelpLink() {
		
	}
}
