/*
 * Carries one Integer setting, read as 0 when unset, plus name/value metadata, using the same
 * lazy-getter and chained-setter bean pattern as the other message classes.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class SharedInfraDetails implements Serializable {
	/**
	 * An Integer rather than a Boolean; the plain getter stores 0 when the field is null, and
	 * getIsSharedInfraConfigured(false) returns null while it is unset.
	 */
	protected Integer isSharedInfraConfigured;
	protected java.util.List<NameValue> metaInfo;
	public interface Fields {
		String IS_SHARED_INFRA_CONFIGURED = "isSharedInfraConfigured";
	}
	public SharedInfraDetails() { }
	/**
	 * A null source leaves the field null; otherwise the value is rewrapped in a new Integer.
	 */
	public SharedInfraDetails(SharedInfraDetails obj) {
		if (obj == null) { return; }
		if (obj.isSharedInfraConfigured != null) {	
			isSharedInfraConfigured = new Integer(obj.isSharedInfraConfigured);
		}
	}

	public Integer getIsSharedInfraConfigured(boolean init) {
		if (init) {
			return getIsSharedInfraConfigured();
		}
		return isSharedInfraConfigured; 
	}
	public Integer getIsSharedInfraConfigured() {
		if (isSharedInfraConfigured == null) {
			isSharedInfraConfigured = 0;
		}
		return isSharedInfraConfigured; 
	}
	public SharedInfraDetails setIsSharedInfraConfigured(Integer isSharedInfraConfigured) {
		this.isSharedInfraConfigured = isSharedInfraConfigured;
		return this;
	}

	public java.util.List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new java.util.ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public java.util.List<NameValue> getMetaInfo(boolean init) {
		if (init) { 
			return getMetaInfo();
		}
		return metaInfo;
	}
	public SharedInfraDetails setMetaInfo(java.util.List<NameValue> list) {
		this.metaInfo = list;
		return this;
	}
	/**
	 * Creates the metadata list when it is null, then appends without checking for duplicate
	 * names.
	 */
	public SharedInfraDetails addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}
	public SharedInfraDetails addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}
	/**
	 * Returns a new single-name list on every call.
	 */
	public static java.util.List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add(Fields.IS_SHARED_INFRA_CONFIGURED);
		return list;
		}
	}
