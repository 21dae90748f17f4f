/*
 * A request message that names a subclient and carries three flags choosing which stream
 * properties to ask for, plus free-form name/value metadata. When read through the no-argument
 * getters, the Boolean flags default to false and the subclient id to 0, and those getters also
 * store the default. The boolean-taking getters return the raw field, so an unset value stays
 * visible as null. AppGetStreamPropertiesResp carries fields with matching names, but nothing here
 * links the two classes.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class AppGetStreamPropertiesReq
	implements Serializable
{
	public AppGetStreamPropertiesReq(){}

	/**
	 * Each of the four values is copied only when set, so an unset field stays null rather than
	 * becoming its default. metaInfo is not copied.
	 */
	public AppGetStreamPropertiesReq(AppGetStreamPropertiesReq obj)
	{
		if(obj == null) return;

		if (obj.subClientId != null)
			this.subClientId = new Integer(obj.subClientId.intValue());

		if (obj.getNumberOfBackupStreams != null)
			this.getNumberOfBackupStreams = new Boolean(obj.getNumberOfBackupStreams.booleanValue());

		if (obj.getMaxStreamsForSnapBackup != null)
			this.getMaxStreamsForSnapBackup = new Boolean(obj.getMaxStreamsForSnapBackup.booleanValue());

		if (obj.getUseMultipleStreamsWithinDrive != null)
			this.getUseMultipleStreamsWithinDrive = new Boolean(obj.getUseMultipleStreamsWithinDrive.booleanValue());
	}
	
	public Integer getSubClientId(boolean init)
	{
		if(init)
			return getSubClientId();

		return this.subClientId;
	}

	public Integer getSubClientId()
	{
		// A subclient id of 0 is what an unset field reads as, so 0 and unset look the same
		// through this getter. Use getSubClientId(false) to tell them apart.
		if(subClientId==null)
		{
			subClientId = 0;
		}		

		return this.subClientId;
	}

	public AppGetStreamPropertiesReq setSubClientId(Integer subClientId)
	{
		this.subClientId = subClientId;

		return this;
	}
	
	/**
	 * With init false this can return null. For example, a request built with only
	 * setSubClientId(5) returns null here but false from the no-argument getter.
	 */
	public Boolean getGetNumberOfBackupStreams(boolean init)
	{
		if(init)
			return getGetNumberOfBackupStreams();

		return this.getNumberOfBackupStreams;
	}

	public Boolean getGetNumberOfBackupStreams()
	{
		if(getNumberOfBackupStreams==null)
		{
			getNumberOfBackupStreams = false;
		}		

		return this.getNumberOfBackupStreams;
	}

	/**
	 * Returns this so calls chain, for example new
	 * AppGetStreamPropertiesReq().setSubClientId(5).setGetNumberOfBackupStreams(true).
	 */
	public AppGetStreamPropertiesReq setGetNumberOfBackupStreams(Boolean getNumberOfBackupStreams)
	{
		this.getNumberOfBackupStreams = getNumberOfBackupStreams;

		return this;
	}
	
	public Boolean getGetMaxStreamsForSnapBackup(boolean init)
	{
		if(init)
			return getGetMaxStreamsForSnapBackup();

		return this.getMaxStreamsForSnapBackup;
	}

	public Boolean getGetMaxStreamsForSnapBackup()
	{
		if(getMaxStreamsForSnapBackup==null)
		{
			getMaxStreamsForSnapBackup = false;
		}		

		return this.getMaxStreamsForSnapBackup;
	}

	public AppGetStreamPropertiesReq setGetMaxStreamsForSnapBackup(Boolean getMaxStreamsForSnapBackup)
	{
		this.getMaxStreamsForSnapBackup = getMaxStreamsForSnapBackup;

		return this;
	}
	
	public Boolean getGetUseMultipleStreamsWithinDrive(boolean init)
	{
		if(init)
			return getGetUseMultipleStreamsWithinDrive();

		return this.getUseMultipleStreamsWithinDrive;
	}

	public Boolean getGetUseMultipleStreamsWithinDrive()
	{
		if(getUseMultipleStreamsWithinDrive==null)
		{
			getUseMultipleStreamsWithinDrive = false;
		}		

		return this.getUseMultipleStreamsWithinDrive;
	}

	public AppGetStreamPropertiesReq setGetUseMultipleStreamsWithinDrive(Boolean getUseMultipleStreamsWithinDrive)
	{
		this.getUseMultipleStreamsWithinDrive = getUseMultipleStreamsWithinDrive;

		return this;
	}

	public java.util.List<NameValue> getMetaInfo()
	{
		if(metaInfo==null)
		{
			metaInfo = new java.util.ArrayList<NameValue>();
		}		

		return this.metaInfo;
	}
	
	public java.util.List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();

		return this.metaInfo;
	}

	/**
	 * Stores the caller's list itself. Later addMetaInfo calls append to that same list, and
	 * changes the caller makes show up here.
	 */
	public AppGetStreamPropertiesReq setMetaInfo(java.util.List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;

		return this;
	}

	public AppGetStreamPropertiesReq addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public AppGetStreamPropertiesReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, in declaration order, so callers may modify it. metaInfo is
	 * not included.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.SUB_CLIENT_ID);
		list.add(Fields.GET_NUMBER_OF_BACKUP_STREAMS);
		list.add(Fields.GET_MAX_STREAMS_FOR_SNAP_BACKUP);
		list.add(Fields.GET_USE_MULTIPLE_STREAMS_WITHIN_DRIVE);
		return list;
	}

	public static interface Fields
	{
		final String SUB_CLIENT_ID = "subClientId";
		final String GET_NUMBER_OF_BACKUP_STREAMS = "getNumberOfBackupStreams";
		final String GET_MAX_STREAMS_FOR_SNAP_BACKUP = "getMaxStreamsForSnapBackup";
		final String GET_USE_MULTIPLE_STREAMS_WITHIN_DRIVE = "getUseMultipleStreamsWithinDrive";
	}

    protected Integer subClientId = null;
    protected Boolean getNumberOfBackupStreams = null;
    protected Boolean getMaxStreamsForSnapBackup = null;
    protected Boolean getUseMultipleStreamsWithinDrive = null;
	protected java.util.List<NameValue> metaInfo;
}
