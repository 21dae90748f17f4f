/*
 * Resolves the base URL of the SSO site. It tries three sources in order: a valid URL from
 * configuration, this server's own webconsole when configuration says it runs on the same machine,
 * and otherwise a GET to the CvaccountsUrl service for the cached client name. The result gets a
 * trailing slash so callers can append page names.
 */
package telnerex.web.cvAccounts;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CvAccountsService  {

    private static Logger logger = LoggerFactory.getLogger(CvAccountsService.class);

    @Inject
    ServerBroker serverBroker;
    
    @Inject
    CVConfig cvConfig;

    public String getCvAccountsSSOSiteURL(HttpServletRequest httpServletRequest) {
    	 String WEBCONSOLE_KEYWORD = "webconsole";

         String ssoServerUrl = "";
         if ( cvConfig.getCvAccountsSSoSiteLoginUrl() !=null && CVCoreUtil.isValidUrl( cvConfig.getCvAccountsSSoSiteLoginUrl())){
           ssoServerUrl =  cvConfig.getCvAccountsSSoSiteLoginUrl();
             logger.trace("[CvAccounts] ssoServer url from the registry:"+ssoServerUrl);
         }else if (cvConfig.isWebconsoleOnSameMachine()){ 
            ssoServerUrl =CVCoreUtil.getAuthorityNameAsUrl(httpServletRequest);
            logger.trace("[CvAccounts] same client's webconsole as SSO url:"+ssoServerUrl);
            ssoServerUrl+="/"+WEBCONSOLE_KEYWORD+"/";

         }else{
             // The client name comes from a servlet context attribute; without it the remote
             // lookup cannot be formed, so a ServerException is thrown.
             Object cachedClientName = httpServletRequest.getServletContext().getAttribute("clientName");
             if (cachedClientName == null) {
                 logger.error("[cvAccounts] ClientName is missing. Can't invoke needed rest API");
                 throw new ServerException("Client name is missing.",false);
             }
             try {
                 ssoServerUrl =  serverBroker.getStringResponseForReq(RequestObject.get("CvaccountsUrl?client="+cachedClientName.toString()).setRequestMethod(RequestMethod.GET));
             }catch (Exception e){
                 logger.error("Failed to sso server name.", e);
                return "";
            }
             // The reply must be a valid URL containing webconsole or a ServerException is thrown;
             // after this check only the text before the first newline is kept, and a newline at
             // position 0 is left as is because indexOf must be above 0.
             if (!CVCoreUtil.isValidUrl(ssoServerUrl) || (!ssoServerUrl.contains(WEBCONSOLE_KEYWORD))) {
                 logger.error("[cvAccounts] sso site url is missing or invaild." +
                         "cvAccounts sso cannot proceed." +
                         "SSO Server url:" + ssoServerUrl);
                 throw new ServerException("Invalid sso server url");
             }
             // keep only the first line of the response
             if (ssoServerUrl.indexOf("\n")>0)
             	ssoServerUrl = ssoServerUrl.substring(0, ssoServerUrl.indexOf("\n"));
         }
         return (ssoServerUrl.endsWith("/")?ssoServerUrl:ssoServerUrl+"/");
    }
}
