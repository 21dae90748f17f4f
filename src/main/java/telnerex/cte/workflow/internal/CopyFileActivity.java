/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package telnerex.cte.workflow.internal;

public class CopyFileActivity {
}
