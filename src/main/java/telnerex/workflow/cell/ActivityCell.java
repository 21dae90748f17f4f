package telnerex.workflow.cell;

import telnerex.msgs.Workflow.Activity;

/**
 * A step that runs an activity of an activity package.
 */
public class ActivityCell extends StepCell {

	public ActivityCell(Activity a) {
		super(a);
	}
}
