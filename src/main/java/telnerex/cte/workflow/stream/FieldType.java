package telnerex.cte.workflow.stream;

/**
 * Which annotated fields of an activity a marshal call writes.
 */
public enum FieldType
{
    INPUTS, OUTPUTS
}
