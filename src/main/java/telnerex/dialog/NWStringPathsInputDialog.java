/*
 * Makes the string-paths input dialog build its path field as an NWFTextField, using the separator
 * and order the superclass holds; each constructor passes its arguments unchanged to the matching
 * superclass constructor.
 */
package telnerex.dialog;

import telnerex.components.FSTextField;
import telnerex.components.NWFTextField;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;

import java.util.EventObject;

public class NWStringPathsInputDialog extends StringPathsInputDialog

{
	public NWStringPathsInputDialog(String title, String message,
			String separator, int order)

	{
		super(title, message, separator, order);
	}

	public NWStringPathsInputDialog(String title, String message, int order)

	{
		super(title, message, order);
	}

	/**
	 * Overrides the inherited factory for the path field, so any field it produces is an
	 * NWFTextField built from the inherited separator and order.
	 */
	@Override
	protected FSTextField newFSTextField() {
		return new NWFTextField(separator, order);
	}

	public NWStringPathsInputDialog(String string, String string2,
			String currentItem, int maxPathLength, EventObject event) {
		super(string, string2, currentItem, maxPathLength, event);
	}
	public NWStringPathsInputDialog(String string, String string2,
			int maxPathLength, EventObject event) {
		super(string, string2, maxPathLength, event);
	}
	

	
}
