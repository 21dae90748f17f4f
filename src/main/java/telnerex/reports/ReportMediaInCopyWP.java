/*
 * Shows a tree of storage policies and their copies with tri-state check selection, for choosing
 * which copies a report covers. Children are loaded when a node is about to expand, and a wait
 * cursor is shown on the enclosing dialog or wizard while that happens. A mouse release inside the
 * check area of a row toggles that node. After every release, a controller of type
 * CommCellSummaryReportController is told that the selection may have changed. getSelectedItems
 * walks the tree to collect fully selected, clicked nodes, and setReportTaskItem loads the whole
 * tree before restoring a saved selection.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdIdNameItem;
import telnerex.oldschedule.TaskItem;
import telnerex.tree.ReportTreeRenderer;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This is the Media In Copy Page of the wizard supporting for tri-state selection .
 */
public final class ReportMediaInCopyWP extends WizardPage implements
		TreeWillExpandListener {

	/**
	 * the tree showing storage policy
	 */
	private JTree sPolicyTree = new JTree();

	/**
	 * The root node of the tree
	 */
	private ReportBrowseTreeNode rootNode;

	/**
	 * The default model for the sPolicyTree
	 */
	private DefaultTreeModel defaultModel;
	
	/**
	 * Either this page itself or, when a wizard is present, a separate panel that
	 * getComponentsPanel wraps.
	 */
	JPanel mainPanel;
	
	/**
	 * Stays null until setController is called; only a CommCellSummaryReportController receives
	 * selection notifications.
	 */
	DefaultWizardController controller = null;
	
	public ReportMediaInCopyWP() {		
		super(CommCellAware.OLD_SCHEDULE,true);
		init();	
	}
	
	public ReportMediaInCopyWP(Wizard wizard) {		
		super(wizard);
		init();	
	}
	
	
	private void init(){
		// The root is created with node type 0; addToList never stops at a type-0 node and always
		// descends into its children.
		rootNode = new ReportBrowseTreeNode( getContext(),0, 0,StringBank.STORAGE_POLICIES_1.getI18n());
		defaultModel = new DefaultTreeModel(rootNode);
		mainPanel = this;
		if(wizard !=null)
			mainPanel = new JPanel();
		rootNode.setTree(sPolicyTree);
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		JScrollPane jScrollPane = new JScrollPane(sPolicyTree);
		JSLabel labelSP = new JSLabel(ReportsStringBank.Select_Storage_Policy_Copies7.getI18n());
		labelSP.setLabelFor(sPolicyTree);
		mainPanel.add(labelSP,	Utilities.getConstraints(gbc, 0,0, 0, 1 , 1, 0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5, 10, 5, 0)));		
		mainPanel.add(jScrollPane , Utilities.getConstraints(gbc, 0,1, 0, 0 , 1, 1, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));			
		sPolicyTree.setCellRenderer(new ReportTreeRenderer());
		sPolicyTree.setModel(defaultModel);
		// Tree nodes are populated only when they are about to expand, through treeWillExpand
		// below.
		sPolicyTree.addTreeWillExpandListener(this);
		sPolicyTree.addMouseListener(
			new MouseAdapter() {
				public void mouseReleased(MouseEvent evt) {
					// The toggle happens only for releases inside the check area, but the
					// controller is notified after every release on the tree, including plain row
					// clicks.
					if (isTriStateClick(evt)) {
						
						ReportBrowseTreeNode node = (ReportBrowseTreeNode) sPolicyTree.getPathForLocation(evt.getX(), evt.getY()).getLastPathComponent();
						
						if (node != null) {
							node.toggleSelection();
						}
					}
					if(controller != null && controller instanceof CommCellSummaryReportController)
						((CommCellSummaryReportController)controller).storagePoliciesSelectionChanged();
				}
			}
		);
		if(wizard !=null){
			// In wizard mode the panel gets a fixed preferred and minimum size so the scroll pane
			// has room inside the wizard frame.
			mainPanel.setPreferredSize(new Dimension(375,225));
			mainPanel.setMinimumSize(new Dimension(375,225));
			String header = ReportsStringBank.reports_ReportMediaInCopyWP_key6.getI18n();
			String footer = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(header);
			helpUtil.setFooterText(footer);
			super.addComponents();
		}
	}
	
public JPanel getComponentsPanel(){
		
		JPanel componentsPanel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		componentsPanel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		componentsPanel.setBorder(BorderFactory.createEmptyBorder (0,24,0,24));		
		gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,0,1 , 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0));
		gbl.setConstraints(mainPanel,gbc);
		componentsPanel.add(mainPanel);		
		return componentsPanel;		
	}	
	/**
	 * Method of TreeWillExpandListener is called, when a tree node will start
	 * it expanding. It populates the children of the expanding ReportBrowseTreeNode.
	 * {@inheritDoc}
	 */
	public void treeWillExpand(TreeExpansionEvent TE) {
	
		// The wait cursor is set on the enclosing container before populate() and reset to the
		// default afterwards, so slow loading is visible to the user.
		ReportBrowseTreeNode node = (ReportBrowseTreeNode) TE.getPath().getLastPathComponent();
		setParentCursor(false);
		node.populate();
		setParentCursor(true);
	}

	private void setParentCursor(boolean setBackDefault){
		// Does nothing when getParentContainer finds no suitable ancestor.
		Component parent = getParentContainer();
		if(parent != null){
			if(setBackDefault)
				parent.setCursor(Cursor.getDefaultCursor());
			else
				parent.setCursor(Utilities.WAIT_CURSOR );
			
		}
	}
//finding the wizard or dialog on which this panel added
	private Component getParentContainer(){
		// Walks up the parent chain and stops at the first JDialog or Wizard, or at the top-most
		// ancestor if neither is found. It returns null when the direct parent is null, a JDialog
		// or a Wizard, and also when any exception occurs, so the cursor is then left alone.
		try{
			Component parent = this.getParent();
			
			if(parent == null || parent instanceof JDialog || (Object) parent instanceof Wizard)
				return null;
			
			while(parent.getParent() != null){
				parent = parent.getParent();	
				if(parent instanceof JDialog || (Object) parent instanceof Wizard)
					break;
			}
			return parent;
		
		}catch(Exception exp){ //do not complaining for may be null pointer exception 
			return null; //may be the panel is not added in any wizard or dialog
		}
	}

	/**
	 * Method of TreeWillExpandListener is called, when a tree node will start
	 * its collapsing. Nothing is done here.
	 * {@inheritDoc}
	 */
	public void treeWillCollapse(TreeExpansionEvent TE) {
		return;
	}
	
	/**
	 * This method checks if a mouse click or mouse release is a
	 * tri-state toggle or not.
	 * @param me MouseEvent as got from the tree
	 * @return true if its a tri-state toggle else returns
	 * false.
	 */
	private boolean isTriStateClick(MouseEvent me) {
		// The accepted x range depends on the row's depth: level = path length - 1, and x must
		// satisfy level*20 < x < level*20+13. A root row (level 0) accepts x from 1 to 12, and a
		// level-2 row accepts x from 41 to 52. JTree returns null when no row is under the point,
		// and the resulting exception is turned into false.
		int offset = me.getX();

		boolean triStateClick = false;

		try {
			TreePath path = sPolicyTree.getPathForLocation(me.getX(), me.getY());
			int level = path.getPathCount() -1;
			if ((offset > (level * 20)) && (offset < ((level * 20) + 13))) {
				triStateClick = true;
			}
		} catch (Exception e) {
			triStateClick = false;
		}

		return triStateClick;
	}
	/**
	 * Returns the nodes selected in the tree, unless the root itself is clicked.
	 */
	
	public ArrayList getSelectedItems()
	{
		ArrayList itemList = new ArrayList<ReportBrowseTreeNode>();
		
		ReportBrowseTreeNode node = ((ReportBrowseTreeNode) sPolicyTree.getModel().getRoot());
		// When the root itself reports isClick, an empty list is returned; otherwise the whole
		// tree is walked from the root.
		if(!node.isClick())
			addToList(node,itemList);

		return itemList;
	}
		
	
	
	public void addToList(ReportBrowseTreeNode node,  ArrayList itemsList)
	{
			// Rules for nodes whose type is not 0: a tri-state of 0 skips the whole subtree, and a
			// tri-state of 2 on a clicked node adds that node and does not descend. Any other
			// case, such as a partial state or a state of 2 on a node that was not clicked, falls
			// through to the children.
			if(node.getNodeType() != 0)
			{
				if(node.getTriState() == 0)
				return;
				else if(node.getTriState() == 2)
				{
					if(node.isClick())
					{
						itemsList.add(node);
						return;
					}
				}
			}	
				
			for(int i=0;i < node.getChildCount();i++)
				addToList((ReportBrowseTreeNode)node.getChildAt(i),itemsList);
		
	}
	
	/** (non-Javadoc)
	 * @see telnerex.wizard.WizardPage#validateInput()
	 */
	public boolean validateInput(){
		// Shows an error message and blocks the page when no storage policy has any selection.
		return checkForData();
	}
	
	
	public boolean checkForData(){
		// Only the direct children of the root are checked, and any non-zero tri-state, partial or
		// full, counts as a selection. The reverse loop order does not change the result.
		for(int i = (rootNode.getChildCount() - 1) ; i >= 0 ; i--){
			ReportBrowseTreeNode node  = (ReportBrowseTreeNode)rootNode.getChildAt(i);
			if(node.getTriState() != 0)
				return true;
		}
		Utilities.showErrorMessage(ReportsStringBank.reports_ReportMediaInCopyWP_key5.getI18n());		
		return false;
	}
	
	/**
	 * Same test as checkForData but silent, for callers that only need the answer.
	 */
	public boolean isDataSelected(){
		for(int i = (rootNode.getChildCount() - 1) ; i >= 0 ; i--){
			ReportBrowseTreeNode node  = (ReportBrowseTreeNode)rootNode.getChildAt(i);
			if(node.getTriState() != 0 )
				return true;
		}		
		return false;
	}

	public void setTriStateSelectionOnTree(ArrayList selectedNodes , TaskItem item){
	
		for(int i = 0; i < selectedNodes.size() ; i++){
			ReportBrowseTreeNode node = (ReportBrowseTreeNode) selectedNodes.get(i);
			
			ReportBrowseTreeNode tempNode = (ReportBrowseTreeNode) rootNode.getChildAt(i);
			if(tempNode.getIdNameItem().getName().equalsIgnoreCase(node.getIdNameItem().getName())){
			}
		}
	}
	
	public void setController(DefaultWizardController controller){
		this.controller = controller;
	}
	
	public void setReportTaskItem(ArrayList storagePolicies  ,  ArrayList copies , boolean isAllSelected){
		// The whole tree is populated first so that the saved copies can be matched against real
		// child nodes. Clearing the root to 0 then gives a known starting state, and isAllSelected
		// short-circuits by setting the root to 2.
		ReportBrowseTreeNode root = (ReportBrowseTreeNode)(sPolicyTree.getModel().getRoot());
		root.populateAll();
		root.setTriState(0);
		
		if(isAllSelected){
			root.setTriState(2);
			return;
		}
		
		for(int i = 0; i < root.getChildCount() ; i++){
			ReportBrowseTreeNode node = (ReportBrowseTreeNode)root.getChildAt(i);			
			// Storage policies are matched by equality of their IdNameItem, and each matching node
			// is toggled once, starting from the cleared state.
			if( storagePolicies.contains(node.getIdNameItem())){
				node.getTriState();
				node.toggleSelection();				
			}
			//copies are checked under storage policy nodes
			if(node.getNodeType() == 1){
			
				for(int j = 0; j < node.getChildCount() ; j++){
					ReportBrowseTreeNode child = (ReportBrowseTreeNode)node.getChildAt(j);
					
					if(copies.contains(new IdIdNameItem(node.getId(),child.getId(),child.toString()))){
						child.getTriState();
						child.toggleSelection();
					}
				}
			}
			
		}
		return;
		
	}
	
	protected ReportBrowseTreeNode getRootNode(){
		return rootNode;
	}
}
