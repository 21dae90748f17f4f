/*
 * Gives wizard dialogs a size that is remembered per dialog class when the user preference for
 * saving dialog sizes is on. Every constructor calls init, which applies any stored size and, once
 * queued events have run, records the starting size. Hiding or disposing the dialog compares the
 * current size with that starting size and stores it only if it changed. The setSize and
 * setPreferredSize overrides replace any requested size with the stored one, so code sizing the
 * dialog later cannot undo the user's choice.
 */
package telnerex.dialog;

import telnerex.controlpanel.userprefs.UserPreferences;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.SwingUtilities;

public class WizardDialog extends telnerex.cte.component.wizard.WizardDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until the invokeLater task runs, and while it is null hasDialogResized reports
	 * false, so nothing is saved.
	 */
	private Dimension initialDialogSize;

	public WizardDialog(Dialog owner, String title, boolean modal, int width, int height) {
		super(owner, title, modal, width, height);
		init();
	}

	public WizardDialog(Frame owner, String title, boolean modal, int width, int height, boolean option) {
		super(owner, title, modal, width, height, option);
		init();
	}

	public WizardDialog(Frame owner, String title, boolean modal, int width, int height) {
		super(owner, title, modal, width, height);
		init();
	}

	public WizardDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		init();
	}

	public WizardDialog(Frame owner, String title) {
		super(owner, title);
		init();
	}

	public WizardDialog(String title, boolean modal, int width, int height) {
		super(title, modal, width, height);
		init();
	}

	public WizardDialog(String title, boolean modal) {
		super(title, modal);
		init();
	}

	public WizardDialog(String title, int width, int height) {
		super(title, width, height);
		init();
	}

	public WizardDialog(String title) {
		super(title);
		init();
	}

	/**
	 * Runs after the superclass constructor in every constructor, so the stored size is applied
	 * before the dialog is first shown.
	 */
	public void init() {
		retainDialogSize();
	}

	@Override
	public void dispose() {
		super.dispose();
		saveDialogSize();
	}

	/**
	 * Only hiding saves; showing leaves the stored size untouched.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible == false)
			saveDialogSize();
	}

	private void retainDialogSize() {
		if (!UserPreferences.instance().isSaveDialogSize())
			return;

		Dimension retainedSize = getRetainedSize();
		if (retainedSize != null) {
			super.setPreferredSize(retainedSize);
			super.setSize(retainedSize);
		}

		// Remember the size once layout has settled, to detect later resizing
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				initialDialogSize = getSize();
			}
		});
	}

	/**
	 * With the dialog opened at 400x300 and dragged to 500x300, this stores 500x300 under the
	 * class name, creating and adding a preference entry when none exists yet.
	 */
	private void saveDialogSize() {
		if (!UserPreferences.instance().isSaveDialogSize())
			return;

		if (hasDialogResized()) {
			String key = this.getClass().getName();
			UserPreferences.DialogPreference dialogPreferenceFor = BasicJDialog.DialogUtils.instance()
					.getDialogPreferenceFor(key);
			if (dialogPreferenceFor == null) {
				dialogPreferenceFor = new UserPreferences.DialogPreference(key);
				BasicJDialog.DialogUtils.instance().getDialogPreferences().getPreferences().add(dialogPreferenceFor);
			}
			dialogPreferenceFor.setDialogSize(getSize());
		}
	}

	private boolean hasDialogResized() {
		if (initialDialogSize != null)
			return !initialDialogSize.equals(getSize());
		return false;
	}

	/**
	 * Keyed by the runtime class name, so each subclass keeps its own size; returns null when no
	 * entry exists.
	 */
	private Dimension getRetainedSize() {
		String key = this.getClass().getName();
		UserPreferences.DialogPreference dialogPreferenceFor = BasicJDialog.DialogUtils.instance()
				.getDialogPreferenceFor(key);
		return dialogPreferenceFor == null ? null : dialogPreferenceFor.getSize();
	}

	/**
	 * With saving on and a size stored, a request for 600x400 still yields the stored size; the
	 * argument is used only when nothing is stored.
	 */
	@Override
	public void setPreferredSize(Dimension preferredSize) {
		if (UserPreferences.instance().isSaveDialogSize()) {
			Dimension retainedSize = getRetainedSize();
			super.setPreferredSize(retainedSize == null ? preferredSize : retainedSize);
		} else {
			super.setPreferredSize(preferredSize);
		}
	}

	@Override
	public void setSize(Dimension d) {
		if (UserPreferences.instance().isSaveDialogSize()) {
			Dimension retainedSize = getRetainedSize();
			super.setSize(retainedSize == null ? d : retainedSize);
		} else {
			super.setSize(d);
		}
	}

	/**
	 * Same rule as setSize(Dimension), applied to the width and height separately.
	 */
	@Override
	public void setSize(int width, int height) {
		if (UserPreferences.instance().isSaveDialogSize()) {
			Dimension retainedSize = getRetainedSize();
			if (retainedSize == null)
				super.setSize(width, height);
			else
				super.setSize(retainedSize.width, retainedSize.height);
		} else {
			super.setSize(width, height);
		}
	}
}
