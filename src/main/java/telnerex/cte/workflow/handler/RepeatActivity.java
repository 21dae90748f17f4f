/*
 * Evaluates the activity's repeat expression as a "keep going" test. A true result lets the step
 * continue, while a false one calls context.repeat(). StepExecutor, on seeing isRepeat while
 * RUNNING, resets the phase to 0 and leaves its loop. An evaluation error marks the activity
 * PENDING instead.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.eval.ExpressionUtils;
import telnerex.cte.workflow.logger.CTELogger;

public class RepeatActivity implements ProcessHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(RepeatActivity.class);

	public RepeatActivity() {
		super();
	}

	public void executeHandler(ActivityContext context) throws InterruptedException {
		
		
		// Null and empty expressions both mean no repeat check.
		if(context.getRepeatExpression() != null && context.getRepeatExpression().length() > 0) {
			
			Object val;
			try {
				val = context.getEvaluator().evaluate(context.getRepeatExpression());
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error evaluating repeat expression");
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
				return;
			} 
			if(ExpressionUtils.parseBoolean(val)) {
				logger.info(context.getJobId(), "repeat expression [%s] returned true, continuing activity", context.getRepeatExpression());
				return;
			}
			
			logger.info(context.getJobId(), "repeat expression [%s] returned false, will repeat in [%s] seconds", context.getRepeatExpression(), context.getRepeatInterval());
			
			// The log above takes the interval from the context. Note that StepExecutor.execute()
			// clears both the interval and the repeat flag at the start of each run.
			context.repeat();
			
		}
		 else {
			logger.debug(context.getJobId(), "activity contains no repeat expression");
		}
	}
}
