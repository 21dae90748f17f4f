/*
 * Counts jobs per status and builds a one-line summary of the total and five chosen statuses.
 * Status codes 1 to 16 index directly into arrays sized MAX_STATUS_COUNT + 1, and count slot 0
 * stays unused. A static block caches a localized name for every code and fixes which five
 * statuses the summary shows. Callers reset with init, set the total, add one status per job, then
 * call recalculateStatusString. toString returns that result until the next recalculation.
 */
package telnerex.net;

import telnerex.components.StringBank;

/**
 * This class contains information about the how many jobs are there in
 * differnt states
 * 
 */
public class JobStatusSummary
{

    public static final int RUNNING = 1;
    public static final int PENDING = 2;
    public static final int WAITING = 3;
    public static final int COMPLETED = 4;
    public static final int STOPPED = 5;
    public static final int KILLPENDING = 6;
    public static final int STOPPENDING = 7;
    public static final int INTERRUPTPENDING = 8;
    public static final int COMPLETEDSUCCESS = 9;
    public static final int COMPLETEDFAIL = 10;
    public static final int KILLED = 11;
    public static final int COMPLETEDPARTIAL = 12;
    public static final int DANGLING = 13;
    public static final int DORMANT = 14;
    public static final int QUEUED = 15;
    public static final int DORMANTSCHEDWAIT = 16;

    // Update the max count when you add any new jobstatus.
    public static final int MAX_STATUS_COUNT = 16;
    public static final String RUNNING_STR = StringBank.RUNNING.getI18n();
    public static final String PENDING_STR = StringBank.PENDING.getI18n();      
    public static final String WAITING_STR = StringBank.WAITING_1.getI18n();
    public static final String COMPLETED_STR = StringBank.COMPLETED.getI18n();
    public static final String STOPPED_STR = StringBank.SUSPENDED_1.getI18n();
    
    public static final String KILLPENDING_STR = NetStringBank.Kill_Pending.getI18n();
    public static final String STOPPENDING_STR = NetStringBank.Stop_Pending.getI18n();
    public static final String INTERRUPTPENDING_STR = NetStringBank.Interrupt_Pending.getI18n();
    
    public static final String COMPLETEDSUCCESS_STR = StringBank.COMPLETED.getI18n();
    public static final String COMPLETEDFAIL_STR = StringBank.FAILED.getI18n();
    public static final String KILLED_STR = StringBank.KILLED.getI18n();

    public static final String COMPLETEDPARTIAL_STR = NetStringBank.Completed_with_errors.getI18n();
    public static final String DANGLING_STR = NetStringBank.Dangling.getI18n();
    public static final String QUEUED_STR = NetStringBank.Queued.getI18n();

    /**
     * Holds one slot per status code. The kill, stop and interrupt pending codes and the dangling
     * code never get their own counts, because addStatusCount folds them into RUNNING.
     */
    private int statusCount[] = new int[MAX_STATUS_COUNT + 1];
    private static String[] STATUS_LOOKUP = new String[MAX_STATUS_COUNT + 1];
    /**
     * The five statuses shown in the summary string, in display order.
     */
    private static int[] REPORT_STATUS_FOR = new int[5];

    /**
     * The cached summary; it is an empty string until recalculateStatusString first runs.
     */
    private String stringValue = new String();

    private StringBuffer strBuffer = new StringBuffer();

    /**
     * Returns the localised status string for the given status
     * 
     * @param status
     * @return
     */
    public static String getStatusName(int status)
    {
        // Codes without a case, such as 0, DORMANT and DORMANTSCHEDWAIT, get the localized unknown
        // text.
        switch (status)
        {
            case JobStatusSummary.RUNNING:
                return JobStatusSummary.RUNNING_STR;
            case JobStatusSummary.PENDING:
                return JobStatusSummary.PENDING_STR;
            case JobStatusSummary.KILLPENDING:
            	return JobStatusSummary.KILLPENDING_STR;
            case JobStatusSummary.STOPPENDING:
            	return JobStatusSummary.STOPPENDING_STR;
            case JobStatusSummary.INTERRUPTPENDING:
            	return JobStatusSummary.INTERRUPTPENDING_STR;
            case JobStatusSummary.WAITING:
                return JobStatusSummary.WAITING_STR;
            case JobStatusSummary.COMPLETED:
                return JobStatusSummary.COMPLETED_STR;
            case JobStatusSummary.STOPPED:
                return JobStatusSummary.STOPPED_STR;
            case JobStatusSummary.COMPLETEDSUCCESS:
                return JobStatusSummary.COMPLETEDSUCCESS_STR;
            case JobStatusSummary.COMPLETEDFAIL:
                return JobStatusSummary.COMPLETEDFAIL_STR;
            case JobStatusSummary.KILLED:
                return JobStatusSummary.KILLED_STR;
            case JobStatusSummary.COMPLETEDPARTIAL:
                return JobStatusSummary.COMPLETEDPARTIAL_STR;
            case JobStatusSummary.DANGLING:
                return JobStatusSummary.DANGLING_STR;
            case JobStatusSummary.QUEUED:
                return JobStatusSummary.QUEUED_STR;
            default:
                return StringBank.UNKNOWN_1.getI18n();
        }
    }

    /**
     * Returns the status which should be reported for the given job state. Ex
     * all pending states are reported as running
     * 
     * @param status
     * @return
     */
    public static int reportJobStatusAs(int status)
    {
        // Example: KILLPENDING (6) returns RUNNING (1), while QUEUED (15) is returned unchanged.
        switch (status)
        {
            case JobStatusSummary.KILLPENDING:
            case JobStatusSummary.STOPPENDING:
            case JobStatusSummary.INTERRUPTPENDING:
            case JobStatusSummary.DANGLING:
                return JobStatusSummary.RUNNING;
            default:
                return status;
        }
    }

    /**
     * Runs after the string constants above are initialized, because they come earlier in the
     * class text. The lookup table therefore holds the real names.
     */
    static
    {
        for (int i = 0; i < MAX_STATUS_COUNT + 1; i++)
            STATUS_LOOKUP[i] = getStatusName(i);
        REPORT_STATUS_FOR[0] = JobStatusSummary.RUNNING;
        REPORT_STATUS_FOR[1] = JobStatusSummary.PENDING;
        REPORT_STATUS_FOR[2] = JobStatusSummary.QUEUED;
        REPORT_STATUS_FOR[3] = JobStatusSummary.WAITING;
        REPORT_STATUS_FOR[4] = JobStatusSummary.STOPPED;
    }

    /**
     * Set separately from the per-status counts; addStatusCount does not change it.
     */
    int totalNoOfJobs = 0;

    /**
     * Sets the total number of jobs
     * 
     * @param totalJobs
     */
    public void setTotalNoOfJobs(int totalJobs)
    {
        totalNoOfJobs = totalJobs;
    }

    /**
     * Initializes this object
     */
    public void init()
    {
        totalNoOfJobs = 0;
        for (int i = statusCount.length - 1; i >= 0; i--)
        {
            statusCount[i] = 0;
        }
    }

    /**
     * Adds information about a particular state
     * 
     * @param status
     */
    public void addStatusCount(int status)
    {
        // Example: adding 8 increments statusCount[1]. A code outside 0 to 16 throws an index
        // exception, which is caught and printed, and all counts stay unchanged.
        try
        {
            statusCount[reportJobStatusAs(status)]++;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Recalculates the status string which is displayed in the status task
     * boxes
     */
    public void recalculateStatusString()
    {
        // Clears the reused buffer before building, so earlier text does not carry over. Example:
        // with a total of 10 and counts 3, 1, 0, 2, 0 for the five reported statuses, the result
        // is the jobs label and "10,", then "name: 3, name: 1, name: 0, name: 2, name: 0" using
        // the localized names in REPORT_STATUS_FOR order.
        strBuffer.setLength(0);
        strBuffer.append(NetStringBank.No6_of_Jobs7.getI18n()).append(totalNoOfJobs).append(",");
        for (int i = 0; i < REPORT_STATUS_FOR.length; i++)
        {
            if (i != 0)
                strBuffer.append(", ");
            strBuffer.append(STATUS_LOOKUP[REPORT_STATUS_FOR[i]]);
            strBuffer.append(": ");
            strBuffer.append(Integer.toString(statusCount[REPORT_STATUS_FOR[i]]));
        }
        stringValue = strBuffer.toString();
    }

    public String toString()
    {
        return stringValue;
    }
}
