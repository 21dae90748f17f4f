/*
 * Three override levels, each carrying an integer code from one to three that getEnumValue
 * returns.
 */
package telnerex.msgs.web.CVModels;

public enum PlanOverrideOptions {
    MUST(1), OPTIONAL(2), NOT_ALLOWED(3);

    int value;

    private PlanOverrideOptions(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
