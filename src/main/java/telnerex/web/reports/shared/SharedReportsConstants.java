/*
 * Collects string constants: a command name that concatenates to "QCommand/qoperation execute" and
 * attribute keys for cached locale and time zone data.
 */
package telnerex.web.reports.shared;

public interface SharedReportsConstants {

	public static final String WS_API_Q_COMMAND_QOPERATION_EXECUTE = "QCommand" + "/" + "qoperation" + " " + "execute";
		
	public static final String LOCALE_CACHE = "reports.localeCacheKey";
	
    public static final String COMMSERV_TIMEZONES = "CommServTimeZones";
    
    public static final String COMMSERV_TIMEZONE = "commServTimeZone";

}
