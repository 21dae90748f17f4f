/*
 * Exposes four web endpoints that forward their request parameters unchanged to the injected
 * CloudServicesService and return its result as the response body. One GET handler reads completed
 * setups, and three POST handlers subscribe, unsubscribe, or unsubscribe on-premises. The
 * controller keeps no state beyond the injected service, so all checks and behavior live in that
 * service.
 */
package telnerex.web.cloudServices;

import telnerex.msgs.web.App.GenericEntityResponse;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CloudServicesController 
{
	private static Logger logger = LoggerFactory.getLogger(CloudServicesController.class);

	/**
	 * Filled by injection; every handler calls it without a null check, so it must be set before
	 * requests arrive.
	 */
	@Inject
	CloudServicesService service;

	@RequestHandlerMethod(url = "getCompletedSetupsForMetallic.do", requestMethod = RequestMethod.GET)
	@RespBody()
	public CompletedSetupsInfo getCompletedSetupsForMetallic() 
	{
		return service.getCompletedSetupsForMetallic();
	}
	
	/**
	 * Every parameter is optional: a missing providerId arrives as -1 and missing strings as empty
	 * strings, never null.
	 */
	@RequestHandlerMethod(url = "unsubscribeMetallicService.do", requestMethod = RequestMethod.POST)
	@RespBody()
    public GenericEntityResponse unsubscribeMetallicService(
            @ReqParam(required = false, defaultVal = "-1") Integer providerId,
            @ReqParam(required = false, defaultVal = "") String GUID,
            @ReqParam(required = false, defaultVal = "") String providerDomainName,
            @ReqParam(required = false, defaultVal = "") String cloudServiceRedirectUrl) 
	{
        return service.unsubscribeMetallicService(providerId, GUID, providerDomainName, cloudServiceRedirectUrl);
    }
	
	/**
	 * username and password are required; the raw servlet request is forwarded too, and any
	 * service exception propagates to the framework.
	 */
	@RequestHandlerMethod(url = "subscribeMetallicService.do", requestMethod = RequestMethod.POST)
	@RespBody()
    public Boolean subscribeMetallicService(@ReqParam String username, @ReqParam String password, 
            HttpServletRequest servletReq, 
            @ReqParam(required = false, defaultVal = "-1") Integer providerId,
            @ReqParam(required = false, defaultVal = "") String GUID,
            @ReqParam(required = false, defaultVal = "") String providerDomainName)
    		throws Exception 
	{
        return service.subscribeMetallicService(username, password, servletReq, providerId, GUID, providerDomainName);
    }
	
	@RequestHandlerMethod(url = "unsubscribeMetallicServiceOnPrem.do", requestMethod = RequestMethod.POST)
	@RespBody()
    public GenericEntityResponse unsubscribeMetallicServiceOnPrem(
            @ReqParam(required = false, defaultVal = "-1") Integer providerId,
            @ReqParam(required = false, defaultVal = "") String cloudServiceRedirectUrl) 
	{
        // Only providerId and the redirect URL are forwarded here, to forceUnlinkOnPrimCommcell.
        return service.forceUnlinkOnPrimCommcell(providerId, cloudServiceRedirectUrl);
    }

}
