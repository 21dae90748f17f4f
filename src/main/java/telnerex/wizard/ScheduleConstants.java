/*
 * Holds shared constants for task descriptions and restore options: a separator character, its
 * one-character string form, a list separator, and option keys. Interface fields are implicitly
 * public static final.
 */
package telnerex.wizard;

public interface ScheduleConstants
{
	public static final char TASK_DESCRIPTION_SEP ='\023';
	/**
	 * The separator character as a one-character String, built by concatenating it with an empty
	 * string.
	 */
	public static final String TASK_DESCRIPTION_SEP_STR = new String(TASK_DESCRIPTION_SEP+"");
	public static final String ITEM_SEPARATOR=",";
	public static final String RESTORE_DESTINATION_PATH = "ER_DEST_PATH";
	public static final String RESTORE_COPY_PRECEDENCE = "ER_COPY_PRECEDENCE";
	public static final String RESTORE_STREAM_COUNT = "RST_STREAM_COUNT";
	public static final String IMPERSONATE_USER_NAME = "IMP_USER_NAME";
	public static final String SQL_RST_DB_NAME = "SQL_RST_DB_NAME";
	public static final String SQL_RST_UNDO_PATH = "SQL_RST_UNDO_PATH";
	public static final String SQL_DST_INSTANCE = "SQL_DST_INSTANCE";
	public static final String SQL_RST_TIME = "SQL_RST_TIME";

}
