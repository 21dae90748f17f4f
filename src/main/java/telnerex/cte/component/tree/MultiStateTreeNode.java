/*
 * A check-box tree node that moves an entity through the NodeState values, such as selected,
 * inherited-selected, excluded or partly selected, and keeps its parent and children consistent
 * with that state. A click runs moveToNextState: it works out this node's next state, clears
 * matching entries from the context's selected and excluded lists, stores the state, walks the
 * change up through setParentState, and pushes an inherited state down to every descendant.
 * setState keeps per-parent counters of selected, fully selected and excluded children, and the
 * sibling and parent decisions read those counters. updateNodeState rebuilds the state from entity
 * flags or from the parent's last check-box state, and updateEntityState writes the tree's state
 * back into the entities.
 */
package telnerex.cte.component.tree;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.cte.component.Utilities;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

/**
 * Children are reached through iterator(), which returns null rather than an empty iterator, so
 * every loop over children checks for null first.
 */
public class MultiStateTreeNode extends EntityTreeNode
    implements Iterable<MultiStateTreeNode>
{
    /**
     * Starts as Null, meaning not yet evaluated; getIconForCurrentState and getStateBasedOnParent
     * resolve a Null state from the nearest evaluated ancestor.
     */
    protected NodeState state = NodeState.Null;
    /**
     * Holds the state this node last took from a click; it stays null until then. updateNodeState
     * in the children reads it to override their own entity data.
     */
    protected NodeState newCheckBoxSelectionState = null;
    /**
     * Count of this node's children in Excluded or ExcludedBecauseParentIsExcluded, kept by the
     * children's setState calls.
     */
    private int childExclusionCount = 0;
    private int childTotalSelectionCount = 0;
    /**
     * The state before the last setState call, used to take its share back out of the parent's
     * counters.
     */
    protected NodeState oldState = NodeState.Null;

    public NodeState getNewCheckBoxSelectionState()
    {
        return newCheckBoxSelectionState;
    }

    /**
     * The first state comes from the entity's selected flag. Because setState also writes the
     * entity flags, building a node sets the entity's excluded flag to false.
     */
    public MultiStateTreeNode(Entity entity, EntityContext context, boolean init) {
        super(entity, context, init);
        this.setState((entity.isSelected()) ? NodeState.Selected : NodeState.NotSelected);
    }
    
    /**
     * Writes the selected and excluded flags to the entity first, for any parent. The state field
     * itself is stored only when the parent is a MultiStateTreeNode, which is false while the node
     * has no parent.
     */
    public void setState(NodeState newState)
    {
        nodeData.setSelected(newState==NodeState.Selected || newState==NodeState.SelectedWithExclusions);
        nodeData.setExcluded(newState==NodeState.Excluded);

        // With no MultiStateTreeNode parent there are no counters to update, so the method leaves
        // here and state keeps its earlier value.
        if (!(parent instanceof MultiStateTreeNode))
            return;
        oldState = this.state;
        this.state = newState;

        // Returning on an unchanged state keeps the parent's counters from counting the same child
        // twice.
        if (oldState == newState || newState == NodeState.Null)
        {
            return;
        }

        // classify the new state and update the parent's counters
        MultiStateTreeNode myParentNode = ((MultiStateTreeNode)this.parent);
        // Selected and SelectedBecauseParentIsSelected count toward the fully selected total.
        // Every other non-empty, non-excluded state, such as PartiallySelected or
        // SelectedWithExclusions, counts only in childSelectionCount, and the two excluded states
        // count in childExclusionCount.
        boolean newExcluded = newState != NodeState.Null && (newState == NodeState.Excluded || newState == NodeState.ExcludedBecauseParentIsExcluded);
        boolean newSelected = newState != NodeState.Null && (newState == NodeState.Selected || newState == NodeState.SelectedBecauseParentIsSelected);
        boolean newAnySelected = newState != NodeState.Null && newState != NodeState.NotSelected && !newExcluded;

        if (newSelected)
            myParentNode.childTotalSelectionCount++;

        if (newAnySelected)
            myParentNode.childSelectionCount++;
        else if (newState != NodeState.NotSelected && newExcluded)
        {
            myParentNode.childExclusionCount++;
        }

        // A Null old state was never added to the counters, so there is nothing to subtract on a
        // child's first evaluation.
        if (oldState == NodeState.Null)
        {
            return;
        }

        // classify the old state and take it back out of the parent's counters
        boolean oldExcluded = oldState != NodeState.Null && (oldState == NodeState.Excluded || oldState == NodeState.ExcludedBecauseParentIsExcluded);
        boolean oldSelected = oldState != NodeState.Null && (oldState == NodeState.Selected || oldState == NodeState.SelectedBecauseParentIsSelected);
        boolean oldAnySelected = oldState != NodeState.Null && oldState != NodeState.NotSelected && !oldExcluded;


        // Subtracting the old state makes a move such as Selected to Excluded a transfer:
        // exclusions go up by one and both selection counters go down by one. The zero checks keep
        // the counters from going below zero.
        if (oldSelected && myParentNode.childTotalSelectionCount != 0)
            myParentNode.childTotalSelectionCount--;
        if (oldAnySelected && myParentNode.childSelectionCount != 0)
            myParentNode.childSelectionCount--;
        else if (oldExcluded && myParentNode.childExclusionCount != 0)
            myParentNode.childExclusionCount--;
    }

	public MultiStateTreeNode(Entity obj, EntityContext context) {
		this(obj, context, true);
	}

	/**
	 * Advances this node, its ancestors and its descendants by one click. A parent that hides
	 * unselected children is then told to reset its selected index.
	 */
	@Override
	public void toggleSelection() {
        moveToNextState();

        if(getParent() instanceof UnselectedChildrenHidable) {
            ((UnselectedChildrenHidable)getParent()).resetSelectedIndex();
        }
    }

    /**
     * Next state for the node that was clicked. An explicit selection toggles between Selected and
     * NotSelected, and an inherited selection toggles between SelectedBecauseParentIsSelected and
     * Excluded. The partial and with-exclusions states, and Null, go to Selected, so a second
     * click then clears them.
     */
    protected NodeState getNextState(NodeState oldState) {
        switch (oldState) {
            case NotSelected:
                return NodeState.Selected;
            case Excluded:
                return NodeState.SelectedBecauseParentIsSelected;
            case SelectedBecauseParentIsSelected:
                return NodeState.Excluded;
            case Selected:
                return NodeState.NotSelected;
            case SelectedWithExclusions:
                return NodeState.Selected;
            case SelectedWithExclusionsBecOfParent:
                return NodeState.SelectedBecauseParentIsSelected;
            case PartiallySelected:
                return NodeState.Selected;
            case Null:
                return NodeState.Selected;
            default:
                return state;
        }
    }

    /**
     * Suggests a parent state from this node's current state and from whether siblings are
     * selected or excluded, as read from the parent's counters. It stays inside the inherited
     * variants when the parent is already inherited-selected, for example Excluded under an
     * inherited parent becomes SelectedWithExclusionsBecOfParent when siblings are excluded.
     */
    protected NodeState getNextStateForParent(NodeState oldState) {

        NodeState parentNextState = getParentState();
        switch (oldState) {
            case NotSelected:
                return NodeState.PartiallySelected;
            case Excluded:
                if (areAnySiblingsExcluded())
                    return parentNextState == NodeState.SelectedWithExclusionsBecOfParent ? NodeState.SelectedWithExclusionsBecOfParent : NodeState.SelectedWithExclusions;
                return parentNextState == NodeState.SelectedBecauseParentIsSelected ? NodeState.SelectedBecauseParentIsSelected : NodeState.Selected;
            case SelectedBecauseParentIsSelected:
                return parentNextState == NodeState.SelectedBecauseParentIsSelected ? NodeState.SelectedWithExclusionsBecOfParent : NodeState.SelectedWithExclusions;
            case Selected:
                {
                return areAnySiblingsSelected() ? NodeState.PartiallySelected : NodeState.NotSelected;
                }
            case SelectedWithExclusions:
                return parentNextState;
            case SelectedWithExclusionsBecOfParent:
                return parentNextState;
            case PartiallySelected:
                return areAnySiblingsSelected() ? NodeState.PartiallySelected : NodeState.NotSelected;
            default:
                return state;
        }
    }

    /**
     * State pushed to all descendants, matching the step getNextState makes for this node. This
     * node going to Selected gives children SelectedBecauseParentIsSelected, going to Excluded
     * gives them ExcludedBecauseParentIsExcluded, and going to NotSelected gives them NotSelected.
     */
    protected NodeState getNextStateForKids(NodeState oldState) {
        switch (oldState) {
            case NotSelected:
                return NodeState.SelectedBecauseParentIsSelected;
            case Excluded:
                return NodeState.SelectedBecauseParentIsSelected;
            case SelectedBecauseParentIsSelected:
                return NodeState.ExcludedBecauseParentIsExcluded;
            case Selected:
                return NodeState.NotSelected;
            case SelectedWithExclusions:
                return NodeState.SelectedBecauseParentIsSelected;
            case SelectedWithExclusionsBecOfParent:
                return NodeState.SelectedBecauseParentIsSelected;
            case PartiallySelected:
                return NodeState.SelectedBecauseParentIsSelected;
            default:
                return state;
        }
    }

    protected NodeState getParentState() {
        TreeNode pNode = getParent();
        if (pNode instanceof MultiStateTreeNode) {
            return ((MultiStateTreeNode) pNode).state;
        } else {
            return NodeState.Null;
        }
    }

    /**
     * Reads the parent's counter, which already includes this node's own share, so a selected node
     * counts as its own selected sibling.
     */
    protected boolean areAnySiblingsSelected() {

        MultiStateTreeNode myParentNode = ((MultiStateTreeNode) getParent());
        return myParentNode != null && myParentNode.childSelectionCount > 0;
    }

    protected boolean areAnySiblingsExcluded() {
        MultiStateTreeNode myParentNode = ((MultiStateTreeNode) getParent());
        return myParentNode != null && myParentNode.childExclusionCount > 0;
    }

    /**
     * True only when every child is counted as Selected or SelectedBecauseParentIsSelected and
     * none is excluded. For example, 3 children with a total of 3 and 0 exclusions gives true.
     */
    protected boolean isParentFullySelected(MultiStateTreeNode parentNode) {
        return parentNode != null && parentNode.getChildCount() == parentNode.childTotalSelectionCount && parentNode.childExclusionCount == 0;
    }

    private boolean isInSelectedState() {
        return (state == NodeState.Selected ||
                state == NodeState.SelectedBecauseParentIsSelected ||
                        state==NodeState.SelectedWithExclusions ||
                        state==NodeState.SelectedWithExclusionsBecOfParent);
    }
    
    /**
     * With moveUpDown false only this node and its entity lists change, and neither ancestors nor
     * descendants are touched.
     */
    private void moveToNextState(boolean moveUpDown)
    {
        // Both next states are taken from the current state before setNodeState changes it,
        // because the children's state depends on where this node came from.
        NodeState newstateForMe = getNextState(state);
        NodeState newstateForKids = getNextStateForKids(state);
        
        // Entries for this node in the context's excluded and selected lists are dropped when it
        // becomes Selected or NotSelected, because this node's own state now covers them.
        if (newstateForMe == NodeState.Selected)
        {
            // drop all exclusions and selections of related children
            clearRelatedChildrenFromExclusionsAndSelections();
        }
        else if (newstateForMe == NodeState.NotSelected)
        {
        	// On deselection the selected flag is also cleared on every descendant entity, so no
        	// child selection remains below an unselected node.
        	removeAllChildrenEntitySelections(nodeData);
            // drop related selections so the selection list stays in sync with the tree
            clearRelatedChildrenFromExclusionsAndSelections();
        }

        // Storing the state before setParentState runs means the parent's counters already reflect
        // this change when setParentState checks siblings.
        setNodeState(newstateForMe);
        if (moveUpDown)
        {
            setParentState(newstateForMe);
            
            //set all children
            Iterator<MultiStateTreeNode> it = iterator();
            if (it != null) {
                while (it.hasNext()) {
                    MultiStateTreeNode node = (MultiStateTreeNode) it.next();
                    setChildState(node, newstateForKids);
                }
            }
        }
        // Recorded last so that a later updateNodeState in the children picks up this click.
        newCheckBoxSelectionState = newstateForMe;
    }

    /** 
     * Clears the selection flag of the entity and of all its descendants.
     */
    private void removeAllChildrenEntitySelections(Entity entity)
    {
    	if (entity.isSelected())
    	{                	
    		entity.setSelected(false);
    	}
    	
    	if (entity.getChildren() == null)
    	{
    		return;
    	}
    	
    	for (Entity child : entity.getChildren())
    	{
    		removeAllChildrenEntitySelections(child);
    	}    	
    }
    
    private void clearRelatedChildrenFromExclusionsAndSelections() 
    {		
		clearRelatedChildren(super.getEntityContext().getExcludedEntities());
		clearRelatedChildren(super.getEntityContext().getSelectedEntities());
	}
    
	/**
	 * Collects the matching entries first and removes them after the loop, because removing from
	 * the list inside the for-each loop would break the iteration.
	 */
	private void clearRelatedChildren(List<GenericEntity> data) 
    {
    	// appClientId comes from the nearest ancestor entity whose id property is clientId, and is
    	// 0 when none is found on the way up.
    	List<GenericEntity> childData = new ArrayList<GenericEntity>();
    	int appClientId=getClientId(nodeData);
    	// An ALL_CLIENTS node drops entries with no client group id or with a client group id of
    	// 0. An ALL_CLIENT_GROUPS_ENTITY node drops entries with a positive client group id.
    	if(nodeData.getNodeType().getNodeType() == EntityType.ALL_CLIENTS.ordinal()) {
    		if(data!=null) {
    			// collect for removal all those that have no client group id
    			for(GenericEntity ent:data) {
    				if((ent.getClientGroupId(false) == null) || (ent.getClientGroupId(false).intValue() == 0)) {
    					childData.add(ent);
    				}
    			}
    		}
    	} else if (nodeData.getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.ordinal()) {
    		if(data!=null) {
    			for(GenericEntity ent:data) {
    				if((ent.getClientGroupId(false) != null) && (ent.getClientGroupId(false).intValue() > 0)) {
    					childData.add(ent);
    				}
    			}
    		}
    	} else {
        	if(data!=null) {
            	// For other node types, idDef names the bean property of GenericEntity that holds
            	// this node's id. With no idDef nothing is removed.
            	String idDef = nodeData.getNodeType().getIdDef();
            	if(idDef==null)
            		return;
        		
        		BeanAdapter beanAdapter =   null;
        		for (GenericEntity de : data) {
        			// BeanAdapter reads the property named by idDef by reflection, so one loop
        			// serves every id kind. An entry matches when that property equals this node's
        			// id.
        			beanAdapter = new BeanAdapter(de);
                    if (beanAdapter.getValue(idDef).equals(nodeData.getId()))
                    {
                    	// for application id, check that the entity belongs to this node's client
                    	if(!idDef.equals("applicationId") || de.getClientId() == appClientId) {
                    		childData.add(de);
                    	}
                    }                    
                }
        	}
        }
		
    	// A null list has nothing to remove from.
    	if(data!=null) {
    		data.removeAll(childData);
    	}
	}
    
    /**
     * Walks up the parent entities until one with idDef clientId is found and returns its id. The
     * walk stops with 0 at a null entity or at any entity without an idDef. For example, an
     * application under client 7 gives 7.
     */
    private int getClientId(Entity entity) {
    	if(entity == null || entity.getNodeType().getIdDef() == null) {
    		return 0;
    	} else {
    		if(entity.getNodeType().getIdDef().equals("clientId")) {
    			return entity.getId();
    		}
    	}
    	return getClientId(entity.getParentEntity());
    }

	/**
	 * Works out the parent's new state from this child's new state and the parent's current state,
	 * and recurses upward with the parent's new state until nothing changes. The root and a parent
	 * that is not a MultiStateTreeNode are never changed. A null target means the parent is left
	 * as it is.
	 */
	protected void setParentState(NodeState callersState)
    {
        if (!(parent instanceof MultiStateTreeNode))
            return;
        
        MultiStateTreeNode parentNode = ((MultiStateTreeNode) parent);
        if (parentNode == null || parentNode == getRoot())
            return;

        // Taken from the parent before any change, so every case below compares against the
        // parent's state as it was before this step.
        NodeState currentParentState = getParentState();
        NodeState parentStateToSetTo = null;
        switch (callersState)
        {
            case NotSelected:
                {
                    // An unselected child leaves the parent PartiallySelected if any sibling is
                    // still counted as selected, otherwise NotSelected.
                    parentStateToSetTo = parentStateToSetTo = (areAnySiblingsSelected()) ? NodeState.PartiallySelected : NodeState.NotSelected;
                    break;
                }
            case Excluded:
                {
                    //here we check for if we should exclude or leave it as is
                    if (currentParentState == NodeState.Selected || currentParentState == NodeState.SelectedWithExclusions)
                    {
                        parentStateToSetTo = NodeState.SelectedWithExclusions;
                    }
                    else if (currentParentState == NodeState.SelectedWithExclusionsBecOfParent)
                    {
                        parentStateToSetTo = currentParentState;
                    }
                    else if (currentParentState == NodeState.SelectedBecauseParentIsSelected)
                    {
                        parentStateToSetTo = NodeState.SelectedWithExclusionsBecOfParent;
                    }
                    break;
                }

            case SelectedBecauseParentIsSelected:
                {
                    // An inherited-selected child keeps a selected parent. Under
                    // SelectedWithExclusionsBecOfParent the exclusion marker is dropped once no
                    // sibling is excluded.
                    if (currentParentState == NodeState.Selected || currentParentState == NodeState.SelectedBecauseParentIsSelected)
                        parentStateToSetTo = currentParentState;
                    else if (currentParentState == NodeState.SelectedWithExclusionsBecOfParent)
                    {
                        if (areAnySiblingsExcluded())
                            parentStateToSetTo = currentParentState;
                        else
                            parentStateToSetTo =NodeState.SelectedBecauseParentIsSelected ;
                    }
                    else if (currentParentState == NodeState.SelectedWithExclusions)
                    {
                        // Under SelectedWithExclusions, a parent whose own entity is flagged
                        // selected goes back to Selected. Otherwise a fully selected parent
                        // becomes PartiallySelected and any other parent stays as it is.
                        if(parentNode.nodeData.isSelected())
                        {
                            parentStateToSetTo = NodeState.Selected;
                        }
                        else if (isParentFullySelected(parentNode))
                            parentStateToSetTo = NodeState.PartiallySelected;
                        else
                            parentStateToSetTo = currentParentState;
                    }
                    break;
                }
            case Selected:
                {
                    if (currentParentState == NodeState.NotSelected)
                        parentStateToSetTo = NodeState.PartiallySelected;
                    else if (currentParentState == NodeState.SelectedWithExclusions)
                    {
                        parentStateToSetTo = NodeState.PartiallySelected;
                        if (areAnySiblingsExcluded())
                            parentStateToSetTo = currentParentState;
                    }

                    break;
                }
            case SelectedWithExclusions:
                {
                    parentStateToSetTo = NodeState.PartiallySelected;
                    break;
                }
            case SelectedWithExclusionsBecOfParent:
                {
                    if (currentParentState == NodeState.SelectedWithExclusionsBecOfParent)
                        parentStateToSetTo = currentParentState;
                    else if (currentParentState == NodeState.Selected)
                        parentStateToSetTo = NodeState.SelectedWithExclusions;
                    else if (currentParentState == NodeState.SelectedBecauseParentIsSelected)
                    {
                        parentStateToSetTo = NodeState.SelectedWithExclusionsBecOfParent;
                    }
                    break;
                }
            case PartiallySelected:
                {
                    parentStateToSetTo = NodeState.PartiallySelected;
                    break;
                }

            default:
                {
                    parentStateToSetTo = null;
                    break;
                }
        }

        // Recursion only continues on a real change. For example, a Selected child under a
        // NotSelected parent makes the parent PartiallySelected, which then makes the grandparent
        // PartiallySelected.
        if (parentStateToSetTo != null && parentStateToSetTo != currentParentState)
        {
            parentNode.setNodeState(parentStateToSetTo);
            parentNode.setParentState(parentStateToSetTo);
        }
    }

    private boolean hasOtherExclusionChild(MultiStateTreeNode parentNode)
    {
        Iterator<MultiStateTreeNode> it = parentNode.iterator();
        if (it != null)
        {
            while (it.hasNext())
            {
                MultiStateTreeNode node = (MultiStateTreeNode) it.next();
                if (node != this && node.isInExclusiondState())
                    return true;
            }
        }

        return false;
    }

    /**
     * Applies one state to the whole subtree, and sets each node's check-box state so that their
     * own children follow it in updateNodeState.
     */
    private void setChildState(MultiStateTreeNode node, NodeState newState)
    {
        node.setNodeState(newState);
        node.newCheckBoxSelectionState = newState;
        Iterator<MultiStateTreeNode> it = node.iterator();
        if (it != null)
        {
            while (it.hasNext())
            {
                MultiStateTreeNode child = (MultiStateTreeNode) it.next();
                setChildState(child, newState);
            }
        }
    }
    /**
     * Used to change only this node, leaving parents and children as they are.
     */
    public void moveToNextStateWithoutChangingParentsAndKidsState()
    {
        moveToNextState(false);
    }

    public void moveToNextState()
    {
	
        moveToNextState(true);
    }

    protected void setNodeState(NodeState newState)
    {
        // An unchanged state returns at once, leaving both the counters and the icon untouched.
        if (state == newState)
            return;
        
        setState(newState);//setting state here first, so icon can show accordingly.
        setTreeIcon(getIconForCurrentState());
    }

    /**
     * A Null state is resolved here from the ancestors and assigned straight to the field, without
     * going through setState or its counters.
     */
    public Icon getIconForCurrentState()
    {
        if (state == NodeState.Null)
            state = getStateBasedOnParent();

        // restricted nodes keep their own tree icon
        if(nodeData.isRestricted() && getTreeIcon() != null && parent != getRoot()) {
        	// A restricted node keeps the icon it already has, unless its parent is the root.
        	return getTreeIcon();
        }
        
        return Utilities.getIcon(state.getIcon());
    }

    /**
     * Direct children of the root default to NotSelected. Otherwise the method climbs past
     * unevaluated (Null) ancestors to the first evaluated one, and turns its selected states into
     * their inherited forms. For example, a Selected grandparent above a Null parent gives
     * SelectedBecauseParentIsSelected.
     */
    protected NodeState getStateBasedOnParent()
    {
        NodeState parentState = NodeState.Null;
        TreeNode parentNode = getParent();
        if (!(parentNode instanceof MultiStateTreeNode))
            return NodeState.Null;
        
        MultiStateTreeNode parentMultiStateNode =  ((MultiStateTreeNode)parentNode);            
        if (parentMultiStateNode == getRoot() || parentMultiStateNode == null )
            return NodeState.NotSelected;
        
        parentState = parentMultiStateNode.state; 
        
        // walk up until an ancestor with an evaluated state is found
        while (parentMultiStateNode != null && parentState == NodeState.Null)
        {
            parentMultiStateNode = (MultiStateTreeNode) parentMultiStateNode.getParent();
            if (parentMultiStateNode != null)
                parentState = parentMultiStateNode.state;
        }
    
        // No evaluated ancestor up to the top means nothing has been chosen, so the node counts as
        // not selected.
        if (parentState == NodeState.Null)
            return NodeState.NotSelected;
        if (parentState == NodeState.Selected || parentState == NodeState.SelectedBecauseParentIsSelected)
            parentState = NodeState.SelectedBecauseParentIsSelected;
        else if (parentState == NodeState.SelectedWithExclusions || parentState == NodeState.SelectedWithExclusionsBecOfParent)
            parentState = NodeState.SelectedWithExclusionsBecOfParent;
        //any other state is taken over from the parent as is
        return parentState;
    }

    private boolean isInExcludedState()
    {
        return (state == NodeState.Excluded || state == NodeState.ExcludedBecauseParentIsExcluded);
    }

    private boolean isInExclusiondState()
    {
        return (state == NodeState.Excluded || state == NodeState.ExcludedBecauseParentIsExcluded || state == NodeState.SelectedWithExclusions || state == NodeState.SelectedWithExclusionsBecOfParent);
    }

    /**
     * Returns a copy of the child list as a new Vector, so the iteration is not affected by later
     * changes to the tree's children.
     */
    @Override
    public Iterator<MultiStateTreeNode> iterator()
    {
    	// The superclass child list is used when its first element is a MultiStateTreeNode.
    	// Otherwise the Swing children field is used.
    	if(super.getChildren() != null && !super.getChildren().isEmpty() && super.getChildren().get(0) instanceof MultiStateTreeNode) {
    		return new Vector<MultiStateTreeNode>((Vector) super.getChildren()).iterator();
    	}
    	
    	if (children == null || children.size() <= 0)
            return null;
        else {
        	return new Vector<MultiStateTreeNode>((Vector) children).iterator();
        }
    }

	@Override
	public void setSelected(boolean b) {
		super.setSelected(b);
	}
    
    /**
     * Only Selected, SelectedWithExclusions and SelectedBecauseParentIsSelected count here.
     * SelectedWithExclusionsBecOfParent does not, although isInSelectedState includes it.
     */
    @Override
    public boolean isSelected()
    {
        return (state == NodeState.Selected ||state==NodeState.SelectedWithExclusions|| state == NodeState.SelectedBecauseParentIsSelected);
    }

    /**
     * For the root entity type, the answer comes from the direct children: any child in a state
     * other than NotSelected or Null, excluded children included, makes it true.
     */
    public boolean isNodeSelectionState()
    {
    	if (nodeData.getNodeType().getNodeType() == EntityType.ROOT_ENTITY.getEnumValue())
    	{
    		if (children != null)
            {
                for (Object eachObj : children)
                {
                    if (((eachObj instanceof MultiStateTreeNode) && ((MultiStateTreeNode) eachObj).state != NodeState.NotSelected &&
                            ((MultiStateTreeNode) eachObj).state != NodeState.Null))
                    {
                        return true;
                    }
                }
            }

            return false;
    	}
        return (state != NodeState.NotSelected && state != NodeState.Null);
    }

    public boolean isExcluded()
    {
        return state == NodeState.Excluded;
    }

    /**
     * Maps 3 and 0 to NotSelected, 1 to PartiallySelected and 2 to Selected, and ignores any other
     * value. The field is written directly, so no counters, entity flags or icon change.
     */
    @Override
    public void applyState(int newState)
    {
        if (newState == 3){
            state = NodeState.NotSelected;
        }else if (newState == 1){
            state = NodeState.PartiallySelected;
        }else if (newState == 2){
            state = NodeState.Selected;
        }else if (newState == 0){
            state = NodeState.NotSelected;
        }
    }

    // Derives the state from the parent's check box selection or from the entity data,
    // then propagates the result upwards.
    @Override
    public void updateNodeState()
    {
    	// Nodes that are not visible keep their state.
    	if (!isVisible())
        {
        	return;
        }
        
        // A state that a parent click recorded takes priority over this node's own entity data.
        // Each of the three cases below returns early, without walking up to the parent.
        NodeState parentCheckState = null; 
        if (getParent() instanceof MultiStateTreeNode)
        {
        	parentCheckState = ((MultiStateTreeNode)getParent()).newCheckBoxSelectionState;	
        }
        
        // A parent check-box state such as PartiallySelected or SelectedWithExclusions matches
        // none of these cases, so the node falls through to its entity data.
        if (parentCheckState != null)
        {
        	if (parentCheckState == NodeState.NotSelected || parentCheckState == NodeState.Null)
        	{
        		setNodeState(NodeState.NotSelected);
        		newCheckBoxSelectionState = NodeState.NotSelected;
        		return;
        	}
        	
        	if (parentCheckState == NodeState.Selected || parentCheckState == NodeState.SelectedBecauseParentIsSelected)
        	{
        		setNodeState(NodeState.SelectedBecauseParentIsSelected);
        		newCheckBoxSelectionState = NodeState.SelectedBecauseParentIsSelected;
        		return;
        	}
        	
        	if(parentCheckState == NodeState.Excluded || parentCheckState == NodeState.ExcludedBecauseParentIsExcluded)
        	{
        		setNodeState(NodeState.ExcludedBecauseParentIsExcluded);
        		newCheckBoxSelectionState = NodeState.ExcludedBecauseParentIsExcluded;
        		return;
        	}
        }
        
        
        // Marking the entity excluded here lets the next check pick up an exclusion that
        // isEntityExcluded reports.
        if(isEntityExcluded(nodeData)) {
        	nodeData.setExcluded(true);
        }
        
        if(nodeData.isExcluded()) {
			setNodeState(NodeState.Excluded);
		} else if(nodeData.isSelected()) {
			// A selected entity with an excluded child entity shows SelectedWithExclusions. Under
			// a PartiallySelected parent, an only child with no association selection shows
			// PartiallySelected.
			if (isAnyChildExcluded(nodeData))
            {
                setNodeState(NodeState.SelectedWithExclusions);
            }
            else if ((getParentState() == NodeState.PartiallySelected)
                    && (parent != null) && (parent.getChildCount() == 1 && !nodeData.getAssociationSelectionState())) 
            {
            	setNodeState( NodeState.PartiallySelected);
            }
            else 
            {    		
            	setNodeState(NodeState.Selected);
            }
		} else if(isChildEntitySelected(nodeData)) {
			setNodeState(NodeState.PartiallySelected);
		} else if(isAnyChildExcluded(nodeData)) {
			setNodeState(NodeState.SelectedWithExclusionsBecOfParent);
		} else if(nodeData.getChildren()!=null && !nodeData.getChildren().isEmpty()){
			// An unselected entity that has child entities, none of them selected or excluded,
			// takes its state from the nearest evaluated ancestor.
			setNodeState(getStateBasedOnParent());
		} else {
			// A leaf with no flags of its own follows its parent: it becomes inherited-selected
			// under any selected parent state or under an association-selected parent,
			// inherited-excluded under an excluded parent, and NotSelected otherwise.
			boolean selectedWithExclusions = this.getParentState() == NodeState.SelectedWithExclusions || this.getParentState() == NodeState.SelectedWithExclusionsBecOfParent;
			boolean isSelectedBasedOnParentState= this.getParentState() == NodeState.SelectedBecauseParentIsSelected;
			boolean isParentSelectedFromAssociation=(parent instanceof MultiStateTreeNode ? ((MultiStateTreeNode)parent).nodeData.getAssociationSelectionState() : false);
			if (isParentSelectedFromAssociation || selectedWithExclusions || isSelectedBasedOnParentState) {			
				setNodeState(NodeState.SelectedBecauseParentIsSelected);
			} else if (getParentState() == NodeState.Excluded || getParentState() == NodeState.ExcludedBecauseParentIsExcluded) {
				setNodeState(NodeState.ExcludedBecauseParentIsExcluded);
			}else {
				setNodeState(NodeState.NotSelected);
			}
		}

        // Walks the result up so the ancestors reflect this node's recomputed state.
        setParentState(state);
    }
    
    /**
     * Writes the tree state back into the entity flags for this node and, recursively, for every
     * child node. Flags are only ever set to true here, never cleared. A restricted node stops the
     * walk for its whole subtree.
     */
    public void updateEntityState(boolean isChild)
    {
    	if(nodeData.isRestricted())
    	{
    		return;
    	}
    	
    	if(isExcluded()) {
    		nodeData.setExcluded(true);
    	}
    	
    	if(isSelected()){
    		nodeData.setSelected(true);
    	}
    		// Each child is cast to MultiStateTreeNode, so every child node here has to be one.
    		int count = getChildCount();
    		if (count > 0){
    			for (int index = 0; index < count; index++){
    				((MultiStateTreeNode)this.getChildAt(index)).updateEntityState(true);	
    			}
    		}    		
    }

    /**
     * Checks depth-first and stops at the first hit. The entity passed in is checked too, so an
     * entity that is itself selected and not excluded gives true.
     */
    @Override
    protected boolean isChildEntitySelected(Entity parent) {

		// A selected entity that is also flagged excluded does not count, but its children are
		// still searched.
		if ((parent.isSelected() && !parent.isExcluded())) {
			return true;
		} else {
			if (parent.getChildren() == null) {
				return false;
			} else {
				for (Entity child : parent.getChildren()) {
					if (isChildEntitySelected(child)) {
						return true;
					}
				}
			}
		}
		return false;
	}
    
    public NodeState getCurrentState() {
    	return this.state;
    }
    
    public boolean isPartiallySelected()
    {
    	return this.state == NodeState.PartiallySelected;
    }

	/**
	 * Setting the check-box state from outside also resets the selected index of a parent that
	 * hides unselected children, as toggleSelection does.
	 */
	public void setnewCheckBoxSelectionState(NodeState newCheckBoxSelectionState) {
		this.newCheckBoxSelectionState = newCheckBoxSelectionState;

		if(getParent() instanceof UnselectedChildrenHidable) {
			((UnselectedChildrenHidable)getParent()).resetSelectedIndex();
		}
	}

	/**
	 * Overwrites the counter that setState keeps, so the value given here becomes the count that
	 * areAnySiblingsExcluded and isParentFullySelected read.
	 */
	public void setChildExclusionCount(int childExclusionCount) {
		this.childExclusionCount = childExclusionCount;
	}

	public int getChildExclusionCount() {
		return childExclusionCount;
	}
}
