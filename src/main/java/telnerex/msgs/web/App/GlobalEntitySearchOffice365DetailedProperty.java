/*
 * Holds the properties of one Office 365 entry as a serializable bean: a nested subclient entity,
 * four integer type codes, two boolean flags and a list of name/value metadata. Each entity or
 * scalar field has a lazy getter that stores a default (new entity, 0 or false) when the field is
 * null, a flag-taking getter that returns the raw, possibly null, field when the flag is false,
 * and a chaining setter. Fields names the properties and getAllFields lists them in declaration
 * order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GlobalEntitySearchOffice365DetailedProperty implements java.io.Serializable
{
// Members

	/** Sub client entity. */
	protected SubClientEntity subclient = null;

	/** Instance type. */
	protected Integer instanceType = null;

	/** Backup set type. */
	protected Integer backupsetType = null;

	/** Env type. */
	protected Integer envType = null;

	/** Application type. */
	protected Integer appType = null;

	/** Is client disabled or not. */
	protected Boolean isDisabledClient = null;

	/** Is Office 365 V2 Client or not. */
	protected Boolean isOffice365V2Client = null;

	/** List of Metadata entities. */
	protected List<NameValue> metaInfo;

	/**
	 * All fields start null, meaning unset until a setter or a lazy getter fills them.
	 */
	public GlobalEntitySearchOffice365DetailedProperty()
	{
	}

	/**
	 * A null source gives an all-null object; otherwise each non-null subclient, integer and
	 * boolean field is reproduced, and null fields stay null.
	 */
	public GlobalEntitySearchOffice365DetailedProperty(GlobalEntitySearchOffice365DetailedProperty obj)
	{
		if(obj == null) return;

		if(obj.subclient != null)
		{
			// Copies through SubClientEntity's own copy constructor, so the two objects do not
			// hold the same SubClientEntity reference.
			this.subclient = new SubClientEntity(obj.subclient);
		}
		if(obj.instanceType != null)
		{
			this.instanceType = new Integer(obj.instanceType.intValue());
		}
		if(obj.backupsetType != null)
		{
			this.backupsetType = new Integer(obj.backupsetType.intValue());
		}
		if(obj.envType != null)
		{
			this.envType = new Integer(obj.envType.intValue());
		}
		if(obj.appType != null)
		{
			this.appType = new Integer(obj.appType.intValue());
		}
		if(obj.isDisabledClient != null)
		{
			this.isDisabledClient = new Boolean(obj.isDisabledClient.booleanValue());
		}
		if(obj.isOffice365V2Client != null)
		{
			this.isOffice365V2Client = new Boolean(obj.isOffice365V2Client.booleanValue());
		}
	}

// Implementation

	public SubClientEntity getSubclient(boolean init)
	{
		// Passing false is the only way to see whether the subclient was ever set, because
		// getSubclient() replaces null with a new empty entity.
		if(init) return this.getSubclient();
		else return this.subclient;
	}

	public SubClientEntity getSubclient()
	{
		if(this.subclient == null)
		{
			// The created entity is kept, so later calls return the same instance and changes to
			// it persist in this object.
			this.subclient = new SubClientEntity();
		}
		return this.subclient;
	}

	public GlobalEntitySearchOffice365DetailedProperty setSubclient(SubClientEntity subclient)
	{
		// Null is accepted and makes the field unset again; returning this allows chained setters.
		this.subclient = subclient;
		return this;
	}

	public Integer getInstanceType(boolean init)
	{
		if(init) return this.getInstanceType();
		else return this.instanceType;
	}

	public Integer getInstanceType()
	{
		if(this.instanceType == null)
		{
			// Unset type codes read as 0: a fresh object's getInstanceType() stores 0, after which
			// getInstanceType(false) also returns 0.
			this.instanceType = 0;
		}
		return this.instanceType;
	}

	public GlobalEntitySearchOffice365DetailedProperty setInstanceType(Integer instanceType)
	{
		this.instanceType = instanceType;
		return this;
	}

	public Integer getBackupsetType(boolean init)
	{
		if(init) return this.getBackupsetType();
		else return this.backupsetType;
	}

	public Integer getBackupsetType()
	{
		if(this.backupsetType == null)
		{
			this.backupsetType = 0;
		}
		return this.backupsetType;
	}

	public GlobalEntitySearchOffice365DetailedProperty setBackupsetType(Integer backupsetType)
	{
		this.backupsetType = backupsetType;
		return this;
	}

	public Integer getEnvType(boolean init)
	{
		if(init) return this.getEnvType();
		else return this.envType;
	}

	public Integer getEnvType()
	{
		if(this.envType == null)
		{
			this.envType = 0;
		}
		return this.envType;
	}

	public GlobalEntitySearchOffice365DetailedProperty setEnvType(Integer envType)
	{
		this.envType = envType;
		return this;
	}

	public Integer getAppType(boolean init)
	{
		if(init) return this.getAppType();
		else return this.appType;
	}

	public Integer getAppType()
	{
		if(this.appType == null)
		{
			this.appType = 0;
		}
		return this.appType;
	}

	public GlobalEntitySearchOffice365DetailedProperty setAppType(Integer appType)
	{
		this.appType = appType;
		return this;
	}

	public Boolean getIsDisabledClient(boolean init)
	{
		if(init) return this.getIsDisabledClient();
		else return this.isDisabledClient;
	}

	public Boolean getIsDisabledClient()
	{
		if(this.isDisabledClient == null)
		{
			// Unset flags read as false and that false is stored: on a fresh object
			// getIsDisabledClient() returns false, and getIsDisabledClient(false) then returns
			// false instead of null.
			this.isDisabledClient = false;
		}
		return this.isDisabledClient;
	}

	public GlobalEntitySearchOffice365DetailedProperty setIsDisabledClient(Boolean isDisabledClient)
	{
		this.isDisabledClient = isDisabledClient;
		return this;
	}

	public Boolean getIsOffice365V2Client(boolean init)
	{
		if(init) return this.getIsOffice365V2Client();
		else return this.isOffice365V2Client;
	}

	public Boolean getIsOffice365V2Client()
	{
		if(this.isOffice365V2Client == null)
		{
			this.isOffice365V2Client = false;
		}
		return this.isOffice365V2Client;
	}

	public GlobalEntitySearchOffice365DetailedProperty setIsOffice365V2Client(Boolean isOffice365V2Client)
	{
		this.isOffice365V2Client = isOffice365V2Client;
		return this;
	}
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null)
		{
			// The list is created once and kept, so items added to the returned list stay in this
			// object.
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
			// Returns null while no list has been set, requested with init true, or added to.
			return metaInfo;
		}
	}

	public GlobalEntitySearchOffice365DetailedProperty setMetaInfo(List<NameValue> metaInfo)
	{
		// Keeps the caller's list itself, so it and this object see the same later additions.
		this.metaInfo = metaInfo;
		return this;
	}

	public GlobalEntitySearchOffice365DetailedProperty addMetaInfo(NameValue nv)
	{
		// Appends in call order through getMetaInfo(), which creates the list on the first add;
		// duplicates are not filtered.
		getMetaInfo().add(nv);
		return this;
	}

	public GlobalEntitySearchOffice365DetailedProperty addMetaInfo(String name, String val)
	{
		// Builds a NameValue from the pair and reuses the single-item add.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
	{
		public static final String SUBCLIENT = "subclient";
		public static final String INSTANCE_TYPE = "instanceType";
		public static final String BACKUPSET_TYPE = "backupsetType";
		public static final String ENV_TYPE = "envType";
		public static final String APP_TYPE = "appType";
		public static final String IS_DISABLED_CLIENT = "isDisabledClient";
		public static final String IS_OFFICE365_V2_CLIENT = "isOffice365V2Client";
	}

	/**
	 * Returns a fresh list each call, so changing it does not affect later calls.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.SUBCLIENT);
		list.add(Fields.INSTANCE_TYPE);
		list.add(Fields.BACKUPSET_TYPE);
		list.add(Fields.ENV_TYPE);
		list.add(Fields.APP_TYPE);
		list.add(Fields.IS_DISABLED_CLIENT);
		list.add(Fields.IS_OFFICE365_V2_CLIENT);
		return list;
	}
}
