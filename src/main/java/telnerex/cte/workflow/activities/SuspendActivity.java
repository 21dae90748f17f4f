/*
 * Suspends the running workflow with the given reason, after setting an auto-resume interval in
 * seconds built from the hour and minute inputs.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;

/**
 * Activity that suspends the workflow.
 * 
 *
 */
public class SuspendActivity implements Activity
{
	/**
	 * The suspended reason.
	 */
	@Input
	public String reason;
	
	/**
	 * Allow the workflow to auto-suspended for hours before resumed.
	 */
	@Input
	public Integer resumeIntervalHours;
	
	/**
	 * Allow the workflow to auto-suspended for minutes before resumed.
	 */
	@Input
	public Integer resumeIntervalMins;

	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException
	{
		// Null or non-positive parts are skipped, so with neither set the interval passed on is 0;
		// for example, 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds.
		int resumeIntervalSec = 0;
		
		if (resumeIntervalHours != null && resumeIntervalHours > 0)
			resumeIntervalSec += resumeIntervalHours * 60 * 60;
		if (resumeIntervalMins != null && resumeIntervalMins > 0)
			resumeIntervalSec += resumeIntervalMins * 60;
		
		context.setAutoResumeInterval(resumeIntervalSec);
		context.suspend(reason);
		return AttemptStatus.SUCCESS;
	}

}
