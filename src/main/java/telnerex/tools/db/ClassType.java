/*
 * Kinds of generated result class: table, stored procedure, or view.
 */
package telnerex.tools.db;

public enum ClassType { TABLE, PROC, VIEW }
