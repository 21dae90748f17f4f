package workflow.types;

/**
 * Output serialization formats.
 */
public enum OutputFormat
{
    /** Extensible markup language output format */
    xml,

    /** JavaScript object notation output format */
    json
}
