/*
 * Describes a request to validate UNC network paths: the paths, a user/password pair, a list of
 * client ids, a credential entity and an op type, plus name/value metaInfo. The copy constructor
 * deep-copies both lists and every nested object, so a copy can be edited on its own. Plain
 * getters create an empty list, a new object or 0 on first read and keep it; flag getters return
 * the raw field unless asked to initialize. Setters keep the caller's object or list itself and
 * return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CredentialEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetworkPathValidationRequest implements Serializable {
	
	protected List<ValidateNetworkPath> uncPaths = null;
	protected UserPassword userPassword = null;
	protected List<Integer> clientId = null;
	protected CredentialEntity credentials = null;
	protected Integer opType = null;
	protected List<NameValue> metaInfo;
	
	public NetworkPathValidationRequest() {}

	/**
	 * A null obj gives an object with all fields null; a null field in obj stays null in the copy
	 * rather than becoming an empty list.
	 */
	public NetworkPathValidationRequest(NetworkPathValidationRequest obj) {
		if (obj == null) return;
		if (obj.uncPaths != null) {
			// obj.uncPaths is known non-null here, so getUncPaths() returns it without creating
			// anything; the capacity matches its size.
			this.uncPaths = new ArrayList<ValidateNetworkPath>(obj.getUncPaths().size());
			for (ValidateNetworkPath listObj : obj.getUncPaths()) {
				// Each path is copied with ValidateNetworkPath's own copy constructor, so the two
				// lists share no elements.
				this.uncPaths.add(new ValidateNetworkPath(listObj));
			}
		}
		if (obj.userPassword != null) this.userPassword = new UserPassword(obj.userPassword);
		if (obj.clientId != null) {
			this.clientId = new ArrayList<Integer>(obj.getClientId().size());
			// new Integer(listObj) unboxes each element, so a null entry in obj's client id list
			// throws NullPointerException here.
			for (Integer listObj : obj.getClientId()) this.clientId.add(new Integer(listObj));
		}
		if (obj.credentials != null) this.credentials = new CredentialEntity(obj.credentials);
		if (obj.opType != null) this.opType = new Integer(obj.opType);
	}
	
	
	public List<ValidateNetworkPath> getUncPaths(boolean init) {
		if(init)	return getUncPaths();
		return this.uncPaths;
	}
	
	public List<ValidateNetworkPath> getUncPaths() {
		if(this.uncPaths == null) uncPaths = new ArrayList<ValidateNetworkPath>();
		return this.uncPaths;
	}
	
	public NetworkPathValidationRequest setUncPaths(List<ValidateNetworkPath> uncPaths) {
		this.uncPaths = uncPaths;
		return this;
	}
	
	public UserPassword getUserPassword(boolean init) {
		if(init)	return getUserPassword();
		return this.userPassword;
	}
	
	public UserPassword getUserPassword() {
		if(this.userPassword == null) userPassword = new UserPassword();
		return this.userPassword;
	}
	
	public NetworkPathValidationRequest setUserPassword(UserPassword userPassword) {
		this.userPassword = userPassword;
		return this;
	}
	/**
	 * With init false a never-set list comes back as null, so callers can tell no list from an
	 * empty one.
	 */
	public List<Integer> getClientId(boolean init) {
		if(init)	return getClientId();
		return this.clientId;
	}
	
	public List<Integer> getClientId() {
		if(this.clientId == null) clientId = new ArrayList<Integer>();
		return this.clientId;
	}
	
	public NetworkPathValidationRequest setClientId(List<Integer> clientId) {
		this.clientId = clientId;
		return this;
	}
	
	public CredentialEntity getCredentials(boolean init) {
		if(init)	return getCredentials();
		return this.credentials;
	}
	
	public CredentialEntity getCredentials() {
		if(this.credentials == null) credentials = new CredentialEntity();
		return this.credentials;
	}
	
	public NetworkPathValidationRequest setCredentials(CredentialEntity credentials) {
		this.credentials = credentials;
		return this;
	}
	public Integer getOpType(boolean init) {
		if(init)	return getOpType();
		return this.opType;
	}
	
	/**
	 * An unset opType reads as 0 and is stored; e.g. a fresh request gives getOpType(false) null,
	 * then getOpType() 0, then getOpType(false) 0.
	 */
	public Integer getOpType() {
		if(this.opType == null) opType = 0;
		return this.opType;
	}
	
	public NetworkPathValidationRequest setOpType(Integer opType) {
		this.opType = opType;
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
	
	public NetworkPathValidationRequest setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public NetworkPathValidationRequest addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public NetworkPathValidationRequest addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static interface Fields {
		public static final String UNC_PATHS = "uncPaths";
		public static final String USER_PASSWORD = "userPassword";
		public static final String CLIENT_ID = "clientId";
		public static final String CREDENTIALS = "credentials";
		public static final String OP_TYPE = "opType";
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("uncPaths");
		list.add("userPassword");
		list.add("clientId");
		list.add("credentials");
		list.add("opType");
		return list;
	}
	

}
