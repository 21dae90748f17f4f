/*
 * Kinds of generated class. Generator passes PROC and VIEW to ResultBuilder.
 */
package telnerex.cte.workflow.db.util;

public enum ClassType {
	TABLE, PROC, VIEW;
}
