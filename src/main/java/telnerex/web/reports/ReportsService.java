/*
 * Contract for sending a report request by action name, optionally with a browse key, and looking
 * up strings.
 */
package telnerex.web.reports;

public interface ReportsService {

	public String sendRequest(Object json, String actionName, boolean reEntry,
			boolean sendTreeStructure);

	public String getString(String key);

	public String sendRequest(Object json, String actionName, boolean reEntry,
			boolean sendTreeStructure, long browseKey);
}
