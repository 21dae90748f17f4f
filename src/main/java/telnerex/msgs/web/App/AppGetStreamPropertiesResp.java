/*
 * A response message holding two stream counts and a yes/no flag for multiple streams within a
 * drive, plus name/value metadata. Through the no-argument getters the counts read as 0 and the
 * flag as false, and those getters write the default back into the field. The get...(false) form
 * returns the field untouched, so it is the only way to tell a count of 0 that was actually sent
 * from a missing one. Setters return the object for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;

public class AppGetStreamPropertiesResp
	implements Serializable
{
	public AppGetStreamPropertiesResp(){}

	/**
	 * A null source leaves every field null. Set values are copied into fresh wrappers, and
	 * metaInfo is not carried over.
	 */
	public AppGetStreamPropertiesResp(AppGetStreamPropertiesResp obj)
	{
		if(obj == null) return;

		if (obj.numberOfBackupStreams != null)
			this.numberOfBackupStreams = new Integer(obj.numberOfBackupStreams.intValue());

		if (obj.maxStreamsForSnapBackup != null)
			this.maxStreamsForSnapBackup = new Integer(obj.maxStreamsForSnapBackup.intValue());

		if (obj.isUseMultipleStreamsWithinDrive != null)
			this.isUseMultipleStreamsWithinDrive = new Boolean(obj.isUseMultipleStreamsWithinDrive.booleanValue());
	}
	
	public Integer getNumberOfBackupStreams(boolean init)
	{
		if(init)
			return getNumberOfBackupStreams();

		return this.numberOfBackupStreams;
	}

	/**
	 * After setNumberOfBackupStreams(null), this returns 0 and stores it, so
	 * getNumberOfBackupStreams(false) then also returns 0.
	 */
	public Integer getNumberOfBackupStreams()
	{
		if(numberOfBackupStreams==null)
		{
			numberOfBackupStreams = 0;
		}		

		return this.numberOfBackupStreams;
	}

	public AppGetStreamPropertiesResp setNumberOfBackupStreams(Integer numberOfBackupStreams)
	{
		this.numberOfBackupStreams = numberOfBackupStreams;

		return this;
	}
	
	public Integer getMaxStreamsForSnapBackup(boolean init)
	{
		if(init)
			return getMaxStreamsForSnapBackup();

		return this.maxStreamsForSnapBackup;
	}

	public Integer getMaxStreamsForSnapBackup()
	{
		if(maxStreamsForSnapBackup==null)
		{
			maxStreamsForSnapBackup = 0;
		}		

		return this.maxStreamsForSnapBackup;
	}

	/**
	 * No range check is applied, so any Integer, including a negative value or null, is stored as
	 * given.
	 */
	public AppGetStreamPropertiesResp setMaxStreamsForSnapBackup(Integer maxStreamsForSnapBackup)
	{
		this.maxStreamsForSnapBackup = maxStreamsForSnapBackup;

		return this;
	}
	
	public Boolean getIsUseMultipleStreamsWithinDrive(boolean init)
	{
		if(init)
			return getIsUseMultipleStreamsWithinDrive();

		return this.isUseMultipleStreamsWithinDrive;
	}

	public Boolean getIsUseMultipleStreamsWithinDrive()
	{
		if(isUseMultipleStreamsWithinDrive==null)
		{
			isUseMultipleStreamsWithinDrive = false;
		}		

		return this.isUseMultipleStreamsWithinDrive;
	}

	public AppGetStreamPropertiesResp setIsUseMultipleStreamsWithinDrive(Boolean isUseMultipleStreamsWithinDrive)
	{
		this.isUseMultipleStreamsWithinDrive = isUseMultipleStreamsWithinDrive;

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

	public AppGetStreamPropertiesResp setMetaInfo(java.util.List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;

		return this;
	}

	/**
	 * Creates the list on first use through getMetaInfo(). If an unmodifiable list was passed to
	 * setMetaInfo, add throws UnsupportedOperationException.
	 */
	public AppGetStreamPropertiesResp addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public AppGetStreamPropertiesResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Lists the three value fields by the names in Fields, in declaration order, and leaves out
	 * metaInfo.
	 */
	public static java.util.List<String> getAllFields()
	{
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(Fields.NUMBER_OF_BACKUP_STREAMS);
		list.add(Fields.MAX_STREAMS_FOR_SNAP_BACKUP);
		list.add(Fields.IS_USE_MULTIPLE_STREAMS_WITHIN_DRIVE);
		return list;
	}

	public static interface Fields
	{
		final String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
		final String MAX_STREAMS_FOR_SNAP_BACKUP = "maxStreamsForSnapBackup";
		final String IS_USE_MULTIPLE_STREAMS_WITHIN_DRIVE = "isUseMultipleStreamsWithinDrive";
	}

    /**
     * Null means the value was never set; see the getter pairs for how that is surfaced.
     */
    protected Integer numberOfBackupStreams = null;
    protected Integer maxStreamsForSnapBackup = null;
    protected Boolean isUseMultipleStreamsWithinDrive = null;
	protected java.util.List<NameValue> metaInfo;
}
