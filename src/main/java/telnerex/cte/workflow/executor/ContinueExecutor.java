package telnerex.cte.workflow.executor;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.ProcessManager;

/**
 * Resumes a suspended step at the phase where it stopped.
 */
public class ContinueExecutor extends StepExecutor {

	public ContinueExecutor(ActivityContext activity, ProcessManager manager) {
		super(activity, manager, null);
	}
}
