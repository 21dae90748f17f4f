/*
 * Builds the wizard's opening page: a header and a description list whose middle entries are
 * indented by four spaces, ending with a blank line and a prompt to click Next.
 */
package telnerex.wizard;

import telnerex.components.StringBank;

/**
 * PipWelcomeWP is the welcome page of the data interface pairs wizard.
 */
public class PipWelcomeWP extends TemplateWizardPage {
    
    private static final String FILE_REPLICATION_OPERATIONS = WizardStringBank._56_ContinuousDataReplicator_operations6.getI18n();

    public PipWelcomeWP(Wizard wizard){
	super(wizard);
	String [] headerLabels = new String[]{WizardStringBank.Data_Interface_Pairs_Wizard.getI18n()};
	
	String [] descLabels;
	
	descLabels = new String[]{WizardStringBank.wizard_PipWelcomeWP_key20.getI18n(),
				  "    "+WizardStringBank.wizard_PipWelcomeWP_key13.getI18n(),
				  "    "+WizardStringBank._26_Auxiliary_Copy_operation_between_MediaAgents6.getI18n(),
				  "    "+WizardStringBank._36_Data_Archive26Recovery_operations6.getI18n(),
				  "    "+WizardStringBank._46_QR_Volume_Creation_operations6.getI18n(),
				  "    "+FILE_REPLICATION_OPERATIONS,
				  WizardStringBank.wizard_PipWelcomeWP_key21.getI18n(),
				  " ",
				  StringBank.CLICK_NEXT_TO_CONTINUE_1.getI18n()};

			
        // These spacing fields are assigned before super.initGraphics, which is the last call in
        // the constructor.
        topIndent=30;
        leftIndent=10;
        spaceBetweenHeaderAndDesc = 30;

	super.initGraphics(headerLabels, descLabels);
    }

    /**
     * Puts keyboard focus on the wizard's Next button.
     */
    public void setFocus(){
				super.wizard.nextBtn.requestFocus();			    
    }

}
