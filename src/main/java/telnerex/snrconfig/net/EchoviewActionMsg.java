package telnerex.snrconfig.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Window;
import java.io.IOException;
import java.util.Observable;

/**
 * An action on an Echoview volume (mount, unmount, protect, suspend, resume, terminate). The
 * subclass gives the request items and the texts; this class sends the request as begin, body and
 * end sub-messages of MSG_ECHOVIEW_ACTION, waits for the response item (id 0 = failure, its text
 * the reason) and tells the user the outcome.
 */
public abstract class EchoviewActionMsg implements ObserverEx, GUIMessageConstants
{
    private IContext context;

    private boolean responseReceived = false;

    private boolean result = false;

    private String errorMsg = "";

    protected EchoviewActionMsg(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    /** The items of the request (count first, end item last). */
    protected abstract byte[] getRequestData();

    /** The action's name, as the title of the messages. */
    protected abstract String getOperationName();

    protected abstract String getVolumeName();

    /** Shown once the request is sent (e.g. that a long action was submitted). */
    protected abstract void showInfoMsg();

    /** Shown when the server reports success. */
    protected abstract void showSuccessMsg();

    /**
     * Sends the request and blocks until the server answers.
     *
     * @return true when the server reports success
     */
    protected boolean sendRequest()
    {
        byte[] data = getRequestData();
        MessageQueue queue = new MessageQueue(getContext());
        queue.addObserver(this);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
        int id = queue.getId();

        new GUIMessage(getContext(), MSG_REQUEST_BEGIN, MSG_ECHOVIEW_ACTION, id, new byte[0]).sendSub();
        new GUIMessage(getContext(), MSG_REQUEST_BODY, MSG_ECHOVIEW_ACTION, id, data).sendSub();
        new GUIMessage(getContext(), MSG_REQUEST_END, MSG_ECHOVIEW_ACTION, id, new byte[0]).sendSub();
        Logger.instance().println(new Object[] { "Echoview " + getOperationName() + " sent for volume " + getVolumeName() });
        showInfoMsg();

        synchronized (this)
        {
            while (!responseReceived)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException e)
                {
                }
            }
        }

        if (result)
        {
            showSuccessMsg();
        }
        else if (errorMsg.length() > 0)
        {
            Window w = Utilities.getModalDialogWithCurrentFocus();
            if (w == null)
                w = BaseFrame.instance();
            Utilities.showErrorMessage(w, Utilities.getHtmlWrappedString(errorMsg), getOperationName());
        }
        return result;
    }

    /** The reply (subtype 1024) carries the response item; any other reply ends the wait as a failure. */
    public void update(Observable o, Object arg)
    {
        GUIMessageIterator msg = (GUIMessageIterator) arg;
        boolean ok = false;
        if (msg.getSubType() == 1024)
        {
            try
            {
                while (msg.next())
                {
                    if (msg.getItemType() == RESPONSE_ITEM)
                    {
                        IdNameItem item = msg.getIdNameItem();
                        ok = item.getId() != 0;
                        errorMsg = item.getName();
                        Logger.instance().println(new Object[] { "RESPONSE_ITEM=" + RESPONSE_ITEM + ", id=" + item.getId()
                                + ", name=" + item.getName() });
                    }
                }
            }
            catch (IOException e)
            {
                Logger.instance().println(new Object[] { e });
            }
        }
        else
        {
            Logger.instance().println(new Object[] { "Error: Unexpected message received - Echoview " + getOperationName()
                    + ": subtype " + msg.getSubType() });
        }
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
        synchronized (this)
        {
            result = ok;
            responseReceived = true;
            notifyAll();
        }
    }
}
