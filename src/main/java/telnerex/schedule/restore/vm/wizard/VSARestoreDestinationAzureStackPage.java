/*
 * Destination page of the VM restore wizard that sets the restore-to label, a fixed proxy OS
 * filter, a hidden user label, a fixed panel size, and a host field that shows the selected
 * instance's subscription id. Its proxy list comes from the destination instance's associated
 * member servers, kept only where they also appear among the clients in a server reply to the
 * page's proxy filter request.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.client.ClientNode;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class VSARestoreDestinationAzureStackPage extends VSARestoreDestinationPage{
	private static final long serialVersionUID = 1L;

	public VSARestoreDestinationAzureStackPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		init();
	}

	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	public int applyProxyOSFilter(){
		return 713;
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
		
		// Both the instance info and its resource manager block must be present; any missing link,
		// like a null item, gives an empty string rather than null.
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
			// A RemoteException is only printed, which leaves resMsg null, so the method returns
			// an empty list.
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
			// Order follows the server reply: member-server nodes with ids 5 and 7 and reply ids 7
			// and 9 give just node 7. A client id repeated in the reply is added once per repeat.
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
