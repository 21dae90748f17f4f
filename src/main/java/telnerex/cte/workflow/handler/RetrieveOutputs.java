/*
 * Builds the activity's output element and stores it on the context. XMLOutput activities that
 * return non-empty XML have it parsed and renamed to the activity's unique name. All other
 * activities, and XMLOutput ones returning null or empty XML, have their output fields marshalled
 * into a new element with that name.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.XMLOutput;
import telnerex.cte.workflow.dom.OutputElement;
import telnerex.cte.workflow.logger.CTELogger;

public class RetrieveOutputs implements ProcessHandler {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(RetrieveOutputs.class);

	public RetrieveOutputs() {
		super();
	}

	public void executeHandler(ActivityContext context) throws InterruptedException {
		
		OutputElement outputs = null;
		if (context.getActivity() instanceof XMLOutput){
			String xml = ((XMLOutput)context.getActivity()).getOutputs();
			logger.debug(context.getJobId(), "retrieved xml outputs from XMLActivity [%s]", xml);
			if (xml != null && xml.length() > 0) {
				logger.trace(context.getJobId(), "localizing xml");
				try {
					outputs = OutputElement.parse(xml);
				} catch (EvFailureException excep) {
					logger.error(context.getJobId(), "failed to parse xml from activity outputs");
					context.setFailureReason(excep.getMessageContainer());
					context.setStatus(ProcessStatus.PENDING);
					return;
				}
				// The parsed root is renamed so that outputs are always keyed by the activity's
				// unique name, whatever the XML root was called.
				outputs.setName(context.getUniqueName());
			} 
		}   		
		if (outputs == null) {
			outputs = new OutputElement(context.getUniqueName());
			try {
				context.getMarshaller().marshal(context.getActivity(), outputs);
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error retriving activity outputs", excep);
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
				return;
			}
		}

		// On either failure path the method returns before this line, so the previous outputs stay
		// in place.
		context.setActivityOutputs(outputs);
	
		logger.debug(context.getJobId(), "activity completed with outputs [%s]", outputs);
	}
}
