/*
 * Wizard dialog for the external user group wizard. On creation it hides one button and relabels
 * Cancel as Close. When the dialog closes, it hands the domain held in the controller's
 * ADUGWizardData to a completion listener, if one is set. That listener is the only way a caller
 * learns which domain the wizard ended on.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.components.StringBank;
import telnerex.dialog.WizardDialog;
import telnerex.features.security.activedir.ExternalDomain;

import java.awt.Dialog;
import java.awt.Frame;

public class ADUGWizardDialog extends WizardDialog {
    public interface WizardCompletionListener {
        public void wizardCompleted(ExternalDomain domain);
    }
    
    private WizardCompletionListener wizardCompletionListener;
    
    public ADUGWizardDialog(Frame owner, String title, boolean modal, int width, int height) {
        super(owner, title, modal, width, height);
        initDialog();
    }

    public ADUGWizardDialog(Dialog owner, String title, boolean modal, int width, int height) {
        super(owner, title, modal, width, height);

        initDialog();
    }
    
    private void initDialog() {
        // Hides the button at index 4 of the base dialog's button set.
        setVisibleButton(4, false);
        
        cancelButton.setText(StringBank.CLOSE.getI18n());
    }
    
    public void close()
    {
        super.close();
        
        // Runs after the base close logic, so the listener gets the domain as the pages last left
        // it in the wizard data.
        fireListener();
    }

    private void fireListener() {
        if (wizardCompletionListener != null) {
            // The cast assumes the controller was given an ADUGWizardData, as StartWizardAction
            // does.
            ADUGWizardData data = (ADUGWizardData) getWizardController().getData();
            wizardCompletionListener.wizardCompleted(data.getDomain());
        }
    }

    /**
     * Only one listener is kept. Each call replaces the previous one, and passing null stops the
     * callback.
     */
    public void setWizardCompletionListener(WizardCompletionListener wizardCompletionListener) {
        this.wizardCompletionListener = wizardCompletionListener;
    }
}
