package telnerex.commcell;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.Vector;

/**
 * The activity control of one object as the XML properties carry it: whether backup and restore
 * are enabled, how many activities the object controls, its entity, the items that go with a
 * change request (messageId), and the tree node it belongs to.
 */
public class ActivityControllerXML implements CommCellAware
{
    private final IContext context;
    private final int level;
    /** The tree node the controller belongs to (told of changes when it is an ActivityStatusListener). */
    private final Object node;
    private final int messageId;
    private boolean backup;
    private boolean restore;
    private Vector itemsToSend;
    private GenericEntity entity;
    private boolean uninstalled;
    /** The number of activities the object's panel offers (3 for Unix and NetWare clients). */
    public int activitiesToControl;

    public ActivityControllerXML(int level, boolean backup, boolean restore, Object node,
            Vector itemsToSend, int messageId, IContext context)
    {
        this.level = level;
        this.backup = backup;
        this.restore = restore;
        this.node = node;
        this.itemsToSend = itemsToSend;
        this.messageId = messageId;
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    public void setBackup(boolean backup)
    {
        this.backup = backup;
    }

    public void setRestore(boolean restore)
    {
        this.restore = restore;
    }

    public void setEntity(GenericEntity entity)
    {
        this.entity = entity;
    }

    public void setItemsToSend(Vector itemsToSend)
    {
        this.itemsToSend = itemsToSend;
    }

    public void setUninstalledState(boolean uninstalled)
    {
        this.uninstalled = uninstalled;
    }
}
