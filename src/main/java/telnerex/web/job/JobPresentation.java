package telnerex.web.job;

/** A job shown with a virtual machine or container: its id. */
public class JobPresentation
{
	private final int jobId;

	public JobPresentation(int jobId)
	{
		this.jobId = jobId;
	}

	public int getJobId()
	{
		return jobId;
	}
}
