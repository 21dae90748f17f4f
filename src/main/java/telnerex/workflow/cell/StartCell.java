package telnerex.workflow.cell;

import telnerex.msgs.Workflow.Activity;

/**
 * The step a workflow starts from: it has no activity behind it, only the transitions leaving it.
 */
public class StartCell extends StepCell {

	/** The activity name the start step is known by (chosen: no definition names it). */
	public static final String ACTIVITY_NAME = "Start";
	public static final String DEFAULT_CELL_STYLE = "ellipse";

	public StartCell() {
		super(blueprint(), new com.mxgraph.model.mxGeometry(0, 0, 40, 40), DEFAULT_CELL_STYLE);
	}

	private static Activity blueprint() {
		Activity a = new Activity();
		a.setActivityName(ACTIVITY_NAME);
		return a;
	}
}
