/*
 * Builds a Swing dialog that either creates an organization or edits an existing one by sending
 * request objects to the server. The one-argument constructor starts from an empty
 * OrganizationInfo and sends a create request when OK is pressed. The constructor that takes an
 * ExternalDomain first fetches that organization's properties, then sends an update request,
 * followed by a deactivation call when the domain is deactivated. Both paths build a General tab
 * from the inner OrganizationPanel, which is bound to the OrganizationInfo, and a registry key
 * tab. Registry keys go out only if the user opened that tab and the XML encoding of the keys
 * differs from the snapshot taken in stateChanged.
 */
package telnerex.features.security.activedir;

import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.UserPassKeyPanel;
import telnerex.components.Utilities;
import telnerex.cte.binder.CVPresentationModel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Api.CreateOrganizationRequest;
import telnerex.msgs.Api.CreateOrganizationResponse;
import telnerex.msgs.Api.DeactivateOrganizationResponse;
import telnerex.msgs.Api.GetOrganizationPropertiesRequest;
import telnerex.msgs.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.Api.ListPropertyLevels;
import telnerex.msgs.Api.OrganizationInfo;
import telnerex.msgs.Api.OrganizationProperties;
import telnerex.msgs.Api.UpdateOrganizationPropertiesRequest;
import telnerex.msgs.Api.UpdateOrganizationPropertiesResponse;
import telnerex.msgs.App.AuthorizationType;
import telnerex.msgs.App.DeactivateOptions;
import telnerex.msgs.App.OrgContactInfo;
import telnerex.msgs.App.PasskeyInfo;
import telnerex.msgs.App.PasskeyOpType;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.App.UMDSProvider;
import telnerex.msgs.App.UMDSProviderShortName;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;

/**
 * Dialog for adding/editing a company
 * 
 */
public class OrganizationDialog extends PDialog implements ActionListener 
{
    /**
     * Chooses between edit and add behaviour. Only the ExternalDomain constructor sets it, and it
     * does so before initDialog, because building the panel reads it.
     */
    private boolean isUpdate = false;
    /**
     * Set true as soon as validation passes, even when the later server call reports an error and
     * the dialog stays open.
     */
    private boolean isOKClicked = false;
    private CreateOrganizationRequest createRequest = new CreateOrganizationRequest();
    private GetOrganizationPropertiesRequest getRequest;
    private UpdateOrganizationPropertiesRequest updateRequest = new UpdateOrganizationPropertiesRequest();
    private GetOrganizationPropertiesResponse getResponse;
    private UpdateOrganizationPropertiesResponse updateResponse;
    private CreateOrganizationResponse createResponse;
   
    private OrganizationPanel organizationPanel;
    private JSLabel organizationNameL;
    private JSLabel emailL;
    private JSLabel contactNameL;
    private JSLabel associatedSMTPL;
    private JSLabel enableCustomDomainL;
    private JSLabel primaryDomainNameL;
    private TogglePanel customDomainPanel;
    private JTextField organizationName;
    private JTextField email;
    private JTextField contactName;
    private JTextField associatedSMTP;
    private JTextField primaryDomainName;
    private JCheckBox enableCustomDomain;

    private JLabel pswdHistoryLbl;
    private JNumericTextField pswdHistoryNumericTF;
    
    
    private JPanel deactivatePanel;
    private JCheckBox disableLogin;
    private JCheckBox disableBackup;
    private JCheckBox disableRestore;

    private JSLabel disableLoginL; 
    private JSLabel disableBackupL; 
    private JSLabel disableRestoreL; 
    
    private DeactivateOrganizationResponse deactivateResponse;
    private ExternalDomain externalDomain;
    
    private JPanel passkeyPanel=null;
    private JCheckBox enablePassKeyCB;
    private JButton editPasskeyBtn;
    private UserPassKeyPanel userPassKeyPanel;
    /**
     * Stays null until a passkey sub-dialog is confirmed. getOrganizationInfo copies it into the
     * organization properties, and setPasskeyInfo(null) clears it again.
     */
    private PasskeyInfo passkeyInfoSent = null;
    /**
     * Set true by resetPassKey when the loaded organization already uses passkey authorization.
     * The checkbox listener reads it to decide whether to show the edit button and whether a
     * DISABLE request is worth sending.
     */
    private boolean isPasskeySelected = false;
  
    //RegistryKey Tab 
    private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel ;
    private OrganizationInfo organizationInfo = null;
    /**
     * Set once the registry tab has been selected. Without a visit, OK always sends null registry
     * keys, so a change made elsewhere is ignored.
     */
    private boolean registryVisited = false;
    /**
     * XML encoding of the registry keys, taken each time the registry tab is selected. OK compares
     * its own encoding against this snapshot.
     */
    private String preVisitedRegistryString = null;
    
    /**
     * Add mode: isUpdate stays false and externalDomain stays null, so the registry entity gets
     * provider id 0.
     */
    public OrganizationDialog(IContext context) {
        super(context);
        initDialog(new OrganizationInfo());
    }
    
    public OrganizationDialog(IContext context, ExternalDomain externalDomain) {
        super(context);
        isUpdate = true;
        // Must run before initDialog, because initialiseFields and the panel read externalDomain
        // while they build.
        setExternalDomain(externalDomain);
        //service call
        getRequest = new GetOrganizationPropertiesRequest();
        getRequest.setOrganizationId(externalDomain.getDomainId());
        getRequest.setPropertyLevel(ListPropertyLevels.ExtendedProperties2);
        getResponse = new GetOrganizationPropertiesResponse();
        deactivateResponse = new DeactivateOrganizationResponse();
    	XMLServerObject.getInstance(getContext());
        // The fetched OrganizationInfo, at the ExtendedProperties2 level, becomes the object the
        // whole form binds to and later writes back in the update request.
        getResponse = (GetOrganizationPropertiesResponse) XMLServerObject.sendRquestObject(getContext(),
                getRequest, getResponse, false);
        initDialog(getResponse.getOrganizationInfo());
    }
    
    private void initDialog(OrganizationInfo organizationInfo) {
        // Fields come first because generateDialog adds the panels that initialiseFields creates.
        initialiseFields(organizationInfo);
        generateDialog();
    }
    
    private void initialiseFields(OrganizationInfo organizationInfo) {
    	this.organizationInfo = organizationInfo;
        organizationPanel = new OrganizationPanel(organizationInfo);
        final GenericEntity entity = new GenericEntity();
        // In add mode there is no domain yet, so the registry entity gets provider id 0 and a null
        // domain name.
        entity.setProviderId(externalDomain ==null?0:externalDomain.getDomainId());
        entity.setProviderDomainName(externalDomain ==null?null:externalDomain.getDomainName());
        entity.set_type_(EntityType.PROVIDER_ENTITY);
		// Clears the advanced key info for NAMESERVER to an empty table before the registry panel
		// is built from this organization's keys.
		AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(
				new Hashtable<>(), AdvancedSettings.ASEntityType.NAMESERVER);
        registryPanel = (new AdvancedSettingsFactory.RegistryKeyPanelBuilder(organizationInfo.getRegKeys(), entity, getContext())).build();
    }
    
    private void generateDialog() {
        // Tabs go in the order General, then registry. stateChanged finds the registry tab by
        // comparing its title with the same string.
        if(isUpdate)
            setTitle(SecurityStringBank.Edit_Company_Details.getI18n());
        else
            setTitle(SecurityStringBank.Add_New_Company.getI18n());
        getTabbedPane().addTab(StringBank.GENERAL, organizationPanel);
        getTabbedPane().addTab(ClientgroupStringBank.RegistryKeySettings, registryPanel);
        pack();
    }
    
    private ADCache2 getCache() {
        return ExternalDomainsNode.instance(getContext()).getCache();
    }
 
    /**
     * Runs validation, assembles the OrganizationInfo, sends create or update, and closes the
     * dialog through super only when no error came back. On an error the dialog stays open for
     * correction, and the busy cursor is reset either way.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        Utilities.setBusyCursor(this);
        if(organizationPanel.validateFields()){
            setOKClicked(true);
            OrganizationInfo organizationInfo = organizationPanel.getOrganizationInfo();
            //Registry Keys
           
            
            String regKeyString = null;
            // Encodes the current keys in the same wrapper shape that stateChanged uses, so the
            // two strings can be compared. If encoding fails, the exception is printed and
            // regKeyString stays null.
            try {
                if (registryPanel != null) {
					RegistryInnerTemp temp = new RegistryInnerTemp();
					temp.list = registryPanel.getRegistryKeys(true);
					regKeyString = XMLEncoder.encode(temp);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}
            // Keys are sent only after a visit, and only when exactly one string is null or the
            // two differ ignoring case. For example, a snapshot of "<a/>" and a current "<A/>"
            // count as equal, so null is sent. Two null strings also send null.
            if ( (registryVisited ) && (( preVisitedRegistryString!=null && regKeyString!=null && (!preVisitedRegistryString.equalsIgnoreCase(regKeyString))) || (preVisitedRegistryString==null && regKeyString!=null )|| (preVisitedRegistryString!=null &&regKeyString==null ))){
            	organizationInfo.setRegKeys(registryPanel.getRegistryKeys(true));
            }
            else
            	organizationInfo.setRegKeys(null);
            
            //service call
            if(isUpdate){
                updateRequest.setOrganizationInfo(organizationInfo);
                updateResponse = (UpdateOrganizationPropertiesResponse) XMLServerObject.sendRquestObject(getContext(),
                        updateRequest, updateResponse, false);
                boolean hasErrors = false;
                // A non-zero error code shows the server message. resetPassKey then puts the
                // checkbox back to the loaded authorization state, and the dialog stays open.
                if (updateResponse.getError() != null && updateResponse.getError().getErrorCode() != 0) {
                    Utilities.showErrorMessage(updateResponse.getError().getErrorMessage());
                    organizationPanel.resetPassKey();
                    hasErrors = true;
                }
                if(externalDomain.isDeactivated()){
                    // Deactivation uses the options that getOrganizationInfo just read from the
                    // three checkboxes. It runs even when the update above failed, and either
                    // failure keeps the dialog open.
                    externalDomain.setDeactivateOptions(organizationInfo.getOrganization().getDeactivateOptions());
                    deactivateResponse = getCache().deactivateDomain(externalDomain,BaseFrame.instance());
                    if (deactivateResponse.getResponse().getErrorCode() != 0) {
                        Utilities.showErrorMessage(deactivateResponse.getResponse().getErrorString());
                        organizationPanel.resetPassKey();
                        hasErrors = true;
                    }
                }
                if (!hasErrors)
                    super.okButtonActionPerformed(e);
            }
            else{
                createRequest.setOrganizationInfo(organizationInfo);
                createResponse = (CreateOrganizationResponse) XMLServerObject.sendRquestObject(getContext(),
                        createRequest, createResponse, false);
                // A missing response object is treated as success, so the dialog closes.
                if (createResponse.getResponse() != null && createResponse.getResponse().getErrorCode() != 0) {
                    Utilities.showErrorMessage(createResponse.getResponse().getErrorString());
                }
                else {
                    super.okButtonActionPerformed(e);
                }
            } 
                
        }
        Utilities.resetBusyCursor(this);
    }
    
    public boolean isOKClicked() {
        return isOKClicked;
    }

    public void setOKClicked(boolean isOKClicked) {
        this.isOKClicked = isOKClicked;
    }


    /**
     * Binds to the OrganizationInfo passed in, but creates its widgets in fields of the enclosing
     * dialog, so a dialog holds one panel. The constructor creates the widgets before laying them
     * out because generatePanel adds what initElements made.
     */
    public class OrganizationPanel extends BindingPanel implements OrganizationInfo.Fields, UMDSProvider.Fields, UMDSProviderShortName.Fields , OrganizationProperties.Fields {
        private OrganizationInfo organizationInfo;
        public OrganizationPanel(OrganizationInfo objectFromRegistry) {
            super(objectFromRegistry);
            organizationInfo = objectFromRegistry;
            initElements();
            generatePanel();
        }
        
        /*
         * Returns Organization info with all the necessary information 
         */
        public OrganizationInfo getOrganizationInfo(){
            // Copies the unbound text fields into the bound OrganizationInfo and returns that same
            // object. Each call replaces the email domains and the primary contacts with
            // one-element lists built from the current text.
            organizationInfo.getOrganization().setEmailDomainNames(Arrays.asList(associatedSMTP.getText()));
            OrgContactInfo orgContactInfo = new OrgContactInfo();
            orgContactInfo.setFullName(contactName.getText());
            orgContactInfo.setEmail(email.getText());
            organizationInfo.getOrganizationProperties().setPrimaryContacts(Arrays.asList(orgContactInfo));
            // An unchecked custom domain clears the primary domain, even when text was typed into
            // it.
            if(!enableCustomDomain.isSelected())
                organizationInfo.getOrganizationProperties().setPrimaryDomain(null);
            
            if (isUpdate) {
                // The deactivate checkboxes exist only in update mode, which is why this block is
                // guarded. getSelectedObjects returns non-null exactly when a box is checked.
                DeactivateOptions option = new DeactivateOptions();
                option.setDisableLogin(disableLogin.getSelectedObjects() != null ? true : false);
                option.setDisableBackup(disableBackup.getSelectedObjects() != null ? true : false);
                option.setDisableRestore(disableRestore.getSelectedObjects() != null ? true : false);
                organizationInfo.getOrganization().setDeactivateOptions(option);
                
                // Passkey info is attached only under the same registry key and service type 5
                // that created the controls, and only after a passkey sub-dialog was confirmed.
                if(isUpdate && Utilities.getRegistryKeyValue("showPasskeyFeature") && passkeyInfoSent !=null 
                		&& externalDomain!=null && externalDomain.getServiceType().intValue() == 5){
                    organizationInfo.getOrganizationProperties().setPasskeyInfo(passkeyInfoSent);                	
                }
            }
                        
            return organizationInfo;
        }
        
        public void initElements() {
            organizationNameL = new JSLabel(SecurityStringBank.CompanyName.getI18n() + ":");
            emailL = new JSLabel(SecurityStringBank.E15mail.getI18n() + ":");
            contactNameL = new JSLabel(SecurityStringBank.contactName.getI18n());
            associatedSMTPL = new JSLabel(SecurityStringBank.associatedSMTP.getI18n());
            primaryDomainNameL = new JSLabel(SecurityStringBank.primaryDomainName.getI18n());
            pswdHistoryLbl = new JLabel(SecurityStringBank.DonotAllowReuse.getI18n());
            
            // model binds organization fields (connectName, pswdHistoryCount), and model2 binds
            // organization properties (primaryDomain). Widgets built from these write straight
            // into organizationInfo.
            CVPresentationModel model = new CVPresentationModel(
                    organizationInfo.getOrganization());
            CVPresentationModel model2 = new CVPresentationModel(
                    organizationInfo.getOrganizationProperties());
            organizationName = UIFactory.createPlaceHolderTextField(model.getModel("connectName"),
                    null);
            organizationName.setColumns(25);
            email = new JTextField(25);
            contactName = new JTextField(25);
            // Only the first primary contact is shown. getOrganizationInfo later replaces the
            // whole list with that single contact.
            if(!organizationInfo.getOrganizationProperties().getPrimaryContacts().isEmpty()){
                email.setText(organizationInfo.getOrganizationProperties().getPrimaryContacts().get(0).getEmail());
                contactName.setText(organizationInfo.getOrganizationProperties().getPrimaryContacts().get(0).getFullName());
            }
            associatedSMTP = new JTextField(25);
            if(!organizationInfo.getOrganization().getEmailDomainNames().isEmpty())
                associatedSMTP.setText(organizationInfo.getOrganization().getEmailDomainNames().get(0));
            
            primaryDomainName = UIFactory.createPlaceHolderTextField(model2.getModel("primaryDomain"),
                    null);
            primaryDomainName.setColumns(25);
            
            enableCustomDomain = new JCheckBox(SecurityStringBank.enableCustomDomain.getI18n());
            // The checkbox starts checked when the bound primary domain already has text. The
            // TogglePanel below is driven by this checkbox.
            enableCustomDomain.setSelected(!primaryDomainName.getText().isEmpty()?true:false);
            customDomainPanel = new TogglePanel(enableCustomDomain);
            // Password history count is bound to pswdHistoryCount, takes values from 0 to 999, and
            // shows "0" when empty.
            pswdHistoryNumericTF = UIFactory.createNumericTF(
					"0",
					model.getModel("pswdHistoryCount"), 0,
					999, "");  
            if (isUpdate) {
                deactivatePanel = new JPanel();
                disableLogin = new JCheckBox(SecurityStringBank.Organization_disable_login.getI18n());
                // Initial states come from the deactivate options the server returned with the
                // organization.
                disableLogin.setSelected(organizationInfo.getOrganization().getDeactivateOptions().getDisableLogin());
                disableBackup = new JCheckBox(SecurityStringBank.Organization_disable_backup.getI18n());
                disableBackup.setSelected(organizationInfo.getOrganization().getDeactivateOptions().getDisableBackup());
                disableRestore = new JCheckBox(SecurityStringBank.Organization_disable_restore.getI18n());
                disableRestore.setSelected(organizationInfo.getOrganization().getDeactivateOptions().getDisableRestore());
                
                if(Utilities.getRegistryKeyValue("showPasskeyFeature")){
                    if(externalDomain!=null && externalDomain.getServiceType().intValue() == 5){
                        enablePassKeyCB = new JCheckBox(ComponentsStringBank.Require_passkey_for_restores.getI18n());
                        editPasskeyBtn = new JButton(DialogStringBank.Edit666.getI18n());
                        // A new checkbox is unchecked, so the edit button starts hidden.
                        // resetPassKey then sets both from the loaded authorization type.
                        if(!enablePassKeyCB.isSelected())
                            editPasskeyBtn.setVisible(false);
                        resetPassKey();
                        // Checking the box opens a CREATE passkey dialog; unchecking it opens a
                        // DISABLE dialog. Cancelling either one flips the checkbox back, so the
                        // box always matches the last confirmed choice.
                        enablePassKeyCB.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent e){
                                if(enablePassKeyCB.isSelected()){
                                    PasskeyInfo passkeyInfo = new PasskeyInfo();
                                    passkeyInfo.setPasskeyOpType(PasskeyOpType.CREATE);
                                    userPassKeyPanel = new UserPassKeyPanel(passkeyInfo,true,false,false);
                                    userPassKeyPanel.setTitle(ComponentsStringBank.Set_Passkey.getI18n());
                                    userPassKeyPanel.setHelpId("SetPasskey");
                                    if(userPassKeyPanel.showInDialog(OrganizationPanel.this)){
                                        // The confirmation copy is dropped once the dialog has
                                        // accepted it, so only the passkey itself is kept for
                                        // sending.
                                        passkeyInfo.setConfirmPasskey(null);
                                        // The edit button appears after a create only if the
                                        // organization already used a passkey when loaded.
                                        if(isPasskeySelected)
                                            editPasskeyBtn.setVisible(true);
                                        setPasskeyInfo(passkeyInfo);
                                    }
                                    else
                                    {
                                        enablePassKeyCB.setSelected(false);
                                        editPasskeyBtn.setVisible(false);
                                    }
                                }
                                else{
                                    PasskeyInfo passkeyInfo = new PasskeyInfo();
                                    passkeyInfo.setPasskeyOpType(PasskeyOpType.DISABLE);
                                    userPassKeyPanel = new UserPassKeyPanel(passkeyInfo,false,false,false);
                                    userPassKeyPanel.setTitle(ComponentsStringBank.Passkey.getI18n());
                                    userPassKeyPanel.setHelpId("UnSetPasskey");
                                    if(userPassKeyPanel.showInDialog(OrganizationPanel.this)){
                                        // Disabling matters only when the loaded organization had
                                        // a passkey. Otherwise the pending info becomes null,
                                        // which cancels an earlier unsent create.
                                        if(isPasskeySelected){
                                            passkeyInfo.setConfirmPasskey(null);
                                        }
                                        else
                                            passkeyInfo = null;
                                        editPasskeyBtn.setVisible(false);
                                        setPasskeyInfo(passkeyInfo);
                                    }
                                    else
                                        enablePassKeyCB.setSelected(true);
                                 }         
                            }
                        });
                        editPasskeyBtn.setToolTipText(DialogStringBank.Edit666.getI18n());
                        // A confirmed edit replaces any pending passkey info with an EDIT
                        // operation. Cancelling keeps whatever was pending before.
                        editPasskeyBtn.addActionListener(new ActionListener(){
                            @Override
                            public void actionPerformed(ActionEvent e){
                                PasskeyInfo passkeyInfo = new PasskeyInfo();
                                
                                passkeyInfo.setPasskeyOpType(PasskeyOpType.EDIT);
                                userPassKeyPanel = new UserPassKeyPanel(passkeyInfo,true,true,false);
                                userPassKeyPanel.setTitle(ComponentsStringBank.Edit_Passkey.getI18n());
                                userPassKeyPanel.setHelpId("EditPasskey");
                                if(userPassKeyPanel.showInDialog(OrganizationPanel.this))
                                    setPasskeyInfo(passkeyInfo);                
                            }
                        });            		    
                    }
                }
            }
        }

        private GridBagConstraints getGridBagConstraints() {
            // Returns a fresh constraint that fills a whole row horizontally with 5-pixel insets,
            // so callers can't share or mutate one instance.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.weightx = 1.0D;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(5, 5, 5, 5);
            return gbc;
        }

        /* Generates Organization panel and adds all the components to the panel */
        public void generatePanel() {
            GridBagConstraints gridBagConstraint;
            setLayout(new GridBagLayout());

            // In update mode the name and contact fields are shown but disabled, and the email row
            // is hidden, which matches validateFields checking email only when adding.
            LayoutUtils.addRow(this, organizationNameL, organizationName, -1, 5, 5, 5, 5, true);
            organizationName.setEnabled(!isUpdate);
           
            if(!isUpdate){
                LayoutUtils.addRow(this, emailL, email , -1, 5, 5, 5, 5, true);
            }
            LayoutUtils.addRow(this, contactNameL, contactName , -1, 5, 5, 5, 5, true);
            contactName.setEnabled(!isUpdate);
            LayoutUtils.addRow(this, associatedSMTPL, associatedSMTP , -1, 5, 5, 5, 5, true);
            
            // The password history row is shown only when the console key bMaintainPasswordHistory
            // is enabled. The field stays bound whether or not it is shown.
            if (Utilities.isConsoleKeyEnabled("bMaintainPasswordHistory")) {
				LayoutUtils.addRow(this, pswdHistoryLbl, pswdHistoryNumericTF, -1, 5, 5, 1, 5, true);
			}
            
            customDomainPanel.setLayout(new GridBagLayout());
            
            LayoutUtils.addRow(customDomainPanel, primaryDomainNameL, primaryDomainName , -1, 5, 5, 5, 5, true);
            gridBagConstraint = new GridBagConstraints();
            gridBagConstraint.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraint.weightx = 1.0D;
            gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraint.insets = new Insets(5, 5, 5, 5);
            add(customDomainPanel, getGridBagConstraints());
            
            // These are the same conditions under which initElements created enablePassKeyCB and
            // editPasskeyBtn, so both are non-null here.
            if(Utilities.getRegistryKeyValue("showPasskeyFeature") && isUpdate && externalDomain!=null
            		&& externalDomain.getServiceType().intValue() == 5){
                passkeyPanel = new JPanel(new GridBagLayout());
    		    passkeyPanel.setBorder(BorderFactory.createTitledBorder(CommcellStringBank.Privacy.getI18n()));
    		
    		    JPanel enablePasskeyPanel  = new JPanel();
    		    enablePasskeyPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    		    enablePasskeyPanel.add(enablePassKeyCB);
    		    enablePasskeyPanel.add(editPasskeyBtn);
    		    LayoutUtils.addRow(passkeyPanel,enablePasskeyPanel,new JPanel(), -1, -1, 0, 1, 5, true);
    		    gridBagConstraint = new GridBagConstraints();
    		    gridBagConstraint.gridwidth = GridBagConstraints.REMAINDER;
    		    gridBagConstraint.weightx = 1.0D;
    		    gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
    		    gridBagConstraint.insets = new Insets(0, 5, 0, 5);
    		    add(passkeyPanel,gridBagConstraint);
    	    }
            LayoutUtils.fillRemaining(this);
            
            boolean isMasterUser = RuntimeContext.instance().isMasterUser();
            // The deactivate options are shown only to master users editing a deactivated domain.
            // When hidden, the checkboxes still hold the server values, and getOrganizationInfo
            // sends those values back.
            if (isUpdate && externalDomain.isDeactivated()  && isMasterUser) {
                deactivatePanel.setLayout(new GridBagLayout());
                TitledBorder blackline = BorderFactory.createTitledBorder(SecurityStringBank.Deactivate_Options_Title.getI18n());
                deactivatePanel.setBorder(blackline);
                LayoutUtils.addRow(deactivatePanel, disableLoginL, disableLogin, -1, 5, 5, 5, 5, true);
                LayoutUtils.addRow(deactivatePanel, disableBackupL, disableBackup, -1, 5, 5, 5, 5, true);
                LayoutUtils.addRow(deactivatePanel, disableRestoreL, disableRestore , -1, 5, 5, 5, 5, true);
                add(deactivatePanel,getGridBagConstraints());
            }
        }
        
        /**
         * True when options exist and all three are off. It gets them through getOrganizationInfo,
         * which also writes the current form into the info as a side effect.
         */
        private boolean isDeactivateOptionsInvalidForSubmission(final OrganizationPanel organizationPanel){
            final DeactivateOptions deactivateOptions = organizationPanel.getOrganizationInfo().getOrganization().getDeactivateOptions();
            return (deactivateOptions != null) && //deactivateOptions is not null
                    (!deactivateOptions.getDisableLogin()) && //Disable Login is not enabled
                    (!deactivateOptions.getDisableRestore()) && //Disable Restore is not enabled
                    (!deactivateOptions.getDisableBackup()) ;//Disable Backup is not enabled
        }

        public boolean validateFields() {
            // The name comes from the bound model, not the text field, so it reflects what the
            // binding has written into connectName.
            String compName = organizationInfo.getOrganization().getConnectName();
            // Checks run in order: an empty name, then the email (add mode only), then at least
            // one deactivate option for a deactivated domain. The first failure shows its message
            // and returns false.
            if (compName.isEmpty()) {
                // Please Enter Company Name
                Utilities.showErrorMessage(SecurityStringBank.Please_Enter_Company_Name
                        .getI18n());
                 return false;
             } else if( !isUpdate  && ( email.getText().isEmpty() || !Utilities.validateEmailAddress(email.getText())) ){
                Utilities.showErrorMessage(StringBank.InvalidEmailAddress.getI18n());
                return false;
            } else if (externalDomain!=null && externalDomain.isDeactivated() && isDeactivateOptionsInvalidForSubmission(organizationPanel)){
                Utilities.showErrorMessage(SecurityStringBank.Disable_Atleast_One_Feature.getI18n());
                return false;
            }else {
                //update domain name
                organizationInfo.getOrganization().getShortName().setDomainName(compName);
                return true;
            }
        }

        public void resetPassKey() {
            // passkey controls exist only for domains that offer the passkey option
            if(Utilities.getRegistryKeyValue("showPasskeyFeature") && enablePassKeyCB != null){
                // The authorization type is checked for null through getAuthType(false) before it
                // is read. When it is null, the checkbox and button keep their current state.
                if(organizationInfo!=null && organizationInfo.getOrganizationProperties().getAdvancedPrivacySettings().getAuthType(false)!=null){
                	if(organizationInfo.getOrganizationProperties().getAdvancedPrivacySettings().getAuthType().getEnumValue() == AuthorizationType.USE_PASSKEY.getEnumValue()){
                		// Only ever sets the flag to true; a later call with a different type does
                		// not clear it.
                		isPasskeySelected = true;
                		enablePassKeyCB.setSelected(true);
                		editPasskeyBtn.setVisible(true);
                	}
                	else{
                		enablePassKeyCB.setSelected(false);
                        editPasskeyBtn.setVisible(false);
                	}
                }
                enablePassKeyCB.setEnabled(true);
            }
        }
    }
    
    /**
	 * @return externalDomain
	 */
	public ExternalDomain getExternalDomain() {
		return externalDomain;
	}

	/**
	 * @param externalDomain
	 *            set to externalDomain
	 */
	public void setExternalDomain(ExternalDomain externalDomain) {
		// Must be set before initialiseFields runs, because the registry entity and the panel read
		// it.
		this.externalDomain = externalDomain;
	}
	
	public void setPasskeyInfo(PasskeyInfo passkeyInfo){
        // Read by getOrganizationInfo when OK is pressed. Null means no passkey change is sent.
        passkeyInfoSent = passkeyInfo;
    }
    
    /**
     * Wraps the key list so that XMLEncoder encodes the same shape both for the snapshot and at
     * OK, which keeps the two strings comparable.
     */
    class RegistryInnerTemp{
		public List<RegistryKeyInfo> list;
    }
    
    /**
     * Takes a registry snapshot each time the registry tab is selected, found by its title
     * ignoring case, and marks the tab as visited. Because the snapshot is retaken on every
     * selection, OK compares against the keys as they stood at the latest visit.
     */
    @Override
    public void stateChanged(ChangeEvent changeEvent) {
        super.stateChanged(changeEvent);
        try{
    		// A negative index means no tab is selected, so no title is read.
    		if(tabbedPane.getSelectedIndex() >= 0 && tabbedPane.getTitleAt(
    				tabbedPane.getSelectedIndex()).equalsIgnoreCase(ClientgroupStringBank.RegistryKeySettings.getI18n())){
    			try {
    				if (registryPanel != null) {
    					RegistryInnerTemp temp = new RegistryInnerTemp();
    					temp.list = registryPanel.getRegistryKeys(true);
    					preVisitedRegistryString = XMLEncoder.encode(temp);
    				}
				} catch (Exception e) {
					e.printStackTrace();
				}
	            registryVisited = true;
    			
    		}
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    }
}
