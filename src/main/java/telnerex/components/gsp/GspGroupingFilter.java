package telnerex.components.gsp;

import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.msgs.CvEntities.EntityType;

import java.util.List;

/**
 * this interface is used to sort and group the Entity which needs to be Grouped,
 * e.g. to restrict Clients Under Client Computer Group Type
 */
public interface GspGroupingFilter {
    /**
     * Turns the loaded nodes and pseudo nodes of one entity type into the groups shown in the
     * tree.
     */
    public List<GspGroupData> filterSort(EntityType entityType, List<EntityTreeNode> nodes, List<EntityTreeNode> pseudoNodes);
}
