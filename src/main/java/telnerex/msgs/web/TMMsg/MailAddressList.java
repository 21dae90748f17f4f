/*
 * Holds a set of mail recipients, split into users, user groups, external groups and plain address
 * strings, plus extra name/value pairs. Each list stays null until it is set or read through its
 * no-argument getter. That getter then creates an empty ArrayList and keeps it, so the caller can
 * add to it directly. The copy constructor builds new lists with a copy of every element.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MailAddressList implements Serializable {

    /**
     * These strings equal both the field names and the entries of getAllFields, so they must
     * change together.
     */
    public interface Fields {
        String USERS = "users";
        String USER_GROUPS = "userGroups";
        String EXTERNAL_GROUPS = "externalGroups";
        String EMAILIDS = "emailids";
    }

    protected List<UserEntity> users= null;

    protected List<UserGroupEntity> userGroups= null;

    protected List<UserGroupEntity> externalGroups= null;

    protected List<String> emailids= null;

	protected List<NameValue> metaInfo;		//  Special member to contain extra name/value pairs




	public MailAddressList()
	{
	}
	
	/**
	 * Each non-null source list is rebuilt at its own size, with every element copied through its
	 * type's copy constructor. Later edits to either object's lists therefore do not reach the
	 * other. A null source leaves all lists null, and metaInfo is not copied.
	 */
	public MailAddressList(MailAddressList obj) {
		if ( obj == null ) {
			return;
		}
		if ( obj.users != null ) {
			users = new ArrayList<UserEntity>(obj.getUsers().size());
			for ( UserEntity listObj:obj.getUsers()) {
				users.add( new UserEntity(listObj));
			}
		}
		if ( obj.userGroups != null ) {
			userGroups = new ArrayList<UserGroupEntity>(obj.getUserGroups().size());
			for ( UserGroupEntity listObj:obj.getUserGroups()) {
				userGroups.add( new UserGroupEntity(listObj));
			}
		}
		if ( obj.externalGroups != null ) {
			externalGroups = new ArrayList<UserGroupEntity>(obj.getExternalGroups().size());
			for ( UserGroupEntity listObj:obj.getExternalGroups()) {
				externalGroups.add( new UserGroupEntity(listObj));
			}
		}
		if ( obj.emailids != null ) {
			emailids = new ArrayList<String>(obj.getEmailids().size());
			for ( String listObj:obj.getEmailids()) {
				// new String on a null entry throws NullPointerException, so an emailids list
				// holding null makes this constructor fail.
				emailids.add( new String(listObj));
			}
		}
	}

	/**
	 * Passing false returns null for a list that was never set, without creating one.
	 */
	public List<UserEntity> getUsers ( boolean init) {
		if ( init ) {
			return getUsers();
		}
		return users;
	}

	/**
	 * Example: on a fresh object getUsers(false) is null. After getUsers().add(u) the same list
	 * holds one entry, and getUsers(false) returns it.
	 */
	public List<UserEntity> getUsers () {
		if ( users == null ) {
			users = new ArrayList<UserEntity>();
		}
		return users;
	}
	
	/**
	 * Keeps the caller's list by reference, so later changes to that list show here.
	 */
	public MailAddressList setUsers (List<UserEntity> users) {
		this.users= users;
		return this;
    }
	public List<UserGroupEntity> getUserGroups ( boolean init) {
		if ( init ) {
			return getUserGroups();
		}
		return userGroups;
	}

	public List<UserGroupEntity> getUserGroups () {
		if ( userGroups == null ) {
			userGroups = new ArrayList<UserGroupEntity>();
		}
		return userGroups;
	}
	
	public MailAddressList setUserGroups (List<UserGroupEntity> userGroups) {
		this.userGroups= userGroups;
		return this;
    }
	public List<UserGroupEntity> getExternalGroups ( boolean init) {
		if ( init ) {
			return getExternalGroups();
		}
		return externalGroups;
	}

	public List<UserGroupEntity> getExternalGroups () {
		if ( externalGroups == null ) {
			externalGroups = new ArrayList<UserGroupEntity>();
		}
		return externalGroups;
	}
	
	public MailAddressList setExternalGroups (List<UserGroupEntity> externalGroups) {
		this.externalGroups= externalGroups;
		return this;
    }
	public List<String> getEmailids ( boolean init) {
		if ( init ) {
			return getEmailids();
		}
		return emailids;
	}

	public List<String> getEmailids () {
		if ( emailids == null ) {
			emailids = new ArrayList<String>();
		}
		return emailids;
	}
	
	public MailAddressList setEmailids (List<String> emailids) {
		this.emailids= emailids;
		return this;
    }
    public  List<NameValue>  getMetaInfo() {
		if ( metaInfo == null ) {
			metaInfo = new ArrayList<NameValue>();
		 }
		return metaInfo;
	}
	public  List<NameValue>  getMetaInfo(boolean initialise) {
		if ( initialise ) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	public MailAddressList setMetaInfo( List<NameValue>  metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Calling getMetaInfo() first means the first add creates the list.
	 */
	public MailAddressList addMetaInfo( NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	public MailAddressList addMetaInfo (String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list each time, in field order. metaInfo is left out.
	 */
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<String>();
		list.add("users");
		list.add("userGroups");
		list.add("externalGroups");
		list.add("emailids");
		return list;
	}


}
