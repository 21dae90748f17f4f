/*
 * Runs the activity's onEnter script, when present, and then rebuilds the activity's inputs from
 * its INPUTS fields, so that values the script sets there become the inputs for later phases.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.stream.FieldType;

public class ProcessOnEnter implements ProcessHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ProcessOnEnter.class);

	public ProcessOnEnter() {
		super();
	}

	public void executeHandler(ActivityContext context)  throws InterruptedException {
		
		
		if(context.getOnEnter()!=null && context.getOnEnter().getScript().length() > 0)
		{
			logger.info(context.getJobId(), "processing onEnter script [%s]", context.getOnEnter().getScript());
			try {
				context.getEvaluator().evaluate(context.getOnEnter());
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error evaluating onEnter script");
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
				// A script failure returns before the inputs are rebuilt.
				return;
			}
			WorkflowElement inputs = new WorkflowElement("inputs");
			try {
		    	context.getMarshaller().marshal(context.getActivity(), inputs, FieldType.INPUTS);
		    	context.setActivityInputs(inputs);
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error retrieving inputs after on-start script", excep);
			}

		}
		 
	}

}
