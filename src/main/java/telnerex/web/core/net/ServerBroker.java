/*
 * Sends a RequestObject to the server through the injected HttpHelper and returns the reply in one
 * of several forms: raw text, a decoded object wrapped in ServerResponse, bytes, a stream or the
 * bare entity. Text replies can be cached under req.getKey(). isRequestCacheable decides whether a
 * request uses the cache and may write cache settings onto the request. A REFRESH_CACHE request
 * attribute skips cache reads but still allows writes. Every synchronous call goes through
 * getResponseAndHandleExceptions, which turns a non-2xx status into a ServerException after
 * recording a tracing span and running the patching check. Other failures are wrapped in a
 * ServerException whose incident id is logged.
 */
package telnerex.web.core.net;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.CacheCandidate;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.model.UIError;
import telnerex.web.core.opentelemetry.TraceConfiguration;
import telnerex.web.core.util.LogUtil;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Scope;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
@Named(value = "serverBroker")
public class ServerBroker {

	private static Logger logger = LoggerFactory.getLogger(ServerBroker.class);

	/**
	 * Performs the HTTP call for every synchronous method; the async path builds its own
	 * PlainHttpHelper instead.
	 */
	@Inject
	private HttpHelper httpHelper;

	@Inject
	private CacheManager cacheManager;

	/**
	 * Supplies the base URL for async calls and the switch for formatted XML logging;
	 * convertResponseEntityToString tolerates it being null.
	 */
	@Inject
	private CVCoreConfig cvConfig;

	/**
	 * Returns the body text without decoding it. A cacheable request stores the text as is, with
	 * no check that it converts, while a non-cacheable one removes any entry under the same key so
	 * an older cached body is not served later.
	 */
	public String getStringResponseForReq(RequestObject req) {
		try {
			String key = req.getKey();

			// isRequestCacheable must run first because it may copy cache life and context onto
			// req before the request reaches cacheManager.put; the && also means REFRESH_CACHE is
			// only read for cacheable requests.
			if (isRequestCacheable(req) && doesRequestContainRefreshCacheAttr() == false) {
				logRequest(req);

				Object respObj = cacheManager.get(key);

				if (respObj != null) {
					logger.debug("Response found in cache");
					return (String) respObj;
				}
			}
			HttpResponse response = getResponseAndHandleExceptions(req);
			String resp = convertResponseEntityToString(response.getEntity(), req.isResponseLoggingDisabled());

			// This is checked again after a refresh, so a refresh skips the read but still
			// replaces the cached text with the fresh body.
			if(isRequestCacheable(req)) {
				logger.debug("Updating cache");
				cacheManager.put(req, resp);
			}else {
				logger.debug("Clearing cache");
				cacheManager.remove(key);
			}

			return resp;
		} catch (ServerException se) {
			throw se;
		} catch (Exception e) {
			ServerException se = new ServerException(e);
			logger.error("Error - incidentId=" + se.getIncidentId(), e);
			throw se;
		}
	}

	private boolean doesRequestContainRefreshCacheAttr() {
		// Reads the attribute from the current servlet request, and Util.isTrue decides what
		// counts as true, so an absent attribute means no refresh.
		HttpServletRequest req = RequestContext.getRequest();
		Object refresh = req.getAttribute("REFRESH_CACHE");
		if (logger.isDebugEnabled()) {
			logger.debug("Refresh Cache req attribute: " + refresh);
		}
		return Util.isTrue(refresh);
	}

	/** As getResponseAsync with a session key, but the result is kept in no session attribute. */
	public <T> void getResponseAsync(RequestObject req, Class<T> responseClass, ResponseHandler<T> responseHandler) {
		getResponseAsync(req, responseClass, responseHandler, null);
	}

	public <T> void getResponseAsync(final RequestObject req, final Class<T> responseClass,
			final ResponseHandler<T> responseHandler, String sessionKey) {
		// Session token, request and session are all captured here, before the thread starts, so
		// the worker uses values from the caller's request and does not read RequestContext
		// itself.
		CheckCredentialResp ccResp = (CheckCredentialResp) RequestContext.getSession()
				.getAttribute("LOGIN_TOKEN_INFO");
		final ServiceCallContext scc = new ServiceCallContext(cvConfig, RequestContext.getRequest(),
				cvConfig.getBaseUrl(), ccResp.getToken());

		final HttpSession sess = RequestContext.getSession();
		// Nothing is returned or thrown to the caller: the decoded result goes to handleResponse
		// and any failure, including a non-200 status, goes to handleException. This path never
		// reads or writes the cache.
		new Thread() {
			public void run() {

				try {
					// A fresh PlainHttpHelper is created for each call and uses scc for
					// configuration, request, base URL and token, rather than the injected
					// httpHelper.
					HttpResponse resp = new PlainHttpHelper().getResponse(req, scc);
					logger.trace("Response received from server");

					// handle any status code besides 200 (http success)
					int respCode = resp.getStatusLine().getStatusCode();
					// Only exactly 200 is accepted here, which is stricter than the 2xx range used
					// by getResponseAndHandleExceptions; for example, a 204 fails here.
					if (respCode != 200) {
						logger.debug("Invalid response returned: " + respCode);
						throw new ServerException(respCode, "Invalid response returned: " + respCode, true);
					}

					String responseString = convertResponseEntityToString(resp.getEntity(),
							req.isResponseLoggingDisabled());

					// The decoder is chosen from the request's declared response content type, not
					// from the entity header as on the synchronous paths.
					Object convertedObject = convertStringResponseToObject(responseString, req.getRespContentType(),
							responseClass, false);

					responseHandler.handleResponse((T) convertedObject);

					// The object is stored under sessionKey only after the handler has run, and
					// only for a non-empty key with a captured session.
					if (sessionKey != null && sessionKey.isEmpty() == false && sess != null) {
						sess.setAttribute(sessionKey, convertedObject);
					}
				} catch (Exception e) {
					responseHandler.handleException(e);
				}

			}
		}.start();
	}

	/**
	 * Passes true, so any non-2xx status throws before decoding.
	 */
	public ServerResponse getServerResponse(RequestObject req, Class<?> responseClass) {
		return getServerResponse(req, responseClass, true);
	}

	/**
	 * 
	 * @param req
	 *            the webservice request details for sending to CS
	 * @param responseClass
	 *            the SDK response object representation
	 * @param checkForErrors
	 *            set to false to prevent this method from checking for errors
	 *            returned by the server (and instead handle them yourself)
	 */
	/**
	 * For an API that answers errors with its own message (errorClass): the reply is decoded
	 * whatever the status, so the response holds the error message when the call failed.
	 */
	public ServerResponse getServerResponse(RequestObject req, Class<?> responseClass, Class<?> errorClass) {
		return getServerResponse(req, responseClass, false);
	}

	public ServerResponse getServerResponse(RequestObject req, Class<?> responseClass, boolean checkForErrors) {
		// Success means the decoded object's class is exactly responseClass; a subclass counts as
		// unsuccessful, and so does an XML error decoded to another type.
		try {

			if (isRequestCacheable(req) && doesRequestContainRefreshCacheAttr() == false) {
				String resp = (String) cacheManager.get(req.getKey());
				if (resp != null) {
					logRequest(req);
					if(!req.isSuppressAllLogging() && logger.isTraceEnabled()) {
						logger.trace("Response found in cache: " + req.getKey());
					}
					// On a cache hit the decoder is chosen from the request content type plus the
					// leading "{" of the cached text, because no response header is available.
					Object respObj = convertStringResponseToObject(resp, req.getReqContentType(), responseClass,
							req.isSuppressAllLogging());
					boolean successful = respObj.getClass() == responseClass;
					return new ServerResponse(respObj, successful);
				} else {
					if(!req.isSuppressAllLogging() && logger.isTraceEnabled()) {
						logger.trace("Response NOT found in cache for key " + req.getKey());
					}
				}
			}
			else {
				if(!req.isSuppressAllLogging() && logger.isTraceEnabled()) {
				logger.trace("Non-cachable request: url=" + req.getUrl() + ", method=" + req.getRequestMethod()
						+ ", payload=" + req.getReqPayload(true));
				}
			}

			// With checkForErrors false, a non-2xx body is decoded like a success, and the class
			// comparison in convertHttpResponseToObject sets the success flag.
			HttpResponse response = getResponseAndHandleExceptions(req, checkForErrors);

			Object convertedObject = convertHttpResponseToObject(response, responseClass, req);
			boolean successful = convertedObject.getClass() == responseClass;
			return new ServerResponse(convertedObject, successful);
		} catch (ServerException se) {
			throw se;
		} catch (CommunicationException e) {
			throw e;
		} catch (Exception e) {
			ServerException se = new ServerException(e);

			// Monitoring and fully suppressed requests skip the error log, but the exception is
			// still thrown.
			if(!(req.isWebServiceMonitoringRequest() || req.isSuppressAllLogging())) {
				logger.error(e.getMessage() + " - incidentId=" + se.getIncidentId(), e);
			}

			if (e instanceof CommunicationException) {
				CommunicationException ce = (CommunicationException) e;
				if (ce.isPatching()) {
					throw ce;
				}
			}
			throw se;
		}
	}

	/**
	 * XML-only counterpart of getServerResponse. Success here means only that the decoder returned
	 * non-null, and there is no check against a class.
	 */
	public ServerResponse getServerXmlResponse(RequestObject req) {
		try {

			if (isRequestCacheable(req) && doesRequestContainRefreshCacheAttr() == false) {
				logRequest(req);
				String resp = (String) cacheManager.get(req.getKey());
				if (resp != null) {
					if (logger.isDebugEnabled()) {
						logger.debug("Response found in cache: " + req.getKey());
					}
					Object respObj = convertXmlStringResponseToObject(resp, req.getReqContentType());
					return new ServerResponse(respObj, respObj != null);
				}
			}
			// This message is logged whenever the cache did not answer, including for requests
			// that were never cacheable.
			if (logger.isTraceEnabled()) {
				logger.trace("Response NOT found in cache for key " + req.getKey());
			}

			HttpResponse response = getResponseAndHandleExceptions(req);

			Object convertedObject = convertHttpResponseToObject(response, req);
			return new ServerResponse(convertedObject, convertedObject != null);
		} catch (ServerException se) {
			throw se;
		} catch (Exception e) {
			ServerException se = new ServerException(e);
			logger.error(e.getMessage() + " - incidentId=" + se.getIncidentId(), e);
			throw se;
		}
	}

	public <T> T getResponse(RequestObject req, Class<T> responseClass) {
		ServerResponse resp = null;
		// Throws when the ServerResponse is present but not successful, so a caller receives only
		// a response of the expected class.
		try {
			resp = getServerResponse(req, responseClass);
			if (resp != null && !resp.isSuccessful()) {
				throw new ServerException("Server response not as expected");
			}
		} catch (CommunicationException err) {
			try {
				// The throw of err below is caught by the catch that follows. A
				// CommunicationException is rethrown only when it reports patching, and any other
				// exception raised while reporting becomes a ServerException.
				PatchingStatusService.INSTANCE.checkExceptionAndSendResponse(err, RequestContext.getRequest(),
						RequestContext.getResponse());
				throw err;
			} catch (Exception e) {
				if (!(e instanceof CommunicationException)) {
					throw new ServerException("Server response not as expected");
				} else {
					CommunicationException ce = (CommunicationException) e;
					if (ce.isPatching()) {
						throw ce;
					}
				}
			}
		}

		return (T) resp.getResponse();
	}

	/**
	 * As getResponse, for an API whose errors the caller words itself: when the reply is the
	 * server's error message (App.GenericResp) instead of responseClass, its code and message go
	 * into uiError, and the ServerException carries uiError's wording.
	 */
	public <T> T getResponse(RequestObject req, Class<T> responseClass, UIError uiError) {
		ServerResponse resp = getServerResponse(req, responseClass);
		if (resp != null && !resp.isSuccessful()) {
			if (resp.getResponse() instanceof GenericResp) {
				GenericResp error = (GenericResp) resp.getResponse();
				uiError.setErrorCode(error.getErrorCode());
				uiError.setErrorMessage(error.getErrorMessage());
				throw new ServerException(uiError.getErrorCode(), uiError.getErrorMessage(), true);
			}
			throw new ServerException("Server response not as expected");
		}
		return (T) resp.getResponse();
	}

	public Object getXmlResponse(RequestObject req) {
		// Same success rule as getServerXmlResponse: a null decode throws.
		ServerResponse resp = getServerXmlResponse(req);
		if (resp != null && !resp.isSuccessful()) {
			throw new ServerException("Server response not as expected");
		}
		return resp.getResponse();
	}

	private <T> Object convertHttpResponseToObject(HttpResponse response, Class<T> responseClass, RequestObject req)
			throws Exception {
		if(!req.isSuppressAllLogging()) {
			logger.trace("Converting response to object");
		}
		Object convertedObject;
		String contentType = response.getEntity().getContentType().getValue();
		// The body log is silenced when either all logging or response logging is suppressed.
		String responseString = convertResponseEntityToString(response.getEntity(), req.isSuppressAllLogging() || req.isResponseLoggingDisabled());
		convertedObject = convertStringResponseToObject(responseString, contentType, responseClass,
				req.isSuppressAllLogging());
		boolean successful = (convertedObject.getClass() == responseClass);
		if (successful && isRequestCacheable(req)) {
			if(!req.isSuppressAllLogging()&& logger.isTraceEnabled()) {
				logger.trace("Updating cache with key: " + req.getKey());
			}
			cacheManager.put(req, responseString);
		} else {
			if(!req.isSuppressAllLogging()) {
				logger.trace("Clearing cache");
			}
			cacheManager.remove(req.getKey());
		}
		return convertedObject;
	}

	/**
	 * XML variant where any non-null decode counts as success and is cached.
	 */
	private <T> Object convertHttpResponseToObject(HttpResponse response, RequestObject req) throws Exception {
		logger.trace("Converting response to object");
		Object convertedObject;
		String contentType = response.getEntity().getContentType().getValue();
		String responseString = convertResponseEntityToString(response.getEntity(), req.isResponseLoggingDisabled());
		convertedObject = convertXmlStringResponseToObject(responseString, contentType);
		boolean successful = (convertedObject != null);
		if (successful && isRequestCacheable(req)) {
			if (logger.isDebugEnabled()) {
				logger.debug("Updating cache with key: " + req.getKey());
			}
			cacheManager.put(req, responseString);
		} else {
			logger.trace("Clearing cache");
			cacheManager.remove(req.getKey());
		}
		return convertedObject;
	}

	/**
	 * @param suppressLogging    don't log message
	 */
	private <T> Object convertStringResponseToObject(String responseString, String contentType, Class<T> responseClass,
			boolean suppressLogging) throws Exception {
		if(!suppressLogging) {
			logger.trace("Converting string response to object");
		}
		Object o;

		// An empty or null body fails before any decoding, and this ServerException is marked not
		// to be shown to the user.
		if (responseString == null || responseString.isEmpty()) {
			throw new ServerException("Failed to convert response to object: response is empty", false);
		}
		// As in RequestObject.execute, a String response class takes the reply's text as it is.
		if (responseClass == String.class) {
			return responseString;
		}

		// JSON is chosen when the content type starts with application/json or the body starts
		// with "{"; for example, text/plain with "{...}" decodes as JSON. Only contentType is
		// trimmed, so a body starting with whitespace is not taken as JSON.
		if ((!contentType.trim().startsWith("application/json")) && (!responseString.startsWith("{"))) {
			// Apart from JSON, only application/xml and text/plain are accepted; for example,
			// text/html makes the method throw.
			if ((!contentType.trim().startsWith("application/xml")) && (!contentType.trim().startsWith("text/plain"))) {
				throw new RuntimeException("Error converting response");
			}
			o = Util.decodeXml(responseString);
		} else {
			o = CVCoreUtil.getRespObjectFromJson(responseClass, responseString);
		}
		return o;
	}

	private <T> Object convertXmlStringResponseToObject(String responseString, String contentType) throws Exception {
		Object o;
		logger.trace("Converting string response to object");
		// Checks only the content type, not the body, so an empty body goes straight to
		// Util.decodeXml.
		if ((!contentType.trim().startsWith("application/xml")) && (!contentType.trim().startsWith("text/plain"))) {
			throw new RuntimeException("Error converting response");
		}
		o = Util.decodeXml(responseString);

		return o;
	}

	public <T> T convertStringResponse(String responseString, String contentType, Class<T> responseClass) {
		// A null content type becomes empty so that the body prefix alone decides: with a null
		// type, "<App/>" decodes as XML and "{...}" as JSON.
		if (contentType == null) {
			contentType = "";
		}
		logger.debug("Converting string response to object");
		Object o = null;
		if ((!contentType.trim().startsWith("application/json")) && !responseString.startsWith("{")) {
			if ((!contentType.trim().startsWith("application/xml")) && (!contentType.trim().startsWith("text/plain"))
					&& !responseString.startsWith("<")) {
				throw new RuntimeException("Error converting response - response not XML or JSON");
			}
			try {
				// Decodes with CVXMLDecoder using the "telnerex.msgs.web." prefix, and wraps any
				// failure in a RuntimeException that keeps the cause.
				o = CVXMLDecoder.decode(responseString, "telnerex.msgs.web.");
			} catch (Exception e) {
				throw new RuntimeException("Error converting XML response", e);
			}
		} else {
			o = CVCoreUtil.getRespObjectFromJson(responseClass, responseString);
		}

		// The cast is unchecked, so a mismatch with T appears only where the caller uses the
		// result.
		return (T) o;
	}

	/**
	 * Formatted XML logging is allowed by default; the error path calls the three-argument form
	 * with false.
	 */
	public String convertResponseEntityToString(HttpEntity entity, boolean disableLogging) throws Exception {
		return convertResponseEntityToString(entity, disableLogging, true);
	}

	/**
	 * Reads the entity content as UTF-8 text, one line at a time.
	 */
	public String convertResponseEntityToString(HttpEntity entity, boolean disableLogging, boolean formatXmlForLogging)
			throws Exception {
		if (!disableLogging) {
			logger.trace("Converting response entity to string");
		}

		if (entity == null) {
			// A missing entity gives an empty string, which convertStringResponseToObject then
			// rejects as empty.
			return "";
		}

		InputStream is = entity.getContent();
		InputStreamReader isr = new InputStreamReader(is, "UTF-8");
		BufferedReader reader = new BufferedReader(isr);
		StringBuilder content = new StringBuilder();
		String line;
		// readLine drops line terminators and '\n' is appended after every line, so "a\r\nb"
		// becomes "a\nb\n"; a body that had no final newline gains one.
		while ((line = reader.readLine()) != null) {
			content.append(line).append('\n');
		}

		String stringResponse = content.toString();
		if (!disableLogging && logger.isDebugEnabled()) {
			if (logger.isDebugEnabled()) {
				// The body is formatted as XML only when both the configuration flag and the
				// caller's flag allow it.
				if (cvConfig != null && cvConfig.isFormatLoggedXmlResponses() && formatXmlForLogging) {
					logger.debug(LogUtil.formatXmlForLogging("Server Response (formatted):\n", stringResponse));
				} else {
					logger.debug("Server Response:\n" + stringResponse);
				}
			}
		}

		return stringResponse;
	}

	public HttpResponse getResponseAndHandleExceptions(RequestObject req) throws Exception {
		// Defaults to error checking, so callers of this overload only ever receive a 2xx
		// response.
		return getResponseAndHandleExceptions(req, true);
	}

	protected HttpResponse getResponseAndHandleExceptions(RequestObject req, boolean checkForErrors) throws Exception {
		HttpResponse response = httpHelper.getResponse(req);
		if(!req.isSuppressAllLogging()) {
			logger.trace("Response received from server");
		}

		// With checks off, the response is returned untouched, whatever its status.
		if (!checkForErrors) {
			return response;
		}

		// handle any status code besides 2xx (http success)
		int respCode = response.getStatusLine().getStatusCode();
		// Any 2xx passes; for example, 204 is returned, with its entity possibly null.
		if (respCode >= 200 && respCode < 300) {
			if(!req.isSuppressAllLogging()) {
				logger.trace("Valid response returned");
			}
			return response;
		}

		logger.warn("Invalid response returned: " + respCode);

		// The body is read only to report the error; if reading fails it stays null and the status
		// alone is reported.
		String responseString = null;
		try {
			responseString = convertResponseEntityToString(response.getEntity(),
					req.isResponseLoggingDisabled() || req.isSuppressAllLogging(), false);
		} catch (Exception e) {
			// ignore
		}

		//Open Telemetry
		
		Tracer openTeleMetryTracer = TraceConfiguration.getTracer();
		boolean isOpenTelemetryRegistred = TraceConfiguration.isTraceRegistred(openTeleMetryTracer);

		// Both branches record a short error span named after the code; only non-500 codes also
		// attach the body as error.response.
		if (respCode == 500) {
			if (isOpenTelemetryRegistred) {
				String spanName = "Exception " + respCode;
				Span span = openTeleMetryTracer.spanBuilder(spanName).startSpan();
				try (Scope scope = span.makeCurrent()) {
					span.setAttribute("error", true);
				} finally {
					span.end();
				}
			}
		} else {
			if (isOpenTelemetryRegistred) {
				String spanName = "Exception " + respCode;
				Span span = openTeleMetryTracer.spanBuilder(spanName).startSpan();
				try (Scope scope = span.makeCurrent()) {
					span.setAttribute("error", true);
					span.setAttribute("error.response", responseString);
				} finally {
					span.end();
				}
			}

		}
		// The patching service sees the status, the body and the session token before the generic
		// exception is built, and it may throw first.
		PatchingStatusService.INSTANCE.checkStatusAndThrowPatchingException(response, responseString,
				getAuthTokenFromSession());

		if (responseString != null && !responseString.isEmpty()) {
			// The code is passed as both respCode and httpStatusCode, so
			// ServerException.getMessage maps 401, 404 and 500 to fixed keys; an empty or missing
			// body uses the two-argument form.
			throw new ServerException(respCode, respCode, responseString);
		}
		throw new ServerException(respCode, respCode);

	}

	private String getAuthTokenFromSession() {
		// Returns null when there is no current request, no session, or no LOGIN_TOKEN_INFO
		// attribute.
		if (RequestContext.getRequest() != null && RequestContext.getSession() != null) {
			CheckCredentialResp ccResp = (CheckCredentialResp) RequestContext.getSession()
					.getAttribute("LOGIN_TOKEN_INFO");
			if (ccResp == null) {
				return null;
			}
			return ccResp.getToken();
		}

		return null;
	}

	/**
	 * Uses the request's own cacheable flag if set; otherwise cacheable if there
	 * is a CacheCandidate in the context.
	 * 
	 */
	private boolean isRequestCacheable(RequestObject req) {
		// An explicit flag wins, even when it is false. Otherwise the CacheCandidate's life and
		// context are copied onto req and its flag is set to true, so later calls for the same
		// request take the early return.
		Boolean cacheableOverridden = req.isCacheable();
		if(cacheableOverridden != null) {
			return req.isCacheable();
		}
		boolean cacheable = RequestContext.getCacheInfo() != null;
		if (cacheable) {
			CacheCandidate ci = RequestContext.getCacheInfo();
			req.setCacheLifeInNanoSeconds(ci.life());
			req.setCacheable(true);
			req.setCacheContext(ci.context());
		}
		return cacheable;
	}

	public byte[] getByteArrayResponse(RequestObject req) {
		try {
			HttpResponse response = getResponseAndHandleExceptions(req);
			HttpEntity entity = response.getEntity();
			// A missing entity gives an empty array rather than an error.
			if (entity == null) {
				return new byte[0];
			}
			InputStream is = entity.getContent();
			byte[] b = new byte[5 * 1024 * 1024]; // 5 MB read buffer
			int readBytes = 0;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			// Copies the stream in chunks until read returns -1, so the whole body is held in
			// memory.
			while ((readBytes = is.read(b)) != -1) {
				bos.write(b, 0, readBytes);
			}
			bos.close();

			return bos.toByteArray();
		} catch (ServerException se) {
			throw se;
		} catch (Exception e) {
			ServerException se;
			// Either branch sets logStackTrace to false because this method has already logged the
			// error; the flag only decides whether that log includes the full trace.
			if (CVCoreUtil.shouldLogStacktrace(e)) {
				se = new ServerException(e);
				logger.error("Error - incidentId=" + se.getIncidentId(), e);

				// stacktrace already logged here
				se.setLogStackTrace(false);
			} else {
				se = new ServerException(e).setLogStackTrace(false);
				logger.error("Error - incidentId=" + se.getIncidentId() + ", exception=" + e);
			}
			throw se;
		}
	}

	/**
	 * Returns the live, unread content stream, so the caller owns reading and closing it; nothing
	 * is cached.
	 */
	/**
	 * The raw answer, whatever its status: status, headers and either the body as text (readBody)
	 * or its stream and length.
	 */
	public APIResponse getResponse(RequestObject req, boolean readBody) {
		try {
			HttpResponse response = getResponseAndHandleExceptions(req, false);
			APIResponse apiResp = new APIResponse().setStatus(response.getStatusLine().getStatusCode());
			java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();
			for (org.apache.http.Header h : response.getAllHeaders()) {
				headers.put(h.getName(), h.getValue());
			}
			apiResp.setHeaders(headers);
			HttpEntity entity = response.getEntity();
			if (entity != null && readBody) {
				apiResp.setResponse(convertResponseEntityToString(entity, req.isSuppressAllLogging()));
			} else if (entity != null) {
				apiResp.setContent(entity.getContent()).setContentLength(entity.getContentLength());
			}
			return apiResp;
		} catch (ServerException se) {
			throw se;
		} catch (Exception e) {
			ServerException se = new ServerException(e);
			logger.error("Error - incidentId=" + se.getIncidentId(), e);
			throw se;
		}
	}

	public InputStream getStreamResponse(RequestObject req) {
		try {
			HttpResponse response = getResponseAndHandleExceptions(req);
			HttpEntity entity = response.getEntity();
			return entity.getContent();
		} catch (ServerException se) {
			throw se;
		} catch (Exception e) {
			ServerException se = new ServerException(e);
			logger.error("Error - incidentId=" + se.getIncidentId(), e);
			throw se;
		}
	}

	/**
	 * Unlike the other methods, this also logs a ServerException that arrives from the status
	 * check, reusing its existing incident id.
	 */
	public HttpEntity getResponseEntity(RequestObject req) {
		try {
			HttpResponse response = getResponseAndHandleExceptions(req);
			return response.getEntity();
		} catch (Exception e) {
			ServerException se;
			if (e instanceof ServerException) {
				se = (ServerException) e;
			} else {
				se = new ServerException(e);
			}
			logger.error("Error - incidentId=" + se.getIncidentId(), e);
			throw se;
		}
	}

	private static void logRequest(RequestObject req) throws Exception {
		// Runs only at debug level and when request logging is enabled. Raw payloads are logged at
		// trace level without formatting; any other payload is formatted as XML and logged at
		// debug level.
		if (req != null && !req.isRequestLoggingDisabled() && logger.isDebugEnabled()) {
			logger.trace("Cacheable request: " + req.getKey());
			if ("application/raw".equalsIgnoreCase(req.getReqContentType())) {
				logger.trace("Getting from cache for " + req.getUrl() + ":\n" + req.getReqPayload(true));
			} else {
				if (logger.isDebugEnabled()) {
					StringBuilder sb = new StringBuilder("Getting from cache for ").append(req.getUrl()).append(":\n");
					sb.append(LogUtil.formatXmlForLogging(req.getReqPayload(true)));
					logger.debug(sb.toString());
				}
			}
		}
	}

	/**
	 * A 404 (the API is missing) or a 5xx status means the web service broke the call rather than
	 * refused it.
	 */
	public static boolean isAPIException(int status) {
		return status == 404 || status >= 500;
	}

	/**
	 * Describes a broken API call for the log, or for the debug page when showDebugHelp is on,
	 * which then also gets the error's stack trace.
	 */
	public static String getAPIBreakageMessage(String method, String api, String payload, int status, String response,
			Throwable error, Boolean showDebugHelp) {
		StringBuilder sb = new StringBuilder("API failure: ").append(method).append(' ').append(api)
				.append("\nStatus: ").append(status)
				.append("\nPayload: ").append(payload == null ? "" : payload)
				.append("\nResponse: ").append(response == null ? "" : response);
		if (error != null) {
			sb.append("\nError: ").append(error);
			if (Boolean.TRUE.equals(showDebugHelp)) {
				for (StackTraceElement e : error.getStackTrace()) {
					sb.append("\n\tat ").append(e);
				}
			}
		}
		return sb.toString();
	}
}
