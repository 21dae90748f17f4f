package telnerex.cte.workflow;

/**
 * Holds information about a session with a web server or web console
 **/
public interface ApiProperties
{
	/**
	 * retrieves a fully-qualified web URL for the given URI
	 **/
	String	getWebUrl(String uri);
	
	/**
	 * number identifying the connection
	 **/
	int		getClientId();
	
	/**
	 * base url of the session
	 **/
	String	getUrl();
}
