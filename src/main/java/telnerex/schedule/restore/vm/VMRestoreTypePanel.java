package telnerex.schedule.restore.vm;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.msgs.TMMsg.VolumeRestoreOption;

import java.beans.PropertyChangeListener;

import javax.swing.JRadioButton;

/**
 * Radio buttons are bound to the volumeLevelRestoreType property of the restore option, so
 * selecting one writes that value back to the option.
 */
public class VMRestoreTypePanel extends BindingPanel implements VolumeRestoreOption.Fields {
  // The volume level restore option
  private VolumeRestoreOption restoreOption;
  private VmwIdaHelper.VirtualServerRestoreType restoreType;
  private VSVendor vendor;
  private JRadioButton virtualMachineButton = null;
  private JRadioButton vmdkFilesButton = null;
  private JRadioButton attackDiskToVMButton = null;
  private JRadioButton vhdFilesVMButton = null;

  /**
   * Whether the disk attach option is offered for VMware disk level restores.
   */
  private boolean is10OrMoreRecentClient = true;

/**
   * Constructs a <code> VMRestoreTypePanel </code> object
   * @param option the volume restore option
   * @param vendor    vendor
   */
  public VMRestoreTypePanel(VolumeRestoreOption option, VSVendor vendor, VmwIdaHelper.VirtualServerRestoreType restoreType, boolean quickRecoveryEnabled, boolean is10OrMoreRecentClient) {
    super(option);
    restoreOption = option;
    this.restoreType = restoreType;
    this.vendor = vendor;
      this.is10OrMoreRecentClient = is10OrMoreRecentClient;
      initPanel(quickRecoveryEnabled);
  }

  /**
   * Function called to set up the panel.
   * 
   * @param quickRecoveryEnabled    Boolean flag value determining whether "Quick Recovery" job is enabled.
   */
  private void initPanel(boolean quickRecoveryEnabled) {
    // Only one of the first two buttons is created, depending on the restore type; vanillaVhd is
    // used only for vendors other than VMware and XenServer.
    JRadioButton volumeIBM = null, vhdFiles, vanillaVhd = null;
    
    // used for full VM restore
    if (restoreType == VmwIdaHelper.VirtualServerRestoreType.DISK_LEVEL_RESTORE) {
      virtualMachineButton = createRadioButton("volumeLevelRestoreType",
                                                    VolumeLevelRestoreType.VIRTUAL_MACHINE);

      // With quick recovery enabled no default is selected, and the whole panel is disabled at the
      // end of initPanel.
      if (!quickRecoveryEnabled) {
        // Virtual machine is preselected only when no restore type has been chosen yet, so an
        // existing choice is kept.
        if (restoreOption.getVolumeLevelRestoreType() == VolumeLevelRestoreType.NONE) {
          virtualMachineButton.setSelected(true);
        }
      }
      LayoutUtils.addComponent(this, virtualMachineButton, LayoutUtils.getLeftConstraints());
    }
    // used for volume level restore
    else {
      volumeIBM = createRadioButton("volumeLevelRestoreType", VolumeLevelRestoreType.PHYSICAL_VOLUME);
      if (!quickRecoveryEnabled) {
        volumeIBM.setSelected(true);
      }
      LayoutUtils.addRow(this, volumeIBM);
    }
    // get options by vendor
    if (vendor == VSVendor.VMW) { 
      // A VMware volume level restore offers virtual hard disks and machine files; a disk level
      // restore offers machine files and optionally disk attach.
      if (restoreType == VmwIdaHelper.VirtualServerRestoreType.VOLUME_LEVEL_RESTORE) {
        vhdFiles = createRadioButton("volumeLevelRestoreType", VolumeLevelRestoreType.VIRTUAL_HARD_DISKS);
        LayoutUtils.addRow(this, vhdFiles);
        
        final JRadioButton vmFile = createRadioButton("volumeLevelRestoreType",
                                                      VolumeLevelRestoreType.VMDK_FILES);
        vmFile.setText(IdasStringBank.Virtual_Machine_Files.getI18n());
        LayoutUtils.addRow(this, vmFile);
      } else {
        vmdkFilesButton = createRadioButton("volumeLevelRestoreType",
                                                  VolumeLevelRestoreType.VMDK_FILES);
        vmdkFilesButton.setText(IdasStringBank.Virtual_Machine_Files.getI18n());        
        LayoutUtils.addComponent(this, vmdkFilesButton, LayoutUtils.getLeftConstraints());
        
        // disk attach option is only offered for recent clients
        if (is10OrMoreRecentClient) {
          // When this button is not created, setAllowFullVMRestore and setAllowAttachToRestore
          // fall back to the VMDK files button.
          attackDiskToVMButton = createRadioButton("volumeLevelRestoreType",
                  VolumeLevelRestoreType.DISK_ATTACH);
          LayoutUtils.addComponent(this, attackDiskToVMButton, LayoutUtils.getRightConstraints());
        }
      }
    }
    else if (vendor == VSVendor.XEN_SERVER) {
      if (restoreType != VmwIdaHelper.VirtualServerRestoreType.VOLUME_LEVEL_RESTORE) {
          LayoutUtils.addRow(this, createRadioButton("volumeLevelRestoreType", VolumeLevelRestoreType.VDI_OBJECT));
      }
    } else {
      vanillaVhd = createRadioButton("volumeLevelRestoreType", VolumeLevelRestoreType.VIRTUAL_HARD_DISKS);
      // Kept so setVHDKSelected and isVirtualHardDiskFileSelected can reach this button; for
      // VMware and XenServer it stays null.
      vhdFilesVMButton = vanillaVhd;
      LayoutUtils.addRow(this, vanillaVhd);     
    }
    LayoutUtils.fillRemaining(this);
    
    // Runs after all buttons are added so every child is covered by the disable.
    Utilities.disableComponent(this,quickRecoveryEnabled);
  }

  /**
   * Adds a listener to get notified when one of the options is selected.
   * @param l property change listener
   */
  public void addChangeListener(final PropertyChangeListener l) {
    restoreOption.addPropertyChangeListener("volumeLevelRestoreType", l);
    // Old and new values are equal, so this call does not notify any listener.
    firePropertyChange("volumeLevelRestoreType", 0, 0);
  }

  /**
   * <Description   : Set virtual machine button. >
   * @param value     Set enabling/disabling according to this value. 
   */
  public void setAllowFullVMRestore(boolean value) {
    if (virtualMachineButton != null) {
      virtualMachineButton.setEnabled(value);
      // When full VM restore is turned off, the selection moves to disk attach if visible,
      // otherwise to VMDK files.
      if (!value) {
        if (attackDiskToVMButton != null && attackDiskToVMButton.isVisible()) {
          attackDiskToVMButton.setSelected(true);
        } else if (vmdkFilesButton != null) {
          vmdkFilesButton.setSelected(true);
        }
      }
    }
  }

  /**
   * <Description   : Set Attach option to current virtual machine button. >
   * @param value     Set enabling/disabling according to this value. 
   */
  public void setAllowAttachToRestore(boolean value) {
    // Nothing happens for volume level restores, non VMware vendors or clients without disk
    // attach, since the button is then null.
    if (attackDiskToVMButton != null) {
      attackDiskToVMButton.setEnabled(value);
      // Disabling attach moves the selection to VMDK files when that button exists.
      if (!value && vmdkFilesButton != null) {
        vmdkFilesButton.setSelected(true);
      }
    }
  }


  /**
   * Enables or disables the VMDK Files option.
   * @param allow
   */
  public void setAllowVMDKRestore(boolean allow) {
    if (vmdkFilesButton != null) {
      vmdkFilesButton.setEnabled(allow);
    }
  }
  
  /**
   * Selects the VHDFiles option.
   * @param selected
   */
  public void setVHDKSelected(boolean selected) {
  	if(vhdFilesVMButton != null) {
  	 vhdFilesVMButton.setSelected(selected);	
  	}
  	
  }

  /**
   * Tells whether the virtual hard disk files option is selected.
   * @return true if the option exists and is selected
   */
  public boolean isVirtualHardDiskFileSelected() {
  	if(vhdFilesVMButton != null) {
  		 return vhdFilesVMButton.isSelected();	
  	}

  	// Also false for VMware and XenServer, where no such button exists.
  	return false;
  }
}
