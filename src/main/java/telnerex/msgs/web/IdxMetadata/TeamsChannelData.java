/*
 * Holds data for one Teams channel: a type string, a default-channel flag and a list of user
 * strings, along with an optional NameValue list. No-argument getters store and return defaults
 * ("", false, an empty list) in place of null. The boolean-argument getters can return the raw
 * field instead. The copy constructor duplicates the user list, so the copy does not share it with
 * the source.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsChannelData implements Serializable {

	protected String channelType = null;
	protected Boolean isDefaultChannel = null;
	/**
	 * Stays null until it is set or read through getChannelUsersData(), which turns it into an
	 * empty list.
	 */
	protected List<String> channelUsersData = null;

	public TeamsChannelData() {
	}

	public TeamsChannelData(final TeamsChannelData obj) {
		if (obj == null) {
			return;
		}
		if (obj.channelType != null) {
			this.channelType = new String(obj.channelType);
		}
		if (obj.isDefaultChannel != null) {
			this.isDefaultChannel = new Boolean(obj.isDefaultChannel.booleanValue());
		}
		// Checking the field directly, instead of calling the getter, avoids creating an empty
		// list in the source. The new list is sized to the source's, and each element is copied
		// into a new String, so adding to or removing from one object's list leaves the other's
		// unchanged.
		if (obj.channelUsersData != null) {
			this.channelUsersData = new ArrayList <>(obj.getChannelUsersData().size());
			for(String listObj : obj.getChannelUsersData()){
				this.channelUsersData.add(new String(listObj));
			}
		}

	}

	public String getChannelType(final boolean init) {
		if (init) {
			return getChannelType();
		}
		return this.channelType;
	}

	public String getChannelType() {
		if (this.channelType == null) {
			this.channelType = "";
		}
		return this.channelType;
	}

	public TeamsChannelData setChannelType(final String channelType) {
		this.channelType = channelType;
		return this;
	}

	public Boolean getIsDefaultChannel(final boolean init) {
		if (init) {
			return getIsDefaultChannel();
		}
		return this.isDefaultChannel;
	}

	public Boolean getIsDefaultChannel() {
		if (this.isDefaultChannel == null) {
			this.isDefaultChannel = false;
		}
		return this.isDefaultChannel;
	}

	public TeamsChannelData setIsDefaultChannel(final Boolean isDefaultChannel) {
		this.isDefaultChannel = isDefaultChannel;
		return this;
	}

	public List<String> getChannelUsersData(final boolean init) {
		if (init) {
			return getChannelUsersData();
		}
		return this.channelUsersData;
	}

	/**
	 * Returns the live list, creating and storing an empty one when null, so callers can add users
	 * through the returned reference.
	 */
	public List<String> getChannelUsersData() {
		if (this.channelUsersData == null) {
			this.channelUsersData = new ArrayList<>();
		}
		return this.channelUsersData;
	}

	/**
	 * Stores the given list by reference. Null puts the field back into the unset state.
	 */
	public TeamsChannelData setChannelUsersData(final List<String> channelUsersData) {
		this.channelUsersData = channelUsersData;
		return this;
	}


	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(final boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public TeamsChannelData setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public TeamsChannelData addMetaInfo(final NameValue obj) {
		this.getMetaInfo().add(obj);
		return this;
	}

	public TeamsChannelData addMetaInfo(final String name, final String value) {
		return this.addMetaInfo(new NameValue()
				.setName(name)
				.setValue(value));
	}

	/**
	 * Not copied by the copy constructor and absent from Fields.
	 */
	protected List<NameValue> metaInfo;

	public interface Fields {
		String CHANNEL_TYPE = "channelType";
		String IS_DEFAULT_CHANNEL = "isDefaultChannel";
		String CHANNEL_USERS_DATA = "channelUsersData";
	}

	public static List<String> getAllFields() {
		final ArrayList<String> list=new ArrayList<>();
		list.add(Fields.CHANNEL_TYPE);
		list.add(Fields.IS_DEFAULT_CHANNEL);
		list.add(Fields.CHANNEL_USERS_DATA);
		return list;
	}

}
