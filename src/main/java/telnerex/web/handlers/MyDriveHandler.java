/*
 * Answers the POST drive request with a JSON object describing the user's Edge drive: returnCode,
 * clientId, a localized clientName and rootPath on success, or returnCode and error on failure. A
 * session that carries EDGE_CLIENT_ID is served first from the ClientManager cache. If that
 * attribute is absent, or the cached SyncFolderCci has no drive type, the ConfigureEdgeDrive
 * service is queried. A complete reply is turned into a new SyncFolderCci and cached, so later
 * requests can skip the server round trip.
 */
package telnerex.web.handlers;

import com.google.gson.Gson;

import telnerex.msgs.web.App.CreateSyncWebFolderResp;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.util.LogUtil;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.util.ClientManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class MyDriveHandler extends DefaultHandler {

	private static final Logger logger = LoggerFactory.getLogger(MyDriveHandler.class);

	/**
	 * handleMyDrive - For handling EdgeDrive requests
	 * 
	 * 1. If we have an matching SyncFolderCci object in cache. Send the same.
	 * 2. Otherwise contact server to fetch/create an Edge based sync folder.
	 * 3. After response, generate the SyncFolderCci object and send the required info to client.
	 * 
	 */
	@RequestHandlerMethod(url = "drive", requestMethod = RequestMethod.POST)
	public void handleMyDrive() throws JSONException
	{
		// Collects the reply fields; it is serialized once with Gson at either exit point, so both
		// paths produce the same flat string-to-string JSON shape.
		Map<String, String> returnObject = new HashMap<String, String>();
		// The cache is consulted only when the session already holds an Integer client id; without
		// it the server is always contacted.
		Integer clientId = (Integer) RequestContext.getSession().getAttribute("EDGE_CLIENT_ID");
		
		// if we already have clientId/rootSyncFolderGuid combination in cache (or att), populate the SyncFolderCci 
		// object and return it to the client without contacting server.
		if(clientId != null) {
			// The cache key comes from ClientManager, not from clientId itself, so the lookup
			// depends on what ClientManager resolves for the current request.
			SyncFolderCciKey cciKey = ClientManager.getSyncFolderCciKey();
			SyncFolderCci cci = (SyncFolderCci) ClientManager.getClientInfoFromCache(cciKey);
			
			//check if cci is not null and it also has a driveType 
			if(cci != null && cci.getDriveType() != null){//in some cases prior value may not have key,subtEnabled and drive type
				// Same four fields as the server path below, so the client cannot tell a cached
				// reply from a fresh one.
				returnObject.put("returnCode", "Success");
				returnObject.put("clientId", String.valueOf(cci.getClientId()));
				returnObject.put("clientName", getString("summary.link.drive"));
				returnObject.put("rootPath", cci.getSyncFolderRootGuid());
				writeJson(new Gson().toJson(returnObject));
				return;
			}else{
				logger.debug("Cached SyncFolderCci does not contain a driveType value; refreshing using the ConfigureEdgeDrive API");
			}

		}

		// Contact server to fetch/create an Edge based sync folder for the client
		
		RequestObject req = new RequestObject(getBaseURL() + "ConfigureEdgeDrive");
		// Non-cacheable GET so every fallback really reaches the server and never replays an
		// earlier configuration.
		req.setRequestMethod(RequestMethod.GET);
		req.setCacheable(false);

		CreateSyncWebFolderResp response = serverBroker.getResponse(req, CreateSyncWebFolderResp.class);

		// If the broker returns null, no branch runs and the final write sends an empty JSON
		// object "{}".
		if (response != null)
		{
			// A nonzero error code wins over any folder data; the server's error string is both
			// logged and sent back.
			if ((response.getResponse(false) != null)
					&& (response.getResponse().getErrorCode() != 0))
			{
				logger.error(response.getResponse().getErrorString());
				returnObject.put("returnCode", "error");
				returnObject.put("error", response.getResponse().getErrorString());
				
			}
			else if ((response.getSyncWebFolder(false) != null)
					&& (response.getSyncWebFolder().getSyncWebFolderId(false) != null)
					&& (response.getResponse(false) != null)
					&& (response.getResponse().getEntity(false) != null)
					&& (response.getResponse().getEntity().getClientId(false)) != null
					&& (response.getEdgeDriveInfo(false) != null))
			{
				// Each plain getter used to build the cci was first checked non-null through its
				// false-argument form in the condition above.
				SyncFolderCci cci = new SyncFolderCci(response);
				SyncFolderCciKey cciKey = new SyncFolderCciKey(cci.getClientId().intValue());
				// Stores the new entry under a key built from the client id; a later request
				// reuses it only if ClientManager.getSyncFolderCciKey() resolves to this key.
				ClientManager.setClientInfo(cciKey, cci);
				returnObject.put("returnCode", "Success");
				returnObject.put("clientId", String.valueOf(cci.getClientId()));
				returnObject.put("clientName", getString("summary.link.drive"));
				returnObject.put("rootPath", cci.getSyncFolderRootGuid());
			}
			else
			{
				// Guarded so the XML formatting of the whole response is only done when debug
				// logging is on.
				if (logger.isDebugEnabled()){
					logger.debug(LogUtil.formatXmlForLogging("Data not populated!!",response));
				}
				returnObject.put("returnCode", "error");
				// Any reply missing one of the required parts gets the generic localized
				// drive.config.error text rather than a server message.
				returnObject.put("error", getString("drive.config.error"));
			}
		}
		
		writeJson(new Gson().toJson(returnObject));
	}
}
