/*
 * Runs the activity's onExit script, when present, after first collecting the activity's outputs
 * into the execution context, so that the script can refer to them.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.logger.CTELogger;

public class ProcessOnExit implements ProcessHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ProcessOnExit.class);

	public ProcessOnExit() {
		super();
	}

	public void executeHandler(ActivityContext context) throws InterruptedException {
		
		
		if(context.getOnExit()!=null && context.getOnExit().getScript().length() > 0)
		{
			logger.debug(context.getJobId(), "copying activity's outputs to execution dom");
			// Runs only when an onExit script exists. Otherwise outputs are collected only by a
			// separate RetrieveOutputs phase.
			new RetrieveOutputs().executeHandler(context);
			
			logger.info(context.getJobId(), "processing onExit script [%s]", context.getOnExit().getScript());

			try {
				context.getEvaluator().evaluate(context.getOnExit());
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error evaluating onExit script");
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
				return;
			}
		}
		 
	}

}
