/*
 * Builds a panel where the user either types array credentials or picks a saved credential, with
 * two grouped radio buttons choosing between them. The constructor stores the password object,
 * labels, vendor id, authentication mode and config list before calling initGUI, because building
 * the typed-credential section reads them. Extra fields are made for configs whose flags carry bit
 * 64 and kept by name in propvalue; checkValidCredential checks them and saveSnapConfigs writes
 * them back. setUserCredentialInfo fills the saved-credential combo through DataPopulator, and the
 * inner UserCredentialInfo picks from vendorId which credential type is listed.
 */
package telnerex.features.filerManagement;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.Dialog2StringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.PrePostImpersonationType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.MMSMConfig;
import telnerex.msgs.EVGui.MMSMConfigValueType;
import telnerex.msgs.EVGui.MMSMConfigs;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * A panel for filling in array credentials.
 */
public class CredentialPanel extends BindingPanel implements UserPassword.Fields {

    /**
     * The password text field and the label used together with it.
     */
    JPasswordField passwordTF;
    /**
     * Its text is replaced in getUserPasswordPanel by the array's password label, or by the
     * thumbprint label in the ADFS case.
     */
    JLabel passwordLabel = new JLabel(FilerManagementStringBank.Password.getI18n());
    /**
     * The password data object that was used to provide the default values of
     * the input fields and the changed from this panel will be made in to the
     * password object.
     *
     */
    UserPassword password = null;
    private JSLabel userName = new JSLabel(FilerManagementStringBank.UserName.getI18n());
    /**
     * Created on the binding model's "userName" entry; checkValidCredential reads the user name
     * from the password object, not from this field.
     */
    private JTextField userTextField;
    private JRadioButton enterCredsRB;
    private JRadioButton useUserCrRB;
    /**
     * Gives the combo panel and the credential manager the current saved credential and the
     * credential type to list; it is the inner UserCredentialInfo made in the constructor.
     */
    private UserCredentialsManagerServiceProvider.IUserCredentialInfo iUserCredentialInfo;
    UserCredentialComboPanel userCredentialComboPanel;
    /**
     * An IdNameItem built from the constructor's entity; UserCredentialInfo reads and replaces it,
     * and a non-empty name makes setUserCredentialInfo select the saved-credential option.
     */
    private Object userCredential;
    private String title = UTF8String.emptyString;
    /**
     * Null when no MMSMConfigs were given; both loops over it check for null first.
     */
    ArrayList<MMSMConfig> configs;
    /**
     * Maps a config's name text to the field made for it: a JTextField for string and
     * encrypted-string types, a JPasswordField for password types. Only configs with flag bit 64
     * get an entry.
     */
    Hashtable propvalue = new Hashtable();
    private String arrayUserNameLabel;
    private String arrayPasswordLabel;
    /**
     * Put into config password fields when a user name already exists; saveSnapConfigs treats this
     * exact text as unchanged and sends no new password.
     */
    public static final String dummyPassword = "dummyPassword";

    //Variables used for Plugin type Host
    private int vendorId;
    /**
     * Compared with the localized ADFS name only when vendorId is 48.
     */
    private String authMode;

    /**
     * Return the panel initialized with the given password object.
     *
     * @param password
     */
    public CredentialPanel(UserPassword password, CredentialEntity userCredentialEntity, String title, MMSMConfigs mmsmConfigs, String arrayUserNameLabel, String arrayPasswordLabel, int vendorId, String authMode) {
        super(password);
        this.password = password;
        this.title = title;
        this.arrayUserNameLabel = arrayUserNameLabel;
        this.arrayPasswordLabel = arrayPasswordLabel; 
        if (mmsmConfigs != null) {
            // The cast requires getConfigList to return an ArrayList.
            this.configs = (ArrayList<MMSMConfig>) mmsmConfigs.getConfigList();
        }
        //these attributes are added for plugin type Host.
        //depending on the vendorId and authMode, the password label is changed to Thumbprint instead of Password.
        this.vendorId = vendorId;
        this.authMode = authMode;

        // The entity must be non-null; its id and name become the initial saved-credential
        // selection.
        this.userCredential = new IdNameItem(userCredentialEntity.getCredentialId(),
                userCredentialEntity.getCredentialName());

        this.iUserCredentialInfo = new UserCredentialInfo();
        // Runs last because building the form reads configs, vendorId, authMode and the labels set
        // above.
        initGUI();
    }

    /**
     * @return the entered password as a char array.
     */
    public char[] getPassword() {
        // Reads the typed text straight from the field rather than from the password object.
        return passwordTF.getPassword();
    }

    public UserPassword getUserPassword() {
        return password;
    }

    public boolean isUserCRSelected() {
        // Also false before initGUI has created the button.
        if (useUserCrRB != null && useUserCrRB.isSelected()) {
            return true;
        }
        return false;
    }

    public CredentialEntity getUserCR() {
        // Builds a new entity from the selected combo item's id and name; the cast assumes the
        // combo holds IdNameItem values.
        IdNameItem iname = (IdNameItem) userCredentialComboPanel.getSelectedItem();
        CredentialEntity userCredential = new CredentialEntity();
        userCredential.setCredentialId(iname.getId());
        userCredential.setCredentialName(iname.getName());
        return userCredential;
    }

    /**
     * @return true if entering the credentials directly is selected.
     */
    public boolean isEnterCredsSelected() {
        if (enterCredsRB != null && enterCredsRB.isSelected()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false after an error dialog when some but not all typed fields are filled. When no
     * credential is given at all it asks a yes/no question titled with title and returns false
     * unless the user agrees. Otherwise it returns true.
     */
    public boolean checkValidCredential() {
        String message = "";
        String message1 = "";
        String enteredPassword = new String(getPassword());

        //If neither credentials is selected its an error.
        if (useUserCrRB != null && !useUserCrRB.isSelected() && enterCredsRB != null && !enterCredsRB.isSelected()) {
            message1 = IdasStringBank.user_credentials.getI18n();
        } else if (iUserCredentialInfo != null && useUserCrRB != null && useUserCrRB.isSelected() && (userCredentialComboPanel.getSelectedItem() == null
                || ((IdNameItem) userCredentialComboPanel.getSelectedItem()).getId() <= 0)) {
            // A saved-credential choice with no selection, or with an id of zero or less, counts
            // as no credential.
            message1 = IdasStringBank.user_credentials.getI18n();
        }

        if (enterCredsRB != null) {
            if (enterCredsRB.isSelected()) {
                // mmsmConfigSize counts every extra field and mmsmConfigError the empty ones, so
                // equality means all extra fields are blank; with no extra fields both are 0.
                int mmsmConfigSize = propvalue.size();
                int mmsmConfigError = 0;
                if (configs != null) {
                    for (MMSMConfig config : configs) {
                        if (propvalue.containsKey(config.getName().getName().toString())) {
                            String str = "";
                            Object comp = propvalue.get(config.getName().getName().toString());
                            if (config.getType() == MMSMConfigValueType.MMSM_CT_STRING
                                    || config.getType() == MMSMConfigValueType.MMSM_CT_ENC_STRING) {
                                str = ((JTextField) comp).getText();
                            } else if (config.getType() == MMSMConfigValueType.MMSM_CT_PSWD) {
                                str = new String(((JPasswordField) comp).getPassword());
                            }

                            // Only string, encrypted-string and password types are read; any other
                            // type leaves str empty and counts as empty.
                            if (str.length() == 0) {
                                mmsmConfigError++;
                            }
                        }
                    }
                }

                //checking for basic credential of array.
                if (password.getUserName().length() == 0 && enteredPassword.length() == 0 && mmsmConfigError == mmsmConfigSize) {
                    // E.g. a blank user name, a blank password and both of two extra fields blank
                    // (2 == 2) lead to the yes/no question, while user name "admin" with a blank
                    // password takes the else branch and shows the empty-field error.
                    message1 = IdasStringBank.user_credentials.getI18n();
                } else if (!(password.getUserName().length() != 0 && enteredPassword.length() != 0 && mmsmConfigError <= 0)) {
                    // Reached when at least one of user name, password or an extra field is blank,
                    // but not all of them.
                    message = FilerManagementStringBank.One_Or_More_Field_Empty.getI18n();
                }
            }
        }
        // The error is checked first, so when message is set the method returns false without
        // asking the question.
        if (message.length() > 0) {
            Utilities.showErrorMessage(message);
            return false;
        }
        if (message1.length() > 0) {
            // Any answer other than YES_OPTION returns false.
            if (Utilities.showYesNoMessage(message1, this.title) != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    private void initGUI() {
        //For Array related credentials
        TogglePanel innerPanel = getUserPasswordPanel();
        // getUserPasswordPanel creates enterCredsRB, so it must run before the ButtonGroup and the
        // default selection below use that button.
        LayoutUtils.addRow(this, innerPanel);

        //For User Credential related credentials
        useUserCrRB = new JRadioButton(StringBank.UserSavedCredential.getI18n());
        TogglePanel userCrPanel = new TogglePanel(useUserCrRB);
        userCrPanel.setLayout(new GridBagLayout());
        userCredentialComboPanel = new UserCredentialComboPanel();
        LayoutUtils.addRow(userCrPanel, new JComponent[]{userCredentialComboPanel}, 15, true);
        LayoutUtils.addRow(this, userCrPanel);

        LayoutUtils.fillRemaining(this);

        // Grouping makes the two options exclusive, so selecting one clears the other.
        ButtonGroup credGrp = new ButtonGroup();
        credGrp.add(enterCredsRB);
        credGrp.add(useUserCrRB);

        //Default selection
        enterCredsRB.setSelected(true);
        // Vendor ids 52 to 58 map to a cloud credential type; for them the saved-credential option
        // is chosen and the typed-credential section is disabled.
        if (iUserCredentialInfo.getCredentialType() != CredentialType.STORAGE_ARRAY_ACCOUNT) {
            useUserCrRB.setSelected(true);
            Utilities.disableComponent(innerPanel, true);
        }
    }

    public TogglePanel getUserPasswordPanel() {
        enterCredsRB = new JRadioButton(Dialog2StringBank.EnterCredential.getI18n());
        TogglePanel innerPanel = new TogglePanel(enterCredsRB);
        innerPanel.setLayout(new GridBagLayout());

        userName.setText(this.arrayUserNameLabel);
        userTextField = UIFactory.createTextField(model.getModel("userName"));
        LayoutUtils.addRow(innerPanel, userName, userTextField, true);


        passwordLabel.setText(this.arrayPasswordLabel);
        //For vendor 48 with ADFS authentication mode, a thumbprint is entered instead of a password
        if (48 == vendorId) {
            // The match depends on authMode holding the same localized ADFS text.
            if (0 == authMode.compareTo(FilerManagementStringBank.Active_Directory_Federation_Services.getI18n())) {
                passwordLabel.setText(FilerManagementStringBank.Thumbprint.getI18n());
            }
        } else if (configs != null) {
            for (MMSMConfig config : configs) {
                // Configs whose flags lack bit 64 get no field and no propvalue entry, so
                // validation and saving pass over them.
                if ((config.getFlags() & 64) != 64) {
                    continue;
                }
                JSLabel tempLabel1 = new JSLabel(config.getName().getName().toString());
                if (config.getType() == MMSMConfigValueType.MMSM_CT_STRING) {
                    // Plain string fields start with the config's current value.
                    JTextField temptextfld = new JTextField(config.getValue());
                    temptextfld.setColumns(18);
                    propvalue.put(config.getName().getName().toString(), temptextfld);
                    LayoutUtils.addRow(innerPanel, tempLabel1, temptextfld, true);
                } else if (config.getType() == MMSMConfigValueType.MMSM_CT_ENC_STRING) {
                    // Encrypted-string fields start empty and wider; if one is left empty,
                    // saveSnapConfigs marks that config as not updated.
                    JTextField temptextfld = new JTextField();
                    temptextfld.setColumns(36);
                    propvalue.put(config.getName().getName().toString(), temptextfld);
                    LayoutUtils.addRow(innerPanel, tempLabel1, temptextfld, true);
                } else if (config.getType() == MMSMConfigValueType.MMSM_CT_PSWD) {
                    JPasswordField temptextfld = new JPasswordField();
                    temptextfld.setColumns(18);
                    propvalue.put(config.getName().getName().toString(), temptextfld);
                    // With a known user name the field shows the placeholder instead of a real
                    // value, and saveSnapConfigs reads the placeholder as no change.
                    if (password.getUserName() != null
                            && password.getUserName().length() > 0) {
                        temptextfld.setText(dummyPassword);
                    }
                    LayoutUtils.addRow(innerPanel, tempLabel1, temptextfld, false);
                }

            }
        }
        // The main password field comes after the extra config rows and is created on the model's
        // "password" entry.
        passwordTF = UIFactory.createCVPasswordField(model.getModel("password"));
        LayoutUtils.addRow(innerPanel, passwordLabel, passwordTF, true);
        // initGUI sets this selection again and may then switch to the saved-credential option.
        if (password.getUserName().length() > 0) {
            enterCredsRB.setSelected(true);
        }

        return innerPanel;
    }

    /**
     * Before this panel can be used, it should be informed of the current user
     * credential information. The current dialog is passed along when the
     * credential data is populated.
     *
     * @param dialog
     * @param statusPanel
     */
    public void setUserCredentialInfo(BasicJDialog dialog, IContext statusPanel) {
        if (this.iUserCredentialInfo != null) {
            // The combo gets the credential info before the list of saved credentials is
            // requested.
            this.userCredentialComboPanel.setUserCredentialInfo(this.iUserCredentialInfo);
        }
        // A saved credential with a non-empty name, given to the constructor, selects the
        // saved-credential option.
        if (((IdNameItem) this.userCredential).getName().length() > 0 && this.useUserCrRB != null) {
            this.useUserCrRB.setSelected(true); //Since user might select something here hence enable it.
        }
        DataPopulator populator = new DataPopulator();
        if (userCredentialComboPanel != null) {
            userCredentialComboPanel.setContext(statusPanel);
        }
        // Asks for saved credentials of the type chosen from vendorId; DataPopulator receives the
        // reply and fills the combo.
        UserCredentialsManagerServiceProvider.populateData(dialog, statusPanel, populator, ListPropertyLevels.ListOnly, 0, iUserCredentialInfo.getCredentialType());
    }

    private class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator {

        /**
         * A null reply leaves the combo unchanged; otherwise each record's id and name become a
         * combo item, and the current saved credential is passed as the selection.
         */
        public void populateGUI(GetCredentialRecordResp datarec, boolean bOnline) {
            if (null != datarec) {
                List<CredentialRecordInfo> ids = datarec.getCredentialRecordInfo();
                Vector<IdNameItem> newMap = new Vector<IdNameItem>();

                for (CredentialRecordInfo cred : ids) {
                    IdNameItem iname = new IdNameItem(cred.getCredentialRecord().getCredentialId()
                            , cred.getCredentialRecord().getCredentialName());
                    newMap.add(iname);
                }
                userCredentialComboPanel.populateGUI(newMap, (IdNameItem) iUserCredentialInfo.getUserCredential());
            }
        }
    }

    private class UserCredentialInfo extends UserCredentialsManagerServiceProvider.AbstractUserCredentialInfo {

        /**
         * Impersonation is not used here: the getters return false and null, and the setters
         * ignore their values.
         */
        @Override
        public boolean isImpersonateUser() {
            return false;
        }

        @Override
        public void setImpersonateUser(boolean impersonateUser) {
        }

        @Override
        public Object getUserCredential() {
            return userCredential;
        }

        @Override
        public void setUserCredential(Object userCredential) {
            CredentialPanel.this.userCredential = userCredential;
        }

        @Override
        public PrePostImpersonationType getPrePostImpersonationType() {
            return null;
        }

        @Override
        public void setPrePostImpersonationType(PrePostImpersonationType impersonationType) {
        }

        @Override
        public CredentialType getCredentialType() {
            // Vendor ids 52 through 58 each map to one cloud credential type; any other id,
            // including 48, lists storage array accounts.
            CredentialType credentialType = CredentialType.STORAGE_ARRAY_ACCOUNT;
            if (vendorId == 52) { //For Cloud Amazon, show entries of credentialType AmazonS3
                credentialType = CredentialType.AMAZON_S3;
            } else if (vendorId == 53) { //For Cloud Microsoft Azure, show entries of credentialType Microsoft Azure
                credentialType = CredentialType.MICROSOFT_AZURE;
            } else if (vendorId == 54) { //For Cloud Netapp, show entries of credentialType NetappStorageGrid
                credentialType = CredentialType.NETAPP_STORAGEGRID;
            } else if (vendorId == 55) {//For Cloud IBMCloud, show entries of credentialType IBMCloudS3
                credentialType = CredentialType.IBM_CLOUD_S3;
            } else if (vendorId == 56) {//For Cloud AliCloudOSS, show entries of credentialType AliCloudOSS
                credentialType = CredentialType.ALICLOUD_OSS;
            } else if (vendorId == 57) { //For Cloud Google, show entries of credentialType GoogleCloud
                credentialType = CredentialType.GOOGLE_CLOUD;
            } else if (vendorId == 58) {//For Cloud S3Compatible, show entries of credentialType S3Compatible
                credentialType = CredentialType.S3_COMPATIBLE;
            }
            return credentialType;
        }

        /**
         * The type follows vendorId alone, so this setter has no effect.
         */
        @Override
        public void setCredentialType(CredentialType credentialType) {
        }


    }

    /**
     * Copies what the user typed into the MMSMConfig objects in configs. For password and
     * encrypted-string types isUpdated records whether a value changed, and configs with no field
     * in propvalue are left as they were.
     */
    public void saveSnapConfigs(){
        if(configs!=null){
            for(MMSMConfig config:configs){
                if(propvalue.containsKey(config.getName().getName().toString())){
                    Object comp = propvalue.get(config.getName().getName().toString());
                    if(config.getType()==MMSMConfigValueType.MMSM_CT_STRING){
                        config.setValue(((JTextField)comp).getText());
                    }else if(config.getType()==MMSMConfigValueType.MMSM_CT_PSWD){
                        String tempString = new String(((JPasswordField)comp).getPassword());
                        // A changed password goes into both password and confirm password as
                        // default-charset bytes; the unchanged placeholder clears value and user
                        // password and marks no update.
                        if(!tempString.equals(dummyPassword)) {
                        	config.setIsUpdated(true); //Setting isUpdated flag
                            config.getUserPswd(true).setPassword(tempString.getBytes());
                            config.getUserPswd().setConfirmPassword(tempString.getBytes());
                        }else {
                        	config.setIsUpdated(false); //Setting isUpdated flag to false to avoid password update
                        	config.setValue(null);
                        	config.setUserPswd(null);
                        }
                    }else if(config.getType()==MMSMConfigValueType.MMSM_CT_ENC_STRING){
                        //encrypt the entered value before sending it
                        String urlVal = ((JTextField)comp).getText();
                        if(0 == urlVal.length()) {
                            //no value entered, disregard call
                            config.setIsUpdated(false);
                            continue;
                        }
                        
                        //convert literal "\n" sequences into newlines
                        String data = urlVal.replaceAll("\\\\n","\n");
                        // E.g. typed text a\nb, with a backslash and an n, is encrypted as a,
                        // newline, b.
                        String encryptedStr = EncryptionUtil.encryptV3(data);
                        if(null == encryptedStr) {
                            //if encryption is failed, then the resultant value is null.
                            //this is not acceptable by commserve, hence errorneous, so avoid populating the modify config list
                        	config.setIsUpdated(false);
                            // The user sees an error naming the config, and the loop goes on with
                            // the next config.
                            Utilities.showErrorMessage(MessageFormat.format(FilerManagementStringBank.Error_In_Processing_Entity.getI18n(), config.getName().getName()));
                        }
                        else {
                            config.setValue(encryptedStr);
                            config.setIsUpdated(true);
                        }
                    }
                }
            }
        }
    }

}
