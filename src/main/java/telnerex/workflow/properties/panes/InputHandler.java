package telnerex.workflow.properties.panes;

import telnerex.cte.component.workflow.LinkDialogHandler;

/**
 * The owner of an inputs editor: it offers the links the inputs may point at.
 */
public interface InputHandler {

	public LinkDialogHandler getDialogHandler();
}
