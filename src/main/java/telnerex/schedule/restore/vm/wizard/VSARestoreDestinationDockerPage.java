/*
 * Destination page of the VM restore wizard that uses the fixed proxy OS filter value 1136, hides
 * the user label, and shows the selected instance's host name as the host value.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;

public class VSARestoreDestinationDockerPage extends VSARestoreDestinationPage{
	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationDockerPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	public int applyProxyOSFilter(){
		return 1136;
	}
	
	public boolean isUserLabelDisplayed()
	{
		return false;
	}
	
	@Override
	public String getHostValueToDisplay(ClientInstanceItem selectedItem)
	{
		if ( selectedItem == null)
			return "";
		
		// Falls back to an empty string when the item, its instance info or the host name is
		// missing.
		if(selectedItem.getVirtaulServerInstanceInfo() != null && (selectedItem.getVirtaulServerInstanceInfo().getHostName() != null))
		{
			return selectedItem.getVirtaulServerInstanceInfo().getHostName();
		}

		return "";
	}
}
