/*
 * Wizard page showing an LMTemplateValidationPanel for the template being built, passing the
 * wizard's context and a flag that marks the call as part of template creation; isLastPage reports
 * false.
 */
package telnerex.features.logMonitoring;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.LogMonitoring.LMTemplate;

public class LMTemplateValidationPage extends AbstractLMWizardPage {
    
    private IContext context;
    /**
     * Never changed in this class, so the panel always receives true.
     */
    private boolean isCallfromTemplateCreation=true;

    public LMTemplateValidationPage(WizardDialog wizardDialog, LMTemplate lmTemplateObject) {
        super(wizardDialog,lmTemplateObject);
        // Requires the wizard to be an LMWizardDialog.
        context = ((LMWizardDialog)wizardDialog).getContext();
    }

    public void createWizardContentPage() {
        getWizardContentPanel().add(new LMTemplateValidationPanel(context,getLMTemplate(),isCallfromTemplateCreation));
    }

    public boolean isLastPage() {
        return false;
    }

    protected String getTitleLabel() {
        return LMStringBank.LMTemplate_Validation.getI18n();
    }
    
    @Override
    public void dispose() {        
    }
}
