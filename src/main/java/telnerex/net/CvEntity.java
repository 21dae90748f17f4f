package telnerex.net;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.AppId;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;

/**
 * The entity message of one CommCell object (client, agent, instance, backup set, subclient, ...)
 * together with the context of the CommCell it belongs to. On the wire it travels as the app id
 * item (6996): the domain id and the five ids, client first. A level given as a null item is left
 * unset (the entity of a client has no agent, instance, ...).
 */
public class CvEntity extends GenericEntity implements CommCellAware, MessageStruct.Source, UTFOuputStream.Writable
{
    private static final long serialVersionUID = 1L;

    public static final int APP_ID_ITEM = 6996;

    private IContext context;
    private int customStatusItem;
    private int isScheduleCovered;

    /** The level of an entity: that of its lowest id that is set (subclient, backup set, instance, agent, client). */
    public static telnerex.msgs.CvEntities.EntityType getEntityType(GenericEntity e)
    {
        if (e.getSubclientId() != 0)
            return telnerex.msgs.CvEntities.EntityType.SUBCLIENT_ENTITY;
        if (e.getBackupsetId() != 0)
            return telnerex.msgs.CvEntities.EntityType.BACKUPSET_ENTITY;
        if (e.getInstanceId() != 0)
            return telnerex.msgs.CvEntities.EntityType.INSTANCE_ENTITY;
        if (e.getApplicationId() != 0)
            return telnerex.msgs.CvEntities.EntityType.APPTYPE_ENTITY;
        return telnerex.msgs.CvEntities.EntityType.CLIENT_ENTITY;
    }

    /** The entity's type: the one it was given, else that of its lowest level that is set (getEntityType). */
    public telnerex.msgs.CvEntities.EntityType get_type_()
    {
        telnerex.msgs.CvEntities.EntityType type = super.get_type_();
        return type != null ? type : getEntityType(this);
    }

    public CvEntity(IContext context)
    {
        this.context = context;
        // the console's entity names no client group (0) until one is set
        setClientGroupIdForGUI(0);
    }

    public CvEntity(IContext context, int clientId, int appTypeId, int instanceId, int backupsetId, int subclientId)
    {
        this(context);
        setClientId(clientId);
        setApplicationId(appTypeId);
        setInstanceId(instanceId);
        setBackupsetId(backupsetId);
        setSubclientId(subclientId);
    }

    /** The last id is the client group the object is shown under. */
    public CvEntity(IContext context, int clientId, int appTypeId, int instanceId, int backupsetId, int subclientId,
            int clientGroupId)
    {
        this(context, clientId, appTypeId, instanceId, backupsetId, subclientId);
        setClientGroupIdForGUI(clientGroupId);
    }

    public CvEntity(IContext context, IdNameItem client, IdNameItem appType, IdNameItem instance, IdNameItem backupset,
            IdNameItem subclient)
    {
        this(context);
        setClientIdNameItem(client);
        setAppTypeIdNameItem(appType);
        setInstanceIdNameItem(instance);
        setBackupSetIdNameItem(backupset);
        setSubclientIdNameItem(subclient);
    }

    /** The last item is the client group the object is shown under. */
    public CvEntity(IContext context, IdNameItem client, IdNameItem appType, IdNameItem instance, IdNameItem backupset,
            IdNameItem subclient, IdNameItem clientGroup)
    {
        this(context, client, appType, instance, backupset, subclient);
        setClientGroup(clientGroup);
    }

    public CvEntity(CvEntity copy)
    {
        super(copy);
        context = copy.context;
        customStatusItem = copy.customStatusItem;
        isScheduleCovered = copy.isScheduleCovered;
    }

    public IContext getContext()
    {
        return context;
    }

    public void setContext(IContext context)
    {
        this.context = context;
    }

    /** The entity of the node's place in the tree (an empty one for a node above the clients). */
    public static CvEntity getAppIdItem(CommNetTreeNode node)
    {
        CvEntity entity = node.getEntity();
        return entity == null ? new CvEntity(node.getContext()) : entity.getCopy();
    }

    /** 0 when both name the same object (same five ids); else the order of the first id that differs. */
    public static int compare(CvEntity a, CvEntity b)
    {
        int[] x = a.getIds();
        int[] y = b.getIds();
        for (int i = 0; i < x.length; i++)
        {
            if (x[i] != y[i])
            {
                return x[i] < y[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private int[] getIds()
    {
        return new int[] { getClientId(), getApplicationId(), getInstanceId(), getBackupsetId(), getSubclientId() };
    }

    public CvEntity getCopy()
    {
        return new CvEntity(this);
    }

    public IdNameItem getClientIdNameItem()
    {
        return new IdNameItem(getClientId(), getClientName());
    }

    public IdNameItem getAppTypeIdNameItem()
    {
        return new IdNameItem(getApplicationId(), getAppName());
    }

    public IdNameItem getInstanceIdNameItem()
    {
        return new IdNameItem(getInstanceId(), getInstanceName());
    }

    public IdNameItem getBackupSetIdNameItem()
    {
        return new IdNameItem(getBackupsetId(), getBackupsetName());
    }

    public IdNameItem getSubclientIdNameItem()
    {
        return new IdNameItem(getSubclientId(), getSubclientName());
    }

    public IdNameItem getClientGroup()
    {
        return new IdNameItem(getClientGroupIdForGUI(), getClientGroupName());
    }

    public void setClientIdNameItem(IdNameItem item)
    {
        if (item == null)
            return;
        setClientId(item.getId());
        setClientName(item.getName());
    }

    public void setAppTypeIdNameItem(IdNameItem item)
    {
        if (item == null)
            return;
        setApplicationId(item.getId());
        setAppName(item.getName());
    }

    public void setInstanceIdNameItem(IdNameItem item)
    {
        if (item == null)
            return;
        setInstanceId(item.getId());
        setInstanceName(item.getName());
    }

    public void setBackupSetIdNameItem(IdNameItem item)
    {
        if (item == null)
            return;
        setBackupsetId(item.getId());
        setBackupsetName(item.getName());
    }

    public void setSubclientIdNameItem(IdNameItem item)
    {
        if (item == null)
            return;
        setSubclientId(item.getId());
        setSubclientName(item.getName());
    }

    public void setClientGroup(IdNameItem item)
    {
        if (item == null)
            return;
        setClientGroupIdForGUI(item.getId());
        setClientGroupName(item.getName());
    }

    /**
     * Sets one level by its number, the entity type of the level: 3 the client, 4 the agent
     * (application type), 5 the instance, 6 the backup set, 7 the subclient.
     */
    public void setIdNameItem(int level, IdNameItem item)
    {
        switch (level)
        {
        case 3:
            setClientIdNameItem(item);
            break;
        case 4:
            setAppTypeIdNameItem(item);
            break;
        case 5:
            setInstanceIdNameItem(item);
            break;
        case 6:
            setBackupSetIdNameItem(item);
            break;
        case 7:
            setSubclientIdNameItem(item);
            break;
        default:
            throw new IllegalArgumentException("No entity level " + level);
        }
    }

    /** Sets the id of one level (numbered as in setIdNameItem), keeping its name. */
    public void setId(int level, int id)
    {
        setIdNameItem(level, new IdNameItem(id, getIdNameItem(level).getName()));
    }

    private IdNameItem getIdNameItem(int level)
    {
        switch (level)
        {
        case 3:
            return getClientIdNameItem();
        case 4:
            return getAppTypeIdNameItem();
        case 5:
            return getInstanceIdNameItem();
        case 6:
            return getBackupSetIdNameItem();
        case 7:
            return getSubclientIdNameItem();
        default:
            throw new IllegalArgumentException("No entity level " + level);
        }
    }

    /** The client's display name as the clients tree shows it. */
    public String getClientDisplayName()
    {
        return Utilities.getClientDisplayName(getContext(), getClientIdNameItem());
    }

    /** Fills the names of the levels from the clients tree of this entity's CommCell. */
    public CvEntity generateNodeNames()
    {
        return generateNodeNames(ClientsNode.instance(getContext()).getClientForId(getClientId()));
    }

    /**
     * Fills the names of the levels from the tree below the given client node, level by level
     * down to the deepest level whose id is set and found; returns this entity.
     */
    public CvEntity generateNodeNames(ClientNode clientNode)
    {
        if (clientNode == null)
        {
            return this;
        }
        setClientName(clientNode.getIdNameItem().getName());
        CommNetTreeNode node = clientNode;
        int[] ids = getIds();
        for (int level = 1; level < ids.length && ids[level] > 0 && node != null; level++)
        {
            node = node.getChildOfId(ids[level]);
            if (node != null)
            {
                setIdNameItem(level + 3, new IdNameItem(ids[level], node.getIdNameItem().getName()));
            }
        }
        return this;
    }

    /** The names of the levels that are set, client first, as "client / agent / instance / ...". */
    public String toRelationString()
    {
        String[] names = { getClientName(), getAppName(), getInstanceName(), getBackupsetName(), getSubclientName() };
        int[] ids = getIds();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.length; i++)
        {
            if (ids[i] > 0 && names[i] != null && names[i].length() > 0)
            {
                if (sb.length() > 0)
                {
                    sb.append(" / ");
                }
                sb.append(names[i]);
            }
        }
        return sb.toString();
    }

    /** The app id message of the five levels, ids and names. */
    public AppId createAppId()
    {
        AppId appId = new AppId();
        appId.setClientId(getClientId());
        appId.setClientName(getClientName());
        appId.setApptypeId(getApplicationId());
        appId.setApplicationName(getAppName());
        appId.setInstanceId(getInstanceId());
        appId.setInstanceName(getInstanceName());
        appId.setBackupsetId(getBackupsetId());
        appId.setBackupsetName(getBackupsetName());
        appId.setSubclientId(getSubclientId());
        appId.setSubclientName(getSubclientName());
        return appId;
    }

    /** The app id item's fields: the domain id, then client, agent, instance, backup set and subclient ids. */
    public MessageStruct toStruct()
    {
        int[] ids = getIds();
        Object[] fields = new Object[ids.length + 1];
        fields[0] = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
        for (int i = 0; i < ids.length; i++)
        {
            fields[i + 1] = ids[i];
        }
        return new MessageStruct(APP_ID_ITEM, fields);
    }

    /** Writes the app id item: the domain id, then client, agent, instance, backup set and subclient ids. */
    public void writeToStream(UTFOuputStream out) throws IOException
    {
        out.writeInt(APP_ID_ITEM);
        out.writeInt(24);
        out.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
        for (int id : getIds())
        {
            out.writeInt(id);
        }
    }

    public int getCustomStatusItem()
    {
        return customStatusItem;
    }

    public void setCustomStatusItem(int customStatusItem)
    {
        this.customStatusItem = customStatusItem;
    }

    public int getIsScheduleCovered()
    {
        return isScheduleCovered;
    }

    public void setIsScheduleCovered(int isScheduleCovered)
    {
        this.isScheduleCovered = isScheduleCovered;
    }

    public boolean equals(Object obj)
    {
        return obj instanceof CvEntity && compare(this, (CvEntity) obj) == 0;
    }

    public int hashCode()
    {
        return java.util.Arrays.hashCode(getIds());
    }
}
