/*
 * Evaluates the expressions inside an activity's inputs before the activity runs. An
 * ExpressionHandler activity processes its inputs itself. Otherwise the inputs element is
 * processed by a UTFEncodingEvalutor for CharacterEncoding activities, or by a WorkflowEvaluator
 * for all others, each wrapping the context's evaluator. A failure marks the activity PENDING.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.CharacterEncoding;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.UTFEncodingEvalutor;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;

public class ProcessInputs implements ProcessHandler {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ProcessInputs.class);
	
	public ProcessInputs() {
		super();
	}

	public void executeHandler(ActivityContext context) throws InterruptedException {
		
		WorkflowElement activityInputs = context.getActivityInputs();

		// This branch runs even when the inputs are null, leaving null handling to the activity,
		// and it catches any Exception rather than only EvFailureException.
		if (context.getActivity() instanceof ExpressionHandler) {
			try {
				logger.debug(context.getJobId(), "activity is configured as an [%s] and will process all inputs expressions", ExpressionHandler.class.getName());
				((ExpressionHandler)context.getActivity()).processExpressions(context, activityInputs);
			} catch (Exception excep) {
				logger.error(context.getJobId(), "error processing expressions in activity inputs [" + activityInputs + "]", excep);
				context.setFailureReason(excep.getMessage());
                context.setStatus(ProcessStatus.PENDING);
				return;
			}
		} else if(activityInputs!=null) {
			try {
				if (context.getActivity() instanceof CharacterEncoding) {
					logger.debug(context.getJobId(), "begin processing expressions for encoded inputs [%s]", activityInputs);
					UTFEncodingEvalutor ev = new UTFEncodingEvalutor(context.getEvaluator());
					// processElement works on the same element object, so its results are stored
					// by the final assignment below.
					ev.processElement(activityInputs);
				} else {
					logger.debug(context.getJobId(), "begin processing expressions for inputs [%s]", activityInputs);
					WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());
					ev.processElement(activityInputs);
				}

			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error processing expressions in activity inputs [" + activityInputs + "]");
				context.setFailureReason(excep.getMessageContainer());
                context.setStatus(ProcessStatus.PENDING);
				return;
			}
		} else {
			logger.debug(context.getJobId(), "activity has no inputs to process");
		}
		
		// Sets back the same element reference that was read at the start.
		context.setActivityInputs(activityInputs);	
		
	}

}
