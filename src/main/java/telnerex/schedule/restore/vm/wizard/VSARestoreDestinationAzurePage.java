/*
 * Destination page for Azure restores. The host column shows the user name from the Azure
 * credentials. The proxy list holds the destination instance's member servers that the server also
 * returns for the page's proxy filter request.
 */
package telnerex.schedule.restore.vm.wizard;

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

public class VSARestoreDestinationAzurePage extends
		VSARestoreDestinationPage {
	//UID
	private static final long serialVersionUID = 1L;
	
	//CONSTRUCTORS
	public VSARestoreDestinationAzurePage(WizardDialog controlTemplate, VSARestoreInfo restoreOption) {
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
		return 713;
	}

	@Override public boolean isUserLabelDisplayed() {
		return false;
	}

	@Override public String getHostValueToDisplay(ClientInstanceItem clientInstanceItem) {
		// Returns an empty string when there is no item, no instance info or no Azure info.
		if (clientInstanceItem == null) {
			return "";
		}

		if ((clientInstanceItem.getVirtaulServerInstanceInfo() != null) &&
				clientInstanceItem.getVirtaulServerInstanceInfo().getAzure(false) != null) {
			return clientInstanceItem.getVirtaulServerInstanceInfo().getAzure(false).getCredentials(false).getUserName();
		} else {
			return "";
		}
	}
	
	@Override public Dimension getDestinationPanelSize() {
		return new Dimension(750, 150);
	}
	
	/**
	 * Candidates come from the destination instance's associated member servers. A node is kept
	 * when its id matches a client in the server's reply, and the result follows the reply's
	 * order. Example: members with ids 3 and 8 and a reply listing 8 and 5 give [8]. A repeated
	 * client in the reply adds the node again.
	 */
	@Override public Vector<ClientNode> filterProxiesForHypervisor(List<ClientNode> clients) {
		Vector<ClientNode> listClients = new Vector<>();
		
		GetClientsForPackage proxyFilter = getProxyFilterReq();
		GetClientsForPackage proxyFilterResp = null;
		try {
			// If the request throws a RemoteException, the response stays null and the method
			// returns an empty list.
			proxyFilterResp = (GetClientsForPackage) XMLServerObject.getInstance(restoreOption.getContext()).requestSPFromServer(proxyFilter);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		//Keep only the member servers of the destination instance that pass the proxy filter
		List proxyEntities = new ArrayList<>();
		proxyEntities.addAll(restoreOption.getDestInstanceInfo().getAssociatedMemberServer());
		List<ClientNode> filteredClients = getClientsForEntities(proxyEntities);
		if(proxyFilterResp != null) {
			for(ClientEntity clientEntity:proxyFilterResp.getClients()){
				for(ClientNode clientNode:filteredClients){
					if(clientNode.getId()==clientEntity.getClientId()){
						listClients.add(clientNode);
					}
				}
			}
		}
		return listClients;
	}
}
