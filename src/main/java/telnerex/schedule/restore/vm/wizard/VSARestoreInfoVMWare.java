/*
 * Supplies restore wizard labels and switches for one destination type by overriding
 * VSARestoreInfo getters, and looks each label up in the string banks on every call. Disk
 * provisioning, transport mode and live recovery are switched on. The class also supplies its own
 * overwrite warning text, the size of the warning dialog and an add-new-server label.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

@SuppressWarnings("serial")
public class VSARestoreInfoVMWare extends VSARestoreInfo {
	public VSARestoreInfoVMWare(IContext context, CVTask task, VirtaulServerInstanceInfo instanceInfo) {
		super(context, task, instanceInfo);
	}

	@Override
	public String getProxyClientLabel() {
		return IdasStringBank.VSA_Restore_Proxy_Client.getI18n();
	}

	@Override
	public String getVirtualizationClientLabel() {
		return IdasStringBank.VSA_Restore_Virtual_Center_Client.getI18n();
	}

	@Override
	public String getVirtualizationClientDetailLabel() {
		return IdasStringBank.VSA_Restore_Instance_Details.getI18n();
	}

	@Override
	public String getVirtualizationUserLabel() {
		return IdasStringBank.User.getI18n();
	}

	@Override
	public String getVirtualizationHostLabel() {
		return IdasStringBank.VSA_Restore_Virtual_Center.getI18n();
	}

	/**
	 * Fixed string "101", shared with VSARestoreInfoVMWBLR.
	 */
	@Override
	public String getDestinationVendorInstanceID() {
		return "101";
	}

	@Override
	boolean isDiskProvisionSupported() {
		return true;
	}

	/**
	 * Transport mode and live recovery are enabled only by this class among the siblings here;
	 * both overrides are package-private.
	 */
	@Override
	boolean isTransportModeSupported() {
		return true;
	}

	@Override
	boolean isLiveRecoverySupported() {
		return true;
	}

	@Override
	public String getOverwriteVMWarning() {
		return IdasStringBank.Unconditional_overrwrite_warning_VMW.getI18n();
	}

	/**
	 * The overwrite warning dialog's height (200) is fixed here and paired with the width (600)
	 * below; both override the superclass sizes.
	 */
	@Override
	public int getOverwriteVMWarningDialogHeight() {
		return 200;
	}

	@Override
	public int getOverwriteVMWarningDialogWidth() {
		return 600;
	}

	@Override
	public String getAddNewServerLabel() {
		return RestoreStringBank.Add_New_vCenter.getI18n();
	}

}
