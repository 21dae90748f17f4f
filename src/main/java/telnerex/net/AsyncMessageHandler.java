package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gathers the frames of each asynchronous message (begin 7, data 9, end 8, one sequence id) and
 * hands the complete message to AsyncMessageProtocolHandler. A message sent as a single data
 * frame is handed over at once.
 */
@Singleton
public final class AsyncMessageHandler implements CommCellAware
{
    private final IContext context;
    private final AsyncMessageProtocolHandler protocolHandler;
    private final Map<Integer, List<GUIMessage>> partial = new HashMap<Integer, List<GUIMessage>>();

    AsyncMessageHandler(IContext context)
    {
        this.context = context;
        this.protocolHandler = new AsyncMessageProtocolHandler(context);
    }

    public static AsyncMessageHandler instance(IContext context)
    {
        return CommCellFactory.instance(context).createInstance(AsyncMessageHandler.class);
    }

    public static void startAsyncMessageHandler(IContext context)
    {
        if (context != null)
        {
            instance(context);
        }
    }

    public synchronized void addMessage(GUIMessage msg)
    {
        List<GUIMessage> parts = partial.get(msg.getSqn());
        if (parts == null)
        {
            if (msg.getType() != GUIMessageConstants.MSG_CDR_BEGIN)
            {
                List<GUIMessage> single = new ArrayList<GUIMessage>();
                single.add(msg);
                protocolHandler.processAsyncMessage(single);
                return;
            }
            parts = new ArrayList<GUIMessage>();
            partial.put(msg.getSqn(), parts);
        }
        parts.add(msg);
        if (msg.getType() == GUIMessageConstants.MSG_CDR_END)
        {
            partial.remove(msg.getSqn());
            protocolHandler.processAsyncMessage(parts);
        }
    }

    public IContext getContext()
    {
        return context;
    }
}
