/*
 * Builds and runs a modal dialog that adds a new encryption key provider or edits an existing one,
 * laying out different fields for passphrase, SafeNet, KMIP, AWS KMS and Azure Key Vault providers
 * according to encKeyType. The constructor runs initFields, init and fillDetails in that order:
 * widgets and listeners first, then the tabs and type-specific panels, then the stored values
 * copied into those panels in edit mode. Pressing OK runs isUserInputValid, an optional passphrase
 * confirmation prompt, then populateItemsToSendToServer, which assembles a fresh EncKeyProvider
 * and passes it to sendRequest for an add or modify server request; the parent OK handling is
 * reached only when that request succeeds. In edit mode secret fields are filled with
 * DEFAULT_PASSWORD and are treated as unchanged while they still hold that value. AWS regions are
 * kept in static collections shared by every instance and are requested again each time an AWS
 * dialog fills its details.
 */
package telnerex.controlpanel;

import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.features.security.EntityToRoleAssociationsPanel;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.App.AddEncKeyProviderReq;
import telnerex.msgs.App.AmazonAuthenticationType;
import telnerex.msgs.App.AzureAuthenticationType;
import telnerex.msgs.App.AzureCredentialInfo;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CloudVendorRegionEntity;
import telnerex.msgs.App.CloudVendorZoneEntity;
import telnerex.msgs.App.EncKeyProvider;
import telnerex.msgs.App.EncKeyProviderAccessNode;
import telnerex.msgs.App.EncKeyProviderProperties;
import telnerex.msgs.App.EncKeyProviderType;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetRegionsInfoReq;
import telnerex.msgs.App.GetRegionsInfoResp;
import telnerex.msgs.App.ModifyEncKeyProviderReq;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.KeyManagementServerEntity;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The dialog implements BrowsePath so that a file browse started from one of the four Browse
 * buttons reports its chosen path back through setSrcPath; it also overrides PDialog's
 * actionPerformed, to which all of its own buttons are wired.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class EncryptionKeyServerDialog extends PDialog implements BrowsePath
{
    private IContext context;
    private JTextField encKeyDisplayNameTF;

    private JTextField encKeyTypeTF;
    private JTextField cipherTF;
    private JTextField configFilePathTF;
    private JTextField caCertificateTF;
    private JTextField certificateKeyTF;
    private JTextField certificateTF;
    private JTextField serverTF;
    private JTextField profileNameTf;

    private JTextField vaultTf;
    NumericTextField portTF;
    NameTextField accessKeyTextField;
    JPasswordField secretAccessKeyTextField ;
    JPasswordField sslPassPhraseTF;
    // The provider passed in by the caller; it is read even in ADD mode (initFields reads its
    // Azure credential, getSecurityPanel its id and associations), so the caller must pass a
    // non-null provider with non-null properties in both modes.
    private EncKeyProvider keyProvider;
    // Fixed for the lifetime of the dialog; nearly every method branches on it by comparing
    // getEnumValue, and it decides which type-specific panels are created at all.
    EncKeyProviderType encKeyType;
    // Owning list dialog; sendRequest calls its loadThirdPartyEncryption after each successful add
    // or modify so the list shows the change.
    KeyManagementServersDialog serversList;

    // Operation codes; sendRequest and getGeneralPanel compare against the literals 1 and 2 rather
    // than these names, so the values must stay as they are.
    private final static int ADD = 1;
    private final static int EDIT = 2;
    private int operation = ADD;

    // Holds the Integer key lengths from getKeyLenItems; populateItemsToSendToServer casts the
    // selected item to Integer.
    SortedComboBoxModel keyLenComboModel = new SortedComboBoxModel();
    SComboBox keyLenCmbBox = new SComboBox(keyLenComboModel);
    // Azure-only encryption type choices whose ids (1001, 1002) are sent as the provider's
    // encryption type.
    SortedComboBoxModel encTypeComboModel = new SortedComboBoxModel();
    SComboBox encTypeCmbBox = new SComboBox(encTypeComboModel);
    // Holds region display names as plain Strings, the keys of AmazonRegionHashMap, not IdNameItem
    // objects.
    SortedComboBoxModel regionComboModel = new SortedComboBoxModel();
    SComboBox regionCmbBox = new SComboBox(regionComboModel);
    // Static region data shared across all dialog instances and rebuilt by populateRegions; the
    // map goes from region name to an item whose name is the region code and is the one read when
    // saving an AWS provider.
    private static List<IdIdNameItem> AmazonZones = null;
    private static List<IdNameItem> AmazonRegionNames = null;
    private static List<IdNameItem> AmazonRegionCodes = null;
    private static HashMap<String, IdNameItem> AmazonRegionHashMap = null;

    private final static String encryptionTypePassphrase = "AES";
    private final static String encryptionTypeAzure = "AZURE KEY VAULT";
    
    SortedComboBoxModel encryptionKeyLengthComboModel = new SortedComboBoxModel();
    private SComboBox encryptionKeyLengthCmbBox = new SComboBox(encryptionKeyLengthComboModel);
    // Passphrase inputs for PASSPHRASE providers; in edit mode both start as DEFAULT_PASSWORD and
    // the first is read-only until the Update button or an export-location change makes it
    // editable.
    private JPasswordField passphraseTextField = new JPasswordField();
    private JPasswordField confirmPassphraseTextField = new JPasswordField();
    private JPanel exportPassPhrasePanel = new JPanel();
    private NTableModel exportPassPhraseTblModel = new NTableModel();
    private NTable exportPassPhraseTbl = new NTable(exportPassPhraseTblModel);
    private PassphraseExportPanel passphraseExportPanel;
    private JLabel passphraseFileName = new JLabel();
    // All four browse buttons call localBrowseActionPerfromed; the boolean flags below record
    // which one was pressed so setSrcPath knows which text field receives the result.
    JButton safeNetButton = new JButton(StringBank.BROWSE.getI18n());
    JButton certificateKeyButton = new JButton(StringBank.BROWSE.getI18n());
    JButton certificateButton = new JButton(StringBank.BROWSE.getI18n());
    JButton caCertificateButton = new JButton(StringBank.BROWSE.getI18n());
    // At most one of these four flags is true at a time; actionPerformed sets the pressed button's
    // flag and clears the other three before opening the browser.
    boolean safeNet;
    boolean certificate;
    boolean certificateKey;
    boolean caCertificate = false;

    // Separate dialog opened by updatePasswordBtn; on OK its isPassphraseModified, getOldPassword
    // and getNewPassword decide whether a passphrase change is sent.
    UpdatePassword updatePassword = new UpdatePassword(context);
    // Written into the secret fields when editing so they look filled without showing stored
    // secrets; any secret field still equal to this text is treated as unchanged and its value is
    // not sent.
    public static final String DEFAULT_PASSWORD = "9876543210";
    // Profile name filled in for AWS on ADD, and whenever the credentials-file option is chosen
    // while the profile field is empty.
    public final String DEFAULT_PROFILE_NAME = "default";
    private JButton updatePasswordBtn = new JButton(StringBank.UPDATE_1.getI18n());

    // Azure application credential inputs, built in initFields from the stored key vault
    // credential; only laid out for Azure providers.
    private KeyManagementAzureCredentialPanel azureAppAccountPanel;
    // Shared authentication-type combo whose items depend on the provider type (filled by
    // fillAuthType); its listener toggles which credential inputs are visible.
    SortedComboBoxModel authTypeComboModel = new SortedComboBoxModel();

    SComboBox authTypeCombo = new SComboBox(authTypeComboModel);

    // Only the access-node panel matching encKeyType is created in getGeneralPanel; the other two
    // stay null, so every use sits behind a matching type check.
    private KMIPEncKeyCredentialsPanel kmipAccessNodesPanel;
    private AWSEncKeyCredentialsPanel awsAccessNodesPanel;
    private AzureEncKeyCredentialsPanel azureAccessNodesPanel;

    // Combo-only id for the AWS credentials-file option; it is never sent as is, because
    // populateItemsToSendToServer turns it into AmazonAuthenticationType.NONE with the profile
    // name stored as the configuration file path.
    public static final int awsAccessKeyUseFileAuthTypeId = 9999;

    protected JSLabel vaultLabel = new JSLabel(IdasStringBank.Key_Vault_Name.getI18n());


    // Labels are kept as fields so the auth-type listener and fillAWSCredential can hide or show
    // them together with their inputs.
    private JSLabel accessKeyLbl = new JSLabel(ControlpanelStringBank.Amazon_AccessKey.getI18n());
    private JSLabel secretKeyLbl = new JSLabel(ControlpanelStringBank.Amazon_SecretAccessKey.getI18n());

    private JSLabel profileNameLbl = new JSLabel(ControlpanelStringBank.ProfileName.getI18n());

    // Created only for KMIP, AWS and Azure providers, which are also the only types whose
    // validation and save code read it.
    private BringYourOwnKeyPanel byokPanel;

    // One checkbox reused by the KMIP, AWS and Azure layouts; when ticked, the access-node table
    // replaces the direct credential inputs.
    private JCheckBox useAccessNodesCB = new JCheckBox(ControlpanelStringBank.Use_Access_Nodes.getI18n());

    // Built for every type by initCredentialsPanel, but only filled and laid out for KMIP and AWS.
    private JPanel credentialsPanel;
    private JSLabel authTypeLabel = new JSLabel(ClientStringBank.Authentication_Type.getI18n());
    // Exactly one of these is created by getSecurityPanel, chosen by
    // Utilities.isNewSecurityEnabled; populateItemsToSendToServer checks the same switch before
    // using it.
    protected SecurityPanelXML securityPanelXML = null;
    protected SecurityPanelNew securityPanelNew = null;

	// Fields are assigned before the build steps because initFields and getKeyLenItems read
	// encKeyType and keyProvider, and init's panels need context.
	public EncryptionKeyServerDialog (IContext context, KeyManagementServersDialog serversList, EncKeyProvider keyProvider, EncKeyProviderType encKeyType, int operation)
	{
		super(context, BaseFrame.instance(), true);
		this.context = context;
		this.keyProvider = keyProvider;
		this.encKeyType = encKeyType;
		this.operation = operation;
		this.serversList = serversList;
		this.setTitle(ControlpanelStringBank.keyProviderProperties.getI18n());
        // initFields must come first so the listeners and combo items exist, init then builds the
        // tabs and type-specific panels, and fillDetails can only copy stored values into panels
        // that init has created.
        initFields();
        init();
        fillDetails();
        // Packing after all content and stored values are in place sizes the dialog to the visible
        // rows; setLocationRelativeTo(null) then centers it on the screen.
        this.pack();
        this.setLocationRelativeTo(null);
	}

    // Creates the plain text fields, fills the key length and Azure encryption type combos, wires
    // the buttons and builds the Azure credential panel; getKeyLenItems depends on encKeyType, so
    // it must already be set.
    private void initFields ()
    {
        encKeyDisplayNameTF = new JTextField(32);
        encKeyTypeTF = new JTextField(32);
        cipherTF = new JTextField(32);
        configFilePathTF = new JTextField(32);
        sslPassPhraseTF = new JPasswordField();
        sslPassPhraseTF = new JPasswordField();
        serverTF = new JTextField(32);
        portTF = new NumericTextField();
        profileNameTf = new JTextField(32);
        portTF.setHorizontalAlignment(SwingConstants.LEFT);
        keyLenComboModel.addAll(getKeyLenItems());
        encTypeComboModel.addElement(new IdNameItem(1001, ControlpanelStringBank.rsa.getI18n()));
        encTypeComboModel.addElement(new IdNameItem(1002, ControlpanelStringBank.rsaHsm.getI18n()));
        // The cipher is a fixed display value and the type field only shows the provider type, so
        // both are disabled.
        cipherTF.setText("AES (Rijndael)");
        encKeyTypeTF.setEnabled(false);
        cipherTF.setEnabled(false);
        accessKeyTextField = new NameTextField(255.0);
        secretAccessKeyTextField = new JPasswordField();
        caCertificateTF = new JTextField(32);
        certificateKeyTF = new JTextField(32);
        certificateTF = new JTextField(32);
        // All browse and update buttons report to this dialog's actionPerformed, which tells them
        // apart by event source.
        safeNetButton.addActionListener(this);
        certificateButton.addActionListener(this);
        certificateKeyButton.addActionListener(this);
        caCertificateButton.addActionListener(this);
        updatePasswordBtn.addActionListener(this);
        // Reads the stored Azure credential unconditionally, so a provider without properties
        // would fail here even for non-Azure types.
        AzureCredentialInfo cred = this.keyProvider.getProperties().getKeyVaultCredential();
        azureAppAccountPanel = new KeyManagementAzureCredentialPanel(context, cred);

        // Listeners are attached before init and fillDetails choose combo items and checkbox
        // states, so those later selections can already run the visibility logic below.
        addListeners();
        vaultTf = new JTextField();
    }

    // Registers two listeners: one adjusts credential inputs when the authentication type changes,
    // the other swaps direct credentials for the access-node table when the checkbox changes.
    public void addListeners()
    {
        ActionListener authTypeListener = new ActionListener ()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                IdNameItem authTypeIndUIItem = (IdNameItem) authTypeCombo.getSelectedItem();

                // AWS offers three choices: the credentials-file option (id 9999, the same as
                // awsAccessKeyUseFileAuthTypeId) shows only the profile name, NONE shows access
                // key and secret key, and any other item, which is IAM_ID here, hides all
                // credential inputs.
                if (EncryptionKeyServerDialog.this.encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())
                {
                    if (authTypeIndUIItem.getId() == 9999)
                    {
                        accessKeyLbl.setVisible(false);
                        accessKeyTextField.setVisible(false);
                        secretKeyLbl.setVisible(false);
                        secretAccessKeyTextField.setVisible(false);
                        profileNameLbl.setVisible(true);
                        profileNameTf.setVisible(true);
                        // Gives the profile field a value when switching to the file option, so an
                        // empty field never reaches validation by default.
                        if ((profileNameTf.getText() == null) || (profileNameTf.getText().isEmpty()))
                        {
                            profileNameTf.setText(DEFAULT_PROFILE_NAME);
                        }
                    }
                    else if (authTypeIndUIItem.getId() == AmazonAuthenticationType.NONE.getEnumValue())
                    {
                        accessKeyLbl.setVisible(true);
                        accessKeyTextField.setVisible(true);
                        secretKeyLbl.setVisible(true);
                        secretAccessKeyTextField.setVisible(true);
                        profileNameLbl.setVisible(false);
                        profileNameTf.setVisible(false);
                    }
                    else
                    {
                        accessKeyLbl.setVisible(false);
                        accessKeyTextField.setVisible(false);
                        secretKeyLbl.setVisible(false);
                        secretAccessKeyTextField.setVisible(false);
                        profileNameLbl.setVisible(false);
                        profileNameTf.setVisible(false);
                    }
                }
                else if (EncryptionKeyServerDialog.this.encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue())
                {
                    // Managed identity needs no application credentials, so the Azure credential
                    // panel is hidden; the certificate option shows it.
                    if(authTypeIndUIItem.getId()== AzureAuthenticationType.AZURE_OAUTH_MANAGED_IDENTITY.getEnumValue())
                        azureAppAccountPanel.setVisible(false);
                    else 
                        azureAppAccountPanel.setVisible(true);
                }
            }
        };

        authTypeCombo.addActionListener(authTypeListener);
        ActionListener useAccessNodesImplListener = new ActionListener ()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // For Azure, the credential panel shows only when no access nodes are used and the
                // auth type is not managed identity; the auth type row is hidden whenever access
                // nodes are used.
                if (EncryptionKeyServerDialog.this.encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue())
                {
                    IdNameItem authTypeIndUIItem = (IdNameItem) authTypeCombo.getSelectedItem();
                    azureAppAccountPanel.setVisible((!useAccessNodesCB.isSelected()) && (authTypeIndUIItem.getId() != AzureAuthenticationType.AZURE_OAUTH_MANAGED_IDENTITY.getEnumValue()));
                    azureAccessNodesPanel.setVisible(useAccessNodesCB.isSelected());
                    authTypeLabel.setVisible(!useAccessNodesCB.isSelected());
                    authTypeCombo.setVisible(!useAccessNodesCB.isSelected());
                }
                else if (EncryptionKeyServerDialog.this.encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())
                {
                    // For AWS and KMIP the auth type and certificate inputs live inside
                    // credentialsPanel, so hiding that one panel hides all direct credentials at
                    // once.
                    credentialsPanel.setVisible(!useAccessNodesCB.isSelected());
                    awsAccessNodesPanel.setVisible(useAccessNodesCB.isSelected());
                }
                else if (EncryptionKeyServerDialog.this.encKeyType.getEnumValue() == EncKeyProviderType.KMIP.getEnumValue())
                {
                    credentialsPanel.setVisible(!useAccessNodesCB.isSelected());
                    kmipAccessNodesPanel.setVisible(useAccessNodesCB.isSelected());
                }
                // Showing and hiding rows changes the layout, so the dialog is revalidated and
                // repainted right away.
                EncryptionKeyServerDialog.this.invalidate();
                EncryptionKeyServerDialog.this.validate();
                EncryptionKeyServerDialog.this.repaint();
            }
        };
        useAccessNodesCB.addActionListener(useAccessNodesImplListener); 
    }

    // Azure providers offer 2048 and 3072 as key lengths, every other type 128 and 256; the array
    // fills keyLenComboModel once in initFields.
    private Integer[] getKeyLenItems()
    {
        List<Integer> itemList = new ArrayList();
        if (this.encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue())
        {
            itemList.add(new Integer("2048"));
            itemList.add(new Integer("3072"));
        }
        else
        {
            itemList.add(new Integer("128"));
            itemList.add(new Integer("256"));
        }
        return (Integer[]) itemList.toArray(new Integer[itemList.size()]);
    }
    
	// Adds tabs in order General, Bring Your Own Key (KMIP, AWS and Azure only), Security and
	// Associated Entities; validateBYOKPanel later finds the BYOK tab by its title.
	private void init(){
        tabbedPane.add(StringBank.GENERAL.getI18n(), getGeneralPanel());

        if ((this.encKeyType.getEnumValue() == EncKeyProviderType.KMIP.getEnumValue()) || (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue()) || (encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue()))
        {
            tabbedPane.add(ControlpanelStringBank.Bring_Your_Own_Key.getI18n(), getBYOKPanel());
        }
        tabbedPane.add(StringBank.SECURITY.getI18n(), getSecurityPanel());
        tabbedPane.add(SecurityStringBank.Associated_Entities.getI18n(), associationPanel());
    }

    // The titled border is wrapped in a second titled border; only KMIP and AWS get rows here, so
    // for other types the panel stays empty and is never added to the layout.
    private void initCredentialsPanel()
    {
        credentialsPanel = new JPanel(new GridBagLayout());
        credentialsPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(IdasStringBank.Credentials.getI18n())));
        
        if (encKeyType.getEnumValue() == EncKeyProviderType.KMIP.getEnumValue())
        {
            // KMIP needs a certificate, its key, the certificate password and a CA certificate;
            // the three file rows carry browse buttons that fill these fields through setSrcPath.
            LayoutUtils.addRow(credentialsPanel,new JComponent[] { new JSLabel(ControlpanelStringBank.CERTIFICATE.getI18n()), certificateTF, certificateButton }, true);
            LayoutUtils.addRow(credentialsPanel, new JComponent[] {new JSLabel(ControlpanelStringBank.CERTIFICATE_KEY.getI18n()), certificateKeyTF, certificateKeyButton}, true);
            LayoutUtils.addRow(credentialsPanel, new JComponent[] {new JLabel(ControlpanelStringBank.Certificate_Password.getI18n()), sslPassPhraseTF}, true);
            LayoutUtils.addRow(credentialsPanel, new JComponent[] {new JSLabel(ControlpanelStringBank.CA_Certificate.getI18n()),caCertificateTF,caCertificateButton}, true);
            LayoutUtils.fillRemaining(credentialsPanel);
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())
        {
            // For AWS the auth type combo sits inside this panel, unlike Azure where
            // getGeneralPanel places it in the main section next to the checkbox.
            LayoutUtils.addRow(credentialsPanel, new JComponent[] { new JSLabel(ClientStringBank.Authentication_Type.getI18n()), authTypeCombo }, true);
            LayoutUtils.addRow(credentialsPanel, new JComponent[] {accessKeyLbl, accessKeyTextField}, true);
            LayoutUtils.addRow(credentialsPanel, new JComponent[] {secretKeyLbl, secretAccessKeyTextField}, true);
            LayoutUtils.addRow(credentialsPanel, new JComponent[] {profileNameLbl, profileNameTf}, true);
            LayoutUtils.fillRemaining(credentialsPanel);
        }
    }

    // Keeps the panel in byokPanel because fillDetails fills its table and the validation and save
    // code read its flag and keys.
    private JPanel getBYOKPanel()
    {
        this.byokPanel = new BringYourOwnKeyPanel(this.context);
        return this.byokPanel;
    }

    // With the new security model a GenericEntity typed as a key management server and carrying
    // the provider id (from the passed provider, also in ADD mode) is built with the stored
    // associations; otherwise the XML-based panel is used.
    private JPanel getSecurityPanel()
    {
        if (Utilities.isNewSecurityEnabled())
        {
            GenericEntity entity = new GenericEntity();
            entity.setKeyProviderId(this.keyProvider.getProvider().getKeyProviderId());
            entity.set_type_(EntityType.KEY_MANAGEMENT_SERVER_ENTITY);

            securityPanelNew = new SecurityPanelNew(getContext(), entity, this.keyProvider.getSecurityAssociations(),null, this);
            return securityPanelNew;
        }

        securityPanelXML = new SecurityPanelXML(getContext(), null);
        return securityPanelXML;
    }
    // fillAuthType and initCredentialsPanel run first so the combo items and credential rows exist
    // before this method places them; each type then adds its own rows below the provider name and
    // type rows.
    private JPanel getGeneralPanel(){
        JPanel generalPanel = new JPanel(new GridBagLayout());
        JPanel keyProviderInfo = new JPanel();
        keyProviderInfo.setLayout(new GridBagLayout());
        keyProviderInfo.setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.keyProvider_Info.getI18n()));
        fillAuthType();
        initCredentialsPanel();
  
        LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JLabel(ControlpanelStringBank.keyProviderName.getI18n()), encKeyDisplayNameTF}, true);
        if ((encKeyType.getEnumValue() == EncKeyProviderType.PASSPHRASE.getEnumValue()) && (encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue()))
        {
            LayoutUtils.addRow(keyProviderInfo,new JComponent[]{new JSLabel(ControlpanelStringBank.encryptionType.getI18n()), encKeyTypeTF}, true);
        }
        else
        {
            LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JSLabel(ControlpanelStringBank.keyProviderType.getI18n()), encKeyTypeTF}, true);
        }

        // KMIP layout: cipher, key length, server, port, the access-node checkbox, the credential
        // panel and a hidden access-node table that the checkbox listener or fillDetails makes
        // visible.
        if (encKeyType.getEnumValue() == EncKeyProviderType.KMIP.getEnumValue())
        {
            kmipAccessNodesPanel = new KMIPEncKeyCredentialsPanel(context);
            kmipAccessNodesPanel.setParent(this);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JSLabel(ControlpanelStringBank.Cipher.getI18n()), cipherTF}, true);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JSLabel(ControlpanelStringBank.Key_Length.getI18n()), keyLenCmbBox}, true);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JSLabel(StringBank.SERVER_1.getI18n()), serverTF}, true);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JSLabel(ControlpanelStringBank.Port.getI18n()), portTF}, true);
            LayoutUtils.addRow(keyProviderInfo, useAccessNodesCB, true);
            
            LayoutUtils.addRow(keyProviderInfo, credentialsPanel, true);
            
            kmipAccessNodesPanel = new KMIPEncKeyCredentialsPanel(context);
            kmipAccessNodesPanel.setParent(this);
            kmipAccessNodesPanel.setVisible(false);
            LayoutUtils.addRow(keyProviderInfo, kmipAccessNodesPanel, true);
            LayoutUtils.fillRemaining(keyProviderInfo);
            
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.SAFENET.getEnumValue())
        {
            LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JLabel(ControlpanelStringBank.configurationFilePath.getI18n()), configFilePathTF, safeNetButton}, true);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JLabel(ControlpanelStringBank.Certificate_Password.getI18n()), sslPassPhraseTF}, true);
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())
        {
            awsAccessNodesPanel = new AWSEncKeyCredentialsPanel(context);
            
            LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JSLabel(ControlpanelStringBank.Region.getI18n()), regionCmbBox}, true);
            LayoutUtils.addRow(keyProviderInfo, useAccessNodesCB, true);

            LayoutUtils.addRow(keyProviderInfo, credentialsPanel, true);
            awsAccessNodesPanel = new AWSEncKeyCredentialsPanel(context);
            awsAccessNodesPanel.setVisible(false);
            LayoutUtils.addRow(keyProviderInfo, awsAccessNodesPanel, true);
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.PASSPHRASE.getEnumValue())
        {
        	LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JSLabel(ControlpanelStringBank.encryptionKeyLength.getI18n())
            , keyLenCmbBox}, true);
            // Edit mode (2) shows the passphrase read-only with an Update button and the stored
            // passphrase file name; add mode asks for the passphrase twice instead.
            if(operation == 2)
            {
                LayoutUtils.fillHorizontal(passphraseTextField);
                LayoutUtils.addRow(keyProviderInfo, new JComponent[]{new JSLabel(ControlpanelStringBank.Passphrase.getI18n())
                        , passphraseTextField, updatePasswordBtn}, true);
                LayoutUtils.addRow(keyProviderInfo, new JSLabel(ControlpanelStringBank.passphraseFileName.getI18n())
                        , passphraseFileName, true);
                passphraseTextField.setEditable(false);
            } else {
                LayoutUtils.addRow(keyProviderInfo, new JSLabel(ControlpanelStringBank.Passphrase.getI18n())
                                , passphraseTextField, true);
                LayoutUtils.addRow(keyProviderInfo, new JSLabel(ControlpanelStringBank.confirmPassphrase.getI18n())
                        , confirmPassphraseTextField, true);
            }
            // The export panel exists only for PASSPHRASE providers; isUserInputValid and
            // populateItemsToSendToServer use it only in their PASSPHRASE branches.
            passphraseExportPanel= new PassphraseExportPanel(context);
            LayoutUtils.addRow(keyProviderInfo, passphraseExportPanel, true);
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue())
        {
            azureAccessNodesPanel = new AzureEncKeyCredentialsPanel(context);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[] { new JSLabel(ControlpanelStringBank.encryptionType.getI18n()), encTypeCmbBox }, true);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[] { new JSLabel(ControlpanelStringBank.encryptionKeyLength.getI18n()), keyLenCmbBox }, true);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[] { this.vaultLabel, this.vaultTf }, true);
            LayoutUtils.addRow(keyProviderInfo, useAccessNodesCB, true);
            LayoutUtils.addRow(keyProviderInfo, new JComponent[] { this.authTypeLabel, this.authTypeCombo }, true);
            LayoutUtils.addRow(keyProviderInfo, azureAppAccountPanel, true);
            azureAccessNodesPanel = new AzureEncKeyCredentialsPanel(context);
            azureAccessNodesPanel.setVisible(false);
            LayoutUtils.addRow(keyProviderInfo, azureAccessNodesPanel, true);
            LayoutUtils.fillRemaining(keyProviderInfo);
        }        
        LayoutUtils.addRow(generalPanel, keyProviderInfo, true);
        LayoutUtils.fillRemaining(generalPanel);
        return generalPanel;
    }
    
    // In edit mode copies the stored values into the fields, putting DEFAULT_PASSWORD into every
    // secret field instead of stored secrets, then sets type-specific visibility; in add mode only
    // shows the type name. Regions are loaded for AWS in both modes.
    private void fillDetails()
    {
        EncKeyProvider data = this.keyProvider;
        if (operation == EDIT)
        {
            encKeyDisplayNameTF.setText(data.getProvider().getKeyProviderName());
            encKeyTypeTF.setText(data.getKeyProviderType().toString());
            keyLenCmbBox.setSelectedItem(data.getEncryptionKeyLength());
            serverTF.setText(data.getProperties().getHost());
            portTF.setIntValue(data.getProperties().getPort());
            certificateTF.setText(data.getProperties().getCertFilePath());
            certificateKeyTF.setText(data.getProperties().getKeyFilePath());
            caCertificateTF.setText(data.getProperties().getCaCertFilePath());
            configFilePathTF.setText(data.getProperties().getConfigurationFilePath());
            sslPassPhraseTF.setText(DEFAULT_PASSWORD);
            passphraseTextField.setText(DEFAULT_PASSWORD);
            confirmPassphraseTextField.setText(DEFAULT_PASSWORD);//set temporarily
            // The export panel is null for all types except PASSPHRASE, so it is only filled when
            // it exists and there is stored client data.
            if(data.getProperties().getPassphraseClient() != null && passphraseExportPanel != null)
                    passphraseExportPanel.populateData(data.getProperties().getPassphraseClient());
             passphraseFileName.setText(data.getProperties().getPassphraseFileName());

           // SAFENET and PASSPHRASE have no case; everything they need was set by the common field
           // assignments above.
           switch(encKeyType)
           {
                case AZURE_KEY_VAULT:
                    vaultTf.setText(data.getProperties().getKeyVaultCredential().getResourceName());
                    // A non-empty stored access-node list decides access-node mode: for example a
                    // provider saved with two access nodes opens with the box ticked, the table
                    // filled and the auth type row and credential panel hidden.
                    if (data.getProperties().getAccessNodes().size()>0)
                    {
                        azureAccessNodesPanel.setTableData(data.getProperties().getAccessNodes());
                        azureAccessNodesPanel.setVisible(true);
                        useAccessNodesCB.setSelected(true);
                        azureAppAccountPanel.setVisible(false);
                        authTypeLabel.setVisible(false);
                        authTypeCombo.setVisible(false);
                    }
                    else
                    {
                        // Selects the encryption type item whose id equals the stored type; the
                        // loop does not stop early, so with duplicate ids the last match would
                        // win.
                        for (int i = 0; i < encTypeComboModel.getSize(); i++)
                        {
                            if (((IdNameItem) encTypeComboModel.getElementAt(i)).getId() == data.getEncryptionType())
                            {
                                encTypeComboModel.setSelectedItem(encTypeComboModel.getElementAt(i));
                            }
                        }

                        azureAppAccountPanel.populate();

                        // Selects the stored authentication type by matching enum value against
                        // item ids; if none matches, the current selection stays.
                        for (int i = 0; i < authTypeCombo.getItemCount(); i++)
                        {
                            if (((IdNameItem) authTypeCombo.getItemAt(i)).getId() == data.getProperties().getKeyVaultCredential().getAuthType().getEnumValue())
                            {
                                authTypeCombo.setSelectedIndex(i);
                                break;
                            }
                        }

                        useAccessNodesCB.setSelected(false);
                        azureAppAccountPanel.setVisible(true);
                        azureAccessNodesPanel.setVisible(false);
                    }
                    break;
                case KMIP:
                    if (data.getProperties().getAccessNodes().size()>0)
                    {
                        kmipAccessNodesPanel.setTableData(data.getProperties().getAccessNodes());
                        useAccessNodesCB.setSelected(true);
                        kmipAccessNodesPanel.setVisible(true);
                        credentialsPanel.setVisible(false);
                    }
                    else
                    {
                        useAccessNodesCB.setSelected(false);
                        kmipAccessNodesPanel.setVisible(false);
                        credentialsPanel.setVisible(true);
                    }
                    break;
                case AWS_KMS:
                    fillAWSCredential();
                    break;
           }
           // The BYOK table is filled only for the three types that have the BYOK tab, since
           // byokPanel is null for the others.
           if ((encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue()) || (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue()) || (encKeyType.getEnumValue() == EncKeyProviderType.KMIP.getEnumValue()))
           {
               this.byokPanel.setTableData(data.getProperties().getKeys());
           }
        }
        else
        {
            encKeyTypeTF.setText(EnumUtil.getI18n(encKeyType));
        }

        if (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())
        {
            // Regions are requested from the server on every opening; the combo gets one entry per
            // region name key of the shared map.
            populateRegions(CloudAppsInstanceType.AMAZON_RDS);
            for (String keyy: AmazonRegionHashMap.keySet())
            {
                regionComboModel.addElement(keyy);
            }
            if (operation == ADD)
            {
                profileNameTf.setText(DEFAULT_PROFILE_NAME);
            }
        }
	}
    // Fills the auth type combo for Azure (certificate, managed identity) or AWS (access keys,
    // credentials file, IAM); other types leave it empty. Only ADD preselects the first option
    // here, while edit mode selects the stored one later in fillDetails.
    private void fillAuthType()
    {
        if (encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue())
        {
            IdNameItem authTypeIndUIItem = new IdNameItem(AzureAuthenticationType.AZURE_OAUTH_CETIFICATE.getEnumValue(),
                EnumUtil.getI18n(AzureAuthenticationType.AZURE_OAUTH_CETIFICATE));
            authTypeComboModel.addElement(authTypeIndUIItem);
            authTypeComboModel.addElement(new IdNameItem(AzureAuthenticationType.AZURE_OAUTH_MANAGED_IDENTITY.getEnumValue(),
                EnumUtil.getI18n(AzureAuthenticationType.AZURE_OAUTH_MANAGED_IDENTITY)));
            if (operation == ADD)
            {
                authTypeCombo.setSelectedItem(authTypeIndUIItem);
            }
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())
        {
            IdNameItem authTypeIndUIItem = new IdNameItem(AmazonAuthenticationType.NONE.getEnumValue(),
                EnumUtil.getI18n(AmazonAuthenticationType.NONE));
            authTypeComboModel.addElement(authTypeIndUIItem);
            // The file option reuses NONE's translated label with the credential-file text
            // appended, but carries the separate awsAccessKeyUseFileAuthTypeId so the dialog can
            // tell the two apart.
            authTypeComboModel.addElement(new IdNameItem(awsAccessKeyUseFileAuthTypeId, EnumUtil.getI18n(AmazonAuthenticationType.NONE) + 
                ControlpanelStringBank.CredentialFile.getI18n()));
            authTypeComboModel.addElement(new IdNameItem(AmazonAuthenticationType.IAM_ID.getEnumValue(),
                EnumUtil.getI18n(AmazonAuthenticationType.IAM_ID)));
            if (operation == ADD)
            {
                authTypeCombo.setSelectedItem(authTypeIndUIItem);
            }
        }
    }
    
    // Browse buttons record their target in the flags before opening the browser; the Update
    // button resets the passphrase field and opens the update dialog. Every event, including
    // these, is passed on to PDialog's handler afterwards.
    public void actionPerformed(ActionEvent e)
    {
        if ((e.getSource() == this.safeNetButton) || (e.getSource() == this.certificateKeyButton) || (e.getSource() == this.certificateButton) || (e.getSource() == this.caCertificateButton))
        {
            if (e.getSource() == this.safeNetButton)
            {
                this.safeNet = true;
                this.certificate = false;
                this.certificateKey = false;
                this.caCertificate = false;
            }
            else if (e.getSource() == this.certificateButton)
            {
                this.certificate = true;
                this.safeNet = false;
                this.certificateKey = false;
                this.caCertificate = false;
            }
            else if (e.getSource() == this.certificateKeyButton)
            {
                this.certificateKey = true;
                this.safeNet = false;
                this.certificate = false;
                this.caCertificate = false;
            }
            else if (e.getSource() == this.caCertificateButton)
            {
                this.caCertificate = true;
                this.safeNet = false;
                this.certificate = false;
                this.certificateKey = false;
            }
            localBrowseActionPerfromed();
        }
        else if (e.getSource() == this.updatePasswordBtn)
        {
            // The passphrase field goes back to DEFAULT_PASSWORD and read-only, so the new value
            // comes only from the update dialog and sendRequest does not take the field's text as
            // an old passphrase.
            this.passphraseTextField.setText(DEFAULT_PASSWORD);
            this.passphraseTextField.setEditable(false);
            this.updatePassword.setVisible(true);
        }
        super.actionPerformed(e);
    }
    
    @SuppressWarnings({ "deprecation" })
	@Override
	public void okButtonActionPerformed (ActionEvent e){
		//check the fields filled by user
		if(isUserInputValid()){
            // && binds tighter than ||, so the warning appears for PASSPHRASE providers when a
            // passphrase other than DEFAULT_PASSWORD was typed on ADD, or whenever the update
            // dialog changed it; an edit without an update shows no warning.
            if((encKeyType == (EncKeyProviderType.PASSPHRASE)) && 
            	    (!new String(passphraseTextField.getPassword()).equals(DEFAULT_PASSWORD) && operation == ADD 
            	    || updatePassword.isPassphraseModified()))
            {
                if(!passPhraseWarning())
                    return;
            }
             //convert all the fields to object
            if(populateItemsToSendToServer())
			    super.okButtonActionPerformed(e);
		}
	}

    // Shows the warning with the acknowledgement phrase built into it and keeps asking until the
    // user cancels (returns false) or types that phrase; the check trims the input and ignores
    // case, and any other input, including an empty one, shows an error and asks again.
    private boolean passPhraseWarning(){
        boolean passphraseConfirmed = false;
        String passphraseText = new String(ControlpanelStringBank.iStoredThePassword.getI18n());
        Object[] arguments = {passphraseText};
        String  passphraseWarning = MessageFormat.format(ControlpanelStringBank.passPhraseWarning.getI18n(), arguments);
        String userInput = UTF8String.emptyString;
        // keep asking until the user cancels or types the confirmation text
        while(userInput.length() == 0)
        {
           userInput = Utilities.showInputDialog(context, BaseFrame.instance()
                    , passphraseWarning, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
                    2, 0);
            if (userInput == null)
                return false;
            else if(userInput.length() != 0 && userInput.trim().equalsIgnoreCase(passphraseText))
            {
                passphraseConfirmed = true;
                break;
            }else
            {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                userInput = UTF8String.emptyString;
            }
        }
        return passphraseConfirmed;
    }

    // Checks the name first, then the fields of the current type, and stops at the first failure
    // after showing its message; types without their own checks go straight to the BYOK check at
    // the end.
    private boolean isUserInputValid()
    {
        String secretAccessKeyEncrypted = null;
        String sslPassPhraseEncrypted = null;
        if (encKeyDisplayNameTF.getText().isEmpty())
        {
            Utilities.showErrorMessage(ControlpanelStringBank.keyProviderName_Msg.getI18n());
            return false;
        }
        if (encKeyType.getEnumValue() == EncKeyProviderType.SAFENET.getEnumValue())
        {
            if (configFilePathTF.getText().isEmpty())
            {
                Utilities.showErrorMessage(ControlpanelStringBank.configurationFilePath_Msg.getI18n());
                return false;
            }
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())
        {
            // With access nodes at least one table row is required; otherwise the file option
            // needs a profile name and the access key option needs both keys.
            if (useAccessNodesCB.isSelected())
            {
                if (awsAccessNodesPanel.getTableData().size() == 0)
                {
                    Utilities.showErrorMessage(ControlpanelStringBank.Missing_Access_Nodes_Error.getI18n());
                    return false;
                }
            }
            else
            {
                IdNameItem authTypeIndUIItem = (IdNameItem) authTypeCombo.getSelectedItem();
                if (authTypeIndUIItem.getId() == awsAccessKeyUseFileAuthTypeId)
                {
                    if (this.profileNameTf.getText().isEmpty())
                    {
                        Utilities.showErrorMessage(ControlpanelStringBank.Amazon_ProfileName_Msg.getI18n());
                        return false;
                    }
                }
                else if ((authTypeIndUIItem.getId() == AmazonAuthenticationType.NONE.getEnumValue()) && (accessKeyTextField.getText().isEmpty()))
                {
                    Utilities.showErrorMessage(ControlpanelStringBank.Amazon_AccessKey_Msg.getI18n());
                    return false;
                }
                // The secret key is trimmed before the length check, so a secret of spaces only is
                // rejected like an empty one.
                if((null == secretAccessKeyEncrypted) && (authTypeIndUIItem.getId() == AmazonAuthenticationType.NONE.getEnumValue()))
                {
                    secretAccessKeyEncrypted = new String(this.secretAccessKeyTextField.getPassword()).trim();
                    if(0 == secretAccessKeyEncrypted.length())
                    {
                        Utilities.showErrorMessage(this,  ControlpanelStringBank.Amazon_SecretAccessKey_Msg.getI18n());
                        secretAccessKeyTextField.requestFocus();
                        return false;
                    }
                }
            }
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.KMIP.getEnumValue())
        {
            // The else-if chain reports only the first missing KMIP value; a port of 0 counts as
            // missing.
            if (useAccessNodesCB.isSelected())
            {
                if (kmipAccessNodesPanel.getTableData().size() == 0)
                {
                    Utilities.showErrorMessage(ControlpanelStringBank.Missing_Access_Nodes_Error.getI18n());
                    return false;
                }
            }
            else if (serverTF.getText().isEmpty())
            {
                Utilities.showErrorMessage(ControlpanelStringBank.server_Msg.getI18n());
                return false;
            }
            else if (portTF.getIntValue() == 0)
            {
                Utilities.showErrorMessage(ControlpanelStringBank.port_Msg.getI18n());
                return false;
            }
            else if (certificateTF.getText().isEmpty())
            {
                Utilities.showErrorMessage(ControlpanelStringBank.CERTIFICATE_Msg.getI18n());
                return false;
            }
            else if (certificateKeyTF.getText().isEmpty())
            {
                Utilities.showErrorMessage(ControlpanelStringBank.CERTIFICATE_KEY_Msg.getI18n());
                return false;
            }
            else if(caCertificateTF.getText().isEmpty())
            {
                Utilities.showErrorMessage(ControlpanelStringBank.CA_Certificate_Msg.getI18n());
                return false;
            }
        }
        // The certificate password is required for SafeNet and for KMIP without access nodes; in
        // edit mode the prefilled DEFAULT_PASSWORD already satisfies this check.
        if  (((encKeyType.getEnumValue() == EncKeyProviderType.KMIP.getEnumValue()) && (!useAccessNodesCB.isSelected())) || (encKeyType.getEnumValue() == EncKeyProviderType.SAFENET.getEnumValue()))
        {
            if((null==sslPassPhraseEncrypted) && (0 == new String(this.sslPassPhraseTF.getPassword()).trim().length())){
                Utilities.showErrorMessage(this,  ControlpanelStringBank.sslPassPhrase_Msg.getI18n());
                sslPassPhraseTF.requestFocus();
                return false;
            }
        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.PASSPHRASE.getEnumValue())  {
            if (passphraseTextField.getPassword().length==0) {
                Utilities.showErrorMessage(this, ControlpanelStringBank.pleaseEnterPassPhrase.getI18n());
                passphraseTextField.requestFocus();
                return false;
            }
            // Only ADD asks for confirmation; the two fields must hold the same characters,
            // compared as char arrays.
            if (operation == ADD) {
                if (confirmPassphraseTextField.getPassword().length == 0) {
                    Utilities.showErrorMessage(this, ControlpanelStringBank.pleaseEnterConfirmPassPhrase.getI18n());
                    confirmPassphraseTextField.requestFocus();
                    return false;
                }

                if (!Utilities.compareCharArrays(confirmPassphraseTextField.getPassword(), passphraseTextField.getPassword())) {
                    Utilities.showErrorMessage(this, ControlpanelStringBank.passphraseDifferent.getI18n());
                    confirmPassphraseTextField.requestFocus();
                    return false;
                }
            }
            if(passphraseExportPanel.validateData() == false)
                return false;
            
            //during modify if export path edited
            if(passphraseExportPanel.isLocationModified() && operation != ADD && 
                    (new String(passphraseTextField.getPassword()).equals(DEFAULT_PASSWORD) ||
                     passphraseTextField.getPassword().length==0)&& updatePassword.isPassphraseModified()==false)
                {
                    Utilities.showErrorMessage(this, ControlpanelStringBank.providePassphraseCredentials.getI18n());
                    passphraseTextField.setText("");
                    passphraseTextField.setEditable(true);
                    return false;
                }

        }
        else if (encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue())
        {
            // Azure always needs a vault name; with access nodes at least one row is needed,
            // otherwise certificate authentication is checked by the credential panel itself.
            if (vaultTf.getText().length()==0)
            {
                Utilities.showErrorMessage(this, IdasStringBank.Please_enter_key_vault_name.getI18n());
                return false;
            }
            if (useAccessNodesCB.isSelected())
            {
                if (azureAccessNodesPanel.getTableData().size() == 0)
                {
                    Utilities.showErrorMessage(ControlpanelStringBank.Missing_Access_Nodes_Error.getI18n());
                    return false;
                }
            }
            else
            {
                IdNameItem authTypeIndUIItem = (IdNameItem) authTypeCombo.getSelectedItem();
                if (authTypeIndUIItem.getId() == AzureAuthenticationType.AZURE_OAUTH_CETIFICATE.getEnumValue())
                {
                    return azureAppAccountPanel.isDataValid();
                }
            }
        }

        return validateBYOKPanel();
    }

    // Only KMIP, Azure and AWS have a BYOK panel; on failure the BYOK tab is brought to the front
    // before the error so the user sees which list is empty.
    private boolean validateBYOKPanel()
    {
        if (((encKeyType.getEnumValue() == EncKeyProviderType.KMIP.getEnumValue()) || (encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue()) || (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())) && (!byokPanel.isUserInputValid()))
        {
            this.tabbedPane.setSelectedIndex(this.tabbedPane.indexOfTab(ControlpanelStringBank.Bring_Your_Own_Key.getI18n()));
            Utilities.showErrorMessage(ControlpanelStringBank.Empty_Key_List.getI18n());
            return false;
        }
        return true;
    }

    // Operation 1 sends an add request and 2 a modify request; any other value returns true
    // without contacting the server. A RemoteException is printed and leaves the response null,
    // which shows the generic response error; a non-zero error code shows the server's message.
    private boolean sendRequest(EncKeyProvider encryptionProvider, int operation, char[] sPassphrase)
    {
        if (operation == 1)
        {
            AddEncKeyProviderReq req = new AddEncKeyProviderReq();
            req.setKeyProvider(encryptionProvider);
            GenericResp response = null;
            try
            {
                response = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(req);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }

            if (response != null)
            {
                if (response.getErrorCode() != 0)
                {
                    Utilities.showErrorMessage(response.getErrorMessage());
                    return false;
                }
                serversList.loadThirdPartyEncryption();

                return true;
            }

            Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n());
            return false;
        }
        else if (operation == 2)
        {
            ModifyEncKeyProviderReq req = new ModifyEncKeyProviderReq();
            req.setKeyProvider(encryptionProvider);

            // A rename is detected by case-insensitive comparison: for example renaming KP1 to KP2
            // sends the provider under its old name KP1 with KP2 as the new name, while changing
            // only the case sends no new name.
            if (!this.keyProvider.getProvider().getKeyProviderName().equalsIgnoreCase(encryptionProvider.getProvider().getKeyProviderName()))
            {
                req.setNewKeyProviderName(encryptionProvider.getProvider().getKeyProviderName());
                req.getKeyProvider().getProvider().setKeyProviderName(this.keyProvider.getProvider().getKeyProviderName());
            }
            // The old passphrase from the update dialog is set first; a passphrase field holding
            // anything other than DEFAULT_PASSWORD then replaces it. After an update the field was
            // reset to DEFAULT_PASSWORD, so the dialog's old passphrase is the one kept.
            if ((sPassphrase != null) && (sPassphrase.length > 0))
            {
                req.setOldPassphrase(new String(sPassphrase).getBytes());
                req.setRotatePassphrase(true);
            }
            if (!new String(passphraseTextField.getPassword()).equals(DEFAULT_PASSWORD))
            {
                req.setOldPassphrase(new String(passphraseTextField.getPassword()).getBytes());
                req.setRotatePassphrase(true);
            }
            GenericResp response = null;
            try
            {
                response = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(req);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }

            if (response != null)
            {
                if (response.getErrorCode() != 0)
                {
                    Utilities.showErrorMessage(response.getErrorMessage());
                    return false;
                }
                serversList.loadThirdPartyEncryption();

                return true;
            }

            Utilities.showErrorMessage(ControlpanelStringBank.Response_Error.getI18n());
            return false;
        }
        return true;
    }

	// True only when the action command recorded by PDialog equals its OK command.
	public boolean isOkButtonClicked(){
		if(OK.equals(this.actionCommand)){
			return true;
		}
		return false;
	}

    // Requests the vendor's regions using CommCellAware.ASSIGNED rather than the dialog's context.
    // On a failed or error response the static collections are left as they were; otherwise all
    // four are cleared or created and refilled.
    private static void populateRegions(CloudAppsInstanceType amazonRds)
    {
        GetRegionsInfoReq req = new GetRegionsInfoReq();
        GetRegionsInfoResp response = null;

        req.setVendor(amazonRds);
        try {
            response = (GetRegionsInfoResp) XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestServer(req);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(CloudConnectorStringBank.Failed_to_load_regions.getI18n());
            e.printStackTrace();
        }

        if (response == null)
        {
            return;
        }
        if (response.getResponse().getErrorCode() > 0)
        {
            Utilities.showErrorMessage(response.getResponse().getErrorMessage());
            return;
        }
        if (AmazonRegionHashMap == null)
        {
            AmazonRegionHashMap = new HashMap();
        }
        else
        {
            AmazonRegionHashMap.clear();
        }
        if (AmazonRegionCodes == null)
        {
            AmazonRegionCodes = new ArrayList();
        }
        else
        {
            AmazonRegionCodes.clear();
        }
        if (AmazonRegionNames == null)
        {
            AmazonRegionNames = new ArrayList();
        }
        else
        {
            AmazonRegionNames.clear();
        }
        if (AmazonZones == null)
        {
            AmazonZones = new ArrayList();
        }
        else
        {
            AmazonZones.clear();
        }
        // Each region gives a name item and a code item sharing the region id, plus one zone item
        // per zone holding zone id, region id and zone code; for example a region named Region A
        // with code ra maps the key Region A to an item named ra, and a later region with the same
        // name replaces the earlier entry.
        for (CloudVendorRegionEntity region : (List<CloudVendorRegionEntity>) (List) response.getRegions())
        {
            IdNameItem regionIndNameItem = new IdNameItem();
            IdNameItem regionIndCodeItem = new IdNameItem();

            regionIndNameItem.setId(region.getRegionId());
            regionIndNameItem.setName(region.getRegionName());

            regionIndCodeItem.setName(region.getRegionCode());
            regionIndCodeItem.setId(region.getRegionId());
            for (CloudVendorZoneEntity zone : (List<CloudVendorZoneEntity>) (List) region.getZones())
            {
                IdIdNameItem zoneIndItem = new IdIdNameItem();
                zoneIndItem.setFirstId(zone.getZoneid());
                zoneIndItem.setSecondId(region.getRegionId());
                zoneIndItem.setName(zone.getZoneCode());
                AmazonZones.add(zoneIndItem);
            }
            AmazonRegionCodes.add(regionIndCodeItem);
            AmazonRegionNames.add(regionIndNameItem);
            AmazonRegionHashMap.put(regionIndNameItem.getName(), regionIndCodeItem);
        }
    }

    // Builds a new EncKeyProvider from the fields: edit mode sets only the provider id, add mode
    // the provider type. The encryption type starts at 3 and only Azure replaces it, then the
    // type's properties, security associations and the request follow; the return value is
    // sendRequest's.
    public boolean populateItemsToSendToServer()
    {
        // The association list taken from the provider is the same object passed to
        // SecurityPanelNew, and it is what gets sent after saveChanges.
        SecurityAssociationForEntityList securityList = this.keyProvider.getSecurityAssociations();

        EncKeyProvider encryptionProvider = new EncKeyProvider();
    	encryptionProvider.setProvider(new KeyManagementServerEntity());
    	encryptionProvider.getProvider().setKeyProviderName(encKeyDisplayNameTF.getText().trim());
		if (operation == EDIT)
        {
			encryptionProvider.getProvider().setKeyProviderId(keyProvider.getProvider().getKeyProviderId());
		}
        else
        {       
			encryptionProvider.setKeyProviderType(encKeyType);
		}
		encryptionProvider.setEncryptionType(3);
		EncKeyProviderProperties provider = new EncKeyProviderProperties();

        char[] b_sPassphrase = null; 
		if (encKeyType.getEnumValue() == EncKeyProviderType.SAFENET.getEnumValue())
        {
			provider.setConfigurationFilePath(configFilePathTF.getText());

			if(!(new String(this.sslPassPhraseTF.getPassword()).equals(DEFAULT_PASSWORD)))
            {
				provider.setSslPassPhrase((new String(this.sslPassPhraseTF.getPassword())).getBytes());
			}
		}
        else if (encKeyType.getEnumValue() == EncKeyProviderType.AWS_KMS.getEnumValue())
        {
            // The region name is the selected combo string and the code is looked up in the shared
            // map by that name.
            provider.setRegionName((String) regionCmbBox.getSelectedItem()); 
            provider.setRegionCode(((IdNameItem) AmazonRegionHashMap.get((String) regionCmbBox.getSelectedItem())).getName());

            if (useAccessNodesCB.isSelected())
            {
                provider.getAccessNodes().addAll(this.awsAccessNodesPanel.getTableData());
            }
            else
            {
                IdNameItem authTypeIndUIItem = (IdNameItem) authTypeCombo.getSelectedItem();
                // The file option sends the profile name as the configuration file path, auth type
                // NONE and a new UserPassword without a user name; fillAWSCredential reads this
                // combination back as file mode.
                if (authTypeIndUIItem.getId() == awsAccessKeyUseFileAuthTypeId)
                {
                    provider.setConfigurationFilePath(this.profileNameTf.getText());
                    provider.getAwsCredential().setAmazonAuthenticationType(AmazonAuthenticationType.NONE);
                    provider.setUserAccount(new UserPassword());
                }
                else
                {
                    provider.getAwsCredential().setAmazonAuthenticationType(AmazonAuthenticationType.getEnumByValue(authTypeIndUIItem.getId()));

                    if (authTypeIndUIItem.getId() == AmazonAuthenticationType.NONE.getEnumValue())
                    {
                        UserPassword user = new UserPassword();
                        user.setUserName(accessKeyTextField.getText());
                        // A secret key still equal to DEFAULT_PASSWORD is replaced by the stored
                        // password of the provider being edited.
                        if (!new String(this.secretAccessKeyTextField.getPassword()).equals(DEFAULT_PASSWORD))
                        {
                            user.setPassword(new String(this.secretAccessKeyTextField.getPassword()).getBytes());
                        }
                        else
                        {
                            user.setPassword(this.keyProvider.getProperties().getUserAccount().getPassword());
                        }
                        provider.setUserAccount(user);
                    }
                }
            }

            // AWS, Azure and KMIP all send the BYOK flag and key list from the BYOK tab.
            provider.setBringYourOwnKey(FlagEnum.getEnumByValue(this.byokPanel.getBYOKFlag()));
            provider.getKeys().addAll(this.byokPanel.getTableData());
        }

        else if (encKeyType.getEnumValue() == EncKeyProviderType.PASSPHRASE.getEnumValue())
        {
			encryptionProvider.setEncryptionKeyLength(((Integer) keyLenCmbBox.getSelectedItem()).intValue());

            // The typed passphrase is sent only when it differs from DEFAULT_PASSWORD; an update
            // from the dialog overrides it. For example, after updating from a to b the field
            // holds DEFAULT_PASSWORD, so b is sent as the passphrase and a becomes the old
            // passphrase passed to sendRequest.
            if(!(new String(this.passphraseTextField.getPassword()).equals(DEFAULT_PASSWORD)))
            {
                provider.setPassphrase((new String(this.passphraseTextField.getPassword())).getBytes());
            }
            if (updatePassword.isPassphraseModified())
            {
                b_sPassphrase=updatePassword.getOldPassword();
                provider.setPassphrase((new String(updatePassword.getNewPassword())).getBytes());
            }
            // The export settings are sent with every passphrase save, whether or not the
            // passphrase changed.
            provider.setPassphraseClient(passphraseExportPanel.getData());

		}
        else if (encKeyType.getEnumValue() == EncKeyProviderType.AZURE_KEY_VAULT.getEnumValue())
        {
            encryptionProvider.setEncryptionKeyLength(((Integer) keyLenCmbBox.getSelectedItem()).intValue());
            encryptionProvider.setEncryptionType(((IdNameItem) encTypeCmbBox.getSelectedItem()).getId());
            // With access nodes each node's key vault credential gets the vault name; otherwise
            // certificate authentication takes the panel's credential and either its certificate
            // password or, when that is empty, the stored one.
            if (useAccessNodesCB.isSelected())
            {
                provider.getAccessNodes().addAll(this.azureAccessNodesPanel.getTableData());
                for (EncKeyProviderAccessNode node : (List<EncKeyProviderAccessNode>) (List) provider.getAccessNodes())
                {
                    node.getKeyVaultCredential().setResourceName(this.vaultTf.getText());
                }
            }
            else
            {
                IdNameItem authTypeIndUIItem = (IdNameItem) authTypeCombo.getSelectedItem();
                provider.getKeyVaultCredential().setAuthType(AzureAuthenticationType.getEnumByValue(authTypeIndUIItem.getId()));
                if (authTypeIndUIItem.getId() == AzureAuthenticationType.AZURE_OAUTH_CETIFICATE.getEnumValue())
                {
                    this.azureAppAccountPanel.updateData();
                    provider.setKeyVaultCredential(this.azureAppAccountPanel.getAzureCredentialsData());
                    if ((this.azureAppAccountPanel.getCertficatePassword() != null) && (!this.azureAppAccountPanel.getCertficatePassword().isEmpty()))
                    {
                        provider.setSslPassPhrase(this.azureAppAccountPanel.getCertficatePassword().getBytes());
                    }
                    else
                    {
                        provider.setSslPassPhrase(this.keyProvider.getProperties().getSslPassPhrase());
                    }
                }
            }
            // Set after any credential replacement above, so the vault name ends up on the
            // credential object actually sent.
            provider.getKeyVaultCredential().setResourceName(this.vaultTf.getText());
            provider.setBringYourOwnKey(FlagEnum.getEnumByValue(this.byokPanel.getBYOKFlag()));
            provider.getKeys().addAll(this.byokPanel.getTableData());
		}
        else
        {
			encryptionProvider.setEncryptionKeyLength(((Integer) keyLenCmbBox.getSelectedItem()).intValue());

			provider.setHost(serverTF.getText());
            provider.setPort(portTF.getIntValue());

            if (this.useAccessNodesCB.isSelected())
            {
                provider.getAccessNodes().addAll(this.kmipAccessNodesPanel.getTableData());
            }
            else
            {
                provider.setCertFilePath(certificateTF.getText());
                provider.setKeyFilePath(certificateKeyTF.getText());
                provider.setCaCertFilePath(caCertificateTF.getText());

                if (!(new String(this.sslPassPhraseTF.getPassword()).equals(DEFAULT_PASSWORD)))
                {
                    provider.setSslPassPhrase((new String(this.sslPassPhraseTF.getPassword())).getBytes());
                }
            }
            provider.setBringYourOwnKey(FlagEnum.getEnumByValue(this.byokPanel.getBYOKFlag()));

            provider.getKeys().addAll(this.byokPanel.getTableData());
		}
		encryptionProvider.setProperties(provider);

		// With the new security model, associations are sent only when the panel changed,
		// otherwise null; the XML panel saves its changes itself and nothing is attached to the
		// request.
		if (Utilities.isNewSecurityEnabled())
        {
            if (securityPanelNew != null)
            {
                if (securityPanelNew.hasChanged())
                {
                    securityPanelNew.saveChanges();
                    encryptionProvider.setSecurityAssociations(securityList);
                }
                else
                {
                    encryptionProvider.setSecurityAssociations(null);
                }
            }
        }
        else
        {
            if (securityPanelXML != null)
            {
                securityPanelXML.saveChanges();
            }
        }
        return sendRequest(encryptionProvider, this.operation, b_sPassphrase);
    }

    // Opens a client file browser in write mode on the client node whose name matches the browser
    // root node's name; the chosen path comes back through setSrcPath.
    public void localBrowseActionPerfromed()
    {
        CommNetBrowserRootNode parent = (CommNetBrowserRootNode) ClientsNode.instance(getContext()).getParent();

        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getNodeChildOfName(parent.getIdNameItem().getName());
        ClientBrowseDialog browseDialog = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, StringBank.BROWSE_DOTS_1.getI18n(), false, 1);
        browseDialog.enableWriteMode();
        browseDialog.setVisible(true);
    }
    
    // Writes the chosen path into whichever field's flag is set; with no flag set nothing changes,
    // and a null path appears as the text null through String.valueOf.
    public void setSrcPath(Object object)
    {
        if (this.safeNet)
        {
            this.configFilePathTF.setText(String.valueOf(object));
        }
        else if (this.certificate)
        {
            this.certificateTF.setText(String.valueOf(object));
        }
        else if (this.certificateKey)
        {
            this.certificateKeyTF.setText(String.valueOf(object));
        }
        else if (this.caCertificate)
        {
            this.caCertificateTF.setText(String.valueOf(object));
        }
    }
       
    // The role associations tab is built from the provider's stored associations.
    public JPanel associationPanel()
    {
        JPanel jPanel = new EntityToRoleAssociationsPanel(getContext(), this, this.keyProvider.getAssociations());
        LayoutUtils.fillRemaining(jPanel);
        return jPanel;
    }

    // Restores AWS settings in edit mode: a stored region is selected and locked, stored access
    // nodes switch to table mode, otherwise the auth type is worked out from the stored
    // credentials and selected in the combo. The secret key field is not filled.
    private void fillAWSCredential()
    {
        EncKeyProvider data = this.keyProvider;

        String defaultRegion = data.getProperties().getRegionName();
        boolean selectProfileName = false;
        boolean selectAccessKey = false;
        boolean selectUseIAM = false;
        int selectedItemIndex = 0;
        if ((defaultRegion == null) || (defaultRegion.isEmpty()))
        {
            regionCmbBox.setEnabled(true);
        }
        else
        {
            regionComboModel.setSelectedItem(defaultRegion);
            regionCmbBox.setEnabled(false);
        }
        if (data.getProperties().getAccessNodes().size() > 0)
        {
            awsAccessNodesPanel.setTableData(data.getProperties().getAccessNodes());
            useAccessNodesCB.setSelected(true);
            credentialsPanel.setVisible(false);
            awsAccessNodesPanel.setVisible(true);
        }
        else
        {
            // IAM wins first; otherwise a non-empty configuration file path with an empty user
            // name means the file option, written by populateItemsToSendToServer; anything else is
            // the access key option.
            if (data.getProperties().getAwsCredential().getAmazonAuthenticationType() == AmazonAuthenticationType.IAM_ID)
            {
                selectUseIAM = true;
            }
            else if ((!data.getProperties().getConfigurationFilePath().isEmpty()) && (data.getProperties().getUserAccount().getUserName().isEmpty()))
            {
                this.profileNameTf.setText(data.getProperties().getConfigurationFilePath());
                accessKeyLbl.setVisible(false);
                accessKeyTextField.setVisible(false);
                secretKeyLbl.setVisible(false);
                secretAccessKeyTextField.setVisible(false);
                this.profileNameTf.setVisible(true);
                profileNameLbl.setVisible(true);
                selectProfileName = true;
            }
            else
            {
                this.accessKeyTextField.setText(data.getProperties().getUserAccount().getUserName());
                selectAccessKey = true;
            }
            // Finds the combo index of the chosen mode; if no item matches, selectedItemIndex
            // stays 0 and the first item is selected.
            for (int idx = 0; idx < authTypeCombo.getItemCount(); idx++)
            {
                IdNameItem authTypeIndUIItem = (IdNameItem) authTypeCombo.getItemAt(idx);
                if (selectProfileName && (authTypeIndUIItem.getId() == awsAccessKeyUseFileAuthTypeId))
                {
                    selectedItemIndex = idx;
                    break;
                }
                if (selectAccessKey && (authTypeIndUIItem.getId() == AmazonAuthenticationType.NONE.getEnumValue()))
                {
                    selectedItemIndex = idx;
                    break;
                }
                if (selectUseIAM && (authTypeIndUIItem.getId() == AmazonAuthenticationType.IAM_ID.getEnumValue()))
                {
                    selectedItemIndex = idx;
                    break;
                }
            }
            authTypeCombo.setSelectedIndex(selectedItemIndex);

            useAccessNodesCB.setSelected(false);
            credentialsPanel.setVisible(true);
            awsAccessNodesPanel.setVisible(false);
        }
    }

    // These getters return the KMIP credential fields' current text; in edit mode the certificate
    // password is DEFAULT_PASSWORD until the user retypes it.
    public String getKMIPCertificate()
    {
        return certificateTF.getText();
    }

    public String getKMIPCertificateKey()
    {
        return certificateKeyTF.getText();
    }

    public String getKMIPCACertificate()
    {
        return caCertificateTF.getText();
    }

    public String getKMIPSSLPassPhrase()
    {
        return new String(sslPassPhraseTF.getPassword());
    }
}
