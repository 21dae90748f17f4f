package telnerex.workflow.properties.editors;

import telnerex.workflow.properties.comp.CVCellEditor;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

/**
 * A property cell editor over a text field (free text) or a combo box (a choice of values).
 */
@SuppressWarnings("serial")
public class GenericCellEditor extends DefaultCellEditor implements CVCellEditor {

	public GenericCellEditor(JTextField textField) {
		super(textField);
	}

	public GenericCellEditor(JComboBox<?> comboBox) {
		super(comboBox);
	}

	@Override
	public void setCellEditorValue(Object value) {
		delegate.setValue(value);
	}

	/**
	 * Inserts the value's text at the caret of a text field; a combo box takes the value as its
	 * selection.
	 */
	@Override
	public void insertValue(Object value) {
		if (value == null) {
			return;
		}
		if (editorComponent instanceof JTextField) {
			JTextField field = (JTextField) editorComponent;
			try {
				field.getDocument().insertString(field.getCaretPosition(), value.toString(), null);
			} catch (BadLocationException e) {
				field.setText(field.getText() + value);
			}
		} else {
			delegate.setValue(value);
		}
	}
}
