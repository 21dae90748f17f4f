/*
 * Two deployment kinds, ACCESSNODE = 0 and FREL = 1, each with the fixed integer code returned by
 * getEnumValue.
 */
package telnerex.msgs.web.Ida;

public enum AccessNodeDeploymentType {
        ACCESSNODE(0),
        FREL(1),

    ;

    int value = -1;

    private AccessNodeDeploymentType(int enumVal) {
        this.value = enumVal;
    }

    /** get the integer enum value for this enum */
    public int getEnumValue() {
        return this.value;
    }
}
