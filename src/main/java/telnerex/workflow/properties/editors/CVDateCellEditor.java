/*
 * Date cell editor whose text may also hold an expression or an epoch-seconds number.
 * setCellEditorValue sends expression strings to the combo box as plain text, turns digit strings
 * into dates, and parses other text with the combo's DateFormat. getCellEditorValue falls back to
 * the combo's selected item when the parent finds no date, so an expression comes back as its
 * string.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.combobox.DateExComboBox;
import com.jidesoft.grid.DateCellEditor;

import telnerex.workflow.Util;
import telnerex.workflow.properties.comp.CVCellEditor;

import java.text.DateFormat;
import java.util.Date;

public class CVDateCellEditor extends DateCellEditor implements CVCellEditor {

	public CVDateCellEditor(DateFormat format) {
		super(true);
		getComboBox().setEditable(true);
		getComboBox().setShowTodayButton(false);
		getComboBox().setFormat(format);
		// Lets text that is not a date, such as an expression, stay in the combo box.
		getComboBox().setInvalidValueAllowed(true);

	}

	@Override
	public DateExComboBox getComboBox() {
		return (DateExComboBox) super.getComboBox();
	}

	@Override
	public void insertValue(Object value) {

	}

	@Override
	public Object getCellEditorValue() {
		Object result = getComboBox().getSelectedItem();
		Object cev = super.getCellEditorValue();
		// Returns the raw selection only when the parent yields no value, for example for
		// expression text.
		if (cev == null && result != null) {
			return result;
		}
		return cev;
	}

	@Override
	public void setCellEditorValue(Object value) {
		// Non-strings, blank strings and null go straight to the parent unchanged.
		if (value instanceof String && !((String) value).trim().isEmpty()) {
			if (((String) value).matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
				// expressions are kept as plain text
				_comboBox.setSelectedItem(value);
			} else {
				try {
					if (Util.isDigits((String) value)) {
						// epoch seconds
						long l = Long.parseLong((String) value);
						// Converts seconds to milliseconds. For example, "86400" becomes 86400000
						// ms, which is one day after the epoch.
						l *= 1000;
						Date d = new Date();
						d.setTime(l);
						super.setCellEditorValue(d);
					} else { // formatted date, parse it with the editor's format
						// Text that is neither all digits nor parseable by the format throws. The
						// exception is swallowed, so nothing new is set.
						super.setCellEditorValue(getComboBox().getFormat().parse((String) value));
					}
				} catch (Exception e) {
					// if can not parse it as date, means it is invalid date value. ignore it
				}
			}
		} else {
			super.setCellEditorValue(value);
		}

	}

}
