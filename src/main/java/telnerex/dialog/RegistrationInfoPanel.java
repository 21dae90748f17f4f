/*
 * Collects the details for registering with a Telnerex account through one of two mutually
 * exclusive paths: an existing account (email and password), or a new account (customer name,
 * email, password with confirmation, and also company name and phone number when the CommCell id
 * is not positive). The panel is built on a RegistrationInformation object that is handed to
 * BindingPanel; the password fields and the existing-account email field are plain widgets that
 * are read directly. updateUIComponent prefills the existing-account email, and isUserInputValid
 * checks only the selected path. updateCVTask copies the widget values and runtime identity data
 * into the same RegistrationInformation object.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityUtils;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.EVGui.RegistrationInformation;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Swing dialog panel that covers registration information.
 *
 */
public class RegistrationInfoPanel extends BindingPanel implements
        RegistrationInformation.Fields {

    /**
     * The same object given to the superclass; validation reads from it and updateCVTask writes
     * into it.
     */
    private RegistrationInformation registrationInformation;

    /**
     * Starts unselected, because the existing-account button is created selected.
     */
    private JRadioButton newUserButton = new JRadioButton(DialogStringBank.Create_new_account
            .getI18n());
    /**
     * The true argument makes the existing-account path the default choice.
     */
    private JRadioButton existingUserButton = new JRadioButton(
            DialogStringBank.Already_have_account.getI18n(), true);

    /**
     * Not created through createTextField, so its text only reaches registrationInformation when
     * updateCVTask copies it.
     */
    private JTextField existingEmailAddress = new JTextField();
    private JPasswordField existingPasswordField = new JPasswordField();

    /**
     * Read directly in validation and in updateCVTask; getPassword returns a char array.
     */
    private JPasswordField passwordField = new JPasswordField();
    private JPasswordField confirmPasswordField = new JPasswordField();
    private CustomerNamePanel customerNamePanel;
    
    /**
     * Replaced by the constructor argument; any value of zero or less selects the evaluation
     * layout and its extra checks.
     */
    private int commcellId = -1;
    
    public RegistrationInfoPanel(
            RegistrationInformation registrationInformation, int commcellId) {
        super(registrationInformation);
        this.registrationInformation = registrationInformation;
        this.commcellId = commcellId;
        // Runs after both fields are assigned, because the layout reads commcellId and
        // registrationInformation.
        initUI();
    }

    /**
     * Initializes the UI of the registration panel.
     */
    private void initUI() {
        setLayout(new GridBagLayout());
        // Base size for the default rows; the evaluation branch raises the height to 390 to make
        // room for two more rows.
        setPreferredSize(new Dimension(515, 350));

        // Creates two panels for existing telnerex users and new telnerex
        // users.
        TogglePanel newUserPanel = new TogglePanel(newUserButton);
        // Starts expanded, matching the initially selected existing-account button.
        TogglePanel existingUserPanel = new TogglePanel(existingUserButton, true);

        // Creates a group to ensure only one option can be selected at one
        // time.
        ButtonGroup registTypeButtonGroup = new ButtonGroup();
        // Without the group, both radio buttons could be selected at once, and updateCVTask would
        // then take the new-user path while setting isRegistered to true.
        registTypeButtonGroup.add(newUserButton);
        registTypeButtonGroup.add(existingUserButton);

        // Lays out the components for newUserPanel panel.
        customerNamePanel = new CustomerNamePanel(newUserPanel,
                registrationInformation.getCustomerName());

        // The new-user email is created from the name "emailAddress", and validation reads that
        // email from registrationInformation rather than from a widget.
        LayoutUtils.addRow(newUserPanel, new JSLabel(DialogStringBank.Email.getI18n()),
                createTextField("emailAddress"), true);
        LayoutUtils.addRow(newUserPanel, new JSLabel(getLabel("password"))
                , passwordField, true);
        LayoutUtils.addRow(newUserPanel, new JSLabel(StringBank.CONFIRM_PASSWORD_2
                .getI18n()), confirmPasswordField, true);

        // Company and phone rows exist only for evaluation licenses, so only then does
        // isUserInputValid require them.
        if (isEvalLicense()) {
            LayoutUtils.addRow(newUserPanel, new JSLabel(getLabel("companyName")),
                    createTextField("companyName"), true);
            LayoutUtils.addRow(newUserPanel, new JSLabel(getLabel("phoneNumber")),
                    createTextField("phoneNumber"), true);
            setPreferredSize(new Dimension(515, 390));
        }
        
        LayoutUtils.addRow(existingUserPanel, new JSLabel(
                DialogStringBank.Use_Telnerex_account_to_register.getI18n()), true);
        LayoutUtils.addRow(existingUserPanel, new JSLabel(DialogStringBank.Email.getI18n()),
                existingEmailAddress, true);
        LayoutUtils.addRow(existingUserPanel, new JSLabel(getLabel("password"))
                , existingPasswordField, true);

        // Lays out the components in main panel.
        LayoutUtils.addRow(this, existingUserPanel, true);
        // Added after the existing-user panel, so it appears below it.
        LayoutUtils.addRow(this, newUserPanel, true);

        Utils.fillRemaining(this);
    }
    
    /**
     * A CommCell id that is not positive means an evaluation license.
     */
    private boolean isEvalLicense() {
        // For example, the default of -1 or a passed 0 both count as evaluation; 1 or more does
        // not.
        return  commcellId <= 0;
    }
    /**
     * Updates UI components with value in registrationInformation.
     */
    public void updateUIComponent() {

        // Prefill existing user's email address field
        if (!registrationInformation.getEmailAddress().trim().equals("")) {
            // A stored email takes priority and is trimmed first; an email made only of spaces
            // counts as empty and falls through to the user lookup.
            existingEmailAddress.setText(registrationInformation
                    .getEmailAddress().trim());
        } else {
            // Looks up the basic properties of the current user on the master CommServe context;
            // the field is left unchanged when that user has no email.
            IContext masterCSContext = RuntimeContext.instance()
                    .getMasterCSContext();
            UserInfo userInfo = SecurityUtils
                    .getUserProperties(masterCSContext,
                            CommCellRuntimeContext.instance(masterCSContext)
                                    .getUserEntity(),
                            ListPropertyLevels.BasicProperties);
            if (!userInfo.getEmail().isEmpty()) {
                existingEmailAddress.setText(userInfo.getEmail());
            }
        }
    }

    /**
     * Updates registrationInformation with values from the Swing components.
     */
    public void updateCVTask() {
        // These identity values are stamped on every call, whichever path is selected.
        registrationInformation.setCcguid(RuntimeContext.getCommserveGUID());
        registrationInformation.setMajorbrandid(OEMType.getOemType());
        registrationInformation.setMinibrandid(OEMType.getOemMiniType());
        registrationInformation.setCcinstalltime(RuntimeContext
                .getCommserverInstallTime());

        // Cleared on every call; only the customer name is filled in again, and only on the
        // new-user path, so the other three stay null.
        registrationInformation.setCustomerName(null);
        registrationInformation.setCustomerAddress(null);
        registrationInformation.setDescription(null);
        registrationInformation.setCommcellName(null);

        if (newUserButton.isSelected()) {
            registrationInformation.setCustomerName(customerNamePanel
                    .getCustomerName());
            // The char array becomes a String and then bytes in the platform default charset.
            registrationInformation.setPassword(new String(passwordField
                    .getPassword()).getBytes());
        } else {
            // The existing-account path overwrites emailAddress with the trimmed widget text,
            // replacing any value already stored.
            registrationInformation.setPassword(new String(
                    existingPasswordField.getPassword()).getBytes());
            registrationInformation.setEmailAddress(existingEmailAddress
                    .getText().trim());
        }

        // True exactly when the existing-account path is chosen.
        registrationInformation.setIsRegistered(existingUserButton.isSelected());
    }

    /**
     * Verify whether user input Email address is valid.
     * 
     * @param emailAddress
     *            User input email address for verification.
     * @return True if Email address is valid, false if otherwise.
     */
    private boolean isValidEmailAddress(String emailAddress) {
        // Callers pass trimmed text, so an empty string here also covers input made only of
        // spaces.
        if (emailAddress.equals("")) {
            return false;
        }
        return validateEmail(emailAddress);
    }

    /**
     * Uses regular expression to verify whether user input Email is valid.
     * 
     * @param email
     *            User input email for verification.
     * @return True if the email is valid, false if otherwise.
     */
    private boolean validateEmail(String email) {
        if (email.trim().equals("")) {
            return false;
        }

        String emailAddressPattern = "^[A-Z0-9a-z._%!#$+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,25}$";
        return Pattern.matches(emailAddressPattern, email);
    }

    /**
     * Verify whether the user input, including the password, is valid.
     */
    public boolean isUserInputValid() {

        // Checks run in a fixed order; the first failure shows one message and returns false, so
        // later checks are skipped.
        if (newUserButton.isSelected()) {
            if (!customerNamePanel.isUserInputValid()) {
                return false;
            }

            // The new-user email is taken from registrationInformation, not from a widget, so it
            // must already be stored there.
            if (!isValidEmailAddress(registrationInformation.getEmailAddress()
                    .trim())) {
                Utilities.showErrorMessage(DialogStringBank.Invalid_email_address.getI18n());
                return false;
            }

            char[] password = passwordField.getPassword();
            char[] confirmPassword = confirmPasswordField.getPassword();

            if (password == null || password.length == 0) {
                Utilities.showErrorMessage(DialogStringBank.Password_cannot_be_empty.getI18n());
                return false;
            }

            if (confirmPassword == null || confirmPassword.length == 0) {
                Utilities.showErrorMessage(DialogStringBank.Confirm_Password_cannot_be_empty
                        .getI18n());
                return false;
            }

            // Compares the contents through Strings, so "abc" against "abd" fails here after both
            // non-empty checks have passed.
            if (!new String(password).equals(new String(confirmPassword))) {
                Utilities
                        .showErrorMessage(DialogStringBank.Password_and_Confirm_password_do_not_match
                                .getI18n());
                return false;
            } 
            // Only evaluation licenses require company and phone, matching the rows that initUI
            // adds.
            if (isEvalLicense()) {
                if (registrationInformation.getCompanyName().trim().isEmpty()) {
                    Utilities.showErrorMessage(DialogStringBank.Enter_Company_Name
                            .getI18n());
                    return false;
                }

                if (registrationInformation.getPhoneNumber().trim().isEmpty()) {
                    Utilities.showErrorMessage(DialogStringBank.Enter_Phone_Number
                            .getI18n());
                    return false;
                }
            }
        } else {
            // The existing-account path checks the email and then the password, with no
            // confirmation field.
            char[] password = existingPasswordField.getPassword();
            if (!isValidEmailAddress(existingEmailAddress.getText().trim())) {
                Utilities.showErrorMessage(DialogStringBank.Invalid_email_address.getI18n());
                return false;
            }

            if (password == null || existingPasswordField.getPassword().length == 0) {
                Utilities.showErrorMessage(DialogStringBank.Password_cannot_be_empty.getI18n());
                return false;
            }
        }
        // Reached only when every check for the selected path has passed.
        return true;
    }
}
