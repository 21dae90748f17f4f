/*
 * Observes GUI messages that carry push notifications. For a type 9 message the items are read in
 * order: UTF strings of item type 9002 are gathered into a buffer, and each 2052 item decodes the
 * buffer into xmlObject. A later type 8 message passes the most recently decoded object, if it is
 * a PushNotification, to the handler factory on the Swing event thread. xmlObject is the only
 * state the two cases share, and CommCellFactory supplies the instance for each context.
 */
package telnerex.features.pushNotification;

import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.PushNotification;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.util.Observable;

import javax.swing.SwingUtilities;

public class PushNotificationController implements ObserverEx {
  private IContext context;
  /**
   * Only the last decoded object is kept, because each 2052 item replaces it.
   */
  private Object xmlObject;

  private PushNotificationController(IContext context) {
    this.context = context;
  }

  public static synchronized PushNotificationController instance(IContext context) {
    return (PushNotificationController) CommCellFactory.instance(context).createInstance(
        (Class<PushNotificationController>) PushNotificationController.class, new Object[0]);
  }

  @Override
  public void update(Observable o, Object arg) {
    GUIMessageIterator messageIterator = (GUIMessageIterator) arg;
    switch (messageIterator.getType()) {
      case 8:
        SwingUtilities.invokeLater(new Runnable() {
          @Override
          public void run() {
            // xmlObject is read when the Runnable runs, not when it is queued, so a type 9 message
            // handled in between can replace it.
            if (xmlObject instanceof PushNotification) {
              PushNotification rsp = (PushNotification) xmlObject;
              PushNotificationHandlerFactory.getInstance(context).processMessage(rsp);
              
            }
          }
        });
        break;
      case 9:
        Object[] aparams = { "noOfElements=", messageIterator.getNoOfItems() };
        Logger.instance().println(aparams);

        StringBuilder xmlMessage = new StringBuilder();
        // The status message is set before parsing and reset after the catch, so the reset also
        // happens when parsing throws.
        RuntimeContext.setResponseStatusMessage();
        try {
          while (messageIterator.next()) {
            int itemType = messageIterator.getItemType();
            if (itemType == 9002) {
              xmlMessage.append(messageIterator.getUTFString());
            }

            if (itemType == 2052) {
              Object[] ap = { "XML Message =", xmlMessage };
              Logger.instance().println(ap);
              xmlObject = XMLDecoder.decode(xmlMessage.toString());
              // The buffer is cleared after each decode, so one iterator can carry several XML
              // documents separated by 2052 items.
              xmlMessage.setLength(0);
            }	

          }
        } catch (Exception ex) {
          // Any exception stops the reading of the remaining items, and other message types fall
          // through the switch without any action.
          ex.printStackTrace();
        }
        RuntimeContext.resetStatusMessage();
    }
  }

  public IContext getContext() {
    return this.context;
  }
}
