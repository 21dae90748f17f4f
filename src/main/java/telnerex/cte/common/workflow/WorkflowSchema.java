package telnerex.cte.common.workflow;

/**
 * Settings shared by the workflow schema and the values read against it.
 */
public class WorkflowSchema {
    /** The date patterns a workflow value may be written in, tried in this order. */
    public static final String[] DEFAULT_DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ssZZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
            "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy" };

    /** When a business-logic workflow runs on the message: on its request or on its response. */
    public static final String[] BL_PROCESSING = { "Request", "Response" };

    /** inferred: whom a business-logic workflow runs as: the user who sent the message, or the workflow's owner. */
    public static final String[] BL_EXECUTED_BY = { "User", "Owner" };
}
