/*
 * Collects one Azure Key Vault credential for an access node: the user picks the node and an
 * authentication type, and certificate details are edited in an embedded
 * KeyManagementAzureCredentialPanel. The constructor stores its arguments and calls
 * initComponents, which fills both combo boxes, lays out the content and button rows and wires the
 * listeners. On OK the input is validated, and only valid input produces a new
 * EncKeyProviderAccessNode. Callers read that node with getEncKeyProviderAccessNode, typically
 * from an okButtonActionPerformed override. populateData prepares the dialog for editing an
 * existing entry.
 */
package telnerex.controlpanel;

import telnerex.client.ClientStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.msgs.App.AzureAuthenticationType;
import telnerex.msgs.App.AzureCredentialInfo;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class AzureEncKeyCredentialDialog extends PropertyDialog implements EncKeyCredential {

    private SortedComboBoxModel accessNodeComboModel = new SortedComboBoxModel();
    private SComboBox accessNodeCmbBox = new SComboBox(accessNodeComboModel);
    private Vector<ClientEntity> accessNodeList;
    /**
     * Stays null until OK is pressed with valid input.
     */
    private EncKeyProviderAccessNode encKeyProviderAccessNode = null;
    private KeyManagementAzureCredentialPanel azureAppAccountPanel;
    private IContext context;
    private SortedComboBoxModel authTypeComboModel = new SortedComboBoxModel();
    private SComboBox authTypeCombo = new SComboBox(authTypeComboModel);
    /**
     * Passed to the credential panel in initComponents; null when configuring a new entry.
     */
    private AzureCredentialInfo azureCredentialsData = null;
    
    public AzureEncKeyCredentialDialog(IContext context, Vector<ClientEntity> accessNodeList) {
        // New entries start with no credential data.
        this(context, accessNodeList, null);
    }
    
    public AzureEncKeyCredentialDialog(IContext context, Vector<ClientEntity> accessNodeList, AzureCredentialInfo credentialsData) {
        super(context, Utilities.getDialogInFocus(), CloudConnectorStringBank.Access_Node.getI18n(), true);
        
        this.context = context;
        this.accessNodeList = accessNodeList;
        // Must be set before initComponents, which builds the credential panel from it.
        azureCredentialsData = credentialsData;

        initComponents();
    }
    
    public boolean isUserInputValid() {
        // Checks run in order: access node, then authentication type, then the panel's own checks.
        // Only the certificate type needs the panel's checks, since managed identity hides the
        // panel.
        if (accessNodeComboModel.getSelectedItem() == null) {
            Utilities.showErrorMessage(this, ControlpanelStringBank.Select_access_node.getI18n());
            return false;
        }
        
        if (authTypeCombo.getSelectedItem() == null) {
            Utilities.showErrorMessage(this, ControlpanelStringBank.Select_auth_type.getI18n());
            return false;
        }        
        else if(((IdNameItem)authTypeCombo.getSelectedItem()).getId() == AzureAuthenticationType.AZURE_OAUTH_CETIFICATE.getEnumValue()){
            return azureAppAccountPanel.isDataValid();
        }
        return true;
    }

    public EncKeyProviderAccessNode getEncKeyProviderAccessNode() {
        return encKeyProviderAccessNode;
    }
    
    public void populateData(EncKeyProviderAccessNode encKeyProviderAccessNode, boolean isEdit) {
        // The item gets the same id and localized name as the one added in initComponents, so
        // getIndexOf can locate it in authTypeComboModel.
        IdNameItem item = new IdNameItem();
        accessNodeCmbBox.setSelectedItem(getIndexOfSelectedAccessNode(accessNodeComboModel, encKeyProviderAccessNode.getAccessNode()));
        // Disabled because editCredentialEntry in the owning panels never rewrites column 0, the
        // client name that keys their map.
        accessNodeCmbBox.setEnabled(false);
        
        item.setId(encKeyProviderAccessNode.getKeyVaultCredential().getAuthType().getEnumValue());
        item.setName(EnumUtil.getI18n(encKeyProviderAccessNode.getKeyVaultCredential().getAuthType()));
        authTypeCombo.setSelectedIndex(authTypeComboModel.getIndexOf(item));
     
        // Loads the panel from the credential data given to the constructor.
        azureAppAccountPanel.populate();
    }
    
    public void initComponents() {
        JPanel contentPanel = new JPanel(new GridBagLayout());
        azureAppAccountPanel = new KeyManagementAzureCredentialPanel(context, azureCredentialsData, false);
        
        // Only two types are offered; each item's id is the enum value that isUserInputValid, the
        // listener and okButtonActionPerformed compare against.
        authTypeComboModel.addElement(new IdNameItem(AzureAuthenticationType.AZURE_OAUTH_CETIFICATE.getEnumValue(),
                EnumUtil.getI18n(AzureAuthenticationType.AZURE_OAUTH_CETIFICATE)));
        authTypeComboModel.addElement(new IdNameItem(AzureAuthenticationType.AZURE_OAUTH_MANAGED_IDENTITY.getEnumValue(),
                EnumUtil.getI18n(AzureAuthenticationType.AZURE_OAUTH_MANAGED_IDENTITY)));
        accessNodeComboModel.addAll(accessNodeList);
        
        LayoutUtils.addRow(contentPanel, new JComponent[]{new JSLabel(CloudConnectorStringBank.Access_Node.getI18n()), accessNodeCmbBox}, true); 
        LayoutUtils.addRow(contentPanel, new JComponent[]{new JSLabel(ClientStringBank.Authentication_Type.getI18n()), authTypeCombo}, true); 
        LayoutUtils.addRow(contentPanel, azureAppAccountPanel, true);
        LayoutUtils.fillRemaining(contentPanel); 
        
        // Replaces whatever the base dialog placed in the content pane, then adds okButton,
        // cancelButton and helpButton from the base class along the bottom.
        getContentPane().removeAll();
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(contentPanel);
        
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);        
        buttonPanel.add(helpButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        
        addListeners();
        
        pack();
    }
    
    public void addListeners() {
        // accessNodeList must not be empty, because Vector.firstElement throws
        // NoSuchElementException on an empty vector. The panel starts on the first listed node
        // until the combo fires a selection.
        azureAppAccountPanel.setSelectedClient(accessNodeList.firstElement());
        
        accessNodeCmbBox.addActionListener( new ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    ClientEntity selectedClient = (ClientEntity) accessNodeCmbBox.getSelectedItem();
                    azureAppAccountPanel.setSelectedClient(selectedClient);
                }
            });
        
        ActionListener authTypeAction = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                IdNameItem item = (IdNameItem)authTypeCombo.getSelectedItem();
                if(item != null) {
                    // Managed identity needs no certificate details, so the panel is hidden; the
                    // certificate type shows it again.
                    if( item.getId() == AzureAuthenticationType.AZURE_OAUTH_MANAGED_IDENTITY.getEnumValue()) {
                        azureAppAccountPanel.setVisible(false);
                    }
                    else {
                        azureAppAccountPanel.setVisible(true);
                    }
                }
            }
        };
        authTypeCombo.addActionListener(authTypeAction);
    }
    
    public void okButtonActionPerformed(ActionEvent evt) {
        if(isUserInputValid() == false) {
            return; // don't close the dialog if user input is invalid
        }
        
        // A fresh node is built on every valid OK, so the node held by the caller is not changed
        // in place.
        encKeyProviderAccessNode = new EncKeyProviderAccessNode();
        ClientEntity encKeyAccessNode = (ClientEntity)accessNodeCmbBox.getSelectedItem();
        encKeyProviderAccessNode.setAccessNode(encKeyAccessNode);
        encKeyProviderAccessNode.getKeyVaultCredential().setOverrideCredentials(true);
        IdNameItem encKeyAuthType = (IdNameItem)authTypeCombo.getSelectedItem();
        azureAppAccountPanel.updateData();
        encKeyProviderAccessNode.setKeyVaultCredential(azureAppAccountPanel.getAzureCredentialsData());
        // The type is set after setKeyVaultCredential, since a value set earlier would go to the
        // credential object that setKeyVaultCredential replaces.
        encKeyProviderAccessNode.getKeyVaultCredential().setAuthType(AzureAuthenticationType.getEnumByValue(encKeyAuthType.getId()));
        
        setVisible(false);

        // disposeOnClose is inherited; without it the dialog is only hidden.
        if(disposeOnClose) {
            dispose();
        }
    }
}
