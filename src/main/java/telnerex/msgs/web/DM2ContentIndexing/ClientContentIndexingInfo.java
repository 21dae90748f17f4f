/*
 * Serializable bean carrying one Integer, isContentIndexed, plus a list of name-value metadata.
 * The plain getter stores a default (0 or an empty list) on first read. The getter taking a flag
 * returns the raw field when the flag is false, and setters and addMetaInfo return this for
 * chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientContentIndexingInfo implements Serializable 
{ 
	public ClientContentIndexingInfo(){
	}
	
	/**
	 * Copies isContentIndexed as a new Integer. A null obj or a null field leaves this one null.
	 */
	public ClientContentIndexingInfo(ClientContentIndexingInfo obj) {
		if(obj == null) {
			return;
		}
		
		if(obj.isContentIndexed != null) {
			isContentIndexed = new Integer(obj.isContentIndexed);
		}
	}
	
	public Integer getIsContentIndexed(boolean init) {
		if(init) {
			return getIsContentIndexed();
		}
		return isContentIndexed;
	}

	/**
	 * An unset value becomes 0 and is stored. After this it reads the same as an explicit 0, so
	 * call getIsContentIndexed(false) first to tell unset from zero.
	 */
	public Integer getIsContentIndexed() {
		if(isContentIndexed == null) {
			isContentIndexed = 0;
		}
		return isContentIndexed;
	}

	public ClientContentIndexingInfo setIsContentIndexed(Integer isContentIndexed) {
		this.isContentIndexed = isContentIndexed;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public ClientContentIndexingInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public ClientContentIndexingInfo addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public ClientContentIndexingInfo addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new one-entry list on every call, so it matches Fields.IS_CONTENT_INDEXED.
	 */
	public static List <String> getAllFields() {
		ArrayList <String> list = new ArrayList<String>();
		list.add("isContentIndexed");
		return list;
	}

	public interface Fields {
		public static final String IS_CONTENT_INDEXED = "isContentIndexed";
	}

	protected Integer isContentIndexed = null;
	protected List<NameValue> metaInfo;
}
