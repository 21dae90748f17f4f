/*
 * Destination page of the VM restore wizard that sets the restore-to label, narrows proxies by the
 * REDHAT vendor and allows adding a new server; everything else comes from the base page.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;

public class VSARestoreDestinationRedhatPage extends VSARestoreDestinationPage{
	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationRedhatPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	@Override
	public 	VSVendor	applyProxyVendorFilter()
	{
		return(VSVendor.REDHAT);
	}
	
	@Override
	public boolean isAddNewServerSupported()
	{
		return true;
	}
	
}
