/*
 * Asks which features (login, backup, restore) to turn off for an external domain, then
 * deactivates that domain through the cache. The inner panel creates three checkboxes, all checked
 * at first, and two text labels, stores them in the outer dialog's fields, and lays them out; the
 * dialog puts that panel in its center area. On OK the panel first requires at least one box to be
 * checked. The chosen options are then written onto the domain and sent through the cache held by
 * the context's ExternalDomainsNode. A nonzero error code shows the server message and keeps the
 * dialog open, while zero closes it through the superclass OK handling.
 */
package telnerex.features.security.activedir;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Api.DeactivateOrganizationResponse;
import telnerex.msgs.App.DeactivateOptions;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DeactivateOrganizationDialog extends PropertyDialog2 implements ActionListener {

    private JPanel mainPanel;

    /**
     * Set to true once validation passes and before the deactivate call, so it stays true even if
     * the server then reports an error.
     */
    private boolean isOKClicked = false;
	// Panel holding the deactivate options
    private DeactivateOrganizationPanel deactivateOrganizationPanel;
	// Labels for the option rows
    private JSLabel disableLoginL, disableBackupL, disableRestoreL;
	// Options choosing which features to deactivate
    private JCheckBox disableLogin, disableBackup, disableRestore;
    /**
     * The domain whose deactivate options are set and then sent on OK.
     */
    private ExternalDomain externalDomain;
    // Text to be displayed
    private JLabel deactivateConfirmText, deactivateInfoText;

    public DeactivateOrganizationDialog(IContext iContext, ExternalDomain domain) {
        super(iContext);
        initDialog(domain);
    }


	/*
    Private Functions
	 */

    /**
     * Generates a new dialog
     */
    private void initDialog(ExternalDomain domain) {
        // Fields come first because generateDialog lays out the panel that initialiseFields
        // creates.
        initialiseFields(domain);
        generateDialog();
    }

    /**
     * Initialise fields
     */
    private void initialiseFields(ExternalDomain domain) {
        this.mainPanel = this.getCenterPanel();
        setExternalDomain(domain);
        // Building the panel assigns the checkbox and label fields of this dialog, which
        // getDeactivateOptions later reads.
        deactivateOrganizationPanel = new DeactivateOrganizationPanel(domain);
    }

    /**
     * Lay out and pack the dialog
     */
    private void generateDialog() {
        this.setTitle(SecurityStringBank.Deactivate_Company_Title);
        mainPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(mainPanel, deactivateOrganizationPanel);
        pack();
    }

    /**
     * Returns the cache
     */
    private ADCache2 getCache() {
        // The cache is looked up on each call through the ExternalDomainsNode of this dialog's
        // context.
        return ExternalDomainsNode.instance(getContext()).getCache();
    }

	/*
	Action Performed Functions
	 */

    /**
     * Handle Ok buttons
     *
     * @param actionevent
     */
    public void okButtonActionPerformed(ActionEvent actionevent) {
        // The busy cursor covers validation and the server call, and it is reset after both the
        // error and success branches.
        Utilities.setBusyCursor(this);
        // validate
        if (deactivateOrganizationPanel.validateFields()) {
            setOKClicked(true);
            externalDomain.setDeactivateOptions(deactivateOrganizationPanel.getDeactivateOptions());

            DeactivateOrganizationResponse response = getCache().deactivateDomain(externalDomain, BaseFrame.instance());
            // A nonzero error code shows the server's error string and leaves the dialog open, so
            // the user can change the options or close it.
            if (response.getResponse().getErrorCode() != 0) {
                Utilities.showErrorMessage(response.getResponse().getErrorString());
            } else {
                // Close the dialog on success
                super.okButtonActionPerformed(actionevent);
            }
        }
        Utilities.resetBusyCursor(this);
    }

    public class DeactivateOrganizationPanel extends JPanel {

        public DeactivateOrganizationPanel(ExternalDomain domain) {
            // Initialise elements
            initElements();
            //Generate the panel
            generatePanel();
        }

        public DeactivateOptions getDeactivateOptions() {
            DeactivateOptions deactivateOptions = new DeactivateOptions();
            // AbstractButton.getSelectedObjects returns null unless the box is checked, so each
            // flag is true exactly when its box is checked.
            deactivateOptions.setDisableLogin(disableLogin.getSelectedObjects() != null);
            deactivateOptions.setDisableBackup(disableBackup.getSelectedObjects() != null);
            deactivateOptions.setDisableRestore(disableRestore.getSelectedObjects() != null);
            return deactivateOptions;
        }

        public void initElements() {
            disableLogin = new JCheckBox(SecurityStringBank.Organization_disable_login.getI18n());
            // All three features start checked, so by default login, backup and restore are all
            // disabled.
            disableLogin.setSelected(true);

            disableBackup = new JCheckBox(SecurityStringBank.Organization_disable_backup.getI18n());
            disableBackup.setSelected(true);

            disableRestore = new JCheckBox(SecurityStringBank.Organization_disable_restore.getI18n());
            disableRestore.setSelected(true);

            deactivateInfoText = new JLabel(SecurityStringBank.Organization_deactivate_info_text.getI18n());
            deactivateConfirmText = new JLabel(SecurityStringBank.Company_deactivate_confirm_text.getI18n());

        }

        private GridBagConstraints getGridBagConstraints() {
            GridBagConstraints constraints = new GridBagConstraints();
            // Each component gets its own full-width row, stretched horizontally with 5-pixel
            // insets. A new constraints object is made per call so components don't share one.
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.weightx = 1.0;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.insets = new Insets(5, 5, 5, 5);
            return constraints;
        }

        public void generatePanel() {
            this.setLayout(new GridBagLayout());
            LayoutUtils.addComponent(this, deactivateInfoText, getGridBagConstraints());
            LayoutUtils.addComponent(this, deactivateConfirmText, getGridBagConstraints());
            LayoutUtils.addRow(this, DeactivateOrganizationDialog.this.disableLoginL, DeactivateOrganizationDialog.this.disableLogin, -1, 5, 5, 5, 5, true);
            LayoutUtils.addRow(this, DeactivateOrganizationDialog.this.disableBackupL, DeactivateOrganizationDialog.this.disableBackup, -1, 5, 5, 5, 5, true);
            LayoutUtils.addRow(this, DeactivateOrganizationDialog.this.disableRestoreL, DeactivateOrganizationDialog.this.disableRestore, -1, 5, 5, 5, 5, true);
        }

        public boolean validateFields() {
            DeactivateOptions deactivateOptions = getDeactivateOptions();
            // With all three boxes unchecked this shows an error and returns false; the OK handler
            // then sends nothing and keeps the dialog open.
            if (!(deactivateOptions.getDisableBackup() || deactivateOptions.getDisableLogin() || deactivateOptions.getDisableRestore())) {
                Utilities.showErrorMessage(SecurityStringBank.Disable_Atleast_One_Feature.getI18n());
                return false;
            }
            return true;
        }

    }

    /*
    Getters and setters
     */

    public boolean isOKClicked() {
        return isOKClicked;
    }

    public void setOKClicked(boolean OKClicked) {
        isOKClicked = OKClicked;
    }

    public ExternalDomain getExternalDomain() {
        return externalDomain;
    }

    public void setExternalDomain(ExternalDomain externalDomain) {
        this.externalDomain = externalDomain;
    }
}
