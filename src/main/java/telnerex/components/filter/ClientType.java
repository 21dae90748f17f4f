package telnerex.components.filter;

import telnerex.net.IdNameItem;

/**
 * Keeps the client given at construction, returned by the overridden getClient.
 */
public class ClientType extends telnerex.cte.component.table.filter.ClientType {
	private static final long serialVersionUID = 1L;
	
	private IdNameItem client;
	public ClientType(IdNameItem client) {
		super(client);
		this.client = client;
	}
	
	@Override
	public IdNameItem getClient() {
		return client;
	}
}
