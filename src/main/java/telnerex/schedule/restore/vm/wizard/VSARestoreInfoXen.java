/*
 * Supplies restore wizard labels for one destination type by overriding VSARestoreInfo getters
 * with string bank lookups and a fixed vendor instance ID. It changes no feature switches, so
 * every capability check keeps the superclass answer.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;

@SuppressWarnings("serial")
public class VSARestoreInfoXen extends VSARestoreInfo {

	public VSARestoreInfoXen(IContext context, CVTask task, VirtaulServerInstanceInfo instanceInfo) {
		super(context, task, instanceInfo);
	}

	@Override
	public String getProxyClientLabel() {
		return IdasStringBank.VSA_Restore_Proxy_Client.getI18n();
	}

	@Override
	public String getVirtualizationClientLabel() {
		return IdasStringBank.VSA_Restore_Xen_Pool.getI18n();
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
		return IdasStringBank.VSA_Restore_Xen_Server.getI18n();
	}

	@Override
	public String getDestinationVendorInstanceID() {
		// Fixed string "201" reported as the destination vendor instance ID.
		return "201";
	}

	/**
	 * Unlike the sibling add-new-server labels, which come from RestoreStringBank, this one comes
	 * from IdasStringBank.
	 */
	@Override
	public String getAddNewServerLabel() {
		return IdasStringBank.VSA_Restore_Add_New_Xenserver.getI18n();
	}
}
