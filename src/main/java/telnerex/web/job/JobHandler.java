/*
 * Answers jobProgressById.do by parsing the comma-separated jobids parameter into integers,
 * loading those jobs from JobService and writing one JobPresentation per job summary (id, percent
 * complete, status, pending reason) back as a JSON list.
 */
package telnerex.web.job;

import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobSummary;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler that reports the progress of jobs requested by id.
 */
@MultiRequestHandler
public class JobHandler extends DefaultHandler {
	
	private static Logger logger = LoggerFactory.getLogger(JobHandler.class);
	
	@RequestHandlerMethod(
			url = "jobProgressById.do",
			requestMethod = RequestMethod.GET)
	public void handleJobProgressByIdReq() throws Exception {
		
		String jobids = RequestContext.getRequest().getParameter("jobids");		
		if (jobids == null || jobids.isEmpty()) {
			write("");
			return;
		}
		// Trailing commas are dropped by split, so "4,7," gives two ids; an empty or space-padded
		// piece makes parseInt throw and ends the request.
		String[] jobidarray = jobids.split(",");
		Integer[] jobIds = new Integer[jobidarray.length];
		for (int i = 0; i < jobidarray.length; i++) {
			jobIds[i] = Integer.parseInt(jobidarray[i]);
		}
		List<Job> jobs = JobService.INSTANCE.getJobsBasedOnJobIds(jobIds);
		List<JobPresentation> presentations = new ArrayList<JobPresentation>();
		for (Job j : jobs) {
			JobSummary summary = j.getJobSummary();
			// A job whose summary lacks an id or percent is logged and left out, while the other
			// jobs are still sent.
			try {
				presentations.add(new JobPresentation(summary.getJobId().intValue(), summary.getPercentComplete().intValue(), summary.getStatus(), "", summary.getPendingReason()));
			} catch (Exception e) {
				logger.error("Error while getting job progress", e);
			}
		}
		logger.debug("Sending from handler: " + presentations.toString());
		Util.writeResponseAsJson(presentations);
		return;		
	}
}
