/*
 * A workflow start handler whose callback does nothing, leaving the started workflow unchanged.
 */
package telnerex.cte.workflow.dom;

import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.events.WorkflowStartHandler;

public class UpdateVariables implements WorkflowStartHandler
{
    public void onWorkflowStart(WorkflowProcess workflow)
    {
    }
}
