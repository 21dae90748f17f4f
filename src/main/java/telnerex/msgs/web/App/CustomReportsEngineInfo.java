/*
 * Serializable holder for a URL string, an integer port and a ClientEntity, plus a metaInfo list
 * of NameValue pairs. No-argument getters turn a null field into "", 0 or a new ClientEntity and
 * store it, while the boolean overloads return the raw value when passed false. Setters return
 * this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomReportsEngineInfo implements Serializable{

	protected List<NameValue> metaInfo;

	protected String creUrl = null;
	protected Integer crePort = null;
	protected ClientEntity client = null;

	public CustomReportsEngineInfo() {}

	/**
	 * Copies url, port and client into new objects, the client through its copy constructor;
	 * metaInfo is not copied.
	 */
	public CustomReportsEngineInfo(CustomReportsEngineInfo obj) {
		if (obj == null) return;
		if (obj.creUrl != null) this.creUrl = new String(obj.creUrl);
		if (obj.crePort != null) this.crePort = new Integer(obj.crePort.intValue());
		if (obj.client != null) this.client = new ClientEntity(obj.client);
	}

	public String getCreUrl(boolean init) {
		if (init) return getCreUrl();
		return creUrl;
	}

	public String getCreUrl() {
		if (this.creUrl == null) this.creUrl = "";
		return this.creUrl;
	}

	public CustomReportsEngineInfo setCreUrl(String val) {
		this.creUrl = val;
		return this;
	}


	public Integer getCrePort(boolean init) {
		if (init) return getCrePort();
		return crePort;
	}

	/**
	 * An unset port reads as 0, which is stored, so getCrePort(false) then returns 0 rather than
	 * null.
	 */
	public Integer getCrePort() {
		if (this.crePort == null) this.crePort = 0;
		return this.crePort;
	}

	public CustomReportsEngineInfo setCrePort(Integer val) {
		this.crePort = val;
		return this;
	}


	public ClientEntity getClient(boolean init) {
		if (init) return getClient();
		return client;
	}

	/**
	 * The created client is kept, so edits on the returned object change this instance.
	 */
	public ClientEntity getClient() {
		if (this.client == null) this.client = new ClientEntity();
		return this.client;
	}

	public CustomReportsEngineInfo setClient(ClientEntity val) {
		this.client = val;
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

	public CustomReportsEngineInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public CustomReportsEngineInfo addMetaInfo(NameValue obj) {
		getMetaInfo().add(obj);
		return this;
	}

	public CustomReportsEngineInfo addMetaInfo(String name, String value) {
		return addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	/**
	 * Returns a fresh list of the three field names, matching Fields; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("creUrl");
		list.add("crePort");
		list.add("client");
		return list;
	}

	public interface Fields {
		String CRE_URL ="creUrl";
		String CRE_PORT ="crePort";
		String CLIENT ="client";
	}
}
