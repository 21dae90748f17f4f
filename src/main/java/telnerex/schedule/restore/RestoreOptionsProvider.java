package telnerex.schedule.restore;

/**
 * Provides options specific to the restore operation, currently the intended SQL restore type.
 */

public interface RestoreOptionsProvider {
	
	/**
	 * Returns the SQL restore type the caller intends for this restore.
	 */
	public SQLIntendedRestoreType getIntendedRestoreTypeForSql();
	
}
