package telnerex.cte.component.tree;

import telnerex.msgs.CvEntities.EntityType;

/**
 * Tree node whose click cycle differs from the base class only when it wraps a client group
 * entity; every other node defers to MultiStateTreeNode.
 */
public class AlertMultiStateTreeNode extends MultiStateTreeNode {
	
	private boolean isClientGroupNode = false;
	
	public AlertMultiStateTreeNode(Entity data, EntityContext entityMan,
			boolean isExclusionsAllowed) {
		super(data, entityMan, isExclusionsAllowed);

		if (data.isSelected())
			setState(NodeState.Selected);
		else
			setState(NodeState.NotSelected);

		 // Fixed at construction from the entity's node type; the overrides below branch on this
		 // flag.
		 isClientGroupNode = data.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue() ;
	}

	public AlertMultiStateTreeNode(Entity data, EntityContext entityMan) {
		this(data, entityMan, true);
	}

	/**
	 * Gets next state for kids what would the state be, when the user clicks on
	 * given node state
	 * 
	 * @param nodeState
	 *            Node's current state
	 * @return Next kid state
	 */
	@Override
	protected NodeState getNextStateForKids(NodeState nodeState) {
		if (!isClientGroupNode)
			return super.getNextStateForKids(nodeState);
		
		// Uses oldState, the state held before the current click, so the same current state can
		// give different kid states.
		switch (nodeState) {
		case Excluded:
			if (oldState == NodeState.Selected) {
				return NodeState.NotSelected;
			}
			return NodeState.SelectedBecauseParentIsSelected;

		case Selected:
			if (oldState == NodeState.NotSelected
					|| oldState == NodeState.PartiallySelected
					|| oldState == NodeState.SelectedWithExclusions) {
				return NodeState.ExcludedBecauseParentIsExcluded;
			}

            return NodeState.SelectedBecauseParentIsSelected;



		// Both branches return ExcludedBecauseParentIsExcluded, so the oldState test does not
		// change the result.
		case SelectedBecauseParentIsSelected:
			if (oldState == NodeState.NotSelected) {
				return NodeState.ExcludedBecauseParentIsExcluded;
			}
			return NodeState.ExcludedBecauseParentIsExcluded;

		default:
		}

		return super.getNextStateForKids(nodeState);
		
	}

	/**
	 * Gets next state what would the state be, when the user clicks on given node
	 * state
	 * 
	 * @param nodeState
	 *            Node's current state
	 * @return Next node state
	 */
	@Override
	protected NodeState getNextState(NodeState nodeState) {
		if (!isClientGroupNode)
			return super.getNextState(nodeState);

		// Client group click cycle: Selected goes to Excluded, then to NotSelected if it came from
		// Selected, else to SelectedBecauseParentIsSelected.
		switch (nodeState) {
		case Selected:
			return NodeState.Excluded;

		case Excluded:
			// exclusions are followed by NotSelected if previous state was Selected
			if (oldState == NodeState.Selected) {
				return NodeState.NotSelected;
			}
			return NodeState.SelectedBecauseParentIsSelected;

		default:
		}
		return super.getNextState(nodeState);
	}
	
	/**
	 * Sets parent state, when child node is changed
	 * 
	 * @param newState
	 *            Child node's state
	 */
	@Override
	protected void setParentState(NodeState newState) {
		if (!(parent instanceof MultiStateTreeNode))
			return;

		MultiStateTreeNode parentNode = (MultiStateTreeNode) parent;

		// nothing to do if there is no parent or the parent is the main root
		if (parentNode == null || parentNode == this.getRoot()) {
			return;
		}

		// Client group node was excluded and no sibling is selected: clear the parent
		if (isClientGroupNode && newState == NodeState.Excluded && !areAnySiblingsSelected()) {
			parentNode.setNodeState(NodeState.NotSelected);
			parentNode.setParentState(NodeState.NotSelected);
			return;
		}

		super.setParentState(newState);
	}
}
