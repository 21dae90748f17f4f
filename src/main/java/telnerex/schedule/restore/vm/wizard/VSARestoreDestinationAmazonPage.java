/*
 * Destination page for Amazon restores. It fixes the labels, the panel size and the proxy OS
 * filter, and fills the user column from the Amazon instance info of the chosen client instance.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;

import java.awt.Dimension;

public class VSARestoreDestinationAmazonPage extends
		VSARestoreDestinationPage {
	//UID
	private static final long serialVersionUID = 1L;

//CONSTRUCTORS
	public VSARestoreDestinationAmazonPage(WizardDialog controlTemplate, VSARestoreInfo restoreOption) {
		super(controlTemplate,restoreOption);
		init();
	}

	@Override public String getRestoreAsLabel() {
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}

	@Override public boolean isVirtualizationClientDetailDisplayed() {
		return true;
	}
	
	@Override public int applyProxyOSFilter() {
		// Returns 0 when Utilities reports Unix proxies enabled for Amazon, otherwise 713, the
		// same value the Azure page always returns.
		return Utilities.isUnixProxyEnabledForAmazon() ? 0:713;
	}

	@Override public Dimension getDestinationPanelSize() {
		return new Dimension(650, 200);
	}
	
	@Override public boolean isUserLabelDisplayed() {
		return true;
	}
	
	@Override public boolean isHostLabelDisplayed() {
		return false;
	}
	
	@Override public String getUserValueToDisplay(ClientInstanceItem clientInstanceItem) {
		// For Amazon the user value is "Enabled" for an IAM role, otherwise the access key.
		if (clientInstanceItem == null) {
			return "";
		}

		// A null IAM role flag counts as unset and falls through to the access key. Example: flag
		// null and access key "K" gives "K"; flag null and no access key gives "". Missing
		// instance info also gives "".
		if (clientInstanceItem.getVirtaulServerInstanceInfo() != null && 
				(clientInstanceItem.getVirtaulServerInstanceInfo().getAmazonInstanceInfo(false) != null && 
				(clientInstanceItem.getVirtaulServerInstanceInfo().getAmazonInstanceInfo(false).getUseIamRole(false) != null && clientInstanceItem.getVirtaulServerInstanceInfo().getAmazonInstanceInfo(false).getUseIamRole(false)))) {
			return StringBank.ENABLED_1.getI18n();
		} else if (clientInstanceItem.getVirtaulServerInstanceInfo() != null && 
				(clientInstanceItem.getVirtaulServerInstanceInfo().getAmazonInstanceInfo(false) != null && 
				clientInstanceItem.getVirtaulServerInstanceInfo().getAmazonInstanceInfo(false).getAccessKey() != null)) {
			return clientInstanceItem.getVirtaulServerInstanceInfo().getAmazonInstanceInfo(false).getAccessKey();
		} else {
			return "";
		}
	}
	
	@Override public boolean isHypervisorProxyListRequired() {
		return true;
	}
}
