/*
 * Maps a CIServer or a GSearchClient to the small JSON object the dashboard tree uses: title, key,
 * icon and type, plus client name and server URL for CI servers. Any other type yields an empty
 * object.
 */
package telnerex.web.cireports.dashboard;

import telnerex.msgs.web.DM2ContentIndexing.CIServer;
import telnerex.msgs.web.DM2ContentIndexing.GSearchClient;

import org.json.JSONException;
import org.json.JSONObject;

public class CIReportsJsonConverter {

	/*
	 * constant for response type in response handler
	 */
	private static String CISERVER = "ciserver";
	/**
	 * Type tag put on client entries, telling them apart from "ciserver" entries.
	 */
	private static String SEARCHCLIENTS = "searchclients";

	/**
	 * provide object return normal json object
	 * 
	 * @param entity CIServer or GSearchClient
	 * @return normal json object
	 * @throws JSONException
	 */

	public static JSONObject getJSon(Object entity) throws JSONException {
		JSONObject json = new JSONObject();
		if (entity instanceof CIServer) {
			json.put("title", ((CIServer) entity).getEngineName());
			json.put("key", ((CIServer) entity).getCloudID());
			json.put("icon", "img/Cloud_64.png");
			json.put("type", CISERVER);
			json.put("client_name", ((CIServer) entity).getClientName());
			json.put("solrUrl", ((CIServer) entity).getCIServerURL());
		}
		// This check is separate from the first one, so an object matching neither type falls
		// through both and returns an empty JSON object.
		if (entity instanceof GSearchClient) {
			json.put("title", ((GSearchClient) entity).getClientHostName());
			json.put("key", ((GSearchClient) entity).getId());
			json.put("icon", "../reports/img/client.gif");
			json.put("type", SEARCHCLIENTS);
		}	
		return json;
	}
}
