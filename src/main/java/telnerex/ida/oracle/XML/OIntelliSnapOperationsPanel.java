/*
 * Extends the generic IntelliSnap operations tab with Oracle controls: a block-level driver
 * checkbox, an RMAN image-copy option with a path field and browse button, a backup-copy interface
 * selector and a true-up panel. The superclass lifecycle builds it in stages. initData gathers RAC
 * physical clients and caches block-level applicability, preInit creates the widgets, constructUI
 * lays them out and wires listeners, and postInitPanel syncs the starting state while
 * notifications are suppressed. Checkbox and radio changes go through itemStateChanged into
 * handleSnapImageCopyEvent and showOrHideTrueUpPanel, which reshape the backup-copy panel and
 * notify the Content and LogBackup tabs through compositeData. updateCVTask copies the widget
 * choices back into data.
 */
package telnerex.ida.oracle.XML;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.dialog.DialogStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.control.IntelliSnapOperationsPanel;
import telnerex.ida.common.subclient.control.SnapCheckEnableItemListener;
import telnerex.ida.common.subclient.control.TrueUpPanel;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OracleInstance;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.treenode.ClientsNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class OIntelliSnapOperationsPanel
  extends IntelliSnapOperationsPanel
{
  /**
   * RAC physical clients as id/name pairs, filled only when applicationId is 80; initData hands
   * this same list to snapProxyDTO.
   */
  protected List<IdNameItem> oracleRACPhysicalClients;
  /**
   * True when the chosen data storage policy has a nonzero replication protocol type id; set
   * through dataStoragePolicyChangedForLREP and read by isOracleSposApplicable.
   */
  protected boolean lrepStoragePolicySelected;
  private JCheckBox snapImageCopyCb;
  private JCheckBox oracleSposDriver;
  private JSLabel snapImageCopyLocationLb;
  private FSTextField snapImageCopyLocationTf;
  private JButton snapImageCopyBrowseCb;
  /**
   * Created in constructUI only when isSnapImageCopyApplicable holds and stays null otherwise,
   * which is why every user except handleSnapImageCopyEvent checks for null.
   */
  protected BackupCopyInterfacePanel backupCopyPanel;
  private TrueUpPanel trueUpPanel;
  /**
   * Cached once in initData; isOracleSposApplicable and handleSnapImageCopyEvent read it, so they
   * give meaningful results only after initData has run.
   */
  private boolean isOracleBlocklevelApplicable = false;
  
  public OIntelliSnapOperationsPanel(ICContext ctx, Enum id)
  {
    super(ctx, id);
  }
  
  public void initData()
  {
    super.initData();
    // A fresh list on each call, so running initData again does not pile up duplicate clients.
    this.oracleRACPhysicalClients = new ArrayList();
    if (this.applicationId == 80)
    {
      IDataService dataService = DataService.getInstance(getContext()).getDataService();
      OracleInstance physicalRACInstance = null;
      // The StorageDevice tab publishes the physical instances as UI state; null means there are
      // none and the list stays empty.
      List<OracleInstance> racPhysicalInstances = (List)this.compositeData.getUiState(SubClientFactory.StorageDevice.name(), "DataStreamPanelPhysicalInstances", null);
      if (racPhysicalInstances != null) {
        for (OracleInstance racPhysicalInstance : racPhysicalInstances) {
          if ((racPhysicalInstance != null) && (racPhysicalInstance.getClient() != null))
          {
            // The instance supplies only the client id, and the name comes from the data service.
            // Entries whose instance or client is null are skipped.
            IClient client = dataService.getClient(racPhysicalInstance.getClient().getId());
            this.oracleRACPhysicalClients.add(new IdNameItem(racPhysicalInstance.getClient().getId(), client.getName()));
          }
        }
      }
    }
    // Assigned for every application id, so for ids other than 80 the proxy data gets an empty
    // list.
    this.snapProxyDTO.oracleRACPhysicalClients = this.oracleRACPhysicalClients;
    // Evaluated only here, so a later change to clientId, such as the one made by the browse
    // button, does not refresh it.
    this.isOracleBlocklevelApplicable = isOracleBlocklevelApplicable(getContext(), this.instanceNode, this.clientId, this.applicationId);
  }
  
  public void preInit()
  {
    super.preInit();
    
    this.snapImageCopyBrowseCb = new JButton(StringBank.BROWSE.getI18n());
    
    // Both checkboxes are bound to data properties by name through createCheckBox. The driver
    // label depends on the OEM type.
    this.oracleSposDriver = createCheckBox("isOracleSposDriverEnabled");
    if (OEMType.isNetAppOemType()) {
      this.oracleSposDriver.setText(DialogStringBank.Use_Block_level_backup_NetAppOem.getI18n());
    } else {
      this.oracleSposDriver.setText(DialogStringBank.Use_Block_level_backup_IntelliSnapAppOem.getI18n());
    }
    this.snapImageCopyCb = createCheckBox("snapImageCopy");
    this.snapImageCopyCb.setText(OracleStringBank.Use_Rman_Image_Copy.getI18n());
    this.snapImageCopyLocationLb = new JSLabel(StringBank.PATH_1.getI18n());
    this.snapImageCopyLocationTf = FSTextField.getTextField(false);
    // This field, bound to the snapImageCopyDir property, is the one that is laid out, filled by
    // browsing and checked in isUserInputValid.
    this.snapImageCopyLocationTf = UIFactory.createFSTextField(
      this.data, "snapImageCopyDir", "/", 0);
    
    // The true-up panel starts from the saved option and day count, but showOrHideTrueUpPanel
    // overrides the enabled flag during constructUI.
    this.trueUpPanel = new TrueUpPanel();
    this.trueUpPanel.setTrueUpOptionEnabled(this.data.isTrueUpOptionEnabled());
    this.trueUpPanel.setRunTrueUpJobAfterDays(this.data.getRunTrueUpJobAfterDays());
  }
  
  public void postInit()
  {
    super.postInit();
    addSnapCheckItemListener(new SnapCheckEnableItemListener(this.compositeData, this.controllerServiceProvider));
    addUseVssItemListener(new UseVssItemListener());
    // When there is an instance node and the RAC OS type is Windows, the snapshot checkbox is
    // cleared and locked.
    if ((this.instanceNode != null) && (GUIMessage.isWindowsOS(this.racOSType)))
    {
      this.snapCheck.setSelected(false);
      this.snapCheck.setEnabled(false);
    }
  }
  
  public void constructUI()
  {
    super.constructUI();
    
    // The panel is its own item listener, so toggling the driver checkbox runs itemStateChanged
    // and, when fireUpdate is set, marks the data as changed.
    this.oracleSposDriver.setSelected(this.data.getIsOracleSposDriverEnabled());
    this.oracleSposDriver.addItemListener(this);
    // At build time lrepStoragePolicySelected is still false unless it was set earlier, so the
    // checkbox normally starts hidden until a storage policy change arrives.
    this.oracleSposDriver.setVisible(
      isOracleSposApplicable(getContext(), this.instanceNode, this.clientId, this.applicationId, this.lrepStoragePolicySelected));
    LayoutUtils.addRow(this.tp, this.oracleSposDriver, true);
    if (isSnapImageCopyApplicable())
    {
      this.snapImageCopyBrowseCb.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // For application id 80 the user first picks which client to browse, and that choice
          // overwrites clientId for the whole panel.
          if (OIntelliSnapOperationsPanel.this.applicationId == 80)
          {
            ClientSelectionForBrowseDialog clientSelForBrowse = new ClientSelectionForBrowseDialog(OIntelliSnapOperationsPanel.this.getContext(), OIntelliSnapOperationsPanel.this.applicationId, OIntelliSnapOperationsPanel.this.instanceNode.getInstanceId());
            clientSelForBrowse.setVisible(true);
            OIntelliSnapOperationsPanel.this.clientId = clientSelForBrowse.getSelectedClient();
          }
          ClientNode clientNode = (ClientNode) (ClientNode)(ClientsNode.instance(OIntelliSnapOperationsPanel.this.getContext())).getChildOfId(OIntelliSnapOperationsPanel.this.clientId);
          
          // The callback writes the chosen node's path into the image-copy location field.
          ClientBrowseDialog d = new ClientBrowseDialog(false, new BrowsePath()
          {
            public void setSrcPath(Object node)
            {
              OIntelliSnapOperationsPanel.this.snapImageCopyLocationTf.setText(((StringPath)node).getPath());
            }
          }, clientNode, 0, 1025, 0, StringBank.BROWSE
            .getI18n(), true, OIntelliSnapOperationsPanel.this.applicationId);
          d.setVisible(true);
        }
      });
      // A TogglePanel keyed on the image-copy checkbox groups the path label, text field and
      // browse button as one row.
      TogglePanel tp = new TogglePanel(this.snapImageCopyCb);
      LayoutUtils.fillHorizontal(this.snapImageCopyLocationTf);
      LayoutUtils.setTopInset(this.snapImageCopyBrowseCb, 8);
      LayoutUtils.addRow(tp, new JComponent[] { this.snapImageCopyLocationLb, this.snapImageCopyLocationTf, this.snapImageCopyBrowseCb }, false);
      
      LayoutUtils.addRow(this.tp, tp, true);
      this.snapImageCopyCb.addItemListener(this);
    }
    if (isSnapImageCopyApplicable())
    {
      // A missing saved interface defaults to RMAN.
      BackupCopyInterface backupCopyInterface = this.data.getBackupCopyInterface() == null ? BackupCopyInterface.RMAN : this.data.getBackupCopyInterface();
      
      this.backupCopyPanel = new BackupCopyInterfacePanel(backupCopyInterface, this.compositeData, this.controllerServiceProvider);
      LayoutUtils.addRow(this.tp, this.backupCopyPanel, true);
      this.backupCopyPanel.getRmanRb().addItemListener(this);
      this.backupCopyPanel.getVolumnCopyRb().addItemListener(this);
      
      LayoutUtils.fillRemaining(this);
    }
    // Added in every case but made visible only by showOrHideTrueUpPanel.
    LayoutUtils.addRow(this.tp, this.trueUpPanel, true);
    showOrHideTrueUpPanel();
    if (this.backupCopyPanel != null) {
      // Clicking volume copy while the true-up panel is visible turns the option on again, after
      // showOrHideTrueUpPanel has set it through the item listener.
      this.backupCopyPanel.getVolumnCopyRb().addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent ev)
        {
          if ((OIntelliSnapOperationsPanel.this.backupCopyPanel.getVolumnCopyRb().isSelected()) && (OIntelliSnapOperationsPanel.this.trueUpPanel.isVisible())) {
            OIntelliSnapOperationsPanel.this.trueUpPanel.setTrueUpOptionEnabled(true);
          }
        }
      });
    }
  }
  
  /**
   * Shown only for Oracle app types when the backup-copy panel exists and volume copy is selected.
   * Hiding also clears the option, so with RMAN selected updateCVTask saves true-up as disabled.
   */
  private void showOrHideTrueUpPanel()
  {
    boolean showTrueupUI = (GUIMessage.isOracleAppType(this.applicationId)) && (this.backupCopyPanel != null) && (this.backupCopyPanel.getVolumnCopyRb().isSelected());
    
    this.trueUpPanel.setVisible(showTrueupUI);
    if (!showTrueupUI) {
      this.trueUpPanel.setTrueUpOptionEnabled(false);
    } else {
      this.trueUpPanel.setTrueUpOptionEnabled(true);
    }
  }
  
  /**
   * Use VSS is enabled only when it is requested and the snapshot checkbox is selected; nothing
   * happens when the superclass created no useVSS box.
   */
  public void enableUseVss(boolean enable)
  {
    if (this.useVSS != null) {
      this.useVSS.setEnabled((enable) && (this.snapCheck.isSelected()));
    }
  }
  
  public void addVolumnCopyListener(ItemListener li)
  {
    if (this.backupCopyPanel != null) {
      this.backupCopyPanel.getVolumnCopyRb().addItemListener(li);
    }
  }
  
  /**
   * Returns null when no backup-copy panel was built, and updateCVTask stores that null.
   */
  public BackupCopyInterface getBackupcopyInterface()
  {
    if (this.backupCopyPanel != null) {
      return this.backupCopyPanel.getBackupInterface();
    }
    return null;
  }
  
  public void addUseVssItemListener(ItemListener li)
  {
    if (this.useVSS != null) {
      this.useVSS.addItemListener(li);
    }
  }
  
  /**
   * The superclass answers first. These two keys, matched ignoring case, are consulted only when
   * it returns null, and any other key gives null.
   */
  public Object getUiState(String path, Object userObject)
  {
    Object retObject = super.getUiState(path, userObject);
    if (retObject == null)
    {
      if ("GetBackupcopyInterface".equalsIgnoreCase(path)) {
        return getBackupcopyInterface();
      }
      if ("snapImageCopySelected".equalsIgnoreCase(path)) {
        return Boolean.valueOf(this.snapImageCopyCb.isSelected());
      }
    }
    else
    {
      return retObject;
    }
    return null;
  }
  
  /**
   * previouslyEnabled is computed before the new LREP flag is stored, so it reflects the policy
   * that was in effect before this call. When it is false the checkbox is hidden and cleared.
   */
  public void dataStoragePolicyChangedForLREP(DeviceNode storageDev)
  {
    boolean previouslyEnabled = isOracleSposApplicable(getContext(), this.instanceNode, this.clientId, this.applicationId, this.lrepStoragePolicySelected);
    // A null device counts as a storage policy without LREP.
    setLrepStoragePolicySelected((storageDev != null) && (storageDev.getReplicationProtocolType().getId() != 0));
    this.oracleSposDriver.setVisible(previouslyEnabled);
    if (!previouslyEnabled) {
      this.oracleSposDriver.setSelected(false);
    } else if (!previouslyEnabled) {
      this.oracleSposDriver.setSelected(this.compositeData.getIntelliSnapOperationsPanelData().getIsOracleSposDriverEnabled());
    }
  }
  
  public void setLrepStoragePolicySelected(boolean lrepStoragePolicySelected)
  {
    this.lrepStoragePolicySelected = lrepStoragePolicySelected;
  }
  
  private class UseVssItemListener
    implements ItemListener
  {
    private UseVssItemListener() {}
    
    /**
     * Tells the Content tab to enable the online subclient only when Use VSS is cleared and the
     * file-system data box is selected. The cast expects the Content tab to answer with a Boolean.
     */
    public void itemStateChanged(ItemEvent e)
    {
      boolean isFileSystemSelected = ((Boolean)OIntelliSnapOperationsPanel.this.compositeData.getUiState(SubClientFactory.Content.name(), "DataCheckBoxSelect", null)).booleanValue();
      
      OIntelliSnapOperationsPanel.this.compositeData.fireViewChanged(SubClientFactory.Content.name(), "OnlineSubEnable", 
        (!OIntelliSnapOperationsPanel.this.useVSS.isSelected()) && (isFileSystemSelected));
    }
  }
  
  /**
   * Reshapes the backup-copy panel through three flags passed to resetVolumnCopyState. It expects
   * backupCopyPanel to exist, and both of its callers run only when isSnapImageCopyApplicable held
   * at construction.
   */
  public void handleSnapImageCopyEvent(boolean isImageCopySelectd)
  {
    boolean isOracleBlkLvlApplicable = this.isOracleBlocklevelApplicable;
    if (isImageCopySelectd)
    {
      // True for an Oracle app type whose OS is neither Linux nor AIX. In that case the first two
      // flags are false and the file-system radio is selected.
      boolean oracleLinuxOrAIX = (GUIMessage.isOracleAppType(this.applicationId)) && 
        (!GUIMessage.isLinuxOS(getOSType())) && (!GUIMessage.isAixOS(getOSType()));
      if (oracleLinuxOrAIX)
      {
        this.backupCopyPanel.resetVolumnCopyState(false, false, true);
        this.backupCopyPanel.getFsRb().setSelected(true);
      }
      else
      {
        this.backupCopyPanel.resetVolumnCopyState(true, true, true);
      }
    }
    else
    {
      // When image copy is cleared, application id 80 forces the first flag true. The second flag
      // keeps the current volume-copy selection only if block-level is applicable, and the third
      // requires both the snapshot checkbox and the panel to be enabled.
      if (this.applicationId == 80) {
        isOracleBlkLvlApplicable = true;
      }
      this.backupCopyPanel.resetVolumnCopyState(isOracleBlkLvlApplicable, 
        this.isOracleBlocklevelApplicable ? this.backupCopyPanel.getVolumnCopyRb().isSelected() : false, 
        (this.snapCheck.isEnabled()) && (this.backupCopyPanel.isEnabled()));
    }
    if (GUIMessage.isOracleAppType(this.applicationId)) {
      this.compositeData.fireViewChanged(SubClientFactory.Content.name(), "handleSnapImageCopyEvent", Boolean.valueOf(isImageCopySelectd));
    }
    // The LogBackup tab is notified only if it has been created, so it can reset and re-enable its
    // RMAN log backup option.
    if (this.controllerServiceProvider.isTabCreated(SubClientFactory.LogBackup, true))
    {
      this.compositeData.fireViewChanged(SubClientFactory.LogBackup.name(), "SetUseRmanLogBackup", null);
      this.compositeData.fireViewChanged(SubClientFactory.LogBackup.name(), "EnableDisableUseRmanLogBackup", null);
    }
  }
  
  public void itemStateChanged(ItemEvent ie)
  {
    super.itemStateChanged(ie);
    // fireUpdate is false during postInitPanel, so state changes made while syncing do not count
    // as user edits.
    if (this.data.fireUpdate) {
      fireDataChange(true);
    }
    if (ie.getSource() == this.snapImageCopyCb)
    {
      // A state change of 1 is ItemEvent.SELECTED; a deselection passes false.
      boolean isImageCopySelectd = ie.getStateChange() == 1;
      handleSnapImageCopyEvent(isImageCopySelectd);
    }
    // Selecting or deselecting volume copy both rerun the true-up visibility check.
    if ((this.backupCopyPanel != null) && (ie.getSource() == this.backupCopyPanel.getVolumnCopyRb())) {
      showOrHideTrueUpPanel();
    }
  }
  
  public void stateChanged(String state, Object param)
  {
    super.stateChanged(state, param);
    // The LREP storage policy change arrives as a named state carrying the DeviceNode.
    if ("DataStoragePolicyChangedForLREP".equalsIgnoreCase(state)) {
      dataStoragePolicyChangedForLREP((DeviceNode)param);
    }
  }
  
  /**
   * After the superclass saves its fields, this copies the backup-copy interface and the true-up
   * settings from the widgets into data.
   */
  public void updateCVTask()
  {
    super.updateCVTask();
    this.data.setBackupCopyInterface(getBackupcopyInterface());
    this.data.setTrueUpOptionEnabled(this.trueUpPanel.isTrueUpOptionEnabled());
    this.data.setRunTrueUpJobAfterDays(this.trueUpPanel.getRunTrueUpJobAfterDays());
  }
  
  public boolean isUserInputValid()
  {
    boolean retVal = super.isUserInputValid();
    boolean imageCopyLocaltionValid = true;
    // A path made only of whitespace counts as empty. If this check or the superclass check fails,
    // the IntelliSnap tab is brought forward.
    if ((this.snapImageCopyCb.isSelected()) && (this.snapImageCopyLocationTf.getText().trim().isEmpty()))
    {
      addError(OracleStringBank.Image_Copy_Location_Invalid.getI18n());
      imageCopyLocaltionValid = false;
    }
    if ((!retVal) || (!imageCopyLocaltionValid)) {
      selectTab(SubClientFactory.IntelliSnapOperations, false);
    }
    return (retVal) && (imageCopyLocaltionValid);
  }
  
  public void postInitPanel()
  {
    // Notifications stay off while the saved state is replayed into the widgets and are turned
    // back on at the end.
    this.data.fireUpdate = false;
    super.postInitPanel();
    if (isSnapImageCopyApplicable()) {
      handleSnapImageCopyEvent(this.snapImageCopyCb.isSelected());
    }
    // If the StorageDevice tab already has a policy selected, the LREP logic is applied to it now.
    Object uiState = this.compositeData.getUiState(SubClientFactory.StorageDevice.name(), "GetSelectedDataStoragePolicy", null);
    if (uiState != null) {
      dataStoragePolicyChangedForLREP((DeviceNode)this.compositeData.getUiState(SubClientFactory.StorageDevice.name(), "GetSelectedDataStoragePolicy", null));
    }
    // For application ids other than 135 with the file-system data box selected, Use VSS is
    // enabled only when the online subclient is not selected.
    if (this.applicationId != 135)
    {
      Object obj = this.compositeData.getUiState(SubClientFactory.Content.name(), "DataCheckBoxSelect", null);
      if (((Boolean)obj).booleanValue()) {
        enableUseVss(!((Boolean)this.compositeData.getUiState(SubClientFactory.Content.name(), "OnlineSubSelect", null)).booleanValue());
      }
    }
    if (this.backupCopyPanel != null) {
      // Reapplies the saved interface, defaulting to RMAN, after handleSnapImageCopyEvent may have
      // changed the radio buttons.
      this.backupCopyPanel.setBackupInterface(this.data.getBackupCopyInterface() == null ? BackupCopyInterface.RMAN : this.data.getBackupCopyInterface());
    }
    this.data.fireUpdate = true;
  }
  
  /**
   * True only for an Oracle app type on a client that ClientsUtil reports as 11 or more recent,
   * that is not Windows and is Linux or AIX. For id 80, an instance using RMAN for tape movement
   * rules it out. An unknown client leaves isUnixOS false, so the result is false.
   */
  private boolean isOracleBlocklevelApplicable(IContext ctx, OInstanceNode instanceNode, int clientId, int appTypeId)
  {
    boolean isOracleBlkLvlNotSupportSBT = (appTypeId == 80) && (instanceNode != null) && (instanceNode.isUseRmanForTapeMovement());
    
    ClientNode client = ClientsNode.instance(ctx).getClientForId(clientId);
    
    boolean isWinOS = false;
    boolean isUnixOS = false;
    if (client != null)
    {
      isWinOS = client.isWindowsOS();
      if (appTypeId == 80)
      {
        int rac_OS_type = this.racOSType;
        isUnixOS = (GUIMessage.isLinuxOS(client.getOSType())) || (GUIMessage.isAixOS(client.getOSType()));
      }
      else
      {
        isUnixOS = (GUIMessage.isLinuxOS(client.getOSType())) || (GUIMessage.isAixOS(client.getOSType()));
      }
    }
    return (GUIMessage.isOracleAppType(appTypeId)) && (ClientsUtil.getInstance(ctx).is11OrMoreRecentClient(clientId)) && (!isOracleBlkLvlNotSupportSBT) && (!isWinOS) && (isUnixOS);
  }
  
  /**
   * Needs the cached block-level result, a client found by id running Linux (AIX is not enough)
   * and an LREP storage policy; for example, an AIX client with LREP gives false.
   */
  private boolean isOracleSposApplicable(IContext ctx, OInstanceNode instanceNode, int clientId, int appTypeId, boolean isLrepStoragePolicy)
  {
    if (!this.isOracleBlocklevelApplicable) {
      return false;
    }
    ClientNode client = ClientsNode.instance(ctx).getClientForId(clientId);
    
    boolean show_hide__oracle_spl_driver = (client != null) && 
      (GUIMessage.isLinuxOS(client.getOSType())) && (isLrepStoragePolicy);
    
    return show_hide__oracle_spl_driver;
  }
}
