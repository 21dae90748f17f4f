/*
 * Supplies tree nodes by asking the wrapped loader for a parent's children and wrapping each
 * non-null entity in a checkable tree node that points back to this context. It treats every
 * entity as selectable, reports visibility as supported and returns no excluded-entity list. It
 * also holds a replaceable list of selected entities, which stays null when the one-argument
 * constructor is used.
 */
package telnerex.components.gsp;

import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

public class GspEntityContext implements EntityContext {
    private final EntityLoader loader;
    private List<GenericEntity> selectedEntities = null;

    public GspEntityContext(EntityLoader loader, List<GenericEntity> selectedEntities) {
        this.loader = loader;
        this.selectedEntities = selectedEntities;
    }

    public GspEntityContext(EntityLoader loader) {
        this.loader = loader;
    }

    public EntityLoader getEntityLoader() {
        return this.loader;
    }

    public List<EntityTreeNode> getEntityNodes(NodeType childType, Entity parent) {
        // The third argument is always 0 here, and null array slots are skipped below, so the
        // result list can be shorter than the array.
        Entity[] entries = loader.getEntities(childType, parent, 0);
        List<EntityTreeNode> nodes = new ArrayList<EntityTreeNode>();
        for (Entity entry : entries) {
            if (null != entry) {
                EntityTreeNode node = new MultiStateTreeNode(entry, this);
                node.setAllowsChildren(true);
                nodes.add(node);
            }
        }
        return nodes;
    }

    public boolean isSelectable(Entity entity) {
        // every entity can be selected
        return true;
    }

    public boolean isVisibilitySupported() {
        return true;
    }

    public List<GenericEntity> getExcludedEntities() {
        return null;
    }

    /**
     * @return the selectedEntities
     */
    public List<GenericEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public void setSelectedEntities(List<GenericEntity> selectedEntities) {
        this.selectedEntities = selectedEntities;
    }
}
