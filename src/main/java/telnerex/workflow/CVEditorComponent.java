package telnerex.workflow;

import java.awt.Font;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * The text editor of the workflow's scripts, queries and XML values; getEditor() gives the
 * console's editor, getActualComponent() the component to lay out.
 */
public interface CVEditorComponent {

	/** A new editor: a monospaced text area in a scroll pane. */
	public static CVEditorComponent getEditor() {
		return new TextAreaEditor();
	}

	public void setVirtualSpaceAllowed(boolean enabled);

	public void setText(String text);

	/** Inserts the text at the caret. */
	public void insertString(String str);

	public boolean requestFocusInWindow();

	/** The text, without carriage returns. */
	public String getText();

	/** The language of the text (Java, Python, XML, TSQL...). */
	public void setLanguage(String language);

	public JComponent getActualComponent();

	public void addFocusListener(FocusListener listener);

	public Document getDocument();

	public void setEditable(boolean editable);

	public void updateUI();

	public void addKeyListener(KeyAdapter adapter);

	/**
	 * The editor over a plain text area: no highlighting, the caret stays within the text.
	 */
	public static class TextAreaEditor implements CVEditorComponent {

		private final JTextArea textArea = new JTextArea();
		private final JScrollPane scrollPane = new JScrollPane(textArea);

		public TextAreaEditor() {
			textArea.setFont(new Font(Font.MONOSPACED, Font.PLAIN, textArea.getFont().getSize()));
			textArea.setTabSize(4);
		}

		/** A text area keeps the caret within the text: nothing to set. */
		@Override
		public void setVirtualSpaceAllowed(boolean enabled) {
		}

		@Override
		public void setText(String text) {
			textArea.setText(text);
			textArea.setCaretPosition(0);
		}

		@Override
		public void insertString(String str) {
			try {
				textArea.getDocument().insertString(textArea.getCaretPosition(), str, null);
			} catch (BadLocationException e) {
				textArea.append(str);
			}
		}

		@Override
		public boolean requestFocusInWindow() {
			return textArea.requestFocusInWindow();
		}

		@Override
		public String getText() {
			return textArea.getText().replace("\r", "");
		}

		/** A plain text area does not highlight: every language is shown alike. */
		@Override
		public void setLanguage(String language) {
		}

		@Override
		public JComponent getActualComponent() {
			return scrollPane;
		}

		@Override
		public void addFocusListener(FocusListener listener) {
			textArea.addFocusListener(listener);
		}

		@Override
		public Document getDocument() {
			return textArea.getDocument();
		}

		@Override
		public void setEditable(boolean editable) {
			textArea.setEditable(editable);
		}

		@Override
		public void updateUI() {
			textArea.updateUI();
		}

		@Override
		public void addKeyListener(KeyAdapter adapter) {
			textArea.addKeyListener(adapter);
		}
	}
}
