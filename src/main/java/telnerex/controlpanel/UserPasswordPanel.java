/*
 * Builds the Swing content for entering a user credential in one of two modes. When a
 * CredentialEntity is supplied, generateUserPasswordPanel shows a credential combo. Otherwise it
 * shows user-name and password fields bound to the UserPassword model. In combo mode,
 * createCredentialPanel links a UserCredentialComboPanel, a UserCredentialInfo and a
 * DataPopulator, then calls UserCredentialsManagerServiceProvider.populateData.
 * DataPopulator.populateGUI then takes the credential records, keeps those whose type suits the OS
 * type, and fills the combo. UserCredentialInfo derives the allowed and default credential types
 * from the OS type given to the constructor.
 */
package telnerex.controlpanel;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.Dialog2StringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.OSType;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The text fields and labels start as plain components. generateUserPasswordPanel replaces both
 * text fields with model-bound ones, so getUserName and getPassword only reflect the model after
 * that call.
 */
class UserPasswordPanel extends BindingPanel implements UserPassword.Fields {
    JTextField userNameTF = new JTextField();
    JPasswordField passwordTF = new JPasswordField();
    JLabel userJLabel = new JLabel(StringBank.USER_NAME_1.getI18n());
    JLabel passJLabel = new JLabel(StringBank.PASSWORD2.getI18n());
    /**
     * Written into the password field when a user name already exists, and compared against in
     * getPassword.
     */
    public static final String dummyPassword = "dummyPassword";
    /**
     * When non-null, generateUserPasswordPanel builds the credential combo instead of the
     * user-name and password fields.
     */
    public CredentialEntity selectedCredential = null;
    UserCredentialComboPanel userCredentialComboPanel = null;
    private boolean isAmazon = false;
    private boolean isAzure = false;
    private OSType osType = OSType.OSTYPE_WINDOWS;
    private DataPopulator dataPopulator;
    private UserCredentialInfo iUserCredentialInfo;
    private UserCredentialComponentsSupplier userCredentialComponents;

    /**
     * The OS type fixes which credential types UserCredentialInfo offers: UNIX, WINDOWS, or
     * anything else.
     */
    public UserPasswordPanel(UserPassword model, CredentialEntity selectedCredential, boolean isAmazon, boolean isAzure, OSType osType) {
        super(model);
        this.selectedCredential = selectedCredential;
        this.isAmazon = isAmazon;
        this.isAzure = isAzure;
        this.osType = osType;
    }

    public JTextField getUserName() {
        return userNameTF;
    }

    /**
     * Returns null while the field still holds exactly dummyPassword, so an untouched prefilled
     * field reads as no password entered. Any other text, including empty, is returned as its
     * characters.
     */
    public char[] getPassword() {
        if (new String(passwordTF.getPassword()).equals(dummyPassword)) {
            return null;
        }
        return passwordTF.getPassword();
    }

    public JPanel generateUserPasswordPanel() {
        return generateUserPasswordPanel(true);
    }

    /**
     * The flag picks the layout: true stacks each label above its field on separate rows, false
     * puts each label and its field on one row.
     */
    public JPanel generateUserPasswordPanel(boolean useEachLabelInANewRow) {
        // A chosen credential takes priority, and the layout flag is then ignored.
        if (selectedCredential != null) {
            return createCredentialPanel(selectedCredential);
        }
        JPanel jp = new JPanel(new GridBagLayout());
        // The fields are created from the "userName" and "password" sub-models, so edits flow into
        // the bound UserPassword bean that getBeanObject returns.
        userNameTF = UIFactory.createTextField(model.getModel("userName"));
        passwordTF = UIFactory.createCVPasswordField(model
                    .getModel("password"));
        // Only an existing user name triggers the prefill; with an empty name the password field
        // keeps whatever the model supplied.
        if (!userNameTF.getText().equals("")) {
            passwordTF.setText(dummyPassword);
        }

        if (useEachLabelInANewRow) {
            LayoutUtils.addRow(jp, userJLabel);
            LayoutUtils.addRow(jp, userNameTF);
            LayoutUtils.addRow(jp, passJLabel);
            LayoutUtils.addRow(jp, passwordTF);
        } else {
            LayoutUtils.addRow(jp, userJLabel, userNameTF, true);
            LayoutUtils.addRow(jp, passJLabel, passwordTF, true);
        }

        return jp;
    }
    
    /**
     * The combo, the component supplier, the populator and the info object are created fresh on
     * each call and kept in fields. DataPopulator reads iUserCredentialInfo and
     * userCredentialComboPanel when the response is handled.
     */
    private JPanel createCredentialPanel(CredentialEntity userCredential) {
        JPanel jp = new JPanel(new GridBagLayout());
        userCredentialComboPanel = new UserCredentialComboPanel();
        userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, null);
        dataPopulator = new DataPopulator();

        iUserCredentialInfo = new UserCredentialInfo();
        
        LayoutUtils.addRow(jp, new JSLabel(Dialog2StringBank.Credential
        .getI18n()), userCredentialComboPanel, true);

        // The credential's id and name become the selection target that DataPopulator matches by
        // id. Without it the cast in populateGUI would meet a null credential.
        if(null != userCredential) {
            IdNameItem item = new IdNameItem(userCredential.getCredentialId(), userCredential.getCredentialName());
            iUserCredentialInfo.setUserCredential(item);
        }
        // The info object is attached to the combo before data is requested, so the combo already
        // knows the credential to select when populateGUI runs.
        userCredentialComboPanel.setUserCredentialInfo(iUserCredentialInfo);
        // The credential type passed here comes from UserCredentialInfo.getCredentialType, which
        // always returns null.
        UserCredentialsManagerServiceProvider.populateData(null, CommCellAware.ASSIGNED, dataPopulator, ListPropertyLevels.ListOnly, 0, iUserCredentialInfo.getCredentialType());

        LayoutUtils.fillRemaining(jp);
        return jp;
    }
    
    public UserPassword getBeanObject() {
        return (UserPassword) model.getBean();
    }

    /**
     * Turns a GetCredentialRecordResp into combo entries and picks the entry to preselect. A null
     * response leaves the combo unchanged.
     */
    private class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator {
        
        @Override 
        public void populateGUI(GetCredentialRecordResp response, boolean credMgmtEnabled) {
            if (response == null) {
                return;
            }

            List<CredentialRecordInfo> list = response.getCredentialRecordInfo();
    
            Vector<UserCredentialComboPanel.CredentialsComboData> slist = new Vector<UserCredentialComboPanel.CredentialsComboData>();
            
            UserCredentialComboPanel.CredentialsComboData selItem = null;
            // Each record becomes one combo entry with id, name and record type. It is kept only
            // if its type is in the supported-type array, when that array is non-empty.
            for (CredentialRecordInfo k: list) {
                UserCredentialComboPanel.CredentialsComboData cmboData = new UserCredentialComboPanel.CredentialsComboData(k.getCredentialRecord().getCredentialId(), k.getCredentialRecord().getCredentialName(), k.getRecordType());
    
                if(!(iUserCredentialInfo.getAddNewSupportedType() == null) && (iUserCredentialInfo.getAddNewSupportedType().length > 0)) {
                    for (CredentialType item : iUserCredentialInfo.getAddNewSupportedType()) {
                        if (k.getRecordType() == item) {   
                            slist.add(cmboData);
                            // Only the first kept record whose id equals the stored credential's
                            // id becomes the selection. If no id matches, selItem stays null and
                            // the combo gets no preselected entry.
                            if(selItem == null && k.getCredentialRecord().getCredentialId() == ((telnerex.net.IdNameItem)iUserCredentialInfo.getUserCredential()).getId()) {
                                selItem = cmboData;
                            }
                        // Stops at the first matching type, so a record is added once even if its
                        // type were listed twice.
                        break;
                        }
                    }
                } else {
                    slist.add(cmboData);
                }    
            }

            // The entries are copied into a Vector of IdNameItem as the combo panel expects.
            userCredentialComboPanel.populateGUI(new Vector<IdNameItem>(slist), selItem);
        }
    }

    /**
     * Fixed credential settings for this panel. Only the selected credential is stored; the type,
     * impersonation setters do nothing, and their getters return null or false.
     */
    private class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo {
        private CredentialType [] addNewSupportedType;
        private Object userCredential;
        
        public CredentialType [] getAddNewSupportedType() {
            if(addNewSupportedType == null) {
                // Computed once and cached. UNIX gives {SQL_SERVER_ACCOUNT}, WINDOWS gives
                // {WINDOWSACCOUNT}, and any other OS type gives both.
                addNewSupportedType = (osType == telnerex.msgs.EVGui.OSType.OSTYPE_UNIX) ? new CredentialType[] {CredentialType.SQL_SERVER_ACCOUNT}: (osType == telnerex.msgs.EVGui.OSType.OSTYPE_WINDOWS) ? new CredentialType[] {CredentialType.WINDOWSACCOUNT}:new CredentialType[] {CredentialType.WINDOWSACCOUNT, CredentialType.SQL_SERVER_ACCOUNT};;
            }

            return addNewSupportedType;
        }

        public Object getUserCredential() {
            return userCredential;
        }

        public CredentialType getCredentialType() {
            return null;
        }

        public boolean isImpersonateUser() {
            return false;
        }

        public PrePostImpersonationType getPrePostImpersonationType() {
            return null;
        }
        
        public void setUserCredential(Object userCredential) {
            this.userCredential = userCredential;
        }

        public void setCredentialType(CredentialType userCredentialType) {
        }

        public void setImpersonateUser(boolean impersonateUser) {
        }

        public void setPrePostImpersonationType(PrePostImpersonationType prePostImpersonationType) {
        }
    
        /**
         * Any OS type other than UNIX, including WINDOWS, defaults to WINDOWSACCOUNT.
         */
        public CredentialType getDefaultCredentialType() {
            return (osType == telnerex.msgs.EVGui.OSType.OSTYPE_UNIX) ? CredentialType.SQL_SERVER_ACCOUNT: CredentialType.WINDOWSACCOUNT;
        }
    }
}
