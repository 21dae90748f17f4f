/*
 * Shows a wizard dialog with a save-as-script button placed between next and finish, and keeps
 * that button's enabled and visible state in step with button id 4. Clicks are handled later on
 * the event thread by bootActionPerformed. For finish or save-as-script, it moves forward through
 * the pages and stops if a page is neither valid nor allows finishing. It then checks the last
 * page if it is a boot or submit-job page, and calls the controller's finish or saveAsScript. All
 * other events go to the superclass handler.
 */
package telnerex.ida.filerepl;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.sys.image.ImageManager;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class BLRTestBootWizardDialog extends WizardDialog {
	private static final long serialVersionUID = 7062820538977330948L;
	/**
	 * Set only by the IContext constructor; dialogs built with the other constructors return null
	 * from getContext.
	 */
	private IContext context;
	private static final String EMPTY_FILLED_MSG = CteStringBank.cte_component_wizard_WizardDialog_key1
			.getI18n();
	protected JButton saveAsScriptButton;
	/**
	 * Stored in buttonPressed when save-as-script is handled, so it can be told apart from the 4
	 * stored for finish.
	 */
	public static final int SAVE_AS_SCRIPT_BUTTON = 32;

	public BLRTestBootWizardDialog(Frame owner, String title) {
		super(owner, title, false, 500, 375, false);
	}

	public BLRTestBootWizardDialog(IContext context, Frame owner, String title) {
		this(owner, title);
		this.context = context;
	}

	public BLRTestBootWizardDialog(BaseFrame owner, String title, boolean modal,
			int x, int y) {
		super(owner, title, modal, x, y);
	}

	/**
	 * Clears the inherited button panel and lays the buttons out again so the new button sits
	 * between next and finish. Registering this dialog as the listener sends its clicks through
	 * the overridden actionPerformed.
	 */
	protected void initWizardDialog(String title, boolean modal, int x, int y,
			boolean finishButtonOnly) {
		super.initWizardDialog(title, modal, x, y, finishButtonOnly);

		saveAsScriptButton = new JButton(FeatureStringBank.SAVE_AS_SCRIPT
				.getI18n());
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon(
				"saveAsScript"));
		 saveAsScriptButton.addActionListener(this);
		buttonPanel.removeAll();
		Utilities.addRow(this.buttonPanel, new JComponent[] { this.backButton,
				this.nextButton, saveAsScriptButton,this.finishButton,
				this.cancelButton, helpButton }, false);
	}

	/**
	 * Id 4 is also the value this class stores for finish, so enabling or disabling it does the
	 * same to the save-as-script button.
	 */
	public void setEnableButton(int id, boolean enabled) {
		super.setEnableButton(id, enabled);
		if (id == 4) {
			saveAsScriptButton.setEnabled(enabled);
		}
	}

	/**
	 * Treats ids as a bitmask: ids 5 has bit 4 set and enables the button, while ids 3 does not
	 * and disables it.
	 */
	public void setEnableButtons(int ids) {
		super.setEnableButtons(ids);
		if ((ids & 4) != 0) {
			saveAsScriptButton.setEnabled(true);
		} else {
			saveAsScriptButton.setEnabled(false);
		}
	}

	public void setVisibleButton(int id, boolean visible) {
		super.setVisibleButton(id, visible);
		if (id == 4) {
			saveAsScriptButton.setVisible(visible);
		}
	}

	/**
	 * Queues the handling with invokeLater, so it runs on the event thread after the current event
	 * has finished dispatching.
	 */
	public void actionPerformed(final ActionEvent event) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				bootActionPerformed(event);
			}
		});
	}

	private void bootActionPerformed(ActionEvent event) {

		if (event.getSource() == this.finishButton) {

			this.buttonPressed = 4;

			// jump to last page
			while (this.wizardController.hasNext()) {
				// A page stops the walk only when it is both invalid and does not allow finishing.
				// If either check passes, the wizard advances and updateState refreshes the
				// buttons.
				if (!(this.wizardController.getCurrentPage().checkValid())
						&& !(this.wizardController.getCurrentPage()
								.isFinishAllowed())) {
					JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
					// Puts focus back on whichever forward button can still act, so the user can
					// correct the page and retry.
					if (this.nextButton.isEnabled()
							&& this.wizardController.hasNext()) {
						this.nextButton.requestFocus();
					} else if (this.finishButton.isEnabled()
							&& !this.wizardController.hasNext()) {
						this.finishButton.requestFocus();
					}

					return;
				}

				this.wizardController.nextPage();
				updateState();
			}

			// Checks the last page again. Its own error message is preferred, and the shared
			// message is used when that message is null or empty.
			if (this.wizardController.getCurrentPage() instanceof BLRTestBootWizardPage) {
				if (!(((BLRTestBootWizardPage) this.wizardController
						.getCurrentPage()).checkValid())) {
					String msg = ((BLRTestBootWizardPage) this.wizardController
							.getCurrentPage()).getErrorMessage();
					if (msg == null || msg.isEmpty())
						msg = BLRTestBootWizardDialog.EMPTY_FILLED_MSG;
					JOptionPane.showMessageDialog(this, msg);

					return;
				} else {
					this.wizardController.getCurrentPage().deactivated();
				}
			}

			// A failing submit-job page returns without a message here; its checkValid may show
			// one itself.
			if (this.wizardController.getCurrentPage() instanceof BLRTestSubmitJobPage) {
				if (!(((BLRTestSubmitJobPage) this.wizardController
						.getCurrentPage()).checkValid())) {
					return;
				} else {
					this.wizardController.getCurrentPage().deactivated();
				}
			}

			updateState();

			// call finish function
			if (wizardController instanceof BLRTestBootWizardController) {
				((BLRTestBootWizardController) wizardController).finish();
			}

			// Runs only after every check above has passed and the controller's finish has been
			// called.
			finishButtonActionPerfomed(event);

		} else if (event.getSource() == saveAsScriptButton) {
			this.buttonPressed = SAVE_AS_SCRIPT_BUTTON;

			while (this.wizardController.hasNext()) {
				if (!(this.wizardController.getCurrentPage().checkValid())
						&& !(this.wizardController.getCurrentPage()
								.isFinishAllowed())) {
					JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
					if (this.nextButton.isEnabled()
							&& this.wizardController.hasNext()) {
						this.nextButton.requestFocus();
					} else if (this.saveAsScriptButton.isEnabled()
							&& !this.wizardController.hasNext()) {
						this.saveAsScriptButton.requestFocus();
					}

					return;
				}

				this.wizardController.nextPage();
				updateState();
			}

			if (this.wizardController.getCurrentPage() instanceof BLRTestBootWizardPage) {
				if (!(((BLRTestBootWizardPage) this.wizardController
						.getCurrentPage()).checkValid())) {
					String msg = ((BLRTestBootWizardPage) this.wizardController
							.getCurrentPage()).getErrorMessage();
					if (msg == null || msg.isEmpty())
						msg = BLRTestBootWizardDialog.EMPTY_FILLED_MSG;
					JOptionPane.showMessageDialog(this, msg);

					return;
				} else {
					this.wizardController.getCurrentPage().deactivated();
				}
			}

			if (this.wizardController.getCurrentPage() instanceof BLRTestSubmitJobPage) {
				if (!(((BLRTestSubmitJobPage) this.wizardController
						.getCurrentPage()).checkValid())) {
					return;
				} else {
					this.wizardController.getCurrentPage().deactivated();
				}
			}
			updateState();

			// Hides the dialog before the controller's saveAsScript and the subclass hook run.
			setVisible(false);

			// call save as script function
			if (wizardController instanceof BLRTestBootWizardController) {
				((BLRTestBootWizardController) wizardController).saveAsScript();
			}

			saveAsScriptActionPerformed(this);
		} else {
			super.actionPerformed(event);
		}
	}

	/**
	 * Empty hook that subclasses may override. It is called last, after a successful
	 * save-as-script pass.
	 */
	protected void saveAsScriptActionPerformed(WizardDialog wizardDialog) {
	}

	public IContext getContext() {
		return context;
	}
}
