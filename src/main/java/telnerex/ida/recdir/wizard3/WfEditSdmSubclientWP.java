/*
 * Wizard page for editing a Serverless Data Manager subclient. It follows the same pattern as the
 * other subclient pages. initPage fetches a config panel for the data from
 * RDSubClientConfigPanel.getPanel and shows it at NORTH, and the validate and save hooks pass
 * through to it. There is only the one-argument initPage, so this page has no combo-disabling
 * option.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.components.StringBank;
import telnerex.ida.recdir.RDSdmSubClientConfigPanel;
import telnerex.ida.recdir.RDSdmSubClientData;
import telnerex.ida.recdir.RDSubClientConfigPanel;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class WfEditSdmSubclientWP extends WizardPage2 {
    /**
     * Null until initPage; isInputValid and saveInput test it first.
     */
    private RDSdmSubClientConfigPanel configPanel;

    public WfEditSdmSubclientWP(Wizard2 wizard) {
        super(wizard);

        String title = RecdirStringBank.Serverless_Data_Manager_subclient.getI18n();
        String instruction = RecdirStringBank.ida_recdir_wizard3_WfEditSdmSubclientWP_key2.getI18n();
        setMainTitle(title);
        setDetailedHeader(instruction);
        addComponents(true);
    }

    public JPanel getComponentsPanel() {
        return new JPanel(new BorderLayout());
    }

    /**
     * Cast to the SDM panel type; throws ClassCastException if getPanel returns a different
     * subtype for this data.
     */
    public void initPage(RDSdmSubClientData dmSubClientData) {
        // Initialize the panel
        configPanel = (RDSdmSubClientConfigPanel) RDSubClientConfigPanel.getPanel(dmSubClientData);
        // Clearing first keeps exactly one config panel when initPage is called more than once.
        componentsPanel.removeAll();
        componentsPanel.add(configPanel, BorderLayout.NORTH);
    }

    /**
     * True before initPage; afterwards the panel's validateUserInput result.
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
     * No-op before initPage; otherwise updateSubClientData on the panel.
     */
    public void saveInput() {
        if (configPanel != null) {
            // Retrieve user input and store in proper place
            configPanel.updateSubClientData();
        }
    }

    public String getHelpString() {
        // Help sections are joined with blank lines. The generic changes text stands in for tabs
        // with no specific help.
        String helpStr =
                StringBank.GENERAL_TAB_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Enter_a_ProxyHost_2Subclient_Name26.getI18n() +
                "\n\n" +
                StringBank.CONTENT_TAB_1.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditSdmSubclientWP_key6.getI18n() + "\n\n" +
                RecdirStringBank.Pre26Post_tab_15.getI18n() +
                "\n\n" +
                StringBank.MAKE_ANY_DESIRED_CHANGES_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Storage_Device_26_Data_Storage_Policy_tab_15.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditSdmSubclientWP_key10.getI18n() + "\n\n" +
                RecdirStringBank.Storage_Device_26_Software_Compression_tab_15.getI18n() +
                "\n\n" +
                StringBank.MAKE_ANY_DESIRED_CHANGES_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Activity_Control_tab_15.getI18n() +
                "\n\n" +
                StringBank.MAKE_ANY_DESIRED_CHANGES_1.getI18n();

        return helpStr;
    }
}
