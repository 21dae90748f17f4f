package telnerex.snrconfig.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;
import java.util.Observable;

/**
 * A request that adds, changes or removes a replication resource (policy, scratch pool, cost
 * category, ...). The subclass gives the subtype, the operation and the request items; this class
 * sends the request, waits for the reply (subtype 1024, its RESPONSE_ITEM: id 0 = failure, the
 * name the reason) and adds the text of a failure, headed by the operation's description, to the
 * caller's message list.
 */
public abstract class ManageGalaxyResourceCommand implements ObserverEx, GUIMessageConstants
{
    private IContext _context;

    private List _messages;

    private boolean _responseReceived = false;

    private boolean _result = false;

    private String _errorMsg = "";

    protected ManageGalaxyResourceCommand(IContext context, List messages)
    {
        _context = context;
        _messages = messages;
    }

    public IContext getContext()
    {
        return _context;
    }

    /** The text of the server's answer (the reason of a failure). */
    public String getErrorMessage()
    {
        return _errorMsg;
    }

    protected abstract int getCommandSubType();

    protected abstract String getOperationDescription();

    protected abstract int getOperationType();

    /** The items of the request (count first, end item last). */
    protected abstract byte[] getRequestData();

    /** Called with each reply item other than the response, for commands whose reply carries data. */
    protected void onReplyItem(GUIMessageIterator iter) throws IOException
    {
    }

    /**
     * Sends the request and blocks until the server answers.
     *
     * @return true when the server reports success
     */
    public boolean sendRequest()
    {
        byte[] data = getRequestData();
        MessageQueue queue = new MessageQueue(getContext());
        queue.addObserver(this);
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
        new GUIMessage(getContext(), getCommandSubType(), queue.getId(), data).send();
        Logger.instance().println(new Object[] { getOperationDescription() + ": request " + getCommandSubType() + " sent" });

        synchronized (this)
        {
            while (!_responseReceived)
            {
                try
                {
                    wait();
                }
                catch (InterruptedException e)
                {
                    Logger.instance().println(new Object[] { "Error: Blocking call interrupted." });
                    return false;
                }
            }
        }

        if (!_result && _messages != null)
        {
            _messages.add(getOperationDescription() + ": " + _errorMsg);
        }
        return _result;
    }

    public void update(Observable o, Object arg)
    {
        GUIMessageIterator iter = (GUIMessageIterator) arg;
        boolean ok = false;
        if (iter.getSubType() == 1024)
        {
            try
            {
                while (iter.next())
                {
                    if (iter.getItemType() == RESPONSE_ITEM)
                    {
                        IdNameItem item = iter.getIdNameItem();
                        ok = item.getId() != 0;
                        _errorMsg = item.getName();
                        Logger.instance().println(new Object[] { "RESPONSE_ITEM=" + RESPONSE_ITEM + ", id=" + item.getId()
                                + ", name=" + item.getName() });
                    }
                    else
                    {
                        onReplyItem(iter);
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
            Logger.instance().println(new Object[] { "Error: Unexpected message received - " + getOperationDescription()
                    + ": subtype " + iter.getSubType() });
        }
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
        synchronized (this)
        {
            _result = ok;
            _responseReceived = true;
            notifyAll();
        }
    }
}
