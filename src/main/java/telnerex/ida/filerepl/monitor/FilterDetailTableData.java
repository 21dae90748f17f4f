package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

/**
 * This class represents the data related to a filter that is in the table.
 *
 */
public class FilterDetailTableData implements CommCellAware {
	public IContext getContext() {
		return context;
	}

	/**
	 * This constructor will return an empty FilterDetailTableData class.
	 */
	public FilterDetailTableData(IContext context) {
		this.context = context;
		
		// A placeholder filter with no clients, so an empty table has no null fields.
		filter = new UserCreatedFilter(getContext(), "", new int[0]);
		clients = new IdNameItem[0];
	}

	/**
	 * This method will return a FilterDetailTableData class.
	 * @param filter The filter for the table
	 * @param clients The clients to include in the filter
	 */
	public FilterDetailTableData(UserCreatedFilter filter, IdNameItem[] clients) {
		this.context = filter.getContext();
		
		this.filter = filter;
		this.clients = clients;
	}

	/**
	 * This method will get the number of clients that have FLR access.
	 * @return the number of clients that have FLR access
	 */
	public int size() {
		return clients.length;
	}

	/**
	 * This method will return true if the client at the given index exists in the filter it represents.
	 * @param i the index of the client in the table
	 * @return true if the client exists in the filter that this class represents, false otherwise
	 */
	public boolean isClientIncluded(int i) {
		// The index is a table row, so it must be between zero and size() minus one or the array
		// access fails.
		return filter.isClientIncluded(clients[i].getId());
	}

	/**
	 * If the clientIncluded parameter is true, this method will add the client to the filter.
	 * If the clientIncluded parameter is false, this method will remove the client from the filter.
	 * @param i the index of the client
	 * @param clientIncluded the flag stating if the client should be part of this filter
	 */
	public void setClientIncluded(int i, boolean clientIncluded) {
		// Ticking or clearing the box changes the shared filter object at once, before OK is
		// pressed.
		int clientId = clients[i].getId();

		if (clientIncluded) {
			filter.addClient(clientId);
		} else {
			filter.removeClient(clientId);
		}
	}

	/**
	 * This method will return the client name for the client at the given index in the table.
	 * @param i the index of the client in the table
	 * @return the name of the client represent by the index
	 */
	public String getClientName(int i) {
		return clients[i].getName();
	}

	private IContext context;
	private UserCreatedFilter filter;
	private IdNameItem[] clients;
}
