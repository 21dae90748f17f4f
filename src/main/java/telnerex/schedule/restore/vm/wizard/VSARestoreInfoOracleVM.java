/*
 * Supplies restore wizard labels and switches for one destination type by overriding
 * VSARestoreInfo getters, and looks each label up in the string banks on every call. Besides the
 * shared client, user and instance-detail labels, it names a destination client, a manager host
 * and an add-new-server action. It turns disk provisioning on and maps the two DiskOption
 * provisioning values to its own wording.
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
public class VSARestoreInfoOracleVM extends VSARestoreInfo {

	public VSARestoreInfoOracleVM(IContext context, CVTask task, VirtaulServerInstanceInfo instanceInfo) {
		super(context, task, instanceInfo);
	}

	@Override
	public String getProxyClientLabel() {
		return IdasStringBank.VSA_Restore_Destination_Client.getI18n();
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
		return IdasStringBank.VSA_Restore_OracleVM_Manager.getI18n();
	}

	/**
	 * Fixed string "701" used as the destination vendor instance ID, whatever the task holds.
	 */
	@Override
	public String getDestinationVendorInstanceID() {
		return "701";
	}

	@Override
	public String getAddNewServerLabel() {
		return RestoreStringBank.Add_New_OracleVM_Manager.getI18n();
	}

	@Override
	boolean isDiskProvisionSupported() {
		return true;
	}

	/**
	 * Thick becomes the Non_Sparse label and Thin becomes Sparse; any other option falls back to
	 * EnumUtil's generic translation. Every branch assigns str, so its empty starting value is
	 * never returned.
	 */
	@Override
	public String getDiskProvisionTypeLabel(DiskOption option) {
		String str = "";
		if (option == DiskOption.Thick) {
			str = RestoreStringBank.Non_Sparse.getI18n();
		} else if (option == DiskOption.Thin) {
			str = RestoreStringBank.Sparse.getI18n();
		} else {
			str = EnumUtil.getI18n(option);
		}
		return str;
	}
}
