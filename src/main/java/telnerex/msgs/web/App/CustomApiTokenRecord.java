/*
 * Serializable record pairing an integer id with a CustomApiToken, plus a metaInfo list of
 * NameValue pairs. No-argument getters replace a null field with a default (0, a new empty token,
 * an empty list) and keep it, so changes made through the returned token stay in this record. The
 * boolean overloads return the raw field when passed false.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomApiTokenRecord implements Serializable{

	protected List<NameValue> metaInfo;

	protected Integer id = null;
	protected CustomApiToken tokenInfo = null;

	public CustomApiTokenRecord() {}

	/**
	 * Deep-copies the token through the CustomApiToken copy constructor, so edits to the copy's
	 * token leave the source untouched; metaInfo is not copied.
	 */
	public CustomApiTokenRecord(CustomApiTokenRecord obj) {
		if (obj == null) return;
		if (obj.id != null) this.id = new Integer(obj.id.intValue());
		if (obj.tokenInfo != null) this.tokenInfo = new CustomApiToken(obj.tokenInfo);
	}

	public Integer getId(boolean init) {
		if (init) return getId();
		return id;
	}

	public Integer getId() {
		if (this.id == null) this.id = 0;
		return this.id;
	}

	public CustomApiTokenRecord setId(Integer val) {
		this.id = val;
		return this;
	}


	public CustomApiToken getTokenInfo(boolean init) {
		if (init) return getTokenInfo();
		return tokenInfo;
	}

	/**
	 * The created token is stored before it is returned, so getTokenInfo().setName(x) names this
	 * record's own token.
	 */
	public CustomApiToken getTokenInfo() {
		if (this.tokenInfo == null) this.tokenInfo = new CustomApiToken();
		return this.tokenInfo;
	}

	public CustomApiTokenRecord setTokenInfo(CustomApiToken val) {
		this.tokenInfo = val;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public CustomApiTokenRecord setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public CustomApiTokenRecord addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}

	public CustomApiTokenRecord addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("id");
		list.add("tokenInfo");
		return list;
	}

	public interface Fields {
		String ID ="id";
		String TOKEN_INFO ="tokenInfo";
	}
}
