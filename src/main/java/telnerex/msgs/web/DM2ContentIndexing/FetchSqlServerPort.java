/*
 * Request object with no named properties; only the free-form name/value list can carry data, and
 * that list is created on the first getMetaInfo() or add call.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FetchSqlServerPort implements Serializable {

	protected List<NameValue> metaInfo;


	public interface Fields {

	}

	public FetchSqlServerPort() {
		super();
	}

	/**
	 * Nothing is copied, not even metaInfo, so the copy always starts empty.
	 */
	public FetchSqlServerPort(FetchSqlServerPort obj) {
		super();
		if(obj == null) return;

	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * With init false the result is null until the list has been created or set.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		} else {
			return this.metaInfo;
		}
	}

	public FetchSqlServerPort setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public FetchSqlServerPort addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public FetchSqlServerPort addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Always empty, because Fields declares no keys.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		return list;
	}

}
