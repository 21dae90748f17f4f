/*
 * Names the points an access-node deployment can start from, each with a fixed integer code from
 * NONE = 0 to INDEX_SERVER = 5.
 */
package telnerex.msgs.web.Ida;

public enum AccessNodeDeployEntryPoint {
        NONE(0),
        HYPERVISOR(1),
        RESOURCE_POOL(2),
        STORAGE(3),
        SERVER_GROUP(4),
        INDEX_SERVER(5),

    ;
    int value = -1;

    private AccessNodeDeployEntryPoint(int enumVal) {
        this.value = enumVal;
    }

    /** get the integer enum value for this enum */
    public int getEnumValue() {
        return this.value;
    }
}
