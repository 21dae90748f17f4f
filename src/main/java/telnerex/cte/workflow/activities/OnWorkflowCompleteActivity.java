/*
 * Runs the super process tied to the current step. It reuses the first WF_SuperProcess row for the
 * step id that is in RUNNING state, or builds a new STARTING row, then wraps it in a SuperProcess,
 * saves it and lets a StatusEventManager drive it through worker(). Once worker() returns, the
 * context status decides the outcome: RUNNING completes the super process, and a pending or actual
 * suspend becomes SUSPENDED. Database and load failures put the exception message on the context
 * and return FAILED. getExecutionPhases supplies the handler sequence in array order.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ExecutionState;
import telnerex.cte.workflow.StatusEventManager;
import telnerex.cte.workflow.SuperProcess;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.PhaseHandler;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.handler.DetermineInputs;
import telnerex.cte.workflow.handler.DetermineTransitions;
import telnerex.cte.workflow.handler.ExecuteActivity;
import telnerex.cte.workflow.handler.ProcessHandler;
import telnerex.cte.workflow.handler.ProcessInputs;
import telnerex.cte.workflow.handler.ProcessOnEnter;
import telnerex.cte.workflow.handler.ProcessOnExit;
import telnerex.cte.workflow.handler.SetActivityInputs;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class OnWorkflowCompleteActivity implements Activity, PhaseHandler {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OnWorkflowCompleteActivity.class);

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		List<WF_SuperProcess_t> existingProcesses;
		try {
			// Only RUNNING rows are looked up, so a row for this step in any other state is never
			// reused and a fresh row is built instead.
			existingProcesses = context.getDataAccess().getSuperProcesses(context.getProcessStepId(),
					ExecutionState.RUNNING);
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(),
					"failed to retrieve executing super processes for step id [" + context.getProcessStepId() + "]",
					excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		WF_SuperProcess_t record;
		// If several running rows exist, the first one returned is used and the others are left
		// untouched.
		if (existingProcesses.size() > 0) {
			record = existingProcesses.get(0);
		} else {
			// Step id, state and start time are set only on a new row; the job id below is set on
			// both paths, so a reused row takes the current job.
			record = context.getDataAccess().newSuperProcess();
			record.ProcessStepId.set(context.getProcessStepId());
			record.State.set(ExecutionState.STARTING.toInt());
			record.Started.set(WorkflowUtils.getNow());
		}
		record.jobId.set(context.getJobId());

		SuperProcess sp;
		try {
			// The SuperProcess is built before the row is saved, so a load failure leaves a newly
			// built row unsaved.
			sp = new SuperProcess(context, record);
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(),
					"failed to load super process entry for process step id [" + context.getProcessStepId() + "]",
					excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		try {
			// This one save persists either the new row or the job id change on the reused row.
			record.save();
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(), "error saving super process", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		StatusEventManager pm = new StatusEventManager(sp);
		pm.worker();
		// Only a RUNNING status completes the super process; any status other than RUNNING or a
		// suspend still returns SUCCESS without calling complete().
		if (context.getStatus() == ProcessStatus.RUNNING) {
			sp.complete();
		} else if (context.getStatus() == ProcessStatus.SUSPEND_PENDING || context.getStatus() == ProcessStatus.SUSPENDED) {
			context.setStatus(ProcessStatus.SUSPENDED);
			context.setCurrentPhase(-1);
		}
		return AttemptStatus.SUCCESS;
	}

	@Override
	public ProcessHandler[] getExecutionPhases() {
		// Seven handlers, returned in a fresh array on each call; their order is the phase order.
		return new ProcessHandler[] {
				new DetermineInputs(), new ProcessInputs(), new SetActivityInputs(),
				new ProcessOnEnter(), new ExecuteActivity(), new ProcessOnExit(),
				new DetermineTransitions()};
	}

}
