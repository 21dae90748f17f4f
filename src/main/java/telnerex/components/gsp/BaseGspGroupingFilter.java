/*
 * Splits grouping by entity type. Client-group entities are handled here by merging pseudo nodes
 * into the real ones and wrapping them all in one restricted group. Every other type is delegated
 * to the subclass's filterSortNonGroups. The context field is set only by the one-argument
 * constructor and stays null with the no-argument one.
 */
package telnerex.components.gsp;

import telnerex.bizdata.IdNameEntity;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.msgs.CvEntities.EntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * this is class used to sort Client Computer Type and produce collection of
 * GspGroupData. The data of this class is used to create group tree under
 * Client node
 */
public abstract class BaseGspGroupingFilter implements GspGroupingFilter {
    protected IContext context;

    public BaseGspGroupingFilter() {
    }

    public BaseGspGroupingFilter(IContext context) {
        this.context = context;
    }

    public List<GspGroupData> filterSort(EntityType entityType, List<EntityTreeNode> nodes, List<EntityTreeNode> pseudoNodes) {
        List<GspGroupData> groups = null;
        if (EntityType.CLIENT_GROUP_ENTITY.equals(entityType)) {
            groups = filterSortClientComputerGroupsType(nodes, pseudoNodes);
        } else {
            groups = filterSortNonGroups(entityType, nodes, pseudoNodes);
        }
        return groups;
    }

    public abstract List<GspGroupData> filterSortNonGroups(EntityType entityType, List<EntityTreeNode> nodes, List<EntityTreeNode> pseudoNodes);

    protected List<GspGroupData> filterSortClientComputerGroupsType(List<EntityTreeNode> nodes, List<EntityTreeNode> pseudoNodes) {
        // Pseudo nodes are appended to the caller's nodes list in place, so that list must be
        // mutable and changes for the caller; null or empty pseudoNodes are skipped.
        if (null != pseudoNodes && !pseudoNodes.isEmpty()) {
            nodes.addAll(pseudoNodes);
        }

        List<GspGroupData> result = new ArrayList<GspGroupData>();
        // The three-argument constructor leaves overwriteExistingGroup false, while the group
        // itself is marked restricted.
        GspGroupData clientsGroup = new GspGroupData(IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName(), nodes, true);

        result.add(clientsGroup);
        return result;
    }
}
