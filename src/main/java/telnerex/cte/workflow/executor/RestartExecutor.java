package telnerex.cte.workflow.executor;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.ProcessManager;
import telnerex.cte.workflow.WorkflowThread;

/**
 * Runs a step again after it ended pending: one more restart is counted against its maximum.
 */
public class RestartExecutor extends AttemptExecutor {

	public RestartExecutor(ActivityContext activity, ProcessManager manager) {
		this(activity, manager, null);
	}

	public RestartExecutor(ActivityContext activity, ProcessManager manager, WorkflowThread thread) {
		super(activity, manager, thread);
	}

	@Override
	protected void execute() {
		activity.setRestarts(activity.getRestarts() + 1);
		super.execute();
	}
}
