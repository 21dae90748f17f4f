/*
 * Adds a right-click Copy popup to the label-like text field. Each constructor runs the matching
 * superclass constructor first, so the label mode is set up before the listener is added. Only the
 * (columns, label) form sets label mode. The other forms keep the superclass default, which is
 * false. Each right-click builds a fresh menu whose single item sends the field's full text to
 * DescriptionPanel.Clipboard.copy.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

/**
 * This class overrides the properties of TextField and changes them to look and
 * feel like a label, this allows copying of text, since JLabel does not support
 * copying
 * 
 * 
 *
 */
public class LabelLikeTextFieldEx extends LabelLikeTextField {
	public LabelLikeTextFieldEx() {
		super();
		addCopyAction();
	}

	public LabelLikeTextFieldEx(String text) {
		super(text);

		addCopyAction();
	}

	/**
	 * The label flag is passed to the superclass, which sets it and reapplies the UI before the
	 * copy action is added.
	 */
	public LabelLikeTextFieldEx(int columns, boolean label) {
		super(columns, label);
		addCopyAction();
	}

	public LabelLikeTextFieldEx(String text, int columns) {
		super(text, columns);
		addCopyAction();
	}

	public LabelLikeTextFieldEx(Document doc, String text, int columns) {
		super(doc, text, columns);
		addCopyAction();
	}

	private void addCopyAction() {
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				if (SwingUtilities.isRightMouseButton(event)) {
					JPopupMenu menu = new JPopupMenu();
					menu.add(new CTEAction(CteStringBank.Copy.getI18n()) {
						@Override
						public void actionPerformed(ActionEvent arg0) {
							// The copy call runs inside AccessController.doPrivileged, so it uses
							// this code's own permissions rather than those of its callers.
							AccessController.doPrivileged(new PrivilegedAction<Object>() {

								@Override
								public Object run() {
									DescriptionPanel.Clipboard.copy(LabelLikeTextFieldEx.this.getText());
									return null;
								}
							});
						}
					});
					menu.show(LabelLikeTextFieldEx.this, event.getX(), event.getY());
				}
			}
		});
	}
}
