/*
 * Supplies the restore wizard's labels, destination vendor instance ID and feature switches for
 * one destination type by overriding VSARestoreInfo getters. The constructor passes context, task
 * and instance info unchanged to the superclass. Each label getter looks its text up in
 * IdasStringBank or RestoreStringBank on every call, and this class keeps no state of its own.
 * Early release, in-place restore and the overwrite option are switched off, while the restore
 * option page is switched on.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

@SuppressWarnings("serial")
public class VSARestoreInfoOracleCloud extends VSARestoreInfo {

	public VSARestoreInfoOracleCloud(IContext context, CVTask task, VirtaulServerInstanceInfo instanceInfo) {
		super(context, task, instanceInfo);
	}

	@Override
	public String getProxyClientLabel() {
		return IdasStringBank.VSA_Restore_Proxy_Client.getI18n();
	}

	@Override
	public String getVirtualizationClientLabel() {
		return IdasStringBank.VSA_Restore_Virtualization_Client.getI18n();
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
		return IdasStringBank.oraclecloud_endPoint.getI18n();
	}

	/**
	 * Always the fixed string "1101"; nothing in the task or instance info can change the
	 * destination vendor instance ID reported here.
	 */
	@Override
	public String getDestinationVendorInstanceID() {
		return "1101";
	}

	@Override
	public boolean isEarlyReleaseSupport() {
		return false;
	}

	@Override
	public String getRestoreVMWizardTitle() {
		return RestoreStringBank.VSA_Restore_Instance.getI18n();
	}

	@Override
	public String getVirtualMachinesLabel() {
		return IdasStringBank.VSA_Restore_Instances.getI18n();
	}

	@Override
	public String getLabelForVMCountForSummary() {
		return IdasStringBank.VSA_Restore_Number_Of_Instances.getI18n();
	}

	@Override
	public boolean isRestoreOptionPageSupported() {
		return true;
	}

	@Override
	public String getPowerONVMForSummary() {
		return IdasStringBank.VSA_Restore_Power_ON_Instance_Summary.getI18n();
	}

	@Override
	public boolean isInPlaceSupported() {
		return false;
	}

	/**
	 * This override is public, but VSARestoreInfoVMWBLR overrides the same method as
	 * package-private. Java lets an override widen access, so this version can also be called from
	 * outside the package through this type.
	 */
	@Override
	public boolean isOverwriteOptionSupported() {
		return false;
	}

}
