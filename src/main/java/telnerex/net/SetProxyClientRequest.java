package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.HTTPProxySettings;
import telnerex.msgs.EVGui.ProxyClientConfiguration;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Saves the CommCell's internet gateway settings (MSG_SET_PROXY_CLIENT): the proxy client
 * configuration, the software download protocol and the HTTP proxy settings. A RESPONSE_ITEM with
 * id 0 carries the reason of a failure.
 */
public class SetProxyClientRequest extends ResponseReturnHandler
{
    public SetProxyClientRequest(IContext context)
    {
        super(context);
    }

    /** False when the CommServe did not save them (see getResponseText). */
    public boolean setProxyClient(ProxyClientConfiguration config, String downloadProtocol, HTTPProxySettings httpProxy)
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_SET_PROXY_CLIENT, this, config, downloadProtocol == null ? "" : downloadProtocol,
            httpProxy);
        waitForResponse();
        return !isErrorReceived();
    }
}
