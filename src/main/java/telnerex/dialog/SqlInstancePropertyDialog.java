/*
 * Shows and edits the properties of one SQL instance node in a tabbed dialog with General,
 * Accounts and Restore tabs, plus a Security tab unless the OEM check drops it. The constructor
 * lays out the components, and init then fills them from the node and loads both storage policy
 * combo boxes from the standard device list. The Change and Browse buttons open child dialogs that
 * report back through setNtUserName, setNtPassword, setAccount, setPassword and setSrcPath, which
 * store the values in this dialog's fields. On OK, verifyData checks the policy choices and the
 * description, the security panel saves, and sendChange passes every value to
 * SQLGUIServer.setSqlInstance under the node's lock handle. Both OK and Cancel end in dispose,
 * which releases that lock.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.frame.BaseFrame;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.SQLGUIServer;
import telnerex.oem.OEMType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Acts as the callback target for the undo path browse dialog (BrowseString) and for the SQL and
 * NT account change dialogs, which receive this instance and call its setters.
 */
public class SqlInstancePropertyDialog extends PDialog implements BrowseString,
        ChangeSiteAccountInterface, NTAccountHolder {

    /**
     * Legacy security tab, created only when new security is off; okButtonActionPerformed then
     * calls it without a null check.
     */
    SecurityPanel securityPanel;
    /**
     * New security tab, left null when new security is on but the OEM check fails, which is why
     * okButtonActionPerformed checks it for null.
     */
    SecurityPanelNew securityPanelNew;
    /**
     * The instance being edited; it is the source of every displayed value, and its lock is
     * released in dispose.
     */
    SqlInstanceNode instanceNode;
    /**
     * NT credentials set only by the NT account child dialog; until then both stay null and are
     * sent to the server as null.
     */
    String ntUserName;
    String ntPasswd;

    public SqlInstancePropertyDialog(SqlInstanceNode instanceNode,
                                     boolean isEditable) {
        // Instance field initializers such as the labels, buttons and combo boxes run right after
        // this super call, so every component used below already exists.
        super(instanceNode.getContext());
        this.instanceNode = instanceNode;
        setTitle(instanceNode.toString() + " " +
                StringBank.PROPERTIES.getI18n() + "");

        // Routes the three buttons, and the log policy combo box when it is wired up, to
        // outActionPerformed, which tells them apart by event source.
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent actionevent) {
                SqlInstancePropertyDialog.this.outActionPerformed(actionevent);
            }
        };
        bButton.addActionListener(listener);
        sqlCButton.addActionListener(listener);
        ntCButton.addActionListener(listener);
        JLabel6.setText(StringBank.CLIENT_COMPUTER.getI18n());
        JLabel44.setText(StringBank.IDATAAGENT2.getI18n());
        JLabel2.setText(StringBank.INSTANCE_NAME_1.getI18n());
        JLabel4.setText(DialogStringBank.MSSQL_Version7.getI18n());

        JPanel generalPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        // The first row gets a top inset of 20 instead of the default 8 so the General tab starts
        // with more space above it.
        addRow(generalPanel, gridbagconstraints, JLabel6, JLabel12, 20, 0, true);
        // The billing department row appears only when RuntimeContext.showBilling() is true, so
        // row order differs between configurations.
        if (RuntimeContext.showBilling()) {
            addRow(generalPanel, gridbagconstraints, new JSLabel(DialogStringBank.Billing_Department.getI18n()), new JSLabel(instanceNode.getDepartmentString()));
        }
        addRow(generalPanel, gridbagconstraints, JLabel44, JLabel45);

        addRow(generalPanel, gridbagconstraints, JLabel2, JLabel3);
        addRow(generalPanel, gridbagconstraints, JLabel4, JLabel5);

        togglePanel.setLayout(new GridBagLayout());
        togglePanel.add(storagePolicyLabel, Utilities.getConstraints(
                gridbagconstraints, -1, -1, 1, 1, 1,
                0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 10)));
        togglePanel.add(storagePolicyComboBox, Utilities.getConstraints(
                gridbagconstraints, -1, -1, 0, 1, 1,
                0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15)));

        // The log storage policy row is added only when isLogStoragePolicyAllowed() returns false;
        // init and verifyData use the same inverted test, so the combo box is loaded and checked
        // only when it is shown.
        if(!instanceNode.isLogStoragePolicyAllowed()){
            togglePanel.add(logStoragePolicyLabel, Utilities.getConstraints(
                    gridbagconstraints, -1, -1, 1, 1, 1,
                    0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 10)));
            togglePanel.add(logStoragePolicyComboBox, Utilities.getConstraints(
                    gridbagconstraints, -1, -1, 0, 1, 1,
                    0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15)));
        } else {
            // When the log row is hidden, its combo box is still given the shared listener, and
            // outActionPerformed has no branch for it as a source.
            logStoragePolicyComboBox.addActionListener(listener);    
        }

        generalPanel.add(togglePanel, Utilities.getConstraints(
                gridbagconstraints, -1, -1, 0, 1, 1,
                0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 12, 0, 12)));
        // The VSS panel is shown only for app type ids 16 or 70 on a .NET OS client that also
        // passes is42ClientAndAbove. init sets the checkbox under the same test without the client
        // check, so the checkbox can hold a value while its panel is absent.
        if(((instanceNode.getAppType().getId() == 16) ||
            (instanceNode.getAppType().getId() == 70))
             && instanceNode.getClientNode().isDotNetOS()  && ClientsNode.instance(getContext()).is42ClientAndAbove(instanceNode.getClientNode().getId())){
             m_vssPanel = getVssPanel();
             generalPanel.add(m_vssPanel, Utilities.getConstraints(
                        gridbagconstraints, -1, -1, 0, 1, 1,
                        0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 12, 0, 12)));
        }
        GridbagHelper.addPanel(generalPanel, descriptionPanel);

        // An empty label added last to the General tab takes up the space left below the rows.
        generalPanel.add(new JSLabel(""),
                Utilities.getConstraints(gridbagconstraints, -1, -1, 0, 0, 1, 1,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(3, 0, 3, 0)));

        JPanel accountsPanel = new JPanel();
        accountsPanel.setLayout(new GridBagLayout());
        sqlAcctLabel.setText(DialogStringBank.User_Account_with_SQL_Admin_Role7.getI18n());
        GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
        // The label constraints end each row with REMAINDER, while the text field constraints
        // below leave the row open so the Change button sits to the right of the field.
        gridbagconstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints2.weightx = 1.0;
        gridbagconstraints2.anchor = GridBagConstraints.WEST;
        gridbagconstraints2.insets = new Insets(12, 15, 2, 10);
        accountsPanel.add(ntAcctLabel, gridbagconstraints2);

        GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
        gridbagconstraints3.anchor = GridBagConstraints.WEST;
        gridbagconstraints3.insets = new Insets(2, 30, 6, 10);
        accountsPanel.add(ntAcctTextField, gridbagconstraints3);
        ntAcctTextField.setPreferredSize(new Dimension(210, 24));
        GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
        gridbagconstraints4.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints4.weightx = 1.0;
        gridbagconstraints4.anchor = GridBagConstraints.WEST;
        gridbagconstraints4.insets = new Insets(2, 5, 6, 25);
        accountsPanel.add(ntCButton, gridbagconstraints4);
        // The same constraints object is reused for the SQL account label with a smaller top
        // inset, so the NT and SQL rows share the other settings.
        gridbagconstraints2.insets = new Insets(6, 15, 2, 10);
        accountsPanel.add(sqlAcctLabel, gridbagconstraints2);
        accountsPanel.add(sqlAcctTextField, gridbagconstraints3);
        sqlAcctTextField.setPreferredSize(new Dimension(210, 24));
        accountsPanel.add(sqlCButton, gridbagconstraints4);
        // A blank panel with weighty 1 and BOTH fill pushes the account rows to the top; weighty
        // and fill are reset afterwards so the shared constraints return to their row settings.
        gridbagconstraints2.weighty = 1.0;
        gridbagconstraints2.fill = GridBagConstraints.BOTH;
        accountsPanel.add(new JPanel(), gridbagconstraints2);
        gridbagconstraints2.weighty = 0.0;
        gridbagconstraints2.fill = GridBagConstraints.NONE;

        // The SQL account row is built and filled in init but kept hidden, so the SQL Change
        // button cannot be clicked while hidden.
        sqlAcctLabel.setVisible(false);
        sqlAcctTextField.setVisible(false);
        sqlCButton.setVisible(false);
        sqlCButton.setMnemonic('C');
        // Both account fields are read-only, so a name changes only through the Change dialogs and
        // their setter callbacks.
        sqlAcctTextField.setEditable(false);
        ntAcctTextField.setEditable(false);
        JPanel restorePanel = new JPanel();
        restorePanel.setLayout(new GridBagLayout());
        String descstr = DialogStringBank.dialog_SqlInstancePropertyDialog_key28.getI18n();
        LabelLikeTextArea l3 = new LabelLikeTextArea(descstr);
        l3.setRows(2);
        JLabel145.setText(DialogStringBank.Default_Undo_path7.getI18n());

        // The undo path can be set only through the Browse button, which writes the chosen path
        // back through setSrcPath.
        undoPathTextField.setEditable(false);
        bButton.setMnemonic('B');
        GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
        gridbagconstraints5.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints5.weightx = 1.0;
        gridbagconstraints5.fill = GridBagConstraints.BOTH;
        gridbagconstraints5.anchor = GridBagConstraints.WEST;
        gridbagconstraints5.insets = new Insets(12, 15, 6, 10);
        restorePanel.add(l3, gridbagconstraints5);
        gridbagconstraints5.insets = new Insets(12, 15, 2, 10);
        gridbagconstraints5.fill = GridBagConstraints.NONE;
        restorePanel.add(JLabel145, gridbagconstraints5);
        GridBagConstraints gridbagconstraints6 = new GridBagConstraints();
        gridbagconstraints6.anchor = GridBagConstraints.WEST;
        gridbagconstraints6.insets = new Insets(2, 30, 6, 10);
        restorePanel.add(undoPathTextField, gridbagconstraints6);
        undoPathTextField.setPreferredSize(new Dimension(210, 24));
        GridBagConstraints gridbagconstraints7 = new GridBagConstraints();
        gridbagconstraints7.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints7.weightx = 1.0;
        gridbagconstraints7.anchor = GridBagConstraints.WEST;
        gridbagconstraints7.insets = new Insets(2, 5, 6, 25);
        restorePanel.add(bButton, gridbagconstraints7);
        gridbagconstraints5.weighty = 1.0;
        gridbagconstraints5.fill = GridBagConstraints.BOTH;
        // A blank panel with weighty 1 at the bottom keeps the restore rows at the top of the tab.
        restorePanel.add(new JPanel(), gridbagconstraints5);

        super.addPanel(StringBank.GENERAL.getI18n(), generalPanel);
        super.addPanel(DialogStringBank.Accounts.getI18n(), accountsPanel);
        super.addPanel(StringBank.RESTORE.getI18n(), restorePanel);
        // With new security, the Security tab and its panel exist only when the OEM check is
        // false. With legacy security the panel is always created and made editable, but it is
        // added as a tab only under the same OEM check.
        if (Utilities.isNewSecurityEnabled()) {
            if (!OEMType.isLittleQOem()) {
                securityPanelNew = new SecurityPanelNew(getContext(), instanceNode.getEntity(), this);
                securityPanelNew.setEditable(isEditable);
                super.addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
            }
        } else {
            securityPanel = new SecurityPanel(instanceNode);
            securityPanel.setEditable(isEditable);
            if (!OEMType.isLittleQOem()) {
                super.addPanel(StringBank.SECURITY.getI18n(), securityPanel);
            }
        }
        // init runs after every panel is built, because it fills and enables the components placed
        // above.
        init(isEditable);
        //HelpBroker stuff
        addIDForTab(0, "english-en-us-sql-nt-NO_TOCHEADINGS.txt" +
                "-InstanceProperty(General)");
        // Help IDs are assigned to tab indexes 0 to 3, and index 3 is assigned even when no
        // Security tab was added.
        addIDForTab(1, "english-en-us-sql-nt-NO_TOCHEADINGS.txt" +
                "-InstanceProperty(Accounts)");
        addIDForTab(2, "english-en-us-sql-nt-NO_TOCHEADINGS.txt" +
                "-InstanceProperty(Restore)");
        addIDForTab(3, "english-en-us-sql-nt-NO_TOCHEADINGS.txt" +
                "-InstanceProperty(Security)");
        createHelpBroker(Utilities.SQLHELPMODULE);
        enableHelpKey(0);
        setLocationRelativeTo(BaseFrame.instance());
        pack();
    }

    private void addRow(Container container, GridBagConstraints gridbagconstraints,
                        JSLabel rowTitle, JComponent rowValue) {
        // Default row spacing: top inset 8, bottom 0, and the value fills its cell.
        addRow(container, gridbagconstraints, rowTitle, rowValue, 8, 0, true);
    }

    private void addRow(Container container, GridBagConstraints gridbagconstraints,
                        JSLabel rowTitle, JComponent rowValue, int top, int bottom, boolean fill) {
        // Titles are anchored west with a left inset of 22 and end their cell before the row does.
        // The value gets the rest of the row, with BOTH fill only when fill is true.
        container.add(rowTitle, Utilities.getConstraints(gridbagconstraints,
                -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, 0, new Insets(top, 22, bottom, 15)));
        container.add(rowValue, Utilities.getConstraints(gridbagconstraints,
                -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, fill?GridBagConstraints.BOTH:0, new Insets(top, 0, bottom, 5)));
    }


    /**
     * Handles events from the shared listener; a source matching none of the four components is
     * ignored.
     */
    public void outActionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();
        if (sqlCButton == obj) {
            changeAccountAction();
        } else if (ntCButton == obj) {
            changeNTAccountAction();
        } else if (bButton == obj) {
            browseAction();
        } else if(storagePolicyComboBox == obj){
            // Mirrors the storage policy selection into the log combo box by index. This works
            // because init adds the same placeholder and devices to both models in the same order.
            // Any exception, such as an index the log model lacks, is swallowed and the log
            // selection stays as it was.
            try {
               logStoragePolicyComboBox.setSelectedIndex(
                        storagePolicyComboBox.getSelectedIndex());
            } catch (Exception e) {
            }
        }
    }

    void init(boolean isEditable) {
        // Applies editability first, then loads values. The explicit setEnabled calls at the end
        // override the state of the account, undo path and VSS controls.
        setEditable(isEditable);
        if(((instanceNode.getAppType().getId() == 16)
              || (instanceNode.getAppType().getId() == 70))
                && instanceNode.getClientNode().isDotNetOS()){
               m_useVssOption.setSelected(instanceNode.getVSSOption());
        }
        JLabel12.setText(instanceNode.getClient().getName());
        JLabel45.setText(instanceNode.getAppType().getName());
        JLabel3.setText(instanceNode.toString());
        JLabel5.setText(instanceNode.getVersion());
        descriptionPanel.setDescription(instanceNode.getDescription());
        sqlAcctTextField.setText(instanceNode.getSqlUserName());
        ntAcctTextField.setText(instanceNode.getNtUserName());
        // The parent is cast to SqlApplicationNode. For a version 310 parent, auto-discovery is
        // forced off and disabled, and neither combo model is filled.
        if(((SqlApplicationNode)instanceNode.getParent()).isVersion310()) {
            autoDiscoverCheckBox.setSelected(false);
            autoDiscoverCheckBox.setEnabled(false);
        } else {
            autoDiscoverCheckBox.setSelected(instanceNode.isAutoDiscoveryEnabled());
            // Both policy combo boxes are enabled only while auto-discovery starts out checked.
            storagePolicyComboBox.setEnabled(autoDiscoverCheckBox.isSelected());
            logStoragePolicyComboBox.setEnabled(autoDiscoverCheckBox.isSelected());
            autoDiscoverCheckBox.setEnabled(isEditable);
            Vector vector = DevicesNode.instance(instanceNode.getContext()).
                    getStandardDevices();
            int sp = instanceNode.getDefaultStoragePolicyId();
            int log_sp = instanceNode.getDefaultLogStoragePolicyId();
            CommNetTreeNode selDev = null;
            CommNetTreeNode selLogDev = null;
            // A placeholder with id -1 and an empty name goes into both models first. verifyData
            // treats id -1 as no policy chosen, so an empty device list leaves only this entry.
            DeviceNode node = new DeviceNode(getContext(), new IdNameItem(-1, ""));
            storagePolicyComboModel.addElement(node);
            logStoragePolicyComboModel.addElement(node);
            // One pass over the standard devices fills both models and remembers the nodes whose
            // ids match the saved policy ids. For example, with a saved data policy id of 5, the
            // device with id 5 becomes selDev.
            for (int i = 0; i < vector.size(); i++) {
                CommNetTreeNode devnode = (CommNetTreeNode) vector.elementAt(i);
                if (sp == devnode.getId()) {
                    selDev = devnode;
                }
                if (log_sp == devnode.getId()) {
                    selLogDev = devnode;
                }
                storagePolicyComboModel.addElement(devnode);
                logStoragePolicyComboModel.addElement(devnode);
            }
            // If the saved data policy is not in the list while auto-discovery is on, an info
            // message asks for a policy and focus moves to the combo box. Otherwise the model's
            // default selection stays.
            if (selDev != null) {
                storagePolicyComboModel.setSelectedItem(selDev);
            } else if (instanceNode.isAutoDiscoveryEnabled()) {
                Utilities.showInfoMessage(
                        DialogStringBank.dialog_SqlInstancePropertyDialog_key13.getI18n(),
                        StringBank.SELECT_STORAGE_POLICY_1.getI18n());
                storagePolicyComboBox.requestFocus();
            }
            // The saved log policy is restored, or prompted for, only when the log row is shown,
            // matching the layout test in the constructor.
            if (!instanceNode.isLogStoragePolicyAllowed()) {
                if (selLogDev != null) {
                    logStoragePolicyComboModel.setSelectedItem(selLogDev);
                } else if (instanceNode.isAutoDiscoveryEnabled()) {
                    Utilities.showInfoMessage(
                            DialogStringBank.dialog_SqlInstancePropertyDialog_key15.getI18n(),
                            StringBank.SELECT_STORAGE_POLICY_1.getI18n());
                    logStoragePolicyComboBox.requestFocus();
                }
            }
        }
        undoPathTextField.setText(instanceNode.getUndoPath());
        sqlAcctTextField.setEnabled(isEditable);
        ntAcctTextField.setEnabled(isEditable);
        sqlCButton.setEnabled(isEditable);
        ntCButton.setEnabled(isEditable);
        undoPathTextField.setEnabled(isEditable);
        bButton.setEnabled(isEditable);
        // The VSS checkbox is enabled by editability alone, whether or not its panel was added.
        m_useVssOption.setEnabled(isEditable);
    }

    JPanel getVssPanel(){
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // The new panel is assigned to m_vssPanel here as well as returned, and the constructor
        // assigns the same result again.
        m_vssPanel = new JPanel(gbl);
        gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, 0, new Insets(0, 0, 0, 0));
        gbl.setConstraints(m_useVssOption, gbc);
        m_vssPanel.add(m_useVssOption);
        JSLabel jlabel = new JSLabel("");
        // A blank label with weight in both directions fills the rest of the VSS panel so the
        // checkbox stays in the top-left corner.
        gbl.setConstraints(jlabel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, 1, new Insets(0, 0, 0, 0)));
        m_vssPanel.add(jlabel);
        return m_vssPanel;
    }
    JPanel JPanel1 = new JPanel();
    JSLabel JLabel1 = new JSLabel();
    JSLabel JLabel2 = new JSLabel();
    JSLabel JLabel3 = new JSLabel();
    JSLabel JLabel4 = new JSLabel();
    JSLabel JLabel5 = new JSLabel();
    JSLabel JLabel6 = new JSLabel();
    JSLabel JLabel12 = new JSLabel();
    DescriptionPanel descriptionPanel = new DescriptionPanel();
    JPanel m_vssPanel;
    JSLabel storagePolicyLabel = new JSLabel(DialogStringBank.Database_Storage_Policy7.getI18n());
    SortedComboBoxModel storagePolicyComboModel = new SortedComboBoxModel();
    SComboBox storagePolicyComboBox = new SComboBox(storagePolicyComboModel);
    JCheckBox autoDiscoverCheckBox =
            new JCheckBox(DialogStringBank.Enable_Database_Auto_Discovery.getI18n());
    JSLabel logStoragePolicyLabel = new JSLabel(DialogStringBank.Transaction_Log_Storage_Policy7.getI18n());
    SortedComboBoxModel logStoragePolicyComboModel = new SortedComboBoxModel();
    SComboBox logStoragePolicyComboBox = new SComboBox(logStoragePolicyComboModel);
    TogglePanel togglePanel = new TogglePanel(autoDiscoverCheckBox);
    JSLabel sqlAcctLabel = new JSLabel();
    JSLabel ntAcctLabel = new JSLabel(DialogStringBank.Local_Administrator_with_SQL_sysadmin_role7.getI18n());
    JTextField sqlAcctTextField = new JTextField();
    JTextField ntAcctTextField = new JTextField();
    JSLabel JLabel44 = new JSLabel();
    JSLabel JLabel45 = new JSLabel();
    Utilities.NonDefaultButton sqlCButton = new Utilities.NonDefaultButton(StringBank.CHANGE.getI18n()+" ");
    Utilities.NonDefaultButton ntCButton = new Utilities.NonDefaultButton(StringBank.CHANGE.getI18n()+" ");
    JTextField undoPathTextField = new JTextField();
    JSLabel JLabel144 = new JSLabel();
    JSLabel JLabel145 = new JSLabel();
    Utilities.NonDefaultButton bButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    /**
     * SQL credentials set only by the site account child dialog; while the user has not changed
     * them they stay null and are sent as null.
     */
    String userName = null;
    String password = null;
    JCheckBox m_useVssOption = new JCheckBox(StringBank.USE_VSS_1.getI18n());

    public void setNtPassword(String NTPasswd) {
        ntPasswd = NTPasswd;
    }

    /**
     * Updates both the visible field and the value sent to the server. getNtUserName reads the
     * field, so it shows the node's stored name until this is called.
     */
    public void setNtUserName(String NTUserName) {
        ntAcctTextField.setText(NTUserName);
        ntUserName = NTUserName;
    }

    public String getNtUserName() {
        return ntAcctTextField.getText();
    }

    /**
     * Invalid input returns early and keeps the dialog and its lock open. Otherwise security
     * changes are saved before sendChange, and dispose then releases the lock.
     */
    public void okButtonActionPerformed(ActionEvent actionevent) {
        if (!verifyData()) {
            return;
        }
        if (Utilities.isNewSecurityEnabled()) {
            if (securityPanelNew != null) {
                securityPanelNew.saveChanges(instanceNode.getEntity());
            }
        } else {
            securityPanel.saveChanges();
        }
        if (isModified()) {
            sendChange();
        }
        dispose();
    }

    public void cancelButtonActionPerformed(ActionEvent actionevent) {
        dispose();
    }

    public void dispose() {
        // Both OK and Cancel end here, so the node's lock is released whether or not changes were
        // sent; sendChange uses the lock handle before this call.
        instanceNode.cancelLock();
        super.dispose();
    }

    public void helpButtonActionPerformed(ActionEvent actionevent) {
        super.helpButtonActionPerformed(actionevent);
    }

    protected void changeNTAccountAction() {
        // Passes this dialog as the holder, so the child dialog reports the new NT account and
        // password through setNtUserName and setNtPassword.
        ChangeNTAccountDialog changentacctdlg = new ChangeNTAccountDialog(getContext(), this);
        changentacctdlg.setLocationRelativeTo(BaseFrame.instance());
        changentacctdlg.createHelpBroker(Utilities.SQLHELPMODULE);
        changentacctdlg.setCurrentID(
                "english-en-us-sql-nt-NO_TOCHEADINGS.txt" +
                        "-ChangeNTAccount");
        changentacctdlg.setVisible(true);
    }

    protected void changeAccountAction() {
        // Passes this dialog, so the child dialog reports the new SQL account through setAccount
        // and setPassword.
        SqlChangeSiteAccountDialog changesiteaccountdlg = new SqlChangeSiteAccountDialog(getContext(),
                this);
        changesiteaccountdlg.setLocationRelativeTo(BaseFrame.instance());
        changesiteaccountdlg.createHelpBroker(Utilities.SQLHELPMODULE);
        changesiteaccountdlg.setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-ChangeSQLAccount");
        changesiteaccountdlg.setVisible(true);
    }

    public void setAccount(String s) {
        sqlAcctTextField.setText(s);
        userName = s;
    }

    public void setPassword(String s) {
        password = s;
    }

    public String getSiteAccount() {
        return sqlAcctTextField.getText();
    }

    private void browseAction() {
        // The client node is the instance's grandparent, and the parent is the SqlApplicationNode
        // that init casts to.
        ClientNode cliNode = (ClientNode) ((ClientNode)
                instanceNode.getParent().getParent());
        String str = MessageFormat.format(DialogStringBank.Browsing_for_UNDO_path_for_10012.getI18n(),
                instanceNode.toString());
        // This dialog is passed as the BrowseString target so the chosen path returns through
        // setSrcPath. The title is formatted with the instance name.
        ClientBrowseDialog browseDialog = new ClientBrowseDialog(false, (BrowseString)this,
                (ClientNode)cliNode, 0, 1025, 0, str, true, 1);
        browseDialog.enableWriteMode();
        browseDialog.setVisible(true);
    }

    /**
     * Rejects the root path "\" by throwing, so the undo path field keeps its old text. Any other
     * path, including an empty string, is copied in as is.
     */
    public void setSrcPath(Object object) {
        if (object.toString().equals("\\")) {
            throw new RuntimeException("Root path (\"\\\") can not be selected for Undo Path");
        }
        undoPathTextField.setText(object.toString());
    }

    private boolean verifyData() {
        DeviceNode storagepolicy = (DeviceNode) storagePolicyComboBox.getSelectedItem();
        DeviceNode logStoragePolicy = (DeviceNode) logStoragePolicyComboBox.getSelectedItem();
        // Whether auto-discovery is unchanged or newly toggled, a valid data policy is required
        // while the box is checked, and a log policy too when the log row is shown. The branches
        // differ in the log error message shown. For example, turning auto-discovery on with the
        // placeholder (id -1) still selected fails at the first check.
        if(autoDiscoverCheckBox.isSelected() == instanceNode.isAutoDiscoveryEnabled() ) {
            if(autoDiscoverCheckBox.isSelected()) {
                if (storagepolicy.getId()==-1) {
                    Utilities.showErrorMessage(this,
                        DialogStringBank.Please_select_valid_storage_policy6.getI18n());
                    storagePolicyComboBox.requestFocus();
                    return false;
                }
                if (!instanceNode.isLogStoragePolicyAllowed() && logStoragePolicy.getId()==-1) {
                    Utilities.showErrorMessage(this,
                        DialogStringBank.dialog_SqlInstancePropertyDialog_key24.getI18n());
                    logStoragePolicyComboBox.requestFocus();
                    return false;
                }
            }
        } else {
            if (autoDiscoverCheckBox.isSelected() &&
                storagepolicy.getId()==-1) {
                Utilities.showErrorMessage(this,
                    DialogStringBank.Please_select_valid_storage_policy6.getI18n());
                storagePolicyComboBox.requestFocus();
                return false;
            } else if (!instanceNode.isLogStoragePolicyAllowed() &&
                (autoDiscoverCheckBox.isSelected() && logStoragePolicy.getId()==-1)) {
                Utilities.showErrorMessage(this,
                    DialogStringBank.dialog_SqlInstancePropertyDialog_key26.getI18n());
                logStoragePolicyComboBox.requestFocus();
                return false;
            }
        }        

        // The description is checked last, so a policy error is reported first when both are
        // wrong.
        String validationErrorString = descriptionPanel.validateDescription();
        if (validationErrorString != null) {
            Utilities.showErrorMessage(this, validationErrorString);
            return false;
        }
        return true;
    }

    // changes are always sent on OK
    private boolean isModified() {
        return true;
    }

    private void sendChange() {
        DeviceNode sp = (DeviceNode) storagePolicyComboBox.getSelectedItem();
        DeviceNode log_sp = (DeviceNode) logStoragePolicyComboBox.getSelectedItem();
        Boolean autoDH = null;
        // autoDH is three-valued. It stays null when auto-discovery is unchanged and either off or
        // on with the same policies. It becomes true when it stays on and either policy id
        // differs, for example saved 5 and chosen 7. Otherwise it is the new checkbox state: true
        // when just enabled, false when just disabled.
        if(autoDiscoverCheckBox.isSelected() == instanceNode.isAutoDiscoveryEnabled() ) {
            if(autoDiscoverCheckBox.isSelected() &&
                ((sp.getId() != instanceNode.getDefaultStoragePolicyId()) ||
                    (log_sp.getId() !=instanceNode.getDefaultLogStoragePolicyId()))) {
                autoDH = new Boolean(true);
            }
        } else {
            autoDH = new Boolean(autoDiscoverCheckBox.isSelected());
        }
        // Bit 0 carries the VSS choice, so the flag is 1 when the checkbox is selected and 0
        // otherwise. It is read even when the VSS panel is hidden.
        int m_vssOptionFlag = 0;
         if(m_useVssOption.isSelected()){
               m_vssOptionFlag = m_vssOptionFlag | 1;
         }
        // Sends everything in one call under the node's lock handle: the undo path, the SQL and NT
        // credentials (null if never changed), both selected policy nodes, the VSS flag and the
        // description.
        SQLGUIServer.instance(getContext()).setSqlInstance(instanceNode.getLockHandle(),
            instanceNode.getClient().getId(),
            instanceNode.getAppType().getId(),
            instanceNode.getId(),
            undoPathTextField.getText(),
            userName, password,ntUserName, ntPasswd,
            autoDH, sp,
            log_sp, m_vssOptionFlag, descriptionPanel.getDescription(), instanceNode);
    }
}
