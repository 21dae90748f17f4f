/*
 * Enumerates the states a job can have on a copy, each paired with a fixed integer code that
 * getEnumValue returns.
 */
package telnerex.msgs.web.JobManager;

/**
 * Codes run without gaps from 0 to 30 in declaration order, so each code here equals the
 * constant's ordinal. getEnumValue still reads the stored value, which keeps the codes unchanged
 * if constants are ever reordered.
 */
public enum StatusForJobsOnCopy {
    COPYDATA_NOT_AVAILABLE(0),
    COPYDATA_READY(1),
    COPYDATA_READY_AND_RETAINED(2),
    COPYDATA_PARTIAL(3),
    COPYDATA_PARTIAL_AND_NOT_SELECTED(4),
    COPYDATA_TO_BE_COPIED(5),
    COPYDATA_NOT_SELECTED(6),
    COPYDATA_RUNNING(7),
    COPYDATA_COPY_DEFERRED(8),
    COPYDATA_MARKED_BAD(9),
    COPYDATA_BAD_AND_RETAINED(10),
    COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT(11),
    COPYDATA_JOB_MISSING_SNAPS(12),
    COPYDATA_PARTIAL_AVAILABLE(13),
    COPYDATA_PARTIAL_COPIED(14),
    COPYDATA_PRUNED(15),
    COPYDATA_AGED(16),
    COPYDATA_PARTIAL_AND_RETAINED(17),
    COPYDATA_PARTIAL_COPIED_AND_RETAINED(18),
    COPYDATA_TO_BE_COPIED_PINNED(19),
    /**
     * Entries from 20 onward are _DISABLED variants of earlier states, e.g.
     * COPYDATA_READY_DISABLED at 20 alongside COPYDATA_READY at 1.
     */
    COPYDATA_READY_DISABLED(20),
    COPYDATA_READY_AND_RETAINED_DISABLED(21),
    COPYDATA_PARTIAL_DISABLED(22),
    COPYDATA_PARTIAL_COPIED_AND_RETAINED_DISABLED(23),
    COPYDATA_PARTIAL_COPIED_DISABLED(24),
    COPYDATA_PARTIAL_AVAILABLE_DISABLED(25),
    COPYDATA_TO_BE_COPIED_DISABLED(26),
    COPYDATA_RUNNING_DISABLED(27),
    COPYDATA_COPY_DEFERRED_DISABLED(28),
    COPYDATA_JOB_MISSING_SNAPS_DISABLED(29),
    COPYDATA_PARTIAL_AND_RETAINED_DISABLED(30)

    ;

    int value = 0;

    StatusForJobsOnCopy(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
