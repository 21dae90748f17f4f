/*
 * Extends the component PropertyDialog so that each dialog class remembers its size between
 * showings while the user preference for saving dialog sizes is on. At construction the size
 * stored under the class name is applied, and one event-loop turn later the current size is
 * captured as a baseline. Hiding or disposing stores the size only if it differs from that
 * baseline, which keeps sizes set by code from being saved as user choices. The size setters are
 * overridden so that a stored size, when one exists, replaces any size requested by code.
 */
package telnerex.dialog;

import telnerex.controlpanel.userprefs.UserPreferences;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class PropertyDialogEx extends telnerex.cte.component.PropertyDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until the deferred capture runs; while null, hasDialogResized reports false and nothing
	 * is saved.
	 */
	private Dimension initialDialogSize;
	
	public PropertyDialogEx() {
		init();
	}
	
	public PropertyDialogEx(Frame parent, Enum titleEnum, boolean modal) {
		super(parent, titleEnum, modal);
		init();
	}

	public PropertyDialogEx(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		init();
	}

	public PropertyDialogEx(Frame parent) {
		super(parent);
		init();
	}

	public PropertyDialogEx(JDialog parent, Enum titleEnum, boolean modal) {
		super(parent, titleEnum, modal);
		init();
	}

	public PropertyDialogEx(JDialog parent, String title, boolean modal) {
		super(parent, title, modal);
		init();
	}
	
	public PropertyDialogEx(JDialog parent) {
		super(parent);
		init();
	}
	
	private void init() {
		retainDialogSize();
	}

	/**
	 * Shows the component in a modal message window of the given size, over the window of the
	 * parent component; it returns when the user closes the window.
	 */
	public static void showMessageDialog(java.awt.Component parent, javax.swing.JComponent message, String title,
			int width, int height) {
		javax.swing.JOptionPane pane = new javax.swing.JOptionPane(message, javax.swing.JOptionPane.PLAIN_MESSAGE);
		// The pane's own dialog is resized and made resizable before showing; dispose runs once
		// the blocking setVisible returns.
		JDialog dialog = pane.createDialog(parent, title);
		dialog.setSize(new Dimension(width, height));
		dialog.setResizable(true);
		dialog.setLocationRelativeTo(parent);
		dialog.setVisible(true);
		dialog.dispose();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		saveDialogSize();
	}

	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		// Saves on every hide, so a dialog that is hidden and reused records each later resize.
		if (!b)
			saveDialogSize();
	}

	private void retainDialogSize() {
		if (!UserPreferences.instance().isSaveDialogSize())
			return;
		
		Dimension size = getRetainedSize();
		if (size != null) {
			// Calling the super setters avoids the overrides below, which would look up the same
			// stored size again.
			super.setPreferredSize(size);
			super.setSize(size);
		}
		
		// Delay storing the dialog size, so that, when the dialog has been resized later in subsequent processes 
		// we can make sure that the size has been changed by user.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				// Runs after pending events such as a later pack or setSize, so those sizes set by
				// code become the baseline instead of counting as a user resize.
				initialDialogSize = getSize();
			}
		});
	}
	
	
	private void saveDialogSize() {
		if (!UserPreferences.instance().isSaveDialogSize())
			return;
		
		// If dialog has not been resized by user, then no need to store it.
		if (!hasDialogResized()) 
			return;
		
		String dialogKey = getClass().getName();
		// On the first save a preference is created and registered under the class name; later
		// saves update it in place.
		UserPreferences.DialogPreference dlgPref = BasicJDialog.DialogUtils.instance().getDialogPreferenceFor(dialogKey);
		if (dlgPref == null) {
			dlgPref = new UserPreferences.DialogPreference(dialogKey);
			BasicJDialog.DialogUtils.instance().getDialogPreferences().getPreferences().add(dlgPref);
		}
		
		dlgPref.setDialogSize(getSize());
	}
	
	private boolean hasDialogResized() {
		// For example, a baseline of 400x300 and a current size of 400x300 gives false, while a
		// user drag to 500x300 gives true.
		if (initialDialogSize != null)
			return !initialDialogSize.equals(getSize());
		return false;
	}
	
	private Dimension getRetainedSize() {
		String dialogKey = getClass().getName();
		UserPreferences.DialogPreference dlgPref = BasicJDialog.DialogUtils.instance().getDialogPreferenceFor(dialogKey);
		return dlgPref == null ? null : dlgPref.getSize();
	}
	
	@Override
	public void setPreferredSize(Dimension preferredSize) {
		// While the preference is on, a stored size wins over the requested one; with no stored
		// size the request passes through unchanged.
		if (UserPreferences.instance().isSaveDialogSize()) {
			Dimension size = getRetainedSize();
			super.setPreferredSize(size == null ? preferredSize : size);
		} else {
			super.setPreferredSize(preferredSize);
		}
	}

	@Override
	public void setSize(Dimension d) {
		if (UserPreferences.instance().isSaveDialogSize()) {
			Dimension size = getRetainedSize();
			super.setSize(size == null ? d : size);
		} else {
			super.setSize(d);
		}
	}

	@Override
	public void setSize(int width, int height) {
		// Same rule as the Dimension overload: a stored width and height replace the requested
		// ones.
		if (UserPreferences.instance().isSaveDialogSize()) {
			Dimension dialogSize = getRetainedSize();
			if (dialogSize == null)
				super.setSize(width, height);
			else 
				super.setSize(dialogSize.width, dialogSize.height);
		} else {
			super.setSize(width, height);
		}
	}
}
