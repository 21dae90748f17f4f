/*
 * Impersonates the executor through the activity context and outputs the returned token. On
 * EvFailureException the exception's message container becomes the failure reason and token stays
 * unset.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Output;

public class ImpersonateUser implements Activity {
	@Output
	public String token;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		try {
			token = context.impersonateExecutor();
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}

}
