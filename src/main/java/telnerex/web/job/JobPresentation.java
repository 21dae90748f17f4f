package telnerex.web.job;

/**
 * A job as the pages show it: its id, progress in percent, status, description, pending reason,
 * start time and elapsed time.
 */
public class JobPresentation
{
	private int jobId;
	private float jobProgress;
	private String jobStatus;
	private String jobDescription;
	private String pendingReason;
	private String startTime;
	private String timeElapsed;

	public JobPresentation(int jobId)
	{
		this.jobId = jobId;
	}

	public JobPresentation(int jobId, Integer jobProgress, String jobStatus, String jobDescription)
	{
		this(jobId, jobProgress, jobStatus, jobDescription, null);
	}

	public JobPresentation(int jobId, Integer jobProgress, String jobStatus, String jobDescription, String pendingReason)
	{
		this.jobId = jobId;
		this.jobProgress = jobProgress == null ? 0 : jobProgress;
		this.jobStatus = jobStatus;
		this.jobDescription = jobDescription;
		this.pendingReason = pendingReason;
	}

	public int getJobId()
	{
		return jobId;
	}

	public void setJobId(int jobId)
	{
		this.jobId = jobId;
	}

	public float getJobProgress()
	{
		return jobProgress;
	}

	public void setJobProgress(float jobProgress)
	{
		this.jobProgress = jobProgress;
	}

	public String getJobStatus()
	{
		return jobStatus;
	}

	public void setJobStatus(String jobStatus)
	{
		this.jobStatus = jobStatus;
	}

	public String getJobDescription()
	{
		return jobDescription;
	}

	public void setJobDescription(String jobDescription)
	{
		this.jobDescription = jobDescription;
	}

	public String getPendingReason()
	{
		return pendingReason;
	}

	public void setPendingReason(String pendingReason)
	{
		this.pendingReason = pendingReason;
	}

	public String getStartTime()
	{
		return startTime;
	}

	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}

	public String getTimeElapsed()
	{
		return timeElapsed;
	}

	public void setTimeElapsed(String timeElapsed)
	{
		this.timeElapsed = timeElapsed;
	}

	@Override
	public String toString()
	{
		return "JobPresentation [jobId=" + jobId + ", jobProgress=" + jobProgress + ", jobStatus=" + jobStatus + "]";
	}
}
