/*
 * Describes an alert recipient set made of three independent lists: plain email strings, user
 * entities and user group entities, plus name/value metadata. Each list is null until its
 * no-argument getter creates an empty one, and the boolean getters expose the raw null when init
 * is false. Setters store the caller's list by reference and return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class AlertRecipient implements java.io.Serializable
	{
	protected List<String> emailList = null;
	protected List<UserEntity> usersList = null;
	protected List<UserGroupEntity> userGroupsList = null;
	protected List<NameValue> metaInfo;
		
	public AlertRecipient()
		{
		}
	
	/**
	 * Each non-null list is rebuilt element by element, strings with new String and entities with
	 * their copy constructors. Later adds or removes on either object's list therefore do not
	 * affect the other. A list that is null in the source stays null, and an empty one becomes a
	 * new empty list.
	 */
	public AlertRecipient(AlertRecipient obj)
		{
		if (obj == null)
			return;
		if (obj.emailList != null)
			{
			emailList = new ArrayList<String>(obj.getEmailList().size());
			for (String listObj : obj.getEmailList())
				{
				// Each element is passed straight to the String constructor, so a null entry in
				// the source list throws NullPointerException here.
				emailList.add(new String(listObj));
				}
			}
		if (obj.usersList != null)
			{
			usersList = new ArrayList<UserEntity>(obj.getUsersList().size());
			for (UserEntity listObj : obj.getUsersList())
				{
				usersList.add(new UserEntity(listObj));
				}
			}
		if (obj.userGroupsList != null)
			{
			userGroupsList = new ArrayList<UserGroupEntity>(obj.getUserGroupsList().size());
			for (UserGroupEntity listObj : obj.getUserGroupsList())
				{
				userGroupsList.add(new UserGroupEntity(listObj));
				}
			}
		}
	
	public List<String> getEmailList(boolean init)
		{
		if (init)
			return getEmailList();
		return emailList;
		}
	
	/**
	 * Example: on a new recipient, getEmailList().add(x) creates the list, which then holds one
	 * entry. Called before that, getEmailList(false) would have returned null.
	 */
	public List<String> getEmailList()
		{
		if (emailList == null)
			emailList = new ArrayList<String>();
		return emailList;
		}
	
	public AlertRecipient setEmailList(List<String> emailList)
		{
		this.emailList = emailList;
		return this;
		}
	
	public List<UserEntity> getUsersList(boolean init)
		{
		if (init)
			return getUsersList();
		return usersList;
		}
	
	public List<UserEntity> getUsersList()
		{
		if (usersList == null)
			usersList = new ArrayList<UserEntity>();
		return usersList;
		}
	
	public AlertRecipient setUsersList(List<UserEntity> usersList)
		{
		this.usersList = usersList;
		return this;
		}
	
	public List<UserGroupEntity> getUserGroupsList(boolean init)
		{
		if (init)
			return getUserGroupsList();
		return userGroupsList;
		}
	
	public List<UserGroupEntity> getUserGroupsList()
		{
		if (userGroupsList == null)
			userGroupsList = new ArrayList<UserGroupEntity>();
		return userGroupsList;
		}

	public AlertRecipient setUserGroupsList(List<UserGroupEntity> userGroupsList)
		{
		this.userGroupsList = userGroupsList;
		return this;
		}

	public List<NameValue> getMetaInfo()
		{
		if ( metaInfo == null )
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
		}
		
	public List<NameValue> getMetaInfo(boolean init)
		{
		if ( init )
			return getMetaInfo();	
		return metaInfo;
		}

	public AlertRecipient setMetaInfo(List<NameValue> metaInfo)
		{
		this.metaInfo = metaInfo;
		return this;
		}

	public AlertRecipient addMetaInfo(NameValue nv)
		{
		this.getMetaInfo().add(nv);
		return this;
		}

	public AlertRecipient addMetaInfo(String name, String val)
		{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
		}
		
	public static List<String> getAllFields()
		{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.EMAIL_LIST);
		list.add(Fields.USERS_LIST);
		list.add(Fields.USER_GROUPS_LIST);
		return list;
		}
		
	public interface Fields
		{
		String EMAIL_LIST = "emailList";
		String USERS_LIST = "usersList";
		String USER_GROUPS_LIST = "userGroupsList";
		}
	}
