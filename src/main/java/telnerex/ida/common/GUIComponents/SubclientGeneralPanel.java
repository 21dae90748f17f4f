/*
 * A Swing panel that shows a subclient's fixed identity (client, agent, instance, backup set,
 * optional billing department) and lets the user edit its name, description and backup options.
 * Most option checkboxes mirror single bits of the subclient's m_propertiesFlag. The constructor
 * picks an IDAService for the application id and decides whether the special subclient type
 * controls apply. It then builds the widgets, lays them out and loads their values from the
 * SubclientObject, in that fixed order. Callers check input with validateData and copy the choices
 * back with updateSubclientData, updateSpecialSubclient or updateDefaultSubclientData, which OR
 * bits into the SqlSubclientObject they pass in and return that same object.
 */
package telnerex.ida.common.GUIComponents;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowsePathImpl;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseAction;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.services.IDAService;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SubclientObject;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Besides the panel itself, setSrcPath is the BrowseString method; it writes a path into the
 * backup staging directory field.
 */
public class SubclientGeneralPanel extends JPanel
        implements BrowseString, CommCellAware {
    private IContext context;

    /**
     * Each caption label is paired with a value label shown beside it, except m_subClientName,
     * whose value is the editable m_subClientNameValue text field.
     */
    JSLabel m_clientName, m_clientNameValue,
            m_idaName, m_idaNameValue,
            m_instanceName, m_instanceNameValue,
            m_versionName, m_versionNameValue,
            m_subClientName, m_backupsetName,
            m_backupsetNameValue;
    NameTextField m_subClientNameValue;
    JSLabel billingDepartmentLb;
    JSLabel billingDepartmentValueLb;

    public IContext getContext() {
        return context;
    }

    /**
     * The source object: initComponents, setInitialValue and the combo listener read it, but the
     * update methods write only into the object passed to them.
     */
    SubclientObject m_subclientData = null;
    /**
     * Chosen by application id in the constructor; addComponents asks it whether the instance and
     * backup set rows are shown.
     */
    IDAService m_idaService = null;

    private DescriptionPanel descriptionPanel = null;

    private FSTextField bkStagingDirectoryTF;
    private JCheckBox allowFileOverwriteCB;
    private JCheckBox applyCompressionCB;
    private JCheckBox encryptBackupFileCB;

    /**
     * Placed differently for default and special subclients in addComponents; its bit is written
     * by updateSpecialSubclient or updateDefaultSubclientData, not by updateSubclientData.
     */
    private JCheckBox disableAutoDiscover;
    /**
     * @return the disableAutoDiscover
     */
    public JCheckBox getDisableAutoDiscover() {
        return disableAutoDiscover;
    }

    /**
     * @param disableAutoDiscover the disableAutoDiscover to set
     */
    public void setDisableAutoDiscover(JCheckBox disableAutoDiscover) {
        this.disableAutoDiscover = disableAutoDiscover;
    }

    private JPasswordField bkpPassword;
    private JPasswordField bkpConfirmPassword;
    private JButton StagingDirBrowsebtn;

    /**
     * Public; its selected state mirrors bit 0x80000 of m_propertiesFlag, read in setInitialValue
     * and written in updateSubclientData.
     */
    public JCheckBox useMultipleStreamsCB = null;

    protected ClientBrowseAction browseActionForBackupStagingDirectory;

    /**
     * Filled in initComponents with the None, system databases, full recovery and simple recovery
     * items, in that order.
     */
    SortedComboBoxModel subclientTypecomboBoxModel = new SortedComboBoxModel();
    SComboBox subclientTypeCombo = null;
    /**
     * The listener and updateSpecialSubclient test selections with equals against these items, and
     * setInitialValue selects the item returned by getSpecialSubclientType, so that item must
     * compare equal to one of these.
     */
    IdNameItem noneSC = new IdNameItem(1, IdaStringBank.None.getI18n());


    IdNameItem systemDBSC = new IdNameItem(2, IdaStringBank.SystemDatabases.getI18n());
    IdNameItem fullRecoverySC = new IdNameItem(3, IdaStringBank.FullRecoveryModel.getI18n());
    IdNameItem simpleRecoverySC = new IdNameItem(4, IdaStringBank.SimpleRecoveryModel.getI18n());

    /**
     * The listener compares the selection with this item to decide whether m_FSClientList is
     * enabled.
     */
    IdNameItem rbsDBSC = new IdNameItem(5, IdaStringBank.RBSDatabase.getI18n());

    /**
     * Set by the constructor only for a non-default subclient (m_defaultFlag 0) with
     * m_subclientType 1 on a client of version 11 or newer. The layout is built once in the
     * constructor, so calling the setter afterwards changes what the update methods do but not
     * which rows are shown.
     */
    boolean showSpecialSubclientType = false;

    public boolean isShowSpecialSubclientType() {
        return showSpecialSubclientType;
    }

    public void setShowSpecialSubclientType(boolean showSpecialSubclientType) {
        this.showSpecialSubclientType = showSpecialSubclientType;
    }

    /**
     * updateSpecialSubclient casts its selected item to ClientNode, so any entry put here must be
     * a ClientNode.
     */
    private JComboBox m_FSClientList = new JComboBox<>();

    /**
     * The subclient object must be non-null and carry an application id item, because the service
     * lookup and every label read from it.
     */
    public SubclientGeneralPanel(IContext context,
                                 SubclientObject m_subclientData) {
        super();
        this.context = context;
        this.m_subclientData = m_subclientData;
        // Looks up the agent-specific service through the factory for this context, keyed by the
        // application id.
        m_idaService = IDAServiceFactory.instance(getContext()).
                getIDAService(
                        m_subclientData.getAppIdItem().
                                getApplicationId());

        // Special subclient types need a client of version 11 or more recent
        if (this.m_subclientData.m_defaultFlag == 0 &&
                this.m_subclientData.m_subclientType == 1 &&
                ClientsUtil.getInstance(getContext())
                        .is11OrMoreRecentClient(this.m_subclientData.getAppIdItem().getClientId())) {
            showSpecialSubclientType = true;
        }
        // Order matters: setInitialValue needs the widgets that initComponents creates, and
        // addComponents needs m_idaService and showSpecialSubclientType, which are set above.
        initComponents(m_subclientData);
        addComponents();
        setInitialValue();
    }

    /**
     * Each checkbox is selected only when its exact bit is set. For example, a flag containing
     * 0x20000000000000L but none of the other bits selects only applyCompressionCB.
     */
    private void setInitialValue() {
        allowFileOverwriteCB.setSelected(
                (m_subclientData.m_propertiesFlag
                        & 0x10000000000000L) ==
                        0x10000000000000L);
        applyCompressionCB.setSelected(
                (m_subclientData.m_propertiesFlag
                        & 0x20000000000000L) ==
                        0x20000000000000L);
        encryptBackupFileCB.setSelected(
                (m_subclientData.m_propertiesFlag
                        & 0x40000000000000L) ==
                        0x40000000000000L);
        disableAutoDiscover.setSelected(
                (m_subclientData.m_propertiesFlag
                        & 0x800000000000000L) ==
                        0x800000000000000L);
        bkStagingDirectoryTF.setText(m_subclientData.bkpStagingDirectoryPath);
        // Testing for != 0 gives the same result as the equality tests above because the mask is a
        // single bit.
        useMultipleStreamsCB.setSelected((m_subclientData.m_propertiesFlag & 0x80000L) != 0);

        // The special type combo and store client list are loaded only when those controls are in
        // use.
        if (showSpecialSubclientType) {
            // With subclient id -1 the combo starts at None and the auto-discovery box is hidden,
            // which is also what the listener does for None.
            if (m_subclientData.getAppIdItem().getSubclientId() == -1) {
                subclientTypeCombo.setSelectedItem(noneSC);
                disableAutoDiscover.setVisible(false);
            } else
                subclientTypeCombo.setSelectedItem(m_subclientData.getSpecialSubclientType());

            // A stored store client with a non-zero id locks the list and preselects the
            // ClientNode found for that id; a null client or id 0 leaves the list as it is.
            IdNameItem rbsStoreClient = m_subclientData.getRbsStoreClient();
            if (rbsStoreClient != null) {
                int id = rbsStoreClient.getId();
                if (id != 0) {
                    m_FSClientList.setEnabled(false);
                    m_FSClientList.setSelectedItem(ClientsNode.instance(getContext()).getClientForId(id));
                }
            }
        }
    }

    /**
     * Creates every widget, fills the labels from m_subclientData and wires the browse action and
     * the combo listener. Nothing is added to the panel here.
     */
    protected void initComponents(SubclientObject object) {
        m_clientName = new JSLabel(StringBank.CLIENT_COMPUTER.getI18n());
        m_clientNameValue = new JSLabel(
                m_subclientData.getAppIdItem().getClientIdNameItem().
                        getName());

        billingDepartmentLb = new JSLabel(CommonStringBank.Billing_Department7.getI18n());
        billingDepartmentValueLb = new JSLabel();
        // The department is optional; when it is null the value label stays empty.
        if (m_subclientData.m_department != null) {
            billingDepartmentValueLb.setText(m_subclientData.m_department.getName());
        }
        m_idaName = new JSLabel(StringBank.IDATAAGENT2.getI18n());
        m_idaNameValue = new JSLabel(
                m_subclientData.getAppIdItem().getAppTypeIdNameItem().
                        getName());

        m_instanceName = new JSLabel(StringBank.INSTANCE_NAME_1.getI18n());
        m_instanceNameValue = new JSLabel(
                m_subclientData.getAppIdItem().getInstanceIdNameItem().
                        getName());

        m_backupsetName = new JSLabel(StringBank.BACKUP_SET2.getI18n());
        m_backupsetNameValue = new JSLabel(
                m_subclientData.getAppIdItem().getBackupSetIdNameItem().
                        getName());

        m_subClientName = new JSLabel(StringBank.SUBCLIENT2.getI18n());
        // Pre-filled with the current subclient name, 32 columns wide and limited to 128
        // characters.
        m_subClientNameValue =
                new NameTextField(m_subclientData.getAppIdItem().getSubclientIdNameItem().getName(), "");
        m_subClientNameValue.setColumns(32);
        m_subClientNameValue.setMaximumChars(128);

        descriptionPanel = new DescriptionPanel(m_subclientData.description);

        bkStagingDirectoryTF = new FSTextField();
        bkStagingDirectoryTF.setColumns(25);
        allowFileOverwriteCB = new JCheckBox(IdaStringBank.AllowFileOverwrite.getI18n());
        applyCompressionCB = new JCheckBox(IdaStringBank.ApplyCompression.getI18n());
        encryptBackupFileCB = new JCheckBox(IdaStringBank.EncryptBackupFile.getI18n());
        disableAutoDiscover = new JCheckBox(StringBank.Disable_Auto_Discovery.getI18n());
        bkpPassword = new JPasswordField();
        bkpConfirmPassword = new JPasswordField();



        // The browse action is set up with the subclient's client id and name. BrowsePathImpl puts
        // the path that is picked into bkStagingDirectoryTF.
        browseActionForBackupStagingDirectory = new
                ClientBrowseAction(
                getContext(),
                StringBank.BROWSE.getI18n());
        browseActionForBackupStagingDirectory.setDirOnly(false);
        browseActionForBackupStagingDirectory.setCreateFolderEnabled(true);
        browseActionForBackupStagingDirectory.setBrowseListener(
                new BrowsePathImpl(bkStagingDirectoryTF));
        browseActionForBackupStagingDirectory.setClientId(
                m_subclientData.getAppIdItem().getClientId());
        browseActionForBackupStagingDirectory.setClientName(
                m_subclientData.getAppIdItem().getClientName());
        StagingDirBrowsebtn = new JButton(
                browseActionForBackupStagingDirectory);

        useMultipleStreamsCB = new JCheckBox(CommonStringBank.dialog_allowMultipleReadersForBackupCopy.getI18n());

        // Only these four items go into the model, so the combo shows only these choices.
        Vector v = new Vector(5);
        v.addElement(noneSC);
        v.addElement(systemDBSC);
        v.addElement(fullRecoverySC);
        v.addElement(simpleRecoverySC);
        subclientTypecomboBoxModel.addAll(v);
        subclientTypeCombo = new SComboBox(subclientTypecomboBoxModel);
        // Swing calls this listener for both the deselected and the selected item on each change.
        // It reads the current selection each time, so both calls end the same way. Choosing None
        // hides the auto-discovery box. Any other type shows it, and clears it if the stored type
        // was None, so moving away from None starts unchecked.
        subclientTypeCombo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent eve) {
                IdNameItem selectedItem = (IdNameItem) subclientTypeCombo.getSelectedItem();
                if (selectedItem.equals(noneSC)) {
                    disableAutoDiscover.setVisible(false);
                } else {
                    disableAutoDiscover.setVisible(true);
                    if (m_subclientData.getSpecialSubclientType().equals(noneSC)) {
                        disableAutoDiscover.setSelected(false);
                    }
                }

                if (selectedItem.equals(rbsDBSC)) {
                    m_FSClientList.setEnabled(true);
                } else {
                    m_FSClientList.setEnabled(false);
                }
            }
        });
    }

    /**
     * Returns the combo's current selection unchanged, which is null if nothing is selected.
     */
    public IdNameItem getSubclientSelectedType() {
        IdNameItem selectedItem = (IdNameItem) subclientTypeCombo.getSelectedItem();
        return selectedItem;
    }

    public void setLayoutManager(LayoutManager layout) {
        setLayout(layout);
    }

    /**
     * Rows are added top to bottom in call order, so moving a call moves its row. Some rows are
     * added only under the conditions below.
     */
    protected void addComponents() {
        setLayoutManager(new GridBagLayout());
        Utils.addRow(this, m_clientName, m_clientNameValue);

        // The billing row appears only when the runtime shows billing and the subclient id is not
        // 0.
        if (RuntimeContext.showBilling() && m_subclientData.getAppIdItem().getSubclientId() != 0)
            Utils.addRow(this, billingDepartmentLb, billingDepartmentValueLb);

        Utils.addRow(this, m_idaName, m_idaNameValue);
        if (m_idaService.isInstanceSupported())
            Utils.addRow(this, m_instanceName, m_instanceNameValue);
        if (m_idaService.isBackupSetSupported())
            Utils.addRow(this, m_backupsetName, m_backupsetNameValue);
        Utils.addRow(this, m_subClientName, m_subClientNameValue);

        // Only SQL Analysis Server subclients get the backup staging directory row with its browse
        // button.
        if (m_subclientData.isSqlAnalysisServer()) {
            TogglePanel  passwordPane = new TogglePanel(encryptBackupFileCB);
            Utils.addRow(passwordPane,
                        new JSLabel(StringBank.PASSWORD.getI18n()), bkpPassword, true);
            Utils.addRow(passwordPane,
                        new JSLabel(StringBank.CONFIRM_PASSWORD.getI18n()), bkpConfirmPassword, true);

            JComponent stagePane[] = {
                    new JSLabel(
                            StringBank.BackupStagingDirectory.getI18n()),
                    bkStagingDirectoryTF, StagingDirBrowsebtn
            };
            Utils.addRow(this, stagePane, 10);
        }
        //Display Multiple Reader Streams option except for DB archive subclients and SQL Azure instances
        if (!m_subclientData.isDBArchiveSubclient() && !m_subclientData.isSqlAzureInstance())
            Utils.addRow(this, useMultipleStreamsCB);

        // A default subclient shows the auto-discovery box only on clients of version 9.0 or
        // newer, and always shows the default subclient notice. A special subclient shows the box
        // and, except for Analysis Server or Azure instances, the type combo.
        if (m_subclientData.m_defaultFlag != 0) {
            if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(m_subclientData.getAppIdItem().getClientId())) {
                Utils.addRow(this, null, disableAutoDiscover, true);
            }
            Utils.addRow(this, null, new JSLabel(DialogStringBank.msg_default_subclient_.getI18n()));
        } else if (showSpecialSubclientType) {
            Utils.addRow(this, disableAutoDiscover, true);
            if (!m_subclientData.isSqlAnalysisServer()
                    && !m_subclientData.isSqlAzureInstance())
                Utils.addRow(this, new JSLabel(IdaStringBank.Special_Subclient_Type.getI18n()), subclientTypeCombo);
        }
        // The description is added last, and fillRemaining is called after every row.
        Utils.addRow(this, descriptionPanel);
        Utils.fillRemaining(this);
    }

    public String getSubclientName() {
        return m_subClientNameValue.getText();
    }

    /**
     * Both passwords are trimmed before comparing, so "abc " matches "abc". The check runs even
     * when encryption is unchecked; two empty fields match. On a mismatch the message is returned;
     * otherwise the result of validateDescription is returned.
     */
    public String validateData() {
        String errMsg = "";
        if (!(new String(bkpPassword.getPassword()).trim().equals(
                new String(bkpConfirmPassword.getPassword()).trim()))) {
            errMsg = DialogStringBank.Password_and_Confirm_password_do_not_match.getI18n();
        } else {
            errMsg = descriptionPanel.validateDescription();
        }
        return errMsg;
    }

    public void setDefaultFocus() {
        m_subClientNameValue.requestFocus();
    }

    public String getDescription() {
        return descriptionPanel.getDescription();
    }


    /**
     * Writes the text form of src into the staging directory field.
     */
    public void setSrcPath(Object src) {
        String srcPath = src.toString();
        if (srcPath == null)
            return;

        bkStagingDirectoryTF.setText(srcPath);
    }

    /**
     * Bits are only ORed in and never cleared, so an unchecked box leaves whatever bit the passed
     * object already had. The password is copied, untrimmed, only when encryption is checked; the
     * staging path is always copied.
     */
    public SqlSubclientObject updateSubclientData(SqlSubclientObject subclientObj) {
        if (allowFileOverwriteCB.isSelected())
            subclientObj.m_propertiesFlag |=
                    0x10000000000000L;
        if (applyCompressionCB.isSelected())
            subclientObj.m_propertiesFlag |=
                    0x20000000000000L;
        if (encryptBackupFileCB.isSelected()) {
            subclientObj.m_propertiesFlag |=
                    0x40000000000000L;
            subclientObj.bkpPassword = new String(bkpPassword.getPassword());
        }

        subclientObj.bkpStagingDirectoryPath = bkStagingDirectoryTF.getText();

        if (useMultipleStreamsCB.isSelected())
            subclientObj.m_propertiesFlag |=
                    0x80000L;

        return subclientObj;
    }

    /**
     * Does nothing unless the special type controls are in use. The auto-discovery bit is set when
     * the box is checked and also whenever None is chosen. sendSpecialSubclientInfo is set
     * whenever this branch runs, even if no type was applied.
     */
    public SqlSubclientObject updateSpecialSubclient(SqlSubclientObject subclientObj) {
        if (showSpecialSubclientType) {
            Object selectedItem = subclientTypeCombo.getSelectedItem();
            if (selectedItem != null && selectedItem instanceof IdNameItem) {
                subclientObj.setSpecialSubclientType((IdNameItem) selectedItem);
                if (disableAutoDiscover.isSelected() || ((IdNameItem) selectedItem).equals(noneSC)) {
                    subclientObj.m_propertiesFlag |=
                            0x800000000000000L;
                }
            }

            // The list's selection becomes the store client as a new id and name item; with no
            // selection the object's store client is left unchanged.
            ClientNode clientNode = null;
            if (m_FSClientList != null) {
                clientNode = (ClientNode) m_FSClientList.getSelectedItem();
            }
            if (clientNode != null) {
                subclientObj.setRbsStoreClient(
                        new IdNameItem(clientNode.getClient().getId(), clientNode.getClient().getName()));
            }
            subclientObj.sendSpecialSubclientInfo = true;
        }
        return subclientObj;
    }

    /**
     * Returns the same value as useMultipleStreamsCB.isSelected().
     */
    public boolean isAllowMultiplereaderCheckboxSelected() {
        if (useMultipleStreamsCB.isSelected())
            return true;

        return false;
    }

    /**
     * For default subclients only the auto-discovery bit is written, and only when the box is
     * checked; other bits are left as they are.
     */
    public SqlSubclientObject updateDefaultSubclientData(SqlSubclientObject subclientObj) {
        if (disableAutoDiscover.isSelected()) {
            subclientObj.m_propertiesFlag |=
                    0x800000000000000L;
        }
        return subclientObj;
    }
}
