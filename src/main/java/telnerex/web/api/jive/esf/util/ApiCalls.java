/*
 * The calls of the Jive add-on, written from what its services and filters ask of them. Two
 * servers are called:
 *  - the web service (the endpoint the tenant configured, with the QSDK token of its login in the
 *    Authtoken header): login, the token check, alerts, users, the add-members workflow, and the
 *    object store (the content store API the edge drive requests use: folders by path or GUID,
 *    delete, list, move, rename, custom properties, chunked upload, download, shares);
 *  - Jive (the tenant's Jive URL, with the OAuth tokens of the add-on or of a place): the tokens,
 *    people and groups, and the notices of files and versions uploaded to a place.
 * Every call catches its own failures, logs them and answers null (false for the yes-no ones), as
 * the callers test for. The folder calls answer {HTTP status, GUID, path}: the callers take 201
 * (made) and 409 (there already) as success.
 */
package telnerex.web.api.jive.esf.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.App.CreateShareFolderReq;
import telnerex.msgs.web.App.UpdateSharedFolderReq;
import telnerex.web.api.jive.esf.config.Constants;
import telnerex.web.api.jive.esf.model.CvFileResource;
import telnerex.web.api.jive.esf.model.ExStorageFileEntity;
import telnerex.web.api.jive.esf.model.ExStorageMembershipOperationEntity;
import telnerex.web.api.jive.esf.model.ExStorageUserEntity;
import telnerex.web.api.jive.esf.model.JiveContainerContext;
import telnerex.web.api.jive.esf.model.JiveContext;
import telnerex.web.api.jive.esf.model.JiveGetPeopleApiResponse;
import telnerex.web.api.jive.esf.model.JiveUserEntity;
import telnerex.web.api.jive.esf.model.UserContext;
import telnerex.web.core.net.CVGson;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ApiCalls {

	private static final Logger logger = LoggerFactory.getLogger(ApiCalls.class);

	/** The workflow that adds a place's members to its share and tells them (chosen name). */
	public static final String ADD_MEMBERS_WORKFLOW = "Jive Add Members To Share";

	/** The request attribute that carries a chunked upload's request id from one chunk to the next. */
	public static final String UPLOAD_REQUEST_ID = "fileUploadRequestId";

	/** Jive prefixes its JSON answers with this guard, which is cut off before they are read. */
	private static final String JIVE_JSON_GUARD = "throw 'allowIllegalResourceCall is false.';";

	private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(30))
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	private static final ObjectMapper JACKSON = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	private ApiCalls() {
	}

	// ----- the web service: login, token, alerts, users, workflow -----

	/** Logs in to the web service (the password sent base64 encoded); the QSDK token, or null when refused. */
	public static String getQsdkToken(String username, String password, String endpoint) {
		try {
			JsonObject body = new JsonObject();
			body.addProperty("username", username);
			body.addProperty("password", Base64.getEncoder().encodeToString(password.getBytes(StandardCharsets.UTF_8)));
			HttpResponse<String> resp = send("POST", api(endpoint, "Login"), null, body.toString());
			if (resp.statusCode() != 200) {
				logger.error("Login to {} refused: {}", endpoint, resp.statusCode());
				return null;
			}
			JsonObject reply = json(resp.body());
			return reply != null && reply.has("token") && !reply.get("token").isJsonNull() ? reply.get("token").getAsString() : null;
		} catch (Exception e) {
			logger.error("Login to the web service failed", e);
			return null;
		}
	}

	/** Whether the web service still takes the token (GET WhoAmI answers 200). */
	public static boolean checkTokenValidity(String token, String endpoint) {
		try {
			return send("GET", api(endpoint, "WhoAmI"), token, null).statusCode() == 200;
		} catch (Exception e) {
			logger.error("Token check failed", e);
			return false;
		}
	}

	/** The id of the alert of that name among the user's alert rules, or null. */
	public static String getAlertIdWithName(String alertName, String username, String endpoint, String token) {
		try {
			HttpResponse<String> resp = send("GET", api(endpoint, "AlertRule"), token, null);
			if (resp.statusCode() != 200) {
				return null;
			}
			return findIdByName(JsonParser.parseString(resp.body()), alertName);
		} catch (Exception e) {
			logger.error("Could not read the alerts of {}", username, e);
			return null;
		}
	}

	/** Adds the share to the alert's entities; true when the web service took it. */
	public static Boolean addShareToAlert(String alertId, String shareId, String endpoint, String token) {
		try {
			JsonObject body = new JsonObject();
			body.addProperty("shareId", shareId);
			return ok(send("POST", api(endpoint, "AlertRule/" + alertId + "/Share"), token, body.toString()));
		} catch (Exception e) {
			logger.error("Could not add share {} to alert {}", shareId, alertId, e);
			return false;
		}
	}

	/** The e-mail address of the web service's user of that name, or null. */
	public static String getUserEmailWithUserName(String userName, String endpoint, String token) {
		try {
			HttpResponse<String> resp = send("GET", api(endpoint, "User/byName(userName='" + enc(userName) + "')"), token, null);
			if (resp.statusCode() != 200) {
				return null;
			}
			return findString(JsonParser.parseString(resp.body()), "email");
		} catch (Exception e) {
			logger.error("Could not read the user {}", userName, e);
			return null;
		}
	}

	/**
	 * Starts the workflow that adds the members (their e-mail addresses and permissions) to the
	 * share and tells them; the job's id, or null.
	 */
	public static String executeAddMembersWorkflow(String shareId, Collection<ExStorageMembershipOperationEntity> operations,
			UserContext usercontext, JiveContext jiveContext) {
		try {
			JsonObject inputs = new JsonObject();
			inputs.addProperty("shareId", shareId);
			inputs.addProperty("tenantId", jiveContext.getTenantId());
			inputs.addProperty("serviceUrl", jiveContext.getServiceUrl());
			JsonArray members = new JsonArray();
			if (operations != null) {
				for (ExStorageMembershipOperationEntity op : operations) {
					if (op.getItem() == null || op.getItem().getUser() == null) {
						continue;
					}
					JsonObject member = new JsonObject();
					member.addProperty("email", op.getItem().getUser().getUserMappingValue());
					member.addProperty("permission", op.getItem().getPermission());
					member.addProperty("action", op.getAction());
					members.add(member);
				}
			}
			inputs.add("members", members);
			HttpResponse<String> resp = send("POST", api(usercontext.getEndpoint(), "wapi/" + enc(ADD_MEMBERS_WORKFLOW)),
					usercontext.getQsdkToken(), inputs.toString());
			if (resp.statusCode() != 200) {
				return null;
			}
			return findString(JsonParser.parseString(resp.body()), "jobId");
		} catch (Exception e) {
			logger.error("Could not start the add members workflow for share {}", shareId, e);
			return null;
		}
	}

	// ----- the web service: the object store -----

	/** Makes the folder under the folder of that path; {status, GUID, path}. */
	public static String[] makeFolderInObjectStoreByPath(String folderName, String parentPath, String endpoint, String token) {
		try {
			JsonObject body = new JsonObject();
			body.addProperty("name", folderName);
			body.addProperty("parentPath", parentPath);
			return folderReply(send("POST", api(endpoint, "contentstore/action/createfolder"), token, body.toString()),
					join(parentPath, folderName));
		} catch (Exception e) {
			logger.error("Could not make folder {} under {}", folderName, parentPath, e);
			return null;
		}
	}

	/** Makes the folder under the folder of that GUID; {status, GUID, path}. */
	public static String[] makeFolderInObjectStoreByGuid(String folderName, String parentGuid, String endpoint, String token) {
		try {
			JsonObject body = new JsonObject();
			body.addProperty("name", folderName);
			return folderReply(send("POST", api(endpoint, "contentstore/file/" + enc(parentGuid) + "/action/createfolder"), token,
					body.toString()), null);
		} catch (Exception e) {
			logger.error("Could not make folder {} under {}", folderName, parentGuid, e);
			return null;
		}
	}

	/** Deletes the file or folder of that GUID: "Success", or "Failed" with the status. */
	public static String deleteFileOrFolderByGuid(String guid, String endpoint, String token) {
		try {
			return successOrFailed(send("POST", api(endpoint, "contentstore/file/" + enc(guid) + "/action/delete"), token, null));
		} catch (Exception e) {
			logger.error("Could not delete {}", guid, e);
			return "Failed";
		}
	}

	/** Deletes the file or folder of that path: "Success", or "Failed" with the status. */
	public static String deleteFileOrFolderByPath(String path, String endpoint, String token) {
		try {
			JsonObject body = new JsonObject();
			body.addProperty("path", path);
			return successOrFailed(send("POST", api(endpoint, "contentstore/action/delete"), token, body.toString()));
		} catch (Exception e) {
			logger.error("Could not delete {}", path, e);
			return "Failed";
		}
	}

	/** The names of what the folder of that GUID holds, or null. */
	public static List<String> listFolderContentsByGuid(String folderGuid, String endpoint, String token) {
		try {
			HttpResponse<String> resp = send("GET", api(endpoint, "contentstore/file/" + enc(folderGuid) + "/action/list"), token, null);
			if (resp.statusCode() != 200) {
				return null;
			}
			List<String> names = new ArrayList<String>();
			JsonObject reply = json(resp.body());
			if (reply != null && reply.has("fileResources")) {
				for (JsonElement item : reply.getAsJsonArray("fileResources")) {
					if (item.isJsonObject() && item.getAsJsonObject().has("name")) {
						names.add(item.getAsJsonObject().get("name").getAsString());
					}
				}
			}
			return names;
		} catch (Exception e) {
			logger.error("Could not list {}", folderGuid, e);
			return null;
		}
	}

	/** Moves the file or folder into the folder of that GUID; true when moved. */
	public static boolean moveFileOrFolderByGuid(String guid, String newParentGuid, String endpoint, String token) {
		try {
			JsonObject body = new JsonObject();
			body.addProperty("parentGuid", newParentGuid);
			return ok(send("PUT", api(endpoint, "contentstore/file/" + enc(guid) + "/action/move"), token, body.toString()));
		} catch (Exception e) {
			logger.error("Could not move {} to {}", guid, newParentGuid, e);
			return false;
		}
	}

	/** Renames the file or folder: "Success", or "Failed" with the status. */
	public static String renameFileOrFolderByGuid(String guid, String newName, String endpoint, String token) {
		try {
			JsonObject body = new JsonObject();
			body.addProperty("name", newName);
			return successOrFailed(send("PUT", api(endpoint, "contentstore/file/" + enc(guid) + "/action/rename"), token, body.toString()));
		} catch (Exception e) {
			logger.error("Could not rename {} to {}", guid, newName, e);
			return "Failed";
		}
	}

	/** Sets the custom properties of the file or folder; true when set. */
	public static Boolean addCustomPropUsingGuid(String guid, Map<String, String> properties, String endpoint, String token) {
		try {
			JsonArray nameValues = new JsonArray();
			for (Map.Entry<String, String> property : properties.entrySet()) {
				JsonObject nv = new JsonObject();
				nv.addProperty("name", property.getKey());
				nv.addProperty("value", property.getValue());
				nameValues.add(nv);
			}
			JsonObject body = new JsonObject();
			JsonObject props = new JsonObject();
			props.add("nameValues", nameValues);
			body.add("customProperties", props);
			return ok(send("PUT", api(endpoint, "contentstore/file/" + enc(guid) + "/properties"), token, body.toString()));
		} catch (Exception e) {
			logger.error("Could not set the properties of {}", guid, e);
			return false;
		}
	}

	/** Sets one custom property of the file or folder; true when set. */
	public static Boolean addCustomPropUsingGuid(String guid, String name, String value, String endpoint, String token) {
		return addCustomPropUsingGuid(guid, Collections.singletonMap(name, value), endpoint, token);
	}

	/** The custom properties of the file or folder, or null. */
	public static Map<String, String> getCustomPropUsingGuid(String guid, String endpoint, String token) {
		try {
			HttpResponse<String> resp = send("GET", api(endpoint, "contentstore/file/" + enc(guid) + "/properties"), token, null);
			if (resp.statusCode() != 200) {
				return null;
			}
			Map<String, String> properties = new LinkedHashMap<String, String>();
			JsonObject reply = json(resp.body());
			JsonElement list = reply == null ? null : find(reply, "nameValues");
			if (list != null && list.isJsonArray()) {
				for (JsonElement nv : list.getAsJsonArray()) {
					JsonObject o = nv.getAsJsonObject();
					if (o.has("name")) {
						properties.put(o.get("name").getAsString(), o.has("value") && !o.get("value").isJsonNull() ? o.get("value").getAsString() : null);
					}
				}
			}
			return properties;
		} catch (Exception e) {
			logger.error("Could not read the properties of {}", guid, e);
			return null;
		}
	}

	/** The file or folder of that GUID (name, folder, size, last change), or null. */
	public static CvFileResource getCvFileResourceUsingGuid(String guid, String endpoint, String token) {
		try {
			HttpResponse<String> resp = send("GET", api(endpoint, "contentstore/file/" + enc(guid)), token, null);
			if (resp.statusCode() != 200) {
				return null;
			}
			JsonObject reply = json(resp.body());
			JsonObject file = reply != null && reply.has("fileResource") ? reply.getAsJsonObject("fileResource") : reply;
			if (file == null) {
				return null;
			}
			CvFileResource resource = new CvFileResource();
			resource.setName(text(file, "name"));
			resource.setGuid(guid);
			resource.setParentGuid(text(file, "parentGuid"));
			resource.setParentPath(text(file, "parentPath"));
			if (file.has("sizeinBytes")) {
				resource.setSizeinBytes(file.get("sizeinBytes").getAsLong());
			}
			if (file.has("modifiedTime")) {
				resource.setModifiedTime(new Date(file.get("modifiedTime").getAsLong() * 1000L));
			}
			return resource;
		} catch (Exception e) {
			logger.error("Could not read {}", guid, e);
			return null;
		}
	}

	/** The path in the object store of the folder of that GUID, or null. */
	public static String getFolderPathInOs(String guid, String endpoint, String token) {
		CvFileResource folder = getCvFileResourceUsingGuid(guid, endpoint, token);
		if (folder == null || folder.getName() == null) {
			return null;
		}
		return join(folder.getParentPath() == null ? "\\" : folder.getParentPath(), folder.getName());
	}

	/**
	 * Sends one chunk of a file (the last read bytes of data) to the folder of the path given
	 * (base64), with the file's name (base64), size and creation time. The request id of the
	 * upload goes from one chunk to the next in the request's attribute fileUploadRequestId ("0"
	 * for the first). "Success", and "Success:<GUID>" once the file is whole; else "Failed".
	 */
	public static String uploadToObjectStore(byte[] data, byte[] fileNameB64, long fileSize, long creationDate, int read,
			long totalBytesRead, String endpoint, String token, byte[] parentFolderPathB64, HttpServletRequest servletRequest) {
		try {
			byte[] chunk = data.length == read ? data : Arrays.copyOfRange(data, data.length - read, data.length);
			String requestId = (String) servletRequest.getAttribute(UPLOAD_REQUEST_ID);
			StringBuilder url = new StringBuilder(api(endpoint, "contentstore/file/action/upload?uploadType=chunkedFile"));
			if (requestId != null && !"0".equals(requestId)) {
				url.append("&requestId=").append(enc(requestId));
			}
			HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(url.toString())).timeout(Duration.ofMinutes(5))
					.header("Accept", "application/json").header("Authtoken", token)
					.header("FileName", new String(fileNameB64, StandardCharsets.US_ASCII))
					.header("FileSize", String.valueOf(fileSize))
					.header("ParentFolderPath", new String(parentFolderPathB64, StandardCharsets.US_ASCII))
					.header("FileModifiedTime", String.valueOf(creationDate))
					.POST(HttpRequest.BodyPublishers.ofByteArray(chunk));
			HttpResponse<String> resp = HTTP.send(req.build(), HttpResponse.BodyHandlers.ofString());
			if (resp.statusCode() != 200 && resp.statusCode() != 201) {
				return "Failed: " + resp.statusCode();
			}
			JsonObject reply = json(resp.body());
			String nextId = reply == null ? null : findString(reply, "requestId");
			if (nextId != null) {
				servletRequest.setAttribute(UPLOAD_REQUEST_ID, nextId);
			}
			String guid = reply == null ? null : findString(reply, "GUID");
			return totalBytesRead == fileSize && guid != null ? "Success:" + guid : "Success";
		} catch (Exception e) {
			logger.error("Upload failed", e);
			return "Failed";
		}
	}

	/** The web service's answer to the download of the file of that GUID (its body the file), or null. */
	public static Response downloadFromObjectStore(String guid, String endpoint, String token) {
		try {
			Client client = ClientBuilder.newClient();
			Response resp = client.target(api(endpoint, "contentstore/file/" + enc(guid) + "/action/download")).request()
					.header("Authtoken", token).get();
			return resp.getStatus() == 200 ? resp : null;
		} catch (Exception e) {
			logger.error("Download of {} failed", guid, e);
			return null;
		}
	}

	/** Shares the folder of that GUID as the request says; the share's id, or null. */
	public static String shareFolderByGuid(String guid, CreateShareFolderReq req, String endpoint, String token) {
		try {
			HttpResponse<String> resp = send("POST", api(endpoint, "contentstore/file/" + enc(guid) + "/action/share"), token,
					CVGson.buildGson().toJson(req));
			if (resp.statusCode() != 200) {
				return null;
			}
			return findString(JsonParser.parseString(resp.body()), "syncWebFolderId");
		} catch (Exception e) {
			logger.error("Could not share {}", guid, e);
			return null;
		}
	}

	/** Changes the share as the request says; the web service's answer. */
	public static Response updateSharedFolder(String shareId, UpdateSharedFolderReq req, String endpoint, String token) {
		Client client = ClientBuilder.newClient();
		return client.target(api(endpoint, "contentstore/share/" + enc(shareId))).request().header("Authtoken", token)
				.put(Entity.entity(CVGson.buildGson().toJson(req), MediaType.APPLICATION_JSON));
	}

	// ----- Jive -----

	/** Trades the add-on's authorization code for its tokens; Jive's answer (JSON), or null. */
	public static String getAccessTokenFromJive(String authCode, JiveContext jiveContext) {
		HttpResponse<String> resp = tokenCall(jiveContext, "grant_type=authorization_code&code=" + enc(authCode));
		return resp != null && resp.statusCode() == 200 ? stripGuard(resp.body()) : null;
	}

	/** Trades a place's authorization code for its tokens; the refresh token, or null. */
	public static String getRefreshTokenForContainer(String oauthCode, JiveContext jiveContext) {
		HttpResponse<String> resp = tokenCall(jiveContext, "grant_type=authorization_code&code=" + enc(oauthCode));
		if (resp == null || resp.statusCode() != 200) {
			return null;
		}
		JsonObject reply = json(stripGuard(resp.body()));
		return reply == null ? null : text(reply, "refresh_token");
	}

	/** A place's new tokens for its refresh token (Jive's answer), or null. */
	public static JsonObject getTokensForContainerUsingRefreshToken(String refreshToken, JiveContext jiveContext) {
		HttpResponse<String> resp = tokenCall(jiveContext, "grant_type=refresh_token&refresh_token=" + enc(refreshToken));
		return resp != null && resp.statusCode() == 200 ? json(stripGuard(resp.body())) : null;
	}

	/**
	 * A page of Jive people (the URL given, with the add-on's access token). Where the token has
	 * expired it is renewed once and the answer carries the context with the new tokens.
	 */
	public static JiveGetPeopleApiResponse getPeopleFromJive(String url, JiveContext jiveContext) {
		return jiveGet(url, jiveContext, JiveGetPeopleApiResponse.class);
	}

	/** A Jive person or group (the URL given), as getPeopleFromJive. */
	public static JiveUserEntity getUserFromJive(String url, JiveContext jiveContext) {
		return jiveGet(url, jiveContext, JiveUserEntity.class);
	}

	/** Tells the place's Jive of a file uploaded to it; Jive's file (with its id), or null. */
	public static ExStorageFileEntity notifyFileUploadtoJive(ExStorageFileEntity file, ExStorageUserEntity creator,
			JiveContainerContext container) {
		file.setCreator(creator);
		return jivePost(container.getJiveContainerApiEndpoint() + "/files", file, container);
	}

	/** Tells the place's Jive of a new version of one of its files; Jive's file, or null. */
	public static ExStorageFileEntity notifyFileVersionUploadtoJive(ExStorageFileEntity file, ExStorageUserEntity creator,
			JiveContainerContext container) {
		file.getVersion().setCreator(creator);
		return jivePost(container.getJiveContainerApiEndpoint() + "/files/" + file.getId() + "/versions", file, container);
	}

	private static ExStorageFileEntity jivePost(String url, ExStorageFileEntity file, JiveContainerContext container) {
		try {
			HttpRequest req = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofMinutes(1))
					.header("Content-Type", "application/json").header("Authorization", "Bearer " + container.getContainerAccessToken())
					.POST(HttpRequest.BodyPublishers.ofString(JACKSON.writeValueAsString(file))).build();
			HttpResponse<String> resp = HTTP.send(req, HttpResponse.BodyHandlers.ofString());
			if (resp.statusCode() != 200 && resp.statusCode() != 201) {
				logger.error("Jive refused the notice ({}): {}", url, resp.statusCode());
				return null;
			}
			return JACKSON.readValue(stripGuard(resp.body()), ExStorageFileEntity.class);
		} catch (Exception e) {
			logger.error("Could not tell Jive of the file", e);
			return null;
		}
	}

	private static <T> T jiveGet(String url, JiveContext jiveContext, Class<T> type) {
		try {
			HttpResponse<String> resp = jiveGet(url, jiveContext.getAccess_token());
			boolean renewed = false;
			if (resp.statusCode() == 401 && jiveContext.getRefresh_token() != null) {
				HttpResponse<String> tokens = tokenCall(jiveContext, "grant_type=refresh_token&refresh_token=" + enc(jiveContext.getRefresh_token()));
				JsonObject reply = tokens != null && tokens.statusCode() == 200 ? json(stripGuard(tokens.body())) : null;
				if (reply != null && reply.has("access_token")) {
					jiveContext.setAccess_token(text(reply, "access_token"));
					if (reply.has("refresh_token")) {
						jiveContext.setRefresh_token(text(reply, "refresh_token"));
					}
					renewed = true;
					resp = jiveGet(url, jiveContext.getAccess_token());
				}
			}
			if (resp.statusCode() != 200) {
				logger.error("Jive answered {} for {}", resp.statusCode(), url);
				return null;
			}
			T result = JACKSON.readValue(stripGuard(resp.body()), type);
			if (renewed) {
				if (result instanceof JiveGetPeopleApiResponse) {
					((JiveGetPeopleApiResponse) result).setJiveContext(jiveContext);
				} else if (result instanceof JiveUserEntity) {
					((JiveUserEntity) result).setJiveContext(jiveContext);
				}
			}
			return result;
		} catch (Exception e) {
			logger.error("Could not read {} from Jive", url, e);
			return null;
		}
	}

	private static HttpResponse<String> jiveGet(String url, String accessToken) throws Exception {
		HttpRequest req = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofMinutes(1))
				.header("Accept", "application/json").header("Authorization", "Bearer " + accessToken).GET().build();
		return HTTP.send(req, HttpResponse.BodyHandlers.ofString());
	}

	/** POST to Jive's token URL with the add-on's client id and secret (basic authentication). */
	private static HttpResponse<String> tokenCall(JiveContext jiveContext, String form) {
		try {
			String basic = Base64.getEncoder().encodeToString(
					(jiveContext.getClientId() + ":" + jiveContext.getClientSecret()).getBytes(StandardCharsets.UTF_8));
			HttpRequest req = HttpRequest.newBuilder(URI.create(jiveContext.getJiveUrl() + Constants.JIVE_OAUTH_TOKEN_URL))
					.timeout(Duration.ofMinutes(1)).header("Content-Type", "application/x-www-form-urlencoded")
					.header("Authorization", "Basic " + basic).POST(HttpRequest.BodyPublishers.ofString(form)).build();
			return HTTP.send(req, HttpResponse.BodyHandlers.ofString());
		} catch (Exception e) {
			logger.error("Jive token call failed", e);
			return null;
		}
	}

	// ----- helpers -----

	private static HttpResponse<String> send(String method, String url, String token, String jsonBody) throws Exception {
		HttpRequest.Builder req = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofMinutes(1)).header("Accept", "application/json");
		if (token != null) {
			req.header("Authtoken", token);
		}
		HttpRequest.BodyPublisher body = jsonBody == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(jsonBody);
		if (jsonBody != null) {
			req.header("Content-Type", "application/json");
		}
		req.method(method, body);
		return HTTP.send(req.build(), HttpResponse.BodyHandlers.ofString());
	}

	private static String api(String endpoint, String path) {
		return endpoint.endsWith("/") ? endpoint + path : endpoint + "/" + path;
	}

	private static String enc(String value) {
		return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
	}

	private static String join(String parentPath, String name) {
		return parentPath.endsWith("\\") ? parentPath + name : parentPath + "\\" + name;
	}

	private static boolean ok(HttpResponse<String> resp) {
		return resp.statusCode() >= 200 && resp.statusCode() < 300;
	}

	private static String successOrFailed(HttpResponse<String> resp) {
		return ok(resp) ? "Success" : "Failed: " + resp.statusCode();
	}

	private static String[] folderReply(HttpResponse<String> resp, String path) {
		String status = String.valueOf(resp.statusCode() == 200 ? 201 : resp.statusCode());
		String guid = null;
		String madePath = path;
		JsonObject reply = json(resp.body());
		if (reply != null) {
			guid = findString(reply, "GUID");
			if (madePath == null) {
				String parent = findString(reply, "parentPath");
				String name = findString(reply, "name");
				madePath = parent != null && name != null ? join(parent, name) : null;
			}
		}
		return new String[] { status, guid, madePath };
	}

	private static String stripGuard(String body) {
		String trimmed = body == null ? "" : body.trim();
		return trimmed.startsWith(JIVE_JSON_GUARD) ? trimmed.substring(JIVE_JSON_GUARD.length()).trim() : trimmed;
	}

	private static JsonObject json(String body) {
		try {
			JsonElement e = JsonParser.parseString(body);
			return e.isJsonObject() ? e.getAsJsonObject() : null;
		} catch (Exception e) {
			return null;
		}
	}

	private static String text(JsonObject o, String name) {
		return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
	}

	/** The first value of that name anywhere in the JSON (depth first). */
	private static JsonElement find(JsonElement e, String name) {
		if (e.isJsonObject()) {
			JsonObject o = e.getAsJsonObject();
			if (o.has(name)) {
				return o.get(name);
			}
			for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
				JsonElement found = find(entry.getValue(), name);
				if (found != null) {
					return found;
				}
			}
		} else if (e.isJsonArray()) {
			for (JsonElement item : e.getAsJsonArray()) {
				JsonElement found = find(item, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static String findString(JsonElement e, String name) {
		JsonElement found = find(e, name);
		return found != null && found.isJsonPrimitive() ? found.getAsString() : null;
	}

	/** The id of the first object whose name (or alertName) is the one given. */
	private static String findIdByName(JsonElement e, String name) {
		if (e.isJsonObject()) {
			JsonObject o = e.getAsJsonObject();
			String n = o.has("name") ? text(o, "name") : o.has("alertName") ? text(o, "alertName") : null;
			if (name.equals(n)) {
				return o.has("id") ? text(o, "id") : text(o, "alertId");
			}
			for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
				String id = findIdByName(entry.getValue(), name);
				if (id != null) {
					return id;
				}
			}
		} else if (e.isJsonArray()) {
			for (JsonElement item : e.getAsJsonArray()) {
				String id = findIdByName(item, name);
				if (id != null) {
					return id;
				}
			}
		}
		return null;
	}
}
