/*
 * Adds a right-click popup to a Swing text area with one item that hands the area's whole text to
 * DescriptionPanel.Clipboard.copy. Every constructor passes its arguments to JTextArea unchanged
 * and then installs the same mouse listener, so each instance gets the menu once.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

/**
 * JTextArea with a right-click action that copies its text to the clipboard
 * 
 * 
 *
 */
public class JSTextArea extends JTextArea {

	public JSTextArea() {
		super();
		addClipboardCopyAction();
	}

	public JSTextArea(String text) {
		super(text);
		addClipboardCopyAction();
	}

	public JSTextArea(int rows, int columns) {
		super(rows, columns);
		addClipboardCopyAction();
	}

	public JSTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
		addClipboardCopyAction();
	}

	public JSTextArea(Document doc) {
		super(doc);
		addClipboardCopyAction();
	}

	public JSTextArea(Document doc, String text, int rows, int columns) {
		super(doc, text, rows, columns);
		addClipboardCopyAction();
	}

	/**
	 * A new popup is built on every right-click and shown at the click point. The item copies
	 * getText(), which is the full text, not the selection.
	 */
	private void addClipboardCopyAction() {
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				if (SwingUtilities.isRightMouseButton(event)) {
					JPopupMenu menu = new JPopupMenu();
					menu.add(new CTEAction(CteStringBank.Copy.getI18n()) {

						@Override
						public void actionPerformed(ActionEvent arg0) {
							DescriptionPanel.Clipboard.copy(JSTextArea.this.getText());
						}
					});
					menu.show(JSTextArea.this, event.getX(), event.getY());
				}
			}
		});
	}
}
