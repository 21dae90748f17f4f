/*
 * Wraps a CVEditorComponent set to XML in a panel, with a toolbar button that inserts a variable
 * expression picked through a link dialog. Ctrl+Shift+F reformats the whole text in place. The
 * button does nothing until setLinkDialogHandler supplies a handler. Only one change listener is
 * held, and it is told of changes only when fireChangeListener is called.
 */
package telnerex.workflow.properties.editors;

import chrriis.common.Utils;

import telnerex.cte.component.Utilities;
import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.CVEditorComponent;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.BadLocationException;

public class XMLEditor extends JPanel {

	private CVEditorComponent editor;
	private JToolBar toolBar;
	private JButton linkBtn;
	private LinkDialogHandler handler;
	private PropertyChangeListener changeListener;
	public XMLEditor() {
		super(new BorderLayout());
		toolBar = new JToolBar(SwingConstants.HORIZONTAL);
		editor = CVEditorComponent.getEditor();
		editor.setLanguage("XML");
		editor.setVirtualSpaceAllowed(false);

		add(toolBar, BorderLayout.NORTH);
		add(editor.getActualComponent());
		
		editor.addKeyListener(new KeyAdapter() {
             public void keyPressed(KeyEvent ev) {
                     // All three keys must be down. The event is consumed so the editor does not
                     // also handle it as an ordinary keystroke.
                     if( ev.getKeyCode() == KeyEvent.VK_F && ev.isControlDown() && ev.isShiftDown()) {
                             formatText();
                             ev.consume();
                     }
             }
     });

		
		toolBar.setFloatable(false);
		linkBtn = new JButton(WorkflowStringBank.InsertVariable.getI18n(), ImageManager.getInstance().getIcon("jgraphx/btnLink.gif"));
		toolBar.add(linkBtn);

		linkBtn.setHorizontalTextPosition(SwingConstants.RIGHT);

		linkBtn.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				performLinkAction(e);
			}
		});
	}

	/**
	 * With no handler, or when the dialog returns null, the text is left as it is.
	 */
	public void performLinkAction(ActionEvent ev) {
		if (handler != null) {
			ExpressionValue expressionValue = handler.showLinkDialog();
			if (expressionValue != null) {
				// The expression is XML-escaped so characters such as < or & become entities and
				// cannot break the markup around the caret.
				editor.insertString(Utils.escapeXML(expressionValue.getExpression()));
			}
		}

	}

	public String getText() {
		return editor.getText();
	}

	/**
	 * The whole text is replaced by Util.formatXml's result. If formatting throws, the text stays
	 * unchanged and the exception message is shown to the user.
	 */
	public void formatText() {
		try {
			editor.setText(Util.formatXml(editor.getText(), 72));
		} catch (Exception ex) {
			Utilities.showErrorMessage(ex.getMessage());
			ex.printStackTrace();
		}
	}

	public void setText(String text) {
		editor.setText(text);
	}

	public void clear() {
		try {
			// Removes the document's full length from offset 0, leaving it empty.
			editor.getDocument().remove(0, editor.getDocument().getLength());
		} catch (BadLocationException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Holds a single listener, so a second call replaces the first, and passing null stops
	 * notifications.
	 */
	public void addValueChangeListener(PropertyChangeListener listener) {
		this.changeListener = listener;

	}

	public void fireChangeListener() {
		if (changeListener != null) {
			// The event is named "EDIT" and carries null old and new values, so listeners learn
			// only that an edit happened.
			changeListener.propertyChange(new PropertyChangeEvent(this, "EDIT", null, null));
		}
	}

	public void setLinkDialogHandler(LinkDialogHandler hanlder) {
		this.handler = hanlder;

	}

}
