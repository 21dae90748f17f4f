/*
 * Modal dialog for viewing or editing one EDC instance held by an EDCInstanceNode. The constructor
 * reads the node's property record, builds a General tab whose BindingPanel is picked by instance
 * type, and adds a Security tab unless the OEM check rules it out. On OK the chosen panel
 * validates its bound fields; only if they pass are security changes saved and an instance message
 * sent through EdcGuiServer, carrying a fresh EDCInstanceData whose instance name is taken from
 * either masterServer or name, depending on type. dispose releases the type panel, which for the
 * SAP panel also detaches its browse listeners.
 */
package telnerex.ida.edc;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.mySql.MySqlStringBank;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Ida.EDCInstanceProperty;
import telnerex.msgs.Ida.EDCNbuProperties;
import telnerex.msgs.Ida.EDCNetAppSnapManagerForExchangeProperties;
import telnerex.msgs.Ida.EDCNetAppSnapOracle;
import telnerex.msgs.Ida.EDCNetAppSnapSapOracle;
import telnerex.msgs.Ida.EDCNetAppSnapVirtualInfrastructureProperties;
import telnerex.msgs.Ida.EDCSupportedInstanceType;
import telnerex.msgs.Ida.GenericInstanceProperties;
import telnerex.oem.OEMType;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EDCInstanceDialog extends PDialog {

    /**
     * The same object returned by the node's EDCInstanceData, not a copy; every type panel is
     * bound to its getProperty() bean.
     */
    private EDCInstanceProperty instanceProperty;
    private EDCInstanceNode instanceNode;
    /**
     * Only one of the two security panels is created, chosen by isNewSecurityEnabled; the other
     * stays null.
     */
    private SecurityPanel securityPanel;
    private SecurityPanelNew securityPanelNew;
    private BindingPanel instancePanel;

    public EDCInstanceDialog(EDCInstanceNode instanceNode, boolean editable) {
        super(instanceNode.getContext(), BaseFrame.instance(), true);
        this.instanceNode = instanceNode;
        instanceProperty = instanceNode.getInstanceData().getEdcProperties();
        setTitle(EDCStringBank.externalDataConnectorFor.getI18n() + EnumUtil.getI18n(instanceProperty.getType()));
        // Components must exist before setEditable applies to them and before pack sizes the
        // dialog.
        createComponents();
        setEditable(editable);
        setLocationRelativeTo(BaseFrame.instance());
        pack();
    }

    private void createComponents() {
        JPanel instTab = new JPanel(new GridBagLayout());
        // A property id of 0 skips the client name row.
        if (instanceProperty.getProperty().getId() != 0) {
            LayoutUtils.addRow(instTab, new JSLabel(StringBank.CLIENT2.getI18n()), new JSLabel(instanceNode.getEntity().getClientName()), true);
        }
        instancePanel = createPanel();
        LayoutUtils.addRow(instTab, new JComponent[]{instancePanel}, 0, true, 0);
        LayoutUtils.fillRemaining(instTab);
        tabbedPane.add(StringBank.GENERAL.getI18n(), instTab);
        if (!OEMType.isLittleQOem()) {
            if (Utilities.isNewSecurityEnabled()) {
                securityPanelNew = new SecurityPanelNew(getContext(), instanceNode.getEntity(), this);
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
            } else {
                securityPanel = new SecurityPanel(instanceNode);
                tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
            }
        }
    }

    /**
     * Maps the instance type to its panel: NBU, TSM, VEEAM and DATA_PROTECTION_ADVISOR share the
     * NetBackup panel, five types share the name-only panel, and NETAPP_SNAP_MANAGER_SAP_ORACLE
     * has its own; any other type yields null.
     */
    private BindingPanel createPanel() {
        switch (instanceProperty.getType()) {
            case NBU:
            case TSM:
            case VEEAM:
            case DATA_PROTECTION_ADVISOR:
                return createNetBackupPanel();
            case NETAPP_SNAP_MANAGER_ORACLE:
            case NETAPP_SNAP_EXCHANGE:
            case NETAPP_SNAP_MANAGER_MSSQL:
            case EMC_NETWORKER:
            case SYMANTEC_BACKUP_EXEC:
                return createNetAppSnapOraclePanel();
            case NETAPP_SNAP_MANAGER_SAP_ORACLE:
                return createNetAppSnapSAPOracle();
        }
        return null;
    }

    @Override
    public void dispose() {
        // Guards against the null panel from unmatched types; clearing the field stops a second
        // dispose call from disposing it again.
        if (instancePanel != null) {
            instancePanel.dispose();
            instancePanel = null;
        }
        super.dispose();
    }

    @Override
    public void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // The helper returns the panel's isUserInputValid result, so this branch runs when input
        // passes; on failure the panel has already shown its error and the dialog stays open.
        if (isUserInputInvalid()) {
            if (Utilities.isNewSecurityEnabled()) {
                securityPanelNew.saveChanges(instanceNode.getEntity());
            } else {
                securityPanel.saveChanges();
            }
            // Security is saved first, then the message is built from a new EDCInstanceData
            // carrying the edited property and the type-specific instance name.
            EdcGuiServer.instance(getContext()).createInstanceMessage(getInstanceData(), instanceNode);
            // The superclass OK handling runs only after validation passed and the message was
            // created.
            super.okButtonActionPerformed(evt);
        }
    }

    private boolean isUserInputInvalid() {
        return instancePanel.isUserInputValid();
    }

    @Override
    public IContext getContext() {
        return instanceNode.getContext();
    }

    private BindingPanel createNetBackupPanel() {
        return new NetBackupInstancePanel(instanceProperty);
    }

    private BindingPanel createNetAppSnapOraclePanel() {
        return new NetAppSnapOraclePanel(instanceProperty.getProperty());
    }

    private BindingPanel createNetAppSnapSAPOracle() {
        return new NetAppSnapSAPOraclePanel(instanceProperty.getProperty());
    }

    /**
     * Binds the property bean for the backup-server style types and edits its masterServer field
     * plus, when present, its database credentials.
     */
    private class NetBackupInstancePanel extends BindingPanel implements EDCNbuProperties.Fields {

        public NetBackupInstancePanel(EDCInstanceProperty edcProperties) {
            super(edcProperties.getProperty());
            layoutUI(edcProperties.getType());
        }

        private void layoutUI(EDCSupportedInstanceType type) {
            // The field labelled as display name is bound to masterServer; isUserInputValid later
            // copies its value into name.
            JTextField display = createTextField("masterServer");
            LayoutUtils.addRow(this, new JSLabel(EDCStringBank.instanceDisplayName.getI18n()), display, true);
            display.setColumns(40);
            // The credentials panel is added only when the bound bean is a
            // GenericInstanceProperties; its user name label defaults to the NBU text and is
            // swapped for the TSM or Backup Exec text by type.
            if (model.getBean() instanceof GenericInstanceProperties) {
                GenericInstanceProperties bean = (GenericInstanceProperties) model.getBean();
                UserPasswordPanel usrPwdPanel = new UserPasswordPanel(bean.getDbCredentials(), false);
                String label = EDCStringBank.NBUName.getI18n();
                if (type == EDCSupportedInstanceType.TSM) {
                    label = EDCStringBank.TSMName.getI18n();
                } else if (type == EDCSupportedInstanceType.SYMANTEC_BACKUP_EXEC) {
                    label = EDCStringBank.SymantecBackupExecName.getI18n();
                }
                usrPwdPanel.setUserNameLabel(label);
                usrPwdPanel.setBorder(BorderFactory.createTitledBorder(EDCStringBank.userCredentials.getI18n()));
                LayoutUtils.addRow(this, usrPwdPanel, true);
            }
            if (type == EDCSupportedInstanceType.NBU) {
                LayoutUtils.addRow(this, new LabelLikeTextArea(EDCStringBank.netBackup_CopyRight.getI18n()));
            }
        }

        @Override
        public boolean isUserInputValid() {
            // Checks run in order: empty, then spaces, then password; the first failure stops with
            // false. For example "master 01" is rejected for its space, while "master01" passes on
            // to the credential check.
            Object fieldValue = model.getModel("masterServer").getValue();
            if (fieldValue == null || fieldValue.toString().length() == 0) {
                Utilities.showErrorMessage(EDCStringBank.Master_Staging_Missing.getI18n());
                return Boolean.FALSE;
            }
            String nameValue = fieldValue.toString();
            if (nameValue.contains(" ")) {
                Utilities.showErrorMessage(EDCStringBank.MasterServerNameError.getI18n());
                return Boolean.FALSE;
            }
            UserPassword userPwd = instanceProperty.getProperty().getDbCredentials();
            if (userPwd.getPassword().equals("********".getBytes())) {
                userPwd.setPassword(null);
                userPwd.setConfirmPassword(null);
            }
            // Fails without touching name when UserPasswordPanel rejects the credentials.
            if (!UserPasswordPanel.isValidPassword(userPwd)) {
                return Boolean.FALSE;
            }
            // name is written only after every check passed, so a rejected entry leaves name
            // unchanged.
            model.getModel("name").setValue(fieldValue.toString());
            return Boolean.TRUE;
        }
    }

    private class NetAppSnapForMSExchangePanel extends BindingPanel
            implements EDCNetAppSnapManagerForExchangeProperties.Fields {

        public NetAppSnapForMSExchangePanel(GenericInstanceProperties bean) {
            super(bean);
            initAndLayoutUI();
        }

        private void initAndLayoutUI() {
        }
    }

    private class NetAppSnapVirtualInfraPanel extends BindingPanel
            implements EDCNetAppSnapVirtualInfrastructureProperties.Fields {

        public NetAppSnapVirtualInfraPanel(GenericInstanceProperties bean) {
            super(bean);
            initAndLayoutUI();
        }

        private void initAndLayoutUI() {
        }
    }

    private class NetAppSnapOraclePanel extends BindingPanel
            implements EDCNetAppSnapOracle.Fields {

        public NetAppSnapOraclePanel(GenericInstanceProperties bean) {
            super(bean);
            initAndLayoutUI();
        }

        /**
         * A single text field bound to name, labelled as the instance display name.
         */
        private void initAndLayoutUI() {
            JTextField nameText = createTextField("name");
            nameText.setColumns(10);
            LayoutUtils.addRow(this, new JSLabel(EDCStringBank.instanceDisplayName.getI18n()), nameText, true);
            nameText.requestFocus();
        }

        @Override
        public boolean isUserInputValid() {
            // Only requires name to be non-empty.
            Object fieldValue = model.getModel("name").getValue();
            String nameValue = fieldValue.toString();
            if (nameValue == null || nameValue.toString().length() == 0) {
                Utilities.showErrorMessage(EDCStringBank.INSTANCE_NAME_MISSING.getI18n());
                return false;
            }
            return Boolean.TRUE;
        }

    }

    private class NetAppSnapSAPOraclePanel extends BindingPanel implements EDCNetAppSnapSapOracle.Fields {

        /**
         * Passed to each BrowseAction so setSrcPath knows which field receives the chosen path.
         */
        private static final int DATA_HOME_BROWSE_ID = 1;
        private static final int DATA_EXE_BROWSE_ID = 2;
        private JButton dataHomeBt;
        private JButton exeLocationBt;
        /**
         * Kept as fields so removeListeners can detach the exact instances that were attached.
         */
        private ActionListener dataHomeBrowseAction;
        private ActionListener exeLocationBrowseAction;

        public NetAppSnapSAPOraclePanel(GenericInstanceProperties bean) {
            super(bean);
            // initAndLayoutUI must run first because it creates the two buttons that
            // attachListners uses.
            initAndLayoutUI();
            attachListners();
        }

        private void attachListners() {
            dataHomeBrowseAction = new BrowseAction(DATA_HOME_BROWSE_ID);
            dataHomeBt.addActionListener(dataHomeBrowseAction);
            exeLocationBrowseAction = new BrowseAction(DATA_EXE_BROWSE_ID);
            exeLocationBt.addActionListener(exeLocationBrowseAction);
        }

        private void initAndLayoutUI() {
            JTextField nameText = createTextField("name");
            LayoutUtils.addRow(this, new JSLabel(EDCStringBank.instanceDisplayName.getI18n()), nameText, true);
            nameText.requestFocus();

            // Row of label, datahome text field and its browse button; the exelocation row below
            // follows the same pattern.
            JTextField dataHomeText = createTextField("datahome");
            dataHomeText.setColumns(10);
            LayoutUtils.fillHorizontal(dataHomeText);
            dataHomeBt = new JButton(StringBank.BROWSE.getI18n());
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(EDCStringBank.SAP_DATA_HOME.getI18n()),
                        dataHomeText,
                        dataHomeBt}, false);

            JTextField dataExeText = createTextField("exelocation");
            LayoutUtils.fillHorizontal(dataExeText);
            exeLocationBt = new JButton(StringBank.BROWSE.getI18n());
            LayoutUtils.addRow(this, new JComponent[]{new JSLabel(EDCStringBank.SAP_EXE_LOCATION.getI18n()),
                        dataExeText,
                        exeLocationBt}, false);
        }

        @Override
        public boolean isUserInputValid() {
            // Checks name, datahome and exelocation in that order; the first empty one shows its
            // own message and returns false.
            Object fieldValue = model.getModel("name").getValue();
            String nameValue = fieldValue.toString();
            if (nameValue == null || nameValue.toString().length() == 0) {
                Utilities.showErrorMessage(EDCStringBank.INSTANCE_NAME_MISSING.getI18n());
                return false;
            }
            fieldValue = model.getModel("datahome").getValue();
            String dataHomeValue = fieldValue.toString();
            if (dataHomeValue == null || dataHomeValue.length() == 0) {
                Utilities.showErrorMessage(EDCStringBank.SAP_DATA_HOME_MISSING.getI18n());
                return false;
            }
            fieldValue = model.getModel("exelocation").getValue();
            String exeLocationValue = fieldValue.toString();
            if (exeLocationValue == null || exeLocationValue.length() == 0) {
                Utilities.showErrorMessage(EDCStringBank.SAP_DATA_EXE_MISSING.getI18n());
                return false;
            }
            return Boolean.TRUE;
        }

        private void removeListeners() {
            dataHomeBt.removeActionListener(dataHomeBrowseAction);
            dataHomeBrowseAction = null;
            exeLocationBt.removeActionListener(exeLocationBrowseAction);
            exeLocationBrowseAction = null;
        }

        @Override
        public void dispose() {
            // Listeners are detached before the superclass disposes the panel.
            removeListeners();
            super.dispose();
        }

        /**
         * Opens a client browse dialog for the instance's client and receives the chosen path back
         * through setSrcPath, acting as the BrowsePath callback.
         */
        private class BrowseAction implements ActionListener, BrowsePath {

            private int browseId;

            public BrowseAction(int browseId) {
                this.browseId = browseId;
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                ClientsNode clientsNode = ClientsNode.instance(EDCInstanceDialog.this.getContext());
                // Looks up the client node by the instance entity's client id; if none is found
                // only a log line is written and no dialog opens.
                ClientNode client = clientsNode.getClientForId(instanceNode.getEntity().getClientId());
                if (client != null) {
                    // This action is passed as the BrowsePath that receives the selection.
                    new ClientBrowseDialog(false, this, client, 0, 1025, 0,
                            MySqlStringBank.BROWSE_FOR_LOGS_TO_RESTORE.getI18n(),
                            true, 1).setVisible(true);
                } else {
                    Logger.instance().println("Invalid ClientId ");
                }
            }

            @Override
            public void setSrcPath(Object path) {
                // Any id other than DATA_HOME_BROWSE_ID writes exelocation.
                if (browseId == DATA_HOME_BROWSE_ID) {
                    model.getModel("datahome").setValue(path.toString());
                } else {
                    model.getModel("exelocation").setValue(path.toString());
                }
            }
        }
    }

    /**
     * Builds new data from the node's entity and the edited property, then sets the instance name
     * on the new data's entity.
     */
    private EDCInstanceData getInstanceData() {
        EDCInstanceData instance = new EDCInstanceData(instanceNode.getInstanceData().getEntity(), instanceProperty);
        instance.getEntity().setInstanceName(getInstanceName());
        return instance;
    }

    /**
     * Uses the same type groups as createPanel: types edited by the NetBackup panel take
     * masterServer, the others take name, and any unlisted type logs an error and returns null.
     */
    public String getInstanceName() {
        switch (instanceProperty.getType()) {
            case NBU:
            case TSM:
            case VEEAM:
            case DATA_PROTECTION_ADVISOR:
                return instanceProperty.getProperty().getMasterServer();
            case NETAPP_SNAP_EXCHANGE:
            case NETAPP_SNAP_MANAGER_MSSQL:
            case NETAPP_SNAP_MANAGER_ORACLE:
            case EMC_NETWORKER:
            case SYMANTEC_BACKUP_EXEC:
            case NETAPP_SNAP_MANAGER_SAP_ORACLE:
                return instanceProperty.getProperty().getName();
            default:
                Logger.instance().println("Invalid EDC Instance Type");
                return null;
        }
    }

}
