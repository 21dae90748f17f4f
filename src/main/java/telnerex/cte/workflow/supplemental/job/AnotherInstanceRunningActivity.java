/*
 * Reports whether any other running job of the same workflow exists by asking JobUtil for their
 * ids. A database failure becomes FAILED with the error message.
 */
package telnerex.cte.workflow.supplemental.job;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class AnotherInstanceRunningActivity implements Activity {
	@SuppressWarnings("unused")
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(AnotherInstanceRunningActivity.class);
	
	@Output public Boolean instanceRunning;
	
	@Override
	public AttemptStatus execute(ActivityContext context)throws InterruptedException 
	{
		List<Long> jobs;
		try {
			jobs = JobUtil.getRunningInstances(context);
		} catch (EvFailureException e) {
			context.setFailureReason(e.getMessage());
			return AttemptStatus.FAILED;
		}
		
		// True for one or more ids; the query already leaves out this job's own id.
		instanceRunning = jobs.size() > 0;
		
		return AttemptStatus.SUCCESS;
	}
}
