/*
 * Gathers the state a fan-in setup needs from one context: the storage policies found among the
 * standard devices, a list of destination volumes and the chosen client node. loadStoragePolicies
 * must run before getListOfStoragePolicies returns anything but null. setClientNode must come
 * before isVirtualClient or getAppIdItemForFSDM, which read the client node without a null check.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.List;
import java.util.Vector;

public class FanInHelper implements CommCellAware {
	
	private IContext context;
	
	private IdNameItem[] storagePolicies;
	private List<String> destinationVolumes;
	
	private ClientNode clientNode;
	
	public IContext getContext() {
		return context;
	}
	
	public FanInHelper(IContext context) {
		this.context = context;
	}
	
	public void loadStoragePolicies() {
		Vector devices = DevicesNode.instance(getContext()).getStandardDevices();
		
		// One slot per standard device, filled in list order, so each call replaces the earlier
		// array.
		storagePolicies = new IdNameItem[devices.size()];
		
		for(int i=0;i<devices.size();i++) {
			DeviceNode deviceNode = (DeviceNode)devices.get(i);
			storagePolicies[i] = deviceNode.getIdNameItem();
		}
	}
	
	public IdNameItem[] getListOfStoragePolicies() {
		return storagePolicies;
	}

	public List<String> getDestinationVolumes() {
		return destinationVolumes;
	}

	public void setDestinationVolumes(List<String> destinationVolumes) {
		this.destinationVolumes = destinationVolumes;
	}
	
	public void setClientNode(ClientNode clientNode) {
		this.clientNode = clientNode;
	}
	
	public ClientNode getClientNode() {
		return this.clientNode;
	}
	
	public boolean isVirtualClient() {
		return clientNode.isVirtual();
	}
	
	/**
	 * Builds an entity for the client's id with all remaining id fields set to zero.
	 */
	public GenericEntity getAppIdItemForFSDM() {
		// 58 is the app type id used for the FSDM entity
		return new CvEntity(getContext(), clientNode.getId(), 
				58, 0, 0,0);
	}
	
	

}
