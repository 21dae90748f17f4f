/*
 * Wizard page for creating a QR policy. initPage picks a creation panel based on the
 * scratchPoolNeeded flag of the data and shows it. isInputValid and saveInput then pass straight
 * through to that panel via QrPolicyCreationPanelInterface. Neither method checks for null, so
 * initPage must run before the wizard validates or saves this page, or a NullPointerException
 * follows.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.ida.recdir.RecdirStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class WfQrPolicyCreationWP extends WizardPage2 {
	
	private WfQrPolicyCreationData qrPolicyCreationData;
	/**
	 * Typed by the interface so either panel variant can be driven the same way. It is set only in
	 * initPage.
	 */
	private QrPolicyCreationPanelInterface creationPanel;

    public WfQrPolicyCreationWP(Wizard2 wizard) {
        super(wizard);

        String title = RecdirStringBank.Create_QR_policy.getI18n();
        String instruction = RecdirStringBank.ida_recdir_wizard3_WfQrPolicyCreationWP_key2.getI18n();
        setMainTitle(title);
        setDetailedHeader(instruction);
        addComponents(true);
    }

    public JPanel getComponentsPanel() {
        return new JPanel(new BorderLayout());
    }
    
    public void initPage(WfQrPolicyCreationData qrPolicyCreationData) {
    	this.qrPolicyCreationData = qrPolicyCreationData;
    	
    	// A true flag selects the panel that also creates a scratch pool. A null data argument
    	// throws NullPointerException here.
    	if (qrPolicyCreationData.scratchPoolNeeded) {
    		creationPanel = new QrPolicyAndScratchPoolCreationPanel(getContext(), qrPolicyCreationData);
    	} else {
    		creationPanel = new QrPolicyCreationPanel(getContext(), qrPolicyCreationData);
    	}
    	
    	componentsPanel.removeAll();
    	// The interface value must also be a JPanel to be added. Both classes constructed above
    	// are added through this cast, which throws ClassCastException otherwise.
    	componentsPanel.add((JPanel)creationPanel, BorderLayout.NORTH);
    }

    /**
     * Throws NullPointerException if initPage has not been called.
     */
    public boolean isInputValid() {
    	return creationPanel.isInputValid();
    }
    
    public void saveInput() {
    	creationPanel.saveInput();
    }

    public String getHelpString() {
 	return RecdirStringBank.ida_recdir_wizard3_WfQrPolicyCreationWP_key4.getI18n() + "\n\n" +
            RecdirStringBank.Enter_a_2QR_Policy_Name26.getI18n() + "\n\n" +
            RecdirStringBank.ida_recdir_wizard3_WfQrPolicyCreationWP_key6.getI18n() + "\n\n" +
            RecdirStringBank.ida_recdir_wizard3_WfQrPolicyCreationWP_key7.getI18n() + "\n\n" +
            RecdirStringBank.ida_recdir_wizard3_WfQrPolicyCreationWP_key8.getI18n() + "\n\n" +
            RecdirStringBank.ida_recdir_wizard3_WfQrPolicyCreationWP_key9.getI18n() + "\n\n" +
            RecdirStringBank.ida_recdir_wizard3_WfQrPolicyCreationWP_key10.getI18n();
    }
}
