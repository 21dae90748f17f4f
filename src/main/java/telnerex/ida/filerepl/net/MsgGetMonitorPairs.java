/*
 * Turns the CommServe's real-time monitor updates for replication pairs on or off. start and stop
 * both register the caller as a real-time listener for message ids 15390 and 15449, then send
 * message 13 carrying the enable flag, id 15390, the locale and the where clause. Afterwards 15390
 * is removed from the outstanding messages, and unlike the other requests here, nothing waits for
 * a reply.
 */
package telnerex.ida.filerepl.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Observer;

/**
 * This Class wraps around the real tcp message for exchanging data between the CommServe and the UI.
 */

public class MsgGetMonitorPairs implements GUIMessageConstants, CommCellAware, FileReplicationMessageConstants {

  private IContext context;

  public IContext getContext() {
    return context;
  }

  /**
   * Both fields are fixed values that are sent with every request; nothing in this class changes
   * them.
   */
  private String whereClause = " ";
  private String locale = "";
  private boolean status;
  private Observer caller;

  private MsgGetMonitorPairs(IContext ctx, boolean status, Observer caller) {
    this.context = ctx;
    this.status = status;
    this.caller = caller;
  }

  public static final void start(IContext ctx, Observer caller) {
    MsgGetMonitorPairs m = new MsgGetMonitorPairs(ctx, true, caller);
    m.sendRequest();
  }

  public static final void stop(IContext ctx, Observer caller) {
    MsgGetMonitorPairs m = new MsgGetMonitorPairs(ctx, false, caller);
    m.sendRequest();
  }

  
  private void sendRequest() {
    // Listeners are added even when monitoring is being stopped.
    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addRealTimeMessageListener(15390, caller);
    CommCellRuntimeContext.instance(getContext()).getNetworkThread().addRealTimeMessageListener(15449, caller);
    int statusInt = 1;
    if (! status)
      statusInt = 0;

    CXByteArrayOutputStream stream = new CXByteArrayOutputStream();
    UTFOuputStream dataOut = new UTFOuputStream(stream);

    try {
      dataOut.writeInt(statusInt);
      dataOut.writeInt(15390);
      
      Logger.instance().println("Sending FLR_MONITOR_RETURN=" + 15390 + ", enable=" + statusInt);

      AbstractGUIServer.addToStream(60, this.locale, dataOut);
      AbstractGUIServer.addToStream(1024, this.whereClause, dataOut);

      (new GUIMessage(this.getContext(), 13, 15390, stream)).send();

      // Called right after the send, so 15390 is not left outstanding; no response is awaited.
      CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(15390);

    }
    catch (java.io.IOException e) {
      Logger.instance().println(e);
    }
  }
}
