package telnerex.workflow.properties.panes;

import telnerex.workflow.CVGraphEditor;
import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.properties.comp.SchemaSelector;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;

import java.awt.Component;
import java.beans.PropertyChangeListener;

/**
 * Designs a workflow's inputs; default values may link to the whole schema of the workflow.
 */
public class ProcessInputDesignerPane extends InputDesignerPane {

	public ProcessInputDesignerPane(ProcessCell cell, CVGraphEditor graphEditor, PropertyChangeListener changeListener, Component parent) {
		super(cell, graphEditor, changeListener, parent);
	}

	@Override
	public LinkDialogHandler getLinkDialogHandler() {
		return new LinkDialogHandler() {

			@Override
			public ExpressionValue showLinkDialog() {
				return SchemaSelector.getExpressionValue(SchemaSelector.buildSchemaTree(((ProcessCell) cell).getEntireSchema()),
						graphEditor.getContext(), parent);
			}
		};
	}
}
