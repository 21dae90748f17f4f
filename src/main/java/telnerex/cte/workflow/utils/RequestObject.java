/*
 * Describes one HTTP API request: the target api, the method, the request body object, content
 * types, an optional cookie token override, the Accept header and a timeout. Instances come only
 * from the static factories, each of which fixes the method. The setters return this so options
 * can be chained, except setTimeout, which returns nothing.
 */
package telnerex.cte.workflow.utils;

class RequestObject {
	
	/**
	 * These instance fields are declared before reqContentType and respContentType because those
	 * initializers read them; both content types therefore default to XML.
	 */
	String CONTENT_TYPE_XML = "application/xml";
	String CONTENT_TYPE_JSON = "application/json";
	
	private String api;
	private String reqContentType = CONTENT_TYPE_XML;
	private String respContentType = CONTENT_TYPE_XML;
	private Object reqObject;
	private RequestMethod requestMethod = RequestMethod.POST;
	private String overrideCookieToken;
	private String acceptHeader;
	private Integer timeout;
	

	/**
	 * A null method is rejected with IllegalArgumentException; every factory passes a fixed
	 * non-null method.
	 */
	private RequestObject(String api, RequestMethod method, Object reqObject)
	{
		this.api = api;
		this.requestMethod = method;
		if (method == null) {
			throw new IllegalArgumentException("Method can't be null");
		}
		this.reqObject = reqObject;
	}
	
	public static RequestObject post(String api, Object reqObject)
	{
		return new RequestObject(api, RequestMethod.POST, reqObject);
	}

	public static RequestObject put(String api, Object reqObject)
	{
		return new RequestObject(api, RequestMethod.PUT, reqObject);
	}

	/**
	 * GET and the one-argument delete send no body, so reqObject is null.
	 */
	public static RequestObject get(String api)
	{
		return new RequestObject(api, RequestMethod.GET, null);
	}


	public static RequestObject delete(String api)
	{
		return new RequestObject(api, RequestMethod.DELETE, null);
	}

	public static RequestObject delete(String api, Object reqObject)
	{
		return new RequestObject(api, RequestMethod.DELETE, reqObject);
	}

	public String getApi() {
		return api;
	}


	public Object getReqObject() {
		return reqObject;
	}

	
	public String getReqContentType() {
		return reqContentType;
	}


	public RequestObject setReqContentType(String contentType) {
		this.reqContentType = contentType;
		return this;
	}
	
	/**
	 * Returns a key for this object built from its hash code.
	 */
	public synchronized String getKey()
	{
		// hashCode is not overridden, so the key comes from the object's identity hash and not
		// from its contents; two requests with equal fields generally get different keys.
		return String.valueOf(this.hashCode());
	}
	
	

	public String getRespContentType() {
		return respContentType;
	}

	public RequestObject setRespContentType(String respContentType) {
		this.respContentType = respContentType;
		return this;
	}

	public RequestMethod getRequestMethod() {
		return requestMethod;
	}

	public RequestObject setRequestMethod(RequestMethod requestMethod) {
		this.requestMethod = requestMethod;
		return this;
	}	

	public String getOverrideCookieToken() {
		return overrideCookieToken;
	}

	public RequestObject setOverrideCookieToken(String overrideCookieToken) {
		this.overrideCookieToken = overrideCookieToken;
		return this;
	}

	public String getAcceptHeader() {
		return acceptHeader;
	}

	public RequestObject setAcceptHeader(String acceptHeader) {
		this.acceptHeader = acceptHeader;
		return this;
	}

	public Integer getTimeout() {
		return timeout;
	}

	public void setTimeout(Integer timeout) {
		this.timeout = timeout;
	}	
		
}
