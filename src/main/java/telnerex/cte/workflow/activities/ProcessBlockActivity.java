/*
 * Runs a workflow block as a nested super process and decides whether the block is finished or has
 * to run again. execute loads the step's WF_SuperProcess rows in any state, reuses the first one
 * or builds a STARTING row through createSuperProcessRow, and wraps it with the overridable
 * createSuperProcess. A row already COMPLETED returns SUCCESS at once. Otherwise the row is saved
 * and a SuperProcessManager runs worker(). After that, a RUNNING context with a manager size of
 * zero completes the block, a suspend becomes SUSPENDED, and every other case calls
 * context.repeat(0).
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
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.ProcessManager;
import telnerex.cte.workflow.SuperProcess;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.db.engine.WF_SuperProcess_t;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

/**
 * An activity that represents a workflow block.
 *
 */
public class ProcessBlockActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ProcessBlockActivity.class);

	/**
	 * Fills every field, including the job id, but does not save; execute saves the row only after
	 * the completed-state check.
	 */
	protected WF_SuperProcess_t createSuperProcessRow(ActivityContext context) {
		logger.debug(context.getJobId(), "creating new [WF_SuperProcess] record for ProcessStepId [%s], data access class [%s]", context.getProcessStepId(), context.getDataAccess().getClass());
		WF_SuperProcess_t record = context.getDataAccess().newSuperProcess();
		record.ProcessStepId.set(context.getProcessStepId());
		record.State.set(ExecutionState.STARTING.toInt());
		record.Started.set(WorkflowUtils.getNow());
		record.jobId.set(context.getJobId());
		return record;
	}

	/**
	 * subclasses can override this method to provide their own SuperProcess
	 * object.
	 */
	protected SuperProcess createSuperProcess(ActivityContext context, WF_SuperProcess_t row)
			throws EvFailureException {
		return new SuperProcess(context, row);
	}

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		List<WF_SuperProcess_t> processList;
		try {
			// No state filter is used here, so a row that is already completed is found and leads
			// to the early return below.
			processList = context.getDataAccess().getSuperProcesses(context.getProcessStepId());
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(), "failed to select from table [WF_SuperProcess]", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		WF_SuperProcess_t record;
		if (processList.size() > 0) {
			// Duplicate rows only log a warning; the first row returned is used in both branches.
			if (processList.size() > 1) {
				logger.warn(context.getJobId(), "more then one super process row was found for ProcessStepId [%s]", context.getProcessStepId());
			} else {
				logger.debug(context.getJobId(), "retrieved existing [WF_SuperProcess] record for ProcessStepId [%s]", context.getProcessStepId());
			}
			record = processList.get(0);
		} else {
			record = createSuperProcessRow(context);
		}
		// Sets the job id again so that a reused row takes the current job before the SuperProcess
		// is built.
		record.jobId.set(context.getJobId());
		SuperProcess sp;
		try {
			sp = createSuperProcess(context, record);
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(), "failed to load super process entry for process step id [" + context.getProcessStepId() + "]", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		// The check runs before the save, so a finished block is neither written again nor handed
		// to the manager.
		if (sp.getExecutionState() == ExecutionState.COMPLETED) {
			logger.info(context.getJobId(), "process block has already completed");
			return AttemptStatus.SUCCESS;
		}
		try {
			record.save();
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(), "error saving super process", excep);
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			return AttemptStatus.FAILED;
		}
		SuperProcessManager pm = new SuperProcessManager(sp);
		pm.worker();

		// Completion needs both a RUNNING status and a manager size of zero. A RUNNING context
		// with a non-zero size falls through to the repeat branch.
		if (context.getStatus() == ProcessStatus.RUNNING && pm.getSize() == 0) {
			sp.complete();
		} else if (context.getStatus() == ProcessStatus.SUSPEND_PENDING || context.getStatus() == ProcessStatus.SUSPENDED) {
			context.setStatus(ProcessStatus.SUSPENDED);
			context.setCurrentPhase(-1);
		} else {
			logger.debug(context.getJobId(), "process block is exiting with status [%s], step count [%s]", context.getStatus().toString(), pm.getSize());
			// Still returns SUCCESS, but asks the context to repeat with 0 instead of completing
			// the block.
			context.repeat(0);
		}
		return AttemptStatus.SUCCESS;
	}

	private class SuperProcessManager extends ProcessManager {

		public SuperProcessManager(ProcessContext workflow) {
			super(workflow);
		}

		@Override
		protected void worker() {
			// overridden here so that it can be invoked from the enclosing class.
			super.worker();
		}

	}
}
