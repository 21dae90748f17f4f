package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Erases paths from the backups of an agent: the schedule (none to run now), the client and agent
 * ids, the alert to raise, then the paths. The request waits for the CommServe's reply; a reply
 * without a response id fails with the reply's text.
 */
public class MsgSelectiveDeletion extends ResponseReturnHandler
{
    /** The CommServe refused or failed the deletion; the message is the reply's text. */
    public static class SelectiveDeletionFailedException extends Exception
    {
        public SelectiveDeletionFailedException(String message)
        {
            super(message);
        }
    }

    public MsgSelectiveDeletion(IContext context)
    {
        super(context);
    }

    public void send(ScheduleViewItem schedule, int clientId, int appId, long alertId, String[] paths)
        throws SelectiveDeletionFailedException
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_SELECTIVE_DELETION, this, schedule, clientId, appId, alertId, paths);
        waitForResponse();
        if (isErrorReceived())
        {
            throw new SelectiveDeletionFailedException(getResponseText());
        }
    }
}
