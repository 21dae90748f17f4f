package telnerex.cte.component.tree;

import telnerex.cte.component.dock.IContext;

/**
 * Loads the entities that an entity tree shows under a node (the clients of a client group, the
 * subclients of an agent, ...) from the CommCell of its context.
 */
public interface EntityLoader
{
    /** The children of entity that are of nodeType. */
    Entity[] getEntities(NodeType nodeType, Entity entity, int commCellId);

    IContext getContext();

    /** Whether entities of the type are built in (not created by users). */
    boolean isSystemDefinedNodeType(NodeType nodeType);

    /** Whether the user may see the entities of the CommCell. */
    boolean hasEntityPermission(int commCellId);
}
