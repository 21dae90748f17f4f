/*
 * Decides an activity's inputs before they are processed. Inputs that already have children are
 * kept as they are. Otherwise the activity's own input definition is parsed, and failing that, the
 * first stored WF_StepInputs_t row for the step is used. Any parse or database failure marks the
 * activity PENDING with a failure reason.
 */
package telnerex.cte.workflow.handler;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.db.engine.WF_StepInputs_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class DetermineInputs implements ProcessHandler  {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DetermineInputs.class);

	public DetermineInputs() {
		super();
	}

	public void executeHandler(ActivityContext context)  throws InterruptedException {
		
		// An input element that exists but has no children does not count as assigned, so the
		// lookup below still runs.
		if (context.getActivityInputs() != null && context.getActivityInputs().getChildren().size() > 0) {
			logger.info(context.getJobId(), "skipping input determination for activity since it has been assigned with [%s]", context.getActivityInputs());
			return;
		}
		
		if(context.getInputDefinition()!=null)
		{
			logger.debug(context.getJobId(), "configuring activity with input definition [%s]", context.getInputDefinition());
			try {
				context.setActivityInputs(WorkflowElement.parse(context.getInputDefinition()));
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error parsing inputs");
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
			}
			// When a definition exists the stored table is never consulted, whether or not parsing
			// succeeded.
			return;
		} 
		logger.debug(context.getJobId(), "activity does not contain an input definition");
		String siWhere = String.format("StepId = %s",context.getStepId());
		List<WF_StepInputs_t> oldInputs;
		try {
			oldInputs = WF_StepInputs_t.select(siWhere);
		} catch (CTEDBException excep) {
			logger.error(context.getJobId(), "failed to select from WF_StepInputs");
			context.setFailureReason(new EvMessageContainer(excep.getMessage()));
			context.setStatus(ProcessStatus.PENDING);
			return;
		}
		// With no stored rows, the activity's inputs are left unchanged. With several rows, only
		// the first is used.
		if (oldInputs.size() > 0) {
			logger.debug(context.getJobId(), "configuring activity with input definition [%s]", oldInputs.get(0).Inputs.get());
			try {
				context.setActivityInputs(WorkflowElement.parse(oldInputs.get(0).Inputs.get()));
			} catch (EvFailureException excep) {
				logger.error(context.getJobId(), "error parsing inputs");
				context.setFailureReason(excep.getMessageContainer());
				context.setStatus(ProcessStatus.PENDING);
			}
		}
	}
	
   
}
