/*
 * Shows a dialog that creates or edits an email policy association for an Exchange subclient, and
 * sends it to the server. The Content tab holds a table of mailboxes, databases or AD groups whose
 * columns depend on the discover type. The Policies tab offers combo boxes of backup, archiving,
 * retention and journal policies. On OK, or from the save-as-script path, isUserInputValid checks
 * the input and updateModelFromView reads the combo models, the table rows, the auto-discovery
 * checkbox and the subclient entity into one EmailPolicyAssociation. That association goes out as
 * an update request for user-based edits and as a set request otherwise. The constructor assigns
 * every field before initUI runs, because initUI and the methods it calls read them.
 */
package telnerex.ida.xChange;

import com.jidesoft.comparator.ObjectComparatorManager;

import telnerex.components.CVTabbedPane;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.mailbox.ThinXmbMailboxNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.ExchangeAutoDiscoverAssociationsNode;
import telnerex.ida.xChange.op.ExchangeOnePassThinMailBoxNode;
import telnerex.ida.xChange.op.ExchangeOnePassUIContants;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.EmailAdditionalOptions;
import telnerex.msgs.Ida.EmailAssociationsResp;
import telnerex.msgs.Ida.EmailConfigurationPolicies;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailDiscoveryCommonInfo;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.EmailStatusType;
import telnerex.msgs.Ida.SetEmailPolicyAssociationReq;
import telnerex.msgs.Ida.UpdateEmailPolicyAssociationReq;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.NTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.TreeNode;

import org.jdesktop.swingx.table.TableColumnExt;

/**
 * Implements SaveasScriptListener so that the save-as-script button registered in initUI calls
 * back into validateUserInput and saveAsScriptAction.
 */
public class ExchangeUserPolicyAssociationDialog extends PDialog implements ExchangeOnePassUIContants, SaveasScriptListener {
    /**
     * The discover type picks the table columns, the checkbox label, which policy rows appear, the
     * total-label wording and the request payload.
     */
    EmailDiscoverByType discoverType;
    /**
     * edit is true when an existing association is opened. userEdit is set only in initUI, and
     * only for edits of USER or MICROSOFT_JOURNAL types; it chooses between the update and set
     * requests.
     */
    boolean edit, userEdit;
    /**
     * Opens the configuration dialog through configureAction. initUI disables it for edits and for
     * the ALL_USERS, ALL_PUBLIC_FOLDERS and ALL_OFFICE365_GROUPS types.
     */
    JButton configureButton = new Utilities.NonDefaultButton(StringBank.CONFIGURE.getI18n());
    SComboBox onePassdiscovertypeCombo;
    /**
     * Headers for user-style tables. ContentsTableModel.getValueAt matches each header against the
     * ExchangeOnePassUIContants names, so a header that matches none of them yields null cells.
     */
    private final String[] columns = {
        StringBank.DISPLAY_NAME_1.getI18n(), StringBank.ALIAS_NAME_1.getI18n(), StringBank.SMTP_ADDRESS_1.getI18n(), StringBank.MAILBOX_STORE_1.getI18n(),
        XChangeStringBank.Mailbox_Status.getI18n()
    };
    private final String[] onePassDBColumn = {
        StringBank.DATABASE_NAME_2.getI18n(), XChangeStringBank.Exchange_Server_Name.getI18n()
    };
    private final String[] onePassADColumn = {XChangeStringBank.AD_Group_Name.getI18n()};

    /**
     * Each of the four models gets a placeholder entry with policy id 0 in initPolicyTab, followed
     * by the server policies of the matching type. updateModelFromView and isUserInputValid read
     * their selections.
     */
    SortedComboBoxModel bkpComboModel = new SortedComboBoxModel();
    SortedComboBoxModel archComboModel = new SortedComboBoxModel();
    SortedComboBoxModel retComboModel = new SortedComboBoxModel();
    SortedComboBoxModel journalComboModel = new SortedComboBoxModel();
    CommNetTreeNode subclientNode;
    /**
     * The policies currently associated. They are used only in edit mode, to preselect the combo
     * entry whose policy id matches.
     */
    ConfigurationPolicy backupPolicy, archPolicy, retPolicy, journalPolicy;
    /**
     * Initial checkbox state. For DATABASE and ADGROUPS it applies only in edit mode, since create
     * mode forces the box on.
     */
    boolean enableAutoDiscover;
    /**
     * autoDiscoverChk stays null for types and modes that initUI does not cover, so every reader
     * checks it for null first.
     */
    JCheckBox autoDiscoverChk, runInBackgroundChk;
    /**
     * Names the single setting being edited. It decides which policy rows stay visible and, when
     * multipleUsersAssignEdit is set, which policy is sent.
     */
    ExchangeUserMailBoxNode.EditType editType;
    /**
     * When true, updateModelFromView puts only the policy that matches editType into the list it
     * sends.
     */
    boolean multipleUsersAssignEdit;

    @Override
    public void saveAsScriptAction() throws RemoteException {
        if (!isUserInputValid()) {
            return;
        }
        updateModelFromView();

        EmailPolicyAssociation assoc = updateModelFromView();
        GenericEntityResponse resp = null;

        if (userEdit) {
            updateAssocReq.setEmailAssociation(assoc);
            resp = (GenericEntityResponse) XMLServerObject.getInstance(getContext()).requestSPFromServer(updateAssocReq);
        } else {
            setAssocReq.setEmailAssociation(assoc);
            resp = (GenericEntityResponse) XMLServerObject.getInstance(getContext()).requestSPFromServer(setAssocReq);
        }

        // A nonzero server error code becomes a CVRemoteExecption carrying that code, narrowed to
        // int, and the server's error text.
        if (resp.getErrorCode() != 0) {
            throw new CVRemoteExecption((int) resp.getErrorCode(), resp.getErrorString());
        }
    }

    @Override
    public boolean validateUserInput() {
        if (!isUserInputValid()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Tree node handed to PDialog and kept for server calls made through getContext.
     */
    CommNetTreeNode context;

    /**
     * Create mode: edit and multipleUsersAssignEdit are false and editType is null. The editType
     * switch in initPolicyTab is reached only when userEdit is true, so a null editType is never
     * switched on here.
     */
    public ExchangeUserPolicyAssociationDialog(CommNetTreeNode context, EmailDiscoverByType discoverType, CommNetTreeNode subclientNode,
            ConfigurationPolicy backupPolicy, ConfigurationPolicy archPolicy, ConfigurationPolicy retPolicy, ConfigurationPolicy journalPolicy, boolean enableAutoDiscover) {
        this(context, discoverType, false, false, null, subclientNode, backupPolicy, archPolicy, retPolicy, journalPolicy, enableAutoDiscover);
    }

    public ExchangeUserPolicyAssociationDialog(CommNetTreeNode context, EmailDiscoverByType discoverType, boolean edit, boolean multipleUsersAssignEdit,
            ExchangeUserMailBoxNode.EditType editType, CommNetTreeNode subclientNode, ConfigurationPolicy backupPolicy, ConfigurationPolicy archPolicy, ConfigurationPolicy retPolicy,
            ConfigurationPolicy journalPolicy, boolean enableAutoDiscover) {
        // Only after every field is assigned does initUI run, since it reads them.
        super(context, BaseFrame.instance());
        this.context = context;
        this.discoverType = discoverType;
        this.edit = edit;
        this.multipleUsersAssignEdit = multipleUsersAssignEdit;
        this.editType = editType;
        this.subclientNode = subclientNode;
        this.backupPolicy = backupPolicy;
        this.archPolicy = archPolicy;
        this.retPolicy = retPolicy;
        this.journalPolicy = journalPolicy;
        this.enableAutoDiscover = enableAutoDiscover;
        initUI();
    }

    private void initUI() {
        // userEdit must be settled first, because the policy-tab choice, the tab selection and the
        // save-as-script request choice below all read it.
        if (edit) {
            if (isUserBasedDiscovery()) {
                userEdit = true;
            }
        }

        if (edit) {
            setTitle(SecurityStringBank.Edit_Association);
        } else {
            setTitle(XChangeStringBank.Create_New_Assoc);
        }
        configureButton.addActionListener(this);
        JPanel pan = new JPanel();
        pan.setLayout(new GridBagLayout());
        JPanel upperPan = new JPanel();
        upperPan.setLayout(new GridBagLayout());
        initDiscoverTypeList();
        initTable();
        LayoutUtils.addRow(pan, new JComponent[]{new JSLabel(XChangeStringBank.Discover_by.getI18n()), onePassdiscovertypeCombo, configureButton}, false);
        // For DATABASE and ADGROUPS, create mode always starts checked, overriding
        // enableAutoDiscover. Edit mode shows the stored value but disables the box.
        if (discoverType == EmailDiscoverByType.DATABASE || discoverType == EmailDiscoverByType.ADGROUPS) {
            autoDiscoverChk = new JCheckBox(XChangeStringBank.Enable_Auto15Discover.getI18n());
            LayoutUtils.addRow(pan, new JComponent[]{autoDiscoverChk}, false);
            autoDiscoverChk.setSelected(enableAutoDiscover);
            if (edit) {
                autoDiscoverChk.setEnabled(false);
            } else {
                autoDiscoverChk.setSelected(true);
            }
        } else if (discoverType == EmailDiscoverByType.ALL_USERS) {
            autoDiscoverChk = new JCheckBox(XChangeStringBank.Enable_AllUserDiscover.getI18n());
            LayoutUtils.addRow(pan, new JComponent[]{autoDiscoverChk}, false);
            autoDiscoverChk.setSelected(enableAutoDiscover);
        } else if (discoverType == EmailDiscoverByType.ALL_OFFICE365_GROUPS) {
            autoDiscoverChk = new JCheckBox(XChangeStringBank.Enable_AllO365_Groups_Discover.getI18n());
            LayoutUtils.addRow(pan, new JComponent[]{autoDiscoverChk}, false);
            autoDiscoverChk.setSelected(enableAutoDiscover);
        } else if (discoverType == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
            autoDiscoverChk = new JCheckBox(XChangeStringBank.Enable_All_Public_Folders_Discovery.getI18n());
            LayoutUtils.addRow(pan, new JComponent[]{autoDiscoverChk}, false);
            autoDiscoverChk.setSelected(enableAutoDiscover);
        } else {
            // A user-based edit opened for AutoDiscovery shows the checkbox. assocCount stays 0
            // unless the subclient is an XmbSubClientNode whose parent is an
            // ExchangeOnePassBackupSetNode with an auto-discover node. For example, with
            // enableAutoDiscover false and 0 logical children the box is disabled, while with 2
            // children it stays enabled.
            if (isUserBasedDiscovery() && edit && editType == ExchangeUserMailBoxNode.EditType.AutoDiscovery) {
                autoDiscoverChk = new JCheckBox(XChangeStringBank.Enable_Auto15Discover.getI18n());
                LayoutUtils.addRow(pan, new JComponent[]{autoDiscoverChk}, false);
                autoDiscoverChk.setSelected(enableAutoDiscover);
                int assocCount = 0;
                if (subclientNode instanceof XmbSubClientNode) {
                    TreeNode bkpSetNode = ((XmbSubClientNode) subclientNode).getParent();
                    if (bkpSetNode instanceof ExchangeOnePassBackupSetNode) {
                        ExchangeAutoDiscoverAssociationsNode autoDiscoverAssocNode = ((ExchangeOnePassBackupSetNode) bkpSetNode).getAutoDiscoverNode();
                        if (autoDiscoverAssocNode != null) {
                            assocCount = autoDiscoverAssocNode.getLogicalChildCount();
                        }
                    }
                }
                if (userEdit && (!enableAutoDiscover) && assocCount <= 0) {
                    autoDiscoverChk.setEnabled(false);
                }
            }
        }

        // Edits and all ALL_ types have no editable content list, so the table cannot be
        // reconfigured. For ALL_ types, updateModelFromView builds a single generic association
        // instead.
        if (edit || (discoverType != null && (discoverType == EmailDiscoverByType.ALL_USERS
            || discoverType == EmailDiscoverByType.ALL_PUBLIC_FOLDERS || discoverType == EmailDiscoverByType.ALL_OFFICE365_GROUPS))) {
            configureButton.setEnabled(false);
        }

        // Places the table and, below it, the total label that initTable already set to a count of
        // zero.
        LayoutUtils.addRow(pan, dialogTable);
        LayoutUtils.addRow(pan, totalLb);
        LayoutUtils.fillRemaining(pan, dialogTable);
        CVTabbedPane cvtp = getTabbedPane();
        String contextName = StringBank.CONTENT.getI18n();
        cvtp.addTab(contextName, pan);

        // Skipped only for a user-based edit of auto-discovery. In that case the four combo models
        // receive no entries and no Policies tab exists.
        if (!userEdit || editType != ExchangeUserMailBoxNode.EditType.AutoDiscovery) {
            initPolicyTab();
        }
        // User edits of a single policy open directly on the Policies tab. The tab is found by
        // title, and -1 means it is absent.
        if (userEdit && editType != ExchangeUserMailBoxNode.EditType.AutoDiscovery) {
            int policiesTabIndex = cvtp.indexOfTab(StringBank.POLICIES_1.getI18n());
            if (policiesTabIndex != -1) {
                cvtp.setSelectedIndex(policiesTabIndex);
            }
        }
        JPanel downPan = new JPanel();
        downPan.setLayout(new GridBagLayout());

        JCheckBox chk1 = new JCheckBox(XChangeStringBank.Enable_IMAP.getI18n());
        LayoutUtils.addRow(downPan, chk1);
        JCheckBox chk2 = new JCheckBox(XChangeStringBank.Enable_Reply.getI18n());
        LayoutUtils.addRow(downPan, chk2);
        LayoutUtils.fillRemaining(downPan);

        // The tabbed pane becomes the dialog's content before the save-as-script button is set and
        // the dialog is packed.
        getContentPane().add(cvtp);
        // Registers the same request object that saveAsScriptAction later fills, so the button and
        // the listener work on one instance.
        if (userEdit) {
            setSaveAsScriptButton(updateAssocReq, this);
        } else {
            setSaveAsScriptButton(setAssocReq, this);
        }
        // Runs last so the size accounts for every tab and row added above.
        pack();
    }

    /**
     * True for USER and MICROSOFT_JOURNAL. Only these types can set userEdit or show the
     * auto-discovery warning in isUserInputValid.
     */
    boolean isUserBasedDiscovery() {
        if (discoverType == EmailDiscoverByType.USER || discoverType == EmailDiscoverByType.MICROSOFT_JOURNAL) {
            return true;
        }
        return false;
    }

    boolean isUserMailBox() {

        if(discoverType == EmailDiscoverByType.USER) {
            return true;
        }

        return false;
    }

    boolean isJournalMailBox() {

        if(discoverType == EmailDiscoverByType.MICROSOFT_JOURNAL) {
            return true;
        }

        return false;
    }

    /**
     * These six types get backup and archiving rows. MICROSOFT_JOURNAL gets a journal row instead,
     * and any other type gets only the retention row.
     */
    boolean isArchiveCleanupPolicySupported() {

        if (discoverType == EmailDiscoverByType.USER || discoverType == EmailDiscoverByType.DATABASE || discoverType == EmailDiscoverByType.ADGROUPS ||
                discoverType == EmailDiscoverByType.ALL_USERS || discoverType == EmailDiscoverByType.ALL_OFFICE365_GROUPS || discoverType == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
            return true;
        }

        return false;
    }

    /**
     * The combo is disabled and only displays discoverType. DefaultComboBoxModel accepts a
     * selected item that is not in its list, so an ALL_ type is still returned by getSelectedItem
     * in updateModelFromView and configureAction.
     */
    private void initDiscoverTypeList() {
        List l = new ArrayList();
        l.add(EmailDiscoverByType.USER);
        l.add(EmailDiscoverByType.DATABASE);
        l.add(EmailDiscoverByType.ADGROUPS);
        l.add(EmailDiscoverByType.MICROSOFT_JOURNAL);

        DefaultComboBoxModel model = new DefaultComboBoxModel(l.toArray());
        model.setSelectedItem(discoverType);
        onePassdiscovertypeCombo = new SComboBox(model);
        // Fixes the combo width from this text rather than from the items.
        onePassdiscovertypeCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX XXX");
        onePassdiscovertypeCombo.setEnabled(false);

        // Shows the localized enum name for EmailDiscoverByType values and passes any other value
        // to the default rendering.
        onePassdiscovertypeCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list,
                    Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                Component component;
                if (value instanceof EmailDiscoverByType) {
                    EmailDiscoverByType jt = (EmailDiscoverByType) value;
                    component = super.getListCellRendererComponent(list, EnumUtil.getI18n(jt), index, isSelected, cellHasFocus);
                } else {

                    component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                }
                return component;
            }

        });

    }

    /**
     * Fills the four policy combo models and lays out only the rows that fit the discover type.
     * For user edits it then hides the rows that are not being edited.
     */
    private void initPolicyTab() {
        JPanel bkpPanel = new JPanel();
        bkpPanel.setLayout(new GridBagLayout());

        Vector polList = ExchangeManagementPoliciesNode.getInstance(getContext()).getPoliciesList();

        // Construct empty backup policy
        ConfigurationPolicy pEmpty = new ConfigurationPolicy();
        // Policy id 0 marks the no-policy entry, which is added before any real policy. The backup
        // combo is typed ARCHIVE and the archiving combo CLEANUP, matching how the loop below
        // routes server policies.
        ConfigurationPolicyEntity entity = new ConfigurationPolicyEntity();
        entity.setPolicyId(0);
        pEmpty.setPolicyEntity(entity);
        pEmpty.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.ARCHIVE);

        ExchangePolicyNode empty = new ExchangePolicyNode(pEmpty, getContext());
        bkpComboModel.addElement(empty);

        // Construct empty archiving/cleanup policy
        ConfigurationPolicy pEmptyArch = new ConfigurationPolicy();
        ConfigurationPolicyEntity entityArch = new ConfigurationPolicyEntity();
        entityArch.setPolicyId(0);
        pEmptyArch.setPolicyEntity(entityArch);
        pEmptyArch.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.CLEANUP);

        ExchangePolicyNode emptyArch = new ExchangePolicyNode(pEmptyArch, getContext());
        archComboModel.addElement(emptyArch);

        // Construct empty Retention policy
        ConfigurationPolicy pEmptyRetn = new ConfigurationPolicy();
        ConfigurationPolicyEntity entityRetn = new ConfigurationPolicyEntity();
        entityRetn.setPolicyId(0);
        pEmptyRetn.setPolicyEntity(entityRetn);
        pEmptyRetn.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.RETENTION);

        ExchangePolicyNode emptyRetn = new ExchangePolicyNode(pEmptyRetn, getContext());
        retComboModel.addElement(emptyRetn);

        // Construct empty Journal policy
        ConfigurationPolicy pEmptyJrnl = new ConfigurationPolicy();
        ConfigurationPolicyEntity entityJrnl = new ConfigurationPolicyEntity();
        entityJrnl.setPolicyId(0);
        pEmptyJrnl.setPolicyEntity(entityJrnl);
        pEmptyJrnl.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.JOURNAL);

        ExchangePolicyNode emptyJrnl = new ExchangePolicyNode(pEmptyJrnl, getContext());
        journalComboModel.addElement(emptyJrnl);

        // Routes each policy from the shared list into the combo of its type; other types are
        // dropped. In edit mode a policy is preselected when its id equals the passed-in one. For
        // example, a passed retPolicy with id 7 selects the RETENTION node with id 7.
        for (int i = 0; i < polList.size(); i++) {
            ExchangePolicyNode pnode = (ExchangePolicyNode) polList.get(i);
            if (pnode.getEmailPolicyType() == EmailPolicyType.ARCHIVE) {
                bkpComboModel.addElement(pnode);
                if (edit) {
                    if (backupPolicy != null && backupPolicy.getPolicyEntity().getPolicyId() == pnode.getPolicyEntity().getPolicyId()) {
                        bkpComboModel.setSelectedItem(pnode);
                    }
                }
            } else if (pnode.getEmailPolicyType() == EmailPolicyType.CLEANUP) {
                archComboModel.addElement(pnode);
                if (edit) {
                    if (archPolicy != null && archPolicy.getPolicyEntity().getPolicyId() == pnode.getPolicyEntity().getPolicyId()) {
                        archComboModel.setSelectedItem(pnode);
                    }
                }
            } else if (pnode.getEmailPolicyType() == EmailPolicyType.RETENTION) {
                retComboModel.addElement(pnode);
                if (edit) {
                    if (retPolicy != null && retPolicy.getPolicyEntity().getPolicyId() == pnode.getPolicyEntity().getPolicyId()) {
                        retComboModel.setSelectedItem(pnode);
                    }
                }
            } else if (pnode.getEmailPolicyType() == EmailPolicyType.JOURNAL) {
                journalComboModel.addElement(pnode);
                if (edit) {
                    if (journalPolicy != null && journalPolicy.getPolicyEntity().getPolicyId() == pnode.getPolicyEntity().getPolicyId()) {
                        journalComboModel.setSelectedItem(pnode);
                    }
                }
            }
        }
        SComboBox bkpP = new SComboBox(bkpComboModel);
        JSLabel bkpPolicy = new JSLabel(XChangeStringBank.Backup_Policy.getI18n());
        SComboBox archP = new SComboBox(archComboModel);
        // From here on, archPolicy, journalPolicy and retPolicy name these local labels rather
        // than the fields of the same names.
        JSLabel archPolicy = new JSLabel(XChangeStringBank.Archiving_Policy.getI18n());

        SComboBox journalP = new SComboBox(journalComboModel);
        JSLabel journalPolicy = new JSLabel(XChangeStringBank.Journal_Policy.getI18n());

        SComboBox retP = new SComboBox(retComboModel);
        JSLabel retPolicy = new JSLabel(XChangeStringBank.Retention_Policy.getI18n());

        // Backup and archiving rows for the six supported types, the journal row only for journal
        // mailboxes, and the retention row below for every type.
        if(isArchiveCleanupPolicySupported()) {
            LayoutUtils.addRow(bkpPanel, bkpPolicy, bkpP, true);
            LayoutUtils.addRow(bkpPanel, archPolicy, archP, true);
        } else if(isJournalMailBox()) {
            LayoutUtils.addRow(bkpPanel, journalPolicy, journalP, true);
        }

        LayoutUtils.addRow(bkpPanel, retPolicy, retP, true);

        // Journal mailboxes get no note. A single-association edit gets the second note text,
        // while create and multi-user edits get the first.
        if (discoverType != EmailDiscoverByType.MICROSOFT_JOURNAL) {
            if (edit && !multipleUsersAssignEdit) {
                LayoutUtils.addRow(bkpPanel, new JSLabel(XChangeStringBank.Settings_Change_Note_2.getI18n()), true);
            } else {
                LayoutUtils.addRow(bkpPanel, new JSLabel(XChangeStringBank.Settings_Change_Note.getI18n()), true);
            }
        }
        tabbedPane.addTab(StringBank.POLICIES_1.getI18n(), bkpPanel);
        LayoutUtils.fillRemaining(bkpPanel);

        // Hiding only affects the view. Without multipleUsersAssignEdit, updateModelFromView still
        // sends the selections of the hidden combos.
        if (userEdit) {
            switch (editType) {
                case Bkp_Policy:
                    archPolicy.setVisible(false);
                    retPolicy.setVisible(false);
                    archP.setVisible(false);
                    retP.setVisible(false);
                    break;
                case Arch_Policy:
                    bkpPolicy.setVisible(false);
                    retPolicy.setVisible(false);
                    bkpP.setVisible(false);
                    retP.setVisible(false);
                    break;
                case Ret_Policy:
                    archPolicy.setVisible(false);
                    bkpPolicy.setVisible(false);
                    archP.setVisible(false);
                    bkpP.setVisible(false);
                    journalPolicy.setVisible(false);
                    journalP.setVisible(false);
                    break;
                case Jounral_Policy:
                    retPolicy.setVisible(false);
                    retP.setVisible(false);
                default:
                    break;
            }
        }
    }

    /**
     * Builds the table model, the renderer and the sort comparator, and shows a zero count first.
     * An enum value without a case leaves the column list empty, so getColumnCount returns 0.
     */
    private void initTable() {
        setTotalLb(0);
        Vector columnNames = new Vector();
        // numeric enum values of EmailDiscoverByType
        switch (discoverType.getEnumValue()) {
            case 1:
                columnNames.addAll(Arrays.asList(columns));
                break;
            case 2:
                columnNames.addAll(Arrays.asList(onePassDBColumn));
                break;
            case 3:
                columnNames.addAll(Arrays.asList(onePassADColumn));
                break;
            case 5:
                columnNames.addAll(Arrays.asList(columns));
                break;
            case 6:
                columnNames.addAll(Arrays.asList(columns));
                break;
            default:
                break;
        }
        tableModel = new ContentsTableModel(columnNames, new Vector());
        dialogTable = new NTable(tableModel);

        // The registration is global in ObjectComparatorManager, so every table sorting
        // ThinXmbMailboxNode values uses this case-insensitive comparison of the first element.
        // Each new dialog registers it again.
        ObjectComparatorManager.registerComparator(ThinXmbMailboxNode.class, new Comparator<ThinXmbMailboxNode>() {

            @Override
            public int compare(ThinXmbMailboxNode node1, ThinXmbMailboxNode node2) {
                return String.CASE_INSENSITIVE_ORDER.compare(node1.elementAt(0).toString(), node2.elementAt(0).toString());
            }
        });
        // The super call resets the font from the table on every call, so the italic set below
        // applies only to auto-discovered nodes in the first column.
        dialogTable.getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {
                Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if (column == 0) {
                    if (value instanceof ThinXmbMailboxNode) {
                        ThinXmbMailboxNode xmbNode = (ThinXmbMailboxNode) value;
                        ((JLabel) component).setText(xmbNode.elementAt(0).toString());
                        if (xmbNode.isContentAutoDiscovered()) {
                            component.setFont(getFont().deriveFont(Font.ITALIC));
                        }
                    }
                }
                return component;
            }
        });

        // Removes only the first column whose header equals the localized mailbox-store title,
        // ignoring case. The model still has that column, so getValueAt keeps serving it.
        Enumeration enu = dialogTable.getTable().getColumnModel().getColumns();
        while (enu.hasMoreElements()) {
            TableColumn col = (TableColumn) enu.nextElement();
            String colName = col.getHeaderValue().toString();
            if (colName.equalsIgnoreCase(StringBank.MAILBOX_STORE_1.getI18n())) {
                dialogTable.getTable().getColumnModel().removeColumn(col);
                if (col instanceof TableColumnExt) {
                    ((TableColumnExt) col).setVisible(false);
                }
                break;
            }
        }
    }

    /**
     * Builds a fresh association on each call: the policy list, the auto-discovery option and
     * status, the discovered items from the table rows, and a copy of the subclient's identifying
     * fields.
     */
    private EmailPolicyAssociation updateModelFromView() {
        EmailPolicyAssociation assoc = new EmailPolicyAssociation();
        EmailConfigurationPolicies emailPolicies = new EmailConfigurationPolicies();
        List polList = new ArrayList();

        Object bkpCombo = bkpComboModel.getSelectedItem();
        ConfigurationPolicy bkpPolicy = null, archPolicy = null, journalPolicy = null, retPolicy = null;

        // Any non-null selection is sent, including a placeholder whose id is 0. For example, a
        // multi-user edit with editType Arch_Policy sends only the archiving policy and skips the
        // backup one, even though both combos hold a selection.
        if (isArchiveCleanupPolicySupported()) {
            if (bkpCombo != null) {
                bkpPolicy = ((ExchangePolicyNode) bkpCombo).getPolicy();
                if (multipleUsersAssignEdit) {
                    if (editType == ExchangeUserMailBoxNode.EditType.Bkp_Policy) {
                        polList.add(bkpPolicy);
                    }
                } else {
                    polList.add(bkpPolicy);
                }
            }
            Object archCombo = archComboModel.getSelectedItem();
            if (archCombo != null) {
                archPolicy = ((ExchangePolicyNode) archCombo).getPolicy();
                if (multipleUsersAssignEdit) {
                    if (editType == ExchangeUserMailBoxNode.EditType.Arch_Policy) {
                        polList.add(archPolicy);
                    }
                } else {
                    polList.add(archPolicy);
                }
            }
        } else if (isJournalMailBox()) {

            Object jrnlCombo = journalComboModel.getSelectedItem();
            if (jrnlCombo != null) {
                journalPolicy = ((ExchangePolicyNode) jrnlCombo).getPolicy();
                if (multipleUsersAssignEdit) {
                    if (editType == ExchangeUserMailBoxNode.EditType.Jounral_Policy) {
                        polList.add(journalPolicy);
                    }
                } else {
                    polList.add(journalPolicy);
                }
            }
        }

        // Retention is read for every discover type, under the same multi-user rule as the other
        // policies.
        Object retCombo = retComboModel.getSelectedItem();
        if (retCombo != null) {
            retPolicy = ((ExchangePolicyNode) retCombo).getPolicy();
            if (multipleUsersAssignEdit) {
                if (editType == ExchangeUserMailBoxNode.EditType.Ret_Policy) {
                    polList.add(retPolicy);
                }
            } else {
                polList.add(retPolicy);
            }
        }

        emailPolicies.setEmailPolicies(polList);

        assoc.setPolicies(emailPolicies);
        EmailAdditionalOptions additionalOptions = assoc.getAdvanceOptions();
        // With no checkbox, the advanced options keep their defaults. ALL_ types always enable
        // auto-discovery and carry the checkbox through the email status; other types copy the
        // checkbox state into the option.
        if (autoDiscoverChk != null) {
            if (discoverType == EmailDiscoverByType.ALL_USERS || discoverType == EmailDiscoverByType.ALL_OFFICE365_GROUPS || discoverType == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
                if (autoDiscoverChk.isSelected()) {
                    assoc.setEmailStatus(EmailStatusType.NONE);
                } else {
                    assoc.setEmailStatus(EmailStatusType.DISABLED);
                }
                additionalOptions.setEnableAutoDiscovery(true);
            } else {
                additionalOptions.setEnableAutoDiscovery(autoDiscoverChk.isSelected());
            }
        }

        EmailDiscoverInfo emailDiscoverInfo = new EmailDiscoverInfo();
        // Read back from the disabled combo, so it equals discoverType.
        EmailDiscoverByType type = (EmailDiscoverByType) onePassdiscovertypeCombo.getSelectedItem();
        emailDiscoverInfo.setDiscoverByType(type);
        Vector v = tableModel.getData();
        List mailboxList = new ArrayList();
        List dbList = new ArrayList();
        List adList = new ArrayList();
        List<EmailDiscoveryCommonInfo> genericAssoc = new ArrayList<>();
        // Every row must be an ExchangeOnePassThinMailBoxNode. Each row overwrites the email
        // status, so the last row's status is kept; with no rows, the status set above stands.
        for (ExchangeOnePassThinMailBoxNode node : (Vector<ExchangeOnePassThinMailBoxNode>) v) {
            if (type == EmailDiscoverByType.USER || discoverType == EmailDiscoverByType.MICROSOFT_JOURNAL) {
                mailboxList.add(node.getUserMailBoxInfo());
            } else if (type == EmailDiscoverByType.DATABASE) {
                dbList.add(node.getDbInfo());
            } else if (type == EmailDiscoverByType.ADGROUPS) {
                adList.add(node.getAdInfo());
            }
            assoc.setEmailStatus(node.getEmailStatusType());
        }

        // A list is attached only for the matching type. Each ALL_ type instead gets one generic
        // entry named with its localized enum name.
        if (type == EmailDiscoverByType.USER || discoverType == EmailDiscoverByType.MICROSOFT_JOURNAL) {
            emailDiscoverInfo.setMailBoxes(mailboxList);
        } else if (type == EmailDiscoverByType.DATABASE) {
            emailDiscoverInfo.setDatabases(dbList);
        } else if (type == EmailDiscoverByType.ADGROUPS) {
            emailDiscoverInfo.setAdGroups(adList);
        } else if (type == EmailDiscoverByType.ALL_USERS) {
            EmailDiscoveryCommonInfo info = new EmailDiscoveryCommonInfo();
            info.setAssociationName(EnumUtil.getI18n(EmailDiscoverByType.ALL_USERS));
            info.setAssociationType(EmailDiscoverByType.ALL_USERS);
            genericAssoc.add(info);
            emailDiscoverInfo.setGenericAssociations(genericAssoc);
        } else if (type == EmailDiscoverByType.ALL_OFFICE365_GROUPS) {
            EmailDiscoveryCommonInfo info = new EmailDiscoveryCommonInfo();
            info.setAssociationName(EnumUtil.getI18n(EmailDiscoverByType.ALL_OFFICE365_GROUPS));
            info.setAssociationType(EmailDiscoverByType.ALL_OFFICE365_GROUPS);
            genericAssoc.add(info);
            emailDiscoverInfo.setGenericAssociations(genericAssoc);
        } else if (type == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
            EmailDiscoveryCommonInfo info = new EmailDiscoveryCommonInfo();
            info.setAssociationName(EnumUtil.getI18n(EmailDiscoverByType.ALL_PUBLIC_FOLDERS));
            info.setAssociationType(EmailDiscoverByType.ALL_PUBLIC_FOLDERS);
            genericAssoc.add(info);
            emailDiscoverInfo.setGenericAssociations(genericAssoc);
        }

        assoc.setEmailDiscoverinfo(emailDiscoverInfo);

        // Copies the client, application, instance, backup set and subclient ids and names into a
        // new SubClientEntity. subclientNode must be non-null here.
        CvEntity entity = subclientNode.getEntity();

        SubClientEntity entity1 = new SubClientEntity();
        entity1.setClientId(entity.getClientId());
        entity1.setClientName(entity.getClientName());
        entity1.setApplicationId(entity.getApplicationId());
        entity1.setAppName(entity.getAppName());
        entity1.setInstanceId(entity.getInstanceId());
        entity1.setInstanceName(entity.getInstanceName());
        entity1.setBackupsetId(entity.getBackupsetId());
        entity1.setBackupsetName(entity.getBackupsetName());
        entity1.setSubclientId(entity.getSubclientId());
        entity1.setSubclientName(entity.getSubclientName());
        assoc.setSubclientEntity(entity1);

        return assoc;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == configureButton) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                @Override
                public void run() {
                    configureAction();
                }
            });
        }
        if (e.getSource() == okButton) {
            if (!isUserInputValid()) {
                return;
            }
            setFullBusyCursor();

            EmailPolicyAssociation assoc = updateModelFromView();
            Object resp = null;
            if (userEdit) {
                UpdateEmailPolicyAssociationReq req = new UpdateEmailPolicyAssociationReq();
                req.setEmailAssociation(assoc);
                try {
                    resp = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
                    resetFullBusyCursor();
                } catch (RemoteException ex) {
                    resetFullBusyCursor();
                    Utilities.showErrorMessage(BaseFrame.instance(), ex.getMessage());
                    Logger.instance().println(new Object[]{ex});
                    ex.printStackTrace();
                    return;
                }

            } else {
                SetEmailPolicyAssociationReq req = new SetEmailPolicyAssociationReq();
                req.setEmailAssociation(assoc);
                try {
                    resp = XMLServerObject.getInstance(getContext()).requestServer(req);
                    resetFullBusyCursor();
                } catch (RemoteException ex) {
                    resetFullBusyCursor();
                    Utilities.showErrorMessage(BaseFrame.instance(), ex.getMessage());
                    Logger.instance().println(new Object[]{ex});
                    ex.printStackTrace();
                    return;
                }
            }
            // Only an EmailAssociationsResp is checked. A nonzero code with a non-empty message
            // shows that message and stops. Any other outcome, and every non-OK event, continues
            // to PDialog.actionPerformed.
            if (resp instanceof EmailAssociationsResp) {
                if (((EmailAssociationsResp) resp).getResp().getErrorCode() != 0) {
                    if (((EmailAssociationsResp) resp).getResp().getErrorMessage().length() > 0) {
                        Utilities.showErrorMessage(BaseFrame.instance(), ((EmailAssociationsResp) resp).getResp().getErrorMessage());
                        return;
                    }
                }
            }
        }
        super.actionPerformed(e);
    }

    /**
     * Checks run in order and the first that decides returns. An empty table is rejected unless
     * the type is an ALL_ one, then the auto-discovery confirmation runs, then the check for no
     * chosen policies.
     */
    public boolean isUserInputValid() {
        Object bkpCombo = bkpComboModel.getSelectedItem();
        Object archCombo = archComboModel.getSelectedItem();
        Object retCombo = retComboModel.getSelectedItem();
        Object jrnlCombo = journalComboModel.getSelectedItem();

        Vector v = tableModel.getData();
        if (v.size() == 0 && discoverType != EmailDiscoverByType.ALL_USERS && discoverType != EmailDiscoverByType.ALL_OFFICE365_GROUPS && discoverType != EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
            Utilities.showErrorMessage(LMStringBank.empty_associations_error.getI18n());
            return false;
        }

        // Only for user-based edits opened for AutoDiscovery with the box checked. A dialog result
        // of 2 blocks the save.
        if(isUserBasedDiscovery() && edit && editType == ExchangeUserMailBoxNode.EditType.AutoDiscovery && autoDiscoverChk != null && autoDiscoverChk.isSelected()) {
            if (Utilities.showOKCancelMessage(XChangeStringBank.AutoDiscover_Warning.getI18n(), StringBank.CONFIRMATION_1.getI18n(), 1) == 2) {
                return false;
            }
        }

        // A selection counts as no policy when it is null or its string form is empty. When every
        // shown combo has none, the warning decides: a result of 0 lets the save go on, and any
        // other result blocks it.
        if(isArchiveCleanupPolicySupported()) {
            if (((bkpCombo == null || bkpCombo.toString().isEmpty()) && (archCombo == null || archCombo.toString().isEmpty())) && (retCombo == null || retCombo.toString().isEmpty())) {
                int selected = Utilities.showConfirmMessage(XChangeStringBank.No_Policies_Associated_Warning.getI18n(), CteStringBank.Warning.getI18n(), 3, 0);
                if (selected == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } else if(isJournalMailBox()){
            if ((jrnlCombo == null || jrnlCombo.toString().isEmpty()) && (retCombo == null || retCombo.toString().isEmpty())) {
                int selected = Utilities.showConfirmMessage(XChangeStringBank.No_Policies_Associated_Warning.getI18n(), CteStringBank.Warning.getI18n(), 3, 0);
                if (selected == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    private void setTotalLb() {
    }

    /**
     * Keeps the given vector itself as the row data and fires a data change. Five user columns
     * become four once initTable removes the mailbox store, so the first refresh drops the view
     * column at index 3 and later refreshes see three and remove nothing. A null vector leaves the
     * total label unchanged.
     */
    public void refreshContent(Vector content) {
        tableModel.setData(content);
        tableModel.fireTableDataChanged();
        if (dialogTable.getTable().getColumnCount() > 3) {
            dialogTable.getTable().removeColumn(dialogTable.getTable().getColumnModel().getColumn(3));
        }
        if (content != null) {
            setTotalLb(content.size());
        }
    }

    /**
     * Serves cells by matching the column header against the ExchangeOnePassUIContants names
     * rather than by column position. Rows are expected to be ExchangeOnePassThinMailBoxNode.
     */
    private class ContentsTableModel extends NTableModel {

        public ContentsTableModel(Vector columnNames, Vector data) {
            super(columnNames, data);
        }

        /**
         * Replaces the row vector in place. The caller then fires the change event.
         */
        protected void setData(Vector data) {
            this.data = data;
        }

        @Override
        public int getColumnCount() {
            if (columnNames != null) {
                return columnNames.size();
            }
            return 0;
        }

        @Override
        public int getRowCount() {
            return data.size();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            // Both the MAILBOX_STORE and DB_NAME headers map to the database name.
            ExchangeOnePassThinMailBoxNode node = (ExchangeOnePassThinMailBoxNode) data.elementAt(rowIndex);
            String cname = (String) columnNames.get(columnIndex);
            if (cname.equals(ExchangeOnePassUIContants.SELECTED)) {
                return node.isSelected();
            }
            if (cname.equals(ExchangeOnePassUIContants.DISPLAY_NAME)) {
                return node.getDisplayName();
            }
            if (cname.equals(ExchangeOnePassUIContants.ALIAS_NAME)) {
                return node.getAliasName();
            }
            if (cname.equals(ExchangeOnePassUIContants.SMTP_ADDR)) {
                return node.getSmtpAddress();
            }
            if (cname.equals(ExchangeOnePassUIContants.MAILBOX_STORE)) {
                return node.getDatabaseName();
            }

            if (cname.equals(ExchangeOnePassUIContants.SERVER_NAME)) {
                return node.getExchangeServer();
            }
            if (cname.equals(ExchangeOnePassUIContants.DB_NAME)) {
                return node.getDatabaseName();
            }
            if (cname.equals(ExchangeOnePassUIContants.AD_NAME)) {
                return node.getAdName();
            }
            if (cname.equals(ExchangeOnePassUIContants.MAILBOX_STATUS)) {
                return node.getEmailStatusType();
            }
            return null;
        }

        @Override
        public Class getColumnClass(int columnIndex) {
            return String.class;
        }

        /**
         * Returns the live row vector. configureAction copies it before handing it to the
         * configuration dialog, and updateModelFromView and isUserInputValid read it directly.
         */
        public Vector getData() {
            return data;
        }
    }
    ExchangeOnePassConfigurationDialog configDialog = null;
    JSLabel totalLb = new JSLabel();
    NTable dialogTable = null;
    ContentsTableModel tableModel = null;
    /**
     * Handed to the save-as-script button in initUI and filled by saveAsScriptAction. The OK path
     * builds its own requests instead.
     */
    UpdateEmailPolicyAssociationReq updateAssocReq = new UpdateEmailPolicyAssociationReq();
    SetEmailPolicyAssociationReq setAssocReq = new SetEmailPolicyAssociationReq();

    /**
     * Runs on a pool thread started from actionPerformed. The configuration dialog gets this
     * dialog as a parameter and a copy of the current rows, so edits there do not touch the
     * table's vector directly.
     */
    private void configureAction() {
        EmailDiscoverByType type = (EmailDiscoverByType) onePassdiscovertypeCombo.getSelectedItem();
        configDialog = new ExchangeOnePassConfigurationDialog(subclientNode, this, type, true);
        Vector v = tableModel.getData();
        Vector newV = new Vector(v);
        configDialog.setContents(newV);
        configDialog.setVisible(true);
    }

    /**
     * Picks the database or AD-group pattern for those types and the mailbox pattern for all
     * others, then formats the count into it with MessageFormat. For example, a DATABASE dialog
     * refreshed with 3 rows shows the database pattern filled with 3.
     */
    private void setTotalLb(int no) {
        String totalStr = XChangeStringBank.Total7_10012_mailbox3es46.getI18n();
        if (discoverType == EmailDiscoverByType.DATABASE) {
            totalStr = XChangeStringBank.Total_Databases.getI18n();
        } else if (discoverType == EmailDiscoverByType.ADGROUPS) {
            totalStr = XChangeStringBank.Total_ADGroups.getI18n();
        }

        String text = MessageFormat.format(totalStr, new Integer(no));
        totalLb.setText(text);
    }
}
