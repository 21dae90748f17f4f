package telnerex.cte.workflow.activity;

/**
 * Marks an activity whose inputs are evaluated with character encoding.
 */
public interface CharacterEncoding
{
}
