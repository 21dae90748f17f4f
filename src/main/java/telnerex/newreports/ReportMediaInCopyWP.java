/*
 * Wizard page that shows storage policies and their copies as a lazily loaded check tree, used to
 * choose which copies a report covers. Expansion fills children via treeWillExpand, a mouse
 * release on a row's check-box band toggles its selection, and every release also notifies a
 * CommCellSummaryReportController when one is set. setReportTaskItem puts a stored list of
 * StoragePolicyCopyEntity back onto the tree, loading only the policies it needs. When built with
 * a Wizard, the controls go on a separate panel that getComponentsPanel wraps for the wizard frame
 * together with help text.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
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
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public final class ReportMediaInCopyWP extends WizardPage implements TreeWillExpandListener {
	private JTree sPolicyTree = new JTree();
	private ReportBrowseTreeNode rootNode = null;
	private DefaultTreeModel defaultModel = null;
	JPanel mainPanel;
	DefaultWizardController controller = null;
    /**
     * Controls whether init adds the heading label above the tree; the Wizard constructor keeps
     * the default of true.
     */
    private boolean showLabel = true;
    
    public void initCommCellAwareFields() {
        // The root is node type 0 with id 0; addToList descends into it but never adds it.
        this.rootNode = new ReportBrowseTreeNode(this.getContext(), 0, 2, StringBank.STORAGE_POLICIES_1.getI18n());
    	this.defaultModel = new DefaultTreeModel(rootNode);
    }
    
	/**
	 * 
	 * @param context the context into which this view is inserted.
	 */
	public ReportMediaInCopyWP(IContext context) {
		this(context,true);
	}
	
	public ReportMediaInCopyWP(IContext context, boolean showLabel) {
		super(context, true);
		this.showLabel = showLabel;
		initCommCellAwareFields();
		init();
	}
	
	public ReportMediaInCopyWP(IContext context, Wizard wizard) {
		super(wizard);
		// The context is assigned here, ahead of building the tree, because the Wizard superclass
		// constructor is not given it.
		this.context = context;
		initCommCellAwareFields();
		init();
	}

	private void init() {
		mainPanel = this;
		
		// With a wizard, the controls go on a separate panel rather than on this page, so that
		// getComponentsPanel can place them inside the wizard frame.
		if (this.wizard != null) {
			mainPanel = new JPanel();
		}
		
		rootNode.setTree(sPolicyTree);
		mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        final JScrollPane libScrollPane = new JScrollPane(sPolicyTree);
        
        if (showLabel) {
            final JSLabel sPolicyForwardLbl = new JSLabel(NewreportsStringBank.Select_Storage_Policy_Copies7.getI18n());
            sPolicyForwardLbl.setLabelFor(this.sPolicyTree);
            mainPanel.add(sPolicyForwardLbl, Utilities.getConstraints(gbc, 0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 0)));        	
        }
        
        mainPanel.add(libScrollPane, Utilities.getConstraints(gbc, 0, 1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));
        sPolicyTree.setCellRenderer(new ReportTreeRenderer());
        sPolicyTree.setModel(defaultModel);
        sPolicyTree.addTreeWillExpandListener(this);
        telnerex.cte.component.Utilities.resetRowHeight(this.sPolicyTree);
        this.sPolicyTree.addMouseListener(
                new MouseAdapter()
                {
                    public void mouseReleased(MouseEvent e)
                    {
                        // isTriStateClick returns false when no row is under the pointer, so path
                        // is non-null inside this branch.
                        if (isTriStateClick(e))
                        {
                            TreePath path = sPolicyTree.getPathForLocation(e.getX(), e.getY());
                            ReportBrowseTreeNode node = (ReportBrowseTreeNode) path.getLastPathComponent();
                            if(node != null)
                            {
                            	node.toggleSelection();
                            }
                        }
                        // Runs on every release over the tree, whether or not a toggle happened,
                        // letting a summary-report controller react to the storage policy
                        // selection.
                        if(controller != null && controller instanceof CommCellSummaryReportController){
                        	((CommCellSummaryReportController)controller).storagePoliciesSelectionChanged();
                        }
                   }
                });
        //if wizard, add help text and setup all components
        if (this.wizard != null) {
        	// Preferred and minimum size are both 375 by 225, so the layout will not shrink the
        	// panel below that.
        	mainPanel.setPreferredSize(new Dimension(375, 225));
        	mainPanel.setMinimumSize(new Dimension(375, 225));
        	
			String headerStr = NewreportsStringBank.reports_ReportMediaInCopyWP_key6.getI18n();
			String footerStr = "";
			
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(headerStr);
			helpUtil.setFooterText(footerStr);
			
			addComponents();
        }
	}
	
	/**
	 * Wraps mainPanel in a new panel with 24-pixel empty borders on the left and right and lets it
	 * fill both directions; each call builds a new wrapper around the same mainPanel.
	 */
	public JPanel getComponentsPanel() {
		JPanel jPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		jPanel.setLayout( layout );

		GridBagConstraints gbc1 = new GridBagConstraints();
		
		jPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
		
		gbc1 = Utilities.getConstraints(gbc1, -1, -1, 0, 1, 1.0, 1.0,  GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0));
		layout.setConstraints(mainPanel, gbc1);
		jPanel.add(mainPanel);

		return jPanel;
	}

	/**
	 * Children are loaded on demand just before a node opens, with the wait cursor shown on the
	 * enclosing dialog or wizard while populate runs.
	 */
	public void treeWillExpand(TreeExpansionEvent event) {
		ReportBrowseTreeNode node = (ReportBrowseTreeNode) event.getPath().getLastPathComponent();
		setParentCursor(false);
		node.populate();
		setParentCursor(true);
	}
	
	private void setParentCursor(boolean isDefault)
	{
		Component parent = this.getParentContainer();

		if (parent != null)
		{
		    if (isDefault)
		    {
			parent.setCursor(Cursor.getDefaultCursor());
		    }
		    else
		    {
			parent.setCursor(Utilities.WAIT_CURSOR);
		    }
		}
	}
	
	/**
	 * Climbs from the direct parent to the nearest JDialog or Wizard ancestor, or to the topmost
	 * container. It returns null when there is no parent or the direct parent is itself a JDialog
	 * or Wizard, and any exception also yields null, so the cursor is then left alone.
	 */
	private Component getParentContainer()
	{
		try
		{
		    Component parent = this.getParent();
	
		    if ((parent != null) && (!(parent instanceof JDialog)) && (!(parent instanceof Wizard)))
		    {
				while (parent.getParent() != null)
				{
				    parent = parent.getParent();
	
				    if ((parent instanceof JDialog) || (parent instanceof telnerex.wizard.Wizard))
				    {
						break;
				    }
				}
	
				return parent;
		    }
		}
		catch (Exception e)
		{
		}
	
		return null;		
	}

	public void treeWillCollapse(TreeExpansionEvent event) {
	// do nothing
	}

    /**
     * A hit needs x inside a 12-pixel band moving 20 pixels per depth level: for a path count of 2
     * (depth 1), x must be from 21 to 32. A null path from a click on empty space throws, and the
     * exception is swallowed so false is returned.
     */
    private boolean isTriStateClick(MouseEvent e)
    {
		int x = e.getX();
		try
		{
		    TreePath path = this.sPolicyTree.getPathForLocation(e.getX(), e.getY());
		    int len = path.getPathCount() - 1;
		    if ((x > len * 20) && (x < len * 20 + 13))
		    {
		    	return true;
		    }
		}
		catch (Exception exp1)
		{
		}
	
		return false;
    }
    
	/**
	 * @return selected items for the operation
	 */
	public ArrayList getSelectedItems() {  
		ArrayList selItems = new ArrayList();    	
		ReportBrowseTreeNode node = (ReportBrowseTreeNode) sPolicyTree.getModel().getRoot();
		// A click-selected root yields an empty list; only otherwise is the tree walked.
		if(!node.isClick()){
			addToList(node, selItems);
		}
		return selItems;
	}
	
	/**
	 * adds item to arraylist for selected node and it's leaf children
	 * @param node
	 * @param list array list to add items to.
	 */
	public void addToList(ReportBrowseTreeNode node, ArrayList list) {
		// State 0 prunes a non-root subtree and a clicked state-2 node is added whole without
		// descent; every other case, including the root, recurses into the children.
		if(node.getNodeType() != 0) {
			if(node.getTriState() == 0 ){
				return;
			}else if((node.getTriState() == 2) && (node.isClick())){
				list.add(node);
				return;
			}
		}
		
		for(int i = 0; i < node.getChildCount(); i++) {
			addToList((ReportBrowseTreeNode)node.getChildAt(i), list);
		}
	}
    
    public boolean validateInput() {
           return checkForData();
    }
    
    public boolean checkForData() {
        //check for selection tree
        for(int i=rootNode.getChildCount()-1; i>=0; i--) {
            if(((ReportBrowseTreeNode)rootNode.getChildAt(i)).getTriState()== 0) continue;
            return true ;
        }

        Utilities.showErrorMessage(NewreportsStringBank.reports_ReportMediaInCopyWP_key5.getI18n());
        return false;
 	}
    
    public boolean isDataSelected() {
        //validate the selection tree
        for(int i=rootNode.getChildCount()-1; i>=0; i--) {
            if(((ReportBrowseTreeNode)rootNode.getChildAt(i)).getTriState()== 0) continue;
            return true ;
        }
        return false;
 	}

	/**
	 * compares the given nodes with the root's children by name; no selection is changed
	 * @param list list of selected items in the tree.
	 */
	public void setTriStateSelectionOnTree(ArrayList list, TaskItem taskItem){
		ReportBrowseTreeNode selNode;
		ReportBrowseTreeNode defRootNode;

		//go through each one in the list of items selected in tree
		for(int index=0; index< list.size(); index++){
			selNode = (ReportBrowseTreeNode)list.get(index);
			defRootNode = (ReportBrowseTreeNode)rootNode.getChildAt(index);
			if (defRootNode.getIdNameItem().getName().equalsIgnoreCase(selNode.getIdNameItem().getName())){
			}
		}     	
	}
	  public void setController(DefaultWizardController controller){
	  	this.controller = controller;
	  }
	  
	  /**
	     * check or uncheck items in the tree based on the reports task item loaded from DB
	     * @param storeplist
	     */
	  public void setReportTaskItem(List<StoragePolicyCopyEntity> storeplist) {
	    	ReportBrowseTreeNode top = (ReportBrowseTreeNode) sPolicyTree.getModel().getRoot();
	    	// The root is cleared first so that only policies and copies named in the list end up
	    	// toggled.
	    	top.setTriState(0);
	    	//select everything if there is no list, or its only entity covers all copies
	    	if (storeplist == null || (storeplist.size() == 1 && storeplist.get(0).getAllCopies())) {
	    		top.setTriState(2);
	    		return;
	    	}
	    	for (int i = 0; i < top.getChildCount(); i++) {
	    		//check for first level
	    		ReportBrowseTreeNode libs = (ReportBrowseTreeNode) top.getChildAt(i);
	    		boolean isChecked = false;
	    		for (StoragePolicyCopyEntity storep : storeplist) {
	    			// An entity with copy id 0 for this policy selects the policy as a whole, and
	    			// its copies are then not examined.
	    			if (storep.getCopyId() == 0 && storep.getStoragePolicyId() == libs.getIdNameItem().getId()) {
	    				libs.toggleSelection();
	    				isChecked = true;
	    				break;
	    			}
	    		}
	    		if (!isChecked) {
	    			boolean isPopulate = false;
	    			// Children are loaded only when some entity names a positive copy id for this
	    			// policy, so other policies stay unloaded.
	    			for (StoragePolicyCopyEntity storep : storeplist) {
	    				if (storep.getStoragePolicyId() == libs.getIdNameItem().getId() && storep.getCopyId() > 0) {
	    					isPopulate = true;
	    					break;
	    				}
	    			}
	    			if (isPopulate) {
	    				libs.populate();
	    				//for policy copies
	    				if (libs.getNodeType() == 1) {
    						for (int j = 0; j < libs.getChildCount(); j++) {
    							ReportBrowseTreeNode options = (ReportBrowseTreeNode) libs.getChildAt(j);
    							for (StoragePolicyCopyEntity storep : storeplist) {
    								// Compares each child's id with the copy id of every entity in
    								// the list, without checking the entity's policy id again.
    								if (storep.getCopyId() == options.getId()) {
    									options.toggleSelection();
    									break;
    								}
    							}
    						}
	    				}
	    			}
	    		}
	    	}
	    }
	  
	  protected ReportBrowseTreeNode getRootNode() {
		  return this.rootNode;
	  }

	  /**
	   * Get Tree
	   */
	  public JTree getsPolicyTree() {
	      return sPolicyTree;
	  }
}
