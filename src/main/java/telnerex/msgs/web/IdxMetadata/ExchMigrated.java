/*
 * Lists Exchange migration states as bit flags. NOTMIGRATED is 0 and every other constant is a
 * distinct power of two, so values can be OR-ed into one mask, e.g. MIGRATED|MIGRATED_WITH_ENTRYID
 * = 1|128 = 129.
 */
package telnerex.msgs.web.IdxMetadata;

public enum ExchMigrated {
	NOTMIGRATED(0),
	MIGRATED(1),
	PARENTGUID_CORRECTION(1<<1),
	OBJECTGUID_CORRECTION(1<<2),
	CVOWNERDISP_CORRECTION(1<<3),
	PST_FAKEFOLDER_CORRECTION(1<<4),
	PARENTGUID_OBJECTGUID_CORRECTION(1<<5),
	COPIED_STUB_CORRECTION(1<<6),
	MIGRATED_WITH_ENTRYID(1<<7),
	DUPLICATEFOLDER_CORRECTION(1<<8),
	RCLST_CORRECTION(1<<9),
	COPIED_STUB_CORRECTION_FROM_OTHER_SUBCLIENTS(1<<10),
	DUPLICATE_MAILBOX_CORRECTION(1<<11),
	NEW_FOLDER_CREATED(1<<12)
	;
	
	int value;
	ExchMigrated(int val) {
		value = val;
	}
	public int getEnumValue() {
		return value;
	}
}
