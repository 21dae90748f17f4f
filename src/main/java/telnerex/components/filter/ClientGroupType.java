/*
 * Filter value for client groups that also keeps the constructor string for getClientGroup.
 */
package telnerex.components.filter;

public class ClientGroupType extends telnerex.cte.component.table.filter.ClientGroupType {
	private static final long serialVersionUID = 1L;
	
	private String clientGroup;
	public ClientGroupType(String clientGroup) {
		super(clientGroup);
		this.clientGroup = clientGroup;
	}
	
	public String getClientGroup() {
		return clientGroup;
	}

}
