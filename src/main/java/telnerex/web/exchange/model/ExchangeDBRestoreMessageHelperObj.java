/*
 * Mutable request bean carrying the parameters of a message restore from an Exchange database. It
 * holds the client, backup set, subclient and instance ids, a time window, index and snapshot
 * paths, a mining session id, mailbox and folder tags, a restore type and a list of message tags.
 * Callers set fields one at a time through the setters. The tag list can be grown with
 * addMessageTags or replaced whole with setMessageTags. Unset ints stay 0 and unset strings stay
 * null.
 */
package telnerex.web.exchange.model;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDBRestoreMessageHelperObj {
	private int	  	maClientId; //Mediaagent client ID to be used.
	private String path;   //Indicates which index file (.CI by default) folder should be used for Mailbox
	private int		fromTimeRange; //Indicates MinDateField set by UI when the time range is selected
	private int		toTimeRange; //Indicates MaxDateField set by UI when the time range is selected
	private int	    backupSetId;
	private int	    clientId; //Client Id of the exchange mailbox agent client.
	private int	    subclientId;
	private String	edbPath; //Snapshot Indicates which Snapshot Database folder should be used for Mailbox
	private String	appMiningSessionId; //Session id of application mining.
	private String destLocation;
	private int     instanceId;//Instance Id of Exchange Mailbox subclient.
	private String  mailboxTag;
	private String  folderTag;
	private String  restoreType;
	/**
	 * Package-private and pre-filled with an empty ArrayList, so addMessageTags works without any
	 * setup. setMessageTags replaces the reference: after that, adds go into the caller's list,
	 * and a null argument makes the next add throw NullPointerException.
	 */
	List<String> messageTags = new ArrayList<String>();

	public int getMaClientId() {
		return maClientId;
	}
	public void setMaClientId(int maClientId) {
		this.maClientId = maClientId;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public int getFromTimeRange() {
		return fromTimeRange;
	}
	public void setFromTimeRange(int fromTimeRange) {
		this.fromTimeRange = fromTimeRange;
	}
	public int getToTimeRange() {
		return toTimeRange;
	}
	public void setToTimeRange(int toTimeRange) {
		this.toTimeRange = toTimeRange;
	}
	public int getBackupSetId() {
		return backupSetId;
	}
	public void setBackupSetId(int backupSetId) {
		this.backupSetId = backupSetId;
	}
	public int getClientId() {
		return clientId;
	}
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}
	public int getSubclientId() {
		return subclientId;
	}
	public void setSubclientId(int subclientId) {
		this.subclientId = subclientId;
	}
	public String getEdbPath() {
		return edbPath;
	}
	public void setEdbPath(String edbPath) {
		this.edbPath = edbPath;
	}
	public String getAppMiningSessionId() {
		return appMiningSessionId;
	}
	public void setAppMiningSessionId(String appMiningSessionId) {
		this.appMiningSessionId = appMiningSessionId;
	}
	public String getDestLocation() {
		return destLocation;
	}
	public void setDestLocation(String destLocation) {
		this.path = destLocation;
	}
	public int getInstanceId() {
		return instanceId;
	}
	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}
	public String getMailboxTag() {
		return mailboxTag;
	}
	public void setMailboxTag(String mailboxTag) {
		this.mailboxTag = mailboxTag;
	}
	public String getFolderTag() {
		return folderTag;
	}
	public void setFolderTag(String folderTag) {
		this.folderTag = folderTag;
	}
	public String getRestoreType() {
		return restoreType;
	}
	public void setRestoreType(String restoreType) {
		this.restoreType = restoreType;
	}
	/**
	 * Returns the live list, not a copy, so a caller that changes it changes this object's tags.
	 */
	public List<String> getMessageTags() {
		return messageTags;
	}
	/**
	 * Returns the boolean from List.add boxed as an Object. For the default ArrayList this is
	 * always true, duplicates included.
	 */
	public Object addMessageTags(String messageTag) {
		return this.messageTags.add(messageTag);
	}
	public void setMessageTags(List<String> messageTags) {
		this.messageTags = messageTags;
	}

}
