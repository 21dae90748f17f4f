package telnerex.commcell;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.Vector;

/**
 * The activity control (backup, restore, data aging, ... enabled or disabled) of one object: the
 * current values as bits (a set bit is an enabled activity), the object's entity, the items that
 * go with a change request (messageId), and the tree node it belongs to.
 */
public class ActivityController implements CommCellAware
{
    /** The activity states a tree cell shows as icons. */
    public enum ActivityEnum
    {
    }

    private final IContext context;
    private final int level;
    /** The tree node the controller belongs to (told of changes when it is an ActivityStatusListener). */
    private final Object node;
    private final int messageId;
    private int currentValues;
    private Vector itemsToSend;
    private GenericEntity entity;
    private boolean uninstalled;
    /**
     * The activities (bits) the object's panel offers, e.g. 3 (backup and restore) or 512 (content
     * indexing); -1 until a caller sets it.
     */
    public int activitiesToControl = -1;

    public ActivityController(int level, int currentValues, Object node, Vector itemsToSend,
            int messageId, IContext context)
    {
        this.level = level;
        this.currentValues = currentValues;
        this.node = node;
        this.itemsToSend = itemsToSend;
        this.messageId = messageId;
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    /** True when the activity (its bit) is enabled. */
    public boolean getCurrentStatus(int activity)
    {
        return (currentValues & activity) != 0;
    }

    public int getCurrentValues()
    {
        return currentValues;
    }

    public void setCurrentValues(int currentValues)
    {
        this.currentValues = currentValues;
    }

    public void setEntity(GenericEntity entity)
    {
        this.entity = entity;
    }

    public void setItemsToSend(Vector itemsToSend)
    {
        this.itemsToSend = itemsToSend;
    }

    /** An uninstalled (deconfigured) object's activities cannot be changed. */
    public void setUninstalledState(boolean uninstalled)
    {
        this.uninstalled = uninstalled;
    }

    public boolean isUninstalled()
    {
        return uninstalled;
    }

    public int getLevel()
    {
        return level;
    }

    public Object getNode()
    {
        return node;
    }

    /** The request that changes the activities. */
    public int getMessageId()
    {
        return messageId;
    }

    /** The items that name the object in a change request: item type, then its value. */
    public Vector getItemsToSend()
    {
        return itemsToSend;
    }
}
