/*
 * Serves three endpoints that read, replace and reset the sharing permissions of an item
 * identified by a guid. Each one forwards to the drive/file/{guid}/permissions web service through
 * the inherited serverBroker. The read returns the service reply as JSON. The save decodes a
 * URL-encoded JSON body, turns each entry into a ShareControl through the inner UsersList bean and
 * sends them all in one OVERWRITE request. Save and reset answer with plain text Success or error,
 * and treat error codes 0 and 200 alike as success.
 */
package telnerex.web.backupbrowse.fs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.msgs.web.Api.AddPermissionsReq;
import telnerex.msgs.web.Api.GetPermissionsResp;
import telnerex.msgs.web.Api.PermissionUserInfo;
import telnerex.msgs.web.Api.ShareControl;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.App.SharePermission;
import telnerex.msgs.web.App.ShareUserType;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.download.DownloadHandler;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class BrowsePermissionsHandler extends DefaultHandler {
	private static Logger logger = LoggerFactory.getLogger(DownloadHandler.class);
	@Inject
	private RequestUtil reqUtil;

	@RequestHandlerMethod(url = "getPermissionsList.do", requestMethod = RequestMethod.GET)
	public void handleGetPermissionsList() {
		// The guid is required, and the service reply is serialized unchanged with CVGson and
		// written as the JSON body.
		String guid = reqUtil.getRequiredParameter("guid");
		GetPermissionsResp response = getPermissionsList(guid);
		String json = CVGson.buildGson().toJson(response);
		Util.writeResponseAsJson(json);
	}

	/**
	 * Gson target for one entry of the addedUsers array. Gson fills the private fields by name, so
	 * the JSON keys must be userName, id, view, edit, noAccess, type and loginName, whatever the
	 * accessor names are.
	 */
	class UsersList implements Serializable {
		private String userName;
		private Integer id;
		private boolean view;
		private boolean edit;
		private boolean noAccess;
		private String type;
		private String loginName;

		public String getUserNamet() {
			return userName;
		}

		public void setUserNamet(String userNamet) {
			this.userName = userNamet;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public Integer getId() {
			return id;
		}

		public void setId(Integer id) {
			this.id = id;
		}

		public String getLoginName() {
			return loginName;
		}

		public void setLoginName(String loginName) {
			this.loginName = loginName;
		}

		public boolean isView() {
			return view;
		}

		public void setView(boolean view) {
			this.view = view;
		}

		public boolean isNoAccess() {
			return noAccess;
		}

		public void setNoAccess(boolean noAccess) {
			this.noAccess = noAccess;
		}

		public boolean isEdit() {
			return edit;
		}

		public void setEdit(boolean edit) {
			this.edit = edit;
		}
	}

	/**
	 * Expects usersList to be a URL-encoded JSON object whose addedUsers array holds every entry
	 * to send. The whole array goes out as one request marked OVERWRITE.
	 */
	@RequestHandlerMethod(url = "savePermissions.do", requestMethod = RequestMethod.POST)
	public void handleSavePermissions() {
		String guid = reqUtil.getRequiredParameter("guid");
		String userListString = reqUtil.getParameter("usersList");
		try {
			// The body is decoded before it is parsed. If the encoding is unsupported, the
			// exception is logged and no response text is written.
			userListString = URLDecoder.decode(userListString, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage());
			return;
		}
		JsonObject userObj = new JsonParser().parse(userListString).getAsJsonObject();
		JsonArray usersList = userObj.getAsJsonArray("addedUsers");

		AddPermissionsReq pr = new AddPermissionsReq();
		pr.setOpType(ListOperationType.OVERWRITE);
		// Entries are added to the lists returned by getPermissions, getAllowPermissions and
		// getDenyPermissions, and those lists are never set back, so the code relies on the
		// getters returning the live lists.
		List<ShareControl> aclList = pr.getPermissions();
		for (int i = 0; i < usersList.size(); i++) {
			ShareControl sc = new ShareControl();
			PermissionUserInfo userInfo = sc.getUserInfo();
			List<SharePermission> pt = sc.getAllowPermissions();
			UsersList uList = new Gson().fromJson(usersList.get(i), UsersList.class);
			// The type string must match a ShareUserType constant name exactly, or valueOf throws
			// IllegalArgumentException; a missing type throws NullPointerException at toString.
			userInfo.setUserType(ShareUserType.valueOf(uList.getType().toString()));
			// noAccess overrides view and edit: such an entry gets only a deny on VIEW and no
			// allow permissions at all.
			if (uList.isNoAccess()) {
				List<SharePermission> denyPt = sc.getDenyPermissions();
				denyPt.add(SharePermission.VIEW);
			} else {
				if (uList.isView())
					pt.add(SharePermission.VIEW);
				if (uList.isEdit())
					pt.add(SharePermission.EDIT);
			}
			// loginName goes into a different slot for each type: email for EMAIL, user name for
			// USER, group name for COMMCELL_GROUP and external group name for EXTERNAL_GROUP. Any
			// other type carries only its permissions and user type.
			if (uList.getType().toString().equals(ShareUserType.EMAIL.toString())) {
				userInfo.setEmail(uList.getLoginName());
			} else if (uList.getType().toString().equals(ShareUserType.USER.toString())) {
				UserEntity userEntity = new UserEntity();
				userEntity.setUserName(uList.getLoginName());
				userInfo.setUser(userEntity);
			} else if (uList.getType().toString().equals(ShareUserType.COMMCELL_GROUP.toString())) {
				UserGroupEntity group = new UserGroupEntity();
				group.setUserGroupName(uList.getLoginName());
				userInfo.setUserGroup(group);
			} else if (uList.getType().toString().equals(ShareUserType.EXTERNAL_GROUP.toString())) {
				ExternalGroupEntity externalGroup = new ExternalGroupEntity();
				externalGroup.setExternalGroupName(uList.getLoginName());
				userInfo.setExternalGroup(externalGroup);
			}
			aclList.add(sc);
		}
		GenericResp response = setPermissions(guid, pr);
		// Only codes other than 0 and 200 fail. For example, 0 and 200 both write Success, while
		// 404 writes error.
		if (response.getErrorCode() != 0 && response.getErrorCode() != 200) {
			write("error");
			return;
		} else {
			write("Success");
		}
	}

	private GetPermissionsResp getPermissionsList(String guid) {
		// The REST path is the configured base URL followed by drive/file/, the guid as given, and
		// /permissions. For example, guid abc gives drive/file/abc/permissions after the base.
		RequestObject req = new RequestObject(cvConfig.getBaseUrl() + "drive/file/" + guid + "/permissions");
		req.setRequestMethod(RequestMethod.GET);
		GetPermissionsResp response = (GetPermissionsResp) serverBroker.getResponse(req, GetPermissionsResp.class);
		return response;
	}

	private GenericResp setPermissions(String guid, AddPermissionsReq pr) {
		// Uses the same resource as the read, but sends a PUT carrying pr as the body.
		RequestObject req = new RequestObject(cvConfig.getBaseUrl() + "drive/file/" + guid + "/permissions", pr);
		req.setRequestMethod(RequestMethod.PUT);
		GenericResp response = (GenericResp) serverBroker.getResponse(req, GenericResp.class);
		return response;
	}

	@RequestHandlerMethod(url = "deletePermissions.do", requestMethod = RequestMethod.POST)
	public void handleDeletePermissions() {
		String guid = reqUtil.getRequiredParameter("guid");
		// The reset is a PUT with no body to the resumeinheritance subresource, and it uses the
		// same error-code rule as the save.
		RequestObject req = new RequestObject(cvConfig.getBaseUrl() + "drive/file/" + guid + "/permissions/resumeinheritance");
		req.setRequestMethod(RequestMethod.PUT);
		GenericResp response = (GenericResp) serverBroker.getResponse(req, GenericResp.class);
		if (response.getErrorCode() != 0 && response.getErrorCode() != 200) {
			write("error");
			return;
		} else {
			write("Success");
		}
	}
}
