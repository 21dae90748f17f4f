/*
 * Switches the workflow's impersonation to the commCell given as input, chosen by its name, and
 * outputs the token that the context returns. A null commCell is a no-op success that leaves token
 * unset.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.CommCellEntity;

public class ImpersonateCommCell implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ImpersonateCommCell.class);
	
	@Input
	public CommCellEntity commCell;
	
	@Output
	public String token;
	
	public AttemptStatus execute(ActivityContext context)throws InterruptedException {
		if(commCell == null) {
			logger.info(context.getJobId(), "no commcell was inputted to switch impersonation to");
			return AttemptStatus.SUCCESS;
		}
		
		try {
			logger.info(context.getJobId(), "switching impersonated user [%s] to commCell [%s]", context.getContext().getUserName(), commCell.getCommCellName());
			// token is set only when the call returns; on EvFailureException the exception's
			// message container becomes the failure reason.
			token = context.impersonateCommCell(commCell.getCommCellName());
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}
}
