package telnerex.cte.workflow.executor;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.ProcessManager;

/**
 * Runs a repeating step again within the same attempt, from the phase its repeat set.
 */
public class RepeatExecutor extends StepExecutor {

	public RepeatExecutor(ActivityContext activity, ProcessManager manager) {
		super(activity, manager, null);
	}
}
