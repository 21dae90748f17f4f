package telnerex.cte.workflow.activity;

import telnerex.msgs.Workflow.ActivitySchema;

/**
 * An activity that describes its own inputs and outputs and takes and gives them as xml.
 */
public interface XMLActivity extends Activity, XMLInput, XMLOutput
{
    ActivitySchema getSchema(String activityName);
}
