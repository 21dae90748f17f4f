/*
 * Names the job control actions with fixed integer codes from getEnumValue; the codes run 0 to 6,
 * then 999.
 */
package telnerex.msgs.web.JobManager;

public enum StatelessJobControl {
    NO_OP(0),
    START(1),
    KILL(2),
    SUSPEND(3),
    RESUME(4),
    RESTART_REFTIME(5),
    RESTART_CYCLE(6),
    TEST_SEND_JM_KILL(999)

    ;

    int value = 0;

    StatelessJobControl(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
