package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * The phase that runs the activity itself. A failed attempt of a running step leaves it pending,
 * so that it is restarted; a status the activity set on its own stays.
 */
public class ExecuteActivity implements ProcessHandler {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ExecuteActivity.class);

	public void executeHandler(ActivityContext context) throws InterruptedException {
		logger.debug(context.getJobId(), "executing activity [%s]", context.getActivity().getClass().getName());
		AttemptStatus status = context.getActivity().execute(context);
		logger.debug(context.getJobId(), "activity returned [%s] with status [%s]", status, context.getStatus());
		if (status != AttemptStatus.SUCCESS && context.getStatus() == ProcessStatus.RUNNING) {
			context.setStatus(ProcessStatus.PENDING);
		}
	}
}
