package telnerex.cte.workflow.activity;

import telnerex.cte.workflow.EvFailureException;
import telnerex.msgs.Workflow.ActivityDefinition;

/**
 * An activity that checks its definition when a workflow is deployed.
 */
public interface ActivityValidator
{
    void validate(ActivityDefinition activity) throws EvFailureException;
}
