/*
 * Ends the interactive session when the workflow is done and sends the GUI the workflow's outputs
 * and status code. The XML given to setInputs is parsed, its root renamed to "outputs", and the
 * outputs are built against the parent context and the schema's output definitions. Outside debug
 * mode the session is then closed with that response; in debug mode the outputs are only logged.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.SessionManager;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.XMLInput;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;
import telnerex.cte.workflow.utils.OutputBuilder;
import telnerex.msgs.Workflow.EndUserSessionResponse;

//this activity will send a message to gui notifying them that the workflow is done and will close the interactive session
public class InteractiveEndSessionOutputsActivity implements Activity, XMLInput {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(InteractiveEndSessionOutputsActivity.class);
	
	/**
	 * Set through setInputs before execute runs; a parse failure ends the activity as failed.
	 */
	private String inputs;
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		logger.info(context.getJobId(), "marking the interactive session for workflow [%s] as completed", context.getWorkflowName());
		
		WorkflowElement outputElement;
		try {
			outputElement = WorkflowElement.parse(inputs);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		// The root is renamed so the outputs are built from an element called "outputs", whatever
		// root name the inputs used.
		outputElement.setName("outputs");
		EndUserSessionResponse response = new EndUserSessionResponse();
		try {
			response.setOutputs(OutputBuilder.buildOutputs(context.getParent(), outputElement, context.getSchema().getOutputs(), false));
		} catch (EvFailureException excep) {
			logger.error(context.getJobId(), "failed to build outputs");
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		response.setStatusCode(context.getStatusCode());
		RequestManager.populateInteractiveResponse(response, context);
		// In debug mode the session stays open, yet the activity still reports SUCCESS.
		if(!context.isDebug())
			SessionManager.getInstance().close(context.getSessionId(), response);
		else
			logger.info("skip closing session since we are in debug mode, outputs [%s]", outputElement.toString());
		return AttemptStatus.SUCCESS;
	}

	@Override
	public void setInputs(String inputs) {
		this.inputs = inputs;
	}
}
