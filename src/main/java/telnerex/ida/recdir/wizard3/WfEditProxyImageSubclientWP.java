/*
 * Wizard page for editing an image-level ProxyHost subclient. It uses the same ProxyHost config
 * panel type and data type as the plain ProxyHost page, and differs only in its title, header and
 * help text. initPage fetches the panel from RDSubClientConfigPanel.getPanel and shows it.
 * Validation and saving are passed to that panel, and before initPage they accept everything and
 * store nothing.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.components.StringBank;
import telnerex.ida.recdir.RDProxyHostSubClientConfigPanel;
import telnerex.ida.recdir.RDProxyHostSubClientData;
import telnerex.ida.recdir.RDSubClientConfigPanel;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class WfEditProxyImageSubclientWP extends WizardPage2 {
    /**
     * Null until initPage runs; isInputValid and saveInput check it before use.
     */
    private RDProxyHostSubClientConfigPanel configPanel;

    public WfEditProxyImageSubclientWP(Wizard2 wizard) {
        super(wizard);

        String title = RecdirStringBank.Image_Level_ProxyHost_subclient.getI18n();
        String instruction = RecdirStringBank.Enter_details_of_Image_Level_ProxyHost_subclient.getI18n();
        setMainTitle(title);
        setDetailedHeader(instruction);
        addComponents(true);
    }

    public JPanel getComponentsPanel() {
        return new JPanel(new BorderLayout());
    }

    /**
     * getPanel's result is cast to the ProxyHost panel type, so it throws ClassCastException if
     * the factory returns any other kind of panel for this data.
     */
    public void initPage(RDProxyHostSubClientData proxySubClientData) {
        // Initialize the panel
        configPanel = (RDProxyHostSubClientConfigPanel)RDSubClientConfigPanel.getPanel(proxySubClientData);
        // Removing first means calling initPage again replaces the old panel instead of stacking a
        // second one.
        componentsPanel.removeAll();
        componentsPanel.add(configPanel, BorderLayout.NORTH);
    }

    /**
     * Calls the one-argument initPage first so configPanel exists before the backup host combo is
     * disabled on the true path.
     */
    public void initPage(RDProxyHostSubClientData proxySubClientData, boolean disableBackupHostCombo) {
        initPage(proxySubClientData);
        if (disableBackupHostCombo)
            configPanel.disableBackupHostCombo(true);
    }

    /**
     * True when no panel has been set up; otherwise the panel's validateUserInput result.
     */
    public boolean isInputValid() {
        boolean isValid = true;
        if (configPanel != null) {
            // Validate user input and return appropriate value
            isValid = configPanel.validateUserInput();
        }
        return isValid;
    }

    public void saveInput() {
        if (configPanel != null) {
            // Retrieve user input and store in proper place
            configPanel.updateSubClientData();
        }
    }

    /**
     * Help has no Filters section, unlike the plain ProxyHost page. Sections are joined with blank
     * lines, with the generic changes text under tabs that have no specific text.
     */
    public String getHelpString() {
        String helpStr =
                StringBank.GENERAL_TAB_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Enter_a_ProxyHost_2Subclient_Name26.getI18n() +
                "\n\n" +
                StringBank.CONTENT_TAB_1.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditProxyImageSubclientWP_key8.getI18n() + "\n\n" +
                RecdirStringBank.Pre26Post_tab_15.getI18n() +
                "\n\n" +
                StringBank.MAKE_ANY_DESIRED_CHANGES_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Storage_Device26Data_Storage_Policy_tab_15.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditProxyImageSubclientWP_key12.getI18n() + "\n\n" +
                RecdirStringBank.Storage_Device26Software_Compression_tab_15.getI18n() +
                "\n\n" +
                StringBank.MAKE_ANY_DESIRED_CHANGES_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Activity_Control_tab_15.getI18n() +
                "\n\n" +
                StringBank.MAKE_ANY_DESIRED_CHANGES_1.getI18n();
        return helpStr;
    }
}
