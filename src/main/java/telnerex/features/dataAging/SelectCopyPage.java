/*
 * Wizard page that shows the SP copies of the libraries chosen earlier as a check-box tree: an
 * all-copies root, one node per SP, and one child per copy. It stores the checked ones in the
 * shared wizard data. On activation it asks the helper for each library's copies and builds the
 * tree with everything selected. The Select All and Clear All buttons and tree toggle clicks
 * change the check states and set doNotLoadClients, so the next reload keeps them. getSelected
 * walks the tree into SP, copy and SP/copy pair vectors, which deactivated saves and checkValid
 * uses to require at least one copy.
 */
package telnerex.features.dataAging;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.dialog.WizardDialog;
import telnerex.mediamanagement.CopyName;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class SelectCopyPage extends AbstractDataAgingWizardPage implements
		ActionListener {
	private EntityTree entityTree = null;

	private CommNetBrowseBaseNode root;

	/**
	 * Vector of per-library copy vectors taken from the helper; entries may be null.
	 */
	Vector copyNodes;

	JPanel buttonPane = new JPanel();
	
	ArrayList storagePolIdList=new ArrayList();

	Utilities.DefaultCapableButton select=new Utilities.DefaultCapableButton(StringBank.SELECT_ALL_1.getI18n());

	Utilities.DefaultCapableButton clear=new Utilities.DefaultCapableButton(DataAgingStringBank.Clear_All.getI18n());

	public static final Dimension prefSize = new Dimension(90, 23);

	private static final String COPY_SELECTION = DataAgingStringBank.ALL_COPIES.getI18n();

	/**
	 * SP ids already placed under root during a build, used to group copies of the same SP under
	 * one node.
	 */
	ArrayList existingNodeIds = new ArrayList();

	Vector selectedSps = new Vector();

	Vector selectedCopys = new Vector();

	/**
	 * Set by the two buttons and by the tree toggle listener added in initComponents;
	 * reloadActivatedAction clears it and skips one rebuild.
	 */
	private boolean doNotLoadClients;

	/**
	 * Constructor
	 * 
	 * @param parentDialog
	 * @param wizardHelper
	 */
	public SelectCopyPage(WizardDialog parentDialog,
			DataAgingWizardHelper wizardHelper) {
		super(parentDialog, wizardHelper);
		setTitle(DataAgingStringBank.Select_Copies.getI18n());
	}

	protected void actualActivatedAction()
	{
		
		// Reads the libraries chosen on an earlier page; the cast requires the controller's data
		// to be a DataAgingWizardData.
		Vector libraryList = ((DataAgingWizardData) getWizardController()
				.getData()).getLibraryList();
		wizardHelper.getSpCopyforLib(libraryList);

		copyNodes = wizardHelper.getCopyList();

		initComponents(); // by default select all the copies
		layoutPage();

		
	}
		
	protected void reloadActivatedAction() {
		
		// Skips one rebuild per flag set. The flag is cleared here, so the reload after that
		// rebuilds again.
		if (doNotLoadClients) {
			doNotLoadClients = false;
			return;
		}
		
		// Old components are removed before the tree is rebuilt, which also drops any checks the
		// user made.
		super.removeAll();
		Vector libraryList = ((DataAgingWizardData) getWizardController()
				.getData()).getLibraryList();
		wizardHelper.getCopyList().removeAllElements();
		wizardHelper.getSpCopyforLib(libraryList);

		copyNodes = wizardHelper.getCopyList();
		
		removeAll();
		initComponents(); // by default select all the copies
		layoutPage();
	}

	/**
	 * Method to layout the page
	 * 
	 */
	private void layoutPage() {
		// Adds the header label, the stretched component panel and the footer in that order;
		// headerPanel and componentPanel are not declared in this class.
		this.setLayout(new GridBagLayout());
		headerPanel.add(new JSLabel(DataAgingStringBank.features_dataAging_SelectCopyPage_key3
				.getI18n(), SwingConstants.LEFT));
		addHeaderPanel();
		GridbagHelper.addPanelStretched(this, componentPanel);
		addFooterPanel();
	}

	/**
	 * Rebuilds the storage policy / copy tree from the current copy list
	 */
	public void updateComponents() {
		// Rebuilds the SP and copy nodes under the existing root from copyNodes and selects
		// everything, as initComponents does, but keeps the current EntityTree. Here every element
		// of copyNodes must be non-null.
		entityTree.removeAll();
		root.removeAll();
		entityTree.invalidate();
		root.removeAll();
		CopyName currentCopyName = null;
		Vector currentVector = null;
		CommNetBrowseBaseNode lastImmediateParentNode = null;
		CommNetBrowseBaseNode lastMediateParentNode = null;
		int mediatePprtNdeId = 0;
		existingNodeIds.clear();
		Enumeration e01 = copyNodes.elements();
		while (e01.hasMoreElements()) {
			currentVector = (Vector) e01.nextElement();
			Enumeration e02 = currentVector.elements();
			while (e02.hasMoreElements()) {
				currentCopyName = (CopyName) e02.nextElement();
				mediatePprtNdeId = currentCopyName.getSPItem().getId();
				lastImmediateParentNode = new CommNetBrowseBaseNode(
						currentCopyName.getCopyItem().getId(),
						currentCopyName.getCopyItem().getName());
				if (nodeDoesNotExist(mediatePprtNdeId)) {
					lastMediateParentNode = new CommNetBrowseBaseNode(
							currentCopyName.getSPItem().getId(),
							currentCopyName.getSPItem().getName());
					lastMediateParentNode.add(lastImmediateParentNode);
					root.add(lastMediateParentNode);
					existingNodeIds.add(mediatePprtNdeId);
				} else {
					lastMediateParentNode = findNode(mediatePprtNdeId);
					if (lastMediateParentNode != null)
						lastMediateParentNode.add(lastImmediateParentNode);
				}
			}
		}
		CommNetBrowseBaseNode rootNode = new CommNetBrowseBaseNode(0, StringBank.ALL_COPIES_1.getI18n());
		rootNode.add(root);
		entityTree.addMouseListener( new MouseAdapter()
	     {
	        public void mouseReleased( MouseEvent event )
	        {
	           // ask UI tree if this is a toggle click
	           if ( entityTree.isTriStateClick( event )
	        		   && entityTree.getPathForLocation( event.getX(), event.getY() ).getLastPathComponent() != null )
	           {
	              fireStateChanged();
	           }
	        }

			
	     }   );
		entityTree.revalidate();
		entityTree.expandAll(true);

		 // Uses the same state calls as the Select All button, so the rebuilt tree starts fully
		 // selected.
		 root.setTriState( 2);
	      root.applyState( 3);
	      root.applyStateFromParent(root);
		fireStateChanged();
	}
	
	public void getRoot()
	{
	}

	/**
	 * Initializes The components used in the wizard page
	 */
	private void initComponents() {
		// root is the all-copies node that getSelected and the buttons work on; it is wrapped in a
		// second node, rootNode, which EntityTree takes as its top.
		root = new CommNetBrowseBaseNode(0, StringBank.ALL_COPIES_1.getI18n());

		CopyName currentCopyName = null;
		Vector currentVector = null;
		CommNetBrowseBaseNode lastImmediateParentNode = null;
		CommNetBrowseBaseNode lastMediateParentNode = null;
		int mediatePprtNdeId = 0;
		existingNodeIds.clear();
		Enumeration e01 = copyNodes.elements();
		// Copies are grouped by SP id. For (SP 5, copy 1), (SP 5, copy 2), (SP 7, copy 1), the
		// first creates SP node 5, the second finds it through findNode, and the third creates SP
		// node 7. The result is two SP nodes with two children and one child.
		while (e01.hasMoreElements()) {
			currentVector = (Vector) e01.nextElement();
			// Null copy vectors that getSpCopyforLib added for libraries are skipped.
			if (currentVector != null) {
				Enumeration e02 = currentVector.elements();
				while (e02.hasMoreElements()) {
					currentCopyName = (CopyName) e02.nextElement();
					mediatePprtNdeId = currentCopyName.getSPItem().getId();
					lastImmediateParentNode = new CommNetBrowseBaseNode(
							currentCopyName.getCopyItem().getId(),
							currentCopyName.getCopyItem().getName());
					if (nodeDoesNotExist(mediatePprtNdeId)) {
						lastMediateParentNode = new CommNetBrowseBaseNode(
								currentCopyName.getSPItem().getId(),
								currentCopyName.getSPItem().getName());
						lastMediateParentNode.add(lastImmediateParentNode);
						root.add(lastMediateParentNode);
						existingNodeIds.add(mediatePprtNdeId);
					} else {
						lastMediateParentNode = findNode(mediatePprtNdeId);
						if (lastMediateParentNode != null)
							lastMediateParentNode.add(lastImmediateParentNode);
					}
				}
			}
		}
		CommNetBrowseBaseNode rootNode = new CommNetBrowseBaseNode(0, StringBank.ALL_COPIES_1.getI18n());
		rootNode.removeAll();
		rootNode.add(root);
		entityTree = new EntityTree(rootNode);

		componentPanel = new JPanel(new BorderLayout());

		JScrollPane jsp = new JScrollPane(entityTree);
		componentPanel.add(jsp);

		// Select All and Clear All share actionPerformed, which tells them apart by event source.
		componentPanel.add(buttonPane,BorderLayout.SOUTH);
		buttonPane.add(select);
		buttonPane.add(clear);
		
		select.addActionListener(this);
		clear.addActionListener(this);
		
		
		entityTree.addMouseListener( new MouseAdapter()
	     {
	        public void mouseReleased( MouseEvent event )
	        {
	           // ask UI tree if this is a toggle click
	           if ( entityTree.isTriStateClick( event )
	        		   && entityTree.getPathForLocation( event.getX(), event.getY() ).getLastPathComponent() != null )
	           {
	        	  // Set before fireStateChanged so the next reload keeps this click's check
	        	  // states.
	        	  doNotLoadClients = true;
	              fireStateChanged();
	           }
	        }

			
	     }   );
		entityTree.expandAll(true);

	      // Starts fully selected, matching the Select All button.
	      root.setTriState( 2);
	      root.applyState( 3);
	      root.applyStateFromParent(root);
	      
		 fireStateChanged();
	}

	/**
	 * Linear search of root's direct children only, so it finds SP nodes and never copy nodes; it
	 * returns null when no child has the id.
	 */
	private CommNetBrowseBaseNode findNode(int copyIdNameItem) {
		CommNetBrowseBaseNode foundNode = null;
		int noOfChildren = root.getChildCount();
		for (int i = 0; i < noOfChildren; i++) {
			CommNetBrowseBaseNode searchNode = (CommNetBrowseBaseNode) root
					.getChildAt(i);
			int nodeId = searchNode.getIdNameItem().getId();
			if (nodeId == copyIdNameItem) {
				foundNode = searchNode;
				break;
			}
		}
		return foundNode;
	}

	private boolean nodeDoesNotExist(int idNameItem) {
		// contains autoboxes the int and matches by Integer value.
		if (existingNodeIds.contains(idNameItem))
			return false;
		else
			return true;
	}

	public void actionPerformed(ActionEvent e) {
		// Clear All puts every node into state 0, while Select All repeats the calls of the
		// initial build; both set the flag before notifying.
		if(e.getSource()==clear) {
			root.setTriState( 0);
		      root.applyState( 0);
		      root.applyStateFromParent(root);
		     doNotLoadClients=true;
		     fireStateChanged();
		
	}else if(e.getSource()==select) {
		
		root.setTriState( 2);
	      root.applyState( 3);
		 root.applyStateFromParent(root);
		 doNotLoadClients=true;
		 fireStateChanged();
	}	
	}
	/**
	 * Appends into the caller's three vectors rather than returning new ones, so callers pass
	 * empty vectors to get only the current selection.
	 */
	public void getSelected(Vector spV,Vector copyV,Vector spctP){
		 Vector selectedSpNodes   = spV;
		 Vector selectedCopyNodes = copyV;
		 Vector spCopyPairs       = spctP;
		
		
		 // When root is selected, SP and copy nodes are tested with isParentNodeSelected.
		 // Otherwise an SP counts when any child is selected, and a copy counts when it is
		 // selected itself.
		 if(root.isSelected())
		 {
			 int cg=root.getChildCount() ;
			 for(int i=0;i<cg;i++)
			 {
				 CommNetBrowseBaseNode cn=(CommNetBrowseBaseNode)root.getChildAt(i);
				 if(cn.isParentNodeSelected())
				 {
					 selectedSpNodes.add(cn) ;
					 int g=cn.getChildCount();
					 for(int j=0;j<g;j++)
					 {
						 CommNetBrowseBaseNode f=(CommNetBrowseBaseNode)cn.getChildAt(j);
						 if(f.isParentNodeSelected())
						 {
							 // Each copy node is recorded once, together with a CopyName pairing
							 // its SP's id and name with its own.
							 if(!selectedCopyNodes.contains(f))
							 {
								 selectedCopyNodes.add(f) ;
								 IdNameItem l = new IdNameItem(cn.getId(),cn.getName());
								 IdNameItem k = new IdNameItem(f.getId(),f.getName());
								 spCopyPairs.add(new CopyName(l,k));
							 }
							 
							 
						 }
							
					
					 
			
					 }
			
				 }
		 }}
		 else
		 {
			 int cg=root.getChildCount() ;
			 for(int i=0;i<cg;i++)
			 {
				 CommNetBrowseBaseNode cn=(CommNetBrowseBaseNode)root.getChildAt(i);
				 if(cn.isChildSelected())
				 {
					 selectedSpNodes.add(cn) ;
					 int g=cn.getChildCount();
					 for(int j=0;j<g;j++)
					 {
						 CommNetBrowseBaseNode f=(CommNetBrowseBaseNode)cn.getChildAt(j);
						 if(f.isSelected())
						 {
							 if(!selectedCopyNodes.contains(f))
							 {
								 selectedCopyNodes.add(f) ;
								 IdNameItem l = new IdNameItem(cn.getId(),cn.getName());
								 IdNameItem k = new IdNameItem(f.getId(),f.getName());
								 spCopyPairs.add(new CopyName(l,k));
							 }
						 }
							
			
					 }
			
				 }
		 }}
		 
	}
	
	/**
	 * Saves the current selection into the shared wizard data when the page is left.
	 * setAllCopies(0) is called only when root is selected; otherwise the earlier flag value
	 * stays.
	 */
	public void deactivated() {
		System.out.println("I am deac");
		Vector selectedSpNodes = new Vector();
		Vector selectedCopyNodes = new Vector();
		Vector spCopyPairs = new Vector();
		
		getSelected(selectedSpNodes,selectedCopyNodes,spCopyPairs);

		if (root.isSelected() == true)
			 (((DataAgingWizardData) getWizardController().getData()))
					.setAllCopies(0);
		 (((DataAgingWizardData) getWizardController().getData()))
					.setCopyList(selectedCopyNodes);

		 (((DataAgingWizardData) getWizardController().getData()))
					.setSpList(selectedSpNodes);

		 (((DataAgingWizardData) getWizardController().getData()))
					.setSpCopyPairs(spCopyPairs);

	}

	/**
	 * Valid only when at least one copy is checked; an SP node with no checked copy does not
	 * count.
	 */
	public boolean checkValid() {
		System.out.println("I am here check");
		Vector selectedSpNodes = new Vector();
		Vector selectedCopyNodes = new Vector();
		Vector spCopyPairs = new Vector();

		getSelected(selectedSpNodes,selectedCopyNodes,spCopyPairs);

		if (selectedCopyNodes.size() == 0)
			return false;
		else
			return true;
	}
	
    private void createHelpLink() {
    }

}
