package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;

import java.io.IOException;
import java.util.Observable;

/**
 * Receives the reply (RESPONSE_RETURN) of a request and lets the sender wait for it: the response
 * item's id (0 is an error) and text, and the operation the reply names. Subclasses that read
 * more items override onResponseReturn and end it with notifyResponseReceieved.
 */
public class ResponseReturnHandler implements ObserverEx
{
    private final IContext context;
    private boolean responseReceived;
    private boolean errorReceived;
    private int responseId;
    private String responseText = "";
    private int operationId;

    public ResponseReturnHandler(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return context;
    }

    public void update(Observable observable, Object arg)
    {
        if (arg instanceof GUIMessageIterator)
        {
            onResponseReturn((GUIMessageIterator) arg);
        }
    }

    /** Reads the response and operation items; a reply without a response id is an error. */
    protected void onResponseReturn(GUIMessageIterator iter)
    {
        try
        {
            while (iter.next())
            {
                if (iter.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    setResponseId(iter.getResponseID());
                    setResponseText(iter.getString());
                }
                else if (iter.getItemType() == GUIMessageConstants.OPERATION_ITEM)
                {
                    setOperationId(iter.readInt());
                }
            }
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        if (getResponseId() == 0)
        {
            setErrorReceived(true);
        }
        notifyResponseReceieved();
    }

    /** Wakes the threads waiting in waitForResponse. */
    protected synchronized void notifyResponseReceieved()
    {
        responseReceived = true;
        notifyAll();
    }

    /** Blocks until the reply has been read. */
    public synchronized void waitForResponse()
    {
        while (!responseReceived)
        {
            try
            {
                wait();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public boolean isErrorReceived()
    {
        return errorReceived;
    }

    public void setErrorReceived(boolean errorReceived)
    {
        this.errorReceived = errorReceived;
    }

    public int getResponseId()
    {
        return responseId;
    }

    public void setResponseId(int responseId)
    {
        this.responseId = responseId;
    }

    public String getResponseText()
    {
        return responseText;
    }

    public void setResponseText(String responseText)
    {
        this.responseText = responseText;
    }

    public void setOperationId(int operationId)
    {
        this.operationId = operationId;
    }
}
