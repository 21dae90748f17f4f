/*
 * Builds a Swing panel for cloud SQL settings (a storage connection string, a SQL account and a
 * proxy list) that edits either an agent-level SQL61Prop or an instance-level MSSQLInstance,
 * depending on which constructor is used; the choice is kept in isIDALevel. Each constructor
 * copies the Azure info and credential entity out of its model, then initComponents builds the
 * widgets before initLayout places them. The console setting "enableCloudAccountCredentialManager"
 * chooses the account UI: a saved-credential combo filled through DataPopulator, or a read-only
 * user label with a change-account dialog. validateAndSetData checks the input, shows the first
 * error and writes accepted values back into the model.
 */
package telnerex.ida.common.application;

import com.jgoodies.binding.PresentationModel;

import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.commcell.CommCellAware;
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
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.sql.SqlStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.AzureInfo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class MSSQLCloudConfigurationPanel extends BindingPanel{
    protected IContext                  context = null;
    /**
     * Taken from whichever model the constructor received, so the storage string and account label
     * read and write the same object in both modes.
     */
    protected AzureInfo                 azureSqlInfo;
    /**
     * Only one of instanceInfo and sqlIdaInfo is set, matching isIDALevel; code reads one or the
     * other by checking that flag first.
     */
    protected MSSQLInstance             instanceInfo;
    protected SQL61Prop                 sqlIdaInfo;
    protected JSLabel                   azureStorageConnection = new JSLabel(ClientStringBank.Storage_Connection_String.getI18n()+":");
    /**
     * Created in initComponents in one of three ways depending on level and console setting; at
     * agent level it is never placed on screen.
     */
    protected JCheckBox                 overrideHigherLevelSettingCk;
    protected JSLabel                   azureSQLAdminJLabel = new JSLabel(ClientStringBank.Azure_sql_account.getI18n()+":");
    protected JSLabel                   azureSqlUserValueLabel = new JSLabel();
    private UserCredentialComponentsSupplier userCredentialComponents;
    protected JTextArea                 azureStorageConnectionTF = null;
    protected JButton       		changeSQLAccountBtn          = new JButton(StringBank.CHANGE_ACCOUNT_1.getI18n());
    private boolean                     isIDALevel = true;
    private PriorityAdvancedEntityPanel virtualServerMembersPanel;
    public static final String dummyPassword = "dummyPassword";
    /**
     * Credential held by the model when the panel opened; createCredentialPanel uses its id to
     * preselect the matching combo entry.
     */
    public CredentialEntity MSSQLCredentialinfo = null;
    private UserCredentialComboPanel userCredentialComboPanel;
    /**
     * Shared with DataPopulator, which reads its supported credential types to filter the combo.
     */
    private UserCredentialInfo iUserCredentialInfo;
    
    /**
     * Agent-level constructor; fields must be assigned before initUI because initComponents and
     * initLayout branch on isIDALevel and read azureSqlInfo.
     */
    public MSSQLCloudConfigurationPanel(final IContext context,SQL61Prop sqlIdaInfo){
        super(sqlIdaInfo);
        this.context = context;
        this.sqlIdaInfo = sqlIdaInfo;
        this.azureSqlInfo = sqlIdaInfo.getAzureInfo();
        this.isIDALevel = true;
        this.MSSQLCredentialinfo = sqlIdaInfo.getMSSQLCredentialinfo();
        initUI();
    }
    
    /**
     * Instance-level constructor; isIDALevel is false, so the override checkbox and instance
     * proxies are used.
     */
    public MSSQLCloudConfigurationPanel(final IContext context,MSSQLInstance instanceInfo) {
        super(instanceInfo);
        this.context = context;
        this.instanceInfo = instanceInfo;
        this.azureSqlInfo = instanceInfo.getAzureInfo();
        this.isIDALevel = false;
        this.MSSQLCredentialinfo = instanceInfo.getMSSQLCredentialinfo();
        initUI();
    }
    
    /**
     * Components come first because getConfigurationPanel wraps overrideHigherLevelSettingCk,
     * which initComponents creates.
     */
    private void initUI() {
        initComponents();
        initLayout();
    }
    
    private void initLayout(){
        this.setLayout(new GridBagLayout());
        LayoutUtils.addRow(this, getConfigurationPanel());
        MemberServers memberServers = null;
        if (this.isIDALevel) {
            memberServers = this.sqlIdaInfo.getProxies();
        }
        else {
            memberServers = this.instanceInfo.getProxies();
        }
        // The proxy panel is always built, even when it is not added below, because
        // validateAndSetData reads its selection in every mode.
        virtualServerMembersPanel = createProxyPanel(memberServers);
        // Proxies are shown at agent level always, and at instance level only when the
        // credential-manager setting is on.
        if (this.isIDALevel
                || (Boolean) Utilities.getConsoleSettingKeyValue(
                        "enableCloudAccountCredentialManager", true)) {           
            LayoutUtils.addRow(this, virtualServerMembersPanel);
        }
        LayoutUtils.fillRemaining(this);
    }
    
    
    private void initComponents(){
        if (this.isIDALevel) {
            overrideHigherLevelSettingCk = new JCheckBox(
                    ControlpanelStringBank.Override_higher_levels_settings
                            .getI18n());
            overrideHigherLevelSettingCk.setSelected(true);
        }
        else {
            if ((Boolean) Utilities.getConsoleSettingKeyValue(
                    "enableCloudAccountCredentialManager", true)) {
                overrideHigherLevelSettingCk = new JCheckBox(
                        ControlpanelStringBank.Override_higher_levels_settings
                                .getI18n());
                // Starts checked if either the instance override flag or the global-authentication
                // override is already set.
                overrideHigherLevelSettingCk
                        .setSelected((instanceInfo.getOverrideHigherSettings() || instanceInfo
                                .getOverrideHigherLevelSettings()
                                .getOverrideGlobalAuthentication()));
                        
            }
            else {
                // Bound to the overrideHigherSettings property, so toggling it writes straight
                // into instanceInfo without waiting for validateAndSetData.
                overrideHigherLevelSettingCk = UIFactory.createCheckBox(
                        new PresentationModel(instanceInfo)
                                .getModel("overrideHigherSettings"),
                                ControlpanelStringBank.Override_higher_levels_settings
                                        .getI18n());
            }
        }
        // Five rows by thirty columns, wrapping at word boundaries so a long connection string
        // stays within the panel width.
        azureStorageConnectionTF = new JTextArea(5, 30);
        azureStorageConnectionTF.setWrapStyleWord(true);
        azureStorageConnectionTF.setLineWrap(true);
        azureStorageConnectionTF.setText(azureSqlInfo.getAzureStorageConnectionString(false));
        // The label shows the current user name; in the non-credential-manager mode
        // validateAndSetData copies it back.
        azureSqlUserValueLabel.setText(azureSqlInfo.getAzureSqlInstanceCredentials().getUserName());
    }
    
    private JPanel getConfigurationPanel(){
        JPanel panel = new JPanel(new GridBagLayout());
        // At instance level the fields sit inside a TogglePanel tied to the override checkbox; at
        // agent level a plain panel is used.
        if(!this.isIDALevel){
            panel = new TogglePanel(overrideHigherLevelSettingCk);
            panel.setLayout(new GridBagLayout());
        }
        LayoutUtils.addRow(panel, azureStorageConnection, azureStorageConnectionTF, true);
        if ((Boolean) Utilities.getConsoleSettingKeyValue(
                "enableCloudAccountCredentialManager", true)) {
            this.createCredentialPanel(panel,MSSQLCredentialinfo);
        }
        else{
            LayoutUtils.addRow(panel,azureSQLAdminJLabel, azureSqlUserValueLabel, true);
            LayoutUtils.addRowRightAlign(panel, new JSLabel(), changeSQLAccountBtn,false);
            // The dialog edits the live credentials object of azureSqlInfo; after OK, compared by
            // its localized label, the label is refreshed from that object so the edit shows.
            changeSQLAccountBtn.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e){
                    UserPasswordDialog pass = new UserPasswordDialog(context, StringBank.CHANGE_ACCOUNT_1.getI18n(), azureSqlInfo.getAzureSqlInstanceCredentials(), (PDialog)SwingUtilities.getWindowAncestor(changeSQLAccountBtn), true);                
                    pass.setVisible(true);
                    String sCmd = pass.getActionCommand();
                    if(null != sCmd && sCmd.equals(StringBank.OK.getI18n())){
                        azureSqlUserValueLabel.setText(azureSqlInfo.getAzureSqlInstanceCredentials().getUserName());
                    }
                    
                }
            });
        }
        return panel;
    }
    
    /**
     * Builds the credential combo; an initial credential is stored as an IdNameItem on the
     * supplier's info, which is where DataPopulator later looks for the id to preselect.
     */
    private void createCredentialPanel(JPanel panel, CredentialEntity sqlCredentialinfo) {
        this.userCredentialComboPanel = new UserCredentialComboPanel();
        this.userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, null);
        DataPopulator populator = new DataPopulator();
        iUserCredentialInfo = new UserCredentialInfo();
        if (sqlCredentialinfo != null) {
            final IdNameItem info = new IdNameItem(sqlCredentialinfo.getCredentialId(), sqlCredentialinfo.getCredentialName());
            this.userCredentialComponents.getUserCredentialInfo().setUserCredential(info);
        }
        this.userCredentialComboPanel.setUserCredentialInfo(iUserCredentialInfo);
        
        // Requests assigned credentials for listing only, passing the type from UserCredentialInfo
        // (null there); results come back through populator.populateGUI.
        UserCredentialsManagerServiceProvider.populateData(null, CommCellAware.ASSIGNED, populator, ListPropertyLevels.ListOnly, 0, iUserCredentialInfo.getCredentialType());
        LayoutUtils.addRow(panel, new JSLabel(""), true);
        LayoutUtils.addRow(panel, this.azureSQLAdminJLabel, this.userCredentialComboPanel, true);
        LayoutUtils.fillRemaining(panel);
    }
    
    /**
     * Receives the credential list from UserCredentialsManagerServiceProvider and fills the combo
     * of the enclosing panel.
     */
    protected class DataPopulator implements UserCredentialsManagerServiceProvider.IDataPopulator {
        
        /**
         * With UserCredentialInfo the supported-type array always holds Windows and SQL Server
         * account types, so the filtering branch runs; e.g. records (Windows, id 5), (other type,
         * id 7), (SQL Server, id 9) with preselected id 9 give the list [5, 9] with 9 selected.
         */
        public void populateGUI(final GetCredentialRecordResp response, boolean refresh) {
            if (response != null) {
                final List accounts = response.getCredentialRecordInfo();
                final Vector userAccountsList = new Vector();
                UserCredentialComboPanel.CredentialsComboData idToSelect = null;
                for (final Iterator iterator = accounts.iterator(); iterator.hasNext();) {
                    final CredentialRecordInfo credInfo = (CredentialRecordInfo) iterator.next();
                    UserCredentialComboPanel.CredentialsComboData e = new UserCredentialComboPanel.CredentialsComboData(credInfo.getCredentialRecord().getCredentialId(), credInfo.getCredentialRecord().getCredentialName(),
                            credInfo.getRecordType());
                    if ((MSSQLCloudConfigurationPanel.this.iUserCredentialInfo.getAddNewSupportedType() != null) && (MSSQLCloudConfigurationPanel.this.iUserCredentialInfo.getAddNewSupportedType().length > 0)) {
                        CredentialType[] credentialTypeArr = MSSQLCloudConfigurationPanel.this.iUserCredentialInfo.getAddNewSupportedType();
                        for (int i = 0; i < credentialTypeArr.length; i++) {
                            if (credInfo.getRecordType() == credentialTypeArr[i]) {
                                userAccountsList.add(e);
                                // Only the first record whose id equals the preselected
                                // credential's id becomes the selection.
                                if ((idToSelect == null)
                                        && (credInfo.getCredentialRecord().getCredentialId() == ((IdNameItem)MSSQLCloudConfigurationPanel.this.userCredentialComponents
                                                .getUserCredentialInfo()
                                                .getUserCredential())
                                                .getId())) {
                                    idToSelect = e;
                                }
                                
                                // Stops scanning types once one matches, so each record is added
                                // to the list at most once.
                                break;
                            }
                        }
                    } else {
                        // With no supported-type list, every record is listed and nothing is
                        // preselected.
                        userAccountsList.add(e);
                    }
                }
                MSSQLCloudConfigurationPanel.this.userCredentialComboPanel.populateGUI(userAccountsList, idToSelect);
            }
        }
    }
    
    /**
     * Existing members become the initial selection (null when the model has none); createFullList
     * supplies the choices.
     */
    private PriorityAdvancedEntityPanel createProxyPanel(MemberServers members) {
        
        List<ClientEntity> proxyList = null;
        if (members != null) {
            proxyList = convertMemberServersToClientList(members);
        }
        final PriorityEntityInfo info = new PriorityEntityInfo();
        info.setTableEntityColumnName(ClientgroupStringBank.Clients.getI18n());
        info.setTitle(StringBank.Proxies_Colon.getI18n());
        return new PriorityAdvancedEntityPanel(context, proxyList, ClientEntity.class, info) {
            // Asks the server for the cloud proxy list for Windows, then resolves each returned
            // client id through the data service; on RemoteException it logs and returns whatever
            // was collected, possibly an empty vector.
            public Vector createFullList() {
                IDataService dataService = DataService.getInstance(context).getDataService();
                Vector proxyVector = new Vector();
                GetSqlClientAndInstanceReq getOrBrowseProxy = new GetSqlClientAndInstanceReq();
                getOrBrowseProxy.setOperationType(MSSQLSPOperationType.GETCLOUDPROXYLIST);
                getOrBrowseProxy.setOsType(OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS);
                try {
                    Object result = XMLServerObject.getInstance(context).requestServer(getOrBrowseProxy);
                    if (result instanceof GetSqlClientAndInstanceResp) {
                        for (ClientEntity proxy : (List<ClientEntity>) ((GetSqlClientAndInstanceResp) result).getProxyClientsForSQL()) {
                            proxyVector.addElement(dataService.getClient(proxy.getClientId()));
                        }
                    }
                }
                catch (RemoteException e) {
                    Logger.instance().println(
                            "unable to get proxy list");
                    e.printStackTrace();
                }               
                return proxyVector;
            }
        };
    }
    
    /**
     * Keeps client and client-group members as the matching entity types and skips any other
     * entity type; the raw list is returned as List<T>.
     */
    private <T> List<T> convertMemberServersToClientList(MemberServers memServers) {
        List clientList = new ArrayList();
        List<MemberServer> servers = memServers.getMemberServers();
        for (MemberServer server : servers) {
            GenericEntity genericEntity = server.getClient();
            if (genericEntity.get_type_() == EntityType.CLIENT_ENTITY) {
                ClientEntity clientEntity = new ClientEntity();
                clientEntity.setClientId(genericEntity.getClientId());
                clientEntity.setClientName(genericEntity.getClientName());
                clientList.add(clientEntity);
            }
            else if (genericEntity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
                ClientGroupEntity clientEntity = new ClientGroupEntity();
                clientEntity.setClientGroupId(genericEntity.getClientGroupId());
                clientEntity.setClientGroupName(genericEntity.getClientGroupName());
                clientList.add(clientEntity);
            }
        }
        return clientList;
    }
    
    /**
     * Brings the tab titled Cloud_Config to the front so an error message refers to visible
     * fields; it does nothing if the panel is not inside a CVTabbedPane or that tab is missing.
     */
    public void showThisTab() {
        CVTabbedPane pane = (CVTabbedPane) SwingUtilities.getAncestorOfClass(
                CVTabbedPane.class, this);
        if (pane != null) {
            int index = pane.indexOfTab(StringBank.Cloud_Config.getI18n());
            if (index >= 0)
                pane.setSelectedIndex(index);
        }
    }
    
    /**
     * Returns false at the first failed check after showing an error. Instance override flags are
     * written before any check, so they stay changed even when validation fails.
     */
    public boolean validateAndSetData(){
        if (!this.isIDALevel) {
            instanceInfo
            .getOverrideHigherLevelSettings()
            .setUseLocalSystemAccount(false);
            instanceInfo
            .getOverrideHigherLevelSettings()
            .setOverrideGlobalAuthentication(this.overrideHigherLevelSettingCk.isSelected());
            instanceInfo.setOverrideHigherSettings(this.overrideHigherLevelSettingCk.isSelected());
        }
        // Account and storage checks run at agent level always, and at instance level only when
        // the override box is checked.
        if ((this.isIDALevel) || (overrideHigherLevelSettingCk.isSelected())) {
            if(!(Boolean) Utilities.getConsoleSettingKeyValue(
                    "enableCloudAccountCredentialManager", true)){
                // Without the credential manager, a blank account label is rejected and the
                // trimmed name is saved into the Azure credentials.
                if (azureSqlUserValueLabel == null || azureSqlUserValueLabel.getText().trim().isEmpty()) {
                    showThisTab();
                    Utilities.showErrorMessage(IdaStringBank.Provide_Aws_SQL_User_Account.getI18n());
                    requestFocus();
                    return false;
                } 
                azureSqlInfo.getAzureSqlInstanceCredentials().setUserName(azureSqlUserValueLabel.getText().trim());
            }
            else {
                final IdNameItem idNameItem = (IdNameItem) this.userCredentialComboPanel.getSelectedItem();
                // An id of zero or less means no credential was picked; this is rejected only at
                // instance level, so at agent level such an entry is still stored.
                if ((0 >= idNameItem.getId()) && (!this.isIDALevel)) {
                    Utilities
                    .showErrorMessage(this, telnerex.dialog.Dialog2StringBank.EnterCredential.getI18n());
                    this.userCredentialComboPanel.requestFocus();
                    return false;
                }
                
                CredentialEntity credential = new CredentialEntity();
                credential.setCredentialId(idNameItem.getId());
                credential.setCredentialName(idNameItem.getName());
                if (this.isIDALevel) {
                    sqlIdaInfo.setMSSQLCredentialinfo(credential);
                }
                else {
                    instanceInfo.setMSSQLCredentialinfo(credential);
                    // Reaching here at instance level requires the override box to be checked, so
                    // this matches the flag set above.
                    instanceInfo.getOverrideHigherLevelSettings().setOverrideGlobalAuthentication(true);
                }
            }
            if (!this.isIDALevel) {
                // At instance level the connection string is required only when the Azure backup
                // staging path is empty.
                if (instanceInfo.getAzureInfo().getAzureBackupStagingPath().length() == 0 && this.azureStorageConnectionTF != null && azureStorageConnectionTF.getText().trim().isEmpty()) {
                    showThisTab();
                    Utilities.showErrorMessage(IdaStringBank.Provide_Storage_Connection_String.getI18n());
                    azureStorageConnectionTF.requestFocus();
                    return false;
                }
            }
            azureSqlInfo.setAzureStorageConnectionString(azureStorageConnectionTF.getText().trim());
        }
        // Agent level needs at least one proxy; instance level may save an empty list.
        if(this.isIDALevel && virtualServerMembersPanel.getSelectedList().size() <= 0){
            showThisTab();
            Utilities.showErrorMessage(virtualServerMembersPanel,SqlStringBank.Provide_PROXY.getI18n());
            virtualServerMembersPanel.requestFocus();
            return false;
        }
        // Proxies are written back in every mode, even when the override box is unchecked.
        MemberServers members = new MemberServers();
        members.setMemberServers(virtualServerMembersPanel.getSelectedMemberServers());
        if(this.isIDALevel){
            sqlIdaInfo.setProxies(members);
        } else{
            instanceInfo.setProxies(members);
        }
        // Without the credential manager the model's credential entity is cleared, so only the
        // user name in the Azure credentials is kept.
        if (!(Boolean) Utilities.getConsoleSettingKeyValue(
                "enableCloudAccountCredentialManager", true)) {
            if (this.isIDALevel) {
                sqlIdaInfo.setMSSQLCredentialinfo(null);
            }
            else {
                instanceInfo.setMSSQLCredentialinfo(null);
            }
        }
        return true;
    }
    
    
}
