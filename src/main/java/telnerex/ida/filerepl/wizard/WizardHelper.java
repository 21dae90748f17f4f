/*
 * Loads and caches the lists the wizard's pages choose from: restore clients for the wizard's app
 * type, a source client's replication sets, and each source's OS-filtered destination clients.
 * Getters return what the last matching load call stored. The arrays are null until loaded, and
 * getFLRDestinationClients needs loadFLRDestinationClients for that source first. Lookups by id
 * scan linearly and return the first match, or -1 or null when nothing matches. setWizard supplies
 * the window used for busy cursors and error dialogs.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.FileReplicationApplicationNode;
import telnerex.ida.filerepl.FileReplicationCache;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.Wizard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class WizardHelper implements IWizardHelper, CommCellAware{
	private Wizard wizard;
	private ClientNode[] flrClients;
	private ReplicationSetData[] replicationsSets;
	private boolean isUnix;
	private int apptypeId;
	/**
	 * Destination lists keyed by source client id; each source's list is queried at most once per
	 * helper.
	 */
	private Map<Integer, ArrayList<ClientNode>> sourceToDestClientsMap = new HashMap<Integer, ArrayList<ClientNode>>(); 
	
	private  IContext context;
	
	
	public IContext getContext() {
		return context;
	}
	public WizardHelper(IContext context, boolean isUnix, int apptypeId){
		this.context = context; 
		this.isUnix = isUnix;
		this.apptypeId = apptypeId;
	}
	
	public void loadFLRClients(){
		Utilities.setBusyCursor(wizard);
		// Converting with a zero-length ClientNode array yields a typed array for index-based
		// access.
		flrClients = (ClientNode[]) ClientsNode.instance(getContext()).getRestoreClients(apptypeId).toArray(new ClientNode[0]) ; 
		Utilities.resetBusyCursor(wizard);
	}
	
	public ClientNode[] getFLRClients(){
		return flrClients;
	}
	
	/**
	 * Position in the array from getFLRClients, or -1 when the id is absent.
	 */
	public int getFLRClientIndex(int clientId){
		for(int i=0; i<flrClients.length; i++){
			if(flrClients[i].getId()==clientId){
				return i;
			}
		}
		return -1;
	}
	
	public ClientNode getFLRClientNode(int clientId){
		for(int i=0; i<flrClients.length; i++){
			if(flrClients[i].getId()==clientId){
				return flrClients[i];
			}
		}
		return null;
	}
	
	public void showErrorMessage(String message){
		Utilities.showErrorMessage(wizard, message);
	}
	
	public void loadReplicationSets(int sourceClientId) {
		Utilities.setBusyCursor(wizard);
		ArrayList errorList = new ArrayList();
		// The cache lives only for this call. Errors are shown, and the stored array is replaced
		// on every call.
		FileReplicationCache cache = new FileReplicationCache(getContext(), sourceClientId, false, isUnix(), apptypeId);
		List replicationSetsList = cache.getReplicationSets(errorList);
		Utilities.showErrorMessage(wizard, errorList);
		replicationsSets = (ReplicationSetData[]) replicationSetsList.toArray(new ReplicationSetData[0]);
		Utilities.resetBusyCursor(wizard);
	}
	
	public ReplicationSetData[] getReplicationSets(){
		return replicationsSets;
	}
	
	public Wizard getWizard(){
		return wizard;
	}

	public void setWizard(Wizard wizard) {
		this.wizard = wizard;
	}
	
	public boolean isUnix(){
		return isUnix;
	}
	public ClientNode[] getFLRDestinationClients(int sourceClientId){
		return sourceToDestClientsMap.get(sourceClientId).toArray(new ClientNode[0]);
	}
	
	public void loadFLRDestinationClients(int sourceClientId){
		// The empty list goes into the map before the query fills it, so a repeat call for the
		// same source returns at once.
		if(sourceToDestClientsMap.get(sourceClientId)==null){
			// Load the destination clients 
			ArrayList<ClientNode> flrDestClients = new ArrayList<ClientNode>(); 
			sourceToDestClientsMap.put(sourceClientId, flrDestClients);
			// Destination clients are always looked up with app type 84, independent of the wizard's app type
			Vector clientsVector = ClientsNode.instance(getContext()).getRestoreClients(84,sourceClientId, Integer.valueOf(8));
			Iterator clientsVectorIter = clientsVector.iterator(); 
			while(clientsVectorIter.hasNext()){
				ClientNode current = (ClientNode) clientsVectorIter.next();
				// Only clients whose OS type is enabled as a destination are kept.
				if(FileReplicationApplicationNode.isDestinationClientEnabledForOS(current.getOSType())){
					flrDestClients.add(current); 
				}
			}
		}
	}
	
	/**
	 * Position within the destination list for this source, or -1 if absent; the list must already
	 * be loaded.
	 */
	public int getFLRDestinationIndex(int sourceClientId, int destinationClientId){
	  ClientNode[] flrDestinationClientNodes = getFLRDestinationClients(sourceClientId);
	  for(int i=0; i<flrDestinationClientNodes.length; i++){
	    if(flrDestinationClientNodes[i].getId()==destinationClientId){
	      return i;
	    }
	  }
	  return -1;
	}
	
}
