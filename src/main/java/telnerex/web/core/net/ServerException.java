/*
 * Unchecked exception for failed server calls. Every constructor gives the instance a new incident
 * id so log lines and user messages can be matched to each other. It can carry an application
 * code, an HTTP status, the response body and flags for showing the message and logging the stack
 * trace. getMessage replaces the message for some codes, and the setters return this for chaining.
 */
package telnerex.web.core.net;

import java.util.Random;

import telnerex.web.core.util.mdc.MDC;

public class ServerException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by all instances and incremented once per id.
	 */
	private static int incidentIdCounter = 0;

	private static Random incidentIdRnd = new Random();

	public static final String UNAUTHORIZED_REQUEST = "UNAUTHORIZED_REQUEST";

	public static final String API_NOT_FOUND = "API_NOT_FOUND";

	public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";

	private String incidentId;
	private int respCode;
	private int httpStatusCode;
	private String responseMessage;
	private boolean showErrorMessageToUser = true;
	private boolean logStackTrace = true;
	// "###" marks a request without tracing.
	private final String traceId = "###".equals(MDC.get("TRACE_ID")) ? null : (String) MDC.get("TRACE_ID");
	
	public static String generateIncidentId() {
		StringBuilder s = new StringBuilder();
		// Radix 35 uses only 0-9 and a-y, so 'z' never appears inside a part and safely separates
		// the three parts; for example, counter value 0 gives "<time>z0z<random>".
		int base = 35;
		s.
		append(Long.toString(System.currentTimeMillis(), base)).
		append('z'). // delimiter
		append(Long.toString(incidentIdCounter++, base)).
		append('z'). // delimiter
		append(Long.toString(incidentIdRnd.nextInt(Integer.MAX_VALUE), base));
		return s.toString();
	}
	
	
	public ServerException(Exception e) {
		super(e);
		incidentId = generateIncidentId();
	}

	public ServerException(String message) {
		super(message);
		incidentId = generateIncidentId();
		
	}

	/**
	 * No message is passed to super, so getMessage is null here unless the code is 401, 404 or
	 * 500.
	 */
	public ServerException(int respCode) {
		this.respCode = respCode;
		incidentId = generateIncidentId();		
	}

	public ServerException(int respCode, String responseMessage) {
		this.respCode = respCode;
		this.responseMessage = responseMessage;
		incidentId = generateIncidentId();
	}

	public ServerException(int respCode, int httpStatusCode) {
		this.respCode = respCode;
		this.httpStatusCode = httpStatusCode;
		incidentId = generateIncidentId();
	}
	
	public ServerException(int respCode, int httpStatusCode, String responseMessage) {
		this.respCode = respCode;
		this.httpStatusCode = httpStatusCode;
		this.responseMessage = responseMessage;
		incidentId = generateIncidentId();
	}
	
	
	public ServerException(String message, boolean showErrorMessageToUser) {
		this(message); 
		setShowErrorMessageToUser(showErrorMessageToUser);
	}

	public ServerException(Exception e, String message, boolean showErrorMessageToUser) {
		super(message, e); 
		incidentId = generateIncidentId();
		setShowErrorMessageToUser(showErrorMessageToUser);
	}

	public ServerException(int respCode, String message, boolean showErrorMessageToUser) {
		this(message); 
		this.respCode = respCode;
		setShowErrorMessageToUser(showErrorMessageToUser);
	}

	public boolean isShowErrorMessageToUser() {
		return showErrorMessageToUser;
	}

	public ServerException setShowErrorMessageToUser(boolean showErrorMessageToUser) {
		this.showErrorMessageToUser = showErrorMessageToUser;
		return this;
	}

	public int getResponseCode() {
		return respCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}


	@Override
	public String getMessage() {
		// The mapping overrides any stored message; for example, new ServerException(500, "x",
		// true).getMessage() returns INTERNAL_SERVER_ERROR, and respCode 0 falls back to super.
		switch(respCode) {
		case 401: 
			return UNAUTHORIZED_REQUEST;
		case 404: 
			return API_NOT_FOUND;
		case 500: 
			return INTERNAL_SERVER_ERROR;
		default:
			return super.getMessage();
		}
	}


	public boolean isLogStackTrace() {
		return logStackTrace;
	}


	public ServerException setLogStackTrace(boolean logStackTrace) {
		this.logStackTrace = logStackTrace;
		return this;
	}	
	
	public String getIncidentId() {
		return incidentId;
	}

	
	public ServerException setIncidentId(String incidentId) {
		this.incidentId = incidentId;
		return this;
	}


	public int getHttpStatusCode() {
		return httpStatusCode;
	}
	
	

	public int getRespCode() {
		return respCode;
	}

	/**
	 * The trace id of the request during which the exception was made, if it had one.
	 */
	public String getTraceId() {
		return traceId;
	}
}
