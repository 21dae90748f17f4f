/*
 * Gathers scan results for one team: its id, counts of successful items and folders, and three
 * lists of delta link records, deleted drive items and channel drive records, plus name/value
 * metadata. All properties start null. The plain getters create a default (empty string, zero or
 * empty list) and store it, so items added to a returned list stay in this object. Passing false
 * to the flagged getters returns the raw field, which lets callers tell an absent list from an
 * empty one. The copy constructor rebuilds each list with new element objects made by the element
 * types' copy constructors.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamDriveItemsScan implements Serializable
{
	protected List<NameValue> metaInfo; 
/* teamdrive id*/
protected String teamId = null;
 
/* Successful items count*/
protected Long successfulItemsCount = null;
 
/* Successful folders count*/
protected Long successfulFoldersCount = null;
 
/* Drive items information in the form of delta link info*/
protected List<DeltaLinkInfo> deltaLinkInfo = null;
 
/* Items which are deleted*/
protected List<DriveItemInfo> deletedDriveItemInfo = null;
 
/* Drive items information in the form of channel*/
protected List<ChannelDriveInfo> channelDriveInfo = null;

	

	public TeamDriveItemsScan()
	{ 
	}

	/**
	 * A null source leaves every field null; scalars are copied only when set, so unset stays
	 * unset.
	 */
	public TeamDriveItemsScan(TeamDriveItemsScan obj)
	{

		if (obj == null)
			return;

		if (obj.teamId != null)
			this.teamId = new String(obj.teamId);

		if (obj.successfulItemsCount != null)
			this.successfulItemsCount = new Long(obj.successfulItemsCount.longValue());

		if (obj.successfulFoldersCount != null)
			this.successfulFoldersCount = new Long(obj.successfulFoldersCount.longValue());

		if (obj.deltaLinkInfo != null)
		{
			// Calling obj.getDeltaLinkInfo() here cannot change obj, since the field was checked
			// non-null above. The new list is sized to the source and holds a new DeltaLinkInfo
			// per element, so the two objects never share list instances. An empty source list
			// gives an empty, non-null list in the copy.
			this.deltaLinkInfo = new ArrayList(obj.getDeltaLinkInfo().size());
			for (DeltaLinkInfo listObj : obj.getDeltaLinkInfo())
			{
				this.deltaLinkInfo.add(new DeltaLinkInfo(listObj));
			}

		}

		if (obj.deletedDriveItemInfo != null)
		{
			// Same rebuild for deleted items, one new DriveItemInfo per source element, keeping
			// the source order.
			this.deletedDriveItemInfo = new ArrayList(obj.getDeletedDriveItemInfo().size());
			for (DriveItemInfo listObj : obj.getDeletedDriveItemInfo())
			{
				this.deletedDriveItemInfo.add(new DriveItemInfo(listObj));
			}

		}

		if (obj.channelDriveInfo != null)
		{
			// Same rebuild for channel drive records, through the ChannelDriveInfo copy
			// constructor.
			this.channelDriveInfo = new ArrayList(obj.getChannelDriveInfo().size());
			for (ChannelDriveInfo listObj : obj.getChannelDriveInfo())
			{
				this.channelDriveInfo.add(new ChannelDriveInfo(listObj));
			}

		}

	}

	/* teamdrive id*/
	public String getTeamId(boolean init)
	{
		if (init) return getTeamId();
		return teamId;
	}
	 
	public String getTeamId()
	{
		if (teamId == null)
			teamId = "";
		return teamId; 
	}


	public TeamDriveItemsScan setTeamId(String teamId)
	{
		this.teamId = teamId;
		return this;
	}
	 
	/* Successful items count*/
	public Long getSuccessfulItemsCount(boolean init)
	{
		if (init) return getSuccessfulItemsCount();
		return successfulItemsCount;
	}
	 
	public Long getSuccessfulItemsCount()
	{
		if (successfulItemsCount == null)
			successfulItemsCount = new Long(0L);
		return successfulItemsCount; 
	}


	public TeamDriveItemsScan setSuccessfulItemsCount(Long successfulItemsCount)
	{
		this.successfulItemsCount = successfulItemsCount;
		return this;
	}
	 
	/* Successful folders count*/
	public Long getSuccessfulFoldersCount(boolean init)
	{
		if (init) return getSuccessfulFoldersCount();
		return successfulFoldersCount;
	}
	 
	public Long getSuccessfulFoldersCount()
	{
		if (successfulFoldersCount == null)
			successfulFoldersCount = new Long(0L);
		return successfulFoldersCount; 
	}


	public TeamDriveItemsScan setSuccessfulFoldersCount(Long successfulFoldersCount)
	{
		this.successfulFoldersCount = successfulFoldersCount;
		return this;
	}
	 
	/* Drive items information in the form of delta link info*/
	public List<DeltaLinkInfo> getDeltaLinkInfo(boolean init)
	{
		if (init) return getDeltaLinkInfo();
		return deltaLinkInfo;
	}
	 
	public List<DeltaLinkInfo> getDeltaLinkInfo()
	{
		// Stores the new empty list, so callers can add to the returned list directly, for example
		// scan.getDeltaLinkInfo().add(info).
		if (deltaLinkInfo == null)
			deltaLinkInfo = new ArrayList();
		return deltaLinkInfo; 
	}


	/**
	 * Keeps the caller's list reference, so later changes to that list show up here; null makes
	 * the list absent again.
	 */
	public TeamDriveItemsScan setDeltaLinkInfo(List<DeltaLinkInfo> deltaLinkInfo)
	{
		this.deltaLinkInfo = deltaLinkInfo;
		return this;
	}
	 
	/* Items which are deleted*/
	public List<DriveItemInfo> getDeletedDriveItemInfo(boolean init)
	{
		if (init) return getDeletedDriveItemInfo();
		return deletedDriveItemInfo;
	}
	 
	public List<DriveItemInfo> getDeletedDriveItemInfo()
	{
		if (deletedDriveItemInfo == null)
			deletedDriveItemInfo = new ArrayList();
		return deletedDriveItemInfo; 
	}


	public TeamDriveItemsScan setDeletedDriveItemInfo(List<DriveItemInfo> deletedDriveItemInfo)
	{
		this.deletedDriveItemInfo = deletedDriveItemInfo;
		return this;
	}
	 
	/* Drive items information in the form of channel*/
	public List<ChannelDriveInfo> getChannelDriveInfo(boolean init)
	{
		if (init) return getChannelDriveInfo();
		return channelDriveInfo;
	}
	 
	public List<ChannelDriveInfo> getChannelDriveInfo()
	{
		if (channelDriveInfo == null)
			channelDriveInfo = new ArrayList();
		return channelDriveInfo; 
	}


	public TeamDriveItemsScan setChannelDriveInfo(List<ChannelDriveInfo> channelDriveInfo)
	{
		this.channelDriveInfo = channelDriveInfo;
		return this;
	}
	 
	
	public List<NameValue> getMetaInfo()
	{
	if( this.metaInfo ==null){
		this.metaInfo= new ArrayList<NameValue>();
	}
	return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
	if (init) return getMetaInfo();
	return this.metaInfo;
	}
	
	public TeamDriveItemsScan setMetaInfo(List<NameValue> metaInfo)
	{
	this.metaInfo=metaInfo;
	return this;
	}
	
	public TeamDriveItemsScan addMetaInfo(NameValue nv)
	{
	getMetaInfo().add(nv);
	return this;
	}
	
	public TeamDriveItemsScan addMetaInfo(String name, String val)
	{
	return addMetaInfo (new NameValue().setName(name).setValue(val));
	}

	
	
	/**
	 * Returns a new list on every call with the six property names in declaration order, matching
	 * the Fields constants; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{

		List<String> list = new ArrayList<String>();

		list.add("teamId");

		list.add("successfulItemsCount");

		list.add("successfulFoldersCount");

		list.add("deltaLinkInfo");

		list.add("deletedDriveItemInfo");

		list.add("channelDriveInfo");

		return list;
	}

	public static interface Fields
	{
		final public String TEAM_ID = "teamId";
		final public String SUCCESSFUL_ITEMS_COUNT = "successfulItemsCount";
		final public String SUCCESSFUL_FOLDERS_COUNT = "successfulFoldersCount";
		final public String DELTA_LINK_INFO = "deltaLinkInfo";
		final public String DELETED_DRIVE_ITEM_INFO = "deletedDriveItemInfo";
		final public String CHANNEL_DRIVE_INFO = "channelDriveInfo";
	}


}
