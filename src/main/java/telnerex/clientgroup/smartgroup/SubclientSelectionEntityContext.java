/*
 * Serves as the EntityContext for the subclient selection tree: it loads child entities through a
 * CVEntityLoader and wraps each one in a lazily loading EntityTreeNode. Visibility and child
 * admission both go through the supplied IEntityTreeFilter. Each created node repeats the same
 * child loading and tri-state rules, so every level of the tree behaves alike. The static
 * getSelectedNodes helper reads checked nodes back out of a built tree.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.policy.PolicyEntityPanel;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class SubclientSelectionEntityContext implements EntityContext, CommCellAware {

    private IContext context;
    private EntityLoader loader;
    private PolicyEntityPanel.IEntityTreeFilter entityFilter;

    public SubclientSelectionEntityContext(IContext context, PolicyEntityPanel.IEntityTreeFilter entityFilter) {
        this.context = context;
        this.entityFilter = entityFilter;
        init();
    }

    /**
     * The loader overrides getDataService so every entity request goes through DataService with
     * the fixed first argument shown and the requested instance.
     */
    private void init() {
        loader = new CVEntityLoader(getContext()) {
            @Override
            protected IDataService getDataService(int instance) {
                return DataService.getInstance(getContext()).getDataService(3, instance);
            }
        };
    }

    @Override
    public EntityLoader getEntityLoader() {
        return loader;
    }

    @Override
    public List<EntityTreeNode> getEntityNodes(NodeType type, Entity parentEntity) {
        // Fetches all entities of the given type under the parent, with a third argument of 0.
        // Null entries in the returned array are skipped, not wrapped.
        Entity[] entities = loader.getEntities(type, parentEntity, 0);
        List<EntityTreeNode> treeNodes = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity == null) {
                continue;
            }
            treeNodes.add(new EntityTreeNode(entity, this, false) {
                @Override
                public boolean isVisible() {
                    // A node is visible only when the filter accepts its entity, or always when
                    // there is no filter.
                    return SubclientSelectionEntityContext.this.isSelectable(getEntity());
                }

                @Override
                public void loadChildren() {
                    boolean visible = SubclientSelectionEntityContext.this.isVisibilitySupported();
                    // Unlike the root node in SubclientSelectionComboBox, this version calls
                    // updateNodeState only on children that were actually added. Children that
                    // already exist or are rejected by the filter are left untouched.
                    for (NodeType nodeType : (List<NodeType>) (List) nodeData.getNodeType().getChildNodeTypes()) {
                        for (EntityTreeNode child : SubclientSelectionEntityContext.this.getEntityNodes(nodeType, nodeData)) {
                            if (!isChildExists(child.getId()) && SubclientSelectionEntityContext.this.entityFilter.isEntityApplicable(child.getEntity())) {
                                addChild(child);
                                child.updateNodeState();
                            }
                        }
                    }
                    if (visible) {
                        populateNodeAccordingToVisibility();
                    }
                }

                //Override updateNodeState to select the tree nodes if needed
                @Override
                public void updateNodeState() {
                    // A restricted entity is never fully selected and does not inherit its
                    // parent's state. State 2 is full selection and state 1 is partial.
                    if (!getEntity().isRestricted() && getEntity().isSelected()) {
                        applyState(2);
                        setNodeSelectedType(1);
                    } else if (isChildEntitySelected(getEntity())) {
                        applyState(1);
                    } else if (!getEntity().isRestricted()) {
                        applyStateFromParent((CommNetBrowseBaseNode) getParent());
                    }
                }
            });
        }
        return treeNodes;
    }

    @Override
    public boolean isSelectable(Entity entity) {
        // With no filter, every entity counts as selectable.
        if (this.entityFilter != null) {
            return this.entityFilter.isEntityApplicable(entity);
        }
        return true;
    }

    @Override
    public boolean isVisibilitySupported() {
        return true;
    }

    @Override
    public List<GenericEntity> getSelectedEntities() {
        // A new empty list is returned on each call; selection is read from the tree through
        // getSelectedNodes instead.
        return new ArrayList<>();
    }

    @Override
    public List<GenericEntity> getExcludedEntities() {
        return new ArrayList<>();
    }

    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * Walks the children of the given node. A fully selected child (state 2) is returned as one
     * entity and its descendants are not visited. A partially selected child (state 1) is searched
     * recursively. Any other child is ignored. Example: a client in state 1 with one backup set in
     * state 2 yields that backup set, not its subclients. A null root, or one whose entity reports
     * no children, gives an empty list.
     */
    public static List<Entity> getSelectedNodes(EntityTreeNode root) {
        List<Entity> selectedNodes = new ArrayList<>();
        Entity entity = null;
        if (null != root) {
            entity = root.getEntity();
        }
        if (entity != null && entity.getChildren() != null) {
            Enumeration children = root.children();
            while (children.hasMoreElements()) {
                EntityTreeNode node = (EntityTreeNode) children.nextElement();
                if (node.getTriState() == 1) {
                    //Go deeper if they are partially selected
                    selectedNodes.addAll(SubclientSelectionEntityContext.getSelectedNodes(node));
                } else if (node.getTriState() == 2) {
                    selectedNodes.add(node.getEntity());
                }
            }
            return selectedNodes;
        }
        return selectedNodes;
    }
}
