/*
 * Serves the web pages and AJAX endpoints that create, list, update, pause, resume, force and
 * delete sync web folders, and that manage client user profiles and review-deletion actions. Each
 * handler reads request parameters through RequestUtil, builds a message object, sends it to a
 * named server API through serverBroker, and writes back plain text, JSON, or request attributes
 * for a JSP. createRequest is shared by the add and update endpoints, and getFoldersForSync fills
 * the attributes that sync.jsp reads. ClientManager caches are read and sometimes updated or
 * cleared, so later requests see the changed user profile or sync folder state.
 */
package telnerex.web.sync;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.Api.AuthorizeDeleteAction;
import telnerex.msgs.web.Api.AuthorizeDeleteRequest;
import telnerex.msgs.web.Api.AuthorizeDeleteResponse;
import telnerex.msgs.web.App.ClientScope;
import telnerex.msgs.web.App.ClientUserProfileInfo;
import telnerex.msgs.web.App.ClientUserProfileMap;
import telnerex.msgs.web.App.CreateSyncWebFolderReq;
import telnerex.msgs.web.App.CreateSyncWebFolderResp;
import telnerex.msgs.web.App.DataOperator;
import telnerex.msgs.web.App.DataUnits;
import telnerex.msgs.web.App.DeleteSyncWebFolderReq;
import telnerex.msgs.web.App.DeleteSyncWebFolderResp;
import telnerex.msgs.web.App.ForceSyncReq;
import telnerex.msgs.web.App.ForceSyncResp;
import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetClientUserProfileReq;
import telnerex.msgs.web.App.GetClientUserProfileResp;
import telnerex.msgs.web.App.GetSyncWebFolderReq;
import telnerex.msgs.web.App.GetSyncWebFolderResp;
import telnerex.msgs.web.App.LapTopClientInfo;
import telnerex.msgs.web.App.LapTopClientLstResp;
import telnerex.msgs.web.App.ListPropertyLevels;
import telnerex.msgs.web.App.PauseSyncReq;
import telnerex.msgs.web.App.PauseSyncResp;
import telnerex.msgs.web.App.ResumeSyncReq;
import telnerex.msgs.web.App.ResumeSyncResp;
import telnerex.msgs.web.App.SetClientUserProfileReq;
import telnerex.msgs.web.App.SyncClientDetail;
import telnerex.msgs.web.App.SyncConfigOptions;
import telnerex.msgs.web.App.SyncDestinationOptions;
import telnerex.msgs.web.App.SyncFilterCriteria;
import telnerex.msgs.web.App.SyncFiltertype;
import telnerex.msgs.web.App.SyncType;
import telnerex.msgs.web.App.SyncWebFolderInfo;
import telnerex.msgs.web.App.UpdateSyncWebFolderReq;
import telnerex.msgs.web.App.UpdateSyncWebFolderResp;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.SyncWebFolderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.databrowse.BrowseData;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.model.AppType;
import telnerex.web.model.LaptopBackupInfo;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.model.cci.FsCci;
import telnerex.web.model.cci.FsCciKey;
import telnerex.web.model.cci.SyncFolderCci;
import telnerex.web.model.cci.SyncFolderCciKey;
import telnerex.web.summary.MonikerUtil;
import telnerex.web.summary.SummaryHandler;
import telnerex.web.util.ClientManager;

import jakarta.servlet.http.HttpServletRequest;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method tagged with RequestHandlerMethod below is bound to its own URL and HTTP method, so
 * one instance serves many endpoints.
 */
@MultiRequestHandler
public class SyncHandler extends DefaultHandler {

	private static Logger logger = LoggerFactory.getLogger(SyncHandler.class);
	/**
	 * Each of these API names is appended to the base URL to form the server endpoint a handler
	 * posts its request object to.
	 */
	private static final String GET_SYNC_WEB_FOLDERS_API = "GetSyncWebFolders";
	private static final String CREATE_SYNC_WEB_FOLDERS_API = "CreateSyncWebFolder";
	private static final String UPDATE_SYNC_WEB_FOLDERS_API = "UpdateSyncWebFolder";
	private static final String DELETE_SYNC_WEB_FOLDERS_API = "DeleteSyncWebFolder";
	private static final String GET_CLIENT_USER_PROFILE_API = "GetClientUserProfile";
	private static final String SET_CLIENT_USER_PROFILE_API = "SetClientUserProfile";
	private static final String PAUSE_SYNC_WEB_FOLDERS_API = "PauseSyncWebFolder";
	private static final String RESUME_SYNC_WEB_FOLDERS_API = "ResumeSyncWebFolder";
	private static final String FORCE_SYNC_WEB_FOLDERS_API = "ForceSyncWebFolder";
	/**
	 * Used both as a query parameter name in tree links and as the key prefix when clearing the
	 * CLIENT_LIST cache context.
	 */
	private static final String PARAM_CLIENTNAME = "clientName";
	private static final String PARAM_CLIENTID = "clientId";

	/**
	 * Supplies the logged-in user entity, which becomes the sync owner and the registered user of
	 * a profile mapping.
	 */
	@jakarta.inject.Inject
	private LoginContext loginContext;

	@jakarta.inject.Inject
	private RequestUtil reqUtil;

	@jakarta.inject.Inject
	private SyncService syncService;

	/**
	 * Consulted only to decide whether unlinked sync types are excluded when listing edge clients.
	 */
	@jakarta.inject.Inject
	private CVConfig cvConfig;

	/**
	 * Node of the directory tree, written out as JSON.
	 */
	private static class DirTreeItem {
		/**
		 * title is the text shown for the node, and key is the full path that identifies it.
		 */
		private String title;
		private String key;

		public DirTreeItem(String key, String title, String href, String internalName) {
			this.key = key;
			this.title = title;
			this.href = href;
			this.internalName = internalName;
		}

		/**
		 * Holds the HTML anchor built by createAnchorForTree, and stays null for moniker entries.
		 */
		private String href = null;
		private String internalName;
		// node properties read by the tree widget
		private boolean isLazy = true;
		private boolean isFolder = true;
		private boolean unselectable = false;
	}

	/**
	 * Prepares sync.jsp for one folder, or for a new folder when folderId is 0, and sets every
	 * request attribute the page reads before forwarding; any exception is printed and nothing is
	 * forwarded.
	 */
	@RequestHandlerMethod(url = "syncFolder.do", requestMethod = RequestMethod.GET)
	public void handlesyncRequest() {
		try {
			HttpServletRequest request = RequestContext.getRequest();

			int newFolder = reqUtil.getIntegerParameter(request, "newFolder", 0);
			int folderId = reqUtil.getIntegerParameter(request, "folderId", 0);
			// The folder name arrives URL-encoded, so it is decoded as UTF-8 before it is stored
			// for the page.
			String folderName = URLDecoder.decode(reqUtil.getParameter(request, "folderName", ""), "UTF-8");
			String startClient = reqUtil.getParameter(request, "startClient", "");
			String allFolders = reqUtil.getParameter(request, "allFolders", "");
			int resumeReq = reqUtil.getIntegerParameter(request, "resumeReq", 0);

			// allFolders has the form ";name,id;name,id". The loop starts at index 1 because the
			// leading separator yields an empty first part. For ";Docs,5;Photos,7" with folderId
			// 5, only Photos with id 7 is kept.
			String[] allFolderParts = allFolders.split(";");
			List<SyncWebFolderEntity> allFoldersList = new ArrayList<SyncWebFolderEntity>();
			for (int i = 1; i < allFolderParts.length; i++) {
				String[] nameId = allFolderParts[i].split(",");
				// Add all the sync folders, except the one it is getting called for
				if (Integer.parseInt(nameId[1]) != folderId) {
					SyncWebFolderEntity newWFolder = new SyncWebFolderEntity();
					newWFolder.setSyncWebFolderName(URLDecoder.decode(nameId[0], "UTF-8"));
					newWFolder.setSyncWebFolderId(Integer.parseInt(nameId[1]));
					allFoldersList.add(newWFolder);
				}
			}

			RequestContext.getRequest().setAttribute("ALL_FOLDERS", allFoldersList);

			// A nonzero newFolder puts the page into create mode; otherwise the existing folder
			// name and id are passed on instead.
			if (newFolder != 0) {
				RequestContext.getRequest().setAttribute("NEW_FOLDER", newFolder);
			} else {
				RequestContext.getRequest().setAttribute("FOLDER_NAME", folderName);
				RequestContext.getRequest().setAttribute("FOLDER_ID", folderId);
			}

			RequestContext.getRequest().setAttribute("START_CLIENT", startClient);
			RequestContext.getRequest().setAttribute("RESUME_REQ", resumeReq);

			// Must run before the forward, because it sets WEB_FOLDER_INFO, FS_BK_LIST and the
			// flag maps that the JSP uses.
			getFoldersForSync(folderId);

			forwardTo("/sync/sync.jsp");
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns, for one client, a JSON object whose "JSONArray" holds one entry per sync folder. An
	 * entry carries FolderName only when that client is among the folder's associated clients;
	 * otherwise the entry stays an empty object. When no folders exist it writes an empty string,
	 * and JSON or other exceptions are swallowed with no output.
	 */
	@RequestHandlerMethod(url = "syncFolderList.do", requestMethod = RequestMethod.POST)
	public void handlesyncListRequest() {
		try {
			HttpServletRequest request = RequestContext.getRequest();

			int clientId = reqUtil.getRequiredIntegerParameter(request, "clientId");

			GetSyncWebFolderReq getWebFolderReq = new GetSyncWebFolderReq();
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(clientId);

			getWebFolderReq.setClient(clientEntity);
			RequestObject requestObject = new RequestObject((Util.getBaseUrl() + "GetSyncWebFolders"), getWebFolderReq);
			GetSyncWebFolderResp resp = (GetSyncWebFolderResp) serverBroker.getResponse(requestObject, GetSyncWebFolderResp.class);
			List<SyncWebFolderInfo> syncInfos = resp.getSyncInfos();

			if (syncInfos == null || syncInfos.size() == 0) {
				write("");
			} else {
				JSONObject[] object = new JSONObject[syncInfos.size()];
				try {
					for (int i = 0; i < syncInfos.size(); i++) {
						object[i] = new JSONObject();
						for (SyncClientDetail client : syncInfos.get(i).getAssociatedClients()) {
							// Ends the search at the first matching client, so each folder name is
							// written at most once.
							if (client.getClient().getClientId().intValue() == clientId) {
								object[i].put("FolderName", syncInfos.get(i).getSyncWebFolder().getSyncWebFolderName());
								break;
							}
						}
					}
					JSONObject finalResult = new JSONObject();
					finalResult.put("JSONArray", object);
					write(finalResult.toString());
				} catch (JSONException e) {
				}
			}
		} catch (Exception e) {
		}
	}

	@RequestHandlerMethod(url = "edgeSyncedClient.do", requestMethod = RequestMethod.GET)
	public void handleEdgeSyncedClientRequest() {
		forwardTo("/browse/syncedClientList.jsp");
	}

	/**
	 * Lists the clients attached to the sync folder cached for clientId as JSON {webFolderId,
	 * clientList}, marking clients that have files pending review deletion.
	 */
	@RequestHandlerMethod(url = "edgeSyncedClientList.do", requestMethod = RequestMethod.GET)
	public void handleEdgeSyncedClientListRequest() {
		HttpServletRequest request = RequestContext.getRequest();

		int clientId = reqUtil.getRequiredIntegerParameter(request, "clientId");

		// The cached SyncFolderCci maps the client to its sync folder id, which is the only key
		// sent to GetSyncWebFolders here.
		SyncFolderCci syncFolderCci = (SyncFolderCci) ClientManager.getSyncFolderInfo(new SyncFolderCciKey(clientId));
		SyncWebFolderEntity sw = new SyncWebFolderEntity();

		sw.setSyncWebFolderId(syncFolderCci.getSyncFolderId());

		GetSyncWebFolderReq getWebFolderReq = new GetSyncWebFolderReq();
		getWebFolderReq.setPropertyLevel(ListPropertyLevels.AllProperties);
		getWebFolderReq.setSyncWebFolder(sw);

		// When the web console is not meant to configure edge offline, unlinked associations are
		// left out of the server result.
		if (!cvConfig.shouldConfigureEdgeOfflineFromWebconsole()) {
			getWebFolderReq.setExcludeUnlinkedSyncType(true);
		}

		RequestObject requestObject = new RequestObject((Util.getBaseUrl() + "GetSyncWebFolders"), getWebFolderReq);
		GetSyncWebFolderResp resp = (GetSyncWebFolderResp) serverBroker.getResponse(requestObject, GetSyncWebFolderResp.class);

		BrowseResponseList blackListedClientsList = null;
		{
			// Fetches every client's review-deletion browse result once, so each associated client
			// can be matched against it in the loop below.
			String reviewDeletionListApi = "drive/review/deletion/all";
			RequestObject ro = new RequestObject(Util.getBaseUrl() + reviewDeletionListApi);
			ro.setRequestMethod(RequestMethod.GET);
			blackListedClientsList = (BrowseResponseList) serverBroker.getResponse(ro, BrowseResponseList.class);
		}

		List<SyncClientDetail> associatedClients = null;
		// Associated clients are taken only when exactly one folder comes back.
		if (resp.getSyncInfos().size() == 1) {
			associatedClients = resp.getSyncInfos().get(0).getAssociatedClients();
		}


		JsonObject jRespObj = new JsonObject();
		JsonArray jsonArr = new JsonArray();
		for (SyncClientDetail sc : associatedClients) {
			// Clients whose flag is absent are left out of the list entirely.
			if (sc.getFlag(false) == null) {
				continue;
			}
			JsonObject jsonObj = CVCoreUtil.getJsonObjectForJavaObject(sc);
			jsonObj.addProperty("osType", ClientManager.getOsType(sc.getClient().getClientId()));
			Integer connectedClientId = sc.getClient().getClientId();
			// Only the first browse response is scanned, one BrowseData per client that has files
			// awaiting review.
			if (blackListedClientsList != null && blackListedClientsList.getBrowseResponses(false) != null && blackListedClientsList.getBrowseResponses().size() > 0) {
				for (BrowseData bd : blackListedClientsList.getBrowseResponses().get(0).getBrowseResult().getDataResultSet()) {
					Long badClientId = bd.getAdvancedData().getBrowseMetaData().getClientIDMetaData().getClientID();
					// The browse metadata holds the client id as a Long, so the int id is widened
					// as unsigned before equals; comparing a Long with an Integer directly would
					// always be false.
					if (badClientId.equals(Integer.toUnsignedLong(connectedClientId))) {
						jsonObj.addProperty("blackListedFiles", bd.getSize());

						int flag = sc.getFlag();
						// Bit 8 is tested with the 1-based isFlagBitSet, that is mask 128, and
						// reported to the page as adminNotified.
						boolean notified =isFlagBitSet(flag, 8);
						jsonObj.addProperty("adminNotified", notified);
					}
				}
			}
			jsonArr.add(jsonObj);
		}

		jRespObj.addProperty("webFolderId", resp.getSyncInfos().get(0).getSyncWebFolder().getSyncWebFolderId());
		jRespObj.add("clientList", jsonArr);

		writeJson(jRespObj.toString());
	}

	/**
	 * Creates a sync folder from the form fields via createRequest and writes
	 * "Success,<newFolderId>" or "Failure,<errorString>". An absent error code or a code of 0
	 * counts as success.
	 */
	@RequestHandlerMethod(url = "doAddSync", requestMethod = RequestMethod.POST)
	public void handleSyncAddRequest() {

		HttpServletRequest request = RequestContext.getRequest();
		CreateSyncWebFolderReq req = new CreateSyncWebFolderReq();

		req.setSyncInfo(createRequest(request));

		RequestObject reqHolder = new RequestObject(getBaseURL() + CREATE_SYNC_WEB_FOLDERS_API, req);
		CreateSyncWebFolderResp addWebFolderResp = (CreateSyncWebFolderResp) serverBroker.getResponse(reqHolder,
				CreateSyncWebFolderResp.class);

		if (addWebFolderResp.getResponse(false) == null
				|| (addWebFolderResp.getResponse().getErrorCode(false) != null && addWebFolderResp.getResponse().getErrorCode(false) != 0l)) {
			write("Failure," + addWebFolderResp.getResponse().getErrorString(false));
		} else {
			write("Success," + addWebFolderResp.getSyncWebFolder().getSyncWebFolderId().toString());
		}
	}

	/**
	 * Sends the form as the single entry of an update list. It writes the first response's error
	 * string on a nonzero code, otherwise its code as text, which is "0".
	 */
	@RequestHandlerMethod(url = "doUpdateSync", requestMethod = RequestMethod.POST)
	public void handleSyncUpdateRequest() {

		HttpServletRequest request = RequestContext.getRequest();
		UpdateSyncWebFolderReq req = new UpdateSyncWebFolderReq();
		List<SyncWebFolderInfo> syncSaveList = new ArrayList<SyncWebFolderInfo>();
		syncSaveList.add(createRequest(request));
		req.setSyncInfos(syncSaveList);

		RequestObject reqHolder = new RequestObject(getBaseURL() + UPDATE_SYNC_WEB_FOLDERS_API, req);
		UpdateSyncWebFolderResp updateWebFolderResp = (UpdateSyncWebFolderResp) serverBroker.getResponse(reqHolder,
				UpdateSyncWebFolderResp.class);

		if (updateWebFolderResp.getResponse().size() <= 0 || updateWebFolderResp.getResponse().get(0) == null
				|| updateWebFolderResp.getResponse().get(0).getErrorCode() != 0l) {
			write(updateWebFolderResp.getResponse().get(0).getErrorString());
		} else {
			write(updateWebFolderResp.getResponse().get(0).getErrorCode().toString());
		}
	}

	/**
	 * Pauses one folder, or one client's association with it. The client name and id are copied
	 * only when given (non-empty, nonzero). The code path checked as success writes the error code
	 * as text; otherwise the error string is written.
	 */
	@RequestHandlerMethod(url = "doPauseSync", requestMethod = RequestMethod.POST)
	public void handleSyncPauseRequest() {

		HttpServletRequest request = RequestContext.getRequest();
		PauseSyncReq req = new PauseSyncReq();
		SyncWebFolderEntity syncEntityInfo = new SyncWebFolderEntity();

		String webFolderName = request.getParameter("webFolderName");
		int webFolderId = reqUtil.getIntegerParameter(request, "webFolderId", 0);
		String clientName = request.getParameter("clientName");
		int clientId = reqUtil.getIntegerParameter(request, "clientId", 0);

		ClientEntity client = new ClientEntity();
		if (clientName != null && !clientName.equals("")) {
			client.setClientName(clientName);
		}
		if (clientId != 0) {
			client.setClientId(clientId);
		}

		syncEntityInfo.setSyncWebFolderId(webFolderId);
		syncEntityInfo.setSyncWebFolderName(webFolderName);
		req.setSyncWebFolder(syncEntityInfo);
		req.setClient(client);

		RequestObject reqHolder = new RequestObject(getBaseURL() + PAUSE_SYNC_WEB_FOLDERS_API, req);
		PauseSyncResp updateWebFolderResp = (PauseSyncResp) serverBroker.getResponse(reqHolder, PauseSyncResp.class);

		if (updateWebFolderResp.getResponse(false) == null
				|| (updateWebFolderResp.getResponse(false) != null && (updateWebFolderResp.getResponse(false).getErrorCode(false) != null && updateWebFolderResp
						.getResponse(false).getErrorCode(false) == 0l))) {
			write(updateWebFolderResp.getResponse().getErrorCode().toString());
		} else {
			write(updateWebFolderResp.getResponse().getErrorString());
		}
	}

	/**
	 * Resumes a folder, or one client's association with it. With no clientId, it writes JSON
	 * listing the clients named in the per-entity responses plus the folder id. With a clientId,
	 * it writes the first response's error code. On failure it writes "1".
	 */
	@RequestHandlerMethod(url = "doResumeSync", requestMethod = RequestMethod.POST)
	public void handleSyncResumeRequest() {

		HttpServletRequest request = RequestContext.getRequest();
		ResumeSyncReq req = new ResumeSyncReq();
		SyncWebFolderEntity syncEntityInfo = new SyncWebFolderEntity();

		String webFolderName = request.getParameter("webFolderName");
		int webFolderId = reqUtil.getIntegerParameter(request, "webFolderId", 0);
		String clientName = request.getParameter("clientName");
		int clientId = reqUtil.getIntegerParameter(request, "clientId", 0);

		ClientEntity client = new ClientEntity();
		if (clientName != null && !clientName.equals("")) {
			client.setClientName(clientName);
		}
		if (clientId != 0) {
			client.setClientId(clientId);
		}

		syncEntityInfo.setSyncWebFolderId(webFolderId);
		syncEntityInfo.setSyncWebFolderName(webFolderName);
		req.setSyncWebFolder(syncEntityInfo);
		req.setClient(client);

		RequestObject reqHolder = new RequestObject(getBaseURL() + RESUME_SYNC_WEB_FOLDERS_API, req);
		ResumeSyncResp updateWebFolderResp = (ResumeSyncResp) serverBroker.getResponse(reqHolder, ResumeSyncResp.class);

		// Success means the response list is absent, or its first entry has error code 0.
		if (updateWebFolderResp.getResponse(false) == null
				|| (updateWebFolderResp.getResponse(false) != null && (updateWebFolderResp.getResponse(false).get(0) != null && updateWebFolderResp.getResponse(false)
						.get(0).getErrorCode() == 0l))) {
			// Return the associated clients list
			try {
				JSONObject returnObject = new JSONObject();
				if (clientId == 0) {
					// The array has one slot per response entry, but a slot is filled only when
					// the entity carries a nonzero client id.
					JSONObject[] clients = new JSONObject[updateWebFolderResp.getResponse().size()];
					for (int i = 0; i < updateWebFolderResp.getResponse().size(); i++) {
						if (updateWebFolderResp.getResponse().get(i).getEntity(false) != null && updateWebFolderResp.getResponse().get(i).getEntity(false).getClientId() != null
								&& !updateWebFolderResp.getResponse().get(i).getEntity(false).getClientId().equals(0)) {
							clients[i] = new JSONObject();
							clients[i].put("clientName", updateWebFolderResp.getResponse().get(i).getEntity().getClientName());
							clients[i].put("clientId", updateWebFolderResp.getResponse().get(i).getEntity().getClientId());
						}
					}
					// "clients" is added only when there was at least one response entry, so an
					// empty result yields JSON without that key.
					if (updateWebFolderResp.getResponse().size() > 0) {
						returnObject.put("clients", clients);
					}
					if (updateWebFolderResp.getSyncWebFolder() != null) {
						returnObject.put("webFolderId", updateWebFolderResp.getSyncWebFolder().getSyncWebFolderId());
					}
					write(returnObject.toString());
				} else {
					write(updateWebFolderResp.getResponse().get(0).getErrorCode().toString());
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			write("1");
		}
	}

	/**
	 * Deletes one sync folder by id and decoded name, and writes the error string or "0" in the
	 * same way as the update endpoint.
	 */
	@RequestHandlerMethod(url = "doDeleteSync", requestMethod = RequestMethod.POST)
	public void handleSyncDeleteRequest() {

		HttpServletRequest request = RequestContext.getRequest();
		DeleteSyncWebFolderReq req = new DeleteSyncWebFolderReq();
		List<SyncWebFolderEntity> syncInfos = new ArrayList<SyncWebFolderEntity>();
		SyncWebFolderEntity info = new SyncWebFolderEntity();
		String webFolderName = "";

		int webFolderId = reqUtil.getIntegerParameter(request, "webFolderId", 0);
		try {
			// A decode failure is printed and leaves the name empty, so deletion still proceeds by
			// id.
			webFolderName = URLDecoder.decode(reqUtil.getParameter(request, "webFolderName", ""), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		info.setSyncWebFolderId(webFolderId);
		info.setSyncWebFolderName(webFolderName);
		syncInfos.add(info);
		req.setSyncInfos(syncInfos);

		RequestObject reqHolder = new RequestObject(getBaseURL() + DELETE_SYNC_WEB_FOLDERS_API, req);
		DeleteSyncWebFolderResp updateWebFolderResp = (DeleteSyncWebFolderResp) serverBroker.getResponse(reqHolder, DeleteSyncWebFolderResp.class);

		if (updateWebFolderResp.getResponse().size() <= 0 || updateWebFolderResp.getResponse().get(0) == null
				|| updateWebFolderResp.getResponse().get(0).getErrorCode() != 0l) {
			write(updateWebFolderResp.getResponse().get(0).getErrorString());
		} else {
			write(updateWebFolderResp.getResponse().get(0).getErrorCode().toString());
		}
	}

	/**
	 * Maps a local user profile on a client to the logged-in user, passing the password along. It
	 * writes "0" or the server's error message.
	 */
	@RequestHandlerMethod(url = "doSaveSyncUser", requestMethod = RequestMethod.POST)
	public void handleSaveSyncUserRequest() {

		HttpServletRequest request = RequestContext.getRequest();
		SetClientUserProfileReq req = new SetClientUserProfileReq();
		ClientEntity info = new ClientEntity();

		int clientId = reqUtil.getIntegerParameter(request, "clientId", 0);
		String clientName = reqUtil.getParameter(request, "clientName", "");
		String userName = reqUtil.getParameter(request, "userName", "");
		String password = reqUtil.getParameter(request, "password", "");

		try {
			// The user name is decoded as UTF-8; if that fails, the raw parameter value is kept.
			userName = URLDecoder.decode(userName, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error("Error", e);
		}

		info.setClientId(clientId);
		info.setClientName(clientName);

		req.setClient(info);

		ClientUserProfileMap userProfileMap = new ClientUserProfileMap();
		userProfileMap.setLocalUserProfile(userName);
		userProfileMap.setRegisteredUser(loginContext.getUserEntity());
		userProfileMap.setPassword(password);

		req.setUserProfileMap(userProfileMap);

		RequestObject reqHolder = new RequestObject(getBaseURL() + SET_CLIENT_USER_PROFILE_API, req);
		GenericResp updateWebFolderResp = (GenericResp) serverBroker.getResponse(reqHolder, GenericResp.class);

		if (updateWebFolderResp.getErrorCode() == 0) {
			write(updateWebFolderResp.getErrorCode().toString());
			// Add the user profile name to the FS client cache
			FsCciKey fcciKey = new FsCciKey(clientId);
			FsCci cci = ClientManager.getClientInfo(fcciKey);
			cci.setUserProfileMappingName(userName);
			ClientManager.setClientInfo(fcciKey, cci);
		} else {
			write(updateWebFolderResp.getErrorMessage());
		}

	}

	/**
	 * Returns user profile data from SyncService as JSON. With clientId 0 it returns every
	 * client's profiles under "clientObject"; otherwise it returns only the first client's
	 * available profiles and mapping.
	 */
	@RequestHandlerMethod(url = "syncUserList", requestMethod = RequestMethod.POST)
	public void getSyncUserProfileRequest() {
		HttpServletRequest request = RequestContext.getRequest();
		new GetClientUserProfileReq();
		
		int clientId = reqUtil.getIntegerParameter(request, "clientId", 0);
		String clientName = reqUtil.getParameter(request, "clientName", "");

		GetClientUserProfileResp updateWebFolderResp = syncService.getUserProfileListForClient(clientId, clientName);

		if (clientId == 0) {
			try {
				JSONObject returnObject = new JSONObject();
				if (updateWebFolderResp != null) {
					// Each client entry becomes {availableUserProfiles:[{name}], userProfileMap?,
					// clientId, clientName}, and userProfileMap is present only when the server
					// returned one.
					JSONObject[] clientObject = new JSONObject[updateWebFolderResp.getClientUserProfiles().size()];
					for (int j = 0; j < updateWebFolderResp.getClientUserProfiles().size(); j++) {
						clientObject[j] = new JSONObject();
						JSONObject[] userInfo = new JSONObject[updateWebFolderResp.getClientUserProfiles().get(j).getAvailableUserProfiles().size()];
						for (int i = 0; i < updateWebFolderResp.getClientUserProfiles().get(j).getAvailableUserProfiles().size(); i++) {
							userInfo[i] = new JSONObject();
							userInfo[i].put("name", updateWebFolderResp.getClientUserProfiles().get(j).getAvailableUserProfiles().get(i));
						}
						clientObject[j].put("availableUserProfiles", userInfo);
						if (updateWebFolderResp != null && updateWebFolderResp.getClientUserProfiles().get(j).getUserProfileMap() != null) {
							JSONObject userInfoMap = new JSONObject();
							userInfoMap.put("localUserProfile", updateWebFolderResp.getClientUserProfiles().get(j).getUserProfileMap().getLocalUserProfile());
							userInfoMap.put("userName", updateWebFolderResp.getClientUserProfiles().get(j).getUserProfileMap().getRegisteredUser().getUserName());
							userInfoMap.put("userId", updateWebFolderResp.getClientUserProfiles().get(j).getUserProfileMap().getRegisteredUser().getUserId());
							clientObject[j].put("userProfileMap", userInfoMap);
						}
						clientObject[j].put("clientId", updateWebFolderResp.getClientUserProfiles().get(j).getClient().getClientId());
						clientObject[j].put("clientName", updateWebFolderResp.getClientUserProfiles().get(j).getClient().getClientName());
					}
					returnObject.put("clientObject", clientObject);
				}
				write(returnObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
				write("");
			}
		} else {
			// With a specific client, only entry 0 of getClientUserProfiles is read.
			try {
				JSONObject returnObject = new JSONObject();
				if (updateWebFolderResp != null && updateWebFolderResp.getClientUserProfiles().get(0).getAvailableUserProfiles() != null) {
					JSONObject[] userInfo = new JSONObject[updateWebFolderResp.getClientUserProfiles().get(0).getAvailableUserProfiles().size()];
					for (int i = 0; i < updateWebFolderResp.getClientUserProfiles().get(0).getAvailableUserProfiles().size(); i++) {
						userInfo[i] = new JSONObject();
						userInfo[i].put("name", updateWebFolderResp.getClientUserProfiles().get(0).getAvailableUserProfiles().get(i));
					}
					returnObject.put("availableUserProfiles", userInfo);
				}
				if (updateWebFolderResp != null && updateWebFolderResp.getClientUserProfiles().get(0).getUserProfileMap() != null) {
					updateWebFolderResp.getClientUserProfiles().get(0).getUserProfileMap();
					JSONObject userInfoMap = new JSONObject();
					userInfoMap.put("localUserProfile", updateWebFolderResp.getClientUserProfiles().get(0).getUserProfileMap().getLocalUserProfile());
					userInfoMap.put("userName", updateWebFolderResp.getClientUserProfiles().get(0).getUserProfileMap().getRegisteredUser().getUserName());
					userInfoMap.put("userId", updateWebFolderResp.getClientUserProfiles().get(0).getUserProfileMap().getRegisteredUser().getUserId());
					returnObject.put("userProfileMap", userInfoMap);
					// The fetched local profile name is copied into the FS client cache, keeping
					// it in step with the server's mapping.
					FsCciKey fcciKey = new FsCciKey(clientId);
					FsCci cci = ClientManager.getClientInfo(fcciKey);
					cci.setUserProfileMappingName(userInfoMap.getString("localUserProfile"));
					ClientManager.setClientInfo(fcciKey, cci);
				}
				write(returnObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
				write("");
			}
		}

	}

	/**
	 * Returns one folder's global paused and template state, plus a "clientInfo" array describing
	 * each associated client's path, mode, status, options, last sync time, flag and application
	 * type id. The folderName parameter is decoded, but its value is not used.
	 */
	@RequestHandlerMethod(url = "doGetSingleSync", requestMethod = RequestMethod.POST)
	public void handleSingleSyncInfoRequest() {

		HttpServletRequest request = RequestContext.getRequest();

		int folderId = reqUtil.getIntegerParameter(request, "folderId", 0);
		try {
			URLDecoder.decode(reqUtil.getParameter(request, "folderName", ""), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		GetSyncWebFolderReq getWebFolderReq = new GetSyncWebFolderReq();

		SyncWebFolderEntity syncWebFolder = new SyncWebFolderEntity();
		syncWebFolder.setSyncWebFolderId(folderId);
		getWebFolderReq.setSyncWebFolder(syncWebFolder);
		getWebFolderReq.setPropertyLevel(ListPropertyLevels.AllProperties);

		RequestObject requestObject = new RequestObject((Util.getBaseUrl() + GET_SYNC_WEB_FOLDERS_API), getWebFolderReq);
		GetSyncWebFolderResp resp = (GetSyncWebFolderResp) serverBroker.getResponse(requestObject, GetSyncWebFolderResp.class);
		List<SyncWebFolderInfo> syncInfos = resp.getSyncInfos();
		try {
			JSONObject returnObject = new JSONObject();
			// bit 1: paused/resumed, bit 2: template
			returnObject.put("globalPausedResume", (syncInfos.get(0).getFlag() & 1) == 0 ? "paused" : "resumed");
			returnObject.put("isTemplate", (syncInfos.get(0).getFlag() & 2) == 0 ? "false" : "true");
			for (int i = 0; i < syncInfos.size(); i++) {
				JSONObject[] clientInfo = new JSONObject[syncInfos.get(i).getAssociatedClients().size()];
				for (int j = 0; j < syncInfos.get(i).getAssociatedClients().size(); j++) {
					clientInfo[j] = new JSONObject();
					clientInfo[j].put("clientId", syncInfos.get(i).getAssociatedClients().get(j).getClient().getClientId());
					clientInfo[j].put("clientName", syncInfos.get(i).getAssociatedClients().get(j).getClient().getClientName());
					// Moniker paths are replaced with their localized display string before being
					// written out; the response object is updated in place.
					if (MonikerUtil.isMoniker(syncInfos.get(i).getAssociatedClients().get(j).getSyncPath())) {
						syncInfos.get(i).getAssociatedClients().get(j).setSyncPath(MonikerUtil.getLocalizedMonikerString(syncInfos.get(i).getAssociatedClients().get(j).getSyncPath()));
					}
					clientInfo[j].put("path", syncInfos.get(i).getAssociatedClients().get(j).getSyncPath());
					clientInfo[j].put("mode", syncInfos.get(i).getAssociatedClients().get(j).getSyncType());
					clientInfo[j].put("syncClientStatus", syncInfos.get(i).getAssociatedClients().get(j).getSyncClientStatus());
					// Preserve is sent as 1 or 0 rather than a boolean.
					clientInfo[j].put("doPreserve", syncInfos.get(i).getAssociatedClients().get(j).getSyncOptions().getDestinationOptions().getPreserveModifiedFiles() ? 1 : 0);
					clientInfo[j].put("defaultDirectory", syncInfos.get(i).getAssociatedClients().get(j).getSyncOptions().getDestinationOptions().getDefaultDirectory());
					clientInfo[j].put("lastSyncTime", syncInfos.get(i).getAssociatedClients().get(j).getLastSyncTime());
					clientInfo[j].put("pausedResume", syncInfos.get(i).getAssociatedClients().get(j).getFlag());
					clientInfo[j].put("appID", ClientManager.getFsClientInfo(syncInfos.get(i).getAssociatedClients().get(j).getClient().getClientId()).getAppTypeId());
				}
				String textToAdd = "clientInfo";
				// Each outer pass puts under the same key, so with several folders only the last
				// folder's clients remain in the output.
				returnObject.put(textToAdd, clientInfo);
			}
			write(returnObject.toString());
		} catch (JSONException e) {
			e.printStackTrace();
			write("");
		}

	}

	/**
	 * Builds root nodes of a directory tree from a comma-separated list of paths and writes them
	 * as JSON. Each path serves as key, title and internal name at once.
	 */
	@RequestHandlerMethod(url = "doFsMachineBrowseSync.do", requestMethod = RequestMethod.POST)
	public void constructInitTree() {
		HttpServletRequest request = RequestContext.getRequest();

		String bContent = reqUtil.getParameter(request, "bContent", "");
		String clientName = reqUtil.getParameter(request, "clientName", "");

		String[] bItems = bContent.split(",");

		List<DirTreeItem> dtResponse = new ArrayList<SyncHandler.DirTreeItem>();
		for (int i = 0; i < bItems.length; i++) {
			String internalName = bItems[i];
			String fullPath = bItems[i];
			String displayName = fullPath;
			String nameLink = createAnchorForTree(internalName, fullPath, clientName);
			DirTreeItem dtItem = new DirTreeItem(fullPath, displayName, nameLink, internalName);
			// Moniker entries become plain non-folder leaves that cannot be selected or expanded,
			// and they carry no link.
			if (MonikerUtil.isMoniker(internalName)) {
				dtItem.isFolder = false;
				dtItem.unselectable = true;
				dtItem.isLazy = false;
			}
			dtResponse.add(dtItem);
		}
		Util.writeResponseAsJson(dtResponse);
	}

	// Laptop clients visible to the logged-in user
	private LapTopClientLstResp getLaptopClientResp() {
		LapTopClientLstResp lapTopClientLstResp = ClientManager.retrieveLaptopClientList(ClientScope.MyClients, null, false);
		return lapTopClientLstResp;
	}

	/**
	 * Returns null for monikers; otherwise returns an anchor whose href comes from
	 * createBrowseHref and whose visible text is HTML-escaped.
	 */
	protected String createAnchorForTree(String name, String path, String clientName) {
		if (MonikerUtil.isMoniker(name)) {
			return null;
		}
		return new StringBuilder("<a href='").append(createBrowseHref(path, clientName)).append("'><span>").append(escapeHtml(name)).append("</span></a>").toString();
	}

	/**
	 * Replaces the five HTML-special characters with entities, so "a<b" becomes "a&lt;b"; null
	 * input returns null.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Builds a query string that starts with "?". For client "pc 1" and path "C:\Docs" it returns
	 * "?clientName=pc+1&path=C%3A%5CDocs". An empty path or "/" adds no path parameter, and an
	 * encoding failure falls back to "#".
	 */
	private String createBrowseHref(String path, String clientName) {
		try {
			StringBuilder sb = new StringBuilder("?");
			sb.append(PARAM_CLIENTNAME).append('=').append(URLEncoder.encode(clientName, "UTF-8"));
			if (path != null && (!path.isEmpty() && !"/".equals(path))) {
				sb.append('&').append("path").append('=').append(URLEncoder.encode(path, "UTF-8"));
			}
			return sb.toString();
		} catch (UnsupportedEncodingException e) {
			return "#";
		}
	}

	/**
	 * Turns the add/update form into a SyncWebFolderInfo that carries the folder, owner, template
	 * flag and the per-client associations with filter criteria. Any exception, including a
	 * malformed client entry or filter, is printed and null is returned.
	 */
	private SyncWebFolderInfo createRequest(HttpServletRequest request) {

		try {
			String webFolderName = URLDecoder.decode(reqUtil.getParameter(request, "webFolderName", ""), "UTF-8");
			int webFolderId = reqUtil.getIntegerParameter(request, "webFolderId", 0);
			String clientAssoc = URLDecoder.decode(reqUtil.getParameter(request, "associatedClients", ""), "UTF-8");
			int isTemplate = reqUtil.getIntegerParameter(request, "isTemplate", 0);

			SyncWebFolderInfo info = new SyncWebFolderInfo();

			// filters must be JSON of the form {"syncFilters":[{...}]}. Only the first element is
			// read, into SyncFilters by Gson.
			String filterString = reqUtil.getRequiredParameter("filters");
			JsonArray filtersObj = new JsonParser().parse(filterString).getAsJsonObject().getAsJsonArray("syncFilters");
			SyncFilters filtersList = null;
			if (filtersObj.get(0) != null) {
				filtersList = new Gson().fromJson(filtersObj.get(0), SyncFilters.class);
			}

			SyncWebFolderEntity webFolder = new SyncWebFolderEntity();
			if (webFolderId != 0) {
				webFolder.setSyncWebFolderId(webFolderId);
			}

			// flag bit 2 marks the folder as a template
			if (isTemplate == 1)
				info.setFlag(2);

			webFolder.setSyncWebFolderName(webFolderName);
			info.setSyncWebFolder(webFolder);

			UserEntity user = loginContext.getUserEntity();
			info.setSyncOwner(user);

			List<SyncClientDetail> associatedClientsList = new ArrayList<>();

			// associatedClients is a ";;"-separated list of
			// "name,id,mode[,path[,preserve[,defaultDirectory]]]" entries. Empty entries are
			// skipped, and an entry with fewer than three parts throws.
			String[] clients = clientAssoc.split(";;");

			for (int i = 0; i < clients.length; i++) {
				if (clients[i] == null || clients[i].length() == 0) {
					continue;
				}
				String[] clientParts = clients[i].split(",");
				String cName = clientParts[0];
				String cId = clientParts[1];

				int mode = Integer.parseInt(clientParts[2]);

				String path = "";
				if (clientParts.length > 3) {
					path = clientParts[3];
				}

				int doPreserve = 0;
				if (clientParts.length > 4) {
					doPreserve = Integer.parseInt(clientParts[4]);
				}

				String defaultDirectory = "";
				if (clientParts.length > 5) {
					defaultDirectory = clientParts[5];
				}

				// The cached FS client info supplies both the OS delimiter for moniker paths and
				// the subclient id.
				CachedClientInfo clientInfo = ClientManager.getFsClientInfoFromClientIdString(cId);

				// The path is a localized moniker if reverse localization changes it. In that case
				// the internal moniker is stored, prefixed with the client's OS delimiter.
				if (!MonikerUtil.getReverseLocalizedMonikerString(path).equals(path)) {
					String osType = clientInfo.getOsDelim();
					path = osType + MonikerUtil.getReverseLocalizedMonikerString(path);
				}

				SyncClientDetail sa = new SyncClientDetail();
				SubClientEntity sce = new SubClientEntity();
				sce.setClientId(Integer.parseInt(cId));
				sce.setClientName(cName);
				sce.setSubclientId(clientInfo.getSubclientId());
				sa.setClient(sce);
				sa.setSyncPath(path);
				// Mode 0 means source and destination, 1 source, 2 destination, 3 unlinked; any
				// other value leaves the sync type unset. For example, "pc1,12,2,D:\Sync" becomes
				// a DESTINATION association with flag 0.
				if (mode == 0) {
					sa.setSyncType(SyncType.SOURCE_AND_DESTINATION);
				} else if (mode == 1) {
					sa.setSyncType(SyncType.SOURCE);
				} else if (mode == 2) {
					sa.setSyncType(SyncType.DESTINATION);
				} else if (mode == 3) {
					sa.setSyncType(SyncType.UNLINKED);
				}

				// unlinked clients get flag bit 1 set
				if (mode == 3) {
					sa.setFlag(1);
				} else {
					sa.setFlag(0);
				}

				SyncConfigOptions syncOptions = new SyncConfigOptions();
				SyncDestinationOptions destinationOptions = new SyncDestinationOptions();
				// The same filter criteria are rebuilt for every client, so all associations share
				// identical filters. Name and modified-days filters use EQUALSBLAH.
				List<SyncFilterCriteria> filterCriteria = new ArrayList<SyncFilterCriteria>();
				SyncFilterCriteria criteria = new SyncFilterCriteria();
				if (filtersList != null && filtersList.fileName != null) {
					criteria.setDataOperator(DataOperator.EQUALSBLAH);
					criteria.setType(SyncFiltertype.FILE_NAME);
					criteria.setValue(filtersList.fileName);
					filterCriteria.add(criteria);
				}
				if (filtersList != null && filtersList.modifiedDays != null) {
					criteria = new SyncFilterCriteria();
					criteria.setDataOperator(DataOperator.EQUALSBLAH);
					criteria.setType(SyncFiltertype.FILE_MODIFIED_DAYS);
					criteria.setValue(filtersList.modifiedDays.toString());
					filterCriteria.add(criteria);
				}
				if (filtersList != null && filtersList.sizeValue != null) {
					criteria = new SyncFilterCriteria();
					// Size operator and unit strings are upper-cased and mapped with valueOf, so
					// an unknown name throws and the whole request returns null.
					criteria.setDataOperator(DataOperator.valueOf(filtersList.sizeOperator.toUpperCase()));
					criteria.setType(SyncFiltertype.FILE_SIZE);
					criteria.setValue(filtersList.sizeValue);
					criteria.setUnit(DataUnits.valueOf(filtersList.sizeUnit.toUpperCase()));
					filterCriteria.add(criteria);
				}
				destinationOptions.setFilterCriteria(filterCriteria);
				syncOptions.setDestinationOptions(destinationOptions);
				sa.setSyncOptions(syncOptions);
				associatedClientsList.add(sa);
				// Clears the CLIENT_LIST cache context keyed as clientName="<name>", so client
				// lists shown later reflect the new association.
				cacheManager.clearContext("CLIENT_LIST", (PARAM_CLIENTNAME + "=\"" + cName) + "\"");

			}
			info.setAssociatedClients(associatedClientsList);
			return info;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Sets WEB_FOLDER_INFO and FS_BK_LIST for sync.jsp. For an existing folder it also sets the
	 * flag maps; for folderId 0 it lists the user's laptop file system clients instead.
	 */
	private void getFoldersForSync(int folderId) {

		List<SyncWebFolderInfo> webFolderInfo = new ArrayList<SyncWebFolderInfo>();

		if (folderId != 0) {

			GetSyncWebFolderReq getWebFolderReq = new GetSyncWebFolderReq();

			SyncWebFolderEntity syncWebFolder = new SyncWebFolderEntity();
			syncWebFolder.setSyncWebFolderId(folderId);
			getWebFolderReq.setSyncWebFolder(syncWebFolder);
			getWebFolderReq.setPropertyLevel(ListPropertyLevels.AllProperties);

			RequestObject requestObject = new RequestObject((Util.getBaseUrl() + GET_SYNC_WEB_FOLDERS_API), getWebFolderReq);
			GetSyncWebFolderResp resp = (GetSyncWebFolderResp) serverBroker.getResponse(requestObject, GetSyncWebFolderResp.class);
			List<SyncWebFolderInfo> syncInfos = resp.getSyncInfos();

			for (int i = 0; i < syncInfos.size(); i++) {

				// Both maps use key 1 only, holding the folder's bit 1 and bit 2. They are reset
				// and the attributes overwritten on every pass, so the last folder's values are
				// what the page sees.
				Map<Integer, Boolean> clientFlags1 = new HashMap<Integer, Boolean>();
				Map<Integer, Boolean> clientFlags2 = new HashMap<Integer, Boolean>();
				int flags = syncInfos.get(i).getFlag();
				clientFlags1.put(1, (flags & 1) != 0);
				clientFlags2.put(1, (flags & 2) != 0);

				for (SyncClientDetail clientAssociated : syncInfos.get(i).getAssociatedClients()) {
					// Stamps each associated client with its cached application type id, for the
					// page to use.
					clientAssociated.getClient().setApplicationId(ClientManager.getFsClientInfo(clientAssociated.getClient().getClientId()).getAppTypeId());
				}

				webFolderInfo.add(syncInfos.get(i));

				RequestContext.getRequest().setAttribute("CLIENT_PROP_FLAGS_PAUSED", clientFlags1);
				RequestContext.getRequest().setAttribute("CLIENT_PROP_FLAGS_TEMPLATE", clientFlags2);
			}

			if (syncInfos.size() > 0 && syncInfos.get(0) != null) {

				List<LaptopBackupInfo> clientsList = new ArrayList<LaptopBackupInfo>();
				Map<Integer, Boolean> clientFlags1 = new HashMap<Integer, Boolean>();

				// Client-level paused flags are keyed by client id and taken from bit 1 of each
				// association's flag. Moniker paths are localized in place for display.
				for (int i = 0; i < syncInfos.get(0).getAssociatedClients().size(); i++) {
					LaptopBackupInfo lbi = new LaptopBackupInfo();
					lbi.setClientId(syncInfos.get(0).getAssociatedClients().get(i).getClient().getClientId());
					lbi.setClientName(syncInfos.get(0).getAssociatedClients().get(i).getClient().getClientName());
					clientsList.add(lbi);

					int flags = syncInfos.get(0).getAssociatedClients().get(i).getFlag();
					clientFlags1.put(syncInfos.get(0).getAssociatedClients().get(i).getClient().getClientId(), (flags & 1) != 0);

					if (MonikerUtil.isMoniker(syncInfos.get(0).getAssociatedClients().get(i).getSyncPath())) {
						syncInfos.get(0).getAssociatedClients().get(i).setSyncPath(MonikerUtil.getLocalizedMonikerString(syncInfos.get(0).getAssociatedClients().get(i).getSyncPath()));
					}
				}

				RequestContext.getRequest().setAttribute("FS_BK_LIST", clientsList);
				RequestContext.getRequest().setAttribute("CLIENT_LEVEL_PROP_FLAGS_PAUSED", clientFlags1);

			}

		} else {

			LapTopClientLstResp lapTopClientLstResp = getLaptopClientResp();
			List<LaptopBackupInfo> detailInfo = new ArrayList<LaptopBackupInfo>();
			if (lapTopClientLstResp != null) {
				List<LapTopClientInfo> clients = lapTopClientLstResp.getClientsFileSystem();
				if (clients != null) {
					// Walks the laptop list from the end, so FS_BK_LIST holds the clients in
					// reverse order.
					for (int i = clients.size() - 1; i >= 0; i--) {
						LapTopClientInfo client = clients.get(i);
						LaptopBackupInfo lbi = SummaryHandler.buildLBI(AppType.FILESYSTEM, client, false);
						detailInfo.add(lbi);
					}
				}
			}

			RequestContext.getRequest().setAttribute("FS_BK_LIST", detailInfo);
		}

		RequestContext.getRequest().setAttribute("WEB_FOLDER_INFO", webFolderInfo);
	}

	/**
	 * Triggers an immediate sync of one folder. It writes "Success" only when the error code is 0
	 * and the error string is empty; otherwise it writes the error string.
	 */
	@RequestHandlerMethod(url = "doForceSync", requestMethod = RequestMethod.POST)
	public void handleDoForceSync() {
		HttpServletRequest request = RequestContext.getRequest();

		String webFolderName = reqUtil.getParameter(request, "webFolderName", "");
		int webFolderId = reqUtil.getIntegerParameter("webFolderId", 0);

		ForceSyncReq req = new ForceSyncReq();
		SyncWebFolderEntity syncWebFolder = new SyncWebFolderEntity();
		syncWebFolder.setSyncWebFolderId(webFolderId);
		syncWebFolder.setSyncWebFolderName(webFolderName);
		req.setSyncWebFolder(syncWebFolder);

		RequestObject requestObject = new RequestObject((Util.getBaseUrl() + FORCE_SYNC_WEB_FOLDERS_API), req);
		ForceSyncResp resp = (ForceSyncResp) serverBroker.getResponse(requestObject, ForceSyncResp.class);

		if (resp.getResponse().getErrorCode() == 0l && resp.getResponse().getErrorString().isEmpty()) {

			write("Success");
		} else {
			write(resp.getResponse().getErrorString());
		}

	}

	/**
	 * Forwards to the review-deletion browse page only when both clientId and
	 * reviewDeletionClientId are present; otherwise it throws a RuntimeException.
	 */
	@RequestHandlerMethod(url = "reviewDeletionBrowseMain.do", requestMethod = RequestMethod.GET)
	public void reviewDeletionBrowseMain() {
		HttpServletRequest request = RequestContext.getRequest();
		Integer clientId = reqUtil.getIntegerParameter(request, "clientId", null);
		Integer reviewDeletionClientId = reqUtil.getIntegerParameter(request, "reviewDeletionClientId", null);
		if (clientId != null && reviewDeletionClientId != null) {
			forwardTo("/browse/reviewDeletionContentBrowse.jsp");
		} else {
			throw new RuntimeException("clientId and reviewDeletionClientId must be specified for this browse");
		}
	}

	/**
	 * Authorizes (YES) or rejects (NO) deletion of the files held for review for
	 * reviewDeletionClientId. It writes "success" or a fixed failure message based on the server's
	 * error code.
	 */
	@RequestHandlerMethod(url = "reviewDeletionAction.do", requestMethod = RequestMethod.GET)
	public void handleReviewDeletedAction() {
		boolean actionFlag = reqUtil.getBooleanParameter("actionFlag", false);
		Integer rdClientId = reqUtil.getRequiredIntegerParameter("reviewDeletionClientId");
		int clientId = reqUtil.getIntegerParameter("clientId",0);

		AuthorizeDeleteRequest adReq = new AuthorizeDeleteRequest();
		List<Integer> clientIDList = new ArrayList<Integer>();
		clientIDList.add(rdClientId);
		adReq.setTransClientID(clientIDList);
		if (actionFlag) {
			adReq.setAction(AuthorizeDeleteAction.YES);
			if (clientId!=0) { //clear the cached sync folder info for this client
				SyncFolderCciKey key = new SyncFolderCciKey(clientId);
				ClientManager.removeClientInfoFromCache(key);			
			}
		} else {
			adReq.setAction(AuthorizeDeleteAction.NO);
		}

		RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "drive/review/deletion/action/authorize", adReq);
		AuthorizeDeleteResponse resp = (AuthorizeDeleteResponse) serverBroker.getResponse(requestObject, AuthorizeDeleteResponse.class);

		if (resp.getError().getErrorCode() == 0) {
			write("success");
		} else {
			write("Review action failed. Please contact your Administrator");
		}

	}
	
	/**
	 * bit is 1-based: bit 8 gives mask 1 << 7 = 128, so flag 130 returns true and flag 2 returns
	 * false.
	 */
	private static boolean isFlagBitSet(final int flag, final int bit) {
		int intFlagNumber = 1 << (bit - 1);
		return (flag & intFlagNumber) == intFlagNumber;
	}
	
	/**
	 * Gson target for one element of the syncFilters array. The field names must match the JSON
	 * keys, and any key not present in the JSON stays null.
	 */
	class SyncFilters implements Serializable {

		public String fileName;
		public Integer modifiedDays;
		/**
		 * sizeOperator and sizeUnit are read only when sizeValue is present, and must then be
		 * non-null names of DataOperator and DataUnits.
		 */
		public String sizeOperator;
		public String sizeUnit;
		public String sizeValue;
	}
}
