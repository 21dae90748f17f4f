package telnerex.oldschedule.restore.onetouch;

import java.util.Date;

/**
 * A system recovery backup job the one touch recovery can restore from: its id and when it
 * started and ended.
 */
public class OneTouchJob
{
    private final long jobId;
    private final Date startTime;
    private final Date endTime;

    public OneTouchJob(long jobId, Date startTime, Date endTime)
    {
        this.jobId = jobId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getJobId()
    {
        return jobId;
    }

    public Date getStartTime()
    {
        return startTime;
    }

    public Date getEndTime()
    {
        return endTime;
    }

    /** The start time as requests carry it, in seconds since 1970; 0 when unknown. */
    public int getStartTimeForProtocol()
    {
        return startTime == null ? 0 : (int) (startTime.getTime() / 1000);
    }

    /** The end time as requests carry it, in seconds since 1970; 0 when unknown. */
    public int getEndTimeForProtocol()
    {
        return endTime == null ? 0 : (int) (endTime.getTime() / 1000);
    }
}
