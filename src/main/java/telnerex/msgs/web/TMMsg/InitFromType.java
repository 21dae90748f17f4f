/*
 * Enumerates ten constants, each carrying an int code 0 through 9 that equals its ordinal and is
 * returned by getEnumValue.
 */
package telnerex.msgs.web.TMMsg;

public enum InitFromType {
	NONE(0),
    GUI(1),
    COMMANDLINE(2),
    SYSTEM(3),
    SCRIPT(4),
    SCHEDULE(5),
    AUTOMATIC(6),
    ALERT(7),
    APP_CMDLINE(8),
    REPORTS(9);
	
	int value;

	private InitFromType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
