/*
 * Gives an activity its inputs before it runs. Activities that implement XMLInput get the inputs
 * as one string and parse them themselves. All other activities have the inputs bound onto them by
 * the context's marshaller. A marshalling failure does not propagate: it is logged, stored on the
 * context as the failure reason, and the status is set to PENDING.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activity.XMLInput;
import telnerex.cte.workflow.logger.CTELogger;

public class SetActivityInputs implements ProcessHandler {

	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(SetActivityInputs.class);

	@Override
	public void executeHandler(ActivityContext context)
			throws InterruptedException {
		
		if (context.getActivityInputs() != null) {
			logger.info(context.getJobId(), "starting activity with inputs [%s]",context.getActivityInputs());
		} else {
			logger.info(context.getJobId(), "starting activity with inputs []");
		}
		
		if (context.getActivity() instanceof XMLInput) {
			logger.debug(context.getJobId(), "activity is configured to handle it's own inputs, passing the xml string to it");
			
			// 1. get the xml element as a string
			String xml = context.getActivityInputs().toString();
			
			//2. pass the inputs to the process
			((XMLInput)context.getActivity()).setInputs(xml);
			
		} else if (context.getActivityInputs() != null) {

			// Only EvFailureException is caught here; any other exception from unmarshal
			// propagates to the caller.
			try {
				context.getMarshaller().unmarshal(context.getActivityInputs(),
						context.getActivity());
			} catch (EvFailureException excep) {
				// set the status to pending
				logger.error(context.getJobId(), "error marshalling activity inputs ["+context.getActivityInputs()+"]", excep);
				// The failure is reported through the context rather than by rethrowing, so the
				// caller has to check the status after this handler returns.
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
				return;
			}
		}
	}

}
