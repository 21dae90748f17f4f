/*
 * Lists SLA exclusion kinds, each with an integer code from 1 to 3 returned by getEnumValue.
 */
package telnerex.msgs.web.WebReport;

public enum SLAExclusionType {

    PERMANENT(1),
    INVESTIGATION_INFRASTRUCTURE(2),
    INVESTIGATION_APPLICATION(3)
    ;

    int value;

    SLAExclusionType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
