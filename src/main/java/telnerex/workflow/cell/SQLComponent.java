/*
 * Joins InputComponent and SQLDefinition into one type and declares nothing of its own.
 */
package telnerex.workflow.cell;

public interface SQLComponent extends InputComponent, SQLDefinition {

}
