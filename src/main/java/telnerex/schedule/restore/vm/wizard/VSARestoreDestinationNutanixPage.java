/*
 * Destination page of the VM restore wizard that keeps the base page's behaviour except for the
 * restore label, narrowing proxies by the NUTANIX vendor and always allowing a new server to be
 * added.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;

public class VSARestoreDestinationNutanixPage extends VSARestoreDestinationPage{
	

	private static final long		serialVersionUID	= 1L;

	public VSARestoreDestinationNutanixPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	@Override
	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	@Override
	public 	VSVendor	applyProxyVendorFilter()
	{
		return(VSVendor.NUTANIX);
	}
	
	@Override
	public boolean isAddNewServerSupported(){return true;}

}
