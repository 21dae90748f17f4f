package telnerex.cte.workflow.executor;

import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.ProcessManager;
import telnerex.cte.workflow.WorkflowThread;

/**
 * Runs a new attempt of a step: the attempt is counted and timed, and the phases run from the
 * first.
 */
public class AttemptExecutor extends StepExecutor {

	public AttemptExecutor(ActivityContext activity, ProcessManager manager) {
		this(activity, manager, null);
	}

	public AttemptExecutor(ActivityContext activity, ProcessManager manager, WorkflowThread thread) {
		super(activity, manager, thread);
	}

	@Override
	protected void execute() {
		activity.setCurrentPhase(0);
		activity.setAttemptCount(activity.getAttemptCount() + 1);
		activity.setAttemptStart(WorkflowUtils.getNow());
		super.execute();
	}
}
