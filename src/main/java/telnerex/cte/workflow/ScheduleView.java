package telnerex.cte.workflow;

import java.util.Date;

/**
 * The schedule a job runs under, as the CommServe holds it: pattern, interval, day, time and the
 * next run.
 */
public class ScheduleView
{
    private final Date nextScheduledTime;

    public ScheduleView(String pattern, String interval, String day, String time, Date nextScheduledTime)
    {
        this.nextScheduledTime = nextScheduledTime;
    }

    public Date getNextScheduledTime()
    {
        return nextScheduledTime;
    }
}
