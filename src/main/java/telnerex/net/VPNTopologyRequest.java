package telnerex.net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

/**
 * A query of the firewall screens (VPN routers, inferred: the topologies); each item of the reply comes back in a
 * XML_MESSAGE_ITEM, a RESPONSE_ITEM with id 0 carries the reason of a failure.
 */
public class VPNTopologyRequest<T> extends ResponseReturnHandler
{
    private final Class<T> itemClass;
    private final List<T> items = new ArrayList<T>();

    public VPNTopologyRequest(IContext context, Class<T> itemClass)
    {
        super(context);
        this.itemClass = itemClass;
    }

    /** The items of the reply; empty when the CommServe could not give them. */
    public List<T> request(int subType)
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(subType, this);
        waitForResponse();
        return isErrorReceived() ? new ArrayList<T>() : items;
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.XML_MESSAGE_ITEM)
                {
                    Object item = XMLServerObject.getMessage(it.getUTFString());
                    if (itemClass.isInstance(item))
                    {
                        items.add(itemClass.cast(item));
                    }
                }
                else if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    setResponseId(it.getResponseID());
                    setResponseText(it.getString());
                    setErrorReceived(getResponseId() == 0);
                }
            }
        }
        catch (IOException e)
        {
            setErrorReceived(true);
            setResponseText(e.toString());
        }
        notifyResponseReceieved();
    }
}
