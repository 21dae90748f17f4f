/*
 * Enumerates subscription subtypes, each with a fixed integer code running from NONE at 0 to
 * NOTIFY_ON_JOB_COMPLETE at 19.
 */
package telnerex.msgs.web.Api;

public enum SubscriptionSubType {
	NONE(0),
	BACKUP_JOB(1),
	ADD_FILE(2),
	UPDATE_FILE(3),
	DELETE_FILE(4),
	ADD_COMMENT(5),
	DELETE_COMMENT(6),
	ADD_REPLY(7),
	EDIT_COMMENT(8),
	DELETE_DISCUSSION(9),
	RESTORE_JOB(10),
	ADMIN_JOB(11),
	JOB_COMPLETE(12),
	RESTART_UPLOAD(13),
	JOB_DETAIL(14),
	AUDIT_SHARE(15),
	AUDIT_INDEXOPERATION(16),
	AUDIT_NONINDEXOPERATION(17),
	JOB_ACTIVITY_UPDATE(18),
	NOTIFY_ON_JOB_COMPLETE(19);

	int value;

	SubscriptionSubType(int enumVal)
	{
		this.value=enumVal;
	}

	/**
	 * Returns the code passed to the constructor rather than ordinal(); they agree only because
	 * codes follow declaration order.
	 */
	public int getEnumValue()
	{
		return value;
	}
}
