package telnerex.oldschedule.ida.common.restore.net;

/**
 * A restore by jobs without the index: the jobs of a backup level and job status that ran in a
 * time range (Unix times), with or without aged data.
 */
public class TimeBasedIndexFreeRestoreOption
{
    private int backupLevel;
    private int jobStatus;
    private boolean useAgedData;
    private int startTime;
    private int endTime;

    public int getBackupLevel()
    {
        return backupLevel;
    }

    public void setBackupLevel(int backupLevel)
    {
        this.backupLevel = backupLevel;
    }

    public int getJobStatus()
    {
        return jobStatus;
    }

    public void setJobStatus(int jobStatus)
    {
        this.jobStatus = jobStatus;
    }

    public boolean isUseAgedData()
    {
        return useAgedData;
    }

    public void setUseAgedData(boolean useAgedData)
    {
        this.useAgedData = useAgedData;
    }

    public int getStartTime()
    {
        return startTime;
    }

    public void setStartTime(int startTime)
    {
        this.startTime = startTime;
    }

    public int getEndTime()
    {
        return endTime;
    }

    public void setEndTime(int endTime)
    {
        this.endTime = endTime;
    }
}
