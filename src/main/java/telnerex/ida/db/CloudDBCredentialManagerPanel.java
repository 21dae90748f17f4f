/*
 * Builds the bordered panel where a user chooses how a cloud database client authenticates and,
 * for types that need one, which saved credential to use. The constructor stores its inputs,
 * registers the caller's listener, and then initUI fills the authentication combo for the vendor,
 * picks a default, lays out the rows and loads the credential list. Changing the authentication
 * type fires an authenticationType property change carrying the type's id. It also enables or
 * clears the credential combo and reloads credentials of that type. Callers read the result
 * through isUserInputValid, getSelectedCredential and getCredentialType.
 */
package telnerex.ida.db;

import telnerex.client.ClientStringBank;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.Dialog2StringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class CloudDBCredentialManagerPanel extends JPanel {
    private IContext context;
    private VSVendor vendorType = null;
    /**
     * Credential being edited; it is kept so the first selection event can restore it, replaced by
     * getSelectedCredential, and cleared when a type without credentials is chosen.
     */
    private CredentialEntity selectedCredential = null;
    private SComboBox authenticationCombo = new SComboBox(false);
    private JSLabel userCredentialLabel = new JSLabel(Dialog2StringBank.Credential.getI18n());
    private UserCredentialComboPanel userCredentialComboPanel = new UserCredentialComboPanel();
    private UserCredentialComponentsSupplier userCredentialComponents = null;
    
    private boolean isEditing = false;
    private CredentialType credentialType = null;
    /**
     * True until the combo's action listener has run once; only that first run restores
     * selectedCredential into the credential combo.
     */
    private boolean isFirstTime = true;
    /**
     * When non-empty, a warning row naming this client is added.
     */
    private String clientName = null;
    public CloudDBCredentialManagerPanel(IContext context, VSVendor vendorType, CredentialEntity selectedCredential, boolean isEditing, CredentialType credentialType, PropertyChangeListener listener) {
        this(context, vendorType, selectedCredential, isEditing, credentialType, listener, null);
    }
    
    public CloudDBCredentialManagerPanel(IContext context, VSVendor vendorType, CredentialEntity selectedCredential, boolean isEditing, CredentialType credentialType, PropertyChangeListener listener, String clientName) {

        this.context = context;
        this.vendorType = vendorType;
        this.selectedCredential = selectedCredential;

        this.isEditing = isEditing;
        this.credentialType = credentialType;
        this.clientName = clientName;
        // Registered before initUI so the listener can get the authenticationType event that the
        // default selection may fire during construction.
        if (listener != null) {
            addPropertyChangeListener(listener);
        }
        
        initUI();
        
    }
    
    private void initUI() {
        this.setBorder(BorderFactory.createTitledBorder(MessageFormat.format(IdasStringBank.Cloud_Credential_Authentication.getI18n(), EnumUtil.getI18n(vendorType))));
        this.setLayout(new GridBagLayout());
        userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, credentialType);
        // Runs before the rows are added; the combo is filled and its action listener attached
        // before a default is selected, so that selection can reach the listener while isFirstTime
        // is still true.
        initData();
        LayoutUtils.addRow(this, new JSLabel(ClientStringBank.Authentication_Type.getI18n() + ":"), authenticationCombo, true);
        
        LayoutUtils.addRow(this, userCredentialLabel, userCredentialComboPanel, true);
            
        // Preselects the credential being edited, by id and name, before the list is loaded.
        if (selectedCredential != null) {
            IdNameItem credential = new IdNameItem(selectedCredential.getCredentialId(), selectedCredential.getCredentialName());
            userCredentialComponents.getUserCredentialInfo().setUserCredential(credential); 
        }
        userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
        // Loads the credential list for the type passed to the constructor; the combo listener
        // reloads it when the type changes.
        UserCredentialsManagerServiceProvider.populateData(null, context, userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, credentialType);
        if(clientName != null && clientName.length() > 0) {
            LayoutUtils.addRow(this, new JSLabel(MessageFormat.format(IdasStringBank.Edit_Cloud_Account_Credential_Warning.getI18n(), clientName)), true);
        }
        LayoutUtils.fillRemaining(this);
    }
    
    private void initData() { 
        populateAuthenticationList();
        setSelectedAuthentication();
    }
    
    /**
     * Maps a CredentialType to the enum constant with the same name; returns null for null or for
     * any type with no such constant.
     */
    private CloudAccountAuthenticationType getAuthenticationType(CredentialType type) {
        CloudAccountAuthenticationType at = null;
        if (type == null)
            return at;
        switch (type) {
        case AMAZON_S3:
             at = CloudAccountAuthenticationType.AMAZON_S3;
            break;
        case AMAZON_IAM_ROLE:
            at = CloudAccountAuthenticationType.AMAZON_IAM_ROLE;
            break;
        case AMAZON_STS_IAM_ROLE:
            at = CloudAccountAuthenticationType.AMAZON_STS_IAM_ROLE;
            break;
        case MICROSOFT_AZURE_VM_ROLE:
            at = CloudAccountAuthenticationType.MICROSOFT_AZURE_VM_ROLE;
            break;
        case AZUREACCOUNT:
            at = CloudAccountAuthenticationType.AZUREACCOUNT;
            break;
        default:
            break;
        }
        return at;
    }
    
    private void setSelectedAuthentication() {
        // New entries default to the role-based type for the vendor (Amazon IAM role or Azure VM
        // role), and neither needs a saved credential. When editing, the constant whose
        // CredentialType equals the given one is selected; with a null type or no match, nothing
        // is selected here.
        if (!isEditing) {
            if (isAmazonClient(vendorType)) {            
                authenticationCombo.setSelectedItem(CloudAccountAuthenticationType.AMAZON_IAM_ROLE);
            } else if(isAzureClient(vendorType)) {    
                authenticationCombo.setSelectedItem(CloudAccountAuthenticationType.MICROSOFT_AZURE_VM_ROLE);
            }
        } else {
            if (credentialType != null) {
                for (CloudAccountAuthenticationType item : CloudAccountAuthenticationType.values()) {
                    if (item.getCredentialType() == credentialType) {
                        authenticationCombo.setSelectedItem(item);
                        break;
                    }
                }             
            }
            return;
        }
    }

    public boolean isUserInputValid() {
        boolean retVal = true;
        CloudAccountAuthenticationType at = (CloudAccountAuthenticationType)authenticationCombo.getSelectedItem();
        // Only types that need a credential are checked. A missing selection or an id of zero or
        // below counts as no credential, and the user then sees an error with focus moved to the
        // credential combo.
        if(at != null && at.isShowCredential()) {
           if(userCredentialComboPanel.getSelectedItem() == null) {
               retVal = false;
           } else if(((IdNameItem)userCredentialComboPanel.getSelectedItem()).getId() <=0) {
               retVal = false;
           } 
        }
        if (!retVal) {
            Utilities.showErrorMessage(this, Dialog2StringBank.EnterCredential.getI18n());
            userCredentialComboPanel.requestFocus();
        }
        return retVal;
    }
    
    public CredentialEntity getSelectedCredential() {
        CloudAccountAuthenticationType at = (CloudAccountAuthenticationType)authenticationCombo.getSelectedItem();
        // Builds a new entity from the chosen IdNameItem and remembers it in selectedCredential;
        // returns null when the type needs no credential or the selection is not an IdNameItem.
        if(at != null && at.isShowCredential() && userCredentialComboPanel.getSelectedItem() instanceof IdNameItem) {
            IdNameItem idName = (IdNameItem)userCredentialComboPanel.getSelectedItem();
            CredentialEntity credential = new CredentialEntity();
            credential.setCredentialId(idName.getId());
            credential.setCredentialName(idName.getName());
            selectedCredential = credential;
            return selectedCredential;
        } else {
            return null;
        }
    }
    
    public CredentialType getCredentialType() {
        CloudAccountAuthenticationType at = (CloudAccountAuthenticationType)authenticationCombo.getSelectedItem();
        if (at != null) {
            return at.getCredentialType();
        }
        return null;
    }
    
    private void populateAuthenticationList() { 
        // Amazon gets three entries and AZURE_V2 gets two; any other vendor leaves the combo
        // empty. This method is called only from initData, so the listener below is attached once
        // per panel.
        authenticationCombo.removeAllItems();
        if(isAmazonClient(vendorType)) {
            authenticationCombo.addItem(CloudAccountAuthenticationType.AMAZON_S3);
            authenticationCombo.addItem(CloudAccountAuthenticationType.AMAZON_IAM_ROLE);
            authenticationCombo.addItem(CloudAccountAuthenticationType.AMAZON_STS_IAM_ROLE);
        } else if(isAzureClient(vendorType)) {
            authenticationCombo.addItem(CloudAccountAuthenticationType.MICROSOFT_AZURE_VM_ROLE);
            authenticationCombo.addItem(CloudAccountAuthenticationType.AZUREACCOUNT);
        }
        authenticationCombo.addActionListener((ActionEvent e) -> {
            CloudAccountAuthenticationType at = (CloudAccountAuthenticationType) authenticationCombo.getSelectedItem();
            CredentialType credentialType = at.getCredentialType();
            // The old value -1 never equals an id (0 to 2), so every selection fires the event;
            // choosing AMAZON_STS_IAM_ROLE, for example, sends 2.
            firePropertyChange("authenticationType", -1, getAuthenticationType(credentialType).getId());
            // Types without credentials disable the credential combo and drop any chosen or
            // remembered credential.
            if(!at.isShowCredential()) {                
                userCredentialComboPanel.enableCredentialCombo(false);
                userCredentialComboPanel.setSelectedItem(null);
                selectedCredential = null;
            } else {
                userCredentialComboPanel.enableCredentialCombo(true);
                userCredentialComponents.getUserCredentialInfo().setCredentialType(credentialType);
                // On the first event, a credential passed in is restored; any later switch of type
                // starts with no credential chosen.
                if(isFirstTime && selectedCredential != null) {
                    IdNameItem credential = new IdNameItem(selectedCredential.getCredentialId(), selectedCredential.getCredentialName());
                    userCredentialComponents.getUserCredentialInfo().setUserCredential(credential); 
                } else {
                    userCredentialComponents.getUserCredentialInfo().setUserCredential(null); 
                }
                UserCredentialsManagerServiceProvider.populateData(null, context, userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, credentialType);
            }
            isFirstTime = false;
        });
    } 
    
    private boolean isAzureClient(VSVendor vendorType) {
        // Only AZURE_V2 counts as Azure here, and only AMAZON counts as Amazon below.
        return vendorType ==  VSVendor.AZURE_V2;
    }

    private boolean isAmazonClient(VSVendor vendorType) {
        return vendorType ==  VSVendor.AMAZON;
    }
}
