/*
 * Destination page of the VM restore wizard that applies no proxy OS filter and allows adding a
 * new server. It fills the user and host fields from the selected instance info, falling back to
 * values held on the item itself.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;

public class VSARestoreDestinationFusionComputePage extends VSARestoreDestinationPage{
	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationFusionComputePage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	public int applyProxyOSFilter(){
		return 0;
	}
	
	@Override
	public String getUserValueToDisplay(ClientInstanceItem selectedItem)
	{
		if ( selectedItem == null)
			return "";
		
		// The user name from getVcPassword wins when the instance info, that credential and its
		// name are all present; otherwise the name from the item's getUserPassowrd is used, and an
		// empty string only when that credential is null.
		if(selectedItem.getVirtaulServerInstanceInfo() != null && selectedItem.getVirtaulServerInstanceInfo().getVcPassword() != null && selectedItem.getVirtaulServerInstanceInfo().getVcPassword().getUserName() != null)
		{
			return selectedItem.getVirtaulServerInstanceInfo().getVcPassword().getUserName();
		}
		else if(selectedItem.getUserPassowrd() != null)
			return selectedItem.getUserPassowrd().getUserName();

		return "";
	}
	
	@Override
	public String getHostValueToDisplay(ClientInstanceItem selectedItem)
	{
		if(selectedItem == null)
			return "";
		
		if(selectedItem.getVirtaulServerInstanceInfo() != null && (selectedItem.getVirtaulServerInstanceInfo().getHostName() != null) )
		{
			return selectedItem.getVirtaulServerInstanceInfo().getHostName();
		}

		// Reached when the instance info or its host name is missing, so the item's own host name
		// is shown instead.
		return selectedItem.getHostName();
	}
	
	@Override
	public boolean isAddNewServerSupported() {
		return true;
	}
}
