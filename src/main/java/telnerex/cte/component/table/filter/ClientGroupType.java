/*
 * Wraps a client group name as a column value that the table filter accepts. Ordering, equality
 * and hashing all use the name case-sensitively, and the name is also the display text.
 */
package telnerex.cte.component.table.filter;

/**
 * A generic table column type to be used by the filter.
 */
public class ClientGroupType extends FilterColumnType<ClientGroupType>
{
	private static final long serialVersionUID = 1L;
	
	private String clientGroup;
	
	/**
	 * A null name makes compareTo, equals and hashCode throw NullPointerException.
	 */
	public ClientGroupType(String clientGroup) {
		this.clientGroup = clientGroup;
	}

	@Override
	public int compareTo(ClientGroupType obj) {
		// Natural String order puts uppercase before lowercase, so B sorts ahead of a.
		return getClientGroup().compareTo(obj.getClientGroup());
	}
	
    public String toString() {
        return getClientGroup();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof ClientGroupType)
        	return getClientGroup().equals(((ClientGroupType) obj).getClientGroup());
        else
        	return false;
    }

    @Override
    public int hashCode() {
        return getClientGroup().hashCode();
    }

	public String getClientGroup() {
		return clientGroup;
	}
}
