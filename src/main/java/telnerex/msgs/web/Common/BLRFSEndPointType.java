/*
 * Maps each endpoint kind to a fixed integer code, which getEnumValue returns for numeric
 * exchange.
 */
package telnerex.msgs.web.Common;

public enum BLRFSEndPointType {
    Virtualization_VMware(1),
    FileSystem(2),
    Virtualization_Azure(3);

    int value;

    BLRFSEndPointType(int enumVal) {
        value = enumVal;
    }
    public int getEnumValue() { return this.value; }
}
