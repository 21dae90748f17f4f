/*
 * Enumerates seven constants with int codes 1 through 7, so getEnumValue is the ordinal plus one;
 * read the code from getEnumValue, not ordinal().
 */
package telnerex.msgs.web.TMMsg;

public enum JobCompleteNotificationType {
	QSDK(1),
    BLR(2),
    DRORCHESTRATION(3),    
    SCALE_AGENT_MANAGEMENT(4),
    POST_JOB_COMPLETION_ACTION(5),
    PSEUDO_JOB_CREATION_END(6),
    LIVEBROWSEFROMTAPE_RESTORETOLBCACHE_JOB(7);
	
	int value;

	private JobCompleteNotificationType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
