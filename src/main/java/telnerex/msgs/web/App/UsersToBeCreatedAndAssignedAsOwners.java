/*
 * Collects a list of users to be created and assigned as owners together with a GenericResp error,
 * plus name/value meta info. Fields are null until they are set, or until a no-argument getter
 * creates an empty GenericResp or empty list and keeps it. The boolean overloads called with false
 * return the raw value, and setters return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class UsersToBeCreatedAndAssignedAsOwners implements java.io.Serializable 
{

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	

	public UsersToBeCreatedAndAssignedAsOwners(){}


	/**
	 * Copies the error through GenericResp's copy constructor and each user through
	 * UserToBeCreatedAndAssignedAsOwners's copy constructor, so the copy shares no objects with
	 * obj in those fields. Neither level copies metaInfo.
	 */
	public UsersToBeCreatedAndAssignedAsOwners(telnerex.msgs.web.App.UsersToBeCreatedAndAssignedAsOwners obj)

	{
		if(obj == null)
			return;

		if(obj.error != null)
			this.error = new GenericResp(obj.error);


		if(obj.user != null){
			this.user= new java.util.ArrayList<UserToBeCreatedAndAssignedAsOwners>(obj.getUser().size());
			for(UserToBeCreatedAndAssignedAsOwners listObj : obj.getUser()){
				this.user.add(new UserToBeCreatedAndAssignedAsOwners(listObj));
			}
		}
	}


	protected telnerex.msgs.web.App.GenericResp error = null;

	public telnerex.msgs.web.App.GenericResp getError(boolean init) {
		if(init) {
			return getError();
		} else {
			return this.error;
		}
	}
	/**
	 * Calling this on an unset error stores a new empty GenericResp, so afterwards getError(false)
	 * is non-null. Check with false first to tell whether an error was actually supplied.
	 */
	public telnerex.msgs.web.App.GenericResp getError() {
		if(this.error == null) {
			this.error = new GenericResp(); 
		}
		return this.error;
	}
	public UsersToBeCreatedAndAssignedAsOwners setError(telnerex.msgs.web.App.GenericResp error) {
		this.error = error;
		return this;
	}
	protected java.util.List<telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners> user = null;

	public java.util.List<telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners> getUser(boolean init) {
		if(init) {
			return getUser();
		} else {
			return this.user;
		}
	}
	/**
	 * Creates and keeps an empty list when unset, so users added to the returned list belong to
	 * this object.
	 */
	public java.util.List<telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners> getUser() {
		if(this.user == null) {
			this.user = new java.util.ArrayList<telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners>(); 
		}
		return this.user;
	}
	public UsersToBeCreatedAndAssignedAsOwners setUser(java.util.List<telnerex.msgs.web.App.UserToBeCreatedAndAssignedAsOwners> user) {
		this.user = user;
		return this;
	}



	/**
	 * Returns a fresh list with the two data field names in Fields order.
	 */
	public static java.util.List<java.lang.String> getAllFields() {
		java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();

		list.add("error");

		list.add("user");

		return list;
	}

	public static interface Fields
	{

		final public String ERROR = "error";

		final public String USER = "user";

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
	public telnerex.msgs.web.App.UsersToBeCreatedAndAssignedAsOwners setMetaInfo(List<NameValue> m)
	{
		this.metaInfo = m;
		return this;
	}
	public telnerex.msgs.web.App.UsersToBeCreatedAndAssignedAsOwners addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public telnerex.msgs.web.App.UsersToBeCreatedAndAssignedAsOwners addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
}
