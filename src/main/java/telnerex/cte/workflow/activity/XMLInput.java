package telnerex.cte.workflow.activity;

/**
 * An activity that takes its inputs as one xml string.
 */
public interface XMLInput
{
    void setInputs(String inputs);
}
