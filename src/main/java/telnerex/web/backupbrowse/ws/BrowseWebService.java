package telnerex.web.backupbrowse.ws;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.databrowse.BrowseError;
import telnerex.msgs.web.databrowse.BrowseErrorCode;
import telnerex.msgs.web.databrowse.BrowseRequest;
import telnerex.msgs.web.databrowse.BrowseRequestPagingMetaInfo;
import telnerex.msgs.web.databrowse.BrowseResponse;
import telnerex.msgs.web.databrowse.BrowseResponseList;
import telnerex.msgs.web.databrowse.BrowseResponseType;
import telnerex.msgs.web.databrowse.BrowseResponseWrapper;
import telnerex.msgs.web.databrowse.WebBrowseEchoRequestOption;
import telnerex.msgs.web.databrowse.WebBrowseRequest;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.LogUtil;
import telnerex.web.model.AppType;
import telnerex.web.util.WebUtil;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The WebService used to perform browse operations
 * 
 */
@Path("/Browse/{appType}")
@RequestScoped
public class BrowseWebService {

    private static Logger logger = LoggerFactory.getLogger(BrowseWebService.class);

    @Context
    HttpServletRequest servletRequest;

    @Context
    HttpServletResponse servletResponse;

    @Context
    ServletContext context;

    @Inject
    private FsBrowseWebServiceHelper fsHelper;

    @Inject
    private ExchangeMailboxBrowseWebServiceHelper emHelper;

    @Inject
    private SharepointBrowseWebServiceHelper sharepointHelper;

    @Inject
    private SyncFolderBrowseWebServiceHelper syncHelper;

    
    private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
    
    
    /**
     * The REST api for performing browse
     * @param appType The name of the agent
     * @param req The browse request
     * @return The response
     */
    @POST
    @Produces(
        {"application/json", "application/xml"}
    )
    @Consumes(
        {"application/xml"}
    )
    public BrowseResponseWrapper doBrowse(@PathParam("appType") String appType, WebBrowseRequest req) {

        BrowseResponseWrapper resp = null;
        try {
            logServletRequestInfo();

            if (logger.isDebugEnabled()) {
                logger.debug(LogUtil.formatXmlForLogging("Received WebBrowseRequest", req));
            }

            //
            // fill the token header into the session so it can be accessed through Session later
            //
            String tokenHeader = extractTokenHeader();
            if (tokenHeader == null || tokenHeader.isEmpty()) {
                throw new BrowseWebServiceException(BrowseErrorCode.PERMISSIONDENIED, "Missing authentication token - token expected in header Authtoken");
            }

            if (RequestContext.getRequest() != null && RequestContext.getSession() != null) {

                CheckCredentialResp ccResp = new CheckCredentialResp();
                ccResp.setToken(tokenHeader);

                RequestContext.getSession().setAttribute("LOGIN_TOKEN_INFO", ccResp);

                Map<String, String> customHeaders = (Map<String, String>) servletRequest.getAttribute("customHeaders");
                if (customHeaders == null) {
                    customHeaders = new HashMap<String, String>();
                }
                readAllHeaders(customHeaders);
                RequestContext.getRequest().setAttribute("customHeaders", customHeaders);
            }

            if (appType == null || appType.isEmpty()) {
                throw new BrowseWebServiceException("AppType must be specified");
            }

            resp = processBrowse(AppType.valueOf(appType.toUpperCase()), req, false, null, null);
        }
        catch (Exception e) {
            resp = processException(e, req);

            if (logger.isDebugEnabled()) {
            	logger.debug(LogUtil.formatXmlForLogging("Returning BrowseResponseWrapper with error", resp));
            }
        }

        //
        // if error occurred which has HTTP status code, set status on response
        //
        if (resp != null && resp.getServerErrorCode() != null && resp.getServerErrorCode() != 0) {
            servletResponse.setStatus(resp.getServerErrorCode());
            try {
				servletResponse.flushBuffer();
            }
			catch (IOException e) {
				if (logger.isDebugEnabled()) {
					logger.debug(e.getMessage());
				}
			}
        }

        return resp;
    }

    public BrowseResponseWrapper processBrowse(AppType appType, WebBrowseRequest req, boolean cacheResponses, WebBrowseRequestExtension extendedOptions, WebBrowseResponseExtension responseExtension)
    {
        try {

            if (appType == null) {
                throw new BrowseWebServiceException("AppType must be specified");
            }

            return doBrowseByAppType(req, appType, cacheResponses, extendedOptions, responseExtension);

        }
        catch (Exception e) {
            return processException(e, req);
        }
    }

    private BrowseResponseWrapper processException(Exception e, WebBrowseRequest req)
    {
        //
        // if we have a BrowseWebServiceException, set the inner BrowseError that already
        // has the information in it
        //
        BrowseResponseWrapper rw = null;
        if (e instanceof BrowseWebServiceException) {
            rw = new BrowseResponseWrapper();
            rw.setError(((BrowseWebServiceException)e).getError());
            rw.setWebBrowseRequest(req);
        }

        //
        // if we have a ServerException, the message will contain the actual error returned by the web server
        // and shouldn't be treated as a generic error
        //
        else if (e instanceof ServerException) {

            rw = new BrowseResponseWrapper();

            //
            // set the HTTP status code
            //
            rw.setServerErrorCode(((ServerException) e).getHttpStatusCode());

            BrowseError browseError = new BrowseError();
            browseError.setErrorCode(BrowseErrorCode.GENERICERROR);
            browseError.setErrorMessage(e.getMessage());

            rw.setError(browseError);
            rw.setWebBrowseRequest(req);
        }
        else {

            //
            // otherwise, it's a generic error
            //
            rw = new BrowseResponseWrapper();

            BrowseError browseError = new BrowseError();
            browseError.setErrorCode(BrowseErrorCode.GENERICERROR);
            browseError.setErrorMessage(e.getMessage());

            rw.setError(browseError);
            rw.setWebBrowseRequest(req);
        }

        return rw;
    }



    /**
     * Get the helper class instance for the given request
     */
    private BrowseWebServiceHelper getHelperInstance(WebBrowseRequest wbreq, AppType appType) {

        //
        // if the agent associated with this request is not enabled, throw an exception
        //
        WebUtil.ensureAppTypeEnabled(appType);

        if (appType == AppType.FILESYSTEM) {
            return fsHelper;
        }
        else if (appType == AppType.EXCHANGEMAILBOX){
            return emHelper;
        }
        else if (appType == AppType.SHAREPOINT){
            return sharepointHelper;
        }
        else if (appType == AppType.SYNCFOLDER){
            return syncHelper;
        }
        else {
            throw new BrowseWebServiceException("Unsupported AppType: " + appType);
        }
    }

    private void logServletRequestInfo() {

        if (servletRequest != null) {

            if (logger.isDebugEnabled()) {

                logger.debug("Request received: method=" + servletRequest.getMethod());

                //
                // header and cookie values are not logged since they may carry credentials
                //
                Enumeration<String> iter = servletRequest.getHeaderNames();
                while (iter.hasMoreElements()) {
                    String name = iter.nextElement();
                    logger.debug("Request header found: " + name);
                }

                if (servletRequest.getCookies() != null) {
                    for (Cookie c : servletRequest.getCookies()) {
                        logger.debug("Request cookie found: " + c.getName());
                    }
                }
            }
        }
    }

    private String extractTokenHeader() {

        //
        // look in Authtoken header
        //
        String token = servletRequest.getHeader("Authtoken");

        //
        // if not found, look in token header
        //
        if (token == null) {
            token = servletRequest.getHeader("token");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Token found in header: " + (token != null));
        }

        return token;
    }

    private void readAllHeaders(Map<String, String> customHeaders) {

        Enumeration<String> iter = servletRequest.getHeaderNames();

        while (iter.hasMoreElements()) {

            String name = iter.nextElement();

            if (name.equalsIgnoreCase("Authtoken")) {
                name = "Authtoken";
            }
            else if (name.equalsIgnoreCase("Authsharetoken")) {
                name = "Authsharetoken";
            }
            else if ("Content-Length".equalsIgnoreCase(name)) {
                continue;
            }

            logger.debug("setting Request header into custom header: " + name);

            customHeaders.put(name, servletRequest.getHeader(name));
        }
    }

    /**
     * Examine the response for any potential errors
     * @param responseList
     */
    private boolean checkResponseForErrors(BrowseResponseList responseList) {

        boolean showPartialResponseError = false;

        List<BrowseResponse> responses = responseList.getBrowseResponses();
        if (responses != null && !responses.isEmpty()) {

            //
            // look through the responses and check for error codes and messages
            //
            for (BrowseResponse resp : responses) {

                //
                // don't bother checking if the response is an early warning
                //
                boolean isWarning = (resp.getRespType() == BrowseResponseType.Warning);
                if (isWarning) {
                    continue;
                }

                //
                // if we have a partial response, we want to show an error to the user but continue processing the data that was sent
                //
                boolean isPartialResponse = (resp.getRespType() == BrowseResponseType.Partial);
                if (isPartialResponse) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Partial response detected - message will be shown to user and errors ignored");
                    }

                    showPartialResponseError = true;
                }

                //
                // check any potential error messages in the response
                //
                List<BrowseError> messages = resp.getMessages();
                for (BrowseError message : messages) {

                    BrowseErrorCode errorCode = message.getErrorCode();

                    if (logger.isDebugEnabled()) {
                        //
                        // only log if its an error or if there is an error message - responses from the server can come back with error code values of 0 and no error message
                        //
                        if (message.getErrorCode() != BrowseErrorCode.NOERROR || (message.getErrorMessage() != null && !message.getErrorMessage().isEmpty()) ) {
                            logger.debug("Error indicated in response: errorCode=" + errorCode + ((errorCode != null) ? ("(" + errorCode.getEnumValue() + ") ") : "") + ", errorMessage=" + message.getErrorMessage());
                        }
                    }

                    //
                    // if not a partial response and an appropriate error code, throw browse exception
                    //
                    if (!isPartialResponse && errorCode != BrowseErrorCode.NOERROR && errorCode != BrowseErrorCode.NOBACKUPS) {

                        String errorMsg = message.getErrorMessage();

                        //
                        // in the case of a connection error, log the error but throw a user friendly exception
                        //
                        if (errorCode == BrowseErrorCode.CSCONNECTIONERROR || errorCode == BrowseErrorCode.MACONNECTIONERROR) {

                            logger.error("Server connection error indicated in response: errorCode=" + errorCode + ((errorCode != null) ? ("(" + errorCode.getEnumValue() + ") ") : "") + ", errorMessage=" + message.getErrorMessage());

                            errorMsg = Util.getLocalizedStringFromDefaultBundle("connect.failed.message");
                        }
                        else if (errorCode == BrowseErrorCode.PERMISSIONDENIED) {

                            logger.error("Server connection error indicated in response: errorCode=" + errorCode + ((errorCode != null) ? ("(" + errorCode.getEnumValue() + ") ") : "") + ", errorMessage=" + message.getErrorMessage());

                            errorMsg = Util.getLocalizedStringFromDefaultBundle("operation.nosec.error");
                        }

                        if (errorMsg != null && !errorMsg.isEmpty()) {
                            throw new BrowseWebServiceException(errorCode, errorMsg);
                        }
                        else if (errorCode != null) {
                            throw new BrowseWebServiceException(errorCode, null);
                        }
                    }
                }
            }
        }

        return showPartialResponseError;
    }

    private BrowseResponseWrapper doBrowseByAppType(WebBrowseRequest wbreq, AppType appType, boolean cacheResponses, WebBrowseRequestExtension extendedOptions, WebBrowseResponseExtension responseExtension) {

        logger.debug("Creating browse request");

        //
        // if server url is not set in the browse request, we must set ourselves
        //
        String wsUrl = wbreq.getWebServiceUrl(false);
        if (wsUrl == null) {
            wsUrl = Util.getBaseUrl();
        }
        if (!wsUrl.endsWith("/") && !wsUrl.endsWith("\\")) {
            wsUrl = (wsUrl + "/");
        }
        wbreq.setWebServiceUrl(wsUrl);

        BrowseWebServiceHelper helper = getHelperInstance(wbreq, appType);

        if (logger.isDebugEnabled()) {
            logger.debug(LogUtil.formatXmlForLogging("Browse request from client", wbreq));
        }

        BrowseRequest browseReq = helper.createBrowseRequestObject(wbreq, extendedOptions);

        if (browseReq != null) {
            logger.debug("Sending browse request to service");

            BrowseResponseList response = helper.getResponse(helper.createRequestObject(wbreq, browseReq, cacheResponses));

            if (!cvConfig.isFormatLoggedXmlResponses() && logger.isTraceEnabled()) {
            	logger.trace(LogUtil.formatXmlForLogging("Browse response from service", response));
            }

            logger.trace("Infering paging metadata from response");
            BrowseRequestPagingMetaInfo newPmi = helper.inferPagingDataFromResponse(wbreq, browseReq, response);

            //
            // examine the response for errors
            //
            boolean showPartialResponseError = checkResponseForErrors(response);

            //
            // munge response to appropriate size
            // and merge all of the responses into 1 response
            //
            BrowseResponse mergedResp = helper.mergeAndTrimDataResponses(response, wbreq.getPageSize());
            
            // handling system state entries
            helper.removeSystemStateEntries(wbreq, mergedResp, newPmi);

            //
            // fix any specific issues with the browse response
            //
            helper.fixBrowseResponse(wbreq, mergedResp);

            //
            // add data to the wrapper
            //
            BrowseResponseWrapper rw = new BrowseResponseWrapper();
            rw.setBrowseResponse(mergedResp);
            rw.setPagingMetaInfo(newPmi);
            rw.setRequestId(wbreq.getRequestId(false));

            if (wbreq.getEchoRequestOption(false) == WebBrowseEchoRequestOption.FULL) {
                rw.setWebBrowseRequest(wbreq);
            }

            rw.setIsPartialResponse(showPartialResponseError);

            //
            // if using extensions, set the extended request/response objects
            //
            if (responseExtension != null) {

                //
                // get the size distribution/total size responses from the response
                //
                BrowseResponse sdResp = BrowseWebServiceHelper.findBrowseResponseById(response, "sizeDist");
                BrowseResponse folderSizeResp = BrowseWebServiceHelper.findBrowseResponseById(response, "folderSizeQuery");
                BrowseResponse fileSizeResp = BrowseWebServiceHelper.findBrowseResponseById(response, "fileSizeQuery");
                responseExtension.setSizeDistResponse(sdResp, folderSizeResp, fileSizeResp);
            }

            if (logger.isDebugEnabled()) {
                logger.debug(LogUtil.formatXmlForLogging("Browse response for client", rw));
            }

            return rw;
        }
        else {

            BrowseResponseWrapper rw = new BrowseResponseWrapper();

            if (wbreq.getEchoRequestOption(false) == WebBrowseEchoRequestOption.FULL) {
                rw.setWebBrowseRequest(wbreq);
            }

            return rw;
        }
    }
}
