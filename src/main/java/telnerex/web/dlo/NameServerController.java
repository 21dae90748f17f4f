/*
 * Exposes endpoints to list, read, add or update, and delete name servers, passing all work to
 * NameServerService. The read endpoints return the service's response objects as serialized
 * bodies. The write endpoints turn a GenericResp into plain text. Success yields an empty string
 * or "success", error code 1040 yields its message as ordinary text, and other errors are thrown
 * as ServerException. Callers must therefore treat a non-empty text reply from setNameServer.do as
 * a message, not as success.
 */
package telnerex.web.dlo;

import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.App.CustomProviderAttribute;
import telnerex.msgs.web.App.UMDSProviderAttributeMap;
import telnerex.msgs.web.CVGui.GenericResp;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.EVGui.UMDSProviderListResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.ServerException;
import telnerex.web.entity.EntityService;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class NameServerController {

	private static Logger logger = LoggerFactory.getLogger(NameServerController.class);

	@Inject
	private NameServerService nameServerService;
	
	@Inject
	EntityService entityService;

	@RequestHandlerMethod(url = "getNameServers.do", requestMethod = RequestMethod.GET)
	@RespBody
	public UMDSProviderListResp getNameServers(HttpServletRequest request,
											   @ReqParam(required = false) Integer flag,
											   @ReqParam(required = false, defaultVal = "false") boolean getCompanyDetails) {

		// getCompanyDetails is logged even when flag is given, although the service then ignores
		// it.
		logger.trace("Fetching Name Servers" + (getCompanyDetails ? " along with company details." : ""));

		UMDSProviderListResp resp = null;
		// A supplied flag takes precedence; only when it is absent does getCompanyDetails pick the
		// service overload.
		if (flag != null)
			resp = nameServerService.getNameServers(flag);
		else
			resp = nameServerService.getNameServers(getCompanyDetails);

		return resp;
	}

	@RequestHandlerMethod(url = "directoryAttributes.do", requestMethod = RequestMethod.GET)
	@RespBody
	public UMDSProviderAttributeMap getDirectoryAttributes(HttpServletRequest request) {

		logger.trace("Fetching directory custom attributes");
		UMDSProviderAttributeMap resp = nameServerService.getDirectoryAttributes();
		return resp;
	}

	@RequestHandlerMethod(url = "getNameServerDetail.do", requestMethod = RequestMethod.GET)
	@RespBody
	public UMDSProviderListResp getNameServerDetail(HttpServletRequest request, 
															@ReqParam Integer domainId) {

		logger.trace("Fetching Name Server detail for id = "+domainId);
		UMDSProviderListResp resp = null;
		resp = nameServerService.getNameServerDetail(domainId);		
		return resp;
	}

	@RequestHandlerMethod(url = "setNameServer.do", requestMethod = RequestMethod.POST)
	@RespBody (contentType = RespBody.ContentType.PLAIN)
	public String setGlobalFilters (HttpServletRequest request,
			@ReqParam(required = false) Integer id,
			@ReqParam String netBiosName,
			@ReqParam String domainName,
			@ReqParam Boolean enableSSO,
			@ReqParam Boolean secureLDAP,
			@ReqParam String username,
			@ReqParam Integer enabled,
			@ReqParam(required = false) String password,
			@ReqParam(required = false) String resourceDomain,
			@ReqParam(required = false) String proxyClientId,
			@ReqParam Boolean accessADProxy,
			@ReqParam(required = false) Integer doNotValidateNetBIOSName,
			@ReqParam(required = false, defaultVal = "2") Integer serviceType,
			@ReqParam(required = false) Integer providerTypeId,
			@ReqParam(required = false) String attributes,
			@ReqParam(required = false) Integer ownerCompanyId,
			@ReqParam(required = false) String CACDomains){

		// A null, zero or negative id means add: id 0 or absent adds a server, and id 5 updates
		// server 5.
		Boolean isUpdateNameServer        = (id != null && id > 0);
		GenericResp resp                  = null;
		// Anonymous TypeToken subclasses keep the generic element type, so the JSON arrays are
		// parsed into typed lists.
		Type listType                     = new TypeToken<ArrayList<CustomProviderAttribute>>() {
		}.getType();

		Type clientListType               = new TypeToken<ArrayList<GenericEntity>>() {
		}.getType();

		// Both JSON parameters are parsed before the try block, so a parse failure ends the
		// request before any add or update is attempted.
		List<CustomProviderAttribute> attributesList              = CVGson.buildGson().fromJson(attributes, listType);
		List<GenericEntity> proxyClientList              = CVGson.buildGson().fromJson(proxyClientId, clientListType);

		try {
			if (isUpdateNameServer) {
				logger.trace("Updating Name server with Id: " + id);
				resp = nameServerService.updateNameServer(id, netBiosName, domainName, enableSSO, secureLDAP, username,
						password, resourceDomain, accessADProxy, proxyClientList, doNotValidateNetBIOSName, serviceType, enabled, providerTypeId,
						attributesList, ownerCompanyId, CACDomains);
			} else {
				logger.trace("Adding new Name server with Name: " + netBiosName);
				resp = nameServerService.addNameServer(netBiosName, domainName, enableSSO, secureLDAP, username,
						password, resourceDomain, accessADProxy, proxyClientList, doNotValidateNetBIOSName, serviceType, enabled, providerTypeId,
						attributesList, ownerCompanyId, CACDomains);
			}
		}
		catch (ServerException exception){
			// Code 1040 raised as an exception is returned as plain text, matching the 1040
			// handling for a returned response below; every other code is rethrown unchanged.
			if (exception.getRespCode() == 1040){
				return exception.getMessage();
			}
			else{
				throw exception;
			}
		}

		// Success needs both code 0 and an empty message: code 0 with a non-empty message goes to
		// the last branch and is thrown with code 0.
		if (resp.getErrorCode() == 0 && resp.getErrorMessage().isEmpty())
			return "";
		else if (resp.getErrorCode() == 1040)
			return resp.getErrorMessage();
		else {
			ServerException serverException = new ServerException(resp.getErrorCode(), resp.getErrorMessage(), true);
			throw serverException;
		}

	}

	@RequestHandlerMethod(url = "deleteNameServer.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String deleteNameServer(HttpServletRequest request,
			@ReqParam Integer id,
			@ReqParam Boolean skipOwnershipTransfer,
			@ReqParam Integer newEntityId,
			@ReqParam Boolean isGroupTransfer) {
		logger.trace("Deleting Name Server with ID: " + id);
		// Only error code 0 yields "success"; every other code, including 1040, is thrown with its
		// message flagged for display to the user.
		GenericResp resp = nameServerService.deleteNameServer(id, skipOwnershipTransfer, newEntityId, isGroupTransfer);
        if (resp.getErrorCode() == 0) {
        	return "success";
        }else {
        	ServerException serverException = new ServerException(resp.getErrorMessage());
        	serverException.setShowErrorMessageToUser(true);
        	throw serverException;
        }
	}
}
