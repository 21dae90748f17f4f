/*
 * Compares a WorkflowDefinition with the workflow currently shown and restyles the editor's graph
 * to mark the differences. The definition is rebuilt into a separate ProcessCell by a new
 * GraphDecoder, without installing it in the model. Inside one model update, all current cells
 * first get a common style and the roots are diffed. Steps, transitions and unmatched cells are
 * then restyled in turn. Steps and transitions present only in the compared workflow are added to
 * the live graph in grey, changed ones turn yellow, and current cells left without a diff
 * component turn green.
 */
package telnerex.workflow;

import com.mxgraph.model.mxICell;

import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.cell.StepCell;
import telnerex.workflow.cell.TransitionCell;
import telnerex.workflow.cell.WorkflowCell;

import java.util.ArrayList;
import java.util.List;

public class GraphDiff
{
	protected CVGraphEditor editor;
	private final CVGraph graph;
	private List<TransitionCell> transitions;

	public GraphDiff(CVGraphEditor editor)
	{
		this.editor = editor;
		this.graph = editor.getGraphComponent().getGraph();
	}

	public boolean decode(WorkflowDefinition workflow)
	{
		transitions = new ArrayList<TransitionCell>();

		GraphDecoder decoder = new GraphDecoder(editor);
		ProcessCell process = decoder.createProcessCell(workflow);
		boolean dif;

		try
		{
			graph.getGraphModel().beginUpdate();

			// Style all the current cells so that different cells can be highlighted and know that all these cells still exist
			graph.setAllCellsStyle(graph.getGraphModel().getRoot().getChildAt(0), "fillColor=#CCCCFF;gradientColor=#9999FF;strokeColor=#000066;fontColor=#000099;fontStyle=1");

			// The root comparison runs before the walks below; its result is what decode returns,
			// and findNewCells later reads getDiffComponent on the current cells.
			dif = graph.getGraphModel().getRoot().diff(process, editor);
			checkStepCells(process.getChildAt(0), graph.getGraphModel().getRoot());

			// Highlight the new transitions
			checkTransitions(decoder.getTransitions());

			// Highlight the new cells
			findNewCells(graph.getGraphModel().getRoot().getChildAt(0));
		}
		finally
		{
			graph.getGraphModel().endUpdate();
		}

		return dif;
	}

	/**
	 * Walks the decoded steps under parent and matches each to a current step by unique name,
	 * searched anywhere under r. An unmatched step is added to the live graph in grey together
	 * with the cells inside it, and is not descended into. A matched step turns yellow when diff
	 * reports a change, and its decoded children are then checked recursively.
	 */
	private void checkStepCells(mxICell parent, ProcessCell r)
	{
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			if (parent.getChildAt(i) instanceof StepCell)
			{
				StepCell c1 = (StepCell) parent.getChildAt(i);
				StepCell c2 = r.findCell(c1.getUniqueName());

				if (c2 == null)
				{
					graph.addCell(c1);
					graph.getGraphModel().setCellStyle(c1, "fillColor=#FFFFFF;gradientColor=#CCCCCC;strokeColor=#CCCCCC;fontColor=#999999;fontStyle=1");
					graph.setAllCellsStyle(c1, "fillColor=#FFFFFF;gradientColor=#CCCCCC;strokeColor=#CCCCCC;fontColor=#999999;fontStyle=1");

					// get all the children of this step to turn them white too
					c1.diff(c1, editor);
				}
				else
				{
					if (c2.diff(c1, editor))
						graph.getGraphModel().setCellStyle(c2, "fillColor=#FFFF00;gradientColor=#CCCC00;strokeColor=#CCCC00;fontColor=#000000;fontStyle=1");

					checkStepCells(c1, r);
				}
			}
		}
	}

	/**
	 * For each decoded transition whose source still exists, a missing edge between the current
	 * source and target is added in grey inside the source's container. An existing edge is
	 * compared and turns yellow when diff reports a change. Holders whose source is gone are
	 * ignored.
	 */
	private void checkTransitions(List<GraphDecoder.TransitionHolder> transitions)
	{
		for (GraphDecoder.TransitionHolder holder : transitions)
		{
			// Make sure the source still exists
			StepCell source = graph.getGraphModel().getRoot().findCell(holder.getSource().getUniqueName());

			if (source != null)
			{
				// Make sure the target still exists
				StepCell target = graph.getGraphModel().getRoot().findCell(holder.getTransitionCell().getTarget().getUniqueName());

				// Get the transition cell
				TransitionCell transition = holder.getTransitionCell();

				if (target != null && source.getTransitionCell(target.getUniqueName()) == null)
				{
					transition.setSource(source);
					transition.setTarget(target);

					graph.addCell(transition, source.getParent());
					graph.getGraphModel().setCellStyle(transition, "fillColor=#FFFFFF;gradientColor=#CCCCCC;strokeColor=#CCCCCC;fontColor=#999999;fontStyle=1");
				}

				// Check to see if the transition exists
				TransitionCell current = target != null ? source.getTransitionCell(target.getUniqueName()) : null;

				if (current != null)
				{
					if (current.diff(holder.getTransitionCell(), editor))
						graph.getGraphModel().setCellStyle(current, "fillColor=#FFFF00;gradientColor=#CCCC00;strokeColor=#CCCC00;fontColor=#000000;fontStyle=1");
				}
			}
		}
	}

	/**
	 * Only direct children of the current root cell are checked; any WorkflowCell there with no
	 * diff component is styled green.
	 */
	private void findNewCells(mxICell parent)
	{
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			if (parent.getChildAt(i) instanceof WorkflowCell)
			{
				WorkflowCell c1 = (WorkflowCell) parent.getChildAt(i);

				if (c1.getDiffComponent() == null)
				{
					// This cell does not exist in the compared process
					graph.getGraphModel().setCellStyle(c1, "fillColor=#33CC00;gradientColor=#99FF99;strokeColor=#006600;fontColor=#000000;fontStyle=1");
				}
			}
		}
	}
}
