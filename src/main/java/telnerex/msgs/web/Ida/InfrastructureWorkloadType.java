/*
 * Workload kinds, each with a fixed integer code; the codes are not contiguous.
 */
package telnerex.msgs.web.Ida;

public enum InfrastructureWorkloadType {
    GENERIC(0),
    O365(1),
    VSA(8),
    MEDIA_AGENT(21);

    int value;

    InfrastructureWorkloadType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
