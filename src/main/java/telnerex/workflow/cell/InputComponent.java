package telnerex.workflow.cell;

/**
 * An element whose values may refer to what the workflow holds before it runs: the step it
 * belongs to and the step whose predecessors' outputs it may use.
 */
public interface InputComponent {

	/** The step the element belongs to, or null when it belongs to none. */
	public StepCell getActivityCell();

	/** The step from which the earlier steps are looked up. */
	public StepCell getSourceActivity();
}
