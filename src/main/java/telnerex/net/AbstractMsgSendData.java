/*
 * Base class that sends one request and blocks until a reply arrives. sendRequest creates a
 * MessageQueue observed by this object and registers it with the context's network thread. It then
 * sends three GUIMessages of types 46, 47 and 48, each tagged with messageId and the queue's id;
 * only the middle one carries the subclass's getRequestData bytes. update handles only subtype
 * 1024: a 2051 item with id 0 adds its name to the errors list, and the waiter is then released.
 * Any other subtype is only logged and does not release the waiter, so sendRequest keeps blocking
 * until a 1024 reply comes.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;
import java.util.Observable;

public abstract class AbstractMsgSendData implements ObserverEx, GUIMessageConstants
{
    protected List errors;
    private IContext context;
    /**
     * Must be set with setMessageId before sendRequest, because it tags all three outgoing
     * messages; it defaults to 0.
     */
    private int messageId;

    protected AbstractMsgSendData(IContext ctx, List errs)
    {
        this.context = ctx;
        this.errors = errs;
        this.context = ctx;
    }

    private String messageName = "";
    /**
     * This flag is never reset, so a second sendRequest on the same instance sends its messages
     * but returns without waiting for the new reply.
     */
    protected boolean responseReceived;

    public void sendRequest()
    {
        MessageQueue nqueue;
        int msgQueueSeq;
        // The queue is created and registered before any message is sent, so a reply that arrives
        // quickly already has this object as its observer; the queue's id travels with every
        // message.
        nqueue = new MessageQueue(getContext());
        nqueue.addObserver(this);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(nqueue);
        msgQueueSeq = nqueue.getId();

        // This empty payload is shared by the first and the third message.
        byte msgIdToEvMgr[] = new byte[0];

        new GUIMessage(getContext(), 46, getMessageId(), msgQueueSeq, msgIdToEvMgr).sendSub();

        // getRequestData is called once per sendRequest, after the first message has gone out.
        byte[] msgRequestData = getRequestData();

        new GUIMessage(getContext(), 47, getMessageId(), msgQueueSeq, msgRequestData).sendSub();

        new GUIMessage(getContext(), 48, getMessageId(), msgQueueSeq, msgIdToEvMgr).sendSub();

        MessageLogger.logMessage(true, messageName, messageId);

        // Blocks the calling thread until update delivers a 1024 reply.
        waitForResponse();
    } //sendRequest()

    /**
     * blocks until response received
     */
    protected void waitForResponse()
    {
        // Rechecks the flag after every wakeup; an interrupt is only logged, so only
        // notifyResponseReceieved can end the wait.
        synchronized (this)
        {
            while (responseReceived == false)
            {
                try
                {
                    this.wait();
                }
                catch (InterruptedException ie)
                {
                    Object logArgs[] =
                    { ie };
                    Logger.instance().println(logArgs);
                }
            }
        }
    }

    public void update(Observable subject, Object obj)
    {
        GUIMessageIterator objIterator = (GUIMessageIterator) obj;
        switch (objIterator.getSubType())
        {
        case 1024:
            MessageLogger.logMessage(false, "RESPONSE_RETURN", 1024);
            onResponseReturn(objIterator);
            break;
        default:
            Object logArgs[] =
            { "Unexpected response received: subType=" + objIterator.getSubType() };
            Logger.instance().println(logArgs);
            break;
        }
    } //update()

    protected void onResponseReturn(GUIMessageIterator objIterator)
    {
        int responseID = 0;
        String responseName = "";

        try
        {
            while (objIterator.next())
            {
                switch (objIterator.getItemType())
                {
                case 2051:
                    responseID = objIterator.getResponseID();
                    responseName = objIterator.getString();
                    Object logArgs[] =
                    { new String("RESPONSE_ITEM=" + 2051 + ", id=" + responseID + ", name=" + responseName) };
                    Logger.instance().println(logArgs);
                    break;
                default:
                    Object logArgs1[] =
                    { new String("Unknown item received: type=" + objIterator.getItemType()) };
                    Logger.instance().println(logArgs1);
                    break;
                }
            }
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        }

        // Example: a 2051 item with id 0 and name "X" adds "X" to errors; a reply with no 2051
        // item leaves the id at 0 and adds "".
        if (responseID == 0)
        {
            errors.add(responseName);
        }

        this.notifyResponseReceieved();
    } //onResponseReturn()

    /**
     * marks the response as received and wakes up waitForResponse
     */
    protected void notifyResponseReceieved()
    {
        // Setting the flag under the waiter's lock means a reply handled before the wait begins is
        // still seen.
        synchronized (this)
        {
            responseReceived = true;
            this.notifyAll();
        }
    }

    public int getMessageId()
    {
        return this.messageId;
    }

    public void setMessageId(int messageId)
    {
        this.messageId = messageId;
    }

    protected abstract byte[] getRequestData();

    public String getMessageName()
    {
        return messageName;
    }

    public void setMessageName(String messageName)
    {
        this.messageName = messageName;
    }

    public IContext getContext()
    {
        return context;
    }

}
