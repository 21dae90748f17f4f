package telnerex.workflow.properties.comp;

/**
 * A cell value that does something when it is clicked in a property table (e.g. a help link).
 */
public interface ActionValue {

	public void performAction();
}
