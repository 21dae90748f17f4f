/*
 * Keeps one remembered fallback button and, whenever a button carrying the shared focus listener
 * loses focus, makes that fallback the root pane's default button again. setDefaultButton moves
 * the listener from the old default to the new one and picks the fallback, while the inner
 * listener restores it through a path that skips the override.
 */
package telnerex.cte.component;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JRootPane;

/**
 * extending JRootPane
 * By-passing limitation of setDefaultButton
 */
public final class BasicJRootPane extends JRootPane {

	/**
	 * button which has been set default with setDefaultButton
	 */
	private JButton defaultDefaultButton = null;
	private MyFocusAdapter adapter = new MyFocusAdapter();

	/**
	 * capture the button which was been set as DefaultButton
	 *
	 */
	private void setDefaultDefaultButton(Utilities.DefaultCapableButton button) {
		if (this.defaultDefaultButton != button) {
			// A disabled button is never captured as the fallback.
			if (button.isEnabled()) {

				if (this.defaultDefaultButton != null) {
					this.defaultDefaultButton.removeFocusListener(adapter);
				}

				this.defaultDefaultButton = button;
				// Removing first keeps the single shared adapter from being registered twice on
				// one button.
				button.removeFocusListener(adapter);
				button.addFocusListener(adapter);
			}
		}
	}

	/**
	 * bypass, calling setDefaultButton(JButton) of JRootPane
	 *
	 */
	private void superSetDefaultButton(JButton jbutton) {
		super.setDefaultButton(jbutton);
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.JRootPane#setDefaultButton(javax.swing.JButton)
	 */
	public void setDefaultButton(JButton jbutton) {
		if (this.defaultButton != null) {
			this.defaultButton.removeFocusListener(adapter);
		}

		if (jbutton instanceof Utilities.DefaultCapableButton) {
			Utilities.DefaultCapableButton button = (Utilities.DefaultCapableButton) jbutton;

			if (button.isDefaultOn()) {
				this.setDefaultDefaultButton(button);
			}
			super.setDefaultButton(button);
		}
		else {
			if ((defaultButton != null) && (defaultButton != this.defaultDefaultButton)) {
				defaultButton.removeFocusListener(adapter);
			}
			super.setDefaultButton(jbutton);
		}
		if (jbutton != null) {
			if (this.defaultDefaultButton == null) {
				// With no fallback yet, the first non-null button assigned becomes it.
				this.defaultDefaultButton = jbutton;
			}
			jbutton.addFocusListener(adapter);
		}
	}

	/**
	 * focus listen for JButton
	 *
	 */
	class MyFocusAdapter extends FocusAdapter {
		public void focusLost(FocusEvent fe) {
			if (fe.getSource() instanceof JButton) {
				// Uses the bypass so restoring the fallback skips the override's listener and
				// fallback bookkeeping.
				superSetDefaultButton(defaultDefaultButton);
			}
		}
	}
}
