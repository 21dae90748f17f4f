/*
 * Models a named group of integer app type ids, built from single ids, id arrays or other groups,
 * with ids from EXCEPT groups subtracted afterwards. Groups are compared by membership, shared ids
 * and strict superset. ExceptGroup stores its listed ids but inverts membership.
 */
package telnerex.cte.common.xml;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class AppGroupDef implements IGroup {
    private String name;
    private int appGroup;
    /**
     * Duplicates collapse here, and getApptypeIds hands out this same set, so callers share and
     * can change it.
     */
    private Set<Integer> apptypeIds = new HashSet<>();

	public AppGroupDef(int appGroup, String name, Integer... integers) {
        this.name = name;
        this.appGroup = appGroup;
        for (int i : integers) {
            apptypeIds.add(i);
        }
    }

    public AppGroupDef(int appGroup, String name, AppGroupDef... defs) {
        this.name = name;
        this.appGroup = appGroup;
        for (AppGroupDef def: defs) {
            apptypeIds.addAll(def.getApptypeIds());
        }

    }

    /**
     * Only Integer, Integer[] and AppGroupDef arguments add ids; any other type is ignored.
     */
    public AppGroupDef(int appGroup, String name, Object... os) {
        this.name = name;
        this.appGroup = appGroup;

        for (Object o: os) {
            if (o instanceof Integer)
                apptypeIds.add((Integer) o);
            else if (o instanceof AppGroupDef)
                apptypeIds.addAll(((AppGroupDef) o).getApptypeIds());
            else if (o instanceof Integer[])
                for (int i : (Integer[]) o) {
                    apptypeIds.add(i);
                }
        }

        // ids listed in EXCEPT groups are taken out again
        for (Object o: os) {
            // Removal runs after every addition, so it wins wherever EXCEPT appears: (1, 2,
            // EXCEPT(2)) gives {1, 2}, then {1}.
            if (o instanceof ExceptGroup)
                apptypeIds.removeAll(((AppGroupDef) o).getApptypeIds());
        }
    }

    public static AppGroupDef EXCEPT(Object... os) {
        return new ExceptGroup(os);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isIdExists(int id) {
        return apptypeIds.contains(id);
    }

    public Set<Integer> getApptypeIds() {
        return apptypeIds;
    }

    public int getAppGroup() {
        return appGroup;
    }

    @Override
    public boolean isGroupIntersect(IGroup group) {
        // The argument is cast to AppGroupDef; the result is true when at least one id is shared.
        return !Collections.disjoint(((AppGroupDef) group).getApptypeIds(), this.getApptypeIds());
    }

    @Override
    public boolean isSuperGroup(IGroup group) {
        AppGroupDef def = (AppGroupDef) group;

        // Equal sizes return false, so only a strict superset passes: {1,2,3} over {1,2} is true,
        // while {1,2} over {1,2} is false.
        if (this.getApptypeIds().size() <= def.getApptypeIds().size())
            return false;

        return this.getApptypeIds().containsAll(def.getApptypeIds());
    }

    static class ExceptGroup extends AppGroupDef {
        public ExceptGroup(Object[] os) {
            super(0, "", os );
        }

        @Override
        public boolean isIdExists(int id) {
            // An ExceptGroup over {2} answers true for every id except 2.
            return !super.isIdExists(id);
        }
    };
}
