package telnerex.workflow.cell;

import com.mxgraph.model.mxCell;

import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.workflow.CVGraphEditor;

/**
 * Base of the workflow's own cells: the scripts run on start and on completion, and the
 * component of the compared version that diff() matched to this cell.
 */
public abstract class WorkflowCell extends mxCell implements WorkflowComponent {

	private ScriptDefinition onStartScript = new ScriptDefinition();
	private ScriptDefinition onCompleteScript = new ScriptDefinition();
	private WorkflowComponent diffComponent;

	public WorkflowComponent getDiffComponent() {
		return diffComponent;
	}

	public ScriptDefinition getOnStartScript() {
		return onStartScript;
	}

	public ScriptDefinition getOnCompleteScript() {
		return onCompleteScript;
	}

	public void setOnStartScript(ScriptDefinition script) {
		// A missing script is kept as an empty one, since callers read getScript() directly.
		this.onStartScript = script == null ? new ScriptDefinition() : script;
	}

	public void setOnCompleteScript(ScriptDefinition script) {
		this.onCompleteScript = script == null ? new ScriptDefinition() : script;
	}

	public boolean isDebugOutputsEditable() {
		return false;
	}

	/**
	 * Records o as this cell's counterpart and tells whether the two differ in display name,
	 * description or scripts.
	 */
	public boolean diff(WorkflowCell o, CVGraphEditor editor) {
		this.diffComponent = o;
		return !same(getDisplayName(), o.getDisplayName())
				|| !same(getDescription(), o.getDescription())
				|| !sameScript(onStartScript, o.onStartScript)
				|| !sameScript(onCompleteScript, o.onCompleteScript);
	}

	protected static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	private static boolean sameScript(ScriptDefinition a, ScriptDefinition b) {
		return same(a.getScript(), b.getScript()) && same(a.getLanguage(), b.getLanguage());
	}
}
