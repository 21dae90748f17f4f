/*
 * Describes one user to be created and assigned as an owner, by email, UPN and a device mapping
 * id, with attached name/value meta info. The plain getters turn an unset string into an empty
 * string and an unset id into 0, storing that default, while the boolean overloads called with
 * false expose the raw null. UsersToBeCreatedAndAssignedAsOwners holds a list of these and copies
 * each one through the copy constructor here.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class UserToBeCreatedAndAssignedAsOwners implements java.io.Serializable 
{

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	

	public UserToBeCreatedAndAssignedAsOwners(){}


	/**
	 * Copies the three data fields, rebuilding the strings and rebuilding the Integer from its int
	 * value. Null fields stay null, a null obj yields an empty instance, and metaInfo is not
	 * carried over.
	 */
	public UserToBeCreatedAndAssignedAsOwners(telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners obj)

	{
		if(obj == null)
			return;

		if(obj.userEmail != null)
			this.userEmail = new java.lang.String(obj.userEmail);

		if(obj.userUPN != null)
			this.userUPN = new java.lang.String(obj.userUPN);

		if(obj.deviceMappingId != null)
			this.deviceMappingId = new java.lang.Integer(obj.deviceMappingId.intValue());
	}


	protected java.lang.String userEmail = null;

	public java.lang.String getUserEmail(boolean init) {
		if(init) {
			return getUserEmail();
		} else {
			return this.userEmail;
		}
	}
	public java.lang.String getUserEmail() {
		if(this.userEmail == null) {
			this.userEmail = ""; 
		}
		return this.userEmail;
	}
	public UserToBeCreatedAndAssignedAsOwners setUserEmail(java.lang.String userEmail) {
		this.userEmail = userEmail;
		return this;
	}
	protected java.lang.String userUPN = null;

	public java.lang.String getUserUPN(boolean init) {
		if(init) {
			return getUserUPN();
		} else {
			return this.userUPN;
		}
	}
	public java.lang.String getUserUPN() {
		if(this.userUPN == null) {
			this.userUPN = ""; 
		}
		return this.userUPN;
	}
	public UserToBeCreatedAndAssignedAsOwners setUserUPN(java.lang.String userUPN) {
		this.userUPN = userUPN;
		return this;
	}
	protected java.lang.Integer deviceMappingId = null;

	public java.lang.Integer getDeviceMappingId(boolean init) {
		if(init) {
			return getDeviceMappingId();
		} else {
			return this.deviceMappingId;
		}
	}
	/**
	 * Stores 0 on the first call when unset, so getDeviceMappingId(false) then returns 0 and can
	 * no longer show that no id was given.
	 */
	public java.lang.Integer getDeviceMappingId() {
		if(this.deviceMappingId == null) {
			this.deviceMappingId = 0; 
		}
		return this.deviceMappingId;
	}
	public UserToBeCreatedAndAssignedAsOwners setDeviceMappingId(java.lang.Integer deviceMappingId) {
		this.deviceMappingId = deviceMappingId;
		return this;
	}



	/**
	 * Returns a fresh list naming the three data fields in Fields order; metaInfo is not included.
	 */
	public static java.util.List<java.lang.String> getAllFields() {
		java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();

		list.add("userEmail");

		list.add("userUPN");

		list.add("deviceMappingId");

		return list;
	}

	public static interface Fields
	{

		final public String USER_EMAIL = "userEmail";

		final public String USER_UPN = "userUPN";

		final public String DEVICE_MAPPING_ID = "deviceMappingId";

	}



	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)
			return getMetaInfo();
		else
			return this.metaInfo;
	}
	public telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners setMetaInfo(List<NameValue> m)
	{
		this.metaInfo = m;
		return this;
	}
	public telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
}
