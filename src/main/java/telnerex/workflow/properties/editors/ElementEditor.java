/*
 * Code editor bound to a JDOM element: every document change copies the editor text, without
 * carriage returns, back into the element's text.
 */
package telnerex.workflow.properties.editors;

import com.jidesoft.editor.language.LanguageSpecManager;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.jdom2.Element;

public class ElementEditor extends CodeEditor {
	
	private Element element;
	
	public ElementEditor(String language) {
		LanguageSpecManager.getInstance().getLanguageSpec(language).configureCodeEditor(this);
	}
	
	public void setElement(Element element) {
		// The listener is detached while the new text loads, so setText does not write into the
		// element during the swap. Removing it before re-adding keeps a single registration. The
		// element must not be null.
		this.getDocument().removeDocumentListener(listener);
		this.element = element;
        this.setText(element.getText());
        this.getDocument().addDocumentListener(listener);
	}
	
	private void updateElement() {
		// Covers edits made before any element has been set.
		if (element != null) {
			element.setText(getText());
		}
	}

	private DocumentListener listener = new DocumentListener() {
		public void removeUpdate(DocumentEvent e) {
			updateElement();
		}

		public void insertUpdate(DocumentEvent e) {
			updateElement();
		}

		public void changedUpdate(DocumentEvent e) {
			updateElement();
		}
	};
}
