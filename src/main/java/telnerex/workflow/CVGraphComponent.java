package telnerex.workflow;

import com.mxgraph.swing.mxGraphComponent;

import telnerex.workflow.cell.StepCell;

/**
 * The Swing view of a workflow graph.
 */
public class CVGraphComponent extends mxGraphComponent {

	public CVGraphComponent(CVGraph graph) {
		super(graph);
	}

	@Override
	public CVGraph getGraph() {
		return (CVGraph) super.getGraph();
	}

	/** Sets or clears the step's breakpoint and redraws the step. */
	public void setBreakpoint(StepCell step, boolean on) {
		step.setBreakpoint(on);
		getGraph().refresh();
	}
}
