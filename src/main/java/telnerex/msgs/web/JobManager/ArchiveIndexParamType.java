/*
 * Four archive index parameter kinds, each carrying an int code from 0 to 3 that getEnumValue
 * returns.
 */
package telnerex.msgs.web.JobManager;

/**
 @TYPE
  ArchiveIndexParamType defined as Enum.
 @CONSTANTS
  ArchiveIndexParamType:
    ArchiveIndex
    BackupFiles
    SnapLogDumps
    SweepLogDumpsOfSnap
*/
public enum ArchiveIndexParamType {
	ArchiveIndex(0),
	BackupFiles(1),
	SnapLogDumps(2),
	SweepLogDumpsOfSnap(3);
	
	/**
	 * Equals the ordinal for every constant.
	 */
	int value;
	ArchiveIndexParamType(int enumVal)
	{
	      value = enumVal;
	}
	public int getEnumValue() {
	      return value;
	}
}
