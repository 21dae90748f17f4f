package telnerex.components.gsp;

import telnerex.cte.component.tree.EntityTreeNode;

import java.util.List;

/**
 * this is wrapper class to wrap group name, list of Entities to be added in the
 * group and isRestricted field which describes whether User can override
 * existing group or not
 */
public class GspGroupData {
    private final String groupName;
    private final List<EntityTreeNode> children;
    boolean overwriteExistingGroup;
    boolean isRestricted;

    public GspGroupData(String groupName, List<EntityTreeNode> children, boolean isRestricted) {
        // The short constructor never overwrites an existing group.
        this(groupName, children, false, isRestricted);
    }

    public GspGroupData(String groupName, List<EntityTreeNode> children, boolean overwriteExistingGroup,
            boolean isRestricted) {
        // This assignment is overwritten below by the isRestricted argument.
        this.isRestricted = false;
        this.groupName = groupName;
        this.children = children;
        this.overwriteExistingGroup = overwriteExistingGroup;
        this.isRestricted = isRestricted;
    }

    public List<EntityTreeNode> getChildren() {
        return children;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isOverwriteExistingGroup() {
        return overwriteExistingGroup;
    }

    public boolean isRestricted() {
        return isRestricted;
    }
}
