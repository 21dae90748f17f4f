package telnerex.features.security.activedir;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data model for AssociatedDomainGroupsPresenter.
 */

public class AssociatedDomainGroups {
    private List<ExternalDomainUserGroup> groups;
    /**
     * This is a snapshot taken at construction; removals and updates change only groups, so the
     * two can be compared on save.
     */
    private List<ExternalDomainUserGroup> originalGroups;

    public AssociatedDomainGroups(List<ExternalDomainUserGroup> groups) {
        // Both lists are copies, so the caller's list and the snapshot are never changed by edits.
        this.groups = new ArrayList(groups);
        originalGroups = new ArrayList(groups);
    }

    public Object[] getWrappedGroups() {
        Object[] array = new Object[groups.size()];
        for (int i = 0; i < array.length; i++) {
            // Each entry is wrapped only so the list shows domain\group; index i in the array
            // matches index i in groups.
            array[i] = new ExternalDomainUserGroupWrapped(groups.get(i));
        }
        return array;
    }

    /**
     * Removing the group from the memory. Commiting the deletion from the
     * CommServe, will happen on the Save operation.
     *
     * @param i index of the group to remove
     */

    public void remove(int i) {
        groups.remove(i);
    }

    /**
     * This will returns the wrapped group so that the list control will
     * display the "DOMAIN_NAME"\"GROUP_NAME"
     */

    public static class ExternalDomainUserGroupWrapped {
        private ExternalDomainUserGroup group;

        public ExternalDomainUserGroupWrapped(ExternalDomainUserGroup group) {
            this.group = group;
        }

        public String toString() {
            // A group with no domain shows as an empty string rather than as a bare group name.
            return group.getDomain() == null ? "" : group.getDomain().toString() + "\\" + group.getName();
        }
    }

    public Map<ExternalDomain, List<ExternalDomainUserGroup>> createMap() {
        // Groups are grouped by their domain, keeping their list order within each domain; a null
        // domain becomes its own key.
        Map map = new HashMap();
        for (ExternalDomainUserGroup group : groups) {
            List list = (List) map.get(group.getDomain());
            if (list == null) {
                list = new ArrayList();
                map.put(group.getDomain(), list);
            }
            list.add(group);
        }
        return map;
    }

    public void updateFromMap(Map<ExternalDomain, List<ExternalDomainUserGroup>> map) {
        // The map fully replaces the current groups, so any group the map leaves out counts as
        // deleted.
        groups.clear();

        for (ExternalDomain domain : map.keySet()) {
            for (ExternalDomainUserGroup group : map.get(domain)) {
                groups.add(group);
            }
        }

        // The map's key order is undefined, so sorting keeps the list order stable; this needs
        // ExternalDomainUserGroup to be Comparable.
        Collections.sort(groups);
    }

    /**
     * Fills the given lists with the newly added and the deleted groups.
     *
     * @param newlyAdded List of newly added
     * @param deleted    List of deleted
     */

    public void getUpdatedGroups(List<ExternalDomainUserGroup> newlyAdded, List<ExternalDomainUserGroup> deleted) {
        // Both results rely on equals(); a duplicate that is still present in the other list is
        // removed from the diff.
        ExternalDomainUserGroupsDifference difference = new ExternalDomainUserGroupsDifference(originalGroups, groups);
        newlyAdded.addAll(difference.getNewlyAdded());
        deleted.addAll(difference.getDeleted());
    }

    /**
     * This class gets the difference between the given buckets.
     */

    private static class ExternalDomainUserGroupsDifference {
        private List<ExternalDomainUserGroup> original;
        private List<ExternalDomainUserGroup> modified;
        private List<ExternalDomainUserGroup> newlyAdded;
        private List<ExternalDomainUserGroup> deleted;

        public ExternalDomainUserGroupsDifference(List<ExternalDomainUserGroup> original, List<ExternalDomainUserGroup> modified) {
            this.original = original;
            this.modified = modified;
            findNewlyAdded();
            findDeleted();
        }

        private void findNewlyAdded() {
            newlyAdded = findDiff(modified, original);
        }

        private void findDeleted() {
            deleted = findDiff(original, modified);
        }

        private List<ExternalDomainUserGroup> findDiff(List<ExternalDomainUserGroup> orig,
                                                       List<ExternalDomainUserGroup> modi) {
            List diff = new ArrayList(orig);
            // Example: original [A,B] and modified [B,C] give newly added [C] and deleted [A].
            diff.removeAll(modi);
            return diff;
        }

        public List<ExternalDomainUserGroup> getNewlyAdded() {
            return newlyAdded;
        }

        public List<ExternalDomainUserGroup> getDeleted() {
            return deleted;
        }
    }
}
