package telnerex.workflow.cell;

import telnerex.msgs.Workflow.Activity;

/**
 * A block of steps that asks its inputs as the pages of a wizard; the steps inside offer their
 * outputs to the steps after the block.
 */
public class WizardInputCell extends ProcessBlockCell {

	public WizardInputCell(Activity a) {
		super(a);
	}
}
