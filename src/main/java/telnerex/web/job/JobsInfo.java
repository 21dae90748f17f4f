package telnerex.web.job;

import telnerex.msgs.web.JobManager.Job;

import java.util.ArrayList;
import java.util.List;

/** One page of jobs for a client or an entity, with the number of jobs on all pages. */
public class JobsInfo
{
	private List<Job> jobs = new ArrayList<Job>();
	private int totalRecords;

	public JobsInfo()
	{
	}

	public JobsInfo(List<Job> jobs, int totalRecords)
	{
		this.jobs = jobs;
		this.totalRecords = totalRecords;
	}

	public List<Job> getJobs()
	{
		return jobs;
	}

	public void setJobs(List<Job> jobs)
	{
		this.jobs = jobs;
	}

	public int getTotalRecords()
	{
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords)
	{
		this.totalRecords = totalRecords;
	}
}
