/*
 * Carries a serializable description of a user or user group: the associated GenericEntity, full
 * name, email, description and the list of groups for the user, along with name/value meta info.
 * Fields begin null. The no-argument getters replace null with an empty GenericEntity, an empty
 * string or an empty list and keep that value, whereas passing false to the boolean overloads
 * returns whatever is stored. Setters return this for chaining, and getAllFields and the Fields
 * constants list the five data fields in the same order, without metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

@Externalise()
public class UserOrGroupDetails implements java.io.Serializable 
{

	protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	

	public UserOrGroupDetails(){}


	/**
	 * Builds an independent copy of obj. The associated entity and each group entry go through
	 * GenericEntity's copy constructor, and the strings are recreated, so nulls stay null. A null
	 * obj gives an all-null instance, and metaInfo is never copied.
	 */
	public UserOrGroupDetails(telnerex.msgs.web.App.UserOrGroupDetails obj)

	{
		if(obj == null)
			return;

		if(obj.associatedUserOrUserGroup != null)
			this.associatedUserOrUserGroup = new GenericEntity(obj.associatedUserOrUserGroup);

		if(obj.fullName != null)
			this.fullName = new java.lang.String(obj.fullName);

		if(obj.email != null)
			this.email = new java.lang.String(obj.email);

		if(obj.description != null)
			this.description = new java.lang.String(obj.description);


		if(obj.userGroupsForUser != null){
			// The new list is sized to the source, and each element is copied rather than shared,
			// so editing an entry in the copy does not touch obj's list.
			this.userGroupsForUser= new java.util.ArrayList<GenericEntity>(obj.getUserGroupsForUser().size());
			for(GenericEntity listObj : obj.getUserGroupsForUser()){
				this.userGroupsForUser.add(new GenericEntity(listObj));
			}
		}
	}


	protected telnerex.msgs.web.CvEntities.GenericEntity associatedUserOrUserGroup = null;

	public telnerex.msgs.web.CvEntities.GenericEntity getAssociatedUserOrUserGroup(boolean init) {
		if(init) {
			return getAssociatedUserOrUserGroup();
		} else {
			return this.associatedUserOrUserGroup;
		}
	}
	/**
	 * A null field is replaced by a new empty GenericEntity that is kept, so callers can set
	 * values on the returned object directly. Use getAssociatedUserOrUserGroup(false) to see
	 * whether one was ever set.
	 */
	public telnerex.msgs.web.CvEntities.GenericEntity getAssociatedUserOrUserGroup() {
		if(this.associatedUserOrUserGroup == null) {
			this.associatedUserOrUserGroup = new GenericEntity(); 
		}
		return this.associatedUserOrUserGroup;
	}
	public UserOrGroupDetails setAssociatedUserOrUserGroup(telnerex.msgs.web.CvEntities.GenericEntity associatedUserOrUserGroup) {
		this.associatedUserOrUserGroup = associatedUserOrUserGroup;
		return this;
	}
	@Text(text="Full Name")
	protected java.lang.String fullName = null;

	public java.lang.String getFullName(boolean init) {
		if(init) {
			return getFullName();
		} else {
			return this.fullName;
		}
	}
	/**
	 * Returns an empty string for an unset name and stores it, so afterwards getFullName(false)
	 * returns that empty string too rather than null. Email and description follow the same rule.
	 */
	public java.lang.String getFullName() {
		if(this.fullName == null) {
			this.fullName = ""; 
		}
		return this.fullName;
	}
	public UserOrGroupDetails setFullName(java.lang.String fullName) {
		this.fullName = fullName;
		return this;
	}
	@Text(text="Email")
	protected java.lang.String email = null;

	public java.lang.String getEmail(boolean init) {
		if(init) {
			return getEmail();
		} else {
			return this.email;
		}
	}
	public java.lang.String getEmail() {
		if(this.email == null) {
			this.email = ""; 
		}
		return this.email;
	}
	public UserOrGroupDetails setEmail(java.lang.String email) {
		this.email = email;
		return this;
	}
	@Text(text="Description")
	protected java.lang.String description = null;

	public java.lang.String getDescription(boolean init) {
		if(init) {
			return getDescription();
		} else {
			return this.description;
		}
	}
	public java.lang.String getDescription() {
		if(this.description == null) {
			this.description = ""; 
		}
		return this.description;
	}
	public UserOrGroupDetails setDescription(java.lang.String description) {
		this.description = description;
		return this;
	}
	protected java.util.List<telnerex.msgs.web.CvEntities.GenericEntity> userGroupsForUser = null;

	public java.util.List<telnerex.msgs.web.CvEntities.GenericEntity> getUserGroupsForUser(boolean init) {
		if(init) {
			return getUserGroupsForUser();
		} else {
			return this.userGroupsForUser;
		}
	}
	/**
	 * Creates and stores an empty list when none is set, so adding to the returned list changes
	 * this object.
	 */
	public java.util.List<telnerex.msgs.web.CvEntities.GenericEntity> getUserGroupsForUser() {
		if(this.userGroupsForUser == null) {
			this.userGroupsForUser = new java.util.ArrayList<telnerex.msgs.web.CvEntities.GenericEntity>(); 
		}
		return this.userGroupsForUser;
	}
	/**
	 * Keeps the caller's list reference rather than a copy, and null clears the field back to
	 * unset.
	 */
	public UserOrGroupDetails setUserGroupsForUser(java.util.List<telnerex.msgs.web.CvEntities.GenericEntity> userGroupsForUser) {
		this.userGroupsForUser = userGroupsForUser;
		return this;
	}



	/**
	 * Returns a fresh list on every call, naming the five data fields in Fields order.
	 */
	public static java.util.List<java.lang.String> getAllFields() {
		java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();

		list.add("associatedUserOrUserGroup");

		list.add("fullName");

		list.add("email");

		list.add("description");

		list.add("userGroupsForUser");

		return list;
	}

	public static interface Fields
	{

		final public String ASSOCIATED_USER_OR_USER_GROUP = "associatedUserOrUserGroup";

		final public String FULL_NAME = "fullName";

		final public String EMAIL = "email";

		final public String DESCRIPTION = "description";

		final public String USER_GROUPS_FOR_USER = "userGroupsForUser";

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
	public telnerex.msgs.web.App.UserOrGroupDetails setMetaInfo(List<NameValue> m)
	{
		this.metaInfo = m;
		return this;
	}
	/**
	 * Appends to the list from getMetaInfo, which creates it on first use; duplicates are not
	 * checked.
	 */
	public telnerex.msgs.web.App.UserOrGroupDetails addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	public telnerex.msgs.web.App.UserOrGroupDetails addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
}
