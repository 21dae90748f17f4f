/*
 * Destination page of the VM restore wizard with the same subscription-id host value, hidden user
 * label, fixed panel size and proxy lookup as the resource-manager-based pages. The proxies are
 * the destination instance's associated member servers that also appear in a server reply to the
 * proxy filter request. Its OS and vendor filters both depend on
 * Utilities.isUnixProxyEnabledForAzure(), so they switch together.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class VSARestoreDestinationAzureV2Page extends VSARestoreDestinationPage{
	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationAzureV2Page(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	public int applyProxyOSFilter(){
		// With the flag set, no OS filter is applied (0) and proxies are narrowed by the AZURE_V2
		// vendor instead. Without it, the fixed value 713 is used and applyProxyVendorFilter
		// returns NONE.
		return(Utilities.isUnixProxyEnabledForAzure()?0:713);
	}

	public VSVendor applyProxyVendorFilter()
	{
		return(Utilities.isUnixProxyEnabledForAzure()?VSVendor.AZURE_V2:VSVendor.NONE);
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
		
		// A null item, missing instance info or missing resource manager block all give an empty
		// string, never null.
		if(selectedItem.getVirtaulServerInstanceInfo() != null && (selectedItem.getVirtaulServerInstanceInfo().getAzureResourceManager(false) != null))
		{
			return selectedItem.getVirtaulServerInstanceInfo().getAzureResourceManager(false).getSubscriptionId(false);
		}

		return "";
	}
	
	public Dimension getDestinationPanelSize()
	{
		return new Dimension(750,150) ; 
	}
	
	@Override
	public Vector<ClientNode> filterProxiesForHypervisor( List<ClientNode> pclientList) {
		Vector<ClientNode> clientList = new Vector<ClientNode>() ;
		GetClientsForPackage reqMsg = getProxyFilterReq();
		GetClientsForPackage resMsg = null;
		try {
			// On RemoteException the trace is printed and resMsg stays null, so an empty list is
			// returned.
			resMsg = (GetClientsForPackage)XMLServerObject.getInstance(restoreOption.getContext()).requestSPFromServer(reqMsg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// get proxy list
		List<GenericEntity> memberServerIdLists = new ArrayList<GenericEntity>();
		memberServerIdLists.addAll(restoreOption.getDestInstanceInfo().getAssociatedMemberServer());
		List<ClientNode> proxyClientList =  getClientsForEntities(memberServerIdLists);
		if ( resMsg != null)
		{
			List<ClientEntity> proxyClientEntityList = resMsg.getClients();
			// Matching keeps the reply's order: reply ids 9 then 7 against member-server nodes 7
			// and 9 give node 9 then node 7.
			for ( ClientEntity clientEntity : proxyClientEntityList) {
				for (ClientNode clientNode : proxyClientList) {
					if ( clientNode.getId() == clientEntity.getClientId())
					{
						clientList.add(clientNode);
					}
				}
			}
		}
		return clientList ; 
	}
}
