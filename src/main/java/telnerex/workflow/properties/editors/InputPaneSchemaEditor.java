package telnerex.workflow.properties.editors;

import com.jidesoft.grid.DefaultTableColumnWidthKeeper;

import telnerex.cte.component.dock.IContext;
import telnerex.workflow.properties.comp.CVPropertyPane;
import telnerex.workflow.properties.panes.InputHandler;

import java.awt.Component;

/**
 * Editor of inputs against their schema (load a SchemaPropertyRow), whose links come from the
 * handler; subclasses add controls to the property pane's toolbar (propPane).
 */
public class InputPaneSchemaEditor extends CVPropertiesEditor {

	protected final CVPropertyPane propPane;

	public InputPaneSchemaEditor(InputHandler handler, IContext context, DefaultTableColumnWidthKeeper columnKeeper, Component parent) {
		super(context, columnKeeper, parent);
		this.propPane = getPropertyPane();
		if (handler != null) {
			registerLinkDialogHandler(handler.getDialogHandler());
		}
	}
}
