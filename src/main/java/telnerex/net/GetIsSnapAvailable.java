package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

/**
 * Asks the CommServe whether snapshots of a client's app type can be browsed. The reply's
 * response item carries 1 when they can.
 */
public class GetIsSnapAvailable implements ObserverEx
{
    /** How long a caller waits for the reply. */
    private static final long TIMEOUT_MILLIS = 60000;

    private final IContext context;
    private boolean replied;
    private boolean available;

    private GetIsSnapAvailable(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    /** True if the CommServe reports snapshots for the client's app type; false on no reply. */
    public static boolean isSnapAvailable(IContext context, int clientId, int appId)
    {
        return new GetIsSnapAvailable(context).ask(clientId, appId);
    }

    private synchronized boolean ask(int clientId, int appId)
    {
        CommCellRuntimeContext.instance(context).getGUIServer().getIsSnapAvailable(clientId, appId, this);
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
        return available;
    }

    public void update(Observable observable, Object arg)
    {
        GUIMessageIterator it = (GUIMessageIterator) arg;
        boolean found = false;
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    found = it.getResponseID() == 1;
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
            available = found;
            replied = true;
            notifyAll();
        }
    }
}
