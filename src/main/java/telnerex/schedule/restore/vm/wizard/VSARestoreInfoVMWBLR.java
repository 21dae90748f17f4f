/*
 * Configures the restore wizard for a replication-style flow by overriding VSARestoreInfo getters.
 * The wizard title, the VM list label, the default settings label and the overwrite warning all
 * come from replication-specific strings. Disk provisioning, early release and the recovery
 * option, default settings, VM selection and restore VM pages are switched on. The power option,
 * the overwrite option and the job option and restore option pages are switched off. All state
 * stays in the superclass, which receives the constructor arguments unchanged.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

@SuppressWarnings("serial")
public class VSARestoreInfoVMWBLR extends VSARestoreInfo {
	public VSARestoreInfoVMWBLR(IContext context, CVTask task, VirtaulServerInstanceInfo instanceInfo) {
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
	 * Returns "101", the same ID that VSARestoreInfoVMWare returns, so the two classes report one
	 * vendor instance ID and differ only in labels and switches.
	 */
	@Override
	public String getDestinationVendorInstanceID() {
		return "101";
	}

	@Override
	boolean isDiskProvisionSupported() {
		return true;
	}

	@Override
	public boolean isEarlyReleaseSupport() {
		return true;
	}

	@Override
	boolean isPowerOptionSupported() {
		return false;
	}

	/**
	 * Kept package-private, which the overridden method must also be, since Java forbids an
	 * override from narrowing access.
	 */
	@Override
	boolean isOverwriteOptionSupported() {
		return false;
	}

	@Override
	public boolean isJobOptionPageSupported() {
		return false;
	}

	@Override
	public boolean isRecoveryOptionPageSupported() {
		return true;
	}

	@Override
	public boolean isDefaultSettingsPageSupported() {
		return true;
	}

	@Override
	public boolean isVMSelectionsPageSupported() {
		return true;
	}

	@Override
	public boolean isVSARestoreVMPageSupported() {
		return true;
	}

	@Override
	public String getVirtualMachinesLabel() {
		return IdasStringBank.VSA_Restore_Customize.getI18n();
	}

	@Override
	public boolean isRestoreOptionPageSupported() {
		return false;
	}

	@Override
	public String getRestoreVMWizardTitle() {
		return RestoreStringBank.VSA_Restore_Replication.getI18n();
	}

	@Override
	public String getDefaultSettingsLabel() {
		return IdasStringBank.VSA_Restore_Default_VM_Settings_Replication_1.getI18n();
	}

	/**
	 * Uses the replication variant of the unconditional overwrite warning rather than the one
	 * VSARestoreInfoVMWare returns.
	 */
	@Override
	public String getOverwriteVMWarning() {
		return IdasStringBank.Unconditional_overrwrite_warning_VMW_BLR_3.getI18n();
	}
}
