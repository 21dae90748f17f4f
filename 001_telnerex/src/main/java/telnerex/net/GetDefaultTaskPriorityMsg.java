package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

/**
 * Asks the CommServe for the default priority of the jobs that a component (0 a restore, ...)
 * runs for a client's app type. The reply carries a TASK_PRIORITY_ITEM: whether the default is in
 * use, then the priority.
 */
public class GetDefaultTaskPriorityMsg implements ObserverEx
{
    /** How long a caller waits for the reply. */
    private static final long TIMEOUT_MILLIS = 60000;

    private final IContext context;
    private boolean replied;
    private int priority;

    private GetDefaultTaskPriorityMsg(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    /** The default priority; 0 when the CommServe gives none. */
    public static int getDefaultTaskPriority(IContext context, int clientId, int appTypeId, int componentType)
    {
        return new GetDefaultTaskPriorityMsg(context).ask(clientId, appTypeId, componentType);
    }

    private synchronized int ask(int clientId, int appTypeId, int componentType)
    {
        CommCellRuntimeContext.instance(context).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_GET_DEFAULT_TASK_PRIORITY, this, clientId, appTypeId, componentType);
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (!replied && System.currentTimeMillis() < end)
        {
            try
            {
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return priority;
    }

    public void update(Observable observable, Object arg)
    {
        GUIMessageIterator it = (GUIMessageIterator) arg;
        int found = 0;
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.TASK_PRIORITY_ITEM)
                {
                    it.readInt();
                    found = it.readInt();
                }
            }
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        synchronized (this)
        {
            priority = found;
            replied = true;
            notifyAll();
        }
    }
}
