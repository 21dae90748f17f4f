/*
 * Holds the workflow at this step until no other running instance of the same workflow remains,
 * checking once a minute. Each round opens a schema manager, asks JobUtil for other running jobs,
 * then closes the manager. An empty answer ends the loop with SUCCESS. Otherwise the activity
 * leaves early with SUCCESS and repeat cleared if this job is no longer RUNNING or the engine is
 * stopping. A schema or query failure returns FAILED.
 */
package telnerex.cte.workflow.supplemental.job;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowEngine;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.schema.SchemaManager;

import java.util.List;

public class SynchronizeWorkflowActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SynchronizeWorkflowActivity.class);
	
	@Override
	public AttemptStatus execute(ActivityContext context)throws InterruptedException 
	{
		for (;;) {
			SchemaManager schemaManager = null;
			try {
				schemaManager = SchemaManager.newInstance();
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "failed to load schema type system");
				context.setFailureReason(excep.getMessageContainer());
				return AttemptStatus.FAILED;
			}
			
			try 
			{
				List<Long> jobs;
				try {
					jobs = JobUtil.getRunningInstances(context);
				} catch (EvFailureException e) {
					context.setFailureReason(e.getMessageContainer());
					return AttemptStatus.FAILED;
				}
				
				// The break leads to the SUCCESS return after the loop.
				if (jobs.size() == 0) {
					logger.info(context.getJobId(), "no other instances of workflow [%s] is running", context.getWorkflowName());
					break;
				}
			} 
			finally 
			{
				// schemaManager cannot be null here, because a failed creation has already
				// returned.
				schemaManager.close();
			}
			
			//check to see if workflow is killed
			if (context.getStatus() != ProcessStatus.RUNNING) {
				logger.info(context.getJobId(), "exiting activity [%s] since it has a status of [%s]", context.getFriendlyName(), context.getStatus());
				//clear repeat here
				context.repeat(0);
				return AttemptStatus.SUCCESS;
			}
			
			if (!WorkflowEngine.getInstance().isRunning()) {
				logger.info(context.getJobId(), "exiting activity [%s] since the workflow engine is shutting down", context.getFriendlyName());
				//clear repeat here
				context.repeat(0);
				return AttemptStatus.SUCCESS;
			}
			
			// An interrupt during the sleep propagates out of execute. Example: if the other
			// instance finishes 150 s in, checks run at 0, 60, 120 and 180 s, so the fourth check
			// sees it gone.
			Thread.sleep(60000);
		}
		
		return AttemptStatus.SUCCESS;
	}
}
