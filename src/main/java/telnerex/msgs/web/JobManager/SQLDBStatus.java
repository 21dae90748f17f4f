/*
 * Lists per-database status values, each with an explicit number from 0 to 8. Every constant
 * except NONE also carries a display label given by @Text.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;

@Externalise(expandAll=true)
public enum SQLDBStatus {
	NONE(0),
	@Text(text="Completed") COMPLETED(1),
	@Text(text="Failed") FAILED(2),
	@Text(text="Skipped") SKIPPED(3),
	@Text(text="Converted") BACKUP_CONVERTED(4),
	@Text(text="Backup Pending") BACKUP_PENDING(5),
	@Text(text="Skipped from collect") COLLECT_SKIPPED(6),
	@Text(text="Failed before collect")COLLECT_FAILED(7),
	@Text(text="Restore Pending")RESTORE_PENDING(8);

	/**
	 * getEnumValue returns this explicit code, which is separate from ordinal().
	 */
	int value;

	SQLDBStatus(int enumVal){
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
