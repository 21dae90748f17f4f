/*
 * Builds the category and permission nodes of a role tree: a RoleEntityLoader fetches the
 * entities, and each one is wrapped in a CategoryOrPermissionNode. While building, the nodes are
 * recorded in per-type maps keyed by entity id, and callers read those maps through the two
 * getters after getEntityNodes has run. The inner node class caches the positions of its selected
 * children, rebuilds the cache when it is read while cleared, and derives its NodeState from its
 * parent's state and its entity data. Toggling a node clears its parent's cache, so the parent's
 * next query rebuilds it.
 */
package telnerex.features.security.role;

import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.component.tree.UnselectedChildrenHidable;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * constructs the category/permission nodes. It doesn't work with groups/users.
 */
public class RoleEntityContext implements EntityContext
{
	private RoleEntityLoader loader;
	/**
	 * Created on first use by getEntityNodes and null until a category level has been loaded, so
	 * callers of getChildrenCategoryNodes must handle null; the same holds for permissionNodes.
	 */
	HashMap<Integer, EntityTreeNode> categoryNodes;
	HashMap<Integer, EntityTreeNode> permissionNodes;

	
	private List<GenericEntity> associations;
	
	public RoleEntityContext(RoleEntityLoader loader,  List<GenericEntity> associations)
    {
		this.loader = loader;
		this.associations = associations;
    }

	public EntityLoader getEntityLoader() {
		return loader;
	}

	/* (non-Javadoc)
	 * @see telnerex.cte.component.tree.EntityContext#getEntityNodes(telnerex.cte.component.tree.NodeType, telnerex.cte.component.tree.Entity)
	 */
	public List<EntityTreeNode> getEntityNodes(NodeType filterNodeType, Entity parent) { 

		List<EntityTreeNode> nodes = new ArrayList<EntityTreeNode>();
        for (Entity entity : getEntityLoader().getEntities(filterNodeType, parent, 0)) {

        	// create a tree-node for the entity
        	MultiStateTreeNode entityNode = new CategoryOrPermissionNode(entity, RoleEntityContext.this);
        	nodes.add(entityNode);  
        	
        	// construct the map for categories/permissions
        	if(filterNodeType.getNodeType() == EntityType.CATEGORY_ENTITY.getEnumValue()) {
        		if(categoryNodes == null) categoryNodes = new HashMap<Integer, EntityTreeNode>();
        		categoryNodes.put((int) entity.getId(), entityNode);
        	
        	} else if(filterNodeType.getNodeType() == EntityType.PERMISSION_ENTITY.getEnumValue()) {
        		
        		if(permissionNodes == null) permissionNodes = new HashMap<Integer, EntityTreeNode>();
        		
        		// Do not allow to expand a permission node. 
        		// (permission don't have child)
        		entityNode.setLeaf(true);
        		permissionNodes.put((int) entity.getId(), entityNode);
        	}
        }

        return nodes;
    }

	public boolean isSelectable(Entity entity) {
		return true;
	}

	@Override
	public boolean isVisibilitySupported() {
		return true;
	}
	@Override
	public List<GenericEntity> getSelectedEntities() {
		// Returns null rather than an empty list; getExcludedEntities does the same, so callers
		// must check for null.
		return null;
	}

	@Override
	public List<GenericEntity> getExcludedEntities() {
		return null;
	}


	/**
	 * @return the categoryNodes
	 */
	public HashMap<Integer, EntityTreeNode> getChildrenCategoryNodes() {
		return categoryNodes;
	}

	/**
	 * @return the permissionNodes
	 */
	public HashMap<Integer, EntityTreeNode> getChildrenPermissionNodes() {
		return permissionNodes;
	}

	class CategoryOrPermissionNode extends MultiStateTreeNode implements
	    UnselectedChildrenHidable {

		/**
		 * Positions, as used by getChildAt, of the children whose selection state is set. Null
		 * means the list must be rebuilt before it is read again.
		 */
		private java.util.List<Integer> selectedChildIndex;

		public CategoryOrPermissionNode(Entity entity, EntityContext context) {
	        super(entity, context);
        }

		@Override
		public void resetSelectedIndex() {
			selectedChildIndex = null;
		}

		/**
		 * Scans the children in order and skips any that are not MultiStateTreeNode. For example,
		 * four children where 1 and 3 are selected give [1, 3].
		 */
		protected void reconstructSelectedIndex() {
			selectedChildIndex = new ArrayList<Integer>();
			int count = getChildCount();
			for(int i=0; i<count; i++) {
				TreeNode tn = getChildAt(i);
				if(!(tn instanceof MultiStateTreeNode)) continue;
				MultiStateTreeNode mstn = ((MultiStateTreeNode)tn);
				if(mstn.isNodeSelectionState()) {
					selectedChildIndex.add(i);
				}
			}
		}

		@Override
		public int getIndexOfSelectedChild(Object child) {
			// Returns the child's position among the selected children, not among all children:
			// with the cache [1, 3], the child at index 3 gives 1. Children are compared by
			// identity.
			if(child == null) return -1;
			if(selectedChildIndex == null) {
				reconstructSelectedIndex();
			}
			for(int i=0;i<selectedChildIndex.size();i++) {
				if(child == getChildAt(selectedChildIndex.get(i)))
					return i;
			}
			return -1;
			
		}

		@Override
		public Object getSelectedChildAt(int index) {
			if(selectedChildIndex == null) {
				reconstructSelectedIndex();
			}
			// The index counts selected children only; an index at or past the cache size throws
			// from the list.
			return getChildAt(selectedChildIndex.get(index));
		}

		@Override
        public void applyState(int nextState)
        {
			super.applyState(nextState);
        }

		@Override
		public void toggleSelection() {
			// This node's selection has just changed, so the parent's cached selected-child
			// positions may be stale; clearing them makes the parent rebuild them on its next
			// query.
			super.toggleSelection();
			if(getParent() instanceof UnselectedChildrenHidable) {
				((UnselectedChildrenHidable)getParent()).resetSelectedIndex();
			}
		}

		@Override
		public int getSelectedChildCount() {
			if(selectedChildIndex == null) {
				reconstructSelectedIndex();
			}
			return selectedChildIndex.size();
		}

		/**
		 * Derives the node state from the parent's new selection state, or
		 * otherwise from the entity data and the parent's state.
		 */
		public void updateNodeState() { 
			
			// if not visible, just return.
			if(!isVisible()) return;

			// A pending checkbox state on the parent overrides everything else. NotSelected or
			// Null gives NotSelected, either selected form gives SelectedBecauseParentIsSelected,
			// and either excluded form gives ExcludedBecauseParentIsExcluded, each returning
			// before the parent is updated.
			NodeState parentState = null;
			if(getParent() instanceof MultiStateTreeNode)
				parentState = ((MultiStateTreeNode) getParent()).getNewCheckBoxSelectionState();
			
			// Any other parent state, such as PartiallySelected, falls through to the entity-based
			// logic below.
			if (parentState != null) {
				if (parentState == NodeState.NotSelected	|| 	parentState == NodeState.Null) {
					setNodeState(NodeState.NotSelected);
					newCheckBoxSelectionState = NodeState.NotSelected;
					return;
				}
				else if (parentState == NodeState.Selected || parentState == NodeState.SelectedBecauseParentIsSelected) {
					setNodeState(NodeState.SelectedBecauseParentIsSelected);
					newCheckBoxSelectionState = NodeState.SelectedBecauseParentIsSelected;
					return;
				}
				else if (parentState == NodeState.Excluded || parentState == NodeState.ExcludedBecauseParentIsExcluded) {
					setNodeState(NodeState.ExcludedBecauseParentIsExcluded);
					newCheckBoxSelectionState = NodeState.ExcludedBecauseParentIsExcluded;
					return;
				}
			}
			
			// Marking the entity data as excluded here makes the next check pick it up.
			if (isEntityExcluded(nodeData))
			{
				nodeData.setExcluded(true);
			}
			
			// The order sets precedence: exclusion beats selection, a selected entity with an
			// excluded child shows SelectedWithExclusions, and a selected child makes an
			// unselected node PartiallySelected.
			if (nodeData.isExcluded()) {
				setNodeState(NodeState.Excluded);
			}
			else if (nodeData.isSelected()) {
				if (isAnyChildExcluded(nodeData)) {
					setNodeState(NodeState.SelectedWithExclusions);
				} else {
					setNodeState(NodeState.Selected);
				}
			} else if (isChildEntitySelected(nodeData)) {
				setNodeState(NodeState.PartiallySelected);
			} else if (isAnyChildExcluded(nodeData)) {
				setNodeState(NodeState.SelectedWithExclusionsBecOfParent);
			} else {
				// An entity with no children takes its state from the parent. The parent entity's
				// include-all flag, or a selected-with-exclusions or selected-because-parent
				// state, gives SelectedBecauseParentIsSelected; an excluded parent gives
				// ExcludedBecauseParentIsExcluded; anything else gives NotSelected.
				if (nodeData.getChildren() == null
						|| nodeData.getChildren().isEmpty()) {
					parentState = getParentState();
					boolean isIncludeAll = parent instanceof MultiStateTreeNode ? 
							((MultiStateTreeNode)parent).getEntity().getAssociationSelectionState() : false;
					if (isIncludeAll
							|| parentState == NodeState.SelectedWithExclusions
							|| parentState == NodeState.SelectedWithExclusionsBecOfParent
							|| parentState == NodeState.SelectedBecauseParentIsSelected) {
						setNodeState(NodeState.SelectedBecauseParentIsSelected);
					} else if (parentState == NodeState.Excluded
							|| parentState == NodeState.ExcludedBecauseParentIsExcluded) {
						setNodeState(NodeState.ExcludedBecauseParentIsExcluded);
					} else {
						setNodeState(NodeState.NotSelected);
					}
				} else {
					setNodeState(getStateBasedOnParent());
				}
			}
			// Only this entity-based path passes the result up to the parent; the early returns
			// above skip it.
			setParentState(state);
		}

		
		/**
		 * Click cycle for this node: NotSelected goes to Selected; Selected goes to Excluded when
		 * the parent is Selected and to NotSelected otherwise; Excluded goes to
		 * SelectedBecauseParentIsSelected, which goes back to Excluded; the partial and
		 * with-exclusions states go to Selected. The parent must be a MultiStateTreeNode, because
		 * it is cast and asked for its state before the switch.
		 */
		protected NodeState getNextState(NodeState currentState) {
			
			MultiStateTreeNode parent = ((MultiStateTreeNode) (this.parent));
			NodeState parentState = parent.getCurrentState();
			
			switch (currentState) {
			case NotSelected:
				return NodeState.Selected;
			case Excluded:
				return NodeState.SelectedBecauseParentIsSelected;
			case SelectedBecauseParentIsSelected:
				return NodeState.Excluded;
			case Selected:
				if (parentState.equals(NodeState.Selected))
					return NodeState.Excluded;
				else
					return NodeState.NotSelected;	
			case SelectedWithExclusions:
				return NodeState.Selected;
			case SelectedWithExclusionsBecOfParent:
				return NodeState.SelectedBecauseParentIsSelected;
			case PartiallySelected:
				return NodeState.Selected;
			case Null:
				return NodeState.Selected;
		
			}
			// A state without a case returns the node's current state field, not the argument.
			return state;
		}
		
		/**
		 * Variant of getNextState: NotSelected and Excluded both go to
		 * SelectedBecauseParentIsSelected, that state goes to ExcludedBecauseParentIsExcluded, and
		 * the partial and with-exclusions states go to SelectedBecauseParentIsSelected.
		 */
		protected NodeState getNextStateForKids( NodeState currentState ) {
			
			MultiStateTreeNode parent = ((MultiStateTreeNode) (this.parent));
			NodeState parentState = parent.getCurrentState();
			
			switch (currentState) {
			case NotSelected:
				return NodeState.SelectedBecauseParentIsSelected;
			case Excluded:
				return NodeState.SelectedBecauseParentIsSelected;
			case SelectedBecauseParentIsSelected:
				return NodeState.ExcludedBecauseParentIsExcluded;
			case Selected:
				if (parentState.equals(NodeState.Selected))
					return NodeState.Excluded;
				else
					return NodeState.NotSelected;	
			case SelectedWithExclusions:
			case SelectedWithExclusionsBecOfParent:
			case PartiallySelected:
				return NodeState.SelectedBecauseParentIsSelected;
			
			}
			return state;
		}

		public boolean isExcluded()
		{
			// Both direct exclusion and exclusion caused by the parent count.
			return (state == NodeState.Excluded || state == NodeState.ExcludedBecauseParentIsExcluded);
		}

	}


	@Override
	public EntityTreeNode createCategoryOrPermissionNode(Entity entity) {
	    return new CategoryOrPermissionNode(entity, this);
	} 
}
