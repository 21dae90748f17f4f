package telnerex.cte.workflow;

import telnerex.cte.common.xml.CTEProcessingModel;

/**
 * Where a request's answer goes, possibly later than the request returns; setResponse returns
 * false when the answer could not be delivered.
 */
public interface AsyncWorkflowResponse
{
    boolean setResponse(CTEProcessingModel response);
}
