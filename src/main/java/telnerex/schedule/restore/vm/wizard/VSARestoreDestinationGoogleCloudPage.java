/*
 * Destination page of the VM restore wizard that shows the selected instance's host name, with a
 * service account id as the user value and a project id as the user domain value, all read from
 * the instance's getGoogleCloud block. The domain and host labels are hidden and the panel is
 * taller (750x200). Proxies are narrowed by the GOOGLE_CLOUD vendor, while the proxy OS filter is
 * left to the base page.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;

import java.awt.Dimension;

public class VSARestoreDestinationGoogleCloudPage extends VSARestoreDestinationPage{
	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationGoogleCloudPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	@Override
	public String getHostValueToDisplay(ClientInstanceItem selectedItem)
	{
		if ( selectedItem == null)
			return "";
		
		if(selectedItem.getVirtaulServerInstanceInfo() != null && (selectedItem.getVirtaulServerInstanceInfo().getHostName() != null) )
		{
			return selectedItem.getVirtaulServerInstanceInfo().getHostName();
		}

		return "";
	}
	
	@Override
	public String getUserValueToDisplay(ClientInstanceItem selectedItem)
	{
		if ( selectedItem == null)
			return "";
		
		// Each step of the chain is null-checked, so a missing block or id gives an empty string.
		if( selectedItem.getVirtaulServerInstanceInfo() != null && (selectedItem.getVirtaulServerInstanceInfo().getGoogleCloud()!= null ) && ( selectedItem.getVirtaulServerInstanceInfo().getGoogleCloud().getServiceAccountId() != null))
			return( selectedItem.getVirtaulServerInstanceInfo().getGoogleCloud().getServiceAccountId());
		
		return "";
	}
	
	@Override
	public String getUserDomainToDisplay(ClientInstanceItem selectedItem)
	{
		if ( selectedItem == null)
			return "";
			
		// Same null-checked chain as the user value; a missing project id gives an empty string.
		if(selectedItem.getVirtaulServerInstanceInfo() != null && (selectedItem.getVirtaulServerInstanceInfo().getGoogleCloud() != null) &&( selectedItem.getVirtaulServerInstanceInfo().getGoogleCloud().getProjectId()!=null))
			return( selectedItem.getVirtaulServerInstanceInfo().getGoogleCloud().getProjectId());
		
		return "";
	}

	@Override
	public String getVirtualizationUserDomainLabel()
	{
		// Labels the value returned by getUserDomainToDisplay, the project id.
		return IdasStringBank.Project_Id.getI18n() ; 
	}

	@Override
	public 	boolean	isUserDomainDisplayed()
	{
		return false ; 
	}

	@Override 
	public boolean	isHostLabelDisplayed()
	{
		return false ; 
	}
	@Override
	public Dimension getDestinationPanelSize()
	{
		return new Dimension(750,200) ; 
	}	
	
	@Override
	public 	VSVendor	applyProxyVendorFilter()
	{
		return(VSVendor.GOOGLE_CLOUD);
	}
}
