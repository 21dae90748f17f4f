/*
 * Wizard page for editing a ProxyHost subclient. The constructor sets the localized title and
 * header and builds the page. initPage must then be called to put in the config panel that
 * RDSubClientConfigPanel.getPanel returns for the given data. The wizard's validate and save hooks
 * pass through to that panel, and before initPage they accept everything and store nothing.
 * getHelpString joins localized help text tab by tab.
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

public class WfEditProxyHostSubclientWP extends WizardPage2 {
    /**
     * Set by initPage. While it is null, isInputValid returns true and saveInput does nothing.
     */
    private RDProxyHostSubClientConfigPanel configPanel;

    public WfEditProxyHostSubclientWP(Wizard2 wizard) {
        super(wizard);

        String title = RecdirStringBank.ProxyHost_subclient.getI18n();
        String instruction = RecdirStringBank.Enter_details_of_ProxyHost_subclient.getI18n();
        setMainTitle(title);
        setDetailedHeader(instruction);
        addComponents(true);
    }

    /**
     * Supplies an empty BorderLayout container, which is the layout initPage relies on when it
     * places the config panel at NORTH.
     */
    public JPanel getComponentsPanel() {
        return new JPanel(new BorderLayout());
    }

    public void initPage(RDProxyHostSubClientData proxySubClientData) {
        // Initialize the panel
        configPanel = (RDProxyHostSubClientConfigPanel)RDSubClientConfigPanel.getPanel(proxySubClientData);
        // Clears any panel added by an earlier initPage, so repeated calls leave exactly one
        // config panel. Placing it at NORTH keeps it at its preferred height.
        componentsPanel.removeAll();
        componentsPanel.add(configPanel, BorderLayout.NORTH);
    }

    /**
     * Builds the page as the one-argument overload does, then locks the backup host combo only
     * when the flag is true. False leaves the panel's default.
     */
    public void initPage(RDProxyHostSubClientData proxySubClientData, boolean disableBackupHostCombo) {
        initPage(proxySubClientData);
        if (disableBackupHostCombo)
            configPanel.disableBackupHostCombo(true);
    }

    /**
     * Starts at true so the page passes before initPage has run. After that, the panel's own check
     * decides.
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
     * Does nothing before initPage; otherwise the panel's updateSubClientData does the work.
     */
    public void saveInput() {
        if (configPanel != null) {
            // Retrieve user input and store in proper place
            configPanel.updateSubClientData();
        }
    }

    /**
     * Each tab's heading is followed by its text, and every piece is separated by a blank line
     * ("\n\n"). The generic make-any-changes text repeats under each tab that has nothing specific
     * to say.
     */
    public String getHelpString() {
        String helpStr =
                StringBank.GENERAL_TAB_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Enter_a_ProxyHost_2Subclient_Name26.getI18n() +
                "\n\n" +
                StringBank.CONTENT_TAB_1.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditProxyHostSubclientWP_key6.getI18n() + "\n\n" +
                RecdirStringBank.Filters_tab_15.getI18n() +
                "\n\n" +
                StringBank.MAKE_ANY_DESIRED_CHANGES_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Pre26Post_tab_15.getI18n() +
                "\n\n" +
                StringBank.MAKE_ANY_DESIRED_CHANGES_1.getI18n() +
                "\n\n" +
                RecdirStringBank.Storage_Device26Data_Storage_Policy_tab_15.getI18n() +
                "\n\n" +
                RecdirStringBank.ida_recdir_wizard3_WfEditProxyHostSubclientWP_key12.getI18n() + "\n\n" +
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
