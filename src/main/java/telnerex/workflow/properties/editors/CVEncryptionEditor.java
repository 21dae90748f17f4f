/*
 * Password cell editor whose typed text is encrypted when the value is read back. Text matching
 * the expression pattern is kept as plain text instead. setCellEditorValue remembers the loaded
 * value, and getCellEditorValue hands that value back unchanged when the text still equals it.
 * insertValue lets a linked expression be dropped in, and it then commits the edit.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.grid.PasswordCellEditor;

import telnerex.workflow.context.WorkflowContext;
import telnerex.workflow.properties.comp.CVCellEditor;

public class CVEncryptionEditor extends PasswordCellEditor implements CVCellEditor {

	private String plainTextValue;
	private String origValue;

	@Override
	public Object getCellEditorValue() {
		String value = _textField.getText();
		// An empty field always yields an empty string, whatever was loaded.
		if (value == null || value.length() == 0) {
			return "";//$NON-NLS-1$
		}
		if (value.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
			return value;
		}
		// Text equal to the value passed to setCellEditorValue is returned as loaded, rather than
		// being encrypted a second time.
		if (!value.equals(origValue)) {
			try {
				byte[] ret = WorkflowContext.getInstance().encrypt(value.getBytes());
				/**
				 * Skip the first byte of the encrypted value.
				 */
				return new String(ret, 1, ret.length - 1);
			} catch (Exception e) {
				e.printStackTrace();
				return "";//$NON-NLS-1$
			}
		}
		return origValue;
	}

	@Override
	public void setCellEditorValue(Object value) {
		origValue = String.valueOf(value);
		// Expression values are shown as an empty field, while origValue still holds the
		// expression text.
		if (value != null && String.valueOf(value).matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
			super.setCellEditorValue("");//$NON-NLS-1$
		} else {
			super.setCellEditorValue(value);
		}
	}

	@Override
	public void insertValue(Object value) {
		if (value == null) {
			return;
		}
		String v = String.valueOf(value);
		// Only expression values are accepted; stopCellEditing then commits them through
		// getCellEditorValue, which returns them unencrypted.
		if (v.matches("(?i)(xpath:|java:|groovy:|js:|jython:|csdb:|\\{)\\{[\\S\\s]*(}}|}|}:java|}:groovy|}:js|}:jython)")) {
			_textField.setText(v);
			stopCellEditing();
		}
	}
}
