/*
 * Lists the five kinds of SQL restore a user may intend.
 */
package telnerex.schedule.restore;

public enum SQLIntendedRestoreType {
	RESTORE_IN_PLACE, 
	RESTORE_OUT_OF_PLACE, 
	RESTORE_TO_DISK, 
	ADVANCED_RESTORE, 
	INSTANCE_RECOVERY
}
