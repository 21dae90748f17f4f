package telnerex.cte.workflow.message;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.workflow.AsyncWorkflowResponse;

/**
 * A request received on the engine's port, answered through setResponse.
 */
public interface WorkflowMessage extends AsyncWorkflowResponse
{
    CTEProcessingModel getRequest() throws Exception;

    void setProcessing();

    int getUserId();
}
