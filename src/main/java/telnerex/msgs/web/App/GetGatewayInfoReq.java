/*
 * Holds the input of a gateway information request: a UserPassword account, an auth code, a push
 * job id, a GeoLocation, a service string and free name-value metadata. Every field starts null.
 * Each no-argument getter fills an unset field with a default (a new object, an empty string or 0)
 * and stores it. The boolean overload with false returns the raw field, so callers can tell unset
 * from default. Setters and addMetaInfo return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Suppress;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetGatewayInfoReq implements Serializable{

	/*
	 * Login credetial to commcell
	 */
	@Suppress
	protected UserPassword userAccount = null;

	/*
	 * Authentication code to check if the same commcell
	 */
	@Suppress
	protected String authcode = null;

	/*
	 * Unique id for the push job to the gateway
	 */
	@Suppress
	protected Integer pushJobID = null;

	/*
	 * Location/region information
	 */
	@Suppress
	protected GeoLocation location = null;

	/*
	 * CS service list CVD SERVICE LIST,GXM SERVICE LIST, etc
	 */
	@Suppress
	protected String serviceCS = null;

	
	/*
	 * Property list for configuring custom behavior if any
	 */
	protected List<NameValue> metaInfo;


	/**
	 * String constants equal to the field names, for code that refers to fields by name; metaInfo
	 * has no entry here or in getAllFields.
	 */
	public interface Fields {
		String USER_ACCOUNT = "userAccount";
		String AUTHCODE = "authcode";
		String PUSH_JOB_ID = "pushJobID";
		String LOCATION = "location";
		String SERVICE_CS = "serviceCS";
	}

	
	public GetGatewayInfoReq() {
		
	}
	
	/**
	 * Builds a new request from obj one non-null field at a time: nested objects through their own
	 * copy constructors, strings and the Integer as new instances with the same value. A null obj
	 * yields an object whose fields are all null. metaInfo is not carried over, so the copy's list
	 * starts null.
	 */
	public GetGatewayInfoReq(GetGatewayInfoReq obj) {
		
		if(obj == null) {
			return ;	
		}

		if(obj.userAccount != null) {
			this.userAccount = new UserPassword(obj.userAccount);
		}
	
		if(obj.authcode != null) {
			this.authcode = new String(obj.authcode);
		}
	
		if(obj.pushJobID != null) {
			this.pushJobID = new Integer(obj.pushJobID);
		}
	
		if(obj.location != null) {
			this.location = new GeoLocation(obj.location);
		}
	
		if(obj.serviceCS != null) {
			this.serviceCS = new String(obj.serviceCS);
		}
	
	}


	/*
	 * Returns Login credetial to commcell
	 */
	 public  UserPassword getUserAccount(boolean init) {
	 	// With init true this delegates to the lazy getter, which may store a new UserPassword;
	 	// with false it returns the field as it is, possibly null.
	 	if(init) {
	 	return getUserAccount();
	 	}
	 	return userAccount;
	 }

	/*
	 * Returns Login credetial to commcell
	 */
	 public  UserPassword getUserAccount() {
	 	// The first read of an unset field stores an empty UserPassword, so a later
	 	// getUserAccount(false) no longer returns null.
	 	if(userAccount == null) {
	 	userAccount = new UserPassword();
	 	}
	 	return userAccount;
	 }
	
	/*
	 * Sets Login credetial to commcell
	 */
	public GetGatewayInfoReq setUserAccount(UserPassword userAccount) {
		// Stores the given reference; passing null sets the field back to unset.
		this.userAccount = userAccount;
		return this;
	}

	
	/*
	 * Returns Authentication code to check if the same commcell
	 */
	 public  String getAuthcode(boolean init) {
	 	if(init) {
	 	return getAuthcode();
	 	}
	 	return authcode;
	 }

	/*
	 * Returns Authentication code to check if the same commcell
	 */
	 public  String getAuthcode() {
	 	// Example: on a new request getAuthcode(false) returns null, getAuthcode() stores and
	 	// returns "", and getAuthcode(false) then returns "".
	 	if(authcode == null) {
	 	authcode = "";
	 	}
	 	return authcode;
	 }
	
	/*
	 * Sets Authentication code to check if the same commcell
	 */
	public GetGatewayInfoReq setAuthcode(String authcode) {
		this.authcode = authcode;
		return this;
	}

	
	/*
	 * Returns Unique id for the push job to the gateway
	 */
	 public  Integer getPushJobID(boolean init) {
	 	if(init) {
	 	return getPushJobID();
	 	}
	 	return pushJobID;
	 }

	/*
	 * Returns Unique id for the push job to the gateway
	 */
	 public  Integer getPushJobID() {
	 	// Defaults to 0 when unset, so a caller reading only this getter cannot tell an unset id
	 	// from a set 0.
	 	if(pushJobID == null) {
	 	pushJobID = 0;
	 	}
	 	return pushJobID;
	 }
	
	/*
	 * Sets Unique id for the push job to the gateway
	 */
	public GetGatewayInfoReq setPushJobID(Integer pushJobID) {
		this.pushJobID = pushJobID;
		return this;
	}

	
	/*
	 * Returns Location/region information
	 */
	 public  GeoLocation getLocation(boolean init) {
	 	if(init) {
	 	return getLocation();
	 	}
	 	return location;
	 }

	/*
	 * Returns Location/region information
	 */
	 public  GeoLocation getLocation() {
	 	if(location == null) {
	 	location = new GeoLocation();
	 	}
	 	return location;
	 }
	
	/*
	 * Sets Location/region information
	 */
	public GetGatewayInfoReq setLocation(GeoLocation location) {
		this.location = location;
		return this;
	}

	
	/*
	 * Returns CS service list CVD SERVICE LIST,GXM SERVICE LIST, etc
	 */
	 public  String getServiceCS(boolean init) {
	 	if(init) {
	 	return getServiceCS();
	 	}
	 	return serviceCS;
	 }

	/*
	 * Returns CS service list CVD SERVICE LIST,GXM SERVICE LIST, etc
	 */
	 public  String getServiceCS() {
	 	if(serviceCS == null) {
	 	serviceCS = "";
	 	}
	 	return serviceCS;
	 }
	
	/*
	 * Sets CS service list CVD SERVICE LIST,GXM SERVICE LIST, etc
	 */
	public GetGatewayInfoReq setServiceCS(String serviceCS) {
		this.serviceCS = serviceCS;
		return this;
	}

	
	/*
	 * Returns Property list for configuring custom behavior if any
	 */
	 public List<NameValue> getMetaInfo() {
	 	if(metaInfo == null) {
	 		metaInfo = new ArrayList<NameValue>();
	 	}
	 	return metaInfo;
	 }


	/*
	 * Returns Property list for configuring custom behavior if any
	 */
	 public List<NameValue> getMetaInfo(boolean init) {
	 	if(init) {
	 		return getMetaInfo();
	 	}
	 	return metaInfo;
	 }


	/*
	 * Sets Property list for configuring custom behavior if any
	 */
	public GetGatewayInfoReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/*
	 * Adds value to Property list for configuring custom behavior if any
	 */
	 public GetGatewayInfoReq addMetaInfo(NameValue nv) {
		// Goes through getMetaInfo so the list is created on the first add; entries are appended
		// with no check for duplicate names.
		getMetaInfo().add(nv);
		return this;
	}

	/*
	 * Adds name, value to Property list for configuring custom behavior if any
	 */
	public GetGatewayInfoReq addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	public static List<String> getAllFields() {
		// Builds a fresh list on each call, in declaration order, so callers may change it without
		// affecting later calls.
		List<String> list = new ArrayList<String>();
		list.add("userAccount");
		list.add("authcode");
		list.add("pushJobID");
		list.add("location");
		list.add("serviceCS");
		return list;
	}


}
