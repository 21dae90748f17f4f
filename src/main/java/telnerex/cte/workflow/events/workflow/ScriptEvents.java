/*
 * Runs a workflow's optional onStart and onComplete scripts through an EvalManager. When a script
 * fails, it marks the process FAILED and records the failure in the CommCell job tables.
 * writeFailure first saves a WF_Phase job option naming the phase, then a FAILED attempt row
 * linked to a new EvFailureReason. If the option save fails, no attempt row is written.
 */
package telnerex.cte.workflow.events.workflow;

import telnerex.cte.common.workflow.CompletionStatus;
import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvFailureReason;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.db.cs.JMAdminJobAttemptInfoTable_t;
import telnerex.cte.workflow.db.cs.JMJobOptions_t;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.events.WorkflowEndHandler;
import telnerex.cte.workflow.events.WorkflowStartHandler;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * Handles onStart and onComplete events.
 */
public class ScriptEvents implements WorkflowStartHandler, WorkflowEndHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ScriptEvents.class);

	@Override
	public void onWorkflowEnd(WorkflowProcess workflow) {
		
		try {
			EvalManager eval = new EvalManager(workflow);
			
			// The script runs only when it is present and non-empty. Its return value is only
			// logged.
			if (workflow.getOnComplete() != null && workflow.getOnComplete().getScript().length() > 0) {
				logger.debug(Long.valueOf(workflow.getJobId()), "processing onComplete script");
				Object obj = eval.evaluate(workflow.getOnComplete());
				logger.debug(Long.valueOf(workflow.getJobId()), "onComplete script returned [%s]", String.valueOf(obj));
			}
			
		} catch (EvFailureException excep) {
			// Here the failure reason is a new container built from the exception's message text,
			// while onStart reuses the exception's own container.
			logger.error(Long.valueOf(workflow.getJobId()), "error executing workflow onComplete script [" + workflow.getOnComplete().getScript() + "]");
			workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
			workflow.setStatus(ProcessStatus.FAILED);
			writeFailure(workflow, "Workflow-OnComplete", excep.getMessageContainer());
		}
	}

	@Override
	public void onWorkflowStart(WorkflowProcess workflow) {
		
		try {
			EvalManager eval = new EvalManager(workflow);
			
			// Same rule as for onComplete: a missing or empty script is skipped.
			if (workflow.getOnStart() != null && workflow.getOnStart().getScript().length() > 0) {
				logger.debug(Long.valueOf(workflow.getJobId()), "processing onStart script");
				Object obj = eval.evaluate(workflow.getOnStart());
				logger.debug(Long.valueOf(workflow.getJobId()), "onStart script returned [%s]", String.valueOf(obj));
			}
			
		} catch (EvFailureException excep) {
			logger.error(Long.valueOf(workflow.getJobId()), "error executing workflow onStart script [" + workflow.getOnStart().getScript() + "]");
			workflow.setFailureReason(excep.getMessageContainer());
			workflow.setStatus(ProcessStatus.FAILED);
			writeFailure(workflow, "Workflow-OnStart", excep.getMessageContainer());
			// Returning here skips the status check below, so a script failure is recorded only
			// once.
			return;
		}
		
		// in case someone else set the failure but did not write the failure reason.
		if (workflow.getStatus() == ProcessStatus.FAILED) {
			
			EvMessageContainer container;
			
			// If no last failure is recorded, an empty container is used so the attempt row is
			// still written.
			if (workflow.getLastFailure() != null) {
				container = workflow.getLastFailure().getMessageContainer();
			} else {
				container = new EvMessageContainer("");
			}
			
			writeFailure(workflow, "Workflow-OnStart", container);
		}
	}
	
	/**
	 * Uses attemptName both as the WF_Phase option value and as the attempt row's phase name.
	 * Errors are logged, never thrown, so callers carry on whatever happens.
	 */
	private void writeFailure(WorkflowProcess workflow, String attemptName, EvMessageContainer failureReason) {
		
		// The failure ID from this reason is what links the attempt row to the message.
		EvFailureReason reason = new EvFailureReason(workflow, failureReason);
		
		JMJobOptions_t phase = new JMJobOptions_t();
		phase.jobId.set((int) workflow.getJobId());
		phase.commCellId.set(workflow.getCommCellId());
		phase.attributeId.set(0);
		phase.attributeName.set("WF_Phase");
		phase.attributeValue.set(attemptName);
		phase.attributeValueInt.set(0L);
		
		try {
			phase.save();
		} catch (CTEDBException excep) {
			logger.error(Long.valueOf(workflow.getJobId()), "error saving commcell job options for phase [" + attemptName + "]", excep);
			return;
		}
		
		JMAdminJobAttemptInfoTable_t attemptRow = new JMAdminJobAttemptInfoTable_t();
		
		attemptRow.zero();
		attemptRow.jobId.set((int) workflow.getJobId());
		attemptRow.commCellId.set(workflow.getCommCellId());
		attemptRow.phaseNum.set(0);
		// The row is phase 0, attempt 1. Start and end both take now and elapsed is 0, so it
		// records an instant failure rather than a timed attempt.
		attemptRow.attemptNum.set(1);
		attemptRow.phaseName.set(attemptName);
		attemptRow.startTime.set(WorkflowUtils.getNow());
		attemptRow.status.set(CompletionStatus.FAILED.toInt());
		attemptRow.endTime.set(WorkflowUtils.getNow());
		attemptRow.elapsedTime.set(0);
		attemptRow.failureReason.set(reason.getFailureId());
		
		try {
			attemptRow.save();
		} catch (CTEDBException excep) {
			logger.error(Long.valueOf(workflow.getJobId()), "error saving job manager attempt row for script [" + attemptName + "]", excep);
		}
	}
}
