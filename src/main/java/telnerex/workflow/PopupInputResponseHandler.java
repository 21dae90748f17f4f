package telnerex.workflow;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.pushNotification.IPushNotificationHandler;
import telnerex.msgs.Workflow.PopupInputResponse;
import telnerex.net.XMLServerObject;

import java.util.logging.Level;

import javax.swing.SwingUtilities;

/**
 * Handles a workflow's input popup pushed by the CommServe (a PopupInputResponse in XML): the
 * form is shown as an interaction that does not block the console, and the user's answer goes back
 * to the workflow (InteractiveTask).
 */
public class PopupInputResponseHandler implements IPushNotificationHandler, CommCellAware {

    private final IContext context;

    public PopupInputResponseHandler(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }

    public void handleMessage(String message) {
        Object decoded = XMLServerObject.getMessage(message);
        if (!(decoded instanceof PopupInputResponse)) {
            Logger.instance().println(Level.SEVERE, new Object[] {"Not a workflow popup: " + message});
            return;
        }
        final PopupInputResponse response = (PopupInputResponse) decoded;
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new InteractiveTask(null, context).displayUserInteraction(response);
            }
        });
    }
}
