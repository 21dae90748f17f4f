/*
 * Extends the JIDE code editor with a key dispatcher that is installed once, when the class loads,
 * for the whole process, and with text retrieval that drops carriage returns.
 */
package telnerex.workflow.properties.editors;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

public class CodeEditor extends com.jidesoft.editor.CodeEditor {
	
	public static final String LANGAGE_JAVA = "Java";
	public static final String LANGAGE_JAVASCRIPT = "JavaScript";
	public static final String LANGAGE_PYTHON = "Python";
	public static final String LANGAGE_XML = "XML";
	public static final String LANGAGE_HTML = "HTML";
	public static final String LANGAGE_SQL = "TSQL";
	
	static {
		//Disable Enter on released
		KeyboardFocusManager keyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// The dispatcher is registered on the current KeyboardFocusManager, so it sees Enter
		// releases for every component in the application, not only code editors. Returning true
		// stops those releases, while Enter presses and typed events still go through.
		keyboardFocusManager.addKeyEventDispatcher(new KeyEventDispatcher() {
			
			@Override
			public boolean dispatchKeyEvent(KeyEvent e) {
				
				if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getID() == KeyEvent.KEY_RELEASED) {
					return true;
				}
				
				return false;
			}
		});
	}
	
	@Override
	public String getText() {
		// For example, "a\r\nb" comes back as "a\nb", so callers see line breaks only as \n.
		String text = super.getText();
		//Remove the carriage return character
		return text.replace("\r","");
	}
}
