/*
 * Wizard dialog for this feature that tells an optional listener when it closes. On Finish from
 * the group page, it saves that page's selection before finishing.
 */
package telnerex.features.security.activedir.wizard2;

import telnerex.dialog.WizardDialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;

public class AssociateDGWizardDialog extends WizardDialog {

	/**
	 * Called from close, after the superclass's close has run.
	 */
	public interface WizardCompletionListener {
		public void wizardCompleted();
	}

	private WizardCompletionListener wizardCompletionListener;

	public AssociateDGWizardDialog(final Frame parent, String s, boolean flag, int width, int height) {
		super(parent, s, flag, width, height);
		initDialog();
	}

	public AssociateDGWizardDialog(final Dialog parent, String s, boolean flag, int width, int height) {
		super(parent, s, flag, width, height);
		initDialog();
	}

	private void initDialog() {
		
	}

	/**
	 * Overridden to notify the completion listener when the wizard is closed.
	 */
	@Override
	public void close() {
		super.close();
		fireListener();
	}

	private void fireListener() {
		if (wizardCompletionListener != null) {
			wizardCompletionListener.wizardCompleted();
		}
	}

	public void setWizardCompletionListener(WizardCompletionListener wizardCompletionListener) {
		this.wizardCompletionListener = wizardCompletionListener;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == finishButton) {
			// Index 1 is the group page, the second page added by StartWizardAction. Calling its
			// deactivated here copies the picker's selection into the wizard data before the
			// finish handling runs.
			if (getWizardController().getCurrentIndex() == 1) {
				getCurrentPage().deactivated();
			}
			finishButtonActionPerfomed(e);
		} else {
			super.actionPerformed(e);
		}
	}
	
}
