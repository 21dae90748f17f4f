/*
 * Destination page of the VM restore wizard that never offers in-place restore, uses the fixed
 * proxy OS filter 713 and a 750x200 panel, and shows the user domain under the identity-domain
 * label. The stored credential user name from getOracleCloud is split on '/'. The last piece is
 * shown as the user and the piece before it as the domain.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;

import java.awt.Dimension;

public class VSARestoreDestinationOracleCloudPage  extends VSARestoreDestinationPage{

	private static final long		serialVersionUID	= 1L;

	public VSARestoreDestinationOracleCloudPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	public boolean isInplaceSupported()
	{
		return false;
	}
	
	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	public int applyProxyOSFilter(){
		return 713;
	}
	
	@Override
	public String getHostValueToDisplay(ClientInstanceItem selectedItem)
	{
		if ( selectedItem == null)
			return "";
		
		// A missing instance info or host name gives an empty string instead of a fallback.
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
	
		String	DomainAndUserName ;
		String	pieces[]= {};
		
		if( selectedItem.getVirtaulServerInstanceInfo() != null && (selectedItem.getVirtaulServerInstanceInfo().getOracleCloud() != null ))
		{
			if ((selectedItem.getVirtaulServerInstanceInfo().getOracleCloud().getCredentials()!= null  ) && ( selectedItem.getVirtaulServerInstanceInfo().getOracleCloud().getCredentials().getUserName() != null))
			{
				DomainAndUserName = selectedItem.getVirtaulServerInstanceInfo().getOracleCloud().getCredentials().getUserName();
				// For "dom/user" the pieces are ["dom", "user"] and the user is "user"; for
				// "a/b/c" it is "c". A name with no slash gives one piece, the whole name.
				pieces = DomainAndUserName.split("/");
				// String.split drops trailing empty strings, so a name like "/" gives zero pieces
				// and the full name is returned unchanged.
				if (pieces.length >= 1)
					return pieces[(pieces.length -1)];
				else
					return (selectedItem.getVirtaulServerInstanceInfo().getOracleCloud().getCredentials().getUserName());
			}
		}
		
		return "";
	}

	@Override
	public String getUserDomainToDisplay(ClientInstanceItem selectedItem)
	{
		if ( selectedItem == null)
			return "";
	
		String	DomainAndUserName ;
		String	pieces[]= {};
	
		if( selectedItem.getVirtaulServerInstanceInfo() != null && (selectedItem.getVirtaulServerInstanceInfo().getOracleCloud() != null ))
		{
			if ((selectedItem.getVirtaulServerInstanceInfo().getOracleCloud().getCredentials()!= null  ) && ( selectedItem.getVirtaulServerInstanceInfo().getOracleCloud().getCredentials().getUserName() != null))
			{
				DomainAndUserName = selectedItem.getVirtaulServerInstanceInfo().getOracleCloud().getCredentials().getUserName();
				pieces = DomainAndUserName.split("/");
				// Needs at least two pieces: "dom/user" gives "dom" and "a/b/c" gives "b", while
				// "user" or "user/" gives an empty string.
				if (pieces.length >= 2)
					return pieces[(pieces.length - 2)];
				else
					return "";
			}
		}
		
		return "";
	}

	@Override
	public String getVirtualizationUserDomainLabel()
	{
		return IdasStringBank.oraclecloud_identitydomain.getI18n() ; 
	}

	@Override
	public boolean	isUserDomainDisplayed()
	{
		return true ; 
	}
		
	@Override
	public Dimension getDestinationPanelSize()
	{
		return new Dimension(750,200) ; 
	}	
}
