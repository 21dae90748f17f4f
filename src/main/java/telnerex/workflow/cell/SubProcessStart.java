package telnerex.workflow.cell;

/**
 * The start step inside a process block.
 */
public class SubProcessStart extends StartCell {
}
