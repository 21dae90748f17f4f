/*
 * Two correction states, each holding a fixed int code that getEnumValue returns.
 */
package telnerex.msgs.web.App;

public enum CorrectionStatus {
    CORRECTION_STATUS_TO_BE_CORRECTED(1),
    CORRECTION_STATUS_COMPLETED(2);

 
    int value;
    CorrectionStatus(int value_) {
        value = value_;
    }

    public int getEnumValue() {
        return value;
    }
}
