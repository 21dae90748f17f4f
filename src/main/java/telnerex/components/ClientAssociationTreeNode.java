/*
 * Tree node for client associations that works out its selection state from its ancestors and its
 * exclusions from the entity context. A node whose own state is unset takes the state of the
 * nearest ancestor that has one, mapped to a derived value. Exclusion checks walk an entity's
 * subtree against the context's excluded list and mark excluded entities as they find them. Under
 * a restricted All Client Groups parent, the sibling checks fall back from the parent's counters
 * to inspecting its entity.
 */
package telnerex.components;

import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.msgs.CvEntities.EntityType;

import java.util.List;

public class ClientAssociationTreeNode extends MultiStateTreeNode
{
    public ClientAssociationTreeNode(Entity entity, EntityContext entityContext)
    {
        super(entity, entityContext);
    }


    /**
     * Returns Null when the parent is not this node type, which includes having no parent. A
     * parent that is the root leaves the state Null, which becomes NotSelected.
     */
    protected NodeState getStateBasedOnParent()
    {
        NodeState state = NodeState.Null;
        MultiStateTreeNode parent = (MultiStateTreeNode)(this.getParent()); // if the parent is missing the state is left unset

        if(!(parent instanceof ClientAssociationTreeNode))
            return NodeState.Null;

        ClientAssociationTreeNode ptr = (ClientAssociationTreeNode)parent;
        // Starts from the parent's state and climbs while it is Null, so with the parent Null and
        // the grandparent Selected the result is SelectedBecauseParentIsSelected.
        if(ptr != this.getRoot() && ptr != null)
        {
            state = ptr.state;
            while(ptr != null && state == NodeState.Null)
            {
                ptr = (ClientAssociationTreeNode)(ptr.getParent());
                if(ptr != null)
                    state = ptr.state;
            }
        }

        // Any selected variant becomes SelectedBecauseParentIsSelected, while PartiallySelected
        // and an unset state both become NotSelected; any other state is returned unchanged.
        if(state == NodeState.Null)
            state = NodeState.NotSelected;
        else if(state == NodeState.Selected || state == NodeState.SelectedBecauseParentIsSelected ||
                state == NodeState.SelectedWithExclusions || state == NodeState.SelectedWithExclusionsBecOfParent)
        {
            state = NodeState.SelectedBecauseParentIsSelected;
        }
        else if(state == NodeState.PartiallySelected)
        {
            state = NodeState.NotSelected;
        }

        return state;
    }

    public boolean isAnyChildExcluded(Entity entity)
    {
        // With no excluded entities in the context, nothing can be excluded, so the subtree walk
        // is skipped.
        List excludedEntities = getEntityContext().getExcludedEntities();
        if(excludedEntities == null || excludedEntities.isEmpty())
            return false;

        // Marks the entity excluded as a side effect; this cast requires the entity to be an
        // EntityImpl.
        if(isEntityExcluded(entity))
        {
            ((EntityImpl)entity).setExcluded(true);
            return true;
        }

        // For an entity whose level is visible, being an ancestor of an excluded entity already
        // counts and stops the search.
        if(entity.isLevelVisible() && isEntityParentOfAnyExcludedEntity(entity, excludedEntities))
            return true;

        if(entity.getChildren() == null)
            return false;
        else
        {
            // Depth-first over the children, stopping at the first excluded descendant.
            for(Entity entity1 : (List<Entity>) (List) entity.getChildren()) {
                if (isAnyChildExcluded(entity1))
                    return true;
            }

            return false;
        }
    }

    protected boolean areAnySiblingsSelected()
    {
        MultiStateTreeNode pNode = (MultiStateTreeNode)getParent();        
		boolean isAllClientGroupRestricted = pNode != null && pNode.getEntity().getNodeType()
				.getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()
				&& pNode.getEntity().isRestricted();
        // No parent gives false, and a parent with any selected child gives true; otherwise only a
        // restricted All Client Groups parent is checked through its entity, and every other case
        // is false.
        return pNode != null ? pNode.getChildSelectionCount() > 0 ? true :isAllClientGroupRestricted?isChildEntitySelected(pNode.getEntity()):false : false;

    }

    protected boolean areAnySiblingsExcluded()
    {
		MultiStateTreeNode pNode = (MultiStateTreeNode) getParent();
		boolean isAllClientGroupRestricted = pNode != null && pNode.getEntity().getNodeType()
				.getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()
				&& pNode.getEntity().isRestricted();
		// Same decision as the selection check, using the parent's exclusion count and a subtree
		// exclusion search.
		return pNode != null
				? pNode.getChildExclusionCount() > 0 ? true
						: isAllClientGroupRestricted ? isAnyChildExcluded(pNode.getEntity()) : false
				: false;
	}


    protected boolean isParentFullySelected(MultiStateTreeNode pNode)
    {
        // Fully selected means selected with no excluded descendant; the subtree search may mark
        // entities excluded along the way, and a null parent gives false.
        return pNode != null ? pNode.isSelected() && !isAnyChildExcluded(pNode.getEntity()) : false;
    }

    public boolean isVisible()
    {
        return this.getEntity().isVisible();
    }
}
