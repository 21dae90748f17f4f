package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The version of an agent on a client and the updates installed for it, read from the CommServe:
 * the reply carries a REQUEST_TEXT_ITEM with the version, then one per update; a RESPONSE_ITEM
 * with id 0 tells of a failure.
 */
public class MsgGetApptypeVersion extends ResponseReturnHandler
{
    private final List<String> texts = new ArrayList<String>();

    private MsgGetApptypeVersion(IContext context)
    {
        super(context);
    }

    /**
     * Adds the version to versionInfo (an empty text when the CommServe sent none) and the updates
     * to patches.
     */
    @SuppressWarnings("unchecked")
    public static void send(IContext context, int clientId, int appId, List versionInfo, List patches)
    {
        MsgGetApptypeVersion reply = new MsgGetApptypeVersion(context);
        CommCellRuntimeContext.instance(context).getGUIServer().requestArgs(GUIMessageConstants.MSG_GET_APPTYPE_VERSION,
            reply, clientId, appId);
        reply.waitForResponse();
        versionInfo.add(reply.texts.isEmpty() ? "" : reply.texts.get(0));
        if (reply.texts.size() > 1)
        {
            patches.addAll(reply.texts.subList(1, reply.texts.size()));
        }
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.REQUEST_TEXT_ITEM)
                {
                    texts.add(it.getString());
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
            Object[] msg = {e};
            Logger.instance().println(msg);
            setErrorReceived(true);
        }
        notifyResponseReceieved();
    }
}
