/*
 * Supplies restore wizard labels and switches for one destination type by overriding
 * VSARestoreInfo getters, and looks each label up in the string banks on every call. It names a
 * destination client, a manager host and an add-new-server action, and it reports a fixed vendor
 * instance ID. Disk provisioning is turned on, and the two DiskOption provisioning values get
 * their own labels.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

@SuppressWarnings("serial")
public class VSARestoreInfoRedhat extends VSARestoreInfo {

	public VSARestoreInfoRedhat(IContext context, CVTask task, VirtaulServerInstanceInfo instanceInfo) {
		super(context, task, instanceInfo);
	}

	@Override
	public String getProxyClientLabel() {
		return IdasStringBank.VSA_Restore_Destination_Client.getI18n();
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
		return IdasStringBank.RHEV_Manager.getI18n();
	}

	/**
	 * Fixed string "501" reported as the destination vendor instance ID.
	 */
	@Override
	public String getDestinationVendorInstanceID() {
		return "501";
	}

	@Override
	public String getAddNewServerLabel() {
		return RestoreStringBank.Add_New_RHEV_Manager.getI18n();
	}

	@Override
	boolean isDiskProvisionSupported() {
		return true;
	}

	/**
	 * Same three-way choice as the other provisioning label overrides, with different wording:
	 * Thick gives Pre_Allocated, Thin gives Thin_Provisioned, and any other value goes to
	 * EnumUtil.getI18n.
	 */
	@Override
	public String getDiskProvisionTypeLabel(DiskOption option) {
		String str = "";
		if (option == DiskOption.Thick) {
			str = RestoreStringBank.Pre_Allocated.getI18n();
		} else if (option == DiskOption.Thin) {
			str = RestoreStringBank.Thin_Provisioned.getI18n();
		} else {
			str = EnumUtil.getI18n(option);
		}
		return str;
	}

	@Override
	public String getVirtualizationClientLabel() {
		return IdasStringBank.VSA_Restore_Virtualization_Client.getI18n();
	}
}
