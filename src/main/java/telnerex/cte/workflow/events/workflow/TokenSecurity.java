/*
 * Logs in as the executor when the workflow starts and logs out the job's remaining tokens when it
 * ends. A login failure marks the process FAILED with the exception's container and is not
 * rethrown. At the end, tokens are fetched by job ID and CommCell ID through the workflow's data
 * access. A lookup failure or an empty list ends the handler without logging anything out.
 */
package telnerex.cte.workflow.events.workflow;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.SecurityToken;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.db.engine.WF_Token_t;
import telnerex.cte.workflow.events.WorkflowEndHandler;
import telnerex.cte.workflow.events.WorkflowStartHandler;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

/**
 * Logs in the executor when the job starts; searches for and logs out tokens owned by this job when it ends.
 */
public class TokenSecurity implements WorkflowStartHandler, WorkflowEndHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(TokenSecurity.class);
	
	@Override
	public void onWorkflowStart(WorkflowProcess workflow) {
		
		try {
			workflow.impersonateExecutor();
		} catch (EvFailureException excep) {
			logger.error(Long.valueOf(workflow.getJobId()), "failed to login executor [" + workflow.getExecutor() + "]");
			workflow.setFailureReason(excep.getMessageContainer());
			workflow.setStatus(ProcessStatus.FAILED);
		}
	}

	@Override
	public void onWorkflowEnd(WorkflowProcess workflow) {
		
		List<WF_Token_t> tokens = null;
		
		try {
			tokens = workflow.getDataAccess().getTokens(workflow.getJobId(), workflow.getCommCellId());	
		} catch (CTEDBException excep) {
			logger.error(Long.valueOf(workflow.getJobId()), "failed to retrieve tokens for job", excep);
			return;
		}
		
		// No tokens is normal for a job that never logged anyone in, so it is only logged at debug
		// level.
		if (tokens.size() == 0) {
			logger.debug(Long.valueOf(workflow.getJobId()), "no logged in tokens found for job");
			return;
		}
		
		for (WF_Token_t t : tokens) {
			logger.debug(Long.valueOf(workflow.getJobId()), "logging out user token [%s]", t.userName.get());
			// Each token is logged out in turn, and the result of logout is not checked.
			SecurityToken.logout(t);
		}
	}
}
