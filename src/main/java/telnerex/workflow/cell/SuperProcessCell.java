package telnerex.workflow.cell;

import telnerex.msgs.Workflow.Activity;

/**
 * A process block that other steps of the same workflow can run by its unique name.
 */
public class SuperProcessCell extends ProcessBlockCell {

	public SuperProcessCell(Activity a) {
		super(a);
	}
}
