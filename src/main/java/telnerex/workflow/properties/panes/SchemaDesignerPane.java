package telnerex.workflow.properties.panes;

import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.msgs.App.XMLSchema;
import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.workflow.properties.editors.SchemaDesignerPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

/**
 * Designs one schema of an element in a SchemaDesignerPanel. The pane works on a copy of the
 * stored schema; save writes the copy back.
 */
public abstract class SchemaDesignerPane extends JPanel implements SchemaPane {

	protected final CVGraphEditor graphEditor;
	protected final PropertyChangeListener changeListener;
	protected final Component parent;
	private final SchemaDesignerPanel designer = new SchemaDesignerPanel();
	private XMLSchema schema;

	public SchemaDesignerPane(CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(new BorderLayout());
		this.graphEditor = graphEditor;
		this.changeListener = changeListener;
		this.parent = parent;
		designer.setChangeListener(changeListener);
		designer.setLinkDialogHandler(new LinkDialogHandler() {

			@Override
			public ExpressionValue showLinkDialog() {
				return getLinkDialogHandler().showLinkDialog();
			}
		});
		add(designer, BorderLayout.CENTER);
	}

	/** The element's schema as it is stored. */
	protected abstract XMLSchema getStoredSchema();

	/** Stores the designed schema in the element. */
	protected abstract void setStoredSchema(XMLSchema schema);

	/** The links offered for default values: by default the designed schema itself. */
	public LinkDialogHandler getLinkDialogHandler() {
		return new LinkDialogHandler() {

			@Override
			public ExpressionValue showLinkDialog() {
				return SchemaSelector.getExpressionValue(SchemaSelector.buildSchemaTree(getSchema()), graphEditor.getContext(), parent);
			}
		};
	}

	@Override
	public XMLSchema getSchema() {
		if (schema == null) {
			refresh();
		}
		return schema;
	}

	@Override
	public boolean isAutoSelectable() {
		return false;
	}

	@Override
	public void refresh() {
		XMLSchema stored = getStoredSchema();
		schema = (stored == null) ? new XMLSchema() : new XMLSchema(stored);
		designer.load(schema);
	}

	@Override
	public void save() {
		designer.stopEditing();
		setStoredSchema(getSchema());
	}

	@Override
	public void onSelect() {
	}
}
