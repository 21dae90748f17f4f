/*
 * Polls CommServ jobs until each listed job has finished, sorting them into successful and failed
 * sets. execute loops under the context lock, waiting one polling interval per pass, and checks
 * job state in one of two ways. By default it uses a database query plus the
 * JMGetRunningJobSummary stored procedure; when the impersonated account option is off, it runs a
 * qlist command per job. Finished ids are removed from the jobId input list, which drives the
 * loop. The loop ends when that list is empty, the process stops running or the workflow shuts
 * down.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.db.WorkflowConnection;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Activity that waits for the completion of Commcell jobs.
 * 
 *
 */
public class WaitForJobCompletion extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WaitForJobCompletion.class);
	
	/**
	 * Selects those ids from the IN list whose JMJobInfo state is outside the listed values;
	 * checkJobDBQuery treats ids missing from this result as ones to look up.
	 */
	private static final String CHECK_QUERY = "select jobId from JMJobInfo with(nolock) where jobId in (%s) and state not in (4,10,11,12)";
	
	/**
	 * Five minutes in milliseconds: how long after execute starts a qlist reply of "No jobs to
	 * display." is still treated as a job not yet visible rather than a failure.
	 */
	private static final long TIMEOUT_TIME = 1000 * 60 * 5;
	
	private static enum JOB_STATUS {RUNNING, SUCCESS, FAILED};
	
	/**
	 * A list of CommServ job ids to monitor.
	 */
	@Input(documentation = "a list of CommServ job ids you want to monitor")
	public List<Integer> jobId;
	
	/**
	 * A list of CommServ job ids that successfully completed.
	 */
	@Output
	public Set<Integer> successfullJobs;
	
	/**
	 * A list of CommServ job ids that failed.  This could include if the job was killed.
	 */
	@Output
	public Set<Integer> failedJobs;
	
	/**
	 * Whether all of the job(s) being monitored were successful in completing.
	 */
	@Output
	public Boolean successful;
	
	/**
	 * Set at the start of each execute and read by checkJobQList to measure the five minute
	 * window.
	 */
	private long startTime;
	
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException
	{
		// Outputs are reset on each execution, and successful stays false unless the list is fully
		// drained.
		startTime = Calendar.getInstance().getTimeInMillis();
		this.successfullJobs = new HashSet<Integer>();
		this.failedJobs = new HashSet<Integer>();
		this.successful = false;
		
		if (jobId == null || jobId.size() == 0) {
			logger.info(context.getJobId(), "no job id(s) were provided to monitor");
			return AttemptStatus.SUCCESS;
		}
		
		// The activity's own job id is a long, so it is only looked up when it fits in an int;
		// boxing it selects remove(Object), which removes the value rather than the element at
		// that index.
		if (context.getJobId() <= Integer.MAX_VALUE && jobId.remove(Integer.valueOf((int) context.getJobId())))
            logger.warn(context.getJobId(), "cannot monitor activity's own job id [%s], removing job from list", context.getJobId());
		
		if (jobId.size() == 0) {
			logger.info(context.getJobId(), "no job id(s) were provided to monitor in activity [%s]", context.getFriendlyName());
			return AttemptStatus.SUCCESS;
		}
		
		String jobInfo = "";
		// The database path is used unless sessionOptions explicitly sets useImpersonatedAccount
		// to false.
		boolean useDB = sessionOptions == null || sessionOptions.useImpersonatedAccount == null || sessionOptions.useImpersonatedAccount;
		// The registry interval is in seconds and is converted to milliseconds for wait.
		long waitTime = WorkflowRegistry.getInstance().getJobPullingInterval() * 1000 ;
		while (true) {

			synchronized (context.getLock())
			{
				// Waiting on the context lock releases it, so a notify on that lock ends the wait
				// before the full interval.
				context.getLock().wait(waitTime);
				if (useDB) {
					try {
						this.checkJobDBQuery(context);
					} catch (EvFailureException excep) {
						logger.error(context.getJobId(), "failed to check status on running jobs");
						context.setFailureReason(excep.getMessageContainer());
						return AttemptStatus.FAILED;
					} 
					
				} else {
					Iterator<Integer> it = jobId.iterator();
					// The qlist path stops iterating as soon as the process is no longer RUNNING
					// or the context stops running, leaving the remaining ids for the checks
					// below.
					while (it.hasNext() && context.getStatus() == ProcessStatus.RUNNING && context.isRunning()) {
						int nextJob = it.next();
						if (nextJob == context.getJobId())
						{
							logger.error(context.getJobId(), "cannot monitor activity's own job id [" + nextJob + "]");
							it.remove();
							continue;
						}
						String status = null;
			
						try
						{
							status = checkJobQList(nextJob, context);
						}
						catch (EvFailureException excep)
						{
							logger.error(context.getJobId(), "failed to check status for job id [" + nextJob + "]");
							context.setFailureReason(excep.getMessageContainer());
							return AttemptStatus.FAILED;
						} 
			
						// A null status, from an empty, too short or not yet visible reply, maps
						// to RUNNING, so the job stays in the list.
						JOB_STATUS jobStatus = getJobStatus(status);
			
						logger.trace(context.getJobId(), "recieved internal status of [%s] for job [%s], status [%s]", jobStatus, nextJob, status);
			
						if (jobStatus != JOB_STATUS.RUNNING) {
							logger.info(context.getJobId(), "job [%s] completed with status [%s]", nextJob, status);
							if (jobStatus == JOB_STATUS.SUCCESS) {
								successfullJobs.add(nextJob);
							} else {
								failedJobs.add(nextJob);
							}
							it.remove();
						}
			
						// A one second wait between jobs, on the same lock, spaces out the qlist
						// commands.
						context.getLock().wait(1000L);
					}
				}
	
				// Completion means every id was removed; the activity then succeeds whatever the
				// job outcomes and reports them only through successful and the two sets.
				if (jobId.size() == 0) {
					logger.info(context.getJobId(), "completed monitoring of all job(s)");
					this.successful = failedJobs.size() == 0;
					return AttemptStatus.SUCCESS;
				}
	
				// Both early exits call repeat(0) and return SUCCESS with ids still in the list.
				if (context.getStatus() != ProcessStatus.RUNNING) {
					logger.info(context.getJobId(), "exiting activity since it has a status of [%s]", context.getStatus());
					context.repeat(0);
					return AttemptStatus.SUCCESS;
				}
	
				if (context.isRunning()) {
				    // The waiting message is published only when the remaining list changes; for
				    // example, [101, 102] followed by [102] triggers a second update, while an
				    // unchanged list just loops. The message is stored through setFailureReason
				    // and saved before updatePendingReason is called.
				    String tempInfo = jobId.toString();
				    if (!tempInfo.equals(jobInfo))
				    {
				        jobInfo = tempInfo;
				        logger.info(context.getJobId(), "activity is waiting on jobs %s", jobInfo);
				        EvMessageContainer container = EventMessage.getContainer("JM_WORKFLOW_WAITING_ON_JOB", jobInfo);
                        context.setFailureReason(container);
				        context.save();
				        context.getJobManager().updatePendingReason();
				    }
				    continue;
                }
				logger.info(context.getJobId(), "exiting activity since the workflow is shutting down");
				context.repeat(0);
				return AttemptStatus.SUCCESS;
			}
		}
	}

	/**
	 * Maps a status text to the internal state, ignoring case: the two Completed texts count as
	 * success, Failed and Killed as failure, and null or any other text as still running.
	 */
	private JOB_STATUS getJobStatus(String status) {
		if (status == null)
			return JOB_STATUS.RUNNING;

		if (status.equalsIgnoreCase("Completed") || status.equalsIgnoreCase("Completed w/ one or more errors"))
			return JOB_STATUS.SUCCESS;
		if (status.equalsIgnoreCase("Failed") || status.equalsIgnoreCase("Killed"))
			return JOB_STATUS.FAILED;
		return JOB_STATUS.RUNNING;
	}

	private void checkJobDBQuery(ActivityContext context) throws EvFailureException, InterruptedException {
		StringBuffer sb = new StringBuffer();
		// Builds a comma-separated id list for the IN clause; for example, [101, 102] becomes
		// "101,102". The list is never empty here, because execute returns before polling an empty
		// list.
		for (int i = 0; i < jobId.size(); i++) {
			if (i > 0)
				sb.append(",");
			sb.append(jobId.get(i));
		}

		String checkQuery = String.format(CHECK_QUERY, sb.toString());
		logger.trace(context.getJobId(), "checking running jobs via query [%s]", checkQuery);

		List<Integer> foundJobs = new ArrayList<Integer>();
		CTEDBReservation res = context.getContext().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(checkQuery);
			ResultSet rs = stmt.executeQuery();

			while (rs.next())
				foundJobs.add(rs.getInt(1));
		} catch (Exception excep) {
			logger.error(context.getJobId(), "failed to execute query [" + CHECK_QUERY + "] for jobId [" + this.jobId + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		} finally {
			res.close();
		}

		// Ids the query returned are left for the next poll; only the ones it did not return are
		// passed to checkJobs.
		List<Integer> jobsToCheck = new ArrayList<Integer>();
		for (Integer j : jobId) {
			if (!foundJobs.contains(j))
				jobsToCheck.add(j);
		}

		if (jobsToCheck.size() > 0) {
			this.checkJobs(jobsToCheck, context);
		}
	}

	private void checkJobs(List<Integer> jobs, ActivityContext context) throws EvFailureException, InterruptedException {
		logger.trace(context.getJobId(), "checking completed jobs %s", jobs);
		// lookup time is 3 days
		final String jobXml = "<jobId val=\"%s\"/>";
		final String xmlTemplate = "<JobManager_JobListRequest><jobFilter completedJobLookupTime=\"259200000\">%s</jobFilter></JobManager_JobListRequest>";

		StringBuffer sb = new StringBuffer();
		for (Integer j : jobs)
			sb.append(String.format(jobXml, j));
		// The request holds one jobId element per id; for example, ids 101 and 102 give two
		// elements inside the jobFilter.
		String i_xml = String.format(xmlTemplate, sb.toString());
		String o_xml = null;
		CTEDBReservation res = context.getContext().getCommCellConnection().createReservation();
		try {
			// The static JTDS_CONNECTION flag picks the call style: either a result set read from
			// the first column of the first row, or an SQLXML output parameter read as a string.
			if (WorkflowConnection.JTDS_CONNECTION) {
				String sql = "exec JMGetRunningJobSummary ?,?,null";
				PreparedStatement stmt = res.createStatement(sql);
				stmt.setInt(1, context.getContext().getUserId());
				stmt.setString(2, i_xml);
				ResultSet rs = stmt.executeQuery();
				if (!rs.next()) {
					logger.error(context.getJobId(), "failed to retrieve output from stored procedure [JMGetRunningJobSummary] with xml [" + i_xml + "]");
					throw new EvFailureException(new EvMessageContainer("failed to execute sp JMGetRunningJobSummary"));
				}
				o_xml = rs.getString(1);
			} else {
				CallableStatement stmt = res.createCallableStatement("{call JMGetRunningJobSummary(?,?,?)}");
				stmt.setInt(1, context.getContext().getUserId().intValue());
				stmt.setString(2, i_xml);
				stmt.registerOutParameter(3, java.sql.Types.SQLXML);

				stmt.execute();
				o_xml = stmt.getString(3);
			}
		} catch (Exception excep) {
			logger.error(context.getJobId(), "failed to execute stored procedure [JMGetRunningJobSummary] with xml [" + i_xml + "]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		} finally {
			res.close();
		}

		logger.debug(context.getJobId(), "executed sp [JMGetRunningJobSummary] with input xml [%s], resulted in output xml [%s]", i_xml, o_xml);

		WorkflowElement element = WorkflowElement.parse(o_xml);
		String xpath = "/JobManager_JobListResponse/jobs/jobSummary";
		List<WorkflowElement> jobElements;
		try {
			jobElements = element.select(xpath);
		} catch (Exception e) {
			logger.error("failed to retrieve elements path [" + xpath + "]", e);
			throw new EvFailureException(new EvMessageContainer(e.getMessage()));
		}
		// Every returned summary removes its id from jobId, and any status that does not map to
		// SUCCESS, including one that maps to RUNNING, goes into failedJobs. Ids missing from the
		// response stay in the list for the next poll.
		if (jobElements != null && jobElements.size() > 0) {
			for (WorkflowElement e : jobElements) {
				int id = Integer.parseInt(e.getAttributeValue("jobId"));
				String status = e.getAttributeValue("status");
				JOB_STATUS jobStatus = this.getJobStatus(status);

				if (jobStatus == JOB_STATUS.SUCCESS)
					successfullJobs.add(id);
				else
					failedJobs.add(id);

				// The cast selects remove(Object), so the id value is removed, not the element at
				// that index.
				jobId.remove((Integer) id);
			}
		} else
			logger.warn(context.getJobId(), "did not find any job summary results from [JMGetRunningJobSummary] with job list [%s]", jobs.toString());
	}

	/**
	 * Runs qlist for one job and returns the third value parsed from its output as the status, or
	 * null to mean keep waiting. A reply of "No jobs to display." fails the activity once the five
	 * minute window from startTime has passed.
	 */
	private String checkJobQList(Integer jobId, ActivityContext context) throws EvFailureException, InterruptedException {
		StringBuffer command = new StringBuffer();
		command.append(String.format("qlist job -j %s -co s", jobId));
		String data = this.execute(command, context, true);
		if (data.trim().length() == 0) {
			logger.warn(context.getJobId(), "qlist command for job id [%s] did not return a result", jobId);
			return null;
		}
		if (data.equals("No jobs to display.")) {
			long diffTime = Calendar.getInstance().getTimeInMillis() - startTime;
			if (diffTime < TIMEOUT_TIME) {
				logger.debug("could not find job id from response [%s]", data);
				return null;
			} else {
				logger.error(context.getJobId(), "failed to retrieve job information from qlist command for job id [" + jobId + "] with response [" + data + "]");
				throw new EvFailureException(new EvMessageContainer(data));
			}
		}

		List<String> rowData = CommandUtil.parseSingleValue(data);

		if (rowData.size() < 3) {
			logger.warn(context.getJobId(), "failed to retrieve status from command output [%s], data %s", data, rowData.toString());
			return null;
		}

		return rowData.get(2);
	}

}
