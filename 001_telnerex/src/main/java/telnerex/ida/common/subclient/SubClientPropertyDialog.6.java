package telnerex.ida.common.subclient;

import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.net.GUIMessage;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface,
                                                                TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener , ItemListener {

    protected JCheckBox isDDBCb = new JCheckBox(StringBank.DDB_Subclient.getI18n());
    protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
    protected JCheckBox useShadowCopy;
    protected TogglePanel vssOptionsPanel;
    protected SnapProxyPanel snapProxyPanel;
    protected JCheckBox preserveFolderSizesCb = null;
    private boolean isISeriesClient = false;
    SubClientType subClientType;
    protected SubClientNode subClientNode = null;
    protected SortedListModel contentListModel = new ContentListModel();

    public NewStorageDevicePanel newspPanel;

    TogglePanel spRetentionPanel = null;

    private spFileVersionPanel fileVersionPanel;
    private JCheckBox backupRetentionCb = new JCheckBox(StringBank.BackupRetention.getI18n());
    private PeriodPanel backupPeriodPanel;
    private JRadioButton afterDeleteKeepItems;
    private JRadioButton keepitemsInde;
    private JCheckBox extendStoragePolicyRetentionChk;
    protected RulesPanel rulesPanel;

    private JPanel jobOptionsPanel = new JPanel(new GridBagLayout());

    protected void refCopyEnableAction() {

        if (isRefCopyCb.isSelected()) {
            if (isDDBCb.isSelected()) {
                // doClick is used instead of setSelected so the DDB checkbox's own listeners run
                // and undo the DDB state. DDB and reference copy are mutually exclusive, so DDB is
                // cleared before it is locked.
                isDDBCb.doClick();
            }
            isDDBCb.setEnabled(false);

            if (useShadowCopy != null) {
                useShadowCopy.setSelected(false);
                useShadowCopy.setEnabled(false);
            }
            if (preserveFolderSizesCb != null) {
                preserveFolderSizesCb.setSelected(false);
                preserveFolderSizesCb.setEnabled(false);
            }
            if (jobOptionsPanel != null) {
                jobOptionsPanel.setVisible(false);
            }

        } else {
            if (useShadowCopy != null) {
                useShadowCopy.setEnabled(true);
            }
            if (preserveFolderSizesCb != null) {
                preserveFolderSizesCb.setEnabled(true);
            }
            if (jobOptionsPanel != null) {
                jobOptionsPanel.setVisible(true);
            }
        }
        // Each tab is looked up by its localized title, because tabs may be absent or reordered. A
        // result of 0 or -1 leaves the tab untouched.
        int index = tabbedPane.indexOfTab(StringBank.Reference_Cp_contents.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, isRefCopyCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.FILTERS_1.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isRefCopyCb.isSelected());
        }

        // The checkbox state is written back to the node so the reference copy checks below, and
        // any later save, see the current choice.
        subClientNode.setRefCopyBackup(isRefCopyCb.isSelected());

        // This runs after both branches above and has the last word: shadow copy is selected and
        // shown only when reference copy is off.
        if (useShadowCopy != null) {
            useShadowCopy.setSelected(!isRefCopyCb.isSelected());
            useShadowCopy.setEnabled(!isRefCopyCb.isSelected());
            if (this.vssOptionsPanel != null) {
                this.vssOptionsPanel.setVisible(!isRefCopyCb.isSelected());
            }
            useShadowCopy.setVisible(!isRefCopyCb.isSelected());
        }

    }

    protected void ddbEnabledActions() {
        if (isDDBCb.isSelected()) {
            contentListModel.removeAllElements(); // clear the  old content
            // A DDB subclient's content is a single fixed path: "/%DDB%" for Unix app types and
            // "\%DDB%" otherwise. Any earlier content is cleared first, so the list never holds
            // more than this one entry.
            StringPath sp = newStringPath((GUIMessage.isUnixAppType(subClientNode.getAppId()) ? "/" : "\\") + "%DDB%");
            contentListModel.addElement(sp);

            // disable ref copy option
            if (isRefCopyCb.isSelected()) {
                // doClick fires the reference copy checkbox's action, which resets its tabs and
                // node flag before the box is disabled. Calling setSelected(false) would leave
                // that state stale.
                isRefCopyCb.doClick();
            }
            isRefCopyCb.setEnabled(false);

            if (rulesPanel != null) {
                rulesPanel.getCkEnableAllRules().setSelected(false);

            }

        } else {
            isRefCopyCb.setEnabled(true);
            contentListModel.removeAllElements();
        }

        // disable the content tab and the other tabs that do not apply to DDB subclients
        int index = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TabNames.RULES);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(WfsStringBank.SYNTHFULL_VERSION.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2.getI18n());
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TabNames.OFH_FAILURE_ACTIONS);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TabNames.ONE_TOUCH_RECOVERY);
        if (index > 0) {
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected());
        }

        index = tabbedPane.indexOfTab(TabNames.SNAP_BACKUPS);
        if (index > 0) {
            // The snap backups tab stays disabled without a snap proxy panel, even when DDB is
            // off.
            tabbedPane.setEnabledAt(index, !isDDBCb.isSelected() && snapProxyPanel != null);
        }

        if (isDDBCb.isSelected()) {
            newspPanel.enableDeduplication.setSelected(false);
        } else {
            // When DDB backup is off, deduplication follows the node's single-instancing setting:
            // a value of 0 leaves it cleared, any other value selects it.
            newspPanel.enableDeduplication.setSelected((subClientNode.getSingleInstancingWhere() == 0) ? false : (!isDDBCb.isSelected()));
        }
        // The deduplication policies and the deduplication tab of the storage panel are switched
        // together with the DDB choice.
        newspPanel.setDedupPolicies(isDDBCb.isSelected());

        newspPanel.enableOrDisableTab(CommonStringBank.Deduplication.getI18n(), !isDDBCb.isSelected());

        subClientNode.setEnableDdbBackup(isDDBCb.isSelected());
        if (this.useShadowCopy != null) {
            useShadowCopy.setSelected(isDDBCb.isSelected());
            useShadowCopy.setEnabled(!isDDBCb.isSelected());
            if (this.vssOptionsPanel != null) {
                // The VSS options are enabled from the reference copy state, not the DDB state.
                Utilities.disableComponent(vssOptionsPanel, !isRefCopyCb.isSelected());
            }

        }
    }

    // This method will return the flag based on which we will see to enable/disable the index backup subclient options in
    // agent backups.
    public boolean isIndexBackupSubclient() {
        return subClientNode.isIndexingBackupSubClient();
    }

    /**
     * Checks for if the subclient is DDB type associated with a storage policy or just enabled for Backup to DDB options
     */
    public boolean isDDBSubclient() {
        // An IBM VTL subclient on an iSeries client never counts as DDB, whatever its flags are.
        if (isISeriesClient) {
            if (SubClientDataHelper.isIBMVTLSubclient(this.getContext(), subClientNode.getEntity()))
                return false;
        }
        // A subclient counts as DDB if DDB backup is enabled on the node or its type is DDB.
        return subClientNode.isEnableDdbBackup() || (this.subClientType.getEnumValue() == SubClientType.DDB.getEnumValue());
    }

    /**
     * Checks for if the subclient is Reference copy type associated with a storage policy or just enabled for Reference copy backups
     */
    public boolean isRefCopySubclient() {
        // A subclient counts as reference copy if the node flag is set or its type is SMARTCOPY.
        return (subClientNode.isRefCopyBackup() || (this.subClientType.getEnumValue() == SubClientType.SMARTCOPY.getEnumValue()));
    }

    /**
     * This returns true only for indexing V2 clients. It is true when the node already reports the
     * flag, or when a reference copy subclient sits on a client that is not a reference copy
     * client, its app type is applicable, and the stub deleted-items setting is enabled. Every
     * other case, including a null node or entity, returns false.
     */
    public boolean isNonRefCopyClientRCSC() {
        if (subClientNode != null && subClientNode.getEntity() != null) {
            ClientNode client = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(subClientNode.getEntity().getClientId());
            if (client != null && client.getClient() != null && client.getClient().isIndexingV2()) {
                if (subClientNode.isNonRefCopyClientRCSC()) {
                    return true;
                }
                if (!((client.isRefrenceCopyClient())) && (isRefCopySubclient()) && subClientNode instanceof SubClientNode) {
                    if (!GUIMessage.isRefCopySubclientApplicable(subClientNode.getAppTypeId())) {
                        return false;
                    }
                    return Utilities.isNewRefCopyScStubDeletedItemsEnabled();
                } else {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Builds the storage policy retention pane. The "extend" checkbox toggles the whole pane, and
     * the backup retention checkbox toggles the job results section inside it.
     */
    public void createSPRetentionPane() {
        this.extendStoragePolicyRetentionChk = new JCheckBox(StringBank.ExtendStoragePolicyRetention.getI18n());
        spRetentionPanel = new TogglePanel(extendStoragePolicyRetentionChk);
        // Job Results
        this.backupRetentionCb = new JCheckBox(StringBank.BackupRetention.getI18n());
        TogglePanel jobResulPanel = new TogglePanel(backupRetentionCb);

        fileVersionPanel = new spFileVersionPanel();

        JPanel backupitemsPane = new JPanel();
        backupitemsPane.setLayout(new BoxLayout(backupitemsPane, BoxLayout.X_AXIS));
        this.afterDeleteKeepItems = new JRadioButton(StringBank.AfterDeletionKeepItemsFor.getI18n());
        backupitemsPane.add(afterDeleteKeepItems);
        backupPeriodPanel = new PeriodPanel();
        backupitemsPane.add(backupPeriodPanel);

        LayoutUtils.addRow(jobResulPanel, new JComponent[]{new JLabel(), backupitemsPane}, 0, true);

        keepitemsInde = new JRadioButton(StringBank.AfterDeletionKeepItemsIndefinitely.getI18n());
        LayoutUtils.addRow(jobResulPanel, new JComponent[]{new JLabel(), keepitemsInde}, 0, true);

        // The two radio buttons are grouped so exactly one choice, keep for a period or keep
        // indefinitely, is selected at a time.
        ButtonGroup group = new ButtonGroup();
        group.add(afterDeleteKeepItems);
        group.add(keepitemsInde);
        backupPeriodPanel.setComponentState(!afterDeleteKeepItems.isSelected());
        if (fileVersionPanel != null) {
            // The older file versions row is added only when the utility setting allows it. The
            // panel itself is always created.
            if (Utilities.showSPOlderVersions()) {
                LayoutUtils.addRow(jobResulPanel, fileVersionPanel, true);
            }
        }

        LayoutUtils.addRow(spRetentionPanel, jobResulPanel);

        LayoutUtils.fillRemaining(spRetentionPanel);

        // Keeps the period panel in step with the "keep for" radio button whenever the selection
        // changes.
        this.afterDeleteKeepItems.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                backupPeriodPanel.setComponentState(!afterDeleteKeepItems.isSelected());
            }
        });

        // The values are filled in only after every component exists, because the setter uses all
        // of them.
        setSPRetentionPaneValues();

            }

    /*************************************************************
     * AgentSettingsPane : this will populate the values to the UI fields
     */
    public void setSPRetentionPaneValues() {
        // This default period is set first and is kept unless an existing subclient stores a
        // positive value.
        Period period = Period.getPeriod(730);
        this.backupPeriodPanel.setData(period);
        if (this.fileVersionPanel != null) {
            this.fileVersionPanel.setValues();
        }

        // A new subclient always starts with "keep for" selected and both checkboxes left as they
        // are.
        if (isNewSubClient()) {
            this.afterDeleteKeepItems.setSelected(true);
            } else {
            if (subClientNode.getExtendStoragePolicyRetention() == 1) {
                this.extendStoragePolicyRetentionChk.setSelected(true);
            }
            if (subClientNode.getSourceDiskRetainItem() == 1) {
                this.backupRetentionCb.setSelected(true);
            }
            // A stored value of -1 means keep indefinitely. A value of 0 selects "keep for" but
            // keeps the default period.
            if (subClientNode.getPastExpiryDays() == -1) {
                this.keepitemsInde.setSelected(true);
            } else {
                this.afterDeleteKeepItems.setSelected(true);
                if (subClientNode.getPastExpiryDays() > 0) {
                    this.backupPeriodPanel.setData(Period.getPeriod(subClientNode.getPastExpiryDays()));
                }
            }
        }
        // Must run after the selections above, because it reads the checkboxes and radio buttons
        // to decide each panel's state.
        setComponentStateFromParent();
    }

    /***************************************************************
     * Sets the Availability of Component Depending on the Parent Selection/Value.
     ***************************************************************/

    public void setComponentStateFromParent() {

        // Both the extend checkbox and the backup retention checkbox must be selected before the
        // radio choices affect the period panels. Otherwise the period panels get state true.
        boolean flagParentSelected = (backupRetentionCb.isSelected() && extendStoragePolicyRetentionChk.isSelected()) ? true : false;

        if (fileVersionPanel != null) {
            if (flagParentSelected == false) {
                fileVersionPanel.fileVersionsPeriodPanel.setComponentState(true);
            } else {
                fileVersionPanel.fileVersionsPeriodPanel.setComponentState(!this.fileVersionPanel.keepOlderVersionsRb.isSelected());
            }
        }

        if (backupPeriodPanel != null) {

            if (flagParentSelected == false) {
                this.backupPeriodPanel.setComponentState(true);
            } else {
                this.backupPeriodPanel.setComponentState(!this.afterDeleteKeepItems.isSelected());
            }
        }
    }
}
