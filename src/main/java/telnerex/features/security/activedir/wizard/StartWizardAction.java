/*
 * Builds and opens the external user group wizard over a parent dialog. The constructor creates
 * the dialog. A caller can then set the initial domain and a completion listener before calling
 * start. start builds new wizard data and a controller with the domain page at index 0 and the
 * associations page at index 1, then shows the dialog.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;

import javax.swing.JDialog;

public class StartWizardAction {
    
    private static final String CONFIGURE_AD_USER_GROUPS = SecurityStringBank.Configure_External_User_Groups.getI18n();
    private ADCache2 cache;
    private ADUGWizardDialog wizardDialog;
    private ExternalDomain initiallySelectedDomain;
    
    public StartWizardAction(JDialog parent, ADCache2 cache) {
        // The dialog is modal with a 500 by 500 size.
        wizardDialog = new ADUGWizardDialog(parent, CONFIGURE_AD_USER_GROUPS, true, 500, 500);
        this.cache = cache; 
    }
    
    public void start() {
        ADUGWizardData data = new ADUGWizardData();
        data.setDomain(initiallySelectedDomain);
        // Index 1 opens on the associations page for the preset domain. Next then wraps to the
        // domain page at index 0.
        ADUGWizardController controller = new ADUGWizardController(1, data);
        controller.addPage(new SelectDomainPage(wizardDialog, cache));
        controller.addPage(new MakeAssociationsPage(wizardDialog, cache));
        wizardDialog.setWizardController(controller);
        // Keeps the dialog object alive after closing. Each call to start puts a new controller
        // into the same dialog.
        wizardDialog.setDisposeOnClose(false);
        wizardDialog.setVisible(true);
    }
    
    public void addWizardCompletionListener(ADUGWizardDialog.WizardCompletionListener wizardCompletionListener) {
        // The dialog keeps a single listener, so a second call replaces the first.
        wizardDialog.setWizardCompletionListener(wizardCompletionListener);
    }
    
    public void setSelectedDomain(ExternalDomain domain) {
        // Read only by start, so it must be set before start to take effect.
        this.initiallySelectedDomain = domain;
    }
}
