/*
 * Supplies a StringPathInputDialog whose only difference is the entry field: an ADTextField built
 * from the dialog's separator and order. Each constructor passes its arguments unchanged to the
 * matching superclass constructor.
 */
package telnerex.ida.common.subclient.path;

import telnerex.components.ADTextField;
import telnerex.components.FSTextField;
import telnerex.cte.component.dock.IContext;

import java.util.EventObject;

public class ADInputDialog extends StringPathInputDialog {

	public ADInputDialog(IContext context, String title, String labelText, String separator, int order) {
		super (context, title, labelText, separator, order);
	}
	public ADInputDialog(IContext context, String labelText, String separator, int order) {
		super(context, labelText, separator, order);
	}
	/**
	 * The superclass constructor calls this after it has assigned separator and order, so the
	 * ADTextField receives the values passed to whichever constructor was used.
	 */
	protected FSTextField newFSTextField() {
		return new ADTextField(separator, order);
	}
	public ADInputDialog(IContext context, String title, String labelText, String separator, int order, EventObject event) {
		super(context, title, labelText, separator, order, event);
	}
	public ADInputDialog(IContext context, String labelText, String separator, int order, EventObject event) {
		super(context, labelText, separator, order, event);
	}
}
