/*
 * Carries a two-factor authentication setup made of a mode, a list of user groups and a web
 * authentication configuration, with null meaning not set. Lazy getters replace null with an empty
 * list or a new configuration object and keep it. The getX(boolean) forms let callers read the
 * raw, possibly null field, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
*  Two factor authentication details
**/
public class TwoFactorAuthenticationDetails implements Serializable
{
	public interface Fields{
		String MODE = "mode";
		String USER_GROUPS = "userGroups";
		String WEB_AUTHN = "webAuthn";
	}

	/** Two factor authentication mode **/
	protected TwoFactorAuthenticationMode mode = null;
	/** List of external user groups associated to this configuration **/
	protected List<UserGroupEntity> userGroups = null;
	/** Web authentication configuration  **/
	protected MultiFactorAuthenticationConfiguration webAuthn = null;

	/** The generic list of name-value pairs **/
	protected List<NameValue> metaInfo;


	public TwoFactorAuthenticationDetails()
	{
        super();
		
	}
	
    /**
     * Makes a deep copy. Each user group is copied through its own copy constructor into a list
     * presized to the source's length, and webAuthn is copied the same way; mode is shared by
     * reference.
     */
    public TwoFactorAuthenticationDetails(TwoFactorAuthenticationDetails obj)
    {
        super();
        if( obj != null )
        {
			this.mode = (obj).mode;
			if( obj.userGroups != null )
			{
				// The null check above is on the field, so getUserGroups here returns the existing
				// list and never creates one on the source.
				this.userGroups= new ArrayList<UserGroupEntity> (obj.getUserGroups().size());
				for ( UserGroupEntity listObj : obj.getUserGroups() )
				{
					this.userGroups.add(new UserGroupEntity(listObj));
				}
			}
			if( obj.webAuthn != null )
			{
				this.webAuthn = new MultiFactorAuthenticationConfiguration((obj).webAuthn);
			}
		}
    }
	
	/** Two factor authentication mode **/
	public TwoFactorAuthenticationMode getMode(boolean init)
	{
		if( init ) {
			return getMode();
		}
		return mode;
	}
	public TwoFactorAuthenticationMode getMode()
	{
		return mode;
	}
	public TwoFactorAuthenticationDetails setMode(TwoFactorAuthenticationMode mode)
	{
		this.mode = mode;
		return this;
	}
	/** List of external user groups associated to this configuration **/
	public List<UserGroupEntity> getUserGroups(boolean init)
	{
		// With init false a missing list stays null, which separates "never set" from an empty
		// list.
		if( init ) {
			return getUserGroups();
		}
		return userGroups;
	}
	public List<UserGroupEntity> getUserGroups()
	{
		if( userGroups == null )
		{
			userGroups = new ArrayList<UserGroupEntity>();
		}
		return userGroups;
	}
	public TwoFactorAuthenticationDetails setUserGroups(List<UserGroupEntity> userGroups)
	{
		this.userGroups = userGroups;
		return this;
	}
	/** Web authentication configuration  **/
	public MultiFactorAuthenticationConfiguration getWebAuthn(boolean init)
	{
		if( init ) {
			return getWebAuthn();
		}
		return webAuthn;
	}
	public MultiFactorAuthenticationConfiguration getWebAuthn()
	{
		// The first read creates and stores a default configuration, so from then on the object
		// reports webAuthn as set.
		if( webAuthn == null )
		{
			webAuthn = new MultiFactorAuthenticationConfiguration();
		}
		return webAuthn;
	}
	public TwoFactorAuthenticationDetails setWebAuthn(MultiFactorAuthenticationConfiguration webAuthn)
	{
		this.webAuthn = webAuthn;
		return this;
	}

	/** The generic list of name-value pairs **/
	public List<NameValue> getMetaInfo()
	{
		if( metaInfo == null )
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		if( init ) {
			return getMetaInfo();
		}
		return metaInfo;
	}
	public TwoFactorAuthenticationDetails setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo, so the list is created on the first add.
	 */
	public TwoFactorAuthenticationDetails addMetaInfo(NameValue val)
	{
		getMetaInfo().add( val );
		return this;
	}
	public TwoFactorAuthenticationDetails addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a fresh list with the three keys from Fields; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.MODE);
		list.add(Fields.USER_GROUPS);
		list.add(Fields.WEB_AUTHN);
		return list;
	}
}
