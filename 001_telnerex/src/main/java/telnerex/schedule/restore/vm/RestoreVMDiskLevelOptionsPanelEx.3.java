package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class RestoreVMDiskLevelOptionsPanelEx extends BindingPanel
		implements BrowsePath, CommCellAware, RestoreVMDiskLevelPanel, DiskLevelVMRestoreOption.Fields {
  private JTextField dataCenter;
  private JTextField hostCluster;
  private JTextField vmFolderName;

  private VMWBrowseRestoreVMPanel vmBrowsePanel = null;
  private VMWBrowseRestoreVMPanel vmBrowsePanelForDisk = null;
  private JCheckBox restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());

 
  private JPanel vmNamePanel = null;
  private JPanel distributeWorkloadPanel = null;
  private JPanel destinationPanel;
  private JComponent parentDialogComponent;
  private UserPasswordPanel upPanel = null;
  private RestoreOption restoreOption;
  protected IGroupContext groupContext = null;    
 
  protected VirtaulServerInstanceInfo serverInstanceInfo;
  protected CVTask task = null;
  protected VMInfoCacheHandler vmInfoCacheHandler = null;
  private boolean isFailbackTask = false;
  private int clientID;
  private IContext context;
  private VSVendor destVendor ;
  private VSVendor srcVendor; 
  private ESXServerListPanel esxServerListPanel = null;
  
  private boolean isAdvanceTab = false;
   
  private JRadioButton overrideDefault;

  private InstantVMRestoreUsingVMotionPanel instantVMRestorePanel;

  private VSABrowseRestorePanelBase vsaBrowsePanel;

  private JCheckBox restoreVappConfig = null;

  private NetworkSettingsItemListener listener = new NetworkSettingsItemListener();

  private JComboBox networkSettings;

  protected VirtualServerRestoreOption virtualServerRestoreOption;

  private DataStoreInfoPanel dataStoreInfoPanel;

  /**
   * Builds the VMware restore layout: fills in server and credential defaults, creates the
   * credential and browse panels, wires the property listeners and adds the destination,
   * VM configuration and network settings groups.
   */
  private void layoutVMWarePanel() {
    vmInfoCacheHandler = new VMInfoCacheHandler(task, ((AppGroupContext)groupContext).getSourceAppId(), getContext());
    Object object = null;
    JPanel panel;
    // On the advanced tab, the options sit in a toggle panel driven by overrideDefault, and the
    // ESX server list is added above it.
    if (isAdvanceTab) {
      panel = new TogglePanel(overrideDefault);
      ((TogglePanel)panel).setBorder(BorderFactory.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
      LayoutUtils.addRow(this, esxServerListPanel);
    } else {
      panel = new JPanel(new GridBagLayout());
    }
    
    
    // This local copy shadows the field. When the field is null, the instance property fetched
    // here fills only the local copy, so the credential defaults below use it, but the vCloud
    // check and the browse panels further down still read the field.
    VirtaulServerInstanceInfo serverInstanceInfo = this.serverInstanceInfo;
    if (serverInstanceInfo == null) {
      try {
        serverInstanceInfo = VMWIDAContext.getInstanceProperty(((AppGroupContext)groupContext).getSourceAppId());
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }

    // For a vCenter, an empty server name or an incomplete user and password on the saved option
    // is filled from the instance. For standalone ESX, the first listed server supplies both.
    if (serverInstanceInfo.getVirtualCenter()) {
      if ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null)
          || (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false).length() == 0))
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(serverInstanceInfo.getHostName());

      if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null
          || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null
          || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0
          || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null
          || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0) {
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(serverInstanceInfo.getVcPassword());
      }
    } else {
      if ((serverInstanceInfo.getEsxServers() != null)
          && (serverInstanceInfo.getEsxServers().size() > 0)) {
        if ((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null)
            || (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false).length() == 0))
          virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName((serverInstanceInfo.getEsxServers().get(0)).getServerName());

        UserPassword up = new UserPassword();
        up.setUserName((serverInstanceInfo.getEsxServers().get(0)).getUserName());
        up.setPassword((serverInstanceInfo.getEsxServers().get(0)).getPassword());

        if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(false) == null
            || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null
            || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() == 0
            || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword(false) == null
            || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length == 0) {
          virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(up);
        }
      }
    }

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    GridBagConstraints c = LayoutUtils.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));

    if (this.serverInstanceInfo != null && this.serverInstanceInfo.getVcloudhostName(false)
        != null && (!this.serverInstanceInfo.getVcloudhostName().equals(""))) {
      DiskLevelVMRestoreOption esxOption = virtualServerRestoreOption.getDiskLevelVMRestoreOption();

      // vCloud host and credentials are copied from the instance only when the option is not
      // already set to use vCloud credentials, so saved choices are kept.
      if(esxOption.getUseVcloudCredentials(false) == null || esxOption.getUseVcloudCredentials(false) != true) {
        String vcloudHostname = this.serverInstanceInfo.getVcloudhostName();
        esxOption.setVcloudHostName(vcloudHostname);
        esxOption.setVcloudUserPassword(this.serverInstanceInfo.getVcloudPassword());
      }

      if (!RestoreTaskUtil.isReplicationTask(task) && destVendor == VSVendor.VMW) {
        if ((restoreVappConfig != null) && ((esxOption.getVcloudHostName(false) != null) && (!esxOption.getVcloudHostName(false).isEmpty()))) {
            restoreVappConfig.setVisible(true);
        }
      }
    }

    // Block recovery is offered only for VM restores to VMware from clients of version 10 or
    // later.
    boolean isVMWareBlockRecovert = false;
    if ((ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID))
        && (isVMRestore() && (destVendor == VSVendor.VMW))){
      isVMWareBlockRecovert = true;
    	
    }
    boolean isVMWareOutOfPlaceRestore = false;
    if (destVendor == VSVendor.VMW) {
      isVMWareOutOfPlaceRestore = true;
    }
    
    boolean showVSAOutofPlaceRestoreMessage = false;
    
    boolean isOuttOfPlaceRestoreEnabledForVSA = true;
    // The out-of-place check runs only when this console setting is on (off by default). When it
    // is on, a disabled flag on the subclient or backup set makes the credential panel show a
    // warning for VMware VM restores.
    boolean enableOutOfPlaceRestoreCheckForVSA = (Boolean) Utilities.getConsoleSettingKeyValue("bEnableOutOfPlaceRestoreCheckForVSA", false);     
    if (enableOutOfPlaceRestoreCheckForVSA){
    	GenericEntity g = groupContext.getEntity();
		if ((g.getSubclientId(false) != null) && (g.getSubclientId() > 0)) {
			CommNetTreeNode given = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(g);
			if (given instanceof SubClientNode) {
				isOuttOfPlaceRestoreEnabledForVSA = ((SubClientNode)given).isOuttOfPlaceRestoreEnabledForVSA();		
				if (!isOuttOfPlaceRestoreEnabledForVSA){
					if (isVMRestore() && (destVendor == VSVendor.VMW))
						showVSAOutofPlaceRestoreMessage = true;
				}
			}
		} else if ((g.getBackupsetId(false) != null) && (g.getBackupsetId() > 0)){
			// This sets the subclient id to 0 on the group context's own entity, not on a copy, so
			// the tree lookup resolves to the backup set node. The change stays on the entity
			// after this method returns.
			g.setSubclientId(0);
			CommNetTreeNode  given = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(g);
			if (given instanceof BackupSetNode) {				
				isOuttOfPlaceRestoreEnabledForVSA = ((BackupSetNode)given).isOuttOfPlaceRestoreEnabledForVSA();
				if (!isOuttOfPlaceRestoreEnabledForVSA){
					if (isVMRestore() && (destVendor == VSVendor.VMW))
						showVSAOutofPlaceRestoreMessage = true;
				}
			}
		}			
    	
    }
    upPanel = new UserPasswordPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword()    		                       
                                     , virtualServerRestoreOption.getDiskLevelVMRestoreOption()
                                     , isVMWareBlockRecovert, isVMWareOutOfPlaceRestore, showVSAOutofPlaceRestoreMessage );

    upPanel.setUserPasswordChecker(new IUserPasswordChecker() {
      public boolean isUserNamePasswordValid(UserPassword up) {
        // The checker rejects an empty password, shows an error for it, and accepts any user name.
        if(up.getPassword().length <= 0) {
          Utilities.showErrorMessage(IdasStringBank.Please_enter_a_password.getI18n());
          return false; 
        }

        return true;
      }
    });

    if (destVendor == VSVendor.VMW) {

      if (RestoreTaskUtil.isReplicationTask(task) ) {

        boolean bUseCloud = (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false) != null) && (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false));
        upPanel.showVCloudOptions(bUseCloud);

        // Editing an existing replication schedule locks the credential panel unless editing Live
        // Sync configuration is allowed.
        if (task.getTask().getTaskType() == TaskType.SCHEDULE) {
          if (task.isEditing() && !Utilities.isEditLivesyncConfigAllowed()) {
            Utilities.disableComponent(upPanel, true);
          }
        }
      }
      else {
        // Outside replication, vCloud options appear only when a vCloud host name is already set.
        upPanel.showVCloudOptions(((virtualServerRestoreOption.getDiskLevelVMRestoreOption().getVcloudHostName(false) != null) && (!virtualServerRestoreOption.getDiskLevelVMRestoreOption().getVcloudHostName().isEmpty())));
      }
    }
    LayoutUtils.addComponent(panel, upPanel, c);
    // The server name is captured before any edits. The listener below enables "restore in place"
    // only when the user returns to this original name, ignoring case.
    final String origVCenterName = virtualServerRestoreOption
                                                             .getDiskLevelVMRestoreOption().getEsxServerName();
    virtualServerRestoreOption.getDiskLevelVMRestoreOption()
                                                 .addPropertyChangeListener("esxServerName",
                                                                               new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        // In-place is cleared and its action rerun before the new server is evaluated. Otherwise,
        // the destination would still describe the old server while in place.
        if (restoreInPlaceBox.isSelected()) {
          restoreInPlaceBox.setSelected(false);
          restoreInPlaceAction();
        }
        if(evt.getNewValue() != null && evt.getNewValue().toString().equalsIgnoreCase(origVCenterName)) {
          restoreInPlaceBox.setEnabled(true);
        } else {
          restoreInPlaceBox.setEnabled(false);
        }

        String vCenterName = origVCenterName;
        // The previous value, or the vCenter instance's host name when one is set, becomes the
        // reference. A lookup failure only prints a stack trace and keeps the previous value.
        if(evt.getOldValue() != null) {
          vCenterName = evt.getOldValue().toString(); 
          if(virtualServerRestoreOption.getVCenterInstance(false) != null) {
            CvEntity backupSrcEntity = new CvEntity(getContext());
            InstanceEntity vCenterEntity = virtualServerRestoreOption.getVCenterInstance(false);
            backupSrcEntity.setClientId(vCenterEntity.getClientId());
            backupSrcEntity.setApplicationId(vCenterEntity.getApplicationId());
            backupSrcEntity.setInstanceId(vCenterEntity.getInstanceId());
            ApplicationProp applicationProp;
            try {
              applicationProp = VMWIDAContext.getApplicationProperty(backupSrcEntity);                    
              if(applicationProp != null) {
                vCenterName = 
                  applicationProp.getVirtualServerInfo()
                    .getHostName();
              }
            } catch (RemoteException e) {
              e.printStackTrace();
            }
          }
        }
        // Browse models are cleared only when the name really differs from the reference, ignoring
        // case. Otherwise, cached VM lists from another server would stay on screen.
        if ((evt.getNewValue() != null)
            && !evt.getNewValue().toString().equalsIgnoreCase(vCenterName)) {
          if (vmBrowsePanel != null) {
            vmBrowsePanel.clearModel();              
          }
          if (vmBrowsePanelForDisk != null) {
            vmBrowsePanelForDisk.clearModel();
          }
          if (vsaBrowsePanel != null)
            vsaBrowsePanel.clearModel();
        }
        
        
        // The panel is updated only when its name differs, so the two sides do not keep notifying
        // each other. A null new value is not guarded here.
        if(!evt.getNewValue().toString().equalsIgnoreCase(upPanel.getESXServername()))
          upPanel.setESXServername(evt.getNewValue().toString());
        
      }
    });

    virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("useVcloudCredentials", 
        new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent evt) {
        if(restoreVappConfig == null) {
          return;
        }
        
        // The new value is compared as text, so both a Boolean true and the string "true" enable
        // the vApp option. Any other value deselects and disables it.
        if((evt.getNewValue() != null) && evt.getNewValue().toString().equalsIgnoreCase("true")) {
          restoreVappConfig.setEnabled(true);
        } else {
          restoreVappConfig.setSelected(false);
          restoreVappConfig.setEnabled(false);
        }
      }
    });
    
    // A busy cursor and hourglass cover the browse panel construction, which can be slow. Both are
    // reset right after it.
    Utilities.setBusyCursor(BaseFrame.instance());
    BaseFrame.instance().getStatusBar().setHourGlass();
    this.vmBrowsePanel = new VMWBrowseRestoreVMPanel(task
        , groupContext , true
        , vmInfoCacheHandler
        , srcVendor
        , restoreOption.getDestination().getDestClient().getClientId()
        , this.serverInstanceInfo
        , parentDialogComponent
        , destinationPanel            
        , isFailbackTask);
        
    
    // For block-level replication, the block-level VSA panel replaces the VM browse panel. The VM
    // browse panel is set to null, so later code must null-check it, and the VSA panel is never in
    // place.
    if (restoreOption.getVirtualServerRstOption().getIsBlockLevelReplication()) {
    	this.vsaBrowsePanel = new VSABrowseRestoreBlockLevelPanel(task
   	            , groupContext 
   	            , true
   	            , vmInfoCacheHandler
   	            , srcVendor
   	            , restoreOption.getDestination().getDestClient().getClientId()
   	            , this.serverInstanceInfo
   	            , null
   	            , destinationPanel);
    	this.vmBrowsePanel = null;
    	this.vsaBrowsePanel.setRestoreInPace(false);
    }
    
    Utilities.resetBusyCursor(BaseFrame.instance());
    BaseFrame.instance().getStatusBar().resetHourGlass();
    if (!RestoreTaskUtil.isReplicationTask(task)) {
      this.vmBrowsePanelForDisk = new VMWBrowseRestoreVMPanel(task
          , groupContext , false
          , vmInfoCacheHandler
          , srcVendor
          , restoreOption.getDestination().getDestClient().getClientId()
          , isFailbackTask);
    }

    // This replaces the checkbox created in the field initializer. The listeners above read the
    // field when they run, so they act on this new box, and the action listener below is attached
    // to it.
    restoreInPlaceBox = new JCheckBox(IdasStringBank.Restore_in_place.getI18n());

    // For a new job that is neither a resubmit nor a schedule, in-place is the default unless only
    // disks (VMDK or VHD files) are restored. Resubmitted and scheduled jobs restore the saved
    // in-place flag instead.
    if (!task.isResubmitJob() && task.getTask().getTaskType() != TaskType.SCHEDULE) {
      VolumeLevelRestoreType restoreType = task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType();
      if (restoreType != VolumeLevelRestoreType.VMDK_FILES && restoreType!= VolumeLevelRestoreType.VIRTUAL_HARD_DISKS) {
        restoreInPlaceBox.setSelected(true);
      } 
      // When the saved option carries a vCloud credentials flag at all, it is forced to true for
      // new jobs.
      if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials(false)!=null) {
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUseVcloudCredentials(true);
      }
          }
    else {     
      restoreInPlaceBox.setSelected(task.getRestoreOptions().getDestination().getInPlace());   
      if (task.isEditing()) {
        upPanel.setVCloudOptionsForEditJob(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials());
      }
      else {
        upPanel.setVCloudOptionsForResubmitJob(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials());
      }
    
      if (!RestoreTaskUtil.isReplicationTask(task) && restoreVappConfig != null) {
        restoreVappConfig.setEnabled(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUseVcloudCredentials());
        // Only the first advanced restore option is read for the vApp checkbox state.
        Iterator<VMWAdvancedRestoreOptions> itAdvancedRestoreOptions = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getAdvancedRestoreOptions().iterator();
        if(itAdvancedRestoreOptions.hasNext()) {
          VMWAdvancedRestoreOptions advancedRstOptions = itAdvancedRestoreOptions.next();
          restoreVappConfig.setSelected(advancedRstOptions.getRestoreVappConfig());
        }
      }
    }

    // The task's destination flag is synced from the checkbox before any listeners are added, so
    // the two start equal.
    task.getRestoreOptions().getDestination().setInPlace(restoreInPlaceBox.isSelected());


    if (isVMRestore() || isDiskRestore()) {

      GridBagConstraints c1 = LayoutUtils.getConstraints(new GridBagConstraints(),
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0,
          1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 5, 0, 0));
      if(!RestoreTaskUtil.isReplicationTask(task) || (destVendor != VSVendor.VMW)
          || ((isFailbackTask) && (destVendor == VSVendor.VMW)))
      {
        // The fill is switched to VERTICAL only for the checkbox, so it does not stretch
        // horizontally. The shared constraints are then restored for the components that follow.
        int gridBagCnstrFill = c1.fill;
        c1.fill = GridBagConstraints.VERTICAL;
        LayoutUtils.addComponent(panel, restoreInPlaceBox, c1);
        c1.fill = gridBagCnstrFill;
      }
      if (this.vmBrowsePanel != null) { 
        this.vmBrowsePanel.setEnabled(false);
      }
          restoreInPlaceBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          restoreInPlaceAction();

        }
      });

      if (virtualServerRestoreOption.getDiskLevelVMRestoreOption(true) != null) {
        virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener(new PropertyChangeListener() {
          public void propertyChange(PropertyChangeEvent evt) {
            // When spareBool2 is set, in-place is forced on and locked. When it is cleared, the
            // box is only re-enabled and its selection is left as it was.
            if (evt.getPropertyName().equalsIgnoreCase("spareBool2")) {
              boolean isFileRecoveryOrCCRSelected = virtualServerRestoreOption.getDiskLevelVMRestoreOption().getSpareBool2();
              restoreInPlaceBox.setEnabled(!isFileRecoveryOrCCRSelected);
              if (isFileRecoveryOrCCRSelected && !restoreInPlaceBox.isSelected()) {
                restoreInPlaceBox.setSelected(true);
                restoreInPlaceAction();
              }
            }
          }
        });
      }
    }
    
    // VMware replication that is not a failback never restores in place. The box is hidden and
    // unchecked, and the browse panels are enabled so a destination can be picked.
    if ( RestoreTaskUtil.isReplicationTask(task)) {
      if ((destVendor == VSVendor.VMW)
          && (!isFailbackTask)) { 
        restoreInPlaceBox.setSelected(false);
        restoreInPlaceBox.setVisible(false);
        if (this.vmBrowsePanel != null) { 
          this.vmBrowsePanel.setEnabled(true);
        }
        if (this.vsaBrowsePanel != null)
            this.vsaBrowsePanel.setEnabled(true);
      }
    } 
    
    

    if (this.vmBrowsePanel != null) { 
      LayoutUtils.addComponent(panel, this.vmBrowsePanel, c);
    } else if (vsaBrowsePanel != null) {
    	LayoutUtils.addComponent(panel, this.vsaBrowsePanel, c);
    }
    
    // The disk browse panel exists only outside replication. It is added to the layout but hidden
    // right after, until something shows it.
    if (this.vmBrowsePanelForDisk != null) { 
      LayoutUtils.addComponent(panel, vmBrowsePanelForDisk, c);
    }

    LayoutUtils.fillRemaining(panel);

    // This changes the top inset of the shared constraints object, which still holds the earlier
    // top inset of 10, so the outer panel sits 1 pixel from the previous row.
    c.insets.top = 1;
    LayoutUtils.addComponent(this, panel, c);
    if (this.vmBrowsePanelForDisk != null) { 
      vmBrowsePanelForDisk.setVisible(false);
    }

    // This local panel shadows the destinationPanel field. The browse panels above received the
    // field, not this new panel.
    JPanel destinationPanel = new JPanel(new GridBagLayout());
    destinationPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_DESTINATION.getI18n()));

    dataCenter = createTextField("dataCenterName");
    
    LayoutUtils.addRow(destinationPanel, new JSLabel(getLabel("dataCenterName")), dataCenter, true );

    dataStoreInfoPanel = new DataStoreInfoPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore());
    LayoutUtils.addRow(destinationPanel, dataStoreInfoPanel, true);

    hostCluster = createTextField("hostOrCluster");

    LayoutUtils.addRow(destinationPanel, new JSLabel(getLabel("hostOrCluster")), hostCluster
                      , true);

    vmFolderName = createTextField("vmFolderName");

    
    // Virtual Machine Config Panel
    JPanel vmConfigPanel = new JPanel(new GridBagLayout());
    vmConfigPanel.setBorder(BorderFactory.createEmptyBorder());

    if (!isAdvanceTab) {
      String vmConfigPanelTitle = new String(IdasStringBank.VM_CONFIG.getI18n());
      if (RestoreTaskUtil.isVMWareBlockLevelReplicationTask(task))
        vmConfigPanelTitle = IdasStringBank.VMware_Block_Level_Destination_Recovery_Option.getI18n();
      else if (RestoreTaskUtil.isReplicationTask(task))
        vmConfigPanelTitle = IdasStringBank.Live_Sync_Options.getI18n();

      vmConfigPanel.setBorder(BorderFactory.createTitledBorder(vmConfigPanelTitle));
      if (isInstantVMRestoreUsingVMotionApplicable()) {
        LayoutUtils.addRow(vmConfigPanel, vmNamePanel, (instantVMRestorePanel = new InstantVMRestoreUsingVMotionPanel(restoreOption.getVirtualServerRstOption().getDiskLevelVMRestoreOption())), -1, -1, 1, -1, 1, true);
      } 
      else if (RestoreTaskUtil.isReplicationTask(task) && (distributeWorkloadPanel != null)) {
        vmNamePanel.setPreferredSize(new Dimension(300,150));
        LayoutUtils.addRow(vmConfigPanel, vmNamePanel, distributeWorkloadPanel, true, true);
      } 
      else {
        LayoutUtils.addRow(vmConfigPanel, null, vmNamePanel, -1, -1, 1, -1, 1, true);
      }
      LayoutUtils.fillRemaining(vmConfigPanel);
    }

    // The data center and host or cluster fields are shown read-only, and the VM folder field is
    // hidden.
    dataCenter.setEditable(false);
    hostCluster.setEditable(false);
    vmFolderName.setVisible(false);

    //Network Settings Panel
    JPanel srcNetSettingsPanel = new JPanel(new GridBagLayout());
    srcNetSettingsPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));

    // The network combo starts with a single "none" entry. The item listener is attached before
    // the initial selection is made.
    networkSettings = new JComboBox<>(new String[] {StringBank.NONE_1.getI18n()});
    networkSettings.addItemListener(listener);
    networkSettings.setSelectedIndex(0);
    LayoutUtils.addRow(srcNetSettingsPanel, new JSLabel(getLabel("networkSettings")), networkSettings, true);
     c = LayoutUtils.getRightConstraints(GridBagConstraints.NORTHWEST, true,  GridBagConstraints.VERTICAL, 1, 1);
    LayoutUtils.addComponent(this, vmConfigPanel, c);

    
  }

}
