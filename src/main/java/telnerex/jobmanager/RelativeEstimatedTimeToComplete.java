package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Application;

import java.util.Calendar;

/**
 * This class implements a logic to get a relative string from a job's timeToComplete value.
 * 
 */
public class RelativeEstimatedTimeToComplete implements Comparable
{
    /**
     * An absolute completion time in seconds; values below 1 mean not applicable.
     */
    private long timeToComplete = 0;

    public RelativeEstimatedTimeToComplete(long timeToComplete)
    {
        this.timeToComplete = timeToComplete;
    }

    /**
     * Gets the relative time shift before the estimated time to complete.
     */
    public String toString()
    {
        if (timeToComplete < 1)
        {
            return StringBank.NOT_APPLICABLE.getI18n();
        }

        // Uses the CommServe time zone. The delta is negative once the estimate has passed, and
        // the cast to int truncates very large gaps.
        long currentTimeInMillis = Calendar.getInstance(Application.commServerTimeZone).getTimeInMillis();

        // timeToComplete is in seconds, so compare it with the current time in seconds.
        int deltaInSeconds = (int)(timeToComplete - (currentTimeInMillis / 1000));

        return StringBank.in.getI18n().concat(Utilities.getRelativeTimeStringWithoutSeconds(deltaInSeconds));
    }

    /**
     * Orders by raw timeToComplete; throws ClassCastException for objects of another type.
     */
    public int compareTo(Object otherObject)
    {
        if (this == otherObject)
        {
            return 0;
        }

        RelativeEstimatedTimeToComplete other = (RelativeEstimatedTimeToComplete)otherObject;

        if (timeToComplete < other.timeToComplete)
        {
            return -1;
        }
        if (timeToComplete > other.timeToComplete)
        {
            return 1;
        }
        return 0;
    }

}
