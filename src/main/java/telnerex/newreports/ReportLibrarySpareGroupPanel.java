/*
 * Wizard page that lets the user pick libraries and spare media groups from a lazily loaded check
 * tree and turns the picks into SpareMediaGroupEntity records. Expanding a node fills its children
 * through treeWillExpand, and a mouse release on a row's check-box band toggles that node's
 * tri-state selection. setReportTaskItem puts a stored selection back onto the tree, and
 * getSpareMediaGroupList reads it out again through getSelectedItems and addToList. The root node
 * and model are built in initCommCellAwareFields and must exist before init wires them into the
 * tree, which is the order the constructor keeps.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.newreports.treenode.ReportLibraryNode;
import telnerex.oldschedule.TaskItem;
import telnerex.tree.ReportTreeRenderer;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public final class ReportLibrarySpareGroupPanel extends WizardPage implements TreeWillExpandListener{
	private JTree libraryTree = new JTree();
	private ReportLibraryNode rootNode = null;
	private DefaultTreeModel defaultModel = null;
	private JPanel mainPanel;
	private DefaultWizardController controller = null;
	
    public void initCommCellAwareFields() {
            // The root has node type 0 and id 0; addToList treats type 0 as a pure container that
            // is descended into but never added itself.
            this.rootNode = new ReportLibraryNode(this.getContext(), 0, new IdNameItem(0, StringBank.LIBRARIES_1.getI18n()));
            this.defaultModel = new DefaultTreeModel(rootNode);
    }  

	public ReportLibrarySpareGroupPanel(IContext context) {
		super(context, true);
		initCommCellAwareFields();
		init();
	}

	private void init() {
		mainPanel = this;

		// The root starts at tri-state 2, so checkForData passes even before the user clicks
		// anything.
		rootNode.setTriState(2);
		rootNode.setTree(libraryTree);
		mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        final JScrollPane libScrollPane = new JScrollPane(libraryTree);

		// label for the library tree
        final JSLabel ssForwardLbl = new JSLabel(NewreportsStringBank.SelectSpareGroups.getI18n());
        ssForwardLbl.setLabelFor(this.libraryTree);

        mainPanel.add(ssForwardLbl, Utilities.getConstraints(gbc, 0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 0)));
        mainPanel.add(libScrollPane, Utilities.getConstraints(gbc, 0, 1, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));

		libraryTree.setCellRenderer(new ReportTreeRenderer());
		libraryTree.setModel(defaultModel);
		libraryTree.addTreeWillExpandListener(this);
		telnerex.cte.component.Utilities.resetRowHeight(this.libraryTree);
		this.libraryTree.addMouseListener(
			new MouseAdapter()
			{
			    public void mouseReleased(MouseEvent e)
			    {
				// Toggles only when the release lands in the check-box band computed by
				// isTriStateClick; that method returns false when no row is under the pointer, so
				// path is non-null inside this branch.
				if (isTriStateClick(e))
				{
				    TreePath path = libraryTree.getPathForLocation(e.getX(), e.getY());
				    ReportLibraryNode node = (ReportLibraryNode) path.getLastPathComponent();
				    if(node != null)
				    {
				    	node.toggleSelection();
				    }
				}
			    }
			});
	}

	/**
	 * Children are loaded on demand just before a node opens, with the wait cursor shown on the
	 * enclosing dialog or wizard while populate runs.
	 */
	public void treeWillExpand(TreeExpansionEvent event) {
		ReportLibraryNode node = (ReportLibraryNode) event.getPath().getLastPathComponent();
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
	 * container if neither is found. It returns null when there is no parent or the direct parent
	 * is itself a JDialog or Wizard, and any exception during the walk also yields null, in which
	 * case setParentCursor leaves the cursor unchanged.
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
     * Treats the click as a check-box hit when x lies in a 12-pixel band that moves 20 pixels
     * right per depth level: for a path count of 3 (depth 2), x must be from 41 to 52. A click on
     * no row makes path null, and the resulting exception is swallowed so false is returned.
     */
    private boolean isTriStateClick(MouseEvent e)
    {
		int x = e.getX();
		try
		{
		    TreePath path = this.libraryTree.getPathForLocation(e.getX(), e.getY());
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
		ReportLibraryNode node = (ReportLibraryNode) libraryTree.getModel().getRoot();
		// When the root itself was click-selected nothing is collected, so getSpareMediaGroupList
		// falls back to its single include entity.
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
	public void addToList(ReportLibraryNode node, ArrayList list) {
		// A non-root node at state 0 prunes its whole subtree, and a clicked node at state 2 is
		// taken as one item with no descent. Any other state, and the root, fall through to the
		// children, so a partly selected library contributes its chosen groups one by one.
		if(node.getNodeType() != 0) {
			if(node.getTriState() == 0 ){
				return;
			}else if((node.getTriState() == 2) && (node.isClick())){
				list.add(node);
				return;
			}
		}
		
		for(int i = 0; i < node.getChildCount(); i++) {
			addToList((ReportLibraryNode)node.getChildAt(i), list);
		}
	}
    
    public boolean validateInput() {
           return checkForData();
    }
    
    public boolean checkForData() {
        boolean validate = false;
        //validate the selection tree
        if(rootNode.getTriState() == 2)
                validate = true;
        for(int i=rootNode.getChildCount()-1; !validate && i>=0; i--) {
            if(((ReportLibraryNode)rootNode.getChildAt(i)).getTriState()== 0) continue;
            validate = true ;
            break;
        }
        if(!validate) {
        	Utilities.showErrorMessage(NewreportsStringBank.ReportLibrarySpareGroupPanel_ValidateMsg.getI18n());
        }
        return validate;
 }
    
    public boolean isDataSelected() {
        boolean validate = false;
        //validate the selection tree
        for(int i=rootNode.getChildCount()-1; i>=0; i--) {
            if(((ReportLibraryNode)rootNode.getChildAt(i)).getTriState()== 0) continue;
            validate = true ;
            break;
        }
        return validate;
 }

	/**
	 * compares the given nodes with the root's children by name; no selection is changed
	 * @param list list of selected items in the tree.
	 */
	public void setTriStateSelectionOnTree(ArrayList list, TaskItem taskItem){
		ReportLibraryNode selNode;
		ReportLibraryNode defRootNode;

		//go through each one in the list of items selected in tree
		for(int index=0; index< list.size(); index++){
			selNode = (ReportLibraryNode)list.get(index);
			defRootNode = (ReportLibraryNode)rootNode.getChildAt(index);
			if (defRootNode.getIdNameItem().getName().equalsIgnoreCase(selNode.getIdNameItem().getName())){
			}
		}     	
	}
	  public void setController(DefaultWizardController controller){
	  	this.controller = controller;
	  }
	  
	  /**
	     * check or uncheck items in the tree based on the reports task item loaded from DB
	     * @param sparageEnt
	     */
	  public void setReportTaskItem(List<SpareMediaGroupEntity> sparageEnt) {
	    	// Loads the whole tree first so every library and group node exists before matching,
	    	// then clears the root to state 0 so only entries named in the list end up toggled.
	    	ReportLibraryNode top = (ReportLibraryNode) this.libraryTree.getModel().getRoot();
	    	top.populateAll();
	    	top.setTriState(0);
	    	//check just for include, if it's only one SpareMedieGroupEntity in list
	    	if (sparageEnt.size() == 1 && sparageEnt.get(0).getFlags().getInclude()) {
	    		top.toggleSelection();
	    		return;
	    	}
	    	
	    	for (int i = 0; i < top.getChildCount(); i++) {
	    		//check just for include
	    		ReportLibraryNode libs = (ReportLibraryNode) top.getChildAt(i);
	    		for (SpareMediaGroupEntity sparage : sparageEnt) {
	    			// An entity whose group id is 0 and whose library id equals the node's id
	    			// selects the whole library.
	    			if (sparage.getSpareMediaGroupId() == 0 && sparage.getLibraryId() == libs.getIdNameItem().getId()) {
	    				libs.toggleSelection();
	    				break;
	    			}
	    		}
	    			
	    		//spare media groups under the library
	    		if (libs.getNodeType() == 1) {
	    			for (int j = 0; j < libs.getChildCount(); j++) {
	    				ReportLibraryNode masterChild = (ReportLibraryNode) libs.getChildAt(j);
	    				for (SpareMediaGroupEntity sparage : sparageEnt) {
	    					if (sparage.getSpareMediaGroupId() == ((telnerex.net.IdIdNameItem)masterChild.getNodeData()).getSecondId()) {
	    						masterChild.toggleSelection();
	    						break;
	    					}
	    				}
	    			}
	    		}
	    	}
	    }
	  
	  protected ReportLibraryNode getRootNode() {
		  return this.rootNode;
	  }
	  
	  protected DefaultTreeModel getDefaultTreeModel() {
		  return this.defaultModel;
	  }
	  
	  /**
	     * get raw data selected by user from the tree
	     * @return list of spare media group entities selected
	     */
		public List<SpareMediaGroupEntity> getSpareMediaGroupList() {
			List<SpareMediaGroupEntity> sparageList = new ArrayList<SpareMediaGroupEntity>();
			
			ArrayList items = getSelectedItems();
			for(int i =0; i< items.size(); i++){
				ReportLibraryNode node = (ReportLibraryNode) items.get(i);
				// Type 1 nodes give library-only entities, while type 2 nodes give group entities
				// whose library id and name are taken from the parent node.
				if (node.getNodeType() == 1) {
					telnerex.net.IdNameItem idNameItem = (telnerex.net.IdNameItem) node.getNodeData();
					SpareMediaGroupEntity sparage = new SpareMediaGroupEntity(); 
					sparage.setLibraryId(idNameItem.getId());
					sparage.setLibraryName(idNameItem.getName());
					sparage.set_type_(EntityType.SPARE_MEDIA_GROUP_ENTITY);
					sparageList.add(sparage);
				} else if (node.getNodeType() == 2){
					//idIdNameItem.getSecondId() = SparedMedia group id, getId=library id
					telnerex.net.IdIdNameItem idIdNameItem = (telnerex.net.IdIdNameItem) node.getNodeData();
					telnerex.net.IdNameItem lib = (telnerex.net.IdNameItem) ((ReportLibraryNode) node.getParent()).getNodeData();
					SpareMediaGroupEntity sparage = new SpareMediaGroupEntity(); 
					sparage.setLibraryId(lib.getId());
					sparage.setLibraryName(lib.getName());
					sparage.setSpareMediaGroupId(idIdNameItem.getSecondId());
					sparage.setSpareMediaGroupName(idIdNameItem.getName());
					sparageList.add(sparage);
				}
			}
			//if nothing is selected, include in report.
			if (sparageList.size() == 0) {
				SpareMediaGroupEntity sparage = new SpareMediaGroupEntity(); 
				sparage.getFlags().setInclude(true);
				sparage.set_type_(EntityType.SPARE_MEDIA_GROUP_ENTITY);
				sparageList.add(sparage);
			}
			
			return sparageList;	
	}
	
}
