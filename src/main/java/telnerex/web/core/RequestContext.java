package telnerex.web.core;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.util.NetworkUtil;
import telnerex.web.core.util.mdc.MDC;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.lang.management.ManagementFactory;
import java.util.Hashtable;

/**
 * Stores the current request context. This can be helpful for service calls to determine
 * the request context - which may be required in some cases.
 */
public class RequestContext{
	private static final String REQUEST = "ReqContext.REQUEST";
	private static final String RESPONSE = "ReqContext.RESPONSE";
	private static final String CURR_HANDLER = "CURR_HANDLER";
	private static final String CACHEABLE_REQUEST = "CURR_HANDLER";
	private static final String BASE_URL = "baseUrl";
	private static final String SERVLET_CONTEXT = "SERVLET_CONTEXT";
	private static final String CURR_USER = "CURR_USER";
	private static final String CONSOLE_TYPE = "CONSOLE_TYPE";
	private static final String CURR_USER_NAME = "CURR_USER_NAME";
	private static final String CURR_SESSION_ID = "CURR_SESSION_ID";
	private static final String IP = "IP";
	private static final String PROCESS_ID = "PROCESS_ID";
	
	/**
	 * Default Constructor
	 */
	private RequestContext() {}
	
	/**
	 * Clears this Request context object.
	 */
	protected final static void clear() {
		MDC.clear();
		Hashtable context = MDC.getContext();
		if(context!=null)
			MDC.getContext().clear();
	}
	
	/**
	 * Sets the current request and response objects
	 * @param request Current HttpServletRequest
	 * @param response Current HttpServletResponse
	 */
	protected static void setReqAndResp(HttpServletRequest request, HttpServletResponse response) {
			MDC.put(PROCESS_ID,getProcessId());
			MDC.put(REQUEST, request);
			MDC.put(RESPONSE, response);	
			MDC.put(IP,NetworkUtil.getClientIpAddr(request));

			HttpSession sess  = request.getSession();
			if (sess != null){

				if (sess.getAttribute(CONSOLE_TYPE)!=null){
					setConsoleType((String)sess.getAttribute(CONSOLE_TYPE));
				}
				CheckCredentialResp ccResp =(CheckCredentialResp)sess.getAttribute("LOGIN_TOKEN_INFO");
				if (ccResp!=null){
					MDC.put(CURR_USER, ccResp.getAliasName());
					MDC.put(CURR_USER_NAME, ccResp.getUserName());
				}
				MDC.put(CURR_SESSION_ID,sess.getId());
			}
	}
	/**sets console type in MDC
	 * @param consoleType : console type
	 */
	public static void setConsoleType(String consoleType) {
		MDC.put(CONSOLE_TYPE, consoleType);
	}
	
	/**
	 * Sets the baseUrl for this request. 
	 * @param url BaseUrl
	 */
	protected static void setBaseUrl(String url) {
		MDC.put(BASE_URL, url);		
	}
	
	/**
	 * Sets the current cacheable request.
	 * @param cacheMetaData CacheableRequest for the current Request.
	 */
	protected static void setCacheableRequest(CacheCandidate cacheMetaData) {
		if (cacheMetaData != null)
			MDC.put(CURR_HANDLER, cacheMetaData);		
	}

	/**
	 * Returns the current HTTPServletRequest instance.
	 * @return HttpServletRequest.
	 */
	public static HttpServletRequest getRequest() {
		return (HttpServletRequest)MDC.get(REQUEST);
	}
	
	/**
	 * Returns the cache info for the current request.
	 * @return CacheCandidate.
	 */
	public static CacheCandidate getCacheInfo() {
		return (CacheCandidate)MDC.get(CURR_HANDLER);
	}	
	
	/**
	 * Returns the current HttpResponse instance
	 * @return HttpResponse
	 */
	public static HttpServletResponse getResponse() {
		return (HttpServletResponse)MDC.get(RESPONSE);	
	}
	
	/**
	 * Returns the current session instance
	 * @return HttpSession
	 */
	public static HttpSession getSession() {
		HttpServletRequest req = getRequest();
		return req == null?null:req.getSession();
	}
	
	/**
	 * Returns the current Servlet Context for this application
	 * @return Current Servlet Context
	 */
	public static ServletContext getServletContext() {
		ServletContext servletContext = (ServletContext)MDC.get(SERVLET_CONTEXT);
		//If servlet Context is null get if from currently bound session
		if(servletContext==null) {
			HttpServletRequest req = getRequest();
			servletContext = req == null?
					null: req.getSession()==null?null:req.getSession().getServletContext();
		}
		return servletContext;
	}	
	
	/**
	 * Returns the baseUrl for this request instance
	 * @return BaseUrl
	 */
	public static String getBaseUrl() {
		return (String)MDC.get(BASE_URL);
	}
	
	/**
	 * Sets the current Handler for id
	 * @param handler
	 */
	protected static void setCurrentHandler(Handler handler) {
		MDC.put(CURR_HANDLER, handler);
	}

	/**
	 * Gets the current handler for this server side request.
	 * @return Handler current handler
	 */
	public static Handler getCurrentHandler() {
		return (Handler)MDC.get(CURR_HANDLER);
	}

	/**
	 * sets the servlet context for the current application.
	 * @param servletContext
	 */
	protected static void setServletContext(ServletContext servletContext) {
		MDC.put(SERVLET_CONTEXT, servletContext);
	}
	
	private static String getProcessId() {
		String processId = ManagementFactory.getRuntimeMXBean().getName();
		if(processId ==null || processId.equals("")){
			return "";
		}else {
			int pos = processId.indexOf("@");
			return pos > 0 ? processId.substring(0, pos) : processId;
		}
	}
}
