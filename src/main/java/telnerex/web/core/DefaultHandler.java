/*
 * Base class for request handlers. When constructed, it collects handler methods by reflection. It
 * also offers helpers to read the current request, write responses, resolve localized strings, use
 * the shared cache and call the server through the injected broker. Request, response and servlet
 * context are fetched from RequestContext on every call, so the helpers only work while a request
 * is being processed. Subclasses add public no-argument methods, which initHandleMap finds and
 * getRequestHandlers exposes.
 */
package telnerex.web.core;

import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.exc.NotImplementedException;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DefaultHandler implements Handler  {

	private static Logger logger = LoggerFactory.getLogger(DefaultHandler.class);

	/**
	 * Maps lower-cased URL keys to no-argument handler methods. It is filled once in init and
	 * returned as is by getRequestHandlers.
	 */
	private Map<String, Method> handleMethodMap = new HashMap<>();

	@Inject protected ServerBroker serverBroker;


	/**
	 * Marked with the framework's own Inject annotation keyed by BUNDLE_BASE_NAME, unlike the
	 * jakarta Inject on the other fields.
	 */
	@telnerex.web.core.ann.Inject(key =CoreConstants.BUNDLE_BASE_NAME)
	String bundleBaseName;
	@Inject
	protected CVCoreConfig cvConfig;
	@Inject
	protected CacheManager cacheManager;
	protected String baseUrl;
	@telnerex.web.core.ann.Inject(key =CoreConstants.SESSION)
	protected HttpSession httpSession; 

	/**
	 * Runs after injection, so cvConfig is available here. The base URL is captured once and the
	 * handler map is built once.
	 */
	@PostConstruct
	private void init () {
		this.baseUrl = cvConfig.getBaseUrl();
		initHandleMap();
	}


	public void processResponse(HttpServletRequest request, HttpServletResponse servletResp, ServletContext context, String customResp) {
		throw new NotImplementedException();
	}

	/**
	 * A servlet path ending in .do is forwarded to the same path with .jsp, so /jobs/list.do goes
	 * to /jobs/list.jsp. Other paths produce no output here.
	 */
	public void handleRequest(String url, HttpServletRequest request, HttpServletResponse response, ServletContext servletContext) {
		String servletPath = request.getServletPath();
		if (servletPath.endsWith(".do")) {
			forwardTo(servletPath.replace(".do", ".jsp"));
		}
	}

	private void initHandleMap() {
		// getMethods returns public methods, inherited ones included. handleRequest takes four
		// parameters, so it is never registered.
		Method[] methods = getClass().getMethods();

		for (Method method : methods) {
			if (method.isAnnotationPresent(RequestHandlerMethod.class) && method.getParameterTypes().length == 0) {
				RequestHandlerMethod requestHandler = method.getAnnotation(RequestHandlerMethod.class);
				String url = requestHandler.url().toLowerCase();

				handleMethodMap.put(url, method);
			} else {
				// Without the annotation, the name convention applies: handleJobList() gets the
				// key "joblist", and an annotated url such as "GetJobs" gets "getjobs". A later
				// method with the same key replaces the earlier one.
				if (method.getName().startsWith("handle") && method.getParameterTypes().length == 0) {
					String methodName = method.getName();
					String url = methodName.substring("handle".length()).toLowerCase();
					handleMethodMap.put(url, method);
				}
			}
		}
	}
	
	
	
	
	
	/**
	 * Forwards using the request and response held by RequestContext. Any failure, including a
	 * null dispatcher, is logged and rethrown unchecked.
	 */
	protected void forwardTo(String page) {
		try {
			ServletContext sc = RequestContext.getServletContext();
			logger.debug("Servlet Context: " + sc);
			RequestDispatcher dispatcher = sc.getRequestDispatcher(page);
			logger.debug("Dispatcher: " + dispatcher);
			dispatcher.forward(RequestContext.getRequest(), RequestContext.getResponse());
		} catch (Exception e) {
			logger.error("Error", e);
			throw new RuntimeException(e);
		}
		
	}
	
	protected void writeJson(String json) {
		write(json, "application/json");
	}
	
	protected void writeSuccessResponse() {
		writeJson(new ClientResp().setSuccessResponse().toJson());
	}
	
	protected void writeErrorResponse() {
		writeJson(new ClientResp().setErrorResponse().toJson());
	}
	
	protected void writeErrorResponse(String localizedErrorMessageForUser) {
		writeJson(new ClientResp().setErrorResponse(localizedErrorMessageForUser).toJson());
	}
	
	protected void setContentType(String contentType) {
		HttpServletResponse response = getResponse();
		response.setContentType(contentType);
		response.setCharacterEncoding("UTF-8");
	}
	
	/**
	 * The content type and UTF-8 are set before getWriter, because the encoding has no effect once
	 * the writer is obtained. The writer is flushed, not closed.
	 */
	protected void write(String content, String contentType) {
		try {
			HttpServletResponse response = getResponse();
			response.setContentType(contentType);
			response.setCharacterEncoding("UTF-8");
			PrintWriter writer;
			writer = response.getWriter();
			writer.write(content);
			writer.flush();
		} catch (IOException e) {
			logger.error("Error", e);
			throw new RuntimeException(e);
		}
		
	}
	
	protected void write(String content) {
		write(content, "text/plain");
	}
	

	/**
	 * When the session holds CUSTOM_BASE_URL, its String.valueOf text wins over the base URL
	 * captured in init.
	 */
	protected String getBaseURL() {
		if (httpSession != null && httpSession.getAttribute(CoreConstants.CUSTOM_BASE_URL) != null)
			return String.valueOf(httpSession.getAttribute(CoreConstants.CUSTOM_BASE_URL));
		return baseUrl;

	}

	protected String getBaseBundleName() {
		return "localization.messages";
	}

	protected String getString(String key) {
		return Util.getLocalizedStringForBundle(key, getBaseBundleName());
	}
	
	/**
	 * Resolves the localized pattern, then fills its placeholders: "{0} jobs" with 3 gives "3
	 * jobs".
	 */
	protected String getString(String key, Object ... arguments) {
		String pattern = getString(key);
		return new MessageFormat(pattern).format(arguments);
	}

	protected String getDateString(String format, Date date) {
		return new SimpleDateFormat(format, RequestContext.getRequest().getLocale()).format(date);
	}

	public RequestObject getRequestObject(String target, HttpServletRequest request) {
		throw new NotImplementedException();
	}




	protected <T> Object  getRespObjectFromJson (Class<T> respClass, String json) {
		return CVCoreUtil.getRespObjectFromJson(respClass, json);
	}
	
	protected <T> Object  getRespObjectFromJson (Class<T> respClass, String json, boolean throwExceptionOnError) {
		return CVCoreUtil.getRespObjectFromJson(respClass, json, throwExceptionOnError);
	}


	protected void applyRequestParams(HttpServletRequest httpReq, Object reqObject, String[] params) throws Exception {
		CVCoreUtil.applyRequestParams(httpReq, reqObject, params);

	}

	/* (non-Javadoc)
	 * @see telnerex.web.core.Handler#isResponseValidForCaching(java.lang.String)
	 */
	@Override
	public boolean isResponseValidForCaching(String serverResponse) {
		// Accepts every response for caching; subclasses may override this.
		return true;
	}

	@Override
	public Map<String, Method> getRequestHandlers() {
		return handleMethodMap;
	}

	public HttpServletRequest getRequest() {
		return RequestContext.getRequest();
	}

	public HttpServletResponse getResponse() {
		return RequestContext.getResponse();
	}

	public HttpSession getSession() {
		return RequestContext.getSession();
	}

	public ServletContext getServletContext() {
		return RequestContext.getServletContext();
	}

	public void putInSystemCache(String key, Object objectToCache) {
		this.cacheManager.put(key, objectToCache);
	}

	public void removeFromSystemCache(String key) {
		this.cacheManager.remove(key);

	}

	public Object getFromSystemCache(String key) {
		return this.cacheManager.get(key);
	}

	/**
	 * Delegates to the broker. With the flag set, an unsuccessful response becomes a
	 * RuntimeException instead of being returned.
	 */
	public ServerResponse getServerResponse(RequestObject req, Class<?> responseClass,boolean throwExcOnUnsuccesfulResp) {
		ServerResponse resp = serverBroker.getServerResponse(req, responseClass);
		if(throwExcOnUnsuccesfulResp && !resp.isSuccessful()) {
			throw new RuntimeException("Response not valid");
		}
		return resp;
	}

	public ServerResponse getServerResponse(RequestObject req, Class<?> responseClass) {
		return getServerResponse(req, responseClass, false);
	}

	public String getStringResponse(RequestObject req) {
		return null;

	}

	public void sendRedirect(String page) {
		try {
			RequestContext.getResponse().sendRedirect(page);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			throw new RuntimeException(e);
		}

	}

	public void sendError(int error, String message) {
		try {
			RequestContext.getResponse().sendError(error, message);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * The status is set before write, because write flushes and so commits the response. The body
	 * is sent as text/plain.
	 */
	public void setStatusAndWrite(int status, String message) {
		HttpServletResponse resp = RequestContext.getResponse();
		resp.setStatus(status);
		write(message);
	}


	protected String getStringParam(String paramName) {
		return getRequest().getParameter(paramName);
	}

}
