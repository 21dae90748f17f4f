/*
 * vCloud version of the VM configuration page. It adds a vApp-configuration check box, ticked by
 * default, to the dropdown panel. When task details are saved, the box's state is copied into each
 * advanced restore option of the task's disk-level option.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;

import java.util.List;

import javax.swing.JCheckBox;

/**
 * vCloud specific UI
 *
 */
public class VSARestoreConfigVCloudPage extends VSARestoreConfigPage{

	private static final long	serialVersionUID	= 1L;
	
	private JCheckBox restoreVappConfig;
	
	public VSARestoreConfigVCloudPage(WizardDialog dialog, VSARestoreInfo restoreOption) {
		super(dialog, restoreOption);
		init();
	}

	@Override
	void initHypervisorComponents() {
		restoreVappConfig = new JCheckBox(IdasStringBank.Restore_VApp_Configuration.getI18n());
		LayoutUtils.addRow(dropdownPanel, restoreVappConfig);
		restoreVappConfig.setSelected(true);
	}
	
	@Override
	void updateHypervisorTaskDetails(){
		// Skipped when the box was never created, as in end-user restores, or when it is disabled;
		// an empty options list changes nothing.
		if(restoreVappConfig != null && restoreVappConfig.isEnabled()){
			List<VMWAdvancedRestoreOptions> advOptions =  this.restoreOption.getTask().getRestoreOptions().getVirtualServerRstOption().
				getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
			for(VMWAdvancedRestoreOptions option : advOptions){
				option.setRestoreVappConfig(restoreVappConfig.isSelected());
			}	
		}	
	}

}
