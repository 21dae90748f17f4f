/*
 * Mutable, serializable holder for a name and a list of endpoint strings, plus a metaInfo list of
 * NameValue pairs. Each no-argument getter fills a null field with an empty default and keeps it,
 * while the boolean overload returns the raw value when passed false, so callers can tell unset
 * from empty. Setters return this for chaining and store the given reference as is.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomApiToken implements Serializable{

	protected List<NameValue> metaInfo;

	protected String name = null;
	protected List<String> apiEndpoints = null;

	public CustomApiToken() {}

	/**
	 * Copies name and each endpoint into new objects, and metaInfo stays null. Endpoint elements
	 * must be non-null, since new String(null) throws.
	 */
	public CustomApiToken(CustomApiToken obj) {
		if (obj == null) return;
		if (obj.name != null) this.name = new String(obj.name);
		if (obj.apiEndpoints != null) {
			this.apiEndpoints = new ArrayList<String>(obj.getApiEndpoints().size());
			for (String listObj : obj.getApiEndpoints()) {
				this.apiEndpoints.add(new String(listObj));
			}
		};
	}

	/**
	 * For example, on a fresh token getName(false) returns null, while getName(true) stores and
	 * returns "".
	 */
	public String getName(boolean init) {
		if (init) return getName();
		return name;
	}

	public String getName() {
		if (this.name == null) this.name = "";
		return this.name;
	}

	public CustomApiToken setName(String val) {
		this.name = val;
		return this;
	}


	public List<String> getApiEndpoints(boolean init) {
		if (init) return getApiEndpoints();
		return apiEndpoints;
	}

	public List<String> getApiEndpoints() {
		if (this.apiEndpoints == null) this.apiEndpoints = new ArrayList<String>();
		return this.apiEndpoints;
	}

	public CustomApiToken setApiEndpoints(List<String> val) {
		this.apiEndpoints = val;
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

	public CustomApiToken setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public CustomApiToken addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}

	public CustomApiToken addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	/**
	 * Builds a new list on each call, and metaInfo is not among the names.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("name");
		list.add("apiEndpoints");
		return list;
	}

	public interface Fields {
		String NAME ="name";
		String API_ENDPOINTS ="apiEndpoints";
	}
}
