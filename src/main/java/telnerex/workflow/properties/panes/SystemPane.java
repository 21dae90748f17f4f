package telnerex.workflow.properties.panes;

import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.cell.WorkflowComponent;
import telnerex.workflow.properties.comp.PropertyEncoder;
import telnerex.workflow.properties.editors.CVPropertiesEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

import org.jdom2.Element;

/**
 * The System tab: the workflow's system values (those the engine sets, as its process's system
 * schema lists them), which any element may read. They are shown only, never edited.
 */
public class SystemPane extends JPanel implements PropertyPane {

	private final WorkflowComponent cell;
	private final Component parent;
	private final CVPropertiesEditor editor;

	public SystemPane(WorkflowComponent cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(new BorderLayout());
		this.cell = cell;
		this.parent = parent;
		this.editor = new CVPropertiesEditor(graphEditor.getContext(), AbstractPropertiesPane.PROPERTY_WIDTH_KEEPER, parent);
		editor.setViewOnlyMode(true);
		add(editor);
		refresh();
	}

	@Override
	public String getTitle() {
		return "System";
	}

	@Override
	public boolean isAutoSelectable() {
		return false;
	}

	@Override
	public void refresh() {
		XMLSchema schema = cell.getProcessCell().getSystemSchema();
		// A copy of the schema, so the view never touches the process's own.
		editor.load(PropertyEncoder.encode(new XMLSchema(schema), new Element(schema.getName()), null, parent));
	}

	@Override
	public void save() {
	}

	@Override
	public void onSelect() {
	}
}
