/*
 * Process manager for status events whose worker only delegates to ProcessManager's worker, adding
 * no behavior of its own.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;

public class StatusEventManager extends ProcessManager
{
	private final static CTELogger.LoggerInstance logger = CTELogger.getLogger(StatusEventManager.class);

	public StatusEventManager(ProcessContext workflow)
	{
		super(workflow);
	}

	@Override
	public void worker()
	{
		super.worker();
	}
}
