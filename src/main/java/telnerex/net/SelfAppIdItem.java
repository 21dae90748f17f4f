package telnerex.net;

import telnerex.bizdata.ICVSecuredObject;
import telnerex.cte.component.dock.IContext;

/**
 * An entity that also names the object itself (its own id and name), e.g. a database under an
 * instance or the instance an agent's cache entry stands for. Entities are equal when their levels
 * and their own ids are.
 */
public class SelfAppIdItem extends CvEntity implements ICVSecuredObject
{
    private static final long serialVersionUID = 1L;

    private IdNameItem idName;
    /** The menu of the tree node the entity stands for. */
    private String[] popupStrings;
    /** What the user may do with the object; full unless the CommServe's list says otherwise. */
    private Capability capability = Capability.SEC_FULL_CAPABILITIES;
    /** The entity flags of the CommServe's list (e.g. 4 for a set that is left out of most lists). */
    private int entityFlags;

    /** The entity type of an item that stands for an entity other than the client levels (EntityType's value). */
    private int entityTypeSup;

    public SelfAppIdItem(IContext context, IdNameItem client, IdNameItem appType, IdNameItem instance,
            IdNameItem backupset, IdNameItem subclient, IdNameItem idName)
    {
        super(context, client, appType, instance, backupset, subclient);
        this.idName = idName;
    }

    public SelfAppIdItem(IContext context, int clientId, int appTypeId, int instanceId, int backupsetId,
            int subclientId, IdNameItem idName)
    {
        super(context, clientId, appTypeId, instanceId, backupsetId, subclientId);
        this.idName = idName;
    }

    /** An object of a list the CommServe sent for the user, with the user's capability on it. */
    public SelfAppIdItem(IContext context, int clientId, int appTypeId, int instanceId, int backupsetId,
            int subclientId, IdNameItem idName, Capability capability)
    {
        this(context, clientId, appTypeId, instanceId, backupsetId, subclientId, idName);
        this.capability = capability;
    }

    public SelfAppIdItem(CvEntity entity, IdNameItem idName)
    {
        super(entity);
        this.idName = idName;
    }

    public SelfAppIdItem(SelfAppIdItem copy)
    {
        super(copy);
        idName = copy.idName == null ? null : copy.idName.copy();
        popupStrings = copy.popupStrings;
        capability = copy.capability;
        entityFlags = copy.entityFlags;
    }

    public CvEntity getCopy()
    {
        return new SelfAppIdItem(this);
    }

    public IdNameItem getIdName()
    {
        return idName;
    }

    public void setIdName(IdNameItem idName)
    {
        this.idName = idName;
    }

    /** The object's own id (0 when it has none). */
    public int getId()
    {
        return idName == null ? 0 : idName.getId();
    }

    /** The object's own name, or the entity's name when it has none. */
    public String getName()
    {
        return idName == null ? super.getName() : idName.getName();
    }

    /** Shown by its name, as lists and entity trees show it. */
    @Override
    public String toString()
    {
        String name = getName();
        return name == null ? "" : name;
    }

    public String[] getPopupStrings()
    {
        return popupStrings;
    }

    public void setPopupStrings(String[] popupStrings)
    {
        this.popupStrings = popupStrings;
    }

    /** Listed objects are the ones the CommServe shows the user. */
    public boolean isVisible()
    {
        return true;
    }

    /** Accessible only with the full set of capabilities, as CVSecuredObjectImpl. */
    public boolean isAccessible()
    {
        return capability == Capability.SEC_FULL_CAPABILITIES;
    }

    public int getEntityFlags()
    {
        return entityFlags;
    }

    public void setEntityFlags(int entityFlags)
    {
        this.entityFlags = entityFlags;
    }

    public int getEntityTypeSup()
    {
        return entityTypeSup;
    }

    public void setEntityTypeSup(int entityTypeSup)
    {
        this.entityTypeSup = entityTypeSup;
    }

    /**
     * Orders two items by client, app type, instance (when the agent has instances), backup set
     * (when it has backup sets) and subclient; 0 when they name the same object at those levels.
     */
    public static int compare1(SelfAppIdItem a, SelfAppIdItem b, boolean instanceSupported, boolean backupsetSupported)
    {
        int c = Integer.compare(a.getClientId(), b.getClientId());
        if (c == 0)
        {
            c = Integer.compare(a.getApplicationId(), b.getApplicationId());
        }
        if (c == 0 && instanceSupported)
        {
            c = Integer.compare(a.getInstanceId(), b.getInstanceId());
        }
        if (c == 0 && backupsetSupported)
        {
            c = Integer.compare(a.getBackupsetId(), b.getBackupsetId());
        }
        if (c == 0)
        {
            c = Integer.compare(a.getSubclientId(), b.getSubclientId());
        }
        return c;
    }

    public boolean equals(Object obj)
    {
        if (!super.equals(obj) || !(obj instanceof SelfAppIdItem))
        {
            return false;
        }
        IdNameItem other = ((SelfAppIdItem) obj).idName;
        return idName == null ? other == null : other != null && idName.getId() == other.getId();
    }

    public int hashCode()
    {
        return 31 * super.hashCode() + (idName == null ? 0 : idName.getId());
    }
}
