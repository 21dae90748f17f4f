/*
 * Relays browser calls for DR backup files, download links, access requests, recovery requests,
 * quota and retention locks to backend REST paths under /cvdrbackup, and writes each reply back as
 * JSON. GET handlers append the incoming query string to the backend path. POST and PUT handlers
 * forward the raw request body read by getRequestBody. Every handler then goes through one of the
 * two getAPIResponse overloads, which build a RequestObject on Util.getBaseUrl() and send it
 * through the inherited serverBroker. A ServerException keeps its HTTP status for the client, and
 * any other failure becomes a 500.
 */
package telnerex.web.cvdrbackup;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerException;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.ws.rs.core.Context;

import java.io.BufferedReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance serves several .do URLs, and one URL can be split across methods by HTTP verb:
 * CvDRbackupAccessRequests.do and CSRecoveryRequest.do each have separate GET, POST and PUT
 * handlers.
 */
@MultiRequestHandler
public class CvDRBackupHandler extends DefaultHandler {
	@Context
	private ServletContext context;

	private static Logger logger = LoggerFactory.getLogger(CvDRBackupHandler.class);

	/**
	 * Lists DR backup files through /cvdrbackup/info. Unlike the other handlers, a backend error
	 * here always sends the fixed text "An error has occurred." instead of the backend's message.
	 */
	@RequestHandlerMethod(url = "CvDRbackupGetFiles.do", requestMethod = RequestMethod.GET)
	public void getCvCloudDRFiles()
	{
		HttpSession session = this.getSession();
		// Records the session's username at info level before the backend call, so each listing
		// can be tied to a user.
		logger.info("CV DR Backup started. Username - " + session.getAttribute("username").toString() + ".");


		String ApiUrl = "/cvdrbackup/info";
		// The query string is appended as it arrives, so "a=1&b=2" gives
		// "/cvdrbackup/info?a=1&b=2". When there is no query the value is null and the bare path
		// is used.
		String params = RequestContext.getRequest().getQueryString();
		if (params != null)
			ApiUrl = ApiUrl + "?" + params;
        try {
            String resp = this.getAPIResponse(ApiUrl);
            this.write(resp, "application/json");
        }
        catch(ServerException s) {
        	logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
            this.setStatusAndWrite(s.getHttpStatusCode(), "An error has occurred.");
        }
        catch(Exception e) {
            e.printStackTrace();
            this.setStatusAndWrite(500, "An error has occurred.");
        }
	}
	
	/**
	 * The JSON body from the browser goes unchanged to /cvdrbackup/download as a POST, and the
	 * backend's reply is returned as is.
	 */
	@RequestHandlerMethod(url = "CvDRbackupGetFileUrl.do", requestMethod = RequestMethod.POST)
	public void getCloudDRFileUrl()
	{
		String ApiUrl = "/cvdrbackup/download";
		StringBuffer jsonReqStringBuffer = this.getRequestBody();
        try {
            String resp = this.getAPIResponse(ApiUrl, jsonReqStringBuffer.toString(), RequestMethod.POST);
            this.write(resp, "application/json");
        }
        catch(ServerException s) {
            logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
            // On a backend error, the backend's own response message is sent to the client along
            // with its status.
            this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
        }
        catch(Exception e) {
            e.printStackTrace();
            this.setStatusAndWrite(500, "An error has occurred.");
        }
	}

	/**
	 * Forwards the query string to /cvdrbackup/auth/challenge with GET and returns the backend's
	 * JSON.
	 */
	@RequestHandlerMethod(url = "CvDRbackupRequestDownloadPin.do", requestMethod = RequestMethod.GET)
	public void requestCloudDRDownloadPin(){
		String apiUrl = "/cvdrbackup/auth/challenge";
		String params = RequestContext.getRequest().getQueryString();
		if (params != null)
			apiUrl = apiUrl + "?" + params;

		try {
			String resp = this.getAPIResponse(apiUrl);
			this.write(resp, "application/json");
		}
		catch(ServerException s) {
			logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
			this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			this.setStatusAndWrite(500, "An error has occurred.");
		}
	}

	/**
	 * Reads access requests. The POST and PUT handlers below use the same backend path,
	 * /cvdrbackup/requests, with different HTTP methods.
	 */
	@RequestHandlerMethod(url = "CvDRbackupAccessRequests.do", requestMethod = RequestMethod.GET)
	public void getCvCloudDRRequests()
	{
		String ApiUrl = "/cvdrbackup/requests";
		String params = RequestContext.getRequest().getQueryString();
		String getApiUrl = ApiUrl;
		if (params != null)
			getApiUrl = ApiUrl +"?"+params;
        try {
            String resp = this.getAPIResponse(getApiUrl);
            this.write(resp, "application/json");
        }
        catch(ServerException s) {
            logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
            this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
        }
        catch(Exception e) {
            e.printStackTrace();
            this.setStatusAndWrite(500, "An error has occurred.");
        }
	}
	
	/**
	 * Creates an access request by POSTing the browser's body to /cvdrbackup/requests.
	 */
	@RequestHandlerMethod(url = "CvDRbackupAccessRequests.do", requestMethod = RequestMethod.POST)
	public void createCvCloudDRRequest()
	{
		String ApiUrl = "/cvdrbackup/requests";
		StringBuffer jsonReqStringBuffer = this.getRequestBody();
        try {
            String resp = this.getAPIResponse(ApiUrl, jsonReqStringBuffer.toString(), RequestMethod.POST);
            this.write(resp, "application/json");
        }
        catch(ServerException s) {
            logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
            this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
        }
        catch(Exception e) {
            e.printStackTrace();
            this.setStatusAndWrite(500, "An error has occurred.");
        }
	}

	/**
	 * Uses PUT on /cvdrbackup/requests with the browser's body. Whether the request is approved or
	 * denied is decided only by what the body says.
	 */
	@RequestHandlerMethod(url = "CvDRbackupAccessRequests.do", requestMethod = RequestMethod.PUT)
	public void approveDenyCvCloudDRRequest()
	{
		String ApiUrl = "/cvdrbackup/requests";
		StringBuffer jsonReqStringBuffer = this.getRequestBody();
		try {
			String resp = this.getAPIResponse(ApiUrl, jsonReqStringBuffer.toString(), RequestMethod.PUT);
			this.write(resp, "application/json");
		}
		catch(ServerException s) {
			logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
			this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			this.setStatusAndWrite(500, "An error has occurred.");
		}
	}

	/**
	 * POSTs the browser's body to /cvdrbackup/csrecovery. The GET and PUT handlers below use the
	 * same path.
	 */
	@RequestHandlerMethod(url = "CSRecoveryRequest.do", requestMethod = RequestMethod.POST)
	public void createTestCSRecoveryCvCloudDRRequest()
	{
		String ApiUrl = "/cvdrbackup/csrecovery";
		StringBuffer jsonReqStringBuffer = this.getRequestBody();
		try {
			String resp = this.getAPIResponse(ApiUrl, jsonReqStringBuffer.toString(), RequestMethod.POST);
			this.write(resp, "application/json");
		}
		catch(ServerException s) {
			logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
			this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			this.setStatusAndWrite(500, "An error has occurred.");
		}
	}

	/**
	 * Lists recovery requests from /cvdrbackup/csrecovery, with the incoming query string passed
	 * through.
	 */
	@RequestHandlerMethod(url = "CSRecoveryRequest.do", requestMethod = RequestMethod.GET)
	public void getCSRecoveryRequests()
	{
		String ApiUrl = "/cvdrbackup/csrecovery";
		String params = RequestContext.getRequest().getQueryString();
		String getApiUrl = ApiUrl;
		if (params != null)
			getApiUrl = ApiUrl +"?"+params;
		try {
			String resp = this.getAPIResponse(getApiUrl);
			this.write(resp, "application/json");
		}
		catch(ServerException s) {
			logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
			this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			this.setStatusAndWrite(500, "An error has occurred.");
		}
	}

	/**
	 * Sends a PUT with the browser's body to /cvdrbackup/csrecovery.
	 */
	@RequestHandlerMethod(url = "CSRecoveryRequest.do", requestMethod = RequestMethod.PUT)
	public void updateCSRecoveryCvCloudDRRequest()
	{
		String ApiUrl = "/cvdrbackup/csrecovery";
		StringBuffer jsonReqStringBuffer = this.getRequestBody();
		try {
			String resp = this.getAPIResponse(ApiUrl, jsonReqStringBuffer.toString(), RequestMethod.PUT);
			this.write(resp, "application/json");
		}
		catch(ServerException s) {
			logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
			this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			this.setStatusAndWrite(500, "An error has occurred.");
		}
	}

	/**
	 * Reads /cvdrbackup/csrecovery/quota, with any query string appended.
	 */
	@RequestHandlerMethod(url = "CSRecoveryQuotaInfo.do", requestMethod = RequestMethod.GET)
	public void getCSRecoveryQuotaInfo()
	{
		String ApiUrl = "/cvdrbackup/csrecovery/quota";
		String params = RequestContext.getRequest().getQueryString();
		String getApiUrl = ApiUrl;
		if (params != null)
			getApiUrl = ApiUrl +"?"+params;
		try {
			String resp = this.getAPIResponse(getApiUrl);
			this.write(resp, "application/json");
		}
		catch(ServerException s) {
			logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
			this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			this.setStatusAndWrite(500, "An error has occurred.");
		}
	}

	/**
	 * POSTs to /cvdrbackup/cleanup/lock. getCvCloudDrRetainInfo reads the same path with GET.
	 */
	@RequestHandlerMethod(url = "CVDRBackupLockRequest.do", requestMethod = RequestMethod.POST)
	public void createCVDRBackupLockRequest()
	{
		String ApiUrl = "/cvdrbackup/cleanup/lock";
		StringBuffer jsonReqStringBuffer = this.getRequestBody();
		try {
			String resp = this.getAPIResponse(ApiUrl, jsonReqStringBuffer.toString(), RequestMethod.POST);
			this.write(resp, "application/json");
		}
		catch(ServerException s) {
			logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
			this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			this.setStatusAndWrite(500, "An error has occurred.");
		}

	}

	/**
	 * Retention info comes from a GET on the same /cvdrbackup/cleanup/lock path that
	 * createCVDRBackupLockRequest POSTs to.
	 */
	@RequestHandlerMethod(url = "CVDRBackupGetRetainInfo.do", requestMethod = RequestMethod.GET)
	public void getCvCloudDrRetainInfo()
	{
		String ApiUrl = "/cvdrbackup/cleanup/lock";
		String params = RequestContext.getRequest().getQueryString();
		String getApiUrl = ApiUrl;
		if (params != null)
			getApiUrl = ApiUrl +"?"+params;
		try {
			String resp = this.getAPIResponse(getApiUrl);
			this.write(resp, "application/json");
		}
		catch(ServerException s) {
			logger.debug("ERROR: Status code: "+s.getHttpStatusCode());
			this.setStatusAndWrite(s.getHttpStatusCode(), s.getResponseMessage());
		}
		catch(Exception e) {
			e.printStackTrace();
			this.setStatusAndWrite(500, "An error has occurred.");
		}
	}
	
	/**
	 * Reads the whole request body line by line and joins the lines with no separator, so "a\nb"
	 * becomes "ab". If reading fails, it prints the stack trace and returns whatever was read so
	 * far, possibly an empty buffer. It never returns null.
	 */
	public StringBuffer getRequestBody() {
        HttpServletRequest req = RequestContext.getRequest();
        StringBuffer postBody = new StringBuffer();
        String line = null;
        try {
        	logger.debug("reading Request body : ");
            BufferedReader reader = req.getReader();
            // readLine drops the line terminators, which is why the lines end up joined with
            // nothing between them.
            while ((line = reader.readLine()) != null) {
                postBody.append(line);
            }
            logger.debug("Finished reading Request body: "+postBody);
        }catch(Exception e) {
            e.printStackTrace();
        }
        return postBody;
    }
	
	/**
	 * Builds the full URL as Util.getBaseUrl() plus the given path, and marks both the request and
	 * the expected reply as JSON before sending it through serverBroker. Nothing is caught here,
	 * so broker exceptions reach the calling handler's catch blocks.
	 */
	public String getAPIResponse(String ApiUrl, String reqBody, RequestMethod reqMethod) {
        String resp = new String();
        RequestObject inputFormReq = new RequestObject(Util.getBaseUrl()+ApiUrl, reqBody);
        inputFormReq.setRequestMethod(reqMethod);
        inputFormReq.setReqContentType("application/json");
        inputFormReq.setAcceptHeader("application/json");
        // Logs the whole body at debug level, so debug logs will hold every forwarded payload.
        logger.debug("Calling "+reqMethod+" on API: "+ApiUrl+" with body "+reqBody);
        resp = this.serverBroker.getStringResponseForReq(inputFormReq);
        logger.debug("Returning after API : "+ApiUrl+" with response: "+resp);
        return resp;
    }
    
    /**
     * The GET form sends a null body and sets only the Accept header, with no content type. As in
     * the body-sending form, broker exceptions pass up to the handler.
     */
    public String getAPIResponse(String ApiUrl) {
        RequestObject inputFormReq = new RequestObject(Util.getBaseUrl()+ApiUrl, null);
        inputFormReq.setRequestMethod(RequestMethod.GET);
        inputFormReq.setAcceptHeader("application/json");
        logger.debug("calling API : "+ApiUrl);
        String resp = this.serverBroker.getStringResponseForReq(inputFormReq);
        logger.debug("returning API response : "+ resp);
        return resp;
    }
}
