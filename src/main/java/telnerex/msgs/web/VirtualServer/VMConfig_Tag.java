/*
 * Holds a key, a value and a value id as strings, plus an optional list of NameValue entries, in a
 * Serializable object. Every field starts null, and the no-argument getters turn a null into an
 * empty string or empty list and keep it. The boolean getters can return the raw field instead.
 * Setters return the instance so calls can be chained.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMConfig_Tag
		implements Serializable
{
	protected List<NameValue> metaInfo;
	protected String strKey;
	protected String strValue;
	protected String strValueId;

	public VMConfig_Tag() {
		this.strKey = null;
		this.strValue = null;
		this.strValueId = null;
	}

	/**
	 * Each string is copied into a new String, so the copy shares no string instances with obj. A
	 * null obj leaves every field null.
	 */
	public VMConfig_Tag(VMConfig_Tag obj) {
		if (obj == null) {
			return;
		}
		if (obj.strKey != null)
			this.strKey = new String(obj.strKey);
		if (obj.strValue != null)
			this.strValue = new String(obj.strValue);
		if (obj.strValueId != null)
			this.strValueId = new String(obj.strValueId);
	}

	public String getStrKey(boolean init) {
		if (init) {
			return getStrKey();
		}
		return this.strKey;
	}

	/**
	 * The default is written back, so after one call getStrKey(false) returns "" rather than null,
	 * and an unset key can no longer be told apart from an empty one.
	 */
	public String getStrKey() {
		if (this.strKey == null) {
			this.strKey = "";
		}
		return this.strKey;
	}

	public VMConfig_Tag setStrKey(String strKey) {
		this.strKey = strKey;
		return this;
	}

	public String getStrValue(boolean init) {
		if (init) {
			return getStrValue();
		}
		return this.strValue;
	}

	public String getStrValue() {
		if (this.strValue == null) {
			this.strValue = "";
		}
		return this.strValue;
	}

	public VMConfig_Tag setStrValue(String strValue) {
		this.strValue = strValue;
		return this;
	}

	public String getStrValueId(boolean init) {
		if (init) {
			return getStrValueId();
		}
		return this.strValueId;
	}

	public String getStrValueId() {
		if (this.strValueId == null) {
			this.strValueId = "";
		}
		return this.strValueId;
	}

	public VMConfig_Tag setStrValueId(String strValueId) {
		this.strValueId = strValueId;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public VMConfig_Tag setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before the add. nv is appended even when it is
	 * null or a duplicate.
	 */
	public VMConfig_Tag addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VMConfig_Tag addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, in declaration order, matching the names in Fields.
	 */
	public static List<String> getAllFields() {
		List fields = new ArrayList();
		fields.add("strKey");
		fields.add("strValue");
		fields.add("strValueId");
		return fields;
	}

	public static abstract interface Fields
	{
		public static final String STR_KEY = "strKey";
		public static final String STR_VALUE = "strValue";
		public static final String STR_VALUE_ID = "strValueId";
	}
}
