package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The clients and client groups that work as VPN routers (MSG_GET_VPN_ROUTERS); each comes back
 * as a GenericEntity in a XML_MESSAGE_ITEM. A RESPONSE_ITEM with id 0 carries the reason of a
 * failure.
 */
public class GetVPNRoutersRequest extends ResponseReturnHandler
{
    private final List<GenericEntity> routers = new ArrayList<GenericEntity>();

    public GetVPNRoutersRequest(IContext context)
    {
        super(context);
    }

    /** The routers; empty when the CommServe could not give them (see getResponseText). */
    public List<GenericEntity> getRouters()
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_GET_VPN_ROUTERS, this);
        waitForResponse();
        return isErrorReceived() ? new ArrayList<GenericEntity>() : routers;
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.XML_MESSAGE_ITEM)
                {
                    Object router = XMLServerObject.getMessage(it.getUTFString());
                    if (router instanceof GenericEntity)
                    {
                        routers.add((GenericEntity) router);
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
