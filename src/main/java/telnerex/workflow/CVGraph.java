package telnerex.workflow;

import com.mxgraph.view.mxGraph;

/**
 * The workflow graph, on a CVGraphModel. While a workflow is being loaded, setLoading(true) marks it.
 */
public class CVGraph extends mxGraph {

	private boolean loading;

	public CVGraph() {
		setModel(new CVGraphModel(this));
	}

	public CVGraphModel getGraphModel() {
		return (CVGraphModel) getModel();
	}

	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	/** Gives every cell below cell (not cell itself) the style. */
	public void setAllCellsStyle(Object cell, String style) {
		for (int i = 0; i < getModel().getChildCount(cell); i++) {
			Object child = getModel().getChildAt(cell, i);
			getModel().setStyle(child, style);
			setAllCellsStyle(child, style);
		}
	}
}
