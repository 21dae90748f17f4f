/*
 * Exit codes with fixed integers: 0 for success and 101 to 108 for failures. toString shows both,
 * as in GENERAL_ERROR(104).
 */
package telnerex.web.setup;

public enum SetupExitCode {
	SUCCESS(0),
	INVALID_PARAMETERS(101),
	LIBRARY_PATH_NOT_FOUND(102),
	FAILED_TO_REMOVE_FILES(103),
	GENERAL_ERROR(104),
	TASK_SKIPPED(105),
	PACKAGE_MISSING(106),
	INSTANCE_MISSING(107),
	HOMEDIR_MISSING(108);
	
	int intCode;
	private SetupExitCode(int intCode) {
		this.intCode = intCode;
	}
	
	public int getIntCode() {
		return intCode;
	}
	
	@Override
	public String toString() {
		return this.name() + "(" + intCode + ")";
	}
}
