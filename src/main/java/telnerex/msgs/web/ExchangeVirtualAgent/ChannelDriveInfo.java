/*
 * Serializable value object for one channel's drive details: channel, drive and folder
 * identifiers, a list of DriveItemInfo entries and NameValue metadata. Setters store the value as
 * given and return the same instance for chaining, while no-argument getters turn a null field
 * into an empty string or a new empty list and keep it. The copy constructor gives an independent
 * copy, and getAllFields names the fields.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial","unused"})
public class ChannelDriveInfo implements Serializable
{
	protected String channelId;
	protected String channelName;
	protected String driveId;
	protected String folderId;
	protected List<DriveItemInfo> driveItemInfo;
	protected List<NameValue> metaInfo;

	public interface Fields
	{
		public static final String CHANNEL_ID = "channelId";
		public static final String CHANNEL_NAME = "channelName";
		public static final String DRIVE_ID = "driveId";
		public static final String FOLDER_ID = "folderId";
		public static final String DRIVE_ITEM_INFO = "driveItemInfo";
	}

	public ChannelDriveInfo()
	{
		channelId = null;
		channelName = null;
		driveId = null;
		folderId = null;
		driveItemInfo = null;
	}

	// A null source leaves every field null; only non-null fields are copied, and metaInfo is
	// never copied, so it stays null here.
	public ChannelDriveInfo(ChannelDriveInfo obj)
	{
		if (obj == null)
			return;

		if (obj.channelId != null)
		{
			channelId = new String(obj.channelId);
		}
		if (obj.channelName != null)
		{
			channelName = new String(obj.channelName);
		}
		if (obj.driveId != null)
		{
			driveId = new String(obj.driveId);
		}
		if (obj.folderId != null)
		{
			folderId = new String(obj.folderId);
		}
		if (obj.driveItemInfo != null)
		{
			// The field is known non-null here, so this getter returns it without allocating
			// anything into obj.
			driveItemInfo = new ArrayList<DriveItemInfo>(obj.getDriveItemInfo().size());
			for(DriveItemInfo listObj: obj.getDriveItemInfo())
			{
				// Items go through DriveItemInfo's copy constructor, so editing one in the copy
				// leaves the source's item alone.
				driveItemInfo.add(new DriveItemInfo(listObj));
			}
		}
	}

	// With true this calls getChannelId(), which writes an empty string into a null field; with
	// false it returns the raw field, so a fresh object yields null and stays unchanged.
	public String getChannelId(boolean init)
	{
		return (init)?getChannelId():channelId;
	}
	public String getChannelId()
	{
		if (channelId == null) { channelId = ""; }
		return channelId;
	}

	public ChannelDriveInfo setChannelId(String val)
	{
		this.channelId = val;
		return this;
	}

	public String getChannelName(boolean init)
	{
		return (init)?getChannelName():channelName;
	}
	public String getChannelName()
	{
		if (channelName == null) { channelName = ""; }
		return channelName;
	}

	public ChannelDriveInfo setChannelName(String val)
	{
		this.channelName = val;
		return this;
	}

	public String getDriveId(boolean init)
	{
		return (init)?getDriveId():driveId;
	}
	public String getDriveId()
	{
		if (driveId == null) { driveId = ""; }
		return driveId;
	}

	public ChannelDriveInfo setDriveId(String val)
	{
		this.driveId = val;
		return this;
	}

	public String getFolderId(boolean init)
	{
		return (init)?getFolderId():folderId;
	}
	public String getFolderId()
	{
		if (folderId == null) { folderId = ""; }
		return folderId;
	}

	public ChannelDriveInfo setFolderId(String val)
	{
		this.folderId = val;
		return this;
	}

	public List<DriveItemInfo> getDriveItemInfo(boolean init)
	{
		return (init)?getDriveItemInfo():driveItemInfo;
	}
	// Returns the live list, so items added through it belong to this object.
	public List<DriveItemInfo> getDriveItemInfo()
	{
		if (driveItemInfo == null) { driveItemInfo = new ArrayList<>(); }
		return driveItemInfo;
	}

	public ChannelDriveInfo setDriveItemInfo(List<DriveItemInfo> val)
	{
		this.driveItemInfo = val;
		return this;
	}

	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) { metaInfo = new ArrayList<>(); }
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init)
	{
		return  (init)?getMetaInfo():metaInfo;
	}
	public ChannelDriveInfo setMetaInfo(List<NameValue> val)
	{
		this.metaInfo = val;
		return this;
	}

	public ChannelDriveInfo addMetaInfo(NameValue val)
	{
		this.getMetaInfo().add(val);
		return this;
	}

	public ChannelDriveInfo addMetaInfo(String name, String value)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(value));
	}

	// Builds a new list on each call in Fields order; metaInfo has no constant and is left out.
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.CHANNEL_ID);
		list.add(Fields.CHANNEL_NAME);
		list.add(Fields.DRIVE_ID);
		list.add(Fields.FOLDER_ID);
		list.add(Fields.DRIVE_ITEM_INFO);

		return list;
	}

};
