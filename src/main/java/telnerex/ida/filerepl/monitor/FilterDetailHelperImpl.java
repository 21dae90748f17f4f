package telnerex.ida.filerepl.monitor;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This is the concrete implementation of the FilterDetailHelperInterface
 *
 */
public class FilterDetailHelperImpl implements FilterDetailHelperInterface, CommCellAware {
	private IContext context;

	public IContext getContext() {
		return context;
	}

	/**
	 * This method will create the object and set the context on it.
	 */
	public FilterDetailHelperImpl(IContext context) {
		this.context = context;
		
		this.context = context;
	}

	/**
	 * This method will get the clients that have FLR access and
	 * set them so that they can be retrieved.
	 * @param ownerWindow this parameter is not used
	 */
	public void loadFLRClients(Object ownerWindow) {
		// Only clients returned for this restore-client query are listed; the ownerWindow argument
		// is not used.
		Vector restoreClients = ClientsNode.instance(getContext()).getRestoreClients(84);
		List clientList = new ArrayList(restoreClients.size());

		for (Object restoreClient : restoreClients) {
			clientList.add(((ClientNode) restoreClient)
					.getIdNameItem());
		}

		// Stays null until this method runs, so getFLRClients must only be called afterward.
		flrClients = (IdNameItem[]) clientList.toArray(new IdNameItem[clientList.size()]);
	}

	/**
	 * This method will return the previously loaded FLR clients.
	 * @return the previously loaded FLR clients
	 */
	public IdNameItem[] getFLRClients() {
		return flrClients;
	}

	private IdNameItem[] flrClients = null;
}
