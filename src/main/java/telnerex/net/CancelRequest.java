package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Cancels the requests a window still has outstanding (its SequenceIdManager): the CommServe is
 * told to stop each (MSG_CANCEL_REQUEST, the sequence ids), and their replies are no longer
 * awaited.
 */
public class CancelRequest
{
    private final IContext context;
    private final SequenceIdManager sequenceIds;

    public CancelRequest(IContext context, SequenceIdManager sequenceIds)
    {
        this.context = context;
        this.sequenceIds = sequenceIds;
    }

    public void sendCancelRequest()
    {
        java.util.List<Integer> ids = sequenceIds.getSequenceIds();
        if (ids.isEmpty())
        {
            return;
        }
        CommCellRuntimeContext runtime = CommCellRuntimeContext.instance(context);
        runtime.getGUIServer().requestArgs(GUIMessageConstants.MSG_CANCEL_REQUEST, null, ids);
        for (Integer sqn : ids)
        {
            runtime.getNetworkThread().removeOutStanding(sqn);
        }
    }
}
