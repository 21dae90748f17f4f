/*
 * Supplies restore wizard labels for one destination type by overriding VSARestoreInfo getters
 * with string bank lookups and a fixed vendor instance ID. Apart from labels, its only behavioural
 * change is switching cross-client restore off.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;

@SuppressWarnings("serial")
public class VSARestoreInfoVCloud extends VSARestoreInfo {

	public VSARestoreInfoVCloud(IContext context, CVTask task, VirtaulServerInstanceInfo instanceInfo) {
		super(context, task, instanceInfo);
	}

	@Override
	public String getProxyClientLabel() {
		return IdasStringBank.VSA_Restore_Proxy_Client.getI18n();
	}

	@Override
	public String getVirtualizationClientLabel() {
		return IdasStringBank.VSA_Restore_vCloud_Client.getI18n();
	}

	@Override
	public String getVirtualizationClientDetailLabel() {
		return IdasStringBank.VSA_Restore_Instance_Details.getI18n();
	}

	@Override
	public String getVirtualizationHostLabel() {
		return IdasStringBank.VSA_Restore_VCloud.getI18n();
	}

	@Override
	public String getVirtualizationUserLabel() {
		return IdasStringBank.User.getI18n();
	}

	/**
	 * Fixed string "103" reported as the destination vendor instance ID.
	 */
	@Override
	public String getDestinationVendorInstanceID() {
		return "103";
	}

	/**
	 * Returns false whatever the task holds, so cross-client restore is reported as unavailable
	 * for this destination.
	 */
	@Override
	public boolean isCrossClientRestoreSupported() {
		return false;
	}
}
