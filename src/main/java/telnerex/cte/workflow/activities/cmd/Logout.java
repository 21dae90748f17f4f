/*
 * Runs the bare qlogout command through TokenActivity, which appends the session's host, token or
 * token-file options. A failure stores the exception's message container as the failure reason and
 * returns FAILED; otherwise it returns SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.logger.CTELogger;

public class Logout extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(Logout.class);

	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		StringBuffer command = new StringBuffer("qlogout");
		
		try
		{
			execute(command, context); 
		}
		catch(EvFailureException excep)
		{
			context.setFailureReason(excep.getMessageContainer());
			
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}	

}
