/*
 * Holds a serializable reply with a user's organization type, two flags, a nested GenericResp and
 * a list of name/value metadata. Each property has a plain getter, an init-aware getter and a
 * setter that returns the object so calls can chain. The no-argument getters for the two flags and
 * resp fill a null field with a default on first read, so reading can change the object's state.
 * getAllFields reports property names taken from the Fields interface, and the copy constructor
 * builds a new instance from another one.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserStatusMirageResponse implements Serializable {

	/**
	 * No getter ever defaults orgType, so it stays null until setOrgType is called.
	 */
	protected OrganizationType orgType = null;
	protected Boolean isAdmin = null;
	protected Boolean doesUserExists = null;
	protected List<NameValue> metaInfo;
	protected GenericResp resp = null;

	/**
	 * Constructor for UserStatusMirageResponse
	 */
	public UserStatusMirageResponse() {}

	/**
	 * Clone Constructor for UserStatusMirageResponse
	 */
	public UserStatusMirageResponse (UserStatusMirageResponse obj) {
		// A null source leaves every field at its declared null.
		if (obj == null) {
			return;
		}
		
		// Enum constants are single shared instances, so the reference is reused directly.
		orgType = obj.orgType;
		if(obj.isAdmin != null)
			isAdmin = new Boolean(obj.isAdmin.booleanValue());
		if(obj.doesUserExists != null)
			doesUserExists = new Boolean(obj.doesUserExists.booleanValue());
		// GenericResp's own copy constructor is used, so the copy and the source each hold their
		// own GenericResp object.
		if(obj.resp != null)
			resp = new GenericResp(obj.resp);
	}

	/**
	 * Getter method for orgType
	 */
	public OrganizationType getOrgType(boolean init) {
		// getOrgType() does no defaulting, so both branches return the same value and the flag has
		// no effect here.
		if (init) {
			return getOrgType();
		}
		return orgType;
	}

	/**
	 * Getter method for orgType
	 */
	public OrganizationType getOrgType() {
		return orgType;
	}

	/**
	 * Setter method for orgType
	 */
	public UserStatusMirageResponse setOrgType(OrganizationType gid) {
		this.orgType = gid;
		return this;
	}


	/**
	 * Getter method for isAdmin
	 */
	public Boolean getIsAdmin(boolean init) {
		// With init false the raw field is returned and may be null; with init true the lazy
		// getter stores and returns false. Example: on a fresh object getIsAdmin(false) gives
		// null, then getIsAdmin(true) sets the field to false, and a later getIsAdmin(false) gives
		// false.
		if (init) {
			return getIsAdmin();
		}
		return isAdmin;
	}

	/**
	 * Getter method for isAdmin (with lazy initialization)
	 */
	public Boolean getIsAdmin() {
		if (isAdmin == null) {
			isAdmin = false;
		}
		return isAdmin;
	}

	/**
	 * Setter method for isAdmin
	 */
	public UserStatusMirageResponse setIsAdmin(Boolean isAdmin) {
		this.isAdmin = isAdmin;
		return this;
	}

	/**
	 * Getter method for doesUserExists
	 */
	public Boolean getDoesUserExists(boolean init) {
		if (init) {
			return getDoesUserExists();
		}
		return doesUserExists;
	}

	/**
	 * Getter method for doesUserExists (with lazy initialization)
	 */
	public Boolean getDoesUserExists() {
		// After this first read, an unset value can no longer be told apart from an explicit
		// false.
		if (doesUserExists == null) {
			doesUserExists = false;
		}
		return doesUserExists;
	}

	/**
	 * Setter method for doesUserExists
	 */
	public UserStatusMirageResponse setDoesUserExists(Boolean doesUserExists) {
		this.doesUserExists = doesUserExists;
		return this;
	}
	
	/**
	 * Getter method for resp
	 */
	public GenericResp getResp(boolean init) {
		if (init) {
			return getResp();
		}
		return resp;
	}

	/**
	 * Getter method for resp (with lazy initialization)
	 */
	public GenericResp getResp() {
		// The created GenericResp is kept in the field, so changes made through the returned
		// object show up in later reads.
		if (resp == null) {
			resp = new GenericResp();
		}
		return resp;
	}

	/**
	 * Setter method for resp
	 */
	public UserStatusMirageResponse setResp(GenericResp resp) {
		this.resp = resp;
		return this;
	}
	
	/** 
	 * Getter method for metainfo
	 */
	public List<NameValue> getMetaInfo() {
		// The new list is stored before it is returned, so callers can add to it directly.
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/** 
	 * Setter method for metaInfo
	 */
	public UserStatusMirageResponse setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the first call creates the list; every call appends, and
	 * duplicate names are kept as separate entries.
	 */
	public UserStatusMirageResponse addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public UserStatusMirageResponse addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** 
	 * Gets all the fields in UserStatusMirageResponse
	 */
	public static List<String> getAllFields() {
		// A new list is built on each call in the order orgType, isAdmin, doesUserExists, resp, so
		// callers can change it without affecting later calls.
		List<String> list = new ArrayList<String>();
		list.add(Fields.ORG_TYPE);
		list.add(Fields.IS_ADMIN);
		list.add(Fields.DOES_USER_EXISTS);
		list.add(Fields.RESP);
		return list;
	}

	/** 
	 * Constant fields in class UserStatusMirageResponse
	 */
	public interface Fields {

		public static final String ORG_TYPE = "orgType";
		public static final String IS_ADMIN = "isAdmin";
		public static final String DOES_USER_EXISTS = "doesUserExists";
		public static final String RESP = "resp";
	}
}
