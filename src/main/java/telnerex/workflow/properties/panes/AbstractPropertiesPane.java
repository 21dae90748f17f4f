/*
 * Base panel that shows a workflow component's XML data as a property table built from a schema.
 * Subclasses supply the schema, the data element, the tree for the link dialog and the debug data.
 * The constructor picks the layout: one editor normally, two tabs (current and compared version)
 * in diff mode, or a definition tab plus a debug tab while debugging. A null change listener marks
 * the pane read-only, and then the data element is cloned before encoding so the cell's own
 * element is not the one loaded. refresh rebuilds the table and reattaches the listener and the
 * link handler.
 */
package telnerex.workflow.properties.panes;

import com.jidesoft.swing.JideTabbedPane;

import telnerex.cte.common.schema.util.SchemaEncoder;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.cell.StepCell;
import telnerex.workflow.cell.WorkflowComponent;
import telnerex.workflow.properties.comp.PropertyEncoder;
import telnerex.workflow.properties.comp.PropertyTableWidthKeeper;
import telnerex.workflow.properties.comp.SchemaPropertyRow;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.comp.SchemaTreeNode;
import telnerex.workflow.properties.editors.CVPropertiesEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

import org.jdom2.Element;

public abstract class AbstractPropertiesPane extends JPanel implements PropertyPane {

	/**
	 * Static, so every pane's editors share one width keeper.
	 */
	protected static final PropertyTableWidthKeeper PROPERTY_WIDTH_KEEPER = new PropertyTableWidthKeeper();

	protected final CVPropertiesEditor editor;
	protected final WorkflowComponent cell;
	protected final PropertyChangeListener changeListener;
	protected final Component parent;
	/**
	 * Root row of the most recent refresh, replaced each time refresh runs.
	 */
	protected SchemaPropertyRow root;
	protected final CVGraphEditor graphEditor;
	protected final Object schemaObject;

	public AbstractPropertiesPane(WorkflowComponent cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		this(cell, graphEditor, changeListener, parent, null);
	}

	public AbstractPropertiesPane(WorkflowComponent cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent,
			Object schemaObject) {
		super(new BorderLayout());
		this.cell = cell;
		this.graphEditor = graphEditor;
		this.changeListener = changeListener;
		this.parent = parent;
		this.schemaObject = schemaObject;
		editor = createEditor();
		// Descriptions are shown only in the read-only case.
		editor.showDescription(changeListener == null);
		if (graphEditor.isDiffMode() || graphEditor.isDebugging()) {
			CVPropertiesEditor debugEditor = createEditor();

			debugEditor.showDescription(changeListener == null);

			JideTabbedPane tabbedPane = new JideTabbedPane(JideTabbedPane.BOTTOM);
			add(tabbedPane);

			if (graphEditor.isDiffMode()) {
				editor.setEditable(false);
				debugEditor.setEditable(false);

				// The second editor shows the compared version's data, loaded from the diff
				// component.
				if (cell.getDiffComponent() != null) {
					configurePropertiesEditor(debugEditor, cell.getDiffComponent());
				}

				// When the diff component equals this cell, the first tab holds an empty panel
				// instead of the editor.
				if ((cell.getDiffComponent() != null) && this.cell.equals(cell.getDiffComponent())) {
					tabbedPane.addTab(graphEditor.getDiffTabName(), new JPanel());
				} else {
					tabbedPane.addTab(graphEditor.getDiffTabName(), editor);
				}
				tabbedPane.addTab(WorkflowStringBank.Version.getI18n() + " " + graphEditor.getDiffVersion(), debugEditor);
			} else {// Debug mode
				tabbedPane.addTab(WorkflowStringBank.Definition.getI18n(), editor);
				// Only the debug editor follows isDebugEditable. The definition editor keeps its
				// default state.
				debugEditor.setEditable(isDebugEditable());
				debugEditor.setDebugMode(true);
				Element dbEle = getDebugElement();
				// With no debug data, no debug tab is added. When there is data, index 1 selects
				// the debug tab.
				if (dbEle != null) {
					configureDebugEditor(debugEditor, dbEle);
					tabbedPane.addTab(WorkflowStringBank.Debug.getI18n(), debugEditor);
					tabbedPane.setSelectedIndex(1);
				}
			}

		} else {
			add(editor);
		}
		// Runs inside the constructor, so subclass overrides are called before the subclass's own
		// fields are set.
		refresh();
	}

	protected void configureDebugEditor(CVPropertiesEditor debugEditor, Element dbEle) {
		// The schema is derived from the debug element itself through SchemaEncoder rather than
		// taken from getInputSchema.
		SchemaPropertyRow propRoot = PropertyEncoder.encode(SchemaEncoder.encode(dbEle), dbEle, parent);
		debugEditor.load(propRoot);

	}

	protected CVPropertiesEditor createEditor() {
		return new CVPropertiesEditor(graphEditor.getContext(), PROPERTY_WIDTH_KEEPER, parent);
	}

	@Override
	public void refresh() {
		refresh(editor, cell);

	}

	protected void refresh(CVPropertiesEditor dstEditor, WorkflowComponent persistant) {
		// The table is rebuilt from persistant, which for refresh() is this pane's cell.
		this.root = configurePropertiesEditor(dstEditor, persistant);

		root.addValueChangeListener(changeListener);
		dstEditor.registerLinkDialogHandler(getDialogHandler());
		dstEditor.addValueChangeListener(changeListener);
		root.addValueChangeListener(changeListener);

	}

	protected SchemaPropertyRow configurePropertiesEditor(CVPropertiesEditor dstEditor, WorkflowComponent persistant) {
		SchemaPropertyRow propRoot = null;
		if (changeListener == null) {// non editable case
			// In the read-only case the element is cloned and the schema wrapped in a new
			// XMLSchema before encoding.
			propRoot = PropertyEncoder.encode(new XMLSchema(getInputSchema(persistant)), getInputElement(persistant).clone(), getSchemaTree(), parent);
		} else {
			propRoot = PropertyEncoder.encode(getInputSchema(persistant), getInputElement(persistant), getSchemaTree(), parent);
		}
		dstEditor.load(propRoot);
		return propRoot;

	}

	public abstract XMLSchema getInputSchema(WorkflowComponent persistant);

	public abstract Element getInputElement(WorkflowComponent persistant);

	public abstract SchemaTreeNode getSchemaTree();

	public abstract Element getDebugElement();

	public abstract boolean isDebugEditable();

	@Override
	public void onSelect() {

	}

	public LinkDialogHandler getDialogHandler() {
		// Casts the cell to StepCell, so any other cell type throws ClassCastException. The tree
		// is built once, when the handler is created, and every dialog opened from that handler
		// reuses it.
		final SchemaTreeNode schemaNode = SchemaSelector.buildInputTree((StepCell) cell);
		LinkDialogHandler handler = new LinkDialogHandler() {

			@Override
			public ExpressionValue showLinkDialog() {
				return SchemaSelector.getExpressionValue(schemaNode, graphEditor.getContext(), parent);
			}
		};

		return handler;
	}
}
