/*
 * Archive log options for deletion; isBackupOptions returns false, so the options panel hides its
 * delete-backed-up checkbox.
 */
package telnerex.ida.oracle;

public class ArchiveLogDeleteOptions extends ArchiveLogOptions {

	public ArchiveLogDeleteOptions(boolean restrictDestinations) {
		super(restrictDestinations);
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.oracle.ArchiveLogOptions#isBackupOptions()
	 */
	@Override
	public boolean isBackupOptions() {
		return false;
	}
}
