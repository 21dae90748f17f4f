/*
 * Archive log options for backups; reporting true from isBackupOptions makes the options panel
 * hide its instance archive log checkbox.
 */
package telnerex.ida.oracle;

/**
 * Archive log options model used for backup.
 */
public class ArchiveLogBackupOptions extends ArchiveLogOptions {

	public ArchiveLogBackupOptions(boolean restrictDestinations) {
		super(restrictDestinations);
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.oracle.ArchiveLogOptions#isBackupOptions()
	 */
	@Override
	public boolean isBackupOptions() {
		return true;
	}

	@Override
	public String toString() {
		// Appends the delete flag straight after the base text, with no separator.
		StringBuilder static_str = new StringBuilder();
		static_str.append(super.toString());
		static_str.append("isDeleteBackedupArchiveLog: " + isDeleteBackedupArchiveLog);
		return static_str.toString();
	}

}
