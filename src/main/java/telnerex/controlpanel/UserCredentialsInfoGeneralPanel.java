/*
 * Builds the general tab of a credential dialog: the user picks an account type and, for cloud or
 * database accounts, a vendor, authentication or database subtype; only the fields for that type
 * are shown, checked and then written into credentialsData.credentialRecordInfo. The constructor
 * lays out every control and hides the type-specific ones, the caller then runs populateGUI to
 * load or preset values, and isDataValid before updateData. Combo selections flow through
 * populateControls and changeUserPasswordLabels, which toggle visibility. getCredentialType turns
 * the combos into the effective type. The inner CyberArkSettings class owns the external
 * credential selector and its address, platform, safe, folder and object fields.
 */
package telnerex.controlpanel;

import com.jidesoft.combobox.ListExComboBox;
import com.jidesoft.combobox.ListExComboBoxSearchable;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import org.json.JSONObject;
import telnerex.cte.util.EnumUtil;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.AzureCredentialInfo;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.CyberArkCredInfo;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Implements ItemListener so that itemStateChanged can refresh the external credential fields; the
 * panel passes itself to UserCredentialComboPanel when CyberArkSettings builds that combo.
 */
public class UserCredentialsInfoGeneralPanel extends JPanel implements ItemListener {

    /**
     * Handed to the Azure, MongoDB and database subpanels and to the service provider call that
     * lists CyberArk records.
     */
    private IContext context;
    /**
     * Shared model for the whole panel: populateGUI reads it and updateData writes back into
     * credentialRecordInfo plus the account, type and description summary fields.
     */
    protected UserCredentialsManagerServiceProvider.CredentialsData credentialsData;
    protected JTextField credentialNameTf;
    protected JTextField userNameTf;
    private JTextField databaseNameTf;
    private JTextField connectStringTF;
    private JTextField roleARNTF;
    /**
     * Created in addControls and read back by populateGUI and updateData for VMware organization
     * and Oracle tenancy/user OCID values.
     */
    private JTextField organizationTF, tenancyOCIDtf, userOCIDtf;
    /**
     * Not created here: CyberArkSettings.initComponents assigns these, so they stay null until the
     * settings object has been built in addControls.
     */
    private JTextField addressTF, platformTF, safeTF, folderTF, objectTF;
    private JSLabel useExternalCredentialLB = new JSLabel(ControlpanelStringBank.ExternalCredential_colon.getI18n());
    protected JSLabel pwLabel = new JSLabel(StringBank.PASSWORD.getI18n());
    private JSLabel organizationLB = new JSLabel(CvmmInstStringBank.Organization_ID_Colon.getI18n());
    private JSLabel roleARMLabel = new JSLabel(CvmmInstStringBank.ARN_ROLE.getI18n());
    protected JSLabel userNameLabel = new JSLabel(StringBank.USER_NAME.getI18n());
    private JSLabel cloudVendorTypeLabel = new JSLabel(MediamanagementStringBank.Cloud_Vendor_Type.getI18n());
    private JSLabel authenticationLabel = new JSLabel(CvmmInstStringBank.Authentication.getI18n());
    private JSLabel accountTypeLabel = new JSLabel(StringBank.AccountType.getI18n());
    private JSLabel jsonFilePathLabel = new JSLabel(CvmmInstStringBank.ServiceAccountKayFile.getI18n());
    private JButton jsonFileBrowseBtn = new JButton(CvmmInstStringBank.JsonFileBrowsePath.getI18n());
    private JSLabel certLabel = new JSLabel(CvmmInstStringBank.Certificate.getI18n());
    private JButton certUploadBtn = new JButton(CvmmInstStringBank.uploadCertificate.getI18n());
    private JSLabel tenacyOcidLB = new JSLabel(CvmmInstStringBank.ORACLE_BAREMETAL_Tenancy_OCID.getI18n());
    private JSLabel userOcidLB = new JSLabel(CvmmInstStringBank.ORACLE_BAREMETAL_User_OCID.getI18n());
    /**
     * Read as a char array and turned into a String; isDataValid rejects a password made only of
     * whitespace, and updateData trims it before storing.
     */
    protected JPasswordField pwField;
    protected DescriptionPanel descriptionPanel;
    private ListExComboBox accountTypeCombo;
    private ListExComboBox cloudVendorTypeCombo;
    private ListExComboBox authenticationTypeCombo;
    private ListExComboBox databaseTypeCombo;
    private JSLabel databaseTypeLabel = new JSLabel(ControlpanelStringBank.DatabaseType_colon.getI18n());
    /**
     * In edit mode the record's values are loaded and the type combos are locked; otherwise a
     * blank entry is inserted at the top of the type combos.
     */
    protected boolean isEditing;
    /**
     * Rows registered through addRow; populateControls walks this list to show and enable each row
     * according to its type table.
     */
    private List<ComponentParms> paneList = new ArrayList<>();
    /**
     * All rows go into this inner grid, which is wrapped by sPanel so a long form scrolls instead
     * of growing the dialog.
     */
    protected JPanel generalPanel = new JPanel(new GridBagLayout());
    protected JScrollPane sPanel = new JScrollPane(generalPanel);
    private CredentialManagerAzureCredentialPanel azureAppAccountPanel;
    /**
     * Used by updateData as the password of an AMAZON_STS_IAM_ROLE record; its non-zero length
     * makes the password write step run.
     */
    private String dummyString = "Dummy";
    private MongoDBCredentialPanel mongoSSLPanel;
    /**
     * Empty until readJsonFile or readPemFile succeeds; isDataValid requires the JSON private key
     * for Google service accounts and the PEM text for Oracle Cloud Infrastructure.
     */
    protected String privateKeyStr = "", projectIdStr = "", certFileStr = "";
    private CyberArkSettings cyberArkSettings;
    private JSLabel addressLB = new JSLabel(ControlpanelStringBank.Address.getI18n());
    private JSLabel platformLB = new JSLabel(ControlpanelStringBank.PlatformID.getI18n());
    private JSLabel safeLB = new JSLabel(ControlpanelStringBank.Safe.getI18n());
    private JSLabel folderLB = new JSLabel(ControlpanelStringBank.Folder.getI18n());
    private JSLabel objectLB = new JSLabel(ControlpanelStringBank.Object.getI18n());
    /**
     * Selector for a built-in or external credential; an item id above 0 means an external
     * (CyberArk) credential is chosen, while 0 or no selection means built-in.
     */
    private UserCredentialComboPanel userCredentialComboPanel;
    private UserCredentialComponentsSupplier userCredentialComponents;
    private BasicJDialog parent;
    private DatabaseCredentialPanel databaseCredentialPanel;

    /**
     * Upper bound (exclusive) for external credential types
     */
    public static final int EXTERNAL_CREDENTIAL_UPPER_LIMIT = 1101;

    /**
     * Upper bound (inclusive) for database credential types
     */
    private static final int DATABASE_CREDENTIAL_UPPER_LIMIT = 1400;

    /**
     * Upper bound (inclusive) for hidden credential types <br>
     * These are not listed in the account type combo
     */
    private static final int HIDDEN_CREDENTIAL_UPPER_LIMIT = 1500;

    /**
     * credentialsData and its credentialRecordInfo must be non-null, because addControls
     * dereferences them straight away.
     */
    public UserCredentialsInfoGeneralPanel(BasicJDialog parent, IContext context,
            UserCredentialsManagerServiceProvider.CredentialsData credentialsData, boolean isEditing) {
        this.parent = parent;
        this.context = context;
        this.credentialsData = credentialsData;
        this.isEditing = isEditing;
        // Builds the whole layout and wires the file buttons; nothing is loaded from the record
        // until populateGUI is called.
        initUI();
    }

    /**
     * Controls come first because addListeners attaches handlers to buttons that addControls has
     * placed.
     */
    private void initUI() {
        addControls();
        addListeners();
    }

    /**
     * The two buttons open file choosers whose results land in privateKeyStr/projectIdStr and
     * certFileStr, which validation and updateData read later.
     */
    private void addListeners() {
        jsonFileBrowseBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                readJsonFile();
            }
        });
        
        certUploadBtn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                readPemFile();                
            }
        });
    }

    /**
     * Order matters: CyberArkSettings must be built before the rows that place
     * userCredentialComboPanel and the CyberArk text fields, or those rows would receive null
     * components.
     */
    protected void addControls() {
        setLayout(new GridBagLayout());
        credentialNameTf = new JTextField();
        userNameTf = new JTextField();
        databaseNameTf = new JTextField();
        roleARNTF = new JTextField();
        connectStringTF = new JTextField();
        pwField = new JPasswordField();
        organizationTF = new JTextField();
        tenancyOCIDtf = new JTextField();
        userOCIDtf = new JTextField();
        descriptionPanel = new DescriptionPanel();
        // Creates userCredentialComboPanel and the address/platform/safe/folder/object fields as a
        // side effect, so it must run before the rows below.
        cyberArkSettings = new CyberArkSettings(credentialsData.credentialRecordInfo);
        AzureCredentialInfo azureCredInfo = credentialsData.credentialRecordInfo.getAdditionalInformation().getAzureCredInfo();
        azureAppAccountPanel = new CredentialManagerAzureCredentialPanel(context, azureCredInfo);
        // The MongoDB subpanel is given the edit flag so it can load stored SSL options itself.
        mongoSSLPanel = new MongoDBCredentialPanel(context, credentialsData.credentialRecordInfo, isEditing);

        // Each get...Combo call creates its combo on first use and attaches the selection listener
        // that drives the rest of the form.
        LayoutUtils.addRow(generalPanel, accountTypeLabel, getAccountTypeCombo(), true);
        LayoutUtils.addRow(generalPanel, cloudVendorTypeLabel, getCloudVendorTypeCombo(), true);
        LayoutUtils.addRow(generalPanel, authenticationLabel, getAuthenticationTypeCombo(), true);
        LayoutUtils.addRow(generalPanel, databaseTypeLabel, getDatabaseTypeCombo(), true);
        LayoutUtils.addRow(generalPanel, useExternalCredentialLB, userCredentialComboPanel, true);
        LayoutUtils.addRow(generalPanel, new JSLabel(StringBank.CredentialName.getI18n()), credentialNameTf, true);
        LayoutUtils.addRow(generalPanel, organizationLB, organizationTF, true);
        LayoutUtils.addRow(generalPanel, tenacyOcidLB, tenancyOCIDtf, true);
        LayoutUtils.addRow(generalPanel, userOcidLB, userOCIDtf, true);

        // Each table row is {type, flag, flag}: the user name row is shown when the chosen account
        // type equals the first entry, and the later entries become its enabled state. For
        // example, choosing LINUXACCOUNT matches the third row, so the label and field appear
        // enabled.
        addRow(new JComponent[] { userNameLabel, userNameTf }, new Object[][] {
                { CredentialType.ORACLE, true, true }, { CredentialType.WINDOWSACCOUNT, true, true },
                { CredentialType.LINUXACCOUNT, true, true },{ CredentialType.SSHACCOUNT, true, true },
                { CredentialType.STORAGE_ARRAY_ACCOUNT, true, true }, 
                { CredentialType.CLOUD_ACCOUNT, true, true }, { CredentialType.NDMPACCOUNT, true, true }});

        // Added straight to the grid rather than through addRow, so only showOracleInfraControls
        // decides whether it is shown.
        LayoutUtils.addRow(generalPanel, certLabel, certUploadBtn, false);
        
        // Same table form as the user name row; populateControls shows the password row only for
        // these account types.
        addRow(new JComponent[] { pwLabel, pwField }, new Object[][] {
                { CredentialType.WINDOWSACCOUNT, true, true }, { CredentialType.LINUXACCOUNT, true, true },
                { CredentialType.SSHACCOUNT, true, true}, { CredentialType.ORACLE, true, true}, 
                { CredentialType.STORAGE_ARRAY_ACCOUNT, true, true}, { CredentialType.CLOUD_ACCOUNT, true, true},
                { CredentialType.NDMPACCOUNT, true, true}});

        LayoutUtils.addRow(generalPanel, jsonFilePathLabel, jsonFileBrowseBtn, false);
        LayoutUtils.addRow(generalPanel, roleARMLabel, roleARNTF, true);
        LayoutUtils.addRow(generalPanel, new JComponent[] { azureAppAccountPanel }, 15, true);
        LayoutUtils.addRow(generalPanel, new JComponent[] { mongoSSLPanel }, 15, true);
        LayoutUtils.addRow(generalPanel, addressLB, addressTF, true);
        LayoutUtils.addRow(generalPanel, platformLB, platformTF, true);
        LayoutUtils.addRow(generalPanel, safeLB, safeTF, true);
        LayoutUtils.addRow(generalPanel, folderLB, folderTF, true);
        LayoutUtils.addRow(generalPanel, objectLB, objectTF, true);
        databaseCredentialPanel = new DatabaseCredentialPanel(parent, context, credentialsData);
        // The database subpanel sits in its own row and is shown only by
        // showHideDatabaseComponents.
        LayoutUtils.addRow(generalPanel, new JComponent[] { databaseCredentialPanel }, 0, true, 5);
        LayoutUtils.addRow(generalPanel, descriptionPanel, true, true);
        LayoutUtils.fillRemaining(generalPanel);
        // The scroll pane holding generalPanel fills this panel, so the form scrolls when it
        // outgrows the dialog.
        LayoutUtils.fillRemaining(this, sPanel);
        // Every type-specific control starts hidden; the selection listeners reveal what the
        // chosen type needs.
        cloudVendorTypeLabel.setVisible(false);
        cloudVendorTypeCombo.setVisible(false);
        authenticationLabel.setVisible(false);
        authenticationTypeCombo.setVisible(false);
        roleARMLabel.setVisible(false);
        roleARNTF.setVisible(false);
        showJsonControls(false);
        showOrganizationControls(false);
        showOracleInfraControls(false);
        useExternalCredentialLB.setVisible(false);
        userCredentialComboPanel.setVisible(false);
        // With nothing chosen in the external credential combo yet, this hides the CyberArk fields
        // and adjusts the password row for the current type.
        cyberArkSettings.enableDisableExtCredComponents();
        databaseCredentialPanel.setVisible(false);
        // When an existing credential info is given that was not opened from the credential
        // manager, the Azure subpanel drops its environment and endpoint inputs.
        if (credentialsData.credInfo != null && !credentialsData.credInfo.isFromCredentialManager()) {
            azureAppAccountPanel.hideEnvirommentAndEndPoints();
        }
    }

    private void showJsonControls(boolean isVisible) {
        jsonFilePathLabel.setVisible(isVisible);
        jsonFileBrowseBtn.setVisible(isVisible);
    }

    /**
     * The certificate upload row belongs to Oracle Cloud Infrastructure, so it is toggled together
     * with the two OCID rows.
     */
    private void showOracleInfraControls(boolean isVisible) {
        tenacyOcidLB.setVisible(isVisible);
        tenancyOCIDtf.setVisible(isVisible);
        userOcidLB.setVisible(isVisible);
        userOCIDtf.setVisible(isVisible);
        certLabel.setVisible(isVisible);
        certUploadBtn.setVisible(isVisible);
    }

    private void showOrganizationControls(boolean isVisible) {
        organizationLB.setVisible(isVisible);
        organizationTF.setVisible(isVisible);
    }

    /**
     * Created lazily so that addControls and populateGUI share one instance.
     */
    private ListExComboBox getAccountTypeCombo() {
        if (accountTypeCombo == null) {
            accountTypeCombo = new ListExComboBox(getAccountTypesComboModel());
            new ListExComboBoxSearchable(accountTypeCombo);
            accountTypeCombo.setPreferredSize(new Dimension(250, 21));
            accountTypeCombo.setEditable(false);
            accountTypeCombo.setMaximumRowCount(5);

            // The selected item is captured when the event fires, while populateControls runs
            // later on the event thread through invokeLater.
            accountTypeCombo.addActionListener(e -> {
                AccountTypeData selectedItem = (AccountTypeData) accountTypeCombo.getSelectedItem();
                SwingUtilities.invokeLater(() -> {
                    populateControls(selectedItem);
                });
            });
        }
        return accountTypeCombo;
    }

    /**
     * The vendor list comes from isCloudVendor; Amazon, Microsoft Azure and Google Cloud Platform
     * entries then need a second choice in the authentication combo.
     */
    private ListExComboBox getCloudVendorTypeCombo() {
        if (cloudVendorTypeCombo == null) {
            cloudVendorTypeCombo = new ListExComboBox(getCloudVendorTypesComboModel());
            new ListExComboBoxSearchable(cloudVendorTypeCombo);
            cloudVendorTypeCombo.setPreferredSize(new Dimension(250, 21));
            cloudVendorTypeCombo.setEditable(false);
            cloudVendorTypeCombo.setMaximumRowCount(5);
            cloudVendorTypeCombo.addActionListener(e -> {
                // Deferred, so the selection is read after the current event finishes;
                // selectedItem may be the blank entry whose id is null, which leaves isVisible
                // false.
                SwingUtilities.invokeLater(() -> {
                    AccountTypeData selectedItem = (AccountTypeData) cloudVendorTypeCombo.getSelectedItem();
                    boolean isVisible = (selectedItem.id == CredentialType.MICROSOFT_AZURE_TYPE
                            || selectedItem.id == CredentialType.AMAZON
                            || selectedItem.id == CredentialType.GOOGLE_CLOUD_PLATFORM);
                    authenticationLabel.setVisible(isVisible);
                    authenticationTypeCombo.setVisible(isVisible);
                    if (isVisible) {
                        // A fresh model is built each time because populateAuthenticationTypes
                        // lists the choices of the vendor selected right now.
                        authenticationTypeCombo.setModel(getAuthenticationTypesComboModel());
                    }
                    CredentialType recordType = credentialsData.credentialRecordInfo.getRecordType();
                    // When the record already has a concrete Amazon, Azure or Google subtype
                    // (editing or preset), that subtype is selected and locked. For example, an
                    // AMAZON_S3 record selects AMAZON_S3 here, and the labels below follow
                    // AMAZON_S3 rather than AMAZON.
                    if (isAmazonCloudType(recordType) || isAzureCloudType(recordType) || isGoogleCloudType(recordType)) {
                        selectedItem = new AccountTypeData(recordType, EnumUtil.getI18n(recordType));
                        authenticationTypeCombo.setSelectedItem(selectedItem);
                        authenticationTypeCombo.setEnabled(false);
                    }
                    changeUserPasswordLabels(selectedItem);
                });
            });
        }
        return cloudVendorTypeCombo;
    }

    /**
     * Starts with an empty model; the vendor listener replaces it once a vendor that has
     * authentication choices is picked.
     */
    private ListExComboBox getAuthenticationTypeCombo() {
        if (authenticationTypeCombo == null) {
            authenticationTypeCombo = new ListExComboBox((new SortedComboBoxModel()));
            new ListExComboBoxSearchable(authenticationTypeCombo);
            authenticationTypeCombo.setPreferredSize(new Dimension(250, 21));
            authenticationTypeCombo.setEditable(false);
            authenticationTypeCombo.setMaximumRowCount(5);
            // Picking an authentication subtype reruns the label and visibility update for that
            // subtype.
            authenticationTypeCombo.addActionListener(e -> {
                changeUserPasswordLabels((AccountTypeData) authenticationTypeCombo.getSelectedItem());
            });
        }
        return authenticationTypeCombo;
    }

    /**
     * Get the database type combo
     */
    private ListExComboBox getDatabaseTypeCombo() {
        // Created lazily; the model holds every database credential type from the start, so no
        // vendor-style rebuild is needed.
        if (databaseTypeCombo == null) {
            databaseTypeCombo = new ListExComboBox(getDatabaseTypesComboModel());
            new ListExComboBoxSearchable(databaseTypeCombo);
            databaseTypeCombo.setPreferredSize(new Dimension(250, 21));
            databaseTypeCombo.setEditable(false);
            databaseTypeCombo.setMaximumRowCount(5);
            // A database subtype choice updates labels and lets the database subpanel adapt its
            // components.
            databaseTypeCombo.addActionListener(e -> {
                changeUserPasswordLabels((AccountTypeData) databaseTypeCombo.getSelectedItem());
            });
        }
        return databaseTypeCombo;
    }

    /**
     * Returns the current database subtype, or null when nothing is selected; getCredentialType
     * uses it for DATABASE_ACCOUNT.
     */
    AccountTypeData getDatabaseTypeData() {
        return (AccountTypeData) databaseTypeCombo.getSelectedItem();
    }

    /**
     * Each call builds a new model; entries are added in enum order and the final order is up to
     * SortedComboBoxModel.
     */
    private SortedComboBoxModel getDatabaseTypesComboModel() {
        SortedComboBoxModel model = new SortedComboBoxModel();
        populateDatabaseTypes(model);
        return model;
    }

    /**
     * Includes SQL_SERVER_ACCOUNT and every type in the range tested by isDatabaseCredentialType.
     */
    private void populateDatabaseTypes(SortedComboBoxModel model) {
        for (CredentialType type : CredentialType.values()) {
            if (isDatabaseCredentialType(type)) {
                model.addElement(new AccountTypeData(type, EnumUtil.getI18n(type)));
            }
        }
    }

    private SortedComboBoxModel getAccountTypesComboModel() {
        SortedComboBoxModel model = new SortedComboBoxModel();
        populateAccountTypes(model);
        return model;
    }

    private SortedComboBoxModel getCloudVendorTypesComboModel() {
        SortedComboBoxModel model = new SortedComboBoxModel();
        populateCloudVendorTypes(model);
        return model;
    }

    private SortedComboBoxModel getAuthenticationTypesComboModel() {
        SortedComboBoxModel model = new SortedComboBoxModel();
        populateAuthenticationTypes(model);
        return model;
    }

    /**
     * Two modes. In add-new mode with a non-empty supported list, only the listed types are added.
     * Otherwise cloud, external, database and hidden types and the listed special types are left
     * out, so cloud and database subtypes are reached through CLOUD_ACCOUNT or DATABASE_ACCOUNT
     * and the secondary combos.
     */
    private void populateAccountTypes(SortedComboBoxModel model) {
        for (CredentialType type : CredentialType.values()) {
            if (credentialsData != null && credentialsData.isFromAddNew && credentialsData.addNewSupportedType != null && credentialsData.addNewSupportedType.length > 0) {
                for(CredentialType supportedType: credentialsData.addNewSupportedType) {
                    if(type == supportedType) {
                        model.addElement(new AccountTypeData(type, EnumUtil.getI18n(type)));
                        break;
                    }
                }
                // The default is applied through invokeLater because this runs while the combo is
                // still being constructed, when accountTypeCombo is null; the selection matches by
                // display name through AccountTypeData.equals.
                if (credentialsData.defaultSupportedType != null) {
                    SwingUtilities.invokeLater(() -> {
                        AccountTypeData data = new AccountTypeData(credentialsData.defaultSupportedType, EnumUtil.getI18n(credentialsData.defaultSupportedType));
                        if (accountTypeCombo != null)
                            accountTypeCombo.setSelectedItem(data);
                    });
                }
            } else if (!isCloudCredentialType(type)
                    && !isExternalCredentialType(type)
                    && !isDatabaseCredentialType(type)
                    && !isHiddenCredentialType(type)
                    && type != CredentialType.SSHACCOUNT
                    && type != CredentialType.ORACLE
                    && type != CredentialType.AZURE_STORAGE_ACCOUNT
                    && type != CredentialType.VMWAREACCOUNT
                    && type != CredentialType.HYPERVACCOUNT
                    && type != CredentialType.SALESFORCE_CONNECTED_APP
                    && type != CredentialType.AMAZON_IAM_ROLE
                    && type != CredentialType.AMAZON_STS
                    && type != CredentialType.MICROSOFT_AZURE_VM_ROLE) {
                model.addElement(new AccountTypeData(type, EnumUtil.getI18n(type)));
            }
        }
    }

    /**
     * @return true, if specified credential type is a cloud credential type
     */
    private boolean isCloudCredentialType(CredentialType type) {
        // Covers the cloud vendors, the Amazon, Azure and Google authentication subtypes, and
        // VMWARE_CLOUD_OAUTH_APP.
        return (isCloudVendor(type)
                || isAmazonCloudType(type)
                || isAzureCloudType(type)
                || isGoogleCloudType(type)
                || type == CredentialType.VMWARE_CLOUD_OAUTH_APP);
    }

    /**
     * @return true, if specified credential type is an external credential type
     */
    private boolean isExternalCredentialType(CredentialType type) {
        // Half-open range: from EXTERNAL_CREDENTIAL's value up to but excluding 1101, so a type
        // whose value is 1101 is not external.
        return (type.getEnumValue() >= CredentialType.EXTERNAL_CREDENTIAL.getEnumValue()
                && type.getEnumValue() < EXTERNAL_CREDENTIAL_UPPER_LIMIT);
    }

    /**
     * Only types that pass isCloudVendor appear as vendors; GOOGLE_CLOUD is kept out there and
     * offered under GOOGLE_CLOUD_PLATFORM instead.
     */
    private void populateCloudVendorTypes(SortedComboBoxModel model) {
        for (CredentialType type : CredentialType.values()) {
            if (isCloudVendor(type)) {
                model.addElement(new AccountTypeData(type, EnumUtil.getI18n(type)));
            }
        }
    }

    /**
     * Requires a non-null vendor selection; the vendor listener calls this only after it has
     * checked that the vendor is Amazon, Azure or Google, and each of them gets exactly two
     * choices.
     */
    private void populateAuthenticationTypes(SortedComboBoxModel model) {
        AccountTypeData selectedItem = (AccountTypeData) cloudVendorTypeCombo.getSelectedItem();
        if (selectedItem.id == CredentialType.AMAZON) {
            model.addElement(
                    new AccountTypeData(CredentialType.AMAZON_S3, EnumUtil.getI18n(CredentialType.AMAZON_S3)));
            model.addElement(new AccountTypeData(CredentialType.AMAZON_STS_IAM_ROLE,
                    EnumUtil.getI18n(CredentialType.AMAZON_STS_IAM_ROLE)));
        } else if (selectedItem.id == CredentialType.MICROSOFT_AZURE_TYPE) {
            model.addElement(new AccountTypeData(CredentialType.MICROSOFT_AZURE,
                    EnumUtil.getI18n(CredentialType.MICROSOFT_AZURE)));
            model.addElement(
                    new AccountTypeData(CredentialType.AZUREACCOUNT, EnumUtil.getI18n(CredentialType.AZUREACCOUNT)));
        } else if (selectedItem.id == CredentialType.GOOGLE_CLOUD_PLATFORM) {
            model.addElement(
                    new AccountTypeData(CredentialType.GOOGLE_CLOUD, EnumUtil.getI18n(CredentialType.GOOGLE_CLOUD)));
            model.addElement(new AccountTypeData(CredentialType.GOOGLE_SERVICE_ACCOUNT,
                    EnumUtil.getI18n(CredentialType.GOOGLE_SERVICE_ACCOUNT)));
        }
    }

    /**
     * Called by the owner after construction. In edit mode it copies the stored record into the
     * fields and selects the matching combo entries; in new mode it inserts a blank entry and
     * applies any preset type.
     */
    public void populateGUI() {
        CredentialType recordType = credentialsData.credentialRecordInfo.getRecordType();
        if (isEditing) {
            descriptionPanel.setDescription(credentialsData.credentialRecordInfo.getDescription());
            credentialNameTf
                    .setText(credentialsData.credentialRecordInfo.getCredentialRecord().getCredentialName());
            userNameTf.setText(credentialsData.credentialRecordInfo.getRecord().getUserName());
            // The role ARN field also gets the user name, because updateData stores the ARN of an
            // AMAZON_STS_IAM_ROLE record as its user name.
            roleARNTF.setText(credentialsData.credentialRecordInfo.getRecord().getUserName());
            // Cloud records are shown as CLOUD_ACCOUNT plus a vendor; grouped subtypes map to
            // their vendor, so AZUREACCOUNT shows vendor MICROSOFT_AZURE_TYPE and the vendor
            // listener then picks AZUREACCOUNT in the authentication combo.
            if (isCloudCredentialType(recordType)) {
                AccountTypeData accountData = new AccountTypeData(CredentialType.CLOUD_ACCOUNT,
                        EnumUtil.getI18n(CredentialType.CLOUD_ACCOUNT));
                AccountTypeData cloudVendorData = new AccountTypeData(recordType, EnumUtil.getI18n(recordType));
                if (isAmazonCloudType(recordType)) {
                    cloudVendorData = new AccountTypeData(CredentialType.AMAZON, EnumUtil.getI18n(CredentialType.AMAZON));
                } else if (isAzureCloudType(recordType)) {
                    cloudVendorData = new AccountTypeData(CredentialType.MICROSOFT_AZURE_TYPE,
                            EnumUtil.getI18n(CredentialType.MICROSOFT_AZURE_TYPE));
                } else if (isGoogleCloudType(recordType)) {
                    cloudVendorData = new AccountTypeData(CredentialType.GOOGLE_CLOUD_PLATFORM,
                            EnumUtil.getI18n(CredentialType.GOOGLE_CLOUD_PLATFORM));
                }

                // These selections fire the combos' action listeners, which queue populateControls
                // and the vendor update on the event thread.
                accountTypeCombo.setSelectedItem(accountData);
                cloudVendorTypeCombo.setSelectedItem(cloudVendorData);
                if (recordType == CredentialType.AZUREACCOUNT) {
                    azureAppAccountPanel.populate();
                }
                // OCID fields are filled for every cloud record; they are shown only for Oracle
                // Cloud Infrastructure.
                tenancyOCIDtf.setText(credentialsData.credentialRecordInfo.getAdditionalInformation()
                        .getOracleCredentialInfo().getTenancyOCID());
                userOCIDtf.setText(credentialsData.credentialRecordInfo.getAdditionalInformation()
                        .getOracleCredentialInfo().getUserOCID());
            } else if (isDatabaseCredentialType(recordType)) {
                AccountTypeData accountData = new AccountTypeData(CredentialType.DATABASE_ACCOUNT, EnumUtil.getI18n(CredentialType.DATABASE_ACCOUNT));
                AccountTypeData databaseData = new AccountTypeData(recordType, EnumUtil.getI18n(recordType));
                accountTypeCombo.setSelectedItem(accountData);
                databaseTypeCombo.setSelectedItem(databaseData);
                databaseTypeCombo.setEnabled(false);
                databaseCredentialPanel.updateModelWithData();
            } else {
                AccountTypeData accountData = new AccountTypeData(recordType, EnumUtil.getI18n(recordType));
                accountTypeCombo.setSelectedItem(accountData);
            }
            databaseNameTf
                    .setText(credentialsData.credentialRecordInfo.getAdditionalInformation().getDbName());
            connectStringTF.setText(
                    credentialsData.credentialRecordInfo.getAdditionalInformation().getConnectString());
            organizationTF.setText(credentialsData.credentialRecordInfo.getAdditionalInformation()
                    .getVmwareCloudCredInfo().getOrganizationId());
            // The account type and vendor combos are locked in edit mode, so a stored record
            // cannot change its type.
            accountTypeCombo.setEnabled(false);
            cloudVendorTypeCombo.setEnabled(false);
        } else {
            // A blank entry with a null id and name is put at the top of both combos and selected;
            // isDataValid rejects it until a real type is chosen.
            AccountTypeData accountData = new AccountTypeData();
            accountTypeCombo.insertItemAt(accountData, 0);
            accountTypeCombo.setSelectedItem(accountData);

            cloudVendorTypeCombo.insertItemAt(accountData, 0);
            cloudVendorTypeCombo.setSelectedItem(accountData);

            boolean isDefaultTypeSet = false;
            // A preset record type in add-new mode is preselected; cloud presets also choose and
            // lock the vendor.
            if (recordType != null && credentialsData.isFromAddNew) {
                if (isCloudCredentialType(recordType)) {
                    AccountTypeData cloudAccountData = new AccountTypeData(CredentialType.CLOUD_ACCOUNT,
                            EnumUtil.getI18n(CredentialType.CLOUD_ACCOUNT));
                    accountTypeCombo.setSelectedItem(cloudAccountData);
                    AccountTypeData cloudVendorData = new AccountTypeData(recordType, EnumUtil.getI18n(recordType));
                    if (isAmazonCloudType(recordType)) {
                        cloudVendorData = new AccountTypeData(CredentialType.AMAZON, EnumUtil.getI18n(CredentialType.AMAZON));
                    } else if (isAzureCloudType(recordType)) {
                        cloudVendorData = new AccountTypeData(CredentialType.MICROSOFT_AZURE_TYPE,
                                EnumUtil.getI18n(CredentialType.MICROSOFT_AZURE_TYPE));
                    } else if (isGoogleCloudType(recordType)) {
                        cloudVendorData = new AccountTypeData(CredentialType.GOOGLE_CLOUD_PLATFORM,
                                EnumUtil.getI18n(CredentialType.GOOGLE_CLOUD_PLATFORM));
                    }
                    cloudVendorTypeCombo.setSelectedItem(cloudVendorData);
                    cloudVendorTypeCombo.setEnabled(false);
                } else {
                    AccountTypeData typeData = new AccountTypeData(recordType, EnumUtil.getI18n(recordType));
                    accountTypeCombo.setSelectedItem(typeData);
                }
                isDefaultTypeSet = true;
                // Without a supported list the preset type is fixed by locking the combo; with a
                // list the selection is cleared to index -1 so the user chooses from it.
                if (credentialsData.addNewSupportedType == null || credentialsData.addNewSupportedType.length == 0) {
                    accountTypeCombo.setEnabled(false);
                } else {
                    accountTypeCombo.setSelectedIndex(-1);
                }
            }
            // Add-new mode with no preset type and no supported list also locks the combo, which
            // leaves the blank entry selected.
            if (!isDefaultTypeSet) {
                if (credentialsData.isFromAddNew) {
                    if (credentialsData.addNewSupportedType == null || credentialsData.addNewSupportedType.length == 0) {
                        accountTypeCombo.setEnabled(false);
                    }
                }
            }
        }

        // CyberArk credentials are loaded only for types that can use an external credential (a new
        // record has no type yet). Stored CyberArk values are restored only when editing.
        if (recordType != null && isExternalCredentialApplicable(recordType)) {
            // Fetches the CyberArk records into the external credential combo.
            cyberArkSettings.loadCredentials();
            if (isEditing) {
                cyberArkSettings.setValues();
            }
        }
    }

    /**
     * Checks run in order and the first failure shows a message, often focuses the field and
     * returns false. A name of only spaces fails, the blank type entry fails, and a non-database
     * password such as "   " fails, while an empty password passes this first check.
     */
    public boolean isDataValid() {
        String text = credentialNameTf.getText();
        if (text == null || text.trim().length() == 0) {
            credentialNameTf.requestFocus();
            Utilities.showErrorMessage(this, StringBank.CredentialNameValidationMessage.getI18n());
            return false;
        }
        AccountTypeData selectedItem = (AccountTypeData) accountTypeCombo.getSelectedItem();
        if (selectedItem == null || selectedItem.id == null) {
            Utilities.showErrorMessage(this, StringBank.AccountTypeValidationMessage.getI18n());
            return false;
        }
       	
      // Resolves CLOUD_ACCOUNT and DATABASE_ACCOUNT to the chosen subtype, so the checks below
      // test the effective type.
      CredentialType credentialType = getCredentialType(selectedItem);
      String strPassword = new String(pwField.getPassword());
        if(!isDatabaseCredentialType(credentialType)){
        	if(strPassword.length() > 0 && strPassword.trim().length() == 0){
        		Utilities.showErrorMessage(this, SecurityStringBank.Please_enter_a_valid_Password6.getI18n());
                return false;
              }
        }
     	// Storage array accounts need a user name, and a password unless an external credential
     	// (id above 0) supplies it.
     	if (selectedItem.id == CredentialType.STORAGE_ARRAY_ACCOUNT) {
     		if(userNameTf.getText().length() == 0) {
    			Utilities.showErrorMessage(this, IdasStringBank.Please_enter_user_name.getI18n());
    			userNameTf.requestFocus();
    			return false;
    		}
     		IdNameItem extCredItem =  (IdNameItem)userCredentialComboPanel.getSelectedItem();
     		if((extCredItem == null || extCredItem.getId() == 0) && strPassword.length() == 0){
    			Utilities.showErrorMessage(this, IdasStringBank.Password_cannot_be_empty.getI18n());
    			pwField.requestFocus();
    			return false;
    		}
        }
        IdNameItem extCredItem =  (IdNameItem)userCredentialComboPanel.getSelectedItem();
 		// When an external credential is chosen for a type that supports one, only the CyberArk
 		// inputs are checked, and the cloud, Azure and MongoDB branches below are skipped.
 		if(isExternalCredentialApplicable(credentialType) && extCredItem != null && extCredItem.getId() > 0){
 			if(!cyberArkSettings.isDataValid()){
 				return false;
 			}
 		}else if (selectedItem.id == CredentialType.CLOUD_ACCOUNT) {
        	AccountTypeData cloudVendorData = getCloudVendorTypeData();
        	if(cloudVendorData == null || cloudVendorData.id == null) {
        		Utilities.showErrorMessage(this, ControlpanelStringBank.CloudVendorTypeValidationMessage.getI18n());
				return false;
        	}
            // The message reuses the label's text minus its final character, so it follows
            // whatever text updateUsernamePasswordLabels has set; Azure app accounts are exempt
            // because their identity comes from the Azure subpanel.
            if (userNameTf.isVisible() && credentialType != CredentialType.AZUREACCOUNT)
                if (userNameTf.getText().length() == 0) {
                    String labelText = userNameLabel.getText();
                    Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(),
                            labelText.substring(0, labelText.length() - 1)));
                    userNameTf.requestFocus();
                    return false;
                }
            // Only AMAZON_STS_IAM_ROLE requires a role ARN, and a value of only spaces counts as
            // empty.
            if (isRoleArmApplicable(cloudVendorData.id)) {
	           	if (roleARNTF.getText().trim().length() == 0) {
	       			String labelText = roleARMLabel.getText();
	       				Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(),
	       						labelText.substring(0, labelText.length() - 1)));
	       				roleARNTF.requestFocus();
	       			return false;
	       		}
            }
            
            // A Google service account needs a private key read from the JSON file; typing in the
            // user name field is not enough.
            if (credentialType == CredentialType.GOOGLE_SERVICE_ACCOUNT
                    && privateKeyStr.trim().length() == 0) {
                Utilities.showErrorMessage(CvmmInstStringBank.Please_select_JSON_file.getI18n());
                return false;
            }
            
            // Oracle Cloud Infrastructure needs the tenancy OCID, the user OCID and a PEM file,
            // checked in that order.
            if (credentialType == CredentialType.ORACLE_CLOUD_INFRASTRUCTURE) {
                if (tenancyOCIDtf.getText().trim().length() == 0) {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_tenancy_ocid.getI18n());
                    tenancyOCIDtf.requestFocus();
                    return false;
                } else if (userOCIDtf.getText().trim().length() == 0) {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_ocid.getI18n());
                    userOCIDtf.requestFocus();
                    return false;
                } else if(certFileStr.trim().length() == 0) {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_PEM_file.getI18n());
                    userNameTf.requestFocus();
                    return false;
                }
            }
            // VMware OAuth apps need an organization id and an app secret, which is entered in the
            // password field.
            if (credentialType == CredentialType.VMWARE_CLOUD_OAUTH_APP) {
                if (organizationTF.getText().trim().length() == 0) {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_Organizaion_ID.getI18n());
                    organizationTF.requestFocus();
                    return false;
                }else if (strPassword.trim().length() == 0) {
                    Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_AppSecret.getI18n());
                    pwField.requestFocus();
                    return false;
                }
            }
        } else if(credentialType == CredentialType.AZUREACCOUNT) {
        	if(extCredItem == null || extCredItem.getId() == 0) {
        		if(!azureAppAccountPanel.isDataValid()){
        			return false;
        		}
        	} else {
        		if(userNameTf.isVisible()){
        			if (userNameTf.getText().length() == 0) {
        				String labelText = userNameLabel.getText();
        					Utilities.showErrorMessage(MessageFormat.format(StringBank.Please_Enter.getI18n(),
        						labelText.substring(0, labelText.length() - 1)));
        					userNameTf.requestFocus();
        					return false;
        				}
        		}
        	}
        } else {
            // Remaining types only need their subpanel checks: MongoDB SSL options, or the
            // database subpanel for DATABASE_ACCOUNT.
            if (credentialType == CredentialType.MONGODB_SSL_OPTIONS && !mongoSSLPanel.isDataValid()) {
                return false;
            }
            if(selectedItem.id == CredentialType.DATABASE_ACCOUNT && !databaseCredentialPanel.isUserInputValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Call after isDataValid has passed. It writes the effective type, description, database name,
     * connect string and credential name, then sets the user name and password according to the
     * type.
     */
    public void updateData() {
        AccountTypeData selectedItem = (AccountTypeData) accountTypeCombo.getSelectedItem();
        CredentialType credentialType = getCredentialType(selectedItem);
        credentialsData.credentialRecordInfo.setRecordType(credentialType);
        credentialsData.credentialRecordInfo.setDescription(descriptionPanel.getDescription());
        credentialsData.credentialRecordInfo.getAdditionalInformation().setDbName(databaseNameTf.getText());
        credentialsData.credentialRecordInfo.getAdditionalInformation()
                .setConnectString(connectStringTF.getText());
        credentialsData.credentialRecordInfo.getCredentialRecord()
                .setCredentialName(credentialNameTf.getText());
        // Defaults taken from the visible fields, trimmed; the branches below replace them for
        // types that keep their identity elsewhere.
        String password = new String(pwField.getPassword()).trim();
        String userName = userNameTf.getText().trim();
        // Azure app accounts store the subpanel's secret as the password and its application id as
        // the user name.
        if (credentialType == CredentialType.AZUREACCOUNT) {
            azureAppAccountPanel.updateData();
            password = azureAppAccountPanel.getSecret().trim();
            userName = azureAppAccountPanel.getAzureCredentialsData().getApplicationId().trim();
        } else if (credentialType == CredentialType.AMAZON_STS_IAM_ROLE) {
            password = dummyString;
            userName = roleARNTF.getText().trim();
        } else if(credentialType == CredentialType.MONGODB_SSL_OPTIONS) {
            mongoSSLPanel.updateData();
            userName = "";
            password = mongoSSLPanel.getPassword();
        } else if (credentialType == CredentialType.VMWARE_CLOUD_OAUTH_APP) {
            credentialsData.credentialRecordInfo.getAdditionalInformation().getVmwareCloudCredInfo()
                    .setOrganizationId(organizationTF.getText().trim());
        }
            
        try {
            // An empty password leaves the record's stored password as it was, which lets an edit
            // keep the saved password when the field is left blank; Oracle Cloud Infrastructure
            // and Google service accounts are written even when empty.
            if (password.length() > 0
                    || getCredentialType(selectedItem) == CredentialType.ORACLE_CLOUD_INFRASTRUCTURE 
                    || getCredentialType(selectedItem) == CredentialType.GOOGLE_SERVICE_ACCOUNT) {
                credentialsData.credentialRecordInfo.getRecord()
                        .setPassword(password.getBytes("UTF-8"));
            }
            credentialsData.credentialRecordInfo.getRecord().setUserName(userName);
            // A Google service account stores the JSON private key as its certificate bytes
            // together with the project id.
            if (getCredentialType(selectedItem) == CredentialType.GOOGLE_SERVICE_ACCOUNT) {
                credentialsData.credentialRecordInfo.getAdditionalInformation().getGoogleCloudCredInfo()
                        .setCertificate(privateKeyStr.getBytes("UTF-8"));
                credentialsData.credentialRecordInfo.getAdditionalInformation().getGoogleCloudCredInfo()
                        .setProjectId(projectIdStr);
            }
            else if(getCredentialType(selectedItem) == CredentialType.ORACLE_CLOUD_INFRASTRUCTURE) {
		        credentialsData.credentialRecordInfo.getAdditionalInformation().getOracleCredentialInfo()
		        		.setCertificate(certFileStr.getBytes("UTF-8"));
		        credentialsData.credentialRecordInfo.getAdditionalInformation().getOracleCredentialInfo()
		        		.setTenancyOCID(tenancyOCIDtf.getText().trim());
		        credentialsData.credentialRecordInfo.getAdditionalInformation().getOracleCredentialInfo()
		        		.setUserOCID(userOCIDtf.getText().trim());
		    }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this catch is not expected
            // to run.
            e.printStackTrace();
        }
        
        // Applies the external credential choice, which either fills the CyberArk details or
        // clears the external information.
        if(isExternalCredentialApplicable(credentialType)) {
			cyberArkSettings.updateData(credentialsData.credentialRecordInfo);
		}
        if(isDatabaseCredentialType(credentialType)) {
        	databaseCredentialPanel.updateData(credentialsData.credentialRecordInfo);
        }
        // Summary values for the caller; type is the account-level display name, so a cloud
        // credential reports CLOUD_ACCOUNT's name rather than the vendor's.
        credentialsData.account = credentialNameTf.getText();
        credentialsData.type = selectedItem.name;
        credentialsData.description = descriptionPanel.getDescription();
    }

    /**
     * Lays out one row and registers it with its type table; null or empty components, or a null
     * table, throw IllegalArgumentException.
     */
    private void addRow(JComponent[] components, Object[][] cp) {
        if (components == null || components.length == 0 || cp == null) {
            throw new IllegalArgumentException("Null parameter not supported");
        }
        LayoutUtils.addRow(generalPanel, components, true);
        ComponentParms parms = new ComponentParms(components, cp);
        this.paneList.add(parms);
    }

    /**
     * A null item is ignored. In new mode the blank entry (id null) is treated as WINDOWSACCOUNT,
     * so the user name and password rows appear before any choice; in edit mode a null id matches
     * no table row and every registered row stays hidden.
     */
    private void populateControls(AccountTypeData typeData) {
        if (typeData == null) {
            return;
        }
        CredentialType typeId = (typeData).id;
        if (!isEditing && (typeId == null)) {
            typeId = CredentialType.WINDOWSACCOUNT;
        }
        // Each registered row is reset to hidden and enabled, then shown if any table row's first
        // entry equals typeId. The remaining entries of every table row are applied in turn as
        // enabled flags, so the last table row's flags are what remain.
        for (ComponentParms parms : this.paneList) {
            if (parms.components != null) {
                for (JComponent comp : parms.components) {
                    comp.setVisible(false);
                    comp.setEnabled(true);
                }
            }
            if (parms.componentState != null) {
                for (int i = 0; i < parms.componentState.length; i++) {
                    for (int j = 0; j < parms.componentState[i].length; j++) {
                        for (JComponent cc : parms.components) {
                            if (j == 0) {
                                if (parms.componentState[i][j] == typeId) {
                                    cc.setVisible(true);
                                }
                            } else {
                                cc.setEnabled((boolean) parms.componentState[i][j]);
                            }
                        }
                    }
                }
            }
        }
        // CLOUD_ACCOUNT and DATABASE_ACCOUNT reveal their secondary combo, and the label update
        // then runs for the resolved subtype instead of the account-level entry.
        boolean isCloudVendorVisible = (typeId == CredentialType.CLOUD_ACCOUNT);
        cloudVendorTypeLabel.setVisible(isCloudVendorVisible);
        cloudVendorTypeCombo.setVisible(isCloudVendorVisible);
        boolean isDatabaseVisible = (typeId == CredentialType.DATABASE_ACCOUNT);
        showHideDatabaseComponents(isDatabaseVisible);
        if (isCloudVendorVisible) {
            typeData = getCloudVendorTypeData();
        } else if(isDatabaseVisible) {
            typeData = getDatabaseTypeData();
    	}
        // Visibility changed, so the panel is revalidated and repainted to reflow the grid.
        changeUserPasswordLabels(typeData);
        revalidate();
        repaint();
    }

    /**
     * Central per-type update for the authentication combo, the external credential selector, the
     * user name and password rows, the subpanels, the file and OCID rows and the labels. The order
     * matters: later steps such as the CyberArk refresh can hide rows that earlier steps showed.
     */
    private void changeUserPasswordLabels(AccountTypeData typeData) {
        if (typeData != null && typeData.id != null) {
        	CredentialType typeId = typeData.id;
            // Shown for the three grouped vendors and for their subtypes, so the authentication
            // combo stays visible after a subtype has been picked.
            boolean isAuthVisible = (isAmazonCloudType(typeId) || isAzureCloudType(typeId)
                    || isGoogleCloudType(typeId)
                    || typeId == CredentialType.MICROSOFT_AZURE_TYPE || typeId == CredentialType.AMAZON
                    || typeId == CredentialType.GOOGLE_CLOUD_PLATFORM);
            authenticationLabel.setVisible(isAuthVisible);
            authenticationTypeCombo.setVisible(isAuthVisible);
            boolean extCredVisible = isExternalCredentialApplicable(typeData.id);
            useExternalCredentialLB.setVisible(extCredVisible);
            userCredentialComboPanel.setVisible(extCredVisible);

            // Database subtypes, STS roles, Azure app accounts and MongoDB SSL options have no
            // plain user name and password rows.
            hideUserNameAndPassswordControl(isUserNamePasswordApplicable(typeData));
            IdNameItem nameItem = (IdNameItem) userCredentialComboPanel.getSelectedItem();
            // A type without external credential support has its selector reset to the built-in
            // entry (id 0), so a leftover CyberArk choice cannot reach updateData.
            if (!extCredVisible && nameItem != null && nameItem.getId() > 0) {//reseting when switching from cyarcArk
                userCredentialComboPanel.setSelectedItem(new IdNameItem(0, ControlpanelStringBank.Built_In.getI18n()));
            }

            enableDisableAzureAppPanel(typeData.id == CredentialType.AZUREACCOUNT);
            enableDisableMongoPanel(typeData.id == CredentialType.MONGODB_SSL_OPTIONS);
            // Google service accounts keep the user name row, filled from the JSON file and
            // read-only, but have no password row.
            if (typeData.id == CredentialType.GOOGLE_SERVICE_ACCOUNT) {
                hidePassswordControl(false);
            }
            showJsonControls(typeData.id == CredentialType.GOOGLE_SERVICE_ACCOUNT);
            userNameTf.setEditable(typeData.id != CredentialType.GOOGLE_SERVICE_ACCOUNT);
            showOrganizationControls(typeData.id == CredentialType.VMWARE_CLOUD_OAUTH_APP);
            hideRoleArmControls(isRoleArmApplicable(typeData.id));
            showOracleInfraControls(typeData.id == CredentialType.ORACLE_CLOUD_INFRASTRUCTURE);
            updateUsernamePasswordLabels(typeId);
            // Runs after the user name and password rows have been set, so the external credential
            // choice can hide the password again.
            cyberArkSettings.enableDisableExtCredComponents();
            CredentialType recordType = credentialsData.credentialRecordInfo.getRecordType();
            // When the credential info was not opened from the credential manager and the record
            // has a concrete Amazon, Azure or Google subtype, every type selector is hidden and
            // focus goes to the name field.
            if (credentialsData.credInfo != null && !credentialsData.credInfo.isFromCredentialManager()) {
                if (isAmazonCloudType(recordType) || isAzureCloudType(recordType)
                        || isGoogleCloudType(recordType)) {
                    accountTypeLabel.setVisible(false);
                    accountTypeCombo.setVisible(false);
                    cloudVendorTypeLabel.setVisible(false);
                    cloudVendorTypeCombo.setVisible(false);
                    authenticationLabel.setVisible(false);
                    authenticationTypeCombo.setVisible(false);
                    credentialNameTf.requestFocus();
                }
            }
            showHideDatabaseComponents(isDatabaseCredentialType(typeData.id));

        } else {
            // Blank or null selections only hide the Azure and MongoDB subpanels; other controls
            // keep their state.
            enableDisableAzureAppPanel(false);
            enableDisableMongoPanel(false);
        }
    }

    /**
     * Show / Hide the components related to database
     * 
     * @param show
     */
    private void showHideDatabaseComponents(boolean show) {
        // The label, the combo and the database subpanel always share one visibility.
        databaseTypeLabel.setVisible(show);
        databaseTypeCombo.setVisible(show);
        databaseCredentialPanel.setVisible(show);
    }

    /**
     * When an external credential is chosen for a supporting type, the generic user name label is
     * used. Cloud types get vendor-specific labels, database types are handed to the database
     * subpanel, and other types keep their current label text.
     */
    private void updateUsernamePasswordLabels(CredentialType type) {
    	if(type == null) {
    		return;
    	}
        IdNameItem nameItem = (IdNameItem) userCredentialComboPanel.getSelectedItem();
        if(isExternalCredentialApplicable(type) && nameItem != null && nameItem.getId() > 0) {
            userNameLabel.setText(CvmmInstStringBank.Username.getI18n());
            if(isRoleArmApplicable(type)) {
            	roleARMLabel.setText(CvmmInstStringBank.Username.getI18n());
            }
        } else if(isCloudCredentialType(type)){
	        switch (type) {
	            case AMAZON_S3:
	            case GOOGLE_CLOUD:
	            case ALICLOUD_OSS:
	            case AMAZON:
	            case HUAWEI_OSS:
	            case INSPUR_CLOUD:
	            case KINGSOFT_KS3:
	            case IRON_MOUNTAIN_CLOUD:
	            case S3_COMPATIBLE:
	            case VERIZON_CLOUD:
	            case AMPLIDATA:
	            case CMCC_ONEST:
	            case TELEFONICA_OPEN_CLOUD_OBJECT_STORAGE:
	            case AMAZON_GLACIER:
	            case CEPH_OBJECT_GATEWAY_S3:
	            case CLOUDIAN_HYPERSTORE:
	            case DELL_EMC_ECS_S3:
	            case FUJITSU_STORAGE_ETERNUS:
	            case HITACHI_VANTARA_HCP_S3:
	            case IBM_CLOUD_S3:
	            case NETAPP_STORAGEGRID:
	            case REVERA_VAULT:
	            case SCALITY_RING:
	            case WASABI_HOT_CLOUD_STORAGE:
                case NUTANIX_BUCKETS:
                case HITACHI_VANTARA_HCP_CLOUD_SCALE_S3:
                case GOOGLE_CLOUD_PLATFORM:
                case PURE_STORAGE_FLASHBLADE:
	                userNameLabel.setText(CvmmInstStringBank.AmazonUser.getI18n());
	                pwLabel.setText(CvmmInstStringBank.AmazonPassword.getI18n());
	                break;
	            case VMWARE_CLOUD_OAUTH_APP:
	                userNameLabel.setText(CvmmInstStringBank.App_ID_Colon.getI18n());
	                pwLabel.setText(CvmmInstStringBank.App_Secret_Colon.getI18n());
	                break;
	            // STS roles change only the role label, because their user name and password rows
	            // are hidden.
	            case AMAZON_STS_IAM_ROLE:
	                roleARMLabel.setText(CvmmInstStringBank.ARN_ROLE.getI18n());
	                break;
	            case MICROSOFT_AZURE:
	            case MICROSOFT_AZURE_TYPE:
	                userNameLabel.setText(CvmmInstStringBank.MicrosoftUser.getI18n());
	                pwLabel.setText(CvmmInstStringBank.MicrosoftPassword.getI18n());
	                break;
	            case ATT_SYNAPTIC:
	            	userNameLabel.setText(CvmmInstStringBank.EMC_ATMOSUser.getI18n());
		        	pwLabel.setText(CvmmInstStringBank.EMC_ATMOSPassword.getI18n());
		        	break;
	            case IBM_CLOUD:
	            case RACKSPACE_CLOUD_FILES:
	            case OPENSTACK:
	                userNameLabel.setText(CvmmInstStringBank.Username.getI18n());
	                pwLabel.setText(CvmmInstStringBank.RACKSPACE_Password.getI18n());
	                break;
	            case EMC_ATMOS:
	                userNameLabel.setText(CvmmInstStringBank.EMC_ATMOSUser.getI18n());
	                pwLabel.setText(CvmmInstStringBank.EMC_ATMOSPassword.getI18n());
	                break;
	            // The password label is emptied because the Google service account's key comes
	            // from the JSON file.
	            case GOOGLE_SERVICE_ACCOUNT:
	                userNameLabel.setText(CvmmInstStringBank.Service_account_ID.getI18n());
	                pwLabel.setText("");
	                break;
	            case ORACLE_CLOUD_INFRASTRUCTURE:
	                userNameLabel.setText(CvmmInstStringBank.Fingerprint_colon.getI18n());
	                pwLabel.setText(CvmmInstStringBank.CertificatePassword_colon.getI18n());
	                break;
	            default:
	                userNameLabel.setText(StringBank.USER_NAME.getI18n());
	                pwLabel.setText(StringBank.PASSWORD.getI18n());
	        }
        }else if(isDatabaseCredentialType(type)) {
        	databaseCredentialPanel.updateDatabaseComponents(type);
        }
    }

    /**
     * SQL_SERVER_ACCOUNT always counts. Otherwise a type counts when its enum value is between
     * ORACLE's value and 1400, both ends included, so ORACLE itself is a database type. Null is
     * false.
     */
    boolean isDatabaseCredentialType(CredentialType type) {
        if (type == null) {
            return false;
        }
        if ((type.getEnumValue() != CredentialType.SQL_SERVER_ACCOUNT.getEnumValue())
                && ((type.getEnumValue() < CredentialType.ORACLE.getEnumValue()) || (type.getEnumValue() > DATABASE_CREDENTIAL_UPPER_LIMIT))) {
            return false;
        }
        return true;
    }

    boolean isHiddenCredentialType(CredentialType type) {
        if (type == null) {
            return false;
        }
        // Hidden when the enum value is between DATADOG's value and 1500, both ends included; null
        // is false.
        if ((type.getEnumValue() < CredentialType.DATADOG.getEnumValue()) || (type.getEnumValue() > HIDDEN_CREDENTIAL_UPPER_LIMIT)) {
            return false;
        }
        return true;
    }

    private boolean isExternalCredentialApplicable(CredentialType type) {
    	if(isAzureCloudType(type)){//TO SUPPORT multiple credential types in other cloud types add in switch case
    		return true;
    	}
        // type must not be null, since a switch on a null enum throws NullPointerException; the
        // callers check for null first.
        switch (type) {
            case AMAZON_S3:
            case AMAZON:
            case MICROSOFT_AZURE_TYPE:
            case WINDOWSACCOUNT:
            case LINUXACCOUNT:
            case SQL_SERVER_ACCOUNT:
            case STORAGE_ARRAY_ACCOUNT:
		    case NDMPACCOUNT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Database subtypes and the three listed types have their own identity inputs. accountType.id
     * must be non-null for the switch.
     */
    private boolean isUserNamePasswordApplicable(AccountTypeData accountType) {
    	if(isDatabaseCredentialType(accountType.id)) {
    		return false;
    	}
        switch (accountType.id) {
            case AMAZON_STS_IAM_ROLE:
            case AZUREACCOUNT:
            case MONGODB_SSL_OPTIONS:
                return false;
            default:
                return true;
        }
    }

    private void enableDisableAzureAppPanel(boolean isVisible) {
        azureAppAccountPanel.setVisible(isVisible);
    }

    private void enableDisableMongoPanel(boolean isVisible) {
        mongoSSLPanel.setVisible(isVisible);
    }

    /**
     * true shows both rows and false hides both.
     */
    private void hideUserNameAndPassswordControl(boolean isVisible) {
        pwLabel.setVisible(isVisible);
        pwField.setVisible(isVisible);
        userNameLabel.setVisible(isVisible);
        userNameTf.setVisible(isVisible);
    }

    private void hidePassswordControl(boolean isVisible) {
        pwLabel.setVisible(isVisible);
        pwField.setVisible(isVisible);
    }

    private void hideRoleArmControls(boolean isVisible) {
        roleARMLabel.setVisible(isVisible);
        roleARNTF.setVisible(isVisible);
    }

    /**
     * Grouped vendors count, as does every type whose enum value lies from RACKSPACE_CLOUD_FILES
     * to VMWARE_CLOUD_OAUTH_APP inclusive, except GOOGLE_CLOUD, which is rejected first. type must
     * not be null.
     */
    private boolean isCloudVendor(CredentialType type) {
        if (type.getEnumValue() == CredentialType.GOOGLE_CLOUD.getEnumValue()) {
            return false;
        }
        if (!((type.getEnumValue() == CredentialType.MICROSOFT_AZURE_TYPE.getEnumValue())
                || (type.getEnumValue() == CredentialType.AMAZON.getEnumValue())
                || (type.getEnumValue() == CredentialType.GOOGLE_CLOUD_PLATFORM.getEnumValue())
                || ((type.getEnumValue() >= CredentialType.RACKSPACE_CLOUD_FILES.getEnumValue())
                && (type.getEnumValue() <= CredentialType.VMWARE_CLOUD_OAUTH_APP.getEnumValue())))) {
            return false;
        }
        return true;
    }

    /**
     * A null selection falls back to WINDOWSACCOUNT. CLOUD_ACCOUNT resolves through the vendor and
     * authentication combos, for example Amazon plus AMAZON_S3 gives AMAZON_S3, and
     * DATABASE_ACCOUNT gives the database subtype. Other types are returned unchanged.
     */
    private CredentialType getCredentialType(AccountTypeData selectedItem) {
        if (selectedItem == null) {
            return CredentialType.WINDOWSACCOUNT;
        }
        if(selectedItem.id == CredentialType.CLOUD_ACCOUNT) {
            return getCloudVendorTypeData().id;
        } else if(selectedItem.id == CredentialType.DATABASE_ACCOUNT) {
        	return getDatabaseTypeData().id;
        }
        return selectedItem.id;
    }

    /**
     * For a grouped vendor with an authentication choice, the authentication entry is returned;
     * otherwise the vendor itself, so Amazon with no authentication choice yields AMAZON.
     */
    private AccountTypeData getCloudVendorTypeData() {
        AccountTypeData selectedItem = (AccountTypeData) cloudVendorTypeCombo.getSelectedItem();
        if (selectedItem != null && authenticationTypeCombo.getSelectedItem() != null) {
            if (selectedItem.id == CredentialType.MICROSOFT_AZURE_TYPE
                    || selectedItem.id == CredentialType.AMAZON
                    || selectedItem.id == CredentialType.GOOGLE_CLOUD_PLATFORM) {
                selectedItem = (AccountTypeData) authenticationTypeCombo.getSelectedItem();
            }
        }
        return selectedItem;
    }

    private boolean isAmazonCloudType(CredentialType type) {
        if (type == CredentialType.AMAZON_S3 || type == CredentialType.AMAZON_STS_IAM_ROLE) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isAzureCloudType(CredentialType type) {
        if (type == CredentialType.MICROSOFT_AZURE || type == CredentialType.AZUREACCOUNT) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only STS IAM roles use the role ARN field, for validation, visibility and labels.
     */
    private boolean isRoleArmApplicable(CredentialType type) {
		if (type == CredentialType.AMAZON_STS_IAM_ROLE) {
		    return true;
		} else {
		    return false;
		}
    }
    
    private boolean isGoogleCloudType(CredentialType type) {
        if (type == CredentialType.GOOGLE_SERVICE_ACCOUNT || type == CredentialType.GOOGLE_CLOUD) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Read the Json file selected and populate the variables
     */
    protected void readJsonFile() {
        // Parses the chosen file as JSON and takes private_key, project_id and client_email. A
        // failed read, malformed JSON or a missing key is swallowed: values assigned before the
        // failure stay set and the button keeps its old text. On success the button shows the file
        // name.
        JFileChooser chooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("JSON file", "JSON", "json");
        chooser.setFileFilter(filter);
        chooser.addChoosableFileFilter(filter);
        int retValue = chooser.showOpenDialog(CVFrame.getInstance());
        if (retValue == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            if (file != null) {
                String line = null;
                String newline = "\n";
                StringBuilder contentBuff = new StringBuilder();
                BufferedReader br = null;
                try {
                    // FileReader uses the platform default charset; lines are joined with "\n"
                    // before parsing.
                    br = new BufferedReader(new FileReader(file));
                    while ((line = br.readLine()) != null) {
                        contentBuff.append(line).append(newline);
                    }
                    JSONObject jsonObject = new JSONObject(contentBuff.toString());
                    privateKeyStr = jsonObject.getString("private_key");
                    projectIdStr = jsonObject.getString("project_id");
                    userNameTf.setText(jsonObject.getString("client_email"));
                    jsonFileBrowseBtn.setText(file.getName());
                } catch (Exception e) {
                } finally {
                    try {
                        if (br != null)
                            br.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
    
    /**
     * The filter alone does not restrict the choice, so the name is checked as well; only a file
     * ending exactly in ".PEM" or ".pem" is accepted, so ".Pem" is rejected with a message.
     */
    protected void readPemFile() {
        JFileChooser chooser = new JFileChooser();
		FileNameExtensionFilter filter = new FileNameExtensionFilter("PEM file", "PEM","pem");
		chooser.setFileFilter(filter);
		chooser.addChoosableFileFilter(filter);
		int retValue = chooser.showOpenDialog(CVFrame.getInstance());
		if(retValue == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            if(file != null) {
                if(!(file.getName().endsWith(".PEM") || file.getName().endsWith(".pem"))) {
                    Utilities.showErrorMessage(CvmmInstStringBank.Please_select_PEM_file.getI18n());
                    return;
                }
                String line = null;
                String newline = "\n";
                StringBuilder contentBuff = new StringBuilder();
                BufferedReader br = null;
                try{
                    br = new BufferedReader(new FileReader(file));
                    while ((line = br.readLine()) != null) {
                        contentBuff.append(line).append(newline);
                    }
                    // The PEM text is kept as read, with "\n" line ends; isDataValid requires it
                    // for Oracle Cloud Infrastructure and updateData stores its UTF-8 bytes as the
                    // certificate.
                    certFileStr = contentBuff.toString();
                    certUploadBtn.setText(file.getName());
                } catch(Exception e) {
                } finally {
                    try{
                        if(br != null)
                            br.close();
                    } catch(Exception e){}
                }
            }
        }
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Any item change refreshes the CyberArk fields and the password row through CyberArkSettings.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        cyberArkSettings.enableDisableExtCredComponents();
    }

    /**
     * Pairs one laid-out row with its type table; each table row holds a CredentialType and then
     * Boolean enabled flags, as populateControls reads them.
     */
    class ComponentParms {
        public JComponent[] components;
        public Object[][] componentState;

        public ComponentParms(JComponent[] components, Object[][] componentState) {
            this.components = components;
            this.componentState = componentState;

        }
    }

    /**
     * Combo entry pairing a CredentialType with its display name. Equality and hash use only the
     * display name, so a freshly built entry with the same localized name selects the existing
     * item in a combo, as populateGUI relies on.
     */
    private static class AccountTypeData {

        public CredentialType id;
        public String name;

        /**
         * Creates the blank entry: id and name are both null and it displays as an empty string.
         */
        public AccountTypeData() {

        }

        public AccountTypeData(CredentialType accountId, String accountName) {
            this.id = accountId;
            this.name = accountName;
        }

        @Override
        public String toString() {
            if (name == null)
                return "";
            return name;
        }

        /**
         * An empty display name falls back to the identity hash; any other entry hashes by its
         * name.
         */
        public int hashCode() {
            if (toString() == null || toString().isEmpty()) {
                return super.hashCode();
            }
            return toString().hashCode();
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof AccountTypeData)) {
                return false;
            }
            AccountTypeData accountTypeData = (AccountTypeData) obj;
            return (toString().equals(accountTypeData.toString()));
        }
    }
    
    /**
     * Owns the external (CyberArk) credential selector and its five text fields, and assigns them
     * to the outer panel's fields when constructed.
     */
    class CyberArkSettings {
        private CredentialRecordInfo credInfo;

        public CyberArkSettings(CredentialRecordInfo credInfo) {
            this.credInfo = credInfo;
            initComponents();
        }

        /**
         * The combo gets a CredentialInfo marked as coming from the credential manager, and the
         * components supplier is bound to the CYBER_ARK type.
         */
        private void initComponents() {
			addressTF = new JTextField();
			platformTF = new JTextField();
			safeTF = new JTextField();
			folderTF = new JTextField();		
			objectTF = new JTextField();
			CredentialInfo credentialInfo = new CredentialInfo();
			credentialInfo.setFromCredentialManager(true);
			userCredentialComboPanel = new UserCredentialComboPanel(credentialInfo, UserCredentialsInfoGeneralPanel.this, true);
			userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, CredentialType.CYBER_ARK);
			userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
		}

        /**
         * With an external credential chosen, at least one of the five inputs must be non-blank;
         * all five empty or only spaces fails and focuses the address field. A built-in choice
         * always passes.
         */
        public boolean isDataValid() {
            IdNameItem extCredItem =  (IdNameItem)userCredentialComboPanel.getSelectedItem();
            if(extCredItem != null && extCredItem.getId() > 0) {
	        	if(addressTF.getText().trim().length() ==0 && platformTF.getText().trim().length() == 0
	        			&& safeTF.getText().trim().length() == 0 && folderTF.getText().trim().length() == 0
	        			&& objectTF.getText().trim().length() == 0){
	        		Utilities.showErrorMessage(UserCredentialsInfoGeneralPanel.this,ControlpanelStringBank.PleaseSelectAtleastOneInput.getI18n());
	        		addressTF.requestFocus();
	        		return false;
	        	}
            }
            return true;
        }

        /**
         * Asks the service provider to list CYBER_ARK credential records into the supplier's data
         * populator, which fills the external credential combo.
         */
        public void loadCredentials() {
			UserCredentialsManagerServiceProvider.populateData(parent, context, userCredentialComponents.getDataPopulator(),
					ListPropertyLevels.ListOnly, 0, CredentialType.CYBER_ARK);
		}

		/**
		 * Restores the stored external credential record and CyberArk details into the fields; an
		 * Azure app account also restores its user name, because that field holds the application
		 * id when an external credential is used.
		 */
		private void setValues() {
        	CyberArkCredInfo cyberArkCredInfo = this.credInfo.getAdditionalInformation().getExternalCredentialInfo()
        																				.getCyberArkRecordInfo().getCyberArkCredInfo();
			
			userCredentialComponents.setUserCredentialEntity(credInfo.getAdditionalInformation().
																		getExternalCredentialInfo().getExternalCredentialRecord());
			addressTF.setText(cyberArkCredInfo.getAddress());
			platformTF.setText(cyberArkCredInfo.getPlatform());
			folderTF.setText(cyberArkCredInfo.getFolder());
			objectTF.setText(cyberArkCredInfo.getObjectName());
			safeTF.setText(cyberArkCredInfo.getSafe());
			AccountTypeData selectedItem = (AccountTypeData) accountTypeCombo.getSelectedItem();
			if(getCredentialType(selectedItem) == CredentialType.AZUREACCOUNT) {
				userNameTf.setText(credentialsData.credentialRecordInfo.getRecord().getUserName());
			}
        }

		/**
		 * With an external credential chosen, the trimmed CyberArk details and the chosen item's
		 * id and name are written into the record, and an Azure app account also stores the user
		 * name as the application id. With none chosen, the external credential information is set
		 * to null.
		 */
		public void updateData(CredentialRecordInfo credInfo) {
			IdNameItem extCredItem =  (IdNameItem)userCredentialComboPanel.getSelectedItem();
			if(extCredItem != null && extCredItem.getId() > 0) {
				CyberArkCredInfo cyberArkCredInfo = credInfo.getAdditionalInformation().getExternalCredentialInfo()
																								.getCyberArkRecordInfo().getCyberArkCredInfo();
				cyberArkCredInfo.setAddress(addressTF.getText().trim());
				cyberArkCredInfo.setPlatform(platformTF.getText().trim());
				cyberArkCredInfo.setFolder(folderTF.getText().trim());
				cyberArkCredInfo.setObjectName(objectTF.getText().trim());
				cyberArkCredInfo.setSafe(safeTF.getText().trim());
				credInfo.getAdditionalInformation().getExternalCredentialInfo()
														.getExternalCredentialRecord().setCredentialId(extCredItem.getId());
				credInfo.getAdditionalInformation().getExternalCredentialInfo().getExternalCredentialRecord()
																					.setCredentialName(extCredItem.getName());
				AccountTypeData selectedItem = (AccountTypeData) accountTypeCombo.getSelectedItem();
				if(getCredentialType(selectedItem) == CredentialType.AZUREACCOUNT) {
					credentialsData.credentialRecordInfo.getRecord().setUserName(userNameTf.getText().trim());
					credInfo.getAdditionalInformation().getAzureCredInfo().setApplicationId(userNameTf.getText().trim());
				}
			}else {
				credInfo.getAdditionalInformation().setExternalCredentialInfo(null);
				if(credInfo.getAdditionalInformation().getExternalCredentialInfo().getExternalCredentialRecord().getCredentialId() > 0){
					credInfo.getAdditionalInformation().getExternalCredentialInfo()
													.getExternalCredentialRecord().setCredentialId(0);
				}
			}
		}
		
		/**
		 * The CyberArk fields appear only while an external credential (id above 0) is chosen;
		 * hideCloudComponents runs first so the password row and labels match the choice.
		 */
		public void enableDisableExtCredComponents() {
			IdNameItem extCredItem =  (IdNameItem)userCredentialComboPanel.getSelectedItem();
			boolean isVisible = (extCredItem != null && extCredItem.getId() > 0);
        	hideCloudComponents(isVisible);
        	addressLB.setVisible(isVisible);
			platformLB.setVisible(isVisible);
			safeLB.setVisible(isVisible);
			addressLB.setVisible(isVisible);
			objectLB.setVisible(isVisible);
			folderLB.setVisible(isVisible);
			addressTF.setVisible(isVisible);
			platformTF.setVisible(isVisible);
			safeTF.setVisible(isVisible);
			addressTF.setVisible(isVisible);
			objectTF.setVisible(isVisible);
			folderTF.setVisible(isVisible);
		}
		
		/**
		 * Types without a password keep the password row hidden; other types hide it only while an
		 * external credential is chosen. An Azure app account swaps its subpanel for the user name
		 * field when external, and the labels are then refreshed for the resolved type.
		 */
		private void hideCloudComponents(boolean isVisible) {
			AccountTypeData selectedItem = (AccountTypeData) accountTypeCombo.getSelectedItem();
			if(selectedItem != null) {
				CredentialType type = getCredentialType(selectedItem);
				if(type == CredentialType.GOOGLE_SERVICE_ACCOUNT || type == CredentialType.AZUREACCOUNT
								|| type == CredentialType.AMAZON_STS_IAM_ROLE || type == CredentialType.MONGODB_SSL_OPTIONS
                                 || isDatabaseCredentialType(type)) {
					hidePassswordControl(false);
				}else {
					hidePassswordControl(!isVisible);
				}
				if(type ==  CredentialType.AZUREACCOUNT) {
					enableDisableAzureAppPanel(!isVisible);
					userNameLabel.setVisible(isVisible);
					userNameTf.setVisible(isVisible);
				}
				updateUsernamePasswordLabels(type);
			}
		}
	}
}
