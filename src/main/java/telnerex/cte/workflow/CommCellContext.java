/*
 * Declares what callers need about one CommCell: its identity, CommServ host and client names, a
 * database connection and its settings, API endpoint properties, and the master user.
 * BaseProperties and CommCellProperties implement it.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBConnection;
import telnerex.msgs.CvEntities.CommCellEntity;

/**
 * This is the source of all information about a connected CommCell and common methods for executing
 * various actions against the CommCell
 **/
public interface CommCellContext
{
	/**
	 * retrieves the name of the commserv host
	 **/
	String										getCommServHost();
	
	/**
	 * retrieves the name of the commserv client
	 **/
	String										getCommServClient();
	
	/**
	 * retrieves the commcell entity
	 **/
	CommCellEntity								getCommCell();
	

	/**
	 * retrieves a connection to the CommCell database
	 **/
	CTEDBConnection								getCommCellConnection();
	
	
	/**
	 * retrieves connection information to the CommCell database
	 **/
	CTEDBConnInfo								getConnInfo();
	
	
	
	/**
	 * retrieves connection information for API calls against the CommCell
	 **/
	ApiProperties								getApiProperties() throws Exception;
	
	
	/**
	 * Declares no checked exception, unlike getApiProperties; CommCellProperties wraps load
	 * failures in a RuntimeException.
	 */
	UserModel									getMasterUser();
		
}
