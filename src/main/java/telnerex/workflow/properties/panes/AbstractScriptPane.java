/*
 * Base panel for editing a workflow cell's script, where subclasses only say which
 * ScriptDefinition to read. In diff mode it shows two read-only tabs: the current script, or an
 * empty panel when the diff component equals the cell, and the compared version's script.
 * Otherwise it shows the editor alone. refresh loads the script and installs a link handler so the
 * user can insert a reference picked from the cell's input tree.
 */
package telnerex.workflow.properties.panes;

import com.jidesoft.swing.JideTabbedPane;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.InputComponent;
import telnerex.workflow.cell.WorkflowCell;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.editors.ScriptEditorPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

public abstract class AbstractScriptPane extends JPanel implements PropertyPane {

	protected final ScriptEditorPanel scriptEditor = new ScriptEditorPanel();
	protected final String title;
	protected final CVGraphEditor graphEditor;
	protected final WorkflowCell cell;
	protected final PropertyChangeListener changeListener;
	protected final Component parent;
	/**
	 * Passed to SchemaSelector.buildInputTree when the link dialog builds its tree.
	 */
	protected final boolean showComponent;
	/**
	 * Assigned only in the read-only case of refresh.
	 */
	protected ScriptDefinition script;

	public AbstractScriptPane(WorkflowCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		this(cell, graphEditor, changeListener, parent, WorkflowStringBank.Script.getI18n(), false);
	}

	public AbstractScriptPane(WorkflowCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent, String title,
			boolean showComponent) {
		super(new BorderLayout());
		this.cell = cell;
		this.graphEditor = graphEditor;
		this.changeListener = changeListener;
		this.parent = parent;
		this.title = title;
		this.showComponent = showComponent;
		// Attached before any script is loaded, and it may be null for a read-only pane.
		scriptEditor.addValueChangeListener(this.changeListener);

		if (graphEditor.isDiffMode()) {
			scriptEditor.setEditable(false);
			JideTabbedPane tabbedPane = new JideTabbedPane(JideTabbedPane.BOTTOM);
			add(tabbedPane);

			ScriptEditorPanel diff = new ScriptEditorPanel();
			diff.setEditable(false);

			if (cell.getDiffComponent() != null) {
				// The diff panel gets the compared version's script, cast to WorkflowCell.
				diff.setScript(getScript((WorkflowCell) cell.getDiffComponent()));
			}
			
			if ((cell.getDiffComponent() != null) && this.cell.equals(cell.getDiffComponent())) {
				tabbedPane.addTab(this.graphEditor.getDiffTabName(), new JPanel());
			} else {
				tabbedPane.addTab(this.graphEditor.getDiffTabName(), scriptEditor);
			}
			
			tabbedPane.addTab(WorkflowStringBank.Version.getI18n() + " " + this.graphEditor.getDiffVersion(), diff);
		} else {
			add(scriptEditor);
		}

		// Runs inside the constructor, so subclass overrides of getScript see the subclass's
		// fields before they are set.
		refresh();
	}

	@Override
	public void refresh() {
		LinkDialogHandler handler = getDialogHandler();
		// A null listener means read-only. The script is then wrapped in a new ScriptDefinition
		// and stored in the field.
		if (changeListener == null) {
			script = new ScriptDefinition(getScript(cell));
			scriptEditor.setScript(script);
		} else {
			ScriptDefinition script = getScript(cell);
			scriptEditor.setScript(script);
		}

		scriptEditor.setLinkDialogHandler(handler);
	}

	public LinkDialogHandler getDialogHandler() {
		LinkDialogHandler handler = new LinkDialogHandler() {

			@Override
			public ExpressionValue showLinkDialog() {
				// The input tree is rebuilt each time the dialog opens, so it reflects the graph
				// at that moment. The cell must be an InputComponent.
				return SchemaSelector.getExpressionValue(SchemaSelector.buildInputTree(((InputComponent) cell), showComponent),
						graphEditor.getContext(), parent);
			}
		};
		return handler;
	}

	public abstract ScriptDefinition getScript(WorkflowCell cell);

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public boolean isAutoSelectable() {
		return true;
	}

	@Override
	public void onSelect() {
	}

	public IContext getContext() {
		return graphEditor.getContext();
	}

}
