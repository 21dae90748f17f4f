/*
 * Holds one warning: a numeric code, message text, a logging flag, a severity and a name/value
 * metadata list. Setters return this so calls can chain. Each plain getter stores a default in
 * place of null, while the boolean-taking getter can return the raw field, so callers can tell
 * unset from defaulted.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.EventSeverity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * warningInfo
 * <p>Warning event descriptor</p>
 **/
public class WarningInfo implements Serializable {

	protected Integer code = null;
	protected String message = null;
	protected Boolean logEvent = null;
	protected EventSeverity severity = null;
	protected List<NameValue> metaInfo;

	public interface Fields {
		// direct fields
		public static final String CODE = "code";
		public static final String MESSAGE = "message";
		public static final String LOG_EVENT = "logEvent";
		public static final String SEVERITY = "severity";
	}

	/**
	 * Returns a new list on every call holding the four direct field names in declaration order,
	 * without metaInfo.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		// direct fields
		list.add(Fields.CODE);
		list.add(Fields.MESSAGE);
		list.add(Fields.LOG_EVENT);
		list.add(Fields.SEVERITY);
		return list;
	}

	public WarningInfo() {
	}

	/**
	 * A null source leaves every field null. Code, message and logEvent are rebuilt as new
	 * objects, severity is assigned by reference, and metaInfo is not copied, so the copy starts
	 * without metadata.
	 */
	public WarningInfo(WarningInfo obj) {
		if (obj == null) return;
		if (obj.code != null) {
			this.code = new Integer(obj.code);
		}
		if (obj.message != null) {
			this.message = new String(obj.message);
		}
		if (obj.logEvent != null) {
			this.logEvent = new Boolean(obj.logEvent);
		}
		this.severity = obj.severity;
	}

	/**
	 * On a new object, getCode(false) returns null, while getCode(true) goes through getCode(),
	 * which writes 0 into the field. After that, getCode(false) also returns 0.
	 */
	public Integer getCode(boolean init) {
		if (init) return getCode();
		else return this.code;
	}
	public Integer getCode() {
		if (this.code == null) {
			this.code = 0;
		}
		return this.code;
	}
	public WarningInfo setCode(Integer code) {
		this.code = code;
		return this;
	}

	public String getMessage(boolean init) {
		if (init) return getMessage();
		else return this.message;
	}
	public String getMessage() {
		if (this.message == null) {
			this.message = "";
		}
		return this.message;
	}
	public WarningInfo setMessage(String message) {
		this.message = message;
		return this;
	}

	public Boolean getLogEvent(boolean init) {
		if (init) return getLogEvent();
		else return this.logEvent;
	}
	public Boolean getLogEvent() {
		if (this.logEvent == null) {
			this.logEvent = false;
		}
		return this.logEvent;
	}
	public WarningInfo setLogEvent(Boolean logEvent) {
		this.logEvent = logEvent;
		return this;
	}

	public EventSeverity getSeverity(boolean init) {
		if (init) return getSeverity();
		else return this.severity;
	}
	/**
	 * Unlike the other getters, this one never substitutes a default, so it can return null.
	 */
	public EventSeverity getSeverity() {
		return this.severity;
	}
	public WarningInfo setSeverity(EventSeverity severity) {
		this.severity = severity;
		return this;
	}

	/**
	 * Creates and keeps an empty list on first use, so callers and addMetaInfo can append to the
	 * result directly.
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
	 * Keeps the caller's list itself, so later addMetaInfo calls change that same list. Passing
	 * null lets the next getMetaInfo start a fresh one.
	 */
	public WarningInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public WarningInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public WarningInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
}
