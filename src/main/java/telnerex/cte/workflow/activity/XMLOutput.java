package telnerex.cte.workflow.activity;

/**
 * An activity that gives its outputs as one xml string.
 */
public interface XMLOutput
{
    String getOutputs();
}
