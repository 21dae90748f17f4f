package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientStringBank;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.MiningInfoSelectionPanel;
import telnerex.components.NasCatalogPanel;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.nas.NasStringBank;
import telnerex.ida.timerfinder.TimeFinderW2KApplicationNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.ScheduleStringBank;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class SubClientPropertyDialog extends PDialog
    implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener
{
    protected JCheckBox m_backupSystemStateCb = new JCheckBox(CommonStringBank.Backup_System_State.getI18n());
    protected JCheckBox isRefCopyCb = new JCheckBox(StringBank.Reference_Subclient.getI18n());
    protected JCheckBox enableOnepassCB;
    private CVTabbedPane VMArchivingTabbedPane;
    protected SnapProxyPanel snapProxyPanel;
    private NasCatalogPanel useNasCatalogPanel;
    protected DescriptionPanel descriptionPanel = new DescriptionPanel();
    protected SComboBox nasAgentsproxyCombo = new SComboBox(nasAgentsproxyComboCM);
    JCheckBox backupOCS = new JCheckBox();
    MiningInfoSelectionPanel.MiningData miningData = null;
    private MiningInfoSelectionPanel miningInfoSelectionPanel;
    private boolean alreadyRefreshedDevicesNode;
    protected JCheckBox useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n());
    private JRadioButton retainDataAfterRb = new JRadioButton(CteStringBank.After.getI18n());
    /**
     * The allowed range is 1 to Integer.MAX_VALUE, with a default of 730.
     */
    JNumericTextField retainDataTfForTurbo = new JNumericTextField("730", new NumericDocument(1L, 2147483647L), 1);
    protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;
    private CalendarTogglePanel calenderTogglePanel;
    protected SubClientNode subClientNode = null;
    protected NameTextField subClientNameTF = new NameTextField(128.0, "");
    private final JCheckBox useQsnapCb = new JCheckBox(SubClientPropertyDialog.STR_USE_QSNAP);
    protected SortedListModel contentListModel = new ContentListModel();
    FSTextField txtContent = null;
    public NewStorageDevicePanel newspPanel;
    String ocsUserName;
    private JRadioButton retainDataAfterForSystemDelRb = new JRadioButton(FsdmStringBank.Use_SP_retention_After.getI18n());
    JNumericTextField retainDataTfForSystemDelTurbo = new JNumericTextField("730", new NumericDocument(1L, 2147483647L), 1);
    private JRadioButton retainStubAfterRb = new JRadioButton(FsdmStringBank.Use_SP_retention_After.getI18n());
    /**
     * Unlike the data retention fields, stub retention accepts 0.
     */
    private JNumericTextField retainStubTf = new JNumericTextField("730", new NumericDocument(0L, 2147483647L), 1);

    /**
     * This validates every tab before saving and returns false at the first failure, after moving
     * to the tab that holds the problem. Checks run in order, so several of them (retention
     * resets, the block-level untick) change fields before returning.
     */
    protected boolean makeMin()
    {
        String subClientName = getSubClientName();
        if(!subClientNameTF.isValidText())
        {
            if(subClientNameTF.getLastRuleIdentifier().equals("NameRule"))
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            else
            if(subClientNameTF.getLastRuleIdentifier().equals("NoSpaceRule"))
                Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
            else
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            super.goToTab(0);
            return false;
        }
        CommNetTreeNode parent = (CommNetTreeNode)subClientNode.getParent();
        if(parent != null)
        {
            CommNetTreeNode childOfName = parent.getChildOfName(subClientName);
            // A sibling with the same name is a conflict only when it is a different node and has
            // a different id. Re-saving a subclient under its own name is allowed.
            if(childOfName != null && subClientNode.getId() != childOfName.getId() && childOfName != subClientNode)
            {
                Utilities.showErrorMessage(this, StringBank.NAME_CONFLICTED_1.getI18n());
                super.goToTab(0);
                return false;
            }
        }
        // A backup-after date later than now is allowed only if the user accepts the warning. Any
        // answer other than the first button cancels the save.
        if(calenderTogglePanel != null && calenderTogglePanel.isSelectedDateGreater())
        {
            int indexOfTab = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
            if(indexOfTab >= 0)
                tabbedPane.setSelectedIndex(indexOfTab);
            if(Utilities.showModalWarningMessage(Utilities.wrapStringInHtml(IdaStringBank.BackupFiles_AfterDate_Info_Message_1.getI18n())) != 0)
                return false;
        }
        // Names of subclients pending deletion are reserved. The parent is cast to a backup set or
        // to a TimeFinder node depending on the dialog type.
        if(!isTimeFinder())
        {
            if(parent != null && ((BackupSetNode)parent).hasMarkedForDeleteName(subClientName))
            {
                super.goToTab(0);
                return false;
            }
        } else
        if(((TimeFinderW2KApplicationNode)parent).hasMarkedForDeleteName(subClientName))
        {
            super.goToTab(0);
            return false;
        }
        // Only unrestricted users are forced to pick a storage policy. Restricted users may save
        // without one.
        if(RuntimeContext.isNotResctrictedUser() && hasNoStoragePolicy())
        {
            if(GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) || subClientNode.getAppId() == 48 || subClientNode.getAppId() == 41)
                super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            else
                super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }
        // For a DDB subclient whose storage policy copy has a silo, saving continues only if the
        // user answers Yes.
        if(isDDBSubclient() && isSiloPresentOnCopyOfSelectedSp() && Utilities.showYesNoMessage(this, CommonStringBank.dialog_SILO_ON_SP.getI18n(), StringBank.WARNING.getI18n()) != 0)
        {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }
        if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && backupOCS.isSelected() && (ocsUserName == null || ocsUserName.equals("")))
        {
            Utilities.showErrorMessage(this, CommonStringBank.dialog_SubClientPropertyDialog_key215.getI18n());
            return false;
        }
        int contentCount = contentListModel.size();
        // An empty content list is accepted for system state, OCS, reference copy, mining,
        // on-demand and object or content store subclients. The check runs only while the dialog
        // is visible.
        if(isVisible() && contentCount == 0 && subClientNode.getAppId() != 106 && !isOnDemand() && !GUIMessage.isObjStoreOrContentStore(subClientNode.getAppTypeId()) && !isRefCopyCb.isSelected() && (miningData == null || !miningData.isMiningSelected) && !m_backupSystemStateCb.isSelected() && !backupOCS.isSelected())
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
            int indexOfTab = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
            if(indexOfTab != -1)
                super.goToTab(indexOfTab);
            return false;
        }
        if(isRefCopyCb.isSelected())
        {
            // A reference copy needs valid filters, at least one content entry (inner tab 0) and
            // at least one association (inner tab 1). A null association list counts as zero.
            if(!filterBaseWrapperPanelEx.validateFilterPanel(true))
            {
                int indexOfTab = tabbedPane.indexOfTab(StringBank.Reference_Cp_contents.getI18n());
                if(indexOfTab != -1)
                    super.goToTab(indexOfTab);
                return false;
            }
            int refContentCount = filterBaseWrapperPanelEx.getContents().size();
            if(isVisible() && isRefCopyCb.isSelected() && refContentCount == 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
                int indexOfTab = tabbedPane.indexOfTab(StringBank.Reference_Cp_contents.getI18n());
                if(indexOfTab != -1)
                    super.goToTab(indexOfTab);
                filterBaseWrapperPanelEx.setSelectedTab(0);
                return false;
            }
            int associationCount = filterBaseWrapperPanelEx.getAssociation() != null ? filterBaseWrapperPanelEx.getAssociation().size() : 0;
            if(isVisible() && isRefCopyCb.isSelected() && associationCount == 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_ASSO_2.getI18n());
                int indexOfTab = tabbedPane.indexOfTab(StringBank.Reference_Cp_contents.getI18n());
                if(indexOfTab != -1)
                    super.goToTab(indexOfTab);
                filterBaseWrapperPanelEx.setSelectedTab(1);
                return false;
            }
        }
        if(isRefCopySubclient() && !showMessageForReferenceCopy())
            return false;
        // Text still typed in the content field but never added is offered as content. If the user
        // answers No, validation continues without it. If the add fails, saving stops.
        if(txtContent.getText().trim().length() > 0)
        {
            super.goToTab(1);
            if(Utilities.showYesNoMessage(this, MessageFormat.format(CommonStringBank.Do_you_want_to_add_1100121_as_content9.getI18n(), new Object[] {
    txtContent.getText()
}), StringBank.WARNING.getI18n()) == 0 && !addContentt())
                return false;
        }
        if(isTimeFinder())
        {
            if(getProxyHost() == null)
            {
                Utilities.showErrorMessage(this, CommonStringBank.Please_select_the_Backup_Host6.getI18n());
                super.goToTab(1);
                return false;
            }
            // For TimeFinder, a pre-scan command is required unless the node already has a
            // snapshot volume unit id above zero.
            if(getPreIfind().length() == 0 && subClientNode.getSnapshotVolumeUnitId() <= 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_PRESCAN_1.getI18n());
                int indexOfTab = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n());
                super.goToTab(indexOfTab);
                return false;
            }
        }
        // Pre/post validation is skipped when the node has a snapshot volume unit id above zero.
        if(!validatePrePost() && subClientNode.getSnapshotVolumeUnitId() <= 0)
        {
            Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(), StringBank.ERROR.getI18n());
            int indexOfTab = tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n());
            super.goToTab(indexOfTab);
            return false;
        }
        if(GUIMessage.isSharePointDataMigratorIda(subClientNode.getAppId()) && !validateMigrationRulesForSharepointDM())
            return false;
        String descriptionError = descriptionPanel.validateDescription();
        if(descriptionError != null)
        {
            Utilities.showErrorMessage(descriptionError);
            int indexOfTab = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());
            super.goToTab(indexOfTab);
            return false;
        }
        if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && backupOCS.isSelected() && (ocsUserName == null || ocsUserName.equals("")))
        {
            Utilities.showErrorMessage(this, CommonStringBank.dialog_SubClientPropertyDialog_key216.getI18n());
            return false;
        }
        if(GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId()) && backupOCS.isSelected() && (ocsUserName == null || ocsUserName.equals("")))
        {
            Utilities.showErrorMessage(this, CommonStringBank.dialog_SubClientPropertyDialog_key217.getI18n());
            return false;
        }
        if(snapProxyPanel != null)
        {
            IDataService dataService = DataService.getInstance(getContext()).getDataService();
            Client client = null;
            if(dataService != null)
                client = (Client)dataService.getClient(subClientNode.getClientId());
            // The archiver rule checks below apply only to clients at version 10 or later. Older
            // clients skip straight to the snap panel's own validation.
            if(ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
            {
                if(isSnapCheckEnabled() && isEnableAllRulesEnabled())
                {
                    int indexOfTab = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups);
                    if(indexOfTab > -1)
                        super.goToTab(indexOfTab);
                    if(client == null || client == null || !client.isIndexingV2())
                        Utilities.showErrorMessage(ClientStringBank.SNAP_PROTECT__ARCHIVER_ERROR_MSG.getI18n());
                    return false;
                }
                if(useBlockLevelBackupCB != null && useBlockLevelBackupCB.isSelected() && isEnableAllRulesEnabled())
                {
                    int indexOfTab = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2);
                    if(indexOfTab > -1)
                        super.goToTab(indexOfTab);
                    if(client != null && client.isIndexingV2())
                        Utilities.showErrorMessage(ClientStringBank.BLOCK_LEVEL_EXTEND_RETENTION_ERROR_MSG.getI18n());
                    else
                        Utilities.showErrorMessage(ClientStringBank.BLOCK_LEVEL__ARCHIVER_ERROR_MSG.getI18n());
                    return false;
                }
            }
            if(!snapProxyPanel.validateData())
            {
                int indexOfTab = tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n());
                if(indexOfTab != -1)
                    super.goToTab(indexOfTab);
                return false;
            }
            if(snapProxyPanel.isSnapCheckEnabled() && snapProxyPanel.getSnapEngine() == 15)
            {
                // The devices tree is repopulated at most once per dialog instance, so repeated OK
                // presses do not reload it each time.
                if(!alreadyRefreshedDevicesNode)
                {
                    DevicesNode.instance(getContext()).repopulate();
                    alreadyRefreshedDevicesNode = true;
                }
                // the selected storage policy must have DDR enabled for this snap engine
                Object selectedDataStoragePolicy = newspPanel.getSelectedDataStoragePolicy();
                // The selected policy may arrive as a DeviceNode or as an IdNameItem. Either way
                // it is looked up again by id in the refreshed devices tree to read its DDR flag.
                // If the lookup finds nothing, node stays null and the DDR check is skipped.
                DeviceNode node = null;
                if(selectedDataStoragePolicy instanceof DeviceNode)
                    node = (DeviceNode)DevicesNode.instance(getContext()).getChildOfId(((DeviceNode)selectedDataStoragePolicy).getId());
                else
                if(selectedDataStoragePolicy instanceof IdNameItem)
                    node = (DeviceNode)DevicesNode.instance(getContext()).getChildOfId(((IdNameItem)selectedDataStoragePolicy).getId());
                if(node != null && !node.isDDREnabled())
                {
                    Utilities.showErrorMessage(CommonStringBank.Select_DDR_enabled_SP.getI18n());
                    return false;
                }
                // This runs only after the DDR check passes. It records whether the node's own
                // snap engine is 15.
                newspPanel.setSnapEngineDataReplication(subClientNode.getSnapEngine() == 15);
            }
        }
        // The argument is true when the entity has no subclient id yet (zero or negative), so the
        // mining panel can validate a new subclient differently from an existing one.
        if(miningInfoSelectionPanel != null && !miningInfoSelectionPanel.isUserInputValid(subClientNode.getEntity().getSubclientId() <= 0))
        {
            int indexOfTab = tabbedPane.indexOfTab(StringBank.MINING_ARCHIVE_1.getI18n());
            if(indexOfTab != -1)
                super.goToTab(indexOfTab);
            else
                super.goToTab(tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()));
            return false;
        }
        if(isNasTurboBackupset() || isClientNonNdmpFiler())
        {
            IdNameItem nasAgentProxyName = getNasAgentProxyName();
            // When the proxy combo is shown, the entry with id 0 means no proxy was chosen.
            if(nasAgentsproxyCombo.isVisible() && nasAgentProxyName.getId() == 0)
            {
                Utilities.showErrorMessage(NasStringBank.Archiver_Proxy_Agents_EMPTY.getI18n());
                int indexOfTab = tabbedPane.indexOfTab(StringBank.GENERAL.getI18n());
                super.goToTab(indexOfTab);
                return false;
            }
            // The NAS catalog panel is validated only while its tab is present in the tabbed pane.
            if(useNasCatalogPanel != null && tabbedPane.indexOfTab(StringBank.NAS_CATALOG.getI18n()) >= 0 && !useNasCatalogPanel.validateData())
            {
                int indexOfTab = tabbedPane.indexOfTab(StringBank.NAS_CATALOG.getI18n());
                super.goToTab(indexOfTab);
                return false;
            }
        }
        if(isRetentionTabApplicable())
        {
            // Each retention field is checked only while its "After" radio button is selected, so
            // a bad value in a field whose button is off does not block saving. `&&` binds tighter
            // than `||`, so this reads as three separate (button and invalid) pairs.
            if(retainDataAfterRb.isSelected() && retainDataTfForTurbo.isInvalidValue() || retainDataAfterForSystemDelRb.isSelected() && retainDataTfForSystemDelTurbo.isInvalidValue() || retainStubAfterRb.isSelected() && retainStubTf.isInvalidValue())
            {
                int indexOfTab = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
                super.goToTab(indexOfTab);
                return false;
            }
            boolean turboOrOnePass = subClientNode.isTurboSubClient() || enableOnepassCB != null && enableOnepassCB.isSelected();
            // This counts as a change only when the field is below 730 and differs from the value
            // stored on the node. Raising it to 730 or more, or leaving it as stored, never asks
            // for confirmation.
            boolean systemDelRetentionChanged = retainDataAfterForSystemDelRb.isSelected() && retainDataTfForSystemDelTurbo.getIntValue() < 730 && retainDataTfForSystemDelTurbo.getIntValue() != subClientNode.getRetentionForDelItemsInSynthFullVersionInDays();
            // Stub retention is compared against the stored stub days. It matters below only for
            // turbo subclients or when OnePass is ticked, because of how it is combined with
            // turboOrOnePass.
            boolean stubRetentionChanged = retainStubAfterRb.isSelected() && retainStubTf.getInt() < 730 && retainStubTf.getIntValue() != subClientNode.getRetentionForDelStubsInDays();
            // If the user declines the confirmation, each changed field is reset to 730 and
            // focused, so saving again without edits passes this check.
            if((systemDelRetentionChanged || turboOrOnePass && stubRetentionChanged) && !showRetentionChangeConfirmation())
            {
                int indexOfTab = tabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n());
                super.goToTab(indexOfTab);
                if(turboOrOnePass && stubRetentionChanged)
                {
                    retainStubTf.setIntValue(730L);
                    retainStubTf.requestFocus();
                }
                if(systemDelRetentionChanged)
                {
                    retainDataTfForSystemDelTurbo.setIntValue(730L);
                    retainDataTfForSystemDelTurbo.requestFocus();
                }
                return false;
            }
        }
        // Lowering VM data retention below 365 days, and below the node's past expiry days, needs
        // explicit confirmation. On refusal the field is restored to the past expiry days, or to
        // 730 when that value is negative.
        if(isVMManagementTabApplicable() && retainDataAfterRb.isSelected() && retainDataTfForTurbo.getIntValue() < 365 && retainDataTfForTurbo.getIntValue() < subClientNode.getPastExpiryDays() && !isRetentionChangeConfirmed())
        {
            int indexOfTab = tabbedPane.indexOfTab(ScheduleStringBank.VM_Management.getI18n());
            super.goToTab(indexOfTab);
            // The retention page sits inside the nested VM archiving tab pane, so both the outer
            // tab and the inner tab are selected.
            VMArchivingTabbedPane.setSelectedIndex(VMArchivingTabbedPane.indexOfTab(FsdmStringBank.Retention.getI18n()));
            retainDataTfForTurbo.setIntValue(subClientNode.getPastExpiryDays() < 0 ? 730L : subClientNode.getPastExpiryDays());
            retainDataTfForTurbo.requestFocus();
            return false;
        }
        IDataService dataService = DataService.getInstance(getContext()).getDataService();
        Client client = null;
        if(dataService != null)
            client = (Client)dataService.getClient(subClientNode.getClientId());
        if(useBlockLevelBackupCB != null && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()))
        {
            if(useBlockLevelBackupCB.isSelected() && isEnableAllRulesEnabled())
            {
                int indexOfTab = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2);
                if(indexOfTab > -1)
                    super.goToTab(indexOfTab);
                if(client != null && client.isIndexingV2())
                    Utilities.showErrorMessage(ClientStringBank.BLOCK_LEVEL_EXTEND_RETENTION_ERROR_MSG.getI18n());
                else
                    Utilities.showErrorMessage(ClientStringBank.BLOCK_LEVEL__ARCHIVER_ERROR_MSG.getI18n());
                return false;
            }
            if(useBlockLevelBackupCB.isSelected() && BlocklevelContentValidator.hasDefaultContent(subClientNode, contentListModel))
            {
                List defaultContentSubclients = BlocklevelContentValidator.getDefaultContentSubclients(subClientNode);
                if(defaultContentSubclients.size() > 0)
                {
                    // the entry holds two names joined by the "##3L0CK##" separator
                    String parts[] = ((String)defaultContentSubclients.get(0)).split("##3L0CK##");
                    // The error is shown only when the first entry splits into exactly two parts.
                    // Otherwise block-level backup stays selected and validation goes on to the
                    // next check.
                    if(parts.length == 2 && parts[0] != null && parts[1] != null)
                    {
                        int indexOfTab = tabbedPane.indexOfTab(StringBank.ADVANCED_OPTIONS2);
                        if(indexOfTab > -1)
                            super.goToTab(indexOfTab);
                        Object args[] = {
                            parts[0], parts[1]
                        };
                        Utilities.showErrorMessage(MessageFormat.format(CommonStringBank.Default_Blocklevel_Content_Error.getI18n(), args));
                        // The block-level checkbox is cleared along with the error, so the next OK
                        // press will not hit this check again.
                        useBlockLevelBackupCB.setSelected(false);
                        return false;
                    }
                }
            }
        }
        // QSnap cannot be combined with the enable-all-rules setting. This is the last check, so
        // true is returned only after every earlier check has passed.
        if(isEnableAllRulesEnabled() && useQsnapCb != null && useQsnapCb.isSelected())
        {
            int indexOfTab = tabbedPane.indexOfTab(StringBank.GENERAL);
            if(indexOfTab > -1)
                super.goToTab(indexOfTab);
            Utilities.showErrorMessage(ClientStringBank.QSNAP__ARCHIVER_ERROR_MSG.getI18n());
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * True only when software compression and the single-instancing location both equal 1. Any
     * other combination gives false.
     */
    private boolean VerifyClientSideDedup()
    {
        if(newspPanel.getSoftwareCompression() == 1)
        {
            if(newspPanel.getSingleInstancingWhere() == 1)
                return true;
            return false;
        } else
        {
            return false;
        }
    }

    /**
     * This scans the logical children of the given node for another subclient that already backs
     * up system state, skipping the one being edited. It returns the first match, or null if there
     * is none. Every child must be a SubClientNode, or the cast fails.
     */
    protected SubClientNode getSubClientWithSystemState(CommNetTreeNode node)
    {
        for(int i = 0; i < node.getLogicalChildCount(); i++)
        {
            SubClientNode child = (SubClientNode)node.getLogicalChildAt(i);
            if(child != subClientNode && child.getBackupSystemState() > 0)
                return child;
        }

        return null;
    }

}
