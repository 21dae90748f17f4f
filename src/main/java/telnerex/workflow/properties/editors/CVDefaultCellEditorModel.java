/*
 * Combo box model for cell editors that serves its own list of entries rather than the superclass
 * storage. The entries are, in order, the option strings, a separator, the schema values and a
 * trailing EditorPopupValue.
 */
package telnerex.workflow.properties.editors;

import telnerex.workflow.properties.comp.EditorPopupValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

public class CVDefaultCellEditorModel extends DefaultComboBoxModel {

	/**
	 * Filled once by init; getElementAt and getSize read only this list.
	 */
	private List entries = new Vector();

	public CVDefaultCellEditorModel(Vector schemavalues, String[] schemaopts) {
		this((List) schemavalues, schemaopts);
	}

	public CVDefaultCellEditorModel(List schemavalues, String[] schemaopts) {
		init(schemavalues, schemaopts);
	}

	/**
	 * A null array is treated as an empty one before init runs.
	 */
	public CVDefaultCellEditorModel(Object[] schemavalues, String[] schemaopts) {
		List sval = new ArrayList();
		if (schemavalues != null) {
			sval.addAll(Arrays.asList(schemavalues));
		}
		init(sval, schemaopts);
	}

	/**
	 * Example: options {"a","b"} and values [x] give a, b, separator, x, popup value, so the size
	 * is 5. With no options the separator is skipped, and the popup value is always last.
	 */
	private void init(List schemavalues, String[] schemaopts) {
		// Options first
		if (schemaopts != null && schemaopts.length > 0) {
			entries.addAll(Arrays.asList(schemaopts));
			entries.add(new CVCellEditorSeperator());
		}

		if (schemavalues != null) {
			entries.addAll(schemavalues);
		}
		entries.add(new EditorPopupValue());
	}

	@Override
	public Object getElementAt(int index) {
		return entries.get(index);
	}

	@Override
	public int getSize() {
		return entries.size();
	}

}
