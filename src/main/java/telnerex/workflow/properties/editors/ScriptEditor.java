/*
 * Wraps the shared editor returned by `CVEditorComponent.getEditor()` and binds it to one
 * `ScriptDefinition`, so that every text change is written back into that definition. Every
 * `CVEditorComponent` method is forwarded unchanged to the wrapped component. `setScript` must be
 * called before `setLanguage(ScriptLanguage)` has any effect.
 */
package telnerex.workflow.properties.editors;

import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.msgs.Workflow.ScriptLanguage;
import telnerex.workflow.CVEditorComponent;

import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class ScriptEditor implements CVEditorComponent {

	private CVEditorComponent component;
	private ScriptDefinition scriptDefinition;
	
	public ScriptEditor(){
		component = CVEditorComponent.getEditor();
	}

	
	
	public void setScript(ScriptDefinition script) {
		// The listener is detached while the new text is loaded, so the remove and insert events
		// from `setText` do not write partial text into the definition.
		getDocument().removeDocumentListener(listener);
	    this.scriptDefinition = script;
	    try {
			setText(script.getScript());
		} catch (Throwable e) {
			e.printStackTrace();
		}
	    // The highlighting language follows the script's language, with null treated as Java.
	    setLanguage(getLanguage(script.getLanguage()));
	    getDocument().addDocumentListener(listener);
	}


	/**
	 * This does nothing until `setScript` has supplied a definition; otherwise it stores the
	 * language in the definition and switches the highlighting mode.
	 */
	public void setLanguage(ScriptLanguage language) {
		if(scriptDefinition!=null){
			scriptDefinition.setLanguage(language);
			setLanguage(getLanguage(language));
			updateUI();
		}	
	}
	
	private void updateScript(){
		if(scriptDefinition!=null){
			scriptDefinition.setScript(getText());
		}
	}
	
	private DocumentListener listener = new DocumentListener() {
		@Override
		public void removeUpdate(DocumentEvent e) {
			updateScript();
		}
		
		@Override
		public void insertUpdate(DocumentEvent e) {
			updateScript();
		}
		
		@Override
		public void changedUpdate(DocumentEvent e) {
			updateScript();
		}
	};
	
	/**
	 * Maps a script language to a highlighting mode: JYTHON gives "Python", and every other value,
	 * including null, gives "Java".
	 */
	private String getLanguage(ScriptLanguage language){
		if(language==null){
			return "Java";
		}
		switch(language){
		case JAVA:
			return "Java";
		case GROOVY:
			return "Java";
		case JYTHON:
			return "Python";
		case JAVASCRIPT:
			return "Java";
		default:
			return "Java";
		}
	}


	@Override
	public void setVirtualSpaceAllowed(boolean enabled) {
		component.setVirtualSpaceAllowed(enabled);
	}


	@Override
	public void setText(String text) {
		component.setText(text);
	}


	@Override
	public void insertString(String str) {
		component.insertString(str);
	}


	@Override
	public boolean requestFocusInWindow() {
		return component.requestFocusInWindow();
	}


	@Override
	public String getText() {
		return component.getText();
	}


	@Override
	public void setLanguage(String language) {
		component.setLanguage(language);
	}


	@Override
	public JComponent getActualComponent() {
		return component.getActualComponent();
	}


	@Override
	public void addFocusListener(FocusListener listener) {
		component.addFocusListener(listener);
	}


	@Override
	public Document getDocument() {
		return component.getDocument();
	}



	@Override
	public void setEditable(boolean editable) {
		component.setEditable(editable);
	}

	@Override
	public void updateUI() {
		component.updateUI();	
	}

	@Override
	public void addKeyListener(KeyAdapter adapter) {
		component.addKeyListener(adapter);
	}


}
