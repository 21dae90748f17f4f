package telnerex.cte.workflow.activity;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.dom.WorkflowElement;

/**
 * An activity that resolves the expressions of its own inputs.
 */
public interface ExpressionHandler
{
    void processExpressions(ActivityContext context, WorkflowElement element) throws Exception;
}
