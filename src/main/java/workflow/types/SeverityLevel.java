package workflow.types;

/** Defines the available severities. */
public enum SeverityLevel
{
    /** Information */
    INFO,
    /** Minor */
    MINOR,
    /** Major */
    MAJOR,
    /** Critical */
    CRITICAL
}
