package telnerex.reports.treenode;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.SRMReports.ReportFilterClientGroupNode;
import telnerex.msgs.SRMReports.ReportFilterClientNode;
import telnerex.msgs.SRMReports.ReportFilterServerNode;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;

/**
 *  the BrowseTreeNode(actually ClientNode) which displays a check box next to it
 */

public class BrowseTreeNode extends CommNetTreeNode {

	//selection states
	public static final byte TRISTATE_NOSELECTION 		= 0;
	public static final byte TRISTATE_FULLSELECTION 	= 2;
	public static final byte TRISTATE_PARTSELECTION 	= 1;
	public static final byte TRISTATE_NOTRISTATE 		= 3;

	protected int triState = TRISTATE_NOSELECTION; 

	protected boolean isLeaf = false;

	/*
	 * special state field. Used to know if the selection is done by the user or not
	 */
	public boolean isClick = false;

	/*
	 * node states
	 */
	public static final byte NODE_NOSELECTION 		= 0;
	public static final byte NODE_SELECTED 			= 1; //actually selected.. someone clicking on it..
	public static final byte NODE_CHILDSELECTED 	= 2; 
	public static final byte NODE_PARENTSELECTED 	= 3; //all the children are actually selected

	protected int nodeSelectedType = 0; 

	public static final int COMMSERVER_ROOT_NODE	= 1;
	public static final int CLIENT_GROUPS_NODE 		= 2;
	public static final int CLIENTS_NODE 			= 3;
	public static final int CLIENT_NODE 			= 4;
	public static final int CLIENT_GROUP_NODE 		= 5;

	public static final String CLIENTGROUPS__NAME		= ClientgroupStringBank.Client_Computer_Groups.getI18n();
	public static final String CLIENT_COMPUTERS_NAME 	= StringBank.CLIENT_COMPUTERS_1.getI18n();

	public static final int CLIENT_TREE 		= 1;
	public static final int CLIENT_GROUP_TREE 	= 2;

	private boolean allowsDeselection = true;
	private boolean isEnabled = true;

	private int nodeType = 0;
	private int reportTypeId = 0;
	
	public Object dataObject = null;
	
	/**
	 * @return Returns the isClick.
	 */
	public boolean isClick() {
		return isClick;
	}
	/**
	 * @param isClick The isClick to set.
	 */
	public void setIsClick(boolean isClick) {
		this.isClick = isClick;
	}
	/**
	 * @param allowsDeselection The allowsDeselection to set.
	 */
	public void setAllowsDeselection(boolean allowsDeselection) {
		this.allowsDeselection = allowsDeselection;
	}

	/**
	 * This sets allowsDeselection on direct children only; it does not change isEnabled. Every
	 * child must be a BrowseTreeNode, or the cast throws.
	 */
	public void setChildrenEnabled(boolean allowsDeselection) {
		int iChildCount = this.getChildCount();
		while (--iChildCount >= 0) {
			((BrowseTreeNode)getChildAt(iChildCount)).setAllowsDeselection(allowsDeselection);
		}
	}
	public void setEnabled(boolean enabled) { 
		this.isEnabled = enabled;
	}
	/**
	 * @return Returns the isEnabled.
	 */
	public boolean isEnabled() {
		return isEnabled;
	}
	/**
	 * @return Returns the allowsDeselection.
	 */
	public boolean allowsDeselection() {
		return allowsDeselection;
	}
	/**
	 * A weak reference, so a node does not keep its JTree alive. Once the tree is collected, get()
	 * returns null and the repaint in updateView throws.
	 */
	private WeakReference treeObject = null;

	/**
	 * constructor
	 * @param iContext The Context.
	 * @param nodeType The type of this node.
	 * @param id The id of this node.
	 * @param name The displayed name.
	 * @param reportTypeId The report type id.
	 */
	public BrowseTreeNode(IContext iContext, int nodeType , int id , String name, int reportTypeId) {
		super(iContext, id, name, true);
		this.nodeType = nodeType;
		this.reportTypeId = reportTypeId;

		// nodeType must already be assigned here, since isLeafNode reads it. Only CLIENT_NODE
		// becomes a leaf.
		if (this.isLeafNode()) {
			this.setAllowsChildren(false);
			isLeaf = true;
		} else {
			this.setAllowsChildren(true);
			isLeaf = false;
		}
		// This runs updateView through the override, and at that point treeObject is still null.
		this.setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
	}

	@Override
	public void setAllowsChildren(boolean isEnabled) {
		super.setAllowsChildren(isEnabled);
		isLeaf = !isEnabled;
	}

	public void setDataObject(Object dataObject){
		this.dataObject = dataObject;
	}
	
	public Object getDataObject(){
		return this.dataObject;
	}
	
	public boolean isLeafNode() {
		boolean isLeaf = false;

		switch(nodeType) {
		case BrowseTreeNode.CLIENT_NODE:
			isLeaf = true;
			break;
		default:
			isLeaf = false;
			break;
		}

		return isLeaf;
	}

	/**
	 * @return Returns the isLeaf.
	 */
	public boolean isLeaf() {
		return isLeaf;
	}

	public int getNodeSelectedType(){
		return nodeSelectedType;
	}

	public void setNodeSelectedType(int nodeSelected) {
		this.nodeSelectedType = nodeSelected;
	}
	/**
	 * gets the TriState 
	 * @return The triState.
	 */
	public int getTriState() {
		return triState;
	}
	/**
	 * application of TriState to this node. Used for the tri-state change of a node.<br>
	 * Sample scenario: Server node has selection SELECTED, so for all its children, the TriState.<br> should be selected, also sets its node type as PARENTSELECTED<br>
	 * @param triState The triState to set.
	 */ 
	public void setTriState(int triState) {
		this.nodeSelectedType = NODE_SELECTED; // initially
		applyState(triState); // sets its selection state

		// for all the children, it sets as the state of its parent.
		applyStateOnChildren(triState); 

		// notifies the parent of the changes happened..
		notifyParent();
		// on deselection, goes through the whole tree and resets the selection type of the remaining selected nodes
		if(triState == TRISTATE_NOSELECTION){
			// Clearing a node can leave fully selected nodes elsewhere whose selected ancestor is
			// gone. Here they are promoted to NODE_SELECTED so they keep the solid icon.
			resetNodeSelectionType((BrowseTreeNode)getRoot());			
		}
	}
	/**
	 * removes all of its children
	 */
	@Override
	public void removeAllChildren() {
		// A node that is full only because all its children were full is toggled off before its
		// children go. Otherwise it would stay full with nothing under it.
		if (((this.getTriState() == BrowseTreeNode.TRISTATE_FULLSELECTION) && (this.getNodeSelectedType() == BrowseTreeNode.NODE_CHILDSELECTED))) {
			this.toggleSelection();
		} else if (this.getTriState() == BrowseTreeNode.TRISTATE_PARTSELECTION) {
			this.setTriState(BrowseTreeNode.TRISTATE_NOSELECTION);
			this.isClick = false;
		}
		super.removeAllChildren();
	}
	public void remove(BrowseTreeNode treeNode) {
		// These selection fixes run before the child is unlinked, so notifyParent still reaches
		// this node.
		if (((treeNode.getTriState() == BrowseTreeNode.TRISTATE_FULLSELECTION) && ((treeNode.getNodeSelectedType() == BrowseTreeNode.NODE_CHILDSELECTED)|| (treeNode.getNodeSelectedType() == BrowseTreeNode.NODE_SELECTED))) && (this.getTriState() != BrowseTreeNode.TRISTATE_FULLSELECTION)) {
			treeNode.toggleSelection();
		} else if (treeNode.getTriState() == BrowseTreeNode.TRISTATE_PARTSELECTION) {
			treeNode.setTriState(BrowseTreeNode.TRISTATE_NOSELECTION);
			treeNode.isClick = false;
		} else if ((treeNode.getTriState() == BrowseTreeNode.TRISTATE_NOSELECTION) && (this.getTriState() == BrowseTreeNode.TRISTATE_PARTSELECTION)) {
			treeNode.setTriState(BrowseTreeNode.TRISTATE_FULLSELECTION);
			this.isClick = false;
		}
		super.remove(treeNode);
	}
	public void removeAll() {
	}
	public void applyStateFromParent(BrowseTreeNode parentNode) {
		// A parent that is full only through its children turns partial once a new, unselected
		// child arrives. A parent selected directly or by inheritance passes full selection down
		// to the new child.
		if ((parentNode.getTriState() == BrowseTreeNode.TRISTATE_FULLSELECTION) && (parentNode.getNodeSelectedType() == BrowseTreeNode.NODE_CHILDSELECTED)) {
			parentNode.applyState(BrowseTreeNode.TRISTATE_PARTSELECTION);
			this.applyState(BrowseTreeNode.TRISTATE_NOSELECTION);
		} else if ((parentNode.getTriState() == BrowseTreeNode.TRISTATE_FULLSELECTION) && ((parentNode.getNodeSelectedType() == BrowseTreeNode.NODE_SELECTED) || (parentNode.getNodeSelectedType() == BrowseTreeNode.NODE_PARENTSELECTED))) {
			this.applyState(BrowseTreeNode.TRISTATE_FULLSELECTION);
			this.nodeSelectedType = BrowseTreeNode.NODE_PARENTSELECTED;
		} else if ((parentNode.getTriState() == BrowseTreeNode.TRISTATE_NOSELECTION) || (parentNode.getTriState() == BrowseTreeNode.TRISTATE_PARTSELECTION)) {
			this.applyState(BrowseTreeNode.TRISTATE_NOSELECTION);
		}
		this.isClick = false;
	}
	public boolean isParentNodeSelected() {
		if (this.getParent() != null){
			BrowseTreeNode parentNode = (BrowseTreeNode)this.getParent();
			if(parentNode.getNodeSelectedType() == NODE_SELECTED){
				return true;
			}else{
				return parentNode.isParentNodeSelected();
			}
		}
		return false;
	}
	/**
	 * marks fully selected nodes below the given node, whose parents are not selected, as selected
	 * @param treeNode The node to start from.
	 */
	public void resetNodeSelectionType(BrowseTreeNode treeNode) {
		// The root is never promoted itself, though its children are still visited. A
		// NODE_SELECTED node ends the descent, because its subtree is stamped PARENTSELECTED.
		if (!treeNode.equals(this.getRoot())) {
			if (treeNode.getTriState() == BrowseTreeNode.TRISTATE_FULLSELECTION) {
				if (treeNode.getNodeSelectedType() == BrowseTreeNode.NODE_SELECTED) {
					return;
				} else if(treeNode.isParentNodeSelected() == false){
					treeNode.nodeSelectedType = BrowseTreeNode.NODE_SELECTED; 		
					treeNode.applyState();					
				}
			}
		}
		for (int i = 0; i < treeNode.getChildCount(); i++) {
			resetNodeSelectionType((BrowseTreeNode)treeNode.getChildAt(i));
		}
	}

	public void loadChildren() {		
		// Children are built once. Later calls return until setVirgin(false) is undone.
		if (isVirgin() == false) {
			return;
		}
		// reportTypeId is taken from the root, so every node in the tree agrees on it.
		reportTypeId = ((BrowseTreeNode) this.getRoot()).reportTypeId;
		
		switch(this.nodeType) {
		case COMMSERVER_ROOT_NODE: {
			
			BrowseTreeNode groupsNode = new BrowseTreeNode(this.getContext(), CLIENT_GROUPS_NODE, 0, CLIENTGROUPS__NAME , reportTypeId);
			groupsNode.applyStateFromParent(this);
			this.addTreeNodeChildOnly(groupsNode);
			
			BrowseTreeNode clientsNode = new BrowseTreeNode(this.getContext(), CLIENTS_NODE, 0, CLIENT_COMPUTERS_NAME , reportTypeId);
			clientsNode.applyStateFromParent(this);
			this.addTreeNodeChildOnly(clientsNode);
			
			// Without a data object, only the two empty category nodes are shown, and
			// setVirgin(false) is skipped, so a later call repeats the work.
			if(this.getDataObject() == null){
				return;
			}
			
			ReportFilterServerNode serverNode = (ReportFilterServerNode)this.getDataObject();
			
			for(ReportFilterClientGroupNode groupNode : (List<ReportFilterClientGroupNode>) (List) serverNode.getClientGroup()){
				// a group with id 0 holds clients that belong to no group
				if(groupNode.getId() == 0){
					addClientsToGroup(clientsNode , groupNode.getCGClient());
				}else{
					BrowseTreeNode clientGroupNode = new BrowseTreeNode(this.getContext(), CLIENT_GROUP_NODE, groupNode.getId(), groupNode.getName() , reportTypeId);
					groupsNode.addTreeNodeChildOnly(clientGroupNode);
					// Here the node is linked before its state is applied, while the two category
					// nodes above apply state first. applyStateFromParent only reads the parent
					// argument, so either order gives the same state.
					clientGroupNode.applyStateFromParent(groupsNode);

					addClientsToGroup(clientGroupNode , groupNode.getCGClient());
				}
			}
			
			if(serverNode.getClient().size() > 0){
				addClientsToGroup(clientsNode , serverNode.getClient());
			}

			break;
		}
		default :
			break;
		}
		setVirgin(false);
	}
	
	private void addClientsToGroup(BrowseTreeNode parentNode , List<ReportFilterClientNode> clients){
		for(ReportFilterClientNode client : clients){
			BrowseTreeNode childNode = new BrowseTreeNode(this.getContext(), CLIENT_NODE, client.getId(), client.getName() , reportTypeId);
			parentNode.addTreeNodeChildOnly(childNode);
			childNode.applyStateFromParent(parentNode);
		}
	}

	@Override
	public void populate() {
		loadChildren();
	}
	/**
	 * Recomputes this node from its children and then walks up to the root. For example, 3
	 * children with 1 NOTRISTATE, 2 full and 0 empty give 2 == 3-1, so the node is full and
	 * CHILDSELECTED. With no children, 0 == 0 makes it full.
	 */
	protected void notificationFromChild() {
		int iFullSelectedCount = 0, iEmptySelectedCount = 0, iNoSelectedCount = 0;

		BrowseTreeNode treeNode = null;
		int iChildCount = getRowCount2();
		for (int iChildIndex = 0; iChildIndex < iChildCount; iChildIndex++) {
			treeNode = (BrowseTreeNode)this.getChildAt(iChildIndex);
			int iTriState = treeNode.getTriState();
			if (iTriState == TRISTATE_NOSELECTION) {
				iEmptySelectedCount++;
			} else if(iTriState == TRISTATE_FULLSELECTION) {
				iFullSelectedCount++;
			} else if(iTriState == TRISTATE_NOTRISTATE) {
				iNoSelectedCount++;
			}
		}

		if (iFullSelectedCount == getRowCount2() - iNoSelectedCount) {
			this.triState = TRISTATE_FULLSELECTION;
			// The first branch has just set triState to full, so this test always holds.
			if (this.triState == TRISTATE_FULLSELECTION)
				this.nodeSelectedType = NODE_CHILDSELECTED; 
			else 
				this.nodeSelectedType = NODE_NOSELECTION; 

		} else if (iEmptySelectedCount == getRowCount2() - iNoSelectedCount) {
			this.triState = BrowseTreeNode.TRISTATE_NOSELECTION;
			this.nodeSelectedType = NODE_NOSELECTION; 
			this.isClick = false;
		} else {
			this.triState = BrowseTreeNode.TRISTATE_PARTSELECTION;
			this.nodeSelectedType = NODE_NOSELECTION; 
			this.isClick = false;
		}
		this.applyState(this.triState);	
		if (this.getParent() != null) {
			((BrowseTreeNode) this.getParent()).notificationFromChild();
		}
	}
	// Number of children taken into account when computing the tri-state.
	public int getRowCount2() {
		return this.getChildCount();
	}

	/**
	 * toggles the selection on the node. IF the node is UnSelected, it selects.. if selected, it unselects
	 */  
	public void toggleSelection() {
		// A partial node is selected fully on toggle, not cleared.
		if (this.getTriState() == BrowseTreeNode.TRISTATE_NOSELECTION || this.getTriState() == BrowseTreeNode.TRISTATE_PARTSELECTION) {
			this.isClick =	true;
			this.setTriState(BrowseTreeNode.TRISTATE_FULLSELECTION);
		} else {
			this.setTriState(BrowseTreeNode.TRISTATE_NOSELECTION);
			this.isClick = false;
		}
	}
	/**
	 * clears selection on this node. Check only if state is Full/Part selections
	 */  
	public void clearSelection() {
		if (this.getTriState() == BrowseTreeNode.TRISTATE_FULLSELECTION || this.getTriState() == BrowseTreeNode.TRISTATE_PARTSELECTION) {
			this.setTriState(BrowseTreeNode.TRISTATE_NOSELECTION);
		}
	}
	/**
	 * Recurses through the whole subtree. Full marks each descendant PARENTSELECTED, and any other
	 * state marks it NOSELECTION.
	 */
	protected void applyStateOnChildren(int iTriState) {
		int iChildCount = this.getChildCount();
		while (--iChildCount >= 0) {
			BrowseTreeNode treeNode = (BrowseTreeNode)getChildAt(iChildCount);
			if (iTriState == TRISTATE_FULLSELECTION) {
				treeNode.nodeSelectedType = NODE_PARENTSELECTED;
			} else {
				treeNode.nodeSelectedType = NODE_NOSELECTION;
			}	
			treeNode.applyState(iTriState);
			treeNode.applyStateOnChildren(iTriState);			
		}
	}
	/**
	 * fully selects every descendant that does not allow deselection
	 */
	public void applyDeselectionStateOnChildren() {
		int iChildCount = this.getChildCount();
		while (--iChildCount >= 0) {
			BrowseTreeNode treeNode = (BrowseTreeNode)getChildAt(iChildCount);
			if(treeNode.allowsDeselection() == false){
				// Each such call runs notifyParent, and the rescan on clear never happens here
				// because the state set is full.
				treeNode.setTriState(BrowseTreeNode.TRISTATE_FULLSELECTION);
			}
			treeNode.applyDeselectionStateOnChildren();
		}
	}

	public void applyState() {
		if (triState == TRISTATE_NOSELECTION){
			this.setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
		}else if (triState == TRISTATE_FULLSELECTION){
			// A solid icon means chosen directly or through all children. The "new" icon marks
			// inherited selection.
			if(nodeSelectedType == NODE_CHILDSELECTED || nodeSelectedType == NODE_SELECTED)
				this.setTreeIcon(ImageManager.getInstance().getIcon("fullIcon"));
			else
				this.setTreeIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
		}else if (triState == TRISTATE_PARTSELECTION){
			this.setTreeIcon(ImageManager.getInstance().getIcon("halfIcon"));
		}
	}
	public void applyState(int triState) {
		this.triState = triState;
		applyState();
	}

	private void notifyParent() {
		BrowseTreeNode parentNode = (BrowseTreeNode)this.getParent();
		if (parentNode != null) {
			parentNode.notificationFromChild();
		}
	}

	/**
	 * Updates the tree. Used when a node other than the selected node is updated.
	 */  
	public void updateView() {
		// Every setTreeIcon repaints this node's tree and then each ancestor's tree in turn up to
		// the root.
		if (treeObject != null) {
			((JTree)(treeObject.get())).repaint();
		}
		BrowseTreeNode parentNode = (BrowseTreeNode)this.getParent();
		if (parentNode != null) {
			parentNode.updateView();
		}
	}
	/**
	 * sets the tree object which is to be used as container of this node.
	 */
	public void setTree(JTree treeObject) {
		this.treeObject = new WeakReference<JTree>(treeObject);
	}
	@Override
	public void setTreeIcon(Icon icon) {
		super.setTreeIcon(icon);
		updateView();
	}
	public int getBrowseNodeType(){
		return nodeType;
	}

}
