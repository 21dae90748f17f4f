package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;

/**
 * The jobs of a storage policy copy that an active selective copy of the policy holds as its most
 * recent job, read from the CommServe when the copy's retention is made infinite.
 * inferred: the request names the copy, whether it is the primary copy and whether its retention
 * cycles are 0; the reply carries one job id per item.
 */
public class GetSelectiveCopyJobs extends ResponseReturnHandler
{
    private final StringBuilder jobIds = new StringBuilder();
    private String error;

    private GetSelectiveCopyJobs(IContext context)
    {
        super(context);
    }

    /** The job ids, comma separated; empty when there are none. */
    public static String getJobIds(IContext context, int copyId, boolean isPrimary, boolean zeroCycles)
        throws CvGuiCommError
    {
        GetSelectiveCopyJobs reply = new GetSelectiveCopyJobs(context);
        CommCellRuntimeContext.instance(context).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_GET_SELECTIVE_COPY_RECENT_JOBS, reply, copyId, isPrimary ? 1 : 0, zeroCycles ? 1 : 0);
        reply.waitForResponse();
        if (reply.error != null)
        {
            throw new CvGuiCommError(reply.error);
        }
        return reply.jobIds.toString();
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        String failure = null;
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    if (it.getResponseID() != 0)
                    {
                        failure = it.getString();
                    }
                }
                else
                {
                    if (jobIds.length() > 0)
                    {
                        jobIds.append(", ");
                    }
                    jobIds.append(it.readLong());
                }
            }
        }
        catch (IOException e)
        {
            failure = e.toString();
        }
        error = failure;
        notifyResponseReceieved();
    }
}
