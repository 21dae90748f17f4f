/*
 * Declares an empty WorkflowActionHandler class with no fields, methods or behavior.
 */
package telnerex.web.cloud.store;

public class WorkflowActionHandler {
}
