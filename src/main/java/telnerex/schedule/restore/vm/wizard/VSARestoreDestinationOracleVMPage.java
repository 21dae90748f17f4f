/*
 * Destination page of the VM restore wizard that changes only two base settings: a new server may
 * be added, and proxies are narrowed by the ORACLE_VM vendor.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.msgs.Common.VSVendor;

public class VSARestoreDestinationOracleVMPage extends VSARestoreDestinationPage{

	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationOracleVMPage(WizardDialog wizard,VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	@Override
	public boolean isAddNewServerSupported()
	{
		return true;
	}
	
	@Override
	public 	VSVendor	applyProxyVendorFilter()
	{
		return(VSVendor.ORACLE_VM);
	}
}
