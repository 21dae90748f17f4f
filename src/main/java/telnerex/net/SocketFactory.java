/*
 * Opens client sockets, connecting to the configured proxy instead of the target host when a
 * firewall configuration is present and enabled. Also wraps a connected socket in a NetworkThread
 * bound to a context.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;

import java.io.IOException;
import java.net.Socket;

public class SocketFactory
{
    public static Socket createInstance(final String remotehost, final int remoteport, final FirewallConfig firewallConfig)
        throws IOException
    {
        if (firewallConfig != null && firewallConfig.isEnabled())
        {
            // On this path remotehost and remoteport are ignored; the socket reaches only the
            // proxy.
            return new Socket(firewallConfig.getProxyHostName(), firewallConfig.getProxyPort().intValue());
        }
        else
        {
            return new Socket(remotehost, remoteport);
        }
    }
    
    public static NetworkThread createNetworkThread(final IContext contextnew, final Socket socketnew)
        throws java.io.IOException
    {
        return new NetworkThread(contextnew, socketnew);
    }
}
