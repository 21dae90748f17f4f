/*
 * Exposes permission and file-inspection queries as POST endpoints. Each handler takes client or
 * subclient ids, paths, a job id or user details and forwards them unchanged to the injected
 * PermissionsService. The service's String result becomes the response body. Most arguments are
 * bound with @ReqParamObject from JSON, while some paths and all the ownership-change arguments
 * use plain @ReqParam. The controller adds no validation and keeps no state between calls.
 */
package telnerex.web.archiving;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.ReqParamObject.ObjectType;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class PermissionsController {
	private static Logger logger = LoggerFactory.getLogger(PermissionsController.class);
	/**
	 * Filled in by the injection container; every handler depends on it being set.
	 */
	@Inject
	private PermissionsService permService;

	/**
	 * Returns the string built by the service without parsing or wrapping it.
	 */
	@RequestHandlerMethod(url = "allOwnersForPermissions.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String getAllOwners(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId) {
		String retVal = permService.getAllOwners(clientId);
		return retVal;
	}

	@RequestHandlerMethod(url = "changePermissions.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String changePermissions(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId,
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int subClientId, @ReqParam String path,
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) List<PermissionDetail> userPermissions) {
		return permService.changePermissions(clientId, subClientId, path, userPermissions);
	}

	@RequestHandlerMethod(url = "getExtensions.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String getExtensions(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId) {
		String retVal = permService.getExtensions(clientId);
		return retVal;
	}

	@RequestHandlerMethod(url = "solrDataForPath.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String getSolrDataForPath(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId,
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) String path) {
		String retVal = permService.getSolrDataForPath(clientId, path);
		return retVal;
	}

	@RequestHandlerMethod(url = "getSensitiveTags.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String getSensitiveTags(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId) {
		String retVal = permService.getSensitiveTags(clientId);
		return retVal;
	}

	@RequestHandlerMethod(url = "activitiesByJobId.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String getActivitiesByJobId(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId,
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int jobId,
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) String path) {
		String retVal = permService.getActivitiesByJobIdOrPath(clientId, jobId, path);
		return retVal;
	}

	@RequestHandlerMethod(url = "permissionsByPath.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String getPermissionsByPath(@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) int clientId,
			@ReqParamObject(objectType = ObjectType.NON_MSG_JSON) String path) {
		String retVal = permService.getPermissionsByPath(clientId, path);
		return retVal;
	}

	@RequestHandlerMethod(url = "fileOwnership.do", requestMethod = RequestMethod.POST)
	@RespBody
	public String changeFileOwnership(@ReqParam int subClientId, @ReqParam String path, @ReqParam String userName,
			@ReqParam String userSid) {
		String retVal = permService.changeFileOwnership(subClientId, path, userName, userSid);
		return retVal;
	}
}
