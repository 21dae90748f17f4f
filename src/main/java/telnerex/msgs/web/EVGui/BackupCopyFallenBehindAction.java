/*
 * Three named options, each bound to a fixed int code that getEnumValue returns unchanged.
 */
package telnerex.msgs.web.EVGui;

public enum BackupCopyFallenBehindAction {
	DoNotRunNewSnapJob(0x00001),
	DoNotBackupCopyOldSnap(0x00002),
	WaitForBackupCopy(0x00003),
	;
	int value;
	BackupCopyFallenBehindAction(int enumVal)
	{
		value = enumVal;
	}
	public int getEnumValue()
	{
		return value;
	}
}
