package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog extends PDialog
        implements ActionListener, ListSelectionListener, ListCollectorListener, BrowseString, NetBrowseString,
        ObserverEx {

	MMDDDeviceNode deviceNode;
    NameTextField userNameTextField = new NameTextField(255.0);
    NameTextField tenancyOCIDTextField = new NameTextField(255.0);
    NameTextField userOCIDTextField = new NameTextField(255.0);
    NameTextField fingerprintTextField = new NameTextField(255.0);
    NameTextField pemFilenameTextField = new NameTextField(255.0);
    NameTextField awsC2PURLTextField = new NameTextField(255.0);
    NameTextField awsCertificateFilenameTextField = new NameTextField(255.0);
    NameTextField appIDTextField = new NameTextField(255.0);
    NameTextField azureTenantIDTextField = new NameTextField(255.0);
    JSLabel appIDTextLabel = new JSLabel();
    JSLabel azureTenantIDTextLabel = new JSLabel();

    JPasswordField userPasswordTextField = new JPasswordField();

    NameTextField networkMountPathTextField = new NameTextField(255.0);
    CategorizedMediaAgentComboBox mediaAgentComboBox = new CategorizedMediaAgentComboBox();
    SComboBox deviceTypeComboBox = new SComboBox();
    
    SComboBox authTypeGoogleComboBox = new SComboBox();
    SComboBox authTypeAzureComboBox = new SComboBox();
    SComboBox authTypeAWSComboBox = new SComboBox();

    JButton bucketDetectButton = new JButton(CvmmInstStringBank.DETECT.getI18n());
    JButton bucketVerifyButton = new JButton(CvmmInstStringBank.Verify.getI18n());
    JCheckBox regionCheckBox = new JCheckBox();
    NameTextField regionTextField = new NameTextField(255.0);
    JSLabel userNameLabel = new JSLabel();
    JSLabel userPasswordLabel = new JSLabel();
    JSLabel tenancyOCIDLabel = new JSLabel();
    JSLabel userOCIDLabel = new JSLabel();
    JSLabel fingerprintLabel = new JSLabel();
    JSLabel pemFilenameLabel = new JSLabel();
    JSLabel awsC2PURLLabel = new JSLabel();
    JSLabel awsCertificateFilenameLabel = new JSLabel();
    JSLabel arnLabel = new JSLabel();
    NameTextField arnTextField = new NameTextField(255.0);

    private int iAzureOrigCredType = 0;

    public static boolean editConfig = false;

    protected static IdNameItem libItem = null;
    protected boolean showSavedUserCredentials = false;
    protected UserCredentialComponentsSupplier userCredentialComponents;
    protected CredentialEntity userCredential = new CredentialEntity();
    protected static boolean isMAVersionGreaterThanFR28;
    /**
     * In edit mode the answer comes from the stored credential (a positive id means yes), not from
     * the media agent, because the agent combo is not used for editing. In add mode, no selection
     * or a negative id gives false.
     */
    protected boolean isMAversionGreaterThan28(){
        if(editConfig){
            return userCredential.getCredentialId()>0;
        }
        else{
            IdNameItem mediaAgentComboBoxSelItem = (IdNameItem) mediaAgentComboBox.getSelectedItem();
            if(mediaAgentComboBoxSelItem!= null && mediaAgentComboBoxSelItem.getId()>= 0) {
                // Service pack values above 28 count as newer, so 29 gives true and 28 gives
                // false.
                int servicePackInfo = MediaAgentsNode.instance(getContext()).getMediaAgentById(mediaAgentComboBoxSelItem.getId()).getMAServicepackInfo();
                return servicePackInfo>28;
            }else{
                return false;
            }
        }

    }
    /**
     * On newer media agents the OCI key fields and the password stay hidden even when show is
     * true. The password controls are touched only when show is true, so hiding leaves them as
     * they were.
     */
    private void hideControlsForOracleCloud(boolean show){
        tenancyOCIDLabel.setVisible(show&&!isMAVersionGreaterThanFR28);
        tenancyOCIDTextField.setVisible(show&&!isMAVersionGreaterThanFR28);
        userOCIDLabel.setVisible(show&&!isMAVersionGreaterThanFR28);
        userOCIDTextField.setVisible(show&&!isMAVersionGreaterThanFR28);
        fingerprintLabel.setVisible(show&&!isMAVersionGreaterThanFR28);
        fingerprintTextField.setVisible(show&&!isMAVersionGreaterThanFR28);
        pemFilenameLabel.setVisible(show&&!isMAVersionGreaterThanFR28);
        pemFilenameTextField.setVisible(show&&!isMAVersionGreaterThanFR28);

        if(show){
            userPasswordLabel.setVisible(!isMAVersionGreaterThanFR28);
            userPasswordTextField.setVisible(!isMAVersionGreaterThanFR28);
        }
    }
    public void setSrcPath(Object arg) {
        networkMountPathTextField.setText(arg.toString());
    }

    public void setUserInfo(String userName, String userPassword) {
        userNameTextField.setText(userName);
        userPasswordTextField.setText(userPassword);
    }

    public String getUserName() {
        return userNameTextField.getText();
    }

    public String getUserPassword() {
        // This copies the char array returned by getPassword into an immutable String.
        return new String(userPasswordTextField.getPassword());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

       // The region checkbox only toggles the region field and returns early, which skips the
       // visibility refresh and the call to super.
       if (source.equals(regionCheckBox)) {
           regionTextField.setEnabled(regionCheckBox.isSelected());
           return;
		} else if (source.equals(authTypeGoogleComboBox)){
           googleAuthTypeChangeAction();
           updateCredentials();
       } else if(source.equals(authTypeAzureComboBox)){
           authTypeAzureChangeAction();
       }else if(source.equals(authTypeAWSComboBox)){
           authTypeAWSChangeAction();
       }
       // Media agent, device type and detect are handled only when adding. Verify is handled only
       // when editing, since it checks an existing configuration.
       if (!editConfig) {
			if (source.equals(mediaAgentComboBox)) {
				mediaAgentChangeAction();

			} else if (source.equals(deviceTypeComboBox)) {
                deviceTypeChangeAction(true);

			} else if (source.equals(bucketDetectButton)) {
                // 58 and 50 are operation codes passed to cloudOperation, for detect and verify
                // respectively.
                cloudOperation(58);
			}
        } else {
			if (source.equals(bucketVerifyButton)) {
                cloudOperation(50);
            }
        }

        // This refresh runs after every handled source except the region checkbox, so any toggling
        // done by the handlers above is recalculated here.
        toggleFieldsVisiblity();
        
        super.actionPerformed(e);

    }

    public void authTypeAzureChangeAction(){
        IdNameItem azureAccType = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
        boolean useKeyAuth = false;
        boolean usePasswordAuth = false;
        boolean useAzureAuth = false;
        // Azure account type ids: 1 shows the app ID, tenant ID and application-password fields, 2
        // and 3 keep the user name, and 3 also forces the AZUREACCOUNT credential type.
        if ((null!= azureAccType) && (2 == azureAccType.getId())){
            useKeyAuth = true;
        }
        if ((null!= azureAccType) && (1 == azureAccType.getId())){
            usePasswordAuth = true;
        }
        if ((null!= azureAccType) && (3 == azureAccType.getId())){
            useAzureAuth = true;
        }

        userNameLabel.setVisible(!showSavedUserCredentials || (usePasswordAuth || useKeyAuth || useAzureAuth));
        userNameTextField.setVisible(!showSavedUserCredentials || (usePasswordAuth || useKeyAuth || useAzureAuth));
        userNameTextField.setEnabled(!showSavedUserCredentials || (usePasswordAuth || useKeyAuth || useAzureAuth));
        userPasswordTextField.setEnabled(!showSavedUserCredentials || usePasswordAuth);
        appIDTextField.setEnabled(usePasswordAuth);
        azureTenantIDTextField.setEnabled(usePasswordAuth);
        appIDTextLabel.setVisible(usePasswordAuth);
        appIDTextField.setVisible(usePasswordAuth);
        azureTenantIDTextLabel.setVisible(usePasswordAuth);
        azureTenantIDTextField.setVisible(usePasswordAuth);
        userPasswordLabel.setVisible(usePasswordAuth || (!showSavedUserCredentials && !useKeyAuth && !useAzureAuth));
        userPasswordTextField.setVisible(usePasswordAuth || (!showSavedUserCredentials && !useKeyAuth && !useAzureAuth));
        // For other types the label keeps its current text; it is not reset to the default.
        userPasswordLabel.setText(usePasswordAuth? IdasStringBank.Application_Password.getI18n():userPasswordLabel.getText());
        // The saved-credential picker applies only when saved credentials are shown and the type
        // is neither 1 nor 2 (so only id 3 or no selection); otherwise the record type falls back
        // to MICROSOFT_AZURE_TYPE.
        if (showSavedUserCredentials && !useKeyAuth && !usePasswordAuth) {//show UserCredential Object.
            //get credential type
            IdNameItem deviceNodeTypeItem = (editConfig ? new IdNameItem(deviceNode.getDeviceType(), deviceNode.getDeviceName()) : (IdNameItem) deviceTypeComboBox.getSelectedItem());
            int credentialType = getCredentialType(deviceNodeTypeItem.getId());
            if (useAzureAuth) {
                credentialType = CredentialType.AZUREACCOUNT.getEnumValue();
            }

            userCredentialComponents.setInitialCredentialType(CredentialType.getEnumByValue(credentialType));
            // A dialog counts as adding only when there is no library item and editConfig is off;
            // anything else takes the editing branch.
            if (libItem == null && !editConfig) {//Adding --> reinitialize panel.
                userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
            } else {//In case of Editing--> retain the combobox content & recover old values for specified type.
                // The stored credential is offered again only if the type matches
                // iAzureOrigCredType; any other type starts from an empty entity, so values are
                // not carried across types.
                userCredentialComponents.setUserCredentialEntity(iAzureOrigCredType == credentialType ? userCredential : new CredentialEntity());
                // The null check covers an entity that has no type yet, which skips the
                // reinitialise-and-populate step.
                if (userCredentialComponents.getUserCredentialInfo().getCredentialType() != null && credentialType != userCredentialComponents.getUserCredentialInfo().getCredentialType().getEnumValue()) {
                    //Initialize only if updating differnrent-credential-type
                    userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
                    UserCredentialsManagerServiceProvider.populateData(this, this.getContext(), userCredentialComponents.getDataPopulator(),
                            ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
                }
            }

            // When the type differs from the original, the null argument clears the old values
            // from the panel; when it matches, the overload keeps them.
            if (iAzureOrigCredType != credentialType) {
                //Clear old values
                userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType), null);
            } else {
                userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType));
            }
        } else {
            userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(CredentialType.MICROSOFT_AZURE_TYPE.getEnumValue()));

        }

    }
    public void authTypeAWSChangeAction() {
        IdNameItem awsAccType = (IdNameItem) authTypeAWSComboBox.getSelectedItem();
        boolean usePasswordAuth = false;
        if ((null != awsAccType) && (1 == awsAccType.getId())) {
            // Ids 1 and 3 both set usePasswordAuth, and ids 2 and 3 both set showARN, so id 3
            // shows the ARN field while hiding the saved-credential picker.
            usePasswordAuth = true;
        }
        boolean showARN = false;
        if (null != awsAccType && 2 == awsAccType.getId()) {
            showARN = true;
        }
        if (null!= awsAccType && 3 == awsAccType.getId()) {
            usePasswordAuth = true;
            showARN = true;

        }
        boolean useS3C2S = false;
        if (null!=awsAccType && 4 == awsAccType.getId()) {
            useS3C2S=true;
        }

        userNameLabel.setVisible(!showSavedUserCredentials || (!usePasswordAuth && !useS3C2S));
        userNameTextField.setVisible(!showSavedUserCredentials || (!usePasswordAuth && !useS3C2S));

         String[] s = MMDDDeviceNode.getRemoteHostTermString(6);
         String[] t = MMDDDeviceNode.getRemoteHostTermString(2);
        // Type 4 takes its label from remote-host term set 6 and every other type from set 2;
        // index 1 of each array is used as the label text.
        userPasswordLabel.setText(useS3C2S?s[1]:t[1]);
        userPasswordLabel.setVisible(!showSavedUserCredentials || (!usePasswordAuth));
        userPasswordTextField.setVisible(!showSavedUserCredentials || (!usePasswordAuth));
        // The password field is always enabled here, even when it is hidden.
        userPasswordTextField.setEnabled(true);

        arnLabel.setVisible(showARN);
        arnTextField.setVisible(showARN);

        awsC2PURLLabel.setVisible(useS3C2S);
        awsC2PURLTextField.setVisible(useS3C2S);

        awsCertificateFilenameLabel.setVisible(useS3C2S);
        awsCertificateFilenameTextField.setVisible(useS3C2S);

        // Saved credentials are used only when the option is on and the type is neither
        // password-style (1 or 3) nor 4; every other case resets the record type to AMAZON.
        if (showSavedUserCredentials && !usePasswordAuth && !(useS3C2S)) {//show UserCredential Object.
            //get credential type
            IdNameItem deviceNodeTypeItem = getDeviceTypeItem();
            int credentialType = getCredentialType(deviceNodeTypeItem.getId());
            userCredentialComponents.setInitialCredentialType(CredentialType.getEnumByValue(credentialType));
            if (libItem == null && !editConfig) {//Adding --> reinitialize panel.
                userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
            } else {//In case of Editing--> retain the combobox content & recover old values for specified type.
                userCredentialComponents.setUserCredentialEntity(new CredentialEntity());
                // Unlike the Azure path, there is no null check on the credential type here, so a
                // cleared entity must still report a type.
                if (credentialType != userCredentialComponents.getUserCredentialInfo().getCredentialType().getEnumValue()) {
                    //Initialize only if updating differnrent-credential-type
                    userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
                    UserCredentialsManagerServiceProvider.populateData(this, this.getContext(), userCredentialComponents.getDataPopulator(),
                            ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
                }
            }
            userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType), (IdNameItem) userCredentialComponents.getUserCredentialInfo().getUserCredential(),false);
        } else {
            userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(CredentialType.AMAZON.getEnumValue()));

        }

    }

}
