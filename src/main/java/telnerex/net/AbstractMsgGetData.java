/*
 * Base class for an exchange in which a caller thread blocks in waitForResponse while update
 * routes the GUIMessageIterator objects it receives as an observer. Messages whose subtype equals
 * returnMessageId are dispatched by type: type 7 is logged, type 9 goes to the subclass's
 * populateData, and type 8 releases the waiter. Subtype 1024 is read as a response list; an item
 * of type 2051 carries an id and a name, and an id of 0 adds that name to the caller's errors list
 * before the waiter is released. Any other subtype is logged and also releases the waiter.
 * responseReceived is never reset, so a second waitForResponse on the same instance returns at
 * once.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Observable;

public abstract class AbstractMsgGetData implements ObserverEx, GUIMessageConstants
{

    /**
     * Caller-supplied list; this class only appends response names to it, so the caller can read
     * failures from it once waitForResponse returns.
     */
    protected List errors;
    private IContext context;
    protected boolean responseReceived;
    protected int returnMessageId;

    protected AbstractMsgGetData(IContext ctx, List errs)
    {
        this.context = ctx;
        this.errors = errs;
        this.context = ctx;
    }

    protected String returnMessageName = "";

    /**
     * blocks until response received
     */
    protected void waitForResponse()
    {
        // The loop, rather than a single wait, rechecks the flag after every wakeup. An
        // InterruptedException is logged and the wait resumes, so only notifyResponseReceieved can
        // end it.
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
                    Object logArgs[] = { ie };
                    Logger.instance().println(logArgs);
                }
            }
        }
    }

    /**
     * marks the response as received and wakes up waitForResponse
     */
    protected void notifyResponseReceieved()
    {
        // The flag is set under the same lock the waiter uses for its check, so a notification
        // sent before the waiter reaches wait is not lost: the waiter sees true and never waits.
        synchronized (this)
        {
            responseReceived = true;
            this.notifyAll();
        }
    }

    public int getReturnMessageId()
    {
        return returnMessageId;
    }

    public void setReturnMessageId(int messageId)
    {
        returnMessageId = messageId;
    }

    public void update(Observable subject, Object obj)
    {
        GUIMessageIterator objIterator = (GUIMessageIterator) obj;
        // The returnMessageId match is tested before 1024, so if returnMessageId were 1024, every
        // such message would go to onDataReturn instead; any obj that is not a GUIMessageIterator
        // throws ClassCastException.
        if (objIterator.getSubType() == getReturnMessageId())
        {
            onDataReturn(objIterator);
        }
        else if (objIterator.getSubType() == 1024)
        {
            MessageLogger.logMessage(false, "RESPONSE_RETURN", 1024);
            onResponseReturn(objIterator);
        }
        else
        {
            Object logArgs[] =
            { "Error: Unexpected message received, subType = ", new Integer(objIterator.getSubType()) };
            Logger.instance().println(logArgs);
            // even here we unblock the caller
            this.notifyResponseReceieved();
        }
    } //update()

    private final void onDataReturn(GUIMessageIterator objIterator)
    {
        // Types other than 7, 8 and 9 are ignored without releasing the waiter; within this path,
        // only type 8 ends the wait.
        switch (objIterator.getType())
        {
        case 7:
            onMsgCdrBegin();
            break;
        case 8:
            onMsgCdrEnd();
            break;
        case 9:
            populateData(objIterator);
            break;

        default:
            break;
        }
    }

    protected void onMsgCdrBegin()
    {
        MessageLogger.logMessage(false, this.getReturnMessageName(), this.getReturnMessageId());
    }

    protected void onMsgCdrEnd()
    {
        this.notifyResponseReceieved();
    }

    protected void onResponseReturn(GUIMessageIterator objIterator)
    {
        int responseID = 0;
        String responseName = "";
        
        try
        {
            // Items are read until next() returns false, and each 2051 item overwrites the
            // previous id and name, so only the last one decides the outcome. An IOException stops
            // the reading, but the check and the release below still run.
            while (objIterator.next())
            {
                switch (objIterator.getItemType())
                {
                case 2051:
                    responseID = objIterator.getResponseID();
                    responseName = objIterator.getString();
                    Object logArgs[] =
                    { new String("RESPONSE_ITEM=" + 2051 + ", id=" + responseID + ", name="
                            + responseName) };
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

        // Example: a last item with id 0 and name "X" adds "X"; a reply with no 2051 item leaves
        // the id at 0 and adds "" to errors.
        if (responseID == 0)
        {
            errors.add(responseName);
        }

        this.notifyResponseReceieved();
    } //onResponseReturn()

    /**
     * Called once for each type 9 message, so a subclass may be handed several data messages
     * between the begin and end messages.
     */
    protected abstract void populateData(GUIMessageIterator objIterator);

    public String getReturnMessageName()
    {
        return returnMessageName;
    }

    public void setReturnMessageName(String messageName)
    {
        returnMessageName = messageName;
    }

    public IContext getContext()
    {
        return context;
    }

}
