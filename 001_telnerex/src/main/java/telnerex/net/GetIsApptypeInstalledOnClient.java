package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;

/**
 * Asks the CommServe whether a package (of the kinds below) is installed on a client, or whether
 * a client has the HotSpot snapshot enabled. The reply's response item carries 1 for yes.
 */
public class GetIsApptypeInstalledOnClient implements ObserverEx
{
    /** The packages asked about, by the ids the request carries (their order). */
    public enum Package
    {
        QSNAP, HOTSPOT_SNAPSHOT_OFH, OSSV, UNIX_CDR, HOTSPOT_ENABLED
    }

    /** How long a caller waits for the reply. */
    private static final long TIMEOUT_MILLIS = 60000;

    private final IContext context;
    private boolean replied;
    private boolean installed;

    private GetIsApptypeInstalledOnClient(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    /** True when the CommServe reports the package on the client; false on no reply. */
    public static boolean isInstalled(IContext context, int clientId, Package pkg)
    {
        return new GetIsApptypeInstalledOnClient(context).ask(clientId, pkg);
    }

    public static boolean isQSnapInstalled(IContext context, int clientId)
    {
        return isInstalled(context, clientId, Package.QSNAP);
    }

    public static boolean isHotspotSnapshotOFHInstalled(IContext context, int clientId)
    {
        return isInstalled(context, clientId, Package.HOTSPOT_SNAPSHOT_OFH);
    }

    public static boolean isQSnapOrOFHInstalled(IContext context, int clientId)
    {
        return isQSnapInstalled(context, clientId) || isHotspotSnapshotOFHInstalled(context, clientId);
    }

    public static boolean isOssvInstalled(IContext context, int clientId)
    {
        return isInstalled(context, clientId, Package.OSSV);
    }

    public static boolean isUnixCDRInstalled(IContext context, int clientId)
    {
        return isInstalled(context, clientId, Package.UNIX_CDR);
    }

    public static boolean isHotSpotEnabled(IContext context, int clientId)
    {
        return isInstalled(context, clientId, Package.HOTSPOT_ENABLED);
    }

    private synchronized boolean ask(int clientId, Package pkg)
    {
        CommCellRuntimeContext.instance(context).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_GET_IS_APPTYPE_INSTALLED, this, clientId, pkg.ordinal());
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
        return installed;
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
            installed = found;
            replied = true;
            notifyAll();
        }
    }
}
