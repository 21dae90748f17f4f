/*
 * Describes one API call: its name, method, token, request payload and query parameter as strings,
 * a list of KeyValueInfo headers, a flag marking whether it was processed, and name/value
 * metadata. Every field starts null. No-argument getters store and return a default (empty string,
 * false or an empty list) on first read, and the flagged getters return the raw field when the
 * flag is false. Setters return this so calls can chain, and getAllFields with Fields gives the
 * string keys.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class CometApiInfo implements java.io.Serializable {
	protected String api = null;

	protected String method = null;

	protected String token = null;

	protected String requestPayload = null;

	protected String queryParam = null;

	protected Boolean isProcessed = null;

	protected List<KeyValueInfo> headers = null;

	protected List<NameValue> metaInfo;

	public CometApiInfo() {
	}
	/**
	 * A null source gives an all-null object. Strings and the Boolean are rebuilt from their
	 * values, and each header is copied into a new list through the KeyValueInfo constructor
	 * taking the source header; metaInfo is not carried over.
	 */
	public CometApiInfo(CometApiInfo obj) {
		if (obj == null) { return; }
		if (obj.api != null) {
			api = new String(obj.api);
		}
		if (obj.method != null) {
			method = new String(obj.method);
		}
		if (obj.token != null) {
			token = new String(obj.token);
		}
		if (obj.requestPayload != null) {
			requestPayload = new String(obj.requestPayload);
		}
		if (obj.queryParam != null) {
			queryParam = new String(obj.queryParam);
		}
		if (obj.isProcessed != null) {
			isProcessed = new Boolean(obj.isProcessed.booleanValue());
		}
		if (obj.headers != null) {
			// obj.headers was checked non-null just above, so obj.getHeaders() returns that list
			// and never creates one on the source.
			headers = new ArrayList<KeyValueInfo>(obj.getHeaders().size());
			for (KeyValueInfo listObj : obj.getHeaders()) {
				headers.add (new KeyValueInfo(listObj));
			}
		}
	}
	/**
	 * Name of the API from Comet SDK
	 */
	public String getApi(boolean init) {
		// With init false this returns null for an unset api, while getApi() would store and
		// return an empty string.
		if (init) return getApi();
	    return api;
	}
	/**
	 * Name of the API from Comet SDK
	 */
	public String getApi() {
	    if (api == null) {
	    	api = "";
	    }
	    return api;
	}
	/**
	 * Name of the API from Comet SDK
	 */
	public CometApiInfo setApi(String api) {
	    this.api = api;
	    return this;
	}
	/**
	 * Method type for the API
	 */
	public String getMethod(boolean init) {
		if (init) return getMethod();
	    return method;
	}
	/**
	 * Method type for the API
	 */
	public String getMethod() {
	    if (method == null) {
	    	method = "";
	    }
	    return method;
	}
	/**
	 * Method type for the API
	 */
	public CometApiInfo setMethod(String method) {
	    this.method = method;
	    return this;
	}
	/**
	 * Token received
	 */
	public String getToken(boolean init) {
		if (init) return getToken();
	    return token;
	}
	/**
	 * Token received
	 */
	public String getToken() {
	    if (token == null) {
	    	token = "";
	    }
	    return token;
	}
	/**
	 * Token received
	 */
	public CometApiInfo setToken(String token) {
	    this.token = token;
	    return this;
	}
	/**
	 * Inputs required for API
	 */
	public String getRequestPayload(boolean init) {
		if (init) return getRequestPayload();
	    return requestPayload;
	}
	/**
	 * Inputs required for API
	 */
	public String getRequestPayload() {
	    if (requestPayload == null) {
	    	requestPayload = "";
	    }
	    return requestPayload;
	}
	/**
	 * Inputs required for API
	 */
	public CometApiInfo setRequestPayload(String requestPayload) {
	    this.requestPayload = requestPayload;
	    return this;
	}
	/**
	 * Inputs required for API
	 */
	public String getQueryParam(boolean init) {
		if (init) return getQueryParam();
	    return queryParam;
	}
	/**
	 * Inputs required for API
	 */
	public String getQueryParam() {
	    if (queryParam == null) {
	    	queryParam = "";
	    }
	    return queryParam;
	}
	/**
	 * Inputs required for API
	 */
	public CometApiInfo setQueryParam(String queryParam) {
	    this.queryParam = queryParam;
	    return this;
	}
	/**
	 * Indicates whether or not the API is processed
	 */
	public Boolean getIsProcessed(boolean init) {
		if (init) return getIsProcessed();
	    return isProcessed;
	}
	/**
	 * Indicates whether or not the API is processed
	 */
	public Boolean getIsProcessed() {
	    // Boolean.FALSE is stored, so a later getIsProcessed(false) returns false instead of null.
	    if (isProcessed == null) {
	    	isProcessed = Boolean.FALSE;
	    }
	    return isProcessed;
	}
	/**
	 * Indicates whether or not the API is processed
	 */
	public CometApiInfo setIsProcessed(Boolean isProcessed) {
	    this.isProcessed = isProcessed;
	    return this;
	}
	/**
	 * Headers needed to process the API
	 */
	public List<KeyValueInfo> getHeaders() {
		// The list created here is kept in the field, so adding to the returned list adds headers
		// to this object.
		if (headers == null) {
			headers = new ArrayList<KeyValueInfo>();
		}
	    return headers;
	}
	
	public List<KeyValueInfo> getHeaders(boolean init) {
		if (init) return getHeaders();
		return headers;
	}
	
	/**
	 * The given list is stored as is, not copied, so later changes by the caller show through
	 * getHeaders.
	 */
	public CometApiInfo setHeaders(List<KeyValueInfo> headers) {
	    this.headers = headers;
	    return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	public CometApiInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * getMetaInfo creates the list on first use; entries are appended in call order and duplicates
	 * are kept.
	 */
	public CometApiInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public CometApiInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Generates a list of all the fields used in this class.
	 */
	public static List<String> getAllFields() {
		// Returns a new list each call holding the seven field keys in declaration order; metaInfo
		// has no key.
		ArrayList<String> list = new ArrayList<String>();
		list.add (Fields.API);
		list.add (Fields.METHOD);
		list.add (Fields.TOKEN);
		list.add (Fields.REQUEST_PAYLOAD);
		list.add (Fields.QUERY_PARAM);
		list.add (Fields.IS_PROCESSED);
		list.add (Fields.HEADERS);
		return list;
	}
	/**
	 * Interface with all NamedParams. 
	 */
	public interface Fields {
		/**
		 * Name of the API from Comet SDK
		 */
		public static final String API = "api";
		/**
		 * Method type for the API
		 */
		public static final String METHOD = "method";
		/**
		 * Token received
		 */
		public static final String TOKEN = "token";
		/**
		 * Inputs required for API
		 */
		public static final String REQUEST_PAYLOAD = "requestPayload";
		/**
		 * Inputs required for API
		 */
		public static final String QUERY_PARAM = "queryParam";
		/**
		 * Indicates whether or not the API is processed
		 */
		public static final String IS_PROCESSED = "isProcessed";
		/**
		 * Headers needed to process the API
		 */
		public static final String HEADERS = "headers";
	}
}
