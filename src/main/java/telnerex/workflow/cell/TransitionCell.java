package telnerex.workflow.cell;

import com.mxgraph.model.mxCell;
import com.mxgraph.model.mxGeometry;

import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.msgs.Workflow.TransitionStatus;
import telnerex.workflow.CVGraphEditor;

/**
 * An edge between two steps: taken when the source ends with the given status, its condition
 * script holds and, where set, its value matches. The display name is the cell's value.
 */
public class TransitionCell extends mxCell {

	private ScriptDefinition condition = new ScriptDefinition();
	private String transitionValue;
	private Integer transitionIndex;
	private String description;
	private String originalStyle;
	private boolean commented;
	private TransitionStatus status;

	public TransitionCell() {
		super(null, new mxGeometry(), "defaultEdge");
		setEdge(true);
		getGeometry().setRelative(true);
	}

	@Override
	public StepCell getSource() {
		return (StepCell) super.getSource();
	}

	@Override
	public StepCell getTarget() {
		return (StepCell) super.getTarget();
	}

	public String getDisplayName() {
		return getValue() == null ? null : getValue().toString();
	}

	public ScriptDefinition getCondition() {
		return condition;
	}

	public void setCondition(ScriptDefinition condition) {
		// A missing condition is kept as an empty script, since callers read getScript() directly.
		this.condition = condition == null ? new ScriptDefinition() : condition;
	}

	public String getTransitionValue() {
		return transitionValue;
	}

	public void setTransitionValue(String transitionValue) {
		this.transitionValue = transitionValue;
	}

	public Integer getTransitionIndex() {
		return transitionIndex;
	}

	public void setTransitionIndex(int transitionIndex) {
		this.transitionIndex = transitionIndex;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOriginalStyle() {
		return originalStyle;
	}

	public void setOriginalStyle(String originalStyle) {
		this.originalStyle = originalStyle;
	}

	public boolean isCommented() {
		return commented;
	}

	public void setCommented(boolean commented) {
		this.commented = commented;
	}

	public TransitionStatus getStatus() {
		return status;
	}

	public void setStatus(TransitionStatus status) {
		this.status = status;
	}

	/** Tells whether o, the same transition in the compared version, differs from this one. */
	public boolean diff(TransitionCell o, CVGraphEditor editor) {
		return !same(getDisplayName(), o.getDisplayName()) || !same(description, o.description)
				|| !same(condition.getScript(), o.condition.getScript()) || !same(transitionValue, o.transitionValue)
				|| !same(transitionIndex, o.transitionIndex) || status != o.status || commented != o.commented;
	}

	private static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
