/*
 * Holds a webhook record: name, id, URL, secret and SSL flags, creator, timestamps kept as
 * strings, status, owning company, last error, headers text and a name/value metadata list. Every
 * scalar getter replaces null with a default (empty string, 0 or false) and writes it back. The
 * company and lastError getters likewise create and store empty objects. The boolean-taking
 * getters passed false return the raw field, so callers can still see which fields were never set.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * webhook
 * <p>Details related to webhook</p>
 **/
public class Webhook implements Serializable {

	/**
	 * Every field starts null, meaning not set. The getters below test for null to decide when to
	 * fill in a default.
	 */
	protected String name = null;
	protected Integer id = null;
	protected String url = null;
	protected Boolean hasSecret = null;
	protected Boolean ssl = null;
	protected Integer createdBy = null;
	protected String createdAt = null;
	protected String triggeredAt = null;
	protected Integer status = null;
	protected IdName company = null;
	protected GenericResp lastError = null;
	protected String headers = null;
	protected List<NameValue> metaInfo;

	public interface Fields {
		// direct fields
		public static final String NAME = "name";
		public static final String ID = "id";
		public static final String URL = "url";
		public static final String HAS_SECRET = "hasSecret";
		public static final String SSL = "ssl";
		public static final String CREATED_BY = "createdBy";
		public static final String CREATED_AT = "createdAt";
		public static final String TRIGGERED_AT = "triggeredAt";
		public static final String STATUS = "status";
		public static final String COMPANY = "company";
		public static final String LAST_ERROR = "lastError";
		public static final String HEADERS = "headers";
	}

	/**
	 * Returns a new list of the twelve direct field names in declaration order; metaInfo is not
	 * among them.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		// direct fields
		list.add(Fields.NAME);
		list.add(Fields.ID);
		list.add(Fields.URL);
		list.add(Fields.HAS_SECRET);
		list.add(Fields.SSL);
		list.add(Fields.CREATED_BY);
		list.add(Fields.CREATED_AT);
		list.add(Fields.TRIGGERED_AT);
		list.add(Fields.STATUS);
		list.add(Fields.COMPANY);
		list.add(Fields.LAST_ERROR);
		list.add(Fields.HEADERS);
		return list;
	}

	public Webhook() {
	}

	/**
	 * A null source gives an all-null object. Scalars are rebuilt as new wrapper or String
	 * objects, company and lastError go through their own copy constructors, and metaInfo is not
	 * copied.
	 */
	public Webhook(Webhook obj) {
		if (obj == null) return;
		if (obj.name != null) {
			this.name = new String(obj.name);
		}
		if (obj.id != null) {
			this.id = new Integer(obj.id);
		}
		if (obj.url != null) {
			this.url = new String(obj.url);
		}
		if (obj.hasSecret != null) {
			this.hasSecret = new Boolean(obj.hasSecret);
		}
		if (obj.ssl != null) {
			this.ssl = new Boolean(obj.ssl);
		}
		if (obj.createdBy != null) {
			this.createdBy = new Integer(obj.createdBy);
		}
		if (obj.createdAt != null) {
			this.createdAt = new String(obj.createdAt);
		}
		if (obj.triggeredAt != null) {
			this.triggeredAt = new String(obj.triggeredAt);
		}
		if (obj.status != null) {
			this.status = new Integer(obj.status);
		}
		if (obj.company != null) {
			this.company = new IdName(obj.company);
		}
		if (obj.lastError != null) {
			this.lastError = new GenericResp(obj.lastError);
		}
		if (obj.headers != null) {
			this.headers = new String(obj.headers);
		}
	}

	public String getName(boolean init) {
		if (init) return getName();
		else return this.name;
	}
	public String getName() {
		if (this.name == null) {
			this.name = "";
		}
		return this.name;
	}
	public Webhook setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * getId(false) returns null for an unset id, while getId() returns 0 and stores it. Code that
	 * must tell an unset id from 0 has to use the boolean form before any plain call has run.
	 */
	public Integer getId(boolean init) {
		if (init) return getId();
		else return this.id;
	}
	public Integer getId() {
		if (this.id == null) {
			this.id = 0;
		}
		return this.id;
	}
	public Webhook setId(Integer id) {
		this.id = id;
		return this;
	}

	public String getUrl(boolean init) {
		if (init) return getUrl();
		else return this.url;
	}
	public String getUrl() {
		if (this.url == null) {
			this.url = "";
		}
		return this.url;
	}
	public Webhook setUrl(String url) {
		this.url = url;
		return this;
	}

	/**
	 * A flag only; no field of this class holds the secret itself.
	 */
	public Boolean getHasSecret(boolean init) {
		if (init) return getHasSecret();
		else return this.hasSecret;
	}
	public Boolean getHasSecret() {
		if (this.hasSecret == null) {
			this.hasSecret = false;
		}
		return this.hasSecret;
	}
	public Webhook setHasSecret(Boolean hasSecret) {
		this.hasSecret = hasSecret;
		return this;
	}

	public Boolean getSsl(boolean init) {
		if (init) return getSsl();
		else return this.ssl;
	}
	public Boolean getSsl() {
		if (this.ssl == null) {
			this.ssl = false;
		}
		return this.ssl;
	}
	public Webhook setSsl(Boolean ssl) {
		this.ssl = ssl;
		return this;
	}

	public Integer getCreatedBy(boolean init) {
		if (init) return getCreatedBy();
		else return this.createdBy;
	}
	public Integer getCreatedBy() {
		if (this.createdBy == null) {
			this.createdBy = 0;
		}
		return this.createdBy;
	}
	public Webhook setCreatedBy(Integer createdBy) {
		this.createdBy = createdBy;
		return this;
	}

	public String getCreatedAt(boolean init) {
		if (init) return getCreatedAt();
		else return this.createdAt;
	}
	public String getCreatedAt() {
		if (this.createdAt == null) {
			this.createdAt = "";
		}
		return this.createdAt;
	}
	public Webhook setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
		return this;
	}

	public String getTriggeredAt(boolean init) {
		if (init) return getTriggeredAt();
		else return this.triggeredAt;
	}
	public String getTriggeredAt() {
		if (this.triggeredAt == null) {
			this.triggeredAt = "";
		}
		return this.triggeredAt;
	}
	public Webhook setTriggeredAt(String triggeredAt) {
		this.triggeredAt = triggeredAt;
		return this;
	}

	public Integer getStatus(boolean init) {
		if (init) return getStatus();
		else return this.status;
	}
	/**
	 * Once the default 0 is written back, it cannot be told apart from a status that was set to 0.
	 */
	public Integer getStatus() {
		if (this.status == null) {
			this.status = 0;
		}
		return this.status;
	}
	public Webhook setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public IdName getCompany(boolean init) {
		if (init) return getCompany();
		else return this.company;
	}
	/**
	 * Creates and keeps an empty IdName when none is set, so callers can fill it in place. Before
	 * that happens, getCompany(false) still returns null.
	 */
	public IdName getCompany() {
		if (this.company == null) {
			this.company = new IdName();
		}
		return this.company;
	}
	public Webhook setCompany(IdName company) {
		this.company = company;
		return this;
	}

	public GenericResp getLastError(boolean init) {
		if (init) return getLastError();
		else return this.lastError;
	}
	/**
	 * Same pattern as getCompany: an empty GenericResp is created on first read, so after any
	 * plain call lastError is never null, even when no error was recorded.
	 */
	public GenericResp getLastError() {
		if (this.lastError == null) {
			this.lastError = new GenericResp();
		}
		return this.lastError;
	}
	public Webhook setLastError(GenericResp lastError) {
		this.lastError = lastError;
		return this;
	}

	public String getHeaders(boolean init) {
		if (init) return getHeaders();
		else return this.headers;
	}
	/**
	 * Headers are held as a single string, not a map, and default to the empty string.
	 */
	public String getHeaders() {
		if (this.headers == null) {
			this.headers = "";
		}
		return this.headers;
	}
	public Webhook setHeaders(String headers) {
		this.headers = headers;
		return this;
	}

	/**
	 * Creates the list on first call, so addMetaInfo can always append.
	 */
	public List<NameValue> getMetaInfo()  {
		if(metaInfo==null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo; 
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		else return this.metaInfo;
	}
	/**
	 * Stores the given list reference, so the caller and this object then share one list.
	 */
	public Webhook setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public Webhook addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public Webhook addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
}
