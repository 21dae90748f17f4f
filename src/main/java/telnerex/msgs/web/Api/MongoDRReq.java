/*
 * Carries a client id, a destination path and a GenericResp error slot for a Mongo DR request,
 * plus name/value metaInfo. Plain getters turn a null field into 0, an empty string or a new
 * GenericResp and keep it; flag getters return the raw field when the flag is false; setters
 * return this for chaining. Fields and getAllFields list clientId, destPath and error in that
 * order.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MongoDRReq implements Serializable {
	
	protected Integer clientId = null;
	protected String destPath = null;
	protected GenericResp error = null;
	protected List<NameValue> metaInfo;
	
	public MongoDRReq() {}

	/**
	 * clientId and destPath are copied as values and error through GenericResp's copy constructor;
	 * a null obj leaves every field null.
	 */
	public MongoDRReq(MongoDRReq obj) {
		if (obj == null) return;
		if (obj.clientId != null) this.clientId = new Integer(obj.clientId);
		if (obj.destPath != null) this.destPath = new String(obj.destPath);
		if (obj.error != null) this.error = new GenericResp(obj.error);
	}
	
	
	public Integer getClientId(boolean init) {
		if(init)	return getClientId();
		return this.clientId;
	}
	
	public Integer getClientId() {
		if(this.clientId == null) clientId = 0;
		return this.clientId;
	}
	
	public MongoDRReq setClientId(Integer clientId) {
		this.clientId = clientId;
		return this;
	}
	public String getDestPath(boolean init) {
		if(init)	return getDestPath();
		return this.destPath;
	}
	
	/**
	 * A null path reads as the empty string, so callers that must tell absent from empty use
	 * getDestPath(false) before calling this.
	 */
	public String getDestPath() {
		if(this.destPath == null) destPath = "";
		return this.destPath;
	}
	
	public MongoDRReq setDestPath(String destPath) {
		this.destPath = destPath;
		return this;
	}
	public GenericResp getError(boolean init) {
		if(init)	return getError();
		return this.error;
	}
	
	/**
	 * Reading the error creates an empty GenericResp here, so after this call getError(false) is
	 * no longer null.
	 */
	public GenericResp getError() {
		if(this.error == null) error = new GenericResp();
		return this.error;
	}
	
	public MongoDRReq setError(GenericResp error) {
		this.error = error;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)	return getMetaInfo();
		return this.metaInfo;
	}
	
	public MongoDRReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public MongoDRReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public MongoDRReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static interface Fields {
		public static final String CLIENT_ID = "clientId";
		public static final String DEST_PATH = "destPath";
		public static final String ERROR = "error";
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("clientId");
		list.add("destPath");
		list.add("error");
		return list;
	}
	

}
