/*
 * Lists the ways a rule item compares a string with its match value, each constant paired with a
 * fixed int.
 */
package telnerex.msgs.web.App;

public enum RuleItemMatchType {
    EQUALS(1),             /*	str == matchValue                */
    NOT_EQUALS(2),         /*  str != matchValue                */
    STARTS_WITH(4),        /*	str starts-with matchValue       */
    DOES_NOT_START_WITH(8),/*  str does-not-start-with matchValue*/
    CONTAINS(16),          /*  str contains matchValue           */
    DOES_NOT_CONTAIN(32),  /*  str does-not-contain matchValue   */
    ENDS_WITH(64),         /*	str ends-with matchValue         */
    DOES_NOT_END_WITH(128),/*  str does-not-end-with matchValue  */;

    /**
     * Set by the constructor and returned by getEnumValue instead of the ordinal; the values are
     * distinct powers of two from 1 to 128.
     */
    int value;
    private RuleItemMatchType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }

}
