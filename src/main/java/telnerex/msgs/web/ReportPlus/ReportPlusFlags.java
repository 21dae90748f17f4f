/*
 * Report flags, each holding one distinct bit from 0x01 to 0x400, so any set of them can be
 * combined into one int mask.
 */
package telnerex.msgs.web.ReportPlus;

/**
 * Enums for ReportPlusFlags
 */
public enum ReportPlusFlags {
	/*
	 * @brief Flags to set user type and properties of report 
	 */
		HIDDEN (0x01),
		VISIBLE_ALL (0x02),
		READ_ONLY (0x04),
		SHAREABLE (0x08),
		VISIBLE_TO_TENANT_ADMINS (0x10),
		VISIBLE_TO_TENANT_USERS (0x20),
		VISIBLE_TO_MSP_ADMINS (0x40),
		BUILT_IN	(0x80),
		SYSTEM    (0x100),
		METRICS_REPORT (0x200),
		SIG_VERIFIED (0x400),
	;
	
	int value;
	
	private ReportPlusFlags(int enumVal) {
		this.value = enumVal;
	}
	
	/**
	 * Returns this flag's bit.
	 */
	public int getEnumValue() {
		return value;
	}
}
