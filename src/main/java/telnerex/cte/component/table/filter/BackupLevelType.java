/*
 * A filterable table value wrapping a backup level name that can be saved to a file and read back.
 * Ordering and equality ignore case, and both the display and the saved form are the name itself.
 * An instance made with the no-arg constructor serves as a factory: getObjectFromString builds a
 * new value from saved text.
 */
package telnerex.cte.component.table.filter;

import telnerex.cte.component.table.decorator.SortableValue;

public class BackupLevelType extends FilterColumnType<BackupLevelType> implements
		SortableValue<BackupLevelType> {

	private static final long serialVersionUID = 1L;

	private String backupLevel;

	public BackupLevelType() {
		// used while parsing data from file
	}

	public BackupLevelType(String backupLevel) {
		this.backupLevel = backupLevel;
	}

	@Override
	public int compareTo(BackupLevelType obj) {
		// Case-insensitive, so Full and full sort as the same level.
		return getBackupLevel().compareToIgnoreCase(obj.getBackupLevel());
	}

	public String toString() {
		return getBackupLevel();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof BackupLevelType)
			return getBackupLevel().equalsIgnoreCase(((BackupLevelType) obj).getBackupLevel());
		else
			return false;
	}

	@Override
	public int hashCode() {
		return getBackupLevel().hashCode();
	}

	public String getBackupLevel() {
		return backupLevel;
	}

	@Override
	public Object getObjectFromString(String valueStr) {
		// A null string becomes an empty name, so a parsed value never carries null into compareTo
		// or equals.
		return new BackupLevelType(valueStr == null ? "" : valueStr);
	}

	@Override
	public String getStringToSaveInFile() {
		// Writes the bare name with no escaping.
		return backupLevel;
	}
}
