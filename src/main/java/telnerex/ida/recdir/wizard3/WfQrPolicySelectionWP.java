/*
 * Wizard page where the user either picks an existing QR policy from a list or asks to create one.
 * initPage builds a QrPolicySelectionPanel from the list in the data object and hooks a listener
 * to its create action. That listener moves the wizard to the next page. saveInput writes the
 * outcome back into the same data object, so callers read createNew and selectedQrPolicy after
 * saving.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.ida.recdir.RecdirStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class WfQrPolicySelectionWP extends WizardPage2 {
	
	private WfQrPolicySelectionData qrPolicySelectionData;
	private QrPolicySelectionPanel policySelectionPanel;

    public WfQrPolicySelectionWP(Wizard2 wizard) {
        super(wizard);

        String title = RecdirStringBank.Select_QR_policy.getI18n();
        String instruction = RecdirStringBank.ida_recdir_wizard3_WfQrPolicySelectionWP_key2.getI18n();
        setMainTitle(title);
        setDetailedHeader(instruction);
        addComponents(true);
    }

    public JPanel getComponentsPanel() {
        return new JPanel(new BorderLayout());
    }
    
    /**
     * Must run before isInputValid or saveInput, which use policySelectionPanel without a null
     * check.
     */
    public void initPage(WfQrPolicySelectionData qrPolicySelectionData) {
    	this.qrPolicySelectionData = qrPolicySelectionData;
    	
    	policySelectionPanel = new QrPolicySelectionPanel(qrPolicySelectionData.qrPolicies);
    	
    	componentsPanel.removeAll();
    	componentsPanel.add(policySelectionPanel, BorderLayout.NORTH);
    	
    	// The listener is set after the panel is shown. A create click then calls the controller's
    	// next().
    	CreateQrPolicyListener listener = new CreateQrPolicyListener();
    	policySelectionPanel.setCreateListener(listener);
    }

    public boolean isInputValid() {
    	return policySelectionPanel.isInputValid();
    }
    
    public void saveInput() {
    	// A create click wins over any list selection. The policy is cleared and createNew is set.
    	// The panel's flag is reset so that a later save reports a normal selection unless create
    	// is clicked again.
    	if (policySelectionPanel.isCreateClicked()) {
    		qrPolicySelectionData.createNew = true;
    		qrPolicySelectionData.selectedQrPolicy = null;
    		policySelectionPanel.setCreateClicked(false);
    	} else {
    		qrPolicySelectionData.createNew = false;
    		// No create click, so the panel's current selection is stored and createNew is false.
    		qrPolicySelectionData.selectedQrPolicy = policySelectionPanel.getSelectedPolicy();
    	}
    }


    
    // --- Private classes ---
	private class CreateQrPolicyListener implements QrPolicySelectionPanel.CreateNewPolicyListener {
		/**
		 * Moves the wizard forward through its controller, as if the user had pressed Next.
		 */
		public void createNewPolicyClicked() {
			wizard.getWizardController().next();
		}
	}
	
    public String getHelpString() {
    	return RecdirStringBank.ida_recdir_wizard3_WfQrPolicySelectionWP_key4.getI18n() +
        "\n\n" +
        RecdirStringBank.ida_recdir_wizard3_WfQrPolicySelectionWP_key5.getI18n();
    }
}
