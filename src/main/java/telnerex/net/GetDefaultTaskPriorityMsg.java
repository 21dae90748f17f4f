package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;

/**
 * Asks the CommServe for the default priority of the jobs that a component (0 a restore, ...)
 * runs for a client's app type. The reply carries a TASK_PRIORITY_ITEM: whether the default is in
 * use, then the priority.
 */
public class GetDefaultTaskPriorityMsg extends ResponseReturnHandler
{
    private int priority;

    private GetDefaultTaskPriorityMsg(IContext context)
    {
        super(context);
    }

    /** The default priority; 0 when the reply carries none. */
    public static int getDefaultTaskPriority(IContext context, int clientId, int appTypeId, int componentType)
    {
        GetDefaultTaskPriorityMsg reply = new GetDefaultTaskPriorityMsg(context);
        CommCellRuntimeContext.instance(context).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_GET_DEFAULT_TASK_PRIORITY, reply, clientId, appTypeId, componentType);
        reply.waitForResponse();
        return reply.priority;
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.TASK_PRIORITY_ITEM)
                {
                    it.readInt();
                    priority = it.readInt();
                }
            }
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            Logger.instance().println(msg);
        }
        notifyResponseReceieved();
    }
}
