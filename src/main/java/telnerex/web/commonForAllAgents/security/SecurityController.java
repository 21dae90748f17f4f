/*
 * Exposes three HTTP endpoints that replace or read the security associations of an entity. Each
 * handler passes its request parameters unchanged to the injected SecurityService and returns that
 * service's result as the response body.
 */
package telnerex.web.commonForAllAgents.security;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.msgs.web.App.SecurityAssociation;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;

@MultiRequestHandler
public class SecurityController {

	/**
	 * Injected by the container; every handler delegates to it, so it must be set before any
	 * request is served.
	 */
	@Inject
	SecurityService securityService;
	
	/**
	 * The optional parameters default so that a plain call only replaces associations: an empty
	 * owner permission list, both flags false and an empty appType. The request then uses the
	 * standard security path, and owners are left out.
	 */
	@RequestHandlerMethod(url = "updateSecurityAssociationsForEntity.do",requestMethod=RequestMethod.POST)
	@RespBody
	public GenericEntityResponse setSecurityAssociationsForEntity(@ReqParam String entityType, @ReqParam String genericEntityJSON,
			@ReqParam String securityAssociationForEntityListJSON, @ReqParam String ownerAssociatonsJSON,
			@ReqParam(required = false, defaultVal = "") String ownerPermissionsJSON,
			@ReqParam(required = false, defaultVal = "false") Boolean shouldHandleOwnerAssociationsAlso,
			@ReqParam(required = false, defaultVal = "false") Boolean isDcubeSecurity,
			@ReqParam(required = false, defaultVal = "") String appType,
			@ReqParam(required = false, defaultVal = "") String tagWithCompanyJSON) {

		return securityService.setSecurityAssociationsForEntity(entityType, genericEntityJSON, securityAssociationForEntityListJSON,
				ownerAssociatonsJSON, ownerPermissionsJSON, shouldHandleOwnerAssociationsAlso, isDcubeSecurity, appType,
				tagWithCompanyJSON);


	}
	
	@RequestHandlerMethod(url = "getSecurityAssociationsForEntity.do",requestMethod=RequestMethod.GET)
	@RespBody
	public SecurityAssociation getSecurityAssociationsForEntity(@ReqParam String entityType,
			@ReqParam Integer entityId) 
	{
		return securityService.getSecurityAssociationsForEntity(entityType,entityId);
	}
	
	
	/**
	 * clientId may be absent. The service treats both null and the literal text "null" as "no
	 * parent client", so either form skips the parent filter.
	 */
	@RequestHandlerMethod(url = "getInheritedSecurityAssociationsForEntity.do",requestMethod=RequestMethod.GET)
	@RespBody
	public SecurityAssociation getInheritedSecurityAssociationsForEntity(@ReqParam String entityType,
			@ReqParam Integer entityId, @ReqParam(required = false) String clientId) 
	{
		return securityService.getInheritedSecurityAssociationsForEntity(entityType,entityId,clientId);
	}
}
