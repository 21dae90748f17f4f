package telnerex.workflow;

import com.mxgraph.model.mxGraphModel;

import telnerex.workflow.cell.ProcessCell;

/**
 * The model of a workflow graph: its root is the ProcessCell, and it knows the graph it belongs to.
 */
public class CVGraphModel extends mxGraphModel {

	private final CVGraph graph;

	public CVGraphModel(CVGraph graph) {
		this.graph = graph;
	}

	public CVGraph getGraph() {
		return graph;
	}

	/** Gives the cell the style, as an undoable change of the model. */
	public void setCellStyle(Object cell, String style) {
		setStyle(cell, style);
	}

	/** The process at the root, or null before a workflow is loaded. */
	@Override
	public ProcessCell getRoot() {
		Object root = super.getRoot();
		return (root instanceof ProcessCell) ? (ProcessCell) root : null;
	}
}
