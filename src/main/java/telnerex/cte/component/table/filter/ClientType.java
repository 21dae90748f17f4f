package telnerex.cte.component.table.filter;

import telnerex.net.IdNameItem;

public class ClientType extends FilterColumnType<ClientType> {

	private static final long serialVersionUID = 1L;

	private IdNameItem client;
	
	public ClientType(IdNameItem client) {
		this.client = client;
	}
	
	public ClientType(String clientName) {
		// A name-only client gets id 0.
		this.client = new IdNameItem(0, clientName);
	}

	public String toString() {
        return getClient().getName();
    }
	
    /**
     * Equality uses IdNameItem.equals, while ordering uses the name ignoring case, so the two can
     * disagree.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ClientType)
        	return getClient().equals(((ClientType) obj).getClient());
        else
        	return false;
    }
    
    @Override
    public int hashCode() {
        return getClient().hashCode();
    }
	
	@Override
	public int compareTo(ClientType obj) {
		return getClient().getName().compareToIgnoreCase(obj.getClient().getName());
	}

	public IdNameItem getClient() {
		return client;
	}
	
	

}
