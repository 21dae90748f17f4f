/*
 * Supplies a StringPathInputDialog variant that swaps in an NWTextField for path entry. All
 * layout, validation and result handling stays in the superclass, and the constructors only
 * forward.
 */
package telnerex.ida.common.subclient.path;

import telnerex.components.FSTextField;
import telnerex.components.NWTextField;
import telnerex.cte.component.dock.IContext;

import java.util.EventObject;

public class NWInputDialog extends StringPathInputDialog {

	public NWInputDialog(IContext context, String title, String labelText, String separator, int order) {
		super (context, title, labelText, separator, order);
	}
	public NWInputDialog(IContext context, String labelText, String separator, int order) {
		super(context, labelText, separator, order);
	}
	/**
	 * The superclass constructor reaches this override after storing separator and order, so the
	 * NWTextField gets the values given to the constructor.
	 */
	protected FSTextField newFSTextField() {
		return new NWTextField(separator, order);
	}
	public NWInputDialog(IContext context, String title, String labelText, String separator, int order, EventObject event) {
		super(context, title, labelText, separator, order, event);
	}
	public NWInputDialog(IContext context, String labelText, String separator, int order, EventObject event) {
		super(context, labelText, separator, order, event);
	}
}
