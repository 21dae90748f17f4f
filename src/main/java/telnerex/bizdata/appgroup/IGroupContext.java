package telnerex.bizdata.appgroup;

import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.IGroup;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;

import java.util.List;
import java.util.Set;

/**
 * The entity a task or view works on, with the application groups and application types selected
 * for it: what the screens ask to decide which agents' options apply.
 */
public interface IGroupContext
{
    IContext getContext();

    /** The entity (client, agent, instance, backup set, subclient ...) of the context. */
    GenericEntity getEntity();

    /** The application groups and types selected for the context. */
    AppGroupSelection getSelectedAppGroup();

    void setSelectedAppGroupAppTypes(Set<AppGroupDef> appGroups, List<Integer> appTypes);

    /** Whether the application type is one the context covers. */
    boolean isIdExists(int appTypeId);

    /** Whether the context covers the application type. */
    boolean isGroupExists(int appTypeId);

    /** Whether the context covers any application type of the group. */
    boolean isGroupExists(IGroup group);

    /** Whether the context covers no application type of the group. */
    boolean isAppGroupNotExists(IGroup group);

    /** Whether the application type is the only one the context covers. */
    boolean isOnlyThisApptypeExists(int appTypeId);

    /**
     * Whether the context lies within the group or application type (an IGroup, or an Integer
     * application type id): every type it covers belongs to it.
     */
    boolean isSubContextOf(Object groupOrAppType);
}
