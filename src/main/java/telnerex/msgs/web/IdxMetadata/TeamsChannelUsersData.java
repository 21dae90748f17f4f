/*
 * Holds the details of one Teams channel user as three strings: an id, an SMTP address and a
 * display name, plus an optional NameValue list. No-argument getters replace a null with "" and
 * store it. The boolean-argument getters can return the raw field instead. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsChannelUsersData implements Serializable {

	protected String userId = null;
	protected String userSmtpAddress = null;
	protected String userDisplayName = null;

	public TeamsChannelUsersData() {
	}

	/**
	 * Copies the three strings when they are non-null and leaves the rest null. A null source
	 * gives an empty object, and metaInfo is never copied.
	 */
	public TeamsChannelUsersData(final TeamsChannelUsersData obj) {
		if (obj == null) {
			return;
		}
		if (obj.userId != null) {
			this.userId = new String(obj.userId);
		}
		if (obj.userSmtpAddress != null) {
			this.userSmtpAddress = new String(obj.userSmtpAddress);
		}
		if (obj.userDisplayName != null) {
			this.userDisplayName = new String(obj.userDisplayName);
		}

	}

	/**
	 * Example: on a new object, getUserId(false) returns null, while getUserId(true) stores "" and
	 * returns it, so a later getUserId(false) returns "".
	 */
	public String getUserId(final boolean init) {
		if (init) {
			return getUserId();
		}
		return this.userId;
	}

	public String getUserId() {
		if (this.userId == null) {
			this.userId = "";
		}
		return this.userId;
	}

	public TeamsChannelUsersData setUserId(final String userId) {
		this.userId = userId;
		return this;
	}

	public String getUserSmtpAddress(final boolean init) {
		if (init) {
			return getUserSmtpAddress();
		}
		return this.userSmtpAddress;
	}

	public String getUserSmtpAddress() {
		if (this.userSmtpAddress == null) {
			this.userSmtpAddress = "";
		}
		return this.userSmtpAddress;
	}

	public TeamsChannelUsersData setUserSmtpAddress(final String userSmtpAddress) {
		this.userSmtpAddress = userSmtpAddress;
		return this;
	}

	public String getUserDisplayName(final boolean init) {
		if (init) {
			return getUserDisplayName();
		}
		return this.userDisplayName;
	}

	public String getUserDisplayName() {
		if (this.userDisplayName == null) {
			this.userDisplayName = "";
		}
		return this.userDisplayName;
	}

	public TeamsChannelUsersData setUserDisplayName(final String userDisplayName) {
		this.userDisplayName = userDisplayName;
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

	public TeamsChannelUsersData setMetaInfo(final List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Relies on getMetaInfo() to create the list first, so appending works on a new object.
	 */
	public TeamsChannelUsersData addMetaInfo(final NameValue obj) {
		this.getMetaInfo().add(obj);
		return this;
	}

	public TeamsChannelUsersData addMetaInfo(final String name, final String value) {
		return this.addMetaInfo(new NameValue()
				.setName(name)
				.setValue(value));
	}

	protected List<NameValue> metaInfo;

	/**
	 * Holds the key for each of the three string fields, each matching the Java field name.
	 * metaInfo has no key.
	 */
	public interface Fields {
		String USER_ID = "userId";
		String USER_SMTP_ADDRESS = "userSmtpAddress";
		String USER_DISPLAY_NAME = "userDisplayName";
	}

	/**
	 * Returns a new modifiable list of the three keys on each call.
	 */
	public static List<String> getAllFields() {
		final ArrayList<String> list=new ArrayList<>();
		list.add(Fields.USER_ID);
		list.add(Fields.USER_SMTP_ADDRESS);
		list.add(Fields.USER_DISPLAY_NAME);
		return list;
	}

}
