package telnerex.cte.component.tree;

import telnerex.msgs.CvEntities.GenericEntity;

import java.util.List;

/**
 * Supplies the loader, the visibility and selection rules, and the entities that are currently
 * selected or excluded.
 */
public interface EntityContext
{
    EntityLoader getEntityLoader();

    List<EntityTreeNode> getEntityNodes(NodeType id, Entity entity);
    boolean isSelectable(Entity e);
    boolean isVisibilitySupported();
    List<GenericEntity> getSelectedEntities();
    List<GenericEntity> getExcludedEntities();

    /** The node of a category or permission entity; only contexts of roles have such entities (null otherwise). */
    default EntityTreeNode createCategoryOrPermissionNode(Entity entity)
    {
        return null;
    }
}
