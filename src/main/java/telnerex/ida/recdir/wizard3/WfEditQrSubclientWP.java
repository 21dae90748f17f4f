/*
 * Wizard page for editing a Quick Recovery Agent subclient. There is a single initPage, which
 * takes the subclient data plus two flags. It passes isWizard on to
 * RDSubClientConfigPanel.getPanel and then may disable the QR policy combo. Validation and saving
 * go through the resulting panel, and before initPage they accept everything and store nothing.
 * getHelpString joins localized text for the General, Content, Pre/Post Process and Generic Snap
 * Scripts tabs.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.components.StringBank;
import telnerex.ida.recdir.RDQrSubClientConfigPanel;
import telnerex.ida.recdir.RDQrSubClientData;
import telnerex.ida.recdir.RDSubClientConfigPanel;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class WfEditQrSubclientWP extends WizardPage2 {
    /**
     * Null until initPage runs; the validate and save methods skip it while null.
     */
    private RDQrSubClientConfigPanel configPanel;

    public WfEditQrSubclientWP(Wizard2 wizard) {
        super(wizard);

        String title = RecdirStringBank.Quick_Recovery_Agent_subclient.getI18n();
        String instruction = RecdirStringBank.Enter_details_of_Quick_Recovery_Agent_subclient.getI18n();
        setMainTitle(title);
        setDetailedHeader(instruction);
        addComponents(true);
    }

    public JPanel getComponentsPanel() {
        return new JPanel(new BorderLayout());
    }

    /**
     * The panel is obtained with the isWizard flag, then cast to the QR panel type, which throws
     * ClassCastException if the factory returns another kind.
     */
    public void initPage(RDQrSubClientData qrSubClientData, boolean disableQrPolicyComboBox, boolean isWizard) {
        // Initialize the panel
        configPanel = (RDQrSubClientConfigPanel)RDSubClientConfigPanel.getPanel(qrSubClientData, isWizard);
        // Clears an earlier panel so repeated initPage calls show only the new one.
        componentsPanel.removeAll();
        componentsPanel.add(configPanel, BorderLayout.NORTH);
        // Disable QR policy combo box, if needed
        if (disableQrPolicyComboBox) {
            // Runs after the panel is created and added, so the combo exists when it is locked.
            // When the flag is false the panel's default is left in place.
            configPanel.disableQrPolicyComboBox(true );
        }
    }

    /**
     * Returns true if initPage was never called; otherwise the panel's own check decides.
     */
    public boolean isInputValid() {
        boolean isValid = true;
        if (configPanel != null) {
            // Validate user input and return appropriate value
            isValid = configPanel.validateUserInput();
        }
        return isValid;
    }

    /**
     * Stores nothing before initPage; otherwise the panel's updateSubClientData does the work.
     */
    public void saveInput() {
        if (configPanel != null) {
            // Retrieve user input and store in proper place
            configPanel.updateSubClientData();
        }
    }

    public String getHelpString() {
        // Several keyed strings follow each tab heading, one per paragraph, and each is separated
        // by a blank line.
        String helpStr =
                StringBank.GENERAL_TAB_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Enter_a_Quick_Recovery_Agent_2Subclient_Name26.getI18n() +
                " \n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key5.getI18n() + "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key6.getI18n() + "\n\n" +
                StringBank.CONTENT_TAB_1.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key8.getI18n() + "\n\n" +
                RecdirStringBank.Pre26Post_Process_tab_15.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key10.getI18n() + "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key11.getI18n() + "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key12.getI18n() + "\n\n" +
                RecdirStringBank.Generic_Snap_Scripts_tab_15.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key14.getI18n() + "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key15.getI18n() + "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key16.getI18n() + "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key17.getI18n() + "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditQrSubclientWP_key18.getI18n();
        return helpStr;
    }
}
