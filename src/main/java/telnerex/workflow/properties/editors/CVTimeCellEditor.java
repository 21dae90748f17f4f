/*
 * Edits time-of-day cells in a property grid with a spinner that shows hours, minutes and seconds.
 * String values are parsed with the logged-in user's medium time format before they reach the
 * spinner. Expression strings are skipped, and non-string values go straight through.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.grid.SpinnerCellEditor;
import com.jidesoft.spinner.DateSpinner;
import com.jidesoft.spinner.SpinnerWheelSupport;

import telnerex.sys.RuntimeContext;
import telnerex.workflow.properties.comp.CVCellEditor;

import java.text.DateFormat;

import javax.swing.JSpinner;
import javax.swing.SpinnerModel;

public class CVTimeCellEditor extends SpinnerCellEditor implements CVCellEditor {

	protected JSpinner createSpinner(SpinnerModel model) {
		JSpinner spinner = new DateSpinner("HH:mm:ss");
		SpinnerWheelSupport.installMouseWheelSupport(spinner);
		return spinner;
	}
	
	@Override
	public void insertValue(Object value) {
	}
	
	@Override
	public void setCellEditorValue(Object value) {
		if (value.toString().isEmpty()) {
			return;
		}
		if (value instanceof String && !((String)value).trim().isEmpty()) {
			//Disable editing if a link or program is used
			if (((String)value).matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
				return;
			}

			try {
				DateFormat dateFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, RuntimeContext.instance().getLoggedInLocale());
				// If the string fails to parse, the spinner value stays unchanged because the
				// exception is ignored.
				super.setCellEditorValue(dateFormat.parse((String) value));
			} catch (Exception e) {
			}
		} else {
			super.setCellEditorValue(value);
		}
	}
}
