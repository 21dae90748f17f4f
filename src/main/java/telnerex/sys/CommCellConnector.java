/*
 * Opens a TCP connection to a CommCell host and starts the client threads that serve it. connect
 * stops any network thread the context already holds and reports each step to the log, and in
 * Notes GUI mode to the status dialog. It then builds the socket and a new network thread, starts
 * the message handlers and records host and port. On an I/O error, fail rolls that shared state
 * back.
 */
package telnerex.sys;

import telnerex.CX;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ConnectionStatusDialog;
import telnerex.net.AsyncMessageHandler;
import telnerex.net.FirewallConfig;
import telnerex.net.GUMMessageHandler;
import telnerex.net.NetworkThread;
import telnerex.net.SocketFactory;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.MessageFormat;

public class CommCellConnector {

    private static final String MSG_ATTEMPTING_SOCKET_CREATION
         = "Attempting to create TCP socket for {0}:{1}";
    private static final String MSG_SOCKET_CREATED
         = "TCP socket for {0}:{1} created successfully";

    private CommCellConnector() {
    }


    /**
     * Returns false at once for a null or empty host, without touching the existing connection;
     * otherwise it returns true only when the socket, thread and handlers have all started.
     */
    public static boolean connect(IContext context, String host, int port, FirewallConfig firewallConfig, IConnectionStatusListener listener) {
   
	if (host == null || host.equals("")) {
	    return false;
	}
    	NetworkThread nt = CommCellRuntimeContext.instance(context).getNetworkThread();
	if (nt != null) {
	    nt.selfExit();
	}

	String msg;
        try {
            // The port is turned into a string first because MessageFormat would format a number
            // with locale grouping, showing 8400 as 8,400 in many locales.
            msg = MessageFormat.format(MSG_ATTEMPTING_SOCKET_CREATION, new Object[] { host, port + "" } );
            if (CX.ConsoleParams.notesGui) { 
		ConnectionStatusDialog dlg = ConnectionStatusDialog.getInstance();
                dlg.setMessage(msg);
                dlg.setVisible(true);
            }
            Logger.instance().println(new Object[] { msg });
	
	    Socket sock = SocketFactory.createInstance(host, port, firewallConfig);

            msg = MessageFormat.format(MSG_SOCKET_CREATED, new Object[] { host, port + "" } );
            if (CX.ConsoleParams.notesGui) { 
		ConnectionStatusDialog dlg = ConnectionStatusDialog.getInstance();
                dlg.setMessage(msg);
                dlg.setVisible(true);
            }
            Logger.instance().println(new Object[] { msg });

	    nt = SocketFactory.createNetworkThread(context, sock);
	    nt.setConnectionStatusListener(listener);
	    nt.start();

	    GUMMessageHandler.startGUMMessageHandler(context);
	    AsyncMessageHandler.startAsyncMessageHandler(context); //to handle async messages from Commcell

	    // Host and port are stored only after every start step has succeeded, so a failed attempt
	    // does not record the new host.
	    CommCellRuntimeContext.instance(context).setCommCellName(host);
	    CommCellRuntimeContext.instance(context).setHost(host);
	    RuntimeContext.instance().setPort(port);
	} catch (UnknownHostException e) {
	    e.printStackTrace();
	    fail(context);
	    return false;
	} catch (IOException e) {
	    e.printStackTrace();
	    fail(context);
	    return false;
	}
	return true;
    }

    private static void fail(IContext context) {	
	CommCellRuntimeContext.instance(context).setCommCellName(""); 
        // The global host in RuntimeContext is cleared only when multi-CommCell mode is off, while
        // the per-context CommCell name is always cleared.
        if (!CX.ConsoleParams.multiCommCell) {
	    RuntimeContext.instance().setHost(""); 
        }
	NetworkThread nt = CommCellRuntimeContext.instance(context).getNetworkThread();
	if (nt != null) {
	    nt.selfExit();
	}
	CommCellFactory.instance(context).selfExit();
    }

}
