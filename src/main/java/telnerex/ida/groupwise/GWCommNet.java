/*
 * Sends a property update for a client application node to the GUI server. setProperty registers a
 * message queue, carrying the caller's observer, with the network thread under the node's lock
 * handle. It then writes a count-prefixed item stream inside a CDR begin/end bracket: fixed ids,
 * the node's client and node ids, the description, and optionally the account name and password.
 * The instance side only keeps the IContext it is built with and exposes it through getContext for
 * CommCellAware.
 */
package telnerex.ida.groupwise;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.AbstractGUIServer;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientApplicationTypeNode;

import java.io.IOException;
import java.util.Observer;

public class GWCommNet
  implements CommCellAware
{
  
  
  private IContext context;
  

  public GWCommNet(IContext context)
  {
	  this.context= context;
  }



public IContext getContext() {
	return context;
}

  /**
   * Writes the stream in a fixed order: count, id items, ints, description, optional credentials,
   * end item. The receiver reads it positionally, so the count must match the items actually
   * written.
   */
  public static final void setProperty(ClientApplicationTypeNode node, String userName, char[] password, String description, Observer observer)
  {
    AbstractGUIServer guiServer = CommCellRuntimeContext.instance(node.getContext()).getGUIServer();
    MessageQueue queue = new MessageQueue(node);
    queue.addObserver(observer, new Observer[0]);
    int lockHandle = node.getLockHandle();
    // The queue is registered under the same lock handle that the begin message, the GUIMessage
    // and the end message below all carry.
    CommCellRuntimeContext.instance(node.getContext()).getNetworkThread().addMessageQueue(queue, lockHandle);
    int cdrType = 45;
    guiServer.sendCDRBeginMessage(cdrType, lockHandle);
    CXByteArrayOutputStream byteStream = new CXByteArrayOutputStream();
    UTFOuputStream out = new UTFOuputStream(byteStream);
    // the account name and password add two more items
    int itemCount = 4;
    // This must use the same test as the credential block below, so the count matches the items
    // written. For example, a user name with a null password gives a count of 4 and writes no
    // credential items.
    if ((userName != null) && (password != null)) itemCount += 2;
    try
    {
      out.writeInt(itemCount);
      out.writeIDItem(9005, 9005);
      out.writeInt(8515);
      out.writeInt(12);
      out.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
      out.writeInt(node.getClientID());
      out.writeInt(node.getId());
      out.writeNameItem(2407, description);
      if ((userName != null) && (password != null))
      {
        out.writeSecureIDNameItem(2401, 0, userName);
        // The password char array is turned into a String for the item writer.
        out.writePasswordItem(2408, new String(password));
      }
      out.writeEndItem();
      new GUIMessage(node, 47, cdrType, lockHandle, byteStream).sendSub(guiServer.getSocketOutputStream());
    }
    catch (IOException e)
    {
      Object[] logArgs = { e };
      Logger.instance().println(logArgs);
    }
    // Runs after the try/catch as well, so the end message is still sent when writing or sending
    // failed and the exception was only logged.
    guiServer.sendCDREndMessage(cdrType, lockHandle);
  }
  
 
}
