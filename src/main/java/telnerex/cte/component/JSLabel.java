package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.events.CTEAction;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * JLabel with a right-click action that copies its text to the clipboard
 * 
 * 
 *
 */
public class JSLabel extends JLabel {

	/**
	 * The no-argument and text constructors all finish with init(), so each gets the right-click
	 * Copy menu.
	 */
	public JSLabel() {
		super();
		init();
	}

	public JSLabel(String text) {
		super(text);
		init();
	}

	public JSLabel(String text, Icon icon, int horizontalAlignment) {
		super(text, icon, horizontalAlignment);
		init();
	}

	public JSLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
		init();

	}

	/**
	 * Builds a new popup on every right-click, holding one Copy item that puts the label's current
	 * text on the clipboard.
	 */
	private void init() {
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent event) {
				if (SwingUtilities.isRightMouseButton(event)) {
					JPopupMenu menu = new JPopupMenu();
					menu.add(new CTEAction(CteStringBank.Copy.getI18n()) {
						@Override
						public void actionPerformed(ActionEvent arg0) {
							// Runs the copy as a privileged action, so the permission check stops
							// at this frame instead of every caller on the stack.
							AccessController.doPrivileged(new PrivilegedAction<Object>() {

								@Override
								public Object run() {
									DescriptionPanel.Clipboard.copy(JSLabel.this.getText());
									return null;
								}
							});
						}
					});
					// Shows the popup at the click point, in this label's coordinates.
					menu.show(JSLabel.this, event.getX(), event.getY());
				}
			}
		});
	}

	/**
	 * This constructor does not call init(), so image-only labels get no Copy menu.
	 */
	public JSLabel(ImageIcon image) {
		super(image);

	}

	/**
	 * For a JLabel which primarily displays a String, returns number of characters
	 * of the displayed String
	 * 
	 * @return number of characters of the label text
	 */
	public int getLineCount() {
		return getText().length();
	}
}
