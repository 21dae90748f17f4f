/*
 * Runs the virtual-app wizard window and defers every button action to a later run on the event
 * dispatch thread. Finish walks forward through the remaining pages and stops on the first one
 * that fails validation. It then deactivates the last page, calls its finish and hands over to the
 * dialog's own finish handling. Next on the operation-config page is blocked while that page is
 * invalid. The context is set only by the constructor that takes an IContext.
 */
package telnerex.features.virtualapp;

import telnerex.components.LinkPanel;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class VAppWizardDialog extends WizardDialog {

	private static final long serialVersionUID = 7062820538977330948L;
	private IContext context;

	public VAppWizardDialog(Frame parent, String title) {
		// Builds a fixed 500 by 375 dialog, with both boolean options passed as false.
		super(parent, title, false, 500, 375, false);
	}

	public VAppWizardDialog(IContext context, Frame parent, String title) {
		this(parent, title);
		this.context = context;
	}

	public VAppWizardDialog(BaseFrame baseframe, String s,
			boolean defaultWizardMethod, int width, int height) {
		super(baseframe, s, defaultWizardMethod, width, height);
	}

	/**
	 * Handles the button action later on the event dispatch thread.
	 */
	@Override
	public void actionPerformed(final ActionEvent actionEvent) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				appActionPerformed(actionEvent);
			}

		});
	}

	/**
	 * For Finish, buttonPressed is set to 4. Each page that still has a successor must pass
	 * checkValid or isFinishAllowed before the wizard moves on; otherwise a message is shown,
	 * focus goes to Next or Finish, and the walk stops on that page. On the last page the checks
	 * run again, and then the page is deactivated and finished.
	 */
	private void appActionPerformed(ActionEvent actionEvent) {
		if (actionEvent.getSource() == finishButton) {
			// step through the remaining pages, validating each one
			buttonPressed = 4;
			while (true) {
				if (wizardController.hasNext()) {
					if (wizardController.getCurrentPage().checkValid()
							|| wizardController.getCurrentPage()
									.isFinishAllowed()) {
						// isFinishAllowed already includes checkValid, so for these pages only
						// checkValid decides.
						if (wizardController.getCurrentPage() instanceof VAppBaseWizardPage) {
							if (!((VAppBaseWizardPage) wizardController
									.getCurrentPage()).checkValid()) {
								return;
							}
						}
						wizardController.nextPage();
						updateState();
						continue;
					} else
					{
						JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
						if (nextButton.isEnabled()
								&& wizardController.hasNext()) {
							nextButton.requestFocus();
						} else if (finishButton.isEnabled()
								&& !wizardController.hasNext()) {
							finishButton.requestFocus();
						}
						return;
					}
				} else {
					if (wizardController.getCurrentPage() instanceof VAppBaseWizardPage) {
						if (!((VAppBaseWizardPage) wizardController
								.getCurrentPage()).checkValid()) {
							return;
						} else {
							wizardController.getCurrentPage().deactivated();
						}
					}
					updateState();
					if (wizardController.getCurrentPage() instanceof VAppBaseWizardPage) {
						((VAppBaseWizardPage) wizardController.getCurrentPage())
								.finish();
					}
					// Runs after the page's own finish, so the request is sent before the dialog's
					// finish handling.
					finishButtonActionPerfomed(actionEvent);
					break;
				}
			}
		} else if (actionEvent.getSource() == nextButton
				&& wizardController.getCurrentPage() instanceof VAppBaseWizardPage
				&& ((VAppBaseWizardPage) wizardController.getCurrentPage())
						.getTitle().equals(
								FeatureStringBank.VappTypeConfig.getI18n())) {
			// An invalid config page is deactivated and the Next press is dropped; a valid page
			// falls through to the default Next handling.
			if (!((VAppBaseWizardPage) wizardController.getCurrentPage())
					.checkValid()) {
				wizardController.getCurrentPage().deactivated();
				return;
			}
			super.actionPerformed(actionEvent);
		} else {
			super.actionPerformed(actionEvent);
		}
	}

	/**
	 * Rebuilds the button row with the early-release link first, followed by the usual buttons in
	 * their usual order.
	 */
	public void setEarlyRelease() {
		buttonPanel.removeAll();
		Utilities.addRow(buttonPanel, new JComponent[] {
				LinkPanel.getEarlyReleaseLinkPanel(), backButton, nextButton,
				finishButton, cancelButton, helpButton }, false);

	}

	public IContext getContext() {
		return context;
	}

	/**
	 * The message shown when a page fails validation during the Finish walk.
	 */
	private static final String EMPTY_FILLED_MSG = CteStringBank.cte_component_wizard_WizardDialog_key1
			.getI18n();

}
