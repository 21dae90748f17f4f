/*
 * Defines the XenServer destination page with fixed answers. Label "Restore To", OS filter 713,
 * vendor XEN_SERVER, adding new servers always allowed, and only subclient- and instance-level
 * proxies offered.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;

public class VSARestoreDestinationXenPage extends VSARestoreDestinationPage {

	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationXenPage(WizardDialog wizardDialog,
			VSARestoreInfo vsaRestoreInfo) {
		super(wizardDialog, vsaRestoreInfo);
		init();
	}

	@Override
	public String getRestoreAsLabel() {
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}

	@Override
	public int applyProxyOSFilter() {
		return 713;
	}

	@Override
	public VSVendor applyProxyVendorFilter() {
		return VSVendor.XEN_SERVER;
	}

	@Override
	public boolean isAddNewServerSupported() {
		return true;
	}

	@Override
	public boolean useSubclientAndInstanceLevelProxyOnly() {
		return true;
	}
}
