package telnerex.bizdata.appgroup;

import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.IGroup;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppGroupSelection;
import telnerex.net.CvEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The entity a task works on with the app groups and app types selected for it. The app types it
 * covers are those of the selection when the context is made for a selection (policies, filters)
 * or when the entity names no app type; else the entity's app type.
 */
public class AppGroupContext implements IGroupContext
{
    private final IContext context;
    private final GenericEntity entity;
    private AppGroupSelection selectedAppGroup;
    private final boolean bySelection;

    protected AppGroupContext(IContext context, GenericEntity entity, AppGroupSelection selectedAppGroup, boolean bySelection)
    {
        this.context = context;
        this.entity = entity == null ? new GenericEntity() : entity;
        this.selectedAppGroup = selectedAppGroup == null ? new AppGroupSelection() : selectedAppGroup;
        this.bySelection = bySelection;
    }

    public static AppGroupContext createContext(IContext context, GenericEntity entity, AppGroupSelection selectedAppGroup,
        boolean bySelection)
    {
        return new AppGroupContext(context, entity, selectedAppGroup, bySelection);
    }

    /** A selection given as entities: APPGROUP_ENTITY ones name groups, AGENTTYPE_ENTITY ones app types. */
    public static AppGroupContext createContext(IContext context, GenericEntity entity, List<GenericEntity> filter,
        boolean bySelection)
    {
        AppGroupSelection selection = new AppGroupSelection();
        if (filter != null)
        {
            for (GenericEntity e : filter)
            {
                if (e.get_type_() == EntityType.APPGROUP_ENTITY)
                {
                    IDAGroupEntity group = new IDAGroupEntity();
                    group.setAppGroupId(e.getAppGroupId());
                    group.set_type_(EntityType.APPGROUP_ENTITY);
                    selection.getAppGroups().add(group);
                }
                else if (e.get_type_() == EntityType.AGENTTYPE_ENTITY)
                {
                    AgentTypeEntity type = new AgentTypeEntity();
                    type.setAppTypeId(e.getApplicationId());
                    selection.getAppTypes().add(type);
                }
            }
        }
        return new AppGroupContext(context, entity, selection, bySelection);
    }

    public IContext getContext()
    {
        return context;
    }

    public GenericEntity getEntity()
    {
        return entity;
    }

    /** The entity's client, app type, instance, backup set and subclient. */
    public CvEntity getSourceAppId()
    {
        return new CvEntity(context, entity.getClientId(), entity.getApplicationId(), entity.getInstanceId(),
            entity.getBackupsetId(), entity.getSubclientId());
    }

    public AppGroupSelection getSelectedAppGroup()
    {
        return selectedAppGroup;
    }

    public void setSelectedAppGroupAppTypes(Set<AppGroupDef> appGroups, List<Integer> appTypes)
    {
        AppGroupSelection selection = new AppGroupSelection();
        for (AppGroupDef def : appGroups)
        {
            IDAGroupEntity group = new IDAGroupEntity();
            group.setAppGroupId(def.getAppGroup());
            group.setAppGroupName(def.getName());
            group.set_type_(EntityType.APPGROUP_ENTITY);
            selection.getAppGroups().add(group);
        }
        for (Integer id : appTypes)
        {
            AgentTypeEntity type = new AgentTypeEntity();
            type.setAppTypeId(id);
            selection.getAppTypes().add(type);
        }
        selectedAppGroup = selection;
    }

    /** The app types of the selection: those of its groups and those it names. */
    private Set<Integer> getSelectedAppTypeIds()
    {
        Set<Integer> ids = new HashSet<Integer>();
        for (IDAGroupEntity group : selectedAppGroup.getAppGroups())
        {
            AppGroupDef def = AppGroupHierarchy.getAgentGroup(group.getAppGroupId());
            if (def != null)
            {
                ids.addAll(def.getApptypeIds());
            }
        }
        for (AgentTypeEntity type : selectedAppGroup.getAppTypes())
        {
            ids.add(type.getAppTypeId());
        }
        return ids;
    }

    /** The app types the context covers. */
    private Set<Integer> getAppTypeIds()
    {
        if (bySelection || entity.getApplicationId() <= 0)
        {
            return getSelectedAppTypeIds();
        }
        Set<Integer> ids = new HashSet<Integer>();
        ids.add(entity.getApplicationId());
        return ids;
    }

    public boolean isIdExistInSelectedAppGroup(int appTypeId)
    {
        return getSelectedAppTypeIds().contains(appTypeId);
    }

    public boolean isIdExists(int appTypeId)
    {
        return getAppTypeIds().contains(appTypeId);
    }

    public boolean isGroupExists(int appTypeId)
    {
        return isIdExists(appTypeId);
    }

    public boolean isGroupExists(IGroup group)
    {
        for (Integer id : getAppTypeIds())
        {
            if (group.isIdExists(id))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isAppGroupNotExists(IGroup group)
    {
        return !isGroupExists(group);
    }

    public boolean isOnlyThisApptypeExists(int appTypeId)
    {
        Set<Integer> ids = getAppTypeIds();
        return ids.size() == 1 && ids.contains(appTypeId);
    }

    public boolean isSubContextOf(Object groupOrAppType)
    {
        Set<Integer> ids = getAppTypeIds();
        if (ids.isEmpty())
        {
            return false;
        }
        for (Integer id : ids)
        {
            boolean in = groupOrAppType instanceof IGroup ? ((IGroup) groupOrAppType).isIdExists(id)
                : groupOrAppType instanceof Integer && ((Integer) groupOrAppType).intValue() == id.intValue();
            if (!in)
            {
                return false;
            }
        }
        return true;
    }
}
