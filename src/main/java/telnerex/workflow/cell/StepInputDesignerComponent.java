package telnerex.workflow.cell;

/**
 * A step whose inputs the user designs.
 */
public interface StepInputDesignerComponent extends InputDesignerComponent, InputComponent, WorkflowComponent {

	public String getUniqueName();
}
