package telnerex.ida.common.subclient;

import telnerex.CX;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.NasCatalogPanel;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.dialog.PolicyFilterPath;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.imagelevel.ConfigureCxbfDeviceContent;
import telnerex.ida.timerfinder.TimeFinderW2KSubClientNode;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.tree.TreeNode;

@SuppressWarnings("serial")
public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString,
    ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface,
    IMiningSelectionListener, ItemListener {

  protected JCheckBox systemStateVSS = new JCheckBox(CommonStringBank.Use_VSS_for_System_State.getI18n());
  protected JCheckBox m_backupSystemStateCb = new JCheckBox(CommonStringBank.Backup_System_State.getI18n());
  protected JCheckBox m_backupSystemStateOnFullBackupOnlyCb = new JCheckBox(
      CommonStringBank.Backup_System_State_Full_Backup.getI18n());

  private JCheckBox enableAppleDoubleSupportCb = new JCheckBox(CommonStringBank.Enable_Apple_Double_Support.getI18n());
  private JCheckBox useVssCb = new JCheckBox(StringBank.USE_VSS_2.getI18n());
  JButton changeUserButton;
  protected TogglePanel vssOptionsPanel;

  protected TogglePanel useVSSPanel;
  /**
   * Stream count is limited to 1 to 1000, and the synthetic full version count to 1 to 100.
   */
  protected JNumericTextField txtNumberOfDataStreams = new JNumericTextField("01",
      new NumericDocument(1L, 1000L));

  protected JNumericTextField numberOfSynthFullVersion = new JNumericTextField("0",
      new NumericDocument(1L, 100L), "  " + WfsStringBank.PREVIOUS_VERSIONS.getI18n());

  /**
   * The upper bound is Integer.MAX_VALUE, so a day count entered here always fits in an int.
   */
  protected JNumericTextField synthFullVerCarryFwdTF = new JNumericTextField("0", new NumericDocument(1L, 2147483647L),
      " " + WfsStringBank.DAYS.getI18n());

  protected JCheckBox useMultipleStreamsCB = null;

  protected SnapProxyPanel snapProxyPanel;
  private NasCatalogPanel useNasCatalogPanel;

  /**
   * Default index of the storage device tab; subclasses may override it through
   * setStorageDeviceTabId.
   */
  private int storageDeviceTabId = 5;

  JCheckBox backupOCS = new JCheckBox();
  TogglePanel ocsUserNamePanel;
  protected JCheckBox resetFileAccessTimeCB = new JCheckBox(DialogStringBank.Preserve_File_Access_Time.getI18n());

  protected VirtaulServerInstanceInfo vsInstanceInfo = null;

  protected JButton uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());
  private GetGlobalFilters globalFilters;

  protected SubClientNode subClientNode = null;
  protected NameTextField subClientNameTF = new NameTextField(128.0, "");
  protected ConfigureCxbfDeviceContent configureCxbfDeviceContent;
  private final JCheckBox useQsnapCb = new JCheckBox(STR_USE_QSNAP);
  protected SortedListModel contentListModel = new ContentListModel();

  FSTextField txtContent = null;

  public NewStorageDevicePanel newspPanel;

  protected SComboBox storagePolicyCombo = new SComboBox(storagePolicyCM);
  protected FSTextField txtPreScan;

  protected FSTextField txtPostBackup;
  protected FSTextField txtPostScan;
  protected FSTextField txtPreBackup;
  protected FSTextField txtPostSnap;
  protected FSTextField txtPreSnap;
  protected FSTextField txtlibSyncCheckPoint;
  protected JCheckBox runPostScan = new JCheckBox(CommonStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());

  protected JCheckBox runPostBackup = new JCheckBox(
      CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
  protected SortedListModel exludeFiltersListModel = new SortedListModel();
  SortedListModel includeFiltersListModel = new SortedListModel();
  JComboBox includeCommcellFiltersCombo = new JComboBox(commcellFilterValues);

  protected JButton preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton preScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton postScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton postSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton libSyncCheckPointBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  protected JRadioButton preSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
  protected JRadioButton preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

  protected JRadioButton postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
  protected JRadioButton postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

  protected RulesPanel rulesPanel;

  private boolean isRetentionTabApplicable() {
    // Retention applies only to file-system agents on clients of release 10 or newer, and never to
    // DDB or non-ref-copy RCSC subclients.
    return (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
        && GUIMessage.isFileSystemIDA(getAppTypeId()) && !isDDBSubclient() && !isNonRefCopyClientRCSC());
  }

  private boolean isUseNascatalogTabApplicable() {
    return false;
  }


  private void addUsecatalogTab() {
    useNasCatalogPanel = new NasCatalogPanel(subClientNode);
    tabbedPane.add(TabNames.NAS_CATALOG, useNasCatalogPanel);

    // The index is looked up by title after adding, so later tab inserts or removes shift it and
    // the listener would toggle the wrong tab.
    final int tabIndex = tabbedPane.indexOfTab(TabNames.NAS_CATALOG);

    if (null != snapProxyPanel) {
      tabbedPane.setEnabledAt(tabIndex, !snapProxyPanel.isSnapCheckEnabled());
    }

    if (null != snapProxyPanel) {
      snapProxyPanel.addSnapCheckItemListener(new ItemListener() {
        @Override
        public void itemStateChanged(ItemEvent e) {
          // tabIndex is captured once, when the tab is added; a negative index means the tab was
          // never found, so the listener does nothing.
          if (tabIndex < 0) {
            return;
          }
          // The NAS catalog tab stays usable only while the snap check is cleared, matching the
          // initial state set above.
          if (e.getStateChange() == ItemEvent.SELECTED) {
            tabbedPane.setEnabledAt(tabIndex, false);
          } else {
            tabbedPane.setEnabledAt(tabIndex, true);
          }

        }
      });
    }
  }

  private boolean isVMManagementTabApplicable() {
    // The client version is checked before the null test on subClientNode, so a null node throws
    // here rather than returning false.
    if (CX.ConsoleParams.isVMNewChangesSupported
        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())
        && subClientNode != null && getAppTypeId() == 106 && vsInstanceInfo != null
        && (vsInstanceInfo.getVendor() == VSVendor.VMW || (vsInstanceInfo.getVendor() == VSVendor.MICROSOFT
        && Utilities.isHyperVPowerManagementEnabled() && ClientsUtil.getInstance(getContext())
        .is11OrMoreRecentClient(subClientNode.getClientId())))
        && subClientNode.getApplicationNode() instanceof ApplicationNode) {
      return true;
    }
    return false;
  }

  protected void hideRulesOrSnapTabBasedonSelections() {
    // Releases older than 10 only drop the snap tab for turbo subclients on 9.0 or newer; nothing
    // else below applies to them, so the method returns early.
    if (!ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId())) {
      if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(subClientNode.getClientId())) {
        if (subClientNode.isTurboSubClient()) {
          if (null != snapProxyPanel) {
            // indexOfTab returns -1 when the tab is missing, so "> 0" guards against a second
            // remove; a tab sitting at index 0 would also be skipped.
            if (tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n()) > 0) {
              tabbedPane.remove(snapProxyPanel);
            }
          }
        }
      }
      return;
    }
    // Both panels are needed for the mutual exclusion below; if either is null, nothing is hidden.
    if (snapProxyPanel == null) {
      return;
    }
    if (rulesPanel == null) {
      return;
    }
    // Snap backups and stub rules exclude each other: an enabled snap check removes the rules tab,
    // and selected archiving removes the snap tab.
    if (snapProxyPanel.isSnapCheckEnabled()) {
      if (tabbedPane.indexOfTab(TabNames.STUB_RULES) > 0) {
        tabbedPane.remove(rulesPanel);
      }
    }
    if (rulesPanel.isEnableArchivingSelected()) {
      if (tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n()) > 0) {
        tabbedPane.remove(snapProxyPanel);
      }
    }
  }

  protected boolean isAccessTimeRuleShown(SubClientNode subcNode) {
    // When access-time tracking is unsupported, the rule is shown unconditionally; when supported,
    // it is shown only if the owning application node collects access time.
    if (isTrackAccessTimeSupported(subcNode)) {
      TreeNode appNode = subcNode;
      // Walks up the tree to the nearest ApplicationNode; a subclient with no such ancestor yields
      // false.
      while (appNode != null && !(appNode instanceof ApplicationNode)) {
        appNode = appNode.getParent();
      }

      if (appNode != null && appNode instanceof ApplicationNode) {
        return ((ApplicationNode) appNode).isAccessTimeCollected();
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  protected boolean isTrackAccessTimeSupported(SubClientNode subcNode) {
    int appType = subcNode.getEntity().getApplicationId();
    // Requires all of the following: a Windows file-system agent that is not NAS, a client of
    // release 10 or newer, and Windows 2008 or later.
    return (GUIMessage.isWindowsFileSystemIDA(appType) && !GUIMessage.isNasAppType(appType)
        && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subcNode.getClientNode().getId()))
        && GUIMessage.isWindows2008OSOrAbove(subcNode.getClientNode().getOSType());
  }

  protected boolean isRulesTabSupported(SubClientNode subcNode) {
    TreeNode appNode = subcNode;
    while (appNode != null && !(appNode instanceof ApplicationNode)) {
      appNode = appNode.getParent();
    }
    if (appNode != null && appNode instanceof ApplicationNode) {
      // XML-protocol agents keep the rules capability in a separate flag; other agents use bit
      // value 2 of the properties flags, e.g. flags 6 gives true and flags 5 gives false.
      if (GUIMessage.isXMLProtocolIDA(((ApplicationNode)appNode).getId())) {
        return ((ApplicationNode) appNode).getAgentPropertiesFlagXML();
      }
      return (((ApplicationNode) appNode).getAgentPropertiesFlag() & 2) == 2;
    } else {
      return false;
    }

  }

  protected boolean isIDALevelHonorArchiverRetSet(SubClientNode subcNode) {
    TreeNode appNode = subcNode;
    while (appNode != null && !(appNode instanceof ApplicationNode)) {
      appNode = appNode.getParent();
    }
    if (appNode != null && appNode instanceof ApplicationNode) {
      return ((ApplicationNode) appNode).isHonorArchiverRet();
    } else {
      return false;
    }
  }

  private boolean isRelease80OrLater() {
    return ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(subClientNode.getClientId());
  }

  private void initConfigureCxbfDeviceContent() {
    // Older than release 8.0: no CXBF content is prepared, and configureCxbfDeviceContent stays
    // null, so submission later succeeds without prompting.
    if (isRelease80OrLater() == false) {
      return;
    }

    if (isCXBFConfigurationApplicable()) {
      configureCXBFDeviceContent();
    }
  }

  protected boolean isCXBFConfigurationApplicable() {
    return Boolean.FALSE;
  }

  private void configureCXBFDeviceContent() {
    List<StringPath> stringPaths = new ArrayList<StringPath>();
    // Snapshots the current content list as StringPath items; each entry must be a StringPath or
    // the cast throws.
    final int totalElements = contentListModel.size();

    for (int i = 0; i < totalElements; i++) {
      stringPaths.add((StringPath) contentListModel.get(i));
    }

    configureCxbfDeviceContent = new ConfigureCxbfDeviceContent(getContext(),
        this, subClientNode.getClientId(), subClientNode.getAppId(), stringPaths);
  }

  protected String getCxbfConfigurationWarningMessage() {
    return UTF8String.emptyString;
  }

  private boolean submitNewlyAddedVolumesForCxbfConfiguration(SetSubClientNode node) {
    // A null helper means CXBF was never set up for this subclient, so saving proceeds.
    if (configureCxbfDeviceContent == null) {
      return true;
    }
    boolean result = true;
    // The final content must be set before asking whether configuration is required, since newly
    // added volumes are judged against it.
    configureCxbfDeviceContent.setFinalContent(node.getContent());
    if (configureCxbfDeviceContent.isCXBFConfigurationRequired()) {
      String warningMessage = getCxbfConfigurationWarningMessage();
      int response = Utilities.showOKCancelMessage(this,
          Utilities.wrapHtmlFormattedStringInHtmlTags(warningMessage + "<p>"
          + configureCxbfDeviceContent.getNewlyAddedContent() + "</p>"),
          StringBank.CONFIRM.getI18n(),
          JOptionPane.QUESTION_MESSAGE);

      // Cancel blocks the save by returning false; OK returns whatever the volume submission
      // reports.
      if (response == JOptionPane.OK_OPTION) {
        result = configureCxbfDeviceContent.submitVolumesForCxbfConfiguration();
      } else {
        result = false;
      }
    }
    return result;
  }

  protected boolean isCXBFNeedToConfigure() {
    return Boolean.FALSE;
  }

  protected boolean okToProceedForVolumeConfiguration(SetSubClientNode node) {
    return submitNewlyAddedVolumesForCxbfConfiguration(node);
  }

  public boolean ishandleToBackedupLogFiles() {
    // The check box is final and set at construction, so the null guard never fires.
    if(null != useQsnapCb) return useQsnapCb.isSelected();
    return Boolean.FALSE;
  }
  private boolean getBrowseBtnState() {
    return !GUIMessage.isObjStoreOrContentStore(getAppTypeId()) && !isWildCardBackupset();
  }

  private void includeOrExcludeCommCellFilters() {
    try {
      // Combo index 0 removes CommCell filters. Index 1 always adds global and client-group
      // filters. Index 2 adds global filters only when configured for all subclients, then adds
      // client-group filters with the flag true. Each branch clears the previous global entries
      // first, so no duplicates build up.
      if (includeCommcellFiltersCombo.getSelectedIndex() == 1) {
        removeGlobalFiltersFromLocalFilters();
        addGlobalFiltersToLocalFilters(subClientNode.getAppId());
        addClientGroupFiltersToLocalFilters(subClientNode.getAppId(), false);
      } else if (includeCommcellFiltersCombo.getSelectedIndex() == 0) {
        removeGlobalFiltersFromLocalFilters();
      } else if (includeCommcellFiltersCombo.getSelectedIndex() == 2) {
        removeGlobalFiltersFromLocalFilters();
        boolean isGlobalFilterConfig =
            globalFilters != null ? globalFilters.isUseGlobalFilterForAllSubClients() : false;
        if (isGlobalFilterConfig) {
          addGlobalFiltersToLocalFilters(subClientNode.getAppId());
        }
        addClientGroupFiltersToLocalFilters(subClientNode.getAppId(), true);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void removePolicyFilters() {
    // Iterates backwards so removals don't shift the indexes of entries not yet visited.
    for (int i = exludeFiltersListModel.size() - 1; i >= 0; i--) {
      if (exludeFiltersListModel.get(i) instanceof PolicyFilterPath) {
        exludeFiltersListModel.remove(i);
      }
    }

    for (int i = includeFiltersListModel.size() - 1; i >= 0; i--) {
      if (includeFiltersListModel.get(i) instanceof PolicyFilterPath) {
        includeFiltersListModel.remove(i);
      }
    }
  }

  protected void addPolicyFilters() {
    // Policy filters are appended after any existing ones; call removePolicyFilters first to avoid
    // duplicates.
    String[] excluded = subClientNode.getExcludePolicyFilters();
    for (int i = 0; i < excluded.length; i++) {
      String tempStr = excluded[i];
      PolicyFilterPath policyItem = new PolicyFilterPath(tempStr);
      exludeFiltersListModel.addElement(policyItem);
    }

    String[] included = subClientNode.getIncludePolicyFilters();
    for (int i = 0; i < included.length; i++) {
      String tempStr = included[i];
      PolicyFilterPath policyItem = new PolicyFilterPath(tempStr);
      includeFiltersListModel.addElement(policyItem);
    }

  }

  protected boolean isOnDemand() {
    // The parent cast to CommNetTreeNode throws if the parent is some other node type; a
    // non-BackupSetNode parent gives false.
    CommNetTreeNode backupSet = (CommNetTreeNode) subClientNode.getParent();
    if (backupSet instanceof BackupSetNode) {
      BackupSetNode backupSetNode = (BackupSetNode) backupSet;
      return backupSetNode.isOnDemand();
    }
    return false;
  }

  protected boolean isAssociatedWithFlrRepSet() {
    CommNetTreeNode backupSet = (CommNetTreeNode) subClientNode.getParent();
    if (backupSet instanceof BackupSetNode) {
      BackupSetNode backupSetNode = (BackupSetNode) backupSet;
      return backupSetNode.hasFlrReplicationSet();
    }
    return false;
  }

  protected boolean hasSubclientPolicy() {
    CommNetTreeNode backupSet = (CommNetTreeNode) subClientNode.getParent();
    if (backupSet instanceof BackupSetNode) {
      BackupSetNode backupSetNode = (BackupSetNode) backupSet;
      IdNameItem policy = backupSetNode.getSubclientPolicy();
      // Policy ids of 0 or less count as no policy.
      if (policy != null && policy.getId() > 0) {
        return true;
      }
    }
    return false;
  }

  protected boolean hasStoragePolicyDefined() {
    if (subClientNode == null || subClientNode.getDataArchiveGroup() == null) {
      return false;
    }
    // Only ids above 1 count as a defined storage policy.
    return subClientNode.getDataArchiveGroup().getId() > 1;
  }

  protected void disablePropsFromPolicy() {
    subClientNameTF.setEnabled(false);
    useVssCb.setEnabled(false);
    systemStateVSS.setEnabled(false);
    m_backupSystemStateCb.setEnabled(false);
    m_backupSystemStateOnFullBackupOnlyCb.setEnabled(false);

    enableAppleDoubleSupportCb.setEnabled(false);
    backupOCS.setEnabled(false);
    if (ocsUserNamePanel != null) {
      ocsUserNamePanel.setEnable(false);
    }
    useQsnapCb.setEnabled(false);
    // txtContent, the script fields and newspPanel have no null guards, so the UI must be built
    // before calling this.
    txtContent.setEnabled(false);

    txtPostBackup.setEnabled(false);
    txtPreScan.setEnabled(false);

    txtPostScan.setEnabled(false);
    txtPreBackup.setEnabled(false);

    txtPreSnap.setEnabled(false);
    txtPostSnap.setEnabled(false);

    if (txtlibSyncCheckPoint != null) {
      txtlibSyncCheckPoint.setEnabled(false);
    }

    libSyncCheckPointBrowseButton.setEnabled(false);

    // Repeats the call above and has no further effect.
    txtPreBackup.setEnabled(false);
    runPostScan.setEnabled(false);
    runPostBackup.setEnabled(false);
    preSnapOnProxyRB.setEnabled(false);
    preSnapOnSourceRB.setEnabled(false);

    postSnapOnProxyRB.setEnabled(false);
    postSnapOnSourceRB.setEnabled(false);
    preBackupBrowseButton.setEnabled(false);
    postBackupBrowseButton.setEnabled(false);
    preScanBrowseButton.setEnabled(false);
    postScanBrowseButton.setEnabled(false);
    postSnapBrowseButton.setEnabled(false);
    numberOfSynthFullVersion.setEnabled(false);
    synthFullVerCarryFwdTF.setEnabled(false);
    txtNumberOfDataStreams.setEnabled(false);

    if (null != useMultipleStreamsCB) {
      useMultipleStreamsCB.setEnabled(false);
    }

    // Policy-driven subclients lock every editable field, including rules and VSS panels.
    newspPanel.disablePropsFromPolicy();
    changeUserButton.setEnabled(false);
    resetFileAccessTimeCB.setEnabled(false);
    if (rulesPanel != null) {
      telnerex.components.Utilities.disableComponent(rulesPanel, true);
    }
    disableVssPanels(true);
  }

  private void disableVssPanels(boolean disbaleFlg) {
    if (useVSSPanel != null) {
      // The flag is passed straight through; false re-enables the VSS panels.
      Utilities.disableComponent(useVSSPanel, disbaleFlg);
    }
    if (vssOptionsPanel != null) {
      Utilities.disableComponent(vssOptionsPanel, disbaleFlg);
    }
  }

  protected int getStorageDeviceTabId() {
    return storageDeviceTabId;
  }

  protected void setStorageDeviceTabId(int storageDeviceTabId) {
    this.storageDeviceTabId = storageDeviceTabId;
  }

  protected boolean isTimeFinder() {
    if (subClientNode instanceof TimeFinderW2KSubClientNode) {
      return true;
    }
    return false;
  }

  protected void handleUncContent() {
    // Only for app id 1, W2K file-system and content-index agents. If the UNC user button is
    // disabled, it is enabled and clicked to prompt for credentials; otherwise an info message is
    // shown.
    if (subClientNode.getAppId() == 1
        || GUIMessage.isW2KFileSystemAppType(subClientNode.getAppId())
        || GUIMessage.isContentIndexAppType(subClientNode.getAppId())) {
      if (!uncUserBt.isEnabled()) {
        uncUserBt.setEnabled(true);
        uncUserBt.doClick();
      } else {
        Utilities.showInfoMessage(
            CommonStringBank.dialog_SubClientPropertyDialog_key15.getI18n(),
            StringBank.WARNING.getI18n());
      }
    }
  }

  protected void SComboBox1addActionListener() {
    storagePolicyCombo.addActionListener(this);
  }

  protected FSTextField newTextField() {
    return FSTextField.getTextField(subClientNode.getAppId());
  }

  protected boolean parentHasDDBSubclient() {
    // Only new subclients (id 0 or less) check their siblings; existing ones always return false.
    if (subClientNode.getId() > 0) {
      return false;
    }
    // Assumes the parent is a BackupSetNode whose children are all SubClientNodes; any other type
    // throws ClassCastException.
    BackupSetNode backupSets = (BackupSetNode) subClientNode.getParent();
    List<SubClientNode> childs = (List<SubClientNode>) (List) backupSets.getChildrens();
    for (SubClientNode sclientNode : childs) {
      if (sclientNode.isEnableDdbBackup()) {
        return true;
      }
    }
    return false;
  }
}
