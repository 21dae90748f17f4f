/*
 * Holds the properties of one O365 content entry as a serializable bean: nested plan, user and
 * subclient entities, two integer codes, five strings and a list of name/value metadata. Each
 * entity or scalar field has three methods: a lazy getter that stores and returns a default when
 * the field is null, a flag-taking getter that either defers to it or returns the raw field, and a
 * setter that returns this for chaining. Fields names the properties, and getAllFields returns
 * those names in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GlobalEntitySearchO365ContentDetailedProperty implements java.io.Serializable
{
// Members

	/** Plan entity. */
	protected PlanEntity plan = null;

	/** User entity. */
	protected UserEntity user = null;

	/** Account status. */
	protected Integer accountStatus = null;

	/** Discover by type. */
	protected Integer discoverByType = null;

	/** Sub client entity. */
	protected SubClientEntity subclient = null;

	/** Smtp address. */
	protected String smtpAddress = null;

	/** User guid. */
	protected String userGUID = null;

	/** Agent type. */
	protected String agentType = null;

	/** Display name. */
	protected String displayName = null;

	/** Alias. */
	protected String alias = null;

	/** List of Metadata entities. */
	protected List<NameValue> metaInfo;

	/**
	 * Leaves every field null, so each no-argument getter fills in its default on its first call.
	 */
	public GlobalEntitySearchO365ContentDetailedProperty()
	{
	}

	/**
	 * A null source yields an all-null object; otherwise each non-null entity, number and string
	 * field is reproduced, and null fields stay null.
	 */
	public GlobalEntitySearchO365ContentDetailedProperty(GlobalEntitySearchO365ContentDetailedProperty obj)
	{
		if(obj == null) return;

		if(obj.plan != null)
		{
			// Copies through PlanEntity's own copy constructor, so the two objects do not hold the
			// same PlanEntity reference.
			this.plan = new PlanEntity(obj.plan);
		}
		if(obj.user != null)
		{
			this.user = new UserEntity(obj.user);
		}
		if(obj.accountStatus != null)
		{
			this.accountStatus = new Integer(obj.accountStatus.intValue());
		}
		if(obj.discoverByType != null)
		{
			this.discoverByType = new Integer(obj.discoverByType.intValue());
		}
		if(obj.subclient != null)
		{
			this.subclient = new SubClientEntity(obj.subclient);
		}
		if(obj.smtpAddress != null)
		{
			this.smtpAddress = new String(obj.smtpAddress);
		}
		if(obj.userGUID != null)
		{
			this.userGUID = new String(obj.userGUID);
		}
		if(obj.agentType != null)
		{
			this.agentType = new String(obj.agentType);
		}
		if(obj.displayName != null)
		{
			this.displayName = new String(obj.displayName);
		}
		if(obj.alias != null)
		{
			this.alias = new String(obj.alias);
		}
	}

// Implementation

	public PlanEntity getPlan(boolean init)
	{
		// With init true this defers to getPlan(), which creates and stores an empty PlanEntity;
		// with false it returns the raw field, which is null when nothing was set, so a caller can
		// tell unset from empty.
		if(init) return this.getPlan();
		else return this.plan;
	}

	public PlanEntity getPlan()
	{
		// Lazy creation changes this object: after the first call the field is non-null, so
		// getPlan(false) no longer returns null.
		if(this.plan == null)
		{
			this.plan = new PlanEntity();
		}
		return this.plan;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setPlan(PlanEntity plan)
	{
		// Passing null puts the field back in the unset state; returning this lets setters be
		// chained.
		this.plan = plan;
		return this;
	}

	public UserEntity getUser(boolean init)
	{
		if(init) return this.getUser();
		else return this.user;
	}

	public UserEntity getUser()
	{
		if(this.user == null)
		{
			this.user = new UserEntity();
		}
		return this.user;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setUser(UserEntity user)
	{
		this.user = user;
		return this;
	}

	public Integer getAccountStatus(boolean init)
	{
		if(init) return this.getAccountStatus();
		else return this.accountStatus;
	}

	public Integer getAccountStatus()
	{
		if(this.accountStatus == null)
		{
			// On a fresh object getAccountStatus() stores and returns 0, and a later
			// getAccountStatus(false) then returns 0 rather than null.
			this.accountStatus = 0;
		}
		return this.accountStatus;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setAccountStatus(Integer accountStatus)
	{
		this.accountStatus = accountStatus;
		return this;
	}

	public Integer getDiscoverByType(boolean init)
	{
		if(init) return this.getDiscoverByType();
		else return this.discoverByType;
	}

	public Integer getDiscoverByType()
	{
		if(this.discoverByType == null)
		{
			this.discoverByType = 0;
		}
		return this.discoverByType;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setDiscoverByType(Integer discoverByType)
	{
		this.discoverByType = discoverByType;
		return this;
	}

	public SubClientEntity getSubclient(boolean init)
	{
		if(init) return this.getSubclient();
		else return this.subclient;
	}

	public SubClientEntity getSubclient()
	{
		if(this.subclient == null)
		{
			this.subclient = new SubClientEntity();
		}
		return this.subclient;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setSubclient(SubClientEntity subclient)
	{
		this.subclient = subclient;
		return this;
	}

	public String getSmtpAddress(boolean init)
	{
		if(init) return this.getSmtpAddress();
		else return this.smtpAddress;
	}

	public String getSmtpAddress()
	{
		if(this.smtpAddress == null)
		{
			// An unset address becomes the empty string and stays stored, so later raw reads see
			// an empty string instead of null.
			this.smtpAddress = "";
		}
		return this.smtpAddress;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setSmtpAddress(String smtpAddress)
	{
		this.smtpAddress = smtpAddress;
		return this;
	}

	public String getUserGUID(boolean init)
	{
		if(init) return this.getUserGUID();
		else return this.userGUID;
	}

	public String getUserGUID()
	{
		if(this.userGUID == null)
		{
			this.userGUID = "";
		}
		return this.userGUID;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setUserGUID(String userGUID)
	{
		this.userGUID = userGUID;
		return this;
	}

	public String getAgentType(boolean init)
	{
		if(init) return this.getAgentType();
		else return this.agentType;
	}

	public String getAgentType()
	{
		if(this.agentType == null)
		{
			this.agentType = "";
		}
		return this.agentType;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setAgentType(String agentType)
	{
		this.agentType = agentType;
		return this;
	}

	public String getDisplayName(boolean init)
	{
		if(init) return this.getDisplayName();
		else return this.displayName;
	}

	public String getDisplayName()
	{
		if(this.displayName == null)
		{
			this.displayName = "";
		}
		return this.displayName;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setDisplayName(String displayName)
	{
		this.displayName = displayName;
		return this;
	}

	public String getAlias(boolean init)
	{
		if(init) return this.getAlias();
		else return this.alias;
	}

	public String getAlias()
	{
		if(this.alias == null)
		{
			this.alias = "";
		}
		return this.alias;
	}

	public GlobalEntitySearchO365ContentDetailedProperty setAlias(String alias)
	{
		this.alias = alias;
		return this;
	}
	/**
	 * Creates and keeps an empty ArrayList on first use, so callers can append to the returned
	 * list directly.
	 */
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
		{
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
		{
			return getMetaInfo();
		}
		else
		{
			// Raw read: null until the list is set, fetched with init true, or first added to.
			return metaInfo;
		}
	}

	public GlobalEntitySearchO365ContentDetailedProperty setMetaInfo(List<NameValue> metaInfo)
	{
		// Stores the caller's list by reference, so later addMetaInfo calls append into that same
		// list.
		this.metaInfo = metaInfo;
		return this;
	}

	public GlobalEntitySearchO365ContentDetailedProperty addMetaInfo(NameValue nv)
	{
		// Going through getMetaInfo() makes the first add create the list; entries keep call order
		// and duplicates are kept.
		getMetaInfo().add(nv);
		return this;
	}

	public GlobalEntitySearchO365ContentDetailedProperty addMetaInfo(String name, String val)
	{
		// Wraps the pair in a new NameValue and delegates to the single-argument add.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String PLAN = "plan";
		public static final String USER = "user";
		public static final String ACCOUNT_STATUS = "accountStatus";
		public static final String DISCOVER_BY_TYPE = "discoverByType";
		public static final String SUBCLIENT = "subclient";
		public static final String SMTP_ADDRESS = "smtpAddress";
		public static final String USER_GUID = "userGUID";
		public static final String AGENT_TYPE = "agentType";
		public static final String DISPLAY_NAME = "displayName";
		public static final String ALIAS = "alias";
	}

	/**
	 * Builds a new list on every call, so callers may change it freely.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.PLAN);
		list.add(Fields.USER);
		list.add(Fields.ACCOUNT_STATUS);
		list.add(Fields.DISCOVER_BY_TYPE);
		list.add(Fields.SUBCLIENT);
		list.add(Fields.SMTP_ADDRESS);
		list.add(Fields.USER_GUID);
		list.add(Fields.AGENT_TYPE);
		list.add(Fields.DISPLAY_NAME);
		list.add(Fields.ALIAS);
		return list;
	}
}
