/*
 * Declares a management view of the web core configuration. It is mostly read-only getters, and
 * the debug level is the only writable value. The MXBean suffix lets a JMX server expose it with
 * open types.
 */
package telnerex.web.core.config;

public interface CVConfigMXBean {
	
	/**
	 * return the current debug level.
	 * 
	 * @return
	 */
	String getDebugLevel();

	/**
	 * set the debug level for cv-webcore.
	 * 
	 * @param debugLevel
	 *            the new debug level
	 */
	void setDebugLevel(String debugLevel);

	/**
	 * Get the configured base url of CV profile.
	 * 
	 * @return
	 */
	String getBaseUrl();			
	
	/**
	 * Get the configured debugmode
	 * @return
	 */
	String getDebugModeUsers();
	
	/**
	 * return flag if cvweb is in debug mode
	 * */
	Boolean isDebugMode();
	
	/**
	 * return flag if cvweb is in dev mode
	 * */
	Boolean isDevMode();
	
	/**
	 * Get the connection time out value
	 * 
	 * @return
	 */
	Long getConnectionTimeout();
	
	
	boolean isRequestMethodHanlerMethodMocked();

		
}
