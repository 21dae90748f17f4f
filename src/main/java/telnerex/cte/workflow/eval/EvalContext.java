package telnerex.cte.workflow.eval;

import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.SecurityContext;
import telnerex.cte.workflow.WorkflowContext;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.stream.Marshaller;
import telnerex.msgs.Workflow.ScriptDefinition;
import workflow.types.XPathQuery;

public interface EvalContext
{
    String getName();
    long getJobId();
    int getCommCellId();
    Object evaluate(ScriptDefinition script) throws EvFailureException;
    Object evaluate(String expression) throws EvFailureException;
    XPathQuery getXPathQuery();
    Activity getActivity();
    Marshaller getMarshaller();
    WorkflowContext getWorkflow();
    SecurityContext getUserContext();
    String parseScript(String script, EvalConfig config) throws EvFailureException;
}

