/*
 * A Swing panel edits the AWS backup settings of a SQL server configuration: the S3 bucket name,
 * the SQL account and the proxy clients. It works either on an IDA-level SQL61Prop or on a single
 * MSSQLInstance, and the constructor used sets isIDALevel to pick one. initUI builds the
 * components first and then lays them out. The console setting enableCloudAccountCredentialManager
 * decides whether the account comes from a credential combo filled by DataPopulator or from a
 * user-name label with a change-account dialog. validateAndSetData writes the UI state back into
 * the same model objects and returns false at the first failed check, after showing an error.
 */
package telnerex.ida.common.application;

import com.jgoodies.binding.PresentationModel;

import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.CVTabbedPane;
import telnerex.components.PriorityAdvancedEntityPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.controlpanel.usability.UserPasswordDialog;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sql.SqlStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.AwsSqlInfo;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.GetCredentialRecordResp;
import telnerex.msgs.App.GetSqlClientAndInstanceReq;
import telnerex.msgs.App.GetSqlClientAndInstanceResp;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.MSSQLInstance;
import telnerex.msgs.App.MSSQLSPOperationType;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.App.MemberServers;
import telnerex.msgs.App.OSType;
import telnerex.msgs.App.PriorityEntityInfo;
import telnerex.msgs.App.SQL61Prop;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class MSSQLAwsConfigurationPanel extends BindingPanel {
    /**
     * Shared with the dialogs, the data service lookup and the server requests made from this
     * panel.
     */
    protected IContext context = null;
    protected MSSQLInstance instanceInfo;
    protected SQL61Prop sqlIdaInfo;
    /**
     * Taken from whichever model the constructor received; the bucket field and the account label
     * are read from it and written back to it.
     */
    protected AwsSqlInfo awsSqlInfo;
    protected JSLabel s3BucketNameLb = new JSLabel(ClientStringBank.S3_Bucket_Name.getI18n());
    protected JCheckBox overrideHigherLevelSettingCk;
    protected JSLabel awsSQLAdminLb = new JSLabel(ClientStringBank.AWS_sql_account.getI18n());
    private UserCredentialComponentsSupplier userCredentialComponents;
    protected JTextField s3BucketNameTextField = null;
    protected JButton changeSQLAccountBtn = new JButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
    /**
     * True only for the SQL61Prop constructor. It decides which model is read and written, whether
     * the override checkbox wraps the settings, and whether an empty proxy list is rejected.
     */
    private boolean isIDALevel = true;
    private PriorityAdvancedEntityPanel virtualServerMembersPanel;

    protected JSLabel awsSQLAdminValueLb = new JSLabel();

    public static final String dummyPassword = "dummyPassword";

    /**
     * IDA-level constructor. MSSQLCredentialinfo must be assigned before initUI, because
     * createCredentialPanel reads it during layout.
     */
    public MSSQLAwsConfigurationPanel(IContext context, SQL61Prop sqlIdaInfo) {
        super(sqlIdaInfo);
        this.context = context;
        this.sqlIdaInfo = sqlIdaInfo;
        this.awsSqlInfo = sqlIdaInfo.getAwsSqlInfo();
        this.isIDALevel = true;
        MSSQLCredentialinfo = sqlIdaInfo.getMSSQLCredentialinfo();
        initUI();
    }

    /**
     * Instance-level constructor; it mirrors the IDA one but reads the AWS info, proxies and
     * credential from the MSSQLInstance.
     */
    public MSSQLAwsConfigurationPanel(IContext context, MSSQLInstance instanceInfo) {
        super(instanceInfo);
        this.context = context;
        this.instanceInfo = instanceInfo;
        this.awsSqlInfo = instanceInfo.getAwsSqlInfo();
        isIDALevel = false;
        MSSQLCredentialinfo = instanceInfo.getMSSQLCredentialinfo();
        initUI();
    }

    private void initUI() {
        // initComponents must run first, since the layout places the checkbox, the text field and
        // the label that it creates.
        initComponents();
        initLayout();
    }

    private void initLayout() {

        setLayout(new GridBagLayout());
        JPanel configurationPanel = getConfigurationPanel();
        LayoutUtils.addRow(this, configurationPanel);
        // Proxies may be null here; createProxyPanel then starts the panel with no selected
        // members.
        MemberServers proxies = null;
        if (isIDALevel) {
            proxies = sqlIdaInfo.getProxies();
        } else
            proxies = instanceInfo.getProxies();
        virtualServerMembersPanel = createProxyPanel(proxies);
        // At instance level the proxy list is shown only with the credential manager enabled
        if (isIDALevel || (boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))
            LayoutUtils.addRow(this, virtualServerMembersPanel);
        // Pads the grid so the rows above stay at the top instead of spreading out.
        LayoutUtils.fillRemaining(this);
    }

    private void initComponents() {
        // At IDA level the checkbox is always selected, and validateAndSetData ignores it there,
        // so IDA settings are always validated.
        if (isIDALevel) {
            this.overrideHigherLevelSettingCk = new JCheckBox(ControlpanelStringBank.Override_higher_levels_settings.getI18n());
            this.overrideHigherLevelSettingCk.setSelected(true);
        } else {
            // With the credential manager, the box starts checked if either the AWS override flag
            // or the global-authentication override is set on the instance.
            if ((boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)) {
                this.overrideHigherLevelSettingCk = new JCheckBox(ControlpanelStringBank.Override_higher_levels_settings.getI18n());
                this.overrideHigherLevelSettingCk.setSelected(instanceInfo.getOverwriteAwsHigherLevelSettings() || instanceInfo.getOverrideHigherLevelSettings().getOverrideGlobalAuthentication());
            } else {
                // Without the credential manager, the checkbox is bound to the instance's
                // overwriteAwsHigherLevelSettings property, so toggling it writes that property
                // directly.
                this.overrideHigherLevelSettingCk = UIFactory
                        .createCheckBox(new PresentationModel(instanceInfo).getModel("overwriteAwsHigherLevelSettings"),
                                ControlpanelStringBank.Override_higher_levels_settings.getI18n());
            }

        }
        // Prefills the field and the label from the stored AWS info; the label shows the user name
        // of the current SQL instance credentials.
        s3BucketNameTextField = new JTextField();
        s3BucketNameTextField.setText(awsSqlInfo.getS3BucketName());
        awsSQLAdminValueLb.setText(awsSqlInfo.getSqlInstanceCredentials().getUserName());
    }

    private JPanel getConfigurationPanel() {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        // At instance level the plain panel is replaced by a TogglePanel driven by the override
        // checkbox, and its layout is set again.
        if (!isIDALevel) {
            mainPanel = new TogglePanel(this.overrideHigherLevelSettingCk);
            mainPanel.setLayout(new GridBagLayout());
        }
        LayoutUtils.addRow(mainPanel, s3BucketNameLb, s3BucketNameTextField, true);

        if ((boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)) {
            // Passes the credential entity that the constructor took from the model, so the combo
            // can preselect it.
            createCredentialPanel(mainPanel, this.MSSQLCredentialinfo);
        } else {
            LayoutUtils.addRow(mainPanel, awsSQLAdminLb, awsSQLAdminValueLb, true);
            LayoutUtils.addRowRightAlign(mainPanel, new JSLabel(), changeSQLAccountBtn, false);

            // The dialog gets the credentials object held in awsSqlInfo, and its owner must be a
            // PDialog, or the cast fails. Only an OK result makes the label reread the user name
            // from that object; any other action leaves the label unchanged.
            changeSQLAccountBtn.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    UserPasswordDialog dialog = new UserPasswordDialog(context, StringBank.CHANGE_ACCOUNT_1.getI18n(),
                            awsSqlInfo.getSqlInstanceCredentials(), (PDialog) SwingUtilities.getWindowAncestor(changeSQLAccountBtn), false);
                    dialog.setVisible(true);
                    String str = dialog.getActionCommand();
                    if (str != null && str.equals(StringBank.OK.getI18n()))
                        awsSQLAdminValueLb.setText(awsSqlInfo.getSqlInstanceCredentials().getUserName());
                }
            });
        }
        return mainPanel;
    }

    /**
     * Builds the credential combo and, when a stored credential exists, seeds iUserCredentialInfo
     * with its id and name. It then asks UserCredentialsManagerServiceProvider for the list, which
     * is delivered to DataPopulator to fill the combo and select the seeded entry.
     */
    private void createCredentialPanel(JPanel panel, CredentialEntity credential) {
        userCredentialComboPanel = new UserCredentialComboPanel();
        userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, null);
        UserCredentialsManagerServiceProvider.IDataPopulator dataPopulator = new DataPopulator();
        iUserCredentialInfo = new UserCredentialInfo();
        if (credential != null) {
            IdNameItem userCredentialItem = new IdNameItem(credential.getCredentialId(), credential.getCredentialName());
            iUserCredentialInfo.setUserCredential(userCredentialItem);
        }
        userCredentialComboPanel.setUserCredentialInfo(iUserCredentialInfo);
        UserCredentialsManagerServiceProvider.populateData(null, context, dataPopulator, ListPropertyLevels.ListOnly, 0,
                iUserCredentialInfo.getCredentialType());
        LayoutUtils.addRow(panel, new JSLabel(""), true);
        LayoutUtils.addRow(panel, awsSQLAdminLb, userCredentialComboPanel, true);
        LayoutUtils.fillRemaining(panel);
    }

    /**
     * When memberServers is null, the panel starts with a null member list. The overridden
     * createFullList supplies the candidates a user can pick from.
     */
    private PriorityAdvancedEntityPanel createProxyPanel(MemberServers memberServers) {
        List<ClientEntity> members = null;
        if (memberServers != null) {
            members = convertMemberServersToClientList(memberServers);
        }
        PriorityEntityInfo info = new PriorityEntityInfo();
        info.setTableEntityColumnName(ClientgroupStringBank.Clients.getI18n());
        info.setTitle(StringBank.Proxies_Colon.getI18n());
        PriorityAdvancedEntityPanel panel = new PriorityAdvancedEntityPanel(context, members, ClientEntity.class, info) {

            @Override
            public Vector createFullList() {
                // Requests the cloud proxy list for Windows clients and resolves each returned
                // client id to an IClient through the data service.
                IDataService dataService = DataService.getInstance(context).getDataService();
                Vector<IClient> fullList = new Vector();
                GetSqlClientAndInstanceReq getSqlClientAndInstanceReq = new GetSqlClientAndInstanceReq();
                getSqlClientAndInstanceReq.setOperationType(MSSQLSPOperationType.GETCLOUDPROXYLIST);
                getSqlClientAndInstanceReq.setOsType(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS);
                Object msgServerObject;
                try {
                    msgServerObject = XMLServerObject.getInstance(context).requestServer(getSqlClientAndInstanceReq);
                    // A response of any other type yields an empty list, not an error.
                    if (msgServerObject instanceof GetSqlClientAndInstanceResp) {
                        GetSqlClientAndInstanceResp getSqlClientAndInstanceResp = (GetSqlClientAndInstanceResp) msgServerObject;
                        for (ClientEntity clientEntity : getSqlClientAndInstanceResp.getProxyClientsForSQL()) {
                            IClient client = dataService.getClient(clientEntity.getClientId());
                            fullList.addElement(client);
                        }

                    }
                } catch (RemoteException e) {
                    Logger.instance().println(new Object[] { "unable to get proxy list" });
                    e.printStackTrace();
                }

                return fullList;
            }
        };
        return panel;

    }

    /**
     * Copies each member's id and name into a new entity of the matching kind. Client entities and
     * client-group entities are kept; members of any other type are dropped, so the result can be
     * shorter than the input.
     */
    private <T> List<T> convertMemberServersToClientList(MemberServers memberServers) {
        List<T> selectList = new ArrayList<T>();
        GenericEntity tempEntity;
        for (MemberServer memberServer : memberServers.getMemberServers()) {
            tempEntity = memberServer.getClient();

            if (tempEntity.get_type_() == EntityType.CLIENT_ENTITY) {
                ClientEntity clientObject = (ClientEntity) new ClientEntity();
                clientObject.setClientId(tempEntity.getClientId());
                clientObject.setClientName(tempEntity.getClientName());
                selectList.add((T) clientObject);
            } else if (tempEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                ClientGroupEntity clientGroupObject = (ClientGroupEntity) new ClientGroupEntity();
                clientGroupObject.setClientGroupId(tempEntity.getClientGroupId());
                clientGroupObject.setClientGroupName(tempEntity.getClientGroupName());
                selectList.add((T) clientGroupObject);
            }
        }
        return selectList;
    }

    /**
     * Brings this panel's tab to the front before an error is shown. Nothing happens if there is
     * no CVTabbedPane ancestor or if no tab has the Cloud_Config title, where indexOfTab returns
     * -1.
     */
    public void showThisTab() {
        CVTabbedPane cvTabbedPane = (CVTabbedPane) SwingUtilities.getAncestorOfClass(CVTabbedPane.class, this);

        if (cvTabbedPane != null) {
            int indexAws = cvTabbedPane.indexOfTab(StringBank.Cloud_Config.getI18n());
            if (indexAws >= 0)
                cvTabbedPane.setSelectedIndex(indexAws);

        }
    }

    /**
     * Writes the UI back to the model and returns false at the first missing value. At instance
     * level the override flags at the top are written before any check, so they persist even when
     * the method later returns false.
     */
    public boolean validateAndSetData() {
        if (!isIDALevel) {
            instanceInfo.getOverrideHigherLevelSettings().setUseLocalSystemAccount(false);
            instanceInfo.getOverrideHigherLevelSettings().setOverrideGlobalAuthentication(this.overrideHigherLevelSettingCk.isSelected());
            instanceInfo.setOverwriteAwsHigherLevelSettings(this.overrideHigherLevelSettingCk.isSelected());
        }
        // At instance level with the box unchecked, the bucket and the account are neither checked
        // nor written. For example, with no proxy selection list only the override flags change,
        // and the method returns true.
        if (isIDALevel || this.overrideHigherLevelSettingCk.isSelected()) {
            if (!(boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)) {
                // A blank or whitespace-only account name is rejected; otherwise the trimmed name
                // is stored in the instance credentials.
                if (awsSQLAdminValueLb == null || awsSQLAdminValueLb.getText().trim().isEmpty()) {
                    showThisTab();
                    Utilities.showErrorMessage(IdaStringBank.Provide_Aws_SQL_User_Account.getI18n());
                    this.requestFocus();
                    return false;
                }
                this.awsSqlInfo.getSqlInstanceCredentials().setUserName(awsSQLAdminValueLb.getText().trim());
            } else {
                IdNameItem userCredentila = (IdNameItem) userCredentialComboPanel.getSelectedItem();
                // An id of zero or below means no real credential is chosen in the combo.
                if (userCredentila.getId() <= 0) {
                    Utilities.showErrorMessage(this, Dialog2StringBank.EnterCredential.getI18n());
                    userCredentialComboPanel.requestFocus();
                    return false;
                } else {
                    // Only the id and the name of the selected item are carried into the new
                    // CredentialEntity.
                    CredentialEntity te = new CredentialEntity();
                    te.setCredentialId(userCredentila.getId());
                    te.setCredentialName(userCredentila.getName());
                    if (isIDALevel)
                        sqlIdaInfo.setMSSQLCredentialinfo(te);
                    else {
                        instanceInfo.setMSSQLCredentialinfo(te);
                        // Choosing a credential at instance level also forces the
                        // global-authentication override on.
                        instanceInfo.getOverrideHigherLevelSettings().setOverrideGlobalAuthentication(true);
                    }
                }
            }

            // A bucket name is required; it is stored trimmed, so "  logs  " is saved as "logs".
            if (s3BucketNameTextField != null && s3BucketNameTextField.getText().trim().isEmpty()) {
                showThisTab();
                Utilities.showErrorMessage(s3BucketNameTextField,
                        IdaStringBank.Provide_S3_Bucket_Name_Config_Panel.getI18n());
                s3BucketNameTextField.requestFocus();
                return false;
            }
            this.awsSqlInfo.setS3BucketName(s3BucketNameTextField.getText().trim());
        }

        // A null selection list leaves the stored proxies untouched. An empty list is rejected at
        // IDA level but accepted per instance, where it replaces the proxies with an empty set.
        if (virtualServerMembersPanel.getSelectedList() != null) {
            if (isIDALevel && virtualServerMembersPanel.getSelectedList().size() <= 0) {
                showThisTab();
                Utilities.showErrorMessage(virtualServerMembersPanel, SqlStringBank.Provide_PROXY.getI18n());
                virtualServerMembersPanel.requestFocus();
                return false;
            } else {
                MemberServers memberServers = new MemberServers();
                memberServers.setMemberServers(virtualServerMembersPanel.getSelectedMemberServers());
                if (isIDALevel)
                    sqlIdaInfo.setProxies(memberServers);
                else
                    instanceInfo.setProxies(memberServers);
            }

        }
        // Without the credential manager, any stored credential reference is cleared, whatever the
        // override state.
        if (!(boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true)) {
            if (isIDALevel)
                sqlIdaInfo.setMSSQLCredentialinfo(null);
            else
                instanceInfo.setMSSQLCredentialinfo(null);
        }

        return true;
    }

    /**
     * Field initializers run after super() returns but before the constructor body, so this null
     * does not undo the value the constructors assign.
     */
    public CredentialEntity MSSQLCredentialinfo = null;
    private UserCredentialComboPanel userCredentialComboPanel;
    /**
     * Shared by createCredentialPanel, which seeds it, and DataPopulator, which reads the
     * supported types and the seeded credential from it.
     */
    private UserCredentialInfo iUserCredentialInfo;

    /**
     * Callback that turns the credential records returned by the provider into combo entries and
     * picks which one to select.
     */
    private class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator {
        /**
         * A null response leaves the combo as it was.
         */
        public void populateGUI(GetCredentialRecordResp getCredentialRecordResp, boolean instantPopulate) {
            if (getCredentialRecordResp != null) {
                List<CredentialRecordInfo> credentialRecordInfos = getCredentialRecordResp.getCredentialRecordInfo();
                Vector<UserCredentialComboPanel.CredentialsComboData> credentialRecordDataVector = new Vector();
                UserCredentialComboPanel.CredentialsComboData crDataToSelect = null;
                for (CredentialRecordInfo credentialRecordInfo : credentialRecordInfos) {
                    UserCredentialComboPanel.CredentialsComboData crData = new UserCredentialComboPanel.CredentialsComboData(
                            credentialRecordInfo.getCredentialRecord().getCredentialId(),
                            credentialRecordInfo.getCredentialRecord().getCredentialName(),
                            credentialRecordInfo.getRecordType());
                    // Only records of a supported type are listed when such types are given
                    if (iUserCredentialInfo.getAddNewSupportedType() != null && iUserCredentialInfo.getAddNewSupportedType().length > 0) {
                        // A record is kept if its type equals any supported type. The break stops
                        // a record from being added twice when the supported types repeat.
                        for (CredentialType supportedType : iUserCredentialInfo.getAddNewSupportedType()) {
                            if (credentialRecordInfo.getRecordType() == supportedType) {
                                credentialRecordDataVector.add(crData);
                                // Only the first kept record whose id equals the seeded
                                // credential's id becomes the selection.
                                if (crDataToSelect == null && credentialRecordInfo.getCredentialRecord().getCredentialId() == ((IdNameItem) iUserCredentialInfo.getUserCredential()).getId()) {
                                    crDataToSelect = crData;
                                }
                                break;
                            }
                        }
                    } else
                        credentialRecordDataVector.add(crData);
                }
                // The raw casts let the CredentialsComboData vector and the selection pass as
                // IdNameItem types. When no record matched, null is passed as the selection.
                userCredentialComboPanel.populateGUI((Vector<IdNameItem>) (Vector) credentialRecordDataVector, (IdNameItem) (Object) crDataToSelect);
            }
        }
    }
}
