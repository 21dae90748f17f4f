/*
 * Carries the client and application ids for a user and group browse and collects the names that
 * GetSharePointDMUserGroups parses from the reply.
 */
package telnerex.ida.sharepointV2.dm;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SPDMUserGroups implements CommCellAware {

    private IContext context;
    
    
	public IContext getContext() {
		return context;
	}

	public SPDMUserGroups(IContext context) {
		this.context = context;
	}

	private int applicationId;
	
	public int getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(int applicationId) {
		this.applicationId = applicationId;
	}


	private int clientId;
	
	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

	
	
	/**
	 * Appends without a duplicate check; order is as received until sort runs.
	 */
	public void addGroup ( String str ) {
		groups.add ( str );
	}
	
	private List<String> groups = new ArrayList<String>();
	
	public List<String> getGroups() {
		return groups;
	}

	private List<String> users = new ArrayList<String>();
	
	public void addUser ( String str ) {
		users.add (str);
	}

	public List<String> getUsers() {
		return users;
	}

	/**
	 * Sorts both lists in natural, case-sensitive String order.
	 */
	public void sort () {
		Collections.sort(groups);
		Collections.sort(users);
	}
}
