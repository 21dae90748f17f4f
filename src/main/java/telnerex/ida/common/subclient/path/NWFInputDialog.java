/*
 * Supplies a StringPathInputDialog that enters paths through an NWFTextField instead of the base
 * FSTextField. The four constructors only forward their arguments to the matching superclass
 * constructors.
 */
package telnerex.ida.common.subclient.path;

import telnerex.components.FSTextField;
import telnerex.components.NWFTextField;
import telnerex.cte.component.dock.IContext;

import java.util.EventObject;

public class NWFInputDialog extends StringPathInputDialog {

	public NWFInputDialog(IContext context, String title, String labelText, String separator, int order) {
		super (context, title, labelText, separator, order);
	}
	public NWFInputDialog(IContext context, String labelText, String separator, int order) {
		super(context, labelText, separator, order);
	}
	/**
	 * Invoked from inside the superclass constructor once separator and order are set, so the
	 * NWFTextField is built with the caller's separator and ordering values.
	 */
	protected FSTextField newFSTextField() {
		return new NWFTextField(separator, order);
	}
	public NWFInputDialog(IContext context, String title, String labelText, String separator, int order, EventObject event) {
		super(context, title, labelText, separator, order, event);
	}
	public NWFInputDialog(IContext context, String labelText, String separator, int order, EventObject event) {
		super(context, labelText, separator, order, event);
	}
}
