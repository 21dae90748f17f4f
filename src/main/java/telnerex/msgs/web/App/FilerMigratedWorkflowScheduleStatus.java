/*
 * Fixed set of schedule states, each carrying an integer code that getEnumValue returns unchanged.
 */
package telnerex.msgs.web.App;

public enum FilerMigratedWorkflowScheduleStatus {
    NOT_EXIST(0),
    TO_BE_RUN(1),
    RUNNING(2),
    DENIED(3),
    FAILED(4);

    int value;

    FilerMigratedWorkflowScheduleStatus(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
