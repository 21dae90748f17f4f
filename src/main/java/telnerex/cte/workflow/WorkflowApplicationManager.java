/*
 * Runs a workflow through DecoupledWorkflowManager. Once the run finishes, it hands the completion
 * response to the caller's AsyncWorkflowResponse.
 */
package telnerex.cte.workflow;

import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.message.RequestManager;

public class WorkflowApplicationManager extends DecoupledWorkflowManager {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowApplicationManager.class);
	private AsyncWorkflowResponse response;

	protected WorkflowApplicationManager(WorkflowProcess workflow, final AsyncWorkflowResponse response) {
		super(workflow);
		this.response = response;
	}

	public AsyncWorkflowResponse getResponse() {
		return this.response;
	}

	@Override
	protected void worker() {
		// The response is built only after super.worker() returns, so it reflects the workflow's
		// final state. With a null response, nothing is delivered.
		super.worker();
		if (this.response != null) {
			this.response.setResponse(RequestManager.buildCompletionResponse((WorkflowProcess) workflow));
		}
	}

}
