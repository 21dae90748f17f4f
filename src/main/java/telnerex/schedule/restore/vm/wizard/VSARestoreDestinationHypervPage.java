/*
 * Destination page of the VM restore wizard that narrows proxies by the MICROSOFT vendor and the
 * fixed OS filter 713, hides the host label, and blocks adding a new server during a replication
 * task. It keeps the source client chosen when the wizard opened, so re-checking the in-place box
 * reselects it in the virtual client combo; unchecking the box clears the restore options. Proxy
 * lookup short-circuits to the destination instance's own client when that instance has id -1.
 * Otherwise it keeps the associated member servers that also appear in a server reply.
 */
package telnerex.schedule.restore.vm.wizard;

import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.client.ClientNode;
import telnerex.dialog.WizardDialog;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JRadioButton;

public class VSARestoreDestinationHypervPage extends VSARestoreDestinationPage{
	
	private static final long	serialVersionUID	= 1L;
	
	private JRadioButton		rdbtnInPlace		= new JRadioButton(IdasStringBank.Restore_location_In_Place.getI18n());
	private JRadioButton		rdbtnDefaultDestPath= new JRadioButton(IdasStringBank.Restore_location_Default_host_folder.getI18n());
	private JRadioButton		rdbtnCustomDestPath	= new JRadioButton(IdasStringBank.Restore_location_New_Folder.getI18n());
	private ClientInstanceItem sourceClient ;
	

	public VSARestoreDestinationHypervPage(WizardDialog wizard, VSARestoreInfo restoreOptions) {
		super(wizard, restoreOptions);
		// Captured before init() from restoreOptions; later changes to the selected client there
		// do not replace this reference, which itemStateChanged reselects.
		sourceClient = restoreOptions.getSelectedVirtualClient() ; 
		init();
	}

	public String getRestoreAsLabel()
	{
		return IdasStringBank.VSA_Restore_Restore_To.getI18n();
	}
	
	public int applyProxyOSFilter(){
		return 713;
	}
	
	@Override
	public boolean isAddNewServerSupported()
	{
		if(RestoreTaskUtil.isReplicationTask(restoreOption.getTask()))
			return false;
		else
			return true;	
	}

	@Override
	public Dimension getDestinationPanelSize()
	{
		return new Dimension(750,200) ; 
	}

	@Override
	public 	VSVendor	applyProxyVendorFilter()				
	{
		return(VSVendor.MICROSOFT);
	}
	@Override
	public void activated() {
		super.activated();
	}
	
	@Override
	public void itemStateChanged(ItemEvent e) {
		if(e.getSource() == chkInplace) {
			// Leaving in-place discards the options gathered so far, while returning to it puts
			// the source client back in the combo. The base handler runs afterwards in both cases,
			// so it sees the updated selection.
			if(!chkInplace.isSelected())
				restoreOption.clearRestoreOptions();
			else				
				cmbVirtualClient.setSelectedItem(sourceClient);
		}
		super.itemStateChanged(e);
	}
	@Override
	public 	boolean	isHostLabelDisplayed()
	{
		return false ; 
	}		
	
	@Override
	public Vector<ClientNode> filterProxiesForHypervisor( List<ClientNode> pclientList) {
		Vector<ClientNode> clientList = new Vector<ClientNode>() ;
		// a destination instance with id -1 uses its own client as the only proxy
		if(( restoreOption.getSelectedVirtualClient().getDestinationInstance() != null ) && (restoreOption.getSelectedVirtualClient().getDestinationInstance().getInstanceId() == -1))
		{
			ClientNode clientNode  = ClientsNode.instance(restoreOption.getContext()).getClientForId(restoreOption.getSelectedVirtualClient().getDestinationInstance().getClientId());
			// If no client node exists for that client id, the method falls through to the
			// server-based lookup below.
			if(clientNode != null)
			{
				clientList.add(clientNode);
				return clientList;
			}
		}
		
		GetClientsForPackage reqMsg = getProxyFilterReq();
		GetClientsForPackage resMsg = null;
		try {
			// A RemoteException only prints a trace; resMsg then stays null and the result is
			// empty.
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
			for ( ClientEntity clientEntity : proxyClientEntityList) {
				for (ClientNode clientNode : proxyClientList) {
					// Each reply client that matches a member-server node is added, so a client id
					// repeated in the reply appears twice.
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
