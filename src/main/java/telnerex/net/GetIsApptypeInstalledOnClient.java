package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Asks the CommServe whether a package (of the kinds below) is installed on a client, or whether
 * a client has the HotSpot snapshot enabled. The reply's response item carries 1 for yes.
 */
public class GetIsApptypeInstalledOnClient
{
    /** The packages asked about, by the ids the request carries (their order). */
    public enum Package
    {
        QSNAP, HOTSPOT_SNAPSHOT_OFH, OSSV, UNIX_CDR, HOTSPOT_ENABLED
    }

    private GetIsApptypeInstalledOnClient()
    {
    }

    /** True when the CommServe reports the package on the client. */
    public static boolean isInstalled(IContext context, int clientId, Package pkg)
    {
        ResponseReturnHandler reply = new ResponseReturnHandler(context);
        CommCellRuntimeContext.instance(context).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_GET_IS_APPTYPE_INSTALLED, reply, clientId, pkg.ordinal());
        reply.waitForResponse();
        return reply.getResponseId() == 1;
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
}
