/*
 * Wraps an ElementEditor with a toolbar whose link button inserts an expression, chosen in a link
 * dialog, at the caret. The button only works once a LinkDialogHandler is registered. Any document
 * edit, including an inserted link, updates the bound element through the editor's own listener
 * and sends an "EDIT" event to one registered PropertyChangeListener. Loading a new element
 * through setElement does not send that event.
 */
package telnerex.workflow.properties.editors;

import telnerex.cte.component.workflow.ExpressionValue;
import telnerex.cte.component.workflow.LinkDialogHandler;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.WorkflowAction;
import telnerex.workflow.WorkflowStringBank;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.jdom2.Element;

public class ElementEditorPanel extends JPanel {

	protected JButton linkButton;
	protected JToolBar toolBar = new JToolBar(SwingConstants.HORIZONTAL);
	protected ElementEditor editor;
	private LinkDialogHandler handler;
	private PropertyChangeListener changeListener;

	public ElementEditorPanel(String language) {
		setLayout(new BorderLayout());

		toolBar.setFloatable(false);

		//Link button
		linkButton = toolBar.add(new WorkflowAction(WorkflowStringBank.InsertVariable.getI18n(), WorkflowStringBank.InsertVariable.getI18n(), ImageManager.getInstance().getIcon("jgraphx/btnLink.gif")) {
			public void actionPerformed(ActionEvent e) {
				performLinkAction(e);
			}
		});
		linkButton.setText(WorkflowStringBank.InsertVariable.getI18n());
		linkButton.setHorizontalTextPosition(SwingConstants.RIGHT);
		// Stays disabled until registerLinkDialogHandler receives a non-null handler.
		linkButton.setEnabled(false);
		toolBar.addSeparator();

		editor = new ElementEditor(language);
		editor.setVirtualSpaceAllowed(false);

		add(toolBar, BorderLayout.NORTH);
		add(editor);
	}

	//Handle the link button and link properties
	public void registerLinkDialogHandler(LinkDialogHandler handler) {
		this.handler = handler;

		if (this.handler != null) {
			linkButton.setEnabled(true);
		} else {
			linkButton.setEnabled(false);
		}
	}

	public void performLinkAction(ActionEvent e) {
		if (handler != null) {
			// A null result, such as from a cancelled dialog, inserts nothing. Insertion goes
			// through the document, so both document listeners fire.
			ExpressionValue value = handler.showLinkDialog();
			if (value != null) {
				try {
					editor.getDocument().insertString(editor.getCaretPosition(), value.getExpression(), null);
				} catch (BadLocationException e1) {
					e1.printStackTrace();
				}
			}
		}
	}
	
	//Notify when there is an edit in the editor
	public void addValueChangeListener(PropertyChangeListener listener) {
		// Replaces any earlier listener, since only one is kept. Passing null turns notifications
		// off.
		this.changeListener = listener;
	}
	
	public void setElement(Element element) {
		// The panel's listener is detached while the editor loads the element, so the load is not
		// reported as an edit.
		editor.getDocument().removeDocumentListener(listener);
        editor.setElement(element);
        editor.getDocument().addDocumentListener(listener);
        editor.updateUI();
	}
	
	private void updateChangeListener() {
		if (this.changeListener != null) {
			// Old and new values are both null, so receivers only learn that the content changed,
			// with this panel as the source.
			this.changeListener.propertyChange(new PropertyChangeEvent(this, "EDIT", null, null));
		}
	}
	
	public void setEditable(boolean editable) {
		editor.setEditable(editable);
	}
	
	private DocumentListener listener = new DocumentListener() {
        public void removeUpdate(DocumentEvent e) {
        	updateChangeListener();
        }
        public void insertUpdate(DocumentEvent e) {
        	updateChangeListener();
        }
        public void changedUpdate(DocumentEvent e) {
        	updateChangeListener();
        }
    };
}
