package telnerex.workflow;

import com.mxgraph.model.mxGraphModel;

import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.cell.RootCell;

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

	/** A new model's root: an empty process with its layer (the graph component draws from the root). */
	@Override
	public Object createRoot() {
		ProcessCell process = new ProcessCell();
		process.insert(new RootCell());
		return process;
	}

	/** The process at the root (an empty one before a workflow is loaded). */
	@Override
	public ProcessCell getRoot() {
		Object root = super.getRoot();
		return (root instanceof ProcessCell) ? (ProcessCell) root : null;
	}
}
