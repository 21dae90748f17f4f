package telnerex.net;

import telnerex.cte.component.dock.IContext;

import java.io.IOException;
import java.net.Socket;

/**
 * The requests of the console on one CommServe connection; agent servers extend it.
 */
public class GUIServer extends AbstractGUIServer
{
    public GUIServer(IContext context, Socket socket) throws IOException
    {
        super(context, socket);
    }
}
