package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.util.List;

/**
 * Processes a complete GUM push (all its parts, in order): the push is read as one run of items
 * and handed to the real-time listeners registered with the network thread for its subtype.
 */
public class GUMMessageProtocolHandler implements CommCellAware
{
    private final IContext context;

    public GUMMessageProtocolHandler(IContext context)
    {
        this.context = context;
    }

    public void processMessage(List<GUIMessage> parts)
    {
        if (parts == null || parts.isEmpty())
        {
            return;
        }
        NetworkThread nt = CommCellRuntimeContext.instance(getContext()).getNetworkThread();
        if (nt == null || !nt.notifyRealTimeListeners(new GUIMessageIterator(getContext(), parts)))
        {
            Object[] msg = {"GUM message without listener: subType=" + parts.get(0).getSubType()};
            Logger.instance().println(msg);
        }
    }

    public IContext getContext()
    {
        return context;
    }
}
